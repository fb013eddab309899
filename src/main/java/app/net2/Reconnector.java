/*
 * Sets up a client's session with a game server and runs a paced resend loop. connectLoop repeats
 * a cycle of sleep, connect, send the client name and read the reply until one pass fully
 * succeeds. An accepted reply fills InfoPanel.lines, the shared messages buffer and FriendEntity's
 * parallel arrays, then refreshes several screens and clears running so the loop ends. run, on an
 * instance bound to a Message, calls PacketSender.useSlot at latency intervals while the game is
 * in a World state and a step counter stays below GameClient5.timeout. The decoded strings, the
 * port, loop starts and boolean flags all come from the constants table, so the static initializer
 * must fill it first; clears() empties it along with the shared flags.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances are Runnable tasks for run(). The static part (connectLoop, the flags and the buffer)
 * is shared by the whole class and needs no instance.
 */
public class Reconnector implements Runnable
{

    /**
     * Time of the last send in milliseconds. It starts at zero, so the first elapsed-time check in
     * run passes at once.
     */
    private long lastRunTime;
    /**
     * Count of sends made by run. It starts at constants[0], which evaluates to zero, and run
     * stops once it reaches GameClient5.timeout.
     */
    int step;
    /**
     * The Message whose width is passed to useSlot on every send.
     */
    Message owner;
    /**
     * Keeps connectLoop going. It is set to false after a fully successful pass or by clears(),
     * and the loop reads it only at the top of each pass.
     */
    public static boolean running;
    /**
     * True only when the first reply line in the latest pass matched the expected accept text.
     */
    public static boolean authenticated;
    /**
     * Buffer that receives each trimmed message line from an accepted reply. initStatics creates
     * it and clears() sets it to null.
     */
    public static LineBuffer messages;
    /**
     * Set once the client name has been sent. While it is true, connectLoop skips the retry dialog
     * at the start of a pass.
     */
    public static boolean needsReset;
    /**
     * Int table built by initConstants. The constructor, run and connectLoop read indices, byte
     * values, the port and boolean flags from it, so it must be filled before any of them runs.
     */
    private static int[] constants;

    /**
     * Builds a task bound to one Message. The step count starts at zero, so a new instance can
     * make up to GameClient5.timeout sends.
     */
    public Reconnector(final Message message)
    {
        this.step = Reconnector.constants[0];
        this.owner = message;
    }

    /**
     * Sends through PacketSender at paced intervals until the step limit is reached, the game
     * leaves the World state, or GameClient.countActive() drops to zero or below. Between sends
     * the loop spins without sleeping and rechecks all three conditions along with the elapsed
     * time.
     */
    @Override
    public void run() {
        // instanceof yields false when GameCanvas.currentState is null, which also ends the loop.
        // All three tests run on every spin, so leaving the World state stops the loop even
        // between sends.
        while (Reconnector.isLessThan(this.step, GameClient5.timeout) && Reconnector.isNonZero(GameCanvas.currentState instanceof World ? 1 : 0) && Reconnector.isPositive(GameClient.countActive())) {
            // Busy-waits until the latency interval has elapsed since the last send
            if (Reconnector.isNonNegative(Reconnector.compareLong(System.currentTimeMillis() - this.lastRunTime, GameClient5.latency))) {
                // Each send passes the owner's width to the shared PacketSender instance.
                PacketSender.getInstance().useSlot(this.owner.width);
                // constants[1] evaluates to one, so step counts sends. With GameClient5.timeout at
                // 3, step goes 0, 1, 2, 3 and exactly three sends happen.
                this.step += Reconnector.constants[1];
                Network.delay(GameClient5.latency);
                // The time is taken after Network.delay returns, so the next elapsed-time check
                // counts from the end of the delay, not from the send.
                this.lastRunTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Repeats connection attempts until one pass is accepted and its entry list parses. Each pass
     * waits, connects, sends the client name and reads the reply. Any failure either shows an
     * error or is swallowed, and the loop then tries again. The calling thread is blocked for the
     * whole run.
     */
    public static void connectLoop() {
        // running is read only here, so clearing it elsewhere takes effect only after the current
        // pass finishes.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Unless needsReset was already set, the retry dialog appears before the first
                // attempt. Once a name has been sent the flag is true, and later passes skip the
                // dialog.
                if (Reconnector.isZero(needsReset ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // A fixed pause of 3120 ms comes before every attempt, including the first. An
                // InterruptedException here lands in the outermost catch, and the loop simply
                // starts another pass.
                Thread.sleep(3120L);
                // The host name comes from StringDecoder.decode applied to a key string and a data
                // string. Each is assembled from bytes taken out of constants, and every other
                // byte in these arrays is constants[0].
                final String hostKey = StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[6],
                        (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12],
                        (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18],
                        (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[23]});
                // The host is decoded again on every pass, so each retry rebuilds it from the
                // table.
                final String host = StringDecoder.decode(hostKey, StringDecoder.bytesToString(new byte[]{
                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
                        (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
                        (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[23],
                        (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[3],
                        (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[39],
                        (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[36],
                        (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50],
                        (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[6],
                        (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]}));
                // The port is read straight from the constants table, like the host.
                final int port = constants[68];
                // try-with-resources closes the socket at the end of every pass, success or
                // failure, so each retry starts on a new connection. If Network.connect returns
                // null, no close is attempted; the getOutputStream call then throws, and the catch
                // below reports it.
                try (final Socket openSocket = Network.connect(host, port)) {
                    final OutputStream outputStream = openSocket.getOutputStream();
                    // The writer and the reader decode their charset name from identical key and
                    // data arrays. Changing one side without the other would garble either the
                    // name sent or the lines read.
                    final String writerCharsetKey = StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[18],
                            (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18],
                            (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[71]});
                    // The last argument, constants[1] != 0, is true. The PrintWriter therefore
                    // flushes on each println, and the name reaches the server before readLine
                    // blocks for the reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decode(writerCharsetKey, StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72],
                                    (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                                    (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                                    (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))),
                            constants[1] != 0);
                    final InputStream inputStream = openSocket.getInputStream();
                    // Same charset key as the writer's, so both directions of the connection use
                    // one encoding.
                    final String readerCharsetKey = StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[18],
                            (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18],
                            (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[71]});
                    // Wrapping the stream in a BufferedReader lets each protocol field be read as
                    // one line.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decode(readerCharsetKey, StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72],
                                    (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                                    (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                                    (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))));
                    // The name is sent only while authenticated is false. Each pass opens a new
                    // connection, so authenticated is reset first and the name is always sent.
                    Reconnector.authenticated = Reconnector.constants[0] != 0;
                    if (Reconnector.isZero(authenticated ? 1 : 0)) {
                        printWriter.println(MainMenu.clientName);
                        // Records that a name has been sent, which suppresses the retry dialog on
                        // later passes.
                        Reconnector.needsReset = constants[1] != 0;
                    }
                    // The first reply line tells whether the server accepted the client
                    final String trim = bufferedReader.readLine().trim();
                    // The accept text is built the same way as the host name. The trimmed first
                    // reply line must equal it exactly.
                    final String acceptKey = StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[9],
                            (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23],
                            (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[47],
                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[18]});
                    // If the server closes before replying, readLine returns null and trim throws.
                    // The pass then ends in the catch that shows the connection error, and
                    // authenticated keeps the false it was just given.
                    Reconnector.authenticated = trim.equals(StringDecoder.decode(acceptKey, StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[42],
                            (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[26],
                            (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[29],
                            (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[82],
                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[83],
                            (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]})));
                    // An accepted reply is laid out one item per line: a first info line, a line
                    // count n, n body lines, a last info line, the entry list and then the message
                    // list.
                    if (Reconnector.isNonZero(Reconnector.authenticated ? 1 : 0)) {
                        final String firstLine = bufferedReader.readLine();
                        // parseInt throws NumberFormatException on a non-numeric count, which ends
                        // the pass in the outer catch. A count of zero or less gives an empty
                        // body.
                        final int parseInt = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = Reconnector.constants[0]; Reconnector.isLessThan(i, parseInt); ++i) {
                            // append returns the same StringBuffer, so line and sb are one object,
                            // and each body line plus its separator piles up in sb. With a count
                            // of 2 and lines a and b, sb ends as a, separator, b, separator.
                            final StringBuffer line = sb.append(bufferedReader.readLine());
                            // The separator is decoded again on each iteration from the same
                            // arrays, so every body line gets the same suffix.
                            final String separatorKey = StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[6],
                                    (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[69],
                                    (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[84]});
                            line.append(StringDecoder.decode(separatorKey, StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[47],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                        }
                        final String lastLine = bufferedReader.readLine();
                        // The three info entries are added in order: first line, joined body, last
                        // line. They are appended on every accepted pass.
                        InfoPanel.lines.addElement(firstLine);
                        InfoPanel.lines.addElement(sb.toString());
                        InfoPanel.lines.addElement(lastLine);
                        // The entry list is read before the message list to follow the server's
                        // order, but the messages are stored first.
                        final String entryList = bufferedReader.readLine();
                        final String messageList = bufferedReader.readLine();
                        final String messageSplitKey = StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[12],
                                (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[53],
                                (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47],
                                (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[3]});
                        // Message lines are split with the same decoded delimiter as the entry
                        // list, since both key and data arrays are identical.
                        final String[] messageLines = GameClient.split(messageList, StringDecoder.decode(messageSplitKey, StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[80],
                                (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
                                (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[18],
                                (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
                                (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25],
                                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]})));
                        // Each piece is trimmed and appended to whatever the buffer already holds.
                        // The buffer is not cleared here, so a pass whose entry parsing then fails
                        // still leaves its messages in place.
                        for (int i = Reconnector.constants[0]; Reconnector.isLessThan(i, messageLines.length); ++i) {
                            Reconnector.messages.addElement(messageLines[i].trim());
                        }
                        // The active dialog is cleared once the reply is accepted, whether or not
                        // the entry list then parses.
                        GameCanvas.activeDialog = null;
                        // Errors while parsing entries are caught here. They show their own
                        // message and leave running true, so connectLoop tries again.
                        try {
                            final String entrySplitKey = StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[12],
                                    (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[53],
                                    (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47],
                                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[3]});
                            final String[] names = GameClient.split(entryList, StringDecoder.decode(entrySplitKey, StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[18],
                                    (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
                                    (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]})));
                            // Five parallel arrays, one slot per entry, are replaced together so
                            // they always share a length. Whatever they held before is dropped,
                            // even if parsing fails partway through.
                            FriendEntity.children = new String[names.length];
                            FriendEntity.clanName = new String[names.length];
                            FriendEntity.clanNameAbbreviation = new short[names.length];
                            FriendEntity.fullName = new byte[names.length];
                            FriendEntity.statusMessage = new int[names.length];
                            for (int array6 = Reconnector.constants[0]; Reconnector.isLessThan(array6, names.length); ++array6) {
                                // Each entry is trimmed, then split into fields by a second
                                // delimiter decoded from its own arrays.
                                final String entry = names[array6].trim();
                                final String fieldSplitKey = StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79],
                                        (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[89],
                                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[79],
                                        (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23]});
                                final String[] split = GameClient.split(entry, StringDecoder.decode(fieldSplitKey, StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[93],
                                        (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[23],
                                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18],
                                        (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
                                        (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77],
                                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[65]})));
                                // constants[0], [1], [4] and [5] evaluate to 0, 1, 2 and 3, so the
                                // fields map in order to text, text, a short and a byte. An entry
                                // with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, and a number out of short or
                                // byte range throws NumberFormatException. Both reach the catch
                                // below; extra fields are ignored.
                                FriendEntity.children[array6] = split[Reconnector.constants[0]];
                                FriendEntity.clanName[array6] = split[Reconnector.constants[1]];
                                FriendEntity.clanNameAbbreviation[array6] = Short.parseShort(split[Reconnector.constants[4]]);
                                FriendEntity.fullName[array6] = Byte.parseByte(split[Reconnector.constants[5]]);
                                // statusMessage holds each entry's own position, so the entry at
                                // index 4 stores 4.
                                FriendEntity.statusMessage[array6] = array6;
                            }
                            // FriendEntity.rebuild runs only after every entry has parsed. The
                            // text box, the canvas and the main screen are then refreshed in that
                            // order.
                            FriendEntity.rebuild();
                            TextBox.redo();
                            GameCanvas.reload();
                            GameCanvas.mainScreen.reset();
                            // Clearing running here is what ends connectLoop after a full success,
                            // because constants[0] != 0 is false.
                            Reconnector.running = Reconnector.constants[0] != 0;
                        }
                        catch (Exception error) {
                            // The message for a bad entry list is decoded the same way as the
                            // other strings and shown without ending the loop.
                            final String errorKey = StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[47],
                                    (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[47],
                                    (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[23],
                                    (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[18]});
                            GameCanvas.showError(StringDecoder.decode(errorKey, StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[98],
                                    (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[99],
                                    (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73],
                                    (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[39],
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[6],
                                    (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101],
                                    (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[36],
                                    (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[50],
                                    (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[92],
                                    (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
                                    (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[102],
                                    (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[91],
                                    (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[36],
                                    (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[9],
                                    (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[73],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[15],
                                    (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                        }
                    }
                    else {
                        // On rejection, the line after the first is shown as the error.
                        // authenticated stays false and running stays true, so the loop retries
                        // after the next pause.
                        GameCanvas.showError(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Any I/O, parse or null failure in the pass prints its stack trace and then
                    // shows a fixed connection error. running is untouched, so the next pass
                    // retries.
                    ex2.printStackTrace();
                    // The connection error text is decoded from its own key and data arrays, like
                    // every other message here.
                    final String failureKey = StringDecoder.bytesToString(new byte[]{
                            (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[47],
                            (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[71],
                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[84]});
                    GameCanvas.showError(StringDecoder.decode(failureKey, StringDecoder.bytesToString(new byte[]{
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
                            (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[9],
                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[97],
                            (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[116],
                            (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[90],
                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[115],
                            (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112],
                            (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[101],
                            (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112],
                            (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15],
                            (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87],
                            (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[97],
                            (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[113],
                            (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[102],
                            (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82],
                            (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[82],
                            (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]})));
                }
            } catch (Exception ex3) {
                // ignored; the loop retries on the next pass
            }

        }
    }

    /**
     * Fills the constants table before creating the messages buffer; the static initializer calls
     * this. Calling it again replaces both, and the old buffer's lines are no longer reachable
     * through the field.
     */
    public static void initStatics() {
        initConstants();
        Reconnector.messages = new LineBuffer();
    }

    /**
     * Opens a plain Socket to host s and port n. Any exception, such as an unknown host or a
     * refused connection, gives null, so callers must check the result.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception cause) {
            return null;
        }
    }

    /**
     * Builds 124 entries from literal arithmetic, where " ".length() is 1 and "   ".length() is 3.
     * Every entry is a fixed int once this method has run, and it changes only if this method runs
     * again or clears() drops the table.
     */
    private static void initConstants() {
        (Reconnector.constants = new int[124])[0] = (0xE4 ^ 0xC5) << " ".length() & ~((0x56 ^ 0x77) << " ".length());
        Reconnector.constants[1] = " ".length();
        Reconnector.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Reconnector.constants[3] = (0x4F ^ 0x42) << (" ".length() << " ".length());
        // Entries 4 and 5 evaluate to 2 and 3. connectLoop uses them as the third and fourth field
        // indices of an entry.
        Reconnector.constants[4] = " ".length() << " ".length();
        Reconnector.constants[5] = "   ".length();
        Reconnector.constants[6] = "   ".length() << "   ".length() ^ (0x37 ^ 0x1E);
        Reconnector.constants[7] = " ".length() << (" ".length() << " ".length());
        Reconnector.constants[8] = 0x87 ^ 0x82;
        Reconnector.constants[9] = (0x20 ^ 0x73 ^ (0x67 ^ 0x56) << " ".length()) << " ".length();
        Reconnector.constants[10] = "   ".length() << " ".length();
        Reconnector.constants[11] = (0x51 ^ 0x4E) << (" ".length() << " ".length()) ^ (0xD8 ^ 0xA3);
        Reconnector.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Reconnector.constants[13] = " ".length() << "   ".length();
        Reconnector.constants[14] = 9 ^ 0;
        Reconnector.constants[15] = ((0x9F ^ 0x90) << "   ".length() ^ 104 + 19 - 51 + 55) << "   ".length();
        Reconnector.constants[16] = (0x51 ^ 0x54) << " ".length();
        Reconnector.constants[17] = 0x68 ^ 0x63;
        Reconnector.constants[18] = 0x27 ^ 0x14;
        Reconnector.constants[19] = "   ".length() << (" ".length() << " ".length());
        Reconnector.constants[20] = (0x9C ^ 0x81) << " ".length() ^ (0xAD ^ 0x9A);
        Reconnector.constants[21] = ((0x1A ^ 0x17) << " ".length() ^ (0x43 ^ 0x5E)) << " ".length();
        Reconnector.constants[22] = 1 ^ 0xE;
        Reconnector.constants[23] = (0x66 ^ 0x7D) << " ".length();
        Reconnector.constants[24] = (0x3F ^ 0x24) << "   ".length() ^ 21 + 109 - 17 + 44;
        Reconnector.constants[25] = ((0xA2 ^ 0x8F) << (" ".length() << " ".length()) ^ 27 + 69 - 2 + 91) << "   ".length();
        Reconnector.constants[26] = 3 ^ 0x46 ^ " ".length() << "   ".length();
        Reconnector.constants[27] = 0x56 ^ 0x31;
        Reconnector.constants[28] = (" ".length() ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        Reconnector.constants[29] = (0x3D ^ 0x3A) << (" ".length() << (" ".length() << " ".length())) ^ (0x5F ^ 0x5A);
        Reconnector.constants[30] = (1 ^ 0x2C) << " ".length() ^ (8 ^ 1);
        Reconnector.constants[31] = (0x61 ^ 0x64) << (" ".length() << " ".length()) ^ (0x59 ^ 0x5C);
        Reconnector.constants[32] = (36 + 15 - -118 + 4 ^ (4 ^ 0x2D) << (" ".length() << " ".length())) << " ".length();
        Reconnector.constants[33] = (0x56 ^ 0x4F) << (" ".length() << " ".length()) ^ (0x30 ^ 0x47);
        Reconnector.constants[34] = (0x9D ^ 0x98) << (" ".length() << " ".length());
        Reconnector.constants[35] = 7 + 151 - 62 + 61 ^ (0x23 ^ 0x32) << "   ".length();
        Reconnector.constants[36] = (0x3B ^ 0) << " ".length();
        Reconnector.constants[37] = (13 + 126 - 102 + 148 ^ (0xE6 ^ 0xBF) << " ".length()) << " ".length();
        Reconnector.constants[38] = 0x72 ^ 0x65;
        Reconnector.constants[39] = (96 + 29 - 111 + 127 ^ (0x40 ^ 0x69) << (" ".length() << " ".length())) << " ".length();
        Reconnector.constants[40] = "   ".length() << "   ".length();
        Reconnector.constants[41] = 0x4D ^ 0x54;
        Reconnector.constants[42] = (0xE ^ 0x1F ^ "   ".length() << "   ".length()) << "   ".length();
        Reconnector.constants[43] = (0x6A ^ 0xF ^ (0x96 ^ 0x9B) << "   ".length()) << " ".length();
        Reconnector.constants[44] = 0xA4 ^ 0xBF;
        Reconnector.constants[45] = ((0x59 ^ 0x64) << " ".length() ^ (0x4F ^ 0x32)) << (" ".length() << " ".length());
        Reconnector.constants[46] = 0x12 ^ 0x35 ^ (0x24 ^ 0x39) << " ".length();
        Reconnector.constants[47] = ((0xD9 ^ 0x8E) << " ".length() ^ 111 + 153 - 196 + 115) << " ".length();
        Reconnector.constants[48] = ((0x6C ^ 0x2F) << " ".length() ^ 16 + 49 - 36 + 108) << " ".length();
        Reconnector.constants[49] = 0x65 ^ 0x7A;
        Reconnector.constants[50] = 0x8B ^ 0xA0;
        Reconnector.constants[51] = " ".length() << (0x33 ^ 0x36);
        Reconnector.constants[52] = (0xE ^ 0x45) << " ".length() ^ 11 + 165 - 49 + 56;
        Reconnector.constants[53] = (0xA1 ^ 0x82) << (" ".length() << " ".length()) ^ 84 + 127 - 75 + 49;
        Reconnector.constants[54] = (128 + 153 - 254 + 140 ^ (0x50 ^ 0xB) << " ".length()) << " ".length();
        Reconnector.constants[55] = 0x97 ^ 0xB4;
        Reconnector.constants[56] = ((0x22 ^ 0x35) << "   ".length() ^ 32 + 46 - -98 + 1) << (" ".length() << " ".length());
        Reconnector.constants[57] = (0x5F ^ 0x48) << (" ".length() << " ".length()) ^ (0x3A ^ 0x43);
        Reconnector.constants[58] = (0x2C ^ 0xD ^ (0x68 ^ 0x71) << " ".length()) << " ".length();
        Reconnector.constants[59] = 0x2F ^ 8;
        Reconnector.constants[60] = ((0x4F ^ 0x44) << "   ".length() ^ (0xDA ^ 0x87)) << "   ".length();
        Reconnector.constants[61] = 0x4E ^ 0x67;
        Reconnector.constants[62] = (0x23 ^ 0x36) << " ".length();
        Reconnector.constants[63] = (0xB7 ^ 0xBC) << (" ".length() << " ".length());
        Reconnector.constants[64] = 0x10 ^ 0x1F ^ (8 ^ 0x19) << " ".length();
        Reconnector.constants[65] = 0x5C ^ 0x61;
        Reconnector.constants[66] = (0x47 ^ 0x20 ^ (0xF ^ 8) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        Reconnector.constants[67] = 0x95 ^ 0xBA;
        // Entry 68 is the port that connectLoop passes to Network.connect.
        Reconnector.constants[68] = 57 + 216 - 24 + 88 + (0x66 ^ 0x71) - (0x7A ^ 0x15) + (" ".length() << (" ".length() << "   ".length())) << (" ".length() << (" ".length() << " ".length()));
        Reconnector.constants[69] = 0x47 ^ 0x62 ^ (0x46 ^ 0x57) << (" ".length() << " ".length());
        Reconnector.constants[70] = ((0xD5 ^ 0x9C) << " ".length() ^ 33 + 36 - 25 + 95) << (" ".length() << " ".length());
        Reconnector.constants[71] = ((0x8A ^ 0x9D) << (" ".length() << " ".length()) ^ (0xD6 ^ 0xB9)) << " ".length();
        Reconnector.constants[72] = (0x17 ^ 0x3A) << " ".length();
        Reconnector.constants[73] = 0x19 ^ 0x50;
        Reconnector.constants[74] = ((0xD ^ 0x2C) << " ".length() ^ (8 ^ 0x6D)) << " ".length();
        Reconnector.constants[75] = ((0xD7 ^ 0x90) << " ".length() ^ 141 + 30 - 160 + 172) << " ".length();
        Reconnector.constants[76] = 0x77 ^ 0x1A;
        Reconnector.constants[77] = 1 + 34 - -102 + 62 ^ (6 ^ 0x17) << "   ".length();
        Reconnector.constants[78] = (0x66 ^ 0x31) << " ".length() ^ 186 + 188 - 277 + 100;
        Reconnector.constants[79] = 41 + 10 - -21 + 111 ^ " ".length() << (0xB3 ^ 0xB4);
        Reconnector.constants[80] = (0x81 ^ 0x9A) << (" ".length() << " ".length());
        Reconnector.constants[81] = 0xCB ^ 0xB8;
        Reconnector.constants[82] = 0x97 ^ 0xC6;
        Reconnector.constants[83] = (0x3A ^ 0xF) << (" ".length() << " ".length()) ^ 149 + 162 - 179 + 31;
        Reconnector.constants[84] = (0x7C ^ 0x63) << " ".length() ^ (0xA5 ^ 0xA2);
        Reconnector.constants[85] = ((0xD5 ^ 0x98) << " ".length() ^ 24 + 170 - 66 + 49) << " ".length();
        Reconnector.constants[86] = 47 + 28 - 71 + 201 ^ (0x36 ^ 0x1B) << (" ".length() << " ".length());
        Reconnector.constants[87] = 115 + 183 - 110 + 7 ^ (0x63 ^ 0x48) << (" ".length() << " ".length());
        Reconnector.constants[88] = 9 ^ 0x5C;
        Reconnector.constants[89] = 79 + 51 - 58 + 147 ^ (0x4F ^ 0x58) << "   ".length();
        Reconnector.constants[90] = (0x7F ^ 0x6A) << (" ".length() << " ".length());
        Reconnector.constants[91] = (133 + 84 - 105 + 35 ^ (0xD9 ^ 0x8A) << " ".length()) << " ".length();
        Reconnector.constants[92] = 0xD5 ^ 0xB0;
        Reconnector.constants[93] = 0x29 ^ 0x6A;
        Reconnector.constants[94] = 122 + 57 - 35 + 59 ^ (0x77 ^ 0x2A) << " ".length();
        Reconnector.constants[95] = (0xC ^ 0x33) << (" ".length() << " ".length()) ^ 72 + 155 - 53 + 15;
        Reconnector.constants[96] = (1 ^ 0xE) << "   ".length();
        Reconnector.constants[97] = (0x1C ^ 0x17) << "   ".length();
        Reconnector.constants[98] = ((0x3B ^ 0x1A) << " ".length() ^ (0x5B ^ 4)) << (" ".length() << " ".length());
        Reconnector.constants[99] = 0xF4 ^ 0x9D;
        Reconnector.constants[100] = (0xF ^ 0x32) << " ".length();
        Reconnector.constants[101] = (0x44 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
        Reconnector.constants[102] = " ".length() << (5 ^ 0) ^ (0x2D ^ 0x4A);
        Reconnector.constants[103] = (0x58 ^ 0x45) << " ".length();
        Reconnector.constants[104] = 0x3C ^ 7;
        Reconnector.constants[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
        Reconnector.constants[106] = (0x98 ^ 0xB9) << " ".length();
        Reconnector.constants[107] = (0x11 ^ 0xE) << " ".length();
        Reconnector.constants[108] = 0xA7 ^ 0x98;
        Reconnector.constants[109] = " ".length() << ("   ".length() << " ".length());
        Reconnector.constants[110] = (0x12 ^ 0x79 ^ (0x66 ^ 0x5B) << " ".length()) << (" ".length() << " ".length());
        Reconnector.constants[111] = (12 + 12 - -25 + 96 ^ (0xFC ^ 0xA5) << " ".length()) << " ".length();
        Reconnector.constants[112] = (0x54 ^ 0x39 ^ (0x49 ^ 0x40) << "   ".length()) << " ".length();
        Reconnector.constants[113] = 0xF2 ^ 0xB9;
        Reconnector.constants[114] = (0x76 ^ 0x65) << (" ".length() << " ".length());
        Reconnector.constants[115] = 0xCD ^ 0x9A;
        Reconnector.constants[116] = (0xF4 ^ 0xC3) << " ".length();
        Reconnector.constants[117] = 123 + 125 - 220 + 215 ^ (0xEE ^ 0xBB) << " ".length();
        Reconnector.constants[118] = (0x2D ^ 6) << " ".length() ^ (0x15 ^ 0x18);
        Reconnector.constants[119] = ((0xE8 ^ 0xB1) << " ".length() ^ 161 + 154 - 233 + 83) << (" ".length() << " ".length());
        Reconnector.constants[120] = (0x5D ^ 0x76) << " ".length() ^ (0x45 ^ 0x4E);
        Reconnector.constants[121] = (0x48 ^ 0x67) << " ".length();
        Reconnector.constants[122] = 0xCF ^ 0x88 ^ "   ".length() << "   ".length();
        Reconnector.constants[123] = "   ".length() << (0xD9 ^ 0x82 ^ (0x7B ^ 0x54) << " ".length());
    }

    /**
     * The comparison helpers wrap plain operators, and connectLoop and run use them for each loop
     * and flag test.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Returns -1, 0 or 1. run passes the result to isNonNegative, which is true once the elapsed
     * time is at least the latency; for example, elapsed 500 with latency 500 gives 0, so a send
     * happens.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Resets every static field to false or null, including constants and messages. Afterward any
     * code that indexes constants, such as the constructor, throws NullPointerException until
     * initStatics runs again. Clearing running ends connectLoop at its next check.
     */
    public static void clears() {
        Reconnector.running = false;
        Reconnector.authenticated = false;
        Reconnector.messages = null;
        Reconnector.needsReset = false;
        Reconnector.constants = null;
    }

    static {
        // The static initializer calls Static.regClass(0x59) and then initStatics, so constants
        // and messages exist before any constructor or static method here can run.
        Static.regClass(0x59);
        initStatics();
    }

}
