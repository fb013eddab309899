/*
 * Runs a client task that, on each execute, either completes, asks for a resize back to its saved
 * screen size, or starts its mode. Separately, runLoop polls a server over a line-based socket
 * exchange to load a notice, an item table and a server list into shared static state. The host,
 * charset name, expected reply, split delimiters and dialog texts all come from
 * StringDecryptor.decryptBlowfish over byte arrays whose sizes, indices and values are read from
 * the constants table, so initStatics must fill that table before any of this runs. runLoop
 * carries three static flags between passes: stopped keeps the loop going, authenticated decides
 * whether the greeting is sent, and pending decides whether openQuitDialog is called. A fully
 * successful pass fills MainApp's item arrays, NoticeBoard.items and lines, refreshes the catalog
 * and screens, and then clears stopped; clears() nulls the shared state until initStatics runs
 * again.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Per-instance state is mode plus the savedWidth and savedHeight fields inherited from BaseTask.
 * The connection flags, the server list and the constants table are static, so every instance and
 * runLoop share them.
 */
public class ConnectionTask extends BaseTask
{
    /**
     * Passed to start on each execute call that neither completes nor resizes. toString chooses
     * its middle text by whether this equals constants[0], which is 1.
     */
    public int mode;
    /**
     * runLoop repeats its body only while this is true. A fully successful load sets it false, and
     * so does clears, so a runLoop call made while it is false returns at once without reading
     * anything.
     */
    public static boolean stopped;
    /**
     * Holds the result of comparing the server's first reply line with the expected text, and is
     * rewritten on every pass. While it is false, each pass sends ClientInfo.greeting before
     * reading.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed server entries after a successful parse. It is created by initStatics
     * and set to null by clears.
     */
    public static ServerList lines;
    /**
     * Set true once a greeting has been sent. While it is false, each runLoop pass begins by
     * calling GameScreen2.openQuitDialog.
     */
    public static boolean pending;
    // Obfuscated integer table used for array sizes, indices and byte values.
    private static int[] constants;
    static {
        // Registration with Static.regClass happens first, then initStatics builds the constants
        // table and lines, so both exist before any static method of the class is called.
        Static.regClass(172);
        initStatics();
    }
    
    /**
     * Must run before the task executes, because execute compares Config's current screen size
     * with the size captured here and passes mode to start. Any int is accepted for mode and is
     * stored unchanged.
     */
    public void initialize(final int mode) {
        super.init();
        this.savedWidth = Config.screenWidth;
        this.savedHeight = Config.screenHeight;
        this.mode = mode;
    }
    
    /**
     * Picks one of three outcomes per call. If isFinished reports true for Client6.currentState(),
     * it calls complete(true). Otherwise, if resizing is enabled and Config's size differs from
     * the size saved in initialize, it requests a resize back to the saved size and returns
     * without starting. Otherwise it starts the mode. Example: with 800x600 saved, the current
     * size 1024x600 and resizeEnabled true, the call becomes resize(800, 600, -1, -1); with
     * resizeEnabled false it becomes start(mode).
     */
    @Override
    protected void execute() {
        if (isNonZero(this.isFinished(Client6.currentState()) ? 1 : 0)) {
            // constants[0] is 1, so complete receives true.
            this.complete(ConnectionTask.constants[0] != 0);
            if (-(0x6F ^ 0x6B) >= 0) {
                return;
            }
        }
        else {
            // A difference in either dimension is enough, so a change in height alone also
            // triggers the resize.
            if (isNonZero(Client6.resizeEnabled ? 1 : 0) && (!intEquals(Config.screenWidth, this.savedWidth) || intNotEquals(Config.screenHeight, this.savedHeight))) {
                // Both trailing arguments are constants[1], which evaluates to -1.
                this.resize(this.savedWidth, this.savedHeight, ConnectionTask.constants[1], ConnectionTask.constants[1]);
                return;
            }
            // Reached only when the state is not finished and either resizing is off or the screen
            // size is unchanged.
            this.start(this.mode);
        }
    }
    
    /**
     * Builds its text from three decryptBlowfish results appended in order: a fixed prefix, a
     * middle chosen by mode, and a fixed suffix. For each result, a 16-entry array (constants[2])
     * goes through bytesToChars as the first argument, and a longer array goes through
     * bytesToChars as the second.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // This first-argument array is 16 entries long, the same length every first-argument array
        // in the class uses.
        final byte[] array = new byte[ConnectionTask.constants[2]];
        array[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
        array[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[4];
        array[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
        array[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[7];
        array[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
        array[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[10];
        array[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
        array[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[13];
        array[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
        array[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[10];
        array[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
        array[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[18];
        array[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
        array[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[10];
        array[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
        array[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[23];
        final String bytesToChars = StringDecryptor.bytesToChars(array);
        // The second argument for the prefix is built from a 64-entry array (constants[24]).
        final byte[] array2 = new byte[ConnectionTask.constants[24]];
        array2[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[25];
        array2[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[26];
        array2[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[27];
        array2[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[28];
        array2[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[29];
        array2[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[30];
        array2[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[31];
        array2[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[32];
        array2[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[34];
        array2[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[37];
        array2[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[40];
        array2[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[7];
        array2[ConnectionTask.constants[43]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[44]] = (byte)ConnectionTask.constants[45];
        array2[ConnectionTask.constants[46]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[47]] = (byte)ConnectionTask.constants[48];
        array2[ConnectionTask.constants[49]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[50]] = (byte)ConnectionTask.constants[51];
        array2[ConnectionTask.constants[52]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[53]] = (byte)ConnectionTask.constants[30];
        array2[ConnectionTask.constants[54]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[55]] = (byte)ConnectionTask.constants[37];
        array2[ConnectionTask.constants[56]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[57]] = (byte)ConnectionTask.constants[58];
        array2[ConnectionTask.constants[59]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[60]] = (byte)ConnectionTask.constants[29];
        array2[ConnectionTask.constants[61]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[62]] = (byte)ConnectionTask.constants[63];
        array2[ConnectionTask.constants[64]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[65]] = (byte)ConnectionTask.constants[66];
        array2[ConnectionTask.constants[67]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[68]] = (byte)ConnectionTask.constants[69];
        array2[ConnectionTask.constants[70]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[71]] = (byte)ConnectionTask.constants[30];
        array2[ConnectionTask.constants[72]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[73]] = (byte)ConnectionTask.constants[74];
        array2[ConnectionTask.constants[75]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[7]] = (byte)ConnectionTask.constants[76];
        array2[ConnectionTask.constants[77]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[13]] = (byte)ConnectionTask.constants[78];
        array2[ConnectionTask.constants[79]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[80]] = (byte)ConnectionTask.constants[81];
        array2[ConnectionTask.constants[82]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[83]] = (byte)ConnectionTask.constants[68];
        array2[ConnectionTask.constants[40]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[76]] = (byte)ConnectionTask.constants[84];
        array2[ConnectionTask.constants[85]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[86]] = (byte)ConnectionTask.constants[4];
        array2[ConnectionTask.constants[87]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[88]] = (byte)ConnectionTask.constants[28];
        array2[ConnectionTask.constants[89]] = (byte)ConnectionTask.constants[3];
        array2[ConnectionTask.constants[90]] = (byte)ConnectionTask.constants[91];
        // StringBuilder.append returns the same builder, so sb, append and append2 all refer to
        // one buffer.
        final StringBuilder append = sb.append(StringDecryptor.decryptBlowfish(bytesToChars, StringDecryptor.bytesToChars(array2)));
        String s;
        // A mode equal to 1 selects the first middle text. Any other value, including 0 or a
        // negative number, selects the second.
        if (intEquals(this.mode, ConnectionTask.constants[0])) {
            final byte[] array3 = new byte[ConnectionTask.constants[2]];
            array3[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
            array3[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[23];
            array3[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
            array3[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[23];
            array3[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
            array3[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[10];
            array3[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
            array3[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[77];
            array3[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
            array3[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[7];
            array3[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
            array3[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[75];
            array3[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
            array3[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[76];
            array3[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
            array3[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[79];
            final String bytesToChars2 = StringDecryptor.bytesToChars(array3);
            // This 24-entry array (constants[43]) is the second argument for the mode-1 middle
            // text.
            final byte[] array4 = new byte[ConnectionTask.constants[43]];
            array4[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[92];
            array4[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[34];
            array4[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[34];
            array4[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[66];
            array4[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[13];
            array4[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[76];
            array4[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[77];
            array4[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[93];
            array4[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[68];
            array4[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[94];
            array4[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[95];
            array4[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
            array4[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[88];
            s = StringDecryptor.decryptBlowfish(bytesToChars2, StringDecryptor.bytesToChars(array4));
            if (-" ".length() >= " ".length()) {
                return null;
            }
        }
        else {
            // The second middle text is used for every mode other than 1.
            final byte[] array5 = new byte[ConnectionTask.constants[2]];
            array5[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
            array5[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[82];
            array5[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
            array5[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[79];
            array5[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
            array5[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[77];
            array5[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
            array5[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[10];
            array5[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
            array5[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[23];
            array5[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
            array5[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[79];
            array5[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
            array5[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[13];
            array5[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
            array5[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[23];
            final String bytesToChars3 = StringDecryptor.bytesToChars(array5);
            // This 48-entry array (constants[75]) is the second argument for the other-mode middle
            // text.
            final byte[] array6 = new byte[ConnectionTask.constants[75]];
            array6[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[96];
            array6[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[13];
            array6[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[97];
            array6[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[83];
            array6[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[28];
            array6[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[66];
            array6[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[63];
            array6[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[98];
            array6[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[31];
            array6[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[40];
            array6[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[68];
            array6[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[99];
            array6[ConnectionTask.constants[43]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[44]] = (byte)ConnectionTask.constants[94];
            array6[ConnectionTask.constants[46]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[47]] = (byte)ConnectionTask.constants[84];
            array6[ConnectionTask.constants[49]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[50]] = (byte)ConnectionTask.constants[100];
            array6[ConnectionTask.constants[52]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[53]] = (byte)ConnectionTask.constants[31];
            array6[ConnectionTask.constants[54]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[55]] = (byte)ConnectionTask.constants[66];
            array6[ConnectionTask.constants[56]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[57]] = (byte)ConnectionTask.constants[101];
            array6[ConnectionTask.constants[59]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[60]] = (byte)ConnectionTask.constants[69];
            array6[ConnectionTask.constants[61]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[62]] = (byte)ConnectionTask.constants[7];
            array6[ConnectionTask.constants[64]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[65]] = (byte)ConnectionTask.constants[102];
            array6[ConnectionTask.constants[67]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[68]] = (byte)ConnectionTask.constants[96];
            array6[ConnectionTask.constants[70]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[71]] = (byte)ConnectionTask.constants[88];
            array6[ConnectionTask.constants[72]] = (byte)ConnectionTask.constants[3];
            array6[ConnectionTask.constants[73]] = (byte)ConnectionTask.constants[88];
            s = StringDecryptor.decryptBlowfish(bytesToChars3, StringDecryptor.bytesToChars(array6));
        }
        // The chosen middle text follows the prefix directly, with nothing placed between them.
        final StringBuilder append2 = append.append(s);
        // The suffix is built and appended the same way whatever the mode.
        final byte[] array7 = new byte[ConnectionTask.constants[2]];
        array7[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
        array7[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[10];
        array7[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
        array7[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[23];
        array7[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
        array7[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[80];
        array7[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
        array7[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[18];
        array7[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
        array7[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[74];
        array7[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
        array7[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[80];
        array7[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
        array7[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[7];
        array7[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
        array7[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[4];
        final String bytesToChars4 = StringDecryptor.bytesToChars(array7);
        final byte[] array8 = new byte[ConnectionTask.constants[43]];
        array8[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[91];
        array8[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[103];
        array8[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[79];
        array8[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[69];
        array8[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[23];
        array8[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[18];
        array8[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[63];
        array8[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[34];
        array8[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[27];
        array8[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[80];
        array8[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[40];
        array8[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
        array8[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[88];
        // String.valueOf on the builder returns its contents after the suffix is appended.
        return String.valueOf(append2.append(StringDecryptor.decryptBlowfish(bytesToChars4, StringDecryptor.bytesToChars(array8))));
    }
    
    // Polls the server until the notice, server list and item table have been loaded.
    public static void runLoop() {
        // The loop condition is stopped itself: the body repeats while it is true and ends after a
        // pass sets it false. An exception from a pass is caught inside the loop, so only a
        // completed load, or a change to stopped made elsewhere, ends the loop.
        while (isNonZero(stopped ? 1 : 0)) {
            try {
                // pending stays false until a greeting has been sent, so openQuitDialog is called
                // at the start of every pass before that, the first pass included.
                if (isZero(ConnectionTask.pending ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                // Each pass waits 3120 ms before connecting, so retries after a failure are spaced
                // about three seconds apart. An InterruptedException thrown here goes to the outer
                // catch.
                Thread.sleep(3120L);
                // The host name comes from decryptBlowfish over this 16-entry array and the
                // 48-entry array that follows.
                final byte[] array = new byte[ConnectionTask.constants[2]];
                array[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                array[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[79];
                array[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                array[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[7];
                array[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                array[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[10];
                array[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                array[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[75];
                array[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                array[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[40];
                array[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                array[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[13];
                array[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                array[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[13];
                array[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                array[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[82];
                final String bytesToChars = StringDecryptor.bytesToChars(array);
                final byte[] array2 = new byte[ConnectionTask.constants[75]];
                array2[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[99];
                array2[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[104];
                array2[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[105];
                array2[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[31];
                array2[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[34];
                array2[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[92];
                array2[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[97];
                array2[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[82];
                array2[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[40];
                array2[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[79];
                array2[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[63];
                array2[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[106];
                array2[ConnectionTask.constants[43]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[44]] = (byte)ConnectionTask.constants[107];
                array2[ConnectionTask.constants[46]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[47]] = (byte)ConnectionTask.constants[63];
                array2[ConnectionTask.constants[49]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[50]] = (byte)ConnectionTask.constants[77];
                array2[ConnectionTask.constants[52]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[53]] = (byte)ConnectionTask.constants[68];
                array2[ConnectionTask.constants[54]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[55]] = (byte)ConnectionTask.constants[80];
                array2[ConnectionTask.constants[56]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[57]] = (byte)ConnectionTask.constants[34];
                array2[ConnectionTask.constants[59]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[60]] = (byte)ConnectionTask.constants[107];
                array2[ConnectionTask.constants[61]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[62]] = (byte)ConnectionTask.constants[7];
                array2[ConnectionTask.constants[64]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[65]] = (byte)ConnectionTask.constants[63];
                array2[ConnectionTask.constants[67]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[68]] = (byte)ConnectionTask.constants[31];
                array2[ConnectionTask.constants[70]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[71]] = (byte)ConnectionTask.constants[88];
                array2[ConnectionTask.constants[72]] = (byte)ConnectionTask.constants[3];
                array2[ConnectionTask.constants[73]] = (byte)ConnectionTask.constants[88];
                final String host = StringDecryptor.decryptBlowfish(bytesToChars, StringDecryptor.bytesToChars(array2));
                // The port number is read from constants[108].
                final int port = ConnectionTask.constants[108];
                // try-with-resources closes the socket when the pass ends, whether it succeeded or
                // threw, so each pass opens a fresh connection.
                try (final Socket socket = SocketFactory.open(host, port)) {
                    // The writer and the reader are both built on streams of this one socket, so
                    // the greeting and the replies travel on the same connection.
                    final OutputStream outputStream = socket.getOutputStream();
                    // The writer's charset name is built from these two arrays. The reader below
                    // is built from arrays with identical contents, so both sides pass the same
                    // input to decryptBlowfish.
                    final byte[] array3 = new byte[ConnectionTask.constants[2]];
                    array3[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                    array3[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[13];
                    array3[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                    array3[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[23];
                    array3[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                    array3[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[4];
                    array3[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                    array3[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[13];
                    array3[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                    array3[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[75];
                    array3[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                    array3[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[13];
                    array3[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                    array3[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[7];
                    array3[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                    array3[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[109];
                    final String bytesToChars2 = StringDecryptor.bytesToChars(array3);
                    final byte[] array4 = new byte[ConnectionTask.constants[43]];
                    array4[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[68];
                    array4[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[110];
                    array4[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[95];
                    array4[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[4];
                    array4[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[28];
                    array4[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[91];
                    array4[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[40];
                    array4[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[27];
                    array4[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[37];
                    array4[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[80];
                    array4[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[66];
                    array4[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
                    array4[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[88];
                    // The second PrintWriter argument, constants[0] != 0, is true, so println
                    // flushes at once. Without that, the greeting could stay in the buffer while
                    // readLine below waits for a reply that never comes.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(bytesToChars2, StringDecryptor.bytesToChars(array4))), ConnectionTask.constants[0] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final byte[] array5 = new byte[ConnectionTask.constants[2]];
                    array5[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                    array5[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[13];
                    array5[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                    array5[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[23];
                    array5[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                    array5[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[4];
                    array5[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                    array5[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[13];
                    array5[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                    array5[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[75];
                    array5[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                    array5[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[13];
                    array5[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                    array5[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[7];
                    array5[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                    array5[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[109];
                    final String bytesToChars3 = StringDecryptor.bytesToChars(array5);
                    final byte[] array6 = new byte[ConnectionTask.constants[43]];
                    array6[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[68];
                    array6[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[110];
                    array6[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[95];
                    array6[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[4];
                    array6[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[28];
                    array6[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[91];
                    array6[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[40];
                    array6[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[27];
                    array6[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[37];
                    array6[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[80];
                    array6[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[66];
                    array6[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
                    array6[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[88];
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(bytesToChars3, StringDecryptor.bytesToChars(array6))));
                    // The greeting is sent only while authenticated is false. After a matching
                    // reply, later passes, such as the retry after a failed item parse, read
                    // without sending it.
                    if (isZero(ConnectionTask.authenticated ? 1 : 0)) {
                        // println ends the greeting with the platform line separator.
                        printWriter.println(ClientInfo.greeting);
                        // constants[0] is 1, so pending becomes true and later passes no longer
                        // call openQuitDialog.
                        ConnectionTask.pending = (ConnectionTask.constants[0] != 0);
                    }
                    // readLine returns null if the server closes the stream first. trim then
                    // throws, and the socket-level catch below reports the failure and starts
                    // another pass.
                    final String firstLine = bufferedReader.readLine();
                    // Because of the trim, whitespace around the reply does not affect the
                    // comparison.
                    final String response = firstLine.trim();
                    // These two arrays produce the reply text the trimmed line must equal exactly.
                    final byte[] array7 = new byte[ConnectionTask.constants[2]];
                    array7[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                    array7[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[82];
                    array7[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                    array7[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[10];
                    array7[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                    array7[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[40];
                    array7[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                    array7[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[82];
                    array7[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                    array7[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[10];
                    array7[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                    array7[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[77];
                    array7[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                    array7[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[83];
                    array7[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                    array7[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[13];
                    final String bytesToChars4 = StringDecryptor.bytesToChars(array7);
                    final byte[] array8 = new byte[ConnectionTask.constants[43]];
                    array8[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[100];
                    array8[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[107];
                    array8[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[101];
                    array8[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[105];
                    array8[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[101];
                    array8[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[92];
                    array8[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[110];
                    array8[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[32];
                    array8[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[37];
                    array8[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[96];
                    array8[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[31];
                    array8[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
                    array8[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[88];
                    // Rewritten on every pass. A reply that does not match clears it, and the next
                    // pass sends the greeting again.
                    ConnectionTask.authenticated = response.equals(StringDecryptor.decryptBlowfish(bytesToChars4, StringDecryptor.bytesToChars(array8)));
                    // A matching reply is followed by a fixed sequence of lines: a title, a count,
                    // that many body lines, a footer, the item line and the server line. A reply
                    // that does not match goes to the else branch.
                    if (isNonZero(ConnectionTask.authenticated ? 1 : 0)) {
                        // The title is stored as read, without trimming.
                        final String title = bufferedReader.readLine();
                        // The count must be a decimal int. Any other text throws
                        // NumberFormatException outside the inner try, so the socket-level catch
                        // handles it. A count of zero or less reads no body lines and leaves the
                        // body empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer body = new StringBuffer();
                        // constants[3] is 0, the start index for the counted loops and the field
                        // index of the item name.
                        int lineIndex = ConnectionTask.constants[3];
                        while (intLess(lineIndex, lineCount)) {
                            // If readLine returns null, StringBuffer appends the four characters
                            // "null" instead of throwing.
                            final StringBuffer appended = body.append(bufferedReader.readLine());
                            final byte[] array9 = new byte[ConnectionTask.constants[2]];
                            array9[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                            array9[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[75];
                            array9[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                            array9[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[7];
                            array9[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                            array9[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[10];
                            array9[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                            array9[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[23];
                            array9[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                            array9[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[79];
                            array9[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                            array9[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[83];
                            array9[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                            array9[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[7];
                            array9[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                            array9[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[76];
                            final String bytesToChars5 = StringDecryptor.bytesToChars(array9);
                            final byte[] array10 = new byte[ConnectionTask.constants[43]];
                            array10[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[104];
                            array10[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[26];
                            array10[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[4];
                            array10[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[111];
                            array10[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[83];
                            array10[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[25];
                            array10[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[27];
                            array10[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[34];
                            array10[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[28];
                            array10[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[77];
                            array10[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[102];
                            array10[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
                            array10[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[88];
                            // The same decrypted text is appended after every body line, the last
                            // one included. With a count of 2, the body is line1, that text,
                            // line2, that text.
                            appended.append(StringDecryptor.decryptBlowfish(bytesToChars5, StringDecryptor.bytesToChars(array10)));
                            lineIndex++;
                            if (" ".length() == " ".length() << " ".length()) {
                                return;
                            }
                        }
                        // These three reads follow the body directly. A count that disagrees with
                        // the number of body lines the server sent shifts every one of them.
                        final String footer = bufferedReader.readLine();
                        // The item line comes before the server line, so the two reads must stay
                        // in this order.
                        final String itemData = bufferedReader.readLine();
                        final String serverData = bufferedReader.readLine();
                        final byte[] array11 = new byte[ConnectionTask.constants[2]];
                        array11[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                        array11[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[4];
                        array11[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                        array11[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[75];
                        array11[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                        array11[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[13];
                        array11[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                        array11[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[80];
                        array11[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                        array11[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[75];
                        array11[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                        array11[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[77];
                        array11[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                        array11[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[74];
                        array11[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                        array11[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[79];
                        final String bytesToChars6 = StringDecryptor.bytesToChars(array11);
                        final byte[] array12 = new byte[ConnectionTask.constants[43]];
                        array12[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[13];
                        array12[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[100];
                        array12[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[91];
                        array12[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[34];
                        array12[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[78];
                        array12[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[13];
                        array12[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[97];
                        array12[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[112];
                        array12[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[80];
                        array12[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[104];
                        array12[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[31];
                        array12[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
                        array12[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[88];
                        // The server line is split on a fixed delimiter here; its pieces are
                        // stored only after the item table has parsed.
                        final String[] servers = GameLoop.splitString(serverData, StringDecryptor.decryptBlowfish(bytesToChars6, StringDecryptor.bytesToChars(array12)));
                        // Cleared before the item parse, so it stays null even when the parse
                        // fails.
                        GameScreen2.pendingScreen = null;
                        try {
                            final byte[] array13 = new byte[ConnectionTask.constants[2]];
                            array13[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                            array13[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[4];
                            array13[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                            array13[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[75];
                            array13[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                            array13[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[13];
                            array13[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                            array13[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[80];
                            array13[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                            array13[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[75];
                            array13[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                            array13[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[77];
                            array13[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                            array13[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[74];
                            array13[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                            array13[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[79];
                            final String bytesToChars7 = StringDecryptor.bytesToChars(array13);
                            final byte[] array14 = new byte[ConnectionTask.constants[43]];
                            array14[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[13];
                            array14[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[100];
                            array14[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[91];
                            array14[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[34];
                            array14[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[78];
                            array14[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[13];
                            array14[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[97];
                            array14[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[112];
                            array14[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[80];
                            array14[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[104];
                            array14[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[31];
                            array14[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
                            array14[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[88];
                            // Split with array contents identical to those used for the server
                            // line, so both lines are split the same way.
                            final String[] items = GameLoop.splitString(itemData, StringDecryptor.decryptBlowfish(bytesToChars7, StringDecryptor.bytesToChars(array14)));
                            // All five MainApp arrays are replaced and sized to the item count
                            // before any item is parsed. If a later item fails, they stay in
                            // place, partly filled, until a later pass replaces them.
                            MainApp.itemNames = new String[items.length];
                            MainApp.itemValues = new String[items.length];
                            MainApp.itemSizes = new short[items.length];
                            MainApp.itemTypes = new byte[items.length];
                            MainApp.itemIds = new int[items.length];
                            int itemIndex = ConnectionTask.constants[3];
                            // Items are parsed strictly in order. The first bad entry stops the
                            // loop and skips everything after it, including the notice and server
                            // updates.
                            while (intLess(itemIndex, items.length)) {
                                // Each entry is trimmed before its own split, so spaces around an
                                // entry reach neither its first field nor its last.
                                final String item = items[itemIndex].trim();
                                final byte[] array15 = new byte[ConnectionTask.constants[2]];
                                array15[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                                array15[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[18];
                                array15[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                                array15[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[83];
                                array15[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                                array15[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[23];
                                array15[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                                array15[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[74];
                                array15[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                                array15[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[75];
                                array15[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                                array15[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[83];
                                array15[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                                array15[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[40];
                                array15[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                                array15[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[82];
                                final String bytesToChars8 = StringDecryptor.bytesToChars(array15);
                                final byte[] array16 = new byte[ConnectionTask.constants[43]];
                                array16[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[79];
                                array16[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[84];
                                array16[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[107];
                                array16[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[82];
                                array16[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[75];
                                array16[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[13];
                                array16[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[113];
                                array16[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[93];
                                array16[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[114];
                                array16[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[37];
                                array16[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[75];
                                array16[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
                                array16[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[88];
                                // Each entry is split with text built from other arrays. Fields 0
                                // to 3 must all exist: fewer fields throw
                                // ArrayIndexOutOfBoundsException, and extra fields are ignored.
                                final String[] fields = GameLoop.splitString(item, StringDecryptor.decryptBlowfish(bytesToChars8, StringDecryptor.bytesToChars(array16)));
                                // The name and value fields are stored as text, unchanged.
                                MainApp.itemNames[itemIndex] = fields[ConnectionTask.constants[3]];
                                MainApp.itemValues[itemIndex] = fields[ConnectionTask.constants[0]];
                                // Field 2 must parse as a short (-32768 to 32767) and field 3 as a
                                // byte (-128 to 127). For example, "300" in field 3 throws
                                // NumberFormatException and jumps to the catch below.
                                MainApp.itemSizes[itemIndex] = Short.parseShort(fields[ConnectionTask.constants[5]]);
                                MainApp.itemTypes[itemIndex] = Byte.parseByte(fields[ConnectionTask.constants[6]]);
                                // The id is the entry's position in the line, so ids run from 0 to
                                // items.length - 1 in input order.
                                MainApp.itemIds[itemIndex] = itemIndex;
                                itemIndex++;
                                if (" ".length() << (" ".length() << " ".length()) == 0) {
                                    return;
                                }
                            }
                            // The notice entries and the servers are appended only after every
                            // item has parsed, so a pass that fails above adds nothing to them.
                            NoticeBoard.items.addElement(title);
                            // The whole body goes in as one element, so each successful parse adds
                            // exactly three notice elements: title, body and footer.
                            NoticeBoard.items.addElement(body.toString());
                            NoticeBoard.items.addElement(footer);
                            // Each server piece is trimmed before it is stored. lines must have
                            // been created by initStatics. After clears() it is null, and this
                            // call throws until initStatics runs again.
                            int serverIndex = ConnectionTask.constants[3];
                            while (intLess(serverIndex, servers.length)) {
                                ConnectionTask.lines.addElement(servers[serverIndex].trim());
                                serverIndex++;
                                if (-" ".length() >= 0) {
                                    return;
                                }
                            }
                            // The four refresh calls run only after all data is stored. stopped is
                            // cleared only after they return, so a throw from any of them shows
                            // the info dialog and leads to another pass, which appends to
                            // NoticeBoard.items and lines again.
                            MainApp.applyItems();
                            ItemCatalog.update();
                            GameScreen2.rebuildScreens();
                            GameScreen2.titleState.reload();
                            // constants[3] is 0, so stopped becomes false and the while condition
                            // ends the loop after this pass.
                            ConnectionTask.stopped = (ConnectionTask.constants[3] != 0);
                        }
                        catch (Exception ex) {
                            final byte[] array17 = new byte[ConnectionTask.constants[2]];
                            array17[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                            array17[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[13];
                            array17[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                            array17[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[77];
                            array17[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                            array17[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[23];
                            array17[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                            array17[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[77];
                            array17[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                            array17[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[109];
                            array17[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                            array17[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[82];
                            array17[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                            array17[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[79];
                            array17[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                            array17[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[13];
                            final String bytesToChars9 = StringDecryptor.bytesToChars(array17);
                            // The dialog text's second argument comes from an 88-entry array
                            // (constants[115]).
                            final byte[] array18 = new byte[ConnectionTask.constants[115]];
                            array18[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[68];
                            array18[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[48];
                            array18[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[63];
                            array18[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[116];
                            array18[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[100];
                            array18[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[95];
                            array18[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[10];
                            array18[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[106];
                            array18[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[45];
                            array18[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[7];
                            array18[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[105];
                            array18[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[91];
                            array18[ConnectionTask.constants[43]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[44]] = (byte)ConnectionTask.constants[93];
                            array18[ConnectionTask.constants[46]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[47]] = (byte)ConnectionTask.constants[69];
                            array18[ConnectionTask.constants[49]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[50]] = (byte)ConnectionTask.constants[101];
                            array18[ConnectionTask.constants[52]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[53]] = (byte)ConnectionTask.constants[63];
                            array18[ConnectionTask.constants[54]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[55]] = (byte)ConnectionTask.constants[110];
                            array18[ConnectionTask.constants[56]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[57]] = (byte)ConnectionTask.constants[68];
                            array18[ConnectionTask.constants[59]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[60]] = (byte)ConnectionTask.constants[83];
                            array18[ConnectionTask.constants[61]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[62]] = (byte)ConnectionTask.constants[18];
                            array18[ConnectionTask.constants[64]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[65]] = (byte)ConnectionTask.constants[27];
                            array18[ConnectionTask.constants[67]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[68]] = (byte)ConnectionTask.constants[66];
                            array18[ConnectionTask.constants[70]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[71]] = (byte)ConnectionTask.constants[104];
                            array18[ConnectionTask.constants[72]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[73]] = (byte)ConnectionTask.constants[111];
                            array18[ConnectionTask.constants[75]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[7]] = (byte)ConnectionTask.constants[115];
                            array18[ConnectionTask.constants[77]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[13]] = (byte)ConnectionTask.constants[94];
                            array18[ConnectionTask.constants[79]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[80]] = (byte)ConnectionTask.constants[79];
                            array18[ConnectionTask.constants[82]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[83]] = (byte)ConnectionTask.constants[112];
                            array18[ConnectionTask.constants[40]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[76]] = (byte)ConnectionTask.constants[104];
                            array18[ConnectionTask.constants[85]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[86]] = (byte)ConnectionTask.constants[63];
                            array18[ConnectionTask.constants[87]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[88]] = (byte)ConnectionTask.constants[29];
                            array18[ConnectionTask.constants[89]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[90]] = (byte)ConnectionTask.constants[113];
                            array18[ConnectionTask.constants[24]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[93]] = (byte)ConnectionTask.constants[114];
                            array18[ConnectionTask.constants[29]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[84]] = (byte)ConnectionTask.constants[10];
                            array18[ConnectionTask.constants[117]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[99]] = (byte)ConnectionTask.constants[113];
                            array18[ConnectionTask.constants[118]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[94]] = (byte)ConnectionTask.constants[25];
                            array18[ConnectionTask.constants[107]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[95]] = (byte)ConnectionTask.constants[73];
                            array18[ConnectionTask.constants[58]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[51]] = (byte)ConnectionTask.constants[95];
                            array18[ConnectionTask.constants[103]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[105]] = (byte)ConnectionTask.constants[93];
                            array18[ConnectionTask.constants[28]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[37]] = (byte)ConnectionTask.constants[40];
                            array18[ConnectionTask.constants[34]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[32]] = (byte)ConnectionTask.constants[77];
                            array18[ConnectionTask.constants[106]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[97]] = (byte)ConnectionTask.constants[100];
                            array18[ConnectionTask.constants[78]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[102]] = (byte)ConnectionTask.constants[102];
                            array18[ConnectionTask.constants[26]] = (byte)ConnectionTask.constants[3];
                            array18[ConnectionTask.constants[98]] = (byte)ConnectionTask.constants[88];
                            // The dialog text comes from the arrays alone; the caught exception is
                            // neither shown nor logged here.
                            GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(bytesToChars9, StringDecryptor.bytesToChars(array18)));
                        }
                        if (((0x66 ^ 0x41) & ~(0x18 ^ 0x3F)) >= " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    }
                    else {
                        // On a reply that does not match, the server's next line is passed to
                        // openInfoDialog as it is, and it is null if the stream has ended.
                        GameScreen2.openInfoDialog(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    final byte[] array19 = new byte[ConnectionTask.constants[2]];
                    array19[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                    array19[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[76];
                    array19[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                    array19[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[77];
                    array19[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                    array19[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[79];
                    array19[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                    array19[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[109];
                    array19[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                    array19[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[74];
                    array19[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                    array19[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[23];
                    array19[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                    array19[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[80];
                    array19[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                    array19[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[76];
                    final String bytesToChars10 = StringDecryptor.bytesToChars(array19);
                    // The dialog text's second argument comes from a 112-entry array
                    // (constants[69]).
                    final byte[] array20 = new byte[ConnectionTask.constants[69]];
                    array20[ConnectionTask.constants[3]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[0]] = (byte)ConnectionTask.constants[104];
                    array20[ConnectionTask.constants[5]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[6]] = (byte)ConnectionTask.constants[48];
                    array20[ConnectionTask.constants[8]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[9]] = (byte)ConnectionTask.constants[69];
                    array20[ConnectionTask.constants[11]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[12]] = (byte)ConnectionTask.constants[118];
                    array20[ConnectionTask.constants[14]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[15]] = (byte)ConnectionTask.constants[63];
                    array20[ConnectionTask.constants[16]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[17]] = (byte)ConnectionTask.constants[91];
                    array20[ConnectionTask.constants[19]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[20]] = (byte)ConnectionTask.constants[118];
                    array20[ConnectionTask.constants[21]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[22]] = (byte)ConnectionTask.constants[96];
                    array20[ConnectionTask.constants[2]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[33]] = (byte)ConnectionTask.constants[63];
                    array20[ConnectionTask.constants[35]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[36]] = (byte)ConnectionTask.constants[94];
                    array20[ConnectionTask.constants[38]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[39]] = (byte)ConnectionTask.constants[27];
                    array20[ConnectionTask.constants[41]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[42]] = (byte)ConnectionTask.constants[94];
                    array20[ConnectionTask.constants[43]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[44]] = (byte)ConnectionTask.constants[34];
                    array20[ConnectionTask.constants[46]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[47]] = (byte)ConnectionTask.constants[113];
                    array20[ConnectionTask.constants[49]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[50]] = (byte)ConnectionTask.constants[96];
                    array20[ConnectionTask.constants[52]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[53]] = (byte)ConnectionTask.constants[114];
                    array20[ConnectionTask.constants[54]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[55]] = (byte)ConnectionTask.constants[45];
                    array20[ConnectionTask.constants[56]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[57]] = (byte)ConnectionTask.constants[80];
                    array20[ConnectionTask.constants[59]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[60]] = (byte)ConnectionTask.constants[100];
                    array20[ConnectionTask.constants[61]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[62]] = (byte)ConnectionTask.constants[73];
                    array20[ConnectionTask.constants[64]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[65]] = (byte)ConnectionTask.constants[45];
                    array20[ConnectionTask.constants[67]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[68]] = (byte)ConnectionTask.constants[113];
                    array20[ConnectionTask.constants[70]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[71]] = (byte)ConnectionTask.constants[113];
                    array20[ConnectionTask.constants[72]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[73]] = (byte)ConnectionTask.constants[37];
                    array20[ConnectionTask.constants[75]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[7]] = (byte)ConnectionTask.constants[75];
                    array20[ConnectionTask.constants[77]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[13]] = (byte)ConnectionTask.constants[10];
                    array20[ConnectionTask.constants[79]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[80]] = (byte)ConnectionTask.constants[28];
                    array20[ConnectionTask.constants[82]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[83]] = (byte)ConnectionTask.constants[115];
                    array20[ConnectionTask.constants[40]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[76]] = (byte)ConnectionTask.constants[111];
                    array20[ConnectionTask.constants[85]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[86]] = (byte)ConnectionTask.constants[30];
                    array20[ConnectionTask.constants[87]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[88]] = (byte)ConnectionTask.constants[104];
                    array20[ConnectionTask.constants[89]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[90]] = (byte)ConnectionTask.constants[78];
                    array20[ConnectionTask.constants[24]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[93]] = (byte)ConnectionTask.constants[83];
                    array20[ConnectionTask.constants[29]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[84]] = (byte)ConnectionTask.constants[98];
                    array20[ConnectionTask.constants[117]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[99]] = (byte)ConnectionTask.constants[96];
                    array20[ConnectionTask.constants[118]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[94]] = (byte)ConnectionTask.constants[58];
                    array20[ConnectionTask.constants[107]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[95]] = (byte)ConnectionTask.constants[100];
                    array20[ConnectionTask.constants[58]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[51]] = (byte)ConnectionTask.constants[69];
                    array20[ConnectionTask.constants[103]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[105]] = (byte)ConnectionTask.constants[94];
                    array20[ConnectionTask.constants[28]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[37]] = (byte)ConnectionTask.constants[58];
                    array20[ConnectionTask.constants[34]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[32]] = (byte)ConnectionTask.constants[10];
                    array20[ConnectionTask.constants[106]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[97]] = (byte)ConnectionTask.constants[40];
                    array20[ConnectionTask.constants[78]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[102]] = (byte)ConnectionTask.constants[93];
                    array20[ConnectionTask.constants[26]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[98]] = (byte)ConnectionTask.constants[25];
                    array20[ConnectionTask.constants[115]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[81]] = (byte)ConnectionTask.constants[116];
                    array20[ConnectionTask.constants[110]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[119]] = (byte)ConnectionTask.constants[115];
                    array20[ConnectionTask.constants[120]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[121]] = (byte)ConnectionTask.constants[113];
                    array20[ConnectionTask.constants[122]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[123]] = (byte)ConnectionTask.constants[51];
                    array20[ConnectionTask.constants[124]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[23]] = (byte)ConnectionTask.constants[102];
                    array20[ConnectionTask.constants[10]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[74]] = (byte)ConnectionTask.constants[94];
                    array20[ConnectionTask.constants[4]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[18]] = (byte)ConnectionTask.constants[48];
                    array20[ConnectionTask.constants[109]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[31]] = (byte)ConnectionTask.constants[32];
                    array20[ConnectionTask.constants[104]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[116]] = (byte)ConnectionTask.constants[104];
                    array20[ConnectionTask.constants[112]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[66]] = (byte)ConnectionTask.constants[32];
                    array20[ConnectionTask.constants[100]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[27]] = (byte)ConnectionTask.constants[88];
                    array20[ConnectionTask.constants[30]] = (byte)ConnectionTask.constants[3];
                    array20[ConnectionTask.constants[25]] = (byte)ConnectionTask.constants[88];
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(bytesToChars10, StringDecryptor.bytesToChars(array20)));
                    // Goes straight to the next pass, which waits 3120 ms before connecting again.
                    continue;
                }
                if ("   ".length() == " ".length()) {
                    return;
                }
            }
            catch (Exception ex) {
                if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                    return;
                }
                continue;
            }
            if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                return;
            }
        }
    }
    
    /**
     * constants is built before lines is assigned, and both must exist before runLoop, toString or
     * execute reads them. Each call replaces lines with a new ServerList, so entries added earlier
     * are no longer reachable through it.
     */
    public static void initStatics() {
        initConstants();
        ConnectionTask.lines = new ServerList();
    }
    
    /**
     * Returns a connected Socket, or null after any failure during construction, such as an
     * unknown host or a refused connection. Callers must check for null before using the result.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            // The Socket(String, int) constructor resolves the host and connects immediately,
            // blocking until it succeeds or fails.
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Fills slots 0 to 124 from shifts and XORs of literals and string lengths. Any index above
     * 124 throws, so a new entry needs the array size raised as well.
     */
    private static void initConstants() {
        ConnectionTask.constants = new int[125];
        // " ".length() is 1, which makes this slot the flag value read as true and the comparison
        // value for mode.
        ConnectionTask.constants[0] = " ".length();
        // This is -(1) = -1, the value execute passes twice to resize.
        ConnectionTask.constants[1] = -" ".length();
        // This evaluates as 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
        ConnectionTask.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // This evaluates to 0. On the left, (0x66 ^ 0x5B) << 1 is 61 << 1 = 122, and 122 ^ (0x16 ^
        // 0x5F) = 122 ^ 73 = 51. On the right, 0xB9 ^ 0xC4 = 125, 125 ^ (39 << 1) = 125 ^ 78 = 51,
        // and 51 ^ -1 = ~51. So 51 & ~51 = 0.
        ConnectionTask.constants[3] = ((0x66 ^ 0x5B) << " ".length() ^ (0x16 ^ 0x5F)) & (0xB9 ^ 0xC4 ^ (0x43 ^ 0x64) << " ".length() ^ -" ".length());
        ConnectionTask.constants[4] = (0x43 ^ 0x5A) << (" ".length() << " ".length());
        // This is 1 << 1 = 2, the index of the size field in each item.
        ConnectionTask.constants[5] = " ".length() << " ".length();
        // This is 3, the index of the type field in each item.
        ConnectionTask.constants[6] = "   ".length();
        ConnectionTask.constants[7] = 0xAD ^ 0xA0 ^ (0xB6 ^ 0xB9) << (" ".length() << " ".length());
        ConnectionTask.constants[8] = " ".length() << (" ".length() << " ".length());
        ConnectionTask.constants[9] = 0x7A ^ 0x7F;
        ConnectionTask.constants[10] = ((0x30 ^ 0x27) << " ".length() ^ (0x41 ^ 0x5E)) << " ".length();
        ConnectionTask.constants[11] = "   ".length() << " ".length();
        ConnectionTask.constants[12] = 0x16 ^ 0xD ^ (0x7C ^ 0x7B) << (" ".length() << " ".length());
        ConnectionTask.constants[13] = 0x73 ^ 0x40;
        ConnectionTask.constants[14] = " ".length() << "   ".length();
        ConnectionTask.constants[15] = 0x4D ^ 0x44;
        ConnectionTask.constants[16] = (2 ^ 7) << " ".length();
        ConnectionTask.constants[17] = 0xE1 ^ 0x98 ^ (0xB0 ^ 0x89) << " ".length();
        ConnectionTask.constants[18] = 0xE ^ 0x6B;
        ConnectionTask.constants[19] = "   ".length() << (" ".length() << " ".length());
        ConnectionTask.constants[20] = (0xF ^ 0xA) << (" ".length() << " ".length()) ^ (0x8A ^ 0x93);
        ConnectionTask.constants[21] = ((0x71 ^ 0x6A) << (" ".length() << " ".length()) ^ (0x30 ^ 0x5B)) << " ".length();
        ConnectionTask.constants[22] = 92 + 63 - 119 + 97 ^ (5 ^ 0x40) << " ".length();
        ConnectionTask.constants[23] = 0xA3 ^ 0xC2;
        // This is 1 << (3 << 1) = 1 << 6 = 64, the length of toString's prefix array.
        ConnectionTask.constants[24] = " ".length() << ("   ".length() << " ".length());
        ConnectionTask.constants[25] = 0x69 ^ 0x60 ^ (0x64 ^ 0x57) << " ".length();
        ConnectionTask.constants[26] = (24 + 54 - -53 + 30 ^ (0x61 ^ 0x24) << " ".length()) << " ".length();
        ConnectionTask.constants[27] = 0xC ^ 0x61;
        ConnectionTask.constants[28] = (0x42 ^ 0x65) << " ".length();
        ConnectionTask.constants[29] = (0x22 ^ 3) << " ".length();
        ConnectionTask.constants[30] = (87 + 169 - 81 + 2 ^ (0x1B ^ 0x58) << " ".length()) << " ".length();
        ConnectionTask.constants[31] = 0xEE ^ 0x89;
        ConnectionTask.constants[32] = 0x4E ^ 0x1F;
        ConnectionTask.constants[33] = (0x76 ^ 0x2F) << " ".length() ^ 16 + 33 - -53 + 61;
        ConnectionTask.constants[34] = (0x94 ^ 0x91) << (" ".length() << (" ".length() << " ".length()));
        ConnectionTask.constants[35] = (0x12 ^ 0x59 ^ (2 ^ 0x23) << " ".length()) << " ".length();
        ConnectionTask.constants[36] = (0x52 ^ 0x61) << " ".length() ^ (0x66 ^ 0x13);
        ConnectionTask.constants[37] = 0x27 ^ 0x68;
        ConnectionTask.constants[38] = (0x62 ^ 0x67) << (" ".length() << " ".length());
        ConnectionTask.constants[39] = (0xCD ^ 0x80) << " ".length() ^ 21 + 70 - 47 + 99;
        ConnectionTask.constants[40] = (0x7F ^ 0x7A ^ " ".length() << " ".length()) << "   ".length();
        ConnectionTask.constants[41] = (150 + 125 - 266 + 146 ^ (0x32 ^ 0x3B) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ConnectionTask.constants[42] = 131 + 10 - 13 + 27 ^ (0x94 ^ 0xB7) << (" ".length() << " ".length());
        // This is 3 << 3 = 24, the length used by several second-argument arrays.
        ConnectionTask.constants[43] = "   ".length() << "   ".length();
        ConnectionTask.constants[44] = 0xDD ^ 0xC4;
        ConnectionTask.constants[45] = ((0xC2 ^ 0x9D) << " ".length() ^ 9 + 83 - -25 + 14) << " ".length();
        ConnectionTask.constants[46] = ("   ".length() ^ (0x92 ^ 0x95) << " ".length()) << " ".length();
        ConnectionTask.constants[47] = 0x52 ^ 0x49;
        ConnectionTask.constants[48] = ((0x2B ^ 0x76) << " ".length() ^ 45 + 161 - 57 + 18) << (" ".length() << " ".length());
        ConnectionTask.constants[49] = (0x10 ^ 0x17) << (" ".length() << " ".length());
        ConnectionTask.constants[50] = (0x2B ^ 2) << " ".length() ^ (0x48 ^ 7);
        ConnectionTask.constants[51] = (0x99 ^ 0xA6) << (" ".length() << " ".length()) ^ 90 + 165 - 166 + 94;
        ConnectionTask.constants[52] = ((0x6A ^ 0x31) << " ".length() ^ 107 + 179 - 145 + 44) << " ".length();
        ConnectionTask.constants[53] = 0x63 ^ 0x10 ^ (0x35 ^ 0x2E) << (" ".length() << " ".length());
        ConnectionTask.constants[54] = " ".length() << (0x85 ^ 0x80);
        ConnectionTask.constants[55] = (0x8E ^ 0x85) << "   ".length() ^ (0x7F ^ 6);
        ConnectionTask.constants[56] = (0xD2 ^ 0xA9 ^ (6 ^ 0x33) << " ".length()) << " ".length();
        ConnectionTask.constants[57] = 0x15 ^ 0x36;
        ConnectionTask.constants[58] = (0x7C ^ 0x59) << " ".length();
        ConnectionTask.constants[59] = (0xA9 ^ 0xA0) << (" ".length() << " ".length());
        ConnectionTask.constants[60] = 0x91 ^ 0xB4;
        ConnectionTask.constants[61] = (6 ^ 0x15) << " ".length();
        ConnectionTask.constants[62] = 0x51 ^ 0x76;
        ConnectionTask.constants[63] = ((0x50 ^ 0x7D) << (" ".length() << " ".length()) ^ 116 + 41 - 42 + 28) << " ".length();
        ConnectionTask.constants[64] = (0x61 ^ 0x64) << "   ".length();
        ConnectionTask.constants[65] = 0x27 ^ 0xE;
        ConnectionTask.constants[66] = (6 ^ 0x37) << (" ".length() << " ".length()) ^ 26 + 92 - -31 + 26;
        ConnectionTask.constants[67] = (0x80 ^ 0xBD ^ (0x44 ^ 0x41) << "   ".length()) << " ".length();
        ConnectionTask.constants[68] = 0x6B ^ 0x40;
        // This is ((7 << 1) ^ 9) << 4 = (14 ^ 9) << 4 = 7 << 4 = 112.
        ConnectionTask.constants[69] = ((0xC ^ 0xB) << " ".length() ^ (0x59 ^ 0x50)) << (" ".length() << (" ".length() << " ".length()));
        ConnectionTask.constants[70] = (20 + 0 - -98 + 39 ^ (0x5F ^ 0x14) << " ".length()) << (" ".length() << " ".length());
        ConnectionTask.constants[71] = (0xC ^ 0x5D) << " ".length() ^ 29 + 2 - -10 + 102;
        ConnectionTask.constants[72] = (0xD3 ^ 0xC4) << " ".length();
        ConnectionTask.constants[73] = 0x97 ^ 0xB8;
        ConnectionTask.constants[74] = (0x69 ^ 0x76) << " ".length() ^ (0x5B ^ 6);
        // This is 3 << (1 << (1 << 1)) = 3 << 4 = 48.
        ConnectionTask.constants[75] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionTask.constants[76] = (0xA9 ^ 0xBA) << " ".length() ^ (0x61 ^ 0x7E);
        ConnectionTask.constants[77] = (154 + 176 - 119 + 8 ^ (0x28 ^ 0x49) << " ".length()) << " ".length();
        ConnectionTask.constants[78] = (0x8A ^ 0x9F) << (" ".length() << " ".length());
        ConnectionTask.constants[79] = (" ".length() << (0x3F ^ 0x3A) ^ (0x83 ^ 0xAE)) << (" ".length() << " ".length());
        ConnectionTask.constants[80] = 87 + 81 - 10 + 17 ^ (0x89 ^ 0xC4) << " ".length();
        ConnectionTask.constants[81] = 0 ^ 0x59;
        ConnectionTask.constants[82] = (0x2F ^ 0x34) << " ".length();
        ConnectionTask.constants[83] = 0x96 ^ 0xA1;
        ConnectionTask.constants[84] = 0x7C ^ 0x3F;
        ConnectionTask.constants[85] = ((0x2E ^ 0x2B) << (0x9E ^ 0x9B) ^ 95 + 159 - 118 + 53) << " ".length();
        ConnectionTask.constants[86] = 0x2B ^ 0x10;
        ConnectionTask.constants[87] = (0x18 ^ 0x17) << (" ".length() << " ".length());
        ConnectionTask.constants[88] = 0x87 ^ 0xBA;
        ConnectionTask.constants[89] = (0x34 ^ 0x2B) << " ".length();
        ConnectionTask.constants[90] = 0x36 ^ 9;
        ConnectionTask.constants[91] = ((0x6F ^ 0x7A) << " ".length() ^ (0xAA ^ 0xB9)) << " ".length();
        ConnectionTask.constants[92] = 0 ^ 0x75;
        ConnectionTask.constants[93] = "   ".length() ^ (0x13 ^ 0x32) << " ".length();
        ConnectionTask.constants[94] = (0x72 ^ 3) << " ".length() ^ 143 + 105 - 97 + 14;
        ConnectionTask.constants[95] = (0x4B ^ 0x2A) << " ".length() ^ 54 + 136 - 147 + 96;
        ConnectionTask.constants[96] = (0x7B ^ 0x66) << (" ".length() << " ".length()) ^ "   ".length();
        ConnectionTask.constants[97] = 0x65 ^ 0x36;
        ConnectionTask.constants[98] = 51 + 49 - -15 + 96 ^ (0x2B ^ 0xA) << (" ".length() << " ".length());
        ConnectionTask.constants[99] = (0x3C ^ 7) << " ".length() ^ (0xAF ^ 0x9C);
        ConnectionTask.constants[100] = ((0x4F ^ 0x44) << " ".length() ^ (0x88 ^ 0x85)) << (" ".length() << " ".length());
        ConnectionTask.constants[101] = 7 ^ 0x74;
        ConnectionTask.constants[102] = 0x8A ^ 0xAB ^ (0x83 ^ 0x9E) << (" ".length() << " ".length());
        ConnectionTask.constants[103] = (0x1F ^ 0xC) << (" ".length() << " ".length());
        ConnectionTask.constants[104] = ((0xB2 ^ 0xB9) << (" ".length() << (" ".length() << " ".length())) ^ 99 + 166 - 119 + 43) << "   ".length();
        ConnectionTask.constants[105] = 0x7A ^ 0x37;
        ConnectionTask.constants[106] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xA1 ^ 0x98)) << " ".length();
        ConnectionTask.constants[107] = (46 + 25 - -22 + 34 ^ (0xF ^ 0x34) << " ".length()) << "   ".length();
        // Read by runLoop as the port for SocketFactory.open.
        ConnectionTask.constants[108] = 1 + 449 - 270 + 325 << (" ".length() << (" ".length() << " ".length()));
        ConnectionTask.constants[109] = (0xB5 ^ 0x86) << " ".length();
        ConnectionTask.constants[110] = ((0x2F ^ 0x20) << "   ".length() ^ (0x47 ^ 0x12)) << " ".length();
        ConnectionTask.constants[111] = 0x33 ^ 0x4A;
        ConnectionTask.constants[112] = (0x38 ^ 0xD) << " ".length();
        ConnectionTask.constants[113] = 0xF0 ^ 0x81;
        ConnectionTask.constants[114] = (0xBB ^ 0xB4) << "   ".length();
        // This is ((0xDB ^ 0x84) ^ (0xA1 ^ 0xB4) << 2) << 3 = (95 ^ 84) << 3 = 11 << 3 = 88.
        ConnectionTask.constants[115] = (0xDB ^ 0x84 ^ (0xA1 ^ 0xB4) << (" ".length() << " ".length())) << "   ".length();
        ConnectionTask.constants[116] = (0x49 ^ 0x6E) << " ".length() ^ (0xA6 ^ 0x81);
        ConnectionTask.constants[117] = (0x9F ^ 0x8E) << (" ".length() << " ".length());
        ConnectionTask.constants[118] = ((0xAF ^ 0xBC) << (" ".length() << " ".length()) ^ (0x5A ^ 0x35)) << " ".length();
        ConnectionTask.constants[119] = (0x8F ^ 0xA2) << " ".length() ^ " ".length();
        ConnectionTask.constants[120] = (0x49 ^ 0x5E) << (" ".length() << " ".length());
        ConnectionTask.constants[121] = 0xFD ^ 0xA0;
        ConnectionTask.constants[122] = (0x50 ^ 0x7F) << " ".length();
        ConnectionTask.constants[123] = (0x58 ^ 0x67) << " ".length() ^ (0x42 ^ 0x63);
        ConnectionTask.constants[124] = "   ".length() << (0x5C ^ 0x59);
    }
    
    /**
     * Same as a == b; execute and toString use it.
     */
    private static boolean intEquals(final int a, final int b) {
        return a == b;
    }
    
    /**
     * Same as a < b; it bounds both counted loops in runLoop.
     */
    private static boolean intLess(final int a, final int b) {
        return a < b;
    }
    
    /**
     * Same as x != 0; callers pass a boolean already turned into 1 or 0.
     */
    private static boolean isNonZero(final int x) {
        return x != 0;
    }
    
    /**
     * Same as x == 0; runLoop uses it to test pending and authenticated.
     */
    private static boolean isZero(final int x) {
        return x == 0;
    }
    
    /**
     * Same as a != b; execute uses it for the height comparison.
     */
    private static boolean intNotEquals(final int a, final int b) {
        return a != b;
    }
    
    /**
     * Resets all five static fields to their defaults. After this, lines and constants are null,
     * so toString, a runLoop store into lines, and the complete and resize branches of execute
     * throw NullPointerException until initStatics runs again. runLoop itself returns at once,
     * because stopped is now false.
     */
    public static void clears() {
        ConnectionTask.stopped = false;
        ConnectionTask.authenticated = false;
        ConnectionTask.lines = null;
        ConnectionTask.pending = false;
        ConnectionTask.constants = null;
    }
}
