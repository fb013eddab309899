/*
 * Keeps a shared, keyed cache of image entries and runs a polling loop that fetches a host's reply
 * and fills the program's result, list and server tables. fetchEntry fills a cache entry in up to
 * three tiers: a loader path, then a session load, then a server request. It limits retries with a
 * per-entry timestamp, and storeImage writes server-supplied bytes into the same entries. runLoop
 * polls the session, sleeps, and opens a socket to a host whose name and port come from the consts
 * table. It sends a login line when not yet authenticated and, on a matching reply, parses the
 * response into Results.entries, pending and the ServerTable arrays. All state is static: the
 * static initializer must have run cinitclone so that consts, cache and pending exist. clears
 * nulls them again, including consts, after which these methods fail until cinitclone runs once
 * more.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Has only static members, so every caller and thread shares one cache, one pending list and one
 * set of connection flags.
 */
public final class NetClient3 {

    public static int counter;
    /**
     * Maps the decimal text of a short id, such as "42" for id 42, to its CacheEntry2. fetchEntry
     * and storeImage both create entries here under the same key form, so the two see each other's
     * writes.
     */
    public static Client3 cache;
    public static Client3 tempCache;
    /**
     * Loop condition for runLoop, re-read before every cycle. clears sets it false, and a fully
     * parsed server table reassigns it from consts[1].
     */
    public static boolean running;
    /**
     * Set on every connected cycle from whether the first reply line equals the expected decrypted
     * text. While it is false, each cycle sends Messages.loginLine first, so a rejected reply
     * causes a fresh login on the next cycle.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the list line from each successful exchange. runLoop appends
     * without clearing, so items from later exchanges follow earlier ones.
     */
    public static ServerList pending;
    /**
     * When true, runLoop skips Session.poll at the start of each cycle. Writing the login line
     * sets it true, and in this class only clears sets it back to false.
     */
    public static boolean awaitingReply;

    /**
     * Returns the cache entry for id n and tries to give it an image. A hit that already has an
     * image is returned at once. Otherwise a missing entry is created and stored, and the image is
     * decoded from Loader.load on the decrypted prefix plus n. If that fails and more than 10
     * seconds have passed since requestTime, the method tries Session.loadImage for non-negative
     * n. If that also fails and the device is online, it sends PacketSender.requestImage(n). The
     * entry is returned even when its image is still null, and any exception makes the method
     * return null instead.
     */
    public static CacheEntry2 fetchEntry(short n) {
        try {
            CacheEntry2 obj;
            // The compound test reduces to obj != null && obj.image != null, because the inner
            // !isNotNull(obj) is always false once the first operand has passed. A present entry
            // with a null image therefore falls into the else branch and is reused rather than
            // replaced.
            if (isNotNull(obj = (CacheEntry2) cache.lookup(String.valueOf(n))) && (!isNotNull(obj) || !isNull(obj.image))) {
                // The hit branch only reads the clock and discards the value, so control goes
                // straight to returning the cached entry.
                System.currentTimeMillis();
            } else {
                // The new entry is stored before any loading so that its requestTime persists
                // across calls; without this, every call would start a new entry and the 10-second
                // throttle could never take effect.
                if (isNull(obj)) {
                    obj = new CacheEntry2();
                    cache.store(String.valueOf(n), obj);
                }
                // Collects the decrypted path prefix followed by the decimal form of n; for n = 42
                // the string passed to Loader.load ends in "42".
                StringBuilder builder = new StringBuilder();
                // The key array is sized by consts[0] and filled slot by slot with values from
                // consts, then turned into a String by StringDecoder.bytesToString. It serves only
                // as the key for the decryptBlowfish call at the end of this path.
                byte[] prefixKeyBytes = new byte[consts[0]];
                prefixKeyBytes[consts[1]] = (byte) consts[1];
                prefixKeyBytes[consts[2]] = (byte) consts[3];
                prefixKeyBytes[consts[4]] = (byte) consts[1];
                prefixKeyBytes[consts[5]] = (byte) consts[6];
                prefixKeyBytes[consts[7]] = (byte) consts[1];
                prefixKeyBytes[consts[8]] = (byte) consts[9];
                prefixKeyBytes[consts[10]] = (byte) consts[1];
                prefixKeyBytes[consts[11]] = (byte) consts[12];
                prefixKeyBytes[consts[13]] = (byte) consts[1];
                prefixKeyBytes[consts[14]] = (byte) consts[15];
                prefixKeyBytes[consts[16]] = (byte) consts[1];
                prefixKeyBytes[consts[17]] = (byte) consts[12];
                prefixKeyBytes[consts[18]] = (byte) consts[1];
                prefixKeyBytes[consts[19]] = (byte) consts[20];
                prefixKeyBytes[consts[21]] = (byte) consts[1];
                prefixKeyBytes[consts[22]] = (byte) consts[15];
                String prefixKey = StringDecoder.bytesToString(prefixKeyBytes);
                // Cipher bytes for the path prefix, sized by consts[23]; decryptBlowfish with the
                // key above turns them into the text placed before n.
                byte[] prefixBytes = new byte[consts[23]];
                prefixBytes[consts[1]] = (byte) consts[1];
                prefixBytes[consts[2]] = (byte) consts[24];
                prefixBytes[consts[4]] = (byte) consts[1];
                prefixBytes[consts[5]] = (byte) consts[20];
                prefixBytes[consts[7]] = (byte) consts[1];
                prefixBytes[consts[8]] = (byte) consts[25];
                prefixBytes[consts[10]] = (byte) consts[1];
                prefixBytes[consts[11]] = (byte) consts[26];
                prefixBytes[consts[13]] = (byte) consts[1];
                prefixBytes[consts[14]] = (byte) consts[27];
                prefixBytes[consts[16]] = (byte) consts[1];
                prefixBytes[consts[17]] = (byte) consts[24];
                prefixBytes[consts[18]] = (byte) consts[1];
                prefixBytes[consts[19]] = (byte) consts[28];
                prefixBytes[consts[21]] = (byte) consts[1];
                prefixBytes[consts[22]] = (byte) consts[29];
                prefixBytes[consts[0]] = (byte) consts[1];
                prefixBytes[consts[30]] = (byte) consts[31];
                prefixBytes[consts[32]] = (byte) consts[1];
                prefixBytes[consts[33]] = (byte) consts[34];
                prefixBytes[consts[35]] = (byte) consts[1];
                prefixBytes[consts[36]] = (byte) consts[37];
                prefixBytes[consts[38]] = (byte) consts[1];
                prefixBytes[consts[39]] = (byte) consts[40];
                // First tier: loads the resource at prefix + n and decodes it with
                // ImageDecoder.decode. A null result or a failed load leaves image null, and a
                // thrown exception exits through the catch below with null.
                obj.image = ImageDecoder.decode(Loader.load(String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefixKey, StringDecoder.bytesToString(prefixBytes))).append(n))));
                // Uses whole seconds on both sides. For example, with requestTime 1000 and a
                // current second of 1011, the difference 11 compares above 10, giving 1, and the
                // slower tiers run. At 1010 the difference equals 10, giving 0, and the entry is
                // returned without another attempt.
                if (isNull(obj.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - obj.requestTime, 10L))) {
                    // Stamps the attempt before trying, so calls arriving within the next 10
                    // seconds go no further than the loader tier even if this attempt fails.
                    obj.requestTime = (int) (System.currentTimeMillis() / 1000L);
                    // Only ids of zero or more get the session-load tier; a negative id skips
                    // straight to the online request check below.
                    if (isNotNegative(n)) {
                        StringBuilder builder1 = new StringBuilder();
                        byte[] imageKeyBytes = new byte[consts[0]];
                        imageKeyBytes[consts[1]] = (byte) consts[1];
                        imageKeyBytes[consts[2]] = (byte) consts[41];
                        imageKeyBytes[consts[4]] = (byte) consts[1];
                        imageKeyBytes[consts[5]] = (byte) consts[42];
                        imageKeyBytes[consts[7]] = (byte) consts[1];
                        imageKeyBytes[consts[8]] = (byte) consts[43];
                        imageKeyBytes[consts[10]] = (byte) consts[1];
                        imageKeyBytes[consts[11]] = (byte) consts[44];
                        imageKeyBytes[consts[13]] = (byte) consts[1];
                        imageKeyBytes[consts[14]] = (byte) consts[12];
                        imageKeyBytes[consts[16]] = (byte) consts[1];
                        imageKeyBytes[consts[17]] = (byte) consts[41];
                        imageKeyBytes[consts[18]] = (byte) consts[1];
                        imageKeyBytes[consts[19]] = (byte) consts[43];
                        imageKeyBytes[consts[21]] = (byte) consts[1];
                        imageKeyBytes[consts[22]] = (byte) consts[3];
                        // The key for the session path prefix is built the same way as the first
                        // tier's key but from different consts entries.
                        String imageKey = StringDecoder.bytesToString(imageKeyBytes);
                        // Cipher bytes for the session path prefix, sized by consts[3]; this array
                        // is longer than the suffix array filled further down.
                        byte[] imagePrefixBytes = new byte[consts[3]];
                        imagePrefixBytes[consts[1]] = (byte) consts[1];
                        imagePrefixBytes[consts[2]] = (byte) consts[31];
                        imagePrefixBytes[consts[4]] = (byte) consts[1];
                        imagePrefixBytes[consts[5]] = (byte) consts[45];
                        imagePrefixBytes[consts[7]] = (byte) consts[1];
                        imagePrefixBytes[consts[8]] = (byte) consts[46];
                        imagePrefixBytes[consts[10]] = (byte) consts[1];
                        imagePrefixBytes[consts[11]] = (byte) consts[45];
                        imagePrefixBytes[consts[13]] = (byte) consts[1];
                        imagePrefixBytes[consts[14]] = (byte) consts[6];
                        imagePrefixBytes[consts[16]] = (byte) consts[1];
                        imagePrefixBytes[consts[17]] = (byte) consts[44];
                        imagePrefixBytes[consts[18]] = (byte) consts[1];
                        imagePrefixBytes[consts[19]] = (byte) consts[45];
                        imagePrefixBytes[consts[21]] = (byte) consts[1];
                        imagePrefixBytes[consts[22]] = (byte) consts[47];
                        imagePrefixBytes[consts[0]] = (byte) consts[1];
                        imagePrefixBytes[consts[30]] = (byte) consts[20];
                        imagePrefixBytes[consts[32]] = (byte) consts[1];
                        imagePrefixBytes[consts[33]] = (byte) consts[48];
                        imagePrefixBytes[consts[35]] = (byte) consts[1];
                        imagePrefixBytes[consts[36]] = (byte) consts[49];
                        imagePrefixBytes[consts[38]] = (byte) consts[1];
                        imagePrefixBytes[consts[39]] = (byte) consts[6];
                        imagePrefixBytes[consts[23]] = (byte) consts[1];
                        imagePrefixBytes[consts[50]] = (byte) consts[51];
                        imagePrefixBytes[consts[52]] = (byte) consts[1];
                        imagePrefixBytes[consts[53]] = (byte) consts[48];
                        imagePrefixBytes[consts[54]] = (byte) consts[1];
                        imagePrefixBytes[consts[55]] = (byte) consts[56];
                        imagePrefixBytes[consts[57]] = (byte) consts[1];
                        imagePrefixBytes[consts[58]] = (byte) consts[59];
                        imagePrefixBytes[consts[60]] = (byte) consts[1];
                        imagePrefixBytes[consts[61]] = (byte) consts[15];
                        imagePrefixBytes[consts[62]] = (byte) consts[1];
                        imagePrefixBytes[consts[63]] = (byte) consts[56];
                        imagePrefixBytes[consts[64]] = (byte) consts[1];
                        imagePrefixBytes[consts[65]] = (byte) consts[24];
                        imagePrefixBytes[consts[66]] = (byte) consts[1];
                        imagePrefixBytes[consts[67]] = (byte) consts[68];
                        imagePrefixBytes[consts[69]] = (byte) consts[1];
                        imagePrefixBytes[consts[70]] = (byte) consts[71];
                        imagePrefixBytes[consts[72]] = (byte) consts[1];
                        imagePrefixBytes[consts[73]] = (byte) consts[74];
                        imagePrefixBytes[consts[75]] = (byte) consts[1];
                        imagePrefixBytes[consts[76]] = (byte) consts[40];
                        imagePrefixBytes[consts[77]] = (byte) consts[1];
                        imagePrefixBytes[consts[78]] = (byte) consts[40];
                        // imageBuilder now holds the decrypted session prefix followed by n; the
                        // decrypted suffix is appended when the path is handed to
                        // Session.loadImage.
                        StringBuilder imageBuilder = builder1.append(StringDecoder.decryptBlowfish(imageKey, StringDecoder.bytesToString(imagePrefixBytes))).append(n);
                        // A separate key and cipher pair yield the suffix placed after n in the
                        // session path.
                        byte[] suffixKeyBytes = new byte[consts[0]];
                        suffixKeyBytes[consts[1]] = (byte) consts[1];
                        suffixKeyBytes[consts[2]] = (byte) consts[44];
                        suffixKeyBytes[consts[4]] = (byte) consts[1];
                        suffixKeyBytes[consts[5]] = (byte) consts[46];
                        suffixKeyBytes[consts[7]] = (byte) consts[1];
                        suffixKeyBytes[consts[8]] = (byte) consts[6];
                        suffixKeyBytes[consts[10]] = (byte) consts[1];
                        suffixKeyBytes[consts[11]] = (byte) consts[44];
                        suffixKeyBytes[consts[13]] = (byte) consts[1];
                        suffixKeyBytes[consts[14]] = (byte) consts[6];
                        suffixKeyBytes[consts[16]] = (byte) consts[1];
                        suffixKeyBytes[consts[17]] = (byte) consts[3];
                        suffixKeyBytes[consts[18]] = (byte) consts[1];
                        suffixKeyBytes[consts[19]] = (byte) consts[43];
                        suffixKeyBytes[consts[21]] = (byte) consts[1];
                        suffixKeyBytes[consts[22]] = (byte) consts[79];
                        String suffixKey = StringDecoder.bytesToString(suffixKeyBytes);
                        byte[] suffixBytes = new byte[consts[23]];
                        suffixBytes[consts[1]] = (byte) consts[1];
                        suffixBytes[consts[2]] = (byte) consts[29];
                        suffixBytes[consts[4]] = (byte) consts[1];
                        suffixBytes[consts[5]] = (byte) consts[80];
                        suffixBytes[consts[7]] = (byte) consts[1];
                        suffixBytes[consts[8]] = (byte) consts[56];
                        suffixBytes[consts[10]] = (byte) consts[1];
                        suffixBytes[consts[11]] = (byte) consts[68];
                        suffixBytes[consts[13]] = (byte) consts[1];
                        suffixBytes[consts[14]] = (byte) consts[48];
                        suffixBytes[consts[16]] = (byte) consts[1];
                        suffixBytes[consts[17]] = (byte) consts[81];
                        suffixBytes[consts[18]] = (byte) consts[1];
                        suffixBytes[consts[19]] = (byte) consts[27];
                        suffixBytes[consts[21]] = (byte) consts[1];
                        suffixBytes[consts[22]] = (byte) consts[15];
                        suffixBytes[consts[0]] = (byte) consts[1];
                        suffixBytes[consts[30]] = (byte) consts[49];
                        suffixBytes[consts[32]] = (byte) consts[1];
                        suffixBytes[consts[33]] = (byte) consts[31];
                        suffixBytes[consts[35]] = (byte) consts[1];
                        suffixBytes[consts[36]] = (byte) consts[34];
                        suffixBytes[consts[38]] = (byte) consts[1];
                        suffixBytes[consts[39]] = (byte) consts[40];
                        // Second tier: the full path is prefix + n + suffix, and the result
                        // replaces image whether or not it is null.
                        obj.image = Session.loadImage(String.valueOf(imageBuilder.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.bytesToString(suffixBytes)))));
                    }
                    // The ConnectionState singleton reports whether the device is online; the
                    // ternary turns the boolean into 1 or 0 for isTrue. Offline, no request is
                    // sent and the entry waits for the next 10-second window.
                    if (isNull(obj.image) && isTrue(ConnectionState.getInstance().isOnline() ? 1 : 0)) {
                        // Third tier: asks the server for image n. The reply can fill the entry
                        // through storeImage, which uses the same cache key.
                        PacketSender.getInstance().requestImage(n);
                        // Restamps after sending, so the 10-second window counts from the request
                        // rather than from the earlier local attempts.
                        obj.requestTime = (int) (System.currentTimeMillis() / 1000L);
                    }
                    System.currentTimeMillis();
                    "".length();
                    // The condition evaluates to -2 >= 0, which is never true, so control
                    // continues to return the entry.
                    if (-"  ".length() >= 0) {
                        return null;
                    }
                }
            }
            // The returned entry may still have a null image. Callers must check image, and can
            // call again later to trigger another attempt once 10 seconds have passed.
            return obj;
        } catch (Exception ex) {
            // Any failure, including a null cache after clears or a failed decode, turns into
            // null, so callers cannot tell a failure from an uninitialised state.
            return null;
        }
    }

    /**
     * Records a server-supplied image for id n. The method finds or creates the entry under the
     * decimal key and stores it in every case, then decodes the bytes with Image.createImage. An
     * empty array stamps requestTime instead, which holds off fetchEntry's next session or server
     * attempt for 10 seconds. A null array or undecodable bytes throw, the exception is swallowed,
     * and the entry stays stored without a new image or timestamp.
     */
    public static void storeImage(short n, byte[] array) {
        try {
            CacheEntry2 cacheEntry2;
            if (isNull(cacheEntry2 = (CacheEntry2) cache.lookup(String.valueOf(n)))) {
                cacheEntry2 = new CacheEntry2();
            }
            // Stores even an entry that was already present, which is harmless because the key and
            // object are the same; a freshly created entry becomes visible to fetchEntry from here
            // on.
            cache.store(String.valueOf(n), cacheEntry2);
            // Only a non-empty payload is decoded; a length of 0 takes the else branch. A null
            // array throws here and the catch returns silently.
            if (isPositive(array.length)) {
                // Decodes the whole array starting at offset consts[1], the same constant used as
                // the first index throughout this class. The new image replaces any earlier one.
                cacheEntry2.image = Image.createImage(array, consts[1], array.length);
                "".length();
                // 1 << 1 is 2, never 0, so this return is not taken and control reaches the end of
                // the try.
                if (" ".length() << " ".length() == 0) {
                    return;
                }
            } else {
                // An empty reply is treated as a completed attempt: the timestamp in whole seconds
                // restarts fetchEntry's 10-second wait before the entry is requested again.
                cacheEntry2.requestTime = (int) (System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        } catch (Exception ex) {
            // Decode errors and null arrays end the call quietly; the entry stored above remains
            // without an image.
            return;
        }
        "".length();
        // 1 <= 0 is never true, so the method ends normally here.
        if (" ".length() <= 0) {
            return;
        }
    }

    /**
     * Runs the connection loop on the calling thread until running is false. Each cycle optionally
     * polls the session, sleeps 3120 ms, then opens a socket to a decrypted host and a port from
     * consts[88]. Over that socket it sends a login line if needed, checks the first reply line
     * and, on a match, reads a fixed sequence of lines into Results.entries, pending and the
     * ServerTable arrays. Connection and I/O errors show a decrypted message and go to the next
     * cycle. Exceptions outside the connection block are swallowed. A Throwable that is not an
     * Exception propagates out of the method.
     */
    public static void runLoop() {
        // Re-reads the static flag before each cycle, so clearing running from elsewhere stops the
        // loop only after the current cycle ends.
        while (isTrue(running ? 1 : 0)) {
            // Labelled so the connection error handler can leave the rest of the cycle with break
            // cycle and go straight to the next loop check.
            cycle: {
                try {
                    // Polling is skipped once a login line has been sent and awaitingReply is
                    // true; because nothing in this class resets the flag except clears, polling
                    // stays off from then on.
                    if (isFalse(awaitingReply ? 1 : 0)) {
                        Session.poll();
                    }
                    // Pauses 3120 ms before every connection attempt, which also paces retries
                    // after a failure. An interrupt throws InterruptedException, which the outer
                    // catch turns into a new iteration.
                    Thread.sleep(3120L);
                    // The host name is decrypted anew each cycle from a fixed key and cipher pair,
                    // so the target cannot change between cycles.
                    byte[] hostKeyBytes = new byte[consts[0]];
                    hostKeyBytes[consts[1]] = (byte) consts[1];
                    hostKeyBytes[consts[2]] = (byte) consts[41];
                    hostKeyBytes[consts[4]] = (byte) consts[1];
                    hostKeyBytes[consts[5]] = (byte) consts[43];
                    hostKeyBytes[consts[7]] = (byte) consts[1];
                    hostKeyBytes[consts[8]] = (byte) consts[44];
                    hostKeyBytes[consts[10]] = (byte) consts[1];
                    hostKeyBytes[consts[11]] = (byte) consts[3];
                    hostKeyBytes[consts[13]] = (byte) consts[1];
                    hostKeyBytes[consts[14]] = (byte) consts[6];
                    hostKeyBytes[consts[16]] = (byte) consts[1];
                    hostKeyBytes[consts[17]] = (byte) consts[20];
                    hostKeyBytes[consts[18]] = (byte) consts[1];
                    hostKeyBytes[consts[19]] = (byte) consts[20];
                    hostKeyBytes[consts[21]] = (byte) consts[1];
                    hostKeyBytes[consts[22]] = (byte) consts[82];
                    String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                    byte[] hostBytes = new byte[consts[3]];
                    hostBytes[consts[1]] = (byte) consts[1];
                    hostBytes[consts[2]] = (byte) consts[83];
                    hostBytes[consts[4]] = (byte) consts[1];
                    hostBytes[consts[5]] = (byte) consts[80];
                    hostBytes[consts[7]] = (byte) consts[1];
                    hostBytes[consts[8]] = (byte) consts[34];
                    hostBytes[consts[10]] = (byte) consts[1];
                    hostBytes[consts[11]] = (byte) consts[81];
                    hostBytes[consts[13]] = (byte) consts[1];
                    hostBytes[consts[14]] = (byte) consts[51];
                    hostBytes[consts[16]] = (byte) consts[1];
                    hostBytes[consts[17]] = (byte) consts[84];
                    hostBytes[consts[18]] = (byte) consts[1];
                    hostBytes[consts[19]] = (byte) consts[56];
                    hostBytes[consts[21]] = (byte) consts[1];
                    hostBytes[consts[22]] = (byte) consts[82];
                    hostBytes[consts[0]] = (byte) consts[1];
                    hostBytes[consts[30]] = (byte) consts[6];
                    hostBytes[consts[32]] = (byte) consts[1];
                    hostBytes[consts[33]] = (byte) consts[41];
                    hostBytes[consts[35]] = (byte) consts[1];
                    hostBytes[consts[36]] = (byte) consts[85];
                    hostBytes[consts[38]] = (byte) consts[1];
                    hostBytes[consts[39]] = (byte) consts[86];
                    hostBytes[consts[23]] = (byte) consts[1];
                    hostBytes[consts[50]] = (byte) consts[87];
                    hostBytes[consts[52]] = (byte) consts[1];
                    hostBytes[consts[53]] = (byte) consts[85];
                    hostBytes[consts[54]] = (byte) consts[1];
                    hostBytes[consts[55]] = (byte) consts[49];
                    hostBytes[consts[57]] = (byte) consts[1];
                    hostBytes[consts[58]] = (byte) consts[73];
                    hostBytes[consts[60]] = (byte) consts[1];
                    hostBytes[consts[61]] = (byte) consts[42];
                    hostBytes[consts[62]] = (byte) consts[1];
                    hostBytes[consts[63]] = (byte) consts[51];
                    hostBytes[consts[64]] = (byte) consts[1];
                    hostBytes[consts[65]] = (byte) consts[87];
                    hostBytes[consts[66]] = (byte) consts[1];
                    hostBytes[consts[67]] = (byte) consts[43];
                    hostBytes[consts[69]] = (byte) consts[1];
                    hostBytes[consts[70]] = (byte) consts[85];
                    hostBytes[consts[72]] = (byte) consts[1];
                    hostBytes[consts[73]] = (byte) consts[81];
                    hostBytes[consts[75]] = (byte) consts[1];
                    hostBytes[consts[76]] = (byte) consts[40];
                    hostBytes[consts[77]] = (byte) consts[1];
                    hostBytes[consts[78]] = (byte) consts[40];
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
                    // The port comes straight from the consts table and is the same on every
                    // cycle.
                    int port = consts[88];
                    // Labelled block around the socket's lifetime; the close path can leave it
                    // early with break connection after recording a close error.
                    connection: {
                        try {
                            // The socket comes from SocketFactory.open, not from openSocket in
                            // this class. If it is null, the first stream call throws
                            // NullPointerException, which reaches the connection error handler
                            // below.
                            Socket socket = SocketFactory.open(host, port);
                            // Holds the first Throwable raised while using the socket, so a later
                            // close error is attached to it as suppressed rather than hiding it.
                            Throwable failure = null;
                            // Closes the socket on exit, keeping a close error as suppressed
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The output charset name is decrypted from its own key and
                                    // cipher pair and passed to OutputStreamWriter; an unsupported
                                    // name throws and leads to the connection error message.
                                    byte[] outCharsetKeyBytes = new byte[consts[0]];
                                    outCharsetKeyBytes[consts[1]] = (byte) consts[1];
                                    outCharsetKeyBytes[consts[2]] = (byte) consts[20];
                                    outCharsetKeyBytes[consts[4]] = (byte) consts[1];
                                    outCharsetKeyBytes[consts[5]] = (byte) consts[48];
                                    outCharsetKeyBytes[consts[7]] = (byte) consts[1];
                                    outCharsetKeyBytes[consts[8]] = (byte) consts[79];
                                    outCharsetKeyBytes[consts[10]] = (byte) consts[1];
                                    outCharsetKeyBytes[consts[11]] = (byte) consts[20];
                                    outCharsetKeyBytes[consts[13]] = (byte) consts[1];
                                    outCharsetKeyBytes[consts[14]] = (byte) consts[3];
                                    outCharsetKeyBytes[consts[16]] = (byte) consts[1];
                                    outCharsetKeyBytes[consts[17]] = (byte) consts[20];
                                    outCharsetKeyBytes[consts[18]] = (byte) consts[1];
                                    outCharsetKeyBytes[consts[19]] = (byte) consts[43];
                                    outCharsetKeyBytes[consts[21]] = (byte) consts[1];
                                    outCharsetKeyBytes[consts[22]] = (byte) consts[12];
                                    String outCharsetKey = StringDecoder.bytesToString(outCharsetKeyBytes);
                                    byte[] outCharsetBytes = new byte[consts[23]];
                                    outCharsetBytes[consts[1]] = (byte) consts[1];
                                    outCharsetBytes[consts[2]] = (byte) consts[73];
                                    outCharsetBytes[consts[4]] = (byte) consts[1];
                                    outCharsetBytes[consts[5]] = (byte) consts[89];
                                    outCharsetBytes[consts[7]] = (byte) consts[1];
                                    outCharsetBytes[consts[8]] = (byte) consts[90];
                                    outCharsetBytes[consts[10]] = (byte) consts[1];
                                    outCharsetBytes[consts[11]] = (byte) consts[79];
                                    outCharsetBytes[consts[13]] = (byte) consts[1];
                                    outCharsetBytes[consts[14]] = (byte) consts[91];
                                    outCharsetBytes[consts[16]] = (byte) consts[1];
                                    outCharsetBytes[consts[17]] = (byte) consts[92];
                                    outCharsetBytes[consts[18]] = (byte) consts[1];
                                    outCharsetBytes[consts[19]] = (byte) consts[6];
                                    outCharsetBytes[consts[21]] = (byte) consts[1];
                                    outCharsetBytes[consts[22]] = (byte) consts[93];
                                    outCharsetBytes[consts[0]] = (byte) consts[1];
                                    outCharsetBytes[consts[30]] = (byte) consts[94];
                                    outCharsetBytes[consts[32]] = (byte) consts[1];
                                    outCharsetBytes[consts[33]] = (byte) consts[42];
                                    outCharsetBytes[consts[35]] = (byte) consts[1];
                                    outCharsetBytes[consts[36]] = (byte) consts[95];
                                    outCharsetBytes[consts[38]] = (byte) consts[1];
                                    outCharsetBytes[consts[39]] = (byte) consts[40];
                                    // The third PrintWriter argument is consts[2] != 0, and
                                    // consts[2] is " ".length(), which is 1, so auto-flush is on.
                                    // Each println is therefore sent at once, which the login
                                    // exchange needs before the blocking read below.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.bytesToString(outCharsetBytes))), consts[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // The input charset is built from the same consts entries as
                                    // the output charset, so both directions of the socket use one
                                    // encoding.
                                    byte[] inCharsetKeyBytes = new byte[consts[0]];
                                    inCharsetKeyBytes[consts[1]] = (byte) consts[1];
                                    inCharsetKeyBytes[consts[2]] = (byte) consts[20];
                                    inCharsetKeyBytes[consts[4]] = (byte) consts[1];
                                    inCharsetKeyBytes[consts[5]] = (byte) consts[48];
                                    inCharsetKeyBytes[consts[7]] = (byte) consts[1];
                                    inCharsetKeyBytes[consts[8]] = (byte) consts[79];
                                    inCharsetKeyBytes[consts[10]] = (byte) consts[1];
                                    inCharsetKeyBytes[consts[11]] = (byte) consts[20];
                                    inCharsetKeyBytes[consts[13]] = (byte) consts[1];
                                    inCharsetKeyBytes[consts[14]] = (byte) consts[3];
                                    inCharsetKeyBytes[consts[16]] = (byte) consts[1];
                                    inCharsetKeyBytes[consts[17]] = (byte) consts[20];
                                    inCharsetKeyBytes[consts[18]] = (byte) consts[1];
                                    inCharsetKeyBytes[consts[19]] = (byte) consts[43];
                                    inCharsetKeyBytes[consts[21]] = (byte) consts[1];
                                    inCharsetKeyBytes[consts[22]] = (byte) consts[12];
                                    String inCharsetKey = StringDecoder.bytesToString(inCharsetKeyBytes);
                                    byte[] inCharsetBytes = new byte[consts[23]];
                                    inCharsetBytes[consts[1]] = (byte) consts[1];
                                    inCharsetBytes[consts[2]] = (byte) consts[73];
                                    inCharsetBytes[consts[4]] = (byte) consts[1];
                                    inCharsetBytes[consts[5]] = (byte) consts[89];
                                    inCharsetBytes[consts[7]] = (byte) consts[1];
                                    inCharsetBytes[consts[8]] = (byte) consts[90];
                                    inCharsetBytes[consts[10]] = (byte) consts[1];
                                    inCharsetBytes[consts[11]] = (byte) consts[79];
                                    inCharsetBytes[consts[13]] = (byte) consts[1];
                                    inCharsetBytes[consts[14]] = (byte) consts[91];
                                    inCharsetBytes[consts[16]] = (byte) consts[1];
                                    inCharsetBytes[consts[17]] = (byte) consts[92];
                                    inCharsetBytes[consts[18]] = (byte) consts[1];
                                    inCharsetBytes[consts[19]] = (byte) consts[6];
                                    inCharsetBytes[consts[21]] = (byte) consts[1];
                                    inCharsetBytes[consts[22]] = (byte) consts[93];
                                    inCharsetBytes[consts[0]] = (byte) consts[1];
                                    inCharsetBytes[consts[30]] = (byte) consts[94];
                                    inCharsetBytes[consts[32]] = (byte) consts[1];
                                    inCharsetBytes[consts[33]] = (byte) consts[42];
                                    inCharsetBytes[consts[35]] = (byte) consts[1];
                                    inCharsetBytes[consts[36]] = (byte) consts[95];
                                    inCharsetBytes[consts[38]] = (byte) consts[1];
                                    inCharsetBytes[consts[39]] = (byte) consts[40];
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.bytesToString(inCharsetBytes))));
                                    // The login line goes out only while not authenticated; once
                                    // the server's reply has matched, later cycles go straight to
                                    // reading.
                                    if (isFalse(NetClient3.authenticated ? 1 : 0)) {
                                        writer.println(Messages.loginLine);
                                        // consts[2] is 1, so this sets awaitingReply to true,
                                        // which turns off Session.poll in every later cycle.
                                        awaitingReply = consts[2] != 0;
                                    }
                                    // Blocks until the server sends a line. End of stream gives
                                    // null, and trim then throws NullPointerException, which ends
                                    // up in the connection error message.
                                    String reply = reader.readLine().trim();
                                    byte[] expectedKeyBytes = new byte[consts[0]];
                                    expectedKeyBytes[consts[1]] = (byte) consts[1];
                                    expectedKeyBytes[consts[2]] = (byte) consts[82];
                                    expectedKeyBytes[consts[4]] = (byte) consts[1];
                                    expectedKeyBytes[consts[5]] = (byte) consts[44];
                                    expectedKeyBytes[consts[7]] = (byte) consts[1];
                                    expectedKeyBytes[consts[8]] = (byte) consts[6];
                                    expectedKeyBytes[consts[10]] = (byte) consts[1];
                                    expectedKeyBytes[consts[11]] = (byte) consts[82];
                                    expectedKeyBytes[consts[13]] = (byte) consts[1];
                                    expectedKeyBytes[consts[14]] = (byte) consts[44];
                                    expectedKeyBytes[consts[16]] = (byte) consts[1];
                                    expectedKeyBytes[consts[17]] = (byte) consts[49];
                                    expectedKeyBytes[consts[18]] = (byte) consts[1];
                                    expectedKeyBytes[consts[19]] = (byte) consts[9];
                                    expectedKeyBytes[consts[21]] = (byte) consts[1];
                                    expectedKeyBytes[consts[22]] = (byte) consts[20];
                                    String expectedKey = StringDecoder.bytesToString(expectedKeyBytes);
                                    byte[] expectedBytes = new byte[consts[23]];
                                    expectedBytes[consts[1]] = (byte) consts[1];
                                    expectedBytes[consts[2]] = (byte) consts[29];
                                    expectedBytes[consts[4]] = (byte) consts[1];
                                    expectedBytes[consts[5]] = (byte) consts[87];
                                    expectedBytes[consts[7]] = (byte) consts[1];
                                    expectedBytes[consts[8]] = (byte) consts[96];
                                    expectedBytes[consts[10]] = (byte) consts[1];
                                    expectedBytes[consts[11]] = (byte) consts[34];
                                    expectedBytes[consts[13]] = (byte) consts[1];
                                    expectedBytes[consts[14]] = (byte) consts[96];
                                    expectedBytes[consts[16]] = (byte) consts[1];
                                    expectedBytes[consts[17]] = (byte) consts[84];
                                    expectedBytes[consts[18]] = (byte) consts[1];
                                    expectedBytes[consts[19]] = (byte) consts[89];
                                    expectedBytes[consts[21]] = (byte) consts[1];
                                    expectedBytes[consts[22]] = (byte) consts[74];
                                    expectedBytes[consts[0]] = (byte) consts[1];
                                    expectedBytes[consts[30]] = (byte) consts[94];
                                    expectedBytes[consts[32]] = (byte) consts[1];
                                    expectedBytes[consts[33]] = (byte) consts[97];
                                    expectedBytes[consts[35]] = (byte) consts[1];
                                    expectedBytes[consts[36]] = (byte) consts[81];
                                    expectedBytes[consts[38]] = (byte) consts[1];
                                    expectedBytes[consts[39]] = (byte) consts[40];
                                    // Compared with String.equals after trimming, so only
                                    // surrounding whitespace is tolerated. A different reply sets
                                    // authenticated back to false, so the next cycle sends the
                                    // login line again.
                                    NetClient3.authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.bytesToString(expectedBytes)));
                                    if (isTrue(NetClient3.authenticated ? 1 : 0)) {
                                        // The success reply has a fixed layout: a first line, a
                                        // count line, that many body lines, a last line, a table
                                        // line and a list line. The method reads them strictly in
                                        // that order.
                                        String firstLine = reader.readLine();
                                        // The count must be a plain decimal integer. Anything else
                                        // throws NumberFormatException, which leads to the
                                        // connection error message instead of the parse error
                                        // message.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer buffer = new StringBuffer();
                                        int lineIndex = consts[1];
                                        // Reads exactly lineCount body lines. For a count of 2
                                        // with lines "a" and "b", the buffer becomes "a",
                                        // separator, "b", separator. A count of 0 or less reads
                                        // none and leaves the buffer empty.
                                        while (isLess(lineIndex, lineCount)) {
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            // The separator appended after each body line is
                                            // decrypted on every pass of the loop from the same
                                            // fixed bytes, so it is identical each time.
                                            byte[] separatorKeyBytes = new byte[consts[0]];
                                            separatorKeyBytes[consts[1]] = (byte) consts[1];
                                            separatorKeyBytes[consts[2]] = (byte) consts[3];
                                            separatorKeyBytes[consts[4]] = (byte) consts[1];
                                            separatorKeyBytes[consts[5]] = (byte) consts[43];
                                            separatorKeyBytes[consts[7]] = (byte) consts[1];
                                            separatorKeyBytes[consts[8]] = (byte) consts[44];
                                            separatorKeyBytes[consts[10]] = (byte) consts[1];
                                            separatorKeyBytes[consts[11]] = (byte) consts[48];
                                            separatorKeyBytes[consts[13]] = (byte) consts[1];
                                            separatorKeyBytes[consts[14]] = (byte) consts[41];
                                            separatorKeyBytes[consts[16]] = (byte) consts[1];
                                            separatorKeyBytes[consts[17]] = (byte) consts[9];
                                            separatorKeyBytes[consts[18]] = (byte) consts[1];
                                            separatorKeyBytes[consts[19]] = (byte) consts[43];
                                            separatorKeyBytes[consts[21]] = (byte) consts[1];
                                            separatorKeyBytes[consts[22]] = (byte) consts[46];
                                            String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[consts[23]];
                                            separatorBytes[consts[1]] = (byte) consts[1];
                                            separatorBytes[consts[2]] = (byte) consts[80];
                                            separatorBytes[consts[4]] = (byte) consts[1];
                                            separatorBytes[consts[5]] = (byte) consts[98];
                                            separatorBytes[consts[7]] = (byte) consts[1];
                                            separatorBytes[consts[8]] = (byte) consts[79];
                                            separatorBytes[consts[10]] = (byte) consts[1];
                                            separatorBytes[consts[11]] = (byte) consts[99];
                                            separatorBytes[consts[13]] = (byte) consts[1];
                                            separatorBytes[consts[14]] = (byte) consts[9];
                                            separatorBytes[consts[16]] = (byte) consts[1];
                                            separatorBytes[consts[17]] = (byte) consts[100];
                                            separatorBytes[consts[18]] = (byte) consts[1];
                                            separatorBytes[consts[19]] = (byte) consts[93];
                                            separatorBytes[consts[21]] = (byte) consts[1];
                                            separatorBytes[consts[22]] = (byte) consts[51];
                                            separatorBytes[consts[0]] = (byte) consts[1];
                                            separatorBytes[consts[30]] = (byte) consts[91];
                                            separatorBytes[consts[32]] = (byte) consts[1];
                                            separatorBytes[consts[33]] = (byte) consts[49];
                                            separatorBytes[consts[35]] = (byte) consts[1];
                                            separatorBytes[consts[36]] = (byte) consts[31];
                                            separatorBytes[consts[38]] = (byte) consts[1];
                                            separatorBytes[consts[39]] = (byte) consts[40];
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorBytes)));
                                            "".length();
                                            // The counter advances before the check below, so the
                                            // loop condition sees the new index.
                                            lineIndex++;
                                            "".length();
                                            // 3 <= 1 << 1, that is 3 <= 2, is false, so this
                                            // return is not taken and the loop goes on.
                                            if ("   ".length() <= " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // The line after the body is taken as the last line even
                                        // if the count line overstated how many body lines the
                                        // server sent; a null here is still added to Results.
                                        String lastLine = reader.readLine();
                                        // Adds three elements in a fixed order: the first line,
                                        // the joined body and the last line. Earlier entries are
                                        // not removed, so repeated successful cycles add three
                                        // more each time.
                                        Results.entries.addElement(firstLine);
                                        Results.entries.addElement(buffer.toString());
                                        Results.entries.addElement(lastLine);
                                        // The table line comes before the list line in the stream
                                        // but is parsed after it; swapping these two reads would
                                        // feed each parser the other's data.
                                        String tableLine = reader.readLine();
                                        String listLine = reader.readLine();
                                        // The list delimiter is built from the same consts entries
                                        // as the table delimiter further down, so both lines are
                                        // split on the same text.
                                        byte[] listDelimKeyBytes = new byte[consts[0]];
                                        listDelimKeyBytes[consts[1]] = (byte) consts[1];
                                        listDelimKeyBytes[consts[2]] = (byte) consts[79];
                                        listDelimKeyBytes[consts[4]] = (byte) consts[1];
                                        listDelimKeyBytes[consts[5]] = (byte) consts[3];
                                        listDelimKeyBytes[consts[7]] = (byte) consts[1];
                                        listDelimKeyBytes[consts[8]] = (byte) consts[20];
                                        listDelimKeyBytes[consts[10]] = (byte) consts[1];
                                        listDelimKeyBytes[consts[11]] = (byte) consts[42];
                                        listDelimKeyBytes[consts[13]] = (byte) consts[1];
                                        listDelimKeyBytes[consts[14]] = (byte) consts[3];
                                        listDelimKeyBytes[consts[16]] = (byte) consts[1];
                                        listDelimKeyBytes[consts[17]] = (byte) consts[49];
                                        listDelimKeyBytes[consts[18]] = (byte) consts[1];
                                        listDelimKeyBytes[consts[19]] = (byte) consts[15];
                                        listDelimKeyBytes[consts[21]] = (byte) consts[1];
                                        listDelimKeyBytes[consts[22]] = (byte) consts[41];
                                        String listDelimKey = StringDecoder.bytesToString(listDelimKeyBytes);
                                        byte[] listDelimBytes = new byte[consts[23]];
                                        listDelimBytes[consts[1]] = (byte) consts[1];
                                        listDelimBytes[consts[2]] = (byte) consts[20];
                                        listDelimBytes[consts[4]] = (byte) consts[1];
                                        listDelimBytes[consts[5]] = (byte) consts[29];
                                        listDelimBytes[consts[7]] = (byte) consts[1];
                                        listDelimBytes[consts[8]] = (byte) consts[92];
                                        listDelimBytes[consts[10]] = (byte) consts[1];
                                        listDelimBytes[consts[11]] = (byte) consts[51];
                                        listDelimBytes[consts[13]] = (byte) consts[1];
                                        listDelimBytes[consts[14]] = (byte) consts[71];
                                        listDelimBytes[consts[16]] = (byte) consts[1];
                                        listDelimBytes[consts[17]] = (byte) consts[20];
                                        listDelimBytes[consts[18]] = (byte) consts[1];
                                        listDelimBytes[consts[19]] = (byte) consts[56];
                                        listDelimBytes[consts[21]] = (byte) consts[1];
                                        listDelimBytes[consts[22]] = (byte) consts[68];
                                        listDelimBytes[consts[0]] = (byte) consts[1];
                                        listDelimBytes[consts[30]] = (byte) consts[42];
                                        listDelimBytes[consts[32]] = (byte) consts[1];
                                        listDelimBytes[consts[33]] = (byte) consts[80];
                                        listDelimBytes[consts[35]] = (byte) consts[1];
                                        listDelimBytes[consts[36]] = (byte) consts[81];
                                        listDelimBytes[consts[38]] = (byte) consts[1];
                                        listDelimBytes[consts[39]] = (byte) consts[40];
                                        // Splitter.splitString divides the list line on the
                                        // decrypted delimiter; a null list line, at end of stream,
                                        // throws and takes the connection error path.
                                        String[] listItems = Splitter.splitString(listLine, StringDecoder.decryptBlowfish(listDelimKey, StringDecoder.bytesToString(listDelimBytes)));
                                        int itemIndex = consts[1];
                                        while (isLess(itemIndex, listItems.length)) {
                                            // Each item is trimmed before it is appended, so
                                            // spaces around the delimiter do not reach pending.
                                            pending.addElement(listItems[itemIndex].trim());
                                            itemIndex++;
                                            "".length();
                                            // The left operand works out to 18 & ~18, which is 0,
                                            // and 0 >= 2 is false, so this return is never taken.
                                            if ((((0x9b ^ 0xa0) << " ".length() ^ 71 + 115 - 61 + 2) << " ".length()
                                                    & (((0x2a ^ 3) << (" ".length() << " ".length())
                                                    ^ 10 + 157 - 111 + 117) << " ".length() ^ -" ".length()))
                                                    >= " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // Clears the session's server data before the table is
                                        // rebuilt, so no later step sees data from before this
                                        // reply.
                                        Session.serverData = null;
                                        // Labelled so that a parse error, once reported, skips the
                                        // rebuild steps and the reassignment of running; the loop
                                        // then reconnects on the next cycle.
                                        parsing: {
                                            try {
                                                byte[] tableDelimKeyBytes = new byte[consts[0]];
                                                tableDelimKeyBytes[consts[1]] = (byte) consts[1];
                                                tableDelimKeyBytes[consts[2]] = (byte) consts[79];
                                                tableDelimKeyBytes[consts[4]] = (byte) consts[1];
                                                tableDelimKeyBytes[consts[5]] = (byte) consts[3];
                                                tableDelimKeyBytes[consts[7]] = (byte) consts[1];
                                                tableDelimKeyBytes[consts[8]] = (byte) consts[20];
                                                tableDelimKeyBytes[consts[10]] = (byte) consts[1];
                                                tableDelimKeyBytes[consts[11]] = (byte) consts[42];
                                                tableDelimKeyBytes[consts[13]] = (byte) consts[1];
                                                tableDelimKeyBytes[consts[14]] = (byte) consts[3];
                                                tableDelimKeyBytes[consts[16]] = (byte) consts[1];
                                                tableDelimKeyBytes[consts[17]] = (byte) consts[49];
                                                tableDelimKeyBytes[consts[18]] = (byte) consts[1];
                                                tableDelimKeyBytes[consts[19]] = (byte) consts[15];
                                                tableDelimKeyBytes[consts[21]] = (byte) consts[1];
                                                tableDelimKeyBytes[consts[22]] = (byte) consts[41];
                                                String tableDelimKey = StringDecoder.bytesToString(tableDelimKeyBytes);
                                                byte[] tableDelimBytes = new byte[consts[23]];
                                                tableDelimBytes[consts[1]] = (byte) consts[1];
                                                tableDelimBytes[consts[2]] = (byte) consts[20];
                                                tableDelimBytes[consts[4]] = (byte) consts[1];
                                                tableDelimBytes[consts[5]] = (byte) consts[29];
                                                tableDelimBytes[consts[7]] = (byte) consts[1];
                                                tableDelimBytes[consts[8]] = (byte) consts[92];
                                                tableDelimBytes[consts[10]] = (byte) consts[1];
                                                tableDelimBytes[consts[11]] = (byte) consts[51];
                                                tableDelimBytes[consts[13]] = (byte) consts[1];
                                                tableDelimBytes[consts[14]] = (byte) consts[71];
                                                tableDelimBytes[consts[16]] = (byte) consts[1];
                                                tableDelimBytes[consts[17]] = (byte) consts[20];
                                                tableDelimBytes[consts[18]] = (byte) consts[1];
                                                tableDelimBytes[consts[19]] = (byte) consts[56];
                                                tableDelimBytes[consts[21]] = (byte) consts[1];
                                                tableDelimBytes[consts[22]] = (byte) consts[68];
                                                tableDelimBytes[consts[0]] = (byte) consts[1];
                                                tableDelimBytes[consts[30]] = (byte) consts[42];
                                                tableDelimBytes[consts[32]] = (byte) consts[1];
                                                tableDelimBytes[consts[33]] = (byte) consts[80];
                                                tableDelimBytes[consts[35]] = (byte) consts[1];
                                                tableDelimBytes[consts[36]] = (byte) consts[81];
                                                tableDelimBytes[consts[38]] = (byte) consts[1];
                                                tableDelimBytes[consts[39]] = (byte) consts[40];
                                                // Splits the table line into rows on the decrypted
                                                // delimiter; the row count fixes the size of all
                                                // five ServerTable arrays.
                                                String[] rows = Splitter.splitString(tableLine, StringDecoder.decryptBlowfish(tableDelimKey, StringDecoder.bytesToString(tableDelimBytes)));
                                                // Replaces the five parallel arrays at once, indexed
                                                // by row. If a later row fails to parse, these
                                                // arrays stay allocated but only partly filled.
                                                ServerTable.names = new String[rows.length];
                                                ServerTable.addresses = new String[rows.length];
                                                ServerTable.ports = new short[rows.length];
                                                ServerTable.types = new byte[rows.length];
                                                ServerTable.order = new int[rows.length];
                                                int rowIndex = consts[1];
                                                while (isLess(rowIndex, rows.length)) {
                                                    // Each row is trimmed, then split into fields; the
                                                    // fields are read at indices consts[1], consts[2],
                                                    // consts[4] and consts[5].
                                                    String row = rows[rowIndex].trim();
                                                    byte[] fieldDelimKeyBytes = new byte[consts[0]];
                                                    fieldDelimKeyBytes[consts[1]] = (byte) consts[1];
                                                    fieldDelimKeyBytes[consts[2]] = (byte) consts[27];
                                                    fieldDelimKeyBytes[consts[4]] = (byte) consts[1];
                                                    fieldDelimKeyBytes[consts[5]] = (byte) consts[9];
                                                    fieldDelimKeyBytes[consts[7]] = (byte) consts[1];
                                                    fieldDelimKeyBytes[consts[8]] = (byte) consts[48];
                                                    fieldDelimKeyBytes[consts[10]] = (byte) consts[1];
                                                    fieldDelimKeyBytes[consts[11]] = (byte) consts[15];
                                                    fieldDelimKeyBytes[consts[13]] = (byte) consts[1];
                                                    fieldDelimKeyBytes[consts[14]] = (byte) consts[3];
                                                    fieldDelimKeyBytes[consts[16]] = (byte) consts[1];
                                                    fieldDelimKeyBytes[consts[17]] = (byte) consts[9];
                                                    fieldDelimKeyBytes[consts[18]] = (byte) consts[1];
                                                    fieldDelimKeyBytes[consts[19]] = (byte) consts[6];
                                                    fieldDelimKeyBytes[consts[21]] = (byte) consts[1];
                                                    fieldDelimKeyBytes[consts[22]] = (byte) consts[82];
                                                    String fieldDelimKey = StringDecoder.bytesToString(fieldDelimKeyBytes);
                                                    byte[] fieldDelimBytes = new byte[consts[23]];
                                                    fieldDelimBytes[consts[1]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[2]] = (byte) consts[41];
                                                    fieldDelimBytes[consts[4]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[5]] = (byte) consts[101];
                                                    fieldDelimBytes[consts[7]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[8]] = (byte) consts[87];
                                                    fieldDelimBytes[consts[10]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[11]] = (byte) consts[82];
                                                    fieldDelimBytes[consts[13]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[14]] = (byte) consts[3];
                                                    fieldDelimBytes[consts[16]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[17]] = (byte) consts[20];
                                                    fieldDelimBytes[consts[18]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[19]] = (byte) consts[102];
                                                    fieldDelimBytes[consts[21]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[22]] = (byte) consts[103];
                                                    fieldDelimBytes[consts[0]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[30]] = (byte) consts[25];
                                                    fieldDelimBytes[consts[32]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[33]] = (byte) consts[94];
                                                    fieldDelimBytes[consts[35]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[36]] = (byte) consts[3];
                                                    fieldDelimBytes[consts[38]] = (byte) consts[1];
                                                    fieldDelimBytes[consts[39]] = (byte) consts[40];
                                                    // The field delimiter differs from the row
                                                    // delimiter. A row with too few fields throws
                                                    // ArrayIndexOutOfBoundsException, which the parse
                                                    // handler reports.
                                                    String[] fields = Splitter.splitString(row, StringDecoder.decryptBlowfish(fieldDelimKey, StringDecoder.bytesToString(fieldDelimBytes)));
                                                    ServerTable.names[rowIndex] = fields[consts[1]];
                                                    ServerTable.addresses[rowIndex] = fields[consts[2]];
                                                    // The port field must parse as a Java short and the
                                                    // type field as a byte; a value outside those ranges
                                                    // throws NumberFormatException and ends parsing with
                                                    // the error message.
                                                    ServerTable.ports[rowIndex] = Short.parseShort(fields[consts[4]]);
                                                    ServerTable.types[rowIndex] = Byte.parseByte(fields[consts[5]]);
                                                    // Starts order as the identity mapping, so row 3 is
                                                    // at position 3, before ServerTable.rebuild runs.
                                                    ServerTable.order[rowIndex] = rowIndex;
                                                    rowIndex++;
                                                    "".length();
                                                    // -(0x3e ^ 0x3a) is -4, never above 0, so the loop
                                                    // carries on.
                                                    if (-(0x3e ^ 0x3a) > 0) {
                                                        return;
                                                    }
                                                }
                                                // Runs only after every row has parsed: the table is
                                                // rebuilt first, then the loader reloads, the
                                                // session refreshes and the view resets, each seeing
                                                // the new arrays.
                                                ServerTable.rebuild();
                                                Loader.reload();
                                                Session.refresh();
                                                Session.view.reset();
                                                // Reassigns the loop flag from consts[1] once the
                                                // table has been applied; the while condition reads
                                                // it before the next cycle.
                                                running = consts[1] != 0;
                                            } catch (Exception parseError) {
                                                byte[] parseErrorKeyBytes = new byte[consts[0]];
                                                parseErrorKeyBytes[consts[1]] = (byte) consts[1];
                                                parseErrorKeyBytes[consts[2]] = (byte) consts[20];
                                                parseErrorKeyBytes[consts[4]] = (byte) consts[1];
                                                parseErrorKeyBytes[consts[5]] = (byte) consts[49];
                                                parseErrorKeyBytes[consts[7]] = (byte) consts[1];
                                                parseErrorKeyBytes[consts[8]] = (byte) consts[48];
                                                parseErrorKeyBytes[consts[10]] = (byte) consts[1];
                                                parseErrorKeyBytes[consts[11]] = (byte) consts[49];
                                                parseErrorKeyBytes[consts[13]] = (byte) consts[1];
                                                parseErrorKeyBytes[consts[14]] = (byte) consts[12];
                                                parseErrorKeyBytes[consts[16]] = (byte) consts[1];
                                                parseErrorKeyBytes[consts[17]] = (byte) consts[82];
                                                parseErrorKeyBytes[consts[18]] = (byte) consts[1];
                                                parseErrorKeyBytes[consts[19]] = (byte) consts[41];
                                                parseErrorKeyBytes[consts[21]] = (byte) consts[1];
                                                parseErrorKeyBytes[consts[22]] = (byte) consts[20];
                                                String parseErrorKey = StringDecoder.bytesToString(parseErrorKeyBytes);
                                                byte[] parseErrorBytes = new byte[consts[104]];
                                                parseErrorBytes[consts[1]] = (byte) consts[1];
                                                parseErrorBytes[consts[2]] = (byte) consts[73];
                                                parseErrorBytes[consts[4]] = (byte) consts[1];
                                                parseErrorBytes[consts[5]] = (byte) consts[105];
                                                parseErrorBytes[consts[7]] = (byte) consts[1];
                                                parseErrorBytes[consts[8]] = (byte) consts[85];
                                                parseErrorBytes[consts[10]] = (byte) consts[1];
                                                parseErrorBytes[consts[11]] = (byte) consts[47];
                                                parseErrorBytes[consts[13]] = (byte) consts[1];
                                                parseErrorBytes[consts[14]] = (byte) consts[29];
                                                parseErrorBytes[consts[16]] = (byte) consts[1];
                                                parseErrorBytes[consts[17]] = (byte) consts[90];
                                                parseErrorBytes[consts[18]] = (byte) consts[1];
                                                parseErrorBytes[consts[19]] = (byte) consts[44];
                                                parseErrorBytes[consts[21]] = (byte) consts[1];
                                                parseErrorBytes[consts[22]] = (byte) consts[86];
                                                parseErrorBytes[consts[0]] = (byte) consts[1];
                                                parseErrorBytes[consts[30]] = (byte) consts[106];
                                                parseErrorBytes[consts[32]] = (byte) consts[1];
                                                parseErrorBytes[consts[33]] = (byte) consts[43];
                                                parseErrorBytes[consts[35]] = (byte) consts[1];
                                                parseErrorBytes[consts[36]] = (byte) consts[34];
                                                parseErrorBytes[consts[38]] = (byte) consts[1];
                                                parseErrorBytes[consts[39]] = (byte) consts[92];
                                                parseErrorBytes[consts[23]] = (byte) consts[1];
                                                parseErrorBytes[consts[50]] = (byte) consts[103];
                                                parseErrorBytes[consts[52]] = (byte) consts[1];
                                                parseErrorBytes[consts[53]] = (byte) consts[107];
                                                parseErrorBytes[consts[54]] = (byte) consts[1];
                                                parseErrorBytes[consts[55]] = (byte) consts[96];
                                                parseErrorBytes[consts[57]] = (byte) consts[1];
                                                parseErrorBytes[consts[58]] = (byte) consts[85];
                                                parseErrorBytes[consts[60]] = (byte) consts[1];
                                                parseErrorBytes[consts[61]] = (byte) consts[89];
                                                parseErrorBytes[consts[62]] = (byte) consts[1];
                                                parseErrorBytes[consts[63]] = (byte) consts[73];
                                                parseErrorBytes[consts[64]] = (byte) consts[1];
                                                parseErrorBytes[consts[65]] = (byte) consts[9];
                                                parseErrorBytes[consts[66]] = (byte) consts[1];
                                                parseErrorBytes[consts[67]] = (byte) consts[27];
                                                parseErrorBytes[consts[69]] = (byte) consts[1];
                                                parseErrorBytes[consts[70]] = (byte) consts[93];
                                                parseErrorBytes[consts[72]] = (byte) consts[1];
                                                parseErrorBytes[consts[73]] = (byte) consts[95];
                                                parseErrorBytes[consts[75]] = (byte) consts[1];
                                                parseErrorBytes[consts[76]] = (byte) consts[80];
                                                parseErrorBytes[consts[77]] = (byte) consts[1];
                                                parseErrorBytes[consts[78]] = (byte) consts[99];
                                                parseErrorBytes[consts[3]] = (byte) consts[1];
                                                parseErrorBytes[consts[43]] = (byte) consts[104];
                                                parseErrorBytes[consts[49]] = (byte) consts[1];
                                                parseErrorBytes[consts[20]] = (byte) consts[108];
                                                parseErrorBytes[consts[41]] = (byte) consts[1];
                                                parseErrorBytes[consts[42]] = (byte) consts[41];
                                                parseErrorBytes[consts[82]] = (byte) consts[1];
                                                parseErrorBytes[consts[9]] = (byte) consts[68];
                                                parseErrorBytes[consts[6]] = (byte) consts[1];
                                                parseErrorBytes[consts[46]] = (byte) consts[80];
                                                parseErrorBytes[consts[109]] = (byte) consts[1];
                                                parseErrorBytes[consts[110]] = (byte) consts[85];
                                                parseErrorBytes[consts[111]] = (byte) consts[1];
                                                parseErrorBytes[consts[40]] = (byte) consts[24];
                                                parseErrorBytes[consts[112]] = (byte) consts[1];
                                                parseErrorBytes[consts[113]] = (byte) consts[102];
                                                parseErrorBytes[consts[114]] = (byte) consts[1];
                                                parseErrorBytes[consts[103]] = (byte) consts[25];
                                                parseErrorBytes[consts[24]] = (byte) consts[1];
                                                parseErrorBytes[consts[101]] = (byte) consts[44];
                                                parseErrorBytes[consts[59]] = (byte) consts[1];
                                                parseErrorBytes[consts[83]] = (byte) consts[102];
                                                parseErrorBytes[consts[115]] = (byte) consts[1];
                                                parseErrorBytes[consts[108]] = (byte) consts[100];
                                                parseErrorBytes[consts[87]] = (byte) consts[1];
                                                parseErrorBytes[consts[90]] = (byte) consts[78];
                                                parseErrorBytes[consts[116]] = (byte) consts[1];
                                                parseErrorBytes[consts[117]] = (byte) consts[90];
                                                parseErrorBytes[consts[28]] = (byte) consts[1];
                                                parseErrorBytes[consts[34]] = (byte) consts[103];
                                                parseErrorBytes[consts[91]] = (byte) consts[1];
                                                parseErrorBytes[consts[94]] = (byte) consts[6];
                                                parseErrorBytes[consts[51]] = (byte) consts[1];
                                                parseErrorBytes[consts[74]] = (byte) consts[49];
                                                parseErrorBytes[consts[86]] = (byte) consts[1];
                                                parseErrorBytes[consts[56]] = (byte) consts[29];
                                                parseErrorBytes[consts[71]] = (byte) consts[1];
                                                parseErrorBytes[consts[31]] = (byte) consts[31];
                                                parseErrorBytes[consts[98]] = (byte) consts[1];
                                                parseErrorBytes[consts[45]] = (byte) consts[40];
                                                // Shows the decrypted parse error text through the
                                                // session; break parsing then skips the rebuild
                                                // steps.
                                                Session.showMessage(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.bytesToString(parseErrorBytes)));
                                                break parsing;
                                            }
                                            "".length();
                                            // 3 == 0 is never true, so control goes on to the end
                                            // of the success branch.
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        // The left side works out to 94 & ~94, which is 0, and 0 >
                                        // 1 is false, so this return is not taken.
                                        if (((7 ^ 0x28) << " ".length() & ~((0xed ^ 0xc2) << " ".length()))
                                                > " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // For a reply that does not match, the next line from the
                                        // server is shown as the message. The reply line itself is
                                        // not shown.
                                        Session.showMessage(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    // Records the first failure before rethrowing, so the handler
                                    // below can close the socket and attach any close error to it.
                                    failure = thrown;
                                    throw thrown;
                                }
                            } catch (Throwable thrown) {
                                // Closes the socket on the failure path and then rethrows the
                                // original Throwable to the connection error handler.
                                if (isNotNull(socket)) {
                                    if (isNotNull(failure)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            // A close error is kept on the first failure with
                                            // addSuppressed instead of replacing it.
                                            failure.addSuppressed(closeError);
                                            "".length();
                                            // 2 <= 0 is never true, so the original Throwable is
                                            // rethrown.
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                            // Rethrows the first failure, not the close error, so
                                            // the message shown reflects what went wrong first.
                                            throw thrown;
                                        }
                                        "".length();
                                        // -1 >= 0 never holds, so this return is not taken.
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // Passes the failure on to the Exception handler that shows the
                                // connection error; a Throwable that is not an Exception skips
                                // that handler and leaves runLoop.
                                throw thrown;
                            }
                            // Normal completion path. failure is set only just before a rethrow,
                            // so it is null whenever control gets here, and the plain close
                            // further down is the branch that runs.
                            if (isNotNull(socket)) {
                                if (isNotNull(failure)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        // Keeps the close error on the recorded failure; break
                                        // connection then leaves the block without showing the
                                        // error message.
                                        failure.addSuppressed(closeError);
                                        "".length();
                                        // 1 >= 2 is false, so the break below is reached.
                                        if (" ".length() >= " ".length() << " ".length()) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    // The right operand works out to 58 & ~58, which is 0, and 4 <
                                    // 0 is false, so this return is not taken.
                                    if (" ".length() << (" ".length() << " ".length()) < (((0xd3 ^ 0xc4) << " ".length()
                                            ^ (0x3d ^ 0xe)) << " ".length() & (((0xc ^ 0x2d)
                                            << (" ".length() << " ".length()) ^ 63 + 61 - 49 + 78) << " ".length()
                                            ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    // Closes the socket after a complete exchange. An exception
                                    // from close here goes to the connection error handler.
                                    socket.close();
                                    "".length();
                                    // 4 < 2 is false, so control leaves the connection block and
                                    // continues the cycle.
                                    if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // Prints the stack trace, then shows a decrypted error text; the text
                            // is the same for every kind of failure, whether in connecting,
                            // charset setup, reading or number format.
                            ex.printStackTrace();
                            byte[] connectErrorKeyBytes = new byte[consts[0]];
                            connectErrorKeyBytes[consts[1]] = (byte) consts[1];
                            connectErrorKeyBytes[consts[2]] = (byte) consts[46];
                            connectErrorKeyBytes[consts[4]] = (byte) consts[1];
                            connectErrorKeyBytes[consts[5]] = (byte) consts[49];
                            connectErrorKeyBytes[consts[7]] = (byte) consts[1];
                            connectErrorKeyBytes[consts[8]] = (byte) consts[41];
                            connectErrorKeyBytes[consts[10]] = (byte) consts[1];
                            connectErrorKeyBytes[consts[11]] = (byte) consts[12];
                            connectErrorKeyBytes[consts[13]] = (byte) consts[1];
                            connectErrorKeyBytes[consts[14]] = (byte) consts[15];
                            connectErrorKeyBytes[consts[16]] = (byte) consts[1];
                            connectErrorKeyBytes[consts[17]] = (byte) consts[48];
                            connectErrorKeyBytes[consts[18]] = (byte) consts[1];
                            connectErrorKeyBytes[consts[19]] = (byte) consts[42];
                            connectErrorKeyBytes[consts[21]] = (byte) consts[1];
                            connectErrorKeyBytes[consts[22]] = (byte) consts[46];
                            String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
                            // This message array is sized by consts[107], larger than the other
                            // message arrays in this method.
                            byte[] connectErrorBytes = new byte[consts[107]];
                            connectErrorBytes[consts[1]] = (byte) consts[1];
                            connectErrorBytes[consts[2]] = (byte) consts[80];
                            connectErrorBytes[consts[4]] = (byte) consts[1];
                            connectErrorBytes[consts[5]] = (byte) consts[105];
                            connectErrorBytes[consts[7]] = (byte) consts[1];
                            connectErrorBytes[consts[8]] = (byte) consts[107];
                            connectErrorBytes[consts[10]] = (byte) consts[1];
                            connectErrorBytes[consts[11]] = (byte) consts[115];
                            connectErrorBytes[consts[13]] = (byte) consts[1];
                            connectErrorBytes[consts[14]] = (byte) consts[85];
                            connectErrorBytes[consts[16]] = (byte) consts[1];
                            connectErrorBytes[consts[17]] = (byte) consts[92];
                            connectErrorBytes[consts[18]] = (byte) consts[1];
                            connectErrorBytes[consts[19]] = (byte) consts[115];
                            connectErrorBytes[consts[21]] = (byte) consts[1];
                            connectErrorBytes[consts[22]] = (byte) consts[97];
                            connectErrorBytes[consts[0]] = (byte) consts[1];
                            connectErrorBytes[consts[30]] = (byte) consts[85];
                            connectErrorBytes[consts[32]] = (byte) consts[1];
                            connectErrorBytes[consts[33]] = (byte) consts[108];
                            connectErrorBytes[consts[35]] = (byte) consts[1];
                            connectErrorBytes[consts[36]] = (byte) consts[93];
                            connectErrorBytes[consts[38]] = (byte) consts[1];
                            connectErrorBytes[consts[39]] = (byte) consts[108];
                            connectErrorBytes[consts[23]] = (byte) consts[1];
                            connectErrorBytes[consts[50]] = (byte) consts[51];
                            connectErrorBytes[consts[52]] = (byte) consts[1];
                            connectErrorBytes[consts[53]] = (byte) consts[102];
                            connectErrorBytes[consts[54]] = (byte) consts[1];
                            connectErrorBytes[consts[55]] = (byte) consts[97];
                            connectErrorBytes[consts[57]] = (byte) consts[1];
                            connectErrorBytes[consts[58]] = (byte) consts[25];
                            connectErrorBytes[consts[60]] = (byte) consts[1];
                            connectErrorBytes[consts[61]] = (byte) consts[106];
                            connectErrorBytes[consts[62]] = (byte) consts[1];
                            connectErrorBytes[consts[63]] = (byte) consts[42];
                            connectErrorBytes[consts[64]] = (byte) consts[1];
                            connectErrorBytes[consts[65]] = (byte) consts[29];
                            connectErrorBytes[consts[66]] = (byte) consts[1];
                            connectErrorBytes[consts[67]] = (byte) consts[78];
                            connectErrorBytes[consts[69]] = (byte) consts[1];
                            connectErrorBytes[consts[70]] = (byte) consts[106];
                            connectErrorBytes[consts[72]] = (byte) consts[1];
                            connectErrorBytes[consts[73]] = (byte) consts[102];
                            connectErrorBytes[consts[75]] = (byte) consts[1];
                            connectErrorBytes[consts[76]] = (byte) consts[102];
                            connectErrorBytes[consts[77]] = (byte) consts[1];
                            connectErrorBytes[consts[78]] = (byte) consts[94];
                            connectErrorBytes[consts[3]] = (byte) consts[1];
                            connectErrorBytes[consts[43]] = (byte) consts[3];
                            connectErrorBytes[consts[49]] = (byte) consts[1];
                            connectErrorBytes[consts[20]] = (byte) consts[44];
                            connectErrorBytes[consts[41]] = (byte) consts[1];
                            connectErrorBytes[consts[42]] = (byte) consts[91];
                            connectErrorBytes[consts[82]] = (byte) consts[1];
                            connectErrorBytes[consts[9]] = (byte) consts[104];
                            connectErrorBytes[consts[6]] = (byte) consts[1];
                            connectErrorBytes[consts[46]] = (byte) consts[99];
                            connectErrorBytes[consts[109]] = (byte) consts[1];
                            connectErrorBytes[consts[110]] = (byte) consts[26];
                            connectErrorBytes[consts[111]] = (byte) consts[1];
                            connectErrorBytes[consts[40]] = (byte) consts[80];
                            connectErrorBytes[consts[112]] = (byte) consts[1];
                            connectErrorBytes[consts[113]] = (byte) consts[71];
                            connectErrorBytes[consts[114]] = (byte) consts[1];
                            connectErrorBytes[consts[103]] = (byte) consts[9];
                            connectErrorBytes[consts[24]] = (byte) consts[1];
                            connectErrorBytes[consts[101]] = (byte) consts[45];
                            connectErrorBytes[consts[59]] = (byte) consts[1];
                            connectErrorBytes[consts[83]] = (byte) consts[97];
                            connectErrorBytes[consts[115]] = (byte) consts[1];
                            connectErrorBytes[consts[108]] = (byte) consts[116];
                            connectErrorBytes[consts[87]] = (byte) consts[1];
                            connectErrorBytes[consts[90]] = (byte) consts[29];
                            connectErrorBytes[consts[116]] = (byte) consts[1];
                            connectErrorBytes[consts[117]] = (byte) consts[107];
                            connectErrorBytes[consts[28]] = (byte) consts[1];
                            connectErrorBytes[consts[34]] = (byte) consts[108];
                            connectErrorBytes[consts[91]] = (byte) consts[1];
                            connectErrorBytes[consts[94]] = (byte) consts[116];
                            connectErrorBytes[consts[51]] = (byte) consts[1];
                            connectErrorBytes[consts[74]] = (byte) consts[44];
                            connectErrorBytes[consts[86]] = (byte) consts[1];
                            connectErrorBytes[consts[56]] = (byte) consts[6];
                            connectErrorBytes[consts[71]] = (byte) consts[1];
                            connectErrorBytes[consts[31]] = (byte) consts[103];
                            connectErrorBytes[consts[98]] = (byte) consts[1];
                            connectErrorBytes[consts[45]] = (byte) consts[100];
                            connectErrorBytes[consts[104]] = (byte) consts[1];
                            connectErrorBytes[consts[37]] = (byte) consts[47];
                            connectErrorBytes[consts[89]] = (byte) consts[1];
                            connectErrorBytes[consts[118]] = (byte) consts[104];
                            connectErrorBytes[consts[119]] = (byte) consts[1];
                            connectErrorBytes[consts[120]] = (byte) consts[102];
                            connectErrorBytes[consts[121]] = (byte) consts[1];
                            connectErrorBytes[consts[122]] = (byte) consts[117];
                            connectErrorBytes[consts[123]] = (byte) consts[1];
                            connectErrorBytes[consts[48]] = (byte) consts[31];
                            connectErrorBytes[consts[44]] = (byte) consts[1];
                            connectErrorBytes[consts[15]] = (byte) consts[108];
                            connectErrorBytes[consts[79]] = (byte) consts[1];
                            connectErrorBytes[consts[27]] = (byte) consts[105];
                            connectErrorBytes[consts[12]] = (byte) consts[1];
                            connectErrorBytes[consts[81]] = (byte) consts[74];
                            connectErrorBytes[consts[80]] = (byte) consts[1];
                            connectErrorBytes[consts[47]] = (byte) consts[80];
                            connectErrorBytes[consts[68]] = (byte) consts[1];
                            connectErrorBytes[consts[95]] = (byte) consts[74];
                            connectErrorBytes[consts[29]] = (byte) consts[1];
                            connectErrorBytes[consts[93]] = (byte) consts[40];
                            connectErrorBytes[consts[26]] = (byte) consts[1];
                            connectErrorBytes[consts[100]] = (byte) consts[40];
                            // The message is shown through Session.showMessage, the same channel
                            // used for parse errors and rejected logins.
                            Session.showMessage(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.bytesToString(connectErrorBytes)));
                            // Ends this cycle at once; running is unchanged, so after the next
                            // check the loop sleeps and tries again.
                            break cycle;
                        }
                    }
                    "".length();
                    // 1 == 3 is never true, so the cycle ends normally.
                    if (" ".length() == "   ".length()) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    // 2 == 0 never holds, so the continue below always runs.
                    if (" ".length() << " ".length() == 0) {
                        return;
                    }
                    // Exceptions from Session.poll, from Thread.sleep or from decrypting the host
                    // lead straight to the next cycle, with no message shown.
                    continue;
                }
            }
            "".length();
            // null != null is always false, so the loop returns to its condition.
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Resets every static field: both caches, pending and consts become null, the three flags
     * become false and counter becomes 0. Afterwards fetchEntry returns null, storeImage returns
     * without effect and runLoop exits at its first check. cinitclone restores the tables and
     * caches, but it does not set running again.
     */
    public static void clears() {
        NetClient3.counter = "".length();
        NetClient3.cache = null;
        NetClient3.tempCache = null;
        NetClient3.running = ("".length() != 0);
        NetClient3.authenticated = ("".length() != 0);
        NetClient3.pending = null;
        NetClient3.awaitingReply = ("".length() != 0);
        // With consts null, any later use of the table throws NullPointerException until
        // initConstants runs again.
        NetClient3.consts = null;
    }

    // Integer table backing the encoded string bytes and array indices
    private static int[] consts;

    static {
        // Runs once when the class is loaded: Static.regClass(80) is called before cinitclone, so
        // it happens before consts and the caches exist.
        Static.regClass(80);
        cinitclone();
    }

    /**
     * Builds the constant table first because the next line reads consts[1]. It then replaces
     * cache, tempCache and pending with new empty objects, dropping any earlier contents. The
     * boolean flags are left unchanged.
     */
    public static void cinitclone() {
        initConstants();
        NetClient3.counter = consts[1];
        NetClient3.cache = new Client3();
        NetClient3.tempCache = new Client3();
        NetClient3.pending = new ServerList();
    }

    /**
     * Opens a plain socket to host s on port n and returns null on any exception instead of
     * throwing. runLoop opens its socket through SocketFactory.open rather than this method.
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
     * Fills the constant table. Each entry comes from string lengths, shifts and XORs of literals,
     * so the values are fixed when the class loads and are the same on every run.
     */
    private static void initConstants() {
        // 124 slots cover every index assigned below, the highest being 123; an index past that
        // would throw ArrayIndexOutOfBoundsException during class initialisation.
        consts = new int[124];
        consts[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        consts[1] = (55 + 102 - -35 + 45 ^ (0x8a ^ 0xa5) << (" ".length() << " ".length()))
                & (46 + 76 - 62 + 91 ^ (0x1d ^ 0x7e) << " ".length() ^ -" ".length());
        // " ".length() is 1, so this entry is 1. The PrintWriter auto-flush flag and awaitingReply
        // both test it against 0, and 1 sets them true.
        consts[2] = " ".length();
        consts[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1 << 1 gives 2. A three-space string contributes 3 in the same way, as in the entry
        // after this one.
        consts[4] = " ".length() << " ".length();
        // "   ".length() is 3, so this entry is simply 3.
        consts[5] = "   ".length();
        consts[6] = ((0xa2 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x10 ^ 0x3b)) << "   ".length();
        consts[7] = " ".length() << (" ".length() << " ".length());
        consts[8] = 0xb5 ^ 0xb0;
        consts[9] = (0xfe ^ 0xa5) << " ".length() ^ 97 + 16 - 53 + 69;
        consts[10] = "   ".length() << " ".length();
        consts[11] = 0x54 ^ 0x53;
        consts[12] = ((0x5a ^ 0x77) << " ".length() ^ (0x4a ^ 0x23)) << " ".length();
        consts[13] = " ".length() << "   ".length();
        consts[14] = 156 + 152 - 163 + 30 ^ (0x3b ^ 0x68) << " ".length();
        consts[15] = 0xe0 ^ 0x83;
        consts[16] = (0x86 ^ 0x9b ^ "   ".length() << "   ".length()) << " ".length();
        consts[17] = (0x6e ^ 0x27) << " ".length() ^ 5 + 143 - 10 + 15;
        consts[18] = "   ".length() << (" ".length() << " ".length());
        consts[19] = (0x46 ^ 0x59) << (" ".length() << " ".length()) ^ (0x6e ^ 0x1f);
        consts[20] = (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ (0xa5 ^ 0xc6);
        consts[21] = (5 + 29 - 0 + 133 ^ (0x11 ^ 0x14) << (0x26 ^ 0x23)) << " ".length();
        consts[22] = 0xa5 ^ 0xaa;
        consts[23] = "   ".length() << "   ".length();
        consts[24] = ((0x33 ^ 0x3a) << (" ".length() << " ".length()) ^ (0xbb ^ 0xbe)) << " ".length();
        consts[25] = (0x2b ^ 0x24) << "   ".length();
        consts[26] = (0x67 ^ 0x50) << " ".length();
        consts[27] = 0xa2 ^ 0xc7;
        consts[28] = ((0x68 ^ 0x25) << " ".length() ^ 91 + 130 - 188 + 104) << (" ".length() << " ".length());
        consts[29] = (173 + 108 - 190 + 94 ^ (0x53 ^ 2) << " ".length()) << (" ".length() << " ".length());
        consts[30] = 0x56 ^ 0x19 ^ (0x88 ^ 0xa7) << " ".length();
        consts[31] = 0xd6 ^ 0x83;
        consts[32] = ((0xa4 ^ 0xa1) << " ".length() ^ "   ".length()) << " ".length();
        consts[33] = 0x1f ^ 0xc;
        consts[34] = 0xf0 ^ 0xbd;
        consts[35] = (0x38 ^ 0x3d) << (" ".length() << " ".length());
        consts[36] = 0xd5 ^ 0xc0;
        consts[37] = 0xdd ^ 0x84;
        consts[38] = (0x4a ^ 0x41) << " ".length();
        consts[39] = 0x55 ^ 0x42;
        consts[40] = 0xb6 ^ 0xa1 ^ (7 ^ 0x12) << " ".length();
        consts[41] = (100 + 177 - 256 + 164 ^ (0x2e ^ 3) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        consts[42] = 0xa3 ^ 0x96;
        consts[43] = " ".length() << ("   ".length() << " ".length()) ^ (0xeb ^ 0x9a);
        consts[44] = (0x8b ^ 0xba) << " ".length();
        consts[45] = 0x3e ^ 0x69;
        consts[46] = 0x73 ^ 0x4a;
        consts[47] = 0xe7 ^ 0xa4 ^ (0x41 ^ 0x54) << " ".length();
        consts[48] = 0x2e ^ 0x4f;
        consts[49] = ((0x64 ^ 0x31) << " ".length() ^ 92 + 128 - 147 + 106) << " ".length();
        consts[50] = (0x32 ^ 0x15) << " ".length() ^ (0x67 ^ 0x30);
        consts[51] = (0xbd ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        consts[52] = (0x85 ^ 0x88) << " ".length();
        consts[53] = 0xea ^ 0x99 ^ (0x4a ^ 0x47) << "   ".length();
        consts[54] = (0xa8 ^ 0xaf) << (" ".length() << " ".length());
        consts[55] = 0x4c ^ 0x51;
        consts[56] = (0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0xee ^ 0x81);
        consts[57] = (0x4e ^ 0x25 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        consts[58] = 0x26 ^ 0x5f ^ (0xa ^ 0x39) << " ".length();
        consts[59] = ((0x25 ^ 0x20) << "   ".length() & ~((0xba ^ 0xbf) << "   ".length()) ^ (0xbf ^ 0xae))
                << (" ".length() << " ".length());
        consts[60] = " ".length() << (0x51 ^ 0x54);
        consts[61] = 0xb ^ 0x70 ^ (0xf ^ 0x22) << " ".length();
        consts[62] = (0x15 ^ 4) << " ".length();
        consts[63] = (0x65 ^ 0x34) << " ".length() ^ 76 + 11 - -9 + 33;
        consts[64] = ((0x21 ^ 0x72) << " ".length() ^ 145 + 75 - 213 + 168) << (" ".length() << " ".length());
        consts[65] = 0x8d ^ 0xa8;
        consts[66] = (0x3c ^ 0x2f) << " ".length();
        consts[67] = 6 ^ 0x29 ^ " ".length() << "   ".length();
        consts[68] = ((0x68 ^ 0x7b) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xba)) << " ".length();
        consts[69] = (2 ^ 7) << "   ".length();
        consts[70] = 0xfb ^ 0xa0 ^ (0x38 ^ 1) << " ".length();
        consts[71] = (0xe3 ^ 0x8c ^ (0x94 ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
        consts[72] = (0xb ^ 0x1e) << " ".length();
        consts[73] = 0xa2 ^ 0x89;
        consts[74] = 0x97 ^ 0xc6;
        consts[75] = (0x4d ^ 0x76 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        consts[76] = 0x7c ^ 0x51;
        consts[77] = (0xbc ^ 0xab) << " ".length();
        consts[78] = 0x2f ^ 0;
        consts[79] = (0x55 ^ 8 ^ (0xd6 ^ 0xc7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        consts[80] = ((0x3e ^ 0x37) << (" ".length() << " ".length()) ^ (0x60 ^ 0x49)) << "   ".length();
        consts[81] = 204 + 166 - 202 + 41 ^ (0x2c ^ 0x77) << " ".length();
        consts[82] = (0x76 ^ 0x6d) << " ".length();
        consts[83] = 0x1e ^ 0x5b;
        consts[84] = 0xff ^ 0x8a;
        consts[85] = ((0x9d ^ 0x8a) << (" ".length() << " ".length()) ^ (0x6c ^ 0xb)) << " ".length();
        consts[86] = (0xd ^ 0x24) << " ".length();
        consts[87] = (18 + 180 - 117 + 124 ^ (0x5b ^ 0x6a) << (" ".length() << " ".length())) << "   ".length();
        // Derived by adding and subtracting several computed terms and then shifting the sum;
        // runLoop reads it as the socket port.
        consts[88] = 214 + 87 - 137 + 93 + ((0xd ^ 6) << " ".length()) - ((0x6e ^ 0x65) << " ".length())
                + ((0x81 ^ 0x9e) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        consts[89] = (0x45 ^ 0x68) << " ".length();
        consts[90] = (0x3c ^ 0xd) << " ".length() ^ (0x10 ^ 0x3b);
        consts[91] = (0x76 ^ 0x45 ^ (0x1e ^ 0x1b) << (" ".length() << " ".length())) << " ".length();
        consts[92] = ((0x2e ^ 5) << " ".length() ^ (0x68 ^ 7)) << " ".length();
        consts[93] = 185 + 160 - 153 + 19 ^ (0x34 ^ 0x6b) << " ".length();
        consts[94] = 3 ^ 0x4c;
        consts[95] = (0x1c ^ 1) << (" ".length() << " ".length()) ^ (0x2e ^ 0x31);
        consts[96] = 68 + 56 - -98 + 19 ^ (0xd5 ^ 0x94) << " ".length();
        consts[97] = 158 + 120 - 199 + 134 ^ (0x48 ^ 0x19) << " ".length();
        consts[98] = (0x96 ^ 0xbd) << " ".length();
        consts[99] = 0xd ^ 0x74;
        consts[100] = 165 + 166 - 96 + 8 ^ (0xe6 ^ 0xc1) << (" ".length() << " ".length());
        consts[101] = (0x23 ^ 0x4a) << " ".length() ^ 124 + 36 - 46 + 31;
        consts[102] = 0x14 ^ 0x65;
        consts[103] = 0x30 ^ 0x71;
        consts[104] = (0x85 ^ 0x8e) << "   ".length();
        consts[105] = ((0x1d ^ 0x46) << " ".length() ^ 86 + 24 - 41 + 102) << (" ".length() << " ".length());
        consts[106] = (0xbb ^ 0x9e ^ "   ".length() << "   ".length()) << " ".length();
        consts[107] = ((0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())) ^ 56 + 24 - -26 + 45)
                << (" ".length() << (" ".length() << " ".length()));
        consts[108] = 0x39 ^ 0x7e;
        consts[109] = (0xce ^ 0x89 ^ (0xea ^ 0xc7) << " ".length()) << " ".length();
        consts[110] = 37 + 44 - -74 + 32 ^ " ".length() << (0x92 ^ 0x95);
        consts[111] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
        consts[112] = ((0x71 ^ 0x54) << " ".length() ^ (0xe3 ^ 0xb6)) << " ".length();
        consts[113] = 8 + 0 - -51 + 68 ^ " ".length() << ("   ".length() << " ".length());
        consts[114] = " ".length() << ("   ".length() << " ".length());
        consts[115] = ((0x91 ^ 0xc6) << " ".length() ^ 32 + 102 - 42 + 49) << " ".length();
        consts[116] = ((0x5d ^ 0x4a) << " ".length() ^ (0x1f ^ 0x14)) << " ".length();
        consts[117] = " ".length() ^ (0xf ^ 0x2a) << " ".length();
        consts[118] = 21 + 192 - 12 + 36 ^ (0x75 ^ 0x2e) << " ".length();
        consts[119] = (0x98 ^ 0x8f) << (" ".length() << " ".length());
        consts[120] = (0x79 ^ 0x68) << (" ".length() << " ".length()) ^ (0x20 ^ 0x39);
        consts[121] = ((0x66 ^ 0x3b) << " ".length() ^ 101 + 81 - 162 + 129) << " ".length();
        consts[122] = (9 ^ 0x16) << (" ".length() << " ".length()) ^ (0xad ^ 0x8e);
        consts[123] = "   ".length() << (" ".length() << (0x28 ^ 0x2f) ^ 54 + 40 - 89 + 128);
    }

    /**
     * Returns whether i is strictly below limit. It drives every counted loop in runLoop: the body
     * lines, the list items and the table rows.
     */
    private static boolean isLess(int i, int limit) {
        return i < limit;
    }

    /**
     * Returns true for any non-null reference; fetchEntry, storeImage and the socket close paths
     * all test references with it.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Any non-zero int counts as true. Boolean flags reach it as 1 or 0 through a ternary, as in
     * the running check.
     */
    private static boolean isTrue(int i) {
        return i != 0;
    }

    /**
     * Zero is false and every other value counts as true; runLoop passes flags in as 1 or 0.
     */
    private static boolean isFalse(int i) {
        return i == 0;
    }

    /**
     * Zero counts as non-negative, so id 0 still gets the session-load tier in fetchEntry.
     */
    private static boolean isNotNegative(int i) {
        return i >= 0;
    }

    /**
     * Zero is not positive. This is why an empty byte array in storeImage takes the timestamp
     * branch and compareLong's 0 for an exact 10-second gap gives no retry.
     */
    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Returns -1, 0 or 1 in the manner of a comparator. For example compareLong(11, 10) is 1,
     * compareLong(10, 10) is 0 and compareLong(3, 10) is -1. fetchEntry retries only on 1.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }
}
