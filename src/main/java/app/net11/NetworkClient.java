/*
 * Animates a small sprite effect whose frame counter advances at full or half rate, and runs a
 * background loop that fetches messages, an item list and a server list from a remote host.
 * runLoop repeats while finished is true. Each pass sleeps, opens a socket and sends a handshake
 * unless already authenticated. It then compares the first reply line with an expected greeting,
 * stores the text lines that follow into MessageStore.entries and messages, and parses the server
 * list into the five MainMidlet arrays. Static flags carry state between passes, so a retried pass
 * resends the handshake but does not store the same messages or items twice. The host, charset
 * name, greeting, separators and popup texts are produced at run time by StringDecoder from bytes
 * taken out of the constants table, which the static initializer fills.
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
 * Instances are animation effects placed at screenX, screenY; the static members hold the shared
 * state of the network loop, and none of the static code reads instance fields.
 */
public final class NetworkClient {
    /**
     * Screen position handed to drawFrame; kinds 2 to 5 add 20 (constants[6]) to x and 4
     * (constants[4]) to y before drawing, kinds 0 and 1 use it unchanged.
     */
    private int screenX;
    private int screenY;
    /**
     * Current frame index, starting at 0 because constants[0] evaluates to 0; advance only ever
     * adds 1 and never wraps it, and draw multiplies it by a per-kind step.
     */
    public int frames = constants[0];
    /**
     * Selects both the advance rate and the World sprite used by draw; any value outside 0 to 5
     * makes advance and draw do nothing.
     */
    private int kind;
    /**
     * Counts advance calls for kinds 1 to 5; frames moves on only when this count becomes even,
     * which halves the animation rate.
     */
    private int subTick = constants[0];
    /**
     * Loop condition of runLoop: the loop keeps retrying while this is true, and only a fully
     * applied server list sets it false; this class never sets it true, so runLoop returns at once
     * unless it was set beforehand.
     */
    public static boolean finished;
    /**
     * True once the server's greeting matched; while false, each connection sends the handshake
     * first. Every failed exchange sets it false, and a successful one leaves it true.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the item list line; created in cinitclone, appended to by
     * runLoop and not emptied in this class.
     */
    public static ServerList messages;
    /**
     * Becomes true once a handshake has been written; while false, each loop pass shows the
     * default popup before sleeping. Only clears resets it.
     */
    public static boolean pendingSend;
    /**
     * Guards MessageStore.entries so subject, body and footer are added once per successful run
     * even when passes are retried; reset when the server list is applied.
     */
    private static boolean storedEntries;
    /**
     * Same guard for the items appended to messages, reset together with storedEntries after a
     * successful server list.
     */
    private static boolean storedItems;
    /**
     * Table of 124 ints filled by initConstants and read as indices, frame steps, flag values and
     * byte values; null after clears.
     */
    private static int[] constants;

    static {
        Static.regClass(33);
        // Fills constants and creates messages at class load, before any instance initializer
        // reads constants[0] for frames and subTick and before runLoop can append to messages.
        cinitclone();
    }

    /**
     * Stores position and kind only; frames and subTick start at 0 from their field initializers.
     */
    public NetworkClient(int screenX, int screenY, int kind) {
        this.screenX = screenX;
        this.screenY = screenY;
        this.kind = kind;
    }

    /**
     * Moves the animation on by one step. Kind 0 adds a frame on every call. Kinds 1 to 5 add 1 to
     * subTick on each call and add a frame only when subTick is even: from 0, the first call
     * leaves frames at 0 with subTick 1, and the second makes subTick 2 and frames 1. Any other
     * kind leaves both counters unchanged.
     */
    public final void advance() {
        // constants[1] is 1 and constants[2] is 2, so this branch handles kind 1 at half rate.
        if (this.kind == constants[1]) {
            this.subTick += constants[1];
            if (this.subTick % constants[2] == 0) {
                this.frames += constants[1];
                return;
            }
        } else if (this.kind == 0) {
            this.frames += constants[1];
            return;
        } else if (this.kind == constants[2] || this.kind == constants[3] || this.kind == constants[4] || this.kind == constants[5]) {
            this.subTick += constants[1];
            if (this.subTick % constants[2] == 0) {
                this.frames += constants[1];
            }
        }
    }

    /**
     * Draws the current frame with the World sprite chosen by kind; the third argument is frames
     * times a per-kind step. For kind 0 with frames 4 it is 4 * 3 = 12; for kinds 3 and 4, frames
     * << 3 equals frames * 8, so frames 4 gives 32.
     */
    public final void draw(ScaledGraphics graphics) {
        if (this.kind == 0) {
            // Kind 0 uses a step of 3 (constants[3]) and passes 3 for the next two arguments and 0
            // as the last one.
            graphics.drawFrame(World.sprite0, constants[0], this.frames * constants[3], constants[3], constants[3], constants[0], this.screenX, this.screenY, constants[0]);
        } else if (this.kind == constants[1]) {
            // Kind 1 uses a step of 20 (constants[6]) and passes 33 (constants[7]) as the last
            // argument.
            graphics.drawFrame(World.sprite1, constants[0], this.frames * constants[6], constants[6], constants[6], constants[0], this.screenX, this.screenY, constants[7]);
        } else if (this.kind == constants[2]) {
            // Kind 2 steps by 15 (constants[8]) but passes 14 (constants[9]) as the next argument;
            // every other kind passes its own step there.
            graphics.drawFrame(World.sprite2, constants[0], this.frames * constants[8], constants[9], constants[8], constants[0], this.screenX + constants[6], this.screenY + constants[4], constants[6]);
        } else if (this.kind == constants[3]) {
            // Kinds 3 and 4 use the same shift and sizes and differ only in the sprite,
            // World.sprite3 versus World.sprite4.
            graphics.drawFrame(World.sprite3, constants[0], this.frames << constants[3], constants[10], constants[10], constants[0], this.screenX + constants[6], this.screenY + constants[4], constants[6]);
        } else if (this.kind == constants[4]) {
            graphics.drawFrame(World.sprite4, constants[0], this.frames << constants[3], constants[10], constants[10], constants[0], this.screenX + constants[6], this.screenY + constants[4], constants[6]);
        } else if (this.kind == constants[5]) {
            // Kind 5 steps by 14 (constants[9]) and uses 14 for both following size arguments.
            graphics.drawFrame(World.sprite5, constants[0], this.frames * constants[9], constants[9], constants[9], constants[0], this.screenX + constants[6], this.screenY + constants[4], constants[6]);
        }
    }

    /**
     * Holds the calling thread in a loop until a server list has been applied. Each pass waits
     * 3120 ms and then performs one complete exchange on a new socket. A wrong greeting or any
     * failure shows a popup and leaves finished true, so the next pass starts over from the
     * connection.
     */
    public static void runLoop() {
        // Checked once per pass, so a change to finished made elsewhere takes effect only at the
        // next check, after the current exchange ends.
        while (finished) {
            try {
                // Until the first handshake is written, every pass shows the default popup before
                // waiting; after that the popup is no longer shown for the rest of the run.
                if (!pendingSend) {
                    GameCanvas.showDefaultPopup();
                }
                // The wait also comes before the first attempt, so retries are at least 3120 ms
                // apart; an InterruptedException here skips to the outermost catch and the loop
                // goes on.
                Thread.sleep(3120L);
                // The key string and the ciphertext string are each built by
                // StringDecoder.bytesToString from constant bytes, and decryptBlowfish combines
                // them into the host name given to SocketOpener.
                String hostKey = StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[13],
                        (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17],
                        (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[22],
                        (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[25]});
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
                        (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[31],
                        (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[25],
                        (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[12],
                        (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[40],
                        (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[37],
                        (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51],
                        (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[30],
                        (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[13],
                        (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[29],
                        (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]}));
                // constants[68] works out to 8080 (see initConstants), so the port is fixed unless
                // that table entry changes.
                int port = constants[68];
                // try-with-resources closes the socket when the pass ends, on success or failure;
                // any exception while opening or talking lands in the catch at the end, which
                // clears authenticated and shows a popup.
                try (Socket socket = SocketOpener.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The charset name for the writer is decoded from its own key and ciphertext;
                    // OutputStreamWriter throws UnsupportedEncodingException if the platform lacks
                    // that charset, which the catch at the end reports.
                    String writerCharsetKey = StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[22],
                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[22],
                            (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[71]});
                    // The autoflush argument constants[1] != 0 is true, so println flushes the
                    // handshake; without it the handshake could stay buffered while readLine waits
                    // for a reply that never comes.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[72],
                            (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[76],
                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                            (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))), constants[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // The reader's key and ciphertext repeat the writer's byte for byte, so both
                    // directions use the same decoded charset name.
                    String readerCharsetKey = StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[22],
                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[22],
                            (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[71]});
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[72],
                            (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[76],
                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                            (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))));
                    // The handshake is sent only while not yet authenticated. A failed pass clears
                    // authenticated, so each new connection sends it again.
                    if (!authenticated) {
                        out.println(ConnectScreen2.handshake);
                        // Marks the handshake as sent, which stops the default popup on later
                        // passes even if this exchange then fails.
                        pendingSend = constants[1] != 0;
                    }
                    // If the server closes the stream, readLine returns null and trim throws a
                    // NullPointerException, handled like any other connection failure by the catch
                    // at the end.
                    String serverGreeting = reader.readLine().trim();
                    String greetingKey = StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[14],
                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[25],
                            (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[48],
                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[22]});
                    // Compared exactly after trimming the reply, so any difference, including
                    // letter case, counts as a mismatch; the result is stored in authenticated.
                    authenticated = serverGreeting.equals(StringDecoder.decryptBlowfish(greetingKey, StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[43],
                            (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[28],
                            (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[31],
                            (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[82],
                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[83],
                            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[65]})));
                    // On a mismatch the next line from the server becomes the popup text, and the
                    // pass ends with finished still true, so the loop reconnects after the next
                    // wait.
                    if (!authenticated) {
                        GameCanvas.showPopup(reader.readLine());
                    } else {
                        // after the greeting: subject, line count, body lines, footer, server list, item list
                        String subject = reader.readLine();
                        // A non-numeric count throws NumberFormatException, handled by the catch
                        // at the end; zero or a negative count leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Each body line is followed by the decoded separator, the last one
                        // included: with a count of 2 and lines A and B, the body is A, separator,
                        // B, separator.
                        StringBuffer bodyBuilder = new StringBuffer();
                        int i = constants[0];
                        while (i < lineCount) {
                            // If the server sends fewer lines than announced, readLine returns
                            // null and StringBuffer.append adds the four characters null instead
                            // of failing.
                            StringBuffer withLine = bodyBuilder.append(reader.readLine());
                            // The separator is decoded again on every iteration from the same
                            // constant bytes, so each iteration appends the same text.
                            String lineSeparatorKey = StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[13],
                                    (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[69],
                                    (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[84]});
                            withLine.append(StringDecoder.decryptBlowfish(lineSeparatorKey, StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[30],
                                    (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                            i++;
                        }

                        // Read right after the body, so it is the footer only if lineCount matched
                        // the number of body lines actually sent.
                        String footer = reader.readLine();
                        // Subject, body and footer are added in this order, three entries per
                        // pass. If a later step fails, they are kept, and a retried pass does not
                        // add them again.
                        if (!storedEntries) {
                            MessageStore.entries.addElement(subject);
                            MessageStore.entries.addElement(bodyBuilder.toString());
                            MessageStore.entries.addElement(footer);
                            storedEntries = constants[1] != 0;
                        }

                        // The server line comes before the item line, but items are split and
                        // stored first, so they are kept even when a server entry later fails to
                        // parse.
                        String serverData = reader.readLine();
                        String listData = reader.readLine();
                        String listSeparatorKey = StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[17],
                                (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[53],
                                (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[48],
                                (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[12]});
                        // The item line and the server line are split with the same separator: the
                        // key and ciphertext bytes here match those used for servers below.
                        String[] items = GameLoop.splitString(listData, StringDecoder.decryptBlowfish(listSeparatorKey, StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[80],
                                (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[30],
                                (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[22],
                                (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[91],
                                (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[27],
                                (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[65]})));
                        int j = constants[0];
                        // Because storedItems changes only after the loop, the whole list is
                        // appended on the first pass that gets this far, and the loop body is
                        // skipped entirely on retries.
                        while (!storedItems && j < items.length) {
                            // Items are appended to messages, which is never cleared here. A
                            // retried pass does not append them again.
                            messages.addElement(items[j].trim());
                            j++;
                        }
                        // Set even when the list was empty, so on a retried pass the items are not
                        // appended, whatever the server sends then.
                        storedItems = constants[1] != 0;

                        // Cleared before server parsing starts, so the dialog is gone even if
                        // parsing then fails and a popup is shown instead.
                        GameCanvas.activeDialog = null;
                        try {
                            String serverSeparatorKey = StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[17],
                                    (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[53],
                                    (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[12]});
                            // Each piece between separators becomes one server entry, in the order
                            // received.
                            String[] servers = GameLoop.splitString(serverData, StringDecoder.decryptBlowfish(serverSeparatorKey, StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[30],
                                    (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[22],
                                    (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[91],
                                    (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[27],
                                    (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[65]})));
                            int len;
                            // All five arrays are sized to the entry count and filled locally.
                            // They replace the stored arrays only after every entry has parsed, so
                            // a failing entry leaves the previous list and saveConfig is not
                            // reached.
                            String[] names = new String[len = servers.length];
                            String[] values = new String[len];
                            // Short.parseShort accepts only -32768 to 32767, so a port field such
                            // as 40000 throws and the whole received list is rejected.
                            short[] ports = new short[len];
                            // Byte.parseByte accepts only -128 to 127; a larger type field also
                            // rejects the whole list.
                            byte[] types = new byte[len];
                            // Holds each entry's position in the received order, from 0 to len -
                            // 1.
                            int[] indexes = new int[len];
                            int k = constants[0];
                            while (k < servers.length) {
                                // Whitespace around each entry is removed before it is split into
                                // fields.
                                String entry = servers[k].trim();
                                String fieldSeparatorKey = StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79],
                                        (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[89],
                                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[79],
                                        (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[25]});
                                String[] fields = GameLoop.splitString(entry, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[93],
                                        (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[25],
                                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[22],
                                        (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
                                        (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77],
                                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[65]})));
                                // Fields 0 to 3 (constants[0] to constants[3]) fill name, value,
                                // port and type; fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, caught below, and any extra
                                // fields are ignored.
                                names[k] = fields[constants[0]];
                                values[k] = fields[constants[1]];
                                ports[k] = Short.parseShort(fields[constants[2]]);
                                types[k] = Byte.parseByte(fields[constants[3]]);
                                indexes[k] = k;
                                k++;
                            }
                            // The five arrays are assigned one after another before saveConfig; an
                            // exception from saveConfig or the refresh calls below reaches the
                            // same catch with the new arrays already in place.
                            MainMidlet.names = names;
                            MainMidlet.values = values;
                            MainMidlet.ports = ports;
                            MainMidlet.types = types;
                            MainMidlet.indexes = indexes;

                            // The new list is saved first; record stores are then cleared, views
                            // rebuilt and the scene manager refreshed, in that order.
                            MainMidlet.saveConfig();
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.refresh();
                            // The only place in this class that ends runLoop, after this pass
                            // closes the socket; authenticated stays true, so a later run skips
                            // the handshake unless it is cleared first.
                            finished = constants[0] != 0;
                            // Reset so that a later run stores its own messages and items instead
                            // of skipping them.
                            storedEntries = storedItems = constants[0] != 0;
                        }
                        catch (Exception exception) {
                            // This handles failures in the server-list step only. A popup is shown
                            // and finished stays true, so the full exchange, including the
                            // handshake, runs again; stored messages and items are not added twice.
                            authenticated = constants[0] != 0;
                            String errorKey = StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[25],
                                    (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[22]});
                            // The popup text is decoded like the other strings, from its own key
                            // and ciphertext.
                            GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[98],
                                    (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[99],
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73],
                                    (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[40],
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[13],
                                    (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101],
                                    (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[37],
                                    (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[51],
                                    (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[92],
                                    (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[91],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[37],
                                    (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[14],
                                    (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[73],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[19],
                                    (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                        }
                    }
                }
                catch (Exception exception) {
                    // The trace is printed and authenticated cleared, so the next connection sends
                    // the handshake again.
                    exception.printStackTrace();
                    authenticated = constants[0] != 0;
                    String errorKey = StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[48],
                            (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[71],
                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[84]});
                    // Shown for failures while connecting, writing, reading the greeting or
                    // reading the message lines; finished stays true, so the loop tries again
                    // after the next wait.
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[98],
                            (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[111],
                            (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[75],
                            (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[83],
                            (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[102],
                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102],
                            (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[94],
                            (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[96],
                            (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[53],
                            (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[67],
                            (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[94],
                            (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[77],
                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[14],
                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[97],
                            (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[116],
                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[90],
                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[115],
                            (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112],
                            (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[101],
                            (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112],
                            (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87],
                            (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[97],
                            (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[113],
                            (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[102],
                            (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82],
                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[82],
                            (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]})));
                }
            }
            catch (Exception exception) {
                // try again on the next pass
            }
        }
    }

    /**
     * Fills constants and creates a new messages list, replacing any earlier list; it must run
     * before any instance is created and before runLoop, advance or draw.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Returns a connected socket, or null if the Socket constructor throws for any reason, such as
     * an unknown host or a refused connection, so callers have to check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            Socket socket = new Socket(host, port);
            return socket;
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Builds each entry at run time from string lengths, XOR and shifts: a one-space string gives
     * 1 and a three-space string gives 3. In Java, + and - bind tighter than shifts, shifts
     * tighter than &, and & tighter than ^.
     */
    private static void initConstants() {
        constants = new int[124];
        // Evaluates to 0: the left part is 167 ^ (45 << 2) = 167 ^ 180 = 19, shifted to 38, the
        // right part reduces to 38 ^ -1, which is ~38, and 38 & ~38 is 0.
        constants[0] = (165 + 102 - 151 + 51 ^ (0x9f ^ 0xb2) << (" ".length() << " ".length())) << " ".length() & ((56 + 16 - 43 + 106 ^ (0x2e ^ 0xb) << (" ".length() << " ".length())) << " ".length() ^ -" ".length());
        // 1; this class writes true as constants[1] != 0 and false as constants[0] != 0.
        constants[1] = " ".length();
        constants[2] = " ".length() << " ".length();
        // 3, used as a frame step and as the index of the fourth server field.
        constants[3] = "   ".length();
        constants[4] = " ".length() << (" ".length() << " ".length());
        constants[5] = 0x43 ^ 0x46;
        // Works out to 20: 0x93 ^ 0xb2 is 33, 33 << 2 is 132, 40 + 79 - 46 + 56 is 129, 132 ^ 129
        // is 5, and 5 << 2 is 20.
        constants[6] = ((0x93 ^ 0xb2) << (" ".length() << " ".length()) ^ 40 + 79 - 46 + 56) << (" ".length() << " ".length());
        // Works out to 33: 0x67 ^ 0x3e is 89, (0x85 ^ 0x8a) << 3 is 15 << 3 = 120, and 89 ^ 120 is
        // 33.
        constants[7] = 0x67 ^ 0x3e ^ (0x85 ^ 0x8a) << "   ".length();
        constants[8] = 0x9c ^ 0x93;
        // Works out to 14: 0x7e ^ 0x71 is 15, 1 << 3 is 8, 15 ^ 8 is 7, and 7 << 1 is 14.
        constants[9] = (0x7e ^ 0x71 ^ " ".length() << "   ".length()) << " ".length();
        constants[10] = " ".length() << "   ".length();
        constants[11] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[12] = (0x13 ^ 0x1e) << (" ".length() << " ".length());
        constants[13] = 0x89 ^ 0xb8;
        constants[14] = (76 + 100 - 73 + 82 ^ (0x9b ^ 0x8a) << "   ".length()) << " ".length();
        constants[15] = "   ".length() << " ".length();
        constants[16] = 0x47 ^ 0x40;
        constants[17] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[18] = 0x41 ^ 0x6c ^ (0xb5 ^ 0xbc) << (" ".length() << " ".length());
        constants[19] = ((0x49 ^ 0x4c) << "   ".length() ^ (0x41 ^ 0x6e)) << "   ".length();
        constants[20] = (0x92 ^ 0x97) << " ".length();
        constants[21] = (0x98 ^ 0x9f) << "   ".length() ^ (0x21 ^ 0x12);
        constants[22] = 0x89 ^ 0xba;
        constants[23] = "   ".length() << (" ".length() << " ".length());
        constants[24] = 0xba ^ 0xb7;
        constants[25] = (0x8e ^ 0x95) << " ".length();
        constants[26] = (0xbd ^ 0x92) << " ".length() ^ (0xd ^ 0x16);
        constants[27] = (4 ^ 0x75 ^ (0xe ^ 0x11) << (" ".length() << " ".length())) << "   ".length();
        constants[28] = 0x62 ^ 0x3f ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x3b ^ 0x26 ^ (0x6a ^ 0x57) << " ".length();
        constants[30] = ((0x9e ^ 0x81) << " ".length() ^ (0x9e ^ 0xa5)) << (" ".length() << (" ".length() << " ".length()));
        constants[31] = (0x30 ^ 0x1b) << " ".length() ^ (0xa7 ^ 0x84);
        constants[32] = 99 + 180 - 82 + 6 ^ (0x96 ^ 0x85) << "   ".length();
        constants[33] = (0xb4 ^ 0x99) << (" ".length() << " ".length()) ^ 164 + 109 - 253 + 145;
        constants[34] = (0x5d ^ 0x54) << " ".length();
        constants[35] = 0x1c ^ 0xf;
        constants[36] = 139 + 177 - 279 + 154 ^ (0x3b ^ 0x6e) << " ".length();
        constants[37] = (0xf9 ^ 0xc2) << " ".length();
        constants[38] = (0x9b ^ 0x90) << " ".length();
        constants[39] = (0x7f ^ 0x6c) << "   ".length() ^ 52 + 129 - 110 + 72;
        constants[40] = (0x20 ^ 9) << " ".length();
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0xd8 ^ 0xc1;
        constants[43] = (0xcd ^ 0xc4) << "   ".length();
        constants[44] = (0xbe ^ 0xb3) << " ".length();
        constants[45] = 0x41 ^ 0x5a;
        constants[46] = ((0xcf ^ 0x84) << " ".length() ^ 101 + 30 - 2 + 16) << (" ".length() << " ".length());
        constants[47] = (0x69 ^ 0x42) << " ".length() ^ (7 ^ 0x4c);
        constants[48] = (0x91 ^ 0x88) << " ".length();
        constants[49] = (0x26 ^ 0x29) << " ".length();
        constants[50] = 7 ^ 0x18;
        constants[51] = 48 + 112 - 135 + 146 ^ " ".length() << (0xc7 ^ 0xc0);
        constants[52] = " ".length() << (0x10 ^ 0x15);
        constants[53] = 0x10 ^ 0x25;
        constants[54] = ((0xe4 ^ 0x8f) << " ".length() ^ 196 + 18 - 33 + 18) << " ".length();
        constants[55] = 0x2c ^ 0x11 ^ (0x49 ^ 0x46) << " ".length();
        constants[56] = (0x3f ^ 0x36) << (" ".length() << " ".length());
        constants[57] = 216 + 179 - 260 + 90 ^ (0xa9 ^ 0x98) << (" ".length() << " ".length());
        constants[58] = ((0x43 ^ 0x52) << " ".length() ^ (0x30 ^ 1)) << " ".length();
        constants[59] = 0x9a ^ 0xbd;
        constants[60] = (0x34 ^ 0x31) << "   ".length();
        constants[61] = 0x50 ^ 0x2b ^ (0x8b ^ 0xa2) << " ".length();
        constants[62] = ((0x71 ^ 0x7c) << (" ".length() << " ".length()) ^ (0xb7 ^ 0x96)) << " ".length();
        constants[63] = (0x17 ^ 0x1c) << (" ".length() << " ".length());
        constants[64] = 0x3a ^ 0x65 ^ (0x65 ^ 0x5c) << " ".length();
        constants[65] = (0xff ^ 0xb0) << " ".length() ^ 83 + 106 - 69 + 43;
        constants[66] = (19 + 71 - -1 + 66 ^ (0x61 ^ 0x24) << " ".length()) << " ".length();
        constants[67] = 0x2c ^ 3;
        // The port used by runLoop: 124 + 294 - 48 + 135 is 505, and the shift amount 1 << (1 <<
        // 1) is 4, so 505 << 4 gives 8080.
        constants[68] = 124 + 294 - 48 + 135 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0 ^ 0x1b) << (" ".length() << " ".length()) ^ (0x2a ^ 0x27);
        constants[70] = (0xbc ^ 0xa5) << (" ".length() << " ".length());
        constants[71] = (0xf4 ^ 0xa9 ^ (0x4d ^ 0x7a) << " ".length()) << " ".length();
        constants[72] = ((0x18 ^ 0x37) << (" ".length() << " ".length()) ^ 68 + 121 - 109 + 65) << " ".length();
        constants[73] = 0xdc ^ 0x9b ^ (0x79 ^ 0x7e) << " ".length();
        constants[74] = ((0x5d ^ 0x56) << "   ".length() ^ 46 + 4 - -49 + 28) << " ".length();
        constants[75] = ((0x1d ^ 0x34) << (" ".length() << " ".length()) ^ 108 + 119 - 190 + 120) << " ".length();
        constants[76] = 157 + 46 - -22 + 18 ^ (0xda ^ 0x95) << " ".length();
        constants[77] = 0x47 ^ 8;
        constants[78] = 0x5e ^ 0x35;
        constants[79] = 0xd ^ 0x3a;
        constants[80] = (" ".length() ^ (0x5a ^ 0x57) << " ".length()) << (" ".length() << " ".length());
        constants[81] = 0x18 ^ 0x6b;
        constants[82] = (8 ^ 0x35) << (" ".length() << " ".length()) ^ 17 + 154 - 70 + 64;
        constants[83] = 117 + 49 - 98 + 129 ^ (0x9e ^ 0xc7) << " ".length();
        constants[84] = 0x91 ^ 0xa8;
        constants[85] = (58 + 84 - 20 + 27 ^ (0xfc ^ 0xa3) << " ".length()) << " ".length();
        constants[86] = (0x4a ^ 0x47) << (" ".length() << " ".length()) ^ (0x10 ^ 0x5d);
        constants[87] = 0x53 ^ 0x3c;
        constants[88] = (0x7d ^ 0x50) << " ".length() ^ (0x65 ^ 0x6a);
        constants[89] = 24 + 198 - 148 + 175 ^ (0x45 ^ 8) << " ".length();
        constants[90] = (0x7a ^ 0x7f ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[91] = (5 ^ 0x2e ^ (0x6a ^ 0x65) << " ".length()) << " ".length();
        constants[92] = 0x1f ^ 0x7a;
        constants[93] = 220 + 24 - 42 + 43 ^ (0x4e ^ 0x15) << " ".length();
        constants[94] = "   ".length() ^ (0 ^ 0x39) << " ".length();
        constants[95] = 0 ^ 0x41;
        constants[96] = (0x85 ^ 0x8a) << "   ".length();
        constants[97] = (45 + 188 - 146 + 102 ^ (0x34 ^ 0x6f) << " ".length()) << "   ".length();
        constants[98] = (0x2e ^ 0x33) << (" ".length() << " ".length());
        constants[99] = 0x28 ^ 0x17 ^ (0x36 ^ 0x1d) << " ".length();
        constants[100] = (0xa8 ^ 0x95) << " ".length();
        constants[101] = (0x2e ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 135 + 198 - 251 + 147 ^ (0x74 ^ 0x25) << " ".length();
        constants[103] = (0x57 ^ 0x4a) << " ".length();
        constants[104] = 0x33 ^ 0xa ^ " ".length() << " ".length();
        constants[105] = (72 + 58 - 13 + 32 ^ (0x75 ^ 0x38) << " ".length()) << (" ".length() << " ".length());
        constants[106] = (0xa8 ^ 0x89) << " ".length();
        constants[107] = ((0xfd ^ 0xae) << " ".length() ^ 106 + 177 - 155 + 57) << " ".length();
        constants[108] = (0xa0 ^ 0xad) << (" ".length() << " ".length()) ^ (0xf ^ 4);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x5c ^ 0x4d) << (" ".length() << " ".length());
        constants[111] = (0xf ^ 0x2c) << " ".length();
        constants[112] = (0x4d ^ 0x7c ^ (0x5c ^ 0x59) << (" ".length() << " ".length())) << " ".length();
        constants[113] = 0xc ^ 0x47;
        constants[114] = (0x55 ^ 0xc ^ (0xf ^ 0x2a) << " ".length()) << (" ".length() << " ".length());
        constants[115] = 0x4f ^ 0x3a ^ (0x61 ^ 0x70) << " ".length();
        constants[116] = (0x3f ^ 8) << " ".length();
        constants[117] = 0x26 ^ 0x7f;
        constants[118] = 0xcd ^ 0x96;
        constants[119] = ((0x46 ^ 0x5b) << " ".length() ^ (0x6f ^ 0x42)) << (" ".length() << " ".length());
        constants[120] = 2 ^ 0x5f;
        constants[121] = (0x12 ^ 0x7f ^ (0x5e ^ 0x7f) << " ".length()) << " ".length();
        constants[122] = (0x6b ^ 0x70) << (" ".length() << " ".length()) ^ (0xba ^ 0x89);
        constants[123] = "   ".length() << (0xaa ^ 0xaf);
    }

    /**
     * Resets every static field to its default, leaving constants and messages null; cinitclone
     * must run again before runLoop, advance, draw or a new instance, since all of them read
     * constants.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        messages = null;
        pendingSend = false;
        storedEntries = false;
        storedItems = false;
        constants = null;
    }
}
