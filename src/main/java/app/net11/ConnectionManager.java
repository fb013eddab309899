/*
 * Keeps a per-instance list of AnimatedTileMap entries that the draw methods paint and the tick
 * methods update, prune and sometimes empty. A static polling loop, connectLoop, runs separately
 * from that list: after a fixed wait on each pass it connects to a server and sends a handshake
 * line. On an accepted reply it moves a notice, a message list and a table of server records into
 * shared static state held by NoticeBoard, this class and MainMidlet. Every index, array length,
 * byte value, port and boolean test reads from a static constants table that the static
 * initializer builds through cinitclone. The table must exist before any other member is used, and
 * clears sets it back to null.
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
 * Only entries belongs to an instance. The flags, the messages list and the constants table are
 * static and shared by all instances, so the draw and tick methods never touch the state that
 * connectLoop uses for the network.
 */
public class ConnectionManager {
    /**
     * Every element is cast to AnimatedTileMap by the draw and tick loops, so storing another type
     * throws ClassCastException on the next pass. Null elements are skipped on each pass and are
     * never removed, except when a tick method empties the whole list.
     */
    public ServerList entries;
    /**
     * connectLoop turns this flag into 0 or 1 and compares it with constants[0] before each pass,
     * so a change made elsewhere takes effect only after the current pass ends. Inside this class
     * it is assigned only after a full record load succeeds, and by clears.
     */
    public static boolean stopped;
    /**
     * Overwritten on every pass that receives a first reply line. It records whether that line
     * equals the expected string, and on the next pass it decides whether the handshake is
     * written. In the same pass it decides whether the notice and records are read or a single
     * popup line is shown.
     */
    public static boolean authenticated;
    /**
     * Created in cinitclone and filled by connectLoop with the trimmed pieces of one reply line.
     * Nothing in this class removes items, so every accepted reply appends more. clears sets it to
     * null, so a later append fails until cinitclone runs again.
     */
    public static ServerList messages;
    /**
     * Set to true right after the handshake line is written. connectLoop compares its 0 or 1 form
     * with constants[0] to decide whether to show the default popup at the start of a pass. Only
     * clears resets it to false.
     */
    public static boolean handshakeSent;
    /**
     * Holds 124 ints written only by initConstants. Loop starts, array sizes, slot indexes, byte
     * values, the port and all the flag comparisons in this class read from it. Editing one entry
     * can therefore change several unrelated steps at once. Null after clears.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads. It passes 110 to Static.regClass, then builds the
        // constants table and the messages list. The order matters: no constructor, draw, tick or
        // loop call can run before the table is filled.
        Static.regClass(110);
        // The same call can rebuild the table after clears has dropped it.
        cinitclone();
    }

    /**
     * Each instance starts with its own empty list. Nothing static is touched here, so creating
     * instances has no effect on connectLoop.
     */
    public ConnectionManager() {
        // The list is owned by this instance. The draw and tick methods read and change only this
        // list.
        this.entries = new ServerList();
    }

    /**
     * Draws each non-null entry at the given x and at a y chosen for that entry. Nothing is
     * updated or removed here, so calling it several times in one frame is safe for the list. The
     * same position rule appears in drawEntriesAlt, so any change to the rule has to be made in
     * both methods.
     */
    public final void drawEntries(ScaledGraphics g, int x, int y, int offset) {
        // The walk starts at constants[0] instead of a literal, so the first element visited
        // depends on that table entry. The size is read again on each step, although nothing in
        // this loop changes the list.
        for (int i = constants[0]; i < this.entries.size(); ++i) {
            AnimatedTileMap entry;
            // The cast runs inside the assignment before the null test. A null element is skipped
            // without error, but an element of any other type throws ClassCastException.
            if ((entry = (AnimatedTileMap)this.entries.elementAt(i)) != null) {
                // The entry is shifted when drawBelow, as 0 or 1, differs from constants[0];
                // otherwise it is drawn at y. Example: with y = 100 and offset = 20, a shifted
                // entry is drawn at 120 + constants[1], while an unshifted one stays at 100. x is
                // never adjusted.
                int drawY = constants[0] != (entry.drawBelow ? 1 : 0) ?
                        y + offset + constants[1] : y;
                // Entries are drawn one at a time in list order, each with the same graphics
                // object and x.
                entry.draw(g, x, drawY);
            }
        }
    }

    /**
     * Uses the same walk, null skip and y rule as drawEntries but calls drawOverlay. An entry
     * therefore gets the same position from both methods, and the two rules have to be kept
     * identical if either changes.
     */
    public final void drawEntriesAlt(ScaledGraphics g, int x, int y, int offset) {
        // Starts at constants[0] and reads the size on each step, as in drawEntries.
        for (int i = constants[0]; i < this.entries.size(); ++i) {
            AnimatedTileMap entry;
            // The cast happens before the null test, so only null elements are skipped quietly.
            if ((entry = (AnimatedTileMap)this.entries.elementAt(i)) != null) {
                // The same choice as in drawEntries: y + offset + constants[1] for an entry whose
                // drawBelow differs from constants[0], plain y for all others.
                int drawY = constants[0] != (entry.drawBelow ? 1 : 0) ?
                        y + offset + constants[1] : y;
                // Only the call differs from drawEntries. Position and order are unchanged.
                entry.drawOverlay(g, x, drawY);
            }
        }
    }

    /**
     * Runs one update pass over the list, then may empty it. Each non-null entry is updated, and
     * an entry whose finished flag, as 0 or 1, differs from constants[0] is removed at once. After
     * the pass, two (kind, state) pairs empty the whole list. Because the emptying comes after the
     * pass, entries removed that way still receive their last update in this tick.
     */
    public final void tickEntries(byte kind, int state) {
        int i;
        // i is declared outside the loop header but is used only inside the loop. It starts at
        // constants[0], like the draw loops.
        for (i = constants[0]; i < this.entries.size(); ++i) {
            AnimatedTileMap entry;
            // The cast runs before the null test. A null element is left in place and skipped, and
            // any other type throws.
            if ((entry = (AnimatedTileMap)this.entries.elementAt(i)) != null) {
                // update runs before the finished test. An entry that finishes during this call is
                // removed in the same tick, not the next one.
                entry.update();
                // The finished flag is read only after the update it may depend on.
                if (constants[0] != (entry.finished ? 1 : 0)) {
                    // This removes the entry object, not the slot at i. If the same object is
                    // stored more than once, which copy goes depends on ServerList.removeElement.
                    this.entries.removeElement(entry);
                    // Stepping back re-reads the current index on the next step. This is needed
                    // when removal moves the following element into slot i; without it, that
                    // element would miss its update for this tick. Example: with A, B, C where B
                    // finishes at i = 1, C can move to slot 1 and is still visited.
                    --i;
                }
            }
        }

        // Two separate pairs empty the list: kind equal to constants[0] with state equal to
        // constants[2], and kind equal to constants[3] with state equal to constants[0]. Any other
        // pair keeps the entries that survived the update pass.
        if ((constants[0] == kind) && (state == constants[2])) {
            // Removes everything at once, including null elements that the update pass skipped.
            this.entries.removeAllElements();
        }

        // kind is a byte and is widened to int for this test, so only a kind value in -128..127
        // can ever match. The test runs even if the list was just emptied above, which then has no
        // further effect.
        if ((kind == constants[3]) && (constants[0] == state)) {
            // Same result as the first clear. The two tests only differ in which (kind, state)
            // pair triggers them.
            this.entries.removeAllElements();
        }
    }

    /**
     * Repeats tickEntries step for step: the same update, removal and two clearing tests. The only
     * difference is that i is declared in the loop header. Changing the rules in one method
     * without the other would make the two ticks behave differently.
     */
    public final void tickEntriesAlt(byte kind, int state) {
        // Starts at constants[0], as in tickEntries.
        for (int i = constants[0]; i < this.entries.size(); ++i) {
            AnimatedTileMap entry;
            // A null element is skipped; an element of any other type throws ClassCastException.
            if ((entry = (AnimatedTileMap)this.entries.elementAt(i)) != null) {
                // Update before the finished test, so an entry is removed in the tick in which it
                // finishes.
                entry.update();
                // The entry is removed when finished, as 0 or 1, differs from constants[0], the
                // same test as in tickEntries.
                if (constants[0] != (entry.finished ? 1 : 0)) {
                    // Removal by object, then i is stepped back so that an element moved into this
                    // slot is not skipped.
                    this.entries.removeElement(entry);
                    --i;
                }
            }
        }

        // The first (kind, state) pair that empties the list, the same as in tickEntries.
        if ((constants[0] == kind) && (state == constants[2])) {
            this.entries.removeAllElements();
        }

        // The second clearing pair, also the same as in tickEntries. It is checked even after the
        // first one has fired.
        if ((kind == constants[3]) && (constants[0] == state)) {
            this.entries.removeAllElements();
        }
    }

    /**
     * Runs in the calling thread until the stop test matches, blocking during each wait and each
     * socket read. A pass waits, builds the host, the charset names and the expected reply through
     * StringDecoder, then connects through SocketFactory, sends the handshake when needed and
     * handles the reply. Inside a pass, exceptions are caught by two layers, a popup is shown
     * where the code does so, and the next pass follows.
     */
    public static void connectLoop() {
        // The stop test sits outside every try block. After clears has made constants null, this
        // line throws NullPointerException and the method ends instead of retrying. cinitclone
        // must run again before the loop is restarted.
        while (constants[0] != (ConnectionManager.stopped ? 1 : 0)) {
            try {
                // The popup is shown while handshakeSent, as 0 or 1, equals constants[0].
                // handshakeSent only moves from false to true after a handshake is written, so
                // this choice changes at most once until clears resets it.
                if (constants[0] == (ConnectionManager.handshakeSent ? 1 : 0)) {
                    // Shown before the wait, so it appears up to 3120 ms before any connection
                    // attempt in the same pass.
                    GameCanvas.showDefaultPopup();
                }

                // The wait comes first, so even the first connection attempt is 3120 ms after the
                // call. If the sleep is interrupted, the outer catch below swallows the exception,
                // the connection step of that pass is skipped, and the loop goes on.
                Thread.sleep(3120);
                // Host name: a data array of constants[4] slots is filled from the table and
                // turned into text. It is then passed to StringDecoder.decryptBlowfish with a key
                // array built the same way. All the names and texts below are produced by this
                // same two-array pattern.
                byte[] hostData = new byte[constants[4]];
                hostData[constants[0]] = (byte) constants[0];
                hostData[constants[3]] = (byte) constants[5];
                hostData[constants[6]] = (byte) constants[0];
                hostData[constants[7]] = (byte) constants[8];
                hostData[constants[1]] = (byte) constants[0];
                hostData[constants[9]] = (byte) constants[10];
                hostData[constants[11]] = (byte) constants[0];
                hostData[constants[12]] = (byte) constants[13];
                hostData[constants[14]] = (byte) constants[0];
                hostData[constants[15]] = (byte) constants[16];
                hostData[constants[17]] = (byte) constants[0];
                hostData[constants[18]] = (byte) constants[19];
                hostData[constants[20]] = (byte) constants[0];
                hostData[constants[21]] = (byte) constants[19];
                hostData[constants[2]] = (byte) constants[0];
                hostData[constants[22]] = (byte) constants[23];
                // Both the data and the key are turned into strings before decryptBlowfish is
                // called. The conversion is a separate step for each array.
                String hostText = StringDecoder.bytesToString(hostData);
                // The key array has constants[13] slots. Any slot not written below keeps the zero
                // that Java gives new byte arrays.
                byte[] hostKey = new byte[constants[13]];
                hostKey[constants[0]] = (byte) constants[0];
                hostKey[constants[3]] = (byte) constants[24];
                hostKey[constants[6]] = (byte) constants[0];
                hostKey[constants[7]] = (byte) constants[25];
                hostKey[constants[1]] = (byte) constants[0];
                hostKey[constants[9]] = (byte) constants[26];
                hostKey[constants[11]] = (byte) constants[0];
                hostKey[constants[12]] = (byte) constants[27];
                hostKey[constants[14]] = (byte) constants[0];
                hostKey[constants[15]] = (byte) constants[28];
                hostKey[constants[17]] = (byte) constants[0];
                hostKey[constants[18]] = (byte) constants[29];
                hostKey[constants[20]] = (byte) constants[0];
                hostKey[constants[21]] = (byte) constants[30];
                hostKey[constants[2]] = (byte) constants[0];
                hostKey[constants[22]] = (byte) constants[23];
                hostKey[constants[4]] = (byte) constants[0];
                hostKey[constants[31]] = (byte) constants[16];
                hostKey[constants[32]] = (byte) constants[0];
                hostKey[constants[33]] = (byte) constants[5];
                hostKey[constants[34]] = (byte) constants[0];
                hostKey[constants[35]] = (byte) constants[36];
                hostKey[constants[37]] = (byte) constants[0];
                hostKey[constants[38]] = (byte) constants[39];
                hostKey[constants[40]] = (byte) constants[0];
                hostKey[constants[41]] = (byte) constants[42];
                hostKey[constants[43]] = (byte) constants[0];
                hostKey[constants[44]] = (byte) constants[36];
                hostKey[constants[45]] = (byte) constants[0];
                hostKey[constants[46]] = (byte) constants[47];
                hostKey[constants[48]] = (byte) constants[0];
                hostKey[constants[49]] = (byte) constants[50];
                hostKey[constants[51]] = (byte) constants[0];
                hostKey[constants[52]] = (byte) constants[53];
                hostKey[constants[54]] = (byte) constants[0];
                hostKey[constants[55]] = (byte) constants[28];
                hostKey[constants[56]] = (byte) constants[0];
                hostKey[constants[57]] = (byte) constants[42];
                hostKey[constants[58]] = (byte) constants[0];
                hostKey[constants[59]] = (byte) constants[8];
                hostKey[constants[60]] = (byte) constants[0];
                hostKey[constants[61]] = (byte) constants[36];
                hostKey[constants[62]] = (byte) constants[0];
                hostKey[constants[50]] = (byte) constants[27];
                hostKey[constants[63]] = (byte) constants[0];
                hostKey[constants[64]] = (byte) constants[65];
                hostKey[constants[66]] = (byte) constants[0];
                hostKey[constants[67]] = (byte) constants[65];
                // The host and port are rebuilt on every pass and nothing is cached between
                // passes. A failed pass therefore leaves nothing behind that the next connection
                // attempt reads.
                String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.bytesToString(hostKey));
                // The port comes straight from constants[68] with no range check before the socket
                // call.
                int port = constants[68];

                // try-with-resources closes the socket when the pass leaves this block, whether it
                // finishes or throws. If createSocket returns null, Java skips the close, and the
                // first getOutputStream call throws into the catch below.
                try (Socket socket = SocketFactory.createSocket(host, port)) {
                    // The output stream is wrapped next. The stream itself is not closed on its
                    // own but goes away with the socket.
                    OutputStream output = socket.getOutputStream();
                    // Writer charset name, built by the same two-array pattern. The reader's
                    // charset below uses data and key arrays with the same values in the same
                    // slots, so both directions use one encoding.
                    byte[] writerCharsetData = new byte[constants[4]];
                    writerCharsetData[constants[0]] = (byte) constants[0];
                    writerCharsetData[constants[3]] = (byte) constants[19];
                    writerCharsetData[constants[6]] = (byte) constants[0];
                    writerCharsetData[constants[7]] = (byte) constants[69];
                    writerCharsetData[constants[1]] = (byte) constants[0];
                    writerCharsetData[constants[9]] = (byte) constants[70];
                    writerCharsetData[constants[11]] = (byte) constants[0];
                    writerCharsetData[constants[12]] = (byte) constants[19];
                    writerCharsetData[constants[14]] = (byte) constants[0];
                    writerCharsetData[constants[15]] = (byte) constants[13];
                    writerCharsetData[constants[17]] = (byte) constants[0];
                    writerCharsetData[constants[18]] = (byte) constants[19];
                    writerCharsetData[constants[20]] = (byte) constants[0];
                    writerCharsetData[constants[21]] = (byte) constants[8];
                    writerCharsetData[constants[2]] = (byte) constants[0];
                    writerCharsetData[constants[22]] = (byte) constants[71];
                    // The data text is made here; the key array follows.
                    String writerCharsetText = StringDecoder.bytesToString(writerCharsetData);
                    // The key array has constants[40] slots. The reader charset, expected reply,
                    // separator and both delimiters use this same length.
                    byte[] writerCharsetKey = new byte[constants[40]];
                    writerCharsetKey[constants[0]] = (byte) constants[0];
                    writerCharsetKey[constants[3]] = (byte) constants[50];
                    writerCharsetKey[constants[6]] = (byte) constants[0];
                    writerCharsetKey[constants[7]] = (byte) constants[72];
                    writerCharsetKey[constants[1]] = (byte) constants[0];
                    writerCharsetKey[constants[9]] = (byte) constants[73];
                    writerCharsetKey[constants[11]] = (byte) constants[0];
                    writerCharsetKey[constants[12]] = (byte) constants[70];
                    writerCharsetKey[constants[14]] = (byte) constants[0];
                    writerCharsetKey[constants[15]] = (byte) constants[74];
                    writerCharsetKey[constants[17]] = (byte) constants[0];
                    writerCharsetKey[constants[18]] = (byte) constants[75];
                    writerCharsetKey[constants[20]] = (byte) constants[0];
                    writerCharsetKey[constants[21]] = (byte) constants[16];
                    writerCharsetKey[constants[2]] = (byte) constants[0];
                    writerCharsetKey[constants[22]] = (byte) constants[76];
                    writerCharsetKey[constants[4]] = (byte) constants[0];
                    writerCharsetKey[constants[31]] = (byte) constants[77];
                    writerCharsetKey[constants[32]] = (byte) constants[0];
                    writerCharsetKey[constants[33]] = (byte) constants[53];
                    writerCharsetKey[constants[34]] = (byte) constants[0];
                    writerCharsetKey[constants[35]] = (byte) constants[78];
                    writerCharsetKey[constants[37]] = (byte) constants[0];
                    writerCharsetKey[constants[38]] = (byte) constants[65];
                    // autoFlush is set from constants[3] != 0. constants[3] is the length of a
                    // one-space literal, so autoFlush is true and println pushes the handshake out
                    // at once. That matters because the next step blocks on reading the reply. An
                    // unknown charset name makes OutputStreamWriter throw, and the pass ends in
                    // the failure popup.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(output,
                                    StringDecoder.decryptBlowfish(writerCharsetText,
                                            StringDecoder.bytesToString(writerCharsetKey))),
                            constants[3] != 0);
                    // The reader side is set up before any data is written, so a charset problem
                    // on either side stops the pass before the handshake.
                    InputStream input = socket.getInputStream();
                    // Reader charset data, rebuilt with the same values as the writer's instead of
                    // reusing that string.
                    byte[] readerCharsetData = new byte[constants[4]];
                    readerCharsetData[constants[0]] = (byte) constants[0];
                    readerCharsetData[constants[3]] = (byte) constants[19];
                    readerCharsetData[constants[6]] = (byte) constants[0];
                    readerCharsetData[constants[7]] = (byte) constants[69];
                    readerCharsetData[constants[1]] = (byte) constants[0];
                    readerCharsetData[constants[9]] = (byte) constants[70];
                    readerCharsetData[constants[11]] = (byte) constants[0];
                    readerCharsetData[constants[12]] = (byte) constants[19];
                    readerCharsetData[constants[14]] = (byte) constants[0];
                    readerCharsetData[constants[15]] = (byte) constants[13];
                    readerCharsetData[constants[17]] = (byte) constants[0];
                    readerCharsetData[constants[18]] = (byte) constants[19];
                    readerCharsetData[constants[20]] = (byte) constants[0];
                    readerCharsetData[constants[21]] = (byte) constants[8];
                    readerCharsetData[constants[2]] = (byte) constants[0];
                    readerCharsetData[constants[22]] = (byte) constants[71];
                    // Same text as writerCharsetText, because the arrays match.
                    String readerCharsetText = StringDecoder.bytesToString(readerCharsetData);
                    byte[] readerCharsetKey = new byte[constants[40]];
                    readerCharsetKey[constants[0]] = (byte) constants[0];
                    readerCharsetKey[constants[3]] = (byte) constants[50];
                    readerCharsetKey[constants[6]] = (byte) constants[0];
                    readerCharsetKey[constants[7]] = (byte) constants[72];
                    readerCharsetKey[constants[1]] = (byte) constants[0];
                    readerCharsetKey[constants[9]] = (byte) constants[73];
                    readerCharsetKey[constants[11]] = (byte) constants[0];
                    readerCharsetKey[constants[12]] = (byte) constants[70];
                    readerCharsetKey[constants[14]] = (byte) constants[0];
                    readerCharsetKey[constants[15]] = (byte) constants[74];
                    readerCharsetKey[constants[17]] = (byte) constants[0];
                    readerCharsetKey[constants[18]] = (byte) constants[75];
                    readerCharsetKey[constants[20]] = (byte) constants[0];
                    readerCharsetKey[constants[21]] = (byte) constants[16];
                    readerCharsetKey[constants[2]] = (byte) constants[0];
                    readerCharsetKey[constants[22]] = (byte) constants[76];
                    readerCharsetKey[constants[4]] = (byte) constants[0];
                    readerCharsetKey[constants[31]] = (byte) constants[77];
                    readerCharsetKey[constants[32]] = (byte) constants[0];
                    readerCharsetKey[constants[33]] = (byte) constants[53];
                    readerCharsetKey[constants[34]] = (byte) constants[0];
                    readerCharsetKey[constants[35]] = (byte) constants[78];
                    readerCharsetKey[constants[37]] = (byte) constants[0];
                    readerCharsetKey[constants[38]] = (byte) constants[65];
                    // BufferedReader reads whole lines. Each readLine below takes one line of the
                    // reply in wire order.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(input,
                                    StringDecoder.decryptBlowfish(readerCharsetText,
                                            StringDecoder.bytesToString(readerCharsetKey))));
                    // The handshake is written only while authenticated, as 0 or 1, equals
                    // constants[0]. Because authenticated is overwritten further down on each
                    // pass, this choice can change from one pass to the next.
                    if (constants[0] == (ConnectionManager.authenticated ? 1 : 0)) {
                        // The line is taken from GameScreen2.handshake as it stands at this
                        // moment, and autoFlush sends it straight away.
                        writer.println(GameScreen2.handshake);
                        // Set from constants[3] != 0, so the flag becomes true here. Only clears
                        // resets it.
                        ConnectionManager.handshakeSent = constants[3] != 0;
                    }

                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim throws NullPointerException, which leads to the
                    // failure popup below.
                    String reply = reader.readLine().trim();
                    // Expected first reply, built and passed through decryptBlowfish like the
                    // host. Only the received line is trimmed before the comparison, and equals is
                    // exact and case-sensitive.
                    byte[] expectedData = new byte[constants[4]];
                    expectedData[constants[0]] = (byte) constants[0];
                    expectedData[constants[3]] = (byte) constants[23];
                    expectedData[constants[6]] = (byte) constants[0];
                    expectedData[constants[7]] = (byte) constants[10];
                    expectedData[constants[1]] = (byte) constants[0];
                    expectedData[constants[9]] = (byte) constants[16];
                    expectedData[constants[11]] = (byte) constants[0];
                    expectedData[constants[12]] = (byte) constants[23];
                    expectedData[constants[14]] = (byte) constants[0];
                    expectedData[constants[15]] = (byte) constants[10];
                    expectedData[constants[17]] = (byte) constants[0];
                    expectedData[constants[18]] = (byte) constants[47];
                    expectedData[constants[20]] = (byte) constants[0];
                    expectedData[constants[21]] = (byte) constants[79];
                    expectedData[constants[2]] = (byte) constants[0];
                    expectedData[constants[22]] = (byte) constants[19];
                    // Data text for the expected reply; its key array follows.
                    String expectedText = StringDecoder.bytesToString(expectedData);
                    // The key array has constants[40] slots, like the charset keys.
                    byte[] expectedKey = new byte[constants[40]];
                    expectedKey[constants[0]] = (byte) constants[0];
                    expectedKey[constants[3]] = (byte) constants[80];
                    expectedKey[constants[6]] = (byte) constants[0];
                    expectedKey[constants[7]] = (byte) constants[42];
                    expectedKey[constants[1]] = (byte) constants[0];
                    expectedKey[constants[9]] = (byte) constants[81];
                    expectedKey[constants[11]] = (byte) constants[0];
                    expectedKey[constants[12]] = (byte) constants[26];
                    expectedKey[constants[14]] = (byte) constants[0];
                    expectedKey[constants[15]] = (byte) constants[81];
                    expectedKey[constants[17]] = (byte) constants[0];
                    expectedKey[constants[18]] = (byte) constants[29];
                    expectedKey[constants[20]] = (byte) constants[0];
                    expectedKey[constants[21]] = (byte) constants[72];
                    expectedKey[constants[2]] = (byte) constants[0];
                    expectedKey[constants[22]] = (byte) constants[82];
                    expectedKey[constants[4]] = (byte) constants[0];
                    expectedKey[constants[31]] = (byte) constants[77];
                    expectedKey[constants[32]] = (byte) constants[0];
                    expectedKey[constants[33]] = (byte) constants[83];
                    expectedKey[constants[34]] = (byte) constants[0];
                    expectedKey[constants[35]] = (byte) constants[27];
                    expectedKey[constants[37]] = (byte) constants[0];
                    expectedKey[constants[38]] = (byte) constants[65];
                    // Assigned on every pass that reaches this point. A later reply that does not
                    // match sets the flag back to false, which also changes the handshake choice
                    // on the next pass.
                    ConnectionManager.authenticated = reply.equals(
                            StringDecoder.decryptBlowfish(expectedText,
                                    StringDecoder.bytesToString(expectedKey)));
                    // Taken when authenticated, as 0 or 1, differs from constants[0]. The lines
                    // are then read in this order: title, count, that many body lines, footer,
                    // record line, message line. The order of these readLine calls defines the
                    // format, so moving or adding one shifts every field after it.
                    if (constants[0] != (ConnectionManager.authenticated ? 1 : 0)) {
                        // A null title, from a stream that ended, is stored in NoticeBoard.items
                        // as it is, because nothing checks it.
                        String title = reader.readLine();
                        // parseInt throws NumberFormatException on a null or non-numeric line,
                        // which goes to the failure popup. A count of zero or less reads no body
                        // lines and leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // The body is built in one buffer and stored as a single string.
                        StringBuffer body = new StringBuffer();
                        // Starts at constants[0] and stops before lineCount.
                        for (int i = constants[0]; i < lineCount; ++i) {
                            // StringBuffer.append returns the same buffer, so line is body itself
                            // and the separator is added right after the line just read. Example:
                            // count 2 with lines A and B gives A, separator, B, separator, so the
                            // separator also follows the last line.
                            StringBuffer line = body.append(reader.readLine());
                            // The separator arrays are rebuilt and passed through decryptBlowfish
                            // on every body line. The cost grows with lineCount even though the
                            // input arrays are the same each time.
                            byte[] separatorData = new byte[constants[4]];
                            separatorData[constants[0]] = (byte) constants[0];
                            separatorData[constants[3]] = (byte) constants[13];
                            separatorData[constants[6]] = (byte) constants[0];
                            separatorData[constants[7]] = (byte) constants[8];
                            separatorData[constants[1]] = (byte) constants[0];
                            separatorData[constants[9]] = (byte) constants[10];
                            separatorData[constants[11]] = (byte) constants[0];
                            separatorData[constants[12]] = (byte) constants[69];
                            separatorData[constants[14]] = (byte) constants[0];
                            separatorData[constants[15]] = (byte) constants[5];
                            separatorData[constants[17]] = (byte) constants[0];
                            separatorData[constants[18]] = (byte) constants[79];
                            separatorData[constants[20]] = (byte) constants[0];
                            separatorData[constants[21]] = (byte) constants[8];
                            separatorData[constants[2]] = (byte) constants[0];
                            separatorData[constants[22]] = (byte) constants[84];
                            // Separator data text; its key array has constants[40] slots.
                            String separatorText = StringDecoder.bytesToString(separatorData);
                            byte[] separatorKey = new byte[constants[40]];
                            separatorKey[constants[0]] = (byte) constants[0];
                            separatorKey[constants[3]] = (byte) constants[25];
                            separatorKey[constants[6]] = (byte) constants[0];
                            separatorKey[constants[7]] = (byte) constants[85];
                            separatorKey[constants[1]] = (byte) constants[0];
                            separatorKey[constants[9]] = (byte) constants[70];
                            separatorKey[constants[11]] = (byte) constants[0];
                            separatorKey[constants[12]] = (byte) constants[86];
                            separatorKey[constants[14]] = (byte) constants[0];
                            separatorKey[constants[15]] = (byte) constants[79];
                            separatorKey[constants[17]] = (byte) constants[0];
                            separatorKey[constants[18]] = (byte) constants[87];
                            separatorKey[constants[20]] = (byte) constants[0];
                            separatorKey[constants[21]] = (byte) constants[76];
                            separatorKey[constants[2]] = (byte) constants[0];
                            separatorKey[constants[22]] = (byte) constants[28];
                            separatorKey[constants[4]] = (byte) constants[0];
                            separatorKey[constants[31]] = (byte) constants[74];
                            separatorKey[constants[32]] = (byte) constants[0];
                            separatorKey[constants[33]] = (byte) constants[47];
                            separatorKey[constants[34]] = (byte) constants[0];
                            separatorKey[constants[35]] = (byte) constants[88];
                            separatorKey[constants[37]] = (byte) constants[0];
                            separatorKey[constants[38]] = (byte) constants[65];
                            // Appends to body through line, since both refer to the same buffer.
                            line.append(StringDecoder.decryptBlowfish(separatorText,
                                            StringDecoder.bytesToString(
                                                    separatorKey)));
                        }

                        // The footer is read before anything is stored. The three notice items are
                        // then appended as consecutive elements in the order title, body, footer.
                        String footer = reader.readLine();
                        // NoticeBoard.items is not cleared first, so each accepted reply adds
                        // another three items after any already there.
                        NoticeBoard.items.addElement(title);
                        NoticeBoard.items.addElement(body.toString());
                        NoticeBoard.items.addElement(footer);
                        // Record line and message line are both read now, but the message line is
                        // parsed first and the record line last.
                        String serverRecords = reader.readLine();
                        // The last line read in this branch. Everything after this point parses
                        // data already received.
                        String messageList = reader.readLine();
                        // Delimiter for the message line. Its data and key arrays hold the same
                        // values as the record delimiter's, so both lines are split on the same
                        // text.
                        byte[] listDelimiterData = new byte[constants[4]];
                        listDelimiterData[constants[0]] = (byte) constants[0];
                        listDelimiterData[constants[3]] = (byte) constants[70];
                        listDelimiterData[constants[6]] = (byte) constants[0];
                        listDelimiterData[constants[7]] = (byte) constants[13];
                        listDelimiterData[constants[1]] = (byte) constants[0];
                        listDelimiterData[constants[9]] = (byte) constants[19];
                        listDelimiterData[constants[11]] = (byte) constants[0];
                        listDelimiterData[constants[12]] = (byte) constants[53];
                        listDelimiterData[constants[14]] = (byte) constants[0];
                        listDelimiterData[constants[15]] = (byte) constants[13];
                        listDelimiterData[constants[17]] = (byte) constants[0];
                        listDelimiterData[constants[18]] = (byte) constants[47];
                        listDelimiterData[constants[20]] = (byte) constants[0];
                        listDelimiterData[constants[21]] = (byte) constants[89];
                        listDelimiterData[constants[2]] = (byte) constants[0];
                        listDelimiterData[constants[22]] = (byte) constants[5];
                        // Data text for the message delimiter; the key follows with constants[40]
                        // slots.
                        String listDelimiterText = StringDecoder.bytesToString(listDelimiterData);
                        byte[] listDelimiterKey = new byte[constants[40]];
                        listDelimiterKey[constants[0]] = (byte) constants[0];
                        listDelimiterKey[constants[3]] = (byte) constants[19];
                        listDelimiterKey[constants[6]] = (byte) constants[0];
                        listDelimiterKey[constants[7]] = (byte) constants[80];
                        listDelimiterKey[constants[1]] = (byte) constants[0];
                        listDelimiterKey[constants[9]] = (byte) constants[75];
                        listDelimiterKey[constants[11]] = (byte) constants[0];
                        listDelimiterKey[constants[12]] = (byte) constants[28];
                        listDelimiterKey[constants[14]] = (byte) constants[0];
                        listDelimiterKey[constants[15]] = (byte) constants[90];
                        listDelimiterKey[constants[17]] = (byte) constants[0];
                        listDelimiterKey[constants[18]] = (byte) constants[19];
                        listDelimiterKey[constants[20]] = (byte) constants[0];
                        listDelimiterKey[constants[21]] = (byte) constants[30];
                        listDelimiterKey[constants[2]] = (byte) constants[0];
                        listDelimiterKey[constants[22]] = (byte) constants[91];
                        listDelimiterKey[constants[4]] = (byte) constants[0];
                        listDelimiterKey[constants[31]] = (byte) constants[53];
                        listDelimiterKey[constants[32]] = (byte) constants[0];
                        listDelimiterKey[constants[33]] = (byte) constants[25];
                        listDelimiterKey[constants[34]] = (byte) constants[0];
                        listDelimiterKey[constants[35]] = (byte) constants[27];
                        listDelimiterKey[constants[37]] = (byte) constants[0];
                        listDelimiterKey[constants[38]] = (byte) constants[65];
                        // GameLoop.splitString gets the raw message line and the delimiter from
                        // decryptBlowfish. What it does with a null line or a missing delimiter
                        // depends on that method.
                        String[] messageParts = GameLoop.splitString(messageList,
                                StringDecoder.decryptBlowfish(listDelimiterText,
                                        StringDecoder.bytesToString(
                                                listDelimiterKey)));
                        // Every piece is trimmed and appended. No length check is made, so any
                        // empty piece that splitString returns is added as an empty string.
                        for (int i = constants[0]; i < messageParts.length; ++i) {
                            // Appended to the shared static list, so the messages build up across
                            // accepted replies until cinitclone or clears replaces the list.
                            ConnectionManager.messages.addElement(
                                    messageParts[i].trim());
                        }

                        // activeDialog is cleared before the records are parsed, so the dialog is
                        // dropped even when record parsing then fails into the error popup.
                        GameCanvas.activeDialog = null;
                        // Record parsing has its own try block. A bad record produces a specific
                        // error popup instead of the general failure popup, and the pass still
                        // ends normally, closing the socket.
                        try {
                            // Record delimiter, rebuilt with the same values as the message
                            // delimiter instead of reusing that string.
                            byte[] recordDelimiterData = new byte[constants[4]];
                            recordDelimiterData[constants[0]] = (byte) constants[0];
                            recordDelimiterData[constants[3]] = (byte) constants[70];
                            recordDelimiterData[constants[6]] = (byte) constants[0];
                            recordDelimiterData[constants[7]] = (byte) constants[13];
                            recordDelimiterData[constants[1]] = (byte) constants[0];
                            recordDelimiterData[constants[9]] = (byte) constants[19];
                            recordDelimiterData[constants[11]] = (byte) constants[0];
                            recordDelimiterData[constants[12]] = (byte) constants[53];
                            recordDelimiterData[constants[14]] = (byte) constants[0];
                            recordDelimiterData[constants[15]] = (byte) constants[13];
                            recordDelimiterData[constants[17]] = (byte) constants[0];
                            recordDelimiterData[constants[18]] = (byte) constants[47];
                            recordDelimiterData[constants[20]] = (byte) constants[0];
                            recordDelimiterData[constants[21]] = (byte) constants[89];
                            recordDelimiterData[constants[2]] = (byte) constants[0];
                            recordDelimiterData[constants[22]] = (byte) constants[5];
                            String recordDelimiterText = StringDecoder.bytesToString(recordDelimiterData);
                            byte[] recordDelimiterKey = new byte[constants[40]];
                            recordDelimiterKey[constants[0]] = (byte) constants[0];
                            recordDelimiterKey[constants[3]] = (byte) constants[19];
                            recordDelimiterKey[constants[6]] = (byte) constants[0];
                            recordDelimiterKey[constants[7]] = (byte) constants[80];
                            recordDelimiterKey[constants[1]] = (byte) constants[0];
                            recordDelimiterKey[constants[9]] = (byte) constants[75];
                            recordDelimiterKey[constants[11]] = (byte) constants[0];
                            recordDelimiterKey[constants[12]] = (byte) constants[28];
                            recordDelimiterKey[constants[14]] = (byte) constants[0];
                            recordDelimiterKey[constants[15]] = (byte) constants[90];
                            recordDelimiterKey[constants[17]] = (byte) constants[0];
                            recordDelimiterKey[constants[18]] = (byte) constants[19];
                            recordDelimiterKey[constants[20]] = (byte) constants[0];
                            recordDelimiterKey[constants[21]] = (byte) constants[30];
                            recordDelimiterKey[constants[2]] = (byte) constants[0];
                            recordDelimiterKey[constants[22]] = (byte) constants[91];
                            recordDelimiterKey[constants[4]] = (byte) constants[0];
                            recordDelimiterKey[constants[31]] = (byte) constants[53];
                            recordDelimiterKey[constants[32]] = (byte) constants[0];
                            recordDelimiterKey[constants[33]] = (byte) constants[25];
                            recordDelimiterKey[constants[34]] = (byte) constants[0];
                            recordDelimiterKey[constants[35]] = (byte) constants[27];
                            recordDelimiterKey[constants[37]] = (byte) constants[0];
                            recordDelimiterKey[constants[38]] = (byte) constants[65];
                            // Computed once per pass, outside the record loop, unlike the field
                            // delimiter below.
                            String recordDelimiter = StringDecoder.decryptBlowfish(recordDelimiterText,
                                    StringDecoder.bytesToString(recordDelimiterKey));
                            // One record per piece of the record line. A null record line throws
                            // here or inside splitString, depending on that method.
                            String[] records = GameLoop.splitString(serverRecords, recordDelimiter);
                            // All five MainMidlet arrays are replaced and sized to the record
                            // count before any record is parsed. If a record fails halfway, they
                            // stay partly filled with Java defaults: null names and values, zero
                            // ports, types and indexes.
                            MainMidlet.names = new String[records.length];
                            MainMidlet.values = new String[records.length];
                            MainMidlet.ports = new short[records.length];
                            MainMidlet.types = new byte[records.length];
                            // indexes gets the same length as the other four arrays, so the five
                            // stay parallel by position.
                            MainMidlet.indexes = new int[records.length];
                            // Starts at constants[0]. Each record fills position i of all five
                            // arrays.
                            for (int i = constants[0];
                                    i < records.length; ++i) {
                                // The record is trimmed before splitting, so spaces at either end
                                // do not reach the first or last field.
                                String record = records[i].trim();
                                // The field delimiter arrays are rebuilt and passed through
                                // decryptBlowfish for every record.
                                byte[] fieldDelimiterData = new byte[constants[4]];
                                fieldDelimiterData[constants[0]] = (byte) constants[0];
                                fieldDelimiterData[constants[3]] = (byte) constants[92];
                                fieldDelimiterData[constants[6]] = (byte) constants[0];
                                fieldDelimiterData[constants[7]] = (byte) constants[79];
                                fieldDelimiterData[constants[1]] = (byte) constants[0];
                                fieldDelimiterData[constants[9]] = (byte) constants[69];
                                fieldDelimiterData[constants[11]] = (byte) constants[0];
                                fieldDelimiterData[constants[12]] = (byte) constants[89];
                                fieldDelimiterData[constants[14]] = (byte) constants[0];
                                fieldDelimiterData[constants[15]] = (byte) constants[13];
                                fieldDelimiterData[constants[17]] = (byte) constants[0];
                                fieldDelimiterData[constants[18]] = (byte) constants[79];
                                fieldDelimiterData[constants[20]] = (byte) constants[0];
                                fieldDelimiterData[constants[21]] = (byte) constants[16];
                                fieldDelimiterData[constants[2]] = (byte) constants[0];
                                fieldDelimiterData[constants[22]] = (byte) constants[23];
                                String fieldDelimiterText = StringDecoder.bytesToString(fieldDelimiterData);
                                byte[] fieldDelimiterKey = new byte[constants[40]];
                                fieldDelimiterKey[constants[0]] = (byte) constants[0];
                                fieldDelimiterKey[constants[3]] = (byte) constants[5];
                                fieldDelimiterKey[constants[6]] = (byte) constants[0];
                                fieldDelimiterKey[constants[7]] = (byte) constants[93];
                                fieldDelimiterKey[constants[1]] = (byte) constants[0];
                                fieldDelimiterKey[constants[9]] = (byte) constants[42];
                                fieldDelimiterKey[constants[11]] = (byte) constants[0];
                                fieldDelimiterKey[constants[12]] = (byte) constants[23];
                                fieldDelimiterKey[constants[14]] = (byte) constants[0];
                                fieldDelimiterKey[constants[15]] = (byte) constants[13];
                                fieldDelimiterKey[constants[17]] = (byte) constants[0];
                                fieldDelimiterKey[constants[18]] = (byte) constants[19];
                                fieldDelimiterKey[constants[20]] = (byte) constants[0];
                                fieldDelimiterKey[constants[21]] = (byte) constants[94];
                                fieldDelimiterKey[constants[2]] = (byte) constants[0];
                                fieldDelimiterKey[constants[22]] = (byte) constants[95];
                                fieldDelimiterKey[constants[4]] = (byte) constants[0];
                                fieldDelimiterKey[constants[31]] = (byte) constants[96];
                                fieldDelimiterKey[constants[32]] = (byte) constants[0];
                                fieldDelimiterKey[constants[33]] = (byte) constants[77];
                                fieldDelimiterKey[constants[34]] = (byte) constants[0];
                                fieldDelimiterKey[constants[35]] = (byte) constants[13];
                                fieldDelimiterKey[constants[37]] = (byte) constants[0];
                                fieldDelimiterKey[constants[38]] = (byte) constants[65];
                                // Fields are taken by position: constants[0], constants[3] (1),
                                // constants[6] (2) and constants[7] (3). A record with too few
                                // pieces throws ArrayIndexOutOfBoundsException into the error
                                // popup, and extra pieces are ignored.
                                String[] fields = GameLoop.splitString(record,
                                        StringDecoder.decryptBlowfish(fieldDelimiterText,
                                                StringDecoder.bytesToString(
                                                        fieldDelimiterKey)));
                                // Names and values are stored as split, without trimming each
                                // field.
                                MainMidlet.names[i] = fields[constants[0]];
                                MainMidlet.values[i] =
                                        fields[constants[3]];
                                // parseShort accepts only -32768..32767. A port field of 40000,
                                // for example, throws NumberFormatException and ends the whole
                                // record load in the error popup.
                                MainMidlet.ports[i] =
                                        Short.parseShort(
                                                fields[constants[6]]);
                                // parseByte limits the type to -128..127. A field of 200 throws
                                // and ends the load the same way.
                                MainMidlet.types[i] =
                                        Byte.parseByte(
                                                fields[constants[7]]);
                                // indexes starts as the identity order: slot i holds i, in the
                                // order the records arrived.
                                MainMidlet.indexes[i] = i;
                            }

                            // Runs only after every record has parsed. The config is saved first,
                            // so the record arrays are complete when saveConfig reads them.
                            MainMidlet.saveConfig();
                            // Record stores are cleared after the save. If this throws, the save
                            // has already happened but stopped is not assigned.
                            RecordSyncClient.clearRecordStores();
                            // Views are rebuilt after the stores are cleared, then the scene is
                            // refreshed.
                            GameCanvas.reinitViews();
                            // The last step before stopped. An exception here still skips the
                            // assignment below and shows the error popup.
                            GameCanvas.sceneManager.refresh();
                            // The only assignment to stopped in this method, reached only when
                            // every record step succeeded. The loop reads it at the top of the
                            // next pass.
                            ConnectionManager.stopped =
                                    constants[0] != 0;
                        }
                        catch(Exception e) {
                            // Error text for a failed record load, built by the same two-array
                            // pattern with a key of constants[97] slots. stopped is left
                            // unchanged, so the loop runs another pass after the wait.
                            byte[] errorData = new byte[constants[4]];
                            errorData[constants[0]] = (byte) constants[0];
                            errorData[constants[3]] = (byte) constants[19];
                            errorData[constants[6]] = (byte) constants[0];
                            errorData[constants[7]] = (byte) constants[47];
                            errorData[constants[1]] = (byte) constants[0];
                            errorData[constants[9]] = (byte) constants[69];
                            errorData[constants[11]] = (byte) constants[0];
                            errorData[constants[12]] = (byte) constants[47];
                            errorData[constants[14]] = (byte) constants[0];
                            errorData[constants[15]] = (byte) constants[71];
                            errorData[constants[17]] = (byte) constants[0];
                            errorData[constants[18]] = (byte) constants[23];
                            errorData[constants[20]] = (byte) constants[0];
                            errorData[constants[21]] = (byte) constants[5];
                            errorData[constants[2]] = (byte) constants[0];
                            errorData[constants[22]] = (byte) constants[19];
                            // Data text for the error message; the longer key array follows.
                            String errorText = StringDecoder.bytesToString(errorData);
                            // The key array has constants[97] slots, filled by the statements
                            // below.
                            byte[] errorKey = new byte[constants[97]];
                            errorKey[constants[0]] = (byte) constants[0];
                            errorKey[constants[3]] = (byte) constants[50];
                            errorKey[constants[6]] = (byte) constants[0];
                            errorKey[constants[7]] = (byte) constants[98];
                            errorKey[constants[1]] = (byte) constants[0];
                            errorKey[constants[9]] = (byte) constants[36];
                            errorKey[constants[11]] = (byte) constants[0];
                            errorKey[constants[12]] = (byte) constants[99];
                            errorKey[constants[14]] = (byte) constants[0];
                            errorKey[constants[15]] = (byte) constants[80];
                            errorKey[constants[17]] = (byte) constants[0];
                            errorKey[constants[18]] = (byte) constants[73];
                            errorKey[constants[20]] = (byte) constants[0];
                            errorKey[constants[21]] = (byte) constants[10];
                            errorKey[constants[2]] = (byte) constants[0];
                            errorKey[constants[22]] = (byte) constants[39];
                            errorKey[constants[4]] = (byte) constants[0];
                            errorKey[constants[31]] = (byte) constants[100];
                            errorKey[constants[32]] = (byte) constants[0];
                            errorKey[constants[33]] = (byte) constants[8];
                            errorKey[constants[34]] = (byte) constants[0];
                            errorKey[constants[35]] = (byte) constants[26];
                            errorKey[constants[37]] = (byte) constants[0];
                            errorKey[constants[38]] = (byte) constants[75];
                            errorKey[constants[40]] = (byte) constants[0];
                            errorKey[constants[41]] = (byte) constants[95];
                            errorKey[constants[43]] = (byte) constants[0];
                            errorKey[constants[44]] = (byte) constants[101];
                            errorKey[constants[45]] = (byte) constants[0];
                            errorKey[constants[46]] = (byte) constants[81];
                            errorKey[constants[48]] = (byte) constants[0];
                            errorKey[constants[49]] = (byte) constants[36];
                            errorKey[constants[51]] = (byte) constants[0];
                            errorKey[constants[52]] = (byte) constants[72];
                            errorKey[constants[54]] = (byte) constants[0];
                            errorKey[constants[55]] = (byte) constants[50];
                            errorKey[constants[56]] = (byte) constants[0];
                            errorKey[constants[57]] = (byte) constants[79];
                            errorKey[constants[58]] = (byte) constants[0];
                            errorKey[constants[59]] = (byte) constants[92];
                            errorKey[constants[60]] = (byte) constants[0];
                            errorKey[constants[61]] = (byte) constants[76];
                            errorKey[constants[62]] = (byte) constants[0];
                            errorKey[constants[50]] = (byte) constants[78];
                            errorKey[constants[63]] = (byte) constants[0];
                            errorKey[constants[64]] = (byte) constants[25];
                            errorKey[constants[66]] = (byte) constants[0];
                            errorKey[constants[67]] = (byte) constants[86];
                            errorKey[constants[13]] = (byte) constants[0];
                            errorKey[constants[8]] = (byte) constants[97];
                            errorKey[constants[47]] = (byte) constants[0];
                            errorKey[constants[19]] = (byte) constants[102];
                            errorKey[constants[5]] = (byte) constants[0];
                            errorKey[constants[53]] = (byte) constants[5];
                            errorKey[constants[23]] = (byte) constants[0];
                            errorKey[constants[79]] = (byte) constants[91];
                            errorKey[constants[16]] = (byte) constants[0];
                            errorKey[constants[84]] = (byte) constants[25];
                            errorKey[constants[103]] = (byte) constants[0];
                            errorKey[constants[104]] = (byte) constants[36];
                            errorKey[constants[105]] = (byte) constants[0];
                            errorKey[constants[65]] = (byte) constants[106];
                            errorKey[constants[107]] = (byte) constants[0];
                            errorKey[constants[108]] = (byte) constants[94];
                            errorKey[constants[109]] = (byte) constants[0];
                            errorKey[constants[95]] = (byte) constants[96];
                            errorKey[constants[106]] = (byte) constants[0];
                            errorKey[constants[93]] = (byte) constants[10];
                            errorKey[constants[110]] = (byte) constants[0];
                            errorKey[constants[24]] = (byte) constants[94];
                            errorKey[constants[111]] = (byte) constants[0];
                            errorKey[constants[102]] = (byte) constants[87];
                            errorKey[constants[42]] = (byte) constants[0];
                            errorKey[constants[73]] = (byte) constants[67];
                            errorKey[constants[112]] = (byte) constants[0];
                            errorKey[constants[113]] = (byte) constants[73];
                            errorKey[constants[114]] = (byte) constants[0];
                            errorKey[constants[26]] = (byte) constants[95];
                            errorKey[constants[74]] = (byte) constants[0];
                            errorKey[constants[77]] = (byte) constants[16];
                            errorKey[constants[28]] = (byte) constants[0];
                            errorKey[constants[82]] = (byte) constants[47];
                            errorKey[constants[39]] = (byte) constants[0];
                            errorKey[constants[30]] = (byte) constants[80];
                            errorKey[constants[90]] = (byte) constants[0];
                            errorKey[constants[88]] = (byte) constants[88];
                            errorKey[constants[85]] = (byte) constants[0];
                            errorKey[constants[115]] =
                                    (byte) constants[65];
                            // showPopup gets the string returned by decryptBlowfish. An exception
                            // thrown while building it goes to the outer catch.
                            GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorText,
                                    StringDecoder.bytesToString(errorKey)));
                        }
                    }
                    else {
                        // When the branch above is not taken, the next reply line is shown as it
                        // arrives. A null line from an ended stream is passed on without any
                        // check.
                        GameCanvas.showPopup(reader.readLine());
                    }
                }
                catch(Exception e) {
                    // Failures of the pass land here: opening the socket, the charsets, the
                    // handshake, reading, the first parse, and anything thrown inside the record
                    // error handler. The stack trace is printed before the popup text is built.
                    e.printStackTrace();
                    // Failure text, built by the same two-array pattern. The loop continues with
                    // the next wait after this popup.
                    byte[] failureData = new byte[constants[4]];
                    failureData[constants[0]] = (byte) constants[0];
                    failureData[constants[3]] = (byte) constants[84];
                    failureData[constants[6]] = (byte) constants[0];
                    failureData[constants[7]] = (byte) constants[47];
                    failureData[constants[1]] = (byte) constants[0];
                    failureData[constants[9]] = (byte) constants[5];
                    failureData[constants[11]] = (byte) constants[0];
                    failureData[constants[12]] = (byte) constants[71];
                    failureData[constants[14]] = (byte) constants[0];
                    failureData[constants[15]] = (byte) constants[89];
                    failureData[constants[17]] = (byte) constants[0];
                    failureData[constants[18]] = (byte) constants[69];
                    failureData[constants[20]] = (byte) constants[0];
                    failureData[constants[21]] = (byte) constants[53];
                    failureData[constants[2]] = (byte) constants[0];
                    failureData[constants[22]] = (byte) constants[84];
                    String failureText = StringDecoder.bytesToString(failureData);
                    // The key array has constants[101] slots, filled by the statements that
                    // follow.
                    byte[] failureKey = new byte[constants[101]];
                    failureKey[constants[0]] = (byte) constants[0];
                    failureKey[constants[3]] = (byte) constants[25];
                    failureKey[constants[6]] = (byte) constants[0];
                    failureKey[constants[7]] = (byte) constants[98];
                    failureKey[constants[1]] = (byte) constants[0];
                    failureKey[constants[9]] = (byte) constants[101];
                    failureKey[constants[11]] = (byte) constants[0];
                    failureKey[constants[12]] = (byte) constants[111];
                    failureKey[constants[14]] = (byte) constants[0];
                    failureKey[constants[15]] = (byte) constants[36];
                    failureKey[constants[17]] = (byte) constants[0];
                    failureKey[constants[18]] = (byte) constants[75];
                    failureKey[constants[20]] = (byte) constants[0];
                    failureKey[constants[21]] = (byte) constants[111];
                    failureKey[constants[2]] = (byte) constants[0];
                    failureKey[constants[22]] = (byte) constants[83];
                    failureKey[constants[4]] = (byte) constants[0];
                    failureKey[constants[31]] = (byte) constants[36];
                    failureKey[constants[32]] = (byte) constants[0];
                    failureKey[constants[33]] = (byte) constants[102];
                    failureKey[constants[34]] = (byte) constants[0];
                    failureKey[constants[35]] = (byte) constants[76];
                    failureKey[constants[37]] = (byte) constants[0];
                    failureKey[constants[38]] = (byte) constants[102];
                    failureKey[constants[40]] = (byte) constants[0];
                    failureKey[constants[41]] = (byte) constants[28];
                    failureKey[constants[43]] = (byte) constants[0];
                    failureKey[constants[44]] = (byte) constants[94];
                    failureKey[constants[45]] = (byte) constants[0];
                    failureKey[constants[46]] = (byte) constants[83];
                    failureKey[constants[48]] = (byte) constants[0];
                    failureKey[constants[49]] = (byte) constants[96];
                    failureKey[constants[51]] = (byte) constants[0];
                    failureKey[constants[52]] = (byte) constants[100];
                    failureKey[constants[54]] = (byte) constants[0];
                    failureKey[constants[55]] = (byte) constants[53];
                    failureKey[constants[56]] = (byte) constants[0];
                    failureKey[constants[57]] = (byte) constants[80];
                    failureKey[constants[58]] = (byte) constants[0];
                    failureKey[constants[59]] = (byte) constants[67];
                    failureKey[constants[60]] = (byte) constants[0];
                    failureKey[constants[61]] = (byte) constants[100];
                    failureKey[constants[62]] = (byte) constants[0];
                    failureKey[constants[50]] = (byte) constants[94];
                    failureKey[constants[63]] = (byte) constants[0];
                    failureKey[constants[64]] = (byte) constants[94];
                    failureKey[constants[66]] = (byte) constants[0];
                    failureKey[constants[67]] = (byte) constants[77];
                    failureKey[constants[13]] = (byte) constants[0];
                    failureKey[constants[8]] = (byte) constants[13];
                    failureKey[constants[47]] = (byte) constants[0];
                    failureKey[constants[19]] = (byte) constants[10];
                    failureKey[constants[5]] = (byte) constants[0];
                    failureKey[constants[53]] = (byte) constants[74];
                    failureKey[constants[23]] = (byte) constants[0];
                    failureKey[constants[79]] = (byte) constants[97];
                    failureKey[constants[16]] = (byte) constants[0];
                    failureKey[constants[84]] = (byte) constants[86];
                    failureKey[constants[103]] = (byte) constants[0];
                    failureKey[constants[104]] = (byte) constants[116];
                    failureKey[constants[105]] = (byte) constants[0];
                    failureKey[constants[65]] = (byte) constants[25];
                    failureKey[constants[107]] = (byte) constants[0];
                    failureKey[constants[108]] = (byte) constants[90];
                    failureKey[constants[109]] = (byte) constants[0];
                    failureKey[constants[95]] = (byte) constants[79];
                    failureKey[constants[106]] = (byte) constants[0];
                    failureKey[constants[93]] = (byte) constants[115];
                    failureKey[constants[110]] = (byte) constants[0];
                    failureKey[constants[24]] = (byte) constants[83];
                    failureKey[constants[111]] = (byte) constants[0];
                    failureKey[constants[102]] = (byte) constants[112];
                    failureKey[constants[42]] = (byte) constants[0];
                    failureKey[constants[73]] = (byte) constants[80];
                    failureKey[constants[112]] = (byte) constants[0];
                    failureKey[constants[113]] = (byte) constants[101];
                    failureKey[constants[114]] = (byte) constants[0];
                    failureKey[constants[26]] = (byte) constants[102];
                    failureKey[constants[74]] = (byte) constants[0];
                    failureKey[constants[77]] = (byte) constants[112];
                    failureKey[constants[28]] = (byte) constants[0];
                    failureKey[constants[82]] = (byte) constants[10];
                    failureKey[constants[39]] = (byte) constants[0];
                    failureKey[constants[30]] = (byte) constants[16];
                    failureKey[constants[90]] = (byte) constants[0];
                    failureKey[constants[88]] = (byte) constants[95];
                    failureKey[constants[85]] = (byte) constants[0];
                    failureKey[constants[115]] = (byte) constants[87];
                    failureKey[constants[97]] = (byte) constants[0];
                    failureKey[constants[117]] = (byte) constants[99];
                    failureKey[constants[72]] = (byte) constants[0];
                    failureKey[constants[118]] = (byte) constants[97];
                    failureKey[constants[119]] = (byte) constants[0];
                    failureKey[constants[120]] = (byte) constants[94];
                    failureKey[constants[121]] = (byte) constants[0];
                    failureKey[constants[122]] = (byte) constants[113];
                    failureKey[constants[123]] = (byte) constants[0];
                    failureKey[constants[69]] = (byte) constants[88];
                    failureKey[constants[10]] = (byte) constants[0];
                    failureKey[constants[89]] = (byte) constants[102];
                    failureKey[constants[70]] = (byte) constants[0];
                    failureKey[constants[92]] = (byte) constants[98];
                    failureKey[constants[71]] = (byte) constants[0];
                    failureKey[constants[27]] = (byte) constants[82];
                    failureKey[constants[25]] = (byte) constants[0];
                    failureKey[constants[99]] = (byte) constants[25];
                    failureKey[constants[91]] = (byte) constants[0];
                    failureKey[constants[78]] = (byte) constants[82];
                    failureKey[constants[80]] = (byte) constants[0];
                    failureKey[constants[76]] = (byte) constants[65];
                    failureKey[constants[116]] = (byte) constants[0];
                    failureKey[constants[87]] = (byte) constants[65];
                    // Any exception thrown while this popup is built or shown goes to the outer
                    // catch, which ignores it.
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(failureText,
                            StringDecoder.bytesToString(failureKey)));
                }
            }
            catch(Exception ignored) {
                // try again on the next pass of the loop
            }
        }
    }

    /**
     * Builds the constants table first and only then the messages list. The static initializer
     * calls it, and calling it again after clears restores both. A repeat call also replaces
     * messages with an empty list, dropping whatever connectLoop had added.
     */
    public static void cinitclone() {
        // Must run before anything else, because every other member reads the table.
        ConnectionManager.initConstants();
        // A new empty list each call. The old list is not cleared, only replaced.
        ConnectionManager.messages = new ServerList();
    }

    /**
     * Returns a new connected Socket, or null if the constructor throws for any reason, such as an
     * unknown host, a refused connection or a SecurityException. The exception is dropped, so a
     * caller must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            // Connects at once, blocking until the connection is made or fails.
            return new Socket(host, port);
        }
        catch(Exception e) {
        }

        // Reached only after a caught exception.
        return null;
    }

    /**
     * Fills all 124 slots from XOR, shift, sum and difference expressions and from the lengths of
     * one-space and three-space literals. The results are the same on every run. This is the only
     * writer of the table, and it allocates a new array on each call.
     */
    private static void initConstants() {
        // The size is fixed at 124. Any table index used elsewhere must stay below it.
        ConnectionManager.constants = new int[124];
        // Java precedence applies in these expressions. + and - bind tighter than <<, << binds
        // tighter than &, and & binds tighter than ^. So a ^ b << c means a ^ (b << c), and the &
        // here combines the two bracketed halves.
        ConnectionManager.constants[0] =
                ((0x56 ^ 0x7b) << " ".length() ^ (0xbe ^ 0x87)) &
                        ((0xbc ^ 0xb3) << "   ".length() ^ (0x8d ^ 0x96) ^
                        -" ".length());
        // The shift count is itself a shift, so it is evaluated first.
        ConnectionManager.constants[1] = " ".length() <<
                (" ".length() << " ".length());
        ConnectionManager.constants[2] = (0x7f ^ 0x78) <<
                " ".length();
        // constants[3] is the length of a one-space literal, which is 1. It serves as a slot
        // index, as the second field index, and as the source of the writer's autoFlush and of the
        // handshakeSent value.
        ConnectionManager.constants[3] = " ".length();
        ConnectionManager.constants[4] = " ".length() <<
                (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[5] = (0x36 ^ 0x3b) <<
                (" ".length() << " ".length());
        ConnectionManager.constants[6] = " ".length() <<
                " ".length();
        // constants[7] is the length of a three-space literal, which is 3. It is used as a slot
        // index and as the fourth field index when records are parsed.
        ConnectionManager.constants[7] = "   ".length();
        ConnectionManager.constants[8] = (0x3d ^ 0x2a) <<
                (" ".length() << " ".length()) ^ (0xc3 ^ 0xae);
        ConnectionManager.constants[9] = (0x9b ^ 0x84) <<
                " ".length() ^ (0x7b ^ 0x40);
        ConnectionManager.constants[10] = (0xa9 ^ 0x98) <<
                " ".length();
        ConnectionManager.constants[11] = "   ".length() <<
                " ".length();
        ConnectionManager.constants[12] = 0xaf ^ 0xa8;
        // Used both as the host key length and as a slot index elsewhere, so changing it affects
        // both.
        ConnectionManager.constants[13] = "   ".length() <<
                (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[14] = " ".length() <<
                "   ".length();
        ConnectionManager.constants[15] = 0x8e ^ 0xbb ^ (0x87 ^ 0x88) <<
                (" ".length() << " ".length());
        ConnectionManager.constants[16] =
                (74 + 92 - 131 + 102 ^ (0xf2 ^ 0xb5) << " ".length()) <<
                        "   ".length();
        ConnectionManager.constants[17] =
                ((2 ^ 0x21) << " ".length() ^ (0x6b ^ 0x28)) << " ".length();
        ConnectionManager.constants[18] = (0xc0 ^ 0xc7) <<
                " ".length() ^ (0x13 ^ 0x16);
        ConnectionManager.constants[19] = 0x3b ^ 8;
        ConnectionManager.constants[20] = "   ".length() <<
                (" ".length() << " ".length());
        ConnectionManager.constants[21] = 0x23 ^ 0x24 ^ (0x70 ^ 0x75) <<
                " ".length();
        ConnectionManager.constants[22] = 0x69 ^ 0x66;
        ConnectionManager.constants[23] =
                (8 + 98 - 89 + 140 ^ (0x74 ^ 0x37) << " ".length()) << " ".length();
        ConnectionManager.constants[24] =
                7 ^ 0x64 ^ (0x67 ^ 0x74) << " ".length();
        ConnectionManager.constants[25] =
                (121 + 164 - 235 + 131 ^ (0xbc ^ 0xab) << "   ".length()) << "   ".length();
        ConnectionManager.constants[26] =
                (0x11 ^ 0x6c) << " ".length() ^ 132 + 20 - -11 + 20;
        ConnectionManager.constants[27] =
                0 + 66 - -112 + 51 ^ (9 ^ 0x48) << " ".length();
        ConnectionManager.constants[28] = (0x5e ^ 0x5b) <<
                (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[29] = 0x2f ^ 0x5a;
        ConnectionManager.constants[30] = (0x7d ^ 0x40) <<
                " ".length() ^ (0x5d ^ 0x74);
        ConnectionManager.constants[31] = (0xad ^ 0xbe) <<
                (" ".length() << " ".length()) ^ (0xc9 ^ 0x94);
        ConnectionManager.constants[32] =
                ((0x9c ^ 0x99) <<
                        (" ".length() << (" ".length() << " ".length())) ^ (0xe4 ^ 0xbd)) <<
                        " ".length();
        ConnectionManager.constants[33] = 0x2a ^ 0x39;
        ConnectionManager.constants[34] = (0xa1 ^ 0xa4) <<
                (" ".length() << " ".length());
        ConnectionManager.constants[35] = (0x75 ^ 0x42) <<
                " ".length() ^ (0x70 ^ 0xb);
        ConnectionManager.constants[36] =
                ((0xb7 ^ 0xa2) << " ".length() ^ (0x39 ^ 0x28)) <<
                        " ".length();
        ConnectionManager.constants[37] = (0x67 ^ 0x6c) <<
                " ".length();
        ConnectionManager.constants[38] = 0xae ^ 0xb9;
        ConnectionManager.constants[39] =
                (0x5e ^ 0x61 ^
                        (0x4d ^ 0x46) << " ".length()) <<
                        " ".length();
        ConnectionManager.constants[40] = "   ".length() <<
                "   ".length();
        ConnectionManager.constants[41] = 0xdd ^ 0xc4;
        ConnectionManager.constants[42] =
                (0x7a ^ 0x5d ^
                        (0x23 ^ 0x34) << " ".length()) <<
                        "   ".length();
        ConnectionManager.constants[43] =
                ((0x7c ^ 0x6b) << (" ".length() << " ".length()) ^ (1 ^ 0x50)) <<
                        " ".length();
        ConnectionManager.constants[44] = 0x37 ^ 0x2c;
        ConnectionManager.constants[45] = (0x35 ^ 0x32) <<
                (" ".length() << " ".length());
        ConnectionManager.constants[46] = 0x57 ^ 0x4a;
        ConnectionManager.constants[47] = (0x34 ^ 0x2d) <<
                " ".length();
        ConnectionManager.constants[48] =
                (0xba ^ 0xa1 ^
                        (0x86 ^ 0x83) << (" ".length() << " ".length())) <<
                        " ".length();
        ConnectionManager.constants[49] = 0x79 ^ 0x66;
        ConnectionManager.constants[50] =
                (0xdc ^ 0xc7) << (" ".length() << " ".length()) ^ (0x24 ^ 0x63);
        ConnectionManager.constants[51] = " ".length() <<
                (0x67 ^ 0x62);
        ConnectionManager.constants[52] = 0x79 ^ 0x40 ^
                "   ".length() << "   ".length();
        ConnectionManager.constants[53] = 0x19 ^ 0x2c;
        ConnectionManager.constants[54] =
                ((0x8a ^ 0xa3) << " ".length() ^ (0x56 ^ 0x15)) <<
                        " ".length();
        ConnectionManager.constants[55] = "   ".length() << " ".length() ^
                (0x6d ^ 0x48);
        ConnectionManager.constants[56] = (0x5f ^ 0x56) <<
                (" ".length() << " ".length());
        ConnectionManager.constants[57] = 0x82 ^ 0xa3 ^
                " ".length() <<
                (" ".length() << " ".length());
        ConnectionManager.constants[58] =
                (0x4a ^ 0x13 ^ (0x66 ^ 0x43) << " ".length()) << " ".length();
        ConnectionManager.constants[59] = 0x16 ^ 0x31;
        ConnectionManager.constants[60] = (0x2a ^ 0x2f) <<
                "   ".length();
        ConnectionManager.constants[61] = 0xf8 ^ 0x85 ^
                (0x4c ^ 0x59) << (" ".length() << " ".length());
        ConnectionManager.constants[62] =
                ((0x99 ^ 0xbe) << (" ".length() << " ".length()) ^ 72 + 11 - -41 + 13) <<
                        " ".length();
        ConnectionManager.constants[63] = (0x3e ^ 0x35) <<
                (" ".length() << " ".length());
        ConnectionManager.constants[64] = 0x6f ^ 0x42;
        ConnectionManager.constants[65] =
                162 + 178 - 176 + 25 ^ " ".length() << (0x1a ^ 0x1d);
        ConnectionManager.constants[66] = (0x64 ^ 0x73) <<
                " ".length();
        ConnectionManager.constants[67] = 6 ^ 0x29;
        // This entry becomes the port in connectLoop. Its sums are grouped before the final shift,
        // and the whole result is passed on with no range check.
        ConnectionManager.constants[68] = ((0xb1 ^ 0xb4) <<
                (" ".length() << " ".length())) +
                ((0x25 ^ 0x64) << " ".length()) -
                -(13 + 293 - 297 + 322) +
                ("   ".length() << "   ".length()) <<
                (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[69] = 3 ^ 8 ^
                (0x4d ^ 0x78) << " ".length();
        ConnectionManager.constants[70] =
                (75 + 43 - 15 + 28 ^ (0xcf ^ 0x82) << " ".length()) <<
                        (" ".length() << " ".length());
        ConnectionManager.constants[71] =
                ((0x16 ^ 0x4f) << " ".length() ^ 19 + 94 - 88 + 104) <<
                        " ".length();
        ConnectionManager.constants[72] = (0x1e ^ 0x33) <<
                " ".length();
        ConnectionManager.constants[73] = 0x27 ^ 0x6e;
        ConnectionManager.constants[74] =
                ((0x23 ^ 0x2e) << " ".length() ^ (0x24 ^ 0x19)) <<
                        " ".length();
        ConnectionManager.constants[75] =
                ((0x86 ^ 0x89) << (" ".length() << " ".length()) ^ (0xe ^ 0xb)) <<
                        " ".length();
        ConnectionManager.constants[76] = 0x62 ^ 0xf;
        ConnectionManager.constants[77] = (0xb1 ^ 0xb6) <<
                (" ".length() << " ".length()) ^ (0xf1 ^ 0xa2);
        ConnectionManager.constants[78] =
                130 + 7 - -7 + 73 ^ (0x9f ^ 0xc6) << " ".length();
        ConnectionManager.constants[79] = 0x71 ^ 0x46;
        ConnectionManager.constants[80] = (0x10 ^ 0xb) <<
                (" ".length() << " ".length());
        ConnectionManager.constants[81] = 0x62 ^ 0x11;
        ConnectionManager.constants[82] =
                26 + 167 - 53 + 69 ^
                        " ".length() << (0x3a ^ 0x3d);
        ConnectionManager.constants[83] = 5 ^ 0x5e ^
                (0xb1 ^ 0xba) << (" ".length() << " ".length());
        ConnectionManager.constants[84] = (0x9f ^ 0x98) <<
                "   ".length() ^
                " ".length();
        ConnectionManager.constants[85] = (0x75 ^ 0x5e) <<
                " ".length();
        ConnectionManager.constants[86] = 0x35 ^ 0x4c;
        ConnectionManager.constants[87] =
                213 + 8 - 5 + 13 ^
                        (0xe8 ^ 0xad) << " ".length();
        ConnectionManager.constants[88] = 0x79 ^ 0x2c;
        ConnectionManager.constants[89] = 0xdf ^ 0xbc;
        ConnectionManager.constants[90] =
                (0x51 ^ 0x18 ^
                        (0x16 ^ 1) << (" ".length() << " ".length())) <<
                        (" ".length() << " ".length());
        ConnectionManager.constants[91] =
                (8 ^ 0x3d) << " ".length();
        ConnectionManager.constants[92] = 0x41 ^ 2 ^
                (0x8a ^ 0x99) << " ".length();
        ConnectionManager.constants[93] = 0xcf ^ 0x8c;
        ConnectionManager.constants[94] = 0xc5 ^ 0xb4;
        ConnectionManager.constants[95] = 0xf ^ 0x4e;
        ConnectionManager.constants[96] =
                (0xa3 ^ 0xac) << "   ".length();
        ConnectionManager.constants[97] = (0x76 ^ 0x7d) <<
                "   ".length();
        ConnectionManager.constants[98] = (0x1b ^ 6) <<
                (" ".length() << " ".length());
        ConnectionManager.constants[99] =
                0x25 ^ 0x6c ^
                        " ".length() << (0x40 ^ 0x45);
        ConnectionManager.constants[100] =
                ((0x7a ^ 0x3b) << " ".length() ^ 50 + 171 - 142 + 112) <<
                        " ".length();
        ConnectionManager.constants[101] =
                (0xd ^ 0xa) << (" ".length() << (" ".length() << " ".length()));
        ConnectionManager.constants[102] = " ".length() <<
                (" ".length() << (" ".length() << " ".length())) ^ (0xd0 ^ 0x87);
        ConnectionManager.constants[103] =
                (0x92 ^ 0xa5 ^ (0x6e ^ 0x7b) << " ".length()) << " ".length();
        ConnectionManager.constants[104] = " ".length() <<
                "   ".length() ^ (0x5f ^ 0x6c);
        ConnectionManager.constants[105] = (0x81 ^ 0x8e) <<
                (" ".length() << " ".length());
        ConnectionManager.constants[106] =
                (126 + 4 - -20 + 1 ^ (0x44 ^ 0x1f) << " ".length()) << " ".length();
        ConnectionManager.constants[107] = (0x70 ^ 0x6f) <<
                " ".length();
        ConnectionManager.constants[108] = 0xe6 ^ 0xb5 ^
                (0x7c ^ 0x67) << (" ".length() << " ".length());
        ConnectionManager.constants[109] = " ".length() <<
                ("   ".length() << " ".length());
        ConnectionManager.constants[110] =
                (0xa1 ^ 0xb0) << (" ".length() << " ".length());
        ConnectionManager.constants[111] =
                ((0x14 ^ 5) << "   ".length() ^ 112 + 24 - 7 + 42) << " ".length();
        ConnectionManager.constants[112] =
                ((0x26 ^ 0x63) << " ".length() ^ 121 + 153 - 266 + 167) << " ".length();
        ConnectionManager.constants[113] =
                0x8a ^ 0xc1;
        ConnectionManager.constants[114] = ((0x5a ^ 0x77) <<
                " ".length() ^ (0xdd ^ 0x94)) <<
                (" ".length() << " ".length());
        ConnectionManager.constants[115] =
                154 + 125 - 264 + 204 ^
                        (0x27 ^ 4) << (" ".length() << " ".length());
        ConnectionManager.constants[116] = (0x29 ^ 0x1e) <<
                " ".length();
        ConnectionManager.constants[117] = 0x6c ^ 0x35;
        ConnectionManager.constants[118] = (0x99 ^ 0x86) <<
                " ".length() ^
                (0xa6 ^ 0xc3);
        ConnectionManager.constants[119] =
                (0x11 ^ 6) << (" ".length() << " ".length());
        ConnectionManager.constants[120] =
                (0x73 ^ 2) << " ".length() ^
                        60 + 63 - 52 + 120;
        ConnectionManager.constants[121] = (0xcf ^ 0xaa ^
                (0x47 ^ 0x62) << " ".length()) <<
                " ".length();
        ConnectionManager.constants[122] = 0x1e ^ 0x63 ^
                (0x1a ^ 0xb) << " ".length();
        ConnectionManager.constants[123] = "   ".length() << ((0x34 ^ 0x19) <<
                " ".length() ^
                (0x2d ^ 0x72));
    }

    /**
     * Resets the three flags to false and drops messages and the table. Afterwards, every member
     * that reads constants throws NullPointerException until cinitclone runs: the draw and tick
     * loops, and connectLoop at its stop test. The entries lists of existing instances are left as
     * they are.
     */
    public static void clears() {
        ConnectionManager.stopped = false;
        ConnectionManager.authenticated = false;
        // Any thread still in connectLoop that reaches an append after this line fails there. That
        // failure is caught by the pass's handlers, not by the caller.
        ConnectionManager.messages = null;
        ConnectionManager.handshakeSent = false;
        // Dropping the table also drops the port, every loop start and every index this class
        // uses. The class cannot be used again until cinitclone rebuilds the table.
        ConnectionManager.constants = null;
    }
}
