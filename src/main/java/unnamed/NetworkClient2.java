/*
 * Drives one game screen and one background server exchange through static state that both halves
 * share. Instance methods draw a background and three UpdateClient layers, turn raw key codes into
 * GameCanvas key slots, and on each update call activate on any layer whose slot was set or that
 * NetworkScreen2.canStep accepts. The static runClient loop sleeps, connects, sends
 * MainCanvas.serverHost until authorized, checks the first reply line, then reads item lines into
 * ConnectScreen.messages, a key list into items, and catalog rows into ItemCatalog. Every string
 * and number comes from the constants table, so the static initializer must run cinitclone before
 * any of these methods.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Abstract base whose three layer fields feed render and update, while its static fields (running,
 * authorized, pending, items, constants) are shared by every subclass and by the runClient loop,
 * so a write from one path is seen by the other.
 */
public abstract class NetworkClient2 {

    /**
     * Passed first to Painter.paintLayers; update ties it to key slot constants[5], which is 3 <<
     * (1 << 1) = 12 and is set by handleCode for codes -21 and -6. update skips it while it is
     * null.
     */
    UpdateClient layerOne;

    /**
     * Passed second to Painter.paintLayers and checked first in update, against key slot
     * constants[6], which is 0x33 ^ 0x36 = 5 and is set by handleCode for codes -5 and 10. update
     * skips it while it is null.
     */
    UpdateClient layerTwo;

    /**
     * Passed third to Painter.paintLayers and checked last in update, against key slot
     * constants[4], which is 0x52 ^ 0x5f = 13 and is set by handleCode for codes -22 and -7.
     * update skips it while it is null.
     */
    UpdateClient layerThree;

    /**
     * runClient tests this flag once at the top of each pass, so clearing it ends the loop only
     * after the current pass finishes its sleep and exchange. Inside runClient it is reassigned
     * only after a catalog load completes without an exception.
     */
    public static boolean running = false;
    /**
     * Holds the outcome of the last reply check. While it is false, each connection starts by
     * sending MainCanvas.serverHost. Every pass that gets as far as the check assigns it again, so
     * a later mismatch turns it back to false.
     */
    public static boolean authorized = false;
    /**
     * Created by cinitclone and filled by runClient with one trimmed entry per piece of the
     * server's key list. No code here empties it between passes, so entries from repeated
     * successful passes add up.
     */
    public static ServerClient3 items;
    /**
     * While false, each pass of runClient starts by calling GameCanvas.showExit. It becomes
     * constants[2] != 0, that is true since constants[2] is 1, right after serverHost is sent,
     * which stops later passes from calling showExit again.
     */
    public static boolean pending;

    // Lookup table of integer constants, filled by initConstants()
    private static int[] constants;

    static {
        // Runs once, when the class is first initialized, and before cinitclone, so the constants
        // table is still unfilled at this point.
        Static.regClass(112);
        // Must stay in the static initializer: render, handleCode, update and runClient all index
        // constants, and each would throw NullPointerException if the table were not built first.
        cinitclone();
    }

    /**
     * Paints one frame in a fixed order: origin reset, clip, background, then the three layers.
     * The order matters because the clip set here bounds everything painted after it, and the
     * background has to go down before the layers so they are drawn over it.
     */
    public void render(ScaledCanvas scaledCanvas) {
        // Translates by the negated current origin so that the clip and painting below are placed
        // from the screen corner rather than from any offset left on the canvas by earlier
        // drawing.
        scaledCanvas.translate(-scaledCanvas.getOriginX(), -scaledCanvas.getOriginY());
        // The clip rectangle starts at constants[0] on both axes and spans GameCanvas.screenWidth
        // by GameCanvas.screenHeight, so painting is limited to the full screen area read at the
        // moment of the call.
        scaledCanvas.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        Painter.paintBackground(scaledCanvas);
        // Layers are passed in the fixed order one, two, three, whatever their null state; how
        // nulls are handled is left to Painter.paintLayers.
        Painter.paintLayers(scaledCanvas, layerOne, layerTwo, layerThree);
    }

    /**
     * Maps pairs of raw key codes onto one GameCanvas slot each and sets both keyHeldStates and
     * keyStates for that slot to constants[2] != 0, which is true because constants[2] is "
     * ".length(), 1. It never writes false: update resets the keyStates slot once a layer has used
     * it, and keyHeldStates is not touched by any code in this class after being set.
     */
    public void handleCode(int keyCode) {
        switch (keyCode) {
            // Codes -39 and -2 both land on slot constants[1], which is 1 << 3 = 8. None of the
            // three layer checks in update reads slot 8.
            case -39:
            case -2:
                GameCanvas.keyHeldStates[constants[1]] = constants[2] != 0;
                GameCanvas.keyStates[constants[1]] = constants[2] != 0;
                return;
            // Codes -38 and -1 both land on slot constants[3], which is 1 << 1 = 2. None of the
            // three layer checks in update reads slot 2.
            case -38:
            case -1:
                GameCanvas.keyHeldStates[constants[3]] = constants[2] != 0;
                GameCanvas.keyStates[constants[3]] = constants[2] != 0;
                return;
            // Codes -22 and -7 land on slot 13, the slot update tests before activating
            // layerThree.
            case -22:
            case -7:
                GameCanvas.keyHeldStates[constants[4]] = constants[2] != 0;
                GameCanvas.keyStates[constants[4]] = constants[2] != 0;
                return;
            // Codes -21 and -6 land on slot 12, the slot update tests before activating layerOne.
            case -21:
            case -6:
                GameCanvas.keyHeldStates[constants[5]] = constants[2] != 0;
                GameCanvas.keyStates[constants[5]] = constants[2] != 0;
                return;
            // Codes -5 and 10 land on slot 5, the slot update tests before activating layerTwo,
            // and that check runs first in each update.
            case -5:
            case 10:
                GameCanvas.keyHeldStates[constants[6]] = constants[2] != 0;
                GameCanvas.keyStates[constants[6]] = constants[2] != 0;
                return;
            // Any other code returns without writing, so unmapped keys leave both arrays exactly
            // as they were.
            default:
                return;
        }
    }

    /**
     * Runs three independent checks in the order layerTwo, layerOne, layerThree, so more than one
     * layer can fire in a single call. Example: a press of code -5 makes keyStates[5] true. The
     * next update sees it, writes constants[0] != 0 into keyStates[5], resets viewMoved and
     * viewLocked, sets moveDirection to constants[7] (-1), and calls layerTwo.activate(). The two
     * clearFlags calls then run whether or not any layer fired.
     */
    public void update() {
        // The isZero and isNonZero calls on "flag ? 1 : 0" amount to testing the boolean directly:
        // the block runs when layerTwo exists and either slot 5 is marked pressed or
        // NetworkScreen2.canStep(layerTwo) returns true. Because || short-circuits, canStep is
        // called only when the key slot is not set.
        if (isNotNull(layerTwo) && (!isZero(GameCanvas.keyStates[constants[6]] ? 1 : 0)
                || isNonZero(NetworkScreen2.canStep(layerTwo) ? 1 : 0))) {
            // The slot is written before activate is called, so anything inside activate that
            // reads keyStates[5] already sees the value written here rather than the press.
            GameCanvas.keyStates[constants[6]] = constants[0] != 0;
            GameCanvas.viewMoved = constants[0] != 0;
            // moveDirection is written before activate so the call sees constants[7], which is -"
            // ".length(), that is -1.
            NetworkScreen2.moveDirection = constants[7];
            GameCanvas.viewLocked = constants[0] != 0;
            if (isNotNull(layerTwo)) {
                layerTwo.activate();
            }

            // Written again after activate returns, so moveDirection ends as -1 whatever activate
            // assigned to it.
            NetworkScreen2.moveDirection = constants[7];
        }

        // Same sequence for layerOne, keyed to slot 12. This block runs after layerTwo's, so it
        // sees any GameCanvas or NetworkScreen2 state that layerTwo.activate changed.
        if (isNotNull(layerOne) && (!isZero(GameCanvas.keyStates[constants[5]] ? 1 : 0)
                || isNonZero(NetworkScreen2.canStep(layerOne) ? 1 : 0))) {
            GameCanvas.keyStates[constants[5]] = constants[0] != 0;
            GameCanvas.viewMoved = constants[0] != 0;
            NetworkScreen2.moveDirection = constants[7];
            GameCanvas.viewLocked = constants[0] != 0;
            if (isNotNull(layerOne)) {
                layerOne.activate();
            }

            // Leaves moveDirection at -1 after layerOne.activate, as in the block above.
            NetworkScreen2.moveDirection = constants[7];
        }

        // Same sequence for layerThree, keyed to slot 13. It runs last, so its activate call sees
        // changes made by the two calls before it.
        if (isNotNull(layerThree) && (!isZero(GameCanvas.keyStates[constants[4]] ? 1 : 0)
                || isNonZero(NetworkScreen2.canStep(layerThree) ? 1 : 0))) {
            GameCanvas.keyStates[constants[4]] = constants[0] != 0;
            GameCanvas.viewMoved = constants[0] != 0;
            GameCanvas.viewLocked = constants[0] != 0;
            NetworkScreen2.moveDirection = constants[7];
            if (isNotNull(layerThree)) {
                layerThree.activate();
            }

            // Leaves moveDirection at -1 after layerThree.activate, as in the blocks above.
            NetworkScreen2.moveDirection = constants[7];
        }
        // Both clear calls run on every update, once all three layer checks are done.
        GameCanvas.clearFlagsA();
        GameCanvas.clearFlagsB();
    }

    /**
     * Loops while running is true. Each pass sleeps, opens a socket, and reads the server's lines
     * in a fixed order: one reply line; then, if it matches, a forward line, a count N, N item
     * lines, a stop line, a key-id line and a key-list line; otherwise a single message line.
     * Exceptions from the socket onward go to the inner catch, which prints the trace and shows a
     * message. Exceptions from the sleep or from building the host reach the outer catch, which
     * does nothing, so either way the loop goes round again.
     */
    public static void runClient() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The showExit call is skipped once pending has been set by an earlier pass that
                // sent serverHost.
                if (isZero(pending ? 1 : 0)) {
                    GameCanvas.showExit();
                }
                // The sleep comes before every attempt, the first included, so no two connection
                // attempts start less than 3120 ms apart.
                Thread.sleep(3120L);
                // Each key array has constants[8] slots, 1 << (1 << (1 << 1)) = 1 << 4 = 16. The
                // same positions are written in the same order for every key array in this method,
                // alternating a constants[0] entry with a table value, and bytesToString turns the
                // filled array into the key string.
                byte[] hostKeyBytes = new byte[constants[8]];
                hostKeyBytes[constants[0]] = (byte) constants[0];
                hostKeyBytes[constants[2]] = (byte) constants[9];
                hostKeyBytes[constants[3]] = (byte) constants[0];
                hostKeyBytes[constants[10]] = (byte) constants[11];
                hostKeyBytes[constants[12]] = (byte) constants[0];
                hostKeyBytes[constants[6]] = (byte) constants[13];
                hostKeyBytes[constants[14]] = (byte) constants[0];
                hostKeyBytes[constants[15]] = (byte) constants[16];
                hostKeyBytes[constants[1]] = (byte) constants[0];
                hostKeyBytes[constants[17]] = (byte) constants[18];
                hostKeyBytes[constants[19]] = (byte) constants[0];
                hostKeyBytes[constants[20]] = (byte) constants[21];
                hostKeyBytes[constants[5]] = (byte) constants[0];
                hostKeyBytes[constants[4]] = (byte) constants[21];
                hostKeyBytes[constants[22]] = (byte) constants[0];
                hostKeyBytes[constants[23]] = (byte) constants[24];
                // This key string is used only at the next decryptBlowfish call, to produce the
                // host name.
                String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                // The host text array has constants[16] slots, 3 << 4 = 48. It is filled with the
                // same alternating position pattern as the key, extended to positions past 15.
                byte[] hostBytes = new byte[constants[16]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[2]] = (byte) constants[25];
                hostBytes[constants[3]] = (byte) constants[0];
                hostBytes[constants[10]] = (byte) constants[26];
                hostBytes[constants[12]] = (byte) constants[0];
                hostBytes[constants[6]] = (byte) constants[27];
                hostBytes[constants[14]] = (byte) constants[0];
                hostBytes[constants[15]] = (byte) constants[28];
                hostBytes[constants[1]] = (byte) constants[0];
                hostBytes[constants[17]] = (byte) constants[29];
                hostBytes[constants[19]] = (byte) constants[0];
                hostBytes[constants[20]] = (byte) constants[30];
                hostBytes[constants[5]] = (byte) constants[0];
                hostBytes[constants[4]] = (byte) constants[31];
                hostBytes[constants[22]] = (byte) constants[0];
                hostBytes[constants[23]] = (byte) constants[24];
                hostBytes[constants[8]] = (byte) constants[0];
                hostBytes[constants[32]] = (byte) constants[18];
                hostBytes[constants[33]] = (byte) constants[0];
                hostBytes[constants[34]] = (byte) constants[9];
                hostBytes[constants[35]] = (byte) constants[0];
                hostBytes[constants[36]] = (byte) constants[37];
                hostBytes[constants[38]] = (byte) constants[0];
                hostBytes[constants[39]] = (byte) constants[40];
                hostBytes[constants[41]] = (byte) constants[0];
                hostBytes[constants[42]] = (byte) constants[43];
                hostBytes[constants[44]] = (byte) constants[0];
                hostBytes[constants[45]] = (byte) constants[37];
                hostBytes[constants[46]] = (byte) constants[0];
                hostBytes[constants[47]] = (byte) constants[48];
                hostBytes[constants[49]] = (byte) constants[0];
                hostBytes[constants[50]] = (byte) constants[51];
                hostBytes[constants[52]] = (byte) constants[0];
                hostBytes[constants[53]] = (byte) constants[54];
                hostBytes[constants[55]] = (byte) constants[0];
                hostBytes[constants[56]] = (byte) constants[29];
                hostBytes[constants[57]] = (byte) constants[0];
                hostBytes[constants[58]] = (byte) constants[43];
                hostBytes[constants[59]] = (byte) constants[0];
                hostBytes[constants[60]] = (byte) constants[11];
                hostBytes[constants[61]] = (byte) constants[0];
                hostBytes[constants[62]] = (byte) constants[37];
                hostBytes[constants[63]] = (byte) constants[0];
                hostBytes[constants[51]] = (byte) constants[28];
                hostBytes[constants[64]] = (byte) constants[0];
                hostBytes[constants[65]] = (byte) constants[66];
                hostBytes[constants[67]] = (byte) constants[0];
                hostBytes[constants[68]] = (byte) constants[66];
                // The host name comes from passing the key string and the text built from
                // hostBytes to StringDecoder.decryptBlowfish. Every later key and text pair in
                // this method goes through the same two calls, and a failure here falls to the
                // outer catch without any message.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
                // The port is taken from constants[69], which initConstants computes once from a
                // fixed expression.
                int port = constants[69];
                // try-with-resources closes the socket on every way out of this block: success,
                // the unauthorized branch, or an exception. The streams and wrappers below are
                // built on it and are not closed separately.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Builds the key for the writer's charset name. Its bytes match readerKeyBytes
                    // entry for entry, so both directions end up with the same key.
                    byte[] writerKeyBytes = new byte[constants[8]];
                    writerKeyBytes[constants[0]] = (byte) constants[0];
                    writerKeyBytes[constants[2]] = (byte) constants[21];
                    writerKeyBytes[constants[3]] = (byte) constants[0];
                    writerKeyBytes[constants[10]] = (byte) constants[70];
                    writerKeyBytes[constants[12]] = (byte) constants[0];
                    writerKeyBytes[constants[6]] = (byte) constants[71];
                    writerKeyBytes[constants[14]] = (byte) constants[0];
                    writerKeyBytes[constants[15]] = (byte) constants[21];
                    writerKeyBytes[constants[1]] = (byte) constants[0];
                    writerKeyBytes[constants[17]] = (byte) constants[16];
                    writerKeyBytes[constants[19]] = (byte) constants[0];
                    writerKeyBytes[constants[20]] = (byte) constants[21];
                    writerKeyBytes[constants[5]] = (byte) constants[0];
                    writerKeyBytes[constants[4]] = (byte) constants[11];
                    writerKeyBytes[constants[22]] = (byte) constants[0];
                    writerKeyBytes[constants[23]] = (byte) constants[72];
                    String writerKey = StringDecoder.bytesToString(writerKeyBytes);
                    // The charset text array has constants[41] slots, 3 << 3 = 24, written with
                    // the same alternating position pattern.
                    byte[] writerCharsetBytes = new byte[constants[41]];
                    writerCharsetBytes[constants[0]] = (byte) constants[0];
                    writerCharsetBytes[constants[2]] = (byte) constants[51];
                    writerCharsetBytes[constants[3]] = (byte) constants[0];
                    writerCharsetBytes[constants[10]] = (byte) constants[73];
                    writerCharsetBytes[constants[12]] = (byte) constants[0];
                    writerCharsetBytes[constants[6]] = (byte) constants[74];
                    writerCharsetBytes[constants[14]] = (byte) constants[0];
                    writerCharsetBytes[constants[15]] = (byte) constants[71];
                    writerCharsetBytes[constants[1]] = (byte) constants[0];
                    writerCharsetBytes[constants[17]] = (byte) constants[75];
                    writerCharsetBytes[constants[19]] = (byte) constants[0];
                    writerCharsetBytes[constants[20]] = (byte) constants[76];
                    writerCharsetBytes[constants[5]] = (byte) constants[0];
                    writerCharsetBytes[constants[4]] = (byte) constants[18];
                    writerCharsetBytes[constants[22]] = (byte) constants[0];
                    writerCharsetBytes[constants[23]] = (byte) constants[77];
                    writerCharsetBytes[constants[8]] = (byte) constants[0];
                    writerCharsetBytes[constants[32]] = (byte) constants[78];
                    writerCharsetBytes[constants[33]] = (byte) constants[0];
                    writerCharsetBytes[constants[34]] = (byte) constants[54];
                    writerCharsetBytes[constants[35]] = (byte) constants[0];
                    writerCharsetBytes[constants[36]] = (byte) constants[79];
                    writerCharsetBytes[constants[38]] = (byte) constants[0];
                    writerCharsetBytes[constants[39]] = (byte) constants[66];
                    // The charset name is the decryptBlowfish result. The last argument is
                    // constants[2] != 0, true, which turns on autoflush, so the println of
                    // serverHost reaches the socket before readLine waits for the reply. An
                    // unknown charset name throws from the OutputStreamWriter constructor into the
                    // inner catch.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.bytesToString(writerCharsetBytes))),
                            constants[2] != 0);
                    // The input side is built from readerKeyBytes and readerCharsetBytes, whose
                    // entries are identical to the writer's arrays, so the reader decodes with the
                    // same charset the writer encodes with.
                    InputStream inputStream = socket.getInputStream();
                    byte[] readerKeyBytes = new byte[constants[8]];
                    readerKeyBytes[constants[0]] = (byte) constants[0];
                    readerKeyBytes[constants[2]] = (byte) constants[21];
                    readerKeyBytes[constants[3]] = (byte) constants[0];
                    readerKeyBytes[constants[10]] = (byte) constants[70];
                    readerKeyBytes[constants[12]] = (byte) constants[0];
                    readerKeyBytes[constants[6]] = (byte) constants[71];
                    readerKeyBytes[constants[14]] = (byte) constants[0];
                    readerKeyBytes[constants[15]] = (byte) constants[21];
                    readerKeyBytes[constants[1]] = (byte) constants[0];
                    readerKeyBytes[constants[17]] = (byte) constants[16];
                    readerKeyBytes[constants[19]] = (byte) constants[0];
                    readerKeyBytes[constants[20]] = (byte) constants[21];
                    readerKeyBytes[constants[5]] = (byte) constants[0];
                    readerKeyBytes[constants[4]] = (byte) constants[11];
                    readerKeyBytes[constants[22]] = (byte) constants[0];
                    readerKeyBytes[constants[23]] = (byte) constants[72];
                    String readerKey = StringDecoder.bytesToString(readerKeyBytes);
                    byte[] readerCharsetBytes = new byte[constants[41]];
                    readerCharsetBytes[constants[0]] = (byte) constants[0];
                    readerCharsetBytes[constants[2]] = (byte) constants[51];
                    readerCharsetBytes[constants[3]] = (byte) constants[0];
                    readerCharsetBytes[constants[10]] = (byte) constants[73];
                    readerCharsetBytes[constants[12]] = (byte) constants[0];
                    readerCharsetBytes[constants[6]] = (byte) constants[74];
                    readerCharsetBytes[constants[14]] = (byte) constants[0];
                    readerCharsetBytes[constants[15]] = (byte) constants[71];
                    readerCharsetBytes[constants[1]] = (byte) constants[0];
                    readerCharsetBytes[constants[17]] = (byte) constants[75];
                    readerCharsetBytes[constants[19]] = (byte) constants[0];
                    readerCharsetBytes[constants[20]] = (byte) constants[76];
                    readerCharsetBytes[constants[5]] = (byte) constants[0];
                    readerCharsetBytes[constants[4]] = (byte) constants[18];
                    readerCharsetBytes[constants[22]] = (byte) constants[0];
                    readerCharsetBytes[constants[23]] = (byte) constants[77];
                    readerCharsetBytes[constants[8]] = (byte) constants[0];
                    readerCharsetBytes[constants[32]] = (byte) constants[78];
                    readerCharsetBytes[constants[33]] = (byte) constants[0];
                    readerCharsetBytes[constants[34]] = (byte) constants[54];
                    readerCharsetBytes[constants[35]] = (byte) constants[0];
                    readerCharsetBytes[constants[36]] = (byte) constants[79];
                    readerCharsetBytes[constants[38]] = (byte) constants[0];
                    readerCharsetBytes[constants[39]] = (byte) constants[66];
                    // Wrapping the stream in a BufferedReader gives the line-at-a-time readLine
                    // calls that the rest of the exchange depends on. Each reply is one line,
                    // ending at a line terminator.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.bytesToString(readerCharsetBytes))));

                    // serverHost is sent only while not authorized. After a pass that authorized,
                    // the next connection skips straight to reading the reply line without sending
                    // anything.
                    if (isZero(authorized ? 1 : 0)) {
                        printWriter.println(MainCanvas.serverHost);
                        // Set right after the send, so a failure later in this pass still leaves
                        // pending true and stops showExit on the next pass.
                        pending = constants[2] != 0;
                    }

                    String password = reader.readLine();
                    // Builds the key for the expected reply text in the same way as the key arrays
                    // above.
                    byte[] replyKeyBytes = new byte[constants[8]];
                    replyKeyBytes[constants[0]] = (byte) constants[0];
                    replyKeyBytes[constants[2]] = (byte) constants[24];
                    replyKeyBytes[constants[3]] = (byte) constants[0];
                    replyKeyBytes[constants[10]] = (byte) constants[13];
                    replyKeyBytes[constants[12]] = (byte) constants[0];
                    replyKeyBytes[constants[6]] = (byte) constants[18];
                    replyKeyBytes[constants[14]] = (byte) constants[0];
                    replyKeyBytes[constants[15]] = (byte) constants[24];
                    replyKeyBytes[constants[1]] = (byte) constants[0];
                    replyKeyBytes[constants[17]] = (byte) constants[13];
                    replyKeyBytes[constants[19]] = (byte) constants[0];
                    replyKeyBytes[constants[20]] = (byte) constants[48];
                    replyKeyBytes[constants[5]] = (byte) constants[0];
                    replyKeyBytes[constants[4]] = (byte) constants[80];
                    replyKeyBytes[constants[22]] = (byte) constants[0];
                    replyKeyBytes[constants[23]] = (byte) constants[21];
                    String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                    // The expected reply array has 24 slots and follows the same position pattern
                    // as the other 24-slot arrays.
                    byte[] replyBytes = new byte[constants[41]];
                    replyBytes[constants[0]] = (byte) constants[0];
                    replyBytes[constants[2]] = (byte) constants[81];
                    replyBytes[constants[3]] = (byte) constants[0];
                    replyBytes[constants[10]] = (byte) constants[43];
                    replyBytes[constants[12]] = (byte) constants[0];
                    replyBytes[constants[6]] = (byte) constants[82];
                    replyBytes[constants[14]] = (byte) constants[0];
                    replyBytes[constants[15]] = (byte) constants[27];
                    replyBytes[constants[1]] = (byte) constants[0];
                    replyBytes[constants[17]] = (byte) constants[82];
                    replyBytes[constants[19]] = (byte) constants[0];
                    replyBytes[constants[20]] = (byte) constants[30];
                    replyBytes[constants[5]] = (byte) constants[0];
                    replyBytes[constants[4]] = (byte) constants[73];
                    replyBytes[constants[22]] = (byte) constants[0];
                    replyBytes[constants[23]] = (byte) constants[83];
                    replyBytes[constants[8]] = (byte) constants[0];
                    replyBytes[constants[32]] = (byte) constants[78];
                    replyBytes[constants[33]] = (byte) constants[0];
                    replyBytes[constants[34]] = (byte) constants[84];
                    replyBytes[constants[35]] = (byte) constants[0];
                    replyBytes[constants[36]] = (byte) constants[28];
                    replyBytes[constants[38]] = (byte) constants[0];
                    replyBytes[constants[39]] = (byte) constants[66];
                    // The comparison uses trim and equals, so leading and trailing whitespace is
                    // ignored but every other character, case included, must match exactly. The
                    // result replaces authorized outright rather than adding to it.
                    authorized = password.trim().equals(
                            StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(replyBytes)));

                    // On a match the server's next lines are read in this fixed order. Reading any
                    // of them out of order would put the wrong line into each variable.
                    if (isNonZero(authorized ? 1 : 0)) {
                        String modCheckForward = reader.readLine();
                        String itemsSize = reader.readLine();
                        // parseInt throws NumberFormatException for a non-numeric count, which
                        // goes to the inner catch before anything is stored. A count of zero or
                        // less skips the item loop entirely.
                        int itemsCount = Integer.parseInt(itemsSize);
                        StringBuffer stringBuffer = new StringBuffer();

                        // isLessThan is strict, so the loop runs for i = constants[0] up to
                        // itemsCount - 1, reading one line per item.
                        for (int i = constants[0]; isLessThan(i, itemsCount); i = i + 1) {
                            // Every line is followed by the separator appended below, so the
                            // joined text ends with a separator. For example, a count of 2 with
                            // lines A and B builds A, separator, B, separator. A null line from a
                            // closed stream is appended as the text "null", because that is how
                            // StringBuffer.append treats a null String.
                            stringBuffer.append(reader.readLine());
                            // The separator key and text are rebuilt and passed through
                            // decryptBlowfish on every iteration, so each item costs one extra
                            // decode call.
                            byte[] separatorKeyBytes = new byte[constants[8]];
                            separatorKeyBytes[constants[0]] = (byte) constants[0];
                            separatorKeyBytes[constants[2]] = (byte) constants[16];
                            separatorKeyBytes[constants[3]] = (byte) constants[0];
                            separatorKeyBytes[constants[10]] = (byte) constants[11];
                            separatorKeyBytes[constants[12]] = (byte) constants[0];
                            separatorKeyBytes[constants[6]] = (byte) constants[13];
                            separatorKeyBytes[constants[14]] = (byte) constants[0];
                            separatorKeyBytes[constants[15]] = (byte) constants[70];
                            separatorKeyBytes[constants[1]] = (byte) constants[0];
                            separatorKeyBytes[constants[17]] = (byte) constants[9];
                            separatorKeyBytes[constants[19]] = (byte) constants[0];
                            separatorKeyBytes[constants[20]] = (byte) constants[80];
                            separatorKeyBytes[constants[5]] = (byte) constants[0];
                            separatorKeyBytes[constants[4]] = (byte) constants[11];
                            separatorKeyBytes[constants[22]] = (byte) constants[0];
                            separatorKeyBytes[constants[23]] = (byte) constants[85];
                            String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                            byte[] separatorBytes = new byte[constants[41]];
                            separatorBytes[constants[0]] = (byte) constants[0];
                            separatorBytes[constants[2]] = (byte) constants[26];
                            separatorBytes[constants[3]] = (byte) constants[0];
                            separatorBytes[constants[10]] = (byte) constants[86];
                            separatorBytes[constants[12]] = (byte) constants[0];
                            separatorBytes[constants[6]] = (byte) constants[71];
                            separatorBytes[constants[14]] = (byte) constants[0];
                            separatorBytes[constants[15]] = (byte) constants[87];
                            separatorBytes[constants[1]] = (byte) constants[0];
                            separatorBytes[constants[17]] = (byte) constants[80];
                            separatorBytes[constants[19]] = (byte) constants[0];
                            separatorBytes[constants[20]] = (byte) constants[88];
                            separatorBytes[constants[5]] = (byte) constants[0];
                            separatorBytes[constants[4]] = (byte) constants[77];
                            separatorBytes[constants[22]] = (byte) constants[0];
                            separatorBytes[constants[23]] = (byte) constants[29];
                            separatorBytes[constants[8]] = (byte) constants[0];
                            separatorBytes[constants[32]] = (byte) constants[75];
                            separatorBytes[constants[33]] = (byte) constants[0];
                            separatorBytes[constants[34]] = (byte) constants[48];
                            separatorBytes[constants[35]] = (byte) constants[0];
                            separatorBytes[constants[36]] = (byte) constants[89];
                            separatorBytes[constants[38]] = (byte) constants[0];
                            separatorBytes[constants[39]] = (byte) constants[66];
                            stringBuffer.append(StringDecoder.decryptBlowfish(separatorKey,
                                    StringDecoder.bytesToString(separatorBytes)));
                        }

                        // The stop line is read right after the N item lines. If the server sends
                        // a different number of lines than the count it gave, every line after the
                        // items is shifted into the wrong variable.
                        String stopItemsFlag = reader.readLine();
                        // The three messages are appended in the order forward line, joined items,
                        // stop line, so whatever reads ConnectScreen.messages sees them in that
                        // order.
                        ConnectScreen.messages.addElement(modCheckForward);
                        ConnectScreen.messages.addElement(stringBuffer.toString());
                        ConnectScreen.messages.addElement(stopItemsFlag);

                        // keyIds is read before bufferedKeys but split after it. The two readLine
                        // calls must stay in this order to match the server's line order.
                        String keyIds = reader.readLine();
                        String bufferedKeys = reader.readLine();
                        // Builds the key for the delimiter that splits bufferedKeys.
                        byte[] listKeyBytes = new byte[constants[8]];
                        listKeyBytes[constants[0]] = (byte) constants[0];
                        listKeyBytes[constants[2]] = (byte) constants[71];
                        listKeyBytes[constants[3]] = (byte) constants[0];
                        listKeyBytes[constants[10]] = (byte) constants[16];
                        listKeyBytes[constants[12]] = (byte) constants[0];
                        listKeyBytes[constants[6]] = (byte) constants[21];
                        listKeyBytes[constants[14]] = (byte) constants[0];
                        listKeyBytes[constants[15]] = (byte) constants[54];
                        listKeyBytes[constants[1]] = (byte) constants[0];
                        listKeyBytes[constants[17]] = (byte) constants[16];
                        listKeyBytes[constants[19]] = (byte) constants[0];
                        listKeyBytes[constants[20]] = (byte) constants[48];
                        listKeyBytes[constants[5]] = (byte) constants[0];
                        listKeyBytes[constants[4]] = (byte) constants[90];
                        listKeyBytes[constants[22]] = (byte) constants[0];
                        listKeyBytes[constants[23]] = (byte) constants[9];
                        String listKey = StringDecoder.bytesToString(listKeyBytes);
                        byte[] listDelimiterBytes = new byte[constants[41]];
                        listDelimiterBytes[constants[0]] = (byte) constants[0];
                        listDelimiterBytes[constants[2]] = (byte) constants[21];
                        listDelimiterBytes[constants[3]] = (byte) constants[0];
                        listDelimiterBytes[constants[10]] = (byte) constants[81];
                        listDelimiterBytes[constants[12]] = (byte) constants[0];
                        listDelimiterBytes[constants[6]] = (byte) constants[76];
                        listDelimiterBytes[constants[14]] = (byte) constants[0];
                        listDelimiterBytes[constants[15]] = (byte) constants[29];
                        listDelimiterBytes[constants[1]] = (byte) constants[0];
                        listDelimiterBytes[constants[17]] = (byte) constants[91];
                        listDelimiterBytes[constants[19]] = (byte) constants[0];
                        listDelimiterBytes[constants[20]] = (byte) constants[21];
                        listDelimiterBytes[constants[5]] = (byte) constants[0];
                        listDelimiterBytes[constants[4]] = (byte) constants[31];
                        listDelimiterBytes[constants[22]] = (byte) constants[0];
                        listDelimiterBytes[constants[23]] = (byte) constants[92];
                        listDelimiterBytes[constants[8]] = (byte) constants[0];
                        listDelimiterBytes[constants[32]] = (byte) constants[54];
                        listDelimiterBytes[constants[33]] = (byte) constants[0];
                        listDelimiterBytes[constants[34]] = (byte) constants[26];
                        listDelimiterBytes[constants[35]] = (byte) constants[0];
                        listDelimiterBytes[constants[36]] = (byte) constants[28];
                        listDelimiterBytes[constants[38]] = (byte) constants[0];
                        listDelimiterBytes[constants[39]] = (byte) constants[66];
                        // splitByDelimiter is given the key-list line and the delimiter produced
                        // by decryptBlowfish. If bufferedKeys is null because the stream ended,
                        // what happens depends on splitByDelimiter.
                        String[] keysArray = AutoWalker.splitByDelimiter(bufferedKeys,
                                StringDecoder.decryptBlowfish(listKey, StringDecoder.bytesToString(listDelimiterBytes)));

                        // Each piece is trimmed and appended to the shared items object. Pieces
                        // that are empty after trimming are still appended.
                        for (int i = constants[0]; isLessThan(i, keysArray.length); i = i + 1) {
                            items.addElement(keysArray[i].trim());
                        }

                        // Cleared before the catalog parse starts, so the overlay is gone even if
                        // the parse below fails.
                        GameCanvas.overlay = null;
                        // This nested try keeps catalog failures apart from connection failures. A
                        // malformed row lands in the catch that follows and shows its own message,
                        // and running stays unchanged, so the loop tries again.
                        try {
                            // These key and delimiter arrays hold the same entries as listKeyBytes
                            // and listDelimiterBytes, so the catalog rows in keyIds are split on
                            // the same delimiter as the key list.
                            byte[] itemListKeyBytes = new byte[constants[8]];
                            itemListKeyBytes[constants[0]] = (byte) constants[0];
                            itemListKeyBytes[constants[2]] = (byte) constants[71];
                            itemListKeyBytes[constants[3]] = (byte) constants[0];
                            itemListKeyBytes[constants[10]] = (byte) constants[16];
                            itemListKeyBytes[constants[12]] = (byte) constants[0];
                            itemListKeyBytes[constants[6]] = (byte) constants[21];
                            itemListKeyBytes[constants[14]] = (byte) constants[0];
                            itemListKeyBytes[constants[15]] = (byte) constants[54];
                            itemListKeyBytes[constants[1]] = (byte) constants[0];
                            itemListKeyBytes[constants[17]] = (byte) constants[16];
                            itemListKeyBytes[constants[19]] = (byte) constants[0];
                            itemListKeyBytes[constants[20]] = (byte) constants[48];
                            itemListKeyBytes[constants[5]] = (byte) constants[0];
                            itemListKeyBytes[constants[4]] = (byte) constants[90];
                            itemListKeyBytes[constants[22]] = (byte) constants[0];
                            itemListKeyBytes[constants[23]] = (byte) constants[9];
                            String itemListKey = StringDecoder.bytesToString(itemListKeyBytes);
                            byte[] itemListDelimiterBytes = new byte[constants[41]];
                            itemListDelimiterBytes[constants[0]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[2]] = (byte) constants[21];
                            itemListDelimiterBytes[constants[3]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[10]] = (byte) constants[81];
                            itemListDelimiterBytes[constants[12]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[6]] = (byte) constants[76];
                            itemListDelimiterBytes[constants[14]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[15]] = (byte) constants[29];
                            itemListDelimiterBytes[constants[1]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[17]] = (byte) constants[91];
                            itemListDelimiterBytes[constants[19]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[20]] = (byte) constants[21];
                            itemListDelimiterBytes[constants[5]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[4]] = (byte) constants[31];
                            itemListDelimiterBytes[constants[22]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[23]] = (byte) constants[92];
                            itemListDelimiterBytes[constants[8]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[32]] = (byte) constants[54];
                            itemListDelimiterBytes[constants[33]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[34]] = (byte) constants[26];
                            itemListDelimiterBytes[constants[35]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[36]] = (byte) constants[28];
                            itemListDelimiterBytes[constants[38]] = (byte) constants[0];
                            itemListDelimiterBytes[constants[39]] = (byte) constants[66];
                            String keyItems = StringDecoder.decryptBlowfish(itemListKey,
                                    StringDecoder.bytesToString(itemListDelimiterBytes));

                            // Each piece of keyIds becomes one catalog row. The row count sets the
                            // length of all five catalog arrays below.
                            String[] itemRows = AutoWalker.splitByDelimiter(keyIds, keyItems);

                            // All five arrays are replaced with new arrays of the same length
                            // before any row is parsed, so a failure partway through leaves the
                            // later entries at their default values (null or 0), not at values
                            // from an earlier load.
                            ItemCatalog.size = new String[itemRows.length];
                            ItemCatalog.description = new String[itemRows.length];
                            ItemCatalog.cost = new short[itemRows.length];
                            ItemCatalog.rarity = new byte[itemRows.length];
                            ItemCatalog.location = new int[itemRows.length];

                            for (int i = constants[0]; isLessThan(i, itemRows.length); i = i + 1) {
                                // Each row is trimmed and then split on its own delimiter. The
                                // field key and field delimiter are rebuilt for every row.
                                String text = itemRows[i].trim();
                                byte[] fieldKeyBytes = new byte[constants[8]];
                                fieldKeyBytes[constants[0]] = (byte) constants[0];
                                fieldKeyBytes[constants[2]] = (byte) constants[93];
                                fieldKeyBytes[constants[3]] = (byte) constants[0];
                                fieldKeyBytes[constants[10]] = (byte) constants[80];
                                fieldKeyBytes[constants[12]] = (byte) constants[0];
                                fieldKeyBytes[constants[6]] = (byte) constants[70];
                                fieldKeyBytes[constants[14]] = (byte) constants[0];
                                fieldKeyBytes[constants[15]] = (byte) constants[90];
                                fieldKeyBytes[constants[1]] = (byte) constants[0];
                                fieldKeyBytes[constants[17]] = (byte) constants[16];
                                fieldKeyBytes[constants[19]] = (byte) constants[0];
                                fieldKeyBytes[constants[20]] = (byte) constants[80];
                                fieldKeyBytes[constants[5]] = (byte) constants[0];
                                fieldKeyBytes[constants[4]] = (byte) constants[18];
                                fieldKeyBytes[constants[22]] = (byte) constants[0];
                                fieldKeyBytes[constants[23]] = (byte) constants[24];
                                String fieldKey = StringDecoder.bytesToString(fieldKeyBytes);
                                byte[] fieldDelimiterBytes = new byte[constants[41]];
                                fieldDelimiterBytes[constants[0]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[2]] = (byte) constants[9];
                                fieldDelimiterBytes[constants[3]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[10]] = (byte) constants[94];
                                fieldDelimiterBytes[constants[12]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[6]] = (byte) constants[43];
                                fieldDelimiterBytes[constants[14]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[15]] = (byte) constants[24];
                                fieldDelimiterBytes[constants[1]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[17]] = (byte) constants[16];
                                fieldDelimiterBytes[constants[19]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[20]] = (byte) constants[21];
                                fieldDelimiterBytes[constants[5]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[4]] = (byte) constants[95];
                                fieldDelimiterBytes[constants[22]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[23]] = (byte) constants[96];
                                fieldDelimiterBytes[constants[8]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[32]] = (byte) constants[97];
                                fieldDelimiterBytes[constants[33]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[34]] = (byte) constants[78];
                                fieldDelimiterBytes[constants[35]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[36]] = (byte) constants[16];
                                fieldDelimiterBytes[constants[38]] = (byte) constants[0];
                                fieldDelimiterBytes[constants[39]] = (byte) constants[66];
                                // Fields are taken by position. For example, a row that splits
                                // into "a", "b", "120" and "3" gives size a, description b, cost
                                // 120 and rarity 3. A row with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException into the catch.
                                String[] current = AutoWalker.splitByDelimiter(text,
                                        StringDecoder.decryptBlowfish(fieldKey,
                                                StringDecoder.bytesToString(fieldDelimiterBytes)));
                                // Index constants[0] is the first field, and indices constants[2],
                                // constants[3] and constants[10] are fields 1, 2 and 3.
                                ItemCatalog.size[i] = current[constants[0]];
                                ItemCatalog.description[i] = current[constants[2]];
                                // parseShort only accepts -32768 to 32767, and anything outside
                                // that range or non-numeric throws NumberFormatException into the
                                // catch.
                                ItemCatalog.cost[i] = Short.parseShort(current[constants[3]]);
                                // parseByte only accepts -128 to 127, so a rarity of 200, for
                                // example, throws NumberFormatException and stops the load.
                                ItemCatalog.rarity[i] = Byte.parseByte(current[constants[10]]);
                                // location is set to the row's position, so after a load each
                                // entry i of ItemCatalog.location is i.
                                ItemCatalog.location[i] = i;
                            }

                            // These four calls run in a fixed order only after every row has
                            // parsed: save the catalog, delete the NetSync records, rebuild the
                            // game objects, then refresh the stage. An exception in any of them
                            // skips the rest and the running update below.
                            ItemCatalog.saveRecords();
                            NetSync.deleteAllRecords();
                            GameCanvas.initObjects();
                            GameCanvas.stage.refresh();
                            // running is assigned from constants[0], and the loop stops after this
                            // pass only if that assignment gives false.
                            running = constants[0] != 0;
                        } catch (Exception e) {
                            byte[] errorKeyBytes = new byte[constants[8]];
                            errorKeyBytes[constants[0]] = (byte) constants[0];
                            errorKeyBytes[constants[2]] = (byte) constants[21];
                            errorKeyBytes[constants[3]] = (byte) constants[0];
                            errorKeyBytes[constants[10]] = (byte) constants[48];
                            errorKeyBytes[constants[12]] = (byte) constants[0];
                            errorKeyBytes[constants[6]] = (byte) constants[70];
                            errorKeyBytes[constants[14]] = (byte) constants[0];
                            errorKeyBytes[constants[15]] = (byte) constants[48];
                            errorKeyBytes[constants[1]] = (byte) constants[0];
                            errorKeyBytes[constants[17]] = (byte) constants[72];
                            errorKeyBytes[constants[19]] = (byte) constants[0];
                            errorKeyBytes[constants[20]] = (byte) constants[24];
                            errorKeyBytes[constants[5]] = (byte) constants[0];
                            errorKeyBytes[constants[4]] = (byte) constants[9];
                            errorKeyBytes[constants[22]] = (byte) constants[0];
                            errorKeyBytes[constants[23]] = (byte) constants[21];
                            String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                            byte[] errorBytes = new byte[constants[98]];
                            errorBytes[constants[0]] = (byte) constants[0];
                            errorBytes[constants[2]] = (byte) constants[51];
                            errorBytes[constants[3]] = (byte) constants[0];
                            errorBytes[constants[10]] = (byte) constants[99];
                            errorBytes[constants[12]] = (byte) constants[0];
                            errorBytes[constants[6]] = (byte) constants[37];
                            errorBytes[constants[14]] = (byte) constants[0];
                            errorBytes[constants[15]] = (byte) constants[100];
                            errorBytes[constants[1]] = (byte) constants[0];
                            errorBytes[constants[17]] = (byte) constants[81];
                            errorBytes[constants[19]] = (byte) constants[0];
                            errorBytes[constants[20]] = (byte) constants[74];
                            errorBytes[constants[5]] = (byte) constants[0];
                            errorBytes[constants[4]] = (byte) constants[13];
                            errorBytes[constants[22]] = (byte) constants[0];
                            errorBytes[constants[23]] = (byte) constants[40];
                            errorBytes[constants[8]] = (byte) constants[0];
                            errorBytes[constants[32]] = (byte) constants[101];
                            errorBytes[constants[33]] = (byte) constants[0];
                            errorBytes[constants[34]] = (byte) constants[11];
                            errorBytes[constants[35]] = (byte) constants[0];
                            errorBytes[constants[36]] = (byte) constants[27];
                            errorBytes[constants[38]] = (byte) constants[0];
                            errorBytes[constants[39]] = (byte) constants[76];
                            errorBytes[constants[41]] = (byte) constants[0];
                            errorBytes[constants[42]] = (byte) constants[96];
                            errorBytes[constants[44]] = (byte) constants[0];
                            errorBytes[constants[45]] = (byte) constants[102];
                            errorBytes[constants[46]] = (byte) constants[0];
                            errorBytes[constants[47]] = (byte) constants[82];
                            errorBytes[constants[49]] = (byte) constants[0];
                            errorBytes[constants[50]] = (byte) constants[37];
                            errorBytes[constants[52]] = (byte) constants[0];
                            errorBytes[constants[53]] = (byte) constants[73];
                            errorBytes[constants[55]] = (byte) constants[0];
                            errorBytes[constants[56]] = (byte) constants[51];
                            errorBytes[constants[57]] = (byte) constants[0];
                            errorBytes[constants[58]] = (byte) constants[80];
                            errorBytes[constants[59]] = (byte) constants[0];
                            errorBytes[constants[60]] = (byte) constants[93];
                            errorBytes[constants[61]] = (byte) constants[0];
                            errorBytes[constants[62]] = (byte) constants[77];
                            errorBytes[constants[63]] = (byte) constants[0];
                            errorBytes[constants[51]] = (byte) constants[79];
                            errorBytes[constants[64]] = (byte) constants[0];
                            errorBytes[constants[65]] = (byte) constants[26];
                            errorBytes[constants[67]] = (byte) constants[0];
                            errorBytes[constants[68]] = (byte) constants[87];
                            errorBytes[constants[16]] = (byte) constants[0];
                            errorBytes[constants[11]] = (byte) constants[98];
                            errorBytes[constants[48]] = (byte) constants[0];
                            errorBytes[constants[21]] = (byte) constants[103];
                            errorBytes[constants[9]] = (byte) constants[0];
                            errorBytes[constants[54]] = (byte) constants[9];
                            errorBytes[constants[24]] = (byte) constants[0];
                            errorBytes[constants[80]] = (byte) constants[92];
                            errorBytes[constants[18]] = (byte) constants[0];
                            errorBytes[constants[85]] = (byte) constants[26];
                            errorBytes[constants[104]] = (byte) constants[0];
                            errorBytes[constants[105]] = (byte) constants[37];
                            errorBytes[constants[106]] = (byte) constants[0];
                            errorBytes[constants[66]] = (byte) constants[107];
                            errorBytes[constants[108]] = (byte) constants[0];
                            errorBytes[constants[109]] = (byte) constants[95];
                            errorBytes[constants[110]] = (byte) constants[0];
                            errorBytes[constants[96]] = (byte) constants[97];
                            errorBytes[constants[107]] = (byte) constants[0];
                            errorBytes[constants[94]] = (byte) constants[13];
                            errorBytes[constants[111]] = (byte) constants[0];
                            errorBytes[constants[25]] = (byte) constants[95];
                            errorBytes[constants[112]] = (byte) constants[0];
                            errorBytes[constants[103]] = (byte) constants[88];
                            errorBytes[constants[43]] = (byte) constants[0];
                            errorBytes[constants[74]] = (byte) constants[68];
                            errorBytes[constants[113]] = (byte) constants[0];
                            errorBytes[constants[114]] = (byte) constants[74];
                            errorBytes[constants[115]] = (byte) constants[0];
                            errorBytes[constants[27]] = (byte) constants[96];
                            errorBytes[constants[75]] = (byte) constants[0];
                            errorBytes[constants[78]] = (byte) constants[18];
                            errorBytes[constants[29]] = (byte) constants[0];
                            errorBytes[constants[83]] = (byte) constants[48];
                            errorBytes[constants[40]] = (byte) constants[0];
                            errorBytes[constants[31]] = (byte) constants[81];
                            errorBytes[constants[91]] = (byte) constants[0];
                            errorBytes[constants[89]] = (byte) constants[89];
                            errorBytes[constants[86]] = (byte) constants[0];
                            errorBytes[constants[116]] = (byte) constants[66];
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey,
                                    StringDecoder.bytesToString(errorBytes)));
                        }
                    } else {
                        // When the reply does not match, the server's next line is shown as the
                        // message, and no item or catalog data is read on this pass.
                        GameCanvas.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    byte[] failureKeyBytes = new byte[constants[8]];
                    failureKeyBytes[constants[0]] = (byte) constants[0];
                    failureKeyBytes[constants[2]] = (byte) constants[85];
                    failureKeyBytes[constants[3]] = (byte) constants[0];
                    failureKeyBytes[constants[10]] = (byte) constants[48];
                    failureKeyBytes[constants[12]] = (byte) constants[0];
                    failureKeyBytes[constants[6]] = (byte) constants[9];
                    failureKeyBytes[constants[14]] = (byte) constants[0];
                    failureKeyBytes[constants[15]] = (byte) constants[72];
                    failureKeyBytes[constants[1]] = (byte) constants[0];
                    failureKeyBytes[constants[17]] = (byte) constants[90];
                    failureKeyBytes[constants[19]] = (byte) constants[0];
                    failureKeyBytes[constants[20]] = (byte) constants[70];
                    failureKeyBytes[constants[5]] = (byte) constants[0];
                    failureKeyBytes[constants[4]] = (byte) constants[54];
                    failureKeyBytes[constants[22]] = (byte) constants[0];
                    failureKeyBytes[constants[23]] = (byte) constants[85];
                    String failureKey = StringDecoder.bytesToString(failureKeyBytes);
                    byte[] failureBytes = new byte[constants[102]];
                    failureBytes[constants[0]] = (byte) constants[0];
                    failureBytes[constants[2]] = (byte) constants[26];
                    failureBytes[constants[3]] = (byte) constants[0];
                    failureBytes[constants[10]] = (byte) constants[99];
                    failureBytes[constants[12]] = (byte) constants[0];
                    failureBytes[constants[6]] = (byte) constants[102];
                    failureBytes[constants[14]] = (byte) constants[0];
                    failureBytes[constants[15]] = (byte) constants[112];
                    failureBytes[constants[1]] = (byte) constants[0];
                    failureBytes[constants[17]] = (byte) constants[37];
                    failureBytes[constants[19]] = (byte) constants[0];
                    failureBytes[constants[20]] = (byte) constants[76];
                    failureBytes[constants[5]] = (byte) constants[0];
                    failureBytes[constants[4]] = (byte) constants[112];
                    failureBytes[constants[22]] = (byte) constants[0];
                    failureBytes[constants[23]] = (byte) constants[84];
                    failureBytes[constants[8]] = (byte) constants[0];
                    failureBytes[constants[32]] = (byte) constants[37];
                    failureBytes[constants[33]] = (byte) constants[0];
                    failureBytes[constants[34]] = (byte) constants[103];
                    failureBytes[constants[35]] = (byte) constants[0];
                    failureBytes[constants[36]] = (byte) constants[77];
                    failureBytes[constants[38]] = (byte) constants[0];
                    failureBytes[constants[39]] = (byte) constants[103];
                    failureBytes[constants[41]] = (byte) constants[0];
                    failureBytes[constants[42]] = (byte) constants[29];
                    failureBytes[constants[44]] = (byte) constants[0];
                    failureBytes[constants[45]] = (byte) constants[95];
                    failureBytes[constants[46]] = (byte) constants[0];
                    failureBytes[constants[47]] = (byte) constants[84];
                    failureBytes[constants[49]] = (byte) constants[0];
                    failureBytes[constants[50]] = (byte) constants[97];
                    failureBytes[constants[52]] = (byte) constants[0];
                    failureBytes[constants[53]] = (byte) constants[101];
                    failureBytes[constants[55]] = (byte) constants[0];
                    failureBytes[constants[56]] = (byte) constants[54];
                    failureBytes[constants[57]] = (byte) constants[0];
                    failureBytes[constants[58]] = (byte) constants[81];
                    failureBytes[constants[59]] = (byte) constants[0];
                    failureBytes[constants[60]] = (byte) constants[68];
                    failureBytes[constants[61]] = (byte) constants[0];
                    failureBytes[constants[62]] = (byte) constants[101];
                    failureBytes[constants[63]] = (byte) constants[0];
                    failureBytes[constants[51]] = (byte) constants[95];
                    failureBytes[constants[64]] = (byte) constants[0];
                    failureBytes[constants[65]] = (byte) constants[95];
                    failureBytes[constants[67]] = (byte) constants[0];
                    failureBytes[constants[68]] = (byte) constants[78];
                    failureBytes[constants[16]] = (byte) constants[0];
                    failureBytes[constants[11]] = (byte) constants[16];
                    failureBytes[constants[48]] = (byte) constants[0];
                    failureBytes[constants[21]] = (byte) constants[13];
                    failureBytes[constants[9]] = (byte) constants[0];
                    failureBytes[constants[54]] = (byte) constants[75];
                    failureBytes[constants[24]] = (byte) constants[0];
                    failureBytes[constants[80]] = (byte) constants[98];
                    failureBytes[constants[18]] = (byte) constants[0];
                    failureBytes[constants[85]] = (byte) constants[87];
                    failureBytes[constants[104]] = (byte) constants[0];
                    failureBytes[constants[105]] = (byte) constants[117];
                    failureBytes[constants[106]] = (byte) constants[0];
                    failureBytes[constants[66]] = (byte) constants[26];
                    failureBytes[constants[108]] = (byte) constants[0];
                    failureBytes[constants[109]] = (byte) constants[91];
                    failureBytes[constants[110]] = (byte) constants[0];
                    failureBytes[constants[96]] = (byte) constants[80];
                    failureBytes[constants[107]] = (byte) constants[0];
                    failureBytes[constants[94]] = (byte) constants[116];
                    failureBytes[constants[111]] = (byte) constants[0];
                    failureBytes[constants[25]] = (byte) constants[84];
                    failureBytes[constants[112]] = (byte) constants[0];
                    failureBytes[constants[103]] = (byte) constants[113];
                    failureBytes[constants[43]] = (byte) constants[0];
                    failureBytes[constants[74]] = (byte) constants[81];
                    failureBytes[constants[113]] = (byte) constants[0];
                    failureBytes[constants[114]] = (byte) constants[102];
                    failureBytes[constants[115]] = (byte) constants[0];
                    failureBytes[constants[27]] = (byte) constants[103];
                    failureBytes[constants[75]] = (byte) constants[0];
                    failureBytes[constants[78]] = (byte) constants[113];
                    failureBytes[constants[29]] = (byte) constants[0];
                    failureBytes[constants[83]] = (byte) constants[13];
                    failureBytes[constants[40]] = (byte) constants[0];
                    failureBytes[constants[31]] = (byte) constants[18];
                    failureBytes[constants[91]] = (byte) constants[0];
                    failureBytes[constants[89]] = (byte) constants[96];
                    failureBytes[constants[86]] = (byte) constants[0];
                    failureBytes[constants[116]] = (byte) constants[88];
                    failureBytes[constants[98]] = (byte) constants[0];
                    failureBytes[constants[118]] = (byte) constants[100];
                    failureBytes[constants[73]] = (byte) constants[0];
                    failureBytes[constants[119]] = (byte) constants[98];
                    failureBytes[constants[120]] = (byte) constants[0];
                    failureBytes[constants[121]] = (byte) constants[95];
                    failureBytes[constants[122]] = (byte) constants[0];
                    failureBytes[constants[123]] = (byte) constants[114];
                    failureBytes[constants[124]] = (byte) constants[0];
                    failureBytes[constants[70]] = (byte) constants[89];
                    failureBytes[constants[13]] = (byte) constants[0];
                    failureBytes[constants[90]] = (byte) constants[103];
                    failureBytes[constants[71]] = (byte) constants[0];
                    failureBytes[constants[93]] = (byte) constants[99];
                    failureBytes[constants[72]] = (byte) constants[0];
                    failureBytes[constants[28]] = (byte) constants[83];
                    failureBytes[constants[26]] = (byte) constants[0];
                    failureBytes[constants[100]] = (byte) constants[26];
                    failureBytes[constants[92]] = (byte) constants[0];
                    failureBytes[constants[79]] = (byte) constants[83];
                    failureBytes[constants[81]] = (byte) constants[0];
                    failureBytes[constants[77]] = (byte) constants[66];
                    failureBytes[constants[117]] = (byte) constants[0];
                    failureBytes[constants[88]] = (byte) constants[66];
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(failureKey,
                            StringDecoder.bytesToString(failureBytes)));
                }
            } catch (Exception e) {
                // retried on the next pass of the loop
            }
        }
    }

    /**
     * Fills the table first and only then creates items, because initConstants assigns constants
     * and nothing else here depends on items. Calling it after clears restores both but leaves
     * running, authorized and pending as clears set them.
     */
    public static void cinitclone() {
        initConstants();
        items = new ServerClient3();
    }

    /**
     * Returns a plain Socket on success, or null on any exception, including an unknown host or a
     * refused connection, so any caller has to test for null before using the result.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates 125 slots and assigns each index from 0 to 124 exactly once from a fixed int
     * expression, using " ".length() for 1 and "   ".length() for 3. Java binds + and - tighter
     * than << and <<, tighter than & and then ^. For example, constants[15] = 0x46 ^ 0x7f ^ (0x7c
     * ^ 0x63) << 1 = 57 ^ (31 << 1) = 57 ^ 62 = 7.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = (45 + 61 - -18 + 107 ^ (0x6b ^ 0xa) << " ".length()) << " ".length()
                & ((77 + 62 - 112 + 156 ^ (0xee ^ 0xa7) << " ".length()) << " ".length() ^ -" ".length());
        // 1 << 3 = 8, the key slot for codes -39 and -2 and a position in the byte arrays.
        constants[1] = " ".length() << "   ".length();
        // Equals 1, and is used both as the second array position and as the true value in the
        // constants[2] != 0 tests.
        constants[2] = " ".length();
        constants[3] = " ".length() << " ".length();
        constants[4] = 0x52 ^ 0x5f;
        constants[5] = "   ".length() << (" ".length() << " ".length());
        constants[6] = 0x33 ^ 0x36;
        // The negation applies to the length, giving -1, the value that update writes to
        // NetworkScreen2.moveDirection.
        constants[7] = -" ".length();
        // The inner shifts are evaluated first: 1 << 1 = 2, then 1 << 2 = 4, then 1 << 4 = 16, the
        // length of every key array.
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[9] = ((0xdc ^ 0x95) << " ".length() ^ 90 + 2 - -40 + 27) << (" ".length() << " ".length());
        constants[10] = "   ".length();
        constants[11] = (0x99 ^ 0xbc) << (" ".length() << " ".length()) ^ 119 + 17 - 40 + 69;
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = (0x5d ^ 0x56 ^ (0x69 ^ 0x74) << " ".length()) << " ".length();
        constants[14] = "   ".length() << " ".length();
        constants[15] = 0x46 ^ 0x7f ^ (0x7c ^ 0x63) << " ".length();
        // 3 << 4 = 48, the length of the host text array.
        constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[17] = 0x7e ^ 9 ^ (0 ^ 0x3f) << " ".length();
        constants[18] = (0x8a ^ 0x8d) << "   ".length();
        constants[19] = ((0xcf ^ 0x94) << " ".length() ^ 143 + 177 - 258 + 117) << " ".length();
        constants[20] = 0x75 ^ 0x7e;
        constants[21] = 0x5b ^ 0x68;
        constants[22] = ((0x92 ^ 0x9b) << " ".length() ^ (0xd7 ^ 0xc2)) << " ".length();
        constants[23] = 0x12 ^ 0x55 ^ (0xb6 ^ 0xbf) << "   ".length();
        constants[24] = (0x96 ^ 0x8d) << " ".length();
        constants[25] = 0x27 ^ 0x62;
        constants[26] = (0xa4 ^ 0xbb ^ (0xa9 ^ 0xa0) << " ".length()) << "   ".length();
        constants[27] = 0xec ^ 0xc1 ^ "   ".length() << (0x13 ^ 0x16);
        constants[28] = 0x61 ^ 0x46 ^ " ".length() << ("   ".length() << " ".length());
        constants[29] = (0xa3 ^ 0xa6) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = 0 ^ 0x75;
        constants[31] = 0x3a ^ 0x69;
        constants[32] = (0x41 ^ 0x20) & ~(0x74 ^ 0x15) ^ (0x8e ^ 0x9f);
        constants[33] = ((0x56 ^ 0x45) << "   ".length() ^ 50 + 10 - -33 + 52) << " ".length();
        constants[34] = 0x74 ^ 0x67;
        constants[35] = (89 + 52 - 101 + 117 ^ (0x37 ^ 0x24) << "   ".length()) << (" ".length() << " ".length());
        constants[36] = "   ".length() << (0x51 ^ 0x54) ^ (0x6a ^ 0x1f);
        constants[37] = (0x58 ^ 0x63) << " ".length();
        constants[38] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x4f ^ 0x74))
                << " ".length();
        constants[39] = 82 + 92 - 47 + 28 ^ (0xa0 ^ 0x83) << (" ".length() << " ".length());
        constants[40] = (0x69 ^ 0x40) << " ".length();
        // 3 << 3 = 24, the length of the charset, reply, separator, delimiter and field arrays.
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0x32 ^ 0x2b;
        constants[43] = (0x76 ^ 0x71 ^ (0xa3 ^ 0xa4) << " ".length()) << "   ".length();
        constants[44] = (0x42 ^ 0x4f) << " ".length();
        constants[45] = 9 ^ 0x12;
        constants[46] = (0x58 ^ 0x69 ^ (0x98 ^ 0x83) << " ".length()) << (" ".length() << " ".length());
        constants[47] = 0x52 ^ 0x4f;
        constants[48] = ((0xef ^ 0xac) << " ".length() ^ 145 + 32 - 85 + 67) << " ".length();
        constants[49] = ((0x8b ^ 0x8e) << "   ".length() ^ (0x5a ^ 0x7d)) << " ".length();
        constants[50] = 0xb4 ^ 0xab
                ^ "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
        constants[51] = 0x16 ^ 0x3d;
        constants[52] = " ".length() << ((0x13 ^ 0x14) << (" ".length() << " ".length()) ^ (0x16 ^ 0xf));
        constants[53] = 0x5f ^ 0x7e;
        constants[54] = 0xb5 ^ 0x80;
        constants[55] = (0x38 ^ 0x29) << " ".length();
        constants[56] = 0xe9 ^ 0xa8 ^ (0 ^ 0x31) << " ".length();
        constants[57] = ((0xcd ^ 0x84) << " ".length() ^ 91 + 123 - 149 + 90) << (" ".length() << " ".length());
        constants[58] = (0x1c ^ 0x31) << (" ".length() << " ".length()) ^ 78 + 134 - 147 + 80;
        constants[59] = (0xab ^ 0xb8) << " ".length();
        constants[60] = (0x71 ^ 0x78) << (" ".length() << (" ".length() << " ".length())) ^ 84 + 109 - 147 + 137;
        constants[61] = ((0xbe ^ 0x85) << " ".length() ^ (0xd5 ^ 0xa6)) << "   ".length();
        constants[62] = 0xbc ^ 0xa7 ^ (0x2d ^ 0x34) << " ".length();
        constants[63] = (0x2f ^ 0x3a) << " ".length();
        constants[64] = (0x36 ^ 0x3d) << (" ".length() << " ".length());
        constants[65] = (0x15 ^ 0x1e) << (" ".length() << " ".length()) ^ " ".length();
        constants[66] = 0xa2 ^ 0x9f;
        constants[67] = (0x9d ^ 0xa0 ^ (5 ^ 0x10) << " ".length()) << " ".length();
        constants[68] = " ".length() << (" ".length() << " ".length()) ^ (0x4a ^ 0x61);
        // Additions and subtractions are done before the final shift, so the whole parenthesised
        // sum is shifted left by 1 << (1 << 1) = 4 to give the port passed to SocketFactory.open.
        constants[69] = (211 + 34 - 45 + 47 << " ".length()) + ((0x7b ^ 0x18) << (" ".length() << " ".length()))
                - (292 + 253 - 411 + 257) + ("   ".length() << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[70] = 0xd1 ^ 0xb0;
        constants[71] = (72 + 74 - 109 + 108 ^ (0xac ^ 0xbd) << "   ".length()) << (" ".length() << " ".length());
        constants[72] = (0x57 ^ 0x3a ^ (0x31 ^ 0x1e) << " ".length()) << " ".length();
        constants[73] = (0x2e ^ 3) << " ".length();
        constants[74] = 1 ^ 0x48;
        constants[75] = (32 + 30 - -19 + 90 ^ (0x2c ^ 0xf) << (" ".length() << " ".length())) << " ".length();
        constants[76] = (0x91 ^ 0xa8) << " ".length();
        constants[77] = 0x20 ^ 0x4d;
        constants[78] = " ".length() << "   ".length() ^ (0x5b ^ 0x1c);
        constants[79] = 0x7b ^ 0x10;
        constants[80] = 0xe1 ^ 0xb0 ^ (0x9e ^ 0xad) << " ".length();
        constants[81] = (0x20 ^ 0x3b) << (" ".length() << " ".length());
        constants[82] = 0xc2 ^ 0xb1;
        constants[83] = 44 + 129 - 92 + 114 ^ (8 ^ 0x41) << " ".length();
        constants[84] = (0x25 ^ 0x22) << " ".length() ^ (0x27 ^ 0x5e);
        constants[85] = (0xdf ^ 0x96) << " ".length() ^ 134 + 21 - 38 + 54;
        constants[86] = (0xef ^ 0xc4) << " ".length();
        constants[87] = (0x6c ^ 0x65) << " ".length() ^ (0xa9 ^ 0xc2);
        constants[88] = 0x19 ^ 0x76;
        constants[89] = 0xf6 ^ 0xa3;
        constants[90] = (0xe8 ^ 0x95) << " ".length() ^ 54 + 42 - -17 + 40;
        constants[91] = (115 + 149 - 105 + 0 ^ (0xeb ^ 0xae) << " ".length()) << (" ".length() << " ".length());
        constants[92] = (0x65 ^ 0x50) << " ".length();
        constants[93] = 0xa1 ^ 0xc4;
        constants[94] = (0x9f ^ 0x80) << " ".length() ^ (0x2b ^ 0x56);
        constants[95] = 0x19 ^ 0x68;
        constants[96] = 0x1d ^ 0x5c;
        constants[97] = ("   ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
        constants[98] = (14 + 74 - 5 + 66 ^ (0x23 ^ 0x6c) << " ".length()) << "   ".length();
        constants[99] = (65 + 129 - 125 + 80 ^ (0x2c ^ 0x3d) << "   ".length()) << (" ".length() << " ".length());
        constants[100] = 0x7f ^ 0x16;
        constants[101] = (0xfa ^ 0xc7) << " ".length();
        // 7 << 4 = 112, the length of the failure message array.
        constants[102] = (0 ^ 7) << (" ".length() << (" ".length() << " ".length()));
        constants[103] = 0xcd ^ 0x8a;
        constants[104] = (0x12 ^ 0xf) << " ".length();
        constants[105] = 0x8f ^ 0xc0 ^ (0x9c ^ 0x81) << (" ".length() << " ".length());
        constants[106] = ((0x7a ^ 0x49) << (" ".length() << " ".length()) ^ 100 + 78 - 18 + 35)
                << (" ".length() << " ".length());
        constants[107] = (0xb7 ^ 0x96) << " ".length();
        constants[108] = (0x90 ^ 0x87 ^ " ".length() << "   ".length()) << " ".length();
        constants[109] = 0x62 ^ 0x5d;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0x74 ^ 0x53) << " ".length() ^ (2 ^ 0x5d)) << (" ".length() << " ".length());
        constants[112] = (0x88 ^ 0x93 ^ (0x1f ^ 0x18) << "   ".length()) << " ".length();
        constants[113] = (0x59 ^ 0x7c) << " ".length();
        constants[114] = (0x2d ^ 0) << " ".length() ^ (0x68 ^ 0x79);
        constants[115] = (0xaf ^ 0xbc) << (" ".length() << " ".length());
        constants[116] = (0x99 ^ 0xa0) << " ".length() ^ (0x94 ^ 0xb1);
        constants[117] = (0x97 ^ 0xa0) << " ".length();
        constants[118] = 0x13 ^ 0x4a;
        constants[119] = 0x9d ^ 0x84 ^ (0x7a ^ 0x5b) << " ".length();
        constants[120] = ((0x76 ^ 0x6f) << (" ".length() << " ".length()) ^ (0xcd ^ 0xbe))
                << (" ".length() << " ".length());
        constants[121] = 0x21 ^ 0x7c;
        constants[122] = ((0x23 ^ 0x24) << (" ".length() << (" ".length() << " ".length())) ^ (0x11 ^ 0x4e))
                << " ".length();
        constants[123] = (0x1d ^ 6) << "   ".length() ^ 98 + 131 - 112 + 18;
        constants[124] = "   ".length() << ((0xc3 ^ 0x90) << " ".length() ^ 36 + 60 - 5 + 72);
    }

    /**
     * A strict less-than comparison, so the loops that use it stop one short of their bound.
     */
    private static boolean isLessThan(int paramInt1, int paramInt2) {
        return paramInt1 < paramInt2;
    }

    /**
     * Lets update skip a layer that is null instead of calling canStep or activate on it.
     */
    private static boolean isNotNull(Object paramObject) {
        return paramObject != null;
    }

    /**
     * Used with the form "flag ? 1 : 0", so it returns the flag itself.
     */
    private static boolean isNonZero(int paramInt) {
        return paramInt != 0;
    }

    /**
     * Used with the form "flag ? 1 : 0", so it returns the flag's negation.
     */
    private static boolean isZero(int paramInt) {
        return paramInt == 0;
    }

    /**
     * Resets all four flags, drops items and drops the table. Afterwards render, handleCode,
     * update and runClient throw NullPointerException at their first constants lookup until
     * cinitclone runs again.
     */
    public static void clears() {
        running = false;
        authorized = false;
        items = null;
        pending = false;
        constants = null;
    }
}
