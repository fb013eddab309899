/*
 * Runs a background loop that repeatedly connects to a server, performs a line-based handshake,
 * and on success reads a text reply, parses an entry list into parallel arrays on MainApp and
 * hands the text to SplashScreen and a ServerList. Every host, charset, expected reply, separator
 * and status text used by run is rebuilt on each pass through StringCipher from the int table that
 * initConstants fills. So initConstants, which the static initializer calls through cinitclone,
 * must finish before run reads any of them. The static flags running, authenticated and
 * flushPending are shared with other classes and control whether the loop continues and whether a
 * handshake is sent. clears resets all of this static state.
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
 * All behaviour lives in static members. The static initializer at the bottom of the class builds
 * the constant table and the message list as soon as the class is loaded, so run can use them
 * without any further setup.
 */
public final class Client {

    public int counterA;
    public int counterB;
    public int counterC;
    public int counterD;
    public int counterE;

    /**
     * Controls the loop in run: a pass starts only while it is true. The loop itself sets it to
     * false only after a full reply has been parsed and stored, and clears also resets it.
     */
    public static boolean running;
    /**
     * Decides whether the next connection writes a handshake line before reading. It holds the
     * result of the latest handshake comparison and is set back to false whenever a later step in
     * the same pass fails.
     */
    public static boolean authenticated;
    /**
     * Receives every trimmed part of the tag line from a successful reply. It is created in
     * cinitclone and set to null by clears.
     */
    public static ServerList messages;
    /**
     * While false, each pass in run calls GameCanvas.showExit before it sleeps. It becomes true
     * once a handshake line has been written, and among the code here only clears sets it back to
     * false.
     */
    public static boolean flushPending;

    /**
     * Filled by initConstants with 124 ints. run reads them as bytes for StringCipher, as a flag,
     * as a port and as array indexes. It is null after clears, and any pass that runs after that
     * fails as soon as it builds its first string.
     */
    private static int[] constants;

    /**
     * Blocks the calling thread until running is false. Each pass sleeps, opens one socket that is
     * closed at the end of the pass, exchanges lines with the server and then updates shared
     * static state. Failures inside a pass show a status text, or are swallowed, and the loop
     * simply tries again on the next pass.
     */
    public static void run() {
        while (true) {
            boolean loaded = running;
            // running is read only here, at the top of a pass. If it is cleared while a pass is in
            // progress, that pass still finishes, including its network reads.
            if (isZero(loaded ? 1 : 0)) break;
            try {
                boolean pending = flushPending;
                if (isZero(pending ? 1 : 0)) {
                    // This runs on every pass until a handshake has been sent once, so the first
                    // passes may call showExit again and again.
                    GameCanvas.showExit();
                }
                // The delay comes before every connection attempt, including the first, so there
                // are at least 3.12 seconds between attempts. If the thread is interrupted, sleep
                // throws InterruptedException, which the outermost catch absorbs, and the loop
                // carries on.
                Thread.sleep(3120L);

                // decode the server address
                String connHost = StringCipher.pairsToString(new byte[]{
                    (byte) constants[1], (byte) constants[3],
                    (byte) constants[1], (byte) constants[6],
                    (byte) constants[1], (byte) constants[9],
                    (byte) constants[1], (byte) constants[12],
                    (byte) constants[1], (byte) constants[15],
                    (byte) constants[1], (byte) constants[18],
                    (byte) constants[1], (byte) constants[18],
                    (byte) constants[1], (byte) constants[23]
                });
                // Second argument to blowfishDecrypt. The pair connHost and connPath together give
                // the host name passed to SocketFactory.
                String connPath = StringCipher.pairsToString(new byte[]{
                    (byte) constants[1], (byte) constants[24],
                    (byte) constants[1], (byte) constants[25],
                    (byte) constants[1], (byte) constants[26],
                    (byte) constants[1], (byte) constants[27],
                    (byte) constants[1], (byte) constants[28],
                    (byte) constants[1], (byte) constants[29],
                    (byte) constants[1], (byte) constants[30],
                    (byte) constants[1], (byte) constants[23],
                    (byte) constants[1], (byte) constants[15],
                    (byte) constants[1], (byte) constants[3],
                    (byte) constants[1], (byte) constants[36],
                    (byte) constants[1], (byte) constants[39],
                    (byte) constants[1], (byte) constants[42],
                    (byte) constants[1], (byte) constants[36],
                    (byte) constants[1], (byte) constants[47],
                    (byte) constants[1], (byte) constants[50],
                    (byte) constants[1], (byte) constants[53],
                    (byte) constants[1], (byte) constants[28],
                    (byte) constants[1], (byte) constants[42],
                    (byte) constants[1], (byte) constants[6],
                    (byte) constants[1], (byte) constants[36],
                    (byte) constants[1], (byte) constants[27],
                    (byte) constants[1], (byte) constants[65],
                    (byte) constants[1], (byte) constants[65]
                });
                // The host is decoded again on every pass instead of being cached, so the loop
                // never keeps a host string between attempts.
                String decrypted1 = StringCipher.blowfishDecrypt(connHost, connPath);
                // Port number taken straight from the table. See its computation in initConstants
                // for how the operators combine.
                int connectPort = constants[68];

                // open socket and get input/output streams
                try (Socket socket = SocketFactory.createSocket(decrypted1, connectPort)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Together with outEnc this gives the charset name for the writer. A name the
                    // JVM does not support makes OutputStreamWriter throw, and that failure is
                    // handled by the catch further down.
                    String outCharset = StringCipher.pairsToString(new byte[]{
                        (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[69],
                        (byte) constants[1], (byte) constants[70],
                        (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[71]
                    });
                    String outEnc = StringCipher.pairsToString(new byte[]{
                        (byte) constants[1], (byte) constants[50],
                        (byte) constants[1], (byte) constants[72],
                        (byte) constants[1], (byte) constants[73],
                        (byte) constants[1], (byte) constants[70],
                        (byte) constants[1], (byte) constants[74],
                        (byte) constants[1], (byte) constants[75],
                        (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[76],
                        (byte) constants[1], (byte) constants[77],
                        (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[78],
                        (byte) constants[1], (byte) constants[65]
                    });
                    String outDec = StringCipher.blowfishDecrypt(outCharset, outEnc);
                    // constants[2] is " ".length(), which is 1, so autoflush is on. That makes
                    // println push the handshake out at once. Without it, the readLine that
                    // follows could wait for a reply to a line that was never sent.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, outDec), constants[2] != 0);

                    InputStream inputStream = socket.getInputStream();
                    // Built from exactly the same table indexes as outCharset and outEnc, so the
                    // reader decodes with the same charset name the writer encodes with.
                    String inCharset = StringCipher.pairsToString(new byte[]{
                        (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[69],
                        (byte) constants[1], (byte) constants[70],
                        (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[71]
                    });
                    String inEnc = StringCipher.pairsToString(new byte[]{
                        (byte) constants[1], (byte) constants[50],
                        (byte) constants[1], (byte) constants[72],
                        (byte) constants[1], (byte) constants[73],
                        (byte) constants[1], (byte) constants[70],
                        (byte) constants[1], (byte) constants[74],
                        (byte) constants[1], (byte) constants[75],
                        (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[76],
                        (byte) constants[1], (byte) constants[77],
                        (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[78],
                        (byte) constants[1], (byte) constants[65]
                    });
                    String inDec = StringCipher.blowfishDecrypt(inCharset, inEnc);
                    // readLine on this reader returns null at end of stream. The code below treats
                    // that in different ways: as a failure at the handshake, as an EOFException
                    // inside the entry loop, and as a plain null value elsewhere.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, inDec));

                    // A handshake line is written only while authenticated is false. A pass that
                    // fails after an accepted handshake sets it false again, so the next
                    // connection sends a handshake before its first readLine.
                    boolean auth = authenticated;
                    if (isZero(auth ? 1 : 0)) {
                        // println adds the platform line separator, and autoflush sends the line
                        // immediately.
                        printWriter.println(app.net9.GameScreen2.handshake);
                        boolean flag = true;
                        // Set after the write, so if the write throws, flushPending stays
                        // unchanged.
                        flushPending = flag;
                    }

                    // If the server closes the connection first, readLine returns null and trim
                    // throws NullPointerException. The outer catch then reports the failure and
                    // resets authenticated.
                    String serverResponse = bufferedReader.readLine().trim();

                    String handshakeExpected = StringCipher.pairsToString(new byte[]{
                        (byte) constants[1], (byte) constants[23],
                        (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[23],
                        (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[47],
                        (byte) constants[1], (byte) constants[79],
                        (byte) constants[1], (byte) constants[18]
                    });
                    String handshakeEnc = StringCipher.pairsToString(new byte[]{
                        (byte) constants[1], (byte) constants[80],
                        (byte) constants[1], (byte) constants[42],
                        (byte) constants[1], (byte) constants[81],
                        (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[81],
                        (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[72],
                        (byte) constants[1], (byte) constants[82],
                        (byte) constants[1], (byte) constants[77],
                        (byte) constants[1], (byte) constants[83],
                        (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[65]
                    });
                    // Only the trimmed first reply line is compared. The decoded expected string
                    // is not trimmed, so it has to match exactly, including its case.
                    boolean handshakeOk = serverResponse.equals(StringCipher.blowfishDecrypt(handshakeExpected, handshakeEnc));
                    // Stored whether the comparison is true or false. On a mismatch, the next pass
                    // therefore sends a handshake again.
                    authenticated = handshakeOk;

                    // After a handshake is accepted, the expected lines are, in order: a greeting,
                    // a count N, N entry lines, a header line, the entry-list line and the tag
                    // line.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // read the server's reply
                        String greeting = bufferedReader.readLine();
                        // If the line is null or not a decimal int, parseInt throws
                        // NumberFormatException. That failure goes to the outer catch, which sets
                        // authenticated back to false even though the handshake matched.
                        int numEntries = Integer.parseInt(bufferedReader.readLine());
                        // Collects the N entry lines, each one followed by the same decoded
                        // separator string.
                        StringBuffer responseData = new StringBuffer();
                        int k = constants[1];
                        // A count of zero or a negative count reads no lines and leaves
                        // responseData empty.
                        while (isLess(k, numEntries)) {
                            String entryLine = bufferedReader.readLine();
                            // Stopping early is turned into EOFException so that a cut-off stream
                            // is handled as a connection failure by the outer catch, instead of
                            // appending the text "null".
                            if (entryLine == null) {
                                throw new EOFException();
                            }
                            // The separator is added after every line, including the last. For N =
                            // 2 and lines "a" and "b", the result is "a" + s + "b" + s, where s is
                            // the decoded string built below.
                            responseData.append(entryLine);
                            // each received line is followed by a decoded constant string
                            String blowLine = StringCipher.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[12],
                                (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[9],
                                (byte) constants[1], (byte) constants[69],
                                (byte) constants[1], (byte) constants[3],
                                (byte) constants[1], (byte) constants[79],
                                (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[84]
                            });
                            String blowKey = StringCipher.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[25],
                                (byte) constants[1], (byte) constants[85],
                                (byte) constants[1], (byte) constants[70],
                                (byte) constants[1], (byte) constants[86],
                                (byte) constants[1], (byte) constants[79],
                                (byte) constants[1], (byte) constants[87],
                                (byte) constants[1], (byte) constants[76],
                                (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[74],
                                (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[88],
                                (byte) constants[1], (byte) constants[65]
                            });
                            // The separator is decoded again on each iteration. It depends only on
                            // the table, so every iteration yields the same string.
                            String decBlow = StringCipher.blowfishDecrypt(blowLine, blowKey);
                            responseData.append(decBlow);
                            k++;
                        }

                        // Stored on its own as the third element appended to
                        // SplashScreen.responseLines.
                        String passwordHeader = bufferedReader.readLine();

                        // Despite its name, this line holds the entry list that the try block
                        // below splits and parses.
                        String newPassword = bufferedReader.readLine();
                        // Split below into tag parts for messages, using the same separator as the
                        // entry list.
                        String resultString = bufferedReader.readLine();

                        // split resultString and add each part to the message list
                        String[] splitTag = CommandHandler.splitString(resultString, StringCipher.blowfishDecrypt(
                            StringCipher.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[70],
                                (byte) constants[1], (byte) constants[12],
                                (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[53],
                                (byte) constants[1], (byte) constants[12],
                                (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[89],
                                (byte) constants[1], (byte) constants[3]
                            }),
                            StringCipher.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[80],
                                (byte) constants[1], (byte) constants[75],
                                (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[18],
                                (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[91],
                                (byte) constants[1], (byte) constants[53],
                                (byte) constants[1], (byte) constants[25],
                                (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[65]
                            })
                        ));
                        // reset active widget
                        GameCanvas.activeWidget = null;

                        // splitTag is computed and activeWidget is cleared before this try begins.
                        // A failure while splitting tags therefore reaches the outer catch, and
                        // activeWidget stays null even when parsing fails here.
                        try {
                            // parse the entry list
                            String[] splitResult = CommandHandler.splitString(newPassword, StringCipher.blowfishDecrypt(
                                StringCipher.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[70],
                                    (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[12],
                                    (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[3]
                                }),
                                StringCipher.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[65]
                                })
                            ));
                            // All five arrays are filled locally and stored in MainApp only after
                            // every entry has parsed, so a failed entry leaves the previous arrays.
                            String[] entryNames = new String[splitResult.length];
                            // All five arrays share one length, so for any k the same index refers
                            // to the same entry in each array.
                            String[] entryUrls = new String[splitResult.length];
                            short[] entryPorts = new short[splitResult.length];
                            byte[] entryTypes = new byte[splitResult.length];
                            int[] entryIndexes = new int[splitResult.length];
                            // Starts at constants[1] and visits every part of the split list once.
                            for (k = constants[1]; isLess(k, splitResult.length); ++k) {
                                // Trimmed before splitting, so spaces around an entry do not end
                                // up in its first or last field.
                                String entry = splitResult[k].trim();
                                // The fields inside one entry are split with a separator decoded
                                // from a different set of table indexes than the one that splits
                                // the list into entries.
                                String[] results = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{
                                        (byte) constants[1], (byte) constants[92],
                                        (byte) constants[1], (byte) constants[79],
                                        (byte) constants[1], (byte) constants[69],
                                        (byte) constants[1], (byte) constants[89],
                                        (byte) constants[1], (byte) constants[12],
                                        (byte) constants[1], (byte) constants[79],
                                        (byte) constants[1], (byte) constants[15],
                                        (byte) constants[1], (byte) constants[23]
                                    }),
                                    StringCipher.pairsToString(new byte[]{
                                        (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[93],
                                        (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[12],
                                        (byte) constants[1], (byte) constants[18],
                                        (byte) constants[1], (byte) constants[94],
                                        (byte) constants[1], (byte) constants[95],
                                        (byte) constants[1], (byte) constants[96],
                                        (byte) constants[1], (byte) constants[77],
                                        (byte) constants[1], (byte) constants[12],
                                        (byte) constants[1], (byte) constants[65]
                                    })
                                ));
                                // results[constants[1]] is taken as the entry's name.
                                entryNames[k] = results[constants[1]];
                                // constants[2] is 1, so the second field is the URL. An entry with
                                // fewer than four fields throws ArrayIndexOutOfBoundsException,
                                // which the catch below handles.
                                entryUrls[k] = results[constants[2]];
                                // constants[4] is 1 << 1, which is 2, so the third field is the
                                // port. Short.parseShort accepts only -32768 to 32767: "8080"
                                // parses, but "40000" throws NumberFormatException and aborts the
                                // whole list.
                                entryPorts[k] = Short.parseShort(results[constants[4]]);
                                // constants[5] is "   ".length(), which is 3, so the fourth field
                                // is the type. Byte.parseByte accepts only -128 to 127.
                                entryTypes[k] = Byte.parseByte(results[constants[5]]);
                                // The indexes array starts as the identity mapping 0, 1, …, n-1.
                                entryIndexes[k] = k;
                            }
                            // The MainApp arrays are replaced only at this point. Other code
                            // reading them sees either the previous set or the complete new one,
                            // although the five fields are assigned one after another.
                            MainApp.names = entryNames;
                            MainApp.urls = entryUrls;
                            MainApp.ports = entryPorts;
                            MainApp.types = entryTypes;
                            MainApp.indexes = entryIndexes;

                            // store the received text
                            SplashScreen.responseLines.addElement(greeting);
                            // The three lines are appended in this order: greeting, joined entry
                            // lines, header.
                            SplashScreen.responseLines.addElement(responseData.toString());
                            SplashScreen.responseLines.addElement(passwordHeader);
                            // Each tag part is trimmed before it is added. Empty parts are still
                            // added.
                            for (k = constants[1]; isLess(k, splitTag.length); ++k) {
                                messages.addElement(splitTag[k].trim());
                            }

                            // Saving comes after all MainApp arrays have been replaced, so it sees
                            // the new set.
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.reset();
                            boolean runFlag = false;
                            // Ends the loop: the check at the top of the next pass finds running
                            // false and breaks. So the loop stops after one full successful
                            // exchange.
                            running = runFlag;
                        } catch (Exception ex) {
                            // Any parse failure cancels the accepted handshake, so the next pass
                            // sends a handshake again. The previous MainApp arrays stay in place.
                            authenticated = false;
                            GameCanvas.showStatus(StringCipher.blowfishDecrypt(
                                StringCipher.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[69],
                                    (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[71],
                                    (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[18]
                                }),
                                StringCipher.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[50],
                                    (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[73],
                                    (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[39],
                                    (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[101],
                                    (byte) constants[1], (byte) constants[81],
                                    (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[72],
                                    (byte) constants[1], (byte) constants[50],
                                    (byte) constants[1], (byte) constants[79],
                                    (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[76],
                                    (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[106],
                                    (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[73],
                                    (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[65]
                                })
                            ));
                        }
                    } else {
                        // On a mismatch, the next reply line is shown as the status text. A null
                        // from a closed stream is passed on unchanged.
                        GameCanvas.showStatus(bufferedReader.readLine());
                    }
                } catch (Exception ex) {
                    // Prints the stack trace to standard error and then shows a fixed decoded
                    // status text to the user.
                    ex.printStackTrace();
                    // Any failure in socket setup, charset lookup or reading resets the handshake
                    // gate, so the next pass sends a handshake again.
                    authenticated = false;
                    GameCanvas.showStatus(StringCipher.blowfishDecrypt(
                        StringCipher.pairsToString(new byte[]{
                            (byte) constants[1], (byte) constants[84],
                            (byte) constants[1], (byte) constants[47],
                            (byte) constants[1], (byte) constants[3],
                            (byte) constants[1], (byte) constants[71],
                            (byte) constants[1], (byte) constants[89],
                            (byte) constants[1], (byte) constants[69],
                            (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[84]
                        }),
                        StringCipher.pairsToString(new byte[]{
                            (byte) constants[1], (byte) constants[25],
                            (byte) constants[1], (byte) constants[98],
                            (byte) constants[1], (byte) constants[101],
                            (byte) constants[1], (byte) constants[111],
                            (byte) constants[1], (byte) constants[36],
                            (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[111],
                            (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[36],
                            (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[76],
                            (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[28],
                            (byte) constants[1], (byte) constants[94],
                            (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[96],
                            (byte) constants[1], (byte) constants[100],
                            (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[67],
                            (byte) constants[1], (byte) constants[100],
                            (byte) constants[1], (byte) constants[94],
                            (byte) constants[1], (byte) constants[94],
                            (byte) constants[1], (byte) constants[77],
                            (byte) constants[1], (byte) constants[12],
                            (byte) constants[1], (byte) constants[9],
                            (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[97],
                            (byte) constants[1], (byte) constants[86],
                            (byte) constants[1], (byte) constants[116],
                            (byte) constants[1], (byte) constants[25],
                            (byte) constants[1], (byte) constants[90],
                            (byte) constants[1], (byte) constants[79],
                            (byte) constants[1], (byte) constants[115],
                            (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[112],
                            (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[101],
                            (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[112],
                            (byte) constants[1], (byte) constants[9],
                            (byte) constants[1], (byte) constants[15],
                            (byte) constants[1], (byte) constants[95],
                            (byte) constants[1], (byte) constants[87],
                            (byte) constants[1], (byte) constants[99],
                            (byte) constants[1], (byte) constants[97],
                            (byte) constants[1], (byte) constants[94],
                            (byte) constants[1], (byte) constants[113],
                            (byte) constants[1], (byte) constants[88],
                            (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[98],
                            (byte) constants[1], (byte) constants[82],
                            (byte) constants[1], (byte) constants[25],
                            (byte) constants[1], (byte) constants[82],
                            (byte) constants[1], (byte) constants[65],
                            (byte) constants[1], (byte) constants[65]
                        })
                    ));
                }
            } catch (Exception ex) {
                // ignored; the loop tries again on the next pass
            }
        }
    }

    /**
     * Builds the constant table first and then a fresh ServerList. Any messages already held are
     * discarded.
     */
    public static void cinitclone() {
        // Must run before any string is built in run, because every string comes from the table.
        initConstants();
        messages = new ServerList();
    }

    /**
     * Opens a plain Socket to host and port. Any exception, for example an unknown host or a
     * refused connection, is turned into a null return, so callers have to check for null before
     * using the result.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills the table from expressions built on string lengths, XOR, shifts and additions. Java
     * operator precedence matters when reading them: + and - bind tighter than << and >>, which
     * bind tighter than &, which binds tighter than ^.
     */
    private static void initConstants() {
        // Allocates a fresh array on each call, so calling it again replaces the previous table.
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0x27 ^ 0x14 ^ (0x69 ^ 0x66) << (" ".length() << " ".length())) << (" ".length() << " ".length()) & (((0x88 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x7f ^ 0x24)) << (" ".length() << " ".length()) ^ -" ".length());
        // " ".length() is 1. This entry is read as the autoflush flag and as the field index for
        // the URL.
        constants[2] = " ".length();
        constants[3] = (0xa2 ^ 0xaf) << (" ".length() << " ".length());
        // 1 << 1 gives 2, the field index for the port.
        constants[4] = " ".length() << " ".length();
        // A three-space string has length 3, the field index for the type.
        constants[5] = "   ".length();
        constants[6] = 0x83 ^ 0xb2;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x95 ^ 0x90;
        constants[9] = (0x15 ^ 0x24) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0x43 ^ 0x6a) << " ".length() ^ (0x22 ^ 0x77);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x86 ^ 0x8f;
        constants[15] = (0x6f ^ 0x62 ^ (0x48 ^ 0x4d) << " ".length()) << "   ".length();
        constants[16] = ((0xa6 ^ 0x87) << " ".length() ^ (0x81 ^ 0xc6)) << " ".length();
        constants[17] = 0x1e ^ 0x15;
        constants[18] = 0xf1 ^ 0xc2;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        // The sum on the left is fully evaluated first. The << on the right is applied next, and ^
        // combines the two results last.
        constants[20] = 128 + 87 - 148 + 118 ^ (0xb2 ^ 0x9f) << (" ".length() << " ".length());
        constants[21] = (0x11 ^ 0x16) << " ".length();
        constants[22] = 0x11 ^ 0x1e;
        constants[23] = ((0x43 ^ 0x50) << " ".length() ^ (0x8d ^ 0xb0)) << " ".length();
        constants[24] = 149 + 94 - 35 + 11 ^ (0xf4 ^ 0xbb) << " ".length();
        constants[25] = (0x10 ^ 0x1d) << "   ".length();
        constants[26] = 0x50 ^ 0x4f ^ (8 ^ 0x21) << " ".length();
        constants[27] = 0x73 ^ 0x14;
        constants[28] = (0x70 ^ 0x75) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x6a ^ 0x1f;
        constants[30] = (0xab ^ 0x92) << " ".length() ^ (0x1e ^ 0x3f);
        constants[31] = 0x93 ^ 0x82;
        constants[32] = (0x46 ^ 0x4f) << " ".length();
        constants[33] = 124 + 88 - 109 + 26 ^ (0x27 ^ 0x6e) << " ".length();
        constants[34] = (0x33 ^ 0x36) << (" ".length() << " ".length());
        constants[35] = 0x74 ^ 0x47 ^ (0x2b ^ 0x38) << " ".length();
        constants[36] = (" ".length() << ("   ".length() << " ".length()) ^ (0xc7 ^ 0xbc)) << " ".length();
        constants[37] = (0xa9 ^ 0xa2) << " ".length();
        constants[38] = 0x49 ^ 0x5e;
        constants[39] = (0x9e ^ 0xb7) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0x62 ^ 0x55) << " ".length() ^ (0x24 ^ 0x53);
        constants[42] = ((0x70 ^ 0x77) << "   ".length() ^ (0x3f ^ 0xe)) << "   ".length();
        constants[43] = (0x10 ^ 0x1d) << " ".length();
        constants[44] = 113 + 43 - 54 + 47 ^ (0x21 ^ 0x66) << " ".length();
        constants[45] = ((0x3b ^ 0x16) << " ".length() ^ (0xfb ^ 0xa6)) << (" ".length() << " ".length());
        constants[46] = 0x7f ^ 0x62;
        constants[47] = (9 ^ 0x10) << " ".length();
        constants[48] = (0xf5 ^ 0xa4 ^ (0x55 ^ 0x7a) << " ".length()) << " ".length();
        constants[49] = (0x7a ^ 0x37) << " ".length() ^ 116 + 24 - 89 + 82;
        constants[50] = 0x46 ^ 0x13 ^ (0x5f ^ 0x60) << " ".length();
        constants[51] = " ".length() << (0x20 ^ 0x7f ^ (0xba ^ 0x97) << " ".length());
        constants[52] = 0x2e ^ 0x3f ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[53] = 0xa1 ^ 0x94;
        constants[54] = (0x28 ^ 0x39) << " ".length();
        constants[55] = 0x78 ^ 0xd ^ (0x11 ^ 0x3a) << " ".length();
        constants[56] = (15 + 137 - 129 + 148 ^ (0xec ^ 0xbd) << " ".length()) << (" ".length() << " ".length());
        constants[57] = 0xe3 ^ 0xc6;
        constants[58] = ((0x5c ^ 0x43) << " ".length() ^ (0x3a ^ 0x17)) << " ".length();
        constants[59] = 127 + 62 - 119 + 67 ^ (0x93 ^ 0xc4) << " ".length();
        constants[60] = (0x6c ^ 0x69) << "   ".length();
        constants[61] = 156 + 113 - 262 + 154 ^ (0xba ^ 0xab) << "   ".length();
        constants[62] = (0xb1 ^ 0xa4) << " ".length();
        constants[63] = (0x7e ^ 0x75) << (" ".length() << " ".length());
        constants[64] = 0x6f ^ 0x42;
        constants[65] = (0x84 ^ 0x93) << " ".length() ^ (0x72 ^ 0x61);
        constants[66] = (0x1f ^ 8) << " ".length();
        constants[67] = 0x13 ^ 0x3c;
        // Every + and - in this expression is evaluated before the final <<, so the whole sum is
        // shifted at once rather than only its last term.
        constants[68] = 445 + 185 - 434 + 273 + (74 + 183 - 27 + 53) - (344 + 346 - 372 + 157) + ((0x10 ^ 0x29) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x17 ^ 0x76;
        constants[70] = (0x7d ^ 0x64) << (" ".length() << " ".length());
        constants[71] = ((0x32 ^ 0x35) << (" ".length() << " ".length()) ^ (0x84 ^ 0xab)) << " ".length();
        constants[72] = (0x21 ^ 0x42 ^ (0x5b ^ 0x7c) << " ".length()) << " ".length();
        constants[73] = 0x32 ^ 1 ^ (0x3c ^ 1) << " ".length();
        constants[74] = (0xe4 ^ 0xc3) << " ".length();
        constants[75] = (" ".length() << ("   ".length() << " ".length()) ^ (0xc7 ^ 0xbe)) << " ".length();
        constants[76] = (4 ^ 0x17) << " ".length() ^ (0x6e ^ 0x25);
        constants[77] = 0xc9 ^ 0x86;
        constants[78] = (0 ^ 0x31) << (" ".length() << " ".length()) ^ 85 + 56 - 52 + 86;
        constants[79] = (0x6f ^ 0x22) << " ".length() ^ 152 + 63 - 85 + 43;
        constants[80] = (0x5c ^ 0x47) << (" ".length() << " ".length());
        constants[81] = 0x34 ^ 0x47;
        constants[82] = 0x6f ^ 0x3e;
        constants[83] = 0xbb ^ 0x9a ^ (0x1e ^ 0x35) << " ".length();
        constants[84] = (0x11 ^ 0xe) << " ".length() ^ (0x7a ^ 0x7d);
        constants[85] = (0x80 ^ 0xab) << " ".length();
        constants[86] = (0x6c ^ 0x77) << " ".length() ^ (0x48 ^ 7);
        constants[87] = (0x26 ^ 0x35) << (" ".length() << " ".length()) ^ (0xa0 ^ 0x83);
        constants[88] = (0x73 ^ 0x14) << " ".length() ^ 139 + 154 - 235 + 97;
        constants[89] = (0x79 ^ 0xa) << " ".length() ^ 64 + 73 - 47 + 43;
        constants[90] = ((0xe9 ^ 0xc0) << (" ".length() << " ".length()) ^ 148 + 39 - 158 + 148) << (" ".length() << " ".length());
        constants[91] = ((0x72 ^ 0x6b) << " ".length() ^ (0x2a ^ 0x2d)) << " ".length();
        constants[92] = 0xc3 ^ 0xba ^ (0x81 ^ 0x86) << (" ".length() << " ".length());
        constants[93] = (0xa0 ^ 0x9d) << " ".length() ^ (0xb3 ^ 0x8a);
        constants[94] = 0x26 ^ 0x57;
        constants[95] = 0x49 ^ 8;
        constants[96] = (0x55 ^ 0x64 ^ (0x29 ^ 0x36) << " ".length()) << "   ".length();
        constants[97] = (0x34 ^ 0x3f) << "   ".length();
        constants[98] = (0x18 ^ 5) << (" ".length() << " ".length());
        constants[99] = 118 + 37 - 80 + 126 ^ (0x4e ^ 0x4b) << (0x1a ^ 0x1f);
        constants[100] = ((0x36 ^ 0x79) << " ".length() ^ 30 + 23 - -66 + 44) << " ".length();
        constants[101] = (0x36 ^ 0x31) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x21 ^ 0x76 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[103] = (0xd8 ^ 0xc5) << " ".length();
        constants[104] = (0x47 ^ 0x54) << "   ".length() ^ 60 + 67 - 75 + 111;
        constants[105] = (49 + 129 - 115 + 76 ^ (0x81 ^ 0xa0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[106] = (0x40 ^ 0x61) << " ".length();
        constants[107] = ((0x30 ^ 0x17) << " ".length() ^ (0xd0 ^ 0x81)) << " ".length();
        constants[108] = 0 ^ 0x2f ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (108 + 13 - -51 + 9 ^ (0x3b ^ 0x12) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[111] = ((0x16 ^ 0x35) << (" ".length() << " ".length()) ^ 105 + 20 - 68 + 118) << " ".length();
        constants[112] = (0x65 ^ 0x40) << " ".length();
        constants[113] = 0x5a ^ 0x11;
        constants[114] = ((0x34 ^ 0xd) << " ".length() ^ (0xdb ^ 0xba)) << (" ".length() << " ".length());
        constants[115] = 0x28 ^ 0x6b ^ (0xa2 ^ 0xa7) << (" ".length() << " ".length());
        constants[116] = (0xcb ^ 0xa0 ^ (0x45 ^ 0x52) << (" ".length() << " ".length())) << " ".length();
        constants[117] = 0xc5 ^ 0x9c;
        constants[118] = 0xff ^ 0xa4;
        constants[119] = (0xb6 ^ 0xa1) << (" ".length() << " ".length());
        constants[120] = 119 + 21 - 69 + 82 ^ (0xb1 ^ 0x80) << (" ".length() << " ".length());
        constants[121] = ((0xae ^ 0xbb) << " ".length() ^ (0x4e ^ 0x4b)) << " ".length();
        constants[122] = (0x32 ^ 0x3f) << (" ".length() << " ".length()) ^ (0x74 ^ 0x1f);
        constants[123] = "   ".length() << (66 + 98 - -11 + 12 ^ (0x46 ^ 0x19) << " ".length());
    }

    /**
     * Plain less-than comparison. Used as the condition of all three counting loops in run.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * True for any value other than zero. run uses it to test authenticated converted to 1 or 0.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * True only for zero. run uses it on booleans converted to 1 or 0, so it behaves as a logical
     * not.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Resets all static state. After this call, run stops at its next check, and running again
     * needs cinitclone to rebuild the table and the message list, as well as running being set to
     * true.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        flushPending = false;
        // With constants set to null, any code still in the middle of a pass throws when it builds
        // its next string. That exception is handled by run's catch blocks.
        constants = null;
    }

    static {
        Static.regClass(31);
        // Runs once when the class is initialized, after Static.regClass, so the table exists
        // before any static method here can be called.
        cinitclone();
    }
}
