/*
 * Keeps a list of animated tile sprites that it draws, advances and prunes every frame, and runs a
 * static polling loop that repeatedly connects to a server, sends a handshake and loads the reply
 * into shared game state. The sprite methods work only on the instance list items. The network
 * side reads and writes static flags across passes: running gates the loop, handshakeSent and
 * authenticated record progress, and entries collects tokens from the reply. Loop starts and
 * steps, the port and the bytes of every encoded string come from the constants table, which the
 * static initializer fills before any method runs. A completed exchange fills parallel arrays on
 * MainMidlet, rebuilds game objects and clears running so the loop ends, while failures show an
 * error and the loop tries again after its pause.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ConnectionPoller {
    /**
     * Gates the loop in pollServer. Nothing in this class sets it true, so it must be raised
     * before pollServer is called or that method returns at once; a completed exchange sets it
     * false.
     */
    public static boolean running;
    /**
     * True once the server's first reply line matched the expected decoded value. While it stays
     * true, later passes skip sending the client name, and a mismatch on a later pass sets it back
     * to false.
     */
    public static boolean authenticated;
    /**
     * Shared list that receives each trimmed token split from the receive line of a reply.
     * cinitclone creates it and clears sets it to null, so adding to it between those two calls
     * throws.
     */
    public static LineBuffer entries;
    /**
     * Set true right after the client name is written; until then every pass of pollServer first
     * shows the retry dialog.
     */
    public static boolean handshakeSent;
    /**
     * Per-instance sprite list; the draw and update methods cast each element to TileSprite, so
     * any other object stored here fails with ClassCastException when reached.
     */
    public LineBuffer items = new LineBuffer();
    /**
     * Filled by initConstants. Slot 0 holds 0 and slot 3 holds 1, used as loop start and step
     * throughout, while other slots supply the offset 4, the frame 14, the port and the string
     * bytes.
     */
    private static int[] constants;

    static {
        Static.regClass(110);
        // Has to run before any other member is used, since every method indexes constants and
        // pollServer adds to entries.
        cinitclone();
    }

    /**
     * Draws each non-null sprite with drawCurrentFrame at startX. A sprite with looping set is
     * moved down by one cell plus 4: with rowHeight 100 and cellHeight 20, a looping sprite draws
     * at y 124 and a non-looping one at y 100. Null slots are skipped but still counted.
     */
    public void drawAll(ScaledGraphics g, int startX, int rowHeight, int cellHeight) {
        // constants[0] is 0 and constants[3] is 1, so the walk covers indexes 0 up to size minus 1
        // in order; items.size() is read on each check, so the bound follows the current list.
        int i = constants[0];
        while (isLess(i, items.size())) {
            TileSprite item = (TileSprite) items.elementAt(i);
            if (isNotNull(item)) {
                int y = rowHeight;
                if (isNonZero(item.looping ? 1 : 0)) {
                    y = rowHeight + cellHeight + constants[1];
                }
                item.drawCurrentFrame(g, startX, y);
            }
            i += constants[3];
        }
    }

    /**
     * Same placement rule as drawAll, with rowHeight for plain sprites and rowHeight plus
     * cellHeight plus 4 for looping ones, but each sprite is drawn through drawCurrentFrameAlt
     * instead.
     */
    public void drawAllBottom(ScaledGraphics g, int startX, int rowHeight, int cellHeight) {
        int i = constants[0];
        while (isLess(i, items.size())) {
            TileSprite item = (TileSprite) items.elementAt(i);
            if (isNotNull(item)) {
                int y = rowHeight;
                if (isNonZero(item.looping ? 1 : 0)) {
                    y = rowHeight + cellHeight + constants[1];
                }
                item.drawCurrentFrameAlt(g, startX, y);
            }
            i += constants[3];
        }
    }

    /**
     * Advances every sprite one step and drops those whose frameDone flag is then set, then may
     * empty the whole list depending on the state and frame arguments.
     */
    public void updateAll(byte state, int frame) {
        int i = constants[0];
        while (isLess(i, items.size())) {
            TileSprite item = (TileSprite) items.elementAt(i);
            if (isNotNull(item)) {
                // advance runs before frameDone is checked, so a sprite that finishes on this step
                // is removed in the same pass rather than the next one.
                item.advance();
                if (isNonZero(item.frameDone ? 1 : 0)) {
                    items.removeElement(item);
                    // i is left unchanged after a removal so the same index is examined next,
                    // since the remaining sprites may now sit one slot earlier; stepping past it
                    // would skip the sprite that moved into that slot.
                    continue;
                }
            }
            i += constants[3];
        }
        // State 0 with frame 14 (constants[2]) clears every sprite, including those just advanced:
        // updateAll((byte) 0, 14) leaves items empty while updateAll((byte) 0, 13) keeps the
        // unfinished ones.
        if (isZero(state) && isEqual(frame, constants[2])) {
            items.removeAllElements();
        }
        // State 1 with frame 0 is the second case that empties the list; the byte state is widened
        // to int before being compared with constants[3].
        if (isEqual(state, constants[3]) && isZero(frame)) {
            items.removeAllElements();
        }
    }

    /**
     * Performs the same advance, removal and clearing steps as updateAll, with the same two state
     * and frame pairs emptying the list.
     */
    public void tickAll(byte state, int frame) {
        int i = constants[0];
        while (isLess(i, items.size())) {
            TileSprite item = (TileSprite) items.elementAt(i);
            if (isNotNull(item)) {
                item.advance();
                if (isNonZero(item.frameDone ? 1 : 0)) {
                    items.removeElement(item);
                    continue;
                }
            }
            i += constants[3];
        }
        if (isZero(state) && isEqual(frame, constants[2])) {
            items.removeAllElements();
        }
        if (isEqual(state, constants[3]) && isZero(frame)) {
            items.removeAllElements();
        }
    }

    /**
     * Runs on the calling thread until running goes false, each pass pausing, connecting and
     * performing one request and reply exchange. It blocks in Thread.sleep and in socket reads, so
     * the caller's thread is held for the whole loop.
     */
    public static void pollServer() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The retry dialog appears on each pass until a name has been sent, including the
                // first pass before any connection is tried.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // A fixed pause of 3120 ms precedes every attempt, so even the first connection
                // waits about three seconds; an interrupt throws InterruptedException, which the
                // outermost catch swallows before running is checked again.
                Thread.sleep(3120L);
                // The host is decoded from two byte arrays on every pass rather than kept, and an
                // exception thrown while decoding lands in the outermost catch without any error
                // being shown.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[8],
                                (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[13],
                                (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[19],
                                (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[23]}),
                        StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                                (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
                                (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[23],
                                (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[5],
                                (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[39],
                                (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[36],
                                (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50],
                                (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[28],
                                (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[8],
                                (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[27],
                                (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]}));
                // constants[68] is 8080, so every attempt connects to port 8080.
                int port = constants[68];
                // The socket is closed by try-with-resources when the pass ends, whether the
                // exchange completes or throws.
                try (Socket s = SocketFactory.openSocket(host, port)) {
                    // The autoflush flag is constants[3] != 0, which is true, so println pushes
                    // the client name out at once, before the code blocks waiting for the reply.
                    // The charset name is decoded from the same arrays the reader uses.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(),
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[69],
                                            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[19],
                                            (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19],
                                            (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[71]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72],
                                            (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                                            (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                                            (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))),
                            constants[3] != 0);
                    // The reader decodes with the same charset name as the writer, so both
                    // directions agree on text encoding; an unsupported name throws and is
                    // reported by the catch further down.
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(),
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[69],
                                            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[19],
                                            (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19],
                                            (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[71]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72],
                                            (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                                            (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                                            (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))));
                    // The name is sent only while not yet authenticated; a pass after a successful
                    // check reads the reply without writing anything first.
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(MainMenu.clientName);
                        // constants[3] != 0 yields true, so from now on pollServer stops showing
                        // the retry dialog.
                        handshakeSent = constants[3] != 0;
                    }
                    // readLine returns null if the server closes before sending a line, and trim
                    // then throws NullPointerException, which the catch below reports as a
                    // connection error.
                    String versionCheck = in.readLine().trim();
                    // The first reply line decides the session: after trimming it must equal a
                    // decoded string exactly, and the outcome is kept in authenticated for later
                    // passes.
                    authenticated = versionCheck.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[10],
                                    (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[23],
                                    (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[47],
                                    (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[19]}),
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[42],
                                    (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[26],
                                    (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a match the reply is read strictly in order: a success line, an
                        // entry count, that many entry lines, a message line, then two more lines;
                        // reading them in any other order would misassign every field.
                        String versionSuccess = in.readLine();
                        // A count that is not an integer throws NumberFormatException and ends the
                        // pass in the outer handler; a count of 0 or less skips the entry loop and
                        // leaves serverEntries empty.
                        int entryCount = Integer.parseInt(in.readLine());
                        StringBuffer serverEntries = new StringBuffer();
                        // Starts at 0 and steps by 1, reading entryCount lines; with a count of 3,
                        // three lines are joined, each one followed by the separator.
                        int i = constants[0];
                        while (isLess(i, entryCount)) {
                            // each received line is followed by a decoded separator
                            serverEntries.append(in.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[8],
                                            (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[69],
                                            (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[79],
                                            (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[84]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85],
                                            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87],
                                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[28],
                                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                            i += constants[3];
                        }
                        String serverMessage = in.readLine();
                        // The three values are queued on ConnectScreen2.responses in this order:
                        // success line, joined entries, then message.
                        ConnectScreen2.responses.addElement(versionSuccess);
                        ConnectScreen2.responses.addElement(serverEntries.toString());
                        ConnectScreen2.responses.addElement(serverMessage);
                        // The line read first becomes sendResult and feeds the MainMidlet tables
                        // below; the next becomes receiveResult and feeds entries.
                        String sendResult = in.readLine();
                        String receiveResult = in.readLine();
                        // This one decoded delimiter is used to split both receiveResult and
                        // sendResult.
                        String entriesVal = StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[13],
                                        (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[53],
                                        (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[47],
                                        (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[5]}),
                                StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[80],
                                        (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
                                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[19],
                                        (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
                                        (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25],
                                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]}));
                        // Tokens are appended without clearing entries first, so each successful
                        // pass adds to whatever entries already holds.
                        for (String tok : GameClient.split(receiveResult, entriesVal)) {
                            entries.addElement(tok.trim());
                        }
                        // The active dialog is dropped after the receive tokens are stored and
                        // before the table is parsed, so it is cleared even when the parse below
                        // fails.
                        GameCanvas.activeDialog = null;
                        // This inner try covers only the table parse and the state refresh; a
                        // failure here shows its own error and, because running stays true, the
                        // whole exchange is repeated on the next pass.
                        try {
                            String[] portEntries = GameClient.split(sendResult, StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[13],
                                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[53],
                                            (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[5]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
                                            (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[19],
                                            (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25],
                                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]})));
                            // The five parallel arrays are replaced and sized to the entry count
                            // before any entry is parsed, so if parsing stops midway the remaining
                            // indexes keep default values.
                            MainMidlet.names = new String[portEntries.length];
                            MainMidlet.values = new String[portEntries.length];
                            MainMidlet.ports = new short[portEntries.length];
                            MainMidlet.types = new byte[portEntries.length];
                            MainMidlet.ids = new int[portEntries.length];
                            int j = constants[0];
                            while (isLess(j, portEntries.length)) {
                                String entry = portEntries[j].trim();
                                // Each trimmed entry is split on a second decoded delimiter and
                                // must yield at least four fields, because index 3 is read; fewer
                                // fields throw ArrayIndexOutOfBoundsException, caught by the
                                // handler below.
                                String[] parts = GameClient.split(entry, StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToString(new byte[]{
                                                (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79],
                                                (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[89],
                                                (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[79],
                                                (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[23]}),
                                        StringDecoder.bytesToString(new byte[]{
                                                (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[93],
                                                (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[23],
                                                (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19],
                                                (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
                                                (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77],
                                                (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[65]})));
                                // Field 0 is stored as the name and field 1 as the value, both as
                                // text without trimming.
                                MainMidlet.names[j] = parts[constants[0]];
                                MainMidlet.values[j] = parts[constants[3]];
                                // Field 2 (constants[6]) is parsed as a short and field 3
                                // (constants[7]) as a byte: fields a, b, 443 and 2 give port 443
                                // and type 2, while a port above 32767 or a type above 127 throws
                                // NumberFormatException.
                                MainMidlet.ports[j] = Short.parseShort(parts[constants[6]]);
                                MainMidlet.types[j] = Byte.parseByte(parts[constants[7]]);
                                // The id is the entry's position in the reply, so ids run 0, 1, 2
                                // in the order the entries arrived.
                                MainMidlet.ids[j] = j;
                                j += constants[3];
                            }
                            // Saving and the rebuild of game objects and world state happen only
                            // after every entry parsed, so one bad entry prevents the save.
                            MainMidlet.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.reset();
                            // constants[0] != 0 is false, so running drops and the while loop ends
                            // after this pass; this is the only point in pollServer that stops the
                            // loop.
                            running = constants[0] != 0;
                        } catch (Exception e) {
                            // Any exception in the parse or refresh steps shows this decoded
                            // message; running is left true, so the exchange is repeated after the
                            // next pause.
                            GameCanvas.showError(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[23],
                                            (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[19]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[99],
                                            (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73],
                                            (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[39],
                                            (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[8],
                                            (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[75],
                                            (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[36],
                                            (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[50],
                                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[102],
                                            (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[36],
                                            (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[10],
                                            (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[87],
                                            (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[73],
                                            (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[16],
                                            (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                        }
                    } else {
                        // On a mismatch the server's next line is shown as the error text;
                        // authenticated is now false, so the next pass sends the client name
                        // again.
                        String versionFail = in.readLine();
                        GameCanvas.showError(versionFail);
                    }
                } catch (Exception e2) {
                    // Covers connecting, stream setup, the handshake read and the count parse; the
                    // trace is printed and a decoded connection error shown, then the loop
                    // continues with running unchanged.
                    e2.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[47],
                                    (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[71],
                                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[69],
                                    (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[84]}),
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[98],
                                    (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[111],
                                    (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[96],
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[53],
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[67],
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[77],
                                    (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[10],
                                    (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[116],
                                    (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[115],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112],
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[101],
                                    (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112],
                                    (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[16],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[97],
                                    (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[113],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]})));
                }
            } catch (Exception ignored) {
                // failures before or around the connection attempt are retried on the next pass
            }
        }
    }

    /**
     * Fills constants before creating entries; the static initializer calls it, and calling it
     * again after clears restores both fields.
     */
    public static void cinitclone() {
        initConstants();
        entries = new LineBuffer();
    }

    /**
     * Opens a plain socket and turns any failure, such as an unknown host or a refused connection,
     * into a null return, so a caller has to test the result instead of catching an exception.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the 124-slot table the other methods read; each slot is written once here, for
     * example slot 3 holds 1 and slot 68 holds 8080.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
        constants[4] = 16;
        constants[5] = 52;
        constants[6] = 2;
        constants[7] = 3;
        constants[8] = 49;
        constants[9] = 5;
        constants[10] = 98;
        constants[11] = 6;
        constants[12] = 7;
        constants[13] = 48;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 56;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 51;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 15;
        constants[23] = 54;
        constants[24] = 69;
        constants[25] = 104;
        constants[26] = 77;
        constants[27] = 103;
        constants[28] = 80;
        constants[29] = 117;
        constants[30] = 83;
        constants[31] = 17;
        constants[32] = 18;
        constants[33] = 19;
        constants[34] = 20;
        constants[35] = 21;
        constants[36] = 118;
        constants[37] = 22;
        constants[38] = 23;
        constants[39] = 82;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 72;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 28;
        constants[46] = 29;
        constants[47] = 50;
        constants[48] = 30;
        constants[49] = 31;
        constants[50] = 43;
        constants[51] = 32;
        constants[52] = 33;
        constants[53] = 53;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 36;
        constants[57] = 37;
        constants[58] = 38;
        constants[59] = 39;
        constants[60] = 40;
        constants[61] = 41;
        constants[62] = 42;
        constants[63] = 44;
        constants[64] = 45;
        constants[65] = 61;
        constants[66] = 46;
        constants[67] = 47;
        constants[68] = 8080;
        constants[69] = 97;
        constants[70] = 100;
        constants[71] = 102;
        constants[72] = 90;
        constants[73] = 73;
        constants[74] = 78;
        constants[75] = 114;
        constants[76] = 109;
        constants[77] = 79;
        constants[78] = 107;
        constants[79] = 55;
        constants[80] = 108;
        constants[81] = 115;
        constants[82] = 81;
        constants[83] = 119;
        constants[84] = 57;
        constants[85] = 86;
        constants[86] = 121;
        constants[87] = 111;
        constants[88] = 85;
        constants[89] = 99;
        constants[90] = 84;
        constants[91] = 106;
        constants[92] = 101;
        constants[93] = 67;
        constants[94] = 113;
        constants[95] = 65;
        constants[96] = 120;
        constants[97] = 88;
        constants[98] = 116;
        constants[99] = 105;
        constants[100] = 122;
        constants[101] = 112;
        constants[102] = 71;
        constants[103] = 58;
        constants[104] = 59;
        constants[105] = 60;
        constants[106] = 66;
        constants[107] = 62;
        constants[108] = 63;
        constants[109] = 64;
        constants[110] = 68;
        constants[111] = 70;
        constants[112] = 74;
        constants[113] = 75;
        constants[114] = 76;
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * These predicates wrap the comparisons used by the loops and flag checks; boolean flags are
     * first turned into 1 or 0 so isZero and isNonZero can test them.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Returns the static flags to false and drops entries and constants; until cinitclone runs
     * again, any call that reads constants throws NullPointerException.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        entries = null;
        handshakeSent = false;
        constants = null;
    }
}
