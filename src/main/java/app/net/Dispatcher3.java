/*
 * Encodes outgoing game messages into StreamPacket objects and hands each one to the shared
 * NetClient3 queue, and separately polls a remote host for login texts and a server table. Every
 * sender takes its leading command byte from constantTable, which the static initializer builds
 * once. Three factory methods write a fixed head command followed by a sub-opcode byte; the other
 * senders write their payload straight after the command. Each sender writes its fields in a fixed
 * order, queues the packet, then closes the packet's streams, usually in a finally block.
 * runConnectionLoop shares the static flags loggedIn, authenticated and handshakeSent with the
 * rest of the program, fills serverNames, Results.results and the MainMidlet tables, and clears()
 * resets all of this static state.
 */
package app.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Network packet dispatcher.
 *
 * <p>Singleton that builds and sends network packets to the game server.
 * Each {@code sendXxx()} method encodes one packet opcode and its typed payload.
 * Also runs the retry loop ({@link #runConnectionLoop()}) that fetches the
 * welcome texts and the server list.
 */
public final class Dispatcher3 {

    static {
        Static.regClass(81);
        // Builds constantTable and serverNames when the class loads, so both exist before any
        // static or instance method reads them; this runs once per class load, so after clears()
        // nothing rebuilds them unless cinitclone is called again.
        cinitclone();
    }

    // ── Singleton ─────────────────────────────────────────────────────────────
    private static Dispatcher3 instance;

    /**
     * Looked up when the dispatcher is constructed, so every send made through this instance goes
     * to the client that NetClient3.getInstance() returned at that moment; a dispatcher built
     * after clears() looks the client up again.
     */
    private NetClient3 client = NetClient3.getInstance();

    /** Column last sent by {@link #setPosition}. */
    private int currentFieldX;

    /** Row last sent by {@link #setPosition}. */
    private int currentFieldY;

    /** Keeps {@link #runConnectionLoop()} retrying; cleared once the server list has been read. */
    public static boolean loggedIn;

    /** Whether the server accepted the last handshake reply. */
    public static boolean authenticated;

    /** Server names read by {@link #runConnectionLoop()}. */
    public static ServerList serverNames;

    /** Set once the request line has been written to the server. */
    public static boolean handshakeSent;

    /**
     * Holds the command, sub-opcode, category, padding and port values that initConstantTable
     * computes; it is indexed directly by nearly every method, so it must be non-null before any
     * send call or connection pass.
     */
    private static int[] constantTable;

    /**
     * Starts a packet under the head command in constantTable[0] and writes op as its first
     * payload byte, so callers append their own fields after this sub-opcode. On an IOException
     * the stack trace is printed and the packet is still returned, without the sub-opcode byte, so
     * callers keep writing into it.
     */
    private static StreamPacket createByteOpPacket(final byte op) {
        StreamPacket packet = new StreamPacket((byte) constantTable[0]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
                .append(op).toString();
        "".length();
        try {
            packet.getOutput().writeByte(op);
        }
        catch (IOException ex) {
            ex.printStackTrace();
            return packet;
        }
        "".length();
        if (" ".length() == 0) {
            return null;
        }
        return packet;
    }

    /**
     * Works like createByteOpPacket but under the head in constantTable[1]; sendNameRequest and
     * sendNamedPair build this same head by hand. Sub-opcode values overlap between heads
     * (sendShortValue uses constantTable[12] here while sendShortWithByte uses it under
     * createOpPacket), so the head chosen decides which message is sent.
     */
    private static StreamPacket createAltOpPacket(final byte op) {
        StreamPacket packet = new StreamPacket((byte) constantTable[1]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
                .append(op).toString();
        "".length();
        try {
            packet.getOutput().writeByte(op);
        }
        catch (IOException ex) {
            ex.printStackTrace();
            return packet;
        }
        "".length();
        if ("   ".length() != "   ".length()) {
            return null;
        }
        return packet;
    }

    /**
     * Third head, taken from constantTable[2], with the same failure handling as the other two
     * factories. Methods such as sendByteWithShort, sendEmptyA and the sendIntD to sendIntT group
     * reach the queue as this head followed by their sub-opcode.
     */
    private static StreamPacket createOpPacket(final byte op) {
        StreamPacket packet = new StreamPacket((byte) constantTable[2]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
                .append(op).toString();
        "".length();
        try {
            packet.getOutput().writeByte(op);
        }
        catch (IOException ex) {
            ex.printStackTrace();
            return packet;
        }
        "".length();
        if (-" ".length() >= " ".length()) {
            return null;
        }
        return packet;
    }

    // ── Singleton access ──────────────────────────────────────────────────────
    public static Dispatcher3 getInstance() {
        // Creates the single dispatcher on first use; clears() sets instance back to null, so the
        // next call after it builds a fresh dispatcher whose client field is looked up again.
        if (isNull(instance)) {
            instance = new Dispatcher3();
        }
        return instance;
    }

    /**
     * Describes the device under the createByteOpPacket head with sub-opcode constantTable[3]. The
     * payload holds the mode and scale bytes, a flag, the width and height as ints, the caps-lock
     * and option flags, a system property value, padding from constantTable[4], the language code
     * and a fixed string, written in that order.
     */
    public void sendClientInfo() {
        try {
            final StreamPacket packet;
            (packet = createByteOpPacket((byte) constantTable[3])).getOutput().writeByte(MainMidlet.mode);
            packet.getOutput().writeByte(ScaledGraphics.scale);
            packet.getOutput().writeBoolean(GameCanvas.clientFlag);
            packet.getOutput().writeInt(GameCanvas.clientWidth);
            packet.getOutput().writeInt(GameCanvas.clientHeight);
            packet.getOutput().writeBoolean(InputField.capsLock);
            packet.getOutput().writeBoolean(GameCanvas.clientOption);
            // The property name is a string produced at run time by StringDecoder, and its value
            // goes out as one UTF field.
            packet.getOutput().writeUTF(System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
            // constantTable[4] goes out once as a byte and twice as an int, around the language
            // code byte, so a change to that table entry alters all three slots.
            packet.getOutput().writeByte(constantTable[4]);
            packet.getOutput().writeInt(constantTable[4]);
            packet.getOutput().writeByte(Resources.languageCode);
            packet.getOutput().writeInt(constantTable[4]);
            packet.getOutput().writeUTF(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            // The packet is queued after every field is written and closed only after that. If any
            // write throws IOException, control jumps past both calls, so nothing is queued.
            this.client.queuePacket(packet);
            packet.closeStreams();
            "".length();
            if (" ".length() << " ".length() == 0) {
                return;
            }
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /** Sends the client info, then the account packet. */
    public void sendAccount(final String first, final String second, final String third) {
        // Goes through the shared instance so that the client-info packet enters the queue ahead
        // of the account packet built below.
        getInstance().sendClientInfo();
        try {
            final StreamPacket packet;
            (packet = createByteOpPacket((byte) constantTable[5])).getOutput().writeUTF(first);
            packet.getOutput().writeUTF(second);
            packet.getOutput().writeUTF(third);
            // Two empty UTF fields follow the three arguments and sit before the stored value.
            packet.getOutput().writeUTF("");
            packet.getOutput().writeUTF("");
            // Reads a value from SyncClient7's local store under a key produced at run time, then
            // ends the packet with MainMidlet.code as one byte.
            packet.getOutput().writeUTF(SyncClient7.loadString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
            packet.getOutput().writeByte(MainMidlet.code);
            this.client.queuePacket(packet);
            packet.closeStreams();
            "".length();
            if (((0xcd ^ 0x84) & ~(0xce ^ 0x87)) != 0) {
                return;
            }
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the packet directly under constantTable[6], with no factory sub-opcode, and writes
     * the three strings in argument order. Any exception, not only an IOException, is caught here,
     * and then the packet is neither queued nor closed.
     */
    public void sendPair(final String first, final String second, final String third) {
        try {
            final StreamPacket packet;
            (packet = new StreamPacket((byte) constantTable[6])).getOutput().writeUTF(first);
            packet.getOutput().writeUTF(second);
            packet.getOutput().writeUTF(third);
            this.client.queuePacket(packet);
            packet.closeStreams();
            "".length();
            if ("   ".length() < -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // ── outgoing dispatch methods ─────────────────────────────────────────────

    public void sendText(final String text) {
        // Sends one UTF string under the createByteOpPacket head with sub-opcode constantTable[7].
        // sendEmptyJ passes constantTable[7] to createAltOpPacket, so only the head separates
        // these two messages.
        try {
            final StreamPacket packet;
            (packet = createByteOpPacket((byte) constantTable[7])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            packet.closeStreams();
            "".length();
            if ("   ".length() < " ".length()) {
                return;
            }
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void sendKeepAlive() {
        // Sends the command byte alone with no payload, so no write can fail and no try block is
        // needed.
        final StreamPacket packet = new StreamPacket((byte) constantTable[8]);
        this.client.queuePacket(packet);
        packet.closeStreams();
    }

    public void sendBytePair(final int first, final int second) {
        // Command constantTable[9] with two bytes; writeByte keeps only the low 8 bits, so 300
        // goes out as 44. Exceptions are swallowed without a stack trace, and the packet is then
        // not queued.
        final StreamPacket packet = new StreamPacket((byte) constantTable[9]);
        try {
            packet.getOutput().writeByte(first);
            packet.getOutput().writeByte(second);
            this.client.queuePacket(packet);
            packet.closeStreams();
            "".length();
            if (-(0x19 ^ 0x1d) > 0) {
                return;
            }
        }
        catch (Exception ex) {}
    }

    // ── Position packet ───────────────────────────────────────────────────────
    /** Sends a field position (column, row as shorts) and remembers it. */
    public void setPosition(final int column, final int row) {
        // Column and row go out as 16-bit shorts, so a column of 70000 is sent as 4464 (70000 -
        // 65536), while currentFieldX keeps the full 70000. The command is constantTable[10].
        try {
            final StreamPacket packet;
            (packet = new StreamPacket((byte) constantTable[10])).getOutput().writeShort(column);
            packet.getOutput().writeShort(row);
            // The fields are updated only after both writes succeed, so a failed write leaves the
            // last position that was fully encoded.
            this.currentFieldX = column;
            this.currentFieldY = row;
            this.client.queuePacket(packet);
            packet.closeStreams();
            "".length();
            if (((31 + 9 - -23 + 152 ^ (0x3f ^ 0x2e) << "   ".length())
                    & (0xc9 ^ 0x84 ^ (4 ^ 0xd) << " ".length() ^ -" ".length())) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // ── Name-bound pair packets ────────────────────────────────────────────

    public void sendNameRequest(final String name) {
        // Builds the createAltOpPacket head by hand and writes sub-opcode constantTable[11] and
        // the name. Unlike most senders, it queues the packet even when a write fails, so a partly
        // written packet can still enter the queue.
        final StreamPacket packet = new StreamPacket((byte) constantTable[1]);
        try {
            packet.getOutput().writeByte(constantTable[11]);
            packet.getOutput().writeUTF(name);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.client.queuePacket(packet);
            return;
        }
        "".length();
        if ("   ".length() == " ".length()) {
            return;
        }
        this.client.queuePacket(packet);
    }

    public void sendNamedPair(final String name, final int first, final int second) {
        // Uses the same hand-built head as sendNameRequest, with sub-opcode constantTable[3], then
        // the name and two bytes cut to 8 bits. As in sendNameRequest, a failed write still queues
        // whatever was already written.
        final StreamPacket packet = new StreamPacket((byte) constantTable[1]);
        try {
            packet.getOutput().writeByte(constantTable[3]);
            packet.getOutput().writeUTF(name);
            packet.getOutput().writeByte(first);
            packet.getOutput().writeByte(second);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.client.queuePacket(packet);
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
        this.client.queuePacket(packet);
    }

    public void sendShortValue(final int value) {
        // createAltOpPacket head with sub-opcode constantTable[12], then one 16-bit value. The
        // finally block closes the streams both after queueing and after a caught exception.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[12])).getOutput().writeShort(value);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // ── Two-value pair packets ────────────────────────────────────────────────

    public void sendByteWithByte(final int first, final int second) {
        // Command constantTable[13] with two 8-bit values. sendByteD and sendBytePair have the
        // same layout; they differ only in the command and in how they report failures.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[13])).getOutput().writeByte(first);
            packet.getOutput().writeByte(second);
            this.client.queuePacket(packet);
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() > "   ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    public void sendIntWithByte(final int first, final int second) {
        // Command constantTable[14]: a full 32-bit int first, then one byte, so the payload is
        // five bytes long; for example first 70000 and second 3 give four int bytes and then 3.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[14])).getOutput().writeInt(first);
            packet.getOutput().writeByte(second);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() > " ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE SHORT
    public void sendByteWithShort(final int first, final int second) {
        // createOpPacket head with sub-opcode constantTable[15], then a byte and a short.
        // sendByteG uses the same sub-opcode under createAltOpPacket, so switching the factory
        // would change which message the server sees.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[15])).getOutput().writeByte(first);
            packet.getOutput().writeShort(second);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << " ".length() == ((158 + 38 - 86 + 67 ^ (0x7e ^ 0x29) << " ".length())
                    & (0x2c ^ 0x5f ^ (0x94 ^ 0x8f) << (" ".length() << " ".length()) ^ -" ".length()))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0x73 ^ 0x6c) & ~(0xbe ^ 0xa1)) != 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    public void sendShortWithByte(final int first, final int second) {
        // createOpPacket head with sub-opcode constantTable[12]: the first argument is written as
        // a short and the second as a byte, which is the reverse field order of sendByteWithShort.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[12])).getOutput().writeShort(first);
            packet.getOutput().writeByte(second);
            this.client.queuePacket(packet);
            "".length();
            if (((0x75 ^ 0x62) & ~(0xb8 ^ 0xaf)) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteByte(final int value) {
        // Command constantTable[16] with one byte. Many one-byte senders below differ only in the
        // table index they read, so that index alone identifies the message.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[16])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteValue(final int value) {
        // Command constantTable[17] with one byte; values outside the byte range keep only their
        // low 8 bits, so 256 goes out as 0.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[17])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() > " ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-(0x19 ^ 0x1d) >= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteA(final int value) {
        // Command constantTable[18] with a single byte payload; the streams are closed in finally
        // whether or not queueing threw.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[18])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (-("   ".length() << "   ".length() ^ (0x27 ^ 0x20) << (" ".length() << " ".length())) >= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ((0x69 ^ 0x6c) == 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteB(final int value) {
        // Command constantTable[19] with one byte; as in the other single-byte senders, the
        // caller's int is narrowed by writeByte.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[19])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() <= " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE, then reconnects when the slot matches
    public void sendByteC(final int slot) {
        // Sends the slot index under command constantTable[20]. After the packet is closed, it
        // checks the current player's entry in that slot and may reload and reconnect.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[20])).getOutput().writeByte(slot);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << " ".length() <= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() <= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
        // This check runs outside the try, so slot must be a valid index into
        // Player.current().slots or the exception reaches the caller. The game state reloads and a
        // new connection starts through ServerConnector3 only when that entry exists and its
        // header subtype equals constantTable[21].
        if (isNotNull(Player.current().slots[slot]) && intEquals(Player.current().slots[slot].header.subtype, constantTable[21])) {
            // The reload happens before connectTo, so state is reset before the new connection is
            // requested.
            GameState.current().reload();
            ServerConnector3.connectTo("");
        }
    }

    // OPID BYTE INTEGER
    public void sendIndexedInt(final int index, final int amount) {
        // Sends only when the block option is set or overridden. If Settings.isSet and
        // Settings.isOverridden are both false, a message is shown and nothing is built or queued.
        if (isZero(Settings.isSet(Settings.blockOption) ? 1 : 0) && !isNonZero(Settings.isOverridden(Settings.blockOption) ? 1 : 0)) {
            GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            return;
        }
        // The canvas refresh runs only once the option check has passed and before the packet is
        // built.
        GameCanvas.instance.refresh();
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[22])).getOutput().writeByte(index);
            // Amounts of at most constantTable[10], which is 1, are replaced by 1, so the int
            // field is always at least 1: an amount of 0 or -5 goes out as 1, and 7 goes out as 7.
            // The index byte before it comes from command constantTable[22].
            if (intGreaterThan(amount, constantTable[10])) {
                packet.getOutput().writeInt(amount);
                "".length();
                if (((2 + 9 - -158 + 40 ^ (0x77 ^ 0x3c) << " ".length()) & (151 + 95 - 186 + 191
                        ^ (0x3a ^ 0x15) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                    return;
                }
            }
            else {
                packet.getOutput().writeInt(constantTable[10]);
            }
            this.client.queuePacket(packet);
            "".length();
            if (-(0x73 ^ 0x76) >= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
        "".length();
        if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    // OPID BYTE BYTE [SHORT]
    public void sendByteBytePair(final int first, final int second, final int extra) {
        // Refreshes the canvas, then writes two bytes under command constantTable[23]. The extra
        // short is added only when extra is greater than constantTable[10] (1): extra 0 or 1 gives
        // a two-byte payload, and extra 500 adds 500 as a short for four bytes.
        GameCanvas.instance.refresh();
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[23])).getOutput().writeByte(first);
            packet.getOutput().writeByte(second);
            if (intGreaterThan(extra, constantTable[10])) {
                packet.getOutput().writeShort(extra);
            }
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() <= ((0x19 ^ 0x20) & ~(0x6b ^ 0x52))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID SHORT
    public void sendShortOnly(final int value) {
        // Command constantTable[24] with one 16-bit value; only the low 16 bits of the int are
        // written, so 65536 goes out as 0.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[24])).getOutput().writeShort(value);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() > "   ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyA() {
        // Carries only the createOpPacket head and sub-opcode constantTable[25]; the factory
        // already writes everything this message holds.
        StreamPacket packet = null;
        try {
            packet = createOpPacket((byte) constantTable[25]);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyB() {
        // Carries the command byte constantTable[26] alone, without a sub-opcode, unlike
        // sendEmptyA, which goes through createOpPacket.
        StreamPacket packet = null;
        try {
            packet = new StreamPacket((byte) constantTable[26]);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE BYTE
    public void sendByteD(final int first, final int second) {
        // Command constantTable[27] with two 8-bit values, printing any exception; it has the same
        // layout as sendByteWithByte under a different command.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[27])).getOutput().writeByte(first);
            packet.getOutput().writeByte(second);
            this.client.queuePacket(packet);
            "".length();
            if (((0xa3 ^ 0xa4) & ~(0xb ^ 0xc)) > " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-(0x98 ^ 0x9c) >= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID SHORT
    public void sendShortPlain(final int value) {
        // Command constantTable[28] with one short; the layout matches sendShortOnly and
        // sendShort, which use other commands.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[28])).getOutput().writeShort(value);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() < "   ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE BYTE BYTE BYTE
    public void sendFourBytes(final byte first, final int second, final int third, final int fourth) {
        // Command constantTable[29] followed by four bytes in argument order; the first argument
        // is already a byte, and the other three are ints cut to 8 bits.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[29])).getOutput().writeByte(first);
            packet.getOutput().writeByte(second);
            packet.getOutput().writeByte(third);
            packet.getOutput().writeByte(fourth);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() <= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID SHORT
    public void sendShort(final short value) {
        // Command constantTable[30] with one short; the parameter is already a short, so the
        // written value matches the argument exactly.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[30])).getOutput().writeShort(value);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() <= -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID SHORT STRING
    public void sendShortString(final short value, final String text) {
        // Command constantTable[31], a short and then a UTF string. sendShortStringByte uses the
        // same command with a trailing byte, so the two layouts share this prefix.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[31])).getOutput().writeShort(value);
            packet.getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() > ((0x6c ^ 0x73) & ~(0x98 ^ 0x87))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteC2(final int value) {
        // createOpPacket head with sub-opcode constantTable[32] and one byte. sendIntY uses the
        // same sub-opcode under createAltOpPacket and sends an int instead.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[32])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() < 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyC() {
        // Carries only the createOpPacket head and sub-opcode constantTable[33]; there is no
        // payload to fail, so the catch only covers the queueing call.
        StreamPacket packet = null;
        try {
            packet = createOpPacket((byte) constantTable[33]);
            this.client.queuePacket(packet);
            "".length();
            if (((0xb ^ 0x6c ^ (0x36 ^ 0x2b) << (" ".length() << " ".length()))
                    & (164 + 94 - 241 + 148 ^ (0x39 ^ 0x62) << " ".length() ^ -" ".length())) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyD() {
        // Carries only the createOpPacket head and sub-opcode constantTable[34], with the streams
        // closed in finally.
        StreamPacket packet = null;
        try {
            packet = createOpPacket((byte) constantTable[34]);
            this.client.queuePacket(packet);
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntD(final int value) {
        // createOpPacket head, sub-opcode constantTable[35], then a four-byte int. sendIntAA
        // writes the same sub-opcode and an int under the createAltOpPacket head.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[35])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << " ".length() >= "   ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntE(final int value) {
        // createOpPacket head with sub-opcode constantTable[36] and one int. sendIntPairB reuses
        // constantTable[36] under createAltOpPacket with two ints.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[36])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (((0x1e ^ 5) << " ".length() & ~((0x73 ^ 0x68) << " ".length())) < ((0xc ^ 0x2d) & ~(0x6d ^ 0x4c))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() >= " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID MOBLIST
    public void sendMobList(final MessageThread[] mobs) {
        // Refreshes the canvas, then writes the width byte of each non-null entry of mobs under
        // command constantTable[37]. No count goes first, so for [a, null, b] the payload is just
        // a.width and b.width. A null array throws inside the try, and nothing is queued.
        GameCanvas.instance.refresh();
        StreamPacket packet = null;
        try {
            packet = new StreamPacket((byte) constantTable[37]);
            int index = constantTable[4];
            while (intLessThan(index, mobs.length)) {
                if (isNotNull(mobs[index])) {
                    packet.getOutput().writeByte(mobs[index].width);
                }
                ++index;
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << " ".length() == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BOOLEAN MOB MOBLIST
    public void sendMobListFlag(final MessageThread mob, final MessageThread[] mobs, final boolean flag) {
        // Refreshes the canvas, then writes the flag, mob.width and the width byte of each
        // non-null entry of mobs under command constantTable[38]. A null mob throws at its write;
        // the exception is caught, so nothing is queued.
        GameCanvas.instance.refresh();
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[38])).getOutput().writeBoolean(flag);
            packet.getOutput().writeByte(mob.width);
            int index = constantTable[4];
            while (intLessThan(index, mobs.length)) {
                if (isNotNull(mobs[index])) {
                    packet.getOutput().writeByte(mobs[index].width);
                }
                ++index;
                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
            }
            this.client.queuePacket(packet);
            "".length();
            if (((9 ^ 0x28 ^ (0xb6 ^ 0xab) << " ".length()) << " ".length()
                    & (((0xec ^ 0xc1) << " ".length() ^ (0x2c ^ 0x6d)) << " ".length() ^ -" ".length())) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID MOBLIST
    public void sendMobListB(final MessageThread[] mobs) {
        // Same payload as sendMobList under command constantTable[39]: width bytes of the non-null
        // entries, with no count before them.
        GameCanvas.instance.refresh();
        StreamPacket packet = null;
        try {
            packet = new StreamPacket((byte) constantTable[39]);
            int index = constantTable[4];
            while (intLessThan(index, mobs.length)) {
                if (isNotNull(mobs[index])) {
                    packet.getOutput().writeByte(mobs[index].width);
                }
                ++index;
                "".length();
                if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID MOB
    public void sendMobId(final MessageThread mob) {
        // Refreshes the canvas and sends mob.width as the only byte under command
        // constantTable[40]; every mob sender here represents a mob by this byte.
        GameCanvas.instance.refresh();
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[40])).getOutput().writeByte(mob.width);
            this.client.queuePacket(packet);
            "".length();
            if (((157 + 4 - 132 + 144 ^ (0x3d ^ 0x2c) << "   ".length()) << " ".length()
                    & (((9 ^ 0x4e) << " ".length() ^ 144 + 19 - 44 + 52) << " ".length() ^ -" ".length()))
                    < -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() == " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntF(final int value) {
        // Command constantTable[41] with one four-byte int, closed in finally.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[41])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0x2f ^ 0x22 ^ (0xb9 ^ 0xbe) << " ".length() & ~((0x1e ^ 0x19) << " ".length()))
                    << (" ".length() << " ".length())
                    & (((0x1a ^ 0x33) << " ".length() ^ (0x13 ^ 0x4c)) << (" ".length() << " ".length()) ^ -" ".length()))
                    == -" ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntG(final int value) {
        // Command constantTable[42] with one int; exceptions are printed and the packet is not
        // queued.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[42])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntH(final int value) {
        // Command constantTable[43] with one int.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[43])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() >= "   ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() < ((4 ^ 0x35) << " ".length() & ~((0x97 ^ 0xa6) << " ".length()))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteE(final int value) {
        // Command constantTable[44] with one byte cut from the int argument.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[44])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (("   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length())))
                    != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntI(final int value) {
        // Command constantTable[45] with one int.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[45])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if ((((1 ^ 0x18) << "   ".length() ^ 124 + 41 - 69 + 39)
                    & ((0x12 ^ 0x3d) << " ".length() ^ (0x43 ^ 0x52) ^ -" ".length())) > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() == 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyE() {
        // Command constantTable[46] alone, without a sub-opcode.
        StreamPacket packet = null;
        try {
            packet = new StreamPacket((byte) constantTable[46]);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() < " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyF() {
        // Command constantTable[47] alone.
        StreamPacket packet = null;
        try {
            packet = new StreamPacket((byte) constantTable[47]);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() <= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyG() {
        // Command constantTable[48] alone.
        StreamPacket packet = null;
        try {
            packet = new StreamPacket((byte) constantTable[48]);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == "   ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER COUNT MOBLIST
    public void sendIntMobList(final int value, final MessageThread[] mobs) {
        // Command constantTable[49]: the int, then a count byte, then the width bytes. The array
        // is walked twice, once to count the non-null entries and once to write them, so the count
        // always equals the number of width bytes that follow; for [a, null, b] the payload is
        // value, 2, a.width, b.width.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[49])).getOutput().writeInt(value);
            int count = constantTable[4];
            int index = constantTable[4];
            while (intLessThan(index, mobs.length)) {
                if (isNotNull(mobs[index])) {
                    ++count;
                }
                ++index;
                "".length();
                if (" ".length() << (" ".length() << " ".length()) < ((0x53 ^ 0x4e
                        ^ (0x38 ^ 0x13) << " ".length())
                        & (0x76 ^ 7 ^ (0x76 ^ 0x6b) << " ".length() ^ -" ".length()))) {
                    return;
                }
            }
            // The count goes out through writeByte, so 256 non-null mobs would be sent as a count
            // of 0.
            packet.getOutput().writeByte(count);
            int writeIndex = constantTable[4];
            while (intLessThan(writeIndex, mobs.length)) {
                if (isNotNull(mobs[writeIndex])) {
                    packet.getOutput().writeByte(mobs[writeIndex].width);
                }
                ++writeIndex;
                "".length();
                if (-(0x8e ^ 0x8a) > 0) {
                    return;
                }
            }
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0x31 ^ 0x3a) & ~(0x4c ^ 0x47)) != 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    public void sendItemLists(final ServerList creatures, final ServerList players, final int mode) {
        StreamPacket packet = null;
        // A mode of 0 sends nothing. If both lists are empty, packet stays null through the
        // branches below and nothing is queued either.
        if (isZero(mode)) {
            return;
        }
        try {
            // When both lists have entries, the command depends on mode: 1 (constantTable[10])
            // selects constantTable[50], and 2 (constantTable[51]) selects constantTable[52]. Any
            // other mode leaves packet null, so the first write throws and the catch returns
            // without sending.
            if (isPositive(creatures.size()) && isPositive(players.size())) {
                if (intEquals(mode, constantTable[10])) {
                    packet = new StreamPacket((byte) constantTable[50]);
                    "".length();
                    if (-(142 + 174 - 146 + 23 ^ 61 + 32 - 73 + 177) >= 0) {
                        return;
                    }
                }
                else if (intEquals(mode, constantTable[51])) {
                    packet = new StreamPacket((byte) constantTable[52]);
                }
                // Writes the creature count as one byte, then each creature's kind byte, then one
                // int per player; no player count is written.
                packet.getOutput().writeByte(creatures.size());
                int creatureIndex = constantTable[4];
                while (intLessThan(creatureIndex, creatures.size())) {
                    final Creature creature = (Creature) creatures.elementAt(creatureIndex);
                    packet.getOutput().writeByte(creature.kind);
                    ++creatureIndex;
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                int playerIndex = constantTable[4];
                while (intLessThan(playerIndex, players.size())) {
                    final Player player;
                    if (isNotNull(player = (Player) players.elementAt(playerIndex))) {
                        packet.getOutput().writeInt(player.id);
                        "".length();
                        if (-(0x85 ^ 0x80) >= 0) {
                            return;
                        }
                    }
                    else {
                        // A null player entry still takes a four-byte slot, filled with
                        // constantTable[53], which is -1, so later ids keep their positions.
                        packet.getOutput().writeInt(constantTable[53]);
                    }
                    ++playerIndex;
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
            }
            else if (isPositive(creatures.size())) {
                // Creatures only: command constantTable[54] and the kind bytes, without the count
                // byte used in the combined case.
                packet = new StreamPacket((byte) constantTable[54]);
                int creatureIndex = constantTable[4];
                while (intLessThan(creatureIndex, creatures.size())) {
                    final Creature creature = (Creature) creatures.elementAt(creatureIndex);
                    packet.getOutput().writeByte(creature.kind);
                    ++creatureIndex;
                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }
                }
            }
            else if (isPositive(players.size())) {
                // Players only: command constantTable[55] and one id per player. Here a null entry
                // throws at player.id and the whole message is dropped.
                packet = new StreamPacket((byte) constantTable[55]);
                int playerIndex = constantTable[4];
                while (intLessThan(playerIndex, players.size())) {
                    final Player player = (Player) players.elementAt(playerIndex);
                    packet.getOutput().writeInt(player.id);
                    ++playerIndex;
                    "".length();
                    if (" ".length() != " ".length()) {
                        return;
                    }
                }
            }
            // Skips queueing when neither list had entries and packet was never created.
            if (isNotNull(packet)) {
                this.client.queuePacket(packet);
            }
        }
        catch (Exception ex) {
            // Any failure returns silently, without a stack trace.
            return;
        }
        "".length();
        if (-" ".length() >= 0) {
            return;
        }
    }

    // OPID SHORT
    public void sendShortBag(final int value) {
        StreamPacket packet = null;
        int index = constantTable[4];
        while (intLessThan(index, GameState.bagItems.size())) {
            GameState.bagItems.elementAt(index);
            "".length();
            ++index;
            "".length();
            if (((0x96 ^ 0x9b) & ~(0x26 ^ 0x2b)) > " ".length()) {
                return;
            }
        }
        // Command constantTable[56] with one 16-bit value.
        try {
            (packet = new StreamPacket((byte) constantTable[56])).getOutput().writeShort(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << " ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0xca ^ 0xc7) & ~(0x3c ^ 0x31)) > " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteF(final int value) {
        // Command constantTable[57] with one byte.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[57])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (((0x45 ^ 0xe) & ~(0x62 ^ 0x29)) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() <= ((0x70 ^ 0x5b) & ~(0x22 ^ 9))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyH() {
        // Command constantTable[58] alone.
        StreamPacket packet = null;
        try {
            packet = new StreamPacket((byte) constantTable[58]);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (("   ".length() << " ".length() & ~("   ".length() << " ".length())) > " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyI() {
        // Command constantTable[59] alone.
        StreamPacket packet = null;
        try {
            packet = new StreamPacket((byte) constantTable[59]);
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE BYTE (third value is not sent)
    public void sendByteG2(final int first, final int second, final int third) {
        // Command constantTable[60] with the first two arguments, each cut to 8 bits.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[60])).getOutput().writeByte(first);
            packet.getOutput().writeByte(second);
            this.client.queuePacket(packet);
            "".length();
            if (("   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length())) < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() >= "   ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringA(final String text) {
        // Command constantTable[61] with one UTF string.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[61])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (((0x83 ^ 0x92) << " ".length() & ~((0xa8 ^ 0xb9) << " ".length())) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() > " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringB(final String text) {
        // createAltOpPacket head with sub-opcode constantTable[62], then one UTF string.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[62])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0xc5 ^ 0x92) & ~(0x60 ^ 0x37)) != 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyJ() {
        // createAltOpPacket head with sub-opcode constantTable[7] and no payload; the same index
        // serves as sendText's sub-opcode under the createByteOpPacket head.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[7]);
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0xd3 ^ 0xc6) & ~(0x60 ^ 0x75)) != 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyK() {
        // createAltOpPacket head with sub-opcode constantTable[63] and nothing else.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[63]);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyL() {
        // createAltOpPacket head with sub-opcode constantTable[64] and nothing else.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[64]);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() <= -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ((" ".length() << (0x56 ^ 0x53) & ~(" ".length() << (0x22 ^ 0x27))) > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyM() {
        // createAltOpPacket head with sub-opcode constantTable[65] and nothing else.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[65]);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() <= " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyN() {
        // createAltOpPacket head with sub-opcode constantTable[66] and nothing else.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[66]);
            this.client.queuePacket(packet);
            "".length();
            if (((0x2e ^ 0x3f) << (" ".length() << " ".length()) & ~((0x73 ^ 0x62) << (" ".length() << " ".length())))
                    != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntJ(final int value) {
        // Command constantTable[67] with one int.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[67])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringC(final String text) {
        // Command constantTable[68] with one UTF string.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[68])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntK(final int value) {
        // Command constantTable[69] with one int.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[69])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() == -" ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntL(final int value) {
        // Command constantTable[70] with one int.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[70])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() < "   ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ((0xa4 ^ 0xa1) == 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntM(final int value) {
        // Command constantTable[71] with one int.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[71])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntN(final int value) {
        // Command constantTable[72] with one int.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[72])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((103 + 93 - 151 + 92 ^ (0xd3 ^ 0xb2) << " ".length())
                    & (177 + 19 - 54 + 61 ^ " ".length() << (0 ^ 7) ^ -" ".length())) < 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntO(final int value) {
        // createOpPacket head with sub-opcode constantTable[73] and one int; sendEmptyAC sends the
        // same sub-opcode under createAltOpPacket with no payload.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[73])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if ((0x2f ^ 0x2a) == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringD(final String text) {
        // Command constantTable[74] with one UTF string.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[74])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-(0x66 ^ 0x62) > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteG(final int value) {
        // createAltOpPacket head with sub-opcode constantTable[15] and one byte; sendByteWithShort
        // uses that sub-opcode under createOpPacket.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[15])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() > " ".length() << " ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() >= ((0xee ^ 0x8f ^ (0x66 ^ 0x53) << " ".length())
                    & (60 + 25 - -47 + 43 ^ (0xe9 ^ 0xc0) << (" ".length() << " ".length()) ^ -" ".length()))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteH(final int value) {
        // createOpPacket head with sub-opcode constantTable[75] and one byte; sendStringM uses the
        // same sub-opcode under createAltOpPacket with a string.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[75])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() >= (((0x6f ^ 0x44) << (" ".length() << " ".length()) ^ 85 + 36 - 108 + 140)
                    & ((0x10 ^ 0x15) << (0x30 ^ 0x35) ^ 125 + 29 - 31 + 26 ^ -" ".length()))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() >= " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteI(final int value) {
        // createOpPacket head with sub-opcode constantTable[76] and one byte; sendStringO pairs
        // the same sub-opcode with the other head.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[76])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteJ(final int value) {
        // createOpPacket head with sub-opcode constantTable[77] and one byte.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[77])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (((19 + 67 - 57 + 98 ^ (0xb2 ^ 0x8b) << " ".length()) << " ".length()
                    & (((0xf ^ 0x10) << (" ".length() << " ".length()) ^ (0xdf ^ 0xae)) << " ".length() ^ -" ".length()))
                    != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0xd ^ 0x18) << (" ".length() << " ".length()) & ~((0x5a ^ 0x4f) << (" ".length() << " ".length())))
                    >= " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE (own player index)
    public void sendShortOwnId() {
        // Writes a single byte, Player.current().index, under command constantTable[78]; an index
        // above 255 keeps only its low 8 bits.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[78])).getOutput().writeByte(Player.current().index);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() < " ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyO() {
        // createOpPacket head with sub-opcode constantTable[79] and no payload; sendThreeBytes
        // uses that sub-opcode under createAltOpPacket.
        StreamPacket packet = null;
        try {
            packet = createOpPacket((byte) constantTable[79]);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BOOLEAN
    public void sendBoolA(final boolean value) {
        // createOpPacket head with sub-opcode constantTable[80] and one boolean, which
        // writeBoolean encodes as a single byte.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[80])).getOutput().writeBoolean(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyP() {
        // Command constantTable[81] alone.
        StreamPacket packet = null;
        try {
            packet = new StreamPacket((byte) constantTable[81]);
            this.client.queuePacket(packet);
            "".length();
            if (((176 + 136 - 180 + 65 ^ (0x51 ^ 0x78) << (" ".length() << " ".length()))
                    & ((0xae ^ 0xb9) << (" ".length() << " ".length()) ^ (0x6f ^ 0x52) ^ -" ".length())) < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() <= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyQ() {
        // createOpPacket head with sub-opcode constantTable[82] and no payload; sendIntPair uses
        // the same sub-opcode under createAltOpPacket.
        StreamPacket packet = null;
        try {
            packet = createOpPacket((byte) constantTable[82]);
            this.client.queuePacket(packet);
            "".length();
            if (((0x59 ^ 0x48) & ~(0xbf ^ 0xae)) > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteK2(final int value) {
        // Command constantTable[83] with one byte.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[83])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0xd0 ^ 0x8d) & ~(0x54 ^ 9)) >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID COUNT PLAYER-IDS
    public void sendIdList(final ServerList players) {
        // Command constantTable[84], then the list size as one byte and each player's id as an
        // int. A null entry throws at player.id, so nothing is queued, and a list of 256 players
        // would announce a count of 0.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[84])).getOutput().writeByte(players.size());
            int index = constantTable[4];
            while (intLessThan(index, players.size())) {
                final Player player = (Player) players.elementAt(index);
                packet.getOutput().writeInt(player.id);
                ++index;
                "".length();
                if (null != null) {
                    return;
                }
            }
            this.client.queuePacket(packet);
            "".length();
            if (((0x98 ^ 0x8b) << (" ".length() << " ".length()) & ~((0x5a ^ 0x49) << (" ".length() << " ".length())))
                    != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyR() {
        // createOpPacket head with sub-opcode constantTable[85] and no payload.
        StreamPacket packet = null;
        try {
            packet = createOpPacket((byte) constantTable[85]);
            this.client.queuePacket(packet);
            "".length();
            if (((0xad ^ 0xba) & ~(0x4a ^ 0x5d)) < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringE(final String text) {
        // createOpPacket head with sub-opcode constantTable[86] and one UTF string.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[86])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringF(final String text) {
        // Command constantTable[87] with one UTF string.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[87])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if ((((0x8c ^ 0x81) << " ".length() ^ (0x64 ^ 0x53))
                    & (0x8f ^ 0x9e ^ (0x28 ^ 0x27) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() < -" ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringG(final String text) {
        // Command constantTable[21] with one UTF string; the same table entry is the slot subtype
        // tested in sendByteC, so changing it affects both.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[21])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((75 + 77 - 113 + 144 ^ (0x3d ^ 0x60) << " ".length())
                    & ((0x48 ^ 0x4d) << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0x1d) ^ -" ".length()))
                    > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING BYTE(0); the int argument is not sent
    public void sendStringInt(final String text, final int value) {
        // Command constantTable[88], the text, then a fixed byte taken from constantTable[4].
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[88])).getOutput().writeUTF(text);
            packet.getOutput().writeByte(constantTable[4]);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() <= " ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringH(final String text) {
        // Command constantTable[89] with one UTF string.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[89])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0x19 ^ 0x1e) << " ".length() & ~((0x6a ^ 0x6d) << " ".length())) != 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringI(final String text) {
        // Command constantTable[90] with one UTF string; sendStringStringByte uses the same
        // command and adds a flag byte.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[90])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() < " ".length() << " ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() == ((" ".length() << ("   ".length() << " ".length()) ^ (0xba ^ 0xa7))
                    & ((0x4b ^ 0x40) << "   ".length() ^ (0xb5 ^ 0xb0) ^ -" ".length()))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING STRING
    public void sendTwoStrings(final String first, final String second) {
        // Command constantTable[91] with two UTF strings in argument order.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[91])).getOutput().writeUTF(first);
            packet.getOutput().writeUTF(second);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() == ((0x4f ^ 0x66) & ~(0x6f ^ 0x46))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringJ(final String text) {
        // Command constantTable[92] with one UTF string.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[92])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0xa4 ^ 0x9d) << " ".length() ^ (0x67 ^ 0x10)) <= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING STRING
    public void sendStringPair(final String first, final String second) {
        // createAltOpPacket head with sub-opcode constantTable[93], then two UTF strings.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[93])).getOutput().writeUTF(first);
            packet.getOutput().writeUTF(second);
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() > -" ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING LENGTH BYTES BYTE
    public void sendBlob(final String name, final byte[] data, final byte flag) {
        // createOpPacket head with sub-opcode constantTable[94], then the name, the data length as
        // an int, the raw bytes and the flag. The length prefix tells the reader where the flag
        // starts: three data bytes give 4 + 3 + 1 bytes after the name. A null data array throws
        // before anything is queued.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[94])).getOutput().writeUTF(name);
            packet.getOutput().writeInt(data.length);
            packet.getOutput().write(data);
            packet.getOutput().write(flag);
            this.client.queuePacket(packet);
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() <= ((0xa6 ^ 0xaf) & ~(0xbe ^ 0xb7))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringK(final String text) {
        // createOpPacket head with sub-opcode constantTable[95] and one UTF string.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[95])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0x80 ^ 0xb3 ^ (0x9b ^ 0x8a) << " ".length()) << (" ".length() << " ".length())
                    & (((0x10 ^ 7) << " ".length() ^ (0x14 ^ 0x2b)) << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendByteL(final int value) {
        // createOpPacket head with sub-opcode constantTable[96] and one byte; sendStringP uses
        // that sub-opcode under createAltOpPacket.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[96])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER STRING
    public void sendStringIntB(final String text, final int value) {
        // createAltOpPacket head with sub-opcode constantTable[97]. The int goes out before the
        // text, the reverse of the parameter order.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[97])).getOutput().writeInt(value);
            packet.getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (((0x71 ^ 0x78) << "   ".length() & ~((0x25 ^ 0x2c) << "   ".length())) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntP(final int value) {
        // createAltOpPacket head with sub-opcode constantTable[98] and one int.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[98])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << " ".length() <= -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() < -" ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyS() {
        // createAltOpPacket head with sub-opcode constantTable[99] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[99]);
            this.client.queuePacket(packet);
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyT() {
        // createAltOpPacket head with sub-opcode constantTable[100] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[100]);
            this.client.queuePacket(packet);
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyU() {
        // createAltOpPacket head with sub-opcode constantTable[101] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[101]);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << " ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyV() {
        // createAltOpPacket head with sub-opcode constantTable[102] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[102]);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntQ(final int value) {
        // createOpPacket head with sub-opcode constantTable[103] and one int.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[103])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (((0xaa ^ 0x9d ^ (0x93 ^ 0x80) << " ".length()) << (" ".length() << " ".length()) & (((0x6f ^ 0x66)
                    << (" ".length() << " ".length()) ^ (0xa1 ^ 0x94)) << (" ".length() << " ".length()) ^ -" ".length()))
                    != ((0x2a ^ 0x73 ^ (0x40 ^ 0x5f) << (" ".length() << " ".length())) & (31 + 158 - 150 + 142
                    ^ (0x5a ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntR(final int value) {
        // createOpPacket head with sub-opcode constantTable[104] and one int; sendStringQ uses the
        // same sub-opcode under createAltOpPacket.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[104])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (-(0xd2 ^ 0xbf ^ (0xb1 ^ 0xbc) << "   ".length()) >= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() <= ((0xd1 ^ 0x84) & ~(0x62 ^ 0x37))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntS(final int value) {
        // createOpPacket head with sub-opcode constantTable[105] and one int; sendEmptyAA pairs
        // that sub-opcode with the other head.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[105])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntT(final int value) {
        // createOpPacket head with sub-opcode constantTable[106] and one int; sendEmptyAD uses it
        // under createAltOpPacket.
        StreamPacket packet = null;
        try {
            (packet = createOpPacket((byte) constantTable[106])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (((0x17 ^ 0x2a) & ~(0x5c ^ 0x61)) > ("   ".length() << (" ".length() << " ".length())
                    & ~("   ".length() << (" ".length() << " ".length())))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((" ".length() ^ (0x19 ^ 0x28) << " ".length())
                    & ((0x2e ^ 0x1f) << (" ".length() << " ".length()) ^ 97 + 122 - 193 + 141 ^ -" ".length())) != 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringL(final String text) {
        // createAltOpPacket head with sub-opcode constantTable[107] and one UTF string.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[107])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() < -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING BYTE
    public void sendStringByte(final String text, final int value) {
        // createAltOpPacket head with sub-opcode constantTable[108], the text, then a byte cut
        // from the int.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[108])).getOutput().writeUTF(text);
            packet.getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == "   ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0x78 ^ 0x4f) & ~(0x62 ^ 0x55)) > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringM(final String text) {
        // createAltOpPacket head with sub-opcode constantTable[75] and one UTF string.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[75])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (((0xbd ^ 0xba) & ~(9 ^ 0xe)) >= "   ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() == -" ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyW() {
        // createAltOpPacket head with sub-opcode constantTable[109] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[109]);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() == ((2 ^ 0x37 ^ (0xa6 ^ 0xbf) << (" ".length() << " ".length()))
                    & (6 ^ 0x59 ^ (0x98 ^ 0x9f) << " ".length() ^ -" ".length()))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntV(final int value) {
        // createAltOpPacket head with sub-opcode constantTable[110] and one int.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[110])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((90 + 123 - 84 + 46 ^ (0xd4 ^ 0x9b) << " ".length())
                    & (2 + 47 - -45 + 39 ^ (0x35 ^ 0x18) << (" ".length() << " ".length()) ^ -" ".length()))
                    == " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntU(final int value) {
        // createAltOpPacket head with sub-opcode constantTable[111] and one int.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[111])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if ((((0x17 ^ 0x34) << " ".length() ^ (0x82 ^ 0x91))
                    & (0xfe ^ 0xad ^ "   ".length() << " ".length() ^ -" ".length())) == " ".length() << " ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0x33 ^ 4) & ~(0x4f ^ 0x78)) != 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyX() {
        // createAltOpPacket head with sub-opcode constantTable[112] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[112]);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= ((0x70 ^ 0x33
                    ^ (0x7d ^ 0x78) << (" ".length() << " ".length()))
                    & ((0x98 ^ 0x91) << " ".length() ^ (0x75 ^ 0x30) ^ -" ".length()))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE BYTE BYTE
    public void sendThreeBytes(final int first, final int second, final int third) {
        // createAltOpPacket head with sub-opcode constantTable[79], then three bytes in argument
        // order, each cut to 8 bits.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[79])).getOutput().writeByte(first);
            packet.getOutput().writeByte(second);
            packet.getOutput().writeByte(third);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringO(final String text) {
        // createAltOpPacket head with sub-opcode constantTable[76] and one UTF string.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[76])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << " ".length() == " ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() >= "   ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING
    public void sendStringP(final String text) {
        // createAltOpPacket head with sub-opcode constantTable[96] and one UTF string.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[96])).getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() < " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyY() {
        // createAltOpPacket head with sub-opcode constantTable[113] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[113]);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() == " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyZ() {
        // createAltOpPacket head with sub-opcode constantTable[114] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[114]);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() == " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyAA() {
        // createAltOpPacket head with sub-opcode constantTable[105] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[105]);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE INTEGER
    public void sendIntPair(final int first, final int second) {
        // createAltOpPacket head with sub-opcode constantTable[82], then a byte and a four-byte
        // int.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[82])).getOutput().writeByte(first);
            packet.getOutput().writeInt(second);
            this.client.queuePacket(packet);
            "".length();
            if (((0x50 ^ 0x7d) & ~(0x3f ^ 0x12)) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-((0x98 ^ 0x87) << " ".length() ^ (0x3d ^ 0x20) << " ".length()) > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntAA(final int value) {
        // createAltOpPacket head with sub-opcode constantTable[35] and one int.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[35])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (-(60 + 72 - 2 + 19 ^ 69 + 60 - 87 + 103) > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntX(final int value) {
        // createAltOpPacket head with sub-opcode constantTable[115] and one int.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[115])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (((0x3c ^ 0x33) & ~(9 ^ 6)) > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER INTEGER
    public void sendIntPairB(final int first, final int second) {
        // createAltOpPacket head with sub-opcode constantTable[36], then two ints in argument
        // order.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[36])).getOutput().writeInt(first);
            packet.getOutput().writeInt(second);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() >= " ".length() << " ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ((("   ".length() << " ".length() ^ (0x96 ^ 0x9d)) << " ".length()
                    & ((125 + 19 - 8 + 3 ^ (0x6c ^ 0x2f) << " ".length()) << " ".length() ^ -" ".length()))
                    == "   ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntY(final int value) {
        // createAltOpPacket head with sub-opcode constantTable[32] and one int.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[32])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyAB() {
        // createAltOpPacket head with sub-opcode constantTable[116] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[116]);
            this.client.queuePacket(packet);
            "".length();
            if ((122 + 17 - 32 + 54 ^ (0x25 ^ 0xc) << (" ".length() << " ".length())) == 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() < -" ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID
    public void sendEmptyAC() {
        // createAltOpPacket head with sub-opcode constantTable[73] and no payload.
        StreamPacket packet = null;
        try {
            packet = createAltOpPacket((byte) constantTable[73]);
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() == (((0x8c ^ 0x81) << (" ".length() << " ".length()) ^ (0x92 ^ 0x85))
                    & (0x91 ^ 0xae ^ (6 ^ 1) << (" ".length() << " ".length()) ^ -" ".length()))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() == "   ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID MOB INTEGER
    public void sendMobInt(final MessageThread mob, final int value) {
        // Command constantTable[117], mob.width as a byte and then the int; a null mob throws
        // before the int, so nothing is queued.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[117])).getOutput().writeByte(mob.width);
            packet.getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntAB(final int value) {
        // Command constantTable[118] with one int.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[118])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID INTEGER
    public void sendIntAC(final int value) {
        // Command constantTable[119] with one int.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[119])).getOutput().writeInt(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ((" ".length() & ~" ".length()) != 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE (room)
    public void sendByteOwnId2() {
        // createAltOpPacket head with sub-opcode constantTable[120] and GameState.roomId as its
        // only byte.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[120])).getOutput().writeByte(GameState.roomId);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() <= ((0x74 ^ 0x57 ^ (0x66 ^ 0x51) << " ".length())
                    & (0x59 ^ 0x52 ^ (0x44 ^ 0x67) << " ".length() ^ -" ".length()))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE (room) STRING
    public void sendStringQ(final String text) {
        // createAltOpPacket head with sub-opcode constantTable[104], GameState.roomId as a byte,
        // then the text.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[104])).getOutput().writeByte(GameState.roomId);
            packet.getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (("   ".length() << " ".length() & ~("   ".length() << " ".length())) < ((0x4b ^ 0x42) & ~(0xb7 ^ 0xbe))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE (room)
    public void sendEmptyAD() {
        // createAltOpPacket head with sub-opcode constantTable[106] and GameState.roomId as one
        // byte.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[106])).getOutput().writeByte(GameState.roomId);
            this.client.queuePacket(packet);
            "".length();
            if (((0x44 ^ 1) & ~(0x65 ^ 0x20)) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    /** Writes the first mob of one of two categories, then every mob that passes the second filter. */
    public void sendStrings(final MessageThread[] mobs) {
        StreamPacket packet = null;
        try {
            // Command constantTable[121]; no count byte is written for either part of the payload.
            packet = new StreamPacket((byte) constantTable[121]);
            int index = constantTable[4];
            // The first pass writes at most one mob: the first non-null entry whose category
            // equals constantTable[122] or constantTable[20], after which break ends the scan. For
            // categories [x, c122, c20], only the second entry's width is written here.
            while (intLessThan(index, mobs.length)) {
                if (isNotNull(mobs[index]) && (intEquals(mobs[index].header.category, constantTable[122])
                        || intEquals(mobs[index].header.category, constantTable[20]))) {
                    packet.getOutput().writeByte(mobs[index].width);
                    "".length();
                    if (null != null) {
                        return;
                    }
                    break;
                }
                ++index;
                "".length();
                if (-" ".length() >= " ".length() << " ".length()) {
                    return;
                }
            }
            // The second pass restarts at the front and writes every non-null mob whose category
            // differs from constantTable[123] or equals constantTable[124]. A mob taken in the
            // first pass is written again if it also passes this test.
            int otherIndex = constantTable[4];
            while (intLessThan(otherIndex, mobs.length)) {
                if (isNotNull(mobs[otherIndex]) && (intNotEquals(mobs[otherIndex].header.category, constantTable[123])
                        || intEquals(mobs[otherIndex].header.category, constantTable[124]))) {
                    packet.getOutput().writeByte(mobs[otherIndex].width);
                }
                ++otherIndex;
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << " ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-" ".length() == " ".length() << " ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Refreshes the canvas and writes mob.width under command constantTable[125], then the width
     * of each matching entry of mobs. It prints a text produced at run time and the size of
     * GameState.mobList to standard output before sending, and prints the size again afterwards.
     */
    public void sendMobsPair(final MessageThread mob, final MessageThread[] mobs) {
        System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        GameCanvas.instance.refresh();
        StreamPacket packet = null;
        System.out.println(String.valueOf(GameState.mobList.size()));
        try {
            (packet = new StreamPacket((byte) constantTable[125])).getOutput().writeByte(mob.width);
            int index = constantTable[4];
            while (intLessThan(index, mobs.length)) {
                // Each !intNotEquals is an equality test, so the filter keeps categories equal to
                // constantTable[123], constantTable[124] or constantTable[126]; sendStrings'
                // second pass uses intNotEquals directly on index 123.
                if (isNotNull(mobs[index]) && (!intNotEquals(mobs[index].header.category, constantTable[123])
                        || !intNotEquals(mobs[index].header.category, constantTable[124])
                        || intEquals(mobs[index].header.category, constantTable[126]))) {
                    packet.getOutput().writeByte(mobs[index].width);
                }
                ++index;
                "".length();
                if (-(0x2b ^ 0x2f) > 0) {
                    return;
                }
            }
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() == 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
        System.out.println(String.valueOf(GameState.mobList.size()));
    }

    /** Sends the mob and the matching mobs, or shows a message when too few match. */
    public void sendMobsOther(final MessageThread mob, final MessageThread[] mobs) {
        // Refreshes the canvas, then writes mob.width under command constantTable[127] and the
        // width of each non-null mob whose category equals constantTable[128], counting them as
        // they are written.
        GameCanvas.instance.refresh();
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[127])).getOutput().writeByte(mob.width);
            int count = constantTable[4];
            int index = constantTable[4];
            while (intLessThan(index, mobs.length)) {
                if (isNotNull(mobs[index]) && intEquals(mobs[index].header.category, constantTable[128])) {
                    packet.getOutput().writeByte(mobs[index].width);
                    ++count;
                }
                ++index;
                "".length();
                if (((0xd1 ^ 0x94) & ~(0xc3 ^ 0x86)) != 0) {
                    return;
                }
            }
            // When fewer than constantTable[39] mobs matched, a message is shown and the packet is
            // dropped unqueued; the finally block still closes its streams.
            if (intLessThan(count, constantTable[39])) {
                GameCanvas.showMessage(Resources.tooFewSelected);
                return;
            }
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() <= (((0xc3 ^ 0x86) << " ".length() ^ 20 + 119 - 123 + 151)
                    & ((0xaa ^ 0xb1) << " ".length() ^ (0x16 ^ 0xd) ^ -" ".length()))) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID SHORT
    public void sendShortQ(final int value) {
        // Command constantTable[129] with one short.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[129])).getOutput().writeShort(value);
            this.client.queuePacket(packet);
            "".length();
            if (((0xb4 ^ 0x9d) & ~(0x21 ^ 8)) != 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ((16 + 12 - -60 + 71 ^ (0x36 ^ 0x7b) << " ".length()) <= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID STRING(joined) BYTE
    public void sendStringStringByte(final String first, final String second, final byte flag) {
        StreamPacket packet = null;
        // Joins first, a separator produced at run time and second before the try, so one UTF
        // field carries both parts.
        final String value = String.valueOf(new StringBuilder().append(first).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(second));
        // Command constantTable[90], the joined string, then the flag byte. Failures return
        // silently, while the finally block still closes the streams.
        try {
            (packet = new StreamPacket((byte) constantTable[90])).getOutput().writeUTF(value);
            packet.getOutput().writeByte(flag);
            this.client.queuePacket(packet);
        }
        catch (Exception ex) {
            return;
        }
        finally {
            packet.closeStreams();
        }
        "".length();
        if (-"   ".length() >= 0) {
            return;
        }
    }

    // OPID STRING SHORT
    public void sendShortString2(final short value, final String text) {
        // Command constantTable[6], the same command sendPair uses; here the text goes first and
        // the short after it, the reverse of the parameter order.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[6])).getOutput().writeUTF(text);
            packet.getOutput().writeShort(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() <= -" ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE
    public void sendShortOnly2(final short value) {
        // Command constantTable[130]. The parameter is a short, but writeByte sends only its low 8
        // bits, so 300 goes out as 44.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[130])).getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (((0xaf ^ 0x9e) & ~(0x5a ^ 0x6b)) > 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE STRING
    public void sendByteString(final byte value, final String text) {
        // Command constantTable[131], one byte, then the text.
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[131])).getOutput().writeByte(value);
            packet.getOutput().writeUTF(text);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << " ".length() < 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID BYTE BYTE
    public void sendByteShort2(final byte first, final short second) {
        // createAltOpPacket head with sub-opcode constantTable[132], then two bytes; the short
        // argument keeps only its low 8 bits.
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[132])).getOutput().writeByte(first);
            packet.getOutput().writeByte(second);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() <= ((0x9a ^ 0xc7) & ~(0x20 ^ 0x7d))) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    // OPID SHORT STRING BYTE
    public void sendShortStringByte(final short value, final String text, final byte flag) {
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[31])).getOutput().writeShort(value);
            packet.getOutput().writeUTF(text);
            packet.getOutput().writeByte(flag);
            this.client.queuePacket(packet);
            "".length();
            if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (" ".length() << " ".length() <= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Seven UTF strings in argument order under command constantTable[133]; the streams are closed
     * inside the try after queueing, so a failed write skips both steps.
     */
    public void sendSevenStrings(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        try {
            final StreamPacket packet;
            (packet = new StreamPacket((byte) constantTable[133])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeUTF(s3);
            packet.getOutput().writeUTF(s4);
            packet.getOutput().writeUTF(s5);
            packet.getOutput().writeUTF(s6);
            packet.getOutput().writeUTF(s7);
            this.client.queuePacket(packet);
            packet.closeStreams();
            "".length();
            if (-((0x65 ^ 0x68) << (" ".length() << " ".length()) ^ (0x44 ^ 0x75)) >= 0) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * createAltOpPacket head with sub-opcode constantTable[132], a fixed first byte from
     * constantTable[50] (4), then value; sendByteShort2 uses the same head and sub-opcode with a
     * first byte chosen by the caller.
     */
    public void sendByteOnly(final byte value) {
        StreamPacket packet = null;
        try {
            (packet = createAltOpPacket((byte) constantTable[132])).getOutput().writeByte(constantTable[50]);
            packet.getOutput().writeByte(value);
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() > "   ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (null != null) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Refreshes the canvas and writes kind under command constantTable[134], then a body chosen by
     * kind. Kind 0 sends first.width, second.width and the list; kind 1 sends second.width and the
     * list; kind 2 or 3 sends only second.width; any other kind sends the kind byte alone.
     */
    public void sendMobTriple(final byte kind, final MessageThread first, final MessageThread second, final MessageThread[] mobs) {
        GameCanvas.instance.refresh();
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[134])).getOutput().writeByte(kind);
            if (isZero(kind)) {
                packet.getOutput().writeByte(first.width);
                packet.getOutput().writeByte(second.width);
                int index = constantTable[4];
                while (intLessThan(index, mobs.length)) {
                    if (isNotNull(mobs[index])) {
                        packet.getOutput().writeByte(mobs[index].width);
                    }
                    // The index is narrowed to a byte at each step, so mobs must hold at most 127
                    // entries. At 128 entries the index wraps to -128, the array access throws,
                    // and nothing is queued.
                    index = (byte) (index + constantTable[10]);
                    "".length();
                    if (" ".length() < " ".length()) {
                        return;
                    }
                }
            }
            else if (intEquals(kind, constantTable[10])) {
                packet.getOutput().writeByte(second.width);
                int index = constantTable[4];
                while (intLessThan(index, mobs.length)) {
                    if (isNotNull(mobs[index])) {
                        packet.getOutput().writeByte(mobs[index].width);
                    }
                    index = (byte) (index + constantTable[10]);
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                }
            }
            else if (!intNotEquals(kind, constantTable[51]) || intEquals(kind, constantTable[135])) {
                packet.getOutput().writeByte(second.width);
            }
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Refreshes the canvas and writes the width byte of every non-null mob under command
     * constantTable[136], with no count.
     */
    public void sendMobsAll(final MessageThread[] mobs) {
        GameCanvas.instance.refresh();
        StreamPacket packet = null;
        try {
            packet = new StreamPacket((byte) constantTable[136]);
            int index = constantTable[4];
            while (intLessThan(index, mobs.length)) {
                if (isNotNull(mobs[index])) {
                    packet.getOutput().writeByte(mobs[index].width);
                }
                ++index;
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
                    return;
                }
            }
            this.client.queuePacket(packet);
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if (-(0x75 ^ 0x70) >= 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Command constantTable[137] with the selector byte 1 (constantTable[10]) before the short;
     * sendShortR uses the same command with selector 2, so the selector byte tells the two apart.
     */
    public void sendShortB(final short value) {
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[137])).getOutput().writeByte(constantTable[10]);
            packet.getOutput().writeShort(value);
            this.client.queuePacket(packet);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Selector 2 from constantTable[51] under the same command as sendShortB, then the int
     * narrowed to a short.
     */
    public void sendShortR(final int value) {
        StreamPacket packet = null;
        try {
            (packet = new StreamPacket((byte) constantTable[137])).getOutput().writeByte(constantTable[51]);
            packet.getOutput().writeShort(value);
            this.client.queuePacket(packet);
            "".length();
            if (null != null) {
                return;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Command constantTable[138], a fixed first byte from constantTable[4], then value cut to 8
     * bits; exceptions are printed and the method returns.
     */
    public void sendByteM(final int value) {
        try {
            final StreamPacket packet;
            (packet = new StreamPacket((byte) constantTable[138])).getOutput().writeByte(constantTable[4]);
            packet.getOutput().writeByte(value);
            this.client.queuePacket(packet);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if (-"   ".length() > 0) {
            return;
        }
    }

    // =========================================================================
    // CONNECTION LOOP
    // =========================================================================

    /**
     * Retries every 3.12 s while {@link #loggedIn} is set: opens a socket, sends the request
     * line once, checks the reply and, when accepted, stores the message lines, the server
     * names and the server table. Clears {@link #loggedIn} once the table has been read.
     */
    public static void runConnectionLoop() {
        // Repeats until loggedIn is cleared, which happens only after the server table parses;
        // every failure leaves the flag set and leads to another pass.
        while (isNonZero(loggedIn ? 1 : 0)) {
            try {
                // The loading display advances only until the request line has gone out once.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameCanvas.updateLoading();
                }
                // Waits 3120 ms before every pass, including the first. An interrupt makes the
                // sleep throw, and the outer catch moves on to the next pass.
                Thread.sleep(3120L);
                // The host is a string produced at run time, and the port comes from
                // constantTable[139].
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                int port = constantTable[139];
                // try-with-resources closes the socket at the end of each pass, so every pass
                // opens a fresh connection through SocketOpener.open rather than openSocket.
                try (Socket socket = SocketOpener.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on because constantTable[10] is 1, so println sends the request
                    // line at once without an explicit flush.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))),
                            constantTable[10] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                    // The request line goes out only while authenticated is false; after a reply
                    // has been accepted, later passes only read.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(GameMenu.requestLine);
                        handshakeSent = constantTable[10] != 0;
                    }
                    // If the server closes without replying, readLine returns null, trim() throws,
                    // and the inner catch shows an alert.
                    String line = reader.readLine();
                    // authenticated keeps this outcome between passes and also decides whether the
                    // request line is sent on the next pass.
                    authenticated = line.trim()
                            .equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After acceptance the reply is read strictly in this order: one line, a
                        // line count, that many lines, one more line, the server-table line, then
                        // the server-name line.
                        String firstLine = reader.readLine();
                        // A count that is not a number throws NumberFormatException into the inner
                        // catch; a count of 0 reads no lines into the buffer.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int lineIndex = 0; lineIndex < count; lineIndex++) {
                            // Every line is followed by a separator produced at run time, so with
                            // a count of 2 the result is line1, separator, line2, separator.
                            buffer.append(reader.readLine())
                                    .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        }
                        String lastLine = reader.readLine();
                        // Three entries are appended to Results.results on each accepted pass, in
                        // the order first line, joined block, last line.
                        Results.results.addElement(firstLine);
                        Results.results.addElement(buffer.toString());
                        Results.results.addElement(lastLine);
                        // The table line is read before the name line but parsed only after the
                        // names are stored.
                        String listLine = reader.readLine();
                        String[] parts = GameLoop.split(reader.readLine(),
                                StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        for (int partIndex = 0; partIndex < parts.length; partIndex++) {
                            // Names are appended, not replaced, so an accepted pass whose table
                            // then fails to parse adds the same names again on the next pass.
                            serverNames.addElement(parts[partIndex].trim());
                        }
                        // The active panel is cleared before parsing, whether or not the parse
                        // succeeds.
                        GameCanvas.activePanel = null;
                        try {
                            String[] rows = GameLoop.split(listLine,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            // Five parallel arrays are sized to the row count, and entry i of each
                            // belongs to row i.
                            MainMidlet.names = new String[rows.length];
                            MainMidlet.values = new String[rows.length];
                            MainMidlet.sizes = new short[rows.length];
                            MainMidlet.types = new byte[rows.length];
                            MainMidlet.ids = new int[rows.length];
                            for (int rowIndex = 0; rowIndex < rows.length; rowIndex++) {
                                // Each row needs at least four columns: name, value, a short size
                                // and a byte type. A shorter row, or a size or type that is not a
                                // number, throws into the catch below and leaves loggedIn set. A
                                // row a, b, 12, 3 gives name a, value b, size 12 and type 3.
                                String[] cols = GameLoop.split(rows[rowIndex].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                MainMidlet.names[rowIndex] = cols[0];
                                MainMidlet.values[rowIndex] = cols[1];
                                MainMidlet.sizes[rowIndex] = Short.parseShort(cols[2]);
                                MainMidlet.types[rowIndex] = Byte.parseByte(cols[3]);
                                // ids hold each row's position, from 0 for the first row.
                                MainMidlet.ids[rowIndex] = rowIndex;
                            }
                            // Saves the parsed table, clears SyncClient7's stores and refreshes
                            // both screens before loggedIn changes, so an exception in any of
                            // these keeps the loop running.
                            MainMidlet.saveRecords();
                            SyncClient7.deleteAllStores();
                            GameCanvas.refresh();
                            GameCanvas.menuScreen.refresh();
                            loggedIn = constantTable[4] != 0;
                        } catch (Exception ex) {
                            // Parse failures show an alert produced at run time, and the loop
                            // retries the whole fetch.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // On rejection, the next reply line is shown as the alert text.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Socket and read failures print a stack trace and show an alert, and then the
                    // loop continues.
                    ex.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ex) {
                continue;
            }
        }
    }

    /** Builds the constant table and the server name list. */
    public static void cinitclone() {
        // The table must exist before any method indexes it; serverNames starts here as a new
        // empty list.
        initConstantTable();
        serverNames = new ServerList();
    }

    /**
     * Opens a TCP socket.
     *
     * @param host server host name or address
     * @param port TCP port
     * @return the socket, or null if it could not be opened
     */
    public static Socket openSocket(String host, int port) {
        try {
            // Any failure, such as an unknown host or a refused connection, yields null instead of
            // an exception, so callers have to check the result.
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    private static void initConstantTable() {
        // The table has 140 entries, indexes 0 through 139, and each is written once below.
        // Several entries are read by more than one method, so changing one affects every method
        // that reads that index.
        constantTable = new int[140];
        // Entries 0, 1 and 2 are the head commands of createByteOpPacket, createAltOpPacket and
        // createOpPacket.
        constantTable[0] = -(0x71 ^ 0x6c);
        constantTable[1] = -(0x93 ^ 0x8f);
        constantTable[2] = -((0xc4 ^ 0xc3) << (" ".length() << " ".length()) ^ " ".length() << " ".length());
        constantTable[3] = -((0xee ^ 0xc3) << " ".length() ^ (0xba ^ 0x9d));
        constantTable[4] = (9 ^ 0x3e ^ (0x91 ^ 0x9e) << (" ".length() << " ".length())) << " ".length()
                & (((0xaf ^ 0xa8) << "   ".length() ^ (0x4c ^ 0x7f)) << " ".length() ^ -" ".length());
        constantTable[5] = -((0xb1 ^ 0xa6) + ((0x78 ^ 0x7f) << (" ".length() << (" ".length() << " ".length())))
                - (0x42 ^ 0x35) + (0x36 ^ 0x59));
        constantTable[6] = ((0x32 ^ 0x25) << " ".length() ^ (0x57 ^ 0x42)) << " ".length();
        constantTable[7] = -(0xe ^ 0x74);
        constantTable[8] = -(75 + 37 - 35 + 68 ^ " ".length() << (0x6f ^ 0x68));
        constantTable[9] = (0x4f ^ 0x48) << (" ".length() << " ".length());
        // Equals 1. It is setPosition's command, the lower bound in sendIndexedInt and
        // sendByteBytePair, mode 1 in sendItemLists, kind 1 in sendMobTriple, sendShortB's
        // selector and the autoflush flag in runConnectionLoop.
        constantTable[10] = " ".length();
        constantTable[11] = -((0xf ^ 0) << (" ".length() << " ".length()) ^ (0x92 ^ 0xb3) << " ".length());
        constantTable[12] = -(0x19 ^ 0x75);
        constantTable[13] = ((0x5c ^ 0x4b) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xbc)) << " ".length();
        constantTable[14] = ((0x50 ^ 0x45) << " ".length() ^ (0xad ^ 0xa8)) << " ".length();
        constantTable[15] = -(0xe3 ^ 0x8e);
        constantTable[16] = 0x82 ^ 0xaf ^ (0x37 ^ 0x26) << " ".length();
        constantTable[17] = (0x23 ^ 0x38) << (" ".length() << " ".length());
        constantTable[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[19] = 0x80 ^ 0x91;
        constantTable[20] = 0x92 ^ 0x99;
        constantTable[21] = "   ".length() << "   ".length();
        constantTable[22] = (0x34 ^ 0x33) << " ".length();
        constantTable[23] = 4 ^ 9;
        constantTable[24] = 0x28 ^ 1;
        constantTable[25] = -(0x16 ^ 0x5b);
        constantTable[26] = ((0xde ^ 0xc5) << (" ".length() << " ".length()) ^ (0x4f ^ 0x2a))
                << (" ".length() << " ".length());
        constantTable[27] = "   ".length() << (" ".length() << " ".length());
        constantTable[28] = (129 + 61 - 64 + 55 ^ (0x2a ^ 0x21) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constantTable[29] = 0x25 ^ 0x38;
        constantTable[30] = (0x75 ^ 0x64) << " ".length();
        constantTable[31] = ((0x57 ^ 0x5a) << (" ".length() << (" ".length() << " ".length())) ^ 52 + 97 - 66 + 116)
                << (" ".length() << " ".length());
        constantTable[32] = -(0x9b ^ 0xa2 ^ (0x3d ^ 0x12) << " ".length());
        constantTable[33] = -(0xfe ^ 0x95);
        constantTable[34] = -(0x77 ^ 0x1d);
        constantTable[35] = -(0x7b ^ 0x12);
        constantTable[36] = -(0x56 ^ 0x3e);
        constantTable[37] = 0x94 ^ 0x87;
        constantTable[38] = (0x3c ^ 3) << " ".length() ^ (0xeb ^ 0x80);
        constantTable[39] = ((0x2b ^ 0x38) << " ".length() ^ (0xb2 ^ 0x91)) << (" ".length() << " ".length());
        constantTable[40] = (0x64 ^ 0x6f) << " ".length();
        constantTable[41] = ((0x9b ^ 0xb0) << (" ".length() << " ".length()) ^ 5 + 153 - 64 + 73)
                << (" ".length() << " ".length());
        constantTable[42] = 0x30 ^ 0x53;
        constantTable[43] = (0x9b ^ 0xb4 ^ (0x55 ^ 0x58) << " ".length()) << " ".length();
        constantTable[44] = 49 + 42 - -107 + 43 ^ (0x43 ^ 0xe) << " ".length();
        constantTable[45] = (0x65 ^ 0x44) << " ".length();
        constantTable[46] = (0xae ^ 0xa9) << "   ".length();
        constantTable[47] = 0x89 ^ 0xb0;
        constantTable[48] = (0x4e ^ 0x59) << " ".length();
        constantTable[49] = 0x7f ^ 0x52;
        // Equals 1 << 2 = 4; it is the combined-mode command in sendItemLists and the fixed first
        // byte in sendByteOnly.
        constantTable[50] = " ".length() << (" ".length() << " ".length());
        // Equals 1 << 1 = 2; it is mode 2 in sendItemLists, one of the kinds in sendMobTriple that
        // sends only second.width, and sendShortR's selector.
        constantTable[51] = " ".length() << " ".length();
        constantTable[52] = (0xc ^ 0x15) << " ".length() ^ (0x17 ^ 0x6c);
        // Equals -1; sendItemLists writes it in place of a null player's id.
        constantTable[53] = -" ".length();
        constantTable[54] = (" ".length() ^ (0x14 ^ 0x13) << " ".length()) << (" ".length() << " ".length());
        constantTable[55] = (0x6a ^ 0x39) << " ".length() ^ 30 + 1 - -5 + 119;
        constantTable[56] = -(" ".length() << (" ".length() << " ".length()) ^ (0x95 ^ 0x90) << " ".length());
        constantTable[57] = -("   ".length() ^ (0x61 ^ 0x6e));
        constantTable[58] = -(70 + 49 - 19 + 59 ^ (0xf6 ^ 0xbd) << " ".length());
        constantTable[59] = -((2 ^ 0x37) << " ".length() ^ "   ".length() << (8 ^ 0xd));
        constantTable[60] = 0xa4 ^ 0x8b;
        constantTable[61] = -((0x2a ^ 0x1d) << " ".length() ^ (0x71 ^ 8));
        constantTable[62] = -(0x27 ^ 0 ^ (0xdf ^ 0xb6));
        constantTable[63] = -(0x27 ^ 0x5e);
        constantTable[64] = -(47 + 22 - -104 + 60 ^ 78 + 75 - 107 + 99);
        constantTable[65] = -((0x5a ^ 0x51) << (" ".length() << (" ".length() << " ".length())) ^ 73 + 31 - -3 + 92);
        constantTable[66] = -(0x1b ^ 0x10 ^ (0x36 ^ 1) << " ".length());
        constantTable[67] = (0x4c ^ 0x71) << " ".length() ^ (0x17 ^ 0x46);
        constantTable[68] = 0xff ^ 0xc4;
        constantTable[69] = (0xc2 ^ 0xc7) << (" ".length() << (" ".length() << " ".length()));
        constantTable[70] = 0xe9 ^ 0xb8;
        constantTable[71] = 0x35 ^ 0x74;
        constantTable[72] = ((0x57 ^ 0x64) << " ".length() ^ (0xdb ^ 0xac)) << (" ".length() << " ".length());
        constantTable[73] = -(0xfe ^ 0xb1);
        constantTable[74] = 34 + 148 - 30 + 87 ^ (0x29 ^ 0x2c) << (0x1a ^ 0x1f);
        constantTable[75] = -((0x6f ^ 0x7e) << " ".length() ^ 1 + 39 - 17 + 104);
        constantTable[76] = -(9 ^ 0x5e);
        constantTable[77] = -(0x91 ^ 0xc7);
        constantTable[78] = (0x21 ^ 4) << " ".length();
        constantTable[79] = -(0x64 ^ 0x3c);
        constantTable[80] = -(0xc6 ^ 0x8a);
        constantTable[81] = 0x18 ^ 1 ^ (0x63 ^ 0x46) << " ".length();
        constantTable[82] = -(0x27 ^ 0x72);
        constantTable[83] = (0xc ^ 0x15) << (" ".length() << " ".length());
        constantTable[84] = 0x5a ^ 0x43;
        constantTable[85] = -((0xb0 ^ 0xb7) << " ".length() ^ (0x9c ^ 0xb1) << " ".length());
        constantTable[86] = -(0x21 ^ 0x4e ^ (0x3a ^ 0x35) << (" ".length() << " ".length()));
        constantTable[87] = 26 + 132 - 148 + 167 ^ (0xfb ^ 0xa8) << " ".length();
        constantTable[88] = 0x7c ^ 0x21;
        constantTable[89] = -(0xab ^ 0x84 ^ (0x68 ^ 0x53));
        constantTable[90] = -(0x77 ^ 0x62);
        constantTable[91] = -(0x17 ^ 0x52 ^ (0x6f ^ 0x3c));
        constantTable[92] = -(0x7e ^ 0x6d);
        constantTable[93] = -((0x65 ^ 0x6e) << " ".length() ^ (0xfc ^ 0x89));
        constantTable[94] = -(0xff ^ 0xbc);
        constantTable[95] = -(0x98 ^ 0xc3 ^ (0xa5 ^ 0xa8) << " ".length());
        constantTable[96] = -(0xdc ^ 0xc1 ^ (0x40 ^ 0x1b));
        constantTable[97] = -(0x58 ^ 0x39);
        constantTable[98] = -((0xd8 ^ 0xa5) << " ".length() ^ 84 + 64 - 74 + 63);
        constantTable[99] = -((0x35 ^ 0x22) << " ".length() ^ (0x5d ^ 2));
        constantTable[100] = -(94 + 116 - -27 + 2 ^ 14 + 144 - 79 + 80);
        constantTable[101] = -(0xfe ^ 0x9b ^ (0x9a ^ 0x9f) << " ".length());
        constantTable[102] = -(0x59 ^ 0x2b);
        constantTable[103] = -(50 + 114 - 137 + 104 ^ (0x55 ^ 0x7a) << (" ".length() << " ".length()));
        constantTable[104] = -((0x39 ^ 0x24) << (" ".length() << " ".length()) ^ (0xda ^ 0x93));
        constantTable[105] = -(0x32 ^ 0xc);
        constantTable[106] = -((0xe3 ^ 0xa0) << " ".length() ^ (0xc0 ^ 0x9d) << " ".length());
        constantTable[107] = -(0x9b ^ 0xc4);
        constantTable[108] = -(0x47 ^ 0x19);
        constantTable[109] = -(0x36 ^ 0x6a);
        constantTable[110] = -(0xd7 ^ 0x8d);
        constantTable[111] = -(0x3a ^ 0x63);
        constantTable[112] = -(0x39 ^ 0x62);
        constantTable[113] = -(0x81 ^ 0xb2 ^ (0x68 ^ 0x1f));
        constantTable[114] = -(0xd5 ^ 0x86 ^ (0x53 ^ 0x58) << " ".length());
        constantTable[115] = -(0xf8 ^ 0x9e);
        constantTable[116] = -("   ".length() << " ".length() ^ (0x2b ^ 0x3e) << (" ".length() << " ".length()));
        constantTable[117] = (0x82 ^ 0xb1) << " ".length();
        constantTable[118] = (108 + 71 - 87 + 51 ^ (0x11 ^ 0x50) << " ".length()) << "   ".length();
        constantTable[119] = 0x2e ^ 0x47;
        constantTable[120] = -(9 ^ 0x41);
        constantTable[121] = ((0x1d ^ 0x58) << " ".length() ^ 115 + 20 - 45 + 99) << " ".length();
        constantTable[122] = (0x11 ^ 0x14) << " ".length();
        constantTable[123] = 298 + 454 - 356 + 59;
        constantTable[124] = ("   ".length() << " ".length() ^ (0x9d ^ 0xa2)) << "   ".length();
        constantTable[125] = 0xaa ^ 0xc5;
        constantTable[126] = (0x8f ^ 0x84) + ((0x53 ^ 0x64) << " ".length()) - -(9 ^ 0x4b)
                + (3 + 108 - 60 + 84 << " ".length());
        constantTable[127] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constantTable[128] = ((0xde ^ 0xaf) << " ".length())
                + ((0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length())))
                - ((0x8c ^ 0x81) << (" ".length() << (" ".length() << " ".length()))) + (104 + 49 - 115 + 91)
                << " ".length();
        constantTable[129] = 0xde ^ 0xaf;
        constantTable[130] = 0x61 ^ 0x78 ^ (0xab ^ 0x9c) << " ".length();
        constantTable[131] = 0x2e ^ 0x3f ^ (0x52 ^ 0x5f) << "   ".length();
        constantTable[132] = (0x48 ^ 0x75) << " ".length();
        constantTable[133] = 61 + 60 - -55 + 17 ^ (0x28 ^ 0x75) << " ".length();
        constantTable[134] = (" ".length() << (0x31 ^ 0x36) ^ 82 + 24 - 33 + 86) << (" ".length() << " ".length());
        // Equals 3; it is the other kind in sendMobTriple that sends only second.width.
        constantTable[135] = "   ".length();
        constantTable[136] = (0x4b ^ 0x74) << " ".length();
        constantTable[137] = 0x43 ^ 0x1c ^ (0x5f ^ 0x4e) << " ".length();
        constantTable[138] = 0x15 ^ 0x60;
        // The port runConnectionLoop connects to on each pass.
        constantTable[139] = 467 + 104 - 457 + 391 << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * Each helper returns exactly the plain comparison; isZero and isNonZero take ints, so callers
     * pass flags as loggedIn ? 1 : 0.
     */
    private static boolean intEquals(final int first, final int second) {
        return first == second;
    }

    private static boolean intLessThan(final int first, final int second) {
        return first < second;
    }

    private static boolean intGreaterThan(final int first, final int second) {
        return first > second;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean intNotEquals(final int first, final int second) {
        return first != second;
    }

    /**
     * Resets all static state. Until cinitclone runs again, any method that indexes constantTable
     * throws NullPointerException, and runConnectionLoop exits at once because loggedIn is false.
     */
    public static void clears() {
        // The next getInstance() builds a new dispatcher, which looks up NetClient3 again.
        instance = null;
        loggedIn = false;
        authenticated = false;
        serverNames = null;
        handshakeSent = false;
        constantTable = null;
    }
}
