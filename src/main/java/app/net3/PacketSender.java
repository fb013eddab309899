/*
 * Builds outgoing binary messages for a networked client and queues them, and also runs a separate
 * text-based login loop. Most send methods create a RemoteSession2 tagged with an id from
 * packetIds and write their fields in a fixed order into the session's output stream. They then
 * hand the session to the SocketClient12 connection captured by the singleton and call
 * closeStreams. Three helpers put a second id byte at the start of the payload under the shared
 * ids -29, -28 and -30, so many messages share one outer id. The static initializer fills
 * packetIds before any sender can run, and clears resets all static state. runConnectionLoop keeps
 * opening a socket, sending a login token and parsing the reply into MainApp tables until a full
 * reply is applied or running is cleared.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Stateless apart from the connection it writes to and the last position sent; the statics hold
 * the id table, the login loop's flags and the name list filled from the server's reply.
 */
public final class PacketSender {
    /**
     * Loop condition for runConnectionLoop; the loop clears it itself after it has applied a
     * complete login reply, and clears also sets it to false.
     */
    public static boolean running;
    /**
     * Set from the first reply line in runConnectionLoop; while it stays true, later passes of the
     * loop skip sending the login token again.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed names split from one reply line in runConnectionLoop; created in
     * cinitclone and set to null by clears, so it must be rebuilt before another login pass.
     */
    public static ServerClient3 nameList;
    /**
     * Becomes true once the login token has been written; while true, runConnectionLoop stops
     * calling showSystemMessage before each attempt.
     */
    public static boolean reconnecting;
    /**
     * Table of 140 constants read by index throughout the class: message ids, loop starts (index 4
     * is 0), the constant 1 (index 10), category values, a minimum count and the port; null until
     * defineFields runs and again after clears.
     */
    private static int[] packetIds;
    /**
     * Lazily created singleton returned by getInstance; clears drops it so the next call builds a
     * fresh one bound to the connection current at that time.
     */
    private static PacketSender instance;
    /**
     * Queue every sender hands its finished session to; taken once in the constructor, so
     * replacing the SocketClient12 instance later does not reach an existing PacketSender.
     */
    private SocketClient12 connection;
    /**
     * Holds the last x passed to sendPosition; written only after both coordinates reach the
     * stream, so a failed write keeps the previous value.
     */
    private int lastX;
    private int lastY;
    
    static {
        // Runs once per class load: registers the class, then cinitclone fills packetIds and
        // creates nameList, so the table is ready before any static or instance method runs.
        Static.regClass(81);
        cinitclone();
    }
    
    /**
     * Binds this sender to whatever SocketClient12.getInstance returns at construction time; every
     * enqueue call in the class goes to that object.
     */
    public PacketSender() {
        this.connection = SocketClient12.getInstance();
    }
    
    /**
     * Creates the shared sender on the first call and returns the same object afterwards until
     * clears sets the field back to null.
     */
    public static PacketSender getInstance() {
        if(isNull(instance)) {
            instance = new PacketSender();
        }
        return instance;
    }
        
    /**
     * Returns a session whose id is packetIds[0] (-29) with the given id already written as the
     * first payload byte, so the receiver tells messages apart by that second byte; callers append
     * their fields after it.
     */
    private static RemoteSession2 createPacket(final byte id) {
        final RemoteSession2 session2 = new RemoteSession2((byte)PacketSender.packetIds[0]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))).append(id).toString();
        try {
            // Writing the id first fixes the payload layout; if the write throws, the exception is
            // printed and the session comes back anyway, holding whatever was written before the
            // failure.
            session2.getOutputStream().writeByte(id);
        }
        catch (IOException e) {
            e.printStackTrace();
            return session2;
        }
        return session2;
    }
    
    /**
     * Same as createPacket but under packetIds[1] (-28); for example sendShort ends up as id -28,
     * first byte -108, then the short, which differs from sendShortByte's -30, -108 pair.
     */
    private static RemoteSession2 createPacketAlt(final byte id) {
        final RemoteSession2 session2 = new RemoteSession2((byte)PacketSender.packetIds[1]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))).append(id).toString();
        try {
            session2.getOutputStream().writeByte(id);
        }
        catch (IOException e) {
            e.printStackTrace();
            return session2;
        }
        return session2;
    }
    
    /**
     * Same as createPacket but under packetIds[2] (-30); several ids are reused across the three
     * helpers, so the outer id and the first byte must both be read to identify a message.
     */
    private static RemoteSession2 createRawPacket(final byte id) {
        final RemoteSession2 session2 = new RemoteSession2((byte)PacketSender.packetIds[2]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))).append(id).toString();
        try {
            session2.getOutputStream().writeByte(id);
        }
        catch (IOException e) {
            e.printStackTrace();
            return session2;
        }
        return session2;
    }
    
    /**
     * Sends a fixed snapshot of client settings under id -29 with first byte -125 (packetIds[3]);
     * sendCredentials calls this first so the server gets this block before the credentials.
     */
    public final void sendClientInfo() {
        try {
            final RemoteSession2 packet = createPacket((byte)PacketSender.packetIds[3]);
            // Field order is part of the wire layout: mode, scale, debug flag, width, height,
            // editor flag, option flag, a system property, then padding and language; reordering
            // these lines changes what the receiver reads.
            packet.getOutputStream().writeByte(MainApp.mode);
            packet.getOutputStream().writeByte(ScaledGraphics.scale);
            packet.getOutputStream().writeBoolean(GameScreen2.debugMode);
            packet.getOutputStream().writeInt(GameScreen2.screenWidth);
            packet.getOutputStream().writeInt(GameScreen2.screenHeight);
            packet.getOutputStream().writeBoolean(TextEditor.enabled);
            packet.getOutputStream().writeBoolean(GameScreen2.optionFlag);
            packet.getOutputStream().writeUTF(System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))));
            // packetIds[4] is 0, so this writes a zero byte and the next line a zero int; the
            // language byte sits between two zero-valued fields, followed by a zero int and one
            // more string.
            packet.getOutputStream().writeByte(PacketSender.packetIds[4]);
            packet.getOutputStream().writeInt(PacketSender.packetIds[4]);
            packet.getOutputStream().writeByte(Labels.language);
            packet.getOutputStream().writeInt(PacketSender.packetIds[4]);
            packet.getOutputStream().writeUTF(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
            // The session is queued before its streams are closed, so the connection must have
            // taken what it needs by the time enqueue returns.
            this.connection.enqueue(packet);
            packet.closeStreams();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Queues the client-info message first and then the credentials message (id -29, first byte
     * -127), so the two always go out in that order for the same call; a failure in either is only
     * printed.
     */
    public final void sendCredentials(final String s, final String s2, final String s3) {
        getInstance().sendClientInfo();
        try {
            final RemoteSession2 packet = createPacket((byte)PacketSender.packetIds[5]);
            // Five strings in order: the three arguments, two empty strings, then text loaded
            // through SyncClient5, followed by the MainApp.state byte; the receiver reads them
            // positionally, so the empty strings keep later fields at their places.
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeUTF(s2);
            packet.getOutputStream().writeUTF(s3);
            packet.getOutputStream().writeUTF("");
            packet.getOutputStream().writeUTF("");
            packet.getOutputStream().writeUTF(SyncClient5.loadText(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))));
            packet.getOutputStream().writeByte(MainApp.state);
            this.connection.enqueue(packet);
            packet.closeStreams();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sends three strings under id 118 directly, with no leading id byte; sendShortStringB also
     * uses id 118 but writes a string and a short, so the payload shape alone tells the two apart.
     */
    public final void sendTriple(final String s, final String s2, final String s3) {
        try {
            final RemoteSession2 packet = new RemoteSession2((byte)PacketSender.packetIds[6]);
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeUTF(s2);
            packet.getOutputStream().writeUTF(s3);
            this.connection.enqueue(packet);
            packet.closeStreams();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * One string under id -29 with first byte -122; sendEmptyJ uses -122 as its first byte too,
     * but under id -28, so they stay distinct.
     */
    public final void sendString(final String s) {
        try {
            final RemoteSession2 packet = createPacket((byte)PacketSender.packetIds[7]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
            packet.closeStreams();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Empty message with id -17; unlike most senders it has no try block because nothing here
     * declares an IOException.
     */
    public final void sendPing() {
        final RemoteSession2 packet = new RemoteSession2((byte)PacketSender.packetIds[8]);
        this.connection.enqueue(packet);
        packet.closeStreams();
    }
    
    /**
     * Two bytes under id 28; any exception is swallowed without printing, and then the session is
     * neither queued nor closed.
     */
    public final void sendBytePair(final int first, final int second) {
        final RemoteSession2 packet = new RemoteSession2((byte)PacketSender.packetIds[9]);
        try {
            packet.getOutputStream().writeByte(first);
            packet.getOutputStream().writeByte(second);
            this.connection.enqueue(packet);
            packet.closeStreams();
        }
        catch (Exception ex) {}
    }
    
    /**
     * Sends x then y as shorts under id 1 (packetIds[10]) and records them in lastX and lastY; the
     * fields change only after both writes succeed.
     */
    public final void sendPosition(final int lastX, final int lastY) {
        try {
            final RemoteSession2 packet = new RemoteSession2((byte)PacketSender.packetIds[10]);
            packet.getOutputStream().writeShort(lastX);
            packet.getOutputStream().writeShort(lastY);
            this.lastX = lastX;
            this.lastY = lastY;
            this.connection.enqueue(packet);
            packet.closeStreams();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Builds the same layout createPacketAlt would (id -28, then byte -126 from packetIds[11]) and
     * adds the string; the session is queued both on success and after a printed write failure,
     * and closeStreams is not called.
     */
    public final void sendChat(final String s) {
        final RemoteSession2 packet = new RemoteSession2((byte)PacketSender.packetIds[1]);
        try {
            packet.getOutputStream().writeByte(PacketSender.packetIds[11]);
            packet.getOutputStream().writeUTF(s);
        }
        catch (Exception e) {
            e.printStackTrace();
            this.connection.enqueue(packet);
            return;
        }
        this.connection.enqueue(packet);
    }
    
    /**
     * Under id -28 with first byte -125, then the string and two bytes; like sendChat it queues
     * the session even when a write fails and does not close it.
     */
    public final void sendStringBytes(final String s, final int first, final int second) {
        final RemoteSession2 packet = new RemoteSession2((byte)PacketSender.packetIds[1]);
        try {
            packet.getOutputStream().writeByte(PacketSender.packetIds[3]);
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeByte(first);
            packet.getOutputStream().writeByte(second);
        }
        catch (Exception e) {
            e.printStackTrace();
            this.connection.enqueue(packet);
            return;
        }
        this.connection.enqueue(packet);
    }
    
    /**
     * Short under id -28 with first byte -108; the session variable starts as null and
     * closeStreams in finally runs on whatever was assigned.
     */
    public final void sendShort(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[12]);
            packet.getOutputStream().writeShort(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Two bytes under id 42 (packetIds[13]); layout matches sendBytePair and sendByteByteB except
     * for the id.
     */
    public final void sendTwoBytesAlt(final int first, final int second) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[13]);
            packet.getOutputStream().writeByte(first);
            packet.getOutputStream().writeByte(second);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Int then byte under id 94; the order int-before-byte is what the receiver expects for this
     * id.
     */
    public final void sendIntByte(final int n, final int n2) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[14]);
            packet.getOutputStream().writeInt(n);
            packet.getOutputStream().writeByte(n2);
            this.connection.enqueue(packet);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id -30 with first byte -109: one byte then a short. sendByteH also uses -109 but under
     * -28, so the outer id separates them.
     */
    public final void sendByteShort(final int n, final int value) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[15]);
            packet.getOutputStream().writeByte(n);
            packet.getOutputStream().writeShort(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id -30 with first byte -108: a short then a byte, the reverse order of sendByteShort.
     */
    public final void sendShortByte(final int n, final int value) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[12]);
            packet.getOutputStream().writeShort(n);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id 15; sendByteB, sendByteC and sendByteD have the same shape with ids 108,
     * 16 and 17.
     */
    public final void sendByteA(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[16]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id 108 (packetIds[17]).
     */
    public final void sendByteB(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[17]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id 16 (packetIds[18]).
     */
    public final void sendByteC(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[18]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id 17 (packetIds[19]).
     */
    public final void sendByteD(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[19]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Sends the slot index under id 11, then inspects the current player's slot n locally; n must
     * be a valid index into slots, and that check runs only after the message has been queued.
     */
    public final void sendSlotSelect(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[20]);
            packet.getOutputStream().writeByte(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
        // If slot n holds an item whose id equals packetIds[21] (24), local game state is
        // refreshed and ServerConnection.connectTo is called with an empty host string; any other
        // item, or an empty slot, skips this.
        if (isNotNull(Player.getCurrent().slots[n]) && isEqual(Player.getCurrent().slots[n].item.id, PacketSender.packetIds[21])) {
            GameState.getInstance().refresh();
            ServerConnection.connectTo("");
        }
    }
    
    /**
     * Proceeds only when Settings.current is enabled or available; otherwise it shows a message
     * and returns without closing the dialog or sending anything.
     */
    public final void sendItemAction(final int first, final int second) {
        if (!isNonZero(Settings.isEnabled(Settings.current) ? 1 : 0) && !isNonZero(Settings.isAvailable(Settings.current) ? 1 : 0)) {
            GameScreen2.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
            return;
        }
        // The dialog is closed before the session is built, so it stays closed even if building or
        // queueing fails.
        GameScreen2.dialogScreen.close();
        RemoteSession2 session2 = null;
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[22]);
            session2.getOutputStream().writeByte(first);
            // The int sent is never below 1: second = 5 sends 5, while second = 1, 0 or -3 all
            // send 1 (packetIds[10]).
            if (isGreater(second, PacketSender.packetIds[10])) {
                session2.getOutputStream().writeInt(second);
            }
            else {
                session2.getOutputStream().writeInt(PacketSender.packetIds[10]);
            }
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
    }
    
    /**
     * Closes the dialog and sends two bytes under id 13, plus a short for amount only when it
     * exceeds 1, so the payload is 2 or 4 bytes and the receiver must tell by length.
     */
    public final void sendTriByte(final int first, final int second, final int amount) {
        GameScreen2.dialogScreen.close();
        RemoteSession2 session2 = null;
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[23]);
            session2.getOutputStream().writeByte(first);
            session2.getOutputStream().writeByte(second);
            // Example: amount = 10 writes a short 10 after the two bytes; amount = 1 or 0 writes
            // nothing more, which the receiver reads as the default.
            if (isGreater(amount, PacketSender.packetIds[10])) {
                session2.getOutputStream().writeShort(amount);
            }
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
    }
    
    /**
     * One short under id 41 (packetIds[24]).
     */
    public final void sendShortB(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[24]);
            packet.getOutputStream().writeShort(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -30 with first byte -77; the only content is the two id bytes.
     */
    public final void sendEmptyA() {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[25]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty message under id 36, carrying only the id given to RemoteSession2.
     */
    public final void sendEmptyB() {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[26]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Two bytes under id 12 (packetIds[27]).
     */
    public final void sendByteByteB(final int first, final int second) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[27]);
            packet.getOutputStream().writeByte(first);
            packet.getOutputStream().writeByte(second);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One short under id 40 (packetIds[28]).
     */
    public final void sendShortC(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[28]);
            packet.getOutputStream().writeShort(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Four bytes under id 29, with the header argument written first, then first, second and third
     * in that order.
     */
    public final void sendFourBytes(final byte header, final int first, final int second, final int third) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[29]);
            packet.getOutputStream().writeByte(header);
            packet.getOutputStream().writeByte(first);
            packet.getOutputStream().writeByte(second);
            packet.getOutputStream().writeByte(third);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One short under id 34 (packetIds[30]).
     */
    public final void sendShortOnly(final short n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[30]);
            packet.getOutputStream().writeShort(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Short then string under id 92; sendShortStringByte uses the same id and adds a trailing
     * byte, so the receiver must allow both lengths.
     */
    public final void sendShortString(final short n, final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[31]);
            packet.getOutputStream().writeShort(n);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id -30 with first byte -103; sendIntV uses -103 under -28 with an int.
     */
    public final void sendByteE(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[32]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -30 with first byte -107.
     */
    public final void sendEmptyC() {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[33]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -30 with first byte -106.
     */
    public final void sendEmptyD2() {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[34]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -30 with first byte -105; sendIntT carries an int with the same first byte
     * under -28.
     */
    public final void sendIntA(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[35]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -30 with first byte -104.
     */
    public final void sendIntB(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[36]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Closes the dialog and sends the state byte of every non-null entry under id 19, in array
     * order; no count is written, so the receiver knows the number only from the length, and null
     * gaps simply vanish.
     */
    public final void sendItemList(final Message[] array) {
        GameScreen2.dialogScreen.close();
        RemoteSession2 session2 = null;
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[37]);
            for (int i = PacketSender.packetIds[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    session2.getOutputStream().writeByte(array[i].state);
                }
            }
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
    }
    
    /**
     * Under id 21: the flag, the state of the given message, then the state of each non-null
     * entry, with no count; message must not be null.
     */
    public final void sendItemListFlag(final Message message, final Message[] array, final boolean b) {
        GameScreen2.dialogScreen.close();
        RemoteSession2 session2 = null;
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[38]);
            session2.getOutputStream().writeBoolean(b);
            session2.getOutputStream().writeByte(message.state);
            for (int i = PacketSender.packetIds[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    session2.getOutputStream().writeByte(array[i].state);
                }
            }
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
    }
    
    /**
     * Same layout as sendItemList but under id 20 (packetIds[39]).
     */
    public final void sendItemListB(final Message[] array) {
        GameScreen2.dialogScreen.close();
        RemoteSession2 session2 = null;
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[39]);
            for (int i = PacketSender.packetIds[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    session2.getOutputStream().writeByte(array[i].state);
                }
            }
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
    }
    
    /**
     * Closes the dialog and sends one state byte under id 22.
     */
    public final void sendItemByte(final Message message) {
        GameScreen2.dialogScreen.close();
        RemoteSession2 session2 = null;
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[40]);
            session2.getOutputStream().writeByte(message.state);
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
    }
    
    /**
     * One int under id 44 (packetIds[41]).
     */
    public final void sendIntC(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[41]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id 99 (packetIds[42]).
     */
    public final void sendIntD(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[42]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id 106 (packetIds[43]).
     */
    public final void sendIntE(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[43]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id 107 (packetIds[44]).
     */
    public final void sendByteF(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[44]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id 66 (packetIds[45]).
     */
    public final void sendIntF(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[45]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty message under id 56.
     */
    public final void sendEmptyE() {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[46]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty message under id 57.
     */
    public final void sendEmptyF() {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[47]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty message under id 46.
     */
    public final void sendEmptyG() {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[48]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 45: the int, then a count byte, then the state bytes of non-null entries; the first
     * pass counts so the receiver knows how many bytes follow.
     */
    public final void sendIntItems(final int n, final Message[] array) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[49]);
            packet.getOutputStream().writeInt(n);
            int n2 = PacketSender.packetIds[4];
            // Example: entries [a, null, b] give n2 = 2, so the payload is n, 2, a.state, b.state;
            // both loops skip the same null slots, which keeps the count matching.
            for (int i = PacketSender.packetIds[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    ++n2;
                }
            }
            packet.getOutputStream().writeByte(n2);
            for (int j = PacketSender.packetIds[4]; isLess(j, array.length); ++j) {
                if (isNotNull(array[j])) {
                    packet.getOutputStream().writeByte(array[j].state);
                }
            }
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Chooses a layout by which lists are non-empty; i = 0 sends nothing, and any exception is
     * swallowed silently.
     */
    public final void sendInventory(final ServerClient3 list, final ServerClient3 list2, final int i) {
        RemoteSession2 packet = null;
        if (isNonZero(i)) {
            try {
                // Both lists non-empty: id 4 when i is 1, id 73 when i is 2. The body is the first
                // list's size byte, each actor's kind byte, then an int per entry of the second
                // list, with -1 for null entries; other values of i send nothing.
                if (isPositive(list.size()) && isPositive(list2.size())) {
                    if (isEqual(i, PacketSender.packetIds[10])) {
                        packet = new RemoteSession2((byte)PacketSender.packetIds[50]);
                    }
                    else if (isEqual(i, PacketSender.packetIds[51])) {
                        packet = new RemoteSession2((byte)PacketSender.packetIds[52]);
                    }
                    // Only the first list's size is written; the count of ints that follow is not
                    // sent, so the receiver must learn it elsewhere or from the remaining length.
                    packet.getOutputStream().writeByte(list.size());
                    for (int j = PacketSender.packetIds[4]; isLess(j, list.size()); ++j) {
                        final Actor actor = (Actor)list.elementAt(j);
                        packet.getOutputStream().writeByte(actor.kind);
                    }
                    for (int k = PacketSender.packetIds[4]; isLess(k, list2.size()); ++k) {
                        final Player player = (Player)list2.elementAt(k);
                        if (isNotNull(player)) {
                            packet.getOutputStream().writeInt(player.objectId);
                        }
                        else {
                            packet.getOutputStream().writeInt(PacketSender.packetIds[53]);
                        }
                    }
                }
                else if (isPositive(list.size())) {
                    packet = new RemoteSession2((byte)PacketSender.packetIds[54]);
                    for (int j = PacketSender.packetIds[4]; isLess(j, list.size()); ++j) {
                        final Actor actor = (Actor)list.elementAt(j);
                        packet.getOutputStream().writeByte(actor.kind);
                    }
                }
                else if (isPositive(list2.size())) {
                    packet = new RemoteSession2((byte)PacketSender.packetIds[55]);
                    for (int j = PacketSender.packetIds[4]; isLess(j, list2.size()); ++j) {
                        final Player player = (Player)list2.elementAt(j);
                        packet.getOutputStream().writeInt(player.objectId);
                    }
                }
                // When both lists are empty, packet stays null and nothing is queued; this method
                // never calls closeStreams on what it sends.
                if (isNotNull(packet)) {
                    this.connection.enqueue(packet);
                }
            }
            catch (Exception ex) {}
        }
    }
    
    /**
     * One short under id -14; the walk over GameState.visibleList before it reads each element and
     * discards the result.
     */
    public final void sendShortD(final int n) {
        RemoteSession2 packet = null;
        for (int i = PacketSender.packetIds[4]; isLess(i, GameState.visibleList.size()); ++i) {
            GameState.visibleList.elementAt(i);
        }
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[56]);
            packet.getOutputStream().writeShort(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id -12 (packetIds[57]).
     */
    public final void sendByteG(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[57]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty message under id -9.
     */
    public final void sendEmptyH() {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[58]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty message under id -10.
     */
    public final void sendEmptyI() {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[59]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 47, writes first and second as bytes; third is not written.
     */
    public final void sendByteByteC(final int first, final int second, final int third) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[60]);
            packet.getOutputStream().writeByte(first);
            packet.getOutputStream().writeByte(second);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -23 (packetIds[61]).
     */
    public final void sendStringA(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[61]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -28 with first byte -78.
     */
    public final void sendStringB(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[62]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -122.
     */
    public final void sendEmptyJ() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[7]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -121.
     */
    public final void sendEmptyK() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[63]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -120.
     */
    public final void sendEmptyL() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[64]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -119.
     */
    public final void sendEmptyM() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[65]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -101.
     */
    public final void sendEmptyN() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[66]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id 43 (packetIds[67]).
     */
    public final void sendIntG(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[67]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id 59 (packetIds[68]).
     */
    public final void sendStringC(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[68]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id 80 (packetIds[69]).
     */
    public final void sendIntH(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[69]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id 81 (packetIds[70]).
     */
    public final void sendIntI(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[70]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id 65 (packetIds[71]).
     */
    public final void sendIntJ(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[71]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id 68 (packetIds[72]).
     */
    public final void sendIntK(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[72]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -30 with first byte -79; sendEmptyAC sends the same first byte under -28
     * with no body.
     */
    public final void sendIntL(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[73]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id 79 (packetIds[74]).
     */
    public final void sendStringD(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[74]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id -28 with first byte -109.
     */
    public final void sendByteH(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[15]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id -30 with first byte -93; sendStringM uses -93 under -28 with a string.
     */
    public final void sendByteI(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[75]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id -30 with first byte -87.
     */
    public final void sendByteJ(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[76]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id -30 with first byte -86.
     */
    public final void sendByteK(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[77]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Sends the current player's worldId as one byte under id 74; Player.getCurrent() must return
     * a player or the write throws and is only printed.
     */
    public final void sendWorldId() {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[78]);
            packet.getOutputStream().writeByte(Player.getCurrent().worldId);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -30 with first byte -88; sendByteByteD uses -88 under -28 with three
     * bytes.
     */
    public final void sendEmptyO() {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[79]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One boolean under id -30 with first byte -76.
     */
    public final void sendBoolean(final boolean b) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[80]);
            packet.getOutputStream().writeBoolean(b);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty message under id 83.
     */
    public final void sendEmptyP() {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[81]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -30 with first byte -85; sendIntPair uses -85 under -28.
     */
    public final void sendEmptyQ() {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[82]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id 100 (packetIds[83]).
     */
    public final void sendByteL(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[83]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 25: a size byte, then each element's objectId as an int; every element must be a
     * non-null Player, since no placeholder is written here.
     */
    public final void sendObjectList(final ServerClient3 list) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[84]);
            packet.getOutputStream().writeByte(list.size());
            for (int i = PacketSender.packetIds[4]; isLess(i, list.size()); ++i) {
                final Player player = (Player)list.elementAt(i);
                packet.getOutputStream().writeInt(player.objectId);
            }
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -30 with first byte -84.
     */
    public final void sendEmptyR() {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[85]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -30 with first byte -83.
     */
    public final void sendStringE(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[86]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id 23 (packetIds[87]).
     */
    public final void sendStringF(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[87]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id 24; packetIds[21] also serves as the item id compared in sendSlotSelect,
     * so the two uses share one table slot.
     */
    public final void sendStringG(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[21]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 93: the string, then a zero byte from packetIds[4]; the int argument does not reach
     * the stream.
     */
    public final void sendStringInt(final String s, final int i) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[88]);
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeByte(PacketSender.packetIds[4]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -20 (packetIds[89]).
     */
    public final void sendStringH(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[89]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -21; sendStringStringByte uses the same id but adds a trailing byte.
     */
    public final void sendStringI(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[90]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Two strings in order under id -22.
     */
    public final void sendStringPair(final String s, final String s2) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[91]);
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeUTF(s2);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -19 (packetIds[92]).
     */
    public final void sendStringJ(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[92]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Two strings under id -28 with first byte -99.
     */
    public final void sendStringPairB(final String s, final String s2) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[93]);
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeUTF(s2);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id -30 with first byte -67: the string, the array length as an int, the raw bytes,
     * then b2; the length prefix is what lets the receiver find where the array ends and b2
     * begins.
     */
    public final void sendBytesArray(final String s, final byte[] b, final byte b2) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[94]);
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeInt(b.length);
            packet.getOutputStream().write(b);
            packet.getOutputStream().write(b2);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -30 with first byte -65.
     */
    public final void sendStringK(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[95]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One byte under id -30 with first byte -70; sendStringO uses -70 under -28 with a string.
     */
    public final void sendByteM(final int value) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[96]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id -28 with first byte -97: the int comes first and the string second, the reverse of
     * the parameter order.
     */
    public final void sendStringIntB(final String s, final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[97]);
            packet.getOutputStream().writeInt(n);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -28 with first byte -115.
     */
    public final void sendIntM(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[98]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -113.
     */
    public final void sendEmptyS() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[99]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -112.
     */
    public final void sendEmptyT() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[100]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -111.
     */
    public final void sendEmptyU() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[101]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -114.
     */
    public final void sendEmptyV() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[102]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -30 with first byte -63.
     */
    public final void sendIntN(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[103]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -30 with first byte -61; sendStringP uses -61 under -28.
     */
    public final void sendIntO(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[104]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -30 with first byte -62; sendEmptyAA uses -62 under -28.
     */
    public final void sendIntP(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[105]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -30 with first byte -60; sendEmptyAE uses -60 under -28.
     */
    public final void sendIntQ(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createRawPacket((byte)PacketSender.packetIds[106]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -28 with first byte -95.
     */
    public final void sendStringL(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[107]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * String then byte under id -28 with first byte -94.
     */
    public final void sendStringByte(final String s, final int value) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[108]);
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -28 with first byte -93.
     */
    public final void sendStringM(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[75]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -92.
     */
    public final void sendEmptyW() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[109]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -28 with first byte -90.
     */
    public final void sendIntR(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[110]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -28 with first byte -89.
     */
    public final void sendIntS(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[111]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -91.
     */
    public final void sendEmptyX() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[112]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Three bytes in argument order under id -28 with first byte -88.
     */
    public final void sendByteByteD(final int first, final int second, final int third) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[79]);
            packet.getOutputStream().writeByte(first);
            packet.getOutputStream().writeByte(second);
            packet.getOutputStream().writeByte(third);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -28 with first byte -87.
     */
    public final void sendStringN(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[76]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One string under id -28 with first byte -70.
     */
    public final void sendStringO(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[96]);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -68.
     */
    public final void sendEmptyY() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[113]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -69.
     */
    public final void sendEmptyZ() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[114]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -62.
     */
    public final void sendEmptyAA() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[105]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id -28 with first byte -85: value as one byte, then n as an int.
     */
    public final void sendIntPair(final int value, final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[82]);
            packet.getOutputStream().writeByte(value);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -28 with first byte -105.
     */
    public final void sendIntT(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[35]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -28 with first byte -102.
     */
    public final void sendIntU(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[115]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Two ints in argument order under id -28 with first byte -104.
     */
    public final void sendIntIntPair(final int n, final int n2) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[36]);
            packet.getOutputStream().writeInt(n);
            packet.getOutputStream().writeInt(n2);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id -28 with first byte -103.
     */
    public final void sendIntV(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[32]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -82.
     */
    public final void sendEmptyAB() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[116]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Empty body under id -28 with first byte -79.
     */
    public final void sendEmptyAC() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[73]);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 102: the message's state byte, then the int; message must not be null.
     */
    public final void sendItemInt(final Message message, final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[117]);
            packet.getOutputStream().writeByte(message.state);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id 104 (packetIds[118]).
     */
    public final void sendIntW(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[118]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * One int under id 105 (packetIds[119]).
     */
    public final void sendIntX(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[119]);
            packet.getOutputStream().writeInt(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id -28 with first byte -72, followed by the current GameState.channel byte, so the
     * value sent is whatever channel is set at call time.
     */
    public final void sendEmptyAD() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[120]);
            packet.getOutputStream().writeByte(GameState.channel);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id -28 with first byte -61: the GameState.channel byte comes before the string.
     */
    public final void sendStringP(final String s) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[104]);
            packet.getOutputStream().writeByte(GameState.channel);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id -28 with first byte -60, carrying only the GameState.channel byte.
     */
    public final void sendEmptyAE() {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[106]);
            packet.getOutputStream().writeByte(GameState.channel);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 110, writes at most one entry whose sender category is 10 or 11, then every entry
     * whose category is 455 or 456; each non-null entry needs a non-null sender.
     */
    public final void sendItemListC(final Message[] array) {
        RemoteSession2 session2 = null;
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[121]);
            // only the first matching entry of this kind is sent
            for (int i = PacketSender.packetIds[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i]) && (isEqual(array[i].sender.category, PacketSender.packetIds[122]) || isEqual(array[i].sender.category, PacketSender.packetIds[20]))) {
                    session2.getOutputStream().writeByte(array[i].state);
                    break;
                }
            }
            // Example: categories [11, 455, 10, 456] write index 0 in the first pass (then stop),
            // and indexes 1 and 3 in this pass; a category-10 entry after the first match is never
            // sent.
            for (int j = PacketSender.packetIds[4]; isLess(j, array.length); ++j) {
                if (isNotNull(array[j]) && (isEqual(array[j].sender.category, PacketSender.packetIds[123]) || isEqual(array[j].sender.category, PacketSender.packetIds[124]))) {
                    session2.getOutputStream().writeByte(array[j].state);
                }
            }
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
    }
    
    /**
     * Under id 111: the message's state, then the states of entries whose sender category is 455,
     * 456 or 457; selectedList's size is printed before and after, and the dialog is closed first.
     */
    public final void sendItemListD(final Message message, final Message[] array) {
        System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        GameScreen2.dialogScreen.close();
        RemoteSession2 session2 = null;
        System.out.println(String.valueOf(GameState.selectedList.size()));
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[125]);
            session2.getOutputStream().writeByte(message.state);
            for (int i = PacketSender.packetIds[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    if (isEqual(array[i].sender.category, PacketSender.packetIds[123]) || isEqual(array[i].sender.category, PacketSender.packetIds[124]) || isEqual(array[i].sender.category, PacketSender.packetIds[126])) {
                        session2.getOutputStream().writeByte(array[i].state);
                    }
                }
            }
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
        System.out.println(String.valueOf(GameState.selectedList.size()));
    }
    
    /**
     * Under id 112: the message's state, then entries with sender category 454, counted in n; the
     * message is only queued when at least 20 (packetIds[39]) matched.
     */
    public final void sendItemListE(final Message message, final Message[] array) {
        GameScreen2.dialogScreen.close();
        RemoteSession2 session2 = null;
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[127]);
            session2.getOutputStream().writeByte(message.state);
            int n = PacketSender.packetIds[4];
            for (int i = PacketSender.packetIds[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    if (isEqual(array[i].sender.category, PacketSender.packetIds[128])) {
                        session2.getOutputStream().writeByte(array[i].state);
                        ++n;
                    }
                }
            }
            // Example: 19 matching entries show Labels.tooFewItems and return without queueing,
            // though the finally block still closes the session; 20 or more are sent, and the
            // dialog is closed either way.
            if (isLess(n, PacketSender.packetIds[39])) {
                GameScreen2.showMessage(Labels.tooFewItems);
                return;
            }
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
    }
    
    /**
     * One short under id 113 (packetIds[129]).
     */
    public final void sendShortE(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[129]);
            packet.getOutputStream().writeShort(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Joins s, a separator string and s2 into one field, sent under id -21 with a trailing byte;
     * exceptions here are dropped without printing.
     */
    public final void sendStringStringByte(final String s, final String s2, final byte value) {
        RemoteSession2 packet = null;
        final String string = s + StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))) + s2;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[90]);
            packet.getOutputStream().writeUTF(string);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception ex) {}
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 118: the string first and then the short, the reverse of the parameter order.
     */
    public final void sendShortStringB(final short n, final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[6]);
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeShort(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 119, passes n to writeByte rather than writeShort.
     */
    public final void sendShortOnlyB(final short n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[130]);
            packet.getOutputStream().writeByte(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Byte then string under id 121 (packetIds[131]).
     */
    public final void sendByteString(final byte value, final String s) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[131]);
            packet.getOutputStream().writeByte(value);
            packet.getOutputStream().writeUTF(s);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id -28 with first byte 122: value and shortValue are both passed to writeByte.
     */
    public final void sendByteShortB(final byte value, final short shortValue) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[132]);
            packet.getOutputStream().writeByte(value);
            packet.getOutputStream().writeByte(shortValue);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 92: short, string, then byte; the same layout as sendShortString with one more
     * trailing byte.
     */
    public final void sendShortStringByte(final short n, final String s, final byte value) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[31]);
            packet.getOutputStream().writeShort(n);
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Seven strings in argument order under id 123; the session is closed only when every write
     * and the enqueue succeed.
     */
    public final void sendSevenStrings(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        try {
            final RemoteSession2 packet = new RemoteSession2((byte)PacketSender.packetIds[133]);
            packet.getOutputStream().writeUTF(s);
            packet.getOutputStream().writeUTF(s2);
            packet.getOutputStream().writeUTF(s3);
            packet.getOutputStream().writeUTF(s4);
            packet.getOutputStream().writeUTF(s5);
            packet.getOutputStream().writeUTF(s6);
            packet.getOutputStream().writeUTF(s7);
            this.connection.enqueue(packet);
            packet.closeStreams();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Under id -28 with first byte 122, followed by a fixed byte 4 (packetIds[50]) and then value;
     * sendByteShortB shares the 122 first byte but puts the caller's value in that position.
     */
    public final void sendByteOnly(final byte value) {
        RemoteSession2 packet = null;
        try {
            packet = createPacketAlt((byte)PacketSender.packetIds[132]);
            packet.getOutputStream().writeByte(PacketSender.packetIds[50]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 124, the mode byte decides what follows; the dialog is closed first and the mode
     * byte is always written.
     */
    public final void sendItemPair(final byte mode, final Message message, final Message message2, final Message[] array) {
        GameScreen2.dialogScreen.close();
        RemoteSession2 session2 = null;
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[134]);
            session2.getOutputStream().writeByte(mode);
            // Mode 0: both messages' states, then every non-null entry; mode 1: only message2's
            // state and the entries; modes 2 and 3: only message2's state; any other mode sends
            // the mode byte alone.
            if (isZero(mode)) {
                session2.getOutputStream().writeByte(message.state);
                session2.getOutputStream().writeByte(message2.state);
                for (int i = PacketSender.packetIds[4]; isLess(i, array.length); i = (byte)(i + PacketSender.packetIds[10])) {
                    if (isNotNull(array[i])) {
                        session2.getOutputStream().writeByte(array[i].state);
                    }
                }
            }
            else if (isEqual(mode, PacketSender.packetIds[10])) {
                session2.getOutputStream().writeByte(message2.state);
                for (int i = PacketSender.packetIds[4]; isLess(i, array.length); i = (byte)(i + PacketSender.packetIds[10])) {
                    if (isNotNull(array[i])) {
                        session2.getOutputStream().writeByte(array[i].state);
                    }
                }
            }
            else if (isEqual(mode, PacketSender.packetIds[51]) || isEqual(mode, PacketSender.packetIds[135])) {
                session2.getOutputStream().writeByte(message2.state);
            }
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
    }
    
    /**
     * Closes the dialog and sends the state of every non-null entry under id 126 with no count.
     */
    public final void sendItemListF(final Message[] array) {
        GameScreen2.dialogScreen.close();
        RemoteSession2 session2 = null;
        try {
            session2 = new RemoteSession2((byte)PacketSender.packetIds[136]);
            for (int i = PacketSender.packetIds[4]; isLess(i, array.length); ++i) {
                if (isNotNull(array[i])) {
                    session2.getOutputStream().writeByte(array[i].state);
                }
            }
            this.connection.enqueue(session2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            session2.closeStreams();
        }
    }
    
    /**
     * Under id 125 with subcode 1 (packetIds[10]) before the short; sendShortG uses the same id
     * with subcode 2.
     */
    public final void sendShortF(final short n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[137]);
            packet.getOutputStream().writeByte(PacketSender.packetIds[10]);
            packet.getOutputStream().writeShort(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 125 with subcode 2 (packetIds[51]) before the short.
     */
    public final void sendShortG(final int n) {
        RemoteSession2 packet = null;
        try {
            packet = new RemoteSession2((byte)PacketSender.packetIds[137]);
            packet.getOutputStream().writeByte(PacketSender.packetIds[51]);
            packet.getOutputStream().writeShort(n);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Under id 117: a zero byte then value; this method does not call closeStreams.
     */
    public final void sendByteN(final int value) {
        try {
            final RemoteSession2 packet = new RemoteSession2((byte)PacketSender.packetIds[138]);
            packet.getOutputStream().writeByte(PacketSender.packetIds[4]);
            packet.getOutputStream().writeByte(value);
            this.connection.enqueue(packet);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Blocking loop, meant for its own thread, that repeats login attempts until running is false;
     * each pass waits, opens a socket, sends the token if needed, and parses a line-based reply.
     */
    public static void runConnectionLoop() {
        
        while (isNonZero((running) ? 1 : 0)) {
            try{
            if (!(reconnecting)) {
                GameScreen2.showSystemMessage();
            }
            // 0xC30 is 3120 ms, so every attempt, the first included, waits about three seconds;
            // an interrupt lands in the outermost catch and the loop just continues.
            Thread.sleep(0xC30);

            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
            // packetIds[139] is 8080, so the port is fixed here while the host comes from decoded
            // text.
            final int port = packetIds[139];
            try {
                final Socket socket = SocketConnector.connect(host, port);
                Throwable t = null;
                try {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The second argument evaluates to true because packetIds[10] is 1, so println
                    // flushes the token to the socket immediately.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))),
                            packetIds[10] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))));
                    // The token is sent only while not logged in; reconnecting becomes true here,
                    // so later passes skip the system message.
                    if (!(loggedIn)) {
                        writer.println(ClientWindow.loginToken);
                        reconnecting = (packetIds[10] != 0);
                    }
                    // If the server closes before sending a line, readLine gives null, trim
                    // throws, and the outer catch shows an info message before the next pass.
                    final String line = reader.readLine();
                    loggedIn = line.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                    // On success the reply continues as: title, a message count, that many message
                    // lines, footer, a rules line and a names line; Integer.parseInt throws on a
                    // non-numeric count, which the outer catch handles.
                    if ((loggedIn)) {
                        final String title = reader.readLine();
                        final int messageCount = Integer.parseInt(reader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Example: a count of 3 reads three lines, each followed by the separator,
                        // into one string stored as the middle of the three messageList entries.
                        for (int i = packetIds[4]; isLess(i, messageCount); ++i) {
                            sb.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        }
                        final String footer = reader.readLine();
                        GameScreen5.messageList.addElement(title);
                        GameScreen5.messageList.addElement(sb.toString());
                        GameScreen5.messageList.addElement(footer);
                        final String attackRules = reader.readLine();
                        final String names = reader.readLine();
                        final String[] split = GameClient.split(names, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        // Names are appended to nameList, not replacing earlier content, so
                        // repeated successful passes would accumulate entries.
                        for (int j = packetIds[4]; isLess(j, split.length); ++j) {
                            nameList.addElement(split[j].trim());
                        }
                        GameScreen2.activeDialog = null;
                        try {
                            final String[] array = GameClient.split(attackRules, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                            // All five arrays are sized from the rule count, so each index k
                            // refers to one rule across every array.
                            MainApp.entryKeys = new String[array.length];
                            MainApp.entryValues = new String[array.length];
                            MainApp.entryShorts = new short[array.length];
                            MainApp.entryBytes = new byte[array.length];
                            MainApp.entryInts = new int[array.length];
                            // Each rule must split into at least four fields: key, value, a short,
                            // then a byte; a missing field or a bad number throws into the catch
                            // below, which shows an info message and leaves running true so the
                            // loop retries.
                            for (int k = packetIds[4]; isLess(k, array.length); ++k) {
                                final String[] split2 = GameClient.split(array[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                                MainApp.entryKeys[k] = split2[packetIds[4]];
                                MainApp.entryValues[k] = split2[packetIds[10]];
                                MainApp.entryShorts[k] = Short.parseShort(split2[packetIds[51]]);
                                MainApp.entryBytes[k] = Byte.parseByte(split2[packetIds[135]]);
                                MainApp.entryInts[k] = k;
                            }
                            // Entries are saved, stored records are deleted and screens are
                            // rebuilt in this order; running is then set to false (packetIds[4] is
                            // 0), which ends the loop only after everything above succeeded.
                            MainApp.saveEntries();
                            SyncClient5.deleteAllRecords();
                            GameScreen2.initScreens();
                            GameScreen2.sessionState.reset();
                            running = (packetIds[4] != 0);
                        } catch (Exception e) {
                            GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        }
                    }
                    else {
                        // When the first line does not match, the next line is shown as
                        // information and the loop tries again after the next wait.
                        GameScreen2.showInfo(reader.readLine());
                    }
                }
                catch (Throwable throwable) {
                    // Remembers the failure so the finally block can attach a close error to it as
                    // suppressed instead of replacing it.
                    t = throwable;
                    throw throwable;
                }
                finally {
                    // Closes the socket on both paths; when a failure is already in flight, a
                    // close error is added to it, otherwise a close error propagates to the outer
                    // catch.
                    if (socket != null) {
                        if (t != null) {
                            try {
                                socket.close();
                            }
                            catch (Throwable suppressed) {
                                t.addSuppressed(suppressed);
                            }
                        }
                        else {
                            socket.close();
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
            }
            }
            catch(Exception e){
            }
        }
    }
    
    /**
     * Fills packetIds and creates a new nameList; runs from the static block, and must be called
     * again after clears before any sender or the login loop is used, since the static block does
     * not rerun.
     */
    public static void cinitclone() {
        defineFields();
        nameList = new ServerClient3();
    }
    
    /**
     * Returns a connected socket, or null when creating it throws, so callers must check for null.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Fixed 140-entry table; values are read by index, so moving an entry changes every message
     * that uses that index. Index 4 (0) and 10 (1) serve as plain constants, indexes 122–128 as
     * category values, and 139 as the port.
     */
    private static void defineFields() {
        (PacketSender.packetIds = new int[140])[0] = -29;
        PacketSender.packetIds[1] = -28;
        PacketSender.packetIds[2] = -30;
        PacketSender.packetIds[3] = -125;
        PacketSender.packetIds[4] = 0;
        PacketSender.packetIds[5] = -127;
        PacketSender.packetIds[6] = 118;
        PacketSender.packetIds[7] = -122;
        PacketSender.packetIds[8] = -17;
        PacketSender.packetIds[9] = 28;
        PacketSender.packetIds[10] = 1;
        PacketSender.packetIds[11] = -126;
        PacketSender.packetIds[12] = -108;
        PacketSender.packetIds[13] = 42;
        PacketSender.packetIds[14] = 94;
        PacketSender.packetIds[15] = -109;
        PacketSender.packetIds[16] = 15;
        PacketSender.packetIds[17] = 108;
        PacketSender.packetIds[18] = 16;
        PacketSender.packetIds[19] = 17;
        PacketSender.packetIds[20] = 11;
        PacketSender.packetIds[21] = 24;
        PacketSender.packetIds[22] = 14;
        PacketSender.packetIds[23] = 13;
        PacketSender.packetIds[24] = 41;
        PacketSender.packetIds[25] = -77;
        PacketSender.packetIds[26] = 36;
        PacketSender.packetIds[27] = 12;
        PacketSender.packetIds[28] = 40;
        PacketSender.packetIds[29] = 29;
        PacketSender.packetIds[30] = 34;
        PacketSender.packetIds[31] = 92;
        PacketSender.packetIds[32] = -103;
        PacketSender.packetIds[33] = -107;
        PacketSender.packetIds[34] = -106;
        PacketSender.packetIds[35] = -105;
        PacketSender.packetIds[36] = -104;
        PacketSender.packetIds[37] = 19;
        PacketSender.packetIds[38] = 21;
        PacketSender.packetIds[39] = 20;
        PacketSender.packetIds[40] = 22;
        PacketSender.packetIds[41] = 44;
        PacketSender.packetIds[42] = 99;
        PacketSender.packetIds[43] = 106;
        PacketSender.packetIds[44] = 107;
        PacketSender.packetIds[45] = 66;
        PacketSender.packetIds[46] = 56;
        PacketSender.packetIds[47] = 57;
        PacketSender.packetIds[48] = 46;
        PacketSender.packetIds[49] = 45;
        PacketSender.packetIds[50] = 4;
        PacketSender.packetIds[51] = 2;
        PacketSender.packetIds[52] = 73;
        PacketSender.packetIds[53] = -1;
        PacketSender.packetIds[54] = 60;
        PacketSender.packetIds[55] = 61;
        PacketSender.packetIds[56] = -14;
        PacketSender.packetIds[57] = -12;
        PacketSender.packetIds[58] = -9;
        PacketSender.packetIds[59] = -10;
        PacketSender.packetIds[60] = 47;
        PacketSender.packetIds[61] = -23;
        PacketSender.packetIds[62] = -78;
        PacketSender.packetIds[63] = -121;
        PacketSender.packetIds[64] = -120;
        PacketSender.packetIds[65] = -119;
        PacketSender.packetIds[66] = -101;
        PacketSender.packetIds[67] = 43;
        PacketSender.packetIds[68] = 59;
        PacketSender.packetIds[69] = 80;
        PacketSender.packetIds[70] = 81;
        PacketSender.packetIds[71] = 65;
        PacketSender.packetIds[72] = 68;
        PacketSender.packetIds[73] = -79;
        PacketSender.packetIds[74] = 79;
        PacketSender.packetIds[75] = -93;
        PacketSender.packetIds[76] = -87;
        PacketSender.packetIds[77] = -86;
        PacketSender.packetIds[78] = 74;
        PacketSender.packetIds[79] = -88;
        PacketSender.packetIds[80] = -76;
        PacketSender.packetIds[81] = 83;
        PacketSender.packetIds[82] = -85;
        PacketSender.packetIds[83] = 100;
        PacketSender.packetIds[84] = 25;
        PacketSender.packetIds[85] = -84;
        PacketSender.packetIds[86] = -83;
        PacketSender.packetIds[87] = 23;
        PacketSender.packetIds[88] = 93;
        PacketSender.packetIds[89] = -20;
        PacketSender.packetIds[90] = -21;
        PacketSender.packetIds[91] = -22;
        PacketSender.packetIds[92] = -19;
        PacketSender.packetIds[93] = -99;
        PacketSender.packetIds[94] = -67;
        PacketSender.packetIds[95] = -65;
        PacketSender.packetIds[96] = -70;
        PacketSender.packetIds[97] = -97;
        PacketSender.packetIds[98] = -115;
        PacketSender.packetIds[99] = -113;
        PacketSender.packetIds[100] = -112;
        PacketSender.packetIds[101] = -111;
        PacketSender.packetIds[102] = -114;
        PacketSender.packetIds[103] = -63;
        PacketSender.packetIds[104] = -61;
        PacketSender.packetIds[105] = -62;
        PacketSender.packetIds[106] = -60;
        PacketSender.packetIds[107] = -95;
        PacketSender.packetIds[108] = -94;
        PacketSender.packetIds[109] = -92;
        PacketSender.packetIds[110] = -90;
        PacketSender.packetIds[111] = -89;
        PacketSender.packetIds[112] = -91;
        PacketSender.packetIds[113] = -68;
        PacketSender.packetIds[114] = -69;
        PacketSender.packetIds[115] = -102;
        PacketSender.packetIds[116] = -82;
        PacketSender.packetIds[117] = 102;
        PacketSender.packetIds[118] = 104;
        PacketSender.packetIds[119] = 105;
        PacketSender.packetIds[120] = -72;
        PacketSender.packetIds[121] = 110;
        PacketSender.packetIds[122] = 10;
        PacketSender.packetIds[123] = 455;
        PacketSender.packetIds[124] = 456;
        PacketSender.packetIds[125] = 111;
        PacketSender.packetIds[126] = 457;
        PacketSender.packetIds[127] = 112;
        PacketSender.packetIds[128] = 454;
        PacketSender.packetIds[129] = 113;
        PacketSender.packetIds[130] = 119;
        PacketSender.packetIds[131] = 121;
        PacketSender.packetIds[132] = 122;
        PacketSender.packetIds[133] = 123;
        PacketSender.packetIds[134] = 124;
        PacketSender.packetIds[135] = 3;
        PacketSender.packetIds[136] = 126;
        PacketSender.packetIds[137] = 125;
        PacketSender.packetIds[138] = 117;
        PacketSender.packetIds[139] = 8080;
        
    }
    
    /**
     * Plain int equality, used for both id and category comparisons.
     */
    private static boolean isEqual(final int i, final int n) {
        return i == n;
    }
    
    /**
     * Strict less-than, used as the bound in every indexed loop here.
     */
    private static boolean isLess(final int i, final int n) {
        return i < n;
    }
    
    /**
     * Strict greater-than; sendItemAction and sendTriByte compare against 1 with it.
     */
    private static boolean isGreater(final int i, final int n) {
        return i > n;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Resets all static state, including the singleton and the id table; afterwards getInstance
     * builds a new sender, but any send fails until cinitclone refills packetIds.
     */
    public static void clears() {
        instance = null;
        running = false;
        loggedIn = false;
        nameList = null;
        reconnecting = false;
        PacketSender.packetIds = null;
    }
}
