/*
 * Keeps a per-entry list of display lines and, separately, runs a static polling loop that fetches
 * server data and installs it. appendPair and appendLine wrap text with TextFont.idleClient, add
 * it to lines, scroll the World view to the bottom if it was already there, and cap the list
 * through trimLines. runLoop repeats a connect, request and reply exchange until a reply is
 * accepted and its item table parses; it then fills entries, Results.responseList and the ItemList
 * arrays, and clears running. All strings the code needs are decoded at run time from byte tables
 * indexed into the static constants array, so that array must be built before any method runs and
 * must not be nulled in between.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances hold host, port and lines; the static fields hold the single shared state of runLoop
 * and the constants table that every method reads.
 */
public final class NetClient {

    public int port;

    public String host;

    // Text lines shown for this entry
    public ServerList lines = new ServerList();

    // Keeps runLoop polling; cleared once the server data has been installed
    public static boolean running;

    // Set when the server's reply matched the expected answer
    public static boolean accepted;

    // Entries received from the server
    public static ServerList entries;

    // Set once the request line has been sent to the server
    public static boolean requestSent;

    /**
     * Table of 125 ints filled by initConstants; entries serve as loop bounds, limits, the port
     * and the bytes of every decoded string, and clears sets it to null.
     */
    private static int[] constants;

    static {
        // The registration runs before cinitclone, so constants and entries already exist once the
        // class has finished loading.
        Static.regClass(107);
        // Builds constants and a new entries list; without this step every method that indexes
        // constants would throw a NullPointerException.
        cinitclone();
    }

    /**
     * Stores the endpoint as given; nothing here checks that host is non-null or that port is in
     * the valid range.
     */
    public NetClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Leaves host null and port 0; lines is still created by its field initializer.
     */
    public NetClient() {
    }

    // Append a header line and then the wrapped message to lines
    public final void appendPair(String headerLabel, String headerValue) {
        // Records before anything is added whether the view was already at the bottom, so adding
        // lines keeps an at-bottom reader following new text and leaves a reader who scrolled up
        // where they are.
        boolean markUnread = false;
        // All three tests must hold: chat is open, this object is the current Navigator page, and
        // scrollIndex is on the last line. The size is read before the append, so with 10 lines
        // only scrollIndex 9 qualifies.
        if (World.chatOpen && Navigator.getInstance().getCurrent() == this && World.scrollIndex == this.lines.size() - 1)
            markUnread = true;

        // The header line is a run-time decoded prefix followed by headerLabel, added as one
        // element ahead of the wrapped body.
        lines.addElement(String.valueOf(new StringBuilder().append(StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToChars(new byte[] {
                                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[3],
                                (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[11],
                                (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17],
                                (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[3]
                        }),
                        StringDecoder.bytesToChars(new byte[] {
                                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[23],
                                (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                                (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
                                (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[34],
                                (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[40]
                        })))
                        .append(headerLabel)));

        // Breaks headerValue into display-width pieces using the width stored in constants[41];
        // every piece becomes its own element in lines.
        ServerList wrapped = TextFont.idleClient.wrapText(headerValue, constants[41]);

        // constants[0] evaluates to zero, so the loop visits every wrapped piece in order from the
        // first; an empty wrap result adds only the header line.
        for (int i = constants[0]; i < wrapped.size(); ++i) {
            // Each body piece gets its own decoded prefix, which differs from the header prefix,
            // so header and body lines can be told apart in lines.
            this.lines.addElement(String.valueOf(new StringBuilder().append(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[8],
                                    (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[14],
                                    (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[44]
                            }),
                            StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[37],
                                    (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[31],
                                    (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[47],
                                    (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[40]
                            })))
                            .append(wrapped.elementAt(i))));
        }

        // Scrolls only after every new line is in place, so the jump lands on the real last line.
        if (markUnread)
            World.getInstance().scrollToBottom();

        // Trimming comes last, so a long message can push the list over the cap briefly but never
        // leaves it over the cap.
        this.trimLines();
    }

    // Removes lines after the first one until no more than the limit remain
    private void trimLines() {
        // Removes at index 1, so element 0 always survives and the oldest lines after it go first.
        // With a cap of N and N+3 lines, three removals shift the list back to N.
        while (this.lines.size() > constants[29])
            this.lines.removeElementAt(1);
    }

    // Append a single line (wrapped) to lines
    public final void appendLine(String msg) {
        // Same bottom-of-view test as appendPair, taken before the append so that it compares
        // against the old last index.
        boolean markUnread = false;
        if (World.chatOpen && Navigator.getInstance().getCurrent() == this && World.scrollIndex == this.lines.size() - 1)
            markUnread = true;

        // Uses the same width constant as appendPair, so plain lines and header bodies wrap alike.
        ServerList wrapped = TextFont.idleClient.wrapText(msg, constants[41]);
        // Wrapped pieces are added with no prefix, unlike the body lines of appendPair.
        for (int i = constants[0]; i < wrapped.size(); ++i)
            this.lines.addElement(wrapped.elementAt(i));

        if (markUnread)
            World.getInstance().scrollToBottom();

        // Enforces the same cap as appendPair, keeping the first element.
        this.trimLines();
    }

    // Polls the server until its entries and item table have been received and installed
    public static void runLoop() {
        // running is only ever cleared in this file, so the loop ends either after a full
        // successful install or after clears runs on another thread. While running stays true the
        // loop keeps retrying every 3120 ms.
        while (running) {
            try {
                // The quit dialog opens on every pass until a request line has actually been
                // written. Failed connects therefore reopen it on each retry.
                if (!requestSent)
                    GameScreen2.openQuitDialog();
                // Pauses before each attempt, including the first. An InterruptedException here
                // lands in the outermost catch and the loop simply goes round again.
                Thread.sleep(3120L);
                // The host name is decoded afresh on each pass from two char sequences built out
                // of constants; it is never stored in a field.
                String serverHost = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToChars(new byte[] {
                                (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[3],
                                (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[44],
                                (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[51],
                                (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[52]
                        }),
                        StringDecoder.bytesToChars(new byte[] {
                                (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[53],
                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[54],
                                (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[56],
                                (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[52],
                                (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[49],
                                (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[59],
                                (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[58],
                                (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[68],
                                (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[55],
                                (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[3],
                                (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[54],
                                (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[40]
                        }));
                // The port also comes from the constants table, so changing the table changes
                // where the client connects.
                int serverPort = constants[84];
                try {
                    // Any connect failure is caught by the connectionError handler below, which
                    // reports it in an info dialog and lets the loop retry.
                    Socket socket = SocketHelper.connect(serverHost, serverPort);
                    // Holds the first error thrown by the body so the finally block can attach a
                    // failure from close to it rather than let the close failure replace it.
                    Throwable socketException = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer and reader share one decoded charset name, so both directions
                        // use the same encoding. constants[1] is 1, which turns on autoflush, so
                        // println sends the request at once.
                        PrintWriter printWriter = new PrintWriter(
                                new OutputStreamWriter(
                                        outputStream,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToChars(new byte[] {
                                                        (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[85],
                                                        (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[51],
                                                        (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[51],
                                                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[87]
                                                }),
                                                StringDecoder.bytesToChars(new byte[] {
                                                        (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[28],
                                                        (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[86],
                                                        (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[31],
                                                        (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[45],
                                                        (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[42],
                                                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[40]
                                                })
                                        )
                                ),
                                constants[1] != 0
                        );
                        // Built from the same two byte tables as the writer's charset. A charset
                        // name that does not decode to a supported name throws here and goes to
                        // the connectionError handler.
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(
                                new InputStreamReader(
                                        inputStream,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToChars(new byte[] {
                                                        (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[85],
                                                        (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[51],
                                                        (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[51],
                                                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[87]
                                                }),
                                                StringDecoder.bytesToChars(new byte[] {
                                                        (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[28],
                                                        (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[86],
                                                        (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[31],
                                                        (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[45],
                                                        (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[42],
                                                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[40]
                                                })
                                        )
                                )
                        );

                        // After one reply has been accepted, later passes skip the request line
                        // and only read. requestSent then stops the quit dialog from reopening.
                        if (!accepted) {
                            printWriter.println(Messages.serverAddress);
                            requestSent = true;
                        }

                        // The first reply line decides the outcome. If the server closes the
                        // stream first, readLine returns null, trim throws, and the error goes to
                        // the connectionError handler.
                        String reply = bufferedReader.readLine().trim();
                        // accepted holds the result of the last comparison, so a later
                        // non-matching reply sets it back to false and the request is sent again
                        // on the next pass.
                        accepted = reply.equals(StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToChars(new byte[] {
                                        (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[11],
                                        (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[52],
                                        (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[29],
                                        (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[51]
                                }),
                                StringDecoder.bytesToChars(new byte[] {
                                        (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[61],
                                        (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[26],
                                        (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[56],
                                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[93],
                                        (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[23],
                                        (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[40]
                                })));

                        // An accepted reply is read in this order: one line, a count, that many
                        // lines, one line, the item line and the entry line. Reading any of them
                        // out of order would shift every later field.
                        if (accepted) {
                            String firstResponse = bufferedReader.readLine();
                            // A count line that is not a number throws NumberFormatException,
                            // which aborts this pass through the connectionError handler. A count
                            // of zero leaves responseText empty.
                            int lineCount = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer responseText = new StringBuffer();

                            // Each counted line is followed by the same decoded separator, so with
                            // 3 lines the text holds line1, sep, line2, sep, line3, sep, ending
                            // with a separator.
                            for (int i = constants[0]; i < lineCount; ++i) {
                                // readLine returns null at end of stream, and StringBuffer.append
                                // then adds the text "null" rather than throwing.
                                StringBuffer appended = responseText.append(bufferedReader.readLine());
                                appended.append(StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToChars(new byte[] {
                                                (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[3],
                                                (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[85],
                                                (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[43],
                                                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[14]
                                        }),
                                        StringDecoder.bytesToChars(new byte[] {
                                                (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[94],
                                                (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[95],
                                                (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[96],
                                                (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[55],
                                                (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[29],
                                                (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[40]
                                        })));
                            }

                            // The trailing line is read after the counted block and before the two
                            // data lines.
                            String lastResponse = bufferedReader.readLine();
                            // The three values are always appended as a group in this order: first
                            // line, joined block, last line. Readers of Results.responseList can
                            // rely on that order.
                            Results.responseList.addElement(firstResponse);
                            Results.responseList.addElement(responseText.toString());
                            Results.responseList.addElement(lastResponse);
                            // The item line is read before the entry line but parsed after it,
                            // because the wire order differs from the order in which the data is
                            // installed.
                            String itemLine = bufferedReader.readLine();
                            String entryLine = bufferedReader.readLine();
                            // Both data lines are split with identical decoded delimiters, since
                            // their byte tables are the same.
                            String[] entryParts = GameLoop.splitString(entryLine, StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToChars(new byte[] {
                                            (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[44],
                                            (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[42],
                                            (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[49]
                                    }),
                                    StringDecoder.bytesToChars(new byte[] {
                                            (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[55],
                                            (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[51],
                                            (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[46],
                                            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[53],
                                            (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[40]
                                    })));

                            // Parts are trimmed and appended. entries is never cleared here, so
                            // each accepted pass adds to whatever it already holds.
                            for (int i = constants[0]; i < entryParts.length; ++i)
                                entries.addElement(entryParts[i].trim());

                            // Drops the active menu before the item table is rebuilt, even if the
                            // parse that follows fails.
                            GameScreen2.activeMenu = null;

                            try {
                                // Item parsing has its own catch, so a bad item line shows a
                                // dedicated dialog and the outer loop retries while the socket is
                                // closed normally.
                                String[] itemRecords = GameLoop.splitString(itemLine, StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToChars(new byte[] {
                                                (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[44],
                                                (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[42],
                                                (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[29],
                                                (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[49]
                                        }),
                                        StringDecoder.bytesToChars(new byte[] {
                                                (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[91],
                                                (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[55],
                                                (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[51],
                                                (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[46],
                                                (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[53],
                                                (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[40]
                                        })));
                                // All five ItemList arrays are replaced with new arrays before any
                                // record is parsed. A failure partway through therefore leaves the
                                // new arrays partly filled rather than the old ones intact.
                                ItemList.itemNames = new String[itemRecords.length];
                                ItemList.itemValues = new String[itemRecords.length];
                                ItemList.itemSizes = new short[itemRecords.length];
                                ItemList.itemTypes = new byte[itemRecords.length];
                                ItemList.itemIds = new int[itemRecords.length];

                                // Record i fills slot i of each array, so the five arrays stay
                                // index-aligned with the record order on the wire.
                                for (int i = constants[0]; i < itemRecords.length; ++i) {
                                    String record = itemRecords[i].trim();
                                    // Each trimmed record is split into fields with a second
                                    // decoded delimiter that differs from the record delimiter.
                                    String[] fields = GameLoop.splitString(record, StringDecoder.decryptBlowfish(
                                            StringDecoder.bytesToChars(new byte[] {
                                                    (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[43],
                                                    (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[8],
                                                    (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[43],
                                                    (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[52]
                                            }),
                                            StringDecoder.bytesToChars(new byte[] {
                                                    (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[99],
                                                    (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[52],
                                                    (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[51],
                                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[101],
                                                    (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[89],
                                                    (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[40]
                                            })));
                                    // A record needs at least four fields; a shorter one throws
                                    // ArrayIndexOutOfBoundsException, which the parseError handler
                                    // catches.
                                    ItemList.itemNames[i] = fields[0];
                                    ItemList.itemValues[i] = fields[1];
                                    // Size must fit a short and type must fit a byte. For example,
                                    // "40000" fails parseShort, and "200" fails parseByte, which
                                    // accepts only -128 to 127.
                                    ItemList.itemSizes[i] = Short.parseShort(fields[2]);
                                    ItemList.itemTypes[i] = Byte.parseByte(fields[3]);
                                    // Ids are the position of the record in the line, not a value
                                    // sent by the server, so the first record always gets id 0.
                                    ItemList.itemIds[i] = i;
                                }

                                // These steps run only after every record has parsed: save the
                                // items, purge stored records, build the screens and show the
                                // title state.
                                ItemList.saveItems();
                                ServerLoader.purgeRecords();
                                GameScreen2.initScreens();
                                GameScreen2.titleState.show();
                                // Clearing running is the only normal exit from the loop, so it
                                // runs last, after all data is installed and the title state is
                                // shown.
                                running = false;
                            } catch (Exception parseError) {
                                // On a parse error running stays true and accepted stays true, so
                                // the next pass reads again without sending a new request line.
                                GameScreen2.openInfoDialog(StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToChars(new byte[] {
                                                (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[29],
                                                (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[29],
                                                (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[52],
                                                (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[51]
                                        }),
                                        StringDecoder.bytesToChars(new byte[] {
                                                (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[104],
                                                (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[24],
                                                (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[88],
                                                (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[59],
                                                (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[3],
                                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[31],
                                                (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[106],
                                                (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[58],
                                                (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[68],
                                                (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[17],
                                                (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[90],
                                                (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[95],
                                                (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[107],
                                                (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[46],
                                                (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[58],
                                                (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[100],
                                                (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[11],
                                                (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[96],
                                                (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[88],
                                                (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[50],
                                                (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[91],
                                                (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[40]
                                        })));
                            }
                        } else {
                            // A rejected reply is followed by one line of text, which is shown as
                            // the dialog message; a null line is passed on as is.
                            GameScreen2.openInfoDialog(bufferedReader.readLine());
                        }
                    } catch (Throwable bodyError) {
                        // Saves the body error and rethrows it. The outer handler catches only
                        // Exception, so an Error raised here escapes runLoop entirely.
                        socketException = bodyError;
                        throw bodyError;
                    } finally {
                        // Hand-written form of try-with-resources: close always runs, and with a
                        // body error pending a close failure is added as suppressed.
                        if (socket != null)
                            if (socketException != null)
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // Attaching the close failure keeps the original body error as
                                    // the one that propagates and gets reported.
                                    socketException.addSuppressed(closeError);
                                }
                            else
                                socket.close();
                    }
                } catch (Exception connectionError) {
                    // Any Exception from connecting, reading or parsing the header lines is
                    // printed and reported in a decoded dialog, and then the loop tries again
                    // after the next sleep.
                    connectionError.printStackTrace();
                    GameScreen2.openInfoDialog(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[14]
                            }),
                            StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[104],
                                    (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[115],
                                    (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[31],
                                    (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[23],
                                    (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[107],
                                    (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[107],
                                    (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[42],
                                    (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[89],
                                    (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[103],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[117],
                                    (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[98],
                                    (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[27],
                                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[106],
                                    (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[50],
                                    (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[96],
                                    (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[103],
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[116],
                                    (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[107],
                                    (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[93],
                                    (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[93],
                                    (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[40]
                            })));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Creates constants first because field setup and later methods all index it; the entries list
     * it creates starts empty.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ServerList();
    }

    /**
     * Returns null when the connection cannot be made, for example an unknown host or a refused
     * port, so callers must check the result for null.
     */
    public static Socket openSocket(String host, int port) {
        Socket socket = null;
        try {
            // The Socket constructor resolves the host and connects in one step, blocking until it
            // succeeds or throws.
            socket = new Socket(host, port);
        } catch (Exception e) {}
        return socket;
    }

    /**
     * Fills every slot with a constant integer expression; the results are fixed, and the obscure
     * form does not change any value.
     */
    private static void initConstants() {
        constants = new int[125];
        // Worked through: the left side is (98 ^ 67) << 1 = 66 and the right side is ((64 ^ 97) <<
        // 1) ^ -1 = ~66, so the mask gives 66 & ~66 = 0.
        constants[0] = ((0x94 ^ 0xa5) << 1 ^ (0xcb ^ 0x88)) << 1 & ((1 << (3 << 1) ^ (0xca ^ 0xab)) << 1 ^ -1);
        constants[1] = 1;
        constants[2] = 1 << (1 << (1 << 1));
        constants[3] = 0x7f ^ 0x4e;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 1 << (1 << 1);
        constants[7] = 3 << (0 ^ 5) ^ (0x58 ^ 0x3d);
        constants[8] = 0x2f ^ 0x4c;
        constants[9] = 3 << 1;
        constants[10] = 3 ^ 4;
        constants[11] = (0x2f ^ 0x24 ^ (0xc ^ 0x11) << 1) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x35 ^ 0x3c;
        constants[14] = 0xe7 ^ 0x92 ^ (0x40 ^ 0x53) << (1 << 1);
        constants[15] = (0xc1 ^ 0xc4) << 1;
        constants[16] = 0x31 ^ 0x3a;
        constants[17] = 0x59 ^ 0x3c;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0xa1 ^ 0xac;
        constants[20] = (0x50 ^ 1 ^ (0x77 ^ 0x5c) << 1) << 1;
        constants[21] = 88 + 119 - 117 + 43 ^ (0x50 ^ 0x15) << 1;
        constants[22] = 3 << 3;
        constants[23] = 247 + 109 - 250 + 149 ^ (0x1e ^ 0xf) << 3;
        constants[24] = (0x12 ^ 0x61) << 1 ^ 120 + 122 - 172 + 73;
        constants[25] = ((0x25 ^ 0xa) << 1 ^ 79 + 75 - 51 + 24) << 1;
        constants[26] = 0x10 ^ 0x5d;
        constants[27] = (0x8e ^ 0xb5) << 1 ^ (0xbc ^ 0x9d);
        constants[28] = (0x75 ^ 0x58) << 1;
        constants[29] = ((0xa0 ^ 0xb1) << (1 << 1) ^ (0x3d ^ 0x60)) << 1;
        constants[30] = 0x75 ^ 0x64;
        constants[31] = (0x33 ^ 0xa) << 1;
        constants[32] = (0x8b ^ 0x82) << 1;
        constants[33] = 0x38 ^ 0x2b;
        constants[34] = (0x93 ^ 0x80) << (1 << 1);
        constants[35] = ((0x7f ^ 0x1e) << 1 ^ 1 + 1 - -66 + 131) << (1 << 1);
        constants[36] = 0x2c ^ 0x39;
        constants[37] = 1 << 3 ^ (0x41 ^ 0xc);
        constants[38] = (0x61 ^ 0x6a) << 1;
        constants[39] = 0xbb ^ 0xac;
        constants[40] = 0x53 ^ 0x6e;
        constants[41] = (0x45 ^ 0x5a ^ (0x62 ^ 0x6f) << 1) << ((0xa4 ^ 0xab) << 1 ^ (0x91 ^ 0x8a));
        constants[42] = 4 ^ 0x31;
        constants[43] = (0x8b ^ 0x9c) << (1 << 1) ^ (0x31 ^ 0x5a);
        constants[44] = 3 << (1 << (1 << 1));
        constants[45] = (0xa4 ^ 0xbb) << 3 ^ 41 + 70 - -20 + 18;
        constants[46] = (0x6e ^ 0x5b) << 1;
        constants[47] = ((3 ^ 0x12) << (1 << 1) ^ (0xf2 ^ 0x91)) << 1;
        constants[48] = (0xa4 ^ 0x81) << 1;
        constants[49] = ((0x5d ^ 0x38) << 1 ^ 154 + 168 - 144 + 21) << (1 << 1);
        constants[50] = (0x17 ^ 0x10) << 3;
        constants[51] = 0x7b ^ 0x48;
        constants[52] = ((0x7a ^ 0x41) << 1 ^ (0x3b ^ 0x56)) << 1;
        constants[53] = (0x12 ^ 0x1f) << 3;
        constants[54] = (0x86 ^ 0x8d) << 3 ^ (0x33 ^ 0xc);
        constants[55] = (0x8e ^ 0x8b) << (1 << (1 << 1));
        constants[56] = 0x7d ^ 8;
        constants[57] = (0x4d ^ 0x54) << 3 ^ 100 + 53 - 43 + 45;
        constants[58] = (0x8a ^ 0xb1) << 1;
        constants[59] = (0x1b ^ 0x32) << 1;
        constants[60] = 0x85 ^ 0x9c;
        constants[61] = (0xfc ^ 0xb7 ^ (0x69 ^ 0x48) << 1) << 3;
        constants[62] = ((0x74 ^ 0x6d) << 3 ^ 169 + 60 - 32 + 0) << 1;
        constants[63] = (0xfb ^ 0xc4) << 1 ^ (0x72 ^ 0x17);
        constants[64] = (0x1a ^ 0x1d) << (1 << 1);
        constants[65] = 0x8a ^ 0xad ^ (0x67 ^ 0x7a) << 1;
        constants[66] = (0x51 ^ 0x5e) << 1;
        constants[67] = 1 << (0x47 ^ 0x42) ^ (0x14 ^ 0x2b);
        constants[68] = 0x22 ^ 0x6f ^ (0x63 ^ 0x50) << 1;
        constants[69] = 1 << (0x70 ^ 0x75);
        constants[70] = 0x88 ^ 0xa9;
        constants[71] = (0x74 ^ 0x65) << 1;
        constants[72] = (0xe9 ^ 0xc2) << (1 << 1) ^ 33 + 72 - -34 + 4;
        constants[73] = (0xb8 ^ 0xb1) << (1 << 1);
        constants[74] = (0x4b ^ 0x5a) << 3 ^ 120 + 60 - 70 + 63;
        constants[75] = (0x6d ^ 0x62 ^ (0x97 ^ 0x90) << (1 << 1)) << 1;
        constants[76] = 0x60 ^ 0x47;
        constants[77] = (0xc3 ^ 0xc6) << 3;
        constants[78] = 0xb2 ^ 0x9b;
        constants[79] = (0x92 ^ 0x87) << 1;
        constants[80] = (0x9d ^ 0x96) << (1 << 1);
        constants[81] = 0 + 79 - -28 + 38 ^ (0xad ^ 0x82) << (1 << 1);
        constants[82] = (0x58 ^ 0x4b ^ 1 << (1 << 1)) << 1;
        constants[83] = 0x85 ^ 0xaa;
        // The parenthesised sum is computed first and then shifted left by 4, because in Java
        // addition binds tighter than a shift.
        constants[84] = ((0x63 ^ 0x4a) << 1) + ((0x4c ^ 0x41) << (1 << 1))
                - -(135 + 73 - 185 + 203) + (82 + 11 - 42 + 94) << (1 << (1 << 1));
        constants[85] = (0xbe ^ 0xb1) << (1 << (1 << 1)) ^ 32 + 54 - 9 + 68;
        constants[86] = ((0x68 ^ 0x65) << 3 ^ (0xf8 ^ 0x89)) << (1 << 1);
        constants[87] = (0x5e ^ 0x6d) << 1;
        constants[88] = 1 << 3 ^ (3 ^ 0x42);
        constants[89] = 0x3e ^ 0x71 ^ (0xf4 ^ 0xc5) << 1 & ~((0x4c ^ 0x7d) << 1);
        constants[90] = 0x11 ^ 0x68 ^ (0x75 ^ 0x7c) << 1;
        constants[91] = ((8 ^ 0x19) << 1 ^ (0x67 ^ 0x5e)) << (1 << 1);
        constants[92] = 0x33 ^ 0 ^ 1 << (3 << 1);
        constants[93] = 0xce ^ 0x9f;
        constants[94] = (0x81 ^ 0xa6 ^ 3 << (1 << 1)) << 1;
        constants[95] = 0x6a ^ 0x13;
        constants[96] = (0x36 ^ 0x1f) << 1 ^ (0x6a ^ 0x57);
        constants[97] = 0x26 ^ 5 ^ (0x59 ^ 0x62) << 1;
        constants[98] = (0x88 ^ 0x9d) << (1 << 1);
        constants[99] = 0xe7 ^ 0xa4;
        constants[100] = 0x54 ^ 0x25;
        constants[101] = 0x63 ^ 0x22;
        constants[102] = (0x3d ^ 0x32) << 3;
        constants[103] = (1 << 1 ^ (0xb5 ^ 0xbc)) << 3;
        constants[104] = (0x46 ^ 0x5b) << (1 << 1);
        constants[105] = (0xe ^ 0x33) << 1;
        constants[106] = (0x6a ^ 0x6d) << (1 << (1 << 1));
        constants[107] = 0x69 ^ 0x2e;
        constants[108] = ((0x2f ^ 0x10) << 1 ^ (4 ^ 0x67)) << 1;
        constants[109] = 0x36 ^ 0x27 ^ (0x6a ^ 0x7f) << 1;
        constants[110] = (3 ^ 3 << (1 << 1)) << (1 << 1);
        constants[111] = (0xea ^ 0x91 ^ (0x23 ^ 0x3a) << (1 << 1)) << 1;
        constants[112] = 0xb1 ^ 0x8e;
        constants[113] = 1 << (3 << 1);
        constants[114] = (0x96 ^ 0x87) << (1 << 1);
        constants[115] = ((0x92 ^ 0x87) << (1 << 1) ^ (0xf5 ^ 0x82)) << 1;
        constants[116] = 0x2e ^ 0x65;
        constants[117] = (0x43 ^ 0x74) << 1;
        constants[118] = 0xfe ^ 0xa7;
        constants[119] = 0x2e ^ 0x75;
        constants[120] = (0xd3 ^ 0xc4) << (1 << 1);
        constants[121] = 0x10 ^ 0x4d;
        constants[122] = ((0x50 ^ 0x5d) << 3 ^ (0xc4 ^ 0x83)) << 1;
        constants[123] = 0x39 ^ 0x66;
        constants[124] = 3 << (0x30 ^ 0x35);
    }

    /**
     * Plain comparison wrappers: the int forms use ==, < and >, isSame compares object references,
     * and the last two test an int against zero.
     */
    private static boolean isEqual(int i, int i1) { return i == i1; }
    private static boolean isLess(int i, int i1) { return i < i1; }
    private static boolean isGreater(int i, int i1) { return i > i1; }
    private static boolean isSame(Object o, Object o1) { return o == o1; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isEmpty(int i) { return i == 0; }
    private static boolean isNonZero(int i) { return i != 0; }

    /**
     * Resets the loop flags and drops the shared tables. After this, cinitclone must run again
     * before any method that reads constants or entries.
     */
    public static void clears() {
        running = false;
        accepted = false;
        entries = null;
        requestSent = false;
        // With constants null, any later appendPair, appendLine or runLoop call throws a
        // NullPointerException on its first table lookup.
        constants = null;
    }
}
