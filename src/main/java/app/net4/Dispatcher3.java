/*
 * Builds the client's outgoing binary messages and queues them on a shared Connection2, and runs a
 * blocking text exchange that fetches item tables and name lists. Every send method creates a
 * SocketClient5 keyed by a type byte from the opcodes table, writes its fields into getOutput() in
 * a fixed order, hands the packet to connection.queueMessage and then closes the packet's streams.
 * Some messages carry only their own type byte. Others start with one of three group bytes
 * (opcodes[0], [1] or [2]) followed by a subtype byte, which newBytePacket, newAltBytePacket or
 * newThirdBytePacket writes. The static initializer fills the opcodes table that every method
 * reads, and the public static flags running, loggedIn and handshakeSent connect runLoop to the
 * rest of the client.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Singleton reached through getInstance. The send methods are instance methods so they can use the
 * connection captured at construction; the packet factories, the opcode table, runLoop and the
 * flags are static and shared by the whole class.
 */
public final class Dispatcher3 {

    /**
     * Created lazily by getInstance and set back to null by clears, so the next getInstance after
     * clears builds a fresh Dispatcher3 with a freshly fetched connection.
     */
    private static Dispatcher3 instance;

    /**
     * Keeps runLoop cycling. runLoop sets it to false itself once the item tables have been parsed
     * and installed, and clears also resets it.
     */
    public static boolean running  = false;
    /**
     * Set by runLoop from the first line of each server reply. While it is true, runLoop stops
     * writing GameScreen3.outgoingLine and only reads on later passes.
     */
    public static boolean loggedIn = false;
    /**
     * Filled by runLoop with the trimmed entries of one reply line. Created by cinitclone and set
     * to null by clears, so it exists only between those two calls.
     */
    public static ServerConnection3 names;
    /**
     * Becomes true once runLoop has written outgoingLine. While it is false, each loop pass first
     * calls GameScreen2.showExit.
     */
    public static boolean handshakeSent = false;

    /**
     * lastX and lastY are written only by sendPosition, after both shorts are in the packet; no
     * code in this class reads them.
     */
    private int lastX = 0;
    private int lastY = 0;
    /**
     * Fetched once for each Dispatcher3 instance when the instance is built; every send method
     * queues on this same object.
     */
    private Connection2 connection = Connection2.getInstance();

    /**
     * Holds message type bytes and also small constants read as plain numbers: [4] is 0 for loop
     * starts and zero fields, [10] is 1, [51] is 2, [135] is 3, [53] is -1 and [139] is 0x1f90. It
     * is null until initOpcodes runs and null again after clears.
     */
    private static int[] opcodes;

    static {
        // Runs before the opcode table exists, so whatever regClass does cannot rely on opcodes or
        // names.
        Static.regClass(81);
        // A static block runs once per class load. After clears the table stays null unless
        // cinitclone is called again, and any send that reads opcodes would then throw.
        cinitclone();
    }

    /**
     * Returns the one cached instance, creating it on the first call and on the first call after
     * clears.
     */
    public static Dispatcher3 getInstance() {
        if (isNull(instance)) {
            instance = new Dispatcher3();
        }
        return instance;
    }

    /**
     * Factory for group-0 messages. The packet's type byte is opcodes[0] (-0x1d), and its first
     * payload byte is the subtype passed in, so sendLogin, sendAccountInfo and sendString differ
     * only in that second byte. An IOException while writing the subtype is printed and the packet
     * is still returned.
     */
    private static SocketClient5 newBytePacket(byte value) {
        SocketClient5 packet = new SocketClient5((byte)opcodes[0]);
        String str = StringDecoder.decryptBlowfish(
                StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ),
                StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ) );
        (new StringBuffer(str)).append(value).toString();
        try {
            // The subtype has to be the first payload byte, because every caller appends its own
            // fields right after it.
            packet.getOutput().writeByte(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return packet;
    }

    /**
     * Same as newBytePacket but under group byte opcodes[1] (-0x1c). A subtype value names a
     * different message in each group: opcodes[12] is sendShort here and sendShortByte under group
     * 2.
     */
    private static SocketClient5 newAltBytePacket(byte value) {
        SocketClient5 packet = new SocketClient5((byte)opcodes[1]);
        String str = StringDecoder.decryptBlowfish(
                StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ),
                StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ) );
        (new StringBuffer(str)).append(value).toString();
        try {
            packet.getOutput().writeByte(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return packet;
    }

    /**
     * Group byte opcodes[2] (-0x1e). It carries the sendD*, sendX*, sendZByte, sendAByte and
     * sendBByte messages and several empty ones, each told apart only by its subtype byte.
     */
    private static SocketClient5 newThirdBytePacket(byte value) {
        SocketClient5 packet = new SocketClient5((byte)opcodes[2]);
        String str = StringDecoder.decryptBlowfish(
                StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ),
                StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ) );
        (new StringBuffer(str)).append(value).toString();
        try {
            packet.getOutput().writeByte(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return packet;
    }


    /**
     * Sends a description of the device: group-0 subtype opcodes[3], then mode and client-type
     * bytes, the pointer flag, screen width and height as ints, the predictive and full-screen
     * flags, a system property string, a zero byte, a zero int, the chat status byte, another zero
     * int and a fixed string. The write order is the wire layout, so reordering these calls
     * changes what the receiver reads.
     */
    public void sendLogin() {
        SocketClient5 packet = null;

            try {
                // The cast keeps -0x7d unchanged because it fits a signed byte.
                packet = newBytePacket((byte) opcodes[3]);
                packet.getOutput().writeByte(AppMidlet.mode);
                packet.getOutput().writeByte(ClientInfo.clientType);
                packet.getOutput().writeBoolean(GameScreen2.hasPointer);
                // Width and height go out as full 4-byte ints, unlike the 2-byte coordinates in
                // sendPosition.
                packet.getOutput().writeInt(GameScreen2.screenWidth);
                packet.getOutput().writeInt(GameScreen2.screenHeight);
                packet.getOutput().writeBoolean(EditField.predictive);
                packet.getOutput().writeBoolean(GameScreen2.fullScreen);
                packet.getOutput().writeUTF(System.getProperty(
                        StringDecoder.decryptBlowfish( StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ),
                            StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "")) )
                        )
                );
                // The zero fields come from opcodes[4]: a byte here and ints on the next line and
                // after the status byte.
                packet.getOutput().writeByte(opcodes[4]);
                packet.getOutput().writeInt(opcodes[4]);
                // The status byte is read from ChatStatus when the packet is built, so it reflects
                // the current status rather than one cached earlier.
                packet.getOutput().writeByte(ChatStatus.statusCode);
                packet.getOutput().writeInt(opcodes[4]);

                packet.getOutput().writeUTF(
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ),
                                StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") )
                        )
                );




                // The streams are closed only after the packet has been handed to queueMessage. An
                // IOException anywhere above skips both the queueing and the close.
                connection.queueMessage(packet);
                packet.closeStreams();
            } catch (IOException e) {
                e.printStackTrace();
            }

    }

    /**
     * First queues the sendLogin packet, then a group-0 subtype opcodes[5] packet, so the login
     * message comes before the account message in the queue. The payload is three caller strings,
     * two empty strings, a string loaded from RecordSync under a fixed key, and the
     * AppMidlet.state byte.
     */
    public void sendAccountInfo(String accountName, String displayName, String rankName) {
        // Goes through getInstance rather than this. Both are the same object unless clears ran in
        // between.
        Dispatcher3.getInstance().sendLogin();

        SocketClient5 packet = null;
        try {
            packet = newBytePacket((byte) opcodes[5]);

            packet.getOutput().writeUTF(accountName);
            packet.getOutput().writeUTF(displayName);
            packet.getOutput().writeUTF(rankName);
            // The two empty strings keep their places in the layout. As DataOutput.writeUTF
            // encodes them, each is just a zero length prefix with no characters.
            packet.getOutput().writeUTF("");
            packet.getOutput().writeUTF("");

            // Whatever RecordSync.loadString returns is written as is, so the stored record
            // decides this field's content.
            packet.getOutput().writeUTF(
                    RecordSync.loadString(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ),
                            StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") )
                    ))
            );

            // The last field: the state byte comes after all the strings.
            packet.getOutput().writeByte(AppMidlet.state);
            connection.queueMessage(packet);
            packet.closeStreams();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single type byte opcodes[6] (0x76) with three UTF strings. sendShortB reuses this type, with
     * a string followed by a short.
     */
    public void sendTripleString(String str1, String str2, String str3)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[6]);
            packet.getOutput().writeUTF(str1);
            packet.getOutput().writeUTF(str2);
            packet.getOutput().writeUTF(str3);
            connection.queueMessage(packet);
            packet.closeStreams();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Group-0 subtype opcodes[7] with one string. The same subtype value under group 1 is
     * sendMEmpty, which has no payload.
     */
    public void sendString(String value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newBytePacket((byte)opcodes[7]);
            packet.getOutput().writeUTF(value);
            connection.queueMessage(packet);
            packet.closeStreams();
        }
        catch(IOException io)
        {
            io.printStackTrace();
        }
    }

    /**
     * Type opcodes[8] with no payload. No field is written that could throw, so the method needs
     * no try block.
     */
    public void sendHeartbeat()
    {
        SocketClient5 packet = new SocketClient5( (byte)opcodes[8] );
        connection.queueMessage(packet);
        packet.closeStreams();
    }

    /**
     * Type opcodes[9] with two bytes. Any exception is dropped without a trace. sendTwoBytes and
     * sendByteTwo send the same shape under opcodes[13] and opcodes[27].
     */
    public void sendBytePair(int b1, int b2)
    {
        SocketClient5 packet = new SocketClient5((byte)opcodes[9]);
        try
        {
            // writeByte keeps only the low 8 bits of an int, so 300 goes out as 44.
            packet.getOutput().writeByte(b1);
            packet.getOutput().writeByte(b2);
            connection.queueMessage(packet);
            packet.closeStreams();
        }
        catch(Exception _ex) { }
    }

    /**
     * Type opcodes[10] (1) with x and y as shorts. The position is recorded only after both writes
     * succeed, so a failed write leaves lastX and lastY at their previous values.
     */
    public void sendPosition(int x, int y)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[10]);
            // writeShort sends the low 16 bits, so a coordinate of 70000 arrives as 4464 (70000
            // minus 65536).
            packet.getOutput().writeShort(x);
            packet.getOutput().writeShort(y);
            lastX = x;
            lastY = y;
            connection.queueMessage(packet);
            packet.closeStreams();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a group-1 message by hand instead of through newAltBytePacket, writing subtype
     * opcodes[11] and then the string. If a write fails, the partially written packet is still
     * queued before the method returns.
     */
    public void sendNameMessage(String str)
    {
        SocketClient5 msg = new SocketClient5((byte)opcodes[1]);
        try
        {
            // The subtype byte is written here because the packet was built with the bare group
            // byte, not through a factory.
            msg.getOutput().writeByte(opcodes[11]);
            msg.getOutput().writeUTF(str);
        } catch(Exception ex) {
            ex.printStackTrace();
            connection.queueMessage(msg);
            return;
        }
        connection.queueMessage(msg);
    }

    /**
     * Group-1 subtype opcodes[3], built by hand: the string, then two bytes. As in
     * sendNameMessage, a failed write still queues whatever was written before it.
     */
    public void sendNamedBytes(String nameStr, int b1, int b2)
    {
        SocketClient5 msg = new SocketClient5((byte)opcodes[1]);
        try
        {
            msg.getOutput().writeByte(opcodes[3]);
            msg.getOutput().writeUTF(nameStr);
            msg.getOutput().writeByte(b1);
            msg.getOutput().writeByte(b2);
        } catch(Exception ex) {
            ex.printStackTrace();
            connection.queueMessage(msg);
            return;
        }
        connection.queueMessage(msg);
    }

    /**
     * Group-1 subtype opcodes[12] with one short. The finally block closes the streams whether the
     * writes succeeded or failed.
     */
    public void sendShort(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[12]);
            packet.getOutput().writeShort(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[13] (0x2a) with two bytes written in argument order.
     */
    public void sendTwoBytes(int b1, int b2)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[13]);
            packet.getOutput().writeByte(b1);
            packet.getOutput().writeByte(b2);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[14]: a 4-byte int followed by one byte.
     */
    public void sendIntByte(int value, int b)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[14]);
            packet.getOutput().writeInt(value);
            packet.getOutput().writeByte(b);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[15]: a byte, then a short. The same subtype under group 1 is
     * sendYByte.
     */
    public void sendByteShort(int value, int h)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[15]);
            packet.getOutput().writeByte(value);
            packet.getOutput().writeShort(h);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Group-2 subtype opcodes[12]: a short, then a byte, the reverse field order of sendByteShort.
     */
    public void sendShortByte(int h, int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[12]);
            packet.getOutput().writeShort(h);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[16] (0x0f) with one byte. sendByteB, sendByteC and sendByteD below have the
     * same shape under opcodes[17], [18] and [19].
     */
    public void sendByte(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[16]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * One byte under type opcodes[17] (0x6c).
     */
    public void sendByteB(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[17]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * One byte under type opcodes[18] (0x10).
     */
    public void sendByteC(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[18]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * One byte under type opcodes[19] (0x11).
     */
    public void sendByteD(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[19]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Queues type opcodes[20] with the slot index, then inspects that slot locally. The packet is
     * queued before the slot array is indexed, so an out-of-range slot is still sent and only then
     * throws from the lookup.
     */
    public void useSlot(int slot)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[20]);
            packet.getOutput().writeByte(slot);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }

        // refresh and connectTo("") run only when the slot holds a unit whose info.level equals
        // opcodes[21] (0x18). An empty slot skips them.
        if(isNotNull(Player.currentState().slots[slot])
                && isEqual(Player.currentState().slots[slot].info.level, opcodes[21]) )
        {
            World.currentWorld().refresh();
            ServerConnection.connectTo("");
        }
    }

    /**
     * Sends type opcodes[22] with a slot byte and an item int, but only when Config.current is
     * loaded or set. When it is neither, a dialog is shown and nothing is queued.
     */
    public void sendUseItem(int slot, int itemCode)
    {
        // isZero(...) is true when the config is not loaded, and !isNonZero(...) is true when it
        // is not set, so the early return needs both checks to fail.
        if(isZero(Config.isLoaded(Config.current) ? 1 : 0) && !isNonZero(Config.isSet(Config.current) ? 1 : 0))
        {
            GameScreen2.showDialog(
                    StringDecoder.decryptBlowfish(
                            StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ),
                            StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") )
                    )
            );
            return;
        }
        // The dialog box is reset before the packet is built, so it happens even if a later write
        // fails.
        GameScreen2.dialogBox.reset();
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[22]);
            packet.getOutput().writeByte(slot);
            // Codes above 1 are sent as given; 1, 0 and any negative value all go out as 1
            // (opcodes[10]). For example, itemCode -5 writes 1 and itemCode 7 writes 7.
            if(isGreater(itemCode, opcodes[10]))
                packet.getOutput().writeInt(itemCode);
            else
                packet.getOutput().writeInt(opcodes[10]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[23] with two bytes and an optional short. The payload is 4 bytes when targetId
     * is above 1 and 2 bytes otherwise. The dialog box is reset first.
     */
    public void sendThreeBytes(int b1, int b2, int targetId)
    {
        GameScreen2.dialogBox.reset();
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[23]);
            packet.getOutput().writeByte(b1);
            packet.getOutput().writeByte(b2);
            // With targetId 1, 0 or negative, no short is written at all, unlike sendUseItem,
            // which substitutes 1.
            if(isGreater(targetId, opcodes[10]))
                packet.getOutput().writeShort(targetId);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[24] (0x29) with one short.
     */
    public void sendShortOnly(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[24]);
            packet.getOutput().writeShort(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[25] with nothing after it; the subtype byte alone identifies the
     * message.
     */
    public void sendByteOnly()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newThirdBytePacket((byte)opcodes[25]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[26] with no payload, so the type byte is the entire message.
     */
    public void sendEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[26]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[27] with two bytes.
     */
    public void sendByteTwo(int b1, int b2)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[27]);
            packet.getOutput().writeByte(b1);
            packet.getOutput().writeByte(b2);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[28] with one short.
     */
    public void sendShortTwo(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[28]);
            packet.getOutput().writeShort(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[29] with four bytes. b1 is already a byte; b2, b3 and b4 are cut to their low 8
     * bits.
     */
    public void sendFourBytes(byte b1, int b2, int b3, int b4)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[29]);
            packet.getOutput().writeByte(b1);
            packet.getOutput().writeByte(b2);
            packet.getOutput().writeByte(b3);
            packet.getOutput().writeByte(b4);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[30] with one short.
     */
    public void sendShortValue(short value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[30]);
            packet.getOutput().writeShort(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }


    /**
     * Type opcodes[31]: a short, then a string. sendShortUTFByte uses the same type and adds a
     * trailing byte.
     */
    public void sendShortAndString(short value, String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[31]);
            packet.getOutput().writeShort(value);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[32] with one byte. The same subtype under group 1 is sendNInt, which
     * carries an int.
     */
    public void sendDByte(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[32]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[33], with no payload after the subtype.
     */
    public void sendDEmpty2()
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[33]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[34], with no payload after the subtype.
     */
    public void sendGEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[34]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[35] with an int. sendLInt sends the same subtype under group 1.
     */
    public void sendDInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[35]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[36] with an int. Under group 1 the same subtype is sendJIntPair,
     * which carries two ints.
     */
    public void sendDIntB(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[36]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[37], followed by the extra byte of every non-null slot in index order. No count
     * is written, so the payload length equals the number of occupied slots: [a, null, b] yields
     * a.extra and then b.extra.
     */
    public void sendSlots(Unit2[] unitSlots)
    {
        GameScreen2.dialogBox.reset();
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[37]);
            // Starts at opcodes[4], which is 0. A null array throws on .length; the catch prints
            // the error and nothing is queued.
            for(int i = opcodes[4]; isLess(i, unitSlots.length); i++)
            {
                if(isNotNull(unitSlots[i]))
                {
                    packet.getOutput().writeByte(unitSlots[i].extra);
                }
            }
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[38]: the flag, the main unit's extra byte, then the extra byte of each non-null
     * slot. A null unit throws before queueing, so nothing is sent.
     */
    public void sendSlotsFlag(Unit2 unit, Unit2[] unitSlots, boolean flag)
    {
        GameScreen2.dialogBox.reset();
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[38]);
            packet.getOutput().writeBoolean(flag);
            packet.getOutput().writeByte(unit.extra);
            for(int i = opcodes[4]; isLess(i, unitSlots.length); i++)
            {
                if(isNotNull(unitSlots[i]))
                {
                    packet.getOutput().writeByte(unitSlots[i].extra);
                }
            }
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[39], with the same slot-list payload as sendSlots.
     */
    public void sendSlotsB(Unit2[] unitSlots)
    {
        GameScreen2.dialogBox.reset();
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[39]);
            for(int i = opcodes[4]; isLess(i, unitSlots.length); i++)
            {
                if(isNotNull(unitSlots[i]))
                {
                    packet.getOutput().writeByte(unitSlots[i].extra);
                }
            }
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[40] with one unit's extra byte, after resetting the dialog box.
     */
    public void sendSlot(Unit2 unit)
    {
        GameScreen2.dialogBox.reset();
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[40]);
            packet.getOutput().writeByte(unit.extra);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[41] with one int.
     */
    public void sendIntC(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[41]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[42] with one int.
     */
    public void sendIntD(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[42]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[43] with one int.
     */
    public void sendIntE(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[43]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[44] with one byte.
     */
    public void sendByteE(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[44]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[45] with one int.
     */
    public void sendIntF(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[45]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[46] with no payload.
     */
    public void sendHEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[46]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[47] with no payload.
     */
    public void sendIEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[47]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[48] with no payload.
     */
    public void sendJEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[48]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[49]: an int, then a count byte, then that many extra bytes. The array is
     * scanned twice so that the count can come before the items it describes. For example, value 5
     * with [a, null, b] writes 5, 2, a.extra, b.extra.
     */
    public void sendCountedSlots(int value, Unit2[] unitSlots)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[49]);
            packet.getOutput().writeInt(value);
            int count = opcodes[4];
            for(int i = opcodes[4]; isLess(i, unitSlots.length); i++)
            {
                if(isNotNull( unitSlots[i] )) {
                    count++;
                }
            }

            // writeByte keeps the low 8 bits, so counts above 255 wrap: 256 occupied slots would
            // be announced as 0.
            packet.getOutput().writeByte(count);
            for(int i = opcodes[4]; isLess(i, unitSlots.length); i++)
            {
                if(isNotNull(unitSlots[i])) {
                    packet.getOutput().writeByte(unitSlots[i].extra);
                }
            }

            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Sends list contents, with the layout chosen by kind and by which lists have elements. kind 0
     * sends nothing. If one list is empty, the other list goes out alone without a count: items
     * under opcodes[54] or players under opcodes[55]. If both are empty, nothing is queued. With
     * both non-empty, kind 1 selects opcodes[50] and kind 2 selects opcodes[52], and both lists
     * follow.
     */
    public void sendInventory(ServerConnection3 uList, ServerConnection3 iList, int kind)
    {
        SocketClient5 packet = null;
        try
        {
            if( isNonZero(kind) )
            {
                // Entered when at least one of the two lists has no elements.
                if(!isPositive(uList.size()) || !isPositive(iList.size()))
                {
                    if(isPositive(uList.size()))
                    {
                        // Items take priority: a non-empty uList is sent here, and the player
                        // branch runs only when uList is empty.
                        packet = new SocketClient5((byte)opcodes[54]);

                        for(int i = opcodes[4]; isLess( i, uList.size() ); i++) {
                            Item2 item = (Item2)uList.elementAt(i);
                            // Each element is cast to Item2. An element of another type throws
                            // ClassCastException, and the empty catch at the end absorbs it.
                            packet.getOutput().writeByte(item.damage);
                        }
                    }
                    else if(isPositive(iList.size()))
                    {
                        packet = new SocketClient5((byte) opcodes[55]);
                        for(int i = opcodes[4]; isLess(i, iList.size()); i++)
                        {
                            Player player = (Player)iList.elementAt(i);
                            packet.getOutput().writeInt(player.playerId);
                        }
                    }
                }
                else
                {
                    // Neither branch matches a kind other than 1 or 2. packet then stays null, the
                    // size write below throws, and the empty catch ends the method without
                    // sending.
                    if(isEqual(kind, opcodes[10]))
                    {
                        packet = new SocketClient5((byte)opcodes[50]);
                    }
                    else if(isEqual(kind, opcodes[51]))
                    {
                        packet = new SocketClient5((byte)opcodes[52]);
                    }

                    // Example for kind 1, with uList damages 3 and 7 and iList [player 42, null]:
                    // opcodes[50], 2, 3, 7, 42, -1.
                    packet.getOutput().writeByte(uList.size());
                    for(int i = opcodes[4]; isLess( i, uList.size()); i++) {
                        Item2 item = (Item2)uList.elementAt(i);
                        packet.getOutput().writeByte(item.damage);
                    }
                    for(int i = opcodes[4]; isLess(i, iList.size()); i++)
                    {
                        Player player;
                        if(isNotNull((player = (Player)iList.elementAt(i))))
                        {
                            packet.getOutput().writeInt(player.playerId);
                        } else {
                            // A null player entry is sent as -1 (opcodes[53]), so every iList
                            // position still takes one int.
                            packet.getOutput().writeInt(opcodes[53]);
                        }
                    }
                }
                
                // Covers the case where both lists are empty: the first branch created no packet,
                // so there is nothing to queue.
                if(isNotNull( packet )) {
                    connection.queueMessage(packet);
                }
            }
        }
        catch(Exception _ex) { }
    }

    /**
     * Type opcodes[56] with the value as a short.
     */
    public void sendQShort(int value)
    {
        SocketClient5 packet = null;
        for(int i = opcodes[4]; isLess( i, World.unitList.size() ); i++)
        {
            World.unitList.elementAt(i);
        }

        try
        {
            packet = new SocketClient5((byte)opcodes[56]);
            packet.getOutput().writeShort(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[57] with one byte.
     */
    public void sendRByte(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[57]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[58] with no payload.
     */
    public void sendKEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[58]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[59] with no payload.
     */
    public void sendLEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[59]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[60], followed by b1 and b2 as single bytes.
     */
    public void sendThreeByteB(int b1, int b2, int b3)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[60]);
            packet.getOutput().writeByte(b1);
            packet.getOutput().writeByte(b2);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[61] with one UTF string.
     */
    public void sendUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[61]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[62] with one string.
     */
    public void sendUTFB(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[62]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[7] with no payload. The same value under group 0 is sendString.
     */
    public void sendMEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[7]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[63], with no payload.
     */
    public void sendNEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[63]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[64], with no payload.
     */
    public void sendOEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[64]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[65], with no payload.
     */
    public void sendPEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[65]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[66], with no payload.
     */
    public void sendQEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[66]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[67] (0x2b) with one int.
     */
    public void sendSInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[67]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        } finally {
            packet.closeStreams(); 
        }
    }
    
    /**
     * Type opcodes[68] with one string.
     */
    public void sendUTFC(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[68]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[69] with one int.
     */
    public void sendTInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[69]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[70] with one int.
     */
    public void sendUInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[70]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[71] with one int.
     */
    public void sendVInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[71]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[72] with one int.
     */
    public void sendWInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[72]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[73] with an int. Under group 1 the same subtype is sendGEmpty2,
     * which has no payload.
     */
    public void sendXInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[73]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }
    
    /**
     * Type opcodes[74] with one string.
     */
    public void sendUTFD(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[74]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[15] with one byte. Under group 2 that subtype is sendByteShort.
     */
    public void sendYByte(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[15]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[75] with one byte. Under group 1 the same subtype is sendOUTF.
     */
    public void sendZByte(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[75]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[76] with one byte. Under group 1 the same subtype is sendPUTF.
     */
    public void sendAByte(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[76]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[77] with one byte.
     */
    public void sendBByte(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[77]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[78] with the current player's state byte, read when this method is called.
     */
    public void sendRCode()
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[78]);
            packet.getOutput().writeByte(Player.currentState().state);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[79], with no payload. Under group 1 that subtype is sendThreeByteC.
     */
    public void sendSEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[79]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[80]. writeBoolean sends the flag as one byte, 1 or 0.
     */
    public void sendBoolean(boolean value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[80]);
            packet.getOutput().writeBoolean(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[81] with no payload.
     */
    public void sendTEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[81]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[82], with no payload. Under group 1 that subtype is sendIntPair.
     */
    public void sendUEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[82]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[83] with one byte.
     */
    public void sendCByte(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[83]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[84]: a count byte, then each element's playerId as an int. Every element must
     * be a Player; any other type fails the cast, and nothing is queued.
     */
    public void sendObjectList(ServerConnection3 objectIds)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[84]);
            // The count comes from size() and wraps above 255 like any writeByte value.
            packet.getOutput().writeByte(objectIds.size());
            for(int i = opcodes[4]; isLess( i, objectIds.size()); i++)
            {
                Player player = (Player)objectIds.elementAt(i);
                packet.getOutput().writeInt(player.playerId);
            }

            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[85], with no payload.
     */
    public void sendVEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[85]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[86] with one string.
     */
    public void sendGUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[86]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[87] with one string.
     */
    public void sendHUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[87]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[21] (0x18) with a string. The same table entry is the level that useSlot
     * compares against.
     */
    public void sendIUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[21]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[88]: the string, followed by a zero byte taken from opcodes[4].
     */
    public void sendUTFInt(String str, int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[88]);
            packet.getOutput().writeUTF(str);
            packet.getOutput().writeByte(opcodes[4]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[89] with one string.
     */
    public void sendJUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[89]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[90] with one string. sendTwoUTFByte uses the same type with a joined string and
     * a trailing byte.
     */
    public void sendKUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[90]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[91] with two strings in argument order.
     */
    public void sendTwoUTF(String str1, String str2)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[91]);
            packet.getOutput().writeUTF(str1);
            packet.getOutput().writeUTF(str2);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[92] with one string.
     */
    public void sendLUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[92]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[93] with two strings in argument order.
     */
    public void sendTwoUTFB(String str1, String str2)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newAltBytePacket((byte)opcodes[93]);
            packet.getOutput().writeUTF(str1);
            packet.getOutput().writeUTF(str2);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[94]: a string, the int length of buf, the raw bytes, then b as one
     * byte. The length prefix marks where the raw bytes end: a 3-byte buf writes 3, the three
     * bytes, then b. A null buf throws on .length after the string, and nothing is queued.
     */
    public void sendBytesArray(String str, byte[] buf, byte b)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newThirdBytePacket((byte)opcodes[94]);
            packet.getOutput().writeUTF(str);
            packet.getOutput().writeInt(buf.length);
            packet.getOutput().write(buf);
            // write(int) sends only the low 8 bits of its argument, so b takes exactly one byte.
            packet.getOutput().write(b);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[95] with one string.
     */
    public void sendMUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newThirdBytePacket((byte)opcodes[95]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[96] with one byte. Under group 1 that subtype is sendQUTF.
     */
    public void sendDByteB(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newThirdBytePacket((byte)opcodes[96]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[97]: the int is written before the string, the reverse of the
     * parameter order.
     */
    public void sendUTFIntB(String str, int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[97]);
            packet.getOutput().writeInt(value);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[98] with one int.
     */
    public void sendEInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[98]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[99], with no payload.
     */
    public void sendWEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[99]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[100], with no payload.
     */
    public void sendXEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[100]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[101], with no payload.
     */
    public void sendYEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[101]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[102], with no payload.
     */
    public void sendZEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[102]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[103] with one int.
     */
    public void sendFInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[103]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[104] with one int. Under group 1 that subtype is sendRUTF.
     */
    public void sendGInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[104]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[105] with one int. Under group 1 that subtype is sendEEmpty.
     */
    public void sendHInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[105]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-2 subtype opcodes[106] with one int. Under group 1 that subtype is sendIEmpty2.
     */
    public void sendIInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = Dispatcher3.newThirdBytePacket((byte)opcodes[106]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[107] with one string.
     */
    public void sendNUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[107]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[108]: a string, then a byte.
     */
    public void sendUTFByte(String str, int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[108]);
            packet.getOutput().writeUTF(str);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[75] with one string.
     */
    public void sendOUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[75]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[109], with no payload.
     */
    public void sendAEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[109]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();}
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[110] with one int.
     */
    public void sendJInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[110]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[111] with one int.
     */
    public void sendKInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[111]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[112], with no payload.
     */
    public void sendBEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[112]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[79] with three bytes in argument order.
     */
    public void sendThreeByteC(int b1, int b2, int b3)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[79]);
            packet.getOutput().writeByte(b1);
            packet.getOutput().writeByte(b2);
            packet.getOutput().writeByte(b3);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[76] with one string.
     */
    public void sendPUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[76]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[96] with one string.
     */
    public void sendQUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[96]);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[113], with no payload.
     */
    public void sendCEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[113]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[114], with no payload.
     */
    public void sendDEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[114]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[105], with no payload.
     */
    public void sendEEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[105]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[82]: b3 as one byte, then b1 as a 4-byte int, in that order.
     */
    public void sendIntPair(int b3, int b1)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[82]);
            packet.getOutput().writeByte(b3);
            packet.getOutput().writeInt(b1);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[35] with one int.
     */
    public void sendLInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[35]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[115] with one int.
     */
    public void sendMInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[115]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[36] with two ints in argument order.
     */
    public void sendJIntPair(int b1, int b2)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[36]);
            packet.getOutput().writeInt(b1);
            packet.getOutput().writeInt(b2);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[32] with one int.
     */
    public void sendNInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[32]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[116], with no payload.
     */
    public void sendFEmpty()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[116]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[73], with no payload.
     */
    public void sendGEmpty2()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[73]);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[117]: the unit's extra byte, then an int.
     */
    public void sendSlotInt(Unit2 unit, int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[117]);
            packet.getOutput().writeByte(unit.extra);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[118] with one int.
     */
    public void sendOInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[118]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[119] with one int.
     */
    public void sendPInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[119]);
            packet.getOutput().writeInt(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[120] with the World.commandId byte, read when this method is called.
     */
    public void sendHEmpty2()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[120]);
            packet.getOutput().writeByte(World.commandId);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[104]: World.commandId as a byte, then the string.
     */
    public void sendRUTF(String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte) opcodes[104]);
            packet.getOutput().writeByte(World.commandId);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[106] with the World.commandId byte.
     */
    public void sendIEmpty2()
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[106]);
            packet.getOutput().writeByte(World.commandId);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[121]. First comes the extra byte of the first slot whose kind is 0x0a or 0x0b,
     * if there is one, then the extra bytes that pass the second scan.
     */
    public void sendSlotsC(Unit2[] slots)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[121]);
            // only the first slot of either of these two kinds is written here
            for(int i = opcodes[4]; isLess( i, slots.length); i++)
            {
                if(isNotNull(slots[i]) && (isEqual(slots[i].info.kind, opcodes[122])
                        || isEqual(slots[i].info.kind, opcodes[20])))
                {
                    packet.getOutput().writeByte(slots[i].extra);
                    break;
                }
            }

            for(int i = opcodes[4]; isLess(i, slots.length); i++)
            {
                // Any kind equal to 0x1c8 already differs from 0x1c7, so this test passes for
                // every non-null slot except kind 0x1c7. The slot chosen by the first loop passes
                // as well, so its byte appears twice.
                if(isNotNull(slots[i]) && (isNotEqual(slots[i].info.kind, opcodes[123])
                        || isEqual(slots[i].info.kind, opcodes[124])))
                {
                    packet.getOutput().writeByte(slots[i].extra);
                }
            }

            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[125]: the unit's extra byte, then slot bytes. A fixed StringDecoder message is
     * printed to standard output, and World.itemList's size is printed before and after building
     * the packet.
     */
    public void sendSlotsD(Unit2 unit, Unit2[] unitSlots)
    {
        System.out.println(
                StringDecoder.decryptBlowfish(
                        StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ),
                        StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "")) ));
        GameScreen2.dialogBox.reset();
        SocketClient5 packet = null;
        System.out.println(String.valueOf(World.itemList.size()));
        try
        {
            packet = new SocketClient5((byte)opcodes[125]);
            packet.getOutput().writeByte(unit.extra);
            for(int i = opcodes[4]; isLess(i, unitSlots.length); i++)
            {
                if(isNotNull(unitSlots[i]))
                {
                    // A kind cannot equal both 0x1c7 and 0x1c8, so one of the first two tests
                    // always holds and every non-null slot is written.
                    if(isNotEqual(unitSlots[i].info.kind, opcodes[123])
                            || isNotEqual(unitSlots[i].info.kind, opcodes[124])
                            || isEqual(unitSlots[i].info.kind, opcodes[126]))
                    {
                        packet.getOutput().writeByte(unitSlots[i].extra);
                    }
                }
            }
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
        System.out.println(String.valueOf(World.itemList.size()));
    }

    /**
     * Type opcodes[127]: the unit's extra byte, then the extra bytes of slots whose kind is 0x1c6.
     * The packet is queued only when at least 20 slots (opcodes[39], 0x14) matched.
     */
    public void sendSlotsE(Unit2 unit, Unit2[] unitSlots)
    {
        GameScreen2.dialogBox.reset();
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[127]);
            packet.getOutput().writeByte(unit.extra);
            int count = opcodes[4];
            for(int i = opcodes[4]; isLess(i, unitSlots.length); i++)
            {
                if(isNotNull(unitSlots[i]) && isEqual(unitSlots[i].info.kind, opcodes[128]))
                {
                    packet.getOutput().writeByte(unitSlots[i].extra);
                    count++;
                }
            }

            // With 19 matches, ChatStatus.loginRequired is shown and the method returns without
            // queuing, though the finally block still closes the streams; with 20 matches, the
            // packet is sent.
            if(isLess(count, opcodes[39]))
            {
                GameScreen2.showDialog(ChatStatus.loginRequired);
                return;
            }
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[129], with the value written as a 2-byte short.
     */
    public void sendQInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[129]);
            packet.getOutput().writeShort(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Joins str1 and str2 with a fixed StringDecoder separator into one string, then sends it
     * under opcodes[90] (sendKUTF's type) with a trailing byte. Exceptions are dropped silently.
     */
    public void sendTwoUTFByte(String str1, String str2, byte value)
    {
        SocketClient5 packet = null;
        String str3 = str1 + StringDecoder.decryptBlowfish(
                StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ),
                StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ) )
                 + str2;
        try
        {
            packet = new SocketClient5((byte)opcodes[90]);
            packet.getOutput().writeUTF(str3);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception _ex) { } finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[6]: a string, then a short. sendTripleString uses the same type.
     */
    public void sendShortB(short value, String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[6]);
            packet.getOutput().writeUTF(str);
            packet.getOutput().writeShort(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[130] with the low 8 bits of the short as one byte.
     */
    public void sendShortC(short value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[130]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[131]: a byte, then a string.
     */
    public void sendByteUTF(byte value, String str)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[131]);
            packet.getOutput().writeByte(value);
            packet.getOutput().writeUTF(str);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();}
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Group-1 subtype opcodes[132]: b1, then the low byte of s1. sendByteC2 shares the subtype, so
     * sendByteShortB(4, 9) and sendByteC2(9) queue identical bytes.
     */
    public void sendByteShortB(byte b1, short s1)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[132]);
            packet.getOutput().writeByte(b1);
            packet.getOutput().writeByte(s1);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();}
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[31]: a short, a string, then a byte.
     */
    public void sendShortUTFByte(short value, String str, byte value2)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[31]);
            packet.getOutput().writeShort(value);
            packet.getOutput().writeUTF(str);
            packet.getOutput().writeByte(value2);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();}
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[133] with seven strings, str1 through str7 in order. The packet is closed only
     * when every write and the queueing have succeeded.
     */
    public void sendSixUTF(String str1, String str2, String str3, String str4, String str5, String str6, String str7)
    {
        try
        {
            SocketClient5 packet = new SocketClient5((byte)opcodes[133]);
            packet.getOutput().writeUTF(str1);
            packet.getOutput().writeUTF(str2);
            packet.getOutput().writeUTF(str3);
            packet.getOutput().writeUTF(str4);
            packet.getOutput().writeUTF(str5);
            packet.getOutput().writeUTF(str6);
            packet.getOutput().writeUTF(str7);
            connection.queueMessage(packet);
            packet.closeStreams();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Group-1 subtype opcodes[132] with a fixed 4 (opcodes[50]), then the value.
     */
    public void sendByteC2(byte value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = newAltBytePacket((byte)opcodes[132]);
            packet.getOutput().writeByte(opcodes[50]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();}
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[134]. b1 picks the layout: 0 sends unit, unit2 and slots; 1 sends unit2 and
     * slots; 2 or 3 sends unit2 only; any other value sends b1 alone. The dialog box is reset
     * first.
     */
    public void sendByteSlots(byte b1, Unit2 unit, Unit2 unit2, Unit2[] unitSlots)
    {
        GameScreen2.dialogBox.reset();
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[134]);
            packet.getOutput().writeByte(b1);
            if(isZero(b1))
            {
                packet.getOutput().writeByte(unit.extra);
                packet.getOutput().writeByte(unit2.extra);
                // The byte cast keeps i in -128..127. For arrays longer than 128, index 127 steps
                // to -128, and the indexing throws into the catch.
                for(int i = opcodes[4]; isLess(i, unitSlots.length); i = (byte) (i + opcodes[10]))
                {
                    if(isNotNull(unitSlots[i]))
                    {
                        packet.getOutput().writeByte(unitSlots[i].extra);
                    }
                }
            } else if(isEqual(b1, opcodes[10])) {
                packet.getOutput().writeByte(unit2.extra);
                for(int i = opcodes[4]; isLess(i, unitSlots.length); i = (byte) (i + opcodes[10]))
                {
                    if(isNotNull(unitSlots[i]))
                    {
                        packet.getOutput().writeByte(unitSlots[i].extra);
                    }
                }
            } else if(!isNotEqual(b1, opcodes[51])
                    || isEqual(b1, opcodes[135])) {
                packet.getOutput().writeByte(unit2.extra);
            }

            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();}
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[136] with the extra byte of each non-null slot, after resetting the dialog box.
     */
    public void sendSlotsF(Unit2[] slots)
    {
        GameScreen2.dialogBox.reset();
        SocketClient5 packet = null;
        try {
            packet = new SocketClient5((byte)opcodes[136]);
            for(int i = opcodes[4]; isLess( i, slots.length); i++)
            {
                if(isNotNull(slots[i]))
                {
                    packet.getOutput().writeByte(slots[i].extra);
                }
            }

            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();} finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[137] with a leading 1, then a short. sendRInt shares the type with a leading 2,
     * so that first byte tells the two apart.
     */
    public void sendShortD(short value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[137]);
            packet.getOutput().writeByte(opcodes[10]);
            packet.getOutput().writeShort(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();}
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[137] with a leading 2 (opcodes[51]), then the value as a short.
     */
    public void sendRInt(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[137]);
            packet.getOutput().writeByte(opcodes[51]);
            packet.getOutput().writeShort(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();}
        finally {
            packet.closeStreams();
        }
    }

    /**
     * Type opcodes[138]: a zero byte, then the value as a byte.
     */
    public void sendSInt2(int value)
    {
        SocketClient5 packet = null;
        try
        {
            packet = new SocketClient5((byte)opcodes[138]);
            packet.getOutput().writeByte(opcodes[4]);
            packet.getOutput().writeByte(value);
            connection.queueMessage(packet);
        }
        catch(Exception ex)
        {ex.printStackTrace();}
    }

    // Polls the server until it accepts the handshake and delivers the item tables.
    public static void runLoop() {
        // Each pass opens a fresh connection and does one full request and reply. The loop ends
        // when running turns false, which this method does after installing the tables; clears
        // also resets it.
        while (isNonZero( running ? 1 : 0)) {
            try {
                // showExit runs at the start of every pass until outgoingLine has been written
                // once.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameScreen2.showExit();
                }

                // Waits 3120 ms before every attempt, including the first. An interrupt lands in
                // the outer empty catch, and the loop keeps going while running is true.
                Thread.sleep(3120L);
                String str = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ),
                        StringDecoder.decodeObfuscated( StringDecoder.decryptBlowfish("", "") ) );
                // 0x1f90 (8080) is passed together with str to SocketFactory.create.
                int i = opcodes[139];

                // try-with-resources closes the socket at the end of each pass, whether or not the
                // pass succeeded.
                try (Socket socket = SocketFactory.create(str, i)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter printWriter = new PrintWriter(
                            new OutputStreamWriter(outputStream,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))
                                            )
                            ), opcodes[10] != 0
                    );
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(inputStream,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))
                                            )
                            )
                    );

                    String response = null;
                    // The request line is written only while loggedIn is false. Once a reply has
                    // set it, later passes only read.
                    if(isZero(loggedIn ? 1 : 0)) {
                        printWriter.println(GameScreen3.outgoingLine);
                        // Set to true through opcodes[10] != 0.
                        handshakeSent = opcodes[10] != 0;
                    }

                    response = bufferedReader.readLine();
                    // Recomputed on every pass, so a first line that does not match sets loggedIn
                    // back to false.
                    loggedIn = response.trim().equals(
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))
                                    )
                    );

                    if(isNonZero(loggedIn ? 1 : 0)) {
                        // After acceptance, the reply is read in this order: a name line, a count
                        // line, that many lines, a message line, an item-table line and a names
                        // line.
                        String nameStr = bufferedReader.readLine();
                        // A count that is not a number throws NumberFormatException into the outer
                        // catch of this pass. With a count of "2", the next two lines are each
                        // appended followed by the separator, so the joined string ends with it.
                        i = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        for(int b = opcodes[4]; isLess(b, i); ++b) {
                            stringBuffer.append(bufferedReader.readLine())
                                    .append(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")) ) );
                        }

                        String messageStr  = bufferedReader.readLine();
                        // ClientScreen.results gets three entries in this order: the name, the
                        // joined lines and the message.
                        ClientScreen.results.addElement(nameStr);
                        ClientScreen.results.addElement(stringBuffer.toString());
                        ClientScreen.results.addElement(messageStr);

                        // The item-table line is read before the names line, but it is parsed only
                        // after the names are stored.
                        str = bufferedReader.readLine();
                        String[] array = CommandRunner.splitString(
                                bufferedReader.readLine(),
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));

                        // Names are appended without clearing the list, so a later successful pass
                        // adds to the earlier entries.
                        for(int s = opcodes[4]; isLess(s, array.length); ++s) {
                            names.addElement(
                                    array[s].trim());
                        }

                        GameScreen2.activeDialog = null;
                        try {
                            array = CommandRunner.splitString(
                                    str,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))
                                    )
                            );

                            // Five parallel arrays of the same length; index i1 in each array
                            // describes the same item.
                            AppMidlet.itemNames  = new String[array.length];
                            AppMidlet.itemValues = new String[array.length];
                            AppMidlet.itemCodes  = new short[array.length];
                            AppMidlet.itemTypes  = new byte[array.length];
                            AppMidlet.itemIds    = new int[array.length];

                            for(int i1 = opcodes[4]; isLess(i1, array.length); ++i1) {
                                // Each record needs at least four fields. Fewer fields throw
                                // ArrayIndexOutOfBoundsException, and a third or fourth field that
                                // is not a valid short or byte throws NumberFormatException; both
                                // land in the alert catch below.
                                String[] array2 = CommandRunner.splitString(array[i1].trim(),
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));

                                AppMidlet.itemNames[i1]  = array2[opcodes[4]];
                                AppMidlet.itemValues[i1] = array2[opcodes[10]];
                                // With fields "a", "b", "12" and "3", the item's code is 12, its
                                // type is 3, and its id is the record's position.
                                AppMidlet.itemCodes[i1]  = Short.parseShort(array2[opcodes[51]]);
                                AppMidlet.itemTypes[i1]  = Byte.parseByte(array2[opcodes[135]]);
                                // Ids are simply the record positions 0, 1, 2 and so on, not
                                // values taken from the reply.
                                AppMidlet.itemIds[i1]    = i1;
                            }

                            // Saving, wiping and the view resets run only after every record has
                            // parsed.
                            AppMidlet.saveItems();
                            RecordSync.wipeRecords();
                            GameScreen2.initViews();
                            GameScreen2.mapView.reset();
                            // opcodes[4] != 0 is false, so this ends the loop after the current
                            // pass. If parsing fails, running stays true and the exchange is
                            // retried.
                            running = opcodes[4] != 0;

                        } catch (Exception ex3) {
                            // After a parse failure loggedIn is still true, so the retry does not
                            // send the request line again.
                            GameScreen2.showAlert(
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))
                                    )
                            );
                        }
                    } else {
                        // A rejected reply uses its next line as the alert text.
                        GameScreen2.showAlert(bufferedReader.readLine());
                    }
                } catch (Exception e) {
                    // Connection, read and count failures land here. The pass ends, and the loop
                    // tries again after the next sleep.
                    e.printStackTrace();
                    GameScreen2.showAlert(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))
                            )
                    );
                }

            } catch (Exception ex) {
            }
        }
    }

    /**
     * Builds the opcode table and a fresh names list. The table has to exist before any packet is
     * built or runLoop starts.
     */
    public static void cinitclone()
    {
        initOpcodes();
        names = new ServerConnection3();
    }

    /**
     * Opens a plain socket. Any failure, including an unknown host, returns null instead of
     * throwing, so callers have to check the result.
     */
    public static Socket openSocket(String name, int port)
    {
        try
        {
            return new Socket(name, port);
        }
        catch(Exception ex) { return null; }
    }

    private static void initOpcodes() {
        // 140 entries; index 139 is the highest one that is filled.
        opcodes = new int[140];
        // Entries 0 to 2 are the group bytes that the three packet factories put first.
        opcodes[0] = -0x1d ;
        opcodes[1] = -0x1c ;
        opcodes[2] = -0x1e ;
        opcodes[3] = -0x7d ;
        // Zero, used as every loop start and as the value of the zero fields.
        opcodes[4] = 0x00 ;
        opcodes[5] = -0x7f ;
        opcodes[6] = 0x76 ;
        opcodes[7] = -0x7a ;
        opcodes[8] = -0x11 ;
        opcodes[9] = 0x1c ;
        // One: the constant behind the item-code floor, the autoflush and handshake flags, and the
        // byte-loop step.
        opcodes[10] = 0x01 ;
        opcodes[11] = -0x7e ;
        opcodes[12] = -0x6c ;
        opcodes[13] = 0x2a ;
        opcodes[14] = 0x5e ;
        opcodes[15] = -0x6d ;
        opcodes[16] = 0x0f ;
        opcodes[17] = 0x6c ;
        opcodes[18] = 0x10 ;
        opcodes[19] = 0x11 ;
        opcodes[20] = 0x0b ;
        opcodes[21] = 0x18 ;
        opcodes[22] = 0x0e ;
        opcodes[23] = 0x0d ;
        opcodes[24] = 0x29 ;
        opcodes[25] = -0x4d ;
        opcodes[26] = 0x24 ;
        opcodes[27] = 0x0c ;
        opcodes[28] = 0x28 ;
        opcodes[29] = 0x1d ;
        opcodes[30] = 0x22 ;
        opcodes[31] = 0x5c ;
        opcodes[32] = -0x67 ;
        opcodes[33] = -0x6b ;
        opcodes[34] = -0x6a ;
        opcodes[35] = -0x69 ;
        opcodes[36] = -0x68 ;
        opcodes[37] = 0x13 ;
        opcodes[38] = 0x15 ;
        opcodes[39] = 0x14 ;
        opcodes[40] = 0x16 ;
        opcodes[41] = 0x2c ;
        opcodes[42] = 0x63 ;
        opcodes[43] = 0x6a ;
        opcodes[44] = 0x6b ;
        opcodes[45] = 0x42 ;
        opcodes[46] = 0x38 ;
        opcodes[47] = 0x39 ;
        opcodes[48] = 0x2e ;
        opcodes[49] = 0x2d ;
        opcodes[50] = 0x04 ;
        // Two: selects kind 2 in sendInventory, marks sendRInt, and is the index of the code field
        // in runLoop records.
        opcodes[51] = 0x02 ;
        opcodes[52] = 0x49 ;
        // -1, written for null player entries in sendInventory.
        opcodes[53] = -0x01 ;
        opcodes[54] = 0x3c ;
        opcodes[55] = 0x3d ;
        opcodes[56] = -0x0e ;
        opcodes[57] = -0x0c ;
        opcodes[58] = -0x09 ;
        opcodes[59] = -0x0a ;
        opcodes[60] = 0x2f ;
        opcodes[61] = -0x17 ;
        opcodes[62] = -0x4e ;
        opcodes[63] = -0x79 ;
        opcodes[64] = -0x78 ;
        opcodes[65] = -0x77 ;
        opcodes[66] = -0x65 ;
        opcodes[67] = 0x2b ;
        opcodes[68] = 0x3b ;
        opcodes[69] = 0x50 ;
        opcodes[70] = 0x51 ;
        opcodes[71] = 0x41 ;
        opcodes[72] = 0x44 ;
        opcodes[73] = -0x4f ;
        opcodes[74] = 0x4f ;
        opcodes[75] = -0x5d ;
        opcodes[76] = -0x57 ;
        opcodes[77] = -0x56 ;
        opcodes[78] = 0x4a ;
        opcodes[79] = -0x58 ;
        opcodes[80] = -0x4c ;
        opcodes[81] = 0x53 ;
        opcodes[82] = -0x55 ;
        opcodes[83] = 0x64 ;
        opcodes[84] = 0x19 ;
        opcodes[85] = -0x54 ;
        opcodes[86] = -0x53 ;
        opcodes[87] = 0x17 ;
        opcodes[88] = 0x5d ;
        opcodes[89] = -0x14 ;
        opcodes[90] = -0x15 ;
        opcodes[91] = -0x16 ;
        opcodes[92] = -0x13 ;
        opcodes[93] = -0x63 ;
        opcodes[94] = -0x43 ;
        opcodes[95] = -0x41 ;
        opcodes[96] = -0x46 ;
        opcodes[97] = -0x61 ;
        opcodes[98] = -0x73 ;
        opcodes[99] = -0x71 ;
        opcodes[100] = -0x70 ;
        opcodes[101] = -0x6f ;
        opcodes[102] = -0x72 ;
        opcodes[103] = -0x3f ;
        opcodes[104] = -0x3d ;
        opcodes[105] = -0x3e ;
        opcodes[106] = -0x3c ;
        opcodes[107] = -0x5f ;
        opcodes[108] = -0x5e ;
        opcodes[109] = -0x5c ;
        opcodes[110] = -0x5a ;
        opcodes[111] = -0x59 ;
        opcodes[112] = -0x5b ;
        opcodes[113] = -0x44 ;
        opcodes[114] = -0x45 ;
        opcodes[115] = -0x66 ;
        opcodes[116] = -0x52 ;
        opcodes[117] = 0x66 ;
        opcodes[118] = 0x68 ;
        opcodes[119] = 0x69 ;
        opcodes[120] = -0x48 ;
        opcodes[121] = 0x6e ;
        opcodes[122] = 0x0a ;
        // Entries 123, 124, 126 and 128 are compared only against info.kind. They are too large
        // for a byte and are never used as type bytes.
        opcodes[123] = 0x1c7 ;
        opcodes[124] = 0x1c8 ;
        opcodes[125] = 0x6f ;
        opcodes[126] = 0x1c9 ;
        opcodes[127] = 0x70 ;
        opcodes[128] = 0x1c6 ;
        opcodes[129] = 0x71 ;
        opcodes[130] = 0x77 ;
        opcodes[131] = 0x79 ;
        opcodes[132] = 0x7a ;
        opcodes[133] = 0x7b ;
        opcodes[134] = 0x7c ;
        opcodes[135] = 0x03 ;
        opcodes[136] = 0x7e ;
        opcodes[137] = 0x7d ;
        opcodes[138] = 0x75 ;
        // Passed with str to SocketFactory.create in runLoop.
        opcodes[139] = 0x1f90 ;
    }

    /**
     * Thin wrappers over single operators. The static boolean flags are turned into 1 or 0 before
     * they reach isZero and isNonZero.
     */
    private static boolean isEqual(int a, int b)        { return a == b; }
    private static boolean isLess(int a, int b)         { return a < b; }
    private static boolean isGreater(int a, int b)      { return a > b; }
    private static boolean isNotNull(Object a)          { return a != null; }
    private static boolean isNull(Object a)             { return a == null; }
    private static boolean isNonZero(int a)             { return a != 0; }
    private static boolean isZero(int a)                { return a == 0; }
    private static boolean isPositive(int a)            { return a > 0; }
    private static boolean isNotEqual(int a, int b)     { return a != b; }

    /**
     * Resets all static state, including the opcode table. getInstance afterwards builds a new
     * instance, but sends fail on the null table until cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        running = false;
        loggedIn = false;
        names = null;
        handshakeSent = false;
        opcodes = null;
    }
}
