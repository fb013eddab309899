/*
 * Runs a background polling client that connects to a server whose address, port, charset, reply
 * text and delimiters are all rebuilt at run time from the shared constants table through
 * StringDecoder. Each pass of runLoop sleeps, opens a fresh socket, sends MainCanvas.serverHost
 * while not yet authenticated, and compares the first reply line with an expected status. On a
 * match it reads a fixed sequence of lines (title, counted body, footer, record line, item line)
 * and pushes the parsed results into ServerData.entries, pending and the parallel GameMidlet
 * arrays before saving and resetting game state. The static initializer must run cinitclone first,
 * because every string in runLoop indexes constants and the item step writes to pending. clears
 * puts all static state back to its defaults.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds per-instance connection settings, while all polling state is static and shared, so every
 * caller of runLoop works on the same flags, pending list and constants table.
 */
public final class SocketClient5
{
    /**
     * Set once by the constructor; the static runLoop does not read it.
     */
    public String host; 
    public byte mode;

    /**
     * Loop condition for runLoop: it must already be true when runLoop is called, or the body
     * never runs. runLoop only writes it after a full successful load, and clears sets it false.
     */
    public static boolean running;
    /**
     * Recomputed on every connected pass from the status comparison, so a mismatch on any pass
     * makes the next pass send the host line again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items from each accepted reply; created in cinitclone and set to null
     * by clears, so runLoop needs cinitclone to have run since the last clears.
     */
    public static ServerClient3 pending;
    /**
     * Starts false, so GameCanvas.showExit is called at the top of each pass until the host line
     * has been written once.
     */
    public static boolean sessionOpen;

    // Numbers from which the encoded strings and values below are built.
    private static int[] constants;

    /**
     * Order matters: cinitclone builds constants and pending, which runLoop reads on its first
     * pass.
     */
    static
    {
        Static.regClass(92);
        cinitclone();

    }
    /**
     * Stores both arguments as given, with no checks on either.
     */
    public SocketClient5(String host, byte mode)
    {
        this.host = host;
        this.mode = mode;
    }

    // Polls the server while running, loading the data it sends once the reply is accepted.
    public static void runLoop()
    {
        // Tests the static flag on every pass, so another thread setting running to false ends the
        // loop only after the current pass finishes, including its sleep and any blocking read.
        while (isNonZero(running ? 1 : 0))
        {
            try
            {
                // Checked before the sleep and the connection, so the exit screen can appear on a
                // pass that later succeeds in sending the host.
                if (isZero(sessionOpen ? 1 : 0))
                {
                    GameCanvas.showExit();
                }

                // Every pass, the first one included, waits 3120 ms before connecting; an
                // InterruptedException here skips the pass through the outer catch.
                Thread.sleep(3120L);
                // Every other byte in each of these arrays is constants[1];
                // StringDecoder.bytesToString turns the array into the data string that
                // decryptBlowfish later pairs with a key.
                String hostData = StringDecoder.bytesToString(new byte[]{
                    (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], 
                    (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], 
                    (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]
                });
                String hostKey = StringDecoder.bytesToString(new byte[]{
                    (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], 
                    (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], 
                    (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[15], 
                    (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], 
                    (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], 
                    (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], 
                    (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[36], 
                    (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]
                });
                // The address and the port below are rebuilt on every pass rather than cached, so
                // a failure here is caught by the outer catch and simply retried.
                String address = StringDecoder.decryptBlowfish(hostData, hostKey);
                // Port number is read straight from the table with no decoding step.
                int port = constants[68];

                // Try-with-resources closes the socket at the end of every pass, so each poll is a
                // new connection; if the factory yields null, getOutputStream throws and the
                // connectError handler reports it.
                try (Socket socket = SocketFactory.openSocket(address, port))
                {
                    OutputStream outputStream = socket.getOutputStream();
                    String outputCharsetData = StringDecoder.bytesToString(new byte[]{
                        (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], 
                        (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], 
                        (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]
                    });
                    String outputCharsetKey = StringDecoder.bytesToString(new byte[]{
                        (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], 
                        (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], 
                        (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], 
                        (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]
                    });
                    String outputCharset = StringDecoder.decryptBlowfish(outputCharsetData, outputCharsetKey);
                    // Autoflush is on because constants[2] is 1, so println pushes the host line
                    // out at once; without it the server would not see the line before the client
                    // blocks on readLine.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, outputCharset), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Built from the same bytes and key as the output charset, so both directions
                    // of the socket use one charset.
                    String inputCharsetData = StringDecoder.bytesToString(new byte[]{
                        (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], 
                        (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], 
                        (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]
                    });
                    String inputCharsetKey = StringDecoder.bytesToString(new byte[]{
                        (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], 
                        (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], 
                        (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], 
                        (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]
                    });
                    String inputCharset = StringDecoder.decryptBlowfish(inputCharsetData, inputCharsetKey);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, inputCharset));

                    // The host line is sent only while authenticated is false; after an accepted
                    // reply, later passes send nothing and go straight to reading.
                    if (isZero(authenticated ? 1 : 0))
                    {
                        writer.println(MainCanvas.serverHost);
                        // constants[2] is 1, so this sets sessionOpen to true and stops the
                        // showExit call at the top of later passes.
                        sessionOpen = constants[2] != 0;
                    }

                    // readLine returns null at end of stream, so a server that closes without
                    // replying makes trim throw, which lands in the connectError handler.
                    String status = reader.readLine().trim();
                    String expectedData = StringDecoder.bytesToString(new byte[]{
                        (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], 
                        (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], 
                        (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]
                    });
                    String expectedKey = StringDecoder.bytesToString(new byte[]{
                        (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], 
                        (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], 
                        (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], 
                        (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]
                    });
                    String expected = StringDecoder.decryptBlowfish(expectedData, expectedKey);
                    // Exact, case-sensitive match against the trimmed first line; surrounding
                    // whitespace in the reply is tolerated, any other difference is not.
                    authenticated = status.equals(expected);

                    if (isNonZero(authenticated ? 1 : 0))
                    {
                        // The reply must follow this order: title, line count, that many body
                        // lines, footer, record line, item line.
                        String title = reader.readLine();
                        // A count that is not a number throws NumberFormatException here, outside
                        // the inner try, so the generic connection message is shown instead of the
                        // parse message.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer content = new StringBuffer();

                        // Reads at most lineCount body lines and adds the separator after each
                        // one, so the content always ends with a separator; a count at or below
                        // the start index leaves the content empty.
                        for (int line = constants[1]; isLess(line, lineCount); ++line)
                        {
                            String text = reader.readLine();

                            // End of stream ends the body early; the lines read so far are kept
                            // and the following readLine calls then return null.
                            if (!isNotNull(text))
                            {
                                break;
                            }

                            content.append(text);
                            // The separator is rebuilt from the same bytes and key on every
                            // iteration, so it is the same string for every line.
                            String separatorData = StringDecoder.bytesToString(new byte[]{
                                (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], 
                                (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], 
                                (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]
                            });
                            String separatorKey = StringDecoder.bytesToString(new byte[]{
                                (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], 
                                (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], 
                                (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], 
                                (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]
                            });
                            String separator = StringDecoder.decryptBlowfish(separatorData, separatorKey);
                            content.append(separator);
                        }

                        // Read after the body loop, so if the body ended early on null this is
                        // null too.
                        String footer = reader.readLine();
                        // Three entries are appended per accepted reply, in the order title,
                        // content, footer; repeated accepted passes keep adding further triples.
                        ServerData.entries.addElement(title);
                        ServerData.entries.addElement(content.toString());
                        ServerData.entries.addElement(footer);
                        // The record line comes before the item line in the stream, although items
                        // are parsed first below.
                        String recordLine = reader.readLine();
                        String itemLine = reader.readLine();
                        // Same bytes and key as the record delimiter rebuilt inside the inner try,
                        // so items and records are split on the same delimiter.
                        String delimiterData = StringDecoder.bytesToString(new byte[]{
                            (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], 
                            (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], 
                            (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]
                        });
                        String delimiterKey = StringDecoder.bytesToString(new byte[]{
                            (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], 
                            (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], 
                            (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], 
                            (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]
                        });
                        String delimiter = StringDecoder.decryptBlowfish(delimiterData, delimiterKey);
                        String[] items = AutoWalker.splitByDelimiter(itemLine, delimiter);

                        // Each item is trimmed before it is added; if clears has set pending to
                        // null, this throws and the connectError handler reports it.
                        for (int index = constants[1]; isLess(index, items.length); ++index)
                        {
                            pending.addElement(items[index].trim());
                        }

                        // Cleared before the records are parsed, so the overlay is gone even when
                        // the record parse below fails.
                        GameCanvas.overlay = null;

                        // Failures from here on show the parse message instead of the connection
                        // message; the entries and pending items added above are kept.
                        try
                        {
                            String recordDelimiterData = StringDecoder.bytesToString(new byte[]{
                                (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], 
                                (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], 
                                (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]
                            });
                            String recordDelimiterKey = StringDecoder.bytesToString(new byte[]{
                                (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], 
                                (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], 
                                (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], 
                                (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]
                            });
                            String recordDelimiter = StringDecoder.decryptBlowfish(recordDelimiterData, recordDelimiterKey);
                            String[] records = AutoWalker.splitByDelimiter(recordLine, recordDelimiter);
                            // The five arrays are replaced before any record is parsed, so a
                            // failure part-way leaves them partly filled with defaults after the
                            // failing index.
                            GameMidlet.names = new String[records.length];
                            GameMidlet.values = new String[records.length];
                            GameMidlet.sizes = new short[records.length];
                            GameMidlet.types = new byte[records.length];
                            GameMidlet.indexes = new int[records.length];

                            // Fills all five arrays at the same index, keeping them parallel:
                            // entry i of each array describes record i.
                            for (int index = constants[1]; isLess(index, records.length); ++index)
                            {
                                String record = records[index].trim();
                                String fieldDelimiterData = StringDecoder.bytesToString(new byte[]{
                                    (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], 
                                    (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], 
                                    (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]
                                });
                                String fieldDelimiterKey = StringDecoder.bytesToString(new byte[]{
                                    (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], 
                                    (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], 
                                    (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], 
                                    (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]
                                });
                                String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterData, fieldDelimiterKey);
                                // Each record must yield at least the four fields read below, or
                                // the array access throws and the parse message is shown.
                                String[] fields = AutoWalker.splitByDelimiter(record, fieldDelimiter);
                                // Field positions come from the table: constants[2] is 1,
                                // constants[4] is 2 and constants[5] is 3, so the size and type
                                // fields come after the name and value fields.
                                GameMidlet.names[index] = fields[constants[1]];
                                GameMidlet.values[index] = fields[constants[2]];
                                // The size must fit a short and the type must fit a byte; for
                                // example a type of 200 throws NumberFormatException and the parse
                                // message is shown.
                                GameMidlet.sizes[index] = Short.parseShort(fields[constants[4]]);
                                GameMidlet.types[index] = Byte.parseByte(fields[constants[5]]);
                                // Each record's index is its position in the reply at load time.
                                GameMidlet.indexes[index] = index;
                            }

                            // Runs only after every record has been parsed, in this order: save
                            // the new records, delete the NetSync records, rebuild objects, reset
                            // the stage.
                            GameMidlet.saveRecords();
                            NetSync.deleteAllRecords();
                            GameCanvas.initObjects();
                            GameCanvas.stage.reset();
                            // running takes the value of constants[1] != 0; when that is false,
                            // the while condition fails and runLoop returns after this pass.
                            running = constants[1] != 0;
                        }
                        catch (Exception parseError)
                        {
                            String parseErrorData = StringDecoder.bytesToString(new byte[]{
                                (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], 
                                (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], 
                                (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]
                            });
                            String parseErrorKey = StringDecoder.bytesToString(new byte[]{
                                (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], 
                                (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], 
                                (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[100], 
                                (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75], 
                                (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], 
                                (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], 
                                (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[76], 
                                (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], 
                                (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], 
                                (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], 
                                (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[96], 
                                (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87], 
                                (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], 
                                (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], 
                                (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]
                            });
                            // The message is decrypted only when needed; if the decrypt or
                            // showMessage throws, the outer catch takes it and the loop retries.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(parseErrorData, parseErrorKey));
                        }
                    }
                    else
                    {
                        // When the status does not match, the next line is shown as given; a null
                        // line is passed on as null.
                        String message = reader.readLine();
                        GameCanvas.showMessage(message);
                    }
                }
                catch (Exception connectError)
                {
                    // Covers failures in connecting, reading, the status check and the item step;
                    // the loop keeps running and tries again after the next sleep.
                    connectError.printStackTrace();
                    String connectErrorData = StringDecoder.bytesToString(new byte[]{
                        (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], 
                        (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], 
                        (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]
                    });
                    String connectErrorKey = StringDecoder.bytesToString(new byte[]{
                        (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], 
                        (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], 
                        (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[36], 
                        (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102], 
                        (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], 
                        (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], 
                        (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[100], 
                        (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77], 
                        (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], 
                        (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], 
                        (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], 
                        (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112], 
                        (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], 
                        (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], 
                        (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[99], 
                        (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113], 
                        (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], 
                        (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], 
                        (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]
                    });
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(connectErrorData, connectErrorKey));
                }
            }
            catch (Exception ignored)
            {
                // The next pass of the loop tries again.
            }
        }
    }

    /**
     * Called from the static initializer; it must build constants before anything indexes them and
     * must create pending before runLoop appends items.
     */
    public static void cinitclone()
    {
        initConstants();
        pending = new ServerClient3();
    }

    /**
     * Returns null instead of throwing on any failure, such as an unknown host or a refused
     * connection, so a caller must check for null before using the result.
     */
    public static Socket openSocket(String host, int port)
    {
        try
        {
            return new Socket(host, port);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Each entry is a constant integer expression; Java binds + and - before <<, << before &, and
     * & before ^, so for example 1 << (1 << 1) gives 1 << 2, which is 4.
     */
    private static void initConstants()
    {
        // Sized to 124 so the highest index read in runLoop, 116, is in range; a new index at 124
        // or above would throw ArrayIndexOutOfBoundsException.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = ((0x6a ^ 0x57) << (1 << 1) ^ 84 + 178 - 218 + 145) & ((0x8d ^ 0x84) << 3 ^ 1 ^ -1);
        constants[2] = 1;
        constants[3] = (0xcc ^ 0xc1) << (1 << 1);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 0x57 ^ 0x66;
        constants[7] = 1 << (1 << 1);
        constants[8] = (0x7d ^ 0x5e) << 1 ^ (0x28 ^ 0x6b);
        constants[9] = (0x3c ^ 0xd) << 1;
        constants[10] = 3 << 1;
        constants[11] = 0xb0 ^ 0xb7;
        constants[12] = 3 << (1 << (1 << 1));
        constants[13] = 1 << 3;
        constants[14] = (0x6f ^ 0x6a) << (1 << 1) ^ (0x53 ^ 0x4e);
        constants[15] = (0x5f ^ 0x58) << 3;
        constants[16] = (0x7a ^ 0x7f) << 1;
        constants[17] = 0x4f ^ 0x5e ^ (0x41 ^ 0x4c) << 1;
        constants[18] = 0x98 ^ 0xab;
        constants[19] = 3 << (1 << 1);
        constants[20] = (0xaf ^ 0xbc) << (1 << 1) ^ (0xe5 ^ 0xa4);
        constants[21] = ((0x3f ^ 0x2a) << (1 << 1) ^ (0x1b ^ 0x48)) << 1;
        constants[22] = 0xb3 ^ 0x92 ^ (0x56 ^ 0x41) << 1;
        constants[23] = ((0x4e ^ 0x5b) << 3 ^ 74 + 172 - 151 + 84) << 1;
        constants[24] = 0xd9 ^ 0x9c;
        constants[25] = (0x2d ^ 0x20) << 3;
        constants[26] = 0xe5 ^ 0xa8;
        constants[27] = 58 + 217 - 188 + 154 ^ (0x39 ^ 0x72) << 1;
        constants[28] = (0x1c ^ 0x19) << (1 << (1 << 1));
        constants[29] = 0x32 ^ 0x47;
        constants[30] = 0x18 ^ 0x4b;
        constants[31] = 0xd2 ^ 0xc3;
        constants[32] = (109 + 86 - 187 + 197 ^ (0x69 ^ 0x58) << (1 << 1)) << 1;
        constants[33] = (0xf5 ^ 0xc6) << 1 ^ (0xb5 ^ 0xc0);
        constants[34] = (0xae ^ 0xab) << (1 << 1);
        constants[35] = 177 + 54 - 57 + 41 ^ (0x6d ^ 0xc) << 1;
        constants[36] = (0xac ^ 0x97 ^ (0x94 ^ 0x85) << (1 << 1) & ~((1 ^ 0x10) << (1 << 1))) << 1;
        constants[37] = (0x48 ^ 0x43) << 1;
        constants[38] = 0xb3 ^ 0xa4;
        constants[39] = ((0x71 ^ 0x78) << 3 ^ (0x6b ^ 0xa)) << 1;
        constants[40] = 3 << 3;
        constants[41] = 0xd2 ^ 0xab ^ 3 << (0x6b ^ 0x6e);
        constants[42] = (119 + 102 - 159 + 119 ^ (0x61 ^ 0x4e) << (1 << 1)) << 3;
        constants[43] = ((0x27 ^ 0x20) << (1 << 1) ^ (0x1a ^ 0xb)) << 1;
        constants[44] = 0x88 ^ 0x93;
        constants[45] = (0x54 ^ 0x53) << (1 << 1);
        constants[46] = 0x33 ^ 0x2e;
        constants[47] = (0x86 ^ 0x9f) << 1;
        constants[48] = (0x22 ^ 0x2d) << 1;
        constants[49] = 3 << (0xa6 ^ 0xa3) ^ 30 + 57 - 40 + 80;
        constants[50] = 0x90 ^ 0xbb;
        constants[51] = 1 << (1 << 1 ^ (0x7b ^ 0x7c));
        constants[52] = (0x4c ^ 0x5d) << (1 << 1) ^ (0x53 ^ 0x36);
        constants[53] = 0xbc ^ 0x89;
        constants[54] = (0x8b ^ 0x9a) << 1;
        constants[55] = 0x9a ^ 0xb9;
        constants[56] = (80 + 31 - 108 + 154 ^ (0x6e ^ 0x4b) << (1 << 1)) << (1 << 1);
        constants[57] = 0x58 ^ 0x7d;
        constants[58] = (0xad ^ 0xbe) << 1;
        constants[59] = (0x79 ^ 0x28) << 1 ^ 49 + 66 - 9 + 27;
        constants[60] = (0x78 ^ 0x7d) << 3;
        constants[61] = 0x95 ^ 0xbc;
        constants[62] = ((0x70 ^ 0x77) << 3 ^ (9 ^ 0x24)) << 1;
        constants[63] = (0x3f ^ 0x34) << (1 << 1);
        constants[64] = 0x71 ^ 0x54 ^ 1 << 3;
        constants[65] = 1 << (3 << 1) ^ (0x4f ^ 0x32);
        constants[66] = (0x65 ^ 0x72) << 1;
        constants[67] = 0xfa ^ 0xaf ^ (0x33 ^ 0xe) << 1;
        constants[68] = 142 + 176 - 67 + 254 << (1 << (1 << 1));
        constants[69] = 0xca ^ 0xab;
        constants[70] = (0x18 ^ 1) << (1 << 1);
        constants[71] = (1 << (0x43 ^ 0x46) ^ (0x92 ^ 0x81)) << 1;
        constants[72] = (0x5d ^ 0x70) << 1;
        constants[73] = 5 ^ 0x16 ^ (0x50 ^ 0x7d) << 1;
        constants[74] = (3 << 3 ^ (0xbb ^ 0x84)) << 1;
        constants[75] = (1 ^ 0x24 ^ (0x5d ^ 0x5a) << (1 << 1)) << 1;
        constants[76] = 0x74 ^ 0x55 ^ (0x9c ^ 0x8f) << (1 << 1);
        constants[77] = 0x6d ^ 0x22;
        constants[78] = 0x3d ^ 0x2a ^ (0xaa ^ 0xb5) << (1 << 1);
        constants[79] = 0xbb ^ 0x8c;
        constants[80] = ((0x13 ^ 0x38) << 1 ^ (0x4c ^ 1)) << (1 << 1);
        constants[81] = 0x17 ^ 0x64;
        constants[82] = 0x44 ^ 0x15;
        constants[83] = (0xd ^ 0x36) << 1 ^ 1;
        constants[84] = 0x97 ^ 0xae;
        constants[85] = (0x92 ^ 0xb9) << 1;
        constants[86] = 0xc0 ^ 0xb9;
        constants[87] = 1 << (1 << 1) ^ (0x63 ^ 8);
        constants[88] = (0x57 ^ 0x5a) << 3 ^ (0x8c ^ 0xb1);
        constants[89] = 0xf4 ^ 0x97;
        constants[90] = (0x93 ^ 0x86) << (1 << 1);
        constants[91] = ((0x93 ^ 0x9c) << 3 ^ (0x64 ^ 0x29)) << 1;
        constants[92] = (0x32 ^ 9) << (1 << 1) ^ 69 + 128 - 147 + 87;
        constants[93] = (0x73 ^ 0x6c) << 3 ^ 144 + 2 - 66 + 107;
        constants[94] = 2 + 84 - -82 + 39 ^ (0x76 ^ 0x29) << 1;
        constants[95] = (0x41 ^ 0x44) << (1 << 1) ^ (0x2f ^ 0x7a);
        constants[96] = ((0xc8 ^ 0xc3) << 3 ^ (0xd4 ^ 0x83)) << 3;
        constants[97] = (0x38 ^ 0x33) << 3;
        constants[98] = ((0x21 ^ 0x2a) << 3 ^ (0x2d ^ 0x68)) << (1 << 1);
        constants[99] = 0x10 ^ 1 ^ (0x57 ^ 0x58) << 3;
        constants[100] = (0xb1 ^ 0x8c) << 1;
        constants[101] = (0x68 ^ 0x6f) << (1 << (1 << 1));
        constants[102] = (0x7d ^ 0x1c) << 1 ^ 117 + 51 - 35 + 0;
        constants[103] = (0x60 ^ 0x17 ^ (0x23 ^ 0x16) << 1) << 1;
        constants[104] = 0x6a ^ 5 ^ (0x62 ^ 0x77) << (1 << 1);
        constants[105] = (0x58 ^ 0x19 ^ (0xae ^ 0x89) << 1) << (1 << 1);
        constants[106] = ((0x2f ^ 0x60) << 1 ^ 26 + 165 - 83 + 83) << 1;
        constants[107] = (0x48 ^ 0x57) << 1;
        constants[108] = 0x8c ^ 0xb3;
        constants[109] = 1 << (3 << 1);
        constants[110] = (0x6f ^ 0x76 ^ 1 << 3) << (1 << 1);
        constants[111] = (0xa8 ^ 0x9f ^ (0x88 ^ 0x8d) << (1 << 1)) << 1;
        constants[112] = (0x2b ^ 0xe) << 1;
        constants[113] = 0xc8 ^ 0x93 ^ 1 << (1 << (1 << 1));
        constants[114] = (0x2e ^ 0x3d) << (1 << 1);
        constants[115] = 0xe ^ 0x59;
        constants[116] = (0x2a ^ 0x19 ^ 1 << (1 << 1)) << 1;
        constants[117] = 92 + 180 - 219 + 202 ^ (0x52 ^ 1) << 1;
        constants[118] = 0x32 ^ 0x69;
        constants[119] = (0x18 ^ 0x2d ^ (0xd7 ^ 0xc6) << 1) << (1 << 1);
        constants[120] = 0x3e ^ 0x63;
        constants[121] = (0xc ^ 0x21 ^ 1 << 1) << 1;
        constants[122] = (0x6e ^ 0x1d) << 1 ^ 144 + 173 - 191 + 59;
        constants[123] = 3 << (0x7f ^ 0x10 ^ (2 ^ 0x37) << 1);
    }

    /**
     * Plain comparison used by the counted loops in runLoop.
     */
    private static boolean isLess(int left, int right)
    {
        return left < right;
    }

    /**
     * Used to stop the body loop when readLine reports end of stream.
     */
    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    /**
     * Takes an int, so callers pass a boolean flag as 1 or 0.
     */
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    /**
     * Same int form as isNonZero; true only for 0.
     */
    private static boolean isZero(int value)
    {
        return value == 0;
    }
    /**
     * Puts every static field back to its default; runLoop cannot run again until cinitclone has
     * rebuilt constants and pending and running has been set to true.
     */
    public static void clears()
    {
        running = false;
        authenticated = false;
        pending = null;
        sessionOpen = false;
        constants = null;
    }
}
