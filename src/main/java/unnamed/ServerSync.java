/*
 * Keeps the shared static state for two jobs: looking up a per-id image through a cache, and
 * polling a server until it sends an item table. getEntry and storeImage share imageCache, which
 * maps the decimal text of a short id to a Session. getEntry tries the local records, then a
 * resource path, then a server request, and waits at least 10 seconds between attempts for the
 * same id. runUpdateLoop opens a socket on each pass, checks the first reply line and reads a
 * fixed sequence of lines into MessageStore, pendingList and ItemTable. Every length, index, port
 * and fill byte comes from the constants table, so cinitclone must run before any other method.
 * clears nulls that table again.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Holds only static members, so there is one image cache and one update state per class loader.
 * The static block below fills the state as soon as the class is first used.
 */
public final class ServerSync
{
    /**
     * Set from constants[1] in cinitclone and reset to 0 by clears. No method in this class reads
     * it.
     */
    public static int counter;
    /**
     * Maps String.valueOf(id) to a Session for both getEntry and storeImage, so both must use the
     * same key form. For example, id 42 is stored under "42" and id -5 under "-5". The Session it
     * holds also carries the retry timestamp, so dropping an entry resets the 10-second wait for
     * that id.
     */
    public static NetworkWorker2 imageCache;
    /**
     * Created in cinitclone next to imageCache and nulled by clears. The methods shown here
     * neither read nor write it.
     */
    public static NetworkWorker2 entryCache;
    /**
     * Loop condition of runUpdateLoop. Inside the loop it is written only once, after the item
     * table has been parsed and saved, so failed passes keep the loop going.
     */
    public static boolean running;
    /**
     * Becomes true only when the trimmed first reply line equals the decrypted expected reply.
     * While it is false, every connection starts by sending Settings.serverHost, so a rejected
     * client greets the server again on its next pass.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed entries split from the second line after the footer. Entries are only
     * ever appended here, so each authorized round adds its entries after the earlier ones,
     * duplicates included.
     */
    public static ServerClient3 pendingList;
    /**
     * Set once the greeting line has been written. While it is still false, each loop pass calls
     * AppController.showExit before it sleeps.
     */
    public static boolean greeted;
    /**
     * A 124-entry table built by initConstants. Array sizes, array indexes, fill bytes, the
     * writer's flush flag, the port and the loop start values are all read from it. After clears
     * it is null, and any method that indexes it throws a NullPointerException.
     */
    private static int[] constants;
    
    // Returns the cached entry for the id; a missing image is loaded from the records,
    // then from the download path, then requested from the server, at most every 10 seconds.
    public static Session getEntry(final short id) {
        // Every failure inside the lookup, including exceptions thrown by ImageLoader,
        // RecordStorage or AppController, ends in the catch below. The caller then gets null
        // instead of a Session.
        try {
            Session session;
            // Fast path: a cached Session whose image is already set is returned at once. A
            // missing Session, or one with a null image, goes to the loading branch. Once the
            // lookup shows the session is not null, the second clause only tests whether its image
            // is null.
            if (isNotNull(session = (Session)ServerSync.imageCache.lookup(String.valueOf(id))) && (!isNotNull(session) || !isNull(session.image))) {
                System.currentTimeMillis();
            }
            else {
                // The new Session is put into the cache before any loading is tried. That way the
                // timestamp written further down stays on the cached object and throttles later
                // calls for the same id.
                if (isNull(session)) {
                    session = new Session();
                    ServerSync.imageCache.store(String.valueOf(id), session);
                }
                // Collects the record name: a decrypted prefix followed by the decimal id.
                final StringBuilder nameBuilder = new StringBuilder();
                // Encoded text: a key and the encrypted data, decoded at runtime.
                final byte[] recordKeyData = new byte[ServerSync.constants[0]];
                recordKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                recordKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[3];
                recordKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                recordKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[6];
                recordKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                recordKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[9];
                recordKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                recordKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[12];
                recordKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                recordKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[15];
                recordKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                recordKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[12];
                recordKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                recordKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[20];
                recordKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                recordKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[15];
                // The key string is rebuilt on every call that reaches this branch. Nothing caches
                // it between calls.
                final String recordKey = StringCodec.bytesToString(recordKeyData);
                // Holds the cipher text of the record-name prefix. Its length comes from
                // constants[23], not from the key array.
                final byte[] recordNameData = new byte[ServerSync.constants[23]];
                recordNameData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[2]] = (byte)ServerSync.constants[24];
                recordNameData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[5]] = (byte)ServerSync.constants[20];
                recordNameData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[8]] = (byte)ServerSync.constants[25];
                recordNameData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[11]] = (byte)ServerSync.constants[26];
                recordNameData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[14]] = (byte)ServerSync.constants[27];
                recordNameData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[17]] = (byte)ServerSync.constants[24];
                recordNameData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[19]] = (byte)ServerSync.constants[28];
                recordNameData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[22]] = (byte)ServerSync.constants[29];
                recordNameData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[30]] = (byte)ServerSync.constants[31];
                recordNameData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[33]] = (byte)ServerSync.constants[34];
                recordNameData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[36]] = (byte)ServerSync.constants[37];
                recordNameData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                recordNameData[ServerSync.constants[39]] = (byte)ServerSync.constants[40];
                // Builds the record name, reads the record and decodes it into an image. For id 42
                // the name is the decrypted prefix followed by "42". If the record is absent or
                // cannot be decoded, session.image may stay null, and then the path and server
                // fallbacks below are considered.
                session.image = ImageLoader.decodeImage(RecordStorage.loadRecord(String.valueOf(nameBuilder.append(StringCodec.decryptBlowfish(recordKey, StringCodec.bytesToString(recordNameData))).append(id))));
                // Throttle: the fallbacks run only while the image is still null and more than 10
                // whole seconds have passed since session.timestamp. compareLong returns 1 only
                // when the difference is above 10. For example, with timestamp 1000, a call at
                // second 1010 gives a difference of 10, so compareLong returns 0 and nothing
                // happens, while a call at 1011 goes ahead.
                if (isNull(session.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - session.timestamp, 10L))) {
                    // The timestamp is stamped before the attempts start. A failing path load or
                    // server request therefore still holds back the next try by 10 seconds.
                    session.timestamp = (int)(System.currentTimeMillis() / 1000L);
                    // Only ids of zero or more are looked up as a resource path. A negative id
                    // skips straight to the server request.
                    if (isNonNegative(id)) {
                        // The resource path is built from three parts: a decrypted prefix, the
                        // decimal id, and a decrypted suffix.
                        final StringBuilder pathBuilder = new StringBuilder();
                        // A second key array of the same length, with different fill values, used
                        // only for the path prefix.
                        final byte[] pathKeyData = new byte[ServerSync.constants[0]];
                        pathKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                        pathKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[41];
                        pathKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                        pathKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[42];
                        pathKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                        pathKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[43];
                        pathKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                        pathKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[44];
                        pathKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                        pathKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[12];
                        pathKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                        pathKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[41];
                        pathKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                        pathKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[43];
                        pathKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                        pathKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[3];
                        // The decryption key for the path prefix.
                        final String pathKey = StringCodec.bytesToString(pathKeyData);
                        // Cipher text for the path prefix. Its length comes from constants[3],
                        // which is larger than the record-name data array.
                        final byte[] pathPrefixData = new byte[ServerSync.constants[3]];
                        pathPrefixData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[2]] = (byte)ServerSync.constants[31];
                        pathPrefixData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[5]] = (byte)ServerSync.constants[45];
                        pathPrefixData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[8]] = (byte)ServerSync.constants[46];
                        pathPrefixData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[11]] = (byte)ServerSync.constants[45];
                        pathPrefixData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[14]] = (byte)ServerSync.constants[6];
                        pathPrefixData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[17]] = (byte)ServerSync.constants[44];
                        pathPrefixData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[19]] = (byte)ServerSync.constants[45];
                        pathPrefixData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[22]] = (byte)ServerSync.constants[47];
                        pathPrefixData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[30]] = (byte)ServerSync.constants[20];
                        pathPrefixData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[33]] = (byte)ServerSync.constants[48];
                        pathPrefixData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[36]] = (byte)ServerSync.constants[49];
                        pathPrefixData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[39]] = (byte)ServerSync.constants[6];
                        pathPrefixData[ServerSync.constants[23]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[50]] = (byte)ServerSync.constants[51];
                        pathPrefixData[ServerSync.constants[52]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[53]] = (byte)ServerSync.constants[48];
                        pathPrefixData[ServerSync.constants[54]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[55]] = (byte)ServerSync.constants[56];
                        pathPrefixData[ServerSync.constants[57]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[58]] = (byte)ServerSync.constants[59];
                        pathPrefixData[ServerSync.constants[60]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[61]] = (byte)ServerSync.constants[15];
                        pathPrefixData[ServerSync.constants[62]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[63]] = (byte)ServerSync.constants[56];
                        pathPrefixData[ServerSync.constants[64]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[65]] = (byte)ServerSync.constants[24];
                        pathPrefixData[ServerSync.constants[66]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[67]] = (byte)ServerSync.constants[68];
                        pathPrefixData[ServerSync.constants[69]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[70]] = (byte)ServerSync.constants[71];
                        pathPrefixData[ServerSync.constants[72]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[73]] = (byte)ServerSync.constants[74];
                        pathPrefixData[ServerSync.constants[75]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[76]] = (byte)ServerSync.constants[40];
                        pathPrefixData[ServerSync.constants[77]] = (byte)ServerSync.constants[1];
                        pathPrefixData[ServerSync.constants[78]] = (byte)ServerSync.constants[40];
                        // The decrypted prefix with the id appended. The suffix is added to this
                        // same builder when loadImage is called below.
                        final StringBuilder pathWithId = pathBuilder.append(StringCodec.decryptBlowfish(pathKey, StringCodec.bytesToString(pathPrefixData))).append(id);
                        // The key for the path suffix is built separately from the prefix key.
                        final byte[] pathSuffixKeyData = new byte[ServerSync.constants[0]];
                        pathSuffixKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                        pathSuffixKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[44];
                        pathSuffixKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                        pathSuffixKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[46];
                        pathSuffixKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                        pathSuffixKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[6];
                        pathSuffixKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                        pathSuffixKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[44];
                        pathSuffixKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                        pathSuffixKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[6];
                        pathSuffixKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                        pathSuffixKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[3];
                        pathSuffixKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                        pathSuffixKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[43];
                        pathSuffixKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                        pathSuffixKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[79];
                        // The suffix key string, used only in the loadImage call below.
                        final String pathSuffixKey = StringCodec.bytesToString(pathSuffixKeyData);
                        // Cipher text for the path suffix, the same length as the record-name
                        // data.
                        final byte[] pathSuffixData = new byte[ServerSync.constants[23]];
                        pathSuffixData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[2]] = (byte)ServerSync.constants[29];
                        pathSuffixData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[5]] = (byte)ServerSync.constants[80];
                        pathSuffixData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[8]] = (byte)ServerSync.constants[56];
                        pathSuffixData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[11]] = (byte)ServerSync.constants[68];
                        pathSuffixData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[14]] = (byte)ServerSync.constants[48];
                        pathSuffixData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[17]] = (byte)ServerSync.constants[81];
                        pathSuffixData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[19]] = (byte)ServerSync.constants[27];
                        pathSuffixData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[22]] = (byte)ServerSync.constants[15];
                        pathSuffixData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[30]] = (byte)ServerSync.constants[49];
                        pathSuffixData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[33]] = (byte)ServerSync.constants[31];
                        pathSuffixData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[36]] = (byte)ServerSync.constants[34];
                        pathSuffixData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                        pathSuffixData[ServerSync.constants[39]] = (byte)ServerSync.constants[40];
                        // Loads the image from the assembled path. For id 7 the path reads prefix,
                        // then "7", then suffix. A null result leaves the server request below as
                        // the last option.
                        session.image = AppController.loadImage(String.valueOf(pathWithId.append(StringCodec.decryptBlowfish(pathSuffixKey, StringCodec.bytesToString(pathSuffixData)))));
                    }
                    // A request goes to the server only if both the record and the path failed and
                    // NetworkState reports being online. Offline, the Session is returned with a
                    // null image and the throttle timestamp already set.
                    if (isNull(session.image) && isNonZero(NetworkState.getInstance().isOnline() ? 1 : 0)) {
                        // Sends the id to the server. Nothing in this method waits for a reply, so
                        // the caller still receives a Session whose image is null.
                        RequestSender.getInstance().sendShortC(id);
                        // The timestamp is stamped again after the request, so the next retry is
                        // counted from when the request was sent.
                        session.timestamp = (int)(System.currentTimeMillis() / 1000L);
                    }
                    System.currentTimeMillis();
                    "".length();
                    if (-"  ".length() >= 0) {
                        return null;
                    }
                }
            }
            // Either a cached Session with an image, or a Session whose image may still be null
            // after this attempt. Callers must check the image as well as the Session.
            return session;
        }
        catch (Exception ex) {
            // Returns null rather than a half-loaded Session. Any Session already put into the
            // cache above stays there.
            return null;
        }
    }
    
    /**
     * Puts downloaded image bytes into the Session cached for the id, creating and caching a
     * Session if none exists. An empty array is treated as a failed download: it stamps the
     * Session's timestamp, so getEntry waits 10 seconds before trying again.
     */
    public static void storeImage(final short id, final byte[] array) {
        try {
            Session session;
            // Uses the same String.valueOf(id) key as getEntry, so both methods meet on the same
            // Session.
            if (isNull(session = (Session)ServerSync.imageCache.lookup(String.valueOf(id)))) {
                session = new Session();
            }
            // The Session is stored even when it was already cached. This makes a newly created
            // one visible before the image is decoded.
            ServerSync.imageCache.store(String.valueOf(id), session);
            // Any positive length is decoded. The offset is constants[1] and the length is the
            // whole array.
            if (isPositive(array.length)) {
                // If the bytes are not a valid image, Image.createImage throws, the catch below
                // ends the method, and the Session stays cached with its earlier image.
                session.image = Image.createImage(array, ServerSync.constants[1], array.length);
                "".length();
                if (" ".length() << " ".length() == 0) {
                    return;
                }
            }
            else {
                // An empty download records the current second. getEntry then skips its fallbacks
                // for this id until more than 10 seconds have passed.
                session.timestamp = (int)(System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        }
        catch (Exception ex) {
            // Errors are swallowed, including a NullPointerException from a null array. The caller
            // gets no signal that the image was not stored.
            return;
        }
        "".length();
        if (" ".length() <= 0) {
            return;
        }
    }
    
    // Polls the server until the item table has been received and stored.
    public static void runUpdateLoop() {
        // Repeats while running is true. Each pass sleeps, connects, reads and then closes the
        // socket. Failed passes end with break or continue, so the loop tries again after the next
        // sleep.
        while (isNonZero((ServerSync.running) ? 1 : 0)) {
            // The label lets the connection-failure handler leave the rest of this pass without
            // leaving the loop.
            iteration: {
                try {
                    // Until the greeting has been sent on some connection, each pass first calls
                    // AppController.showExit.
                    if (isZero((ServerSync.greeted) ? 1 : 0)) {
                        AppController.showExit();
                    }
                    // Every pass, the first one included, waits 3120 ms before connecting. The
                    // server is therefore polled about every three seconds plus the time the
                    // connection takes. An interruption here is caught by the outer handler, which
                    // starts the next pass.
                    Thread.sleep(3120L);
                    // The host name is decrypted again on every pass from a key array and a data
                    // array built the same way as in getEntry.
                    final byte[] hostKeyData = new byte[ServerSync.constants[0]];
                    hostKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                    hostKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[41];
                    hostKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                    hostKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[43];
                    hostKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                    hostKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[44];
                    hostKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                    hostKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[3];
                    hostKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                    hostKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[6];
                    hostKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                    hostKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[20];
                    hostKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                    hostKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[20];
                    hostKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                    hostKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[82];
                    // The key for the host name.
                    final String hostKey = StringCodec.bytesToString(hostKeyData);
                    // Cipher text of the host name. Its length comes from constants[3].
                    final byte[] hostData = new byte[ServerSync.constants[3]];
                    hostData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[2]] = (byte)ServerSync.constants[83];
                    hostData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[5]] = (byte)ServerSync.constants[80];
                    hostData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[8]] = (byte)ServerSync.constants[34];
                    hostData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[11]] = (byte)ServerSync.constants[81];
                    hostData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[14]] = (byte)ServerSync.constants[51];
                    hostData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[17]] = (byte)ServerSync.constants[84];
                    hostData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[19]] = (byte)ServerSync.constants[56];
                    hostData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[22]] = (byte)ServerSync.constants[82];
                    hostData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[30]] = (byte)ServerSync.constants[6];
                    hostData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[33]] = (byte)ServerSync.constants[41];
                    hostData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[36]] = (byte)ServerSync.constants[85];
                    hostData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[39]] = (byte)ServerSync.constants[86];
                    hostData[ServerSync.constants[23]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[50]] = (byte)ServerSync.constants[87];
                    hostData[ServerSync.constants[52]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[53]] = (byte)ServerSync.constants[85];
                    hostData[ServerSync.constants[54]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[55]] = (byte)ServerSync.constants[49];
                    hostData[ServerSync.constants[57]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[58]] = (byte)ServerSync.constants[73];
                    hostData[ServerSync.constants[60]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[61]] = (byte)ServerSync.constants[42];
                    hostData[ServerSync.constants[62]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[63]] = (byte)ServerSync.constants[51];
                    hostData[ServerSync.constants[64]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[65]] = (byte)ServerSync.constants[87];
                    hostData[ServerSync.constants[66]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[67]] = (byte)ServerSync.constants[43];
                    hostData[ServerSync.constants[69]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[70]] = (byte)ServerSync.constants[85];
                    hostData[ServerSync.constants[72]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[73]] = (byte)ServerSync.constants[81];
                    hostData[ServerSync.constants[75]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[76]] = (byte)ServerSync.constants[40];
                    hostData[ServerSync.constants[77]] = (byte)ServerSync.constants[1];
                    hostData[ServerSync.constants[78]] = (byte)ServerSync.constants[40];
                    // The decrypted host used by the socket below.
                    final String host = StringCodec.decryptBlowfish(hostKey, StringCodec.bytesToString(hostData));
                    // The port is read from the constants table.
                    final int port = ServerSync.constants[88];
                    // The label lets the close handler leave the connection block after it has
                    // recorded a failure to close.
                    connection: {
                        try {
                            // SocketOpener opens the connection. The null checks further down skip
                            // closing when no socket was returned.
                            final Socket socket = SocketOpener.createSocket(host, port);
                            // Holds the Throwable raised while using the socket. A later failure
                            // in close is attached to it as suppressed instead of replacing it.
                            Throwable primaryError = null;
                            try {
                                try {
                                    // Requests are written through a character writer over this
                                    // stream, using a charset whose name is decrypted below.
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // The key for the charset name. The writer and the reader use
                                    // identical key and data arrays, so they decode the same name.
                                    final byte[] charsetKeyData = new byte[ServerSync.constants[0]];
                                    charsetKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                    charsetKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[20];
                                    charsetKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                    charsetKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[48];
                                    charsetKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                    charsetKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[79];
                                    charsetKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                    charsetKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[20];
                                    charsetKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                    charsetKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[3];
                                    charsetKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                    charsetKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[20];
                                    charsetKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                    charsetKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[43];
                                    charsetKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                    charsetKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[12];
                                    final String charsetKey = StringCodec.bytesToString(charsetKeyData);
                                    // Cipher text of the charset name, the same length as the
                                    // record-name data in getEntry.
                                    final byte[] charsetData = new byte[ServerSync.constants[23]];
                                    charsetData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[2]] = (byte)ServerSync.constants[73];
                                    charsetData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[5]] = (byte)ServerSync.constants[89];
                                    charsetData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[8]] = (byte)ServerSync.constants[90];
                                    charsetData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[11]] = (byte)ServerSync.constants[79];
                                    charsetData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[14]] = (byte)ServerSync.constants[91];
                                    charsetData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[17]] = (byte)ServerSync.constants[92];
                                    charsetData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[19]] = (byte)ServerSync.constants[6];
                                    charsetData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[22]] = (byte)ServerSync.constants[93];
                                    charsetData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[30]] = (byte)ServerSync.constants[94];
                                    charsetData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[33]] = (byte)ServerSync.constants[42];
                                    charsetData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[36]] = (byte)ServerSync.constants[95];
                                    charsetData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                                    charsetData[ServerSync.constants[39]] = (byte)ServerSync.constants[40];
                                    // The second argument turns on auto-flush when constants[2] is
                                    // non-zero. No flush call follows the greeting, so the
                                    // greeting reaches the server only through that auto-flush or
                                    // the later close.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCodec.decryptBlowfish(charsetKey, StringCodec.bytesToString(charsetData))), ServerSync.constants[2] != 0);
                                    // Replies are read line by line through a reader that uses the
                                    // same charset as the writer.
                                    final InputStream inputStream = socket.getInputStream();
                                    // The reader's key array holds the same values as
                                    // charsetKeyData.
                                    final byte[] readerCharsetKeyData = new byte[ServerSync.constants[0]];
                                    readerCharsetKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                    readerCharsetKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[20];
                                    readerCharsetKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                    readerCharsetKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[48];
                                    readerCharsetKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                    readerCharsetKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[79];
                                    readerCharsetKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                    readerCharsetKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[20];
                                    readerCharsetKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                    readerCharsetKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[3];
                                    readerCharsetKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                    readerCharsetKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[20];
                                    readerCharsetKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                    readerCharsetKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[43];
                                    readerCharsetKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                    readerCharsetKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[12];
                                    final String readerCharsetKey = StringCodec.bytesToString(readerCharsetKeyData);
                                    // The reader's data array holds the same values as
                                    // charsetData.
                                    final byte[] readerCharsetData = new byte[ServerSync.constants[23]];
                                    readerCharsetData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[2]] = (byte)ServerSync.constants[73];
                                    readerCharsetData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[5]] = (byte)ServerSync.constants[89];
                                    readerCharsetData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[8]] = (byte)ServerSync.constants[90];
                                    readerCharsetData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[11]] = (byte)ServerSync.constants[79];
                                    readerCharsetData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[14]] = (byte)ServerSync.constants[91];
                                    readerCharsetData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[17]] = (byte)ServerSync.constants[92];
                                    readerCharsetData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[19]] = (byte)ServerSync.constants[6];
                                    readerCharsetData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[22]] = (byte)ServerSync.constants[93];
                                    readerCharsetData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[30]] = (byte)ServerSync.constants[94];
                                    readerCharsetData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[33]] = (byte)ServerSync.constants[42];
                                    readerCharsetData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[36]] = (byte)ServerSync.constants[95];
                                    readerCharsetData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                                    readerCharsetData[ServerSync.constants[39]] = (byte)ServerSync.constants[40];
                                    // The reader and writer must agree on the charset with the
                                    // server. A charset name the platform does not support throws,
                                    // and the pass ends in the connection-failure handler.
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCodec.decryptBlowfish(readerCharsetKey, StringCodec.bytesToString(readerCharsetData))));
                                    // The greeting goes out only while authorized is false, so an
                                    // accepted client sends nothing before reading on later
                                    // passes.
                                    if (isZero((ServerSync.authorized) ? 1 : 0)) {
                                        // The greeting is the Settings.serverHost value as one
                                        // line.
                                        printWriter.println(Settings.serverHost);
                                        // Marks the greeting as sent, so later passes no longer
                                        // call AppController.showExit.
                                        greeted = (ServerSync.constants[2] != 0);
                                    }
                                    // The first reply line. At end of stream readLine returns
                                    // null, and trim throws a NullPointerException, which ends the
                                    // pass in the connection-failure handler.
                                    final String trim = bufferedReader.readLine().trim();
                                    // The key for the expected first reply.
                                    final byte[] okKeyData = new byte[ServerSync.constants[0]];
                                    okKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                    okKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[82];
                                    okKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                    okKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[44];
                                    okKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                    okKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[6];
                                    okKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                    okKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[82];
                                    okKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                    okKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[44];
                                    okKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                    okKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[49];
                                    okKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                    okKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[9];
                                    okKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                    okKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[20];
                                    final String okKey = StringCodec.bytesToString(okKeyData);
                                    // Cipher text of the expected first reply.
                                    final byte[] okData = new byte[ServerSync.constants[23]];
                                    okData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[2]] = (byte)ServerSync.constants[29];
                                    okData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[5]] = (byte)ServerSync.constants[87];
                                    okData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[8]] = (byte)ServerSync.constants[96];
                                    okData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[11]] = (byte)ServerSync.constants[34];
                                    okData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[14]] = (byte)ServerSync.constants[96];
                                    okData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[17]] = (byte)ServerSync.constants[84];
                                    okData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[19]] = (byte)ServerSync.constants[89];
                                    okData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[22]] = (byte)ServerSync.constants[74];
                                    okData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[30]] = (byte)ServerSync.constants[94];
                                    okData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[33]] = (byte)ServerSync.constants[97];
                                    okData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[36]] = (byte)ServerSync.constants[81];
                                    okData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                                    okData[ServerSync.constants[39]] = (byte)ServerSync.constants[40];
                                    // Only an exact match after trimming counts as accepted. Any
                                    // other line, or different case, leaves authorized false, so
                                    // the greeting is sent again on the next pass.
                                    ServerSync.authorized = trim.equals(StringCodec.decryptBlowfish(okKey, StringCodec.bytesToString(okData)));
                                    // Accepted reply layout, in order: a header line; a line
                                    // holding a decimal count; that many body lines; a footer
                                    // line; the item line; the pending line.
                                    if (isNonZero((ServerSync.authorized) ? 1 : 0)) {
                                        // Kept as is, without trimming, and later added to
                                        // MessageStore.
                                        final String header = bufferedReader.readLine();
                                        // The count line must be a plain decimal int. Text such as
                                        // " 3" with a space throws NumberFormatException and ends
                                        // the pass in the connection-failure handler.
                                        final int parseInt = Integer.parseInt(bufferedReader.readLine());
                                        // Gathers the body lines. Each line is followed by a
                                        // decrypted separator.
                                        final StringBuffer sb = new StringBuffer();
                                        // The line counter starts at constants[1], and the loop
                                        // reads lines until it reaches the count. A count of zero
                                        // or less reads no lines and leaves the body empty.
                                        int n = ServerSync.constants[1];
                                        while (isLessThan(n, parseInt)) {
                                            // At end of stream readLine returns null, and
                                            // StringBuffer.append adds the four characters "null"
                                            // instead of failing.
                                            final StringBuffer sb2 = sb.append(bufferedReader.readLine());
                                            // The separator key is rebuilt for every body line.
                                            final byte[] lineSepKeyData = new byte[ServerSync.constants[0]];
                                            lineSepKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                            lineSepKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[3];
                                            lineSepKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                            lineSepKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[43];
                                            lineSepKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                            lineSepKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[44];
                                            lineSepKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                            lineSepKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[48];
                                            lineSepKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                            lineSepKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[41];
                                            lineSepKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                            lineSepKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[9];
                                            lineSepKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                            lineSepKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[43];
                                            lineSepKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                            lineSepKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[46];
                                            final String lineSepKey = StringCodec.bytesToString(lineSepKeyData);
                                            // Cipher text of the separator placed after each body
                                            // line.
                                            final byte[] lineSepData = new byte[ServerSync.constants[23]];
                                            lineSepData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[2]] = (byte)ServerSync.constants[80];
                                            lineSepData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[5]] = (byte)ServerSync.constants[98];
                                            lineSepData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[8]] = (byte)ServerSync.constants[79];
                                            lineSepData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[11]] = (byte)ServerSync.constants[99];
                                            lineSepData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[14]] = (byte)ServerSync.constants[9];
                                            lineSepData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[17]] = (byte)ServerSync.constants[100];
                                            lineSepData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[19]] = (byte)ServerSync.constants[93];
                                            lineSepData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[22]] = (byte)ServerSync.constants[51];
                                            lineSepData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[30]] = (byte)ServerSync.constants[91];
                                            lineSepData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[33]] = (byte)ServerSync.constants[49];
                                            lineSepData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[36]] = (byte)ServerSync.constants[31];
                                            lineSepData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                                            lineSepData[ServerSync.constants[39]] = (byte)ServerSync.constants[40];
                                            // The separator also follows the last line. With a
                                            // count of 2 and the lines "a" and "b", the body is
                                            // "a", separator, "b", separator.
                                            sb2.append(StringCodec.decryptBlowfish(lineSepKey, StringCodec.bytesToString(lineSepData)));
                                            "".length();
                                            n++;
                                            "".length();
                                            if ("   ".length() <= " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // The footer is read right after the counted lines. A
                                        // wrong count makes later lines shift into the wrong
                                        // roles.
                                        final String footer = bufferedReader.readLine();
                                        // The header, body and footer are added in that order on
                                        // every accepted pass. Readers of MessageStore.messages
                                        // can rely on groups of three.
                                        MessageStore.messages.addElement(header);
                                        MessageStore.messages.addElement(sb.toString());
                                        MessageStore.messages.addElement(footer);
                                        // The item line, parsed into ItemTable further down.
                                        final String line = bufferedReader.readLine();
                                        // The pending line, split into pendingList right away.
                                        final String pendingLine = bufferedReader.readLine();
                                        // The key for the list separator. The item parser below
                                        // uses the same key values.
                                        final byte[] listSepKeyData = new byte[ServerSync.constants[0]];
                                        listSepKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                        listSepKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[79];
                                        listSepKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                        listSepKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[3];
                                        listSepKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                        listSepKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[20];
                                        listSepKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                        listSepKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[42];
                                        listSepKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                        listSepKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[3];
                                        listSepKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                        listSepKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[49];
                                        listSepKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                        listSepKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[15];
                                        listSepKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                        listSepKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[41];
                                        final String listSepKey = StringCodec.bytesToString(listSepKeyData);
                                        // Cipher text of the list separator. itemSepData holds the
                                        // same values, so pending entries and items are split on
                                        // the same text.
                                        final byte[] listSepData = new byte[ServerSync.constants[23]];
                                        listSepData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[2]] = (byte)ServerSync.constants[20];
                                        listSepData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[5]] = (byte)ServerSync.constants[29];
                                        listSepData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[8]] = (byte)ServerSync.constants[92];
                                        listSepData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[11]] = (byte)ServerSync.constants[51];
                                        listSepData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[14]] = (byte)ServerSync.constants[71];
                                        listSepData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[17]] = (byte)ServerSync.constants[20];
                                        listSepData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[19]] = (byte)ServerSync.constants[56];
                                        listSepData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[22]] = (byte)ServerSync.constants[68];
                                        listSepData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[30]] = (byte)ServerSync.constants[42];
                                        listSepData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[33]] = (byte)ServerSync.constants[80];
                                        listSepData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[36]] = (byte)ServerSync.constants[81];
                                        listSepData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                                        listSepData[ServerSync.constants[39]] = (byte)ServerSync.constants[40];
                                        // TextUtil.split breaks the pending line at each decrypted
                                        // separator.
                                        final String[] elementString = TextUtil.split(pendingLine, StringCodec.decryptBlowfish(listSepKey, StringCodec.bytesToString(listSepData)));
                                        // The pending-entry loop starts at constants[1] and covers
                                        // every element that split returned.
                                        int n2 = ServerSync.constants[1];
                                        while (isLessThan(n2, elementString.length)) {
                                            // Spaces around each entry are trimmed before it is
                                            // appended. Entries that become empty are still added.
                                            ServerSync.pendingList.addElement(elementString[n2].trim());
                                            n2++;
                                            "".length();
                                            if ((((0x9b ^ 0xa0) << " ".length() ^ 71 + 115 - 61 + 2) << " ".length()
                                                    & (((0x2a ^ 3) << (" ".length() << " ".length())
                                                    ^ 10 + 157 - 111 + 117) << " ".length() ^ -" ".length()))
                                                    >= " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // The overlay is cleared before the item line is parsed,
                                        // so it is gone even if parsing fails.
                                        AppController.overlay = null;
                                        // The label lets a parse failure skip past the rest of the
                                        // accepted-reply handling. running then stays unchanged,
                                        // and the loop asks the server again.
                                        parsing: {
                                            try {
                                                // A copy of the list-separator key, built again for
                                                // the item line.
                                                final byte[] itemSepKeyData = new byte[ServerSync.constants[0]];
                                                itemSepKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                                itemSepKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[79];
                                                itemSepKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                                itemSepKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[3];
                                                itemSepKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                                itemSepKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[20];
                                                itemSepKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                                itemSepKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[42];
                                                itemSepKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                                itemSepKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[3];
                                                itemSepKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                                itemSepKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[49];
                                                itemSepKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                                itemSepKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[15];
                                                itemSepKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                                itemSepKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[41];
                                                final String itemSepKey = StringCodec.bytesToString(itemSepKeyData);
                                                // A copy of the list-separator data.
                                                final byte[] itemSepData = new byte[ServerSync.constants[23]];
                                                itemSepData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[2]] = (byte)ServerSync.constants[20];
                                                itemSepData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[5]] = (byte)ServerSync.constants[29];
                                                itemSepData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[8]] = (byte)ServerSync.constants[92];
                                                itemSepData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[11]] = (byte)ServerSync.constants[51];
                                                itemSepData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[14]] = (byte)ServerSync.constants[71];
                                                itemSepData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[17]] = (byte)ServerSync.constants[20];
                                                itemSepData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[19]] = (byte)ServerSync.constants[56];
                                                itemSepData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[22]] = (byte)ServerSync.constants[68];
                                                itemSepData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[30]] = (byte)ServerSync.constants[42];
                                                itemSepData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[33]] = (byte)ServerSync.constants[80];
                                                itemSepData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[36]] = (byte)ServerSync.constants[81];
                                                itemSepData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                                                itemSepData[ServerSync.constants[39]] = (byte)ServerSync.constants[40];
                                                // Splits the item line into records.
                                                final String[] elementString2 = TextUtil.split(line, StringCodec.decryptBlowfish(itemSepKey, StringCodec.bytesToString(itemSepData)));
                                                // All five ItemTable arrays are replaced with the
                                                // same length before any record is parsed. A failure
                                                // partway through leaves the new arrays partly
                                                // filled, and the earlier table is already gone.
                                                ItemTable.names = new String[elementString2.length];
                                                ItemTable.values = new String[elementString2.length];
                                                ItemTable.sizes = new short[elementString2.length];
                                                ItemTable.types = new byte[elementString2.length];
                                                ItemTable.indexes = new int[elementString2.length];
                                                // The item index starts at constants[1]. The same
                                                // index fills all five arrays, so entry n3 of each
                                                // array describes the same record.
                                                int n3 = ServerSync.constants[1];
                                                while (isLessThan(n3, elementString2.length)) {
                                                    // Each record is trimmed before it is split into
                                                    // fields.
                                                    final String item = elementString2[n3].trim();
                                                    // The field-separator key is rebuilt for every
                                                    // record.
                                                    final byte[] fieldSepKeyData = new byte[ServerSync.constants[0]];
                                                    fieldSepKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                                    fieldSepKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[27];
                                                    fieldSepKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                                    fieldSepKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[9];
                                                    fieldSepKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                                    fieldSepKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[48];
                                                    fieldSepKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                                    fieldSepKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[15];
                                                    fieldSepKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                                    fieldSepKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[3];
                                                    fieldSepKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                                    fieldSepKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[9];
                                                    fieldSepKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                                    fieldSepKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[6];
                                                    fieldSepKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                                    fieldSepKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[82];
                                                    final String fieldSepKey = StringCodec.bytesToString(fieldSepKeyData);
                                                    // Cipher text of the field separator.
                                                    final byte[] fieldSepData = new byte[ServerSync.constants[23]];
                                                    fieldSepData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[2]] = (byte)ServerSync.constants[41];
                                                    fieldSepData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[5]] = (byte)ServerSync.constants[101];
                                                    fieldSepData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[8]] = (byte)ServerSync.constants[87];
                                                    fieldSepData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[11]] = (byte)ServerSync.constants[82];
                                                    fieldSepData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[14]] = (byte)ServerSync.constants[3];
                                                    fieldSepData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[17]] = (byte)ServerSync.constants[20];
                                                    fieldSepData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[19]] = (byte)ServerSync.constants[102];
                                                    fieldSepData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[22]] = (byte)ServerSync.constants[103];
                                                    fieldSepData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[30]] = (byte)ServerSync.constants[25];
                                                    fieldSepData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[33]] = (byte)ServerSync.constants[94];
                                                    fieldSepData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[36]] = (byte)ServerSync.constants[3];
                                                    fieldSepData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                                                    fieldSepData[ServerSync.constants[39]] = (byte)ServerSync.constants[40];
                                                    // Splits one record into fields. Four fields are
                                                    // read, at positions constants[1], constants[2],
                                                    // constants[4] and constants[5]. A record with too
                                                    // few fields throws ArrayIndexOutOfBoundsException,
                                                    // and the decrypted error message is shown.
                                                    final String[] elementString3 = TextUtil.split(item, StringCodec.decryptBlowfish(fieldSepKey, StringCodec.bytesToString(fieldSepData)));
                                                    // The first field, kept as text.
                                                    ItemTable.names[n3] = elementString3[ServerSync.constants[1]];
                                                    // The second field, kept as text.
                                                    ItemTable.values[n3] = elementString3[ServerSync.constants[2]];
                                                    // Must parse as a short from -32768 to 32767, with
                                                    // no spaces around the digits. Anything else throws
                                                    // and ends parsing.
                                                    ItemTable.sizes[n3] = Short.parseShort(elementString3[ServerSync.constants[4]]);
                                                    // Must parse as a byte from -128 to 127. A value
                                                    // such as 200 throws NumberFormatException.
                                                    ItemTable.types[n3] = Byte.parseByte(elementString3[ServerSync.constants[5]]);
                                                    // Each index starts equal to the record's position
                                                    // in the item line. For example, the third record
                                                    // gets index 2 counted from zero.
                                                    ItemTable.indexes[n3] = n3;
                                                    n3++;
                                                    "".length();
                                                    if (-(0x3e ^ 0x3a) > 0) {
                                                        return;
                                                    }
                                                }
                                                // These run in a fixed order. The new table is saved
                                                // first, then all records in RecordStorage are
                                                // deleted, then the objects are rebuilt from the
                                                // loaded table and the view is redrawn. None of them
                                                // runs unless every record parsed.
                                                ItemTable.saveRecords();
                                                RecordStorage.deleteAllRecords();
                                                AppController.initObjects();
                                                AppController.view.refresh();
                                                // The only write to running inside the loop. It is
                                                // reached only after the table has been saved and
                                                // the view refreshed.
                                                running = (ServerSync.constants[1] != 0);
                                            }
                                            catch (Exception ex) {
                                                // Any failure while parsing items, saving or
                                                // refreshing leads here. The decrypted error message
                                                // is shown and running keeps its value.
                                                final byte[] errorKeyData = new byte[ServerSync.constants[0]];
                                                errorKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                                errorKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[20];
                                                errorKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                                errorKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[49];
                                                errorKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                                errorKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[48];
                                                errorKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                                errorKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[49];
                                                errorKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                                errorKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[12];
                                                errorKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                                errorKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[82];
                                                errorKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                                errorKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[41];
                                                errorKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                                errorKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[20];
                                                final String errorKey = StringCodec.bytesToString(errorKeyData);
                                                // Cipher text of the parse-error message. Its length
                                                // comes from constants[104].
                                                final byte[] errorData = new byte[ServerSync.constants[104]];
                                                errorData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[2]] = (byte)ServerSync.constants[73];
                                                errorData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[5]] = (byte)ServerSync.constants[105];
                                                errorData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[8]] = (byte)ServerSync.constants[85];
                                                errorData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[11]] = (byte)ServerSync.constants[47];
                                                errorData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[14]] = (byte)ServerSync.constants[29];
                                                errorData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[17]] = (byte)ServerSync.constants[90];
                                                errorData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[19]] = (byte)ServerSync.constants[44];
                                                errorData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[22]] = (byte)ServerSync.constants[86];
                                                errorData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[30]] = (byte)ServerSync.constants[106];
                                                errorData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[33]] = (byte)ServerSync.constants[43];
                                                errorData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[36]] = (byte)ServerSync.constants[34];
                                                errorData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[39]] = (byte)ServerSync.constants[92];
                                                errorData[ServerSync.constants[23]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[50]] = (byte)ServerSync.constants[103];
                                                errorData[ServerSync.constants[52]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[53]] = (byte)ServerSync.constants[107];
                                                errorData[ServerSync.constants[54]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[55]] = (byte)ServerSync.constants[96];
                                                errorData[ServerSync.constants[57]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[58]] = (byte)ServerSync.constants[85];
                                                errorData[ServerSync.constants[60]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[61]] = (byte)ServerSync.constants[89];
                                                errorData[ServerSync.constants[62]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[63]] = (byte)ServerSync.constants[73];
                                                errorData[ServerSync.constants[64]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[65]] = (byte)ServerSync.constants[9];
                                                errorData[ServerSync.constants[66]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[67]] = (byte)ServerSync.constants[27];
                                                errorData[ServerSync.constants[69]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[70]] = (byte)ServerSync.constants[93];
                                                errorData[ServerSync.constants[72]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[73]] = (byte)ServerSync.constants[95];
                                                errorData[ServerSync.constants[75]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[76]] = (byte)ServerSync.constants[80];
                                                errorData[ServerSync.constants[77]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[78]] = (byte)ServerSync.constants[99];
                                                errorData[ServerSync.constants[3]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[43]] = (byte)ServerSync.constants[104];
                                                errorData[ServerSync.constants[49]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[20]] = (byte)ServerSync.constants[108];
                                                errorData[ServerSync.constants[41]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[42]] = (byte)ServerSync.constants[41];
                                                errorData[ServerSync.constants[82]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[9]] = (byte)ServerSync.constants[68];
                                                errorData[ServerSync.constants[6]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[46]] = (byte)ServerSync.constants[80];
                                                errorData[ServerSync.constants[109]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[110]] = (byte)ServerSync.constants[85];
                                                errorData[ServerSync.constants[111]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[40]] = (byte)ServerSync.constants[24];
                                                errorData[ServerSync.constants[112]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[113]] = (byte)ServerSync.constants[102];
                                                errorData[ServerSync.constants[114]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[103]] = (byte)ServerSync.constants[25];
                                                errorData[ServerSync.constants[24]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[101]] = (byte)ServerSync.constants[44];
                                                errorData[ServerSync.constants[59]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[83]] = (byte)ServerSync.constants[102];
                                                errorData[ServerSync.constants[115]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[108]] = (byte)ServerSync.constants[100];
                                                errorData[ServerSync.constants[87]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[90]] = (byte)ServerSync.constants[78];
                                                errorData[ServerSync.constants[116]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[117]] = (byte)ServerSync.constants[90];
                                                errorData[ServerSync.constants[28]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[34]] = (byte)ServerSync.constants[103];
                                                errorData[ServerSync.constants[91]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[94]] = (byte)ServerSync.constants[6];
                                                errorData[ServerSync.constants[51]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[74]] = (byte)ServerSync.constants[49];
                                                errorData[ServerSync.constants[86]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[56]] = (byte)ServerSync.constants[29];
                                                errorData[ServerSync.constants[71]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[31]] = (byte)ServerSync.constants[31];
                                                errorData[ServerSync.constants[98]] = (byte)ServerSync.constants[1];
                                                errorData[ServerSync.constants[45]] = (byte)ServerSync.constants[40];
                                                // Shows the decrypted parse-error text. The socket
                                                // is still closed afterwards by the normal close
                                                // path below.
                                                AppController.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.bytesToString(errorData)));
                                                // Leaves the parsing block. The pass then closes the
                                                // socket normally, and the loop tries again.
                                                break parsing;
                                            }
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (((7 ^ 0x28) << " ".length() & ~((0xed ^ 0xc2) << " ".length()))
                                                > " ".length()) {
                                            return;
                                        }
                                    }
                                    else {
                                        // A rejected first reply is followed by one more line,
                                        // which is shown as is. At end of stream this passes null
                                        // to showMessage.
                                        AppController.showMessage(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable t) {
                                    // Records the failure so the outer handler closes the socket
                                    // and keeps this Throwable as the main error.
                                    primaryError = t;
                                    // Rethrown, so the connection-failure handler still shows the
                                    // failure message after the socket is closed.
                                    throw t;
                                }
                            }
                            catch (Throwable t) {
                                // Closes the socket when an error escaped the body. A null socket
                                // is left alone, and the original Throwable is still rethrown.
                                if (isNotNull(socket)) {
                                    if (isNotNull(primaryError)) {
                                        try {
                                            // Closing can fail too. That failure is attached to
                                            // primaryError, so the first error is not lost.
                                            socket.close();
                                        }
                                        catch (Throwable closeError) {
                                            // Attaches the close failure before rethrowing the
                                            // original Throwable.
                                            primaryError.addSuppressed(closeError);
                                            "".length();
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                            // The original Throwable still propagates after a
                                            // failed close.
                                            throw t;
                                        }
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        // Reached only when primaryError is unset. A failure in
                                        // close then propagates on its own.
                                        socket.close();
                                    }
                                }
                                // The original Throwable is rethrown after the close, and the
                                // Exception handler further down catches it.
                                throw t;
                            }
                            // Normal completion, including a rejected reply and a parse failure
                            // that was already reported. The socket is closed here.
                            if (isNotNull(socket)) {
                                if (isNotNull(primaryError)) {
                                    try {
                                        // On this path primaryError can only be set by the handler
                                        // above, which always rethrows. The plain close in the
                                        // else branch is the one that runs in practice.
                                        socket.close();
                                    }
                                    catch (Throwable closeError) {
                                        // A close failure is attached to the earlier error rather
                                        // than thrown.
                                        primaryError.addSuppressed(closeError);
                                        "".length();
                                        if (" ".length() >= " ".length() << " ".length()) {
                                            return;
                                        }
                                        // Leaves the connection block after recording the close
                                        // failure, and the pass continues.
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) < (((0xd3 ^ 0xc4) << " ".length()
                                            ^ (0x3d ^ 0xe)) << " ".length() & (((0xc ^ 0x2d)
                                            << (" ".length() << " ".length()) ^ 63 + 61 - 49 + 78) << " ".length()
                                            ^ -" ".length()))) {
                                        return;
                                    }
                                }
                                else {
                                    // An exception from this close propagates to the
                                    // connection-failure handler, which shows its message even
                                    // though the data was already read.
                                    socket.close();
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception connectError) {
                            // Also prints the stack trace, then shows a user message. Causes
                            // include a failed connect, an I/O error, an end of stream and a bad
                            // count line.
                            connectError.printStackTrace();
                            // The key for the connection-failure message.
                            final byte[] failKeyData = new byte[ServerSync.constants[0]];
                            failKeyData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                            failKeyData[ServerSync.constants[2]] = (byte)ServerSync.constants[46];
                            failKeyData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                            failKeyData[ServerSync.constants[5]] = (byte)ServerSync.constants[49];
                            failKeyData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                            failKeyData[ServerSync.constants[8]] = (byte)ServerSync.constants[41];
                            failKeyData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                            failKeyData[ServerSync.constants[11]] = (byte)ServerSync.constants[12];
                            failKeyData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                            failKeyData[ServerSync.constants[14]] = (byte)ServerSync.constants[15];
                            failKeyData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                            failKeyData[ServerSync.constants[17]] = (byte)ServerSync.constants[48];
                            failKeyData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                            failKeyData[ServerSync.constants[19]] = (byte)ServerSync.constants[42];
                            failKeyData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                            failKeyData[ServerSync.constants[22]] = (byte)ServerSync.constants[46];
                            final String failKey = StringCodec.bytesToString(failKeyData);
                            // Cipher text of the connection-failure message. Its length comes from
                            // constants[107].
                            final byte[] failData = new byte[ServerSync.constants[107]];
                            failData[ServerSync.constants[1]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[2]] = (byte)ServerSync.constants[80];
                            failData[ServerSync.constants[4]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[5]] = (byte)ServerSync.constants[105];
                            failData[ServerSync.constants[7]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[8]] = (byte)ServerSync.constants[107];
                            failData[ServerSync.constants[10]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[11]] = (byte)ServerSync.constants[115];
                            failData[ServerSync.constants[13]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[14]] = (byte)ServerSync.constants[85];
                            failData[ServerSync.constants[16]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[17]] = (byte)ServerSync.constants[92];
                            failData[ServerSync.constants[18]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[19]] = (byte)ServerSync.constants[115];
                            failData[ServerSync.constants[21]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[22]] = (byte)ServerSync.constants[97];
                            failData[ServerSync.constants[0]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[30]] = (byte)ServerSync.constants[85];
                            failData[ServerSync.constants[32]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[33]] = (byte)ServerSync.constants[108];
                            failData[ServerSync.constants[35]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[36]] = (byte)ServerSync.constants[93];
                            failData[ServerSync.constants[38]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[39]] = (byte)ServerSync.constants[108];
                            failData[ServerSync.constants[23]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[50]] = (byte)ServerSync.constants[51];
                            failData[ServerSync.constants[52]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[53]] = (byte)ServerSync.constants[102];
                            failData[ServerSync.constants[54]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[55]] = (byte)ServerSync.constants[97];
                            failData[ServerSync.constants[57]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[58]] = (byte)ServerSync.constants[25];
                            failData[ServerSync.constants[60]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[61]] = (byte)ServerSync.constants[106];
                            failData[ServerSync.constants[62]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[63]] = (byte)ServerSync.constants[42];
                            failData[ServerSync.constants[64]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[65]] = (byte)ServerSync.constants[29];
                            failData[ServerSync.constants[66]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[67]] = (byte)ServerSync.constants[78];
                            failData[ServerSync.constants[69]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[70]] = (byte)ServerSync.constants[106];
                            failData[ServerSync.constants[72]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[73]] = (byte)ServerSync.constants[102];
                            failData[ServerSync.constants[75]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[76]] = (byte)ServerSync.constants[102];
                            failData[ServerSync.constants[77]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[78]] = (byte)ServerSync.constants[94];
                            failData[ServerSync.constants[3]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[43]] = (byte)ServerSync.constants[3];
                            failData[ServerSync.constants[49]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[20]] = (byte)ServerSync.constants[44];
                            failData[ServerSync.constants[41]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[42]] = (byte)ServerSync.constants[91];
                            failData[ServerSync.constants[82]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[9]] = (byte)ServerSync.constants[104];
                            failData[ServerSync.constants[6]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[46]] = (byte)ServerSync.constants[99];
                            failData[ServerSync.constants[109]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[110]] = (byte)ServerSync.constants[26];
                            failData[ServerSync.constants[111]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[40]] = (byte)ServerSync.constants[80];
                            failData[ServerSync.constants[112]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[113]] = (byte)ServerSync.constants[71];
                            failData[ServerSync.constants[114]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[103]] = (byte)ServerSync.constants[9];
                            failData[ServerSync.constants[24]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[101]] = (byte)ServerSync.constants[45];
                            failData[ServerSync.constants[59]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[83]] = (byte)ServerSync.constants[97];
                            failData[ServerSync.constants[115]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[108]] = (byte)ServerSync.constants[116];
                            failData[ServerSync.constants[87]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[90]] = (byte)ServerSync.constants[29];
                            failData[ServerSync.constants[116]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[117]] = (byte)ServerSync.constants[107];
                            failData[ServerSync.constants[28]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[34]] = (byte)ServerSync.constants[108];
                            failData[ServerSync.constants[91]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[94]] = (byte)ServerSync.constants[116];
                            failData[ServerSync.constants[51]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[74]] = (byte)ServerSync.constants[44];
                            failData[ServerSync.constants[86]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[56]] = (byte)ServerSync.constants[6];
                            failData[ServerSync.constants[71]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[31]] = (byte)ServerSync.constants[103];
                            failData[ServerSync.constants[98]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[45]] = (byte)ServerSync.constants[100];
                            failData[ServerSync.constants[104]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[37]] = (byte)ServerSync.constants[47];
                            failData[ServerSync.constants[89]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[118]] = (byte)ServerSync.constants[104];
                            failData[ServerSync.constants[119]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[120]] = (byte)ServerSync.constants[102];
                            failData[ServerSync.constants[121]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[122]] = (byte)ServerSync.constants[117];
                            failData[ServerSync.constants[123]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[48]] = (byte)ServerSync.constants[31];
                            failData[ServerSync.constants[44]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[15]] = (byte)ServerSync.constants[108];
                            failData[ServerSync.constants[79]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[27]] = (byte)ServerSync.constants[105];
                            failData[ServerSync.constants[12]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[81]] = (byte)ServerSync.constants[74];
                            failData[ServerSync.constants[80]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[47]] = (byte)ServerSync.constants[80];
                            failData[ServerSync.constants[68]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[95]] = (byte)ServerSync.constants[74];
                            failData[ServerSync.constants[29]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[93]] = (byte)ServerSync.constants[40];
                            failData[ServerSync.constants[26]] = (byte)ServerSync.constants[1];
                            failData[ServerSync.constants[100]] = (byte)ServerSync.constants[40];
                            // The user sees the same decrypted message whatever the cause.
                            AppController.showMessage(StringCodec.decryptBlowfish(failKey, StringCodec.bytesToString(failData)));
                            // Ends this pass without touching running or authorized. The next pass
                            // sleeps and connects again.
                            break iteration;
                        }
                    }
                    "".length();
                    if (" ".length() == "   ".length()) {
                        return;
                    }
                }
                catch (Exception ex3) {
                    "".length();
                    if (" ".length() << " ".length() == 0) {
                        return;
                    }
                    // Any other Exception, such as an interrupted sleep, skips to the next pass
                    // rather than stopping the loop.
                    continue;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }
    
    /**
     * Resets every static field, including the constants table. Until cinitclone runs again,
     * getEntry and storeImage fail inside their own catch blocks, getEntry returning null.
     * runUpdateLoop also does nothing, because running is false.
     */
    public static void clears() {
        // Resetting counter does not need the constants table, so it works even though the table
        // is nulled below.
        ServerSync.counter = 0;
        ServerSync.imageCache = null;
        ServerSync.entryCache = null;
        ServerSync.running = false;
        ServerSync.authorized = false;
        ServerSync.pendingList = null;
        ServerSync.greeted = false;
        // Nulling the table last means every field above is reset before later calls begin to
        // fail.
        ServerSync.constants = null;
    }
    
    static {
        // Runs once, when the class is first used, before any static method can read the fields.
        Static.regClass(80);
        // Fills the constants table and creates the caches as part of class loading.
        cinitclone();
    }
    
    /**
     * Rebuilds the static state. initConstants must come first, because counter is read from the
     * table. running, authorized and greeted are not set here, so after clears they stay false.
     */
    public static void cinitclone() {
        // Must run before the next line, which indexes the table.
        initConstants();
        counter = ServerSync.constants[1];
        // A new, empty cache, so every Session and retry timestamp from before is dropped.
        imageCache = new NetworkWorker2();
        entryCache = new NetworkWorker2();
        // A new, empty list, so pending entries from earlier rounds are dropped.
        pendingList = new ServerClient3();
    }
    
    /**
     * Opens a plain socket to the given host and port. Any failure, such as an unknown host or a
     * refused connection, gives null instead of an exception, so callers must check for null.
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
     * Allocates the 124-entry table and fills each slot from integer arithmetic on string lengths,
     * shifts and XORs. The values are fixed and recomputed on every call, and nothing else writes
     * the table.
     */
    private static void initConstants() {
        // Every index up to 123 is assigned below. Callers use indexes only within that range.
        ServerSync.constants = new int[124];
        ServerSync.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerSync.constants[1] = (55 + 102 - -35 + 45 ^ (0x8a ^ 0xa5) << (" ".length() << " ".length()))
                & (46 + 76 - 62 + 91 ^ (0x1d ^ 0x7e) << " ".length() ^ -" ".length());
        ServerSync.constants[2] = " ".length();
        ServerSync.constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerSync.constants[4] = " ".length() << " ".length();
        ServerSync.constants[5] = "   ".length();
        ServerSync.constants[6] = ((0xa2 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x10 ^ 0x3b)) << "   ".length();
        ServerSync.constants[7] = " ".length() << (" ".length() << " ".length());
        ServerSync.constants[8] = 0xb5 ^ 0xb0;
        ServerSync.constants[9] = (0xfe ^ 0xa5) << " ".length() ^ 97 + 16 - 53 + 69;
        ServerSync.constants[10] = "   ".length() << " ".length();
        ServerSync.constants[11] = 0x54 ^ 0x53;
        ServerSync.constants[12] = ((0x5a ^ 0x77) << " ".length() ^ (0x4a ^ 0x23)) << " ".length();
        ServerSync.constants[13] = " ".length() << "   ".length();
        ServerSync.constants[14] = 156 + 152 - 163 + 30 ^ (0x3b ^ 0x68) << " ".length();
        ServerSync.constants[15] = 0xe0 ^ 0x83;
        ServerSync.constants[16] = (0x86 ^ 0x9b ^ "   ".length() << "   ".length()) << " ".length();
        ServerSync.constants[17] = (0x6e ^ 0x27) << " ".length() ^ 5 + 143 - 10 + 15;
        ServerSync.constants[18] = "   ".length() << (" ".length() << " ".length());
        ServerSync.constants[19] = (0x46 ^ 0x59) << (" ".length() << " ".length()) ^ (0x6e ^ 0x1f);
        ServerSync.constants[20] = (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ (0xa5 ^ 0xc6);
        ServerSync.constants[21] = (5 + 29 - 0 + 133 ^ (0x11 ^ 0x14) << (0x26 ^ 0x23)) << " ".length();
        ServerSync.constants[22] = 0xa5 ^ 0xaa;
        ServerSync.constants[23] = "   ".length() << "   ".length();
        ServerSync.constants[24] = ((0x33 ^ 0x3a) << (" ".length() << " ".length()) ^ (0xbb ^ 0xbe)) << " ".length();
        ServerSync.constants[25] = (0x2b ^ 0x24) << "   ".length();
        ServerSync.constants[26] = (0x67 ^ 0x50) << " ".length();
        ServerSync.constants[27] = 0xa2 ^ 0xc7;
        ServerSync.constants[28] = ((0x68 ^ 0x25) << " ".length() ^ 91 + 130 - 188 + 104) << (" ".length() << " ".length());
        ServerSync.constants[29] = (173 + 108 - 190 + 94 ^ (0x53 ^ 2) << " ".length()) << (" ".length() << " ".length());
        ServerSync.constants[30] = 0x56 ^ 0x19 ^ (0x88 ^ 0xa7) << " ".length();
        ServerSync.constants[31] = 0xd6 ^ 0x83;
        ServerSync.constants[32] = ((0xa4 ^ 0xa1) << " ".length() ^ "   ".length()) << " ".length();
        ServerSync.constants[33] = 0x1f ^ 0xc;
        ServerSync.constants[34] = 0xf0 ^ 0xbd;
        ServerSync.constants[35] = (0x38 ^ 0x3d) << (" ".length() << " ".length());
        ServerSync.constants[36] = 0xd5 ^ 0xc0;
        ServerSync.constants[37] = 0xdd ^ 0x84;
        ServerSync.constants[38] = (0x4a ^ 0x41) << " ".length();
        ServerSync.constants[39] = 0x55 ^ 0x42;
        ServerSync.constants[40] = 0xb6 ^ 0xa1 ^ (7 ^ 0x12) << " ".length();
        ServerSync.constants[41] = (100 + 177 - 256 + 164 ^ (0x2e ^ 3) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ServerSync.constants[42] = 0xa3 ^ 0x96;
        ServerSync.constants[43] = " ".length() << ("   ".length() << " ".length()) ^ (0xeb ^ 0x9a);
        ServerSync.constants[44] = (0x8b ^ 0xba) << " ".length();
        ServerSync.constants[45] = 0x3e ^ 0x69;
        ServerSync.constants[46] = 0x73 ^ 0x4a;
        ServerSync.constants[47] = 0xe7 ^ 0xa4 ^ (0x41 ^ 0x54) << " ".length();
        ServerSync.constants[48] = 0x2e ^ 0x4f;
        ServerSync.constants[49] = ((0x64 ^ 0x31) << " ".length() ^ 92 + 128 - 147 + 106) << " ".length();
        ServerSync.constants[50] = (0x32 ^ 0x15) << " ".length() ^ (0x67 ^ 0x30);
        ServerSync.constants[51] = (0xbd ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        ServerSync.constants[52] = (0x85 ^ 0x88) << " ".length();
        ServerSync.constants[53] = 0xea ^ 0x99 ^ (0x4a ^ 0x47) << "   ".length();
        ServerSync.constants[54] = (0xa8 ^ 0xaf) << (" ".length() << " ".length());
        ServerSync.constants[55] = 0x4c ^ 0x51;
        ServerSync.constants[56] = (0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0xee ^ 0x81);
        ServerSync.constants[57] = (0x4e ^ 0x25 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        ServerSync.constants[58] = 0x26 ^ 0x5f ^ (0xa ^ 0x39) << " ".length();
        ServerSync.constants[59] = ((0x25 ^ 0x20) << "   ".length() & ~((0xba ^ 0xbf) << "   ".length()) ^ (0xbf ^ 0xae))
                << (" ".length() << " ".length());
        ServerSync.constants[60] = " ".length() << (0x51 ^ 0x54);
        ServerSync.constants[61] = 0xb ^ 0x70 ^ (0xf ^ 0x22) << " ".length();
        ServerSync.constants[62] = (0x15 ^ 4) << " ".length();
        ServerSync.constants[63] = (0x65 ^ 0x34) << " ".length() ^ 76 + 11 - -9 + 33;
        ServerSync.constants[64] = ((0x21 ^ 0x72) << " ".length() ^ 145 + 75 - 213 + 168) << (" ".length() << " ".length());
        ServerSync.constants[65] = 0x8d ^ 0xa8;
        ServerSync.constants[66] = (0x3c ^ 0x2f) << " ".length();
        ServerSync.constants[67] = 6 ^ 0x29 ^ " ".length() << "   ".length();
        ServerSync.constants[68] = ((0x68 ^ 0x7b) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xba)) << " ".length();
        ServerSync.constants[69] = (2 ^ 7) << "   ".length();
        ServerSync.constants[70] = 0xfb ^ 0xa0 ^ (0x38 ^ 1) << " ".length();
        ServerSync.constants[71] = (0xe3 ^ 0x8c ^ (0x94 ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
        ServerSync.constants[72] = (0xb ^ 0x1e) << " ".length();
        ServerSync.constants[73] = 0xa2 ^ 0x89;
        ServerSync.constants[74] = 0x97 ^ 0xc6;
        ServerSync.constants[75] = (0x4d ^ 0x76 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ServerSync.constants[76] = 0x7c ^ 0x51;
        ServerSync.constants[77] = (0xbc ^ 0xab) << " ".length();
        ServerSync.constants[78] = 0x2f ^ 0;
        ServerSync.constants[79] = (0x55 ^ 8 ^ (0xd6 ^ 0xc7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerSync.constants[80] = ((0x3e ^ 0x37) << (" ".length() << " ".length()) ^ (0x60 ^ 0x49)) << "   ".length();
        ServerSync.constants[81] = 204 + 166 - 202 + 41 ^ (0x2c ^ 0x77) << " ".length();
        ServerSync.constants[82] = (0x76 ^ 0x6d) << " ".length();
        ServerSync.constants[83] = 0x1e ^ 0x5b;
        ServerSync.constants[84] = 0xff ^ 0x8a;
        ServerSync.constants[85] = ((0x9d ^ 0x8a) << (" ".length() << " ".length()) ^ (0x6c ^ 0xb)) << " ".length();
        ServerSync.constants[86] = (0xd ^ 0x24) << " ".length();
        ServerSync.constants[87] = (18 + 180 - 117 + 124 ^ (0x5b ^ 0x6a) << (" ".length() << " ".length())) << "   ".length();
        ServerSync.constants[88] = 214 + 87 - 137 + 93 + ((0xd ^ 6) << " ".length()) - ((0x6e ^ 0x65) << " ".length())
                + ((0x81 ^ 0x9e) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        ServerSync.constants[89] = (0x45 ^ 0x68) << " ".length();
        ServerSync.constants[90] = (0x3c ^ 0xd) << " ".length() ^ (0x10 ^ 0x3b);
        ServerSync.constants[91] = (0x76 ^ 0x45 ^ (0x1e ^ 0x1b) << (" ".length() << " ".length())) << " ".length();
        ServerSync.constants[92] = ((0x2e ^ 5) << " ".length() ^ (0x68 ^ 7)) << " ".length();
        ServerSync.constants[93] = 185 + 160 - 153 + 19 ^ (0x34 ^ 0x6b) << " ".length();
        ServerSync.constants[94] = 3 ^ 0x4c;
        ServerSync.constants[95] = (0x1c ^ 1) << (" ".length() << " ".length()) ^ (0x2e ^ 0x31);
        ServerSync.constants[96] = 68 + 56 - -98 + 19 ^ (0xd5 ^ 0x94) << " ".length();
        ServerSync.constants[97] = 158 + 120 - 199 + 134 ^ (0x48 ^ 0x19) << " ".length();
        ServerSync.constants[98] = (0x96 ^ 0xbd) << " ".length();
        ServerSync.constants[99] = 0xd ^ 0x74;
        ServerSync.constants[100] = 165 + 166 - 96 + 8 ^ (0xe6 ^ 0xc1) << (" ".length() << " ".length());
        ServerSync.constants[101] = (0x23 ^ 0x4a) << " ".length() ^ 124 + 36 - 46 + 31;
        ServerSync.constants[102] = 0x14 ^ 0x65;
        ServerSync.constants[103] = 0x30 ^ 0x71;
        ServerSync.constants[104] = (0x85 ^ 0x8e) << "   ".length();
        ServerSync.constants[105] = ((0x1d ^ 0x46) << " ".length() ^ 86 + 24 - 41 + 102) << (" ".length() << " ".length());
        ServerSync.constants[106] = (0xbb ^ 0x9e ^ "   ".length() << "   ".length()) << " ".length();
        ServerSync.constants[107] = ((0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())) ^ 56 + 24 - -26 + 45)
                << (" ".length() << (" ".length() << " ".length()));
        ServerSync.constants[108] = 0x39 ^ 0x7e;
        ServerSync.constants[109] = (0xce ^ 0x89 ^ (0xea ^ 0xc7) << " ".length()) << " ".length();
        ServerSync.constants[110] = 37 + 44 - -74 + 32 ^ " ".length() << (0x92 ^ 0x95);
        ServerSync.constants[111] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
        ServerSync.constants[112] = ((0x71 ^ 0x54) << " ".length() ^ (0xe3 ^ 0xb6)) << " ".length();
        ServerSync.constants[113] = 8 + 0 - -51 + 68 ^ " ".length() << ("   ".length() << " ".length());
        ServerSync.constants[114] = " ".length() << ("   ".length() << " ".length());
        ServerSync.constants[115] = ((0x91 ^ 0xc6) << " ".length() ^ 32 + 102 - 42 + 49) << " ".length();
        ServerSync.constants[116] = ((0x5d ^ 0x4a) << " ".length() ^ (0x1f ^ 0x14)) << " ".length();
        ServerSync.constants[117] = " ".length() ^ (0xf ^ 0x2a) << " ".length();
        ServerSync.constants[118] = 21 + 192 - 12 + 36 ^ (0x75 ^ 0x2e) << " ".length();
        ServerSync.constants[119] = (0x98 ^ 0x8f) << (" ".length() << " ".length());
        ServerSync.constants[120] = (0x79 ^ 0x68) << (" ".length() << " ".length()) ^ (0x20 ^ 0x39);
        ServerSync.constants[121] = ((0x66 ^ 0x3b) << " ".length() ^ 101 + 81 - 162 + 129) << " ".length();
        ServerSync.constants[122] = (9 ^ 0x16) << (" ".length() << " ".length()) ^ (0xad ^ 0x8e);
        ServerSync.constants[123] = "   ".length() << (" ".length() << (0x28 ^ 0x2f) ^ 54 + 40 - 89 + 128);
    }
    
    /**
     * Used as the bound test of each counting loop in this class.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Used for the cache lookup and for the socket and error checks.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Used to decide when a Session or its image must still be created or loaded.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Takes an int, so the boolean fields are turned into 1 or 0 before they are tested.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The counterpart of isNonZero, used for the greeted and authorized tests.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Only ids of zero or more pass, which keeps negative ids off the path lookup.
     */
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Used for the throttle result and for the image byte count. An empty array fails, so
     * storeImage stamps the timestamp instead.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Returns -1, 0 or 1 by comparing the values, not by subtracting them, so it cannot overflow.
     * For example, compareLong(11, 10) gives 1, and compareLong(10, 10) gives 0.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
}
