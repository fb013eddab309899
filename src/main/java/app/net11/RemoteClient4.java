/*
 * Runs a polling loop that connects to a remote server, writes a handshake line, checks the
 * server's greeting and, when it matches, loads an overview text, a message list and a world list
 * into static state that other classes share. run repeats one pass every 3120 ms while running is
 * true. Each pass rebuilds its host, charset name, separators and popup texts by filling byte
 * arrays from the constants table, turning them into Strings with StringDecoder.bytesToString and
 * passing each pair through StringDecoder.decryptBlowfish. The static initializer calls
 * cinitclone, which fills constants and messages before run can read them; clears empties them
 * again, so run needs cinitclone once more after clears. Results leave through
 * ConnectScreen2.messages, this class's messages list, the five ConnectScreen arrays and several
 * GameCanvas calls, and storing a world list sets running to false, which ends the loop.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Declared final, so it cannot be subclassed; every method here is static and works only on the
 * static fields, while the six public instance fields belong to objects of the class.
 */
public final class RemoteClient4
{
    public int retries;
    public String label;
    public int level;
    public int mode;
    public int flags;
    public String[][] table;
    /**
     * Loop condition of run. It is cleared by run itself once a world list has been stored, and by
     * clears; while it stays true, run opens a new connection on every pass, whether the previous
     * pass failed or succeeded.
     */
    public static boolean running;
    /**
     * True only while the last greeting read matched the expected text; every failure path in run
     * sets it back to false, and clears does too.
     */
    public static boolean loggedIn;
    /**
     * Receives each trimmed entry of the message line after a matching greeting. cinitclone
     * creates it empty and clears sets it to null, so run relies on cinitclone having run since
     * the last clears.
     */
    public static ServerList messages;
    /**
     * Set to true right after a handshake line is written and reset only by clears, so once any
     * handshake has gone out, run stops calling GameCanvas.showDefaultPopup at the start of each
     * pass.
     */
    public static boolean sendPending;
    /**
     * Table of 124 ints built by initConstants. run takes every array length, array index, byte
     * value and the port from it, so run cannot build anything until the table exists, and
     * changing one entry changes every string that uses that entry.
     */
    private static int[] constants;

    static {
        // Called before cinitclone, so it runs before constants and messages exist.
        Static.regClass(109);
        // Fills constants and creates messages during class initialization, which is why run can
        // index the table on its very first pass.
        cinitclone();
    }

    /**
     * Blocks its calling thread for as long as running is true, so a caller that must keep working
     * has to call it on another thread. Exceptions never leave the method: connection and protocol
     * failures go to the catch after the socket block, world-list failures go to the catch inside
     * it, and anything else goes to the outer catch, which simply starts the next pass.
     */
    public static void run()
    {
        // Checked only between passes, so setting running to false from elsewhere ends the loop
        // after the current pass, not during a blocking connect or read.
        while (running)
        {
            try
            {
                // Until the first handshake has been written, every pass starts by showing the
                // default popup; after that sendPending stays true and this call is skipped on
                // every later pass.
                if (!sendPending)
                    GameCanvas.showDefaultPopup();
                // Waits 3120 ms before every attempt, the first included, so a server that keeps
                // failing is retried roughly every 3.1 seconds plus the time the connection
                // attempt takes. An InterruptedException from the sleep lands in the outer catch
                // and the loop continues.
                Thread.sleep(3120L);

                // decode the server host
                byte[] hostKeyBytes = new byte[constants[0]];
                // Both the index and the byte of each write come from constants, and every second
                // write stores constants[1], with the varying bytes in the writes between. Since
                // nothing here is fixed in the source, the resulting key depends entirely on
                // initConstants.
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[3];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[6];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[9];
                hostKeyBytes[constants[10]] = (byte) constants[1];
                hostKeyBytes[constants[11]] = (byte) constants[12];
                hostKeyBytes[constants[13]] = (byte) constants[1];
                hostKeyBytes[constants[14]] = (byte) constants[15];
                hostKeyBytes[constants[16]] = (byte) constants[1];
                hostKeyBytes[constants[17]] = (byte) constants[18];
                hostKeyBytes[constants[19]] = (byte) constants[1];
                hostKeyBytes[constants[20]] = (byte) constants[18];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[23];
                // bytesToString turns the filled array into the key String that the host call to
                // decryptBlowfish takes as its first argument.
                String hostKey = StringDecoder.bytesToString(hostKeyBytes);

                // The host input is built the same way, in a longer array whose length is also
                // read from the table; its first positions use the same index entries as the key
                // array, then continue with further ones.
                byte[] hostBytes = new byte[constants[12]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[2]] = (byte) constants[24];
                hostBytes[constants[4]] = (byte) constants[1];
                hostBytes[constants[5]] = (byte) constants[25];
                hostBytes[constants[7]] = (byte) constants[1];
                hostBytes[constants[8]] = (byte) constants[26];
                hostBytes[constants[10]] = (byte) constants[1];
                hostBytes[constants[11]] = (byte) constants[27];
                hostBytes[constants[13]] = (byte) constants[1];
                hostBytes[constants[14]] = (byte) constants[28];
                hostBytes[constants[16]] = (byte) constants[1];
                hostBytes[constants[17]] = (byte) constants[29];
                hostBytes[constants[19]] = (byte) constants[1];
                hostBytes[constants[20]] = (byte) constants[30];
                hostBytes[constants[21]] = (byte) constants[1];
                hostBytes[constants[22]] = (byte) constants[23];
                hostBytes[constants[0]] = (byte) constants[1];
                hostBytes[constants[31]] = (byte) constants[15];
                hostBytes[constants[32]] = (byte) constants[1];
                hostBytes[constants[33]] = (byte) constants[3];
                hostBytes[constants[34]] = (byte) constants[1];
                hostBytes[constants[35]] = (byte) constants[36];
                hostBytes[constants[37]] = (byte) constants[1];
                hostBytes[constants[38]] = (byte) constants[39];
                hostBytes[constants[40]] = (byte) constants[1];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[1];
                hostBytes[constants[44]] = (byte) constants[36];
                hostBytes[constants[45]] = (byte) constants[1];
                hostBytes[constants[46]] = (byte) constants[47];
                hostBytes[constants[48]] = (byte) constants[1];
                hostBytes[constants[49]] = (byte) constants[50];
                hostBytes[constants[51]] = (byte) constants[1];
                hostBytes[constants[52]] = (byte) constants[53];
                hostBytes[constants[54]] = (byte) constants[1];
                hostBytes[constants[55]] = (byte) constants[28];
                hostBytes[constants[56]] = (byte) constants[1];
                hostBytes[constants[57]] = (byte) constants[42];
                hostBytes[constants[58]] = (byte) constants[1];
                hostBytes[constants[59]] = (byte) constants[6];
                hostBytes[constants[60]] = (byte) constants[1];
                hostBytes[constants[61]] = (byte) constants[36];
                hostBytes[constants[62]] = (byte) constants[1];
                hostBytes[constants[50]] = (byte) constants[27];
                hostBytes[constants[63]] = (byte) constants[1];
                hostBytes[constants[64]] = (byte) constants[65];
                hostBytes[constants[66]] = (byte) constants[1];
                hostBytes[constants[67]] = (byte) constants[65];
                // decryptBlowfish takes the key first and the input second, the order used for
                // every string in this method. The host is rebuilt and computed again on every
                // pass rather than kept from the previous one.
                String str = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
                // Like the host, the port is read from the table on each pass; changing it means
                // changing the expression for that entry in initConstants.
                int port = constants[68];

                // try-with-resources closes the socket whenever the block ends, normally or by
                // exception. If SocketFactory.connect returns null, no close is attempted and the
                // first getOutputStream call throws NullPointerException into the catch below.
                try (Socket server = SocketFactory.connect(str, port))
                {
                    // set up output writer
                    OutputStream out = server.getOutputStream();
                    // The writer's charset name needs its own key, filled in the same alternating
                    // pattern as the host key.
                    byte[] outKeyBytes = new byte[constants[0]];
                    outKeyBytes[constants[1]] = (byte) constants[1];
                    outKeyBytes[constants[2]] = (byte) constants[18];
                    outKeyBytes[constants[4]] = (byte) constants[1];
                    outKeyBytes[constants[5]] = (byte) constants[69];
                    outKeyBytes[constants[7]] = (byte) constants[1];
                    outKeyBytes[constants[8]] = (byte) constants[70];
                    outKeyBytes[constants[10]] = (byte) constants[1];
                    outKeyBytes[constants[11]] = (byte) constants[18];
                    outKeyBytes[constants[13]] = (byte) constants[1];
                    outKeyBytes[constants[14]] = (byte) constants[12];
                    outKeyBytes[constants[16]] = (byte) constants[1];
                    outKeyBytes[constants[17]] = (byte) constants[18];
                    outKeyBytes[constants[19]] = (byte) constants[1];
                    outKeyBytes[constants[20]] = (byte) constants[6];
                    outKeyBytes[constants[21]] = (byte) constants[1];
                    outKeyBytes[constants[22]] = (byte) constants[71];
                    // The key String for the writer's charset; the reader below builds its key
                    // from the same constants.
                    String outKey = StringDecoder.bytesToString(outKeyBytes);

                    // Input for the charset name, in an array whose length comes from the table
                    // like every other length here.
                    byte[] outCharsetBytes = new byte[constants[40]];
                    outCharsetBytes[constants[1]] = (byte) constants[1];
                    outCharsetBytes[constants[2]] = (byte) constants[50];
                    outCharsetBytes[constants[4]] = (byte) constants[1];
                    outCharsetBytes[constants[5]] = (byte) constants[72];
                    outCharsetBytes[constants[7]] = (byte) constants[1];
                    outCharsetBytes[constants[8]] = (byte) constants[73];
                    outCharsetBytes[constants[10]] = (byte) constants[1];
                    outCharsetBytes[constants[11]] = (byte) constants[70];
                    outCharsetBytes[constants[13]] = (byte) constants[1];
                    outCharsetBytes[constants[14]] = (byte) constants[74];
                    outCharsetBytes[constants[16]] = (byte) constants[1];
                    outCharsetBytes[constants[17]] = (byte) constants[75];
                    outCharsetBytes[constants[19]] = (byte) constants[1];
                    outCharsetBytes[constants[20]] = (byte) constants[15];
                    outCharsetBytes[constants[21]] = (byte) constants[1];
                    outCharsetBytes[constants[22]] = (byte) constants[76];
                    outCharsetBytes[constants[0]] = (byte) constants[1];
                    outCharsetBytes[constants[31]] = (byte) constants[77];
                    outCharsetBytes[constants[32]] = (byte) constants[1];
                    outCharsetBytes[constants[33]] = (byte) constants[53];
                    outCharsetBytes[constants[34]] = (byte) constants[1];
                    outCharsetBytes[constants[35]] = (byte) constants[78];
                    outCharsetBytes[constants[37]] = (byte) constants[1];
                    outCharsetBytes[constants[38]] = (byte) constants[65];
                    // The second constructor argument turns on autoflush, so each println is
                    // pushed to the socket at once; without it the handshake could stay in the
                    // writer's buffer while the readLine below waits for a greeting that never
                    // comes. An unsupported charset name makes OutputStreamWriter throw
                    // UnsupportedEncodingException, which ends the pass in the catch after the
                    // socket block.
                    PrintWriter outWriter = new PrintWriter(new OutputStreamWriter(out,
                            StringDecoder.decryptBlowfish(outKey, StringDecoder.bytesToString(outCharsetBytes))), true);

                    // set up input reader
                    InputStream in = server.getInputStream();
                    // The reader's key is filled from the same constants, index for index, as the
                    // writer's key.
                    byte[] inKeyBytes = new byte[constants[0]];
                    inKeyBytes[constants[1]] = (byte) constants[1];
                    inKeyBytes[constants[2]] = (byte) constants[18];
                    inKeyBytes[constants[4]] = (byte) constants[1];
                    inKeyBytes[constants[5]] = (byte) constants[69];
                    inKeyBytes[constants[7]] = (byte) constants[1];
                    inKeyBytes[constants[8]] = (byte) constants[70];
                    inKeyBytes[constants[10]] = (byte) constants[1];
                    inKeyBytes[constants[11]] = (byte) constants[18];
                    inKeyBytes[constants[13]] = (byte) constants[1];
                    inKeyBytes[constants[14]] = (byte) constants[12];
                    inKeyBytes[constants[16]] = (byte) constants[1];
                    inKeyBytes[constants[17]] = (byte) constants[18];
                    inKeyBytes[constants[19]] = (byte) constants[1];
                    inKeyBytes[constants[20]] = (byte) constants[6];
                    inKeyBytes[constants[21]] = (byte) constants[1];
                    inKeyBytes[constants[22]] = (byte) constants[71];
                    // key2 matches outKey input for input, so both the reader and the writer get
                    // their charset name from the same key and input.
                    String key2 = StringDecoder.bytesToString(inKeyBytes);

                    // Same lengths, indexes and bytes as the writer's charset input above.
                    byte[] inCharsetBytes = new byte[constants[40]];
                    inCharsetBytes[constants[1]] = (byte) constants[1];
                    inCharsetBytes[constants[2]] = (byte) constants[50];
                    inCharsetBytes[constants[4]] = (byte) constants[1];
                    inCharsetBytes[constants[5]] = (byte) constants[72];
                    inCharsetBytes[constants[7]] = (byte) constants[1];
                    inCharsetBytes[constants[8]] = (byte) constants[73];
                    inCharsetBytes[constants[10]] = (byte) constants[1];
                    inCharsetBytes[constants[11]] = (byte) constants[70];
                    inCharsetBytes[constants[13]] = (byte) constants[1];
                    inCharsetBytes[constants[14]] = (byte) constants[74];
                    inCharsetBytes[constants[16]] = (byte) constants[1];
                    inCharsetBytes[constants[17]] = (byte) constants[75];
                    inCharsetBytes[constants[19]] = (byte) constants[1];
                    inCharsetBytes[constants[20]] = (byte) constants[15];
                    inCharsetBytes[constants[21]] = (byte) constants[1];
                    inCharsetBytes[constants[22]] = (byte) constants[76];
                    inCharsetBytes[constants[0]] = (byte) constants[1];
                    inCharsetBytes[constants[31]] = (byte) constants[77];
                    inCharsetBytes[constants[32]] = (byte) constants[1];
                    inCharsetBytes[constants[33]] = (byte) constants[53];
                    inCharsetBytes[constants[34]] = (byte) constants[1];
                    inCharsetBytes[constants[35]] = (byte) constants[78];
                    inCharsetBytes[constants[37]] = (byte) constants[1];
                    inCharsetBytes[constants[38]] = (byte) constants[65];
                    // InputStreamReader also throws UnsupportedEncodingException for an unknown
                    // charset name; like the writer, it fails before any line is sent or read.
                    BufferedReader inc = new BufferedReader(new InputStreamReader(in,
                            StringDecoder.decryptBlowfish(key2, StringDecoder.bytesToString(inCharsetBytes))));

                    // A failed pass sets loggedIn back to false, so each new connection sends the
                    // handshake before the greeting is read.
                    if (!loggedIn)
                    {
                        // send handshake and flag it as sent
                        outWriter.println(GameScreen2.handshake);
                        // Set only after println returns, so the flag means a handshake line has
                        // been written on some connection; nothing in this method clears it again.
                        sendPending = true;
                    }

                    // read off server greeting
                    String greeting = inc.readLine();
                    // readLine returns null if the server closes the stream before sending a line;
                    // trim then throws NullPointerException, which ends the pass through the catch
                    // after the socket block. Trimming removes leading and trailing spaces and
                    // control characters, so only the inner text has to match.
                    greeting = greeting.trim();
                    // check greeting matches the expected reply
                    byte[] greetingKeyBytes = new byte[constants[0]];
                    // The key for the expected greeting, filled like the other keys but from
                    // different entries.
                    greetingKeyBytes[constants[1]] = (byte) constants[1];
                    greetingKeyBytes[constants[2]] = (byte) constants[23];
                    greetingKeyBytes[constants[4]] = (byte) constants[1];
                    greetingKeyBytes[constants[5]] = (byte) constants[9];
                    greetingKeyBytes[constants[7]] = (byte) constants[1];
                    greetingKeyBytes[constants[8]] = (byte) constants[15];
                    greetingKeyBytes[constants[10]] = (byte) constants[1];
                    greetingKeyBytes[constants[11]] = (byte) constants[23];
                    greetingKeyBytes[constants[13]] = (byte) constants[1];
                    greetingKeyBytes[constants[14]] = (byte) constants[9];
                    greetingKeyBytes[constants[16]] = (byte) constants[1];
                    greetingKeyBytes[constants[17]] = (byte) constants[47];
                    greetingKeyBytes[constants[19]] = (byte) constants[1];
                    greetingKeyBytes[constants[20]] = (byte) constants[79];
                    greetingKeyBytes[constants[21]] = (byte) constants[1];
                    greetingKeyBytes[constants[22]] = (byte) constants[18];
                    // Key String used only for the expected greeting text.
                    String greetingKey = StringDecoder.bytesToString(greetingKeyBytes);

                    // Input for the expected greeting, read by the equals check below.
                    byte[] greetingBytes = new byte[constants[40]];
                    greetingBytes[constants[1]] = (byte) constants[1];
                    greetingBytes[constants[2]] = (byte) constants[80];
                    greetingBytes[constants[4]] = (byte) constants[1];
                    greetingBytes[constants[5]] = (byte) constants[42];
                    greetingBytes[constants[7]] = (byte) constants[1];
                    greetingBytes[constants[8]] = (byte) constants[81];
                    greetingBytes[constants[10]] = (byte) constants[1];
                    greetingBytes[constants[11]] = (byte) constants[26];
                    greetingBytes[constants[13]] = (byte) constants[1];
                    greetingBytes[constants[14]] = (byte) constants[81];
                    greetingBytes[constants[16]] = (byte) constants[1];
                    greetingBytes[constants[17]] = (byte) constants[29];
                    greetingBytes[constants[19]] = (byte) constants[1];
                    greetingBytes[constants[20]] = (byte) constants[72];
                    greetingBytes[constants[21]] = (byte) constants[1];
                    greetingBytes[constants[22]] = (byte) constants[82];
                    greetingBytes[constants[0]] = (byte) constants[1];
                    greetingBytes[constants[31]] = (byte) constants[77];
                    greetingBytes[constants[32]] = (byte) constants[1];
                    greetingBytes[constants[33]] = (byte) constants[83];
                    greetingBytes[constants[34]] = (byte) constants[1];
                    greetingBytes[constants[35]] = (byte) constants[27];
                    greetingBytes[constants[37]] = (byte) constants[1];
                    greetingBytes[constants[38]] = (byte) constants[65];
                    // equals is exact and case-sensitive: the trimmed line must match the result
                    // of decryptBlowfish character for character. Otherwise loggedIn becomes false
                    // and the else branch shows the server's next line instead.
                    loggedIn = greeting.equals(StringDecoder.decryptBlowfish(greetingKey, StringDecoder.bytesToString(greetingBytes)));
                    // The success branch reads a fixed sequence of lines in order: title, line
                    // count, that many body lines, motd, world data, then message data. A short or
                    // reordered reply either throws or stores the wrong text in the wrong place.
                    if (loggedIn)
                    {
                        // if logged in, read the overview data
                        String title = inc.readLine();
                        // parseInt does not trim, so a count with surrounding spaces, a non-number
                        // or a null line throws NumberFormatException. That exception is outside
                        // the world-list try, so it reaches the catch after the socket block,
                        // which shows the connection popup and resets loggedIn. A count of zero or
                        // below skips the loop and leaves the body empty.
                        int numLines = Integer.parseInt(inc.readLine());
                        // Collects the body lines; only its final text is stored, as the middle of
                        // the three overview entries.
                        StringBuffer buffer = new StringBuffer();

                        // read lines of the overview, each followed by a separator
                        for (int i = 0; i < numLines; i++)
                        {
                            // append returns the same StringBuffer, so line and buffer are one
                            // object and the separator appended below lands in buffer. A null line
                            // is appended as the four characters null. With a count of 2 and lines
                            // A and B, buffer ends as A, separator, B, separator, with a separator
                            // after the last line as well.
                            StringBuffer line = buffer.append(inc.readLine());
                            // The separator key and input are rebuilt on every iteration from the
                            // same constants, so each line gets the same separator.
                            byte[] lineSepKeyBytes = new byte[constants[0]];
                            lineSepKeyBytes[constants[1]] = (byte) constants[1];
                            lineSepKeyBytes[constants[2]] = (byte) constants[12];
                            lineSepKeyBytes[constants[4]] = (byte) constants[1];
                            lineSepKeyBytes[constants[5]] = (byte) constants[6];
                            lineSepKeyBytes[constants[7]] = (byte) constants[1];
                            lineSepKeyBytes[constants[8]] = (byte) constants[9];
                            lineSepKeyBytes[constants[10]] = (byte) constants[1];
                            lineSepKeyBytes[constants[11]] = (byte) constants[69];
                            lineSepKeyBytes[constants[13]] = (byte) constants[1];
                            lineSepKeyBytes[constants[14]] = (byte) constants[3];
                            lineSepKeyBytes[constants[16]] = (byte) constants[1];
                            lineSepKeyBytes[constants[17]] = (byte) constants[79];
                            lineSepKeyBytes[constants[19]] = (byte) constants[1];
                            lineSepKeyBytes[constants[20]] = (byte) constants[6];
                            lineSepKeyBytes[constants[21]] = (byte) constants[1];
                            lineSepKeyBytes[constants[22]] = (byte) constants[84];
                            // Key String for the line separator, built afresh inside the loop.
                            String key3 = StringDecoder.bytesToString(lineSepKeyBytes);

                            // Input for the line separator; its result is appended after each body
                            // line.
                            byte[] lineSepBytes = new byte[constants[40]];
                            lineSepBytes[constants[1]] = (byte) constants[1];
                            lineSepBytes[constants[2]] = (byte) constants[25];
                            lineSepBytes[constants[4]] = (byte) constants[1];
                            lineSepBytes[constants[5]] = (byte) constants[85];
                            lineSepBytes[constants[7]] = (byte) constants[1];
                            lineSepBytes[constants[8]] = (byte) constants[70];
                            lineSepBytes[constants[10]] = (byte) constants[1];
                            lineSepBytes[constants[11]] = (byte) constants[86];
                            lineSepBytes[constants[13]] = (byte) constants[1];
                            lineSepBytes[constants[14]] = (byte) constants[79];
                            lineSepBytes[constants[16]] = (byte) constants[1];
                            lineSepBytes[constants[17]] = (byte) constants[87];
                            lineSepBytes[constants[19]] = (byte) constants[1];
                            lineSepBytes[constants[20]] = (byte) constants[76];
                            lineSepBytes[constants[21]] = (byte) constants[1];
                            lineSepBytes[constants[22]] = (byte) constants[28];
                            lineSepBytes[constants[0]] = (byte) constants[1];
                            lineSepBytes[constants[31]] = (byte) constants[74];
                            lineSepBytes[constants[32]] = (byte) constants[1];
                            lineSepBytes[constants[33]] = (byte) constants[47];
                            lineSepBytes[constants[34]] = (byte) constants[1];
                            lineSepBytes[constants[35]] = (byte) constants[88];
                            lineSepBytes[constants[37]] = (byte) constants[1];
                            lineSepBytes[constants[38]] = (byte) constants[65];
                            // Appending through line is the same as appending to buffer, since
                            // both names refer to one object.
                            line.append(StringDecoder.decryptBlowfish(key3, StringDecoder.bytesToString(lineSepBytes)));
                        }

                        // store the overview data
                        String motd = inc.readLine();
                        // The three elements go in as title, joined body and motd, in that order,
                        // so a reader of ConnectScreen2.messages must take them by position. They
                        // are added before the world list is parsed: if that parse fails, these
                        // three stay, and the next matching greeting adds three more.
                        ConnectScreen2.messages.addElement(title);
                        ConnectScreen2.messages.addElement(buffer.toString());
                        ConnectScreen2.messages.addElement(motd);

                        // read world list and message list data
                        String worldData = inc.readLine();
                        String messageData = inc.readLine();

                        // Key for the separator between message entries; the world-list key below
                        // is filled from the same constants.
                        byte[] listSepKeyBytes = new byte[constants[0]];
                        listSepKeyBytes[constants[1]] = (byte) constants[1];
                        listSepKeyBytes[constants[2]] = (byte) constants[70];
                        listSepKeyBytes[constants[4]] = (byte) constants[1];
                        listSepKeyBytes[constants[5]] = (byte) constants[12];
                        listSepKeyBytes[constants[7]] = (byte) constants[1];
                        listSepKeyBytes[constants[8]] = (byte) constants[18];
                        listSepKeyBytes[constants[10]] = (byte) constants[1];
                        listSepKeyBytes[constants[11]] = (byte) constants[53];
                        listSepKeyBytes[constants[13]] = (byte) constants[1];
                        listSepKeyBytes[constants[14]] = (byte) constants[12];
                        listSepKeyBytes[constants[16]] = (byte) constants[1];
                        listSepKeyBytes[constants[17]] = (byte) constants[47];
                        listSepKeyBytes[constants[19]] = (byte) constants[1];
                        listSepKeyBytes[constants[20]] = (byte) constants[89];
                        listSepKeyBytes[constants[21]] = (byte) constants[1];
                        listSepKeyBytes[constants[22]] = (byte) constants[3];
                        // Key String for the entry separator of the message line.
                        String listSepKey = StringDecoder.bytesToString(listSepKeyBytes);

                        // Input for that separator; the world list below uses the same bytes, so
                        // both lines are split on the same text.
                        byte[] listSepBytes = new byte[constants[40]];
                        listSepBytes[constants[1]] = (byte) constants[1];
                        listSepBytes[constants[2]] = (byte) constants[18];
                        listSepBytes[constants[4]] = (byte) constants[1];
                        listSepBytes[constants[5]] = (byte) constants[80];
                        listSepBytes[constants[7]] = (byte) constants[1];
                        listSepBytes[constants[8]] = (byte) constants[75];
                        listSepBytes[constants[10]] = (byte) constants[1];
                        listSepBytes[constants[11]] = (byte) constants[28];
                        listSepBytes[constants[13]] = (byte) constants[1];
                        listSepBytes[constants[14]] = (byte) constants[90];
                        listSepBytes[constants[16]] = (byte) constants[1];
                        listSepBytes[constants[17]] = (byte) constants[18];
                        listSepBytes[constants[19]] = (byte) constants[1];
                        listSepBytes[constants[20]] = (byte) constants[30];
                        listSepBytes[constants[21]] = (byte) constants[1];
                        listSepBytes[constants[22]] = (byte) constants[91];
                        listSepBytes[constants[0]] = (byte) constants[1];
                        listSepBytes[constants[31]] = (byte) constants[53];
                        listSepBytes[constants[32]] = (byte) constants[1];
                        listSepBytes[constants[33]] = (byte) constants[25];
                        listSepBytes[constants[34]] = (byte) constants[1];
                        listSepBytes[constants[35]] = (byte) constants[27];
                        listSepBytes[constants[37]] = (byte) constants[1];
                        listSepBytes[constants[38]] = (byte) constants[65];
                        // splitString gets the separator returned by decryptBlowfish; the pieces
                        // go into this class's messages list, not into ConnectScreen2.messages.
                        String[] entries = GameLoop.splitString(messageData, StringDecoder.decryptBlowfish(listSepKey, StringDecoder.bytesToString(listSepBytes)));
                        // Entries are added in the order splitString returns them, and the list is
                        // not cleared first, so each matching greeting appends another full set.
                        for (int i = 0; i < entries.length; i++)
                        {
                            // Each entry is trimmed before storing. If clears has set messages to
                            // null and cinitclone has not run since, this throws
                            // NullPointerException into the catch after the socket block.
                            messages.addElement(entries[i].trim());
                        }
                        // Cleared after the messages are stored and before the world list is
                        // parsed, so it is null even when the world parse fails afterwards.
                        GameCanvas.pending = null;

                        // Failures from here on are handled by the catch paired with this try: it
                        // shows its own popup and resets loggedIn, prints no stack trace, and
                        // never reaches the connection catch.
                        try
                        {
                            // Same key constants as the message separator above, so both lines are
                            // split with one separator.
                            byte[] worldSepKeyBytes = new byte[constants[0]];
                            worldSepKeyBytes[constants[1]] = (byte) constants[1];
                            worldSepKeyBytes[constants[2]] = (byte) constants[70];
                            worldSepKeyBytes[constants[4]] = (byte) constants[1];
                            worldSepKeyBytes[constants[5]] = (byte) constants[12];
                            worldSepKeyBytes[constants[7]] = (byte) constants[1];
                            worldSepKeyBytes[constants[8]] = (byte) constants[18];
                            worldSepKeyBytes[constants[10]] = (byte) constants[1];
                            worldSepKeyBytes[constants[11]] = (byte) constants[53];
                            worldSepKeyBytes[constants[13]] = (byte) constants[1];
                            worldSepKeyBytes[constants[14]] = (byte) constants[12];
                            worldSepKeyBytes[constants[16]] = (byte) constants[1];
                            worldSepKeyBytes[constants[17]] = (byte) constants[47];
                            worldSepKeyBytes[constants[19]] = (byte) constants[1];
                            worldSepKeyBytes[constants[20]] = (byte) constants[89];
                            worldSepKeyBytes[constants[21]] = (byte) constants[1];
                            worldSepKeyBytes[constants[22]] = (byte) constants[3];
                            // Key String for the separator between world entries.
                            String worldSepKey = StringDecoder.bytesToString(worldSepKeyBytes);

                            // Input for the world entry separator, identical byte for byte to the
                            // message one.
                            byte[] worldSepBytes = new byte[constants[40]];
                            worldSepBytes[constants[1]] = (byte) constants[1];
                            worldSepBytes[constants[2]] = (byte) constants[18];
                            worldSepBytes[constants[4]] = (byte) constants[1];
                            worldSepBytes[constants[5]] = (byte) constants[80];
                            worldSepBytes[constants[7]] = (byte) constants[1];
                            worldSepBytes[constants[8]] = (byte) constants[75];
                            worldSepBytes[constants[10]] = (byte) constants[1];
                            worldSepBytes[constants[11]] = (byte) constants[28];
                            worldSepBytes[constants[13]] = (byte) constants[1];
                            worldSepBytes[constants[14]] = (byte) constants[90];
                            worldSepBytes[constants[16]] = (byte) constants[1];
                            worldSepBytes[constants[17]] = (byte) constants[18];
                            worldSepBytes[constants[19]] = (byte) constants[1];
                            worldSepBytes[constants[20]] = (byte) constants[30];
                            worldSepBytes[constants[21]] = (byte) constants[1];
                            worldSepBytes[constants[22]] = (byte) constants[91];
                            worldSepBytes[constants[0]] = (byte) constants[1];
                            worldSepBytes[constants[31]] = (byte) constants[53];
                            worldSepBytes[constants[32]] = (byte) constants[1];
                            worldSepBytes[constants[33]] = (byte) constants[25];
                            worldSepBytes[constants[34]] = (byte) constants[1];
                            worldSepBytes[constants[35]] = (byte) constants[27];
                            worldSepBytes[constants[37]] = (byte) constants[1];
                            worldSepBytes[constants[38]] = (byte) constants[65];
                            // Each element of worlds holds one world entry, still with its fields
                            // joined by a second separator.
                            String[] worlds = GameLoop.splitString(worldData, StringDecoder.decryptBlowfish(worldSepKey, StringDecoder.bytesToString(worldSepBytes)));
                            // The entries are parsed into new arrays, which replace the five
                            // arrays only after every entry has been parsed. If an entry fails,
                            // the previous arrays stay and saveConfig is not reached.
                            String[] newNames = new String[worlds.length];
                            String[] newValues = new String[worlds.length];
                            // Ports are held as short, so parseShort accepts only -32768 to 32767;
                            // a larger number throws NumberFormatException and the whole new list
                            // is dropped.
                            short[] newPorts = new short[worlds.length];
                            // Types are held as byte, so parseByte accepts only -128 to 127, and
                            // anything else drops the whole list in the same way.
                            byte[] newTypes = new byte[worlds.length];
                            // One index per entry, set by the loop below.
                            int[] newIndexes = new int[worlds.length];

                            // With three world entries, the loop fills positions 0, 1 and 2 of
                            // every new array, one position per entry, in the order splitString
                            // returned them.
                            for (int i = 0; i < worlds.length; i++)
                            {
                                // Trimming each entry first keeps spaces around the world
                                // separator out of its first and last fields.
                                String worldString = worlds[i].trim();

                                // Key for the field separator inside an entry; it is rebuilt for
                                // every entry.
                                byte[] fieldKeyBytes = new byte[constants[0]];
                                fieldKeyBytes[constants[1]] = (byte) constants[1];
                                fieldKeyBytes[constants[2]] = (byte) constants[92];
                                fieldKeyBytes[constants[4]] = (byte) constants[1];
                                fieldKeyBytes[constants[5]] = (byte) constants[79];
                                fieldKeyBytes[constants[7]] = (byte) constants[1];
                                fieldKeyBytes[constants[8]] = (byte) constants[69];
                                fieldKeyBytes[constants[10]] = (byte) constants[1];
                                fieldKeyBytes[constants[11]] = (byte) constants[89];
                                fieldKeyBytes[constants[13]] = (byte) constants[1];
                                fieldKeyBytes[constants[14]] = (byte) constants[12];
                                fieldKeyBytes[constants[16]] = (byte) constants[1];
                                fieldKeyBytes[constants[17]] = (byte) constants[79];
                                fieldKeyBytes[constants[19]] = (byte) constants[1];
                                fieldKeyBytes[constants[20]] = (byte) constants[15];
                                fieldKeyBytes[constants[21]] = (byte) constants[1];
                                fieldKeyBytes[constants[22]] = (byte) constants[23];
                                // Key String for the field separator.
                                String key4 = StringDecoder.bytesToString(fieldKeyBytes);

                                // Input for the field separator, which differs from the one
                                // between entries.
                                byte[] fieldSepBytes = new byte[constants[40]];
                                fieldSepBytes[constants[1]] = (byte) constants[1];
                                fieldSepBytes[constants[2]] = (byte) constants[3];
                                fieldSepBytes[constants[4]] = (byte) constants[1];
                                fieldSepBytes[constants[5]] = (byte) constants[93];
                                fieldSepBytes[constants[7]] = (byte) constants[1];
                                fieldSepBytes[constants[8]] = (byte) constants[42];
                                fieldSepBytes[constants[10]] = (byte) constants[1];
                                fieldSepBytes[constants[11]] = (byte) constants[23];
                                fieldSepBytes[constants[13]] = (byte) constants[1];
                                fieldSepBytes[constants[14]] = (byte) constants[12];
                                fieldSepBytes[constants[16]] = (byte) constants[1];
                                fieldSepBytes[constants[17]] = (byte) constants[18];
                                fieldSepBytes[constants[19]] = (byte) constants[1];
                                fieldSepBytes[constants[20]] = (byte) constants[94];
                                fieldSepBytes[constants[21]] = (byte) constants[1];
                                fieldSepBytes[constants[22]] = (byte) constants[95];
                                fieldSepBytes[constants[0]] = (byte) constants[1];
                                fieldSepBytes[constants[31]] = (byte) constants[96];
                                fieldSepBytes[constants[32]] = (byte) constants[1];
                                fieldSepBytes[constants[33]] = (byte) constants[77];
                                fieldSepBytes[constants[34]] = (byte) constants[1];
                                fieldSepBytes[constants[35]] = (byte) constants[12];
                                fieldSepBytes[constants[37]] = (byte) constants[1];
                                fieldSepBytes[constants[38]] = (byte) constants[65];
                                // Splits one entry into its fields. Only four field positions are
                                // read; extra fields are ignored, and too few fields throw
                                // ArrayIndexOutOfBoundsException, which drops the whole list.
                                String[] stuff = GameLoop.splitString(worldString, StringDecoder.decryptBlowfish(key4, StringDecoder.bytesToString(fieldSepBytes)));
                                // The field positions are also read from the table, so the order
                                // of the four fields inside an entry is fixed by initConstants.
                                newNames[i] = stuff[constants[1]];
                                newValues[i] = stuff[constants[2]];
                                // The port field is not trimmed before parsing, so a space inside
                                // the field makes parseShort throw.
                                newPorts[i] = Short.parseShort(stuff[constants[4]]);
                                newTypes[i] = Byte.parseByte(stuff[constants[5]]);
                                // Each index equals its own position, so indexes starts in list
                                // order.
                                newIndexes[i] = i;
                            }

                            // The five arrays are assigned one after another only after every
                            // entry has parsed, so the five always have the same length here.
                            ConnectScreen.names = newNames;
                            ConnectScreen.values = newValues;
                            ConnectScreen.ports = newPorts;
                            ConnectScreen.types = newTypes;
                            ConnectScreen.indexes = newIndexes;

                            // save the updated server list and refresh the views
                            ConnectScreen.saveConfig();
                            // Runs after the save and before the views are rebuilt, following the
                            // order written here.
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            // The scene refresh is the last step before polling stops.
                            GameCanvas.sceneManager.refresh();
                            // The socket still closes when the try block ends, and the while
                            // condition is checked next, so no further pass begins.
                            running = false; // stop polling once the list is loaded
                        }
                        catch (Exception e)
                        {
                            // Key for the popup text shown when the world list cannot be stored.
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte) constants[1];
                            errorKeyBytes[constants[2]] = (byte) constants[18];
                            errorKeyBytes[constants[4]] = (byte) constants[1];
                            errorKeyBytes[constants[5]] = (byte) constants[47];
                            errorKeyBytes[constants[7]] = (byte) constants[1];
                            errorKeyBytes[constants[8]] = (byte) constants[69];
                            errorKeyBytes[constants[10]] = (byte) constants[1];
                            errorKeyBytes[constants[11]] = (byte) constants[47];
                            errorKeyBytes[constants[13]] = (byte) constants[1];
                            errorKeyBytes[constants[14]] = (byte) constants[71];
                            errorKeyBytes[constants[16]] = (byte) constants[1];
                            errorKeyBytes[constants[17]] = (byte) constants[23];
                            errorKeyBytes[constants[19]] = (byte) constants[1];
                            errorKeyBytes[constants[20]] = (byte) constants[3];
                            errorKeyBytes[constants[21]] = (byte) constants[1];
                            errorKeyBytes[constants[22]] = (byte) constants[18];
                            // Key String for the world-list error text.
                            String errorKey = StringDecoder.bytesToString(errorKeyBytes);

                            // Input for the world-list error text; this array is longer than the
                            // separator arrays and its higher positions use further table entries
                            // as indexes.
                            byte[] errorBytes = new byte[constants[97]];
                            errorBytes[constants[1]] = (byte) constants[1];
                            errorBytes[constants[2]] = (byte) constants[50];
                            errorBytes[constants[4]] = (byte) constants[1];
                            errorBytes[constants[5]] = (byte) constants[98];
                            errorBytes[constants[7]] = (byte) constants[1];
                            errorBytes[constants[8]] = (byte) constants[36];
                            errorBytes[constants[10]] = (byte) constants[1];
                            errorBytes[constants[11]] = (byte) constants[99];
                            errorBytes[constants[13]] = (byte) constants[1];
                            errorBytes[constants[14]] = (byte) constants[80];
                            errorBytes[constants[16]] = (byte) constants[1];
                            errorBytes[constants[17]] = (byte) constants[73];
                            errorBytes[constants[19]] = (byte) constants[1];
                            errorBytes[constants[20]] = (byte) constants[9];
                            errorBytes[constants[21]] = (byte) constants[1];
                            errorBytes[constants[22]] = (byte) constants[39];
                            errorBytes[constants[0]] = (byte) constants[1];
                            errorBytes[constants[31]] = (byte) constants[100];
                            errorBytes[constants[32]] = (byte) constants[1];
                            errorBytes[constants[33]] = (byte) constants[6];
                            errorBytes[constants[34]] = (byte) constants[1];
                            errorBytes[constants[35]] = (byte) constants[26];
                            errorBytes[constants[37]] = (byte) constants[1];
                            errorBytes[constants[38]] = (byte) constants[75];
                            errorBytes[constants[40]] = (byte) constants[1];
                            errorBytes[constants[41]] = (byte) constants[95];
                            errorBytes[constants[43]] = (byte) constants[1];
                            errorBytes[constants[44]] = (byte) constants[101];
                            errorBytes[constants[45]] = (byte) constants[1];
                            errorBytes[constants[46]] = (byte) constants[81];
                            errorBytes[constants[48]] = (byte) constants[1];
                            errorBytes[constants[49]] = (byte) constants[36];
                            errorBytes[constants[51]] = (byte) constants[1];
                            errorBytes[constants[52]] = (byte) constants[72];
                            errorBytes[constants[54]] = (byte) constants[1];
                            errorBytes[constants[55]] = (byte) constants[50];
                            errorBytes[constants[56]] = (byte) constants[1];
                            errorBytes[constants[57]] = (byte) constants[79];
                            errorBytes[constants[58]] = (byte) constants[1];
                            errorBytes[constants[59]] = (byte) constants[92];
                            errorBytes[constants[60]] = (byte) constants[1];
                            errorBytes[constants[61]] = (byte) constants[76];
                            errorBytes[constants[62]] = (byte) constants[1];
                            errorBytes[constants[50]] = (byte) constants[78];
                            errorBytes[constants[63]] = (byte) constants[1];
                            errorBytes[constants[64]] = (byte) constants[25];
                            errorBytes[constants[66]] = (byte) constants[1];
                            errorBytes[constants[67]] = (byte) constants[86];
                            errorBytes[constants[12]] = (byte) constants[1];
                            errorBytes[constants[6]] = (byte) constants[97];
                            errorBytes[constants[47]] = (byte) constants[1];
                            errorBytes[constants[18]] = (byte) constants[102];
                            errorBytes[constants[3]] = (byte) constants[1];
                            errorBytes[constants[53]] = (byte) constants[3];
                            errorBytes[constants[23]] = (byte) constants[1];
                            errorBytes[constants[79]] = (byte) constants[91];
                            errorBytes[constants[15]] = (byte) constants[1];
                            errorBytes[constants[84]] = (byte) constants[25];
                            errorBytes[constants[103]] = (byte) constants[1];
                            errorBytes[constants[104]] = (byte) constants[36];
                            errorBytes[constants[105]] = (byte) constants[1];
                            errorBytes[constants[65]] = (byte) constants[106];
                            errorBytes[constants[107]] = (byte) constants[1];
                            errorBytes[constants[108]] = (byte) constants[94];
                            errorBytes[constants[109]] = (byte) constants[1];
                            errorBytes[constants[95]] = (byte) constants[96];
                            errorBytes[constants[106]] = (byte) constants[1];
                            errorBytes[constants[93]] = (byte) constants[9];
                            errorBytes[constants[110]] = (byte) constants[1];
                            errorBytes[constants[24]] = (byte) constants[94];
                            errorBytes[constants[111]] = (byte) constants[1];
                            errorBytes[constants[102]] = (byte) constants[87];
                            errorBytes[constants[42]] = (byte) constants[1];
                            errorBytes[constants[73]] = (byte) constants[67];
                            errorBytes[constants[112]] = (byte) constants[1];
                            errorBytes[constants[113]] = (byte) constants[73];
                            errorBytes[constants[114]] = (byte) constants[1];
                            errorBytes[constants[26]] = (byte) constants[95];
                            errorBytes[constants[74]] = (byte) constants[1];
                            errorBytes[constants[77]] = (byte) constants[15];
                            errorBytes[constants[28]] = (byte) constants[1];
                            errorBytes[constants[82]] = (byte) constants[47];
                            errorBytes[constants[39]] = (byte) constants[1];
                            errorBytes[constants[30]] = (byte) constants[80];
                            errorBytes[constants[90]] = (byte) constants[1];
                            errorBytes[constants[88]] = (byte) constants[88];
                            errorBytes[constants[85]] = (byte) constants[1];
                            errorBytes[constants[115]] = (byte) constants[65];
                            // Shows the world-list error; the pass then closes the socket and,
                            // with running still true, the loop tries again after the next sleep.
                            GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
                            loggedIn = false;
                        }
                    }
                    else
                    {
                        // On a greeting mismatch the server's next line is read and shown as popup
                        // text; loggedIn stays false, so the next pass writes the handshake again.
                        GameCanvas.showPopup(inc.readLine());
                    }
                }
                catch (Exception e)
                {
                    // Prints the trace to standard error before the popup text is built.
                    e.printStackTrace();
                    // Reached for every connection or protocol failure outside the world-list try,
                    // such as a null greeting, a bad line count, a failed connect or an
                    // unsupported charset.
                    loggedIn = false;
                    // Key for the connection error text, filled in the same alternating pattern as
                    // the other keys.
                    byte[] errorKeyBytes = new byte[constants[0]];
                    errorKeyBytes[constants[1]] = (byte) constants[1];
                    errorKeyBytes[constants[2]] = (byte) constants[84];
                    errorKeyBytes[constants[4]] = (byte) constants[1];
                    errorKeyBytes[constants[5]] = (byte) constants[47];
                    errorKeyBytes[constants[7]] = (byte) constants[1];
                    errorKeyBytes[constants[8]] = (byte) constants[3];
                    errorKeyBytes[constants[10]] = (byte) constants[1];
                    errorKeyBytes[constants[11]] = (byte) constants[71];
                    errorKeyBytes[constants[13]] = (byte) constants[1];
                    errorKeyBytes[constants[14]] = (byte) constants[89];
                    errorKeyBytes[constants[16]] = (byte) constants[1];
                    errorKeyBytes[constants[17]] = (byte) constants[69];
                    errorKeyBytes[constants[19]] = (byte) constants[1];
                    errorKeyBytes[constants[20]] = (byte) constants[53];
                    errorKeyBytes[constants[21]] = (byte) constants[1];
                    errorKeyBytes[constants[22]] = (byte) constants[84];
                    // txt first holds the key String and is then replaced by the popup text.
                    String txt = StringDecoder.bytesToString(errorKeyBytes);

                    // Input for the connection error text, the longest array in this method; its
                    // length and upper indexes come from entries used nowhere else.
                    byte[] errorBytes = new byte[constants[101]];
                    errorBytes[constants[1]] = (byte) constants[1];
                    errorBytes[constants[2]] = (byte) constants[25];
                    errorBytes[constants[4]] = (byte) constants[1];
                    errorBytes[constants[5]] = (byte) constants[98];
                    errorBytes[constants[7]] = (byte) constants[1];
                    errorBytes[constants[8]] = (byte) constants[101];
                    errorBytes[constants[10]] = (byte) constants[1];
                    errorBytes[constants[11]] = (byte) constants[111];
                    errorBytes[constants[13]] = (byte) constants[1];
                    errorBytes[constants[14]] = (byte) constants[36];
                    errorBytes[constants[16]] = (byte) constants[1];
                    errorBytes[constants[17]] = (byte) constants[75];
                    errorBytes[constants[19]] = (byte) constants[1];
                    errorBytes[constants[20]] = (byte) constants[111];
                    errorBytes[constants[21]] = (byte) constants[1];
                    errorBytes[constants[22]] = (byte) constants[83];
                    errorBytes[constants[0]] = (byte) constants[1];
                    errorBytes[constants[31]] = (byte) constants[36];
                    errorBytes[constants[32]] = (byte) constants[1];
                    errorBytes[constants[33]] = (byte) constants[102];
                    errorBytes[constants[34]] = (byte) constants[1];
                    errorBytes[constants[35]] = (byte) constants[76];
                    errorBytes[constants[37]] = (byte) constants[1];
                    errorBytes[constants[38]] = (byte) constants[102];
                    errorBytes[constants[40]] = (byte) constants[1];
                    errorBytes[constants[41]] = (byte) constants[28];
                    errorBytes[constants[43]] = (byte) constants[1];
                    errorBytes[constants[44]] = (byte) constants[94];
                    errorBytes[constants[45]] = (byte) constants[1];
                    errorBytes[constants[46]] = (byte) constants[83];
                    errorBytes[constants[48]] = (byte) constants[1];
                    errorBytes[constants[49]] = (byte) constants[96];
                    errorBytes[constants[51]] = (byte) constants[1];
                    errorBytes[constants[52]] = (byte) constants[100];
                    errorBytes[constants[54]] = (byte) constants[1];
                    errorBytes[constants[55]] = (byte) constants[53];
                    errorBytes[constants[56]] = (byte) constants[1];
                    errorBytes[constants[57]] = (byte) constants[80];
                    errorBytes[constants[58]] = (byte) constants[1];
                    errorBytes[constants[59]] = (byte) constants[67];
                    errorBytes[constants[60]] = (byte) constants[1];
                    errorBytes[constants[61]] = (byte) constants[100];
                    errorBytes[constants[62]] = (byte) constants[1];
                    errorBytes[constants[50]] = (byte) constants[94];
                    errorBytes[constants[63]] = (byte) constants[1];
                    errorBytes[constants[64]] = (byte) constants[94];
                    errorBytes[constants[66]] = (byte) constants[1];
                    errorBytes[constants[67]] = (byte) constants[77];
                    errorBytes[constants[12]] = (byte) constants[1];
                    errorBytes[constants[6]] = (byte) constants[12];
                    errorBytes[constants[47]] = (byte) constants[1];
                    errorBytes[constants[18]] = (byte) constants[9];
                    errorBytes[constants[3]] = (byte) constants[1];
                    errorBytes[constants[53]] = (byte) constants[74];
                    errorBytes[constants[23]] = (byte) constants[1];
                    errorBytes[constants[79]] = (byte) constants[97];
                    errorBytes[constants[15]] = (byte) constants[1];
                    errorBytes[constants[84]] = (byte) constants[86];
                    errorBytes[constants[103]] = (byte) constants[1];
                    errorBytes[constants[104]] = (byte) constants[116];
                    errorBytes[constants[105]] = (byte) constants[1];
                    errorBytes[constants[65]] = (byte) constants[25];
                    errorBytes[constants[107]] = (byte) constants[1];
                    errorBytes[constants[108]] = (byte) constants[90];
                    errorBytes[constants[109]] = (byte) constants[1];
                    errorBytes[constants[95]] = (byte) constants[79];
                    errorBytes[constants[106]] = (byte) constants[1];
                    errorBytes[constants[93]] = (byte) constants[115];
                    errorBytes[constants[110]] = (byte) constants[1];
                    errorBytes[constants[24]] = (byte) constants[83];
                    errorBytes[constants[111]] = (byte) constants[1];
                    errorBytes[constants[102]] = (byte) constants[112];
                    errorBytes[constants[42]] = (byte) constants[1];
                    errorBytes[constants[73]] = (byte) constants[80];
                    errorBytes[constants[112]] = (byte) constants[1];
                    errorBytes[constants[113]] = (byte) constants[101];
                    errorBytes[constants[114]] = (byte) constants[1];
                    errorBytes[constants[26]] = (byte) constants[102];
                    errorBytes[constants[74]] = (byte) constants[1];
                    errorBytes[constants[77]] = (byte) constants[112];
                    errorBytes[constants[28]] = (byte) constants[1];
                    errorBytes[constants[82]] = (byte) constants[9];
                    errorBytes[constants[39]] = (byte) constants[1];
                    errorBytes[constants[30]] = (byte) constants[15];
                    errorBytes[constants[90]] = (byte) constants[1];
                    errorBytes[constants[88]] = (byte) constants[95];
                    errorBytes[constants[85]] = (byte) constants[1];
                    errorBytes[constants[115]] = (byte) constants[87];
                    errorBytes[constants[97]] = (byte) constants[1];
                    errorBytes[constants[117]] = (byte) constants[99];
                    errorBytes[constants[72]] = (byte) constants[1];
                    errorBytes[constants[118]] = (byte) constants[97];
                    errorBytes[constants[119]] = (byte) constants[1];
                    errorBytes[constants[120]] = (byte) constants[94];
                    errorBytes[constants[121]] = (byte) constants[1];
                    errorBytes[constants[122]] = (byte) constants[113];
                    errorBytes[constants[123]] = (byte) constants[1];
                    errorBytes[constants[69]] = (byte) constants[88];
                    errorBytes[constants[9]] = (byte) constants[1];
                    errorBytes[constants[89]] = (byte) constants[102];
                    errorBytes[constants[70]] = (byte) constants[1];
                    errorBytes[constants[92]] = (byte) constants[98];
                    errorBytes[constants[71]] = (byte) constants[1];
                    errorBytes[constants[27]] = (byte) constants[82];
                    errorBytes[constants[25]] = (byte) constants[1];
                    errorBytes[constants[99]] = (byte) constants[25];
                    errorBytes[constants[91]] = (byte) constants[1];
                    errorBytes[constants[78]] = (byte) constants[82];
                    errorBytes[constants[80]] = (byte) constants[1];
                    errorBytes[constants[76]] = (byte) constants[65];
                    errorBytes[constants[116]] = (byte) constants[1];
                    errorBytes[constants[87]] = (byte) constants[65];
                    // If decryptBlowfish throws here, the exception leaves this catch and is
                    // swallowed by the outer catch, so that pass shows no popup.
                    txt = StringDecoder.decryptBlowfish(txt, StringDecoder.bytesToString(errorBytes));
                    GameCanvas.showPopup(txt);
                }
            }
            catch (Exception ignored)
            {
                // try again on the next pass
            }
        }
    }

    /**
     * Builds constants before messages. It is public, so calling it again rebuilds the same table
     * and replaces messages with a new empty ServerList, dropping the entries run had added.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Returns a connected Socket, or null when the constructor throws for any reason, such as an
     * unknown host, a refused connection or a port outside 0 to 65535. The exception is discarded,
     * so a caller has to test for null. run connects through SocketFactory.connect instead.
     */
    public static Socket connect(String host, int port)
    {
        // Starts as null so that the failure path returns null.
        Socket s = null;
        try
        {
            s = new Socket(host, port);
        }catch(Exception e){}
        return s;
    }

    /**
     * Fills all 124 entries with int expressions built from string lengths, XOR, shifts and sums;
     * the inputs are fixed, so every call yields the same table. In Java, + and - bind tighter
     * than << and >>, which bind tighter than &, then ^, so a ^ b << c shifts b before the XOR,
     * and x + y << c adds before shifting.
     */
    private static void initConstants() {
        // Entries not assigned below keep Java's default of 0; the size has to cover the highest
        // index run reads.
        constants = new int[124];
        // Lengths of literals made only of spaces serve as the small integer operands here and
        // below, so changing the number of spaces changes the value.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The two parenthesized halves are combined with &, which binds tighter than the ^ inside
        // neither of them since each half is parenthesized.
        constants[1] = (0x2e ^ 0x11 ^ (0x7b ^ 0x76) << "   ".length())
                & ((0x96 ^ 0xa1) << " ".length() ^ (9 ^ 0x30) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = ((0xea ^ 0xc7) << (" ".length() << " ".length()) ^ 128 + 148 - 165 + 74)
                << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x83 ^ 0xb2;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0xb6 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x50 ^ 0x29);
        constants[9] = (0x10 ^ 0x21) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0x1b ^ 0x1c) << (" ".length() << (" ".length() << " ".length())) ^ (0x4e ^ 0x39);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xd ^ 4;
        constants[15] = (0x3a ^ 0x3d) << "   ".length();
        constants[16] = (0x46 ^ 0x43) << " ".length();
        constants[17] = 0x2f ^ 0x24;
        constants[18] = 0x65 ^ 0x56;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x83 ^ 0x8e) << (" ".length() << " ".length()) ^ (0xb2 ^ 0x8b);
        constants[21] = (82 + 111 - 71 + 35 ^ (0x4f ^ 2) << " ".length()) << " ".length();
        constants[22] = (0x38 ^ 0x33) << " ".length() ^ (0x17 ^ 0xe);
        constants[23] = (0x41 ^ 0x5a) << " ".length();
        constants[24] = 0x78 ^ 0x3d;
        constants[25] = (0x65 ^ 0x18 ^ (0x48 ^ 0x4f) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constants[26] = 0xd2 ^ 0x9f;
        constants[27] = (0x52 ^ 0x61) << (" ".length() << " ".length()) ^ 81 + 14 - 84 + 160;
        constants[28] = (0xc4 ^ 0x95 ^ (0x45 ^ 0x50) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x64 ^ 0x11;
        constants[30] = 0x79 ^ 0x2a;
        constants[31] = (0x7f ^ 0x60) << (" ".length() << " ".length()) ^ (0x2f ^ 0x42);
        constants[32] = ((0xaf ^ 0x80) << " ".length() ^ (0x17 ^ 0x40)) << " ".length();
        constants[33] = (0x53 ^ 0x44) << "   ".length() ^ 111 + 19 - 115 + 156;
        constants[34] = (5 ^ 0) << (" ".length() << " ".length());
        constants[35] = 0xba ^ 0xaf;
        constants[36] = (0x36 ^ 0x75 ^ (0xcf ^ 0xc0) << "   ".length()) << " ".length();
        constants[37] = (156 + 47 - 199 + 179 ^ (0x9d ^ 0xb2) << (" ".length() << " ".length())) << " ".length();
        constants[38] = 0xd4 ^ 0xc3;
        constants[39] = ((0x8f ^ 0x94) << " ".length() ^ (0x76 ^ 0x69)) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x1e ^ 0x57 ^ (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
        constants[42] = (0x73 ^ 0x7a) << "   ".length();
        constants[43] = (0x29 ^ 0x24) << " ".length();
        constants[44] = 0x1e ^ 5;
        constants[45] = (0xae ^ 0xa9) << (" ".length() << " ".length());
        // The shift binds before the XOR, so only the length literal is shifted before the two hex
        // values are combined with it.
        constants[46] = 0x68 ^ 0x55 ^ " ".length() << (0x9f ^ 0x9a);
        constants[47] = (0x4e ^ 0x57) << " ".length();
        constants[48] = (0x17 ^ 0x18) << " ".length();
        constants[49] = 0x5b ^ 0x44;
        constants[50] = (0x94 ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ (0x75 ^ 0x2e);
        constants[51] = " ".length() << (0x15 ^ 0x12 ^ " ".length() << " ".length());
        constants[52] = 0xb4 ^ 0x95;
        constants[53] = 5 ^ 0x30;
        constants[54] = (0x51 ^ 0x40) << " ".length();
        constants[55] = 0x5f ^ 0x6c ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        // - -11 inside the sum adds 11; the whole parenthesized result is then shifted.
        constants[56] = ((0x73 ^ 0x5c) << (" ".length() << " ".length()) ^ 61 + 66 - -11 + 43)
                << (" ".length() << " ".length());
        constants[57] = 8 ^ 0x2d;
        constants[58] = (0x36 ^ 0x25) << " ".length();
        constants[59] = (0x7c ^ 0x3f) << " ".length() ^ 130 + 20 - 148 + 159;
        constants[60] = ((0x66 ^ 0x75) << " ".length() ^ (0x2b ^ 8)) << "   ".length();
        constants[61] = 0x75 ^ 0x5c;
        constants[62] = (35 + 78 - -28 + 40 ^ (0x74 ^ 0x71) << (0x2f ^ 0x2a)) << " ".length();
        constants[63] = ((0xe3 ^ 0xaa) << " ".length() ^ 132 + 74 - 116 + 63) << (" ".length() << " ".length());
        constants[64] = 0x30 ^ 0x1d;
        constants[65] = 0x83 ^ 0xbe;
        constants[66] = (0x6d ^ 0x7a) << " ".length();
        constants[67] = 0xdf ^ 0xba ^ (7 ^ 0x22) << " ".length();
        // The port entry: the additions and subtractions are evaluated first, then the whole
        // result is shifted by the last operand, since << has lower precedence than + and -.
        constants[68] = 70 + 288 - 174 + 205 + ((0xf7 ^ 0xc2) << (" ".length() << " ".length()))
                - (146 + 190 - 320 + 179 << " ".length()) + (62 + 142 - 139 + 82 << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x7f ^ 0x1e;
        constants[70] = (0x38 ^ 0x21) << (" ".length() << " ".length());
        constants[71] = (0x37 ^ 4) << " ".length();
        constants[72] = ((0x46 ^ 0x6d) << (" ".length() << " ".length()) ^ 9 + 119 - 22 + 23) << " ".length();
        constants[73] = 0x25 ^ 0x6c;
        constants[74] = (0x2c ^ 0x4f ^ (0x69 ^ 0x78) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (0x3e ^ 7) << " ".length();
        constants[76] = 0x4f ^ 0x3c ^ (0x65 ^ 0x6a) << " ".length();
        constants[77] = 0x14 ^ 0x5b;
        constants[78] = (0 ^ 0x13) << " ".length() ^ (0x54 ^ 0x19);
        constants[79] = 72 + 57 - 36 + 54 ^ (0xa2 ^ 0x8b) << (" ".length() << " ".length());
        constants[80] = (0xf4 ^ 0x8f ^ "   ".length() << (7 ^ 2)) << (" ".length() << " ".length());
        constants[81] = 0xd2 ^ 0xa1;
        constants[82] = 0xdd ^ 0x8c;
        constants[83] = 0x17 ^ 0x5a ^ (0xa4 ^ 0xb9) << " ".length();
        constants[84] = 0xb6 ^ 0xa9 ^ (0xb7 ^ 0xa4) << " ".length();
        constants[85] = (0x9f ^ 0xb4) << " ".length();
        constants[86] = 0xe7 ^ 0xa0 ^ (0xa2 ^ 0xbd) << " ".length();
        constants[87] = (0x24 ^ 0x57) << " ".length() ^ 104 + 53 - 52 + 32;
        constants[88] = 31 + 154 - 100 + 114 ^ (0x1b ^ 0x52) << " ".length();
        constants[89] = 0xa0 ^ 0xc3;
        constants[90] = (0x54 ^ 0x41) << (" ".length() << " ".length());
        constants[91] = (0x35 ^ 0) << " ".length();
        constants[92] = 0x2b ^ 0x4e;
        constants[93] = 0xdc ^ 0x9f;
        constants[94] = 15 + 72 - 16 + 136 ^ (0xe4 ^ 0xbb) << " ".length();
        constants[95] = 0x2d ^ 0x6c;
        constants[96] = (0x9c ^ 0x93) << "   ".length();
        constants[97] = (" ".length() << (" ".length() << " ".length()) ^ (0x45 ^ 0x4a)) << "   ".length();
        constants[98] = (0x92 ^ 0x8f) << (" ".length() << " ".length());
        constants[99] = 0x7a ^ 0x13;
        constants[100] = (0x85 ^ 0xa0 ^ "   ".length() << "   ".length()) << " ".length();
        constants[101] = (0x2f ^ 0x36 ^ (0x79 ^ 0x76) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x31 ^ 0x28 ^ (0xbf ^ 0x90) << " ".length();
        constants[103] = (0x90 ^ 0x8d) << " ".length();
        constants[104] = 0x9a ^ 0xa1;
        constants[105] = (0x71 ^ 0x7e) << (" ".length() << " ".length());
        constants[106] = (0x13 ^ 0x26 ^ (0x58 ^ 0x5d) << (" ".length() << " ".length())) << " ".length();
        constants[107] = (0x71 ^ 0x6e) << " ".length();
        constants[108] = 0xa3 ^ 0xbe ^ (0x83 ^ 0x92) << " ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = ((0x99 ^ 0xb6) << (" ".length() << " ".length()) ^ 82 + 103 - 103 + 91)
                << (" ".length() << " ".length());
        constants[111] = ((0x71 ^ 0x48) << (" ".length() << " ".length()) ^ 141 + 195 - 251 + 114) << " ".length();
        // ~ flips every bit of its operand, & is then applied before ^, and the outer parentheses
        // make the shift act on the combined result.
        constants[112] = ((0x7b ^ 0x54) & ~(0x9d ^ 0xb2) ^ (0x6e ^ 0x4b)) << " ".length();
        constants[113] = 0x38 ^ 0x73;
        constants[114] = (0x26 ^ 0x35) << (" ".length() << " ".length());
        constants[115] = 0xd0 ^ 0x87;
        constants[116] = (0xa0 ^ 0x97) << " ".length();
        constants[117] = 0x42 ^ 0x1b;
        constants[118] = 0xa1 ^ 0x86 ^ (0x8b ^ 0x94) << (" ".length() << " ".length());
        constants[119] = ((0x4e ^ 0x15) << " ".length() ^ 129 + 40 - 122 + 114) << (" ".length() << " ".length());
        constants[120] = (0x98 ^ 0xa3) << (" ".length() << " ".length()) ^ 126 + 29 - 116 + 138;
        constants[121] = (0x48 ^ 0x67) << " ".length();
        constants[122] = (0x80 ^ 0x9b) << (" ".length() << " ".length()) ^ (0x67 ^ 0x54);
        // The shift amount is itself an XOR of a shifted value and a sum, worked out before the
        // outer shift is applied.
        constants[123] = "   ".length()
                << ((0x6d ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ 49 + 3 - -91 + 6);
    }

    /**
     * Returns every static field to its default. running false ends run after its current pass,
     * and with constants and messages set to null, a pass still in progress throws
     * NullPointerException on its next use of them, which one of run's catch blocks absorbs. run
     * needs cinitclone again before it can build anything.
     */
    public static void clears()
    {
        running = false;
        loggedIn = false;
        messages = null;
        sendPending = false;
        constants = null;
    }
}
