/*
 * Runs a polling loop that connects to one fixed server again and again, sends an address while
 * not yet authorized, and, when the status line is accepted, reads a text block, an item line and
 * a message-list line. Item lines are parsed into five local parallel arrays that replace the
 * ItemTable arrays only once every item has parsed; the item views are then refreshed and the
 * texts are queued in MessageQueue and messages. The static flags running, authorized and pending
 * carry state from pass to pass: running keeps the loop alive until a load completes, authorized
 * decides whether the address is sent, and pending decides whether the quit dialog opens. Every
 * host, charset, delimiter and message string is rebuilt on each use from byte arrays whose sizes,
 * indices and values come from the constants table, so initStatics must fill that table before
 * runLoop starts, and clears resets all of this shared state.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behaviour lives in static methods that share the static fields below, so runLoop,
 * initStatics and clears work on one set of flags and one constants table for the whole program.
 */
public final class ConnectionClient {
    public int id;
    public String name;
    public ListEntry[] entries;
    /**
     * Loop condition of runLoop. It starts false, so a caller must set it true before runLoop does
     * anything. runLoop itself sets it false only as the last step of a complete load, and clears
     * also sets it false.
     */
    public static boolean running;
    /**
     * Recomputed on every pass that gets a status line, by comparing that line. While it is false,
     * each pass writes GameScreen3.serverAddress before it reads the status. If item parsing fails
     * after an accepted status, it stays true, so the retry reads the status without sending the
     * address first.
     */
    public static boolean authorized;
    /**
     * Receives each trimmed entry of the server's message list on a successful load. runLoop only
     * appends to it, and initStatics replaces it with a fresh ServerList, so entries pile up until
     * the next initStatics call.
     */
    public static ServerList messages;
    /**
     * Set true right after the address line is written. runLoop never sets it back to false; only
     * clears does. While it is false, every pass opens the quit dialog before sleeping, so the
     * dialog opens on each pass until the first send.
     */
    public static boolean pending;
    /**
     * Table of 124 ints filled by initConstants. runLoop reads it for array lengths, array
     * indices, byte values, the port, loop start indices and the true and false values written to
     * running and pending, so it must be non-null before any pass.
     */
    private static int[] constants;

    static {
        // Runs once, when the class is first initialized. It registers through Static.regClass and
        // then fills constants and messages, so a first call to runLoop finds both ready unless
        // clears has run since.
        Static.regClass(45);
        ConnectionClient.initStatics();
    }

    // Polls the server until the item list has been received.
    public static void runLoop() {
        // Checked once per pass. A pass can end early through break poll or continue, and both
        // come back here, so only running turning false stops the loop: that happens at the end of
        // a full load or through clears.
        while (isTrue(ConnectionClient.running ? 1 : 0)) {
            // Labelled so that the connection failure handler can end the current pass with break
            // poll and go straight back to the while check.
            poll: {
                // This try covers the whole pass, including the dialog code of the connection
                // handler. Only the inner connection block has a handler that reports its errors;
                // anything thrown outside it falls to the catch at the end of the pass.
                try {
                    // Checked before the sleep. Because pending starts false, the quit dialog
                    // opens on the very first pass, before any connection is tried.
                    if (isFalse(ConnectionClient.pending ? 1 : 0)) {
                        GameScreen2.openQuitDialog();
                    }
                    // Pauses about 3.1 seconds before each connection attempt, the first one
                    // included. An interrupt throws InterruptedException, which the outer catch
                    // turns into a plain continue. Thread.sleep clears the interrupted status when
                    // it throws, so the loop goes on after an interrupt.
                    Thread.sleep(3120L);
                    // Builds the host name in two parts. This array becomes a string through
                    // StringCodec.fromBytes, the second array below does the same, and
                    // StringCodec.decode combines the two. Lengths, indices and byte values are
                    // all read from constants, so the host is rebuilt on every pass and depends
                    // only on that table and StringCodec.
                    byte[] hostBytesA = new byte[constants[0]];
                    hostBytesA[constants[1]] = (byte) constants[1];
                    hostBytesA[constants[2]] = (byte) constants[3];
                    hostBytesA[constants[4]] = (byte) constants[1];
                    hostBytesA[constants[5]] = (byte) constants[6];
                    hostBytesA[constants[7]] = (byte) constants[1];
                    hostBytesA[constants[8]] = (byte) constants[9];
                    hostBytesA[constants[10]] = (byte) constants[1];
                    hostBytesA[constants[11]] = (byte) constants[12];
                    hostBytesA[constants[13]] = (byte) constants[1];
                    hostBytesA[constants[14]] = (byte) constants[15];
                    hostBytesA[constants[16]] = (byte) constants[1];
                    hostBytesA[constants[17]] = (byte) constants[18];
                    hostBytesA[constants[19]] = (byte) constants[1];
                    hostBytesA[constants[20]] = (byte) constants[18];
                    hostBytesA[constants[21]] = (byte) constants[1];
                    hostBytesA[constants[22]] = (byte) constants[23];
                    // The string built here is not the host itself. It is only the first of the
                    // two inputs that StringCodec.decode combines below.
                    String hostA = StringCodec.fromBytes(hostBytesA);
                    // The second array takes its length from constants[12] and fills slots up to
                    // index constants[67]. Every index written must stay below the array length,
                    // or an ArrayIndexOutOfBoundsException ends the pass in the outer catch, with
                    // no dialog.
                    byte[] hostBytesB = new byte[constants[12]];
                    hostBytesB[constants[1]] = (byte) constants[1];
                    hostBytesB[constants[2]] = (byte) constants[24];
                    hostBytesB[constants[4]] = (byte) constants[1];
                    hostBytesB[constants[5]] = (byte) constants[25];
                    hostBytesB[constants[7]] = (byte) constants[1];
                    hostBytesB[constants[8]] = (byte) constants[26];
                    hostBytesB[constants[10]] = (byte) constants[1];
                    hostBytesB[constants[11]] = (byte) constants[27];
                    hostBytesB[constants[13]] = (byte) constants[1];
                    hostBytesB[constants[14]] = (byte) constants[28];
                    hostBytesB[constants[16]] = (byte) constants[1];
                    hostBytesB[constants[17]] = (byte) constants[29];
                    hostBytesB[constants[19]] = (byte) constants[1];
                    hostBytesB[constants[20]] = (byte) constants[30];
                    hostBytesB[constants[21]] = (byte) constants[1];
                    hostBytesB[constants[22]] = (byte) constants[23];
                    hostBytesB[constants[0]] = (byte) constants[1];
                    hostBytesB[constants[31]] = (byte) constants[15];
                    hostBytesB[constants[32]] = (byte) constants[1];
                    hostBytesB[constants[33]] = (byte) constants[3];
                    hostBytesB[constants[34]] = (byte) constants[1];
                    hostBytesB[constants[35]] = (byte) constants[36];
                    hostBytesB[constants[37]] = (byte) constants[1];
                    hostBytesB[constants[38]] = (byte) constants[39];
                    hostBytesB[constants[40]] = (byte) constants[1];
                    hostBytesB[constants[41]] = (byte) constants[42];
                    hostBytesB[constants[43]] = (byte) constants[1];
                    hostBytesB[constants[44]] = (byte) constants[36];
                    hostBytesB[constants[45]] = (byte) constants[1];
                    hostBytesB[constants[46]] = (byte) constants[47];
                    hostBytesB[constants[48]] = (byte) constants[1];
                    hostBytesB[constants[49]] = (byte) constants[50];
                    hostBytesB[constants[51]] = (byte) constants[1];
                    hostBytesB[constants[52]] = (byte) constants[53];
                    hostBytesB[constants[54]] = (byte) constants[1];
                    hostBytesB[constants[55]] = (byte) constants[28];
                    hostBytesB[constants[56]] = (byte) constants[1];
                    hostBytesB[constants[57]] = (byte) constants[42];
                    hostBytesB[constants[58]] = (byte) constants[1];
                    hostBytesB[constants[59]] = (byte) constants[6];
                    hostBytesB[constants[60]] = (byte) constants[1];
                    hostBytesB[constants[61]] = (byte) constants[36];
                    hostBytesB[constants[62]] = (byte) constants[1];
                    hostBytesB[constants[50]] = (byte) constants[27];
                    hostBytesB[constants[63]] = (byte) constants[1];
                    hostBytesB[constants[64]] = (byte) constants[65];
                    hostBytesB[constants[66]] = (byte) constants[1];
                    hostBytesB[constants[67]] = (byte) constants[65];
                    // The host built here and the port taken from constants are the only inputs to
                    // the socket. Any exception while building them is outside the connection
                    // block, so the outer catch of the pass handles it and just continues, without
                    // printing anything or showing a dialog.
                    String host = StringCodec.decode(hostA, StringCodec.fromBytes(hostBytesB));
                    int port = constants[68];
                    connection: {
                        try {
                            // If opening the socket throws, the connection handler at the end of
                            // this block prints the stack trace, shows the failure dialog and ends
                            // the pass. If the call returns null instead, getOutputStream throws
                            // NullPointerException, the cleanup code finds no socket to close, and
                            // the same failure handler runs.
                            Socket socket = NetUtil.openSocket(host, port);
                            // Holds the throwable from the protocol exchange. Only the inner catch
                            // sets it, so on the normal path it stays null and the socket is
                            // closed without any suppression handling.
                            Throwable e = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The writer's charset name is assembled the same way as the
                                    // host. The reader below builds its name from exactly the same
                                    // constant indices and values, so both directions of the
                                    // connection use one charset.
                                    byte[] outCharsetBytesA = new byte[constants[0]];
                                    outCharsetBytesA[constants[1]] = (byte) constants[1];
                                    outCharsetBytesA[constants[2]] = (byte) constants[18];
                                    outCharsetBytesA[constants[4]] = (byte) constants[1];
                                    outCharsetBytesA[constants[5]] = (byte) constants[69];
                                    outCharsetBytesA[constants[7]] = (byte) constants[1];
                                    outCharsetBytesA[constants[8]] = (byte) constants[70];
                                    outCharsetBytesA[constants[10]] = (byte) constants[1];
                                    outCharsetBytesA[constants[11]] = (byte) constants[18];
                                    outCharsetBytesA[constants[13]] = (byte) constants[1];
                                    outCharsetBytesA[constants[14]] = (byte) constants[12];
                                    outCharsetBytesA[constants[16]] = (byte) constants[1];
                                    outCharsetBytesA[constants[17]] = (byte) constants[18];
                                    outCharsetBytesA[constants[19]] = (byte) constants[1];
                                    outCharsetBytesA[constants[20]] = (byte) constants[6];
                                    outCharsetBytesA[constants[21]] = (byte) constants[1];
                                    outCharsetBytesA[constants[22]] = (byte) constants[71];
                                    String outCharsetA = StringCodec.fromBytes(outCharsetBytesA);
                                    // The second charset array has length constants[40]. The
                                    // second arrays of the status, separator, list, item and field
                                    // strings use the same length.
                                    byte[] outCharsetBytesB = new byte[constants[40]];
                                    outCharsetBytesB[constants[1]] = (byte) constants[1];
                                    outCharsetBytesB[constants[2]] = (byte) constants[50];
                                    outCharsetBytesB[constants[4]] = (byte) constants[1];
                                    outCharsetBytesB[constants[5]] = (byte) constants[72];
                                    outCharsetBytesB[constants[7]] = (byte) constants[1];
                                    outCharsetBytesB[constants[8]] = (byte) constants[73];
                                    outCharsetBytesB[constants[10]] = (byte) constants[1];
                                    outCharsetBytesB[constants[11]] = (byte) constants[70];
                                    outCharsetBytesB[constants[13]] = (byte) constants[1];
                                    outCharsetBytesB[constants[14]] = (byte) constants[74];
                                    outCharsetBytesB[constants[16]] = (byte) constants[1];
                                    outCharsetBytesB[constants[17]] = (byte) constants[75];
                                    outCharsetBytesB[constants[19]] = (byte) constants[1];
                                    outCharsetBytesB[constants[20]] = (byte) constants[15];
                                    outCharsetBytesB[constants[21]] = (byte) constants[1];
                                    outCharsetBytesB[constants[22]] = (byte) constants[76];
                                    outCharsetBytesB[constants[0]] = (byte) constants[1];
                                    outCharsetBytesB[constants[31]] = (byte) constants[77];
                                    outCharsetBytesB[constants[32]] = (byte) constants[1];
                                    outCharsetBytesB[constants[33]] = (byte) constants[53];
                                    outCharsetBytesB[constants[34]] = (byte) constants[1];
                                    outCharsetBytesB[constants[35]] = (byte) constants[78];
                                    outCharsetBytesB[constants[37]] = (byte) constants[1];
                                    outCharsetBytesB[constants[38]] = (byte) constants[65];
                                    // The third argument is true, because constants[2] is the
                                    // length of a one-space string, which is 1. The writer
                                    // therefore flushes on every println. Without auto-flush,
                                    // println does not flush, so the address line could stay in
                                    // the buffer while readLine below waits for a reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringCodec.decode(outCharsetA, StringCodec.fromBytes(outCharsetBytesB))), constants[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] inCharsetBytesA = new byte[constants[0]];
                                    inCharsetBytesA[constants[1]] = (byte) constants[1];
                                    inCharsetBytesA[constants[2]] = (byte) constants[18];
                                    inCharsetBytesA[constants[4]] = (byte) constants[1];
                                    inCharsetBytesA[constants[5]] = (byte) constants[69];
                                    inCharsetBytesA[constants[7]] = (byte) constants[1];
                                    inCharsetBytesA[constants[8]] = (byte) constants[70];
                                    inCharsetBytesA[constants[10]] = (byte) constants[1];
                                    inCharsetBytesA[constants[11]] = (byte) constants[18];
                                    inCharsetBytesA[constants[13]] = (byte) constants[1];
                                    inCharsetBytesA[constants[14]] = (byte) constants[12];
                                    inCharsetBytesA[constants[16]] = (byte) constants[1];
                                    inCharsetBytesA[constants[17]] = (byte) constants[18];
                                    inCharsetBytesA[constants[19]] = (byte) constants[1];
                                    inCharsetBytesA[constants[20]] = (byte) constants[6];
                                    inCharsetBytesA[constants[21]] = (byte) constants[1];
                                    inCharsetBytesA[constants[22]] = (byte) constants[71];
                                    String inCharsetA = StringCodec.fromBytes(inCharsetBytesA);
                                    byte[] inCharsetBytesB = new byte[constants[40]];
                                    inCharsetBytesB[constants[1]] = (byte) constants[1];
                                    inCharsetBytesB[constants[2]] = (byte) constants[50];
                                    inCharsetBytesB[constants[4]] = (byte) constants[1];
                                    inCharsetBytesB[constants[5]] = (byte) constants[72];
                                    inCharsetBytesB[constants[7]] = (byte) constants[1];
                                    inCharsetBytesB[constants[8]] = (byte) constants[73];
                                    inCharsetBytesB[constants[10]] = (byte) constants[1];
                                    inCharsetBytesB[constants[11]] = (byte) constants[70];
                                    inCharsetBytesB[constants[13]] = (byte) constants[1];
                                    inCharsetBytesB[constants[14]] = (byte) constants[74];
                                    inCharsetBytesB[constants[16]] = (byte) constants[1];
                                    inCharsetBytesB[constants[17]] = (byte) constants[75];
                                    inCharsetBytesB[constants[19]] = (byte) constants[1];
                                    inCharsetBytesB[constants[20]] = (byte) constants[15];
                                    inCharsetBytesB[constants[21]] = (byte) constants[1];
                                    inCharsetBytesB[constants[22]] = (byte) constants[76];
                                    inCharsetBytesB[constants[0]] = (byte) constants[1];
                                    inCharsetBytesB[constants[31]] = (byte) constants[77];
                                    inCharsetBytesB[constants[32]] = (byte) constants[1];
                                    inCharsetBytesB[constants[33]] = (byte) constants[53];
                                    inCharsetBytesB[constants[34]] = (byte) constants[1];
                                    inCharsetBytesB[constants[35]] = (byte) constants[78];
                                    inCharsetBytesB[constants[37]] = (byte) constants[1];
                                    inCharsetBytesB[constants[38]] = (byte) constants[65];
                                    // Both streams come from the same socket and are not closed on
                                    // their own. Closing the socket in the cleanup code below also
                                    // closes its streams.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringCodec.decode(inCharsetA, StringCodec.fromBytes(inCharsetBytesB))));
                                    // The address is sent only while authorized is false, and it
                                    // is sent before any reply is read. The status line below is
                                    // read whether or not this line was written.
                                    if (isFalse(ConnectionClient.authorized ? 1 : 0)) {
                                        writer.println(GameScreen3.serverAddress);
                                        // constants[2] is 1, so this sets pending true. From the
                                        // next pass on, the quit dialog is no longer opened at the
                                        // start of a pass.
                                        ConnectionClient.pending = constants[2] != 0;
                                    }
                                    // Blocks until the server sends a line. If the stream ends
                                    // first, readLine returns null and trim throws
                                    // NullPointerException. The cleanup code closes the socket,
                                    // and then the connection handler shows the failure dialog.
                                    String status = reader.readLine().trim();
                                    // The accepted status value is built from two byte arrays like
                                    // every other string in this loop. Only the received line is
                                    // trimmed before the comparison, not the decoded value.
                                    byte[] expectedBytesA = new byte[constants[0]];
                                    expectedBytesA[constants[1]] = (byte) constants[1];
                                    expectedBytesA[constants[2]] = (byte) constants[23];
                                    expectedBytesA[constants[4]] = (byte) constants[1];
                                    expectedBytesA[constants[5]] = (byte) constants[9];
                                    expectedBytesA[constants[7]] = (byte) constants[1];
                                    expectedBytesA[constants[8]] = (byte) constants[15];
                                    expectedBytesA[constants[10]] = (byte) constants[1];
                                    expectedBytesA[constants[11]] = (byte) constants[23];
                                    expectedBytesA[constants[13]] = (byte) constants[1];
                                    expectedBytesA[constants[14]] = (byte) constants[9];
                                    expectedBytesA[constants[16]] = (byte) constants[1];
                                    expectedBytesA[constants[17]] = (byte) constants[47];
                                    expectedBytesA[constants[19]] = (byte) constants[1];
                                    expectedBytesA[constants[20]] = (byte) constants[79];
                                    expectedBytesA[constants[21]] = (byte) constants[1];
                                    expectedBytesA[constants[22]] = (byte) constants[18];
                                    String expectedA = StringCodec.fromBytes(expectedBytesA);
                                    byte[] expectedBytesB = new byte[constants[40]];
                                    expectedBytesB[constants[1]] = (byte) constants[1];
                                    expectedBytesB[constants[2]] = (byte) constants[80];
                                    expectedBytesB[constants[4]] = (byte) constants[1];
                                    expectedBytesB[constants[5]] = (byte) constants[42];
                                    expectedBytesB[constants[7]] = (byte) constants[1];
                                    expectedBytesB[constants[8]] = (byte) constants[81];
                                    expectedBytesB[constants[10]] = (byte) constants[1];
                                    expectedBytesB[constants[11]] = (byte) constants[26];
                                    expectedBytesB[constants[13]] = (byte) constants[1];
                                    expectedBytesB[constants[14]] = (byte) constants[81];
                                    expectedBytesB[constants[16]] = (byte) constants[1];
                                    expectedBytesB[constants[17]] = (byte) constants[29];
                                    expectedBytesB[constants[19]] = (byte) constants[1];
                                    expectedBytesB[constants[20]] = (byte) constants[72];
                                    expectedBytesB[constants[21]] = (byte) constants[1];
                                    expectedBytesB[constants[22]] = (byte) constants[82];
                                    expectedBytesB[constants[0]] = (byte) constants[1];
                                    expectedBytesB[constants[31]] = (byte) constants[77];
                                    expectedBytesB[constants[32]] = (byte) constants[1];
                                    expectedBytesB[constants[33]] = (byte) constants[83];
                                    expectedBytesB[constants[34]] = (byte) constants[1];
                                    expectedBytesB[constants[35]] = (byte) constants[27];
                                    expectedBytesB[constants[37]] = (byte) constants[1];
                                    expectedBytesB[constants[38]] = (byte) constants[65];
                                    // equals compares the trimmed status with the decoded text
                                    // exactly, case included. Spaces around the received line are
                                    // ignored. Any other difference leaves authorized false and
                                    // sends the reply to the else branch, which shows the next
                                    // line instead of loading data.
                                    ConnectionClient.authorized = status.equals(StringCodec.decode(expectedA, StringCodec.fromBytes(expectedBytesB)));
                                    if (isTrue(ConnectionClient.authorized ? 1 : 0)) {
                                        // An accepted reply is read in this fixed order: header
                                        // line, line count, that many body lines, footer line,
                                        // item line and message-list line. Nothing marks where one
                                        // part ends, so a server that sends one line too many or
                                        // too few shifts every later field.
                                        String header = reader.readLine();
                                        // A count that is not a decimal int throws
                                        // NumberFormatException here. This is outside the item try
                                        // block, so the connection failure dialog reports it
                                        // instead of the item error dialog, and none of the data
                                        // received so far is stored. A count of zero or less skips
                                        // the loop and leaves the body empty.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // StringBuffer.append with a null String appends the four
                                        // characters null. A stream that ends in the middle of the
                                        // body therefore does not throw inside this loop.
                                        StringBuffer body = new StringBuffer();
                                        // constants[1] works out to 0, so counting starts at zero
                                        // and the loop reads exactly lineCount lines.
                                        int lineIndex = constants[1];
                                        // lessThan is a plain strict comparison. With a count of 3
                                        // the loop runs for indices 0, 1 and 2, which reads three
                                        // lines.
                                        while (lessThan(lineIndex, lineCount)) {
                                            // Every received line is followed by the decoded
                                            // separator, the last one included. For example, a
                                            // count of 2 with lines a and b gives a, separator, b,
                                            // separator.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator is decoded again for every body line.
                                            // The result is the same each time, because it depends
                                            // only on constants and StringCodec.
                                            byte[] separatorBytesA = new byte[constants[0]];
                                            separatorBytesA[constants[1]] = (byte) constants[1];
                                            separatorBytesA[constants[2]] = (byte) constants[12];
                                            separatorBytesA[constants[4]] = (byte) constants[1];
                                            separatorBytesA[constants[5]] = (byte) constants[6];
                                            separatorBytesA[constants[7]] = (byte) constants[1];
                                            separatorBytesA[constants[8]] = (byte) constants[9];
                                            separatorBytesA[constants[10]] = (byte) constants[1];
                                            separatorBytesA[constants[11]] = (byte) constants[69];
                                            separatorBytesA[constants[13]] = (byte) constants[1];
                                            separatorBytesA[constants[14]] = (byte) constants[3];
                                            separatorBytesA[constants[16]] = (byte) constants[1];
                                            separatorBytesA[constants[17]] = (byte) constants[79];
                                            separatorBytesA[constants[19]] = (byte) constants[1];
                                            separatorBytesA[constants[20]] = (byte) constants[6];
                                            separatorBytesA[constants[21]] = (byte) constants[1];
                                            separatorBytesA[constants[22]] = (byte) constants[84];
                                            String separatorA = StringCodec.fromBytes(separatorBytesA);
                                            byte[] separatorBytesB = new byte[constants[40]];
                                            separatorBytesB[constants[1]] = (byte) constants[1];
                                            separatorBytesB[constants[2]] = (byte) constants[25];
                                            separatorBytesB[constants[4]] = (byte) constants[1];
                                            separatorBytesB[constants[5]] = (byte) constants[85];
                                            separatorBytesB[constants[7]] = (byte) constants[1];
                                            separatorBytesB[constants[8]] = (byte) constants[70];
                                            separatorBytesB[constants[10]] = (byte) constants[1];
                                            separatorBytesB[constants[11]] = (byte) constants[86];
                                            separatorBytesB[constants[13]] = (byte) constants[1];
                                            separatorBytesB[constants[14]] = (byte) constants[79];
                                            separatorBytesB[constants[16]] = (byte) constants[1];
                                            separatorBytesB[constants[17]] = (byte) constants[87];
                                            separatorBytesB[constants[19]] = (byte) constants[1];
                                            separatorBytesB[constants[20]] = (byte) constants[76];
                                            separatorBytesB[constants[21]] = (byte) constants[1];
                                            separatorBytesB[constants[22]] = (byte) constants[28];
                                            separatorBytesB[constants[0]] = (byte) constants[1];
                                            separatorBytesB[constants[31]] = (byte) constants[74];
                                            separatorBytesB[constants[32]] = (byte) constants[1];
                                            separatorBytesB[constants[33]] = (byte) constants[47];
                                            separatorBytesB[constants[34]] = (byte) constants[1];
                                            separatorBytesB[constants[35]] = (byte) constants[88];
                                            separatorBytesB[constants[37]] = (byte) constants[1];
                                            separatorBytesB[constants[38]] = (byte) constants[65];
                                            // appended is the body buffer itself, since
                                            // StringBuffer.append returns the same buffer. The
                                            // separator therefore lands directly after the line
                                            // that was just read.
                                            appended.append(StringCodec.decode(separatorA, StringCodec.fromBytes(separatorBytesB)));
                                            "".length();
                                            lineIndex++;
                                            "".length();
                                            if (" ".length() << " ".length() == 0) {
                                                return;
                                            }
                                        }
                                        // Three single lines follow the body, in this order: the
                                        // footer text, then all items on one line, then all
                                        // message-list entries on one line.
                                        String footer = reader.readLine();
                                        String itemData = reader.readLine();
                                        String listData = reader.readLine();
                                        // The list delimiter and the item delimiter below are
                                        // built from identical constant indices and values, so the
                                        // message list and the item line are split on the same
                                        // delimiter.
                                        byte[] listDelimBytesA = new byte[constants[0]];
                                        listDelimBytesA[constants[1]] = (byte) constants[1];
                                        listDelimBytesA[constants[2]] = (byte) constants[70];
                                        listDelimBytesA[constants[4]] = (byte) constants[1];
                                        listDelimBytesA[constants[5]] = (byte) constants[12];
                                        listDelimBytesA[constants[7]] = (byte) constants[1];
                                        listDelimBytesA[constants[8]] = (byte) constants[18];
                                        listDelimBytesA[constants[10]] = (byte) constants[1];
                                        listDelimBytesA[constants[11]] = (byte) constants[53];
                                        listDelimBytesA[constants[13]] = (byte) constants[1];
                                        listDelimBytesA[constants[14]] = (byte) constants[12];
                                        listDelimBytesA[constants[16]] = (byte) constants[1];
                                        listDelimBytesA[constants[17]] = (byte) constants[47];
                                        listDelimBytesA[constants[19]] = (byte) constants[1];
                                        listDelimBytesA[constants[20]] = (byte) constants[89];
                                        listDelimBytesA[constants[21]] = (byte) constants[1];
                                        listDelimBytesA[constants[22]] = (byte) constants[3];
                                        String listDelimA = StringCodec.fromBytes(listDelimBytesA);
                                        byte[] listDelimBytesB = new byte[constants[40]];
                                        listDelimBytesB[constants[1]] = (byte) constants[1];
                                        listDelimBytesB[constants[2]] = (byte) constants[18];
                                        listDelimBytesB[constants[4]] = (byte) constants[1];
                                        listDelimBytesB[constants[5]] = (byte) constants[80];
                                        listDelimBytesB[constants[7]] = (byte) constants[1];
                                        listDelimBytesB[constants[8]] = (byte) constants[75];
                                        listDelimBytesB[constants[10]] = (byte) constants[1];
                                        listDelimBytesB[constants[11]] = (byte) constants[28];
                                        listDelimBytesB[constants[13]] = (byte) constants[1];
                                        listDelimBytesB[constants[14]] = (byte) constants[90];
                                        listDelimBytesB[constants[16]] = (byte) constants[1];
                                        listDelimBytesB[constants[17]] = (byte) constants[18];
                                        listDelimBytesB[constants[19]] = (byte) constants[1];
                                        listDelimBytesB[constants[20]] = (byte) constants[30];
                                        listDelimBytesB[constants[21]] = (byte) constants[1];
                                        listDelimBytesB[constants[22]] = (byte) constants[91];
                                        listDelimBytesB[constants[0]] = (byte) constants[1];
                                        listDelimBytesB[constants[31]] = (byte) constants[53];
                                        listDelimBytesB[constants[32]] = (byte) constants[1];
                                        listDelimBytesB[constants[33]] = (byte) constants[25];
                                        listDelimBytesB[constants[34]] = (byte) constants[1];
                                        listDelimBytesB[constants[35]] = (byte) constants[27];
                                        listDelimBytesB[constants[37]] = (byte) constants[1];
                                        listDelimBytesB[constants[38]] = (byte) constants[65];
                                        // The message list is split before the item try block. A
                                        // failure in this split therefore goes to the connection
                                        // failure path instead of the item error dialog. The
                                        // entries are stored only later, after every item has
                                        // parsed.
                                        String[] listEntries = TextUtil.split(listData, StringCodec.decode(listDelimA, StringCodec.fromBytes(listDelimBytesB)));
                                        itemLoad: {
                                            // Failures while parsing the item data are handled
                                            // here, not by the connection handler. The dialog is
                                            // shown, the socket is still closed on the normal
                                            // path, and running keeps its value, so the next pass
                                            // fetches everything again. Header, body, footer and
                                            // list entries are stored only after the items have
                                            // loaded, so a retry does not store them twice.
                                            try {
                                                byte[] itemDelimBytesA = new byte[constants[0]];
                                                itemDelimBytesA[constants[1]] = (byte) constants[1];
                                                itemDelimBytesA[constants[2]] = (byte) constants[70];
                                                itemDelimBytesA[constants[4]] = (byte) constants[1];
                                                itemDelimBytesA[constants[5]] = (byte) constants[12];
                                                itemDelimBytesA[constants[7]] = (byte) constants[1];
                                                itemDelimBytesA[constants[8]] = (byte) constants[18];
                                                itemDelimBytesA[constants[10]] = (byte) constants[1];
                                                itemDelimBytesA[constants[11]] = (byte) constants[53];
                                                itemDelimBytesA[constants[13]] = (byte) constants[1];
                                                itemDelimBytesA[constants[14]] = (byte) constants[12];
                                                itemDelimBytesA[constants[16]] = (byte) constants[1];
                                                itemDelimBytesA[constants[17]] = (byte) constants[47];
                                                itemDelimBytesA[constants[19]] = (byte) constants[1];
                                                itemDelimBytesA[constants[20]] = (byte) constants[89];
                                                itemDelimBytesA[constants[21]] = (byte) constants[1];
                                                itemDelimBytesA[constants[22]] = (byte) constants[3];
                                                String itemDelimA = StringCodec.fromBytes(itemDelimBytesA);
                                                byte[] itemDelimBytesB = new byte[constants[40]];
                                                itemDelimBytesB[constants[1]] = (byte) constants[1];
                                                itemDelimBytesB[constants[2]] = (byte) constants[18];
                                                itemDelimBytesB[constants[4]] = (byte) constants[1];
                                                itemDelimBytesB[constants[5]] = (byte) constants[80];
                                                itemDelimBytesB[constants[7]] = (byte) constants[1];
                                                itemDelimBytesB[constants[8]] = (byte) constants[75];
                                                itemDelimBytesB[constants[10]] = (byte) constants[1];
                                                itemDelimBytesB[constants[11]] = (byte) constants[28];
                                                itemDelimBytesB[constants[13]] = (byte) constants[1];
                                                itemDelimBytesB[constants[14]] = (byte) constants[90];
                                                itemDelimBytesB[constants[16]] = (byte) constants[1];
                                                itemDelimBytesB[constants[17]] = (byte) constants[18];
                                                itemDelimBytesB[constants[19]] = (byte) constants[1];
                                                itemDelimBytesB[constants[20]] = (byte) constants[30];
                                                itemDelimBytesB[constants[21]] = (byte) constants[1];
                                                itemDelimBytesB[constants[22]] = (byte) constants[91];
                                                itemDelimBytesB[constants[0]] = (byte) constants[1];
                                                itemDelimBytesB[constants[31]] = (byte) constants[53];
                                                itemDelimBytesB[constants[32]] = (byte) constants[1];
                                                itemDelimBytesB[constants[33]] = (byte) constants[25];
                                                itemDelimBytesB[constants[34]] = (byte) constants[1];
                                                itemDelimBytesB[constants[35]] = (byte) constants[27];
                                                itemDelimBytesB[constants[37]] = (byte) constants[1];
                                                itemDelimBytesB[constants[38]] = (byte) constants[65];
                                                // Each element of items is one item record.
                                                // items.length sets the length of all five arrays
                                                // below. If the split yields no elements, the five
                                                // arrays are empty and the shared tables are
                                                // replaced with empty ones.
                                                String[] items = TextUtil.split(itemData, StringCodec.decode(itemDelimA, StringCodec.fromBytes(itemDelimBytesB)));
                                                // All five parallel arrays are filled locally and
                                                // always share one length. They replace the shared
                                                // tables only after every item has parsed. If
                                                // parsing stops part way, the shared tables and the
                                                // selection keep their old values, and rebuild and
                                                // the refresh calls below do not run for this data.
                                                String[] names = new String[items.length];
                                                String[] labels = new String[items.length];
                                                short[] values = new short[items.length];
                                                byte[] types = new byte[items.length];
                                                // order starts as the identity mapping: entry i
                                                // holds i. For example, three items give 0, 1, 2.
                                                int[] order = new int[items.length];
                                                // Starts at constants[1], which is 0, so every split
                                                // item is parsed, the first one included.
                                                int itemIndex = constants[1];
                                                // Items are parsed in the order received. Index i in
                                                // every array describes item i, which keeps the five
                                                // arrays parallel.
                                                while (lessThan(itemIndex, items.length)) {
                                                    // Only the ends of the whole record are trimmed;
                                                    // fields are not trimmed one by one. A space next to
                                                    // a field delimiter stays in its field, and for the
                                                    // numeric fields that makes the parse below throw.
                                                    String item = items[itemIndex].trim();
                                                    // The field delimiter is built from its own set of
                                                    // constants, different from the item delimiter, and
                                                    // it is rebuilt for every item.
                                                    byte[] fieldDelimBytesA = new byte[constants[0]];
                                                    fieldDelimBytesA[constants[1]] = (byte) constants[1];
                                                    fieldDelimBytesA[constants[2]] = (byte) constants[92];
                                                    fieldDelimBytesA[constants[4]] = (byte) constants[1];
                                                    fieldDelimBytesA[constants[5]] = (byte) constants[79];
                                                    fieldDelimBytesA[constants[7]] = (byte) constants[1];
                                                    fieldDelimBytesA[constants[8]] = (byte) constants[69];
                                                    fieldDelimBytesA[constants[10]] = (byte) constants[1];
                                                    fieldDelimBytesA[constants[11]] = (byte) constants[89];
                                                    fieldDelimBytesA[constants[13]] = (byte) constants[1];
                                                    fieldDelimBytesA[constants[14]] = (byte) constants[12];
                                                    fieldDelimBytesA[constants[16]] = (byte) constants[1];
                                                    fieldDelimBytesA[constants[17]] = (byte) constants[79];
                                                    fieldDelimBytesA[constants[19]] = (byte) constants[1];
                                                    fieldDelimBytesA[constants[20]] = (byte) constants[15];
                                                    fieldDelimBytesA[constants[21]] = (byte) constants[1];
                                                    fieldDelimBytesA[constants[22]] = (byte) constants[23];
                                                    String fieldDelimA = StringCodec.fromBytes(fieldDelimBytesA);
                                                    byte[] fieldDelimBytesB = new byte[constants[40]];
                                                    fieldDelimBytesB[constants[1]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[2]] = (byte) constants[3];
                                                    fieldDelimBytesB[constants[4]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[5]] = (byte) constants[93];
                                                    fieldDelimBytesB[constants[7]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[8]] = (byte) constants[42];
                                                    fieldDelimBytesB[constants[10]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[11]] = (byte) constants[23];
                                                    fieldDelimBytesB[constants[13]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[14]] = (byte) constants[12];
                                                    fieldDelimBytesB[constants[16]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[17]] = (byte) constants[18];
                                                    fieldDelimBytesB[constants[19]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[20]] = (byte) constants[94];
                                                    fieldDelimBytesB[constants[21]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[22]] = (byte) constants[95];
                                                    fieldDelimBytesB[constants[0]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[31]] = (byte) constants[96];
                                                    fieldDelimBytesB[constants[32]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[33]] = (byte) constants[77];
                                                    fieldDelimBytesB[constants[34]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[35]] = (byte) constants[12];
                                                    fieldDelimBytesB[constants[37]] = (byte) constants[1];
                                                    fieldDelimBytesB[constants[38]] = (byte) constants[65];
                                                    // Fields are taken by position. The indices
                                                    // constants[1], constants[2], constants[4] and
                                                    // constants[5] work out to 0, 1, 2 and 3, so a
                                                    // record needs at least four fields, and any extra
                                                    // fields are ignored. For example, the fields x, y,
                                                    // 12 and 3 give name x, label y, value 12 and type
                                                    // 3.
                                                    String[] fields = TextUtil.split(item, StringCodec.decode(fieldDelimA, StringCodec.fromBytes(fieldDelimBytesB)));
                                                    // A record with fewer than four fields throws
                                                    // ArrayIndexOutOfBoundsException at the first
                                                    // missing index. That ends the parse and leads to
                                                    // the item error dialog, with the shared tables
                                                    // unchanged.
                                                    names[itemIndex] = fields[constants[1]];
                                                    labels[itemIndex] = fields[constants[2]];
                                                    // Short.parseShort accepts a decimal from -32768 to
                                                    // 32767 with an optional sign and no spaces.
                                                    // Anything else, 40000 for example, throws
                                                    // NumberFormatException and aborts the whole load.
                                                    values[itemIndex] = Short.parseShort(fields[constants[4]]);
                                                    // Byte.parseByte is narrower still and accepts only
                                                    // -128 to 127. A type of 200 fails the load the same
                                                    // way.
                                                    types[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                                    order[itemIndex] = itemIndex;
                                                    itemIndex++;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                                // Cleared before the new arrays are installed, so no
                                                // selection made against the old tables carries over
                                                // to the new ones.
                                                GameScreen2.selection = null;
                                                // Each array is installed whole. All five come from
                                                // the loop above, so they always share one length
                                                // when ItemTable.rebuild runs after the last
                                                // assignment.
                                                ItemTable.names = names;
                                                ItemTable.labels = labels;
                                                ItemTable.values = values;
                                                ItemTable.types = types;
                                                ItemTable.order = order;
                                                // The refresh calls run in this order: table
                                                // rebuild, panel reload, screen refresh, active
                                                // panel update, each after the data it reads has
                                                // been replaced. An exception from any of them still
                                                // ends in the item catch, but by then the tables
                                                // have already been replaced, while the queue and
                                                // messages have not been filled.
                                                ItemTable.rebuild();
                                                ItemPanel.reload();
                                                GameScreen2.refresh();
                                                GameScreen2.activePanel.update();
                                                // Each successful load adds three elements in this
                                                // fixed order: header, body, footer. Nothing here
                                                // removes earlier ones, so repeated loads leave
                                                // several triples in the queue.
                                                MessageQueue.items.addElement(header);
                                                // The body is stored as one String, with a separator
                                                // after every line. A count of 0 stores an empty
                                                // string.
                                                MessageQueue.items.addElement(body.toString());
                                                MessageQueue.items.addElement(footer);
                                                // Starts at 0 through constants[1]. Each entry is
                                                // trimmed before it is appended, so spaces around
                                                // the list delimiter are dropped.
                                                int listIndex = constants[1];
                                                while (lessThan(listIndex, listEntries.length)) {
                                                    ConnectionClient.messages.addElement(listEntries[listIndex].trim());
                                                    listIndex++;
                                                    "".length();
                                                    if (" ".length() << (" ".length() << " ".length())
                                                            == " ".length() << " ".length()) {
                                                        return;
                                                    }
                                                }
                                                // constants[1] is 0, so this sets running false. It
                                                // is the last step of a successful load, so the
                                                // while check fails and runLoop returns once the
                                                // socket has been closed. Any earlier failure skips
                                                // this line and leads to another pass.
                                                ConnectionClient.running = constants[1] != 0;
                                            } catch (Exception ex) {
                                                // The caught exception is neither printed nor shown;
                                                // only the fixed decoded message reaches the user.
                                                // The connection handler is different: it also
                                                // prints the stack trace.
                                                byte[] errorBytesA = new byte[constants[0]];
                                                errorBytesA[constants[1]] = (byte) constants[1];
                                                errorBytesA[constants[2]] = (byte) constants[18];
                                                errorBytesA[constants[4]] = (byte) constants[1];
                                                errorBytesA[constants[5]] = (byte) constants[47];
                                                errorBytesA[constants[7]] = (byte) constants[1];
                                                errorBytesA[constants[8]] = (byte) constants[69];
                                                errorBytesA[constants[10]] = (byte) constants[1];
                                                errorBytesA[constants[11]] = (byte) constants[47];
                                                errorBytesA[constants[13]] = (byte) constants[1];
                                                errorBytesA[constants[14]] = (byte) constants[71];
                                                errorBytesA[constants[16]] = (byte) constants[1];
                                                errorBytesA[constants[17]] = (byte) constants[23];
                                                errorBytesA[constants[19]] = (byte) constants[1];
                                                errorBytesA[constants[20]] = (byte) constants[3];
                                                errorBytesA[constants[21]] = (byte) constants[1];
                                                errorBytesA[constants[22]] = (byte) constants[18];
                                                String errorA = StringCodec.fromBytes(errorBytesA);
                                                // This array takes its length from constants[97],
                                                // and its later writes use constants entries as
                                                // indices that serve elsewhere as byte values or
                                                // array lengths. Changing one such entry changes
                                                // every role it plays at once.
                                                byte[] errorBytesB = new byte[constants[97]];
                                                errorBytesB[constants[1]] = (byte) constants[1];
                                                errorBytesB[constants[2]] = (byte) constants[50];
                                                errorBytesB[constants[4]] = (byte) constants[1];
                                                errorBytesB[constants[5]] = (byte) constants[98];
                                                errorBytesB[constants[7]] = (byte) constants[1];
                                                errorBytesB[constants[8]] = (byte) constants[36];
                                                errorBytesB[constants[10]] = (byte) constants[1];
                                                errorBytesB[constants[11]] = (byte) constants[99];
                                                errorBytesB[constants[13]] = (byte) constants[1];
                                                errorBytesB[constants[14]] = (byte) constants[80];
                                                errorBytesB[constants[16]] = (byte) constants[1];
                                                errorBytesB[constants[17]] = (byte) constants[73];
                                                errorBytesB[constants[19]] = (byte) constants[1];
                                                errorBytesB[constants[20]] = (byte) constants[9];
                                                errorBytesB[constants[21]] = (byte) constants[1];
                                                errorBytesB[constants[22]] = (byte) constants[39];
                                                errorBytesB[constants[0]] = (byte) constants[1];
                                                errorBytesB[constants[31]] = (byte) constants[100];
                                                errorBytesB[constants[32]] = (byte) constants[1];
                                                errorBytesB[constants[33]] = (byte) constants[6];
                                                errorBytesB[constants[34]] = (byte) constants[1];
                                                errorBytesB[constants[35]] = (byte) constants[26];
                                                errorBytesB[constants[37]] = (byte) constants[1];
                                                errorBytesB[constants[38]] = (byte) constants[75];
                                                errorBytesB[constants[40]] = (byte) constants[1];
                                                errorBytesB[constants[41]] = (byte) constants[95];
                                                errorBytesB[constants[43]] = (byte) constants[1];
                                                errorBytesB[constants[44]] = (byte) constants[101];
                                                errorBytesB[constants[45]] = (byte) constants[1];
                                                errorBytesB[constants[46]] = (byte) constants[81];
                                                errorBytesB[constants[48]] = (byte) constants[1];
                                                errorBytesB[constants[49]] = (byte) constants[36];
                                                errorBytesB[constants[51]] = (byte) constants[1];
                                                errorBytesB[constants[52]] = (byte) constants[72];
                                                errorBytesB[constants[54]] = (byte) constants[1];
                                                errorBytesB[constants[55]] = (byte) constants[50];
                                                errorBytesB[constants[56]] = (byte) constants[1];
                                                errorBytesB[constants[57]] = (byte) constants[79];
                                                errorBytesB[constants[58]] = (byte) constants[1];
                                                errorBytesB[constants[59]] = (byte) constants[92];
                                                errorBytesB[constants[60]] = (byte) constants[1];
                                                errorBytesB[constants[61]] = (byte) constants[76];
                                                errorBytesB[constants[62]] = (byte) constants[1];
                                                errorBytesB[constants[50]] = (byte) constants[78];
                                                errorBytesB[constants[63]] = (byte) constants[1];
                                                errorBytesB[constants[64]] = (byte) constants[25];
                                                errorBytesB[constants[66]] = (byte) constants[1];
                                                errorBytesB[constants[67]] = (byte) constants[86];
                                                errorBytesB[constants[12]] = (byte) constants[1];
                                                errorBytesB[constants[6]] = (byte) constants[97];
                                                errorBytesB[constants[47]] = (byte) constants[1];
                                                errorBytesB[constants[18]] = (byte) constants[102];
                                                errorBytesB[constants[3]] = (byte) constants[1];
                                                errorBytesB[constants[53]] = (byte) constants[3];
                                                errorBytesB[constants[23]] = (byte) constants[1];
                                                errorBytesB[constants[79]] = (byte) constants[91];
                                                errorBytesB[constants[15]] = (byte) constants[1];
                                                errorBytesB[constants[84]] = (byte) constants[25];
                                                errorBytesB[constants[103]] = (byte) constants[1];
                                                errorBytesB[constants[104]] = (byte) constants[36];
                                                errorBytesB[constants[105]] = (byte) constants[1];
                                                errorBytesB[constants[65]] = (byte) constants[106];
                                                errorBytesB[constants[107]] = (byte) constants[1];
                                                errorBytesB[constants[108]] = (byte) constants[94];
                                                errorBytesB[constants[109]] = (byte) constants[1];
                                                errorBytesB[constants[95]] = (byte) constants[96];
                                                errorBytesB[constants[106]] = (byte) constants[1];
                                                errorBytesB[constants[93]] = (byte) constants[9];
                                                errorBytesB[constants[110]] = (byte) constants[1];
                                                errorBytesB[constants[24]] = (byte) constants[94];
                                                errorBytesB[constants[111]] = (byte) constants[1];
                                                errorBytesB[constants[102]] = (byte) constants[87];
                                                errorBytesB[constants[42]] = (byte) constants[1];
                                                errorBytesB[constants[73]] = (byte) constants[67];
                                                errorBytesB[constants[112]] = (byte) constants[1];
                                                errorBytesB[constants[113]] = (byte) constants[73];
                                                errorBytesB[constants[114]] = (byte) constants[1];
                                                errorBytesB[constants[26]] = (byte) constants[95];
                                                errorBytesB[constants[74]] = (byte) constants[1];
                                                errorBytesB[constants[77]] = (byte) constants[15];
                                                errorBytesB[constants[28]] = (byte) constants[1];
                                                errorBytesB[constants[82]] = (byte) constants[47];
                                                errorBytesB[constants[39]] = (byte) constants[1];
                                                errorBytesB[constants[30]] = (byte) constants[80];
                                                errorBytesB[constants[90]] = (byte) constants[1];
                                                errorBytesB[constants[88]] = (byte) constants[88];
                                                errorBytesB[constants[85]] = (byte) constants[1];
                                                errorBytesB[constants[115]] = (byte) constants[65];
                                                GameScreen2.openInfoDialog(StringCodec.decode(errorA, StringCodec.fromBytes(errorBytesB)));
                                                break itemLoad;
                                            }
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        // A rejected status is followed by one more line, which is
                                        // shown as it arrives. If the stream has ended, readLine
                                        // gives null and that null is passed on. authorized stays
                                        // false, so the next pass sends the address again.
                                        GameScreen2.openInfoDialog(reader.readLine());
                                    }
                                } catch (Throwable t) {
                                    // The throwable is recorded before it is rethrown, so the
                                    // cleanup code below can attach a failure from socket.close to
                                    // it as a suppressed exception instead of losing the original
                                    // error.
                                    e = t;
                                    throw t;
                                }
                            } catch (Throwable t) {
                                if (isNotNull(socket)) {
                                    if (isNotNull(e)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable suppressed) {
                                            // A close failure goes onto the suppressed list of the
                                            // original throwable, and the original is then thrown,
                                            // so the printed stack trace carries both.
                                            e.addSuppressed(suppressed);
                                            "".length();
                                            if (" ".length() << " ".length() == ((0x15 ^ 0x4a) & ~(0xe8 ^ 0xb7))) {
                                                return;
                                            }
                                            throw t;
                                        }
                                        "".length();
                                        if (-" ".length() != -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw t;
                            }
                            // Normal path: e is null here, so the socket is closed directly. An
                            // IOException from close reaches the connection handler, which shows
                            // the failure dialog even when the load itself has already finished.
                            if (isNotNull(socket)) {
                                if (isNotNull(e)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable suppressed) {
                                        e.addSuppressed(suppressed);
                                        "".length();
                                        if (-"  ".length() > 0) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length())
                                            < ("   ".length() << (0x48 ^ 0x4d) & ~("   ".length() << (0x10 ^ 0x15)))) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The failure message is built from its own arrays only when a
                            // connection fails. The second array takes its length from
                            // constants[101], and like the item error text it reuses constants
                            // entries as indices.
                            byte[] failureBytesA = new byte[constants[0]];
                            failureBytesA[constants[1]] = (byte) constants[1];
                            failureBytesA[constants[2]] = (byte) constants[84];
                            failureBytesA[constants[4]] = (byte) constants[1];
                            failureBytesA[constants[5]] = (byte) constants[47];
                            failureBytesA[constants[7]] = (byte) constants[1];
                            failureBytesA[constants[8]] = (byte) constants[3];
                            failureBytesA[constants[10]] = (byte) constants[1];
                            failureBytesA[constants[11]] = (byte) constants[71];
                            failureBytesA[constants[13]] = (byte) constants[1];
                            failureBytesA[constants[14]] = (byte) constants[89];
                            failureBytesA[constants[16]] = (byte) constants[1];
                            failureBytesA[constants[17]] = (byte) constants[69];
                            failureBytesA[constants[19]] = (byte) constants[1];
                            failureBytesA[constants[20]] = (byte) constants[53];
                            failureBytesA[constants[21]] = (byte) constants[1];
                            failureBytesA[constants[22]] = (byte) constants[84];
                            String failureA = StringCodec.fromBytes(failureBytesA);
                            byte[] failureBytesB = new byte[constants[101]];
                            failureBytesB[constants[1]] = (byte) constants[1];
                            failureBytesB[constants[2]] = (byte) constants[25];
                            failureBytesB[constants[4]] = (byte) constants[1];
                            failureBytesB[constants[5]] = (byte) constants[98];
                            failureBytesB[constants[7]] = (byte) constants[1];
                            failureBytesB[constants[8]] = (byte) constants[101];
                            failureBytesB[constants[10]] = (byte) constants[1];
                            failureBytesB[constants[11]] = (byte) constants[111];
                            failureBytesB[constants[13]] = (byte) constants[1];
                            failureBytesB[constants[14]] = (byte) constants[36];
                            failureBytesB[constants[16]] = (byte) constants[1];
                            failureBytesB[constants[17]] = (byte) constants[75];
                            failureBytesB[constants[19]] = (byte) constants[1];
                            failureBytesB[constants[20]] = (byte) constants[111];
                            failureBytesB[constants[21]] = (byte) constants[1];
                            failureBytesB[constants[22]] = (byte) constants[83];
                            failureBytesB[constants[0]] = (byte) constants[1];
                            failureBytesB[constants[31]] = (byte) constants[36];
                            failureBytesB[constants[32]] = (byte) constants[1];
                            failureBytesB[constants[33]] = (byte) constants[102];
                            failureBytesB[constants[34]] = (byte) constants[1];
                            failureBytesB[constants[35]] = (byte) constants[76];
                            failureBytesB[constants[37]] = (byte) constants[1];
                            failureBytesB[constants[38]] = (byte) constants[102];
                            failureBytesB[constants[40]] = (byte) constants[1];
                            failureBytesB[constants[41]] = (byte) constants[28];
                            failureBytesB[constants[43]] = (byte) constants[1];
                            failureBytesB[constants[44]] = (byte) constants[94];
                            failureBytesB[constants[45]] = (byte) constants[1];
                            failureBytesB[constants[46]] = (byte) constants[83];
                            failureBytesB[constants[48]] = (byte) constants[1];
                            failureBytesB[constants[49]] = (byte) constants[96];
                            failureBytesB[constants[51]] = (byte) constants[1];
                            failureBytesB[constants[52]] = (byte) constants[100];
                            failureBytesB[constants[54]] = (byte) constants[1];
                            failureBytesB[constants[55]] = (byte) constants[53];
                            failureBytesB[constants[56]] = (byte) constants[1];
                            failureBytesB[constants[57]] = (byte) constants[80];
                            failureBytesB[constants[58]] = (byte) constants[1];
                            failureBytesB[constants[59]] = (byte) constants[67];
                            failureBytesB[constants[60]] = (byte) constants[1];
                            failureBytesB[constants[61]] = (byte) constants[100];
                            failureBytesB[constants[62]] = (byte) constants[1];
                            failureBytesB[constants[50]] = (byte) constants[94];
                            failureBytesB[constants[63]] = (byte) constants[1];
                            failureBytesB[constants[64]] = (byte) constants[94];
                            failureBytesB[constants[66]] = (byte) constants[1];
                            failureBytesB[constants[67]] = (byte) constants[77];
                            failureBytesB[constants[12]] = (byte) constants[1];
                            failureBytesB[constants[6]] = (byte) constants[12];
                            failureBytesB[constants[47]] = (byte) constants[1];
                            failureBytesB[constants[18]] = (byte) constants[9];
                            failureBytesB[constants[3]] = (byte) constants[1];
                            failureBytesB[constants[53]] = (byte) constants[74];
                            failureBytesB[constants[23]] = (byte) constants[1];
                            failureBytesB[constants[79]] = (byte) constants[97];
                            failureBytesB[constants[15]] = (byte) constants[1];
                            failureBytesB[constants[84]] = (byte) constants[86];
                            failureBytesB[constants[103]] = (byte) constants[1];
                            failureBytesB[constants[104]] = (byte) constants[116];
                            failureBytesB[constants[105]] = (byte) constants[1];
                            failureBytesB[constants[65]] = (byte) constants[25];
                            failureBytesB[constants[107]] = (byte) constants[1];
                            failureBytesB[constants[108]] = (byte) constants[90];
                            failureBytesB[constants[109]] = (byte) constants[1];
                            failureBytesB[constants[95]] = (byte) constants[79];
                            failureBytesB[constants[106]] = (byte) constants[1];
                            failureBytesB[constants[93]] = (byte) constants[115];
                            failureBytesB[constants[110]] = (byte) constants[1];
                            failureBytesB[constants[24]] = (byte) constants[83];
                            failureBytesB[constants[111]] = (byte) constants[1];
                            failureBytesB[constants[102]] = (byte) constants[112];
                            failureBytesB[constants[42]] = (byte) constants[1];
                            failureBytesB[constants[73]] = (byte) constants[80];
                            failureBytesB[constants[112]] = (byte) constants[1];
                            failureBytesB[constants[113]] = (byte) constants[101];
                            failureBytesB[constants[114]] = (byte) constants[1];
                            failureBytesB[constants[26]] = (byte) constants[102];
                            failureBytesB[constants[74]] = (byte) constants[1];
                            failureBytesB[constants[77]] = (byte) constants[112];
                            failureBytesB[constants[28]] = (byte) constants[1];
                            failureBytesB[constants[82]] = (byte) constants[9];
                            failureBytesB[constants[39]] = (byte) constants[1];
                            failureBytesB[constants[30]] = (byte) constants[15];
                            failureBytesB[constants[90]] = (byte) constants[1];
                            failureBytesB[constants[88]] = (byte) constants[95];
                            failureBytesB[constants[85]] = (byte) constants[1];
                            failureBytesB[constants[115]] = (byte) constants[87];
                            failureBytesB[constants[97]] = (byte) constants[1];
                            failureBytesB[constants[117]] = (byte) constants[99];
                            failureBytesB[constants[72]] = (byte) constants[1];
                            failureBytesB[constants[118]] = (byte) constants[97];
                            failureBytesB[constants[119]] = (byte) constants[1];
                            failureBytesB[constants[120]] = (byte) constants[94];
                            failureBytesB[constants[121]] = (byte) constants[1];
                            failureBytesB[constants[122]] = (byte) constants[113];
                            failureBytesB[constants[123]] = (byte) constants[1];
                            failureBytesB[constants[69]] = (byte) constants[88];
                            failureBytesB[constants[9]] = (byte) constants[1];
                            failureBytesB[constants[89]] = (byte) constants[102];
                            failureBytesB[constants[70]] = (byte) constants[1];
                            failureBytesB[constants[92]] = (byte) constants[98];
                            failureBytesB[constants[71]] = (byte) constants[1];
                            failureBytesB[constants[27]] = (byte) constants[82];
                            failureBytesB[constants[25]] = (byte) constants[1];
                            failureBytesB[constants[99]] = (byte) constants[25];
                            failureBytesB[constants[91]] = (byte) constants[1];
                            failureBytesB[constants[78]] = (byte) constants[82];
                            failureBytesB[constants[80]] = (byte) constants[1];
                            failureBytesB[constants[76]] = (byte) constants[65];
                            failureBytesB[constants[116]] = (byte) constants[1];
                            failureBytesB[constants[87]] = (byte) constants[65];
                            GameScreen2.openInfoDialog(StringCodec.decode(failureA, StringCodec.fromBytes(failureBytesB)));
                            break poll;
                        }
                    }
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Fills constants first and then creates an empty messages list. The static initializer calls
     * it, and it has to be called again after clears before runLoop, because every pass reads
     * constants and a successful load appends to messages. Calling it again also replaces the
     * list, dropping its earlier entries.
     */
    public static void initStatics() {
        initConstants();
        ConnectionClient.messages = new ServerList();
    }

    /**
     * Wraps the Socket constructor so that any failure, such as an unknown host or a refused
     * connection, gives null instead of an exception. Callers must check for null. A returned
     * socket is already connected, and the caller must close it.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }

    // Fills the lookup table used to assemble the encoded strings.
    private static void initConstants() {
        // Each entry is computed from shifts, XORs, sums and string lengths, so every entry is a
        // fixed int that can be worked out by hand. For example, entry 2 is 1, entry 4 is 1
        // shifted left by 1, which is 2, entry 5 is 3, and entry 0 is 1 shifted left by 4, which
        // is 16.
        ConnectionClient.constants = new int[124];
        ConnectionClient.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Works out to 0. The left side of the & is ((0x5f shifted left by 1) XOR 161) shifted
        // left by 1, which is 31 shifted left by 1, or 62. The right side is 62 XOR -1, the
        // bitwise complement of 62, so no bit survives the &. runLoop uses this entry as a
        // starting index and as the value that sets running false.
        ConnectionClient.constants[1] = ((0x4c ^ 0x13) << " ".length() ^ 57 + 38 - -38 + 28) << " ".length()
                & ((59 + 16 - 46 + 192 ^ (0xcc ^ 0xad) << " ".length()) << " ".length() ^ -" ".length());
        // The value 1. It is used as an index, as the auto-flush flag of the writer, and as the
        // true value written to pending.
        ConnectionClient.constants[2] = " ".length();
        ConnectionClient.constants[3] = (0x86 ^ 0x8b) << (" ".length() << " ".length());
        ConnectionClient.constants[4] = " ".length() << " ".length();
        ConnectionClient.constants[5] = "   ".length();
        ConnectionClient.constants[6] = (0x63 ^ 0x78) << (" ".length() << " ".length()) ^ (0x46 ^ 0x1b);
        ConnectionClient.constants[7] = " ".length() << (" ".length() << " ".length());
        ConnectionClient.constants[8] = 0xa4 ^ 0xa1;
        ConnectionClient.constants[9] = (0x43 ^ 0x72) << " ".length();
        ConnectionClient.constants[10] = "   ".length() << " ".length();
        ConnectionClient.constants[11] = (0x11 ^ 0x30) << (" ".length() << " ".length()) ^ 124 + 120 - 170 + 57;
        // Plays several roles: it is the length of the second host array, an index in the message
        // arrays, and a byte value in several strings.
        ConnectionClient.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient.constants[13] = " ".length() << "   ".length();
        ConnectionClient.constants[14] = 2 ^ 0xb;
        ConnectionClient.constants[15] = (0x27 ^ 0x20) << "   ".length();
        ConnectionClient.constants[16] = (127 + 117 - 96 + 49 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        ConnectionClient.constants[17] = (0x19 ^ 0xe) << "   ".length() ^ 107 + 28 - -31 + 13;
        ConnectionClient.constants[18] = (0x46 ^ 0x43) & ~(0x3d ^ 0x38) ^ (0xf3 ^ 0xc0);
        ConnectionClient.constants[19] = "   ".length() << (" ".length() << " ".length());
        ConnectionClient.constants[20] = (0x5a ^ 0x79) << (" ".length() << " ".length()) ^ 2 + 122 - 56 + 61;
        ConnectionClient.constants[21] = ((0xd ^ 0x1c) << "   ".length() ^ 48 + 32 - -10 + 53) << " ".length();
        ConnectionClient.constants[22] = 0x69 ^ 0x66;
        ConnectionClient.constants[23] = (0x9d ^ 0x86) << " ".length();
        ConnectionClient.constants[24] = (0x4b ^ 0x7a) << (" ".length() << " ".length()) ^ 119 + 122 - 138 + 26;
        ConnectionClient.constants[25] = (0x9e ^ 0x93) << "   ".length();
        ConnectionClient.constants[26] = 1 ^ 0x4c;
        ConnectionClient.constants[27] = 0x1b ^ 0x7c;
        ConnectionClient.constants[28] = (0xa9 ^ 0xa0 ^ "   ".length() << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient.constants[29] = 0x35 ^ 0x40;
        ConnectionClient.constants[30] = 0x48 ^ 0x1b;
        ConnectionClient.constants[31] = 0x9b ^ 0x8a;
        ConnectionClient.constants[32] = (0x6e ^ 0x65 ^ " ".length() << " ".length()) << " ".length();
        ConnectionClient.constants[33] = 0x2e ^ 0x3d;
        ConnectionClient.constants[34] = ("   ".length() << ("   ".length() << " ".length()) ^ 158 + 90 - 224 + 173)
                << (" ".length() << " ".length());
        ConnectionClient.constants[35] = 0x10 ^ 5;
        ConnectionClient.constants[36] = (0x57 ^ 0x6c) << " ".length();
        ConnectionClient.constants[37] = (7 ^ 0xc) << " ".length();
        ConnectionClient.constants[38] = (0x22 ^ 0x7b) << " ".length() ^ 126 + 113 - 184 + 110;
        ConnectionClient.constants[39] = ((0x5b ^ 0x40) << " ".length() ^ (0x54 ^ 0x4b)) << " ".length();
        // Serves as the length of most second arrays and also as an index in both message arrays,
        // so a change here affects both uses.
        ConnectionClient.constants[40] = "   ".length() << "   ".length();
        ConnectionClient.constants[41] = 0x4a ^ 0x53;
        ConnectionClient.constants[42] = (0x5a ^ 0x53) << "   ".length();
        ConnectionClient.constants[43] = (0xa4 ^ 0xa9) << " ".length();
        ConnectionClient.constants[44] = " ".length() << (0x2d ^ 0x28) ^ (0x94 ^ 0xaf);
        ConnectionClient.constants[45] = ((0xb5 ^ 0xbc) << (" ".length() << (" ".length() << " ".length())) ^ 99 + 50 - 122 + 124)
                << (" ".length() << " ".length());
        ConnectionClient.constants[46] = 0xa3 ^ 0xbe;
        ConnectionClient.constants[47] = ((0x62 ^ 0x65) << (" ".length() << " ".length()) ^ (0x89 ^ 0x8c)) << " ".length();
        ConnectionClient.constants[48] = (51 + 2 - 39 + 141 ^ (0xbb ^ 0x9e) << (" ".length() << " ".length())) << " ".length();
        ConnectionClient.constants[49] = 0xf ^ 0x10;
        ConnectionClient.constants[50] = 0xcd ^ 0x94 ^ (0x92 ^ 0xab) << " ".length();
        ConnectionClient.constants[51] = " ".length() << ((0xb8 ^ 0xa9) << (" ".length() << " ".length())
                & ~((0x1b ^ 0xa) << (" ".length() << " ".length())) ^ (0x20 ^ 0x25));
        ConnectionClient.constants[52] = 0xb1 ^ 0x90;
        ConnectionClient.constants[53] = 0x6d ^ 0x58;
        ConnectionClient.constants[54] = ((0xb2 ^ 0xa5) << "   ".length() ^ 84 + 63 - 23 + 45) << " ".length();
        ConnectionClient.constants[55] = 0x83 ^ 0xa0;
        ConnectionClient.constants[56] = (0x85 ^ 0x8c) << (" ".length() << " ".length());
        ConnectionClient.constants[57] = 0x66 ^ 0x43;
        ConnectionClient.constants[58] = (6 ^ 0x15) << " ".length();
        ConnectionClient.constants[59] = (0xaf ^ 0x9e) << " ".length() ^ (0xcc ^ 0x89);
        ConnectionClient.constants[60] = (6 ^ 3) << "   ".length();
        ConnectionClient.constants[61] = " ".length() << ("   ".length() << " ".length()) ^ (0x3e ^ 0x57);
        ConnectionClient.constants[62] = ("   ".length() ^ (0x34 ^ 0x3f) << " ".length()) << " ".length();
        ConnectionClient.constants[63] = (2 ^ 0x77 ^ (0x2a ^ 0x15) << " ".length()) << (" ".length() << " ".length());
        ConnectionClient.constants[64] = (0x79 ^ 0x3e) << " ".length() ^ 114 + 112 - 104 + 41;
        ConnectionClient.constants[65] = 0x19 ^ 0x74 ^ (0xc ^ 9) << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient.constants[66] = ((0x94 ^ 0xb5) << " ".length() ^ (0x96 ^ 0xc3)) << " ".length();
        ConnectionClient.constants[67] = 0x2c ^ 3;
        // The port that runLoop connects to. It is computed like the other entries but is never
        // used as a byte value or an index.
        ConnectionClient.constants[68] = 308 + 6 - -79 + 112 << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient.constants[69] = 0x23 ^ 0x42;
        ConnectionClient.constants[70] = (108 + 83 - 159 + 131 ^ (0x12 ^ 0x4f) << " ".length()) << (" ".length() << " ".length());
        ConnectionClient.constants[71] = (0xa0 ^ 0x93) << " ".length();
        ConnectionClient.constants[72] = (0x4f ^ 0x62) << " ".length();
        ConnectionClient.constants[73] = 0xf2 ^ 0x8f ^ (0x9c ^ 0x91) << (" ".length() << " ".length());
        ConnectionClient.constants[74] = ((0x3a ^ 0x69) << " ".length() ^ 122 + 41 - 154 + 120) << " ".length();
        ConnectionClient.constants[75] = (1 ^ 0x38) << " ".length();
        ConnectionClient.constants[76] = 0x66 ^ 0x31 ^ (0x36 ^ 0x2b) << " ".length();
        ConnectionClient.constants[77] = 0x53 ^ 0x1c;
        ConnectionClient.constants[78] = 0x7f ^ 0x14;
        ConnectionClient.constants[79] = (0x9f ^ 0xb0) << (" ".length() << " ".length()) ^ 15 + 94 - 6 + 36;
        ConnectionClient.constants[80] = (0x78 ^ 0x63) << (" ".length() << " ".length());
        ConnectionClient.constants[81] = (0x54 ^ 0x5f) << (" ".length() << " ".length()) ^ (0x3c ^ 0x63);
        ConnectionClient.constants[82] = 111 + 80 - 158 + 94 << " ".length() ^ 95 + 100 - 121 + 101;
        ConnectionClient.constants[83] = 0xd6 ^ 0xa1;
        ConnectionClient.constants[84] = (0x23 ^ 0xe) << " ".length() ^ (0x72 ^ 0x11);
        ConnectionClient.constants[85] = (0x99 ^ 0xb2) << " ".length();
        ConnectionClient.constants[86] = (0x20 ^ 0x59) << " ".length() ^ 86 + 82 - 47 + 18;
        ConnectionClient.constants[87] = (0xde ^ 0xbf) << " ".length() ^ 162 + 3 - 36 + 44;
        ConnectionClient.constants[88] = (0x8e ^ 0x8b) << " ".length() ^ (0x24 ^ 0x7b);
        ConnectionClient.constants[89] = 131 + 158 - 101 + 15 ^ (0x1a ^ 0xf) << "   ".length();
        ConnectionClient.constants[90] = ("   ".length() << (0x5c ^ 0x59) ^ (0x3d ^ 0x48)) << (" ".length() << " ".length());
        ConnectionClient.constants[91] = (0xc ^ 0x39) << " ".length();
        ConnectionClient.constants[92] = (0xf3 ^ 0xa2) << " ".length() ^ 4 + 110 - 75 + 160;
        ConnectionClient.constants[93] = 84 + 78 - 123 + 92 ^ "   ".length() << ("   ".length() << " ".length());
        ConnectionClient.constants[94] = (0xcc ^ 0xc5) << " ".length() ^ (0x38 ^ 0x5b);
        ConnectionClient.constants[95] = (0x12 ^ 0x6f) << " ".length() ^ 13 + 161 - 162 + 175;
        ConnectionClient.constants[96] = (0xca ^ 0xc5) << "   ".length();
        ConnectionClient.constants[97] = (0x81 ^ 0x8a) << "   ".length();
        ConnectionClient.constants[98] = ((0x26 ^ 0x2d) << " ".length() ^ (0xb0 ^ 0xbb)) << (" ".length() << " ".length());
        ConnectionClient.constants[99] = (0x42 ^ 0x47) << (" ".length() << " ".length()) ^ (0x68 ^ 0x15);
        ConnectionClient.constants[100] = (0x2a ^ 0x17) << " ".length();
        ConnectionClient.constants[101] = (0xa5 ^ 0xa2) << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient.constants[102] = 0x68 ^ 0x2f;
        ConnectionClient.constants[103] = ((0x9b ^ 0xa0) << " ".length() ^ (0x25 ^ 0x4e)) << " ".length();
        ConnectionClient.constants[104] = (0x63 ^ 0x72) << "   ".length() ^ 153 + 68 - 154 + 112;
        ConnectionClient.constants[105] = (" ".length() << (0x2a ^ 0x2d) ^ 67 + 101 - 159 + 134) << (" ".length() << " ".length());
        ConnectionClient.constants[106] = (0x67 ^ 0x46) << " ".length();
        ConnectionClient.constants[107] = (0xb2 ^ 0xad) << " ".length();
        ConnectionClient.constants[108] = 0x1c ^ 0x77 ^ (0x57 ^ 0x42) << (" ".length() << " ".length());
        ConnectionClient.constants[109] = " ".length() << ("   ".length() << " ".length());
        ConnectionClient.constants[110] = (0x3a ^ 0x2b) << (" ".length() << " ".length());
        ConnectionClient.constants[111] = (0xc4 ^ 0xaf ^ (0xca ^ 0xc3) << "   ".length()) << " ".length();
        ConnectionClient.constants[112] = (77 + 149 - 221 + 158 ^ (4 ^ 0x47) << " ".length()) << " ".length();
        ConnectionClient.constants[113] = 0xcf ^ 0x84;
        ConnectionClient.constants[114] = ((0xda ^ 0x81) << " ".length() ^ 102 + 161 - 164 + 66) << (" ".length() << " ".length());
        ConnectionClient.constants[115] = 0x66 ^ 0x31;
        ConnectionClient.constants[116] = ((0x27 ^ 0) & ~(0x7c ^ 0x5b) ^ (0xad ^ 0x9a)) << " ".length();
        ConnectionClient.constants[117] = 0xd1 ^ 0x88;
        ConnectionClient.constants[118] = 0xea ^ 0xb1;
        ConnectionClient.constants[119] = ((0xe0 ^ 0xaf) << " ".length() ^ 64 + 11 - -7 + 55) << (" ".length() << " ".length());
        ConnectionClient.constants[120] = 0x1c ^ 0x41;
        ConnectionClient.constants[121] = (53 + 11 - -55 + 40 ^ (0x7b ^ 0x70) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        ConnectionClient.constants[122] = 0x3f ^ 0x60;
        ConnectionClient.constants[123] = "   ".length() << (0x75 ^ 0x64 ^ (0x38 ^ 0x3d) << (" ".length() << " ".length()));
    }

    /**
     * Plain strict comparison. When n equals n2 it returns false, so loops that use it stop before
     * n2 and never use it as an index.
     */
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    /**
     * The socket cleanup uses it to skip closing a socket that never opened and to tell the
     * exceptional path, where e is set, from the normal one.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * runLoop passes booleans converted to 1 or 0, and any value other than zero counts as true.
     * For example, isTrue(1) is true and isTrue(0) is false.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }

    /**
     * Mirror of isTrue: only zero counts. isFalse(0) is true, and any other value gives false.
     */
    private static boolean isFalse(final int n) {
        return n == 0;
    }

    /**
     * Resets every static field to its default: running, authorized and pending become false, and
     * messages and constants become null. runLoop then stops at its next check, and initStatics
     * has to run before running is set true again. Otherwise each pass sleeps, throws
     * NullPointerException at the first constants lookup, and the outer catch simply starts
     * another pass.
     */
    public static void clears() {
        ConnectionClient.running = false;
        ConnectionClient.authorized = false;
        ConnectionClient.messages = null;
        ConnectionClient.pending = false;
        ConnectionClient.constants = null;
    }
}
