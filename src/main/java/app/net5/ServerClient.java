/*
 * Keeps a cache of per-key image entries and runs a polling loop that exchanges lines with a
 * remote server over a socket. loadEntry looks up a ServerLink3 in pageCache under the decimal
 * text of a short key, and fills a missing image from NetworkClient6 records, from
 * GameScreen2.loadImage, or by asking the server through ServerConnection4. cacheImage stores
 * image bytes that arrive for a key. pollServer waits, connects, may send
 * GameScreen3.serverAddress, and checks the first reply line; on a match it copies version text, a
 * changelog and two delimited lists into MainCanvas.responseList, pending and the MainApp item
 * arrays. The strings these steps need are rebuilt at run time from byte arrays indexed through
 * the constants table, so cinitclone must fill that table before any other method runs, and clears
 * drops all of this shared state.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Holds only static state and static methods. The static initializer prepares the caches and the
 * constants table on first use of the class, and every method reads that shared state directly.
 */
public final class ServerClient {
    /**
     * Set from constants[1] in cinitclone and reset to 0 by clears; none of the methods shown here
     * reads it.
     */
    public static int counter;
    /**
     * Maps the decimal string of a short key, for example "42" for key 42, to its ServerLink3
     * entry. Both loadEntry and cacheImage read and write it, so an entry created by one is seen
     * by the other.
     */
    public static Client5 pageCache;
    /**
     * Created in cinitclone and nulled in clears; no method shown here reads or writes entries in
     * it.
     */
    public static Client5 imageCache;
    /**
     * Loop condition for pollServer. The loop checks it once per pass and sets it from
     * constants[1] after a verified response has been fully processed.
     */
    public static boolean running;
    /**
     * Result of the latest reply comparison in pollServer. While it is false, each connection
     * first sends the server address line; once it is true, later connections skip that line and
     * go straight to reading.
     */
    public static boolean verified;
    /**
     * Receives each trimmed entry of one of the lists read in pollServer; entries are appended in
     * the order the server sends them.
     */
    public static ServerList pending;
    /**
     * Becomes true once pollServer has written the address line. While it is false, each loop pass
     * calls GameScreen2.openQuitDialog before sleeping.
     */
    public static boolean sentHello;
    /**
     * Table of 124 integers filled by initConstants. Every array size, array index and byte value
     * used to rebuild strings comes from it, so it must be filled before any other method runs,
     * and it becomes null after clears.
     */
    private static int[] constants;

    static {
        // Static.regClass runs first, then cinitclone fills the constants table and creates the
        // caches, so both exist before any static method of this class is used.
        Static.regClass(80);
        cinitclone();
    }

    /**
     * Returns the cached entry for key, possibly with a null image, or null if anything throws. A
     * cached image is returned at once. Otherwise three sources are tried in order: a stored
     * record, a second image source for non-negative keys, and a request to the server. The last
     * two run only when more than 10 seconds have passed since entry.timestamp, which limits how
     * often a missing image is fetched again.
     */
    public static ServerLink3 loadEntry(short key) {
        try {
            ServerLink3 entry;
            // The right-hand test runs only when entry is non-null, so the whole condition means
            // the entry exists and already has an image; only that case skips all loading.
            if (isNotNull(entry = (ServerLink3) pageCache.get(String.valueOf(key))) && (!isNotNull(entry) || !isNull(entry.image))) {
                System.currentTimeMillis();
            } else {
                // A new entry is put into pageCache before any loading starts. A later call, or
                // cacheImage, therefore finds the same object even if every fetch below fails.
                if (isNull(entry)) {
                    entry = new ServerLink3();
                    pageCache.put(String.valueOf(key), entry);
                }
                // Collects the record name: a decoded prefix followed by the decimal key.
                StringBuilder sb = new StringBuilder();
                // The key array and the data array below are filled slot by slot from the
                // constants table. bytesToChars turns each array into text, and decryptBlowfish
                // decodes the data text with the key text to give the name prefix.
                byte[] cipherKey = new byte[constants[0]];
                cipherKey[constants[1]] = (byte) constants[1];
                cipherKey[constants[2]] = (byte) constants[3];
                cipherKey[constants[4]] = (byte) constants[1];
                cipherKey[constants[5]] = (byte) constants[6];
                cipherKey[constants[7]] = (byte) constants[1];
                cipherKey[constants[8]] = (byte) constants[9];
                cipherKey[constants[10]] = (byte) constants[1];
                cipherKey[constants[11]] = (byte) constants[12];
                cipherKey[constants[13]] = (byte) constants[1];
                cipherKey[constants[14]] = (byte) constants[15];
                cipherKey[constants[16]] = (byte) constants[1];
                cipherKey[constants[17]] = (byte) constants[12];
                cipherKey[constants[18]] = (byte) constants[1];
                cipherKey[constants[19]] = (byte) constants[20];
                cipherKey[constants[21]] = (byte) constants[1];
                cipherKey[constants[22]] = (byte) constants[15];
                // Text form of the key array, passed as the first argument to decryptBlowfish on
                // the line that sets entry.image.
                String keyStr = StringDecryptor.bytesToChars(cipherKey);
                // Data array sized by constants[23]. Its slots are set in pairs from the table
                // before it is converted and decoded.
                byte[] data = new byte[constants[23]];
                data[constants[1]] = (byte) constants[1];
                data[constants[2]] = (byte) constants[24];
                data[constants[4]] = (byte) constants[1];
                data[constants[5]] = (byte) constants[20];
                data[constants[7]] = (byte) constants[1];
                data[constants[8]] = (byte) constants[25];
                data[constants[10]] = (byte) constants[1];
                data[constants[11]] = (byte) constants[26];
                data[constants[13]] = (byte) constants[1];
                data[constants[14]] = (byte) constants[27];
                data[constants[16]] = (byte) constants[1];
                data[constants[17]] = (byte) constants[24];
                data[constants[18]] = (byte) constants[1];
                data[constants[19]] = (byte) constants[28];
                data[constants[21]] = (byte) constants[1];
                data[constants[22]] = (byte) constants[29];
                data[constants[0]] = (byte) constants[1];
                data[constants[30]] = (byte) constants[31];
                data[constants[32]] = (byte) constants[1];
                data[constants[33]] = (byte) constants[34];
                data[constants[35]] = (byte) constants[1];
                data[constants[36]] = (byte) constants[37];
                data[constants[38]] = (byte) constants[1];
                data[constants[39]] = (byte) constants[40];
                // Reads the record named by prefix plus key through NetworkClient6.readRecord and
                // hands the result to Hasher.createImage. The image may stay null, and then the
                // timed retry below decides whether to look further.
                entry.image = Hasher.createImage(NetworkClient6.readRecord(String.valueOf(sb.append(StringDecryptor.decryptBlowfish(keyStr, StringDecryptor.bytesToChars(data))).append(key))));
                // Retries at most every 10 seconds while no image is available.
                if (isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))) {
                    // Stamps the attempt in whole seconds. Example: with timestamp 1000, a call at
                    // second 1011 gives 11 - 10 > 0 and retries, while a call at second 1010 gives
                    // 10 - 10 = 0 and skips, because compareLong must return 1.
                    entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    // Negative keys skip this second source and go straight to the server request
                    // below.
                    if (isNonNegative(key)) {
                        // Builds a second name: a decoded prefix, then the key, then a decoded
                        // suffix, which is then passed to GameScreen2.loadImage.
                        StringBuilder sb1 = new StringBuilder();
                        byte[] cipherKey2 = new byte[constants[0]];
                        cipherKey2[constants[1]] = (byte) constants[1];
                        cipherKey2[constants[2]] = (byte) constants[41];
                        cipherKey2[constants[4]] = (byte) constants[1];
                        cipherKey2[constants[5]] = (byte) constants[42];
                        cipherKey2[constants[7]] = (byte) constants[1];
                        cipherKey2[constants[8]] = (byte) constants[43];
                        cipherKey2[constants[10]] = (byte) constants[1];
                        cipherKey2[constants[11]] = (byte) constants[44];
                        cipherKey2[constants[13]] = (byte) constants[1];
                        cipherKey2[constants[14]] = (byte) constants[12];
                        cipherKey2[constants[16]] = (byte) constants[1];
                        cipherKey2[constants[17]] = (byte) constants[41];
                        cipherKey2[constants[18]] = (byte) constants[1];
                        cipherKey2[constants[19]] = (byte) constants[43];
                        cipherKey2[constants[21]] = (byte) constants[1];
                        cipherKey2[constants[22]] = (byte) constants[3];
                        String keyStr2 = StringDecryptor.bytesToChars(cipherKey2);
                        byte[] data2 = new byte[constants[3]];
                        data2[constants[1]] = (byte) constants[1];
                        data2[constants[2]] = (byte) constants[31];
                        data2[constants[4]] = (byte) constants[1];
                        data2[constants[5]] = (byte) constants[45];
                        data2[constants[7]] = (byte) constants[1];
                        data2[constants[8]] = (byte) constants[46];
                        data2[constants[10]] = (byte) constants[1];
                        data2[constants[11]] = (byte) constants[45];
                        data2[constants[13]] = (byte) constants[1];
                        data2[constants[14]] = (byte) constants[6];
                        data2[constants[16]] = (byte) constants[1];
                        data2[constants[17]] = (byte) constants[44];
                        data2[constants[18]] = (byte) constants[1];
                        data2[constants[19]] = (byte) constants[45];
                        data2[constants[21]] = (byte) constants[1];
                        data2[constants[22]] = (byte) constants[47];
                        data2[constants[0]] = (byte) constants[1];
                        data2[constants[30]] = (byte) constants[20];
                        data2[constants[32]] = (byte) constants[1];
                        data2[constants[33]] = (byte) constants[48];
                        data2[constants[35]] = (byte) constants[1];
                        data2[constants[36]] = (byte) constants[49];
                        data2[constants[38]] = (byte) constants[1];
                        data2[constants[39]] = (byte) constants[6];
                        data2[constants[23]] = (byte) constants[1];
                        data2[constants[50]] = (byte) constants[51];
                        data2[constants[52]] = (byte) constants[1];
                        data2[constants[53]] = (byte) constants[48];
                        data2[constants[54]] = (byte) constants[1];
                        data2[constants[55]] = (byte) constants[56];
                        data2[constants[57]] = (byte) constants[1];
                        data2[constants[58]] = (byte) constants[59];
                        data2[constants[60]] = (byte) constants[1];
                        data2[constants[61]] = (byte) constants[15];
                        data2[constants[62]] = (byte) constants[1];
                        data2[constants[63]] = (byte) constants[56];
                        data2[constants[64]] = (byte) constants[1];
                        data2[constants[65]] = (byte) constants[24];
                        data2[constants[66]] = (byte) constants[1];
                        data2[constants[67]] = (byte) constants[68];
                        data2[constants[69]] = (byte) constants[1];
                        data2[constants[70]] = (byte) constants[71];
                        data2[constants[72]] = (byte) constants[1];
                        data2[constants[73]] = (byte) constants[74];
                        data2[constants[75]] = (byte) constants[1];
                        data2[constants[76]] = (byte) constants[40];
                        data2[constants[77]] = (byte) constants[1];
                        data2[constants[78]] = (byte) constants[40];
                        // sb2 is sb1 itself after the append, so the suffix added later lands
                        // after the key in the same buffer.
                        StringBuilder sb2 = sb1.append(StringDecryptor.decryptBlowfish(keyStr2, StringDecryptor.bytesToChars(data2))).append(key);
                        // The third key and data arrays are decoded into the suffix that follows
                        // the key in the name built above.
                        byte[] cipherKey3 = new byte[constants[0]];
                        cipherKey3[constants[1]] = (byte) constants[1];
                        cipherKey3[constants[2]] = (byte) constants[44];
                        cipherKey3[constants[4]] = (byte) constants[1];
                        cipherKey3[constants[5]] = (byte) constants[46];
                        cipherKey3[constants[7]] = (byte) constants[1];
                        cipherKey3[constants[8]] = (byte) constants[6];
                        cipherKey3[constants[10]] = (byte) constants[1];
                        cipherKey3[constants[11]] = (byte) constants[44];
                        cipherKey3[constants[13]] = (byte) constants[1];
                        cipherKey3[constants[14]] = (byte) constants[6];
                        cipherKey3[constants[16]] = (byte) constants[1];
                        cipherKey3[constants[17]] = (byte) constants[3];
                        cipherKey3[constants[18]] = (byte) constants[1];
                        cipherKey3[constants[19]] = (byte) constants[43];
                        cipherKey3[constants[21]] = (byte) constants[1];
                        cipherKey3[constants[22]] = (byte) constants[79];
                        String keyStr3 = StringDecryptor.bytesToChars(cipherKey3);
                        byte[] data3 = new byte[constants[23]];
                        data3[constants[1]] = (byte) constants[1];
                        data3[constants[2]] = (byte) constants[29];
                        data3[constants[4]] = (byte) constants[1];
                        data3[constants[5]] = (byte) constants[80];
                        data3[constants[7]] = (byte) constants[1];
                        data3[constants[8]] = (byte) constants[56];
                        data3[constants[10]] = (byte) constants[1];
                        data3[constants[11]] = (byte) constants[68];
                        data3[constants[13]] = (byte) constants[1];
                        data3[constants[14]] = (byte) constants[48];
                        data3[constants[16]] = (byte) constants[1];
                        data3[constants[17]] = (byte) constants[81];
                        data3[constants[18]] = (byte) constants[1];
                        data3[constants[19]] = (byte) constants[27];
                        data3[constants[21]] = (byte) constants[1];
                        data3[constants[22]] = (byte) constants[15];
                        data3[constants[0]] = (byte) constants[1];
                        data3[constants[30]] = (byte) constants[49];
                        data3[constants[32]] = (byte) constants[1];
                        data3[constants[33]] = (byte) constants[31];
                        data3[constants[35]] = (byte) constants[1];
                        data3[constants[36]] = (byte) constants[34];
                        data3[constants[38]] = (byte) constants[1];
                        data3[constants[39]] = (byte) constants[40];
                        // Loads the image by the full name. A null result leaves the server
                        // request below as the last source.
                        entry.image = GameScreen2.loadImage(String.valueOf(sb2.append(StringDecryptor.decryptBlowfish(keyStr3, StringDecryptor.bytesToChars(data3)))));
                    }
                    // Asks the server only when no image was found and ServerConnection5 reports
                    // ready. If it is not ready, nothing is sent, and the timestamp set above
                    // still blocks retries for the next 10 seconds.
                    if (isNull(entry.image) && isNonZero(ServerConnection5.getInstance().isReady() ? 1 : 0)) {
                        // Sends the key to the server. The reply is expected to arrive through
                        // cacheImage, which fills this same cached entry.
                        ServerConnection4.getInstance().sendShortD(key);
                        // Restamps after the request, so the 10-second wait counts from the moment
                        // of sending rather than from the start of the attempt.
                        entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    }
                    System.currentTimeMillis();
                    "".length();
                    if (-"  ".length() >= 0) {
                        return null;
                    }
                }
            }
            // The entry is returned even when its image is still null. Callers must check
            // entry.image and not just the returned reference.
            return entry;
        } catch (Exception e) {
            // Any exception, including a failure inside a loader, makes the result null instead of
            // an entry. The entry may already sit in pageCache.
            return null;
        }
    }

    /**
     * Stores image bytes for key, creating and caching the entry if needed. Empty input marks the
     * entry as recently tried instead of storing an image. A null array or undecodable bytes
     * throw, and the exception is swallowed.
     */
    public static void cacheImage(short key, byte[] imgBytes) {
        try {
            ServerLink3 entry;
            // Reuses the existing entry when there is one, so loadEntry callers holding it see the
            // new image without looking it up again.
            if (isNull(entry = (ServerLink3) pageCache.get(String.valueOf(key)))) {
                entry = new ServerLink3();
            }
            // Puts the entry before decoding. A decode failure below still leaves the entry in
            // pageCache with its previous image.
            pageCache.put(String.valueOf(key), entry);
            // A zero-length array carries no image, so it is handled by the else branch. A null
            // array throws here and ends in the catch.
            if (isPositive(imgBytes.length)) {
                // Decodes the whole array from the offset constants[1] with the length
                // imgBytes.length, and replaces any earlier image.
                entry.image = Image.createImage(imgBytes, constants[1], imgBytes.length);
                "".length();
                if (" ".length() << " ".length() == 0) {
                    return;
                }
            } else {
                // An empty reply resets the timestamp, so loadEntry waits another full 10 seconds
                // before it tries the other sources or asks the server again.
                entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        } catch (Exception e) {
            // Errors from decoding or from a null array end the call quietly. The caller gets no
            // signal that the image was not stored.
            return;
        }
        "".length();
        if (" ".length() <= 0) {
            return;
        }
    }

    // Contacts the server repeatedly until a verified response has been processed.
    public static void pollServer() {
        // One pass per loop: wait, connect, exchange lines, then update shared state or show a
        // dialog. Connection failures show a dialog and lead to another pass. The loop ends only
        // when a later check of running finds it false, which happens after a verified response
        // has been fully processed.
        while (isNonZero(running ? 1 : 0)) {
            iteration:
            {
                try {
                    // The dialog call repeats on every pass until the address line has been sent
                    // at least once.
                    if (isZero(sentHello ? 1 : 0)) {
                        GameScreen2.openQuitDialog();
                    }
                    // Waits 3120 ms, about 3.1 seconds, before each attempt, including the first,
                    // so failed attempts are spaced rather than retried in a tight loop.
                    Thread.sleep(3120L);
                    // serverConfig and keyEnc are built and decoded into the host name handed to
                    // SocketFactory.openSocket.
                    byte[] serverConfig = new byte[constants[0]];
                    serverConfig[constants[1]] = (byte) constants[1];
                    serverConfig[constants[2]] = (byte) constants[41];
                    serverConfig[constants[4]] = (byte) constants[1];
                    serverConfig[constants[5]] = (byte) constants[43];
                    serverConfig[constants[7]] = (byte) constants[1];
                    serverConfig[constants[8]] = (byte) constants[44];
                    serverConfig[constants[10]] = (byte) constants[1];
                    serverConfig[constants[11]] = (byte) constants[3];
                    serverConfig[constants[13]] = (byte) constants[1];
                    serverConfig[constants[14]] = (byte) constants[6];
                    serverConfig[constants[16]] = (byte) constants[1];
                    serverConfig[constants[17]] = (byte) constants[20];
                    serverConfig[constants[18]] = (byte) constants[1];
                    serverConfig[constants[19]] = (byte) constants[20];
                    serverConfig[constants[21]] = (byte) constants[1];
                    serverConfig[constants[22]] = (byte) constants[82];
                    String cfgKey = StringDecryptor.bytesToChars(serverConfig);
                    byte[] keyEnc = new byte[constants[3]];
                    keyEnc[constants[1]] = (byte) constants[1];
                    keyEnc[constants[2]] = (byte) constants[83];
                    keyEnc[constants[4]] = (byte) constants[1];
                    keyEnc[constants[5]] = (byte) constants[80];
                    keyEnc[constants[7]] = (byte) constants[1];
                    keyEnc[constants[8]] = (byte) constants[34];
                    keyEnc[constants[10]] = (byte) constants[1];
                    keyEnc[constants[11]] = (byte) constants[81];
                    keyEnc[constants[13]] = (byte) constants[1];
                    keyEnc[constants[14]] = (byte) constants[51];
                    keyEnc[constants[16]] = (byte) constants[1];
                    keyEnc[constants[17]] = (byte) constants[84];
                    keyEnc[constants[18]] = (byte) constants[1];
                    keyEnc[constants[19]] = (byte) constants[56];
                    keyEnc[constants[21]] = (byte) constants[1];
                    keyEnc[constants[22]] = (byte) constants[82];
                    keyEnc[constants[0]] = (byte) constants[1];
                    keyEnc[constants[30]] = (byte) constants[6];
                    keyEnc[constants[32]] = (byte) constants[1];
                    keyEnc[constants[33]] = (byte) constants[41];
                    keyEnc[constants[35]] = (byte) constants[1];
                    keyEnc[constants[36]] = (byte) constants[85];
                    keyEnc[constants[38]] = (byte) constants[1];
                    keyEnc[constants[39]] = (byte) constants[86];
                    keyEnc[constants[23]] = (byte) constants[1];
                    keyEnc[constants[50]] = (byte) constants[87];
                    keyEnc[constants[52]] = (byte) constants[1];
                    keyEnc[constants[53]] = (byte) constants[85];
                    keyEnc[constants[54]] = (byte) constants[1];
                    keyEnc[constants[55]] = (byte) constants[49];
                    keyEnc[constants[57]] = (byte) constants[1];
                    keyEnc[constants[58]] = (byte) constants[73];
                    keyEnc[constants[60]] = (byte) constants[1];
                    keyEnc[constants[61]] = (byte) constants[42];
                    keyEnc[constants[62]] = (byte) constants[1];
                    keyEnc[constants[63]] = (byte) constants[51];
                    keyEnc[constants[64]] = (byte) constants[1];
                    keyEnc[constants[65]] = (byte) constants[87];
                    keyEnc[constants[66]] = (byte) constants[1];
                    keyEnc[constants[67]] = (byte) constants[43];
                    keyEnc[constants[69]] = (byte) constants[1];
                    keyEnc[constants[70]] = (byte) constants[85];
                    keyEnc[constants[72]] = (byte) constants[1];
                    keyEnc[constants[73]] = (byte) constants[81];
                    keyEnc[constants[75]] = (byte) constants[1];
                    keyEnc[constants[76]] = (byte) constants[40];
                    keyEnc[constants[77]] = (byte) constants[1];
                    keyEnc[constants[78]] = (byte) constants[40];
                    // The host text is decoded afresh on every pass; nothing here caches it
                    // between attempts.
                    String host = StringDecryptor.decryptBlowfish(cfgKey, StringDecryptor.bytesToChars(keyEnc));
                    // The port number also comes from the constants table.
                    int connectionPort = constants[88];
                    connection:
                    {
                        try {
                            // If the socket cannot be opened and SocketFactory returns null, the
                            // first stream access throws, and that failure reaches the connection
                            // error dialog below.
                            Socket serverSocket = SocketFactory.openSocket(host, connectionPort);
                            // Records the first failure from the exchange, so that a later close
                            // error can be attached to it instead of replacing it.
                            Throwable closeError = null;
                            try {
                                try {
                                    // The same socket supplies both streams; closing the socket at
                                    // the end releases both.
                                    OutputStream socketOut = serverSocket.getOutputStream();
                                    byte[] handshake = new byte[constants[0]];
                                    handshake[constants[1]] = (byte) constants[1];
                                    handshake[constants[2]] = (byte) constants[20];
                                    handshake[constants[4]] = (byte) constants[1];
                                    handshake[constants[5]] = (byte) constants[48];
                                    handshake[constants[7]] = (byte) constants[1];
                                    handshake[constants[8]] = (byte) constants[79];
                                    handshake[constants[10]] = (byte) constants[1];
                                    handshake[constants[11]] = (byte) constants[20];
                                    handshake[constants[13]] = (byte) constants[1];
                                    handshake[constants[14]] = (byte) constants[3];
                                    handshake[constants[16]] = (byte) constants[1];
                                    handshake[constants[17]] = (byte) constants[20];
                                    handshake[constants[18]] = (byte) constants[1];
                                    handshake[constants[19]] = (byte) constants[43];
                                    handshake[constants[21]] = (byte) constants[1];
                                    handshake[constants[22]] = (byte) constants[12];
                                    String handshakeKey = StringDecryptor.bytesToChars(handshake);
                                    byte[] handshakeIv = new byte[constants[23]];
                                    handshakeIv[constants[1]] = (byte) constants[1];
                                    handshakeIv[constants[2]] = (byte) constants[73];
                                    handshakeIv[constants[4]] = (byte) constants[1];
                                    handshakeIv[constants[5]] = (byte) constants[89];
                                    handshakeIv[constants[7]] = (byte) constants[1];
                                    handshakeIv[constants[8]] = (byte) constants[90];
                                    handshakeIv[constants[10]] = (byte) constants[1];
                                    handshakeIv[constants[11]] = (byte) constants[79];
                                    handshakeIv[constants[13]] = (byte) constants[1];
                                    handshakeIv[constants[14]] = (byte) constants[91];
                                    handshakeIv[constants[16]] = (byte) constants[1];
                                    handshakeIv[constants[17]] = (byte) constants[92];
                                    handshakeIv[constants[18]] = (byte) constants[1];
                                    handshakeIv[constants[19]] = (byte) constants[6];
                                    handshakeIv[constants[21]] = (byte) constants[1];
                                    handshakeIv[constants[22]] = (byte) constants[93];
                                    handshakeIv[constants[0]] = (byte) constants[1];
                                    handshakeIv[constants[30]] = (byte) constants[94];
                                    handshakeIv[constants[32]] = (byte) constants[1];
                                    handshakeIv[constants[33]] = (byte) constants[42];
                                    handshakeIv[constants[35]] = (byte) constants[1];
                                    handshakeIv[constants[36]] = (byte) constants[95];
                                    handshakeIv[constants[38]] = (byte) constants[1];
                                    handshakeIv[constants[39]] = (byte) constants[40];
                                    // Wraps the output in a writer whose charset name is decoded
                                    // from the two arrays above. The flag constants[2] != 0 is
                                    // true because constants[2] is " ".length(), so each println
                                    // is flushed at once.
                                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socketOut, StringDecryptor.decryptBlowfish(handshakeKey, StringDecryptor.bytesToChars(handshakeIv))), constants[2] != 0);
                                    // Input side of the same socket, read line by line below.
                                    InputStream socketIn = serverSocket.getInputStream();
                                    byte[] readerKey = new byte[constants[0]];
                                    readerKey[constants[1]] = (byte) constants[1];
                                    readerKey[constants[2]] = (byte) constants[20];
                                    readerKey[constants[4]] = (byte) constants[1];
                                    readerKey[constants[5]] = (byte) constants[48];
                                    readerKey[constants[7]] = (byte) constants[1];
                                    readerKey[constants[8]] = (byte) constants[79];
                                    readerKey[constants[10]] = (byte) constants[1];
                                    readerKey[constants[11]] = (byte) constants[20];
                                    readerKey[constants[13]] = (byte) constants[1];
                                    readerKey[constants[14]] = (byte) constants[3];
                                    readerKey[constants[16]] = (byte) constants[1];
                                    readerKey[constants[17]] = (byte) constants[20];
                                    readerKey[constants[18]] = (byte) constants[1];
                                    readerKey[constants[19]] = (byte) constants[43];
                                    readerKey[constants[21]] = (byte) constants[1];
                                    readerKey[constants[22]] = (byte) constants[12];
                                    String readerKeyStr = StringDecryptor.bytesToChars(readerKey);
                                    byte[] readerIv = new byte[constants[23]];
                                    readerIv[constants[1]] = (byte) constants[1];
                                    readerIv[constants[2]] = (byte) constants[73];
                                    readerIv[constants[4]] = (byte) constants[1];
                                    readerIv[constants[5]] = (byte) constants[89];
                                    readerIv[constants[7]] = (byte) constants[1];
                                    readerIv[constants[8]] = (byte) constants[90];
                                    readerIv[constants[10]] = (byte) constants[1];
                                    readerIv[constants[11]] = (byte) constants[79];
                                    readerIv[constants[13]] = (byte) constants[1];
                                    readerIv[constants[14]] = (byte) constants[91];
                                    readerIv[constants[16]] = (byte) constants[1];
                                    readerIv[constants[17]] = (byte) constants[92];
                                    readerIv[constants[18]] = (byte) constants[1];
                                    readerIv[constants[19]] = (byte) constants[6];
                                    readerIv[constants[21]] = (byte) constants[1];
                                    readerIv[constants[22]] = (byte) constants[93];
                                    readerIv[constants[0]] = (byte) constants[1];
                                    readerIv[constants[30]] = (byte) constants[94];
                                    readerIv[constants[32]] = (byte) constants[1];
                                    readerIv[constants[33]] = (byte) constants[42];
                                    readerIv[constants[35]] = (byte) constants[1];
                                    readerIv[constants[36]] = (byte) constants[95];
                                    readerIv[constants[38]] = (byte) constants[1];
                                    readerIv[constants[39]] = (byte) constants[40];
                                    // The reader's key and data arrays hold the same table values
                                    // as the writer's, so the reader decodes with the same charset
                                    // name the writer encodes with.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(socketIn, StringDecryptor.decryptBlowfish(readerKeyStr, StringDecryptor.bytesToChars(readerIv))));
                                    // The address line goes out only until a reply has matched,
                                    // which keeps later passes from sending it again.
                                    if (isZero(ServerClient.verified ? 1 : 0)) {
                                        printWriter.println(GameScreen3.serverAddress);
                                        sentHello = constants[2] != 0;
                                    }
                                    // A closed stream makes readLine return null, and trim then
                                    // throws; the outer handler turns that into the connection
                                    // error dialog.
                                    String response = reader.readLine().trim();
                                    byte[] expectedMac = new byte[constants[0]];
                                    expectedMac[constants[1]] = (byte) constants[1];
                                    expectedMac[constants[2]] = (byte) constants[82];
                                    expectedMac[constants[4]] = (byte) constants[1];
                                    expectedMac[constants[5]] = (byte) constants[44];
                                    expectedMac[constants[7]] = (byte) constants[1];
                                    expectedMac[constants[8]] = (byte) constants[6];
                                    expectedMac[constants[10]] = (byte) constants[1];
                                    expectedMac[constants[11]] = (byte) constants[82];
                                    expectedMac[constants[13]] = (byte) constants[1];
                                    expectedMac[constants[14]] = (byte) constants[44];
                                    expectedMac[constants[16]] = (byte) constants[1];
                                    expectedMac[constants[17]] = (byte) constants[49];
                                    expectedMac[constants[18]] = (byte) constants[1];
                                    expectedMac[constants[19]] = (byte) constants[9];
                                    expectedMac[constants[21]] = (byte) constants[1];
                                    expectedMac[constants[22]] = (byte) constants[20];
                                    String macAlgo = StringDecryptor.bytesToChars(expectedMac);
                                    byte[] macKey = new byte[constants[23]];
                                    macKey[constants[1]] = (byte) constants[1];
                                    macKey[constants[2]] = (byte) constants[29];
                                    macKey[constants[4]] = (byte) constants[1];
                                    macKey[constants[5]] = (byte) constants[87];
                                    macKey[constants[7]] = (byte) constants[1];
                                    macKey[constants[8]] = (byte) constants[96];
                                    macKey[constants[10]] = (byte) constants[1];
                                    macKey[constants[11]] = (byte) constants[34];
                                    macKey[constants[13]] = (byte) constants[1];
                                    macKey[constants[14]] = (byte) constants[96];
                                    macKey[constants[16]] = (byte) constants[1];
                                    macKey[constants[17]] = (byte) constants[84];
                                    macKey[constants[18]] = (byte) constants[1];
                                    macKey[constants[19]] = (byte) constants[89];
                                    macKey[constants[21]] = (byte) constants[1];
                                    macKey[constants[22]] = (byte) constants[74];
                                    macKey[constants[0]] = (byte) constants[1];
                                    macKey[constants[30]] = (byte) constants[94];
                                    macKey[constants[32]] = (byte) constants[1];
                                    macKey[constants[33]] = (byte) constants[97];
                                    macKey[constants[35]] = (byte) constants[1];
                                    macKey[constants[36]] = (byte) constants[81];
                                    macKey[constants[38]] = (byte) constants[1];
                                    macKey[constants[39]] = (byte) constants[40];
                                    // Compares the trimmed first line with a decoded string. Exact
                                    // equality sets verified; any other text clears it and leads
                                    // to the else branch, which shows the server's next line.
                                    verified = response.equals(StringDecryptor.decryptBlowfish(macAlgo, StringDecryptor.bytesToChars(macKey)));
                                    if (isNonZero(verified ? 1 : 0)) {
                                        // After a match the server must send, in this order: a
                                        // version line, a count, that many changelog lines, a
                                        // download line, and two list lines.
                                        String version = reader.readLine();
                                        // A count that is not an integer, or a missing line,
                                        // throws NumberFormatException, which ends this pass
                                        // through the connection error dialog.
                                        int lines = Integer.parseInt(reader.readLine());
                                        StringBuffer changelog = new StringBuffer();
                                        int i = constants[1];
                                        // Reads exactly lines changelog lines. A count of 0 or
                                        // less reads none and leaves the changelog empty.
                                        while (isLess(i, lines)) {
                                            StringBuffer stringBuffer = changelog.append(reader.readLine());
                                            byte[] dlKey = new byte[constants[0]];
                                            dlKey[constants[1]] = (byte) constants[1];
                                            dlKey[constants[2]] = (byte) constants[3];
                                            dlKey[constants[4]] = (byte) constants[1];
                                            dlKey[constants[5]] = (byte) constants[43];
                                            dlKey[constants[7]] = (byte) constants[1];
                                            dlKey[constants[8]] = (byte) constants[44];
                                            dlKey[constants[10]] = (byte) constants[1];
                                            dlKey[constants[11]] = (byte) constants[48];
                                            dlKey[constants[13]] = (byte) constants[1];
                                            dlKey[constants[14]] = (byte) constants[41];
                                            dlKey[constants[16]] = (byte) constants[1];
                                            dlKey[constants[17]] = (byte) constants[9];
                                            dlKey[constants[18]] = (byte) constants[1];
                                            dlKey[constants[19]] = (byte) constants[43];
                                            dlKey[constants[21]] = (byte) constants[1];
                                            dlKey[constants[22]] = (byte) constants[46];
                                            String dlKeyStr = StringDecryptor.bytesToChars(dlKey);
                                            byte[] dlIv = new byte[constants[23]];
                                            dlIv[constants[1]] = (byte) constants[1];
                                            dlIv[constants[2]] = (byte) constants[80];
                                            dlIv[constants[4]] = (byte) constants[1];
                                            dlIv[constants[5]] = (byte) constants[98];
                                            dlIv[constants[7]] = (byte) constants[1];
                                            dlIv[constants[8]] = (byte) constants[79];
                                            dlIv[constants[10]] = (byte) constants[1];
                                            dlIv[constants[11]] = (byte) constants[99];
                                            dlIv[constants[13]] = (byte) constants[1];
                                            dlIv[constants[14]] = (byte) constants[9];
                                            dlIv[constants[16]] = (byte) constants[1];
                                            dlIv[constants[17]] = (byte) constants[100];
                                            dlIv[constants[18]] = (byte) constants[1];
                                            dlIv[constants[19]] = (byte) constants[93];
                                            dlIv[constants[21]] = (byte) constants[1];
                                            dlIv[constants[22]] = (byte) constants[51];
                                            dlIv[constants[0]] = (byte) constants[1];
                                            dlIv[constants[30]] = (byte) constants[91];
                                            dlIv[constants[32]] = (byte) constants[1];
                                            dlIv[constants[33]] = (byte) constants[49];
                                            dlIv[constants[35]] = (byte) constants[1];
                                            dlIv[constants[36]] = (byte) constants[31];
                                            dlIv[constants[38]] = (byte) constants[1];
                                            dlIv[constants[39]] = (byte) constants[40];
                                            // Adds a decoded separator after each changelog line,
                                            // the last one included. For example, two lines A and
                                            // B give A, separator, B, separator.
                                            stringBuffer.append(StringDecryptor.decryptBlowfish(dlKeyStr, StringDecryptor.bytesToChars(dlIv)));
                                            "".length();
                                            i++;
                                            "".length();
                                            if ("   ".length() <= " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // Read before anything is added, so all three values go
                                        // into responseList together only after every changelog
                                        // line has been read.
                                        String downloadInfo = reader.readLine();
                                        // Adds version, changelog and download line in this order;
                                        // code reading responseList relies on their positions.
                                        MainCanvas.responseList.addElement(version);
                                        MainCanvas.responseList.addElement(changelog.toString());
                                        MainCanvas.responseList.addElement(downloadInfo);
                                        // The first list line is parsed later into the MainApp
                                        // arrays, and the second line is split at once into
                                        // pending.
                                        String pageUrls = reader.readLine();
                                        String imageUrls = reader.readLine();
                                        // These arrays decode the delimiter used to split the
                                        // second list line.
                                        byte[] splitDelim = new byte[constants[0]];
                                        splitDelim[constants[1]] = (byte) constants[1];
                                        splitDelim[constants[2]] = (byte) constants[79];
                                        splitDelim[constants[4]] = (byte) constants[1];
                                        splitDelim[constants[5]] = (byte) constants[3];
                                        splitDelim[constants[7]] = (byte) constants[1];
                                        splitDelim[constants[8]] = (byte) constants[20];
                                        splitDelim[constants[10]] = (byte) constants[1];
                                        splitDelim[constants[11]] = (byte) constants[42];
                                        splitDelim[constants[13]] = (byte) constants[1];
                                        splitDelim[constants[14]] = (byte) constants[3];
                                        splitDelim[constants[16]] = (byte) constants[1];
                                        splitDelim[constants[17]] = (byte) constants[49];
                                        splitDelim[constants[18]] = (byte) constants[1];
                                        splitDelim[constants[19]] = (byte) constants[15];
                                        splitDelim[constants[21]] = (byte) constants[1];
                                        splitDelim[constants[22]] = (byte) constants[41];
                                        String delimKey = StringDecryptor.bytesToChars(splitDelim);
                                        byte[] delimIv = new byte[constants[23]];
                                        delimIv[constants[1]] = (byte) constants[1];
                                        delimIv[constants[2]] = (byte) constants[20];
                                        delimIv[constants[4]] = (byte) constants[1];
                                        delimIv[constants[5]] = (byte) constants[29];
                                        delimIv[constants[7]] = (byte) constants[1];
                                        delimIv[constants[8]] = (byte) constants[92];
                                        delimIv[constants[10]] = (byte) constants[1];
                                        delimIv[constants[11]] = (byte) constants[51];
                                        delimIv[constants[13]] = (byte) constants[1];
                                        delimIv[constants[14]] = (byte) constants[71];
                                        delimIv[constants[16]] = (byte) constants[1];
                                        delimIv[constants[17]] = (byte) constants[20];
                                        delimIv[constants[18]] = (byte) constants[1];
                                        delimIv[constants[19]] = (byte) constants[56];
                                        delimIv[constants[21]] = (byte) constants[1];
                                        delimIv[constants[22]] = (byte) constants[68];
                                        delimIv[constants[0]] = (byte) constants[1];
                                        delimIv[constants[30]] = (byte) constants[42];
                                        delimIv[constants[32]] = (byte) constants[1];
                                        delimIv[constants[33]] = (byte) constants[80];
                                        delimIv[constants[35]] = (byte) constants[1];
                                        delimIv[constants[36]] = (byte) constants[81];
                                        delimIv[constants[38]] = (byte) constants[1];
                                        delimIv[constants[39]] = (byte) constants[40];
                                        // Splits the second list line. Each piece is trimmed
                                        // before it is stored, so spaces around the delimiter are
                                        // dropped.
                                        String[] pages = TextSplitter.split(imageUrls, StringDecryptor.decryptBlowfish(delimKey, StringDecryptor.bytesToChars(delimIv)));
                                        int j = constants[1];
                                        while (isLess(j, pages.length)) {
                                            // Appends to pending without clearing it first, so its
                                            // contents add to whatever earlier passes stored.
                                            pending.addElement(pages[j].trim());
                                            j++;
                                            "".length();
                                            if ((((0x9b ^ 0xa0) << " ".length() ^ 71 + 115 - 61 + 2) << " ".length() & (((0x2a ^ 3) << (" ".length() << " ".length()) ^ 10 + 157 - 111 + 117) << " ".length() ^ -" ".length())) >= " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        // Clears the active menu before the item list is rebuilt;
                                        // failures from here on show a different dialog than
                                        // connection failures.
                                        GameScreen2.activeMenu = null;
                                        dialog:
                                        {
                                            // Failures while rebuilding the item list are caught
                                            // here and shown as their own dialog, and running is
                                            // left as it was, so the loop tries again.
                                            try {
                                                byte[] imgKey = new byte[constants[0]];
                                                imgKey[constants[1]] = (byte) constants[1];
                                                imgKey[constants[2]] = (byte) constants[79];
                                                imgKey[constants[4]] = (byte) constants[1];
                                                imgKey[constants[5]] = (byte) constants[3];
                                                imgKey[constants[7]] = (byte) constants[1];
                                                imgKey[constants[8]] = (byte) constants[20];
                                                imgKey[constants[10]] = (byte) constants[1];
                                                imgKey[constants[11]] = (byte) constants[42];
                                                imgKey[constants[13]] = (byte) constants[1];
                                                imgKey[constants[14]] = (byte) constants[3];
                                                imgKey[constants[16]] = (byte) constants[1];
                                                imgKey[constants[17]] = (byte) constants[49];
                                                imgKey[constants[18]] = (byte) constants[1];
                                                imgKey[constants[19]] = (byte) constants[15];
                                                imgKey[constants[21]] = (byte) constants[1];
                                                imgKey[constants[22]] = (byte) constants[41];
                                                String imgKeyStr = StringDecryptor.bytesToChars(imgKey);
                                                byte[] imgIv = new byte[constants[23]];
                                                imgIv[constants[1]] = (byte) constants[1];
                                                imgIv[constants[2]] = (byte) constants[20];
                                                imgIv[constants[4]] = (byte) constants[1];
                                                imgIv[constants[5]] = (byte) constants[29];
                                                imgIv[constants[7]] = (byte) constants[1];
                                                imgIv[constants[8]] = (byte) constants[92];
                                                imgIv[constants[10]] = (byte) constants[1];
                                                imgIv[constants[11]] = (byte) constants[51];
                                                imgIv[constants[13]] = (byte) constants[1];
                                                imgIv[constants[14]] = (byte) constants[71];
                                                imgIv[constants[16]] = (byte) constants[1];
                                                imgIv[constants[17]] = (byte) constants[20];
                                                imgIv[constants[18]] = (byte) constants[1];
                                                imgIv[constants[19]] = (byte) constants[56];
                                                imgIv[constants[21]] = (byte) constants[1];
                                                imgIv[constants[22]] = (byte) constants[68];
                                                imgIv[constants[0]] = (byte) constants[1];
                                                imgIv[constants[30]] = (byte) constants[42];
                                                imgIv[constants[32]] = (byte) constants[1];
                                                imgIv[constants[33]] = (byte) constants[80];
                                                imgIv[constants[35]] = (byte) constants[1];
                                                imgIv[constants[36]] = (byte) constants[81];
                                                imgIv[constants[38]] = (byte) constants[1];
                                                imgIv[constants[39]] = (byte) constants[40];
                                                // The first list line is split with a delimiter
                                                // decoded from the same table values as the one used
                                                // for the second line, so both lists share one
                                                // delimiter.
                                                String[] imgUrls = TextSplitter.split(pageUrls, StringDecryptor.decryptBlowfish(imgKeyStr, StringDecryptor.bytesToChars(imgIv)));
                                                // All five arrays are replaced before any record is
                                                // parsed, so their length equals the record count
                                                // even if a record further on fails.
                                                MainApp.itemNames = new String[imgUrls.length];
                                                MainApp.itemValues = new String[imgUrls.length];
                                                MainApp.itemSizes = new short[imgUrls.length];
                                                MainApp.itemTypes = new byte[imgUrls.length];
                                                MainApp.itemIds = new int[imgUrls.length];
                                                int k = constants[1];
                                                // Each record fills slot k of all five arrays; one
                                                // bad record aborts the rest through the catch
                                                // below.
                                                while (isLess(k, imgUrls.length)) {
                                                    String imgUrl = imgUrls[k].trim();
                                                    byte[] split2Key = new byte[constants[0]];
                                                    split2Key[constants[1]] = (byte) constants[1];
                                                    split2Key[constants[2]] = (byte) constants[27];
                                                    split2Key[constants[4]] = (byte) constants[1];
                                                    split2Key[constants[5]] = (byte) constants[9];
                                                    split2Key[constants[7]] = (byte) constants[1];
                                                    split2Key[constants[8]] = (byte) constants[48];
                                                    split2Key[constants[10]] = (byte) constants[1];
                                                    split2Key[constants[11]] = (byte) constants[15];
                                                    split2Key[constants[13]] = (byte) constants[1];
                                                    split2Key[constants[14]] = (byte) constants[3];
                                                    split2Key[constants[16]] = (byte) constants[1];
                                                    split2Key[constants[17]] = (byte) constants[9];
                                                    split2Key[constants[18]] = (byte) constants[1];
                                                    split2Key[constants[19]] = (byte) constants[6];
                                                    split2Key[constants[21]] = (byte) constants[1];
                                                    split2Key[constants[22]] = (byte) constants[82];
                                                    String split2KeyStr = StringDecryptor.bytesToChars(split2Key);
                                                    byte[] split2Iv = new byte[constants[23]];
                                                    split2Iv[constants[1]] = (byte) constants[1];
                                                    split2Iv[constants[2]] = (byte) constants[41];
                                                    split2Iv[constants[4]] = (byte) constants[1];
                                                    split2Iv[constants[5]] = (byte) constants[101];
                                                    split2Iv[constants[7]] = (byte) constants[1];
                                                    split2Iv[constants[8]] = (byte) constants[87];
                                                    split2Iv[constants[10]] = (byte) constants[1];
                                                    split2Iv[constants[11]] = (byte) constants[82];
                                                    split2Iv[constants[13]] = (byte) constants[1];
                                                    split2Iv[constants[14]] = (byte) constants[3];
                                                    split2Iv[constants[16]] = (byte) constants[1];
                                                    split2Iv[constants[17]] = (byte) constants[20];
                                                    split2Iv[constants[18]] = (byte) constants[1];
                                                    split2Iv[constants[19]] = (byte) constants[102];
                                                    split2Iv[constants[21]] = (byte) constants[1];
                                                    split2Iv[constants[22]] = (byte) constants[103];
                                                    split2Iv[constants[0]] = (byte) constants[1];
                                                    split2Iv[constants[30]] = (byte) constants[25];
                                                    split2Iv[constants[32]] = (byte) constants[1];
                                                    split2Iv[constants[33]] = (byte) constants[94];
                                                    split2Iv[constants[35]] = (byte) constants[1];
                                                    split2Iv[constants[36]] = (byte) constants[3];
                                                    split2Iv[constants[38]] = (byte) constants[1];
                                                    split2Iv[constants[39]] = (byte) constants[40];
                                                    // Splits one record into fields with a second
                                                    // decoded delimiter. A record needs at least four
                                                    // fields; with fewer, an index below throws.
                                                    String[] data_parts = TextSplitter.split(imgUrl, StringDecryptor.decryptBlowfish(split2KeyStr, StringDecryptor.bytesToChars(split2Iv)));
                                                    // Field constants[1] becomes the name and field 1
                                                    // becomes the value, both kept as text.
                                                    MainApp.itemNames[k] = data_parts[constants[1]];
                                                    MainApp.itemValues[k] = data_parts[constants[2]];
                                                    // Field 2 must fit in a short (-32768 to 32767). A
                                                    // record whose third field is 120 stores 120, while
                                                    // 40000 throws NumberFormatException.
                                                    MainApp.itemSizes[k] = Short.parseShort(data_parts[constants[4]]);
                                                    // Field 3 must fit in a byte (-128 to 127),
                                                    // otherwise parsing throws and the rebuild stops.
                                                    MainApp.itemTypes[k] = Byte.parseByte(data_parts[constants[5]]);
                                                    // The id is the record's position in the list, so
                                                    // the first record gets 0 and the third gets 2.
                                                    MainApp.itemIds[k] = k;
                                                    k++;
                                                    "".length();
                                                    if (-(0x3e ^ 0x3a) > 0) {
                                                        return;
                                                    }
                                                }
                                                // Runs only after every record has parsed, so the
                                                // saved list is complete.
                                                MainApp.saveItems();
                                                // Existing NetworkClient6 records are purged after
                                                // the items are saved, and the screens are rebuilt
                                                // after that.
                                                NetworkClient6.purgeRecords();
                                                GameScreen2.initScreens();
                                                GameScreen2.titleState.refresh();
                                                // Sets running from constants[1]; when this makes it
                                                // false, the while test ends polling after this
                                                // pass.
                                                running = constants[1] != 0;
                                            } catch (Exception connErr) {
                                                byte[] errKey = new byte[constants[0]];
                                                errKey[constants[1]] = (byte) constants[1];
                                                errKey[constants[2]] = (byte) constants[20];
                                                errKey[constants[4]] = (byte) constants[1];
                                                errKey[constants[5]] = (byte) constants[49];
                                                errKey[constants[7]] = (byte) constants[1];
                                                errKey[constants[8]] = (byte) constants[48];
                                                errKey[constants[10]] = (byte) constants[1];
                                                errKey[constants[11]] = (byte) constants[49];
                                                errKey[constants[13]] = (byte) constants[1];
                                                errKey[constants[14]] = (byte) constants[12];
                                                errKey[constants[16]] = (byte) constants[1];
                                                errKey[constants[17]] = (byte) constants[82];
                                                errKey[constants[18]] = (byte) constants[1];
                                                errKey[constants[19]] = (byte) constants[41];
                                                errKey[constants[21]] = (byte) constants[1];
                                                errKey[constants[22]] = (byte) constants[20];
                                                String connErrKeyStr = StringDecryptor.bytesToChars(errKey);
                                                byte[] connErrIv = new byte[constants[104]];
                                                connErrIv[constants[1]] = (byte) constants[1];
                                                connErrIv[constants[2]] = (byte) constants[73];
                                                connErrIv[constants[4]] = (byte) constants[1];
                                                connErrIv[constants[5]] = (byte) constants[105];
                                                connErrIv[constants[7]] = (byte) constants[1];
                                                connErrIv[constants[8]] = (byte) constants[85];
                                                connErrIv[constants[10]] = (byte) constants[1];
                                                connErrIv[constants[11]] = (byte) constants[47];
                                                connErrIv[constants[13]] = (byte) constants[1];
                                                connErrIv[constants[14]] = (byte) constants[29];
                                                connErrIv[constants[16]] = (byte) constants[1];
                                                connErrIv[constants[17]] = (byte) constants[90];
                                                connErrIv[constants[18]] = (byte) constants[1];
                                                connErrIv[constants[19]] = (byte) constants[44];
                                                connErrIv[constants[21]] = (byte) constants[1];
                                                connErrIv[constants[22]] = (byte) constants[86];
                                                connErrIv[constants[0]] = (byte) constants[1];
                                                connErrIv[constants[30]] = (byte) constants[106];
                                                connErrIv[constants[32]] = (byte) constants[1];
                                                connErrIv[constants[33]] = (byte) constants[43];
                                                connErrIv[constants[35]] = (byte) constants[1];
                                                connErrIv[constants[36]] = (byte) constants[34];
                                                connErrIv[constants[38]] = (byte) constants[1];
                                                connErrIv[constants[39]] = (byte) constants[92];
                                                connErrIv[constants[23]] = (byte) constants[1];
                                                connErrIv[constants[50]] = (byte) constants[103];
                                                connErrIv[constants[52]] = (byte) constants[1];
                                                connErrIv[constants[53]] = (byte) constants[107];
                                                connErrIv[constants[54]] = (byte) constants[1];
                                                connErrIv[constants[55]] = (byte) constants[96];
                                                connErrIv[constants[57]] = (byte) constants[1];
                                                connErrIv[constants[58]] = (byte) constants[85];
                                                connErrIv[constants[60]] = (byte) constants[1];
                                                connErrIv[constants[61]] = (byte) constants[89];
                                                connErrIv[constants[62]] = (byte) constants[1];
                                                connErrIv[constants[63]] = (byte) constants[73];
                                                connErrIv[constants[64]] = (byte) constants[1];
                                                connErrIv[constants[65]] = (byte) constants[9];
                                                connErrIv[constants[66]] = (byte) constants[1];
                                                connErrIv[constants[67]] = (byte) constants[27];
                                                connErrIv[constants[69]] = (byte) constants[1];
                                                connErrIv[constants[70]] = (byte) constants[93];
                                                connErrIv[constants[72]] = (byte) constants[1];
                                                connErrIv[constants[73]] = (byte) constants[95];
                                                connErrIv[constants[75]] = (byte) constants[1];
                                                connErrIv[constants[76]] = (byte) constants[80];
                                                connErrIv[constants[77]] = (byte) constants[1];
                                                connErrIv[constants[78]] = (byte) constants[99];
                                                connErrIv[constants[3]] = (byte) constants[1];
                                                connErrIv[constants[43]] = (byte) constants[104];
                                                connErrIv[constants[49]] = (byte) constants[1];
                                                connErrIv[constants[20]] = (byte) constants[108];
                                                connErrIv[constants[41]] = (byte) constants[1];
                                                connErrIv[constants[42]] = (byte) constants[41];
                                                connErrIv[constants[82]] = (byte) constants[1];
                                                connErrIv[constants[9]] = (byte) constants[68];
                                                connErrIv[constants[6]] = (byte) constants[1];
                                                connErrIv[constants[46]] = (byte) constants[80];
                                                connErrIv[constants[109]] = (byte) constants[1];
                                                connErrIv[constants[110]] = (byte) constants[85];
                                                connErrIv[constants[111]] = (byte) constants[1];
                                                connErrIv[constants[40]] = (byte) constants[24];
                                                connErrIv[constants[112]] = (byte) constants[1];
                                                connErrIv[constants[113]] = (byte) constants[102];
                                                connErrIv[constants[114]] = (byte) constants[1];
                                                connErrIv[constants[103]] = (byte) constants[25];
                                                connErrIv[constants[24]] = (byte) constants[1];
                                                connErrIv[constants[101]] = (byte) constants[44];
                                                connErrIv[constants[59]] = (byte) constants[1];
                                                connErrIv[constants[83]] = (byte) constants[102];
                                                connErrIv[constants[115]] = (byte) constants[1];
                                                connErrIv[constants[108]] = (byte) constants[100];
                                                connErrIv[constants[87]] = (byte) constants[1];
                                                connErrIv[constants[90]] = (byte) constants[78];
                                                connErrIv[constants[116]] = (byte) constants[1];
                                                connErrIv[constants[117]] = (byte) constants[90];
                                                connErrIv[constants[28]] = (byte) constants[1];
                                                connErrIv[constants[34]] = (byte) constants[103];
                                                connErrIv[constants[91]] = (byte) constants[1];
                                                connErrIv[constants[94]] = (byte) constants[6];
                                                connErrIv[constants[51]] = (byte) constants[1];
                                                connErrIv[constants[74]] = (byte) constants[49];
                                                connErrIv[constants[86]] = (byte) constants[1];
                                                connErrIv[constants[56]] = (byte) constants[29];
                                                connErrIv[constants[71]] = (byte) constants[1];
                                                connErrIv[constants[31]] = (byte) constants[31];
                                                connErrIv[constants[98]] = (byte) constants[1];
                                                connErrIv[constants[45]] = (byte) constants[40];
                                                // Shows a decoded message built from the errKey and
                                                // connErrIv arrays, then leaves the item block.
                                                GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(connErrKeyStr, StringDecryptor.bytesToChars(connErrIv)));
                                                // Leaves only the dialog block. The socket is still
                                                // closed below, and the loop continues because
                                                // running was not changed.
                                                break dialog;
                                            }
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (((7 ^ 0x28) << " ".length() & ~((0xed ^ 0xc2) << " ".length())) > " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // For an unmatched reply the server's next line is shown
                                        // as the message, and verified stays false, so the next
                                        // pass sends the address again.
                                        GameScreen2.openInfoDialog(reader.readLine());
                                    }
                                } catch (Throwable server_throwable) {
                                    // Keeps the exception so that a failure while closing can be
                                    // attached to it, then rethrows it to the close handling
                                    // below.
                                    closeError = server_throwable;
                                    throw server_throwable;
                                }
                            } catch (Throwable throwable2) {
                                // Close path after a failure: the socket is closed only if it was
                                // opened, and the original exception is then rethrown.
                                if (isNotNull(serverSocket)) {
                                    if (isNotNull(closeError)) {
                                        try {
                                            serverSocket.close();
                                        } catch (Throwable suppressed) {
                                            // A close failure is added to the original exception
                                            // as suppressed, so the first error stays the one that
                                            // propagates.
                                            closeError.addSuppressed(suppressed);
                                            "".length();
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                            throw throwable2;
                                        }
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                    } else {
                                        // With no recorded failure the socket is simply closed; an
                                        // exception from close then replaces throwable2.
                                        serverSocket.close();
                                    }
                                }
                                throw throwable2;
                            }
                            // Close path after a normal exchange, with the same null check on the
                            // socket as the failure path.
                            if (isNotNull(serverSocket)) {
                                if (isNotNull(closeError)) {
                                    try {
                                        serverSocket.close();
                                    } catch (Throwable throwable3) {
                                        closeError.addSuppressed(throwable3);
                                        "".length();
                                        if (" ".length() >= " ".length() << " ".length()) {
                                            return;
                                        }
                                        break connection;
                                    }
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) < (((0xd3 ^ 0xc4) << " ".length() ^ (0x3d ^ 0xe)) << " ".length() & (((0xc ^ 0x2d) << (" ".length() << " ".length()) ^ 63 + 61 - 49 + 78) << " ".length() ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    // Normal case: nothing failed during the exchange, so the
                                    // socket is just closed.
                                    serverSocket.close();
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception connExcep) {
                            // Covers unreachable hosts, a null socket, closed streams and bad
                            // numbers before the item block. The stack trace is printed, then a
                            // decoded message is shown.
                            connExcep.printStackTrace();
                            byte[] connKey = new byte[constants[0]];
                            connKey[constants[1]] = (byte) constants[1];
                            connKey[constants[2]] = (byte) constants[46];
                            connKey[constants[4]] = (byte) constants[1];
                            connKey[constants[5]] = (byte) constants[49];
                            connKey[constants[7]] = (byte) constants[1];
                            connKey[constants[8]] = (byte) constants[41];
                            connKey[constants[10]] = (byte) constants[1];
                            connKey[constants[11]] = (byte) constants[12];
                            connKey[constants[13]] = (byte) constants[1];
                            connKey[constants[14]] = (byte) constants[15];
                            connKey[constants[16]] = (byte) constants[1];
                            connKey[constants[17]] = (byte) constants[48];
                            connKey[constants[18]] = (byte) constants[1];
                            connKey[constants[19]] = (byte) constants[42];
                            connKey[constants[21]] = (byte) constants[1];
                            connKey[constants[22]] = (byte) constants[46];
                            String connKeyStr = StringDecryptor.bytesToChars(connKey);
                            byte[] connErrIv = new byte[constants[107]];
                            connErrIv[constants[1]] = (byte) constants[1];
                            connErrIv[constants[2]] = (byte) constants[80];
                            connErrIv[constants[4]] = (byte) constants[1];
                            connErrIv[constants[5]] = (byte) constants[105];
                            connErrIv[constants[7]] = (byte) constants[1];
                            connErrIv[constants[8]] = (byte) constants[107];
                            connErrIv[constants[10]] = (byte) constants[1];
                            connErrIv[constants[11]] = (byte) constants[115];
                            connErrIv[constants[13]] = (byte) constants[1];
                            connErrIv[constants[14]] = (byte) constants[85];
                            connErrIv[constants[16]] = (byte) constants[1];
                            connErrIv[constants[17]] = (byte) constants[92];
                            connErrIv[constants[18]] = (byte) constants[1];
                            connErrIv[constants[19]] = (byte) constants[115];
                            connErrIv[constants[21]] = (byte) constants[1];
                            connErrIv[constants[22]] = (byte) constants[97];
                            connErrIv[constants[0]] = (byte) constants[1];
                            connErrIv[constants[30]] = (byte) constants[85];
                            connErrIv[constants[32]] = (byte) constants[1];
                            connErrIv[constants[33]] = (byte) constants[108];
                            connErrIv[constants[35]] = (byte) constants[1];
                            connErrIv[constants[36]] = (byte) constants[93];
                            connErrIv[constants[38]] = (byte) constants[1];
                            connErrIv[constants[39]] = (byte) constants[108];
                            connErrIv[constants[23]] = (byte) constants[1];
                            connErrIv[constants[50]] = (byte) constants[51];
                            connErrIv[constants[52]] = (byte) constants[1];
                            connErrIv[constants[53]] = (byte) constants[102];
                            connErrIv[constants[54]] = (byte) constants[1];
                            connErrIv[constants[55]] = (byte) constants[97];
                            connErrIv[constants[57]] = (byte) constants[1];
                            connErrIv[constants[58]] = (byte) constants[25];
                            connErrIv[constants[60]] = (byte) constants[1];
                            connErrIv[constants[61]] = (byte) constants[106];
                            connErrIv[constants[62]] = (byte) constants[1];
                            connErrIv[constants[63]] = (byte) constants[42];
                            connErrIv[constants[64]] = (byte) constants[1];
                            connErrIv[constants[65]] = (byte) constants[29];
                            connErrIv[constants[66]] = (byte) constants[1];
                            connErrIv[constants[67]] = (byte) constants[78];
                            connErrIv[constants[69]] = (byte) constants[1];
                            connErrIv[constants[70]] = (byte) constants[106];
                            connErrIv[constants[72]] = (byte) constants[1];
                            connErrIv[constants[73]] = (byte) constants[102];
                            connErrIv[constants[75]] = (byte) constants[1];
                            connErrIv[constants[76]] = (byte) constants[102];
                            connErrIv[constants[77]] = (byte) constants[1];
                            connErrIv[constants[78]] = (byte) constants[94];
                            connErrIv[constants[3]] = (byte) constants[1];
                            connErrIv[constants[43]] = (byte) constants[3];
                            connErrIv[constants[49]] = (byte) constants[1];
                            connErrIv[constants[20]] = (byte) constants[44];
                            connErrIv[constants[41]] = (byte) constants[1];
                            connErrIv[constants[42]] = (byte) constants[91];
                            connErrIv[constants[82]] = (byte) constants[1];
                            connErrIv[constants[9]] = (byte) constants[104];
                            connErrIv[constants[6]] = (byte) constants[1];
                            connErrIv[constants[46]] = (byte) constants[99];
                            connErrIv[constants[109]] = (byte) constants[1];
                            connErrIv[constants[110]] = (byte) constants[26];
                            connErrIv[constants[111]] = (byte) constants[1];
                            connErrIv[constants[40]] = (byte) constants[80];
                            connErrIv[constants[112]] = (byte) constants[1];
                            connErrIv[constants[113]] = (byte) constants[71];
                            connErrIv[constants[114]] = (byte) constants[1];
                            connErrIv[constants[103]] = (byte) constants[9];
                            connErrIv[constants[24]] = (byte) constants[1];
                            connErrIv[constants[101]] = (byte) constants[45];
                            connErrIv[constants[59]] = (byte) constants[1];
                            connErrIv[constants[83]] = (byte) constants[97];
                            connErrIv[constants[115]] = (byte) constants[1];
                            connErrIv[constants[108]] = (byte) constants[116];
                            connErrIv[constants[87]] = (byte) constants[1];
                            connErrIv[constants[90]] = (byte) constants[29];
                            connErrIv[constants[116]] = (byte) constants[1];
                            connErrIv[constants[117]] = (byte) constants[107];
                            connErrIv[constants[28]] = (byte) constants[1];
                            connErrIv[constants[34]] = (byte) constants[108];
                            connErrIv[constants[91]] = (byte) constants[1];
                            connErrIv[constants[94]] = (byte) constants[116];
                            connErrIv[constants[51]] = (byte) constants[1];
                            connErrIv[constants[74]] = (byte) constants[44];
                            connErrIv[constants[86]] = (byte) constants[1];
                            connErrIv[constants[56]] = (byte) constants[6];
                            connErrIv[constants[71]] = (byte) constants[1];
                            connErrIv[constants[31]] = (byte) constants[103];
                            connErrIv[constants[98]] = (byte) constants[1];
                            connErrIv[constants[45]] = (byte) constants[100];
                            connErrIv[constants[104]] = (byte) constants[1];
                            connErrIv[constants[37]] = (byte) constants[47];
                            connErrIv[constants[89]] = (byte) constants[1];
                            connErrIv[constants[118]] = (byte) constants[104];
                            connErrIv[constants[119]] = (byte) constants[1];
                            connErrIv[constants[120]] = (byte) constants[102];
                            connErrIv[constants[121]] = (byte) constants[1];
                            connErrIv[constants[122]] = (byte) constants[117];
                            connErrIv[constants[123]] = (byte) constants[1];
                            connErrIv[constants[48]] = (byte) constants[31];
                            connErrIv[constants[44]] = (byte) constants[1];
                            connErrIv[constants[15]] = (byte) constants[108];
                            connErrIv[constants[79]] = (byte) constants[1];
                            connErrIv[constants[27]] = (byte) constants[105];
                            connErrIv[constants[12]] = (byte) constants[1];
                            connErrIv[constants[81]] = (byte) constants[74];
                            connErrIv[constants[80]] = (byte) constants[1];
                            connErrIv[constants[47]] = (byte) constants[80];
                            connErrIv[constants[68]] = (byte) constants[1];
                            connErrIv[constants[95]] = (byte) constants[74];
                            connErrIv[constants[29]] = (byte) constants[1];
                            connErrIv[constants[93]] = (byte) constants[40];
                            connErrIv[constants[26]] = (byte) constants[1];
                            connErrIv[constants[100]] = (byte) constants[40];
                            // The message text is decoded from connKey and the longer connErrIv
                            // array sized by constants[107].
                            GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(connKeyStr, StringDecryptor.bytesToChars(connErrIv)));
                            // Ends this pass without changing running or verified, so the next
                            // pass sleeps and tries again.
                            break iteration;
                        }
                    }
                    "".length();
                    if (" ".length() == "   ".length()) {
                        break;
                    }
                } catch (Exception e) {
                    "".length();
                    if (" ".length() << " ".length() == 0) {
                        break;
                    }
                    // Exceptions outside the socket handling, such as an interrupted sleep or a
                    // failure inside a dialog call, skip the rest of the pass and start the next
                    // one.
                    continue;
                }
            }
            "".length();
            if (null != null) {
                break;
            }
        }
    }

    /**
     * Must run before any other method, since each of them reads constants or the caches. It is
     * also the way to restore state after clears.
     */
    public static void cinitclone() {
        // The table is filled first because the next line already reads constants[1].
        initConstants();
        // counter starts at constants[1] rather than a literal.
        counter = constants[1];
        // Each call makes fresh, empty caches and a fresh pending list, dropping any earlier
        // contents.
        pageCache = new Client5();
        imageCache = new Client5();
        pending = new ServerList();
    }

    /**
     * Opens a plain socket to host and port. Any failure, such as an unknown host or a refused
     * connection, yields null instead of an exception, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            // The constructor connects right away, so the call blocks until the connection
            // succeeds or fails.
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Fills the table of integers used as array sizes, indices and encoded byte values.
    private static void initConstants() {
        // The table is rebuilt from scratch each time, with exactly 124 slots; indices 0 to 123
        // are the only valid ones.
        constants = new int[124];
        // The values are computed from string lengths and integer arithmetic. For example, "
        // ".length() is 1, so 1 << (1 << (1 << 1)) is 1 << 4, which is 16, the length of every key
        // array built from constants[0].
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (55 + 102 - -35 + 45 ^ (0x8a ^ 0xa5) << (" ".length() << " ".length())) & (46 + 76 - 62 + 91 ^ (0x1d ^ 0x7e) << " ".length() ^ -" ".length());
        // Equals 1, the length of one space. This is why constants[2] != 0 is true wherever it
        // sets a flag, such as sentHello and the writer's auto-flush.
        constants[2] = " ".length();
        constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = ((0xa2 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x10 ^ 0x3b)) << "   ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xb5 ^ 0xb0;
        constants[9] = (0xfe ^ 0xa5) << " ".length() ^ 97 + 16 - 53 + 69;
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x54 ^ 0x53;
        constants[12] = ((0x5a ^ 0x77) << " ".length() ^ (0x4a ^ 0x23)) << " ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = 156 + 152 - 163 + 30 ^ (0x3b ^ 0x68) << " ".length();
        constants[15] = 0xe0 ^ 0x83;
        constants[16] = (0x86 ^ 0x9b ^ "   ".length() << "   ".length()) << " ".length();
        constants[17] = (0x6e ^ 0x27) << " ".length() ^ 5 + 143 - 10 + 15;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = (0x46 ^ 0x59) << (" ".length() << " ".length()) ^ (0x6e ^ 0x1f);
        constants[20] = (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ (0xa5 ^ 0xc6);
        constants[21] = (5 + 29 - 0 + 133 ^ (0x11 ^ 0x14) << (0x26 ^ 0x23)) << " ".length();
        constants[22] = 0xa5 ^ 0xaa;
        constants[23] = "   ".length() << "   ".length();
        constants[24] = ((0x33 ^ 0x3a) << (" ".length() << " ".length()) ^ (0xbb ^ 0xbe)) << " ".length();
        constants[25] = (0x2b ^ 0x24) << "   ".length();
        constants[26] = (0x67 ^ 0x50) << " ".length();
        constants[27] = 0xa2 ^ 0xc7;
        constants[28] = ((0x68 ^ 0x25) << " ".length() ^ 91 + 130 - 188 + 104) << (" ".length() << " ".length());
        constants[29] = (173 + 108 - 190 + 94 ^ (0x53 ^ 2) << " ".length()) << (" ".length() << " ".length());
        constants[30] = 0x56 ^ 0x19 ^ (0x88 ^ 0xa7) << " ".length();
        constants[31] = 0xd6 ^ 0x83;
        constants[32] = ((0xa4 ^ 0xa1) << " ".length() ^ "   ".length()) << " ".length();
        constants[33] = 0x1f ^ 0xc;
        constants[34] = 0xf0 ^ 0xbd;
        constants[35] = (0x38 ^ 0x3d) << (" ".length() << " ".length());
        constants[36] = 0xd5 ^ 0xc0;
        constants[37] = 0xdd ^ 0x84;
        constants[38] = (0x4a ^ 0x41) << " ".length();
        constants[39] = 0x55 ^ 0x42;
        constants[40] = 0xb6 ^ 0xa1 ^ (7 ^ 0x12) << " ".length();
        constants[41] = (100 + 177 - 256 + 164 ^ (0x2e ^ 3) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[42] = 0xa3 ^ 0x96;
        constants[43] = " ".length() << ("   ".length() << " ".length()) ^ (0xeb ^ 0x9a);
        constants[44] = (0x8b ^ 0xba) << " ".length();
        constants[45] = 0x3e ^ 0x69;
        constants[46] = 0x73 ^ 0x4a;
        constants[47] = 0xe7 ^ 0xa4 ^ (0x41 ^ 0x54) << " ".length();
        constants[48] = 0x2e ^ 0x4f;
        constants[49] = ((0x64 ^ 0x31) << " ".length() ^ 92 + 128 - 147 + 106) << " ".length();
        constants[50] = (0x32 ^ 0x15) << " ".length() ^ (0x67 ^ 0x30);
        constants[51] = (0xbd ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        constants[52] = (0x85 ^ 0x88) << " ".length();
        constants[53] = 0xea ^ 0x99 ^ (0x4a ^ 0x47) << "   ".length();
        constants[54] = (0xa8 ^ 0xaf) << (" ".length() << " ".length());
        constants[55] = 0x4c ^ 0x51;
        constants[56] = (0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0xee ^ 0x81);
        constants[57] = (0x4e ^ 0x25 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        constants[58] = 0x26 ^ 0x5f ^ (0xa ^ 0x39) << " ".length();
        constants[59] = ((0x25 ^ 0x20) << "   ".length() & ~((0xba ^ 0xbf) << "   ".length()) ^ (0xbf ^ 0xae)) << (" ".length() << " ".length());
        constants[60] = " ".length() << (0x51 ^ 0x54);
        constants[61] = 0xb ^ 0x70 ^ (0xf ^ 0x22) << " ".length();
        constants[62] = (0x15 ^ 4) << " ".length();
        constants[63] = (0x65 ^ 0x34) << " ".length() ^ 76 + 11 - -9 + 33;
        constants[64] = ((0x21 ^ 0x72) << " ".length() ^ 145 + 75 - 213 + 168) << (" ".length() << " ".length());
        constants[65] = 0x8d ^ 0xa8;
        constants[66] = (0x3c ^ 0x2f) << " ".length();
        constants[67] = 6 ^ 0x29 ^ " ".length() << "   ".length();
        constants[68] = ((0x68 ^ 0x7b) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xba)) << " ".length();
        constants[69] = (2 ^ 7) << "   ".length();
        constants[70] = 0xfb ^ 0xa0 ^ (0x38 ^ 1) << " ".length();
        constants[71] = (0xe3 ^ 0x8c ^ (0x94 ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
        constants[72] = (0xb ^ 0x1e) << " ".length();
        constants[73] = 0xa2 ^ 0x89;
        constants[74] = 0x97 ^ 0xc6;
        constants[75] = (0x4d ^ 0x76 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[76] = 0x7c ^ 0x51;
        constants[77] = (0xbc ^ 0xab) << " ".length();
        constants[78] = 0x2f ^ 0;
        constants[79] = (0x55 ^ 8 ^ (0xd6 ^ 0xc7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[80] = ((0x3e ^ 0x37) << (" ".length() << " ".length()) ^ (0x60 ^ 0x49)) << "   ".length();
        constants[81] = 204 + 166 - 202 + 41 ^ (0x2c ^ 0x77) << " ".length();
        constants[82] = (0x76 ^ 0x6d) << " ".length();
        constants[83] = 0x1e ^ 0x5b;
        constants[84] = 0xff ^ 0x8a;
        constants[85] = ((0x9d ^ 0x8a) << (" ".length() << " ".length()) ^ (0x6c ^ 0xb)) << " ".length();
        constants[86] = (0xd ^ 0x24) << " ".length();
        constants[87] = (18 + 180 - 117 + 124 ^ (0x5b ^ 0x6a) << (" ".length() << " ".length())) << "   ".length();
        // Value used as the port in pollServer.
        constants[88] = 214 + 87 - 137 + 93 + ((0xd ^ 6) << " ".length()) - ((0x6e ^ 0x65) << " ".length()) + ((0x81 ^ 0x9e) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[89] = (0x45 ^ 0x68) << " ".length();
        constants[90] = (0x3c ^ 0xd) << " ".length() ^ (0x10 ^ 0x3b);
        constants[91] = (0x76 ^ 0x45 ^ (0x1e ^ 0x1b) << (" ".length() << " ".length())) << " ".length();
        constants[92] = ((0x2e ^ 5) << " ".length() ^ (0x68 ^ 7)) << " ".length();
        constants[93] = 185 + 160 - 153 + 19 ^ (0x34 ^ 0x6b) << " ".length();
        constants[94] = 3 ^ 0x4c;
        constants[95] = (0x1c ^ 1) << (" ".length() << " ".length()) ^ (0x2e ^ 0x31);
        constants[96] = (68 + 56 - -98 + 19 ^ (0xd5 ^ 0x94) << " ".length());
        constants[97] = (158 + 120 - 199 + 134 ^ (0x48 ^ 0x19) << " ".length());
        constants[98] = (0x96 ^ 0xbd) << " ".length();
        constants[99] = 0xd ^ 0x74;
        constants[100] = 165 + 166 - 96 + 8 ^ (0xe6 ^ 0xc1) << (" ".length() << " ".length());
        constants[101] = (0x23 ^ 0x4a) << " ".length() ^ 124 + 36 - 46 + 31;
        constants[102] = 0x14 ^ 0x65;
        constants[103] = 0x30 ^ 0x71;
        constants[104] = (0x85 ^ 0x8e) << "   ".length();
        constants[105] = ((0x1d ^ 0x46) << " ".length() ^ 86 + 24 - 41 + 102) << (" ".length() << " ".length());
        constants[106] = (0xbb ^ 0x9e ^ "   ".length() << "   ".length()) << " ".length();
        constants[107] = ((0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())) ^ 56 + 24 - -26 + 45) << (" ".length() << (" ".length() << " ".length()));
        constants[108] = 0x39 ^ 0x7e;
        constants[109] = (0xce ^ 0x89 ^ (0xea ^ 0xc7) << " ".length()) << " ".length();
        constants[110] = 37 + 44 - -74 + 32 ^ " ".length() << (0x92 ^ 0x95);
        constants[111] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
        constants[112] = ((0x71 ^ 0x54) << " ".length() ^ (0xe3 ^ 0xb6)) << " ".length();
        constants[113] = 8 + 0 - -51 + 68 ^ " ".length() << ("   ".length() << " ".length());
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = ((0x91 ^ 0xc6) << " ".length() ^ 32 + 102 - 42 + 49) << " ".length();
        constants[116] = ((0x5d ^ 0x4a) << " ".length() ^ (0x1f ^ 0x14)) << " ".length();
        constants[117] = " ".length() ^ (0xf ^ 0x2a) << " ".length();
        constants[118] = 21 + 192 - 12 + 36 ^ (0x75 ^ 0x2e) << " ".length();
        constants[119] = (0x98 ^ 0x8f) << (" ".length() << " ".length());
        constants[120] = (0x79 ^ 0x68) << (" ".length() << " ".length()) ^ (0x20 ^ 0x39);
        constants[121] = ((0x66 ^ 0x3b) << " ".length() ^ 101 + 81 - 162 + 129) << " ".length();
        constants[122] = (9 ^ 0x16) << (" ".length() << " ".length()) ^ (0xad ^ 0x8e);
        constants[123] = "   ".length() << (" ".length() << (0x28 ^ 0x2f) ^ 54 + 40 - 89 + 128);
    }

    /**
     * Strict comparison, so a loop that starts at the first index and ends at limit runs limit
     * times, and runs zero times when limit is 0 or less.
     */
    private static boolean isLess(int i, int limit) {
        return i < limit;
    }

    /**
     * Plain reference checks; isNull is the exact opposite of this.
     */
    private static boolean isNotNull(Object o) {
        return ((o) != null);
    }

    private static boolean isNull(Object o) {
        return ((o) == null);
    }

    /**
     * Used with the pattern flag ? 1 : 0, so isNonZero tests a boolean for true and isZero tests
     * it for false.
     */
    private static boolean isNonZero(int i) {
        return (i != 0);
    }

    private static boolean isZero(int i) {
        return (i == 0);
    }

    /**
     * Zero counts as non-negative, so key 0 still takes the second image source in loadEntry.
     */
    private static boolean isNonNegative(int i) {
        return (i >= 0);
    }

    /**
     * Applied both to array lengths and to compareLong results; with compareLong it means the
     * first value is strictly greater than the second.
     */
    private static boolean isPositive(int i) {
        return (i > 0);
    }

    /**
     * Returns -1, 0 or 1 without subtracting, so a very large difference cannot overflow the
     * result.
     */
    private static int compareLong(long a, long b) {
        return ((a) < (b) ? -1 : ((a) == (b) ? 0 : 1));
    }

    /**
     * Resets every static field to its default. Afterwards the caches, pending and constants are
     * null, so cinitclone must run before loadEntry, cacheImage or pollServer is used again;
     * loadEntry would otherwise just return null.
     */
    public static void clears() {
        counter = 0;
        pageCache = null;
        imageCache = null;
        running = false;
        verified = false;
        pending = null;
        sentHello = false;
        // Dropping the table also drops every value the string rebuilding depends on, so nothing
        // that decodes text can work until initConstants runs again.
        constants = null;
    }
}
