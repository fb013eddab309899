/*
 * Polls a remote server on the calling thread. Each pass waits 3120 ms, opens a socket to a host
 * and port built from the constants table, and sends ChatScreen.handshake if not yet
 * authenticated. It then checks the first reply line against an expected token. On a match it
 * reads an update block into MainCanvas.lines4, a host list into lines, and an entry table that
 * replaces the MidletApp arrays before the config and screens are refreshed; otherwise it shows
 * the reply as a notice. Every fixed string comes from byte arrays filled from the constants
 * table, passed through StringDecoder.decodeBytes and then StringDecoder.decryptBlowfish. All
 * state is static: the static initializer fills constants before any method runs, and clears
 * resets every field.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every field and method here is static, so the class acts as one shared poller and cache. Its
 * state is prepared when the class is initialized, by the static block at the end, rather than by
 * a constructor. A caller can use store, lookup or run straight away, but running starts false and
 * must be set to true before run does any work.
 */
public final class NetClient3 {

    /**
     * Holds ServerConnection objects keyed by a boxed Short channel id, written by store and read
     * by lookup and getCode. It is created by cinitclone and set to null by clears, so both store
     * and lookup throw NullPointerException between a clears call and the next cinitclone.
     */
    public static NodeCache cache;

    /**
     * Loop condition for run, tested before every pass. Static booleans start false, and
     * cinitclone does not set this one, so run returns at once unless a caller sets it to true
     * first. It becomes false again either through clears or after a fully parsed entry table;
     * either way the current pass finishes before the loop stops.
     */
    public static boolean running;

    /**
     * Reassigned on every pass that reaches the token comparison, so it reflects only the latest
     * reply. While it is false, the next pass sends the handshake line before reading. Once true,
     * later passes skip the handshake and go straight to reading the reply.
     */
    public static boolean authenticated;

    /**
     * Receives one trimmed entry per piece of the values line on each successful update. Nothing
     * in this class removes entries, so repeated successful passes keep appending. It is replaced
     * by a fresh ServerList only when cinitclone runs again.
     */
    public static ServerList lines;

    /**
     * While this is false, every pass opens with GameScreen.showInfo. It is set to true right
     * after the handshake is written, because constants[2] is 1, so the info call stops after the
     * first handshake. The info call comes back only after clears resets the flag.
     */
    public static boolean needsReset;

    /**
     * A 124-entry int table filled by initConstants. Its entries serve as array lengths, as array
     * positions, as the byte values written into those arrays, as the port, and as boolean
     * sources: index 1 holds 0 for false and index 2 holds 1 for true. It is null before
     * initConstants runs and after clears.
     */
    private static int[] constants;

    /**
     * Uses the connection's channelId, boxed as a new Short, as the key. Any later lookup must
     * pass the same short value to find this object again.
     */
    public static void store(ServerConnection connection) {
        cache.put(new Short(connection.channelId), connection);
    }

    /**
     * Casts whatever the cache holds under the boxed id back to ServerConnection. Only objects
     * placed by store are expected under these keys; anything else stored under a Short key makes
     * the cast throw ClassCastException.
     */
    public static ServerConnection lookup(short id) {
        return (ServerConnection) cache.get(new Short(id));
    }

    /**
     * Reads the timeout field straight from the lookup result with no check. The id therefore
     * needs to have been stored earlier, or the field access has no connection to read from.
     */
    public static short getCode(short id) {
        return lookup(id).timeout;
    }

    /**
     * Blocks the caller until running is false, doing one connect-and-read cycle per pass. An
     * Exception thrown anywhere in a pass is caught: connection and protocol failures show a
     * notice, and the rest are dropped silently so the loop carries on. A Throwable that is not an
     * Exception, such as an Error, is rethrown from the inner handler and escapes this method.
     */
    public static void run() {
        // isTrue on the 1 or 0 from running is equivalent to testing running directly. The flag is
        // read once per pass, so a change made by another thread takes effect only at the next
        // check.
        while (isTrue(running ? 1 : 0)) {
            try {
                // Shows the info screen only until the first handshake has been written.
                // Afterwards needsReset stays true and this call is skipped on every pass.
                if (isFalse(needsReset ? 1 : 0)) {
                    GameScreen.showInfo();
                }
                // The pause also comes before the very first attempt, so at least 3120 ms pass
                // before any connection. An InterruptedException here lands in the outer catch,
                // which discards it, and the loop goes on to its next check.
                Thread.sleep((long) 3120);

                // Fills a 16-byte array, whose length comes from constants[0]. Even positions
                // receive constants[1], which is 0, and odd positions receive table values. The
                // same even-zero, odd-value layout is used by every array below. The array is then
                // turned into the first argument for decryptBlowfish.
                byte[] tmpA = new byte[constants[0]];
                tmpA[constants[1]] = (byte) constants[1];
                tmpA[constants[2]] = (byte) constants[3];
                tmpA[constants[4]] = (byte) constants[1];
                tmpA[constants[5]] = (byte) constants[6];
                tmpA[constants[7]] = (byte) constants[1];
                tmpA[constants[8]] = (byte) constants[9];
                tmpA[constants[10]] = (byte) constants[1];
                tmpA[constants[11]] = (byte) constants[12];
                tmpA[constants[13]] = (byte) constants[1];
                tmpA[constants[14]] = (byte) constants[15];
                tmpA[constants[16]] = (byte) constants[1];
                tmpA[constants[17]] = (byte) constants[18];
                tmpA[constants[19]] = (byte) constants[1];
                tmpA[constants[20]] = (byte) constants[18];
                tmpA[constants[21]] = (byte) constants[1];
                tmpA[constants[22]] = (byte) constants[23];

                // decodeBytes turns the filled array into a String. That String goes unchanged
                // into decryptBlowfish as its first argument, with the decoded 48-byte array below
                // as the second.
                String tmpB = StringDecoder.decodeBytes(tmpA);

                // The second argument's array is 48 bytes long, from constants[12], and follows
                // the same even-zero, odd-value layout. Both arrays are rebuilt and decoded on
                // every pass; no result is kept between passes.
                byte[] tmpC = new byte[constants[12]];
                tmpC[constants[1]] = (byte) constants[1];
                tmpC[constants[2]] = (byte) constants[24];
                tmpC[constants[4]] = (byte) constants[1];
                tmpC[constants[5]] = (byte) constants[25];
                tmpC[constants[7]] = (byte) constants[1];
                tmpC[constants[8]] = (byte) constants[26];
                tmpC[constants[10]] = (byte) constants[1];
                tmpC[constants[11]] = (byte) constants[27];
                tmpC[constants[13]] = (byte) constants[1];
                tmpC[constants[14]] = (byte) constants[28];
                tmpC[constants[16]] = (byte) constants[1];
                tmpC[constants[17]] = (byte) constants[29];
                tmpC[constants[19]] = (byte) constants[1];
                tmpC[constants[20]] = (byte) constants[30];
                tmpC[constants[21]] = (byte) constants[1];
                tmpC[constants[22]] = (byte) constants[23];
                tmpC[constants[0]] = (byte) constants[1];
                tmpC[constants[31]] = (byte) constants[15];
                tmpC[constants[32]] = (byte) constants[1];
                tmpC[constants[33]] = (byte) constants[3];
                tmpC[constants[34]] = (byte) constants[1];
                tmpC[constants[35]] = (byte) constants[36];
                tmpC[constants[37]] = (byte) constants[1];
                tmpC[constants[38]] = (byte) constants[39];
                tmpC[constants[40]] = (byte) constants[1];
                tmpC[constants[41]] = (byte) constants[42];
                tmpC[constants[43]] = (byte) constants[1];
                tmpC[constants[44]] = (byte) constants[36];
                tmpC[constants[45]] = (byte) constants[1];
                tmpC[constants[46]] = (byte) constants[47];
                tmpC[constants[48]] = (byte) constants[1];
                tmpC[constants[49]] = (byte) constants[50];
                tmpC[constants[51]] = (byte) constants[1];
                tmpC[constants[52]] = (byte) constants[53];
                tmpC[constants[54]] = (byte) constants[1];
                tmpC[constants[55]] = (byte) constants[28];
                tmpC[constants[56]] = (byte) constants[1];
                tmpC[constants[57]] = (byte) constants[42];
                tmpC[constants[58]] = (byte) constants[1];
                tmpC[constants[59]] = (byte) constants[6];
                tmpC[constants[60]] = (byte) constants[1];
                tmpC[constants[61]] = (byte) constants[36];
                tmpC[constants[62]] = (byte) constants[1];
                tmpC[constants[50]] = (byte) constants[27];
                tmpC[constants[63]] = (byte) constants[1];
                tmpC[constants[64]] = (byte) constants[65];
                tmpC[constants[66]] = (byte) constants[1];
                tmpC[constants[67]] = (byte) constants[65];

                String tmpD = StringDecoder.decodeBytes(tmpC);

                // The result is used only as the host argument to SocketFactory.openSocket. If
                // decryptBlowfish throws, the exception is outside the socket try, so it reaches
                // the outer catch and the pass ends silently, without a notice.
                String tmpE = StringDecoder.decryptBlowfish(tmpB, tmpD);

                // The port is constants[68], which is 8080. It is the only table entry used as a
                // number in its own right rather than as a length, position or byte value.
                int tmpF = constants[68];

                try {
                    // Any exception from openSocket skips straight to the connectError handler,
                    // which prints the stack trace and shows a notice. The loop then continues
                    // with the next pass.
                    Socket skt = SocketFactory.openSocket(tmpE, tmpF);
                    // Remembers the first failure from the body below. The finally block uses it
                    // to attach an exception from closing the socket as a suppressed exception, so
                    // the original failure is not replaced by the close error.
                    Throwable primaryError = null;

                    // The writer and reader are declared before the try and never closed on their
                    // own. Closing the socket in the finally block also closes the socket's input
                    // and output streams beneath them.
                    PrintWriter writer;
                    BufferedReader reader;
                    try {
                        OutputStream out = skt.getOutputStream();

                        // Builds the first argument for the charset name, using the same 16-byte
                        // layout as the host arrays. The decryptBlowfish result tmpV names the
                        // encoding for the OutputStreamWriter. An encoding name the platform does
                        // not support throws UnsupportedEncodingException, which closes the socket
                        // and ends the pass in the connectError handler.
                        byte[] tmpR = new byte[constants[0]];
                        tmpR[constants[1]] = (byte) constants[1];
                        tmpR[constants[2]] = (byte) constants[18];
                        tmpR[constants[4]] = (byte) constants[1];
                        tmpR[constants[5]] = (byte) constants[69];
                        tmpR[constants[7]] = (byte) constants[1];
                        tmpR[constants[8]] = (byte) constants[70];
                        tmpR[constants[10]] = (byte) constants[1];
                        tmpR[constants[11]] = (byte) constants[18];
                        tmpR[constants[13]] = (byte) constants[1];
                        tmpR[constants[14]] = (byte) constants[12];
                        tmpR[constants[16]] = (byte) constants[1];
                        tmpR[constants[17]] = (byte) constants[18];
                        tmpR[constants[19]] = (byte) constants[1];
                        tmpR[constants[20]] = (byte) constants[6];
                        tmpR[constants[21]] = (byte) constants[1];
                        tmpR[constants[22]] = (byte) constants[71];

                        String tmpS = StringDecoder.decodeBytes(tmpR);

                        byte[] tmpT = new byte[constants[40]];
                        tmpT[constants[1]] = (byte) constants[1];
                        tmpT[constants[2]] = (byte) constants[50];
                        tmpT[constants[4]] = (byte) constants[1];
                        tmpT[constants[5]] = (byte) constants[72];
                        tmpT[constants[7]] = (byte) constants[1];
                        tmpT[constants[8]] = (byte) constants[73];
                        tmpT[constants[10]] = (byte) constants[1];
                        tmpT[constants[11]] = (byte) constants[70];
                        tmpT[constants[13]] = (byte) constants[1];
                        tmpT[constants[14]] = (byte) constants[74];
                        tmpT[constants[16]] = (byte) constants[1];
                        tmpT[constants[17]] = (byte) constants[75];
                        tmpT[constants[19]] = (byte) constants[1];
                        tmpT[constants[20]] = (byte) constants[15];
                        tmpT[constants[21]] = (byte) constants[1];
                        tmpT[constants[22]] = (byte) constants[76];
                        tmpT[constants[0]] = (byte) constants[1];
                        tmpT[constants[31]] = (byte) constants[77];
                        tmpT[constants[32]] = (byte) constants[1];
                        tmpT[constants[33]] = (byte) constants[53];
                        tmpT[constants[34]] = (byte) constants[1];
                        tmpT[constants[35]] = (byte) constants[78];
                        tmpT[constants[37]] = (byte) constants[1];
                        tmpT[constants[38]] = (byte) constants[65];

                        String tmpU = StringDecoder.decodeBytes(tmpT);
                        String tmpV = StringDecoder.decryptBlowfish(tmpS, tmpU);

                        // constants[2] is 1, so tmpW is true and the PrintWriter flushes on every
                        // println. That is what makes the handshake line go out on the socket
                        // before the blocking read that follows.
                        boolean tmpW = constants[2] != 0;
                        OutputStreamWriter tmpX = new OutputStreamWriter(out, tmpV);
                        writer = new PrintWriter(tmpX, tmpW);

                        InputStream in = skt.getInputStream();

                        // tmpY and tmpAA hold exactly the same values as tmpR and tmpT. The reader
                        // therefore uses the same encoding name as the writer, so text is decoded
                        // the same way it was encoded.
                        byte[] tmpY = new byte[constants[0]];
                        tmpY[constants[1]] = (byte) constants[1];
                        tmpY[constants[2]] = (byte) constants[18];
                        tmpY[constants[4]] = (byte) constants[1];
                        tmpY[constants[5]] = (byte) constants[69];
                        tmpY[constants[7]] = (byte) constants[1];
                        tmpY[constants[8]] = (byte) constants[70];
                        tmpY[constants[10]] = (byte) constants[1];
                        tmpY[constants[11]] = (byte) constants[18];
                        tmpY[constants[13]] = (byte) constants[1];
                        tmpY[constants[14]] = (byte) constants[12];
                        tmpY[constants[16]] = (byte) constants[1];
                        tmpY[constants[17]] = (byte) constants[18];
                        tmpY[constants[19]] = (byte) constants[1];
                        tmpY[constants[20]] = (byte) constants[6];
                        tmpY[constants[21]] = (byte) constants[1];
                        tmpY[constants[22]] = (byte) constants[71];

                        String tmpZ = StringDecoder.decodeBytes(tmpY);

                        byte[] tmpAA = new byte[constants[40]];
                        tmpAA[constants[1]] = (byte) constants[1];
                        tmpAA[constants[2]] = (byte) constants[50];
                        tmpAA[constants[4]] = (byte) constants[1];
                        tmpAA[constants[5]] = (byte) constants[72];
                        tmpAA[constants[7]] = (byte) constants[1];
                        tmpAA[constants[8]] = (byte) constants[73];
                        tmpAA[constants[10]] = (byte) constants[1];
                        tmpAA[constants[11]] = (byte) constants[70];
                        tmpAA[constants[13]] = (byte) constants[1];
                        tmpAA[constants[14]] = (byte) constants[74];
                        tmpAA[constants[16]] = (byte) constants[1];
                        tmpAA[constants[17]] = (byte) constants[75];
                        tmpAA[constants[19]] = (byte) constants[1];
                        tmpAA[constants[20]] = (byte) constants[15];
                        tmpAA[constants[21]] = (byte) constants[1];
                        tmpAA[constants[22]] = (byte) constants[76];
                        tmpAA[constants[0]] = (byte) constants[1];
                        tmpAA[constants[31]] = (byte) constants[77];
                        tmpAA[constants[32]] = (byte) constants[1];
                        tmpAA[constants[33]] = (byte) constants[53];
                        tmpAA[constants[34]] = (byte) constants[1];
                        tmpAA[constants[35]] = (byte) constants[78];
                        tmpAA[constants[37]] = (byte) constants[1];
                        tmpAA[constants[38]] = (byte) constants[65];

                        String tmpAB = StringDecoder.decodeBytes(tmpAA);
                        String tmpAC = StringDecoder.decryptBlowfish(tmpZ, tmpAB);

                        InputStreamReader tmpAD = new InputStreamReader(in, tmpAC);
                        reader = new BufferedReader(tmpAD);
                        // The handshake is written only while authenticated is false. After a
                        // matching reply, later passes skip it and read the reply straight away.
                        // needsReset is set here, after the handshake is sent, which stops further
                        // GameScreen.showInfo calls.
                        if (isFalse(authenticated ? 1 : 0)) {
                            writer.println(ChatScreen.handshake);
                            needsReset = constants[2] != 0;
                        }

                        // Blocks until the server sends a line. At end of stream readLine returns
                        // null and trim throws NullPointerException. That is caught by the
                        // Throwable handler, rethrown after the socket closes, and reported
                        // through the connectError notice.
                        String tmpAE = reader.readLine().trim();

                        // Builds the expected reply token from a 16-byte and a 24-byte array
                        // through decodeBytes and decryptBlowfish. It is rebuilt on every pass
                        // before being compared with the trimmed first line.
                        byte[] tmpAF = new byte[constants[0]];
                        tmpAF[constants[1]] = (byte) constants[1];
                        tmpAF[constants[2]] = (byte) constants[23];
                        tmpAF[constants[4]] = (byte) constants[1];
                        tmpAF[constants[5]] = (byte) constants[9];
                        tmpAF[constants[7]] = (byte) constants[1];
                        tmpAF[constants[8]] = (byte) constants[15];
                        tmpAF[constants[10]] = (byte) constants[1];
                        tmpAF[constants[11]] = (byte) constants[23];
                        tmpAF[constants[13]] = (byte) constants[1];
                        tmpAF[constants[14]] = (byte) constants[9];
                        tmpAF[constants[16]] = (byte) constants[1];
                        tmpAF[constants[17]] = (byte) constants[47];
                        tmpAF[constants[19]] = (byte) constants[1];
                        tmpAF[constants[20]] = (byte) constants[79];
                        tmpAF[constants[21]] = (byte) constants[1];
                        tmpAF[constants[22]] = (byte) constants[18];

                        String tmpAG = StringDecoder.decodeBytes(tmpAF);

                        byte[] tmpAH = new byte[constants[40]];
                        tmpAH[constants[1]] = (byte) constants[1];
                        tmpAH[constants[2]] = (byte) constants[80];
                        tmpAH[constants[4]] = (byte) constants[1];
                        tmpAH[constants[5]] = (byte) constants[42];
                        tmpAH[constants[7]] = (byte) constants[1];
                        tmpAH[constants[8]] = (byte) constants[81];
                        tmpAH[constants[10]] = (byte) constants[1];
                        tmpAH[constants[11]] = (byte) constants[26];
                        tmpAH[constants[13]] = (byte) constants[1];
                        tmpAH[constants[14]] = (byte) constants[81];
                        tmpAH[constants[16]] = (byte) constants[1];
                        tmpAH[constants[17]] = (byte) constants[29];
                        tmpAH[constants[19]] = (byte) constants[1];
                        tmpAH[constants[20]] = (byte) constants[72];
                        tmpAH[constants[21]] = (byte) constants[1];
                        tmpAH[constants[22]] = (byte) constants[82];
                        tmpAH[constants[0]] = (byte) constants[1];
                        tmpAH[constants[31]] = (byte) constants[77];
                        tmpAH[constants[32]] = (byte) constants[1];
                        tmpAH[constants[33]] = (byte) constants[83];
                        tmpAH[constants[34]] = (byte) constants[1];
                        tmpAH[constants[35]] = (byte) constants[27];
                        tmpAH[constants[37]] = (byte) constants[1];
                        tmpAH[constants[38]] = (byte) constants[65];

                        String tmpAI = StringDecoder.decodeBytes(tmpAH);
                        String tmpAJ = StringDecoder.decryptBlowfish(tmpAG, tmpAI);

                        // equals is exact and case-sensitive, and only the server's line was
                        // trimmed. A reply that differs in any character, apart from leading or
                        // trailing spaces, leaves authenticated false. In that case the next pass
                        // sends the handshake again.
                        authenticated = tmpAE.equals(tmpAJ);
                        if (isTrue(authenticated ? 1 : 0)) {
                            // After a match the server must send, in order: one update line, one
                            // count line, exactly count body lines, a second update line, the
                            // names line and the values line. Reading is strictly sequential, so
                            // one extra or missing line shifts every later field.
                            String update = reader.readLine();
                            // parseInt throws NumberFormatException for a count that is not an
                            // integer, including one with surrounding spaces, since this line is
                            // not trimmed. That failure happens outside the inner parse try, so it
                            // closes the socket and shows the connectError notice.
                            int cnt = Integer.parseInt(reader.readLine());
                            StringBuffer sb = new StringBuffer();

                            // Runs cnt times starting at 0, which is constants[1]. A count of zero
                            // or a negative count reads no body lines, leaving the body empty.
                            for (int i = constants[1]; isLess(i, cnt); ++i) {
                                // Each body line is appended unmodified. If the stream ends early,
                                // readLine returns null and StringBuffer appends the four
                                // characters null instead of failing.
                                String line = reader.readLine();
                                sb.append(line);

                                // key and tmpAK are filled with the same values on every
                                // iteration, so decrypted is the same string each time. It is
                                // appended after every body line. For example, with cnt 2 and
                                // lines a and b, the buffer becomes a, then S, then b, then S,
                                // where S is that string.
                                byte[] key = new byte[constants[0]];
                                key[constants[1]] = (byte) constants[1];
                                key[constants[2]] = (byte) constants[12];
                                key[constants[4]] = (byte) constants[1];
                                key[constants[5]] = (byte) constants[6];
                                key[constants[7]] = (byte) constants[1];
                                key[constants[8]] = (byte) constants[9];
                                key[constants[10]] = (byte) constants[1];
                                key[constants[11]] = (byte) constants[69];
                                key[constants[13]] = (byte) constants[1];
                                key[constants[14]] = (byte) constants[3];
                                key[constants[16]] = (byte) constants[1];
                                key[constants[17]] = (byte) constants[79];
                                key[constants[19]] = (byte) constants[1];
                                key[constants[20]] = (byte) constants[6];
                                key[constants[21]] = (byte) constants[1];
                                key[constants[22]] = (byte) constants[84];

                                String chunk = StringDecoder.decodeBytes(key);

                                byte[] tmpAK = new byte[constants[40]];
                                tmpAK[constants[1]] = (byte) constants[1];
                                tmpAK[constants[2]] = (byte) constants[25];
                                tmpAK[constants[4]] = (byte) constants[1];
                                tmpAK[constants[5]] = (byte) constants[85];
                                tmpAK[constants[7]] = (byte) constants[1];
                                tmpAK[constants[8]] = (byte) constants[70];
                                tmpAK[constants[10]] = (byte) constants[1];
                                tmpAK[constants[11]] = (byte) constants[86];
                                tmpAK[constants[13]] = (byte) constants[1];
                                tmpAK[constants[14]] = (byte) constants[79];
                                tmpAK[constants[16]] = (byte) constants[1];
                                tmpAK[constants[17]] = (byte) constants[87];
                                tmpAK[constants[19]] = (byte) constants[1];
                                tmpAK[constants[20]] = (byte) constants[76];
                                tmpAK[constants[21]] = (byte) constants[1];
                                tmpAK[constants[22]] = (byte) constants[28];
                                tmpAK[constants[0]] = (byte) constants[1];
                                tmpAK[constants[31]] = (byte) constants[74];
                                tmpAK[constants[32]] = (byte) constants[1];
                                tmpAK[constants[33]] = (byte) constants[47];
                                tmpAK[constants[34]] = (byte) constants[1];
                                tmpAK[constants[35]] = (byte) constants[88];
                                tmpAK[constants[37]] = (byte) constants[1];
                                tmpAK[constants[38]] = (byte) constants[65];

                                String tmpAL = StringDecoder.decodeBytes(tmpAK);
                                // decryptBlowfish is called again on every iteration even though
                                // its inputs never change. Its result is appended straight after
                                // the body line read in the same iteration.
                                String decrypted = StringDecoder.decryptBlowfish(chunk, tmpAL);

                                sb.append(decrypted);
                            }

                            // The three lines4 entries are added only after update2 has been read.
                            // A failure while reading the body therefore adds nothing to lines4.
                            // They are added in protocol order: the update line, the joined body,
                            // then update2.
                            String update2 = reader.readLine();
                            MainCanvas.lines4.addElement(update);
                            MainCanvas.lines4.addElement(sb.toString());
                            MainCanvas.lines4.addElement(update2);
                            // Both table lines are read before any parsing begins. Names are
                            // parsed only inside the inner try below, while values are split here.
                            String namesLine = reader.readLine();
                            String valuesLine = reader.readLine();

                            // delK and tmpAM produce the separator passed to ClientState.split for
                            // the values line. The separator is used unchanged and is not trimmed.
                            byte[] delK = new byte[constants[0]];
                            delK[constants[1]] = (byte) constants[1];
                            delK[constants[2]] = (byte) constants[70];
                            delK[constants[4]] = (byte) constants[1];
                            delK[constants[5]] = (byte) constants[12];
                            delK[constants[7]] = (byte) constants[1];
                            delK[constants[8]] = (byte) constants[18];
                            delK[constants[10]] = (byte) constants[1];
                            delK[constants[11]] = (byte) constants[53];
                            delK[constants[13]] = (byte) constants[1];
                            delK[constants[14]] = (byte) constants[12];
                            delK[constants[16]] = (byte) constants[1];
                            delK[constants[17]] = (byte) constants[47];
                            delK[constants[19]] = (byte) constants[1];
                            delK[constants[20]] = (byte) constants[89];
                            delK[constants[21]] = (byte) constants[1];
                            delK[constants[22]] = (byte) constants[3];

                            String delKey = StringDecoder.decodeBytes(delK);

                            byte[] tmpAM = new byte[constants[40]];
                            tmpAM[constants[1]] = (byte) constants[1];
                            tmpAM[constants[2]] = (byte) constants[18];
                            tmpAM[constants[4]] = (byte) constants[1];
                            tmpAM[constants[5]] = (byte) constants[80];
                            tmpAM[constants[7]] = (byte) constants[1];
                            tmpAM[constants[8]] = (byte) constants[75];
                            tmpAM[constants[10]] = (byte) constants[1];
                            tmpAM[constants[11]] = (byte) constants[28];
                            tmpAM[constants[13]] = (byte) constants[1];
                            tmpAM[constants[14]] = (byte) constants[90];
                            tmpAM[constants[16]] = (byte) constants[1];
                            tmpAM[constants[17]] = (byte) constants[18];
                            tmpAM[constants[19]] = (byte) constants[1];
                            tmpAM[constants[20]] = (byte) constants[30];
                            tmpAM[constants[21]] = (byte) constants[1];
                            tmpAM[constants[22]] = (byte) constants[91];
                            tmpAM[constants[0]] = (byte) constants[1];
                            tmpAM[constants[31]] = (byte) constants[53];
                            tmpAM[constants[32]] = (byte) constants[1];
                            tmpAM[constants[33]] = (byte) constants[25];
                            tmpAM[constants[34]] = (byte) constants[1];
                            tmpAM[constants[35]] = (byte) constants[27];
                            tmpAM[constants[37]] = (byte) constants[1];
                            tmpAM[constants[38]] = (byte) constants[65];

                            String tmpAN = StringDecoder.decodeBytes(tmpAM);
                            String delVal = StringDecoder.decryptBlowfish(delKey, tmpAN);

                            // Each piece from the split is trimmed before it is appended to lines.
                            // An empty piece is appended as an empty string, not skipped.
                            String[] hostsV = ClientState.split(valuesLine, delVal);

                            int i = constants[1];
                            while (isLess(i, hostsV.length)) {
                                String line = hostsV[i].trim();
                                lines.addElement(line);
                                ++i;
                            }

                            // The overlay is cleared once the host list has been appended, and
                            // before the entry table is parsed. It stays cleared even if parsing
                            // then fails.
                            GameScreen.overlay = null;

                            // Failures while parsing the names table are caught here rather than
                            // by the connection handler. They show their own notice, and running
                            // stays true so the loop retries. The additions already made to lines4
                            // and lines remain in place.
                            try {
                                // removeK and tmpAO hold the same values as delK and tmpAM. The
                                // names line is therefore split on the same separator as the
                                // values line.
                                byte[] removeK = new byte[constants[0]];
                                removeK[constants[1]] = (byte) constants[1];
                                removeK[constants[2]] = (byte) constants[70];
                                removeK[constants[4]] = (byte) constants[1];
                                removeK[constants[5]] = (byte) constants[12];
                                removeK[constants[7]] = (byte) constants[1];
                                removeK[constants[8]] = (byte) constants[18];
                                removeK[constants[10]] = (byte) constants[1];
                                removeK[constants[11]] = (byte) constants[53];
                                removeK[constants[13]] = (byte) constants[1];
                                removeK[constants[14]] = (byte) constants[12];
                                removeK[constants[16]] = (byte) constants[1];
                                removeK[constants[17]] = (byte) constants[47];
                                removeK[constants[19]] = (byte) constants[1];
                                removeK[constants[20]] = (byte) constants[89];
                                removeK[constants[21]] = (byte) constants[1];
                                removeK[constants[22]] = (byte) constants[3];

                                String removeKey = StringDecoder.decodeBytes(removeK);

                                byte[] tmpAO = new byte[constants[40]];
                                tmpAO[constants[1]] = (byte) constants[1];
                                tmpAO[constants[2]] = (byte) constants[18];
                                tmpAO[constants[4]] = (byte) constants[1];
                                tmpAO[constants[5]] = (byte) constants[80];
                                tmpAO[constants[7]] = (byte) constants[1];
                                tmpAO[constants[8]] = (byte) constants[75];
                                tmpAO[constants[10]] = (byte) constants[1];
                                tmpAO[constants[11]] = (byte) constants[28];
                                tmpAO[constants[13]] = (byte) constants[1];
                                tmpAO[constants[14]] = (byte) constants[90];
                                tmpAO[constants[16]] = (byte) constants[1];
                                tmpAO[constants[17]] = (byte) constants[18];
                                tmpAO[constants[19]] = (byte) constants[1];
                                tmpAO[constants[20]] = (byte) constants[30];
                                tmpAO[constants[21]] = (byte) constants[1];
                                tmpAO[constants[22]] = (byte) constants[91];
                                tmpAO[constants[0]] = (byte) constants[1];
                                tmpAO[constants[31]] = (byte) constants[53];
                                tmpAO[constants[32]] = (byte) constants[1];
                                tmpAO[constants[33]] = (byte) constants[25];
                                tmpAO[constants[34]] = (byte) constants[1];
                                tmpAO[constants[35]] = (byte) constants[27];
                                tmpAO[constants[37]] = (byte) constants[1];
                                tmpAO[constants[38]] = (byte) constants[65];

                                String tmpAP = StringDecoder.decodeBytes(tmpAO);
                                String nameVal = StringDecoder.decryptBlowfish(removeKey, tmpAP);

                                String[] namesV = ClientState.split(namesLine, nameVal);

                                // Five parallel arrays sized to the number of entries. They are
                                // filled completely before anything is published. A failure
                                // partway through leaves the current MidletApp arrays untouched,
                                // because the assignments below are never reached.
                                String[] newNames = new String[namesV.length];
                                String[] newValues = new String[namesV.length];
                                short[] newPorts = new short[namesV.length];
                                byte[] newKinds = new byte[namesV.length];
                                int[] newIds = new int[namesV.length];

                                i = constants[1];
                                while (isLess(i, namesV.length)) {
                                    // Each entry is trimmed and then split again, this time with a
                                    // third separator built from tmpAQ and tmpAS. That separator
                                    // is also rebuilt on every iteration.
                                    String nameVal2 = namesV[i].trim();

                                    byte[] tmpAQ = new byte[constants[0]];
                                    tmpAQ[constants[1]] = (byte) constants[1];
                                    tmpAQ[constants[2]] = (byte) constants[92];
                                    tmpAQ[constants[4]] = (byte) constants[1];
                                    tmpAQ[constants[5]] = (byte) constants[79];
                                    tmpAQ[constants[7]] = (byte) constants[1];
                                    tmpAQ[constants[8]] = (byte) constants[69];
                                    tmpAQ[constants[10]] = (byte) constants[1];
                                    tmpAQ[constants[11]] = (byte) constants[89];
                                    tmpAQ[constants[13]] = (byte) constants[1];
                                    tmpAQ[constants[14]] = (byte) constants[12];
                                    tmpAQ[constants[16]] = (byte) constants[1];
                                    tmpAQ[constants[17]] = (byte) constants[79];
                                    tmpAQ[constants[19]] = (byte) constants[1];
                                    tmpAQ[constants[20]] = (byte) constants[15];
                                    tmpAQ[constants[21]] = (byte) constants[1];
                                    tmpAQ[constants[22]] = (byte) constants[23];

                                    String tmpAR = StringDecoder.decodeBytes(tmpAQ);

                                    byte[] tmpAS = new byte[constants[40]];
                                    tmpAS[constants[1]] = (byte) constants[1];
                                    tmpAS[constants[2]] = (byte) constants[3];
                                    tmpAS[constants[4]] = (byte) constants[1];
                                    tmpAS[constants[5]] = (byte) constants[93];
                                    tmpAS[constants[7]] = (byte) constants[1];
                                    tmpAS[constants[8]] = (byte) constants[42];
                                    tmpAS[constants[10]] = (byte) constants[1];
                                    tmpAS[constants[11]] = (byte) constants[23];
                                    tmpAS[constants[13]] = (byte) constants[1];
                                    tmpAS[constants[14]] = (byte) constants[12];
                                    tmpAS[constants[16]] = (byte) constants[1];
                                    tmpAS[constants[17]] = (byte) constants[18];
                                    tmpAS[constants[19]] = (byte) constants[1];
                                    tmpAS[constants[20]] = (byte) constants[94];
                                    tmpAS[constants[21]] = (byte) constants[1];
                                    tmpAS[constants[22]] = (byte) constants[95];
                                    tmpAS[constants[0]] = (byte) constants[1];
                                    tmpAS[constants[31]] = (byte) constants[96];
                                    tmpAS[constants[32]] = (byte) constants[1];
                                    tmpAS[constants[33]] = (byte) constants[77];
                                    tmpAS[constants[34]] = (byte) constants[1];
                                    tmpAS[constants[35]] = (byte) constants[12];
                                    tmpAS[constants[37]] = (byte) constants[1];
                                    tmpAS[constants[38]] = (byte) constants[65];

                                    String tmpAT = StringDecoder.decodeBytes(tmpAS);
                                    String nameVal3 = StringDecoder.decryptBlowfish(tmpAR, tmpAT);

                                    // Each entry needs at least four fields; fewer throws
                                    // ArrayIndexOutOfBoundsException. Field 2 must fit a short
                                    // (-32768 to 32767) and field 3 a byte (-128 to 127). For
                                    // example, fields X, Y, 8080 and 2 give name X, value Y, port
                                    // 8080 and kind 2. A field of 40000 makes parseShort throw
                                    // NumberFormatException.
                                    String[] lineParts = ClientState.split(nameVal2, nameVal3);

                                    newNames[i] = lineParts[constants[1]];
                                    newValues[i] = lineParts[constants[2]];
                                    newPorts[i] = Short.parseShort(lineParts[constants[4]]);
                                    newKinds[i] = Byte.parseByte(lineParts[constants[5]]);
                                    // The id is just the entry's position, so the ids run from 0
                                    // to length minus 1 in the order of the names line.
                                    newIds[i] = i;

                                    ++i;
                                }

                                // All five arrays are replaced before any of the four refresh
                                // calls below. Those calls run only after the whole table has been
                                // parsed without error.
                                MidletApp.names = newNames;
                                MidletApp.values = newValues;
                                MidletApp.ports = newPorts;
                                MidletApp.kinds = newKinds;
                                MidletApp.ids = newIds;

                                // saveConfig, initRecords, reloadLayout and shop.refresh run in
                                // this fixed order, directly after the swap. An exception from any
                                // of them is caught by parseError, which skips the calls after it
                                // and leaves running true.
                                MidletApp.saveConfig();
                                RecordSync.initRecords();
                                GameScreen.reloadLayout();
                                GameScreen.shop.refresh();
                                // constants[1] is 0, so running becomes false and run returns once
                                // this pass has closed the socket. A fully applied table therefore
                                // ends polling.
                                running = constants[1] != 0;
                            } catch (Exception parseError) {
                                byte[] tmpAU = new byte[constants[0]];
                                tmpAU[constants[1]] = (byte) constants[1];
                                tmpAU[constants[2]] = (byte) constants[18];
                                tmpAU[constants[4]] = (byte) constants[1];
                                tmpAU[constants[5]] = (byte) constants[47];
                                tmpAU[constants[7]] = (byte) constants[1];
                                tmpAU[constants[8]] = (byte) constants[69];
                                tmpAU[constants[10]] = (byte) constants[1];
                                tmpAU[constants[11]] = (byte) constants[47];
                                tmpAU[constants[13]] = (byte) constants[1];
                                tmpAU[constants[14]] = (byte) constants[71];
                                tmpAU[constants[16]] = (byte) constants[1];
                                tmpAU[constants[17]] = (byte) constants[23];
                                tmpAU[constants[19]] = (byte) constants[1];
                                tmpAU[constants[20]] = (byte) constants[3];
                                tmpAU[constants[21]] = (byte) constants[1];
                                tmpAU[constants[22]] = (byte) constants[18];

                                String tmpAV = StringDecoder.decodeBytes(tmpAU);

                                // The message array is 88 bytes long, from constants[97], and uses
                                // the same even-zero, odd-value layout as the shorter arrays. Its
                                // positions go well past 47, which is why the later assignments
                                // index through higher table entries.
                                byte[] tmpAW = new byte[constants[97]];
                                tmpAW[constants[1]] = (byte) constants[1];
                                tmpAW[constants[2]] = (byte) constants[50];
                                tmpAW[constants[4]] = (byte) constants[1];
                                tmpAW[constants[5]] = (byte) constants[98];
                                tmpAW[constants[7]] = (byte) constants[1];
                                tmpAW[constants[8]] = (byte) constants[36];
                                tmpAW[constants[10]] = (byte) constants[1];
                                tmpAW[constants[11]] = (byte) constants[99];
                                tmpAW[constants[13]] = (byte) constants[1];
                                tmpAW[constants[14]] = (byte) constants[80];
                                tmpAW[constants[16]] = (byte) constants[1];
                                tmpAW[constants[17]] = (byte) constants[73];
                                tmpAW[constants[19]] = (byte) constants[1];
                                tmpAW[constants[20]] = (byte) constants[9];
                                tmpAW[constants[21]] = (byte) constants[1];
                                tmpAW[constants[22]] = (byte) constants[39];
                                tmpAW[constants[0]] = (byte) constants[1];
                                tmpAW[constants[31]] = (byte) constants[100];
                                tmpAW[constants[32]] = (byte) constants[1];
                                tmpAW[constants[33]] = (byte) constants[6];
                                tmpAW[constants[34]] = (byte) constants[1];
                                tmpAW[constants[35]] = (byte) constants[26];
                                tmpAW[constants[37]] = (byte) constants[1];
                                tmpAW[constants[38]] = (byte) constants[75];
                                tmpAW[constants[40]] = (byte) constants[1];
                                tmpAW[constants[41]] = (byte) constants[95];
                                tmpAW[constants[43]] = (byte) constants[1];
                                tmpAW[constants[44]] = (byte) constants[101];
                                tmpAW[constants[45]] = (byte) constants[1];
                                tmpAW[constants[46]] = (byte) constants[81];
                                tmpAW[constants[48]] = (byte) constants[1];
                                tmpAW[constants[49]] = (byte) constants[36];
                                tmpAW[constants[51]] = (byte) constants[1];
                                tmpAW[constants[52]] = (byte) constants[72];
                                tmpAW[constants[54]] = (byte) constants[1];
                                tmpAW[constants[55]] = (byte) constants[50];
                                tmpAW[constants[56]] = (byte) constants[1];
                                tmpAW[constants[57]] = (byte) constants[79];
                                tmpAW[constants[58]] = (byte) constants[1];
                                tmpAW[constants[59]] = (byte) constants[92];
                                tmpAW[constants[60]] = (byte) constants[1];
                                tmpAW[constants[61]] = (byte) constants[76];
                                tmpAW[constants[62]] = (byte) constants[1];
                                tmpAW[constants[50]] = (byte) constants[78];
                                tmpAW[constants[63]] = (byte) constants[1];
                                tmpAW[constants[64]] = (byte) constants[25];
                                tmpAW[constants[66]] = (byte) constants[1];
                                tmpAW[constants[67]] = (byte) constants[86];
                                tmpAW[constants[12]] = (byte) constants[1];
                                tmpAW[constants[6]] = (byte) constants[97];
                                tmpAW[constants[47]] = (byte) constants[1];
                                tmpAW[constants[18]] = (byte) constants[102];
                                tmpAW[constants[3]] = (byte) constants[1];
                                tmpAW[constants[53]] = (byte) constants[3];
                                tmpAW[constants[23]] = (byte) constants[1];
                                tmpAW[constants[79]] = (byte) constants[91];
                                tmpAW[constants[15]] = (byte) constants[1];
                                tmpAW[constants[84]] = (byte) constants[25];
                                tmpAW[constants[103]] = (byte) constants[1];
                                tmpAW[constants[104]] = (byte) constants[36];
                                tmpAW[constants[105]] = (byte) constants[1];
                                tmpAW[constants[65]] = (byte) constants[106];
                                tmpAW[constants[107]] = (byte) constants[1];
                                tmpAW[constants[108]] = (byte) constants[94];
                                tmpAW[constants[109]] = (byte) constants[1];
                                tmpAW[constants[95]] = (byte) constants[96];
                                tmpAW[constants[106]] = (byte) constants[1];
                                tmpAW[constants[93]] = (byte) constants[9];
                                tmpAW[constants[110]] = (byte) constants[1];
                                tmpAW[constants[24]] = (byte) constants[94];
                                tmpAW[constants[111]] = (byte) constants[1];
                                tmpAW[constants[102]] = (byte) constants[87];
                                tmpAW[constants[42]] = (byte) constants[1];
                                tmpAW[constants[73]] = (byte) constants[67];
                                tmpAW[constants[112]] = (byte) constants[1];
                                tmpAW[constants[113]] = (byte) constants[73];
                                tmpAW[constants[114]] = (byte) constants[1];
                                tmpAW[constants[26]] = (byte) constants[95];
                                tmpAW[constants[74]] = (byte) constants[1];
                                tmpAW[constants[77]] = (byte) constants[15];
                                tmpAW[constants[28]] = (byte) constants[1];
                                tmpAW[constants[82]] = (byte) constants[47];
                                tmpAW[constants[39]] = (byte) constants[1];
                                tmpAW[constants[30]] = (byte) constants[80];
                                tmpAW[constants[90]] = (byte) constants[1];
                                tmpAW[constants[88]] = (byte) constants[88];
                                tmpAW[constants[85]] = (byte) constants[1];
                                tmpAW[constants[115]] = (byte) constants[65];

                                String tmpAX = StringDecoder.decodeBytes(tmpAW);
                                String tmpAY = StringDecoder.decryptBlowfish(tmpAV, tmpAX);

                                GameScreen.showNotice(tmpAY);
                            }
                        } else {
                            // When the token does not match, one more line is read and shown as it
                            // is. At end of stream that line is null, and null is what gets passed
                            // to showNotice. No further lines are read on this pass.
                            String newBalance = reader.readLine();
                            GameScreen.showNotice(newBalance);
                        }
                    } catch (Throwable failure) {
                        // The failure is recorded so that finally can tell the error path from the
                        // normal one, then rethrown unchanged. An Exception reaches the
                        // connectError handler, and anything else leaves run.
                        primaryError = failure;
                        throw failure;
                    } finally {
                        // If openSocket returned null, getOutputStream has already thrown
                        // NullPointerException. This check then skips closing, and the rethrown
                        // exception reports the failure.
                        if (skt != null) {
                            // On the error path a failed close is attached as suppressed to the
                            // original failure, so the original stays the one thrown. On the
                            // normal path a close failure propagates by itself to the connectError
                            // handler, which shows a notice even though the exchange succeeded.
                            if (primaryError != null) {
                                try {
                                    skt.close();
                                } catch (Throwable closeError) {
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                skt.close();
                            }
                        }

                    }
                } catch (Exception connectError) {
                    // Prints the stack trace, then shows a notice built from a 16-byte and a
                    // 112-byte array, the latter sized by constants[101]. running is not changed,
                    // so the loop tries again after the next pause.
                    connectError.printStackTrace();
                    byte[] dberrK = new byte[constants[0]];
                    dberrK[constants[1]] = (byte) constants[1];
                    dberrK[constants[2]] = (byte) constants[84];
                    dberrK[constants[4]] = (byte) constants[1];
                    dberrK[constants[5]] = (byte) constants[47];
                    dberrK[constants[7]] = (byte) constants[1];
                    dberrK[constants[8]] = (byte) constants[3];
                    dberrK[constants[10]] = (byte) constants[1];
                    dberrK[constants[11]] = (byte) constants[71];
                    dberrK[constants[13]] = (byte) constants[1];
                    dberrK[constants[14]] = (byte) constants[89];
                    dberrK[constants[16]] = (byte) constants[1];
                    dberrK[constants[17]] = (byte) constants[69];
                    dberrK[constants[19]] = (byte) constants[1];
                    dberrK[constants[20]] = (byte) constants[53];
                    dberrK[constants[21]] = (byte) constants[1];
                    dberrK[constants[22]] = (byte) constants[84];

                    String dberrM = StringDecoder.decodeBytes(dberrK);

                    byte[] tmpAZ = new byte[constants[101]];
                    tmpAZ[constants[1]] = (byte) constants[1];
                    tmpAZ[constants[2]] = (byte) constants[25];
                    tmpAZ[constants[4]] = (byte) constants[1];
                    tmpAZ[constants[5]] = (byte) constants[98];
                    tmpAZ[constants[7]] = (byte) constants[1];
                    tmpAZ[constants[8]] = (byte) constants[101];
                    tmpAZ[constants[10]] = (byte) constants[1];
                    tmpAZ[constants[11]] = (byte) constants[111];
                    tmpAZ[constants[13]] = (byte) constants[1];
                    tmpAZ[constants[14]] = (byte) constants[36];
                    tmpAZ[constants[16]] = (byte) constants[1];
                    tmpAZ[constants[17]] = (byte) constants[75];
                    tmpAZ[constants[19]] = (byte) constants[1];
                    tmpAZ[constants[20]] = (byte) constants[111];
                    tmpAZ[constants[21]] = (byte) constants[1];
                    tmpAZ[constants[22]] = (byte) constants[83];
                    tmpAZ[constants[0]] = (byte) constants[1];
                    tmpAZ[constants[31]] = (byte) constants[36];
                    tmpAZ[constants[32]] = (byte) constants[1];
                    tmpAZ[constants[33]] = (byte) constants[102];
                    tmpAZ[constants[34]] = (byte) constants[1];
                    tmpAZ[constants[35]] = (byte) constants[76];
                    tmpAZ[constants[37]] = (byte) constants[1];
                    tmpAZ[constants[38]] = (byte) constants[102];
                    tmpAZ[constants[40]] = (byte) constants[1];
                    tmpAZ[constants[41]] = (byte) constants[28];
                    tmpAZ[constants[43]] = (byte) constants[1];
                    tmpAZ[constants[44]] = (byte) constants[94];
                    tmpAZ[constants[45]] = (byte) constants[1];
                    tmpAZ[constants[46]] = (byte) constants[83];
                    tmpAZ[constants[48]] = (byte) constants[1];
                    tmpAZ[constants[49]] = (byte) constants[96];
                    tmpAZ[constants[51]] = (byte) constants[1];
                    tmpAZ[constants[52]] = (byte) constants[100];
                    tmpAZ[constants[54]] = (byte) constants[1];
                    tmpAZ[constants[55]] = (byte) constants[53];
                    tmpAZ[constants[56]] = (byte) constants[1];
                    tmpAZ[constants[57]] = (byte) constants[80];
                    tmpAZ[constants[58]] = (byte) constants[1];
                    tmpAZ[constants[59]] = (byte) constants[67];
                    tmpAZ[constants[60]] = (byte) constants[1];
                    tmpAZ[constants[61]] = (byte) constants[100];
                    tmpAZ[constants[62]] = (byte) constants[1];
                    tmpAZ[constants[50]] = (byte) constants[94];
                    tmpAZ[constants[63]] = (byte) constants[1];
                    tmpAZ[constants[64]] = (byte) constants[94];
                    tmpAZ[constants[66]] = (byte) constants[1];
                    tmpAZ[constants[67]] = (byte) constants[77];
                    tmpAZ[constants[12]] = (byte) constants[1];
                    tmpAZ[constants[6]] = (byte) constants[12];
                    tmpAZ[constants[47]] = (byte) constants[1];
                    tmpAZ[constants[18]] = (byte) constants[9];
                    tmpAZ[constants[3]] = (byte) constants[1];
                    tmpAZ[constants[53]] = (byte) constants[74];
                    tmpAZ[constants[23]] = (byte) constants[1];
                    tmpAZ[constants[79]] = (byte) constants[97];
                    tmpAZ[constants[15]] = (byte) constants[1];
                    tmpAZ[constants[84]] = (byte) constants[86];
                    tmpAZ[constants[103]] = (byte) constants[1];
                    tmpAZ[constants[104]] = (byte) constants[116];
                    tmpAZ[constants[105]] = (byte) constants[1];
                    tmpAZ[constants[65]] = (byte) constants[25];
                    tmpAZ[constants[107]] = (byte) constants[1];
                    tmpAZ[constants[108]] = (byte) constants[90];
                    tmpAZ[constants[109]] = (byte) constants[1];
                    tmpAZ[constants[95]] = (byte) constants[79];
                    tmpAZ[constants[106]] = (byte) constants[1];
                    tmpAZ[constants[93]] = (byte) constants[115];
                    tmpAZ[constants[110]] = (byte) constants[1];
                    tmpAZ[constants[24]] = (byte) constants[83];
                    tmpAZ[constants[111]] = (byte) constants[1];
                    tmpAZ[constants[102]] = (byte) constants[112];
                    tmpAZ[constants[42]] = (byte) constants[1];
                    tmpAZ[constants[73]] = (byte) constants[80];
                    tmpAZ[constants[112]] = (byte) constants[1];
                    tmpAZ[constants[113]] = (byte) constants[101];
                    tmpAZ[constants[114]] = (byte) constants[1];
                    tmpAZ[constants[26]] = (byte) constants[102];
                    tmpAZ[constants[74]] = (byte) constants[1];
                    tmpAZ[constants[77]] = (byte) constants[112];
                    tmpAZ[constants[28]] = (byte) constants[1];
                    tmpAZ[constants[82]] = (byte) constants[9];
                    tmpAZ[constants[39]] = (byte) constants[1];
                    tmpAZ[constants[30]] = (byte) constants[15];
                    tmpAZ[constants[90]] = (byte) constants[1];
                    tmpAZ[constants[88]] = (byte) constants[95];
                    tmpAZ[constants[85]] = (byte) constants[1];
                    tmpAZ[constants[115]] = (byte) constants[87];
                    tmpAZ[constants[97]] = (byte) constants[1];
                    tmpAZ[constants[117]] = (byte) constants[99];
                    tmpAZ[constants[72]] = (byte) constants[1];
                    tmpAZ[constants[118]] = (byte) constants[97];
                    tmpAZ[constants[119]] = (byte) constants[1];
                    tmpAZ[constants[120]] = (byte) constants[94];
                    tmpAZ[constants[121]] = (byte) constants[1];
                    tmpAZ[constants[122]] = (byte) constants[113];
                    tmpAZ[constants[123]] = (byte) constants[1];
                    tmpAZ[constants[69]] = (byte) constants[88];
                    tmpAZ[constants[9]] = (byte) constants[1];
                    tmpAZ[constants[89]] = (byte) constants[102];
                    tmpAZ[constants[70]] = (byte) constants[1];
                    tmpAZ[constants[92]] = (byte) constants[98];
                    tmpAZ[constants[71]] = (byte) constants[1];
                    tmpAZ[constants[27]] = (byte) constants[82];
                    tmpAZ[constants[25]] = (byte) constants[1];
                    tmpAZ[constants[99]] = (byte) constants[25];
                    tmpAZ[constants[91]] = (byte) constants[1];
                    tmpAZ[constants[78]] = (byte) constants[82];
                    tmpAZ[constants[80]] = (byte) constants[1];
                    tmpAZ[constants[76]] = (byte) constants[65];
                    tmpAZ[constants[116]] = (byte) constants[1];
                    tmpAZ[constants[87]] = (byte) constants[65];

                    String tmpBA = StringDecoder.decodeBytes(tmpAZ);
                    String tmpBB = StringDecoder.decryptBlowfish(dberrM, tmpBA);

                    GameScreen.showNotice(tmpBB);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Calls initConstants first, so the table exists before anything reads it. Then it builds a
     * fresh cache and a fresh lines list, discarding anything stored before. It leaves running,
     * authenticated and needsReset as they are.
     */
    public static void cinitclone() {
        initConstants();
        cache = new NodeCache();
        lines = new ServerList();
    }

    /**
     * Opens a plain Socket to the given host and port. Any Exception, such as an unknown host or a
     * refused connection, returns null instead of throwing, so callers must test for null before
     * using the result.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates exactly 124 entries and assigns each position from 0 to 123 once. Many entries are
     * used as positions into the arrays built in run, so every such position must stay below the
     * length of the array it indexes.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 52;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 49;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 98;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 48;
        constants[13] = 8;
        constants[14] = 9;
        constants[15] = 56;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 51;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 54;
        constants[24] = 69;
        constants[25] = 104;
        constants[26] = 77;
        constants[27] = 103;
        constants[28] = 80;
        constants[29] = 117;
        constants[30] = 83;
        constants[31] = 17;
        constants[32] = 18;
        constants[33] = 19;
        constants[34] = 20;
        constants[35] = 21;
        constants[36] = 118;
        constants[37] = 22;
        constants[38] = 23;
        constants[39] = 82;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 72;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 28;
        constants[46] = 29;
        constants[47] = 50;
        constants[48] = 30;
        constants[49] = 31;
        constants[50] = 43;
        constants[51] = 32;
        constants[52] = 33;
        constants[53] = 53;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 36;
        constants[57] = 37;
        constants[58] = 38;
        constants[59] = 39;
        constants[60] = 40;
        constants[61] = 41;
        constants[62] = 42;
        constants[63] = 44;
        constants[64] = 45;
        constants[65] = 61;
        constants[66] = 46;
        constants[67] = 47;
        // The only entry read as a real number rather than as a length, position or byte value;
        // run passes it to openSocket as the port.
        constants[68] = 8080;
        constants[69] = 97;
        constants[70] = 100;
        constants[71] = 102;
        constants[72] = 90;
        constants[73] = 73;
        constants[74] = 78;
        constants[75] = 114;
        constants[76] = 109;
        constants[77] = 79;
        constants[78] = 107;
        constants[79] = 55;
        constants[80] = 108;
        constants[81] = 115;
        constants[82] = 81;
        constants[83] = 119;
        constants[84] = 57;
        constants[85] = 86;
        constants[86] = 121;
        constants[87] = 111;
        constants[88] = 85;
        constants[89] = 99;
        constants[90] = 84;
        constants[91] = 106;
        constants[92] = 101;
        constants[93] = 67;
        constants[94] = 113;
        constants[95] = 65;
        constants[96] = 120;
        constants[97] = 88;
        constants[98] = 116;
        constants[99] = 105;
        constants[100] = 122;
        constants[101] = 112;
        constants[102] = 71;
        constants[103] = 58;
        constants[104] = 59;
        constants[105] = 60;
        constants[106] = 66;
        constants[107] = 62;
        constants[108] = 63;
        constants[109] = 64;
        constants[110] = 68;
        constants[111] = 70;
        constants[112] = 74;
        constants[113] = 75;
        constants[114] = 76;
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Plain less-than comparison. It bounds the body-read loop and both split loops in run.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Treats any nonzero int as true. run passes 1 or 0 converted from a boolean, so the result
     * equals that boolean.
     */
    private static boolean isTrue(int val) {
        return val != 0;
    }

    /**
     * Exact opposite of isTrue: true only for 0. run uses it to test authenticated and needsReset
     * for false.
     */
    private static boolean isFalse(int val) {
        return val == 0;
    }

    /**
     * Resets all six fields to their defaults. After this, run returns at once, store and lookup
     * throw NullPointerException, and building arrays in run would fail on the null constants
     * table. That lasts until cinitclone runs again.
     */
    public static void clears() {
        cache = null;
        running = false;
        authenticated = false;
        lines = null;
        needsReset = false;
        constants = null;
    }

    static {
        // Runs once when the class is initialized. It first calls Static.regClass with 129, then
        // cinitclone, so the constants, cache and lines exist before any static method of this
        // class is first used.
        Static.regClass(129);
        cinitclone();
    }
}
