/*
 * Builds the client's outgoing game packets and queues them, and also runs a static loop that
 * fetches announcement text and a server list at startup. Each send method tags a Channel with a
 * packet id taken from the constants table, writes its fields in a fixed order and passes the
 * Channel to the ServerConnection5 object fetched when the instance was built; most methods then
 * close the Channel's streams. Some ids go through one of three helpers, which write a sub-id byte
 * under a fixed outer id. The static initializer builds the constants table and the names list,
 * and every method needs them. clears drops both, along with the singleton and the polling flags.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * An instance holds only the outgoing connection and the last position it sent. The polling loop,
 * its flags and the names list are static, so every caller shares them whichever instance it uses.
 * Callers normally reach the object through getInstance, which keeps one lazily created instance
 * until clears sets it back to null.
 */
public final class ServerConnection4 {

    /**
     * ServerConnection5 object captured in the constructor. Every send method passes its finished
     * Channel to this object's enqueue, so all packets from this class take one path, in the order
     * they are enqueued.
     */
    private ServerConnection5 channel;

    /**
     * Filled on the first getInstance call and set to null by clears. After clears, the next
     * getInstance builds a new object, which fetches ServerConnection5.getInstance again.
     */
    private static ServerConnection4 instance;

    /**
     * Controls pollServer's loop, which runs only while this is true. The loop sets it to false
     * itself once a server list has been parsed and applied. clears also sets it to false, which
     * stops the loop at its next check.
     */
    public static boolean running;

    /**
     * Coordinates from the last sendPosition call, stored without clipping. Nothing else in this
     * class reads or writes them.
     */
    private int mapX;
    private int mapY;

    /**
     * Set on each pollServer pass from whether the status line matched the expected reply. While
     * it is false, every pass sends the credential payload again; once it is true, later passes
     * skip the payload.
     */
    public static boolean authenticated;

    /**
     * Receives the trimmed names parsed from one line of the server's reply. pollServer only
     * appends to it and never removes. clears sets it to null, and only cinitclone builds a new
     * list.
     */
    public static ServerList names;
    /**
     * Becomes true the first time pollServer sends the credential payload. Until then, each pass
     * calls GameScreen2.updateStatus before it sleeps.
     */
    public static boolean greeted;

    static {
        // regClass runs before cinitclone, so the constants table and names list do not exist yet
        // while it executes. cinitclone then builds both, and every other member of the class
        // relies on them.
        Static.regClass(81);
        cinitclone();
    }

    /**
     * The connection object is fetched once here. Every send method then uses this stored
     * reference instead of asking ServerConnection5 again.
     */
    public ServerConnection4() {
        this.channel = ServerConnection5.getInstance();
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls, until
     * clears resets the field.
     */
    public static ServerConnection4 getInstance() {
        if (isNull(instance)) {
            instance = new ServerConnection4();
        }
        return instance;
    }

    /**
     * Table filled by initConstants. Every packet id, sub-id, loop start and comparison value in
     * this class is an index into it, so changing the order of its entries changes what every
     * method writes.
     */
    private static int[] constants;

    /**
     * Builds a channel with outer id constants[0] whose first payload byte is the caller's sub-id.
     * For example, createPacket((byte) constants[7]) returns a channel with that outer id and then
     * that one byte, and the caller appends its own fields after it. If writing the sub-id fails,
     * the error is printed and the channel is still returned, without the sub-id.
     */
    private static Channel createPacket(byte packetId) {
        Channel channel = new Channel((byte) constants[0]);
        // the built text is never used
        new StringBuffer(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))))
                .append(packetId).toString();
        try {
            channel.getOutput().writeByte(packetId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Same layout as createPacket, under outer id constants[1]. sendCommand and sendStringBytes
     * build this same outer id by hand before writing their own sub-id byte.
     */
    private static Channel createPacketAlt(byte packetId) {
        Channel channel = new Channel((byte) constants[1]);
        // the built text is never used
        new StringBuffer(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))))
                .append(packetId).toString();
        try {
            channel.getOutput().writeByte(packetId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Third variant, under outer id constants[2]. The three helpers differ only in this outer id,
     * so one sub-id can appear under two of them. For example, constants[15] is sent through
     * createPacketLast in sendByteShort and through createPacketAlt in sendByteK.
     */
    private static Channel createPacketLast(byte packetId) {
        Channel channel = new Channel((byte) constants[2]);
        // the built text is never used
        new StringBuffer(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))))
                .append(packetId).toString();
        try {
            channel.getOutput().writeByte(packetId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Describes the device to the server, under sub-id constants[3] through createPacket. The
     * fields go out by position: version byte, platform byte, soft-key flag, screen width and
     * height as ints, shift flag, pointer flag, a system property string, a group of constant
     * fields around the language byte, and a closing fixed string. Every field is read by its
     * position, so the order must be kept.
     */
    public final void sendClientInfo() {
        Channel channel = null;
        try {
            channel = createPacket((byte) constants[3]);
            channel.getOutput().writeByte(MainApp.appVersion);
            channel.getOutput().writeByte(DeviceInfo.platformId);
            channel.getOutput().writeBoolean(GameScreen2.hasSoftKeys);
            channel.getOutput().writeInt(GameScreen2.screenWidth);
            channel.getOutput().writeInt(GameScreen2.screenHeight);
            channel.getOutput().writeBoolean(TextEntry.shiftActive);
            channel.getOutput().writeBoolean(GameScreen2.hasPointer);
            channel.getOutput().writeUTF(System.getProperty(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", "")))));
            // constants[4] is 0, so these writes add a zero byte and a zero int, and after the
            // language byte another zero int.
            channel.getOutput().writeByte(constants[4]);
            channel.getOutput().writeInt(constants[4]);
            channel.getOutput().writeByte(Resources.languageId);
            channel.getOutput().writeInt(constants[4]);
            channel.getOutput().writeUTF(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))));
            // The packet is queued before its streams are closed. Both calls sit inside the try,
            // so if any write throws, the packet is neither queued nor closed and only the stack
            // trace is printed.
            this.channel.enqueue(channel);
            channel.closeStreams();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * First queues a client-info packet through the singleton, so the server receives the device
     * details ahead of the credentials. The login packet then carries user, pass and name, two
     * empty strings, a value read from Settings, and MainApp.flags as a byte.
     */
    public final void sendLogin(String user, String pass, String name) {
        getInstance().sendClientInfo();
        try {
            Channel packet;
            packet = createPacket((byte) constants[5]);
            packet.getOutput().writeUTF(user);
            packet.getOutput().writeUTF(pass);
            packet.getOutput().writeUTF(name);
            // Under writeUTF, each empty string still takes two bytes for its zero length prefix,
            // so the fields after them keep their positions.
            packet.getOutput().writeUTF("");
            packet.getOutput().writeUTF("");
            packet.getOutput().writeUTF(Settings.readString(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", "")))));
            packet.getOutput().writeByte(MainApp.flags);
            this.channel.enqueue(packet);
            packet.closeStreams();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a plain Channel with id constants[6] and no helper, so no sub-id byte precedes the
     * three strings. sendTextShortPacket118 uses the same id with a different layout.
     */
    public final void sendAccountInfo(String name, String email, String country) {
        try {
            Channel packet = new Channel((byte) constants[6]);
            packet.getOutput().writeUTF(name);
            packet.getOutput().writeUTF(email);
            packet.getOutput().writeUTF(country);
            this.channel.enqueue(packet);
            packet.closeStreams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent through createPacket with sub-id constants[7]. sendRequestF uses that same sub-id under
     * createPacketAlt, which has a different outer id.
     */
    public final void sendName(String name) {
        try {
            Channel packet;
            packet = createPacket((byte) constants[7]);
            packet.getOutput().writeUTF(name);
            this.channel.enqueue(packet);
            packet.closeStreams();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no payload: the packet is only the id constants[8]. No try block is needed because none
     * of these calls declares IOException.
     */
    public final void sendPing() {
        Channel channel = new Channel((byte) constants[8]);
        this.channel.enqueue(channel);
        channel.closeStreams();
    }

    /**
     * Writes two bytes after id constants[9]. Any exception, including one from enqueue, is
     * dropped without a trace, and closeStreams is then skipped.
     */
    public final void sendBytes(int b1, int b2) {
        Channel channel = new Channel((byte) constants[9]);
        try {
            channel.getOutput().writeByte(b1);
            channel.getOutput().writeByte(b2);
            this.channel.enqueue(channel);
            channel.closeStreams();
        } catch (Exception ignored) {
        }
    }

    /**
     * Each coordinate is written as a 16-bit short, so only the low 16 bits of x and y are sent.
     * For example, 70000 goes out as 4464, while mapX keeps 70000.
     */
    public final void sendPosition(int x, int y) {
        try {
            Channel packet = new Channel((byte) constants[10]);
            packet.getOutput().writeShort(x);
            packet.getOutput().writeShort(y);
            // The position is recorded before enqueue runs, so it changes even if the queueing
            // step then throws.
            mapX = x;
            mapY = y;
            channel.enqueue(packet);
            packet.closeStreams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds by hand what createPacketAlt would build: outer id constants[1], sub-id
     * constants[11], then the command text. enqueue sits outside the try, so the channel is queued
     * even when a write failed and printed its error.
     */
    public final void sendCommand(String cmd) {
        Channel channel = new Channel((byte) constants[1]);
        try {
            channel.getOutput().writeByte(constants[11]);
            channel.getOutput().writeUTF(cmd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.channel.enqueue(channel);
    }

    /**
     * Same hand-built form under outer id constants[1], with sub-id constants[3], which
     * createPacket also uses for client info. Here the packet carries a name and two bytes.
     */
    public final void sendStringBytes(String username, int a, int b) {
        Channel channel = new Channel((byte) constants[1]);
        try {
            channel.getOutput().writeByte(constants[3]);
            channel.getOutput().writeUTF(username);
            channel.getOutput().writeByte(a);
            channel.getOutput().writeByte(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.channel.enqueue(channel);
    }

    /**
     * The remaining senders mostly follow this pattern: build, fill and queue the channel inside
     * try, print any error, and close the streams in finally whether or not the writes succeeded.
     * This one sends one short under sub-id constants[12] through createPacketAlt. sendShortByte
     * reuses that sub-id under createPacketLast.
     */
    public final void sendShortValue(int shortValue) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[12]);
            channel.getOutput().writeShort(shortValue);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends two single bytes after id constants[13]. Values outside 0 to 255 lose their high bits,
     * so 256 arrives as 0 and -1 as 255.
     */
    public final void sendActionPair(int value1, int value2) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[13]);
            channel.getOutput().writeByte(value1);
            channel.getOutput().writeByte(value2);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Writes a four-byte int followed by one byte, five payload bytes in all.
     */
    public final void sendIntByte(int intValue, int byteValue) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[14]);
            channel.getOutput().writeInt(intValue);
            channel.getOutput().writeByte(byteValue);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends a byte then a short, under sub-id constants[15] through createPacketLast.
     * sendShortByte sends the same two kinds of field in the opposite order.
     */
    public final void sendByteShort(int byteValue, int shortValue) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[15]);
            channel.getOutput().writeByte(byteValue);
            channel.getOutput().writeShort(shortValue);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends a short then a byte, under sub-id constants[12] through createPacketLast.
     */
    public final void sendShortByte(int shortValue, int byteValue) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[12]);
            channel.getOutput().writeShort(shortValue);
            channel.getOutput().writeByte(byteValue);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * The single-byte packets from here to sendByteOnlyB differ only in their id: this one uses
     * constants[16], and the next three use constants[17], constants[18] and constants[19].
     */
    public final void sendByteAction(int byteValue) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[16]);
            channel.getOutput().writeByte(byteValue);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    public final void sendByteAlt(int byteValue) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[17]);
            channel.getOutput().writeByte(byteValue);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    public final void sendByteOnly(int byteValue) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[18]);
            channel.getOutput().writeByte(byteValue);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    public final void sendByteOnlyB(int byteValue) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[19]);
            channel.getOutput().writeByte(byteValue);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends the slot, then checks the local inventory at that slot. If an item is there and its
     * template subType equals constants[21], the canvas is updated and ServerConnection's host is
     * set to an empty string. The packet is queued before this check, so the local step runs
     * whether or not the send succeeded. A slot outside the inventory array throws only after the
     * packet has been queued.
     */
    public final void useItemSlot(int arg) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[20]);
            channel.getOutput().writeByte(arg);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
        if (isNotNull(Client6.current().inventory[arg])
                && intEquals(Client6.current().inventory[arg].template.subType,
                        constants[21])) {
            MainCanvas.instance().update();
            ServerConnection.setHost("");
        }
    }

    /**
     * Sends only when AccessRules reports the current state as allowed or unlocked; in that case
     * it closes the dialog menu first. In any other state it just shows a message and queues
     * nothing.
     */
    public final void sendSlotAmount(int slot, int amount) {
        if (!AccessRules.isAllowed(AccessRules.state) && !AccessRules.isUnlocked(AccessRules.state)) {
            GameScreen2.showMessage(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))));
        } else {
            GameScreen2.dialogMenu.close();
            Channel channel = null;
            try {
                channel = new Channel((byte) constants[22]);
                channel.getOutput().writeByte(slot);
                // the amount sent is at least one
                if (amount > constants[10]) {
                    channel.getOutput().writeInt(amount);
                } else {
                    channel.getOutput().writeInt(constants[10]);
                }
                this.channel.enqueue(channel);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                channel.closeStreams();
            }
        }
    }

    /**
     * The amount is optional. Above constants[10] (1) it follows the two slot bytes as a short;
     * otherwise the packet ends after the slots. So an amount of 1 sends only the two slots, and
     * 40 sends the slots plus a short 40. Nothing in the packet marks whether the short is
     * present.
     */
    public final void sendSlotTransfer(int first, int second, int amount) {
        GameScreen2.dialogMenu.close();
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[23]);
            channel.getOutput().writeByte(first);
            channel.getOutput().writeByte(second);
            if (amount > constants[10]) {
                channel.getOutput().writeShort(amount);
            }
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One short after id constants[24].
     */
    public final void sendShortPacket41(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[24]);
            channel.getOutput().writeShort(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * No payload after the sub-id constants[25] that createPacketLast writes.
     */
    public final void sendExtCommand179() {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[25]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Empty packet with id constants[26]; as in sendPing, the id alone is the message.
     */
    public final void sendPacket36() {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[26]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Two single bytes after id constants[27], in argument order.
     */
    public final void sendBytePairPacket12(int first, int second) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[27]);
            channel.getOutput().writeByte(first);
            channel.getOutput().writeByte(second);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One short after id constants[28].
     */
    public final void sendShortPacket40(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[28]);
            channel.getOutput().writeShort(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Four single bytes in argument order. The first is already a byte; the other three keep only
     * their low eight bits.
     */
    public final void sendFourBytePacket29(byte first, int second, int third, int fourth) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[29]);
            channel.getOutput().writeByte(first);
            channel.getOutput().writeByte(second);
            channel.getOutput().writeByte(third);
            channel.getOutput().writeByte(fourth);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One short after id constants[30].
     */
    public final void sendShortPacket34(short value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[30]);
            channel.getOutput().writeShort(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * A short then a text under id constants[31]. The overload with a trailing flag byte uses the
     * same id.
     */
    public final void sendShortTextPacket92(short value, String text) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[31]);
            channel.getOutput().writeShort(value);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One byte under sub-id constants[32] through createPacketLast. sendIntAltCommand153 uses that
     * sub-id under createPacketAlt and sends an int instead.
     */
    public final void sendByteExtCommand153(int value) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[32]);
            channel.getOutput().writeByte(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[33] alone, through createPacketLast.
     */
    public final void sendExtCommand149() {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[33]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[34] alone, through createPacketLast.
     */
    public final void sendExtCommand150() {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[34]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[35] through createPacketLast. sendIntAltCommand151 sends the
     * same shape under createPacketAlt.
     */
    public final void sendIntExtCommand151(int value) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[35]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[36] through createPacketLast. sendIntPairAltCommand152 uses
     * that sub-id under createPacketAlt with two ints.
     */
    public final void sendIntExtCommand152(int value) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[36]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Closes the dialog menu, then writes one byte per non-null entry, skipping nulls, with no
     * count in front. For items {A, null, B} the payload is A.slot then B.slot. An empty or
     * all-null array sends the id alone.
     */
    public final void sendItemsPacket19(Item[] items) {
        GameScreen2.dialogMenu.close();
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[37]);
            int index = constants[4];
            while (index < items.length) {
                if (items[index] != null) {
                    channel.getOutput().writeByte(items[index].slot);
                }
                index++;
            }
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Writes the flag as a boolean byte, then the main item's slot, then the slots of the non-null
     * entries in order. A null item throws when its slot is read; the error is printed and nothing
     * is queued.
     */
    public final void sendItemsPacket21(Item item, Item[] items, boolean flag) {
        GameScreen2.dialogMenu.close();
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[38]);
            channel.getOutput().writeBoolean(flag);
            channel.getOutput().writeByte(item.slot);
            int index = constants[4];
            while (index < items.length) {
                if (items[index] != null) {
                    channel.getOutput().writeByte(items[index].slot);
                }
                index++;
            }
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Same body as sendItemsPacket19 apart from its id, constants[39].
     */
    public final void sendItemsPacket20(Item[] items) {
        GameScreen2.dialogMenu.close();
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[39]);
            int index = constants[4];
            while (index < items.length) {
                if (items[index] != null) {
                    channel.getOutput().writeByte(items[index].slot);
                }
                index++;
            }
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Closes the dialog menu and sends one item's slot under id constants[40].
     */
    public final void sendItemPacket22(Item item) {
        GameScreen2.dialogMenu.close();
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[40]);
            channel.getOutput().writeByte(item.slot);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int after id constants[41]. The int packets below differ from it only in their id.
     */
    public final void sendIntPacket44(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[41]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int after id constants[42].
     */
    public final void sendIntPacket99(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[42]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int after id constants[43].
     */
    public final void sendIntPacket106(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[43]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One byte after id constants[44].
     */
    public final void sendBytePacket107(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[44]);
            channel.getOutput().writeByte(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int after id constants[45].
     */
    public final void sendIntPacket66(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[45]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Empty packet with id constants[46].
     */
    public final void sendPacket56() {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[46]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Empty packet with id constants[47].
     */
    public final void sendPacket57() {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[47]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Empty packet with id constants[48].
     */
    public final void sendPacket46() {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[48]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Unlike the other item packets, this one puts a count in front of the slots. A first pass
     * over the array finds the count. For {X, null, Y} it writes value, then 2, then X.slot and
     * Y.slot. The count is a single byte, so more than 255 non-null items would wrap.
     */
    public final void sendIntItemsPacket45(int value, Item[] items) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[49]);
            channel.getOutput().writeInt(value);
            int count = constants[4];
            int index = constants[4];
            while (index < items.length) {
                if (items[index] != null) {
                    count++;
                }
                index++;
            }
            channel.getOutput().writeByte(count);
            int slotIndex = constants[4];
            while (slotIndex < items.length) {
                if (items[slotIndex] != null) {
                    channel.getOutput().writeByte(items[slotIndex].slot);
                }
                slotIndex++;
            }
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends one of three layouts depending on which lists are non-empty. Nothing is sent when mode
     * is 0 or both lists are empty. With both lists filled, mode 1 (constants[10]) selects id
     * constants[50] and mode 2 (constants[51]) selects id constants[52]; any other mode leaves no
     * channel, the first write fails, and the method returns with nothing queued. Exceptions here
     * end the method silently.
     */
    public final void sendEntriesAndPlayers(ServerList entries, ServerList players, int mode) {
        Channel channel = null;
        if (mode != 0) {
            try {
                if (entries.size() > 0 && players.size() > 0) {
                    if (mode == constants[10]) {
                        channel = new Channel((byte) constants[50]);
                    } else if (mode == constants[51]) {
                        channel = new Channel((byte) constants[52]);
                    }
                    // Combined layout: a byte with the entry count, each entry's index byte, then
                    // one int per player. The player count itself is not sent.
                    channel.getOutput().writeByte(entries.size());
                    int index = constants[4];
                    while (index < entries.size()) {
                        ListEntry entry = (ListEntry) entries.elementAt(index);
                        channel.getOutput().writeByte(entry.index);
                        index++;
                    }
                    int playerIndex = constants[4];
                    while (playerIndex < players.size()) {
                        Client6 player;
                        if ((player = (Client6) players.elementAt(playerIndex)) != null) {
                            channel.getOutput().writeInt(player.id);
                        } else {
                            // A null player is written as constants[53], which is -1, so there is
                            // still one int for each position in the list.
                            channel.getOutput().writeInt(constants[53]);
                        }
                        playerIndex++;
                    }
                } else if (entries.size() > 0) {
                    // With only entries, id constants[54] is used, and no count byte precedes the
                    // indexes.
                    channel = new Channel((byte) constants[54]);
                    int index = constants[4];
                    while (index < entries.size()) {
                        ListEntry entry = (ListEntry) entries.elementAt(index);
                        channel.getOutput().writeByte(entry.index);
                        index++;
                    }
                } else if (players.size() > 0) {
                    // With only players, id constants[55] is used, with no count and no null
                    // check. A null element throws, and the method returns without sending.
                    channel = new Channel((byte) constants[55]);
                    int index = constants[4];
                    while (index < players.size()) {
                        Client6 player = (Client6) players.elementAt(index);
                        channel.getOutput().writeInt(player.id);
                        index++;
                    }
                }
                // channel is still null here only when both lists were empty, and such calls send
                // nothing. This method never calls closeStreams.
                if (channel != null) {
                    this.channel.enqueue(channel);
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    public final void sendShortPacket242(int value) {
        Channel channel = null;
        int index = constants[4];
        while (index < MainCanvas.queue.size()) {
            MainCanvas.queue.elementAt(index);
            index++;
        }
        try {
            // One short after id constants[56].
            channel = new Channel((byte) constants[56]);
            channel.getOutput().writeShort(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One byte after id constants[57].
     */
    public final void sendBytePacket244(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[57]);
            channel.getOutput().writeByte(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Empty packet with id constants[58].
     */
    public final void sendPacket247() {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[58]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Empty packet with id constants[59].
     */
    public final void sendPacket246() {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[59]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Writes b1 and b2 as single bytes after id constants[60].
     */
    public final void sendByteByteC(int b1, int b2, int b3) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[60]);
            channel.getOutput().writeByte(b1);
            channel.getOutput().writeByte(b2);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text after id constants[61]. writeUTF puts a two-byte length in front, so text whose
     * encoding exceeds 65535 bytes throws and is only printed.
     */
    public final void sendStringA(String a) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[61]);
            channel.getOutput().writeUTF(a);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text under sub-id constants[62] through createPacketAlt.
     */
    public final void sendStringB(String clan) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[62]);
            channel.getOutput().writeUTF(clan);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }
    
    /**
     * The request methods from here to sendRequestP carry only a createPacketAlt sub-id:
     * constants[7], then [63], [64], [65] and [66].
     */
    public final void sendRequestF() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[7]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    public final void sendRequestM() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[63]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    public final void sendRequestN() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[64]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    public final void sendRequestO() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[65]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    public final void sendRequestP() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[66]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * The int methods from here to sendIntQ each send one int, under ids constants[67], [69],
     * [70], [71] and [72]. sendStringE, which sits among them, sends a text instead.
     */
    public final void sendIntM(int intValue) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[67]);
            channel.getOutput().writeInt(intValue);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text after id constants[68].
     */
    public final void sendStringE(String a) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[68]);
            channel.getOutput().writeUTF(a);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int after id constants[69].
     */
    public final void sendIntN(int user) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[69]);
            channel.getOutput().writeInt(user);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int after id constants[70].
     */
    public final void sendIntO(int icon) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[70]);
            channel.getOutput().writeInt(icon);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int after id constants[71].
     */
    public final void sendIntP(int clanid) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[71]);
            channel.getOutput().writeInt(clanid);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int after id constants[72].
     */
    public final void sendIntQ(int npc) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[72]);
            channel.getOutput().writeInt(npc);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[73] through createPacketLast. sendAltCommand177 sends the
     * same sub-id under createPacketAlt with no payload.
     */
    public final void sendIntR(int clanid) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[73]);
            channel.getOutput().writeInt(clanid);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text after id constants[74].
     */
    public final void sendStringF(String a) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[74]);
            channel.getOutput().writeUTF(a);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One byte under sub-id constants[15] through createPacketAlt.
     */
    public final void sendByteK(int level) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[15]);
            channel.getOutput().writeByte(level);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One byte under sub-id constants[75] through createPacketLast. sendTextAltCommand163 uses
     * constants[75] under createPacketAlt with a text.
     */
    public final void sendByteM(int isFriend) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[75]);
            channel.getOutput().writeByte(isFriend);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One byte under sub-id constants[76] through createPacketLast. sendTextAltCommand169 reuses
     * constants[76] under createPacketAlt.
     */
    public final void sendByteN(int type) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[76]);
            channel.getOutput().writeByte(type);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One byte under sub-id constants[77] through createPacketLast.
     */
    public final void sendByteO(int rank) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[77]);
            channel.getOutput().writeByte(rank);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * The byte is the current client's charType at the moment of the call, not an argument.
     */
    public final void sendRequestS() {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[78]);
            channel.getOutput().writeByte(Client6.current().charType);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[79] alone, through createPacketLast. sendThreeByteAltCommand168 uses
     * constants[79] under createPacketAlt with three bytes.
     */
    public final void sendRequestT() {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[79]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One boolean, sent as a single byte, under sub-id constants[80].
     */
    public final void sendBoolean(boolean b) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[80]);
            channel.getOutput().writeBoolean(b);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Empty packet with id constants[81].
     */
    public final void sendRequestU() {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[81]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[82] alone, through createPacketLast. sendByteIntAltCommand171 uses it under
     * createPacketAlt.
     */
    public final void sendRequestV() {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[82]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One byte after id constants[83].
     */
    public final void sendByteP(int b) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[83]);
            channel.getOutput().writeByte(b);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Writes a byte with the list size, then each element's id as an int. Every element is cast to
     * Client6, so a list holding another type throws ClassCastException; the exception is printed
     * and nothing is queued. The outer try with finally closes the streams after the inner catch
     * has run.
     */
    public final void sendItemsAllByte(ServerList itemMsgs) {
        Channel channel = null;
        try {
            try {
                channel = new Channel((byte) constants[84]);
                channel.getOutput().writeByte(itemMsgs.size());
                int index = constants[4];
                while (intLess(index,
                        itemMsgs.size())) {
                    Client6 item = (Client6) itemMsgs.elementAt(index);
                    channel.getOutput().writeInt(item.id);
                    index++;
                }
                this.channel.enqueue(channel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[85] alone, through createPacketLast.
     */
    public final void sendRequestW() {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[85]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text under sub-id constants[86] through createPacketLast.
     */
    public final void sendStringG(String a) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[86]);
            channel.getOutput().writeUTF(a);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text after id constants[87].
     */
    public final void sendStringH(String a) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[87]);
            channel.getOutput().writeUTF(a);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text after id constants[21]. useItemSlot uses that table entry as a subType value, not
     * as an id.
     */
    public final void sendStringI(String cmd) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[21]);
            channel.getOutput().writeUTF(cmd);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends the text followed by a constant zero byte, constants[4].
     */
    public final void sendStringIntA(String a, int b) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[88]);
            channel.getOutput().writeUTF(a);
            channel.getOutput().writeByte(constants[4]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text after id constants[89].
     */
    public final void sendTextPacket236(String text) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[89]);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text after id constants[90]. sendJoinedTextPacket235 uses the same id and adds a flag
     * byte.
     */
    public final void sendTextPacket235(String text) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[90]);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Two texts in argument order after id constants[91].
     */
    public final void sendTextPairPacket234(String first, String second) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[91]);
            channel.getOutput().writeUTF(first);
            channel.getOutput().writeUTF(second);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text after id constants[92].
     */
    public final void sendTextPacket237(String text) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[92]);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Two texts under sub-id constants[93] through createPacketAlt.
     */
    public final void sendTextPairAltCommand157(String first, String second) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[93]);
            channel.getOutput().writeUTF(first);
            channel.getOutput().writeUTF(second);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Writes the name, the data length as an int, the raw bytes, then the flag. The length prefix
     * is what shows where the data ends and the flag begins. An empty array gives length 0
     * followed directly by the flag. A null array throws on data.length, and nothing is queued.
     */
    public final void sendDataExtCommand189(String name, byte[] data, byte flag) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[94]);
            channel.getOutput().writeUTF(name);
            channel.getOutput().writeInt(data.length);
            channel.getOutput().write(data);
            // write(int) keeps only the low eight bits, so the flag goes out as exactly one byte.
            channel.getOutput().write(flag);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text under sub-id constants[95] through createPacketLast.
     */
    public final void sendTextExtCommand191(String text) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[95]);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One byte under sub-id constants[96] through createPacketLast. sendTextAltCommand186 uses
     * constants[96] under createPacketAlt with a text.
     */
    public final void sendByteExtCommand186(int value) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[96]);
            channel.getOutput().writeByte(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * The int is written before the text, although the parameters list the text first.
     */
    public final void sendIntTextAltCommand159(String text, int value) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[97]);
            channel.getOutput().writeInt(value);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[98] through createPacketAlt.
     */
    public final void sendIntAltCommand141(int value) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[98]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * The four methods from here to sendAltCommand142 carry only a createPacketAlt sub-id:
     * constants[99], [100], [101] and [102].
     */
    public final void sendAltCommand143() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[99]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    public final void sendAltCommand144() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[100]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    public final void sendAltCommand145() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[101]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    public final void sendAltCommand142() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[102]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[103] through createPacketLast.
     */
    public final void sendIntExtCommand193(int value) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[103]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[104]. sendModeTextAltCommand195 uses constants[104] under
     * createPacketAlt.
     */
    public final void sendIntExtCommand195(int value) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[104]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[105]. sendAltCommand194 uses constants[105] under
     * createPacketAlt with no payload.
     */
    public final void sendIntExtCommand194(int value) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[105]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[106]. sendModeAltCommand196 uses constants[106] under
     * createPacketAlt.
     */
    public final void sendIntExtCommand196(int value) {
        Channel channel = null;
        try {
            channel = createPacketLast((byte) constants[106]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text under sub-id constants[107] through createPacketAlt.
     */
    public final void sendTextAltCommand161(String text) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[107]);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends the text first, then the value as one byte.
     */
    public final void sendTextByteAltCommand162(String text, int value) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[108]);
            channel.getOutput().writeUTF(text);
            channel.getOutput().writeByte(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text under sub-id constants[75] through createPacketAlt.
     */
    public final void sendTextAltCommand163(String text) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[75]);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[109] alone, through createPacketAlt.
     */
    public final void sendAltCommand164() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[109]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[110].
     */
    public final void sendIntAltCommand166(int value) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[110]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[111].
     */
    public final void sendIntAltCommand167(int value) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[111]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[112] alone, through createPacketAlt.
     */
    public final void sendAltCommand165() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[112]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Three single bytes in argument order under sub-id constants[79] through createPacketAlt.
     */
    public final void sendThreeByteAltCommand168(int first, int second, int third) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[79]);
            channel.getOutput().writeByte(first);
            channel.getOutput().writeByte(second);
            channel.getOutput().writeByte(third);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text under sub-id constants[76] through createPacketAlt.
     */
    public final void sendTextAltCommand169(String text) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[76]);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One text under sub-id constants[96] through createPacketAlt.
     */
    public final void sendTextAltCommand186(String text) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[96]);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[113] alone, through createPacketAlt.
     */
    public final void sendAltCommand188() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[113]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[114] alone, through createPacketAlt.
     */
    public final void sendAltCommand187() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[114]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[105] alone, through createPacketAlt.
     */
    public final void sendAltCommand194() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[105]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends a byte, then an int, under sub-id constants[82] through createPacketAlt.
     */
    public final void sendByteIntAltCommand171(int byteValue, int intValue) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[82]);
            channel.getOutput().writeByte(byteValue);
            channel.getOutput().writeInt(intValue);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[35] through createPacketAlt.
     */
    public final void sendIntAltCommand151(int value) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[35]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[115].
     */
    public final void sendIntAltCommand154(int value) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[115]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Two ints in argument order under sub-id constants[36].
     */
    public final void sendIntPairAltCommand152(int first, int second) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[36]);
            channel.getOutput().writeInt(first);
            channel.getOutput().writeInt(second);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int under sub-id constants[32] through createPacketAlt.
     */
    public final void sendIntAltCommand153(int value) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[32]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[116] alone, through createPacketAlt.
     */
    public final void sendAltCommand174() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[116]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sub-id constants[73] alone, through createPacketAlt.
     */
    public final void sendAltCommand177() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[73]);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends the item's slot as a byte, then the value as an int, under id constants[117].
     */
    public final void sendItemIntPacket102(Item item, int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[117]);
            channel.getOutput().writeByte(item.slot);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int after id constants[118].
     */
    public final void sendIntPacket104(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[118]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One int after id constants[119].
     */
    public final void sendIntPacket105(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[119]);
            channel.getOutput().writeInt(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends MainCanvas.mode, read at the moment of the call, as a single byte.
     */
    public final void sendModeAltCommand184() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[120]);
            channel.getOutput().writeByte(MainCanvas.mode);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends the current MainCanvas.mode byte ahead of the text.
     */
    public final void sendModeTextAltCommand195(String text) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[104]);
            channel.getOutput().writeByte(MainCanvas.mode);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends the current MainCanvas.mode byte under sub-id constants[106].
     */
    public final void sendModeAltCommand196() {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[106]);
            channel.getOutput().writeByte(MainCanvas.mode);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends two groups of slots with no count or separator: at most one slot of type
     * constants[122] or constants[20], then every slot of type constants[123] or constants[124].
     * For items {A, B, C}, where A and B are of the first kind and C of the second, the payload is
     * A.slot then C.slot.
     */
    public final void sendItemsPacket110(Item[] items) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[121]);
            // only the first item of either of the two types is sent
            int index = constants[4];
            while (index < items.length) {
                if (items[index] != null
                        && (items[index].template.type == constants[122] || items[index].template.type == constants[20])) {
                    channel.getOutput().writeByte(items[index].slot);
                    break;
                }
                index++;
            }
            // This second pass runs over the whole array again and does not stop early, so every
            // matching item adds one byte.
            int other = constants[4];
            while (other < items.length) {
                if (items[other] != null && (items[other].template.type == constants[123]
                        || items[other].template.type == constants[124])) {
                    channel.getOutput().writeByte(items[other].slot);
                }
                other++;
            }
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Prints a fixed text and the size of MainCanvas.entries, then prints the size again after
     * sending. The packet holds the item's slot, then the slots of items whose type matches
     * constants[123], constants[124] or constants[126].
     */
    public final void sendItemsPacket111(Item item, Item[] items) {
        System.out.println(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))));
        GameScreen2.dialogMenu.close();
        Channel channel = null;
        System.out.println(String.valueOf(MainCanvas.entries.size()));
        try {
            channel = new Channel((byte) constants[125]);
            channel.getOutput().writeByte(item.slot);
            int index = constants[4];
            while (index < items.length) {
                if (items[index] != null && (items[index].template.type == constants[123]
                        || items[index].template.type == constants[124]
                        || items[index].template.type == constants[126])) {
                    channel.getOutput().writeByte(items[index].slot);
                }
                index++;
            }
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
        System.out.println(String.valueOf(MainCanvas.entries.size()));
    }

    /**
     * Writes the slots of items of type constants[128] after the main item's slot, and checks
     * their count only after writing them. Below constants[39] a message is shown and the method
     * returns without queueing, though finally still closes the streams. Since that table entry is
     * 20, a selection with 19 matching items is refused and one with 20 is sent.
     */
    public final void sendItemsPacket112(Item item, Item[] items) {
        GameScreen2.dialogMenu.close();
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[127]);
            channel.getOutput().writeByte(item.slot);
            int count = constants[4];
            int index = constants[4];
            while (index < items.length) {
                if (items[index] != null && items[index].template.type == constants[128]) {
                    channel.getOutput().writeByte(items[index].slot);
                    count++;
                }
                index++;
            }
            if (count < constants[39]) {
                GameScreen2.showMessage(Resources.fewItemsMessage);
                return;
            }
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * One short after id constants[129].
     */
    public final void sendShortPacket113(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[129]);
            channel.getOutput().writeShort(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Joins first and second with a fixed text from StringCipher between them, then sends the
     * joined text and a flag byte under constants[90]. sendTextPacket235 uses that id without the
     * flag. Exceptions while sending are dropped silently.
     */
    public final void sendJoinedTextPacket235(String first, String second, byte flag) {
        Channel channel = null;
        String joined = String.valueOf(new StringBuilder().append(first)
                .append(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", "")))).append(second));
        try {
            channel = new Channel((byte) constants[90]);
            channel.getOutput().writeUTF(joined);
            channel.getOutput().writeByte(flag);
            this.channel.enqueue(channel);
        } catch (Exception ignored) {
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends the text before the short, the reverse of sendShortTextPacket92. It shares id
     * constants[6] with sendAccountInfo.
     */
    public final void sendTextShortPacket118(short value, String text) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[6]);
            channel.getOutput().writeUTF(text);
            channel.getOutput().writeShort(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * The parameter is a short, but writeByte sends only its low eight bits; for example, 300 goes
     * out as 44.
     */
    public final void sendBytePacket119(short value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[130]);
            channel.getOutput().writeByte(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends a byte, then a text, under id constants[131].
     */
    public final void sendByteTextPacket121(byte value, String text) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[131]);
            channel.getOutput().writeByte(value);
            channel.getOutput().writeUTF(text);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * second is a short written with writeByte, so only its low eight bits are sent.
     * sendByteAltCommand122 uses the same sub-id, constants[132].
     */
    public final void sendBytePairAltCommand122(byte first, short second) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[132]);
            channel.getOutput().writeByte(first);
            channel.getOutput().writeByte(second);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Same layout as the two-argument overload, with the flag byte added at the end under the same
     * id.
     */
    public final void sendShortTextPacket92(short value, String text, byte flag) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[31]);
            channel.getOutput().writeShort(value);
            channel.getOutput().writeUTF(text);
            channel.getOutput().writeByte(flag);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends seven texts in argument order, each with its own two-byte length. Streams are closed
     * only when every write and the enqueue succeed.
     */
    public final void sendTextsPacket123(String first, String second, String third, String fourth, String fifth,
            String sixth, String seventh) {
        try {
            Channel packet = new Channel((byte) constants[133]);
            packet.getOutput().writeUTF(first);
            packet.getOutput().writeUTF(second);
            packet.getOutput().writeUTF(third);
            packet.getOutput().writeUTF(fourth);
            packet.getOutput().writeUTF(fifth);
            packet.getOutput().writeUTF(sixth);
            packet.getOutput().writeUTF(seventh);
            this.channel.enqueue(packet);
            packet.closeStreams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same sub-id as sendBytePairAltCommand122, with the first byte fixed at
     * constants[50] (4) and the value after it.
     */
    public final void sendByteAltCommand122(byte value) {
        Channel channel = null;
        try {
            channel = createPacketAlt((byte) constants[132]);
            channel.getOutput().writeByte(constants[50]);
            channel.getOutput().writeByte(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Chooses the layout from the action byte, which is always written first. Action 0 adds
     * first.slot, second.slot and every non-null item slot. Action 1 adds second.slot and the item
     * slots. Actions 2 and 3 add second.slot only. Any other action sends the action byte alone.
     */
    public final void sendItemActionPacket124(byte action, Item first, Item second, Item[] items) {
        GameScreen2.dialogMenu.close();
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[134]);
            channel.getOutput().writeByte(action);
            // first is read only in this branch, so the other actions accept a null first item.
            if (action == 0) {
                channel.getOutput().writeByte(first.slot);
                channel.getOutput().writeByte(second.slot);
                int index = constants[4];
                while (index < items.length) {
                    if (items[index] != null) {
                        channel.getOutput().writeByte(items[index].slot);
                    }
                    index = (byte) (index + constants[10]);
                }
            } else if (action == constants[10]) {
                channel.getOutput().writeByte(second.slot);
                int index = constants[4];
                while (index < items.length) {
                    if (items[index] != null) {
                        channel.getOutput().writeByte(items[index].slot);
                    }
                    index = (byte) (index + constants[10]);
                }
            } else if (action == constants[51] || action == constants[135]) {
                channel.getOutput().writeByte(second.slot);
            }
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Closes the dialog menu and sends the non-null item slots with no count, like
     * sendItemsPacket19.
     */
    public final void sendItemsPacket126(Item[] items) {
        GameScreen2.dialogMenu.close();
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[136]);
            int index = constants[4];
            while (index < items.length) {
                if (items[index] != null) {
                    channel.getOutput().writeByte(items[index].slot);
                }
                index++;
            }
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * sendFirstShortPacket125 and sendSecondShortPacket125 share id constants[137]. The leading
     * byte, 1 here and 2 in the other, is the only thing that tells them apart.
     */
    public final void sendFirstShortPacket125(short value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[137]);
            channel.getOutput().writeByte(constants[10]);
            channel.getOutput().writeShort(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Takes an int but writes it as a short, so only its low 16 bits are sent.
     */
    public final void sendSecondShortPacket125(int value) {
        Channel channel = null;
        try {
            channel = new Channel((byte) constants[137]);
            channel.getOutput().writeByte(constants[51]);
            channel.getOutput().writeShort(value);
            this.channel.enqueue(channel);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            channel.closeStreams();
        }
    }

    /**
     * Sends a zero byte, constants[4], before the value. This method never closes the streams.
     */
    public final void sendBytePacket117(int value) {
        try {
            Channel packet = new Channel((byte) constants[138]);
            packet.getOutput().writeByte(constants[4]);
            packet.getOutput().writeByte(value);
            this.channel.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Repeatedly contacts the server until the server list has been loaded.
    public static void pollServer() {
        // Each pass opens a new socket, so all state carried from one pass to the next lives in
        // static fields. authenticated decides whether the payload is sent again, greeted whether
        // the status display is refreshed, and running whether another pass follows. The loop ends
        // only after the server list is parsed and applied, or when other code clears running.
        while (running) {
            try {
                if (!greeted) {
                    GameScreen2.updateStatus();
                }
                // The pause comes before each connection, so even the first attempt waits 3120 ms,
                // and failed attempts are spaced the same way.
                Thread.sleep(3120L);
                String host = StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", "")));
                int port = constants[139];
                // try-with-resources closes the socket at the end of every pass, including after
                // exceptions. A failure inside NetUtil.connect reaches the catch below, which
                // shows an error message.
                try (Socket socket = NetUtil.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer is created with auto-flush, so println pushes the payload out
                    // before readLine blocks waiting for the reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", "")))),
                            true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", "")))));
                    if (!authenticated) {
                        writer.println(Credentials.payload);
                        greeted = true;
                    }
                    // readLine returns null if the server closes without replying. trim then
                    // throws, and the catch below turns that into the error message.
                    String status = reader.readLine();
                    // The trimmed status line must match the expected text exactly. Any other
                    // reply leaves authenticated false, and the next line from the server is shown
                    // as the error.
                    authenticated = status.trim()
                            .equals(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))));
                    if (authenticated) {
                        // After a good status the reply reads: a title line, a line with the
                        // number of body lines, that many body lines, a footer line, the server
                        // data line, and a line of names. A count that is not a number throws
                        // NumberFormatException, which reaches the socket catch.
                        String title = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        int line = constants[4];
                        while (line < lineCount) {
                            // Each body line gets the separator text appended, including the last.
                            // So body lines a, b, c become a, sep, b, sep, c, sep in one string.
                            buffer.append(reader.readLine())
                                    .append(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))));
                            line++;
                        }
                        String footer = reader.readLine();
                        // Adds three elements to Announcement.lines for each good read: title,
                        // joined body and footer. Nothing here clears the list first.
                        Announcement.lines.addElement(title);
                        Announcement.lines.addElement(buffer.toString());
                        Announcement.lines.addElement(footer);
                        String serverData = reader.readLine();
                        String[] nameParts = TextUtil.split(reader.readLine(),
                                StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))));
                        int index = constants[4];
                        while (index < nameParts.length) {
                            // Appends the names, trimmed, to the shared list in the order
                            // received.
                            names.addElement(nameParts[index].trim());
                            index++;
                        }
                        // The popup is cleared after the names are read and before the server data
                        // is parsed.
                        GameScreen2.popup = null;
                        try {
                            // Splits the server data line into records, and each record into
                            // fields with a second separator. For a record with fields name, host,
                            // port and type, the four arrays receive those values at the record's
                            // position. serverOrder starts as 0, 1, 2 and so on.
                            String[] servers = TextUtil.split(serverData,
                                    StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))));
                            // All five arrays are replaced with new ones sized to the record count
                            // before any are filled. A parse error partway through therefore
                            // leaves them allocated but only partly filled.
                            MainApp.serverNames = new String[servers.length];
                            MainApp.serverHosts = new String[servers.length];
                            MainApp.serverPorts = new short[servers.length];
                            MainApp.serverTypes = new byte[servers.length];
                            MainApp.serverOrder = new int[servers.length];
                            int server = constants[4];
                            while (server < servers.length) {
                                String[] fields = TextUtil.split(servers[server].trim(),
                                        StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))));
                                MainApp.serverNames[server] = fields[constants[4]];
                                MainApp.serverHosts[server] = fields[constants[10]];
                                // The port must parse as a short and the type as a byte. For
                                // example, a port field of 70000 or a non-numeric one throws; the
                                // catch shows an error and running stays true, so the whole fetch
                                // repeats on the next pass. A record with fewer than four fields
                                // also throws, and fields after the fourth are ignored.
                                MainApp.serverPorts[server] = Short.parseShort(fields[constants[51]]);
                                MainApp.serverTypes[server] = Byte.parseByte(fields[constants[135]]);
                                MainApp.serverOrder[server] = server;
                                server++;
                            }
                            // Applied in this order: MainApp takes the list, Settings initialises,
                            // the screen reloads and the loading dialog closes. running is
                            // cleared, ending the loop, only if all four calls return without
                            // throwing.
                            MainApp.applyServerList();
                            Settings.init();
                            GameScreen2.reload();
                            GameScreen2.loadingDialog.close();
                            running = false;
                        } catch (Exception e) {
                            GameScreen2.showErrorMessage(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))));
                        }
                    } else {
                        // When the status does not match, the server's next line is shown as the
                        // message. The socket then closes, and the loop retries after the pause.
                        GameScreen2.showErrorMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    // Connection, read and parse failures outside the server-list block end up
                    // here. The pass ends with a fixed error message, and running keeps the loop
                    // going.
                    e.printStackTrace();
                    GameScreen2.showErrorMessage(StringCipher.decryptBlowfish(StringCipher.decodeString(StringCipher.decryptBlowfish("", "")), StringCipher.decodeString(StringCipher.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
                // try again on the next pass
            }
        }
    }

    /**
     * Builds the constants table before the names list. Every other static method indexes
     * constants, so this must run before any of them, as the static initializer arranges.
     */
    public static void cinitclone() {
        initConstants();
        names = new ServerList();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, so callers must check
     * the result before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Values are looked up by index throughout the class. Packet ids are cast to byte at each use;
     * the few entries outside the byte range serve only as int comparison values or as the port in
     * pollServer.
     */
    private static void initConstants() {
        constants = new int[] {
                -29, -28, -30, -125, 0, -127, 118, -122, -17, 28,
                1, -126, -108, 42, 94, -109, 15, 108, 16, 17,
                11, 24, 14, 13, 41, -77, 36, 12, 40, 29,
                34, 92, -103, -107, -106, -105, -104, 19, 21, 20,
                22, 44, 99, 106, 107, 66, 56, 57, 46, 45,
                4, 2, 73, -1, 60, 61, -14, -12, -9, -10,
                47, -23, -78, -121, -120, -119, -101, 43, 59, 80,
                81, 65, 68, -79, 79, -93, -87, -86, 74, -88,
                -76, 83, -85, 100, 25, -84, -83, 23, 93, -20,
                -21, -22, -19, -99, -67, -65, -70, -97, -115, -113,
                -112, -111, -114, -63, -61, -62, -60, -95, -94, -92,
                -90, -89, -91, -68, -69, -102, -82, 102, 104, 105,
                -72, 110, 10, 455, 456, 111, 457, 112, 454, 113,
                119, 121, 122, 123, 124, 3, 126, 125, 117, 8080 };
    }

    /**
     * These four helpers wrap ==, != and <. getInstance, useItemSlot and sendItemsAllByte use
     * them.
     */
    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean intEquals(int first, int second) {
        return first == second;
    }

    private static boolean intLess(int first, int second) {
        return first < second;
    }

    /**
     * Resets the singleton, the flags, names and constants to their defaults before class
     * initialisation. Afterwards constants is null, so every send method and pollServer fail until
     * cinitclone runs again. getInstance rebuilds the instance lazily, but nothing here rebuilds
     * the table.
     */
    public static void clears() {
        instance = null;
        running = false;
        authenticated = false;
        names = null;
        greeted = false;
        constants = null;
    }
}
