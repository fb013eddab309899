/*
 * Encodes client requests for a game server: each sender builds a SocketSession2 from a leading
 * byte, writes its fields to the session's output stream in a fixed order, and passes the session
 * to the shared SocketClient14 queue through enqueue. Leading bytes and other constants come from
 * the static opcodes table, which the static initializer fills, so the table must exist before any
 * call. Three private factories build two-level packets: a fixed leading byte of -29, -28 or -30
 * is followed by a sub-byte, and the comments below write these as pairs such as -28/-99. Callers
 * reach the senders through the getInstance singleton, while runConnectionLoop runs a separate
 * static text exchange over a socket. Once the server accepts the handshake, that loop loads
 * messages, a name list and an item table into shared game state and then stops itself; clears
 * resets the static state and cinitclone rebuilds it.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * One shared sender. Every request method is an instance method, so callers go through
 * getInstance. The protocol table and the connection-loop flags are static and outlive any
 * instance until clears runs.
 */
public final class ServerConnection4 {

    /**
     * Queue that receives every finished session through enqueue. It is fetched once, when this
     * instance is built, so an instance created after clears uses whatever
     * SocketClient14.getInstance returns at that time.
     */
    private SocketClient14 connection = SocketClient14.getInstance();
    /**
     * Created lazily by getInstance and set back to null by clears.
     */
    private static ServerConnection4 instance;

    /**
     * Last width and height passed to sendResize. They are stored only after both shorts were
     * written without an exception.
     */
    private int width;
    private int height;

    /**
     * Controls runConnectionLoop: the loop repeats while this is true, and the loop itself sets it
     * false once the item table has been applied. clears also resets it.
     */
    public static boolean running;
    /**
     * Set from the first line of each reply in runConnectionLoop. While it is false, each attempt
     * writes the handshake line again.
     */
    public static boolean loggedIn;
    /**
     * Names read from the server's reply are appended here. cinitclone creates the list and clears
     * drops it, so it is null between clears and the next cinitclone.
     */
    public static ServerLink6 names;
    /**
     * Becomes true once the handshake line has been written. While it is false, each loop pass
     * first calls GameCanvas.showRetry.
     */
    public static boolean handshakeSent;

    /**
     * Packet bytes and protocol constants, looked up by position. initOpcodes fills it from the
     * static initializer, so every sender depends on it being non-null.
     */
    private static int[] opcodes;

    static {
        // Registers the class with Static before cinitclone fills the table and the names list.
        // Both steps run once, when the class is first used.
        Static.regClass(81);
        cinitclone();
    }

    /**
     * Builds the instance on the first call, and again on the first call after clears has nulled
     * it. Later calls return the same object.
     */
    public static ServerConnection4 getInstance() {
        if (instance == null) {
            instance = new ServerConnection4();
        }
        return instance;
    }

    /**
     * Two-level packet builder. The session's leading byte is always -29 (opcodes[0]), and the
     * given type becomes the first body byte, so createPacketWithId((byte) -125) yields -29 then
     * -125. Callers then append their own fields. If writing the type fails, the trace is printed
     * and the session is returned anyway.
     */
    private static SocketSession2 createPacketWithId(final byte type) {
        final SocketSession2 session = new SocketSession2((byte) opcodes[0]);
        new StringBuffer(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", "")))).append(type).toString();
        try {
            // The sub-byte is written before any field the caller adds, so it always sits directly
            // after the leading byte.
            session.outputStream().writeByte(type);
        } catch (IOException e4) {
            e4.printStackTrace();
            return session;
        }
        return session;
    }

    /**
     * Same two-level layout as createPacketWithId, but the leading byte is -28 (opcodes[1]);
     * createPacketWithType((byte) -99) gives -28 then -99. A sub-byte that is reused under another
     * leading byte, such as -108 here and in sendShortByte, is told apart by that leading byte.
     */
    private static SocketSession2 createPacketWithType(final byte type) {
        final SocketSession2 session = new SocketSession2((byte) opcodes[1]);
        new StringBuffer(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", "")))).append(type).toString();
        try {
            session.outputStream().writeByte(type);
        } catch (IOException e4) {
            e4.printStackTrace();
            return session;
        }
        return session;
    }

    /**
     * Same layout with leading byte -30 (opcodes[2]), so createPacketWithKind((byte) -77) yields
     * -30 then -77. The caller receives the session even if writing the sub-byte threw.
     */
    private static SocketSession2 createPacketWithKind(final byte type) {
        final SocketSession2 session = new SocketSession2((byte) opcodes[2]);
        new StringBuffer(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", "")))).append(type).toString();
        try {
            session.outputStream().writeByte(type);
        } catch (IOException e4) {
            e4.printStackTrace();
            return session;
        }
        return session;
    }

    /**
     * Queues the device and settings report as -29/-125. The body holds the boot state and scale
     * bytes, the full-screen flag, screen width and height as ints, the predictive-text and sound
     * flags, a system property string, zero fields, the language byte, another zero int and a
     * final string. Whatever decodes this packet depends on this exact field order.
     */
    public final void sendClientInfo() {
        try {
            final SocketSession2 createPacketWithId = createPacketWithId((byte) opcodes[3]);
            createPacketWithId.outputStream().writeByte(GameMidlet.bootState);
            createPacketWithId.outputStream().writeByte(GameCanvas3.scale);
            createPacketWithId.outputStream().writeBoolean(GameCanvas.fullScreen);
            createPacketWithId.outputStream().writeInt(GameCanvas.screenWidth);
            createPacketWithId.outputStream().writeInt(GameCanvas.screenHeight);
            createPacketWithId.outputStream().writeBoolean(TextField2.predictive);
            createPacketWithId.outputStream().writeBoolean(GameCanvas.soundEnabled);
            // Sends the value of a system property whose key is built by StringCodec.
            createPacketWithId.outputStream().writeUTF(System.getProperty(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", "")))));
            // The zero fields come from opcodes[4], which holds 0: a zero byte here, a zero int on
            // the next line, and another zero int after the language code.
            createPacketWithId.outputStream().writeByte(opcodes[4]);
            createPacketWithId.outputStream().writeInt(opcodes[4]);
            createPacketWithId.outputStream().writeByte(Resources.languageCode);
            createPacketWithId.outputStream().writeInt(opcodes[4]);
            createPacketWithId.outputStream().writeUTF(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
            // The session is handed to the queue before its streams are closed.
            connection.enqueue(createPacketWithId);
            createPacketWithId.closeStreams();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Queues the login as -29/-127. The body carries the three strings, two empty strings, a value
     * read from StoreManager and the GameMidlet flags byte. The client-info packet is queued first
     * through the shared instance, so -29/-125 goes ahead of the login. Each of the two catches
     * its own I/O failure, so a failure in one does not stop the other.
     */
    public final void sendLogin(final String s, final String s2, final String s3) {
        final ServerConnection4 instance = getInstance();
        instance.sendClientInfo();
        try {
            final SocketSession2 createPacketWithId = createPacketWithId((byte) opcodes[5]);
            createPacketWithId.outputStream().writeUTF(s);
            createPacketWithId.outputStream().writeUTF(s2);
            createPacketWithId.outputStream().writeUTF(s3);
            createPacketWithId.outputStream().writeUTF("");
            createPacketWithId.outputStream().writeUTF("");
            // The stored value is looked up under a key built by StringCodec.
            createPacketWithId.outputStream().writeUTF(StoreManager.readValue(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", "")))));
            // GameMidlet.flags is the last field of the login body.
            createPacketWithId.outputStream().writeByte(GameMidlet.flags);
            connection.enqueue(createPacketWithId);
            createPacketWithId.closeStreams();
        } catch (IOException e4) {
            e4.printStackTrace();
            return;
        }
    }

    /**
     * Queues leading byte 118 (opcodes[6]) with the three strings. It is built directly rather
     * than through a two-level factory; sendShortStringB uses the same leading byte with a string
     * and a short. Any exception, not only an I/O one, is printed.
     */
    public final void sendTriple(final String s, final String s2, final String s3) {
        try {
            final SocketSession2 createPacketWithId = new SocketSession2((byte) opcodes[6]);
            createPacketWithId.outputStream().writeUTF(s);
            createPacketWithId.outputStream().writeUTF(s2);
            createPacketWithId.outputStream().writeUTF(s3);
            connection.enqueue(createPacketWithId);
            createPacketWithId.closeStreams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues -29/-122 followed by the chat text. The same sub-byte under -28 is sendEmptyM, which
     * has no body.
     */
    public final void sendChat(final String s) {
        try {
            final SocketSession2 createPacketWithId = ServerConnection4.createPacketWithId((byte) opcodes[7]);
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
            createPacketWithId.closeStreams();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Queues a bare -17 (opcodes[8]) with no body. Nothing is written to the stream, so no
     * exception handling surrounds it.
     */
    public final void sendKeepAlive() {
        final SocketSession2 createPacketWithId = new SocketSession2((byte) opcodes[8]);
        connection.enqueue(createPacketWithId);
        createPacketWithId.closeStreams();
    }

    /**
     * Queues 28 (opcodes[9]) with n and n2 as one byte each. Any exception is dropped without
     * being printed.
     */
    public final void sendBytePair(final int n, final int n2) {
        final SocketSession2 createPacketWithId = new SocketSession2((byte) opcodes[9]);
        try {
            createPacketWithId.outputStream().writeByte(n);
            createPacketWithId.outputStream().writeByte(n2);
            connection.enqueue(createPacketWithId);
            createPacketWithId.closeStreams();
        } catch (Exception ex) {
        }
    }

    /**
     * Queues 1 (opcodes[10]) with the new width and height as shorts.
     */
    public final void sendResize(final int n, final int n2) {
        try {
            final SocketSession2 createPacketWithId = new SocketSession2((byte) opcodes[10]);
            createPacketWithId.outputStream().writeShort(n);
            createPacketWithId.outputStream().writeShort(n2);
            // These are stored only after both writes succeed, so the fields keep the previous
            // size when a write throws.
            width = n;
            height = n2;
            connection.enqueue(createPacketWithId);
            createPacketWithId.closeStreams();
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes -28 then -126 by hand, the same two bytes that createPacketWithType((byte)
     * opcodes[11]) would produce, followed by the name string.
     */
    public final void sendName(final String s) {
        final SocketSession2 createPacketWithId = new SocketSession2((byte) opcodes[1]);

        try {
            createPacketWithId.outputStream().writeByte(((byte) opcodes[11]));
            createPacketWithId.outputStream().writeUTF(s);
        } catch (Exception ex2) {
            ex2.printStackTrace();
            connection.enqueue(createPacketWithId);
            return;
        }
        connection.enqueue(createPacketWithId);
    }

    /**
     * Writes -28 then -125 by hand, then the string, then n and n2 as single bytes. Sub-byte -125
     * also heads the client-info packet, but there it follows -29, so the leading byte keeps the
     * two apart.
     */
    public final void sendNamedCoords(final String s, final int n, final int n2) {
        final SocketSession2 createPacketWithId = new SocketSession2((byte) opcodes[1]);
        try {
            createPacketWithId.outputStream().writeByte(((byte) opcodes[3]));
            createPacketWithId.outputStream().writeUTF(s);
            createPacketWithId.outputStream().writeByte(n);
            createPacketWithId.outputStream().writeByte(n2);
        } catch (Exception ex2) {
            ex2.printStackTrace();
            connection.enqueue(createPacketWithId);
            return;
        }
        connection.enqueue(createPacketWithId);
    }

    /**
     * Queues -28/-108 with n as a short. Sub-byte -108 also appears under -30 in sendShortByte.
     */
    public final void sendShortValue(final int n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[12]);
            createPacketWithType.outputStream().writeShort(n);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues 42 (opcodes[13]) with n and n2 as one byte each.
     */
    public final void sendByteBytes(final int n, final int n2) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[13]) );

            createPacketWithId.outputStream().writeByte(n);
            createPacketWithId.outputStream().writeByte(n2);
            connection.enqueue(createPacketWithId);
        } catch (Exception e5) {
            e5.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 94 (opcodes[14]) with n as an int and then n2 as a byte.
     */
    public final void sendIntByte(final int n, final int n2) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[14]) );
            createPacketWithId.outputStream().writeInt(n);
            createPacketWithId.outputStream().writeByte(n2);
            connection.enqueue(createPacketWithId);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -30/-109 with byte n, then short n2. Sub-byte -109 under -28 is sendByteY.
     */
    public final void sendByteShort(final int n, final int n2) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[15]);
            createPacketWithKind.outputStream().writeByte(n);
            createPacketWithKind.outputStream().writeShort(n2);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-108 with short n, then byte n2, the reverse of sendByteShort's field order.
     */
    public final void sendShortByte(final int n, final int n2) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[12]);
            createPacketWithKind.outputStream().writeShort(n);
            createPacketWithKind.outputStream().writeByte(n2);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 15 (opcodes[16]) with n as one byte.
     */
    public final void sendByteByteValueB(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[16]) );
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 108 (opcodes[17]) with n as one byte.
     */
    public final void sendByteD(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[17]) );
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 16 (opcodes[18]) with n as one byte; sendByteE uses 17 with the same layout.
     */
    public final void sendByteOp(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[18]) );
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 17 (opcodes[19]) with n as one byte.
     */
    public final void sendByteE(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[19]) );
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 11 (opcodes[20]) with slot n as one byte, then checks the local player's item in that
     * slot.
     */
    public final void sendSelectItem(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[20]) );
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
        // This check runs after the send, whatever its outcome. When slot n holds an item whose
        // settings.kind is 24 (opcodes[21]), the world is refreshed and ServerConnection2.setHost
        // is called. The check sits outside the try, so n must be a valid index into
        // Player.current().items.
        if (Player.current().items[n] != null && (Player.current().items[n].settings.kind == opcodes[21])) {
            World.getInstance().refresh();
            ServerConnection2.setHost("");
        }
    }

    public final void sendItemInt(final int n, final int n2) {
        // Sends only when Config reports settingKey as set or flagged. Otherwise it shows a
        // StringCodec message and queues nothing.
        if (Config.isSet(Config.settingKey) || Config.isFlagged(Config.settingKey)) {
            // The dialog is cleared before the packet is built, so it closes even if the send then
            // fails.
            GameCanvas.dialog.clear();
            SocketSession2 createPacketWithId = null;
            try {
                // Leading byte 14 (opcodes[22]), followed by slot n as a byte.
                createPacketWithId = ( new SocketSession2((byte) opcodes[22]) );
                createPacketWithId.outputStream().writeByte(n);
                // The int has a lower bound of 1 (opcodes[10]): n2 = 5 is sent as 5, while n2 = 1,
                // 0 or -3 is sent as 1.
                if (n2 > opcodes[10]) {
                    createPacketWithId.outputStream().writeInt(n2);
                } else {
                    createPacketWithId.outputStream().writeInt(opcodes[10]);
                }
                connection.enqueue(createPacketWithId);
            } catch (Exception e3) {
                e3.printStackTrace();
            } finally {
                createPacketWithId.closeStreams();
            }
            return;
        }
        GameCanvas.showMessage(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
    }

    /**
     * Queues 13 (opcodes[23]) with n and n2 as bytes and an optional short. The dialog is cleared
     * first.
     */
    public final void sendThreeBytes(final int n, final int n2, final int i) {
        GameCanvas.dialog.clear();
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[23]) );

            createPacketWithId.outputStream().writeByte(n);
            createPacketWithId.outputStream().writeByte(n2);
            // The short is present only when i is greater than 1, so the body length varies. With
            // i = 1 the body is two bytes; with i = 4 it is those two bytes plus the short 4.
            if (i > opcodes[10]) {
                createPacketWithId.outputStream().writeShort(i);
            }
            connection.enqueue(createPacketWithId);
        } catch (Exception e3) {
            e3.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 41 (opcodes[24]) with n as a short.
     */
    public final void sendShortOnly(final int n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[24]) );
            createPacketWithId.outputStream().writeShort(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -30/-77 with nothing after the sub-byte.
     */
    public final void sendEmpty() {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[25]);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 36 (opcodes[26]) with no body.
     */
    public final void sendEmptyB() {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[26]) );
            connection.enqueue(createPacketWithId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 12 (opcodes[27]) with n and n2 as one byte each.
     */
    public final void sendByteF(final int n, final int n2) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[27]) );

            createPacketWithId.outputStream().writeByte(n);
            createPacketWithId.outputStream().writeByte(n2);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 40 (opcodes[28]) with n as a short.
     */
    public final void sendShortA(final int n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[28]) );

            createPacketWithId.outputStream().writeShort(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 29 (opcodes[29]) followed by four single bytes: b, n, n2 and n3, in parameter order.
     */
    public final void sendByteThreeInts(final byte b, final int n, final int n2, final int n3) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[29]) );
            createPacketWithId.outputStream().writeByte(b);
            createPacketWithId.outputStream().writeByte(n);
            createPacketWithId.outputStream().writeByte(n2);
            createPacketWithId.outputStream().writeByte(n3);
            connection.enqueue(createPacketWithId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 34 (opcodes[30]) with n as a short.
     */
    public final void sendShortValueB(final short n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[30]) );
            createPacketWithId.outputStream().writeShort(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 92 (opcodes[31]) with a short, then a string. sendShortStringByte2 uses the same
     * leading byte and adds a trailing byte.
     */
    public final void sendShortString(final short n, final String s) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[31]) );

            createPacketWithId.outputStream().writeShort(n);
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -30/-103 with n as one byte. Sub-byte -103 under -28 is sendIntN2, which carries an
     * int.
     */
    public final void sendByteI(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[32]);
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-107 with nothing after the sub-byte.
     */
    public final void sendEmptyC() {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[33]);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-106 with nothing after the sub-byte.
     */
    public final void sendEmptyD() {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[34]);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-105 with n as an int; sendIntL2 sends the same sub-byte under -28.
     */
    public final void sendIntJ(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[35]);
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-104 with n as an int. Under -28 the same sub-byte is sendIntPair2, which carries
     * two ints.
     */
    public final void sendIntK(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[36]);
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 19 (opcodes[37]) followed by the rank byte of each non-null entry, in array order,
     * with no count in front. The dialog is cleared first.
     */
    public final void sendItemArray(final Post[] array) {
        GameCanvas.dialog.clear();
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[37]);

            // Null entries are skipped: for [a, null, b] the body is a.rank then b.rank, two bytes
            // in all.
            for (int index = opcodes[4]; index < array.length; ++index) {
                if (array[index] != null) {
                    createPacketWithKind.outputStream().writeByte(array[index].rank);
                }
            }
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 21 (opcodes[38]) with the flag b, then post's rank, then the rank of each non-null
     * array entry. A null post throws before enqueue, and the catch prints it.
     */
    public final void sendItemsWithFlag(final Post post, final Post[] array, final boolean b) {
        GameCanvas.dialog.clear();
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[38]) );

            createPacketWithKind.outputStream().writeBoolean(b);
            createPacketWithKind.outputStream().writeByte(post.rank);
            for (int index = opcodes[4]; index < array.length; ++index) {
                if (array[index] != null) {
                    createPacketWithKind.outputStream().writeByte(array[index].rank);
                }
            }
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Same layout as sendItemArray under leading byte 20 (opcodes[39]): one rank byte per non-null
     * entry, with no count.
     */
    public final void sendItemsFiltered(final Post[] array) {
        GameCanvas.dialog.clear();
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[39]) );

            for (int index = opcodes[4]; index < array.length; ++index) {
                if (array[index] != null) {
                    createPacketWithKind.outputStream().writeByte(array[index].rank);
                }
            }
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 22 (opcodes[40]) with post's rank byte, after clearing the dialog.
     */
    public final void sendItem(final Post post) {
        GameCanvas.dialog.clear();
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[40]) );

            createPacketWithKind.outputStream().writeByte(post.rank);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 44 (opcodes[41]) with n as an int.
     */
    public final void sendIntL(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[41]) );
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 99 (opcodes[42]) with n as an int.
     */
    public final void sendIntM(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[42]) );
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 106 (opcodes[43]) with n as an int.
     */
    public final void sendIntN(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[43]) );
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 107 (opcodes[44]) with n as one byte.
     */
    public final void sendByteG(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[44]) );
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 66 (opcodes[45]) with n as an int.
     */
    public final void sendIntO(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[45]) );
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 56 (opcodes[46]) with no body.
     */
    public final void sendEmptyE() {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[46]) );
            connection.enqueue(createPacketWithId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 57 (opcodes[47]) with no body.
     */
    public final void sendEmptyF() {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[47]) );
            connection.enqueue(createPacketWithId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 46 (opcodes[48]) with no body.
     */
    public final void sendEmptyG() {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[48]) );
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }


    /**
     * Queues 45 (opcodes[49]) with the int n, a count byte, and then one rank byte per non-null
     * entry.
     */
    public final void sendIntItems(final int n, final Post[] array) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[49]) );
            createPacketWithKind.outputStream().writeInt(n);

            // The first pass counts non-null entries so the count can go ahead of the ranks. For
            // an array of five with two nulls, the count byte is 3 and three rank bytes follow.
            int n2 = opcodes[4];
            for (int index = opcodes[4]; index < array.length; ++index) {
                if (array[index] != null) {
                    ++n2;
                }
            }
            createPacketWithKind.outputStream().writeByte(n2);

            // This pass must skip exactly the entries the first pass skipped, or the count and the
            // number of ranks will differ.
            for (int index2 = opcodes[4]; index2 < array.length; ++index2) {
                if (array[index2] != null) {
                    createPacketWithKind.outputStream().writeByte(array[index2].rank);
                }
            }
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Reports two lists in one of three shapes, and mode n of 0 sends nothing. When both lists are
     * non-empty, mode 1 uses leading byte 4 and mode 2 uses 73; the body is the first list's size,
     * each sprite's jitter byte, then each player's id as an int. For any nonzero mode, only the
     * first list non-empty gives byte 60 with jitters only, and only the second gives 61 with ids
     * only. Two empty lists send nothing.
     */
    public final void sendTwoLists(final ServerLink6 serverLink6, final ServerLink6 serverLink7, final int n) {
        SocketSession2 createPacketWithId = null;
        if (n != 0) {
            try {
                // The both-lists case is tested first, so the single-list branches below run only
                // when at least one list is empty.
                if (serverLink6.size() > 0 && serverLink7.size() > 0) {
                    if (n == opcodes[10]) {
                        createPacketWithId = ( new SocketSession2((byte) opcodes[50]) );
                    } else if (n == opcodes[51]) {
                        createPacketWithId = ( new SocketSession2((byte) opcodes[52]) );
                    }
                    // any other mode leaves the packet null; the resulting exception drops the request
                    createPacketWithId.outputStream().writeByte(serverLink6.size());
                    // Elements of the first list must be Sprite. A ClassCastException lands in the
                    // empty catch, and nothing is queued.
                    for (int index3 = opcodes[4]; index3 < serverLink6.size(); ++index3) {
                        final Sprite sprite2 = (Sprite) serverLink6.elementAt(index3);
                        createPacketWithId.outputStream().writeByte(sprite2.jitter);
                    }
                    // No count is written for the second list; its ids fill the rest of the body.
                    for (int index4 = opcodes[4]; index4 < serverLink7.size(); ++index4) {
                        final Player player2;
                        if ((player2 = (Player) serverLink7.elementAt(index4)) != null) {
                            createPacketWithId.outputStream().writeInt(player2.id);
                        } else {
                            // A null player is sent as id -1 (opcodes[53]), so every list position
                            // still takes one int.
                            createPacketWithId.outputStream().writeInt(opcodes[53]);
                        }
                    }
                } else if (serverLink6.size() > 0) {
                    // First list alone: leading byte 60, followed by jitter bytes only, with no
                    // size byte.
                    createPacketWithId = ( new SocketSession2((byte) opcodes[54]) );
                    for (int index = opcodes[4]; index < serverLink6.size(); ++index) {
                        final Sprite sprite = (Sprite) serverLink6.elementAt(index);
                        createPacketWithId.outputStream().writeByte(sprite.jitter);
                    }
                } else if (serverLink7.size() > 0) {
                    // Second list alone: leading byte 61, followed by each element's id as an int,
                    // with no size byte.
                    createPacketWithId = ( new SocketSession2((byte) opcodes[55]) );
                    for (int index2 = opcodes[4]; index2 < serverLink7.size(); ++index2) {
                        final Player player = (Player) serverLink7.elementAt(index2);
                        createPacketWithId.outputStream().writeInt(player.id);
                    }
                }
                // This null test covers the case where both lists were empty. Every exception in
                // this method is discarded without a trace.
                if (createPacketWithId != null) {
                    connection.enqueue(createPacketWithId);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Queues -14 (opcodes[56]) with n as a short.
     */
    public final void sendShortQ(final int n) {
        SocketSession2 createPacketWithId = null;
        for (int index = opcodes[4]; index < World.entities.size(); ++index) {
            World.entities.elementAt(index);
        }
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[56]) );

            createPacketWithId.outputStream().writeShort(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -12 (opcodes[57]) with n as one byte.
     */
    public final void sendByteR(final int n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[57]) );
            createPacketWithId.outputStream().writeByte(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -9 (opcodes[58]) with no body.
     */
    public final void sendEmptyH() {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[58]) );
            connection.enqueue(createPacketWithId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -10 (opcodes[59]) with no body.
     */
    public final void sendEmptyI() {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[59]) );
            connection.enqueue(createPacketWithId);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 47 (opcodes[60]) with n and n2 as one byte each; the body holds only those two bytes.
     */
    public final void sendByteBytePair(final int n, final int n2, final int n3) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[60]) );
            createPacketWithId.outputStream().writeByte(n);
            createPacketWithId.outputStream().writeByte(n2);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -23 (opcodes[61]) with the string s.
     */
    public final void sendStringC(final String s) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[61]) );
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -28/-78 with the string s.
     */
    public final void sendStringD(final String s) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ServerConnection4.createPacketWithType((byte) opcodes[62]);
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -28/-122 with nothing after the sub-byte. The same sub-byte under -29 is the chat
     * packet.
     */
    public final void sendEmptyM() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[7]);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-121 with nothing after the sub-byte.
     */
    public final void sendEmptyN() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[63]);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-120 with nothing after the sub-byte.
     */
    public final void sendEmptyO() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[64]);
            connection.enqueue(createPacketWithType);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-119 with nothing after the sub-byte.
     */
    public final void sendEmptyP() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[65]);
            connection.enqueue(createPacketWithType);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-101 with nothing after the sub-byte.
     */
    public final void sendEmptyQ() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[66]);
            connection.enqueue(createPacketWithType);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues 43 (opcodes[67]) with n as an int.
     */
    public final void sendIntS(final int n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[67]) );
            createPacketWithId.outputStream().writeInt(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 59 (opcodes[68]) with the string s.
     */
    public final void sendStringE(final String s) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[68]) );
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 80 (opcodes[69]) with n as an int.
     */
    public final void sendIntT(final int n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[69]) );
            createPacketWithId.outputStream().writeInt(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 81 (opcodes[70]) with n as an int.
     */
    public final void sendIntU(final int n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[70]) );
            createPacketWithId.outputStream().writeInt(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 65 (opcodes[71]) with n as an int.
     */
    public final void sendIntV(final int n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[71]) );
            createPacketWithId.outputStream().writeInt(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 68 (opcodes[72]) with n as an int.
     */
    public final void sendIntW(final int n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[72]) );
            createPacketWithId.outputStream().writeInt(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -30/-79 with n as an int. The same sub-byte under -28 is sendEmptyAI, which has no
     * further body.
     */
    public final void sendIntX(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[73]);
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 79 (opcodes[74]) with the string s.
     */
    public final void sendStringF(final String s) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[74]) );
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -28/-109 with n as one byte. Under -30 the same sub-byte is sendByteShort.
     */
    public final void sendByteY(final int n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[15]);

            createPacketWithType.outputStream().writeByte(n);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -30/-93 with n as one byte. Under -28 the same sub-byte carries a string in
     * sendStringO.
     */
    public final void sendByteZ(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[75]);
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e4) {
            e4.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-87 with n as one byte. Under -28 the same sub-byte carries a string in
     * sendStringQ2.
     */
    public final void sendByteA(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[76]);
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-86 with n as one byte.
     */
    public final void sendByteB(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[77]);
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e4) {
            e4.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 74 (opcodes[78]) with the current player's stateCode as a byte. Player.current() is
     * read at the moment of sending.
     */
    public final void sendStateByte() {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[78]) );
            createPacketWithKind.outputStream().writeByte(Player.current().stateCode);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-88 with nothing after the sub-byte. Under -28 the same sub-byte is sendByteDD,
     * which carries three bytes.
     */
    public final void sendEmptyS() {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[79]);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-76 with the boolean b.
     */
    public final void sendFlag(final boolean b) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[80]);
            createPacketWithKind.outputStream().writeBoolean(b);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 83 (opcodes[81]) with no body.
     */
    public final void sendEmptyT() {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[81]) );
            connection.enqueue(createPacketWithId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -30/-85 with nothing after the sub-byte. Under -28 the same sub-byte is sendIntPair,
     * which carries a byte and an int.
     */
    public final void sendEmptyU() {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[82]);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 100 (opcodes[83]) with n as one byte.
     */
    public final void sendByteC(final int n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[83]) );
            createPacketWithId.outputStream().writeByte(n);
            connection.enqueue(createPacketWithId);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 25 (opcodes[84]) with a byte holding the list size, then each element's id as an int.
     * Every element must be a Player; with three players the body is the byte 3 followed by three
     * ints.
     */
    public final void sendByteList(final ServerLink6 serverLink6) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[84]) );
            createPacketWithId.outputStream().writeByte(serverLink6.size());

            for (int index = opcodes[4]; index < serverLink6.size(); ++index) {
                createPacketWithId.outputStream().writeInt(((Player) serverLink6.elementAt(index)).id);
            }
            connection.enqueue(createPacketWithId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -30/-84 with nothing after the sub-byte.
     */
    public final void sendEmptyV() {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[85]);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-83 with the string s.
     */
    public final void sendStringG(final String s) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[86]);
            createPacketWithKind.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 23 (opcodes[87]) with the string s.
     */
    public final void sendStringH(final String s) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[87]) );
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 24 (opcodes[21]) with the string s. The same table entry serves as an item kind in
     * sendSelectItem.
     */
    public final void sendStringI(final String s) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[21]) );
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 93 (opcodes[88]) with the string s followed by a zero byte taken from opcodes[4].
     */
    public final void sendStringAndInt(final String s, final int n) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[88]) );
            createPacketWithId.outputStream().writeUTF(s);
            createPacketWithId.outputStream().writeByte(opcodes[4]);
            connection.enqueue(createPacketWithId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -20 (opcodes[89]) with the string s.
     */
    public final void sendStringJ(final String s) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[89]) );
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -21 (opcodes[90]) with the string s. sendShortStringTwo uses the same leading byte
     * and adds a byte after the string.
     */
    public final void sendStringK(final String s) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[90]) );
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -22 (opcodes[91]) with s and then s2.
     */
    public final void sendTwoStrings(final String s, final String s2) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[91]) );
            createPacketWithId.outputStream().writeUTF(s);
            createPacketWithId.outputStream().writeUTF(s2);
            connection.enqueue(createPacketWithId);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -19 (opcodes[92]) with the string s.
     */
    public final void sendStringL(final String s) {
        SocketSession2 createPacketWithId = null;
        try {
            createPacketWithId = ( new SocketSession2((byte) opcodes[92]) );
            createPacketWithId.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithId);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues -28/-99 with s and then s2.
     */
    public final void sendStringPair(final String s, final String s2) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[93]);

            createPacketWithType.outputStream().writeUTF(s);
            createPacketWithType.outputStream().writeUTF(s2);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -30/-67 with the string, the array length as an int, the raw array bytes, and then b
     * as a single byte. For a three-byte array the length field is 3, and exactly three raw bytes
     * follow before b. A null array throws when its length is read, and the catch prints the
     * trace.
     */
    public final void sendStringBytes(final String s, final byte[] array, final byte b) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[94]);
            createPacketWithKind.outputStream().writeUTF(s);
            createPacketWithKind.outputStream().writeInt(array.length);
            createPacketWithKind.outputStream().write(array);
            createPacketWithKind.outputStream().write(b);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-65 with the string s.
     */
    public final void sendStringM(final String s) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[95]);
            createPacketWithKind.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-70 with n as one byte. Under -28 the same sub-byte carries a string in
     * sendStringQ3.
     */
    public final void sendByteW(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[96]);
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -28/-97 with n as an int before the string s, the reverse of the parameter order.
     */
    public final void sendStringInt(final String s, final int n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[97]);
            createPacketWithType.outputStream().writeInt(n);
            createPacketWithType.outputStream().writeUTF(s);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception e3) {
            e3.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-115 with n as an int.
     */
    public final void sendIntE(final int n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[98]);
            createPacketWithType.outputStream().writeInt(n);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-113 with nothing after the sub-byte.
     */
    public final void sendEmptyX() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[99]);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-112 with nothing after the sub-byte.
     */
    public final void sendEmptyY() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[100]);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-111 with nothing after the sub-byte.
     */
    public final void sendEmptyZ() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[101]);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-114 with nothing after the sub-byte.
     */
    public final void sendEmptyAA() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[102]);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -30/-63 with n as an int.
     */
    public final void sendIntF2(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[103]);
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-61 with n as an int. Under -28 the same sub-byte is sendStringR.
     */
    public final void sendIntG2(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[104]);
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e4) {
            e4.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-62 with n as an int. Under -28 the same sub-byte is sendEmptyAG, which has no
     * further body.
     */
    public final void sendIntH2(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[105]);
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -30/-60 with n as an int. Under -28 the same sub-byte is sendEmptyAK.
     */
    public final void sendIntI2(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ServerConnection4.createPacketWithKind((byte) opcodes[106]);
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -28/-95 with the string s.
     */
    public final void sendStringN(final String s) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[107]);
            createPacketWithType.outputStream().writeUTF(s);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-94 with the string s, then n as one byte.
     */
    public final void sendStringByte(final String s, final int n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[108]);
            createPacketWithType.outputStream().writeUTF(s);
            createPacketWithType.outputStream().writeByte(n);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception e3) {
            e3.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-93 with the string s.
     */
    public final void sendStringO(final String s) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[75]);
            createPacketWithType.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-92 with nothing after the sub-byte.
     */
    public final void sendEmptyAD() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[109]);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-90 with n as an int.
     */
    public final void sendIntAlt(final int n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[110]);
            createPacketWithType.outputStream().writeInt(n);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-89 with n as an int.
     */
    public final void sendIntK2(final int n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[111]);
            createPacketWithType.outputStream().writeInt(n);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-91 with nothing after the sub-byte.
     */
    public final void sendEmptyAB() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[112]);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-88 with n, n2 and n3 as single bytes, in that order.
     */
    public final void sendByteDD(final int n, final int n2, final int n3) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[79]);
            createPacketWithType.outputStream().writeByte(n);
            createPacketWithType.outputStream().writeByte(n2);
            createPacketWithType.outputStream().writeByte(n3);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-87 with the string s.
     */
    public final void sendStringQ2(final String s) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[76]);
            createPacketWithType.outputStream().writeUTF(s);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-70 with the string s.
     */
    public final void sendStringQ3(final String s) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[96]);
            createPacketWithType.outputStream().writeUTF(s);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-68 with nothing after the sub-byte.
     */
    public final void sendEmptyAE() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[113]);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-69 with nothing after the sub-byte.
     */
    public final void sendEmptyAF() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[114]);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-62 with nothing after the sub-byte.
     */
    public final void sendEmptyAG() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[105]);
            connection.enqueue(createPacketWithType);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-85 with n as a byte, then n2 as an int.
     */
    public final void sendIntPair(final int n, final int n2) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[82]);
            createPacketWithType.outputStream().writeByte(n);
            createPacketWithType.outputStream().writeInt(n2);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception e3) {
            e3.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-105 with n as an int.
     */
    public final void sendIntL2(final int n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[35]);
            createPacketWithType.outputStream().writeInt(n);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-102 with n as an int.
     */
    public final void sendIntM2(final int n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[115]);
            createPacketWithType.outputStream().writeInt(n);
            connection.enqueue(createPacketWithType);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-104 with n and then n2, each as an int.
     */
    public final void sendIntPair2(final int n, final int n2) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[36]);
            createPacketWithType.outputStream().writeInt(n);
            createPacketWithType.outputStream().writeInt(n2);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-103 with n as an int.
     */
    public final void sendIntN2(final int n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[32]);
            createPacketWithType.outputStream().writeInt(n);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception e3) {
            e3.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-82 with nothing after the sub-byte.
     */
    public final void sendEmptyAH() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[116]);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-79 with nothing after the sub-byte.
     */
    public final void sendEmptyAI() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[73]);
            this.connection.enqueue(createPacketWithType);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues 102 (opcodes[117]) with post's rank byte, then n as an int.
     */
    public final void sendItemWithInt(final Post post, final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[117]);

            createPacketWithKind.outputStream().writeByte(post.rank);
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }


    /**
     * Queues 104 (opcodes[118]) with cellOne as an int.
     */
    public final void sendIntO2(final int cellOne) {
        SocketSession2 socketSession2 = null;
        try {
            socketSession2 = new SocketSession2((byte) opcodes[118]);
            socketSession2.outputStream().writeInt(cellOne);
            this.connection.enqueue(socketSession2);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            socketSession2.closeStreams();
        }
    }

    /**
     * Queues 105 (opcodes[119]) with n as an int.
     */
    public final void sendIntP2(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[119]);
            createPacketWithKind.outputStream().writeInt(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -28/-72 with World.activeIndex as one byte, so this method sends a byte even though
     * it takes no parameter.
     */
    public final void sendEmptyAJ() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[120]);
            createPacketWithType.outputStream().writeByte(World.activeIndex);
            connection.enqueue(createPacketWithType);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-61 with World.activeIndex as a byte, then the string s.
     */
    public final void sendStringR(final String s) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[104]);
            createPacketWithType.outputStream().writeByte(World.activeIndex);
            createPacketWithType.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithType);
        } catch (Exception e4) {
            e4.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues -28/-60 with World.activeIndex as one byte.
     */
    public final void sendEmptyAK() {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[106]);
            createPacketWithType.outputStream().writeByte(World.activeIndex);
            connection.enqueue(createPacketWithType);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues 110 (opcodes[121]) with one leading pick, followed by a filtered pass over the same
     * array.
     */
    public final void sendItemGroupFlagged(final Post[] array) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[121]);

            // only the first item of either leading weight is sent ahead of the rest
            for (int index = opcodes[4]; index < array.length; ++index) {
                if (array[index] != null && (array[index].settings.weight == opcodes[122] || array[index].settings.weight == opcodes[20])) {
                    createPacketWithKind.outputStream().writeByte(array[index].rank);
                    break;
                }
            }
            // The condition reduces to weight != 455, since a weight equal to 456 already differs
            // from 455. The item picked above has weight 10 or 11, so its rank is written again
            // here. For items A (weight 10), B (455) and C (7), the body is A.rank, A.rank,
            // C.rank.
            for (int index2 = opcodes[4]; index2 < array.length; ++index2) {
                if (array[index2] != null && (array[index2].settings.weight != opcodes[123] || array[index2].settings.weight == opcodes[124])) {
                    createPacketWithKind.outputStream().writeByte(array[index2].rank);
                }
            }
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 111 (opcodes[125]) with post's rank, followed by ranks from the array. It also prints
     * a StringCodec message and the player count before the send and after it.
     */
    public final void sendItemsBothKinds(final Post post, final Post[] array) {
        System.out.println(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
        GameCanvas.dialog.clear();
        SocketSession2 createPacketWithKind = null;
        // These prints go only to standard output and have no effect on the packet.
        System.out.println(String.valueOf(World.players.size()));
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[125]);

            createPacketWithKind.outputStream().writeByte(post.rank);
            for (int index = opcodes[4]; index < array.length; ++index) {
                // The non-short-circuit | joins three tests. No weight equals both 455 and 456, so
                // the first two tests alone make the condition true, and every non-null entry's
                // rank is written.
                if (array[index] != null && ((array[index].settings.weight != opcodes[123]) | (array[index].settings.weight != opcodes[124]) | (array[index].settings.weight == opcodes[126]))) {
                    createPacketWithKind.outputStream().writeByte(array[index].rank);
                }
            }
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
        System.out.println(String.valueOf(World.players.size()));
    }

    /**
     * Queues 112 (opcodes[127]) with post's rank and the ranks of entries whose weight is 454, but
     * only when at least 20 such entries exist.
     */
    public final void sendItemsBoth(final Post post, final Post[] array) {
        GameCanvas.dialog.clear();
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[127]) );

            createPacketWithKind.outputStream().writeByte(post.rank);
            int n = opcodes[4];
            for (int index = opcodes[4]; index < array.length; ++index) {
                if (array[index] != null && (array[index].settings.weight == opcodes[128])) {
                    createPacketWithKind.outputStream().writeByte(array[index].rank);
                    ++n;
                }
            }
            // With fewer than 20 matches (opcodes[39]), the message is shown and nothing is
            // queued; the finally block still closes the streams. For example, 19 matches show the
            // message and 20 matches send the packet.
            if (n < opcodes[39]) {
                GameCanvas.showMessage(Resources.noRoomMessage);
                return;
            }
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 113 (opcodes[129]) with n as a short.
     */
    public final void sendShortValueC(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = ( new SocketSession2((byte) opcodes[129]) );
            createPacketWithKind.outputStream().writeShort(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -21 (opcodes[90]) with s and s2 joined around a StringCodec string, then b as a byte.
     * Any exception is discarded without a trace.
     */
    public final void sendShortStringTwo(final String s, final String s2, final byte b) {
        SocketSession2 createPacketWithId = null;
        final String string = String.valueOf(new StringBuilder().append(s).append(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", "")))).append(s2));
        try {
            createPacketWithId = new SocketSession2((byte) opcodes[90]);
            createPacketWithId.outputStream().writeUTF(string);
            createPacketWithId.outputStream().writeByte(b);
            connection.enqueue(createPacketWithId);
        } catch (Exception ex) {
        } finally {
            createPacketWithId.closeStreams();
        }
    }

    /**
     * Queues 118 (opcodes[6]) with the string first, then n as a short, the reverse of the
     * parameter order.
     */
    public final void sendShortStringB(final short n, final String s) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[6]);
            createPacketWithKind.outputStream().writeUTF(s);
            createPacketWithKind.outputStream().writeShort(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 119 (opcodes[130]) with n passed to writeByte.
     */
    public final void sendShortB(final short n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[130]);
            createPacketWithKind.outputStream().writeByte(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 121 (opcodes[131]) with b as a byte, then the string s.
     */
    public final void sendByteString(final byte b, final String s) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[131]);

            createPacketWithKind.outputStream().writeByte(b);
            createPacketWithKind.outputStream().writeUTF(s);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues -28/122 with b and then n, each passed to writeByte. sendByteItem uses the same
     * sub-byte.
     */
    public final void sendByteShort2(final byte b, final short n) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[132]);
            createPacketWithType.outputStream().writeByte(b);
            createPacketWithType.outputStream().writeByte(n);
            connection.enqueue(createPacketWithType);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues 92 (opcodes[31]) with a short, a string, and then b as a byte: sendShortString's
     * layout plus one trailing byte.
     */
    public final void sendShortStringByte2(final short n, final String s, final byte b) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[31]);
            createPacketWithKind.outputStream().writeShort(n);
            createPacketWithKind.outputStream().writeUTF(s);
            createPacketWithKind.outputStream().writeByte(b);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 123 (opcodes[133]) with the seven strings in parameter order. closeStreams sits
     * inside the try, so the streams are closed only when every write succeeded.
     */
    public final void sendSevenStrings(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        try {
            final SocketSession2 createPacketWithId = new SocketSession2((byte) opcodes[133]);
            createPacketWithId.outputStream().writeUTF(s);
            createPacketWithId.outputStream().writeUTF(s2);
            createPacketWithId.outputStream().writeUTF(s3);
            createPacketWithId.outputStream().writeUTF(s4);
            createPacketWithId.outputStream().writeUTF(s5);
            createPacketWithId.outputStream().writeUTF(s6);
            createPacketWithId.outputStream().writeUTF(s7);
            connection.enqueue(createPacketWithId);
            createPacketWithId.closeStreams();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Queues -28/122 with the byte 4 (opcodes[50]) ahead of b. It is the same header
     * sendByteShort2 uses, but with a fixed first byte instead of one the caller picks.
     */
    public final void sendByteItem(final byte b) {
        SocketSession2 createPacketWithType = null;
        try {
            createPacketWithType = ServerConnection4.createPacketWithType((byte) opcodes[132]);
            createPacketWithType.outputStream().writeByte(opcodes[50]);
            createPacketWithType.outputStream().writeByte(b);
            connection.enqueue(createPacketWithType);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            createPacketWithType.closeStreams();
        }
    }

    /**
     * Queues 124 (opcodes[134]) with the mode byte n first; the rest depends on n. Mode 0 sends
     * both ranks and every non-null array rank, mode 1 sends post2's rank and the array ranks, and
     * modes 2 and 3 send only post2's rank. Any other mode sends the mode byte alone.
     */
    public final void sendByteItemGroup(final byte n, final Post post, final Post post2, final Post[] array) {
        GameCanvas.dialog.clear();
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[134]);
            createPacketWithKind.outputStream().writeByte(n);

            // Mode 0 needs post, post2 and array to be non-null. A null throws, the catch prints
            // it, and nothing is queued.
            if (n == 0) {
                createPacketWithKind.outputStream().writeByte(post.rank);
                createPacketWithKind.outputStream().writeByte(post2.rank);
                // The byte counter limits this loop to arrays of at most 127 entries. At 127 it
                // wraps to -128, the bound test still passes, and the negative index throws into
                // the catch.
                for (byte b3 = (byte) opcodes[4]; b3 < array.length; b3 += (byte) opcodes[10]) {
                    if (array[b3] != null) {
                        createPacketWithKind.outputStream().writeByte(array[b3].rank);
                    }
                }
            } else {
                // Mode 1 (opcodes[10]) does not read post, so post may be null here.
                if (n == opcodes[10]) {
                    createPacketWithKind.outputStream().writeByte(post2.rank);
                    for (byte b4 = (byte) opcodes[4]; b4 < array.length; b4 += (byte) opcodes[10]) {
                        if (array[b4] != null) {
                            createPacketWithKind.outputStream().writeByte(array[b4].rank);
                        }
                    }
                } else if (n == opcodes[51] || n == opcodes[135]) {
                    // Modes 2 and 3 (opcodes[51], opcodes[135]) carry only post2's rank; the array
                    // is not read.
                    createPacketWithKind.outputStream().writeByte(post2.rank);
                }
            }
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 126 (opcodes[136]) with the rank byte of each non-null entry and no count, after
     * clearing the dialog.
     */
    public final void sendItemsD(final Post[] array) {
        GameCanvas.dialog.clear();
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[136]);

            for (int index = opcodes[4]; index < array.length; ++index) {
                if (array[index] != null) {
                    createPacketWithKind.outputStream().writeByte(array[index].rank);
                }
            }
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 125 (opcodes[137]) with the sub-mode byte 1, then n as a short. sendShortQ4 uses the
     * same leading byte with sub-mode 2.
     */
    public final void sendShortOnlyC(final short n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[137]);

            createPacketWithKind.outputStream().writeByte(opcodes[10]);
            createPacketWithKind.outputStream().writeShort(n);
            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 125 (opcodes[137]) with the sub-mode byte 2, then n as a short.
     */
    public final void sendShortQ4(final int n) {
        SocketSession2 createPacketWithKind = null;
        try {
            createPacketWithKind = new SocketSession2((byte) opcodes[137]);
            createPacketWithKind.outputStream().writeByte(opcodes[51]);
            createPacketWithKind.outputStream().writeShort(n);
            this.connection.enqueue(createPacketWithKind);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        } finally {
            createPacketWithKind.closeStreams();
        }
    }

    /**
     * Queues 117 (opcodes[138]) with a zero byte (opcodes[4]), then p as one byte.
     */
    public final void sendByteShortValue(final int p) {
        SocketSession2 createPacketWithKind = null;
        try {

            createPacketWithKind = new SocketSession2((byte) opcodes[138]);

            createPacketWithKind.outputStream().writeByte(opcodes[4]);
            createPacketWithKind.outputStream().writeByte(p);

            connection.enqueue(createPacketWithKind);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Polls the server until the item table has been received and applied.
    public static void runConnectionLoop() {
        // Each pass sleeps, opens a socket, may write the handshake, and reads one reply. A
        // failure shows an error, and the loop tries again while running is still true.
        while (running) {
            try {

                // Until the handshake line has been written at least once, each pass first offers
                // the retry screen.
                if (!handshakeSent) {
                    GameCanvas.showRetry();
                }
                // Waits 3120 ms before every attempt, including the first, which spaces out the
                // retries.
                Thread.sleep(3120L);
                // The host name comes from StringCodec, and the port is 8080 from opcodes[139].
                final String host = StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", "")));
                final int port = opcodes[139];
                try {
                    // NetUtil.connect opens the socket. The finally block below closes it after
                    // the reply is handled or when reading fails.
                    Socket socket = NetUtil.connect(host, port);
                    Throwable t2 = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is opcodes[10] != 0, which is true because that entry is 1, so
                        // println sends the handshake at once. Both streams use a charset named by
                        // StringCodec.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", "")))), opcodes[10] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", "")))));
                        // The handshake is written only while not logged in; a pass that starts
                        // logged in goes straight to reading.
                        if (!loggedIn) {
                            printWriter.println(MenuScreen.handshakeMsg);
                            // opcodes[10] != 0 evaluates to true.
                            handshakeSent = (opcodes[10] != 0);
                        }

                        // The trimmed first line must equal a StringCodec token to count as logged
                        // in. If the stream ends, readLine returns null, trim then throws, and the
                        // outer catch shows the error.
                        loggedIn = bufferedReader.readLine().trim().equals(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));

                        if (loggedIn) {
                            // After acceptance the reply holds, in order: a line, a count line,
                            // that many lines, another line, the item table line, and the names
                            // line.
                            final String line = bufferedReader.readLine();
                            // The count must be a decimal integer. A non-number throws
                            // NumberFormatException into the outer catch, and the pass is retried.
                            final int int1 = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            int n = opcodes[4];
                            // Joins int1 lines, each followed by a StringCodec separator. A count
                            // of 3 reads three lines with a separator after each; a count of 0 or
                            // less reads none.
                            while (n < int1) {
                                sb.append(bufferedReader.readLine()).append(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                                n++;
                            }

                            final String line2 = bufferedReader.readLine();


                            // The three parts are added in reply order to SplashScreen.messages26.
                            // Nothing here clears that list, so every accepted pass adds three
                            // more entries.
                            SplashScreen.messages26.addElement(line);
                            SplashScreen.messages26.addElement(sb.toString());
                            SplashScreen.messages26.addElement(line2);

                            // The item table line is read before the names line but is parsed only
                            // after the names are stored.
                            final String line3 = bufferedReader.readLine();
                            // Each piece of the names line is trimmed and appended to names. names
                            // is not cleared first, so a retry after a failed table parse appends
                            // the same names again.
                            final String[] splitOn = CommandProcessor.splitOn(bufferedReader.readLine(), StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                            int j = opcodes[4];

                            while (j < splitOn.length) {
                                names.addElement(splitOn[j].trim());
                                ++j;
                            }

                            // The active menu is cleared before parsing, so no menu stays open
                            // even if the table turns out malformed.
                            GameCanvas.activeMenu = null;
                            try {
                                // Records are split with one StringCodec separator, and fields
                                // within each record with another. All five GameMidlet arrays are
                                // sized to the record count.
                                final String[] splitOn3 = CommandProcessor.splitOn(line3, StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                                GameMidlet.itemNames = new String[splitOn3.length];
                                GameMidlet.itemValues = new String[splitOn3.length];
                                GameMidlet.itemIds = new short[splitOn3.length];
                                GameMidlet.itemTypes = new byte[splitOn3.length];
                                GameMidlet.itemIndexes = new int[splitOn3.length];

                                int k = opcodes[4];
                                // Each record needs at least four fields. With fewer, the index
                                // access throws, the catch below shows an error, and running stays
                                // true, so the loop retries.
                                while (k < splitOn3.length) {
                                    final String[] splitOn2 = CommandProcessor.splitOn(splitOn3[k].trim(), StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                                    // Example: record 2 with fields a, b, 7 and 3 sets
                                    // itemNames[2] to a, itemValues[2] to b, itemIds[2] to 7 and
                                    // itemTypes[2] to 3. Field 2 must fit in a short and field 3
                                    // in a byte, or parsing throws.
                                    GameMidlet.itemNames[k] = splitOn2[opcodes[4]];
                                    GameMidlet.itemValues[k] = splitOn2[opcodes[10]];
                                    GameMidlet.itemIds[k] = Short.parseShort(splitOn2[opcodes[51]]);
                                    GameMidlet.itemTypes[k] = Byte.parseByte(splitOn2[opcodes[135]]);
                                    // itemIndexes starts as the identity mapping, so entry k holds
                                    // k.
                                    GameMidlet.itemIndexes[k] = k;
                                    ++k;
                                }
                                // Saving and the display rebuild happen only after the whole table
                                // has parsed. A failure partway leaves the GameMidlet arrays
                                // partly filled and skips these steps.
                                GameMidlet.saveItems();

                                StoreManager.clearStores();
                                GameCanvas.initDisplay();
                                GameCanvas.loadingScreen.reset();
                                // opcodes[4] != 0 is false, so running becomes false and the while
                                // loop ends after this pass.
                                ServerConnection4.running = (opcodes[4] != 0);
                            } catch (Exception ez) {
                                // A parsing failure shows a StringCodec message and leaves running
                                // true, so the next pass reconnects.
                                GameCanvas.showError(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                            }
                        } else {
                            // When the first line does not match, the next line is shown as the
                            // error text, and the loop retries.
                            GameCanvas.showError(bufferedReader.readLine());
                        }
                    } catch (Throwable t3) {
                        // Records the failure so that the close below can attach its own exception
                        // as suppressed, then rethrows it to the outer catch.
                        t2 = t3;
                        throw t3;
                    } finally {
                        // The socket is closed whether or not reading succeeded. A close failure
                        // that follows an earlier error is attached to that error rather than
                        // replacing it.
                        if (socket != null) {
                            if (t2 != null) {
                                try {
                                    socket.close();
                                } catch (Throwable t4) {
                                    t2.addSuppressed(t4);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception ex6) {
                    // Connection and read failures are printed and shown through a StringCodec
                    // message, and the loop continues.
                    ex6.printStackTrace();
                    GameCanvas.showError(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                }
            } catch (Exception ex7) {
                // Anything else thrown during the pass, such as an interrupt during the sleep,
                // goes straight to the next pass with no message.
                continue;
            }
        }
    }

    /**
     * Fills the opcodes table and creates a fresh names list. The static initializer calls it
     * once; calling it after clears restores the two fields that clears set to null.
     */
    public static void cinitclone() {
        initOpcodes();
        final ServerLink6 names = new ServerLink6();
        ServerConnection4.names = names;
    }

    /**
     * Opens a plain Socket to host and port and returns null on any failure, including an unknown
     * host or a refused connection, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            Socket s = new Socket(host, port);
            return s;
        } catch (Exception e) {
            return null;
        }
    }

    // Packet ids and protocol constants.
    private static void initOpcodes() {
        // The table holds 140 entries, indexes 0 to 139. Most are packet bytes, but some entries
        // are only compared, used as bounds or used as counts, and entry 139 is the connection
        // port.
        opcodes = new int[0x8C];
        // Entries 0, 1 and 2 are the leading bytes of the three two-level factories.
        opcodes[0] = -29;
        opcodes[1] = -28;
        opcodes[2] = -30;
        opcodes[3] = -125;
        // Zero: the start index of every loop, the zero fields in several bodies, and the source
        // of false through opcodes[4] != 0.
        opcodes[4] = 0;
        opcodes[5] = -127;
        opcodes[6] = 118;
        opcodes[7] = -122;
        opcodes[8] = -17;
        opcodes[9] = 28;
        // One: a comparison bound, a sub-mode value and, through opcodes[10] != 0, the source of
        // true.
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
        // Id written for a null player in sendTwoLists.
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
        // Entries 123, 124, 126 and 128 are compared with settings.weight in the item-group
        // senders and are never written as packet bytes.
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
        // Port used by runConnectionLoop.
        opcodes[139] = 8080;
    }

    /**
     * Returns every static to its initial null or false state, including the opcodes table. The
     * static initializer does not run again, so cinitclone must be called before any sender or
     * runConnectionLoop reads the table or names.
     */
    public static void clears() {
        ServerConnection4.instance = null;
        ServerConnection4.running = false;
        ServerConnection4.loggedIn = false;
        ServerConnection4.names = null;
        ServerConnection4.handshakeSent = false;
        ServerConnection4.opcodes = null;
    }
}
