package app.net9;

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
 * Extends MIDlet, so the platform constructs one instance and then drives it through startApp,
 * pauseApp and destroyApp. Almost all state is static, so code outside the instance can read and
 * change it without holding a reference to the MIDlet.
 */
public class MainApp extends MIDlet {

    /**
     * cinitclone sets this to constantTable[2], which is 1, and clears() sets it back to 0.
     */
    public static byte mode;

    /**
     * Starts at constantTable[126], which works out to 14444 (the arithmetic is traced in
     * initConstants). clears() sets it to zero.
     */
    public static int retries;

    /**
     * cinitclone sets this to the empty string and clears() sets it to null, so any reader must
     * handle both values.
     */
    public static String prefix;

    /**
     * Holds the running MIDlet and is stored by the constructor. openUrl needs it for
     * platformRequest and notifyDestroyed. If openUrl runs before construction or after clears(),
     * the null dereference happens inside its try and only prints a stack trace.
     */
    public static MainApp instance;

    /**
     * Starts at 0, taken from constantTable[0], and clears() resets it to 0.
     */
    public static byte flag;

    /**
     * First of five parallel arrays, with one slot per server entry. syncLoop replaces all five
     * together and saveEntries writes all five together. An index that is valid for names must
     * therefore be valid for urls, ports, types and indexes as well.
     */
    public static String[] names;

    /**
     * Holds the second field of each entry, taken from fields[1] of the parsed line.
     */
    public static String[] urls;

    /**
     * Holds the port of each entry, parsed with Short.parseShort. Only values from -32768 to 32767
     * are accepted, and saveEntries writes them back with writeShort.
     */
    public static short[] ports;

    /**
     * Holds a type code per entry, parsed with Byte.parseByte. Values must therefore lie in
     * -128..127, or the whole parse fails.
     */
    public static byte[] types;

    /**
     * Records each entry's position as parsed. syncLoop stores i at slot i, so indexes[i] == i
     * right after a successful pass.
     */
    public static int[] indexes;

    /**
     * Controls syncLoop's while condition. The loop ends only when a pass finishes parsing and
     * sets this to false, or when clears() resets it. cinitclone never sets it to true, so it has
     * to be true before syncLoop is entered, or the loop body never runs.
     */
    public static boolean running;

    /**
     * Becomes true when the first reply line equals the expected string. Every failure path inside
     * syncLoop sets it back to false, so the next connection sends the handshake again.
     */
    public static boolean authorized;

    /**
     * Created empty by cinitclone. syncLoop only appends to it, so the trimmed server names from
     * each successful pass accumulate.
     */
    public static ServerList lines;

    /**
     * Becomes true after the first handshake is sent. While it is false, each syncLoop pass calls
     * GameCanvas.showExit() before sleeping. Only clears() sets it back to false.
     */
    public static boolean pending;

    // Numeric constants computed once by initConstants()
    private static int[] constantTable;

    static {
        // Runs before cinitclone, so at this point constantTable and all the fields below still
        // hold their default values.
        Static.regClass(100);
        // Fills constantTable and the initial field values. The constructor and most methods index
        // constantTable, and class initialisation guarantees this block runs before any of them.
        cinitclone();
    }

    /**
     * Wires up the canvases and the socket listener, records the instance, and starts the canvas
     * thread. startApp later shows GameCanvas3.instance, so that canvas has to be created here
     * first.
     */
    public MainApp() {
        // Created once here rather than in startApp. startApp can run again after a pause, and
        // each time it shows this same canvas.
        GameCanvas3.instance = new GameCanvas3();
        // Registers Blocklist's singleton as the listener on SocketClient9's singleton before any
        // thread below is started.
        SocketClient9.getInstance().setListener(Blocklist.getInstance());
        // Stored before the GameCanvas thread starts, so code on that thread that reads
        // MainApp.instance finds this object rather than null.
        instance = this;
        new GameCanvas().startThread();
        // constantTable[0] is 0, so the counter starts at zero.
        ChatClient6.counter = constantTable[0];
        // Installs the first scene, after the canvas thread is already running.
        GameCanvas.currentScene = new SocketClient8();
    }

    /**
     * This method is empty. exit() ends the MIDlet with notifyDestroyed, and under MIDP that call
     * does not invoke destroyApp, so cleanup placed here would not run on that path.
     */
    @Override
    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Nothing is stopped or released here, so threads and open connections carry on while the
     * MIDlet is paused.
     */
    @Override
    protected void pauseApp() {

    }

    /**
     * Called at launch and again on each resume. It only makes the canvas current, so repeated
     * calls show the same canvas again.
     */
    @Override
    protected void startApp() {
        // Uses the canvas built in the constructor. This relies on the platform constructing the
        // MIDlet before it calls startApp.
        Display.getDisplay(this).setCurrent(GameCanvas3.instance);
    }

    /**
     * Shuts down in three steps: clear the game flag, ask for a garbage collection, then tell the
     * platform the MIDlet is destroyed.
     */
    public final void exit() {
        // constantTable[0] is 0, so 0 != 0 is false and GameCanvas.running137 is cleared before
        // the MIDlet reports itself destroyed.
        GameCanvas.running137 = constantTable[0] != 0;
        // This is only a request to the VM, and nothing after it depends on a collection having
        // happened.
        System.gc();
        this.notifyDestroyed();
    }

    /**
     * Passes a URL to the platform and then ends the MIDlet. An empty string does nothing.
     */
    public static void openUrl(String str) {
        // equals("") gives 1 for an empty string, and isZero then rejects it, so only a non-empty
        // URL goes on. A null argument throws NullPointerException here, which is outside the try
        // and reaches the caller.
        if (isZero(str.equals("") ? 1 : 0)) {
            try {
                // platformRequest can throw, for example ConnectionNotFoundException. That skips
                // notifyDestroyed, so the MIDlet keeps running and the catch prints the trace.
                instance.platformRequest(str);
                "".length();
                // Ends the MIDlet right after the request has been handed to the platform.
                instance.notifyDestroyed();
            } catch (Exception e) {
                // All failures, including a null instance after clears(), are only printed, and
                // the caller is not told.
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads a bundled resource whose path is a fixed prefix followed by resourceName, and returns
     * its contents as text in a fixed charset. Any failure during the read returns the empty
     * string rather than null.
     */
    public static String loadResourceText(String resourceName) {
        // The lookup goes through String's Class object, so the path is resolved the way
        // Class.getResourceAsStream resolves it. A name without a leading slash is taken relative
        // to String's package.
        Class<?> stringClass = "".getClass();
        StringBuilder pathBuilder = new StringBuilder();
        // Each 16-slot array is filled one slot at a time. The index expressions constantTable[0],
        // [2], [4], [5], [7], [8], [10], [11], [13], [14], [16], [17], [18], [19], [21] and [22]
        // work out to 0 through 15 in order. Every even slot receives constantTable[0], which is
        // 0. StringDecoder.pairsToString then turns the array into the first argument for
        // StringDecoder.blowfishDecrypt.
        byte[] prefixParts1 = new byte[constantTable[1]];
        prefixParts1[constantTable[0]] = (byte) constantTable[0];
        prefixParts1[constantTable[2]] = (byte) constantTable[3];
        prefixParts1[constantTable[4]] = (byte) constantTable[0];
        prefixParts1[constantTable[5]] = (byte) constantTable[6];
        prefixParts1[constantTable[7]] = (byte) constantTable[0];
        prefixParts1[constantTable[8]] = (byte) constantTable[9];
        prefixParts1[constantTable[10]] = (byte) constantTable[0];
        prefixParts1[constantTable[11]] = (byte) constantTable[12];
        prefixParts1[constantTable[13]] = (byte) constantTable[0];
        prefixParts1[constantTable[14]] = (byte) constantTable[15];
        prefixParts1[constantTable[16]] = (byte) constantTable[0];
        prefixParts1[constantTable[17]] = (byte) constantTable[6];
        prefixParts1[constantTable[18]] = (byte) constantTable[0];
        prefixParts1[constantTable[19]] = (byte) constantTable[20];
        prefixParts1[constantTable[21]] = (byte) constantTable[0];
        prefixParts1[constantTable[22]] = (byte) constantTable[23];
        String prefixPart1 = StringDecoder.pairsToString(prefixParts1);
        // The 24-slot companion array continues the same index run with constantTable[1], [32],
        // [34], [35], [37], [38], [40] and [41], which are 16 through 23. For example,
        // constantTable[41] = (67 << 1) ^ 145 = 134 ^ 145 = 23.
        byte[] prefixParts2 = new byte[constantTable[24]];
        prefixParts2[constantTable[0]] = (byte) constantTable[0];
        prefixParts2[constantTable[2]] = (byte) constantTable[25];
        prefixParts2[constantTable[4]] = (byte) constantTable[0];
        prefixParts2[constantTable[5]] = (byte) constantTable[26];
        prefixParts2[constantTable[7]] = (byte) constantTable[0];
        prefixParts2[constantTable[8]] = (byte) constantTable[27];
        prefixParts2[constantTable[10]] = (byte) constantTable[0];
        prefixParts2[constantTable[11]] = (byte) constantTable[28];
        prefixParts2[constantTable[13]] = (byte) constantTable[0];
        prefixParts2[constantTable[14]] = (byte) constantTable[29];
        prefixParts2[constantTable[16]] = (byte) constantTable[0];
        prefixParts2[constantTable[17]] = (byte) constantTable[23];
        prefixParts2[constantTable[18]] = (byte) constantTable[0];
        prefixParts2[constantTable[19]] = (byte) constantTable[30];
        prefixParts2[constantTable[21]] = (byte) constantTable[0];
        prefixParts2[constantTable[22]] = (byte) constantTable[31];
        prefixParts2[constantTable[1]] = (byte) constantTable[0];
        prefixParts2[constantTable[32]] = (byte) constantTable[33];
        prefixParts2[constantTable[34]] = (byte) constantTable[0];
        prefixParts2[constantTable[35]] = (byte) constantTable[36];
        prefixParts2[constantTable[37]] = (byte) constantTable[0];
        prefixParts2[constantTable[38]] = (byte) constantTable[39];
        prefixParts2[constantTable[40]] = (byte) constantTable[0];
        prefixParts2[constantTable[41]] = (byte) constantTable[42];
        // The second string for the path prefix; both arrays must be fully built before they are
        // combined on the next line.
        String prefixPart2 = StringDecoder.pairsToString(prefixParts2);
        // The blowfishDecrypt result for the two strings is placed in front of resourceName. If no
        // resource has that path, getResourceAsStream returns null, and the NullPointerException
        // from available() below lands in the catch, which returns "".
        InputStream resourceStream = stringClass.getResourceAsStream(String.valueOf(pathBuilder.append(StringDecoder
                .blowfishDecrypt(prefixPart1, prefixPart2)).append(resourceName)));
        String result;
        try {
            // available() is taken as the full size of the resource, and one read call fills the
            // buffer. An empty resource gives a zero-length buffer and an empty result.
            byte[] buffer = new byte[resourceStream.available()];
            resourceStream.read(buffer);
            "".length();
            // These two arrays hold the same values as outputStrBytes/outputCharsetStrBytes and
            // inputStrBytes/inputCharsetStrBytes in syncLoop. The resource text and both socket
            // streams therefore get the same two inputs to blowfishDecrypt for their charset name.
            byte[] charsetParts1 = new byte[constantTable[1]];
            charsetParts1[constantTable[0]] = (byte) constantTable[0];
            charsetParts1[constantTable[2]] = (byte) constantTable[43];
            charsetParts1[constantTable[4]] = (byte) constantTable[0];
            charsetParts1[constantTable[5]] = (byte) constantTable[6];
            charsetParts1[constantTable[7]] = (byte) constantTable[0];
            charsetParts1[constantTable[8]] = (byte) constantTable[15];
            charsetParts1[constantTable[10]] = (byte) constantTable[0];
            charsetParts1[constantTable[11]] = (byte) constantTable[43];
            charsetParts1[constantTable[13]] = (byte) constantTable[0];
            charsetParts1[constantTable[14]] = (byte) constantTable[44];
            charsetParts1[constantTable[16]] = (byte) constantTable[0];
            charsetParts1[constantTable[17]] = (byte) constantTable[43];
            charsetParts1[constantTable[18]] = (byte) constantTable[0];
            charsetParts1[constantTable[19]] = (byte) constantTable[45];
            charsetParts1[constantTable[21]] = (byte) constantTable[0];
            charsetParts1[constantTable[22]] = (byte) constantTable[46];
            String charsetPart1 = StringDecoder.pairsToString(charsetParts1);
            byte[] charsetParts2 = new byte[constantTable[24]];
            charsetParts2[constantTable[0]] = (byte) constantTable[0];
            charsetParts2[constantTable[2]] = (byte) constantTable[27];
            charsetParts2[constantTable[4]] = (byte) constantTable[0];
            charsetParts2[constantTable[5]] = (byte) constantTable[47];
            charsetParts2[constantTable[7]] = (byte) constantTable[0];
            charsetParts2[constantTable[8]] = (byte) constantTable[48];
            charsetParts2[constantTable[10]] = (byte) constantTable[0];
            charsetParts2[constantTable[11]] = (byte) constantTable[15];
            charsetParts2[constantTable[13]] = (byte) constantTable[0];
            charsetParts2[constantTable[14]] = (byte) constantTable[49];
            charsetParts2[constantTable[16]] = (byte) constantTable[0];
            charsetParts2[constantTable[17]] = (byte) constantTable[31];
            charsetParts2[constantTable[18]] = (byte) constantTable[0];
            charsetParts2[constantTable[19]] = (byte) constantTable[3];
            charsetParts2[constantTable[21]] = (byte) constantTable[0];
            charsetParts2[constantTable[22]] = (byte) constantTable[29];
            charsetParts2[constantTable[1]] = (byte) constantTable[0];
            charsetParts2[constantTable[32]] = (byte) constantTable[50];
            charsetParts2[constantTable[34]] = (byte) constantTable[0];
            charsetParts2[constantTable[35]] = (byte) constantTable[9];
            charsetParts2[constantTable[37]] = (byte) constantTable[0];
            charsetParts2[constantTable[38]] = (byte) constantTable[51];
            charsetParts2[constantTable[40]] = (byte) constantTable[0];
            charsetParts2[constantTable[41]] = (byte) constantTable[42];
            String charsetPart2 = StringDecoder.pairsToString(charsetParts2);
            String charset = StringDecoder.blowfishDecrypt(charsetPart1, charsetPart2);
            // new String with a charset name throws UnsupportedEncodingException when the platform
            // does not support that charset, and the catch turns that into "".
            result = new String(buffer, charset);
        } catch (Exception e) {
            // Returning from inside the catch still runs the finally, so the stream is closed on
            // the failure path too.
            return "";
        } finally {
            // The null check covers a missing resource, where resourceStream was never opened. A
            // failing close is ignored, so it cannot replace the value already chosen.
            if (isNotNull(resourceStream)) {
                try {
                    resourceStream.close();
                } catch (IOException closeError) {
                }
            }
        }
        "".length();
        // Both sides evaluate to 1 << 1 = 2, so 2 < 2 is false and the decoded text is returned.
        if (" ".length() << " ".length() < " ".length() << " ".length()) {
            return null;
        } else {
            return result;
        }

    }

    /**
     * Writes the five parallel arrays into one record. The layout is a count byte, then for each
     * entry: UTF name, UTF url, short port, byte type and int index, in that order. Anything
     * reading the record has to consume the fields in the same sequence. Every exception is caught
     * and printed, including a NullPointerException while names is still null, and in that case no
     * record is written.
     */
    public static void saveEntries() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);

        try {
            // writeByte keeps only the low 8 bits, so the stored count is exact only for 0 to 255
            // entries. For example, 256 entries would store 0 and 300 entries would store 44.
            out.writeByte(names.length);

            // The loop bound is names.length, and the other four arrays are indexed with the same
            // i. A shorter sibling array would throw ArrayIndexOutOfBoundsException and abort the
            // save.
            for (int i = constantTable[0]; isLessThan(i, names.length); ++i) {
                // writeUTF throws NullPointerException for a null element and
                // UTFDataFormatException when the encoded form exceeds 65535 bytes. Both end in
                // the catch below.
                out.writeUTF(names[i]);
                out.writeUTF(urls[i]);
                // The short goes out as two big-endian bytes, matching the range Short.parseShort
                // accepted when the entry was parsed.
                out.writeShort(ports[i]);
                out.writeByte(types[i]);
                // The int goes out as four big-endian bytes.
                out.writeInt(indexes[i]);
            }
            // The record name is built the same way as the other fixed strings: a 16-slot and a
            // 24-slot array, each filled in index order, go through pairsToString and then
            // blowfishDecrypt.
            byte[] recordNameParts1 = new byte[constantTable[1]];
            recordNameParts1[constantTable[0]] = (byte) constantTable[0];
            recordNameParts1[constantTable[2]] = (byte) constantTable[44];
            recordNameParts1[constantTable[4]] = (byte) constantTable[0];
            recordNameParts1[constantTable[5]] = (byte) constantTable[6];
            recordNameParts1[constantTable[7]] = (byte) constantTable[0];
            recordNameParts1[constantTable[8]] = (byte) constantTable[20];
            recordNameParts1[constantTable[10]] = (byte) constantTable[0];
            recordNameParts1[constantTable[11]] = (byte) constantTable[46];
            recordNameParts1[constantTable[13]] = (byte) constantTable[0];
            recordNameParts1[constantTable[14]] = (byte) constantTable[6];
            recordNameParts1[constantTable[16]] = (byte) constantTable[0];
            recordNameParts1[constantTable[17]] = (byte) constantTable[15];
            recordNameParts1[constantTable[18]] = (byte) constantTable[0];
            recordNameParts1[constantTable[19]] = (byte) constantTable[43];
            recordNameParts1[constantTable[21]] = (byte) constantTable[0];
            recordNameParts1[constantTable[22]] = (byte) constantTable[43];
            String recordNamePart1 = StringDecoder.pairsToString(recordNameParts1);
            byte[] recordNameParts2 = new byte[constantTable[24]];
            recordNameParts2[constantTable[0]] = (byte) constantTable[0];
            recordNameParts2[constantTable[2]] = (byte) constantTable[52];
            recordNameParts2[constantTable[4]] = (byte) constantTable[0];
            recordNameParts2[constantTable[5]] = (byte) constantTable[53];
            recordNameParts2[constantTable[7]] = (byte) constantTable[0];
            recordNameParts2[constantTable[8]] = (byte) constantTable[54];
            recordNameParts2[constantTable[10]] = (byte) constantTable[0];
            recordNameParts2[constantTable[11]] = (byte) constantTable[51];
            recordNameParts2[constantTable[13]] = (byte) constantTable[0];
            recordNameParts2[constantTable[14]] = (byte) constantTable[55];
            recordNameParts2[constantTable[16]] = (byte) constantTable[0];
            recordNameParts2[constantTable[17]] = (byte) constantTable[47];
            recordNameParts2[constantTable[18]] = (byte) constantTable[0];
            recordNameParts2[constantTable[19]] = (byte) constantTable[25];
            recordNameParts2[constantTable[21]] = (byte) constantTable[0];
            recordNameParts2[constantTable[22]] = (byte) constantTable[9];
            recordNameParts2[constantTable[1]] = (byte) constantTable[0];
            recordNameParts2[constantTable[32]] = (byte) constantTable[23];
            recordNameParts2[constantTable[34]] = (byte) constantTable[0];
            recordNameParts2[constantTable[35]] = (byte) constantTable[48];
            recordNameParts2[constantTable[37]] = (byte) constantTable[0];
            recordNameParts2[constantTable[38]] = (byte) constantTable[56];
            recordNameParts2[constantTable[40]] = (byte) constantTable[0];
            recordNameParts2[constantTable[41]] = (byte) constantTable[42];
            String recordNamePart2 = StringDecoder.pairsToString(recordNameParts2);
            // DataOutputStream writes straight through to the ByteArrayOutputStream without a
            // buffer of its own. toByteArray therefore already holds every byte, even though out
            // is closed only afterwards.
            RecordClient.writeRecord(StringDecoder.blowfishDecrypt(recordNamePart1, recordNamePart2), bytes.toByteArray());
            out.close();
            // Runs only if writeRecord returned without throwing.
            GameScreen3.randomPiece();
        } catch (Exception e) {
            // Failures are only printed. Callers such as syncLoop carry on as though the save had
            // succeeded.
            e.printStackTrace();
        }
    }

    /**
     * Opens url through Connector and requires an HTTP 200 answer. It then collects the response
     * body one byte at a time into a String. The result is null on any failure, and otherwise the
     * collected text, which may be empty.
     */
    private static String fetchText(String url) {
        String answer = "";

        try {
            // Connector.open returns a generic Connection. The cast throws ClassCastException for
            // a URL whose scheme is not HTTP, and the catch turns that into null.
            HttpConnection con = (HttpConnection) Connector.open(url);
            // constantTable[57] is ((89 << 1) ^ 171) << 3 = (178 ^ 171) << 3 = 25 << 3 = 200, the
            // HTTP OK status. Any other status becomes an IOException carrying the server's
            // message, so the method returns null.
            if (con.getResponseCode() != constantTable[57]) {
                throw new IOException(con.getResponseMessage());
            }

            InputStream input = con.openInputStream();
            // These arrays only supply the charset name for the InputStreamReader. If that name is
            // unsupported, the constructor throws UnsupportedEncodingException and the method
            // returns null, even for a good response.
            byte[] inputStr = new byte[constantTable[1]];
            inputStr[constantTable[0]] = (byte) constantTable[0];
            inputStr[constantTable[2]] = (byte) constantTable[9];
            inputStr[constantTable[4]] = (byte) constantTable[0];
            inputStr[constantTable[5]] = (byte) constantTable[33];
            inputStr[constantTable[7]] = (byte) constantTable[0];
            inputStr[constantTable[8]] = (byte) constantTable[46];
            inputStr[constantTable[10]] = (byte) constantTable[0];
            inputStr[constantTable[11]] = (byte) constantTable[45];
            inputStr[constantTable[13]] = (byte) constantTable[0];
            inputStr[constantTable[14]] = (byte) constantTable[46];
            inputStr[constantTable[16]] = (byte) constantTable[0];
            inputStr[constantTable[17]] = (byte) constantTable[6];
            inputStr[constantTable[18]] = (byte) constantTable[0];
            inputStr[constantTable[19]] = (byte) constantTable[3];
            inputStr[constantTable[21]] = (byte) constantTable[0];
            inputStr[constantTable[22]] = (byte) constantTable[15];
            String decryptedInputStr = StringDecoder.pairsToString(inputStr);
            byte[] inputCharsetStr = new byte[constantTable[24]];
            inputCharsetStr[constantTable[0]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[2]] = (byte) constantTable[48];
            inputCharsetStr[constantTable[4]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[5]] = (byte) constantTable[55];
            inputCharsetStr[constantTable[7]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[8]] = (byte) constantTable[58];
            inputCharsetStr[constantTable[10]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[11]] = (byte) constantTable[43];
            inputCharsetStr[constantTable[13]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[14]] = (byte) constantTable[59];
            inputCharsetStr[constantTable[16]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[17]] = (byte) constantTable[56];
            inputCharsetStr[constantTable[18]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[19]] = (byte) constantTable[46];
            inputCharsetStr[constantTable[21]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[22]] = (byte) constantTable[60];
            inputCharsetStr[constantTable[1]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[32]] = (byte) constantTable[44];
            inputCharsetStr[constantTable[34]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[35]] = (byte) constantTable[47];
            inputCharsetStr[constantTable[37]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[38]] = (byte) constantTable[61];
            inputCharsetStr[constantTable[40]] = (byte) constantTable[0];
            inputCharsetStr[constantTable[41]] = (byte) constantTable[42];
            String decryptedInputCharsetStr = StringDecoder.pairsToString(inputCharsetStr);
            // The reader is created but the bytes are read from the raw stream below
            new InputStreamReader(input, StringDecoder.blowfishDecrypt(
                    decryptedInputStr, decryptedInputCharsetStr));
            "".length();

            int data;
            // constantTable[62] is -1, the value read() returns at end of stream, so the loop
            // stops at the end of the body.
            while (isNotEqual(data = input.read(), constantTable[62])) {
                // Each byte becomes one char with the same numeric value, so bytes 0x80..0xFF map
                // to U+0080..U+00FF and are not decoded as multi-byte text. Each iteration copies
                // the whole string built so far.
                answer = String.valueOf(new StringBuilder().append(answer).append((char) data));
                "".length();
                // The left side is ((0xe4 ^ 0x9d ^ (3 << 5)) << 1) = (121 ^ 96) << 1 = 50, and the
                // right side is 50 ^ -1. The test is therefore 50 & ~50, which is 0, and the loop
                // continues.
                if (((0xe4 ^ 0x9d ^ "   ".length() << (0x15 ^ 0x10)) << " ".length()
                        & ((63 + 46 - -53 + 5 ^ (0x9e ^ 0xc1) << " ".length()) << " ".length() ^ -" ".length())) != 0) {
                    return null;
                }
            }
        } catch (Exception e) {
            // Every failure becomes null, so a caller cannot tell a non-200 status apart from a
            // network or charset error.
            return null;
        }

        "".length();
        // -1 > 0 is false, so the collected text is returned.
        if (-" ".length() > 0) {
            return null;
        } else {
            return answer;
        }

    }

    // Polls the server until the server list has been received and stored
    public static void syncLoop() {
        // Each pass makes one connection attempt. running stays true until a pass finishes parsing
        // successfully.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until the first handshake has been sent, pending is false and every pass calls
                // showExit first.
                if (isZero(pending ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The 3120 ms pause comes before every attempt, including the first. An
                // InterruptedException skips the attempt and falls to the outermost catch, and the
                // loop goes round again.
                Thread.sleep(3120L);

                // The host name comes from a 16-slot array and a 48-slot array. The longer array's
                // indexes continue past 23: constantTable[24] = 3 << 3 = 24, [70] = 0x64 ^ 0x7d =
                // 25, [72] = 26 and [73] = 27, up to constantTable[92] = 47.
                byte[] hostParts1 = new byte[constantTable[1]];
                hostParts1[constantTable[0]] = (byte) constantTable[0];
                hostParts1[constantTable[2]] = (byte) constantTable[63];
                hostParts1[constantTable[4]] = (byte) constantTable[0];
                hostParts1[constantTable[5]] = (byte) constantTable[45];
                hostParts1[constantTable[7]] = (byte) constantTable[0];
                hostParts1[constantTable[8]] = (byte) constantTable[20];
                hostParts1[constantTable[10]] = (byte) constantTable[0];
                hostParts1[constantTable[11]] = (byte) constantTable[44];
                hostParts1[constantTable[13]] = (byte) constantTable[0];
                hostParts1[constantTable[14]] = (byte) constantTable[3];
                hostParts1[constantTable[16]] = (byte) constantTable[0];
                hostParts1[constantTable[17]] = (byte) constantTable[43];
                hostParts1[constantTable[18]] = (byte) constantTable[0];
                hostParts1[constantTable[19]] = (byte) constantTable[43];
                hostParts1[constantTable[21]] = (byte) constantTable[0];
                hostParts1[constantTable[22]] = (byte) constantTable[64];
                String hostPart1 = StringDecoder.pairsToString(hostParts1);
                // constantTable[44] is 3 << (1 << (1 << 1)) = 3 << 4 = 48, which is the length of
                // this array.
                byte[] hostParts2 = new byte[constantTable[44]];
                hostParts2[constantTable[0]] = (byte) constantTable[0];
                hostParts2[constantTable[2]] = (byte) constantTable[39];
                hostParts2[constantTable[4]] = (byte) constantTable[0];
                hostParts2[constantTable[5]] = (byte) constantTable[65];
                hostParts2[constantTable[7]] = (byte) constantTable[0];
                hostParts2[constantTable[8]] = (byte) constantTable[53];
                hostParts2[constantTable[10]] = (byte) constantTable[0];
                hostParts2[constantTable[11]] = (byte) constantTable[52];
                hostParts2[constantTable[13]] = (byte) constantTable[0];
                hostParts2[constantTable[14]] = (byte) constantTable[66];
                hostParts2[constantTable[16]] = (byte) constantTable[0];
                hostParts2[constantTable[17]] = (byte) constantTable[67];
                hostParts2[constantTable[18]] = (byte) constantTable[0];
                hostParts2[constantTable[19]] = (byte) constantTable[68];
                hostParts2[constantTable[21]] = (byte) constantTable[0];
                hostParts2[constantTable[22]] = (byte) constantTable[64];
                hostParts2[constantTable[1]] = (byte) constantTable[0];
                hostParts2[constantTable[32]] = (byte) constantTable[3];
                hostParts2[constantTable[34]] = (byte) constantTable[0];
                hostParts2[constantTable[35]] = (byte) constantTable[63];
                hostParts2[constantTable[37]] = (byte) constantTable[0];
                hostParts2[constantTable[38]] = (byte) constantTable[30];
                hostParts2[constantTable[40]] = (byte) constantTable[0];
                hostParts2[constantTable[41]] = (byte) constantTable[69];
                hostParts2[constantTable[24]] = (byte) constantTable[0];
                hostParts2[constantTable[70]] = (byte) constantTable[71];
                hostParts2[constantTable[72]] = (byte) constantTable[0];
                hostParts2[constantTable[73]] = (byte) constantTable[30];
                hostParts2[constantTable[74]] = (byte) constantTable[0];
                hostParts2[constantTable[75]] = (byte) constantTable[23];
                hostParts2[constantTable[76]] = (byte) constantTable[0];
                hostParts2[constantTable[77]] = (byte) constantTable[27];
                hostParts2[constantTable[78]] = (byte) constantTable[0];
                hostParts2[constantTable[79]] = (byte) constantTable[9];
                hostParts2[constantTable[80]] = (byte) constantTable[0];
                hostParts2[constantTable[81]] = (byte) constantTable[66];
                hostParts2[constantTable[82]] = (byte) constantTable[0];
                hostParts2[constantTable[83]] = (byte) constantTable[71];
                hostParts2[constantTable[84]] = (byte) constantTable[0];
                hostParts2[constantTable[85]] = (byte) constantTable[45];
                hostParts2[constantTable[86]] = (byte) constantTable[0];
                hostParts2[constantTable[87]] = (byte) constantTable[30];
                hostParts2[constantTable[88]] = (byte) constantTable[0];
                hostParts2[constantTable[27]] = (byte) constantTable[52];
                hostParts2[constantTable[89]] = (byte) constantTable[0];
                hostParts2[constantTable[90]] = (byte) constantTable[42];
                hostParts2[constantTable[91]] = (byte) constantTable[0];
                hostParts2[constantTable[92]] = (byte) constantTable[42];
                String host = StringDecoder.blowfishDecrypt(hostPart1, StringDecoder.pairsToString(hostParts2));
                // constantTable[93] is (31 + 64 + 9 + 401) << 4 = 505 << 4 = 8080. The shift
                // applies to the whole sum because + binds tighter than <<.
                int port = constantTable[93];

                try {
                    // This calls SocketFactory.openSocket, not MainApp.openSocket. If it returns
                    // null, the first call on socket throws NullPointerException, which is handled
                    // like any other connection error.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Holds the exception thrown inside the inner try, so that a failing close can
                    // be attached to it as suppressed instead of replacing it.
                    Throwable primaryError = null;

                    try {
                        OutputStream sockOut = socket.getOutputStream();
                        byte[] outputStrBytes = new byte[constantTable[1]];
                        outputStrBytes[constantTable[0]] = (byte) constantTable[0];
                        outputStrBytes[constantTable[2]] = (byte) constantTable[43];
                        outputStrBytes[constantTable[4]] = (byte) constantTable[0];
                        outputStrBytes[constantTable[5]] = (byte) constantTable[6];
                        outputStrBytes[constantTable[7]] = (byte) constantTable[0];
                        outputStrBytes[constantTable[8]] = (byte) constantTable[15];
                        outputStrBytes[constantTable[10]] = (byte) constantTable[0];
                        outputStrBytes[constantTable[11]] = (byte) constantTable[43];
                        outputStrBytes[constantTable[13]] = (byte) constantTable[0];
                        outputStrBytes[constantTable[14]] = (byte) constantTable[44];
                        outputStrBytes[constantTable[16]] = (byte) constantTable[0];
                        outputStrBytes[constantTable[17]] = (byte) constantTable[43];
                        outputStrBytes[constantTable[18]] = (byte) constantTable[0];
                        outputStrBytes[constantTable[19]] = (byte) constantTable[45];
                        outputStrBytes[constantTable[21]] = (byte) constantTable[0];
                        outputStrBytes[constantTable[22]] = (byte) constantTable[46];
                        String outputStrBase = StringDecoder.pairsToString(outputStrBytes);
                        byte[] outputCharsetStrBytes = new byte[constantTable[24]];
                        outputCharsetStrBytes[constantTable[0]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[2]] = (byte) constantTable[27];
                        outputCharsetStrBytes[constantTable[4]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[5]] = (byte) constantTable[47];
                        outputCharsetStrBytes[constantTable[7]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[8]] = (byte) constantTable[48];
                        outputCharsetStrBytes[constantTable[10]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[11]] = (byte) constantTable[15];
                        outputCharsetStrBytes[constantTable[13]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[14]] = (byte) constantTable[49];
                        outputCharsetStrBytes[constantTable[16]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[17]] = (byte) constantTable[31];
                        outputCharsetStrBytes[constantTable[18]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[19]] = (byte) constantTable[3];
                        outputCharsetStrBytes[constantTable[21]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[22]] = (byte) constantTable[29];
                        outputCharsetStrBytes[constantTable[1]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[32]] = (byte) constantTable[50];
                        outputCharsetStrBytes[constantTable[34]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[35]] = (byte) constantTable[9];
                        outputCharsetStrBytes[constantTable[37]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[38]] = (byte) constantTable[51];
                        outputCharsetStrBytes[constantTable[40]] = (byte) constantTable[0];
                        outputCharsetStrBytes[constantTable[41]] = (byte) constantTable[42];
                        String outputCharsetStr = StringDecoder.pairsToString(outputCharsetStrBytes);
                        // outputStrBytes and outputCharsetStrBytes hold the same values as the
                        // charset arrays in loadResourceText and the input arrays below. The
                        // writer and the reader therefore receive identical inputs to
                        // blowfishDecrypt.
                        OutputStreamWriter streamWriter = new OutputStreamWriter(sockOut, StringDecoder
                                .blowfishDecrypt(outputStrBase, outputCharsetStr));
                        // constantTable[2] is 1, so autoflush is on and println sends the
                        // handshake line without an explicit flush.
                        PrintWriter out = new PrintWriter(streamWriter, constantTable[2] != 0);
                        InputStream sockInput = socket.getInputStream();
                        byte[] inputStrBytes = new byte[constantTable[1]];
                        inputStrBytes[constantTable[0]] = (byte) constantTable[0];
                        inputStrBytes[constantTable[2]] = (byte) constantTable[43];
                        inputStrBytes[constantTable[4]] = (byte) constantTable[0];
                        inputStrBytes[constantTable[5]] = (byte) constantTable[6];
                        inputStrBytes[constantTable[7]] = (byte) constantTable[0];
                        inputStrBytes[constantTable[8]] = (byte) constantTable[15];
                        inputStrBytes[constantTable[10]] = (byte) constantTable[0];
                        inputStrBytes[constantTable[11]] = (byte) constantTable[43];
                        inputStrBytes[constantTable[13]] = (byte) constantTable[0];
                        inputStrBytes[constantTable[14]] = (byte) constantTable[44];
                        inputStrBytes[constantTable[16]] = (byte) constantTable[0];
                        inputStrBytes[constantTable[17]] = (byte) constantTable[43];
                        inputStrBytes[constantTable[18]] = (byte) constantTable[0];
                        inputStrBytes[constantTable[19]] = (byte) constantTable[45];
                        inputStrBytes[constantTable[21]] = (byte) constantTable[0];
                        inputStrBytes[constantTable[22]] = (byte) constantTable[46];
                        String inputStrBase = StringDecoder.pairsToString(inputStrBytes);
                        byte[] inputCharsetStrBytes = new byte[constantTable[24]];
                        inputCharsetStrBytes[constantTable[0]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[2]] = (byte) constantTable[27];
                        inputCharsetStrBytes[constantTable[4]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[5]] = (byte) constantTable[47];
                        inputCharsetStrBytes[constantTable[7]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[8]] = (byte) constantTable[48];
                        inputCharsetStrBytes[constantTable[10]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[11]] = (byte) constantTable[15];
                        inputCharsetStrBytes[constantTable[13]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[14]] = (byte) constantTable[49];
                        inputCharsetStrBytes[constantTable[16]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[17]] = (byte) constantTable[31];
                        inputCharsetStrBytes[constantTable[18]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[19]] = (byte) constantTable[3];
                        inputCharsetStrBytes[constantTable[21]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[22]] = (byte) constantTable[29];
                        inputCharsetStrBytes[constantTable[1]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[32]] = (byte) constantTable[50];
                        inputCharsetStrBytes[constantTable[34]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[35]] = (byte) constantTable[9];
                        inputCharsetStrBytes[constantTable[37]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[38]] = (byte) constantTable[51];
                        inputCharsetStrBytes[constantTable[40]] = (byte) constantTable[0];
                        inputCharsetStrBytes[constantTable[41]] = (byte) constantTable[42];
                        String inputCharsetStr = StringDecoder.pairsToString(inputCharsetStrBytes);
                        // An unsupported charset name throws UnsupportedEncodingException here,
                        // which is handled as a connection failure.
                        InputStreamReader inputStreamReader = new InputStreamReader(sockInput,
                                StringDecoder.blowfishDecrypt(inputStrBase, inputCharsetStr));
                        // The buffering allows readLine, since the whole reply is read line by
                        // line.
                        BufferedReader reader = new BufferedReader(inputStreamReader);

                        // A new connection is opened on every pass, but the handshake is sent only
                        // while authorized is false. For this reason each failure path clears
                        // authorized.
                        if (isZero(authorized ? 1 : 0)) {
                            // GameScreen2.handshake is sent as one line. The reply is read next
                            // whether or not this pass sent it.
                            out.println(GameScreen2.handshake);
                            // constantTable[2] is 1, so pending becomes true and later passes skip
                            // showExit.
                            pending = constantTable[2] != 0;
                        }

                        // readLine returns null when the server closes without sending a line.
                        // trim() then throws NullPointerException, which takes the
                        // connection-failure path.
                        String str = reader.readLine().trim();
                        // The expected first reply is built from a 16-slot and a 24-slot array.
                        // The trimmed reply must equal it exactly, including case, for authorized
                        // to become true.
                        byte[] authResponseStrBytes = new byte[constantTable[1]];
                        authResponseStrBytes[constantTable[0]] = (byte) constantTable[0];
                        authResponseStrBytes[constantTable[2]] = (byte) constantTable[64];
                        authResponseStrBytes[constantTable[4]] = (byte) constantTable[0];
                        authResponseStrBytes[constantTable[5]] = (byte) constantTable[20];
                        authResponseStrBytes[constantTable[7]] = (byte) constantTable[0];
                        authResponseStrBytes[constantTable[8]] = (byte) constantTable[3];
                        authResponseStrBytes[constantTable[10]] = (byte) constantTable[0];
                        authResponseStrBytes[constantTable[11]] = (byte) constantTable[64];
                        authResponseStrBytes[constantTable[13]] = (byte) constantTable[0];
                        authResponseStrBytes[constantTable[14]] = (byte) constantTable[20];
                        authResponseStrBytes[constantTable[16]] = (byte) constantTable[0];
                        authResponseStrBytes[constantTable[17]] = (byte) constantTable[23];
                        authResponseStrBytes[constantTable[18]] = (byte) constantTable[0];
                        authResponseStrBytes[constantTable[19]] = (byte) constantTable[94];
                        authResponseStrBytes[constantTable[21]] = (byte) constantTable[0];
                        authResponseStrBytes[constantTable[22]] = (byte) constantTable[43];
                        String decryptedAuthResponseStr = StringDecoder.pairsToString(authResponseStrBytes);
                        byte[] authResponseStrPathBytes = new byte[constantTable[24]];
                        authResponseStrPathBytes[constantTable[0]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[2]] = (byte) constantTable[55];
                        authResponseStrPathBytes[constantTable[4]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[5]] = (byte) constantTable[71];
                        authResponseStrPathBytes[constantTable[7]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[8]] = (byte) constantTable[95];
                        authResponseStrPathBytes[constantTable[10]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[11]] = (byte) constantTable[53];
                        authResponseStrPathBytes[constantTable[13]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[14]] = (byte) constantTable[95];
                        authResponseStrPathBytes[constantTable[16]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[17]] = (byte) constantTable[67];
                        authResponseStrPathBytes[constantTable[18]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[19]] = (byte) constantTable[47];
                        authResponseStrPathBytes[constantTable[21]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[22]] = (byte) constantTable[96];
                        authResponseStrPathBytes[constantTable[1]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[32]] = (byte) constantTable[50];
                        authResponseStrPathBytes[constantTable[34]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[35]] = (byte) constantTable[61];
                        authResponseStrPathBytes[constantTable[37]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[38]] = (byte) constantTable[52];
                        authResponseStrPathBytes[constantTable[40]] = (byte) constantTable[0];
                        authResponseStrPathBytes[constantTable[41]] = (byte) constantTable[42];
                        String decryptedAuthResponseStrPath = StringDecoder.pairsToString(authResponseStrPathBytes);
                        authorized = str.equals(StringDecoder.blowfishDecrypt(decryptedAuthResponseStr, decryptedAuthResponseStrPath));
                        // An authorized reply is read line by line in this order: a header, a
                        // count, that many content lines, a trailing line, the server info and the
                        // server name list.
                        if (isNonZero(authorized ? 1 : 0)) {
                            // The header replaces the trimmed reply held in str, and it is stored
                            // in Results.items untrimmed.
                            str = reader.readLine();
                            // A non-numeric count throws NumberFormatException, which is handled
                            // as a connection failure. A count of 0 or less skips the content
                            // loop, so contentBuffer stays empty.
                            int len = Integer.parseInt(reader.readLine());
                            StringBuffer contentBuffer = new StringBuffer();

                            // Reads exactly len lines into contentBuffer. The buffer reaches
                            // Results.items only after the server info has parsed.
                            for (int i = constantTable[0]; isLessThan(i, len); ++i) {
                                String contentLine = reader.readLine();
                                // The stream ended early. The IOException abandons the whole reply
                                // through the connection-failure path.
                                if (contentLine == null) {
                                    throw new IOException();
                                }
                                // append returns contentBuffer itself, so inputBuffer is the same
                                // buffer and the suffix appended below follows each line.
                                StringBuffer inputBuffer = contentBuffer.append(contentLine);
                                byte[] lineSuffixBytes1 = new byte[constantTable[1]];
                                lineSuffixBytes1[constantTable[0]] = (byte) constantTable[0];
                                lineSuffixBytes1[constantTable[2]] = (byte) constantTable[44];
                                lineSuffixBytes1[constantTable[4]] = (byte) constantTable[0];
                                lineSuffixBytes1[constantTable[5]] = (byte) constantTable[45];
                                lineSuffixBytes1[constantTable[7]] = (byte) constantTable[0];
                                lineSuffixBytes1[constantTable[8]] = (byte) constantTable[20];
                                lineSuffixBytes1[constantTable[10]] = (byte) constantTable[0];
                                lineSuffixBytes1[constantTable[11]] = (byte) constantTable[6];
                                lineSuffixBytes1[constantTable[13]] = (byte) constantTable[0];
                                lineSuffixBytes1[constantTable[14]] = (byte) constantTable[63];
                                lineSuffixBytes1[constantTable[16]] = (byte) constantTable[0];
                                lineSuffixBytes1[constantTable[17]] = (byte) constantTable[94];
                                lineSuffixBytes1[constantTable[18]] = (byte) constantTable[0];
                                lineSuffixBytes1[constantTable[19]] = (byte) constantTable[45];
                                lineSuffixBytes1[constantTable[21]] = (byte) constantTable[0];
                                lineSuffixBytes1[constantTable[22]] = (byte) constantTable[97];
                                String lineSuffix1 = StringDecoder.pairsToString(lineSuffixBytes1);
                                byte[] lineSuffixBytes2 = new byte[constantTable[24]];
                                lineSuffixBytes2[constantTable[0]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[2]] = (byte) constantTable[65];
                                lineSuffixBytes2[constantTable[4]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[5]] = (byte) constantTable[98];
                                lineSuffixBytes2[constantTable[7]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[8]] = (byte) constantTable[15];
                                lineSuffixBytes2[constantTable[10]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[11]] = (byte) constantTable[25];
                                lineSuffixBytes2[constantTable[13]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[14]] = (byte) constantTable[94];
                                lineSuffixBytes2[constantTable[16]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[17]] = (byte) constantTable[99];
                                lineSuffixBytes2[constantTable[18]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[19]] = (byte) constantTable[29];
                                lineSuffixBytes2[constantTable[21]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[22]] = (byte) constantTable[66];
                                lineSuffixBytes2[constantTable[1]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[32]] = (byte) constantTable[49];
                                lineSuffixBytes2[constantTable[34]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[35]] = (byte) constantTable[23];
                                lineSuffixBytes2[constantTable[37]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[38]] = (byte) constantTable[60];
                                lineSuffixBytes2[constantTable[40]] = (byte) constantTable[0];
                                lineSuffixBytes2[constantTable[41]] = (byte) constantTable[42];
                                String lineSuffix2 = StringDecoder.pairsToString(lineSuffixBytes2);
                                // The same suffix is rebuilt and appended after every line. For
                                // len = 3 the buffer holds line1+suffix+line2+suffix+line3+suffix.
                                String lineSuffix = StringDecoder.blowfishDecrypt(lineSuffix1, lineSuffix2);
                                inputBuffer.append(lineSuffix);
                                "".length();
                                // Both shifted values are 5 << 2 = 20, so the right side is 20 &
                                // ~20 = 0. The test 3 <= 0 is false and the loop goes on.
                                if ("   ".length() <= ((0x62 ^ 0x67) << (" ".length() << " ".length()) & ~((0x3e ^ 0x3b)
                                        << (" ".length() << " ".length())))) {
                                    return;
                                }
                            }

                            // These three reads return null rather than throwing if the stream has
                            // already ended.
                            String lastLine = reader.readLine();
                            String serverInfo = reader.readLine();
                            String serverNameList = reader.readLine();
                            // The separator for serverNameList comes from a 16-slot and a 24-slot
                            // array. The same values reappear in infoSepParts1 and infoSepParts2
                            // below.
                            byte[] keyParts1 = new byte[constantTable[1]];
                            keyParts1[constantTable[0]] = (byte) constantTable[0];
                            keyParts1[constantTable[2]] = (byte) constantTable[15];
                            keyParts1[constantTable[4]] = (byte) constantTable[0];
                            keyParts1[constantTable[5]] = (byte) constantTable[44];
                            keyParts1[constantTable[7]] = (byte) constantTable[0];
                            keyParts1[constantTable[8]] = (byte) constantTable[43];
                            keyParts1[constantTable[10]] = (byte) constantTable[0];
                            keyParts1[constantTable[11]] = (byte) constantTable[9];
                            keyParts1[constantTable[13]] = (byte) constantTable[0];
                            keyParts1[constantTable[14]] = (byte) constantTable[44];
                            keyParts1[constantTable[16]] = (byte) constantTable[0];
                            keyParts1[constantTable[17]] = (byte) constantTable[23];
                            keyParts1[constantTable[18]] = (byte) constantTable[0];
                            keyParts1[constantTable[19]] = (byte) constantTable[33];
                            keyParts1[constantTable[21]] = (byte) constantTable[0];
                            keyParts1[constantTable[22]] = (byte) constantTable[63];
                            String keys1 = StringDecoder.pairsToString(keyParts1);
                            byte[] keyParts2 = new byte[constantTable[24]];
                            keyParts2[constantTable[0]] = (byte) constantTable[0];
                            keyParts2[constantTable[2]] = (byte) constantTable[43];
                            keyParts2[constantTable[4]] = (byte) constantTable[0];
                            keyParts2[constantTable[5]] = (byte) constantTable[55];
                            keyParts2[constantTable[7]] = (byte) constantTable[0];
                            keyParts2[constantTable[8]] = (byte) constantTable[31];
                            keyParts2[constantTable[10]] = (byte) constantTable[0];
                            keyParts2[constantTable[11]] = (byte) constantTable[66];
                            keyParts2[constantTable[13]] = (byte) constantTable[0];
                            keyParts2[constantTable[14]] = (byte) constantTable[36];
                            keyParts2[constantTable[16]] = (byte) constantTable[0];
                            keyParts2[constantTable[17]] = (byte) constantTable[43];
                            keyParts2[constantTable[18]] = (byte) constantTable[0];
                            keyParts2[constantTable[19]] = (byte) constantTable[68];
                            keyParts2[constantTable[21]] = (byte) constantTable[0];
                            keyParts2[constantTable[22]] = (byte) constantTable[100];
                            keyParts2[constantTable[1]] = (byte) constantTable[0];
                            keyParts2[constantTable[32]] = (byte) constantTable[9];
                            keyParts2[constantTable[34]] = (byte) constantTable[0];
                            keyParts2[constantTable[35]] = (byte) constantTable[65];
                            keyParts2[constantTable[37]] = (byte) constantTable[0];
                            keyParts2[constantTable[38]] = (byte) constantTable[52];
                            keyParts2[constantTable[40]] = (byte) constantTable[0];
                            keyParts2[constantTable[41]] = (byte) constantTable[42];
                            String keys2 = StringDecoder.pairsToString(keyParts2);
                            String decryptedKeys = StringDecoder.blowfishDecrypt(keys1, keys2);
                            // The names split out here are held back and added to lines only after
                            // serverInfo has parsed.
                            String[] serverNames = CommandHandler.splitString(serverNameList, decryptedKeys);

                            // Cleared before the parse begins, so it ends up null whether the
                            // parse succeeds or fails.
                            GameCanvas.activeWidget = null;

                            try {
                                // infoSepParts1 and infoSepParts2 repeat the values of keyParts1
                                // and keyParts2 above. serverInfo is therefore split with the same
                                // blowfishDecrypt inputs as serverNameList.
                                byte[] infoSepParts1 = new byte[constantTable[1]];
                                infoSepParts1[constantTable[0]] = (byte) constantTable[0];
                                infoSepParts1[constantTable[2]] = (byte) constantTable[15];
                                infoSepParts1[constantTable[4]] = (byte) constantTable[0];
                                infoSepParts1[constantTable[5]] = (byte) constantTable[44];
                                infoSepParts1[constantTable[7]] = (byte) constantTable[0];
                                infoSepParts1[constantTable[8]] = (byte) constantTable[43];
                                infoSepParts1[constantTable[10]] = (byte) constantTable[0];
                                infoSepParts1[constantTable[11]] = (byte) constantTable[9];
                                infoSepParts1[constantTable[13]] = (byte) constantTable[0];
                                infoSepParts1[constantTable[14]] = (byte) constantTable[44];
                                infoSepParts1[constantTable[16]] = (byte) constantTable[0];
                                infoSepParts1[constantTable[17]] = (byte) constantTable[23];
                                infoSepParts1[constantTable[18]] = (byte) constantTable[0];
                                infoSepParts1[constantTable[19]] = (byte) constantTable[33];
                                infoSepParts1[constantTable[21]] = (byte) constantTable[0];
                                infoSepParts1[constantTable[22]] = (byte) constantTable[63];
                                String infoSep1 = StringDecoder.pairsToString(infoSepParts1);
                                byte[] infoSepParts2 = new byte[constantTable[24]];
                                infoSepParts2[constantTable[0]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[2]] = (byte) constantTable[43];
                                infoSepParts2[constantTable[4]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[5]] = (byte) constantTable[55];
                                infoSepParts2[constantTable[7]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[8]] = (byte) constantTable[31];
                                infoSepParts2[constantTable[10]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[11]] = (byte) constantTable[66];
                                infoSepParts2[constantTable[13]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[14]] = (byte) constantTable[36];
                                infoSepParts2[constantTable[16]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[17]] = (byte) constantTable[43];
                                infoSepParts2[constantTable[18]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[19]] = (byte) constantTable[68];
                                infoSepParts2[constantTable[21]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[22]] = (byte) constantTable[100];
                                infoSepParts2[constantTable[1]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[32]] = (byte) constantTable[9];
                                infoSepParts2[constantTable[34]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[35]] = (byte) constantTable[65];
                                infoSepParts2[constantTable[37]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[38]] = (byte) constantTable[52];
                                infoSepParts2[constantTable[40]] = (byte) constantTable[0];
                                infoSepParts2[constantTable[41]] = (byte) constantTable[42];
                                String infoSep2 = StringDecoder.pairsToString(infoSepParts2);
                                String separator = StringDecoder.blowfishDecrypt(infoSep1, infoSep2);
                                // Each element of infoParts becomes one entry, so infoParts.length
                                // fixes the length of all five new arrays.
                                String[] infoParts = CommandHandler.splitString(serverInfo, separator);
                                // The five arrays are filled locally and replace the static
                                // fields only after every entry has parsed. If parsing fails part
                                // way, the previous arrays stay.
                                String[] newNames = new String[infoParts.length];
                                String[] newUrls = new String[infoParts.length];
                                short[] newPorts = new short[infoParts.length];
                                byte[] newTypes = new byte[infoParts.length];
                                int[] newIndexes = new int[infoParts.length];

                                // Runs once per info part, and i becomes that entry's index.
                                for (int i = constantTable[0]; isLessThan(i, infoParts.length); ++i) {
                                    // Surrounding whitespace is removed before the entry is split
                                    // into fields.
                                    String entry = infoParts[i].trim();
                                    byte[] fieldSepParts1 = new byte[constantTable[1]];
                                    fieldSepParts1[constantTable[0]] = (byte) constantTable[0];
                                    fieldSepParts1[constantTable[2]] = (byte) constantTable[12];
                                    fieldSepParts1[constantTable[4]] = (byte) constantTable[0];
                                    fieldSepParts1[constantTable[5]] = (byte) constantTable[94];
                                    fieldSepParts1[constantTable[7]] = (byte) constantTable[0];
                                    fieldSepParts1[constantTable[8]] = (byte) constantTable[6];
                                    fieldSepParts1[constantTable[10]] = (byte) constantTable[0];
                                    fieldSepParts1[constantTable[11]] = (byte) constantTable[33];
                                    fieldSepParts1[constantTable[13]] = (byte) constantTable[0];
                                    fieldSepParts1[constantTable[14]] = (byte) constantTable[44];
                                    fieldSepParts1[constantTable[16]] = (byte) constantTable[0];
                                    fieldSepParts1[constantTable[17]] = (byte) constantTable[94];
                                    fieldSepParts1[constantTable[18]] = (byte) constantTable[0];
                                    fieldSepParts1[constantTable[19]] = (byte) constantTable[3];
                                    fieldSepParts1[constantTable[21]] = (byte) constantTable[0];
                                    fieldSepParts1[constantTable[22]] = (byte) constantTable[64];
                                    String fieldSep1 = StringDecoder.pairsToString(fieldSepParts1);
                                    byte[] fieldSepParts2 = new byte[constantTable[24]];
                                    fieldSepParts2[constantTable[0]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[2]] = (byte) constantTable[63];
                                    fieldSepParts2[constantTable[4]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[5]] = (byte) constantTable[101];
                                    fieldSepParts2[constantTable[7]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[8]] = (byte) constantTable[71];
                                    fieldSepParts2[constantTable[10]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[11]] = (byte) constantTable[64];
                                    fieldSepParts2[constantTable[13]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[14]] = (byte) constantTable[44];
                                    fieldSepParts2[constantTable[16]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[17]] = (byte) constantTable[43];
                                    fieldSepParts2[constantTable[18]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[19]] = (byte) constantTable[59];
                                    fieldSepParts2[constantTable[21]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[22]] = (byte) constantTable[102];
                                    fieldSepParts2[constantTable[1]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[32]] = (byte) constantTable[103];
                                    fieldSepParts2[constantTable[34]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[35]] = (byte) constantTable[50];
                                    fieldSepParts2[constantTable[37]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[38]] = (byte) constantTable[44];
                                    fieldSepParts2[constantTable[40]] = (byte) constantTable[0];
                                    fieldSepParts2[constantTable[41]] = (byte) constantTable[42];
                                    // The fields are split with a separator built from its own
                                    // pair of arrays, which differs from the one used between
                                    // entries.
                                    String[] fields = CommandHandler.splitString(entry,
                                            StringDecoder.blowfishDecrypt(fieldSep1, StringDecoder.pairsToString(fieldSepParts2)));
                                    // Each entry needs at least four fields. With fewer, one of
                                    // these indexes throws ArrayIndexOutOfBoundsException and the
                                    // parse-failure branch runs. Any extra fields are ignored.
                                    newNames[i] = fields[constantTable[0]];
                                    newUrls[i] = fields[constantTable[2]];
                                    // A port above 32767, such as 40000, throws
                                    // NumberFormatException, which also reaches the parse-failure
                                    // branch.
                                    newPorts[i] = Short.parseShort(fields[constantTable[4]]);
                                    // The type follows the same rule: 128 or more, or text that is
                                    // not a number, fails the whole parse.
                                    newTypes[i] = Byte.parseByte(fields[constantTable[5]]);
                                    // Records the entry's position in the parsed list as its
                                    // index.
                                    newIndexes[i] = i;
                                }

                                // The five static arrays are reassigned one after another, with no
                                // code between them that can throw.
                                names = newNames;
                                urls = newUrls;
                                ports = newPorts;
                                types = newTypes;
                                indexes = newIndexes;
                                // Three elements are appended per authorized reply: the header,
                                // then the joined content, then the trailing line; the trimmed
                                // server names follow. They are added only once every entry has
                                // parsed, so a retried pass does not add them again.
                                Results.items.addElement(str);
                                Results.items.addElement(contentBuffer.toString());
                                Results.items.addElement(lastLine);
                                for (int i = constantTable[0]; isLessThan(i, serverNames.length); ++i) {
                                    // Each name is trimmed before it is stored. Nothing removes
                                    // older names, so lines grows by the full list on every
                                    // successful pass.
                                    lines.addElement(serverNames[i].trim());
                                }

                                // Called after the swap because it reads the static arrays. Its
                                // own failures are printed inside it and do not reach the catch
                                // below.
                                saveEntries();
                                // Runs after saveEntries has written the record. The reload and
                                // game-state update that follow then work with the new arrays.
                                RecordClient.resetStores();
                                GameCanvas.reload();
                                GameCanvas.gameState.update();
                                // constantTable[0] is 0, so running becomes false and the while
                                // loop stops after this pass.
                                running = constantTable[0] != 0;
                            } catch (Exception parseError) {
                                // The next pass opens a new connection, so the handshake must be
                                // sent again.
                                authorized = constantTable[0] != 0;
                                // The message shown after a parse failure is built from a 16-slot
                                // array and an 88-slot array.
                                byte[] failureParts1 = new byte[constantTable[1]];
                                failureParts1[constantTable[0]] = (byte) constantTable[0];
                                failureParts1[constantTable[2]] = (byte) constantTable[43];
                                failureParts1[constantTable[4]] = (byte) constantTable[0];
                                failureParts1[constantTable[5]] = (byte) constantTable[23];
                                failureParts1[constantTable[7]] = (byte) constantTable[0];
                                failureParts1[constantTable[8]] = (byte) constantTable[6];
                                failureParts1[constantTable[10]] = (byte) constantTable[0];
                                failureParts1[constantTable[11]] = (byte) constantTable[23];
                                failureParts1[constantTable[13]] = (byte) constantTable[0];
                                failureParts1[constantTable[14]] = (byte) constantTable[46];
                                failureParts1[constantTable[16]] = (byte) constantTable[0];
                                failureParts1[constantTable[17]] = (byte) constantTable[64];
                                failureParts1[constantTable[18]] = (byte) constantTable[0];
                                failureParts1[constantTable[19]] = (byte) constantTable[63];
                                failureParts1[constantTable[21]] = (byte) constantTable[0];
                                failureParts1[constantTable[22]] = (byte) constantTable[43];
                                String failure1 = StringDecoder.pairsToString(failureParts1);
                                // constantTable[26] is ((13 << 1) ^ 17) << 3 = (26 ^ 17) << 3 = 11
                                // << 3 = 88. The indexes continue in order past 47, and the last
                                // one is constantTable[118] = 0x6c ^ 0x3b = 87.
                                byte[] failureParts2 = new byte[constantTable[26]];
                                failureParts2[constantTable[0]] = (byte) constantTable[0];
                                failureParts2[constantTable[2]] = (byte) constantTable[27];
                                failureParts2[constantTable[4]] = (byte) constantTable[0];
                                failureParts2[constantTable[5]] = (byte) constantTable[104];
                                failureParts2[constantTable[7]] = (byte) constantTable[0];
                                failureParts2[constantTable[8]] = (byte) constantTable[30];
                                failureParts2[constantTable[10]] = (byte) constantTable[0];
                                failureParts2[constantTable[11]] = (byte) constantTable[105];
                                failureParts2[constantTable[13]] = (byte) constantTable[0];
                                failureParts2[constantTable[14]] = (byte) constantTable[55];
                                failureParts2[constantTable[16]] = (byte) constantTable[0];
                                failureParts2[constantTable[17]] = (byte) constantTable[48];
                                failureParts2[constantTable[18]] = (byte) constantTable[0];
                                failureParts2[constantTable[19]] = (byte) constantTable[20];
                                failureParts2[constantTable[21]] = (byte) constantTable[0];
                                failureParts2[constantTable[22]] = (byte) constantTable[69];
                                failureParts2[constantTable[1]] = (byte) constantTable[0];
                                failureParts2[constantTable[32]] = (byte) constantTable[106];
                                failureParts2[constantTable[34]] = (byte) constantTable[0];
                                failureParts2[constantTable[35]] = (byte) constantTable[45];
                                failureParts2[constantTable[37]] = (byte) constantTable[0];
                                failureParts2[constantTable[38]] = (byte) constantTable[53];
                                failureParts2[constantTable[40]] = (byte) constantTable[0];
                                failureParts2[constantTable[41]] = (byte) constantTable[31];
                                failureParts2[constantTable[24]] = (byte) constantTable[0];
                                failureParts2[constantTable[70]] = (byte) constantTable[102];
                                failureParts2[constantTable[72]] = (byte) constantTable[0];
                                failureParts2[constantTable[73]] = (byte) constantTable[107];
                                failureParts2[constantTable[74]] = (byte) constantTable[0];
                                failureParts2[constantTable[75]] = (byte) constantTable[95];
                                failureParts2[constantTable[76]] = (byte) constantTable[0];
                                failureParts2[constantTable[77]] = (byte) constantTable[30];
                                failureParts2[constantTable[78]] = (byte) constantTable[0];
                                failureParts2[constantTable[79]] = (byte) constantTable[47];
                                failureParts2[constantTable[80]] = (byte) constantTable[0];
                                failureParts2[constantTable[81]] = (byte) constantTable[27];
                                failureParts2[constantTable[82]] = (byte) constantTable[0];
                                failureParts2[constantTable[83]] = (byte) constantTable[94];
                                failureParts2[constantTable[84]] = (byte) constantTable[0];
                                failureParts2[constantTable[85]] = (byte) constantTable[12];
                                failureParts2[constantTable[86]] = (byte) constantTable[0];
                                failureParts2[constantTable[87]] = (byte) constantTable[29];
                                failureParts2[constantTable[88]] = (byte) constantTable[0];
                                failureParts2[constantTable[27]] = (byte) constantTable[51];
                                failureParts2[constantTable[89]] = (byte) constantTable[0];
                                failureParts2[constantTable[90]] = (byte) constantTable[65];
                                failureParts2[constantTable[91]] = (byte) constantTable[0];
                                failureParts2[constantTable[92]] = (byte) constantTable[25];
                                failureParts2[constantTable[44]] = (byte) constantTable[0];
                                failureParts2[constantTable[45]] = (byte) constantTable[26];
                                failureParts2[constantTable[23]] = (byte) constantTable[0];
                                failureParts2[constantTable[43]] = (byte) constantTable[108];
                                failureParts2[constantTable[63]] = (byte) constantTable[0];
                                failureParts2[constantTable[9]] = (byte) constantTable[63];
                                failureParts2[constantTable[64]] = (byte) constantTable[0];
                                failureParts2[constantTable[94]] = (byte) constantTable[100];
                                failureParts2[constantTable[3]] = (byte) constantTable[0];
                                failureParts2[constantTable[97]] = (byte) constantTable[65];
                                failureParts2[constantTable[109]] = (byte) constantTable[0];
                                failureParts2[constantTable[110]] = (byte) constantTable[30];
                                failureParts2[constantTable[111]] = (byte) constantTable[0];
                                failureParts2[constantTable[42]] = (byte) constantTable[112];
                                failureParts2[constantTable[113]] = (byte) constantTable[0];
                                failureParts2[constantTable[114]] = (byte) constantTable[59];
                                failureParts2[constantTable[115]] = (byte) constantTable[0];
                                failureParts2[constantTable[102]] = (byte) constantTable[103];
                                failureParts2[constantTable[112]] = (byte) constantTable[0];
                                failureParts2[constantTable[101]] = (byte) constantTable[20];
                                failureParts2[constantTable[116]] = (byte) constantTable[0];
                                failureParts2[constantTable[39]] = (byte) constantTable[59];
                                failureParts2[constantTable[117]] = (byte) constantTable[0];
                                failureParts2[constantTable[108]] = (byte) constantTable[99];
                                failureParts2[constantTable[71]] = (byte) constantTable[0];
                                failureParts2[constantTable[48]] = (byte) constantTable[92];
                                failureParts2[constantTable[28]] = (byte) constantTable[0];
                                failureParts2[constantTable[58]] = (byte) constantTable[48];
                                failureParts2[constantTable[54]] = (byte) constantTable[0];
                                failureParts2[constantTable[53]] = (byte) constantTable[102];
                                failureParts2[constantTable[49]] = (byte) constantTable[0];
                                failureParts2[constantTable[50]] = (byte) constantTable[3];
                                failureParts2[constantTable[66]] = (byte) constantTable[0];
                                failureParts2[constantTable[96]] = (byte) constantTable[23];
                                failureParts2[constantTable[69]] = (byte) constantTable[0];
                                failureParts2[constantTable[68]] = (byte) constantTable[55];
                                failureParts2[constantTable[36]] = (byte) constantTable[0];
                                failureParts2[constantTable[60]] = (byte) constantTable[60];
                                failureParts2[constantTable[98]] = (byte) constantTable[0];
                                failureParts2[constantTable[118]] = (byte) constantTable[42];
                                // If the failure came from the entry loop, the static arrays,
                                // Results.items and lines still hold their earlier contents.
                                // running stays true, so the loop sleeps and reconnects.
                                GameCanvas.showMessage(StringDecoder.blowfishDecrypt(failure1,
                                        StringDecoder.pairsToString(failureParts2)));
                            }
                        } else {
                            // On a mismatch, the next line is shown as the message, and a null
                            // line is passed through unchanged. running stays true, so the next
                            // pass reconnects and sends the handshake again.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    } catch (Throwable error) {
                        // Recorded before the rethrow, so the finally can decide whether a close
                        // failure is added as suppressed or may propagate on its own.
                        primaryError = error;
                        throw error;
                    } finally {
                        // Skipped when openSocket returned null, so there is nothing to close.
                        if (isNotNull(socket)) {
                            if (isNotNull(primaryError)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // The close failure is attached to the original error, which
                                    // keeps propagating.
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                // With no earlier error, an IOException from close goes on to the
                                // connection-failure catch below.
                                socket.close();
                            }
                        }

                    }
                } catch (Exception connectError) {
                    // This catch covers failed connects, stream and charset errors, replies that
                    // end early, and a count that does not parse.
                    connectError.printStackTrace();
                    // The next pass opens a new connection, so the handshake must be sent again.
                    authorized = constantTable[0] != 0;
                    // The connection-failure message is built from a 16-slot array and a 112-slot
                    // array.
                    byte[] keyParts1 = new byte[constantTable[1]];
                    keyParts1[constantTable[0]] = (byte) constantTable[0];
                    keyParts1[constantTable[2]] = (byte) constantTable[97];
                    keyParts1[constantTable[4]] = (byte) constantTable[0];
                    keyParts1[constantTable[5]] = (byte) constantTable[23];
                    keyParts1[constantTable[7]] = (byte) constantTable[0];
                    keyParts1[constantTable[8]] = (byte) constantTable[63];
                    keyParts1[constantTable[10]] = (byte) constantTable[0];
                    keyParts1[constantTable[11]] = (byte) constantTable[46];
                    keyParts1[constantTable[13]] = (byte) constantTable[0];
                    keyParts1[constantTable[14]] = (byte) constantTable[33];
                    keyParts1[constantTable[16]] = (byte) constantTable[0];
                    keyParts1[constantTable[17]] = (byte) constantTable[6];
                    keyParts1[constantTable[18]] = (byte) constantTable[0];
                    keyParts1[constantTable[19]] = (byte) constantTable[9];
                    keyParts1[constantTable[21]] = (byte) constantTable[0];
                    keyParts1[constantTable[22]] = (byte) constantTable[97];
                    String keys1 = StringDecoder.pairsToString(keyParts1);
                    // constantTable[107] is ((61 << 1) ^ 125) << 4 = (122 ^ 125) << 4 = 7 << 4 =
                    // 112. The last index used, constantTable[99] = (21 << 2) ^ 59 = 84 ^ 59 =
                    // 111, fills the final slot.
                    byte[] keyParts2 = new byte[constantTable[107]];
                    keyParts2[constantTable[0]] = (byte) constantTable[0];
                    keyParts2[constantTable[2]] = (byte) constantTable[65];
                    keyParts2[constantTable[4]] = (byte) constantTable[0];
                    keyParts2[constantTable[5]] = (byte) constantTable[104];
                    keyParts2[constantTable[7]] = (byte) constantTable[0];
                    keyParts2[constantTable[8]] = (byte) constantTable[107];
                    keyParts2[constantTable[10]] = (byte) constantTable[0];
                    keyParts2[constantTable[11]] = (byte) constantTable[117];
                    keyParts2[constantTable[13]] = (byte) constantTable[0];
                    keyParts2[constantTable[14]] = (byte) constantTable[30];
                    keyParts2[constantTable[16]] = (byte) constantTable[0];
                    keyParts2[constantTable[17]] = (byte) constantTable[31];
                    keyParts2[constantTable[18]] = (byte) constantTable[0];
                    keyParts2[constantTable[19]] = (byte) constantTable[117];
                    keyParts2[constantTable[21]] = (byte) constantTable[0];
                    keyParts2[constantTable[22]] = (byte) constantTable[61];
                    keyParts2[constantTable[1]] = (byte) constantTable[0];
                    keyParts2[constantTable[32]] = (byte) constantTable[30];
                    keyParts2[constantTable[34]] = (byte) constantTable[0];
                    keyParts2[constantTable[35]] = (byte) constantTable[108];
                    keyParts2[constantTable[37]] = (byte) constantTable[0];
                    keyParts2[constantTable[38]] = (byte) constantTable[29];
                    keyParts2[constantTable[40]] = (byte) constantTable[0];
                    keyParts2[constantTable[41]] = (byte) constantTable[108];
                    keyParts2[constantTable[24]] = (byte) constantTable[0];
                    keyParts2[constantTable[70]] = (byte) constantTable[66];
                    keyParts2[constantTable[72]] = (byte) constantTable[0];
                    keyParts2[constantTable[73]] = (byte) constantTable[59];
                    keyParts2[constantTable[74]] = (byte) constantTable[0];
                    keyParts2[constantTable[75]] = (byte) constantTable[61];
                    keyParts2[constantTable[76]] = (byte) constantTable[0];
                    keyParts2[constantTable[77]] = (byte) constantTable[103];
                    keyParts2[constantTable[78]] = (byte) constantTable[0];
                    keyParts2[constantTable[79]] = (byte) constantTable[106];
                    keyParts2[constantTable[80]] = (byte) constantTable[0];
                    keyParts2[constantTable[81]] = (byte) constantTable[9];
                    keyParts2[constantTable[82]] = (byte) constantTable[0];
                    keyParts2[constantTable[83]] = (byte) constantTable[55];
                    keyParts2[constantTable[84]] = (byte) constantTable[0];
                    keyParts2[constantTable[85]] = (byte) constantTable[92];
                    keyParts2[constantTable[86]] = (byte) constantTable[0];
                    keyParts2[constantTable[87]] = (byte) constantTable[106];
                    keyParts2[constantTable[88]] = (byte) constantTable[0];
                    keyParts2[constantTable[27]] = (byte) constantTable[59];
                    keyParts2[constantTable[89]] = (byte) constantTable[0];
                    keyParts2[constantTable[90]] = (byte) constantTable[59];
                    keyParts2[constantTable[91]] = (byte) constantTable[0];
                    keyParts2[constantTable[92]] = (byte) constantTable[50];
                    keyParts2[constantTable[44]] = (byte) constantTable[0];
                    keyParts2[constantTable[45]] = (byte) constantTable[44];
                    keyParts2[constantTable[23]] = (byte) constantTable[0];
                    keyParts2[constantTable[43]] = (byte) constantTable[20];
                    keyParts2[constantTable[63]] = (byte) constantTable[0];
                    keyParts2[constantTable[9]] = (byte) constantTable[49];
                    keyParts2[constantTable[64]] = (byte) constantTable[0];
                    keyParts2[constantTable[94]] = (byte) constantTable[26];
                    keyParts2[constantTable[3]] = (byte) constantTable[0];
                    keyParts2[constantTable[97]] = (byte) constantTable[25];
                    keyParts2[constantTable[109]] = (byte) constantTable[0];
                    keyParts2[constantTable[110]] = (byte) constantTable[119];
                    keyParts2[constantTable[111]] = (byte) constantTable[0];
                    keyParts2[constantTable[42]] = (byte) constantTable[65];
                    keyParts2[constantTable[113]] = (byte) constantTable[0];
                    keyParts2[constantTable[114]] = (byte) constantTable[36];
                    keyParts2[constantTable[115]] = (byte) constantTable[0];
                    keyParts2[constantTable[102]] = (byte) constantTable[94];
                    keyParts2[constantTable[112]] = (byte) constantTable[0];
                    keyParts2[constantTable[101]] = (byte) constantTable[118];
                    keyParts2[constantTable[116]] = (byte) constantTable[0];
                    keyParts2[constantTable[39]] = (byte) constantTable[61];
                    keyParts2[constantTable[117]] = (byte) constantTable[0];
                    keyParts2[constantTable[108]] = (byte) constantTable[28];
                    keyParts2[constantTable[71]] = (byte) constantTable[0];
                    keyParts2[constantTable[48]] = (byte) constantTable[55];
                    keyParts2[constantTable[28]] = (byte) constantTable[0];
                    keyParts2[constantTable[58]] = (byte) constantTable[107];
                    keyParts2[constantTable[54]] = (byte) constantTable[0];
                    keyParts2[constantTable[53]] = (byte) constantTable[108];
                    keyParts2[constantTable[49]] = (byte) constantTable[0];
                    keyParts2[constantTable[50]] = (byte) constantTable[28];
                    keyParts2[constantTable[66]] = (byte) constantTable[0];
                    keyParts2[constantTable[96]] = (byte) constantTable[20];
                    keyParts2[constantTable[69]] = (byte) constantTable[0];
                    keyParts2[constantTable[68]] = (byte) constantTable[3];
                    keyParts2[constantTable[36]] = (byte) constantTable[0];
                    keyParts2[constantTable[60]] = (byte) constantTable[102];
                    keyParts2[constantTable[98]] = (byte) constantTable[0];
                    keyParts2[constantTable[118]] = (byte) constantTable[99];
                    keyParts2[constantTable[26]] = (byte) constantTable[0];
                    keyParts2[constantTable[56]] = (byte) constantTable[105];
                    keyParts2[constantTable[47]] = (byte) constantTable[0];
                    keyParts2[constantTable[120]] = (byte) constantTable[26];
                    keyParts2[constantTable[121]] = (byte) constantTable[0];
                    keyParts2[constantTable[122]] = (byte) constantTable[59];
                    keyParts2[constantTable[123]] = (byte) constantTable[0];
                    keyParts2[constantTable[124]] = (byte) constantTable[58];
                    keyParts2[constantTable[125]] = (byte) constantTable[0];
                    keyParts2[constantTable[6]] = (byte) constantTable[60];
                    keyParts2[constantTable[20]] = (byte) constantTable[0];
                    keyParts2[constantTable[33]] = (byte) constantTable[108];
                    keyParts2[constantTable[15]] = (byte) constantTable[0];
                    keyParts2[constantTable[12]] = (byte) constantTable[104];
                    keyParts2[constantTable[46]] = (byte) constantTable[0];
                    keyParts2[constantTable[52]] = (byte) constantTable[96];
                    keyParts2[constantTable[65]] = (byte) constantTable[0];
                    keyParts2[constantTable[105]] = (byte) constantTable[65];
                    keyParts2[constantTable[100]] = (byte) constantTable[0];
                    keyParts2[constantTable[51]] = (byte) constantTable[96];
                    keyParts2[constantTable[55]] = (byte) constantTable[0];
                    keyParts2[constantTable[29]] = (byte) constantTable[42];
                    keyParts2[constantTable[119]] = (byte) constantTable[0];
                    keyParts2[constantTable[99]] = (byte) constantTable[42];
                    String keys2 = StringDecoder.pairsToString(keyParts2);
                    // running is left unchanged, so the loop moves on to its next pass after
                    // showing the message.
                    GameCanvas.showMessage(StringDecoder.blowfishDecrypt(keys1, keys2));
                }
            } catch (Exception e) {
                "".length();
                // Exceptions not handled above, such as an InterruptedException from sleep, are
                // dropped here. 3 <= 0 is false, so the loop goes on. Errors are not Exceptions,
                // so neither this catch nor the one above handles them, and they leave syncLoop.
                if ("   ".length() <= 0) {
                    return;
                }
            }
        }
    }

    /**
     * Sets the initial values of the static state. It is public, so the state can be rebuilt after
     * clears() has nulled it.
     */
    public static void cinitclone() {
        // Must come first, because every line after it reads constantTable.
        initConstants();
        // constantTable[2] is 1.
        mode = (byte) constantTable[2];
        // constantTable[126] is 14444; the arithmetic is traced in initConstants.
        retries = constantTable[126];
        prefix = "";
        flag = (byte) constantTable[0];
        // Creates a new, empty list each time, so calling cinitclone again discards the names
        // gathered by earlier passes.
        lines = new ServerList();
    }

    /**
     * Opens a plain TCP socket and returns null instead of throwing on any failure, so a caller
     * must check the result before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            Socket s = new Socket(host, port);
            return s;
        } catch (Exception e) {
            // Unknown hosts, refused connections and security errors all end up here as null.
            return null;
        }
    }

    /**
     * Fills the 127-slot table with values computed from literals, where " ".length() is 1 and "
     * ".length() is 3. In Java, + and - bind tighter than <<, which binds tighter than &, which
     * binds tighter than ^. An unbracketed sum is therefore shifted as a whole, and an unbracketed
     * XOR applies last. The slots serve as array lengths, array indexes, boolean sources, a status
     * code, a port and a retry count.
     */
    private static void initConstants() {
        // 127 slots, since the highest index used is 126.
        constantTable = new int[127];
        // 0x0d & ~0x0d = 0. This slot supplies every zero and, through != 0, every false in the
        // class.
        constantTable[0] = (0x4e ^ 0x43) & ~(0x4f ^ 0x42);
        // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of each first array of a
        // string pair.
        constantTable[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1, used as index 1 and, through != 0, as true.
        constantTable[2] = " ".length();
        constantTable[3] = (0x96 ^ 0x91) << "   ".length();
        constantTable[4] = " ".length() << " ".length();
        constantTable[5] = "   ".length();
        constantTable[6] = 0x42 ^ 0x23;
        constantTable[7] = " ".length() << (" ".length() << " ".length());
        constantTable[8] = 0x46 ^ 0x43;
        constantTable[9] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xb6);
        constantTable[10] = "   ".length() << " ".length();
        constantTable[11] = 0x72 ^ 0x75;
        constantTable[12] = 0x1e ^ 0x63 ^ "   ".length() << "   ".length();
        constantTable[13] = " ".length() << "   ".length();
        // (27 << 1) ^ 63 = 54 ^ 63 = 9, which is index 9 in the 16-slot arrays.
        constantTable[14] = (0x75 ^ 0x6e) << " ".length() ^ (0x7c ^ 0x43);
        constantTable[15] = (71 + 146 - 96 + 62 ^ (0x4b ^ 0x1c) << " ".length()) << (" ".length() << " ".length());
        constantTable[16] = (0x7f ^ 0x7a) << " ".length();
        constantTable[17] = 0x40 ^ 0x4b;
        constantTable[18] = "   ".length() << (" ".length() << " ".length());
        constantTable[19] = 0xac ^ 0xa1;
        constantTable[20] = (0xa5 ^ 0xb2 ^ (0xb7 ^ 0xa4) << " ".length()) << " ".length();
        // ((37 << 2) ^ 147) << 1 = (148 ^ 147) << 1 = 7 << 1 = 14.
        constantTable[21] = ((0xb3 ^ 0x96) << (" ".length() << " ".length()) ^ 99 + 125 - 139 + 62) << " ".length();
        // The XOR applies after the shift: 97 ^ (55 << 1) = 97 ^ 110 = 15, the last index of the
        // 16-slot arrays.
        constantTable[22] = 0x6f ^ 0xe ^ (0x1b ^ 0x2c) << " ".length();
        constantTable[23] = (0x90 ^ 0x89) << " ".length();
        // 3 << 3 = 24, the length of each 24-slot second array.
        constantTable[24] = "   ".length() << "   ".length();
        constantTable[25] = 0xc6 ^ 0xbf;
        // ((13 << 1) ^ 17) << 3 = 11 << 3 = 88, the length of the parse-failure message array.
        constantTable[26] = ((1 ^ 0xc) << " ".length() ^ (0x4a ^ 0x5b)) << "   ".length();
        constantTable[27] = 0x45 ^ 0x6e;
        constantTable[28] = (0x6c ^ 0x2f ^ (0xb ^ 0x38) << " ".length()) << " ".length();
        constantTable[29] = (0xc1 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x54 ^ 0x2d);
        constantTable[30] = ((7 ^ 0x2c) << " ".length() ^ (0x28 ^ 0x45)) << " ".length();
        constantTable[31] = ((0x7c ^ 0x63) << " ".length() ^ (0x85 ^ 0x82)) << " ".length();
        // 153 ^ (17 << 3) = 153 ^ 136 = 17, the index that follows 16 in the 24-slot arrays.
        constantTable[32] = 23 + 49 - -38 + 43 ^ (0x51 ^ 0x40) << "   ".length();
        constantTable[33] = (0x3d ^ 0x38) << (0x12 ^ 0x17) ^ 72 + 72 - 47 + 98;
        constantTable[34] = (0xa6 ^ 0xaf) << " ".length();
        constantTable[35] = (0x7d ^ 0x52) << " ".length() ^ (0x36 ^ 0x7b);
        constantTable[36] = (0x2e ^ 0x4b ^ (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constantTable[37] = ("   ".length() << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
        constantTable[38] = (0xf6 ^ 0xa3) << " ".length() ^ 20 + 77 - 66 + 160;
        constantTable[39] = 130 ^ 199;
        constantTable[40] = (" ".length() << (" ".length() << " ".length()) ^ (0x06 ^ 9)) << " ".length();
        constantTable[41] = (0xc6 ^ 0x85) << " ".length() ^ 115 + 141 - 186 + 75;
        constantTable[42] = 0x27 ^ 0x1a;
        constantTable[43] = (0x4a ^ 0x7b) << " ".length() ^ (0x48 ^ 0x19);
        // 3 << 4 = 48, the length of the host array.
        constantTable[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[45] = 0x48 ^ 0x79;
        constantTable[46] = (0xa1 ^ 0x80 ^ (0x80 ^ 0x89) << " ".length()) << " ".length();
        constantTable[47] = (0x40 ^ 0x6d) << " ".length();
        constantTable[48] = 0x3c ^ 0x75;
        constantTable[49] = (0x7c ^ 0x5b) << " ".length();
        constantTable[50] = 0xcb ^ 0x84;
        constantTable[51] = 0xdc ^ 0xb7;
        constantTable[52] = 187 + 159 - 210 + 67 ^ (0xa3 ^ 0x88) << (" ".length() << " ".length());
        constantTable[53] = " ".length() ^ (0x41 ^ 0x52) << (" ".length() << " ".length());
        constantTable[54] = (0x06 ^ 0x15) << (" ".length() << " ".length());
        constantTable[55] = ((0x4a ^ 0x5d) << "   ".length() ^ 156 + 68 - 214 + 153) << (" ".length() << " ".length());
        constantTable[56] = 0xd3 ^ 0x8a;
        // Works out to 200, the value fetchText compares with the HTTP response code.
        constantTable[57] = ((0x74 ^ 0x2d) << " ".length() ^ 128 + 29 - 105 + 119) << "   ".length();
        constantTable[58] = 0 + 0 - -30 + 223 ^ (0x6e ^ 0x35) << " ".length();
        constantTable[59] = 15 ^ 122 ^ " ".length() << (" ".length() << " ".length());
        constantTable[60] = 0x20 ^ 0x75;
        constantTable[61] = 0xf3 ^ 0x84;
        // -1, the value InputStream.read returns at end of stream.
        constantTable[62] = -" ".length();
        constantTable[63] = (0x83 ^ 0x8e) << (" ".length() << " ".length());
        constantTable[64] = (0x94 ^ 0x8f) << " ".length();
        constantTable[65] = (6 ^ 0xb) << "   ".length();
        constantTable[66] = (0x8c ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
        constantTable[67] = 0xea ^ 0x85 ^ (0x19 ^ 0x14) << " ".length();
        constantTable[68] = 19 + 84 - 37 + 81 ^ "   ".length() << ("   ".length() << " ".length());
        constantTable[69] = ((0x60 ^ 0x43) << (" ".length() << " ".length()) ^ 97 + 85 - 102 + 85) << " ".length();
        constantTable[70] = 0x64 ^ 0x7d;
        constantTable[71] = (0x65 ^ 0x6c) << "   ".length();
        constantTable[72] = ((0x47 ^ 0x6e) << (" ".length() << " ".length()) ^ 40 + 86 - 74 + 117) << " ".length();
        constantTable[73] = (0x49 ^ 0x64) << " ".length() ^ (0x26 ^ 0x67);
        constantTable[74] = ((0xe ^ 0x11) << (" ".length() << " ".length()) ^ (0xcf ^ 0xb4)) << (" ".length() << " ".length());
        constantTable[75] = (0x10 ^ 0x37) << " ".length() ^ 226 ^ 177;
        constantTable[76] = (0x57 ^ 0x58) << " ".length();
        constantTable[77] = 0x30 ^ 0x2f;
        constantTable[78] = " ".length() << (0xba ^ 0xbf);
        constantTable[79] = (211 ^ 164) ^ (0x6b ^ 0x40) << " ".length();
        constantTable[80] = ("   ".length() ^ (0x24 ^ 0x2d) << " ".length()) << " ".length();
        constantTable[81] = (0x31 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x5f ^ 8);
        constantTable[82] = (0x74 ^ 0x7d) << (" ".length() << " ".length());
        constantTable[83] = (0x3a ^ 0x2b) << "   ".length() ^ 144 + 93 - 80 + 16;
        constantTable[84] = (0x14 ^ 7) << " ".length();
        constantTable[85] = 183 + 140 - 253 + 115 ^ (0x16 ^ 0x59) << " ".length();
        constantTable[86] = (0xed ^ 0xc2 ^ (0x3f ^ 0x2a) << " ".length()) << "   ".length();
        constantTable[87] = 0xe3 ^ 0xc2 ^ " ".length() << "   ".length();
        constantTable[88] = (0x6a ^ 0x7f) << " ".length();
        constantTable[89] = (0x4c ^ 0x47) << (" ".length() << " ".length());
        constantTable[90] = 0x33 ^ 0x1e;
        constantTable[91] = (69 ^ 94 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constantTable[92] = 127 + 30 - 41 + 45 ^ (8 ^ 0x4f) << " ".length();
        // 8080, the port syncLoop connects to: the sum 31 + 64 + 9 + 401 = 505 is shifted left by
        // 4.
        constantTable[93] = (0x80 ^ 0x9f) + (" ".length() << ("   ".length() << " ".length())) - -(0x42 ^ 0x4b) + (181 + 76 - 62 + 206)
                << (" ".length() << (" ".length() << " ".length()));
        constantTable[94] = 98 + 136 - 195 + 112 ^ (0x95 ^ 0x90) << (0x2a ^ 0x2f);
        constantTable[95] = 0xf4 ^ 0x87;
        constantTable[96] = (0x13 ^ 0x18) << (" ".length() << " ".length()) ^ (0x18 ^ 0x65);
        constantTable[97] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 3);
        constantTable[98] = (75 + 100 - 115 + 127 ^ (0xb4 ^ 0xbd) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constantTable[99] = (0x70 ^ 0x65) << (" ".length() << " ".length()) ^ (0x35 ^ 0x0e);
        constantTable[100] = (0x4f ^ 0x7a) << " ".length();
        constantTable[101] = (0x74 ^ 0x57) << " ".length() ^ (0x8c ^ 0x89);
        constantTable[102] = (0x6c ^ 0x49) << " ".length() ^ (0x20 ^ 0x2b);
        constantTable[103] = (0xa7 ^ 0xa8) << "   ".length();
        constantTable[104] = (0xaf ^ 0xb2) << (" ".length() << " ".length());
        constantTable[105] = 0x29 ^ 0x40 ^ (0x0e ^ 0x3d) & ~(0x20 ^ 0x13);
        constantTable[106] = (0xa0 ^ 0x9d) << " ".length();
        // 112, the length of the connection-failure message array.
        constantTable[107] = ((0xf9 ^ 0xc4) << " ".length() ^ (0xed ^ 0x90)) << (" ".length() << (" ".length() << " ".length()));
        constantTable[108] = 0x9e ^ 0xa5 ^ (0x7c ^ 0x63) << (" ".length() << " ".length());
        constantTable[109] = ((0xb7 ^ 0xa0) << (" ".length() << " ".length()) ^ (0xde ^ 0x9f)) << " ".length();
        constantTable[110] = 0x46 ^ 0x7d;
        constantTable[111] = (0xb0 ^ 0xbf) << (" ".length() << " ".length());
        constantTable[112] = (0x1d ^ 0x3c) << " ".length();
        constantTable[113] = (0x47 ^ 0x58) << " ".length();
        constantTable[114] = 0 ^ 0x3f;
        constantTable[115] = " ".length() << ("   ".length() << " ".length());
        constantTable[116] = (6 ^ 0x17) << (" ".length() << " ".length());
        constantTable[117] = (0x2f ^ 0x4a ^ (0xb8 ^ 0x9b) << " ".length()) << " ".length();
        constantTable[118] = 0x6c ^ 0x3b;
        constantTable[119] = (0x7b ^ 0x54 ^ "   ".length() << "   ".length()) << " ".length();
        constantTable[120] = 0xc7 ^ 0x9c;
        constantTable[121] = (0x72 ^ 0x65) << (" ".length() << " ".length());
        constantTable[122] = 1 ^ 0x5c;
        constantTable[123] = (0x42 ^ 0x6d) << " ".length();
        constantTable[124] = (0x15 ^ 0x2a) << " ".length() ^ (0x3e ^ 0x1f);
        constantTable[125] = "   ".length() << ((1 ^ 0x3c) << " ".length() ^ 61 + 82 - 49 + 33);
        // 1485 + (731 << 2) - (107 << 5) + (1313 << 1) = 1485 + 2924 - 3424 + 2626 = 3611, and
        // shifting that left by 2 gives 14444 for retries.
        constantTable[126] = 35 + 16 - -1029 + 405 + (68 + 546 - 572 + 689 << (" ".length() << " ".length())) - ((0x69 ^ 2) << (0xc3 ^ 0xc6)) + (1231 + 875 - 1067
                + 274 << " ".length()) << (" ".length() << " ".length());
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Takes the int form of a boolean (1 or 0), as callers write it in expressions like
     * isNonZero(running ? 1 : 0).
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Callers pass 1 for true and 0 for false, so this returns true exactly when the flag was
     * false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Used to compare each byte read against the end-of-stream value -1.
     */
    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Returns every static field to its default value, including constantTable. Until cinitclone
     * runs again, every method that indexes constantTable throws NullPointerException, including
     * the constructor, exit, loadResourceText, saveEntries, fetchText and syncLoop.
     */
    public static void clears() {
        mode = 0;
        retries = 0;
        prefix = null;
        // With instance null, a later openUrl call fails inside its try and only prints a trace.
        instance = null;
        flag = 0;
        names = null;
        urls = null;
        ports = null;
        types = null;
        indexes = null;
        running = false;
        authorized = false;
        // After this, syncLoop's append to lines needs cinitclone to have recreated the list
        // first.
        lines = null;
        pending = false;
        constantTable = null;
    }
}
