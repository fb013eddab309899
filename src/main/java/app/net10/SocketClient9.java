/*
 * Runs a polling client that builds its number table and an empty queue when the class loads, then
 * in runLoop repeatedly sleeps, connects to a host decrypted from that table and exchanges text
 * lines with the server until an item table has been loaded and saved. Each pass follows a fixed
 * order: send the serverAddress line unless already authenticated, read one reply and compare it
 * with a decrypted expected string, then read a loading line, a counted block of intro lines, a
 * footer, an item line and a list line. The three message lines go to NetworkCanvas.messages, the
 * list pieces go to queue, and the item pieces fill the AppMidlet record arrays before they are
 * saved. The static flags authenticated, greeted and running carry progress from one pass to the
 * next, while onTick separately switches screens once counter passes a threshold taken from the
 * table. clears() wipes all of this state, so initialize must run again before any further tick or
 * loop.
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
 * Overrides only onTick as an instance method; every other member is static, so all instances and
 * the polling loop share one set of flags, one queue and one table.
 */
public final class SocketClient9 extends GameController {

    /**
     * Increases by constants[1] on each onTick and is reset only by clears().
     */
    public static int counter;
    /**
     * Keeps runLoop looping. It is cleared only after the item table has loaded and been saved,
     * or by clears().
     */
    public static boolean running;
    /**
     * Set from the reply comparison on every pass that gets a reply, so it becomes true on a match
     * and false again on any later mismatch. While it is true, a pass skips sending the
     * serverAddress line but still reads and compares a first reply line before anything else.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed piece of the list line on every pass that authenticates. Nothing in
     * this class empties it, so a pass that authenticates again after an item-table error appends
     * the same pieces a second time. initialize creates it and clears() nulls it.
     */
    public static ChatClient3 queue;
    /**
     * Set to true right after the first serverAddress line is sent. While it is false, each pass
     * starts by showing the waiting screen. Only clears() sets it back to false; a later
     * mismatched reply leaves it true.
     */
    public static boolean greeted;
    /**
     * Source of every array size, slot index, byte value and the port used by runLoop, and of the
     * threshold and step in onTick. It is null before initialize and after clears(), and any read
     * then throws NullPointerException.
     */
    private static int[] constants;

    static {
        // Registration comes before initialize. Both run once when the class is first loaded, so
        // constants and queue exist before any onTick or runLoop call.
        Static.regClass(90);
        initialize();
    }

    /**
     * When counter is above constants[0], every tick rebuilds the game objects and shows stage
     * or loader, depending on the sign of ServerLoader.randomTile(). counter keeps growing after
     * the threshold, so this switch repeats on each later tick rather than once.
     */
    @Override
    public final void onTick() {

        // constants[0] is 5 (0xb3 ^ 0xb6) and constants[1] is 1. Starting from counter 0, ticks
        // one to six see the values 0 to 5 and only increment; the seventh tick is the first to
        // see 6 > 5 and switch screens, and every tick after it switches again.
        if (counter > constants[0]) {
            // Both branches call GameCanvas.initScreens() before enter(), so the screen objects
            // are rebuilt before either is shown; only the target differs: a stored byte of 0 or
            // more selects lobbyScreen, a negative one selects loader.
            if (ConnectScreen.readStoredByte() >= 0) {
                GameCanvas.initScreens();
                GameCanvas.lobbyScreen.enter();
            } else {
                GameCanvas.initScreens();
                GameCanvas.loader.enter();
            }
        }
        // The increment comes after the check, so each tick tests the value left by the previous
        // tick. counter is an int, so after about 2.1 billion ticks at a step of 1 it would wrap
        // to a negative value and the check would stop passing.
        counter += constants[1];
    }

    // Polls the server until the item table has been loaded.
    public static void runLoop() {
        // The loop only ends when running becomes false. Every failure inside is caught, either
        // by the handlers below or by the final catch, so it always goes on to the next attempt.
        while (running) {
            // The sleep and all host building and decryption sit in this outer try but outside the
            // socket try, so an interrupt during the sleep or a failure while building or
            // decrypting the host is swallowed by the final catch with no alert and no stack
            // trace.
            try {
                // greeted stays false until the first serverAddress line has gone out, so the
                // waiting screen is shown at the start of every pass before that, including passes
                // that failed to connect or threw before sending.
                if (!greeted) GameCanvas.showWaiting();

                // Every pass waits 3120 ms before connecting, whether the previous pass failed,
                // got a mismatch or hit an item-table error, so retries come at roughly that
                // interval rather than in a tight loop.
                Thread.sleep(3120L);

                // Ciphertext and key are built byte by byte from constants. The decrypted
                // result is the host passed to SocketFactory.openSocket.
                byte[] hostData = new byte[constants[2]];
                hostData[constants[3]] = (byte) constants[3];
                hostData[constants[1]] = (byte) constants[4];
                hostData[constants[5]] = (byte) constants[3];
                hostData[constants[6]] = (byte) constants[7];
                hostData[constants[8]] = (byte) constants[3];
                hostData[constants[0]] = (byte) constants[9];
                hostData[constants[10]] = (byte) constants[3];
                hostData[constants[11]] = (byte) constants[12];
                hostData[constants[13]] = (byte) constants[3];
                hostData[constants[14]] = (byte) constants[15];
                hostData[constants[16]] = (byte) constants[3];
                hostData[constants[17]] = (byte) constants[18];
                hostData[constants[19]] = (byte) constants[3];
                hostData[constants[20]] = (byte) constants[18];
                hostData[constants[21]] = (byte) constants[3];
                hostData[constants[22]] = (byte) constants[23];
                // decodeBytePairs turns the filled array into the text form that decryptBlowfish
                // takes. The same steps repeat for every string in this method: fill a data array,
                // fill a key array, decode both and decrypt the data with the key.
                String hostText = StringDecoder.decodeBytePairs(hostData);
                // constants[12] is 3 << (1 << (1 << 1)), that is 3 << 4, so this key has 48 slots,
                // written through index entries that continue past the 16 used for the data array.
                byte[] hostKey = new byte[constants[12]];
                hostKey[constants[3]] = (byte) constants[3];
                hostKey[constants[1]] = (byte) constants[24];
                hostKey[constants[5]] = (byte) constants[3];
                hostKey[constants[6]] = (byte) constants[25];
                hostKey[constants[8]] = (byte) constants[3];
                hostKey[constants[0]] = (byte) constants[26];
                hostKey[constants[10]] = (byte) constants[3];
                hostKey[constants[11]] = (byte) constants[27];
                hostKey[constants[13]] = (byte) constants[3];
                hostKey[constants[14]] = (byte) constants[28];
                hostKey[constants[16]] = (byte) constants[3];
                hostKey[constants[17]] = (byte) constants[29];
                hostKey[constants[19]] = (byte) constants[3];
                hostKey[constants[20]] = (byte) constants[30];
                hostKey[constants[21]] = (byte) constants[3];
                hostKey[constants[22]] = (byte) constants[23];
                hostKey[constants[2]] = (byte) constants[3];
                hostKey[constants[31]] = (byte) constants[15];
                hostKey[constants[32]] = (byte) constants[3];
                hostKey[constants[33]] = (byte) constants[4];
                hostKey[constants[34]] = (byte) constants[3];
                hostKey[constants[35]] = (byte) constants[36];
                hostKey[constants[37]] = (byte) constants[3];
                hostKey[constants[38]] = (byte) constants[39];
                hostKey[constants[40]] = (byte) constants[3];
                hostKey[constants[41]] = (byte) constants[42];
                hostKey[constants[43]] = (byte) constants[3];
                hostKey[constants[44]] = (byte) constants[36];
                hostKey[constants[45]] = (byte) constants[3];
                hostKey[constants[46]] = (byte) constants[47];
                hostKey[constants[48]] = (byte) constants[3];
                hostKey[constants[49]] = (byte) constants[50];
                hostKey[constants[51]] = (byte) constants[3];
                hostKey[constants[52]] = (byte) constants[53];
                hostKey[constants[54]] = (byte) constants[3];
                hostKey[constants[55]] = (byte) constants[28];
                hostKey[constants[56]] = (byte) constants[3];
                hostKey[constants[57]] = (byte) constants[42];
                hostKey[constants[58]] = (byte) constants[3];
                hostKey[constants[59]] = (byte) constants[7];
                hostKey[constants[60]] = (byte) constants[3];
                hostKey[constants[61]] = (byte) constants[36];
                hostKey[constants[62]] = (byte) constants[3];
                hostKey[constants[50]] = (byte) constants[27];
                hostKey[constants[63]] = (byte) constants[3];
                hostKey[constants[64]] = (byte) constants[65];
                hostKey[constants[66]] = (byte) constants[3];
                hostKey[constants[67]] = (byte) constants[65];
                // decryptBlowfish receives the decoded data first and the decoded key second. Any
                // exception it throws here is outside the socket try, so it is swallowed silently
                // and the pass ends without the connect-error alert.
                String remoteIp = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodeBytePairs(hostKey));
                // The port is read as a plain int with no byte cast, unlike the string arrays, so
                // its value is not limited to the byte range.
                int port = constants[68];

                // try-with-resources closes the socket whenever the block ends: after a saved item
                // table, after the mismatch branch, and when an exception leaves for the catch
                // below, so every pass opens a new connection. If openSocket returns null, the
                // first getOutputStream call throws NullPointerException, which also lands in that
                // catch and shows the connect-error alert.
                try (Socket socket = SocketFactory.openSocket(remoteIp, port)) {
                    // The writer and reader built on these streams are never closed themselves;
                    // closing the socket at the end of the try also closes both of its streams.
                    OutputStream out = socket.getOutputStream();
                    // Uses the same 16-slot layout and index sequence as hostData; only the byte
                    // values differ.
                    byte[] outCharsetData = new byte[constants[2]];
                    outCharsetData[constants[3]] = (byte) constants[3];
                    outCharsetData[constants[1]] = (byte) constants[18];
                    outCharsetData[constants[5]] = (byte) constants[3];
                    outCharsetData[constants[6]] = (byte) constants[69];
                    outCharsetData[constants[8]] = (byte) constants[3];
                    outCharsetData[constants[0]] = (byte) constants[70];
                    outCharsetData[constants[10]] = (byte) constants[3];
                    outCharsetData[constants[11]] = (byte) constants[18];
                    outCharsetData[constants[13]] = (byte) constants[3];
                    outCharsetData[constants[14]] = (byte) constants[12];
                    outCharsetData[constants[16]] = (byte) constants[3];
                    outCharsetData[constants[17]] = (byte) constants[18];
                    outCharsetData[constants[19]] = (byte) constants[3];
                    outCharsetData[constants[20]] = (byte) constants[7];
                    outCharsetData[constants[21]] = (byte) constants[3];
                    outCharsetData[constants[22]] = (byte) constants[71];
                    // The decoded data and key are decrypted inside the PrintWriter construction
                    // below, so the charset name exists only as an argument and is not kept.
                    String outCharsetText = StringDecoder.decodeBytePairs(outCharsetData);
                    // constants[40] is 3 << 3, that is 24, the key size shared by the charset,
                    // reply, separator and delimiter keys.
                    byte[] outCharsetKey = new byte[constants[40]];
                    outCharsetKey[constants[3]] = (byte) constants[3];
                    outCharsetKey[constants[1]] = (byte) constants[50];
                    outCharsetKey[constants[5]] = (byte) constants[3];
                    outCharsetKey[constants[6]] = (byte) constants[72];
                    outCharsetKey[constants[8]] = (byte) constants[3];
                    outCharsetKey[constants[0]] = (byte) constants[73];
                    outCharsetKey[constants[10]] = (byte) constants[3];
                    outCharsetKey[constants[11]] = (byte) constants[70];
                    outCharsetKey[constants[13]] = (byte) constants[3];
                    outCharsetKey[constants[14]] = (byte) constants[74];
                    outCharsetKey[constants[16]] = (byte) constants[3];
                    outCharsetKey[constants[17]] = (byte) constants[75];
                    outCharsetKey[constants[19]] = (byte) constants[3];
                    outCharsetKey[constants[20]] = (byte) constants[15];
                    outCharsetKey[constants[21]] = (byte) constants[3];
                    outCharsetKey[constants[22]] = (byte) constants[76];
                    outCharsetKey[constants[2]] = (byte) constants[3];
                    outCharsetKey[constants[31]] = (byte) constants[77];
                    outCharsetKey[constants[32]] = (byte) constants[3];
                    outCharsetKey[constants[33]] = (byte) constants[53];
                    outCharsetKey[constants[34]] = (byte) constants[3];
                    outCharsetKey[constants[35]] = (byte) constants[78];
                    outCharsetKey[constants[37]] = (byte) constants[3];
                    outCharsetKey[constants[38]] = (byte) constants[65];
                    // Autoflush is on because constants[1] is 1. println therefore sends the
                    // host line at once, and this must happen before the blocking readLine at the
                    // next step waits for the reply. Without the flush, both sides would wait on
                    // each other. If the decrypted charset name is unknown, the exception goes to
                    // the outer catch and shows the connect-error dialog.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(out,
                            StringDecoder.decryptBlowfish(outCharsetText, StringDecoder.decodeBytePairs(outCharsetKey))),
                            constants[1] != 0);
                    // The input charset arrays carry exactly the same values as the output charset
                    // arrays, so the reader and writer decode and encode with the same charset
                    // name.
                    InputStream in = socket.getInputStream();
                    byte[] inCharsetData = new byte[constants[2]];
                    inCharsetData[constants[3]] = (byte) constants[3];
                    inCharsetData[constants[1]] = (byte) constants[18];
                    inCharsetData[constants[5]] = (byte) constants[3];
                    inCharsetData[constants[6]] = (byte) constants[69];
                    inCharsetData[constants[8]] = (byte) constants[3];
                    inCharsetData[constants[0]] = (byte) constants[70];
                    inCharsetData[constants[10]] = (byte) constants[3];
                    inCharsetData[constants[11]] = (byte) constants[18];
                    inCharsetData[constants[13]] = (byte) constants[3];
                    inCharsetData[constants[14]] = (byte) constants[12];
                    inCharsetData[constants[16]] = (byte) constants[3];
                    inCharsetData[constants[17]] = (byte) constants[18];
                    inCharsetData[constants[19]] = (byte) constants[3];
                    inCharsetData[constants[20]] = (byte) constants[7];
                    inCharsetData[constants[21]] = (byte) constants[3];
                    inCharsetData[constants[22]] = (byte) constants[71];
                    // The data is decoded now, but decryption happens inside the reader
                    // construction, as with the writer.
                    String inCharsetText = StringDecoder.decodeBytePairs(inCharsetData);
                    byte[] inCharsetKey = new byte[constants[40]];
                    inCharsetKey[constants[3]] = (byte) constants[3];
                    inCharsetKey[constants[1]] = (byte) constants[50];
                    inCharsetKey[constants[5]] = (byte) constants[3];
                    inCharsetKey[constants[6]] = (byte) constants[72];
                    inCharsetKey[constants[8]] = (byte) constants[3];
                    inCharsetKey[constants[0]] = (byte) constants[73];
                    inCharsetKey[constants[10]] = (byte) constants[3];
                    inCharsetKey[constants[11]] = (byte) constants[70];
                    inCharsetKey[constants[13]] = (byte) constants[3];
                    inCharsetKey[constants[14]] = (byte) constants[74];
                    inCharsetKey[constants[16]] = (byte) constants[3];
                    inCharsetKey[constants[17]] = (byte) constants[75];
                    inCharsetKey[constants[19]] = (byte) constants[3];
                    inCharsetKey[constants[20]] = (byte) constants[15];
                    inCharsetKey[constants[21]] = (byte) constants[3];
                    inCharsetKey[constants[22]] = (byte) constants[76];
                    inCharsetKey[constants[2]] = (byte) constants[3];
                    inCharsetKey[constants[31]] = (byte) constants[77];
                    inCharsetKey[constants[32]] = (byte) constants[3];
                    inCharsetKey[constants[33]] = (byte) constants[53];
                    inCharsetKey[constants[34]] = (byte) constants[3];
                    inCharsetKey[constants[35]] = (byte) constants[78];
                    inCharsetKey[constants[37]] = (byte) constants[3];
                    inCharsetKey[constants[38]] = (byte) constants[65];
                    // No autoflush question arises for reading; BufferedReader only fills its
                    // buffer as lines are requested. An unknown charset name makes the
                    // InputStreamReader constructor throw UnsupportedEncodingException, which
                    // reaches the connect-error catch like the writer case.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in,
                            StringDecoder.decryptBlowfish(inCharsetText, StringDecoder.decodeBytePairs(inCharsetKey))));
                    // Only an unauthenticated pass sends the serverAddress line, but the reply
                    // below is read on every pass, so after authentication the server has to send
                    // a first line without receiving one, or readLine blocks.
                    if (!authenticated) {
                        // println adds a line separator, and with autoflush on it is flushed at
                        // once, so the server sees a complete line before this side blocks in
                        // readLine.
                        printWriter.println(ConnectScreen2.serverAddress);
                        // constants[1] is 1, so this sets greeted to true; it happens before the
                        // reply is read, so it stays true even when the reply then fails to match.
                        greeted = constants[1] != 0;
                    }

                    // readLine blocks until a full line arrives. If the server closes the stream
                    // first, readLine returns null and trim throws NullPointerException, which
                    // shows the connect-error alert. trim strips leading and trailing whitespace,
                    // so " X " and "X" compare the same below.
                    String reply = bufferedReader.readLine().trim();
                    // Builds the expected reply with the same 16-slot data layout and a 24-slot
                    // key.
                    byte[] replyData = new byte[constants[2]];
                    replyData[constants[3]] = (byte) constants[3];
                    replyData[constants[1]] = (byte) constants[23];
                    replyData[constants[5]] = (byte) constants[3];
                    replyData[constants[6]] = (byte) constants[9];
                    replyData[constants[8]] = (byte) constants[3];
                    replyData[constants[0]] = (byte) constants[15];
                    replyData[constants[10]] = (byte) constants[3];
                    replyData[constants[11]] = (byte) constants[23];
                    replyData[constants[13]] = (byte) constants[3];
                    replyData[constants[14]] = (byte) constants[9];
                    replyData[constants[16]] = (byte) constants[3];
                    replyData[constants[17]] = (byte) constants[47];
                    replyData[constants[19]] = (byte) constants[3];
                    replyData[constants[20]] = (byte) constants[79];
                    replyData[constants[21]] = (byte) constants[3];
                    replyData[constants[22]] = (byte) constants[18];
                    String replyText = StringDecoder.decodeBytePairs(replyData);
                    byte[] replyKey = new byte[constants[40]];
                    replyKey[constants[3]] = (byte) constants[3];
                    replyKey[constants[1]] = (byte) constants[80];
                    replyKey[constants[5]] = (byte) constants[3];
                    replyKey[constants[6]] = (byte) constants[42];
                    replyKey[constants[8]] = (byte) constants[3];
                    replyKey[constants[0]] = (byte) constants[81];
                    replyKey[constants[10]] = (byte) constants[3];
                    replyKey[constants[11]] = (byte) constants[26];
                    replyKey[constants[13]] = (byte) constants[3];
                    replyKey[constants[14]] = (byte) constants[81];
                    replyKey[constants[16]] = (byte) constants[3];
                    replyKey[constants[17]] = (byte) constants[29];
                    replyKey[constants[19]] = (byte) constants[3];
                    replyKey[constants[20]] = (byte) constants[72];
                    replyKey[constants[21]] = (byte) constants[3];
                    replyKey[constants[22]] = (byte) constants[82];
                    replyKey[constants[2]] = (byte) constants[3];
                    replyKey[constants[31]] = (byte) constants[77];
                    replyKey[constants[32]] = (byte) constants[3];
                    replyKey[constants[33]] = (byte) constants[83];
                    replyKey[constants[34]] = (byte) constants[3];
                    replyKey[constants[35]] = (byte) constants[27];
                    replyKey[constants[37]] = (byte) constants[3];
                    replyKey[constants[38]] = (byte) constants[65];
                    // equals is exact and case-sensitive after the trim, so a reply differing only
                    // in letter case is a mismatch. The result is stored on every pass, so a later
                    // mismatch clears authentication and the next pass sends the serverAddress
                    // line again.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyText, StringDecoder.decodeBytePairs(replyKey)));
                    if (authenticated) {
                        // After a match the server must send, in this order: loading line, intro
                        // line count, that many intro lines, footer, item line and list line. Each
                        // readLine takes the next line in the stream, so a missing or extra line
                        // shifts every later value into the wrong place.
                        String loadingText = bufferedReader.readLine();

                        // A count that is not a plain decimal integer, or a null line, throws
                        // NumberFormatException here, outside the item-table try, so it shows the
                        // connect-error alert instead. A count of 0 or less reads no intro lines.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());

                        // StringBuffer.append returns the same buffer, so line below is intro
                        // itself and every intro line and its separator end up in one string.
                        StringBuffer intro = new StringBuffer();

                        // Starting at constants[3], which is 0, the loop reads exactly lineCount
                        // lines, positions 0 to lineCount - 1.
                        int i = constants[3];
                        while (i < lineCount) {
                            // A null line from a closed stream is appended by StringBuffer as the
                            // four characters null, not rejected. The separator follows every
                            // line, so a count of 3 gives line, separator, line, separator, line,
                            // separator.
                            StringBuffer line = intro.append(bufferedReader.readLine());
                            // The separator arrays are refilled and decrypted again on every pass
                            // of this loop, always with the same values, so every intro line gets
                            // the same separator.
                            byte[] separatorData = new byte[constants[2]];
                            separatorData[constants[3]] = (byte) constants[3];
                            separatorData[constants[1]] = (byte) constants[12];
                            separatorData[constants[5]] = (byte) constants[3];
                            separatorData[constants[6]] = (byte) constants[7];
                            separatorData[constants[8]] = (byte) constants[3];
                            separatorData[constants[0]] = (byte) constants[9];
                            separatorData[constants[10]] = (byte) constants[3];
                            separatorData[constants[11]] = (byte) constants[69];
                            separatorData[constants[13]] = (byte) constants[3];
                            separatorData[constants[14]] = (byte) constants[4];
                            separatorData[constants[16]] = (byte) constants[3];
                            separatorData[constants[17]] = (byte) constants[79];
                            separatorData[constants[19]] = (byte) constants[3];
                            separatorData[constants[20]] = (byte) constants[7];
                            separatorData[constants[21]] = (byte) constants[3];
                            separatorData[constants[22]] = (byte) constants[84];
                            String separatorText = StringDecoder.decodeBytePairs(separatorData);
                            byte[] separatorKey = new byte[constants[40]];
                            separatorKey[constants[3]] = (byte) constants[3];
                            separatorKey[constants[1]] = (byte) constants[25];
                            separatorKey[constants[5]] = (byte) constants[3];
                            separatorKey[constants[6]] = (byte) constants[85];
                            separatorKey[constants[8]] = (byte) constants[3];
                            separatorKey[constants[0]] = (byte) constants[70];
                            separatorKey[constants[10]] = (byte) constants[3];
                            separatorKey[constants[11]] = (byte) constants[86];
                            separatorKey[constants[13]] = (byte) constants[3];
                            separatorKey[constants[14]] = (byte) constants[79];
                            separatorKey[constants[16]] = (byte) constants[3];
                            separatorKey[constants[17]] = (byte) constants[87];
                            separatorKey[constants[19]] = (byte) constants[3];
                            separatorKey[constants[20]] = (byte) constants[76];
                            separatorKey[constants[21]] = (byte) constants[3];
                            separatorKey[constants[22]] = (byte) constants[28];
                            separatorKey[constants[2]] = (byte) constants[3];
                            separatorKey[constants[31]] = (byte) constants[74];
                            separatorKey[constants[32]] = (byte) constants[3];
                            separatorKey[constants[33]] = (byte) constants[47];
                            separatorKey[constants[34]] = (byte) constants[3];
                            separatorKey[constants[35]] = (byte) constants[88];
                            separatorKey[constants[37]] = (byte) constants[3];
                            separatorKey[constants[38]] = (byte) constants[65];
                            // The separator is appended after the line rather than between lines,
                            // so the joined intro also ends with one.
                            line.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.decodeBytePairs(separatorKey)));
                            i++;
                        }

                        // The footer is read only after all counted intro lines. If the count is
                        // smaller than the number of intro lines sent, the first extra intro line
                        // is taken as the footer and every later read shifts by one.
                        String footerText = bufferedReader.readLine();

                        // Three entries are added in fixed order: loading line, joined intro,
                        // footer. Each authenticated pass adds three more, so a retry after an
                        // item-table error adds a second set. loadingText may be null and is added
                        // unchecked.
                        NetworkCanvas.messages.addElement(loadingText);

                        // intro.toString() copies the joined text; with a count of 0 it adds an
                        // empty string.
                        NetworkCanvas.messages.addElement(intro.toString());

                        // footerText is stored as read, untrimmed, and may be null.
                        NetworkCanvas.messages.addElement(footerText);

                        // The item line arrives before the list line, but the list line is split
                        // and queued first; the item line waits until the item-table try below.
                        String itemLine = bufferedReader.readLine();
                        String listLine = bufferedReader.readLine();

                        // The list delimiter arrays carry exactly the same values as the item
                        // delimiter arrays further down, so both lines are split on the same
                        // delimiter.
                        byte[] listDelimiterData = new byte[constants[2]];
                        listDelimiterData[constants[3]] = (byte) constants[3];
                        listDelimiterData[constants[1]] = (byte) constants[70];
                        listDelimiterData[constants[5]] = (byte) constants[3];
                        listDelimiterData[constants[6]] = (byte) constants[12];
                        listDelimiterData[constants[8]] = (byte) constants[3];
                        listDelimiterData[constants[0]] = (byte) constants[18];
                        listDelimiterData[constants[10]] = (byte) constants[3];
                        listDelimiterData[constants[11]] = (byte) constants[53];
                        listDelimiterData[constants[13]] = (byte) constants[3];
                        listDelimiterData[constants[14]] = (byte) constants[12];
                        listDelimiterData[constants[16]] = (byte) constants[3];
                        listDelimiterData[constants[17]] = (byte) constants[47];
                        listDelimiterData[constants[19]] = (byte) constants[3];
                        listDelimiterData[constants[20]] = (byte) constants[89];
                        listDelimiterData[constants[21]] = (byte) constants[3];
                        listDelimiterData[constants[22]] = (byte) constants[4];
                        String listDelimiterText = StringDecoder.decodeBytePairs(listDelimiterData);
                        byte[] listDelimiterKey = new byte[constants[40]];
                        listDelimiterKey[constants[3]] = (byte) constants[3];
                        listDelimiterKey[constants[1]] = (byte) constants[18];
                        listDelimiterKey[constants[5]] = (byte) constants[3];
                        listDelimiterKey[constants[6]] = (byte) constants[80];
                        listDelimiterKey[constants[8]] = (byte) constants[3];
                        listDelimiterKey[constants[0]] = (byte) constants[75];
                        listDelimiterKey[constants[10]] = (byte) constants[3];
                        listDelimiterKey[constants[11]] = (byte) constants[28];
                        listDelimiterKey[constants[13]] = (byte) constants[3];
                        listDelimiterKey[constants[14]] = (byte) constants[90];
                        listDelimiterKey[constants[16]] = (byte) constants[3];
                        listDelimiterKey[constants[17]] = (byte) constants[18];
                        listDelimiterKey[constants[19]] = (byte) constants[3];
                        listDelimiterKey[constants[20]] = (byte) constants[30];
                        listDelimiterKey[constants[21]] = (byte) constants[3];
                        listDelimiterKey[constants[22]] = (byte) constants[91];
                        listDelimiterKey[constants[2]] = (byte) constants[3];
                        listDelimiterKey[constants[31]] = (byte) constants[53];
                        listDelimiterKey[constants[32]] = (byte) constants[3];
                        listDelimiterKey[constants[33]] = (byte) constants[25];
                        listDelimiterKey[constants[34]] = (byte) constants[3];
                        listDelimiterKey[constants[35]] = (byte) constants[27];
                        listDelimiterKey[constants[37]] = (byte) constants[3];
                        listDelimiterKey[constants[38]] = (byte) constants[65];
                        // This split is outside the item-table try, so a null listLine or any
                        // exception from split shows the connect-error alert, not the item-table
                        // one.
                        String[] pieces = NetworkClient5.split(listLine,
                                StringDecoder.decryptBlowfish(listDelimiterText, StringDecoder.decodeBytePairs(listDelimiterKey)));

                        // i is reset to 0 from constants[3] because it is reused from the intro
                        // loop.
                        i = constants[3];
                        // An empty pieces array queues nothing and goes straight on to the item
                        // table.
                        while (i < pieces.length) {
                            // Each piece is trimmed before queuing, so spaces around the delimiter
                            // do not reach queue.
                            queue.addElement(pieces[i].trim());
                            i++;
                        }

                        // activeMenu is cleared before the item table is parsed, so it stays null
                        // even when parsing then fails and the item-error alert appears.
                        GameCanvas.activeMenu = null;

                        // Only failures from here on show the item-table error. running then
                        // stays true, so the loop sleeps and connects again. Because authenticated
                        // is already true at that point, that next pass does not resend the host
                        // line.
                        try {
                            // Built from the same values as the list delimiter above.
                            byte[] itemDelimiterData = new byte[constants[2]];
                            itemDelimiterData[constants[3]] = (byte) constants[3];
                            itemDelimiterData[constants[1]] = (byte) constants[70];
                            itemDelimiterData[constants[5]] = (byte) constants[3];
                            itemDelimiterData[constants[6]] = (byte) constants[12];
                            itemDelimiterData[constants[8]] = (byte) constants[3];
                            itemDelimiterData[constants[0]] = (byte) constants[18];
                            itemDelimiterData[constants[10]] = (byte) constants[3];
                            itemDelimiterData[constants[11]] = (byte) constants[53];
                            itemDelimiterData[constants[13]] = (byte) constants[3];
                            itemDelimiterData[constants[14]] = (byte) constants[12];
                            itemDelimiterData[constants[16]] = (byte) constants[3];
                            itemDelimiterData[constants[17]] = (byte) constants[47];
                            itemDelimiterData[constants[19]] = (byte) constants[3];
                            itemDelimiterData[constants[20]] = (byte) constants[89];
                            itemDelimiterData[constants[21]] = (byte) constants[3];
                            itemDelimiterData[constants[22]] = (byte) constants[4];
                            // Decoded and then decrypted inside the split call, as with the list
                            // delimiter.
                            String itemDelimiterText = StringDecoder.decodeBytePairs(itemDelimiterData);
                            byte[] itemDelimiterKey = new byte[constants[40]];
                            itemDelimiterKey[constants[3]] = (byte) constants[3];
                            itemDelimiterKey[constants[1]] = (byte) constants[18];
                            itemDelimiterKey[constants[5]] = (byte) constants[3];
                            itemDelimiterKey[constants[6]] = (byte) constants[80];
                            itemDelimiterKey[constants[8]] = (byte) constants[3];
                            itemDelimiterKey[constants[0]] = (byte) constants[75];
                            itemDelimiterKey[constants[10]] = (byte) constants[3];
                            itemDelimiterKey[constants[11]] = (byte) constants[28];
                            itemDelimiterKey[constants[13]] = (byte) constants[3];
                            itemDelimiterKey[constants[14]] = (byte) constants[90];
                            itemDelimiterKey[constants[16]] = (byte) constants[3];
                            itemDelimiterKey[constants[17]] = (byte) constants[18];
                            itemDelimiterKey[constants[19]] = (byte) constants[3];
                            itemDelimiterKey[constants[20]] = (byte) constants[30];
                            itemDelimiterKey[constants[21]] = (byte) constants[3];
                            itemDelimiterKey[constants[22]] = (byte) constants[91];
                            itemDelimiterKey[constants[2]] = (byte) constants[3];
                            itemDelimiterKey[constants[31]] = (byte) constants[53];
                            itemDelimiterKey[constants[32]] = (byte) constants[3];
                            itemDelimiterKey[constants[33]] = (byte) constants[25];
                            itemDelimiterKey[constants[34]] = (byte) constants[3];
                            itemDelimiterKey[constants[35]] = (byte) constants[27];
                            itemDelimiterKey[constants[37]] = (byte) constants[3];
                            itemDelimiterKey[constants[38]] = (byte) constants[65];
                            // pieces is reused: from here on it holds the item pieces, since the
                            // list pieces have already been queued.
                            pieces = NetworkClient5.split(itemLine,
                                    StringDecoder.decryptBlowfish(itemDelimiterText, StringDecoder.decodeBytePairs(itemDelimiterKey)));
                            // All five record arrays are replaced with new arrays of the item
                            // count before any item is parsed. If an item fails partway, they stay
                            // partly filled, later slots keep null or 0, and saveRecords is not
                            // reached. For 3 items the arrays have length 3 and, if all parse,
                            // recordInts becomes {0, 1, 2}.
                            AppMidlet.recordNames = new String[pieces.length];
                            AppMidlet.recordValues = new String[pieces.length];
                            AppMidlet.recordShorts = new short[pieces.length];
                            AppMidlet.recordBytes = new byte[pieces.length];
                            AppMidlet.recordInts = new int[pieces.length];

                            // Reset to 0 because i still holds the list piece count from the loop
                            // above.
                            i = constants[3];
                            while (i < pieces.length) {
                                // The item is trimmed before it is split, so spaces at its ends do
                                // not reach the first or last field.
                                String item = pieces[i].trim();

                                // The field delimiter arrays hold values different from the list
                                // and item delimiter arrays, and they are refilled and decrypted
                                // once per item.
                                byte[] fieldDelimiterData = new byte[constants[2]];
                                fieldDelimiterData[constants[3]] = (byte) constants[3];
                                fieldDelimiterData[constants[1]] = (byte) constants[92];
                                fieldDelimiterData[constants[5]] = (byte) constants[3];
                                fieldDelimiterData[constants[6]] = (byte) constants[79];
                                fieldDelimiterData[constants[8]] = (byte) constants[3];
                                fieldDelimiterData[constants[0]] = (byte) constants[69];
                                fieldDelimiterData[constants[10]] = (byte) constants[3];
                                fieldDelimiterData[constants[11]] = (byte) constants[89];
                                fieldDelimiterData[constants[13]] = (byte) constants[3];
                                fieldDelimiterData[constants[14]] = (byte) constants[12];
                                fieldDelimiterData[constants[16]] = (byte) constants[3];
                                fieldDelimiterData[constants[17]] = (byte) constants[79];
                                fieldDelimiterData[constants[19]] = (byte) constants[3];
                                fieldDelimiterData[constants[20]] = (byte) constants[15];
                                fieldDelimiterData[constants[21]] = (byte) constants[3];
                                fieldDelimiterData[constants[22]] = (byte) constants[23];
                                String fieldDelimiterText = StringDecoder.decodeBytePairs(fieldDelimiterData);
                                byte[] fieldDelimiterKey = new byte[constants[40]];
                                fieldDelimiterKey[constants[3]] = (byte) constants[3];
                                fieldDelimiterKey[constants[1]] = (byte) constants[4];
                                fieldDelimiterKey[constants[5]] = (byte) constants[3];
                                fieldDelimiterKey[constants[6]] = (byte) constants[93];
                                fieldDelimiterKey[constants[8]] = (byte) constants[3];
                                fieldDelimiterKey[constants[0]] = (byte) constants[42];
                                fieldDelimiterKey[constants[10]] = (byte) constants[3];
                                fieldDelimiterKey[constants[11]] = (byte) constants[23];
                                fieldDelimiterKey[constants[13]] = (byte) constants[3];
                                fieldDelimiterKey[constants[14]] = (byte) constants[12];
                                fieldDelimiterKey[constants[16]] = (byte) constants[3];
                                fieldDelimiterKey[constants[17]] = (byte) constants[18];
                                fieldDelimiterKey[constants[19]] = (byte) constants[3];
                                fieldDelimiterKey[constants[20]] = (byte) constants[94];
                                fieldDelimiterKey[constants[21]] = (byte) constants[3];
                                fieldDelimiterKey[constants[22]] = (byte) constants[95];
                                fieldDelimiterKey[constants[2]] = (byte) constants[3];
                                fieldDelimiterKey[constants[31]] = (byte) constants[96];
                                fieldDelimiterKey[constants[32]] = (byte) constants[3];
                                fieldDelimiterKey[constants[33]] = (byte) constants[77];
                                fieldDelimiterKey[constants[34]] = (byte) constants[3];
                                fieldDelimiterKey[constants[35]] = (byte) constants[12];
                                fieldDelimiterKey[constants[37]] = (byte) constants[3];
                                fieldDelimiterKey[constants[38]] = (byte) constants[65];
                                // Kept in a local only for the split on the next line.
                                String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.decodeBytePairs(fieldDelimiterKey));

                                // Every item must split into at least four fields; fewer throws
                                // ArrayIndexOutOfBoundsException, caught below as an item-table
                                // error. Any fields after the fourth are ignored.
                                String[] fields = NetworkClient5.split(item, fieldDelimiter);

                                // Fields map by position: 0 to recordNames, 1 to recordValues, 2
                                // to recordShorts, 3 to recordBytes. Fields 0 and 1 are stored
                                // untrimmed.
                                AppMidlet.recordNames[i] = fields[constants[3]];
                                AppMidlet.recordValues[i] = fields[constants[1]];
                                // Field 2 must parse as a short, -32768 to 32767, and field 3 as a
                                // byte, -128 to 127; for example 300 in field 3 throws
                                // NumberFormatException and shows the item-table error. Fields are
                                // not trimmed, so a space beside the field delimiter also makes
                                // parsing fail.
                                AppMidlet.recordShorts[i] = (Short.parseShort(fields[constants[5]]));
                                AppMidlet.recordBytes[i] = (Byte.parseByte(fields[constants[6]]));
                                // recordInts holds the item's position in the item line, not a
                                // value read from the item.
                                AppMidlet.recordInts[i] = i;

                                i++;
                            }

                            // The order matters: the item table is saved first, then NetSync
                            // records are deleted, then the objects are rebuilt and the stage is
                            // shown. Clearing running last ends the loop after this pass, since
                            // constants[3] is 0. The socket is still closed by the
                            // try-with-resources before the while condition is checked again.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();

                            running = constants[3] != 0;
                        } catch (Exception e) {
                            // Reached on any failure in the item-table block, including
                            // saveRecords, purgeStores and the screen change. running stays true,
                            // so after the sleep the next pass reconnects, skips the serverAddress
                            // line and reads the whole sequence again.
                            byte[] itemErrorData = new byte[constants[2]];
                            itemErrorData[constants[3]] = (byte) constants[3];
                            itemErrorData[constants[1]] = (byte) constants[18];
                            itemErrorData[constants[5]] = (byte) constants[3];
                            itemErrorData[constants[6]] = (byte) constants[47];
                            itemErrorData[constants[8]] = (byte) constants[3];
                            itemErrorData[constants[0]] = (byte) constants[69];
                            itemErrorData[constants[10]] = (byte) constants[3];
                            itemErrorData[constants[11]] = (byte) constants[47];
                            itemErrorData[constants[13]] = (byte) constants[3];
                            itemErrorData[constants[14]] = (byte) constants[71];
                            itemErrorData[constants[16]] = (byte) constants[3];
                            itemErrorData[constants[17]] = (byte) constants[23];
                            itemErrorData[constants[19]] = (byte) constants[3];
                            itemErrorData[constants[20]] = (byte) constants[4];
                            itemErrorData[constants[21]] = (byte) constants[3];
                            itemErrorData[constants[22]] = (byte) constants[18];
                            String itemErrorText = StringDecoder.decodeBytePairs(itemErrorData);
                            // This key has constants[97] slots, so its writes run through many
                            // index entries beyond the 24 used by the shorter keys.
                            byte[] itemErrorKey = new byte[constants[97]];
                            itemErrorKey[constants[3]] = (byte) constants[3];
                            itemErrorKey[constants[1]] = (byte) constants[50];
                            itemErrorKey[constants[5]] = (byte) constants[3];
                            itemErrorKey[constants[6]] = (byte) constants[98];
                            itemErrorKey[constants[8]] = (byte) constants[3];
                            itemErrorKey[constants[0]] = (byte) constants[36];
                            itemErrorKey[constants[10]] = (byte) constants[3];
                            itemErrorKey[constants[11]] = (byte) constants[99];
                            itemErrorKey[constants[13]] = (byte) constants[3];
                            itemErrorKey[constants[14]] = (byte) constants[80];
                            itemErrorKey[constants[16]] = (byte) constants[3];
                            itemErrorKey[constants[17]] = (byte) constants[73];
                            itemErrorKey[constants[19]] = (byte) constants[3];
                            itemErrorKey[constants[20]] = (byte) constants[9];
                            itemErrorKey[constants[21]] = (byte) constants[3];
                            itemErrorKey[constants[22]] = (byte) constants[39];
                            itemErrorKey[constants[2]] = (byte) constants[3];
                            itemErrorKey[constants[31]] = (byte) constants[100];
                            itemErrorKey[constants[32]] = (byte) constants[3];
                            itemErrorKey[constants[33]] = (byte) constants[7];
                            itemErrorKey[constants[34]] = (byte) constants[3];
                            itemErrorKey[constants[35]] = (byte) constants[26];
                            itemErrorKey[constants[37]] = (byte) constants[3];
                            itemErrorKey[constants[38]] = (byte) constants[75];
                            itemErrorKey[constants[40]] = (byte) constants[3];
                            itemErrorKey[constants[41]] = (byte) constants[95];
                            itemErrorKey[constants[43]] = (byte) constants[3];
                            itemErrorKey[constants[44]] = (byte) constants[101];
                            itemErrorKey[constants[45]] = (byte) constants[3];
                            itemErrorKey[constants[46]] = (byte) constants[81];
                            itemErrorKey[constants[48]] = (byte) constants[3];
                            itemErrorKey[constants[49]] = (byte) constants[36];
                            itemErrorKey[constants[51]] = (byte) constants[3];
                            itemErrorKey[constants[52]] = (byte) constants[72];
                            itemErrorKey[constants[54]] = (byte) constants[3];
                            itemErrorKey[constants[55]] = (byte) constants[50];
                            itemErrorKey[constants[56]] = (byte) constants[3];
                            itemErrorKey[constants[57]] = (byte) constants[79];
                            itemErrorKey[constants[58]] = (byte) constants[3];
                            itemErrorKey[constants[59]] = (byte) constants[92];
                            itemErrorKey[constants[60]] = (byte) constants[3];
                            itemErrorKey[constants[61]] = (byte) constants[76];
                            itemErrorKey[constants[62]] = (byte) constants[3];
                            itemErrorKey[constants[50]] = (byte) constants[78];
                            itemErrorKey[constants[63]] = (byte) constants[3];
                            itemErrorKey[constants[64]] = (byte) constants[25];
                            itemErrorKey[constants[66]] = (byte) constants[3];
                            itemErrorKey[constants[67]] = (byte) constants[86];
                            itemErrorKey[constants[12]] = (byte) constants[3];
                            itemErrorKey[constants[7]] = (byte) constants[97];
                            itemErrorKey[constants[47]] = (byte) constants[3];
                            itemErrorKey[constants[18]] = (byte) constants[102];
                            itemErrorKey[constants[4]] = (byte) constants[3];
                            itemErrorKey[constants[53]] = (byte) constants[4];
                            itemErrorKey[constants[23]] = (byte) constants[3];
                            itemErrorKey[constants[79]] = (byte) constants[91];
                            itemErrorKey[constants[15]] = (byte) constants[3];
                            itemErrorKey[constants[84]] = (byte) constants[25];
                            itemErrorKey[constants[103]] = (byte) constants[3];
                            itemErrorKey[constants[104]] = (byte) constants[36];
                            itemErrorKey[constants[105]] = (byte) constants[3];
                            itemErrorKey[constants[65]] = (byte) constants[106];
                            itemErrorKey[constants[107]] = (byte) constants[3];
                            itemErrorKey[constants[108]] = (byte) constants[94];
                            itemErrorKey[constants[109]] = (byte) constants[3];
                            itemErrorKey[constants[95]] = (byte) constants[96];
                            itemErrorKey[constants[106]] = (byte) constants[3];
                            itemErrorKey[constants[93]] = (byte) constants[9];
                            itemErrorKey[constants[110]] = (byte) constants[3];
                            itemErrorKey[constants[24]] = (byte) constants[94];
                            itemErrorKey[constants[111]] = (byte) constants[3];
                            itemErrorKey[constants[102]] = (byte) constants[87];
                            itemErrorKey[constants[42]] = (byte) constants[3];
                            itemErrorKey[constants[73]] = (byte) constants[67];
                            itemErrorKey[constants[112]] = (byte) constants[3];
                            itemErrorKey[constants[113]] = (byte) constants[73];
                            itemErrorKey[constants[114]] = (byte) constants[3];
                            itemErrorKey[constants[26]] = (byte) constants[95];
                            itemErrorKey[constants[74]] = (byte) constants[3];
                            itemErrorKey[constants[77]] = (byte) constants[15];
                            itemErrorKey[constants[28]] = (byte) constants[3];
                            itemErrorKey[constants[82]] = (byte) constants[47];
                            itemErrorKey[constants[39]] = (byte) constants[3];
                            itemErrorKey[constants[30]] = (byte) constants[80];
                            itemErrorKey[constants[90]] = (byte) constants[3];
                            itemErrorKey[constants[88]] = (byte) constants[88];
                            itemErrorKey[constants[85]] = (byte) constants[3];
                            itemErrorKey[constants[115]] = (byte) constants[65];
                            // If building this message or showAlert throws, the exception is still
                            // inside the socket try, so it reaches the connect-error catch below.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(itemErrorText, StringDecoder.decodeBytePairs(itemErrorKey)));
                        }
                    } else {
                        // On a mismatch the server's next line becomes the alert text and the pass
                        // ends. authenticated is now false, so the next pass sends the
                        // serverAddress line again. A null line is passed to showAlert unchecked.
                        GameCanvas.showAlert(bufferedReader.readLine());
                    }
                } catch (Exception e) {
                    // The stack trace is printed before the alert is built. This catch receives
                    // failures from opening the connection, from reading and splitting before the
                    // item-table try, from the mismatch alert and from the item-error alert
                    // itself.
                    e.printStackTrace();
                    byte[] connectErrorData = new byte[constants[2]];
                    connectErrorData[constants[3]] = (byte) constants[3];
                    connectErrorData[constants[1]] = (byte) constants[84];
                    connectErrorData[constants[5]] = (byte) constants[3];
                    connectErrorData[constants[6]] = (byte) constants[47];
                    connectErrorData[constants[8]] = (byte) constants[3];
                    connectErrorData[constants[0]] = (byte) constants[4];
                    connectErrorData[constants[10]] = (byte) constants[3];
                    connectErrorData[constants[11]] = (byte) constants[71];
                    connectErrorData[constants[13]] = (byte) constants[3];
                    connectErrorData[constants[14]] = (byte) constants[89];
                    connectErrorData[constants[16]] = (byte) constants[3];
                    connectErrorData[constants[17]] = (byte) constants[69];
                    connectErrorData[constants[19]] = (byte) constants[3];
                    connectErrorData[constants[20]] = (byte) constants[53];
                    connectErrorData[constants[21]] = (byte) constants[3];
                    connectErrorData[constants[22]] = (byte) constants[84];
                    // The message is built only after a failure, so every failure repeats the
                    // decoding and decryption.
                    String connectErrorText = StringDecoder.decodeBytePairs(connectErrorData);
                    // This key has constants[101] slots and uses the longest run of index entries
                    // in the method.
                    byte[] connectErrorKey = new byte[constants[101]];
                    connectErrorKey[constants[3]] = (byte) constants[3];
                    connectErrorKey[constants[1]] = (byte) constants[25];
                    connectErrorKey[constants[5]] = (byte) constants[3];
                    connectErrorKey[constants[6]] = (byte) constants[98];
                    connectErrorKey[constants[8]] = (byte) constants[3];
                    connectErrorKey[constants[0]] = (byte) constants[101];
                    connectErrorKey[constants[10]] = (byte) constants[3];
                    connectErrorKey[constants[11]] = (byte) constants[111];
                    connectErrorKey[constants[13]] = (byte) constants[3];
                    connectErrorKey[constants[14]] = (byte) constants[36];
                    connectErrorKey[constants[16]] = (byte) constants[3];
                    connectErrorKey[constants[17]] = (byte) constants[75];
                    connectErrorKey[constants[19]] = (byte) constants[3];
                    connectErrorKey[constants[20]] = (byte) constants[111];
                    connectErrorKey[constants[21]] = (byte) constants[3];
                    connectErrorKey[constants[22]] = (byte) constants[83];
                    connectErrorKey[constants[2]] = (byte) constants[3];
                    connectErrorKey[constants[31]] = (byte) constants[36];
                    connectErrorKey[constants[32]] = (byte) constants[3];
                    connectErrorKey[constants[33]] = (byte) constants[102];
                    connectErrorKey[constants[34]] = (byte) constants[3];
                    connectErrorKey[constants[35]] = (byte) constants[76];
                    connectErrorKey[constants[37]] = (byte) constants[3];
                    connectErrorKey[constants[38]] = (byte) constants[102];
                    connectErrorKey[constants[40]] = (byte) constants[3];
                    connectErrorKey[constants[41]] = (byte) constants[28];
                    connectErrorKey[constants[43]] = (byte) constants[3];
                    connectErrorKey[constants[44]] = (byte) constants[94];
                    connectErrorKey[constants[45]] = (byte) constants[3];
                    connectErrorKey[constants[46]] = (byte) constants[83];
                    connectErrorKey[constants[48]] = (byte) constants[3];
                    connectErrorKey[constants[49]] = (byte) constants[96];
                    connectErrorKey[constants[51]] = (byte) constants[3];
                    connectErrorKey[constants[52]] = (byte) constants[100];
                    connectErrorKey[constants[54]] = (byte) constants[3];
                    connectErrorKey[constants[55]] = (byte) constants[53];
                    connectErrorKey[constants[56]] = (byte) constants[3];
                    connectErrorKey[constants[57]] = (byte) constants[80];
                    connectErrorKey[constants[58]] = (byte) constants[3];
                    connectErrorKey[constants[59]] = (byte) constants[67];
                    connectErrorKey[constants[60]] = (byte) constants[3];
                    connectErrorKey[constants[61]] = (byte) constants[100];
                    connectErrorKey[constants[62]] = (byte) constants[3];
                    connectErrorKey[constants[50]] = (byte) constants[94];
                    connectErrorKey[constants[63]] = (byte) constants[3];
                    connectErrorKey[constants[64]] = (byte) constants[94];
                    connectErrorKey[constants[66]] = (byte) constants[3];
                    connectErrorKey[constants[67]] = (byte) constants[77];
                    connectErrorKey[constants[12]] = (byte) constants[3];
                    connectErrorKey[constants[7]] = (byte) constants[12];
                    connectErrorKey[constants[47]] = (byte) constants[3];
                    connectErrorKey[constants[18]] = (byte) constants[9];
                    connectErrorKey[constants[4]] = (byte) constants[3];
                    connectErrorKey[constants[53]] = (byte) constants[74];
                    connectErrorKey[constants[23]] = (byte) constants[3];
                    connectErrorKey[constants[79]] = (byte) constants[97];
                    connectErrorKey[constants[15]] = (byte) constants[3];
                    connectErrorKey[constants[84]] = (byte) constants[86];
                    connectErrorKey[constants[103]] = (byte) constants[3];
                    connectErrorKey[constants[104]] = (byte) constants[116];
                    connectErrorKey[constants[105]] = (byte) constants[3];
                    connectErrorKey[constants[65]] = (byte) constants[25];
                    connectErrorKey[constants[107]] = (byte) constants[3];
                    connectErrorKey[constants[108]] = (byte) constants[90];
                    connectErrorKey[constants[109]] = (byte) constants[3];
                    connectErrorKey[constants[95]] = (byte) constants[79];
                    connectErrorKey[constants[106]] = (byte) constants[3];
                    connectErrorKey[constants[93]] = (byte) constants[115];
                    connectErrorKey[constants[110]] = (byte) constants[3];
                    connectErrorKey[constants[24]] = (byte) constants[83];
                    connectErrorKey[constants[111]] = (byte) constants[3];
                    connectErrorKey[constants[102]] = (byte) constants[112];
                    connectErrorKey[constants[42]] = (byte) constants[3];
                    connectErrorKey[constants[73]] = (byte) constants[80];
                    connectErrorKey[constants[112]] = (byte) constants[3];
                    connectErrorKey[constants[113]] = (byte) constants[101];
                    connectErrorKey[constants[114]] = (byte) constants[3];
                    connectErrorKey[constants[26]] = (byte) constants[102];
                    connectErrorKey[constants[74]] = (byte) constants[3];
                    connectErrorKey[constants[77]] = (byte) constants[112];
                    connectErrorKey[constants[28]] = (byte) constants[3];
                    connectErrorKey[constants[82]] = (byte) constants[9];
                    connectErrorKey[constants[39]] = (byte) constants[3];
                    connectErrorKey[constants[30]] = (byte) constants[15];
                    connectErrorKey[constants[90]] = (byte) constants[3];
                    connectErrorKey[constants[88]] = (byte) constants[95];
                    connectErrorKey[constants[85]] = (byte) constants[3];
                    connectErrorKey[constants[115]] = (byte) constants[87];
                    connectErrorKey[constants[97]] = (byte) constants[3];
                    connectErrorKey[constants[117]] = (byte) constants[99];
                    connectErrorKey[constants[72]] = (byte) constants[3];
                    connectErrorKey[constants[118]] = (byte) constants[97];
                    connectErrorKey[constants[119]] = (byte) constants[3];
                    connectErrorKey[constants[120]] = (byte) constants[94];
                    connectErrorKey[constants[121]] = (byte) constants[3];
                    connectErrorKey[constants[122]] = (byte) constants[113];
                    connectErrorKey[constants[123]] = (byte) constants[3];
                    connectErrorKey[constants[69]] = (byte) constants[88];
                    connectErrorKey[constants[9]] = (byte) constants[3];
                    connectErrorKey[constants[89]] = (byte) constants[102];
                    connectErrorKey[constants[70]] = (byte) constants[3];
                    connectErrorKey[constants[92]] = (byte) constants[98];
                    connectErrorKey[constants[71]] = (byte) constants[3];
                    connectErrorKey[constants[27]] = (byte) constants[82];
                    connectErrorKey[constants[25]] = (byte) constants[3];
                    connectErrorKey[constants[99]] = (byte) constants[25];
                    connectErrorKey[constants[91]] = (byte) constants[3];
                    connectErrorKey[constants[78]] = (byte) constants[82];
                    connectErrorKey[constants[80]] = (byte) constants[3];
                    connectErrorKey[constants[76]] = (byte) constants[65];
                    connectErrorKey[constants[116]] = (byte) constants[3];
                    connectErrorKey[constants[87]] = (byte) constants[65];
                    // If this showAlert or the message building throws, the final catch swallows
                    // the exception and the loop goes on to its next pass.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorText, StringDecoder.decodeBytePairs(connectErrorKey)));
                }
            } catch (Exception e) {
                // ignored; the next attempt follows
            }
        }
    }

    /**
     * Runs from the static initializer and may be called again after clears(). It builds the table
     * before creating the queue, and each call replaces the queue with an empty one, dropping any
     * queued pieces.
     */
    public static void initialize() {
        // Must come first: every later use of the table, in onTick and runLoop, assumes it has
        // been filled.
        initConstants();
        queue = new ChatClient3();
    }

    /**
     * Wraps socket creation so that any failure, such as an unknown host or a refused connection,
     * yields null instead of an exception; a caller must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            // The constructor both resolves the host and connects, so it blocks until the
            // connection succeeds or fails.
            return new Socket(host, port);
        } catch (Exception e) {
            // The exception is dropped, so the caller cannot tell why the connection failed.
            return null;
        }
    }

    /**
     * Fills the 124-entry table that supplies every array size, index, byte value and the port
     * used in runLoop. Entries are shared across many strings, so changing one value alters
     * every ciphertext, key and index built from it. Entry 1 evaluates to 1 (" ".length()) and
     * entry 3 to 0 (x & ~x). The code relies on these as true, false and loop start, so both must
     * keep those values.
     */
    private static void initConstants() {
        // The table has 124 entries, indices 0 to 123; a read outside that range throws
        // ArrayIndexOutOfBoundsException. Each entry is computed from literals, and Java
        // precedence decides the value: + and - bind tighter than <<, << tighter than &, and &
        // tighter than ^.
        constants = new int[124];
        // 0xb3 ^ 0xb6 is 5. The same entry is the onTick threshold and the slot index 5 in every
        // data and key array, so changing it affects both.
        constants[0] = 0xb3 ^ 0xb6;
        // " ".length() is always 1; most entries below are built from it and from "   ".length(),
        // which is 3.
        constants[1] = " ".length();
        // Worked: 1 << 1 is 2, 1 << 2 is 4 and 1 << 4 is 16, the size of every data array in
        // runLoop.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // & binds tighter than ^ but looser than <<, so this is (9 << 2) & ~(9 << 2), that is 36 &
        // ~36, which is 0.
        constants[3] = (0x18 ^ 0x11) << (" ".length() << " ".length())
                & ~((0x91 ^ 0x98) << (" ".length() << " ".length()));
        constants[4] = ((0xce ^ 0xc3) << "   ".length() ^ (0x7d ^ 0x18)) << (" ".length() << " ".length());
        // 1 << 1 is 2 and "   ".length() is 3, the third and fourth slot indices in every array.
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = (0x22 ^ 0xb) << (" ".length() << " ".length()) ^ 88 + 115 - 108 + 54;
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = (0xdf ^ 0x8e ^ "   ".length() << (0x9c ^ 0x99)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        // Worked: (0xbd ^ 0xa2) is 31, 31 << 1 is 62, (0xae ^ 0x97) is 57, and 62 ^ 57 is 7, the
        // eighth slot index.
        constants[11] = (0xbd ^ 0xa2) << " ".length() ^ (0xae ^ 0x97);
        // 3 << 4 is 48, the size of hostKey.
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x2e ^ 0x35) << " ".length() ^ (0x54 ^ 0x6b);
        constants[15] = (0x42 ^ 0x45) << "   ".length();
        constants[16] = (0xc6 ^ 0xc3) << " ".length();
        constants[17] = 0x2d ^ 0x26;
        constants[18] = 0xa5 ^ 0x96;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xba ^ 0xb7;
        constants[21] = (0x9b ^ 0x9c) << " ".length();
        constants[22] = 0x36 ^ 0x39;
        constants[23] = (0x98 ^ 0x83) << " ".length();
        constants[24] = 0x6a ^ 0x2f;
        constants[25] = (0xa7 ^ 0xaa) << "   ".length();
        constants[26] = 0x7c ^ 0x31;
        constants[27] = (0x31 ^ 0x3e) << "   ".length() ^ (0x52 ^ 0x4d);
        constants[28] = (0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0xf9 ^ 0x8c;
        constants[30] = 0x11 ^ 0x42;
        constants[31] = 0x28 ^ 0x39;
        constants[32] = (0xcc ^ 0xc5) << " ".length();
        constants[33] = 0x55 ^ 0x46;
        constants[34] = (0x72 ^ 0x77) << (" ".length() << " ".length());
        constants[35] = (2 ^ 0x2f) << (" ".length() << " ".length()) ^ 53 + 150 - 80 + 38;
        constants[36] = (0xba ^ 0x81) << " ".length();
        constants[37] = (65 + 52 - -18 + 18 ^ (0xec ^ 0xa5) << " ".length()) << " ".length();
        constants[38] = 59 + 59 - -45 + 16 ^ (0x18 ^ 0x31) << (" ".length() << " ".length());
        constants[39] = ((0xa ^ 0x43) << " ".length() ^ 145 + 19 - 46 + 69) << " ".length();
        // 3 << 3 is 24, the size of the charset, reply, separator and delimiter keys.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xe5 ^ 0xc0 ^ (0x78 ^ 0x77) << (" ".length() << " ".length());
        constants[42] = (52 + 120 - 128 + 131 ^ (0x70 ^ 0x23) << " ".length()) << "   ".length();
        constants[43] = ((0x5e ^ 0x5b) << (" ".length() << " ".length()) ^ (0xb5 ^ 0xac)) << " ".length();
        constants[44] = 0x16 ^ 0xd;
        // Shows & before ^: 0x41 ^ 0x46 is 7, 1 << 2 is 4, 4 & ~4 is 0, 7 ^ 0 is 7, and 7 << 2 is
        // 28.
        constants[45] = (0x41 ^ 0x46
                ^ " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[46] = (0x8b ^ 0xb6) << " ".length() ^ (0x5d ^ 0x3a);
        constants[47] = (0x18 ^ 1) << " ".length();
        constants[48] = (0x4d ^ 0x42) << " ".length();
        constants[49] = 0x2e ^ 0x31;
        constants[50] = 0x2a ^ 1;
        constants[51] = " ".length() << (0x6c ^ 0x69);
        constants[52] = 0x63 ^ 0x42;
        constants[53] = (0x18 ^ 0x23) << " ".length() ^ (0x17 ^ 0x54);
        constants[54] = (0x50 ^ 0x41) << " ".length();
        constants[55] = 94 + 107 - 119 + 53 ^ (0x59 ^ 0x70) << (" ".length() << " ".length());
        constants[56] = (0x70 ^ 0x79) << (" ".length() << " ".length());
        constants[57] = 0x8c ^ 0x9b ^ (0x5a ^ 0x43) << " ".length();
        constants[58] = ((0x3e ^ 0x19) << " ".length() ^ (0x78 ^ 0x25)) << " ".length();
        constants[59] = " ".length() << (8 ^ 0xf) ^ 48 + 1 - -47 + 71;
        constants[60] = (0x6f ^ 0x6a) << "   ".length();
        constants[61] = 0x89 ^ 0xa0;
        constants[62] = (38 + 71 - 49 + 83 ^ (0x8a ^ 0xc7) << " ".length()) << " ".length();
        constants[63] = (0x74 ^ 0x7f) << (" ".length() << " ".length());
        constants[64] = 0x63 ^ 0x4e;
        constants[65] = 0xa8 ^ 0x95;
        constants[66] = ("   ".length() << (0x9f ^ 0x9a) ^ (0x5b ^ 0x2c)) << " ".length();
        constants[67] = 0x34 ^ 0x1b;
        // + and - are summed first and the total is then shifted left by 1 << (1 << 1), that is 4;
        // this entry is the port and is never cast to byte.
        constants[68] = 263 + 210 - 456 + 488 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 245 + 79 - 103 + 32 ^ (0x50 ^ 0x77) << (" ".length() << " ".length());
        constants[70] = (0x43 ^ 0x5a) << (" ".length() << " ".length());
        constants[71] = ((0x2b ^ 0x38) << " ".length() ^ (0xa2 ^ 0xb7)) << " ".length();
        constants[72] = (0x16 ^ 0x3b) << " ".length();
        constants[73] = (0x34 ^ 0x49) << " ".length() ^ 150 + 71 - 142 + 100;
        constants[74] = (0x58 ^ 0x7f) << " ".length();
        constants[75] = ((0x9d ^ 0x8e) << " ".length() ^ (0 ^ 0x1f)) << " ".length();
        constants[76] = (0x9e ^ 0x89) << " ".length() ^ (0xe9 ^ 0xaa);
        constants[77] = (0x87 ^ 0x98) << " ".length() ^ (0x6e ^ 0x1f);
        constants[78] = 0xe6 ^ 0x8d;
        constants[79] = 0x6e ^ 0x45 ^ (0x70 ^ 0x77) << (" ".length() << " ".length());
        constants[80] = ((0xc0 ^ 0xc7) << "   ".length() ^ (0xc ^ 0x2f)) << (" ".length() << " ".length());
        constants[81] = 0x13 ^ 0x60;
        constants[82] = 0x21 ^ 0x70;
        constants[83] = 5 ^ 0x72;
        constants[84] = 0x79 ^ 0x36 ^ (0xa0 ^ 0x9b) << " ".length();
        constants[85] = ((0xa6 ^ 0xad) << " ".length() ^ (0x4b ^ 0x76)) << " ".length();
        constants[86] = 6 ^ 0x7f;
        constants[87] = 0xab ^ 0xc4;
        constants[88] = 0x97 ^ 0xc2;
        constants[89] = 0x20 ^ 0x43;
        constants[90] = (103 + 114 - 82 + 10 ^ (0x8a ^ 0xab) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[91] = ((0x5b ^ 0x16) << " ".length() ^ 126 + 11 - 118 + 156) << " ".length();
        constants[92] = (0x7b ^ 0x68) << (" ".length() << " ".length()) ^ (0x5b ^ 0x72);
        constants[93] = (4 ^ 0x19) << " ".length() ^ (0x6c ^ 0x15);
        constants[94] = (0x24 ^ 0x1d) << (" ".length() << " ".length()) ^ 129 + 99 - 227 + 148;
        constants[95] = 0x7f ^ 0x4c ^ (8 ^ 0x31) << " ".length();
        constants[96] = (0x82 ^ 0x89 ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
        constants[97] = ((0x63 ^ 0x4c) << (" ".length() << " ".length()) ^ 70 + 139 - 92 + 66) << "   ".length();
        constants[98] = (54 + 73 - 124 + 218 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[99] = 14 + 40 - 20 + 163 ^ (0xaf ^ 0x84) << (" ".length() << " ".length());
        constants[100] = (0x2c ^ 0x31 ^ " ".length() << (0xc6 ^ 0xc3)) << " ".length();
        constants[101] = (0x8f ^ 0x88 ^ (0x99 ^ 0x90) << " ".length() & ~((0xcc ^ 0xc5) << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 138 + 150 - 260 + 183 ^ (0x6b ^ 0x4e) << (" ".length() << " ".length());
        constants[103] = (0x7d ^ 0x60) << " ".length();
        constants[104] = 164 + 34 - 59 + 36 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length());
        constants[105] = (0xcd ^ 0xc2) << (" ".length() << " ".length());
        constants[106] = ((0x32 ^ 0x6b) << " ".length() ^ 81 + 40 - 30 + 56) << " ".length();
        constants[107] = (0x9e ^ 0x81) << " ".length();
        constants[108] = 0xb6 ^ 0x83 ^ (0x4e ^ 0x4b) << " ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x5a ^ 0x4b) << (" ".length() << " ".length());
        constants[111] = (0 ^ 0x45 ^ (0x2a ^ 0x19) << " ".length()) << " ".length();
        constants[112] = ((0x44 ^ 0x51) << " ".length() ^ (0x4d ^ 0x42)) << " ".length();
        constants[113] = 57 + 78 - -84 + 18 ^ (0xc6 ^ 0x95) << " ".length();
        constants[114] = (0x57 ^ 0x44) << (" ".length() << " ".length());
        constants[115] = 0x17 ^ 0x40;
        constants[116] = (" ".length() ^ (0x2e ^ 0x35) << " ".length()) << " ".length();
        constants[117] = (0x46 ^ 0x75) << " ".length() ^ (0xa3 ^ 0x9c);
        constants[118] = 61 + 53 - 88 + 177 ^ (0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()));
        constants[119] = (0xbe ^ 0xa9) << (" ".length() << " ".length());
        constants[120] = (6 ^ 3) << (" ".length() << " ".length()) ^ (0x76 ^ 0x3f);
        constants[121] = ((0xa1 ^ 0xb0) << " ".length() ^ (0x97 ^ 0x9a)) << " ".length();
        constants[122] = 0xf5 ^ 0x96 ^ (0xa1 ^ 0xae) << (" ".length() << " ".length());
        // 0xaa ^ 0xaf is 5, so this is 3 << 5; it is the last table entry.
        constants[123] = "   ".length() << (0xaa ^ 0xaf);
    }

    /**
     * Resets every static, including the table itself. Until initialize runs again, onTick and
     * runLoop throw NullPointerException on the first table read, and queue.addElement would
     * fail on the null queue.
     */
    public static void clears() {
        // Setting running to false makes a runLoop already inside its loop stop at the next
        // condition check. A pass still in progress first reads the null table, throws
        // NullPointerException and is swallowed by the final catch, unless initialize has run
        // again in the meantime.
        counter = 0;
        running = false;
        // With authenticated false, the next runLoop after initialize sends the serverAddress line
        // again.
        authenticated = false;
        // The queue is dropped rather than emptied; initialize creates a new one.
        queue = null;
        // With greeted false, the next runLoop shows the waiting screen again until a
        // serverAddress line is sent.
        greeted = false;
        constants = null;
    }
}
