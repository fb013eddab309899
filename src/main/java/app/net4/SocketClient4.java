/*
 * Runs a background polling loop that repeatedly opens a socket to a server and, on a matching
 * reply, loads the server's data into shared application state. Each pass sleeps, rebuilds the
 * host name and several protocol strings from codeTable through StringDecoder.packBytePairs and
 * StringDecoder.decryptBlowfish, connects, and may send a greeting line. It then compares the
 * first reply line with an expected string. On a match it reads a fixed sequence of lines into
 * ClientScreen.results, the pending vector and the AppMidlet item arrays, refreshes the screens
 * and clears running so the loop ends. The static flags running, authenticated and sentHello carry
 * state between passes, and codeTable must be filled by cinitclone (run from the static
 * initializer) before run is called.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds two per-instance ServerConnection3 references; all of the polling behaviour lives in
 * static members shared by every instance.
 */
public final class SocketClient4
{

    /**
     * Stores the two supplied connections in primary and secondary; the run loop never reads these
     * fields.
     */
    public SocketClient4(ServerConnection3 serverconnection3, ServerConnection3 serverconnection3_1)
    {
        primary = new ServerConnection3();
        secondary = new ServerConnection3();
        primary = serverconnection3;
        secondary = serverconnection3_1;
    }

    // Polls the server while running; once the reply matches, loads the results, pending entries and item tables.
    public static void run()
    {
        // Keeps polling while running is true; inside this class the flag is only ever cleared
        // (after a successful item load or by clears), so some other caller must set it before run
        // is entered. A failed pass leaves running set and the loop simply tries again.
        while (isNonZero(running ? 1 : 0))
        {
// Labelled block for one connection attempt; the connection-error handler breaks out of it so the
// loop moves on to its next pass.
attempt:
            {
                // Guards the whole pass; any Exception that escapes the inner handlers lands in
                // the catch further down, which continues with the next iteration.
                try
                {
                    // showExit is called at the start of every pass until a greeting has actually
                    // been written to a socket, because sentHello only becomes true after the
                    // println further down.
                    if (isZero(sentHello ? 1 : 0))
                    {
                        GameScreen2.showExit();
                    }
                    // Waits 3120 ms before every attempt, including the first, which bounds the
                    // polling rate; an InterruptedException here is caught below and the loop just
                    // continues.
                    Thread.sleep(3120L);
                    // Builds a codeTable[0]-slot array (1 << (1 << (1 << 1)) = 16) from table
                    // entries; every protocol string in this method is made the same way, a short
                    // array packed into the first argument of decryptBlowfish and a longer array
                    // packed into the second.
                    byte hostArgBytes[] = new byte[codeTable[0]];
                    hostArgBytes[codeTable[1]] = (byte) codeTable[1];
                    hostArgBytes[codeTable[2]] = (byte) codeTable[3];
                    hostArgBytes[codeTable[4]] = (byte) codeTable[1];
                    hostArgBytes[codeTable[5]] = (byte) codeTable[6];
                    hostArgBytes[codeTable[7]] = (byte) codeTable[1];
                    hostArgBytes[codeTable[8]] = (byte) codeTable[9];
                    hostArgBytes[codeTable[10]] = (byte) codeTable[1];
                    hostArgBytes[codeTable[11]] = (byte) codeTable[12];
                    hostArgBytes[codeTable[13]] = (byte) codeTable[1];
                    hostArgBytes[codeTable[14]] = (byte) codeTable[15];
                    hostArgBytes[codeTable[16]] = (byte) codeTable[1];
                    hostArgBytes[codeTable[17]] = (byte) codeTable[18];
                    hostArgBytes[codeTable[19]] = (byte) codeTable[1];
                    hostArgBytes[codeTable[20]] = (byte) codeTable[18];
                    hostArgBytes[codeTable[21]] = (byte) codeTable[1];
                    hostArgBytes[codeTable[22]] = (byte) codeTable[23];
                    // packBytePairs turns the filled byte array into the string passed as the
                    // first argument of the following decryptBlowfish call.
                    String hostArg = StringDecoder.packBytePairs(hostArgBytes);
                    // The host data array has codeTable[12] slots (3 << 4 = 48), three times the
                    // length of the argument array built above.
                    byte hostDataBytes[] = new byte[codeTable[12]];
                    hostDataBytes[codeTable[1]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[2]] = (byte) codeTable[24];
                    hostDataBytes[codeTable[4]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[5]] = (byte) codeTable[25];
                    hostDataBytes[codeTable[7]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[8]] = (byte) codeTable[26];
                    hostDataBytes[codeTable[10]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[11]] = (byte) codeTable[27];
                    hostDataBytes[codeTable[13]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[14]] = (byte) codeTable[28];
                    hostDataBytes[codeTable[16]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[17]] = (byte) codeTable[29];
                    hostDataBytes[codeTable[19]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[20]] = (byte) codeTable[30];
                    hostDataBytes[codeTable[21]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[22]] = (byte) codeTable[23];
                    hostDataBytes[codeTable[0]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[31]] = (byte) codeTable[15];
                    hostDataBytes[codeTable[32]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[33]] = (byte) codeTable[3];
                    hostDataBytes[codeTable[34]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[35]] = (byte) codeTable[36];
                    hostDataBytes[codeTable[37]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[38]] = (byte) codeTable[39];
                    hostDataBytes[codeTable[40]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[41]] = (byte) codeTable[42];
                    hostDataBytes[codeTable[43]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[44]] = (byte) codeTable[36];
                    hostDataBytes[codeTable[45]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[46]] = (byte) codeTable[47];
                    hostDataBytes[codeTable[48]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[49]] = (byte) codeTable[50];
                    hostDataBytes[codeTable[51]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[52]] = (byte) codeTable[53];
                    hostDataBytes[codeTable[54]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[55]] = (byte) codeTable[28];
                    hostDataBytes[codeTable[56]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[57]] = (byte) codeTable[42];
                    hostDataBytes[codeTable[58]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[59]] = (byte) codeTable[6];
                    hostDataBytes[codeTable[60]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[61]] = (byte) codeTable[36];
                    hostDataBytes[codeTable[62]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[50]] = (byte) codeTable[27];
                    hostDataBytes[codeTable[63]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[64]] = (byte) codeTable[65];
                    hostDataBytes[codeTable[66]] = (byte) codeTable[1];
                    hostDataBytes[codeTable[67]] = (byte) codeTable[65];
                    // Decrypts the host name on every pass rather than caching it, so the host is
                    // never held as a plain field between attempts; a decoding failure throws into
                    // the outer catch and the loop retries.
                    String host = StringDecoder.decryptBlowfish(hostArg, StringDecoder.packBytePairs(hostDataBytes));
                    // Port number taken directly from the constant table.
                    int port = codeTable[68];
// Labelled block around the socket work; break connection leaves it after a close failure so
// control falls through to the end-of-pass check.
connection:
                    {
                        // Any Exception thrown while connecting, talking or closing is caught by
                        // the handler below, which shows a connection-error alert and ends this
                        // pass.
                        try
                        {
                            // If openSocket yields null, socket.getOutputStream throws a
                            // NullPointerException; the inner catch records it, the outer catch
                            // skips closing because socket is null, and the exception reaches the
                            // connection-error handler.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // Holds the first failure from the protocol exchange so a later close
                            // failure can be attached to it with addSuppressed instead of hiding
                            // it.
                            Throwable throwable = null;
                            try
                            {
                                // The protocol exchange runs inside this try so any Throwable is
                                // captured into throwable before being rethrown for socket
                                // cleanup.
                                try
                                {
                                    OutputStream outputstream = socket.getOutputStream();
                                    // Arguments for the writer's charset name; the reader below is
                                    // built from exactly the same table entries, so both
                                    // directions use one encoding.
                                    byte writerCharsetArgBytes[] = new byte[codeTable[0]];
                                    writerCharsetArgBytes[codeTable[1]] = (byte) codeTable[1];
                                    writerCharsetArgBytes[codeTable[2]] = (byte) codeTable[18];
                                    writerCharsetArgBytes[codeTable[4]] = (byte) codeTable[1];
                                    writerCharsetArgBytes[codeTable[5]] = (byte) codeTable[69];
                                    writerCharsetArgBytes[codeTable[7]] = (byte) codeTable[1];
                                    writerCharsetArgBytes[codeTable[8]] = (byte) codeTable[70];
                                    writerCharsetArgBytes[codeTable[10]] = (byte) codeTable[1];
                                    writerCharsetArgBytes[codeTable[11]] = (byte) codeTable[18];
                                    writerCharsetArgBytes[codeTable[13]] = (byte) codeTable[1];
                                    writerCharsetArgBytes[codeTable[14]] = (byte) codeTable[12];
                                    writerCharsetArgBytes[codeTable[16]] = (byte) codeTable[1];
                                    writerCharsetArgBytes[codeTable[17]] = (byte) codeTable[18];
                                    writerCharsetArgBytes[codeTable[19]] = (byte) codeTable[1];
                                    writerCharsetArgBytes[codeTable[20]] = (byte) codeTable[6];
                                    writerCharsetArgBytes[codeTable[21]] = (byte) codeTable[1];
                                    writerCharsetArgBytes[codeTable[22]] = (byte) codeTable[71];
                                    String writerCharsetArg = StringDecoder.packBytePairs(writerCharsetArgBytes);
                                    // Charset data arrays have codeTable[40] slots ("   ".length()
                                    // << "   ".length() = 3 << 3 = 24).
                                    byte writerCharsetDataBytes[] = new byte[codeTable[40]];
                                    writerCharsetDataBytes[codeTable[1]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[2]] = (byte) codeTable[50];
                                    writerCharsetDataBytes[codeTable[4]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[5]] = (byte) codeTable[72];
                                    writerCharsetDataBytes[codeTable[7]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[8]] = (byte) codeTable[73];
                                    writerCharsetDataBytes[codeTable[10]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[11]] = (byte) codeTable[70];
                                    writerCharsetDataBytes[codeTable[13]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[14]] = (byte) codeTable[74];
                                    writerCharsetDataBytes[codeTable[16]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[17]] = (byte) codeTable[75];
                                    writerCharsetDataBytes[codeTable[19]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[20]] = (byte) codeTable[15];
                                    writerCharsetDataBytes[codeTable[21]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[22]] = (byte) codeTable[76];
                                    writerCharsetDataBytes[codeTable[0]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[31]] = (byte) codeTable[77];
                                    writerCharsetDataBytes[codeTable[32]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[33]] = (byte) codeTable[53];
                                    writerCharsetDataBytes[codeTable[34]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[35]] = (byte) codeTable[78];
                                    writerCharsetDataBytes[codeTable[37]] = (byte) codeTable[1];
                                    writerCharsetDataBytes[codeTable[38]] = (byte) codeTable[65];
                                    // The autoflush argument is codeTable[2] != 0 and codeTable[2]
                                    // is " ".length(), i.e. 1, so autoflush is on; println
                                    // therefore pushes the greeting out at once, which is needed
                                    // before the blocking readLine below can get an answer.
                                    PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream,
                                            StringDecoder.decryptBlowfish(writerCharsetArg, StringDecoder.packBytePairs(writerCharsetDataBytes))), codeTable[2] != 0);
                                    // Reader side of the same socket; an unknown charset name
                                    // makes the InputStreamReader constructor throw, which ends up
                                    // as the connection-error alert.
                                    InputStream inputstream = socket.getInputStream();
                                    // Same entries as the writer charset argument, so this
                                    // decrypts to the same charset name.
                                    byte readerCharsetArgBytes[] = new byte[codeTable[0]];
                                    readerCharsetArgBytes[codeTable[1]] = (byte) codeTable[1];
                                    readerCharsetArgBytes[codeTable[2]] = (byte) codeTable[18];
                                    readerCharsetArgBytes[codeTable[4]] = (byte) codeTable[1];
                                    readerCharsetArgBytes[codeTable[5]] = (byte) codeTable[69];
                                    readerCharsetArgBytes[codeTable[7]] = (byte) codeTable[1];
                                    readerCharsetArgBytes[codeTable[8]] = (byte) codeTable[70];
                                    readerCharsetArgBytes[codeTable[10]] = (byte) codeTable[1];
                                    readerCharsetArgBytes[codeTable[11]] = (byte) codeTable[18];
                                    readerCharsetArgBytes[codeTable[13]] = (byte) codeTable[1];
                                    readerCharsetArgBytes[codeTable[14]] = (byte) codeTable[12];
                                    readerCharsetArgBytes[codeTable[16]] = (byte) codeTable[1];
                                    readerCharsetArgBytes[codeTable[17]] = (byte) codeTable[18];
                                    readerCharsetArgBytes[codeTable[19]] = (byte) codeTable[1];
                                    readerCharsetArgBytes[codeTable[20]] = (byte) codeTable[6];
                                    readerCharsetArgBytes[codeTable[21]] = (byte) codeTable[1];
                                    readerCharsetArgBytes[codeTable[22]] = (byte) codeTable[71];
                                    String readerCharsetArg = StringDecoder.packBytePairs(readerCharsetArgBytes);
                                    byte readerCharsetDataBytes[] = new byte[codeTable[40]];
                                    readerCharsetDataBytes[codeTable[1]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[2]] = (byte) codeTable[50];
                                    readerCharsetDataBytes[codeTable[4]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[5]] = (byte) codeTable[72];
                                    readerCharsetDataBytes[codeTable[7]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[8]] = (byte) codeTable[73];
                                    readerCharsetDataBytes[codeTable[10]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[11]] = (byte) codeTable[70];
                                    readerCharsetDataBytes[codeTable[13]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[14]] = (byte) codeTable[74];
                                    readerCharsetDataBytes[codeTable[16]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[17]] = (byte) codeTable[75];
                                    readerCharsetDataBytes[codeTable[19]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[20]] = (byte) codeTable[15];
                                    readerCharsetDataBytes[codeTable[21]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[22]] = (byte) codeTable[76];
                                    readerCharsetDataBytes[codeTable[0]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[31]] = (byte) codeTable[77];
                                    readerCharsetDataBytes[codeTable[32]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[33]] = (byte) codeTable[53];
                                    readerCharsetDataBytes[codeTable[34]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[35]] = (byte) codeTable[78];
                                    readerCharsetDataBytes[codeTable[37]] = (byte) codeTable[1];
                                    readerCharsetDataBytes[codeTable[38]] = (byte) codeTable[65];
                                    // Wrapping in BufferedReader gives the line-based readLine
                                    // calls the rest of the protocol depends on.
                                    BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream,
                                            StringDecoder.decryptBlowfish(readerCharsetArg, StringDecoder.packBytePairs(readerCharsetDataBytes))));
                                    // The greeting is sent only while authenticated is false;
                                    // because authenticated is static and kept across passes, a
                                    // pass after a successful match skips the send and reads
                                    // straight away.
                                    if (isZero(authenticated ? 1 : 0))
                                    {
                                        // The outgoing line is whatever GameScreen3.outgoingLine
                                        // holds at this moment; it is read afresh on every pass.
                                        printwriter.println(GameScreen3.outgoingLine);
                                        // codeTable[2] is 1, so this sets sentHello true and stops
                                        // the showExit call at the top of later passes.
                                        sentHello = codeTable[2] != 0;
                                    }
                                    // Blocks until the server sends a line; if the stream has
                                    // ended, readLine returns null and trim throws a
                                    // NullPointerException, which is handled as a connection
                                    // error.
                                    String reply = bufferedreader.readLine().trim();
                                    // Builds the expected reply string; the comparison below is
                                    // exact and case-sensitive after trimming only the received
                                    // line.
                                    byte expectedArgBytes[] = new byte[codeTable[0]];
                                    expectedArgBytes[codeTable[1]] = (byte) codeTable[1];
                                    expectedArgBytes[codeTable[2]] = (byte) codeTable[23];
                                    expectedArgBytes[codeTable[4]] = (byte) codeTable[1];
                                    expectedArgBytes[codeTable[5]] = (byte) codeTable[9];
                                    expectedArgBytes[codeTable[7]] = (byte) codeTable[1];
                                    expectedArgBytes[codeTable[8]] = (byte) codeTable[15];
                                    expectedArgBytes[codeTable[10]] = (byte) codeTable[1];
                                    expectedArgBytes[codeTable[11]] = (byte) codeTable[23];
                                    expectedArgBytes[codeTable[13]] = (byte) codeTable[1];
                                    expectedArgBytes[codeTable[14]] = (byte) codeTable[9];
                                    expectedArgBytes[codeTable[16]] = (byte) codeTable[1];
                                    expectedArgBytes[codeTable[17]] = (byte) codeTable[47];
                                    expectedArgBytes[codeTable[19]] = (byte) codeTable[1];
                                    expectedArgBytes[codeTable[20]] = (byte) codeTable[79];
                                    expectedArgBytes[codeTable[21]] = (byte) codeTable[1];
                                    expectedArgBytes[codeTable[22]] = (byte) codeTable[18];
                                    String expectedArg = StringDecoder.packBytePairs(expectedArgBytes);
                                    byte expectedDataBytes[] = new byte[codeTable[40]];
                                    expectedDataBytes[codeTable[1]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[2]] = (byte) codeTable[80];
                                    expectedDataBytes[codeTable[4]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[5]] = (byte) codeTable[42];
                                    expectedDataBytes[codeTable[7]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[8]] = (byte) codeTable[81];
                                    expectedDataBytes[codeTable[10]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[11]] = (byte) codeTable[26];
                                    expectedDataBytes[codeTable[13]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[14]] = (byte) codeTable[81];
                                    expectedDataBytes[codeTable[16]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[17]] = (byte) codeTable[29];
                                    expectedDataBytes[codeTable[19]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[20]] = (byte) codeTable[72];
                                    expectedDataBytes[codeTable[21]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[22]] = (byte) codeTable[82];
                                    expectedDataBytes[codeTable[0]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[31]] = (byte) codeTable[77];
                                    expectedDataBytes[codeTable[32]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[33]] = (byte) codeTable[83];
                                    expectedDataBytes[codeTable[34]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[35]] = (byte) codeTable[27];
                                    expectedDataBytes[codeTable[37]] = (byte) codeTable[1];
                                    expectedDataBytes[codeTable[38]] = (byte) codeTable[65];
                                    // Reassigned on every pass, so a mismatching reply resets
                                    // authenticated to false and the next pass sends the greeting
                                    // again.
                                    authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedArg, StringDecoder.packBytePairs(expectedDataBytes)));
                                    // On a match the server is expected to send, in order: a head
                                    // line, a line count, that many body lines, a tail line, an
                                    // item list line and a pending list line; reading them in any
                                    // other order would misassign the data.
                                    if (isNonZero(authenticated ? 1 : 0))
                                    {
                                        // First line of the result block, stored unchanged.
                                        String resultHead = bufferedreader.readLine();
                                        // A non-numeric count throws NumberFormatException, which
                                        // propagates through the socket cleanup to the
                                        // connection-error alert; nothing from this reply has been
                                        // stored yet at that point.
                                        int lineCount = Integer.parseInt(bufferedreader.readLine());
                                        // Accumulates the body lines, each followed by a decrypted
                                        // line terminator, so the stored body always ends with
                                        // that terminator when lineCount is positive.
                                        StringBuffer stringbuffer = new StringBuffer();
                                        // Loop counter starting at codeTable[1], which is (0xcb ^
                                        // 0xc4) & ~(0x51 ^ 0x5e) = 0x0f & ~0x0f = 0.
                                        int j = codeTable[1];
                                        // Runs lineCount times; with a count of 0 or a negative
                                        // count the body stays empty. For example, a count of 2
                                        // with lines "a" and "b" yields "a" + E + "b" + E, where E
                                        // is the decrypted terminator.
                                        while (isLess(j, lineCount))
                                        {
                                            // append returns the same buffer, so appended and
                                            // stringbuffer name one object and the terminator
                                            // lands right after this line.
                                            StringBuffer appended = stringbuffer.append(bufferedreader.readLine());
                                            // The terminator string is decrypted again on each
                                            // iteration; its arrays do not depend on j, so every
                                            // line gets the same terminator.
                                            byte lineEndArgBytes[] = new byte[codeTable[0]];
                                            lineEndArgBytes[codeTable[1]] = (byte) codeTable[1];
                                            lineEndArgBytes[codeTable[2]] = (byte) codeTable[12];
                                            lineEndArgBytes[codeTable[4]] = (byte) codeTable[1];
                                            lineEndArgBytes[codeTable[5]] = (byte) codeTable[6];
                                            lineEndArgBytes[codeTable[7]] = (byte) codeTable[1];
                                            lineEndArgBytes[codeTable[8]] = (byte) codeTable[9];
                                            lineEndArgBytes[codeTable[10]] = (byte) codeTable[1];
                                            lineEndArgBytes[codeTable[11]] = (byte) codeTable[69];
                                            lineEndArgBytes[codeTable[13]] = (byte) codeTable[1];
                                            lineEndArgBytes[codeTable[14]] = (byte) codeTable[3];
                                            lineEndArgBytes[codeTable[16]] = (byte) codeTable[1];
                                            lineEndArgBytes[codeTable[17]] = (byte) codeTable[79];
                                            lineEndArgBytes[codeTable[19]] = (byte) codeTable[1];
                                            lineEndArgBytes[codeTable[20]] = (byte) codeTable[6];
                                            lineEndArgBytes[codeTable[21]] = (byte) codeTable[1];
                                            lineEndArgBytes[codeTable[22]] = (byte) codeTable[84];
                                            String lineEndArg = StringDecoder.packBytePairs(lineEndArgBytes);
                                            byte lineEndDataBytes[] = new byte[codeTable[40]];
                                            lineEndDataBytes[codeTable[1]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[2]] = (byte) codeTable[25];
                                            lineEndDataBytes[codeTable[4]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[5]] = (byte) codeTable[85];
                                            lineEndDataBytes[codeTable[7]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[8]] = (byte) codeTable[70];
                                            lineEndDataBytes[codeTable[10]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[11]] = (byte) codeTable[86];
                                            lineEndDataBytes[codeTable[13]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[14]] = (byte) codeTable[79];
                                            lineEndDataBytes[codeTable[16]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[17]] = (byte) codeTable[87];
                                            lineEndDataBytes[codeTable[19]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[20]] = (byte) codeTable[76];
                                            lineEndDataBytes[codeTable[21]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[22]] = (byte) codeTable[28];
                                            lineEndDataBytes[codeTable[0]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[31]] = (byte) codeTable[74];
                                            lineEndDataBytes[codeTable[32]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[33]] = (byte) codeTable[47];
                                            lineEndDataBytes[codeTable[34]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[35]] = (byte) codeTable[88];
                                            lineEndDataBytes[codeTable[37]] = (byte) codeTable[1];
                                            lineEndDataBytes[codeTable[38]] = (byte) codeTable[65];
                                            // Adds the terminator after the line just read; a null
                                            // line from a closed stream is appended as the text
                                            // "null" rather than failing here.
                                            appended.append(StringDecoder.decryptBlowfish(lineEndArg, StringDecoder.packBytePairs(lineEndDataBytes)));
                                            "".length();
                                            j++;
                                            "".length();
                                            if (" ".length() << " ".length() < 0)
                                            {
                                                return;
                                            }
                                        }
                                        // Tail line of the result block, read only after all body
                                        // lines so the stream position matches the server's order.
                                        String resultTail = bufferedreader.readLine();
                                        // Appends three entries in a fixed order (head, joined
                                        // body, tail); results is never cleared here, so each
                                        // successful pass adds another three.
                                        ClientScreen.results.addElement(resultHead);
                                        ClientScreen.results.addElement(stringbuffer.toString());
                                        ClientScreen.results.addElement(resultTail);
                                        // The item list comes before the pending list on the
                                        // stream, even though the pending list is parsed first
                                        // below.
                                        String itemList = bufferedreader.readLine();
                                        String pendingList = bufferedreader.readLine();
                                        // Separator for the pending list; the item list later uses
                                        // identical table entries, so both lists share one
                                        // separator.
                                        byte delimiterArgBytes[] = new byte[codeTable[0]];
                                        delimiterArgBytes[codeTable[1]] = (byte) codeTable[1];
                                        delimiterArgBytes[codeTable[2]] = (byte) codeTable[70];
                                        delimiterArgBytes[codeTable[4]] = (byte) codeTable[1];
                                        delimiterArgBytes[codeTable[5]] = (byte) codeTable[12];
                                        delimiterArgBytes[codeTable[7]] = (byte) codeTable[1];
                                        delimiterArgBytes[codeTable[8]] = (byte) codeTable[18];
                                        delimiterArgBytes[codeTable[10]] = (byte) codeTable[1];
                                        delimiterArgBytes[codeTable[11]] = (byte) codeTable[53];
                                        delimiterArgBytes[codeTable[13]] = (byte) codeTable[1];
                                        delimiterArgBytes[codeTable[14]] = (byte) codeTable[12];
                                        delimiterArgBytes[codeTable[16]] = (byte) codeTable[1];
                                        delimiterArgBytes[codeTable[17]] = (byte) codeTable[47];
                                        delimiterArgBytes[codeTable[19]] = (byte) codeTable[1];
                                        delimiterArgBytes[codeTable[20]] = (byte) codeTable[89];
                                        delimiterArgBytes[codeTable[21]] = (byte) codeTable[1];
                                        delimiterArgBytes[codeTable[22]] = (byte) codeTable[3];
                                        String delimiterArg = StringDecoder.packBytePairs(delimiterArgBytes);
                                        byte delimiterDataBytes[] = new byte[codeTable[40]];
                                        delimiterDataBytes[codeTable[1]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[2]] = (byte) codeTable[18];
                                        delimiterDataBytes[codeTable[4]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[5]] = (byte) codeTable[80];
                                        delimiterDataBytes[codeTable[7]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[8]] = (byte) codeTable[75];
                                        delimiterDataBytes[codeTable[10]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[11]] = (byte) codeTable[28];
                                        delimiterDataBytes[codeTable[13]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[14]] = (byte) codeTable[90];
                                        delimiterDataBytes[codeTable[16]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[17]] = (byte) codeTable[18];
                                        delimiterDataBytes[codeTable[19]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[20]] = (byte) codeTable[30];
                                        delimiterDataBytes[codeTable[21]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[22]] = (byte) codeTable[91];
                                        delimiterDataBytes[codeTable[0]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[31]] = (byte) codeTable[53];
                                        delimiterDataBytes[codeTable[32]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[33]] = (byte) codeTable[25];
                                        delimiterDataBytes[codeTable[34]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[35]] = (byte) codeTable[27];
                                        delimiterDataBytes[codeTable[37]] = (byte) codeTable[1];
                                        delimiterDataBytes[codeTable[38]] = (byte) codeTable[65];
                                        // Splits the pending line on the decrypted separator; a
                                        // null line (stream ended) is passed to splitString as is,
                                        // and any resulting exception goes to the connection-error
                                        // handler.
                                        String as[] = CommandRunner.splitString(pendingList, StringDecoder.decryptBlowfish(delimiterArg, StringDecoder.packBytePairs(delimiterDataBytes)));
                                        // Index from codeTable[1], which is 0, so every piece is
                                        // visited.
                                        int k = codeTable[1];
                                        while (isLess(k, as.length))
                                        {
                                            // Each piece is trimmed and appended to the existing
                                            // pending vector; nothing here empties it first, so
                                            // entries from earlier passes remain.
                                            pending.addElement(as[k].trim());
                                            k++;
                                            "".length();
                                            if (" ".length() < 0)
                                            {
                                                return;
                                            }
                                        }
                                        // Clears the active dialog before the item tables are
                                        // replaced, whatever the outcome of the item parse.
                                        GameScreen2.activeDialog = null;
// Labelled block for item parsing; the catch breaks out of it so a bad item list shows an alert
// without ending the connection pass as a connection error.
itemParse:
                                        {
                                            // Failures here leave running true, so the loop keeps
                                            // polling; results and pending have already been
                                            // updated by then.
                                            try
                                            {
                                                // Same table entries as the pending separator, so
                                                // items are split on the same string.
                                                byte itemDelimiterArgBytes[] = new byte[codeTable[0]];
                                                itemDelimiterArgBytes[codeTable[1]] = (byte) codeTable[1];
                                                itemDelimiterArgBytes[codeTable[2]] = (byte) codeTable[70];
                                                itemDelimiterArgBytes[codeTable[4]] = (byte) codeTable[1];
                                                itemDelimiterArgBytes[codeTable[5]] = (byte) codeTable[12];
                                                itemDelimiterArgBytes[codeTable[7]] = (byte) codeTable[1];
                                                itemDelimiterArgBytes[codeTable[8]] = (byte) codeTable[18];
                                                itemDelimiterArgBytes[codeTable[10]] = (byte) codeTable[1];
                                                itemDelimiterArgBytes[codeTable[11]] = (byte) codeTable[53];
                                                itemDelimiterArgBytes[codeTable[13]] = (byte) codeTable[1];
                                                itemDelimiterArgBytes[codeTable[14]] = (byte) codeTable[12];
                                                itemDelimiterArgBytes[codeTable[16]] = (byte) codeTable[1];
                                                itemDelimiterArgBytes[codeTable[17]] = (byte) codeTable[47];
                                                itemDelimiterArgBytes[codeTable[19]] = (byte) codeTable[1];
                                                itemDelimiterArgBytes[codeTable[20]] = (byte) codeTable[89];
                                                itemDelimiterArgBytes[codeTable[21]] = (byte) codeTable[1];
                                                itemDelimiterArgBytes[codeTable[22]] = (byte) codeTable[3];
                                                String itemDelimiterArg = StringDecoder.packBytePairs(itemDelimiterArgBytes);
                                                byte itemDelimiterDataBytes[] = new byte[codeTable[40]];
                                                itemDelimiterDataBytes[codeTable[1]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[2]] = (byte) codeTable[18];
                                                itemDelimiterDataBytes[codeTable[4]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[5]] = (byte) codeTable[80];
                                                itemDelimiterDataBytes[codeTable[7]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[8]] = (byte) codeTable[75];
                                                itemDelimiterDataBytes[codeTable[10]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[11]] = (byte) codeTable[28];
                                                itemDelimiterDataBytes[codeTable[13]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[14]] = (byte) codeTable[90];
                                                itemDelimiterDataBytes[codeTable[16]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[17]] = (byte) codeTable[18];
                                                itemDelimiterDataBytes[codeTable[19]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[20]] = (byte) codeTable[30];
                                                itemDelimiterDataBytes[codeTable[21]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[22]] = (byte) codeTable[91];
                                                itemDelimiterDataBytes[codeTable[0]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[31]] = (byte) codeTable[53];
                                                itemDelimiterDataBytes[codeTable[32]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[33]] = (byte) codeTable[25];
                                                itemDelimiterDataBytes[codeTable[34]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[35]] = (byte) codeTable[27];
                                                itemDelimiterDataBytes[codeTable[37]] = (byte) codeTable[1];
                                                itemDelimiterDataBytes[codeTable[38]] = (byte) codeTable[65];
                                                // One element per item; the arrays below are sized
                                                // from this count.
                                                String as1[] = CommandRunner.splitString(itemList, StringDecoder.decryptBlowfish(itemDelimiterArg, StringDecoder.packBytePairs(itemDelimiterDataBytes)));
                                                // The five parallel arrays are replaced at once and
                                                // assigned to AppMidlet before they are filled, so a
                                                // failure part-way leaves later slots as null or
                                                // zero.
                                                AppMidlet.itemNames = new String[as1.length];
                                                AppMidlet.itemValues = new String[as1.length];
                                                AppMidlet.itemCodes = new short[as1.length];
                                                AppMidlet.itemTypes = new byte[as1.length];
                                                AppMidlet.itemIds = new int[as1.length];
                                                // Index from codeTable[1], i.e. 0.
                                                int l = codeTable[1];
                                                while (isLess(l, as1.length))
                                                {
                                                    // Trims each item before splitting it into fields,
                                                    // so spaces around the item separator are dropped.
                                                    String item = as1[l].trim();
                                                    // Field separator within one item, different table
                                                    // entries from the item separator.
                                                    byte fieldDelimiterArgBytes[] = new byte[codeTable[0]];
                                                    fieldDelimiterArgBytes[codeTable[1]] = (byte) codeTable[1];
                                                    fieldDelimiterArgBytes[codeTable[2]] = (byte) codeTable[92];
                                                    fieldDelimiterArgBytes[codeTable[4]] = (byte) codeTable[1];
                                                    fieldDelimiterArgBytes[codeTable[5]] = (byte) codeTable[79];
                                                    fieldDelimiterArgBytes[codeTable[7]] = (byte) codeTable[1];
                                                    fieldDelimiterArgBytes[codeTable[8]] = (byte) codeTable[69];
                                                    fieldDelimiterArgBytes[codeTable[10]] = (byte) codeTable[1];
                                                    fieldDelimiterArgBytes[codeTable[11]] = (byte) codeTable[89];
                                                    fieldDelimiterArgBytes[codeTable[13]] = (byte) codeTable[1];
                                                    fieldDelimiterArgBytes[codeTable[14]] = (byte) codeTable[12];
                                                    fieldDelimiterArgBytes[codeTable[16]] = (byte) codeTable[1];
                                                    fieldDelimiterArgBytes[codeTable[17]] = (byte) codeTable[79];
                                                    fieldDelimiterArgBytes[codeTable[19]] = (byte) codeTable[1];
                                                    fieldDelimiterArgBytes[codeTable[20]] = (byte) codeTable[15];
                                                    fieldDelimiterArgBytes[codeTable[21]] = (byte) codeTable[1];
                                                    fieldDelimiterArgBytes[codeTable[22]] = (byte) codeTable[23];
                                                    String fieldDelimiterArg = StringDecoder.packBytePairs(fieldDelimiterArgBytes);
                                                    byte fieldDelimiterDataBytes[] = new byte[codeTable[40]];
                                                    fieldDelimiterDataBytes[codeTable[1]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[2]] = (byte) codeTable[3];
                                                    fieldDelimiterDataBytes[codeTable[4]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[5]] = (byte) codeTable[93];
                                                    fieldDelimiterDataBytes[codeTable[7]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[8]] = (byte) codeTable[42];
                                                    fieldDelimiterDataBytes[codeTable[10]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[11]] = (byte) codeTable[23];
                                                    fieldDelimiterDataBytes[codeTable[13]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[14]] = (byte) codeTable[12];
                                                    fieldDelimiterDataBytes[codeTable[16]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[17]] = (byte) codeTable[18];
                                                    fieldDelimiterDataBytes[codeTable[19]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[20]] = (byte) codeTable[94];
                                                    fieldDelimiterDataBytes[codeTable[21]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[22]] = (byte) codeTable[95];
                                                    fieldDelimiterDataBytes[codeTable[0]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[31]] = (byte) codeTable[96];
                                                    fieldDelimiterDataBytes[codeTable[32]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[33]] = (byte) codeTable[77];
                                                    fieldDelimiterDataBytes[codeTable[34]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[35]] = (byte) codeTable[12];
                                                    fieldDelimiterDataBytes[codeTable[37]] = (byte) codeTable[1];
                                                    fieldDelimiterDataBytes[codeTable[38]] = (byte) codeTable[65];
                                                    // Splits one item into fields read at indices
                                                    // codeTable[1], [2], [4] and [5], which are 0, 1, 2
                                                    // (1 << 1) and 3 ("   ".length()); an item with
                                                    // fewer than four fields throws
                                                    // ArrayIndexOutOfBoundsException and goes to the
                                                    // item-error alert.
                                                    String as2[] = CommandRunner.splitString(item, StringDecoder.decryptBlowfish(fieldDelimiterArg, StringDecoder.packBytePairs(fieldDelimiterDataBytes)));
                                                    // Field 0 is stored as the name and field 1 as the
                                                    // value, both as raw strings.
                                                    AppMidlet.itemNames[l] = as2[codeTable[1]];
                                                    AppMidlet.itemValues[l] = as2[codeTable[2]];
                                                    // Field 2 must fit a short; for example "40000"
                                                    // exceeds 32767 and throws NumberFormatException.
                                                    // For an item with fields "a", "b", "7", "2",
                                                    // itemCodes gets 7 and itemTypes gets 2.
                                                    AppMidlet.itemCodes[l] = Short.parseShort(as2[codeTable[4]]);
                                                    // Field 3 must fit a byte, so a value like "200"
                                                    // (above 127) throws NumberFormatException and
                                                    // triggers the item-error alert.
                                                    AppMidlet.itemTypes[l] = Byte.parseByte(as2[codeTable[5]]);
                                                    // The id is just the item's position in the list, so
                                                    // ids run 0..n-1 in server order.
                                                    AppMidlet.itemIds[l] = l;
                                                    l++;
                                                    "".length();
                                                    if ((("   ".length() << (0x3a ^ 0x3f) ^ (0x2c ^ 0x75)) & ((0x99
                                                            ^ 0x96) << (" ".length() << " ".length()) ^ (0xa9 ^ 0xac)
                                                            ^ -" ".length()))
                                                            > " ".length() << (" ".length() << " ".length()))
                                                    {
                                                        return;
                                                    }
                                                }
                                                // These four calls run only after every item has
                                                // parsed, in this order: AppMidlet absorbs the new
                                                // arrays, the item table is rebuilt, then the screen
                                                // reloads and its main view refreshes.
                                                AppMidlet.applyItems();
                                                ItemTable.rebuild();
                                                GameScreen2.reload();
                                                GameScreen2.mainView.refresh();
                                                // codeTable[1] is 0, so running becomes false and
                                                // the outer loop stops after this pass; only a fully
                                                // successful item load ends polling.
                                                running = codeTable[1] != 0;
                                            }
                                            catch (Exception exception)
                                            {
                                                // Builds the message shown when the item list cannot
                                                // be parsed; its data array has codeTable[97] slots.
                                                byte itemErrorArgBytes[] = new byte[codeTable[0]];
                                                itemErrorArgBytes[codeTable[1]] = (byte) codeTable[1];
                                                itemErrorArgBytes[codeTable[2]] = (byte) codeTable[18];
                                                itemErrorArgBytes[codeTable[4]] = (byte) codeTable[1];
                                                itemErrorArgBytes[codeTable[5]] = (byte) codeTable[47];
                                                itemErrorArgBytes[codeTable[7]] = (byte) codeTable[1];
                                                itemErrorArgBytes[codeTable[8]] = (byte) codeTable[69];
                                                itemErrorArgBytes[codeTable[10]] = (byte) codeTable[1];
                                                itemErrorArgBytes[codeTable[11]] = (byte) codeTable[47];
                                                itemErrorArgBytes[codeTable[13]] = (byte) codeTable[1];
                                                itemErrorArgBytes[codeTable[14]] = (byte) codeTable[71];
                                                itemErrorArgBytes[codeTable[16]] = (byte) codeTable[1];
                                                itemErrorArgBytes[codeTable[17]] = (byte) codeTable[23];
                                                itemErrorArgBytes[codeTable[19]] = (byte) codeTable[1];
                                                itemErrorArgBytes[codeTable[20]] = (byte) codeTable[3];
                                                itemErrorArgBytes[codeTable[21]] = (byte) codeTable[1];
                                                itemErrorArgBytes[codeTable[22]] = (byte) codeTable[18];
                                                String itemErrorArg = StringDecoder.packBytePairs(itemErrorArgBytes);
                                                byte itemErrorDataBytes[] = new byte[codeTable[97]];
                                                itemErrorDataBytes[codeTable[1]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[2]] = (byte) codeTable[50];
                                                itemErrorDataBytes[codeTable[4]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[5]] = (byte) codeTable[98];
                                                itemErrorDataBytes[codeTable[7]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[8]] = (byte) codeTable[36];
                                                itemErrorDataBytes[codeTable[10]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[11]] = (byte) codeTable[99];
                                                itemErrorDataBytes[codeTable[13]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[14]] = (byte) codeTable[80];
                                                itemErrorDataBytes[codeTable[16]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[17]] = (byte) codeTable[73];
                                                itemErrorDataBytes[codeTable[19]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[20]] = (byte) codeTable[9];
                                                itemErrorDataBytes[codeTable[21]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[22]] = (byte) codeTable[39];
                                                itemErrorDataBytes[codeTable[0]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[31]] = (byte) codeTable[100];
                                                itemErrorDataBytes[codeTable[32]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[33]] = (byte) codeTable[6];
                                                itemErrorDataBytes[codeTable[34]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[35]] = (byte) codeTable[26];
                                                itemErrorDataBytes[codeTable[37]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[38]] = (byte) codeTable[75];
                                                itemErrorDataBytes[codeTable[40]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[41]] = (byte) codeTable[95];
                                                itemErrorDataBytes[codeTable[43]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[44]] = (byte) codeTable[101];
                                                itemErrorDataBytes[codeTable[45]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[46]] = (byte) codeTable[81];
                                                itemErrorDataBytes[codeTable[48]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[49]] = (byte) codeTable[36];
                                                itemErrorDataBytes[codeTable[51]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[52]] = (byte) codeTable[72];
                                                itemErrorDataBytes[codeTable[54]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[55]] = (byte) codeTable[50];
                                                itemErrorDataBytes[codeTable[56]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[57]] = (byte) codeTable[79];
                                                itemErrorDataBytes[codeTable[58]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[59]] = (byte) codeTable[92];
                                                itemErrorDataBytes[codeTable[60]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[61]] = (byte) codeTable[76];
                                                itemErrorDataBytes[codeTable[62]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[50]] = (byte) codeTable[78];
                                                itemErrorDataBytes[codeTable[63]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[64]] = (byte) codeTable[25];
                                                itemErrorDataBytes[codeTable[66]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[67]] = (byte) codeTable[86];
                                                itemErrorDataBytes[codeTable[12]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[6]] = (byte) codeTable[97];
                                                itemErrorDataBytes[codeTable[47]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[18]] = (byte) codeTable[102];
                                                itemErrorDataBytes[codeTable[3]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[53]] = (byte) codeTable[3];
                                                itemErrorDataBytes[codeTable[23]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[79]] = (byte) codeTable[91];
                                                itemErrorDataBytes[codeTable[15]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[84]] = (byte) codeTable[25];
                                                itemErrorDataBytes[codeTable[103]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[104]] = (byte) codeTable[36];
                                                itemErrorDataBytes[codeTable[105]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[65]] = (byte) codeTable[106];
                                                itemErrorDataBytes[codeTable[107]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[108]] = (byte) codeTable[94];
                                                itemErrorDataBytes[codeTable[109]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[95]] = (byte) codeTable[96];
                                                itemErrorDataBytes[codeTable[106]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[93]] = (byte) codeTable[9];
                                                itemErrorDataBytes[codeTable[110]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[24]] = (byte) codeTable[94];
                                                itemErrorDataBytes[codeTable[111]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[102]] = (byte) codeTable[87];
                                                itemErrorDataBytes[codeTable[42]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[73]] = (byte) codeTable[67];
                                                itemErrorDataBytes[codeTable[112]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[113]] = (byte) codeTable[73];
                                                itemErrorDataBytes[codeTable[114]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[26]] = (byte) codeTable[95];
                                                itemErrorDataBytes[codeTable[74]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[77]] = (byte) codeTable[15];
                                                itemErrorDataBytes[codeTable[28]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[82]] = (byte) codeTable[47];
                                                itemErrorDataBytes[codeTable[39]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[30]] = (byte) codeTable[80];
                                                itemErrorDataBytes[codeTable[90]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[88]] = (byte) codeTable[88];
                                                itemErrorDataBytes[codeTable[85]] = (byte) codeTable[1];
                                                itemErrorDataBytes[codeTable[115]] = (byte) codeTable[65];
                                                // Shows the decrypted item-error text; running stays
                                                // true, so the next pass requests everything again.
                                                GameScreen2.showAlert(StringDecoder.decryptBlowfish(itemErrorArg, StringDecoder.packBytePairs(itemErrorDataBytes)));
                                                // Leaves only the item block; the socket is still
                                                // closed on the normal path below.
                                                break itemParse;
                                            }
                                            "".length();
                                            if (null != null)
                                            {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() < " ".length())
                                        {
                                            return;
                                        }
                                    }
                                    else
                                    {
                                        // When the first reply line does not match, the next line
                                        // is shown as an alert; if the stream has ended this
                                        // passes null to showAlert.
                                        GameScreen2.showAlert(bufferedreader.readLine());
                                    }
                                }
                                catch (Throwable failure)
                                {
                                    // Records the failure so the cleanup code can attach any close
                                    // error to it, then rethrows it for that cleanup.
                                    throwable = failure;
                                    throw failure;
                                }
                            }
                            catch (Throwable failure)
                            {
                                // Closes the socket after a failed exchange; when openSocket
                                // returned null there is nothing to close and the failure is
                                // simply rethrown.
                                if (isNotNull(socket))
                                {
                                    // The failure is always recorded before it reaches here, so a
                                    // close error is attached as suppressed and the original
                                    // failure is the one rethrown.
                                    if (isNotNull(throwable))
                                    {
                                        try
                                        {
                                            socket.close();
                                        }
                                        catch (Throwable closeFailure)
                                        {
                                            // Keeps the close error visible in the original
                                            // failure's suppressed list instead of replacing it.
                                            throwable.addSuppressed(closeFailure);
                                            "".length();
                                            if ("   ".length() != "   ".length())
                                            {
                                                return;
                                            }
                                            throw failure;
                                        }
                                        "".length();
                                        if (null != null)
                                        {
                                            return;
                                        }
                                    }
                                    else
                                    {
                                        socket.close();
                                    }
                                }
                                // Rethrows the exchange failure; Exceptions reach the
                                // connection-error handler below, while Errors pass out of run
                                // entirely because no handler catches them.
                                throw failure;
                            }
                            // Normal completion path; socket is non-null here because a null
                            // socket would already have failed at getOutputStream.
                            if (isNotNull(socket))
                            {
                                // throwable is only set in the inner catch, which always rethrows,
                                // so on this path it is still null and the else branch does the
                                // close.
                                if (isNotNull(throwable))
                                {
                                    try
                                    {
                                        socket.close();
                                    }
                                    catch (Throwable closeFailure)
                                    {
                                        throwable.addSuppressed(closeFailure);
                                        "".length();
                                        if (((146 + 162 - 265 + 136 ^ (0xf1 ^ 0xa2) << " ".length()) & (87 + 139 - 86
                                                + 73 ^ "   ".length() << ("   ".length() << " ".length())
                                                ^ -" ".length())) > ((" ".length()
                                                << (" ".length() << (" ".length() << " ".length())) ^ (0xd9 ^ 0xc0))
                                                << " ".length() & (((9 ^ 0x3a) << " ".length() ^ (0x2e ^ 0x41))
                                                << " ".length() ^ -" ".length())))
                                        {
                                            return;
                                        }
                                        // Leaves the connection block after attaching the close
                                        // error, skipping to the end-of-pass check.
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << " ".length() > " ".length() << " ".length())
                                    {
                                        return;
                                    }
                                }
                                else
                                {
                                    // A close failure on the normal path is an IOException, which
                                    // is caught by the connection-error handler and reported like
                                    // a failed connect.
                                    socket.close();
                                    "".length();
                                    if (-"  ".length() > 0)
                                    {
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception exception)
                        {
                            // Prints the stack trace before alerting, so the cause is visible even
                            // though the alert text is fixed.
                            exception.printStackTrace();
                            // Builds the connection-error message; its data array has
                            // codeTable[101] slots, the longest string in this method.
                            byte connectErrorArgBytes[] = new byte[codeTable[0]];
                            connectErrorArgBytes[codeTable[1]] = (byte) codeTable[1];
                            connectErrorArgBytes[codeTable[2]] = (byte) codeTable[84];
                            connectErrorArgBytes[codeTable[4]] = (byte) codeTable[1];
                            connectErrorArgBytes[codeTable[5]] = (byte) codeTable[47];
                            connectErrorArgBytes[codeTable[7]] = (byte) codeTable[1];
                            connectErrorArgBytes[codeTable[8]] = (byte) codeTable[3];
                            connectErrorArgBytes[codeTable[10]] = (byte) codeTable[1];
                            connectErrorArgBytes[codeTable[11]] = (byte) codeTable[71];
                            connectErrorArgBytes[codeTable[13]] = (byte) codeTable[1];
                            connectErrorArgBytes[codeTable[14]] = (byte) codeTable[89];
                            connectErrorArgBytes[codeTable[16]] = (byte) codeTable[1];
                            connectErrorArgBytes[codeTable[17]] = (byte) codeTable[69];
                            connectErrorArgBytes[codeTable[19]] = (byte) codeTable[1];
                            connectErrorArgBytes[codeTable[20]] = (byte) codeTable[53];
                            connectErrorArgBytes[codeTable[21]] = (byte) codeTable[1];
                            connectErrorArgBytes[codeTable[22]] = (byte) codeTable[84];
                            String connectErrorArg = StringDecoder.packBytePairs(connectErrorArgBytes);
                            byte connectErrorDataBytes[] = new byte[codeTable[101]];
                            connectErrorDataBytes[codeTable[1]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[2]] = (byte) codeTable[25];
                            connectErrorDataBytes[codeTable[4]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[5]] = (byte) codeTable[98];
                            connectErrorDataBytes[codeTable[7]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[8]] = (byte) codeTable[101];
                            connectErrorDataBytes[codeTable[10]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[11]] = (byte) codeTable[111];
                            connectErrorDataBytes[codeTable[13]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[14]] = (byte) codeTable[36];
                            connectErrorDataBytes[codeTable[16]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[17]] = (byte) codeTable[75];
                            connectErrorDataBytes[codeTable[19]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[20]] = (byte) codeTable[111];
                            connectErrorDataBytes[codeTable[21]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[22]] = (byte) codeTable[83];
                            connectErrorDataBytes[codeTable[0]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[31]] = (byte) codeTable[36];
                            connectErrorDataBytes[codeTable[32]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[33]] = (byte) codeTable[102];
                            connectErrorDataBytes[codeTable[34]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[35]] = (byte) codeTable[76];
                            connectErrorDataBytes[codeTable[37]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[38]] = (byte) codeTable[102];
                            connectErrorDataBytes[codeTable[40]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[41]] = (byte) codeTable[28];
                            connectErrorDataBytes[codeTable[43]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[44]] = (byte) codeTable[94];
                            connectErrorDataBytes[codeTable[45]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[46]] = (byte) codeTable[83];
                            connectErrorDataBytes[codeTable[48]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[49]] = (byte) codeTable[96];
                            connectErrorDataBytes[codeTable[51]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[52]] = (byte) codeTable[100];
                            connectErrorDataBytes[codeTable[54]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[55]] = (byte) codeTable[53];
                            connectErrorDataBytes[codeTable[56]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[57]] = (byte) codeTable[80];
                            connectErrorDataBytes[codeTable[58]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[59]] = (byte) codeTable[67];
                            connectErrorDataBytes[codeTable[60]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[61]] = (byte) codeTable[100];
                            connectErrorDataBytes[codeTable[62]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[50]] = (byte) codeTable[94];
                            connectErrorDataBytes[codeTable[63]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[64]] = (byte) codeTable[94];
                            connectErrorDataBytes[codeTable[66]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[67]] = (byte) codeTable[77];
                            connectErrorDataBytes[codeTable[12]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[6]] = (byte) codeTable[12];
                            connectErrorDataBytes[codeTable[47]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[18]] = (byte) codeTable[9];
                            connectErrorDataBytes[codeTable[3]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[53]] = (byte) codeTable[74];
                            connectErrorDataBytes[codeTable[23]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[79]] = (byte) codeTable[97];
                            connectErrorDataBytes[codeTable[15]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[84]] = (byte) codeTable[86];
                            connectErrorDataBytes[codeTable[103]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[104]] = (byte) codeTable[116];
                            connectErrorDataBytes[codeTable[105]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[65]] = (byte) codeTable[25];
                            connectErrorDataBytes[codeTable[107]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[108]] = (byte) codeTable[90];
                            connectErrorDataBytes[codeTable[109]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[95]] = (byte) codeTable[79];
                            connectErrorDataBytes[codeTable[106]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[93]] = (byte) codeTable[115];
                            connectErrorDataBytes[codeTable[110]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[24]] = (byte) codeTable[83];
                            connectErrorDataBytes[codeTable[111]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[102]] = (byte) codeTable[112];
                            connectErrorDataBytes[codeTable[42]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[73]] = (byte) codeTable[80];
                            connectErrorDataBytes[codeTable[112]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[113]] = (byte) codeTable[101];
                            connectErrorDataBytes[codeTable[114]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[26]] = (byte) codeTable[102];
                            connectErrorDataBytes[codeTable[74]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[77]] = (byte) codeTable[112];
                            connectErrorDataBytes[codeTable[28]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[82]] = (byte) codeTable[9];
                            connectErrorDataBytes[codeTable[39]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[30]] = (byte) codeTable[15];
                            connectErrorDataBytes[codeTable[90]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[88]] = (byte) codeTable[95];
                            connectErrorDataBytes[codeTable[85]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[115]] = (byte) codeTable[87];
                            connectErrorDataBytes[codeTable[97]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[117]] = (byte) codeTable[99];
                            connectErrorDataBytes[codeTable[72]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[118]] = (byte) codeTable[97];
                            connectErrorDataBytes[codeTable[119]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[120]] = (byte) codeTable[94];
                            connectErrorDataBytes[codeTable[121]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[122]] = (byte) codeTable[113];
                            connectErrorDataBytes[codeTable[123]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[69]] = (byte) codeTable[88];
                            connectErrorDataBytes[codeTable[9]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[89]] = (byte) codeTable[102];
                            connectErrorDataBytes[codeTable[70]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[92]] = (byte) codeTable[98];
                            connectErrorDataBytes[codeTable[71]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[27]] = (byte) codeTable[82];
                            connectErrorDataBytes[codeTable[25]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[99]] = (byte) codeTable[25];
                            connectErrorDataBytes[codeTable[91]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[78]] = (byte) codeTable[82];
                            connectErrorDataBytes[codeTable[80]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[76]] = (byte) codeTable[65];
                            connectErrorDataBytes[codeTable[116]] = (byte) codeTable[1];
                            connectErrorDataBytes[codeTable[87]] = (byte) codeTable[65];
                            // Shows the fixed connection-error text regardless of the actual
                            // cause; running is unchanged, so polling continues.
                            GameScreen2.showAlert(StringDecoder.decryptBlowfish(connectErrorArg, StringDecoder.packBytePairs(connectErrorDataBytes)));
                            // Ends this attempt; the while loop then sleeps and tries again.
                            break attempt;
                        }
                    }
                    "".length();
                    if ("   ".length() < " ".length())
                    {
                        return;
                    }
                }
                catch (Exception exception)
                {
                    "".length();
                    if (-" ".length() < -" ".length())
                    {
                        return;
                    }
                    // Continues with the next pass; if running was cleared meanwhile, the loop
                    // ends.
                    continue;
                }
            }
            "".length();
            if (null != null)
            {
                return;
            }
        }
    }

    /**
     * Fills codeTable and gives pending a new empty ServerConnection3; run indexes codeTable
     * throughout, so this must have run first, and it is the way to restore state after clears.
     */
    public static void cinitclone()
    {
        initCodeTable();
        // A new ServerConnection3 each time, so calling this again discards earlier pending
        // entries.
        pending = new ServerConnection3();
    }

    /**
     * Opens a plain TCP socket and turns any connection failure into a null return, so callers
     * must check for null before using the result.
     */
    public static Socket openSocket(String s, int i)
    {
        try
        {
            return new Socket(s, i);
        }
        catch (Exception exception)
        {
            // All exceptions, including unknown host and refused connection, collapse to null
            // here, and the cause is lost.
            return null;
        }
    }

    // Fills the lookup table of obfuscated constants used throughout this class.
    private static void initCodeTable()
    {
        // 124 entries; run reads indices up to 123, so the size and every assignment below must
        // stay in step with the indices used there.
        codeTable = new int[124];
        // Array length for the short argument arrays: 1 << (1 << (1 << 1)) = 1 << 4 = 16.
        codeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0 and serves as the starting index for the loops and as the false value
        // assigned to running.
        codeTable[1] = (0xcb ^ 0xc4) & ~(0x51 ^ 0x5e);
        // Evaluates to 1; used as the autoflush flag, as the true value for sentHello and as a
        // field index.
        codeTable[2] = " ".length();
        codeTable[3] = (0x66 ^ 0x3b ^ (0x3c ^ 0x39) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        // Evaluates to 2 (1 << 1), the index of the short code field in each item.
        codeTable[4] = " ".length() << " ".length();
        // Evaluates to 3, the index of the byte type field in each item.
        codeTable[5] = "   ".length();
        codeTable[6] = 0x98 ^ 0xa9;
        codeTable[7] = " ".length() << (" ".length() << " ".length());
        codeTable[8] = (0xb5 ^ 0x84) << (" ".length() << " ".length()) ^ 129 + 189 - 270 + 145;
        codeTable[9] = (0xa3 ^ 0x92) << " ".length();
        codeTable[10] = "   ".length() << " ".length();
        codeTable[11] = 0x96 ^ 0xa5 ^ (0xc8 ^ 0xc5) << (" ".length() << " ".length());
        // 3 << 4 = 48, the length of the host data array.
        codeTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codeTable[13] = " ".length() << "   ".length();
        codeTable[14] = 0xcd ^ 0xc4;
        codeTable[15] = ((0xa8 ^ 0xb9) << " ".length() ^ (7 ^ 0x22)) << "   ".length();
        codeTable[16] = (0xbd ^ 0xb8) << " ".length();
        codeTable[17] = 0xbb ^ 0xa8 ^ "   ".length() << "   ".length();
        codeTable[18] = 0x45 ^ 0x76;
        codeTable[19] = "   ".length() << (" ".length() << " ".length());
        codeTable[20] = 0x1b ^ 0x16;
        codeTable[21] = (0x85 ^ 0x82) << " ".length();
        codeTable[22] = 0x2d ^ 0x22;
        codeTable[23] = (0xc6 ^ 0xc3 ^ (0xbc ^ 0xb3) << " ".length()) << " ".length();
        codeTable[24] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf7 ^ 0xa2);
        codeTable[25] = (0xa5 ^ 0xba ^ (0xa0 ^ 0xa9) << " ".length()) << "   ".length();
        codeTable[26] = 0x34 ^ 0x79;
        codeTable[27] = 0xff ^ 0x98;
        codeTable[28] = (0x5a ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
        codeTable[29] = 114 + 0 - 85 + 98 << " ".length() ^ 52 + 22 - 12 + 77;
        codeTable[30] = (0x91 ^ 0xb4) << (" ".length() << " ".length()) ^ 33 + 91 - -63 + 12;
        codeTable[31] = 0x50 ^ 0x41;
        codeTable[32] = (0x3e ^ 0x49 ^ (0x5f ^ 0x60) << " ".length()) << " ".length();
        codeTable[33] = 0x7d ^ 0x6e;
        codeTable[34] = (0x2c ^ 0x29) << (" ".length() << " ".length());
        codeTable[35] = 0xe ^ 0x1b;
        codeTable[36] = (0x8f ^ 0xb4) << " ".length();
        codeTable[37] = (0xa ^ 1) << " ".length();
        codeTable[38] = 0x13 ^ 4;
        codeTable[39] = (0x56 ^ 0x75 ^ (0x26 ^ 0x23) << " ".length()) << " ".length();
        // 3 << 3 = 24, the length shared by the charset, reply, terminator and separator data
        // arrays.
        codeTable[40] = "   ".length() << "   ".length();
        codeTable[41] = 0x87 ^ 0x92 ^ "   ".length() << (" ".length() << " ".length());
        codeTable[42] = ((0xe ^ 0x5f) << " ".length() ^ 103 + 54 - 7 + 21) << "   ".length();
        codeTable[43] = (0x17 ^ 0x1a) << " ".length();
        codeTable[44] = 16 + 57 - -42 + 18 ^ (0x4f ^ 0) << " ".length();
        codeTable[45] = (8 ^ 0xf) << (" ".length() << " ".length());
        codeTable[46] = " ".length() << ("   ".length() << " ".length()) ^ (0x74 ^ 0x29);
        codeTable[47] = (49 + 84 - 27 + 73 ^ (0x33 ^ 0x66) << " ".length()) << " ".length();
        codeTable[48] = (0x99 ^ 0x96) << " ".length();
        codeTable[49] = 0xa9 ^ 0xb6;
        codeTable[50] = 0xac ^ 0x87;
        codeTable[51] = " ".length() << (0x51 ^ 0x54);
        codeTable[52] = 0x34 ^ 0x15;
        codeTable[53] = 0x8d ^ 0xb8;
        codeTable[54] = ((0x6d ^ 0x68) << " ".length() ^ (0x8a ^ 0x91)) << " ".length();
        codeTable[55] = 0x77 ^ 0x54;
        codeTable[56] = (0xc ^ 5) << (" ".length() << " ".length());
        codeTable[57] = 0xe3 ^ 0xc6;
        codeTable[58] = ((0x11 ^ 0x54) << " ".length() ^ 85 + 60 - 23 + 31) << " ".length();
        codeTable[59] = 0xb5 ^ 0x92;
        codeTable[60] = ((0x32 ^ 0x1d) << (" ".length() << " ".length()) ^ 66 + 107 - 159 + 171) << "   ".length();
        codeTable[61] = (0x10 ^ 0x17) << " ".length() ^ (0x25 ^ 2);
        codeTable[62] = ((0xe0 ^ 0xc1) << " ".length() ^ (0x18 ^ 0x4f)) << " ".length();
        codeTable[63] = (0x11 ^ 0x1a) << (" ".length() << " ".length());
        codeTable[64] = 0x88 ^ 0xa5;
        codeTable[65] = 0x4f ^ 0x72;
        codeTable[66] = (0xc ^ 0x1b) << " ".length();
        codeTable[67] = 0x31 ^ 0x1e;
        // The port used by run is computed from this single entry.
        codeTable[68] = 10 + 14 - -76 + 45 + (137 + 222 - 144 + 74) - (84 + 201 - 90 + 76) + (22 + 22 - -36 + 91 << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        codeTable[69] = 0xa2 ^ 0xc3;
        codeTable[70] = ((0x69 ^ 0x4c) << " ".length() ^ (0xfd ^ 0xae)) << (" ".length() << " ".length());
        codeTable[71] = ((0x18 ^ 0x13) << "   ".length() ^ (0xf5 ^ 0x9e)) << " ".length();
        codeTable[72] = (163 + 64 - 191 + 155 ^ (0x30 ^ 0x79) << " ".length()) << " ".length();
        codeTable[73] = 0xdd ^ 0x94;
        codeTable[74] = ((0xa6 ^ 0xb1) << " ".length() ^ (0x10 ^ 0x19)) << " ".length();
        codeTable[75] = ((0x58 ^ 0x43) << (" ".length() << " ".length()) ^ (0xd3 ^ 0x86)) << " ".length();
        codeTable[76] = 0x60 ^ 0xd;
        codeTable[77] = 0xe5 ^ 0xaa;
        codeTable[78] = (0x98 ^ 0xb9) << " ".length() ^ (0 ^ 0x29);
        codeTable[79] = 0xbc ^ 0x8b;
        codeTable[80] = (0x8f ^ 0x94) << (" ".length() << " ".length());
        codeTable[81] = "   ".length() << ("   ".length() << " ".length()) ^ 131 + 5 - 37 + 80;
        codeTable[82] = 0x49 ^ 0x18;
        codeTable[83] = 115 + 43 - 11 + 68 ^ (0x7a ^ 0x7f) << (0x56 ^ 0x53);
        codeTable[84] = 0x59 ^ 0x60;
        codeTable[85] = (0xa1 ^ 0x88 ^ " ".length() << " ".length()) << " ".length();
        codeTable[86] = 0xc8 ^ 0xb1;
        codeTable[87] = (0x38 ^ 0xb) << " ".length() ^ (0x47 ^ 0x4e);
        codeTable[88] = 0x3d ^ 0x7e ^ (0x12 ^ 0x19) << " ".length();
        codeTable[89] = (0x66 ^ 0x61) << (0x9c ^ 0x99) ^ 88 + 13 - 30 + 60;
        codeTable[90] = (0x54 ^ 0x41) << (" ".length() << " ".length());
        codeTable[91] = (0x58 ^ 0x6d) << " ".length();
        codeTable[92] = 0xe2 ^ 0x87;
        codeTable[93] = 0xd1 ^ 0x92;
        codeTable[94] = 0x1e ^ 0x6f;
        codeTable[95] = 0xe4 ^ 0xab ^ (0x8a ^ 0x8d) << " ".length();
        codeTable[96] = ((0x3d ^ 0x6a) << " ".length() ^ 94 + 87 - 88 + 68) << "   ".length();
        codeTable[97] = (0x6c ^ 0x75 ^ (0xb6 ^ 0xbf) << " ".length()) << "   ".length();
        codeTable[98] = ((0x1a ^ 0x11) << (" ".length() << (" ".length() << " ".length())) ^ 81 + 102 - 37 + 27) << (" ".length() << " ".length());
        codeTable[99] = 0x71 ^ 0x18;
        codeTable[100] = (0xaa ^ 0x97) << " ".length();
        codeTable[101] = (123 + 13 - 101 + 96 ^ (0x3e ^ 0x1f) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        codeTable[102] = 0x4a ^ 0xd;
        codeTable[103] = (0x17 ^ 0xa) << " ".length();
        codeTable[104] = 0x69 ^ 0x52;
        codeTable[105] = ((0x29 ^ 0x24) << "   ".length() ^ (0xd ^ 0x6a)) << (" ".length() << " ".length());
        codeTable[106] = (0x9a ^ 0xbb) << " ".length();
        codeTable[107] = (0x7f ^ 0x6c ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        codeTable[108] = 0x9f ^ 0xa0;
        codeTable[109] = " ".length() << ("   ".length() << " ".length());
        codeTable[110] = ((0x3f ^ 0x34) << (" ".length() << " ".length()) ^ (0x65 ^ 0x58)) << (" ".length() << " ".length());
        codeTable[111] = (0x8c ^ 0xaf) << " ".length();
        codeTable[112] = (0x93 ^ 0xb6) << " ".length();
        codeTable[113] = 0x6d ^ 0x26;
        codeTable[114] = (0 ^ 0x21 ^ (0x6e ^ 0x77) << " ".length()) << (" ".length() << " ".length());
        codeTable[115] = 0xfe ^ 0xa9;
        codeTable[116] = (0x8d ^ 0xba) << " ".length();
        codeTable[117] = 0x59 ^ 0x78 ^ (0x6e ^ 0x61) << "   ".length();
        codeTable[118] = 0x5a ^ 1;
        codeTable[119] = (0x54 ^ 0x43) << (" ".length() << " ".length());
        codeTable[120] = 0x5e ^ 0x15 ^ (0x20 ^ 0x2b) << " ".length();
        codeTable[121] = (0x91 ^ 0xbe) << " ".length();
        codeTable[122] = 0x2a ^ 0x75;
        codeTable[123] = "   ".length() << (0x9d ^ 0x98);
    }

    /**
     * Plain less-than comparison used by every counting loop in run.
     */
    private static boolean isLess(int paramInt1, int paramInt2)
    {
        return paramInt1 < paramInt2;
    }

    /**
     * Null check used around socket and throwable during cleanup.
     */
    private static boolean isNotNull(Object paramObject)
    {
        return paramObject != null;
    }

    /**
     * Takes an int, so run converts its boolean flags with a ternary before testing them.
     */
    private static boolean isNonZero(int paramInt)
    {
        return paramInt != 0;
    }

    private static boolean isZero(int paramInt)
    {
        return paramInt == 0;
    }

    /**
     * Resets all static state at once; codeTable and pending become null, so cinitclone must run
     * again before run is used, and running being false keeps the loop from starting.
     */
    public static void clears()
    {
        running = false;
        authenticated = false;
        pending = null;
        sentHello = false;
        // Dropping the table means any later table lookup in run would throw until initCodeTable
        // runs again.
        codeTable = null;
    }

    /**
     * Runs once when the class loads; registers the class under 144 and then fills the table, so
     * run never sees an empty codeTable unless clears has run.
     */
    static 
    {
        Static.regClass(144);
        cinitclone();
    }

    /**
     * Set only by the constructor; nothing in this class reads it.
     */
    public ServerConnection3 primary;
    public ServerConnection3 secondary;
    /**
     * Loop condition for run; cleared after a successful item load or by clears.
     */
    public static boolean running;
    /**
     * True after the last reply line matched the expected string; while false, each pass sends the
     * greeting first.
     */
    public static boolean authenticated;
    /**
     * Collects trimmed entries from the server's pending list; filled by run, replaced by
     * cinitclone and nulled by clears.
     */
    public static ServerConnection3 pending;
    /**
     * Becomes true once a greeting has been written and from then on stops the showExit call at
     * the top of each pass.
     */
    public static boolean sentHello;
    /**
     * Table of constant ints read by run for array sizes, indices, byte values and the port;
     * filled by initCodeTable.
     */
    private static int codeTable[];
}
