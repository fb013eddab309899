package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Apart from its constructor, every member is static, so all the work happens in poll on whichever
 * thread calls it. The fields below are shared between that loop and any other class that reads or
 * writes them, and no lock or volatile marker guards them.
 */
public final class ServerLink2 extends RemoteSession {

    /**
     * Loop flag for poll, checked at the top of every pass. If it is false on entry, poll returns
     * at once; if it turns false during a pass, the loop ends only after that pass completes. It
     * starts as false and clears writes false again. The only other write in this class comes from
     * the constants table after a parsed reply.
     */
    public static boolean running;
    /**
     * This holds whether the last reply line matched. It is cleared for each new connection, so
     * every connection sends the handshake first.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the queue line from each fully parsed reply. Nothing in this
     * class removes items, so items from earlier passes stay. initStatics replaces it with an
     * empty ServerList and clears sets it to null. It must be non-null whenever a reply is parsed,
     * because addElement is called on it.
     */
    public static ServerList queue;
    /**
     * Starts as false, and while it stays false every pass of poll calls GameCanvas.showExit
     * before sleeping. poll only ever sets it to true, right after a handshake is written, so from
     * then on that call is skipped until clears resets the flag.
     */
    public static boolean pendingFlush;
    // Obfuscated integer table used for indices, lengths and string bytes.
    private static int[] constants;

    /**
     * The body is empty and none of the four arguments is stored, so an instance holds only what
     * the implicit call to RemoteSession's no-argument constructor leaves in it.
     */
    ServerLink2(Context context, Context2 context2, int skip, int timeout) {}

    // Connects to the server repeatedly until the server list has been received and stored.
    public static void poll() {
        // Each pass of this loop is one connection attempt. Connection and parse errors are
        // reported and the loop simply runs again. The loop ends only when running is false at the
        // top of a pass, or when a Throwable that is not an Exception gets past both handlers and
        // leaves poll.
        while (isNonZero(running ? 1 : 0)) {
            // break attempt, used by the connection-error handler, leaves this block and goes
            // straight to the end of the pass and then back to the running check.
            attempt: {
                try {
                    // showExit runs only while no handshake has been sent yet; after the first
                    // handshake this step is skipped on every later pass.
                    if (isZero(pendingFlush ? 1 : 0)) {
                        GameCanvas.showExit();
                    }
                    // Every pass sleeps first, so even the first connection waits 3120 ms, and
                    // retries after a failure are at least that far apart. An InterruptedException
                    // thrown here lands in the outermost handler, which starts the next pass
                    // without connecting.
                    Thread.sleep(3120L);
                    // Every literal in this method is rebuilt the same way. A byte array whose
                    // length, slot positions and values all come from the constants table is
                    // filled in pairs, and the first slot of each pair always gets constants[1].
                    // StringCipher.pairsToString then turns the array into a String. This array
                    // holds the first of the two strings for the host: with constants[0] at 16 it
                    // has eight pairs.
                    byte[] hostPartBytes = new byte[constants[0]];
                    hostPartBytes[constants[1]] = (byte) constants[1];
                    hostPartBytes[constants[2]] = (byte) constants[3];
                    hostPartBytes[constants[4]] = (byte) constants[1];
                    hostPartBytes[constants[5]] = (byte) constants[6];
                    hostPartBytes[constants[7]] = (byte) constants[1];
                    hostPartBytes[constants[8]] = (byte) constants[9];
                    hostPartBytes[constants[10]] = (byte) constants[1];
                    hostPartBytes[constants[11]] = (byte) constants[12];
                    hostPartBytes[constants[13]] = (byte) constants[1];
                    hostPartBytes[constants[14]] = (byte) constants[15];
                    hostPartBytes[constants[16]] = (byte) constants[1];
                    hostPartBytes[constants[17]] = (byte) constants[18];
                    hostPartBytes[constants[19]] = (byte) constants[1];
                    hostPartBytes[constants[20]] = (byte) constants[18];
                    hostPartBytes[constants[21]] = (byte) constants[1];
                    hostPartBytes[constants[22]] = (byte) constants[23];
                    // A slot that is never written keeps its default of 0. An index entry in the
                    // table that reaches past the array length throws
                    // ArrayIndexOutOfBoundsException here, and that exception is swallowed by the
                    // outermost handler without a message.
                    String hostPart = StringCipher.pairsToString(hostPartBytes);
                    // The second host string needs a larger array. Its size, constants[12], is 3
                    // << (1 << (1 << 1)), that is 3 << 4 or 48, so the writes below fill 24 pairs.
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
                    // The host name comes from passing both strings to
                    // StringCipher.blowfishDecrypt, the 16-byte part first. An exception from that
                    // call falls outside the connection handler, so the outermost catch swallows
                    // it and the pass ends quietly before any socket is opened.
                    String host = StringCipher.blowfishDecrypt(hostPart, StringCipher.pairsToString(hostBytes));
                    // The port is the fixed table entry constants[68]. It does not come from the
                    // reply or from MainApp.ports, so every pass connects to the same host and
                    // port.
                    int port = constants[68];
                    // break session, taken when closing after a clean pass fails, leaves only this
                    // block. Control then reaches the end of the pass as if the close had worked.
                    session: {
                        try {
                            // Any Exception thrown by SocketFactory.open goes to the handler below
                            // that shows the connection error. If it returns null, the first call
                            // on socket throws NullPointerException. Both close steps test socket
                            // for null first, so that error reaches the same handler without any
                            // close being tried.
                            Socket socket = SocketFactory.open(host, port);
                            // Holds whatever was thrown while the socket was in use, so a failure
                            // during close can be attached to it with addSuppressed instead of
                            // replacing it. It stays null on a pass that finishes without
                            // throwing.
                            Throwable primary = null;
                            try {
                                // Everything from opening the streams to parsing the reply runs
                                // inside this try. Its catch records the Throwable in primary and
                                // rethrows it, so the enclosing catch can close the socket before
                                // the error moves on.
                                try {
                                    // The streams are taken once per pass from the fresh socket.
                                    // Closing the socket at the end of the pass also closes them,
                                    // so no stream is carried over to the next pass.
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] outCharsetPartBytes = new byte[constants[0]];
                                    outCharsetPartBytes[constants[1]] = (byte) constants[1];
                                    outCharsetPartBytes[constants[2]] = (byte) constants[18];
                                    outCharsetPartBytes[constants[4]] = (byte) constants[1];
                                    outCharsetPartBytes[constants[5]] = (byte) constants[69];
                                    outCharsetPartBytes[constants[7]] = (byte) constants[1];
                                    outCharsetPartBytes[constants[8]] = (byte) constants[70];
                                    outCharsetPartBytes[constants[10]] = (byte) constants[1];
                                    outCharsetPartBytes[constants[11]] = (byte) constants[18];
                                    outCharsetPartBytes[constants[13]] = (byte) constants[1];
                                    outCharsetPartBytes[constants[14]] = (byte) constants[12];
                                    outCharsetPartBytes[constants[16]] = (byte) constants[1];
                                    outCharsetPartBytes[constants[17]] = (byte) constants[18];
                                    outCharsetPartBytes[constants[19]] = (byte) constants[1];
                                    outCharsetPartBytes[constants[20]] = (byte) constants[6];
                                    outCharsetPartBytes[constants[21]] = (byte) constants[1];
                                    outCharsetPartBytes[constants[22]] = (byte) constants[71];
                                    String outCharsetPart = StringCipher.pairsToString(outCharsetPartBytes);
                                    // This charset array is sized by constants[40], which is 3 <<
                                    // 3, that is 24, so it holds twelve pairs. The reply,
                                    // separator and both delimiter strings use the same size for
                                    // their second part.
                                    byte[] outCharsetBytes = new byte[constants[40]];
                                    outCharsetBytes[constants[1]] = (byte) constants[1];
                                    outCharsetBytes[constants[2]] = (byte) constants[50];
                                    outCharsetBytes[constants[4]] = (byte) constants[1];
                                    outCharsetBytes[constants[5]] = (byte) constants[72];
                                    outCharsetBytes[constants[7]] = (byte) constants[1];
                                    outCharsetBytes[constants[8]] = (byte) constants[73];
                                    outCharsetBytes[constants[10]] = (byte) constants[1];
                                    outCharsetBytes[constants[11]] = (byte) constants[70];
                                    outCharsetBytes[constants[13]] = (byte) constants[1];
                                    outCharsetBytes[constants[14]] = (byte) constants[74];
                                    outCharsetBytes[constants[16]] = (byte) constants[1];
                                    outCharsetBytes[constants[17]] = (byte) constants[75];
                                    outCharsetBytes[constants[19]] = (byte) constants[1];
                                    outCharsetBytes[constants[20]] = (byte) constants[15];
                                    outCharsetBytes[constants[21]] = (byte) constants[1];
                                    outCharsetBytes[constants[22]] = (byte) constants[76];
                                    outCharsetBytes[constants[0]] = (byte) constants[1];
                                    outCharsetBytes[constants[31]] = (byte) constants[77];
                                    outCharsetBytes[constants[32]] = (byte) constants[1];
                                    outCharsetBytes[constants[33]] = (byte) constants[53];
                                    outCharsetBytes[constants[34]] = (byte) constants[1];
                                    outCharsetBytes[constants[35]] = (byte) constants[78];
                                    outCharsetBytes[constants[37]] = (byte) constants[1];
                                    outCharsetBytes[constants[38]] = (byte) constants[65];
                                    // The writer encodes with the charset string rebuilt just
                                    // above. Its second argument, constants[2] != 0, is true
                                    // because constants[2] is 1, which turns auto-flush on. Each
                                    // println therefore pushes its line to the socket at once, and
                                    // the handshake is on the wire before the blocking read below.
                                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringCipher.blowfishDecrypt(outCharsetPart, StringCipher.pairsToString(outCharsetBytes))), constants[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // The reader's charset strings are built from exactly the same
                                    // table entries as the writer's. Both directions therefore get
                                    // the same input to StringCipher and read and write with the
                                    // same charset name.
                                    byte[] inCharsetPartBytes = new byte[constants[0]];
                                    inCharsetPartBytes[constants[1]] = (byte) constants[1];
                                    inCharsetPartBytes[constants[2]] = (byte) constants[18];
                                    inCharsetPartBytes[constants[4]] = (byte) constants[1];
                                    inCharsetPartBytes[constants[5]] = (byte) constants[69];
                                    inCharsetPartBytes[constants[7]] = (byte) constants[1];
                                    inCharsetPartBytes[constants[8]] = (byte) constants[70];
                                    inCharsetPartBytes[constants[10]] = (byte) constants[1];
                                    inCharsetPartBytes[constants[11]] = (byte) constants[18];
                                    inCharsetPartBytes[constants[13]] = (byte) constants[1];
                                    inCharsetPartBytes[constants[14]] = (byte) constants[12];
                                    inCharsetPartBytes[constants[16]] = (byte) constants[1];
                                    inCharsetPartBytes[constants[17]] = (byte) constants[18];
                                    inCharsetPartBytes[constants[19]] = (byte) constants[1];
                                    inCharsetPartBytes[constants[20]] = (byte) constants[6];
                                    inCharsetPartBytes[constants[21]] = (byte) constants[1];
                                    inCharsetPartBytes[constants[22]] = (byte) constants[71];
                                    String inCharsetPart = StringCipher.pairsToString(inCharsetPartBytes);
                                    byte[] inCharsetBytes = new byte[constants[40]];
                                    inCharsetBytes[constants[1]] = (byte) constants[1];
                                    inCharsetBytes[constants[2]] = (byte) constants[50];
                                    inCharsetBytes[constants[4]] = (byte) constants[1];
                                    inCharsetBytes[constants[5]] = (byte) constants[72];
                                    inCharsetBytes[constants[7]] = (byte) constants[1];
                                    inCharsetBytes[constants[8]] = (byte) constants[73];
                                    inCharsetBytes[constants[10]] = (byte) constants[1];
                                    inCharsetBytes[constants[11]] = (byte) constants[70];
                                    inCharsetBytes[constants[13]] = (byte) constants[1];
                                    inCharsetBytes[constants[14]] = (byte) constants[74];
                                    inCharsetBytes[constants[16]] = (byte) constants[1];
                                    inCharsetBytes[constants[17]] = (byte) constants[75];
                                    inCharsetBytes[constants[19]] = (byte) constants[1];
                                    inCharsetBytes[constants[20]] = (byte) constants[15];
                                    inCharsetBytes[constants[21]] = (byte) constants[1];
                                    inCharsetBytes[constants[22]] = (byte) constants[76];
                                    inCharsetBytes[constants[0]] = (byte) constants[1];
                                    inCharsetBytes[constants[31]] = (byte) constants[77];
                                    inCharsetBytes[constants[32]] = (byte) constants[1];
                                    inCharsetBytes[constants[33]] = (byte) constants[53];
                                    inCharsetBytes[constants[34]] = (byte) constants[1];
                                    inCharsetBytes[constants[35]] = (byte) constants[78];
                                    inCharsetBytes[constants[37]] = (byte) constants[1];
                                    inCharsetBytes[constants[38]] = (byte) constants[65];
                                    // From here on each value the server sends is one line, read
                                    // in a fixed order. A server that sends its lines in another
                                    // order gets them assigned to the wrong variables rather than
                                    // rejected.
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringCipher.blowfishDecrypt(inCharsetPart, StringCipher.pairsToString(inCharsetBytes))));
                                    // Each pass opens a new connection, so authenticated is cleared
                                    // and the handshake goes out before the reply line is read,
                                    // also after a pass whose reply matched but whose entries failed
                                    // to parse.
                                    authenticated = false;
                                    // println puts a line separator after GameScreen2.handshake,
                                    // and auto-flush sends both before the readLine below starts
                                    // waiting.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        printWriter.println(GameScreen2.handshake);
                                        // Set only once the handshake has been written. If a pass
                                        // fails before this point, showExit is called again on the
                                        // next pass while the flag is still false.
                                        pendingFlush = constants[2] != 0;
                                    }
                                    // Blocks until the server sends a line. If the server closes
                                    // the stream first, readLine returns null and trim throws
                                    // NullPointerException. The socket is then closed on the error
                                    // path and the connection-error message is shown. Because
                                    // surrounding spaces are trimmed, a reply padded with spaces
                                    // still matches.
                                    String trim = bufferedReader.readLine().trim();
                                    // The expected reply is built in two parts like the host. The
                                    // comparison below uses String.equals, so apart from the
                                    // trimming it is exact and case-sensitive.
                                    byte[] replyPartBytes = new byte[constants[0]];
                                    replyPartBytes[constants[1]] = (byte) constants[1];
                                    replyPartBytes[constants[2]] = (byte) constants[23];
                                    replyPartBytes[constants[4]] = (byte) constants[1];
                                    replyPartBytes[constants[5]] = (byte) constants[9];
                                    replyPartBytes[constants[7]] = (byte) constants[1];
                                    replyPartBytes[constants[8]] = (byte) constants[15];
                                    replyPartBytes[constants[10]] = (byte) constants[1];
                                    replyPartBytes[constants[11]] = (byte) constants[23];
                                    replyPartBytes[constants[13]] = (byte) constants[1];
                                    replyPartBytes[constants[14]] = (byte) constants[9];
                                    replyPartBytes[constants[16]] = (byte) constants[1];
                                    replyPartBytes[constants[17]] = (byte) constants[47];
                                    replyPartBytes[constants[19]] = (byte) constants[1];
                                    replyPartBytes[constants[20]] = (byte) constants[79];
                                    replyPartBytes[constants[21]] = (byte) constants[1];
                                    replyPartBytes[constants[22]] = (byte) constants[18];
                                    String replyPart = StringCipher.pairsToString(replyPartBytes);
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
                                    // authenticated is set from the reply on every pass.
                                    authenticated = trim.equals(StringCipher.blowfishDecrypt(replyPart, StringCipher.pairsToString(replyBytes)));
                                    // On a match, the server must send, in order: a header line, a
                                    // count, that many lines, a trailer line, the entry list and
                                    // the queue line. On a mismatch, only one more line is read
                                    // and shown.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // The header line is kept exactly as read, without
                                        // trimming. It is published only if the whole entry list
                                        // parses.
                                        String line = bufferedReader.readLine();
                                        // A count that is not a plain decimal int, or a count line
                                        // that is missing (null), makes Integer.parseInt throw
                                        // here. That is outside the parse block, so the failure is
                                        // reported with the connection-error message, not the
                                        // parse-error one.
                                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // Collects the counted lines, each followed by the
                                        // separator string from StringCipher.
                                        StringBuffer sb = new StringBuffer();
                                        int i = constants[1];
                                        // Runs lineCount times, and a zero or negative count reads
                                        // no lines and leaves sb empty. For example, with a count
                                        // of 2, lines "a" and "b", and separator S, sb ends as
                                        // "aSbS", because the separator also follows the last
                                        // line.
                                        while (isLess(i, lineCount)) {
                                            // StringBuffer.append writes the text "null" for a
                                            // null line. A stream that ends inside the block
                                            // therefore does not throw here, and every later
                                            // readLine also returns null.
                                            sb.append(bufferedReader.readLine());
                                            // The separator is rebuilt and passed through
                                            // StringCipher on every iteration, so this work
                                            // repeats once per counted line.
                                            byte[] separatorPartBytes = new byte[constants[0]];
                                            separatorPartBytes[constants[1]] = (byte) constants[1];
                                            separatorPartBytes[constants[2]] = (byte) constants[12];
                                            separatorPartBytes[constants[4]] = (byte) constants[1];
                                            separatorPartBytes[constants[5]] = (byte) constants[6];
                                            separatorPartBytes[constants[7]] = (byte) constants[1];
                                            separatorPartBytes[constants[8]] = (byte) constants[9];
                                            separatorPartBytes[constants[10]] = (byte) constants[1];
                                            separatorPartBytes[constants[11]] = (byte) constants[69];
                                            separatorPartBytes[constants[13]] = (byte) constants[1];
                                            separatorPartBytes[constants[14]] = (byte) constants[3];
                                            separatorPartBytes[constants[16]] = (byte) constants[1];
                                            separatorPartBytes[constants[17]] = (byte) constants[79];
                                            separatorPartBytes[constants[19]] = (byte) constants[1];
                                            separatorPartBytes[constants[20]] = (byte) constants[6];
                                            separatorPartBytes[constants[21]] = (byte) constants[1];
                                            separatorPartBytes[constants[22]] = (byte) constants[84];
                                            String separatorPart = StringCipher.pairsToString(separatorPartBytes);
                                            byte[] separatorBytes = new byte[constants[40]];
                                            separatorBytes[constants[1]] = (byte) constants[1];
                                            separatorBytes[constants[2]] = (byte) constants[25];
                                            separatorBytes[constants[4]] = (byte) constants[1];
                                            separatorBytes[constants[5]] = (byte) constants[85];
                                            separatorBytes[constants[7]] = (byte) constants[1];
                                            separatorBytes[constants[8]] = (byte) constants[70];
                                            separatorBytes[constants[10]] = (byte) constants[1];
                                            separatorBytes[constants[11]] = (byte) constants[86];
                                            separatorBytes[constants[13]] = (byte) constants[1];
                                            separatorBytes[constants[14]] = (byte) constants[79];
                                            separatorBytes[constants[16]] = (byte) constants[1];
                                            separatorBytes[constants[17]] = (byte) constants[87];
                                            separatorBytes[constants[19]] = (byte) constants[1];
                                            separatorBytes[constants[20]] = (byte) constants[76];
                                            separatorBytes[constants[21]] = (byte) constants[1];
                                            separatorBytes[constants[22]] = (byte) constants[28];
                                            separatorBytes[constants[0]] = (byte) constants[1];
                                            separatorBytes[constants[31]] = (byte) constants[74];
                                            separatorBytes[constants[32]] = (byte) constants[1];
                                            separatorBytes[constants[33]] = (byte) constants[47];
                                            separatorBytes[constants[34]] = (byte) constants[1];
                                            separatorBytes[constants[35]] = (byte) constants[88];
                                            separatorBytes[constants[37]] = (byte) constants[1];
                                            separatorBytes[constants[38]] = (byte) constants[65];
                                            sb.append(StringCipher.blowfishDecrypt(separatorPart, StringCipher.pairsToString(separatorBytes)));
                                            "".length();
                                            ++i;
                                            "".length();
                                            if (((0x82 ^ 0xbd) & ~(0xe ^ 0x31)) != ((0x4b ^ 0x40) & ~(0xa ^ 1))) {
                                                return;
                                            }
                                        }
                                        // The trailer line is read right after the counted block.
                                        // Like the header, it is stored only on a fully parsed
                                        // reply.
                                        String line2 = bufferedReader.readLine();
                                        // The entry list arrives before the queue line, but the
                                        // queue line is split first.
                                        String line3 = bufferedReader.readLine();
                                        // The queue line is split straight away, outside the parse
                                        // block. A failure while splitting it therefore takes the
                                        // connection-error path.
                                        String line4 = bufferedReader.readLine();
                                        // The queue delimiter is built from the same table entries
                                        // as the entry delimiter further down. Both lists are
                                        // therefore split with the same input to StringCipher.
                                        byte[] queueDelimPartBytes = new byte[constants[0]];
                                        queueDelimPartBytes[constants[1]] = (byte) constants[1];
                                        queueDelimPartBytes[constants[2]] = (byte) constants[70];
                                        queueDelimPartBytes[constants[4]] = (byte) constants[1];
                                        queueDelimPartBytes[constants[5]] = (byte) constants[12];
                                        queueDelimPartBytes[constants[7]] = (byte) constants[1];
                                        queueDelimPartBytes[constants[8]] = (byte) constants[18];
                                        queueDelimPartBytes[constants[10]] = (byte) constants[1];
                                        queueDelimPartBytes[constants[11]] = (byte) constants[53];
                                        queueDelimPartBytes[constants[13]] = (byte) constants[1];
                                        queueDelimPartBytes[constants[14]] = (byte) constants[12];
                                        queueDelimPartBytes[constants[16]] = (byte) constants[1];
                                        queueDelimPartBytes[constants[17]] = (byte) constants[47];
                                        queueDelimPartBytes[constants[19]] = (byte) constants[1];
                                        queueDelimPartBytes[constants[20]] = (byte) constants[89];
                                        queueDelimPartBytes[constants[21]] = (byte) constants[1];
                                        queueDelimPartBytes[constants[22]] = (byte) constants[3];
                                        String queueDelimPart = StringCipher.pairsToString(queueDelimPartBytes);
                                        byte[] queueDelimBytes = new byte[constants[40]];
                                        queueDelimBytes[constants[1]] = (byte) constants[1];
                                        queueDelimBytes[constants[2]] = (byte) constants[18];
                                        queueDelimBytes[constants[4]] = (byte) constants[1];
                                        queueDelimBytes[constants[5]] = (byte) constants[80];
                                        queueDelimBytes[constants[7]] = (byte) constants[1];
                                        queueDelimBytes[constants[8]] = (byte) constants[75];
                                        queueDelimBytes[constants[10]] = (byte) constants[1];
                                        queueDelimBytes[constants[11]] = (byte) constants[28];
                                        queueDelimBytes[constants[13]] = (byte) constants[1];
                                        queueDelimBytes[constants[14]] = (byte) constants[90];
                                        queueDelimBytes[constants[16]] = (byte) constants[1];
                                        queueDelimBytes[constants[17]] = (byte) constants[18];
                                        queueDelimBytes[constants[19]] = (byte) constants[1];
                                        queueDelimBytes[constants[20]] = (byte) constants[30];
                                        queueDelimBytes[constants[21]] = (byte) constants[1];
                                        queueDelimBytes[constants[22]] = (byte) constants[91];
                                        queueDelimBytes[constants[0]] = (byte) constants[1];
                                        queueDelimBytes[constants[31]] = (byte) constants[53];
                                        queueDelimBytes[constants[32]] = (byte) constants[1];
                                        queueDelimBytes[constants[33]] = (byte) constants[25];
                                        queueDelimBytes[constants[34]] = (byte) constants[1];
                                        queueDelimBytes[constants[35]] = (byte) constants[27];
                                        queueDelimBytes[constants[37]] = (byte) constants[1];
                                        queueDelimBytes[constants[38]] = (byte) constants[65];
                                        // CommandHandler.splitString splits the queue line with
                                        // that delimiter. The pieces are not used until every
                                        // entry has parsed, and they are trimmed only when they
                                        // are added to queue.
                                        String[] splitString = CommandHandler.splitString(line4,
                                                StringCipher.blowfishDecrypt(queueDelimPart, StringCipher.pairsToString(queueDelimBytes)));
                                        // Cleared before parsing begins, so after this pass it is
                                        // null whether or not the entry list turns out to be
                                        // valid.
                                        GameCanvas.activeWidget = null;
                                        // break parse, taken by the parse-error handler, leaves
                                        // only this block. A bad entry list still ends the pass
                                        // normally, and the socket is closed on the normal path.
                                        parse: {
                                            try {
                                                byte[] entryDelimPartBytes = new byte[constants[0]];
                                                entryDelimPartBytes[constants[1]] = (byte) constants[1];
                                                entryDelimPartBytes[constants[2]] = (byte) constants[70];
                                                entryDelimPartBytes[constants[4]] = (byte) constants[1];
                                                entryDelimPartBytes[constants[5]] = (byte) constants[12];
                                                entryDelimPartBytes[constants[7]] = (byte) constants[1];
                                                entryDelimPartBytes[constants[8]] = (byte) constants[18];
                                                entryDelimPartBytes[constants[10]] = (byte) constants[1];
                                                entryDelimPartBytes[constants[11]] = (byte) constants[53];
                                                entryDelimPartBytes[constants[13]] = (byte) constants[1];
                                                entryDelimPartBytes[constants[14]] = (byte) constants[12];
                                                entryDelimPartBytes[constants[16]] = (byte) constants[1];
                                                entryDelimPartBytes[constants[17]] = (byte) constants[47];
                                                entryDelimPartBytes[constants[19]] = (byte) constants[1];
                                                entryDelimPartBytes[constants[20]] = (byte) constants[89];
                                                entryDelimPartBytes[constants[21]] = (byte) constants[1];
                                                entryDelimPartBytes[constants[22]] = (byte) constants[3];
                                                String entryDelimPart = StringCipher.pairsToString(entryDelimPartBytes);
                                                byte[] entryDelimBytes = new byte[constants[40]];
                                                entryDelimBytes[constants[1]] = (byte) constants[1];
                                                entryDelimBytes[constants[2]] = (byte) constants[18];
                                                entryDelimBytes[constants[4]] = (byte) constants[1];
                                                entryDelimBytes[constants[5]] = (byte) constants[80];
                                                entryDelimBytes[constants[7]] = (byte) constants[1];
                                                entryDelimBytes[constants[8]] = (byte) constants[75];
                                                entryDelimBytes[constants[10]] = (byte) constants[1];
                                                entryDelimBytes[constants[11]] = (byte) constants[28];
                                                entryDelimBytes[constants[13]] = (byte) constants[1];
                                                entryDelimBytes[constants[14]] = (byte) constants[90];
                                                entryDelimBytes[constants[16]] = (byte) constants[1];
                                                entryDelimBytes[constants[17]] = (byte) constants[18];
                                                entryDelimBytes[constants[19]] = (byte) constants[1];
                                                entryDelimBytes[constants[20]] = (byte) constants[30];
                                                entryDelimBytes[constants[21]] = (byte) constants[1];
                                                entryDelimBytes[constants[22]] = (byte) constants[91];
                                                entryDelimBytes[constants[0]] = (byte) constants[1];
                                                entryDelimBytes[constants[31]] = (byte) constants[53];
                                                entryDelimBytes[constants[32]] = (byte) constants[1];
                                                entryDelimBytes[constants[33]] = (byte) constants[25];
                                                entryDelimBytes[constants[34]] = (byte) constants[1];
                                                entryDelimBytes[constants[35]] = (byte) constants[27];
                                                entryDelimBytes[constants[37]] = (byte) constants[1];
                                                entryDelimBytes[constants[38]] = (byte) constants[65];
                                                // Splits the entry list. The number of pieces sets
                                                // the length of all five arrays below.
                                                String[] entries = CommandHandler.splitString(line3,
                                                        StringCipher.blowfishDecrypt(entryDelimPart, StringCipher.pairsToString(entryDelimBytes)));
                                                // All five arrays are filled locally and replace the
                                                // stored ones only after every entry has parsed. If
                                                // an entry fails, the previous arrays are kept and
                                                // saveEntries is not called for that list. An empty
                                                // entry list gives arrays of length zero and still
                                                // runs every step after the loop.
                                                String[] names = new String[entries.length];
                                                String[] urls = new String[entries.length];
                                                // The same index k refers to one entry in names,
                                                // urls, ports, types and indexes, so the arrays must
                                                // be read together by position.
                                                short[] ports = new short[entries.length];
                                                byte[] types = new byte[entries.length];
                                                int[] indexes = new int[entries.length];
                                                int k = constants[1];
                                                // Walks the entries in the order they arrived. A
                                                // failure at any k abandons the whole list,
                                                // including entries that already parsed.
                                                while (isLess(k, entries.length)) {
                                                    // Only the entry as a whole is trimmed; the fields
                                                    // are not. An entry with a space after a field
                                                    // delimiter passes that space into the field, and
                                                    // Short.parseShort(" 80") or Byte.parseByte(" 1")
                                                    // throws NumberFormatException.
                                                    String entry = entries[k].trim();
                                                    // The field delimiter is built from table entries
                                                    // that differ from those of the list delimiter, so
                                                    // each entry is split a second time with its own
                                                    // string.
                                                    byte[] fieldDelimPartBytes = new byte[constants[0]];
                                                    fieldDelimPartBytes[constants[1]] = (byte) constants[1];
                                                    fieldDelimPartBytes[constants[2]] = (byte) constants[92];
                                                    fieldDelimPartBytes[constants[4]] = (byte) constants[1];
                                                    fieldDelimPartBytes[constants[5]] = (byte) constants[79];
                                                    fieldDelimPartBytes[constants[7]] = (byte) constants[1];
                                                    fieldDelimPartBytes[constants[8]] = (byte) constants[69];
                                                    fieldDelimPartBytes[constants[10]] = (byte) constants[1];
                                                    fieldDelimPartBytes[constants[11]] = (byte) constants[89];
                                                    fieldDelimPartBytes[constants[13]] = (byte) constants[1];
                                                    fieldDelimPartBytes[constants[14]] = (byte) constants[12];
                                                    fieldDelimPartBytes[constants[16]] = (byte) constants[1];
                                                    fieldDelimPartBytes[constants[17]] = (byte) constants[79];
                                                    fieldDelimPartBytes[constants[19]] = (byte) constants[1];
                                                    fieldDelimPartBytes[constants[20]] = (byte) constants[15];
                                                    fieldDelimPartBytes[constants[21]] = (byte) constants[1];
                                                    fieldDelimPartBytes[constants[22]] = (byte) constants[23];
                                                    String fieldDelimPart = StringCipher.pairsToString(fieldDelimPartBytes);
                                                    byte[] fieldDelimBytes = new byte[constants[40]];
                                                    fieldDelimBytes[constants[1]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[2]] = (byte) constants[3];
                                                    fieldDelimBytes[constants[4]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[5]] = (byte) constants[93];
                                                    fieldDelimBytes[constants[7]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[8]] = (byte) constants[42];
                                                    fieldDelimBytes[constants[10]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[11]] = (byte) constants[23];
                                                    fieldDelimBytes[constants[13]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[14]] = (byte) constants[12];
                                                    fieldDelimBytes[constants[16]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[17]] = (byte) constants[18];
                                                    fieldDelimBytes[constants[19]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[20]] = (byte) constants[94];
                                                    fieldDelimBytes[constants[21]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[22]] = (byte) constants[95];
                                                    fieldDelimBytes[constants[0]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[31]] = (byte) constants[96];
                                                    fieldDelimBytes[constants[32]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[33]] = (byte) constants[77];
                                                    fieldDelimBytes[constants[34]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[35]] = (byte) constants[12];
                                                    fieldDelimBytes[constants[37]] = (byte) constants[1];
                                                    fieldDelimBytes[constants[38]] = (byte) constants[65];
                                                    // The highest field position read is constants[5],
                                                    // which is 3, so an entry needs at least four
                                                    // fields. Fewer fields throw
                                                    // ArrayIndexOutOfBoundsException, which is caught as
                                                    // a parse error. Any extra fields are ignored.
                                                    String[] fields = CommandHandler.splitString(entry,
                                                            StringCipher.blowfishDecrypt(fieldDelimPart, StringCipher.pairsToString(fieldDelimBytes)));
                                                    // Name and url are stored exactly as split, with no
                                                    // parsing, trimming or empty check.
                                                    names[k] = fields[constants[1]];
                                                    urls[k] = fields[constants[2]];
                                                    // Ports are stored as short, so only -32768 to 32767
                                                    // parse. A port text of "40000" makes
                                                    // Short.parseShort throw and fails the whole list.
                                                    ports[k] = Short.parseShort(fields[constants[4]]);
                                                    // The type must fit a byte, -128 to 127. A text of
                                                    // "200" throws and fails the whole list.
                                                    types[k] = Byte.parseByte(fields[constants[5]]);
                                                    // Each slot holds its own position, so indexes
                                                    // records the order in which the entries arrived.
                                                    indexes[k] = k;
                                                    ++k;
                                                    "".length();
                                                    if (((" ".length()
                                                            << (" ".length() << (" ".length() << " ".length()))
                                                            ^ (9 ^ 0x1c)) << " ".length() & ((0x3c ^ 0x3b
                                                            ^ " ".length() << " ".length()) << " ".length()
                                                            ^ -" ".length())) > " ".length() << " ".length()) {
                                                        return;
                                                    }
                                                }
                                                // These steps run only after every entry has parsed.
                                                // The assignment to running below is the only write
                                                // to running in poll. The loop carries on for as
                                                // long as that result is true.
                                                // The three lines are added in the order they were
                                                // read: header, joined block, trailer.
                                                SplashScreen.responseLines.addElement(line);
                                                // The joined block is added as a single element,
                                                // with its separators included.
                                                SplashScreen.responseLines.addElement(sb.toString());
                                                SplashScreen.responseLines.addElement(line2);
                                                // Uses the same start value, constants[1], as the
                                                // count and entry loops.
                                                int j = constants[1];
                                                // Calls addElement once per piece of the queue line,
                                                // in order, after whatever queue already holds.
                                                while (isLess(j, splitString.length)) {
                                                    // Items are trimmed before they are stored. They
                                                    // are added only once every entry has parsed, so a
                                                    // failed pass adds nothing.
                                                    queue.addElement(splitString[j].trim());
                                                    // The pieces were split before parsing began, so a
                                                    // queue line with no delimiter still adds one item:
                                                    // the trimmed whole line, if the splitter returns
                                                    // it.
                                                    ++j;
                                                    "".length();
                                                    if (" ".length() << (" ".length() << " ".length())
                                                            <= " ".length() << " ".length()) {
                                                        return;
                                                    }
                                                }
                                                // The five arrays are assigned one after another
                                                // with no lock. Once all five assignments have run,
                                                // they have one length and come from the same list.
                                                MainApp.names = names;
                                                MainApp.urls = urls;
                                                MainApp.ports = ports;
                                                MainApp.types = types;
                                                MainApp.indexes = indexes;
                                                // saveEntries runs only after all five MainApp
                                                // fields hold the new arrays.
                                                MainApp.saveEntries();
                                                // After the save, the resets run in this order:
                                                // record stores, then the game, then
                                                // gameState.refresh.
                                                RecordClient.resetStores();
                                                GameCanvas.resetGame();
                                                GameCanvas.gameState.refresh();
                                                // This is the last step for a parsed reply. If any
                                                // step above throws, the catch below runs and
                                                // running keeps its previous value.
                                                running = constants[1] != 0;
                                            } catch (Exception parseError) {
                                                // The parse-error text is built the same way as
                                                // every other literal in this method.
                                                byte[] parseErrorPartBytes = new byte[constants[0]];
                                                parseErrorPartBytes[constants[1]] = (byte) constants[1];
                                                parseErrorPartBytes[constants[2]] = (byte) constants[18];
                                                parseErrorPartBytes[constants[4]] = (byte) constants[1];
                                                parseErrorPartBytes[constants[5]] = (byte) constants[47];
                                                parseErrorPartBytes[constants[7]] = (byte) constants[1];
                                                parseErrorPartBytes[constants[8]] = (byte) constants[69];
                                                parseErrorPartBytes[constants[10]] = (byte) constants[1];
                                                parseErrorPartBytes[constants[11]] = (byte) constants[47];
                                                parseErrorPartBytes[constants[13]] = (byte) constants[1];
                                                parseErrorPartBytes[constants[14]] = (byte) constants[71];
                                                parseErrorPartBytes[constants[16]] = (byte) constants[1];
                                                parseErrorPartBytes[constants[17]] = (byte) constants[23];
                                                parseErrorPartBytes[constants[19]] = (byte) constants[1];
                                                parseErrorPartBytes[constants[20]] = (byte) constants[3];
                                                parseErrorPartBytes[constants[21]] = (byte) constants[1];
                                                parseErrorPartBytes[constants[22]] = (byte) constants[18];
                                                String parseErrorPart = StringCipher.pairsToString(parseErrorPartBytes);
                                                // Sized by constants[97]. The 88 writes below fill
                                                // it as 44 pairs, so that entry must not drop below
                                                // the highest slot index used.
                                                byte[] parseErrorBytes = new byte[constants[97]];
                                                parseErrorBytes[constants[1]] = (byte) constants[1];
                                                parseErrorBytes[constants[2]] = (byte) constants[50];
                                                parseErrorBytes[constants[4]] = (byte) constants[1];
                                                parseErrorBytes[constants[5]] = (byte) constants[98];
                                                parseErrorBytes[constants[7]] = (byte) constants[1];
                                                parseErrorBytes[constants[8]] = (byte) constants[36];
                                                parseErrorBytes[constants[10]] = (byte) constants[1];
                                                parseErrorBytes[constants[11]] = (byte) constants[99];
                                                parseErrorBytes[constants[13]] = (byte) constants[1];
                                                parseErrorBytes[constants[14]] = (byte) constants[80];
                                                parseErrorBytes[constants[16]] = (byte) constants[1];
                                                parseErrorBytes[constants[17]] = (byte) constants[73];
                                                parseErrorBytes[constants[19]] = (byte) constants[1];
                                                parseErrorBytes[constants[20]] = (byte) constants[9];
                                                parseErrorBytes[constants[21]] = (byte) constants[1];
                                                parseErrorBytes[constants[22]] = (byte) constants[39];
                                                parseErrorBytes[constants[0]] = (byte) constants[1];
                                                parseErrorBytes[constants[31]] = (byte) constants[100];
                                                parseErrorBytes[constants[32]] = (byte) constants[1];
                                                parseErrorBytes[constants[33]] = (byte) constants[6];
                                                parseErrorBytes[constants[34]] = (byte) constants[1];
                                                parseErrorBytes[constants[35]] = (byte) constants[26];
                                                parseErrorBytes[constants[37]] = (byte) constants[1];
                                                parseErrorBytes[constants[38]] = (byte) constants[75];
                                                parseErrorBytes[constants[40]] = (byte) constants[1];
                                                parseErrorBytes[constants[41]] = (byte) constants[95];
                                                parseErrorBytes[constants[43]] = (byte) constants[1];
                                                parseErrorBytes[constants[44]] = (byte) constants[101];
                                                parseErrorBytes[constants[45]] = (byte) constants[1];
                                                parseErrorBytes[constants[46]] = (byte) constants[81];
                                                parseErrorBytes[constants[48]] = (byte) constants[1];
                                                parseErrorBytes[constants[49]] = (byte) constants[36];
                                                parseErrorBytes[constants[51]] = (byte) constants[1];
                                                parseErrorBytes[constants[52]] = (byte) constants[72];
                                                parseErrorBytes[constants[54]] = (byte) constants[1];
                                                parseErrorBytes[constants[55]] = (byte) constants[50];
                                                parseErrorBytes[constants[56]] = (byte) constants[1];
                                                parseErrorBytes[constants[57]] = (byte) constants[79];
                                                parseErrorBytes[constants[58]] = (byte) constants[1];
                                                parseErrorBytes[constants[59]] = (byte) constants[92];
                                                parseErrorBytes[constants[60]] = (byte) constants[1];
                                                parseErrorBytes[constants[61]] = (byte) constants[76];
                                                parseErrorBytes[constants[62]] = (byte) constants[1];
                                                parseErrorBytes[constants[50]] = (byte) constants[78];
                                                parseErrorBytes[constants[63]] = (byte) constants[1];
                                                parseErrorBytes[constants[64]] = (byte) constants[25];
                                                parseErrorBytes[constants[66]] = (byte) constants[1];
                                                parseErrorBytes[constants[67]] = (byte) constants[86];
                                                parseErrorBytes[constants[12]] = (byte) constants[1];
                                                parseErrorBytes[constants[6]] = (byte) constants[97];
                                                parseErrorBytes[constants[47]] = (byte) constants[1];
                                                parseErrorBytes[constants[18]] = (byte) constants[102];
                                                parseErrorBytes[constants[3]] = (byte) constants[1];
                                                parseErrorBytes[constants[53]] = (byte) constants[3];
                                                parseErrorBytes[constants[23]] = (byte) constants[1];
                                                parseErrorBytes[constants[79]] = (byte) constants[91];
                                                parseErrorBytes[constants[15]] = (byte) constants[1];
                                                parseErrorBytes[constants[84]] = (byte) constants[25];
                                                parseErrorBytes[constants[103]] = (byte) constants[1];
                                                parseErrorBytes[constants[104]] = (byte) constants[36];
                                                parseErrorBytes[constants[105]] = (byte) constants[1];
                                                parseErrorBytes[constants[65]] = (byte) constants[106];
                                                parseErrorBytes[constants[107]] = (byte) constants[1];
                                                parseErrorBytes[constants[108]] = (byte) constants[94];
                                                parseErrorBytes[constants[109]] = (byte) constants[1];
                                                parseErrorBytes[constants[95]] = (byte) constants[96];
                                                parseErrorBytes[constants[106]] = (byte) constants[1];
                                                parseErrorBytes[constants[93]] = (byte) constants[9];
                                                parseErrorBytes[constants[110]] = (byte) constants[1];
                                                parseErrorBytes[constants[24]] = (byte) constants[94];
                                                parseErrorBytes[constants[111]] = (byte) constants[1];
                                                parseErrorBytes[constants[102]] = (byte) constants[87];
                                                parseErrorBytes[constants[42]] = (byte) constants[1];
                                                parseErrorBytes[constants[73]] = (byte) constants[67];
                                                parseErrorBytes[constants[112]] = (byte) constants[1];
                                                parseErrorBytes[constants[113]] = (byte) constants[73];
                                                parseErrorBytes[constants[114]] = (byte) constants[1];
                                                parseErrorBytes[constants[26]] = (byte) constants[95];
                                                parseErrorBytes[constants[74]] = (byte) constants[1];
                                                parseErrorBytes[constants[77]] = (byte) constants[15];
                                                parseErrorBytes[constants[28]] = (byte) constants[1];
                                                parseErrorBytes[constants[82]] = (byte) constants[47];
                                                parseErrorBytes[constants[39]] = (byte) constants[1];
                                                parseErrorBytes[constants[30]] = (byte) constants[80];
                                                parseErrorBytes[constants[90]] = (byte) constants[1];
                                                parseErrorBytes[constants[88]] = (byte) constants[88];
                                                parseErrorBytes[constants[85]] = (byte) constants[1];
                                                parseErrorBytes[constants[115]] = (byte) constants[65];
                                                // The parse-error message is only shown on screen;
                                                // unlike a connection error, nothing is printed to
                                                // standard error for it.
                                                GameCanvas.showText(StringCipher.blowfishDecrypt(parseErrorPart, StringCipher.pairsToString(parseErrorBytes)));
                                                // Leaves the parse block. The pass then continues to
                                                // the normal close, and the loop retries after the
                                                // next sleep.
                                                break parse;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (-" ".length() > (((0x85 ^ 0xb4) << " ".length() ^ (0x3d ^ 0x7a))
                                                << " ".length() & (((0x33 ^ 0x18) << (" ".length() << " ".length())
                                                ^ 103 + 10 - 90 + 114) << " ".length() ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        // When the first reply line does not match, the next line
                                        // is shown as it is and nothing more is read. The pass
                                        // then ends normally and the loop reconnects after the
                                        // usual sleep.
                                        GameCanvas.showText(bufferedReader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    // Recording the error before rethrowing it lets the enclosing
                                    // catch know the socket is being closed because of this
                                    // failure.
                                    primary = thrown;
                                    throw thrown;
                                }
                            } catch (Throwable thrown) {
                                // On the error path the socket is closed here if it exists, before
                                // the error travels on. The inner catch always sets primary before
                                // rethrowing, so the addSuppressed branch is the one that runs.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            // A failure while closing is attached to the original
                                            // error instead of replacing it, and the original
                                            // error is what gets rethrown.
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if ("   ".length() != "   ".length()) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // The original error goes on to the connection-error handler,
                                // which prints its stack trace and shows the message.
                                throw thrown;
                            }
                            // Normal path: the pass finished without throwing, so the socket is
                            // closed here. primary is still null, so the plain close below is the
                            // branch that runs. If that close throws, the Exception also reaches
                            // the connection-error handler.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if ("   ".length() == " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                        break session;
                                    }
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    // A clean pass ends by closing the socket, so every pass works
                                    // on a fresh connection.
                                    socket.close();
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // The stack trace goes to standard error; the user sees only the
                            // message built below.
                            ex.printStackTrace();
                            // The connection-error text is built the same way as the other
                            // literals.
                            byte[] connectErrorPartBytes = new byte[constants[0]];
                            connectErrorPartBytes[constants[1]] = (byte) constants[1];
                            connectErrorPartBytes[constants[2]] = (byte) constants[84];
                            connectErrorPartBytes[constants[4]] = (byte) constants[1];
                            connectErrorPartBytes[constants[5]] = (byte) constants[47];
                            connectErrorPartBytes[constants[7]] = (byte) constants[1];
                            connectErrorPartBytes[constants[8]] = (byte) constants[3];
                            connectErrorPartBytes[constants[10]] = (byte) constants[1];
                            connectErrorPartBytes[constants[11]] = (byte) constants[71];
                            connectErrorPartBytes[constants[13]] = (byte) constants[1];
                            connectErrorPartBytes[constants[14]] = (byte) constants[89];
                            connectErrorPartBytes[constants[16]] = (byte) constants[1];
                            connectErrorPartBytes[constants[17]] = (byte) constants[69];
                            connectErrorPartBytes[constants[19]] = (byte) constants[1];
                            connectErrorPartBytes[constants[20]] = (byte) constants[53];
                            connectErrorPartBytes[constants[21]] = (byte) constants[1];
                            connectErrorPartBytes[constants[22]] = (byte) constants[84];
                            String connectErrorPart = StringCipher.pairsToString(connectErrorPartBytes);
                            // Sized by constants[101]. The 112 writes below fill it as 56 pairs,
                            // the longest string in the method.
                            byte[] connectErrorBytes = new byte[constants[101]];
                            connectErrorBytes[constants[1]] = (byte) constants[1];
                            connectErrorBytes[constants[2]] = (byte) constants[25];
                            connectErrorBytes[constants[4]] = (byte) constants[1];
                            connectErrorBytes[constants[5]] = (byte) constants[98];
                            connectErrorBytes[constants[7]] = (byte) constants[1];
                            connectErrorBytes[constants[8]] = (byte) constants[101];
                            connectErrorBytes[constants[10]] = (byte) constants[1];
                            connectErrorBytes[constants[11]] = (byte) constants[111];
                            connectErrorBytes[constants[13]] = (byte) constants[1];
                            connectErrorBytes[constants[14]] = (byte) constants[36];
                            connectErrorBytes[constants[16]] = (byte) constants[1];
                            connectErrorBytes[constants[17]] = (byte) constants[75];
                            connectErrorBytes[constants[19]] = (byte) constants[1];
                            connectErrorBytes[constants[20]] = (byte) constants[111];
                            connectErrorBytes[constants[21]] = (byte) constants[1];
                            connectErrorBytes[constants[22]] = (byte) constants[83];
                            connectErrorBytes[constants[0]] = (byte) constants[1];
                            connectErrorBytes[constants[31]] = (byte) constants[36];
                            connectErrorBytes[constants[32]] = (byte) constants[1];
                            connectErrorBytes[constants[33]] = (byte) constants[102];
                            connectErrorBytes[constants[34]] = (byte) constants[1];
                            connectErrorBytes[constants[35]] = (byte) constants[76];
                            connectErrorBytes[constants[37]] = (byte) constants[1];
                            connectErrorBytes[constants[38]] = (byte) constants[102];
                            connectErrorBytes[constants[40]] = (byte) constants[1];
                            connectErrorBytes[constants[41]] = (byte) constants[28];
                            connectErrorBytes[constants[43]] = (byte) constants[1];
                            connectErrorBytes[constants[44]] = (byte) constants[94];
                            connectErrorBytes[constants[45]] = (byte) constants[1];
                            connectErrorBytes[constants[46]] = (byte) constants[83];
                            connectErrorBytes[constants[48]] = (byte) constants[1];
                            connectErrorBytes[constants[49]] = (byte) constants[96];
                            connectErrorBytes[constants[51]] = (byte) constants[1];
                            connectErrorBytes[constants[52]] = (byte) constants[100];
                            connectErrorBytes[constants[54]] = (byte) constants[1];
                            connectErrorBytes[constants[55]] = (byte) constants[53];
                            connectErrorBytes[constants[56]] = (byte) constants[1];
                            connectErrorBytes[constants[57]] = (byte) constants[80];
                            connectErrorBytes[constants[58]] = (byte) constants[1];
                            connectErrorBytes[constants[59]] = (byte) constants[67];
                            connectErrorBytes[constants[60]] = (byte) constants[1];
                            connectErrorBytes[constants[61]] = (byte) constants[100];
                            connectErrorBytes[constants[62]] = (byte) constants[1];
                            connectErrorBytes[constants[50]] = (byte) constants[94];
                            connectErrorBytes[constants[63]] = (byte) constants[1];
                            connectErrorBytes[constants[64]] = (byte) constants[94];
                            connectErrorBytes[constants[66]] = (byte) constants[1];
                            connectErrorBytes[constants[67]] = (byte) constants[77];
                            connectErrorBytes[constants[12]] = (byte) constants[1];
                            connectErrorBytes[constants[6]] = (byte) constants[12];
                            connectErrorBytes[constants[47]] = (byte) constants[1];
                            connectErrorBytes[constants[18]] = (byte) constants[9];
                            connectErrorBytes[constants[3]] = (byte) constants[1];
                            connectErrorBytes[constants[53]] = (byte) constants[74];
                            connectErrorBytes[constants[23]] = (byte) constants[1];
                            connectErrorBytes[constants[79]] = (byte) constants[97];
                            connectErrorBytes[constants[15]] = (byte) constants[1];
                            connectErrorBytes[constants[84]] = (byte) constants[86];
                            connectErrorBytes[constants[103]] = (byte) constants[1];
                            connectErrorBytes[constants[104]] = (byte) constants[116];
                            connectErrorBytes[constants[105]] = (byte) constants[1];
                            connectErrorBytes[constants[65]] = (byte) constants[25];
                            connectErrorBytes[constants[107]] = (byte) constants[1];
                            connectErrorBytes[constants[108]] = (byte) constants[90];
                            connectErrorBytes[constants[109]] = (byte) constants[1];
                            connectErrorBytes[constants[95]] = (byte) constants[79];
                            connectErrorBytes[constants[106]] = (byte) constants[1];
                            connectErrorBytes[constants[93]] = (byte) constants[115];
                            connectErrorBytes[constants[110]] = (byte) constants[1];
                            connectErrorBytes[constants[24]] = (byte) constants[83];
                            connectErrorBytes[constants[111]] = (byte) constants[1];
                            connectErrorBytes[constants[102]] = (byte) constants[112];
                            connectErrorBytes[constants[42]] = (byte) constants[1];
                            connectErrorBytes[constants[73]] = (byte) constants[80];
                            connectErrorBytes[constants[112]] = (byte) constants[1];
                            connectErrorBytes[constants[113]] = (byte) constants[101];
                            connectErrorBytes[constants[114]] = (byte) constants[1];
                            connectErrorBytes[constants[26]] = (byte) constants[102];
                            connectErrorBytes[constants[74]] = (byte) constants[1];
                            connectErrorBytes[constants[77]] = (byte) constants[112];
                            connectErrorBytes[constants[28]] = (byte) constants[1];
                            connectErrorBytes[constants[82]] = (byte) constants[9];
                            connectErrorBytes[constants[39]] = (byte) constants[1];
                            connectErrorBytes[constants[30]] = (byte) constants[15];
                            connectErrorBytes[constants[90]] = (byte) constants[1];
                            connectErrorBytes[constants[88]] = (byte) constants[95];
                            connectErrorBytes[constants[85]] = (byte) constants[1];
                            connectErrorBytes[constants[115]] = (byte) constants[87];
                            connectErrorBytes[constants[97]] = (byte) constants[1];
                            connectErrorBytes[constants[117]] = (byte) constants[99];
                            connectErrorBytes[constants[72]] = (byte) constants[1];
                            connectErrorBytes[constants[118]] = (byte) constants[97];
                            connectErrorBytes[constants[119]] = (byte) constants[1];
                            connectErrorBytes[constants[120]] = (byte) constants[94];
                            connectErrorBytes[constants[121]] = (byte) constants[1];
                            connectErrorBytes[constants[122]] = (byte) constants[113];
                            connectErrorBytes[constants[123]] = (byte) constants[1];
                            connectErrorBytes[constants[69]] = (byte) constants[88];
                            connectErrorBytes[constants[9]] = (byte) constants[1];
                            connectErrorBytes[constants[89]] = (byte) constants[102];
                            connectErrorBytes[constants[70]] = (byte) constants[1];
                            connectErrorBytes[constants[92]] = (byte) constants[98];
                            connectErrorBytes[constants[71]] = (byte) constants[1];
                            connectErrorBytes[constants[27]] = (byte) constants[82];
                            connectErrorBytes[constants[25]] = (byte) constants[1];
                            connectErrorBytes[constants[99]] = (byte) constants[25];
                            connectErrorBytes[constants[91]] = (byte) constants[1];
                            connectErrorBytes[constants[78]] = (byte) constants[82];
                            connectErrorBytes[constants[80]] = (byte) constants[1];
                            connectErrorBytes[constants[76]] = (byte) constants[65];
                            connectErrorBytes[constants[116]] = (byte) constants[1];
                            connectErrorBytes[constants[87]] = (byte) constants[65];
                            // All three on-screen messages in poll go through GameCanvas.showText:
                            // the parse error, the server's rejection line and this one.
                            GameCanvas.showText(StringCipher.blowfishDecrypt(connectErrorPart, StringCipher.pairsToString(connectErrorBytes)));
                            // Ends the pass at once. By the time this handler runs, closing has
                            // already been attempted, or no socket was opened.
                            break attempt;
                        }
                    }
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                } catch (Exception ex) {
                    "".length();
                    if (null != null) {
                        return;
                    }
                    // Errors outside the connection handler are dropped without a message and the
                    // next pass begins; examples are an interrupted sleep or a failure while
                    // building the host string. Thread.sleep clears the interrupt status when it
                    // throws, so interrupting the thread does not stop poll; only running does.
                    continue;
                }
            }
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        }
    }

    /**
     * Builds the constants table first and then a fresh, empty queue. Calling it again throws away
     * the current queue and its items. It must run again after clears before poll can build any
     * string.
     */
    public static void initStatics() {
        initConstants();
        queue = new ServerList();
    }

    /**
     * Opens a plain socket to the given host and port, and returns null instead of throwing for
     * any Exception. Callers must therefore check for null. poll does not call it; it uses
     * SocketFactory.open.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            // Examples that end here include an unknown host, a refused connection, and a port
            // outside 0 to 65535 such as 70000, which the Socket constructor rejects with
            // IllegalArgumentException.
            return null;
        }
    }

    /**
     * Fills the table that poll reads for every array length, slot position and byte value. Each
     * entry is a constant expression made of string lengths, shifts and XORs. Changing one entry
     * changes every string that reads it, and an index entry that grows past its array's length
     * makes poll throw.
     */
    private static void initConstants() {
        // 124 entries, so valid indices run from 0 to 123; constants[123] is the highest index
        // poll reads.
        constants = new int[124];
        // 1 << (1 << (1 << 1)) is 1 << 4, that is 16, the length of every first-part array in
        // poll.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0x4C ^ 0x7D ^ (0xA9 ^ 0x94) << " ".length()) & ((0x4A ^ 0x73) << " ".length() ^ (0xA1 ^ 0x98) ^ -" ".length());
        // Equal to 1. poll uses it as the true value for auto-flush and pendingFlush, and also as
        // a slot position.
        constants[2] = " ".length();
        constants[3] = (0x44 ^ 0x49) << (" ".length() << " ".length());
        // Together with constants[2], [5], [7], [8] and [10], this gives 1, 2, 3, 4, 5 and 6. The
        // slot positions poll writes in that order therefore run upward one at a time.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x43 ^ 0x72;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = "   ".length() ^ "   ".length() << " ".length();
        constants[9] = (0x5F ^ 0x6E) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x22 ^ 0x25;
        // 3 << 4, that is 48, the length of the second host array.
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xA8 ^ 0xA1;
        constants[15] = ((0x87 ^ 0xB8) << " ".length() ^ (3 ^ 0x7A)) << "   ".length();
        constants[16] = (34 + 14 - -96 + 1 ^ (0x5C ^ 0x79) << (" ".length() << " ".length())) << " ".length();
        constants[17] = 0x92 ^ 0x99;
        constants[18] = 0xBE ^ 0x8D;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0xEE ^ 0xB9) << " ".length() ^ 81 + 160 - 138 + 60;
        constants[21] = (0xD ^ 0x1C ^ (0x4B ^ 0x40) << " ".length()) << " ".length();
        constants[22] = 7 + 186 - 21 + 15 ^ (0xB5 ^ 0x98) << (" ".length() << " ".length());
        constants[23] = (" ".length() & ~" ".length() ^ (0x98 ^ 0x83)) << " ".length();
        constants[24] = (0xD8 ^ 0xC5) << (" ".length() << " ".length()) ^ (0xA4 ^ 0x95);
        constants[25] = ((7 ^ 0x50) << " ".length() ^ 136 + 122 - 249 + 154) << "   ".length();
        constants[26] = 0xA ^ 0x1 ^ (0x9D ^ 0xBE) << " ".length();
        constants[27] = 0xA4 ^ 0xC5 ^ "   ".length() << " ".length();
        constants[28] = (0x38 ^ 0x3D) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x6D ^ 0x18;
        constants[30] = 0x39 ^ 0x6A;
        constants[31] = 0x22 ^ 0x33;
        constants[32] = (0x64 ^ 0x6D) << " ".length();
        constants[33] = 0x2F ^ 0x32 ^ (0x4E ^ 0x49) << " ".length();
        constants[34] = (0x20 ^ 0x25) << (" ".length() << " ".length());
        constants[35] = 0x20 ^ 0x35;
        constants[36] = (0x50 ^ 0x6B) << " ".length();
        constants[37] = (0x91 ^ 0x9A) << " ".length();
        constants[38] = 0x4F ^ 0x58;
        constants[39] = (0x61 ^ 0x48) << " ".length();
        // 3 << 3, that is 24, the length shared by the second parts of the charset, reply,
        // separator and delimiter strings.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 161 + 110 - 241 + 135 ^ (0x6E ^ 0x41) << (" ".length() << " ".length());
        constants[42] = ((0x16 ^ 0x33) << " ".length() ^ (0xD4 ^ 0x97)) << "   ".length();
        constants[43] = (0x85 ^ 0x88) << " ".length();
        constants[44] = 0x25 ^ 0x60 ^ (0x70 ^ 0x5F) << " ".length();
        constants[45] = (0x9D ^ 0x9A) << (" ".length() << " ".length());
        constants[46] = 0xDE ^ 0xC3;
        constants[47] = ((0xFE ^ 0xB3) << " ".length() ^ 118 + 88 - 187 + 112) << " ".length();
        constants[48] = (0xC8 ^ 0xC7) << " ".length();
        constants[49] = (0xBC ^ 0x9D) << (" ".length() << " ".length()) ^ 125 + 63 - 74 + 41;
        constants[50] = 0xEB ^ 0xC0;
        constants[51] = " ".length() << ((1 ^ 4) << (8 ^ 0xD) ^ 106 + 107 - 139 + 91);
        constants[52] = 0x50 ^ 0x1F ^ (0xF1 ^ 0xC6) << " ".length();
        constants[53] = (0xD9 ^ 0x84) << " ".length() ^ 7 + 96 - 4 + 44;
        constants[54] = ((0x10 ^ 0x51) << " ".length() ^ 40 + 144 - 135 + 98) << " ".length();
        constants[55] = 105 + 15 - 1 + 18 ^ (0x7F ^ 0x2A) << " ".length();
        constants[56] = (0xAC ^ 0xA5) << (" ".length() << " ".length());
        constants[57] = 0x7E ^ 0x5B;
        constants[58] = (0x6A ^ 0x79) << " ".length();
        constants[59] = 5 ^ 0x22;
        constants[60] = (0x3A ^ 0x3F) << "   ".length();
        constants[61] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 0xF);
        constants[62] = (0xE9 ^ 0x8C ^ (0xC5 ^ 0xC2) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[63] = ((0x55 ^ 0x52) << (" ".length() << " ".length()) ^ (0x4B ^ 0x5C)) << (" ".length() << " ".length());
        constants[64] = (0x56 ^ 0x41) << "   ".length() ^ 69 + 55 - 7 + 32;
        constants[65] = 0xB8 ^ 0x85;
        constants[66] = (108 + 94 - 114 + 61 ^ (0xD2 ^ 0x93) << " ".length()) << " ".length();
        constants[67] = 0x49 ^ 0x66;
        constants[68] = 17 + 159 - -91 + 238 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0x25 ^ 0x54) << " ".length() ^ 117 + 27 - 35 + 22;
        constants[70] = (0x17 ^ 0xE) << (" ".length() << " ".length());
        constants[71] = ((0x40 ^ 0x4D) << (" ".length() << " ".length()) ^ (0x23 ^ 0x24)) << " ".length();
        constants[72] = (0x1D ^ 0x30) << " ".length();
        constants[73] = 4 ^ 0x4D;
        constants[74] = (0x33 ^ 0x40 ^ (0x3A ^ 0x2F) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (0x4C ^ 0x75) << " ".length();
        constants[76] = 0xDC ^ 0xB1;
        constants[77] = 99 + 5 - 93 + 196 ^ " ".length() << (0x35 ^ 0x32);
        constants[78] = 0x71 ^ 0x1A;
        constants[79] = 0x30 ^ 0xB ^ "   ".length() << (" ".length() << " ".length());
        constants[80] = (0x33 ^ 0x28) << (" ".length() << " ".length());
        constants[81] = "   ".length() ^ (0x11 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
        constants[82] = 0xEC ^ 0xBD;
        constants[83] = (0xA8 ^ 0x87) << " ".length() ^ (0x6E ^ 0x47);
        constants[84] = 0x40 ^ 0x79;
        constants[85] = (0x7F ^ 0x54) << " ".length();
        constants[86] = 166 + 10 - 146 + 181 ^ (0x2E ^ 0x7B) << " ".length();
        constants[87] = 0x2B ^ 0x44;
        constants[88] = 0xCB ^ 0x9E;
        constants[89] = (0x16 ^ 9) << (" ".length() << " ".length()) ^ (0xAC ^ 0xB3);
        constants[90] = (0x95 ^ 0x80) << (" ".length() << " ".length());
        constants[91] = (0x89 ^ 0xBC) << " ".length();
        constants[92] = (0xE3 ^ 0x92) << " ".length() ^ 28 + 99 - 117 + 125;
        constants[93] = 0xD4 ^ 0x97;
        constants[94] = 0x3 ^ 0x72;
        constants[95] = 0xCF ^ 0x8E;
        constants[96] = ((0x24 ^ 0x3D) << "   ".length() ^ 55 + 91 - 98 + 151) << "   ".length();
        constants[97] = ((0xC3 ^ 0xC6) << (" ".length() << (" ".length() << " ".length())) ^ (0xD0 ^ 0x8B)) << "   ".length();
        constants[98] = (0xB4 ^ 0xA9) << (" ".length() << " ".length());
        constants[99] = 0x14 ^ 0x7D;
        constants[100] = (59 + 121 - 131 + 90 ^ (0xCE ^ 0x95) << " ".length()) << " ".length();
        constants[101] = (0x86 ^ 0x8B ^ (0xBC ^ 0xB9) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0xCA ^ 0x8D;
        constants[103] = (0x98 ^ 0x85) << " ".length();
        constants[104] = 40 + 23 - -62 + 58 ^ (0x85 ^ 0xA6) << (" ".length() << " ".length());
        constants[105] = (0x1C ^ 0x69 ^ (0x68 ^ 0x55) << " ".length()) << (" ".length() << " ".length());
        constants[106] = (0x2D ^ 0xC) << " ".length();
        constants[107] = (0x96 ^ 0x89) << " ".length();
        constants[108] = 0xD ^ 0x32;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x68 ^ 0x79) << (" ".length() << " ".length());
        constants[111] = (0x22 ^ 0x1) << " ".length();
        constants[112] = ((0x81 ^ 0x94) << " ".length() ^ (0x99 ^ 0x96)) << " ".length();
        constants[113] = 0x88 ^ 0xC3;
        constants[114] = (0x2 ^ 0x11) << (" ".length() << " ".length());
        constants[115] = 0xDC ^ 0x8B;
        constants[116] = ((0x11 ^ 0x1E) << " ".length() ^ (0xBE ^ 0x97)) << " ".length();
        constants[117] = (0x80 ^ 0xA9) << " ".length() ^ (0x84 ^ 0x8F);
        constants[118] = 0x46 ^ 0x1D;
        constants[119] = ((0x67 ^ 0x74) << "   ".length() ^ 139 + 77 - 168 + 95) << (" ".length() << " ".length());
        constants[120] = 0xD9 ^ 0x84;
        constants[121] = ((0x57 ^ 0x7C) << (" ".length() << " ".length()) ^ 105 + 126 - 135 + 35) << " ".length();
        constants[122] = 0xC8 ^ 0x97;
        constants[123] = "   ".length() << (0x86 ^ 0x83);
    }

    /**
     * A strict comparison, so a loop bound of zero or less runs no iterations.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Used by both close steps so that a socket that was never opened is not closed.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * poll passes booleans turned into 1 or 0, so this is true exactly when the flag is true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * True only for 0. With a flag passed as 1 or 0, it means the flag is false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets every static field: the three flags become false, since 0 >= 1 is false, and queue
     * and constants become null. After this, initStatics must run again before poll, which needs
     * both. A poll loop already running ends at its next running check unless something sets
     * running again.
     */
    public static void clears() {
        ServerLink2.running = (0 >= 1);
        ServerLink2.authenticated = (0 >= 1);
        ServerLink2.queue = null;
        ServerLink2.pendingFlush = (0 >= 1);
        ServerLink2.constants = null;
    }

    static {
        // Static.regClass is called with 10 before the fields are set up.
        Static.regClass(10);
        // Running initStatics during class loading means the table and queue exist before any
        // static method here can be called from outside.
        initStatics();
    }
}
