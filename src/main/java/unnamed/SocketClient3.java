/*
 * Runs a polling network client that repeatedly connects to a server, sends a host setting once,
 * and checks the first reply line against an expected value. On a match it reads a fixed sequence
 * of lines (world text, a counted block, exits, and two direction lists), queues them in
 * Inbox.messages and the static messages holder, and rebuilds the RoomTable arrays from the
 * direction list. State lives in static flags that carry over between passes: running stops the
 * loop, authenticated suppresses the resend, and sentGreeting controls the exit prompt. Every
 * string constant, the port and several indexes come from codeTable, so initCodeTable must run
 * before runLoop.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SocketClient3 {

	public String host;
	public String greeting;
	public int port;
	/**
	 * Loop condition for runLoop; it is only changed by the room-table success path and by
	 * clears(), so the caller must set it true before calling runLoop.
	 */
	public static boolean running;
	/**
	 * True once the first reply line equals the expected constant; while it is true the host line
	 * is not sent again on later connections.
	 */
	public static boolean authenticated;
	/**
	 * Receives each trimmed entry of the full directions line; it is created by initStatics and
	 * set to null by clears(), so runLoop needs initStatics to have run since the last clears().
	 */
	public static ServerClient3 messages;
	/**
	 * Set true after the host line is first written; while false, each loop pass calls
	 * Game.showExit() before sleeping.
	 */
	public static boolean sentGreeting;

    /**
     * Constant integers built by initCodeTable; runLoop uses them as byte sources for the string
     * constants, as list indexes, as a flag value and as the server port.
     */
    private static int[] codeTable;

    static {
        // The registration call comes before initStatics, so the table and the message holder are
        // ready as soon as the class is first used.
        Static.regClass(163);
        initStatics();
    }

    /**
     * Blocks the calling thread: each pass waits, opens a fresh socket, runs one request and reply
     * exchange, and closes the socket through try-with-resources before the next pass. The
     * outermost catch swallows every exception, including an interrupted sleep, so a failed pass
     * never ends the loop; only a change to running does. A pass that fails before the inner try,
     * for example while building the address, is skipped without any message.
     */
    public static void runLoop() {
        while (running) {
            try {
                // The empty then-branch means Game.showExit() runs on every pass where
                // sentGreeting is still false, including passes after a failed connection.
                if (sentGreeting) ;
                else
                    Game.showExit();
                // Fixed delay of 3120 milliseconds between attempts, so a server that keeps
                // rejecting the client is polled at most about once every three seconds plus the
                // connection time.
                Thread.sleep(3120);
                // The host name is rebuilt from codeTable on every pass, not cached; each (byte)
                // cast keeps only the low eight bits of the int entry, and the two arrays are
                // passed to decryptBlowfish as text and key.
                String serverAddress = TextCipher.decryptBlowfish(TextCipher.bytesToString(new byte[] {
                                (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[12],
                                (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[23]}),
                        TextCipher.bytesToString(new byte[] {
                                (byte) codeTable[1], (byte) codeTable[24], (byte) codeTable[1], (byte) codeTable[25], (byte) codeTable[1], (byte) codeTable[26], (byte) codeTable[1], (byte) codeTable[27],
                                (byte) codeTable[1], (byte) codeTable[28], (byte) codeTable[1], (byte) codeTable[29], (byte) codeTable[1], (byte) codeTable[30], (byte) codeTable[1], (byte) codeTable[23],
                                (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[36], (byte) codeTable[1], (byte) codeTable[39],
                                (byte) codeTable[1], (byte) codeTable[42], (byte) codeTable[1], (byte) codeTable[36], (byte) codeTable[1], (byte) codeTable[47], (byte) codeTable[1], (byte) codeTable[50],
                                (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[28], (byte) codeTable[1], (byte) codeTable[42], (byte) codeTable[1], (byte) codeTable[6],
                                (byte) codeTable[1], (byte) codeTable[36], (byte) codeTable[1], (byte) codeTable[27], (byte) codeTable[1], (byte) codeTable[65], (byte) codeTable[1], (byte) codeTable[65]}));
                int serverPort = codeTable[68];
                // Closing the socket at the end of the block also closes the writer and reader
                // built on its streams, so no stream outlives one pass. Any failure here or below
                // is caught by the inner catch, which logs it and shows a message.
                try (Socket clientSocket = Net.openSocket(serverAddress, serverPort)) {
                    OutputStream outStream = clientSocket.getOutputStream();
                    // The writer and the reader below use the same decrypted charset name; the
                    // last constructor argument is codeTable[2] != 0, which is true because
                    // codeTable[2] is 1, so println flushes at once and the host line reaches the
                    // server before the reply is awaited.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outStream, TextCipher.decryptBlowfish(TextCipher.bytesToString(new byte[] {
                                    (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[69], (byte) codeTable[1], (byte) codeTable[70], (byte) codeTable[1], (byte) codeTable[18],
                                    (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[71]}),
                            TextCipher.bytesToString(new byte[] {
                                    (byte) codeTable[1], (byte) codeTable[50], (byte) codeTable[1], (byte) codeTable[72], (byte) codeTable[1], (byte) codeTable[73], (byte) codeTable[1], (byte) codeTable[70],
                                    (byte) codeTable[1], (byte) codeTable[74], (byte) codeTable[1], (byte) codeTable[75], (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[76],
                                    (byte) codeTable[1], (byte) codeTable[77], (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[78], (byte) codeTable[1], (byte) codeTable[65]}))), codeTable[2] != 0);
                    InputStream inputStream = clientSocket.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, TextCipher.decryptBlowfish(TextCipher.bytesToString(new byte[] {
                                    (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[69], (byte) codeTable[1], (byte) codeTable[70], (byte) codeTable[1], (byte) codeTable[18],
                                    (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[71]}),
                            TextCipher.bytesToString(new byte[] {
                                    (byte) codeTable[1], (byte) codeTable[50], (byte) codeTable[1], (byte) codeTable[72], (byte) codeTable[1], (byte) codeTable[73], (byte) codeTable[1], (byte) codeTable[70],
                                    (byte) codeTable[1], (byte) codeTable[74], (byte) codeTable[1], (byte) codeTable[75], (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[76],
                                    (byte) codeTable[1], (byte) codeTable[77], (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[78], (byte) codeTable[1], (byte) codeTable[65]}))));
                    // The host line is sent only until a pass succeeds; a later pass while
                    // authenticated skips straight to reading, so the server must then speak
                    // first.
                    if (!authenticated) {
                        out.println(Settings.serverHost);
                        // Same true value as the flush flag above; from now on the loop stops
                        // calling Game.showExit().
                        sentGreeting = codeTable[2] != 0;
                    }

                    // readLine returns null when the server closes without sending a line, and
                    // trim then throws; that lands in the inner catch, which shows the connection
                    // error text.
                    String successfulAuth = in.readLine().trim();
                    // Exact, case-sensitive comparison after trimming; any other reply clears
                    // authenticated, so a later pass sends the host line again.
                    authenticated = successfulAuth.equals(TextCipher.decryptBlowfish(TextCipher.bytesToString(new byte[] {
                                    (byte) codeTable[1], (byte) codeTable[23], (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[23],
                                    (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[47], (byte) codeTable[1], (byte) codeTable[79], (byte) codeTable[1], (byte) codeTable[18]}),
                            TextCipher.bytesToString(new byte[] {
                                    (byte) codeTable[1], (byte) codeTable[80], (byte) codeTable[1], (byte) codeTable[42], (byte) codeTable[1], (byte) codeTable[81], (byte) codeTable[1], (byte) codeTable[26],
                                    (byte) codeTable[1], (byte) codeTable[81], (byte) codeTable[1], (byte) codeTable[29], (byte) codeTable[1], (byte) codeTable[72], (byte) codeTable[1], (byte) codeTable[82],
                                    (byte) codeTable[1], (byte) codeTable[77], (byte) codeTable[1], (byte) codeTable[83], (byte) codeTable[1], (byte) codeTable[27], (byte) codeTable[1], (byte) codeTable[65]})));
                    if (authenticated) {
                        // The server must send its lines in this order: world, count, count lines,
                        // exits, local directions, full directions. Reading out of order would
                        // shift every later field.
                        String world = in.readLine();

                        // Parsed as a decimal count in the loop condition below; a non-numeric
                        // value throws NumberFormatException into the inner catch, and a count at
                        // or below the start index reads no lines.
                        String worldIndexes = in.readLine();
                        StringBuffer sb = new StringBuffer();
                        // Integer.parseInt is re-evaluated on every test, but the string does not
                        // change, so the bound stays the same; with a count of 3 and a start of
                        // zero, three lines are read and each one gets the separator appended,
                        // including the last.
                        for (int i = codeTable[1]; i < Integer.parseInt(worldIndexes); i++) {
                            // A null line from a closed stream is appended as the text null by
                            // StringBuffer, so a short reply does not throw here but corrupts the
                            // block.
                            sb.append(in.readLine()).append(TextCipher.decryptBlowfish(TextCipher.bytesToString(new byte[] {
                                            (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[69],
                                            (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[79], (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[84]}),
                                    TextCipher.bytesToString(new byte[] {
                                            (byte) codeTable[1], (byte) codeTable[25], (byte) codeTable[1], (byte) codeTable[85], (byte) codeTable[1], (byte) codeTable[70], (byte) codeTable[1], (byte) codeTable[86],
                                            (byte) codeTable[1], (byte) codeTable[79], (byte) codeTable[1], (byte) codeTable[87], (byte) codeTable[1], (byte) codeTable[76], (byte) codeTable[1], (byte) codeTable[28],
                                            (byte) codeTable[1], (byte) codeTable[74], (byte) codeTable[1], (byte) codeTable[47], (byte) codeTable[1], (byte) codeTable[88], (byte) codeTable[1], (byte) codeTable[65]})));
                        }
                        String worldExits = in.readLine();

                        // Three entries are queued in order: world line, joined block, exits line;
                        // they are queued before the direction lines are read, so a later failure
                        // still leaves them queued.
                        Inbox.messages.addElement(world);
                        Inbox.messages.addElement(sb.toString());
                        Inbox.messages.addElement(worldExits);

                        // localDirections feeds the RoomTable rebuild, worldFullDirections feeds
                        // the messages holder; both use the same delimiter.
                        String localDirections = in.readLine();
                        String worldFullDirections = in.readLine();
                        String[] entries = TextUtil.splitByDelimiter(worldFullDirections, TextCipher.decryptBlowfish(TextCipher.bytesToString(new byte[] {
                                        (byte) codeTable[1], (byte) codeTable[70], (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[53],
                                        (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[47], (byte) codeTable[1], (byte) codeTable[89], (byte) codeTable[1], (byte) codeTable[3]}),
                                TextCipher.bytesToString(new byte[] {
                                        (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[80], (byte) codeTable[1], (byte) codeTable[75], (byte) codeTable[1], (byte) codeTable[28],
                                        (byte) codeTable[1], (byte) codeTable[90], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[30], (byte) codeTable[1], (byte) codeTable[91],
                                        (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[25], (byte) codeTable[1], (byte) codeTable[27], (byte) codeTable[1], (byte) codeTable[65]})));
                        // Entries are trimmed individually, so spaces around each delimiter are
                        // dropped; empty entries, if the splitter yields any, are added as empty
                        // strings.
                        for (int i = codeTable[1]; i < entries.length; i++) {
                            messages.addElement(entries[i].trim());
                        }
                        // Clears the pending game value after the messages are queued and before
                        // the room table is rebuilt, even if the rebuild below fails.
                        Game.pending = null;

                        // Failures while rebuilding rooms are caught here rather than by the
                        // connection catch, so they show a separate message and leave running
                        // unchanged, meaning the loop tries again.
                        try {
                            String[] directions = TextUtil.splitByDelimiter(localDirections, TextCipher.decryptBlowfish(TextCipher.bytesToString(new byte[] {
                                            (byte) codeTable[1], (byte) codeTable[70], (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[53],
                                            (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[47], (byte) codeTable[1], (byte) codeTable[89], (byte) codeTable[1], (byte) codeTable[3]}),
                                    TextCipher.bytesToString(new byte[] {
                                            (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[80], (byte) codeTable[1], (byte) codeTable[75], (byte) codeTable[1], (byte) codeTable[28],
                                            (byte) codeTable[1], (byte) codeTable[90], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[30], (byte) codeTable[1], (byte) codeTable[91],
                                            (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[25], (byte) codeTable[1], (byte) codeTable[27], (byte) codeTable[1], (byte) codeTable[65]})));

                            // All five arrays are replaced together with the new length, so they
                            // stay parallel: slot i of each describes direction entry i. If
                            // parsing fails partway, the arrays keep the new length with later
                            // slots unset.
                            RoomTable.paths = new String[directions.length];
                            RoomTable.roomDescriptions = new String[directions.length];
                            RoomTable.objects = new short[directions.length];
                            RoomTable.characters = new byte[directions.length];
                            RoomTable.currentRoomIndex = new int[directions.length];

                            for (int index = codeTable[1]; index < directions.length; index++) {
                                String direction = directions[index].trim();
                                // Each trimmed entry is split again into fields by a second
                                // delimiter; an entry with too few fields throws
                                // ArrayIndexOutOfBoundsException into the catch below.
                                String[] worldDirection = TextUtil.splitByDelimiter(direction, TextCipher.decryptBlowfish(TextCipher.bytesToString(new byte[] {
                                                (byte) codeTable[1], (byte) codeTable[92], (byte) codeTable[1], (byte) codeTable[79], (byte) codeTable[1], (byte) codeTable[69], (byte) codeTable[1], (byte) codeTable[89],
                                                (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[79], (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[23]}),
                                        TextCipher.bytesToString(new byte[] {
                                                (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[93], (byte) codeTable[1], (byte) codeTable[42], (byte) codeTable[1], (byte) codeTable[23],
                                                (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[95],
                                                (byte) codeTable[1], (byte) codeTable[96], (byte) codeTable[1], (byte) codeTable[77], (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[65]})));

                                // Fields are taken by index from codeTable: entries 1, 2, 4 and 5
                                // pick the path, description, object number and character number.
                                RoomTable.paths[index] = worldDirection[codeTable[1]];
                                RoomTable.roomDescriptions[index] = worldDirection[codeTable[2]];
                                // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte
                                // only -128 to 127; a larger value throws NumberFormatException
                                // and aborts the whole rebuild.
                                RoomTable.objects[index] = Short.parseShort(worldDirection[codeTable[4]]);
                                RoomTable.characters[index] = Byte.parseByte(worldDirection[codeTable[5]]);
                                // Each room starts mapped to its own position, so currentRoomIndex
                                // is the identity mapping right after a load.
                                RoomTable.currentRoomIndex[index] = index;
                            }
                            // Rooms are saved first, then the separate save store is emptied, then
                            // game objects are rebuilt and the stage redrawn, so the redraw sees
                            // the new table.
                            RoomTable.saveRecords();
                            SaveStore.deleteAllRecords();
                            Game.initObjects();
                            Game.stage.refresh();
                            // The value of codeTable[1] decides whether the loop keeps polling
                            // after a successful load; this is the only place runLoop itself
                            // changes running.
                            running = codeTable[1] != 0;
                        } catch (Exception e) {
                            // Shown when reading or parsing the room list fails; the connection is
                            // still closed by the enclosing try-with-resources.
                            Game.showMessage(TextCipher.decryptBlowfish(TextCipher.bytesToString(new byte[] {
                                            (byte) codeTable[1], (byte) codeTable[18], (byte) codeTable[1], (byte) codeTable[47], (byte) codeTable[1], (byte) codeTable[69], (byte) codeTable[1], (byte) codeTable[47],
                                            (byte) codeTable[1], (byte) codeTable[71], (byte) codeTable[1], (byte) codeTable[23], (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[18]}),
                                    TextCipher.bytesToString(new byte[] {
                                            (byte) codeTable[1], (byte) codeTable[50], (byte) codeTable[1], (byte) codeTable[98], (byte) codeTable[1], (byte) codeTable[36], (byte) codeTable[1], (byte) codeTable[99],
                                            (byte) codeTable[1], (byte) codeTable[80], (byte) codeTable[1], (byte) codeTable[73], (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[39],
                                            (byte) codeTable[1], (byte) codeTable[100], (byte) codeTable[1], (byte) codeTable[6], (byte) codeTable[1], (byte) codeTable[26], (byte) codeTable[1], (byte) codeTable[75],
                                            (byte) codeTable[1], (byte) codeTable[95], (byte) codeTable[1], (byte) codeTable[101], (byte) codeTable[1], (byte) codeTable[81], (byte) codeTable[1], (byte) codeTable[36],
                                            (byte) codeTable[1], (byte) codeTable[72], (byte) codeTable[1], (byte) codeTable[50], (byte) codeTable[1], (byte) codeTable[79], (byte) codeTable[1], (byte) codeTable[92],
                                            (byte) codeTable[1], (byte) codeTable[76], (byte) codeTable[1], (byte) codeTable[78], (byte) codeTable[1], (byte) codeTable[25], (byte) codeTable[1], (byte) codeTable[86],
                                            (byte) codeTable[1], (byte) codeTable[97], (byte) codeTable[1], (byte) codeTable[102], (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[91],
                                            (byte) codeTable[1], (byte) codeTable[25], (byte) codeTable[1], (byte) codeTable[36], (byte) codeTable[1], (byte) codeTable[106], (byte) codeTable[1], (byte) codeTable[94],
                                            (byte) codeTable[1], (byte) codeTable[96], (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[87],
                                            (byte) codeTable[1], (byte) codeTable[67], (byte) codeTable[1], (byte) codeTable[73], (byte) codeTable[1], (byte) codeTable[95], (byte) codeTable[1], (byte) codeTable[15],
                                            (byte) codeTable[1], (byte) codeTable[47], (byte) codeTable[1], (byte) codeTable[80], (byte) codeTable[1], (byte) codeTable[88], (byte) codeTable[1], (byte) codeTable[65]})));
                        }
                    } else {
                        // When the reply did not match, the next line from the server is shown to
                        // the user as is; if the server sent no further line this shows null.
                        Game.showMessage(in.readLine());
                    }
                } catch (Exception e) {
                    // Covers connection, stream, count-parsing and message-block failures; the
                    // trace is printed before the fixed message is shown, and the loop then waits
                    // and retries.
                    e.printStackTrace();
                    Game.showMessage(TextCipher.decryptBlowfish(TextCipher.bytesToString(new byte[] {
                                    (byte) codeTable[1], (byte) codeTable[84], (byte) codeTable[1], (byte) codeTable[47], (byte) codeTable[1], (byte) codeTable[3], (byte) codeTable[1], (byte) codeTable[71],
                                    (byte) codeTable[1], (byte) codeTable[89], (byte) codeTable[1], (byte) codeTable[69], (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[84]}),
                            TextCipher.bytesToString(new byte[] {
                                    (byte) codeTable[1], (byte) codeTable[25], (byte) codeTable[1], (byte) codeTable[98], (byte) codeTable[1], (byte) codeTable[101], (byte) codeTable[1], (byte) codeTable[111],
                                    (byte) codeTable[1], (byte) codeTable[36], (byte) codeTable[1], (byte) codeTable[75], (byte) codeTable[1], (byte) codeTable[111], (byte) codeTable[1], (byte) codeTable[83],
                                    (byte) codeTable[1], (byte) codeTable[36], (byte) codeTable[1], (byte) codeTable[102], (byte) codeTable[1], (byte) codeTable[76], (byte) codeTable[1], (byte) codeTable[102],
                                    (byte) codeTable[1], (byte) codeTable[28], (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[83], (byte) codeTable[1], (byte) codeTable[96],
                                    (byte) codeTable[1], (byte) codeTable[100], (byte) codeTable[1], (byte) codeTable[53], (byte) codeTable[1], (byte) codeTable[80], (byte) codeTable[1], (byte) codeTable[67],
                                    (byte) codeTable[1], (byte) codeTable[100], (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[77],
                                    (byte) codeTable[1], (byte) codeTable[12], (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[74], (byte) codeTable[1], (byte) codeTable[97],
                                    (byte) codeTable[1], (byte) codeTable[86], (byte) codeTable[1], (byte) codeTable[116], (byte) codeTable[1], (byte) codeTable[25], (byte) codeTable[1], (byte) codeTable[90],
                                    (byte) codeTable[1], (byte) codeTable[79], (byte) codeTable[1], (byte) codeTable[115], (byte) codeTable[1], (byte) codeTable[83], (byte) codeTable[1], (byte) codeTable[112],
                                    (byte) codeTable[1], (byte) codeTable[80], (byte) codeTable[1], (byte) codeTable[101], (byte) codeTable[1], (byte) codeTable[102], (byte) codeTable[1], (byte) codeTable[112],
                                    (byte) codeTable[1], (byte) codeTable[9], (byte) codeTable[1], (byte) codeTable[15], (byte) codeTable[1], (byte) codeTable[95], (byte) codeTable[1], (byte) codeTable[87],
                                    (byte) codeTable[1], (byte) codeTable[99], (byte) codeTable[1], (byte) codeTable[97], (byte) codeTable[1], (byte) codeTable[94], (byte) codeTable[1], (byte) codeTable[113],
                                    (byte) codeTable[1], (byte) codeTable[88], (byte) codeTable[1], (byte) codeTable[102], (byte) codeTable[1], (byte) codeTable[98], (byte) codeTable[1], (byte) codeTable[82],
                                    (byte) codeTable[1], (byte) codeTable[25], (byte) codeTable[1], (byte) codeTable[82], (byte) codeTable[1], (byte) codeTable[65], (byte) codeTable[1], (byte) codeTable[65]})));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Instances carry only the unused-by-runLoop host, greeting and port fields; all connection
     * behaviour is static.
     */
    public SocketClient3() {
    }

    /**
     * Builds codeTable before the message holder; runLoop depends on both, and clears() undoes
     * both.
     */
    public static void initStatics() {
        initCodeTable();
        messages = new ServerClient3();
    }

    /**
     * Returns a connected socket, or null if construction throws for any reason such as an unknown
     * host or refused connection; callers must check for null. runLoop connects through
     * Net.openSocket instead.
     */
    public static Socket openSocket(String socketAddress, int intPort) {
        Socket loginSocket;
        try {
            loginSocket = new Socket(socketAddress, intPort);
            return loginSocket;
        } catch (Exception e2) {
            return null;
        }
    }

    /**
     * Fills all 124 slots with fixed values computed from constant shift, XOR and arithmetic
     * expressions; the same values result on every call, so calling it again after clears()
     * restores the table.
     */
    private static void initCodeTable() {
        // The size must exceed the highest index read in runLoop, which is 116; a smaller table
        // would throw ArrayIndexOutOfBoundsException while building a string.
        codeTable = new int[124];
        codeTable[0] = 1 << (1 << (1 << 1));
        codeTable[1] = (0x68 ^ 0x4d) & ~(0x15 ^ 0x30);
        codeTable[2] = 1;
        codeTable[3] = ((0xd9 ^ 0x86) << 1 ^ 45 + 80 - -53 + 1) << (1 << 1);
        codeTable[4] = 1 << 1;
        codeTable[5] = 3;
        codeTable[6] = 0x83 ^ 0xb4 ^ 3 << 1;
        codeTable[7] = 1 << (1 << 1);
        codeTable[8] = 0 ^ 5;
        codeTable[9] = ((0x19 ^ 0x58) << 1 ^ 52 + 2 - -44 + 81) << 1;
        codeTable[10] = 3 << 1;
        codeTable[11] = (0x6f ^ 0x5c) << 1 ^ (0x4a ^ 0x2b);
        codeTable[12] = 3 << (1 << (1 << 1));
        codeTable[13] = 1 << 3;
        codeTable[14] = 0xcd ^ 0xc4;
        codeTable[15] = (0x96 ^ 0x91) << 3;
        codeTable[16] = (64 + 113 - 84 + 36 ^ (0x16 ^ 0x37) << (1 << 1)) << 1;
        codeTable[17] = 1 << 1 ^ (7 ^ 0xe);
        codeTable[18] = 0x65 ^ 0x56;
        codeTable[19] = 3 << (1 << 1);
        codeTable[20] = 103 + 45 - 86 + 97 ^ (0x5d ^ 0x14) << 1;
        codeTable[21] = ((0x40 ^ 0x75) << 1 ^ (0x17 ^ 0x7a)) << 1;
        codeTable[22] = 76 + 61 - 44 + 56 ^ (0x29 ^ 0x64) << 1;
        codeTable[23] = ((0xe ^ 0x61) << 1 ^ 127 + 41 - 24 + 53) << 1;
        codeTable[24] = 0x20 ^ 0x75 ^ 1 << (1 << (1 << 1));
        codeTable[25] = (0x5d ^ 0x24 ^ (0xda ^ 0xc7) << (1 << 1)) << 3;
        codeTable[26] = (0x72 ^ 0x65) << (1 << 1) ^ (0x2c ^ 0x3d);
        codeTable[27] = 0x4a ^ 0x2d;
        codeTable[28] = (0x4a ^ 0x4f) << (1 << (1 << 1));
        codeTable[29] = 0x12 ^ 0x67;
        codeTable[30] = 0x79 ^ 0x2a;
        codeTable[31] = 0x42 ^ 0x4f ^ (0x2d ^ 0x2a) << (1 << 1);
        codeTable[32] = (0x2b ^ 0x22) << 1;
        codeTable[33] = 0x8f ^ 0x9c;
        codeTable[34] = (94 + 5 - -8 + 56 ^ (0x51 ^ 2) << 1) << (1 << 1);
        codeTable[35] = 0x60 ^ 0x47 ^ (0xbf ^ 0xa6) << 1;
        codeTable[36] = (0x25 ^ 0x1e) << 1;
        codeTable[37] = (0x39 ^ 0x32) << 1;
        codeTable[38] = 0x86 ^ 0x91;
        codeTable[39] = (0x3f ^ 0x16) << 1;
        codeTable[40] = 3 << 3;
        codeTable[41] = 0x7c ^ 0x65;
        codeTable[42] = (0x90 ^ 0x99) << 3;
        codeTable[43] = (0x37 ^ 0x3a) << 1;
        codeTable[44] = 0x77 ^ 0x6c;
        codeTable[45] = (0x53 ^ 0x54) << (1 << 1);
        codeTable[46] = (0xd7 ^ 0xc4) << (1 << 1) ^ (0xfa ^ 0xab);
        codeTable[47] = ((0x5c ^ 0x57) << 3 ^ (0xd6 ^ 0x97)) << 1;
        codeTable[48] = (7 ^ 8) << 1;
        codeTable[49] = 0x32 ^ 0x2d;
        codeTable[50] = (0x7b ^ 0x66) << (1 << 1) ^ (0xf0 ^ 0xaf);
        codeTable[51] = 1 << (59 + 12 - 41 + 143 ^ (0x8e ^ 0x9b) << 3);
        codeTable[52] = (0x75 ^ 0x7e) << 3 ^ (0x2e ^ 0x57);
        codeTable[53] = 0x42 ^ 0x77;
        codeTable[54] = (0x34 ^ 0x25) << 1;
        codeTable[55] = (0xbb ^ 0x96) << 1 ^ (0x47 ^ 0x3e);
        codeTable[56] = (0x50 ^ 0x59) << (1 << 1);
        codeTable[57] = (0x26 ^ 0x29) << 3 ^ (0x7a ^ 0x27);
        codeTable[58] = ((0x2c ^ 0x39) << (1 << 1) ^ (0x5d ^ 0x1a)) << 1;
        codeTable[59] = 1 << 3 ^ (0xa1 ^ 0x8e);
        codeTable[60] = (0xc5 ^ 0xc0) << 3;
        codeTable[61] = 1 << (1 << 1) ^ (0x51 ^ 0x7c);
        codeTable[62] = ((0xb8 ^ 0x95) << 1 ^ (0xea ^ 0xa5)) << 1;
        codeTable[63] = ((0x45 ^ 0xc) << 1 ^ 17 + 70 - -55 + 11) << (1 << 1);
        codeTable[64] = (0x43 ^ 0x56) << 1 ^ (0x7f ^ 0x78);
        codeTable[65] = 103 + 2 - 74 + 110 ^ (0xa ^ 1) << (1 << (1 << 1));
        codeTable[66] = (71 + 37 - -5 + 42 ^ (0xa ^ 0x29) << (1 << 1)) << 1;
        codeTable[67] = 0x9f ^ 0xb4 ^ 1 << (1 << 1);
        // server port
        codeTable[68] = 202 + 151 - -50 + 102 << (1 << (1 << 1));
        codeTable[69] = 0x3a ^ 0x5b;
        codeTable[70] = ((0xb ^ 0x22) << 1 ^ (0x2b ^ 0x60)) << (1 << 1);
        codeTable[71] = (0x75 ^ 0x46) << 1;
        codeTable[72] = (0xad ^ 0x80) << 1;
        codeTable[73] = 0xfa ^ 0xb3;
        codeTable[74] = (0xec ^ 0x95 ^ (0x23 ^ 0xc) << 1) << 1;
        codeTable[75] = (0xfb ^ 0xc2) << 1;
        codeTable[76] = (0xc3 ^ 0xaa) << 1 ^ 99 + 189 - 103 + 6;
        codeTable[77] = 0x11 ^ 0x5e;
        codeTable[78] = 0x44 ^ 0x2f;
        codeTable[79] = 0x6d ^ 0x5a;
        codeTable[80] = (0x8e ^ 0x95) << (1 << 1);
        codeTable[81] = 0x71 ^ 0x16 ^ (0x6d ^ 0x68) << (1 << 1);
        codeTable[82] = 0x70 ^ 0x21;
        codeTable[83] = 0xef ^ 0x98;
        codeTable[84] = 0xf ^ 0x36;
        codeTable[85] = (0xa ^ 0x21) << 1;
        codeTable[86] = (0x62 ^ 0x6b) << 3 ^ (0x1a ^ 0x2b);
        codeTable[87] = 0xc7 ^ 0xa8;
        codeTable[88] = 0xfc ^ 0xa9;
        codeTable[89] = (0x26 ^ 0x17) << 1 ^ 1;
        codeTable[90] = (0x4f ^ 0x28 ^ (0x54 ^ 0x6d) << 1) << (1 << 1);
        codeTable[91] = (0x2d ^ 0x18) << 1;
        codeTable[92] = 0x42 ^ 0x27;
        codeTable[93] = (0x67 ^ 0x74) << 1 ^ (0x5f ^ 0x3a);
        codeTable[94] = 48 + 16 - -111 + 36 ^ (0x27 ^ 0x76) << 1;
        codeTable[95] = (0x38 ^ 0x7b) << 1 ^ 182 + 147 - 162 + 32;
        codeTable[96] = (44 + 128 - 93 + 66 ^ (0x34 ^ 0x7b) << 1) << 3;
        codeTable[97] = (0xa6 ^ 0xad) << 3;
        codeTable[98] = ((0x64 ^ 0x7f) << (1 << 1) ^ (0x27 ^ 0x56)) << (1 << 1);
        codeTable[99] = (0x60 ^ 0x43) << 1 ^ (0x88 ^ 0xa7);
        codeTable[100] = (0x39 ^ 0x60 ^ (0xbe ^ 0xa7) << (1 << 1)) << 1;
        codeTable[101] = ((0x56 ^ 5) << 1 ^ 116 + 80 - 94 + 59) << (1 << (1 << 1));
        codeTable[102] = 0xee ^ 0xa9;
        codeTable[103] = ((0x92 ^ 0xb7) << 1 ^ (0x73 ^ 0x24)) << 1;
        codeTable[104] = 0x25 ^ 0x1e;
        codeTable[105] = (0xcb ^ 0xc4) << (1 << 1);
        codeTable[106] = (0xbc ^ 0x9d) << 1;
        codeTable[107] = (0x28 ^ 0x37) << 1;
        codeTable[108] = 0x44 ^ 0x41 ^ (0x27 ^ 0x3a) << 1;
        codeTable[109] = 1 << (3 << 1);
        codeTable[110] = (4 + 92 - 67 + 104 ^ (0x5f ^ 0x7a) << (1 << 1)) << (1 << 1);
        codeTable[111] = (0xb6 ^ 0x95) << 1;
        codeTable[112] = (0x4d ^ 0x68) << 1;
        codeTable[113] = (0x46 ^ 0x71) << (1 << 1) ^ 109 + 27 - 66 + 81;
        codeTable[114] = (84 + 20 - 67 + 148 ^ (0x14 ^ 0x41) << 1) << (1 << 1);
        codeTable[115] = 0x4d ^ 0x1a;
        codeTable[116] = (0x3c ^ 0xb) << 1;
        codeTable[117] = 0x2c ^ 0x75;
        codeTable[118] = (0xb4 ^ 0xc5) << 1 ^ 180 + 155 - 192 + 42;
        codeTable[119] = (0xa5 ^ 0xb2) << (1 << 1);
        codeTable[120] = 0xa5 ^ 0xb8 ^ 1 << (3 << 1);
        codeTable[121] = ((0x31 ^ 0x3c) << 3 ^ (0x7f ^ 0x38)) << 1;
        codeTable[122] = (0x74 ^ 0x73) << 1 ^ (0x95 ^ 0xc4);
        codeTable[123] = 3 << (4 + 144 - 60 + 67 ^ (0x1c ^ 0x53) << 1);
    }

    /**
     * Resets every static flag to false and drops the table and message holder; afterwards runLoop
     * would not loop until running is set again, and would fail on codeTable until initStatics
     * runs.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        sentGreeting = false;
        codeTable = null;
    }

}
