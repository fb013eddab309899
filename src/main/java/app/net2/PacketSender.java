/*
 * Builds the client's outgoing network messages and runs a blocking setup exchange over a plain
 * socket. Each send method creates a Packet stamped with a one-byte code from the static opcodes
 * table and writes its fields through the packet's output stream in a fixed order. Most then hand
 * the packet to the shared ServerLink14 link with enqueue and close it. Packets opened through
 * openPacket, openPacketB or openPacketC carry a group header byte followed by a sub-code byte, so
 * many methods share one header and differ only in the second byte. The opcodes table is filled by
 * initStatics when the class loads and is nulled by clears, so sends work only between those two
 * calls. runNetworkLoop is separate: while the static loaded flag is true it connects, sends the
 * client name, and parses the server's reply into dialog text, player names and the server list
 * kept in MainMidlet.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class PacketSender {
    /**
     * Captured once, when the singleton is constructed, from whatever ServerLink14.getInstance
     * returns at that moment. Every send method enqueues through this field, so only a fresh
     * PacketSender (after clears) picks up a different link instance.
     */
    private ServerLink14 connection = ServerLink14.getInstance();
    /**
     * Lazily created by getInstance and reset to null by clears.
     */
    private static PacketSender instance;
    /**
     * posX and posY hold the last coordinates passed to sendPosition. They are assigned only after
     * both shorts have been written, so a failed write leaves the previous pair in place.
     */
    private int posX;
    private int posY;
    /**
     * Loop condition of runNetworkLoop. It starts false, so the loop body runs only while some
     * caller has set it true. The loop itself sets it false once a server list has been parsed and
     * applied.
     */
    public static boolean loaded;
    /**
     * Result of the last comparison of the server's first reply line. While it is true, the next
     * connection attempt skips resending the client name.
     */
    public static boolean verified;
    /**
     * Receives the trimmed player names parsed from the server's player line. Each successful pass
     * appends to it and nothing here clears it. initStatics creates it and clears nulls it.
     */
    public static LineBuffer playerNames;
    /**
     * Set true once the client name has been written to the socket. While it is false, each pass
     * of runNetworkLoop shows the retry dialog before waiting.
     */
    public static boolean handshakeSent;
    /**
     * Table of 140 ints filled by initOpcodes. Besides packet codes it holds small constants that
     * the methods reuse as loop starts, field indexes and selector bytes: index 4 is 0, index 10
     * is 1, index 51 is 2 and index 135 is 3. After clears every access throws
     * NullPointerException until initStatics runs again.
     */
    private static int[] opcodes;

    /**
     * Creates the instance on the first call and returns the same one afterwards. After clears,
     * the next call builds a new instance, which also re-reads ServerLink14.getInstance into
     * connection.
     */
    public static PacketSender getInstance() {
        if (isNull(instance)) {
            instance = new PacketSender();
        }
        return instance;
    }

    /**
     * Starts a two-byte-headed packet: the group code opcodes[0] (which evaluates to -29) goes to
     * the Packet constructor, then the caller's code is written as the first payload byte. If that
     * write throws, the IOException is printed and the packet is still returned with whatever was
     * written. Callers pass an opcodes entry cast to byte.
     */
    private static Packet openPacket(final byte code) {
        final Packet packet = new Packet((byte) PacketSender.opcodes[0]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(code).toString();
        try {
            packet.getOutStream().writeByte(code);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return packet;
    }

    /**
     * Same layout as openPacket but under group header opcodes[1], which evaluates to -28.
     * sendMessage and sendNamedBytes build this same layout by hand instead of calling this
     * helper.
     */
    private static Packet openPacketB(final byte code) {
        final Packet packet = new Packet((byte) PacketSender.opcodes[1]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(code).toString();
        try {
            packet.getOutStream().writeByte(code);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return packet;
    }

    /**
     * Same layout under group header opcodes[2] (-30). Many sub-codes used here also appear under
     * the -28 group with a different payload, so the header byte is what tells those messages
     * apart.
     */
    private static Packet openPacketC(final byte code) {
        final Packet packet = new Packet((byte) PacketSender.opcodes[2]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(code).toString();
        try {
            packet.getOutStream().writeByte(code);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return packet;
    }

    /**
     * Sends a device description under group -29, sub-code -125. The order is: mode byte, scale
     * byte, ready flag, screen width and height as ints, input-active and pointer-support
     * booleans, one system property as UTF, a zero byte, a zero int, the platform id byte, another
     * zero int, then a trailing UTF string. The zeros all come from opcodes[4]. The receiver must
     * read the fields in exactly this order.
     */
    public final void sendClientInfo() {
        try {
            Packet p;
            p = openPacket((byte) PacketSender.opcodes[3]);
            p.getOutStream().writeByte(MainMidlet.mode);
            p.getOutStream().writeByte(ScaledGraphics.scale);
            p.getOutStream().writeBoolean(GameCanvas.readyFlag);
            p.getOutStream().writeInt(GameCanvas.screenWidth);
            p.getOutStream().writeInt(GameCanvas.screenHeight);
            p.getOutStream().writeBoolean(TextInputField.inputActive);
            p.getOutStream().writeBoolean(GameCanvas.pointerSupported);
            p.getOutStream().writeUTF(System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
            p.getOutStream().writeByte(PacketSender.opcodes[4]);
            p.getOutStream().writeInt(PacketSender.opcodes[4]);
            p.getOutStream().writeByte(Resources.platformId);
            p.getOutStream().writeInt(PacketSender.opcodes[4]);
            p.getOutStream().writeUTF(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            this.connection.enqueue(p);
            p.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the client-info packet first, so it is enqueued before the account packet built here.
     * The account packet uses group -29, sub-code -127 and carries six UTF strings (username,
     * password, code, two empty strings, then a value loaded through ServerSync) followed by
     * MainMidlet.kind as a byte.
     */
    public final void sendAccount(final String username, final String password, final String codeValue) {
        PacketSender.getInstance().sendClientInfo();
        try {
            Packet p;
            p = openPacket((byte) PacketSender.opcodes[5]);
            p.getOutStream().writeUTF(username);
            p.getOutStream().writeUTF(password);
            p.getOutStream().writeUTF(codeValue);
            p.getOutStream().writeUTF("");
            p.getOutStream().writeUTF("");
            p.getOutStream().writeUTF(ServerSync.loadString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
            p.getOutStream().writeByte(MainMidlet.kind);
            this.connection.enqueue(p);
            p.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain header 118 with three UTF strings. sendShortString2 reuses header 118 with a different
     * payload (UTF then short), so both layouts share one code.
     */
    public final void sendTriple(final String nameA, final String nameB, final String nameC) {
        try {
            final Packet p = new Packet((byte) PacketSender.opcodes[6]);
            p.getOutStream().writeUTF(nameA);
            p.getOutStream().writeUTF(nameB);
            p.getOutStream().writeUTF(nameC);
            this.connection.enqueue(p);
            p.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Group -29, sub-code -122, with one UTF string. sendEmptyM uses the same sub-code under the
     * -28 group with no payload.
     */
    public final void sendName(final String name) {
        try {
            Packet p;
            p = openPacket((byte) PacketSender.opcodes[7]);
            p.getOutStream().writeUTF(name);
            this.connection.enqueue(p);
            p.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Header -17 with an empty payload. No try block is needed because nothing is written to the
     * stream.
     */
    public final void sendPing() {
        final Packet p = new Packet((byte) PacketSender.opcodes[8]);
        this.connection.enqueue(p);
        p.close();
    }

    /**
     * Header 28 with two bytes. Unlike most senders, a failure here is discarded without printing
     * anything.
     */
    public final void sendBytePair(final int first, final int second) {
        final Packet p = new Packet((byte) PacketSender.opcodes[9]);
        try {
            p.getOutStream().writeByte(first);
            p.getOutStream().writeByte(second);
            this.connection.enqueue(p);
            p.close();
        } catch (Exception e) {
        }
    }

    /**
     * Header 1 (opcodes[10]) with x and y written as shorts in that order, then the same pair is
     * recorded in posX and posY.
     */
    public final void sendPosition(final int x, final int y) {
        try {
            Packet packet;
            packet = new Packet((byte) PacketSender.opcodes[10]);
            packet.getOutStream().writeShort(x);
            packet.getOutStream().writeShort(y);
            this.posX = x;
            this.posY = y;
            this.connection.enqueue(packet);
            packet.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hand-built -28 group packet: opcodes[11] (-126) is the sub-code, followed by one UTF string.
     * The finally block enqueues even when a write has thrown, so a packet holding only part of
     * its fields can be queued.
     */
    public final void sendMessage(final String text) {
        final Packet packet = new Packet((byte) PacketSender.opcodes[1]);
        try {
            packet.getOutStream().writeByte(PacketSender.opcodes[11]);
            packet.getOutStream().writeUTF(text);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.connection.enqueue(packet);
        }
    }

    /**
     * Same hand-built -28 group as sendMessage, with sub-code -125, a UTF name and two bytes. It
     * also enqueues from finally regardless of write failures.
     */
    public final void sendNamedBytes(final String name, final int first, final int second) {
        final Packet packet = new Packet((byte) PacketSender.opcodes[1]);
        try {
            packet.getOutStream().writeByte(PacketSender.opcodes[3]);
            packet.getOutStream().writeUTF(name);
            packet.getOutStream().writeByte(first);
            packet.getOutStream().writeByte(second);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.connection.enqueue(packet);
        }
    }

    /**
     * Group -28, sub-code -108, with one short. sendShortByte uses -108 under the -30 group with a
     * short plus a byte.
     */
    public final void sendShortId(final int id) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[12]);
            p.getOutStream().writeShort(id);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 42 with two bytes, first then second.
     */
    public final void sendByteBytes(final int first, final int second) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[13]);
            p.getOutStream().writeByte(first);
            p.getOutStream().writeByte(second);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 94 with a 4-byte int followed by one byte, so the payload is 5 bytes long.
     */
    public final void sendIntByte(final int intVal, final int byteVal) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[14]);
            p.getOutStream().writeInt(intVal);
            p.getOutStream().writeByte(byteVal);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -109, with a byte then a short. sendByteY uses sub-code -109 under the
     * -28 group with a single byte.
     */
    public final void sendByteShort(final int byteVal, final int shortVal) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[15]);
            p.getOutStream().writeByte(byteVal);
            p.getOutStream().writeShort(shortVal);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -108, with a short then a byte. The field order is the reverse of
     * sendByteShort.
     */
    public final void sendShortByte(final int shortVal, final int byteVal) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[12]);
            p.getOutStream().writeShort(shortVal);
            p.getOutStream().writeByte(byteVal);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 15 with one byte.
     */
    public final void sendByteValue(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[16]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 108 with one byte.
     */
    public final void sendStateByte(final int state) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[17]);
            p.getOutStream().writeByte(state);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 16 with one byte.
     */
    public final void sendActionByte(final int action) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[18]);
            p.getOutStream().writeByte(action);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 17 with one byte.
     */
    public final void sendCodeByte(final int code) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[19]);
            p.getOutStream().writeByte(code);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Sends header 11 with the slot byte, then checks the active player's slot locally. This check
     * runs after the packet is queued and outside the try block. An index outside slots, or no
     * active player, throws to the caller even though the packet has already been sent.
     */
    public final void useSlot(final int slot) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[20]);
            p.getOutStream().writeByte(slot);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
        // When the slot is occupied and its header value equals opcodes[21] (24), the current
        // world is reset and ServerLink9's host is set to an empty string.
        if (isNotNull(Player.getActive().slots[slot]) && intEquals(Player.getActive().slots[slot].header.value, PacketSender.opcodes[21])) {
            World.getCurrent().reset();
            ServerLink9.setHost("");
        }
    }

    public final void sendIntValue(final int sub, final int id) {
        // Returns without sending when the auto-connect flag is neither enabled nor set; only the
        // message is shown. If either check returns true, the packet is built.
        if (isZero(Flags.isEnabled(Flags.autoConnectFlag) ? 1 : 0) && !isNonZero(Flags.isSet(Flags.autoConnectFlag) ? 1 : 0)) {
            GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            return;
        }
        GameCanvas.dialogPanel.refresh();
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[22]);
            p.getOutStream().writeByte(sub);
            // Clamps the id to at least 1. For example, id 0 or -5 sends 1, while id 7 sends 7.
            // The int always follows the sub byte under header 14.
            if (intGreater(id, PacketSender.opcodes[10])) {
                p.getOutStream().writeInt(id);
            } else {
                p.getOutStream().writeInt(PacketSender.opcodes[10]);
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 13: byteVal and subByte are always written.
     */
    public final void sendByteShortPair(final int byteVal, final int subByte, final int shortVal) {
        GameCanvas.dialogPanel.refresh();
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[23]);
            p.getOutStream().writeByte(byteVal);
            p.getOutStream().writeByte(subByte);
            // The short is appended only when shortVal is greater than 1. So shortVal 1 gives a
            // 2-byte payload and shortVal 300 gives a 4-byte payload; the receiver sees no flag
            // marking which case it got.
            if (intGreater(shortVal, PacketSender.opcodes[10])) {
                p.getOutStream().writeShort(shortVal);
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 41 with one short.
     */
    public final void sendShortValue(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[24]);
            p.getOutStream().writeShort(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -77, with no further payload.
     */
    public final void sendBeginAction() {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[25]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 36 with no payload.
     */
    public final void sendEndAction() {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[26]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 12 with x then y, each written as one byte.
     */
    public final void sendLookAt(final int x, final int y) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[27]);
            p.getOutStream().writeByte(x);
            p.getOutStream().writeByte(y);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 40 with one short.
     */
    public final void sendShortCode(final int code) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[28]);
            p.getOutStream().writeShort(code);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 29 with four bytes in argument order. b1 is a byte while the others are ints narrowed
     * by writeByte.
     */
    public final void sendFourBytes(final byte b1, final int b2, final int b3, final int b4) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[29]);
            p.getOutStream().writeByte(b1);
            p.getOutStream().writeByte(b2);
            p.getOutStream().writeByte(b3);
            p.getOutStream().writeByte(b4);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 34 with one short.
     */
    public final void sendShort(final short value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[30]);
            p.getOutStream().writeShort(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 92 with a short then a UTF string. sendShortStringByte uses the same header and
     * appends one more byte.
     */
    public final void sendShortName(final short shortVal, final String name) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[31]);
            p.getOutStream().writeShort(shortVal);
            p.getOutStream().writeUTF(name);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -103, with one byte. sendIntN uses sub-code -103 under the -28 group
     * with an int instead.
     */
    public final void sendByteFlag(final int flag) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[32]);
            p.getOutStream().writeByte(flag);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -107, with no payload.
     */
    public final void sendStop() {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[33]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -106, with no payload. It differs from sendStop only by the sub-code.
     */
    public final void sendStopAlt() {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[34]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -105, with one int. sendIntL sends the same sub-code under the -28
     * group.
     */
    public final void sendIntA(final int value) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[35]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -104, with one int. sendIntPair uses sub-code -104 under the -28 group
     * with two ints.
     */
    public final void sendIntB(final int value) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[36]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Refreshes the dialog panel, then sends header 19 followed by the width byte of each non-null
     * item in array order. No count precedes them. For example, items [a, null, b] produce exactly
     * two bytes, a.width then b.width, and an empty or all-null array sends the header alone.
     */
    public final void sendItemsAll(final Message[] items) {
        GameCanvas.dialogPanel.refresh();
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[37]);
            for (int i = PacketSender.opcodes[4]; intLess(i, items.length); ++i) {
                if (isNotNull(items[i])) {
                    p.getOutStream().writeByte(items[i].width);
                }
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 21: the flag boolean, then the target's width, then the width of each non-null item.
     * A null target throws before anything is queued, and the exception is printed.
     */
    public final void sendItemsFlagged(final Message target, final Message[] items, final boolean flag) {
        GameCanvas.dialogPanel.refresh();
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[38]);
            p.getOutStream().writeBoolean(flag);
            p.getOutStream().writeByte(target.width);
            for (int i = PacketSender.opcodes[4]; intLess(i, items.length); ++i) {
                if (isNotNull(items[i])) {
                    p.getOutStream().writeByte(items[i].width);
                }
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 20 with the widths of the non-null items, laid out the same way as sendItemsAll but
     * under a different code.
     */
    public final void sendItemsMatching(final Message[] items) {
        GameCanvas.dialogPanel.refresh();
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[39]);
            for (int i = PacketSender.opcodes[4]; intLess(i, items.length); ++i) {
                if (isNotNull(items[i])) {
                    p.getOutStream().writeByte(items[i].width);
                }
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 22 carrying the width of a single item.
     */
    public final void sendItemId(final Message item) {
        GameCanvas.dialogPanel.refresh();
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[40]);
            p.getOutStream().writeByte(item.width);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 44 with one int.
     */
    public final void sendIntC(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[41]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 99 with one int.
     */
    public final void sendIntD(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[42]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 106 with one int.
     */
    public final void sendIntE(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[43]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 107 with one byte.
     */
    public final void sendByteG(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[44]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 66 with one int.
     */
    public final void sendIntF(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[45]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 56 with no payload.
     */
    public final void sendEmptyH() {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[46]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 57 with no payload.
     */
    public final void sendEmptyI() {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[47]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 46 with no payload.
     */
    public final void sendEmptyJ() {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[48]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 45: mode as an int, then a count byte, then one width byte per non-null item. The
     * array is scanned twice so that the count always equals the number of widths that follow. For
     * example, [a, null, b] with mode 3 sends int 3, byte 2, a.width, b.width.
     */
    public final void sendIndexedItems(final int mode, final Message[] items) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[49]);
            p.getOutStream().writeInt(mode);
            int count = PacketSender.opcodes[4];
            for (int i = PacketSender.opcodes[4]; intLess(i, items.length); ++i) {
                if (isNotNull(items[i])) {
                    ++count;
                }
            }
            p.getOutStream().writeByte(count);
            for (int i = PacketSender.opcodes[4]; intLess(i, items.length); ++i) {
                if (isNotNull(items[i])) {
                    p.getOutStream().writeByte(items[i].width);
                }
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * A type of 0 sends nothing. Otherwise the packet layout depends on which lists are non-empty.
     * Any exception, including from a null list, is swallowed silently.
     */
    public final void sendEntityUpdate(final LineBuffer creatures, final LineBuffer players, final int type) {
        Packet p = null;
        if (isNonZero(type)) {
            try {
                // When both lists have entries: type 1 picks header 4 and type 2 picks header 73.
                // The creature count byte comes first, then one flags byte per creature, then one
                // int id per player slot, with -1 (opcodes[53]) for a null player. Only the
                // creature count is written; the player ids simply follow.
                if (isPositive(creatures.size()) && isPositive(players.size())) {
                    if (intEquals(type, PacketSender.opcodes[10])) {
                        p = new Packet((byte) PacketSender.opcodes[50]);
                    } else if (intEquals(type, PacketSender.opcodes[51])) {
                        p = new Packet((byte) PacketSender.opcodes[52]);
                    }
                    p.getOutStream().writeByte(creatures.size());
                    for (int i = PacketSender.opcodes[4]; intLess(i, creatures.size()); ++i) {
                        final Creature creature = (Creature) creatures.elementAt(i);
                        p.getOutStream().writeByte(creature.flags);
                    }
                    for (int i = PacketSender.opcodes[4]; intLess(i, players.size()); ++i) {
                        final Player player = (Player) players.elementAt(i);
                        if (isNotNull(player)) {
                            p.getOutStream().writeInt(player.playerId);
                        } else {
                            p.getOutStream().writeInt(PacketSender.opcodes[53]);
                        }
                    }
                } else if (isPositive(creatures.size())) {
                    p = new Packet((byte) PacketSender.opcodes[54]);
                    for (int i = PacketSender.opcodes[4]; intLess(i, creatures.size()); ++i) {
                        final Creature creature = (Creature) creatures.elementAt(i);
                        p.getOutStream().writeByte(creature.flags);
                    }
                } else if (isPositive(players.size())) {
                    p = new Packet((byte) PacketSender.opcodes[55]);
                    for (int i = PacketSender.opcodes[4]; intLess(i, players.size()); ++i) {
                        final Player player = (Player) players.elementAt(i);
                        p.getOutStream().writeInt(player.playerId);
                    }
                }
                // When both lists are empty no packet is created, so nothing is queued.
                if (isNotNull(p)) {
                    this.connection.enqueue(p);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Header -14 with one short.
     */
    public final void sendShortQ(final int value) {
        Packet p = null;
        for (int i = PacketSender.opcodes[4]; intLess(i, World.pendingEntries.size()); ++i) {
            World.pendingEntries.elementAt(i);
        }
        try {
            p = new Packet((byte) PacketSender.opcodes[56]);
            p.getOutStream().writeShort(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header -12 with one byte.
     */
    public final void sendByteR(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[57]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header -9 with no payload.
     */
    public final void sendEmptyK() {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[58]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header -10 with no payload.
     */
    public final void sendEmptyL() {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[59]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 47 whose payload is the two bytes v1 then v2.
     */
    public final void sendByteTriple(final int v1, final int v2, final int v3) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[60]);
            p.getOutStream().writeByte(v1);
            p.getOutStream().writeByte(v2);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header -23 with one UTF string.
     */
    public final void sendStringC(final String a) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[61]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -78, with one UTF string.
     */
    public final void sendStringD(final String a) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[62]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -122, with no payload. The same sub-code under the -29 group is
     * sendName.
     */
    public final void sendEmptyM() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[7]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -121, with no payload.
     */
    public final void sendEmptyN() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[63]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -120, with no payload.
     */
    public final void sendEmptyO() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[64]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -119, with no payload.
     */
    public final void sendEmptyP() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[65]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -101, with no payload.
     */
    public final void sendEmptyQ() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[66]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 43 with one int.
     */
    public final void sendIntIntS(final int codeVal) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[67]);
            p.getOutStream().writeInt(codeVal);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 59 with one UTF string.
     */
    public final void sendStringE(final String a) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[68]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 80 with one int.
     */
    public final void sendIntT(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[69]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 81 with one int.
     */
    public final void sendIntU(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[70]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 65 with one int.
     */
    public final void sendIntV(final int codeVal) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[71]);
            p.getOutStream().writeInt(codeVal);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 68 with one int.
     */
    public final void sendIntW(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[72]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -79, with one int. sendEmptyG sends sub-code -79 under the -28 group
     * with no payload.
     */
    public final void sendIntX(final int id) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[73]);
            p.getOutStream().writeInt(id);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 79 with one UTF string.
     */
    public final void sendStringF(final String a) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[74]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -109, with one byte.
     */
    public final void sendByteY(final int value) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[15]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -93, with one byte. sendStringO puts a UTF string under the same
     * sub-code in the -28 group.
     */
    public final void sendByteZ(final int value) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[75]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -87, with one byte. sendStringP is its -28 group counterpart carrying a
     * string.
     */
    public final void sendByteA(final int value) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[76]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -86, with one byte.
     */
    public final void sendByteB(final int value) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[77]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 74 with the active player's slot byte, read at call time. With no active player the
     * call fails and the exception is printed.
     */
    public final void sendItemSelf() {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[78]);
            p.getOutStream().writeByte(Player.getActive().playerSlot);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -88, with no payload. sendByteTriple2 uses -88 under the -28 group with
     * three bytes.
     */
    public final void sendEmptyS() {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[79]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -76, with one boolean.
     */
    public final void sendBoolean(final boolean flag) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[80]);
            p.getOutStream().writeBoolean(flag);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 83 with no payload.
     */
    public final void sendEmptyT() {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[81]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -85, with no payload. sendIntIntByte uses -85 under the -28 group.
     */
    public final void sendEmptyU() {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[82]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 100 with one byte.
     */
    public final void sendByteC(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[83]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 25: a count byte, then each player's id as an int, so the payload is 1 + 4n bytes.
     * For example, three players give 13 bytes. Each element is cast to Player, so a list holding
     * anything else fails before the packet is queued.
     */
    public final void sendWorldUpdates(final LineBuffer players) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[84]);
            p.getOutStream().writeByte(players.size());
            for (int i = PacketSender.opcodes[4]; intLess(i, players.size()); ++i) {
                final Player other = (Player) players.elementAt(i);
                p.getOutStream().writeInt(other.playerId);
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -84, with no payload.
     */
    public final void sendEmptyV() {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[85]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -83, with one UTF string.
     */
    public final void sendStringG(final String a) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[86]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 23 with one UTF string.
     */
    public final void sendStringH(final String a) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[87]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 24 with one UTF string.
     */
    public final void sendStringI(final String a) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[21]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 93 with the string followed by a constant 0 byte taken from opcodes[4].
     */
    public final void sendStringInt(final String a, final int intValue) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[88]);
            p.getOutStream().writeUTF(a);
            p.getOutStream().writeByte(PacketSender.opcodes[4]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header -20 with one UTF string.
     */
    public final void sendStringJ(final String a) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[89]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header -21 with one UTF string. sendStringsByte reuses -21 and appends a byte after the
     * string.
     */
    public final void sendStringK(final String a) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[90]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header -22 with two UTF strings in argument order.
     */
    public final void sendStringPair(final String nameA, final String nameB) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[91]);
            p.getOutStream().writeUTF(nameA);
            p.getOutStream().writeUTF(nameB);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header -19 with one UTF string.
     */
    public final void sendStringL(final String a) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[92]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -99, with two UTF strings.
     */
    public final void sendStringPairB(final String first, final String second) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[93]);
            p.getOutStream().writeUTF(first);
            p.getOutStream().writeUTF(second);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -67: a UTF label, the array length as an int, the raw bytes, then
     * extraByte as a single byte. The length prefix marks where the array ends. For example, a
     * 3-byte array gives the label, int 3, three bytes and one trailing byte. A null array throws
     * before anything is queued.
     */
    public final void sendBytesArray(final String label, final byte[] bytes, final byte extraByte) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[94]);
            p.getOutStream().writeUTF(label);
            p.getOutStream().writeInt(bytes.length);
            p.getOutStream().write(bytes);
            p.getOutStream().write(extraByte);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -65, with one UTF string.
     */
    public final void sendStringM(final String a) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[95]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -70, with one byte. sendStringQ uses -70 under the -28 group with a
     * string.
     */
    public final void sendByteD(final int value) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[96]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -97. The int is written before the string, the reverse of the parameter
     * order.
     */
    public final void sendStringByte(final String a, final int codeVal) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[97]);
            p.getOutStream().writeInt(codeVal);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -115, with one int.
     */
    public final void sendIntE2(final int value) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[98]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -113, with no payload.
     */
    public final void sendEmptyW() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[99]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -112, with no payload.
     */
    public final void sendEmptyX() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[100]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -111, with no payload.
     */
    public final void sendEmptyY() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[101]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -114, with no payload.
     */
    public final void sendEmptyZ() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[102]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -63, with one int.
     */
    public final void sendIntF2(final int value) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[103]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -61, with one int. sendStringR uses -61 under the -28 group.
     */
    public final void sendIntG(final int codeVal) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[104]);
            p.getOutStream().writeInt(codeVal);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -62, with one int. sendEmptyE uses -62 under the -28 group with no
     * payload.
     */
    public final void sendIntH(final int value) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[105]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -30, sub-code -60, with one int. sendCurrentByte2 uses -60 under the -28 group.
     */
    public final void sendIntI(final int value) {
        Packet p = null;
        try {
            p = openPacketC((byte) PacketSender.opcodes[106]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -95, with one UTF string.
     */
    public final void sendStringN(final String a) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[107]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -94, with a UTF string followed by intValue written as a single byte.
     */
    public final void sendStringIntC(final String a, final int intValue) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[108]);
            p.getOutStream().writeUTF(a);
            p.getOutStream().writeByte(intValue);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -93, with one UTF string.
     */
    public final void sendStringO(final String a) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[75]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -92, with no payload.
     */
    public final void sendEmptyA() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[109]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -90, with one int.
     */
    public final void sendIntJ(final int codeVal) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[110]);
            p.getOutStream().writeInt(codeVal);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -89, with one int.
     */
    public final void sendIntK(final int value) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[111]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -91, with no payload.
     */
    public final void sendEmptyB() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[112]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -88, with three bytes in argument order.
     */
    public final void sendByteTriple2(final int byteO, final int byteA, final int byteB) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[79]);
            p.getOutStream().writeByte(byteO);
            p.getOutStream().writeByte(byteA);
            p.getOutStream().writeByte(byteB);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -87, with one UTF string.
     */
    public final void sendStringP(final String a) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[76]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -70, with one UTF string.
     */
    public final void sendStringQ(final String a) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[96]);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -68, with no payload.
     */
    public final void sendEmptyC() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[113]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -69, with no payload.
     */
    public final void sendEmptyD() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[114]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -62, with no payload.
     */
    public final void sendEmptyE() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[105]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -85, with a byte then an int, 5 payload bytes after the sub-code.
     */
    public final void sendIntIntByte(final int byteValue, final int intValue) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[82]);
            p.getOutStream().writeByte(byteValue);
            p.getOutStream().writeInt(intValue);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -105, with one int.
     */
    public final void sendIntL(final int value) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[35]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -102, with one int.
     */
    public final void sendIntM(final int value) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[115]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -104, with two ints, first then second.
     */
    public final void sendIntPair(final int first, final int second) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[36]);
            p.getOutStream().writeInt(first);
            p.getOutStream().writeInt(second);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -103, with one int.
     */
    public final void sendIntN(final int value) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[32]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -82, with no payload.
     */
    public final void sendEmptyF() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[116]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -79, with no payload.
     */
    public final void sendEmptyG() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[73]);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 102 with the item's width byte then an int.
     */
    public final void sendItemInt(final Message item, final int intValue) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[117]);
            p.getOutStream().writeByte(item.width);
            p.getOutStream().writeInt(intValue);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 104 with one int.
     */
    public final void sendIntO(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[118]);
            p.getOutStream().writeInt(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 105 with one int.
     */
    public final void sendIntP(final int codeVal) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[119]);
            p.getOutStream().writeInt(codeVal);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -72, with World.worldMode read at the moment of the call.
     */
    public final void sendCurrentByte() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[120]);
            p.getOutStream().writeByte(World.worldMode);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -61: the current World.worldMode byte, then the string.
     */
    public final void sendStringR(final String a) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[104]);
            p.getOutStream().writeByte(World.worldMode);
            p.getOutStream().writeUTF(a);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code -60, with the current World.worldMode byte.
     */
    public final void sendCurrentByte2() {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[106]);
            p.getOutStream().writeByte(World.worldMode);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 110. In the first pass an item qualifies when its header code is 10 or 11. The second
     * pass then appends every item whose code is 455 or 456. For example, codes [11, 455, 10, 456]
     * send widths of items 0, 1 and 3, in that order.
     */
    public final void sendItemsNonEmpty(final Message[] items) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[121]);
            // only the first item of the first group is written
            for (int i = PacketSender.opcodes[4]; intLess(i, items.length); ++i) {
                if (isNotNull(items[i])) {
                    if (notEqualInts(items[i].header.code, PacketSender.opcodes[122]) && !intEquals(items[i].header.code, PacketSender.opcodes[20])) {
                        continue;
                    }
                    p.getOutStream().writeByte(items[i].width);
                    break;
                }
            }
            for (int i = PacketSender.opcodes[4]; intLess(i, items.length); ++i) {
                if (isNotNull(items[i]) && (!notEqualInts(items[i].header.code, PacketSender.opcodes[123]) || intEquals(items[i].header.code, PacketSender.opcodes[124]))) {
                    p.getOutStream().writeByte(items[i].width);
                }
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 111: the target's width, then the widths of all non-null items whose header code is
     * 455, 456 or 457, in array order.
     */
    public final void sendItemsOrdered(final Message target, final Message[] items) {
        System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        GameCanvas.dialogPanel.refresh();
        Packet p = null;
        System.out.println(String.valueOf(World.entityList.size()));
        try {
            p = new Packet((byte) PacketSender.opcodes[125]);
            p.getOutStream().writeByte(target.width);
            for (int i = PacketSender.opcodes[4]; intLess(i, items.length); ++i) {
                if (isNotNull(items[i]) && (!notEqualInts(items[i].header.code, PacketSender.opcodes[123]) || !notEqualInts(items[i].header.code, PacketSender.opcodes[124]) || intEquals(items[i].header.code, PacketSender.opcodes[126]))) {
                    p.getOutStream().writeByte(items[i].width);
                }
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
        System.out.println(String.valueOf(World.entityList.size()));
    }

    /**
     * Header 112: the destination's width, then the widths of items whose header code is 454,
     * counted as they are written.
     */
    public final void sendItemsSelected(final Message destId, final Message[] items) {
        GameCanvas.dialogPanel.refresh();
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[127]);
            p.getOutStream().writeByte(destId.width);
            int sentCount = PacketSender.opcodes[4];
            for (int i = PacketSender.opcodes[4]; intLess(i, items.length); ++i) {
                if (isNotNull(items[i])) {
                    if (intEquals(items[i].header.code, PacketSender.opcodes[128])) {
                        p.getOutStream().writeByte(items[i].width);
                        ++sentCount;
                    }
                }
            }
            // Fewer than opcodes[39] (20) matches shows the unavailable text and queues nothing.
            // For example, 19 matching items are rejected, while 20 or more are sent.
            if (intLess(sentCount, PacketSender.opcodes[39])) {
                GameCanvas.showMessage(Resources.unavailableText);
            } else {
                this.connection.enqueue(p);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 113 with one short.
     */
    public final void sendShortQ2(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[129]);
            p.getOutStream().writeShort(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Joins nameA, a separator and nameB into one UTF string, then writes extraByte, under header
     * -21. The same header is used by sendStringK. Failures are discarded without output.
     */
    public final void sendStringsByte(final String nameA, final String nameB, final byte extraByte) {
        Packet p = null;
        final StringBuilder sb = new StringBuilder();
        sb.append(nameA).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(nameB);
        final String combined = sb.toString();
        try {
            p = new Packet((byte) PacketSender.opcodes[90]);
            p.getOutStream().writeUTF(combined);
            p.getOutStream().writeByte(extraByte);
            this.connection.enqueue(p);
        } catch (Exception e) {
        } finally {
            p.close();
        }
    }

    /**
     * Header 118 with the name first and the short second, the reverse of the parameter order.
     */
    public final void sendShortString2(final short shortVal, final String name) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[6]);
            p.getOutStream().writeUTF(name);
            p.getOutStream().writeShort(shortVal);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 119; the payload is the value written with writeByte, a single byte.
     */
    public final void sendShortOnly2(final short value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[130]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 121 with a byte then a UTF string.
     */
    public final void sendByteString(final byte byteValue, final String name) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[131]);
            p.getOutStream().writeByte(byteValue);
            p.getOutStream().writeUTF(name);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Group -28, sub-code 122, with two single bytes. sendByteOnly uses the same sub-code with its
     * first byte fixed at 4.
     */
    public final void sendByteShort2(final byte byteValue, final short shortValue) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[132]);
            p.getOutStream().writeByte(byteValue);
            p.getOutStream().writeByte(shortValue);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 92 with a short, a UTF string and a byte. It extends sendShortName's layout by one
     * trailing byte.
     */
    public final void sendShortStringByte(final short shortVal, final String name, final byte byteVal) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[31]);
            p.getOutStream().writeShort(shortVal);
            p.getOutStream().writeUTF(name);
            p.getOutStream().writeByte(byteVal);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 123 with seven UTF strings in parameter order. The packet is closed only on the
     * success path.
     */
    public final void sendSevenStrings(final String a, final String b, final String c, final String d, final String e, final String f, final String g) {
        try {
            Packet p;
            p = new Packet((byte) PacketSender.opcodes[133]);
            p.getOutStream().writeUTF(a);
            p.getOutStream().writeUTF(b);
            p.getOutStream().writeUTF(c);
            p.getOutStream().writeUTF(d);
            p.getOutStream().writeUTF(e);
            p.getOutStream().writeUTF(f);
            p.getOutStream().writeUTF(g);
            this.connection.enqueue(p);
            p.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Group -28, sub-code 122, with the constant byte 4 (opcodes[50]) and then the value, so the
     * receiver sees the same shape as sendByteShort2 with a fixed first byte.
     */
    public final void sendByteOnly(final byte value) {
        Packet p = null;
        try {
            p = openPacketB((byte) PacketSender.opcodes[132]);
            p.getOutStream().writeByte(PacketSender.opcodes[50]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 124 with the mode byte first. Mode 0 adds source width, destination width and every
     * non-null item width. Mode 1 adds destination width and the item widths. Modes 2 and 3 add
     * only the destination width. Any other mode sends the mode byte alone. For example, mode 1
     * with items [a, null] sends 1, destination width, a.width.
     */
    public final void sendItemsByMode(final byte mode, final Message source, final Message destination, final Message[] items) {
        GameCanvas.dialogPanel.refresh();
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[134]);
            p.getOutStream().writeByte(mode);
            if (isZero(mode)) {
                p.getOutStream().writeByte(source.width);
                p.getOutStream().writeByte(destination.width);
                for (byte i = (byte) PacketSender.opcodes[4]; intLess(i, items.length); i = (byte) (i + PacketSender.opcodes[10])) {
                    if (isNotNull(items[i])) {
                        p.getOutStream().writeByte(items[i].width);
                    }
                }
            } else if (intEquals(mode, PacketSender.opcodes[10])) {
                p.getOutStream().writeByte(destination.width);
                for (byte i = (byte) PacketSender.opcodes[4]; intLess(i, items.length); i = (byte) (i + PacketSender.opcodes[10])) {
                    if (isNotNull(items[i])) {
                        p.getOutStream().writeByte(items[i].width);
                    }
                }
            } else if (!notEqualInts(mode, PacketSender.opcodes[51]) || intEquals(mode, PacketSender.opcodes[135])) {
                p.getOutStream().writeByte(destination.width);
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 126 with the widths of the non-null items in array order and no count.
     */
    public final void sendItemsAll2(final Message[] items) {
        GameCanvas.dialogPanel.refresh();
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[136]);
            for (int i = PacketSender.opcodes[4]; intLess(i, items.length); ++i) {
                if (isNotNull(items[i])) {
                    p.getOutStream().writeByte(items[i].width);
                }
            }
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 125 with selector byte 1 (opcodes[10]) before the short. sendShortR shares the header
     * and uses selector 2, so the selector tells the two apart.
     */
    public final void sendShortC2(final short value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[137]);
            p.getOutStream().writeByte(PacketSender.opcodes[10]);
            p.getOutStream().writeShort(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 125 with selector byte 2 (opcodes[51]) and then the short.
     */
    public final void sendShortR(final int value) {
        Packet p = null;
        try {
            p = new Packet((byte) PacketSender.opcodes[137]);
            p.getOutStream().writeByte(PacketSender.opcodes[51]);
            p.getOutStream().writeShort(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            p.close();
        }
    }

    /**
     * Header 117 with a leading 0 byte and then the value. The packet is not closed here.
     */
    public final void sendByteS(final int value) {
        try {
            final Packet p = new Packet((byte) PacketSender.opcodes[138]);
            p.getOutStream().writeByte(PacketSender.opcodes[4]);
            p.getOutStream().writeByte(value);
            this.connection.enqueue(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats connection attempts while loaded is true. Each pass waits, connects, sends the
     * client name if it is not yet verified, and reads a line-based reply. Any exception in a pass
     * ends that pass only, so the loop tries again until a server list has been applied.
     */
    public static void runNetworkLoop() {
        while (isNonZero(PacketSender.loaded ? 1 : 0)) {
            try {
                // Until the name has been written once, every pass shows the retry dialog before
                // sleeping.
                if (isZero(PacketSender.handshakeSent ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // The pause comes before each attempt, so even the first connection starts about
                // 3.1 seconds after the loop begins, and retries are spaced at least that far
                // apart.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                // The port is opcodes[139], which is 8080.
                final int port = PacketSender.opcodes[139];
                try {
                    final Socket socket = SocketFactory.openSocket(host, port);
                    // t records an error thrown by the body, so that a later failure in close is
                    // attached to it as suppressed instead of replacing it. This follows the same
                    // rule as try-with-resources.
                    Throwable t = null;
                    try {
                        final OutputStream out = socket.getOutputStream();
                        // The autoflush argument is true because opcodes[10] is 1. println
                        // therefore pushes the name out at once, before the blocking readLine
                        // below waits for the reply.
                        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), PacketSender.opcodes[10] != 0);
                        final InputStream in = socket.getInputStream();
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                        // The name is written only when the previous pass did not verify. For
                        // example, a pass that verifies but then fails to parse the server list
                        // leaves verified true, so the next pass reads without resending.
                        if (isZero(PacketSender.verified ? 1 : 0)) {
                            writer.println(MainMenu.clientName);
                            PacketSender.handshakeSent = (PacketSender.opcodes[10] != 0);
                        }
                        // If the server closes without a line, readLine returns null and trim
                        // throws. That lands in the outer catch, which shows the error text.
                        final String verifyResponse = reader.readLine();
                        // Recomputed on every pass by comparing the trimmed first line with the
                        // expected token.
                        PacketSender.verified = verifyResponse.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero(PacketSender.verified ? 1 : 0)) {
                            final String sectionTitle = reader.readLine();
                            // The third line gives how many body lines follow. A non-numeric value
                            // throws NumberFormatException and the pass ends with the error
                            // message.
                            final int lineCount = Integer.parseInt(reader.readLine());
                            final StringBuffer body = new StringBuffer();
                            // Each of the lineCount lines is appended together with a separator,
                            // so the body keeps its line breaks when it is later shown.
                            for (int j = PacketSender.opcodes[4]; intLess(j, lineCount); ++j) {
                                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            }
                            final String sectionFooter = reader.readLine();
                            // Three elements are added in a fixed order: title, body, footer. Each
                            // successful pass adds three more.
                            ConnectScreen2.responses.addElement(sectionTitle);
                            ConnectScreen2.responses.addElement(body.toString());
                            ConnectScreen2.responses.addElement(sectionFooter);
                            final String mapVersion = reader.readLine();
                            // The sixth line is split into names, and each is trimmed before being
                            // stored.
                            final String[] players = GameClient.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            for (int j = PacketSender.opcodes[4]; intLess(j, players.length); ++j) {
                                PacketSender.playerNames.addElement(players[j].trim());
                            }
                            // Clearing the active dialog removes the retry prompt once a verified
                            // reply has been read.
                            GameCanvas.activeDialog = null;
                            try {
                                final String[] mapEntries = GameClient.split(mapVersion, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                // Five parallel arrays are sized to the entry count, so index j
                                // refers to the same server in each of them.
                                MainMidlet.names = new String[mapEntries.length];
                                MainMidlet.values = new String[mapEntries.length];
                                MainMidlet.ports = new short[mapEntries.length];
                                MainMidlet.types = new byte[mapEntries.length];
                                MainMidlet.ids = new int[mapEntries.length];
                                for (int j = PacketSender.opcodes[4]; intLess(j, mapEntries.length); ++j) {
                                    // Each entry must split into at least four fields: name,
                                    // value, a short and a byte. Fewer fields or a non-numeric
                                    // number throws, and the error is shown. loaded then stays
                                    // true and the whole exchange is retried on the next pass.
                                    final String[] fields = GameClient.split(mapEntries[j].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                    MainMidlet.names[j] = fields[PacketSender.opcodes[4]];
                                    MainMidlet.values[j] = fields[PacketSender.opcodes[10]];
                                    MainMidlet.ports[j] = Short.parseShort(fields[PacketSender.opcodes[51]]);
                                    MainMidlet.types[j] = Byte.parseByte(fields[PacketSender.opcodes[135]]);
                                    // ids simply records each entry's position, so ids[j] is j.
                                    MainMidlet.ids[j] = j;
                                }
                                // Runs only after every entry has parsed: it saves the state,
                                // resets the sync records, rebuilds the game objects and refreshes
                                // the world state.
                                MainMidlet.saveState();
                                ServerSync.resetRecords();
                                GameCanvas.initGameObjects();
                                GameCanvas.worldState.refresh();
                                // opcodes[4] is 0, so this assigns false, and the enclosing while
                                // loop ends after the pass.
                                PacketSender.loaded = (PacketSender.opcodes[4] != 0);
                            } catch (Exception e) {
                                GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            // An unverified reply is followed by a line of error text, which is
                            // shown to the user.
                            GameCanvas.showError(reader.readLine());
                        }
                    } catch (Throwable error) {
                        t = error;
                        throw error;
                    } finally {
                        // The socket is closed in every case when it exists. If the body already
                        // failed, a close error is added to that failure as suppressed. Otherwise
                        // a close error propagates to the catch below.
                        if (isNotNull(socket)) {
                            if (isNotNull(t)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    t.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Connect, read and parse failures are printed and shown as an error message.
                    // The while loop then continues with the next timed attempt.
                    e.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Must run before any send method or runNetworkLoop, because they all index opcodes. The
     * static block calls it at class load, and it has to be called again after clears.
     */
    public static void initStatics() {
        initOpcodes();
        playerNames = new LineBuffer();
    }

    /**
     * Opens a plain TCP socket. Any exception yields null, so callers must check the result rather
     * than catch.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Packet opcodes and protocol constants
    private static void initOpcodes() {
        // Entries serve several roles. Most are one-byte packet codes. Some are small counts and
        // indexes (0 to 3), -1 is written for absent players, 454 to 457 and 10 to 11 are matched
        // against item header codes, 20 is a minimum item count, and 8080 is the socket port.
        opcodes = new int[140];
        // The first two entries are written as XOR expressions. They evaluate to -29 and -28, the
        // group headers of openPacket and openPacketB.
        PacketSender.opcodes[0] = -(0x71 ^ 0x6C);
        PacketSender.opcodes[1] = -(0x93 ^ 0x8F);
        PacketSender.opcodes[2] = -30;
        PacketSender.opcodes[3] = -125;
        PacketSender.opcodes[4] = 0;
        PacketSender.opcodes[5] = -127;
        PacketSender.opcodes[6] = 118;
        PacketSender.opcodes[7] = -122;
        PacketSender.opcodes[8] = -17;
        PacketSender.opcodes[9] = 28;
        PacketSender.opcodes[10] = 1;
        PacketSender.opcodes[11] = -126;
        PacketSender.opcodes[12] = -108;
        PacketSender.opcodes[13] = 42;
        PacketSender.opcodes[14] = 94;
        PacketSender.opcodes[15] = -109;
        PacketSender.opcodes[16] = 15;
        PacketSender.opcodes[17] = 108;
        PacketSender.opcodes[18] = 16;
        PacketSender.opcodes[19] = 17;
        PacketSender.opcodes[20] = 11;
        PacketSender.opcodes[21] = 24;
        PacketSender.opcodes[22] = 14;
        PacketSender.opcodes[23] = 13;
        PacketSender.opcodes[24] = 41;
        PacketSender.opcodes[25] = -77;
        PacketSender.opcodes[26] = 36;
        PacketSender.opcodes[27] = 12;
        PacketSender.opcodes[28] = 40;
        PacketSender.opcodes[29] = 29;
        PacketSender.opcodes[30] = 34;
        PacketSender.opcodes[31] = 92;
        PacketSender.opcodes[32] = -103;
        PacketSender.opcodes[33] = -107;
        PacketSender.opcodes[34] = -106;
        PacketSender.opcodes[35] = -105;
        PacketSender.opcodes[36] = -104;
        PacketSender.opcodes[37] = 19;
        PacketSender.opcodes[38] = 21;
        PacketSender.opcodes[39] = 20;
        PacketSender.opcodes[40] = 22;
        PacketSender.opcodes[41] = 44;
        PacketSender.opcodes[42] = 99;
        PacketSender.opcodes[43] = 106;
        PacketSender.opcodes[44] = 107;
        PacketSender.opcodes[45] = 66;
        PacketSender.opcodes[46] = 56;
        PacketSender.opcodes[47] = 57;
        PacketSender.opcodes[48] = 46;
        PacketSender.opcodes[49] = 45;
        PacketSender.opcodes[50] = 4;
        PacketSender.opcodes[51] = 2;
        PacketSender.opcodes[52] = 73;
        PacketSender.opcodes[53] = -1;
        PacketSender.opcodes[54] = 60;
        PacketSender.opcodes[55] = 61;
        PacketSender.opcodes[56] = -14;
        PacketSender.opcodes[57] = -12;
        PacketSender.opcodes[58] = -9;
        PacketSender.opcodes[59] = -10;
        PacketSender.opcodes[60] = 47;
        PacketSender.opcodes[61] = -23;
        PacketSender.opcodes[62] = -78;
        PacketSender.opcodes[63] = -121;
        PacketSender.opcodes[64] = -120;
        PacketSender.opcodes[65] = -119;
        PacketSender.opcodes[66] = -101;
        PacketSender.opcodes[67] = 43;
        PacketSender.opcodes[68] = 59;
        PacketSender.opcodes[69] = 80;
        PacketSender.opcodes[70] = 81;
        PacketSender.opcodes[71] = 65;
        PacketSender.opcodes[72] = 68;
        PacketSender.opcodes[73] = -79;
        PacketSender.opcodes[74] = 79;
        PacketSender.opcodes[75] = -93;
        PacketSender.opcodes[76] = -87;
        PacketSender.opcodes[77] = -86;
        PacketSender.opcodes[78] = 74;
        PacketSender.opcodes[79] = -88;
        PacketSender.opcodes[80] = -76;
        PacketSender.opcodes[81] = 83;
        PacketSender.opcodes[82] = -85;
        PacketSender.opcodes[83] = 100;
        PacketSender.opcodes[84] = 25;
        PacketSender.opcodes[85] = -84;
        PacketSender.opcodes[86] = -83;
        PacketSender.opcodes[87] = 23;
        PacketSender.opcodes[88] = 93;
        PacketSender.opcodes[89] = -20;
        PacketSender.opcodes[90] = -21;
        PacketSender.opcodes[91] = -22;
        PacketSender.opcodes[92] = -19;
        PacketSender.opcodes[93] = -99;
        PacketSender.opcodes[94] = -67;
        PacketSender.opcodes[95] = -65;
        PacketSender.opcodes[96] = -70;
        PacketSender.opcodes[97] = -97;
        PacketSender.opcodes[98] = -115;
        PacketSender.opcodes[99] = -113;
        PacketSender.opcodes[100] = -112;
        PacketSender.opcodes[101] = -111;
        PacketSender.opcodes[102] = -114;
        PacketSender.opcodes[103] = -63;
        PacketSender.opcodes[104] = -61;
        PacketSender.opcodes[105] = -62;
        PacketSender.opcodes[106] = -60;
        PacketSender.opcodes[107] = -95;
        PacketSender.opcodes[108] = -94;
        PacketSender.opcodes[109] = -92;
        PacketSender.opcodes[110] = -90;
        PacketSender.opcodes[111] = -89;
        PacketSender.opcodes[112] = -91;
        PacketSender.opcodes[113] = -68;
        PacketSender.opcodes[114] = -69;
        PacketSender.opcodes[115] = -102;
        PacketSender.opcodes[116] = -82;
        PacketSender.opcodes[117] = 102;
        PacketSender.opcodes[118] = 104;
        PacketSender.opcodes[119] = 105;
        PacketSender.opcodes[120] = -72;
        PacketSender.opcodes[121] = 110;
        PacketSender.opcodes[122] = 10;
        PacketSender.opcodes[123] = 455;
        PacketSender.opcodes[124] = 456;
        PacketSender.opcodes[125] = 111;
        PacketSender.opcodes[126] = 457;
        PacketSender.opcodes[127] = 112;
        PacketSender.opcodes[128] = 454;
        PacketSender.opcodes[129] = 113;
        PacketSender.opcodes[130] = 119;
        PacketSender.opcodes[131] = 121;
        PacketSender.opcodes[132] = 122;
        PacketSender.opcodes[133] = 123;
        PacketSender.opcodes[134] = 124;
        PacketSender.opcodes[135] = 3;
        PacketSender.opcodes[136] = 126;
        PacketSender.opcodes[137] = 125;
        PacketSender.opcodes[138] = 117;
        PacketSender.opcodes[139] = 8080;
    }

    /**
     * The helpers below each wrap one comparison operator, with no other logic.
     */
    private static boolean intEquals(final int a, final int b) {
        return a == b;
    }

    private static boolean intLess(final int a, final int b) {
        return a < b;
    }

    private static boolean intGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(final int val) {
        return val != 0;
    }

    private static boolean isZero(final int val) {
        return val == 0;
    }

    private static boolean isPositive(final int val) {
        return val > 0;
    }

    private static boolean notEqualInts(final int a, final int b) {
        return a != b;
    }

    /**
     * Resets all static state. The next getInstance builds a new object, but opcodes and
     * playerNames stay null until initStatics runs again, so any send or network pass before that
     * throws.
     */
    public static void clears() {
        PacketSender.instance = null;
        PacketSender.loaded = false;
        PacketSender.verified = false;
        PacketSender.playerNames = null;
        PacketSender.handshakeSent = false;
        PacketSender.opcodes = null;
    }

    static {
        // Registers the class with Static and then fills the table when the class loads, so
        // opcodes is ready before any static or instance method can run.
        Static.regClass(81);
        initStatics();
    }
}
