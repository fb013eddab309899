/*
 * Runs the client's start-up exchange with a server and the three-command bar under the game
 * screen. runClientLoop repeats a pass (pause, connect, send ConnectScreen2.serverAddress, compare
 * the first reply line with an expected text) until a whole reply has been read. A complete reply
 * fills NetworkCanvas.messages with notice lines, messages with names, and the parallel AppMidlet
 * record arrays, then enters the lobby screen and clears running. Every text the exchange uses is
 * produced at run time by StringDecoder from byte arrays filled out of the shared constants table.
 * On the input side, handleCommand marks a key slot as held and pressed, and updateTickers later
 * consumes slots 5, 12 and 13 to activate a command, then clears all keys.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Abstract base whose instances carry the three commands drawn by paint and fired by
 * updateTickers. All network state and the constant table are static, so every instance shares
 * them. Nothing in this class assigns leftCommand, middleCommand or rightCommand; until other code
 * sets them, paint draws whatever null values it is given and updateTickers skips all three
 * checks.
 */
public abstract class GameClient {

    static {
        // Runs once, when the class is loaded; regClass is called before cinitclone, so at that
        // moment constants and messages are still unset.
        Static.regClass(112);
        // cinitclone must run before any method indexes constants; every method that reads
        // constants[...] would otherwise throw NullPointerException on its first access.
        cinitclone();
    }

    /**
     * Drawn as the left command of the bar and activated by updateTickers when pressedKeys[12] is
     * set (handleCommand codes -21 and -6) or GameController.isTapped reports it, checked after
     * the middle command.
     */
    MenuItem leftCommand;
    /**
     * Activated when pressedKeys[5] is set (codes -5 and 10) or it is tapped; it is checked first
     * in updateTickers, so if several commands fire in one call it activates before the others.
     */
    MenuItem middleCommand;
    /**
     * Activated when pressedKeys[13] is set (codes -22 and -7) or it is tapped; it is checked
     * last, after the middle and left commands.
     */
    MenuItem rightCommand;

    /**
     * Loop flag for runClientLoop. Nothing in this class sets it to true, so a caller must set it
     * before calling runClientLoop or the loop body never runs. The loop clears it only after
     * records are saved and the lobby screen entered; clears() also resets it. Because it is
     * tested only at the top of each pass, setting it false ends the loop after the current pass,
     * not during it.
     */
    public static boolean running;

    /**
     * Set from the server's first reply line on each pass. Each pass opens a new connection, so it
     * is cleared and the greeting is sent again at the start of every pass.
     */
    public static boolean loggedIn;

    /**
     * Receives the trimmed names from each reply that gets past the notice lines, in the order the
     * server sent them. It is created in cinitclone and set to null by clears; a pass that reaches
     * the name step after that throws NullPointerException, which the inner catch turns into an
     * alert. Names are appended on every such pass, so a pass that later fails adds them again on
     * the next one.
     */
    public static ChatClient3 messages;

    /**
     * Becomes true the first time a greeting is written and stays true across passes; while it is
     * false each pass starts by calling GameCanvas.showWaiting. Only clears() resets it, so the
     * waiting screen shows only until the first greeting has gone out.
     */
    public static boolean sentHello;

    /**
     * Table of 125 ints used as array lengths, indexes, flag values and byte values throughout the
     * class. It is filled by initConstants and set to null by clears. Booleans are read from it as
     * constants[i] != 0: constants[0] is 0 and gives false, constants[2] is 1 and gives true.
     */
    private static int[] constants;

    /**
     * Draws the bottom bar and then the command bar in screen coordinates, passing the three
     * current commands; any of them may be null.
     */
    public void paint(ScaledGraphics g) {
        // Translating by minus the current translation returns the origin to (0, 0) whatever
        // offset earlier drawing left in g, so the clip and both draw calls below work in plain
        // screen coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        // The clip starts at constants[0], which is 0, on both axes and spans
        // GameCanvas.screenWidth by GameCanvas.screenHeight, replacing any narrower clip a
        // previous painter set.
        g.setClipScaled(app.net10.GameClient.constants[0], app.net10.GameClient.constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        // The bottom bar is drawn first and the command bar second, so where they overlap the
        // commands end up on top.
        Renderer.drawBottomBar(g);
        Renderer.drawCommandBar(g, leftCommand, middleCommand, rightCommand);
    }

    /**
     * Records one key code by setting the same slot true in both GameCanvas.heldKeys and
     * GameCanvas.pressedKeys. Two codes map to each slot: -39 and -2 to slot 8, -38 and -1 to slot
     * 2, -22 and -7 to slot 13, -21 and -6 to slot 12, -5 and 10 to slot 5. updateTickers consumes
     * only slots 5, 12 and 13 and then clears every slot. Any other code returns without touching
     * either array, and a repeated code before the next updateTickers call just writes true again.
     */
    public void handleCommand(int keyCode) {
        switch (keyCode) {
            case -39:
            case -2:
                // constants[1] is 1 << 3 = 8 and constants[2] != 0 is true, so this sets
                // heldKeys[8] and pressedKeys[8].
                GameCanvas.heldKeys[app.net10.GameClient.constants[1]] = app.net10.GameClient.constants[2] != 0;
                GameCanvas.pressedKeys[app.net10.GameClient.constants[1]] = app.net10.GameClient.constants[2] != 0;
                return;
            case -38:
            case -1:
                // constants[3] is 1 << 1 = 2, so both arrays get true at index 2.
                GameCanvas.heldKeys[app.net10.GameClient.constants[3]] = app.net10.GameClient.constants[2] != 0;
                GameCanvas.pressedKeys[app.net10.GameClient.constants[3]] = app.net10.GameClient.constants[2] != 0;
                return;
            case -22:
            case -7:
                // constants[4] is 0x52 ^ 0x5f = 13, the slot updateTickers checks for
                // rightCommand.
                GameCanvas.heldKeys[app.net10.GameClient.constants[4]] = app.net10.GameClient.constants[2] != 0;
                GameCanvas.pressedKeys[app.net10.GameClient.constants[4]] = app.net10.GameClient.constants[2] != 0;
                return;
            case -21:
            case -6:
                // constants[5] is 3 << (1 << 1) = 12, the slot updateTickers checks for
                // leftCommand.
                GameCanvas.heldKeys[app.net10.GameClient.constants[5]] = app.net10.GameClient.constants[2] != 0;
                GameCanvas.pressedKeys[app.net10.GameClient.constants[5]] = app.net10.GameClient.constants[2] != 0;
                return;
            case -5:
            case 10:
                // constants[6] is 0x33 ^ 0x36 = 5, the slot updateTickers checks for
                // middleCommand.
                GameCanvas.heldKeys[app.net10.GameClient.constants[6]] = app.net10.GameClient.constants[2] != 0;
                GameCanvas.pressedKeys[app.net10.GameClient.constants[6]] = app.net10.GameClient.constants[2] != 0;
                return;
            // Unmapped codes change nothing, and since default reads no constants it also works
            // after clears() has nulled the table.
            default:
                return;
        }
    }

    /**
     * Fires each ticker at most once per call. A ticker fires when it exists and either its key
     * slot was pressed or GameController.isTapped reports true for it. Lower is checked first, then
     * upper, then side, so when several fire in one call they activate in that order.
     */
    public void updateTickers() {
        // The boolean tests are wrapped as ints (b ? 1 : 0), so !isZero(x) and isNonZero(x) both
        // mean x is true. The command must be non-null first; the && stops before isTapped is
        // called on a null command. Example: handleCommand(-5) then this call with middleCommand
        // set finds pressedKeys[5] true, resets it, clears the pointer flags and calls
        // middleCommand.activate.
        if ((notNull(middleCommand))
                && ((!isZero(GameCanvas.pressedKeys[app.net10.GameClient.constants[6]] ? 1 : 0))
                        || (isNonZero(GameController.isTapped(middleCommand) ? 1 : 0)))) {
            // Clearing slot 5 before activate means this press is not seen as pressed again, even
            // by code that activate runs.
            GameCanvas.pressedKeys[app.net10.GameClient.constants[6]] = app.net10.GameClient.constants[0] != 0;
            // pointerMoved and pointerReleased are reset to false before activate, so the command
            // starts with no pending pointer movement or release recorded.
            GameCanvas.pointerMoved = app.net10.GameClient.constants[0] != 0;
            // hoveredTile is set to -1 (constants[7]) both before and after activate, so
            // whatever activate leaves in it is overwritten.
            GameController.hoveredTile = app.net10.GameClient.constants[7];
            GameCanvas.pointerReleased = app.net10.GameClient.constants[0] != 0;
            // Reads the field again just before activating; activate is called only on a non-null
            // command.
            if (notNull(middleCommand)) {
                middleCommand.activate();
            }
            GameController.hoveredTile = app.net10.GameClient.constants[7];
        }
        // Left block for slot 12, checked after the middle block has finished, including its
        // activate call; it consumes its slot and resets the pointer flags in the same way.
        if ((notNull(leftCommand))
                && ((!isZero(GameCanvas.pressedKeys[app.net10.GameClient.constants[5]] ? 1 : 0))
                        || (isNonZero(GameController.isTapped(leftCommand) ? 1 : 0)))) {
            GameCanvas.pressedKeys[app.net10.GameClient.constants[5]] = app.net10.GameClient.constants[0] != 0;
            GameCanvas.pointerMoved = app.net10.GameClient.constants[0] != 0;
            GameController.hoveredTile = app.net10.GameClient.constants[7];
            GameCanvas.pointerReleased = app.net10.GameClient.constants[0] != 0;
            if (notNull(leftCommand)) {
                leftCommand.activate();
            }
            GameController.hoveredTile = app.net10.GameClient.constants[7];
        }
        // Right block for slot 13. pointerReleased is reset before hoveredTile here, unlike the
        // other blocks, but all four writes finish before activate, so the order among them has no
        // effect.
        if ((notNull(rightCommand))
                && ((!isZero(GameCanvas.pressedKeys[app.net10.GameClient.constants[4]] ? 1 : 0))
                        || (isNonZero(GameController.isTapped(rightCommand) ? 1 : 0)))) {
            GameCanvas.pressedKeys[app.net10.GameClient.constants[4]] = app.net10.GameClient.constants[0] != 0;
            GameCanvas.pointerMoved = app.net10.GameClient.constants[0] != 0;
            GameCanvas.pointerReleased = app.net10.GameClient.constants[0] != 0;
            GameController.hoveredTile = app.net10.GameClient.constants[7];
            if (notNull(rightCommand)) {
                rightCommand.activate();
            }
            GameController.hoveredTile = app.net10.GameClient.constants[7];
        }
        // Both arrays are cleared after the three checks, so a key set by handleCommand counts for
        // one call only, whether or not a command consumed it; slots 2 and 8 are cleared here too.
        GameCanvas.clearPressedKeys();
        GameCanvas.clearHeldKeys();
    }

    // Polls the server until the initial data has been received and loaded.
    public static void runClientLoop() {
        // Each iteration is one pass: wait, connect, greet, check the status line, then
        // read the notice, the names and the records. running is cleared only at the very end of a
        // full success. Every exception either shows an alert or is dropped, and then another pass
        // starts.
        while (isNonZero(running ? 1 : 0)) {
            // Outer try: InterruptedException from sleep, failures while building the host text,
            // and anything thrown inside either inner catch block while building or showing an
            // alert all land in the last catch and are dropped. Failures from opening or closing
            // the socket reach the inner catch, because a catch on a try-with-resources also
            // covers its resource.
            try {
                // Only before the first greeting: once sentHello is true, later passes retry
                // without showing the waiting screen again.
                if (isZero(sentHello ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Every pass, the first included, waits 3120 ms before connecting, so consecutive
                // attempts after any failure start at least that far apart; an interrupt here ends
                // only the current pass.
                Thread.sleep(3120L);
                // The key array and the host array are filled from constants on every pass.
                // Positions of a new byte array that are never assigned keep Java's default of 0.
                // decodeBytePairs turns each array into a string, and decryptBlowfish takes the
                // key string and the text string and returns the host name.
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
                // hostKey is only the key argument of the decryptBlowfish call below; it is not
                // sent or stored anywhere.
                String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                // The host text array is longer than the key array and is filled the same way,
                // through constants indexes and values, before being passed to decodeBytePairs.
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
                // The host used for the connection is whatever decryptBlowfish returns for this
                // key and text; it is recomputed on every pass rather than cached in a field.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
                // The port is a single table entry, so it is the same on every pass.
                int port = constants[69];
                // The try-with-resources closes the socket at the end of every pass, after success
                // or an exception, so each retry opens a new connection. SocketFactory.openSocket
                // is called here, not this class's own openSocket.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    // The output charset name is built from its own key and text arrays and
                    // decrypted the same way as the host.
                    OutputStream outputStream = socket.getOutputStream();
                    // The output charset key array has constants[8] entries, the same length as
                    // the host key array.
                    byte[] outCharsetKeyBytes = new byte[constants[8]];
                    outCharsetKeyBytes[constants[0]] = (byte) constants[0];
                    outCharsetKeyBytes[constants[2]] = (byte) constants[21];
                    outCharsetKeyBytes[constants[3]] = (byte) constants[0];
                    outCharsetKeyBytes[constants[10]] = (byte) constants[70];
                    outCharsetKeyBytes[constants[12]] = (byte) constants[0];
                    outCharsetKeyBytes[constants[6]] = (byte) constants[71];
                    outCharsetKeyBytes[constants[14]] = (byte) constants[0];
                    outCharsetKeyBytes[constants[15]] = (byte) constants[21];
                    outCharsetKeyBytes[constants[1]] = (byte) constants[0];
                    outCharsetKeyBytes[constants[17]] = (byte) constants[16];
                    outCharsetKeyBytes[constants[19]] = (byte) constants[0];
                    outCharsetKeyBytes[constants[20]] = (byte) constants[21];
                    outCharsetKeyBytes[constants[5]] = (byte) constants[0];
                    outCharsetKeyBytes[constants[4]] = (byte) constants[11];
                    outCharsetKeyBytes[constants[22]] = (byte) constants[0];
                    outCharsetKeyBytes[constants[23]] = (byte) constants[72];
                    String outCharsetKey = StringDecoder.decodeBytePairs(outCharsetKeyBytes);
                    byte[] outCharsetBytes = new byte[constants[41]];
                    outCharsetBytes[constants[0]] = (byte) constants[0];
                    outCharsetBytes[constants[2]] = (byte) constants[51];
                    outCharsetBytes[constants[3]] = (byte) constants[0];
                    outCharsetBytes[constants[10]] = (byte) constants[73];
                    outCharsetBytes[constants[12]] = (byte) constants[0];
                    outCharsetBytes[constants[6]] = (byte) constants[74];
                    outCharsetBytes[constants[14]] = (byte) constants[0];
                    outCharsetBytes[constants[15]] = (byte) constants[71];
                    outCharsetBytes[constants[1]] = (byte) constants[0];
                    outCharsetBytes[constants[17]] = (byte) constants[75];
                    outCharsetBytes[constants[19]] = (byte) constants[0];
                    outCharsetBytes[constants[20]] = (byte) constants[76];
                    outCharsetBytes[constants[5]] = (byte) constants[0];
                    outCharsetBytes[constants[4]] = (byte) constants[18];
                    outCharsetBytes[constants[22]] = (byte) constants[0];
                    outCharsetBytes[constants[23]] = (byte) constants[77];
                    outCharsetBytes[constants[8]] = (byte) constants[0];
                    outCharsetBytes[constants[32]] = (byte) constants[78];
                    outCharsetBytes[constants[33]] = (byte) constants[0];
                    outCharsetBytes[constants[34]] = (byte) constants[54];
                    outCharsetBytes[constants[35]] = (byte) constants[0];
                    outCharsetBytes[constants[36]] = (byte) constants[79];
                    outCharsetBytes[constants[38]] = (byte) constants[0];
                    outCharsetBytes[constants[39]] = (byte) constants[66];
                    // The charset name goes to OutputStreamWriter; a name the platform does not
                    // support throws UnsupportedEncodingException into the inner catch. The third
                    // argument, constants[2] != 0, is true, so println flushes at once; without it
                    // the greeting could stay buffered while readLine below blocks waiting for the
                    // server.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.decodeBytePairs(outCharsetBytes))),
                            constants[2] != 0);
                    // The input charset is built from the same constant entries as the output
                    // charset, so the greeting and the reply use one encoding.
                    InputStream inputStream = socket.getInputStream();
                    byte[] inCharsetKeyBytes = new byte[constants[8]];
                    inCharsetKeyBytes[constants[0]] = (byte) constants[0];
                    inCharsetKeyBytes[constants[2]] = (byte) constants[21];
                    inCharsetKeyBytes[constants[3]] = (byte) constants[0];
                    inCharsetKeyBytes[constants[10]] = (byte) constants[70];
                    inCharsetKeyBytes[constants[12]] = (byte) constants[0];
                    inCharsetKeyBytes[constants[6]] = (byte) constants[71];
                    inCharsetKeyBytes[constants[14]] = (byte) constants[0];
                    inCharsetKeyBytes[constants[15]] = (byte) constants[21];
                    inCharsetKeyBytes[constants[1]] = (byte) constants[0];
                    inCharsetKeyBytes[constants[17]] = (byte) constants[16];
                    inCharsetKeyBytes[constants[19]] = (byte) constants[0];
                    inCharsetKeyBytes[constants[20]] = (byte) constants[21];
                    inCharsetKeyBytes[constants[5]] = (byte) constants[0];
                    inCharsetKeyBytes[constants[4]] = (byte) constants[11];
                    inCharsetKeyBytes[constants[22]] = (byte) constants[0];
                    inCharsetKeyBytes[constants[23]] = (byte) constants[72];
                    String inCharsetKey = StringDecoder.decodeBytePairs(inCharsetKeyBytes);
                    byte[] inCharsetBytes = new byte[constants[41]];
                    inCharsetBytes[constants[0]] = (byte) constants[0];
                    inCharsetBytes[constants[2]] = (byte) constants[51];
                    inCharsetBytes[constants[3]] = (byte) constants[0];
                    inCharsetBytes[constants[10]] = (byte) constants[73];
                    inCharsetBytes[constants[12]] = (byte) constants[0];
                    inCharsetBytes[constants[6]] = (byte) constants[74];
                    inCharsetBytes[constants[14]] = (byte) constants[0];
                    inCharsetBytes[constants[15]] = (byte) constants[71];
                    inCharsetBytes[constants[1]] = (byte) constants[0];
                    inCharsetBytes[constants[17]] = (byte) constants[75];
                    inCharsetBytes[constants[19]] = (byte) constants[0];
                    inCharsetBytes[constants[20]] = (byte) constants[76];
                    inCharsetBytes[constants[5]] = (byte) constants[0];
                    inCharsetBytes[constants[4]] = (byte) constants[18];
                    inCharsetBytes[constants[22]] = (byte) constants[0];
                    inCharsetBytes[constants[23]] = (byte) constants[77];
                    inCharsetBytes[constants[8]] = (byte) constants[0];
                    inCharsetBytes[constants[32]] = (byte) constants[78];
                    inCharsetBytes[constants[33]] = (byte) constants[0];
                    inCharsetBytes[constants[34]] = (byte) constants[54];
                    inCharsetBytes[constants[35]] = (byte) constants[0];
                    inCharsetBytes[constants[36]] = (byte) constants[79];
                    inCharsetBytes[constants[38]] = (byte) constants[0];
                    inCharsetBytes[constants[39]] = (byte) constants[66];
                    // The reader and the writer are not closed on their own; they go away with the
                    // socket that the try-with-resources closes.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.decodeBytePairs(inCharsetBytes))));
                    // The greeting is sent only while not logged in. Every pass uses a new
                    // connection, so the login state is cleared first and the greeting always goes
                    // out before the status line is read.
                    loggedIn = constants[0] != 0;
                    if (isZero(loggedIn ? 1 : 0)) {
                        writer.println(ConnectScreen2.serverAddress);
                        // sentHello is set as soon as the greeting has been written, before any
                        // reply is read, so even a pass that later fails suppresses the waiting
                        // screen for the passes after it.
                        sentHello = constants[2] != 0;
                    }
                    // trim drops surrounding whitespace before the comparison. If the server
                    // closes the stream first, readLine returns null and trim throws
                    // NullPointerException, which the inner catch turns into an alert.
                    String status = reader.readLine().trim();
                    // The expected status text is built from its own key and text arrays and
                    // decrypted like the other texts, then compared with the status line.
                    byte[] expectedKeyBytes = new byte[constants[8]];
                    expectedKeyBytes[constants[0]] = (byte) constants[0];
                    expectedKeyBytes[constants[2]] = (byte) constants[24];
                    expectedKeyBytes[constants[3]] = (byte) constants[0];
                    expectedKeyBytes[constants[10]] = (byte) constants[13];
                    expectedKeyBytes[constants[12]] = (byte) constants[0];
                    expectedKeyBytes[constants[6]] = (byte) constants[18];
                    expectedKeyBytes[constants[14]] = (byte) constants[0];
                    expectedKeyBytes[constants[15]] = (byte) constants[24];
                    expectedKeyBytes[constants[1]] = (byte) constants[0];
                    expectedKeyBytes[constants[17]] = (byte) constants[13];
                    expectedKeyBytes[constants[19]] = (byte) constants[0];
                    expectedKeyBytes[constants[20]] = (byte) constants[48];
                    expectedKeyBytes[constants[5]] = (byte) constants[0];
                    expectedKeyBytes[constants[4]] = (byte) constants[80];
                    expectedKeyBytes[constants[22]] = (byte) constants[0];
                    expectedKeyBytes[constants[23]] = (byte) constants[21];
                    String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
                    byte[] expectedBytes = new byte[constants[41]];
                    expectedBytes[constants[0]] = (byte) constants[0];
                    expectedBytes[constants[2]] = (byte) constants[81];
                    expectedBytes[constants[3]] = (byte) constants[0];
                    expectedBytes[constants[10]] = (byte) constants[43];
                    expectedBytes[constants[12]] = (byte) constants[0];
                    expectedBytes[constants[6]] = (byte) constants[82];
                    expectedBytes[constants[14]] = (byte) constants[0];
                    expectedBytes[constants[15]] = (byte) constants[27];
                    expectedBytes[constants[1]] = (byte) constants[0];
                    expectedBytes[constants[17]] = (byte) constants[82];
                    expectedBytes[constants[19]] = (byte) constants[0];
                    expectedBytes[constants[20]] = (byte) constants[30];
                    expectedBytes[constants[5]] = (byte) constants[0];
                    expectedBytes[constants[4]] = (byte) constants[73];
                    expectedBytes[constants[22]] = (byte) constants[0];
                    expectedBytes[constants[23]] = (byte) constants[83];
                    expectedBytes[constants[8]] = (byte) constants[0];
                    expectedBytes[constants[32]] = (byte) constants[78];
                    expectedBytes[constants[33]] = (byte) constants[0];
                    expectedBytes[constants[34]] = (byte) constants[84];
                    expectedBytes[constants[35]] = (byte) constants[0];
                    expectedBytes[constants[36]] = (byte) constants[28];
                    expectedBytes[constants[38]] = (byte) constants[0];
                    expectedBytes[constants[39]] = (byte) constants[66];
                    // The status must equal the decrypted text exactly, case included, after
                    // trimming; any other line, an empty one included, takes the else branch.
                    // loggedIn is set on every pass, so it always reflects the latest reply.
                    loggedIn = status.equals(StringDecoder.decryptBlowfish(expectedKey,
                            StringDecoder.decodeBytePairs(expectedBytes)));
                    if (isNonZero(loggedIn ? 1 : 0)) {
                        // After a matching status the reply continues one item per line: a title,
                        // a count n, n notice lines, a footer, the record list and the name list,
                        // in that order. Reading out of step with this layout shifts every later
                        // item.
                        String title = reader.readLine();
                        String countLine = reader.readLine();
                        // A count that is not a decimal int throws NumberFormatException into the
                        // inner catch before anything is stored. A count of 0 or less reads no
                        // notice lines and leaves buffer empty.
                        int count = Integer.parseInt(countLine);
                        StringBuffer buffer = new StringBuffer();
                        int i = constants[0];
                        // Joins n notice lines into one string, adding the decrypted separator
                        // after each line, the last one included. For n = 2 with lines "a" and "b"
                        // the result is "a", separator, "b", separator. If the stream ends early,
                        // readLine returns null and StringBuffer.append adds the four letters null
                        // for each missing line.
                        while (isLess(i, count)) {
                            StringBuffer appended = buffer.append(reader.readLine());
                            // The separator is rebuilt and decrypted on each iteration from the
                            // same entries, so the same text follows every line; nothing in it
                            // depends on i.
                            byte[] lineSepKeyBytes = new byte[constants[8]];
                            lineSepKeyBytes[constants[0]] = (byte) constants[0];
                            lineSepKeyBytes[constants[2]] = (byte) constants[16];
                            lineSepKeyBytes[constants[3]] = (byte) constants[0];
                            lineSepKeyBytes[constants[10]] = (byte) constants[11];
                            lineSepKeyBytes[constants[12]] = (byte) constants[0];
                            lineSepKeyBytes[constants[6]] = (byte) constants[13];
                            lineSepKeyBytes[constants[14]] = (byte) constants[0];
                            lineSepKeyBytes[constants[15]] = (byte) constants[70];
                            lineSepKeyBytes[constants[1]] = (byte) constants[0];
                            lineSepKeyBytes[constants[17]] = (byte) constants[9];
                            lineSepKeyBytes[constants[19]] = (byte) constants[0];
                            lineSepKeyBytes[constants[20]] = (byte) constants[80];
                            lineSepKeyBytes[constants[5]] = (byte) constants[0];
                            lineSepKeyBytes[constants[4]] = (byte) constants[11];
                            lineSepKeyBytes[constants[22]] = (byte) constants[0];
                            lineSepKeyBytes[constants[23]] = (byte) constants[85];
                            String lineSepKey = StringDecoder.decodeBytePairs(lineSepKeyBytes);
                            byte[] lineSepBytes = new byte[constants[41]];
                            lineSepBytes[constants[0]] = (byte) constants[0];
                            lineSepBytes[constants[2]] = (byte) constants[26];
                            lineSepBytes[constants[3]] = (byte) constants[0];
                            lineSepBytes[constants[10]] = (byte) constants[86];
                            lineSepBytes[constants[12]] = (byte) constants[0];
                            lineSepBytes[constants[6]] = (byte) constants[71];
                            lineSepBytes[constants[14]] = (byte) constants[0];
                            lineSepBytes[constants[15]] = (byte) constants[87];
                            lineSepBytes[constants[1]] = (byte) constants[0];
                            lineSepBytes[constants[17]] = (byte) constants[80];
                            lineSepBytes[constants[19]] = (byte) constants[0];
                            lineSepBytes[constants[20]] = (byte) constants[88];
                            lineSepBytes[constants[5]] = (byte) constants[0];
                            lineSepBytes[constants[4]] = (byte) constants[77];
                            lineSepBytes[constants[22]] = (byte) constants[0];
                            lineSepBytes[constants[23]] = (byte) constants[29];
                            lineSepBytes[constants[8]] = (byte) constants[0];
                            lineSepBytes[constants[32]] = (byte) constants[75];
                            lineSepBytes[constants[33]] = (byte) constants[0];
                            lineSepBytes[constants[34]] = (byte) constants[48];
                            lineSepBytes[constants[35]] = (byte) constants[0];
                            lineSepBytes[constants[36]] = (byte) constants[89];
                            lineSepBytes[constants[38]] = (byte) constants[0];
                            lineSepBytes[constants[39]] = (byte) constants[66];
                            appended.append(StringDecoder.decryptBlowfish(lineSepKey,
                                    StringDecoder.decodeBytePairs(lineSepBytes)));
                            i++;
                        }
                        // The footer is read right after the n notice lines, so a wrong count
                        // makes a notice line or the record list be taken as the footer.
                        String footer = reader.readLine();
                        // Three elements are appended, in this order: title, joined notice,
                        // footer. They are added, not replaced, so a pass that gets this far and
                        // later fails adds another three on the next pass.
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(buffer.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // The record list comes before the name list in the reply, although names
                        // are handled first below.
                        String recordList = reader.readLine();
                        String nameList = reader.readLine();
                        // The list separator is built from the same constant entries as the record
                        // separator inside the try below, so names and records are split on one
                        // separator.
                        byte[] listSepKeyBytes = new byte[constants[8]];
                        listSepKeyBytes[constants[0]] = (byte) constants[0];
                        listSepKeyBytes[constants[2]] = (byte) constants[71];
                        listSepKeyBytes[constants[3]] = (byte) constants[0];
                        listSepKeyBytes[constants[10]] = (byte) constants[16];
                        listSepKeyBytes[constants[12]] = (byte) constants[0];
                        listSepKeyBytes[constants[6]] = (byte) constants[21];
                        listSepKeyBytes[constants[14]] = (byte) constants[0];
                        listSepKeyBytes[constants[15]] = (byte) constants[54];
                        listSepKeyBytes[constants[1]] = (byte) constants[0];
                        listSepKeyBytes[constants[17]] = (byte) constants[16];
                        listSepKeyBytes[constants[19]] = (byte) constants[0];
                        listSepKeyBytes[constants[20]] = (byte) constants[48];
                        listSepKeyBytes[constants[5]] = (byte) constants[0];
                        listSepKeyBytes[constants[4]] = (byte) constants[90];
                        listSepKeyBytes[constants[22]] = (byte) constants[0];
                        listSepKeyBytes[constants[23]] = (byte) constants[9];
                        String listSepKey = StringDecoder.decodeBytePairs(listSepKeyBytes);
                        byte[] listSepBytes = new byte[constants[41]];
                        listSepBytes[constants[0]] = (byte) constants[0];
                        listSepBytes[constants[2]] = (byte) constants[21];
                        listSepBytes[constants[3]] = (byte) constants[0];
                        listSepBytes[constants[10]] = (byte) constants[81];
                        listSepBytes[constants[12]] = (byte) constants[0];
                        listSepBytes[constants[6]] = (byte) constants[76];
                        listSepBytes[constants[14]] = (byte) constants[0];
                        listSepBytes[constants[15]] = (byte) constants[29];
                        listSepBytes[constants[1]] = (byte) constants[0];
                        listSepBytes[constants[17]] = (byte) constants[91];
                        listSepBytes[constants[19]] = (byte) constants[0];
                        listSepBytes[constants[20]] = (byte) constants[21];
                        listSepBytes[constants[5]] = (byte) constants[0];
                        listSepBytes[constants[4]] = (byte) constants[31];
                        listSepBytes[constants[22]] = (byte) constants[0];
                        listSepBytes[constants[23]] = (byte) constants[92];
                        listSepBytes[constants[8]] = (byte) constants[0];
                        listSepBytes[constants[32]] = (byte) constants[54];
                        listSepBytes[constants[33]] = (byte) constants[0];
                        listSepBytes[constants[34]] = (byte) constants[26];
                        listSepBytes[constants[35]] = (byte) constants[0];
                        listSepBytes[constants[36]] = (byte) constants[28];
                        listSepBytes[constants[38]] = (byte) constants[0];
                        listSepBytes[constants[39]] = (byte) constants[66];
                        // NetworkClient5.split divides the name line on that separator. Each piece
                        // is trimmed before being added, so spaces around separators do not end up
                        // in the stored names.
                        String[] names = NetworkClient5.split(nameList,
                                StringDecoder.decryptBlowfish(listSepKey, StringDecoder.decodeBytePairs(listSepBytes)));
                        int n = constants[0];
                        while (isLess(n, names.length)) {
                            messages.addElement(names[n].trim());
                            n++;
                        }
                        // activeMenu is cleared once the names are stored, before any record is
                        // parsed, and stays null even if the record step fails.
                        GameCanvas.activeMenu = null;
                        // Only the record step and what follows are wrapped here, so a bad record
                        // or a failure while saving or entering the lobby shows this catch's
                        // alert, while earlier failures in the reply show the outer handler's
                        // alert.
                        try {
                            byte[] recordSepKeyBytes = new byte[constants[8]];
                            recordSepKeyBytes[constants[0]] = (byte) constants[0];
                            recordSepKeyBytes[constants[2]] = (byte) constants[71];
                            recordSepKeyBytes[constants[3]] = (byte) constants[0];
                            recordSepKeyBytes[constants[10]] = (byte) constants[16];
                            recordSepKeyBytes[constants[12]] = (byte) constants[0];
                            recordSepKeyBytes[constants[6]] = (byte) constants[21];
                            recordSepKeyBytes[constants[14]] = (byte) constants[0];
                            recordSepKeyBytes[constants[15]] = (byte) constants[54];
                            recordSepKeyBytes[constants[1]] = (byte) constants[0];
                            recordSepKeyBytes[constants[17]] = (byte) constants[16];
                            recordSepKeyBytes[constants[19]] = (byte) constants[0];
                            recordSepKeyBytes[constants[20]] = (byte) constants[48];
                            recordSepKeyBytes[constants[5]] = (byte) constants[0];
                            recordSepKeyBytes[constants[4]] = (byte) constants[90];
                            recordSepKeyBytes[constants[22]] = (byte) constants[0];
                            recordSepKeyBytes[constants[23]] = (byte) constants[9];
                            String recordSepKey = StringDecoder.decodeBytePairs(recordSepKeyBytes);
                            byte[] recordSepBytes = new byte[constants[41]];
                            recordSepBytes[constants[0]] = (byte) constants[0];
                            recordSepBytes[constants[2]] = (byte) constants[21];
                            recordSepBytes[constants[3]] = (byte) constants[0];
                            recordSepBytes[constants[10]] = (byte) constants[81];
                            recordSepBytes[constants[12]] = (byte) constants[0];
                            recordSepBytes[constants[6]] = (byte) constants[76];
                            recordSepBytes[constants[14]] = (byte) constants[0];
                            recordSepBytes[constants[15]] = (byte) constants[29];
                            recordSepBytes[constants[1]] = (byte) constants[0];
                            recordSepBytes[constants[17]] = (byte) constants[91];
                            recordSepBytes[constants[19]] = (byte) constants[0];
                            recordSepBytes[constants[20]] = (byte) constants[21];
                            recordSepBytes[constants[5]] = (byte) constants[0];
                            recordSepBytes[constants[4]] = (byte) constants[31];
                            recordSepBytes[constants[22]] = (byte) constants[0];
                            recordSepBytes[constants[23]] = (byte) constants[92];
                            recordSepBytes[constants[8]] = (byte) constants[0];
                            recordSepBytes[constants[32]] = (byte) constants[54];
                            recordSepBytes[constants[33]] = (byte) constants[0];
                            recordSepBytes[constants[34]] = (byte) constants[26];
                            recordSepBytes[constants[35]] = (byte) constants[0];
                            recordSepBytes[constants[36]] = (byte) constants[28];
                            recordSepBytes[constants[38]] = (byte) constants[0];
                            recordSepBytes[constants[39]] = (byte) constants[66];
                            // The record list is split on the same separator as the names; each
                            // piece is one record whose fields are split again below.
                            String[] records = NetworkClient5.split(recordList,
                                    StringDecoder.decryptBlowfish(recordSepKey, StringDecoder.decodeBytePairs(recordSepBytes)));
                            // The five parallel arrays are replaced with new ones of the record
                            // count before any record is parsed, and index r in each belongs to
                            // record r. If parsing stops part way, the later entries keep their
                            // defaults, null or 0, in the new arrays.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            // r walks every record once, in the order the server listed them.
                            int r = constants[0];
                            while (isLess(r, records.length)) {
                                // The record is trimmed before its fields are split, so leading or
                                // trailing spaces do not stick to the first or last field.
                                String record = records[r].trim();
                                // The field separator differs from the list separator and, like
                                // the others, is rebuilt and decrypted for each record.
                                byte[] fieldSepKeyBytes = new byte[constants[8]];
                                fieldSepKeyBytes[constants[0]] = (byte) constants[0];
                                fieldSepKeyBytes[constants[2]] = (byte) constants[93];
                                fieldSepKeyBytes[constants[3]] = (byte) constants[0];
                                fieldSepKeyBytes[constants[10]] = (byte) constants[80];
                                fieldSepKeyBytes[constants[12]] = (byte) constants[0];
                                fieldSepKeyBytes[constants[6]] = (byte) constants[70];
                                fieldSepKeyBytes[constants[14]] = (byte) constants[0];
                                fieldSepKeyBytes[constants[15]] = (byte) constants[90];
                                fieldSepKeyBytes[constants[1]] = (byte) constants[0];
                                fieldSepKeyBytes[constants[17]] = (byte) constants[16];
                                fieldSepKeyBytes[constants[19]] = (byte) constants[0];
                                fieldSepKeyBytes[constants[20]] = (byte) constants[80];
                                fieldSepKeyBytes[constants[5]] = (byte) constants[0];
                                fieldSepKeyBytes[constants[4]] = (byte) constants[18];
                                fieldSepKeyBytes[constants[22]] = (byte) constants[0];
                                fieldSepKeyBytes[constants[23]] = (byte) constants[24];
                                String fieldSepKey = StringDecoder.decodeBytePairs(fieldSepKeyBytes);
                                byte[] fieldSepBytes = new byte[constants[41]];
                                fieldSepBytes[constants[0]] = (byte) constants[0];
                                fieldSepBytes[constants[2]] = (byte) constants[9];
                                fieldSepBytes[constants[3]] = (byte) constants[0];
                                fieldSepBytes[constants[10]] = (byte) constants[94];
                                fieldSepBytes[constants[12]] = (byte) constants[0];
                                fieldSepBytes[constants[6]] = (byte) constants[43];
                                fieldSepBytes[constants[14]] = (byte) constants[0];
                                fieldSepBytes[constants[15]] = (byte) constants[24];
                                fieldSepBytes[constants[1]] = (byte) constants[0];
                                fieldSepBytes[constants[17]] = (byte) constants[16];
                                fieldSepBytes[constants[19]] = (byte) constants[0];
                                fieldSepBytes[constants[20]] = (byte) constants[21];
                                fieldSepBytes[constants[5]] = (byte) constants[0];
                                fieldSepBytes[constants[4]] = (byte) constants[95];
                                fieldSepBytes[constants[22]] = (byte) constants[0];
                                fieldSepBytes[constants[23]] = (byte) constants[96];
                                fieldSepBytes[constants[8]] = (byte) constants[0];
                                fieldSepBytes[constants[32]] = (byte) constants[97];
                                fieldSepBytes[constants[33]] = (byte) constants[0];
                                fieldSepBytes[constants[34]] = (byte) constants[78];
                                fieldSepBytes[constants[35]] = (byte) constants[0];
                                fieldSepBytes[constants[36]] = (byte) constants[16];
                                fieldSepBytes[constants[38]] = (byte) constants[0];
                                fieldSepBytes[constants[39]] = (byte) constants[66];
                                // A record needs at least four fields. One with fewer throws
                                // ArrayIndexOutOfBoundsException at the first missing index and
                                // ends the record step in the catch below; extra fields are
                                // ignored.
                                String[] fields = NetworkClient5.split(record,
                                        StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.decodeBytePairs(fieldSepBytes)));
                                // The first two fields are stored as strings without any check, so
                                // empty fields are kept as empty strings.
                                AppMidlet.recordNames[r] = fields[constants[0]];
                                AppMidlet.recordValues[r] = fields[constants[2]];
                                // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                // accepts -128 to 127. A fourth field of "300" throws
                                // NumberFormatException and leads to the alert below.
                                AppMidlet.recordShorts[r] = Short.parseShort(fields[constants[3]]);
                                AppMidlet.recordBytes[r] = Byte.parseByte(fields[constants[10]]);
                                // recordInts stores each record's own position, so recordInts[r]
                                // equals r for every parsed entry.
                                AppMidlet.recordInts[r] = r;
                                r++;
                            }
                            // Saving, purging, rebuilding the screens and entering the lobby run
                            // in this order, and only after every record has parsed. If any of
                            // them throws, the catch shows its alert and running stays true, so
                            // the whole exchange runs again on the next pass.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Cleared last, only when every step above has finished; together with
                            // clears() and a caller resetting running, this is the only way the
                            // loop stops.
                            running = constants[0] != 0;
                        } catch (Exception parseError) {
                            // The alert text comes from its own key and text arrays. The exception
                            // itself is neither printed nor shown, unlike in the outer handler,
                            // which prints its stack trace.
                            byte[] alertKeyBytes = new byte[constants[8]];
                            alertKeyBytes[constants[0]] = (byte) constants[0];
                            alertKeyBytes[constants[2]] = (byte) constants[21];
                            alertKeyBytes[constants[3]] = (byte) constants[0];
                            alertKeyBytes[constants[10]] = (byte) constants[48];
                            alertKeyBytes[constants[12]] = (byte) constants[0];
                            alertKeyBytes[constants[6]] = (byte) constants[70];
                            alertKeyBytes[constants[14]] = (byte) constants[0];
                            alertKeyBytes[constants[15]] = (byte) constants[48];
                            alertKeyBytes[constants[1]] = (byte) constants[0];
                            alertKeyBytes[constants[17]] = (byte) constants[72];
                            alertKeyBytes[constants[19]] = (byte) constants[0];
                            alertKeyBytes[constants[20]] = (byte) constants[24];
                            alertKeyBytes[constants[5]] = (byte) constants[0];
                            alertKeyBytes[constants[4]] = (byte) constants[9];
                            alertKeyBytes[constants[22]] = (byte) constants[0];
                            alertKeyBytes[constants[23]] = (byte) constants[21];
                            String alertKey = StringDecoder.decodeBytePairs(alertKeyBytes);
                            byte[] alertBytes = new byte[constants[98]];
                            alertBytes[constants[0]] = (byte) constants[0];
                            alertBytes[constants[2]] = (byte) constants[51];
                            alertBytes[constants[3]] = (byte) constants[0];
                            alertBytes[constants[10]] = (byte) constants[99];
                            alertBytes[constants[12]] = (byte) constants[0];
                            alertBytes[constants[6]] = (byte) constants[37];
                            alertBytes[constants[14]] = (byte) constants[0];
                            alertBytes[constants[15]] = (byte) constants[100];
                            alertBytes[constants[1]] = (byte) constants[0];
                            alertBytes[constants[17]] = (byte) constants[81];
                            alertBytes[constants[19]] = (byte) constants[0];
                            alertBytes[constants[20]] = (byte) constants[74];
                            alertBytes[constants[5]] = (byte) constants[0];
                            alertBytes[constants[4]] = (byte) constants[13];
                            alertBytes[constants[22]] = (byte) constants[0];
                            alertBytes[constants[23]] = (byte) constants[40];
                            alertBytes[constants[8]] = (byte) constants[0];
                            alertBytes[constants[32]] = (byte) constants[101];
                            alertBytes[constants[33]] = (byte) constants[0];
                            alertBytes[constants[34]] = (byte) constants[11];
                            alertBytes[constants[35]] = (byte) constants[0];
                            alertBytes[constants[36]] = (byte) constants[27];
                            alertBytes[constants[38]] = (byte) constants[0];
                            alertBytes[constants[39]] = (byte) constants[76];
                            alertBytes[constants[41]] = (byte) constants[0];
                            alertBytes[constants[42]] = (byte) constants[96];
                            alertBytes[constants[44]] = (byte) constants[0];
                            alertBytes[constants[45]] = (byte) constants[102];
                            alertBytes[constants[46]] = (byte) constants[0];
                            alertBytes[constants[47]] = (byte) constants[82];
                            alertBytes[constants[49]] = (byte) constants[0];
                            alertBytes[constants[50]] = (byte) constants[37];
                            alertBytes[constants[52]] = (byte) constants[0];
                            alertBytes[constants[53]] = (byte) constants[73];
                            alertBytes[constants[55]] = (byte) constants[0];
                            alertBytes[constants[56]] = (byte) constants[51];
                            alertBytes[constants[57]] = (byte) constants[0];
                            alertBytes[constants[58]] = (byte) constants[80];
                            alertBytes[constants[59]] = (byte) constants[0];
                            alertBytes[constants[60]] = (byte) constants[93];
                            alertBytes[constants[61]] = (byte) constants[0];
                            alertBytes[constants[62]] = (byte) constants[77];
                            alertBytes[constants[63]] = (byte) constants[0];
                            alertBytes[constants[51]] = (byte) constants[79];
                            alertBytes[constants[64]] = (byte) constants[0];
                            alertBytes[constants[65]] = (byte) constants[26];
                            alertBytes[constants[67]] = (byte) constants[0];
                            alertBytes[constants[68]] = (byte) constants[87];
                            alertBytes[constants[16]] = (byte) constants[0];
                            alertBytes[constants[11]] = (byte) constants[98];
                            alertBytes[constants[48]] = (byte) constants[0];
                            alertBytes[constants[21]] = (byte) constants[103];
                            alertBytes[constants[9]] = (byte) constants[0];
                            alertBytes[constants[54]] = (byte) constants[9];
                            alertBytes[constants[24]] = (byte) constants[0];
                            alertBytes[constants[80]] = (byte) constants[92];
                            alertBytes[constants[18]] = (byte) constants[0];
                            alertBytes[constants[85]] = (byte) constants[26];
                            alertBytes[constants[104]] = (byte) constants[0];
                            alertBytes[constants[105]] = (byte) constants[37];
                            alertBytes[constants[106]] = (byte) constants[0];
                            alertBytes[constants[66]] = (byte) constants[107];
                            alertBytes[constants[108]] = (byte) constants[0];
                            alertBytes[constants[109]] = (byte) constants[95];
                            alertBytes[constants[110]] = (byte) constants[0];
                            alertBytes[constants[96]] = (byte) constants[97];
                            alertBytes[constants[107]] = (byte) constants[0];
                            alertBytes[constants[94]] = (byte) constants[13];
                            alertBytes[constants[111]] = (byte) constants[0];
                            alertBytes[constants[25]] = (byte) constants[95];
                            alertBytes[constants[112]] = (byte) constants[0];
                            alertBytes[constants[103]] = (byte) constants[88];
                            alertBytes[constants[43]] = (byte) constants[0];
                            alertBytes[constants[74]] = (byte) constants[68];
                            alertBytes[constants[113]] = (byte) constants[0];
                            alertBytes[constants[114]] = (byte) constants[74];
                            alertBytes[constants[115]] = (byte) constants[0];
                            alertBytes[constants[27]] = (byte) constants[96];
                            alertBytes[constants[75]] = (byte) constants[0];
                            alertBytes[constants[78]] = (byte) constants[18];
                            alertBytes[constants[29]] = (byte) constants[0];
                            alertBytes[constants[83]] = (byte) constants[48];
                            alertBytes[constants[40]] = (byte) constants[0];
                            alertBytes[constants[31]] = (byte) constants[81];
                            alertBytes[constants[91]] = (byte) constants[0];
                            alertBytes[constants[89]] = (byte) constants[89];
                            alertBytes[constants[86]] = (byte) constants[0];
                            alertBytes[constants[116]] = (byte) constants[66];
                            // After the alert the pass ends normally, the socket is closed by the
                            // try-with-resources, and running is still true, so the loop retries
                            // after the pause.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertKey,
                                    StringDecoder.decodeBytePairs(alertBytes)));
                        }
                    } else {
                        // On a status mismatch the server's next line becomes the alert text. The
                        // socket then closes, loggedIn stays false and, with running still true,
                        // another pass follows after the pause.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception e) {
                    // Reached by failures from opening the socket through storing the names:
                    // charset lookup, a missing line, a bad count, a null messages list or a
                    // socket close error. The stack trace is printed before the fixed alert is
                    // built, so the trace is kept even if building or showing the alert throws.
                    e.printStackTrace();
                    // The alert key and text are built and decrypted the same way as the other
                    // texts; any exception here goes to the outer catch, and the alert is then
                    // skipped.
                    byte[] alertKeyBytes = new byte[constants[8]];
                    alertKeyBytes[constants[0]] = (byte) constants[0];
                    alertKeyBytes[constants[2]] = (byte) constants[85];
                    alertKeyBytes[constants[3]] = (byte) constants[0];
                    alertKeyBytes[constants[10]] = (byte) constants[48];
                    alertKeyBytes[constants[12]] = (byte) constants[0];
                    alertKeyBytes[constants[6]] = (byte) constants[9];
                    alertKeyBytes[constants[14]] = (byte) constants[0];
                    alertKeyBytes[constants[15]] = (byte) constants[72];
                    alertKeyBytes[constants[1]] = (byte) constants[0];
                    alertKeyBytes[constants[17]] = (byte) constants[90];
                    alertKeyBytes[constants[19]] = (byte) constants[0];
                    alertKeyBytes[constants[20]] = (byte) constants[70];
                    alertKeyBytes[constants[5]] = (byte) constants[0];
                    alertKeyBytes[constants[4]] = (byte) constants[54];
                    alertKeyBytes[constants[22]] = (byte) constants[0];
                    alertKeyBytes[constants[23]] = (byte) constants[85];
                    String alertKey = StringDecoder.decodeBytePairs(alertKeyBytes);
                    byte[] alertBytes = new byte[constants[102]];
                    alertBytes[constants[0]] = (byte) constants[0];
                    alertBytes[constants[2]] = (byte) constants[26];
                    alertBytes[constants[3]] = (byte) constants[0];
                    alertBytes[constants[10]] = (byte) constants[99];
                    alertBytes[constants[12]] = (byte) constants[0];
                    alertBytes[constants[6]] = (byte) constants[102];
                    alertBytes[constants[14]] = (byte) constants[0];
                    alertBytes[constants[15]] = (byte) constants[112];
                    alertBytes[constants[1]] = (byte) constants[0];
                    alertBytes[constants[17]] = (byte) constants[37];
                    alertBytes[constants[19]] = (byte) constants[0];
                    alertBytes[constants[20]] = (byte) constants[76];
                    alertBytes[constants[5]] = (byte) constants[0];
                    alertBytes[constants[4]] = (byte) constants[112];
                    alertBytes[constants[22]] = (byte) constants[0];
                    alertBytes[constants[23]] = (byte) constants[84];
                    alertBytes[constants[8]] = (byte) constants[0];
                    alertBytes[constants[32]] = (byte) constants[37];
                    alertBytes[constants[33]] = (byte) constants[0];
                    alertBytes[constants[34]] = (byte) constants[103];
                    alertBytes[constants[35]] = (byte) constants[0];
                    alertBytes[constants[36]] = (byte) constants[77];
                    alertBytes[constants[38]] = (byte) constants[0];
                    alertBytes[constants[39]] = (byte) constants[103];
                    alertBytes[constants[41]] = (byte) constants[0];
                    alertBytes[constants[42]] = (byte) constants[29];
                    alertBytes[constants[44]] = (byte) constants[0];
                    alertBytes[constants[45]] = (byte) constants[95];
                    alertBytes[constants[46]] = (byte) constants[0];
                    alertBytes[constants[47]] = (byte) constants[84];
                    alertBytes[constants[49]] = (byte) constants[0];
                    alertBytes[constants[50]] = (byte) constants[97];
                    alertBytes[constants[52]] = (byte) constants[0];
                    alertBytes[constants[53]] = (byte) constants[101];
                    alertBytes[constants[55]] = (byte) constants[0];
                    alertBytes[constants[56]] = (byte) constants[54];
                    alertBytes[constants[57]] = (byte) constants[0];
                    alertBytes[constants[58]] = (byte) constants[81];
                    alertBytes[constants[59]] = (byte) constants[0];
                    alertBytes[constants[60]] = (byte) constants[68];
                    alertBytes[constants[61]] = (byte) constants[0];
                    alertBytes[constants[62]] = (byte) constants[101];
                    alertBytes[constants[63]] = (byte) constants[0];
                    alertBytes[constants[51]] = (byte) constants[95];
                    alertBytes[constants[64]] = (byte) constants[0];
                    alertBytes[constants[65]] = (byte) constants[95];
                    alertBytes[constants[67]] = (byte) constants[0];
                    alertBytes[constants[68]] = (byte) constants[78];
                    alertBytes[constants[16]] = (byte) constants[0];
                    alertBytes[constants[11]] = (byte) constants[16];
                    alertBytes[constants[48]] = (byte) constants[0];
                    alertBytes[constants[21]] = (byte) constants[13];
                    alertBytes[constants[9]] = (byte) constants[0];
                    alertBytes[constants[54]] = (byte) constants[75];
                    alertBytes[constants[24]] = (byte) constants[0];
                    alertBytes[constants[80]] = (byte) constants[98];
                    alertBytes[constants[18]] = (byte) constants[0];
                    alertBytes[constants[85]] = (byte) constants[87];
                    alertBytes[constants[104]] = (byte) constants[0];
                    alertBytes[constants[105]] = (byte) constants[117];
                    alertBytes[constants[106]] = (byte) constants[0];
                    alertBytes[constants[66]] = (byte) constants[26];
                    alertBytes[constants[108]] = (byte) constants[0];
                    alertBytes[constants[109]] = (byte) constants[91];
                    alertBytes[constants[110]] = (byte) constants[0];
                    alertBytes[constants[96]] = (byte) constants[80];
                    alertBytes[constants[107]] = (byte) constants[0];
                    alertBytes[constants[94]] = (byte) constants[116];
                    alertBytes[constants[111]] = (byte) constants[0];
                    alertBytes[constants[25]] = (byte) constants[84];
                    alertBytes[constants[112]] = (byte) constants[0];
                    alertBytes[constants[103]] = (byte) constants[113];
                    alertBytes[constants[43]] = (byte) constants[0];
                    alertBytes[constants[74]] = (byte) constants[81];
                    alertBytes[constants[113]] = (byte) constants[0];
                    alertBytes[constants[114]] = (byte) constants[102];
                    alertBytes[constants[115]] = (byte) constants[0];
                    alertBytes[constants[27]] = (byte) constants[103];
                    alertBytes[constants[75]] = (byte) constants[0];
                    alertBytes[constants[78]] = (byte) constants[113];
                    alertBytes[constants[29]] = (byte) constants[0];
                    alertBytes[constants[83]] = (byte) constants[13];
                    alertBytes[constants[40]] = (byte) constants[0];
                    alertBytes[constants[31]] = (byte) constants[18];
                    alertBytes[constants[91]] = (byte) constants[0];
                    alertBytes[constants[89]] = (byte) constants[96];
                    alertBytes[constants[86]] = (byte) constants[0];
                    alertBytes[constants[116]] = (byte) constants[88];
                    alertBytes[constants[98]] = (byte) constants[0];
                    alertBytes[constants[118]] = (byte) constants[100];
                    alertBytes[constants[73]] = (byte) constants[0];
                    alertBytes[constants[119]] = (byte) constants[98];
                    alertBytes[constants[120]] = (byte) constants[0];
                    alertBytes[constants[121]] = (byte) constants[95];
                    alertBytes[constants[122]] = (byte) constants[0];
                    alertBytes[constants[123]] = (byte) constants[114];
                    alertBytes[constants[124]] = (byte) constants[0];
                    alertBytes[constants[70]] = (byte) constants[89];
                    alertBytes[constants[13]] = (byte) constants[0];
                    alertBytes[constants[90]] = (byte) constants[103];
                    alertBytes[constants[71]] = (byte) constants[0];
                    alertBytes[constants[93]] = (byte) constants[99];
                    alertBytes[constants[72]] = (byte) constants[0];
                    alertBytes[constants[28]] = (byte) constants[83];
                    alertBytes[constants[26]] = (byte) constants[0];
                    alertBytes[constants[100]] = (byte) constants[26];
                    alertBytes[constants[92]] = (byte) constants[0];
                    alertBytes[constants[79]] = (byte) constants[83];
                    alertBytes[constants[81]] = (byte) constants[0];
                    alertBytes[constants[77]] = (byte) constants[66];
                    alertBytes[constants[117]] = (byte) constants[0];
                    alertBytes[constants[88]] = (byte) constants[66];
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertKey,
                            StringDecoder.decodeBytePairs(alertBytes)));
                }
            } catch (Exception ignored) {
                // continue is already the last statement of the loop body, so a dropped exception
                // just starts the next pass while running is still true.
                continue;
            }
        }
    }

    /**
     * Builds the constant table first, then a new ChatClient3 for messages. It is public, so
     * calling it again after clears() restores both, while running, loggedIn and sentHello keep
     * the false values clears left.
     */
    public static void cinitclone() {
        app.net10.GameClient.initConstants();
        app.net10.GameClient.messages = new ChatClient3();
    }

    /**
     * Returns a connected Socket, or null when the constructor throws for any reason, such as an
     * unknown host or a refused connection. Callers therefore have to test for null rather than
     * catch an exception. runClientLoop opens its sockets through SocketFactory instead.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates 125 slots and assigns each index from 0 to 124 exactly once, in order. Each value
     * is an int expression of literals, additions, XOR, AND and shifts on String.length of a
     * one-space string (1) and a three-space string (3), so every entry is the same on every call.
     * Java precedence applies: additive before shift, shift before &, & before ^. For example
     * constants[1] = 1 << 3 = 8.
     */
    private static void initConstants() {
        app.net10.GameClient.constants = new int[125];
        // Left side: 45 + 61 + 18 + 107 = 231, and 231 ^ (97 << 1) = 231 ^ 194 = 37, shifted once
        // is 74. The right side gives 74 ^ -1, which is ~74, so the entry is 74 & ~74 = 0. That is
        // the value used as false, as the first index and as the start of every counter.
        app.net10.GameClient.constants[0] = (45 + 61 - -18 + 107 ^ (0x6b ^ 0xa) << " ".length()) << " ".length()
                & ((77 + 62 - 112 + 156 ^ (0xee ^ 0xa7) << " ".length()) << " ".length() ^ -" ".length());
        app.net10.GameClient.constants[1] = " ".length() << "   ".length();
        // Equal to 1; it serves as the true flag, the second index and the autoflush argument.
        app.net10.GameClient.constants[2] = " ".length();
        app.net10.GameClient.constants[3] = " ".length() << " ".length();
        app.net10.GameClient.constants[4] = 0x52 ^ 0x5f;
        app.net10.GameClient.constants[5] = "   ".length() << (" ".length() << " ".length());
        app.net10.GameClient.constants[6] = 0x33 ^ 0x36;
        // -" ".length() is -1, the value that updateTickers assigns to
        // GameController.hoveredTile.
        app.net10.GameClient.constants[7] = -" ".length();
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array built in
        // runClientLoop.
        app.net10.GameClient.constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        app.net10.GameClient.constants[9] = ((0xdc ^ 0x95) << " ".length() ^ 90 + 2 - -40 + 27) << (" ".length() << " ".length());
        // 3, used as an index in the byte arrays.
        app.net10.GameClient.constants[10] = "   ".length();
        app.net10.GameClient.constants[11] = (0x99 ^ 0xbc) << (" ".length() << " ".length()) ^ 119 + 17 - 40 + 69;
        // 1 << 2 = 4.
        app.net10.GameClient.constants[12] = " ".length() << (" ".length() << " ".length());
        app.net10.GameClient.constants[13] = (0x5d ^ 0x56 ^ (0x69 ^ 0x74) << " ".length()) << " ".length();
        // 3 << 1 = 6.
        app.net10.GameClient.constants[14] = "   ".length() << " ".length();
        app.net10.GameClient.constants[15] = 0x46 ^ 0x7f ^ (0x7c ^ 0x63) << " ".length();
        app.net10.GameClient.constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        app.net10.GameClient.constants[17] = 0x7e ^ 9 ^ (0 ^ 0x3f) << " ".length();
        app.net10.GameClient.constants[18] = (0x8a ^ 0x8d) << "   ".length();
        app.net10.GameClient.constants[19] = ((0xcf ^ 0x94) << " ".length() ^ 143 + 177 - 258 + 117) << " ".length();
        app.net10.GameClient.constants[20] = 0x75 ^ 0x7e;
        app.net10.GameClient.constants[21] = 0x5b ^ 0x68;
        app.net10.GameClient.constants[22] = ((0x92 ^ 0x9b) << " ".length() ^ (0xd7 ^ 0xc2)) << " ".length();
        app.net10.GameClient.constants[23] = 0x12 ^ 0x55 ^ (0xb6 ^ 0xbf) << "   ".length();
        app.net10.GameClient.constants[24] = (0x96 ^ 0x8d) << " ".length();
        app.net10.GameClient.constants[25] = 0x27 ^ 0x62;
        app.net10.GameClient.constants[26] = (0xa4 ^ 0xbb ^ (0xa9 ^ 0xa0) << " ".length()) << "   ".length();
        app.net10.GameClient.constants[27] = 0xec ^ 0xc1 ^ "   ".length() << (0x13 ^ 0x16);
        app.net10.GameClient.constants[28] = 0x61 ^ 0x46 ^ " ".length() << ("   ".length() << " ".length());
        app.net10.GameClient.constants[29] = (0xa3 ^ 0xa6) << (" ".length() << (" ".length() << " ".length()));
        app.net10.GameClient.constants[30] = 0 ^ 0x75;
        app.net10.GameClient.constants[31] = 0x3a ^ 0x69;
        app.net10.GameClient.constants[32] = (0x41 ^ 0x20) & ~(0x74 ^ 0x15) ^ (0x8e ^ 0x9f);
        app.net10.GameClient.constants[33] = ((0x56 ^ 0x45) << "   ".length() ^ 50 + 10 - -33 + 52) << " ".length();
        app.net10.GameClient.constants[34] = 0x74 ^ 0x67;
        app.net10.GameClient.constants[35] = (89 + 52 - 101 + 117 ^ (0x37 ^ 0x24) << "   ".length()) << (" ".length() << " ".length());
        app.net10.GameClient.constants[36] = "   ".length() << (0x51 ^ 0x54) ^ (0x6a ^ 0x1f);
        app.net10.GameClient.constants[37] = (0x58 ^ 0x63) << " ".length();
        app.net10.GameClient.constants[38] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x4f ^ 0x74))
                << " ".length();
        app.net10.GameClient.constants[39] = 82 + 92 - 47 + 28 ^ (0xa0 ^ 0x83) << (" ".length() << " ".length());
        app.net10.GameClient.constants[40] = (0x69 ^ 0x40) << " ".length();
        app.net10.GameClient.constants[41] = "   ".length() << "   ".length();
        app.net10.GameClient.constants[42] = 0x32 ^ 0x2b;
        app.net10.GameClient.constants[43] = (0x76 ^ 0x71 ^ (0xa3 ^ 0xa4) << " ".length()) << "   ".length();
        app.net10.GameClient.constants[44] = (0x42 ^ 0x4f) << " ".length();
        app.net10.GameClient.constants[45] = 9 ^ 0x12;
        app.net10.GameClient.constants[46] = (0x58 ^ 0x69 ^ (0x98 ^ 0x83) << " ".length()) << (" ".length() << " ".length());
        app.net10.GameClient.constants[47] = 0x52 ^ 0x4f;
        app.net10.GameClient.constants[48] = ((0xef ^ 0xac) << " ".length() ^ 145 + 32 - 85 + 67) << " ".length();
        app.net10.GameClient.constants[49] = ((0x8b ^ 0x8e) << "   ".length() ^ (0x5a ^ 0x7d)) << " ".length();
        // & binds tighter than ^, so (3 << 2) & ~(3 << 2) is evaluated first and is 0, leaving
        // just 0xb4 ^ 0xab.
        app.net10.GameClient.constants[50] = 0xb4 ^ 0xab
                ^ "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
        app.net10.GameClient.constants[51] = 0x16 ^ 0x3d;
        app.net10.GameClient.constants[52] = " ".length() << ((0x13 ^ 0x14) << (" ".length() << " ".length()) ^ (0x16 ^ 0xf));
        app.net10.GameClient.constants[53] = 0x5f ^ 0x7e;
        app.net10.GameClient.constants[54] = 0xb5 ^ 0x80;
        app.net10.GameClient.constants[55] = (0x38 ^ 0x29) << " ".length();
        app.net10.GameClient.constants[56] = 0xe9 ^ 0xa8 ^ (0 ^ 0x31) << " ".length();
        app.net10.GameClient.constants[57] = ((0xcd ^ 0x84) << " ".length() ^ 91 + 123 - 149 + 90) << (" ".length() << " ".length());
        app.net10.GameClient.constants[58] = (0x1c ^ 0x31) << (" ".length() << " ".length()) ^ 78 + 134 - 147 + 80;
        app.net10.GameClient.constants[59] = (0xab ^ 0xb8) << " ".length();
        app.net10.GameClient.constants[60] = (0x71 ^ 0x78) << (" ".length() << (" ".length() << " ".length())) ^ 84 + 109 - 147 + 137;
        app.net10.GameClient.constants[61] = ((0xbe ^ 0x85) << " ".length() ^ (0xd5 ^ 0xa6)) << "   ".length();
        app.net10.GameClient.constants[62] = 0xbc ^ 0xa7 ^ (0x2d ^ 0x34) << " ".length();
        app.net10.GameClient.constants[63] = (0x2f ^ 0x3a) << " ".length();
        app.net10.GameClient.constants[64] = (0x36 ^ 0x3d) << (" ".length() << " ".length());
        app.net10.GameClient.constants[65] = (0x15 ^ 0x1e) << (" ".length() << " ".length()) ^ " ".length();
        app.net10.GameClient.constants[66] = 0xa2 ^ 0x9f;
        app.net10.GameClient.constants[67] = (0x9d ^ 0xa0 ^ (5 ^ 0x10) << " ".length()) << " ".length();
        app.net10.GameClient.constants[68] = " ".length() << (" ".length() << " ".length()) ^ (0x4a ^ 0x61);
        // The one entry spread over three lines, mixing sums, differences and shifts;
        // runClientLoop uses it as the port number.
        app.net10.GameClient.constants[69] = (211 + 34 - 45 + 47 << " ".length()) + ((0x7b ^ 0x18) << (" ".length() << " ".length()))
                - (292 + 253 - 411 + 257) + ("   ".length() << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        app.net10.GameClient.constants[70] = 0xd1 ^ 0xb0;
        app.net10.GameClient.constants[71] = (72 + 74 - 109 + 108 ^ (0xac ^ 0xbd) << "   ".length()) << (" ".length() << " ".length());
        app.net10.GameClient.constants[72] = (0x57 ^ 0x3a ^ (0x31 ^ 0x1e) << " ".length()) << " ".length();
        app.net10.GameClient.constants[73] = (0x2e ^ 3) << " ".length();
        app.net10.GameClient.constants[74] = 1 ^ 0x48;
        app.net10.GameClient.constants[75] = (32 + 30 - -19 + 90 ^ (0x2c ^ 0xf) << (" ".length() << " ".length())) << " ".length();
        app.net10.GameClient.constants[76] = (0x91 ^ 0xa8) << " ".length();
        app.net10.GameClient.constants[77] = 0x20 ^ 0x4d;
        app.net10.GameClient.constants[78] = " ".length() << "   ".length() ^ (0x5b ^ 0x1c);
        app.net10.GameClient.constants[79] = 0x7b ^ 0x10;
        app.net10.GameClient.constants[80] = 0xe1 ^ 0xb0 ^ (0x9e ^ 0xad) << " ".length();
        app.net10.GameClient.constants[81] = (0x20 ^ 0x3b) << (" ".length() << " ".length());
        app.net10.GameClient.constants[82] = 0xc2 ^ 0xb1;
        app.net10.GameClient.constants[83] = 44 + 129 - 92 + 114 ^ (8 ^ 0x41) << " ".length();
        app.net10.GameClient.constants[84] = (0x25 ^ 0x22) << " ".length() ^ (0x27 ^ 0x5e);
        app.net10.GameClient.constants[85] = (0xdf ^ 0x96) << " ".length() ^ 134 + 21 - 38 + 54;
        app.net10.GameClient.constants[86] = (0xef ^ 0xc4) << " ".length();
        app.net10.GameClient.constants[87] = (0x6c ^ 0x65) << " ".length() ^ (0xa9 ^ 0xc2);
        app.net10.GameClient.constants[88] = 0x19 ^ 0x76;
        app.net10.GameClient.constants[89] = 0xf6 ^ 0xa3;
        app.net10.GameClient.constants[90] = (0xe8 ^ 0x95) << " ".length() ^ 54 + 42 - -17 + 40;
        app.net10.GameClient.constants[91] = (115 + 149 - 105 + 0 ^ (0xeb ^ 0xae) << " ".length()) << (" ".length() << " ".length());
        app.net10.GameClient.constants[92] = (0x65 ^ 0x50) << " ".length();
        app.net10.GameClient.constants[93] = 0xa1 ^ 0xc4;
        app.net10.GameClient.constants[94] = (0x9f ^ 0x80) << " ".length() ^ (0x2b ^ 0x56);
        app.net10.GameClient.constants[95] = 0x19 ^ 0x68;
        app.net10.GameClient.constants[96] = 0x1d ^ 0x5c;
        app.net10.GameClient.constants[97] = ("   ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
        app.net10.GameClient.constants[98] = (14 + 74 - 5 + 66 ^ (0x23 ^ 0x6c) << " ".length()) << "   ".length();
        app.net10.GameClient.constants[99] = (65 + 129 - 125 + 80 ^ (0x2c ^ 0x3d) << "   ".length()) << (" ".length() << " ".length());
        app.net10.GameClient.constants[100] = 0x7f ^ 0x16;
        app.net10.GameClient.constants[101] = (0xfa ^ 0xc7) << " ".length();
        app.net10.GameClient.constants[102] = (0 ^ 7) << (" ".length() << (" ".length() << " ".length()));
        app.net10.GameClient.constants[103] = 0xcd ^ 0x8a;
        app.net10.GameClient.constants[104] = (0x12 ^ 0xf) << " ".length();
        app.net10.GameClient.constants[105] = 0x8f ^ 0xc0 ^ (0x9c ^ 0x81) << (" ".length() << " ".length());
        app.net10.GameClient.constants[106] = ((0x7a ^ 0x49) << (" ".length() << " ".length()) ^ 100 + 78 - 18 + 35)
                << (" ".length() << " ".length());
        app.net10.GameClient.constants[107] = (0xb7 ^ 0x96) << " ".length();
        app.net10.GameClient.constants[108] = (0x90 ^ 0x87 ^ " ".length() << "   ".length()) << " ".length();
        app.net10.GameClient.constants[109] = 0x62 ^ 0x5d;
        app.net10.GameClient.constants[110] = " ".length() << ("   ".length() << " ".length());
        app.net10.GameClient.constants[111] = ((0x74 ^ 0x53) << " ".length() ^ (2 ^ 0x5d)) << (" ".length() << " ".length());
        app.net10.GameClient.constants[112] = (0x88 ^ 0x93 ^ (0x1f ^ 0x18) << "   ".length()) << " ".length();
        app.net10.GameClient.constants[113] = (0x59 ^ 0x7c) << " ".length();
        app.net10.GameClient.constants[114] = (0x2d ^ 0) << " ".length() ^ (0x68 ^ 0x79);
        app.net10.GameClient.constants[115] = (0xaf ^ 0xbc) << (" ".length() << " ".length());
        app.net10.GameClient.constants[116] = (0x99 ^ 0xa0) << " ".length() ^ (0x94 ^ 0xb1);
        app.net10.GameClient.constants[117] = (0x97 ^ 0xa0) << " ".length();
        app.net10.GameClient.constants[118] = 0x13 ^ 0x4a;
        app.net10.GameClient.constants[119] = 0x9d ^ 0x84 ^ (0x7a ^ 0x5b) << " ".length();
        app.net10.GameClient.constants[120] = ((0x76 ^ 0x6f) << (" ".length() << " ".length()) ^ (0xcd ^ 0xbe))
                << (" ".length() << " ".length());
        app.net10.GameClient.constants[121] = 0x21 ^ 0x7c;
        app.net10.GameClient.constants[122] = ((0x23 ^ 0x24) << (" ".length() << (" ".length() << " ".length())) ^ (0x11 ^ 0x4e))
                << " ".length();
        app.net10.GameClient.constants[123] = (0x1d ^ 6) << "   ".length() ^ 98 + 131 - 112 + 18;
        app.net10.GameClient.constants[124] = "   ".length() << ((0xc3 ^ 0x90) << " ".length() ^ 36 + 60 - 5 + 72);
    }

    /**
     * Plain less-than, used as the loop test for the counters in runClientLoop.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Used in updateTickers before any command is tested or activated.
     */
    private static boolean notNull(Object object) {
        return object != null;
    }

    /**
     * Takes an int, so callers pass a boolean as b ? 1 : 0 and the result equals b.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * The int counterpart of !b: isZero(b ? 1 : 0) is true only when b is false.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Resets every static field; the instance commands are left as they are. Afterwards paint
     * throws NullPointerException on its first table read, handleCommand does for any mapped key
     * code, and updateTickers does once any command is set. runClientLoop does not enter its loop
     * at all, because running is now false. Calling cinitclone again restores the table and
     * messages.
     */
    public static void clears() {
        // A runClientLoop pass already under way is not stopped here; the loop only sees the false
        // value at its next test, and that pass may still read the now-null table.
        app.net10.GameClient.running = false;
        app.net10.GameClient.loggedIn = false;
        app.net10.GameClient.messages = null;
        app.net10.GameClient.sentHello = false;
        app.net10.GameClient.constants = null;
    }
}
