/*
 * Runs a background loop that connects to a server, sends the player's server address, and, once
 * the server accepts it, fills the chat lists and the AppMidlet record arrays before opening the
 * lobby screen; it also handles the commands of a text-entry box. runLoop retries every 3120 ms
 * while the static running flag is set. The static accepted and helloSent flags decide whether the
 * address is sent again and whether the waiting screen is shown. The static initializer calls
 * initStatics, which creates the messages list that runLoop appends to; clears resets every
 * static, so initStatics must run again before the loop is reused.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Serves as the command listener for a TextBox opened by a TextInput, and holds the static state
 * and loop for the server handshake.
 */
public final class ChatWorker implements CommandListener
{
    /**
     * The TextInput that receives the typed text and whose okCommand is compared against incoming
     * commands.
     */
    private TextInput owner;
    private final TextBox inputBox;
    /**
     * Keeps runLoop going; only a fully successful handshake and record load sets it back to
     * false.
     */
    public static boolean running;
    /**
     * Becomes true when the server's greeting matches the expected string, and stays true even if
     * the later record parsing fails, so the next pass skips sending the address.
     */
    public static boolean accepted;
    /**
     * Receives one trimmed entry per item of the server's message line; created by initStatics and
     * set to null by clears.
     */
    public static ChatClient3 messages;
    /**
     * Set once the address has been written, after which the waiting screen is no longer shown on
     * each retry.
     */
    public static boolean helloSent;

    ChatWorker(final TextInput owner, final TextBox input) {
        super();
        this.owner = owner;
        this.inputBox = input;
    }

    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        // Only the OK command the owner built copies the typed text to the owner. Every command
        // returns to the canvas.
        if (command == owner.okCommand) {
            owner.setText(inputBox.getString());
        }
        // Switches back to the shared canvas whatever command fired, so cancelling leaves the
        // owner's text as it was.
        Display.getDisplay(TextInput.midlet).setCurrent(TextInput.canvas);
        // Full-screen mode is set again after the canvas is made current.
        TextInput.canvas.setFullScreenMode(true);
        // Marks the owner active again once the box is closed.
        owner.active = true;
    }

    /**
     * Blocks its caller until running is false, so it is meant to run on its own thread; each pass
     * opens a fresh socket, does one exchange, and closes it.
     */
    public static void runLoop() {
        while (running) {
            try {
                if (!helloSent) {
                    GameCanvas.showWaiting();
                }
                // The pause comes before each attempt, including the first, so even a successful
                // handshake takes at least 3120 ms.
                Thread.sleep(3120);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 }), StringDecoder.decodeBytePairs(new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
                final int port = 8080;
                // try-with-resources closes the socket after every pass, whether the exchange
                // succeeded, was rejected or threw.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream out = socket.getOutputStream();
                    final String charset = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }));
                    // Auto-flush is on, so println sends the address at once and the blocking
                    // readLine below can get its reply.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, charset), true);
                    final InputStream in = socket.getInputStream();
                    // The reader is built with the same decoded encoding name as the writer.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))));
                    // the address is sent until the server has accepted it once
                    if (!accepted) {
                        writer.println(ConnectScreen2.serverAddress);
                        helloSent = true;
                    }
                    // readLine returns null when the server closes the stream early; trim then
                    // throws, which lands in the catch below and shows its alert.
                    final String greeting = reader.readLine().trim();
                    accepted = greeting.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringDecoder.decodeBytePairs(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
                    if (accepted) {
                        final String firstLine = reader.readLine();
                        // A non-numeric count throws outside the inner try, so it takes the
                        // generic failure alert rather than the record-parsing one.
                        final int messageLines = Integer.parseInt(reader.readLine());
                        final StringBuffer buffer = new StringBuffer();
                        int i = 0;
                        // Each of the counted lines is followed by a separator string in the
                        // buffer, so three lines give line, separator, line, separator, line,
                        // separator, ending with a separator.
                        while (i < messageLines) {
                            buffer.append(reader.readLine());
                            buffer.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringDecoder.decodeBytePairs(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                            ++i;
                        }
                        final String closingLine = reader.readLine();
                        // Three entries go to NetworkCanvas.messages in order: the first line, the
                        // joined body, and the closing line.
                        NetworkCanvas.messages.addElement(firstLine);
                        NetworkCanvas.messages.addElement(buffer.toString());
                        NetworkCanvas.messages.addElement(closingLine);
                        final String recordList = reader.readLine();
                        final String messageLine = reader.readLine();
                        // The message line is split on the same separator later used for the
                        // record list.
                        final String[] messageList = NetworkClient5.split(messageLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                        for (int j = 0; j < messageList.length; ++j) {
                            messages.addElement(messageList[j].trim());
                        }
                        // The active menu is cleared before the records are parsed, so it stays
                        // cleared even if parsing fails.
                        GameCanvas.activeMenu = null;
                        try {
                            final String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                            // All five arrays are replaced before any record is parsed; if parsing
                            // fails partway, they stay allocated and only partly filled.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            for (int k = 0; k < records.length; ++k) {
                                final String rec = records[k].trim();
                                // Each record needs at least four fields; fewer throw an index
                                // exception, which ends in the alert below.
                                final String[] fields = NetworkClient5.split(rec, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringDecoder.decodeBytePairs(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                AppMidlet.recordNames[k] = fields[0];
                                AppMidlet.recordValues[k] = fields[1];
                                // The third field must fit a short, from -32768 to 32767; a value
                                // such as 40000 throws NumberFormatException and the alert is
                                // shown.
                                AppMidlet.recordShorts[k] = Short.parseShort(fields[2]);
                                AppMidlet.recordBytes[k] = Byte.parseByte(fields[3]);
                                // The int array just holds each record's position, so entry k is
                                // k.
                                AppMidlet.recordInts[k] = k;
                            }
                            // Runs only after every record has parsed, then purges stores, builds
                            // the screens and enters the lobby.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Clearing running here is the only way the loop ends on success;
                            // every failure path leaves it true and retries after the next pause.
                            running = false;
                        }
                        catch (Exception e) {
                            // Shown when any record or field fails to parse or any later step
                            // throws; running stays true, so the loop tries again.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }), StringDecoder.decodeBytePairs(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61 })));
                        }
                    }
                    else {
                        // On rejection the server's next line is shown as the alert text, and
                        // since accepted is false the address is sent again next pass.
                        GameCanvas.showAlert(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Catches connection, read and count-parsing failures for this pass; the stack
                    // trace is printed and a fixed alert is shown before the loop retries.
                    ex.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }), StringDecoder.decodeBytePairs(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
                }
            }
            catch (Exception e) {}
        }
    }

    /**
     * initConstants runs first, then a fresh messages list is created, replacing any earlier one.
     */
    public static void initStatics() {
        initConstants();
        ChatWorker.messages = new ChatClient3();
    }
    
    /**
     * Turns any exception from the Socket constructor into a null return, so callers must check
     * for null before use.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Filled by initConstants and set to null by clears.
     */
    private static int[] constants;
    
    /**
     * Allocates 124 slots and assigns every index from 0 to 123 a fixed value.
     */
    private static void initConstants() {
        ChatWorker.constants = new int[124];
        ChatWorker.constants[0] = 1;
        ChatWorker.constants[1] = 16;
        ChatWorker.constants[2] = 0;
        ChatWorker.constants[3] = 52;
        ChatWorker.constants[4] = 2;
        ChatWorker.constants[5] = 3;
        ChatWorker.constants[6] = 49;
        ChatWorker.constants[7] = 4;
        ChatWorker.constants[8] = 5;
        ChatWorker.constants[9] = 98;
        ChatWorker.constants[10] = 6;
        ChatWorker.constants[11] = 7;
        ChatWorker.constants[12] = 48;
        ChatWorker.constants[13] = 8;
        ChatWorker.constants[14] = 9;
        ChatWorker.constants[15] = 56;
        ChatWorker.constants[16] = 10;
        ChatWorker.constants[17] = 11;
        ChatWorker.constants[18] = 51;
        ChatWorker.constants[19] = 12;
        ChatWorker.constants[20] = 13;
        ChatWorker.constants[21] = 14;
        ChatWorker.constants[22] = 15;
        ChatWorker.constants[23] = 54;
        ChatWorker.constants[24] = 69;
        ChatWorker.constants[25] = 104;
        ChatWorker.constants[26] = 77;
        ChatWorker.constants[27] = 103;
        ChatWorker.constants[28] = 80;
        ChatWorker.constants[29] = 117;
        ChatWorker.constants[30] = 83;
        ChatWorker.constants[31] = 17;
        ChatWorker.constants[32] = 18;
        ChatWorker.constants[33] = 19;
        ChatWorker.constants[34] = 20;
        ChatWorker.constants[35] = 21;
        ChatWorker.constants[36] = 118;
        ChatWorker.constants[37] = 22;
        ChatWorker.constants[38] = 23;
        ChatWorker.constants[39] = 82;
        ChatWorker.constants[40] = 24;
        ChatWorker.constants[41] = 25;
        ChatWorker.constants[42] = 72;
        ChatWorker.constants[43] = 26;
        ChatWorker.constants[44] = 27;
        ChatWorker.constants[45] = 28;
        ChatWorker.constants[46] = 29;
        ChatWorker.constants[47] = 50;
        ChatWorker.constants[48] = 30;
        ChatWorker.constants[49] = 31;
        ChatWorker.constants[50] = 43;
        ChatWorker.constants[51] = 32;
        ChatWorker.constants[52] = 33;
        ChatWorker.constants[53] = 53;
        ChatWorker.constants[54] = 34;
        ChatWorker.constants[55] = 35;
        ChatWorker.constants[56] = 36;
        ChatWorker.constants[57] = 37;
        ChatWorker.constants[58] = 38;
        ChatWorker.constants[59] = 39;
        ChatWorker.constants[60] = 40;
        ChatWorker.constants[61] = 41;
        ChatWorker.constants[62] = 42;
        ChatWorker.constants[63] = 44;
        ChatWorker.constants[64] = 45;
        ChatWorker.constants[65] = 61;
        ChatWorker.constants[66] = 46;
        ChatWorker.constants[67] = 47;
        ChatWorker.constants[68] = 8080;
        ChatWorker.constants[69] = 97;
        ChatWorker.constants[70] = 100;
        ChatWorker.constants[71] = 102;
        ChatWorker.constants[72] = 90;
        ChatWorker.constants[73] = 73;
        ChatWorker.constants[74] = 78;
        ChatWorker.constants[75] = 114;
        ChatWorker.constants[76] = 109;
        ChatWorker.constants[77] = 79;
        ChatWorker.constants[78] = 107;
        ChatWorker.constants[79] = 55;
        ChatWorker.constants[80] = 108;
        ChatWorker.constants[81] = 115;
        ChatWorker.constants[82] = 81;
        ChatWorker.constants[83] = 119;
        ChatWorker.constants[84] = 57;
        ChatWorker.constants[85] = 86;
        ChatWorker.constants[86] = 121;
        ChatWorker.constants[87] = 111;
        ChatWorker.constants[88] = 85;
        ChatWorker.constants[89] = 99;
        ChatWorker.constants[90] = 84;
        ChatWorker.constants[91] = 106;
        ChatWorker.constants[92] = 101;
        ChatWorker.constants[93] = 67;
        ChatWorker.constants[94] = 113;
        ChatWorker.constants[95] = 65;
        ChatWorker.constants[96] = 120;
        ChatWorker.constants[97] = 88;
        ChatWorker.constants[98] = 116;
        ChatWorker.constants[99] = 105;
        ChatWorker.constants[100] = 122;
        ChatWorker.constants[101] = 112;
        ChatWorker.constants[102] = 71;
        ChatWorker.constants[103] = 58;
        ChatWorker.constants[104] = 59;
        ChatWorker.constants[105] = 60;
        ChatWorker.constants[106] = 66;
        ChatWorker.constants[107] = 62;
        ChatWorker.constants[108] = 63;
        ChatWorker.constants[109] = 64;
        ChatWorker.constants[110] = 68;
        ChatWorker.constants[111] = 70;
        ChatWorker.constants[112] = 74;
        ChatWorker.constants[113] = 75;
        ChatWorker.constants[114] = 76;
        ChatWorker.constants[115] = 87;
        ChatWorker.constants[116] = 110;
        ChatWorker.constants[117] = 89;
        ChatWorker.constants[118] = 91;
        ChatWorker.constants[119] = 92;
        ChatWorker.constants[120] = 93;
        ChatWorker.constants[121] = 94;
        ChatWorker.constants[122] = 95;
        ChatWorker.constants[123] = 96;
    }
    
    /**
     * Resets all four flags and lists, and drops the constants array; runLoop then stops after its
     * current pass, and messages must be recreated by initStatics before the next run.
     */
    public static void clears() {
        ChatWorker.running = false;
        ChatWorker.accepted = false;
        ChatWorker.messages = null;
        ChatWorker.helloSent = false;
        ChatWorker.constants = null;
    }
    
    static {
        // Runs once when the class is loaded, registering it with Static before initStatics builds
        // the static state.
        Static.regClass(118);
        initStatics();
    }
}
