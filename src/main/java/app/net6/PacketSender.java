/*
 * Builds and queues the client's outgoing messages. Each public send method creates a RemoteLink
 * whose constructor takes a header byte from the packetIds table, writes its arguments through
 * getOutput() in a fixed field order, and hands the packet to the shared Connection2 through
 * enqueue; most then close it. Three private factories add a second selector byte after one of
 * three header values, so the same table slot can serve as a selector under different headers and
 * still name different messages. A static initializer fills packetIds and stringList before
 * anything here runs, and clears() tears that state down again. runClientLoop is a separate,
 * blocking text-line handshake over a plain socket that fills MainMidlet's parallel stat arrays,
 * ConnectScreen2.responses and stringList from the server's reply.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The send methods go through one lazily created instance, while the handshake flags, the string
 * list and the id table are static and shared by every caller. No method writes field names or
 * tags, so the order of writes inside each method, the width of each write and the packetIds slot
 * it uses together make up that message's layout; changing any of them changes what the other end
 * parses.
 */
public final class PacketSender {

    // Main instance
    private static PacketSender instance;

    // State fields
    private int lastX, lastY;
    /**
     * Keeps runClientLoop cycling; the loop tests it at the top of each pass, the successful stats
     * branch reassigns it from packetIds[4], and clears() resets it to false.
     */
    public static boolean reconnecting;
    /**
     * Result of comparing the trimmed first reply line with an expected string in runClientLoop;
     * while it is false, each pass writes the nickname line before reading the reply.
     */
    public static boolean loginOk;
    /**
     * Created in initStatics and appended to by runClientLoop with each trimmed piece of the
     * message line; nothing here removes entries, and clears() sets the field to null.
     */
    public static ClientList stringList;
    /**
     * Set once the nickname line has been written; until then each loop pass calls
     * GameCanvas.showMenu before it sleeps.
     */
    public static boolean helloSent;

    // Constant table: opcodes and other values
    private static int[] packetIds;

    // Connection instance
    private Connection2 connection = Connection2.getInstance();

    static {
        // Runs once at class load, so the id table and the string list exist before getInstance or
        // any send method can index them; clears() undoes this and nothing in this class runs the
        // initializer again.
        Static.regClass(81);
        initStatics();
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards. The instance
     * captures Connection2.getInstance() in its connection field when it is constructed, so after
     * clears() a new instance picks up whatever Connection2 returns at that time.
     */
    public static PacketSender getInstance() {
        if (isNull(instance)) {
            instance = new PacketSender();
        }
        return instance;
    }

    // =========================================================================
    // Packet factory methods
    // =========================================================================

    private static RemoteLink newPacket(byte opcode) {
        // Builds a packet whose header byte comes from packetIds[0] and whose first body byte is
        // the caller's selector, so callers write their own fields after it. The table value is
        // narrowed with a byte cast, keeping its low eight bits. If writing the selector fails,
        // the trace is printed and the packet is still returned, so the caller goes on writing
        // into it.
        RemoteLink pkt = new RemoteLink((byte) packetIds[0]);
        // the built string is not used
        StringBuffer sb = new StringBuffer(StringDecoder.decryptBlowfish(
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
        sb.append(opcode).toString();
        try {
            pkt.getOutput().writeByte(opcode);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pkt;
    }

    private static RemoteLink newPacketWithType(byte opcode) {
        // Same shape as newPacket but under the header from packetIds[1], the header that sendName
        // and sendNamedPair also build by hand before writing their own selector byte. A slot used
        // as selector here and in newPacketWithKind gives two different messages because the
        // headers differ, as with packetIds[12] in sendShort and sendShortBytePair.
        RemoteLink pkt = new RemoteLink((byte) packetIds[1]);
        // the built string is not used
        StringBuffer sb = new StringBuffer(StringDecoder.decryptBlowfish(
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
        sb.append(opcode).toString();
        try {
            pkt.getOutput().writeByte(opcode);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pkt;
    }

    private static RemoteLink newPacketWithKind(byte opcode) {
        // Third header family, taken from packetIds[2]; as in the other two factories, an
        // IOException while writing the selector is printed and the packet is returned with
        // whatever was written.
        RemoteLink pkt = new RemoteLink((byte) packetIds[2]);
        // the built string is not used
        StringBuffer sb = new StringBuffer(StringDecoder.decryptBlowfish(
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
        sb.append(opcode).toString();
        try {
            pkt.getOutput().writeByte(opcode);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pkt;
    }

    // =========================================================================
    // Send packets
    // =========================================================================

    public final void sendClientInfo() {
        // Sends a fixed-layout description of the client: two mode bytes, the fullscreen flag,
        // screen width and height as ints, the caps-lock and sound flags, a system property
        // string, table values around Assets.protocolVersion, and a closing string. Fields are
        // read back by position, so the order of the writes below is the message format.
        try {
            RemoteLink pkt = newPacket((byte) packetIds[3]);
            pkt.getOutput().writeByte(MainMidlet.mode);
            pkt.getOutput().writeByte(Graphics2.mode);
            pkt.getOutput().writeBoolean(GameCanvas.fullscreen);
            pkt.getOutput().writeInt(GameCanvas.screenWidth);
            pkt.getOutput().writeInt(GameCanvas.screenHeight);
            pkt.getOutput().writeBoolean(TextInputField.capsLock);
            pkt.getOutput().writeBoolean(GameCanvas.soundOn);
            // The property is read when the packet is built, so its value reflects the running
            // platform at that moment rather than anything stored by this class.
            pkt.getOutput().writeUTF(System.getProperty(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
            // Slot packetIds[4] fills three fields of different widths here, a byte and two ints,
            // placed around the protocol version byte.
            pkt.getOutput().writeByte(packetIds[4]);
            pkt.getOutput().writeInt(packetIds[4]);
            pkt.getOutput().writeByte(Assets.protocolVersion);
            pkt.getOutput().writeInt(packetIds[4]);
            pkt.getOutput().writeUTF(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            // The packet is queued before it is closed; the methods below that call both keep this
            // order, with close in a finally block in most of them.
            connection.enqueue(pkt);
            pkt.close();
        } catch (IOException e) {
            // Only IOException is caught here, while most later methods catch Exception, so an
            // unchecked exception from one of these writes reaches the caller of sendClientInfo.
            e.printStackTrace();
        }
    }

    public final void sendLogin(String username, String password, String sessionId) {
        // The client-info packet is queued first through the singleton, so it reaches the
        // connection queue ahead of the credentials. An IOException inside sendClientInfo is
        // handled there, so the login packet is still built after it.
        getInstance().sendClientInfo();
        try {
            RemoteLink pkt = newPacket((byte) packetIds[5]);
            // Username, password and session id go out as three strings in that order, followed by
            // two empty strings written as fields of their own.
            pkt.getOutput().writeUTF(username);
            pkt.getOutput().writeUTF(password);
            pkt.getOutput().writeUTF(sessionId);
            pkt.getOutput().writeUTF("");
            pkt.getOutput().writeUTF("");
            // A value loaded through SyncClient6.loadString is written as the sixth string, and
            // MainMidlet.state follows it as the final byte of the login body.
            pkt.getOutput().writeUTF(SyncClient6.loadString(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
            pkt.getOutput().writeByte(MainMidlet.state);
            connection.enqueue(pkt);
            pkt.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a bare RemoteLink with header packetIds[6] and no selector byte; sendShortStringB
     * reuses this header with a string-then-short body, so the two share a header but differ in
     * body layout and length.
     */
    public final void sendStringTriple(String str1, String str2, String str3) {
        try {
            RemoteLink pkt = new RemoteLink((byte) packetIds[6]);
            pkt.getOutput().writeUTF(str1);
            pkt.getOutput().writeUTF(str2);
            pkt.getOutput().writeUTF(str3);
            connection.enqueue(pkt);
            pkt.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single string under newPacket's header with selector packetIds[7]; sendEmptyE uses the
     * same slot as selector under the newPacketWithType header, which makes it a different
     * message.
     */
    public final void sendMessage(String message) {
        try {
            RemoteLink pkt = newPacket((byte) packetIds[7]);
            pkt.getOutput().writeUTF(message);
            connection.enqueue(pkt);
            pkt.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Header-only packet with no body. No try block is present because nothing here writes to the
     * output, so any exception thrown by enqueue or close reaches the caller directly.
     */
    public final void sendHeartbeat() {
        RemoteLink pkt = new RemoteLink((byte) packetIds[8]);
        connection.enqueue(pkt);
        pkt.close();
    }

    /**
     * Two bytes under header packetIds[9]. Any exception is swallowed without printing anything,
     * and because enqueue sits after the writes inside the try, a failed write means nothing is
     * queued for this call.
     */
    public final void sendBytePair(int category, int value) {
        RemoteLink pkt = new RemoteLink((byte) packetIds[9]);
        try {
            pkt.getOutput().writeByte(category);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
            pkt.close();
        } catch (Exception e) {
        }
    }

    /**
     * Both coordinates are written through writeShort, x before y. lastX and lastY are stored only
     * after both writes succeed and before the packet is queued, so a failed write leaves the
     * previous position in place.
     */
    public final void sendPosition(int x, int y) {
        try {
            RemoteLink pkt = new RemoteLink((byte) packetIds[10]);
            pkt.getOutput().writeShort(x);
            pkt.getOutput().writeShort(y);
            lastX = x;
            lastY = y;
            connection.enqueue(pkt);
            pkt.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the packetIds[1] header by hand and writes packetIds[11] as its selector, the same
     * header-then-selector layout that newPacketWithType produces. On an exception the trace is
     * printed and the packet, holding whatever was written so far, is still queued.
     */
    public final void sendName(String name) {
        RemoteLink pkt = new RemoteLink((byte) packetIds[1]);
        try {
            pkt.getOutput().writeByte(packetIds[11]);
            pkt.getOutput().writeUTF(name);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(pkt);
            return;
        }
        connection.enqueue(pkt);
    }

    /**
     * Same hand-built header as sendName, with packetIds[3] as selector, followed by the name and
     * two bytes. packetIds[3] is also newPacket's selector in sendClientInfo, but there it sits
     * under a different header, so the messages stay distinct.
     */
    public final void sendNamedPair(String name, int value1, int value2) {
        RemoteLink pkt = new RemoteLink((byte) packetIds[1]);
        try {
            pkt.getOutput().writeByte(packetIds[3]);
            pkt.getOutput().writeUTF(name);
            pkt.getOutput().writeByte(value1);
            pkt.getOutput().writeByte(value2);
        } catch (Exception e) {
            e.printStackTrace();
            connection.enqueue(pkt);
            return;
        }
        connection.enqueue(pkt);
    }

    /**
     * Pattern shared by most methods below: pkt starts as null, is built, filled and queued inside
     * try, and is closed in finally whether or not a write failed. A failed write is printed, and
     * because enqueue comes after the writes, the partly written packet is not queued.
     */
    public final void sendShort(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[12]);
            pkt.getOutput().writeShort(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * Same two-byte body as sendBytePair, but under header packetIds[13] and with exceptions
     * printed rather than swallowed, so the two are separate messages with different failure
     * reporting.
     */
    public final void sendByteValuePair(int category, int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[13]);
            pkt.getOutput().writeByte(category);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * The int comes before the byte under header packetIds[14]; swapping the two writes would
     * change how the body is split by whoever reads it.
     */
    public final void sendIntBytePair(int value1, int value2) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[14]);
            pkt.getOutput().writeInt(value1);
            pkt.getOutput().writeByte(value2);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * Byte then short under the Kind header with selector packetIds[15]; sendShortBytePair writes
     * the same two widths in the opposite order under selector packetIds[12], so each method's
     * write order is part of its message.
     */
    public final void sendByteShortPair(int byteVal, int shortVal) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[15]);
            pkt.getOutput().writeByte(byteVal);
            pkt.getOutput().writeShort(shortVal);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendShortBytePair(int shortVal, int byteVal) {
        RemoteLink pkt = null;
        try {
            // Selector packetIds[12] under the Kind header; the same slot under the Type header is
            // sendShort's message, which carries a single short.
            pkt = newPacketWithKind((byte) packetIds[12]);
            pkt.getOutput().writeShort(shortVal);
            pkt.getOutput().writeByte(byteVal);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * sendByte, sendMarker, sendRequestCode and sendSmallCode share one body, a single byte, and
     * differ only in their header slots, 16, 17, 18 and 19 of packetIds respectively.
     */
    public final void sendByte(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[16]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendMarker(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[17]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendRequestCode(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[18]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendSmallCode(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[19]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * Sends the slot byte first and then inspects the local unit at the same index. That check
     * sits outside the try, so unitId must be a valid index into GameState.currentState().units,
     * or the array access throws to the caller after the packet has already been queued.
     */
    public final void useItemSlot(int unitId) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[20]);
            pkt.getOutput().writeByte(unitId);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }

        // When that unit exists and its state.kind equals the value in packetIds[21], the world is
        // reset and then ServerConnection2.connect is called with an empty string; the reset runs
        // before the connect call.
        if (isNotNull(GameState.currentState().units[unitId])
            && isEqual(GameState.currentState().units[unitId].state.kind, packetIds[21])) {
            World.current().reset();
            ServerConnection2.connect("");
        }
    }

    public final void sendItemAction(int actionId, int triggerUnit) {
        // The action is refused locally when the option flag is neither set nor locked: isZero on
        // the set bit and the negated isNonZero on the locked bit both hold only in that case. A
        // message is then shown, and nothing is refreshed or sent.
        if (isZero(Settings.isSet(Settings.FLAG_OPTION) ? 1 : 0)
            && !isNonZero(Settings.isLocked(Settings.FLAG_OPTION) ? 1 : 0)) {
            GameCanvas.showMessage(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            return;
        }

        // The chat panel is refreshed before the packet is built, so the refresh happens even when
        // a later write fails.
        GameCanvas.chatPanel.refresh();
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[22]);
            pkt.getOutput().writeByte(actionId);
            // Clamps the trigger from below: values greater than packetIds[10] pass through, and
            // anything equal or smaller is replaced by packetIds[10] itself. With that floor
            // called F, inputs F+5 and F-3 send F+5 and F.
            if (isGreater(triggerUnit, packetIds[10])) {
                pkt.getOutput().writeInt(triggerUnit);
            } else {
                pkt.getOutput().writeInt(packetIds[10]);
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteTriple(int byte1, int byte2, int extra) {
        // The refresh happens first, as in sendItemAction, before anything is written.
        GameCanvas.chatPanel.refresh();
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[23]);
            pkt.getOutput().writeByte(byte1);
            pkt.getOutput().writeByte(byte2);
            // The body length depends on extra: two bytes when extra is at most packetIds[10], and
            // two bytes plus a short when it is greater, so the two forms differ only in length.
            if (isGreater(extra, packetIds[10])) {
                pkt.getOutput().writeShort(extra);
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * sendWord, sendShortValue and sendSlotShort each send one value through writeShort, under
     * header slots 24, 28 and 30; sendSlotShort takes a short parameter while the other two take
     * int.
     */
    public final void sendWord(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[24]);
            pkt.getOutput().writeShort(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * Selector-only message, the Kind header plus packetIds[25] with no further body. The other
     * sendEmpty variants carry no body either, some as a bare header and some as header plus
     * selector, except sendEmptyY and sendEmptyZ, which append World.worldId.
     */
    public final void sendEmpty() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[25]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyAlt() {
        RemoteLink pkt = null;
        try {
            // A bare header from packetIds[26], with no selector byte, unlike sendEmpty above.
            pkt = new RemoteLink((byte) packetIds[26]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * dx is written before dy, each as one byte, under header packetIds[27].
     */
    public final void sendDirection(int dx, int dy) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[27]);
            pkt.getOutput().writeByte(dx);
            pkt.getOutput().writeByte(dy);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendShortValue(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[28]);
            pkt.getOutput().writeShort(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * Four bytes in argument order under header packetIds[29]; b0 is typed byte at the call site
     * while b1 to b3 arrive as ints.
     */
    public final void sendFourBytes(byte b0, int b1, int b2, int b3) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[29]);
            pkt.getOutput().writeByte(b0);
            pkt.getOutput().writeByte(b1);
            pkt.getOutput().writeByte(b2);
            pkt.getOutput().writeByte(b3);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendSlotShort(short slot) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[30]);
            pkt.getOutput().writeShort(slot);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * A short id then a string under header packetIds[31]; sendShortStringByte uses the same
     * header and prefix and appends one more byte, so those two messages differ by body length
     * alone.
     */
    public final void sendShortString(short id, String str) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[31]);
            pkt.getOutput().writeShort(id);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteK(int value) {
        RemoteLink pkt = null;
        try {
            // Selector packetIds[32] under the Kind header; sendIntU uses the same slot under the
            // Type header with an int body.
            pkt = newPacketWithKind((byte) packetIds[32]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyBeta() {
        RemoteLink pkt = null;
        try {
            // sendEmptyBeta and sendEmptyGamma differ only in their Kind selectors, packetIds[33]
            // and packetIds[34].
            pkt = newPacketWithKind((byte) packetIds[33]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyGamma() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[34]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntG(int value) {
        RemoteLink pkt = null;
        try {
            // packetIds[35] is reused as a selector by sendIntAlt under the Type header, and
            // packetIds[36] by sendIntPairC; in each pair the header is what separates the two
            // messages.
            pkt = newPacketWithKind((byte) packetIds[35]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntH(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[36]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * Writes one depth byte per non-null unit, from the index in packetIds[4] to the end of the
     * array. Null entries are skipped without a placeholder and no count is written, so the body
     * length is the only sign of how many units were sent; for [A, null, B] the body is A.depth
     * then B.depth.
     */
    public final void sendSlotList(Unit2[] units) {
        GameCanvas.chatPanel.refresh();
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[37]);
            int i = packetIds[4];
            while (isLess(i, units.length)) {
                if (isNotNull(units[i])) {
                    pkt.getOutput().writeByte(units[i].depth);
                }
                i++;
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * A boolean and the primary unit's depth come before the same list of depths as sendSlotList.
     * If unit is null, the NullPointerException is caught and printed, and nothing is queued.
     */
    public final void sendSlotsFlag(Unit2 unit, Unit2[] units, boolean isServer) {
        GameCanvas.chatPanel.refresh();
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[38]);
            pkt.getOutput().writeBoolean(isServer);
            pkt.getOutput().writeByte(unit.depth);
            int i = packetIds[4];
            while (isLess(i, units.length)) {
                if (isNotNull(units[i])) {
                    pkt.getOutput().writeByte(units[i].depth);
                }
                i++;
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * Same body as sendSlotList under header packetIds[39]; the same slot also serves as the
     * minimum count in sendSlotPairB.
     */
    public final void sendSlotListB(Unit2[] units) {
        GameCanvas.chatPanel.refresh();
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[39]);
            int i = packetIds[4];
            while (isLess(i, units.length)) {
                if (isNotNull(units[i])) {
                    pkt.getOutput().writeByte(units[i].depth);
                }
                i++;
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * A single depth byte for one unit under header packetIds[40], after the chat panel refresh
     * shared by the slot senders.
     */
    public final void sendSlot(Unit2 unit) {
        GameCanvas.chatPanel.refresh();
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[40]);
            pkt.getOutput().writeByte(unit.depth);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * sendIntI, sendIntJ and sendIntK each send one int, under header slots 41, 42 and 43.
     */
    public final void sendIntI(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[41]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntJ(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[42]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntK(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[43]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * One byte under header packetIds[44]; sendIntLevel below sends an int under packetIds[45].
     */
    public final void sendByteSignal(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[44]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntLevel(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[45]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * Header-only message from packetIds[46]; sendEmptyH and sendEmptyI below follow the same
     * shape with slots 47 and 48.
     */
    public final void sendPlayerPrimary() {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[46]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyH() {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[47]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyI() {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[48]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * Unlike the other slot senders, this one writes a count byte before the depths, so it needs
     * two passes over the array.
     */
    public final void sendIntM(int value, Unit2[] units) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[49]);
            pkt.getOutput().writeInt(value);
            // count starts at the packetIds[4] value and grows by one per non-null entry; the
            // second pass walks the same entries with the same null test, so it writes one depth
            // byte per increment. With [A, null, B], count is raised twice and two depth bytes
            // follow.
            int count = packetIds[4];
            int i = packetIds[4];
            while (isLess(i, units.length)) {
                if (isNotNull(units[i])) {
                    count++;
                }
                i++;
            }
            pkt.getOutput().writeByte(count);
            i = packetIds[4];
            while (isLess(i, units.length)) {
                if (isNotNull(units[i])) {
                    pkt.getOutput().writeByte(units[i].depth);
                }
                i++;
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendItemLists(ClientList items1, ClientList items2, int flag) {
        RemoteLink pkt = null;
        try {
            // A zero flag sends nothing and writes nothing.
            if (isNonZero(flag)) {
                if (isPositive(items1.size()) && isPositive(items2.size())) {
                    // When both lists are non-empty, the header depends on the flag: packetIds[50]
                    // when it equals packetIds[10], and packetIds[52] when it equals
                    // packetIds[51]. Any other non-zero flag leaves pkt null, the next write
                    // throws, and the empty catch below drops the message without output.
                    if (isEqual(flag, packetIds[10])) {
                        pkt = new RemoteLink((byte) packetIds[50]);
                    } else if (isEqual(flag, packetIds[51])) {
                        pkt = new RemoteLink((byte) packetIds[52]);
                    }
                    // Only the first list's size is written; the second list's ids follow the
                    // move-speed bytes with no count of their own.
                    pkt.getOutput().writeByte(items1.size());
                    int i = packetIds[4];
                    while (isLess(i, items1.size())) {
                        Item2 item = (Item2) items1.elementAt(i);
                        pkt.getOutput().writeByte(item.moveSpeed);
                        i++;
                    }
                    i = packetIds[4];
                    while (isLess(i, items2.size())) {
                        GameState unit = (GameState) items2.elementAt(i);
                        // A null entry in the second list is sent as the placeholder int from
                        // packetIds[53], keeping one int per entry. The items2-only branch below
                        // has no such test, so a null entry there throws and the empty catch drops
                        // the packet.
                        if (isNotNull(unit)) {
                            pkt.getOutput().writeInt(unit.id);
                        } else {
                            pkt.getOutput().writeInt(packetIds[53]);
                        }
                        i++;
                    }
                } else if (isPositive(items1.size())) {
                    // The single-list forms write no count at all and use their own headers,
                    // packetIds[54] for move speeds and packetIds[55] for ids.
                    pkt = new RemoteLink((byte) packetIds[54]);
                    int i = packetIds[4];
                    while (isLess(i, items1.size())) {
                        Item2 item = (Item2) items1.elementAt(i);
                        pkt.getOutput().writeByte(item.moveSpeed);
                        i++;
                    }
                } else if (isPositive(items2.size())) {
                    pkt = new RemoteLink((byte) packetIds[55]);
                    int i = packetIds[4];
                    while (isLess(i, items2.size())) {
                        GameState unit = (GameState) items2.elementAt(i);
                        pkt.getOutput().writeInt(unit.id);
                        i++;
                    }
                }
                // The packet is queued only when a header was chosen. Any exception, including a
                // ClassCastException from an entry of an unexpected type, is discarded without
                // output.
                if (isNotNull(pkt)) {
                    connection.enqueue(pkt);
                }
            }
        } catch (Exception e) {
        }
    }

    public final void sendIntN(int value) {
        RemoteLink pkt = null;
        int checkIdx = packetIds[4];
        while (isLess(checkIdx, World.entities.size())) {
            World.entities.elementAt(checkIdx);
            checkIdx++;
        }
        try {
            // The int argument goes out through writeShort under header packetIds[56].
            pkt = new RemoteLink((byte) packetIds[56]);
            pkt.getOutput().writeShort(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteCode(int value) {
        RemoteLink pkt = null;
        try {
            // One byte under header packetIds[57]; sendEmptyJ and sendEmptyK below are header-only
            // under slots 58 and 59.
            pkt = new RemoteLink((byte) packetIds[57]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyJ() {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[58]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyK() {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[59]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntPair(int byteVal, int shortVal, int intVal) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[60]);
            pkt.getOutput().writeByte(byteVal);
            pkt.getOutput().writeByte(shortVal);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringG(String str) {
        RemoteLink pkt = null;
        try {
            // sendStringG, sendStringE, sendStringF, sendStringH, sendStringI, sendStringJ,
            // sendStringK and sendStringL each carry one string under a bare header, differing
            // only in their slot.
            pkt = new RemoteLink((byte) packetIds[61]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringC(String str) {
        RemoteLink pkt = null;
        try {
            // A string under the Type header with selector packetIds[62]; sendStringO,
            // sendStringP, sendStringQ and sendStringR follow the same shape with other selectors.
            pkt = newPacketWithType((byte) packetIds[62]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyE() {
        RemoteLink pkt = null;
        try {
            // packetIds[7] here is a selector under the Type header; in sendMessage the same slot
            // is newPacket's selector, so the two are distinct messages.
            pkt = newPacketWithType((byte) packetIds[7]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyF() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[63]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyG() {
        RemoteLink pkt = null;
        try {
            // sendEmptyF, sendEmptyG, sendEmptyD and sendEmptyQ differ only in their Type
            // selectors, slots 63 to 66.
            pkt = newPacketWithType((byte) packetIds[64]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyD() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[65]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyQ() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[66]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntA(int value) {
        RemoteLink pkt = null;
        try {
            // sendIntA, sendIntB, sendIntD, sendIntE and sendIntF each send one int under a bare
            // header, slots 67 and 69 to 72.
            pkt = new RemoteLink((byte) packetIds[67]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringE(String str) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[68]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntB(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[69]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntD(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[70]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntE(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[71]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntF(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[72]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntX(int value) {
        RemoteLink pkt = null;
        try {
            // Selector packetIds[73] under the Kind header with an int body; sendEmptyX uses the
            // same slot under the Type header with no body.
            pkt = newPacketWithKind((byte) packetIds[73]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringF(String str) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[74]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteF(int value) {
        RemoteLink pkt = null;
        try {
            // Selector packetIds[15] under the Type header; the Kind header with the same selector
            // is sendByteShortPair, which carries a byte and a short.
            pkt = newPacketWithType((byte) packetIds[15]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteG(int value) {
        RemoteLink pkt = null;
        try {
            // sendByteG, sendByteH and sendByteI use Kind selectors 75, 76 and 77; slots 75 and 76
            // return under the Type header in sendStringP and sendStringQ with string bodies.
            pkt = newPacketWithKind((byte) packetIds[75]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteH(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[76]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteI(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[77]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendPrimary() {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[78]);
            // The current player's id is read from GameState.currentState() when the packet is
            // built; if that read throws, the exception is caught and printed, and nothing is
            // queued.
            pkt.getOutput().writeByte(GameState.currentState().playerId);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendSecondary() {
        RemoteLink pkt = null;
        try {
            // Selector packetIds[79] under the Kind header with no body; sendByteTriplePair uses
            // the same slot under the Type header with three bytes.
            pkt = newPacketWithKind((byte) packetIds[79]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendFlag(boolean flag) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[80]);
            // A single boolean under Kind selector packetIds[80].
            pkt.getOutput().writeBoolean(flag);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendAckRequest() {
        RemoteLink pkt = null;
        try {
            // Header-only message under bare slot packetIds[81].
            pkt = new RemoteLink((byte) packetIds[81]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendQuitRequest() {
        RemoteLink pkt = null;
        try {
            // Selector packetIds[82] under the Kind header with no body; sendIntPairB reuses that
            // slot under the Type header with a byte and an int.
            pkt = newPacketWithKind((byte) packetIds[82]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteJ(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[83]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendObjectList(ClientList unitList) {
        RemoteLink pkt = null;
        try {
            // Writes the list size as one byte, followed by one int id per entry. Unlike
            // sendItemLists there is no null placeholder, so a null entry throws, the trace is
            // printed, and the packet is closed without being queued.
            pkt = new RemoteLink((byte) packetIds[84]);
            pkt.getOutput().writeByte(unitList.size());
            int i = packetIds[4];
            while (isLess(i, unitList.size())) {
                GameState unit = (GameState) unitList.elementAt(i);
                pkt.getOutput().writeInt(unit.id);
                i++;
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyL() {
        RemoteLink pkt = null;
        try {
            // sendEmptyL, sendStringM and sendStringN use Kind selectors 85, 86 and 95, the last
            // two with a single string body.
            pkt = newPacketWithKind((byte) packetIds[85]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringM(String str) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[86]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringH(String str) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[87]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringI(String str) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[21]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringInt(String str, int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[88]);
            pkt.getOutput().writeUTF(str);
            pkt.getOutput().writeByte(packetIds[4]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringJ(String str) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[89]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringK(String str) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[90]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringPairA(String str1, String str2) {
        RemoteLink pkt = null;
        try {
            // Two strings under bare header packetIds[91]; sendStringPairB sends the same body
            // under the Type header with selector packetIds[93].
            pkt = new RemoteLink((byte) packetIds[91]);
            pkt.getOutput().writeUTF(str1);
            pkt.getOutput().writeUTF(str2);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringL(String str) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[92]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringPairB(String str1, String str2) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[93]);
            pkt.getOutput().writeUTF(str1);
            pkt.getOutput().writeUTF(str2);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendBytes(String str, byte[] bytes, byte length) {
        RemoteLink pkt = null;
        try {
            // The raw bytes are preceded by their length as an int, so whoever reads the body can
            // tell where they end and the trailing length byte begins. That last field goes
            // through write(int), not writeByte. A null array throws at bytes.length, which is
            // caught and printed after only the string has been written.
            pkt = newPacketWithKind((byte) packetIds[94]);
            pkt.getOutput().writeUTF(str);
            pkt.getOutput().writeInt(bytes.length);
            pkt.getOutput().write(bytes);
            pkt.getOutput().write(length);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringN(String str) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[95]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteL(int value) {
        RemoteLink pkt = null;
        try {
            // Selector packetIds[96] under the Kind header with a byte body; sendStringR uses the
            // same slot under the Type header with a string.
            pkt = newPacketWithKind((byte) packetIds[96]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringByte(String str, int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[97]);
            // The int is written before the string, the reverse of the parameter order.
            pkt.getOutput().writeInt(value);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntC(int value) {
        RemoteLink pkt = null;
        try {
            // One int under Type selector packetIds[98]; sendIntM2, sendIntS and sendIntT follow
            // the same shape with slots 110, 111 and 115.
            pkt = newPacketWithType((byte) packetIds[98]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyM() {
        RemoteLink pkt = null;
        try {
            // sendEmptyM, sendEmptyN, sendEmptyO and sendEmptyP differ only in their Type
            // selectors, slots 99 to 102.
            pkt = newPacketWithType((byte) packetIds[99]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyN() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[100]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyO() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[101]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyP() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[102]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntO(int value) {
        RemoteLink pkt = null;
        try {
            // sendIntO to sendIntR use Kind selectors 103 to 106; slots 104, 105 and 106 reappear
            // under the Type header in sendStringS, sendEmptyV and sendEmptyZ with different
            // bodies.
            pkt = newPacketWithKind((byte) packetIds[103]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntP(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[104]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntQ(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[105]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntR(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithKind((byte) packetIds[106]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringO(String str) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[107]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringPair(String str, int value) {
        RemoteLink pkt = null;
        try {
            // The string comes before the byte, matching the parameter order, under Type selector
            // packetIds[108].
            pkt = newPacketWithType((byte) packetIds[108]);
            pkt.getOutput().writeUTF(str);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringP(String str) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[75]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyR() {
        RemoteLink pkt = null;
        try {
            // sendEmptyR, sendEmptyS, sendEmptyT, sendEmptyU and sendEmptyW are Type-header
            // selectors with no body, slots 109, 112, 113, 114 and 116.
            pkt = newPacketWithType((byte) packetIds[109]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntM2(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[110]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntS(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[111]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyS() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[112]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteTriplePair(int val1, int val2, int val3) {
        RemoteLink pkt = null;
        try {
            // Three bytes in argument order under the Type header with selector packetIds[79].
            pkt = newPacketWithType((byte) packetIds[79]);
            pkt.getOutput().writeByte(val1);
            pkt.getOutput().writeByte(val2);
            pkt.getOutput().writeByte(val3);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringQ(String str) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[76]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringR(String str) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[96]);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyT() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[113]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyU() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[114]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyV() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[105]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntPairB(int byteVal, int intVal) {
        RemoteLink pkt = null;
        try {
            // A byte then an int under Type selector packetIds[82], the slot that sendQuitRequest
            // uses under the Kind header.
            pkt = newPacketWithType((byte) packetIds[82]);
            pkt.getOutput().writeByte(byteVal);
            pkt.getOutput().writeInt(intVal);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntAlt(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[35]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntT(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[115]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntPairC(int val1, int val2) {
        RemoteLink pkt = null;
        try {
            // Two ints in argument order under Type selector packetIds[36], which sendIntH uses
            // under the Kind header with a single int.
            pkt = newPacketWithType((byte) packetIds[36]);
            pkt.getOutput().writeInt(val1);
            pkt.getOutput().writeInt(val2);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntU(int value) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[32]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyW() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[116]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyX() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[73]);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendSlotInt(Unit2 unit, int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[117]);
            // The unit's depth byte comes before the int; a null unit throws before anything is
            // queued, and the trace is printed.
            pkt.getOutput().writeByte(unit.depth);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntV(int value) {
        RemoteLink pkt = null;
        try {
            // sendIntV and sendIntW each send one int under bare header slots 118 and 119.
            pkt = new RemoteLink((byte) packetIds[118]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntW(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[119]);
            pkt.getOutput().writeInt(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyY() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[120]);
            // The body is World.worldId as one byte after the selector, read when the method runs;
            // sendStringS and sendEmptyZ put the same byte first in their bodies.
            pkt.getOutput().writeByte(World.worldId);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringS(String str) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[104]);
            pkt.getOutput().writeByte(World.worldId);
            // The world id precedes the caller's string, so the string is the second field of the
            // body.
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendEmptyZ() {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[106]);
            pkt.getOutput().writeByte(World.worldId);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendSlotListC(Unit2[] units) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[121]);
            // first unit of either leading type, then all units of the two following types
            int i = packetIds[4];
            boolean found = false;
            // found stops the scan after the first match, so at most one depth byte comes from
            // this loop; when no unit matches, the body starts directly with the second loop's
            // bytes.
            while (isLess(i, units.length) && !found) {
                if (isNotNull(units[i]) && (isEqual(units[i].state.type, packetIds[122])
                    || isEqual(units[i].state.type, packetIds[20]))) {
                    pkt.getOutput().writeByte(units[i].depth);
                    found = true;
                }
                i++;
            }
            int j = packetIds[4];
            // The second scan restarts from the beginning and tests every entry; !isNotEqual is a
            // plain equality test against packetIds[123], paired with equality against
            // packetIds[124].
            while (isLess(j, units.length)) {
                if (isNotNull(units[j])
                    && (!isNotEqual(units[j].state.type, packetIds[123])
                    || isEqual(units[j].state.type, packetIds[124]))) {
                    pkt.getOutput().writeByte(units[j].depth);
                }
                j++;
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendSlotPair(Unit2 unit1, Unit2[] units) {
        // A string from StringDecoder and the size of World.selected go to standard output before
        // the packet is built, and the size is printed again after it is closed.
        System.out.println(StringDecoder.decryptBlowfish(
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
        GameCanvas.chatPanel.refresh();
        RemoteLink pkt = null;
        System.out.println(String.valueOf(World.selected.size()));
        try {
            pkt = new RemoteLink((byte) packetIds[125]);
            pkt.getOutput().writeByte(unit1.depth);
            int i = packetIds[4];
            while (isLess(i, units.length)) {
                // A unit is included when its state.type equals any of packetIds[123],
                // packetIds[124] or packetIds[126]; both negated isNotEqual calls are equality
                // tests. The leading unit1 byte is written unconditionally before these.
                if (isNotNull(units[i]) && (!isNotEqual(units[i].state.type, packetIds[123])
                    || !isNotEqual(units[i].state.type, packetIds[124])
                    || isEqual(units[i].state.type, packetIds[126]))) {
                    pkt.getOutput().writeByte(units[i].depth);
                }
                i++;
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
        System.out.println(String.valueOf(World.selected.size()));
    }

    public final void sendSlotPairB(Unit2 unit1, Unit2[] units) {
        GameCanvas.chatPanel.refresh();
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[127]);
            pkt.getOutput().writeByte(unit1.depth);
            int count = packetIds[4];
            int i = packetIds[4];
            while (isLess(i, units.length)) {
                if (isNotNull(units[i]) && isEqual(units[i].state.type, packetIds[128])) {
                    pkt.getOutput().writeByte(units[i].depth);
                    count++;
                }
                i++;
            }
            // The packet is queued only once count, which starts at packetIds[4] and rises once
            // per matching unit, reaches packetIds[39]; unit1 is written but not counted.
            // Otherwise Assets.notEnough is shown and nothing is queued, while the finally still
            // closes the packet.
            if (isLess(count, packetIds[39])) {
                GameCanvas.showMessage(Assets.notEnough);
            } else {
                connection.enqueue(pkt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendShortR(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[129]);
            // One value through writeShort under header packetIds[129].
            pkt.getOutput().writeShort(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendStringStringByte(String str1, String str2, byte value) {
        RemoteLink pkt = null;
        // The two strings are joined around a StringDecoder separator into one string field, so
        // the body holds one string, not two. Header packetIds[90] is the same as sendStringK's,
        // which sends a string without the trailing byte; exceptions here are discarded without
        // output.
        String combined = str1 + StringDecoder.decryptBlowfish(
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))) + str2;
        try {
            pkt = new RemoteLink((byte) packetIds[90]);
            pkt.getOutput().writeUTF(combined);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
        } finally {
            pkt.close();
        }
    }

    public final void sendShortStringB(short value, String str) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[6]);
            // The string comes before the short here, the reverse of the parameter order, under
            // the header sendStringTriple also uses.
            pkt.getOutput().writeUTF(str);
            pkt.getOutput().writeShort(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendShortOnly(short value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[130]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteString(byte value, String str) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[131]);
            // A byte then a string under header packetIds[131].
            pkt.getOutput().writeByte(value);
            pkt.getOutput().writeUTF(str);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteShortB(byte byteVal, short shortVal) {
        RemoteLink pkt = null;
        try {
            pkt = newPacketWithType((byte) packetIds[132]);
            pkt.getOutput().writeByte(byteVal);
            pkt.getOutput().writeByte(shortVal);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendShortStringByte(short value, String str, byte byteVal) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[31]);
            pkt.getOutput().writeShort(value);
            pkt.getOutput().writeUTF(str);
            pkt.getOutput().writeByte(byteVal);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    /**
     * Seven strings in argument order under header packetIds[133]. There is no finally, so close
     * runs only when all seven writes and the enqueue succeed.
     */
    public final void sendIndexedStrings(String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        try {
            RemoteLink pkt = new RemoteLink((byte) packetIds[133]);
            pkt.getOutput().writeUTF(s1);
            pkt.getOutput().writeUTF(s2);
            pkt.getOutput().writeUTF(s3);
            pkt.getOutput().writeUTF(s4);
            pkt.getOutput().writeUTF(s5);
            pkt.getOutput().writeUTF(s6);
            pkt.getOutput().writeUTF(s7);
            connection.enqueue(pkt);
            pkt.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendByteOnly(byte value) {
        RemoteLink pkt = null;
        try {
            // Shares header and selector packetIds[132] with sendByteShortB; the fixed byte from
            // packetIds[50] sits where that method writes its caller's first byte, with the value
            // following it.
            pkt = newPacketWithType((byte) packetIds[132]);
            pkt.getOutput().writeByte(packetIds[50]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendByteSlots(byte mode, Unit2 unit1, Unit2 unit2, Unit2[] units) {
        GameCanvas.chatPanel.refresh();
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[134]);
            pkt.getOutput().writeByte(mode);
            // Mode zero sends both units and then every non-null list entry; a mode equal to
            // packetIds[10] leaves out unit1; modes equal to packetIds[51] or packetIds[135] send
            // unit2 alone; any other mode leaves only the mode byte in the body.
            if (isZero(mode)) {
                pkt.getOutput().writeByte(unit1.depth);
                pkt.getOutput().writeByte(unit2.depth);
                int i = packetIds[4];
                while (isLess(i, units.length)) {
                    if (isNotNull(units[i])) {
                        pkt.getOutput().writeByte(units[i].depth);
                    }
                    i = (byte) (i + packetIds[10]);
                }
            } else if (isEqual(mode, packetIds[10])) {
                pkt.getOutput().writeByte(unit2.depth);
                int i = packetIds[4];
                while (isLess(i, units.length)) {
                    if (isNotNull(units[i])) {
                        pkt.getOutput().writeByte(units[i].depth);
                    }
                    i = (byte) (i + packetIds[10]);
                }
            } else if (!isNotEqual(mode, packetIds[51]) || isEqual(mode, packetIds[135])) {
                pkt.getOutput().writeByte(unit2.depth);
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendSlotListD(Unit2[] units) {
        GameCanvas.chatPanel.refresh();
        RemoteLink pkt = null;
        try {
            // Same body as sendSlotList, non-null depths with no count, under header
            // packetIds[136].
            pkt = new RemoteLink((byte) packetIds[136]);
            int i = packetIds[4];
            while (isLess(i, units.length)) {
                if (isNotNull(units[i])) {
                    pkt.getOutput().writeByte(units[i].depth);
                }
                i++;
            }
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendShortOnlyB(short value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[137]);
            // sendShortOnlyB and sendShortT share header packetIds[137] and differ only in the
            // leading byte, packetIds[10] here and packetIds[51] there, which sits ahead of the
            // short.
            pkt.getOutput().writeByte(packetIds[10]);
            pkt.getOutput().writeShort(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendShortT(int value) {
        RemoteLink pkt = null;
        try {
            pkt = new RemoteLink((byte) packetIds[137]);
            pkt.getOutput().writeByte(packetIds[51]);
            pkt.getOutput().writeShort(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            pkt.close();
        }
    }

    public final void sendIntX2(int value) {
        try {
            // Header packetIds[138] with a fixed leading byte from packetIds[4] before the
            // caller's value.
            RemoteLink pkt = new RemoteLink((byte) packetIds[138]);
            pkt.getOutput().writeByte(packetIds[4]);
            pkt.getOutput().writeByte(value);
            connection.enqueue(pkt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // =========================================================================
    // Client loop
    // =========================================================================

    // Retries the server handshake every few seconds until the client data has been loaded.
    public static void runClientLoop() {
        // Each pass stands alone: a new socket is opened and then closed by try-with-resources.
        // reconnecting is reassigned in this method only in the successful stats branch.
        while (isNonZero(reconnecting ? 1 : 0)) {
            try {
                // The menu is shown on each pass until the nickname line has gone out once.
                if (isZero(helloSent ? 1 : 0)) {
                    GameCanvas.showMenu();
                }
                // The fixed 3120 ms pause comes before each connection attempt, including the
                // first. An InterruptedException here lands in the outermost empty catch, and the
                // loop starts another pass.
                Thread.sleep(3120L);

                String host = StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                // Host and port are the same on each pass: the host string comes from
                // StringDecoder and the port from slot 139 of the table.
                int port = packetIds[139];

                // NetUtil.openSocket is called here, not this class's openSocket.
                // try-with-resources accepts a null resource, but socket.getOutputStream would
                // then throw and the inner catch would show the connection error.
                try (Socket socket = NetUtil.openSocket(host, port)) {
                    OutputStream os = socket.getOutputStream();
                    // The writer's autoflush flag comes from whether packetIds[10] is non-zero,
                    // which decides whether println pushes the nickname out at once.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(os,
                        StringDecoder.decryptBlowfish(
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))), packetIds[10] != 0);

                    InputStream is = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is,
                        StringDecoder.decryptBlowfish(
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));

                    // The nickname is sent only while loginOk is false, and helloSent is then set
                    // from packetIds[10], which controls whether later passes still show the menu.
                    if (isZero(loginOk ? 1 : 0)) {
                        writer.println(MenuScreen.nickname);
                        helloSent = packetIds[10] != 0;
                    }

                    // readLine returns null if the server closes first; trim then throws, and the
                    // inner catch reports the error, leaving loginOk unchanged.
                    String response = reader.readLine();
                    loginOk = response.trim().equals(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

                    // A successful reply follows a fixed line order: nickname, a line count, that
                    // many text lines, a detail line, a stats line and a message line.
                    if (isNonZero(loginOk ? 1 : 0)) {
                        String nick = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which reaches the
                        // outer catch with the generic connection error rather than the stats
                        // error below.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer sb = new StringBuffer();
                        int j = packetIds[4];
                        while (isLess(j, lineCount)) {
                            // Each line is followed by a StringDecoder separator, so the joined
                            // text also ends with one.
                            sb.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            j++;
                        }
                        String detail = reader.readLine();
                        // Three entries go into ConnectScreen2.responses in this order on each
                        // successful reply; they are appended, so later successful passes add
                        // more.
                        ConnectScreen2.responses.addElement(nick);
                        ConnectScreen2.responses.addElement(sb.toString());
                        ConnectScreen2.responses.addElement(detail);

                        String statsLine = reader.readLine();
                        String messageLine = reader.readLine();
                        // The message line is split on a StringDecoder separator before the stats
                        // line is touched, so stringList is filled even when the stats parse
                        // fails.
                        String[] parts = CommandProcessor.split(messageLine,
                            StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        int k = packetIds[4];
                        while (isLess(k, parts.length)) {
                            // Pieces are trimmed and appended to stringList, which must not be
                            // null, so initStatics must have run since the last clears().
                            stringList.addElement(parts[k].trim());
                            k++;
                        }
                        // pendingDialog is cleared before the stats parse, so it stays cleared
                        // even when that parse fails.
                        GameCanvas.pendingDialog = null;

                        try {
                            // Stats entries are split first, and the five MainMidlet arrays are
                            // allocated at the entry count before any entry is parsed, so a
                            // failure midway leaves them partly filled.
                            String[] stats = CommandProcessor.split(statsLine,
                                StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            MainMidlet.names = new String[stats.length];
                            MainMidlet.values = new String[stats.length];
                            MainMidlet.weights = new short[stats.length];
                            MainMidlet.levels = new byte[stats.length];
                            MainMidlet.indexes = new int[stats.length];
                            int i = packetIds[4];
                            while (isLess(i, stats.length)) {
                                String[] kv = CommandProcessor.split(stats[i].trim(),
                                    StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                // Positions inside an entry come from table slots 4, 10, 51 and
                                // 135. An entry with too few parts, or a weight or level that does
                                // not parse as a short or byte, throws; the catch then shows the
                                // stats error and leaves reconnecting untouched, so the loop tries
                                // again.
                                MainMidlet.names[i] = kv[packetIds[4]];
                                MainMidlet.values[i] = kv[packetIds[10]];
                                MainMidlet.weights[i] = Short.parseShort(kv[packetIds[51]]);
                                MainMidlet.levels[i] = Byte.parseByte(kv[packetIds[135]]);
                                // indexes records each entry's position i alongside its parsed
                                // fields.
                                MainMidlet.indexes[i] = i;
                                i++;
                            }
                            // Only after all entries parse are the records saved, SyncClient6's
                            // records cleared, and the canvas and info panel refreshed, in that
                            // order; reconnecting is reassigned last.
                            MainMidlet.saveRecords();
                            SyncClient6.clearAllRecords();
                            GameCanvas.refresh();
                            GameCanvas.infoPanel.refresh();
                            reconnecting = packetIds[4] != 0;
                        } catch (Exception e) {
                            GameCanvas.showError(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // When the first line is not the expected reply, the next line is shown as
                        // the error text.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    // Socket and stream failures, a null reply and a bad line count all end up
                    // here with the same error message.
                    e.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
            }
        }
    }

    // =========================================================================
    // Static initialization
    // =========================================================================

    public static void initStatics() {
        // Builds the id table before creating stringList; both are needed by the send methods and
        // by runClientLoop. Calling it again replaces the table and starts a new, empty string
        // list.
        initIdTable();
        stringList = new ClientList();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, so a caller has to test
     * the result before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    private static void initIdTable() {
        // Allocates 140 slots, enough for the highest index read in this class, 139, the handshake
        // port. Each slot is a fixed value computed from constant expressions. The send methods
        // narrow these values to byte for headers and selectors, and some slots also serve as loop
        // starts, thresholds, placeholders, flag sources and split positions, so changing one
        // value or index can change several messages at once.
        packetIds = new int[140];
        packetIds[0] = -(0x71 ^ 0x6c);
        packetIds[1] = -(0x93 ^ 0x8f);
        packetIds[2] = -((0xc4 ^ 0xc3) << (" ".length() << " ".length()) ^ " ".length() << " ".length());
        packetIds[3] = -((0xee ^ 0xc3) << " ".length() ^ (0xba ^ 0x9d));
        packetIds[4] = (9 ^ 0x3e ^ (0x91 ^ 0x9e) << (" ".length() << " ".length())) << " ".length()
            & (((0xaf ^ 0xa8) << "   ".length() ^ (0x4c ^ 0x7f)) << " ".length() ^ -" ".length());
        packetIds[5] = -((0xb1 ^ 0xa6) + ((0x78 ^ 0x7f) << (" ".length() << (" ".length() << " ".length())))
            - (0x42 ^ 0x35) + (0x36 ^ 0x59));
        packetIds[6] = ((0x32 ^ 0x25) << " ".length() ^ (0x57 ^ 0x42)) << " ".length();
        packetIds[7] = -(0xe ^ 0x74);
        packetIds[8] = -(75 + 37 - 35 + 68 ^ " ".length() << (0x6f ^ 0x68));
        packetIds[9] = (0x4f ^ 0x48) << (" ".length() << " ".length());
        packetIds[10] = " ".length();
        packetIds[11] = -((0xf ^ 0) << (" ".length() << " ".length()) ^ (0x92 ^ 0xb3) << " ".length());
        packetIds[12] = -(0x19 ^ 0x75);
        packetIds[13] = ((0x5c ^ 0x4b) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xbc)) << " ".length();
        packetIds[14] = ((0x50 ^ 0x45) << " ".length() ^ (0xad ^ 0xa8)) << " ".length();
        packetIds[15] = -(0xe3 ^ 0x8e);
        packetIds[16] = 0x82 ^ 0xaf ^ (0x37 ^ 0x26) << " ".length();
        packetIds[17] = (0x23 ^ 0x38) << (" ".length() << " ".length());
        packetIds[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        packetIds[19] = 0x80 ^ 0x91;
        packetIds[20] = 0x92 ^ 0x99;
        packetIds[21] = "   ".length() << "   ".length();
        packetIds[22] = (0x34 ^ 0x33) << " ".length();
        packetIds[23] = 4 ^ 9;
        packetIds[24] = 0x28 ^ 1;
        packetIds[25] = -(0x16 ^ 0x5b);
        packetIds[26] = ((0xde ^ 0xc5) << (" ".length() << " ".length()) ^ (0x4f ^ 0x2a)) << (" ".length() << " ".length());
        packetIds[27] = "   ".length() << (" ".length() << " ".length());
        packetIds[28] = (129 + 61 - 64 + 55 ^ (0x2a ^ 0x21) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        packetIds[29] = 0x25 ^ 0x38;
        packetIds[30] = (0x75 ^ 0x64) << " ".length();
        packetIds[31] = ((0x57 ^ 0x5a) << (" ".length() << (" ".length() << " ".length())) ^ 52 + 97 - 66 + 116) << (" ".length() << " ".length());
        packetIds[32] = -(0x9b ^ 0xa2 ^ (0x3d ^ 0x12) << " ".length());
        packetIds[33] = -(0xfe ^ 0x95);
        packetIds[34] = -(0x77 ^ 0x1d);
        packetIds[35] = -(0x7b ^ 0x12);
        packetIds[36] = -(0x56 ^ 0x3e);
        packetIds[37] = 0x94 ^ 0x87;
        packetIds[38] = (0x3c ^ 3) << " ".length() ^ (0xeb ^ 0x80);
        packetIds[39] = ((0x2b ^ 0x38) << " ".length() ^ (0xb2 ^ 0x91)) << (" ".length() << " ".length());
        packetIds[40] = (0x64 ^ 0x6f) << " ".length();
        packetIds[41] = ((0x9b ^ 0xb0) << (" ".length() << " ".length()) ^ 5 + 153 - 64 + 73) << (" ".length() << " ".length());
        packetIds[42] = 0x30 ^ 0x53;
        packetIds[43] = (0x9b ^ 0xb4 ^ (0x55 ^ 0x58) << " ".length()) << " ".length();
        packetIds[44] = 49 + 42 - -107 + 43 ^ (0x43 ^ 0xe) << " ".length();
        packetIds[45] = (0x65 ^ 0x44) << " ".length();
        packetIds[46] = (0xae ^ 0xa9) << "   ".length();
        packetIds[47] = 0x89 ^ 0xb0;
        packetIds[48] = (0x4e ^ 0x59) << " ".length();
        packetIds[49] = 0x7f ^ 0x52;
        packetIds[50] = " ".length() << (" ".length() << " ".length());
        packetIds[51] = " ".length() << " ".length();
        packetIds[52] = (0xc ^ 0x15) << " ".length() ^ (0x17 ^ 0x6c);
        packetIds[53] = -" ".length();
        packetIds[54] = (" ".length() ^ (0x14 ^ 0x13) << " ".length()) << (" ".length() << " ".length());
        packetIds[55] = (0x6a ^ 0x39) << " ".length() ^ 30 + 1 - -5 + 119;
        packetIds[56] = -(" ".length() << (" ".length() << " ".length()) ^ (0x95 ^ 0x90) << " ".length());
        packetIds[57] = -("   ".length() ^ (0x61 ^ 0x6e));
        packetIds[58] = -(70 + 49 - 19 + 59 ^ (0xf6 ^ 0xbd) << " ".length());
        packetIds[59] = -((2 ^ 0x37) << " ".length() ^ "   ".length() << (8 ^ 0xd));
        packetIds[60] = 0xa4 ^ 0x8b;
        packetIds[61] = -((0x2a ^ 0x1d) << " ".length() ^ (0x71 ^ 8));
        packetIds[62] = -(0x27 ^ 0 ^ (0xdf ^ 0xb6));
        packetIds[63] = -(0x27 ^ 0x5e);
        packetIds[64] = -(47 + 22 - -104 + 60 ^ 78 + 75 - 107 + 99);
        packetIds[65] = -((0x5a ^ 0x51) << (" ".length() << (" ".length() << " ".length())) ^ 73 + 31 - -3 + 92);
        packetIds[66] = -(0x1b ^ 0x10 ^ (0x36 ^ 1) << " ".length());
        packetIds[67] = (0x4c ^ 0x71) << " ".length() ^ (0x17 ^ 0x46);
        packetIds[68] = 0xff ^ 0xc4;
        packetIds[69] = (0xc2 ^ 0xc7) << (" ".length() << (" ".length() << " ".length()));
        packetIds[70] = 0xe9 ^ 0xb8;
        packetIds[71] = 0x35 ^ 0x74;
        packetIds[72] = ((0x57 ^ 0x64) << " ".length() ^ (0xdb ^ 0xac)) << (" ".length() << " ".length());
        packetIds[73] = -(0xfe ^ 0xb1);
        packetIds[74] = 34 + 148 - 30 + 87 ^ (0x29 ^ 0x2c) << (0x1a ^ 0x1f);
        packetIds[75] = -((0x6f ^ 0x7e) << " ".length() ^ 1 + 39 - 17 + 104);
        packetIds[76] = -(9 ^ 0x5e);
        packetIds[77] = -(0x91 ^ 0xc7);
        packetIds[78] = (0x21 ^ 4) << " ".length();
        packetIds[79] = -(0x64 ^ 0x3c);
        packetIds[80] = -(0xc6 ^ 0x8a);
        packetIds[81] = 0x18 ^ 1 ^ (0x63 ^ 0x46) << " ".length();
        packetIds[82] = -(0x27 ^ 0x72);
        packetIds[83] = (0xc ^ 0x15) << (" ".length() << " ".length());
        packetIds[84] = 0x5a ^ 0x43;
        packetIds[85] = -((0xb0 ^ 0xb7) << " ".length() ^ (0x9c ^ 0xb1) << " ".length());
        packetIds[86] = -(0x21 ^ 0x4e ^ (0x3a ^ 0x35) << (" ".length() << " ".length()));
        packetIds[87] = 26 + 132 - 148 + 167 ^ (0xfb ^ 0xa8) << " ".length();
        packetIds[88] = 0x7c ^ 0x21;
        packetIds[89] = -(0xab ^ 0x84 ^ (0x68 ^ 0x53));
        packetIds[90] = -(0x77 ^ 0x62);
        packetIds[91] = -(0x17 ^ 0x52 ^ (0x6f ^ 0x3c));
        packetIds[92] = -(0x7e ^ 0x6d);
        packetIds[93] = -((0x65 ^ 0x6e) << " ".length() ^ (0xfc ^ 0x89));
        packetIds[94] = -(0xff ^ 0xbc);
        packetIds[95] = -(0x98 ^ 0xc3 ^ (0xa5 ^ 0xa8) << " ".length());
        packetIds[96] = -(0xdc ^ 0xc1 ^ (0x40 ^ 0x1b));
        packetIds[97] = -(0x58 ^ 0x39);
        packetIds[98] = -((0xd8 ^ 0xa5) << " ".length() ^ 84 + 64 - 74 + 63);
        packetIds[99] = -((0x35 ^ 0x22) << " ".length() ^ (0x5d ^ 2));
        packetIds[100] = -(94 + 116 - -27 + 2 ^ 14 + 144 - 79 + 80);
        packetIds[101] = -(0xfe ^ 0x9b ^ (0x9a ^ 0x9f) << " ".length());
        packetIds[102] = -(0x59 ^ 0x2b);
        packetIds[103] = -(50 + 114 - 137 + 104 ^ (0x55 ^ 0x7a) << (" ".length() << " ".length()));
        packetIds[104] = -((0x39 ^ 0x24) << (" ".length() << " ".length()) ^ (0xda ^ 0x93));
        packetIds[105] = -(0x32 ^ 0xc);
        packetIds[106] = -((0xe3 ^ 0xa0) << " ".length() ^ (0xc0 ^ 0x9d) << " ".length());
        packetIds[107] = -(0x9b ^ 0xc4);
        packetIds[108] = -(0x47 ^ 0x19);
        packetIds[109] = -(0x36 ^ 0x6a);
        packetIds[110] = -(0xd7 ^ 0x8d);
        packetIds[111] = -(0x3a ^ 0x63);
        packetIds[112] = -(0x39 ^ 0x62);
        packetIds[113] = -(0x81 ^ 0xb2 ^ (0x68 ^ 0x1f));
        packetIds[114] = -(0xd5 ^ 0x86 ^ (0x53 ^ 0x58) << " ".length());
        packetIds[115] = -(0xf8 ^ 0x9e);
        packetIds[116] = -("   ".length() << " ".length() ^ (0x2b ^ 0x3e) << (" ".length() << " ".length()));
        packetIds[117] = (0x82 ^ 0xb1) << " ".length();
        packetIds[118] = (108 + 71 - 87 + 51 ^ (0x11 ^ 0x50) << " ".length()) << "   ".length();
        packetIds[119] = 0x2e ^ 0x47;
        packetIds[120] = -(9 ^ 0x41);
        packetIds[121] = ((0x1d ^ 0x58) << " ".length() ^ 115 + 20 - 45 + 99) << " ".length();
        packetIds[122] = (0x11 ^ 0x14) << " ".length();
        packetIds[123] = 298 + 454 - 356 + 59;
        packetIds[124] = ("   ".length() << " ".length() ^ (0x9d ^ 0xa2)) << "   ".length();
        packetIds[125] = 0xaa ^ 0xc5;
        packetIds[126] = (0x8f ^ 0x84) + ((0x53 ^ 0x64) << " ".length()) - -(9 ^ 0x4b) + (3 + 108 - 60 + 84 << " ".length());
        packetIds[127] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        packetIds[128] = ((0xde ^ 0xaf) << " ".length())
            + ((0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length())))
            - ((0x8c ^ 0x81) << (" ".length() << (" ".length() << " ".length())))
            + (104 + 49 - 115 + 91) << " ".length();
        packetIds[129] = 0xde ^ 0xaf;
        packetIds[130] = 0x61 ^ 0x78 ^ (0xab ^ 0x9c) << " ".length();
        packetIds[131] = 0x2e ^ 0x3f ^ (0x52 ^ 0x5f) << "   ".length();
        packetIds[132] = (0x48 ^ 0x75) << " ".length();
        packetIds[133] = 61 + 60 - -55 + 17 ^ (0x28 ^ 0x75) << " ".length();
        packetIds[134] = (" ".length() << (0x31 ^ 0x36) ^ 82 + 24 - 33 + 86) << (" ".length() << " ".length());
        packetIds[135] = "   ".length();
        packetIds[136] = (0x4b ^ 0x74) << " ".length();
        packetIds[137] = 0x43 ^ 0x1c ^ (0x5f ^ 0x4e) << " ".length();
        packetIds[138] = 0x15 ^ 0x60;
        packetIds[139] = 467 + 104 - 457 + 391 << (" ".length() << (" ".length() << " ".length()));
    }

    // =========================================================================
    // Helper methods
    // =========================================================================

    private static boolean isEqual(int a, int b) {
        // This and the helpers below each wrap one primitive comparison or null test;
        // !isNotEqual(a, b) in the send methods means the same as isEqual(a, b).
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    // =========================================================================
    // Cleanup
    // =========================================================================

    public static void clears() {
        // Drops the singleton and resets the static state. Nothing here runs initStatics again,
        // and the static initializer does not rerun, so afterwards packetIds is null and any
        // factory, send method or loop pass that reads it fails until initStatics is called again.
        instance = null;
        reconnecting = false;
        loginOk = false;
        stringList = null;
        helloSent = false;
        packetIds = null;
    }
}
