/*
 * Runs a background polling loop. On each pass it waits about three seconds, opens a socket to an
 * address and port built from a shared integer table, and exchanges lines of text with the server.
 * While the authenticated flag is false it sends ChatScreen.handshake, then compares the server's
 * first reply with an expected string. A match leads to reading a message block into
 * MessageBoard.lines4, a name list into action and an entry table into the parallel ServerConfig
 * arrays, followed by calls to ServerConfig.saveConfig, Records.initRecords,
 * MainCanvas.reloadLayout and MainCanvas.shop.refresh. Failures are reported through
 * MainCanvas.showNotice or skipped silently, and the loop then re-checks ready to decide on
 * another pass.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Implements CommandListener, but all the work shown runs in the static connectLoop, which reads
 * and writes only static fields. A caller can therefore start it on any thread without an
 * instance, and nothing in that loop touches the Command or TextField fields.
 */
public final class ConnectScreen implements CommandListener {
    private Command backCommand;
    private Command cmdOk;
    private Command cancelCommand;
    private Command sendCommand;
    private Command exitCommand;
    private TextField inputField;
    public static ConnectScreen instance;
    /**
     * Loop guard for connectLoop: another pass starts only while this is true. The only write to
     * it here comes after the whole server table has been stored and all four follow-up calls have
     * returned, so any failed pass leaves it as it was.
     */
    public static boolean ready;
    /**
     * Overwritten on every pass that gets as far as the first reply, from whether that reply
     * matched the expected string. While it is false, each pass sends the handshake before
     * reading. Once it is true, later passes skip the send and block in readLine until the server
     * writes first.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed name per piece of the names line on each authenticated pass. Nothing in
     * connectLoop clears it first, so a pass that repeats after a later failure appends the same
     * names again.
     */
    public static ServerList action;
    /**
     * Written only right after the handshake line has been printed. While it stays false, every
     * pass calls MainCanvas.showInfo before sleeping. Once it holds a true value, that call is
     * skipped.
     */
    public static boolean handshakeSent;
    /**
     * Every array length, array index, byte value, the writer's autoflush flag, the start value of
     * each counting loop and the port in connectLoop are read from this table. Many strings reuse
     * the same index pattern, so editing one entry can change several strings and lengths at once.
     * An index outside the table throws ArrayIndexOutOfBoundsException, which is handled by
     * whichever catch encloses that access.
     */
    private static int[] constants;

    // Polls the server every few seconds until the server list has been loaded.
    public static void connectLoop() {
        // Each pass runs inside the labelled block attempt, so a connection failure can leave the
        // block early with break attempt and still come back to this condition. The loop has no
        // other exit besides ready turning false and an Error escaping, because both catches
        // inside handle only Exception.
        while (isNonZero(ready ? 1 : 0)) {
            attempt: {
                try {
                    // The info call comes before the sleep, so on the first pass it runs
                    // immediately, before any connection is tried. It repeats once per pass for as
                    // long as the handshake has not been sent.
                    if (isZero(ConnectScreen.handshakeSent ? 1 : 0)) {
                        MainCanvas.showInfo();
                    }
                    // Sets the pace of the loop: each pass takes at least 3120 ms plus network
                    // time, whatever its outcome, and the first connection starts only after this
                    // first wait. An InterruptedException here is caught by the outer catch, which
                    // starts the next pass without showing anything.
                    Thread.sleep(3120L);
                    // Strings are rebuilt at run time from two byte arrays each.
                    byte[] addressFirstBytes = new byte[constants[0]];
                    // The first array of every pair in this method has length constants[0] and is
                    // filled at the same sixteen table indexes, from constants[1] through
                    // constants[22]. Every other assignment stores the value constants[1]. Only
                    // the slots named by those indexes are set, and any other slot keeps the Java
                    // default for a new byte array.
                    addressFirstBytes[constants[1]] = (byte) constants[1];
                    addressFirstBytes[constants[2]] = (byte) constants[12];
                    addressFirstBytes[constants[4]] = (byte) constants[1];
                    addressFirstBytes[constants[5]] = (byte) constants[42];
                    addressFirstBytes[constants[7]] = (byte) constants[1];
                    addressFirstBytes[constants[8]] = (byte) constants[53];
                    addressFirstBytes[constants[10]] = (byte) constants[1];
                    addressFirstBytes[constants[11]] = (byte) constants[45];
                    addressFirstBytes[constants[13]] = (byte) constants[1];
                    addressFirstBytes[constants[14]] = (byte) constants[44];
                    addressFirstBytes[constants[16]] = (byte) constants[1];
                    addressFirstBytes[constants[17]] = (byte) constants[20];
                    addressFirstBytes[constants[18]] = (byte) constants[1];
                    addressFirstBytes[constants[19]] = (byte) constants[20];
                    addressFirstBytes[constants[21]] = (byte) constants[1];
                    addressFirstBytes[constants[22]] = (byte) constants[6];
                    // The first string of each pair comes from StringCodec.decodeBytes alone. The
                    // second is produced the same way from its own array, then both strings go to
                    // StringCodec.decryptBlowfish, and only that result is used by the code that
                    // follows.
                    String addressFirst = StringCodec.decodeBytes(addressFirstBytes);
                    // Second arrays differ in length: constants[45] here, constants[23] for most
                    // others, and constants[103] and constants[60] for the two notice texts. The
                    // longer ones continue the index list past constants[22], again alternating
                    // constants[1] with a varying value, so a longer text means more assignments
                    // and a larger length entry.
                    byte[] addressSecondBytes = new byte[constants[45]];
                    addressSecondBytes[constants[1]] = (byte) constants[1];
                    addressSecondBytes[constants[2]] = (byte) constants[98];
                    addressSecondBytes[constants[4]] = (byte) constants[1];
                    addressSecondBytes[constants[5]] = (byte) constants[29];
                    addressSecondBytes[constants[7]] = (byte) constants[1];
                    addressSecondBytes[constants[8]] = (byte) constants[74];
                    addressSecondBytes[constants[10]] = (byte) constants[1];
                    addressSecondBytes[constants[11]] = (byte) constants[76];
                    addressSecondBytes[constants[13]] = (byte) constants[1];
                    addressSecondBytes[constants[14]] = (byte) constants[64];
                    addressSecondBytes[constants[16]] = (byte) constants[1];
                    addressSecondBytes[constants[17]] = (byte) constants[75];
                    addressSecondBytes[constants[18]] = (byte) constants[1];
                    addressSecondBytes[constants[19]] = (byte) constants[77];
                    addressSecondBytes[constants[21]] = (byte) constants[1];
                    addressSecondBytes[constants[22]] = (byte) constants[6];
                    addressSecondBytes[constants[0]] = (byte) constants[1];
                    addressSecondBytes[constants[30]] = (byte) constants[44];
                    addressSecondBytes[constants[32]] = (byte) constants[1];
                    addressSecondBytes[constants[33]] = (byte) constants[12];
                    addressSecondBytes[constants[35]] = (byte) constants[1];
                    addressSecondBytes[constants[36]] = (byte) constants[25];
                    addressSecondBytes[constants[38]] = (byte) constants[1];
                    addressSecondBytes[constants[39]] = (byte) constants[107];
                    addressSecondBytes[constants[23]] = (byte) constants[1];
                    addressSecondBytes[constants[78]] = (byte) constants[50];
                    addressSecondBytes[constants[79]] = (byte) constants[1];
                    addressSecondBytes[constants[80]] = (byte) constants[25];
                    addressSecondBytes[constants[81]] = (byte) constants[1];
                    addressSecondBytes[constants[82]] = (byte) constants[43];
                    addressSecondBytes[constants[83]] = (byte) constants[1];
                    addressSecondBytes[constants[84]] = (byte) constants[57];
                    addressSecondBytes[constants[86]] = (byte) constants[1];
                    addressSecondBytes[constants[87]] = (byte) constants[15];
                    addressSecondBytes[constants[89]] = (byte) constants[1];
                    addressSecondBytes[constants[90]] = (byte) constants[64];
                    addressSecondBytes[constants[91]] = (byte) constants[1];
                    addressSecondBytes[constants[92]] = (byte) constants[50];
                    addressSecondBytes[constants[94]] = (byte) constants[1];
                    addressSecondBytes[constants[95]] = (byte) constants[42];
                    addressSecondBytes[constants[96]] = (byte) constants[1];
                    addressSecondBytes[constants[97]] = (byte) constants[25];
                    addressSecondBytes[constants[99]] = (byte) constants[1];
                    addressSecondBytes[constants[57]] = (byte) constants[76];
                    addressSecondBytes[constants[100]] = (byte) constants[1];
                    addressSecondBytes[constants[101]] = (byte) constants[40];
                    addressSecondBytes[constants[102]] = (byte) constants[1];
                    addressSecondBytes[constants[72]] = (byte) constants[40];
                    // The decrypted result becomes the address argument of Network.openSocket. It
                    // is rebuilt from the table on every pass rather than kept between passes, so
                    // a failure while building it ends in the outer catch and the pass is retried
                    // silently.
                    String address = StringCodec.decryptBlowfish(addressFirst, StringCodec.decodeBytes(addressSecondBytes));
                    // The port is read straight from the table rather than decrypted. A single
                    // table edit therefore changes it directly, and it is passed to
                    // Network.openSocket unchanged.
                    int port = constants[119];
                    // This block holds the whole socket exchange. The catch (Exception) at its end
                    // reports any failure not handled by the sync block, such as a socket that
                    // cannot be opened, an unsupported charset, a missing reply line or a
                    // non-numeric line count. It then leaves the attempt block so the loop can
                    // retry.
                    connection: {
                        try {
                            // Opened before the inner try, so if Network.openSocket throws, there
                            // is no socket to close and the exception goes straight to the
                            // connection catch with its notice.
                            Socket socket = Network.openSocket(address, port);
                            // failure stays null on a normal exit and holds the first Throwable
                            // raised while using the socket otherwise. The close logic below uses
                            // it to tell the two exits apart and to attach any close error to the
                            // original one instead of replacing it.
                            Throwable failure = null;
                            try {
                                try {
                                    // The writer and reader share this one socket, so the
                                    // handshake written here and every reply read below travel
                                    // over the same connection, in strict request-then-reply
                                    // order.
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] writerCharsetFirstBytes = new byte[constants[0]];
                                    writerCharsetFirstBytes[constants[1]] = (byte) constants[1];
                                    writerCharsetFirstBytes[constants[2]] = (byte) constants[20];
                                    writerCharsetFirstBytes[constants[4]] = (byte) constants[1];
                                    writerCharsetFirstBytes[constants[5]] = (byte) constants[3];
                                    writerCharsetFirstBytes[constants[7]] = (byte) constants[1];
                                    writerCharsetFirstBytes[constants[8]] = (byte) constants[47];
                                    writerCharsetFirstBytes[constants[10]] = (byte) constants[1];
                                    writerCharsetFirstBytes[constants[11]] = (byte) constants[20];
                                    writerCharsetFirstBytes[constants[13]] = (byte) constants[1];
                                    writerCharsetFirstBytes[constants[14]] = (byte) constants[45];
                                    writerCharsetFirstBytes[constants[16]] = (byte) constants[1];
                                    writerCharsetFirstBytes[constants[17]] = (byte) constants[20];
                                    writerCharsetFirstBytes[constants[18]] = (byte) constants[1];
                                    writerCharsetFirstBytes[constants[19]] = (byte) constants[42];
                                    writerCharsetFirstBytes[constants[21]] = (byte) constants[1];
                                    writerCharsetFirstBytes[constants[22]] = (byte) constants[9];
                                    String writerCharsetFirst = StringCodec.decodeBytes(writerCharsetFirstBytes);
                                    byte[] writerCharsetSecondBytes = new byte[constants[23]];
                                    writerCharsetSecondBytes[constants[1]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[2]] = (byte) constants[57];
                                    writerCharsetSecondBytes[constants[4]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[5]] = (byte) constants[26];
                                    writerCharsetSecondBytes[constants[7]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[8]] = (byte) constants[93];
                                    writerCharsetSecondBytes[constants[10]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[11]] = (byte) constants[47];
                                    writerCharsetSecondBytes[constants[13]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[14]] = (byte) constants[27];
                                    writerCharsetSecondBytes[constants[16]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[17]] = (byte) constants[85];
                                    writerCharsetSecondBytes[constants[18]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[19]] = (byte) constants[44];
                                    writerCharsetSecondBytes[constants[21]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[22]] = (byte) constants[49];
                                    writerCharsetSecondBytes[constants[0]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[30]] = (byte) constants[58];
                                    writerCharsetSecondBytes[constants[32]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[33]] = (byte) constants[15];
                                    writerCharsetSecondBytes[constants[35]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[36]] = (byte) constants[88];
                                    writerCharsetSecondBytes[constants[38]] = (byte) constants[1];
                                    writerCharsetSecondBytes[constants[39]] = (byte) constants[40];
                                    // The writer's charset arrays are filled exactly like the
                                    // reader's, so both directions use the same decrypted charset
                                    // name. The last argument is the autoflush flag constants[2]
                                    // != 0. With autoflush on, PrintWriter.println pushes the
                                    // handshake to the socket at once. With it off, the line would
                                    // stay in the buffer while the following readLine waits.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringCodec.decryptBlowfish(writerCharsetFirst, StringCodec.decodeBytes(writerCharsetSecondBytes))), constants[2] != 0);
                                    // Fetched after the writer is built but before anything is
                                    // written, so both streams exist before the handshake is sent
                                    // and the reply can be read with no further setup.
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] readerCharsetFirstBytes = new byte[constants[0]];
                                    readerCharsetFirstBytes[constants[1]] = (byte) constants[1];
                                    readerCharsetFirstBytes[constants[2]] = (byte) constants[20];
                                    readerCharsetFirstBytes[constants[4]] = (byte) constants[1];
                                    readerCharsetFirstBytes[constants[5]] = (byte) constants[3];
                                    readerCharsetFirstBytes[constants[7]] = (byte) constants[1];
                                    readerCharsetFirstBytes[constants[8]] = (byte) constants[47];
                                    readerCharsetFirstBytes[constants[10]] = (byte) constants[1];
                                    readerCharsetFirstBytes[constants[11]] = (byte) constants[20];
                                    readerCharsetFirstBytes[constants[13]] = (byte) constants[1];
                                    readerCharsetFirstBytes[constants[14]] = (byte) constants[45];
                                    readerCharsetFirstBytes[constants[16]] = (byte) constants[1];
                                    readerCharsetFirstBytes[constants[17]] = (byte) constants[20];
                                    readerCharsetFirstBytes[constants[18]] = (byte) constants[1];
                                    readerCharsetFirstBytes[constants[19]] = (byte) constants[42];
                                    readerCharsetFirstBytes[constants[21]] = (byte) constants[1];
                                    readerCharsetFirstBytes[constants[22]] = (byte) constants[9];
                                    String readerCharsetFirst = StringCodec.decodeBytes(readerCharsetFirstBytes);
                                    byte[] readerCharsetSecondBytes = new byte[constants[23]];
                                    readerCharsetSecondBytes[constants[1]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[2]] = (byte) constants[57];
                                    readerCharsetSecondBytes[constants[4]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[5]] = (byte) constants[26];
                                    readerCharsetSecondBytes[constants[7]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[8]] = (byte) constants[93];
                                    readerCharsetSecondBytes[constants[10]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[11]] = (byte) constants[47];
                                    readerCharsetSecondBytes[constants[13]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[14]] = (byte) constants[27];
                                    readerCharsetSecondBytes[constants[16]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[17]] = (byte) constants[85];
                                    readerCharsetSecondBytes[constants[18]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[19]] = (byte) constants[44];
                                    readerCharsetSecondBytes[constants[21]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[22]] = (byte) constants[49];
                                    readerCharsetSecondBytes[constants[0]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[30]] = (byte) constants[58];
                                    readerCharsetSecondBytes[constants[32]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[33]] = (byte) constants[15];
                                    readerCharsetSecondBytes[constants[35]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[36]] = (byte) constants[88];
                                    readerCharsetSecondBytes[constants[38]] = (byte) constants[1];
                                    readerCharsetSecondBytes[constants[39]] = (byte) constants[40];
                                    // If the decrypted charset name is not supported, constructing
                                    // the InputStreamReader or OutputStreamWriter throws
                                    // UnsupportedEncodingException. That exception is recorded as
                                    // failure, the socket is closed and the connection notice is
                                    // shown.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringCodec.decryptBlowfish(readerCharsetFirst, StringCodec.decodeBytes(readerCharsetSecondBytes))));
                                    // The handshake line must be written before the first
                                    // readLine, because the reply to it is read next on the same
                                    // connection. handshakeSent is updated only after println
                                    // returns, so a write that throws leaves it unchanged and the
                                    // info call keeps running on later passes.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(ChatScreen.handshake);
                                        ConnectScreen.handshakeSent = constants[2] != 0;
                                    }
                                    // The first reply line is trimmed before the comparison, so a
                                    // trailing carriage return or surrounding spaces do not break
                                    // the match. If the server closes the stream first, readLine
                                    // returns null and trim throws NullPointerException, which
                                    // ends in the connection catch and its notice.
                                    String reply = reader.readLine().trim();
                                    // The expected reply is rebuilt from its own two-array pair on
                                    // every pass. Only an exact, case-sensitive match with the
                                    // trimmed reply counts as success.
                                    byte[] expectedFirstBytes = new byte[constants[0]];
                                    expectedFirstBytes[constants[1]] = (byte) constants[1];
                                    expectedFirstBytes[constants[2]] = (byte) constants[6];
                                    expectedFirstBytes[constants[4]] = (byte) constants[1];
                                    expectedFirstBytes[constants[5]] = (byte) constants[53];
                                    expectedFirstBytes[constants[7]] = (byte) constants[1];
                                    expectedFirstBytes[constants[8]] = (byte) constants[44];
                                    expectedFirstBytes[constants[10]] = (byte) constants[1];
                                    expectedFirstBytes[constants[11]] = (byte) constants[6];
                                    expectedFirstBytes[constants[13]] = (byte) constants[1];
                                    expectedFirstBytes[constants[14]] = (byte) constants[53];
                                    expectedFirstBytes[constants[16]] = (byte) constants[1];
                                    expectedFirstBytes[constants[17]] = (byte) constants[43];
                                    expectedFirstBytes[constants[18]] = (byte) constants[1];
                                    expectedFirstBytes[constants[19]] = (byte) constants[41];
                                    expectedFirstBytes[constants[21]] = (byte) constants[1];
                                    expectedFirstBytes[constants[22]] = (byte) constants[20];
                                    String expectedFirst = StringCodec.decodeBytes(expectedFirstBytes);
                                    byte[] expectedSecondBytes = new byte[constants[23]];
                                    expectedSecondBytes[constants[1]] = (byte) constants[1];
                                    expectedSecondBytes[constants[2]] = (byte) constants[109];
                                    expectedSecondBytes[constants[4]] = (byte) constants[1];
                                    expectedSecondBytes[constants[5]] = (byte) constants[50];
                                    expectedSecondBytes[constants[7]] = (byte) constants[1];
                                    expectedSecondBytes[constants[8]] = (byte) constants[37];
                                    expectedSecondBytes[constants[10]] = (byte) constants[1];
                                    expectedSecondBytes[constants[11]] = (byte) constants[74];
                                    expectedSecondBytes[constants[13]] = (byte) constants[1];
                                    expectedSecondBytes[constants[14]] = (byte) constants[37];
                                    expectedSecondBytes[constants[16]] = (byte) constants[1];
                                    expectedSecondBytes[constants[17]] = (byte) constants[75];
                                    expectedSecondBytes[constants[18]] = (byte) constants[1];
                                    expectedSecondBytes[constants[19]] = (byte) constants[26];
                                    expectedSecondBytes[constants[21]] = (byte) constants[1];
                                    expectedSecondBytes[constants[22]] = (byte) constants[62];
                                    expectedSecondBytes[constants[0]] = (byte) constants[1];
                                    expectedSecondBytes[constants[30]] = (byte) constants[58];
                                    expectedSecondBytes[constants[32]] = (byte) constants[1];
                                    expectedSecondBytes[constants[33]] = (byte) constants[67];
                                    expectedSecondBytes[constants[35]] = (byte) constants[1];
                                    expectedSecondBytes[constants[36]] = (byte) constants[76];
                                    expectedSecondBytes[constants[38]] = (byte) constants[1];
                                    expectedSecondBytes[constants[39]] = (byte) constants[40];
                                    // Because authenticated is reassigned on every pass that
                                    // reaches this point, a later reply that does not match sets
                                    // it back to false. The next pass then sends the handshake
                                    // again.
                                    authenticated = reply.equals(StringCodec.decryptBlowfish(expectedFirst, StringCodec.decodeBytes(expectedSecondBytes)));
                                    // After a match the server must send, in this order: a title
                                    // line, a line count, that many body lines, a status line, a
                                    // values line and a names line. Each readLine consumes exactly
                                    // one line, so the reads below must keep this order or every
                                    // later field is taken from the wrong line.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        String title = reader.readLine();
                                        // Integer.parseInt throws NumberFormatException for a
                                        // non-numeric count or for a null line at end of stream,
                                        // and that lands in the connection catch. A count at or
                                        // below the loop's start value skips the body loop, so an
                                        // empty string is stored as the body.
                                        int count = Integer.parseInt(reader.readLine());
                                        StringBuffer buffer = new StringBuffer();
                                        // index counts from the table entry constants[1] up to
                                        // count, one line per step. For example, starting from 0
                                        // with count 3 would read three lines and build
                                        // line1+suffix+line2+suffix+line3+suffix, where suffix is
                                        // the decrypted string rebuilt inside the loop.
                                        int index = constants[1];
                                        while (isLessThan(index, count)) {
                                            // StringBuffer.append returns the same buffer, so
                                            // appending the suffix to appended places it directly
                                            // after the line just read. A null line at end of
                                            // stream is appended as the text null rather than
                                            // failing here, and the failure shows up only at a
                                            // later read.
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            // The suffix arrays are rebuilt and decrypted on every
                                            // step of the body loop. They are filled the same way
                                            // each time, so every body line, including the last,
                                            // is followed by the same suffix.
                                            byte[] lineSuffixFirstBytes = new byte[constants[0]];
                                            lineSuffixFirstBytes[constants[1]] = (byte) constants[1];
                                            lineSuffixFirstBytes[constants[2]] = (byte) constants[45];
                                            lineSuffixFirstBytes[constants[4]] = (byte) constants[1];
                                            lineSuffixFirstBytes[constants[5]] = (byte) constants[42];
                                            lineSuffixFirstBytes[constants[7]] = (byte) constants[1];
                                            lineSuffixFirstBytes[constants[8]] = (byte) constants[53];
                                            lineSuffixFirstBytes[constants[10]] = (byte) constants[1];
                                            lineSuffixFirstBytes[constants[11]] = (byte) constants[3];
                                            lineSuffixFirstBytes[constants[13]] = (byte) constants[1];
                                            lineSuffixFirstBytes[constants[14]] = (byte) constants[12];
                                            lineSuffixFirstBytes[constants[16]] = (byte) constants[1];
                                            lineSuffixFirstBytes[constants[17]] = (byte) constants[41];
                                            lineSuffixFirstBytes[constants[18]] = (byte) constants[1];
                                            lineSuffixFirstBytes[constants[19]] = (byte) constants[42];
                                            lineSuffixFirstBytes[constants[21]] = (byte) constants[1];
                                            lineSuffixFirstBytes[constants[22]] = (byte) constants[63];
                                            String lineSuffixFirst = StringCodec.decodeBytes(lineSuffixFirstBytes);
                                            byte[] lineSuffixSecondBytes = new byte[constants[23]];
                                            lineSuffixSecondBytes[constants[1]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[2]] = (byte) constants[29];
                                            lineSuffixSecondBytes[constants[4]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[5]] = (byte) constants[106];
                                            lineSuffixSecondBytes[constants[7]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[8]] = (byte) constants[47];
                                            lineSuffixSecondBytes[constants[10]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[11]] = (byte) constants[28];
                                            lineSuffixSecondBytes[constants[13]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[14]] = (byte) constants[41];
                                            lineSuffixSecondBytes[constants[16]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[17]] = (byte) constants[71];
                                            lineSuffixSecondBytes[constants[18]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[19]] = (byte) constants[49];
                                            lineSuffixSecondBytes[constants[21]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[22]] = (byte) constants[64];
                                            lineSuffixSecondBytes[constants[0]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[30]] = (byte) constants[27];
                                            lineSuffixSecondBytes[constants[32]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[33]] = (byte) constants[43];
                                            lineSuffixSecondBytes[constants[35]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[36]] = (byte) constants[52];
                                            lineSuffixSecondBytes[constants[38]] = (byte) constants[1];
                                            lineSuffixSecondBytes[constants[39]] = (byte) constants[40];
                                            // The suffix is appended after each line rather than
                                            // between lines, so the joined body always ends with
                                            // one suffix when count is above the start value.
                                            appended.append(StringCodec.decryptBlowfish(lineSuffixFirst, StringCodec.decodeBytes(lineSuffixSecondBytes)));
                                            "".length();
                                            index++;
                                            "".length();
                                            if (" ".length() << " ".length() == 0) {
                                                return;
                                            }
                                        }
                                        // The status line is read right after the last body line.
                                        // If the count was larger than the lines the server
                                        // actually sent, this read and the ones after it get nulls
                                        // or lines meant for other fields.
                                        String status = reader.readLine();
                                        // Each authenticated pass adds three consecutive elements
                                        // in the order title, joined body, status. They are added
                                        // before the name and table parsing, and nothing removes
                                        // them if a later step fails, so a retried pass adds
                                        // another three.
                                        MessageBoard.lines4.addElement(title);
                                        MessageBoard.lines4.addElement(buffer.toString());
                                        MessageBoard.lines4.addElement(status);
                                        // The values line is read before the names line, even
                                        // though names are processed first below. Swapping these
                                        // two reads would feed each list to the wrong parser.
                                        String valuesLine = reader.readLine();
                                        String namesLine = reader.readLine();
                                        // The names separator is built from arrays filled exactly
                                        // like those of the values separator below, so both lines
                                        // are split on the same decrypted separator.
                                        byte[] nameSeparatorFirstBytes = new byte[constants[0]];
                                        nameSeparatorFirstBytes[constants[1]] = (byte) constants[1];
                                        nameSeparatorFirstBytes[constants[2]] = (byte) constants[47];
                                        nameSeparatorFirstBytes[constants[4]] = (byte) constants[1];
                                        nameSeparatorFirstBytes[constants[5]] = (byte) constants[45];
                                        nameSeparatorFirstBytes[constants[7]] = (byte) constants[1];
                                        nameSeparatorFirstBytes[constants[8]] = (byte) constants[20];
                                        nameSeparatorFirstBytes[constants[10]] = (byte) constants[1];
                                        nameSeparatorFirstBytes[constants[11]] = (byte) constants[15];
                                        nameSeparatorFirstBytes[constants[13]] = (byte) constants[1];
                                        nameSeparatorFirstBytes[constants[14]] = (byte) constants[45];
                                        nameSeparatorFirstBytes[constants[16]] = (byte) constants[1];
                                        nameSeparatorFirstBytes[constants[17]] = (byte) constants[43];
                                        nameSeparatorFirstBytes[constants[18]] = (byte) constants[1];
                                        nameSeparatorFirstBytes[constants[19]] = (byte) constants[55];
                                        nameSeparatorFirstBytes[constants[21]] = (byte) constants[1];
                                        nameSeparatorFirstBytes[constants[22]] = (byte) constants[12];
                                        String nameSeparatorFirst = StringCodec.decodeBytes(nameSeparatorFirstBytes);
                                        byte[] nameSeparatorSecondBytes = new byte[constants[23]];
                                        nameSeparatorSecondBytes[constants[1]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[2]] = (byte) constants[20];
                                        nameSeparatorSecondBytes[constants[4]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[5]] = (byte) constants[109];
                                        nameSeparatorSecondBytes[constants[7]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[8]] = (byte) constants[85];
                                        nameSeparatorSecondBytes[constants[10]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[11]] = (byte) constants[64];
                                        nameSeparatorSecondBytes[constants[13]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[14]] = (byte) constants[59];
                                        nameSeparatorSecondBytes[constants[16]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[17]] = (byte) constants[20];
                                        nameSeparatorSecondBytes[constants[18]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[19]] = (byte) constants[77];
                                        nameSeparatorSecondBytes[constants[21]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[22]] = (byte) constants[70];
                                        nameSeparatorSecondBytes[constants[0]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[30]] = (byte) constants[15];
                                        nameSeparatorSecondBytes[constants[32]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[33]] = (byte) constants[29];
                                        nameSeparatorSecondBytes[constants[35]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[36]] = (byte) constants[76];
                                        nameSeparatorSecondBytes[constants[38]] = (byte) constants[1];
                                        nameSeparatorSecondBytes[constants[39]] = (byte) constants[40];
                                        // TextUtil.split receives the untrimmed names line. Each
                                        // resulting piece is trimmed on its own before use, so
                                        // spaces around the separator do not reach action.
                                        String[] names = TextUtil.split(namesLine, StringCodec.decryptBlowfish(nameSeparatorFirst, StringCodec.decodeBytes(nameSeparatorSecondBytes)));
                                        int nameIndex = constants[1];
                                        // One element is added to action per piece, in the order
                                        // the pieces appear in the line. A piece that is empty
                                        // after trimming is still added as an empty string.
                                        while (isLessThan(nameIndex, names.length)) {
                                            action.addElement(names[nameIndex].trim());
                                            nameIndex++;
                                            "".length();
                                            if ("   ".length() <= 0) {
                                                return;
                                            }
                                        }
                                        // The overlay is cleared as soon as the names are stored
                                        // and before the entry table is parsed, so it is cleared
                                        // even when the sync block later fails and ready stays
                                        // unchanged.
                                        MainCanvas.overlay = null;
                                        // The sync block wraps only the table parsing and the
                                        // follow-up calls. Any Exception in it gets its own notice
                                        // and leaves ready as it was, while the socket exchange
                                        // still counts as finished and the socket is closed on the
                                        // normal path.
                                        sync: {
                                            try {
                                                byte[] valueSeparatorFirstBytes = new byte[constants[0]];
                                                valueSeparatorFirstBytes[constants[1]] = (byte) constants[1];
                                                valueSeparatorFirstBytes[constants[2]] = (byte) constants[47];
                                                valueSeparatorFirstBytes[constants[4]] = (byte) constants[1];
                                                valueSeparatorFirstBytes[constants[5]] = (byte) constants[45];
                                                valueSeparatorFirstBytes[constants[7]] = (byte) constants[1];
                                                valueSeparatorFirstBytes[constants[8]] = (byte) constants[20];
                                                valueSeparatorFirstBytes[constants[10]] = (byte) constants[1];
                                                valueSeparatorFirstBytes[constants[11]] = (byte) constants[15];
                                                valueSeparatorFirstBytes[constants[13]] = (byte) constants[1];
                                                valueSeparatorFirstBytes[constants[14]] = (byte) constants[45];
                                                valueSeparatorFirstBytes[constants[16]] = (byte) constants[1];
                                                valueSeparatorFirstBytes[constants[17]] = (byte) constants[43];
                                                valueSeparatorFirstBytes[constants[18]] = (byte) constants[1];
                                                valueSeparatorFirstBytes[constants[19]] = (byte) constants[55];
                                                valueSeparatorFirstBytes[constants[21]] = (byte) constants[1];
                                                valueSeparatorFirstBytes[constants[22]] = (byte) constants[12];
                                                String valueSeparatorFirst = StringCodec.decodeBytes(valueSeparatorFirstBytes);
                                                byte[] valueSeparatorSecondBytes = new byte[constants[23]];
                                                valueSeparatorSecondBytes[constants[1]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[2]] = (byte) constants[20];
                                                valueSeparatorSecondBytes[constants[4]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[5]] = (byte) constants[109];
                                                valueSeparatorSecondBytes[constants[7]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[8]] = (byte) constants[85];
                                                valueSeparatorSecondBytes[constants[10]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[11]] = (byte) constants[64];
                                                valueSeparatorSecondBytes[constants[13]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[14]] = (byte) constants[59];
                                                valueSeparatorSecondBytes[constants[16]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[17]] = (byte) constants[20];
                                                valueSeparatorSecondBytes[constants[18]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[19]] = (byte) constants[77];
                                                valueSeparatorSecondBytes[constants[21]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[22]] = (byte) constants[70];
                                                valueSeparatorSecondBytes[constants[0]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[30]] = (byte) constants[15];
                                                valueSeparatorSecondBytes[constants[32]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[33]] = (byte) constants[29];
                                                valueSeparatorSecondBytes[constants[35]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[36]] = (byte) constants[76];
                                                valueSeparatorSecondBytes[constants[38]] = (byte) constants[1];
                                                valueSeparatorSecondBytes[constants[39]] = (byte) constants[40];
                                                // Each piece of the values line becomes one entry,
                                                // so the number of pieces fixes the size of every
                                                // ServerConfig array allocated next.
                                                String[] values = TextUtil.split(valuesLine, StringCodec.decryptBlowfish(valueSeparatorFirst, StringCodec.decodeBytes(valueSeparatorSecondBytes)));
                                                // All five parallel arrays are replaced before any
                                                // entry is parsed. If an entry fails, the new arrays
                                                // stay in place with the remaining slots at their
                                                // defaults (null for strings, 0 for numbers), and
                                                // the follow-up calls below are skipped.
                                                ServerConfig.names = new String[values.length];
                                                ServerConfig.values = new String[values.length];
                                                ServerConfig.ports = new short[values.length];
                                                ServerConfig.kinds = new byte[values.length];
                                                ServerConfig.ids = new int[values.length];
                                                int valueIndex = constants[1];
                                                // Each entry is trimmed, then split on its own field
                                                // separator, which differs from the separator
                                                // between entries. Fields are picked by the table
                                                // indexes constants[1], constants[2], constants[4]
                                                // and constants[5], so an entry with too few fields
                                                // throws ArrayIndexOutOfBoundsException and ends the
                                                // sync block.
                                                while (isLessThan(valueIndex, values.length)) {
                                                    String entry = values[valueIndex].trim();
                                                    byte[] fieldSeparatorFirstBytes = new byte[constants[0]];
                                                    fieldSeparatorFirstBytes[constants[1]] = (byte) constants[1];
                                                    fieldSeparatorFirstBytes[constants[2]] = (byte) constants[61];
                                                    fieldSeparatorFirstBytes[constants[4]] = (byte) constants[1];
                                                    fieldSeparatorFirstBytes[constants[5]] = (byte) constants[41];
                                                    fieldSeparatorFirstBytes[constants[7]] = (byte) constants[1];
                                                    fieldSeparatorFirstBytes[constants[8]] = (byte) constants[3];
                                                    fieldSeparatorFirstBytes[constants[10]] = (byte) constants[1];
                                                    fieldSeparatorFirstBytes[constants[11]] = (byte) constants[55];
                                                    fieldSeparatorFirstBytes[constants[13]] = (byte) constants[1];
                                                    fieldSeparatorFirstBytes[constants[14]] = (byte) constants[45];
                                                    fieldSeparatorFirstBytes[constants[16]] = (byte) constants[1];
                                                    fieldSeparatorFirstBytes[constants[17]] = (byte) constants[41];
                                                    fieldSeparatorFirstBytes[constants[18]] = (byte) constants[1];
                                                    fieldSeparatorFirstBytes[constants[19]] = (byte) constants[44];
                                                    fieldSeparatorFirstBytes[constants[21]] = (byte) constants[1];
                                                    fieldSeparatorFirstBytes[constants[22]] = (byte) constants[6];
                                                    String fieldSeparatorFirst = StringCodec.decodeBytes(fieldSeparatorFirstBytes);
                                                    byte[] fieldSeparatorSecondBytes = new byte[constants[23]];
                                                    fieldSeparatorSecondBytes[constants[1]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[2]] = (byte) constants[12];
                                                    fieldSeparatorSecondBytes[constants[4]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[5]] = (byte) constants[65];
                                                    fieldSeparatorSecondBytes[constants[7]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[8]] = (byte) constants[50];
                                                    fieldSeparatorSecondBytes[constants[10]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[11]] = (byte) constants[6];
                                                    fieldSeparatorSecondBytes[constants[13]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[14]] = (byte) constants[45];
                                                    fieldSeparatorSecondBytes[constants[16]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[17]] = (byte) constants[20];
                                                    fieldSeparatorSecondBytes[constants[18]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[19]] = (byte) constants[48];
                                                    fieldSeparatorSecondBytes[constants[21]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[22]] = (byte) constants[54];
                                                    fieldSeparatorSecondBytes[constants[0]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[30]] = (byte) constants[104];
                                                    fieldSeparatorSecondBytes[constants[32]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[33]] = (byte) constants[58];
                                                    fieldSeparatorSecondBytes[constants[35]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[36]] = (byte) constants[45];
                                                    fieldSeparatorSecondBytes[constants[38]] = (byte) constants[1];
                                                    fieldSeparatorSecondBytes[constants[39]] = (byte) constants[40];
                                                    // Splitting the trimmed entry means leading or
                                                    // trailing spaces on the whole entry are dropped.
                                                    // Spaces inside fields are kept, and only the port
                                                    // and kind fields are parsed as numbers.
                                                    String[] fields = TextUtil.split(entry, StringCodec.decryptBlowfish(fieldSeparatorFirst, StringCodec.decodeBytes(fieldSeparatorSecondBytes)));
                                                    ServerConfig.names[valueIndex] = fields[constants[1]];
                                                    ServerConfig.values[valueIndex] = fields[constants[2]];
                                                    // Short.parseShort and Byte.parseByte reject text
                                                    // outside their ranges. For example, a port field of
                                                    // 40000 exceeds the short maximum of 32767 and a
                                                    // kind of 200 exceeds the byte maximum of 127.
                                                    // Either throws NumberFormatException and ends the
                                                    // sync block with its notice.
                                                    ServerConfig.ports[valueIndex] = Short.parseShort(fields[constants[4]]);
                                                    ServerConfig.kinds[valueIndex] = Byte.parseByte(fields[constants[5]]);
                                                    // ids records each entry's position in the values
                                                    // line, so ids[i] equals i for every entry stored.
                                                    // The same index links names, values, ports and
                                                    // kinds of one entry.
                                                    ServerConfig.ids[valueIndex] = valueIndex;
                                                    valueIndex++;
                                                    "".length();
                                                    if (" ".length() >= " ".length() << " ".length()) {
                                                        return;
                                                    }
                                                }
                                                // The follow-up calls run only after every entry has
                                                // been stored, in the order save, records, layout,
                                                // shop, so each one sees the complete new table. An
                                                // exception from any of them skips the remaining
                                                // calls and the write to ready.
                                                ServerConfig.saveConfig();
                                                Records.initRecords();
                                                MainCanvas.reloadLayout();
                                                MainCanvas.shop.refresh();
                                                // ready is set to the table entry constants[1]
                                                // compared with zero. The loop condition reads it
                                                // once this pass ends, so this value decides whether
                                                // polling goes on after a complete load.
                                                ready = constants[1] != 0;
                                            } catch (Exception syncError) {
                                                // The sync failure notice has its own text, of
                                                // length constants[103], separate from the
                                                // connection notice. That lets the two failure kinds
                                                // be told apart on screen.
                                                byte[] syncErrorFirstBytes = new byte[constants[0]];
                                                syncErrorFirstBytes[constants[1]] = (byte) constants[1];
                                                syncErrorFirstBytes[constants[2]] = (byte) constants[20];
                                                syncErrorFirstBytes[constants[4]] = (byte) constants[1];
                                                syncErrorFirstBytes[constants[5]] = (byte) constants[43];
                                                syncErrorFirstBytes[constants[7]] = (byte) constants[1];
                                                syncErrorFirstBytes[constants[8]] = (byte) constants[3];
                                                syncErrorFirstBytes[constants[10]] = (byte) constants[1];
                                                syncErrorFirstBytes[constants[11]] = (byte) constants[43];
                                                syncErrorFirstBytes[constants[13]] = (byte) constants[1];
                                                syncErrorFirstBytes[constants[14]] = (byte) constants[9];
                                                syncErrorFirstBytes[constants[16]] = (byte) constants[1];
                                                syncErrorFirstBytes[constants[17]] = (byte) constants[6];
                                                syncErrorFirstBytes[constants[18]] = (byte) constants[1];
                                                syncErrorFirstBytes[constants[19]] = (byte) constants[12];
                                                syncErrorFirstBytes[constants[21]] = (byte) constants[1];
                                                syncErrorFirstBytes[constants[22]] = (byte) constants[20];
                                                String syncErrorFirst = StringCodec.decodeBytes(syncErrorFirstBytes);
                                                byte[] syncErrorSecondBytes = new byte[constants[103]];
                                                syncErrorSecondBytes[constants[1]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[2]] = (byte) constants[57];
                                                syncErrorSecondBytes[constants[4]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[5]] = (byte) constants[56];
                                                syncErrorSecondBytes[constants[7]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[8]] = (byte) constants[25];
                                                syncErrorSecondBytes[constants[10]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[11]] = (byte) constants[51];
                                                syncErrorSecondBytes[constants[13]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[14]] = (byte) constants[109];
                                                syncErrorSecondBytes[constants[16]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[17]] = (byte) constants[93];
                                                syncErrorSecondBytes[constants[18]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[19]] = (byte) constants[53];
                                                syncErrorSecondBytes[constants[21]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[22]] = (byte) constants[107];
                                                syncErrorSecondBytes[constants[0]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[30]] = (byte) constants[73];
                                                syncErrorSecondBytes[constants[32]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[33]] = (byte) constants[42];
                                                syncErrorSecondBytes[constants[35]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[36]] = (byte) constants[74];
                                                syncErrorSecondBytes[constants[38]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[39]] = (byte) constants[85];
                                                syncErrorSecondBytes[constants[23]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[78]] = (byte) constants[54];
                                                syncErrorSecondBytes[constants[79]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[80]] = (byte) constants[60];
                                                syncErrorSecondBytes[constants[81]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[82]] = (byte) constants[37];
                                                syncErrorSecondBytes[constants[83]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[84]] = (byte) constants[25];
                                                syncErrorSecondBytes[constants[86]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[87]] = (byte) constants[26];
                                                syncErrorSecondBytes[constants[89]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[90]] = (byte) constants[57];
                                                syncErrorSecondBytes[constants[91]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[92]] = (byte) constants[41];
                                                syncErrorSecondBytes[constants[94]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[95]] = (byte) constants[61];
                                                syncErrorSecondBytes[constants[96]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[97]] = (byte) constants[49];
                                                syncErrorSecondBytes[constants[99]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[57]] = (byte) constants[88];
                                                syncErrorSecondBytes[constants[100]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[101]] = (byte) constants[29];
                                                syncErrorSecondBytes[constants[102]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[72]] = (byte) constants[28];
                                                syncErrorSecondBytes[constants[45]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[42]] = (byte) constants[103];
                                                syncErrorSecondBytes[constants[43]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[20]] = (byte) constants[34];
                                                syncErrorSecondBytes[constants[12]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[15]] = (byte) constants[12];
                                                syncErrorSecondBytes[constants[6]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[41]] = (byte) constants[70];
                                                syncErrorSecondBytes[constants[44]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[63]] = (byte) constants[29];
                                                syncErrorSecondBytes[constants[111]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[112]] = (byte) constants[25];
                                                syncErrorSecondBytes[constants[113]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[40]] = (byte) constants[105];
                                                syncErrorSecondBytes[constants[114]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[115]] = (byte) constants[48];
                                                syncErrorSecondBytes[constants[108]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[54]] = (byte) constants[104];
                                                syncErrorSecondBytes[constants[105]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[65]] = (byte) constants[53];
                                                syncErrorSecondBytes[constants[66]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[98]] = (byte) constants[48];
                                                syncErrorSecondBytes[constants[110]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[34]] = (byte) constants[71];
                                                syncErrorSecondBytes[constants[50]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[93]] = (byte) constants[72];
                                                syncErrorSecondBytes[constants[116]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[46]] = (byte) constants[93];
                                                syncErrorSecondBytes[constants[24]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[74]] = (byte) constants[54];
                                                syncErrorSecondBytes[constants[27]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[58]] = (byte) constants[44];
                                                syncErrorSecondBytes[constants[64]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[62]] = (byte) constants[43];
                                                syncErrorSecondBytes[constants[107]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[77]] = (byte) constants[109];
                                                syncErrorSecondBytes[constants[59]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[52]] = (byte) constants[52];
                                                syncErrorSecondBytes[constants[106]] = (byte) constants[1];
                                                syncErrorSecondBytes[constants[69]] = (byte) constants[40];
                                                MainCanvas.showNotice(StringCodec.decryptBlowfish(syncErrorFirst, StringCodec.decodeBytes(syncErrorSecondBytes)));
                                                // break sync leaves the block after the notice. The
                                                // pass then finishes normally: the socket is closed
                                                // on the regular path and the loop checks ready,
                                                // which this path has not changed.
                                                break sync;
                                            }
                                            "".length();
                                            if ((((4 ^ 0x1d) << (" ".length() << " ".length()) ^ (0xd ^ 0x44))
                                                    & (0xf9 ^ 0xb2 ^ (0xd ^ 0x3e) << " ".length() ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // When the reply does not match, the next line from the
                                        // server is shown as the notice text. No table or names
                                        // are read on this path, and authenticated has already
                                        // been reset to false.
                                        MainCanvas.showNotice(reader.readLine());
                                    }
                                } catch (Throwable error) {
                                    // Recording the Throwable before rethrowing tells the outer
                                    // handler that the socket work failed. A later close error is
                                    // then attached to it as suppressed instead of hiding it.
                                    failure = error;
                                    throw error;
                                }
                            } catch (Throwable error) {
                                // Close the socket, keeping the first failure as the one rethrown.
                                if (isNotNull(socket)) {
                                    // With a recorded failure, a close error is added to that
                                    // failure and the original is rethrown. Without one, close is
                                    // called directly and any close error propagates in place of
                                    // the original.
                                    if (isNotNull(failure)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            failure.addSuppressed(closeError);
                                            "".length();
                                            if ((((0x54 ^ 0x59) << " ".length() ^ (0x9c ^ 0xaf)) & (28 + 57 - -42 + 24
                                                    ^ (0x29 ^ 0x76) << " ".length() ^ -" ".length())) < ((58 + 43 - 79
                                                    + 109 ^ (0xb5 ^ 0x90) << (" ".length() << " ".length()))
                                                    << (" ".length() << " ".length()) & ((0x60 ^ 0x2d
                                                    ^ (0xeb ^ 0xc6) << " ".length()) << (" ".length() << " ".length())
                                                    ^ -" ".length()))) {
                                                return;
                                            }
                                            throw error;
                                        }
                                        "".length();
                                        if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // The original Throwable is rethrown after closing. An Exception
                                // reaches the connection catch and its notice, while an Error
                                // leaves connectLoop entirely, because no handler here catches
                                // Error.
                                throw error;
                            }
                            // Normal exit path: failure is still null here, because it is assigned
                            // only just before a rethrow. The socket is closed directly, and an
                            // IOException from close goes to the connection catch and its notice.
                            if (isNotNull(socket)) {
                                if (isNotNull(failure)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        failure.addSuppressed(closeError);
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (((0x1f ^ 0x2e) << " ".length() ^ (0x41 ^ 0x26)) <= 0) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            // The stack trace is printed before the notice text is built, so the
                            // cause is logged even if building or showing the notice fails. A
                            // failure there would reach the outer catch and start the next pass
                            // with no notice.
                            exception.printStackTrace();
                            byte[] connectErrorFirstBytes = new byte[constants[0]];
                            connectErrorFirstBytes[constants[1]] = (byte) constants[1];
                            connectErrorFirstBytes[constants[2]] = (byte) constants[63];
                            connectErrorFirstBytes[constants[4]] = (byte) constants[1];
                            connectErrorFirstBytes[constants[5]] = (byte) constants[43];
                            connectErrorFirstBytes[constants[7]] = (byte) constants[1];
                            connectErrorFirstBytes[constants[8]] = (byte) constants[12];
                            connectErrorFirstBytes[constants[10]] = (byte) constants[1];
                            connectErrorFirstBytes[constants[11]] = (byte) constants[9];
                            connectErrorFirstBytes[constants[13]] = (byte) constants[1];
                            connectErrorFirstBytes[constants[14]] = (byte) constants[55];
                            connectErrorFirstBytes[constants[16]] = (byte) constants[1];
                            connectErrorFirstBytes[constants[17]] = (byte) constants[3];
                            connectErrorFirstBytes[constants[18]] = (byte) constants[1];
                            connectErrorFirstBytes[constants[19]] = (byte) constants[15];
                            connectErrorFirstBytes[constants[21]] = (byte) constants[1];
                            connectErrorFirstBytes[constants[22]] = (byte) constants[63];
                            String connectErrorFirst = StringCodec.decodeBytes(connectErrorFirstBytes);
                            // This notice, of length constants[60], is shown for every failure in
                            // the connection block that the sync block did not handle, from
                            // opening the socket to closing it.
                            byte[] connectErrorSecondBytes = new byte[constants[60]];
                            connectErrorSecondBytes[constants[1]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[2]] = (byte) constants[29];
                            connectErrorSecondBytes[constants[4]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[5]] = (byte) constants[56];
                            connectErrorSecondBytes[constants[7]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[8]] = (byte) constants[60];
                            connectErrorSecondBytes[constants[10]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[11]] = (byte) constants[110];
                            connectErrorSecondBytes[constants[13]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[14]] = (byte) constants[25];
                            connectErrorSecondBytes[constants[16]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[17]] = (byte) constants[85];
                            connectErrorSecondBytes[constants[18]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[19]] = (byte) constants[110];
                            connectErrorSecondBytes[constants[21]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[22]] = (byte) constants[67];
                            connectErrorSecondBytes[constants[0]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[30]] = (byte) constants[25];
                            connectErrorSecondBytes[constants[32]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[33]] = (byte) constants[34];
                            connectErrorSecondBytes[constants[35]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[36]] = (byte) constants[49];
                            connectErrorSecondBytes[constants[38]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[39]] = (byte) constants[34];
                            connectErrorSecondBytes[constants[23]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[78]] = (byte) constants[64];
                            connectErrorSecondBytes[constants[79]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[80]] = (byte) constants[48];
                            connectErrorSecondBytes[constants[81]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[82]] = (byte) constants[67];
                            connectErrorSecondBytes[constants[83]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[84]] = (byte) constants[104];
                            connectErrorSecondBytes[constants[86]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[87]] = (byte) constants[73];
                            connectErrorSecondBytes[constants[89]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[90]] = (byte) constants[15];
                            connectErrorSecondBytes[constants[91]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[92]] = (byte) constants[109];
                            connectErrorSecondBytes[constants[94]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[95]] = (byte) constants[72];
                            connectErrorSecondBytes[constants[96]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[97]] = (byte) constants[73];
                            connectErrorSecondBytes[constants[99]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[57]] = (byte) constants[48];
                            connectErrorSecondBytes[constants[100]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[101]] = (byte) constants[48];
                            connectErrorSecondBytes[constants[102]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[72]] = (byte) constants[58];
                            connectErrorSecondBytes[constants[45]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[42]] = (byte) constants[45];
                            connectErrorSecondBytes[constants[43]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[20]] = (byte) constants[53];
                            connectErrorSecondBytes[constants[12]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[15]] = (byte) constants[27];
                            connectErrorSecondBytes[constants[6]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[41]] = (byte) constants[103];
                            connectErrorSecondBytes[constants[44]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[63]] = (byte) constants[28];
                            connectErrorSecondBytes[constants[111]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[112]] = (byte) constants[68];
                            connectErrorSecondBytes[constants[113]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[40]] = (byte) constants[29];
                            connectErrorSecondBytes[constants[114]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[115]] = (byte) constants[59];
                            connectErrorSecondBytes[constants[108]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[54]] = (byte) constants[41];
                            connectErrorSecondBytes[constants[105]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[65]] = (byte) constants[69];
                            connectErrorSecondBytes[constants[66]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[98]] = (byte) constants[67];
                            connectErrorSecondBytes[constants[110]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[34]] = (byte) constants[116];
                            connectErrorSecondBytes[constants[50]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[93]] = (byte) constants[109];
                            connectErrorSecondBytes[constants[116]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[46]] = (byte) constants[60];
                            connectErrorSecondBytes[constants[24]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[74]] = (byte) constants[34];
                            connectErrorSecondBytes[constants[27]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[58]] = (byte) constants[116];
                            connectErrorSecondBytes[constants[64]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[62]] = (byte) constants[53];
                            connectErrorSecondBytes[constants[107]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[77]] = (byte) constants[44];
                            connectErrorSecondBytes[constants[59]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[52]] = (byte) constants[54];
                            connectErrorSecondBytes[constants[106]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[69]] = (byte) constants[71];
                            connectErrorSecondBytes[constants[103]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[31]] = (byte) constants[51];
                            connectErrorSecondBytes[constants[26]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[120]] = (byte) constants[103];
                            connectErrorSecondBytes[constants[121]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[122]] = (byte) constants[48];
                            connectErrorSecondBytes[constants[123]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[124]] = (byte) constants[46];
                            connectErrorSecondBytes[constants[125]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[3]] = (byte) constants[52];
                            connectErrorSecondBytes[constants[53]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[55]] = (byte) constants[34];
                            connectErrorSecondBytes[constants[47]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[61]] = (byte) constants[56];
                            connectErrorSecondBytes[constants[9]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[76]] = (byte) constants[62];
                            connectErrorSecondBytes[constants[29]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[51]] = (byte) constants[29];
                            connectErrorSecondBytes[constants[70]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[88]] = (byte) constants[62];
                            connectErrorSecondBytes[constants[109]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[49]] = (byte) constants[40];
                            connectErrorSecondBytes[constants[68]] = (byte) constants[1];
                            connectErrorSecondBytes[constants[71]] = (byte) constants[40];
                            MainCanvas.showNotice(StringCodec.decryptBlowfish(connectErrorFirst, StringCodec.decodeBytes(connectErrorSecondBytes)));
                            // break attempt skips the rest of this pass. ready has not been
                            // written on this path, so the while condition sees the value it had
                            // when the pass began.
                            break attempt;
                        }
                    }
                    "".length();
                    if (null != null) {
                        return;
                    }
                } catch (Exception error) {
                    "".length();
                    if (null != null) {
                        return;
                    }
                    // continue starts the next pass at once. This catch covers the info call, the
                    // sleep, building the address, and any Exception thrown while the connection
                    // notice is being built or shown, none of which produce a notice of their own.
                    continue;
                }
            }
            "".length();
            if (((0xc0 ^ 0xa1) & ~(0xcb ^ 0xaa)) != 0) {
                return;
            }
        }
    }
}
