/*
 * Runs a polling login session against a server and also keeps a small registry of packets.
 * runSession loops while running is true. On each pass it sleeps, opens a socket and sends the
 * server address until a reply matches an expected string. It then reads a header, a counted body,
 * a footer, a list of names and a list of records, and passes them to NetworkCanvas, entries and
 * AppMidlet. Every literal it needs is rebuilt on each use from the constants table through
 * StringDecoder, so initState must run first; clears drops all of this shared static state.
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
 * Holds only static state and static methods, which the static initializer prepares when the class
 * is first used; nothing here creates an instance.
 */
public final class SessionRunner3 {

    /**
     * Packets kept by store and read back by fetch, keyed by each packet's flags value wrapped as
     * a Short; initState builds it and clears sets it to null.
     */
    private static ChatClient5 registry;

    /**
     * Loop condition of runSession; nothing here sets it to true, so runSession returns at once
     * unless other code sets it first, and a fully parsed record list assigns it again from the
     * table.
     */
    public static boolean running;
    /**
     * Result of the last reply check in runSession; while it is false, each pass writes
     * ConnectScreen2.serverAddress to the server before reading the reply.
     */
    public static boolean authenticated;
    /**
     * Names read from the server are appended here as trimmed strings; initState replaces it with
     * a new collection.
     */
    public static ChatClient3 entries;
    /**
     * Stays false until the first time the host line is written to the server. While it is false,
     * every pass of the loop calls GameCanvas.showWaiting before sleeping.
     */
    public static boolean reconnectPending;
    /**
     * Filled by initConstants with 124 integers that serve as array lengths, array indices, byte
     * values and the port, so every decoded string and the connection target depend on it.
     */
    private static int[] constants;

    static {
        // Runs before initState, so the table, registry and entries do not exist yet while this
        // call executes.
        Static.regClass(42);
        // Builds the table and both collections when the class loads, so store, fetch and
        // runSession need no separate setup call.
        initState();
    }

    /**
     * Files the packet under its flags value alone, so two packets with equal flags produce equal
     * keys in the registry.
     */
    public static void store(ServerConnection4 packet) {
        registry.store(new Short(packet.flags), packet);
    }

    /**
     * Builds the same kind of Short key that store builds from packet.flags, so passing a stored
     * packet's flags looks up that entry in the same registry.
     */
    public static ServerConnection4 fetch(short key) {
        return (ServerConnection4) registry.lookup(new Short(key));
    }

    /**
     * Blocks its caller. Each pass waits, connects, and either finishes with the record list or
     * leaves running unchanged so the next pass tries again; no Exception escapes the method.
     */
    public static void runSession() {
        // Checked only at the start of each pass, so setting running to false from elsewhere takes
        // effect after the current pass, including its connection attempt, completes.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The waiting screen is requested on every pass while reconnectPending is false,
                // before the sleep and before any connection is tried.
                if (isZero(reconnectPending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                // The 3120 ms pause comes before every attempt, the first included, so a session
                // starts about 3.1 seconds after the call and retries come no faster than that; an
                // interrupt lands in the outermost catch and the loop continues.
                Thread.sleep(3120L);

                // Each string below is built in two steps. A short byte array is turned into a key
                // with decodeBytePairs, and a longer array is decrypted with that key by
                // decryptBlowfish. The index and value pairs come only from the constants table,
                // so changing any entry of that table changes every string that uses it.
                byte[] data1 = new byte[constants[0]];
                // Casting to byte keeps only the low eight bits, so a table entry above 127 is
                // stored as a negative byte. Every index written must stay below the array's
                // length, or ArrayIndexOutOfBoundsException ends the pass in one of the catches.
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
                // This short array yields the key for the next decryptBlowfish call, not a string
                // that is shown or sent.
                String host = StringDecoder.decodeBytePairs(data1);
                // Sized by a different entry from data1 and indexed past the short-array length by
                // constants[0], so the longer arrays continue the same slot pattern beyond where
                // the short ones end.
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
                // The decrypted result is the host name handed to the socket opener; it is rebuilt
                // on every pass from the same table entries.
                String address = StringDecoder.decryptBlowfish(host, StringDecoder.decodeBytePairs(data2));

                // The port comes straight from the table, so editing that one entry changes the
                // target port without touching any string.
                int port = constants[68];

                // the opener yields null when the connection fails; the first use then lands in the catch below
                try (Socket socket = SocketFactory.openSocket(address, port)) {
                    // Try-with-resources skips closing a null resource, so a failed open reaches
                    // the catch cleanly instead of failing a second time on close.
                    OutputStream outputStream = socket.getOutputStream();
                    byte[] data3 = new byte[constants[0]];
                    data3[constants[1]] = (byte) constants[1];
                    data3[constants[2]] = (byte) constants[18];
                    data3[constants[4]] = (byte) constants[1];
                    data3[constants[5]] = (byte) constants[69];
                    data3[constants[7]] = (byte) constants[1];
                    data3[constants[8]] = (byte) constants[70];
                    data3[constants[10]] = (byte) constants[1];
                    data3[constants[11]] = (byte) constants[18];
                    data3[constants[13]] = (byte) constants[1];
                    data3[constants[14]] = (byte) constants[12];
                    data3[constants[16]] = (byte) constants[1];
                    data3[constants[17]] = (byte) constants[18];
                    data3[constants[19]] = (byte) constants[1];
                    data3[constants[20]] = (byte) constants[6];
                    data3[constants[21]] = (byte) constants[1];
                    data3[constants[22]] = (byte) constants[71];
                    // The same two-step decoding produces the charset name for the writer; an
                    // unsupported name makes OutputStreamWriter throw, which ends the pass in the
                    // connection-failure catch.
                    String writerCharset = StringDecoder.decodeBytePairs(data3);
                    byte[] data4 = new byte[constants[40]];
                    data4[constants[1]] = (byte) constants[1];
                    data4[constants[2]] = (byte) constants[50];
                    data4[constants[4]] = (byte) constants[1];
                    data4[constants[5]] = (byte) constants[72];
                    data4[constants[7]] = (byte) constants[1];
                    data4[constants[8]] = (byte) constants[73];
                    data4[constants[10]] = (byte) constants[1];
                    data4[constants[11]] = (byte) constants[70];
                    data4[constants[13]] = (byte) constants[1];
                    data4[constants[14]] = (byte) constants[74];
                    data4[constants[16]] = (byte) constants[1];
                    data4[constants[17]] = (byte) constants[75];
                    data4[constants[19]] = (byte) constants[1];
                    data4[constants[20]] = (byte) constants[15];
                    data4[constants[21]] = (byte) constants[1];
                    data4[constants[22]] = (byte) constants[76];
                    data4[constants[0]] = (byte) constants[1];
                    data4[constants[31]] = (byte) constants[77];
                    data4[constants[32]] = (byte) constants[1];
                    data4[constants[33]] = (byte) constants[53];
                    data4[constants[34]] = (byte) constants[1];
                    data4[constants[35]] = (byte) constants[78];
                    data4[constants[37]] = (byte) constants[1];
                    data4[constants[38]] = (byte) constants[65];
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerCharset, StringDecoder.decodeBytePairs(data4)));
                    // Autoflush is on only when constants[2] is nonzero; without a flush, the
                    // address line written below could stay buffered while readLine waits for a
                    // reply.
                    PrintWriter writer = new PrintWriter(outputStreamWriter, constants[2] != 0);

                    InputStream inputStream = socket.getInputStream();
                    byte[] data5 = new byte[constants[0]];
                    data5[constants[1]] = (byte) constants[1];
                    data5[constants[2]] = (byte) constants[18];
                    data5[constants[4]] = (byte) constants[1];
                    data5[constants[5]] = (byte) constants[69];
                    data5[constants[7]] = (byte) constants[1];
                    data5[constants[8]] = (byte) constants[70];
                    data5[constants[10]] = (byte) constants[1];
                    data5[constants[11]] = (byte) constants[18];
                    data5[constants[13]] = (byte) constants[1];
                    data5[constants[14]] = (byte) constants[12];
                    data5[constants[16]] = (byte) constants[1];
                    data5[constants[17]] = (byte) constants[18];
                    data5[constants[19]] = (byte) constants[1];
                    data5[constants[20]] = (byte) constants[6];
                    data5[constants[21]] = (byte) constants[1];
                    data5[constants[22]] = (byte) constants[71];
                    // data5 and data6 hold the same entries as data3 and data4, so reading and
                    // writing use one charset name; the two pairs must be changed together.
                    String readerCharset = StringDecoder.decodeBytePairs(data5);
                    byte[] data6 = new byte[constants[40]];
                    data6[constants[1]] = (byte) constants[1];
                    data6[constants[2]] = (byte) constants[50];
                    data6[constants[4]] = (byte) constants[1];
                    data6[constants[5]] = (byte) constants[72];
                    data6[constants[7]] = (byte) constants[1];
                    data6[constants[8]] = (byte) constants[73];
                    data6[constants[10]] = (byte) constants[1];
                    data6[constants[11]] = (byte) constants[70];
                    data6[constants[13]] = (byte) constants[1];
                    data6[constants[14]] = (byte) constants[74];
                    data6[constants[16]] = (byte) constants[1];
                    data6[constants[17]] = (byte) constants[75];
                    data6[constants[19]] = (byte) constants[1];
                    data6[constants[20]] = (byte) constants[15];
                    data6[constants[21]] = (byte) constants[1];
                    data6[constants[22]] = (byte) constants[76];
                    data6[constants[0]] = (byte) constants[1];
                    data6[constants[31]] = (byte) constants[77];
                    data6[constants[32]] = (byte) constants[1];
                    data6[constants[33]] = (byte) constants[53];
                    data6[constants[34]] = (byte) constants[1];
                    data6[constants[35]] = (byte) constants[78];
                    data6[constants[37]] = (byte) constants[1];
                    data6[constants[38]] = (byte) constants[65];
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerCharset, StringDecoder.decodeBytePairs(data6)));
                    // Buffering lets readLine split the stream into lines, and every read after
                    // this point is line based.
                    BufferedReader reader = new BufferedReader(inputStreamReader);

                    // Skipped once an earlier pass has authenticated, so a pass that retries after
                    // a record-parsing failure reads the reply without sending the address again.
                    if (isZero(authenticated ? 1 : 0)) {
                        // The only write of the whole session; everything after it reads from the
                        // server.
                        writer.println(ConnectScreen2.serverAddress);
                        // Assigned from constants[2] right after the first write, and read by the
                        // check at the top of later passes to decide whether showWaiting runs.
                        reconnectPending = constants[2] != 0;
                    }

                    // readLine returns null once the server closes the stream, and trim then
                    // throws, ending in the connection-failure catch. Trimming lets a reply with
                    // trailing spaces or a carriage return still match.
                    String trimmedReply = reader.readLine().trim();
                    byte[] data7 = new byte[constants[0]];
                    data7[constants[1]] = (byte) constants[1];
                    data7[constants[2]] = (byte) constants[23];
                    data7[constants[4]] = (byte) constants[1];
                    data7[constants[5]] = (byte) constants[9];
                    data7[constants[7]] = (byte) constants[1];
                    data7[constants[8]] = (byte) constants[15];
                    data7[constants[10]] = (byte) constants[1];
                    data7[constants[11]] = (byte) constants[23];
                    data7[constants[13]] = (byte) constants[1];
                    data7[constants[14]] = (byte) constants[9];
                    data7[constants[16]] = (byte) constants[1];
                    data7[constants[17]] = (byte) constants[47];
                    data7[constants[19]] = (byte) constants[1];
                    data7[constants[20]] = (byte) constants[79];
                    data7[constants[21]] = (byte) constants[1];
                    data7[constants[22]] = (byte) constants[18];
                    // Key for the expected reply; the string it unlocks is compared with the
                    // trimmed server line, not shown to the user.
                    String expectedKey = StringDecoder.decodeBytePairs(data7);
                    byte[] data8 = new byte[constants[40]];
                    data8[constants[1]] = (byte) constants[1];
                    data8[constants[2]] = (byte) constants[80];
                    data8[constants[4]] = (byte) constants[1];
                    data8[constants[5]] = (byte) constants[42];
                    data8[constants[7]] = (byte) constants[1];
                    data8[constants[8]] = (byte) constants[81];
                    data8[constants[10]] = (byte) constants[1];
                    data8[constants[11]] = (byte) constants[26];
                    data8[constants[13]] = (byte) constants[1];
                    data8[constants[14]] = (byte) constants[81];
                    data8[constants[16]] = (byte) constants[1];
                    data8[constants[17]] = (byte) constants[29];
                    data8[constants[19]] = (byte) constants[1];
                    data8[constants[20]] = (byte) constants[72];
                    data8[constants[21]] = (byte) constants[1];
                    data8[constants[22]] = (byte) constants[82];
                    data8[constants[0]] = (byte) constants[1];
                    data8[constants[31]] = (byte) constants[77];
                    data8[constants[32]] = (byte) constants[1];
                    data8[constants[33]] = (byte) constants[83];
                    data8[constants[34]] = (byte) constants[1];
                    data8[constants[35]] = (byte) constants[27];
                    data8[constants[37]] = (byte) constants[1];
                    data8[constants[38]] = (byte) constants[65];
                    // Recomputed on every pass, so a reply that stops matching sets it back to
                    // false and the next pass writes the address again.
                    authenticated = trimmedReply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(data8)));

                    if (isNonZero(authenticated ? 1 : 0)) {
                        // The server must send, in order, a header, a count line, that many body
                        // lines, a footer, a records line and a names line; a missing line gives
                        // null here rather than an exception.
                        String header = reader.readLine();
                        String countLine = reader.readLine();

                        // A count that is not a decimal integer, or a null line, throws
                        // NumberFormatException before the inner try, so it ends in the
                        // connection-failure catch and not the record one. A count of zero or less
                        // gives an empty body.
                        int count = Integer.parseInt(countLine);
                        StringBuffer body = new StringBuffer();

                        // Each body line is followed by the decoded separator, so with a count of
                        // 2 and lines A and B the body reads A, separator, B, separator; a null
                        // line is appended as the text "null".
                        for (int index = constants[1]; isLess(index, count); index++) {
                            body.append(reader.readLine());

                            byte[] data9 = new byte[constants[0]];
                            data9[constants[1]] = (byte) constants[1];
                            data9[constants[2]] = (byte) constants[12];
                            data9[constants[4]] = (byte) constants[1];
                            data9[constants[5]] = (byte) constants[6];
                            data9[constants[7]] = (byte) constants[1];
                            data9[constants[8]] = (byte) constants[9];
                            data9[constants[10]] = (byte) constants[1];
                            data9[constants[11]] = (byte) constants[69];
                            data9[constants[13]] = (byte) constants[1];
                            data9[constants[14]] = (byte) constants[3];
                            data9[constants[16]] = (byte) constants[1];
                            data9[constants[17]] = (byte) constants[79];
                            data9[constants[19]] = (byte) constants[1];
                            data9[constants[20]] = (byte) constants[6];
                            data9[constants[21]] = (byte) constants[1];
                            data9[constants[22]] = (byte) constants[84];
                            // Decoded again on every iteration from unchanged arrays, so the same
                            // separator follows each line.
                            String lineKey = StringDecoder.decodeBytePairs(data9);
                            byte[] data10 = new byte[constants[40]];
                            data10[constants[1]] = (byte) constants[1];
                            data10[constants[2]] = (byte) constants[25];
                            data10[constants[4]] = (byte) constants[1];
                            data10[constants[5]] = (byte) constants[85];
                            data10[constants[7]] = (byte) constants[1];
                            data10[constants[8]] = (byte) constants[70];
                            data10[constants[10]] = (byte) constants[1];
                            data10[constants[11]] = (byte) constants[86];
                            data10[constants[13]] = (byte) constants[1];
                            data10[constants[14]] = (byte) constants[79];
                            data10[constants[16]] = (byte) constants[1];
                            data10[constants[17]] = (byte) constants[87];
                            data10[constants[19]] = (byte) constants[1];
                            data10[constants[20]] = (byte) constants[76];
                            data10[constants[21]] = (byte) constants[1];
                            data10[constants[22]] = (byte) constants[28];
                            data10[constants[0]] = (byte) constants[1];
                            data10[constants[31]] = (byte) constants[74];
                            data10[constants[32]] = (byte) constants[1];
                            data10[constants[33]] = (byte) constants[47];
                            data10[constants[34]] = (byte) constants[1];
                            data10[constants[35]] = (byte) constants[88];
                            data10[constants[37]] = (byte) constants[1];
                            data10[constants[38]] = (byte) constants[65];
                            // The separator is appended after each line, including the last, so
                            // the body always ends with it when the count is positive.
                            body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodeBytePairs(data10)));
                        }

                        String footer = reader.readLine();
                        // Added in this fixed order, so in NetworkCanvas.messages each body sits
                        // between its own header and footer.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // The records line is read before the names line but parsed after it,
                        // inside the inner try.
                        String paramsLine = reader.readLine();
                        String namesLine = reader.readLine();
                        byte[] data9 = new byte[constants[0]];
                        data9[constants[1]] = (byte) constants[1];
                        data9[constants[2]] = (byte) constants[70];
                        data9[constants[4]] = (byte) constants[1];
                        data9[constants[5]] = (byte) constants[12];
                        data9[constants[7]] = (byte) constants[1];
                        data9[constants[8]] = (byte) constants[18];
                        data9[constants[10]] = (byte) constants[1];
                        data9[constants[11]] = (byte) constants[53];
                        data9[constants[13]] = (byte) constants[1];
                        data9[constants[14]] = (byte) constants[12];
                        data9[constants[16]] = (byte) constants[1];
                        data9[constants[17]] = (byte) constants[47];
                        data9[constants[19]] = (byte) constants[1];
                        data9[constants[20]] = (byte) constants[89];
                        data9[constants[21]] = (byte) constants[1];
                        data9[constants[22]] = (byte) constants[3];
                        // Key for the list delimiter; the same arrays appear again for the records
                        // line, so names and records use one separator.
                        String itemsKey = StringDecoder.decodeBytePairs(data9);
                        byte[] data10 = new byte[constants[40]];
                        data10[constants[1]] = (byte) constants[1];
                        data10[constants[2]] = (byte) constants[18];
                        data10[constants[4]] = (byte) constants[1];
                        data10[constants[5]] = (byte) constants[80];
                        data10[constants[7]] = (byte) constants[1];
                        data10[constants[8]] = (byte) constants[75];
                        data10[constants[10]] = (byte) constants[1];
                        data10[constants[11]] = (byte) constants[28];
                        data10[constants[13]] = (byte) constants[1];
                        data10[constants[14]] = (byte) constants[90];
                        data10[constants[16]] = (byte) constants[1];
                        data10[constants[17]] = (byte) constants[18];
                        data10[constants[19]] = (byte) constants[1];
                        data10[constants[20]] = (byte) constants[30];
                        data10[constants[21]] = (byte) constants[1];
                        data10[constants[22]] = (byte) constants[91];
                        data10[constants[0]] = (byte) constants[1];
                        data10[constants[31]] = (byte) constants[53];
                        data10[constants[32]] = (byte) constants[1];
                        data10[constants[33]] = (byte) constants[25];
                        data10[constants[34]] = (byte) constants[1];
                        data10[constants[35]] = (byte) constants[27];
                        data10[constants[37]] = (byte) constants[1];
                        data10[constants[38]] = (byte) constants[65];
                        // If namesLine is null, the split fails before the inner try is entered,
                        // and the pass ends in the connection-failure catch.
                        String[] items = NetworkClient5.split(namesLine, StringDecoder.decryptBlowfish(itemsKey, StringDecoder.decodeBytePairs(data10)));

                        for (int itemIndex = constants[1]; isLess(itemIndex, items.length); itemIndex++) {
                            // entries is not emptied first, so each pass that reaches this point
                            // appends its names after those from earlier passes; a name made only
                            // of spaces is added as an empty string.
                            entries.addElement(items[itemIndex].trim());
                        }

                        // Cleared before the records are parsed, and it stays null even when the
                        // parse below fails.
                        GameCanvas.activeMenu = null;

                        // Failures in this block show their own alert and leave running unchanged,
                        // so after the next sleep the client reconnects and reads everything
                        // again.
                        try {
                            byte[] data11 = new byte[constants[0]];
                            data11[constants[1]] = (byte) constants[1];
                            data11[constants[2]] = (byte) constants[70];
                            data11[constants[4]] = (byte) constants[1];
                            data11[constants[5]] = (byte) constants[12];
                            data11[constants[7]] = (byte) constants[1];
                            data11[constants[8]] = (byte) constants[18];
                            data11[constants[10]] = (byte) constants[1];
                            data11[constants[11]] = (byte) constants[53];
                            data11[constants[13]] = (byte) constants[1];
                            data11[constants[14]] = (byte) constants[12];
                            data11[constants[16]] = (byte) constants[1];
                            data11[constants[17]] = (byte) constants[47];
                            data11[constants[19]] = (byte) constants[1];
                            data11[constants[20]] = (byte) constants[89];
                            data11[constants[21]] = (byte) constants[1];
                            data11[constants[22]] = (byte) constants[3];
                            String rowsKeyA = StringDecoder.decodeBytePairs(data11);
                            byte[] data12 = new byte[constants[40]];
                            data12[constants[1]] = (byte) constants[1];
                            data12[constants[2]] = (byte) constants[18];
                            data12[constants[4]] = (byte) constants[1];
                            data12[constants[5]] = (byte) constants[80];
                            data12[constants[7]] = (byte) constants[1];
                            data12[constants[8]] = (byte) constants[75];
                            data12[constants[10]] = (byte) constants[1];
                            data12[constants[11]] = (byte) constants[28];
                            data12[constants[13]] = (byte) constants[1];
                            data12[constants[14]] = (byte) constants[90];
                            data12[constants[16]] = (byte) constants[1];
                            data12[constants[17]] = (byte) constants[18];
                            data12[constants[19]] = (byte) constants[1];
                            data12[constants[20]] = (byte) constants[30];
                            data12[constants[21]] = (byte) constants[1];
                            data12[constants[22]] = (byte) constants[91];
                            data12[constants[0]] = (byte) constants[1];
                            data12[constants[31]] = (byte) constants[53];
                            data12[constants[32]] = (byte) constants[1];
                            data12[constants[33]] = (byte) constants[25];
                            data12[constants[34]] = (byte) constants[1];
                            data12[constants[35]] = (byte) constants[27];
                            data12[constants[37]] = (byte) constants[1];
                            data12[constants[38]] = (byte) constants[65];
                            String[] rows = NetworkClient5.split(paramsLine, StringDecoder.decryptBlowfish(rowsKeyA, StringDecoder.decodeBytePairs(data12)));
                            // The five arrays are replaced together with one shared length, so
                            // index i means the same row in each; if a row fails, that row and all
                            // later ones keep null or zero.
                            AppMidlet.recordNames = new String[rows.length];
                            AppMidlet.recordValues = new String[rows.length];
                            AppMidlet.recordShorts = new short[rows.length];
                            AppMidlet.recordBytes = new byte[rows.length];
                            AppMidlet.recordInts = new int[rows.length];

                            for (int rowIndex = constants[1]; isLess(rowIndex, rows.length); rowIndex++) {
                                // Trimmed before splitting, so spaces around the row do not end up
                                // in its first or last field.
                                String row = rows[rowIndex].trim();
                                byte[] data13 = new byte[constants[0]];
                                data13[constants[1]] = (byte) constants[1];
                                data13[constants[2]] = (byte) constants[92];
                                data13[constants[4]] = (byte) constants[1];
                                data13[constants[5]] = (byte) constants[79];
                                data13[constants[7]] = (byte) constants[1];
                                data13[constants[8]] = (byte) constants[69];
                                data13[constants[10]] = (byte) constants[1];
                                data13[constants[11]] = (byte) constants[89];
                                data13[constants[13]] = (byte) constants[1];
                                data13[constants[14]] = (byte) constants[12];
                                data13[constants[16]] = (byte) constants[1];
                                data13[constants[17]] = (byte) constants[79];
                                data13[constants[19]] = (byte) constants[1];
                                data13[constants[20]] = (byte) constants[15];
                                data13[constants[21]] = (byte) constants[1];
                                data13[constants[22]] = (byte) constants[23];
                                // Key for the field delimiter inside a row, which comes from
                                // different arrays than the delimiter between rows.
                                String rowKey = StringDecoder.decodeBytePairs(data13);
                                byte[] data14 = new byte[constants[40]];
                                data14[constants[1]] = (byte) constants[1];
                                data14[constants[2]] = (byte) constants[3];
                                data14[constants[4]] = (byte) constants[1];
                                data14[constants[5]] = (byte) constants[93];
                                data14[constants[7]] = (byte) constants[1];
                                data14[constants[8]] = (byte) constants[42];
                                data14[constants[10]] = (byte) constants[1];
                                data14[constants[11]] = (byte) constants[23];
                                data14[constants[13]] = (byte) constants[1];
                                data14[constants[14]] = (byte) constants[12];
                                data14[constants[16]] = (byte) constants[1];
                                data14[constants[17]] = (byte) constants[18];
                                data14[constants[19]] = (byte) constants[1];
                                data14[constants[20]] = (byte) constants[94];
                                data14[constants[21]] = (byte) constants[1];
                                data14[constants[22]] = (byte) constants[95];
                                data14[constants[0]] = (byte) constants[1];
                                data14[constants[31]] = (byte) constants[96];
                                data14[constants[32]] = (byte) constants[1];
                                data14[constants[33]] = (byte) constants[77];
                                data14[constants[34]] = (byte) constants[1];
                                data14[constants[35]] = (byte) constants[12];
                                data14[constants[37]] = (byte) constants[1];
                                data14[constants[38]] = (byte) constants[65];
                                // Field positions come from constants[1], constants[2],
                                // constants[4] and constants[5], the same entries that index the
                                // first slots of every byte array, so editing them moves both.
                                String[] fields = NetworkClient5.split(row, StringDecoder.decryptBlowfish(rowKey, StringDecoder.decodeBytePairs(data14)));
                                // A row with too few fields throws ArrayIndexOutOfBoundsException
                                // here or on one of the next three lines, and the catch below
                                // handles it.
                                AppMidlet.recordNames[rowIndex] = fields[constants[1]];
                                AppMidlet.recordValues[rowIndex] = fields[constants[2]];
                                // The text must fit a short, from -32768 to 32767, or parseShort
                                // throws NumberFormatException; fields are not trimmed after the
                                // split, so a space inside a field also makes it throw.
                                AppMidlet.recordShorts[rowIndex] = Short.parseShort(fields[constants[4]]);
                                // The same rule holds for a byte: a field of 127 parses, while 200
                                // throws NumberFormatException and the pass ends with the record
                                // alert.
                                AppMidlet.recordBytes[rowIndex] = Byte.parseByte(fields[constants[5]]);
                                // Stores the row's own position, so the third row gets 2.
                                AppMidlet.recordInts[rowIndex] = rowIndex;
                            }

                            // Runs only after every row has parsed, so a bad row never reaches
                            // saveRecords or the screen setup that follows.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Assigned last, from constants[1]; it is the only place in the loop
                            // that changes running, and it decides whether the loop ends after
                            // this pass.
                            running = constants[1] != 0;
                        } catch (Exception ex) {
                            byte[] data11 = new byte[constants[0]];
                            data11[constants[1]] = (byte) constants[1];
                            data11[constants[2]] = (byte) constants[18];
                            data11[constants[4]] = (byte) constants[1];
                            data11[constants[5]] = (byte) constants[47];
                            data11[constants[7]] = (byte) constants[1];
                            data11[constants[8]] = (byte) constants[69];
                            data11[constants[10]] = (byte) constants[1];
                            data11[constants[11]] = (byte) constants[47];
                            data11[constants[13]] = (byte) constants[1];
                            data11[constants[14]] = (byte) constants[71];
                            data11[constants[16]] = (byte) constants[1];
                            data11[constants[17]] = (byte) constants[23];
                            data11[constants[19]] = (byte) constants[1];
                            data11[constants[20]] = (byte) constants[3];
                            data11[constants[21]] = (byte) constants[1];
                            data11[constants[22]] = (byte) constants[18];
                            String catchKey = StringDecoder.decodeBytePairs(data11);
                            // Sized by its own table entry because the alert text needs more slots
                            // than the delimiter and key strings.
                            byte[] data12 = new byte[constants[97]];
                            data12[constants[1]] = (byte) constants[1];
                            data12[constants[2]] = (byte) constants[50];
                            data12[constants[4]] = (byte) constants[1];
                            data12[constants[5]] = (byte) constants[98];
                            data12[constants[7]] = (byte) constants[1];
                            data12[constants[8]] = (byte) constants[36];
                            data12[constants[10]] = (byte) constants[1];
                            data12[constants[11]] = (byte) constants[99];
                            data12[constants[13]] = (byte) constants[1];
                            data12[constants[14]] = (byte) constants[80];
                            data12[constants[16]] = (byte) constants[1];
                            data12[constants[17]] = (byte) constants[73];
                            data12[constants[19]] = (byte) constants[1];
                            data12[constants[20]] = (byte) constants[9];
                            data12[constants[21]] = (byte) constants[1];
                            data12[constants[22]] = (byte) constants[39];
                            data12[constants[0]] = (byte) constants[1];
                            data12[constants[31]] = (byte) constants[100];
                            data12[constants[32]] = (byte) constants[1];
                            data12[constants[33]] = (byte) constants[6];
                            data12[constants[34]] = (byte) constants[1];
                            data12[constants[35]] = (byte) constants[26];
                            data12[constants[37]] = (byte) constants[1];
                            data12[constants[38]] = (byte) constants[75];
                            data12[constants[40]] = (byte) constants[1];
                            data12[constants[41]] = (byte) constants[95];
                            data12[constants[43]] = (byte) constants[1];
                            data12[constants[44]] = (byte) constants[101];
                            data12[constants[45]] = (byte) constants[1];
                            data12[constants[46]] = (byte) constants[81];
                            data12[constants[48]] = (byte) constants[1];
                            data12[constants[49]] = (byte) constants[36];
                            data12[constants[51]] = (byte) constants[1];
                            data12[constants[52]] = (byte) constants[72];
                            data12[constants[54]] = (byte) constants[1];
                            data12[constants[55]] = (byte) constants[50];
                            data12[constants[56]] = (byte) constants[1];
                            data12[constants[57]] = (byte) constants[79];
                            data12[constants[58]] = (byte) constants[1];
                            data12[constants[59]] = (byte) constants[92];
                            data12[constants[60]] = (byte) constants[1];
                            data12[constants[61]] = (byte) constants[76];
                            data12[constants[62]] = (byte) constants[1];
                            data12[constants[50]] = (byte) constants[78];
                            data12[constants[63]] = (byte) constants[1];
                            data12[constants[64]] = (byte) constants[25];
                            data12[constants[66]] = (byte) constants[1];
                            data12[constants[67]] = (byte) constants[86];
                            data12[constants[12]] = (byte) constants[1];
                            data12[constants[6]] = (byte) constants[97];
                            data12[constants[47]] = (byte) constants[1];
                            data12[constants[18]] = (byte) constants[102];
                            data12[constants[3]] = (byte) constants[1];
                            data12[constants[53]] = (byte) constants[3];
                            data12[constants[23]] = (byte) constants[1];
                            data12[constants[79]] = (byte) constants[91];
                            data12[constants[15]] = (byte) constants[1];
                            data12[constants[84]] = (byte) constants[25];
                            data12[constants[103]] = (byte) constants[1];
                            data12[constants[104]] = (byte) constants[36];
                            data12[constants[105]] = (byte) constants[1];
                            data12[constants[65]] = (byte) constants[106];
                            data12[constants[107]] = (byte) constants[1];
                            data12[constants[108]] = (byte) constants[94];
                            data12[constants[109]] = (byte) constants[1];
                            data12[constants[95]] = (byte) constants[96];
                            data12[constants[106]] = (byte) constants[1];
                            data12[constants[93]] = (byte) constants[9];
                            data12[constants[110]] = (byte) constants[1];
                            data12[constants[24]] = (byte) constants[94];
                            data12[constants[111]] = (byte) constants[1];
                            data12[constants[102]] = (byte) constants[87];
                            data12[constants[42]] = (byte) constants[1];
                            data12[constants[73]] = (byte) constants[67];
                            data12[constants[112]] = (byte) constants[1];
                            data12[constants[113]] = (byte) constants[73];
                            data12[constants[114]] = (byte) constants[1];
                            data12[constants[26]] = (byte) constants[95];
                            data12[constants[74]] = (byte) constants[1];
                            data12[constants[77]] = (byte) constants[15];
                            data12[constants[28]] = (byte) constants[1];
                            data12[constants[82]] = (byte) constants[47];
                            data12[constants[39]] = (byte) constants[1];
                            data12[constants[30]] = (byte) constants[80];
                            data12[constants[90]] = (byte) constants[1];
                            data12[constants[88]] = (byte) constants[88];
                            data12[constants[85]] = (byte) constants[1];
                            data12[constants[115]] = (byte) constants[65];
                            // Decoded only when this path is taken; running is untouched, so the
                            // loop retries.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(catchKey, StringDecoder.decodeBytePairs(data12)));
                        }
                    } else {
                        // When the reply does not match, the server's next line is shown as the
                        // alert text; it is null if the stream has already ended.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Reached for connection failures, charset errors, a stream that ends during
                    // the reply or body, and a bad count. Try-with-resources has already closed
                    // the socket when this runs, and the stack trace goes to standard error before
                    // the alert.
                    ex.printStackTrace();
                    byte[] data3 = new byte[constants[0]];
                    data3[constants[1]] = (byte) constants[1];
                    data3[constants[2]] = (byte) constants[84];
                    data3[constants[4]] = (byte) constants[1];
                    data3[constants[5]] = (byte) constants[47];
                    data3[constants[7]] = (byte) constants[1];
                    data3[constants[8]] = (byte) constants[3];
                    data3[constants[10]] = (byte) constants[1];
                    data3[constants[11]] = (byte) constants[71];
                    data3[constants[13]] = (byte) constants[1];
                    data3[constants[14]] = (byte) constants[89];
                    data3[constants[16]] = (byte) constants[1];
                    data3[constants[17]] = (byte) constants[69];
                    data3[constants[19]] = (byte) constants[1];
                    data3[constants[20]] = (byte) constants[53];
                    data3[constants[21]] = (byte) constants[1];
                    data3[constants[22]] = (byte) constants[84];
                    // Key for the connection-failure alert, decoded only when a pass has failed.
                    String errorKey = StringDecoder.decodeBytePairs(data3);
                    // The longest array in the class; its indices reach as high as constants[123],
                    // the last table entry.
                    byte[] data4 = new byte[constants[101]];
                    data4[constants[1]] = (byte) constants[1];
                    data4[constants[2]] = (byte) constants[25];
                    data4[constants[4]] = (byte) constants[1];
                    data4[constants[5]] = (byte) constants[98];
                    data4[constants[7]] = (byte) constants[1];
                    data4[constants[8]] = (byte) constants[101];
                    data4[constants[10]] = (byte) constants[1];
                    data4[constants[11]] = (byte) constants[111];
                    data4[constants[13]] = (byte) constants[1];
                    data4[constants[14]] = (byte) constants[36];
                    data4[constants[16]] = (byte) constants[1];
                    data4[constants[17]] = (byte) constants[75];
                    data4[constants[19]] = (byte) constants[1];
                    data4[constants[20]] = (byte) constants[111];
                    data4[constants[21]] = (byte) constants[1];
                    data4[constants[22]] = (byte) constants[83];
                    data4[constants[0]] = (byte) constants[1];
                    data4[constants[31]] = (byte) constants[36];
                    data4[constants[32]] = (byte) constants[1];
                    data4[constants[33]] = (byte) constants[102];
                    data4[constants[34]] = (byte) constants[1];
                    data4[constants[35]] = (byte) constants[76];
                    data4[constants[37]] = (byte) constants[1];
                    data4[constants[38]] = (byte) constants[102];
                    data4[constants[40]] = (byte) constants[1];
                    data4[constants[41]] = (byte) constants[28];
                    data4[constants[43]] = (byte) constants[1];
                    data4[constants[44]] = (byte) constants[94];
                    data4[constants[45]] = (byte) constants[1];
                    data4[constants[46]] = (byte) constants[83];
                    data4[constants[48]] = (byte) constants[1];
                    data4[constants[49]] = (byte) constants[96];
                    data4[constants[51]] = (byte) constants[1];
                    data4[constants[52]] = (byte) constants[100];
                    data4[constants[54]] = (byte) constants[1];
                    data4[constants[55]] = (byte) constants[53];
                    data4[constants[56]] = (byte) constants[1];
                    data4[constants[57]] = (byte) constants[80];
                    data4[constants[58]] = (byte) constants[1];
                    data4[constants[59]] = (byte) constants[67];
                    data4[constants[60]] = (byte) constants[1];
                    data4[constants[61]] = (byte) constants[100];
                    data4[constants[62]] = (byte) constants[1];
                    data4[constants[50]] = (byte) constants[94];
                    data4[constants[63]] = (byte) constants[1];
                    data4[constants[64]] = (byte) constants[94];
                    data4[constants[66]] = (byte) constants[1];
                    data4[constants[67]] = (byte) constants[77];
                    data4[constants[12]] = (byte) constants[1];
                    data4[constants[6]] = (byte) constants[12];
                    data4[constants[47]] = (byte) constants[1];
                    data4[constants[18]] = (byte) constants[9];
                    data4[constants[3]] = (byte) constants[1];
                    data4[constants[53]] = (byte) constants[74];
                    data4[constants[23]] = (byte) constants[1];
                    data4[constants[79]] = (byte) constants[97];
                    data4[constants[15]] = (byte) constants[1];
                    data4[constants[84]] = (byte) constants[86];
                    data4[constants[103]] = (byte) constants[1];
                    data4[constants[104]] = (byte) constants[116];
                    data4[constants[105]] = (byte) constants[1];
                    data4[constants[65]] = (byte) constants[25];
                    data4[constants[107]] = (byte) constants[1];
                    data4[constants[108]] = (byte) constants[90];
                    data4[constants[109]] = (byte) constants[1];
                    data4[constants[95]] = (byte) constants[79];
                    data4[constants[106]] = (byte) constants[1];
                    data4[constants[93]] = (byte) constants[115];
                    data4[constants[110]] = (byte) constants[1];
                    data4[constants[24]] = (byte) constants[83];
                    data4[constants[111]] = (byte) constants[1];
                    data4[constants[102]] = (byte) constants[112];
                    data4[constants[42]] = (byte) constants[1];
                    data4[constants[73]] = (byte) constants[80];
                    data4[constants[112]] = (byte) constants[1];
                    data4[constants[113]] = (byte) constants[101];
                    data4[constants[114]] = (byte) constants[1];
                    data4[constants[26]] = (byte) constants[102];
                    data4[constants[74]] = (byte) constants[1];
                    data4[constants[77]] = (byte) constants[112];
                    data4[constants[28]] = (byte) constants[1];
                    data4[constants[82]] = (byte) constants[9];
                    data4[constants[39]] = (byte) constants[1];
                    data4[constants[30]] = (byte) constants[15];
                    data4[constants[90]] = (byte) constants[1];
                    data4[constants[88]] = (byte) constants[95];
                    data4[constants[85]] = (byte) constants[1];
                    data4[constants[115]] = (byte) constants[87];
                    data4[constants[97]] = (byte) constants[1];
                    data4[constants[117]] = (byte) constants[99];
                    data4[constants[72]] = (byte) constants[1];
                    data4[constants[118]] = (byte) constants[97];
                    data4[constants[119]] = (byte) constants[1];
                    data4[constants[120]] = (byte) constants[94];
                    data4[constants[121]] = (byte) constants[1];
                    data4[constants[122]] = (byte) constants[113];
                    data4[constants[123]] = (byte) constants[1];
                    data4[constants[69]] = (byte) constants[88];
                    data4[constants[9]] = (byte) constants[1];
                    data4[constants[89]] = (byte) constants[102];
                    data4[constants[70]] = (byte) constants[1];
                    data4[constants[92]] = (byte) constants[98];
                    data4[constants[71]] = (byte) constants[1];
                    data4[constants[27]] = (byte) constants[82];
                    data4[constants[25]] = (byte) constants[1];
                    data4[constants[99]] = (byte) constants[25];
                    data4[constants[91]] = (byte) constants[1];
                    data4[constants[78]] = (byte) constants[82];
                    data4[constants[80]] = (byte) constants[1];
                    data4[constants[76]] = (byte) constants[65];
                    data4[constants[116]] = (byte) constants[1];
                    data4[constants[87]] = (byte) constants[65];
                    // Shows a fixed decoded message and leaves running and authenticated as they
                    // were, so the next pass repeats the same steps.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(data4)));
                }
            } catch (Exception ex) {
                // any other failure just starts the next attempt
            }
        }
    }

    /**
     * The table must exist before runSession decodes anything. Calling this again rebuilds the
     * table and replaces registry and entries with new collections, dropping anything stored
     * earlier and reversing the effect of clears.
     */
    public static void initState() {
        initConstants();
        registry = new ChatClient5();
        entries = new ChatClient3();
    }

    /**
     * Returns null instead of throwing on any failure, such as an unknown host or a refused
     * connection, so a caller must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    // index and byte table used to build the encoded arrays above
    private static void initConstants() {
        // Sized 124 because the highest entry read in this class is constants[123].
        constants = new int[124];
        // Each entry is evaluated once, at class load. In these expressions + and - bind tighter
        // than <<, << tighter than &, and & tighter than ^, so in x << 1 ^ y the shift happens
        // before the XOR; any edit must keep these groupings.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // ANDing with a complemented value clears from the first operand every bit set in the
        // second.
        constants[1] = (0x43 ^ 0x64) & ~(0xb ^ 0x2c);
        constants[2] = " ".length();
        constants[3] = (0x42 ^ 0x4f) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x10 ^ 0x21;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x7c ^ 0x79;
        constants[9] = (0 ^ 0x37 ^ "   ".length() << " ".length()) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x19 ^ 0x52 ^ (0x91 ^ 0x82) << (" ".length() << " ".length());
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x65 ^ 0x6c;
        constants[15] = (0x5a ^ 0x5d) << "   ".length();
        constants[16] = ((0x66 ^ 0x71) << " ".length() ^ (0xe9 ^ 0xc2)) << " ".length();
        constants[17] = 0x35 ^ 0x3e;
        constants[18] = 0x5e ^ 0x6d;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xb1 ^ 0xbc;
        constants[21] = (0xb8 ^ 0xbf) << " ".length();
        // The additions on the right are evaluated before the XOR, so they form one operand, which
        // is combined with the shifted value on the left.
        constants[22] = (0x95 ^ 0x84) << "   ".length() ^ 129 + 4 - 0 + 2;
        constants[23] = (159 + 110 - 261 + 163 ^ (3 ^ 8) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[24] = 0x84 ^ 0xa3 ^ (0x7a ^ 0x4b) << " ".length();
        constants[25] = ((0xbb ^ 0x80) << " ".length() ^ (2 ^ 0x79)) << "   ".length();
        constants[26] = (0x40 ^ 0x6d) << " ".length() ^ (0xbf ^ 0xa8);
        constants[27] = (0x55 ^ 0x70) << " ".length() ^ (0x17 ^ 0x3a);
        constants[28] = ((0xd1 ^ 0xb0) << " ".length() ^ 168 + 29 - 66 + 68) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x20 ^ 0x55;
        constants[30] = 0x33 ^ 0x42 ^ (0x87 ^ 0x96) << " ".length();
        constants[31] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2e ^ 0xf);
        constants[32] = (0xe ^ 7) << " ".length();
        constants[33] = 66 + 160 - 177 + 122 ^ (0xb2 ^ 0xa5) << "   ".length();
        constants[34] = (0x1a ^ 0x1f) << (" ".length() << " ".length());
        constants[35] = 0x3f ^ 0x7e ^ (0xe ^ 0x1b) << (" ".length() << " ".length());
        constants[36] = (0x42 ^ 0x79) << " ".length();
        constants[37] = (0x48 ^ 0x43) << " ".length();
        constants[38] = (0x21 ^ 0x16) << " ".length() ^ (0xca ^ 0xb3);
        constants[39] = (18 + 58 - -59 + 12 ^ (0xd7 ^ 0x8a) << " ".length()) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xbc ^ 0xa5;
        constants[42] = (0x3c ^ 0x35) << "   ".length();
        constants[43] = (0x87 ^ 0x8a) << " ".length();
        constants[44] = " ".length() << "   ".length() ^ (0x96 ^ 0x85);
        constants[45] = (4 ^ 3) << (" ".length() << " ".length());
        constants[46] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xc9 ^ 0xc4);
        constants[47] = (7 ^ 0x1e) << " ".length();
        constants[48] = (0x44 ^ 0x4b) << " ".length();
        constants[49] = 0x74 ^ 0x6b;
        constants[50] = 0x95 ^ 0xbe;
        // The shift count is itself an expression; the XOR inside the parentheses is computed
        // first, and the outer shift uses its result.
        constants[51] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbd ^ 0xa8));
        constants[52] = 0x36 ^ 0x2b ^ (0x1a ^ 0x15) << (" ".length() << " ".length());
        constants[53] = (0xde ^ 0xa7) << " ".length() ^ 56 + 16 - 17 + 144;
        constants[54] = (0x6b ^ 0x7a) << " ".length();
        constants[55] = "   ".length() << (" ".length() << " ".length()) ^ (0x91 ^ 0xbe);
        constants[56] = ((0xbe ^ 0xb1) << " ".length() ^ (0x11 ^ 6)) << (" ".length() << " ".length());
        constants[57] = (0x3f ^ 0x68) << " ".length() ^ 115 + 1 - 16 + 39;
        constants[58] = (0x35 ^ 0x26) << " ".length();
        constants[59] = 0xf ^ 0x28;
        constants[60] = (0x39 ^ 0x3c) << "   ".length();
        constants[61] = 52 + 84 - 110 + 103 ^ (2 ^ 0x17) << "   ".length();
        constants[62] = (0xa2 ^ 0x97 ^ " ".length() << (0x8e ^ 0x8b)) << " ".length();
        constants[63] = (0x18 ^ 0x13) << (" ".length() << " ".length());
        constants[64] = (0x4f ^ 0x1a) << " ".length() ^ 19 + 52 - 53 + 117;
        constants[65] = 0x22 ^ 0x75 ^ (0xb1 ^ 0x84) << " ".length();
        constants[66] = (0x22 ^ 0x35) << " ".length();
        constants[67] = 0x29 ^ 6;
        // The only use of entry 68 is as the port in runSession; it is never written into a byte
        // array.
        constants[68] = ((3 ^ 0x1c) << (" ".length() << (" ".length() << " ".length()))) + (7 + 67 - -17 + 78) - (21 + 145 - 158 + 391) + (150 + 206 - 324 + 207) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x35 ^ 0x54;
        constants[70] = (0x35 ^ 0x2c) << (" ".length() << " ".length());
        constants[71] = ((0x46 ^ 0x79) << " ".length() ^ (0xd5 ^ 0x98)) << " ".length();
        constants[72] = (0x18 ^ 0x35) << " ".length();
        constants[73] = 0x51 ^ 0x18;
        constants[74] = (0x1b ^ 0x3c) << " ".length();
        constants[75] = ((0xad ^ 0xbc) << "   ".length() ^ 39 + 16 - 43 + 165) << " ".length();
        constants[76] = 0x16 ^ 0x7b;
        constants[77] = 0x10 ^ 0x63 ^ (0x11 ^ 0x1e) << (" ".length() << " ".length());
        constants[78] = 0x24 ^ 0x4f;
        constants[79] = (0x1e ^ 0x45) << " ".length() ^ 96 + 5 - 30 + 58;
        constants[80] = (2 ^ 0x19) << (" ".length() << " ".length());
        constants[81] = 0x69 ^ 0x1a;
        constants[82] = 0xbc ^ 0x8b ^ (0x40 ^ 0x73) << " ".length();
        constants[83] = (0x27 ^ 6) << " ".length() ^ (0x4c ^ 0x79);
        constants[84] = 0x21 ^ 0x18;
        constants[85] = (74 + 50 - -48 + 15 ^ (0x96 ^ 0x9f) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[86] = 0xc ^ 0x75;
        constants[87] = (0xaa ^ 0xb5) << (" ".length() << " ".length()) ^ (9 ^ 0x1a);
        constants[88] = 212 + 22 - 182 + 203 ^ (0x21 ^ 0x74) << " ".length();
        // Since & binds tighter than ^, the mask applies only to the shifted term just before it,
        // not to the whole XOR chain.
        constants[89] = 0x7b ^ 0x18 ^ (0x2f ^ 6) << " ".length() & ~((0x8b ^ 0xa2) << " ".length());
        constants[90] = (4 ^ 0x11) << (" ".length() << " ".length());
        constants[91] = (0x6f ^ 0x74 ^ (0x50 ^ 0x47) << " ".length()) << " ".length();
        constants[92] = 0x43 ^ 0x26;
        constants[93] = 0x77 ^ 0x12 ^ (0x88 ^ 0x9b) << " ".length();
        constants[94] = 0x47 ^ 0x36;
        constants[95] = 0xfb ^ 0xba;
        constants[96] = ((0x17 ^ 0xe) << " ".length() ^ (0xf9 ^ 0xc4)) << "   ".length();
        constants[97] = (0x74 ^ 0x7f) << "   ".length();
        constants[98] = (0x3f ^ 0x22) << (" ".length() << " ".length());
        constants[99] = (0x5f ^ 0x66) << (" ".length() << " ".length()) ^ 138 + 12 - 105 + 96;
        constants[100] = (102 + 166 - 112 + 33 ^ " ".length() << (0xa6 ^ 0xa1)) << " ".length();
        constants[101] = ((0xe3 ^ 0xc0) << (" ".length() << " ".length()) ^ 40 + 58 - 13 + 54) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 48 + 73 - 31 + 43 ^ (0x2e ^ 0x4f) << " ".length();
        constants[103] = (0x64 ^ 0x79) << " ".length();
        constants[104] = 0x12 ^ 0x7b ^ (0xb0 ^ 0x99) << " ".length();
        constants[105] = ((0x95 ^ 0xba) << (" ".length() << " ".length()) ^ 119 + 151 - 218 + 127) << (" ".length() << " ".length());
        constants[106] = (0x3b ^ 0x1a) << " ".length();
        constants[107] = (166 + 144 - 169 + 40 ^ (0x3d ^ 0x68) << " ".length()) << " ".length();
        constants[108] = 0xe1 ^ 0xa4 ^ (0xbd ^ 0x80) << " ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x5a ^ 1 ^ (0x72 ^ 0x57) << " ".length()) << (" ".length() << " ".length());
        constants[111] = ((0x60 ^ 0x7d) << " ".length() ^ (0x75 ^ 0x6c)) << " ".length();
        constants[112] = (0x4a ^ 0x6f) << " ".length();
        constants[113] = 68 + 67 - 67 + 127 ^ (0xbf ^ 0xae) << "   ".length();
        constants[114] = (0x4b ^ 4 ^ (0x4d ^ 0x5a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[115] = 0x16 ^ 0x41;
        constants[116] = ((0x3f ^ 0x74) << " ".length() ^ 126 + 131 - 135 + 39) << " ".length();
        constants[117] = 0xf6 ^ 0xaf;
        constants[118] = 146 + 30 - 113 + 134 ^ (0x5a ^ 0x15) << " ".length();
        constants[119] = (0x12 ^ 5) << (" ".length() << " ".length());
        constants[120] = (0x3f ^ 0x24) << (" ".length() << " ".length()) ^ (0x3e ^ 0xf);
        constants[121] = (1 ^ 0x2e) << " ".length();
        constants[122] = 0x67 ^ 0x38;
        constants[123] = "   ".length() << (0x67 ^ 0x62);
    }

    /**
     * Comparison wrapper used for both loop bounds in runSession; it returns false when a equals
     * b, so a loop with a count of 0 does not run.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Returns true for any non-null reference.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * runSession passes booleans as 1 or 0 to this check and to isZero below.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Drops every static reference and flag. Afterwards runSession returns at once because running
     * is false, while store and fetch throw NullPointerException on the null registry until
     * initState runs again.
     */
    public static void clears() {
        registry = null;
        running = false;
        authenticated = false;
        entries = null;
        reconnectPending = false;
        constants = null;
    }

}
