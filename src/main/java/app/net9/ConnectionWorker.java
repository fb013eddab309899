/*
 * Runs two network loops that share static state. An instance gives its SocketClient9 a new
 * pending queue and, as a Runnable, sends queued packets through SocketClient9.sendPacket while
 * the client is open and encrypted. The static runSession loop opens a text socket on each pass,
 * sends a hello line until a greeting is accepted, and checks the reply against an expected
 * string. On success it reads a header, a counted body, a trailer, a server list and a message
 * list into MainApp, ServerData and messages, then clears ready to stop. Every string constant
 * comes from StringCipher at run time out of bytes picked from intTable, so initStatics must fill
 * that table before either loop runs; clears empties all of this state.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance drains one client's pending packet queue on whatever thread runs it, while the
 * static members hold the state of a single session that all instances share.
 */
public final class ConnectionWorker implements Runnable {
    /**
     * The connection whose open and encrypted flags steer run, and whose pending queue run
     * empties; it is set once in the constructor.
     */
    final SocketClient9 client;

    /**
     * Table of 124 constants filled by initTable. Every index, byte and string argument in this
     * class is read from it, so it must not be null while run or runSession executes; clears sets
     * it to null.
     */
    private  static int[] intTable;
    /**
     * Loop condition of runSession: the loop keeps trying while this is true and it is set false
     * only after a full server list has been parsed and stored. Nothing in this class sets it
     * true.
     */
    public static boolean ready;
    /**
     * True once the server's first reply line matched the expected string. It stays true after a
     * pass whose server list failed to parse, so the next pass skips the hello line and goes
     * straight to reading the reply.
     */
    public static boolean greeted;
    /**
     * Trimmed message strings from every successful pass are appended here; the list is never
     * cleared between passes, only dropped by clears.
     */
    public static ServerList messages;
    /**
     * Set true right after the hello line is written; while it is false, each runSession pass
     * starts by calling GameCanvas.showExit.
     */
    public static boolean sentHello;

    static {
        // Runs when the class is first loaded, before any constructor or static method, so the
        // table is filled before anything reads it.
        Static.regClass(58);
        // Must come after the registration call and before any use of intTable or messages, since
        // both are created here.
        initStatics();
    }


    /**
     * Replaces the client's pending queue with a new, empty ServerList, so any packets queued
     * before this worker was built are no longer seen by run.
     */
    public ConnectionWorker(SocketClient9 client) {
        this.client = client;
        SocketClient9.setPending(client, new ServerList());
    }

    /**
     * Loops for as long as client.open stays true, and only while client.encrypted is true does it
     * empty the pending queue, sending each packet in the order it was queued. Between passes it
     * sleeps 10 ms so an idle queue does not spin the thread. The open and encrypted flags are
     * read on every pass, so another thread can stop the worker by clearing open or hold packets
     * back by clearing encrypted.
     */
    @Override
    public final void run() {
        while (client.open) {
            try {
                if (client.encrypted) {
                    // The queue size is read again on every iteration, so packets added by another
                    // thread while sending is in progress are also drained in this same pass.
                    while (SocketClient9.getPending(client).size() > 0) {
                        Connection2 packet;
                        // intTable[0] comes from an expression that masks a value with its own
                        // complement, so it is zero; taking and then removing element zero sends
                        // packets first in, first out.
                        packet = (Connection2) SocketClient9.getPending(client).elementAt(intTable[0]);
                        SocketClient9.getPending(client).removeElementAt(intTable[0]);
                        // A packet is removed before it is sent, so if sendPacket throws, that
                        // packet is lost: the exception goes to the outer catch and the next pass
                        // starts with the following packet.
                        SocketClient9.sendPacket(client, packet);
                    }
                }
                try {
                    // An interrupt during the sleep is swallowed and does not end the loop; only
                    // client.open going false does.
                    Thread.sleep(10L);
                } catch (InterruptedException interruptedException) {
                }
            } catch (Exception exception) {
                // Any failure while reading or sending is printed and the loop goes on, so a
                // single bad packet does not stop the worker.
                exception.printStackTrace();
            }
        }
    }

    /**
     * Retries a session until one pass fully succeeds. Each pass waits 3120 ms, connects,
     * exchanges the greeting and, if the server accepts, parses the response into shared state and
     * clears ready. A failure inside the connection shows a text through GameCanvas and the next
     * pass tries again; a failure outside it, such as an interrupted sleep, is ignored silently.
     * The method blocks its caller for the whole retry loop, so it is meant to run on its own
     * thread.
     */
    public static void runSession() {
        while (ready) {
            try {
                if (!sentHello) {
                    // Called at the start of every pass until a hello line has been sent,
                    // including the first pass, before any connection is tried.
                    GameCanvas.showExit();
                }
                // The delay comes before the connection, so even the first attempt waits 3120 ms
                // and failed attempts are spaced the same way.
                Thread.sleep(3120L);
                // The host name is built again on every pass from two byte arrays: blowfishDecrypt
                // receives the string from pairsToString of the first array together with the
                // string from the second.
                String host = StringCipher.blowfishDecrypt(
                        StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[3],
                                (byte) intTable[0], (byte) intTable[6], (byte) intTable[0], (byte) intTable[9],
                                (byte) intTable[0], (byte) intTable[12], (byte) intTable[0], (byte) intTable[15],
                                (byte) intTable[0], (byte) intTable[18], (byte) intTable[0], (byte) intTable[18],
                                (byte) intTable[0], (byte) intTable[23]}),
                        StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[24],
                                (byte) intTable[0], (byte) intTable[25], (byte) intTable[0], (byte) intTable[26],
                                (byte) intTable[0], (byte) intTable[27], (byte) intTable[0], (byte) intTable[28],
                                (byte) intTable[0], (byte) intTable[29], (byte) intTable[0], (byte) intTable[30],
                                (byte) intTable[0], (byte) intTable[23], (byte) intTable[0], (byte) intTable[15],
                                (byte) intTable[0], (byte) intTable[3], (byte) intTable[0], (byte) intTable[36],
                                (byte) intTable[0], (byte) intTable[39], (byte) intTable[0], (byte) intTable[42],
                                (byte) intTable[0], (byte) intTable[36], (byte) intTable[0], (byte) intTable[47],
                                (byte) intTable[0], (byte) intTable[50], (byte) intTable[0], (byte) intTable[53],
                                (byte) intTable[0], (byte) intTable[28], (byte) intTable[0], (byte) intTable[42],
                                (byte) intTable[0], (byte) intTable[6], (byte) intTable[0], (byte) intTable[36],
                                (byte) intTable[0], (byte) intTable[27], (byte) intTable[0], (byte) intTable[65],
                                (byte) intTable[0], (byte) intTable[65]}));
                // The port is read from the table like every other constant and is not
                // range-checked here; an invalid value makes the socket creation fail and falls
                // into the catch below.
                int port = intTable[68];
                // the socket may be null when the connection failed; a null resource is not closed
                try (Socket socket = SocketFactory.create(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The second argument of OutputStreamWriter is a charset name, decrypted in
                    // the same way as the host, and the reader below uses the same name. The final
                    // argument is intTable[2] != 0, which is true because intTable[2] is the
                    // length of a one-character string (1), so println flushes the hello line to
                    // the socket at once.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[18],
                                            (byte) intTable[0], (byte) intTable[69], (byte) intTable[0],
                                            (byte) intTable[70], (byte) intTable[0], (byte) intTable[18],
                                            (byte) intTable[0], (byte) intTable[12], (byte) intTable[0],
                                            (byte) intTable[18], (byte) intTable[0], (byte) intTable[6],
                                            (byte) intTable[0], (byte) intTable[71]}),
                                    StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[50],
                                            (byte) intTable[0], (byte) intTable[72], (byte) intTable[0],
                                            (byte) intTable[73], (byte) intTable[0], (byte) intTable[70],
                                            (byte) intTable[0], (byte) intTable[74], (byte) intTable[0],
                                            (byte) intTable[75], (byte) intTable[0], (byte) intTable[15],
                                            (byte) intTable[0], (byte) intTable[76], (byte) intTable[0],
                                            (byte) intTable[77], (byte) intTable[0], (byte) intTable[53],
                                            (byte) intTable[0], (byte) intTable[78], (byte) intTable[0],
                                            (byte) intTable[65]}))), intTable[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[18],
                                            (byte) intTable[0], (byte) intTable[69], (byte) intTable[0],
                                            (byte) intTable[70], (byte) intTable[0], (byte) intTable[18],
                                            (byte) intTable[0], (byte) intTable[12], (byte) intTable[0],
                                            (byte) intTable[18], (byte) intTable[0], (byte) intTable[6],
                                            (byte) intTable[0], (byte) intTable[71]}),
                                    StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[50],
                                            (byte) intTable[0], (byte) intTable[72], (byte) intTable[0],
                                            (byte) intTable[73], (byte) intTable[0], (byte) intTable[70],
                                            (byte) intTable[0], (byte) intTable[74], (byte) intTable[0],
                                            (byte) intTable[75], (byte) intTable[0], (byte) intTable[15],
                                            (byte) intTable[0], (byte) intTable[76], (byte) intTable[0],
                                            (byte) intTable[77], (byte) intTable[0], (byte) intTable[53],
                                            (byte) intTable[0], (byte) intTable[78], (byte) intTable[0],
                                            (byte) intTable[65]}))));
                    // The hello line is written only while no greeting has been accepted. After a
                    // pass that was greeted but then failed on the server list, later passes just
                    // read the reply without greeting again.
                    if (!greeted) {
                        printWriter.println(ClientInfo.hello);
                        // Set after the write, so if println is never reached, because of a null
                        // socket or a failed stream, showExit keeps being called on each pass.
                        sentHello = intTable[2] != 0;
                    }
                    // If the server closes the stream at once, readLine returns null and trim
                    // throws, which the catch at the end of this block reports as a connection
                    // failure.
                    String reply = bufferedReader.readLine().trim();
                    // Only an exact match of the trimmed line counts; any other reply, such as one
                    // with a different case or extra text in the middle, takes the else branch,
                    // which displays the server's next line.
                    greeted = reply.equals(StringCipher.blowfishDecrypt(
                            StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[23],
                                    (byte) intTable[0], (byte) intTable[9], (byte) intTable[0], (byte) intTable[15],
                                    (byte) intTable[0], (byte) intTable[23], (byte) intTable[0], (byte) intTable[9],
                                    (byte) intTable[0], (byte) intTable[47], (byte) intTable[0], (byte) intTable[79],
                                    (byte) intTable[0], (byte) intTable[18]}),
                            StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[80],
                                    (byte) intTable[0], (byte) intTable[42], (byte) intTable[0], (byte) intTable[81],
                                    (byte) intTable[0], (byte) intTable[26], (byte) intTable[0], (byte) intTable[81],
                                    (byte) intTable[0], (byte) intTable[29], (byte) intTable[0], (byte) intTable[72],
                                    (byte) intTable[0], (byte) intTable[82], (byte) intTable[0], (byte) intTable[77],
                                    (byte) intTable[0], (byte) intTable[83], (byte) intTable[0], (byte) intTable[27],
                                    (byte) intTable[0], (byte) intTable[65]})));
                    if (greeted) {
                        // The line that follows the greeting; it is kept unchanged and stored as
                        // the first of the three responseLines elements.
                        String header = bufferedReader.readLine();
                        // A line that is not a decimal integer throws NumberFormatException and
                        // ends up in the outer catch, not the server-list catch. A count of zero
                        // or below reads no body lines and leaves the body empty.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        // Loop counter starting at intTable[0], which is zero, so exactly
                        // lineCount lines are read.
                        int line = intTable[0];
                        while (line < lineCount) {
                            // Every body line is followed by the same separator string. If the
                            // stream ends early, the pass ends in the outer catch before anything
                            // is stored.
                            String bodyLine = bufferedReader.readLine();
                            if (bodyLine == null) {
                                throw new EOFException();
                            }
                            stringBuffer.append(bodyLine);
                            // The separator is appended after the last line too, so lines "a" and
                            // "b" with count 2 give "a", separator, "b", separator.
                            stringBuffer.append(StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[12],
                                            (byte) intTable[0], (byte) intTable[6], (byte) intTable[0],
                                            (byte) intTable[9], (byte) intTable[0], (byte) intTable[69],
                                            (byte) intTable[0], (byte) intTable[3], (byte) intTable[0],
                                            (byte) intTable[79], (byte) intTable[0], (byte) intTable[6],
                                            (byte) intTable[0], (byte) intTable[84]}),
                                    StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[25],
                                            (byte) intTable[0], (byte) intTable[85], (byte) intTable[0],
                                            (byte) intTable[70], (byte) intTable[0], (byte) intTable[86],
                                            (byte) intTable[0], (byte) intTable[79], (byte) intTable[0],
                                            (byte) intTable[87], (byte) intTable[0], (byte) intTable[76],
                                            (byte) intTable[0], (byte) intTable[28], (byte) intTable[0],
                                            (byte) intTable[74], (byte) intTable[0], (byte) intTable[47],
                                            (byte) intTable[0], (byte) intTable[88], (byte) intTable[0],
                                            (byte) intTable[65]})));
                            line++;
                        }
                        // These three lines must follow the body in exactly this order; a count
                        // that does not match the real number of body lines shifts each of them by
                        // one.
                        String trailer = bufferedReader.readLine();
                        String serverLine = bufferedReader.readLine();
                        String messageLine = bufferedReader.readLine();
                        // Split before the inner try, so a failure here is reported by the outer
                        // catch as a connection failure, not by the server-list message.
                        String[] strings = html.split(messageLine, StringCipher.blowfishDecrypt(
                                StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[70],
                                        (byte) intTable[0], (byte) intTable[12], (byte) intTable[0],
                                        (byte) intTable[18], (byte) intTable[0], (byte) intTable[53],
                                        (byte) intTable[0], (byte) intTable[12], (byte) intTable[0],
                                        (byte) intTable[47], (byte) intTable[0], (byte) intTable[89],
                                        (byte) intTable[0], (byte) intTable[3]}),
                                StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[18],
                                        (byte) intTable[0], (byte) intTable[80], (byte) intTable[0],
                                        (byte) intTable[75], (byte) intTable[0], (byte) intTable[28],
                                        (byte) intTable[0], (byte) intTable[90], (byte) intTable[0],
                                        (byte) intTable[18], (byte) intTable[0], (byte) intTable[30],
                                        (byte) intTable[0], (byte) intTable[91], (byte) intTable[0],
                                        (byte) intTable[53], (byte) intTable[0], (byte) intTable[25],
                                        (byte) intTable[0], (byte) intTable[27], (byte) intTable[0],
                                        (byte) intTable[65]})));
                        // Cleared before the server list is parsed, so it stays null even if
                        // parsing then fails.
                        GameCanvas.activeWidget = null;
                        try {
                            // Split with the same delimiter as messageLine: both pairs of
                            // encrypted arguments are identical.
                            String[] entries = html.split(serverLine, StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[70],
                                            (byte) intTable[0], (byte) intTable[12], (byte) intTable[0],
                                            (byte) intTable[18], (byte) intTable[0], (byte) intTable[53],
                                            (byte) intTable[0], (byte) intTable[12], (byte) intTable[0],
                                            (byte) intTable[47], (byte) intTable[0], (byte) intTable[89],
                                            (byte) intTable[0], (byte) intTable[3]}),
                                    StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[18],
                                            (byte) intTable[0], (byte) intTable[80], (byte) intTable[0],
                                            (byte) intTable[75], (byte) intTable[0], (byte) intTable[28],
                                            (byte) intTable[0], (byte) intTable[90], (byte) intTable[0],
                                            (byte) intTable[18], (byte) intTable[0], (byte) intTable[30],
                                            (byte) intTable[0], (byte) intTable[91], (byte) intTable[0],
                                            (byte) intTable[53], (byte) intTable[0], (byte) intTable[25],
                                            (byte) intTable[0], (byte) intTable[27], (byte) intTable[0],
                                            (byte) intTable[65]})));
                            // All five arrays are replaced before any entry is parsed, so if entry
                            // k fails, MainApp keeps the new arrays with only slots below k filled
                            // and the rest left at null or zero.
                            MainApp.names = new String[entries.length];
                            MainApp.urls = new String[entries.length];
                            MainApp.ports = new short[entries.length];
                            MainApp.types = new byte[entries.length];
                            MainApp.indexes = new int[entries.length];
                            int index = intTable[0];
                            while (index < entries.length) {
                                String entry = entries[index].trim();
                                // Each entry is split into fields with a second delimiter,
                                // different from the one that separates entries.
                                String[] fields = html.split(entry, StringCipher.blowfishDecrypt(
                                        StringCipher.pairsToString(new byte[]{(byte) intTable[0],
                                                (byte) intTable[92], (byte) intTable[0], (byte) intTable[79],
                                                (byte) intTable[0], (byte) intTable[69], (byte) intTable[0],
                                                (byte) intTable[89], (byte) intTable[0], (byte) intTable[12],
                                                (byte) intTable[0], (byte) intTable[79], (byte) intTable[0],
                                                (byte) intTable[15], (byte) intTable[0], (byte) intTable[23]}),
                                        StringCipher.pairsToString(new byte[]{(byte) intTable[0],
                                                (byte) intTable[3], (byte) intTable[0], (byte) intTable[93],
                                                (byte) intTable[0], (byte) intTable[42], (byte) intTable[0],
                                                (byte) intTable[23], (byte) intTable[0], (byte) intTable[12],
                                                (byte) intTable[0], (byte) intTable[18], (byte) intTable[0],
                                                (byte) intTable[94], (byte) intTable[0], (byte) intTable[95],
                                                (byte) intTable[0], (byte) intTable[96], (byte) intTable[0],
                                                (byte) intTable[77], (byte) intTable[0], (byte) intTable[12],
                                                (byte) intTable[0], (byte) intTable[65]})));
                                // The indexes intTable[0], intTable[2], intTable[4] and
                                // intTable[5] work out to 0, 1, 2 and 3, so the first four fields
                                // are used and any further fields are ignored; an entry with fewer
                                // than four fields throws and takes the server-list catch.
                                MainApp.names[index] = fields[intTable[0]];
                                MainApp.urls[index] = fields[intTable[2]];
                                // Short.parseShort accepts only -32768 to 32767, so a field such
                                // as "40000" throws NumberFormatException and the whole list is
                                // rejected.
                                MainApp.ports[index] = Short.parseShort(fields[intTable[4]]);
                                // Byte.parseByte accepts only -128 to 127; a value outside that
                                // range or a non-numeric field also rejects the whole list.
                                MainApp.types[index] = Byte.parseByte(fields[intTable[5]]);
                                // Each entry starts out mapped to its own position, so entry 3
                                // holds index 3 until other code rearranges the mapping.
                                MainApp.indexes[index] = index;
                                index++;
                            }
                            // Header, joined body and trailer are added as three consecutive
                            // elements, in that order, once every entry has parsed.
                            ServerData.responseLines.addElement(header);
                            ServerData.responseLines.addElement(stringBuffer.toString());
                            ServerData.responseLines.addElement(trailer);
                            int i = intTable[0];
                            while (i < strings.length) {
                                // Messages are trimmed and appended after the server entries have
                                // all parsed, so a rejected list adds no messages.
                                messages.addElement(strings[i].trim());
                                i++;
                            }
                            // Runs only after MainApp's arrays and ServerData hold the new data,
                            // so the save and the refreshes that follow see the complete list.
                            MainApp.saveEntries();
                            EntryView.refresh();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.reset();
                            // intTable[0] is zero, so this sets ready to false and the while loop
                            // ends once this pass returns to its condition.
                            ready = intTable[0] != 0;
                        } catch (Exception exception) {
                            // This is reached only on a server-list failure. The header, body,
                            // trailer and messages from this pass have not been stored.
                            GameCanvas.showText(StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[18],
                                            (byte) intTable[0], (byte) intTable[47], (byte) intTable[0],
                                            (byte) intTable[69], (byte) intTable[0], (byte) intTable[47],
                                            (byte) intTable[0], (byte) intTable[71], (byte) intTable[0],
                                            (byte) intTable[23], (byte) intTable[0], (byte) intTable[3],
                                            (byte) intTable[0], (byte) intTable[18]}),
                                    StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[50],
                                            (byte) intTable[0], (byte) intTable[98], (byte) intTable[0],
                                            (byte) intTable[36], (byte) intTable[0], (byte) intTable[99],
                                            (byte) intTable[0], (byte) intTable[80], (byte) intTable[0],
                                            (byte) intTable[73], (byte) intTable[0], (byte) intTable[9],
                                            (byte) intTable[0], (byte) intTable[39], (byte) intTable[0],
                                            (byte) intTable[100], (byte) intTable[0], (byte) intTable[6],
                                            (byte) intTable[0], (byte) intTable[26], (byte) intTable[0],
                                            (byte) intTable[75], (byte) intTable[0], (byte) intTable[95],
                                            (byte) intTable[0], (byte) intTable[101], (byte) intTable[0],
                                            (byte) intTable[81], (byte) intTable[0], (byte) intTable[36],
                                            (byte) intTable[0], (byte) intTable[72], (byte) intTable[0],
                                            (byte) intTable[50], (byte) intTable[0], (byte) intTable[79],
                                            (byte) intTable[0], (byte) intTable[92], (byte) intTable[0],
                                            (byte) intTable[76], (byte) intTable[0], (byte) intTable[78],
                                            (byte) intTable[0], (byte) intTable[25], (byte) intTable[0],
                                            (byte) intTable[86], (byte) intTable[0], (byte) intTable[97],
                                            (byte) intTable[0], (byte) intTable[102], (byte) intTable[0],
                                            (byte) intTable[3], (byte) intTable[0], (byte) intTable[91],
                                            (byte) intTable[0], (byte) intTable[25], (byte) intTable[0],
                                            (byte) intTable[36], (byte) intTable[0], (byte) intTable[106],
                                            (byte) intTable[0], (byte) intTable[94], (byte) intTable[0],
                                            (byte) intTable[96], (byte) intTable[0], (byte) intTable[9],
                                            (byte) intTable[0], (byte) intTable[94], (byte) intTable[0],
                                            (byte) intTable[87], (byte) intTable[0], (byte) intTable[67],
                                            (byte) intTable[0], (byte) intTable[73], (byte) intTable[0],
                                            (byte) intTable[95], (byte) intTable[0], (byte) intTable[15],
                                            (byte) intTable[0], (byte) intTable[47], (byte) intTable[0],
                                            (byte) intTable[80], (byte) intTable[0], (byte) intTable[88],
                                            (byte) intTable[0], (byte) intTable[65]})));
                        }
                    } else {
                        // When the greeting does not match, the server's next line is shown to the
                        // user as it stands and ready stays true, so the session is tried again
                        // after the next delay.
                        GameCanvas.showText(bufferedReader.readLine());
                    }
                } catch (Exception exception) {
                    // Reached when the socket is null, a stream cannot be opened, the reply or
                    // count cannot be read or parsed, or the message line cannot be split; the
                    // trace is printed and a fixed decrypted text is shown instead of the
                    // server's.
                    exception.printStackTrace();
                    GameCanvas.showText(StringCipher.blowfishDecrypt(
                            StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[84],
                                    (byte) intTable[0], (byte) intTable[47], (byte) intTable[0], (byte) intTable[3],
                                    (byte) intTable[0], (byte) intTable[71], (byte) intTable[0], (byte) intTable[89],
                                    (byte) intTable[0], (byte) intTable[69], (byte) intTable[0], (byte) intTable[53],
                                    (byte) intTable[0], (byte) intTable[84]}),
                            StringCipher.pairsToString(new byte[]{(byte) intTable[0], (byte) intTable[25],
                                    (byte) intTable[0], (byte) intTable[98], (byte) intTable[0], (byte) intTable[101],
                                    (byte) intTable[0], (byte) intTable[111], (byte) intTable[0], (byte) intTable[36],
                                    (byte) intTable[0], (byte) intTable[75], (byte) intTable[0], (byte) intTable[111],
                                    (byte) intTable[0], (byte) intTable[83], (byte) intTable[0], (byte) intTable[36],
                                    (byte) intTable[0], (byte) intTable[102], (byte) intTable[0], (byte) intTable[76],
                                    (byte) intTable[0], (byte) intTable[102], (byte) intTable[0], (byte) intTable[28],
                                    (byte) intTable[0], (byte) intTable[94], (byte) intTable[0], (byte) intTable[83],
                                    (byte) intTable[0], (byte) intTable[96], (byte) intTable[0], (byte) intTable[100],
                                    (byte) intTable[0], (byte) intTable[53], (byte) intTable[0], (byte) intTable[80],
                                    (byte) intTable[0], (byte) intTable[67], (byte) intTable[0], (byte) intTable[100],
                                    (byte) intTable[0], (byte) intTable[94], (byte) intTable[0], (byte) intTable[94],
                                    (byte) intTable[0], (byte) intTable[77], (byte) intTable[0], (byte) intTable[12],
                                    (byte) intTable[0], (byte) intTable[9], (byte) intTable[0], (byte) intTable[74],
                                    (byte) intTable[0], (byte) intTable[97], (byte) intTable[0], (byte) intTable[86],
                                    (byte) intTable[0], (byte) intTable[116], (byte) intTable[0], (byte) intTable[25],
                                    (byte) intTable[0], (byte) intTable[90], (byte) intTable[0], (byte) intTable[79],
                                    (byte) intTable[0], (byte) intTable[115], (byte) intTable[0], (byte) intTable[83],
                                    (byte) intTable[0], (byte) intTable[112], (byte) intTable[0], (byte) intTable[80],
                                    (byte) intTable[0], (byte) intTable[101], (byte) intTable[0], (byte) intTable[102],
                                    (byte) intTable[0], (byte) intTable[112], (byte) intTable[0], (byte) intTable[9],
                                    (byte) intTable[0], (byte) intTable[15], (byte) intTable[0], (byte) intTable[95],
                                    (byte) intTable[0], (byte) intTable[87], (byte) intTable[0], (byte) intTable[99],
                                    (byte) intTable[0], (byte) intTable[97], (byte) intTable[0], (byte) intTable[94],
                                    (byte) intTable[0], (byte) intTable[113], (byte) intTable[0], (byte) intTable[88],
                                    (byte) intTable[0], (byte) intTable[102], (byte) intTable[0], (byte) intTable[98],
                                    (byte) intTable[0], (byte) intTable[82], (byte) intTable[0], (byte) intTable[25],
                                    (byte) intTable[0], (byte) intTable[82], (byte) intTable[0], (byte) intTable[65],
                                    (byte) intTable[0], (byte) intTable[65]})));
                }
            } catch (Exception exception) {
                // ignored; the loop tries again on the next pass
            }
        }
    }

    /**
     * Order matters: initTable must run first, because later code reads intTable. It is also the
     * way to rebuild the state after clears.
     */
    public static void initStatics() {
        initTable();
        messages = new ServerList();
    }

    /**
     * Returns a connected socket or null; any exception from the constructor, such as an unknown
     * host or a refused connection, is swallowed and turned into null, so callers must check for
     * null.
     */
    public static Socket openSocket(String string, int i) {
        try {
            return new Socket(string, i);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Fills all 124 slots once with constants built from XOR, shifts and string lengths. Every
     * index used elsewhere in the class must stay below 124, or an ArrayIndexOutOfBoundsException
     * is thrown when it is read.
     */
    private static void initTable() {
        intTable = new int[124];
        intTable[0] =
                (0x3d ^ 0x30) << (" ".length() << " ".length()) & ~((0xb ^ 6) << (" ".length() << " ".length()));
        intTable[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        intTable[2] = " ".length();
        intTable[3] = (0x5a ^ 0x57) << (" ".length() << " ".length());
        intTable[4] = " ".length() << " ".length();
        intTable[5] = "   ".length();
        intTable[6] = 5 ^ 0x34;
        intTable[7] = " ".length() << (" ".length() << " ".length());
        intTable[8] = (8 ^ 0x1f) << " ".length() ^ (0x9f ^ 0xb4);
        intTable[9] = (0x20 ^ 0x11) << " ".length();
        intTable[10] = "   ".length() << " ".length();
        intTable[11] = 0x53 ^ 0x54;
        intTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        intTable[13] = " ".length() << "   ".length();
        intTable[14] = 9 ^ 0;
        intTable[15] = ((0x8b ^ 0x84) << " ".length() ^ (0x74 ^ 0x6d)) << "   ".length();
        intTable[16] = ((0x79 ^ 0x4a) << " ".length() ^ (0x30 ^ 0x53)) << " ".length();
        intTable[17] = (0xd ^ 0x46) << " ".length() ^ 12 + 137 - 19 + 27;
        intTable[18] = (5 ^ 0x2a) << (" ".length() << " ".length()) ^ 130 + 115 - 165 + 63;
        intTable[19] = "   ".length() << (" ".length() << " ".length());
        intTable[20] = 0x80 ^ 0x8d;
        intTable[21] = (0xaa ^ 0xad) << " ".length();
        intTable[22] = " ".length() << (" ".length() << " ".length()) ^ (0xb6 ^ 0xbd);
        intTable[23] = ((0x32 ^ 5) << " ".length() ^ (0x33 ^ 0x46)) << " ".length();
        intTable[24] = (0x7e ^ 0x6f) << " ".length() ^ (0xd6 ^ 0xb1);
        intTable[25] = (42 + 15 - -30 + 44 ^ (0xec ^ 0xab) << " ".length()) << "   ".length();
        intTable[26] = 0x76 ^ 5 ^ (0x7d ^ 0x62) << " ".length();
        intTable[27] = 0x7b ^ 0x1c;
        intTable[28] = (0x9b ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
        intTable[29] = (0x55 ^ 0x30) << " ".length() ^ 52 + 155 - 88 + 72;
        intTable[30] = "   ".length() << " ".length() ^ (0x2c ^ 0x79);
        intTable[31] = 0x98 ^ 0x93 ^ (0x69 ^ 0x64) << " ".length();
        intTable[32] = (7 ^ 0xe) << " ".length();
        intTable[33] = 155 + 115 - 235 + 154 ^ (0xfe ^ 0xa9) << " ".length();
        intTable[34] = (0x72 ^ 0x77) << (" ".length() << " ".length());
        intTable[35] = 0xa6 ^ 0xab ^ "   ".length() << "   ".length();
        intTable[36] = ((0x32 ^ 0x1f) << (" ".length() << " ".length()) ^ 3 + 135 - 7 + 12) << " ".length();
        intTable[37] = (0x70 ^ 0x7b) << " ".length();
        intTable[38] = 0x12 ^ 5;
        intTable[39] = ("   ".length() << (0x49 ^ 0x4c) ^ (0xe1 ^ 0xa8)) << " ".length();
        intTable[40] = "   ".length() << "   ".length();
        intTable[41] = (0x19 ^ 2) << " ".length() ^ (0xe9 ^ 0xc6);
        intTable[42] = ((0x18 ^ 0x11) << "   ".length() ^ (0xd6 ^ 0x97)) << "   ".length();
        intTable[43] = (7 ^ 0xa) << " ".length();
        intTable[44] = 0x2c ^ 0x37;
        intTable[45] = ((0xd7 ^ 0x98) << " ".length() ^ 96 + 71 - 56 + 42) << (" ".length() << " ".length());
        intTable[46] = 13 + 54 - -67 + 3 ^ (0xd ^ 0x28) << (" ".length() << " ".length());
        intTable[47] = (34 + 116 - 120 + 125 ^ (0x7d ^ 0x3c) << " ".length()) << " ".length();
        intTable[48] = (0xf ^ 0) << " ".length();
        intTable[49] = 0x72 ^ 0x6d;
        intTable[50] = 0x1e ^ 0x35;
        intTable[51] = " ".length() << (0x75 ^ 0x70);
        intTable[52] = 0x7b ^ 0x5a;
        intTable[53] = (0x31 ^ 0x10) << " ".length() ^ (0xe9 ^ 0x9e);
        intTable[54] = ((0x21 ^ 0x7c) << " ".length() ^ 147 + 50 - 69 + 43) << " ".length();
        intTable[55] = (0x9f ^ 0x8a) << "   ".length() ^ 59 + 29 - -1 + 50;
        intTable[56] = (" ".length() << (" ".length() << " ".length()) ^ (0x16 ^ 0x1b)) << (" ".length() << " ".length());
        intTable[57] = 3 ^ 0x26;
        intTable[58] = (0x2a ^ 0x39) << " ".length();
        intTable[59] = (0x7c ^ 0x4d) << " ".length() ^ (0xe8 ^ 0xad);
        intTable[60] = ((0xcb ^ 0x8a) << " ".length() ^ 108 + 23 - 113 + 117) << "   ".length();
        intTable[61] = 0x37 ^ 0x1e;
        intTable[62] = (0x7c ^ 0x69) << " ".length();
        intTable[63] = (0x70 ^ 0x7b) << (" ".length() << " ".length());
        intTable[64] = 0x25 ^ 8;
        intTable[65] = 0x51 ^ 0x6c;
        intTable[66] = ((0x55 ^ 0x40) << " ".length() ^ (0x43 ^ 0x7e)) << " ".length();
        intTable[67] = 4 ^ 0x73 ^ (0x48 ^ 0x43) << "   ".length();
        intTable[68] = 325 + 87 - 81 + 174 << (" ".length() << (" ".length() << " ".length()));
        intTable[69] = (0xae ^ 0x91) << (" ".length() << " ".length()) ^ 138 + 114 - 130 + 35;
        intTable[70] = (0x3e ^ 0x27) << (" ".length() << " ".length());
        intTable[71] = (0x87 ^ 0xb4) << " ".length();
        intTable[72] = ((0x36 ^ 0x3d) << " ".length() ^ (0x82 ^ 0xb9)) << " ".length();
        intTable[73] = 0x2a ^ 0x63;
        intTable[74] = (0x23 ^ 4) << " ".length();
        intTable[75] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7e ^ 0x77))
                << " ".length();
        intTable[76] = 0x7a ^ 0x17;
        intTable[77] = 0x37 ^ 0x78;
        intTable[78] = 0x23 ^ 0x48;
        intTable[79] = (0xb7 ^ 0xbe) << (" ".length() << (" ".length() << " ".length())) ^ 43 + 72 - 42 + 94;
        intTable[80] = (0x42 ^ 0x67 ^ (0xb7 ^ 0xa8) << " ".length()) << (" ".length() << " ".length());
        intTable[81] = 0x2c ^ 0x5f;
        intTable[82] = 0xd8 ^ 0x89;
        intTable[83] = 213 + 164 - 185 + 51 ^ (0x42 ^ 0x63) << (" ".length() << " ".length());
        intTable[84] = 0x26 ^ 0x37 ^ (0x96 ^ 0x93) << "   ".length();
        intTable[85] = (15 + 110 - 122 + 158 ^ (0xdf ^ 0x9a) << " ".length()) << " ".length();
        intTable[86] = 0xfa ^ 0x83;
        intTable[87] = (0xbe ^ 0xa7) << " ".length() ^ (0x59 ^ 4);
        intTable[88] = 0xb0 ^ 0x81 ^ (0xd8 ^ 0xc1) << (" ".length() << " ".length());
        intTable[89] = 67 + 98 - 154 + 224 ^ (0xd1 ^ 0xc0) << "   ".length();
        intTable[90] = (0x65 ^ 0x70) << (" ".length() << " ".length());
        intTable[91] = (0x32 ^ 0x5d ^ (0xbd ^ 0x90) << " ".length()) << " ".length();
        intTable[92] = 145 + 36 - 168 + 210 ^ (0x44 ^ 0x19) << " ".length();
        intTable[93] = 0x2f ^ 0x6c;
        intTable[94] = 53 + 136 - 30 + 22 ^ (0xf1 ^ 0xc0) << (" ".length() << " ".length());
        intTable[95] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1b ^ 0x6a);
        intTable[96] = (0x50 ^ 0x5f) << "   ".length();
        intTable[97] = (0xb7 ^ 0xba ^ "   ".length() << " ".length()) << "   ".length();
        intTable[98] = (62 + 75 - 80 + 100 ^ " ".length() << (0x13 ^ 0x14)) << (" ".length() << " ".length());
        intTable[99] = 0xef ^ 0x86;
        intTable[100] = (0x1d ^ 0x22 ^ " ".length() << " ".length()) << " ".length();
        intTable[101] = (0x43 ^ 0x44) << (" ".length() << (" ".length() << " ".length()));
        intTable[102] = 0x3f ^ 0x78;
        intTable[103] = (0xab ^ 0xb6) << " ".length();
        intTable[104] = 0xbd ^ 0x86;
        intTable[105] = ((0x6b ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ 118 + 44 - 12 + 41)
                << (" ".length() << " ".length());
        intTable[106] = (0x8e ^ 0x9d ^ (0x16 ^ 0xf) << " ".length()) << " ".length();
        intTable[107] = ((0x5a ^ 0x61) << " ".length() ^ (0xc5 ^ 0xac)) << " ".length();
        intTable[108] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (1 ^ 0x2e);
        intTable[109] = " ".length() << ("   ".length() << " ".length());
        intTable[110] = (0x1d ^ 0xc) << (" ".length() << " ".length());
        intTable[111] = (0xc0 ^ 0xc7 ^ (0x2b ^ 0x22) << (" ".length() << " ".length())) << " ".length();
        intTable[112] = (0xfb ^ 0x80 ^ (0x96 ^ 0xb9) << " ".length()) << " ".length();
        intTable[113] = 232 + 36 - 130 + 111 ^ (0x2d ^ 0x74) << " ".length();
        intTable[114] = (96 + 117 - 154 + 72 ^ (0xab ^ 0xa2) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        intTable[115] = 0xe8 ^ 0x83 ^ (6 ^ 9) << (" ".length() << " ".length());
        intTable[116] = (0xac ^ 0x9b) << " ".length();
        intTable[117] = 0x73 ^ 0x2a;
        intTable[118] = 0xc ^ 0x57;
        intTable[119] = (0x8e ^ 0x89 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        intTable[120] = (0xf ^ 0x1c) << " ".length() ^ (0x11 ^ 0x6a);
        intTable[121] = (139 + 30 - 144 + 150 ^ " ".length() << (0x25 ^ 0x22)) << " ".length();
        intTable[122] = " ".length() << "   ".length() ^ (6 ^ 0x51);
        intTable[123] = "   ".length() << (0xa1 ^ 0xa4);
    }

    /**
     * Puts all static state back to its defaults and drops the table and message list. Both run
     * and runSession index intTable and runSession appends to messages, so initStatics must run
     * again before either is used.
     */
    public static void clears() {
        ready = false;
        greeted = false;
        messages = null;
        sentHello = false;
        intTable = null;
    }
}
