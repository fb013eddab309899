package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Holds the session state shared between the network polling loop and the screens. Most fields are
 * static, so there is one copy per application rather than per instance.
 */
public final class AppState
        implements CommandListener {
    private Command firstCommand;
    private Command secondCommand;
    private Command thirdCommand;
    private Command fourthCommand;
    private Command cancelCommand;
    private TextField textField;
    private static Vector entries;
    public static AppState instance;
    public static boolean loaded;
    public static boolean accepted;
    /**
     * Receives each trimmed entry from the entries line of the server's reply.
     */
    public static ChatClient3 handler;
    public static boolean awaitingReply;
    private static int[] lookupTable;

    // Polls the server until the session data has been received and stored.
    public static void runLoop() {
        // The loop keeps polling only while loaded is true, so something must set loaded before
        // this is called or the body never runs. The assignment after a successful parse is the
        // only write to loaded here, and it comes after every other step, so any earlier failure
        // leaves the loop running.
        while (isNonZero(loaded ? 1 : 0)) {
            attempt: {
                try {
                    // The waiting screen is shown on each pass only until a handshake has been
                    // sent.
                    if (isZero(AppState.awaitingReply ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // Each pass sleeps before connecting, including the first, so the first
                    // attempt starts about 3.1 seconds after the loop begins. A failed pass waits
                    // the same 3120 ms before retrying.
                    Thread.sleep(3_120L);
                    byte[] hostKeyBytes = new byte[lookupTable[0]];
                    hostKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[2]] = (byte) lookupTable[12];
                    hostKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[5]] = (byte) lookupTable[42];
                    hostKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[8]] = (byte) lookupTable[53];
                    hostKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[11]] = (byte) lookupTable[45];
                    hostKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[14]] = (byte) lookupTable[44];
                    hostKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[17]] = (byte) lookupTable[20];
                    hostKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[19]] = (byte) lookupTable[20];
                    hostKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                    hostKeyBytes[lookupTable[22]] = (byte) lookupTable[6];
                    // Each string used below is built in the same way. A key is decoded from one
                    // byte array, and the text is decrypted with that key from a second decoded
                    // array.
                    String hostKey = StringCodec.decode(hostKeyBytes);
                    byte[] hostBytes = new byte[lookupTable[45]];
                    hostBytes[lookupTable[1]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[2]] = (byte) lookupTable[109];
                    hostBytes[lookupTable[4]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[5]] = (byte) lookupTable[29];
                    hostBytes[lookupTable[7]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[8]] = (byte) lookupTable[113];
                    hostBytes[lookupTable[10]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[11]] = (byte) lookupTable[100];
                    hostBytes[lookupTable[13]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[14]] = (byte) lookupTable[64];
                    hostBytes[lookupTable[16]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[17]] = (byte) lookupTable[108];
                    hostBytes[lookupTable[18]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[19]] = (byte) lookupTable[114];
                    hostBytes[lookupTable[21]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[22]] = (byte) lookupTable[6];
                    hostBytes[lookupTable[0]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[30]] = (byte) lookupTable[44];
                    hostBytes[lookupTable[32]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[33]] = (byte) lookupTable[12];
                    hostBytes[lookupTable[35]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[36]] = (byte) lookupTable[25];
                    hostBytes[lookupTable[38]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[39]] = (byte) lookupTable[110];
                    hostBytes[lookupTable[23]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[76]] = (byte) lookupTable[50];
                    hostBytes[lookupTable[78]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[79]] = (byte) lookupTable[25];
                    hostBytes[lookupTable[80]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[81]] = (byte) lookupTable[43];
                    hostBytes[lookupTable[82]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[83]] = (byte) lookupTable[57];
                    hostBytes[lookupTable[84]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[85]] = (byte) lookupTable[15];
                    hostBytes[lookupTable[86]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[87]] = (byte) lookupTable[64];
                    hostBytes[lookupTable[88]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[89]] = (byte) lookupTable[50];
                    hostBytes[lookupTable[91]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[92]] = (byte) lookupTable[42];
                    hostBytes[lookupTable[93]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[94]] = (byte) lookupTable[25];
                    hostBytes[lookupTable[95]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[57]] = (byte) lookupTable[100];
                    hostBytes[lookupTable[96]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[97]] = (byte) lookupTable[40];
                    hostBytes[lookupTable[99]] = (byte) lookupTable[1];
                    hostBytes[lookupTable[77]] = (byte) lookupTable[40];
                    // The host is rebuilt from table values on every pass, so each reconnect
                    // repeats the decode and decrypt work.
                    String host = StringCodec.decrypt(hostKey, StringCodec.decode(hostBytes));
                    // The port comes from the lookup table, so the table must have more than 219
                    // entries.
                    int port = lookupTable[219];
                    connection: {
                        try {
                            // If openSocket gives null, the first call on the socket throws a
                            // NullPointerException. The null check below then skips the close, and
                            // the connection-failure alert is shown.
                            Socket socket = NetUtil.openSocket(host, port);
                            Throwable primary = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] writerKeyBytes = new byte[lookupTable[0]];
                                    writerKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[2]] = (byte) lookupTable[20];
                                    writerKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[5]] = (byte) lookupTable[3];
                                    writerKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[8]] = (byte) lookupTable[47];
                                    writerKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[11]] = (byte) lookupTable[20];
                                    writerKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[14]] = (byte) lookupTable[45];
                                    writerKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[17]] = (byte) lookupTable[20];
                                    writerKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[19]] = (byte) lookupTable[42];
                                    writerKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    writerKeyBytes[lookupTable[22]] = (byte) lookupTable[9];
                                    String writerKey = StringCodec.decode(writerKeyBytes);
                                    byte[] writerCharsetBytes = new byte[lookupTable[23]];
                                    writerCharsetBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[2]] = (byte) lookupTable[57];
                                    writerCharsetBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[5]] = (byte) lookupTable[26];
                                    writerCharsetBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[8]] = (byte) lookupTable[111];
                                    writerCharsetBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[11]] = (byte) lookupTable[47];
                                    writerCharsetBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[14]] = (byte) lookupTable[27];
                                    writerCharsetBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[17]] = (byte) lookupTable[101];
                                    writerCharsetBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[19]] = (byte) lookupTable[44];
                                    writerCharsetBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[22]] = (byte) lookupTable[49];
                                    writerCharsetBytes[lookupTable[0]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[30]] = (byte) lookupTable[58];
                                    writerCharsetBytes[lookupTable[32]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[33]] = (byte) lookupTable[15];
                                    writerCharsetBytes[lookupTable[35]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[36]] = (byte) lookupTable[98];
                                    writerCharsetBytes[lookupTable[38]] = (byte) lookupTable[1];
                                    writerCharsetBytes[lookupTable[39]] = (byte) lookupTable[40];
                                    // The third argument is the autoflush flag. The handshake
                                    // written by println reaches the socket before the blocking
                                    // readLine below only if autoflush is on. Otherwise the client
                                    // and server can each wait on the other.
                                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringCodec.decrypt(writerKey, StringCodec.decode(writerCharsetBytes))),
                                            lookupTable[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] readerKeyBytes = new byte[lookupTable[0]];
                                    readerKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[2]] = (byte) lookupTable[20];
                                    readerKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[5]] = (byte) lookupTable[3];
                                    readerKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[8]] = (byte) lookupTable[47];
                                    readerKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[11]] = (byte) lookupTable[20];
                                    readerKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[14]] = (byte) lookupTable[45];
                                    readerKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[17]] = (byte) lookupTable[20];
                                    readerKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[19]] = (byte) lookupTable[42];
                                    readerKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    readerKeyBytes[lookupTable[22]] = (byte) lookupTable[9];
                                    String readerKey = StringCodec.decode(readerKeyBytes);
                                    byte[] readerCharsetBytes = new byte[lookupTable[23]];
                                    readerCharsetBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[2]] = (byte) lookupTable[57];
                                    readerCharsetBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[5]] = (byte) lookupTable[26];
                                    readerCharsetBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[8]] = (byte) lookupTable[111];
                                    readerCharsetBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[11]] = (byte) lookupTable[47];
                                    readerCharsetBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[14]] = (byte) lookupTable[27];
                                    readerCharsetBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[17]] = (byte) lookupTable[101];
                                    readerCharsetBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[19]] = (byte) lookupTable[44];
                                    readerCharsetBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[22]] = (byte) lookupTable[49];
                                    readerCharsetBytes[lookupTable[0]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[30]] = (byte) lookupTable[58];
                                    readerCharsetBytes[lookupTable[32]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[33]] = (byte) lookupTable[15];
                                    readerCharsetBytes[lookupTable[35]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[36]] = (byte) lookupTable[98];
                                    readerCharsetBytes[lookupTable[38]] = (byte) lookupTable[1];
                                    readerCharsetBytes[lookupTable[39]] = (byte) lookupTable[40];
                                    // The reader and writer take their charset from the same table
                                    // values, so both directions of the socket use one encoding. A
                                    // name the platform does not support throws an exception,
                                    // which leads to the connection-failure alert.
                                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
                                            StringCodec.decrypt(readerKey, StringCodec.decode(readerCharsetBytes))));
                                    // The handshake is sent only until the server's first line has
                                    // matched the expected value. Once accepted is true, the
                                    // client only reads.
                                    if (isZero(AppState.accepted ? 1 : 0)) {
                                        out.println(Messages.handshake);
                                        // awaitingReply is set only after the handshake is
                                        // written. From the next pass on, the waiting screen is no
                                        // longer shown.
                                        AppState.awaitingReply = lookupTable[2] != 0;
                                    }
                                    // The first reply line is read on every pass, whether or not a
                                    // handshake was sent this time. A closed stream makes readLine
                                    // return null, and trim then throws a NullPointerException.
                                    // That exception ends up in the connection-failure alert and
                                    // the next pass.
                                    String trim = in.readLine().trim();
                                    byte[] expectedKeyBytes = new byte[lookupTable[0]];
                                    expectedKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[2]] = (byte) lookupTable[6];
                                    expectedKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[5]] = (byte) lookupTable[53];
                                    expectedKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[8]] = (byte) lookupTable[44];
                                    expectedKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[11]] = (byte) lookupTable[6];
                                    expectedKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[14]] = (byte) lookupTable[53];
                                    expectedKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[17]] = (byte) lookupTable[43];
                                    expectedKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[19]] = (byte) lookupTable[41];
                                    expectedKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    expectedKeyBytes[lookupTable[22]] = (byte) lookupTable[20];
                                    String expectedKey = StringCodec.decode(expectedKeyBytes);
                                    byte[] expectedBytes = new byte[lookupTable[23]];
                                    expectedBytes[lookupTable[1]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[2]] = (byte) lookupTable[73];
                                    expectedBytes[lookupTable[4]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[5]] = (byte) lookupTable[50];
                                    expectedBytes[lookupTable[7]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[8]] = (byte) lookupTable[37];
                                    expectedBytes[lookupTable[10]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[11]] = (byte) lookupTable[113];
                                    expectedBytes[lookupTable[13]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[14]] = (byte) lookupTable[37];
                                    expectedBytes[lookupTable[16]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[17]] = (byte) lookupTable[108];
                                    expectedBytes[lookupTable[18]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[19]] = (byte) lookupTable[26];
                                    expectedBytes[lookupTable[21]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[22]] = (byte) lookupTable[62];
                                    expectedBytes[lookupTable[0]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[30]] = (byte) lookupTable[58];
                                    expectedBytes[lookupTable[32]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[33]] = (byte) lookupTable[67];
                                    expectedBytes[lookupTable[35]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[36]] = (byte) lookupTable[100];
                                    expectedBytes[lookupTable[38]] = (byte) lookupTable[1];
                                    expectedBytes[lookupTable[39]] = (byte) lookupTable[40];
                                    // accepted is overwritten on every pass. A mismatch sets it
                                    // back to false, so the handshake is sent again on the next
                                    // pass. A match suppresses the handshake on later passes.
                                    accepted = trim.equals(StringCodec.decrypt(expectedKey, StringCodec.decode(expectedBytes)));
                                    // The reads below must match the server's line order exactly:
                                    // a line, a count, that many lines, a line, the records line,
                                    // then the entries line. Dropping or reordering one read
                                    // shifts every later field.
                                    if (isNonZero(accepted ? 1 : 0)) {
                                        String line = in.readLine();
                                        // A count line that is not an integer throws a
                                        // NumberFormatException, which leads to the
                                        // connection-failure alert. A count of zero or less
                                        // appends nothing and leaves sb empty.
                                        int lineCount = Integer.parseInt(in.readLine());
                                        StringBuffer sb = new StringBuffer();
                                        int n = lookupTable[1];
                                        while (lessThan(n, lineCount)) {
                                            StringBuffer appended = sb.append(in.readLine());
                                            byte[] separatorKeyBytes = new byte[lookupTable[0]];
                                            separatorKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[2]] = (byte) lookupTable[45];
                                            separatorKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[5]] = (byte) lookupTable[42];
                                            separatorKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[8]] = (byte) lookupTable[53];
                                            separatorKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[11]] = (byte) lookupTable[3];
                                            separatorKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[14]] = (byte) lookupTable[12];
                                            separatorKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[17]] = (byte) lookupTable[41];
                                            separatorKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[19]] = (byte) lookupTable[42];
                                            separatorKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                            separatorKeyBytes[lookupTable[22]] = (byte) lookupTable[63];
                                            String separatorKey = StringCodec.decode(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[lookupTable[23]];
                                            separatorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[2]] = (byte) lookupTable[29];
                                            separatorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[5]] = (byte) lookupTable[115];
                                            separatorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[8]] = (byte) lookupTable[47];
                                            separatorBytes[lookupTable[10]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[11]] = (byte) lookupTable[28];
                                            separatorBytes[lookupTable[13]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[14]] = (byte) lookupTable[41];
                                            separatorBytes[lookupTable[16]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[17]] = (byte) lookupTable[71];
                                            separatorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[19]] = (byte) lookupTable[49];
                                            separatorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[22]] = (byte) lookupTable[64];
                                            separatorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[30]] = (byte) lookupTable[27];
                                            separatorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[33]] = (byte) lookupTable[43];
                                            separatorBytes[lookupTable[35]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[36]] = (byte) lookupTable[52];
                                            separatorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                            separatorBytes[lookupTable[39]] = (byte) lookupTable[40];
                                            // The separator is appended after every line,
                                            // including the last one. For example, a count of 2
                                            // with lines A and B gives A, separator, B, separator.
                                            appended.append(StringCodec.decrypt(separatorKey, StringCodec.decode(separatorBytes)));
                                            "".length();
                                            n++;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        String line2 = in.readLine();
                                        // These three elements are always added together in this
                                        // order, so readers of Results can rely on the triple's
                                        // layout. They are added before the records are parsed, so
                                        // they stay even when parsing fails below.
                                        Results.Results.addElement(line);
                                        Results.Results.addElement(sb.toString());
                                        Results.Results.addElement(line2);
                                        String recordsLine = in.readLine();
                                        String entriesLine = in.readLine();
                                        byte[] listKeyBytes = new byte[lookupTable[0]];
                                        listKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[2]] = (byte) lookupTable[47];
                                        listKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[5]] = (byte) lookupTable[45];
                                        listKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[8]] = (byte) lookupTable[20];
                                        listKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[11]] = (byte) lookupTable[15];
                                        listKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[14]] = (byte) lookupTable[45];
                                        listKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[17]] = (byte) lookupTable[43];
                                        listKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[19]] = (byte) lookupTable[55];
                                        listKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                        listKeyBytes[lookupTable[22]] = (byte) lookupTable[12];
                                        String listKey = StringCodec.decode(listKeyBytes);
                                        byte[] listSeparatorBytes = new byte[lookupTable[23]];
                                        listSeparatorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[2]] = (byte) lookupTable[20];
                                        listSeparatorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[5]] = (byte) lookupTable[73];
                                        listSeparatorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[8]] = (byte) lookupTable[101];
                                        listSeparatorBytes[lookupTable[10]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[11]] = (byte) lookupTable[64];
                                        listSeparatorBytes[lookupTable[13]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[14]] = (byte) lookupTable[59];
                                        listSeparatorBytes[lookupTable[16]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[17]] = (byte) lookupTable[20];
                                        listSeparatorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[19]] = (byte) lookupTable[114];
                                        listSeparatorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[22]] = (byte) lookupTable[70];
                                        listSeparatorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[30]] = (byte) lookupTable[15];
                                        listSeparatorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[33]] = (byte) lookupTable[29];
                                        listSeparatorBytes[lookupTable[35]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[36]] = (byte) lookupTable[100];
                                        listSeparatorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                        listSeparatorBytes[lookupTable[39]] = (byte) lookupTable[40];
                                        String[] split = TextUtil.split(entriesLine, StringCodec.decrypt(listKey, StringCodec.decode(listSeparatorBytes)));
                                        int n2 = lookupTable[1];
                                        while (lessThan(n2, split.length)) {
                                            // Each entry is trimmed before it is handed to the
                                            // handler. Entries already added stay there if a later
                                            // step fails, and a retry adds them again.
                                            handler.addElement(split[n2].trim());
                                            n2++;
                                            "".length();
                                            if (" ".length() > " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // The active menu is cleared before the records are
                                        // parsed, so it stays cleared even when parsing fails.
                                        GameCanvas.activeMenu = null;
                                        parsing: {
                                            try {
                                                byte[] recordKeyBytes = new byte[lookupTable[0]];
                                                recordKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[2]] = (byte) lookupTable[47];
                                                recordKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[5]] = (byte) lookupTable[45];
                                                recordKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[8]] = (byte) lookupTable[20];
                                                recordKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[11]] = (byte) lookupTable[15];
                                                recordKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[14]] = (byte) lookupTable[45];
                                                recordKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[17]] = (byte) lookupTable[43];
                                                recordKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[19]] = (byte) lookupTable[55];
                                                recordKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                recordKeyBytes[lookupTable[22]] = (byte) lookupTable[12];
                                                String recordKey = StringCodec.decode(recordKeyBytes);
                                                byte[] recordSeparatorBytes = new byte[lookupTable[23]];
                                                recordSeparatorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[2]] = (byte) lookupTable[20];
                                                recordSeparatorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[5]] = (byte) lookupTable[73];
                                                recordSeparatorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[8]] = (byte) lookupTable[101];
                                                recordSeparatorBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[11]] = (byte) lookupTable[64];
                                                recordSeparatorBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[14]] = (byte) lookupTable[59];
                                                recordSeparatorBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[17]] = (byte) lookupTable[20];
                                                recordSeparatorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[19]] = (byte) lookupTable[114];
                                                recordSeparatorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[22]] = (byte) lookupTable[70];
                                                recordSeparatorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[30]] = (byte) lookupTable[15];
                                                recordSeparatorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[33]] = (byte) lookupTable[29];
                                                recordSeparatorBytes[lookupTable[35]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[36]] = (byte) lookupTable[100];
                                                recordSeparatorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                                recordSeparatorBytes[lookupTable[39]] = (byte) lookupTable[40];
                                                String[] records = TextUtil.split(recordsLine, StringCodec.decrypt(recordKey, StringCodec.decode(recordSeparatorBytes)));
                                                // All five record arrays are replaced before any
                                                // record is parsed. On a parse failure they keep the
                                                // new, partly filled contents rather than the
                                                // previous ones.
                                                AppMidlet.recordNames = new String[records.length];
                                                AppMidlet.recordValues = new String[records.length];
                                                AppMidlet.recordShorts = new short[records.length];
                                                AppMidlet.recordBytes = new byte[records.length];
                                                AppMidlet.recordInts = new int[records.length];
                                                int n3 = lookupTable[1];
                                                while (lessThan(n3, records.length)) {
                                                    String trim2 = records[n3].trim();
                                                    byte[] fieldKeyBytes = new byte[lookupTable[0]];
                                                    fieldKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[2]] = (byte) lookupTable[61];
                                                    fieldKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[5]] = (byte) lookupTable[41];
                                                    fieldKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[8]] = (byte) lookupTable[3];
                                                    fieldKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[11]] = (byte) lookupTable[55];
                                                    fieldKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[14]] = (byte) lookupTable[45];
                                                    fieldKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[17]] = (byte) lookupTable[41];
                                                    fieldKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[19]] = (byte) lookupTable[44];
                                                    fieldKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                    fieldKeyBytes[lookupTable[22]] = (byte) lookupTable[6];
                                                    String fieldKey = StringCodec.decode(fieldKeyBytes);
                                                    byte[] fieldSeparatorBytes = new byte[lookupTable[23]];
                                                    fieldSeparatorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[2]] = (byte) lookupTable[12];
                                                    fieldSeparatorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[5]] = (byte) lookupTable[65];
                                                    fieldSeparatorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[8]] = (byte) lookupTable[50];
                                                    fieldSeparatorBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[11]] = (byte) lookupTable[6];
                                                    fieldSeparatorBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[14]] = (byte) lookupTable[45];
                                                    fieldSeparatorBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[17]] = (byte) lookupTable[20];
                                                    fieldSeparatorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[19]] = (byte) lookupTable[48];
                                                    fieldSeparatorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[22]] = (byte) lookupTable[54];
                                                    fieldSeparatorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[30]] = (byte) lookupTable[74];
                                                    fieldSeparatorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[33]] = (byte) lookupTable[58];
                                                    fieldSeparatorBytes[lookupTable[35]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[36]] = (byte) lookupTable[45];
                                                    fieldSeparatorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                                    fieldSeparatorBytes[lookupTable[39]] = (byte) lookupTable[40];
                                                    // Each trimmed record must split into at least the
                                                    // four fields indexed below. A shorter record throws
                                                    // an ArrayIndexOutOfBoundsException, which the catch
                                                    // below turns into an alert.
                                                    String[] array = TextUtil.split(trim2, StringCodec.decrypt(fieldKey, StringCodec.decode(fieldSeparatorBytes)));
                                                    AppMidlet.recordNames[n3] = array[lookupTable[1]];
                                                    AppMidlet.recordValues[n3] = array[lookupTable[2]];
                                                    // Short.parseShort accepts only -32768 to 32767, and
                                                    // Byte.parseByte only -128 to 127. Values outside
                                                    // those ranges, or text that is not a number, throw
                                                    // a NumberFormatException that is handled by the
                                                    // catch below.
                                                    AppMidlet.recordShorts[n3] = Short.parseShort(array[lookupTable[4]]);
                                                    AppMidlet.recordBytes[n3] = Byte.parseByte(array[lookupTable[5]]);
                                                    // This field stores the record's position in the
                                                    // received list, not a value sent by the server.
                                                    AppMidlet.recordInts[n3] = n3;
                                                    n3++;
                                                    "".length();
                                                    if (((0x7a ^ 0xb ^ (0x58 ^ 0x57) << (" ".length() << " ".length()))
                                                            & (0x89 ^ 0xc0
                                                            ^ " ".length() << (" ".length() << " ".length())
                                                            ^ -" ".length())) != 0) {
                                                        return;
                                                    }
                                                }
                                                // Records are saved before the stores are purged and
                                                // the screens are rebuilt. loaded changes only after
                                                // all of these succeed, so a failure in any of them
                                                // shows the alert and the loop retries.
                                                AppMidlet.saveRecords();
                                                RecordStoreClient.purgeStores();
                                                GameCanvas.initScreens();
                                                GameCanvas.mapScreen.refresh();
                                                loaded = lookupTable[1] != 0;
                                            } catch (Exception ex) {
                                                byte[] errorKeyBytes = new byte[lookupTable[0]];
                                                errorKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[2]] = (byte) lookupTable[20];
                                                errorKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[5]] = (byte) lookupTable[43];
                                                errorKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[8]] = (byte) lookupTable[3];
                                                errorKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[11]] = (byte) lookupTable[43];
                                                errorKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[14]] = (byte) lookupTable[9];
                                                errorKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[17]] = (byte) lookupTable[6];
                                                errorKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[19]] = (byte) lookupTable[12];
                                                errorKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                errorKeyBytes[lookupTable[22]] = (byte) lookupTable[20];
                                                String errorKey = StringCodec.decode(errorKeyBytes);
                                                byte[] errorBytes = new byte[lookupTable[116]];
                                                errorBytes[lookupTable[1]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[2]] = (byte) lookupTable[57];
                                                errorBytes[lookupTable[4]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[5]] = (byte) lookupTable[56];
                                                errorBytes[lookupTable[7]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[8]] = (byte) lookupTable[25];
                                                errorBytes[lookupTable[10]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[11]] = (byte) lookupTable[51];
                                                errorBytes[lookupTable[13]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[14]] = (byte) lookupTable[73];
                                                errorBytes[lookupTable[16]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[17]] = (byte) lookupTable[111];
                                                errorBytes[lookupTable[18]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[19]] = (byte) lookupTable[53];
                                                errorBytes[lookupTable[21]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[22]] = (byte) lookupTable[110];
                                                errorBytes[lookupTable[0]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[30]] = (byte) lookupTable[123];
                                                errorBytes[lookupTable[32]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[33]] = (byte) lookupTable[42];
                                                errorBytes[lookupTable[35]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[36]] = (byte) lookupTable[113];
                                                errorBytes[lookupTable[38]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[39]] = (byte) lookupTable[101];
                                                errorBytes[lookupTable[23]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[76]] = (byte) lookupTable[54];
                                                errorBytes[lookupTable[78]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[79]] = (byte) lookupTable[60];
                                                errorBytes[lookupTable[80]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[81]] = (byte) lookupTable[37];
                                                errorBytes[lookupTable[82]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[83]] = (byte) lookupTable[25];
                                                errorBytes[lookupTable[84]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[85]] = (byte) lookupTable[26];
                                                errorBytes[lookupTable[86]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[87]] = (byte) lookupTable[57];
                                                errorBytes[lookupTable[88]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[89]] = (byte) lookupTable[41];
                                                errorBytes[lookupTable[91]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[92]] = (byte) lookupTable[61];
                                                errorBytes[lookupTable[93]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[94]] = (byte) lookupTable[49];
                                                errorBytes[lookupTable[95]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[57]] = (byte) lookupTable[98];
                                                errorBytes[lookupTable[96]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[97]] = (byte) lookupTable[29];
                                                errorBytes[lookupTable[99]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[77]] = (byte) lookupTable[28];
                                                errorBytes[lookupTable[45]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[42]] = (byte) lookupTable[116];
                                                errorBytes[lookupTable[43]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[20]] = (byte) lookupTable[34];
                                                errorBytes[lookupTable[12]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[15]] = (byte) lookupTable[12];
                                                errorBytes[lookupTable[6]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[41]] = (byte) lookupTable[70];
                                                errorBytes[lookupTable[44]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[63]] = (byte) lookupTable[29];
                                                errorBytes[lookupTable[102]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[103]] = (byte) lookupTable[25];
                                                errorBytes[lookupTable[104]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[40]] = (byte) lookupTable[90];
                                                errorBytes[lookupTable[105]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[106]] = (byte) lookupTable[48];
                                                errorBytes[lookupTable[72]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[54]] = (byte) lookupTable[74];
                                                errorBytes[lookupTable[90]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[65]] = (byte) lookupTable[53];
                                                errorBytes[lookupTable[66]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[109]] = (byte) lookupTable[48];
                                                errorBytes[lookupTable[75]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[34]] = (byte) lookupTable[71];
                                                errorBytes[lookupTable[50]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[111]] = (byte) lookupTable[77];
                                                errorBytes[lookupTable[112]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[46]] = (byte) lookupTable[111];
                                                errorBytes[lookupTable[24]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[113]] = (byte) lookupTable[54];
                                                errorBytes[lookupTable[27]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[58]] = (byte) lookupTable[44];
                                                errorBytes[lookupTable[64]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[62]] = (byte) lookupTable[43];
                                                errorBytes[lookupTable[110]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[114]] = (byte) lookupTable[73];
                                                errorBytes[lookupTable[59]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[52]] = (byte) lookupTable[52];
                                                errorBytes[lookupTable[115]] = (byte) lookupTable[1];
                                                errorBytes[lookupTable[69]] = (byte) lookupTable[40];
                                                GameCanvas.showAlert(StringCodec.decrypt(errorKey, StringCodec.decode(errorBytes)));
                                                break parsing;
                                            }
                                            "".length();
                                            if (-" ".length() != -" ".length()) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch, the server's next line is shown to the
                                        // user as the alert text.
                                        GameCanvas.showAlert(in.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    primary = thrown;
                                    throw thrown;
                                }
                            } catch (Throwable thrown) {
                                // When the socket is closed after a failure, a close error is
                                // attached to the primary error rather than replacing it. The
                                // original error is always the one rethrown.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primary)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            primary.addSuppressed(closeError);
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                            throw thrown;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                throw thrown;
                            }
                            // After a normal pass the socket is always closed. primary is still
                            // null on this path, so a close error here propagates to the
                            // connection-failure handler.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length())
                                                <= ((4 ^ 0x3b) & ~(0x81 ^ 0xbe))) {
                                            return;
                                        }
                                        // A close error that has been attached to a primary error
                                        // ends this connection block without a second alert.
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length())
                                            < " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if (" ".length() < -" ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                            byte[] failKeyBytes = new byte[lookupTable[0]];
                            failKeyBytes[lookupTable[1]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[2]] = (byte) lookupTable[63];
                            failKeyBytes[lookupTable[4]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[5]] = (byte) lookupTable[43];
                            failKeyBytes[lookupTable[7]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[8]] = (byte) lookupTable[12];
                            failKeyBytes[lookupTable[10]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[11]] = (byte) lookupTable[9];
                            failKeyBytes[lookupTable[13]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[14]] = (byte) lookupTable[55];
                            failKeyBytes[lookupTable[16]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[17]] = (byte) lookupTable[3];
                            failKeyBytes[lookupTable[18]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[19]] = (byte) lookupTable[15];
                            failKeyBytes[lookupTable[21]] = (byte) lookupTable[1];
                            failKeyBytes[lookupTable[22]] = (byte) lookupTable[63];
                            String failKey = StringCodec.decode(failKeyBytes);
                            byte[] failBytes = new byte[lookupTable[60]];
                            failBytes[lookupTable[1]] = (byte) lookupTable[1];
                            failBytes[lookupTable[2]] = (byte) lookupTable[29];
                            failBytes[lookupTable[4]] = (byte) lookupTable[1];
                            failBytes[lookupTable[5]] = (byte) lookupTable[56];
                            failBytes[lookupTable[7]] = (byte) lookupTable[1];
                            failBytes[lookupTable[8]] = (byte) lookupTable[60];
                            failBytes[lookupTable[10]] = (byte) lookupTable[1];
                            failBytes[lookupTable[11]] = (byte) lookupTable[75];
                            failBytes[lookupTable[13]] = (byte) lookupTable[1];
                            failBytes[lookupTable[14]] = (byte) lookupTable[25];
                            failBytes[lookupTable[16]] = (byte) lookupTable[1];
                            failBytes[lookupTable[17]] = (byte) lookupTable[101];
                            failBytes[lookupTable[18]] = (byte) lookupTable[1];
                            failBytes[lookupTable[19]] = (byte) lookupTable[75];
                            failBytes[lookupTable[21]] = (byte) lookupTable[1];
                            failBytes[lookupTable[22]] = (byte) lookupTable[67];
                            failBytes[lookupTable[0]] = (byte) lookupTable[1];
                            failBytes[lookupTable[30]] = (byte) lookupTable[25];
                            failBytes[lookupTable[32]] = (byte) lookupTable[1];
                            failBytes[lookupTable[33]] = (byte) lookupTable[34];
                            failBytes[lookupTable[35]] = (byte) lookupTable[1];
                            failBytes[lookupTable[36]] = (byte) lookupTable[49];
                            failBytes[lookupTable[38]] = (byte) lookupTable[1];
                            failBytes[lookupTable[39]] = (byte) lookupTable[34];
                            failBytes[lookupTable[23]] = (byte) lookupTable[1];
                            failBytes[lookupTable[76]] = (byte) lookupTable[64];
                            failBytes[lookupTable[78]] = (byte) lookupTable[1];
                            failBytes[lookupTable[79]] = (byte) lookupTable[48];
                            failBytes[lookupTable[80]] = (byte) lookupTable[1];
                            failBytes[lookupTable[81]] = (byte) lookupTable[67];
                            failBytes[lookupTable[82]] = (byte) lookupTable[1];
                            failBytes[lookupTable[83]] = (byte) lookupTable[74];
                            failBytes[lookupTable[84]] = (byte) lookupTable[1];
                            failBytes[lookupTable[85]] = (byte) lookupTable[123];
                            failBytes[lookupTable[86]] = (byte) lookupTable[1];
                            failBytes[lookupTable[87]] = (byte) lookupTable[15];
                            failBytes[lookupTable[88]] = (byte) lookupTable[1];
                            failBytes[lookupTable[89]] = (byte) lookupTable[73];
                            failBytes[lookupTable[91]] = (byte) lookupTable[1];
                            failBytes[lookupTable[92]] = (byte) lookupTable[77];
                            failBytes[lookupTable[93]] = (byte) lookupTable[1];
                            failBytes[lookupTable[94]] = (byte) lookupTable[123];
                            failBytes[lookupTable[95]] = (byte) lookupTable[1];
                            failBytes[lookupTable[57]] = (byte) lookupTable[48];
                            failBytes[lookupTable[96]] = (byte) lookupTable[1];
                            failBytes[lookupTable[97]] = (byte) lookupTable[48];
                            failBytes[lookupTable[99]] = (byte) lookupTable[1];
                            failBytes[lookupTable[77]] = (byte) lookupTable[58];
                            failBytes[lookupTable[45]] = (byte) lookupTable[1];
                            failBytes[lookupTable[42]] = (byte) lookupTable[45];
                            failBytes[lookupTable[43]] = (byte) lookupTable[1];
                            failBytes[lookupTable[20]] = (byte) lookupTable[53];
                            failBytes[lookupTable[12]] = (byte) lookupTable[1];
                            failBytes[lookupTable[15]] = (byte) lookupTable[27];
                            failBytes[lookupTable[6]] = (byte) lookupTable[1];
                            failBytes[lookupTable[41]] = (byte) lookupTable[116];
                            failBytes[lookupTable[44]] = (byte) lookupTable[1];
                            failBytes[lookupTable[63]] = (byte) lookupTable[28];
                            failBytes[lookupTable[102]] = (byte) lookupTable[1];
                            failBytes[lookupTable[103]] = (byte) lookupTable[68];
                            failBytes[lookupTable[104]] = (byte) lookupTable[1];
                            failBytes[lookupTable[40]] = (byte) lookupTable[29];
                            failBytes[lookupTable[105]] = (byte) lookupTable[1];
                            failBytes[lookupTable[106]] = (byte) lookupTable[59];
                            failBytes[lookupTable[72]] = (byte) lookupTable[1];
                            failBytes[lookupTable[54]] = (byte) lookupTable[41];
                            failBytes[lookupTable[90]] = (byte) lookupTable[1];
                            failBytes[lookupTable[65]] = (byte) lookupTable[69];
                            failBytes[lookupTable[66]] = (byte) lookupTable[1];
                            failBytes[lookupTable[109]] = (byte) lookupTable[67];
                            failBytes[lookupTable[75]] = (byte) lookupTable[1];
                            failBytes[lookupTable[34]] = (byte) lookupTable[112];
                            failBytes[lookupTable[50]] = (byte) lookupTable[1];
                            failBytes[lookupTable[111]] = (byte) lookupTable[73];
                            failBytes[lookupTable[112]] = (byte) lookupTable[1];
                            failBytes[lookupTable[46]] = (byte) lookupTable[60];
                            failBytes[lookupTable[24]] = (byte) lookupTable[1];
                            failBytes[lookupTable[113]] = (byte) lookupTable[34];
                            failBytes[lookupTable[27]] = (byte) lookupTable[1];
                            failBytes[lookupTable[58]] = (byte) lookupTable[112];
                            failBytes[lookupTable[64]] = (byte) lookupTable[1];
                            failBytes[lookupTable[62]] = (byte) lookupTable[53];
                            failBytes[lookupTable[110]] = (byte) lookupTable[1];
                            failBytes[lookupTable[114]] = (byte) lookupTable[44];
                            failBytes[lookupTable[59]] = (byte) lookupTable[1];
                            failBytes[lookupTable[52]] = (byte) lookupTable[54];
                            failBytes[lookupTable[115]] = (byte) lookupTable[1];
                            failBytes[lookupTable[69]] = (byte) lookupTable[71];
                            failBytes[lookupTable[116]] = (byte) lookupTable[1];
                            failBytes[lookupTable[31]] = (byte) lookupTable[51];
                            failBytes[lookupTable[26]] = (byte) lookupTable[1];
                            failBytes[lookupTable[117]] = (byte) lookupTable[116];
                            failBytes[lookupTable[118]] = (byte) lookupTable[1];
                            failBytes[lookupTable[119]] = (byte) lookupTable[48];
                            failBytes[lookupTable[120]] = (byte) lookupTable[1];
                            failBytes[lookupTable[121]] = (byte) lookupTable[46];
                            failBytes[lookupTable[122]] = (byte) lookupTable[1];
                            failBytes[lookupTable[3]] = (byte) lookupTable[52];
                            failBytes[lookupTable[53]] = (byte) lookupTable[1];
                            failBytes[lookupTable[55]] = (byte) lookupTable[34];
                            failBytes[lookupTable[47]] = (byte) lookupTable[1];
                            failBytes[lookupTable[61]] = (byte) lookupTable[56];
                            failBytes[lookupTable[9]] = (byte) lookupTable[1];
                            failBytes[lookupTable[100]] = (byte) lookupTable[62];
                            failBytes[lookupTable[29]] = (byte) lookupTable[1];
                            failBytes[lookupTable[51]] = (byte) lookupTable[29];
                            failBytes[lookupTable[70]] = (byte) lookupTable[1];
                            failBytes[lookupTable[98]] = (byte) lookupTable[62];
                            failBytes[lookupTable[73]] = (byte) lookupTable[1];
                            failBytes[lookupTable[49]] = (byte) lookupTable[40];
                            failBytes[lookupTable[68]] = (byte) lookupTable[1];
                            failBytes[lookupTable[71]] = (byte) lookupTable[40];
                            GameCanvas.showAlert(StringCodec.decrypt(failKey, StringCodec.decode(failBytes)));
                            // Leaving the attempt block, rather than returning, keeps the loop
                            // going. The next pass sleeps and then reconnects.
                            break attempt;
                        }
                    }
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                } catch (Exception ex3) {
                    "".length();
                    if (" ".length() <= ((0x95 ^ 0x98) & ~(0x38 ^ 0x35))) {
                        return;
                    }
                    // Exceptions thrown outside the connection block, for example an interrupted
                    // sleep or an index outside the lookup table, skip straight to the next pass
                    // with no alert.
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
     * Creates the lookup table, the entry list, the shared instance and the handler. Calling it
     * again replaces all four, so references taken earlier no longer match the statics.
     */
    public static void initStatics() {
        // The lookup table must be filled before runLoop starts. Every array size, index, byte
        // value and the port come from it, so a null table makes each pass throw at once, and the
        // outer catch silently retries forever.
        initLookupTable();
        entries = new Vector<>();
        instance = new AppState();
        handler = new ChatClient3();
    }

    /**
     * Opens a plain TCP socket to the given host and port. Any failure, such as an unknown host, a
     * refused connection or a security exception, is swallowed and returns null, so callers must
     * check for null before using the result.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        } catch (Exception ex) {
            return null;
        }
    }
}
