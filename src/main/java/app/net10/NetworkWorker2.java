/*
 * Implements two network jobs for a game client. run() either walks the player toward the nearest
 * actor or looks up a slot through NetworkClient3, then sends this worker's port and that slot
 * through ServerLink5. pollLoop is a retry loop: each pass opens a fresh socket to an address
 * built at runtime. Before login it sends the connect-screen address, then compares the server's
 * status line with an expected reply. On a match it reads a header, a counted body, a footer, a
 * server list and a message list into shared vectors and AppMidlet record arrays, then enters the
 * lobby. The static flags running, loggedIn and sentHello are shared with other classes, and every
 * index, length and stored byte here reads the constants table that the static initializer fills.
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
 * Each instance holds only its port; everything else it reads or writes is static, so several
 * workers with different ports act on the same player, settings and link.
 */
public final class NetworkWorker2 implements Runnable
{
    /**
     * pollLoop keeps polling while this is true. Outside code must set it before calling pollLoop.
     * After a successful lobby setup it is reassigned from constants[13], and clears() resets it
     * to false.
     */
    public static boolean running;
    /**
     * Rewritten on every pass that reaches the status line, so a later mismatching reply drops it
     * back to false and the next pass sends the connect-screen address again.
     */
    public static boolean loggedIn;
    /**
     * Gets one trimmed entry per part of the server's message list. It is created in cinitclone
     * and set to null by clears, and passes only append to it.
     */
    public static ChatClient3 messages;
    /**
     * While false, each pass shows the waiting screen before its delay. It becomes true once the
     * connect-screen address has been written to a socket.
     */
    public static boolean sentHello;
    /**
     * Sent as the first value of every pair that run() hands to ServerLink5.sendBytePair; it never
     * changes after construction.
     */
    private final int port;
    /**
     * Shared lookup table read by every method here except the predicates. It is null before
     * cinitclone runs and after clears.
     */
    private static int[] constants;
    
    /**
     * Package-private, so only classes in this package create workers; it stores the port and does
     * nothing else.
     */
    NetworkWorker2(final int port) {
        this.port = port;
    }
    
    @Override
    public final void run() {
        // The lookup kind comes from constants[0]. The result may be null, and that case is
        // handled by the else branch below rather than skipped.
        final Actor closestEnemy = Viewport.findClosest(constants[0]);
        // Starts at -1. On the actor branch nothing changes it, so the pair sent at the end
        // carries -1 as its slot.
        int slot = constants[1];
        // The actor branch needs both a found actor and a state different from constants[2]. A
        // found actor in that state goes to the mode and slot branch, the same as no actor at all.
        if (isNotNull(closestEnemy) && notEquals(closestEnemy.state, constants[2])) {
            // Both halves test the same thing: a gap larger than constants[3] on an axis. For
            // example, with constants[3] equal to 7, a horizontal gap of 8 makes the first test
            // false, its negation true, and the player moves. Gaps of 7 and 3 on the two axes
            // cause no move.
            if (!isAtMost(Math.abs(closestEnemy.posX - Session.current().posX), constants[3]) || isGreater(Math.abs(closestEnemy.posY - Session.current().posY), constants[3])) {
                // Moves to the actor's exact coordinates. Execution still falls through to the
                // send below, so a move and a send happen in the same call.
                Session.moveTo(closestEnemy.posX, closestEnemy.posY);
            }
        }
        else {
            // Returns at once unless Settings.mode equals one of the six values constants[4]
            // through constants[9]. In that case nothing is sent and there is no 100 ms pause.
            if (notEquals(Settings.mode, constants[4]) && notEquals(Settings.mode, constants[5]) && notEquals(Settings.mode, constants[6]) && notEquals(Settings.mode, constants[7]) && notEquals(Settings.mode, constants[8]) && notEquals(Settings.mode, constants[9])) {
                return;
            }
            // constants[10] is tried first. The fallback lookup inside the next condition only
            // runs when this result is negative, because && stops after a false left side.
            slot = NetworkClient3.indexOf(constants[10]);
            // Reassigns slot inside the test, so a successful second lookup replaces the negative
            // first result. Only when both lookups are negative does run() return without sending.
            if (isNegative(slot) && isNegative(slot = NetworkClient3.indexOf(constants[11]))) {
                return;
            }
        }
        // Reached in two cases: the actor branch, whether or not the player moved, with slot -1;
        // or the mode branch with a non-negative slot found by either lookup.
        ServerLink5.getInstance().sendBytePair(this.port, slot);
        try {
            // Holds the calling thread for 100 ms after each send, so a caller that invokes run()
            // back to back sends at most about ten pairs a second per worker.
            Thread.sleep(100L);
        }
        catch (InterruptedException e) {
            // An interrupt during the pause is only logged and run() returns normally, so the
            // caller is not told that the pause was cut short.
            e.printStackTrace();
        }
    }
    
    // Encoded strings are rebuilt from the constant table and decoded through StringCipher.
    public static void pollLoop() {
        // Rechecked before every pass, so clearing running from another thread ends the method
        // only after the current pass, including its delay, has finished.
        while (isNonZero(NetworkWorker2.running ? 1 : 0)) {
            try {
                if (isZero(NetworkWorker2.sentHello ? 1 : 0)) {
                    // Runs on every pass until sentHello is set, so the waiting screen is shown
                    // again after each failed connection that occurs before the first address is
                    // sent.
                    GameCanvas.showWaiting();
                }
                // The delay comes before the connection on every pass, including the first. It
                // also spaces out retries after failures, because both catch blocks let the loop
                // continue.
                Thread.sleep(3120L);
                // Key arrays are sized by constants[12], which is 16. Each of the eight pairs puts
                // constants[13] at the first position and a value at the second, and the whole
                // array then goes to StringDecoder.decodeBytePairs.
                final byte[] addressKeyBytes = new byte[constants[12]];
                addressKeyBytes[constants[13]] = (byte) constants[13]; addressKeyBytes[constants[14]] = (byte) constants[15];
                addressKeyBytes[constants[16]] = (byte) constants[13]; addressKeyBytes[constants[17]] = (byte) constants[18];
                addressKeyBytes[constants[19]] = (byte) constants[13]; addressKeyBytes[constants[20]] = (byte) constants[21];
                addressKeyBytes[constants[22]] = (byte) constants[13]; addressKeyBytes[constants[23]] = (byte) constants[24];
                addressKeyBytes[constants[25]] = (byte) constants[13]; addressKeyBytes[constants[26]] = (byte) constants[27];
                addressKeyBytes[constants[28]] = (byte) constants[13]; addressKeyBytes[constants[29]] = (byte) constants[30];
                addressKeyBytes[constants[31]] = (byte) constants[13]; addressKeyBytes[constants[0]] = (byte) constants[30];
                addressKeyBytes[constants[32]] = (byte) constants[13]; addressKeyBytes[constants[2]] = (byte) constants[33];
                // The key text only decodes the address below. It is rebuilt on every pass rather
                // than cached.
                final String addressKey = StringDecoder.decodeBytePairs(addressKeyBytes);
                // The address array has constants[24] entries, which is 48, filled as 24 pairs in
                // the same first-byte-then-value layout as the key.
                final byte[] addressBytes = new byte[constants[24]];
                addressBytes[constants[13]] = (byte) constants[13]; addressBytes[constants[14]] = (byte) constants[34];
                addressBytes[constants[16]] = (byte) constants[13]; addressBytes[constants[17]] = (byte) constants[35];
                addressBytes[constants[19]] = (byte) constants[13]; addressBytes[constants[20]] = (byte) constants[36];
                addressBytes[constants[22]] = (byte) constants[13]; addressBytes[constants[23]] = (byte) constants[5];
                addressBytes[constants[25]] = (byte) constants[13]; addressBytes[constants[26]] = (byte) constants[37];
                addressBytes[constants[28]] = (byte) constants[13]; addressBytes[constants[29]] = (byte) constants[38];
                addressBytes[constants[31]] = (byte) constants[13]; addressBytes[constants[0]] = (byte) constants[39];
                addressBytes[constants[32]] = (byte) constants[13]; addressBytes[constants[2]] = (byte) constants[33];
                addressBytes[constants[12]] = (byte) constants[13]; addressBytes[constants[40]] = (byte) constants[27];
                addressBytes[constants[41]] = (byte) constants[13]; addressBytes[constants[42]] = (byte) constants[15];
                addressBytes[constants[43]] = (byte) constants[13]; addressBytes[constants[44]] = (byte) constants[45];
                addressBytes[constants[3]] = (byte) constants[13]; addressBytes[constants[46]] = (byte) constants[47];
                addressBytes[constants[48]] = (byte) constants[13]; addressBytes[constants[49]] = (byte) constants[50];
                addressBytes[constants[51]] = (byte) constants[13]; addressBytes[constants[52]] = (byte) constants[45];
                addressBytes[constants[53]] = (byte) constants[13]; addressBytes[constants[54]] = (byte) constants[55];
                addressBytes[constants[56]] = (byte) constants[13]; addressBytes[constants[57]] = (byte) constants[58];
                addressBytes[constants[59]] = (byte) constants[13]; addressBytes[constants[60]] = (byte) constants[61];
                addressBytes[constants[62]] = (byte) constants[13]; addressBytes[constants[11]] = (byte) constants[37];
                addressBytes[constants[63]] = (byte) constants[13]; addressBytes[constants[10]] = (byte) constants[50];
                addressBytes[constants[64]] = (byte) constants[13]; addressBytes[constants[65]] = (byte) constants[18];
                addressBytes[constants[66]] = (byte) constants[13]; addressBytes[constants[67]] = (byte) constants[45];
                addressBytes[constants[68]] = (byte) constants[13]; addressBytes[constants[58]] = (byte) constants[5];
                addressBytes[constants[69]] = (byte) constants[13]; addressBytes[constants[70]] = (byte) constants[71];
                addressBytes[constants[72]] = (byte) constants[13]; addressBytes[constants[73]] = (byte) constants[71];
                // The decoded address bytes are passed with the key through decryptBlowfish. An
                // exception here skips the socket entirely and is caught by the outer catch, which
                // silently retries.
                final String address = StringDecoder.decryptBlowfish(addressKey, StringDecoder.decodeBytePairs(addressBytes));
                // A fixed port read from the table, so every pass connects to the same address and
                // port.
                final int port = constants[74];
                // try-with-resources closes the socket at the end of each pass, whether it
                // succeeds or throws. If openSocket returned null, no close is attempted, and the
                // first stream call throws into the catch below.
                try (final Socket socket = SocketFactory.openSocket(address, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The writer's charset name is built from a 16-entry key and a 24-entry value
                    // array (constants[48] is 24), then decrypted. An unknown charset name makes
                    // OutputStreamWriter throw, which shows the connection-failure alert.
                    final byte[] writerCharsetKeyBytes = new byte[constants[12]];
                    writerCharsetKeyBytes[constants[13]] = (byte) constants[13]; writerCharsetKeyBytes[constants[14]] = (byte) constants[30];
                    writerCharsetKeyBytes[constants[16]] = (byte) constants[13]; writerCharsetKeyBytes[constants[17]] = (byte) constants[75];
                    writerCharsetKeyBytes[constants[19]] = (byte) constants[13]; writerCharsetKeyBytes[constants[20]] = (byte) constants[76];
                    writerCharsetKeyBytes[constants[22]] = (byte) constants[13]; writerCharsetKeyBytes[constants[23]] = (byte) constants[30];
                    writerCharsetKeyBytes[constants[25]] = (byte) constants[13]; writerCharsetKeyBytes[constants[26]] = (byte) constants[24];
                    writerCharsetKeyBytes[constants[28]] = (byte) constants[13]; writerCharsetKeyBytes[constants[29]] = (byte) constants[30];
                    writerCharsetKeyBytes[constants[31]] = (byte) constants[13]; writerCharsetKeyBytes[constants[0]] = (byte) constants[18];
                    writerCharsetKeyBytes[constants[32]] = (byte) constants[13]; writerCharsetKeyBytes[constants[2]] = (byte) constants[77];
                    final String writerCharsetKey = StringDecoder.decodeBytePairs(writerCharsetKeyBytes);
                    final byte[] writerCharsetBytes = new byte[constants[48]];
                    writerCharsetBytes[constants[13]] = (byte) constants[13]; writerCharsetBytes[constants[14]] = (byte) constants[58];
                    writerCharsetBytes[constants[16]] = (byte) constants[13]; writerCharsetBytes[constants[17]] = (byte) constants[78];
                    writerCharsetBytes[constants[19]] = (byte) constants[13]; writerCharsetBytes[constants[20]] = (byte) constants[79];
                    writerCharsetBytes[constants[22]] = (byte) constants[13]; writerCharsetBytes[constants[23]] = (byte) constants[76];
                    writerCharsetBytes[constants[25]] = (byte) constants[13]; writerCharsetBytes[constants[26]] = (byte) constants[80];
                    writerCharsetBytes[constants[28]] = (byte) constants[13]; writerCharsetBytes[constants[29]] = (byte) constants[81];
                    writerCharsetBytes[constants[31]] = (byte) constants[13]; writerCharsetBytes[constants[0]] = (byte) constants[27];
                    writerCharsetBytes[constants[32]] = (byte) constants[13]; writerCharsetBytes[constants[2]] = (byte) constants[82];
                    writerCharsetBytes[constants[12]] = (byte) constants[13]; writerCharsetBytes[constants[40]] = (byte) constants[83];
                    writerCharsetBytes[constants[41]] = (byte) constants[13]; writerCharsetBytes[constants[42]] = (byte) constants[61];
                    writerCharsetBytes[constants[43]] = (byte) constants[13]; writerCharsetBytes[constants[44]] = (byte) constants[84];
                    writerCharsetBytes[constants[3]] = (byte) constants[13]; writerCharsetBytes[constants[46]] = (byte) constants[71];
                    // Autoflush is constants[14] != 0. constants[14] is 1, so autoflush is on and
                    // each println goes out at once, before the blocking readLine below waits for
                    // the reply.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.decodeBytePairs(writerCharsetBytes))), constants[14] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // The reader's key and value arrays are filled from exactly the same constants
                    // as the writer's, so both directions of the socket use one charset.
                    final byte[] readerCharsetKeyBytes = new byte[constants[12]];
                    readerCharsetKeyBytes[constants[13]] = (byte) constants[13]; readerCharsetKeyBytes[constants[14]] = (byte) constants[30];
                    readerCharsetKeyBytes[constants[16]] = (byte) constants[13]; readerCharsetKeyBytes[constants[17]] = (byte) constants[75];
                    readerCharsetKeyBytes[constants[19]] = (byte) constants[13]; readerCharsetKeyBytes[constants[20]] = (byte) constants[76];
                    readerCharsetKeyBytes[constants[22]] = (byte) constants[13]; readerCharsetKeyBytes[constants[23]] = (byte) constants[30];
                    readerCharsetKeyBytes[constants[25]] = (byte) constants[13]; readerCharsetKeyBytes[constants[26]] = (byte) constants[24];
                    readerCharsetKeyBytes[constants[28]] = (byte) constants[13]; readerCharsetKeyBytes[constants[29]] = (byte) constants[30];
                    readerCharsetKeyBytes[constants[31]] = (byte) constants[13]; readerCharsetKeyBytes[constants[0]] = (byte) constants[18];
                    readerCharsetKeyBytes[constants[32]] = (byte) constants[13]; readerCharsetKeyBytes[constants[2]] = (byte) constants[77];
                    final String readerCharsetKey = StringDecoder.decodeBytePairs(readerCharsetKeyBytes);
                    final byte[] readerCharsetBytes = new byte[constants[48]];
                    readerCharsetBytes[constants[13]] = (byte) constants[13]; readerCharsetBytes[constants[14]] = (byte) constants[58];
                    readerCharsetBytes[constants[16]] = (byte) constants[13]; readerCharsetBytes[constants[17]] = (byte) constants[78];
                    readerCharsetBytes[constants[19]] = (byte) constants[13]; readerCharsetBytes[constants[20]] = (byte) constants[79];
                    readerCharsetBytes[constants[22]] = (byte) constants[13]; readerCharsetBytes[constants[23]] = (byte) constants[76];
                    readerCharsetBytes[constants[25]] = (byte) constants[13]; readerCharsetBytes[constants[26]] = (byte) constants[80];
                    readerCharsetBytes[constants[28]] = (byte) constants[13]; readerCharsetBytes[constants[29]] = (byte) constants[81];
                    readerCharsetBytes[constants[31]] = (byte) constants[13]; readerCharsetBytes[constants[0]] = (byte) constants[27];
                    readerCharsetBytes[constants[32]] = (byte) constants[13]; readerCharsetBytes[constants[2]] = (byte) constants[82];
                    readerCharsetBytes[constants[12]] = (byte) constants[13]; readerCharsetBytes[constants[40]] = (byte) constants[83];
                    readerCharsetBytes[constants[41]] = (byte) constants[13]; readerCharsetBytes[constants[42]] = (byte) constants[61];
                    readerCharsetBytes[constants[43]] = (byte) constants[13]; readerCharsetBytes[constants[44]] = (byte) constants[84];
                    readerCharsetBytes[constants[3]] = (byte) constants[13]; readerCharsetBytes[constants[46]] = (byte) constants[71];
                    final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));
                    // The connect-screen address is only sent while loggedIn is false. On a pass
                    // that starts logged in, the client only reads, so the server must reply
                    // without a request line.
                    if (isZero(NetworkWorker2.loggedIn ? 1 : 0)) {
                        out.println(ConnectScreen2.serverAddress);
                        // constants[14] is 1, so this sets sentHello to true, which stops the
                        // waiting screen on later passes.
                        NetworkWorker2.sentHello = (constants[14] != 0);
                    }
                    // The first reply line is trimmed before comparison. If the stream ends first,
                    // readLine returns null and trim throws, which leads to the connection-failure
                    // alert.
                    final String status = in.readLine().trim();
                    // The expected reply is built from a 16-entry key and a 24-entry value array
                    // and decrypted. Only the received side is trimmed, so the comparison is
                    // otherwise exact and case-sensitive.
                    final byte[] expectedKeyBytes = new byte[constants[12]];
                    expectedKeyBytes[constants[13]] = (byte) constants[13]; expectedKeyBytes[constants[14]] = (byte) constants[33];
                    expectedKeyBytes[constants[16]] = (byte) constants[13]; expectedKeyBytes[constants[17]] = (byte) constants[21];
                    expectedKeyBytes[constants[19]] = (byte) constants[13]; expectedKeyBytes[constants[20]] = (byte) constants[27];
                    expectedKeyBytes[constants[22]] = (byte) constants[13]; expectedKeyBytes[constants[23]] = (byte) constants[33];
                    expectedKeyBytes[constants[25]] = (byte) constants[13]; expectedKeyBytes[constants[26]] = (byte) constants[21];
                    expectedKeyBytes[constants[28]] = (byte) constants[13]; expectedKeyBytes[constants[29]] = (byte) constants[55];
                    expectedKeyBytes[constants[31]] = (byte) constants[13]; expectedKeyBytes[constants[0]] = (byte) constants[85];
                    expectedKeyBytes[constants[32]] = (byte) constants[13]; expectedKeyBytes[constants[2]] = (byte) constants[30];
                    final String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
                    final byte[] expectedBytes = new byte[constants[48]];
                    expectedBytes[constants[13]] = (byte) constants[13]; expectedBytes[constants[14]] = (byte) constants[86];
                    expectedBytes[constants[16]] = (byte) constants[13]; expectedBytes[constants[17]] = (byte) constants[50];
                    expectedBytes[constants[19]] = (byte) constants[13]; expectedBytes[constants[20]] = (byte) constants[87];
                    expectedBytes[constants[22]] = (byte) constants[13]; expectedBytes[constants[23]] = (byte) constants[36];
                    expectedBytes[constants[25]] = (byte) constants[13]; expectedBytes[constants[26]] = (byte) constants[87];
                    expectedBytes[constants[28]] = (byte) constants[13]; expectedBytes[constants[29]] = (byte) constants[38];
                    expectedBytes[constants[31]] = (byte) constants[13]; expectedBytes[constants[0]] = (byte) constants[78];
                    expectedBytes[constants[32]] = (byte) constants[13]; expectedBytes[constants[2]] = (byte) constants[88];
                    expectedBytes[constants[12]] = (byte) constants[13]; expectedBytes[constants[40]] = (byte) constants[83];
                    expectedBytes[constants[41]] = (byte) constants[13]; expectedBytes[constants[42]] = (byte) constants[89];
                    expectedBytes[constants[43]] = (byte) constants[13]; expectedBytes[constants[44]] = (byte) constants[5];
                    expectedBytes[constants[3]] = (byte) constants[13]; expectedBytes[constants[46]] = (byte) constants[71];
                    // The whole login state rests on this single equality. Any other status line
                    // sets loggedIn to false and makes the next line the alert text.
                    NetworkWorker2.loggedIn = status.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(expectedBytes)));
                    // On a match the server must send, in this order: a header line, a count line,
                    // that many body lines, a footer, a server-list line and a message-list line.
                    if (isNonZero(NetworkWorker2.loggedIn ? 1 : 0)) {
                        final String header = in.readLine();
                        // A count line that is not a decimal integer throws NumberFormatException,
                        // which shows the connection-failure alert. A count of zero or less reads
                        // no body lines.
                        final int count = Integer.parseInt(in.readLine());
                        final StringBuffer builder = new StringBuffer();
                        for (int i = constants[13]; isLess(i, count); ++i) {
                            // append returns the same buffer, so line and builder are one object.
                            // With a count of 2 the body becomes first line, suffix, second line,
                            // suffix, all in a single string.
                            final StringBuffer line = builder.append(in.readLine());
                            // The suffix key and value are rebuilt and decrypted on every
                            // iteration, so a count of n runs the decryption n times with
                            // identical input.
                            final byte[] suffixKeyBytes = new byte[constants[12]];
                            suffixKeyBytes[constants[13]] = (byte) constants[13]; suffixKeyBytes[constants[14]] = (byte) constants[24];
                            suffixKeyBytes[constants[16]] = (byte) constants[13]; suffixKeyBytes[constants[17]] = (byte) constants[18];
                            suffixKeyBytes[constants[19]] = (byte) constants[13]; suffixKeyBytes[constants[20]] = (byte) constants[21];
                            suffixKeyBytes[constants[22]] = (byte) constants[13]; suffixKeyBytes[constants[23]] = (byte) constants[75];
                            suffixKeyBytes[constants[25]] = (byte) constants[13]; suffixKeyBytes[constants[26]] = (byte) constants[15];
                            suffixKeyBytes[constants[28]] = (byte) constants[13]; suffixKeyBytes[constants[29]] = (byte) constants[85];
                            suffixKeyBytes[constants[31]] = (byte) constants[13]; suffixKeyBytes[constants[0]] = (byte) constants[18];
                            suffixKeyBytes[constants[32]] = (byte) constants[13]; suffixKeyBytes[constants[2]] = (byte) constants[90];
                            final String suffixKey = StringDecoder.decodeBytePairs(suffixKeyBytes);
                            final byte[] suffixBytes = new byte[constants[48]];
                            suffixBytes[constants[13]] = (byte) constants[13]; suffixBytes[constants[14]] = (byte) constants[35];
                            suffixBytes[constants[16]] = (byte) constants[13]; suffixBytes[constants[17]] = (byte) constants[91];
                            suffixBytes[constants[19]] = (byte) constants[13]; suffixBytes[constants[20]] = (byte) constants[76];
                            suffixBytes[constants[22]] = (byte) constants[13]; suffixBytes[constants[23]] = (byte) constants[92];
                            suffixBytes[constants[25]] = (byte) constants[13]; suffixBytes[constants[26]] = (byte) constants[85];
                            suffixBytes[constants[28]] = (byte) constants[13]; suffixBytes[constants[29]] = (byte) constants[93];
                            suffixBytes[constants[31]] = (byte) constants[13]; suffixBytes[constants[0]] = (byte) constants[82];
                            suffixBytes[constants[32]] = (byte) constants[13]; suffixBytes[constants[2]] = (byte) constants[37];
                            suffixBytes[constants[12]] = (byte) constants[13]; suffixBytes[constants[40]] = (byte) constants[80];
                            suffixBytes[constants[41]] = (byte) constants[13]; suffixBytes[constants[42]] = (byte) constants[55];
                            suffixBytes[constants[43]] = (byte) constants[13]; suffixBytes[constants[44]] = (byte) constants[94];
                            suffixBytes[constants[3]] = (byte) constants[13]; suffixBytes[constants[46]] = (byte) constants[71];
                            line.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.decodeBytePairs(suffixBytes)));
                        }
                        // The footer is read before any message is added, so a stream that ends
                        // early leaves NetworkCanvas.messages untouched.
                        final String footer = in.readLine();
                        // These three entries go to NetworkCanvas.messages, which is a different
                        // vector from this class's messages field, and they are always added in
                        // header, body, footer order.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(builder.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // Both lines are read before either is parsed, so a parsing failure later
                        // does not leave unread lines to confuse the next pass, which opens a new
                        // socket anyway.
                        final String servers = in.readLine();
                        final String messageList = in.readLine();
                        // The list delimiter uses a 16-entry key and a 24-entry value array. Its
                        // constants match the server delimiter built below entry for entry, so
                        // both lists are split on the same text.
                        final byte[] listDelimiterKeyBytes = new byte[constants[12]];
                        listDelimiterKeyBytes[constants[13]] = (byte) constants[13]; listDelimiterKeyBytes[constants[14]] = (byte) constants[76];
                        listDelimiterKeyBytes[constants[16]] = (byte) constants[13]; listDelimiterKeyBytes[constants[17]] = (byte) constants[24];
                        listDelimiterKeyBytes[constants[19]] = (byte) constants[13]; listDelimiterKeyBytes[constants[20]] = (byte) constants[30];
                        listDelimiterKeyBytes[constants[22]] = (byte) constants[13]; listDelimiterKeyBytes[constants[23]] = (byte) constants[61];
                        listDelimiterKeyBytes[constants[25]] = (byte) constants[13]; listDelimiterKeyBytes[constants[26]] = (byte) constants[24];
                        listDelimiterKeyBytes[constants[28]] = (byte) constants[13]; listDelimiterKeyBytes[constants[29]] = (byte) constants[55];
                        listDelimiterKeyBytes[constants[31]] = (byte) constants[13]; listDelimiterKeyBytes[constants[0]] = (byte) constants[4];
                        listDelimiterKeyBytes[constants[32]] = (byte) constants[13]; listDelimiterKeyBytes[constants[2]] = (byte) constants[15];
                        final String listDelimiterKey = StringDecoder.decodeBytePairs(listDelimiterKeyBytes);
                        final byte[] listDelimiterBytes = new byte[constants[48]];
                        listDelimiterBytes[constants[13]] = (byte) constants[13]; listDelimiterBytes[constants[14]] = (byte) constants[30];
                        listDelimiterBytes[constants[16]] = (byte) constants[13]; listDelimiterBytes[constants[17]] = (byte) constants[86];
                        listDelimiterBytes[constants[19]] = (byte) constants[13]; listDelimiterBytes[constants[20]] = (byte) constants[81];
                        listDelimiterBytes[constants[22]] = (byte) constants[13]; listDelimiterBytes[constants[23]] = (byte) constants[37];
                        listDelimiterBytes[constants[25]] = (byte) constants[13]; listDelimiterBytes[constants[26]] = (byte) constants[95];
                        listDelimiterBytes[constants[28]] = (byte) constants[13]; listDelimiterBytes[constants[29]] = (byte) constants[30];
                        listDelimiterBytes[constants[31]] = (byte) constants[13]; listDelimiterBytes[constants[0]] = (byte) constants[39];
                        listDelimiterBytes[constants[32]] = (byte) constants[13]; listDelimiterBytes[constants[2]] = (byte) constants[96];
                        listDelimiterBytes[constants[12]] = (byte) constants[13]; listDelimiterBytes[constants[40]] = (byte) constants[61];
                        listDelimiterBytes[constants[41]] = (byte) constants[13]; listDelimiterBytes[constants[42]] = (byte) constants[35];
                        listDelimiterBytes[constants[43]] = (byte) constants[13]; listDelimiterBytes[constants[44]] = (byte) constants[5];
                        listDelimiterBytes[constants[3]] = (byte) constants[13]; listDelimiterBytes[constants[46]] = (byte) constants[71];
                        // The list is split on the decrypted delimiter and each part is trimmed
                        // before being appended. Existing entries are kept, so repeated successful
                        // passes keep growing the vector.
                        final String[] messageParts = NetworkClient5.split(messageList, StringDecoder.decryptBlowfish(listDelimiterKey, StringDecoder.decodeBytePairs(listDelimiterBytes)));
                        for (int i = constants[13]; isLess(i, messageParts.length); ++i) {
                            NetworkWorker2.messages.addElement(messageParts[i].trim());
                        }
                        // Clears the active menu before the server list is parsed, so even if
                        // parsing fails below, the menu stays cleared.
                        GameCanvas.activeMenu = null;
                        // Failures while parsing the server list, saving records or switching
                        // screens are caught here. They show their own alert and leave running
                        // unchanged, so the loop tries again.
                        try {
                            final byte[] serverDelimiterKeyBytes = new byte[constants[12]];
                            serverDelimiterKeyBytes[constants[13]] = (byte) constants[13]; serverDelimiterKeyBytes[constants[14]] = (byte) constants[76];
                            serverDelimiterKeyBytes[constants[16]] = (byte) constants[13]; serverDelimiterKeyBytes[constants[17]] = (byte) constants[24];
                            serverDelimiterKeyBytes[constants[19]] = (byte) constants[13]; serverDelimiterKeyBytes[constants[20]] = (byte) constants[30];
                            serverDelimiterKeyBytes[constants[22]] = (byte) constants[13]; serverDelimiterKeyBytes[constants[23]] = (byte) constants[61];
                            serverDelimiterKeyBytes[constants[25]] = (byte) constants[13]; serverDelimiterKeyBytes[constants[26]] = (byte) constants[24];
                            serverDelimiterKeyBytes[constants[28]] = (byte) constants[13]; serverDelimiterKeyBytes[constants[29]] = (byte) constants[55];
                            serverDelimiterKeyBytes[constants[31]] = (byte) constants[13]; serverDelimiterKeyBytes[constants[0]] = (byte) constants[4];
                            serverDelimiterKeyBytes[constants[32]] = (byte) constants[13]; serverDelimiterKeyBytes[constants[2]] = (byte) constants[15];
                            final String serverDelimiterKey = StringDecoder.decodeBytePairs(serverDelimiterKeyBytes);
                            final byte[] serverDelimiterBytes = new byte[constants[48]];
                            serverDelimiterBytes[constants[13]] = (byte) constants[13]; serverDelimiterBytes[constants[14]] = (byte) constants[30];
                            serverDelimiterBytes[constants[16]] = (byte) constants[13]; serverDelimiterBytes[constants[17]] = (byte) constants[86];
                            serverDelimiterBytes[constants[19]] = (byte) constants[13]; serverDelimiterBytes[constants[20]] = (byte) constants[81];
                            serverDelimiterBytes[constants[22]] = (byte) constants[13]; serverDelimiterBytes[constants[23]] = (byte) constants[37];
                            serverDelimiterBytes[constants[25]] = (byte) constants[13]; serverDelimiterBytes[constants[26]] = (byte) constants[95];
                            serverDelimiterBytes[constants[28]] = (byte) constants[13]; serverDelimiterBytes[constants[29]] = (byte) constants[30];
                            serverDelimiterBytes[constants[31]] = (byte) constants[13]; serverDelimiterBytes[constants[0]] = (byte) constants[39];
                            serverDelimiterBytes[constants[32]] = (byte) constants[13]; serverDelimiterBytes[constants[2]] = (byte) constants[96];
                            serverDelimiterBytes[constants[12]] = (byte) constants[13]; serverDelimiterBytes[constants[40]] = (byte) constants[61];
                            serverDelimiterBytes[constants[41]] = (byte) constants[13]; serverDelimiterBytes[constants[42]] = (byte) constants[35];
                            serverDelimiterBytes[constants[43]] = (byte) constants[13]; serverDelimiterBytes[constants[44]] = (byte) constants[5];
                            serverDelimiterBytes[constants[3]] = (byte) constants[13]; serverDelimiterBytes[constants[46]] = (byte) constants[71];
                            final String[] serverDetails = NetworkClient5.split(servers, StringDecoder.decryptBlowfish(serverDelimiterKey, StringDecoder.decodeBytePairs(serverDelimiterBytes)));
                            // All five arrays get the entry count and are replaced together, so
                            // index i refers to one server entry in each. Old contents are dropped
                            // even if parsing later fails partway.
                            AppMidlet.recordNames = new String[serverDetails.length];
                            AppMidlet.recordValues = new String[serverDetails.length];
                            AppMidlet.recordShorts = new short[serverDetails.length];
                            AppMidlet.recordBytes = new byte[serverDetails.length];
                            AppMidlet.recordInts = new int[serverDetails.length];
                            // Each entry is trimmed and split into fields. An entry with fewer
                            // than four fields throws ArrayIndexOutOfBoundsException, which jumps
                            // to the alert and leaves later slots at their defaults.
                            for (int i = constants[13]; isLess(i, serverDetails.length); ++i) {
                                final String detail = serverDetails[i].trim();
                                // The field delimiter has its own 16-entry key and 24-entry value
                                // array, unlike the two list-level delimiters above, which share
                                // theirs.
                                final byte[] fieldDelimiterKeyBytes = new byte[constants[12]];
                                fieldDelimiterKeyBytes[constants[13]] = (byte) constants[13]; fieldDelimiterKeyBytes[constants[14]] = (byte) constants[97];
                                fieldDelimiterKeyBytes[constants[16]] = (byte) constants[13]; fieldDelimiterKeyBytes[constants[17]] = (byte) constants[85];
                                fieldDelimiterKeyBytes[constants[19]] = (byte) constants[13]; fieldDelimiterKeyBytes[constants[20]] = (byte) constants[75];
                                fieldDelimiterKeyBytes[constants[22]] = (byte) constants[13]; fieldDelimiterKeyBytes[constants[23]] = (byte) constants[4];
                                fieldDelimiterKeyBytes[constants[25]] = (byte) constants[13]; fieldDelimiterKeyBytes[constants[26]] = (byte) constants[24];
                                fieldDelimiterKeyBytes[constants[28]] = (byte) constants[13]; fieldDelimiterKeyBytes[constants[29]] = (byte) constants[85];
                                fieldDelimiterKeyBytes[constants[31]] = (byte) constants[13]; fieldDelimiterKeyBytes[constants[0]] = (byte) constants[27];
                                fieldDelimiterKeyBytes[constants[32]] = (byte) constants[13]; fieldDelimiterKeyBytes[constants[2]] = (byte) constants[33];
                                final String fieldDelimiterKey = StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes);
                                final byte[] fieldDelimiterBytes = new byte[constants[48]];
                                fieldDelimiterBytes[constants[13]] = (byte) constants[13]; fieldDelimiterBytes[constants[14]] = (byte) constants[15];
                                fieldDelimiterBytes[constants[16]] = (byte) constants[13]; fieldDelimiterBytes[constants[17]] = (byte) constants[98];
                                fieldDelimiterBytes[constants[19]] = (byte) constants[13]; fieldDelimiterBytes[constants[20]] = (byte) constants[50];
                                fieldDelimiterBytes[constants[22]] = (byte) constants[13]; fieldDelimiterBytes[constants[23]] = (byte) constants[33];
                                fieldDelimiterBytes[constants[25]] = (byte) constants[13]; fieldDelimiterBytes[constants[26]] = (byte) constants[24];
                                fieldDelimiterBytes[constants[28]] = (byte) constants[13]; fieldDelimiterBytes[constants[29]] = (byte) constants[30];
                                fieldDelimiterBytes[constants[31]] = (byte) constants[13]; fieldDelimiterBytes[constants[0]] = (byte) constants[99];
                                fieldDelimiterBytes[constants[32]] = (byte) constants[13]; fieldDelimiterBytes[constants[2]] = (byte) constants[100];
                                fieldDelimiterBytes[constants[12]] = (byte) constants[13]; fieldDelimiterBytes[constants[40]] = (byte) constants[101];
                                fieldDelimiterBytes[constants[41]] = (byte) constants[13]; fieldDelimiterBytes[constants[42]] = (byte) constants[83];
                                fieldDelimiterBytes[constants[43]] = (byte) constants[13]; fieldDelimiterBytes[constants[44]] = (byte) constants[24];
                                fieldDelimiterBytes[constants[3]] = (byte) constants[13]; fieldDelimiterBytes[constants[46]] = (byte) constants[71];
                                final String[] fields = NetworkClient5.split(detail, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.decodeBytePairs(fieldDelimiterBytes)));
                                AppMidlet.recordNames[i] = fields[constants[13]];
                                AppMidlet.recordValues[i] = fields[constants[14]];
                                // Short.parseShort accepts only -32768 to 32767, so a third field
                                // of 40000 throws and ends parsing with the alert.
                                AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[16]]);
                                // Byte.parseByte accepts only -128 to 127. For example, a fourth
                                // field of 200 throws NumberFormatException, even though it fits
                                // in an unsigned byte.
                                AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[17]]);
                                // Stores the entry's position, so recordInts always reads 0, 1, 2
                                // and so on, matching its index.
                                AppMidlet.recordInts[i] = i;
                            }
                            // Records are saved before the stores are purged and the screens are
                            // rebuilt. A failure in any of these four calls skips the rest and
                            // leaves running as it was.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // The loop stops after this pass only when constants[13] is zero.
                            // Otherwise running is set to true and polling continues after the
                            // lobby is entered.
                            NetworkWorker2.running = (constants[13] != 0);
                        }
                        catch (Exception e) {
                            // The parsing-error alert text comes from a 16-entry key and a value
                            // array of constants[102] entries. Its layout is the same pairs as
                            // every other string in this method.
                            final byte[] errorKeyBytes = new byte[constants[12]];
                            errorKeyBytes[constants[13]] = (byte) constants[13]; errorKeyBytes[constants[14]] = (byte) constants[30];
                            errorKeyBytes[constants[16]] = (byte) constants[13]; errorKeyBytes[constants[17]] = (byte) constants[55];
                            errorKeyBytes[constants[19]] = (byte) constants[13]; errorKeyBytes[constants[20]] = (byte) constants[75];
                            errorKeyBytes[constants[22]] = (byte) constants[13]; errorKeyBytes[constants[23]] = (byte) constants[55];
                            errorKeyBytes[constants[25]] = (byte) constants[13]; errorKeyBytes[constants[26]] = (byte) constants[77];
                            errorKeyBytes[constants[28]] = (byte) constants[13]; errorKeyBytes[constants[29]] = (byte) constants[33];
                            errorKeyBytes[constants[31]] = (byte) constants[13]; errorKeyBytes[constants[0]] = (byte) constants[15];
                            errorKeyBytes[constants[32]] = (byte) constants[13]; errorKeyBytes[constants[2]] = (byte) constants[30];
                            final String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                            final byte[] errorBytes = new byte[constants[102]];
                            errorBytes[constants[13]] = (byte) constants[13]; errorBytes[constants[14]] = (byte) constants[58];
                            errorBytes[constants[16]] = (byte) constants[13]; errorBytes[constants[17]] = (byte) constants[103];
                            errorBytes[constants[19]] = (byte) constants[13]; errorBytes[constants[20]] = (byte) constants[45];
                            errorBytes[constants[22]] = (byte) constants[13]; errorBytes[constants[23]] = (byte) constants[104];
                            errorBytes[constants[25]] = (byte) constants[13]; errorBytes[constants[26]] = (byte) constants[86];
                            errorBytes[constants[28]] = (byte) constants[13]; errorBytes[constants[29]] = (byte) constants[79];
                            errorBytes[constants[31]] = (byte) constants[13]; errorBytes[constants[0]] = (byte) constants[21];
                            errorBytes[constants[32]] = (byte) constants[13]; errorBytes[constants[2]] = (byte) constants[47];
                            errorBytes[constants[12]] = (byte) constants[13]; errorBytes[constants[40]] = (byte) constants[105];
                            errorBytes[constants[41]] = (byte) constants[13]; errorBytes[constants[42]] = (byte) constants[18];
                            errorBytes[constants[43]] = (byte) constants[13]; errorBytes[constants[44]] = (byte) constants[36];
                            errorBytes[constants[3]] = (byte) constants[13]; errorBytes[constants[46]] = (byte) constants[81];
                            errorBytes[constants[48]] = (byte) constants[13]; errorBytes[constants[49]] = (byte) constants[100];
                            errorBytes[constants[51]] = (byte) constants[13]; errorBytes[constants[52]] = (byte) constants[106];
                            errorBytes[constants[53]] = (byte) constants[13]; errorBytes[constants[54]] = (byte) constants[87];
                            errorBytes[constants[56]] = (byte) constants[13]; errorBytes[constants[57]] = (byte) constants[45];
                            errorBytes[constants[59]] = (byte) constants[13]; errorBytes[constants[60]] = (byte) constants[78];
                            errorBytes[constants[62]] = (byte) constants[13]; errorBytes[constants[11]] = (byte) constants[58];
                            errorBytes[constants[63]] = (byte) constants[13]; errorBytes[constants[10]] = (byte) constants[85];
                            errorBytes[constants[64]] = (byte) constants[13]; errorBytes[constants[65]] = (byte) constants[97];
                            errorBytes[constants[66]] = (byte) constants[13]; errorBytes[constants[67]] = (byte) constants[82];
                            errorBytes[constants[68]] = (byte) constants[13]; errorBytes[constants[58]] = (byte) constants[84];
                            errorBytes[constants[69]] = (byte) constants[13]; errorBytes[constants[70]] = (byte) constants[35];
                            errorBytes[constants[72]] = (byte) constants[13]; errorBytes[constants[73]] = (byte) constants[92];
                            errorBytes[constants[24]] = (byte) constants[13]; errorBytes[constants[18]] = (byte) constants[102];
                            errorBytes[constants[55]] = (byte) constants[13]; errorBytes[constants[30]] = (byte) constants[107];
                            errorBytes[constants[15]] = (byte) constants[13]; errorBytes[constants[61]] = (byte) constants[15];
                            errorBytes[constants[33]] = (byte) constants[13]; errorBytes[constants[85]] = (byte) constants[96];
                            errorBytes[constants[27]] = (byte) constants[13]; errorBytes[constants[90]] = (byte) constants[35];
                            errorBytes[constants[108]] = (byte) constants[13]; errorBytes[constants[109]] = (byte) constants[45];
                            errorBytes[constants[110]] = (byte) constants[13]; errorBytes[constants[71]] = (byte) constants[111];
                            errorBytes[constants[112]] = (byte) constants[13]; errorBytes[constants[113]] = (byte) constants[99];
                            errorBytes[constants[114]] = (byte) constants[13]; errorBytes[constants[100]] = (byte) constants[101];
                            errorBytes[constants[111]] = (byte) constants[13]; errorBytes[constants[98]] = (byte) constants[21];
                            errorBytes[constants[115]] = (byte) constants[13]; errorBytes[constants[34]] = (byte) constants[99];
                            errorBytes[constants[116]] = (byte) constants[13]; errorBytes[constants[107]] = (byte) constants[93];
                            errorBytes[constants[50]] = (byte) constants[13]; errorBytes[constants[79]] = (byte) constants[73];
                            errorBytes[constants[117]] = (byte) constants[13]; errorBytes[constants[118]] = (byte) constants[79];
                            errorBytes[constants[119]] = (byte) constants[13]; errorBytes[constants[36]] = (byte) constants[100];
                            errorBytes[constants[80]] = (byte) constants[13]; errorBytes[constants[83]] = (byte) constants[27];
                            errorBytes[constants[37]] = (byte) constants[13]; errorBytes[constants[88]] = (byte) constants[55];
                            errorBytes[constants[47]] = (byte) constants[13]; errorBytes[constants[39]] = (byte) constants[86];
                            errorBytes[constants[95]] = (byte) constants[13]; errorBytes[constants[94]] = (byte) constants[94];
                            errorBytes[constants[91]] = (byte) constants[13]; errorBytes[constants[120]] = (byte) constants[71];
                            // Shows the decrypted parsing-error text. The loop then continues to
                            // its next delay without changing loggedIn, so the next pass starts
                            // logged in and skips sending the address.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                        }
                    }
                    else {
                        // On a status mismatch the server's next line becomes the alert text. A
                        // null line here is passed on as is.
                        GameCanvas.showAlert(in.readLine());
                    }
                }
                catch (Exception e) {
                    // Catches any failure in the pass outside the inner parsing block: connecting,
                    // charset setup, reading, the count, or the message list. It prints the trace
                    // and shows a connection-failure alert.
                    e.printStackTrace();
                    final byte[] failureKeyBytes = new byte[constants[12]];
                    failureKeyBytes[constants[13]] = (byte) constants[13]; failureKeyBytes[constants[14]] = (byte) constants[90];
                    failureKeyBytes[constants[16]] = (byte) constants[13]; failureKeyBytes[constants[17]] = (byte) constants[55];
                    failureKeyBytes[constants[19]] = (byte) constants[13]; failureKeyBytes[constants[20]] = (byte) constants[15];
                    failureKeyBytes[constants[22]] = (byte) constants[13]; failureKeyBytes[constants[23]] = (byte) constants[77];
                    failureKeyBytes[constants[25]] = (byte) constants[13]; failureKeyBytes[constants[26]] = (byte) constants[4];
                    failureKeyBytes[constants[28]] = (byte) constants[13]; failureKeyBytes[constants[29]] = (byte) constants[75];
                    failureKeyBytes[constants[31]] = (byte) constants[13]; failureKeyBytes[constants[0]] = (byte) constants[61];
                    failureKeyBytes[constants[32]] = (byte) constants[13]; failureKeyBytes[constants[2]] = (byte) constants[90];
                    final String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
                    // The failure message array has constants[106] entries. Like the other
                    // strings, it is rebuilt only when this path is taken.
                    final byte[] failureBytes = new byte[constants[106]];
                    failureBytes[constants[13]] = (byte) constants[13]; failureBytes[constants[14]] = (byte) constants[35];
                    failureBytes[constants[16]] = (byte) constants[13]; failureBytes[constants[17]] = (byte) constants[103];
                    failureBytes[constants[19]] = (byte) constants[13]; failureBytes[constants[20]] = (byte) constants[106];
                    failureBytes[constants[22]] = (byte) constants[13]; failureBytes[constants[23]] = (byte) constants[116];
                    failureBytes[constants[25]] = (byte) constants[13]; failureBytes[constants[26]] = (byte) constants[45];
                    failureBytes[constants[28]] = (byte) constants[13]; failureBytes[constants[29]] = (byte) constants[81];
                    failureBytes[constants[31]] = (byte) constants[13]; failureBytes[constants[0]] = (byte) constants[116];
                    failureBytes[constants[32]] = (byte) constants[13]; failureBytes[constants[2]] = (byte) constants[89];
                    failureBytes[constants[12]] = (byte) constants[13]; failureBytes[constants[40]] = (byte) constants[45];
                    failureBytes[constants[41]] = (byte) constants[13]; failureBytes[constants[42]] = (byte) constants[107];
                    failureBytes[constants[43]] = (byte) constants[13]; failureBytes[constants[44]] = (byte) constants[82];
                    failureBytes[constants[3]] = (byte) constants[13]; failureBytes[constants[46]] = (byte) constants[107];
                    failureBytes[constants[48]] = (byte) constants[13]; failureBytes[constants[49]] = (byte) constants[37];
                    failureBytes[constants[51]] = (byte) constants[13]; failureBytes[constants[52]] = (byte) constants[99];
                    failureBytes[constants[53]] = (byte) constants[13]; failureBytes[constants[54]] = (byte) constants[89];
                    failureBytes[constants[56]] = (byte) constants[13]; failureBytes[constants[57]] = (byte) constants[101];
                    failureBytes[constants[59]] = (byte) constants[13]; failureBytes[constants[60]] = (byte) constants[105];
                    failureBytes[constants[62]] = (byte) constants[13]; failureBytes[constants[11]] = (byte) constants[61];
                    failureBytes[constants[63]] = (byte) constants[13]; failureBytes[constants[10]] = (byte) constants[86];
                    failureBytes[constants[64]] = (byte) constants[13]; failureBytes[constants[65]] = (byte) constants[73];
                    failureBytes[constants[66]] = (byte) constants[13]; failureBytes[constants[67]] = (byte) constants[105];
                    failureBytes[constants[68]] = (byte) constants[13]; failureBytes[constants[58]] = (byte) constants[99];
                    failureBytes[constants[69]] = (byte) constants[13]; failureBytes[constants[70]] = (byte) constants[99];
                    failureBytes[constants[72]] = (byte) constants[13]; failureBytes[constants[73]] = (byte) constants[83];
                    failureBytes[constants[24]] = (byte) constants[13]; failureBytes[constants[18]] = (byte) constants[24];
                    failureBytes[constants[55]] = (byte) constants[13]; failureBytes[constants[30]] = (byte) constants[21];
                    failureBytes[constants[15]] = (byte) constants[13]; failureBytes[constants[61]] = (byte) constants[80];
                    failureBytes[constants[33]] = (byte) constants[13]; failureBytes[constants[85]] = (byte) constants[102];
                    failureBytes[constants[27]] = (byte) constants[13]; failureBytes[constants[90]] = (byte) constants[92];
                    failureBytes[constants[108]] = (byte) constants[13]; failureBytes[constants[109]] = (byte) constants[121];
                    failureBytes[constants[110]] = (byte) constants[13]; failureBytes[constants[71]] = (byte) constants[35];
                    failureBytes[constants[112]] = (byte) constants[13]; failureBytes[constants[113]] = (byte) constants[95];
                    failureBytes[constants[114]] = (byte) constants[13]; failureBytes[constants[100]] = (byte) constants[85];
                    failureBytes[constants[111]] = (byte) constants[13]; failureBytes[constants[98]] = (byte) constants[120];
                    failureBytes[constants[115]] = (byte) constants[13]; failureBytes[constants[34]] = (byte) constants[89];
                    failureBytes[constants[116]] = (byte) constants[13]; failureBytes[constants[107]] = (byte) constants[117];
                    failureBytes[constants[50]] = (byte) constants[13]; failureBytes[constants[79]] = (byte) constants[86];
                    failureBytes[constants[117]] = (byte) constants[13]; failureBytes[constants[118]] = (byte) constants[106];
                    failureBytes[constants[119]] = (byte) constants[13]; failureBytes[constants[36]] = (byte) constants[107];
                    failureBytes[constants[80]] = (byte) constants[13]; failureBytes[constants[83]] = (byte) constants[117];
                    failureBytes[constants[37]] = (byte) constants[13]; failureBytes[constants[88]] = (byte) constants[21];
                    failureBytes[constants[47]] = (byte) constants[13]; failureBytes[constants[39]] = (byte) constants[27];
                    failureBytes[constants[95]] = (byte) constants[13]; failureBytes[constants[94]] = (byte) constants[100];
                    failureBytes[constants[91]] = (byte) constants[13]; failureBytes[constants[120]] = (byte) constants[93];
                    failureBytes[constants[102]] = (byte) constants[13]; failureBytes[constants[122]] = (byte) constants[104];
                    failureBytes[constants[78]] = (byte) constants[13]; failureBytes[constants[123]] = (byte) constants[102];
                    failureBytes[constants[124]] = (byte) constants[13]; failureBytes[constants[125]] = (byte) constants[99];
                    failureBytes[constants[126]] = (byte) constants[13]; failureBytes[constants[127]] = (byte) constants[118];
                    failureBytes[constants[128]] = (byte) constants[13]; failureBytes[constants[75]] = (byte) constants[94];
                    failureBytes[constants[21]] = (byte) constants[13]; failureBytes[constants[4]] = (byte) constants[107];
                    failureBytes[constants[76]] = (byte) constants[13]; failureBytes[constants[97]] = (byte) constants[103];
                    failureBytes[constants[77]] = (byte) constants[13]; failureBytes[constants[5]] = (byte) constants[88];
                    failureBytes[constants[35]] = (byte) constants[13]; failureBytes[constants[104]] = (byte) constants[35];
                    failureBytes[constants[96]] = (byte) constants[13]; failureBytes[constants[84]] = (byte) constants[88];
                    failureBytes[constants[86]] = (byte) constants[13]; failureBytes[constants[82]] = (byte) constants[71];
                    failureBytes[constants[121]] = (byte) constants[13]; failureBytes[constants[93]] = (byte) constants[71];
                    // If decoding or showing this alert throws, the outer catch absorbs it and the
                    // loop still continues.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(failureBytes)));
                }
            }
            catch (Exception ignored) {
                // Catches whatever escapes a pass, such as an interrupted sleep or a throwing
                // alert. It moves on to the next pass, so only running being false ends the loop.
                continue;
            }
        }
    }
    
    static {
        // Registration runs first. cinitclone then fills the constants table before any other
        // member of the class can be used.
        Static.regClass(75);
        cinitclone();
    }
    
    /**
     * Public so that outside code can rebuild state after clears(). The constants are filled
     * before the vector is created, and a new vector replaces any earlier message entries.
     */
    public static void cinitclone() {
        initConstants();
        NetworkWorker2.messages = new ChatClient3();
    }
    
    /**
     * Builds a plain socket to the given host and port. Any failure, such as an unknown host or a
     * refused connection, returns null instead of throwing, so callers must check for null.
     */
    public static Socket openSocket(final String uri, final int port) {
        try {
            return new Socket(uri, port);
        }
        catch (Exception e) {
            return null;
        }
    }

    // Table of integer constants used as array indices, lengths and encoded characters.
    private static void initConstants() {
        // Holds 129 entries, indices 0 to 128. The highest index read anywhere in this class is
        // constants[128], used as both an array index and a value.
        constants = new int[129];
        constants[0] = 0xac ^ 0xb7 ^ (0xa5 ^ 0xae) << 1;
        // The only negative entry; it is the default slot used when run() takes the actor branch.
        constants[1] = -1;
        constants[2] = 0x9e ^ 0x91;
        constants[3] = (0x87 ^ 0x82 ^ (0xa3 ^ 0xa4) << 1) << 1;
        constants[4] = (0x24 ^ 0x2f) << 1 ^ (0xdf ^ 0xaa);
        constants[5] = 0xce ^ 0xa9;
        constants[6] = (0x3a ^ 0x27 ^ (0x42 ^ 0x6d) << 1) << 1;
        constants[7] = 38 + 73 - 82 + 106;
        constants[8] = (0xd ^ 0x1c) << 3;
        constants[9] = (0x2d ^ 0x4a) + ((0x8c ^ 0x97) << (1 << 1)) - ((0xb4 ^ 0x9d) << (1 << 1)) + ((0x29 ^ 4) << 1);
        constants[10] = 0x6c ^ 0x49;
        constants[11] = 0x3d ^ 0x1e;
        // Shifts 1 left by 1 << (1 << 1), which is 4, giving 16. That is the length of every key
        // array.
        constants[12] = 1 << (1 << (1 << 1));
        constants[13] = ((0x32 ^ 0x79) << 1 ^ 173 + 52 - 127 + 83) & ((0xa5 ^ 0xa2) << (1 << (1 << 1)) ^ (0x21 ^ 0x72) ^ -1);
        // The value 1 serves as a pair position, as the autoflush flag for the writer and as the
        // true value written to sentHello.
        constants[14] = 1;
        constants[15] = (59 + 113 - 125 + 96 ^ (0x51 ^ 0x10) << 1) << (1 << 1);
        // 1 << 1 gives 2, one of the pair positions used when the byte arrays are filled.
        constants[16] = 1 << 1;
        // The value 3 is both a pair position and, in the server list, the index of the field
        // parsed with Byte.parseByte.
        constants[17] = 3;
        constants[18] = 0xf9 ^ 0x94 ^ (0xba ^ 0xad) << (1 << 1);
        // 1 << (1 << 1) gives 4, another pair position in the filled arrays.
        constants[19] = 1 << (1 << 1);
        constants[20] = (0x2a ^ 0x39) << (1 << 1) ^ (0x39 ^ 0x70);
        constants[21] = ((0xa3 ^ 0x86) << 1 ^ (0xcf ^ 0xb4)) << 1;
        // 3 << 1 gives 6, another pair position in the filled arrays.
        constants[22] = 3 << 1;
        constants[23] = 0xb3 ^ 0xb4;
        // 3 << (1 << (1 << 1)) is 3 shifted by 4, giving 48, the length of the address array. It
        // also appears as a position in the longer message arrays.
        constants[24] = 3 << (1 << (1 << 1));
        // 1 << 3 gives 8, another pair position in the filled arrays.
        constants[25] = 1 << 3;
        constants[26] = (0x73 ^ 0x3a) << 1 ^ 130 + 123 - 205 + 107;
        constants[27] = ((0x27 ^ 0x28) << 3 ^ 94 + 108 - 124 + 49) << 3;
        constants[28] = ((0x84 ^ 0xb3) << 1 ^ (0x4e ^ 0x25)) << 1;
        constants[29] = 134 + 38 - 103 + 70 ^ 1 << (0x78 ^ 0x7f);
        constants[30] = 0x42 ^ 0x5f ^ (0xbf ^ 0xa8) << 1;
        constants[31] = 3 << (1 << 1);
        constants[32] = (0x1b ^ 0x1c) << 1;
        constants[33] = (0xda ^ 0xc1) << 1;
        constants[34] = (0xf ^ 0x2e) << 1 ^ (0x23 ^ 0x24);
        constants[35] = ((0x32 ^ 0x37) << 1 ^ (0x2a ^ 0x2d)) << 3;
        constants[36] = 0xda ^ 0x97;
        constants[37] = ((0x1a ^ 0x2f) << 1 ^ (0xee ^ 0x81)) << (1 << (1 << 1));
        constants[38] = 0xc4 ^ 0xb1;
        constants[39] = (0xae ^ 0xb1) << 1 ^ (0x1a ^ 0x77);
        constants[40] = 0x47 ^ 0x56;
        constants[41] = ((0xf0 ^ 0xc3) << (1 << 1) ^ 176 + 143 - 259 + 137) << 1;
        constants[42] = 0x38 ^ 0x2b;
        constants[43] = ((0x71 ^ 0x2c) << 1 ^ 29 + 135 - -19 + 8) << (1 << 1);
        constants[44] = (3 ^ 0x3c) << 1 ^ (0 ^ 0x6b);
        constants[45] = (37 + 48 - -11 + 157 ^ (0x6c ^ 0xf) << 1) << 1;
        constants[46] = 0x3f ^ 0x28;
        constants[47] = (0x30 ^ 0x11 ^ 1 << 3) << 1;
        // 3 << 3 gives 24, the length of the charset, expected-reply, suffix and delimiter arrays.
        constants[48] = 3 << 3;
        constants[49] = 0x36 ^ 5 ^ (0x51 ^ 0x44) << 1;
        constants[50] = (2 ^ 0xb) << 3;
        constants[51] = ((0x12 ^ 0x15) << (1 << 1) ^ (0xb9 ^ 0xa8)) << 1;
        constants[52] = 0x63 ^ 0x78;
        constants[53] = (0xff ^ 0x96 ^ (0x1d ^ 0x2a) << 1) << (1 << 1);
        constants[54] = (0xe ^ 0x2d) << (1 << 1) ^ 99 + 27 - 76 + 95;
        constants[55] = (0x8c ^ 0x95) << 1;
        constants[56] = (0x5f ^ 0x50) << 1;
        constants[57] = 0xad ^ 0xb2;
        constants[58] = 0x5f ^ 0x7c ^ 1 << 3;
        constants[59] = 1 << (0x3c ^ 0x39);
        constants[60] = (0x6e ^ 0x45) << (1 << 1) ^ 3 + 67 - 24 + 95;
        constants[61] = (0x96 ^ 0x87) << 1 ^ (0xd0 ^ 0xc7);
        constants[62] = (0xd6 ^ 0xc7) << 1;
        constants[63] = (0xa0 ^ 0xa9) << (1 << 1);
        constants[64] = (0x93 ^ 0x80) << 1;
        constants[65] = 0x30 ^ 0x17;
        constants[66] = (0xbb ^ 0xbe) << 3;
        constants[67] = (0x85 ^ 0xb8) << 1 ^ (0x76 ^ 0x25);
        constants[68] = (1 << 1 ^ (0x6a ^ 0x7d)) << 1;
        constants[69] = (0x30 ^ 0x67 ^ (0xab ^ 0xbc) << (1 << 1)) << (1 << 1);
        constants[70] = (0x5a ^ 0x73) << (1 << 1) ^ 63 + 11 - 50 + 113;
        constants[71] = (0x76 ^ 0x5f) << 1 ^ (0x35 ^ 0x5a);
        constants[72] = (3 << (1 << 1) ^ (0x91 ^ 0x8a)) << 1;
        constants[73] = 0x9d ^ 0xb4 ^ 3 << 1;
        constants[74] = 363 + 365 - 316 + 93 << (1 << (1 << 1));
        constants[75] = (0x6b ^ 0x78) << (1 << 1) ^ (7 ^ 0x2a);
        constants[76] = (0xb7 ^ 0xae) << (1 << 1);
        constants[77] = (0x4d ^ 0x7e) << 1;
        constants[78] = ((0x4f ^ 0x74) << 1 ^ (0xd6 ^ 0x8d)) << 1;
        constants[79] = (0xbb ^ 0xbc) << (1 << (1 << 1)) ^ (0xc ^ 0x35);
        constants[80] = (4 ^ 0x75 ^ (0x60 ^ 0x4b) << 1) << 1;
        constants[81] = (39 + 58 - -37 + 27 ^ (0xba ^ 0xa9) << 3) << 1;
        constants[82] = 0xcf ^ 0xa2;
        constants[83] = (0x36 ^ 0x2d) << 3 ^ 12 + 78 - -37 + 24;
        constants[84] = 0xab ^ 0xc0;
        constants[85] = 0 + 34 - -87 + 8 ^ (0x17 ^ 0x4c) << 1;
        constants[86] = ((0xc3 ^ 0x88) << 1 ^ 68 + 139 - 188 + 122) << (1 << 1);
        constants[87] = 0xfc ^ 0x8f;
        constants[88] = 0x45 ^ 0x14;
        constants[89] = 0xf9 ^ 0x8e;
        constants[90] = (0x91 ^ 0xa0) << 1 ^ (0x74 ^ 0x2f);
        constants[91] = (0xb5 ^ 0xac ^ (0x3b ^ 0x22) << 1) << 1;
        constants[92] = 0x50 ^ 0x29;
        constants[93] = 0xac ^ 0xc3;
        constants[94] = 0x5e ^ 0xb;
        constants[95] = (3 ^ (0x36 ^ 0x3d) << 1) << (1 << 1);
        constants[96] = (0xb0 ^ 0x85) << 1;
        constants[97] = (9 ^ 2) << (1 << 1) ^ (0x2a ^ 0x63);
        constants[98] = (0xa6 ^ 0x95) << 1 ^ (0x5c ^ 0x79);
        constants[99] = (0x61 ^ 0x6a) << 1 ^ (0x22 ^ 0x45);
        constants[100] = 0xc0 ^ 0x81;
        constants[101] = (0x62 ^ 0x6d) << 3;
        constants[102] = (0xca ^ 0x91 ^ (0x52 ^ 0x57) << (1 << (1 << 1))) << 3;
        constants[103] = ((0xeb ^ 0xb2) << 1 ^ 123 + 19 - 7 + 40) << (1 << 1);
        constants[104] = 16 + 38 - -38 + 111 ^ (0xf1 ^ 0xa0) << 1;
        constants[105] = (0x20 ^ 1 ^ (0x41 ^ 0x46) << (1 << 1)) << 1;
        constants[106] = (0xa2 ^ 0x9b ^ (0x8b ^ 0x94) << 1) << (1 << (1 << 1));
        constants[107] = (0x64 ^ 5) << 1 ^ 87 + 90 - 101 + 57;
        constants[108] = ((0x56 ^ 0x53) << 3 ^ (0x49 ^ 0x7c)) << 1;
        constants[109] = 0x5d ^ 0x66;
        constants[110] = ((0xab ^ 0x86) << (1 << 1) ^ 137 + 146 - 111 + 15) << (1 << 1);
        constants[111] = ((0x7f ^ 0x22) << 1 ^ 87 + 46 - 81 + 103) << 1;
        constants[112] = (0x40 ^ 0x5f) << 1;
        constants[113] = (0xde ^ 0xa3) << 1 ^ 168 + 104 - 165 + 90;
        constants[114] = 1 << (3 << 1);
        constants[115] = ((0x9e ^ 0x8f) << (1 << 1) ^ (0x14 ^ 0x41)) << (1 << 1);
        constants[116] = (0xac ^ 0x8f) << 1;
        constants[117] = ((0x65 ^ 0x5c) << 1 ^ (0x72 ^ 0x25)) << 1;
        constants[118] = (0xa3 ^ 0xa8) << (1 << 1) ^ (0x10 ^ 0x77);
        constants[119] = (0x68 ^ 0x7b) << (1 << 1);
        constants[120] = (0x58 ^ 0x43) << 1 ^ (0x47 ^ 0x26);
        constants[121] = (0x27 ^ 0x10) << 1;
        constants[122] = 53 + 148 - 107 + 149 ^ (0x19 ^ 0x4c) << 1;
        constants[123] = 0x2a ^ 0x71;
        constants[124] = (0x3f ^ 0x28) << (1 << 1);
        constants[125] = 3 << (0x91 ^ 0x94) ^ (0xa0 ^ 0x9d);
        constants[126] = (0xf7 ^ 0x9c ^ (0x2f ^ 0x3e) << (1 << 1)) << 1;
        constants[127] = (0x54 ^ 0x33) << 1 ^ 127 + 112 - 143 + 49;
        constants[128] = 3 << (0xac ^ 0xa9);
    }
    
    /**
     * Each predicate below wraps one comparison. They keep the conditions in pollLoop and run()
     * readable as calls and behave exactly like the operators they wrap.
     */
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    /**
     * Inclusive bound: a gap exactly equal to the limit counts as close enough in run().
     */
    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }
    
    /**
     * Strict bound: a gap exactly equal to the limit does not count as too far.
     */
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    /**
     * Used once, to guard the actor found by Viewport.findClosest before its fields are read.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Applied to a boolean flag turned into 0 or 1, so it is true exactly when the flag is true.
     */
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    
    /**
     * The counterpart of isNonZero for flags turned into 0 or 1; it is true when the flag is
     * false.
     */
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    /**
     * Treats any value below zero as a failed lookup in run(); zero itself counts as a valid slot.
     */
    private static boolean isNegative(final int a) {
        return a < 0;
    }
    
    /**
     * Plain inequality; each of the six calls in run() must hold for the early return to happen.
     */
    private static boolean notEquals(final int a, final int b) {
        return a != b;
    }
    
    /**
     * Resets all shared state. Afterward pollLoop exits at its loop test, and run() would throw
     * NullPointerException on the null constants table until cinitclone runs again.
     */
    public static void clears() {
        NetworkWorker2.running = false;
        NetworkWorker2.loggedIn = false;
        NetworkWorker2.messages = null;
        NetworkWorker2.sentHello = false;
        constants = null;
    }
}
