/*
 * Keeps a static cache of images keyed by the decimal text of a short id, and runs a blocking
 * session loop that downloads a block of records from a server. getEntry fills a missing image in
 * up to three steps: a decoder over an encoded name, then a loaded resource, then a request
 * packet, with retries limited to one every ten seconds per id. storeImage is the shown path that
 * puts received bytes into an entry. runSession connects on each pass, sends a handshake, checks
 * the reply against an expected line, then parses records into BaseTask, Results and pendingList,
 * and leaves the loop when running becomes false. Every string it uses is built from the codes
 * table, so the static initializer must fill that table before any method runs, and clears must be
 * followed by cinitclone before the cache is used again.
 */
package g;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * All state is static, so every caller and the session thread share one cache, one pending list
 * and one set of flags.
 */
public final class ImageCache {

    public static int counter;
    /**
     * Maps String.valueOf(id) to a NetworkClient2 entry, so id 7 and id -7 are the separate keys
     * "7" and "-7". getEntry and storeImage both create and store an entry when none is found.
     */
    public static ServerLink6 entryCache;
    public static ServerLink6 secondaryCache;
    /**
     * runSession keeps looping while this is true. After a record block parses fully it is
     * reassigned from the codes table, and clears sets it to false.
     */
    public static boolean running;
    /**
     * Reassigned at the start of each connection pass and then set from an exact comparison of the
     * server's first reply line. The record block is read only when that comparison matched.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed element for each piece split from the last record-block line, appended
     * in server order after all records have parsed.
     */
    public static ClientList pendingList;
    /**
     * Set to true only after the handshake line has been printed to the socket. From then on
     * runSession no longer calls Session.showConnecting before each pass. clears resets it.
     */
    public static boolean handshakeSent;

    // Table of numbers used below as array sizes, indices and byte values
    private static int[] codes;

    static {
        // Runs before cinitclone. No other static field is touched before the table and the
        // containers are built.
        Static.regClass(80);
        // Fills the codes table and then creates the containers. Every later use of codes,
        // entryCache or pendingList depends on this having run.
        cinitclone();
    }


    // Returns the cached entry for an id; a missing image is loaded from storage or requested
    public static NetworkClient2 getEntry(short id) {
        // Any exception in the lookup or the loading gives null. This includes a
        // NullPointerException when entryCache is null after clears, so callers must handle a null
        // result as well as an entry whose image is null.
        try {
            NetworkClient2 entry = (NetworkClient2) entryCache.get(String.valueOf(id));
            // The second clause is always true when the first is, so this is a cache hit exactly
            // when an entry exists and its image is non-null. For a hit the method only returns
            // the entry, and no loading or network work happens.
            if (isNotNull(entry) && (!isNotNull(entry) || !isNull(entry.image))) {
                System.currentTimeMillis();
            } else {
                // The placeholder is stored before any loading is tried. A failed load still
                // leaves an entry whose timeStamp throttles later attempts, and storeImage can
                // fill that same object later.
                if (isNull(entry)) {
                    entry = new NetworkClient2();
                    entryCache.put(String.valueOf(id), entry);
                }
                // Key for the first decryption. The decrypted text, followed by the decimal id, is
                // the name passed through EncodedFilter.encode to ImageDecoder.decodeImage.
                String k = StringDecoder.bytesToString(new byte[]{
                        (byte) codes[1], (byte) codes[3],
                        (byte) codes[1], (byte) codes[6],
                        (byte) codes[1], (byte) codes[9],
                        (byte) codes[1], (byte) codes[12],
                        (byte) codes[1], (byte) codes[15],
                        (byte) codes[1], (byte) codes[12],
                        (byte) codes[1], (byte) codes[20],
                        (byte) codes[1], (byte) codes[15]});
                // The first source is tried on every call that missed, with no time limit. Only
                // the resource load and the network request below are throttled.
                entry.image = ImageDecoder.decodeImage(EncodedFilter.encode(StringDecoder.decryptBlowfish(k,
                        StringDecoder.bytesToString(new byte[]{
                                (byte) codes[1], (byte) codes[24],
                                (byte) codes[1], (byte) codes[20],
                                (byte) codes[1], (byte) codes[25],
                                (byte) codes[1], (byte) codes[26],
                                (byte) codes[1], (byte) codes[27],
                                (byte) codes[1], (byte) codes[24],
                                (byte) codes[1], (byte) codes[28],
                                (byte) codes[1], (byte) codes[29],
                                (byte) codes[1], (byte) codes[31],
                                (byte) codes[1], (byte) codes[34],
                                (byte) codes[1], (byte) codes[37],
                                (byte) codes[1], (byte) codes[40]})) + id));
                // Retries happen only while the image is still null and more than ten whole
                // seconds have passed since the last stamp. With timeStamp 1000 and the clock at
                // 1005 s, 5 compares below 10 to give -1 and nothing happens. At exactly 1010 s
                // the result is 0 and is skipped too. At 1011 s the result is 1 and the retry
                // runs.
                if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000 - entry.timeStamp, 10))) {
                    // The stamp is taken before the attempts, so a failing resource load also
                    // waits ten seconds before it is tried again.
                    entry.timeStamp = (int) (System.currentTimeMillis() / 1000);
                    // Negative ids skip the resource lookup but can still reach the network
                    // request below.
                    if (isNonNegative(id)) {
                        String k1 = StringDecoder.bytesToString(new byte[]{
                                (byte) codes[1], (byte) codes[41],
                                (byte) codes[1], (byte) codes[42],
                                (byte) codes[1], (byte) codes[43],
                                (byte) codes[1], (byte) codes[44],
                                (byte) codes[1], (byte) codes[12],
                                (byte) codes[1], (byte) codes[41],
                                (byte) codes[1], (byte) codes[43],
                                (byte) codes[1], (byte) codes[3]});
                        // The resource path is the decrypted prefix, then the decimal id, then the
                        // decrypted suffix from k2, and it is passed to Session.loadImage.
                        String prefix = StringDecoder.decryptBlowfish(k1, StringDecoder.bytesToString(new byte[]{
                                (byte) codes[1], (byte) codes[31],
                                (byte) codes[1], (byte) codes[45],
                                (byte) codes[1], (byte) codes[46],
                                (byte) codes[1], (byte) codes[45],
                                (byte) codes[1], (byte) codes[6],
                                (byte) codes[1], (byte) codes[44],
                                (byte) codes[1], (byte) codes[45],
                                (byte) codes[1], (byte) codes[47],
                                (byte) codes[1], (byte) codes[20],
                                (byte) codes[1], (byte) codes[48],
                                (byte) codes[1], (byte) codes[49],
                                (byte) codes[1], (byte) codes[6],
                                (byte) codes[1], (byte) codes[51],
                                (byte) codes[1], (byte) codes[48],
                                (byte) codes[1], (byte) codes[56],
                                (byte) codes[1], (byte) codes[59],
                                (byte) codes[1], (byte) codes[15],
                                (byte) codes[1], (byte) codes[56],
                                (byte) codes[1], (byte) codes[24],
                                (byte) codes[1], (byte) codes[68],
                                (byte) codes[1], (byte) codes[71],
                                (byte) codes[1], (byte) codes[74],
                                (byte) codes[1], (byte) codes[40],
                                (byte) codes[1], (byte) codes[40]})) + id;
                        String k2 = StringDecoder.bytesToString(new byte[]{
                                (byte) codes[1], (byte) codes[44],
                                (byte) codes[1], (byte) codes[46],
                                (byte) codes[1], (byte) codes[6],
                                (byte) codes[1], (byte) codes[44],
                                (byte) codes[1], (byte) codes[6],
                                (byte) codes[1], (byte) codes[3],
                                (byte) codes[1], (byte) codes[43],
                                (byte) codes[1], (byte) codes[79]});
                        entry.image = Session.loadImage(prefix + StringDecoder.decryptBlowfish(k2,
                                StringDecoder.bytesToString(new byte[]{
                                        (byte) codes[1], (byte) codes[29],
                                        (byte) codes[1], (byte) codes[80],
                                        (byte) codes[1], (byte) codes[56],
                                        (byte) codes[1], (byte) codes[68],
                                        (byte) codes[1], (byte) codes[48],
                                        (byte) codes[1], (byte) codes[81],
                                        (byte) codes[1], (byte) codes[27],
                                        (byte) codes[1], (byte) codes[15],
                                        (byte) codes[1], (byte) codes[49],
                                        (byte) codes[1], (byte) codes[31],
                                        (byte) codes[1], (byte) codes[34],
                                        (byte) codes[1], (byte) codes[40]})));
                    }
                    // A request is sent only when both local sources gave null and NetworkState
                    // reports an open connection. Otherwise the entry stays empty until the next
                    // throttled retry.
                    if (isNull(entry.image) && isNonZero(NetworkState.getInstance().isOpen() ? 1 : 0)) {
                        // Sends the id through PacketSender. The answer is not awaited here, so
                        // this call still returns an entry with a null image.
                        PacketSender.getInstance().sendShortOnlyB(id);
                        // Restamped after sending, so the ten-second wait for the next request
                        // counts from the send and not from the earlier resource attempt.
                        entry.timeStamp = (int) (System.currentTimeMillis() / 1000);
                    }
                    System.currentTimeMillis();
                }
            }
            // Returned whether or not an image was found. Callers see a null image until a later
            // call or storeImage fills it.
            return entry;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stores received image bytes for an id, creating and registering the entry if none exists. An
     * empty array decodes nothing and stamps the current time, so getEntry waits more than ten
     * seconds before asking again for that id. All exceptions are swallowed, so a bad payload
     * leaves the entry as it was.
     */
    public static void storeImage(short id, byte[] data) {
        try {
            NetworkClient2 entry = (NetworkClient2) entryCache.get(String.valueOf(id));
            if (isNull(entry)) {
                entry = new NetworkClient2();
            }
            // The entry is put back even when it was already present. A new entry is registered
            // before the bytes are checked, so null data throws only after the entry exists.
            entryCache.put(String.valueOf(id), entry);
            // Only a non-empty array is decoded. For example, a length-0 reply goes to the else
            // branch and only updates timeStamp.
            if (isPositive(data.length)) {
                // If Image.createImage rejects the data and throws, the assignment never happens
                // and the entry keeps its previous image, usually null.
                entry.image = Image.createImage(data, codes[1], data.length);

            } else entry.timeStamp = (int) (System.currentTimeMillis() / 1000);
            System.currentTimeMillis();
        } catch (Exception e) {
        }
    }

    /**
     * Blocks the calling thread until running turns false, because each pass sleeps and does
     * blocking socket reads. A pass connects, sends the handshake, reads the reply, and on a match
     * reads the fixed sequence of lines and applies it. Failed passes are reported through
     * Session.showText and retried on the next loop iteration.
     */
    public static void runSession() {
        // running is checked only between passes. Setting it false does not stop a pass already
        // waiting on a socket read.
        while (isNonZero(running ? 1 : 0)) {
            // This outer catch swallows everything that escapes a pass, including an
            // InterruptedException from the sleep, so the loop goes on to its next check.
            try {
                // Until the first handshake has gone out, the connecting screen is shown again on
                // every pass.
                if (isZero(handshakeSent ? 1 : 0)) {
                    Session.showConnecting();
                }

                // The delay comes before every attempt, including the first. A server that keeps
                // failing is therefore contacted at most once per 3120 ms from this loop.
                Thread.sleep(3120);
                String sck, host;
                sck = StringDecoder.bytesToString(new byte[]{
                        (byte) codes[1], (byte) codes[41],
                        (byte) codes[1], (byte) codes[43],
                        (byte) codes[1], (byte) codes[44],
                        (byte) codes[1], (byte) codes[3],
                        (byte) codes[1], (byte) codes[6],
                        (byte) codes[1], (byte) codes[20],
                        (byte) codes[1], (byte) codes[20],
                        (byte) codes[1], (byte) codes[82]});
                // Host name for the connection, decrypted anew on every pass. The port is the
                // table entry at index 88.
                host = StringDecoder.decryptBlowfish(sck, StringDecoder.bytesToString(new byte[]{
                        (byte) codes[1], (byte) codes[83],
                        (byte) codes[1], (byte) codes[80],
                        (byte) codes[1], (byte) codes[34],
                        (byte) codes[1], (byte) codes[81],
                        (byte) codes[1], (byte) codes[51],
                        (byte) codes[1], (byte) codes[84],
                        (byte) codes[1], (byte) codes[56],
                        (byte) codes[1], (byte) codes[82],
                        (byte) codes[1], (byte) codes[6],
                        (byte) codes[1], (byte) codes[41],
                        (byte) codes[1], (byte) codes[85],
                        (byte) codes[1], (byte) codes[86],
                        (byte) codes[1], (byte) codes[87],
                        (byte) codes[1], (byte) codes[85],
                        (byte) codes[1], (byte) codes[49],
                        (byte) codes[1], (byte) codes[73],
                        (byte) codes[1], (byte) codes[42],
                        (byte) codes[1], (byte) codes[51],
                        (byte) codes[1], (byte) codes[87],
                        (byte) codes[1], (byte) codes[43],
                        (byte) codes[1], (byte) codes[85],
                        (byte) codes[1], (byte) codes[81],
                        (byte) codes[1], (byte) codes[40],
                        (byte) codes[1], (byte) codes[40]}));
                // Try-with-resources closes the socket at the end of each pass, on success or on
                // failure, so no connection outlives the pass that opened it.
                try (Socket soc = SocketFactory.openSocket(host, codes[88])) {
                    OutputStream out = soc.getOutputStream();
                    String islk;
                    islk = StringDecoder.bytesToString(new byte[]{
                            (byte) codes[1], (byte) codes[20],
                            (byte) codes[1], (byte) codes[48],
                            (byte) codes[1], (byte) codes[79],
                            (byte) codes[1], (byte) codes[20],
                            (byte) codes[1], (byte) codes[3],
                            (byte) codes[1], (byte) codes[20],
                            (byte) codes[1], (byte) codes[43],
                            (byte) codes[1], (byte) codes[12]});
                    // The writer's charset name is decrypted from the table. The last argument is
                    // PrintWriter's autoflush flag: the handshake println reaches the socket
                    // before readLine blocks only when that flag is true.
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(islk,
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) codes[1], (byte) codes[73],
                                    (byte) codes[1], (byte) codes[89],
                                    (byte) codes[1], (byte) codes[90],
                                    (byte) codes[1], (byte) codes[79],
                                    (byte) codes[1], (byte) codes[91],
                                    (byte) codes[1], (byte) codes[92],
                                    (byte) codes[1], (byte) codes[6],
                                    (byte) codes[1], (byte) codes[93],
                                    (byte) codes[1], (byte) codes[94],
                                    (byte) codes[1], (byte) codes[42],
                                    (byte) codes[1], (byte) codes[95],
                                    (byte) codes[1], (byte) codes[40]}))), codes[2] != 0);
                    InputStream in = soc.getInputStream();
                    // The reader is built from the same key and the same ciphertext as the
                    // writer's charset, so both directions of the connection use one encoding.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder
                            .decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                    (byte) codes[1], (byte) codes[20],
                                    (byte) codes[1], (byte) codes[48],
                                    (byte) codes[1], (byte) codes[79],
                                    (byte) codes[1], (byte) codes[20],
                                    (byte) codes[1], (byte) codes[3],
                                    (byte) codes[1], (byte) codes[20],
                                    (byte) codes[1], (byte) codes[43],
                                    (byte) codes[1], (byte) codes[12]}), StringDecoder.bytesToString(new byte[]{
                                    (byte) codes[1], (byte) codes[73],
                                    (byte) codes[1], (byte) codes[89],
                                    (byte) codes[1], (byte) codes[90],
                                    (byte) codes[1], (byte) codes[79],
                                    (byte) codes[1], (byte) codes[91],
                                    (byte) codes[1], (byte) codes[92],
                                    (byte) codes[1], (byte) codes[6],
                                    (byte) codes[1], (byte) codes[93],
                                    (byte) codes[1], (byte) codes[94],
                                    (byte) codes[1], (byte) codes[42],
                                    (byte) codes[1], (byte) codes[95],
                                    (byte) codes[1], (byte) codes[40]}))));
                    // Each pass opens a new connection, so authenticated is cleared first and the
                    // handshake is sent on every pass, also after a failed record parse.
                    authenticated = codes[1] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        // Messages.handshake is written as one line. handshakeSent is set only
                        // after println returns, so a failure inside println leaves the connecting
                        // prompt active.
                        pw.println(Messages.handshake);
                        handshakeSent = true;
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim throws, which the outer catch reports as a connection
                    // error.
                    String rs = reader.readLine().trim();

                    String ssk;
                    ssk = StringDecoder.bytesToString(new byte[]{
                            (byte) codes[1], (byte) codes[82],
                            (byte) codes[1], (byte) codes[44],
                            (byte) codes[1], (byte) codes[6],
                            (byte) codes[1], (byte) codes[82],
                            (byte) codes[1], (byte) codes[44],
                            (byte) codes[1], (byte) codes[49],
                            (byte) codes[1], (byte) codes[9],
                            (byte) codes[1], (byte) codes[20]});
                    // The trimmed reply must equal the decrypted expected text exactly. Any other
                    // line, including extra inner whitespace or different case, goes to the else
                    // branch.
                    authenticated = rs.equals(StringDecoder.decryptBlowfish(ssk,
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) codes[1], (byte) codes[29],
                                    (byte) codes[1], (byte) codes[87],
                                    (byte) codes[1], (byte) codes[96],
                                    (byte) codes[1], (byte) codes[34],
                                    (byte) codes[1], (byte) codes[96],
                                    (byte) codes[1], (byte) codes[84],
                                    (byte) codes[1], (byte) codes[89],
                                    (byte) codes[1], (byte) codes[74],
                                    (byte) codes[1], (byte) codes[94],
                                    (byte) codes[1], (byte) codes[97],
                                    (byte) codes[1], (byte) codes[81],
                                    (byte) codes[1], (byte) codes[40]})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a match the server must send, in order: a line kept as ln, a count
                        // line, that many record lines, then three lines read as sp, sls and sf.
                        String ln = reader.readLine();
                        // A count that is not a plain integer throws NumberFormatException into
                        // the outer catch before anything shared is changed. A zero or negative
                        // count skips the loop and leaves sb empty.
                        int records_count = Integer.parseInt(reader.readLine());
                        StringBuffer sb = new StringBuffer();
                        for (int i = codes[1]; isLess(i, records_count); i++) {
                            // Each record line is followed by the same decrypted separator. For
                            // two lines "a" and "b", sb becomes "a", separator, "b", separator, so
                            // the text always ends with the separator when the count is at least
                            // one.
                            sb.append(reader.readLine());
                            String k;
                            // The key is rebuilt from the table and the separator decrypted again
                            // on every iteration. The result is the same each time.
                            k = StringDecoder.bytesToString(new byte[]{
                                    (byte) codes[1], (byte) codes[3],
                                    (byte) codes[1], (byte) codes[43],
                                    (byte) codes[1], (byte) codes[44],
                                    (byte) codes[1], (byte) codes[48],
                                    (byte) codes[1], (byte) codes[41],
                                    (byte) codes[1], (byte) codes[9],
                                    (byte) codes[1], (byte) codes[43],
                                    (byte) codes[1], (byte) codes[46]});
                            sb.append(StringDecoder.decryptBlowfish(k, StringDecoder.bytesToString(new byte[]{
                                    (byte) codes[1], (byte) codes[80],
                                    (byte) codes[1], (byte) codes[98],
                                    (byte) codes[1], (byte) codes[79],
                                    (byte) codes[1], (byte) codes[99],
                                    (byte) codes[1], (byte) codes[9],
                                    (byte) codes[1], (byte) codes[100],
                                    (byte) codes[1], (byte) codes[93],
                                    (byte) codes[1], (byte) codes[51],
                                    (byte) codes[1], (byte) codes[91],
                                    (byte) codes[1], (byte) codes[49],
                                    (byte) codes[1], (byte) codes[31],
                                    (byte) codes[1], (byte) codes[40]})));
                        }
                        String sp = reader.readLine();
                        String sls = reader.readLine();
                        // A null here, from an early end of stream, makes Splitter.split or the
                        // later trims fail. This line is outside the inner try, so that failure
                        // goes to the outer catch.
                        String sf = reader.readLine();
                        String k2;
                        k2 = StringDecoder.bytesToString(new byte[]{
                                (byte) codes[1], (byte) codes[79],
                                (byte) codes[1], (byte) codes[3],
                                (byte) codes[1], (byte) codes[20],
                                (byte) codes[1], (byte) codes[42],
                                (byte) codes[1], (byte) codes[3],
                                (byte) codes[1], (byte) codes[49],
                                (byte) codes[1], (byte) codes[15],
                                (byte) codes[1], (byte) codes[41]});
                        // sf is split before the inner try. A failure in this split reports the
                        // connection error and leaves BaseTask, Results and pendingList untouched.
                        String[] spl = Splitter.split(sf,
                                StringDecoder.decryptBlowfish(k2, StringDecoder.bytesToString(new byte[]{
                                        (byte) codes[1], (byte) codes[20],
                                        (byte) codes[1], (byte) codes[29],
                                        (byte) codes[1], (byte) codes[92],
                                        (byte) codes[1], (byte) codes[51],
                                        (byte) codes[1], (byte) codes[71],
                                        (byte) codes[1], (byte) codes[20],
                                        (byte) codes[1], (byte) codes[56],
                                        (byte) codes[1], (byte) codes[68],
                                        (byte) codes[1], (byte) codes[42],
                                        (byte) codes[1], (byte) codes[80],
                                        (byte) codes[1], (byte) codes[81],
                                        (byte) codes[1], (byte) codes[40]})));
                        // The active panel is cleared before parsing begins, so it stays null even
                        // when the parse below fails.
                        Session.activePanel = null;
                        try {

                            String ks;
                            ks = StringDecoder.bytesToString(new byte[]{
                                    (byte) codes[1], (byte) codes[79],
                                    (byte) codes[1], (byte) codes[3],
                                    (byte) codes[1], (byte) codes[20],
                                    (byte) codes[1], (byte) codes[42],
                                    (byte) codes[1], (byte) codes[3],
                                    (byte) codes[1], (byte) codes[49],
                                    (byte) codes[1], (byte) codes[15],
                                    (byte) codes[1], (byte) codes[41]});
                            // sls uses the same key and ciphertext as the split of sf, so both
                            // lists share one delimiter.
                            String[] nls = Splitter.split(sls, StringDecoder.decryptBlowfish(ks,
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) codes[1], (byte) codes[20],
                                            (byte) codes[1], (byte) codes[29],
                                            (byte) codes[1], (byte) codes[92],
                                            (byte) codes[1], (byte) codes[51],
                                            (byte) codes[1], (byte) codes[71],
                                            (byte) codes[1], (byte) codes[20],
                                            (byte) codes[1], (byte) codes[56],
                                            (byte) codes[1], (byte) codes[68],
                                            (byte) codes[1], (byte) codes[42],
                                            (byte) codes[1], (byte) codes[80],
                                            (byte) codes[1], (byte) codes[81],
                                            (byte) codes[1], (byte) codes[40]})));
                            // All records are parsed into new arrays first. The five BaseTask
                            // arrays are replaced only after every record has parsed.
                            String[] names = new String[nls.length];
                            // All five arrays have one slot per piece of sls, so the loop below
                            // fills each index exactly once.
                            String[] values = new String[nls.length];
                            short[] weights = new short[nls.length];
                            byte[] levels = new byte[nls.length];
                            int[] indexes = new int[nls.length];
                            for (int i2 = codes[1]; isLess(i2, nls.length); i2++) {
                                // The trimmed value is written back into nls, so the field split
                                // below never sees leading or trailing whitespace on a record.
                                nls[i2] = nls[i2].trim();

                                String ksd;
                                ksd = StringDecoder.bytesToString(new byte[]{
                                        (byte) codes[1], (byte) codes[27],
                                        (byte) codes[1], (byte) codes[9],
                                        (byte) codes[1], (byte) codes[48],
                                        (byte) codes[1], (byte) codes[15],
                                        (byte) codes[1], (byte) codes[3],
                                        (byte) codes[1], (byte) codes[9],
                                        (byte) codes[1], (byte) codes[6],
                                        (byte) codes[1], (byte) codes[82]});
                                // Fields are split with a different decrypted delimiter. A record
                                // with too few fields throws ArrayIndexOutOfBoundsException when
                                // its fields are read, and the inner catch reports it.
                                String[] t = Splitter.split(nls[i2], StringDecoder.decryptBlowfish(ksd,
                                        StringDecoder.bytesToString(new byte[]{
                                                (byte) codes[1], (byte) codes[41],
                                                (byte) codes[1], (byte) codes[101],
                                                (byte) codes[1], (byte) codes[87],
                                                (byte) codes[1], (byte) codes[82],
                                                (byte) codes[1], (byte) codes[3],
                                                (byte) codes[1], (byte) codes[20],
                                                (byte) codes[1], (byte) codes[102],
                                                (byte) codes[1], (byte) codes[103],
                                                (byte) codes[1], (byte) codes[25],
                                                (byte) codes[1], (byte) codes[94],
                                                (byte) codes[1], (byte) codes[3],
                                                (byte) codes[1], (byte) codes[40]})));
                                names[i2] = t[codes[1]];
                                values[i2] = t[codes[2]];
                                // Short.parseShort accepts only -32768 to 32767. For example,
                                // "40000" throws NumberFormatException and drops the whole block,
                                // not just this record.
                                weights[i2] = Short.parseShort(t[codes[4]]);
                                // Byte.parseByte accepts only -128 to 127. For example, "200"
                                // fails and is handled in the same way as a bad weight.
                                levels[i2] = Byte.parseByte(t[codes[5]]);
                                // indexes starts as the identity order of the records. For three
                                // records it is {0, 1, 2}.
                                indexes[i2] = i2;
                            }
                            // The five assignments are consecutive plain writes. Another thread
                            // reading BaseTask during them can see a mix of new and old arrays.
                            BaseTask.names = names;
                            BaseTask.values = values;
                            BaseTask.weights = weights;
                            BaseTask.levels = levels;
                            BaseTask.indexes = indexes;
                            // The three Results elements and the trimmed pieces of sf are
                            // appended only after every record has parsed, so a retried pass
                            // appends them once.
                            Results.Results.addElement(ln);
                            Results.Results.addElement(sb.toString());
                            Results.Results.addElement(sp);
                            for (int i1 = codes[1]; isLess(i1, spl.length); i1++) {
                                // Pieces are trimmed before they are stored, so " x " from sf is
                                // stored as "x".
                                pendingList.addElement(spl[i1].trim());
                            }
                            // Runs only after the arrays, Results and pendingList have all been
                            // updated, followed by EncodedFilter.clearAllRecords and the two
                            // Session refreshes in that order.
                            BaseTask.saveRecords();
                            EncodedFilter.clearAllRecords();
                            Session.refresh();
                            Session.panel.refresh();
                            // The loop ends after this pass only if this reassignment leaves
                            // running false. Otherwise the next pass connects and parses again,
                            // appending to Results and pendingList once more.
                            running = codes[1] != 0;
                        } catch (Exception e) {

                            // Reached for any failure while parsing the records or while applying
                            // them. running is unchanged here, so after the usual delay the loop
                            // reconnects and asks for the block again.
                            Session.showText(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                    (byte) codes[1], (byte) codes[20],
                                    (byte) codes[1], (byte) codes[49],
                                    (byte) codes[1], (byte) codes[48],
                                    (byte) codes[1], (byte) codes[49],
                                    (byte) codes[1], (byte) codes[12],
                                    (byte) codes[1], (byte) codes[82],
                                    (byte) codes[1], (byte) codes[41],
                                    (byte) codes[1], (byte) codes[20]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) codes[1], (byte) codes[73],
                                            (byte) codes[1], (byte) codes[105],
                                            (byte) codes[1], (byte) codes[85],
                                            (byte) codes[1], (byte) codes[47],
                                            (byte) codes[1], (byte) codes[29],
                                            (byte) codes[1], (byte) codes[90],
                                            (byte) codes[1], (byte) codes[44],
                                            (byte) codes[1], (byte) codes[86],
                                            (byte) codes[1], (byte) codes[106],
                                            (byte) codes[1], (byte) codes[43],
                                            (byte) codes[1], (byte) codes[34],
                                            (byte) codes[1], (byte) codes[92],
                                            (byte) codes[1], (byte) codes[103],
                                            (byte) codes[1], (byte) codes[107],
                                            (byte) codes[1], (byte) codes[96],
                                            (byte) codes[1], (byte) codes[85],
                                            (byte) codes[1], (byte) codes[89],
                                            (byte) codes[1], (byte) codes[73],
                                            (byte) codes[1], (byte) codes[9],
                                            (byte) codes[1], (byte) codes[27],
                                            (byte) codes[1], (byte) codes[93],
                                            (byte) codes[1], (byte) codes[95],
                                            (byte) codes[1], (byte) codes[80],
                                            (byte) codes[1], (byte) codes[99],
                                            (byte) codes[1], (byte) codes[104],
                                            (byte) codes[1], (byte) codes[108],
                                            (byte) codes[1], (byte) codes[41],
                                            (byte) codes[1], (byte) codes[68],
                                            (byte) codes[1], (byte) codes[80],
                                            (byte) codes[1], (byte) codes[85],
                                            (byte) codes[1], (byte) codes[24],
                                            (byte) codes[1], (byte) codes[102],
                                            (byte) codes[1], (byte) codes[25],
                                            (byte) codes[1], (byte) codes[44],
                                            (byte) codes[1], (byte) codes[102],
                                            (byte) codes[1], (byte) codes[100],
                                            (byte) codes[1], (byte) codes[78],
                                            (byte) codes[1], (byte) codes[90],
                                            (byte) codes[1], (byte) codes[103],
                                            (byte) codes[1], (byte) codes[6],
                                            (byte) codes[1], (byte) codes[49],
                                            (byte) codes[1], (byte) codes[29],
                                            (byte) codes[1], (byte) codes[31],
                                            (byte) codes[1], (byte) codes[40]})));
                        }
                    } else {
                        // On a reply mismatch, the next line from the server is shown as a
                        // message, and it may be null if the stream ended. running stays as it
                        // was, so the loop tries again.
                        Session.showText(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Covers failures in opening the socket, in reading, in parsing the count and
                    // in splitting sf. The trace is printed and a fixed decrypted message is
                    // shown. After clears this block throws because codes is null, and the outer
                    // empty catch absorbs that.
                    ex.printStackTrace();
                    Session.showText(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                            (byte) codes[1], (byte) codes[46],
                            (byte) codes[1], (byte) codes[49],
                            (byte) codes[1], (byte) codes[41],
                            (byte) codes[1], (byte) codes[12],
                            (byte) codes[1], (byte) codes[15],
                            (byte) codes[1], (byte) codes[48],
                            (byte) codes[1], (byte) codes[42],
                            (byte) codes[1], (byte) codes[46]}),
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) codes[1], (byte) codes[80],
                                    (byte) codes[1], (byte) codes[105],
                                    (byte) codes[1], (byte) codes[107],
                                    (byte) codes[1], (byte) codes[115],
                                    (byte) codes[1], (byte) codes[85],
                                    (byte) codes[1], (byte) codes[92],
                                    (byte) codes[1], (byte) codes[115],
                                    (byte) codes[1], (byte) codes[97],
                                    (byte) codes[1], (byte) codes[85],
                                    (byte) codes[1], (byte) codes[108],
                                    (byte) codes[1], (byte) codes[93],
                                    (byte) codes[1], (byte) codes[108],
                                    (byte) codes[1], (byte) codes[51],
                                    (byte) codes[1], (byte) codes[102],
                                    (byte) codes[1], (byte) codes[97],
                                    (byte) codes[1], (byte) codes[25],
                                    (byte) codes[1], (byte) codes[106],
                                    (byte) codes[1], (byte) codes[42],
                                    (byte) codes[1], (byte) codes[29],
                                    (byte) codes[1], (byte) codes[78],
                                    (byte) codes[1], (byte) codes[106],
                                    (byte) codes[1], (byte) codes[102],
                                    (byte) codes[1], (byte) codes[102],
                                    (byte) codes[1], (byte) codes[94],
                                    (byte) codes[1], (byte) codes[3],
                                    (byte) codes[1], (byte) codes[44],
                                    (byte) codes[1], (byte) codes[91],
                                    (byte) codes[1], (byte) codes[104],
                                    (byte) codes[1], (byte) codes[99],
                                    (byte) codes[1], (byte) codes[26],
                                    (byte) codes[1], (byte) codes[80],
                                    (byte) codes[1], (byte) codes[71],
                                    (byte) codes[1], (byte) codes[9],
                                    (byte) codes[1], (byte) codes[45],
                                    (byte) codes[1], (byte) codes[97],
                                    (byte) codes[1], (byte) codes[116],
                                    (byte) codes[1], (byte) codes[29],
                                    (byte) codes[1], (byte) codes[107],
                                    (byte) codes[1], (byte) codes[108],
                                    (byte) codes[1], (byte) codes[116],
                                    (byte) codes[1], (byte) codes[44],
                                    (byte) codes[1], (byte) codes[6],
                                    (byte) codes[1], (byte) codes[103],
                                    (byte) codes[1], (byte) codes[100],
                                    (byte) codes[1], (byte) codes[47],
                                    (byte) codes[1], (byte) codes[104],
                                    (byte) codes[1], (byte) codes[102],
                                    (byte) codes[1], (byte) codes[117],
                                    (byte) codes[1], (byte) codes[31],
                                    (byte) codes[1], (byte) codes[108],
                                    (byte) codes[1], (byte) codes[105],
                                    (byte) codes[1], (byte) codes[74],
                                    (byte) codes[1], (byte) codes[80],
                                    (byte) codes[1], (byte) codes[74],
                                    (byte) codes[1], (byte) codes[40],
                                    (byte) codes[1], (byte) codes[40]})));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The table must be filled first, because counter is read from it. New containers replace any
     * existing ones, so calling this again drops every cached entry and pending element. After
     * clears it rebuilds codes, counter and the containers, but not the flags.
     */
    public static void cinitclone() {
        initCodes();
        counter = codes[1];
        entryCache = new ServerLink6();
        secondaryCache = new ServerLink6();
        pendingList = new ClientList();
    }

    /**
     * Gives null instead of throwing when the connection cannot be made, for example an unknown
     * host or a refused port, so any caller must check the result.
     */
    public static Socket openSocket(String ip, int port) {
        try {
            return new Socket(ip, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the 124 table values at run time from string lengths, shifts and XORs. In Java, + and
     * - bind tighter than <<, which binds tighter than ^ and &, so "a ^ b << c" means a ^ (b <<
     * c). For example, codes[7] = 1 << (1 << 1) = 1 << 2 = 4, and codes[8] = 0xb5 ^ 0xb0 = 5. The
     * largest index read elsewhere in this class is 117, which stays inside the array.
     */
    private static void initCodes() {
        codes = new int[124];
        codes[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Parenthesised expressions are evaluated first, then the shifts, then ^, then the final
        // &. Changing any operand or the grouping changes the value, and with it every string and
        // index built from this slot.
        codes[1] = (55 + 102 - -35 + 45 ^ (0x8a ^ 0xa5) << (" ".length() << " ".length()))
                & (46 + 76 - 62 + 91 ^ (0x1d ^ 0x7e) << " ".length() ^ -" ".length());
        codes[2] = " ".length();
        codes[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[4] = " ".length() << " ".length();
        codes[5] = "   ".length();
        codes[6] = ((0xa2 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x10 ^ 0x3b)) << "   ".length();
        codes[7] = " ".length() << (" ".length() << " ".length());
        codes[8] = 0xb5 ^ 0xb0;
        codes[9] = (0xfe ^ 0xa5) << " ".length() ^ 97 + 16 - 53 + 69;
        codes[10] = "   ".length() << " ".length();
        codes[11] = 0x54 ^ 0x53;
        codes[12] = ((0x5a ^ 0x77) << " ".length() ^ (0x4a ^ 0x23)) << " ".length();
        codes[13] = " ".length() << "   ".length();
        codes[14] = 156 + 152 - 163 + 30 ^ (0x3b ^ 0x68) << " ".length();
        codes[15] = 0xe0 ^ 0x83;
        codes[16] = (0x86 ^ 0x9b ^ "   ".length() << "   ".length()) << " ".length();
        codes[17] = (0x6e ^ 0x27) << " ".length() ^ 5 + 143 - 10 + 15;
        codes[18] = "   ".length() << (" ".length() << " ".length());
        codes[19] = (0x46 ^ 0x59) << (" ".length() << " ".length()) ^ (0x6e ^ 0x1f);
        codes[20] = (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ (0xa5 ^ 0xc6);
        codes[21] = (5 + 29 - 0 + 133 ^ (0x11 ^ 0x14) << (0x26 ^ 0x23)) << " ".length();
        codes[22] = 0xa5 ^ 0xaa;
        codes[23] = "   ".length() << "   ".length();
        codes[24] = ((0x33 ^ 0x3a) << (" ".length() << " ".length()) ^ (0xbb ^ 0xbe)) << " ".length();
        codes[25] = (0x2b ^ 0x24) << "   ".length();
        codes[26] = (0x67 ^ 0x50) << " ".length();
        codes[27] = 0xa2 ^ 0xc7;
        codes[28] = ((0x68 ^ 0x25) << " ".length() ^ 91 + 130 - 188 + 104) << (" ".length() << " ".length());
        codes[29] = (173 + 108 - 190 + 94 ^ (0x53 ^ 2) << " ".length()) << (" ".length() << " ".length());
        codes[30] = 0x56 ^ 0x19 ^ (0x88 ^ 0xa7) << " ".length();
        codes[31] = 0xd6 ^ 0x83;
        codes[32] = ((0xa4 ^ 0xa1) << " ".length() ^ "   ".length()) << " ".length();
        codes[33] = 0x1f ^ 0xc;
        codes[34] = 0xf0 ^ 0xbd;
        codes[35] = (0x38 ^ 0x3d) << (" ".length() << " ".length());
        codes[36] = 0xd5 ^ 0xc0;
        codes[37] = 0xdd ^ 0x84;
        codes[38] = (0x4a ^ 0x41) << " ".length();
        codes[39] = 0x55 ^ 0x42;
        codes[40] = 0xb6 ^ 0xa1 ^ (7 ^ 0x12) << " ".length();
        codes[41] = (100 + 177 - 256 + 164 ^ (0x2e ^ 3) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        codes[42] = 0xa3 ^ 0x96;
        codes[43] = " ".length() << ("   ".length() << " ".length()) ^ (0xeb ^ 0x9a);
        codes[44] = (0x8b ^ 0xba) << " ".length();
        codes[45] = 0x3e ^ 0x69;
        codes[46] = 0x73 ^ 0x4a;
        codes[47] = 0xe7 ^ 0xa4 ^ (0x41 ^ 0x54) << " ".length();
        codes[48] = 0x2e ^ 0x4f;
        codes[49] = ((0x64 ^ 0x31) << " ".length() ^ 92 + 128 - 147 + 106) << " ".length();
        codes[50] = (0x32 ^ 0x15) << " ".length() ^ (0x67 ^ 0x30);
        codes[51] = (0xbd ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        codes[52] = (0x85 ^ 0x88) << " ".length();
        codes[53] = 0xea ^ 0x99 ^ (0x4a ^ 0x47) << "   ".length();
        codes[54] = (0xa8 ^ 0xaf) << (" ".length() << " ".length());
        codes[55] = 0x4c ^ 0x51;
        codes[56] = (0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0xee ^ 0x81);
        codes[57] = (0x4e ^ 0x25 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        codes[58] = 0x26 ^ 0x5f ^ (0xa ^ 0x39) << " ".length();
        codes[59] = ((0x25 ^ 0x20) << "   ".length() & ~((0xba ^ 0xbf) << "   ".length()) ^ (0xbf ^ 0xae))
                << (" ".length() << " ".length());
        codes[60] = " ".length() << (0x51 ^ 0x54);
        codes[61] = 0xb ^ 0x70 ^ (0xf ^ 0x22) << " ".length();
        codes[62] = (0x15 ^ 4) << " ".length();
        codes[63] = (0x65 ^ 0x34) << " ".length() ^ 76 + 11 - -9 + 33;
        codes[64] = ((0x21 ^ 0x72) << " ".length() ^ 145 + 75 - 213 + 168) << (" ".length() << " ".length());
        codes[65] = 0x8d ^ 0xa8;
        codes[66] = (0x3c ^ 0x2f) << " ".length();
        codes[67] = 6 ^ 0x29 ^ " ".length() << "   ".length();
        codes[68] = ((0x68 ^ 0x7b) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xba)) << " ".length();
        codes[69] = (2 ^ 7) << "   ".length();
        codes[70] = 0xfb ^ 0xa0 ^ (0x38 ^ 1) << " ".length();
        codes[71] = (0xe3 ^ 0x8c ^ (0x94 ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
        codes[72] = (0xb ^ 0x1e) << " ".length();
        codes[73] = 0xa2 ^ 0x89;
        codes[74] = 0x97 ^ 0xc6;
        codes[75] = (0x4d ^ 0x76 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        codes[76] = 0x7c ^ 0x51;
        codes[77] = (0xbc ^ 0xab) << " ".length();
        codes[78] = 0x2f ^ 0;
        codes[79] = (0x55 ^ 8 ^ (0xd6 ^ 0xc7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        codes[80] = ((0x3e ^ 0x37) << (" ".length() << " ".length()) ^ (0x60 ^ 0x49)) << "   ".length();
        codes[81] = 204 + 166 - 202 + 41 ^ (0x2c ^ 0x77) << " ".length();
        codes[82] = (0x76 ^ 0x6d) << " ".length();
        codes[83] = 0x1e ^ 0x5b;
        codes[84] = 0xff ^ 0x8a;
        codes[85] = ((0x9d ^ 0x8a) << (" ".length() << " ".length()) ^ (0x6c ^ 0xb)) << " ".length();
        codes[86] = (0xd ^ 0x24) << " ".length();
        codes[87] = (18 + 180 - 117 + 124 ^ (0x5b ^ 0x6a) << (" ".length() << " ".length())) << "   ".length();
        // The sum is computed in full before the final shift, because << binds looser than + and
        // -. This slot is the port used by runSession.
        codes[88] = 214 + 87 - 137 + 93 + ((0xd ^ 6) << " ".length()) - ((0x6e ^ 0x65) << " ".length())
                + ((0x81 ^ 0x9e) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        codes[89] = (0x45 ^ 0x68) << " ".length();
        codes[90] = (0x3c ^ 0xd) << " ".length() ^ (0x10 ^ 0x3b);
        codes[91] = (0x76 ^ 0x45 ^ (0x1e ^ 0x1b) << (" ".length() << " ".length())) << " ".length();
        codes[92] = ((0x2e ^ 5) << " ".length() ^ (0x68 ^ 7)) << " ".length();
        codes[93] = 185 + 160 - 153 + 19 ^ (0x34 ^ 0x6b) << " ".length();
        codes[94] = 3 ^ 0x4c;
        codes[95] = (0x1c ^ 1) << (" ".length() << " ".length()) ^ (0x2e ^ 0x31);
        codes[96] = 68 + 56 - -98 + 19 ^ (0xd5 ^ 0x94) << " ".length();
        codes[97] = 158 + 120 - 199 + 134 ^ (0x48 ^ 0x19) << " ".length();
        codes[98] = (0x96 ^ 0xbd) << " ".length();
        codes[99] = 0xd ^ 0x74;
        codes[100] = 165 + 166 - 96 + 8 ^ (0xe6 ^ 0xc1) << (" ".length() << " ".length());
        codes[101] = (0x23 ^ 0x4a) << " ".length() ^ 124 + 36 - 46 + 31;
        codes[102] = 0x14 ^ 0x65;
        codes[103] = 0x30 ^ 0x71;
        codes[104] = (0x85 ^ 0x8e) << "   ".length();
        codes[105] = ((0x1d ^ 0x46) << " ".length() ^ 86 + 24 - 41 + 102) << (" ".length() << " ".length());
        codes[106] = (0xbb ^ 0x9e ^ "   ".length() << "   ".length()) << " ".length();
        codes[107] = ((0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())) ^ 56 + 24 - -26 + 45)
                << (" ".length() << (" ".length() << " ".length()));
        codes[108] = 0x39 ^ 0x7e;
        codes[109] = (0xce ^ 0x89 ^ (0xea ^ 0xc7) << " ".length()) << " ".length();
        codes[110] = 37 + 44 - -74 + 32 ^ " ".length() << (0x92 ^ 0x95);
        codes[111] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
        codes[112] = ((0x71 ^ 0x54) << " ".length() ^ (0xe3 ^ 0xb6)) << " ".length();
        codes[113] = 8 + 0 - -51 + 68 ^ " ".length() << ("   ".length() << " ".length());
        codes[114] = " ".length() << ("   ".length() << " ".length());
        codes[115] = ((0x91 ^ 0xc6) << " ".length() ^ 32 + 102 - 42 + 49) << " ".length();
        codes[116] = ((0x5d ^ 0x4a) << " ".length() ^ (0x1f ^ 0x14)) << " ".length();
        codes[117] = " ".length() ^ (0xf ^ 0x2a) << " ".length();
        codes[118] = 21 + 192 - 12 + 36 ^ (0x75 ^ 0x2e) << " ".length();
        codes[119] = (0x98 ^ 0x8f) << (" ".length() << " ".length());
        codes[120] = (0x79 ^ 0x68) << (" ".length() << " ".length()) ^ (0x20 ^ 0x39);
        codes[121] = ((0x66 ^ 0x3b) << " ".length() ^ 101 + 81 - 162 + 129) << " ".length();
        codes[122] = (9 ^ 0x16) << (" ".length() << " ".length()) ^ (0xad ^ 0x8e);
        codes[123] = "   ".length() << (" ".length() << (0x28 ^ 0x2f) ^ 54 + 40 - 89 + 128);
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Returns -1, 0 or 1. getEntry passes the result to isPositive, so only a strictly greater
     * first argument counts. It compares longs, so large millisecond-based differences do not
     * overflow before the comparison.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Drops every shared reference and resets the flags. After this, getEntry returns null,
     * storeImage does nothing, and runSession leaves at its next check of running. A pass already
     * running fails on the null table or containers, and that failure is swallowed. cinitclone
     * must run before the cache is used again.
     */
    public static void clears() {
        counter = 0;

        entryCache = null;
        secondaryCache = null;

        running = false;
        authenticated = false;

        pendingList = null;

        handshakeSent = false;

        codes = null;
    }
}
