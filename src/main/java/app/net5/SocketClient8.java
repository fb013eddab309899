/*
 * Runs a polling network session and keeps the client's item data in step with the server's reply.
 * runSession loops while running is set. Each pass sleeps, opens a socket and may write one
 * request line. It then compares the first reply line with a string built at run time. On a match
 * it reads a counted block into MainCanvas.responseList, fills the static items list, and parses
 * another line into parallel MainApp arrays before saving and refreshing screens. Every address,
 * port, charset, delimiter and message comes from the constants table, which the static
 * initializer fills and clears() drops.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Hashtable;

// Socket client for sending commands and receiving response from the server
public final class SocketClient8 extends Hashtable {

    // client state
    public static boolean running, verified;

    // received items from the server
    public static ServerList items;

    // set once the request line has been sent
    public static boolean needsSend;

    // loaded constants
    private static int[] constants;

    static {
        // register this class
        Static.regClass(168);

        // initialize static members ahead
        initItems();
    }

    // generic hashtable population
    public final synchronized Object putEntry(String key, Object value) {
        // Delegates to Hashtable.put, which already synchronizes on this same instance, so the
        // extra lock is taken on the same monitor. The String key type only narrows what callers
        // may pass. A null key or a null value makes Hashtable throw NullPointerException. The
        // previous value for the key is returned, or null when the key was new.
        return super.put(key, value);
    }

    // generic table clearer
    @Override
    public final synchronized void clear() {
        // Removes every mapping by delegating to Hashtable.clear while holding this instance's
        // monitor, so no concurrent putEntry or getEntry sees a half-cleared table.
        super.clear();
    }

    // generic hashtable removal
    @Override
    public final synchronized Object remove(Object o) {
        // Returns the value that was mapped to the key and drops the mapping, or returns null when
        // nothing was mapped. Hashtable throws NullPointerException for a null argument.
        return super.remove(o);
    }

    // generic hashtable getter
    public final synchronized Object getEntry(String key) {
        // Looks up a String key through Hashtable.get and returns null for an absent key. A null
        // key throws NullPointerException rather than returning null.
        return super.get(key);
    }

    // loop for the client, polling the server while the client is active
    public static void runSession() {

        // The boolean flags are turned into 1 or 0 only so the int helpers can test them. The
        // condition is checked only at the top of a pass, so a pass already under way always runs
        // to its end, or to a continue, before running is read again.
        while (isNonZero(running ? 1 : 0)) {
            // This outermost handler absorbs anything not caught further in. That includes
            // InterruptedException from the sleep, exceptions thrown while opening a dialog, and
            // exceptions thrown inside the inner catch blocks themselves. It moves straight on to
            // the next pass without showing anything.
            try {

                // In this class needsSend becomes true only after a request line has been written.
                // Until that happens, each pass starts by opening the quit dialog.
                if (isZero(needsSend ? 1 : 0)) {
                    // The dialog is opened before the sleep, so it appears as soon as the pass
                    // begins rather than after the wait.
                    GameScreen2.openQuitDialog();
                }

                // wait before each attempt
                Thread.sleep(3120L);

                // decrypt server address
                byte[] encodedAddress = new byte[constants[0]];
                // Each write stores a table entry, cast to byte, into a slot whose index is itself
                // a table entry, and the array size is one too. Editing any referenced entry
                // therefore changes the resulting text. Every other write stores constants[1],
                // alternating with a differing entry.
                encodedAddress[constants[1]] = (byte) constants[1];
                encodedAddress[constants[2]] = (byte) constants[3];
                encodedAddress[constants[4]] = (byte) constants[1];
                encodedAddress[constants[5]] = (byte) constants[6];
                encodedAddress[constants[7]] = (byte) constants[1];
                encodedAddress[constants[8]] = (byte) constants[9];
                encodedAddress[constants[10]] = (byte) constants[1];
                encodedAddress[constants[11]] = (byte) constants[12];
                encodedAddress[constants[13]] = (byte) constants[1];
                encodedAddress[constants[14]] = (byte) constants[15];
                encodedAddress[constants[16]] = (byte) constants[1];
                encodedAddress[constants[17]] = (byte) constants[18];
                encodedAddress[constants[19]] = (byte) constants[1];
                encodedAddress[constants[20]] = (byte) constants[18];
                encodedAddress[constants[21]] = (byte) constants[1];
                encodedAddress[constants[22]] = (byte) constants[23];
                // StringCrypt.decodeUTF16 turns the filled array into the text that becomes the
                // first argument of decryptBlowfish below. The second argument comes from the
                // longer key array that follows.
                String addressCipher = StringCrypt.decodeUTF16(encodedAddress);
                // The key array is sized by its own entry, constants[12], rather than
                // constants[0]. Its slots are filled with the same alternating pattern, reaching
                // well past the indices used for the text above.
                byte[] encodedAddressKey = new byte[constants[12]];
                encodedAddressKey[constants[1]] = (byte) constants[1];
                encodedAddressKey[constants[2]] = (byte) constants[24];
                encodedAddressKey[constants[4]] = (byte) constants[1];
                encodedAddressKey[constants[5]] = (byte) constants[25];
                encodedAddressKey[constants[7]] = (byte) constants[1];
                encodedAddressKey[constants[8]] = (byte) constants[26];
                encodedAddressKey[constants[10]] = (byte) constants[1];
                encodedAddressKey[constants[11]] = (byte) constants[27];
                encodedAddressKey[constants[13]] = (byte) constants[1];
                encodedAddressKey[constants[14]] = (byte) constants[28];
                encodedAddressKey[constants[16]] = (byte) constants[1];
                encodedAddressKey[constants[17]] = (byte) constants[29];
                encodedAddressKey[constants[19]] = (byte) constants[1];
                encodedAddressKey[constants[20]] = (byte) constants[30];
                encodedAddressKey[constants[21]] = (byte) constants[1];
                encodedAddressKey[constants[22]] = (byte) constants[23];
                encodedAddressKey[constants[0]] = (byte) constants[1];
                encodedAddressKey[constants[31]] = (byte) constants[15];
                encodedAddressKey[constants[32]] = (byte) constants[1];
                encodedAddressKey[constants[33]] = (byte) constants[3];
                encodedAddressKey[constants[34]] = (byte) constants[1];
                encodedAddressKey[constants[35]] = (byte) constants[36];
                encodedAddressKey[constants[37]] = (byte) constants[1];
                encodedAddressKey[constants[38]] = (byte) constants[39];
                encodedAddressKey[constants[40]] = (byte) constants[1];
                encodedAddressKey[constants[41]] = (byte) constants[42];
                encodedAddressKey[constants[43]] = (byte) constants[1];
                encodedAddressKey[constants[44]] = (byte) constants[36];
                encodedAddressKey[constants[45]] = (byte) constants[1];
                encodedAddressKey[constants[46]] = (byte) constants[47];
                encodedAddressKey[constants[48]] = (byte) constants[1];
                encodedAddressKey[constants[49]] = (byte) constants[50];
                encodedAddressKey[constants[51]] = (byte) constants[1];
                encodedAddressKey[constants[52]] = (byte) constants[53];
                encodedAddressKey[constants[54]] = (byte) constants[1];
                encodedAddressKey[constants[55]] = (byte) constants[28];
                encodedAddressKey[constants[56]] = (byte) constants[1];
                encodedAddressKey[constants[57]] = (byte) constants[42];
                encodedAddressKey[constants[58]] = (byte) constants[1];
                encodedAddressKey[constants[59]] = (byte) constants[6];
                encodedAddressKey[constants[60]] = (byte) constants[1];
                encodedAddressKey[constants[61]] = (byte) constants[36];
                encodedAddressKey[constants[62]] = (byte) constants[1];
                encodedAddressKey[constants[50]] = (byte) constants[27];
                encodedAddressKey[constants[63]] = (byte) constants[1];
                encodedAddressKey[constants[64]] = (byte) constants[65];
                encodedAddressKey[constants[66]] = (byte) constants[1];
                encodedAddressKey[constants[67]] = (byte) constants[65];
                // The address string comes from passing the decoded text and key through
                // StringCrypt.decryptBlowfish. Nothing here is cached, so the address, its key and
                // the port are rebuilt on every pass of the loop.
                String address = StringCrypt.decryptBlowfish(addressCipher, StringCrypt.decodeUTF16(encodedAddressKey));
                // The port is read straight from table entry 68 and is passed to
                // NetConnector.openSocket without any range check.
                int portNumber = constants[68];

                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds or throws. Each pass therefore talks over a fresh connection, and the
                // streams built below end with it. Exceptions raised in this block outside the
                // inner item-parsing try go to the handler that prints a stack trace and opens the
                // connection error dialog.
                try (var socket = NetConnector.openSocket(address, portNumber)) {

                    // The raw output stream is used only through the PrintWriter built below.
                    // Nothing writes to it directly.
                    var output = socket.getOutputStream();

                    // decrypt writer charset
                    byte[] encodedWriterCharset = new byte[constants[0]];
                    // The writer's charset name is produced like the address, from a text array
                    // and a key array. The reader below uses exactly the same entries in the same
                    // slots, so both directions end up with one charset string.
                    encodedWriterCharset[constants[1]] = (byte) constants[1];
                    encodedWriterCharset[constants[2]] = (byte) constants[18];
                    encodedWriterCharset[constants[4]] = (byte) constants[1];
                    encodedWriterCharset[constants[5]] = (byte) constants[69];
                    encodedWriterCharset[constants[7]] = (byte) constants[1];
                    encodedWriterCharset[constants[8]] = (byte) constants[70];
                    encodedWriterCharset[constants[10]] = (byte) constants[1];
                    encodedWriterCharset[constants[11]] = (byte) constants[18];
                    encodedWriterCharset[constants[13]] = (byte) constants[1];
                    encodedWriterCharset[constants[14]] = (byte) constants[12];
                    encodedWriterCharset[constants[16]] = (byte) constants[1];
                    encodedWriterCharset[constants[17]] = (byte) constants[18];
                    encodedWriterCharset[constants[19]] = (byte) constants[1];
                    encodedWriterCharset[constants[20]] = (byte) constants[6];
                    encodedWriterCharset[constants[21]] = (byte) constants[1];
                    encodedWriterCharset[constants[22]] = (byte) constants[71];
                    // The decoded text is the first argument for the charset's decryptBlowfish
                    // call. Its key comes from the constants[40]-sized array that follows.
                    String writerCipher = StringCrypt.decodeUTF16(encodedWriterCharset);
                    // The constants[40] size entry is shared by the charset, expected-reply,
                    // line-separator, delimiter and field-separator keys. Changing that entry
                    // resizes all of them at once.
                    byte[] encodedWriterKey = new byte[constants[40]];
                    encodedWriterKey[constants[1]] = (byte) constants[1];
                    encodedWriterKey[constants[2]] = (byte) constants[50];
                    encodedWriterKey[constants[4]] = (byte) constants[1];
                    encodedWriterKey[constants[5]] = (byte) constants[72];
                    encodedWriterKey[constants[7]] = (byte) constants[1];
                    encodedWriterKey[constants[8]] = (byte) constants[73];
                    encodedWriterKey[constants[10]] = (byte) constants[1];
                    encodedWriterKey[constants[11]] = (byte) constants[70];
                    encodedWriterKey[constants[13]] = (byte) constants[1];
                    encodedWriterKey[constants[14]] = (byte) constants[74];
                    encodedWriterKey[constants[16]] = (byte) constants[1];
                    encodedWriterKey[constants[17]] = (byte) constants[75];
                    encodedWriterKey[constants[19]] = (byte) constants[1];
                    encodedWriterKey[constants[20]] = (byte) constants[15];
                    encodedWriterKey[constants[21]] = (byte) constants[1];
                    encodedWriterKey[constants[22]] = (byte) constants[76];
                    encodedWriterKey[constants[0]] = (byte) constants[1];
                    encodedWriterKey[constants[31]] = (byte) constants[77];
                    encodedWriterKey[constants[32]] = (byte) constants[1];
                    encodedWriterKey[constants[33]] = (byte) constants[53];
                    encodedWriterKey[constants[34]] = (byte) constants[1];
                    encodedWriterKey[constants[35]] = (byte) constants[78];
                    encodedWriterKey[constants[37]] = (byte) constants[1];
                    // After this last key byte, the writer is built with OutputStreamWriter's
                    // charset-name constructor, which throws UnsupportedEncodingException for an
                    // unknown name. Its auto-flush flag is constants[2] != 0, and constants[2] is
                    // " ".length(), so each println is pushed out immediately.
                    encodedWriterKey[constants[38]] = (byte) constants[65];

                    // create an auto-flushing writer for sending outgoing network messages
                    var outputStreamWriter = new PrintWriter(new OutputStreamWriter(output,
                            StringCrypt.decryptBlowfish(writerCipher, StringCrypt.decodeUTF16(encodedWriterKey))), constants[2] != 0);

                    // Nothing is read from the input until the confirmation readLine further down.
                    // When a request line is sent, it therefore goes out before any reply is
                    // consumed.
                    var input = socket.getInputStream();

                    // decrypt reader charset
                    byte[] encodedReaderCharset = new byte[constants[0]];
                    // These are the same entries as the writer's charset text above. A change to
                    // one of the two pairs has to be made to the other as well, or reading and
                    // writing would use different charsets.
                    encodedReaderCharset[constants[1]] = (byte) constants[1];
                    encodedReaderCharset[constants[2]] = (byte) constants[18];
                    encodedReaderCharset[constants[4]] = (byte) constants[1];
                    encodedReaderCharset[constants[5]] = (byte) constants[69];
                    encodedReaderCharset[constants[7]] = (byte) constants[1];
                    encodedReaderCharset[constants[8]] = (byte) constants[70];
                    encodedReaderCharset[constants[10]] = (byte) constants[1];
                    encodedReaderCharset[constants[11]] = (byte) constants[18];
                    encodedReaderCharset[constants[13]] = (byte) constants[1];
                    encodedReaderCharset[constants[14]] = (byte) constants[12];
                    encodedReaderCharset[constants[16]] = (byte) constants[1];
                    encodedReaderCharset[constants[17]] = (byte) constants[18];
                    encodedReaderCharset[constants[19]] = (byte) constants[1];
                    encodedReaderCharset[constants[20]] = (byte) constants[6];
                    encodedReaderCharset[constants[21]] = (byte) constants[1];
                    encodedReaderCharset[constants[22]] = (byte) constants[71];
                    String readerCipher = StringCrypt.decodeUTF16(encodedReaderCharset);
                    // This is the same key layout as the writer's key, again sized by
                    // constants[40].
                    byte[] encodedReaderKey = new byte[constants[40]];
                    encodedReaderKey[constants[1]] = (byte) constants[1];
                    encodedReaderKey[constants[2]] = (byte) constants[50];
                    encodedReaderKey[constants[4]] = (byte) constants[1];
                    encodedReaderKey[constants[5]] = (byte) constants[72];
                    encodedReaderKey[constants[7]] = (byte) constants[1];
                    encodedReaderKey[constants[8]] = (byte) constants[73];
                    encodedReaderKey[constants[10]] = (byte) constants[1];
                    encodedReaderKey[constants[11]] = (byte) constants[70];
                    encodedReaderKey[constants[13]] = (byte) constants[1];
                    encodedReaderKey[constants[14]] = (byte) constants[74];
                    encodedReaderKey[constants[16]] = (byte) constants[1];
                    encodedReaderKey[constants[17]] = (byte) constants[75];
                    encodedReaderKey[constants[19]] = (byte) constants[1];
                    encodedReaderKey[constants[20]] = (byte) constants[15];
                    encodedReaderKey[constants[21]] = (byte) constants[1];
                    encodedReaderKey[constants[22]] = (byte) constants[76];
                    encodedReaderKey[constants[0]] = (byte) constants[1];
                    encodedReaderKey[constants[31]] = (byte) constants[77];
                    encodedReaderKey[constants[32]] = (byte) constants[1];
                    encodedReaderKey[constants[33]] = (byte) constants[53];
                    encodedReaderKey[constants[34]] = (byte) constants[1];
                    encodedReaderKey[constants[35]] = (byte) constants[78];
                    encodedReaderKey[constants[37]] = (byte) constants[1];
                    encodedReaderKey[constants[38]] = (byte) constants[65];

                    // BufferedReader decodes with that charset. readLine returns null once the
                    // server closes the stream. For the confirmation line that makes trim throw,
                    // which sends the pass to the connection error handler.
                    var bufferedReader = new BufferedReader(new InputStreamReader(input,
                            StringCrypt.decryptBlowfish(readerCipher, StringCrypt.decodeUTF16(encodedReaderKey))));

                    // send the request line on each new connection
                    verified = constants[1] != 0;
                    // verified is reset from constants[1] on every connection. Only when that
                    // reset leaves it false is the request line written. Either way, the reply
                    // comparison below overwrites it again.
                    if (isZero(verified ? 1 : 0)) {
                        // Sends GameScreen3.serverAddress as a single println line. Because
                        // auto-flush is on, it leaves the client before the reply is awaited.
                        outputStreamWriter.println(GameScreen3.serverAddress);

                        // set request
                        needsSend = constants[2] != 0;
                    }

                    // server response
                    String confirmation = bufferedReader.readLine().trim();

                    // The expected reply is built like the address: a constants[0]-sized text
                    // array and a constants[40]-sized key passed to decryptBlowfish. Because the
                    // confirmation was trimmed, leading or trailing spaces from the server do not
                    // spoil the match, but case and inner spacing must agree exactly.
                    byte[] encodedExpected = new byte[constants[0]];
                    encodedExpected[constants[1]] = (byte) constants[1];
                    encodedExpected[constants[2]] = (byte) constants[23];
                    encodedExpected[constants[4]] = (byte) constants[1];
                    encodedExpected[constants[5]] = (byte) constants[9];
                    encodedExpected[constants[7]] = (byte) constants[1];
                    encodedExpected[constants[8]] = (byte) constants[15];
                    encodedExpected[constants[10]] = (byte) constants[1];
                    encodedExpected[constants[11]] = (byte) constants[23];
                    encodedExpected[constants[13]] = (byte) constants[1];
                    encodedExpected[constants[14]] = (byte) constants[9];
                    encodedExpected[constants[16]] = (byte) constants[1];
                    encodedExpected[constants[17]] = (byte) constants[47];
                    encodedExpected[constants[19]] = (byte) constants[1];
                    encodedExpected[constants[20]] = (byte) constants[79];
                    encodedExpected[constants[21]] = (byte) constants[1];
                    encodedExpected[constants[22]] = (byte) constants[18];
                    String expectedCipher = StringCrypt.decodeUTF16(encodedExpected);
                    // This is the key half of the expected-reply pair. It is filled from a
                    // different set of entries than the charset key, even though both arrays have
                    // the same size.
                    byte[] encodedExpectedKey = new byte[constants[40]];
                    encodedExpectedKey[constants[1]] = (byte) constants[1];
                    encodedExpectedKey[constants[2]] = (byte) constants[80];
                    encodedExpectedKey[constants[4]] = (byte) constants[1];
                    encodedExpectedKey[constants[5]] = (byte) constants[42];
                    encodedExpectedKey[constants[7]] = (byte) constants[1];
                    encodedExpectedKey[constants[8]] = (byte) constants[81];
                    encodedExpectedKey[constants[10]] = (byte) constants[1];
                    encodedExpectedKey[constants[11]] = (byte) constants[26];
                    encodedExpectedKey[constants[13]] = (byte) constants[1];
                    encodedExpectedKey[constants[14]] = (byte) constants[81];
                    encodedExpectedKey[constants[16]] = (byte) constants[1];
                    encodedExpectedKey[constants[17]] = (byte) constants[29];
                    encodedExpectedKey[constants[19]] = (byte) constants[1];
                    encodedExpectedKey[constants[20]] = (byte) constants[72];
                    encodedExpectedKey[constants[21]] = (byte) constants[1];
                    encodedExpectedKey[constants[22]] = (byte) constants[82];
                    encodedExpectedKey[constants[0]] = (byte) constants[1];
                    encodedExpectedKey[constants[31]] = (byte) constants[77];
                    encodedExpectedKey[constants[32]] = (byte) constants[1];
                    encodedExpectedKey[constants[33]] = (byte) constants[83];
                    encodedExpectedKey[constants[34]] = (byte) constants[1];
                    encodedExpectedKey[constants[35]] = (byte) constants[27];
                    encodedExpectedKey[constants[37]] = (byte) constants[1];
                    encodedExpectedKey[constants[38]] = (byte) constants[65];
                    // String.equals demands an exact character match. A mismatch sends control to
                    // the else branch, which shows the next server line as a message instead of
                    // treating the exchange as an error.
                    verified = confirmation.equals(StringCrypt.decryptBlowfish(expectedCipher, StringCrypt.decodeUTF16(encodedExpectedKey)));

                    // accepted by the server, then parse the following lines
                    if (isNonZero(verified ? 1 : 0)) {

                        // Two header lines follow the confirmation in fixed order. The first is
                        // kept as the extension entry, and the second is a decimal count of lines
                        // to collect. If the server swapped them, the wrong text would reach
                        // parseInt.
                        String extension = bufferedReader.readLine(), listSize = bufferedReader.readLine();

                        // read the announced number of lines
                        StringBuffer collectResponse = new StringBuffer();
                        // parseInt throws NumberFormatException for a null, empty or non-numeric
                        // count, and the connection error handler catches it. A count of zero or
                        // below skips the loop and leaves the buffer empty.
                        int loopLimit = Integer.parseInt(listSize);

                        // Reads exactly loopLimit lines. With a count of 3, three lines are
                        // consumed and the readLine after the loop gets the fourth. If the server
                        // sends fewer, readLine waits until more data arrives, the stream closes
                        // or the read fails.
                        for (int index = constants[1]; lessThan(index, loopLimit); index++) {
                            // StringBuffer.append of a null line adds the four characters null
                            // instead of throwing, so a stream that closes in mid-block is not
                            // detected here.
                            collectResponse.append(bufferedReader.readLine());

                            // The separator text and key are rebuilt on every iteration. For a
                            // count of 3 the same separator is produced three times, once after
                            // each line, so the buffer reads line, separator, line, separator,
                            // line, separator and always ends with a separator.
                            byte[] encodedSeparator = new byte[constants[0]];
                            encodedSeparator[constants[1]] = (byte) constants[1];
                            encodedSeparator[constants[2]] = (byte) constants[12];
                            encodedSeparator[constants[4]] = (byte) constants[1];
                            encodedSeparator[constants[5]] = (byte) constants[6];
                            encodedSeparator[constants[7]] = (byte) constants[1];
                            encodedSeparator[constants[8]] = (byte) constants[9];
                            encodedSeparator[constants[10]] = (byte) constants[1];
                            encodedSeparator[constants[11]] = (byte) constants[69];
                            encodedSeparator[constants[13]] = (byte) constants[1];
                            encodedSeparator[constants[14]] = (byte) constants[3];
                            encodedSeparator[constants[16]] = (byte) constants[1];
                            encodedSeparator[constants[17]] = (byte) constants[79];
                            encodedSeparator[constants[19]] = (byte) constants[1];
                            encodedSeparator[constants[20]] = (byte) constants[6];
                            encodedSeparator[constants[21]] = (byte) constants[1];
                            encodedSeparator[constants[22]] = (byte) constants[84];
                            String separatorCipher = StringCrypt.decodeUTF16(encodedSeparator);
                            // The separator key uses the constants[40] size like the other keys,
                            // but its own mix of entries.
                            byte[] encodedSeparatorKey = new byte[constants[40]];
                            encodedSeparatorKey[constants[1]] = (byte) constants[1];
                            encodedSeparatorKey[constants[2]] = (byte) constants[25];
                            encodedSeparatorKey[constants[4]] = (byte) constants[1];
                            encodedSeparatorKey[constants[5]] = (byte) constants[85];
                            encodedSeparatorKey[constants[7]] = (byte) constants[1];
                            encodedSeparatorKey[constants[8]] = (byte) constants[70];
                            encodedSeparatorKey[constants[10]] = (byte) constants[1];
                            encodedSeparatorKey[constants[11]] = (byte) constants[86];
                            encodedSeparatorKey[constants[13]] = (byte) constants[1];
                            encodedSeparatorKey[constants[14]] = (byte) constants[79];
                            encodedSeparatorKey[constants[16]] = (byte) constants[1];
                            encodedSeparatorKey[constants[17]] = (byte) constants[87];
                            encodedSeparatorKey[constants[19]] = (byte) constants[1];
                            encodedSeparatorKey[constants[20]] = (byte) constants[76];
                            encodedSeparatorKey[constants[21]] = (byte) constants[1];
                            encodedSeparatorKey[constants[22]] = (byte) constants[28];
                            encodedSeparatorKey[constants[0]] = (byte) constants[1];
                            encodedSeparatorKey[constants[31]] = (byte) constants[74];
                            encodedSeparatorKey[constants[32]] = (byte) constants[1];
                            encodedSeparatorKey[constants[33]] = (byte) constants[47];
                            encodedSeparatorKey[constants[34]] = (byte) constants[1];
                            encodedSeparatorKey[constants[35]] = (byte) constants[88];
                            encodedSeparatorKey[constants[37]] = (byte) constants[1];
                            encodedSeparatorKey[constants[38]] = (byte) constants[65];

                            // append the decrypted separator after each line
                            collectResponse.append(StringCrypt.decryptBlowfish(separatorCipher, StringCrypt.decodeUTF16(encodedSeparatorKey)));
                        }

                        // read rest of the response
                        String restResponse = bufferedReader.readLine();

                        // Three elements are appended in this fixed order: the extension header,
                        // the collected block, then the line after the block. Each successful pass
                        // adds three more after whatever the list already holds. A null
                        // restResponse is stored as it is.
                        MainCanvas.responseList.addElement(extension);
                        MainCanvas.responseList.addElement(collectResponse.toString());
                        MainCanvas.responseList.addElement(restResponse);

                        // The item definitions come first on the wire and the list line second,
                        // even though the list line is processed first below.
                        String itemsLine = bufferedReader.readLine(), listLine = bufferedReader.readLine();

                        // This delimiter pair is identical, entry for entry, to the one rebuilt
                        // inside the try block below. listLine and itemsLine are therefore split
                        // on the same delimiter.
                        byte[] encodedDelimiter = new byte[constants[0]];
                        encodedDelimiter[constants[1]] = (byte) constants[1];
                        encodedDelimiter[constants[2]] = (byte) constants[70];
                        encodedDelimiter[constants[4]] = (byte) constants[1];
                        encodedDelimiter[constants[5]] = (byte) constants[12];
                        encodedDelimiter[constants[7]] = (byte) constants[1];
                        encodedDelimiter[constants[8]] = (byte) constants[18];
                        encodedDelimiter[constants[10]] = (byte) constants[1];
                        encodedDelimiter[constants[11]] = (byte) constants[53];
                        encodedDelimiter[constants[13]] = (byte) constants[1];
                        encodedDelimiter[constants[14]] = (byte) constants[12];
                        encodedDelimiter[constants[16]] = (byte) constants[1];
                        encodedDelimiter[constants[17]] = (byte) constants[47];
                        encodedDelimiter[constants[19]] = (byte) constants[1];
                        encodedDelimiter[constants[20]] = (byte) constants[89];
                        encodedDelimiter[constants[21]] = (byte) constants[1];
                        encodedDelimiter[constants[22]] = (byte) constants[3];
                        String delimiterCipher = StringCrypt.decodeUTF16(encodedDelimiter);
                        byte[] encodedDelimiterKey = new byte[constants[40]];
                        encodedDelimiterKey[constants[1]] = (byte) constants[1];
                        encodedDelimiterKey[constants[2]] = (byte) constants[18];
                        encodedDelimiterKey[constants[4]] = (byte) constants[1];
                        encodedDelimiterKey[constants[5]] = (byte) constants[80];
                        encodedDelimiterKey[constants[7]] = (byte) constants[1];
                        encodedDelimiterKey[constants[8]] = (byte) constants[75];
                        encodedDelimiterKey[constants[10]] = (byte) constants[1];
                        encodedDelimiterKey[constants[11]] = (byte) constants[28];
                        encodedDelimiterKey[constants[13]] = (byte) constants[1];
                        encodedDelimiterKey[constants[14]] = (byte) constants[90];
                        encodedDelimiterKey[constants[16]] = (byte) constants[1];
                        encodedDelimiterKey[constants[17]] = (byte) constants[18];
                        encodedDelimiterKey[constants[19]] = (byte) constants[1];
                        encodedDelimiterKey[constants[20]] = (byte) constants[30];
                        encodedDelimiterKey[constants[21]] = (byte) constants[1];
                        encodedDelimiterKey[constants[22]] = (byte) constants[91];
                        encodedDelimiterKey[constants[0]] = (byte) constants[1];
                        encodedDelimiterKey[constants[31]] = (byte) constants[53];
                        encodedDelimiterKey[constants[32]] = (byte) constants[1];
                        encodedDelimiterKey[constants[33]] = (byte) constants[25];
                        encodedDelimiterKey[constants[34]] = (byte) constants[1];
                        encodedDelimiterKey[constants[35]] = (byte) constants[27];
                        encodedDelimiterKey[constants[37]] = (byte) constants[1];
                        encodedDelimiterKey[constants[38]] = (byte) constants[65];
                        // GameLoop.splitString cuts listLine at the delimiter. A null listLine
                        // from a closed stream is passed to it unchanged.
                        String[] dayList = GameLoop.splitString(listLine, StringCrypt.decryptBlowfish(delimiterCipher, StringCrypt.decodeUTF16(encodedDelimiterKey)));

                        // Each piece is trimmed and appended to the static items list. Nothing in
                        // this method removes earlier entries, so successive successful passes
                        // keep adding to the same list.
                        for (int index = constants[1]; lessThan(index, dayList.length); index++) {
                            // Here items is still the static ServerList. The local array declared
                            // inside the try block below shadows it only within that block.
                            items.addElement(dayList[index].trim());
                        }

                        // activeMenu is cleared before item parsing begins, so it stays null even
                        // when the parse below fails.
                        GameScreen2.activeMenu = null;

                        // Only failures in item parsing and its follow-up calls land in this inner
                        // catch. They show the parsing message rather than the connection message,
                        // and they leave running unchanged, so the loop returns for another pass.
                        try {

                            byte[] encodedItemsDelimiter = new byte[constants[0]];
                            encodedItemsDelimiter[constants[1]] = (byte) constants[1];
                            encodedItemsDelimiter[constants[2]] = (byte) constants[70];
                            encodedItemsDelimiter[constants[4]] = (byte) constants[1];
                            encodedItemsDelimiter[constants[5]] = (byte) constants[12];
                            encodedItemsDelimiter[constants[7]] = (byte) constants[1];
                            encodedItemsDelimiter[constants[8]] = (byte) constants[18];
                            encodedItemsDelimiter[constants[10]] = (byte) constants[1];
                            encodedItemsDelimiter[constants[11]] = (byte) constants[53];
                            encodedItemsDelimiter[constants[13]] = (byte) constants[1];
                            encodedItemsDelimiter[constants[14]] = (byte) constants[12];
                            encodedItemsDelimiter[constants[16]] = (byte) constants[1];
                            encodedItemsDelimiter[constants[17]] = (byte) constants[47];
                            encodedItemsDelimiter[constants[19]] = (byte) constants[1];
                            encodedItemsDelimiter[constants[20]] = (byte) constants[89];
                            encodedItemsDelimiter[constants[21]] = (byte) constants[1];
                            encodedItemsDelimiter[constants[22]] = (byte) constants[3];
                            String itemsDelimiterCipher = StringCrypt.decodeUTF16(encodedItemsDelimiter);
                            byte[] encodedItemsDelimiterKey = new byte[constants[40]];
                            encodedItemsDelimiterKey[constants[1]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[2]] = (byte) constants[18];
                            encodedItemsDelimiterKey[constants[4]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[5]] = (byte) constants[80];
                            encodedItemsDelimiterKey[constants[7]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[8]] = (byte) constants[75];
                            encodedItemsDelimiterKey[constants[10]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[11]] = (byte) constants[28];
                            encodedItemsDelimiterKey[constants[13]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[14]] = (byte) constants[90];
                            encodedItemsDelimiterKey[constants[16]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[17]] = (byte) constants[18];
                            encodedItemsDelimiterKey[constants[19]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[20]] = (byte) constants[30];
                            encodedItemsDelimiterKey[constants[21]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[22]] = (byte) constants[91];
                            encodedItemsDelimiterKey[constants[0]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[31]] = (byte) constants[53];
                            encodedItemsDelimiterKey[constants[32]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[33]] = (byte) constants[25];
                            encodedItemsDelimiterKey[constants[34]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[35]] = (byte) constants[27];
                            encodedItemsDelimiterKey[constants[37]] = (byte) constants[1];
                            encodedItemsDelimiterKey[constants[38]] = (byte) constants[65];

                            // This local array shadows the static items field for the rest of the
                            // try block. items.length below is the number of definitions in
                            // itemsLine, not the size of the ServerList.
                            String[] items = GameLoop.splitString(itemsLine, StringCrypt.decryptBlowfish(itemsDelimiterCipher, StringCrypt.decodeUTF16(encodedItemsDelimiterKey)));
                            // All five MainApp arrays are replaced with fresh arrays of one common
                            // length before any entry is parsed, which keeps them index-aligned.
                            // If parsing fails at some index, the slots from that index on keep
                            // Java's default null or zero values, because nothing restores the
                            // previous arrays.
                            MainApp.itemNames = new String[items.length];
                            MainApp.itemValues = new String[items.length];
                            MainApp.itemSizes = new short[items.length];
                            MainApp.itemTypes = new byte[items.length];
                            MainApp.itemIds = new int[items.length];

                            // Each index fills the same position in all five arrays, so entry n's
                            // name, value, size, type and id always sit together.
                            for (int index = constants[1]; lessThan(index, items.length); index++) {

                                // trim strips spaces from the ends of the whole entry only. Spaces
                                // beside inner separators stay in the fields, and Short.parseShort
                                // and Byte.parseByte reject such padded numbers.
                                String item = items[index].trim();

                                // The field separator text and key are rebuilt for every entry,
                                // just as the line separator is rebuilt in the block loop above.
                                byte[] encodedFieldSeparator = new byte[constants[0]];
                                encodedFieldSeparator[constants[1]] = (byte) constants[1];
                                encodedFieldSeparator[constants[2]] = (byte) constants[92];
                                encodedFieldSeparator[constants[4]] = (byte) constants[1];
                                encodedFieldSeparator[constants[5]] = (byte) constants[79];
                                encodedFieldSeparator[constants[7]] = (byte) constants[1];
                                encodedFieldSeparator[constants[8]] = (byte) constants[69];
                                encodedFieldSeparator[constants[10]] = (byte) constants[1];
                                encodedFieldSeparator[constants[11]] = (byte) constants[89];
                                encodedFieldSeparator[constants[13]] = (byte) constants[1];
                                encodedFieldSeparator[constants[14]] = (byte) constants[12];
                                encodedFieldSeparator[constants[16]] = (byte) constants[1];
                                encodedFieldSeparator[constants[17]] = (byte) constants[79];
                                encodedFieldSeparator[constants[19]] = (byte) constants[1];
                                encodedFieldSeparator[constants[20]] = (byte) constants[15];
                                encodedFieldSeparator[constants[21]] = (byte) constants[1];
                                encodedFieldSeparator[constants[22]] = (byte) constants[23];
                                String fieldSeparatorCipher = StringCrypt.decodeUTF16(encodedFieldSeparator);
                                byte[] encodedFieldSeparatorKey = new byte[constants[40]];
                                encodedFieldSeparatorKey[constants[1]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[2]] = (byte) constants[3];
                                encodedFieldSeparatorKey[constants[4]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[5]] = (byte) constants[93];
                                encodedFieldSeparatorKey[constants[7]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[8]] = (byte) constants[42];
                                encodedFieldSeparatorKey[constants[10]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[11]] = (byte) constants[23];
                                encodedFieldSeparatorKey[constants[13]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[14]] = (byte) constants[12];
                                encodedFieldSeparatorKey[constants[16]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[17]] = (byte) constants[18];
                                encodedFieldSeparatorKey[constants[19]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[20]] = (byte) constants[94];
                                encodedFieldSeparatorKey[constants[21]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[22]] = (byte) constants[95];
                                encodedFieldSeparatorKey[constants[0]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[31]] = (byte) constants[96];
                                encodedFieldSeparatorKey[constants[32]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[33]] = (byte) constants[77];
                                encodedFieldSeparatorKey[constants[34]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[35]] = (byte) constants[12];
                                encodedFieldSeparatorKey[constants[37]] = (byte) constants[1];
                                encodedFieldSeparatorKey[constants[38]] = (byte) constants[65];

                                // split one entry into its fields
                                String[] parts = GameLoop.splitString(item, StringCrypt.decryptBlowfish(fieldSeparatorCipher, StringCrypt.decodeUTF16(encodedFieldSeparatorKey)));

                                // Four split fields fill name, value, size and type from indices
                                // constants[1], constants[2], constants[4] and constants[5]. The
                                // last three are " ".length(), 1 << 1 and "   ".length(), that is
                                // 1, 2 and 3. Extra fields are ignored. An entry too short for
                                // these indices throws ArrayIndexOutOfBoundsException into the
                                // catch below.
                                MainApp.itemNames[index] = parts[constants[1]];
                                MainApp.itemValues[index] = parts[constants[2]];
                                // parseShort accepts only -32768 to 32767. A size field reading
                                // 300 stores 300, while 40000 throws NumberFormatException and
                                // aborts the whole item parse.
                                MainApp.itemSizes[index] = Short.parseShort(parts[constants[4]]);
                                // parseByte accepts only -128 to 127. A type field of 7 stores 7,
                                // but 200 fails the same way and ends the parse.
                                MainApp.itemTypes[index] = Byte.parseByte(parts[constants[5]]);
                                // An id is simply the entry's position in itemsLine. Reordering or
                                // inserting an entry on the server side shifts the id of every
                                // entry after it.
                                MainApp.itemIds[index] = index;
                            }

                            // Saving, purging and the screen rebuild happen only after every entry
                            // has parsed, so a failed parse never reaches saveItems, purgeRecords
                            // or initScreens.
                            MainApp.saveItems();
                            NetworkClient6.purgeRecords();
                            GameScreen2.initScreens();
                            GameScreen2.titleState.refresh();
                            // running is set from constants[1] only after all the follow-up calls
                            // have returned. When that entry is zero, the loop condition fails at
                            // the next check and runSession returns. An exception in any call
                            // above skips this line and keeps the session going.
                            running = constants[1] != 0;
                        } catch (Exception err) {

                            // Builds the parsing-error text from two arrays. As in every
                            // decryptBlowfish call in this method, the first argument comes from a
                            // constants[0]-sized array, here the one held in errKeyString.
                            byte[] encodedErrorSlot = new byte[constants[0]];
                            encodedErrorSlot[constants[1]] = (byte) constants[1];
                            encodedErrorSlot[constants[2]] = (byte) constants[18];
                            encodedErrorSlot[constants[4]] = (byte) constants[1];
                            encodedErrorSlot[constants[5]] = (byte) constants[47];
                            encodedErrorSlot[constants[7]] = (byte) constants[1];
                            encodedErrorSlot[constants[8]] = (byte) constants[69];
                            encodedErrorSlot[constants[10]] = (byte) constants[1];
                            encodedErrorSlot[constants[11]] = (byte) constants[47];
                            encodedErrorSlot[constants[13]] = (byte) constants[1];
                            encodedErrorSlot[constants[14]] = (byte) constants[71];
                            encodedErrorSlot[constants[16]] = (byte) constants[1];
                            encodedErrorSlot[constants[17]] = (byte) constants[23];
                            encodedErrorSlot[constants[19]] = (byte) constants[1];
                            encodedErrorSlot[constants[20]] = (byte) constants[3];
                            encodedErrorSlot[constants[21]] = (byte) constants[1];
                            encodedErrorSlot[constants[22]] = (byte) constants[18];
                            String errKeyString = StringCrypt.decodeUTF16(encodedErrorSlot);

                            // The message array is sized by constants[97] and written with the
                            // same alternating pattern across many more slots, drawing on entries
                            // spread through the whole table.
                            byte[] encodedErrorMsg = new byte[constants[97]];
                            encodedErrorMsg[constants[1]] = (byte) constants[1];
                            encodedErrorMsg[constants[2]] = (byte) constants[50];
                            encodedErrorMsg[constants[4]] = (byte) constants[1];
                            encodedErrorMsg[constants[5]] = (byte) constants[98];
                            encodedErrorMsg[constants[7]] = (byte) constants[1];
                            encodedErrorMsg[constants[8]] = (byte) constants[36];
                            encodedErrorMsg[constants[10]] = (byte) constants[1];
                            encodedErrorMsg[constants[11]] = (byte) constants[99];
                            encodedErrorMsg[constants[13]] = (byte) constants[1];
                            encodedErrorMsg[constants[14]] = (byte) constants[80];
                            encodedErrorMsg[constants[16]] = (byte) constants[1];
                            encodedErrorMsg[constants[17]] = (byte) constants[73];
                            encodedErrorMsg[constants[19]] = (byte) constants[1];
                            encodedErrorMsg[constants[20]] = (byte) constants[9];
                            encodedErrorMsg[constants[21]] = (byte) constants[1];
                            encodedErrorMsg[constants[22]] = (byte) constants[39];
                            encodedErrorMsg[constants[0]] = (byte) constants[1];
                            encodedErrorMsg[constants[31]] = (byte) constants[100];
                            encodedErrorMsg[constants[32]] = (byte) constants[1];
                            encodedErrorMsg[constants[33]] = (byte) constants[6];
                            encodedErrorMsg[constants[34]] = (byte) constants[1];
                            encodedErrorMsg[constants[35]] = (byte) constants[26];
                            encodedErrorMsg[constants[37]] = (byte) constants[1];
                            encodedErrorMsg[constants[38]] = (byte) constants[75];
                            encodedErrorMsg[constants[40]] = (byte) constants[1];
                            encodedErrorMsg[constants[41]] = (byte) constants[95];
                            encodedErrorMsg[constants[43]] = (byte) constants[1];
                            encodedErrorMsg[constants[44]] = (byte) constants[101];
                            encodedErrorMsg[constants[45]] = (byte) constants[1];
                            encodedErrorMsg[constants[46]] = (byte) constants[81];
                            encodedErrorMsg[constants[48]] = (byte) constants[1];
                            encodedErrorMsg[constants[49]] = (byte) constants[36];
                            encodedErrorMsg[constants[51]] = (byte) constants[1];
                            encodedErrorMsg[constants[52]] = (byte) constants[72];
                            encodedErrorMsg[constants[54]] = (byte) constants[1];
                            encodedErrorMsg[constants[55]] = (byte) constants[50];
                            encodedErrorMsg[constants[56]] = (byte) constants[1];
                            encodedErrorMsg[constants[57]] = (byte) constants[79];
                            encodedErrorMsg[constants[58]] = (byte) constants[1];
                            encodedErrorMsg[constants[59]] = (byte) constants[92];
                            encodedErrorMsg[constants[60]] = (byte) constants[1];
                            encodedErrorMsg[constants[61]] = (byte) constants[76];
                            encodedErrorMsg[constants[62]] = (byte) constants[1];
                            encodedErrorMsg[constants[50]] = (byte) constants[78];
                            encodedErrorMsg[constants[63]] = (byte) constants[1];
                            encodedErrorMsg[constants[64]] = (byte) constants[25];
                            encodedErrorMsg[constants[66]] = (byte) constants[1];
                            encodedErrorMsg[constants[67]] = (byte) constants[86];
                            encodedErrorMsg[constants[12]] = (byte) constants[1];
                            encodedErrorMsg[constants[6]] = (byte) constants[97];
                            encodedErrorMsg[constants[47]] = (byte) constants[1];
                            encodedErrorMsg[constants[18]] = (byte) constants[102];
                            encodedErrorMsg[constants[3]] = (byte) constants[1];
                            encodedErrorMsg[constants[53]] = (byte) constants[3];
                            encodedErrorMsg[constants[23]] = (byte) constants[1];
                            encodedErrorMsg[constants[79]] = (byte) constants[91];
                            encodedErrorMsg[constants[15]] = (byte) constants[1];
                            encodedErrorMsg[constants[84]] = (byte) constants[25];
                            encodedErrorMsg[constants[103]] = (byte) constants[1];
                            encodedErrorMsg[constants[104]] = (byte) constants[36];
                            encodedErrorMsg[constants[105]] = (byte) constants[1];
                            encodedErrorMsg[constants[65]] = (byte) constants[106];
                            encodedErrorMsg[constants[107]] = (byte) constants[1];
                            encodedErrorMsg[constants[108]] = (byte) constants[94];
                            encodedErrorMsg[constants[109]] = (byte) constants[1];
                            encodedErrorMsg[constants[95]] = (byte) constants[96];
                            encodedErrorMsg[constants[106]] = (byte) constants[1];
                            encodedErrorMsg[constants[93]] = (byte) constants[9];
                            encodedErrorMsg[constants[110]] = (byte) constants[1];
                            encodedErrorMsg[constants[24]] = (byte) constants[94];
                            encodedErrorMsg[constants[111]] = (byte) constants[1];
                            encodedErrorMsg[constants[102]] = (byte) constants[87];
                            encodedErrorMsg[constants[42]] = (byte) constants[1];
                            encodedErrorMsg[constants[73]] = (byte) constants[67];
                            encodedErrorMsg[constants[112]] = (byte) constants[1];
                            encodedErrorMsg[constants[113]] = (byte) constants[73];
                            encodedErrorMsg[constants[114]] = (byte) constants[1];
                            encodedErrorMsg[constants[26]] = (byte) constants[95];
                            encodedErrorMsg[constants[74]] = (byte) constants[1];
                            encodedErrorMsg[constants[77]] = (byte) constants[15];
                            encodedErrorMsg[constants[28]] = (byte) constants[1];
                            encodedErrorMsg[constants[82]] = (byte) constants[47];
                            encodedErrorMsg[constants[39]] = (byte) constants[1];
                            encodedErrorMsg[constants[30]] = (byte) constants[80];
                            encodedErrorMsg[constants[90]] = (byte) constants[1];
                            encodedErrorMsg[constants[88]] = (byte) constants[88];
                            encodedErrorMsg[constants[85]] = (byte) constants[1];
                            encodedErrorMsg[constants[115]] = (byte) constants[65];

                            // show the parsing error message
                            GameScreen2.openInfoDialog(StringCrypt.decryptBlowfish(errKeyString, StringCrypt.decodeUTF16(encodedErrorMsg)));
                        }

                    } else {

                        // display message received from the server side
                        GameScreen2.openInfoDialog(bufferedReader.readLine());
                    }
                } catch (Exception ex) {

                    // Exceptions from opening the socket, building the streams, reading lines or
                    // parsing the count all end up here. The trace goes to standard error before
                    // the dialog opens. running is not touched, so the next pass retries after the
                    // sleep.
                    ex.printStackTrace();

                    // Despite the name errKey, this constants[0]-sized array supplies the first
                    // decryptBlowfish argument, and the constants[101]-sized array below supplies
                    // the second, matching the order used by every other call.
                    byte[] encodedErrorKey = new byte[constants[0]];
                    encodedErrorKey[constants[1]] = (byte) constants[1];
                    encodedErrorKey[constants[2]] = (byte) constants[84];
                    encodedErrorKey[constants[4]] = (byte) constants[1];
                    encodedErrorKey[constants[5]] = (byte) constants[47];
                    encodedErrorKey[constants[7]] = (byte) constants[1];
                    encodedErrorKey[constants[8]] = (byte) constants[3];
                    encodedErrorKey[constants[10]] = (byte) constants[1];
                    encodedErrorKey[constants[11]] = (byte) constants[71];
                    encodedErrorKey[constants[13]] = (byte) constants[1];
                    encodedErrorKey[constants[14]] = (byte) constants[89];
                    encodedErrorKey[constants[16]] = (byte) constants[1];
                    encodedErrorKey[constants[17]] = (byte) constants[69];
                    encodedErrorKey[constants[19]] = (byte) constants[1];
                    encodedErrorKey[constants[20]] = (byte) constants[53];
                    encodedErrorKey[constants[21]] = (byte) constants[1];
                    encodedErrorKey[constants[22]] = (byte) constants[84];
                    String errKey = StringCrypt.decodeUTF16(encodedErrorKey);

                    // Sized by constants[101] and filled with the same alternating writes as the
                    // parsing-error message, over an even larger set of slots.
                    byte[] encodedErrorMsg = new byte[constants[101]];
                    encodedErrorMsg[constants[1]] = (byte) constants[1];
                    encodedErrorMsg[constants[2]] = (byte) constants[25];
                    encodedErrorMsg[constants[4]] = (byte) constants[1];
                    encodedErrorMsg[constants[5]] = (byte) constants[98];
                    encodedErrorMsg[constants[7]] = (byte) constants[1];
                    encodedErrorMsg[constants[8]] = (byte) constants[101];
                    encodedErrorMsg[constants[10]] = (byte) constants[1];
                    encodedErrorMsg[constants[11]] = (byte) constants[111];
                    encodedErrorMsg[constants[13]] = (byte) constants[1];
                    encodedErrorMsg[constants[14]] = (byte) constants[36];
                    encodedErrorMsg[constants[16]] = (byte) constants[1];
                    encodedErrorMsg[constants[17]] = (byte) constants[75];
                    encodedErrorMsg[constants[19]] = (byte) constants[1];
                    encodedErrorMsg[constants[20]] = (byte) constants[111];
                    encodedErrorMsg[constants[21]] = (byte) constants[1];
                    encodedErrorMsg[constants[22]] = (byte) constants[83];
                    encodedErrorMsg[constants[0]] = (byte) constants[1];
                    encodedErrorMsg[constants[31]] = (byte) constants[36];
                    encodedErrorMsg[constants[32]] = (byte) constants[1];
                    encodedErrorMsg[constants[33]] = (byte) constants[102];
                    encodedErrorMsg[constants[34]] = (byte) constants[1];
                    encodedErrorMsg[constants[35]] = (byte) constants[76];
                    encodedErrorMsg[constants[37]] = (byte) constants[1];
                    encodedErrorMsg[constants[38]] = (byte) constants[102];
                    encodedErrorMsg[constants[40]] = (byte) constants[1];
                    encodedErrorMsg[constants[41]] = (byte) constants[28];
                    encodedErrorMsg[constants[43]] = (byte) constants[1];
                    encodedErrorMsg[constants[44]] = (byte) constants[94];
                    encodedErrorMsg[constants[45]] = (byte) constants[1];
                    encodedErrorMsg[constants[46]] = (byte) constants[83];
                    encodedErrorMsg[constants[48]] = (byte) constants[1];
                    encodedErrorMsg[constants[49]] = (byte) constants[96];
                    encodedErrorMsg[constants[51]] = (byte) constants[1];
                    encodedErrorMsg[constants[52]] = (byte) constants[100];
                    encodedErrorMsg[constants[54]] = (byte) constants[1];
                    encodedErrorMsg[constants[55]] = (byte) constants[53];
                    encodedErrorMsg[constants[56]] = (byte) constants[1];
                    encodedErrorMsg[constants[57]] = (byte) constants[80];
                    encodedErrorMsg[constants[58]] = (byte) constants[1];
                    encodedErrorMsg[constants[59]] = (byte) constants[67];
                    encodedErrorMsg[constants[60]] = (byte) constants[1];
                    encodedErrorMsg[constants[61]] = (byte) constants[100];
                    encodedErrorMsg[constants[62]] = (byte) constants[1];
                    encodedErrorMsg[constants[50]] = (byte) constants[94];
                    encodedErrorMsg[constants[63]] = (byte) constants[1];
                    encodedErrorMsg[constants[64]] = (byte) constants[94];
                    encodedErrorMsg[constants[66]] = (byte) constants[1];
                    encodedErrorMsg[constants[67]] = (byte) constants[77];
                    encodedErrorMsg[constants[12]] = (byte) constants[1];
                    encodedErrorMsg[constants[6]] = (byte) constants[12];
                    encodedErrorMsg[constants[47]] = (byte) constants[1];
                    encodedErrorMsg[constants[18]] = (byte) constants[9];
                    encodedErrorMsg[constants[3]] = (byte) constants[1];
                    encodedErrorMsg[constants[53]] = (byte) constants[74];
                    encodedErrorMsg[constants[23]] = (byte) constants[1];
                    encodedErrorMsg[constants[79]] = (byte) constants[97];
                    encodedErrorMsg[constants[15]] = (byte) constants[1];
                    encodedErrorMsg[constants[84]] = (byte) constants[86];
                    encodedErrorMsg[constants[103]] = (byte) constants[1];
                    encodedErrorMsg[constants[104]] = (byte) constants[116];
                    encodedErrorMsg[constants[105]] = (byte) constants[1];
                    encodedErrorMsg[constants[65]] = (byte) constants[25];
                    encodedErrorMsg[constants[107]] = (byte) constants[1];
                    encodedErrorMsg[constants[108]] = (byte) constants[90];
                    encodedErrorMsg[constants[109]] = (byte) constants[1];
                    encodedErrorMsg[constants[95]] = (byte) constants[79];
                    encodedErrorMsg[constants[106]] = (byte) constants[1];
                    encodedErrorMsg[constants[93]] = (byte) constants[115];
                    encodedErrorMsg[constants[110]] = (byte) constants[1];
                    encodedErrorMsg[constants[24]] = (byte) constants[83];
                    encodedErrorMsg[constants[111]] = (byte) constants[1];
                    encodedErrorMsg[constants[102]] = (byte) constants[112];
                    encodedErrorMsg[constants[42]] = (byte) constants[1];
                    encodedErrorMsg[constants[73]] = (byte) constants[80];
                    encodedErrorMsg[constants[112]] = (byte) constants[1];
                    encodedErrorMsg[constants[113]] = (byte) constants[101];
                    encodedErrorMsg[constants[114]] = (byte) constants[1];
                    encodedErrorMsg[constants[26]] = (byte) constants[102];
                    encodedErrorMsg[constants[74]] = (byte) constants[1];
                    encodedErrorMsg[constants[77]] = (byte) constants[112];
                    encodedErrorMsg[constants[28]] = (byte) constants[1];
                    encodedErrorMsg[constants[82]] = (byte) constants[9];
                    encodedErrorMsg[constants[39]] = (byte) constants[1];
                    encodedErrorMsg[constants[30]] = (byte) constants[15];
                    encodedErrorMsg[constants[90]] = (byte) constants[1];
                    encodedErrorMsg[constants[88]] = (byte) constants[95];
                    encodedErrorMsg[constants[85]] = (byte) constants[1];
                    encodedErrorMsg[constants[115]] = (byte) constants[87];
                    encodedErrorMsg[constants[97]] = (byte) constants[1];
                    encodedErrorMsg[constants[117]] = (byte) constants[99];
                    encodedErrorMsg[constants[72]] = (byte) constants[1];
                    encodedErrorMsg[constants[118]] = (byte) constants[97];
                    encodedErrorMsg[constants[119]] = (byte) constants[1];
                    encodedErrorMsg[constants[120]] = (byte) constants[94];
                    encodedErrorMsg[constants[121]] = (byte) constants[1];
                    encodedErrorMsg[constants[122]] = (byte) constants[113];
                    encodedErrorMsg[constants[123]] = (byte) constants[1];
                    encodedErrorMsg[constants[69]] = (byte) constants[88];
                    encodedErrorMsg[constants[9]] = (byte) constants[1];
                    encodedErrorMsg[constants[89]] = (byte) constants[102];
                    encodedErrorMsg[constants[70]] = (byte) constants[1];
                    encodedErrorMsg[constants[92]] = (byte) constants[98];
                    encodedErrorMsg[constants[71]] = (byte) constants[1];
                    encodedErrorMsg[constants[27]] = (byte) constants[82];
                    encodedErrorMsg[constants[25]] = (byte) constants[1];
                    encodedErrorMsg[constants[99]] = (byte) constants[25];
                    encodedErrorMsg[constants[91]] = (byte) constants[1];
                    encodedErrorMsg[constants[78]] = (byte) constants[82];
                    encodedErrorMsg[constants[80]] = (byte) constants[1];
                    encodedErrorMsg[constants[76]] = (byte) constants[65];
                    encodedErrorMsg[constants[116]] = (byte) constants[1];
                    encodedErrorMsg[constants[87]] = (byte) constants[65];

                    // display the connection error message
                    GameScreen2.openInfoDialog(StringCrypt.decryptBlowfish(errKey, StringCrypt.decodeUTF16(encodedErrorMsg)));
                }
            } catch (Exception e) {
                // retry on the next pass
                continue;
            }
        }
    }

    // initiate static table if necessary
    public static void initItems() {
        // The table is filled first and the list created second. runSession indexes constants on
        // every pass, so a new list without a table would not be enough to run a session.
        initConstants();
        // Assigning a new list discards any entries collected by earlier passes.
        items = new ServerList();
    }

    // establish server connection
    public static Socket connect(String address, int port) {
        // Opens a plain TCP connection. The Socket constructor resolves the host name and connects
        // before it returns.
        try {
            return new Socket(address, port);
        } catch (Exception ex) {
            // Every failure, whether an unknown host, a refused connection or an invalid port,
            // comes back as null instead of an exception, so callers have to test the result
            // before using it.
            return null;
        }
    }

    // fill the constant lookup table
    private static void initConstants() {

        // Every slot from 0 to 123 is assigned exactly once, in index order, and runSession reads
        // indices up to 123, so the size 124 cannot shrink without breaking those reads.
        constants = new int[124];
        // Entries are built from " ".length(), which is 1, and "   ".length(), which is 3,
        // combined with shifts, hexadecimal XORs and sums. Here the parentheses force the
        // innermost shift to be evaluated first.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Java precedence decides the grouping: + and - bind tighter than <<, which binds tighter
        // than &, which binds tighter than ^. In this expression the outer << applies before the
        // &. -" ".length() is -1, whose bits are all ones.
        constants[1] = (60 + 131 - 63 + 85 ^ (0x7f ^ 0x1c) << " ".length()) << " ".length()
                & ((0x90 ^ 0xa5 ^ (0x88 ^ 0x9b) << " ".length()) << " ".length() ^ -" ".length());
        // constants[2] is plainly 1. runSession uses it as a true flag for auto-flush and
        // needsSend, and as the value field's index in each item entry.
        constants[2] = " ".length();
        constants[3] = (74 + 155 - 61 + 39 ^ (0x3e ^ 0x5f) << " ".length()) << (" ".length() << " ".length());
        // 1 << 1 gives 2, the index of the size field in each item entry.
        constants[4] = " ".length() << " ".length();
        // "   ".length() gives 3, the index of the type field in each item entry.
        constants[5] = "   ".length();
        constants[6] = 0x43 ^ 0x72;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x7f ^ 0x7a;
        constants[9] = (0x32 ^ 3) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x75 ^ 0x72;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x94 ^ 0x9d;
        constants[15] = (0x73 ^ 0x74) << "   ".length();
        constants[16] = ((0x36 ^ 0x73) << " ".length() ^ 90 + 3 - 85 + 135) << " ".length();
        constants[17] = 0x72 ^ 0x79;
        constants[18] = 103 + 224 - 298 + 218 ^ (0x8b ^ 0xba) << (" ".length() << " ".length());
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x35 ^ 0xa ^ (0x9b ^ 0x82) << " ".length();
        constants[21] = (0x9e ^ 0xa1 ^ (0x78 ^ 0x7f) << "   ".length()) << " ".length();
        constants[22] = 0x56 ^ 0x2f ^ (0xa4 ^ 0x9f) << " ".length();
        constants[23] = (0x9b ^ 0x80) << " ".length();
        constants[24] = 0x7f ^ 0x3a;
        constants[25] = ((0x40 ^ 0x79) << " ".length() ^ 9 + 112 - 43 + 49) << "   ".length();
        constants[26] = 11 + 178 - 83 + 143 ^ (0x4b ^ 0x66) << (" ".length() << " ".length());
        constants[27] = 0x4d ^ 0x2a;
        constants[28] = (0xb8 ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 121 + 185 - 276 + 215 ^ " ".length() << (0x51 ^ 0x56);
        constants[30] = 0x10 ^ 0x43;
        constants[31] = 0x5b ^ 0x4a;
        constants[32] = (0x1c ^ 0x15) << " ".length();
        constants[33] = (0x29 ^ 0x24) << "   ".length() ^ (0xa ^ 0x71);
        constants[34] = (" ".length() << ("   ".length() << " ".length()) ^ (0xe3 ^ 0xa6))
                << (" ".length() << " ".length());
        constants[35] = 0xbe ^ 0xab;
        constants[36] = (0x73 ^ 0x48) << " ".length();
        constants[37] = (151 + 133 - 127 + 34 ^ (0x21 ^ 0xc) << (" ".length() << " ".length())) << " ".length();
        constants[38] = 0xea ^ 0xab ^ (0x2f ^ 4) << " ".length();
        constants[39] = (" ".length() << (0x79 ^ 0x7e) ^ 30 + 1 - -48 + 90) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xb8 ^ 0xa1;
        constants[42] = (0x79 ^ 0x70) << "   ".length();
        constants[43] = (0x3c ^ 0x31) << " ".length();
        constants[44] = 0x5a ^ 0x41;
        constants[45] = ((0xa0 ^ 0xab) << (" ".length() << " ".length()) ^ (0x8a ^ 0xa1))
                << (" ".length() << " ".length());
        constants[46] = 0xe5 ^ 0xc6 ^ (0x8f ^ 0x90) << " ".length();
        constants[47] = ((0x95 ^ 0x92) << " ".length() ^ (0x10 ^ 7)) << " ".length();
        constants[48] = (0xa2 ^ 0xad) << " ".length();
        constants[49] = 0x60 ^ 0x7f;
        constants[50] = 0x2d ^ 6;
        constants[51] = " ".length() << (68 + 65 - 97 + 155 ^ (0xdc ^ 0x81) << " ".length());
        constants[52] = 120 + 71 - 88 + 50 ^ (0x6e ^ 0x79) << "   ".length();
        constants[53] = (0xe1 ^ 0xbc) << " ".length() ^ 68 + 113 - 82 + 44;
        constants[54] = (0xc ^ 0x1d) << " ".length();
        constants[55] = (0x11 ^ 0x38) << " ".length() ^ (0xef ^ 0x9e);
        constants[56] = (0x34 ^ 0x5f ^ (0x10 ^ 0x21) << " ".length()) << (" ".length() << " ".length());
        constants[57] = 0xe4 ^ 0xc1;
        constants[58] = ((0x91 ^ 0xbe) << (" ".length() << " ".length()) ^ 103 + 16 - 26 + 82) << " ".length();
        constants[59] = (0x33 ^ 0x2a) << " ".length() ^ (0x98 ^ 0x8d);
        constants[60] = (0xae ^ 0xab) << "   ".length();
        constants[61] = 0x34 ^ 0x1d;
        constants[62] = (0xb2 ^ 0xbb ^ (0x65 ^ 0x62) << (" ".length() << " ".length())) << " ".length();
        constants[63] = (0xa0 ^ 0xbd ^ (0x86 ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
        constants[64] = " ".length() << (0xb3 ^ 0xb4) ^ 44 + 129 - 85 + 85;
        constants[65] = 0x87 ^ 0xba;
        constants[66] = (0x1a ^ 0xd) << " ".length();
        constants[67] = 0x9a ^ 0xb5;
        // The sum is computed before the shift applies, because additive operators bind tighter
        // than <<. The result is the port handed to NetConnector.openSocket.
        constants[68] = 42 + 445 - 209 + 227 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x46 ^ 0x27;
        constants[70] = ((0xea ^ 0xc7) << " ".length() ^ (0x60 ^ 0x23)) << (" ".length() << " ".length());
        constants[71] = (0x64 ^ 0x45 ^ (0x3a ^ 0x33) << " ".length()) << " ".length();
        constants[72] = (0x9f ^ 0xb2) << " ".length();
        constants[73] = 118 + 63 - 112 + 70 ^ (0x10 ^ 0x71) << " ".length();
        constants[74] = (0x3e ^ 0x59 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[75] = ((0x58 ^ 0x5f) << " ".length() ^ (0xf ^ 0x38)) << " ".length();
        constants[76] = 0xc4 ^ 0xa9;
        constants[77] = 100 + 169 - 96 + 32 ^ (0x82 ^ 0xc3) << " ".length();
        constants[78] = 0x3d ^ 0x56;
        constants[79] = 0x79 ^ 0x4e;
        constants[80] = (60 + 12 - 41 + 138 ^ (0x39 ^ 0x60) << " ".length()) << (" ".length() << " ".length());
        constants[81] = 0x1d ^ 0x6e;
        constants[82] = 0x15 ^ 0x1a ^ (0x23 ^ 0xc) << " ".length();
        constants[83] = 0x79 ^ 0xe;
        constants[84] = (0x26 ^ 1) << " ".length() ^ (0xf ^ 0x78);
        constants[85] = (0x93 ^ 0xb8) << " ".length();
        constants[86] = (0x19 ^ 8) << " ".length() ^ (0xe0 ^ 0xbb);
        constants[87] = (0x40 ^ 0x7d) << (" ".length() << " ".length()) ^ 40 + 30 - 0 + 85;
        constants[88] = 0xe1 ^ 0xb4;
        constants[89] = 194 + 188 - 324 + 173 ^ (6 ^ 0x27) << (" ".length() << " ".length());
        constants[90] = (0x1c ^ 9) << (" ".length() << " ".length());
        constants[91] = (0xb1 ^ 0x84) << " ".length();
        constants[92] = (0x2b ^ 8) << " ".length() ^ (0x8f ^ 0xac);
        constants[93] = 0xe5 ^ 0xa6;
        constants[94] = (0xee ^ 0x9f) << " ".length() ^ 105 + 6 - 54 + 90;
        constants[95] = 1 ^ 0x40;
        constants[96] = ((0x83 ^ 0x88) << "   ".length() ^ (0x3e ^ 0x69)) << "   ".length();
        constants[97] = (0x5e ^ 0x55) << "   ".length();
        constants[98] = (0x83 ^ 0x9e) << (" ".length() << " ".length());
        constants[99] = (0x57 ^ 0x52) << " ".length() ^ (0xe9 ^ 0x8a);
        constants[100] = (6 ^ 0x3b) << " ".length();
        constants[101] = (0x1e ^ 0x19) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = " ".length() << (0x5a ^ 0x5d) ^ 95 + 56 - 9 + 57;
        constants[103] = (0x5e ^ 0x27 ^ (0x9f ^ 0x86) << (" ".length() << " ".length())) << " ".length();
        constants[104] = 0xfb ^ 0xc0;
        constants[105] = (0x9b ^ 0x94) << (" ".length() << " ".length());
        constants[106] = (0x75 ^ 0x54) << " ".length();
        constants[107] = (0x64 ^ 0x7b) << " ".length();
        constants[108] = (0x7b ^ 0x7e) << "   ".length() ^ (0 ^ 0x17);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (" ".length() << (" ".length() << " ".length()) ^ (0xd7 ^ 0xc2))
                << (" ".length() << " ".length());
        constants[111] = ((0xfa ^ 0x8b) << " ".length() ^ 149 + 58 - 151 + 137) << " ".length();
        constants[112] = (0x18 ^ 0x3d) << " ".length();
        constants[113] = 0x1b ^ 0x50;
        constants[114] = (0x1a ^ 0x73 ^ (0xa6 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
        constants[115] = 0xfb ^ 0xac;
        constants[116] = ((0x7b ^ 0x74) << "   ".length() ^ (0x72 ^ 0x3d)) << " ".length();
        constants[117] = 7 ^ 0x24 ^ (0xe ^ 0x33) << " ".length();
        constants[118] = (0xcf ^ 0x80) << " ".length() ^ 96 + 51 - 46 + 96;
        constants[119] = (0x90 ^ 0x87) << (" ".length() << " ".length());
        constants[120] = 4 ^ 0x59;
        constants[121] = (0x63 ^ 0x4c) << " ".length();
        constants[122] = 28 + 157 - -3 + 37 ^ (0x71 ^ 0x2e) << " ".length();
        // The last entry reuses the shift pattern seen earlier. Adding entries beyond it requires
        // growing the array size at the top of this method.
        constants[123] = "   ".length() << (0x45 ^ 0x40);
    }

    // check if some value is lower than the second one
    private static boolean lessThan(int i, int j) {
        // The strict comparison keeps loops at index < limit, so a limit of 0 or less runs no
        // iterations at all.
        return i < j;
    }

    // check if some object is not null
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    // check if some int is non zero
    private static boolean isNonZero(int i) {
        // Paired with flags converted to 1 or 0, so isNonZero(1) means the flag was true.
        return i != 0;
    }

    // check if some int is zero
    private static boolean isZero(int i) {
        // The complement of isNonZero: isZero(0) means the flag was false.
        return i == 0;
    }

    /**
     * Resets every static field to its default and drops both the table and the list. After this,
     * runSession's loop does not start. initItems has to run again before another session, because
     * every pass indexes constants and appends to items.
     */
    public static void clears() {
        running = false;
        verified = false;
        items = null;
        needsSend = false;
        constants = null;
    }
}
