/*
 * Fetches a verified response from a remote server in a retry loop, then applies it to shared game
 * state: the server list in MainMenu, message lines in SyncInbox and the static queue. sync opens
 * a new socket on each pass and sends ClientInfo.clientName. It checks the first reply line
 * against an expected string, then reads lines in a fixed order: header, a counted block of body
 * lines, trailing line, list line and queue line. Host, charset, delimiters, expected string and
 * error texts all come from StringDecoder applied to byte arrays built from the static constants
 * table, so initialize must fill that table before sync runs, and the static initializer does so
 * on class load. The static flags ready, verified and sent carry state between passes, and clears
 * resets them together with the table and the queue.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The instance fields only hold the values given to the constructor; sync and the other static
 * members read and write only the static fields.
 */
public final class RemoteSync3 {
    public int major;
    public int timeout;
    public int minor;
    public String host;
    public int port;
    public String path;
    public int mode;
   /**
    * Receives one trimmed entry per item of the queue line after a fully successful pass. It is
    * created by initialize and set to null by clears, so it must be recreated before sync adds to
    * it again.
    */
   public static LineBuffer queue;
   /**
    * Loop guard for sync: it must already be true when sync is called, or no connection is made.
    * Inside sync it becomes false only after a complete, successful parse, so any failure leaves
    * it true and causes another pass.
    */
   public   static boolean ready;
    /**
     * Cleared at the start of every connection and then set to whether the trimmed first reply
     * line equals the expected string; it keeps its last value after the pass ends.
     */
    public  static  boolean verified;
   /**
    * False until the client name has been written once; while it is false, each pass begins by
    * showing the retry dialog.
    */
   public   static boolean sent;
    /**
     * Holds 124 ints computed by initConstants. sync indexes it for boolean values, loop start
     * values, field indices, the port and every byte of its encoded strings, so entries must keep
     * their positions; it is null after clears.
     */
    private static int[] constants;

        /**
         * Copies each argument into its field. The byte b is widened to int with sign extension,
         * so b = -1 gives mode = -1 and b = 127 gives mode = 127.
         */
        public RemoteSync3(final byte b, final int major, final int minor, final String host,
                final String path, final int port,
                final int timeout) {
            
            this.major = major;
            this.minor = minor;
            this.mode = b;
            this.host = host;
            this.path = path;
            this.port = port;
            this.timeout = timeout;
}
    
       /**
        * Blocks the calling thread until a pass succeeds. Each pass may show the retry dialog,
        * waits 3120 ms, connects and runs the exchange. Any exception ends only the current pass,
        * and the loop then tests ready again. It returns only when ready has become false, so a
        * caller that must stay responsive would be held for the whole retry period.
        */
       public  static void sync() {
        // ready is turned into 1 or 0 for isNonZero, so this test behaves exactly like while
        // (ready).
        while (isNonZero(ready ? 1 : 0)) {
            try {
                // On the first pass sent still holds its default false (or false after clears), so
                // the dialog appears before the first connection attempt. Once the name has been
                // written, later passes skip it.
                if (isZero(sent ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // The pause comes before connecting, so even the first attempt starts about 3.1
                // seconds after sync is entered, and failed passes repeat no faster than this
                // interval.
                Thread.sleep(3120L);
                // The host name is the result of StringDecoder.decryptBlowfish on two strings
                // built from byte tables. An exception here, or an interrupt during the sleep,
                // skips the socket block and reaches the outer catch, which starts the next pass
                // without any message.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[3], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[6], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[9], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[15], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[23] }),
                        StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[24], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[25], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[26], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[27], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[28], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[29], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[30], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[23],
                                (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[15], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[3], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[36], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[39], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[42], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[36], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[47], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[50],
                                (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[53], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[28], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[42], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[6], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[36], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[27], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65] }));
                // The port is read from the constants table, so any change to that entry in
                // initConstants changes the server port.
                final int port = RemoteSync3.constants[68];
                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeded or not. An exception thrown while opening the resource is handled by
                // this block's own catch, which reports it, not by the silent outer catch.
                try (final Socket socket = SocketFactory.open(host, port)) {
                    // The writer uses the charset named by a decoded string. autoFlush is
                    // constants[2] != 0, that is 1 != 0, so it is true and println sends the
                    // client name at once without an explicit flush.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[69], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[70], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[6], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[71] }),
                            StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[50], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[72], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[73], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[70], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[74], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[75], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[15], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[76], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[77], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[53], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[78], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65] }))), RemoteSync3.constants[2] != 0);
                    // The reader's charset name is built from the same byte tables as the
                    // writer's, so both directions encode text the same way.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[69], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[70], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[6], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[71] }),
                            StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[50], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[72], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[73], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[70], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[74], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[75], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[15], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[76], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[77], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[53], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[78], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65] }))));
                    // The client name is sent on every new connection. verified is cleared here
                    // and set again from the server's reply below.
                    RemoteSync3.verified = (RemoteSync3.constants[1] != 0);
                    if (isZero(RemoteSync3.verified ? 1 : 0)) {
                        printWriter.println(ClientInfo.clientName);
                        // constants[2] is 1, so sent becomes true here and stays true; only clears
                        // sets it back to false, so the retry dialog is not shown on later passes.
                        RemoteSync3.sent = (RemoteSync3.constants[2] != 0);
                    }
                    // If the server closes the connection before sending a line, readLine returns
                    // null and trim throws NullPointerException. The socket block's catch then
                    // prints the stack trace and shows an error dialog.
                    final String trim = bufferedReader.readLine().trim();
                    // The comparison is exact and case-sensitive after trimming. Leading or
                    // trailing whitespace in the reply is ignored, but any other difference leaves
                    // verified false.
                    RemoteSync3.verified = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[23], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[9], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[15], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[23], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[9], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[47], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[79], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18] }),
                            StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[80], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[42], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[81], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[26], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[81], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[29], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[72], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[82], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[77], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[83], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[27], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65] })));
                    // Only a matching reply leads to the data block; otherwise a single further
                    // line is read and shown as the error.
                    if (isNonZero(RemoteSync3.verified ? 1 : 0)) {
                        // The first line after the match is kept and later added to SyncInbox as
                        // the header.
                        final String line = bufferedReader.readLine();
                        // The next line must be a decimal integer. A non-numeric or missing line
                        // throws before the inner try, so the socket block's catch reports it, not
                        // the list-parsing catch. A count of zero or less reads no body lines.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Reads exactly lineCount lines and appends each one followed by the same
                        // decoded separator, so the separator also follows the last line. For
                        // lineCount 2 with lines "a" and "b", the result is "a", separator, "b",
                        // separator. If the stream ends early, StringBuffer appends the text
                        // "null" for each missing line.
                        for (int i = RemoteSync3.constants[1]; isLess(i, lineCount); ++i) {
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[6], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[9], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[69], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[3], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[79], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[6], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[84] }),
                                    StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[25], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[85], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[70], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[86], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[79], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[87], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[76], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[28], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[74], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[47], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[88], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65] })));
                        }
                        // line2 is the trailing text added to SyncInbox. line3 holds the server
                        // list and is parsed inside the inner try, so its errors get their own
                        // message.
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        // The queue line is split here, outside the inner try, with the same
                        // delimiter tables as the list. Its entries reach queue only after the
                        // list has been applied.
                        final String[] split = GameClient.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[70], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[53], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[47], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[89], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[3] }),
                                StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[80], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[75], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[28], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[90], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[30], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[91], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[53], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[25], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[27], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65] })));
                        // The dialog is cleared once the message and queue data are read, before
                        // the list is parsed. A parse failure below then shows its own error in its
                        // place.
                        GameCanvas.activeDialog = null;
                        try {
                            // split2 has one element per server entry, and its length sizes all
                            // five MainMenu arrays.
                            final String[] split2 = GameClient.split(line3, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[70], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[53], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[47], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[89], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[3] }),
                                    StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[80], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[75], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[28], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[90], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[30], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[91], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[53], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[25], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[27], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65] })));
                            // All five arrays are replaced before any entry is parsed. If an entry
                            // fails, the previous list is already gone: MainMenu keeps arrays
                            // filled only up to the failing entry, and saveState and the rest of
                            // the rebuild are skipped.
                            MainMenu.names = new String[split2.length];
                            MainMenu.values = new String[split2.length];
                            MainMenu.ports = new short[split2.length];
                            MainMenu.types = new byte[split2.length];
                            MainMenu.ids = new int[split2.length];
                            // The loop starts at constants[1], which evaluates to (3 << 5) & ~(3
                            // << 5) = 96 & ~96 = 0.
                            for (int k = RemoteSync3.constants[1]; isLess(k, split2.length); ++k) {
                                // Each entry is trimmed and split into fields. The indices
                                // constants[1], [2], [4] and [5] evaluate to 0, 1, 2 and 3, so the
                                // first four fields become name, value, port and type, and any
                                // further fields are ignored. An entry with fewer than four fields
                                // throws ArrayIndexOutOfBoundsException into the catch below.
                                final String[] split3 = GameClient.split(split2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[92], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[79], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[69], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[89], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[79], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[15], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[23] }),
                                        StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[3], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[93], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[42], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[23], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[94], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[95], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[96], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[77], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65] })));
                                MainMenu.names[k] = split3[RemoteSync3.constants[1]];
                                MainMenu.values[k] = split3[RemoteSync3.constants[2]];
                                // parseShort accepts only -32768 to 32767, so a port such as 40000
                                // throws NumberFormatException and shows the list error.
                                MainMenu.ports[k] = Short.parseShort(split3[RemoteSync3.constants[4]]);
                                // parseByte accepts only -128 to 127; a type such as 200 throws
                                // and goes to the same catch.
                                MainMenu.types[k] = Byte.parseByte(split3[RemoteSync3.constants[5]]);
                                // ids records each entry's position in the server's order, 0 for
                                // the first entry.
                                MainMenu.ids[k] = k;
                            }
                            // These four calls run in this order, and only after every entry has
                            // parsed. An exception from any of them also reaches the catch below
                            // and skips the inbox, queue and ready updates.
                            MainMenu.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.refresh();
                            // Messages and queue items are appended only after the list and the
                            // rebuild have succeeded, so a repeated pass does not add them twice.
                            // Three entries are always added together and in this order: header,
                            // joined body, trailing line. Readers of SyncInbox.lines can rely on
                            // that grouping.
                            SyncInbox.lines.addElement(line);
                            SyncInbox.lines.addElement(sb.toString());
                            SyncInbox.lines.addElement(line2);
                            // Entries are added in the server's order, each trimmed of surrounding
                            // whitespace.
                            for (int j = RemoteSync3.constants[1]; isLess(j, split.length); ++j) {
                                RemoteSync3.queue.addElement(split[j].trim());
                            }
                            // constants[1] is 0, so ready becomes false and the while loop ends
                            // after this pass; this is the only place in sync that clears it.
                            RemoteSync3.ready = (RemoteSync3.constants[1] != 0);
                        }
                        catch (Exception ex) {
                            // Failures in the list, the rebuild or the appends show a fixed error
                            // text. ready stays true, so the loop tries again with a new
                            // connection after the next pause.
                            GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[47], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[69], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[47], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[71], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[23], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[3], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[18] }),
                                    StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[50], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[98], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[36], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[99], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[80], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[73], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[9], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[39],
                                            (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[100], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[6], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[26], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[75], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[95], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[101], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[81], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[36],
                                            (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[72], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[50], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[79], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[92], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[76], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[78], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[25], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[86],
                                            (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[97], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[102], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[3], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[91], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[25], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[36], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[106], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[94],
                                            (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[96], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[9], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[94], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[87], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[67], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[73], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[95], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[15],
                                            (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[47], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[80], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[88], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65] })));
                        }
                    }
                    else {
                        // When the reply does not match, the line after it becomes the error text,
                        // so the server chooses the message shown. ready is unchanged and the loop
                        // tries again.
                        GameCanvas.showError(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Covers connection failures, I/O errors, a missing first line and a bad
                    // count. The stack trace goes to standard error before the fixed error text is
                    // shown.
                    ex2.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[84], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[47], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[3], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[71], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[89], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[69], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[53], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[84] }),
                            StringDecoder.bytesToString(new byte[] { (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[25], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[98], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[101], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[111], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[36], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[75], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[111], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[83],
                                    (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[36], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[102], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[76], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[102], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[28], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[94], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[83], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[96],
                                    (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[100], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[53], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[80], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[67], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[100], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[94], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[94], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[77],
                                    (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[12], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[9], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[74], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[97], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[86], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[116], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[25], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[90],
                                    (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[79], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[115], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[83], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[112], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[80], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[101], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[102], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[112],
                                    (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[9], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[15], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[95], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[87], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[99], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[97], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[94], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[113],
                                    (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[88], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[102], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[98], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[82], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[25], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[82], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65], (byte)RemoteSync3.constants[1], (byte)RemoteSync3.constants[65] })));
                }
            }
            catch (Exception ex) {
                // retried on the next pass of the loop
            }
        }
    }
    
   /**
    * Resets every static field to its default, including the table and the queue. initialize must
    * run again before sync is used, because sync indexes constants and adds to queue.
    */
   public   static void clears() {
        RemoteSync3.ready = false;
        RemoteSync3.verified = false;
        RemoteSync3.queue = null;
        RemoteSync3.sent = false;
        RemoteSync3.constants = null;
    }
    
    /**
     * Builds the 124-entry table from string lengths, shifts and XORs, each computed once into a
     * plain int. Examples: constants[2] = " ".length() = 1, constants[4] = 1 << 1 = 2,
     * constants[5] = "   ".length() = 3, and constants[0] = 1 << (1 << (1 << 1)) = 1 << 4 = 16.
     */
    private static void initConstants() {
        (RemoteSync3.constants = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0. 0xc7 ^ 0xc2 and 0x5b ^ 0x5e are both 5, 3 << 5 is 96, and & binds looser
        // than <<, so 96 & ~96 clears every bit. sync uses this entry as false and as a starting
        // index.
        RemoteSync3.constants[1] = "   ".length() << (0xc7 ^ 0xc2) & ~("   ".length() << (0x5b ^ 0x5e));
        // Value 1. sync uses it as true for autoFlush and sent, and as the field index for values.
        RemoteSync3.constants[2] = " ".length();
        RemoteSync3.constants[3] = (0xae ^ 0xa3) << (" ".length() << " ".length());
        // Value 2, the field index for ports.
        RemoteSync3.constants[4] = " ".length() << " ".length();
        // Value 3, the field index for types.
        RemoteSync3.constants[5] = "   ".length();
        RemoteSync3.constants[6] = 0x2c ^ 0x1d;
        RemoteSync3.constants[7] = " ".length() << (" ".length() << " ".length());
        RemoteSync3.constants[8] = 115 + 63 - 129 + 90 ^ (1 ^ 0x46) << " ".length();
        RemoteSync3.constants[9] = (0x16 ^ 0x59 ^ (0x71 ^ 0x4e) << " ".length()) << " ".length();
        RemoteSync3.constants[10] = "   ".length() << " ".length();
        RemoteSync3.constants[11] = (0x58 ^ 0x53) << " ".length() ^ (0x93 ^ 0x82);
        RemoteSync3.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        RemoteSync3.constants[13] = " ".length() << "   ".length();
        RemoteSync3.constants[14] = 0x74 ^ 0x7d;
        RemoteSync3.constants[15] = (0x92 ^ 0x95) << "   ".length();
        RemoteSync3.constants[16] = (0x6b ^ 0x6e) << " ".length();
        RemoteSync3.constants[17] = 9 ^ 2;
        RemoteSync3.constants[18] = 0x9e ^ 0xad;
        RemoteSync3.constants[19] = "   ".length() << (" ".length() << " ".length());
        RemoteSync3.constants[20] = 9 ^ 4;
        RemoteSync3.constants[21] = (0xa8 ^ 0x8d ^ (0x8f ^ 0x9e) << " ".length()) << " ".length();
        RemoteSync3.constants[22] = 0x2c ^ 0x23;
        RemoteSync3.constants[23] = (0x1d ^ 0x68 ^ (2 ^ 0x35) << " ".length()) << " ".length();
        RemoteSync3.constants[24] = 0x52 ^ 0x5b ^ (0xd5 ^ 0xc6) << (" ".length() << " ".length());
        RemoteSync3.constants[25] = (0xcb ^ 0xc6) << "   ".length();
        RemoteSync3.constants[26] = 4 ^ 0x4d ^ " ".length() << (" ".length() << " ".length());
        RemoteSync3.constants[27] = 0xd ^ 0x6a;
        RemoteSync3.constants[28] = (0x7b ^ 0x7e) << (" ".length() << (" ".length() << " ".length()));
        RemoteSync3.constants[29] = 0x15 ^ 0x60;
        RemoteSync3.constants[30] = 0xd5 ^ 0xbe ^ (0xbb ^ 0xbc) << "   ".length();
        RemoteSync3.constants[31] = 0xbe ^ 0xaf;
        RemoteSync3.constants[32] = ((0xa9 ^ 0xac) << (" ".length() << (" ".length() << " ".length())) ^ (0xf6 ^ 0xaf)) << " ".length();
        RemoteSync3.constants[33] = (0x52 ^ 0x4b) << " ".length() ^ (0x37 ^ 0x16);
        RemoteSync3.constants[34] = (0xb3 ^ 0xb6) << (" ".length() << " ".length());
        RemoteSync3.constants[35] = (0x53 ^ 0x40) << "   ".length() ^ 95 + 108 - 170 + 108;
        RemoteSync3.constants[36] = ((0xdb ^ 0x94) << " ".length() ^ 9 + 9 - -65 + 82) << " ".length();
        RemoteSync3.constants[37] = (0xa2 ^ 0xa9) << " ".length();
        RemoteSync3.constants[38] = 0x2a ^ 0x3d;
        RemoteSync3.constants[39] = (14 + 22 - -22 + 93 ^ (0xdf ^ 0x80) << " ".length()) << " ".length();
        RemoteSync3.constants[40] = "   ".length() << "   ".length();
        RemoteSync3.constants[41] = (0x70 ^ 0x6f) << (" ".length() << " ".length()) ^ (0xe7 ^ 0x82);
        RemoteSync3.constants[42] = (33 + 9 - -93 + 68 ^ (0x55 ^ 0x34) << " ".length()) << "   ".length();
        RemoteSync3.constants[43] = (0x34 ^ 0x39) << " ".length();
        RemoteSync3.constants[44] = 64 + 49 - 31 + 87 ^ (0xe8 ^ 0xb1) << " ".length();
        RemoteSync3.constants[45] = ((0x6a ^ 0x6f) << (" ".length() << " ".length()) ^ (0x39 ^ 0x2a)) << (" ".length() << " ".length());
        RemoteSync3.constants[46] = 0x99 ^ 0x88 ^ "   ".length() << (" ".length() << " ".length());
        RemoteSync3.constants[47] = (0xa5 ^ 0xbc) << " ".length();
        RemoteSync3.constants[48] = (0x5e ^ 0x1f ^ (0x7d ^ 0x5a) << " ".length()) << " ".length();
        RemoteSync3.constants[49] = 0x66 ^ 0x37 ^ (0x17 ^ 0x30) << " ".length();
        RemoteSync3.constants[50] = 0xfe ^ 0x95 ^ " ".length() << ("   ".length() << " ".length());
        RemoteSync3.constants[51] = " ".length() << (0x12 ^ 0x17);
        RemoteSync3.constants[52] = 0x66 ^ 1 ^ (0x3e ^ 0x1d) << " ".length();
        RemoteSync3.constants[53] = 0x8a ^ 0xbf;
        RemoteSync3.constants[54] = (0x65 ^ 0x74) << " ".length();
        RemoteSync3.constants[55] = 0x82 ^ 0xa1;
        RemoteSync3.constants[56] = (0x59 ^ 0x50) << (" ".length() << " ".length());
        RemoteSync3.constants[57] = (0xfc ^ 0xb7) << " ".length() ^ 67 + 119 - 27 + 20;
        RemoteSync3.constants[58] = (0x60 ^ 0x73) << " ".length();
        RemoteSync3.constants[59] = 149 + 84 - 159 + 95 ^ (0x71 ^ 0x36) << " ".length();
        RemoteSync3.constants[60] = (0x6d ^ 0x68) << "   ".length();
        RemoteSync3.constants[61] = 0x94 ^ 0xbd;
        RemoteSync3.constants[62] = (0x15 ^ 0) << " ".length();
        RemoteSync3.constants[63] = ((0x96 ^ 0xbd) << " ".length() ^ (0x12 ^ 0x4f)) << (" ".length() << " ".length());
        RemoteSync3.constants[64] = 0xec ^ 0xc1;
        RemoteSync3.constants[65] = 0x48 ^ 0x75;
        RemoteSync3.constants[66] = (0x5f ^ 0x48) << " ".length();
        RemoteSync3.constants[67] = 0x97 ^ 0xb8;
        RemoteSync3.constants[68] = 92 + 316 - 326 + 423 << (" ".length() << (" ".length() << " ".length()));
        RemoteSync3.constants[69] = 0xc3 ^ 0xa2;
        RemoteSync3.constants[70] = (" ".length() << (0x9c ^ 0x99) ^ (0x56 ^ 0x6f)) << (" ".length() << " ".length());
        RemoteSync3.constants[71] = ((0xe1 ^ 0xbc) << " ".length() ^ 38 + 89 - 16 + 26) << " ".length();
        RemoteSync3.constants[72] = (0x36 ^ 0x15 ^ (0x1a ^ 0x1d) << " ".length()) << " ".length();
        RemoteSync3.constants[73] = 0x71 ^ 0x38;
        RemoteSync3.constants[74] = (0x6c ^ 0x4b) << " ".length();
        RemoteSync3.constants[75] = ((0x84 ^ 0xa7) << (" ".length() << " ".length()) ^ 66 + 71 - 38 + 82) << " ".length();
        RemoteSync3.constants[76] = (0x9c ^ 0x95) << " ".length() ^ 76 + 123 - 191 + 119;
        RemoteSync3.constants[77] = 0x3f ^ 0x70;
        RemoteSync3.constants[78] = 5 ^ 0x6e;
        RemoteSync3.constants[79] = 0x96 ^ 0x8b ^ (0x24 ^ 0x31) << " ".length();
        RemoteSync3.constants[80] = (0x66 ^ 0x7d) << (" ".length() << " ".length());
        RemoteSync3.constants[81] = (0xe0 ^ 0x89) << " ".length() ^ 77 + 123 - 120 + 81;
        RemoteSync3.constants[82] = 0x70 ^ 0x21;
        RemoteSync3.constants[83] = (0xf2 ^ 0x81) << " ".length() ^ 112 + 47 - 59 + 45;
        RemoteSync3.constants[84] = 0x9c ^ 0x81 ^ (2 ^ 0xb) << (" ".length() << " ".length());
        RemoteSync3.constants[85] = (0xec ^ 0xc7) << " ".length();
        RemoteSync3.constants[86] = 0xf0 ^ 0x89;
        RemoteSync3.constants[87] = 0xfa ^ 0x95;
        RemoteSync3.constants[88] = (0x5b ^ 0x66) << " ".length() ^ (0xbb ^ 0x94);
        RemoteSync3.constants[89] = 0xf6 ^ 0x95;
        RemoteSync3.constants[90] = ((0xe ^ 0x1b) << " ".length() ^ (0x34 ^ 0xb)) << (" ".length() << " ".length());
        RemoteSync3.constants[91] = (0x7d ^ 0x48) << " ".length();
        RemoteSync3.constants[92] = 0x71 ^ 0x32 ^ (0x25 ^ 0x36) << " ".length();
        RemoteSync3.constants[93] = (0x92 ^ 0x8d) << " ".length() ^ (0xff ^ 0x82);
        RemoteSync3.constants[94] = (0x93 ^ 0x94) << " ".length() ^ 72 + 39 - 42 + 58;
        RemoteSync3.constants[95] = 0x16 ^ 0x57;
        RemoteSync3.constants[96] = ((0xb2 ^ 0xa3) << (" ".length() << " ".length()) ^ (0x8d ^ 0xc6)) << "   ".length();
        RemoteSync3.constants[97] = (0x61 ^ 0x6a) << "   ".length();
        RemoteSync3.constants[98] = (0xad ^ 0x98 ^ (0xa1 ^ 0xa4) << "   ".length()) << (" ".length() << " ".length());
        RemoteSync3.constants[99] = 0xf ^ 0x66;
        RemoteSync3.constants[100] = (0x13 ^ 0x2e) << " ".length();
        RemoteSync3.constants[101] = (0x52 ^ 0x55) << (" ".length() << (" ".length() << " ".length()));
        RemoteSync3.constants[102] = 0x78 ^ 0x3f;
        RemoteSync3.constants[103] = (0xbd ^ 0xa0) << " ".length();
        RemoteSync3.constants[104] = 0xa ^ 0x31;
        RemoteSync3.constants[105] = (0x4c ^ 0x43) << (" ".length() << " ".length());
        RemoteSync3.constants[106] = (5 ^ 0x24) << " ".length();
        RemoteSync3.constants[107] = (" ".length() << " ".length() ^ (0xd ^ 0x10)) << " ".length();
        RemoteSync3.constants[108] = (0xf1 ^ 0xbc) << " ".length() ^ 111 + 8 - 21 + 67;
        RemoteSync3.constants[109] = " ".length() << ("   ".length() << " ".length());
        RemoteSync3.constants[110] = (0xb8 ^ 0xa9) << (" ".length() << " ".length());
        RemoteSync3.constants[111] = (0x29 ^ 0xa) << " ".length();
        RemoteSync3.constants[112] = ((0x5a ^ 0x75) << (" ".length() << " ".length()) ^ 23 + 67 - -5 + 58) << " ".length();
        RemoteSync3.constants[113] = (0x93 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x6d ^ 2);
        RemoteSync3.constants[114] = (94 + 1 - 58 + 110 ^ " ".length() << (0x7f ^ 0x78)) << (" ".length() << " ".length());
        RemoteSync3.constants[115] = 0xd8 ^ 0x8f;
        RemoteSync3.constants[116] = (33 + 37 - -1 + 114 ^ (0xd0 ^ 0x97) << " ".length()) << " ".length();
        RemoteSync3.constants[117] = (0x5f ^ 0x56) << "   ".length() ^ (0xb5 ^ 0xa4);
        RemoteSync3.constants[118] = 0x36 ^ 0x3f ^ (0x22 ^ 0xb) << " ".length();
        RemoteSync3.constants[119] = ((0x3c ^ 0x27) << " ".length() ^ (0x3d ^ 0x1c)) << (" ".length() << " ".length());
        RemoteSync3.constants[120] = (0xc ^ 0x3f) << " ".length() ^ (0x78 ^ 0x43);
        RemoteSync3.constants[121] = (0x98 ^ 0xb7) << " ".length();
        RemoteSync3.constants[122] = (0xc6 ^ 0xab) << " ".length() ^ 103 + 62 - 58 + 26;
        RemoteSync3.constants[123] = "   ".length() << (0x19 ^ 0 ^ (0x63 ^ 0x64) << (" ".length() << " ".length()));
    }
  
    /**
     * isLess, isNonZero and isZero wrap plain operators. sync passes booleans into the last two as
     * 1 or 0, so each test keeps the meaning of the original boolean.
     */
    private static boolean isLess(final int n, final int n2) {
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

    
    /**
     * Opens a plain socket to host s and port n. Any failure, such as an unknown host, a refused
     * connection or a port outside 0 to 65535, returns null instead of throwing, so callers must
     * check for null.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Fills constants before creating queue, and sync needs both. Calling it again after clears
     * restores a usable state. Calling it while entries are in queue replaces the buffer, and
     * those entries are dropped.
     */
    public static void initialize() {
        initConstants();
    	queue = new LineBuffer();
    }
    
    static {
        // Runs once when the class is first initialized, so the table and the queue exist before
        // any static method can be called from outside; regClass(26) runs before them.
        Static.regClass(26);
        initialize();
    }
}
