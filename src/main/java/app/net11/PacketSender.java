/*
 * Builds each outgoing client message as a Connection tagged with a header byte from the opcodes
 * table, writes its payload from arguments or shared game state, and queues it through
 * connection.enqueue. Three helpers put a sub-code byte after one of three shared header bytes, so
 * many messages share an outer header and differ only by that inner byte. The static initializer
 * builds the opcodes table and serverList once, and every send method reads opcodes, so after
 * clears() nothing can be built until cinitclone() runs again. A separate static loop,
 * runConnectionLoop, polls a line-based socket service and sets the connected, loggedIn and
 * helloSent flags. It also stores the server names and host entries it receives in serverList and
 * MainMidlet.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class PacketSender {

    /**
     * Creates the shared sender on the first call and returns that same object afterwards.
     * clears() nulls it, so the next call builds a new one, which also runs
     * SocketClient3.getInstance() again for its connection field.
     */
    public static PacketSender getInstance() {
        if (instance == null) {
            instance = new PacketSender();

        }
        return instance;
    }


    /**
     * Read once when the sender is constructed; every instance send method queues its packets
     * here, so all of them go through one queue in the order they are enqueued.
     */
    private SocketClient3 connection = SocketClient3.getInstance();
    private static PacketSender instance;
    /**
     * Holds the last coordinates passed to sendPosition, set only after both shorts have been
     * written; no other code in this class reads them.
     */
    private int lastX;
    private int lastY;
    /**
     * Keeps runConnectionLoop running while true. The loop sets it to false itself, but only after
     * a full host list has been parsed and stored.
     */
    public static boolean connected;
    /**
     * Reassigned from every status line the loop reads; while it is false, each pass writes the
     * handshake line again before reading.
     */
    public static boolean loggedIn;
    /**
     * Receives trimmed server names from runConnectionLoop. cinitclone creates it and clears nulls
     * it, so the loop needs cinitclone to have run before a successful login.
     */
    public static ServerList serverList;
    /**
     * Becomes true once the handshake line has been written; while it is false, each loop pass
     * first shows the default popup.
     */
    public static boolean helloSent;


    /**
     * Header bytes, sub-codes and small constants read by every send method. Index 4 holds 0 and
     * index 10 holds 1, which serve as loop starts, flags and thresholds; indexes 51 and 135 hold
     * 2 and 3, and index 139 holds the loop's port.
     */
    private static int[] opcodes;

    static {
        // Runs before cinitclone, so regClass is called while opcodes and serverList are still
        // unset.
        Static.regClass(81);
        cinitclone();
    }

    /**
     * Starts a two-level packet: header opcodes[0], then the given sub-code byte. If writing the
     * sub-code fails, the trace is printed and the packet is still returned without that byte, so
     * callers keep writing into it.
     */
    private static Connection newPacket(byte code) {
        Connection out = new Connection((byte) opcodes[0]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
                .append(code).toString();
        try {
            out.getOutput().writeByte(code);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * Same layout as newPacket but under header opcodes[1]; sendCommand and sendNamedBytes build
     * this same layout by hand.
     */
    private static Connection newSmallPacket(byte code) {
        Connection out = new Connection((byte) opcodes[1]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
                .append(code).toString();
        try {
            out.getOutput().writeByte(code);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * Same layout as newPacket but under header opcodes[2]; several sub-codes are used with both
     * this header and the small one, and only the header byte tells those packets apart.
     */
    private static Connection newLargePacket(byte code) {
        Connection out = new Connection((byte) opcodes[2]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
                .append(code).toString();
        try {
            out.getOutput().writeByte(code);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * Sends a fixed-order device description that the receiver reads by position: mode and scale
     * bytes, the full-screen flag, screen width and height as ints, the multi-tap and pointer
     * flags, then a string taken from a system property.
     */
    public final void sendClientInfo() {
        try {
            Connection out = newPacket((byte) opcodes[3]);
            out.getOutput().writeByte(MainMidlet.mode);
            out.getOutput().writeByte(ScaledGraphics.scale);
            out.getOutput().writeBoolean(GameCanvas.fullScreenFlag);
            out.getOutput().writeInt(GameCanvas.screenWidth);
            out.getOutput().writeInt(GameCanvas.screenHeight);
            out.getOutput().writeBoolean(TextEditor.multiTap);
            out.getOutput().writeBoolean(GameCanvas.pointerEnabled);
            out.getOutput().writeUTF(System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
            // The zero constant opcodes[4] fills the byte and int fields around Labels.code, and a
            // constant string closes the packet.
            out.getOutput().writeByte(opcodes[4]);
            out.getOutput().writeInt(opcodes[4]);
            out.getOutput().writeByte(Labels.code);
            out.getOutput().writeInt(opcodes[4]);
            out.getOutput().writeUTF(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            // The packet is queued first and closed after; all send methods follow this order.
            connection.enqueue(out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always queues a fresh client-info packet first, so the server gets the device description
     * just before the credentials. That call goes through getInstance, which on the shared sender
     * is this same object.
     */
    public final void sendCredentials(String username, String password, String token) {
        PacketSender.getInstance().sendClientInfo();
        try {
            Connection out = newPacket((byte) opcodes[5]);
            out.getOutput().writeUTF(username);
            out.getOutput().writeUTF(password);
            out.getOutput().writeUTF(token);
            // Two empty strings hold fixed places in the layout between the token and the stored
            // value.
            out.getOutput().writeUTF("");
            out.getOutput().writeUTF("");
            // The value comes from RecordSyncClient.readString under a constant key, so data
            // stored on the device goes out with the login, followed by MainMidlet.level as a
            // byte.
            out.getOutput().writeUTF(RecordSyncClient.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
            out.getOutput().writeByte(MainMidlet.level);
            connection.enqueue(out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-level packet under header opcodes[6] with three strings in argument order;
     * sendShortString2 uses the same header with a string-then-short payload.
     */
    public final void sendStrings(String a, String b, String c) {
        try {
            Connection out = new Connection((byte) opcodes[6]);
            out.getOutput().writeUTF(a);
            out.getOutput().writeUTF(b);
            out.getOutput().writeUTF(c);
            connection.enqueue(out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-level packet with sub-code opcodes[7] carrying one string; sendSimpleSix uses the same
     * sub-code under the small header with no payload.
     */
    public final void sendMessage(String msg) {
        try {
            Connection out = newPacket((byte) opcodes[7]);
            out.getOutput().writeUTF(msg);
            connection.enqueue(out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Header-only packet with no payload and no try block, so any exception from the constructor
     * or enqueue reaches the caller.
     */
    public final void sendHeartbeat() {
        final Connection out = new Connection((byte) opcodes[8]);
        connection.enqueue(out);
        out.close();
    }

    /**
     * Any exception here, including one from enqueue, is swallowed without printing, so a failed
     * send leaves no trace.
     */
    public final void sendBytePair(int a, int b) {
        final Connection out = new Connection((byte) opcodes[9]);
        try {
            out.getOutput().writeByte(a);
            out.getOutput().writeByte(b);
            connection.enqueue(out);
            out.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes x then y as shorts; lastX and lastY change only after both writes succeed, and before
     * the packet is queued.
     */
    public final void sendPosition(int x, int y) {
        try {
            Connection out = new Connection((byte) opcodes[10]);
            out.getOutput().writeShort(x);
            out.getOutput().writeShort(y);
            lastX = x;
            lastY = y;
            connection.enqueue(out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the newSmallPacket layout by hand: header opcodes[1], sub-code opcodes[11], then the
     * command string. Because enqueue sits outside the try, the packet is queued even after a
     * failed write, and this method does not call close.
     */
    public final void sendCommand(String cmd) {
        final Connection out = new Connection((byte) opcodes[1]);
        try {
            out.getOutput().writeByte(opcodes[11]);
            out.getOutput().writeUTF(cmd);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        connection.enqueue(out);
    }

    /**
     * Same hand-built layout with sub-code opcodes[3], the value sendClientInfo uses under the
     * other header; the payload is the name followed by two bytes.
     */
    public final void sendNamedBytes(String name, int a, int b) {
        final Connection out = new Connection((byte) opcodes[1]);
        try {
            out.getOutput().writeByte(opcodes[3]);
            out.getOutput().writeUTF(name);
            out.getOutput().writeByte(a);
            out.getOutput().writeByte(b);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        connection.enqueue(out);
    }

    /**
     * Small packet with sub-code opcodes[12] and one short; sendShortAndByte uses the same
     * sub-code under the large header, so only the header byte tells them apart.
     */
    public final void sendShort(int val) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[12]);
            out.getOutput().writeShort(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Single-level packets from here on take one constant header and write their fields in
     * argument order; close in finally runs whether or not the writes succeeded.
     */
    public final void sendTwoBytes(int a, int b) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[13]);
            out.getOutput().writeByte(a);
            out.getOutput().writeByte(b);
            connection.enqueue(out);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[14]: val as a four-byte int, then b as one byte.
     */
    public final void sendIntAndByte(int val, int b) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[14]);
            out.getOutput().writeInt(val);
            out.getOutput().writeByte(b);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet with sub-code opcodes[15], a byte then a short; sendByteY uses the same
     * sub-code under the small header with a single byte.
     */
    public final void sendByteAndShort(int b, int s) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[15]);
            out.getOutput().writeByte(b);
            out.getOutput().writeShort(s);
            connection.enqueue(out);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Field order is the reverse of sendByteAndShort: short first, then byte, under the large
     * header and sub-code opcodes[12].
     */
    public final void sendShortAndByte(int s, int b) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[12]);
            out.getOutput().writeShort(s);
            out.getOutput().writeByte(b);
            connection.enqueue(out);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[16] with one byte; sendByteCode, sendRawByte and sendByteValue below have the
     * same shape and differ only in header.
     */
    public final void sendByte(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[16]);
            out.getOutput().writeByte(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendByteCode(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[17]);
            out.getOutput().writeByte(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendRawByte(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[18]);
            out.getOutput().writeByte(val);
            this.connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendByteValue(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[19]);
            out.getOutput().writeByte(val);
            this.connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * After the byte is queued, checks Player slot val. If that slot holds an entry whose book
     * kind equals opcodes[21], the world is refreshed and the host is configured with an empty
     * string. val must be a valid slot index.
     */
    public final void sendFlagByte(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[20]);
            out.getOutput().writeByte(val);
            this.connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
        // The slot check runs after the finally block, so it happens whether or not the send
        // succeeded.
        if (Player.getInstance().slots[val] != null) {
            if (Player.getInstance().slots[val].book.kind == opcodes[21]) {
                World.getInstance().refresh();
                ServerClient.configureHost("");
            }
        }

    }

    /**
     * Sends only when the current Settings option is enabled or forced; otherwise it shows an
     * alert and queues nothing. The int field is b when b is above 1 and otherwise 1, so b = 0 and
     * b = -5 both send 1, while b = 7 sends 7.
     */
    public final void sendByteOrInt(int val, int b) {
        if (Settings.isEnabled(Settings.option) || Settings.isForced(Settings.option)) {
            // The dialog screen is reset only on the sending path, before the packet is built.
            GameCanvas.dialogScreen.reset();
            Connection out = null;
            try {
                out = new Connection((byte) opcodes[22]);
                out.getOutput().writeByte(val);
                if (b > opcodes[10]) {
                    out.getOutput().writeInt(b);
                } else {
                    out.getOutput().writeInt(opcodes[10]);
                }
                connection.enqueue(out);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                out.close();
            }
        } else {
            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        }
    }

    /**
     * The trailing short is optional and is written only when s is above 1. So s = 1 gives a
     * two-byte payload and s = 300 a four-byte one, and the receiver must tell them apart by
     * length.
     */
    public final void sendByteAndOptShort(int b, int val, int s) {
        GameCanvas.dialogScreen.reset();
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[23]);
            out.getOutput().writeByte(b);
            out.getOutput().writeByte(val);
            if (s > opcodes[10]) {
                out.getOutput().writeShort(s);
            }
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[24] with one short; sendShortB has the same shape under header opcodes[28].
     */
    public final void sendShortValue(int s) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[24]);
            out.getOutput().writeShort(s);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet whose sub-code byte is its whole content; sendActionTwo and sendActionThree
     * differ only in sub-code.
     */
    public final void sendAction() {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[25]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header-only single-level packet; the header byte alone carries the message.
     */
    public final void sendNotify() {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[26]);
            connection.enqueue(out);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[27]: b, then val, each as one byte.
     */
    public final void sendByteDual(int b, int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[27]);
            out.getOutput().writeByte(b);
            out.getOutput().writeByte(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendShortB(int s) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[28]);
            out.getOutput().writeShort(s);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[29] with four single-byte fields in the order b, x, y, z.
     */
    public final void sendFourBytes(byte b, int x, int y, int z) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[29]);
            out.getOutput().writeByte(b);
            out.getOutput().writeByte(x);
            out.getOutput().writeByte(y);
            out.getOutput().writeByte(z);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[30] with one short taken directly as a short parameter.
     */
    public final void sendShortOnly(short s) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[30]);
            out.getOutput().writeShort(s);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Short then string under header opcodes[31]; sendShortStringByte uses the same header and
     * adds a level byte after the string.
     */
    public final void sendShortString(short s, String str) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[31]);
            out.getOutput().writeShort(s);
            out.getOutput().writeUTF(str);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[32], one byte; sendIntN2 uses the same sub-code under the
     * small header with an int.
     */
    public final void sendByteC(int val) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[32]);
            out.getOutput().writeByte(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendActionTwo() {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[33]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendActionThree() {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[34]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendInt(int val) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[35]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntValue(int x) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[36]);
            out.getOutput().writeInt(x);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Writes the width of each non-null entry in array order with no leading count, so the
     * receiver learns the number of entries from the packet length. Null slots are skipped, so [a,
     * null, b] gives two bytes.
     */
    public final void sendIndexList(PageState[] list) {
        GameCanvas.dialogScreen.reset();
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[37]);
            // opcodes[4] is 0, so the scan starts at the first element; the other list loops in
            // this class start the same way.
            for (int i = opcodes[4]; i < list.length; i++) {
                if (list[i] != null) {
                    out.getOutput().writeByte(list[i].width);
                }
            }
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Puts a keep-open flag and the selected entry's width ahead of the same width list
     * sendIndexList writes. selected is not excluded from the list, so its width can appear twice.
     */
    public final void sendSelection(PageState selected, PageState[] list, boolean keepOpen) {
        GameCanvas.dialogScreen.reset();
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[38]);
            out.getOutput().writeBoolean(keepOpen);
            out.getOutput().writeByte(selected.width);
            for (int i = opcodes[4]; i < list.length; i++) {
                if (list[i] != null) {
                    out.getOutput().writeByte(list[i].width);
                }
            }
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Same payload as sendIndexList but under header opcodes[39], also after resetting the dialog
     * screen.
     */
    public final void sendFilteredList(PageState[] list) {
        GameCanvas.dialogScreen.reset();
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[39]);
            for (int i = opcodes[4]; i < list.length; i++) {
                if (list[i] != null) {
                    out.getOutput().writeByte(list[i].width);
                }
            }
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Resets the dialog screen, then sends only the selected entry's width under header
     * opcodes[40].
     */
    public final void sendCgIndex(PageState selected) {
        GameCanvas.dialogScreen.reset();
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[40]);
            out.getOutput().writeByte(selected.width);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * One int under header opcodes[41]; sendIntM, sendIntN and sendIntP below have the same shape
     * and differ only in header.
     */
    public final void sendIntL(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[41]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntM(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[42]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntN(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[43]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[44] with one byte.
     */
    public final void sendByteO(int b) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[44]);
            out.getOutput().writeByte(b);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntP(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[45]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header-only packets: sendSimple, sendSimpleTwo and sendSimpleThree differ only in header
     * byte.
     */
    public final void sendSimple() {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[46]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleTwo() {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[47]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleThree() {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[48]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Unlike sendIndexList, writes an explicit count. A first pass counts non-null entries and a
     * second writes their widths, so the count byte comes before them; for [a, null, b] the
     * payload is ID, 2, a.width, b.width.
     */
    public final void sendIndexedArray(int ID, PageState[] cgs) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[49]);
            out.getOutput().writeInt(ID);
            int count = opcodes[4];
            for (int i = opcodes[4]; i < cgs.length; i++) {
                if (cgs[i] != null) {
                    count++;
                }
            }
            out.getOutput().writeByte(count);
            for (int i = opcodes[4]; i < cgs.length; i++) {
                if (cgs[i] != null) {
                    out.getOutput().writeByte(cgs[i].width);
                }
            }
            connection.enqueue(out);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            out.close();
        }

    }

    /**
     * With type 0 nothing is sent. When both lists are non-empty, type 1 selects header
     * opcodes[50] and type 2 selects opcodes[52]; with another type no packet goes out. The
     * payload is playerA's size, one jitter byte per creature, then one id int per playerB entry,
     * and playerB's count is not written.
     */
    public final void sendPlayersAndItems(ServerList playerA, ServerList playerB, int type) {
        Connection out = null;
        if (type != 0) {
            try {
                if (playerA.size() > 0 && playerB.size() > 0) {
                    // opcodes[10] is 1 and opcodes[51] is 2, so these compare type against 1 and
                    // 2.
                    if (type == opcodes[10]) {
                        out = new Connection((byte) opcodes[50]);
                    } else if (type == opcodes[51]) {
                        out = new Connection((byte) opcodes[52]);
                    }
                    out.getOutput().writeByte(playerA.size());
                    for (int i = opcodes[4]; i < playerA.size(); ++i) {
                        // Every playerA element must be a Creature and every playerB element a
                        // Player, or the cast throws and the catch drops the whole packet.
                        Creature playerA2 = (Creature) playerA.elementAt(i);
                        out.getOutput().writeByte(playerA2.jitter);
                    }
                    for (int i = opcodes[4]; i < playerB.size(); ++i) {
                        final Player playerB2 = (Player) playerB.elementAt(i);
                        if (playerB2 != null) {
                            out.getOutput().writeInt(playerB2.id);
                        } else {
                            // opcodes[53] is -1, written in place of an id for a null playerB slot
                            // so that later ids keep their positions.
                            out.getOutput().writeInt(opcodes[53]);
                        }
                    }
                } else if (playerA.size() > 0) {
                    // Only creatures: header opcodes[54] with their jitter bytes and no count.
                    out = new Connection((byte) opcodes[54]);
                    for (int i = opcodes[4]; i < playerA.size(); ++i) {
                        Creature playerA2 = (Creature) playerA.elementAt(i);
                        out.getOutput().writeByte(playerA2.jitter);
                    }
                } else if (playerB.size() > 0) {
                    // Only players: header opcodes[55] with one id int each and no count.
                    out = new Connection((byte) opcodes[55]);
                    for (int i = opcodes[4]; i < playerB.size(); ++i) {
                        final Player playerB2 = (Player) playerB.elementAt(i);
                        out.getOutput().writeInt(playerB2.id);
                    }
                }
                // When both lists are empty, out stays null and nothing is queued.
                if (out != null) {
                    connection.enqueue(out);
                }
            } catch (Exception e) {
                // the packet is dropped without notice
            }
        }
    }

    public final void sendShortQ(int val) {
        Connection out = null;
        for (int i = opcodes[4]; i < World.objects.size(); i++) {
            World.objects.elementAt(i);
        }
        try {
            // Header opcodes[56] with one short; sendShortQ2 has the same shape under header
            // opcodes[129].
            out = new Connection((byte) opcodes[56]);
            out.getOutput().writeShort(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[57] with one byte.
     */
    public final void sendByteR(int b) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[57]);
            out.getOutput().writeByte(b);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header-only packets under opcodes[58] and, in sendSimpleFive, opcodes[59].
     */
    public final void sendSimpleFour() {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[58]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleFive() {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[59]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendByteTriple(int x, int y, int z) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[60]);
            out.getOutput().writeByte(x);
            out.getOutput().writeByte(y);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[61] with one string.
     */
    public final void sendStringC(String str) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[61]);
            out.getOutput().writeUTF(str);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet with sub-code opcodes[62] and one string.
     */
    public final void sendStringD(String str) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[62]);
            out.getOutput().writeUTF(str);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packets with no payload from here; the sub-code byte alone is the message, and each
     * method uses a different one.
     */
    public final void sendSimpleSix() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[7]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleSeven() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[63]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleEight() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[64]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleNine() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[65]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleTen() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[66]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[67] with one int; sendIntT, sendIntU, sendIntV and sendIntW follow with their
     * own headers.
     */
    public final void sendIntS(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[67]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[68] with one string.
     */
    public final void sendStringE(String msg) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[68]);
            out.getOutput().writeUTF(msg);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntT(int idx) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[69]);
            out.getOutput().writeInt(idx);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntU(int val1) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[70]);
            out.getOutput().writeInt(val1);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntV(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[71]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntW(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[72]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[73], one int; sendSimpleTwentyFive uses that sub-code under
     * the small header with no payload.
     */
    public final void sendIntX(int id) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[73]);
            out.getOutput().writeInt(id);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[74] with one string.
     */
    public final void sendStringF(String t) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[74]);
            out.getOutput().writeUTF(t);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendByteY(int b) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[15]);
            out.getOutput().writeByte(b);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[75], one byte; sendStringO uses the same sub-code under the
     * small header with a string.
     */
    public final void sendByteZ(int b) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[75]);
            out.getOutput().writeByte(b);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[76], one byte; the parameter is a payload value, not a
     * header, and sendStringP shares this sub-code under the small header.
     */
    public final void sendByteA(int opcode) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[76]);
            out.getOutput().writeByte(opcode);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[77], with level as one byte.
     */
    public final void sendByteB(int level) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[77]);
            out.getOutput().writeByte(level);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Reads Player.getInstance().state at send time and sends it as one byte, so no caller
     * argument is needed.
     */
    public final void sendPlayerState() {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[78]);
            out.getOutput().writeByte(Player.getInstance().state);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[79], no payload; sendByteTripleC uses this sub-code under the
     * small header with three bytes.
     */
    public final void sendSimpleEleven() {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[79]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[80], carrying one boolean.
     */
    public final void sendBool(boolean b) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[80]);
            out.getOutput().writeBoolean(b);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header-only single-level packet under opcodes[81].
     */
    public final void sendSimpleTwelve() {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[81]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[82], no payload; sendByteIntPair shares the sub-code under
     * the small header.
     */
    public final void sendSimpleThirteen() {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[82]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[83] with one byte.
     */
    public final void sendByteC2(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[83]);
            out.getOutput().writeByte(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Writes the list size as a count byte, then one id int per element. Every element must be a
     * Player, or the cast throws and the packet is not queued.
     */
    public final void sendIndexes(ServerList indexList) {
        Connection outConnection = null;
        try {
            outConnection = new Connection((byte) opcodes[84]);
            outConnection.getOutput().writeByte(indexList.size());

            for (int i = opcodes[4]; i < indexList.size(); ++i) {
                final Player player = (Player) indexList.elementAt(i);
                outConnection.getOutput().writeInt(player.id);
            }
            connection.enqueue(outConnection);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            outConnection.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[85], no payload.
     */
    public final void sendSimpleFourteen() {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[85]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[86], with one string.
     */
    public final void sendStringG(String msg) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[86]);
            out.getOutput().writeUTF(msg);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[87] with one string.
     */
    public final void sendStringH(String msg) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[87]);
            out.getOutput().writeUTF(msg);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[21] with one string.
     */
    public final void sendStringI(String search) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[21]);
            out.getOutput().writeUTF(search);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendStringAndByte(String t, int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[88]);
            out.getOutput().writeUTF(t);
            out.getOutput().writeByte(opcodes[4]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[89] with one string.
     */
    public final void sendStringJ(String command) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[89]);
            out.getOutput().writeUTF(command);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[90] with one string; sendStringPairByte uses the same header with a string
     * and a byte.
     */
    public final void sendStringK(String str) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[90]);
            out.getOutput().writeUTF(str);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[91] with a then b as strings.
     */
    public final void sendTwoStrings(String a, String b) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[91]);
            out.getOutput().writeUTF(a);
            out.getOutput().writeUTF(b);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[92] with one string.
     */
    public final void sendStringL(String name) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[92]);
            out.getOutput().writeUTF(name);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[93], with two strings in argument order.
     */
    public final void sendStringPair(String arg1, String arg2) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[93]);
            out.getOutput().writeUTF(arg1);
            out.getOutput().writeUTF(arg2);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Writes the filename, the data length as an int, the raw bytes, then the trailing byte b; the
     * length prefix tells the receiver where the data ends and the byte begins. filedata must not
     * be null, since its length is read first.
     */
    public final void sendStringBytes(String filename, byte[] filedata, byte b) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[94]);
            out.getOutput().writeUTF(filename);
            out.getOutput().writeInt(filedata.length);
            out.getOutput().write(filedata);
            out.getOutput().write(b);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[95], with one string.
     */
    public final void sendStringM(String t) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[95]);
            out.getOutput().writeUTF(t);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packet, sub-code opcodes[96], room as one byte; sendStringQ uses the same sub-code
     * under the small header with a string.
     */
    public final void sendByteD(int room) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[96]);
            out.getOutput().writeByte(room);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Writes id before str, the reverse of the parameter order.
     */
    public final void sendStringAndInt(String str, int id) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[97]);
            out.getOutput().writeInt(id);
            out.getOutput().writeUTF(str);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[98]; val goes out as a four-byte int.
     */
    public final void sendByteE(int val) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[98]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleFifteen() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[99]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleSixteen() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[100]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleSeventeen() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[101]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleEighteen() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[102]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Large packets with one int each, sub-codes opcodes[103] to opcodes[106]; several of these
     * sub-codes appear again under the small header further down.
     */
    public final void sendIntF(int val) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[103]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntG(int val) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[104]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntH(int val) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[105]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntI(int val) {
        Connection out = null;
        try {
            out = newLargePacket((byte) opcodes[106]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[107], with one string.
     */
    public final void sendStringN(String str) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[107]);
            out.getOutput().writeUTF(str);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[108]: the string, then idx as one byte.
     */
    public final void sendStringAndByteC(String str, int idx) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[108]);
            out.getOutput().writeUTF(str);
            out.getOutput().writeByte(idx);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[75], with one string.
     */
    public final void sendStringO(String str) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[75]);
            out.getOutput().writeUTF(str);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleNineteen() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[109]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packets with one int each, under sub-codes opcodes[110] and, in sendIntK,
     * opcodes[111].
     */
    public final void sendIntJ(int val) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[110]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntK(int val) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[111]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleTwenty() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[112]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[79], with a, b and c as single bytes in order.
     */
    public final void sendByteTripleC(int a, int b, int c) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[79]);
            out.getOutput().writeByte(a);
            out.getOutput().writeByte(b);
            out.getOutput().writeByte(c);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[76], with one string.
     */
    public final void sendStringP(String str) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[76]);
            out.getOutput().writeUTF(str);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[96], with one string.
     */
    public final void sendStringQ(String msg) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[96]);
            out.getOutput().writeUTF(msg);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleTwentyOne() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[113]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleTwentyTwo() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[114]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleTwentyThree() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[105]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[82]: val as one byte, then idx as an int.
     */
    public final void sendByteIntPair(int val, int idx) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[82]);
            out.getOutput().writeByte(val);
            out.getOutput().writeInt(idx);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[35], one int; sendInt sends the same sub-code under the large
     * header.
     */
    public final void sendIntL2(int val) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[35]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntM2(int val) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[115]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[36], with two ints in argument order; sendIntValue shares the
     * sub-code under the large header with one int.
     */
    public final void sendIntPair(int val1, int val2) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[36]);
            out.getOutput().writeInt(val1);
            out.getOutput().writeInt(val2);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[32], with one int.
     */
    public final void sendIntN2(int val) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[32]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleTwentyFour() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[116]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleTwentyFive() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[73]);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[117]: the selected entry's width as a byte, then idx as an int; selected must
     * not be null.
     */
    public final void sendCgAndInt(PageState selected, int idx) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[117]);
            out.getOutput().writeByte(selected.width);
            out.getOutput().writeInt(idx);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[118] with one int; sendIntP2 has the same shape under opcodes[119].
     */
    public final void sendIntO(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[118]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendIntP2(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[119]);
            out.getOutput().writeInt(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Puts the current World.region byte first, read at send time; sendStringR and
     * sendSimpleTwentySeven also begin with it.
     */
    public final void sendSimpleTwentySix() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[120]);
            out.getOutput().writeByte(World.region);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendStringR(String search) {
        Connection out = null;
        try {
            // Region byte, then the search string, under small sub-code opcodes[104].
            out = newSmallPacket((byte) opcodes[104]);
            out.getOutput().writeByte(World.region);
            out.getOutput().writeUTF(search);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendSimpleTwentySeven() {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[106]);
            out.getOutput().writeByte(World.region);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendFilteredIndexes(PageState[] cgs) {
        Connection out = null;
        try {
            // Header opcodes[121]; each list entry examined must have a non-null book, since its
            // category is read.
            out = new Connection((byte) opcodes[121]);
            // only the first entry of the first two categories is written
            for (int j = opcodes[4]; j < cgs.length; j++) {
                if (cgs[j] != null && (cgs[j].book.category == opcodes[122] || cgs[j].book.category == opcodes[20])) {
                    out.getOutput().writeByte(cgs[j].width);
                    break;
                }
            }
            // Then writes every non-null entry whose category is opcodes[123] or opcodes[124] (455
            // or 456), with no count, so the payload is at most one leading width followed by all
            // matches.
            for (int i = opcodes[4]; i < cgs.length; i++) {
                if (cgs[i] != null && (cgs[i].book.category == opcodes[123] || cgs[i].book.category == opcodes[124])) {
                    out.getOutput().writeByte(cgs[i].width);
                }
            }
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Prints a constant line and the size of World.entries before and after sending. The payload
     * is purchase.width followed by the widths of entries whose category is 455, 456 or 457, in
     * array order.
     */
    public final void sendCgSelection(PageState purchase, PageState[] cgs) {
        System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
        GameCanvas.dialogScreen.reset();
        Connection out = null;
        System.out.println(String.valueOf(World.entries.size()));
        try {
            out = new Connection((byte) opcodes[125]);
            out.getOutput().writeByte(purchase.width);
            for (int i = opcodes[4]; i < cgs.length; i++) {
                if (cgs[i] != null && (cgs[i].book.category == opcodes[123] || cgs[i].book.category == opcodes[124] || cgs[i].book.category == opcodes[126])) {
                    out.getOutput().writeByte(cgs[i].width);
                }
            }
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
        System.out.println(String.valueOf(World.entries.size()));

    }

    /**
     * Writes purchase.width, then the width of each entry whose category is opcodes[128] (454),
     * counting them. With fewer than opcodes[39] = 20 matches, an alert with Labels.tooFewItems is
     * shown and nothing is queued: 19 matches block the send and 20 let it through. close runs in
     * both cases.
     */
    public final void sendCgFiltered(PageState purchase, PageState[] cgs) {
        GameCanvas.dialogScreen.reset();
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[127]);
            out.getOutput().writeByte(purchase.width);
            int count = opcodes[4];
            for (int i = opcodes[4]; i < cgs.length; i++) {
                if (cgs[i] != null && cgs[i].book.category == opcodes[128]) {
                    out.getOutput().writeByte(cgs[i].width);
                    count++;
                }
            }
            if (count < opcodes[39]) {
                GameCanvas.showAlert(Labels.tooFewItems);
            } else {
                connection.enqueue(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendShortQ2(int val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[129]);
            out.getOutput().writeShort(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Joins name and tag around a constant separator into one string field, then adds the file
     * byte, under header opcodes[90], which sendStringK also uses. Any exception drops the packet
     * without printing.
     */
    public final void sendStringPairByte(String name, String tag, byte file) {
        Connection out = null;
        final String encoded = name + StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))) + tag;
        try {
            out = new Connection((byte) opcodes[90]);
            out.getOutput().writeUTF(encoded);
            out.getOutput().writeByte(file);
            connection.enqueue(out);
        } catch (Exception e) {
            // the packet is dropped without notice
        } finally {
            out.close();
        }
    }

    /**
     * Same header as sendStrings, but with the string first and the short after it.
     */
    public final void sendShortString2(short s, String str) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[6]);
            out.getOutput().writeUTF(str);
            out.getOutput().writeShort(s);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[130]; val is passed to writeByte, so it goes out as a one-byte field even
     * though the parameter is a short.
     */
    public final void sendShortOnly2(short val) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[130]);
            out.getOutput().writeByte(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[131]: the caller's byte, then the string.
     */
    public final void sendByteString(byte opcode, String str) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[131]);
            out.getOutput().writeByte(opcode);
            out.getOutput().writeUTF(str);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Small packet, sub-code opcodes[132]: the caller's opcode byte, then val passed to writeByte
     * as a second one-byte field.
     */
    public final void sendByteShort(byte opcode, short val) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[132]);
            out.getOutput().writeByte(opcode);
            out.getOutput().writeByte(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendShortStringByte(short s, String playerName, byte level) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[31]);
            out.getOutput().writeShort(s);
            out.getOutput().writeUTF(playerName);
            out.getOutput().writeByte(level);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[133] with seven strings in argument order; close runs only when every write
     * and the enqueue succeed.
     */
    public final void sendSevenStrings(String a, String b, String c, String d,
                                       String e, String f, String g) {
        try {
            Connection out = new Connection((byte) opcodes[133]);
            out.getOutput().writeUTF(a);
            out.getOutput().writeUTF(b);
            out.getOutput().writeUTF(c);
            out.getOutput().writeUTF(d);
            out.getOutput().writeUTF(e);
            out.getOutput().writeUTF(f);
            out.getOutput().writeUTF(g);
            connection.enqueue(out);
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes the same bytes as sendByteShort((byte) 4, val): sub-code opcodes[132], the constant
     * opcodes[50], which is 4, then val.
     */
    public final void sendByteOnly(byte val) {
        Connection out = null;
        try {
            out = newSmallPacket((byte) opcodes[132]);
            out.getOutput().writeByte(opcodes[50]);
            out.getOutput().writeByte(val);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * val is always written first and picks the layout. With 0, cg1, cg2 and every non-null entry
     * follow; with 1, cg2 and every non-null entry; with 2 or 3, only cg2; with any other value,
     * val alone. cg1 is read only when val is 0, and cg2 only for 0 to 3.
     */
    public final void sendByteCgArray(byte val, PageState cg1, PageState cg2, PageState[] cgs) {
        GameCanvas.dialogScreen.reset();
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[134]);
            out.getOutput().writeByte(val);
            if (val == 0) {
                out.getOutput().writeByte(cg1.width);
                out.getOutput().writeByte(cg2.width);
                // The index advances by opcodes[10], which is 1, so each slot is visited in order.
                for (int i = opcodes[4]; i < cgs.length; i = (byte) (i + opcodes[10])) {
                    if (cgs[i] != null) {
                        out.getOutput().writeByte(cgs[i].width);
                    }
                }
            } else if (val == opcodes[10]) {
                out.getOutput().writeByte(cg2.width);
                for (int i = opcodes[4]; i < cgs.length; i = (byte) (i + opcodes[10])) {
                    if (cgs[i] != null) {
                        out.getOutput().writeByte(cgs[i].width);
                    }
                }
            } else if (val == opcodes[51] || val == opcodes[135]) {
                out.getOutput().writeByte(cg2.width);
            }
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Resets the dialog screen, then writes the widths of all non-null entries under header
     * opcodes[136], with no count.
     */
    public final void sendCgIndexes(PageState[] cgs) {
        GameCanvas.dialogScreen.reset();
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[136]);
            for (int i = opcodes[4]; i < cgs.length; i++) {
                if (cgs[i] != null) {
                    out.getOutput().writeByte(cgs[i].width);
                }
            }
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * sendShortC and sendShortR share header opcodes[137] and differ only in the leading byte, 1
     * here and 2 in sendShortR, before the short.
     */
    public final void sendShortC(short s) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[137]);
            out.getOutput().writeByte(opcodes[10]);
            out.getOutput().writeShort(s);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    public final void sendShortR(int s) {
        Connection out = null;
        try {
            out = new Connection((byte) opcodes[137]);
            out.getOutput().writeByte(opcodes[51]);
            out.getOutput().writeShort(s);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.close();
        }
    }

    /**
     * Header opcodes[138]: the constant 0 byte, then level as one byte.
     */
    public final void sendByteS(int level) {
        try {
            Connection out = new Connection((byte) opcodes[138]);
            out.getOutput().writeByte(opcodes[4]);
            out.getOutput().writeByte(level);
            connection.enqueue(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each pass pauses, opens a fresh socket, writes the handshake line if not yet logged in, and
     * reads a status line. Only a fully parsed host list sets connected to false and ends the
     * loop; every other outcome shows a popup and tries again after the next pause.
     */
    public static void runConnectionLoop() {
        while (connected) {
            // This outer try swallows anything the inner handling lets through, such as an
            // interrupted sleep, and the loop keeps going.
            try {
                if (!helloSent) {
                    GameCanvas.showDefaultPopup();
                }
                // The pause comes before every attempt, including the first, so even a successful
                // exchange starts after about three seconds.
                Thread.sleep(3120L);
                final String hosts = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                // opcodes[139] holds 8080, the port of every attempt.
                int port = opcodes[139];
                // try-with-resources closes the socket at the end of every pass, so each pass
                // opens a new connection.
                try (Socket socket = SocketFactory.createSocket(hosts, port)) {
                    // Auto-flush is on because opcodes[10] is 1, so each println goes out at once;
                    // reader and writer use the same constant charset name.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
                            ), (opcodes[10] != 0));
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                    // The handshake goes out only while loggedIn is false. Once it is written,
                    // helloSent stays true, which stops the popup at the top of later passes.
                    if (!loggedIn) {
                        writer.println(GameScreen2.handshake);
                        helloSent = (opcodes[10] != 0);
                    }
                    // A null status line from a closed stream makes trim throw; the inner catch
                    // turns that into the error popup, and the loop tries again.
                    String status = reader.readLine();
                    loggedIn = status.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                    // After a matching status, the reply is read in this order: title, a count n,
                    // n body lines each followed by a separator, a footer, the host list line,
                    // then the server names line.
                    if (loggedIn) {
                        String title = reader.readLine();
                        // A count that is not a number throws NumberFormatException, which is
                        // handled like any other read failure.
                        int size = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int i = opcodes[4]; i < size; ++i) {
                            buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        }
                        String footer = reader.readLine();
                        // Title, joined body and footer are appended to ConnectScreen2.messages as
                        // three separate elements.
                        ConnectScreen2.messages.addElement(title);
                        ConnectScreen2.messages.addElement(buffer.toString());
                        ConnectScreen2.messages.addElement(footer);
                        String hostList = reader.readLine();
                        String[] serverNames = GameLoop.splitString(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        for (int i = opcodes[4]; i < serverNames.length; ++i) {
                            // serverList is not cleared here, so names are appended to whatever it
                            // already holds, and it must not be null.
                            serverList.addElement(serverNames[i].trim());
                        }
                        GameCanvas.activePanel = null;
                        try {
                            // Each host entry is split into name, value, port parsed as a short,
                            // and type parsed as a byte, at field positions 0 to 3 taken from
                            // opcodes; the entry's position becomes its index. A short or badly
                            // formed entry throws, leaves connected true, and causes a retry with
                            // the MainMidlet arrays already replaced.
                            final String[] serverInfo = GameLoop.splitString(hostList, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            MainMidlet.names = new String[serverInfo.length];
                            MainMidlet.values = new String[serverInfo.length];
                            MainMidlet.ports = new short[serverInfo.length];
                            MainMidlet.types = new byte[serverInfo.length];
                            MainMidlet.indexes = new int[serverInfo.length];

                            for (int i = opcodes[4]; i < serverInfo.length; ++i) {
                                final String[] parts = GameLoop.splitString(serverInfo[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                MainMidlet.names[i] = parts[opcodes[4]];
                                MainMidlet.values[i] = parts[opcodes[10]];
                                MainMidlet.ports[i] = Short.parseShort(parts[opcodes[51]]);
                                MainMidlet.types[i] = Byte.parseByte(parts[opcodes[135]]);
                                MainMidlet.indexes[i] = i;
                            }
                            // Once every entry has parsed, the config is saved, record stores
                            // cleared, views and the scene manager reset, and connected set to
                            // false, since opcodes[4] is 0, which ends the loop.
                            MainMidlet.saveConfig();
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.reset();
                            connected = (opcodes[4] != 0);
                        } catch (Exception ex) {
                            // Reached when splitting or parsing the host entries fails; connected
                            // stays true, so the whole exchange runs again on the next pass.
                            GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // With a non-matching status, the next line is shown as a popup, and the
                        // loop tries again after the next pause.
                        GameCanvas.showPopup(reader.readLine());
                    }
                } catch (Exception e) {
                    // Socket and read failures print the trace and show a constant popup;
                    // connected is not touched, so the loop keeps trying.
                    e.printStackTrace();
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Builds the opcodes table before creating a new serverList. The static initializer calls it,
     * and it must run again after clears before any packet is built or the loop parses a login
     * reply.
     */
    public static void cinitclone() {
        initOpcodes();
        serverList = new ServerList();
    }

    /**
     * Returns a connected socket, or null on any failure, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    private static void initOpcodes() {
        // 140 slots cover every index used, up to 139 for the port.
        opcodes = new int[140];
        opcodes[0] = -29;
        opcodes[1] = -28;
        opcodes[2] = -30;
        opcodes[3] = -125;
        opcodes[4] = 0;
        opcodes[5] = -127;
        opcodes[6] = 118;
        opcodes[7] = -122;
        opcodes[8] = -17;
        opcodes[9] = 28;
        opcodes[10] = 1;
        opcodes[11] = -126;
        opcodes[12] = -108;
        opcodes[13] = 42;
        opcodes[14] = 94;
        opcodes[15] = -109;
        opcodes[16] = 15;
        opcodes[17] = 108;
        opcodes[18] = 16;
        opcodes[19] = 17;
        opcodes[20] = 11;
        opcodes[21] = 24;
        opcodes[22] = 14;
        opcodes[23] = 13;
        opcodes[24] = 41;
        opcodes[25] = -77;
        opcodes[26] = 36;
        opcodes[27] = 12;
        opcodes[28] = 40;
        opcodes[29] = 29;
        opcodes[30] = 34;
        opcodes[31] = 92;
        opcodes[32] = -103;
        opcodes[33] = -107;
        opcodes[34] = -106;
        opcodes[35] = -105;
        opcodes[36] = -104;
        opcodes[37] = 19;
        opcodes[38] = 21;
        opcodes[39] = 20;
        opcodes[40] = 22;
        opcodes[41] = 44;
        opcodes[42] = 99;
        opcodes[43] = 106;
        opcodes[44] = 107;
        opcodes[45] = 66;
        opcodes[46] = 56;
        opcodes[47] = 57;
        opcodes[48] = 46;
        opcodes[49] = 45;
        opcodes[50] = 4;
        opcodes[51] = 2;
        opcodes[52] = 73;
        opcodes[53] = -1;
        opcodes[54] = 60;
        opcodes[55] = 61;
        opcodes[56] = -14;
        opcodes[57] = -12;
        opcodes[58] = -9;
        opcodes[59] = -10;
        opcodes[60] = 47;
        opcodes[61] = -23;
        opcodes[62] = -78;
        opcodes[63] = -121;
        opcodes[64] = -120;
        opcodes[65] = -119;
        opcodes[66] = -101;
        opcodes[67] = 43;
        opcodes[68] = 59;
        opcodes[69] = 80;
        opcodes[70] = 81;
        opcodes[71] = 65;
        opcodes[72] = 68;
        opcodes[73] = -79;
        opcodes[74] = 79;
        opcodes[75] = -93;
        opcodes[76] = -87;
        opcodes[77] = -86;
        opcodes[78] = 74;
        opcodes[79] = -88;
        opcodes[80] = -76;
        opcodes[81] = 83;
        opcodes[82] = -85;
        opcodes[83] = 100;
        opcodes[84] = 25;
        opcodes[85] = -84;
        opcodes[86] = -83;
        opcodes[87] = 23;
        opcodes[88] = 93;
        opcodes[89] = -20;
        opcodes[90] = -21;
        opcodes[91] = -22;
        opcodes[92] = -19;
        opcodes[93] = -99;
        opcodes[94] = -67;
        opcodes[95] = -65;
        opcodes[96] = -70;
        opcodes[97] = -97;
        opcodes[98] = -115;
        opcodes[99] = -113;
        opcodes[100] = -112;
        opcodes[101] = -111;
        opcodes[102] = -114;
        opcodes[103] = -63;
        opcodes[104] = -61;
        opcodes[105] = -62;
        opcodes[106] = -60;
        opcodes[107] = -95;
        opcodes[108] = -94;
        opcodes[109] = -92;
        opcodes[110] = -90;
        opcodes[111] = -89;
        opcodes[112] = -91;
        opcodes[113] = -68;
        opcodes[114] = -69;
        opcodes[115] = -102;
        opcodes[116] = -82;
        opcodes[117] = 102;
        opcodes[118] = 104;
        opcodes[119] = 105;
        opcodes[120] = -72;
        opcodes[121] = 110;
        opcodes[122] = 10;
        opcodes[123] = 455;
        opcodes[124] = 456;
        opcodes[125] = 111;
        opcodes[126] = 457;
        opcodes[127] = 112;
        opcodes[128] = 454;
        opcodes[129] = 113;
        opcodes[130] = 119;
        opcodes[131] = 121;
        opcodes[132] = 122;
        opcodes[133] = 123;
        opcodes[134] = 124;
        opcodes[135] = 3;
        opcodes[136] = 126;
        opcodes[137] = 125;
        opcodes[138] = 117;
        opcodes[139] = 8080;
    }

    /**
     * Resets all shared static state, nulling instance, serverList and opcodes and clearing the
     * three flags. The static initializer does not rerun, so cinitclone() must be called before
     * any further send or login.
     */
    public static void clears() {
        instance = null;
        connected = false;
        loggedIn = false;
        serverList = null;
        helloSent = false;
        opcodes = null;
    }
}
