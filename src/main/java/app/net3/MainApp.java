/*
 * MainApp is the MIDlet entry point: its constructor creates the canvas, socket handler, screen
 * thread and first scene, and startApp puts that canvas on the display. The static part holds
 * shared state read and written elsewhere. pollServer loops over socket exchanges and, once the
 * server accepts, fills the parallel entry arrays and message lists from the reply. saveEntries
 * writes those arrays as one binary record through SyncClient5. Resource prefixes, charset names,
 * the host, the record name and user messages come from byte arrays passed through StringDecoder
 * at run time, looked up in the numbers table. The static initializer must fill that table before
 * anything else reads it.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Every field is static, so the shared state lives at class level rather than on the single MIDlet
 * object; clears resets all of it at once.
 */
public class MainApp extends MIDlet {
    /**
     * initStatics sets this to numbers[2]; clears sets it to zero.
     */
    public static byte mode;
    /**
     * initStatics sets this to numbers[126]; clears sets it to zero.
     */
    public static int retryCount;
    /**
     * initStatics sets this to the empty string, while clears sets it to null, so code reading it
     * after clears must handle null.
     */
    public static String label;
    /**
     * Assigned in the constructor; openUrl calls platformRequest and notifyDestroyed through it,
     * so openUrl must not run before a MainApp has been constructed or after clears.
     */
    public static MainApp instance;
    /**
     * initStatics sets this to numbers[0].
     */
    public static byte state;
    /**
     * entryKeys through entryInts are parallel arrays indexed by entry position: pollServer
     * allocates all five with the same length, and saveEntries reads index i of each, so they must
     * be kept the same length.
     */
    public static String[] entryKeys;
    /**
     * Holds the second field of each parsed entry, written as a UTF string right after the key.
     */
    public static String[] entryValues;
    /**
     * Parsed with Short.parseShort from the third field, so each value fits in -32768..32767.
     */
    public static short[] entryShorts;
    /**
     * Parsed with Byte.parseByte from the fourth field, so each value fits in -128..127.
     */
    public static byte[] entryBytes;
    /**
     * pollServer stores each entry's own index here rather than a parsed value, so after an import
     * it holds 0, 1, 2 and so on.
     */
    public static int[] entryInts;
    /**
     * Loop condition of pollServer; it starts false, so a caller must set it true before
     * pollServer polls, and a completed import sets it false to end the loop.
     */
    public static boolean running;
    /**
     * Set from comparing the server's first reply line with an expected string; while false, each
     * pollServer pass sends the login token again.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed pieces of the reply line that pollServer splits; initStatics creates it
     * and clears drops it.
     */
    public static ServerClient3 items;
    /**
     * While false, each pollServer pass calls GameScreen2.showSystemMessage; it turns true once
     * the login token has been written.
     */
    public static boolean pending;
    /**
     * Shared constant table filled once by initConstants; nearly every index, array length and
     * stored byte value in this class is read from it, so it must be filled before any other
     * member runs.
     */
    private static int[] numbers;
    
    /**
     * The static initializer has already run initStatics by the time this constructor runs, so
     * numbers is ready for use here.
     */
    public MainApp() {
        // The canvas is created first because startApp hands GameCanvas.instance to the display,
        // and that reference must exist by then.
        GameCanvas.instance = new GameCanvas();
        SocketClient12.getInstance().setHandler(Codec.create());
        // Publishes this MIDlet for the static methods, openUrl in particular, which need a MIDlet
        // object to reach platformRequest.
        instance = this;
        // Starts the screen thread after the canvas and socket handler exist, so code running on
        // that thread can rely on both being set.
        new GameScreen2().startThread();
        ConnectionWorker7.tick = numbers[0];
        // The first scene is assigned after the thread has started, so the thread may briefly see
        // the value that field held before.
        GameScreen2.currentScene = new RemoteClient5();
    }
    
 /**
  * Left empty: nothing is released or saved when the platform destroys the MIDlet.
  */
 @Override
 protected void destroyApp(final boolean n) {
    }
    
 /**
  * Left empty, so pausing keeps the screen thread and any socket work going.
  */
 @Override
 protected void pauseApp() {
    }
    
 @Override
 protected void startApp() {
        // MIDP may call startApp again after a pause, and each call puts the same canvas back on
        // the display.
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }
    
 /**
  * Ends the MIDlet from inside the application; notifyDestroyed tells the platform the MIDlet is
  * done without calling destroyApp.
  */
 public final void exit() {
        // Sets GameScreen2.networkRunning from numbers[0] before shutdown so other code reading
        // that flag sees the stop request.
        GameScreen2.networkRunning = (numbers[0] != 0);
        // Asks for a garbage collection before handing control back; on many devices this is only
        // a hint.
        System.gc();
        this.notifyDestroyed();
    }
    
    /**
     * Hands a URL to the platform and, if accepted, ends the MIDlet. The empty string returns at
     * once; a null url throws NullPointerException at the equals call, which sits outside the try
     * block.
     */
    public static void openUrl(final String url) {
        if (url.equals("")) {
            return;
        }
        try {
            // platformRequest may throw ConnectionNotFoundException when the device cannot handle
            // the URL; that reaches the catch below and notifyDestroyed is then skipped, so the
            // MIDlet keeps running.
            instance.platformRequest(url);
            instance.notifyDestroyed();
        }
        catch (Exception ex) {
            // Failures are only printed; the caller gets no signal that the request failed.
            ex.printStackTrace();
        }
    }
    
    /**
     * Reads a bundled resource as text: the resource name is a run-time built prefix followed by
     * path, and the bytes are turned into a String with a run-time built charset name. Any
     * failure, including a missing resource, returns "" rather than null.
     */
    public static String loadResourceText(final String path) {
        // The String class only serves as the anchor for getResourceAsStream; names starting with
        // a slash resolve from the archive root, others relative to that class's package.
        final Class<?> clazz = "".getClass();
        final StringBuilder sb = new StringBuilder();
        // This variable first holds the packed form of the first array, later the result; it is
        // always reassigned before the return.
        String byteToHex = null;
        // Each array below is filled in index pairs: one slot gets numbers[0] and the next a table
        // value. packBytePairs turns the array into a string, and that string and a second one go
        // to StringDecoder.decryptBlowfish.
        final byte[] array = new byte[numbers[1]];
        array[numbers[0]] = (byte)numbers[0];
        array[numbers[2]] = (byte)numbers[3];
        array[numbers[4]] = (byte)numbers[0];
        array[numbers[5]] = (byte)numbers[6];
        array[numbers[7]] = (byte)numbers[0];
        array[numbers[8]] = (byte)numbers[9];
        array[numbers[10]] = (byte)numbers[0];
        array[numbers[11]] = (byte)numbers[12];
        array[numbers[13]] = (byte)numbers[0];
        array[numbers[14]] = (byte)numbers[15];
        array[numbers[16]] = (byte)numbers[0];
        array[numbers[17]] = (byte)numbers[6];
        array[numbers[18]] = (byte)numbers[0];
        array[numbers[19]] = (byte)numbers[20];
        array[numbers[21]] = (byte)numbers[0];
        array[numbers[22]] = (byte)numbers[23];
        // First of the two strings that decryptBlowfish combines into the resource name prefix.
        byteToHex = StringDecoder.packBytePairs(array);
        // The second array is built the same way with length numbers[24]; its packed string is the
        // other argument to decryptBlowfish.
        final byte[] array2 = new byte[numbers[24]];
        array2[numbers[0]] = (byte)numbers[0];
        array2[numbers[2]] = (byte)numbers[25];
        array2[numbers[4]] = (byte)numbers[0];
        array2[numbers[5]] = (byte)numbers[26];
        array2[numbers[7]] = (byte)numbers[0];
        array2[numbers[8]] = (byte)numbers[27];
        array2[numbers[10]] = (byte)numbers[0];
        array2[numbers[11]] = (byte)numbers[28];
        array2[numbers[13]] = (byte)numbers[0];
        array2[numbers[14]] = (byte)numbers[29];
        array2[numbers[16]] = (byte)numbers[0];
        array2[numbers[17]] = (byte)numbers[23];
        array2[numbers[18]] = (byte)numbers[0];
        array2[numbers[19]] = (byte)numbers[30];
        array2[numbers[21]] = (byte)numbers[0];
        array2[numbers[22]] = (byte)numbers[31];
        array2[numbers[1]] = (byte)numbers[0];
        array2[numbers[32]] = (byte)numbers[33];
        array2[numbers[34]] = (byte)numbers[0];
        array2[numbers[35]] = (byte)numbers[36];
        array2[numbers[37]] = (byte)numbers[0];
        array2[numbers[38]] = (byte)numbers[39];
        array2[numbers[40]] = (byte)numbers[0];
        array2[numbers[41]] = (byte)numbers[42];
        // The full resource name is the decryptBlowfish result with path appended.
        // getResourceAsStream returns null for a missing resource, which makes the available()
        // call below throw, so that case ends at the catch.
        final InputStream resourceAsStream = clazz.getResourceAsStream(String.valueOf(sb.append(StringDecoder.decryptBlowfish(byteToHex, StringDecoder.packBytePairs(array2))).append(path)));
        try {
            // The buffer size comes from available(), and the bytes are fetched with a single read
            // call, so the text holds only as many bytes as that call delivers.
            final byte[] array3 = new byte[resourceAsStream.available()];
            resourceAsStream.read(array3);
            byteToHex = null;
            final byte[] array4 = new byte[numbers[1]];
            array4[numbers[0]] = (byte)numbers[0];
            array4[numbers[2]] = (byte)numbers[43];
            array4[numbers[4]] = (byte)numbers[0];
            array4[numbers[5]] = (byte)numbers[6];
            array4[numbers[7]] = (byte)numbers[0];
            array4[numbers[8]] = (byte)numbers[15];
            array4[numbers[10]] = (byte)numbers[0];
            array4[numbers[11]] = (byte)numbers[43];
            array4[numbers[13]] = (byte)numbers[0];
            array4[numbers[14]] = (byte)numbers[44];
            array4[numbers[16]] = (byte)numbers[0];
            array4[numbers[17]] = (byte)numbers[43];
            array4[numbers[18]] = (byte)numbers[0];
            array4[numbers[19]] = (byte)numbers[45];
            array4[numbers[21]] = (byte)numbers[0];
            array4[numbers[22]] = (byte)numbers[46];
            // Packed strings for the charset name, built the same way as the resource prefix
            // above.
            final String byteToHex2 = StringDecoder.packBytePairs(array4);
            final byte[] array5 = new byte[numbers[24]];
            array5[numbers[0]] = (byte)numbers[0];
            array5[numbers[2]] = (byte)numbers[27];
            array5[numbers[4]] = (byte)numbers[0];
            array5[numbers[5]] = (byte)numbers[47];
            array5[numbers[7]] = (byte)numbers[0];
            array5[numbers[8]] = (byte)numbers[48];
            array5[numbers[10]] = (byte)numbers[0];
            array5[numbers[11]] = (byte)numbers[15];
            array5[numbers[13]] = (byte)numbers[0];
            array5[numbers[14]] = (byte)numbers[49];
            array5[numbers[16]] = (byte)numbers[0];
            array5[numbers[17]] = (byte)numbers[31];
            array5[numbers[18]] = (byte)numbers[0];
            array5[numbers[19]] = (byte)numbers[3];
            array5[numbers[21]] = (byte)numbers[0];
            array5[numbers[22]] = (byte)numbers[29];
            array5[numbers[1]] = (byte)numbers[0];
            array5[numbers[32]] = (byte)numbers[50];
            array5[numbers[34]] = (byte)numbers[0];
            array5[numbers[35]] = (byte)numbers[9];
            array5[numbers[37]] = (byte)numbers[0];
            array5[numbers[38]] = (byte)numbers[51];
            array5[numbers[40]] = (byte)numbers[0];
            array5[numbers[41]] = (byte)numbers[42];
            final String byteToHex3 = StringDecoder.packBytePairs(array5);
            // new String with a charset name throws UnsupportedEncodingException when the device
            // does not support that charset; that also ends at the catch.
            byteToHex = new String(array3, StringDecoder.decryptBlowfish(byteToHex2, byteToHex3));
        }
        catch (Exception ex) {
            // Every failure path gives "", so callers can concatenate or compare the result
            // without a null check.
            byteToHex = "";
        }
        finally {
            try {
                // The null check is needed because the stream is null when the resource was not
                // found.
                if (resourceAsStream != null) {
                    resourceAsStream.close();
                }
            }
            catch (IOException ex2) {}
        }
        // Returns the decoded text or "".
        return byteToHex;
    }
    
 /**
  * Writes all entries into one byte record: a count byte, then for each index its key and value as
  * UTF, its short, its byte and its int. Example: one entry with key "a", value "bc", short 5,
  * byte 1, int 0 gives 1 + (2+1) + (2+2) + 2 + 1 + 4 = 15 bytes.
  */
 public static void saveEntries() {
        // The bytes are collected in memory first, so SyncClient5.saveRecord receives the whole
        // record in one call.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // writeByte keeps only the low eight bits of the length, so a reader of this record
            // sees a correct count only for up to 255 entries.
            dataOutputStream.writeByte(MainApp.entryKeys.length);
            // Iterates over entryKeys.length, so the other four arrays must be at least that long
            // or an ArrayIndexOutOfBoundsException ends the save in the catch.
            for (int i = numbers[0]; i < MainApp.entryKeys.length; ++i) {
                // writeUTF puts a two-byte length before the modified UTF-8 bytes; a null key or
                // value throws NullPointerException and a string over 65535 encoded bytes throws
                // UTFDataFormatException, and both end the save without storing anything.
                dataOutputStream.writeUTF(MainApp.entryKeys[i]);
                dataOutputStream.writeUTF(MainApp.entryValues[i]);
                // Two bytes, big-endian, as DataOutputStream always writes.
                dataOutputStream.writeShort((int)MainApp.entryShorts[i]);
                dataOutputStream.writeByte((int)MainApp.entryBytes[i]);
                // Four bytes, big-endian; after a pollServer import this is the entry's own index.
                dataOutputStream.writeInt(MainApp.entryInts[i]);
            }
            String byteToHex = null;
            // The record name comes from two packed arrays passed to
            // StringDecoder.decryptBlowfish, built the same way as in loadResourceText.
            final byte[] array = new byte[numbers[1]];
            array[numbers[0]] = (byte)numbers[0];
            array[numbers[2]] = (byte)numbers[44];
            array[numbers[4]] = (byte)numbers[0];
            array[numbers[5]] = (byte)numbers[6];
            array[numbers[7]] = (byte)numbers[0];
            array[numbers[8]] = (byte)numbers[20];
            array[numbers[10]] = (byte)numbers[0];
            array[numbers[11]] = (byte)numbers[46];
            array[numbers[13]] = (byte)numbers[0];
            array[numbers[14]] = (byte)numbers[6];
            array[numbers[16]] = (byte)numbers[0];
            array[numbers[17]] = (byte)numbers[15];
            array[numbers[18]] = (byte)numbers[0];
            array[numbers[19]] = (byte)numbers[43];
            array[numbers[21]] = (byte)numbers[0];
            array[numbers[22]] = (byte)numbers[43];
            byteToHex = StringDecoder.packBytePairs(array);
            final byte[] array2 = new byte[numbers[24]];
            array2[numbers[0]] = (byte)numbers[0];
            array2[numbers[2]] = (byte)numbers[52];
            array2[numbers[4]] = (byte)numbers[0];
            array2[numbers[5]] = (byte)numbers[53];
            array2[numbers[7]] = (byte)numbers[0];
            array2[numbers[8]] = (byte)numbers[54];
            array2[numbers[10]] = (byte)numbers[0];
            array2[numbers[11]] = (byte)numbers[51];
            array2[numbers[13]] = (byte)numbers[0];
            array2[numbers[14]] = (byte)numbers[55];
            array2[numbers[16]] = (byte)numbers[0];
            array2[numbers[17]] = (byte)numbers[47];
            array2[numbers[18]] = (byte)numbers[0];
            array2[numbers[19]] = (byte)numbers[25];
            array2[numbers[21]] = (byte)numbers[0];
            array2[numbers[22]] = (byte)numbers[9];
            array2[numbers[1]] = (byte)numbers[0];
            array2[numbers[32]] = (byte)numbers[23];
            array2[numbers[34]] = (byte)numbers[0];
            array2[numbers[35]] = (byte)numbers[48];
            array2[numbers[37]] = (byte)numbers[0];
            array2[numbers[38]] = (byte)numbers[56];
            array2[numbers[40]] = (byte)numbers[0];
            array2[numbers[41]] = (byte)numbers[42];
            // toByteArray is taken before close; DataOutputStream writes straight through to the
            // byte array stream, so every field written above is already present.
            SyncClient5.saveRecord(StringDecoder.decryptBlowfish(byteToHex, StringDecoder.packBytePairs(array2)), byteArrayOutputStream.toByteArray());
            dataOutputStream.close();
            // Called only after the record was handed to saveRecord; an exception from any earlier
            // step skips it.
            MainMenu.randomFp();
        }
        catch (Exception ex) {
            // Failures are printed only; the caller cannot tell whether the record was stored.
            ex.printStackTrace();
        }
    }
    
    /**
     * Fetches a URL over HTTP and returns its body as a String, "" for an empty body or null on
     * any failure, including a response code other than numbers[57].
     */
    private static String fetchText(final String url) {
        HttpConnection httpConnection = null;
        Object inputStreamReader = null;
        // Starts as "" so an empty body returns "" rather than null.
        String s = "";
        try {
            // Connector.open with an http URL returns an HttpConnection; other schemes fail the
            // cast and end in the catch with a null result.
            httpConnection = (HttpConnection)Connector.open(url);
            // getResponseCode sends the request and waits for the status line; any other code is
            // turned into an IOException carrying the server's message, so it takes the same
            // null-returning path as network errors.
            if (httpConnection.getResponseCode() != numbers[57]) {
                throw new IOException(httpConnection.getResponseMessage());
            }
            final InputStream inputStream = httpConnection.openInputStream();
            String packBytePairs = null;
            // The charset name for the reader comes from two packed arrays passed to
            // StringDecoder.decryptBlowfish, built the same way as elsewhere in this class.
            final byte[] array = new byte[numbers[1]];
            array[numbers[0]] = (byte)numbers[0];
            array[numbers[2]] = (byte)numbers[9];
            array[numbers[4]] = (byte)numbers[0];
            array[numbers[5]] = (byte)numbers[33];
            array[numbers[7]] = (byte)numbers[0];
            array[numbers[8]] = (byte)numbers[46];
            array[numbers[10]] = (byte)numbers[0];
            array[numbers[11]] = (byte)numbers[45];
            array[numbers[13]] = (byte)numbers[0];
            array[numbers[14]] = (byte)numbers[46];
            array[numbers[16]] = (byte)numbers[0];
            array[numbers[17]] = (byte)numbers[6];
            array[numbers[18]] = (byte)numbers[0];
            array[numbers[19]] = (byte)numbers[3];
            array[numbers[21]] = (byte)numbers[0];
            array[numbers[22]] = (byte)numbers[15];
            packBytePairs = StringDecoder.packBytePairs(array);
            final byte[] array2 = new byte[numbers[24]];
            array2[numbers[0]] = (byte)numbers[0];
            array2[numbers[2]] = (byte)numbers[48];
            array2[numbers[4]] = (byte)numbers[0];
            array2[numbers[5]] = (byte)numbers[55];
            array2[numbers[7]] = (byte)numbers[0];
            array2[numbers[8]] = (byte)numbers[58];
            array2[numbers[10]] = (byte)numbers[0];
            array2[numbers[11]] = (byte)numbers[43];
            array2[numbers[13]] = (byte)numbers[0];
            array2[numbers[14]] = (byte)numbers[59];
            array2[numbers[16]] = (byte)numbers[0];
            array2[numbers[17]] = (byte)numbers[56];
            array2[numbers[18]] = (byte)numbers[0];
            array2[numbers[19]] = (byte)numbers[46];
            array2[numbers[21]] = (byte)numbers[0];
            array2[numbers[22]] = (byte)numbers[60];
            array2[numbers[1]] = (byte)numbers[0];
            array2[numbers[32]] = (byte)numbers[44];
            array2[numbers[34]] = (byte)numbers[0];
            array2[numbers[35]] = (byte)numbers[47];
            array2[numbers[37]] = (byte)numbers[0];
            array2[numbers[38]] = (byte)numbers[61];
            array2[numbers[40]] = (byte)numbers[0];
            array2[numbers[41]] = (byte)numbers[42];
            inputStreamReader = new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(packBytePairs, StringDecoder.packBytePairs(array2)));
            int n;
            // Reads the raw stream one byte at a time until read returns numbers[62], the negated
            // length of a one-character string, which matches the end-of-stream result of read().
            while ((n = inputStream.read()) != numbers[62]) {
                // Each byte becomes the char with the same code, so a byte value of 65 is appended
                // as 'A'.
                s = String.valueOf(s) + (char)n;
            }
        }
        catch (Exception ex) {
            // Any exception, whether from connecting, the status check or reading, makes the
            // method return null, discarding bytes read so far.
            s = null;
        }
        finally {
            try {
                // Closing the InputStreamReader also closes the stream it wraps; each close has
                // its own try so a failure there cannot skip closing the connection.
                if (inputStreamReader != null) {
                    ((InputStreamReader)inputStreamReader).close();
                }
            }
            catch (Exception ex2) {}
            try {
                if (httpConnection != null) {
                    httpConnection.close();
                }
            }
            catch (Exception ex3) {}
        }
        // The caller must handle three cases: body text, "" or null.
        return s;
    }
    
 /**
  * Runs the server exchange in a loop until running turns false. Each pass waits, connects, sends
  * the login token if not yet accepted, and reads the reply; an accepted reply is parsed into
  * messages, items and the entry arrays, saved, and ends the loop.
  */
 public static void pollServer() {
        // Same as while (running); the flag is checked only once per pass, so clearing it from
        // elsewhere takes effect after the current exchange.
        while (MainApp.running ? true : false) {
            try {
                // Same as if (!pending): until the token has been sent once, every pass shows the
                // system message before sleeping.
                if (MainApp.pending ? false : true) {
                    GameScreen2.showSystemMessage();
                }
                // Waits 3120 ms before every connection attempt, so the first attempt comes about
                // 3.1 seconds after the call and retries are at least that far apart.
                Thread.sleep(3120L);
                String hostKey = null;
                // The host name comes from a 16-element key array and a longer second array,
                // passed to StringDecoder.decryptBlowfish like the other built strings.
                final byte[] hostArray = new byte[numbers[1]];
                hostArray[numbers[0]] = (byte)numbers[0];
                hostArray[numbers[2]] = (byte)numbers[63];
                hostArray[numbers[4]] = (byte)numbers[0];
                hostArray[numbers[5]] = (byte)numbers[45];
                hostArray[numbers[7]] = (byte)numbers[0];
                hostArray[numbers[8]] = (byte)numbers[20];
                hostArray[numbers[10]] = (byte)numbers[0];
                hostArray[numbers[11]] = (byte)numbers[44];
                hostArray[numbers[13]] = (byte)numbers[0];
                hostArray[numbers[14]] = (byte)numbers[3];
                hostArray[numbers[16]] = (byte)numbers[0];
                hostArray[numbers[17]] = (byte)numbers[43];
                hostArray[numbers[18]] = (byte)numbers[0];
                hostArray[numbers[19]] = (byte)numbers[43];
                hostArray[numbers[21]] = (byte)numbers[0];
                hostArray[numbers[22]] = (byte)numbers[64];
                hostKey = StringDecoder.packBytePairs(hostArray);
                final byte[] hostArray2 = new byte[numbers[44]];
                hostArray2[numbers[0]] = (byte)numbers[0];
                hostArray2[numbers[2]] = (byte)numbers[39];
                hostArray2[numbers[4]] = (byte)numbers[0];
                hostArray2[numbers[5]] = (byte)numbers[65];
                hostArray2[numbers[7]] = (byte)numbers[0];
                hostArray2[numbers[8]] = (byte)numbers[53];
                hostArray2[numbers[10]] = (byte)numbers[0];
                hostArray2[numbers[11]] = (byte)numbers[52];
                hostArray2[numbers[13]] = (byte)numbers[0];
                hostArray2[numbers[14]] = (byte)numbers[66];
                hostArray2[numbers[16]] = (byte)numbers[0];
                hostArray2[numbers[17]] = (byte)numbers[67];
                hostArray2[numbers[18]] = (byte)numbers[0];
                hostArray2[numbers[19]] = (byte)numbers[68];
                hostArray2[numbers[21]] = (byte)numbers[0];
                hostArray2[numbers[22]] = (byte)numbers[64];
                hostArray2[numbers[1]] = (byte)numbers[0];
                hostArray2[numbers[32]] = (byte)numbers[3];
                hostArray2[numbers[34]] = (byte)numbers[0];
                hostArray2[numbers[35]] = (byte)numbers[63];
                hostArray2[numbers[37]] = (byte)numbers[0];
                hostArray2[numbers[38]] = (byte)numbers[30];
                hostArray2[numbers[40]] = (byte)numbers[0];
                hostArray2[numbers[41]] = (byte)numbers[69];
                hostArray2[numbers[24]] = (byte)numbers[0];
                hostArray2[numbers[70]] = (byte)numbers[71];
                hostArray2[numbers[72]] = (byte)numbers[0];
                hostArray2[numbers[73]] = (byte)numbers[30];
                hostArray2[numbers[74]] = (byte)numbers[0];
                hostArray2[numbers[75]] = (byte)numbers[23];
                hostArray2[numbers[76]] = (byte)numbers[0];
                hostArray2[numbers[77]] = (byte)numbers[27];
                hostArray2[numbers[78]] = (byte)numbers[0];
                hostArray2[numbers[79]] = (byte)numbers[9];
                hostArray2[numbers[80]] = (byte)numbers[0];
                hostArray2[numbers[81]] = (byte)numbers[66];
                hostArray2[numbers[82]] = (byte)numbers[0];
                hostArray2[numbers[83]] = (byte)numbers[71];
                hostArray2[numbers[84]] = (byte)numbers[0];
                hostArray2[numbers[85]] = (byte)numbers[45];
                hostArray2[numbers[86]] = (byte)numbers[0];
                hostArray2[numbers[87]] = (byte)numbers[30];
                hostArray2[numbers[88]] = (byte)numbers[0];
                hostArray2[numbers[27]] = (byte)numbers[52];
                hostArray2[numbers[89]] = (byte)numbers[0];
                hostArray2[numbers[90]] = (byte)numbers[42];
                hostArray2[numbers[91]] = (byte)numbers[0];
                hostArray2[numbers[92]] = (byte)numbers[42];
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(hostArray2));
                // The port comes from the numbers table; java.net.Socket throws
                // IllegalArgumentException for a port outside 0 to 65535.
                final int port = numbers[93];
                try {
                    // If SocketOpener.open returns null, the getOutputStream call below throws
                    // NullPointerException and the pass ends in the error handler.
                    final Socket socket = SocketOpener.open(host, port);
                    // Holds any exception thrown while the socket is in use, so the finally block
                    // can tell a normal exit from a failure when closing.
                    Throwable t = null;
                    try {
                        // Output and input both use the same charset name, built from identical
                        // arrays, so text goes out and comes back in one encoding.
                        final OutputStream outputStream = socket.getOutputStream();
                        String byteToHex = null;
                        final byte[] array = new byte[numbers[1]];
                        array[numbers[0]] = (byte)numbers[0];
                        array[numbers[2]] = (byte)numbers[43];
                        array[numbers[4]] = (byte)numbers[0];
                        array[numbers[5]] = (byte)numbers[6];
                        array[numbers[7]] = (byte)numbers[0];
                        array[numbers[8]] = (byte)numbers[15];
                        array[numbers[10]] = (byte)numbers[0];
                        array[numbers[11]] = (byte)numbers[43];
                        array[numbers[13]] = (byte)numbers[0];
                        array[numbers[14]] = (byte)numbers[44];
                        array[numbers[16]] = (byte)numbers[0];
                        array[numbers[17]] = (byte)numbers[43];
                        array[numbers[18]] = (byte)numbers[0];
                        array[numbers[19]] = (byte)numbers[45];
                        array[numbers[21]] = (byte)numbers[0];
                        array[numbers[22]] = (byte)numbers[46];
                        byteToHex = StringDecoder.packBytePairs(array);
                        final byte[] array2 = new byte[numbers[24]];
                        array2[numbers[0]] = (byte)numbers[0];
                        array2[numbers[2]] = (byte)numbers[27];
                        array2[numbers[4]] = (byte)numbers[0];
                        array2[numbers[5]] = (byte)numbers[47];
                        array2[numbers[7]] = (byte)numbers[0];
                        array2[numbers[8]] = (byte)numbers[48];
                        array2[numbers[10]] = (byte)numbers[0];
                        array2[numbers[11]] = (byte)numbers[15];
                        array2[numbers[13]] = (byte)numbers[0];
                        array2[numbers[14]] = (byte)numbers[49];
                        array2[numbers[16]] = (byte)numbers[0];
                        array2[numbers[17]] = (byte)numbers[31];
                        array2[numbers[18]] = (byte)numbers[0];
                        array2[numbers[19]] = (byte)numbers[3];
                        array2[numbers[21]] = (byte)numbers[0];
                        array2[numbers[22]] = (byte)numbers[29];
                        array2[numbers[1]] = (byte)numbers[0];
                        array2[numbers[32]] = (byte)numbers[50];
                        array2[numbers[34]] = (byte)numbers[0];
                        array2[numbers[35]] = (byte)numbers[9];
                        array2[numbers[37]] = (byte)numbers[0];
                        array2[numbers[38]] = (byte)numbers[51];
                        array2[numbers[40]] = (byte)numbers[0];
                        array2[numbers[41]] = (byte)numbers[42];
                        final String byteToHex2 = StringDecoder.packBytePairs(array2);
                        // The second argument is true because numbers[2] is the length of a
                        // one-character string, so println flushes at once and the token reaches
                        // the server before readLine below waits for the reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(byteToHex, byteToHex2)), numbers[2] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        String byteToHex3 = null;
                        final byte[] array3 = new byte[numbers[1]];
                        array3[numbers[0]] = (byte)numbers[0];
                        array3[numbers[2]] = (byte)numbers[43];
                        array3[numbers[4]] = (byte)numbers[0];
                        array3[numbers[5]] = (byte)numbers[6];
                        array3[numbers[7]] = (byte)numbers[0];
                        array3[numbers[8]] = (byte)numbers[15];
                        array3[numbers[10]] = (byte)numbers[0];
                        array3[numbers[11]] = (byte)numbers[43];
                        array3[numbers[13]] = (byte)numbers[0];
                        array3[numbers[14]] = (byte)numbers[44];
                        array3[numbers[16]] = (byte)numbers[0];
                        array3[numbers[17]] = (byte)numbers[43];
                        array3[numbers[18]] = (byte)numbers[0];
                        array3[numbers[19]] = (byte)numbers[45];
                        array3[numbers[21]] = (byte)numbers[0];
                        array3[numbers[22]] = (byte)numbers[46];
                        byteToHex3 = StringDecoder.packBytePairs(array3);
                        final byte[] array4 = new byte[numbers[24]];
                        array4[numbers[0]] = (byte)numbers[0];
                        array4[numbers[2]] = (byte)numbers[27];
                        array4[numbers[4]] = (byte)numbers[0];
                        array4[numbers[5]] = (byte)numbers[47];
                        array4[numbers[7]] = (byte)numbers[0];
                        array4[numbers[8]] = (byte)numbers[48];
                        array4[numbers[10]] = (byte)numbers[0];
                        array4[numbers[11]] = (byte)numbers[15];
                        array4[numbers[13]] = (byte)numbers[0];
                        array4[numbers[14]] = (byte)numbers[49];
                        array4[numbers[16]] = (byte)numbers[0];
                        array4[numbers[17]] = (byte)numbers[31];
                        array4[numbers[18]] = (byte)numbers[0];
                        array4[numbers[19]] = (byte)numbers[3];
                        array4[numbers[21]] = (byte)numbers[0];
                        array4[numbers[22]] = (byte)numbers[29];
                        array4[numbers[1]] = (byte)numbers[0];
                        array4[numbers[32]] = (byte)numbers[50];
                        array4[numbers[34]] = (byte)numbers[0];
                        array4[numbers[35]] = (byte)numbers[9];
                        array4[numbers[37]] = (byte)numbers[0];
                        array4[numbers[38]] = (byte)numbers[51];
                        array4[numbers[40]] = (byte)numbers[0];
                        array4[numbers[41]] = (byte)numbers[42];
                        final String byteToHex4 = StringDecoder.packBytePairs(array4);
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(byteToHex3, byteToHex4)));
                        // Same as if (!accepted): the token is written only until the server has
                        // accepted it, and readLine below then reads the server's reply.
                        if (!(MainApp.accepted ? true : false)) {
                            printWriter.println(GameScreen3.loginToken);
                            // Marks the token as sent so later passes stop calling
                            // showSystemMessage.
                            MainApp.pending = (numbers[2] != 0);
                        }
                        // readLine blocks until a full line arrives; at end of stream it returns
                        // null, and trim then throws NullPointerException, which the error handler
                        // below shows as a message.
                        final String trim = bufferedReader.readLine().trim();
                        String byteToHex5 = null;
                        final byte[] array5 = new byte[numbers[1]];
                        array5[numbers[0]] = (byte)numbers[0];
                        array5[numbers[2]] = (byte)numbers[64];
                        array5[numbers[4]] = (byte)numbers[0];
                        array5[numbers[5]] = (byte)numbers[20];
                        array5[numbers[7]] = (byte)numbers[0];
                        array5[numbers[8]] = (byte)numbers[3];
                        array5[numbers[10]] = (byte)numbers[0];
                        array5[numbers[11]] = (byte)numbers[64];
                        array5[numbers[13]] = (byte)numbers[0];
                        array5[numbers[14]] = (byte)numbers[20];
                        array5[numbers[16]] = (byte)numbers[0];
                        array5[numbers[17]] = (byte)numbers[23];
                        array5[numbers[18]] = (byte)numbers[0];
                        array5[numbers[19]] = (byte)numbers[94];
                        array5[numbers[21]] = (byte)numbers[0];
                        array5[numbers[22]] = (byte)numbers[43];
                        // The expected reply text comes from two packed arrays through
                        // StringDecoder.decryptBlowfish; only an exact match after trimming counts
                        // as accepted.
                        byteToHex5 = StringDecoder.packBytePairs(array5);
                        final byte[] array6 = new byte[numbers[24]];
                        array6[numbers[0]] = (byte)numbers[0];
                        array6[numbers[2]] = (byte)numbers[55];
                        array6[numbers[4]] = (byte)numbers[0];
                        array6[numbers[5]] = (byte)numbers[71];
                        array6[numbers[7]] = (byte)numbers[0];
                        array6[numbers[8]] = (byte)numbers[95];
                        array6[numbers[10]] = (byte)numbers[0];
                        array6[numbers[11]] = (byte)numbers[53];
                        array6[numbers[13]] = (byte)numbers[0];
                        array6[numbers[14]] = (byte)numbers[95];
                        array6[numbers[16]] = (byte)numbers[0];
                        array6[numbers[17]] = (byte)numbers[67];
                        array6[numbers[18]] = (byte)numbers[0];
                        array6[numbers[19]] = (byte)numbers[47];
                        array6[numbers[21]] = (byte)numbers[0];
                        array6[numbers[22]] = (byte)numbers[96];
                        array6[numbers[1]] = (byte)numbers[0];
                        array6[numbers[32]] = (byte)numbers[50];
                        array6[numbers[34]] = (byte)numbers[0];
                        array6[numbers[35]] = (byte)numbers[61];
                        array6[numbers[37]] = (byte)numbers[0];
                        array6[numbers[38]] = (byte)numbers[52];
                        array6[numbers[40]] = (byte)numbers[0];
                        array6[numbers[41]] = (byte)numbers[42];
                        // The result stays in the static field, so a rejected pass sends the token
                        // again next time and an accepted one does not.
                        MainApp.accepted = trim.equals(StringDecoder.decryptBlowfish(byteToHex5, StringDecoder.packBytePairs(array6)));
                        if (MainApp.accepted ? true : false) {
                            // On acceptance the reply continues with a header line, a line count,
                            // that many body lines, a trailer line, an entry line and an item
                            // line, read in that order.
                            final String line = bufferedReader.readLine();
                            // A count line that is not a number throws NumberFormatException here,
                            // before the inner try, so it goes to the outer error handler and
                            // polling continues.
                            final int int1 = Integer.parseInt(bufferedReader.readLine());
                            // Collects the body lines joined with a separator string built like
                            // the other run-time strings.
                            final StringBuffer sb = new StringBuffer();
                            for (int i = numbers[0]; i < int1; ++i) {
                                // StringBuffer.append returns the same buffer, so sb2 and sb are
                                // one object. With a count of 2 and body lines "x" and "y", the
                                // result is "x", separator, "y", separator: the separator follows
                                // every line, including the last.
                                final StringBuffer sb2 = sb.append(bufferedReader.readLine());
                                final byte[] array7 = new byte[numbers[1]];
                                array7[numbers[0]] = (byte)numbers[0];
                                array7[numbers[2]] = (byte)numbers[44];
                                array7[numbers[4]] = (byte)numbers[0];
                                array7[numbers[5]] = (byte)numbers[45];
                                array7[numbers[7]] = (byte)numbers[0];
                                array7[numbers[8]] = (byte)numbers[20];
                                array7[numbers[10]] = (byte)numbers[0];
                                array7[numbers[11]] = (byte)numbers[6];
                                array7[numbers[13]] = (byte)numbers[0];
                                array7[numbers[14]] = (byte)numbers[63];
                                array7[numbers[16]] = (byte)numbers[0];
                                array7[numbers[17]] = (byte)numbers[94];
                                array7[numbers[18]] = (byte)numbers[0];
                                array7[numbers[19]] = (byte)numbers[45];
                                array7[numbers[21]] = (byte)numbers[0];
                                array7[numbers[22]] = (byte)numbers[97];
                                final String byteToHex6 = StringDecoder.packBytePairs(array7);
                                final byte[] array8 = new byte[numbers[24]];
                                array8[numbers[0]] = (byte)numbers[0];
                                array8[numbers[2]] = (byte)numbers[65];
                                array8[numbers[4]] = (byte)numbers[0];
                                array8[numbers[5]] = (byte)numbers[98];
                                array8[numbers[7]] = (byte)numbers[0];
                                array8[numbers[8]] = (byte)numbers[15];
                                array8[numbers[10]] = (byte)numbers[0];
                                array8[numbers[11]] = (byte)numbers[25];
                                array8[numbers[13]] = (byte)numbers[0];
                                array8[numbers[14]] = (byte)numbers[94];
                                array8[numbers[16]] = (byte)numbers[0];
                                array8[numbers[17]] = (byte)numbers[99];
                                array8[numbers[18]] = (byte)numbers[0];
                                array8[numbers[19]] = (byte)numbers[29];
                                array8[numbers[21]] = (byte)numbers[0];
                                array8[numbers[22]] = (byte)numbers[66];
                                array8[numbers[1]] = (byte)numbers[0];
                                array8[numbers[32]] = (byte)numbers[49];
                                array8[numbers[34]] = (byte)numbers[0];
                                array8[numbers[35]] = (byte)numbers[23];
                                array8[numbers[37]] = (byte)numbers[0];
                                array8[numbers[38]] = (byte)numbers[60];
                                array8[numbers[40]] = (byte)numbers[0];
                                array8[numbers[41]] = (byte)numbers[42];
                                sb2.append(StringDecoder.decryptBlowfish(byteToHex6, StringDecoder.packBytePairs(array8)));
                            }
                            // The trailer line is read after the body and before the two data
                            // lines.
                            final String line3 = bufferedReader.readLine();
                            // Header, joined body and trailer are added to the message list in
                            // this order, so readers of that list can find the three by position.
                            GameScreen5.messageList.addElement(line);
                            GameScreen5.messageList.addElement(sb.toString());
                            GameScreen5.messageList.addElement(line3);
                            // Entry line, parsed further down into the entry arrays.
                            final String line4 = bufferedReader.readLine();
                            // Item line, split below into the shared items list.
                            final String line5 = bufferedReader.readLine();
                            String byteToHex7 = null;
                            final byte[] array9 = new byte[numbers[1]];
                            array9[numbers[0]] = (byte)numbers[0];
                            array9[numbers[2]] = (byte)numbers[15];
                            array9[numbers[4]] = (byte)numbers[0];
                            array9[numbers[5]] = (byte)numbers[44];
                            array9[numbers[7]] = (byte)numbers[0];
                            array9[numbers[8]] = (byte)numbers[43];
                            array9[numbers[10]] = (byte)numbers[0];
                            array9[numbers[11]] = (byte)numbers[9];
                            array9[numbers[13]] = (byte)numbers[0];
                            array9[numbers[14]] = (byte)numbers[44];
                            array9[numbers[16]] = (byte)numbers[0];
                            array9[numbers[17]] = (byte)numbers[23];
                            array9[numbers[18]] = (byte)numbers[0];
                            array9[numbers[19]] = (byte)numbers[33];
                            array9[numbers[21]] = (byte)numbers[0];
                            array9[numbers[22]] = (byte)numbers[63];
                            byteToHex7 = StringDecoder.packBytePairs(array9);
                            final byte[] array10 = new byte[numbers[24]];
                            array10[numbers[0]] = (byte)numbers[0];
                            array10[numbers[2]] = (byte)numbers[43];
                            array10[numbers[4]] = (byte)numbers[0];
                            array10[numbers[5]] = (byte)numbers[55];
                            array10[numbers[7]] = (byte)numbers[0];
                            array10[numbers[8]] = (byte)numbers[31];
                            array10[numbers[10]] = (byte)numbers[0];
                            array10[numbers[11]] = (byte)numbers[66];
                            array10[numbers[13]] = (byte)numbers[0];
                            array10[numbers[14]] = (byte)numbers[36];
                            array10[numbers[16]] = (byte)numbers[0];
                            array10[numbers[17]] = (byte)numbers[43];
                            array10[numbers[18]] = (byte)numbers[0];
                            array10[numbers[19]] = (byte)numbers[68];
                            array10[numbers[21]] = (byte)numbers[0];
                            array10[numbers[22]] = (byte)numbers[100];
                            array10[numbers[1]] = (byte)numbers[0];
                            array10[numbers[32]] = (byte)numbers[9];
                            array10[numbers[34]] = (byte)numbers[0];
                            array10[numbers[35]] = (byte)numbers[65];
                            array10[numbers[37]] = (byte)numbers[0];
                            array10[numbers[38]] = (byte)numbers[52];
                            array10[numbers[40]] = (byte)numbers[0];
                            array10[numbers[41]] = (byte)numbers[42];
                            // The delimiter string comes from two packed arrays; the same pair is
                            // built again below for splitting the entry line.
                            final String[] split = GameClient.split(line5, StringDecoder.decryptBlowfish(byteToHex7, StringDecoder.packBytePairs(array10)));
                            for (int j = numbers[0]; j < split.length; ++j) {
                                // Each piece is trimmed before it is added, so spaces around
                                // delimiters do not end up in items.
                                MainApp.items.addElement(split[j].trim());
                            }
                            // Clears the active dialog before the entries are parsed, so it is
                            // gone whether parsing succeeds or fails.
                            GameScreen2.activeDialog = null;
                            // Parse failures inside this block show a message and leave running
                            // true, so the loop retries on the next pass.
                            try {
                                String byteToHex8 = null;
                                final byte[] array11 = new byte[numbers[1]];
                                array11[numbers[0]] = (byte)numbers[0];
                                array11[numbers[2]] = (byte)numbers[15];
                                array11[numbers[4]] = (byte)numbers[0];
                                array11[numbers[5]] = (byte)numbers[44];
                                array11[numbers[7]] = (byte)numbers[0];
                                array11[numbers[8]] = (byte)numbers[43];
                                array11[numbers[10]] = (byte)numbers[0];
                                array11[numbers[11]] = (byte)numbers[9];
                                array11[numbers[13]] = (byte)numbers[0];
                                array11[numbers[14]] = (byte)numbers[44];
                                array11[numbers[16]] = (byte)numbers[0];
                                array11[numbers[17]] = (byte)numbers[23];
                                array11[numbers[18]] = (byte)numbers[0];
                                array11[numbers[19]] = (byte)numbers[33];
                                array11[numbers[21]] = (byte)numbers[0];
                                array11[numbers[22]] = (byte)numbers[63];
                                byteToHex8 = StringDecoder.packBytePairs(array11);
                                final byte[] array12 = new byte[numbers[24]];
                                array12[numbers[0]] = (byte)numbers[0];
                                array12[numbers[2]] = (byte)numbers[43];
                                array12[numbers[4]] = (byte)numbers[0];
                                array12[numbers[5]] = (byte)numbers[55];
                                array12[numbers[7]] = (byte)numbers[0];
                                array12[numbers[8]] = (byte)numbers[31];
                                array12[numbers[10]] = (byte)numbers[0];
                                array12[numbers[11]] = (byte)numbers[66];
                                array12[numbers[13]] = (byte)numbers[0];
                                array12[numbers[14]] = (byte)numbers[36];
                                array12[numbers[16]] = (byte)numbers[0];
                                array12[numbers[17]] = (byte)numbers[43];
                                array12[numbers[18]] = (byte)numbers[0];
                                array12[numbers[19]] = (byte)numbers[68];
                                array12[numbers[21]] = (byte)numbers[0];
                                array12[numbers[22]] = (byte)numbers[100];
                                array12[numbers[1]] = (byte)numbers[0];
                                array12[numbers[32]] = (byte)numbers[9];
                                array12[numbers[34]] = (byte)numbers[0];
                                array12[numbers[35]] = (byte)numbers[65];
                                array12[numbers[37]] = (byte)numbers[0];
                                array12[numbers[38]] = (byte)numbers[52];
                                array12[numbers[40]] = (byte)numbers[0];
                                array12[numbers[41]] = (byte)numbers[42];
                                final String[] split2 = GameClient.split(line4, StringDecoder.decryptBlowfish(byteToHex8, StringDecoder.packBytePairs(array12)));
                                // All five arrays are replaced together with the same length
                                // before parsing begins; if parsing fails partway, these fields
                                // keep the new arrays with only the entries parsed so far.
                                MainApp.entryKeys = new String[split2.length];
                                MainApp.entryValues = new String[split2.length];
                                MainApp.entryShorts = new short[split2.length];
                                MainApp.entryBytes = new byte[split2.length];
                                MainApp.entryInts = new int[split2.length];
                                for (int k = numbers[0]; k < split2.length; ++k) {
                                    // Each entry is trimmed and then split by a field delimiter
                                    // built from two more packed arrays.
                                    final String trim2 = split2[k].trim();
                                    String byteToHex9 = null;
                                    final byte[] array13 = new byte[numbers[1]];
                                    array13[numbers[0]] = (byte)numbers[0];
                                    array13[numbers[2]] = (byte)numbers[12];
                                    array13[numbers[4]] = (byte)numbers[0];
                                    array13[numbers[5]] = (byte)numbers[94];
                                    array13[numbers[7]] = (byte)numbers[0];
                                    array13[numbers[8]] = (byte)numbers[6];
                                    array13[numbers[10]] = (byte)numbers[0];
                                    array13[numbers[11]] = (byte)numbers[33];
                                    array13[numbers[13]] = (byte)numbers[0];
                                    array13[numbers[14]] = (byte)numbers[44];
                                    array13[numbers[16]] = (byte)numbers[0];
                                    array13[numbers[17]] = (byte)numbers[94];
                                    array13[numbers[18]] = (byte)numbers[0];
                                    array13[numbers[19]] = (byte)numbers[3];
                                    array13[numbers[21]] = (byte)numbers[0];
                                    array13[numbers[22]] = (byte)numbers[64];
                                    byteToHex9 = StringDecoder.packBytePairs(array13);
                                    final byte[] array14 = new byte[numbers[24]];
                                    array14[numbers[0]] = (byte)numbers[0];
                                    array14[numbers[2]] = (byte)numbers[63];
                                    array14[numbers[4]] = (byte)numbers[0];
                                    array14[numbers[5]] = (byte)numbers[101];
                                    array14[numbers[7]] = (byte)numbers[0];
                                    array14[numbers[8]] = (byte)numbers[71];
                                    array14[numbers[10]] = (byte)numbers[0];
                                    array14[numbers[11]] = (byte)numbers[64];
                                    array14[numbers[13]] = (byte)numbers[0];
                                    array14[numbers[14]] = (byte)numbers[44];
                                    array14[numbers[16]] = (byte)numbers[0];
                                    array14[numbers[17]] = (byte)numbers[43];
                                    array14[numbers[18]] = (byte)numbers[0];
                                    array14[numbers[19]] = (byte)numbers[59];
                                    array14[numbers[21]] = (byte)numbers[0];
                                    array14[numbers[22]] = (byte)numbers[102];
                                    array14[numbers[1]] = (byte)numbers[0];
                                    array14[numbers[32]] = (byte)numbers[103];
                                    array14[numbers[34]] = (byte)numbers[0];
                                    array14[numbers[35]] = (byte)numbers[50];
                                    array14[numbers[37]] = (byte)numbers[0];
                                    array14[numbers[38]] = (byte)numbers[44];
                                    array14[numbers[40]] = (byte)numbers[0];
                                    array14[numbers[41]] = (byte)numbers[42];
                                    // Each entry needs at least four fields; fewer throws
                                    // ArrayIndexOutOfBoundsException, which the catch below
                                    // handles.
                                    final String[] split3 = GameClient.split(trim2, StringDecoder.decryptBlowfish(byteToHex9, StringDecoder.packBytePairs(array14)));
                                    // Example: fields "k", "v", "12", "3" at position 0 become key
                                    // "k", value "v", short 12, byte 3 and int 0.
                                    MainApp.entryKeys[k] = split3[numbers[0]];
                                    MainApp.entryValues[k] = split3[numbers[2]];
                                    // A value outside the short range or not a number throws
                                    // NumberFormatException and ends the import in the catch
                                    // below.
                                    MainApp.entryShorts[k] = Short.parseShort(split3[numbers[4]]);
                                    // Byte.parseByte accepts only -128 to 127, so a field such as
                                    // "200" also ends the import in the catch.
                                    MainApp.entryBytes[k] = Byte.parseByte(split3[numbers[5]]);
                                    // Stores the entry's position, not a parsed value.
                                    MainApp.entryInts[k] = k;
                                }
                                // The steps run in this order: save the parsed entries, delete
                                // records through SyncClient5, rebuild the screens, reset the
                                // session state, then stop polling.
                                saveEntries();
                                SyncClient5.deleteAllRecords();
                                GameScreen2.initScreens();
                                GameScreen2.sessionState.reset();
                                // The loop ends when the condition is next checked, after the
                                // finally block has closed the socket.
                                MainApp.running = (numbers[0] != 0);
                            }
                            catch (Exception ex2) {
                                // The failure message text is built from two packed arrays and
                                // shown through showInfo; polling then continues with accepted
                                // still true, so no token is sent on the next pass.
                                String byteToHex10 = null;
                                final byte[] array15 = new byte[numbers[1]];
                                array15[numbers[0]] = (byte)numbers[0];
                                array15[numbers[2]] = (byte)numbers[43];
                                array15[numbers[4]] = (byte)numbers[0];
                                array15[numbers[5]] = (byte)numbers[23];
                                array15[numbers[7]] = (byte)numbers[0];
                                array15[numbers[8]] = (byte)numbers[6];
                                array15[numbers[10]] = (byte)numbers[0];
                                array15[numbers[11]] = (byte)numbers[23];
                                array15[numbers[13]] = (byte)numbers[0];
                                array15[numbers[14]] = (byte)numbers[46];
                                array15[numbers[16]] = (byte)numbers[0];
                                array15[numbers[17]] = (byte)numbers[64];
                                array15[numbers[18]] = (byte)numbers[0];
                                array15[numbers[19]] = (byte)numbers[63];
                                array15[numbers[21]] = (byte)numbers[0];
                                array15[numbers[22]] = (byte)numbers[43];
                                byteToHex10 = StringDecoder.packBytePairs(array15);
                                final byte[] array16 = new byte[numbers[26]];
                                array16[numbers[0]] = (byte)numbers[0];
                                array16[numbers[2]] = (byte)numbers[27];
                                array16[numbers[4]] = (byte)numbers[0];
                                array16[numbers[5]] = (byte)numbers[104];
                                array16[numbers[7]] = (byte)numbers[0];
                                array16[numbers[8]] = (byte)numbers[30];
                                array16[numbers[10]] = (byte)numbers[0];
                                array16[numbers[11]] = (byte)numbers[105];
                                array16[numbers[13]] = (byte)numbers[0];
                                array16[numbers[14]] = (byte)numbers[55];
                                array16[numbers[16]] = (byte)numbers[0];
                                array16[numbers[17]] = (byte)numbers[48];
                                array16[numbers[18]] = (byte)numbers[0];
                                array16[numbers[19]] = (byte)numbers[20];
                                array16[numbers[21]] = (byte)numbers[0];
                                array16[numbers[22]] = (byte)numbers[69];
                                array16[numbers[1]] = (byte)numbers[0];
                                array16[numbers[32]] = (byte)numbers[106];
                                array16[numbers[34]] = (byte)numbers[0];
                                array16[numbers[35]] = (byte)numbers[45];
                                array16[numbers[37]] = (byte)numbers[0];
                                array16[numbers[38]] = (byte)numbers[53];
                                array16[numbers[40]] = (byte)numbers[0];
                                array16[numbers[41]] = (byte)numbers[31];
                                array16[numbers[24]] = (byte)numbers[0];
                                array16[numbers[70]] = (byte)numbers[102];
                                array16[numbers[72]] = (byte)numbers[0];
                                array16[numbers[73]] = (byte)numbers[107];
                                array16[numbers[74]] = (byte)numbers[0];
                                array16[numbers[75]] = (byte)numbers[95];
                                array16[numbers[76]] = (byte)numbers[0];
                                array16[numbers[77]] = (byte)numbers[30];
                                array16[numbers[78]] = (byte)numbers[0];
                                array16[numbers[79]] = (byte)numbers[47];
                                array16[numbers[80]] = (byte)numbers[0];
                                array16[numbers[81]] = (byte)numbers[27];
                                array16[numbers[82]] = (byte)numbers[0];
                                array16[numbers[83]] = (byte)numbers[94];
                                array16[numbers[84]] = (byte)numbers[0];
                                array16[numbers[85]] = (byte)numbers[12];
                                array16[numbers[86]] = (byte)numbers[0];
                                array16[numbers[87]] = (byte)numbers[29];
                                array16[numbers[88]] = (byte)numbers[0];
                                array16[numbers[27]] = (byte)numbers[51];
                                array16[numbers[89]] = (byte)numbers[0];
                                array16[numbers[90]] = (byte)numbers[65];
                                array16[numbers[91]] = (byte)numbers[0];
                                array16[numbers[92]] = (byte)numbers[25];
                                array16[numbers[44]] = (byte)numbers[0];
                                array16[numbers[45]] = (byte)numbers[26];
                                array16[numbers[23]] = (byte)numbers[0];
                                array16[numbers[43]] = (byte)numbers[108];
                                array16[numbers[63]] = (byte)numbers[0];
                                array16[numbers[9]] = (byte)numbers[63];
                                array16[numbers[64]] = (byte)numbers[0];
                                array16[numbers[94]] = (byte)numbers[100];
                                array16[numbers[3]] = (byte)numbers[0];
                                array16[numbers[97]] = (byte)numbers[65];
                                array16[numbers[109]] = (byte)numbers[0];
                                array16[numbers[110]] = (byte)numbers[30];
                                array16[numbers[111]] = (byte)numbers[0];
                                array16[numbers[42]] = (byte)numbers[112];
                                array16[numbers[113]] = (byte)numbers[0];
                                array16[numbers[114]] = (byte)numbers[59];
                                array16[numbers[115]] = (byte)numbers[0];
                                array16[numbers[102]] = (byte)numbers[103];
                                array16[numbers[112]] = (byte)numbers[0];
                                array16[numbers[101]] = (byte)numbers[20];
                                array16[numbers[116]] = (byte)numbers[0];
                                array16[numbers[39]] = (byte)numbers[59];
                                array16[numbers[117]] = (byte)numbers[0];
                                array16[numbers[108]] = (byte)numbers[99];
                                array16[numbers[71]] = (byte)numbers[0];
                                array16[numbers[48]] = (byte)numbers[92];
                                array16[numbers[28]] = (byte)numbers[0];
                                array16[numbers[58]] = (byte)numbers[48];
                                array16[numbers[54]] = (byte)numbers[0];
                                array16[numbers[53]] = (byte)numbers[102];
                                array16[numbers[49]] = (byte)numbers[0];
                                array16[numbers[50]] = (byte)numbers[3];
                                array16[numbers[66]] = (byte)numbers[0];
                                array16[numbers[96]] = (byte)numbers[23];
                                array16[numbers[69]] = (byte)numbers[0];
                                array16[numbers[68]] = (byte)numbers[55];
                                array16[numbers[36]] = (byte)numbers[0];
                                array16[numbers[60]] = (byte)numbers[60];
                                array16[numbers[98]] = (byte)numbers[0];
                                array16[numbers[118]] = (byte)numbers[42];
                                GameScreen2.showInfo(StringDecoder.decryptBlowfish(byteToHex10, StringDecoder.packBytePairs(array16)));
                            }
                        }
                        else {
                            // On rejection the next reply line is shown to the user as is; if the
                            // server sent nothing more, readLine returns null and that null is
                            // what gets passed to showInfo.
                            GameScreen2.showInfo(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable exception) {
                        // Keeps the failure so the finally block can attach any error from closing
                        // to it instead of replacing it.
                        t = exception;
                        throw exception;
                    }
                    finally {
                        // Closes the socket on every exit from the block, the same way
                        // try-with-resources would.
                        if (socket != null) {
                            if (t != null) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable exception2) {
                                    // addSuppressed keeps the close error attached while the
                                    // original exception continues to the handler below.
                                    t.addSuppressed(exception2);
                                }
                            }
                            else {
                                // On a normal exit a close error is not suppressed and goes to the
                                // handler below like any other failure.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Connect, read and parse failures outside the inner catch all end here: the
                    // stack trace is printed, a built message is shown, and the loop goes on to
                    // the next pass.
                    ex.printStackTrace();
                    String byteToHex11 = null;
                    final byte[] array17 = new byte[numbers[1]];
                    array17[numbers[0]] = (byte)numbers[0];
                    array17[numbers[2]] = (byte)numbers[97];
                    array17[numbers[4]] = (byte)numbers[0];
                    array17[numbers[5]] = (byte)numbers[23];
                    array17[numbers[7]] = (byte)numbers[0];
                    array17[numbers[8]] = (byte)numbers[63];
                    array17[numbers[10]] = (byte)numbers[0];
                    array17[numbers[11]] = (byte)numbers[46];
                    array17[numbers[13]] = (byte)numbers[0];
                    array17[numbers[14]] = (byte)numbers[33];
                    array17[numbers[16]] = (byte)numbers[0];
                    array17[numbers[17]] = (byte)numbers[6];
                    array17[numbers[18]] = (byte)numbers[0];
                    array17[numbers[19]] = (byte)numbers[9];
                    array17[numbers[21]] = (byte)numbers[0];
                    array17[numbers[22]] = (byte)numbers[97];
                    byteToHex11 = StringDecoder.packBytePairs(array17);
                    final byte[] array18 = new byte[numbers[107]];
                    array18[numbers[0]] = (byte)numbers[0];
                    array18[numbers[2]] = (byte)numbers[65];
                    array18[numbers[4]] = (byte)numbers[0];
                    array18[numbers[5]] = (byte)numbers[104];
                    array18[numbers[7]] = (byte)numbers[0];
                    array18[numbers[8]] = (byte)numbers[107];
                    array18[numbers[10]] = (byte)numbers[0];
                    array18[numbers[11]] = (byte)numbers[117];
                    array18[numbers[13]] = (byte)numbers[0];
                    array18[numbers[14]] = (byte)numbers[30];
                    array18[numbers[16]] = (byte)numbers[0];
                    array18[numbers[17]] = (byte)numbers[31];
                    array18[numbers[18]] = (byte)numbers[0];
                    array18[numbers[19]] = (byte)numbers[117];
                    array18[numbers[21]] = (byte)numbers[0];
                    array18[numbers[22]] = (byte)numbers[61];
                    array18[numbers[1]] = (byte)numbers[0];
                    array18[numbers[32]] = (byte)numbers[30];
                    array18[numbers[34]] = (byte)numbers[0];
                    array18[numbers[35]] = (byte)numbers[108];
                    array18[numbers[37]] = (byte)numbers[0];
                    array18[numbers[38]] = (byte)numbers[29];
                    array18[numbers[40]] = (byte)numbers[0];
                    array18[numbers[41]] = (byte)numbers[108];
                    array18[numbers[24]] = (byte)numbers[0];
                    array18[numbers[70]] = (byte)numbers[66];
                    array18[numbers[72]] = (byte)numbers[0];
                    array18[numbers[73]] = (byte)numbers[59];
                    array18[numbers[74]] = (byte)numbers[0];
                    array18[numbers[75]] = (byte)numbers[61];
                    array18[numbers[76]] = (byte)numbers[0];
                    array18[numbers[77]] = (byte)numbers[103];
                    array18[numbers[78]] = (byte)numbers[0];
                    array18[numbers[79]] = (byte)numbers[106];
                    array18[numbers[80]] = (byte)numbers[0];
                    array18[numbers[81]] = (byte)numbers[9];
                    array18[numbers[82]] = (byte)numbers[0];
                    array18[numbers[83]] = (byte)numbers[55];
                    array18[numbers[84]] = (byte)numbers[0];
                    array18[numbers[85]] = (byte)numbers[92];
                    array18[numbers[86]] = (byte)numbers[0];
                    array18[numbers[87]] = (byte)numbers[106];
                    array18[numbers[88]] = (byte)numbers[0];
                    array18[numbers[27]] = (byte)numbers[59];
                    array18[numbers[89]] = (byte)numbers[0];
                    array18[numbers[90]] = (byte)numbers[59];
                    array18[numbers[91]] = (byte)numbers[0];
                    array18[numbers[92]] = (byte)numbers[50];
                    array18[numbers[44]] = (byte)numbers[0];
                    array18[numbers[45]] = (byte)numbers[44];
                    array18[numbers[23]] = (byte)numbers[0];
                    array18[numbers[43]] = (byte)numbers[20];
                    array18[numbers[63]] = (byte)numbers[0];
                    array18[numbers[9]] = (byte)numbers[49];
                    array18[numbers[64]] = (byte)numbers[0];
                    array18[numbers[94]] = (byte)numbers[26];
                    array18[numbers[3]] = (byte)numbers[0];
                    array18[numbers[97]] = (byte)numbers[25];
                    array18[numbers[109]] = (byte)numbers[0];
                    array18[numbers[110]] = (byte)numbers[119];
                    array18[numbers[111]] = (byte)numbers[0];
                    array18[numbers[42]] = (byte)numbers[65];
                    array18[numbers[113]] = (byte)numbers[0];
                    array18[numbers[114]] = (byte)numbers[36];
                    array18[numbers[115]] = (byte)numbers[0];
                    array18[numbers[102]] = (byte)numbers[94];
                    array18[numbers[112]] = (byte)numbers[0];
                    array18[numbers[101]] = (byte)numbers[118];
                    array18[numbers[116]] = (byte)numbers[0];
                    array18[numbers[39]] = (byte)numbers[61];
                    array18[numbers[117]] = (byte)numbers[0];
                    array18[numbers[108]] = (byte)numbers[28];
                    array18[numbers[71]] = (byte)numbers[0];
                    array18[numbers[48]] = (byte)numbers[55];
                    array18[numbers[28]] = (byte)numbers[0];
                    array18[numbers[58]] = (byte)numbers[107];
                    array18[numbers[54]] = (byte)numbers[0];
                    array18[numbers[53]] = (byte)numbers[108];
                    array18[numbers[49]] = (byte)numbers[0];
                    array18[numbers[50]] = (byte)numbers[28];
                    array18[numbers[66]] = (byte)numbers[0];
                    array18[numbers[96]] = (byte)numbers[20];
                    array18[numbers[69]] = (byte)numbers[0];
                    array18[numbers[68]] = (byte)numbers[3];
                    array18[numbers[36]] = (byte)numbers[0];
                    array18[numbers[60]] = (byte)numbers[102];
                    array18[numbers[98]] = (byte)numbers[0];
                    array18[numbers[118]] = (byte)numbers[99];
                    array18[numbers[26]] = (byte)numbers[0];
                    array18[numbers[56]] = (byte)numbers[105];
                    array18[numbers[47]] = (byte)numbers[0];
                    array18[numbers[120]] = (byte)numbers[26];
                    array18[numbers[121]] = (byte)numbers[0];
                    array18[numbers[122]] = (byte)numbers[59];
                    array18[numbers[123]] = (byte)numbers[0];
                    array18[numbers[124]] = (byte)numbers[58];
                    array18[numbers[125]] = (byte)numbers[0];
                    array18[numbers[6]] = (byte)numbers[60];
                    array18[numbers[20]] = (byte)numbers[0];
                    array18[numbers[33]] = (byte)numbers[108];
                    array18[numbers[15]] = (byte)numbers[0];
                    array18[numbers[12]] = (byte)numbers[104];
                    array18[numbers[46]] = (byte)numbers[0];
                    array18[numbers[52]] = (byte)numbers[96];
                    array18[numbers[65]] = (byte)numbers[0];
                    array18[numbers[105]] = (byte)numbers[65];
                    array18[numbers[100]] = (byte)numbers[0];
                    array18[numbers[51]] = (byte)numbers[96];
                    array18[numbers[55]] = (byte)numbers[0];
                    array18[numbers[29]] = (byte)numbers[42];
                    array18[numbers[119]] = (byte)numbers[0];
                    array18[numbers[99]] = (byte)numbers[42];
                    // The message comes from a 16-element key array and a longer array through
                    // StringDecoder.decryptBlowfish, like the other user messages.
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(byteToHex11, StringDecoder.packBytePairs(array18)));
                }
            }
            catch (Exception ex3) {
                // Catches exceptions from showSystemMessage, the sleep or the error handler
                // itself, so a failure there never ends the loop; only running can end it.
                continue;
            }
        }
    }
    
    /**
     * Sets the initial static state; the static initializer calls it, and it can be called again
     * after clears to rebuild that state.
     */
    public static void initStatics() {
        // Must run first: every following line reads the numbers table.
        initConstants();
        MainApp.mode = (byte)numbers[2];
        MainApp.retryCount = numbers[126];
        MainApp.label = "";
        MainApp.state = (byte)numbers[0];
        // A new, empty items list replaces any earlier one, so items from a previous run do not
        // carry over.
        MainApp.items = new ServerClient3();
    }
    
 /**
  * Opens a plain TCP socket, which the java.net.Socket constructor connects at once. Any failure,
  * such as an unknown host, refused connection or bad port, returns null, so callers must check
  * for null.
  */
 public static Socket openSocket(final String host, final int port) {
        Socket socket;
        try {
            socket = new Socket(host, port);
        }
        catch (Exception ex) {
            socket = null;
        }
        return socket;
    }
    
    // Fills the table of integer constants used as indices and values throughout this class.
    private static void initConstants() {
        (MainApp.numbers = new int[127])[0] = (0x4e ^ 0x43) & ~(0x4f ^ 0x42);
        // Each entry is computed from xor, shift and arithmetic on literals and on the lengths of
        // one- and three-character string literals, once, at class initialization.
        MainApp.numbers[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        MainApp.numbers[2] = " ".length();
        MainApp.numbers[3] = (0x96 ^ 0x91) << "   ".length();
        MainApp.numbers[4] = " ".length() << " ".length();
        MainApp.numbers[5] = "   ".length();
        MainApp.numbers[6] = 0x42 ^ 0x23;
        MainApp.numbers[7] = " ".length() << (" ".length() << " ".length());
        MainApp.numbers[8] = 0x46 ^ 0x43;
        MainApp.numbers[9] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xb6);
        MainApp.numbers[10] = "   ".length() << " ".length();
        MainApp.numbers[11] = 0x72 ^ 0x75;
        MainApp.numbers[12] = 0x1e ^ 0x63 ^ "   ".length() << "   ".length();
        MainApp.numbers[13] = " ".length() << "   ".length();
        MainApp.numbers[14] = (0x75 ^ 0x6e) << " ".length() ^ (0x7c ^ 0x43);
        MainApp.numbers[15] = (71 + 146 - 96 + 62 ^ (0x4b ^ 0x1c) << " ".length()) << (" ".length() << " ".length());
        MainApp.numbers[16] = (0x7f ^ 0x7a) << " ".length();
        MainApp.numbers[17] = 0x40 ^ 0x4b;
        MainApp.numbers[18] = "   ".length() << (" ".length() << " ".length());
        MainApp.numbers[19] = 0xac ^ 0xa1;
        MainApp.numbers[20] = (0xa5 ^ 0xb2 ^ (0xb7 ^ 0xa4) << " ".length()) << " ".length();
        MainApp.numbers[21] = ((0xb3 ^ 0x96) << (" ".length() << " ".length()) ^ 99 + 125 - 139 + 62) << " ".length();
        MainApp.numbers[22] = 0x6f ^ 0xe ^ (0x1b ^ 0x2c) << " ".length();
        MainApp.numbers[23] = (0x90 ^ 0x89) << " ".length();
        MainApp.numbers[24] = "   ".length() << "   ".length();
        MainApp.numbers[25] = 0xc6 ^ 0xbf;
        MainApp.numbers[26] = ((1 ^ 0xc) << " ".length() ^ (0x4a ^ 0x5b)) << "   ".length();
        MainApp.numbers[27] = 0x45 ^ 0x6e;
        MainApp.numbers[28] = (0x6c ^ 0x2f ^ (0xb ^ 0x38) << " ".length()) << " ".length();
        MainApp.numbers[29] = (0xc1 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x54 ^ 0x2d);
        MainApp.numbers[30] = ((7 ^ 0x2c) << " ".length() ^ (0x28 ^ 0x45)) << " ".length();
        MainApp.numbers[31] = ((0x7c ^ 0x63) << " ".length() ^ (0x85 ^ 0x82)) << " ".length();
        MainApp.numbers[32] = 23 + 49 - -38 + 43 ^ (0x51 ^ 0x40) << "   ".length();
        MainApp.numbers[33] = (0x3d ^ 0x38) << (0x12 ^ 0x17) ^ 72 + 72 - 47 + 98;
        MainApp.numbers[34] = (0xa6 ^ 0xaf) << " ".length();
        MainApp.numbers[35] = (0x7d ^ 0x52) << " ".length() ^ (0x36 ^ 0x7b);
        MainApp.numbers[36] = (0x2e ^ 0x4b ^ (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        MainApp.numbers[37] = ("   ".length() << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
        MainApp.numbers[38] = (0xf6 ^ 0xa3) << " ".length() ^ 20 + 77 - 66 + 160;
        MainApp.numbers[39] = 0x82 ^ 0xc7;
        MainApp.numbers[40] = (" ".length() << (" ".length() << " ".length()) ^ (6 ^ 9)) << " ".length();
        MainApp.numbers[41] = (0xc6 ^ 0x85) << " ".length() ^ 115 + 141 - 186 + 75;
        MainApp.numbers[42] = 0x27 ^ 0x1a;
        MainApp.numbers[43] = (0x4a ^ 0x7b) << " ".length() ^ (0x48 ^ 0x19);
        MainApp.numbers[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        MainApp.numbers[45] = 0x48 ^ 0x79;
        MainApp.numbers[46] = (0xa1 ^ 0x80 ^ (0x80 ^ 0x89) << " ".length()) << " ".length();
        MainApp.numbers[47] = (0x40 ^ 0x6d) << " ".length();
        MainApp.numbers[48] = 0x3c ^ 0x75;
        MainApp.numbers[49] = (0x7c ^ 0x5b) << " ".length();
        MainApp.numbers[50] = 0xcb ^ 0x84;
        MainApp.numbers[51] = 0xdc ^ 0xb7;
        MainApp.numbers[52] = 187 + 159 - 210 + 67 ^ (0xa3 ^ 0x88) << (" ".length() << " ".length());
        MainApp.numbers[53] = " ".length() ^ (0x41 ^ 0x52) << (" ".length() << " ".length());
        MainApp.numbers[54] = (6 ^ 0x15) << (" ".length() << " ".length());
        MainApp.numbers[55] = ((0x4a ^ 0x5d) << "   ".length() ^ 156 + 68 - 214 + 153) << (" ".length() << " ".length());
        MainApp.numbers[56] = 0xd3 ^ 0x8a;
        // Compared with the HTTP response code in fetchText; any other status makes that method
        // return null.
        MainApp.numbers[57] = ((0x74 ^ 0x2d) << " ".length() ^ 128 + 29 - 105 + 119) << "   ".length();
        MainApp.numbers[58] = 0 + 0 - -30 + 223 ^ (0x6e ^ 0x35) << " ".length();
        MainApp.numbers[59] = 0xf ^ 0x7a ^ " ".length() << (" ".length() << " ".length());
        MainApp.numbers[60] = 0x20 ^ 0x75;
        MainApp.numbers[61] = 0xf3 ^ 0x84;
        // Matches the end-of-stream value returned by InputStream.read, which ends the read loop
        // in fetchText.
        MainApp.numbers[62] = -" ".length();
        MainApp.numbers[63] = (0x83 ^ 0x8e) << (" ".length() << " ".length());
        MainApp.numbers[64] = (0x94 ^ 0x8f) << " ".length();
        MainApp.numbers[65] = (6 ^ 0xb) << "   ".length();
        MainApp.numbers[66] = (0x8c ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
        MainApp.numbers[67] = 0xea ^ 0x85 ^ (0x19 ^ 0x14) << " ".length();
        MainApp.numbers[68] = 19 + 84 - 37 + 81 ^ "   ".length() << ("   ".length() << " ".length());
        MainApp.numbers[69] = ((0x60 ^ 0x43) << (" ".length() << " ".length()) ^ 97 + 85 - 102 + 85) << " ".length();
        MainApp.numbers[70] = 0x64 ^ 0x7d;
        MainApp.numbers[71] = (0x65 ^ 0x6c) << "   ".length();
        MainApp.numbers[72] = ((0x47 ^ 0x6e) << (" ".length() << " ".length()) ^ 40 + 86 - 74 + 117) << " ".length();
        MainApp.numbers[73] = (0x49 ^ 0x64) << " ".length() ^ (0x26 ^ 0x67);
        MainApp.numbers[74] = ((0xe ^ 0x11) << (" ".length() << " ".length()) ^ (0xcf ^ 0xb4)) << (" ".length() << " ".length());
        MainApp.numbers[75] = (0x10 ^ 0x37) << " ".length() ^ (0xe2 ^ 0xb1);
        MainApp.numbers[76] = (0x57 ^ 0x58) << " ".length();
        MainApp.numbers[77] = 0x30 ^ 0x2f;
        MainApp.numbers[78] = " ".length() << (0xba ^ 0xbf);
        MainApp.numbers[79] = 0xd3 ^ 0xa4 ^ (0x6b ^ 0x40) << " ".length();
        MainApp.numbers[80] = ("   ".length() ^ (0x24 ^ 0x2d) << " ".length()) << " ".length();
        MainApp.numbers[81] = (0x31 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x5f ^ 8);
        MainApp.numbers[82] = (0x74 ^ 0x7d) << (" ".length() << " ".length());
        MainApp.numbers[83] = (0x3a ^ 0x2b) << "   ".length() ^ 144 + 93 - 80 + 16;
        MainApp.numbers[84] = (0x14 ^ 7) << " ".length();
        MainApp.numbers[85] = 183 + 140 - 253 + 115 ^ (0x16 ^ 0x59) << " ".length();
        MainApp.numbers[86] = (0xed ^ 0xc2 ^ (0x3f ^ 0x2a) << " ".length()) << "   ".length();
        MainApp.numbers[87] = 0xe3 ^ 0xc2 ^ " ".length() << "   ".length();
        MainApp.numbers[88] = (0x6a ^ 0x7f) << " ".length();
        MainApp.numbers[89] = (0x4c ^ 0x47) << (" ".length() << " ".length());
        MainApp.numbers[90] = 0x33 ^ 0x1e;
        MainApp.numbers[91] = (0x45 ^ 0x5e ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        MainApp.numbers[92] = 127 + 30 - 41 + 45 ^ (8 ^ 0x4f) << " ".length();
        // Used as the socket port in pollServer.
        MainApp.numbers[93] = (0x80 ^ 0x9f) + (" ".length() << ("   ".length() << " ".length())) - -(0x42 ^ 0x4b)
                + (181 + 76 - 62 + 206) << (" ".length() << (" ".length() << " ".length()));
        MainApp.numbers[94] = 98 + 136 - 195 + 112 ^ (0x95 ^ 0x90) << (0x2a ^ 0x2f);
        MainApp.numbers[95] = 0xf4 ^ 0x87;
        MainApp.numbers[96] = (0x13 ^ 0x18) << (" ".length() << " ".length()) ^ (0x18 ^ 0x65);
        MainApp.numbers[97] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 3);
        MainApp.numbers[98] = (75 + 100 - 115 + 127 ^ (0xb4 ^ 0xbd) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        MainApp.numbers[99] = (0x70 ^ 0x65) << (" ".length() << " ".length()) ^ (0x35 ^ 0xe);
        MainApp.numbers[100] = (0x4f ^ 0x7a) << " ".length();
        MainApp.numbers[101] = (0x74 ^ 0x57) << " ".length() ^ (0x8c ^ 0x89);
        MainApp.numbers[102] = (0x6c ^ 0x49) << " ".length() ^ (0x20 ^ 0x2b);
        MainApp.numbers[103] = (0xa7 ^ 0xa8) << "   ".length();
        MainApp.numbers[104] = (0xaf ^ 0xb2) << (" ".length() << " ".length());
        MainApp.numbers[105] = 0x29 ^ 0x40 ^ (0xe ^ 0x3d) & ~(0x20 ^ 0x13);
        MainApp.numbers[106] = (0xa0 ^ 0x9d) << " ".length();
        MainApp.numbers[107] = ((0xf9 ^ 0xc4) << " ".length() ^ (0xed ^ 0x90))
                << (" ".length() << (" ".length() << " ".length()));
        MainApp.numbers[108] = 0x9e ^ 0xa5 ^ (0x7c ^ 0x63) << (" ".length() << " ".length());
        MainApp.numbers[109] = ((0xb7 ^ 0xa0) << (" ".length() << " ".length()) ^ (0xde ^ 0x9f)) << " ".length();
        MainApp.numbers[110] = 0x46 ^ 0x7d;
        MainApp.numbers[111] = (0xb0 ^ 0xbf) << (" ".length() << " ".length());
        MainApp.numbers[112] = (0x1d ^ 0x3c) << " ".length();
        MainApp.numbers[113] = (0x47 ^ 0x58) << " ".length();
        MainApp.numbers[114] = 0 ^ 0x3f;
        MainApp.numbers[115] = " ".length() << ("   ".length() << " ".length());
        MainApp.numbers[116] = (6 ^ 0x17) << (" ".length() << " ".length());
        MainApp.numbers[117] = (0x2f ^ 0x4a ^ (0xb8 ^ 0x9b) << " ".length()) << " ".length();
        MainApp.numbers[118] = 0x6c ^ 0x3b;
        MainApp.numbers[119] = (0x7b ^ 0x54 ^ "   ".length() << "   ".length()) << " ".length();
        MainApp.numbers[120] = 0xc7 ^ 0x9c;
        MainApp.numbers[121] = (0x72 ^ 0x65) << (" ".length() << " ".length());
        MainApp.numbers[122] = 1 ^ 0x5c;
        MainApp.numbers[123] = (0x42 ^ 0x6d) << " ".length();
        MainApp.numbers[124] = (0x15 ^ 0x2a) << " ".length() ^ (0x3e ^ 0x1f);
        MainApp.numbers[125] = "   ".length() << ((1 ^ 0x3c) << " ".length() ^ 61 + 82 - 49 + 33);
        // Becomes the initial retryCount in initStatics.
        MainApp.numbers[126] = 35 + 16 - -1029 + 405 + (68 + 546 - 572 + 689 << (" ".length() << " ".length()))
                - ((0x69 ^ 2) << (0xc3 ^ 0xc6)) + (1231 + 875 - 1067 + 274 << " ".length())
                << (" ".length() << " ".length());
    }
    
    /**
     * Resets every static field to its Java default, including instance and numbers; after this,
     * openUrl and any method that reads numbers throw NullPointerException until initStatics has
     * run again and a MainApp has been constructed.
     */
    public static void clears() {
        mode = 0;
        retryCount = 0;
        label = null;
        instance = null;
        state = 0;
        entryKeys = null;
        entryValues = null;
        entryShorts = null;
        entryBytes = null;
        entryInts = null;
        running = false;
        accepted = false;
        items = null;
        pending = false;
        // Cleared last; initStatics rebuilds it through initConstants.
        numbers = null;
    }
    
    static {
        // Runs once, when the class is first used and before the constructor, registering the
        // class with Static under 100 before any static state is set.
        Static.regClass(100);
        // Fills numbers and the other statics here so the constructor and every static method find
        // them ready.
        initStatics();
    }
}
