/*
 * Keeps a per-instance key-value table, and through static state runs a polling loop that fetches
 * a server list and an item catalogue over a socket. run repeats while running is set. Each pass
 * sleeps, builds its host, charset, expected-reply and separator strings from byte tables via
 * StringDecryptor, connects, sends GameScreen3.serverAddress and reads a line-based reply. An
 * accepted reply fills MainCanvas.responseList, queue and the MainApp item arrays, and after a
 * full item load running is cleared so the loop ends. The static initializer builds constants
 * before run can read it, and clears resets all static state.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Hashtable;

public final class Client5 {
    /**
     * Backing store for get, put and equals. It is public, so other code can replace it. As a
     * Hashtable it synchronizes each call, and it throws NullPointerException for a null key in
     * get or put and for a null value in put.
     */
    public Hashtable table;
    
    /**
     * Returns the mapped value, or null when key is absent; nothing is created or stored on a
     * miss.
     */
    public final Object get(Object key) {
        return this.table.get(key);
    }

    /**
     * Compares the wrapped table against obj, so a Client5 equals itself and a Hashtable holding
     * the same entries, not another Client5 with those entries.
     */
    public final boolean equals(Object obj) {
        // Hashtable.equals accepts any Map argument and compares the full mapping sets, so
        // equality depends on the table's contents at the moment of the call.
        return obj == this || this.table.equals(obj);
    }
    
    /**
     * Each instance starts with its own empty table, so instances never share entries unless table
     * is reassigned from outside.
     */
    public Client5() {
        this.table = new Hashtable();
    }
    
    /**
     * Replaces any earlier value stored under o. A null o or o2 throws NullPointerException from
     * the Hashtable, and nothing is stored.
     */
    public final void put(final Object o, final Object o2) {
        this.table.put(o, o2);
    }

    /**
     * Loop condition for run. It is volatile so a write from another thread, such as clears, is
     * seen at the next loop check. Inside run it is cleared only after a pass has parsed every
     * item and run the follow-up calls without an exception.
     */
    public static volatile boolean running;
    /**
     * Reassigned on every connected pass from the reply comparison. It is true only when the
     * latest connection's first reply line, trimmed, matched the expected text. It is not
     * volatile, so other threads have no visibility guarantee for it.
     */
    public static boolean authorized;
    /**
     * Gets one trimmed entry for each server name split from an accepted reply. Entries from every
     * accepted pass are appended and never cleared here, so repeated accepted passes add the same
     * names again.
     */
    public static ServerList queue;
    /**
     * Becomes true once a greeting line has been written on some connection and stays true until
     * clears. While it is false, each pass opens the quit dialog before sleeping.
     */
    public static boolean greeted;
    /**
     * Shared table of derived ints that run uses as array lengths, slot indices, byte values, the
     * port and boolean flags. It is null before initConstants runs and again after clears, and any
     * read of it then throws NullPointerException.
     */
    private static int[] constants;

    static {
        // Runs before cinitclone, so the Static.regClass call happens ahead of building constants
        // and queue.
        Static.regClass(130);
        // Class initialization completes before any static method here can run, so run always
        // finds constants and queue built on first use.
        cinitclone();
    }

    /**
     * Polls the server until the server and item lists have been received.
     */
    public static void run() {
        // The whole pass sits in one try that catches Exception, so any failure, including
        // InterruptedException from the sleep, ends only that pass. A pass that fails never clears
        // running, so failures repeat about every 3120 ms plus connection time. An Error is not
        // caught, so one thrown in a pass ends run.
        while (running) {
            try {
                // greeted is set only right after a greeting is written. So until the first
                // successful send, every pass opens the quit dialog again, including passes whose
                // connection then fails.
                if (!greeted) {
                    GameScreen2.openQuitDialog();
                }
                // Waits 3120 ms before every connection attempt, including the first. This paces
                // retries, since a failed pass loops straight back here.
                Thread.sleep(3120);
                
                // Each text below is built the same way: a byte array sized and filled from
                // constants, turned into a String by bytesToChars, and a key/data pair passed to
                // decryptBlowfish for the plain text. Here constants[0] = 1 << (1 << (1 << 1)) = 1
                // << 4 = 16, so every key array has 16 slots. Indices constants[1], [2], [4], [5]
                // are 0, 1, 2, 3.
                byte[] byte1 = new byte[constants[0]];
                byte1[constants[1]] = (byte) constants[1];
                byte1[constants[2]] = (byte) constants[3];
                byte1[constants[4]] = (byte) constants[1];
                byte1[constants[5]] = (byte) constants[6];
                byte1[constants[7]] = (byte) constants[1];
                byte1[constants[8]] = (byte) constants[9];
                byte1[constants[10]] = (byte) constants[1];
                byte1[constants[11]] = (byte) constants[12];
                byte1[constants[13]] = (byte) constants[1];
                byte1[constants[14]] = (byte) constants[15];
                byte1[constants[16]] = (byte) constants[1];
                byte1[constants[17]] = (byte) constants[18];
                byte1[constants[19]] = (byte) constants[1];
                byte1[constants[20]] = (byte) constants[18];
                byte1[constants[21]] = (byte) constants[1];
                byte1[constants[22]] = (byte) constants[23];

                final String hostKey = StringDecryptor.bytesToChars(byte1);
                // The host data array is constants[12] = 3 << (1 << (1 << 1)) = 3 << 4 = 48 bytes.
                // Its writes reach index constants[67], the last slot of the 48.
                byte[] byte2 = new byte[constants[12]];
                byte2[constants[1]] = (byte) constants[1];
                byte2[constants[2]] = (byte) constants[24];
                byte2[constants[4]] = (byte) constants[1];
                byte2[constants[5]] = (byte) constants[25];
                byte2[constants[7]] = (byte) constants[1];
                byte2[constants[8]] = (byte) constants[26];
                byte2[constants[10]] = (byte) constants[1];
                byte2[constants[11]] = (byte) constants[27];
                byte2[constants[13]] = (byte) constants[1];
                byte2[constants[14]] = (byte) constants[28];
                byte2[constants[16]] = (byte) constants[1];
                byte2[constants[17]] = (byte) constants[29];
                byte2[constants[19]] = (byte) constants[1];
                byte2[constants[20]] = (byte) constants[30];
                byte2[constants[21]] = (byte) constants[1];
                byte2[constants[22]] = (byte) constants[23];
                byte2[constants[0]] = (byte) constants[1];
                byte2[constants[31]] = (byte) constants[15];
                byte2[constants[32]] = (byte) constants[1];
                byte2[constants[33]] = (byte) constants[3];
                byte2[constants[34]] = (byte) constants[1];
                byte2[constants[35]] = (byte) constants[36];
                byte2[constants[37]] = (byte) constants[1];
                byte2[constants[38]] = (byte) constants[39];
                byte2[constants[40]] = (byte) constants[1];
                byte2[constants[41]] = (byte) constants[42];
                byte2[constants[43]] = (byte) constants[1];
                byte2[constants[44]] = (byte) constants[36];
                byte2[constants[45]] = (byte) constants[1];
                byte2[constants[46]] = (byte) constants[47];
                byte2[constants[48]] = (byte) constants[1];
                byte2[constants[49]] = (byte) constants[50];
                byte2[constants[51]] = (byte) constants[1];
                byte2[constants[52]] = (byte) constants[53];
                byte2[constants[54]] = (byte) constants[1];
                byte2[constants[55]] = (byte) constants[28];
                byte2[constants[56]] = (byte) constants[1];
                byte2[constants[57]] = (byte) constants[42];
                byte2[constants[58]] = (byte) constants[1];
                byte2[constants[59]] = (byte) constants[6];
                byte2[constants[60]] = (byte) constants[1];
                byte2[constants[61]] = (byte) constants[36];
                byte2[constants[62]] = (byte) constants[1];
                byte2[constants[50]] = (byte) constants[27];
                byte2[constants[63]] = (byte) constants[1];
                byte2[constants[64]] = (byte) constants[65];
                byte2[constants[66]] = (byte) constants[1];
                byte2[constants[67]] = (byte) constants[65];
                final String hostData = StringDecryptor.bytesToChars(byte2);

                // The host text is rebuilt on every pass rather than cached. This call is outside
                // the socket try, so an exception here goes straight to the outermost catch and
                // the pass ends with no dialog.
                final String host = StringDecryptor.decryptBlowfish(hostKey, hostData);
                // The port comes from initConstants. There the four added terms are summed first
                // and then shifted left by 4, because shift binds more loosely than + and -.
                final int port = constants[68];
                // Try-with-resources closes the socket at the end of every pass, before either
                // catch below runs, so the dialogs appear after the connection is gone. An
                // exception thrown while connecting is caught by the failure catch at the end. If
                // connect hands back null, nothing is closed, and getOutputStream throws
                // NullPointerException into that same catch.
                try (final Socket socket = SocketConnector.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // byte3 with byte4 gives the writer's charset name. byte5 and byte6 repeat
                    // these tables slot for slot, so reading and writing use the same charset.
                    byte[] byte3 = new byte[constants[0]];
                    byte3[constants[1]] = (byte) constants[1];
                    byte3[constants[2]] = (byte) constants[18];
                    byte3[constants[4]] = (byte) constants[1];
                    byte3[constants[5]] = (byte) constants[69];
                    byte3[constants[7]] = (byte) constants[1];
                    byte3[constants[8]] = (byte) constants[70];
                    byte3[constants[10]] = (byte) constants[1];
                    byte3[constants[11]] = (byte) constants[18];
                    byte3[constants[13]] = (byte) constants[1];
                    byte3[constants[14]] = (byte) constants[12];
                    byte3[constants[16]] = (byte) constants[1];
                    byte3[constants[17]] = (byte) constants[18];
                    byte3[constants[19]] = (byte) constants[1];
                    byte3[constants[20]] = (byte) constants[6];
                    byte3[constants[21]] = (byte) constants[1];
                    byte3[constants[22]] = (byte) constants[71];

                    final String writerKey = StringDecryptor.bytesToChars(byte3);
                    // The charset data arrays are constants[40] = 3 << 3 = 24 bytes, with writes
                    // up to index constants[38].
                    byte[] byte4 = new byte[constants[40]];
                    byte4[constants[1]] = (byte) constants[1];
                    byte4[constants[2]] = (byte) constants[50];
                    byte4[constants[4]] = (byte) constants[1];
                    byte4[constants[5]] = (byte) constants[72];
                    byte4[constants[7]] = (byte) constants[1];
                    byte4[constants[8]] = (byte) constants[73];
                    byte4[constants[10]] = (byte) constants[1];
                    byte4[constants[11]] = (byte) constants[70];
                    byte4[constants[13]] = (byte) constants[1];
                    byte4[constants[14]] = (byte) constants[74];
                    byte4[constants[16]] = (byte) constants[1];
                    byte4[constants[17]] = (byte) constants[75];
                    byte4[constants[19]] = (byte) constants[1];
                    byte4[constants[20]] = (byte) constants[15];
                    byte4[constants[21]] = (byte) constants[1];
                    byte4[constants[22]] = (byte) constants[76];
                    byte4[constants[0]] = (byte) constants[1];
                    byte4[constants[31]] = (byte) constants[77];
                    byte4[constants[32]] = (byte) constants[1];
                    byte4[constants[33]] = (byte) constants[53];
                    byte4[constants[34]] = (byte) constants[1];
                    byte4[constants[35]] = (byte) constants[78];
                    byte4[constants[37]] = (byte) constants[1];
                    byte4[constants[38]] = (byte) constants[65];

                    // Autoflush is constants[2] != 0, and constants[2] is 1, so each println
                    // flushes at once. Without it the greeting could sit in the buffer while
                    // readLine below waits for a reply. An unknown charset name makes
                    // OutputStreamWriter throw UnsupportedEncodingException, which lands in the
                    // failure catch.
                    final PrintWriter printWriter= new PrintWriter(
                        new OutputStreamWriter(
                            outputStream,
                            StringDecryptor.decryptBlowfish(writerKey, StringDecryptor.bytesToChars(byte4))
                        ),
                        constants[2] != 0
                    );
                    // The streams come from the same socket, so they are closed with it at the end
                    // of the pass; neither is closed on its own.
                    final InputStream inputStream = socket.getInputStream();
                    byte[] byte5 = new byte[constants[0]];
                    byte5[constants[1]] = (byte) constants[1];
                    byte5[constants[2]] = (byte) constants[18];
                    byte5[constants[4]] = (byte) constants[1];
                    byte5[constants[5]] = (byte) constants[69];
                    byte5[constants[7]] = (byte) constants[1];
                    byte5[constants[8]] = (byte) constants[70];
                    byte5[constants[10]] = (byte) constants[1];
                    byte5[constants[11]] = (byte) constants[18];
                    byte5[constants[13]] = (byte) constants[1];
                    byte5[constants[14]] = (byte) constants[12];
                    byte5[constants[16]] = (byte) constants[1];
                    byte5[constants[17]] = (byte) constants[18];
                    byte5[constants[19]] = (byte) constants[1];
                    byte5[constants[20]] = (byte) constants[6];
                    byte5[constants[21]] = (byte) constants[1];
                    byte5[constants[22]] = (byte) constants[71];

                    final String readerKey = StringDecryptor.bytesToChars(byte5);
                    byte[] byte6 = new byte[constants[40]];
                    byte6[constants[1]] = (byte) constants[1];
                    byte6[constants[2]] = (byte) constants[50];
                    byte6[constants[4]] = (byte) constants[1];
                    byte6[constants[5]] = (byte) constants[72];
                    byte6[constants[7]] = (byte) constants[1];
                    byte6[constants[8]] = (byte) constants[73];
                    byte6[constants[10]] = (byte) constants[1];
                    byte6[constants[11]] = (byte) constants[70];
                    byte6[constants[13]] = (byte) constants[1];
                    byte6[constants[14]] = (byte) constants[74];
                    byte6[constants[16]] = (byte) constants[1];
                    byte6[constants[17]] = (byte) constants[75];
                    byte6[constants[19]] = (byte) constants[1];
                    byte6[constants[20]] = (byte) constants[15];
                    byte6[constants[21]] = (byte) constants[1];
                    byte6[constants[22]] = (byte) constants[76];
                    byte6[constants[0]] = (byte) constants[1];
                    byte6[constants[31]] = (byte) constants[77];
                    byte6[constants[32]] = (byte) constants[1];
                    byte6[constants[33]] = (byte) constants[53];
                    byte6[constants[34]] = (byte) constants[1];
                    byte6[constants[35]] = (byte) constants[78];
                    byte6[constants[37]] = (byte) constants[1];
                    byte6[constants[38]] = (byte) constants[65];

                    // Lines are decoded with the charset the writer uses. Every readLine below
                    // blocks until a line ending or end of stream; no read timeout is set in this
                    // method.
                    final BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(
                            inputStream,
                            StringDecryptor.decryptBlowfish(readerKey, StringDecryptor.bytesToChars(byte6))
                        )
                    );
                    // Each pass opens a fresh connection that starts unauthorized, so the
                    // greeting goes out on every pass before the reply is read.
                    authorized = false;
                    if (!authorized) {
                        // The greeting is one line holding GameScreen3.serverAddress. The reply is
                        // read only after it has been flushed.
                        printWriter.println(GameScreen3.serverAddress);
                        // constants[2] is 1, so greeted becomes true. That stops the quit dialog
                        // on later passes even if this one later fails.
                        greeted = (constants[2] != 0);
                    }
                    // Surrounding whitespace is dropped before the comparison. If the server
                    // closes first, readLine returns null and trim throws NullPointerException
                    // into the failure catch.
                    final String reply = bufferedReader.readLine().trim();
                    // byte7 with byte8 yields the exact text the trimmed reply must equal. byte8
                    // is constants[40] = 24 bytes long.
                    byte[] byte7 = new byte[constants[0]];
                    byte7[constants[1]] = (byte) constants[1];
                    byte7[constants[2]] = (byte) constants[23];
                    byte7[constants[4]] = (byte) constants[1];
                    byte7[constants[5]] = (byte) constants[9];
                    byte7[constants[7]] = (byte) constants[1];
                    byte7[constants[8]] = (byte) constants[15];
                    byte7[constants[10]] = (byte) constants[1];
                    byte7[constants[11]] = (byte) constants[23];
                    byte7[constants[13]] = (byte) constants[1];
                    byte7[constants[14]] = (byte) constants[9];
                    byte7[constants[16]] = (byte) constants[1];
                    byte7[constants[17]] = (byte) constants[47];
                    byte7[constants[19]] = (byte) constants[1];
                    byte7[constants[20]] = (byte) constants[79];
                    byte7[constants[21]] = (byte) constants[1];
                    byte7[constants[22]] = (byte) constants[18];

                    final String replyKey = StringDecryptor.bytesToChars(byte7);

                    byte[] byte8 = new byte[constants[40]];
                    byte8[constants[1]] = (byte) constants[1];
                    byte8[constants[2]] = (byte) constants[80];
                    byte8[constants[4]] = (byte) constants[1];
                    byte8[constants[5]] = (byte) constants[42];
                    byte8[constants[7]] = (byte) constants[1];
                    byte8[constants[8]] = (byte) constants[81];
                    byte8[constants[10]] = (byte) constants[1];
                    byte8[constants[11]] = (byte) constants[26];
                    byte8[constants[13]] = (byte) constants[1];
                    byte8[constants[14]] = (byte) constants[81];
                    byte8[constants[16]] = (byte) constants[1];
                    byte8[constants[17]] = (byte) constants[29];
                    byte8[constants[19]] = (byte) constants[1];
                    byte8[constants[20]] = (byte) constants[72];
                    byte8[constants[21]] = (byte) constants[1];
                    byte8[constants[22]] = (byte) constants[82];
                    byte8[constants[0]] = (byte) constants[1];
                    byte8[constants[31]] = (byte) constants[77];
                    byte8[constants[32]] = (byte) constants[1];
                    byte8[constants[33]] = (byte) constants[83];
                    byte8[constants[34]] = (byte) constants[1];
                    byte8[constants[35]] = (byte) constants[27];
                    byte8[constants[37]] = (byte) constants[1];
                    byte8[constants[38]] = (byte) constants[65];
                    // authorized is reassigned on every pass from this comparison.
                    authorized =
                        reply.equals(
                            StringDecryptor.decryptBlowfish(replyKey, StringDecryptor.bytesToChars(byte8))
                        );

                    // An accepted reply must go on to carry, in order: a header line, a body line
                    // count, that many body lines, a trailer, an item line and a server line. All
                    // reads share one buffered reader, so that order is fixed.
                    if (authorized) {
                        final String header = bufferedReader.readLine();
                        // A count that is not a decimal int, or a null line, throws
                        // NumberFormatException into the failure catch. A count of zero or less
                        // skips the loop and leaves the body empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // The loop starts at constants[1], which is 0, so it reads exactly
                        // lineCount body lines.
                        for (int i = constants[1]; i < lineCount; i++) {
                            // A stream that ends before the announced count of body lines
                            // throws EOFException, which goes to the failure-dialog catch at the
                            // end of the pass, as the header and count reads do.
                            final String bodyLine = bufferedReader.readLine();
                            if (bodyLine == null) {
                                throw new EOFException();
                            }
                            // Each body line is followed by the line-end text from byte9 with
                            // byte10, which is rebuilt every iteration. For lineCount = 2 the body
                            // is line1 + end + line2 + end, so a non-empty body always ends with
                            // that text.
                            sb.append(bodyLine);
                            byte[] byte9 = new byte[constants[0]];
                            byte9[constants[1]] = (byte) constants[1];
                            byte9[constants[2]] = (byte) constants[12];
                            byte9[constants[4]] = (byte) constants[1];
                            byte9[constants[5]] = (byte) constants[6];
                            byte9[constants[7]] = (byte) constants[1];
                            byte9[constants[8]] = (byte) constants[9];
                            byte9[constants[10]] = (byte) constants[1];
                            byte9[constants[11]] = (byte) constants[69];
                            byte9[constants[13]] = (byte) constants[1];
                            byte9[constants[14]] = (byte) constants[3];
                            byte9[constants[16]] = (byte) constants[1];
                            byte9[constants[17]] = (byte) constants[79];
                            byte9[constants[19]] = (byte) constants[1];
                            byte9[constants[20]] = (byte) constants[6];
                            byte9[constants[21]] = (byte) constants[1];
                            byte9[constants[22]] = (byte) constants[84];

                            final String lineEndKey = StringDecryptor.bytesToChars(byte9);
                            byte[] byte10 = new byte[constants[40]];
                            byte10[constants[1]] = (byte) constants[1];
                            byte10[constants[2]] = (byte) constants[25];
                            byte10[constants[4]] = (byte) constants[1];
                            byte10[constants[5]] = (byte) constants[85];
                            byte10[constants[7]] = (byte) constants[1];
                            byte10[constants[8]] = (byte) constants[70];
                            byte10[constants[10]] = (byte) constants[1];
                            byte10[constants[11]] = (byte) constants[86];
                            byte10[constants[13]] = (byte) constants[1];
                            byte10[constants[14]] = (byte) constants[79];
                            byte10[constants[16]] = (byte) constants[1];
                            byte10[constants[17]] = (byte) constants[87];
                            byte10[constants[19]] = (byte) constants[1];
                            byte10[constants[20]] = (byte) constants[76];
                            byte10[constants[21]] = (byte) constants[1];
                            byte10[constants[22]] = (byte) constants[28];
                            byte10[constants[0]] = (byte) constants[1];
                            byte10[constants[31]] = (byte) constants[74];
                            byte10[constants[32]] = (byte) constants[1];
                            byte10[constants[33]] = (byte) constants[47];
                            byte10[constants[34]] = (byte) constants[1];
                            byte10[constants[35]] = (byte) constants[88];
                            byte10[constants[37]] = (byte) constants[1];
                            byte10[constants[38]] = (byte) constants[65];
                            sb.append(
                                StringDecryptor.decryptBlowfish(lineEndKey, StringDecryptor.bytesToChars(byte10))
                            );
                        }
                        final String trailer = bufferedReader.readLine();
                        // Three entries go to responseList in fixed order: header, joined body,
                        // trailer. Every pass that reaches here appends them, so a retry after an
                        // item failure appends three more.
                        MainCanvas.responseList.addElement(header);
                        MainCanvas.responseList.addElement(sb.toString());
                        MainCanvas.responseList.addElement(trailer);
                        // itemData is read before serverData because the server sends it first,
                        // but it is parsed after the server list.
                        final String itemData = bufferedReader.readLine();
                        // Server names come from this one line, split on the text from byte11 with
                        // byte12. An exception during the split goes to the failure catch before
                        // anything is queued.
                        String serverData = bufferedReader.readLine();
                        byte[] byte11 = new byte[constants[0]];
                        byte11[constants[1]] = (byte) constants[1];
                        byte11[constants[2]] = (byte) constants[70];
                        byte11[constants[4]] = (byte) constants[1];
                        byte11[constants[5]] = (byte) constants[12];
                        byte11[constants[7]] = (byte) constants[1];
                        byte11[constants[8]] = (byte) constants[18];
                        byte11[constants[10]] = (byte) constants[1];
                        byte11[constants[11]] = (byte) constants[53];
                        byte11[constants[13]] = (byte) constants[1];
                        byte11[constants[14]] = (byte) constants[12];
                        byte11[constants[16]] = (byte) constants[1];
                        byte11[constants[17]] = (byte) constants[47];
                        byte11[constants[19]] = (byte) constants[1];
                        byte11[constants[20]] = (byte) constants[89];
                        byte11[constants[21]] = (byte) constants[1];
                        byte11[constants[22]] = (byte) constants[3];

                        final String serverSeparatorKey = StringDecryptor.bytesToChars(byte11);
                        byte[] byte12 = new byte[constants[40]];
                        byte12[constants[1]] = (byte) constants[1];
                        byte12[constants[2]] = (byte) constants[18];
                        byte12[constants[4]] = (byte) constants[1];
                        byte12[constants[5]] = (byte) constants[80];
                        byte12[constants[7]] = (byte) constants[1];
                        byte12[constants[8]] = (byte) constants[75];
                        byte12[constants[10]] = (byte) constants[1];
                        byte12[constants[11]] = (byte) constants[28];
                        byte12[constants[13]] = (byte) constants[1];
                        byte12[constants[14]] = (byte) constants[90];
                        byte12[constants[16]] = (byte) constants[1];
                        byte12[constants[17]] = (byte) constants[18];
                        byte12[constants[19]] = (byte) constants[1];
                        byte12[constants[20]] = (byte) constants[30];
                        byte12[constants[21]] = (byte) constants[1];
                        byte12[constants[22]] = (byte) constants[91];
                        byte12[constants[0]] = (byte) constants[1];
                        byte12[constants[31]] = (byte) constants[53];
                        byte12[constants[32]] = (byte) constants[1];
                        byte12[constants[33]] = (byte) constants[25];
                        byte12[constants[34]] = (byte) constants[1];
                        byte12[constants[35]] = (byte) constants[27];
                        byte12[constants[37]] = (byte) constants[1];
                        byte12[constants[38]] = (byte) constants[65];
                        final String[] servers =
                            GameLoop.splitString(
                                serverData,
                                StringDecryptor.decryptBlowfish(serverSeparatorKey, StringDecryptor.bytesToChars(byte12))
                            );
                        // Each name is trimmed before it is queued. Since queue keeps entries from
                        // earlier accepted passes, a repeated pass adds duplicates.
                        for (int j = constants[1]; j < servers.length; j++) {
                            queue.addElement(servers[j].trim());
                        }
                        // activeMenu is cleared once the server list is queued, ahead of item
                        // parsing, and is not restored if that parsing fails.
                        GameScreen2.activeMenu = null;
                        // This inner try separates item failures from connection failures. It
                        // shows its own error text, and queue and responseList keep what this pass
                        // already added.
                        try {
                            // byte13 and byte14 match byte11 and byte12 slot for slot, so items
                            // are split on the same separator as servers.
                            byte[] byte13 = new byte[constants[0]];
                            byte13[constants[1]] = (byte) constants[1];
                            byte13[constants[2]] = (byte) constants[70];
                            byte13[constants[4]] = (byte) constants[1];
                            byte13[constants[5]] = (byte) constants[12];
                            byte13[constants[7]] = (byte) constants[1];
                            byte13[constants[8]] = (byte) constants[18];
                            byte13[constants[10]] = (byte) constants[1];
                            byte13[constants[11]] = (byte) constants[53];
                            byte13[constants[13]] = (byte) constants[1];
                            byte13[constants[14]] = (byte) constants[12];
                            byte13[constants[16]] = (byte) constants[1];
                            byte13[constants[17]] = (byte) constants[47];
                            byte13[constants[19]] = (byte) constants[1];
                            byte13[constants[20]] = (byte) constants[89];
                            byte13[constants[21]] = (byte) constants[1];
                            byte13[constants[22]] = (byte) constants[3];

                            final String itemSeparatorKey = StringDecryptor.bytesToChars(byte13);
                            byte[] byte14 = new byte[constants[40]];
                            byte14[constants[1]] = (byte) constants[1];
                            byte14[constants[2]] = (byte) constants[18];
                            byte14[constants[4]] = (byte) constants[1];
                            byte14[constants[5]] = (byte) constants[80];
                            byte14[constants[7]] = (byte) constants[1];
                            byte14[constants[8]] = (byte) constants[75];
                            byte14[constants[10]] = (byte) constants[1];
                            byte14[constants[11]] = (byte) constants[28];
                            byte14[constants[13]] = (byte) constants[1];
                            byte14[constants[14]] = (byte) constants[90];
                            byte14[constants[16]] = (byte) constants[1];
                            byte14[constants[17]] = (byte) constants[18];
                            byte14[constants[19]] = (byte) constants[1];
                            byte14[constants[20]] = (byte) constants[30];
                            byte14[constants[21]] = (byte) constants[1];
                            byte14[constants[22]] = (byte) constants[91];
                            byte14[constants[0]] = (byte) constants[1];
                            byte14[constants[31]] = (byte) constants[53];
                            byte14[constants[32]] = (byte) constants[1];
                            byte14[constants[33]] = (byte) constants[25];
                            byte14[constants[34]] = (byte) constants[1];
                            byte14[constants[35]] = (byte) constants[27];
                            byte14[constants[37]] = (byte) constants[1];
                            byte14[constants[38]] = (byte) constants[65];
                            final String[] items =
                                GameLoop.splitString(
                                    itemData,
                                    StringDecryptor.decryptBlowfish(itemSeparatorKey, StringDecryptor.bytesToChars(byte14))
                                );
                            
                            // Five parallel arrays are replaced together, each sized to the item
                            // count. Index k in each one describes the same item. Readers of
                            // MainApp see the new, partly filled arrays while this loop runs.
                            MainApp.itemNames = new String[items.length];
                            MainApp.itemValues = new String[items.length];
                            MainApp.itemSizes = new short[items.length];
                            MainApp.itemTypes = new byte[items.length];
                            MainApp.itemIds = new int[items.length];
                            for (int k = constants[1]; k < items.length; k++) {
                                // Each item is trimmed, then split on the field separator from
                                // byte15 with byte16.
                                final String item = items[k].trim();
                                byte[] byte15 = new byte[constants[0]];
                                byte15[constants[1]] = (byte) constants[1];
                                byte15[constants[2]] = (byte) constants[92];
                                byte15[constants[4]] = (byte) constants[1];
                                byte15[constants[5]] = (byte) constants[79];
                                byte15[constants[7]] = (byte) constants[1];
                                byte15[constants[8]] = (byte) constants[69];
                                byte15[constants[10]] = (byte) constants[1];
                                byte15[constants[11]] = (byte) constants[89];
                                byte15[constants[13]] = (byte) constants[1];
                                byte15[constants[14]] = (byte) constants[12];
                                byte15[constants[16]] = (byte) constants[1];
                                byte15[constants[17]] = (byte) constants[79];
                                byte15[constants[19]] = (byte) constants[1];
                                byte15[constants[20]] = (byte) constants[15];
                                byte15[constants[21]] = (byte) constants[1];
                                byte15[constants[22]] = (byte) constants[23];

                                final String fieldSeparatorKey = StringDecryptor.bytesToChars(byte15);
                                byte[] byte16 = new byte[constants[40]];
                                byte16[constants[1]] = (byte) constants[1];
                                byte16[constants[2]] = (byte) constants[3];
                                byte16[constants[4]] = (byte) constants[1];
                                byte16[constants[5]] = (byte) constants[93];
                                byte16[constants[7]] = (byte) constants[1];
                                byte16[constants[8]] = (byte) constants[42];
                                byte16[constants[10]] = (byte) constants[1];
                                byte16[constants[11]] = (byte) constants[23];
                                byte16[constants[13]] = (byte) constants[1];
                                byte16[constants[14]] = (byte) constants[12];
                                byte16[constants[16]] = (byte) constants[1];
                                byte16[constants[17]] = (byte) constants[18];
                                byte16[constants[19]] = (byte) constants[1];
                                byte16[constants[20]] = (byte) constants[94];
                                byte16[constants[21]] = (byte) constants[1];
                                byte16[constants[22]] = (byte) constants[95];
                                byte16[constants[0]] = (byte) constants[1];
                                byte16[constants[31]] = (byte) constants[96];
                                byte16[constants[32]] = (byte) constants[1];
                                byte16[constants[33]] = (byte) constants[77];
                                byte16[constants[34]] = (byte) constants[1];
                                byte16[constants[35]] = (byte) constants[12];
                                byte16[constants[37]] = (byte) constants[1];
                                byte16[constants[38]] = (byte) constants[65];
                                final String[] fields = GameLoop.splitString(
                                    item,
                                    StringDecryptor.decryptBlowfish(fieldSeparatorKey, StringDecryptor.bytesToChars(byte16))
                                );
                                // Fields sit at fixed positions constants[1], [2], [4], [5] = 0,
                                // 1, 2, 3: name, value, size and type. Fewer than four fields
                                // throws ArrayIndexOutOfBoundsException. A size outside
                                // -32768..32767 or a type outside -128..127 throws
                                // NumberFormatException. Both go to the catch below and leave the
                                // arrays partly filled.
                                MainApp.itemNames[k] = fields[constants[1]];
                                MainApp.itemValues[k] = fields[constants[2]];
                                MainApp.itemSizes[k] = Short.parseShort(fields[constants[4]]);
                                MainApp.itemTypes[k] = Byte.parseByte(fields[constants[5]]);
                                // The id is the item's position in this reply, so ids run 0 to
                                // items.length - 1 and follow the server's order.
                                MainApp.itemIds[k] = k;
                            }
                            // Saving, the record purge, the screen rebuild and the title refresh
                            // run only once every item has parsed. An exception in any of them
                            // goes to the catch below, and running stays true.
                            MainApp.saveItems();
                            NetworkClient6.purgeRecords();
                            GameScreen2.initScreens();
                            GameScreen2.titleState.refresh();
                            // constants[1] is 0, so running becomes false and the loop ends after
                            // this pass. This is the only place run clears it.
                            running = (constants[1] != 0);
                        }
                        catch (Exception e) {
                            // An item failure shows the fixed message from byte17 with byte18, not
                            // the failure message used for connection errors. byte18 is
                            // constants[97] = (0x7a ^ 0x71) << 3 = 11 << 3 = 88 bytes.
                            byte[] byte17 = new byte[constants[0]];
                            byte17[constants[1]] = (byte) constants[1];
                            byte17[constants[2]] = (byte) constants[18];
                            byte17[constants[4]] = (byte) constants[1];
                            byte17[constants[5]] = (byte) constants[47];
                            byte17[constants[7]] = (byte) constants[1];
                            byte17[constants[8]] = (byte) constants[69];
                            byte17[constants[10]] = (byte) constants[1];
                            byte17[constants[11]] = (byte) constants[47];
                            byte17[constants[13]] = (byte) constants[1];
                            byte17[constants[14]] = (byte) constants[71];
                            byte17[constants[16]] = (byte) constants[1];
                            byte17[constants[17]] = (byte) constants[23];
                            byte17[constants[19]] = (byte) constants[1];
                            byte17[constants[20]] = (byte) constants[3];
                            byte17[constants[21]] = (byte) constants[1];
                            byte17[constants[22]] = (byte) constants[18];

                            final String errorKey = StringDecryptor.bytesToChars(byte17);
                            byte[] byte18 = new byte[constants[97]];
                            byte18[constants[1]] = (byte) constants[1];
                            byte18[constants[2]] = (byte) constants[50];
                            byte18[constants[4]] = (byte) constants[1];
                            byte18[constants[5]] = (byte) constants[98];
                            byte18[constants[7]] = (byte) constants[1];
                            byte18[constants[8]] = (byte) constants[36];
                            byte18[constants[10]] = (byte) constants[1];
                            byte18[constants[11]] = (byte) constants[99];
                            byte18[constants[13]] = (byte) constants[1];
                            byte18[constants[14]] = (byte) constants[80];
                            byte18[constants[16]] = (byte) constants[1];
                            byte18[constants[17]] = (byte) constants[73];
                            byte18[constants[19]] = (byte) constants[1];
                            byte18[constants[20]] = (byte) constants[9];
                            byte18[constants[21]] = (byte) constants[1];
                            byte18[constants[22]] = (byte) constants[39];
                            byte18[constants[0]] = (byte) constants[1];
                            byte18[constants[31]] = (byte) constants[100];
                            byte18[constants[32]] = (byte) constants[1];
                            byte18[constants[33]] = (byte) constants[6];
                            byte18[constants[34]] = (byte) constants[1];
                            byte18[constants[35]] = (byte) constants[26];
                            byte18[constants[37]] = (byte) constants[1];
                            byte18[constants[38]] = (byte) constants[75];
                            byte18[constants[40]] = (byte) constants[1];
                            byte18[constants[41]] = (byte) constants[95];
                            byte18[constants[43]] = (byte) constants[1];
                            byte18[constants[44]] = (byte) constants[101];
                            byte18[constants[45]] = (byte) constants[1];
                            byte18[constants[46]] = (byte) constants[81];
                            byte18[constants[48]] = (byte) constants[1];
                            byte18[constants[49]] = (byte) constants[36];
                            byte18[constants[51]] = (byte) constants[1];
                            byte18[constants[52]] = (byte) constants[72];
                            byte18[constants[54]] = (byte) constants[1];
                            byte18[constants[55]] = (byte) constants[50];
                            byte18[constants[56]] = (byte) constants[1];
                            byte18[constants[57]] = (byte) constants[79];
                            byte18[constants[58]] = (byte) constants[1];
                            byte18[constants[59]] = (byte) constants[92];
                            byte18[constants[60]] = (byte) constants[1];
                            byte18[constants[61]] = (byte) constants[76];
                            byte18[constants[62]] = (byte) constants[1];
                            byte18[constants[50]] = (byte) constants[78];
                            byte18[constants[63]] = (byte) constants[1];
                            byte18[constants[64]] = (byte) constants[25];
                            byte18[constants[66]] = (byte) constants[1];
                            byte18[constants[67]] = (byte) constants[86];
                            byte18[constants[12]] = (byte) constants[1];
                            byte18[constants[6]] = (byte) constants[97];
                            byte18[constants[47]] = (byte) constants[1];
                            byte18[constants[18]] = (byte) constants[102];
                            byte18[constants[3]] = (byte) constants[1];
                            byte18[constants[53]] = (byte) constants[3];
                            byte18[constants[23]] = (byte) constants[1];
                            byte18[constants[79]] = (byte) constants[91];
                            byte18[constants[15]] = (byte) constants[1];
                            byte18[constants[84]] = (byte) constants[25];
                            byte18[constants[103]] = (byte) constants[1];
                            byte18[constants[104]] = (byte) constants[36];
                            byte18[constants[105]] = (byte) constants[1];
                            byte18[constants[65]] = (byte) constants[106];
                            byte18[constants[107]] = (byte) constants[1];
                            byte18[constants[108]] = (byte) constants[94];
                            byte18[constants[109]] = (byte) constants[1];
                            byte18[constants[95]] = (byte) constants[96];
                            byte18[constants[106]] = (byte) constants[1];
                            byte18[constants[93]] = (byte) constants[9];
                            byte18[constants[110]] = (byte) constants[1];
                            byte18[constants[24]] = (byte) constants[94];
                            byte18[constants[111]] = (byte) constants[1];
                            byte18[constants[102]] = (byte) constants[87];
                            byte18[constants[42]] = (byte) constants[1];
                            byte18[constants[73]] = (byte) constants[67];
                            byte18[constants[112]] = (byte) constants[1];
                            byte18[constants[113]] = (byte) constants[73];
                            byte18[constants[114]] = (byte) constants[1];
                            byte18[constants[26]] = (byte) constants[95];
                            byte18[constants[74]] = (byte) constants[1];
                            byte18[constants[77]] = (byte) constants[15];
                            byte18[constants[28]] = (byte) constants[1];
                            byte18[constants[82]] = (byte) constants[47];
                            byte18[constants[39]] = (byte) constants[1];
                            byte18[constants[30]] = (byte) constants[80];
                            byte18[constants[90]] = (byte) constants[1];
                            byte18[constants[88]] = (byte) constants[88];
                            byte18[constants[85]] = (byte) constants[1];
                            byte18[constants[115]] = (byte) constants[65];
                            GameScreen2.openInfoDialog(
                                StringDecryptor.decryptBlowfish(errorKey, StringDecryptor.bytesToChars(byte18))
                            );
                        }
                    } else {
                        // On a rejected reply, the next line is shown as the dialog text, and
                        // running stays true so the next pass reconnects.
                        GameScreen2.openInfoDialog(bufferedReader.readLine());
                    }
                } catch (Exception e) {
                    // Connection, stream, charset, count and reply failures outside the item block
                    // land here after the socket is closed. The stack trace is printed, a fixed
                    // failure message is shown, and running stays true so the loop retries.
                    e.printStackTrace();
                    byte[] byte19 = new byte[constants[0]];
                    byte19[constants[1]] = (byte) constants[1];
                    byte19[constants[2]] = (byte) constants[84];
                    byte19[constants[4]] = (byte) constants[1];
                    byte19[constants[5]] = (byte) constants[47];
                    byte19[constants[7]] = (byte) constants[1];
                    byte19[constants[8]] = (byte) constants[3];
                    byte19[constants[10]] = (byte) constants[1];
                    byte19[constants[11]] = (byte) constants[71];
                    byte19[constants[13]] = (byte) constants[1];
                    byte19[constants[14]] = (byte) constants[89];
                    byte19[constants[16]] = (byte) constants[1];
                    byte19[constants[17]] = (byte) constants[69];
                    byte19[constants[19]] = (byte) constants[1];
                    byte19[constants[20]] = (byte) constants[53];
                    byte19[constants[21]] = (byte) constants[1];
                    byte19[constants[22]] = (byte) constants[84];

                    final String failureKey = StringDecryptor.bytesToChars(byte19);
                    // byte20 is constants[101] = ((0xd5 ^ 0x92) << 1 ^ 137) << 4 = (142 ^ 137) <<
                    // 4 = 7 << 4 = 112 bytes, with writes up to index constants[123].
                    byte[] byte20 = new byte[constants[101]];
                    byte20[constants[1]] = (byte) constants[1];
                    byte20[constants[2]] = (byte) constants[25];
                    byte20[constants[4]] = (byte) constants[1];
                    byte20[constants[5]] = (byte) constants[98];
                    byte20[constants[7]] = (byte) constants[1];
                    byte20[constants[8]] = (byte) constants[101];
                    byte20[constants[10]] = (byte) constants[1];
                    byte20[constants[11]] = (byte) constants[111];
                    byte20[constants[13]] = (byte) constants[1];
                    byte20[constants[14]] = (byte) constants[36];
                    byte20[constants[16]] = (byte) constants[1];
                    byte20[constants[17]] = (byte) constants[75];
                    byte20[constants[19]] = (byte) constants[1];
                    byte20[constants[20]] = (byte) constants[111];
                    byte20[constants[21]] = (byte) constants[1];
                    byte20[constants[22]] = (byte) constants[83];
                    byte20[constants[0]] = (byte) constants[1];
                    byte20[constants[31]] = (byte) constants[36];
                    byte20[constants[32]] = (byte) constants[1];
                    byte20[constants[33]] = (byte) constants[102];
                    byte20[constants[34]] = (byte) constants[1];
                    byte20[constants[35]] = (byte) constants[76];
                    byte20[constants[37]] = (byte) constants[1];
                    byte20[constants[38]] = (byte) constants[102];
                    byte20[constants[40]] = (byte) constants[1];
                    byte20[constants[41]] = (byte) constants[28];
                    byte20[constants[43]] = (byte) constants[1];
                    byte20[constants[44]] = (byte) constants[94];
                    byte20[constants[45]] = (byte) constants[1];
                    byte20[constants[46]] = (byte) constants[83];
                    byte20[constants[48]] = (byte) constants[1];
                    byte20[constants[49]] = (byte) constants[96];
                    byte20[constants[51]] = (byte) constants[1];
                    byte20[constants[52]] = (byte) constants[100];
                    byte20[constants[54]] = (byte) constants[1];
                    byte20[constants[55]] = (byte) constants[53];
                    byte20[constants[56]] = (byte) constants[1];
                    byte20[constants[57]] = (byte) constants[80];
                    byte20[constants[58]] = (byte) constants[1];
                    byte20[constants[59]] = (byte) constants[67];
                    byte20[constants[60]] = (byte) constants[1];
                    byte20[constants[61]] = (byte) constants[100];
                    byte20[constants[62]] = (byte) constants[1];
                    byte20[constants[50]] = (byte) constants[94];
                    byte20[constants[63]] = (byte) constants[1];
                    byte20[constants[64]] = (byte) constants[94];
                    byte20[constants[66]] = (byte) constants[1];
                    byte20[constants[67]] = (byte) constants[77];
                    byte20[constants[12]] = (byte) constants[1];
                    byte20[constants[6]] = (byte) constants[12];
                    byte20[constants[47]] = (byte) constants[1];
                    byte20[constants[18]] = (byte) constants[9];
                    byte20[constants[3]] = (byte) constants[1];
                    byte20[constants[53]] = (byte) constants[74];
                    byte20[constants[23]] = (byte) constants[1];
                    byte20[constants[79]] = (byte) constants[97];
                    byte20[constants[15]] = (byte) constants[1];
                    byte20[constants[84]] = (byte) constants[86];
                    byte20[constants[103]] = (byte) constants[1];
                    byte20[constants[104]] = (byte) constants[116];
                    byte20[constants[105]] = (byte) constants[1];
                    byte20[constants[65]] = (byte) constants[25];
                    byte20[constants[107]] = (byte) constants[1];
                    byte20[constants[108]] = (byte) constants[90];
                    byte20[constants[109]] = (byte) constants[1];
                    byte20[constants[95]] = (byte) constants[79];
                    byte20[constants[106]] = (byte) constants[1];
                    byte20[constants[93]] = (byte) constants[115];
                    byte20[constants[110]] = (byte) constants[1];
                    byte20[constants[24]] = (byte) constants[83];
                    byte20[constants[111]] = (byte) constants[1];
                    byte20[constants[102]] = (byte) constants[112];
                    byte20[constants[42]] = (byte) constants[1];
                    byte20[constants[73]] = (byte) constants[80];
                    byte20[constants[112]] = (byte) constants[1];
                    byte20[constants[113]] = (byte) constants[101];
                    byte20[constants[114]] = (byte) constants[1];
                    byte20[constants[26]] = (byte) constants[102];
                    byte20[constants[74]] = (byte) constants[1];
                    byte20[constants[77]] = (byte) constants[112];
                    byte20[constants[28]] = (byte) constants[1];
                    byte20[constants[82]] = (byte) constants[9];
                    byte20[constants[39]] = (byte) constants[1];
                    byte20[constants[30]] = (byte) constants[15];
                    byte20[constants[90]] = (byte) constants[1];
                    byte20[constants[88]] = (byte) constants[95];
                    byte20[constants[85]] = (byte) constants[1];
                    byte20[constants[115]] = (byte) constants[87];
                    byte20[constants[97]] = (byte) constants[1];
                    byte20[constants[117]] = (byte) constants[99];
                    byte20[constants[72]] = (byte) constants[1];
                    byte20[constants[118]] = (byte) constants[97];
                    byte20[constants[119]] = (byte) constants[1];
                    byte20[constants[120]] = (byte) constants[94];
                    byte20[constants[121]] = (byte) constants[1];
                    byte20[constants[122]] = (byte) constants[113];
                    byte20[constants[123]] = (byte) constants[1];
                    byte20[constants[69]] = (byte) constants[88];
                    byte20[constants[9]] = (byte) constants[1];
                    byte20[constants[89]] = (byte) constants[102];
                    byte20[constants[70]] = (byte) constants[1];
                    byte20[constants[92]] = (byte) constants[98];
                    byte20[constants[71]] = (byte) constants[1];
                    byte20[constants[27]] = (byte) constants[82];
                    byte20[constants[25]] = (byte) constants[1];
                    byte20[constants[99]] = (byte) constants[25];
                    byte20[constants[91]] = (byte) constants[1];
                    byte20[constants[78]] = (byte) constants[82];
                    byte20[constants[80]] = (byte) constants[1];
                    byte20[constants[76]] = (byte) constants[65];
                    byte20[constants[116]] = (byte) constants[1];
                    byte20[constants[87]] = (byte) constants[65];
                    GameScreen2.openInfoDialog(
                        StringDecryptor.decryptBlowfish(failureKey, StringDecryptor.bytesToChars(byte20))
                    );
                }
            }
            catch (Exception e) {
                // retried on the next pass
            }
        }
    }

    public static void cinitclone() {
        // Builds constants before queue. This is called from the static initializer and has to be
        // called again after clears before run is started again.
        initConstants();
        // Each call installs a new empty ServerList, so any servers queued before are dropped from
        // this field.
        queue = new ServerList();
    }

    /**
     * Returns a connected Socket, or null when the constructor throws for any reason, such as an
     * unknown host or a refused connection. Callers must test for null. No timeout is set, so the
     * call blocks as long as the platform's connect does.
     */
    public static Socket connect(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception e) {
            return null;
        }
    }

    private static void initConstants() {
        // Fills 124 slots, indices 0 to 123. run reads indices up to 123, so a shorter array
        // throws ArrayIndexOutOfBoundsException, which the outermost catch swallows on every pass.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        // 0xa ^ 0x1f and 0x77 ^ 0x62 are both 0x15, so this is 0x15 & ~0x15 = 0. run uses this
        // value as its loop start index and as the false value that stops running.
        constants[1] = (0xa ^ 0x1f) & ~(0x77 ^ 0x62);
        // The value 1 serves as the true flag for autoflush and greeted, and as index 1 in every
        // array.
        constants[2] = 1;
        constants[3] = (0x34 ^ 0x39) << (1 << 1);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 0xd4 ^ 0xb7 ^ (0x63 ^ 0x4a) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 30 + 59 - -72 + 16 ^ (0x17 ^ 0x3a) << (1 << 1);
        constants[9] = (92 + 84 - 6 + 7 ^ 1 << (0x21 ^ 0x26)) << 1;
        constants[10] = 3 << 1;
        constants[11] = 0xb7 ^ 0xb0;
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host data array.
        constants[12] = 3 << (1 << (1 << 1));
        constants[13] = 1 << 3;
        constants[14] = 0x40 ^ 0x65 ^ (0x3a ^ 0x31) << (1 << 1);
        constants[15] = (0x19 ^ 0x1e) << 3;
        constants[16] = ((0x4a ^ 0x73) << 1 ^ (0x58 ^ 0x2f)) << 1;
        constants[17] = (0xa9 ^ 0x96) << 1 ^ (0xcc ^ 0xb9);
        constants[18] = 0x40 ^ 0x67 ^ (0x48 ^ 0x4d) << (1 << 1);
        constants[19] = 3 << (1 << 1);
        constants[20] = 0x2d ^ 0x20;
        constants[21] = (0x4c ^ 0x4b) << 1;
        constants[22] = 0x4c ^ 0x43;
        constants[23] = ((0x65 ^ 0x52) << (1 << 1) ^ 101 + 158 - 192 + 132) << 1;
        constants[24] = 0xe5 ^ 0xa0;
        constants[25] = (0x41 ^ 0x62 ^ (0xd ^ 0x1a) << 1) << 3;
        constants[26] = 8 ^ 0x45;
        constants[27] = 0x50 ^ 0x4b ^ (0x49 ^ 0x56) << (1 << 1);
        constants[28] = (0x11 ^ 0x14) << (1 << (1 << 1));
        constants[29] = 216 + 193 - 191 + 5 ^ (9 ^ 0x5c) << 1;
        constants[30] = (0x9e ^ 0x81) << 3 ^ 18 + 81 - -68 + 4;
        constants[31] = (0x99 ^ 0xba) << (1 << 1) ^ 36 + 124 - 80 + 77;
        constants[32] = (0x3f ^ 0x36) << 1;
        constants[33] = 0x6c ^ 0x7f;
        constants[34] = ((0x3e ^ 0x13) << 1 ^ (0xf7 ^ 0xa8)) << (1 << 1);
        constants[35] = 0xb ^ 0x1e;
        constants[36] = (0x9e ^ 0xa5) << 1;
        constants[37] = ((0x2f ^ 0x36) << (1 << 1) ^ (0xf2 ^ 0x9d)) << 1;
        constants[38] = 0x3d ^ 0x2a;
        constants[39] = (0x43 ^ 0x6a) << 1;
        // 3 << 3 = 24, the length of the charset, reply, line-end, separator and field-separator
        // data arrays.
        constants[40] = 3 << 3;
        constants[41] = 0x38 ^ 0x21;
        constants[42] = (0xaf ^ 0xa6) << 3;
        constants[43] = (0x6f ^ 0x62) << 1;
        constants[44] = (0xb9 ^ 0x8c) << 1 ^ (0x6f ^ 0x1e);
        constants[45] = ((0x45 ^ 0x4e) << (1 << 1) ^ (0xaf ^ 0x84)) << (1 << 1);
        constants[46] = 0xd ^ 0x10;
        constants[47] = (0x1f ^ 0x4e ^ (0x64 ^ 0x6d) << 3) << 1;
        constants[48] = (0x39 ^ 0x36) << 1;
        constants[49] = (0x8a ^ 0xad) << 1 ^ (0xe8 ^ 0xb9);
        constants[50] = 0xbb ^ 0xae ^ (0x87 ^ 0x98) << 1;
        constants[51] = 1 << (0x39 ^ 0x3c);
        constants[52] = 0x60 ^ 0x41;
        constants[53] = (0x7a ^ 0x41) << 1 ^ (0xdc ^ 0x9f);
        constants[54] = ((0xa1 ^ 0xaa) << 3 ^ (0x30 ^ 0x79)) << 1;
        constants[55] = (0xda ^ 0x8d) << 1 ^ 60 + 4 - 58 + 135;
        constants[56] = (0x6f ^ 0x66) << (1 << 1);
        constants[57] = (0xcc ^ 0xc1) << 3 ^ (0x24 ^ 0x69);
        constants[58] = (0xa1 ^ 0xb2) << 1;
        constants[59] = 0x2e ^ 0x57 ^ (0x6a ^ 0x45) << 1;
        constants[60] = (0xf3 ^ 0xac ^ (0x28 ^ 5) << 1) << 3;
        constants[61] = 0x52 ^ 0x7b;
        constants[62] = (9 ^ 0x1c) << 1;
        constants[63] = (0x2c ^ 0x27) << (1 << 1);
        constants[64] = 0xaa ^ 0x87;
        constants[65] = 106 + 65 - 58 + 66 ^ (0xe6 ^ 0xa1) << 1;
        constants[66] = (0x44 ^ 0x5f ^ 3 << (1 << 1)) << 1;
        constants[67] = 0x94 ^ 0xbb;
        // Shift binds more loosely than + and -. So the four terms are summed before the shift
        // left by 1 << (1 << 1) = 4.
        constants[68] = ((0x6b ^ 0x32) << (1 << 1)) + (40 + 176 - 169 + 286)
                - (108 + 103 - 171 + 135 << 1) + ((0xd5 ^ 0x86) << 1)
                << (1 << (1 << 1));
        constants[69] = 0x79 ^ 4 ^ (0x84 ^ 0x83) << (1 << 1);
        constants[70] = (0xb5 ^ 0x8a ^ (0x2c ^ 0x3f) << 1) << (1 << 1);
        constants[71] = (125 + 11 - -26 + 19 ^ (0xf ^ 0x4c) << 1) << 1;
        constants[72] = (0x33 ^ 0x1e) << 1;
        constants[73] = 0xd5 ^ 0x9c;
        constants[74] = ((0x76 ^ 0x5d) << (1 << 1) ^ 18 + 103 - 8 + 26) << 1;
        constants[75] = (0x3d ^ 4) << 1;
        constants[76] = 1 ^ 0x36 ^ (0xa7 ^ 0x8a) << 1;
        constants[77] = 0x3e ^ 0x71;
        constants[78] = 0xcd ^ 0xa6;
        constants[79] = 0x5c ^ 0x6b;
        constants[80] = (32 + 114 - 18 + 29 ^ (3 ^ 0x40) << 1) << (1 << 1);
        constants[81] = 0x5f ^ 0x2c;
        constants[82] = (0x47 ^ 0x50) << 1 ^ 31 + 110 - 118 + 104;
        constants[83] = 0x68 ^ 0x2b ^ (0x2a ^ 0x27) << (1 << 1);
        constants[84] = (0x24 ^ 0x2f) << 1 ^ (0x92 ^ 0xbd);
        constants[85] = (0x5c ^ 0x77) << 1;
        constants[86] = 137 + 163 - 152 + 75 ^ (0x24 ^ 0x77) << 1;
        constants[87] = 0x6c ^ 3;
        constants[88] = 0x4f ^ 0x1a;
        constants[89] = 0 ^ 0x63;
        constants[90] = ((0x31 ^ 0xa) << 1 ^ (0x71 ^ 0x12)) << (1 << 1);
        constants[91] = (159 + 173 - 280 + 135 ^ (0x67 ^ 0x20) << 1) << 1;
        constants[92] = (3 ^ 0x6e) << 1 ^ 109 + 24 - -46 + 12;
        constants[93] = (0x77 ^ 0x70) << 1 ^ (0x65 ^ 0x28);
        constants[94] = 6 ^ 0x77;
        constants[95] = 6 + 47 - -63 + 11 << 1 ^ 187 + 111 - 112 + 5;
        constants[96] = (0x56 ^ 0x59) << 3;
        constants[97] = (0x7a ^ 0x71) << 3;
        constants[98] = (0xde ^ 0xc3) << (1 << 1);
        constants[99] = 0x58 ^ 0x4f ^ (0x36 ^ 9) << 1;
        constants[100] = (0x56 ^ 0x6b) << 1;
        constants[101] = ((0xd5 ^ 0x92) << 1 ^ 32 + 85 - 100 + 120) << (1 << (1 << 1));
        constants[102] = 0x28 ^ 0x6f;
        constants[103] = (0x7a ^ 0x67) << 1;
        constants[104] = 0x6a ^ 0x51;
        constants[105] = (0xae ^ 0xa1) << (1 << 1);
        constants[106] = ((0x28 ^ 0x27) << 1 ^ (0x8e ^ 0xb1)) << 1;
        constants[107] = (0xba ^ 0xa5) << 1;
        constants[108] = 0x6f ^ 0x50;
        constants[109] = 1 << (3 << 1);
        constants[110] = (103 + 86 - 74 + 16 ^ (0x2d ^ 0x64) << 1) << (1 << 1);
        constants[111] = (6 ^ 0xb ^ (0x70 ^ 0x67) << 1) << 1;
        constants[112] = (0x67 ^ 0x74 ^ (0x4b ^ 0x50) << 1) << 1;
        constants[113] = 0xd2 ^ 0x99;
        constants[114] = (0x8b ^ 0xa4 ^ (0xd ^ 2) << (1 << 1)) << (1 << 1);
        constants[115] = 0x38 ^ 0x6f;
        constants[116] = (0x2d ^ 0x1a) << 1;
        constants[117] = 0x1c ^ 5 ^ 1 << (3 << 1);
        constants[118] = 0xd7 ^ 0x8c;
        constants[119] = (0x51 ^ 0x46) << (1 << 1);
        constants[120] = 0xd9 ^ 0x84;
        constants[121] = ((0x52 ^ 0x57) << (1 << 1) ^ (0x50 ^ 0x6b)) << 1;
        constants[122] = 0xd5 ^ 0xa2 ^ (0x31 ^ 0x34) << 3;
        constants[123] = 3 << (0xa8 ^ 0xad);
    }

    public static void clears() {
        // running is written first, so a loop in progress stops at its next check. If a pass is
        // mid-way, its next constants read throws NullPointerException, and the outermost catch
        // swallows it.
        running = false;
        authorized = false;
        queue = null;
        greeted = false;
        constants = null;
    }
}
