/*
 * Runs a retry loop that connects to a server, sends the client name and, when the first reply
 * line matches an expected status, reads a title, a multi-line body, a footer, an entry list and a
 * message list. The entries are split into parallel name, value, port, type and id arrays on
 * MainMidlet, after which state is saved, records are reset, game objects are rebuilt and the loop
 * stops. Each text the exchange needs, including host, charset, status, separators and error
 * messages, is built at run time from a static int table filled by initConstants and passed
 * through StringDecoder. The static flags running, authenticated and connected are shared with the
 * rest of the program and steer the loop. clears drops them together with the table and message
 * buffer, and cinitclone rebuilds the table and buffer.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Holds per-instance arrays whose sizes and defaults come from the shared constants table, plus
 * the static state of the connection loop. All connection work is static, so run needs no
 * instance. The instance field initializers read constants and work only while that table is
 * non-null.
 */
public final class ServerLink11 {
    public byte   message;
    public byte   level;
    public short  count;
    public byte   mode;

    /**
     * Read from the constants table when an instance is constructed, so creating an instance after
     * clears has set the table to null throws NullPointerException. The cast to byte keeps only
     * the low eight bits of the int.
     */
    public byte   version = (byte) ServerLink11.constants[0];
    public Image[]          icons;
    public ServerConnector2[]        entries;
    public byte[]           data;
    public RemoteLoop[]       items;

    public byte[][]         rows;
    /**
     * The outer length comes from the table, and each row stays null until something assigns it.
     * Like version and salt, this initializer reads constants, so it depends on cinitclone having
     * filled the table first.
     */
    public byte[][]         keys = new byte[ServerLink11.constants[1]][];
    public byte[]           buffer;
    /**
     * A zero-filled byte array whose length is read from the same table entry as the number of
     * rows in keys, so the two sizes always match for any one instance.
     */
    public byte[]           salt = new byte[ServerLink11.constants[1]];
    public int              timeout;
    public String           host;

    /**
     * Loop flag for run, tested before each attempt, so it must already be true when run is called
     * or run returns at once. A fully applied entry list sets it to false, and so does clears.
     * Neither catch block in run touches it, so failed attempts keep the loop going.
     */
    public static boolean   running;
    /**
     * Reassigned from the status comparison on each attempt that gets a first reply line, and set
     * to false in both catch blocks. While it is false, the next attempt writes the client name
     * before reading the status.
     */
    public static boolean    authenticated;
    /**
     * Receives one trimmed element per message piece of a matched reply. cinitclone creates it and
     * clears sets it to null. A reply processed while it is null throws at addElement, and the
     * connection catch in run then handles that attempt as a failure.
     */
    public static LineBuffer       messages;
    /**
     * Becomes true once the client name has been written and stays true until clears. It only
     * controls whether run shows the retry dialog at the start of an attempt.
     */
    public static boolean    connected;
    /**
     * Shared table of ints that run uses as array lengths, array indices, byte values and the
     * port. initConstants fills it, and clears sets it to null, after which every read throws
     * NullPointerException until cinitclone rebuilds it.
     */
    private static int[] constants;

    // Retries the server connection until the entry list has been received and applied.
    public static void run() {
        // The boolean is turned into 1 or 0 only so isNonZero can test it. The loop ends at this
        // check once running is false, including right after a pass that ended in the outer catch.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // connected stays false until the client name has gone out once, so the retry
                // dialog is shown before every attempt up to then and never again afterwards
                // unless clears runs.
                if (isZero(connected ? 1 : 0)) {
                    BaseScreen.showRetryDialog();
                }
                // The pause comes before every attempt, the first one included, so run never
                // connects sooner than 3120 ms after it starts, and failed attempts are spaced by
                // at least that much. An interrupt during the pause throws InterruptedException,
                // which the outer catch turns into another loop check.
                Thread.sleep(3120L);
                // Each text the exchange needs is built the same way: a key array and a data array
                // are filled one index at a time from constants, both go through
                // StringDecoder.bytesToString, and the data string is passed with the key string
                // to StringDecoder.decryptBlowfish. Array lengths, indices and byte values all
                // come from the table, so changing one entry of constants changes every string
                // that reads it.
                byte[] hostKeyBytes = new byte[constants[2]];
                hostKeyBytes[constants[0]] = (byte) constants[0];
                hostKeyBytes[constants[3]] = (byte) constants[4];
                hostKeyBytes[constants[5]] = (byte) constants[0];
                hostKeyBytes[constants[6]] = (byte) constants[7];
                hostKeyBytes[constants[1]] = (byte) constants[0];
                hostKeyBytes[constants[8]] = (byte) constants[9];
                hostKeyBytes[constants[10]] = (byte) constants[0];
                hostKeyBytes[constants[11]] = (byte) constants[12];
                hostKeyBytes[constants[13]] = (byte) constants[0];
                hostKeyBytes[constants[14]] = (byte) constants[15];
                hostKeyBytes[constants[16]] = (byte) constants[0];
                hostKeyBytes[constants[17]] = (byte) constants[18];
                hostKeyBytes[constants[19]] = (byte) constants[0];
                hostKeyBytes[constants[20]] = (byte) constants[18];
                hostKeyBytes[constants[21]] = (byte) constants[0];
                hostKeyBytes[constants[22]] = (byte) constants[23];
                String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                // Encoded host text, with its length and every byte taken from the table. It is
                // paired with hostKey in the next step to give the host name passed to
                // SocketFactory.open.
                byte[] hostBytes = new byte[constants[12]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[3]] = (byte) constants[24];
                hostBytes[constants[5]] = (byte) constants[0];
                hostBytes[constants[6]] = (byte) constants[25];
                hostBytes[constants[1]] = (byte) constants[0];
                hostBytes[constants[8]] = (byte) constants[26];
                hostBytes[constants[10]] = (byte) constants[0];
                hostBytes[constants[11]] = (byte) constants[27];
                hostBytes[constants[13]] = (byte) constants[0];
                hostBytes[constants[14]] = (byte) constants[28];
                hostBytes[constants[16]] = (byte) constants[0];
                hostBytes[constants[17]] = (byte) constants[29];
                hostBytes[constants[19]] = (byte) constants[0];
                hostBytes[constants[20]] = (byte) constants[30];
                hostBytes[constants[21]] = (byte) constants[0];
                hostBytes[constants[22]] = (byte) constants[23];
                hostBytes[constants[2]] = (byte) constants[0];
                hostBytes[constants[31]] = (byte) constants[15];
                hostBytes[constants[32]] = (byte) constants[0];
                hostBytes[constants[33]] = (byte) constants[4];
                hostBytes[constants[34]] = (byte) constants[0];
                hostBytes[constants[35]] = (byte) constants[36];
                hostBytes[constants[37]] = (byte) constants[0];
                hostBytes[constants[38]] = (byte) constants[39];
                hostBytes[constants[40]] = (byte) constants[0];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[0];
                hostBytes[constants[44]] = (byte) constants[36];
                hostBytes[constants[45]] = (byte) constants[0];
                hostBytes[constants[46]] = (byte) constants[47];
                hostBytes[constants[48]] = (byte) constants[0];
                hostBytes[constants[49]] = (byte) constants[50];
                hostBytes[constants[51]] = (byte) constants[0];
                hostBytes[constants[52]] = (byte) constants[53];
                hostBytes[constants[54]] = (byte) constants[0];
                hostBytes[constants[55]] = (byte) constants[28];
                hostBytes[constants[56]] = (byte) constants[0];
                hostBytes[constants[57]] = (byte) constants[42];
                hostBytes[constants[58]] = (byte) constants[0];
                hostBytes[constants[59]] = (byte) constants[7];
                hostBytes[constants[60]] = (byte) constants[0];
                hostBytes[constants[61]] = (byte) constants[36];
                hostBytes[constants[62]] = (byte) constants[0];
                hostBytes[constants[50]] = (byte) constants[27];
                hostBytes[constants[63]] = (byte) constants[0];
                hostBytes[constants[64]] = (byte) constants[65];
                hostBytes[constants[66]] = (byte) constants[0];
                hostBytes[constants[67]] = (byte) constants[65];
                // Built and decoded anew on every attempt. Nothing here keeps the host between
                // passes, so each retry repeats the whole build and decode.
                String serverHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
                // The port is read straight from the table, with no decoding step, and is the same
                // on every attempt.
                int port = constants[68];
                // try-with-resources closes the socket when the attempt ends, whether it finished
                // normally or threw, so each pass uses a fresh connection. Exceptions from opening
                // the socket or from the exchange inside, other than those the parse catch
                // handles, reach the catch that clears authenticated and shows the failure
                // message.
                try (Socket socket = SocketFactory.open(serverHost, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Key for the charset name the writer uses. It is built from exactly the same
                    // table entries as readerKey, so both directions decode to the same charset
                    // name.
                    byte[] writerKeyBytes = new byte[constants[2]];
                    writerKeyBytes[constants[0]] = (byte) constants[0];
                    writerKeyBytes[constants[3]] = (byte) constants[18];
                    writerKeyBytes[constants[5]] = (byte) constants[0];
                    writerKeyBytes[constants[6]] = (byte) constants[69];
                    writerKeyBytes[constants[1]] = (byte) constants[0];
                    writerKeyBytes[constants[8]] = (byte) constants[70];
                    writerKeyBytes[constants[10]] = (byte) constants[0];
                    writerKeyBytes[constants[11]] = (byte) constants[18];
                    writerKeyBytes[constants[13]] = (byte) constants[0];
                    writerKeyBytes[constants[14]] = (byte) constants[12];
                    writerKeyBytes[constants[16]] = (byte) constants[0];
                    writerKeyBytes[constants[17]] = (byte) constants[18];
                    writerKeyBytes[constants[19]] = (byte) constants[0];
                    writerKeyBytes[constants[20]] = (byte) constants[7];
                    writerKeyBytes[constants[21]] = (byte) constants[0];
                    writerKeyBytes[constants[22]] = (byte) constants[71];
                    String writerKey = StringDecoder.bytesToString(writerKeyBytes);
                    // Encoded charset name for the writer, matching readerEncodingBytes entry for
                    // entry. The two must change together, or text would be written in one charset
                    // and read in another.
                    byte[] writerEncodingBytes = new byte[constants[40]];
                    writerEncodingBytes[constants[0]] = (byte) constants[0];
                    writerEncodingBytes[constants[3]] = (byte) constants[50];
                    writerEncodingBytes[constants[5]] = (byte) constants[0];
                    writerEncodingBytes[constants[6]] = (byte) constants[72];
                    writerEncodingBytes[constants[1]] = (byte) constants[0];
                    writerEncodingBytes[constants[8]] = (byte) constants[73];
                    writerEncodingBytes[constants[10]] = (byte) constants[0];
                    writerEncodingBytes[constants[11]] = (byte) constants[70];
                    writerEncodingBytes[constants[13]] = (byte) constants[0];
                    writerEncodingBytes[constants[14]] = (byte) constants[74];
                    writerEncodingBytes[constants[16]] = (byte) constants[0];
                    writerEncodingBytes[constants[17]] = (byte) constants[75];
                    writerEncodingBytes[constants[19]] = (byte) constants[0];
                    writerEncodingBytes[constants[20]] = (byte) constants[15];
                    writerEncodingBytes[constants[21]] = (byte) constants[0];
                    writerEncodingBytes[constants[22]] = (byte) constants[76];
                    writerEncodingBytes[constants[2]] = (byte) constants[0];
                    writerEncodingBytes[constants[31]] = (byte) constants[77];
                    writerEncodingBytes[constants[32]] = (byte) constants[0];
                    writerEncodingBytes[constants[33]] = (byte) constants[53];
                    writerEncodingBytes[constants[34]] = (byte) constants[0];
                    writerEncodingBytes[constants[35]] = (byte) constants[78];
                    writerEncodingBytes[constants[37]] = (byte) constants[0];
                    writerEncodingBytes[constants[38]] = (byte) constants[65];
                    // Autoflush is on, so println pushes the client name onto the socket at once.
                    // Without it, the name could sit in the buffer while readLine blocks waiting
                    // for a reply. An unknown charset name makes the OutputStreamWriter
                    // constructor throw UnsupportedEncodingException, which ends the attempt in
                    // the connection catch.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.bytesToString(writerEncodingBytes))), true);
                    InputStream inputStream = socket.getInputStream();
                    // Same entries as writerKeyBytes; the reader and writer keys must stay
                    // identical.
                    byte[] readerKeyBytes = new byte[constants[2]];
                    readerKeyBytes[constants[0]] = (byte) constants[0];
                    readerKeyBytes[constants[3]] = (byte) constants[18];
                    readerKeyBytes[constants[5]] = (byte) constants[0];
                    readerKeyBytes[constants[6]] = (byte) constants[69];
                    readerKeyBytes[constants[1]] = (byte) constants[0];
                    readerKeyBytes[constants[8]] = (byte) constants[70];
                    readerKeyBytes[constants[10]] = (byte) constants[0];
                    readerKeyBytes[constants[11]] = (byte) constants[18];
                    readerKeyBytes[constants[13]] = (byte) constants[0];
                    readerKeyBytes[constants[14]] = (byte) constants[12];
                    readerKeyBytes[constants[16]] = (byte) constants[0];
                    readerKeyBytes[constants[17]] = (byte) constants[18];
                    readerKeyBytes[constants[19]] = (byte) constants[0];
                    readerKeyBytes[constants[20]] = (byte) constants[7];
                    readerKeyBytes[constants[21]] = (byte) constants[0];
                    readerKeyBytes[constants[22]] = (byte) constants[71];
                    String readerKey = StringDecoder.bytesToString(readerKeyBytes);
                    // Same entries as writerEncodingBytes, so the reader decodes with the charset
                    // the writer encodes with.
                    byte[] readerEncodingBytes = new byte[constants[40]];
                    readerEncodingBytes[constants[0]] = (byte) constants[0];
                    readerEncodingBytes[constants[3]] = (byte) constants[50];
                    readerEncodingBytes[constants[5]] = (byte) constants[0];
                    readerEncodingBytes[constants[6]] = (byte) constants[72];
                    readerEncodingBytes[constants[1]] = (byte) constants[0];
                    readerEncodingBytes[constants[8]] = (byte) constants[73];
                    readerEncodingBytes[constants[10]] = (byte) constants[0];
                    readerEncodingBytes[constants[11]] = (byte) constants[70];
                    readerEncodingBytes[constants[13]] = (byte) constants[0];
                    readerEncodingBytes[constants[14]] = (byte) constants[74];
                    readerEncodingBytes[constants[16]] = (byte) constants[0];
                    readerEncodingBytes[constants[17]] = (byte) constants[75];
                    readerEncodingBytes[constants[19]] = (byte) constants[0];
                    readerEncodingBytes[constants[20]] = (byte) constants[15];
                    readerEncodingBytes[constants[21]] = (byte) constants[0];
                    readerEncodingBytes[constants[22]] = (byte) constants[76];
                    readerEncodingBytes[constants[2]] = (byte) constants[0];
                    readerEncodingBytes[constants[31]] = (byte) constants[77];
                    readerEncodingBytes[constants[32]] = (byte) constants[0];
                    readerEncodingBytes[constants[33]] = (byte) constants[53];
                    readerEncodingBytes[constants[34]] = (byte) constants[0];
                    readerEncodingBytes[constants[35]] = (byte) constants[78];
                    readerEncodingBytes[constants[37]] = (byte) constants[0];
                    readerEncodingBytes[constants[38]] = (byte) constants[65];
                    // BufferedReader supplies readLine, which every field of the reply below is
                    // read with. Each field is therefore one line, ended by a line terminator, in
                    // the decoded charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.bytesToString(readerEncodingBytes))));
                    // The name is written only while not authenticated. An attempt that fails
                    // after a match clears authenticated in its catch, so the next attempt sends
                    // the name again. connected is never reset in this class, so the retry dialog
                    // stops appearing once a name has gone out.
                    if (isZero(authenticated ? 1 : 0)) {
                        // One line holding MainMenu.clientName is written on each attempt that
                        // starts with authenticated false. Nothing else is written to the server
                        // anywhere in this method.
                        writer.println(MainMenu.clientName);
                        connected = true;
                    }
                    // The first reply line is the status. If the server closes the connection
                    // first, readLine returns null and trim throws NullPointerException, which
                    // ends the attempt in the connection catch. trim removes surrounding white
                    // space, so only the text itself is compared.
                    String status = reader.readLine().trim();
                    // Key for the expected status text, built the same way as the other keys.
                    byte[] statusKeyBytes = new byte[constants[2]];
                    statusKeyBytes[constants[0]] = (byte) constants[0];
                    statusKeyBytes[constants[3]] = (byte) constants[23];
                    statusKeyBytes[constants[5]] = (byte) constants[0];
                    statusKeyBytes[constants[6]] = (byte) constants[9];
                    statusKeyBytes[constants[1]] = (byte) constants[0];
                    statusKeyBytes[constants[8]] = (byte) constants[15];
                    statusKeyBytes[constants[10]] = (byte) constants[0];
                    statusKeyBytes[constants[11]] = (byte) constants[23];
                    statusKeyBytes[constants[13]] = (byte) constants[0];
                    statusKeyBytes[constants[14]] = (byte) constants[9];
                    statusKeyBytes[constants[16]] = (byte) constants[0];
                    statusKeyBytes[constants[17]] = (byte) constants[47];
                    statusKeyBytes[constants[19]] = (byte) constants[0];
                    statusKeyBytes[constants[20]] = (byte) constants[79];
                    statusKeyBytes[constants[21]] = (byte) constants[0];
                    statusKeyBytes[constants[22]] = (byte) constants[18];
                    String statusKey = StringDecoder.bytesToString(statusKeyBytes);
                    // Encoded form of the status line the server must send before the rest of the
                    // reply is read. The comparison below uses equals, so case and every character
                    // must match once the received line is trimmed.
                    byte[] expectedStatusBytes = new byte[constants[40]];
                    expectedStatusBytes[constants[0]] = (byte) constants[0];
                    expectedStatusBytes[constants[3]] = (byte) constants[80];
                    expectedStatusBytes[constants[5]] = (byte) constants[0];
                    expectedStatusBytes[constants[6]] = (byte) constants[42];
                    expectedStatusBytes[constants[1]] = (byte) constants[0];
                    expectedStatusBytes[constants[8]] = (byte) constants[81];
                    expectedStatusBytes[constants[10]] = (byte) constants[0];
                    expectedStatusBytes[constants[11]] = (byte) constants[26];
                    expectedStatusBytes[constants[13]] = (byte) constants[0];
                    expectedStatusBytes[constants[14]] = (byte) constants[81];
                    expectedStatusBytes[constants[16]] = (byte) constants[0];
                    expectedStatusBytes[constants[17]] = (byte) constants[29];
                    expectedStatusBytes[constants[19]] = (byte) constants[0];
                    expectedStatusBytes[constants[20]] = (byte) constants[72];
                    expectedStatusBytes[constants[21]] = (byte) constants[0];
                    expectedStatusBytes[constants[22]] = (byte) constants[82];
                    expectedStatusBytes[constants[2]] = (byte) constants[0];
                    expectedStatusBytes[constants[31]] = (byte) constants[77];
                    expectedStatusBytes[constants[32]] = (byte) constants[0];
                    expectedStatusBytes[constants[33]] = (byte) constants[83];
                    expectedStatusBytes[constants[34]] = (byte) constants[0];
                    expectedStatusBytes[constants[35]] = (byte) constants[27];
                    expectedStatusBytes[constants[37]] = (byte) constants[0];
                    expectedStatusBytes[constants[38]] = (byte) constants[65];
                    // authenticated is reassigned on every attempt from this comparison. A
                    // mismatch clears it, and the next attempt sends the name again.
                    authenticated = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.bytesToString(expectedStatusBytes)));
                    // On a match the reply is read in a fixed order: title, line count, that many
                    // body lines, footer, entry list, then message list. Each field is simply the
                    // next line, so the server must send them in exactly this order.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        // The second line must be a decimal integer. Anything else makes
                        // Integer.parseInt throw NumberFormatException, and because this call sits
                        // outside the parse try below, the connection catch handles it. A count
                        // not above the start value skips the loop and leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // StringBuffer keeps every append in the loop on one object, so the body
                        // grows in place instead of creating a new String per line.
                        StringBuffer body = new StringBuffer();
                        int line = constants[0];
                        // The loop counts from constants[0] up to lineCount. For a count two above
                        // that start, with body lines a and b, it reads a and b, and the body ends
                        // as a, separator, b, separator, where separator is the decoded text built
                        // below.
                        while (isLess(line, lineCount)) {
                            // append returns the same StringBuffer, so appended and body are one
                            // object, and the separator added through appended lands in body. A
                            // null line from a closed stream is appended as the four characters
                            // null rather than throwing.
                            StringBuffer appended = body.append(reader.readLine());
                            // The separator key and text are rebuilt and decoded on every pass, so
                            // this work grows with the line count even though the result is the
                            // same each time.
                            byte[] lineSeparatorKeyBytes = new byte[constants[2]];
                            lineSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[3]] = (byte) constants[12];
                            lineSeparatorKeyBytes[constants[5]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[6]] = (byte) constants[7];
                            lineSeparatorKeyBytes[constants[1]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[8]] = (byte) constants[9];
                            lineSeparatorKeyBytes[constants[10]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[11]] = (byte) constants[69];
                            lineSeparatorKeyBytes[constants[13]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[14]] = (byte) constants[4];
                            lineSeparatorKeyBytes[constants[16]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[17]] = (byte) constants[79];
                            lineSeparatorKeyBytes[constants[19]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[20]] = (byte) constants[7];
                            lineSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[22]] = (byte) constants[84];
                            String lineSeparatorKey = StringDecoder.bytesToString(lineSeparatorKeyBytes);
                            byte[] lineSeparatorBytes = new byte[constants[40]];
                            lineSeparatorBytes[constants[0]] = (byte) constants[0];
                            lineSeparatorBytes[constants[3]] = (byte) constants[25];
                            lineSeparatorBytes[constants[5]] = (byte) constants[0];
                            lineSeparatorBytes[constants[6]] = (byte) constants[85];
                            lineSeparatorBytes[constants[1]] = (byte) constants[0];
                            lineSeparatorBytes[constants[8]] = (byte) constants[70];
                            lineSeparatorBytes[constants[10]] = (byte) constants[0];
                            lineSeparatorBytes[constants[11]] = (byte) constants[86];
                            lineSeparatorBytes[constants[13]] = (byte) constants[0];
                            lineSeparatorBytes[constants[14]] = (byte) constants[79];
                            lineSeparatorBytes[constants[16]] = (byte) constants[0];
                            lineSeparatorBytes[constants[17]] = (byte) constants[87];
                            lineSeparatorBytes[constants[19]] = (byte) constants[0];
                            lineSeparatorBytes[constants[20]] = (byte) constants[76];
                            lineSeparatorBytes[constants[21]] = (byte) constants[0];
                            lineSeparatorBytes[constants[22]] = (byte) constants[28];
                            lineSeparatorBytes[constants[2]] = (byte) constants[0];
                            lineSeparatorBytes[constants[31]] = (byte) constants[74];
                            lineSeparatorBytes[constants[32]] = (byte) constants[0];
                            lineSeparatorBytes[constants[33]] = (byte) constants[47];
                            lineSeparatorBytes[constants[34]] = (byte) constants[0];
                            lineSeparatorBytes[constants[35]] = (byte) constants[88];
                            lineSeparatorBytes[constants[37]] = (byte) constants[0];
                            lineSeparatorBytes[constants[38]] = (byte) constants[65];
                            // Adds the decoded separator after the line just read, so there is one
                            // separator between lines and one after the last line.
                            appended.append(StringDecoder.decryptBlowfish(lineSeparatorKey, StringDecoder.bytesToString(lineSeparatorBytes)));
                            line++;
                        }
                        // The footer is the line right after the last body line. Nothing here
                        // checks it for null before it is stored.
                        String footer = reader.readLine();
                        // Three elements are added per matched reply, always in the order title,
                        // body, footer. These adds come before the entry list is parsed, so they
                        // stay in place even if parsing fails and the loop then runs the exchange
                        // again.
                        ConnectScreen2.responses.addElement(title);
                        ConnectScreen2.responses.addElement(body.toString());
                        ConnectScreen2.responses.addElement(footer);
                        // The entry list arrives before the message list, though the messages are
                        // handled first below.
                        String entryList = reader.readLine();
                        String messageList = reader.readLine();
                        // Key for the list separator. messageList and entryList are split with the
                        // same key and text, built from identical table entries, so changing one
                        // without the other would split the two lists differently.
                        byte[] listSeparatorKeyBytes = new byte[constants[2]];
                        listSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[3]] = (byte) constants[70];
                        listSeparatorKeyBytes[constants[5]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[6]] = (byte) constants[12];
                        listSeparatorKeyBytes[constants[1]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[8]] = (byte) constants[18];
                        listSeparatorKeyBytes[constants[10]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[11]] = (byte) constants[53];
                        listSeparatorKeyBytes[constants[13]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[14]] = (byte) constants[12];
                        listSeparatorKeyBytes[constants[16]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[17]] = (byte) constants[47];
                        listSeparatorKeyBytes[constants[19]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[20]] = (byte) constants[89];
                        listSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[22]] = (byte) constants[4];
                        String listSeparatorKey = StringDecoder.bytesToString(listSeparatorKeyBytes);
                        byte[] listSeparatorBytes = new byte[constants[40]];
                        listSeparatorBytes[constants[0]] = (byte) constants[0];
                        listSeparatorBytes[constants[3]] = (byte) constants[18];
                        listSeparatorBytes[constants[5]] = (byte) constants[0];
                        listSeparatorBytes[constants[6]] = (byte) constants[80];
                        listSeparatorBytes[constants[1]] = (byte) constants[0];
                        listSeparatorBytes[constants[8]] = (byte) constants[75];
                        listSeparatorBytes[constants[10]] = (byte) constants[0];
                        listSeparatorBytes[constants[11]] = (byte) constants[28];
                        listSeparatorBytes[constants[13]] = (byte) constants[0];
                        listSeparatorBytes[constants[14]] = (byte) constants[90];
                        listSeparatorBytes[constants[16]] = (byte) constants[0];
                        listSeparatorBytes[constants[17]] = (byte) constants[18];
                        listSeparatorBytes[constants[19]] = (byte) constants[0];
                        listSeparatorBytes[constants[20]] = (byte) constants[30];
                        listSeparatorBytes[constants[21]] = (byte) constants[0];
                        listSeparatorBytes[constants[22]] = (byte) constants[91];
                        listSeparatorBytes[constants[2]] = (byte) constants[0];
                        listSeparatorBytes[constants[31]] = (byte) constants[53];
                        listSeparatorBytes[constants[32]] = (byte) constants[0];
                        listSeparatorBytes[constants[33]] = (byte) constants[25];
                        listSeparatorBytes[constants[34]] = (byte) constants[0];
                        listSeparatorBytes[constants[35]] = (byte) constants[27];
                        listSeparatorBytes[constants[37]] = (byte) constants[0];
                        listSeparatorBytes[constants[38]] = (byte) constants[65];
                        // Splits the message line on the decoded list separator. Each piece
                        // becomes one element of messages.
                        String[] messageLines = Splitter.split(messageList, StringDecoder.decryptBlowfish(listSeparatorKey, StringDecoder.bytesToString(listSeparatorBytes)));
                        int messageIndex = constants[0];
                        // Each piece is trimmed before it is stored, so white space around the
                        // separator does not reach messages. The messages are added before entry
                        // parsing, so a failed parse leaves them in the buffer and a retry adds
                        // the next reply's messages after them.
                        while (isLess(messageIndex, messageLines.length)) {
                            messages.addElement(messageLines[messageIndex].trim());
                            messageIndex++;
                        }
                        // Cleared once the whole reply has been read and the messages stored, and
                        // before entry parsing begins. A parse failure below shows an error and
                        // does not restore the earlier dialog.
                        BaseScreen.activeDialog = null;
                        // Failures in this block are handled apart from connection failures. Its
                        // catch shows its own message and clears authenticated, but running stays
                        // true, so the loop repeats the whole exchange after the next pause.
                        try {
                            // Built from the same entries as the list separator used for
                            // messageList, so both lists are split on one separator.
                            byte[] entrySeparatorKeyBytes = new byte[constants[2]];
                            entrySeparatorKeyBytes[constants[0]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[3]] = (byte) constants[70];
                            entrySeparatorKeyBytes[constants[5]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[6]] = (byte) constants[12];
                            entrySeparatorKeyBytes[constants[1]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[8]] = (byte) constants[18];
                            entrySeparatorKeyBytes[constants[10]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[11]] = (byte) constants[53];
                            entrySeparatorKeyBytes[constants[13]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[14]] = (byte) constants[12];
                            entrySeparatorKeyBytes[constants[16]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[17]] = (byte) constants[47];
                            entrySeparatorKeyBytes[constants[19]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[20]] = (byte) constants[89];
                            entrySeparatorKeyBytes[constants[21]] = (byte) constants[0];
                            entrySeparatorKeyBytes[constants[22]] = (byte) constants[4];
                            String entrySeparatorKey = StringDecoder.bytesToString(entrySeparatorKeyBytes);
                            byte[] entrySeparatorBytes = new byte[constants[40]];
                            entrySeparatorBytes[constants[0]] = (byte) constants[0];
                            entrySeparatorBytes[constants[3]] = (byte) constants[18];
                            entrySeparatorBytes[constants[5]] = (byte) constants[0];
                            entrySeparatorBytes[constants[6]] = (byte) constants[80];
                            entrySeparatorBytes[constants[1]] = (byte) constants[0];
                            entrySeparatorBytes[constants[8]] = (byte) constants[75];
                            entrySeparatorBytes[constants[10]] = (byte) constants[0];
                            entrySeparatorBytes[constants[11]] = (byte) constants[28];
                            entrySeparatorBytes[constants[13]] = (byte) constants[0];
                            entrySeparatorBytes[constants[14]] = (byte) constants[90];
                            entrySeparatorBytes[constants[16]] = (byte) constants[0];
                            entrySeparatorBytes[constants[17]] = (byte) constants[18];
                            entrySeparatorBytes[constants[19]] = (byte) constants[0];
                            entrySeparatorBytes[constants[20]] = (byte) constants[30];
                            entrySeparatorBytes[constants[21]] = (byte) constants[0];
                            entrySeparatorBytes[constants[22]] = (byte) constants[91];
                            entrySeparatorBytes[constants[2]] = (byte) constants[0];
                            entrySeparatorBytes[constants[31]] = (byte) constants[53];
                            entrySeparatorBytes[constants[32]] = (byte) constants[0];
                            entrySeparatorBytes[constants[33]] = (byte) constants[25];
                            entrySeparatorBytes[constants[34]] = (byte) constants[0];
                            entrySeparatorBytes[constants[35]] = (byte) constants[27];
                            entrySeparatorBytes[constants[37]] = (byte) constants[0];
                            entrySeparatorBytes[constants[38]] = (byte) constants[65];
                            // Entries come from one line, cut on the list separator. The number of
                            // pieces fixes the size of every MainMidlet array below.
                            String[] entryLines = Splitter.split(entryList, StringDecoder.decryptBlowfish(entrySeparatorKey, StringDecoder.bytesToString(entrySeparatorBytes)));
                            // All five MainMidlet arrays are replaced with new arrays sized to the
                            // entry count before any entry is parsed. If an entry fails, the
                            // arrays stay replaced, and the slots from that entry on keep their
                            // default null or zero.
                            MainMidlet.names = new String[entryLines.length];
                            MainMidlet.values = new String[entryLines.length];
                            MainMidlet.ports = new short[entryLines.length];
                            MainMidlet.types = new byte[entryLines.length];
                            MainMidlet.ids = new int[entryLines.length];
                            int entryIndex = constants[0];
                            // Each entry holds name, value, port and type.
                            while (isLess(entryIndex, entryLines.length)) {
                                // Trimming each entry keeps white space left around the list
                                // separator out of the first and last fields.
                                String entry = entryLines[entryIndex].trim();
                                // Key for the separator that divides one entry into its fields.
                                byte[] fieldSeparatorKeyBytes = new byte[constants[2]];
                                fieldSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                                fieldSeparatorKeyBytes[constants[3]] = (byte) constants[92];
                                fieldSeparatorKeyBytes[constants[5]] = (byte) constants[0];
                                fieldSeparatorKeyBytes[constants[6]] = (byte) constants[79];
                                fieldSeparatorKeyBytes[constants[1]] = (byte) constants[0];
                                fieldSeparatorKeyBytes[constants[8]] = (byte) constants[69];
                                fieldSeparatorKeyBytes[constants[10]] = (byte) constants[0];
                                fieldSeparatorKeyBytes[constants[11]] = (byte) constants[89];
                                fieldSeparatorKeyBytes[constants[13]] = (byte) constants[0];
                                fieldSeparatorKeyBytes[constants[14]] = (byte) constants[12];
                                fieldSeparatorKeyBytes[constants[16]] = (byte) constants[0];
                                fieldSeparatorKeyBytes[constants[17]] = (byte) constants[79];
                                fieldSeparatorKeyBytes[constants[19]] = (byte) constants[0];
                                fieldSeparatorKeyBytes[constants[20]] = (byte) constants[15];
                                fieldSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                                fieldSeparatorKeyBytes[constants[22]] = (byte) constants[23];
                                String fieldSeparatorKey = StringDecoder.bytesToString(fieldSeparatorKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[constants[40]];
                                fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[3]] = (byte) constants[4];
                                fieldSeparatorBytes[constants[5]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[6]] = (byte) constants[93];
                                fieldSeparatorBytes[constants[1]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[8]] = (byte) constants[42];
                                fieldSeparatorBytes[constants[10]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[11]] = (byte) constants[23];
                                fieldSeparatorBytes[constants[13]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[14]] = (byte) constants[12];
                                fieldSeparatorBytes[constants[16]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[17]] = (byte) constants[18];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[20]] = (byte) constants[94];
                                fieldSeparatorBytes[constants[21]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[95];
                                fieldSeparatorBytes[constants[2]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[31]] = (byte) constants[96];
                                fieldSeparatorBytes[constants[32]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[33]] = (byte) constants[77];
                                fieldSeparatorBytes[constants[34]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[35]] = (byte) constants[12];
                                fieldSeparatorBytes[constants[37]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[38]] = (byte) constants[65];
                                // The fields are read at four table indices below. An entry with
                                // too few pieces makes the array access throw
                                // ArrayIndexOutOfBoundsException, which the parse catch handles.
                                String[] fields = Splitter.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToString(fieldSeparatorBytes)));
                                MainMidlet.names[entryIndex] = fields[constants[0]];
                                MainMidlet.values[entryIndex] = fields[constants[3]];
                                // Short.parseShort accepts -32768 to 32767, so a port of 8080
                                // parses while 40000, or any non-numeric text, throws
                                // NumberFormatException and ends parsing in the catch below.
                                MainMidlet.ports[entryIndex] = Short.parseShort(fields[constants[5]]);
                                // Byte.parseByte accepts -128 to 127, so a type of 127 parses and
                                // 128 throws NumberFormatException.
                                MainMidlet.types[entryIndex] = Byte.parseByte(fields[constants[6]]);
                                // Each id is the entry's own index in these arrays, so ids[i]
                                // equals i for every slot the loop fills.
                                MainMidlet.ids[entryIndex] = entryIndex;
                                entryIndex++;
                            }
                            // These four calls run in this order only after every entry has
                            // parsed. If any of them throws, running is not cleared, the parse
                            // catch shows its message, and the loop makes a new attempt that
                            // rebuilds the arrays from scratch.
                            MainMidlet.saveState();
                            RecordManager.resetRecords();
                            BaseScreen.initGameObjects();
                            BaseScreen.worldState.refresh();
                            // Clearing running is what ends run. The socket is then closed by
                            // try-with-resources, and the loop check fails after this pass.
                            running = false;
                        } catch (Exception parseError) {
                            // Cleared so the next attempt writes the client name again before
                            // reading its status.
                            authenticated = false;
                            // Key for the message shown when the entry list cannot be applied.
                            byte[] errorKeyBytes = new byte[constants[2]];
                            errorKeyBytes[constants[0]] = (byte) constants[0];
                            errorKeyBytes[constants[3]] = (byte) constants[18];
                            errorKeyBytes[constants[5]] = (byte) constants[0];
                            errorKeyBytes[constants[6]] = (byte) constants[47];
                            errorKeyBytes[constants[1]] = (byte) constants[0];
                            errorKeyBytes[constants[8]] = (byte) constants[69];
                            errorKeyBytes[constants[10]] = (byte) constants[0];
                            errorKeyBytes[constants[11]] = (byte) constants[47];
                            errorKeyBytes[constants[13]] = (byte) constants[0];
                            errorKeyBytes[constants[14]] = (byte) constants[71];
                            errorKeyBytes[constants[16]] = (byte) constants[0];
                            errorKeyBytes[constants[17]] = (byte) constants[23];
                            errorKeyBytes[constants[19]] = (byte) constants[0];
                            errorKeyBytes[constants[20]] = (byte) constants[4];
                            errorKeyBytes[constants[21]] = (byte) constants[0];
                            errorKeyBytes[constants[22]] = (byte) constants[18];
                            String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                            // Encoded text of that message. Its length comes from constants[97],
                            // an entry that is also written below as a byte value, so changing it
                            // changes both.
                            byte[] errorBytes = new byte[constants[97]];
                            errorBytes[constants[0]] = (byte) constants[0];
                            errorBytes[constants[3]] = (byte) constants[50];
                            errorBytes[constants[5]] = (byte) constants[0];
                            errorBytes[constants[6]] = (byte) constants[98];
                            errorBytes[constants[1]] = (byte) constants[0];
                            errorBytes[constants[8]] = (byte) constants[36];
                            errorBytes[constants[10]] = (byte) constants[0];
                            errorBytes[constants[11]] = (byte) constants[99];
                            errorBytes[constants[13]] = (byte) constants[0];
                            errorBytes[constants[14]] = (byte) constants[80];
                            errorBytes[constants[16]] = (byte) constants[0];
                            errorBytes[constants[17]] = (byte) constants[73];
                            errorBytes[constants[19]] = (byte) constants[0];
                            errorBytes[constants[20]] = (byte) constants[9];
                            errorBytes[constants[21]] = (byte) constants[0];
                            errorBytes[constants[22]] = (byte) constants[39];
                            errorBytes[constants[2]] = (byte) constants[0];
                            errorBytes[constants[31]] = (byte) constants[100];
                            errorBytes[constants[32]] = (byte) constants[0];
                            errorBytes[constants[33]] = (byte) constants[7];
                            errorBytes[constants[34]] = (byte) constants[0];
                            errorBytes[constants[35]] = (byte) constants[26];
                            errorBytes[constants[37]] = (byte) constants[0];
                            errorBytes[constants[38]] = (byte) constants[75];
                            errorBytes[constants[40]] = (byte) constants[0];
                            errorBytes[constants[41]] = (byte) constants[95];
                            errorBytes[constants[43]] = (byte) constants[0];
                            errorBytes[constants[44]] = (byte) constants[101];
                            errorBytes[constants[45]] = (byte) constants[0];
                            errorBytes[constants[46]] = (byte) constants[81];
                            errorBytes[constants[48]] = (byte) constants[0];
                            errorBytes[constants[49]] = (byte) constants[36];
                            errorBytes[constants[51]] = (byte) constants[0];
                            errorBytes[constants[52]] = (byte) constants[72];
                            errorBytes[constants[54]] = (byte) constants[0];
                            errorBytes[constants[55]] = (byte) constants[50];
                            errorBytes[constants[56]] = (byte) constants[0];
                            errorBytes[constants[57]] = (byte) constants[79];
                            errorBytes[constants[58]] = (byte) constants[0];
                            errorBytes[constants[59]] = (byte) constants[92];
                            errorBytes[constants[60]] = (byte) constants[0];
                            errorBytes[constants[61]] = (byte) constants[76];
                            errorBytes[constants[62]] = (byte) constants[0];
                            errorBytes[constants[50]] = (byte) constants[78];
                            errorBytes[constants[63]] = (byte) constants[0];
                            errorBytes[constants[64]] = (byte) constants[25];
                            errorBytes[constants[66]] = (byte) constants[0];
                            errorBytes[constants[67]] = (byte) constants[86];
                            errorBytes[constants[12]] = (byte) constants[0];
                            errorBytes[constants[7]] = (byte) constants[97];
                            errorBytes[constants[47]] = (byte) constants[0];
                            errorBytes[constants[18]] = (byte) constants[102];
                            errorBytes[constants[4]] = (byte) constants[0];
                            errorBytes[constants[53]] = (byte) constants[4];
                            errorBytes[constants[23]] = (byte) constants[0];
                            errorBytes[constants[79]] = (byte) constants[91];
                            errorBytes[constants[15]] = (byte) constants[0];
                            errorBytes[constants[84]] = (byte) constants[25];
                            errorBytes[constants[103]] = (byte) constants[0];
                            errorBytes[constants[104]] = (byte) constants[36];
                            errorBytes[constants[105]] = (byte) constants[0];
                            errorBytes[constants[65]] = (byte) constants[106];
                            errorBytes[constants[107]] = (byte) constants[0];
                            errorBytes[constants[108]] = (byte) constants[94];
                            errorBytes[constants[109]] = (byte) constants[0];
                            errorBytes[constants[95]] = (byte) constants[96];
                            errorBytes[constants[106]] = (byte) constants[0];
                            errorBytes[constants[93]] = (byte) constants[9];
                            errorBytes[constants[110]] = (byte) constants[0];
                            errorBytes[constants[24]] = (byte) constants[94];
                            errorBytes[constants[111]] = (byte) constants[0];
                            errorBytes[constants[102]] = (byte) constants[87];
                            errorBytes[constants[42]] = (byte) constants[0];
                            errorBytes[constants[73]] = (byte) constants[67];
                            errorBytes[constants[112]] = (byte) constants[0];
                            errorBytes[constants[113]] = (byte) constants[73];
                            errorBytes[constants[114]] = (byte) constants[0];
                            errorBytes[constants[26]] = (byte) constants[95];
                            errorBytes[constants[74]] = (byte) constants[0];
                            errorBytes[constants[77]] = (byte) constants[15];
                            errorBytes[constants[28]] = (byte) constants[0];
                            errorBytes[constants[82]] = (byte) constants[47];
                            errorBytes[constants[39]] = (byte) constants[0];
                            errorBytes[constants[30]] = (byte) constants[80];
                            errorBytes[constants[90]] = (byte) constants[0];
                            errorBytes[constants[88]] = (byte) constants[88];
                            errorBytes[constants[85]] = (byte) constants[0];
                            errorBytes[constants[115]] = (byte) constants[65];
                            // The message is shown, and since running is still true, the loop
                            // carries on with a new attempt after its pause.
                            BaseScreen.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
                        }
                    } else {
                        // On a status mismatch, the line after the status is shown as the error
                        // text exactly as sent. running stays true, so the loop tries again after
                        // its pause, and because authenticated is now false, it sends the name
                        // again.
                        BaseScreen.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    authenticated = false;
                    // The stack trace goes to the standard error stream before the message is
                    // shown.
                    e.printStackTrace();
                    // Key for the connection failure message.
                    byte[] failureKeyBytes = new byte[constants[2]];
                    failureKeyBytes[constants[0]] = (byte) constants[0];
                    failureKeyBytes[constants[3]] = (byte) constants[84];
                    failureKeyBytes[constants[5]] = (byte) constants[0];
                    failureKeyBytes[constants[6]] = (byte) constants[47];
                    failureKeyBytes[constants[1]] = (byte) constants[0];
                    failureKeyBytes[constants[8]] = (byte) constants[4];
                    failureKeyBytes[constants[10]] = (byte) constants[0];
                    failureKeyBytes[constants[11]] = (byte) constants[71];
                    failureKeyBytes[constants[13]] = (byte) constants[0];
                    failureKeyBytes[constants[14]] = (byte) constants[89];
                    failureKeyBytes[constants[16]] = (byte) constants[0];
                    failureKeyBytes[constants[17]] = (byte) constants[69];
                    failureKeyBytes[constants[19]] = (byte) constants[0];
                    failureKeyBytes[constants[20]] = (byte) constants[53];
                    failureKeyBytes[constants[21]] = (byte) constants[0];
                    failureKeyBytes[constants[22]] = (byte) constants[84];
                    String failureKey = StringDecoder.bytesToString(failureKeyBytes);
                    // Encoded failure message, with its length taken from constants[101].
                    byte[] failureBytes = new byte[constants[101]];
                    failureBytes[constants[0]] = (byte) constants[0];
                    failureBytes[constants[3]] = (byte) constants[25];
                    failureBytes[constants[5]] = (byte) constants[0];
                    failureBytes[constants[6]] = (byte) constants[98];
                    failureBytes[constants[1]] = (byte) constants[0];
                    failureBytes[constants[8]] = (byte) constants[101];
                    failureBytes[constants[10]] = (byte) constants[0];
                    failureBytes[constants[11]] = (byte) constants[111];
                    failureBytes[constants[13]] = (byte) constants[0];
                    failureBytes[constants[14]] = (byte) constants[36];
                    failureBytes[constants[16]] = (byte) constants[0];
                    failureBytes[constants[17]] = (byte) constants[75];
                    failureBytes[constants[19]] = (byte) constants[0];
                    failureBytes[constants[20]] = (byte) constants[111];
                    failureBytes[constants[21]] = (byte) constants[0];
                    failureBytes[constants[22]] = (byte) constants[83];
                    failureBytes[constants[2]] = (byte) constants[0];
                    failureBytes[constants[31]] = (byte) constants[36];
                    failureBytes[constants[32]] = (byte) constants[0];
                    failureBytes[constants[33]] = (byte) constants[102];
                    failureBytes[constants[34]] = (byte) constants[0];
                    failureBytes[constants[35]] = (byte) constants[76];
                    failureBytes[constants[37]] = (byte) constants[0];
                    failureBytes[constants[38]] = (byte) constants[102];
                    failureBytes[constants[40]] = (byte) constants[0];
                    failureBytes[constants[41]] = (byte) constants[28];
                    failureBytes[constants[43]] = (byte) constants[0];
                    failureBytes[constants[44]] = (byte) constants[94];
                    failureBytes[constants[45]] = (byte) constants[0];
                    failureBytes[constants[46]] = (byte) constants[83];
                    failureBytes[constants[48]] = (byte) constants[0];
                    failureBytes[constants[49]] = (byte) constants[96];
                    failureBytes[constants[51]] = (byte) constants[0];
                    failureBytes[constants[52]] = (byte) constants[100];
                    failureBytes[constants[54]] = (byte) constants[0];
                    failureBytes[constants[55]] = (byte) constants[53];
                    failureBytes[constants[56]] = (byte) constants[0];
                    failureBytes[constants[57]] = (byte) constants[80];
                    failureBytes[constants[58]] = (byte) constants[0];
                    failureBytes[constants[59]] = (byte) constants[67];
                    failureBytes[constants[60]] = (byte) constants[0];
                    failureBytes[constants[61]] = (byte) constants[100];
                    failureBytes[constants[62]] = (byte) constants[0];
                    failureBytes[constants[50]] = (byte) constants[94];
                    failureBytes[constants[63]] = (byte) constants[0];
                    failureBytes[constants[64]] = (byte) constants[94];
                    failureBytes[constants[66]] = (byte) constants[0];
                    failureBytes[constants[67]] = (byte) constants[77];
                    failureBytes[constants[12]] = (byte) constants[0];
                    failureBytes[constants[7]] = (byte) constants[12];
                    failureBytes[constants[47]] = (byte) constants[0];
                    failureBytes[constants[18]] = (byte) constants[9];
                    failureBytes[constants[4]] = (byte) constants[0];
                    failureBytes[constants[53]] = (byte) constants[74];
                    failureBytes[constants[23]] = (byte) constants[0];
                    failureBytes[constants[79]] = (byte) constants[97];
                    failureBytes[constants[15]] = (byte) constants[0];
                    failureBytes[constants[84]] = (byte) constants[86];
                    failureBytes[constants[103]] = (byte) constants[0];
                    failureBytes[constants[104]] = (byte) constants[116];
                    failureBytes[constants[105]] = (byte) constants[0];
                    failureBytes[constants[65]] = (byte) constants[25];
                    failureBytes[constants[107]] = (byte) constants[0];
                    failureBytes[constants[108]] = (byte) constants[90];
                    failureBytes[constants[109]] = (byte) constants[0];
                    failureBytes[constants[95]] = (byte) constants[79];
                    failureBytes[constants[106]] = (byte) constants[0];
                    failureBytes[constants[93]] = (byte) constants[115];
                    failureBytes[constants[110]] = (byte) constants[0];
                    failureBytes[constants[24]] = (byte) constants[83];
                    failureBytes[constants[111]] = (byte) constants[0];
                    failureBytes[constants[102]] = (byte) constants[112];
                    failureBytes[constants[42]] = (byte) constants[0];
                    failureBytes[constants[73]] = (byte) constants[80];
                    failureBytes[constants[112]] = (byte) constants[0];
                    failureBytes[constants[113]] = (byte) constants[101];
                    failureBytes[constants[114]] = (byte) constants[0];
                    failureBytes[constants[26]] = (byte) constants[102];
                    failureBytes[constants[74]] = (byte) constants[0];
                    failureBytes[constants[77]] = (byte) constants[112];
                    failureBytes[constants[28]] = (byte) constants[0];
                    failureBytes[constants[82]] = (byte) constants[9];
                    failureBytes[constants[39]] = (byte) constants[0];
                    failureBytes[constants[30]] = (byte) constants[15];
                    failureBytes[constants[90]] = (byte) constants[0];
                    failureBytes[constants[88]] = (byte) constants[95];
                    failureBytes[constants[85]] = (byte) constants[0];
                    failureBytes[constants[115]] = (byte) constants[87];
                    failureBytes[constants[97]] = (byte) constants[0];
                    failureBytes[constants[117]] = (byte) constants[99];
                    failureBytes[constants[72]] = (byte) constants[0];
                    failureBytes[constants[118]] = (byte) constants[97];
                    failureBytes[constants[119]] = (byte) constants[0];
                    failureBytes[constants[120]] = (byte) constants[94];
                    failureBytes[constants[121]] = (byte) constants[0];
                    failureBytes[constants[122]] = (byte) constants[113];
                    failureBytes[constants[123]] = (byte) constants[0];
                    failureBytes[constants[69]] = (byte) constants[88];
                    failureBytes[constants[9]] = (byte) constants[0];
                    failureBytes[constants[89]] = (byte) constants[102];
                    failureBytes[constants[70]] = (byte) constants[0];
                    failureBytes[constants[92]] = (byte) constants[98];
                    failureBytes[constants[71]] = (byte) constants[0];
                    failureBytes[constants[27]] = (byte) constants[82];
                    failureBytes[constants[25]] = (byte) constants[0];
                    failureBytes[constants[99]] = (byte) constants[25];
                    failureBytes[constants[91]] = (byte) constants[0];
                    failureBytes[constants[78]] = (byte) constants[82];
                    failureBytes[constants[80]] = (byte) constants[0];
                    failureBytes[constants[76]] = (byte) constants[65];
                    failureBytes[constants[116]] = (byte) constants[0];
                    failureBytes[constants[87]] = (byte) constants[65];
                    // After the message the outer loop continues. authenticated is false, so the
                    // next attempt starts by writing the name.
                    BaseScreen.showError(StringDecoder.decryptBlowfish(failureKey, StringDecoder.bytesToString(failureBytes)));
                }
            } catch (Exception e) {
                continue;
            }
        }
    }

    /**
     * Builds the constants table and gives messages a new LineBuffer. The static block calls it
     * once. Calling it again after clears restores the table and buffer that clears set to null,
     * though running must still be set to true before run will loop.
     */
    public static void cinitclone() {
        initConstants();
        messages = new LineBuffer();
    }

    /**
     * Returns a socket to host and port, or null when the Socket constructor throws for any
     * reason, such as an unknown host or a refused connection, so callers must test for null. run
     * opens its socket through SocketFactory.open instead.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills every index from 0 to 123 once with a constant expression built from string lengths,
     * XOR, shifts and sums. Only the resulting values matter to run, which reads them as lengths,
     * indices, byte values and the port.
     */
    private static void initConstants() {
        ServerLink11.constants = new int[124];
        // Java precedence decides these values: unary minus first, then + and -, then <<, then &,
        // then ^. In a ^ b << c only b is shifted, so 1 ^ 2 << 1 is 1 ^ 4, which is 5. "
        // ".length() is 1 and "   ".length() is 3.
        ServerLink11.constants[0] = ((0xa6 ^ 0xad) << (" ".length() << " ".length()) ^ (0x57 ^ 0x64)) << " ".length()
                & (((0xa6 ^ 0xbd) << " ".length() ^ (0xa8 ^ 0x81)) << " ".length() ^ -" ".length());
        ServerLink11.constants[1] = " ".length() << (" ".length() << " ".length());
        ServerLink11.constants[2] = " ".length()
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink11.constants[3] = " ".length();
        ServerLink11.constants[4] = ((0x51 ^ 0x74) << " ".length() ^ (0x23 ^ 0x64))
                << (" ".length() << " ".length());
        ServerLink11.constants[5] = " ".length() << " ".length();
        ServerLink11.constants[6] = "   ".length();
        ServerLink11.constants[7] = 0x76 ^ 0x47;
        ServerLink11.constants[8] = (0x4b ^ 0x68) << (" ".length() << " ".length())
                ^ 110 + 83 - 85 + 29;
        ServerLink11.constants[9] = ((0x91 ^ 0x86) << " ".length() ^ (2 ^ 0x1d)) << " ".length();
        ServerLink11.constants[10] = "   ".length() << " ".length();
        ServerLink11.constants[11] = 0xeb ^ 0x9e ^ (7 ^ 0x3e) << " ".length();
        ServerLink11.constants[12] = "   ".length()
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink11.constants[13] = " ".length() << "   ".length();
        ServerLink11.constants[14] = (0x14 ^ 0x1b) << "   ".length() ^ (0x59 ^ 0x28);
        ServerLink11.constants[15] = (0x48 ^ 0x4f) << "   ".length();
        ServerLink11.constants[16] = ((0x26 ^ 9) << " ".length() ^ (0x29 ^ 0x72)) << " ".length();
        ServerLink11.constants[17] = 0x7d ^ 0x76;
        ServerLink11.constants[18] = 144 + 166 - 279 + 144 ^ (0x91 ^ 0xb6) << (" ".length() << " ".length());
        ServerLink11.constants[19] = "   ".length() << (" ".length() << " ".length());
        ServerLink11.constants[20] = 104 + 127 - 196 + 102 ^ (0x7e ^ 0x5f)
                << (" ".length() << " ".length());
        ServerLink11.constants[21] = (0x47 ^ 0x1a ^ (0x2d ^ 0) << " ".length()) << " ".length();
        ServerLink11.constants[22] = 0x75 ^ 0x7a;
        ServerLink11.constants[23] = (0x2e ^ 0x35) << " ".length();
        ServerLink11.constants[24] = 0x6c ^ 0x29;
        ServerLink11.constants[25] = ((0x89 ^ 0x94) << " ".length() ^ (0x9f ^ 0xa8))
                << "   ".length();
        ServerLink11.constants[26] = 0x7a ^ 0x37;
        ServerLink11.constants[27] = (0x93 ^ 0xa4) << " ".length() ^ (0x6e ^ 0x67);
        ServerLink11.constants[28] = ((0xa0 ^ 0xa5) << (0x5c ^ 0x59) ^ 101 + 28 - 7 + 43)
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink11.constants[29] = 0x30 ^ 0x45;
        ServerLink11.constants[30] = 0x75 ^ 0x26;
        ServerLink11.constants[31] = 75 + 131 - 76 + 61 ^ (0xca ^ 0x9d) << " ".length();
        ServerLink11.constants[32] = (0xab ^ 0xa2) << " ".length();
        ServerLink11.constants[33] = (0x4c ^ 0x63) << " ".length() ^ (0x8c ^ 0xc1);
        ServerLink11.constants[34] = ((0x34 ^ 0x39) << " ".length() ^ (0xa3 ^ 0xbc))
                << (" ".length() << " ".length());
        ServerLink11.constants[35] = "   ".length() ^ (0xb6 ^ 0xbd) << " ".length();
        ServerLink11.constants[36] = ((0x5e ^ 0x75) << (" ".length() << " ".length()) ^ 117 + 102 - 179 + 111)
                << " ".length();
        ServerLink11.constants[37] = ((0x71 ^ 0x42) << (" ".length() << " ".length()) ^ 37 + 182 - 30 + 10)
                << " ".length();
        ServerLink11.constants[38] = 0x2f ^ 0x38;
        ServerLink11.constants[39] = (0xa8 ^ 0x81) << " ".length();
        ServerLink11.constants[40] = "   ".length() << "   ".length();
        ServerLink11.constants[41] = 0xb4 ^ 0xad;
        ServerLink11.constants[42] = (0xa3 ^ 0xaa) << "   ".length();
        ServerLink11.constants[43] = (0x7e ^ 0x73) << " ".length();
        ServerLink11.constants[44] = 0xbd ^ 0xa6;
        ServerLink11.constants[45] = ((6 ^ 0x25) << " ".length() ^ (0x6a ^ 0x2b))
                << (" ".length() << " ".length());
        ServerLink11.constants[46] = (0x77 ^ 0x4a) << " ".length() ^ (1 ^ 0x66);
        ServerLink11.constants[47] = (0x9d ^ 0x8a ^ (0xa7 ^ 0xa0) << " ".length()) << " ".length();
        ServerLink11.constants[48] = ((0xa8 ^ 0x89) << (" ".length() << " ".length())
                ^ 18 + 102 - -9 + 10) << " ".length();
        ServerLink11.constants[49] = 0x4c ^ 0x53;
        ServerLink11.constants[50] = 0x70 ^ 0x7d ^ (0x6e ^ 0x7d) << " ".length();
        ServerLink11.constants[51] = " ".length() << (" ".length() << (" ".length()
                << (" ".length() << " ".length())) ^ (0xb1 ^ 0xa4));
        ServerLink11.constants[52] = 0xaa ^ 0x8b;
        ServerLink11.constants[53] = (0xa8 ^ 0xad) << "   ".length() ^ (0x4e ^ 0x53);
        ServerLink11.constants[54] = ((0xbe ^ 0x9b) << " ".length() ^ (0x50 ^ 0xb))
                << " ".length();
        ServerLink11.constants[55] = 0x30 ^ 0x59 ^ (0x4d ^ 0x68) << " ".length();
        ServerLink11.constants[56] = (100 + 67 - 48 + 40 ^ (2 ^ 0x49) << " ".length())
                << (" ".length() << " ".length());
        ServerLink11.constants[57] = 0xeb ^ 0xba ^ (0x91 ^ 0x8c) << (" ".length() << " ".length());
        ServerLink11.constants[58] = (0x33 ^ 0x20) << " ".length();
        ServerLink11.constants[59] = 0xaf ^ 0x88;
        ServerLink11.constants[60] = (1 ^ 4) << "   ".length();
        ServerLink11.constants[61] = 0x67 ^ 0x4e;
        ServerLink11.constants[62] = (0x5f ^ 6 ^ (0xd7 ^ 0xc4) << (" ".length() << " ".length()))
                << " ".length();
        ServerLink11.constants[63] = (0x3a ^ 0x31) << (" ".length() << " ".length());
        ServerLink11.constants[64] = 136 + 227 - 271 + 147
                ^ (0x27 ^ 0x46) << " ".length();
        ServerLink11.constants[65] = 0x1d ^ 0x5a ^ (0x6c ^ 0x51) << " ".length();
        ServerLink11.constants[66] = (0x63 ^ 0x2c ^ (0x31 ^ 0x3a)
                << "   ".length()) << " ".length();
        ServerLink11.constants[67] = 0x15 ^ 0x3a;
        // Entry 68 is the port run uses. The sum is formed before the shift, because + binds
        // tighter than <<.
        ServerLink11.constants[68] = 310 + 290 - 434 + 339
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink11.constants[69] = 0x36 ^ 0x57;
        ServerLink11.constants[70] = ((0 ^ 0x23) << " ".length() ^ (0x4d ^ 0x12))
                << (" ".length() << " ".length());
        ServerLink11.constants[71] = (0xa1 ^ 0x92) << " ".length();
        ServerLink11.constants[72] = (0xa6 ^ 0x8b) << " ".length();
        ServerLink11.constants[73] = 0xdd ^ 0x96 ^ " ".length() << " ".length();
        ServerLink11.constants[74] = (0x3f ^ 0x18) << " ".length();
        ServerLink11.constants[75] = (0x73 ^ 0x4a) << " ".length();
        ServerLink11.constants[76] = 0x68 ^ 5;
        ServerLink11.constants[77] = 0x47 ^ 8;
        ServerLink11.constants[78] = 195 + 61 - 143 + 126
                ^ (0x5c ^ 0x7d) << (" ".length() << " ".length());
        ServerLink11.constants[79] = 0x6c ^ 0x5b;
        ServerLink11.constants[80] = (0x27 ^ 0x3c) << (" ".length() << " ".length());
        ServerLink11.constants[81] = 0x49 ^ 0x3a;
        ServerLink11.constants[82] = 0xc ^ 0x5d;
        ServerLink11.constants[83] = 0xcd ^ 0xbe ^ " ".length() << (" ".length() << " ".length());
        ServerLink11.constants[84] = (0x66 ^ 0x69) << "   ".length() ^ (0x68 ^ 0x29);
        ServerLink11.constants[85] = (0x42 ^ 0x69) << " ".length();
        ServerLink11.constants[86] = (0x5d ^ 0x48) << (" ".length() << " ".length())
                ^ (0x5f ^ 0x72);
        ServerLink11.constants[87] = 0xc3 ^ 0xac;
        ServerLink11.constants[88] = (0x2b ^ 0x24) << (" ".length() << " ".length())
                ^ (0xcd ^ 0xa4);
        ServerLink11.constants[89] = (0x80 ^ 0x9b) << "   ".length()
                ^ 109 + 167 - 98 + 9;
        ServerLink11.constants[90] = ((0x86 ^ 0x9b) << " ".length() ^ (0x74 ^ 0x5b))
                << (" ".length() << " ".length());
        ServerLink11.constants[91] = ((0x14 ^ 0x4d) << " ".length()
                ^ 44 + 1 - -83 + 7) << " ".length();
        ServerLink11.constants[92] = 0x1d ^ 0x78;
        ServerLink11.constants[93] = 0x38 ^ 0x4b ^ "   ".length()
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink11.constants[94] = 0x75 ^ 4;
        ServerLink11.constants[95] = 0x7c ^ 0x3d;
        ServerLink11.constants[96] = ((0x11 ^ 6) << " ".length()
                ^ (0xb0 ^ 0x91)) << "   ".length();
        ServerLink11.constants[97] = (0x72 ^ 0x79) << "   ".length();
        ServerLink11.constants[98] = (0x88 ^ 0x95) << (" ".length() << " ".length());
        ServerLink11.constants[99] = (0x67 ^ 0x52) << " ".length() ^ "   ".length();
        ServerLink11.constants[100] = (0x32 ^ 0xf) << " ".length();
        ServerLink11.constants[101] = (0x79 ^ 0x60 ^ (0xa7 ^ 0xa8)
                << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        ServerLink11.constants[102] = 0x5d ^ 0x1a;
        ServerLink11.constants[103] = ((0x25 ^ 0x32) << " ".length() ^ (0xae ^ 0x9d))
                << " ".length();
        ServerLink11.constants[104] = 0xd ^ 0x36;
        ServerLink11.constants[105] = (0x33 ^ 0x18 ^ (0x8e ^ 0x87)
                << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerLink11.constants[106] = ((0x49 ^ 0x4c) << (" ".length() << (" ".length()
                << " ".length())) ^ (0xcd ^ 0xbc)) << " ".length();
        ServerLink11.constants[107] = (0x20 ^ 0x3f) << " ".length();
        ServerLink11.constants[108] = 0x15 ^ 0x52 ^ (0 ^ 0xf) << "   ".length();
        ServerLink11.constants[109] = " ".length()
                << ("   ".length() << " ".length());
        ServerLink11.constants[110] = (0xa9 ^ 0x84
                ^ (0x72 ^ 0x7d) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ServerLink11.constants[111] = (0x20 ^ 3) << " ".length();
        ServerLink11.constants[112] = (0x2d ^ 8) << " ".length();
        ServerLink11.constants[113] = 0x4a ^ 1;
        ServerLink11.constants[114] = (0x6e ^ 0x45 ^ (0xbe ^ 0xb9)
                << "   ".length()) << (" ".length() << " ".length());
        ServerLink11.constants[115] = 0x71 ^ 0x26;
        ServerLink11.constants[116] = ((0x35 ^ 2) << " ".length()
                ^ (0x58 ^ 1)) << " ".length();
        ServerLink11.constants[117] = 0x2d ^ 0x32 ^ (0x51 ^ 0x72)
                << " ".length();
        ServerLink11.constants[118] = 0x61 ^ 0x3a;
        ServerLink11.constants[119] = (98 + 91 - 84 + 22
                ^ (0x8b ^ 0x86) << "   ".length()) << (" ".length() << " ".length());
        ServerLink11.constants[120] = " ".length() << (" ".length() << " ".length())
                ^ (7 ^ 0x5e);
        ServerLink11.constants[121] = (0xb5 ^ 0x9a) << " ".length();
        ServerLink11.constants[122] = 0x9c ^ 0x89
                ^ (0xac ^ 0x89) << " ".length();
        ServerLink11.constants[123] = "   ".length() << (18 + 8 - -136 + 33
                ^ (3 ^ 0x60) << " ".length());
    }

    /**
     * Same as value < limit. It drives every counted loop in run, so a limit at or below the start
     * value means no passes.
     */
    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Takes an int, so run turns each boolean into 1 or 0 before testing it.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Counterpart of isNonZero, used by run to test the flags for false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets all static state: the three flags go false and the message buffer and constants table
     * are dropped. Until cinitclone runs again, any read of constants throws NullPointerException,
     * including a new instance's field initializers. A run already in its pause reaches the outer
     * catch and then exits, because running is now false.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        connected = false;
        constants = null;
    }

    static {
        // The static block runs once when the class is initialized, which happens before any
        // static method or constructor of this class runs, so the table and message buffer exist
        // from the first use on.
        Static.regClass(29);
        cinitclone();
    }
}
