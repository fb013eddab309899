/*
 * Runs a polling loop that connects to a server again and again until one pass has fetched and
 * stored its data. Each pass may send a request line, reads a status reply and, once that reply
 * matches an expected value, reads a text block and two delimited lists. The text block goes into
 * ServerData.entries, the list entries go into queue, and the records go into the parallel arrays
 * on MainMidlet. The host name, the stream charset, the expected status, each delimiter and each
 * user message are built at run time from the codes table through StringCodec.decodePairs and
 * StringCodec.decryptBlowfish. State is shared through static fields: running drives the loop,
 * authorized and handshakeSent change what a pass sends and shows, and queue collects entries.
 * codes must be filled by initTable before connectLoop runs; the static initializer does this at
 * class load, and clears drops it again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds all of its working state in static fields, so every caller of connectLoop shares one
 * running flag, one authorized flag, one queue and one codes table. Running two loops at once
 * would have both read and write the same flags and append to the same queue and arrays.
 */
public final class ConnectionWorker3 {

    public MessageThread config;
    public int mode;
    public int counter;
    public int attempts;
    public String message = "";
    /**
     * Loop condition for connectLoop. It starts false, because static boolean fields default to
     * false, so some caller has to set it true before starting the loop. The only writes shown
     * that end the loop are the assignment after a successful store, which stores false, and
     * clears.
     */
    public static boolean running;
    /**
     * True once the trimmed status line from the server equals the expected decrypted value. While
     * it is false, each pass sends GameMenu.requestLine. After it turns true, later passes skip
     * the request and go straight to reading, so a pass that fails while storing repeats with no
     * new request. Each pass that reads a status line sets it again.
     */
    public static boolean authorized;
    /**
     * Receives every trimmed entry from the server list line, appended in the order the entries
     * appear. It is created in cinitclone and set to null by clears, so a successful pass after
     * clears, with no new call to cinitclone, would fail at addElement.
     */
    public static ServerList queue;
    /**
     * Becomes true the first time a request line is written. Until then, each pass calls
     * MainCanvas.showWaiting before it sleeps. Nothing shown sets it back to false except clears,
     * so the waiting screen is shown only until the first request goes out.
     */
    public static boolean handshakeSent;
    /**
     * Table of 124 ints that connectLoop uses both as array lengths or indices and as the byte
     * values it stores. It stays null until initTable runs and becomes null again after clears.
     * Every pass of connectLoop reads it, so the table must be in place before the loop starts.
     */
    private static int[] codes;

    static {
        // Runs once when the class is loaded. It first calls Static.regClass with 1, then
        // cinitclone, which fills codes and creates queue. Because of this order, connectLoop can
        // use both as soon as the class is initialized.
        Static.regClass(1);
        cinitclone();
    }

    // Polls the server until the data has been received and stored.
    public static void connectLoop() {
        // Each pass sleeps, builds the host and port, opens a socket and runs one exchange. The
        // pass ends in one of three ways: success sets running to false, a connection or protocol
        // error shows a message and breaks out of the labeled block, and any other exception is
        // swallowed. In the last two cases running is unchanged, so the while condition is tested
        // again and a new pass starts after another sleep.
        while (isNonZero(ConnectionWorker3.running ? 1 : 0)) {
            // The label lets the connection-failure handler jump here with break loop. That leaves
            // only this block, not the while, so a failed connection leads straight to the next
            // retry instead of ending the method.
            loop: {
                try {
                    // The waiting screen is shown on every pass until the first request line has
                    // been sent. Once handshakeSent is true, retries happen with no new call to
                    // showWaiting.
                    if (isZero(ConnectionWorker3.handshakeSent ? 1 : 0)) {
                        MainCanvas.showWaiting();
                    }
                    // Fixed delay of 3120 ms before every attempt, including the first one. If the
                    // thread is interrupted, InterruptedException reaches the catch at the bottom
                    // of the outer try, which continues the while loop. An interrupt therefore
                    // starts the next pass at once; it does not stop polling.
                    Thread.sleep(3120L);
                    // Byte arrays in this method are built in one pattern: every other slot gets
                    // codes[1], and the slots in between get table values. The filled array is
                    // passed to StringCodec.decodePairs, and the resulting string either serves as
                    // a key or is decrypted with one. This array becomes the key for the host
                    // name.
                    byte[] hostKeyBytes = new byte[ConnectionWorker3.codes[0]];
                    hostKeyBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                    hostKeyBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[3];
                    hostKeyBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                    hostKeyBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[6];
                    hostKeyBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                    hostKeyBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[9];
                    hostKeyBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                    hostKeyBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[12];
                    hostKeyBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                    hostKeyBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[15];
                    hostKeyBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                    hostKeyBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[18];
                    hostKeyBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                    hostKeyBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[18];
                    hostKeyBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                    hostKeyBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[23];
                    // The decoded key is rebuilt on every pass, not cached, because each pass runs
                    // the whole construction again from codes. If codes were cleared while the
                    // loop runs, this step would fail with an exception and be swallowed by the
                    // outer catch.
                    String hostKey = StringCodec.decodePairs(hostKeyBytes);
                    // Host bytes are sized by codes[12] and follow the same pattern as the key.
                    // They are decoded by decodePairs and then decrypted with hostKey to give the
                    // host name.
                    byte[] hostBytes = new byte[ConnectionWorker3.codes[12]];
                    hostBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[24];
                    hostBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[25];
                    hostBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[26];
                    hostBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[27];
                    hostBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[28];
                    hostBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[29];
                    hostBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[30];
                    hostBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[23];
                    hostBytes[ConnectionWorker3.codes[0]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[31]] = (byte) ConnectionWorker3.codes[15];
                    hostBytes[ConnectionWorker3.codes[32]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[33]] = (byte) ConnectionWorker3.codes[3];
                    hostBytes[ConnectionWorker3.codes[34]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[35]] = (byte) ConnectionWorker3.codes[36];
                    hostBytes[ConnectionWorker3.codes[37]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[38]] = (byte) ConnectionWorker3.codes[39];
                    hostBytes[ConnectionWorker3.codes[40]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[41]] = (byte) ConnectionWorker3.codes[42];
                    hostBytes[ConnectionWorker3.codes[43]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[44]] = (byte) ConnectionWorker3.codes[36];
                    hostBytes[ConnectionWorker3.codes[45]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[46]] = (byte) ConnectionWorker3.codes[47];
                    hostBytes[ConnectionWorker3.codes[48]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[49]] = (byte) ConnectionWorker3.codes[50];
                    hostBytes[ConnectionWorker3.codes[51]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[52]] = (byte) ConnectionWorker3.codes[53];
                    hostBytes[ConnectionWorker3.codes[54]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[55]] = (byte) ConnectionWorker3.codes[28];
                    hostBytes[ConnectionWorker3.codes[56]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[57]] = (byte) ConnectionWorker3.codes[42];
                    hostBytes[ConnectionWorker3.codes[58]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[59]] = (byte) ConnectionWorker3.codes[6];
                    hostBytes[ConnectionWorker3.codes[60]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[61]] = (byte) ConnectionWorker3.codes[36];
                    hostBytes[ConnectionWorker3.codes[62]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[50]] = (byte) ConnectionWorker3.codes[27];
                    hostBytes[ConnectionWorker3.codes[63]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[64]] = (byte) ConnectionWorker3.codes[65];
                    hostBytes[ConnectionWorker3.codes[66]] = (byte) ConnectionWorker3.codes[1];
                    hostBytes[ConnectionWorker3.codes[67]] = (byte) ConnectionWorker3.codes[65];
                    // Any exception from building or decrypting the host happens outside the
                    // request block. It therefore reaches the outer catch, which shows no message
                    // and simply starts the next pass.
                    String host = StringCodec.decryptBlowfish(hostKey, StringCodec.decodePairs(hostBytes));
                    // The port comes straight from codes[68]. Changing that table entry changes
                    // the port for every pass.
                    int port = ConnectionWorker3.codes[68];
                    // Scope for the socket exchange. Connection errors inside it are caught by the
                    // handler that shows a failure message and then breaks out to the labeled loop
                    // block.
                    request: {
                        try {
                            // Opens the connection through SocketFactory.connect, not openSocket.
                            // A thrown exception goes to the failure handler. A null result would
                            // throw NullPointerException at getOutputStream; the inner catch
                            // records that error, the outer catch skips closing because the socket
                            // is null, and the error reaches the same failure handler.
                            Socket socket = SocketFactory.connect(host, port);
                            // Holds the first error thrown while the socket is in use, so that an
                            // error from closing the socket can be attached to it as suppressed
                            // instead of replacing it. On the normal path it stays null.
                            Throwable primary = null;
                            try {
                                try {
                                    // The output side gets a charset name built from its own key
                                    // and bytes. The key and charset arrays built for the input
                                    // side further down hold the same table values at the same
                                    // slots, so both directions use the same charset.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Key for the output charset, sized by codes[0]. Its slots use
                                    // the same indices as the other 16-slot keys in this method.
                                    byte[] outKeyBytes = new byte[ConnectionWorker3.codes[0]];
                                    outKeyBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                    outKeyBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[18];
                                    outKeyBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                    outKeyBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[69];
                                    outKeyBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                    outKeyBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[70];
                                    outKeyBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                    outKeyBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[18];
                                    outKeyBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                    outKeyBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[12];
                                    outKeyBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                    outKeyBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[18];
                                    outKeyBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                    outKeyBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[6];
                                    outKeyBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                    outKeyBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[71];
                                    String outKey = StringCodec.decodePairs(outKeyBytes);
                                    // Charset name bytes, sized by codes[40]. The same length is
                                    // used for the status, separator and delimiter arrays below.
                                    byte[] outCharsetBytes = new byte[ConnectionWorker3.codes[40]];
                                    outCharsetBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[50];
                                    outCharsetBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[72];
                                    outCharsetBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[73];
                                    outCharsetBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[70];
                                    outCharsetBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[74];
                                    outCharsetBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[75];
                                    outCharsetBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[15];
                                    outCharsetBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[76];
                                    outCharsetBytes[ConnectionWorker3.codes[0]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[31]] = (byte) ConnectionWorker3.codes[77];
                                    outCharsetBytes[ConnectionWorker3.codes[32]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[33]] = (byte) ConnectionWorker3.codes[53];
                                    outCharsetBytes[ConnectionWorker3.codes[34]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[35]] = (byte) ConnectionWorker3.codes[78];
                                    outCharsetBytes[ConnectionWorker3.codes[37]] = (byte) ConnectionWorker3.codes[1];
                                    outCharsetBytes[ConnectionWorker3.codes[38]] = (byte) ConnectionWorker3.codes[65];
                                    // The flag passed to the PrintWriter is codes[2] != 0.
                                    // codes[2] is " ".length(), which is 1, so autoflush is on and
                                    // println pushes the request line to the socket at once.
                                    // Without it the server would not see the request before the
                                    // blocking readLine below, and the exchange could stall. An
                                    // unknown charset name makes OutputStreamWriter throw, which
                                    // ends in the failure handler.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringCodec.decryptBlowfish(outKey, StringCodec.decodePairs(outCharsetBytes))),
                                            ConnectionWorker3.codes[2] != 0);
                                    // Both streams come from the same socket, and the close logic
                                    // below only closes the socket. The writer and reader are
                                    // never closed on their own.
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] inKeyBytes = new byte[ConnectionWorker3.codes[0]];
                                    inKeyBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                    inKeyBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[18];
                                    inKeyBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                    inKeyBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[69];
                                    inKeyBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                    inKeyBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[70];
                                    inKeyBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                    inKeyBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[18];
                                    inKeyBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                    inKeyBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[12];
                                    inKeyBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                    inKeyBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[18];
                                    inKeyBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                    inKeyBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[6];
                                    inKeyBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                    inKeyBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[71];
                                    String inKey = StringCodec.decodePairs(inKeyBytes);
                                    byte[] inCharsetBytes = new byte[ConnectionWorker3.codes[40]];
                                    inCharsetBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[50];
                                    inCharsetBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[72];
                                    inCharsetBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[73];
                                    inCharsetBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[70];
                                    inCharsetBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[74];
                                    inCharsetBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[75];
                                    inCharsetBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[15];
                                    inCharsetBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[76];
                                    inCharsetBytes[ConnectionWorker3.codes[0]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[31]] = (byte) ConnectionWorker3.codes[77];
                                    inCharsetBytes[ConnectionWorker3.codes[32]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[33]] = (byte) ConnectionWorker3.codes[53];
                                    inCharsetBytes[ConnectionWorker3.codes[34]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[35]] = (byte) ConnectionWorker3.codes[78];
                                    inCharsetBytes[ConnectionWorker3.codes[37]] = (byte) ConnectionWorker3.codes[1];
                                    inCharsetBytes[ConnectionWorker3.codes[38]] = (byte) ConnectionWorker3.codes[65];
                                    // The reader decodes server lines with the same charset name
                                    // as the writer, built from identical key and byte values.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringCodec.decryptBlowfish(inKey, StringCodec.decodePairs(inCharsetBytes))));
                                    // The request goes out only while the server has not yet
                                    // accepted a status. If a store fails after authorization, the
                                    // next pass reads a fresh reply on a new socket without
                                    // sending a request.
                                    if (isZero(ConnectionWorker3.authorized ? 1 : 0)) {
                                        writer.println(GameMenu.requestLine);
                                        // Stores true, since codes[2] is 1. From then on the
                                        // waiting screen is no longer shown before each pass.
                                        ConnectionWorker3.handshakeSent = ConnectionWorker3.codes[2] != 0;
                                    }
                                    // Blocks until the server sends a line. At end of stream
                                    // readLine returns null, so trim throws NullPointerException.
                                    // That error is recorded as primary, the socket is closed, and
                                    // the failure handler shows its message and retries.
                                    String rawStatus = reader.readLine();
                                    // Whitespace on both ends is removed before the comparison, so
                                    // a line with trailing spaces or a carriage return still
                                    // matches the expected value.
                                    String status = rawStatus.trim();
                                    // Key for the expected status text. Its values differ from the
                                    // charset key, so each string in this method has its own key.
                                    byte[] statusKeyBytes = new byte[ConnectionWorker3.codes[0]];
                                    statusKeyBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                    statusKeyBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[23];
                                    statusKeyBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                    statusKeyBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[9];
                                    statusKeyBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                    statusKeyBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[15];
                                    statusKeyBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                    statusKeyBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[23];
                                    statusKeyBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                    statusKeyBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[9];
                                    statusKeyBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                    statusKeyBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[47];
                                    statusKeyBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                    statusKeyBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[79];
                                    statusKeyBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                    statusKeyBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[18];
                                    String statusKey = StringCodec.decodePairs(statusKeyBytes);
                                    byte[] statusBytes = new byte[ConnectionWorker3.codes[40]];
                                    statusBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[80];
                                    statusBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[42];
                                    statusBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[81];
                                    statusBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[26];
                                    statusBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[81];
                                    statusBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[29];
                                    statusBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[72];
                                    statusBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[82];
                                    statusBytes[ConnectionWorker3.codes[0]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[31]] = (byte) ConnectionWorker3.codes[77];
                                    statusBytes[ConnectionWorker3.codes[32]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[33]] = (byte) ConnectionWorker3.codes[83];
                                    statusBytes[ConnectionWorker3.codes[34]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[35]] = (byte) ConnectionWorker3.codes[27];
                                    statusBytes[ConnectionWorker3.codes[37]] = (byte) ConnectionWorker3.codes[1];
                                    statusBytes[ConnectionWorker3.codes[38]] = (byte) ConnectionWorker3.codes[65];
                                    // authorized becomes the result of an exact, case-sensitive
                                    // equals between the trimmed reply and the decrypted expected
                                    // string. A wrong reply sets it back to false, so the next
                                    // pass will send the request line again.
                                    ConnectionWorker3.authorized = status.equals(StringCodec.decryptBlowfish(statusKey, StringCodec.decodePairs(statusBytes)));
                                    // Accepted reply: read the fixed sequence header, line count,
                                    // that many body lines, footer, records line and list line.
                                    // Any line missing or malformed throws and is handled by the
                                    // failure path for the connection.
                                    if (isNonZero(ConnectionWorker3.authorized ? 1 : 0)) {
                                        // The header is kept as read, untrimmed, and stored as the
                                        // first of three ServerData entries.
                                        String header = reader.readLine();
                                        // The count line is parsed without trimming. A count with
                                        // surrounding spaces, a non-number or a null line at end
                                        // of stream makes Integer.parseInt throw
                                        // NumberFormatException, which the failure handler
                                        // catches.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the body lines, each followed by the decrypted
                                        // separator. For example, with a count of 2 and lines "a"
                                        // and "b", the buffer ends as "a", separator, "b",
                                        // separator. A count of 0 or below reads no lines and
                                        // leaves the body empty.
                                        StringBuffer body = new StringBuffer();
                                        // Starts at codes[1], which is 0: the table computes 1 <<
                                        // (1 << 1) & ~(1 << (1 << 1)), that is 4 & ~4, which is 0.
                                        int lineIndex = ConnectionWorker3.codes[1];
                                        // Reads exactly lineCount lines, because isLessThan is a
                                        // strict comparison: with a count of 3 the indices 0, 1
                                        // and 2 are read. A line that is null at end of stream is
                                        // appended as the text "null" by StringBuffer, so a short
                                        // body does not throw here.
                                        while (isLessThan(lineIndex, lineCount)) {
                                            // append returns the same buffer, so appended and body
                                            // are one object. The separator added through appended
                                            // therefore lands in body.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator key and bytes are rebuilt and
                                            // decrypted on every line. The result is the same each
                                            // time, so the separator is identical after every body
                                            // line.
                                            byte[] separatorKeyBytes = new byte[ConnectionWorker3.codes[0]];
                                            separatorKeyBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                            separatorKeyBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[12];
                                            separatorKeyBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                            separatorKeyBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[6];
                                            separatorKeyBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                            separatorKeyBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[9];
                                            separatorKeyBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                            separatorKeyBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[69];
                                            separatorKeyBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                            separatorKeyBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[3];
                                            separatorKeyBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                            separatorKeyBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[79];
                                            separatorKeyBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                            separatorKeyBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[6];
                                            separatorKeyBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                            separatorKeyBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[84];
                                            String separatorKey = StringCodec.decodePairs(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[ConnectionWorker3.codes[40]];
                                            separatorBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[25];
                                            separatorBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[85];
                                            separatorBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[70];
                                            separatorBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[86];
                                            separatorBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[79];
                                            separatorBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[87];
                                            separatorBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[76];
                                            separatorBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[28];
                                            separatorBytes[ConnectionWorker3.codes[0]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[31]] = (byte) ConnectionWorker3.codes[74];
                                            separatorBytes[ConnectionWorker3.codes[32]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[33]] = (byte) ConnectionWorker3.codes[47];
                                            separatorBytes[ConnectionWorker3.codes[34]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[35]] = (byte) ConnectionWorker3.codes[88];
                                            separatorBytes[ConnectionWorker3.codes[37]] = (byte) ConnectionWorker3.codes[1];
                                            separatorBytes[ConnectionWorker3.codes[38]] = (byte) ConnectionWorker3.codes[65];
                                            // Every body line is followed by the separator,
                                            // including the last one, so the body always ends with
                                            // it when at least one line was read.
                                            appended.append(StringCodec.decryptBlowfish(separatorKey, StringCodec.decodePairs(separatorBytes)));
                                            "".length();
                                            lineIndex++;
                                            "".length();
                                            if (((" ".length() << (0xa0 ^ 0xa5) ^ (0xbf ^ 0x8c)) & ((0xbb ^ 0xb2)
                                                    << (" ".length() << (" ".length() << " ".length()))
                                                    ^ 83 + 18 - 33 + 63 ^ -" ".length())) == " ".length()) {
                                                return;
                                            }
                                        }
                                        // The footer line is read right after the counted body
                                        // lines. If the count does not match what the server sent,
                                        // the footer and every line after it are taken from the
                                        // wrong place.
                                        String footer = reader.readLine();
                                        // The three entries are appended in the order header,
                                        // body, footer, before the records are parsed. If parsing
                                        // fails later and the loop retries, this pass's three
                                        // entries stay in ServerData.entries and a later pass
                                        // appends three more.
                                        ServerData.entries.addElement(header);
                                        ServerData.entries.addElement(body.toString());
                                        ServerData.entries.addElement(footer);
                                        // Both lines are read first, in the order records then
                                        // list, but the list is processed before the records. This
                                        // matches the order the server must send them in.
                                        String recordsLine = reader.readLine();
                                        String serversLine = reader.readLine();
                                        // The list key and delimiter arrays hold the same values
                                        // at the same slots as the record key and delimiter arrays
                                        // below, so both lines are split on the same delimiter
                                        // string.
                                        byte[] listKeyBytes = new byte[ConnectionWorker3.codes[0]];
                                        listKeyBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                        listKeyBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[70];
                                        listKeyBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                        listKeyBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[12];
                                        listKeyBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                        listKeyBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[18];
                                        listKeyBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                        listKeyBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[53];
                                        listKeyBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                        listKeyBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[12];
                                        listKeyBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                        listKeyBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[47];
                                        listKeyBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                        listKeyBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[89];
                                        listKeyBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                        listKeyBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[3];
                                        String listKey = StringCodec.decodePairs(listKeyBytes);
                                        byte[] listDelimiterBytes = new byte[ConnectionWorker3.codes[40]];
                                        listDelimiterBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[18];
                                        listDelimiterBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[80];
                                        listDelimiterBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[75];
                                        listDelimiterBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[28];
                                        listDelimiterBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[90];
                                        listDelimiterBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[18];
                                        listDelimiterBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[30];
                                        listDelimiterBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[91];
                                        listDelimiterBytes[ConnectionWorker3.codes[0]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[31]] = (byte) ConnectionWorker3.codes[53];
                                        listDelimiterBytes[ConnectionWorker3.codes[32]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[33]] = (byte) ConnectionWorker3.codes[25];
                                        listDelimiterBytes[ConnectionWorker3.codes[34]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[35]] = (byte) ConnectionWorker3.codes[27];
                                        listDelimiterBytes[ConnectionWorker3.codes[37]] = (byte) ConnectionWorker3.codes[1];
                                        listDelimiterBytes[ConnectionWorker3.codes[38]] = (byte) ConnectionWorker3.codes[65];
                                        // GameLoop.split cuts the list line on the decrypted
                                        // delimiter. Each resulting piece is trimmed before it is
                                        // queued.
                                        String[] servers = GameLoop.split(serversLine, StringCodec.decryptBlowfish(listKey, StringCodec.decodePairs(listDelimiterBytes)));
                                        int serverIndex = ConnectionWorker3.codes[1];
                                        // Adds every piece to queue in order, with no check for
                                        // duplicates or empty strings. A pass that fails later in
                                        // record parsing has already extended queue, and a retry
                                        // appends the list again.
                                        while (isLessThan(serverIndex, servers.length)) {
                                            ConnectionWorker3.queue.addElement(servers[serverIndex].trim());
                                            serverIndex++;
                                            "".length();
                                            if ("   ".length() < 0) {
                                                return;
                                            }
                                        }
                                        // Cleared before the records are parsed. A failure while
                                        // parsing leaves it null, not restored.
                                        MainCanvas.pendingData = null;
                                        // Labeled so that the record-loading handler can leave
                                        // this block with break store after showing its message.
                                        // Control then falls through to the end of the exchange
                                        // with running still true.
                                        store: {
                                            try {
                                                // Same key and delimiter values as the list split
                                                // above, built again in this scope.
                                                byte[] recordKeyBytes = new byte[ConnectionWorker3.codes[0]];
                                                recordKeyBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                                recordKeyBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[70];
                                                recordKeyBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                                recordKeyBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[12];
                                                recordKeyBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                                recordKeyBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[18];
                                                recordKeyBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                                recordKeyBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[53];
                                                recordKeyBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                                recordKeyBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[12];
                                                recordKeyBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                                recordKeyBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[47];
                                                recordKeyBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                                recordKeyBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[89];
                                                recordKeyBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                                recordKeyBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[3];
                                                String recordKey = StringCodec.decodePairs(recordKeyBytes);
                                                byte[] recordDelimiterBytes = new byte[ConnectionWorker3.codes[40]];
                                                recordDelimiterBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[18];
                                                recordDelimiterBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[80];
                                                recordDelimiterBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[75];
                                                recordDelimiterBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[28];
                                                recordDelimiterBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[90];
                                                recordDelimiterBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[18];
                                                recordDelimiterBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[30];
                                                recordDelimiterBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[91];
                                                recordDelimiterBytes[ConnectionWorker3.codes[0]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[31]] = (byte) ConnectionWorker3.codes[53];
                                                recordDelimiterBytes[ConnectionWorker3.codes[32]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[33]] = (byte) ConnectionWorker3.codes[25];
                                                recordDelimiterBytes[ConnectionWorker3.codes[34]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[35]] = (byte) ConnectionWorker3.codes[27];
                                                recordDelimiterBytes[ConnectionWorker3.codes[37]] = (byte) ConnectionWorker3.codes[1];
                                                recordDelimiterBytes[ConnectionWorker3.codes[38]] = (byte) ConnectionWorker3.codes[65];
                                                // Splits the records line into one string per
                                                // record. The five MainMidlet arrays below are sized
                                                // to this count.
                                                String[] records = GameLoop.split(recordsLine, StringCodec.decryptBlowfish(recordKey, StringCodec.decodePairs(recordDelimiterBytes)));
                                                // The five arrays are replaced before any record is
                                                // parsed. If parsing fails partway through, the new
                                                // arrays stay in place with slots filled only up to
                                                // the failing record and default values after it;
                                                // the old contents are already gone.
                                                MainMidlet.names = new String[records.length];
                                                MainMidlet.values = new String[records.length];
                                                MainMidlet.sizes = new short[records.length];
                                                MainMidlet.types = new byte[records.length];
                                                MainMidlet.ids = new int[records.length];
                                                // Index from codes[1], which is 0, so record i fills
                                                // slot i of every array.
                                                int recordIndex = ConnectionWorker3.codes[1];
                                                while (isLessThan(recordIndex, records.length)) {
                                                    // Each record is trimmed before it is split, so
                                                    // spaces around a record do not reach the first or
                                                    // last field.
                                                    String record = records[recordIndex].trim();
                                                    // Field key and delimiter differ from the record
                                                    // delimiter, so the fields inside a record use their
                                                    // own separator.
                                                    byte[] fieldKeyBytes = new byte[ConnectionWorker3.codes[0]];
                                                    fieldKeyBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldKeyBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[92];
                                                    fieldKeyBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldKeyBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[79];
                                                    fieldKeyBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldKeyBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[69];
                                                    fieldKeyBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldKeyBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[89];
                                                    fieldKeyBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldKeyBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[12];
                                                    fieldKeyBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldKeyBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[79];
                                                    fieldKeyBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldKeyBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[15];
                                                    fieldKeyBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldKeyBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[23];
                                                    String fieldKey = StringCodec.decodePairs(fieldKeyBytes);
                                                    byte[] fieldDelimiterBytes = new byte[ConnectionWorker3.codes[40]];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[3];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[93];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[42];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[23];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[12];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[18];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[94];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[95];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[0]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[31]] = (byte) ConnectionWorker3.codes[96];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[32]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[33]] = (byte) ConnectionWorker3.codes[77];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[34]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[35]] = (byte) ConnectionWorker3.codes[12];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[37]] = (byte) ConnectionWorker3.codes[1];
                                                    fieldDelimiterBytes[ConnectionWorker3.codes[38]] = (byte) ConnectionWorker3.codes[65];
                                                    // Each record must split into at least four fields.
                                                    // Fewer fields cause ArrayIndexOutOfBoundsException
                                                    // on the reads below, which the record-loading
                                                    // handler catches. Any extra fields are ignored.
                                                    String[] fields = GameLoop.split(record, StringCodec.decryptBlowfish(fieldKey, StringCodec.decodePairs(fieldDelimiterBytes)));
                                                    // Field indices come from codes[1], codes[2],
                                                    // codes[4] and codes[5], which evaluate to 0, 1, 2
                                                    // and 3. For example, fields "alpha", "beta", "12",
                                                    // "3" give name "alpha", value "beta", size 12 and
                                                    // type 3.
                                                    MainMidlet.names[recordIndex] = fields[ConnectionWorker3.codes[1]];
                                                    MainMidlet.values[recordIndex] = fields[ConnectionWorker3.codes[2]];
                                                    // Short.parseShort accepts only -32768 to 32767, and
                                                    // the text is not trimmed. A value such as "40000"
                                                    // or " 12" throws NumberFormatException, and the
                                                    // error message is shown.
                                                    MainMidlet.sizes[recordIndex] = Short.parseShort(fields[ConnectionWorker3.codes[4]]);
                                                    // Byte.parseByte accepts only -128 to 127, so a type
                                                    // of "200" fails the whole load in the same way.
                                                    MainMidlet.types[recordIndex] = Byte.parseByte(fields[ConnectionWorker3.codes[5]]);
                                                    // The id is simply the record's position in the
                                                    // split result, not a value sent by the server.
                                                    MainMidlet.ids[recordIndex] = recordIndex;
                                                    recordIndex++;
                                                    "".length();
                                                    if ("   ".length() < 0) {
                                                        return;
                                                    }
                                                }
                                                // Runs only after every record has parsed.
                                                // saveRecords comes first, then
                                                // SyncClient7.deleteAllStores, then both canvas
                                                // refreshes. An exception from any of these goes to
                                                // the handler below, and running then stays true.
                                                MainMidlet.saveRecords();
                                                SyncClient7.deleteAllStores();
                                                MainCanvas.refresh();
                                                MainCanvas.current.refresh();
                                                // Stores false, since codes[1] is 0. The while
                                                // condition fails after this pass, so this is the
                                                // point where a successful exchange stops polling.
                                                ConnectionWorker3.running = ConnectionWorker3.codes[1] != 0;
                                            } catch (Exception loadError) {
                                                byte[] errorKeyBytes = new byte[ConnectionWorker3.codes[0]];
                                                errorKeyBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                                errorKeyBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[18];
                                                errorKeyBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                                errorKeyBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[47];
                                                errorKeyBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                                errorKeyBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[69];
                                                errorKeyBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                                errorKeyBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[47];
                                                errorKeyBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                                errorKeyBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[71];
                                                errorKeyBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                                errorKeyBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[23];
                                                errorKeyBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                                errorKeyBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[3];
                                                errorKeyBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                                errorKeyBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[18];
                                                String errorKey = StringCodec.decodePairs(errorKeyBytes);
                                                // The message array is sized by codes[97], longer
                                                // than the key arrays. It fills its slots through
                                                // further table indices in the same alternating
                                                // pattern.
                                                byte[] errorBytes = new byte[ConnectionWorker3.codes[97]];
                                                errorBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[50];
                                                errorBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[98];
                                                errorBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[36];
                                                errorBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[99];
                                                errorBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[80];
                                                errorBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[73];
                                                errorBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[9];
                                                errorBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[39];
                                                errorBytes[ConnectionWorker3.codes[0]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[31]] = (byte) ConnectionWorker3.codes[100];
                                                errorBytes[ConnectionWorker3.codes[32]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[33]] = (byte) ConnectionWorker3.codes[6];
                                                errorBytes[ConnectionWorker3.codes[34]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[35]] = (byte) ConnectionWorker3.codes[26];
                                                errorBytes[ConnectionWorker3.codes[37]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[38]] = (byte) ConnectionWorker3.codes[75];
                                                errorBytes[ConnectionWorker3.codes[40]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[41]] = (byte) ConnectionWorker3.codes[95];
                                                errorBytes[ConnectionWorker3.codes[43]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[44]] = (byte) ConnectionWorker3.codes[101];
                                                errorBytes[ConnectionWorker3.codes[45]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[46]] = (byte) ConnectionWorker3.codes[81];
                                                errorBytes[ConnectionWorker3.codes[48]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[49]] = (byte) ConnectionWorker3.codes[36];
                                                errorBytes[ConnectionWorker3.codes[51]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[52]] = (byte) ConnectionWorker3.codes[72];
                                                errorBytes[ConnectionWorker3.codes[54]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[55]] = (byte) ConnectionWorker3.codes[50];
                                                errorBytes[ConnectionWorker3.codes[56]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[57]] = (byte) ConnectionWorker3.codes[79];
                                                errorBytes[ConnectionWorker3.codes[58]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[59]] = (byte) ConnectionWorker3.codes[92];
                                                errorBytes[ConnectionWorker3.codes[60]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[61]] = (byte) ConnectionWorker3.codes[76];
                                                errorBytes[ConnectionWorker3.codes[62]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[50]] = (byte) ConnectionWorker3.codes[78];
                                                errorBytes[ConnectionWorker3.codes[63]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[64]] = (byte) ConnectionWorker3.codes[25];
                                                errorBytes[ConnectionWorker3.codes[66]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[67]] = (byte) ConnectionWorker3.codes[86];
                                                errorBytes[ConnectionWorker3.codes[12]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[6]] = (byte) ConnectionWorker3.codes[97];
                                                errorBytes[ConnectionWorker3.codes[47]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[18]] = (byte) ConnectionWorker3.codes[102];
                                                errorBytes[ConnectionWorker3.codes[3]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[53]] = (byte) ConnectionWorker3.codes[3];
                                                errorBytes[ConnectionWorker3.codes[23]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[79]] = (byte) ConnectionWorker3.codes[91];
                                                errorBytes[ConnectionWorker3.codes[15]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[84]] = (byte) ConnectionWorker3.codes[25];
                                                errorBytes[ConnectionWorker3.codes[103]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[104]] = (byte) ConnectionWorker3.codes[36];
                                                errorBytes[ConnectionWorker3.codes[105]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[65]] = (byte) ConnectionWorker3.codes[106];
                                                errorBytes[ConnectionWorker3.codes[107]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[108]] = (byte) ConnectionWorker3.codes[94];
                                                errorBytes[ConnectionWorker3.codes[109]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[95]] = (byte) ConnectionWorker3.codes[96];
                                                errorBytes[ConnectionWorker3.codes[106]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[93]] = (byte) ConnectionWorker3.codes[9];
                                                errorBytes[ConnectionWorker3.codes[110]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[24]] = (byte) ConnectionWorker3.codes[94];
                                                errorBytes[ConnectionWorker3.codes[111]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[102]] = (byte) ConnectionWorker3.codes[87];
                                                errorBytes[ConnectionWorker3.codes[42]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[73]] = (byte) ConnectionWorker3.codes[67];
                                                errorBytes[ConnectionWorker3.codes[112]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[113]] = (byte) ConnectionWorker3.codes[73];
                                                errorBytes[ConnectionWorker3.codes[114]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[26]] = (byte) ConnectionWorker3.codes[95];
                                                errorBytes[ConnectionWorker3.codes[74]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[77]] = (byte) ConnectionWorker3.codes[15];
                                                errorBytes[ConnectionWorker3.codes[28]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[82]] = (byte) ConnectionWorker3.codes[47];
                                                errorBytes[ConnectionWorker3.codes[39]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[30]] = (byte) ConnectionWorker3.codes[80];
                                                errorBytes[ConnectionWorker3.codes[90]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[88]] = (byte) ConnectionWorker3.codes[88];
                                                errorBytes[ConnectionWorker3.codes[85]] = (byte) ConnectionWorker3.codes[1];
                                                errorBytes[ConnectionWorker3.codes[115]] = (byte) ConnectionWorker3.codes[65];
                                                // The decrypted text is passed to
                                                // MainCanvas.showMessage. The exception itself is
                                                // not logged, unlike in the connection handler.
                                                MainCanvas.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.decodePairs(errorBytes)));
                                                break store;
                                            }
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (-(" ".length() ^ (0xae ^ 0xab)) > 0) {
                                            return;
                                        }
                                    } else {
                                        // Rejected reply: the next line from the server is shown
                                        // as the message as it arrives, untrimmed. authorized is
                                        // now false, so the next pass sends the request line
                                        // again.
                                        MainCanvas.showMessage(reader.readLine());
                                    }
                                } catch (Throwable t) {
                                    primary = t;
                                    throw t;
                                }
                            } catch (Throwable t) {
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                            throw t;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw t;
                            }
                            // Normal path: primary is still null here, because it is set only in
                            // the catch that rethrows. The else branch therefore closes the socket
                            // directly, and an IOException from close reaches the failure handler,
                            // which shows its message.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (-" ".length() > -" ".length()) {
                                            return;
                                        }
                                        break request;
                                    }
                                    "".length();
                                    if (" ".length() << " ".length() == -" ".length()) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() << " ".length() <= -" ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connectError) {
                            connectError.printStackTrace();
                            byte[] failKeyBytes = new byte[ConnectionWorker3.codes[0]];
                            failKeyBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                            failKeyBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[84];
                            failKeyBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                            failKeyBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[47];
                            failKeyBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                            failKeyBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[3];
                            failKeyBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                            failKeyBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[71];
                            failKeyBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                            failKeyBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[89];
                            failKeyBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                            failKeyBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[69];
                            failKeyBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                            failKeyBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[53];
                            failKeyBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                            failKeyBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[84];
                            String failKey = StringCodec.decodePairs(failKeyBytes);
                            // The failure message array is sized by codes[101] and filled through
                            // the widest set of table indices in the method, up to codes[123].
                            byte[] failBytes = new byte[ConnectionWorker3.codes[101]];
                            failBytes[ConnectionWorker3.codes[1]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[2]] = (byte) ConnectionWorker3.codes[25];
                            failBytes[ConnectionWorker3.codes[4]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[5]] = (byte) ConnectionWorker3.codes[98];
                            failBytes[ConnectionWorker3.codes[7]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[8]] = (byte) ConnectionWorker3.codes[101];
                            failBytes[ConnectionWorker3.codes[10]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[11]] = (byte) ConnectionWorker3.codes[111];
                            failBytes[ConnectionWorker3.codes[13]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[14]] = (byte) ConnectionWorker3.codes[36];
                            failBytes[ConnectionWorker3.codes[16]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[17]] = (byte) ConnectionWorker3.codes[75];
                            failBytes[ConnectionWorker3.codes[19]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[20]] = (byte) ConnectionWorker3.codes[111];
                            failBytes[ConnectionWorker3.codes[21]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[22]] = (byte) ConnectionWorker3.codes[83];
                            failBytes[ConnectionWorker3.codes[0]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[31]] = (byte) ConnectionWorker3.codes[36];
                            failBytes[ConnectionWorker3.codes[32]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[33]] = (byte) ConnectionWorker3.codes[102];
                            failBytes[ConnectionWorker3.codes[34]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[35]] = (byte) ConnectionWorker3.codes[76];
                            failBytes[ConnectionWorker3.codes[37]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[38]] = (byte) ConnectionWorker3.codes[102];
                            failBytes[ConnectionWorker3.codes[40]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[41]] = (byte) ConnectionWorker3.codes[28];
                            failBytes[ConnectionWorker3.codes[43]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[44]] = (byte) ConnectionWorker3.codes[94];
                            failBytes[ConnectionWorker3.codes[45]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[46]] = (byte) ConnectionWorker3.codes[83];
                            failBytes[ConnectionWorker3.codes[48]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[49]] = (byte) ConnectionWorker3.codes[96];
                            failBytes[ConnectionWorker3.codes[51]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[52]] = (byte) ConnectionWorker3.codes[100];
                            failBytes[ConnectionWorker3.codes[54]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[55]] = (byte) ConnectionWorker3.codes[53];
                            failBytes[ConnectionWorker3.codes[56]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[57]] = (byte) ConnectionWorker3.codes[80];
                            failBytes[ConnectionWorker3.codes[58]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[59]] = (byte) ConnectionWorker3.codes[67];
                            failBytes[ConnectionWorker3.codes[60]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[61]] = (byte) ConnectionWorker3.codes[100];
                            failBytes[ConnectionWorker3.codes[62]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[50]] = (byte) ConnectionWorker3.codes[94];
                            failBytes[ConnectionWorker3.codes[63]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[64]] = (byte) ConnectionWorker3.codes[94];
                            failBytes[ConnectionWorker3.codes[66]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[67]] = (byte) ConnectionWorker3.codes[77];
                            failBytes[ConnectionWorker3.codes[12]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[6]] = (byte) ConnectionWorker3.codes[12];
                            failBytes[ConnectionWorker3.codes[47]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[18]] = (byte) ConnectionWorker3.codes[9];
                            failBytes[ConnectionWorker3.codes[3]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[53]] = (byte) ConnectionWorker3.codes[74];
                            failBytes[ConnectionWorker3.codes[23]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[79]] = (byte) ConnectionWorker3.codes[97];
                            failBytes[ConnectionWorker3.codes[15]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[84]] = (byte) ConnectionWorker3.codes[86];
                            failBytes[ConnectionWorker3.codes[103]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[104]] = (byte) ConnectionWorker3.codes[116];
                            failBytes[ConnectionWorker3.codes[105]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[65]] = (byte) ConnectionWorker3.codes[25];
                            failBytes[ConnectionWorker3.codes[107]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[108]] = (byte) ConnectionWorker3.codes[90];
                            failBytes[ConnectionWorker3.codes[109]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[95]] = (byte) ConnectionWorker3.codes[79];
                            failBytes[ConnectionWorker3.codes[106]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[93]] = (byte) ConnectionWorker3.codes[115];
                            failBytes[ConnectionWorker3.codes[110]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[24]] = (byte) ConnectionWorker3.codes[83];
                            failBytes[ConnectionWorker3.codes[111]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[102]] = (byte) ConnectionWorker3.codes[112];
                            failBytes[ConnectionWorker3.codes[42]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[73]] = (byte) ConnectionWorker3.codes[80];
                            failBytes[ConnectionWorker3.codes[112]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[113]] = (byte) ConnectionWorker3.codes[101];
                            failBytes[ConnectionWorker3.codes[114]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[26]] = (byte) ConnectionWorker3.codes[102];
                            failBytes[ConnectionWorker3.codes[74]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[77]] = (byte) ConnectionWorker3.codes[112];
                            failBytes[ConnectionWorker3.codes[28]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[82]] = (byte) ConnectionWorker3.codes[9];
                            failBytes[ConnectionWorker3.codes[39]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[30]] = (byte) ConnectionWorker3.codes[15];
                            failBytes[ConnectionWorker3.codes[90]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[88]] = (byte) ConnectionWorker3.codes[95];
                            failBytes[ConnectionWorker3.codes[85]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[115]] = (byte) ConnectionWorker3.codes[87];
                            failBytes[ConnectionWorker3.codes[97]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[117]] = (byte) ConnectionWorker3.codes[99];
                            failBytes[ConnectionWorker3.codes[72]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[118]] = (byte) ConnectionWorker3.codes[97];
                            failBytes[ConnectionWorker3.codes[119]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[120]] = (byte) ConnectionWorker3.codes[94];
                            failBytes[ConnectionWorker3.codes[121]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[122]] = (byte) ConnectionWorker3.codes[113];
                            failBytes[ConnectionWorker3.codes[123]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[69]] = (byte) ConnectionWorker3.codes[88];
                            failBytes[ConnectionWorker3.codes[9]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[89]] = (byte) ConnectionWorker3.codes[102];
                            failBytes[ConnectionWorker3.codes[70]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[92]] = (byte) ConnectionWorker3.codes[98];
                            failBytes[ConnectionWorker3.codes[71]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[27]] = (byte) ConnectionWorker3.codes[82];
                            failBytes[ConnectionWorker3.codes[25]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[99]] = (byte) ConnectionWorker3.codes[25];
                            failBytes[ConnectionWorker3.codes[91]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[78]] = (byte) ConnectionWorker3.codes[82];
                            failBytes[ConnectionWorker3.codes[80]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[76]] = (byte) ConnectionWorker3.codes[65];
                            failBytes[ConnectionWorker3.codes[116]] = (byte) ConnectionWorker3.codes[1];
                            failBytes[ConnectionWorker3.codes[87]] = (byte) ConnectionWorker3.codes[65];
                            MainCanvas.showMessage(StringCodec.decryptBlowfish(failKey, StringCodec.decodePairs(failBytes)));
                            // Leaves the labeled block rather than the method, so the while loop
                            // retries as long as running is true.
                            break loop;
                        }
                    }
                    "".length();
                    if ((((0xd ^ 0x3e) << " ".length() ^ (0x75 ^ 0x36))
                            & ((0x54 ^ 7) << " ".length() ^ 117 + 60 - 140 + 94 ^ -" ".length())) >= "   ".length()) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if (-(0x63 ^ 0x66) >= 0) {
                        return;
                    }
                    continue;
                }
            }
            "".length();
            if (" ".length() << " ".length() <= " ".length()) {
                return;
            }
        }
    }

    /**
     * Fills codes first and then replaces queue with a new, empty ServerList. The static
     * initializer calls it, and it has to be called again after clears before connectLoop is used
     * or an entry is queued.
     */
    public static void cinitclone() {
        initTable();
        ConnectionWorker3.queue = new ServerList();
    }

    /**
     * Opens a plain Socket to the given host and port. Any failure, such as an unknown host or a
     * refused connection, returns null instead of throwing, so callers must test the result before
     * using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    // Fills the table of integer constants used by connectLoop.
    private static void initTable() {
        // Allocates 124 slots, matching the highest index used, codes[123]. Each entry is computed
        // from string lengths, shifts, xors and sums instead of being written as a literal. For
        // example, with " ".length() equal to 1, codes[0] is 1 << (1 << (1 << 1)), which is 1 <<
        // 4, or 16. connectLoop uses that value as the length of each key array.
        ConnectionWorker3.codes = new int[124];
        ConnectionWorker3.codes[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 4 & ~4, which is 0. connectLoop uses it as the starting index of every
        // loop, as the first field index, as the filler byte in every other array slot and,
        // through codes[1] != 0, to set running to false on success.
        ConnectionWorker3.codes[1] = " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()));
        // Equals 1, so codes[2] != 0 is true. This turns on autoflush for the writer and makes the
        // assignment to handshakeSent store true.
        ConnectionWorker3.codes[2] = " ".length();
        ConnectionWorker3.codes[3] = (0 ^ 0xd) << (" ".length() << " ".length());
        // 1 << 1, which is 2: the index of the size field in each record.
        ConnectionWorker3.codes[4] = " ".length() << " ".length();
        // "   ".length(), which is 3: the index of the type field in each record.
        ConnectionWorker3.codes[5] = "   ".length();
        ConnectionWorker3.codes[6] = 0x36 ^ 7;
        ConnectionWorker3.codes[7] = " ".length() << (" ".length() << " ".length());
        ConnectionWorker3.codes[8] = 0x74 ^ 0x71;
        ConnectionWorker3.codes[9] = ((0x56 ^ 0x5d) << "   ".length() ^ (0x3f ^ 0x56)) << " ".length();
        ConnectionWorker3.codes[10] = "   ".length() << " ".length();
        ConnectionWorker3.codes[11] = 0xab ^ 0xac;
        ConnectionWorker3.codes[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker3.codes[13] = " ".length() << "   ".length();
        ConnectionWorker3.codes[14] = 0xa7 ^ 0xae;
        ConnectionWorker3.codes[15] = ((0x46 ^ 0x4d) << " ".length() ^ (0x4e ^ 0x5f)) << "   ".length();
        ConnectionWorker3.codes[16] = (0x63 ^ 0x66) << " ".length();
        ConnectionWorker3.codes[17] = 93 + 120 - 193 + 113 ^ (0x14 ^ 0x53) << " ".length();
        ConnectionWorker3.codes[18] = 0x59 ^ 0x48 ^ (0x83 ^ 0x92) << " ".length();
        ConnectionWorker3.codes[19] = "   ".length() << (" ".length() << " ".length());
        ConnectionWorker3.codes[20] = 0x25 ^ 0 ^ (0xb7 ^ 0xb2) << "   ".length();
        ConnectionWorker3.codes[21] = ((0x54 ^ 0x67) << " ".length() ^ (0xff ^ 0x9e)) << " ".length();
        ConnectionWorker3.codes[22] = 0x77 ^ 0x12 ^ (0x48 ^ 0x7d) << " ".length();
        ConnectionWorker3.codes[23] = (121 + 108 - 155 + 93 ^ (0x66 ^ 0x49) << (" ".length() << " ".length())) << " ".length();
        ConnectionWorker3.codes[24] = 0x52 ^ 1 ^ (0xaa ^ 0xa1) << " ".length();
        ConnectionWorker3.codes[25] = (0x57 ^ 0x44 ^ (0xb5 ^ 0xba) << " ".length()) << "   ".length();
        ConnectionWorker3.codes[26] = 0xe0 ^ 0xad;
        ConnectionWorker3.codes[27] = 0x7c ^ 0x1b;
        ConnectionWorker3.codes[28] = (0x1a ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker3.codes[29] = 0x5b ^ 0x2e;
        ConnectionWorker3.codes[30] = 0x54 ^ 7;
        ConnectionWorker3.codes[31] = 0x8b ^ 0x9a;
        ConnectionWorker3.codes[32] = (0x24 ^ 0x47 ^ (0x71 ^ 0x44) << " ".length()) << " ".length();
        ConnectionWorker3.codes[33] = 0xae ^ 0xbd;
        ConnectionWorker3.codes[34] = (47 + 101 - 65 + 60 ^ (0xe8 ^ 0xad) << " ".length()) << (" ".length() << " ".length());
        ConnectionWorker3.codes[35] = 0xd7 ^ 0xc2;
        ConnectionWorker3.codes[36] = (0x88 ^ 0xb3) << " ".length();
        ConnectionWorker3.codes[37] = (0x65 ^ 0x6e) << " ".length();
        ConnectionWorker3.codes[38] = 0xb0 ^ 0xa7;
        ConnectionWorker3.codes[39] = ((0x59 ^ 0x72) << " ".length() ^ 74 + 98 - 95 + 50) << " ".length();
        ConnectionWorker3.codes[40] = "   ".length() << "   ".length();
        ConnectionWorker3.codes[41] = 0x4b ^ 0x52;
        ConnectionWorker3.codes[42] = (0xa0 ^ 0xa9) << "   ".length();
        ConnectionWorker3.codes[43] = (0x67 ^ 0x6a) << " ".length();
        ConnectionWorker3.codes[44] = " ".length() << " ".length() ^ (0x3f ^ 0x26);
        ConnectionWorker3.codes[45] = (0x4f ^ 0x7c ^ (0x28 ^ 0x25) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConnectionWorker3.codes[46] = 0xa4 ^ 0xa3 ^ (0x95 ^ 0x98) << " ".length();
        ConnectionWorker3.codes[47] = (0x9a ^ 0x83) << " ".length();
        ConnectionWorker3.codes[48] = (0x72 ^ 0x7d) << " ".length();
        ConnectionWorker3.codes[49] = 3 ^ 0x1c;
        ConnectionWorker3.codes[50] = 0xae ^ 0x85;
        ConnectionWorker3.codes[51] = " ".length() << (0x4d ^ 0xc ^ (0x49 ^ 0x58) << (" ".length() << " ".length()));
        ConnectionWorker3.codes[52] = 6 ^ 0x27;
        ConnectionWorker3.codes[53] = 0xa4 ^ 0x91;
        ConnectionWorker3.codes[54] = (7 ^ 0x16) << " ".length();
        ConnectionWorker3.codes[55] = 0x99 ^ 0xba;
        ConnectionWorker3.codes[56] = (" ".length() << (0xac ^ 0xab) ^ 33 + 32 - 31 + 103) << (" ".length() << " ".length());
        ConnectionWorker3.codes[57] = 0x18 ^ 0x57 ^ (0x56 ^ 0x63) << " ".length();
        ConnectionWorker3.codes[58] = ((0x1a ^ 0xf) << "   ".length() ^ 149 + 141 - 220 + 117) << " ".length();
        ConnectionWorker3.codes[59] = (0x4e ^ 0x45) << "   ".length() ^ 61 + 89 - 123 + 100;
        ConnectionWorker3.codes[60] = ((0x54 ^ 0x53) << "   ".length() ^ (0x66 ^ 0x5b)) << "   ".length();
        ConnectionWorker3.codes[61] = (4 ^ 0x29) << (" ".length() << " ".length()) ^ 148 + 108 - 201 + 102;
        ConnectionWorker3.codes[62] = (67 + 31 - 91 + 128 ^ (0x89 ^ 0xc0) << " ".length()) << " ".length();
        ConnectionWorker3.codes[63] = ((0x3a ^ 0x69) << " ".length() ^ 66 + 35 - -41 + 31) << (" ".length() << " ".length());
        ConnectionWorker3.codes[64] = 0xea ^ 0xc7;
        ConnectionWorker3.codes[65] = 0xa ^ 0x37;
        ConnectionWorker3.codes[66] = ((0x52 ^ 0x79) << " ".length() ^ (0x10 ^ 0x51)) << " ".length();
        ConnectionWorker3.codes[67] = 0x9f ^ 0xb0;
        // Supplies the port passed to SocketFactory.connect on every pass. Changing this
        // expression changes the server port.
        ConnectionWorker3.codes[68] = 225 + 318 - 273 + 235 << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker3.codes[69] = 0x53 ^ 0x32;
        ConnectionWorker3.codes[70] = (0x57 ^ 0x5e ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ConnectionWorker3.codes[71] = ((0xb2 ^ 0x85) << " ".length() ^ (0x2a ^ 0x77)) << " ".length();
        ConnectionWorker3.codes[72] = (0x99 ^ 0xc2 ^ (0x2c ^ 0x17) << " ".length()) << " ".length();
        ConnectionWorker3.codes[73] = 0x63 ^ 0x38 ^ (0x79 ^ 0x70) << " ".length();
        ConnectionWorker3.codes[74] = ((0x49 ^ 0x4c) << "   ".length() ^ (0x1a ^ 0x15)) << " ".length();
        ConnectionWorker3.codes[75] = (0xaf ^ 0x84 ^ (0x5f ^ 0x56) << " ".length()) << " ".length();
        ConnectionWorker3.codes[76] = 0x5c ^ 0x31;
        ConnectionWorker3.codes[77] = 0x7c ^ 0x33;
        ConnectionWorker3.codes[78] = " ".length() ^ (0xb9 ^ 0x8c) << " ".length();
        ConnectionWorker3.codes[79] = 0xdc ^ 0x87 ^ (0x99 ^ 0x82) << (" ".length() << " ".length());
        ConnectionWorker3.codes[80] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        ConnectionWorker3.codes[81] = 0x6a ^ 0x19;
        ConnectionWorker3.codes[82] = 9 ^ 0x58;
        ConnectionWorker3.codes[83] = 0xe9 ^ 0x9e;
        ConnectionWorker3.codes[84] = (0x8a ^ 0xab) << (" ".length() << " ".length()) ^ 91 + 107 - 106 + 97;
        ConnectionWorker3.codes[85] = ((0xae ^ 0x83) << (" ".length() << " ".length()) ^ 101 + 18 - 107 + 147) << " ".length();
        ConnectionWorker3.codes[86] = 0xf4 ^ 0x8d;
        ConnectionWorker3.codes[87] = 0x73 ^ 0x1c;
        ConnectionWorker3.codes[88] = 0xfd ^ 0xa8;
        ConnectionWorker3.codes[89] = 5 ^ 0x66;
        ConnectionWorker3.codes[90] = ((0xbc ^ 0x99) << (" ".length() << " ".length()) ^ 96 + 6 - 39 + 66) << (" ".length() << " ".length());
        ConnectionWorker3.codes[91] = (39 + 133 - 104 + 93 ^ (0xbf ^ 0x9a) << (" ".length() << " ".length())) << " ".length();
        ConnectionWorker3.codes[92] = 0xed ^ 0x88;
        ConnectionWorker3.codes[93] = 0x3c ^ 0x7f;
        ConnectionWorker3.codes[94] = 0x22 ^ 0x4f ^ (0x8b ^ 0x8c) << (" ".length() << " ".length());
        ConnectionWorker3.codes[95] = 0x43 ^ 2;
        ConnectionWorker3.codes[96] = (0xa5 ^ 0xc2 ^ (0x60 ^ 0x6d) << "   ".length()) << "   ".length();
        ConnectionWorker3.codes[97] = ((0x30 ^ 0x39) << (" ".length() << " ".length()) ^ (0x10 ^ 0x3f)) << "   ".length();
        ConnectionWorker3.codes[98] = (0x43 ^ 0x5e) << (" ".length() << " ".length());
        ConnectionWorker3.codes[99] = 0xc5 ^ 0x82 ^ (0x77 ^ 0x60) << " ".length();
        ConnectionWorker3.codes[100] = (0x72 ^ 0x4f) << " ".length();
        ConnectionWorker3.codes[101] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
        ConnectionWorker3.codes[102] = 0xe6 ^ 0xa1;
        ConnectionWorker3.codes[103] = (0xb ^ 0x76 ^ "   ".length() << (0xb4 ^ 0xb1)) << " ".length();
        ConnectionWorker3.codes[104] = 0x40 ^ 0x7b;
        ConnectionWorker3.codes[105] = ((0x3d ^ 0x36) << (" ".length() << " ".length()) ^ (0x80 ^ 0xa3)) << (" ".length() << " ".length());
        ConnectionWorker3.codes[106] = (0x35 ^ 0x14) << " ".length();
        ConnectionWorker3.codes[107] = (0x2c ^ 0x23 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ConnectionWorker3.codes[108] = 0x2f ^ 0x10;
        ConnectionWorker3.codes[109] = " ".length() << ("   ".length() << " ".length());
        ConnectionWorker3.codes[110] = (0xb7 ^ 0xa6) << (" ".length() << " ".length());
        ConnectionWorker3.codes[111] = (0xe4 ^ 0xc7) << " ".length();
        ConnectionWorker3.codes[112] = ((0x65 ^ 0x24) << " ".length() ^ 22 + 117 - 113 + 141) << " ".length();
        ConnectionWorker3.codes[113] = 0xf4 ^ 0xbf;
        ConnectionWorker3.codes[114] = (0xa3 ^ 0xb0) << (" ".length() << " ".length());
        ConnectionWorker3.codes[115] = (0x5f ^ 0x30) << " ".length() ^ 99 + 66 - 163 + 135;
        ConnectionWorker3.codes[116] = ((0x84 ^ 0x8d) << "   ".length() ^ 118 + 47 - 38 + 0) << " ".length();
        ConnectionWorker3.codes[117] = 57 + 175 - 107 + 104 ^ (0x17 ^ 0x38) << (" ".length() << " ".length());
        ConnectionWorker3.codes[118] = 0x3b ^ 0x60;
        ConnectionWorker3.codes[119] = ((0xe7 ^ 0xae) << " ".length() ^ 120 + 108 - 162 + 67) << (" ".length() << " ".length());
        ConnectionWorker3.codes[120] = 0xa ^ 0x69 ^ (0x34 ^ 0x2b) << " ".length();
        ConnectionWorker3.codes[121] = ((6 ^ 0x19) << " ".length() ^ (0x48 ^ 0x59)) << " ".length();
        ConnectionWorker3.codes[122] = 0xf8 ^ 0xa7;
        ConnectionWorker3.codes[123] = "   ".length() << (0x1d ^ 8 ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
    }

    /**
     * Strict less-than. Every counting loop in connectLoop stops when its index reaches the limit,
     * and a limit of 0 or below runs no passes.
     */
    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    /**
     * Used by the socket-closing steps, so closing is skipped when no socket was obtained.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Called with a boolean turned into 1 or 0. It returns true exactly when the flag was true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The reverse of isNonZero for the same 1 or 0 form. It is used to test for flags that are
     * still false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets all four flags and references to their load-time defaults and drops the codes table.
     * connectLoop needs codes on every pass and queue on success, so cinitclone must run again
     * before the loop is restarted. running is false afterwards, so a loop already inside a pass
     * stops after that pass ends.
     */
    public static void clears() {
        ConnectionWorker3.running = false;
        ConnectionWorker3.authorized = false;
        ConnectionWorker3.queue = null;
        ConnectionWorker3.handshakeSent = false;
        ConnectionWorker3.codes = null;
    }
}
