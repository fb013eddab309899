package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * A screen whose static loop repeatedly connects to a server, checks its reply and, once accepted,
 * fills IntroTexts, queue and ItemTable and then shows the stage. All state is static and shared
 * by every instance. clears() resets it and initialize() restores it.
 */
public final class SocketClient9 extends GameController {

    /**
     * Increases by constants210[1] on each onTick and is reset only by clears().
     */
    public static int counter;
    /**
     * Keeps randomTile looping. It is cleared only after the item table has loaded and been saved,
     * or by clears().
     */
    public static boolean running201;
    /**
     * Holds the result of the latest reply check and stays set across passes. While it is true,
     * the host line is not sent again.
     */
    public static boolean authenticated;
    public static ChatClient3 queue;
    /**
     * Set once the host line has been sent. While it is false, each pass calls
     * GameCanvas.showExit.
     */
    public static boolean greeted;
    /**
     * Every index, array size and byte in this class is read from this table, so it must be filled
     * before any other member is used.
     */
    private static int[] constants210;

    static {
        // Registration comes before initialize. Both run once when the class is first loaded, so
        // constants210 and queue exist before any onTick or randomTile call.
        Static.regClass(90);
        initialize();
    }

    /**
     * When counter is above constants210[0], every tick rebuilds the game objects and shows stage
     * or loader, depending on the sign of ServerLoader.randomTile(). counter keeps growing after
     * the threshold, so this switch repeats on each later tick rather than once.
     */
    @Override
    public final void onTick() {

        // The check happens before the increment, so the switch first fires on the tick after
        // counter has passed the threshold.
        if (counter > constants210[0]) {
            if (ConnectScreen.readStoredByte() >= 0) {
                GameCanvas.initScreens();
                GameCanvas.lobbyScreen.enter();
            } else {
                GameCanvas.initScreens();
                GameCanvas.loader.enter();
            }
        }
        counter += constants210[1];
    }

    // Polls the server until the item table has been loaded.
    public static void randomTile() {
        // The loop only ends when running201 becomes false. Every failure inside is caught, either
        // by the handlers below or by the final catch, so it always goes on to the next attempt.
        while (running201) {
            try {
                if (!greeted) GameCanvas.showWaiting();

                // Each pass waits before connecting, including the very first one. An interrupt
                // during the wait is swallowed by the final catch, and the loop continues.
                Thread.sleep(3120L);

                // Ciphertext and key are built byte by byte from constants210. The decrypted
                // result is the host passed to SocketFactory.openSocket.
                byte[] hostData = new byte[constants210[2]];
                hostData[constants210[3]] = (byte) constants210[3];
                hostData[constants210[1]] = (byte) constants210[4];
                hostData[constants210[5]] = (byte) constants210[3];
                hostData[constants210[6]] = (byte) constants210[7];
                hostData[constants210[8]] = (byte) constants210[3];
                hostData[constants210[0]] = (byte) constants210[9];
                hostData[constants210[10]] = (byte) constants210[3];
                hostData[constants210[11]] = (byte) constants210[12];
                hostData[constants210[13]] = (byte) constants210[3];
                hostData[constants210[14]] = (byte) constants210[15];
                hostData[constants210[16]] = (byte) constants210[3];
                hostData[constants210[17]] = (byte) constants210[18];
                hostData[constants210[19]] = (byte) constants210[3];
                hostData[constants210[20]] = (byte) constants210[18];
                hostData[constants210[21]] = (byte) constants210[3];
                hostData[constants210[22]] = (byte) constants210[23];
                String hostText = StringDecoder.decodeBytePairs(hostData);
                byte[] hostKey = new byte[constants210[12]];
                hostKey[constants210[3]] = (byte) constants210[3];
                hostKey[constants210[1]] = (byte) constants210[24];
                hostKey[constants210[5]] = (byte) constants210[3];
                hostKey[constants210[6]] = (byte) constants210[25];
                hostKey[constants210[8]] = (byte) constants210[3];
                hostKey[constants210[0]] = (byte) constants210[26];
                hostKey[constants210[10]] = (byte) constants210[3];
                hostKey[constants210[11]] = (byte) constants210[27];
                hostKey[constants210[13]] = (byte) constants210[3];
                hostKey[constants210[14]] = (byte) constants210[28];
                hostKey[constants210[16]] = (byte) constants210[3];
                hostKey[constants210[17]] = (byte) constants210[29];
                hostKey[constants210[19]] = (byte) constants210[3];
                hostKey[constants210[20]] = (byte) constants210[30];
                hostKey[constants210[21]] = (byte) constants210[3];
                hostKey[constants210[22]] = (byte) constants210[23];
                hostKey[constants210[2]] = (byte) constants210[3];
                hostKey[constants210[31]] = (byte) constants210[15];
                hostKey[constants210[32]] = (byte) constants210[3];
                hostKey[constants210[33]] = (byte) constants210[4];
                hostKey[constants210[34]] = (byte) constants210[3];
                hostKey[constants210[35]] = (byte) constants210[36];
                hostKey[constants210[37]] = (byte) constants210[3];
                hostKey[constants210[38]] = (byte) constants210[39];
                hostKey[constants210[40]] = (byte) constants210[3];
                hostKey[constants210[41]] = (byte) constants210[42];
                hostKey[constants210[43]] = (byte) constants210[3];
                hostKey[constants210[44]] = (byte) constants210[36];
                hostKey[constants210[45]] = (byte) constants210[3];
                hostKey[constants210[46]] = (byte) constants210[47];
                hostKey[constants210[48]] = (byte) constants210[3];
                hostKey[constants210[49]] = (byte) constants210[50];
                hostKey[constants210[51]] = (byte) constants210[3];
                hostKey[constants210[52]] = (byte) constants210[53];
                hostKey[constants210[54]] = (byte) constants210[3];
                hostKey[constants210[55]] = (byte) constants210[28];
                hostKey[constants210[56]] = (byte) constants210[3];
                hostKey[constants210[57]] = (byte) constants210[42];
                hostKey[constants210[58]] = (byte) constants210[3];
                hostKey[constants210[59]] = (byte) constants210[7];
                hostKey[constants210[60]] = (byte) constants210[3];
                hostKey[constants210[61]] = (byte) constants210[36];
                hostKey[constants210[62]] = (byte) constants210[3];
                hostKey[constants210[50]] = (byte) constants210[27];
                hostKey[constants210[63]] = (byte) constants210[3];
                hostKey[constants210[64]] = (byte) constants210[65];
                hostKey[constants210[66]] = (byte) constants210[3];
                hostKey[constants210[67]] = (byte) constants210[65];
                String remoteIp = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodeBytePairs(hostKey));
                // The port also comes from the table, so changing entry 68 changes the port.
                int port = constants210[68];

                // Each pass opens a new connection, which is closed when the block ends, whether
                // it succeeds or fails. The reader and writer are not closed separately and go
                // away with the socket.
                try (Socket socket = SocketFactory.openSocket(remoteIp, port)) {
                    OutputStream out = socket.getOutputStream();
                    byte[] outCharsetData = new byte[constants210[2]];
                    outCharsetData[constants210[3]] = (byte) constants210[3];
                    outCharsetData[constants210[1]] = (byte) constants210[18];
                    outCharsetData[constants210[5]] = (byte) constants210[3];
                    outCharsetData[constants210[6]] = (byte) constants210[69];
                    outCharsetData[constants210[8]] = (byte) constants210[3];
                    outCharsetData[constants210[0]] = (byte) constants210[70];
                    outCharsetData[constants210[10]] = (byte) constants210[3];
                    outCharsetData[constants210[11]] = (byte) constants210[18];
                    outCharsetData[constants210[13]] = (byte) constants210[3];
                    outCharsetData[constants210[14]] = (byte) constants210[12];
                    outCharsetData[constants210[16]] = (byte) constants210[3];
                    outCharsetData[constants210[17]] = (byte) constants210[18];
                    outCharsetData[constants210[19]] = (byte) constants210[3];
                    outCharsetData[constants210[20]] = (byte) constants210[7];
                    outCharsetData[constants210[21]] = (byte) constants210[3];
                    outCharsetData[constants210[22]] = (byte) constants210[71];
                    String outCharsetText = StringDecoder.decodeBytePairs(outCharsetData);
                    byte[] outCharsetKey = new byte[constants210[40]];
                    outCharsetKey[constants210[3]] = (byte) constants210[3];
                    outCharsetKey[constants210[1]] = (byte) constants210[50];
                    outCharsetKey[constants210[5]] = (byte) constants210[3];
                    outCharsetKey[constants210[6]] = (byte) constants210[72];
                    outCharsetKey[constants210[8]] = (byte) constants210[3];
                    outCharsetKey[constants210[0]] = (byte) constants210[73];
                    outCharsetKey[constants210[10]] = (byte) constants210[3];
                    outCharsetKey[constants210[11]] = (byte) constants210[70];
                    outCharsetKey[constants210[13]] = (byte) constants210[3];
                    outCharsetKey[constants210[14]] = (byte) constants210[74];
                    outCharsetKey[constants210[16]] = (byte) constants210[3];
                    outCharsetKey[constants210[17]] = (byte) constants210[75];
                    outCharsetKey[constants210[19]] = (byte) constants210[3];
                    outCharsetKey[constants210[20]] = (byte) constants210[15];
                    outCharsetKey[constants210[21]] = (byte) constants210[3];
                    outCharsetKey[constants210[22]] = (byte) constants210[76];
                    outCharsetKey[constants210[2]] = (byte) constants210[3];
                    outCharsetKey[constants210[31]] = (byte) constants210[77];
                    outCharsetKey[constants210[32]] = (byte) constants210[3];
                    outCharsetKey[constants210[33]] = (byte) constants210[53];
                    outCharsetKey[constants210[34]] = (byte) constants210[3];
                    outCharsetKey[constants210[35]] = (byte) constants210[78];
                    outCharsetKey[constants210[37]] = (byte) constants210[3];
                    outCharsetKey[constants210[38]] = (byte) constants210[65];
                    // Autoflush is on because constants210[1] is 1. println therefore sends the
                    // host line at once, and this must happen before the blocking readLine at the
                    // next step waits for the reply. Without the flush, both sides would wait on
                    // each other. If the decrypted charset name is unknown, the exception goes to
                    // the outer catch and shows the connect-error dialog.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(out,
                            StringDecoder.decryptBlowfish(outCharsetText, StringDecoder.decodeBytePairs(outCharsetKey))),
                            constants210[1] != 0);
                    InputStream in = socket.getInputStream();
                    byte[] inCharsetData = new byte[constants210[2]];
                    inCharsetData[constants210[3]] = (byte) constants210[3];
                    inCharsetData[constants210[1]] = (byte) constants210[18];
                    inCharsetData[constants210[5]] = (byte) constants210[3];
                    inCharsetData[constants210[6]] = (byte) constants210[69];
                    inCharsetData[constants210[8]] = (byte) constants210[3];
                    inCharsetData[constants210[0]] = (byte) constants210[70];
                    inCharsetData[constants210[10]] = (byte) constants210[3];
                    inCharsetData[constants210[11]] = (byte) constants210[18];
                    inCharsetData[constants210[13]] = (byte) constants210[3];
                    inCharsetData[constants210[14]] = (byte) constants210[12];
                    inCharsetData[constants210[16]] = (byte) constants210[3];
                    inCharsetData[constants210[17]] = (byte) constants210[18];
                    inCharsetData[constants210[19]] = (byte) constants210[3];
                    inCharsetData[constants210[20]] = (byte) constants210[7];
                    inCharsetData[constants210[21]] = (byte) constants210[3];
                    inCharsetData[constants210[22]] = (byte) constants210[71];
                    String inCharsetText = StringDecoder.decodeBytePairs(inCharsetData);
                    byte[] inCharsetKey = new byte[constants210[40]];
                    inCharsetKey[constants210[3]] = (byte) constants210[3];
                    inCharsetKey[constants210[1]] = (byte) constants210[50];
                    inCharsetKey[constants210[5]] = (byte) constants210[3];
                    inCharsetKey[constants210[6]] = (byte) constants210[72];
                    inCharsetKey[constants210[8]] = (byte) constants210[3];
                    inCharsetKey[constants210[0]] = (byte) constants210[73];
                    inCharsetKey[constants210[10]] = (byte) constants210[3];
                    inCharsetKey[constants210[11]] = (byte) constants210[70];
                    inCharsetKey[constants210[13]] = (byte) constants210[3];
                    inCharsetKey[constants210[14]] = (byte) constants210[74];
                    inCharsetKey[constants210[16]] = (byte) constants210[3];
                    inCharsetKey[constants210[17]] = (byte) constants210[75];
                    inCharsetKey[constants210[19]] = (byte) constants210[3];
                    inCharsetKey[constants210[20]] = (byte) constants210[15];
                    inCharsetKey[constants210[21]] = (byte) constants210[3];
                    inCharsetKey[constants210[22]] = (byte) constants210[76];
                    inCharsetKey[constants210[2]] = (byte) constants210[3];
                    inCharsetKey[constants210[31]] = (byte) constants210[77];
                    inCharsetKey[constants210[32]] = (byte) constants210[3];
                    inCharsetKey[constants210[33]] = (byte) constants210[53];
                    inCharsetKey[constants210[34]] = (byte) constants210[3];
                    inCharsetKey[constants210[35]] = (byte) constants210[78];
                    inCharsetKey[constants210[37]] = (byte) constants210[3];
                    inCharsetKey[constants210[38]] = (byte) constants210[65];
                    // These bytes and this key repeat the writer's charset construction, so both
                    // directions use the same encoding.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in,
                            StringDecoder.decryptBlowfish(inCharsetText, StringDecoder.decodeBytePairs(inCharsetKey))));
                    // The host line is sent only while authenticated is false. A rejected reply
                    // sets authenticated to false again, so the next pass resends it. greeted
                    // becomes true once the line has gone out, and after that the loop stops
                    // calling GameCanvas.showExit.
                    if (!authenticated) {
                        printWriter.println(ConnectScreen2.serverAddress);
                        greeted = constants210[1] != 0;
                    }

                    // The first reply line is always read, whether or not the host line was sent
                    // on this pass. At end of stream readLine returns null, so trim throws
                    // NullPointerException, which is caught by the connect-error handler below.
                    String reply = bufferedReader.readLine().trim();
                    byte[] replyData = new byte[constants210[2]];
                    replyData[constants210[3]] = (byte) constants210[3];
                    replyData[constants210[1]] = (byte) constants210[23];
                    replyData[constants210[5]] = (byte) constants210[3];
                    replyData[constants210[6]] = (byte) constants210[9];
                    replyData[constants210[8]] = (byte) constants210[3];
                    replyData[constants210[0]] = (byte) constants210[15];
                    replyData[constants210[10]] = (byte) constants210[3];
                    replyData[constants210[11]] = (byte) constants210[23];
                    replyData[constants210[13]] = (byte) constants210[3];
                    replyData[constants210[14]] = (byte) constants210[9];
                    replyData[constants210[16]] = (byte) constants210[3];
                    replyData[constants210[17]] = (byte) constants210[47];
                    replyData[constants210[19]] = (byte) constants210[3];
                    replyData[constants210[20]] = (byte) constants210[79];
                    replyData[constants210[21]] = (byte) constants210[3];
                    replyData[constants210[22]] = (byte) constants210[18];
                    // The decrypted value is the token the first reply line must equal for the
                    // client to accept it.
                    String replyText = StringDecoder.decodeBytePairs(replyData);
                    byte[] replyKey = new byte[constants210[40]];
                    replyKey[constants210[3]] = (byte) constants210[3];
                    replyKey[constants210[1]] = (byte) constants210[80];
                    replyKey[constants210[5]] = (byte) constants210[3];
                    replyKey[constants210[6]] = (byte) constants210[42];
                    replyKey[constants210[8]] = (byte) constants210[3];
                    replyKey[constants210[0]] = (byte) constants210[81];
                    replyKey[constants210[10]] = (byte) constants210[3];
                    replyKey[constants210[11]] = (byte) constants210[26];
                    replyKey[constants210[13]] = (byte) constants210[3];
                    replyKey[constants210[14]] = (byte) constants210[81];
                    replyKey[constants210[16]] = (byte) constants210[3];
                    replyKey[constants210[17]] = (byte) constants210[29];
                    replyKey[constants210[19]] = (byte) constants210[3];
                    replyKey[constants210[20]] = (byte) constants210[72];
                    replyKey[constants210[21]] = (byte) constants210[3];
                    replyKey[constants210[22]] = (byte) constants210[82];
                    replyKey[constants210[2]] = (byte) constants210[3];
                    replyKey[constants210[31]] = (byte) constants210[77];
                    replyKey[constants210[32]] = (byte) constants210[3];
                    replyKey[constants210[33]] = (byte) constants210[83];
                    replyKey[constants210[34]] = (byte) constants210[3];
                    replyKey[constants210[35]] = (byte) constants210[27];
                    replyKey[constants210[37]] = (byte) constants210[3];
                    replyKey[constants210[38]] = (byte) constants210[65];
                    // authenticated is reassigned on every pass from this comparison. It is true
                    // only if the trimmed first reply line equals the decrypted expected token
                    // exactly, with case and inner spaces counting.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyText, StringDecoder.decodeBytePairs(replyKey)));
                    if (authenticated) {
                        // After acceptance the server must send, in order: a loading line, a count
                        // line, that many intro lines, a footer line, the item line and the list
                        // line. readLine has no timeout here, so a short reply blocks the pass
                        // until the stream ends.
                        String loadingText = bufferedReader.readLine();

                        // The count must be a plain decimal integer. Anything else throws
                        // NumberFormatException, which lands in the connect-error catch because
                        // this is outside the item-table try. A zero or negative count skips the
                        // loop and leaves intro empty.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());

                        StringBuffer intro = new StringBuffer();

                        int i = constants210[3];
                        while (i < lineCount) {
                            // StringBuffer.append returns the same buffer, so line and intro are
                            // one object and the separator follows every received line, the last
                            // one included. With a count of 2, lines "a" and "b" and separator S,
                            // intro ends as "aSbS".
                            StringBuffer line = intro.append(bufferedReader.readLine());
                            // The separator is decrypted again on every iteration and is the same
                            // each time, so moving it before the loop would not change the result.
                            byte[] separatorData = new byte[constants210[2]];
                            separatorData[constants210[3]] = (byte) constants210[3];
                            separatorData[constants210[1]] = (byte) constants210[12];
                            separatorData[constants210[5]] = (byte) constants210[3];
                            separatorData[constants210[6]] = (byte) constants210[7];
                            separatorData[constants210[8]] = (byte) constants210[3];
                            separatorData[constants210[0]] = (byte) constants210[9];
                            separatorData[constants210[10]] = (byte) constants210[3];
                            separatorData[constants210[11]] = (byte) constants210[69];
                            separatorData[constants210[13]] = (byte) constants210[3];
                            separatorData[constants210[14]] = (byte) constants210[4];
                            separatorData[constants210[16]] = (byte) constants210[3];
                            separatorData[constants210[17]] = (byte) constants210[79];
                            separatorData[constants210[19]] = (byte) constants210[3];
                            separatorData[constants210[20]] = (byte) constants210[7];
                            separatorData[constants210[21]] = (byte) constants210[3];
                            separatorData[constants210[22]] = (byte) constants210[84];
                            String separatorText = StringDecoder.decodeBytePairs(separatorData);
                            byte[] separatorKey = new byte[constants210[40]];
                            separatorKey[constants210[3]] = (byte) constants210[3];
                            separatorKey[constants210[1]] = (byte) constants210[25];
                            separatorKey[constants210[5]] = (byte) constants210[3];
                            separatorKey[constants210[6]] = (byte) constants210[85];
                            separatorKey[constants210[8]] = (byte) constants210[3];
                            separatorKey[constants210[0]] = (byte) constants210[70];
                            separatorKey[constants210[10]] = (byte) constants210[3];
                            separatorKey[constants210[11]] = (byte) constants210[86];
                            separatorKey[constants210[13]] = (byte) constants210[3];
                            separatorKey[constants210[14]] = (byte) constants210[79];
                            separatorKey[constants210[16]] = (byte) constants210[3];
                            separatorKey[constants210[17]] = (byte) constants210[87];
                            separatorKey[constants210[19]] = (byte) constants210[3];
                            separatorKey[constants210[20]] = (byte) constants210[76];
                            separatorKey[constants210[21]] = (byte) constants210[3];
                            separatorKey[constants210[22]] = (byte) constants210[28];
                            separatorKey[constants210[2]] = (byte) constants210[3];
                            separatorKey[constants210[31]] = (byte) constants210[74];
                            separatorKey[constants210[32]] = (byte) constants210[3];
                            separatorKey[constants210[33]] = (byte) constants210[47];
                            separatorKey[constants210[34]] = (byte) constants210[3];
                            separatorKey[constants210[35]] = (byte) constants210[88];
                            separatorKey[constants210[37]] = (byte) constants210[3];
                            separatorKey[constants210[38]] = (byte) constants210[65];
                            line.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.decodeBytePairs(separatorKey)));
                            i++;
                        }

                        // The footer is read only after exactly lineCount intro lines. A wrong
                        // count shifts every later line, and the item line would then receive the
                        // wrong data.
                        String footerText = bufferedReader.readLine();

                        // The three entries are appended in a fixed order: loading text, joined
                        // intro, footer. Nothing here clears IntroTexts.lines. Each later accepted
                        // pass, which happens after an item-table failure, adds three more
                        // entries.
                        NetworkCanvas.messages.addElement(loadingText);

                        NetworkCanvas.messages.addElement(intro.toString());

                        NetworkCanvas.messages.addElement(footerText);

                        String itemLine = bufferedReader.readLine();
                        // The item line comes before the list line, but the list is processed
                        // first. Both are read up front so the stream stays in step with the
                        // server's order.
                        String listLine = bufferedReader.readLine();

                        byte[] listDelimiterData = new byte[constants210[2]];
                        listDelimiterData[constants210[3]] = (byte) constants210[3];
                        listDelimiterData[constants210[1]] = (byte) constants210[70];
                        listDelimiterData[constants210[5]] = (byte) constants210[3];
                        listDelimiterData[constants210[6]] = (byte) constants210[12];
                        listDelimiterData[constants210[8]] = (byte) constants210[3];
                        listDelimiterData[constants210[0]] = (byte) constants210[18];
                        listDelimiterData[constants210[10]] = (byte) constants210[3];
                        listDelimiterData[constants210[11]] = (byte) constants210[53];
                        listDelimiterData[constants210[13]] = (byte) constants210[3];
                        listDelimiterData[constants210[14]] = (byte) constants210[12];
                        listDelimiterData[constants210[16]] = (byte) constants210[3];
                        listDelimiterData[constants210[17]] = (byte) constants210[47];
                        listDelimiterData[constants210[19]] = (byte) constants210[3];
                        listDelimiterData[constants210[20]] = (byte) constants210[89];
                        listDelimiterData[constants210[21]] = (byte) constants210[3];
                        listDelimiterData[constants210[22]] = (byte) constants210[4];
                        String listDelimiterText = StringDecoder.decodeBytePairs(listDelimiterData);
                        byte[] listDelimiterKey = new byte[constants210[40]];
                        listDelimiterKey[constants210[3]] = (byte) constants210[3];
                        listDelimiterKey[constants210[1]] = (byte) constants210[18];
                        listDelimiterKey[constants210[5]] = (byte) constants210[3];
                        listDelimiterKey[constants210[6]] = (byte) constants210[80];
                        listDelimiterKey[constants210[8]] = (byte) constants210[3];
                        listDelimiterKey[constants210[0]] = (byte) constants210[75];
                        listDelimiterKey[constants210[10]] = (byte) constants210[3];
                        listDelimiterKey[constants210[11]] = (byte) constants210[28];
                        listDelimiterKey[constants210[13]] = (byte) constants210[3];
                        listDelimiterKey[constants210[14]] = (byte) constants210[90];
                        listDelimiterKey[constants210[16]] = (byte) constants210[3];
                        listDelimiterKey[constants210[17]] = (byte) constants210[18];
                        listDelimiterKey[constants210[19]] = (byte) constants210[3];
                        listDelimiterKey[constants210[20]] = (byte) constants210[30];
                        listDelimiterKey[constants210[21]] = (byte) constants210[3];
                        listDelimiterKey[constants210[22]] = (byte) constants210[91];
                        listDelimiterKey[constants210[2]] = (byte) constants210[3];
                        listDelimiterKey[constants210[31]] = (byte) constants210[53];
                        listDelimiterKey[constants210[32]] = (byte) constants210[3];
                        listDelimiterKey[constants210[33]] = (byte) constants210[25];
                        listDelimiterKey[constants210[34]] = (byte) constants210[3];
                        listDelimiterKey[constants210[35]] = (byte) constants210[27];
                        listDelimiterKey[constants210[37]] = (byte) constants210[3];
                        listDelimiterKey[constants210[38]] = (byte) constants210[65];
                        // The list line is split with the same delimiter as the item line: the
                        // ciphertext and key built below match the ones built here. Empty pieces,
                        // if StringUtil returns any, are still trimmed and queued.
                        String[] pieces = NetworkClient5.split(listLine,
                                StringDecoder.decryptBlowfish(listDelimiterText, StringDecoder.decodeBytePairs(listDelimiterKey)));

                        // i is reset to 0 from constants210[3] because it is reused from the intro
                        // loop.
                        i = constants210[3];
                        while (i < pieces.length) {
                            // queue is never cleared in this method, so every accepted pass
                            // appends its entries again after any earlier ones.
                            queue.addElement(pieces[i].trim());
                            i++;
                        }

                        // The overlay is dropped before the item table is parsed, so it stays null
                        // even if parsing fails.
                        GameCanvas.activeMenu = null;

                        // Only failures from here on show the item-table error. running201 then
                        // stays true, so the loop sleeps and connects again. Because authenticated
                        // is already true at that point, that next pass does not resend the host
                        // line.
                        try {
                            byte[] itemDelimiterData = new byte[constants210[2]];
                            itemDelimiterData[constants210[3]] = (byte) constants210[3];
                            itemDelimiterData[constants210[1]] = (byte) constants210[70];
                            itemDelimiterData[constants210[5]] = (byte) constants210[3];
                            itemDelimiterData[constants210[6]] = (byte) constants210[12];
                            itemDelimiterData[constants210[8]] = (byte) constants210[3];
                            itemDelimiterData[constants210[0]] = (byte) constants210[18];
                            itemDelimiterData[constants210[10]] = (byte) constants210[3];
                            itemDelimiterData[constants210[11]] = (byte) constants210[53];
                            itemDelimiterData[constants210[13]] = (byte) constants210[3];
                            itemDelimiterData[constants210[14]] = (byte) constants210[12];
                            itemDelimiterData[constants210[16]] = (byte) constants210[3];
                            itemDelimiterData[constants210[17]] = (byte) constants210[47];
                            itemDelimiterData[constants210[19]] = (byte) constants210[3];
                            itemDelimiterData[constants210[20]] = (byte) constants210[89];
                            itemDelimiterData[constants210[21]] = (byte) constants210[3];
                            itemDelimiterData[constants210[22]] = (byte) constants210[4];
                            String itemDelimiterText = StringDecoder.decodeBytePairs(itemDelimiterData);
                            byte[] itemDelimiterKey = new byte[constants210[40]];
                            itemDelimiterKey[constants210[3]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[1]] = (byte) constants210[18];
                            itemDelimiterKey[constants210[5]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[6]] = (byte) constants210[80];
                            itemDelimiterKey[constants210[8]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[0]] = (byte) constants210[75];
                            itemDelimiterKey[constants210[10]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[11]] = (byte) constants210[28];
                            itemDelimiterKey[constants210[13]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[14]] = (byte) constants210[90];
                            itemDelimiterKey[constants210[16]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[17]] = (byte) constants210[18];
                            itemDelimiterKey[constants210[19]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[20]] = (byte) constants210[30];
                            itemDelimiterKey[constants210[21]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[22]] = (byte) constants210[91];
                            itemDelimiterKey[constants210[2]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[31]] = (byte) constants210[53];
                            itemDelimiterKey[constants210[32]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[33]] = (byte) constants210[25];
                            itemDelimiterKey[constants210[34]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[35]] = (byte) constants210[27];
                            itemDelimiterKey[constants210[37]] = (byte) constants210[3];
                            itemDelimiterKey[constants210[38]] = (byte) constants210[65];
                            pieces = NetworkClient5.split(itemLine,
                                    StringDecoder.decryptBlowfish(itemDelimiterText, StringDecoder.decodeBytePairs(itemDelimiterKey)));
                            // All five ItemTable arrays are replaced and sized to the item count
                            // before any item is parsed. If parsing fails partway, the table keeps
                            // the new arrays with the later slots still null or zero, and
                            // saveRecords is not reached.
                            AppMidlet.recordNames = new String[pieces.length];
                            AppMidlet.recordValues = new String[pieces.length];
                            AppMidlet.recordShorts = new short[pieces.length];
                            AppMidlet.recordBytes = new byte[pieces.length];
                            AppMidlet.recordInts = new int[pieces.length];

                            i = constants210[3];
                            while (i < pieces.length) {
                                // Only the whole item is trimmed, which removes spaces around the
                                // item but not around its fields.
                                String item = pieces[i].trim();

                                // The field delimiter is decrypted anew for every item and is the
                                // same each time.
                                byte[] fieldDelimiterData = new byte[constants210[2]];
                                fieldDelimiterData[constants210[3]] = (byte) constants210[3];
                                fieldDelimiterData[constants210[1]] = (byte) constants210[92];
                                fieldDelimiterData[constants210[5]] = (byte) constants210[3];
                                fieldDelimiterData[constants210[6]] = (byte) constants210[79];
                                fieldDelimiterData[constants210[8]] = (byte) constants210[3];
                                fieldDelimiterData[constants210[0]] = (byte) constants210[69];
                                fieldDelimiterData[constants210[10]] = (byte) constants210[3];
                                fieldDelimiterData[constants210[11]] = (byte) constants210[89];
                                fieldDelimiterData[constants210[13]] = (byte) constants210[3];
                                fieldDelimiterData[constants210[14]] = (byte) constants210[12];
                                fieldDelimiterData[constants210[16]] = (byte) constants210[3];
                                fieldDelimiterData[constants210[17]] = (byte) constants210[79];
                                fieldDelimiterData[constants210[19]] = (byte) constants210[3];
                                fieldDelimiterData[constants210[20]] = (byte) constants210[15];
                                fieldDelimiterData[constants210[21]] = (byte) constants210[3];
                                fieldDelimiterData[constants210[22]] = (byte) constants210[23];
                                String fieldDelimiterText = StringDecoder.decodeBytePairs(fieldDelimiterData);
                                byte[] fieldDelimiterKey = new byte[constants210[40]];
                                fieldDelimiterKey[constants210[3]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[1]] = (byte) constants210[4];
                                fieldDelimiterKey[constants210[5]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[6]] = (byte) constants210[93];
                                fieldDelimiterKey[constants210[8]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[0]] = (byte) constants210[42];
                                fieldDelimiterKey[constants210[10]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[11]] = (byte) constants210[23];
                                fieldDelimiterKey[constants210[13]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[14]] = (byte) constants210[12];
                                fieldDelimiterKey[constants210[16]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[17]] = (byte) constants210[18];
                                fieldDelimiterKey[constants210[19]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[20]] = (byte) constants210[94];
                                fieldDelimiterKey[constants210[21]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[22]] = (byte) constants210[95];
                                fieldDelimiterKey[constants210[2]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[31]] = (byte) constants210[96];
                                fieldDelimiterKey[constants210[32]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[33]] = (byte) constants210[77];
                                fieldDelimiterKey[constants210[34]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[35]] = (byte) constants210[12];
                                fieldDelimiterKey[constants210[37]] = (byte) constants210[3];
                                fieldDelimiterKey[constants210[38]] = (byte) constants210[65];
                                String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.decodeBytePairs(fieldDelimiterKey));

                                // Every item needs at least four fields: name, value, size and
                                // type, in that order. Extra fields are ignored. With fewer than
                                // four, the index access throws ArrayIndexOutOfBoundsException,
                                // which also ends up in the item-table catch.
                                String[] fields = NetworkClient5.split(item, fieldDelimiter);

                                AppMidlet.recordNames[i] = fields[constants210[3]];
                                AppMidlet.recordValues[i] = fields[constants210[1]];
                                // Only the whole item was trimmed at the start of the loop, not
                                // each field. Short.parseShort and Byte.parseByte reject
                                // surrounding spaces, so a field like " 12" fails here. A size
                                // outside -32768..32767 or a type outside -128..127 also throws
                                // NumberFormatException, which is handled by the item-table catch
                                // below.
                                AppMidlet.recordShorts[i] = (Short.parseShort(fields[constants210[5]]));
                                AppMidlet.recordBytes[i] = (Byte.parseByte(fields[constants210[6]]));
                                // indexes holds each item's own position, so it starts out in
                                // received order.
                                AppMidlet.recordInts[i] = i;

                                i++;
                            }

                            // The order matters: the item table is saved first, then NetSync
                            // records are deleted, then the objects are rebuilt and the stage is
                            // shown. Clearing running201 last ends the loop after this pass, since
                            // constants210[3] is 0. The socket is still closed by the
                            // try-with-resources before the while condition is checked again.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();

                            running201 = constants210[3] != 0;
                        } catch (Exception e) {
                            byte[] itemErrorData = new byte[constants210[2]];
                            itemErrorData[constants210[3]] = (byte) constants210[3];
                            itemErrorData[constants210[1]] = (byte) constants210[18];
                            itemErrorData[constants210[5]] = (byte) constants210[3];
                            itemErrorData[constants210[6]] = (byte) constants210[47];
                            itemErrorData[constants210[8]] = (byte) constants210[3];
                            itemErrorData[constants210[0]] = (byte) constants210[69];
                            itemErrorData[constants210[10]] = (byte) constants210[3];
                            itemErrorData[constants210[11]] = (byte) constants210[47];
                            itemErrorData[constants210[13]] = (byte) constants210[3];
                            itemErrorData[constants210[14]] = (byte) constants210[71];
                            itemErrorData[constants210[16]] = (byte) constants210[3];
                            itemErrorData[constants210[17]] = (byte) constants210[23];
                            itemErrorData[constants210[19]] = (byte) constants210[3];
                            itemErrorData[constants210[20]] = (byte) constants210[4];
                            itemErrorData[constants210[21]] = (byte) constants210[3];
                            itemErrorData[constants210[22]] = (byte) constants210[18];
                            String itemErrorText = StringDecoder.decodeBytePairs(itemErrorData);
                            byte[] itemErrorKey = new byte[constants210[97]];
                            itemErrorKey[constants210[3]] = (byte) constants210[3];
                            itemErrorKey[constants210[1]] = (byte) constants210[50];
                            itemErrorKey[constants210[5]] = (byte) constants210[3];
                            itemErrorKey[constants210[6]] = (byte) constants210[98];
                            itemErrorKey[constants210[8]] = (byte) constants210[3];
                            itemErrorKey[constants210[0]] = (byte) constants210[36];
                            itemErrorKey[constants210[10]] = (byte) constants210[3];
                            itemErrorKey[constants210[11]] = (byte) constants210[99];
                            itemErrorKey[constants210[13]] = (byte) constants210[3];
                            itemErrorKey[constants210[14]] = (byte) constants210[80];
                            itemErrorKey[constants210[16]] = (byte) constants210[3];
                            itemErrorKey[constants210[17]] = (byte) constants210[73];
                            itemErrorKey[constants210[19]] = (byte) constants210[3];
                            itemErrorKey[constants210[20]] = (byte) constants210[9];
                            itemErrorKey[constants210[21]] = (byte) constants210[3];
                            itemErrorKey[constants210[22]] = (byte) constants210[39];
                            itemErrorKey[constants210[2]] = (byte) constants210[3];
                            itemErrorKey[constants210[31]] = (byte) constants210[100];
                            itemErrorKey[constants210[32]] = (byte) constants210[3];
                            itemErrorKey[constants210[33]] = (byte) constants210[7];
                            itemErrorKey[constants210[34]] = (byte) constants210[3];
                            itemErrorKey[constants210[35]] = (byte) constants210[26];
                            itemErrorKey[constants210[37]] = (byte) constants210[3];
                            itemErrorKey[constants210[38]] = (byte) constants210[75];
                            itemErrorKey[constants210[40]] = (byte) constants210[3];
                            itemErrorKey[constants210[41]] = (byte) constants210[95];
                            itemErrorKey[constants210[43]] = (byte) constants210[3];
                            itemErrorKey[constants210[44]] = (byte) constants210[101];
                            itemErrorKey[constants210[45]] = (byte) constants210[3];
                            itemErrorKey[constants210[46]] = (byte) constants210[81];
                            itemErrorKey[constants210[48]] = (byte) constants210[3];
                            itemErrorKey[constants210[49]] = (byte) constants210[36];
                            itemErrorKey[constants210[51]] = (byte) constants210[3];
                            itemErrorKey[constants210[52]] = (byte) constants210[72];
                            itemErrorKey[constants210[54]] = (byte) constants210[3];
                            itemErrorKey[constants210[55]] = (byte) constants210[50];
                            itemErrorKey[constants210[56]] = (byte) constants210[3];
                            itemErrorKey[constants210[57]] = (byte) constants210[79];
                            itemErrorKey[constants210[58]] = (byte) constants210[3];
                            itemErrorKey[constants210[59]] = (byte) constants210[92];
                            itemErrorKey[constants210[60]] = (byte) constants210[3];
                            itemErrorKey[constants210[61]] = (byte) constants210[76];
                            itemErrorKey[constants210[62]] = (byte) constants210[3];
                            itemErrorKey[constants210[50]] = (byte) constants210[78];
                            itemErrorKey[constants210[63]] = (byte) constants210[3];
                            itemErrorKey[constants210[64]] = (byte) constants210[25];
                            itemErrorKey[constants210[66]] = (byte) constants210[3];
                            itemErrorKey[constants210[67]] = (byte) constants210[86];
                            itemErrorKey[constants210[12]] = (byte) constants210[3];
                            itemErrorKey[constants210[7]] = (byte) constants210[97];
                            itemErrorKey[constants210[47]] = (byte) constants210[3];
                            itemErrorKey[constants210[18]] = (byte) constants210[102];
                            itemErrorKey[constants210[4]] = (byte) constants210[3];
                            itemErrorKey[constants210[53]] = (byte) constants210[4];
                            itemErrorKey[constants210[23]] = (byte) constants210[3];
                            itemErrorKey[constants210[79]] = (byte) constants210[91];
                            itemErrorKey[constants210[15]] = (byte) constants210[3];
                            itemErrorKey[constants210[84]] = (byte) constants210[25];
                            itemErrorKey[constants210[103]] = (byte) constants210[3];
                            itemErrorKey[constants210[104]] = (byte) constants210[36];
                            itemErrorKey[constants210[105]] = (byte) constants210[3];
                            itemErrorKey[constants210[65]] = (byte) constants210[106];
                            itemErrorKey[constants210[107]] = (byte) constants210[3];
                            itemErrorKey[constants210[108]] = (byte) constants210[94];
                            itemErrorKey[constants210[109]] = (byte) constants210[3];
                            itemErrorKey[constants210[95]] = (byte) constants210[96];
                            itemErrorKey[constants210[106]] = (byte) constants210[3];
                            itemErrorKey[constants210[93]] = (byte) constants210[9];
                            itemErrorKey[constants210[110]] = (byte) constants210[3];
                            itemErrorKey[constants210[24]] = (byte) constants210[94];
                            itemErrorKey[constants210[111]] = (byte) constants210[3];
                            itemErrorKey[constants210[102]] = (byte) constants210[87];
                            itemErrorKey[constants210[42]] = (byte) constants210[3];
                            itemErrorKey[constants210[73]] = (byte) constants210[67];
                            itemErrorKey[constants210[112]] = (byte) constants210[3];
                            itemErrorKey[constants210[113]] = (byte) constants210[73];
                            itemErrorKey[constants210[114]] = (byte) constants210[3];
                            itemErrorKey[constants210[26]] = (byte) constants210[95];
                            itemErrorKey[constants210[74]] = (byte) constants210[3];
                            itemErrorKey[constants210[77]] = (byte) constants210[15];
                            itemErrorKey[constants210[28]] = (byte) constants210[3];
                            itemErrorKey[constants210[82]] = (byte) constants210[47];
                            itemErrorKey[constants210[39]] = (byte) constants210[3];
                            itemErrorKey[constants210[30]] = (byte) constants210[80];
                            itemErrorKey[constants210[90]] = (byte) constants210[3];
                            itemErrorKey[constants210[88]] = (byte) constants210[88];
                            itemErrorKey[constants210[85]] = (byte) constants210[3];
                            itemErrorKey[constants210[115]] = (byte) constants210[65];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(itemErrorText, StringDecoder.decodeBytePairs(itemErrorKey)));
                        }
                    } else {
                        // On a rejected reply, the next line from the server is shown as the
                        // dialog text, and the loop retries after the next wait.
                        GameCanvas.showAlert(bufferedReader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    byte[] connectErrorData = new byte[constants210[2]];
                    connectErrorData[constants210[3]] = (byte) constants210[3];
                    connectErrorData[constants210[1]] = (byte) constants210[84];
                    connectErrorData[constants210[5]] = (byte) constants210[3];
                    connectErrorData[constants210[6]] = (byte) constants210[47];
                    connectErrorData[constants210[8]] = (byte) constants210[3];
                    connectErrorData[constants210[0]] = (byte) constants210[4];
                    connectErrorData[constants210[10]] = (byte) constants210[3];
                    connectErrorData[constants210[11]] = (byte) constants210[71];
                    connectErrorData[constants210[13]] = (byte) constants210[3];
                    connectErrorData[constants210[14]] = (byte) constants210[89];
                    connectErrorData[constants210[16]] = (byte) constants210[3];
                    connectErrorData[constants210[17]] = (byte) constants210[69];
                    connectErrorData[constants210[19]] = (byte) constants210[3];
                    connectErrorData[constants210[20]] = (byte) constants210[53];
                    connectErrorData[constants210[21]] = (byte) constants210[3];
                    connectErrorData[constants210[22]] = (byte) constants210[84];
                    String connectErrorText = StringDecoder.decodeBytePairs(connectErrorData);
                    byte[] connectErrorKey = new byte[constants210[101]];
                    connectErrorKey[constants210[3]] = (byte) constants210[3];
                    connectErrorKey[constants210[1]] = (byte) constants210[25];
                    connectErrorKey[constants210[5]] = (byte) constants210[3];
                    connectErrorKey[constants210[6]] = (byte) constants210[98];
                    connectErrorKey[constants210[8]] = (byte) constants210[3];
                    connectErrorKey[constants210[0]] = (byte) constants210[101];
                    connectErrorKey[constants210[10]] = (byte) constants210[3];
                    connectErrorKey[constants210[11]] = (byte) constants210[111];
                    connectErrorKey[constants210[13]] = (byte) constants210[3];
                    connectErrorKey[constants210[14]] = (byte) constants210[36];
                    connectErrorKey[constants210[16]] = (byte) constants210[3];
                    connectErrorKey[constants210[17]] = (byte) constants210[75];
                    connectErrorKey[constants210[19]] = (byte) constants210[3];
                    connectErrorKey[constants210[20]] = (byte) constants210[111];
                    connectErrorKey[constants210[21]] = (byte) constants210[3];
                    connectErrorKey[constants210[22]] = (byte) constants210[83];
                    connectErrorKey[constants210[2]] = (byte) constants210[3];
                    connectErrorKey[constants210[31]] = (byte) constants210[36];
                    connectErrorKey[constants210[32]] = (byte) constants210[3];
                    connectErrorKey[constants210[33]] = (byte) constants210[102];
                    connectErrorKey[constants210[34]] = (byte) constants210[3];
                    connectErrorKey[constants210[35]] = (byte) constants210[76];
                    connectErrorKey[constants210[37]] = (byte) constants210[3];
                    connectErrorKey[constants210[38]] = (byte) constants210[102];
                    connectErrorKey[constants210[40]] = (byte) constants210[3];
                    connectErrorKey[constants210[41]] = (byte) constants210[28];
                    connectErrorKey[constants210[43]] = (byte) constants210[3];
                    connectErrorKey[constants210[44]] = (byte) constants210[94];
                    connectErrorKey[constants210[45]] = (byte) constants210[3];
                    connectErrorKey[constants210[46]] = (byte) constants210[83];
                    connectErrorKey[constants210[48]] = (byte) constants210[3];
                    connectErrorKey[constants210[49]] = (byte) constants210[96];
                    connectErrorKey[constants210[51]] = (byte) constants210[3];
                    connectErrorKey[constants210[52]] = (byte) constants210[100];
                    connectErrorKey[constants210[54]] = (byte) constants210[3];
                    connectErrorKey[constants210[55]] = (byte) constants210[53];
                    connectErrorKey[constants210[56]] = (byte) constants210[3];
                    connectErrorKey[constants210[57]] = (byte) constants210[80];
                    connectErrorKey[constants210[58]] = (byte) constants210[3];
                    connectErrorKey[constants210[59]] = (byte) constants210[67];
                    connectErrorKey[constants210[60]] = (byte) constants210[3];
                    connectErrorKey[constants210[61]] = (byte) constants210[100];
                    connectErrorKey[constants210[62]] = (byte) constants210[3];
                    connectErrorKey[constants210[50]] = (byte) constants210[94];
                    connectErrorKey[constants210[63]] = (byte) constants210[3];
                    connectErrorKey[constants210[64]] = (byte) constants210[94];
                    connectErrorKey[constants210[66]] = (byte) constants210[3];
                    connectErrorKey[constants210[67]] = (byte) constants210[77];
                    connectErrorKey[constants210[12]] = (byte) constants210[3];
                    connectErrorKey[constants210[7]] = (byte) constants210[12];
                    connectErrorKey[constants210[47]] = (byte) constants210[3];
                    connectErrorKey[constants210[18]] = (byte) constants210[9];
                    connectErrorKey[constants210[4]] = (byte) constants210[3];
                    connectErrorKey[constants210[53]] = (byte) constants210[74];
                    connectErrorKey[constants210[23]] = (byte) constants210[3];
                    connectErrorKey[constants210[79]] = (byte) constants210[97];
                    connectErrorKey[constants210[15]] = (byte) constants210[3];
                    connectErrorKey[constants210[84]] = (byte) constants210[86];
                    connectErrorKey[constants210[103]] = (byte) constants210[3];
                    connectErrorKey[constants210[104]] = (byte) constants210[116];
                    connectErrorKey[constants210[105]] = (byte) constants210[3];
                    connectErrorKey[constants210[65]] = (byte) constants210[25];
                    connectErrorKey[constants210[107]] = (byte) constants210[3];
                    connectErrorKey[constants210[108]] = (byte) constants210[90];
                    connectErrorKey[constants210[109]] = (byte) constants210[3];
                    connectErrorKey[constants210[95]] = (byte) constants210[79];
                    connectErrorKey[constants210[106]] = (byte) constants210[3];
                    connectErrorKey[constants210[93]] = (byte) constants210[115];
                    connectErrorKey[constants210[110]] = (byte) constants210[3];
                    connectErrorKey[constants210[24]] = (byte) constants210[83];
                    connectErrorKey[constants210[111]] = (byte) constants210[3];
                    connectErrorKey[constants210[102]] = (byte) constants210[112];
                    connectErrorKey[constants210[42]] = (byte) constants210[3];
                    connectErrorKey[constants210[73]] = (byte) constants210[80];
                    connectErrorKey[constants210[112]] = (byte) constants210[3];
                    connectErrorKey[constants210[113]] = (byte) constants210[101];
                    connectErrorKey[constants210[114]] = (byte) constants210[3];
                    connectErrorKey[constants210[26]] = (byte) constants210[102];
                    connectErrorKey[constants210[74]] = (byte) constants210[3];
                    connectErrorKey[constants210[77]] = (byte) constants210[112];
                    connectErrorKey[constants210[28]] = (byte) constants210[3];
                    connectErrorKey[constants210[82]] = (byte) constants210[9];
                    connectErrorKey[constants210[39]] = (byte) constants210[3];
                    connectErrorKey[constants210[30]] = (byte) constants210[15];
                    connectErrorKey[constants210[90]] = (byte) constants210[3];
                    connectErrorKey[constants210[88]] = (byte) constants210[95];
                    connectErrorKey[constants210[85]] = (byte) constants210[3];
                    connectErrorKey[constants210[115]] = (byte) constants210[87];
                    connectErrorKey[constants210[97]] = (byte) constants210[3];
                    connectErrorKey[constants210[117]] = (byte) constants210[99];
                    connectErrorKey[constants210[72]] = (byte) constants210[3];
                    connectErrorKey[constants210[118]] = (byte) constants210[97];
                    connectErrorKey[constants210[119]] = (byte) constants210[3];
                    connectErrorKey[constants210[120]] = (byte) constants210[94];
                    connectErrorKey[constants210[121]] = (byte) constants210[3];
                    connectErrorKey[constants210[122]] = (byte) constants210[113];
                    connectErrorKey[constants210[123]] = (byte) constants210[3];
                    connectErrorKey[constants210[69]] = (byte) constants210[88];
                    connectErrorKey[constants210[9]] = (byte) constants210[3];
                    connectErrorKey[constants210[89]] = (byte) constants210[102];
                    connectErrorKey[constants210[70]] = (byte) constants210[3];
                    connectErrorKey[constants210[92]] = (byte) constants210[98];
                    connectErrorKey[constants210[71]] = (byte) constants210[3];
                    connectErrorKey[constants210[27]] = (byte) constants210[82];
                    connectErrorKey[constants210[25]] = (byte) constants210[3];
                    connectErrorKey[constants210[99]] = (byte) constants210[25];
                    connectErrorKey[constants210[91]] = (byte) constants210[3];
                    connectErrorKey[constants210[78]] = (byte) constants210[82];
                    connectErrorKey[constants210[80]] = (byte) constants210[3];
                    connectErrorKey[constants210[76]] = (byte) constants210[65];
                    connectErrorKey[constants210[116]] = (byte) constants210[3];
                    connectErrorKey[constants210[87]] = (byte) constants210[65];
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorText, StringDecoder.decodeBytePairs(connectErrorKey)));
                }
            } catch (Exception e) {
                // ignored; the next attempt follows
            }
        }
    }

    /**
     * The table has to be filled before anything else reads it. A new queue is created on every
     * call, which drops any entries queued earlier.
     */
    public static void initialize() {
        initConstants205();
        queue = new ChatClient3();
    }

    /**
     * Returns null on any failure instead of throwing, so a caller has to check for null before
     * using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 124-entry table that supplies every array size, index, byte value and the port
     * used in randomTile. Entries are shared across many strings, so changing one value alters
     * every ciphertext, key and index built from it. Entry 1 evaluates to 1 (" ".length()) and
     * entry 3 to 0 (x & ~x). The code relies on these as true, false and loop start, so both must
     * keep those values.
     */
    private static void initConstants205() {
        // The highest index read anywhere in this class is 123, so the length cannot shrink below
        // 124.
        constants210 = new int[124];
        constants210[0] = 0xb3 ^ 0xb6;
        constants210[1] = " ".length();
        constants210[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants210[3] = (0x18 ^ 0x11) << (" ".length() << " ".length())
                & ~((0x91 ^ 0x98) << (" ".length() << " ".length()));
        constants210[4] = ((0xce ^ 0xc3) << "   ".length() ^ (0x7d ^ 0x18)) << (" ".length() << " ".length());
        constants210[5] = " ".length() << " ".length();
        constants210[6] = "   ".length();
        constants210[7] = (0x22 ^ 0xb) << (" ".length() << " ".length()) ^ 88 + 115 - 108 + 54;
        constants210[8] = " ".length() << (" ".length() << " ".length());
        constants210[9] = (0xdf ^ 0x8e ^ "   ".length() << (0x9c ^ 0x99)) << " ".length();
        constants210[10] = "   ".length() << " ".length();
        constants210[11] = (0xbd ^ 0xa2) << " ".length() ^ (0xae ^ 0x97);
        constants210[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants210[13] = " ".length() << "   ".length();
        constants210[14] = (0x2e ^ 0x35) << " ".length() ^ (0x54 ^ 0x6b);
        constants210[15] = (0x42 ^ 0x45) << "   ".length();
        constants210[16] = (0xc6 ^ 0xc3) << " ".length();
        constants210[17] = 0x2d ^ 0x26;
        constants210[18] = 0xa5 ^ 0x96;
        constants210[19] = "   ".length() << (" ".length() << " ".length());
        constants210[20] = 0xba ^ 0xb7;
        constants210[21] = (0x9b ^ 0x9c) << " ".length();
        constants210[22] = 0x36 ^ 0x39;
        constants210[23] = (0x98 ^ 0x83) << " ".length();
        constants210[24] = 0x6a ^ 0x2f;
        constants210[25] = (0xa7 ^ 0xaa) << "   ".length();
        constants210[26] = 0x7c ^ 0x31;
        constants210[27] = (0x31 ^ 0x3e) << "   ".length() ^ (0x52 ^ 0x4d);
        constants210[28] = (0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
        constants210[29] = 0xf9 ^ 0x8c;
        constants210[30] = 0x11 ^ 0x42;
        constants210[31] = 0x28 ^ 0x39;
        constants210[32] = (0xcc ^ 0xc5) << " ".length();
        constants210[33] = 0x55 ^ 0x46;
        constants210[34] = (0x72 ^ 0x77) << (" ".length() << " ".length());
        constants210[35] = (2 ^ 0x2f) << (" ".length() << " ".length()) ^ 53 + 150 - 80 + 38;
        constants210[36] = (0xba ^ 0x81) << " ".length();
        constants210[37] = (65 + 52 - -18 + 18 ^ (0xec ^ 0xa5) << " ".length()) << " ".length();
        constants210[38] = 59 + 59 - -45 + 16 ^ (0x18 ^ 0x31) << (" ".length() << " ".length());
        constants210[39] = ((0xa ^ 0x43) << " ".length() ^ 145 + 19 - 46 + 69) << " ".length();
        constants210[40] = "   ".length() << "   ".length();
        constants210[41] = 0xe5 ^ 0xc0 ^ (0x78 ^ 0x77) << (" ".length() << " ".length());
        constants210[42] = (52 + 120 - 128 + 131 ^ (0x70 ^ 0x23) << " ".length()) << "   ".length();
        constants210[43] = ((0x5e ^ 0x5b) << (" ".length() << " ".length()) ^ (0xb5 ^ 0xac)) << " ".length();
        constants210[44] = 0x16 ^ 0xd;
        constants210[45] = (0x41 ^ 0x46
                ^ " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants210[46] = (0x8b ^ 0xb6) << " ".length() ^ (0x5d ^ 0x3a);
        constants210[47] = (0x18 ^ 1) << " ".length();
        constants210[48] = (0x4d ^ 0x42) << " ".length();
        constants210[49] = 0x2e ^ 0x31;
        constants210[50] = 0x2a ^ 1;
        constants210[51] = " ".length() << (0x6c ^ 0x69);
        constants210[52] = 0x63 ^ 0x42;
        constants210[53] = (0x18 ^ 0x23) << " ".length() ^ (0x17 ^ 0x54);
        constants210[54] = (0x50 ^ 0x41) << " ".length();
        constants210[55] = 94 + 107 - 119 + 53 ^ (0x59 ^ 0x70) << (" ".length() << " ".length());
        constants210[56] = (0x70 ^ 0x79) << (" ".length() << " ".length());
        constants210[57] = 0x8c ^ 0x9b ^ (0x5a ^ 0x43) << " ".length();
        constants210[58] = ((0x3e ^ 0x19) << " ".length() ^ (0x78 ^ 0x25)) << " ".length();
        constants210[59] = " ".length() << (8 ^ 0xf) ^ 48 + 1 - -47 + 71;
        constants210[60] = (0x6f ^ 0x6a) << "   ".length();
        constants210[61] = 0x89 ^ 0xa0;
        constants210[62] = (38 + 71 - 49 + 83 ^ (0x8a ^ 0xc7) << " ".length()) << " ".length();
        constants210[63] = (0x74 ^ 0x7f) << (" ".length() << " ".length());
        constants210[64] = 0x63 ^ 0x4e;
        constants210[65] = 0xa8 ^ 0x95;
        constants210[66] = ("   ".length() << (0x9f ^ 0x9a) ^ (0x5b ^ 0x2c)) << " ".length();
        constants210[67] = 0x34 ^ 0x1b;
        constants210[68] = 263 + 210 - 456 + 488 << (" ".length() << (" ".length() << " ".length()));
        constants210[69] = 245 + 79 - 103 + 32 ^ (0x50 ^ 0x77) << (" ".length() << " ".length());
        constants210[70] = (0x43 ^ 0x5a) << (" ".length() << " ".length());
        constants210[71] = ((0x2b ^ 0x38) << " ".length() ^ (0xa2 ^ 0xb7)) << " ".length();
        constants210[72] = (0x16 ^ 0x3b) << " ".length();
        constants210[73] = (0x34 ^ 0x49) << " ".length() ^ 150 + 71 - 142 + 100;
        constants210[74] = (0x58 ^ 0x7f) << " ".length();
        constants210[75] = ((0x9d ^ 0x8e) << " ".length() ^ (0 ^ 0x1f)) << " ".length();
        constants210[76] = (0x9e ^ 0x89) << " ".length() ^ (0xe9 ^ 0xaa);
        constants210[77] = (0x87 ^ 0x98) << " ".length() ^ (0x6e ^ 0x1f);
        constants210[78] = 0xe6 ^ 0x8d;
        constants210[79] = 0x6e ^ 0x45 ^ (0x70 ^ 0x77) << (" ".length() << " ".length());
        constants210[80] = ((0xc0 ^ 0xc7) << "   ".length() ^ (0xc ^ 0x2f)) << (" ".length() << " ".length());
        constants210[81] = 0x13 ^ 0x60;
        constants210[82] = 0x21 ^ 0x70;
        constants210[83] = 5 ^ 0x72;
        constants210[84] = 0x79 ^ 0x36 ^ (0xa0 ^ 0x9b) << " ".length();
        constants210[85] = ((0xa6 ^ 0xad) << " ".length() ^ (0x4b ^ 0x76)) << " ".length();
        constants210[86] = 6 ^ 0x7f;
        constants210[87] = 0xab ^ 0xc4;
        constants210[88] = 0x97 ^ 0xc2;
        constants210[89] = 0x20 ^ 0x43;
        constants210[90] = (103 + 114 - 82 + 10 ^ (0x8a ^ 0xab) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants210[91] = ((0x5b ^ 0x16) << " ".length() ^ 126 + 11 - 118 + 156) << " ".length();
        constants210[92] = (0x7b ^ 0x68) << (" ".length() << " ".length()) ^ (0x5b ^ 0x72);
        constants210[93] = (4 ^ 0x19) << " ".length() ^ (0x6c ^ 0x15);
        constants210[94] = (0x24 ^ 0x1d) << (" ".length() << " ".length()) ^ 129 + 99 - 227 + 148;
        constants210[95] = 0x7f ^ 0x4c ^ (8 ^ 0x31) << " ".length();
        constants210[96] = (0x82 ^ 0x89 ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
        constants210[97] = ((0x63 ^ 0x4c) << (" ".length() << " ".length()) ^ 70 + 139 - 92 + 66) << "   ".length();
        constants210[98] = (54 + 73 - 124 + 218 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants210[99] = 14 + 40 - 20 + 163 ^ (0xaf ^ 0x84) << (" ".length() << " ".length());
        constants210[100] = (0x2c ^ 0x31 ^ " ".length() << (0xc6 ^ 0xc3)) << " ".length();
        constants210[101] = (0x8f ^ 0x88 ^ (0x99 ^ 0x90) << " ".length() & ~((0xcc ^ 0xc5) << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants210[102] = 138 + 150 - 260 + 183 ^ (0x6b ^ 0x4e) << (" ".length() << " ".length());
        constants210[103] = (0x7d ^ 0x60) << " ".length();
        constants210[104] = 164 + 34 - 59 + 36 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length());
        constants210[105] = (0xcd ^ 0xc2) << (" ".length() << " ".length());
        constants210[106] = ((0x32 ^ 0x6b) << " ".length() ^ 81 + 40 - 30 + 56) << " ".length();
        constants210[107] = (0x9e ^ 0x81) << " ".length();
        constants210[108] = 0xb6 ^ 0x83 ^ (0x4e ^ 0x4b) << " ".length();
        constants210[109] = " ".length() << ("   ".length() << " ".length());
        constants210[110] = (0x5a ^ 0x4b) << (" ".length() << " ".length());
        constants210[111] = (0 ^ 0x45 ^ (0x2a ^ 0x19) << " ".length()) << " ".length();
        constants210[112] = ((0x44 ^ 0x51) << " ".length() ^ (0x4d ^ 0x42)) << " ".length();
        constants210[113] = 57 + 78 - -84 + 18 ^ (0xc6 ^ 0x95) << " ".length();
        constants210[114] = (0x57 ^ 0x44) << (" ".length() << " ".length());
        constants210[115] = 0x17 ^ 0x40;
        constants210[116] = (" ".length() ^ (0x2e ^ 0x35) << " ".length()) << " ".length();
        constants210[117] = (0x46 ^ 0x75) << " ".length() ^ (0xa3 ^ 0x9c);
        constants210[118] = 61 + 53 - 88 + 177 ^ (0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()));
        constants210[119] = (0xbe ^ 0xa9) << (" ".length() << " ".length());
        constants210[120] = (6 ^ 3) << (" ".length() << " ".length()) ^ (0x76 ^ 0x3f);
        constants210[121] = ((0xa1 ^ 0xb0) << " ".length() ^ (0x97 ^ 0x9a)) << " ".length();
        constants210[122] = 0xf5 ^ 0x96 ^ (0xa1 ^ 0xae) << (" ".length() << " ".length());
        constants210[123] = "   ".length() << (0xaa ^ 0xaf);
    }

    /**
     * Resets every static, including the table itself. Until initialize runs again, onTick and
     * randomTile throw NullPointerException on the first table read, and queue.addElement would
     * fail on the null queue.
     */
    public static void clears() {
        counter = 0;
        running201 = false;
        authenticated = false;
        queue = null;
        greeted = false;
        constants210 = null;
    }
}
