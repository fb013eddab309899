/*
 * Runs a polling loop that connects to a server, may send a handshake, and checks the first reply
 * line against an expected token. On a match it reads a fixed sequence of lines: a label, a
 * counted block of text, an address, an entry list and a message list. The text goes to
 * SplashScreen.responseLines and messages, and the entry list is split into parallel arrays on
 * MainApp before stores and game state are reset and the loop flag is rewritten. The host,
 * charset, token, separators and error messages are built at call time from a shared constant
 * table through StringCipher. The static initializer must fill that table before run or any
 * builder is used, and clears() empties it again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Three instance fields below read the constant table in their initializers. Those initializers
 * run only when an instance is created, which is after the static initializer has filled the
 * table, so creating an instance after clears() throws NullPointerException.
 */
public final class SocketClient7 {
    public byte mode;
    public byte level;
    public byte phase;
    /**
     * Starts from constants[0], the same entry that each of the three loops in run uses as its
     * first index.
     */
    public byte state = (byte) constants[0];
    public short count;
    public int offset;
    public String label;
    public Image[] icons;
    public ServerLink4[] entries;
    public ConnectionWorker2[] sections;
    public byte[] data;
    public byte[][] chunks;
    /**
     * The row count here and the length of scratch both come from constants[1]. The rows
     * themselves start as null until something assigns them.
     */
    public byte[][] blocks = new byte[constants[1]][];
    public byte[] buffer;
    public byte[] scratch = new byte[constants[1]];
    /**
     * Loop condition for run(). Inside this class it is only ever written from constants[0] after
     * a full entry load, or set to false by clears(). A caller must set it to true before run()
     * starts, or the loop body never executes.
     */
    public static boolean running;
    /**
     * This is overwritten on every response read. The entry-error and connection-error handlers
     * clear it, so after a failed attempt the next connection sends the handshake again.
     */
    public static boolean authenticated;
    /**
     * Each trimmed item of the message list line is appended here. It is created in cinitclone and
     * set to null by clears(), so a matched response read after clears() throws
     * NullPointerException on append. That exception reaches run's connection error handler.
     */
    public static ServerList messages;
    /**
     * Checked at the top of every pass: while it is false, run calls GameCanvas.showExit before
     * sleeping. It is set from constants[3] only in the pass that sends the handshake, and
     * clears() resets it to false.
     */
    public static boolean pending;
    /**
     * Holds 124 ints filled by buildTables. The entries serve as array sizes, array positions,
     * fill bytes, loop starts, boolean sources and the port. Changing a single entry can therefore
     * alter several builders and branches at once.
     */
    private static int[] constants;

    static {
        Static.regClass(29);
        // The table has to be filled here, before any static method or instance initializer
        // indexes constants. Otherwise the first lookup throws NullPointerException.
        cinitclone();
    }

    // Polls the server until the entry list has been received and loaded.
    public static void run() {
        // The body writes running only after a complete entry load. A token mismatch, a parse
        // failure or a connection failure therefore all lead to another pass after the next sleep.
        while (isNonZero(running ? 1 : 0)) {
            // Catches any Exception that escapes a pass and silently continues with the next pass.
            // Examples are an interruption of sleep, a failing host build, or a
            // NullPointerException from the table after clears(). An Error is not caught here and
            // ends run.
            try {
                // Until a handshake has set pending, every pass begins with GameCanvas.showExit.
                // Once pending is set from constants[3], whether the call repeats depends on that
                // entry.
                if (isZero(pending ? 1 : 0)) {
                    GameCanvas.showExit();
                }

                // Waits 3120 ms before every attempt, including the first. A server that keeps
                // failing is therefore retried about every three seconds, plus the time spent
                // connecting and reading.
                Thread.sleep(3120L);
                // The host is decrypted again on every pass rather than cached. Its failure, like
                // a failure of sleep, is outside the socket try and is swallowed without a
                // message.
                String host = buildHost();
                int port = constants[68];

                try {
                    // If SocketHelper.openSocket returns null, getOutputStream below throws
                    // NullPointerException. The finally block then skips closing, and the
                    // connection error is shown.
                    Socket socket = SocketHelper.openSocket(host, port);
                    // Remembers the exception thrown by the body. The finally block uses it to
                    // attach a close failure as suppressed instead of letting that close failure
                    // replace it.
                    Throwable failure = null;

                    try {
                        OutputStream output = socket.getOutputStream();
                        // The writer and the reader get their charset from code that is identical
                        // in buildWriter and buildReader, so sent and received text use one
                        // encoding. The two builders must be changed together.
                        PrintWriter writer = buildWriter(output);
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = buildReader(input);
                        // The handshake is sent only while not authenticated. An attempt that
                        // fails after a matched response clears authenticated in its handler, so
                        // the next attempt sends the handshake again.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(GameScreen2.handshake);
                            pending = constants[3] != 0;
                        }

                        // The first reply line decides the branch. readLine returns null at end of
                        // stream, so a server that closes without replying makes trim throw
                        // NullPointerException. That exception is reported as a connection error.
                        String serverResponse = reader.readLine().trim();
                        // Only the reply is trimmed, not the built token, and equals compares
                        // exactly and case-sensitively. A reply with different letter case or
                        // inner spaces counts as a mismatch.
                        authenticated = serverResponse.equals(buildAuthToken());
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // Reads the label and then a decimal line count. A count that is not
                            // numeric, or a null line, throws NumberFormatException from parseInt.
                            // The attempt then ends as a connection error, with nothing yet added
                            // to responseLines or messages.
                            String payloadLabel = reader.readLine();
                            String payloadCount = reader.readLine();
                            int remaining = Integer.parseInt(payloadCount);
                            StringBuffer builder = new StringBuffer();

                            // Reads exactly remaining lines; a count of zero or below reads none
                            // and leaves the buffer empty. The separator is appended after every
                            // line, including the last, so three lines a, b and c become a, sep,
                            // b, sep, c, sep.
                            for (int index = constants[0]; isLessThan(index, remaining); index++) {
                                // StringBuffer.append of a null String appends the text null. A
                                // stream that ends inside the block therefore stores that text
                                // instead of failing here.
                                builder.append(reader.readLine()).append(buildLineSeparator());
                            }

                            // Read straight after the counted block. If the count does not match
                            // the number of lines the server sends, this line and every later
                            // field shift by the difference.
                            String selectedAddress = reader.readLine();
                            // Appended in the fixed order label, joined block, address, so
                            // consumers of responseLines can read them as a triple. Repeated
                            // matched reads append further triples rather than replacing earlier
                            // ones.
                            SplashScreen.responseLines.addElement(payloadLabel);
                            SplashScreen.responseLines.addElement(builder.toString());
                            SplashScreen.responseLines.addElement(selectedAddress);
                            // Both list lines are read before either is processed. A stream that
                            // ends here still leaves the three responseLines entries above in
                            // place.
                            String entryList = reader.readLine();
                            String messageList = reader.readLine();
                            // The message list and the entry list are split with the same list
                            // separator. That separator must not occur inside an item.
                            String[] messageItems = CommandHandler.splitString(messageList, buildListSeparator());

                            for (int index = constants[0]; isLessThan(index, messageItems.length); index++) {
                                // Items are trimmed and appended, so every matched read adds to
                                // messages, even one whose entry list later fails to parse.
                                messages.addElement(messageItems[index].trim());
                            }

                            // Cleared before the entry list is parsed, so the active widget is
                            // reset even when parsing then fails.
                            GameCanvas.activeWidget = null;

                            // Entry parsing has its own handler. Any failure here shows the entry
                            // error instead of the connection error, leaves running set and clears
                            // authenticated, so the next attempt sends the handshake again.
                            try {
                                // The entry list is split into one string per entry; each entry
                                // then becomes one slot in each of the five MainApp arrays.
                                String[] pairs = CommandHandler.splitString(entryList, buildListSeparator());
                                // All five arrays are replaced before any entry is parsed. If a
                                // later entry fails, MainApp keeps these new arrays with only the
                                // slots before that entry filled, and saveEntries is never
                                // reached.
                                MainApp.names = new String[pairs.length];
                                MainApp.urls = new String[pairs.length];
                                MainApp.ports = new short[pairs.length];
                                MainApp.types = new byte[pairs.length];
                                MainApp.indexes = new int[pairs.length];

                                // Entry positions run from constants[0] up to pairs.length, so
                                // slot i of every array describes the same entry.
                                for (int index = constants[0]; isLessThan(index, pairs.length); index++) {
                                    // Each entry is trimmed and then split into fields. If any of
                                    // the four positions read below is missing, an
                                    // ArrayIndexOutOfBoundsException is thrown and control goes to
                                    // the entry error.
                                    String[] fields = CommandHandler.splitString(pairs[index].trim(), buildFieldSeparator());
                                    MainApp.names[index] = fields[constants[0]];
                                    MainApp.urls[index] = fields[constants[3]];
                                    // Short.parseShort accepts only -32768 to 32767. A port field
                                    // such as 8080 parses, while 40000 throws
                                    // NumberFormatException and leads to the entry error.
                                    MainApp.ports[index] = Short.parseShort(fields[constants[5]]);
                                    // Byte.parseByte accepts only -128 to 127; for example, 3
                                    // parses and 200 fails with NumberFormatException.
                                    MainApp.types[index] = Byte.parseByte(fields[constants[6]]);
                                    // Each entry stores its own position, so indexes starts as 0,
                                    // 1, 2 and so on, one value per parsed entry.
                                    MainApp.indexes[index] = index;
                                }

                                // These four steps run only after every entry has parsed, and in
                                // this order: save entries, reset record stores, reset the game,
                                // then reset the game state object. A failure in any of them is
                                // also caught by the entry-error handler below.
                                MainApp.saveEntries();
                                RecordClient.resetStores();
                                GameCanvas.resetGame();
                                GameCanvas.gameState.reset();
                                // running takes the value of constants[0] != 0, the same entry
                                // that starts each loop here. The loop therefore stops after this
                                // pass exactly when that entry is zero.
                                running = constants[0] != 0;
                            } catch (Exception ignored) {
                                // Also reached when saveEntries or one of the resets throws, at
                                // which point the new arrays were already fully filled.
                                authenticated = constants[0] != 0;
                                GameCanvas.showServerMessage(buildEntryError());
                            }
                        } else {
                            // On a token mismatch, the next line is shown as the server's message.
                            // If the stream has ended, that line is null and null is passed to
                            // showServerMessage. running stays as it was, so the loop tries again.
                            GameCanvas.showServerMessage(reader.readLine());
                        }
                    } catch (Throwable failureValue) {
                        // The same Throwable is rethrown after it is recorded. The connection
                        // handler below catches only Exception, so an Error thrown in the body
                        // passes both handlers.
                        failure = failureValue;
                        throw failureValue;
                    } finally {
                        // Mirrors try-with-resources closing. When the body failed, a failure to
                        // close is attached to it as suppressed. When the body succeeded, a close
                        // failure propagates on its own and is shown as a connection error.
                        if (isNotNull(socket)) {
                            if (isNotNull(failure)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeFailure) {
                                    failure.addSuppressed(closeFailure);
                                }
                            } else {
                                socket.close();
                            }
                        }

                    }
                } catch (Exception connectionFailure) {
                    // Reached for failures in socket opening, the streams, reads, the count parse,
                    // the message list, and a close after a successful body. If showServerMessage
                    // itself throws here, the outer handler drops that exception silently.
                    authenticated = constants[0] != 0;
                    // The stack trace goes to standard error in addition to the message shown on
                    // screen.
                    connectionFailure.printStackTrace();
                    GameCanvas.showServerMessage(buildConnectionError());
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Builds a head array of constants[2] bytes and a tail array of constants[12] bytes from table
     * entries, with every other store writing constants[0]. Each array is turned into a string by
     * StringCipher.pairsToString, and the two strings go to StringCipher.blowfishDecrypt, whose
     * result becomes the host. Nothing is cached, so every call repeats the work.
     */
    private static String buildHost() {
        byte[] headBytes = new byte[constants[2]];
        headBytes[constants[0]] = (byte) constants[0];
        headBytes[constants[3]] = (byte) constants[4];
        headBytes[constants[5]] = (byte) constants[0];
        headBytes[constants[6]] = (byte) constants[7];
        headBytes[constants[1]] = (byte) constants[0];
        headBytes[constants[8]] = (byte) constants[9];
        headBytes[constants[10]] = (byte) constants[0];
        headBytes[constants[11]] = (byte) constants[12];
        headBytes[constants[13]] = (byte) constants[0];
        headBytes[constants[14]] = (byte) constants[15];
        headBytes[constants[16]] = (byte) constants[0];
        headBytes[constants[17]] = (byte) constants[18];
        headBytes[constants[19]] = (byte) constants[0];
        headBytes[constants[20]] = (byte) constants[18];
        headBytes[constants[21]] = (byte) constants[0];
        headBytes[constants[22]] = (byte) constants[23];
        // The head must be fully assigned before it is converted. Any slot the assignments miss
        // keeps Java's default zero byte.
        String head = StringCipher.pairsToString(headBytes);
        // The tail length differs from the head length and comes from its own table entry.
        // Shortening it would make the higher positions assigned below throw
        // ArrayIndexOutOfBoundsException.
        byte[] tailBytes = new byte[constants[12]];
        tailBytes[constants[0]] = (byte) constants[0];
        tailBytes[constants[3]] = (byte) constants[24];
        tailBytes[constants[5]] = (byte) constants[0];
        tailBytes[constants[6]] = (byte) constants[25];
        tailBytes[constants[1]] = (byte) constants[0];
        tailBytes[constants[8]] = (byte) constants[26];
        tailBytes[constants[10]] = (byte) constants[0];
        tailBytes[constants[11]] = (byte) constants[27];
        tailBytes[constants[13]] = (byte) constants[0];
        tailBytes[constants[14]] = (byte) constants[28];
        tailBytes[constants[16]] = (byte) constants[0];
        tailBytes[constants[17]] = (byte) constants[29];
        tailBytes[constants[19]] = (byte) constants[0];
        tailBytes[constants[20]] = (byte) constants[30];
        tailBytes[constants[21]] = (byte) constants[0];
        tailBytes[constants[22]] = (byte) constants[23];
        tailBytes[constants[2]] = (byte) constants[0];
        tailBytes[constants[31]] = (byte) constants[15];
        tailBytes[constants[32]] = (byte) constants[0];
        tailBytes[constants[33]] = (byte) constants[4];
        tailBytes[constants[34]] = (byte) constants[0];
        tailBytes[constants[35]] = (byte) constants[36];
        tailBytes[constants[37]] = (byte) constants[0];
        tailBytes[constants[38]] = (byte) constants[39];
        tailBytes[constants[40]] = (byte) constants[0];
        tailBytes[constants[41]] = (byte) constants[42];
        tailBytes[constants[43]] = (byte) constants[0];
        tailBytes[constants[44]] = (byte) constants[36];
        tailBytes[constants[45]] = (byte) constants[0];
        tailBytes[constants[46]] = (byte) constants[47];
        tailBytes[constants[48]] = (byte) constants[0];
        tailBytes[constants[49]] = (byte) constants[50];
        tailBytes[constants[51]] = (byte) constants[0];
        tailBytes[constants[52]] = (byte) constants[53];
        tailBytes[constants[54]] = (byte) constants[0];
        tailBytes[constants[55]] = (byte) constants[28];
        tailBytes[constants[56]] = (byte) constants[0];
        tailBytes[constants[57]] = (byte) constants[42];
        tailBytes[constants[58]] = (byte) constants[0];
        tailBytes[constants[59]] = (byte) constants[7];
        tailBytes[constants[60]] = (byte) constants[0];
        tailBytes[constants[61]] = (byte) constants[36];
        tailBytes[constants[62]] = (byte) constants[0];
        tailBytes[constants[50]] = (byte) constants[27];
        tailBytes[constants[63]] = (byte) constants[0];
        tailBytes[constants[64]] = (byte) constants[65];
        tailBytes[constants[66]] = (byte) constants[0];
        tailBytes[constants[67]] = (byte) constants[65];
        // Called from run outside the socket try, so an exception from decryption is dropped
        // silently and the pass repeats after the next sleep.
        return StringCipher.blowfishDecrypt(head, StringCipher.pairsToString(tailBytes));
    }

    /**
     * Builds a charset name in the same two-array way and uses it for an OutputStreamWriter. An
     * unsupported name makes that constructor throw; because the call is inside the socket try,
     * run reports it as a connection error.
     */
    private static PrintWriter buildWriter(OutputStream output) {
        byte[] headBytes = new byte[constants[2]];
        headBytes[constants[0]] = (byte) constants[0];
        headBytes[constants[3]] = (byte) constants[18];
        headBytes[constants[5]] = (byte) constants[0];
        headBytes[constants[6]] = (byte) constants[69];
        headBytes[constants[1]] = (byte) constants[0];
        headBytes[constants[8]] = (byte) constants[70];
        headBytes[constants[10]] = (byte) constants[0];
        headBytes[constants[11]] = (byte) constants[18];
        headBytes[constants[13]] = (byte) constants[0];
        headBytes[constants[14]] = (byte) constants[12];
        headBytes[constants[16]] = (byte) constants[0];
        headBytes[constants[17]] = (byte) constants[18];
        headBytes[constants[19]] = (byte) constants[0];
        headBytes[constants[20]] = (byte) constants[7];
        headBytes[constants[21]] = (byte) constants[0];
        headBytes[constants[22]] = (byte) constants[71];
        String charsetA = StringCipher.pairsToString(headBytes);
        // The tail here is sized by constants[40], the same size used by buildReader,
        // buildAuthToken and the two separator builders.
        byte[] tailBytes = new byte[constants[40]];
        tailBytes[constants[0]] = (byte) constants[0];
        tailBytes[constants[3]] = (byte) constants[50];
        tailBytes[constants[5]] = (byte) constants[0];
        tailBytes[constants[6]] = (byte) constants[72];
        tailBytes[constants[1]] = (byte) constants[0];
        tailBytes[constants[8]] = (byte) constants[73];
        tailBytes[constants[10]] = (byte) constants[0];
        tailBytes[constants[11]] = (byte) constants[70];
        tailBytes[constants[13]] = (byte) constants[0];
        tailBytes[constants[14]] = (byte) constants[74];
        tailBytes[constants[16]] = (byte) constants[0];
        tailBytes[constants[17]] = (byte) constants[75];
        tailBytes[constants[19]] = (byte) constants[0];
        tailBytes[constants[20]] = (byte) constants[15];
        tailBytes[constants[21]] = (byte) constants[0];
        tailBytes[constants[22]] = (byte) constants[76];
        tailBytes[constants[2]] = (byte) constants[0];
        tailBytes[constants[31]] = (byte) constants[77];
        tailBytes[constants[32]] = (byte) constants[0];
        tailBytes[constants[33]] = (byte) constants[53];
        tailBytes[constants[34]] = (byte) constants[0];
        tailBytes[constants[35]] = (byte) constants[78];
        tailBytes[constants[37]] = (byte) constants[0];
        tailBytes[constants[38]] = (byte) constants[65];
        // The boolean taken from constants[3] is the PrintWriter auto-flush flag. println flushes
        // only when it is set; otherwise the handshake may stay buffered while run blocks in
        // readLine.
        return new PrintWriter(new OutputStreamWriter(output, StringCipher.blowfishDecrypt(charsetA, StringCipher.pairsToString(tailBytes))), constants[3] != 0);
    }

    /**
     * Every assignment in this method matches buildWriter for both arrays, so the reader decodes
     * with the same charset that the writer encodes with.
     */
    private static BufferedReader buildReader(InputStream input) {
        byte[] headBytes = new byte[constants[2]];
        headBytes[constants[0]] = (byte) constants[0];
        headBytes[constants[3]] = (byte) constants[18];
        headBytes[constants[5]] = (byte) constants[0];
        headBytes[constants[6]] = (byte) constants[69];
        headBytes[constants[1]] = (byte) constants[0];
        headBytes[constants[8]] = (byte) constants[70];
        headBytes[constants[10]] = (byte) constants[0];
        headBytes[constants[11]] = (byte) constants[18];
        headBytes[constants[13]] = (byte) constants[0];
        headBytes[constants[14]] = (byte) constants[12];
        headBytes[constants[16]] = (byte) constants[0];
        headBytes[constants[17]] = (byte) constants[18];
        headBytes[constants[19]] = (byte) constants[0];
        headBytes[constants[20]] = (byte) constants[7];
        headBytes[constants[21]] = (byte) constants[0];
        headBytes[constants[22]] = (byte) constants[71];
        String charsetA = StringCipher.pairsToString(headBytes);
        byte[] tailBytes = new byte[constants[40]];
        tailBytes[constants[0]] = (byte) constants[0];
        tailBytes[constants[3]] = (byte) constants[50];
        tailBytes[constants[5]] = (byte) constants[0];
        tailBytes[constants[6]] = (byte) constants[72];
        tailBytes[constants[1]] = (byte) constants[0];
        tailBytes[constants[8]] = (byte) constants[73];
        tailBytes[constants[10]] = (byte) constants[0];
        tailBytes[constants[11]] = (byte) constants[70];
        tailBytes[constants[13]] = (byte) constants[0];
        tailBytes[constants[14]] = (byte) constants[74];
        tailBytes[constants[16]] = (byte) constants[0];
        tailBytes[constants[17]] = (byte) constants[75];
        tailBytes[constants[19]] = (byte) constants[0];
        tailBytes[constants[20]] = (byte) constants[15];
        tailBytes[constants[21]] = (byte) constants[0];
        tailBytes[constants[22]] = (byte) constants[76];
        tailBytes[constants[2]] = (byte) constants[0];
        tailBytes[constants[31]] = (byte) constants[77];
        tailBytes[constants[32]] = (byte) constants[0];
        tailBytes[constants[33]] = (byte) constants[53];
        tailBytes[constants[34]] = (byte) constants[0];
        tailBytes[constants[35]] = (byte) constants[78];
        tailBytes[constants[37]] = (byte) constants[0];
        tailBytes[constants[38]] = (byte) constants[65];
        // BufferedReader wraps the decoder so that run can read the reply one line at a time with
        // readLine.
        return new BufferedReader(new InputStreamReader(input, StringCipher.blowfishDecrypt(charsetA, StringCipher.pairsToString(tailBytes))));
    }

    /**
     * Produces the string that the trimmed first reply line must equal. It is rebuilt on every
     * comparison, from a head of constants[2] bytes and a tail of constants[40] bytes.
     */
    private static String buildAuthToken() {
        byte[] headBytes = new byte[constants[2]];
        headBytes[constants[0]] = (byte) constants[0];
        headBytes[constants[3]] = (byte) constants[23];
        headBytes[constants[5]] = (byte) constants[0];
        headBytes[constants[6]] = (byte) constants[9];
        headBytes[constants[1]] = (byte) constants[0];
        headBytes[constants[8]] = (byte) constants[15];
        headBytes[constants[10]] = (byte) constants[0];
        headBytes[constants[11]] = (byte) constants[23];
        headBytes[constants[13]] = (byte) constants[0];
        headBytes[constants[14]] = (byte) constants[9];
        headBytes[constants[16]] = (byte) constants[0];
        headBytes[constants[17]] = (byte) constants[47];
        headBytes[constants[19]] = (byte) constants[0];
        headBytes[constants[20]] = (byte) constants[79];
        headBytes[constants[21]] = (byte) constants[0];
        headBytes[constants[22]] = (byte) constants[18];
        // The head string is computed fully before the tail array is started; both go into a
        // single decrypt call at the end.
        String head = StringCipher.pairsToString(headBytes);
        byte[] tailBytes = new byte[constants[40]];
        tailBytes[constants[0]] = (byte) constants[0];
        tailBytes[constants[3]] = (byte) constants[80];
        tailBytes[constants[5]] = (byte) constants[0];
        tailBytes[constants[6]] = (byte) constants[42];
        tailBytes[constants[1]] = (byte) constants[0];
        tailBytes[constants[8]] = (byte) constants[81];
        tailBytes[constants[10]] = (byte) constants[0];
        tailBytes[constants[11]] = (byte) constants[26];
        tailBytes[constants[13]] = (byte) constants[0];
        tailBytes[constants[14]] = (byte) constants[81];
        tailBytes[constants[16]] = (byte) constants[0];
        tailBytes[constants[17]] = (byte) constants[29];
        tailBytes[constants[19]] = (byte) constants[0];
        tailBytes[constants[20]] = (byte) constants[72];
        tailBytes[constants[21]] = (byte) constants[0];
        tailBytes[constants[22]] = (byte) constants[82];
        tailBytes[constants[2]] = (byte) constants[0];
        tailBytes[constants[31]] = (byte) constants[77];
        tailBytes[constants[32]] = (byte) constants[0];
        tailBytes[constants[33]] = (byte) constants[83];
        tailBytes[constants[34]] = (byte) constants[0];
        tailBytes[constants[35]] = (byte) constants[27];
        tailBytes[constants[37]] = (byte) constants[0];
        tailBytes[constants[38]] = (byte) constants[65];
        // A failure here happens inside run's socket try and is therefore shown as a connection
        // error, with authenticated left as it was before this pass.
        return StringCipher.blowfishDecrypt(head, StringCipher.pairsToString(tailBytes));
    }

    // Text appended after every payload line read from the server.
    private static String buildLineSeparator() {
        // Uses the same head and tail sizes as buildAuthToken, constants[2] and constants[40];
        // only the stored values differ.
        byte[] headBytes = new byte[constants[2]];
        headBytes[constants[0]] = (byte) constants[0];
        headBytes[constants[3]] = (byte) constants[12];
        headBytes[constants[5]] = (byte) constants[0];
        headBytes[constants[6]] = (byte) constants[7];
        headBytes[constants[1]] = (byte) constants[0];
        headBytes[constants[8]] = (byte) constants[9];
        headBytes[constants[10]] = (byte) constants[0];
        headBytes[constants[11]] = (byte) constants[69];
        headBytes[constants[13]] = (byte) constants[0];
        headBytes[constants[14]] = (byte) constants[4];
        headBytes[constants[16]] = (byte) constants[0];
        headBytes[constants[17]] = (byte) constants[79];
        headBytes[constants[19]] = (byte) constants[0];
        headBytes[constants[20]] = (byte) constants[7];
        headBytes[constants[21]] = (byte) constants[0];
        headBytes[constants[22]] = (byte) constants[84];
        String head = StringCipher.pairsToString(headBytes);
        byte[] tailBytes = new byte[constants[40]];
        tailBytes[constants[0]] = (byte) constants[0];
        tailBytes[constants[3]] = (byte) constants[25];
        tailBytes[constants[5]] = (byte) constants[0];
        tailBytes[constants[6]] = (byte) constants[85];
        tailBytes[constants[1]] = (byte) constants[0];
        tailBytes[constants[8]] = (byte) constants[70];
        tailBytes[constants[10]] = (byte) constants[0];
        tailBytes[constants[11]] = (byte) constants[86];
        tailBytes[constants[13]] = (byte) constants[0];
        tailBytes[constants[14]] = (byte) constants[79];
        tailBytes[constants[16]] = (byte) constants[0];
        tailBytes[constants[17]] = (byte) constants[87];
        tailBytes[constants[19]] = (byte) constants[0];
        tailBytes[constants[20]] = (byte) constants[76];
        tailBytes[constants[21]] = (byte) constants[0];
        tailBytes[constants[22]] = (byte) constants[28];
        tailBytes[constants[2]] = (byte) constants[0];
        tailBytes[constants[31]] = (byte) constants[74];
        tailBytes[constants[32]] = (byte) constants[0];
        tailBytes[constants[33]] = (byte) constants[47];
        tailBytes[constants[34]] = (byte) constants[0];
        tailBytes[constants[35]] = (byte) constants[88];
        tailBytes[constants[37]] = (byte) constants[0];
        tailBytes[constants[38]] = (byte) constants[65];
        // Called once per counted line, so a block of n lines builds and decrypts the separator n
        // times.
        return StringCipher.blowfishDecrypt(head, StringCipher.pairsToString(tailBytes));
    }

    // Separator between the items of the message and entry lists.
    private static String buildListSeparator() {
        // Uses the same array sizes as the other short builders. Any change here alters how both
        // the message list and the entry list are split.
        byte[] headBytes = new byte[constants[2]];
        headBytes[constants[0]] = (byte) constants[0];
        headBytes[constants[3]] = (byte) constants[70];
        headBytes[constants[5]] = (byte) constants[0];
        headBytes[constants[6]] = (byte) constants[12];
        headBytes[constants[1]] = (byte) constants[0];
        headBytes[constants[8]] = (byte) constants[18];
        headBytes[constants[10]] = (byte) constants[0];
        headBytes[constants[11]] = (byte) constants[53];
        headBytes[constants[13]] = (byte) constants[0];
        headBytes[constants[14]] = (byte) constants[12];
        headBytes[constants[16]] = (byte) constants[0];
        headBytes[constants[17]] = (byte) constants[47];
        headBytes[constants[19]] = (byte) constants[0];
        headBytes[constants[20]] = (byte) constants[89];
        headBytes[constants[21]] = (byte) constants[0];
        headBytes[constants[22]] = (byte) constants[4];
        String head = StringCipher.pairsToString(headBytes);
        byte[] tailBytes = new byte[constants[40]];
        tailBytes[constants[0]] = (byte) constants[0];
        tailBytes[constants[3]] = (byte) constants[18];
        tailBytes[constants[5]] = (byte) constants[0];
        tailBytes[constants[6]] = (byte) constants[80];
        tailBytes[constants[1]] = (byte) constants[0];
        tailBytes[constants[8]] = (byte) constants[75];
        tailBytes[constants[10]] = (byte) constants[0];
        tailBytes[constants[11]] = (byte) constants[28];
        tailBytes[constants[13]] = (byte) constants[0];
        tailBytes[constants[14]] = (byte) constants[90];
        tailBytes[constants[16]] = (byte) constants[0];
        tailBytes[constants[17]] = (byte) constants[18];
        tailBytes[constants[19]] = (byte) constants[0];
        tailBytes[constants[20]] = (byte) constants[30];
        tailBytes[constants[21]] = (byte) constants[0];
        tailBytes[constants[22]] = (byte) constants[91];
        tailBytes[constants[2]] = (byte) constants[0];
        tailBytes[constants[31]] = (byte) constants[53];
        tailBytes[constants[32]] = (byte) constants[0];
        tailBytes[constants[33]] = (byte) constants[25];
        tailBytes[constants[34]] = (byte) constants[0];
        tailBytes[constants[35]] = (byte) constants[27];
        tailBytes[constants[37]] = (byte) constants[0];
        tailBytes[constants[38]] = (byte) constants[65];
        // Called once for the message list and again for the entry list. Both splits depend on
        // this result being the same each time.
        return StringCipher.blowfishDecrypt(head, StringCipher.pairsToString(tailBytes));
    }

    // Separator between the fields of a single entry.
    private static String buildFieldSeparator() {
        // The field separator is used only inside the entry loop. It is therefore built once per
        // entry and never for the message list.
        byte[] headBytes = new byte[constants[2]];
        headBytes[constants[0]] = (byte) constants[0];
        headBytes[constants[3]] = (byte) constants[92];
        headBytes[constants[5]] = (byte) constants[0];
        headBytes[constants[6]] = (byte) constants[79];
        headBytes[constants[1]] = (byte) constants[0];
        headBytes[constants[8]] = (byte) constants[69];
        headBytes[constants[10]] = (byte) constants[0];
        headBytes[constants[11]] = (byte) constants[89];
        headBytes[constants[13]] = (byte) constants[0];
        headBytes[constants[14]] = (byte) constants[12];
        headBytes[constants[16]] = (byte) constants[0];
        headBytes[constants[17]] = (byte) constants[79];
        headBytes[constants[19]] = (byte) constants[0];
        headBytes[constants[20]] = (byte) constants[15];
        headBytes[constants[21]] = (byte) constants[0];
        headBytes[constants[22]] = (byte) constants[23];
        String head = StringCipher.pairsToString(headBytes);
        byte[] tailBytes = new byte[constants[40]];
        tailBytes[constants[0]] = (byte) constants[0];
        tailBytes[constants[3]] = (byte) constants[4];
        tailBytes[constants[5]] = (byte) constants[0];
        tailBytes[constants[6]] = (byte) constants[93];
        tailBytes[constants[1]] = (byte) constants[0];
        tailBytes[constants[8]] = (byte) constants[42];
        tailBytes[constants[10]] = (byte) constants[0];
        tailBytes[constants[11]] = (byte) constants[23];
        tailBytes[constants[13]] = (byte) constants[0];
        tailBytes[constants[14]] = (byte) constants[12];
        tailBytes[constants[16]] = (byte) constants[0];
        tailBytes[constants[17]] = (byte) constants[18];
        tailBytes[constants[19]] = (byte) constants[0];
        tailBytes[constants[20]] = (byte) constants[94];
        tailBytes[constants[21]] = (byte) constants[0];
        tailBytes[constants[22]] = (byte) constants[95];
        tailBytes[constants[2]] = (byte) constants[0];
        tailBytes[constants[31]] = (byte) constants[96];
        tailBytes[constants[32]] = (byte) constants[0];
        tailBytes[constants[33]] = (byte) constants[77];
        tailBytes[constants[34]] = (byte) constants[0];
        tailBytes[constants[35]] = (byte) constants[12];
        tailBytes[constants[37]] = (byte) constants[0];
        tailBytes[constants[38]] = (byte) constants[65];
        // A failure here happens inside the entry try, so it shows the entry error rather than the
        // connection error.
        return StringCipher.blowfishDecrypt(head, StringCipher.pairsToString(tailBytes));
    }

    // Message shown when the received entry list cannot be parsed.
    private static String buildEntryError() {
        // Built only inside the entry-error handler. The head has constants[2] bytes, and the tail
        // is sized by constants[97].
        byte[] headBytes = new byte[constants[2]];
        headBytes[constants[0]] = (byte) constants[0];
        headBytes[constants[3]] = (byte) constants[18];
        headBytes[constants[5]] = (byte) constants[0];
        headBytes[constants[6]] = (byte) constants[47];
        headBytes[constants[1]] = (byte) constants[0];
        headBytes[constants[8]] = (byte) constants[69];
        headBytes[constants[10]] = (byte) constants[0];
        headBytes[constants[11]] = (byte) constants[47];
        headBytes[constants[13]] = (byte) constants[0];
        headBytes[constants[14]] = (byte) constants[71];
        headBytes[constants[16]] = (byte) constants[0];
        headBytes[constants[17]] = (byte) constants[23];
        headBytes[constants[19]] = (byte) constants[0];
        headBytes[constants[20]] = (byte) constants[4];
        headBytes[constants[21]] = (byte) constants[0];
        headBytes[constants[22]] = (byte) constants[18];
        String head = StringCipher.pairsToString(headBytes);
        // The tail positions come from scattered table entries rather than ascending ones. Editing
        // any of those entries moves a byte to a different position and changes the resulting
        // message.
        byte[] tailBytes = new byte[constants[97]];
        tailBytes[constants[0]] = (byte) constants[0];
        tailBytes[constants[3]] = (byte) constants[50];
        tailBytes[constants[5]] = (byte) constants[0];
        tailBytes[constants[6]] = (byte) constants[98];
        tailBytes[constants[1]] = (byte) constants[0];
        tailBytes[constants[8]] = (byte) constants[36];
        tailBytes[constants[10]] = (byte) constants[0];
        tailBytes[constants[11]] = (byte) constants[99];
        tailBytes[constants[13]] = (byte) constants[0];
        tailBytes[constants[14]] = (byte) constants[80];
        tailBytes[constants[16]] = (byte) constants[0];
        tailBytes[constants[17]] = (byte) constants[73];
        tailBytes[constants[19]] = (byte) constants[0];
        tailBytes[constants[20]] = (byte) constants[9];
        tailBytes[constants[21]] = (byte) constants[0];
        tailBytes[constants[22]] = (byte) constants[39];
        tailBytes[constants[2]] = (byte) constants[0];
        tailBytes[constants[31]] = (byte) constants[100];
        tailBytes[constants[32]] = (byte) constants[0];
        tailBytes[constants[33]] = (byte) constants[7];
        tailBytes[constants[34]] = (byte) constants[0];
        tailBytes[constants[35]] = (byte) constants[26];
        tailBytes[constants[37]] = (byte) constants[0];
        tailBytes[constants[38]] = (byte) constants[75];
        tailBytes[constants[40]] = (byte) constants[0];
        tailBytes[constants[41]] = (byte) constants[95];
        tailBytes[constants[43]] = (byte) constants[0];
        tailBytes[constants[44]] = (byte) constants[101];
        tailBytes[constants[45]] = (byte) constants[0];
        tailBytes[constants[46]] = (byte) constants[81];
        tailBytes[constants[48]] = (byte) constants[0];
        tailBytes[constants[49]] = (byte) constants[36];
        tailBytes[constants[51]] = (byte) constants[0];
        tailBytes[constants[52]] = (byte) constants[72];
        tailBytes[constants[54]] = (byte) constants[0];
        tailBytes[constants[55]] = (byte) constants[50];
        tailBytes[constants[56]] = (byte) constants[0];
        tailBytes[constants[57]] = (byte) constants[79];
        tailBytes[constants[58]] = (byte) constants[0];
        tailBytes[constants[59]] = (byte) constants[92];
        tailBytes[constants[60]] = (byte) constants[0];
        tailBytes[constants[61]] = (byte) constants[76];
        tailBytes[constants[62]] = (byte) constants[0];
        tailBytes[constants[50]] = (byte) constants[78];
        tailBytes[constants[63]] = (byte) constants[0];
        tailBytes[constants[64]] = (byte) constants[25];
        tailBytes[constants[66]] = (byte) constants[0];
        tailBytes[constants[67]] = (byte) constants[86];
        tailBytes[constants[12]] = (byte) constants[0];
        tailBytes[constants[7]] = (byte) constants[97];
        tailBytes[constants[47]] = (byte) constants[0];
        tailBytes[constants[18]] = (byte) constants[102];
        tailBytes[constants[4]] = (byte) constants[0];
        tailBytes[constants[53]] = (byte) constants[4];
        tailBytes[constants[23]] = (byte) constants[0];
        tailBytes[constants[79]] = (byte) constants[91];
        tailBytes[constants[15]] = (byte) constants[0];
        tailBytes[constants[84]] = (byte) constants[25];
        tailBytes[constants[103]] = (byte) constants[0];
        tailBytes[constants[104]] = (byte) constants[36];
        tailBytes[constants[105]] = (byte) constants[0];
        tailBytes[constants[65]] = (byte) constants[106];
        tailBytes[constants[107]] = (byte) constants[0];
        tailBytes[constants[108]] = (byte) constants[94];
        tailBytes[constants[109]] = (byte) constants[0];
        tailBytes[constants[95]] = (byte) constants[96];
        tailBytes[constants[106]] = (byte) constants[0];
        tailBytes[constants[93]] = (byte) constants[9];
        tailBytes[constants[110]] = (byte) constants[0];
        tailBytes[constants[24]] = (byte) constants[94];
        tailBytes[constants[111]] = (byte) constants[0];
        tailBytes[constants[102]] = (byte) constants[87];
        tailBytes[constants[42]] = (byte) constants[0];
        tailBytes[constants[73]] = (byte) constants[67];
        tailBytes[constants[112]] = (byte) constants[0];
        tailBytes[constants[113]] = (byte) constants[73];
        tailBytes[constants[114]] = (byte) constants[0];
        tailBytes[constants[26]] = (byte) constants[95];
        tailBytes[constants[74]] = (byte) constants[0];
        tailBytes[constants[77]] = (byte) constants[15];
        tailBytes[constants[28]] = (byte) constants[0];
        tailBytes[constants[82]] = (byte) constants[47];
        tailBytes[constants[39]] = (byte) constants[0];
        tailBytes[constants[30]] = (byte) constants[80];
        tailBytes[constants[90]] = (byte) constants[0];
        tailBytes[constants[88]] = (byte) constants[88];
        tailBytes[constants[85]] = (byte) constants[0];
        tailBytes[constants[115]] = (byte) constants[65];
        // If this call throws, the exception escapes the entry handler into the socket handler,
        // which then shows the connection error instead.
        return StringCipher.blowfishDecrypt(head, StringCipher.pairsToString(tailBytes));
    }

    // Message shown when the server cannot be reached.
    private static String buildConnectionError() {
        // Built inside the connection handler after the stack trace is printed. The head has
        // constants[2] bytes and the tail, the longest here, is sized by constants[101].
        byte[] headBytes = new byte[constants[2]];
        headBytes[constants[0]] = (byte) constants[0];
        headBytes[constants[3]] = (byte) constants[84];
        headBytes[constants[5]] = (byte) constants[0];
        headBytes[constants[6]] = (byte) constants[47];
        headBytes[constants[1]] = (byte) constants[0];
        headBytes[constants[8]] = (byte) constants[4];
        headBytes[constants[10]] = (byte) constants[0];
        headBytes[constants[11]] = (byte) constants[71];
        headBytes[constants[13]] = (byte) constants[0];
        headBytes[constants[14]] = (byte) constants[89];
        headBytes[constants[16]] = (byte) constants[0];
        headBytes[constants[17]] = (byte) constants[69];
        headBytes[constants[19]] = (byte) constants[0];
        headBytes[constants[20]] = (byte) constants[53];
        headBytes[constants[21]] = (byte) constants[0];
        headBytes[constants[22]] = (byte) constants[84];
        String head = StringCipher.pairsToString(headBytes);
        // As in buildEntryError, many tail positions come from non-sequential table entries. The
        // array must stay large enough for the highest index any of them produces.
        byte[] tailBytes = new byte[constants[101]];
        tailBytes[constants[0]] = (byte) constants[0];
        tailBytes[constants[3]] = (byte) constants[25];
        tailBytes[constants[5]] = (byte) constants[0];
        tailBytes[constants[6]] = (byte) constants[98];
        tailBytes[constants[1]] = (byte) constants[0];
        tailBytes[constants[8]] = (byte) constants[101];
        tailBytes[constants[10]] = (byte) constants[0];
        tailBytes[constants[11]] = (byte) constants[111];
        tailBytes[constants[13]] = (byte) constants[0];
        tailBytes[constants[14]] = (byte) constants[36];
        tailBytes[constants[16]] = (byte) constants[0];
        tailBytes[constants[17]] = (byte) constants[75];
        tailBytes[constants[19]] = (byte) constants[0];
        tailBytes[constants[20]] = (byte) constants[111];
        tailBytes[constants[21]] = (byte) constants[0];
        tailBytes[constants[22]] = (byte) constants[83];
        tailBytes[constants[2]] = (byte) constants[0];
        tailBytes[constants[31]] = (byte) constants[36];
        tailBytes[constants[32]] = (byte) constants[0];
        tailBytes[constants[33]] = (byte) constants[102];
        tailBytes[constants[34]] = (byte) constants[0];
        tailBytes[constants[35]] = (byte) constants[76];
        tailBytes[constants[37]] = (byte) constants[0];
        tailBytes[constants[38]] = (byte) constants[102];
        tailBytes[constants[40]] = (byte) constants[0];
        tailBytes[constants[41]] = (byte) constants[28];
        tailBytes[constants[43]] = (byte) constants[0];
        tailBytes[constants[44]] = (byte) constants[94];
        tailBytes[constants[45]] = (byte) constants[0];
        tailBytes[constants[46]] = (byte) constants[83];
        tailBytes[constants[48]] = (byte) constants[0];
        tailBytes[constants[49]] = (byte) constants[96];
        tailBytes[constants[51]] = (byte) constants[0];
        tailBytes[constants[52]] = (byte) constants[100];
        tailBytes[constants[54]] = (byte) constants[0];
        tailBytes[constants[55]] = (byte) constants[53];
        tailBytes[constants[56]] = (byte) constants[0];
        tailBytes[constants[57]] = (byte) constants[80];
        tailBytes[constants[58]] = (byte) constants[0];
        tailBytes[constants[59]] = (byte) constants[67];
        tailBytes[constants[60]] = (byte) constants[0];
        tailBytes[constants[61]] = (byte) constants[100];
        tailBytes[constants[62]] = (byte) constants[0];
        tailBytes[constants[50]] = (byte) constants[94];
        tailBytes[constants[63]] = (byte) constants[0];
        tailBytes[constants[64]] = (byte) constants[94];
        tailBytes[constants[66]] = (byte) constants[0];
        tailBytes[constants[67]] = (byte) constants[77];
        tailBytes[constants[12]] = (byte) constants[0];
        tailBytes[constants[7]] = (byte) constants[12];
        tailBytes[constants[47]] = (byte) constants[0];
        tailBytes[constants[18]] = (byte) constants[9];
        tailBytes[constants[4]] = (byte) constants[0];
        tailBytes[constants[53]] = (byte) constants[74];
        tailBytes[constants[23]] = (byte) constants[0];
        tailBytes[constants[79]] = (byte) constants[97];
        tailBytes[constants[15]] = (byte) constants[0];
        tailBytes[constants[84]] = (byte) constants[86];
        tailBytes[constants[103]] = (byte) constants[0];
        tailBytes[constants[104]] = (byte) constants[116];
        tailBytes[constants[105]] = (byte) constants[0];
        tailBytes[constants[65]] = (byte) constants[25];
        tailBytes[constants[107]] = (byte) constants[0];
        tailBytes[constants[108]] = (byte) constants[90];
        tailBytes[constants[109]] = (byte) constants[0];
        tailBytes[constants[95]] = (byte) constants[79];
        tailBytes[constants[106]] = (byte) constants[0];
        tailBytes[constants[93]] = (byte) constants[115];
        tailBytes[constants[110]] = (byte) constants[0];
        tailBytes[constants[24]] = (byte) constants[83];
        tailBytes[constants[111]] = (byte) constants[0];
        tailBytes[constants[102]] = (byte) constants[112];
        tailBytes[constants[42]] = (byte) constants[0];
        tailBytes[constants[73]] = (byte) constants[80];
        tailBytes[constants[112]] = (byte) constants[0];
        tailBytes[constants[113]] = (byte) constants[101];
        tailBytes[constants[114]] = (byte) constants[0];
        tailBytes[constants[26]] = (byte) constants[102];
        tailBytes[constants[74]] = (byte) constants[0];
        tailBytes[constants[77]] = (byte) constants[112];
        tailBytes[constants[28]] = (byte) constants[0];
        tailBytes[constants[82]] = (byte) constants[9];
        tailBytes[constants[39]] = (byte) constants[0];
        tailBytes[constants[30]] = (byte) constants[15];
        tailBytes[constants[90]] = (byte) constants[0];
        tailBytes[constants[88]] = (byte) constants[95];
        tailBytes[constants[85]] = (byte) constants[0];
        tailBytes[constants[115]] = (byte) constants[87];
        tailBytes[constants[97]] = (byte) constants[0];
        tailBytes[constants[117]] = (byte) constants[99];
        tailBytes[constants[72]] = (byte) constants[0];
        tailBytes[constants[118]] = (byte) constants[97];
        tailBytes[constants[119]] = (byte) constants[0];
        tailBytes[constants[120]] = (byte) constants[94];
        tailBytes[constants[121]] = (byte) constants[0];
        tailBytes[constants[122]] = (byte) constants[113];
        tailBytes[constants[123]] = (byte) constants[0];
        tailBytes[constants[69]] = (byte) constants[88];
        tailBytes[constants[9]] = (byte) constants[0];
        tailBytes[constants[89]] = (byte) constants[102];
        tailBytes[constants[70]] = (byte) constants[0];
        tailBytes[constants[92]] = (byte) constants[98];
        tailBytes[constants[71]] = (byte) constants[0];
        tailBytes[constants[27]] = (byte) constants[82];
        tailBytes[constants[25]] = (byte) constants[0];
        tailBytes[constants[99]] = (byte) constants[25];
        tailBytes[constants[91]] = (byte) constants[0];
        tailBytes[constants[78]] = (byte) constants[82];
        tailBytes[constants[80]] = (byte) constants[0];
        tailBytes[constants[76]] = (byte) constants[65];
        tailBytes[constants[116]] = (byte) constants[0];
        tailBytes[constants[87]] = (byte) constants[65];
        // An exception here escapes the connection handler to run's outer handler, so that pass
        // ends without any message being shown.
        return StringCipher.blowfishDecrypt(head, StringCipher.pairsToString(tailBytes));
    }

    /**
     * Order matters: the table is built before the message list, and both must exist before run or
     * any builder is used. Calling this again rebuilds the table and replaces messages with a new
     * ServerList, dropping the items gathered so far.
     */
    public static void cinitclone() {
        buildTables();
        messages = new ServerList();
    }

    /**
     * Wraps the Socket constructor and turns any failure to resolve or connect into a null return,
     * so callers must check the result for null before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Fills all 124 entries, indexes 0 through 123, with one assignment each. Each value comes
     * from integer literals combined with XOR, shifts, addition and subtraction, plus the lengths
     * of a one-space string (1) and a three-space string (3).
     */
    private static void buildTables() {
        constants = new int[124];
        // Java precedence decides every value here. Addition and subtraction bind tightest, then
        // shifts, then &, then ^, so an expression like a ^ b << c shifts b before the XOR, and
        // the & joins two shifted halves.
        constants[0] = ((0xa6 ^ 0xad) << (" ".length() << " ".length()) ^ (0x57 ^ 0x64)) << " ".length()
                & (((0xa6 ^ 0xbd) << " ".length() ^ (0xa8 ^ 0x81)) << " ".length() ^ -" ".length());
        constants[1] = " ".length() << (" ".length() << " ".length());
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = " ".length();
        constants[4] = ((0x51 ^ 0x74) << " ".length() ^ (0x23 ^ 0x64)) << (" ".length() << " ".length());
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = 0x76 ^ 0x47;
        // The sum 110 + 83 - 85 + 29 is worked out before the XOR, because additive operators bind
        // tighter than both << and ^.
        constants[8] = (0x4b ^ 0x68) << (" ".length() << " ".length()) ^ 110 + 83 - 85 + 29;
        constants[9] = ((0x91 ^ 0x86) << " ".length() ^ (2 ^ 0x1d)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0xeb ^ 0x9e ^ (7 ^ 0x3e) << " ".length();
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x14 ^ 0x1b) << "   ".length() ^ (0x59 ^ 0x28);
        constants[15] = (0x48 ^ 0x4f) << "   ".length();
        constants[16] = ((0x26 ^ 9) << " ".length() ^ (0x29 ^ 0x72)) << " ".length();
        constants[17] = 0x7d ^ 0x76;
        constants[18] = 144 + 166 - 279 + 144 ^ (0x91 ^ 0xb6) << (" ".length() << " ".length());
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 104 + 127 - 196 + 102 ^ (0x7e ^ 0x5f) << (" ".length() << " ".length());
        constants[21] = (0x47 ^ 0x1a ^ (0x2d ^ 0) << " ".length()) << " ".length();
        constants[22] = 0x75 ^ 0x7a;
        constants[23] = (0x2e ^ 0x35) << " ".length();
        constants[24] = 0x6c ^ 0x29;
        constants[25] = ((0x89 ^ 0x94) << " ".length() ^ (0x9f ^ 0xa8)) << "   ".length();
        constants[26] = 0x7a ^ 0x37;
        constants[27] = (0x93 ^ 0xa4) << " ".length() ^ (0x6e ^ 0x67);
        constants[28] = ((0xa0 ^ 0xa5) << (0x5c ^ 0x59) ^ 101 + 28 - 7 + 43)
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x30 ^ 0x45;
        constants[30] = 0x75 ^ 0x26;
        constants[31] = 75 + 131 - 76 + 61 ^ (0xca ^ 0x9d) << " ".length();
        constants[32] = (0xab ^ 0xa2) << " ".length();
        constants[33] = (0x4c ^ 0x63) << " ".length() ^ (0x8c ^ 0xc1);
        constants[34] = ((0x34 ^ 0x39) << " ".length() ^ (0xa3 ^ 0xbc)) << (" ".length() << " ".length());
        constants[35] = "   ".length() ^ (0xb6 ^ 0xbd) << " ".length();
        constants[36] = ((0x5e ^ 0x75) << (" ".length() << " ".length()) ^ 117 + 102 - 179 + 111) << " ".length();
        constants[37] = ((0x71 ^ 0x42) << (" ".length() << " ".length()) ^ 37 + 182 - 30 + 10) << " ".length();
        constants[38] = 0x2f ^ 0x38;
        constants[39] = (0xa8 ^ 0x81) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xb4 ^ 0xad;
        constants[42] = (0xa3 ^ 0xaa) << "   ".length();
        constants[43] = (0x7e ^ 0x73) << " ".length();
        constants[44] = 0xbd ^ 0xa6;
        constants[45] = ((6 ^ 0x25) << " ".length() ^ (0x6a ^ 0x2b)) << (" ".length() << " ".length());
        constants[46] = (0x77 ^ 0x4a) << " ".length() ^ (1 ^ 0x66);
        constants[47] = (0x9d ^ 0x8a ^ (0xa7 ^ 0xa0) << " ".length()) << " ".length();
        constants[48] = ((0xa8 ^ 0x89) << (" ".length() << " ".length()) ^ 18 + 102 - -9 + 10) << " ".length();
        constants[49] = 0x4c ^ 0x53;
        constants[50] = 0x70 ^ 0x7d ^ (0x6e ^ 0x7d) << " ".length();
        // Nested shifts group from the right through their parentheses. The innermost pair of
        // lengths is shifted first, and that result becomes the shift distance of the next level.
        constants[51] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb1 ^ 0xa4));
        constants[52] = 0xaa ^ 0x8b;
        constants[53] = (0xa8 ^ 0xad) << "   ".length() ^ (0x4e ^ 0x53);
        constants[54] = ((0xbe ^ 0x9b) << " ".length() ^ (0x50 ^ 0xb)) << " ".length();
        constants[55] = 0x30 ^ 0x59 ^ (0x4d ^ 0x68) << " ".length();
        constants[56] = (100 + 67 - 48 + 40 ^ (2 ^ 0x49) << " ".length()) << (" ".length() << " ".length());
        constants[57] = 0xeb ^ 0xba ^ (0x91 ^ 0x8c) << (" ".length() << " ".length());
        constants[58] = (0x33 ^ 0x20) << " ".length();
        constants[59] = 0xaf ^ 0x88;
        constants[60] = (1 ^ 4) << "   ".length();
        constants[61] = 0x67 ^ 0x4e;
        constants[62] = (0x5f ^ 6 ^ (0xd7 ^ 0xc4) << (" ".length() << " ".length())) << " ".length();
        constants[63] = (0x3a ^ 0x31) << (" ".length() << " ".length());
        constants[64] = 136 + 227 - 271 + 147 ^ (0x27 ^ 0x46) << " ".length();
        constants[65] = 0x1d ^ 0x5a ^ (0x6c ^ 0x51) << " ".length();
        constants[66] = (0x63 ^ 0x2c ^ (0x31 ^ 0x3a) << "   ".length()) << " ".length();
        constants[67] = 0x15 ^ 0x3a;
        // This entry is the port that run passes to the socket helper. Its sum is evaluated first
        // and then shifted, so changing any one term changes the port.
        constants[68] = 310 + 290 - 434 + 339 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x36 ^ 0x57;
        constants[70] = ((0 ^ 0x23) << " ".length() ^ (0x4d ^ 0x12)) << (" ".length() << " ".length());
        constants[71] = (0xa1 ^ 0x92) << " ".length();
        constants[72] = (0xa6 ^ 0x8b) << " ".length();
        constants[73] = 0xdd ^ 0x96 ^ " ".length() << " ".length();
        constants[74] = (0x3f ^ 0x18) << " ".length();
        constants[75] = (0x73 ^ 0x4a) << " ".length();
        constants[76] = 0x68 ^ 5;
        constants[77] = 0x47 ^ 8;
        constants[78] = 195 + 61 - 143 + 126 ^ (0x5c ^ 0x7d) << (" ".length() << " ".length());
        constants[79] = 0x6c ^ 0x5b;
        constants[80] = (0x27 ^ 0x3c) << (" ".length() << " ".length());
        constants[81] = 0x49 ^ 0x3a;
        constants[82] = 0xc ^ 0x5d;
        constants[83] = 0xcd ^ 0xbe ^ " ".length() << (" ".length() << " ".length());
        constants[84] = (0x66 ^ 0x69) << "   ".length() ^ (0x68 ^ 0x29);
        constants[85] = (0x42 ^ 0x69) << " ".length();
        constants[86] = (0x5d ^ 0x48) << (" ".length() << " ".length()) ^ (0x5f ^ 0x72);
        constants[87] = 0xc3 ^ 0xac;
        constants[88] = (0x2b ^ 0x24) << (" ".length() << " ".length()) ^ (0xcd ^ 0xa4);
        constants[89] = (0x80 ^ 0x9b) << "   ".length() ^ 109 + 167 - 98 + 9;
        constants[90] = ((0x86 ^ 0x9b) << " ".length() ^ (0x74 ^ 0x5b)) << (" ".length() << " ".length());
        constants[91] = ((0x14 ^ 0x4d) << " ".length() ^ 44 + 1 - -83 + 7) << " ".length();
        constants[92] = 0x1d ^ 0x78;
        constants[93] = 0x38 ^ 0x4b ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[94] = 0x75 ^ 4;
        constants[95] = 0x7c ^ 0x3d;
        constants[96] = ((0x11 ^ 6) << " ".length() ^ (0xb0 ^ 0x91)) << "   ".length();
        constants[97] = (0x72 ^ 0x79) << "   ".length();
        constants[98] = (0x88 ^ 0x95) << (" ".length() << " ".length());
        constants[99] = (0x67 ^ 0x52) << " ".length() ^ "   ".length();
        constants[100] = (0x32 ^ 0xf) << " ".length();
        constants[101] = (0x79 ^ 0x60 ^ (0xa7 ^ 0xa8) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x5d ^ 0x1a;
        constants[103] = ((0x25 ^ 0x32) << " ".length() ^ (0xae ^ 0x9d)) << " ".length();
        constants[104] = 0xd ^ 0x36;
        constants[105] = (0x33 ^ 0x18 ^ (0x8e ^ 0x87) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[106] = ((0x49 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())) ^ (0xcd ^ 0xbc)) << " ".length();
        constants[107] = (0x20 ^ 0x3f) << " ".length();
        constants[108] = 0x15 ^ 0x52 ^ (0 ^ 0xf) << "   ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0xa9 ^ 0x84 ^ (0x72 ^ 0x7d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[111] = (0x20 ^ 3) << " ".length();
        constants[112] = (0x2d ^ 8) << " ".length();
        constants[113] = 0x4a ^ 1;
        constants[114] = (0x6e ^ 0x45 ^ (0xbe ^ 0xb9) << "   ".length()) << (" ".length() << " ".length());
        constants[115] = 0x71 ^ 0x26;
        constants[116] = ((0x35 ^ 2) << " ".length() ^ (0x58 ^ 1)) << " ".length();
        constants[117] = 0x2d ^ 0x32 ^ (0x51 ^ 0x72) << " ".length();
        constants[118] = 0x61 ^ 0x3a;
        constants[119] = (98 + 91 - 84 + 22 ^ (0x8b ^ 0x86) << "   ".length()) << (" ".length() << " ".length());
        constants[120] = " ".length() << (" ".length() << " ".length()) ^ (7 ^ 0x5e);
        constants[121] = (0xb5 ^ 0x9a) << " ".length();
        constants[122] = 0x9c ^ 0x89 ^ (0xac ^ 0x89) << " ".length();
        // The last entry fills index 123, so the array size of 124 above is exactly enough.
        // Growing the table means enlarging that allocation as well.
        constants[123] = "   ".length() << (18 + 8 - -136 + 33 ^ (3 ^ 0x60) << " ".length());
    }

    /**
     * Comparison helpers used by run's loops and checks. Each one returns the plain result of its
     * operator, with no side effects.
     */
    private static boolean isLessThan(int value, int item) {
        return value < item;
    }

    /**
     * Used by the closing logic to skip close when no socket exists, and to choose between
     * attaching a close failure as suppressed or letting it propagate.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * run turns booleans into 1 or 0 with ternaries before calling this helper and isZero, so
     * these helpers see only those two values there.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets the three flags, drops the message list and nulls the table. After this, every
     * builder, the port lookup in run and any new instance throw NullPointerException until
     * cinitclone runs again. Because running becomes false, a running loop leaves after its
     * current pass, whose failures the outer handler swallows.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        pending = false;
        constants = null;
    }
}
