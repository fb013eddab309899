/*
 * Runs the receive side of one SocketClient3 connection, plus a separate static routine that polls
 * a server for configuration. run reads frames, each with a type byte and a two- or four-byte
 * length. Once a cipher key is set it decodes them through SocketClient3.encodeWith, wraps each in
 * a Connection and passes it to the connection's listener. Frames of kind -27 go to readPayload
 * instead, which installs that key. connectLoop uses the static running, authenticated and
 * handshakeSent flags: it opens a socket, exchanges a text handshake, and on success fills
 * MessageBoard.entries, messages and the MainMidlet arrays before clearing running. run,
 * readPayload and connectLoop all index the shared constants table, which the static initializer
 * fills through cinitclone and clears sets back to null.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * One instance serves one SocketClient3, and its run loop blocks on socket reads until the stream
 * fails or the connection stops reporting open. The static members are shared by every instance
 * and by connectLoop, so they hold one global login state, not per-connection state.
 */
public final class PacketReader implements Runnable {
    /**
     * The connection whose input is read, whose counter, name, cipherKey and encrypted flag are
     * updated, and whose listener receives packets; set once by the constructor.
     */
    private SocketClient3 connection;
    /**
     * Keeps connectLoop polling while true; connectLoop sets it false only after a fully parsed
     * server reply, and clears also resets it.
     */
    public static boolean running;
    /**
     * Overwritten by every reply comparison in connectLoop; while it is false, each pass writes
     * the handshake line before reading the reply.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the list line read by connectLoop; it must be non-null when
     * that line is reached, which cinitclone ensures and clears undoes.
     */
    public static ServerList messages;
    /**
     * Becomes true once a handshake has been written; until then each connectLoop pass first shows
     * GameCanvas' default popup.
     */
    public static boolean handshakeSent;
    /**
     * Shared table of 129 ints from which run, readPayload and connectLoop take most of their
     * numeric values; it must be filled by initConstants before any of them runs, since none
     * checks it for null.
     */
    private static int[] constants;

    static {
        // Registration with Static comes first; cinitclone must then run inside this block so that
        // constants and messages exist before any instance or static method of this class is used.
        Static.regClass(0x33);
        cinitclone();
    }

    /**
     * Only stores the connection; no reading starts until run is called.
     */
    PacketReader(final SocketClient3 connection){
        this.connection = connection;
    }

    /**
     * Reads one frame per pass while connection.isOpen() is true. A closed connection or any
     * exception from the stream reads ends the loop, and then the shutdown block below releases or
     * flushes the listener and resets the client. Exceptions from packet handling itself are
     * printed and skipped, so one bad packet does not stop the reader.
     */
    @Override
    public final void run() {
        while (true) {
            try {
                // isOpen() is checked before every frame; once it returns false the try body is
                // skipped and control reaches the break after it.
                if (isNonZero(this.connection.isOpen() ? 1 : 0)) {
                    int length;
                    // readByte is signed, so the type lies in -128..127, and the special kinds
                    // below are matched as negative values.
                    int type = this.connection.input.readByte();
                    // Only the header type byte is decoded here, and only after readPayload has
                    // set encrypted; before that, types are used exactly as received.
                    if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                        type = SocketClient3.encodeWith(this.connection, (byte)type);
                    }
                    // constants[0] evaluates to -32, the byte 0xE0. Any other first byte is itself
                    // the packet type and is followed by a two-byte length.
                    if (isEqual(type, constants[0])) {
                        // extended header: real type followed by a four byte length
                        type = this.connection.input.readByte();
                        // The real type read after the marker gets the same conditional decoding
                        // as a plain first byte.
                        if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                            type = SocketClient3.encodeWith(this.connection, (byte)type);
                        }
                        // Each of the four length bytes is passed through encodeWith one after
                        // another, in arrival order, before the length is assembled.
                        final byte b = SocketClient3.encodeWith(this.connection, this.connection.input.readByte());
                        final byte b2 = SocketClient3.encodeWith(this.connection, this.connection.input.readByte());
                        final byte b3 = SocketClient3.encodeWith(this.connection, this.connection.input.readByte());
                        final byte b4 = SocketClient3.encodeWith(this.connection, this.connection.input.readByte());
                        // Masks each byte with constants[1] (255) and shifts by constants[2], [3],
                        // [4] and nothing (24, 16, 8, 0) to build a big-endian int; bytes 00 00 01
                        // 2C give 300. A first byte of 0x80 or above makes length negative, so the
                        // allocation below throws and the loop ends.
                        length = (b & constants[1]) << constants[2] | (b2 & constants[1]) << constants[3] | (b3 & constants[1]) << constants[4] | (b4 & constants[1]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                        // Both length bytes are read before either is decoded; b5 becomes the high
                        // byte and b6 the low one, so decoded values 0x01 and 0x2C give (1 << 8) |
                        // 44 = 300.
                        final byte b5 = this.connection.input.readByte();
                        final byte b6 = this.connection.input.readByte();
                        length = (SocketClient3.encodeWith(this.connection, b5) & constants[1]) << constants[4] | SocketClient3.encodeWith(this.connection, b6) & constants[1];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    }
                    else {
                        // Unencrypted short frames use readUnsignedShort, so their length is
                        // 0..65535 and never negative.
                        length = this.connection.input.readUnsignedShort();
                    }
                    // A zero length gives an empty body; the read loop below is then skipped
                    // because offset 0 is not less than 0, and the frame is dispatched with no
                    // payload.
                    final byte[] payload = new byte[length];
                    int read;
                    // read starts at constants[5], which is 0, so the loop test passes on its
                    // first check; offset starts at 0 as well.
                    read = constants[5];
                    int offset;
                    offset = constants[5];
                    // Repeats until the buffer is full or read returns constants[6] (-1, end of
                    // stream); a single read may deliver fewer bytes than asked for, which is why
                    // offset accumulates across calls.
                    while (notEquals(read, constants[6]) && isLess(offset, payload.length)) {
                        read = this.connection.input.read(payload, offset, payload.length - offset);
                        // Only a positive count advances offset and triggers the accounting and
                        // name update below.
                        if (isPositive(read)) {
                            offset += read;
                            // Adds the cumulative offset plus constants[7] (5), not just this
                            // read's size: a 100-byte body that arrives as reads of 60 and 40 adds
                            // 65 and then 105.
                            this.connection.counter += offset + constants[7];
                            // The total is taken from SocketClient3.getInstance(), which need not
                            // be this.connection, and adds that object's counter and bytesSent.
                            final int total = SocketClient3.getInstance().counter + SocketClient3.getInstance().bytesSent;
                            final SocketClient3 connection = this.connection;
                            // The text begins with total / constants[8], integer division by 1024;
                            // a total of 3000 gives 2.
                            final StringBuilder builder = new StringBuilder().append(total / constants[8]);
                            // Key arrays are constants[3] = 16 bytes long. The index constants
                            // here run 0, 1, 2 up to 15 in order; every even slot gets
                            // constants[5] (0) and every odd slot gets a value from the table.
                            final byte[] firstKeyBytes = new byte[constants[3]];
                            firstKeyBytes[constants[5]] = (byte)constants[5];
                            firstKeyBytes[constants[9]] = (byte)constants[10];
                            firstKeyBytes[constants[11]] = (byte)constants[5];
                            firstKeyBytes[constants[12]] = (byte)constants[13];
                            firstKeyBytes[constants[14]] = (byte)constants[5];
                            firstKeyBytes[constants[7]] = (byte)constants[15];
                            firstKeyBytes[constants[16]] = (byte)constants[5];
                            firstKeyBytes[constants[17]] = (byte)constants[18];
                            firstKeyBytes[constants[4]] = (byte)constants[5];
                            firstKeyBytes[constants[19]] = (byte)constants[20];
                            firstKeyBytes[constants[21]] = (byte)constants[5];
                            firstKeyBytes[constants[22]] = (byte)constants[20];
                            firstKeyBytes[constants[23]] = (byte)constants[5];
                            firstKeyBytes[constants[24]] = (byte)constants[25];
                            firstKeyBytes[constants[26]] = (byte)constants[5];
                            firstKeyBytes[constants[27]] = (byte)constants[28];
                            // bytesToString turns the 16 key bytes into the key string passed to
                            // decryptBlowfish together with the text below.
                            final String firstKey = StringDecoder.bytesToString(firstKeyBytes);
                            // Text arrays are constants[2] = 24 bytes and are filled like the
                            // keys, with zeros at even slots. The indices 16 to 23 come from
                            // constants[3], [37], [39], [40], [42], [43], [45] and [46].
                            final byte[] firstTextBytes = new byte[constants[2]];
                            firstTextBytes[constants[5]] = (byte)constants[5];
                            firstTextBytes[constants[9]] = (byte)constants[29];
                            firstTextBytes[constants[11]] = (byte)constants[5];
                            firstTextBytes[constants[12]] = (byte)constants[30];
                            firstTextBytes[constants[14]] = (byte)constants[5];
                            firstTextBytes[constants[7]] = (byte)constants[31];
                            firstTextBytes[constants[16]] = (byte)constants[5];
                            firstTextBytes[constants[17]] = (byte)constants[32];
                            firstTextBytes[constants[4]] = (byte)constants[5];
                            firstTextBytes[constants[19]] = (byte)constants[33];
                            firstTextBytes[constants[21]] = (byte)constants[5];
                            firstTextBytes[constants[22]] = (byte)constants[34];
                            firstTextBytes[constants[23]] = (byte)constants[5];
                            firstTextBytes[constants[24]] = (byte)constants[35];
                            firstTextBytes[constants[26]] = (byte)constants[5];
                            firstTextBytes[constants[27]] = (byte)constants[36];
                            firstTextBytes[constants[3]] = (byte)constants[5];
                            firstTextBytes[constants[37]] = (byte)constants[38];
                            firstTextBytes[constants[39]] = (byte)constants[5];
                            firstTextBytes[constants[40]] = (byte)constants[41];
                            firstTextBytes[constants[42]] = (byte)constants[5];
                            firstTextBytes[constants[43]] = (byte)constants[44];
                            firstTextBytes[constants[45]] = (byte)constants[5];
                            firstTextBytes[constants[46]] = (byte)constants[47];
                            // Appends the first decrypted piece, then (total % 1024) /
                            // constants[33], where constants[33] is 102. For 3000 this is 952 /
                            // 102 = 9, so the builder now holds 2, the piece and 9.
                            final StringBuilder builderWithFraction = builder.append(StringDecoder.decryptBlowfish(firstKey, StringDecoder.bytesToString(firstTextBytes))).append(total % constants[8] / constants[33]);
                            // The second key uses the same 16-slot layout with other table
                            // entries. Every array here is rebuilt on each positive read, so the
                            // whole name computation repeats for every read call, not once per
                            // frame.
                            final byte[] secondKeyBytes = new byte[constants[3]];
                            secondKeyBytes[constants[5]] = (byte)constants[5];
                            secondKeyBytes[constants[9]] = (byte)constants[28];
                            secondKeyBytes[constants[11]] = (byte)constants[5];
                            secondKeyBytes[constants[12]] = (byte)constants[18];
                            secondKeyBytes[constants[14]] = (byte)constants[5];
                            secondKeyBytes[constants[7]] = (byte)constants[13];
                            secondKeyBytes[constants[16]] = (byte)constants[5];
                            secondKeyBytes[constants[17]] = (byte)constants[48];
                            secondKeyBytes[constants[4]] = (byte)constants[5];
                            secondKeyBytes[constants[19]] = (byte)constants[13];
                            secondKeyBytes[constants[21]] = (byte)constants[5];
                            secondKeyBytes[constants[22]] = (byte)constants[10];
                            secondKeyBytes[constants[23]] = (byte)constants[5];
                            secondKeyBytes[constants[24]] = (byte)constants[15];
                            secondKeyBytes[constants[26]] = (byte)constants[5];
                            secondKeyBytes[constants[27]] = (byte)constants[15];
                            final String secondKey = StringDecoder.bytesToString(secondKeyBytes);
                            // The second 24-byte text follows the layout of the first; its
                            // decrypted form is appended after the remainder figure.
                            final byte[] secondTextBytes = new byte[constants[2]];
                            secondTextBytes[constants[5]] = (byte)constants[5];
                            secondTextBytes[constants[9]] = (byte)constants[49];
                            secondTextBytes[constants[11]] = (byte)constants[5];
                            secondTextBytes[constants[12]] = (byte)constants[38];
                            secondTextBytes[constants[14]] = (byte)constants[5];
                            secondTextBytes[constants[7]] = (byte)constants[35];
                            secondTextBytes[constants[16]] = (byte)constants[5];
                            secondTextBytes[constants[17]] = (byte)constants[50];
                            secondTextBytes[constants[4]] = (byte)constants[5];
                            secondTextBytes[constants[19]] = (byte)constants[51];
                            secondTextBytes[constants[21]] = (byte)constants[5];
                            secondTextBytes[constants[22]] = (byte)constants[52];
                            secondTextBytes[constants[23]] = (byte)constants[5];
                            secondTextBytes[constants[24]] = (byte)constants[53];
                            secondTextBytes[constants[26]] = (byte)constants[5];
                            secondTextBytes[constants[27]] = (byte)constants[30];
                            secondTextBytes[constants[3]] = (byte)constants[5];
                            secondTextBytes[constants[37]] = (byte)constants[54];
                            secondTextBytes[constants[39]] = (byte)constants[5];
                            secondTextBytes[constants[40]] = (byte)constants[50];
                            secondTextBytes[constants[42]] = (byte)constants[5];
                            secondTextBytes[constants[43]] = (byte)constants[31];
                            secondTextBytes[constants[45]] = (byte)constants[5];
                            secondTextBytes[constants[46]] = (byte)constants[47];
                            // connection.name is replaced after every positive read, so it
                            // reflects the getInstance totals as of the latest chunk.
                            connection.name = String.valueOf(builderWithFraction.append(StringDecoder.decryptBlowfish(secondKey, StringDecoder.bytesToString(secondTextBytes))));
                            "".length();
                            if (" ".length() << " ".length() == (((0x8D ^ 0x90) << (" ".length() << " ".length()) ^ (0x9E ^ 0x8B)) & (98 + 115 - 147 + 145 ^ (0x31 ^ 0x68) << " ".length() ^ -" ".length()))) {
                                return;
                            }
                        }
                    }
                    // The body is decoded only after it is fully read, one byte at a time from
                    // index 0, so within a frame encodeWith handles the type and length bytes
                    // before any payload byte.
                    if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                        for (int i = constants[5]; isLess(i, payload.length); ++i) {
                            payload[i] = SocketClient3.encodeWith(this.connection, payload[i]);
                        }
                    }
                    // The type goes in as a signed byte, possibly already decoded; message.kind is
                    // compared with it next.
                    final Connection message = new Connection((byte)type, payload);
                    try {
                        // constants[55] is -27, the byte 0xE5; such a frame carries a cipher key
                        // and is handled here rather than passed to the listener.
                        if (isEqual(message.kind, constants[55])) {
                            // readPayload parses this message's body and sets encrypted, so the
                            // next frame header is the first byte decoded with the new key.
                            readPayload(message);
                            "".length();
                            if (((0x14 ^ 0x5) << " ".length() ^ (0x2C ^ 0xB)) == 0) {
                                return;
                            }
                            // Skips handlePacket for the key frame and goes straight back to the
                            // isOpen() check and the next header.
                            continue;
                        }
                        // Each other frame is handled on this reader's own thread, so the next
                        // header is not read until handlePacket returns.
                        this.connection.listener.handlePacket(message);
                    }
                    catch (Exception ex2) {
                        // Failures in readPayload or handlePacket are printed and the loop moves
                        // on to the next frame. This includes unchecked ones, such as the negative
                        // array size caused by a key length byte above 127.
                        ex2.printStackTrace();
                        "".length();
                        if ((0xA6 ^ 0xA3) == 0) {
                            return;
                        }
                        continue;
                    }
                    "".length();
                    if ((((0x7 ^ 0x18) << " ".length() ^ (0x6E ^ 0x5B)) & ((0xC1 ^ 0xB4) << " ".length() ^ 86 + 40 - 14 + 51 ^ -" ".length())) == (((0x24 ^ 0x17) << " ".length() ^ (0x53 ^ 0x6E)) & (221 + 130 - 341 + 213 ^ (0x4F ^ 0x6E) << (" ".length() << " ".length()) ^ -" ".length()))) {
                        return;
                    }
                    "".length();
                    if ((0xA6 ^ 0xA3) == 0) {
                        return;
                    }
                    // After a dispatched frame, control returns to the top to check isOpen()
                    // again.
                    continue;
                }
            }
            catch (Exception ex) {
                // Any exception from the stream reads or the body allocation leaves the loop and
                // runs the shutdown steps below. Examples are end of stream, a closed socket or a
                // negative length.
                break;
            }
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
            // Reached when isOpen() returned false; it leaves the loop the same way a read failure
            // does.
            break;
        }
        // Shutdown runs only if the connection's open field is still true, a value read separately
        // from the isOpen() call the loop tested.
        if (isNonZero(this.connection.open ? 1 : 0)) {
            if (isNotNull(this.connection.listener)) {
                // compareTime returns 1 only when more than 500 ms have passed since lastTime;
                // exactly 500 ms gives 0 and takes the flush branch.
                if (isPositive(compareTime(System.currentTimeMillis() - this.connection.lastTime, 500L))) {
                    final RecordKeys listener = this.connection.listener;
                    // When the last activity is older than 500 ms, the static
                    // SocketFactory.release() is called instead of flushing the listener.
                    SocketFactory.release();
                    "".length();
                    if (-" ".length() > " ".length() << " ".length()) {
                        return;
                    }
                }
                else {
                    // Within 500 ms of lastTime the listener is flushed rather than released.
                    this.connection.listener.flush();
                }
            }
            // resetStatic runs only when the inner connection reference is set, whichever listener
            // branch ran before it.
            if (isNotNull(this.connection.connection)) {
                SocketClient3.resetStatic(this.connection);
            }
        }
    }

    // Reads the cipher key sent by the server and switches the connection to encrypted mode.
    private void readPayload(final Connection connection) {
        // The key length is one signed byte. A value of 0 gives an empty key and the XOR pass
        // below does nothing. A negative value makes the allocation throw
        // NegativeArraySizeException, which this method does not catch, so it reaches run's packet
        // handler.
        try {
            final byte keyLength = connection.getInput().readByte();
            // A new array replaces any earlier key, so a later key frame discards the previous one
            // completely.
            this.connection.cipherKey = new byte[keyLength];
            for (int i = constants[5]; isLess(i, keyLength); ++i) {
                // Key bytes come from this message's own input, the payload run already read and
                // decoded, not from the socket.
                this.connection.cipherKey[i] = connection.getInput().readByte();
                "".length();
                if ((((0x61 ^ 0x5C) << " ".length() ^ (0x7A ^ 0x25)) & ((0xAF ^ 0xB8) << " ".length() ^ (0xAF ^ 0xA4) ^ -" ".length())) > " ".length() << " ".length()) {
                    return;
                }
            }
            // Walks j from 0 to length - 2 and XORs each byte into the next, leaving each byte as
            // the XOR of all received bytes up to it: 01 02 04 becomes 01 03 07. The forward order
            // matters, since each step uses the byte changed in the previous step.
            for (int j = constants[5]; isLess(j, this.connection.cipherKey.length - constants[9]); ++j) {
                final byte[] cipherKey = this.connection.cipherKey;
                final int n = j + constants[9];
                cipherKey[n] ^= this.connection.cipherKey[j];
            }
            // constants[9] is 1, so encrypted becomes true only once the key has been read and
            // chained, and run's next decode sees the finished key.
            this.connection.encrypted = (constants[9] != 0);
        }
        catch (IOException ioException) {
            // If the body is too short, the IOException is printed and the method returns with
            // encrypted unchanged, although cipherKey already holds the partly filled array.
            ioException.printStackTrace();
            return;
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
            return;
        }
    }

    /**
     * Polls the configuration server until running is false, sleeping 3120 ms before every
     * attempt, the first one included. Each pass opens a fresh socket and writes the handshake
     * only while authenticated is false. It then reads a reply line that decides whether the rest
     * of the stream is parsed or a single message line is logged.
     */
    public static void connectLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(handshakeSent ? 1 : 0)) {
                    // The popup is shown again on every pass until a handshake has actually been
                    // written, so repeated connection failures show it each time.
                    GameCanvas.showDefaultPopup();
                }
                // The pause comes before any network work, so the first attempt starts 3120 ms
                // after the call and every failed attempt is retried after the same delay.
                Thread.sleep(3120L);
                // Host key: 16 bytes in the same zero-and-value layout as the other keys, rebuilt
                // on every pass.
                final byte[] hostKeyBytes = new byte[constants[3]];
                hostKeyBytes[constants[5]] = (byte) constants[5];
                hostKeyBytes[constants[9]] = (byte) constants[18];
                hostKeyBytes[constants[11]] = (byte) constants[5];
                hostKeyBytes[constants[12]] = (byte) constants[56];
                hostKeyBytes[constants[14]] = (byte) constants[5];
                hostKeyBytes[constants[7]] = (byte) constants[15];
                hostKeyBytes[constants[16]] = (byte) constants[5];
                hostKeyBytes[constants[17]] = (byte) constants[57];
                hostKeyBytes[constants[4]] = (byte) constants[5];
                hostKeyBytes[constants[19]] = (byte) constants[58];
                hostKeyBytes[constants[21]] = (byte) constants[5];
                hostKeyBytes[constants[22]] = (byte) constants[59];
                hostKeyBytes[constants[23]] = (byte) constants[5];
                hostKeyBytes[constants[24]] = (byte) constants[59];
                hostKeyBytes[constants[26]] = (byte) constants[5];
                hostKeyBytes[constants[27]] = (byte) constants[60];
                final String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                // The host text is constants[57] = 48 bytes, twice the usual text length; the
                // indices for slots 24 to 47 come from further table entries, again with zeros at
                // even slots.
                final byte[] hostTextBytes = new byte[constants[57]];
                hostTextBytes[constants[5]] = (byte) constants[5];
                hostTextBytes[constants[9]] = (byte) constants[61];
                hostTextBytes[constants[11]] = (byte) constants[5];
                hostTextBytes[constants[12]] = (byte) constants[62];
                hostTextBytes[constants[14]] = (byte) constants[5];
                hostTextBytes[constants[7]] = (byte) constants[63];
                hostTextBytes[constants[16]] = (byte) constants[5];
                hostTextBytes[constants[17]] = (byte) constants[64];
                hostTextBytes[constants[4]] = (byte) constants[5];
                hostTextBytes[constants[19]] = (byte) constants[65];
                hostTextBytes[constants[21]] = (byte) constants[5];
                hostTextBytes[constants[22]] = (byte) constants[66];
                hostTextBytes[constants[23]] = (byte) constants[5];
                hostTextBytes[constants[24]] = (byte) constants[67];
                hostTextBytes[constants[26]] = (byte) constants[5];
                hostTextBytes[constants[27]] = (byte) constants[60];
                hostTextBytes[constants[3]] = (byte) constants[5];
                hostTextBytes[constants[37]] = (byte) constants[58];
                hostTextBytes[constants[39]] = (byte) constants[5];
                hostTextBytes[constants[40]] = (byte) constants[18];
                hostTextBytes[constants[42]] = (byte) constants[5];
                hostTextBytes[constants[43]] = (byte) constants[68];
                hostTextBytes[constants[45]] = (byte) constants[5];
                hostTextBytes[constants[46]] = (byte) constants[69];
                hostTextBytes[constants[2]] = (byte) constants[5];
                hostTextBytes[constants[70]] = (byte) constants[29];
                hostTextBytes[constants[71]] = (byte) constants[5];
                hostTextBytes[constants[72]] = (byte) constants[68];
                hostTextBytes[constants[73]] = (byte) constants[5];
                hostTextBytes[constants[74]] = (byte) constants[25];
                hostTextBytes[constants[75]] = (byte) constants[5];
                hostTextBytes[constants[76]] = (byte) constants[77];
                hostTextBytes[constants[78]] = (byte) constants[5];
                hostTextBytes[constants[79]] = (byte) constants[80];
                hostTextBytes[constants[81]] = (byte) constants[5];
                hostTextBytes[constants[82]] = (byte) constants[65];
                hostTextBytes[constants[83]] = (byte) constants[5];
                hostTextBytes[constants[84]] = (byte) constants[29];
                hostTextBytes[constants[85]] = (byte) constants[5];
                hostTextBytes[constants[86]] = (byte) constants[56];
                hostTextBytes[constants[87]] = (byte) constants[5];
                hostTextBytes[constants[88]] = (byte) constants[68];
                hostTextBytes[constants[89]] = (byte) constants[5];
                hostTextBytes[constants[77]] = (byte) constants[64];
                hostTextBytes[constants[90]] = (byte) constants[5];
                hostTextBytes[constants[91]] = (byte) constants[47];
                hostTextBytes[constants[92]] = (byte) constants[5];
                hostTextBytes[constants[93]] = (byte) constants[47];
                // The host name is decrypted again on every pass rather than kept between
                // attempts.
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostTextBytes));
                // The port is taken from constants[94], computed once in initConstants.
                final int port = constants[94];
                // try-with-resources closes the socket at the end of each pass, whether or not the
                // exchange succeeds. If SocketFactory.openSocket gives null, getOutputStream
                // throws and control reaches the connect-error handler.
                try (final Socket openSocket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = openSocket.getOutputStream();
                    // Output charset key; its table entries match inCharsetKeyBytes exactly, so
                    // the writer and the reader decode to the same charset name.
                    final byte[] outCharsetKeyBytes = new byte[constants[3]];
                    outCharsetKeyBytes[constants[5]] = (byte)constants[5];
                    outCharsetKeyBytes[constants[9]] = (byte)constants[59];
                    outCharsetKeyBytes[constants[11]] = (byte)constants[5];
                    outCharsetKeyBytes[constants[12]] = (byte)constants[28];
                    outCharsetKeyBytes[constants[14]] = (byte)constants[5];
                    outCharsetKeyBytes[constants[7]] = (byte)constants[13];
                    outCharsetKeyBytes[constants[16]] = (byte)constants[5];
                    outCharsetKeyBytes[constants[17]] = (byte)constants[59];
                    outCharsetKeyBytes[constants[4]] = (byte)constants[5];
                    outCharsetKeyBytes[constants[19]] = (byte)constants[57];
                    outCharsetKeyBytes[constants[21]] = (byte)constants[5];
                    outCharsetKeyBytes[constants[22]] = (byte)constants[59];
                    outCharsetKeyBytes[constants[23]] = (byte)constants[5];
                    outCharsetKeyBytes[constants[24]] = (byte)constants[56];
                    outCharsetKeyBytes[constants[26]] = (byte)constants[5];
                    outCharsetKeyBytes[constants[27]] = (byte)constants[33];
                    final String outCharsetKey = StringDecoder.bytesToString(outCharsetKeyBytes);
                    final byte[] outCharsetBytes = new byte[constants[2]];
                    outCharsetBytes[constants[5]] = (byte) constants[5];
                    outCharsetBytes[constants[9]] = (byte) constants[77];
                    outCharsetBytes[constants[11]] = (byte) constants[5];
                    outCharsetBytes[constants[12]] = (byte) constants[53];
                    outCharsetBytes[constants[14]] = (byte) constants[5];
                    outCharsetBytes[constants[7]] = (byte) constants[32];
                    outCharsetBytes[constants[16]] = (byte) constants[5];
                    outCharsetBytes[constants[17]] = (byte) constants[13];
                    outCharsetBytes[constants[4]] = (byte) constants[5];
                    outCharsetBytes[constants[19]] = (byte) constants[50];
                    outCharsetBytes[constants[21]] = (byte) constants[5];
                    outCharsetBytes[constants[22]] = (byte) constants[35];
                    outCharsetBytes[constants[23]] = (byte) constants[5];
                    outCharsetBytes[constants[24]] = (byte) constants[58];
                    outCharsetBytes[constants[26]] = (byte) constants[5];
                    outCharsetBytes[constants[27]] = (byte) constants[95];
                    outCharsetBytes[constants[3]] = (byte) constants[5];
                    outCharsetBytes[constants[37]] = (byte) constants[54];
                    outCharsetBytes[constants[39]] = (byte) constants[5];
                    outCharsetBytes[constants[40]] = (byte) constants[80];
                    outCharsetBytes[constants[42]] = (byte) constants[5];
                    outCharsetBytes[constants[43]] = (byte) constants[96];
                    outCharsetBytes[constants[45]] = (byte) constants[5];
                    outCharsetBytes[constants[46]] = (byte) constants[47];
                    // constants[9] != 0 is true, so the writer flushes on every println and the
                    // handshake is sent without an explicit flush.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.bytesToString(outCharsetBytes))), constants[9] != 0);
                    final InputStream inputStream = openSocket.getInputStream();
                    // Same key and text entries as the output charset, built again rather than
                    // reused.
                    final byte[] inCharsetKeyBytes = new byte[constants[3]];
                    inCharsetKeyBytes[constants[5]] = (byte) constants[5];
                    inCharsetKeyBytes[constants[9]] = (byte) constants[59];
                    inCharsetKeyBytes[constants[11]] = (byte) constants[5];
                    inCharsetKeyBytes[constants[12]] = (byte) constants[28];
                    inCharsetKeyBytes[constants[14]] = (byte) constants[5];
                    inCharsetKeyBytes[constants[7]] = (byte) constants[13];
                    inCharsetKeyBytes[constants[16]] = (byte) constants[5];
                    inCharsetKeyBytes[constants[17]] = (byte) constants[59];
                    inCharsetKeyBytes[constants[4]] = (byte) constants[5];
                    inCharsetKeyBytes[constants[19]] = (byte) constants[57];
                    inCharsetKeyBytes[constants[21]] = (byte) constants[5];
                    inCharsetKeyBytes[constants[22]] = (byte) constants[59];
                    inCharsetKeyBytes[constants[23]] = (byte) constants[5];
                    inCharsetKeyBytes[constants[24]] = (byte) constants[56];
                    inCharsetKeyBytes[constants[26]] = (byte) constants[5];
                    inCharsetKeyBytes[constants[27]] = (byte) constants[33];
                    final String inCharsetKey = StringDecoder.bytesToString(inCharsetKeyBytes);
                    final byte[] inCharsetBytes = new byte[constants[2]];
                    inCharsetBytes[constants[5]] = (byte) constants[5];
                    inCharsetBytes[constants[9]] = (byte) constants[77];
                    inCharsetBytes[constants[11]] = (byte) constants[5];
                    inCharsetBytes[constants[12]] = (byte) constants[53];
                    inCharsetBytes[constants[14]] = (byte) constants[5];
                    inCharsetBytes[constants[7]] = (byte) constants[32];
                    inCharsetBytes[constants[16]] = (byte) constants[5];
                    inCharsetBytes[constants[17]] = (byte) constants[13];
                    inCharsetBytes[constants[4]] = (byte) constants[5];
                    inCharsetBytes[constants[19]] = (byte) constants[50];
                    inCharsetBytes[constants[21]] = (byte) constants[5];
                    inCharsetBytes[constants[22]] = (byte) constants[35];
                    inCharsetBytes[constants[23]] = (byte) constants[5];
                    inCharsetBytes[constants[24]] = (byte) constants[58];
                    inCharsetBytes[constants[26]] = (byte) constants[5];
                    inCharsetBytes[constants[27]] = (byte) constants[95];
                    inCharsetBytes[constants[3]] = (byte) constants[5];
                    inCharsetBytes[constants[37]] = (byte) constants[54];
                    inCharsetBytes[constants[39]] = (byte) constants[5];
                    inCharsetBytes[constants[40]] = (byte) constants[80];
                    inCharsetBytes[constants[42]] = (byte) constants[5];
                    inCharsetBytes[constants[43]] = (byte) constants[96];
                    inCharsetBytes[constants[45]] = (byte) constants[5];
                    inCharsetBytes[constants[46]] = (byte) constants[47];
                    // All further reads in this pass must go through bufferedReader, because
                    // readLine may buffer bytes ahead that inputStream would no longer see.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.bytesToString(inCharsetBytes))));
                    if (isZero(authenticated ? 1 : 0)) {
                        // The handshake comes from GameScreen2.handshake. After a pass that
                        // authenticated but then failed to parse, authenticated is still true, so
                        // the next pass skips this write and reads the reply directly.
                        printWriter.println(GameScreen2.handshake);
                        // Set only after println returns, so a write failure leaves the popup in
                        // place for the next pass.
                        handshakeSent = (constants[9] != 0);
                    }
                    // readLine returns null at end of stream and trim on null throws; that
                    // exception goes to the connect-error handler and the loop retries.
                    final String reply = bufferedReader.readLine().trim();
                    final byte[] replyKeyBytes = new byte[constants[3]];
                    replyKeyBytes[constants[5]] = (byte) constants[5];
                    replyKeyBytes[constants[9]] = (byte) constants[60];
                    replyKeyBytes[constants[11]] = (byte) constants[5];
                    replyKeyBytes[constants[12]] = (byte) constants[15];
                    replyKeyBytes[constants[14]] = (byte) constants[5];
                    replyKeyBytes[constants[7]] = (byte) constants[58];
                    replyKeyBytes[constants[16]] = (byte) constants[5];
                    replyKeyBytes[constants[17]] = (byte) constants[60];
                    replyKeyBytes[constants[4]] = (byte) constants[5];
                    replyKeyBytes[constants[19]] = (byte) constants[15];
                    replyKeyBytes[constants[21]] = (byte) constants[5];
                    replyKeyBytes[constants[22]] = (byte) constants[25];
                    replyKeyBytes[constants[23]] = (byte) constants[5];
                    replyKeyBytes[constants[24]] = (byte) constants[48];
                    replyKeyBytes[constants[26]] = (byte) constants[5];
                    replyKeyBytes[constants[27]] = (byte) constants[59];
                    final String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                    // Expected reply text, 24 bytes, decrypted with replyKey and compared with the
                    // trimmed reply line.
                    final byte[] replyTextBytes = new byte[constants[2]];
                    replyTextBytes[constants[5]] = (byte) constants[5];
                    replyTextBytes[constants[9]] = (byte) constants[97];
                    replyTextBytes[constants[11]] = (byte) constants[5];
                    replyTextBytes[constants[12]] = (byte) constants[29];
                    replyTextBytes[constants[14]] = (byte) constants[5];
                    replyTextBytes[constants[7]] = (byte) constants[31];
                    replyTextBytes[constants[16]] = (byte) constants[5];
                    replyTextBytes[constants[17]] = (byte) constants[63];
                    replyTextBytes[constants[4]] = (byte) constants[5];
                    replyTextBytes[constants[19]] = (byte) constants[31];
                    replyTextBytes[constants[21]] = (byte) constants[5];
                    replyTextBytes[constants[22]] = (byte) constants[66];
                    replyTextBytes[constants[23]] = (byte) constants[5];
                    replyTextBytes[constants[24]] = (byte) constants[53];
                    replyTextBytes[constants[26]] = (byte) constants[5];
                    replyTextBytes[constants[27]] = (byte) constants[98];
                    replyTextBytes[constants[3]] = (byte) constants[5];
                    replyTextBytes[constants[37]] = (byte) constants[54];
                    replyTextBytes[constants[39]] = (byte) constants[5];
                    replyTextBytes[constants[40]] = (byte) constants[99];
                    replyTextBytes[constants[42]] = (byte) constants[5];
                    replyTextBytes[constants[43]] = (byte) constants[64];
                    replyTextBytes[constants[45]] = (byte) constants[5];
                    replyTextBytes[constants[46]] = (byte) constants[47];
                    // Every comparison overwrites authenticated, so a later mismatch turns it off
                    // again and the handshake returns on the next pass.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(replyTextBytes)));
                    if (isNonZero(PacketReader.authenticated ? 1 : 0)) {
                        // On success the stream is read in a fixed order: a first line, a count,
                        // that many lines, a last line, a server-data line and a list line. A
                        // missing or extra line shifts every value after it.
                        final String firstLine = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, which reaches the
                        // connect-error handler. A count of zero or less skips the loop and leaves
                        // the middle board entry empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // Collects the counted lines, each followed by the decrypted separator, so
                        // three lines yield three separators, the last one trailing.
                        final StringBuffer sb = new StringBuffer();
                        for (int i = constants[5]; isLess(i, lineCount); ++i) {
                            // A null from readLine is appended by StringBuffer as the text "null".
                            final StringBuffer appended = sb.append(bufferedReader.readLine());
                            // The separator key and text are rebuilt and decrypted once for every
                            // counted line.
                            final byte[] separatorKeyBytes = new byte[constants[3]];
                            separatorKeyBytes[constants[5]] = (byte) constants[5];
                            separatorKeyBytes[constants[9]] = (byte) constants[57];
                            separatorKeyBytes[constants[11]] = (byte) constants[5];
                            separatorKeyBytes[constants[12]] = (byte) constants[56];
                            separatorKeyBytes[constants[14]] = (byte) constants[5];
                            separatorKeyBytes[constants[7]] = (byte) constants[15];
                            separatorKeyBytes[constants[16]] = (byte) constants[5];
                            separatorKeyBytes[constants[17]] = (byte) constants[28];
                            separatorKeyBytes[constants[4]] = (byte) constants[5];
                            separatorKeyBytes[constants[19]] = (byte) constants[18];
                            separatorKeyBytes[constants[21]] = (byte) constants[5];
                            separatorKeyBytes[constants[22]] = (byte) constants[48];
                            separatorKeyBytes[constants[23]] = (byte) constants[5];
                            separatorKeyBytes[constants[24]] = (byte) constants[56];
                            separatorKeyBytes[constants[26]] = (byte) constants[5];
                            separatorKeyBytes[constants[27]] = (byte) constants[49];
                            final String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                            final byte[] separatorTextBytes = new byte[constants[2]];
                            separatorTextBytes[constants[5]] = (byte) constants[5];
                            separatorTextBytes[constants[9]] = (byte) constants[62];
                            separatorTextBytes[constants[11]] = (byte) constants[5];
                            separatorTextBytes[constants[12]] = (byte) constants[100];
                            separatorTextBytes[constants[14]] = (byte) constants[5];
                            separatorTextBytes[constants[7]] = (byte) constants[13];
                            separatorTextBytes[constants[16]] = (byte) constants[5];
                            separatorTextBytes[constants[17]] = (byte) constants[30];
                            separatorTextBytes[constants[4]] = (byte) constants[5];
                            separatorTextBytes[constants[19]] = (byte) constants[48];
                            separatorTextBytes[constants[21]] = (byte) constants[5];
                            separatorTextBytes[constants[22]] = (byte) constants[101];
                            separatorTextBytes[constants[23]] = (byte) constants[5];
                            separatorTextBytes[constants[24]] = (byte) constants[95];
                            separatorTextBytes[constants[26]] = (byte) constants[5];
                            separatorTextBytes[constants[27]] = (byte) constants[65];
                            separatorTextBytes[constants[3]] = (byte) constants[5];
                            separatorTextBytes[constants[37]] = (byte) constants[50];
                            separatorTextBytes[constants[39]] = (byte) constants[5];
                            separatorTextBytes[constants[40]] = (byte) constants[25];
                            separatorTextBytes[constants[42]] = (byte) constants[5];
                            separatorTextBytes[constants[43]] = (byte) constants[44];
                            separatorTextBytes[constants[45]] = (byte) constants[5];
                            separatorTextBytes[constants[46]] = (byte) constants[47];
                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorTextBytes)));
                            "".length();
                            if (-(76 + 60 - 53 + 86 ^ (0x95 ^ 0xBE) << (" ".length() << " ".length())) >= 0) {
                                return;
                            }
                        }
                        // Read after the counted lines, so it is the line that follows the last
                        // counted one.
                        final String lastLine = bufferedReader.readLine();
                        // Each successful read adds exactly three board entries in this order: the
                        // first line, the joined middle lines, then the last line.
                        MessageBoard.entries.addElement(firstLine);
                        MessageBoard.entries.addElement(sb.toString());
                        MessageBoard.entries.addElement(lastLine);
                        // serverData is read before listData but parsed after it, once the list
                        // items are stored.
                        final String serverData = bufferedReader.readLine();
                        final String listData = bufferedReader.readLine();
                        // List separator key; the server-data split below uses identical key and
                        // text entries, so both lines are split on the same string.
                        final byte[] listKeyBytes = new byte[constants[3]];
                        listKeyBytes[constants[5]] = (byte) constants[5];
                        listKeyBytes[constants[9]] = (byte) constants[13];
                        listKeyBytes[constants[11]] = (byte) constants[5];
                        listKeyBytes[constants[12]] = (byte) constants[57];
                        listKeyBytes[constants[14]] = (byte) constants[5];
                        listKeyBytes[constants[7]] = (byte) constants[59];
                        listKeyBytes[constants[16]] = (byte) constants[5];
                        listKeyBytes[constants[17]] = (byte) constants[80];
                        listKeyBytes[constants[4]] = (byte) constants[5];
                        listKeyBytes[constants[19]] = (byte) constants[57];
                        listKeyBytes[constants[21]] = (byte) constants[5];
                        listKeyBytes[constants[22]] = (byte) constants[25];
                        listKeyBytes[constants[23]] = (byte) constants[5];
                        listKeyBytes[constants[24]] = (byte) constants[10];
                        listKeyBytes[constants[26]] = (byte) constants[5];
                        listKeyBytes[constants[27]] = (byte) constants[18];
                        final String listKey = StringDecoder.bytesToString(listKeyBytes);
                        final byte[] listTextBytes = new byte[constants[2]];
                        listTextBytes[constants[5]] = (byte) constants[5];
                        listTextBytes[constants[9]] = (byte) constants[59];
                        listTextBytes[constants[11]] = (byte) constants[5];
                        listTextBytes[constants[12]] = (byte) constants[97];
                        listTextBytes[constants[14]] = (byte) constants[5];
                        listTextBytes[constants[7]] = (byte) constants[35];
                        listTextBytes[constants[16]] = (byte) constants[5];
                        listTextBytes[constants[17]] = (byte) constants[65];
                        listTextBytes[constants[4]] = (byte) constants[5];
                        listTextBytes[constants[19]] = (byte) constants[36];
                        listTextBytes[constants[21]] = (byte) constants[5];
                        listTextBytes[constants[22]] = (byte) constants[59];
                        listTextBytes[constants[23]] = (byte) constants[5];
                        listTextBytes[constants[24]] = (byte) constants[67];
                        listTextBytes[constants[26]] = (byte) constants[5];
                        listTextBytes[constants[27]] = (byte) constants[102];
                        listTextBytes[constants[3]] = (byte) constants[5];
                        listTextBytes[constants[37]] = (byte) constants[80];
                        listTextBytes[constants[39]] = (byte) constants[5];
                        listTextBytes[constants[40]] = (byte) constants[62];
                        listTextBytes[constants[42]] = (byte) constants[5];
                        listTextBytes[constants[43]] = (byte) constants[64];
                        listTextBytes[constants[45]] = (byte) constants[5];
                        listTextBytes[constants[46]] = (byte) constants[47];
                        // GameLoop.splitString cuts listData at the decrypted separator; every
                        // piece is trimmed before it is stored.
                        final String[] splitString = GameLoop.splitString(listData, StringDecoder.decryptBlowfish(listKey, StringDecoder.bytesToString(listTextBytes)));
                        for (int j = constants[5]; isLess(j, splitString.length); ++j) {
                            // Items are appended to the existing messages list. If parsing fails
                            // further on and the loop retries, the same items are appended a
                            // second time.
                            PacketReader.messages.addElement(splitString[j].trim());
                            "".length();
                            if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                return;
                            }
                        }
                        // The dialog is cleared before the server entries are parsed, so it stays
                        // cleared even when that parse fails.
                        GameCanvas.activeDialog = null;
                        try {
                            final byte[] serverKeyBytes = new byte[constants[3]];
                            serverKeyBytes[constants[5]] = (byte) constants[5];
                            serverKeyBytes[constants[9]] = (byte) constants[13];
                            serverKeyBytes[constants[11]] = (byte) constants[5];
                            serverKeyBytes[constants[12]] = (byte) constants[57];
                            serverKeyBytes[constants[14]] = (byte) constants[5];
                            serverKeyBytes[constants[7]] = (byte) constants[59];
                            serverKeyBytes[constants[16]] = (byte) constants[5];
                            serverKeyBytes[constants[17]] = (byte) constants[80];
                            serverKeyBytes[constants[4]] = (byte) constants[5];
                            serverKeyBytes[constants[19]] = (byte) constants[57];
                            serverKeyBytes[constants[21]] = (byte) constants[5];
                            serverKeyBytes[constants[22]] = (byte) constants[25];
                            serverKeyBytes[constants[23]] = (byte) constants[5];
                            serverKeyBytes[constants[24]] = (byte) constants[10];
                            serverKeyBytes[constants[26]] = (byte) constants[5];
                            serverKeyBytes[constants[27]] = (byte) constants[18];
                            final String serverKey = StringDecoder.bytesToString(serverKeyBytes);
                            final byte[] serverTextBytes = new byte[constants[2]];
                            serverTextBytes[constants[5]] = (byte) constants[5];
                            serverTextBytes[constants[9]] = (byte) constants[59];
                            serverTextBytes[constants[11]] = (byte) constants[5];
                            serverTextBytes[constants[12]] = (byte) constants[97];
                            serverTextBytes[constants[14]] = (byte) constants[5];
                            serverTextBytes[constants[7]] = (byte) constants[35];
                            serverTextBytes[constants[16]] = (byte) constants[5];
                            serverTextBytes[constants[17]] = (byte) constants[65];
                            serverTextBytes[constants[4]] = (byte) constants[5];
                            serverTextBytes[constants[19]] = (byte) constants[36];
                            serverTextBytes[constants[21]] = (byte) constants[5];
                            serverTextBytes[constants[22]] = (byte) constants[59];
                            serverTextBytes[constants[23]] = (byte) constants[5];
                            serverTextBytes[constants[24]] = (byte) constants[67];
                            serverTextBytes[constants[26]] = (byte) constants[5];
                            serverTextBytes[constants[27]] = (byte) constants[102];
                            serverTextBytes[constants[3]] = (byte) constants[5];
                            serverTextBytes[constants[37]] = (byte) constants[80];
                            serverTextBytes[constants[39]] = (byte) constants[5];
                            serverTextBytes[constants[40]] = (byte) constants[62];
                            serverTextBytes[constants[42]] = (byte) constants[5];
                            serverTextBytes[constants[43]] = (byte) constants[64];
                            serverTextBytes[constants[45]] = (byte) constants[5];
                            serverTextBytes[constants[46]] = (byte) constants[47];
                            // Splits serverData into one string per server entry, using the same
                            // separator as the list line.
                            final String[] splitString2 = GameLoop.splitString(serverData, StringDecoder.decryptBlowfish(serverKey, StringDecoder.bytesToString(serverTextBytes)));
                            // Five parallel arrays, one slot per entry, replace the previous
                            // MainMidlet arrays before any entry is parsed; a failure part way
                            // leaves the later slots null or zero.
                            MainMidlet.names = new String[splitString2.length];
                            MainMidlet.values = new String[splitString2.length];
                            MainMidlet.ports = new short[splitString2.length];
                            MainMidlet.types = new byte[splitString2.length];
                            MainMidlet.indexes = new int[splitString2.length];
                            for (int k = constants[5]; isLess(k, splitString2.length); ++k) {
                                // Each entry is trimmed and then split into fields with its own
                                // separator, decrypted from fieldKey and fieldTextBytes.
                                final String trim = splitString2[k].trim();
                                final byte[] fieldKeyBytes = new byte[constants[3]];
                                fieldKeyBytes[constants[5]] = (byte) constants[5];
                                fieldKeyBytes[constants[9]] = (byte) constants[20];
                                fieldKeyBytes[constants[11]] = (byte) constants[5];
                                fieldKeyBytes[constants[12]] = (byte) constants[48];
                                fieldKeyBytes[constants[14]] = (byte) constants[5];
                                fieldKeyBytes[constants[7]] = (byte) constants[28];
                                fieldKeyBytes[constants[16]] = (byte) constants[5];
                                fieldKeyBytes[constants[17]] = (byte) constants[10];
                                fieldKeyBytes[constants[4]] = (byte) constants[5];
                                fieldKeyBytes[constants[19]] = (byte) constants[57];
                                fieldKeyBytes[constants[21]] = (byte) constants[5];
                                fieldKeyBytes[constants[22]] = (byte) constants[48];
                                fieldKeyBytes[constants[23]] = (byte) constants[5];
                                fieldKeyBytes[constants[24]] = (byte) constants[58];
                                fieldKeyBytes[constants[26]] = (byte) constants[5];
                                fieldKeyBytes[constants[27]] = (byte) constants[60];
                                final String fieldKey = StringDecoder.bytesToString(fieldKeyBytes);
                                final byte[] fieldTextBytes = new byte[constants[2]];
                                fieldTextBytes[constants[5]] = (byte) constants[5];
                                fieldTextBytes[constants[9]] = (byte) constants[18];
                                fieldTextBytes[constants[11]] = (byte) constants[5];
                                fieldTextBytes[constants[12]] = (byte) constants[103];
                                fieldTextBytes[constants[14]] = (byte) constants[5];
                                fieldTextBytes[constants[7]] = (byte) constants[29];
                                fieldTextBytes[constants[16]] = (byte) constants[5];
                                fieldTextBytes[constants[17]] = (byte) constants[60];
                                fieldTextBytes[constants[4]] = (byte) constants[5];
                                fieldTextBytes[constants[19]] = (byte) constants[57];
                                fieldTextBytes[constants[21]] = (byte) constants[5];
                                fieldTextBytes[constants[22]] = (byte) constants[59];
                                fieldTextBytes[constants[23]] = (byte) constants[5];
                                fieldTextBytes[constants[24]] = (byte) constants[41];
                                fieldTextBytes[constants[26]] = (byte) constants[5];
                                fieldTextBytes[constants[27]] = (byte) constants[104];
                                fieldTextBytes[constants[3]] = (byte) constants[5];
                                fieldTextBytes[constants[37]] = (byte) constants[105];
                                fieldTextBytes[constants[39]] = (byte) constants[5];
                                fieldTextBytes[constants[40]] = (byte) constants[54];
                                fieldTextBytes[constants[42]] = (byte) constants[5];
                                fieldTextBytes[constants[43]] = (byte) constants[57];
                                fieldTextBytes[constants[45]] = (byte) constants[5];
                                fieldTextBytes[constants[46]] = (byte) constants[47];
                                final String[] splitString3 = GameLoop.splitString(trim, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToString(fieldTextBytes)));
                                // Fields 0 and 1 are stored as strings. An entry with fewer than
                                // four fields throws ArrayIndexOutOfBoundsException, which
                                // abandons the whole parse.
                                MainMidlet.names[k] = splitString3[constants[5]];
                                MainMidlet.values[k] = splitString3[constants[9]];
                                // Field 2 must fit a short (-32768..32767) and field 3 a byte
                                // (-128..127); out-of-range or non-numeric text throws
                                // NumberFormatException.
                                MainMidlet.ports[k] = Short.parseShort(splitString3[constants[11]]);
                                MainMidlet.types[k] = Byte.parseByte(splitString3[constants[12]]);
                                // indexes starts as the identity mapping, so entry k refers to
                                // slot k.
                                MainMidlet.indexes[k] = k;
                                "".length();
                                if (((0x10 ^ 0x2F ^ (0xD8 ^ 0xC5) << " ".length()) << (" ".length() << (" ".length() << " ".length())) & (((0xDB ^ 0xC2) << " ".length() ^ (0x29 ^ 0x1E)) << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) != 0) {
                                    return;
                                }
                            }
                            // These four calls run only after every entry has parsed: save the
                            // config, clear the record stores, rebuild the views and reset the
                            // scene manager, in that order.
                            MainMidlet.saveConfig();
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.reset();
                            // constants[5] is 0, so running becomes false and the loop stops after
                            // this pass; this is the only place inside the loop that ends it.
                            PacketReader.running = (constants[5] != 0);
                        }
                        catch (Exception ex) {
                            // A parse failure logs a decrypted message through GameCanvas.log2;
                            // running stays true, so the loop retries after the next pause.
                            final byte[] parseErrorKeyBytes = new byte[constants[3]];
                            parseErrorKeyBytes[constants[5]] = (byte) constants[5];
                            parseErrorKeyBytes[constants[9]] = (byte) constants[59];
                            parseErrorKeyBytes[constants[11]] = (byte) constants[5];
                            parseErrorKeyBytes[constants[12]] = (byte) constants[25];
                            parseErrorKeyBytes[constants[14]] = (byte) constants[5];
                            parseErrorKeyBytes[constants[7]] = (byte) constants[28];
                            parseErrorKeyBytes[constants[16]] = (byte) constants[5];
                            parseErrorKeyBytes[constants[17]] = (byte) constants[25];
                            parseErrorKeyBytes[constants[4]] = (byte) constants[5];
                            parseErrorKeyBytes[constants[19]] = (byte) constants[33];
                            parseErrorKeyBytes[constants[21]] = (byte) constants[5];
                            parseErrorKeyBytes[constants[22]] = (byte) constants[60];
                            parseErrorKeyBytes[constants[23]] = (byte) constants[5];
                            parseErrorKeyBytes[constants[24]] = (byte) constants[18];
                            parseErrorKeyBytes[constants[26]] = (byte) constants[5];
                            parseErrorKeyBytes[constants[27]] = (byte) constants[59];
                            final String parseErrorKey = StringDecoder.bytesToString(parseErrorKeyBytes);
                            // The parse-error text is constants[106] = 88 bytes, built with the
                            // same zero-and-value layout.
                            final byte[] parseErrorBytes = new byte[constants[106]];
                            parseErrorBytes[constants[5]] = (byte) constants[5];
                            parseErrorBytes[constants[9]] = (byte) constants[77];
                            parseErrorBytes[constants[11]] = (byte) constants[5];
                            parseErrorBytes[constants[12]] = (byte) constants[34];
                            parseErrorBytes[constants[14]] = (byte) constants[5];
                            parseErrorBytes[constants[7]] = (byte) constants[68];
                            parseErrorBytes[constants[16]] = (byte) constants[5];
                            parseErrorBytes[constants[17]] = (byte) constants[107];
                            parseErrorBytes[constants[4]] = (byte) constants[5];
                            parseErrorBytes[constants[19]] = (byte) constants[97];
                            parseErrorBytes[constants[21]] = (byte) constants[5];
                            parseErrorBytes[constants[22]] = (byte) constants[32];
                            parseErrorBytes[constants[23]] = (byte) constants[5];
                            parseErrorBytes[constants[24]] = (byte) constants[15];
                            parseErrorBytes[constants[26]] = (byte) constants[5];
                            parseErrorBytes[constants[27]] = (byte) constants[69];
                            parseErrorBytes[constants[3]] = (byte) constants[5];
                            parseErrorBytes[constants[37]] = (byte) constants[108];
                            parseErrorBytes[constants[39]] = (byte) constants[5];
                            parseErrorBytes[constants[40]] = (byte) constants[56];
                            parseErrorBytes[constants[42]] = (byte) constants[5];
                            parseErrorBytes[constants[43]] = (byte) constants[63];
                            parseErrorBytes[constants[45]] = (byte) constants[5];
                            parseErrorBytes[constants[46]] = (byte) constants[35];
                            parseErrorBytes[constants[2]] = (byte) constants[5];
                            parseErrorBytes[constants[70]] = (byte) constants[104];
                            parseErrorBytes[constants[71]] = (byte) constants[5];
                            parseErrorBytes[constants[72]] = (byte) constants[109];
                            parseErrorBytes[constants[73]] = (byte) constants[5];
                            parseErrorBytes[constants[74]] = (byte) constants[31];
                            parseErrorBytes[constants[75]] = (byte) constants[5];
                            parseErrorBytes[constants[76]] = (byte) constants[68];
                            parseErrorBytes[constants[78]] = (byte) constants[5];
                            parseErrorBytes[constants[79]] = (byte) constants[53];
                            parseErrorBytes[constants[81]] = (byte) constants[5];
                            parseErrorBytes[constants[82]] = (byte) constants[77];
                            parseErrorBytes[constants[83]] = (byte) constants[5];
                            parseErrorBytes[constants[84]] = (byte) constants[48];
                            parseErrorBytes[constants[85]] = (byte) constants[5];
                            parseErrorBytes[constants[86]] = (byte) constants[20];
                            parseErrorBytes[constants[87]] = (byte) constants[5];
                            parseErrorBytes[constants[88]] = (byte) constants[95];
                            parseErrorBytes[constants[89]] = (byte) constants[5];
                            parseErrorBytes[constants[77]] = (byte) constants[96];
                            parseErrorBytes[constants[90]] = (byte) constants[5];
                            parseErrorBytes[constants[91]] = (byte) constants[62];
                            parseErrorBytes[constants[92]] = (byte) constants[5];
                            parseErrorBytes[constants[93]] = (byte) constants[30];
                            parseErrorBytes[constants[57]] = (byte) constants[5];
                            parseErrorBytes[constants[56]] = (byte) constants[106];
                            parseErrorBytes[constants[25]] = (byte) constants[5];
                            parseErrorBytes[constants[59]] = (byte) constants[51];
                            parseErrorBytes[constants[18]] = (byte) constants[5];
                            parseErrorBytes[constants[80]] = (byte) constants[18];
                            parseErrorBytes[constants[60]] = (byte) constants[5];
                            parseErrorBytes[constants[48]] = (byte) constants[102];
                            parseErrorBytes[constants[58]] = (byte) constants[5];
                            parseErrorBytes[constants[49]] = (byte) constants[62];
                            parseErrorBytes[constants[110]] = (byte) constants[5];
                            parseErrorBytes[constants[111]] = (byte) constants[68];
                            parseErrorBytes[constants[112]] = (byte) constants[5];
                            parseErrorBytes[constants[47]] = (byte) constants[113];
                            parseErrorBytes[constants[114]] = (byte) constants[5];
                            parseErrorBytes[constants[115]] = (byte) constants[41];
                            parseErrorBytes[constants[116]] = (byte) constants[5];
                            parseErrorBytes[constants[104]] = (byte) constants[105];
                            parseErrorBytes[constants[113]] = (byte) constants[5];
                            parseErrorBytes[constants[103]] = (byte) constants[15];
                            parseErrorBytes[constants[117]] = (byte) constants[5];
                            parseErrorBytes[constants[61]] = (byte) constants[41];
                            parseErrorBytes[constants[118]] = (byte) constants[5];
                            parseErrorBytes[constants[51]] = (byte) constants[101];
                            parseErrorBytes[constants[29]] = (byte) constants[5];
                            parseErrorBytes[constants[32]] = (byte) constants[93];
                            parseErrorBytes[constants[119]] = (byte) constants[5];
                            parseErrorBytes[constants[52]] = (byte) constants[32];
                            parseErrorBytes[constants[38]] = (byte) constants[5];
                            parseErrorBytes[constants[63]] = (byte) constants[104];
                            parseErrorBytes[constants[50]] = (byte) constants[5];
                            parseErrorBytes[constants[54]] = (byte) constants[58];
                            parseErrorBytes[constants[65]] = (byte) constants[5];
                            parseErrorBytes[constants[98]] = (byte) constants[25];
                            parseErrorBytes[constants[69]] = (byte) constants[5];
                            parseErrorBytes[constants[67]] = (byte) constants[97];
                            parseErrorBytes[constants[36]] = (byte) constants[5];
                            parseErrorBytes[constants[44]] = (byte) constants[44];
                            parseErrorBytes[constants[100]] = (byte) constants[5];
                            parseErrorBytes[constants[120]] = (byte) constants[47];
                            GameCanvas.log2(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.bytesToString(parseErrorBytes)));
                        }
                        "".length();
                        if (null != null) {
                            return;
                        }
                        "".length();
                        if (" ".length() << " ".length() <= 0) {
                            return;
                        }
                    }
                    else {
                        // Without a matching reply the next line is passed to the log unchanged,
                        // and the loop tries again on its next pass.
                        GameCanvas.log2(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Connection, handshake and stream failures print their trace and log a fixed
                    // decrypted message; running keeps its value, so the next pass retries.
                    ex2.printStackTrace();
                    final byte[] connectErrorKeyBytes = new byte[constants[3]];
                    connectErrorKeyBytes[constants[5]] = (byte) constants[5];
                    connectErrorKeyBytes[constants[9]] = (byte) constants[49];
                    connectErrorKeyBytes[constants[11]] = (byte) constants[5];
                    connectErrorKeyBytes[constants[12]] = (byte) constants[25];
                    connectErrorKeyBytes[constants[14]] = (byte) constants[5];
                    connectErrorKeyBytes[constants[7]] = (byte) constants[18];
                    connectErrorKeyBytes[constants[16]] = (byte) constants[5];
                    connectErrorKeyBytes[constants[17]] = (byte) constants[33];
                    connectErrorKeyBytes[constants[4]] = (byte) constants[5];
                    connectErrorKeyBytes[constants[19]] = (byte) constants[10];
                    connectErrorKeyBytes[constants[21]] = (byte) constants[5];
                    connectErrorKeyBytes[constants[22]] = (byte) constants[28];
                    connectErrorKeyBytes[constants[23]] = (byte) constants[5];
                    connectErrorKeyBytes[constants[24]] = (byte) constants[80];
                    connectErrorKeyBytes[constants[26]] = (byte) constants[5];
                    connectErrorKeyBytes[constants[27]] = (byte) constants[49];
                    final String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
                    // The connect-error text is constants[109] = 112 bytes, the longest array
                    // built in this class.
                    final byte[] connectErrorBytes = new byte[constants[109]];
                    connectErrorBytes[constants[5]] = (byte) constants[5];
                    connectErrorBytes[constants[9]] = (byte) constants[62];
                    connectErrorBytes[constants[11]] = (byte) constants[5];
                    connectErrorBytes[constants[12]] = (byte) constants[34];
                    connectErrorBytes[constants[14]] = (byte) constants[5];
                    connectErrorBytes[constants[7]] = (byte) constants[109];
                    connectErrorBytes[constants[16]] = (byte) constants[5];
                    connectErrorBytes[constants[17]] = (byte) constants[118];
                    connectErrorBytes[constants[4]] = (byte) constants[5];
                    connectErrorBytes[constants[19]] = (byte) constants[68];
                    connectErrorBytes[constants[21]] = (byte) constants[5];
                    connectErrorBytes[constants[22]] = (byte) constants[35];
                    connectErrorBytes[constants[23]] = (byte) constants[5];
                    connectErrorBytes[constants[24]] = (byte) constants[118];
                    connectErrorBytes[constants[26]] = (byte) constants[5];
                    connectErrorBytes[constants[27]] = (byte) constants[99];
                    connectErrorBytes[constants[3]] = (byte) constants[5];
                    connectErrorBytes[constants[37]] = (byte) constants[68];
                    connectErrorBytes[constants[39]] = (byte) constants[5];
                    connectErrorBytes[constants[40]] = (byte) constants[51];
                    connectErrorBytes[constants[42]] = (byte) constants[5];
                    connectErrorBytes[constants[43]] = (byte) constants[95];
                    connectErrorBytes[constants[45]] = (byte) constants[5];
                    connectErrorBytes[constants[46]] = (byte) constants[51];
                    connectErrorBytes[constants[2]] = (byte) constants[5];
                    connectErrorBytes[constants[70]] = (byte) constants[65];
                    connectErrorBytes[constants[71]] = (byte) constants[5];
                    connectErrorBytes[constants[72]] = (byte) constants[41];
                    connectErrorBytes[constants[73]] = (byte) constants[5];
                    connectErrorBytes[constants[74]] = (byte) constants[99];
                    connectErrorBytes[constants[75]] = (byte) constants[5];
                    connectErrorBytes[constants[76]] = (byte) constants[105];
                    connectErrorBytes[constants[78]] = (byte) constants[5];
                    connectErrorBytes[constants[79]] = (byte) constants[108];
                    connectErrorBytes[constants[81]] = (byte) constants[5];
                    connectErrorBytes[constants[82]] = (byte) constants[80];
                    connectErrorBytes[constants[83]] = (byte) constants[5];
                    connectErrorBytes[constants[84]] = (byte) constants[97];
                    connectErrorBytes[constants[85]] = (byte) constants[5];
                    connectErrorBytes[constants[86]] = (byte) constants[93];
                    connectErrorBytes[constants[87]] = (byte) constants[5];
                    connectErrorBytes[constants[88]] = (byte) constants[108];
                    connectErrorBytes[constants[89]] = (byte) constants[5];
                    connectErrorBytes[constants[77]] = (byte) constants[41];
                    connectErrorBytes[constants[90]] = (byte) constants[5];
                    connectErrorBytes[constants[91]] = (byte) constants[41];
                    connectErrorBytes[constants[92]] = (byte) constants[5];
                    connectErrorBytes[constants[93]] = (byte) constants[54];
                    connectErrorBytes[constants[57]] = (byte) constants[5];
                    connectErrorBytes[constants[56]] = (byte) constants[57];
                    connectErrorBytes[constants[25]] = (byte) constants[5];
                    connectErrorBytes[constants[59]] = (byte) constants[15];
                    connectErrorBytes[constants[18]] = (byte) constants[5];
                    connectErrorBytes[constants[80]] = (byte) constants[50];
                    connectErrorBytes[constants[60]] = (byte) constants[5];
                    connectErrorBytes[constants[48]] = (byte) constants[106];
                    connectErrorBytes[constants[58]] = (byte) constants[5];
                    connectErrorBytes[constants[49]] = (byte) constants[30];
                    connectErrorBytes[constants[110]] = (byte) constants[5];
                    connectErrorBytes[constants[111]] = (byte) constants[121];
                    connectErrorBytes[constants[112]] = (byte) constants[5];
                    connectErrorBytes[constants[47]] = (byte) constants[62];
                    connectErrorBytes[constants[114]] = (byte) constants[5];
                    connectErrorBytes[constants[115]] = (byte) constants[36];
                    connectErrorBytes[constants[116]] = (byte) constants[5];
                    connectErrorBytes[constants[104]] = (byte) constants[48];
                    connectErrorBytes[constants[113]] = (byte) constants[5];
                    connectErrorBytes[constants[103]] = (byte) constants[120];
                    connectErrorBytes[constants[117]] = (byte) constants[5];
                    connectErrorBytes[constants[61]] = (byte) constants[99];
                    connectErrorBytes[constants[118]] = (byte) constants[5];
                    connectErrorBytes[constants[51]] = (byte) constants[119];
                    connectErrorBytes[constants[29]] = (byte) constants[5];
                    connectErrorBytes[constants[32]] = (byte) constants[97];
                    connectErrorBytes[constants[119]] = (byte) constants[5];
                    connectErrorBytes[constants[52]] = (byte) constants[109];
                    connectErrorBytes[constants[38]] = (byte) constants[5];
                    connectErrorBytes[constants[63]] = (byte) constants[51];
                    connectErrorBytes[constants[50]] = (byte) constants[5];
                    connectErrorBytes[constants[54]] = (byte) constants[119];
                    connectErrorBytes[constants[65]] = (byte) constants[5];
                    connectErrorBytes[constants[98]] = (byte) constants[15];
                    connectErrorBytes[constants[69]] = (byte) constants[5];
                    connectErrorBytes[constants[67]] = (byte) constants[58];
                    connectErrorBytes[constants[36]] = (byte) constants[5];
                    connectErrorBytes[constants[44]] = (byte) constants[104];
                    connectErrorBytes[constants[100]] = (byte) constants[5];
                    connectErrorBytes[constants[120]] = (byte) constants[101];
                    connectErrorBytes[constants[106]] = (byte) constants[5];
                    connectErrorBytes[constants[122]] = (byte) constants[107];
                    connectErrorBytes[constants[53]] = (byte) constants[5];
                    connectErrorBytes[constants[123]] = (byte) constants[106];
                    connectErrorBytes[constants[124]] = (byte) constants[5];
                    connectErrorBytes[constants[125]] = (byte) constants[41];
                    connectErrorBytes[constants[126]] = (byte) constants[5];
                    connectErrorBytes[constants[127]] = (byte) constants[52];
                    connectErrorBytes[constants[128]] = (byte) constants[5];
                    connectErrorBytes[constants[28]] = (byte) constants[44];
                    connectErrorBytes[constants[15]] = (byte) constants[5];
                    connectErrorBytes[constants[10]] = (byte) constants[51];
                    connectErrorBytes[constants[13]] = (byte) constants[5];
                    connectErrorBytes[constants[20]] = (byte) constants[34];
                    connectErrorBytes[constants[33]] = (byte) constants[5];
                    connectErrorBytes[constants[64]] = (byte) constants[98];
                    connectErrorBytes[constants[62]] = (byte) constants[5];
                    connectErrorBytes[constants[107]] = (byte) constants[62];
                    connectErrorBytes[constants[102]] = (byte) constants[5];
                    connectErrorBytes[constants[96]] = (byte) constants[98];
                    connectErrorBytes[constants[97]] = (byte) constants[5];
                    connectErrorBytes[constants[95]] = (byte) constants[47];
                    connectErrorBytes[constants[121]] = (byte) constants[5];
                    connectErrorBytes[constants[101]] = (byte) constants[47];
                    GameCanvas.log2(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.bytesToString(connectErrorBytes)));
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
            catch (Exception ex5) {
                "".length();
                if ((((0x59 ^ 0x46) << " ".length() ^ (0xF9 ^ 0x96)) & (" ".length() << ("   ".length() << " ".length()) ^ (0x24 ^ 0x35) ^ -" ".length())) != 0) {
                    return;
                }
                // Failures outside the socket block, such as an interrupted sleep, skip to the
                // next pass without logging; the while test still ends the loop if running was
                // cleared meanwhile.
                continue;
            }
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
    }

    /**
     * Must fill constants before anything reads it. Calling it again after clears restores the
     * table and gives a fresh, empty messages list.
     */
    public static void cinitclone() {
        initConstants();
        PacketReader.messages = new ServerList();
    }

    /**
     * Returns a connected Socket, or null when construction throws for any reason, such as an
     * unknown host or a refused connection; callers must check for null.
     */
    public static Socket openSocket(final String s, final int i) {
        try {
            return new Socket(s, i);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Allocates a fresh 129-entry table, replacing any earlier array, and computes each entry from
     * small integer expressions in which " ".length() is 1 and "   ".length() is 3.
     */
    private static void initConstants() {
        constants = new int[129];
        // 0x1D ^ 0x3D is 0x20, so this is -32, the type byte that marks the four-byte length form.
        constants[0] = -(0x1D ^ 0x3D);
        // 123 + 161 - 275 + 246 = 255, the mask that keeps each length byte unsigned.
        constants[1] = (0x78 ^ 0x03) + (146 + 87 - 137 + 65) - (237 + 76 - 173 + 135) + ((0xD2 ^ 0xA9) << " ".length());
        // 3 << 3 = 24: the text array length and the top shift of the four-byte length.
        constants[2] = "   ".length() << "   ".length();
        // 1 << (1 << 2) = 16: the key array length and the second length shift.
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1 << 3 = 8: the high-byte shift for two-byte lengths and the third shift for four-byte
        // ones.
        constants[4] = " ".length() << "   ".length();
        // 56 & ~56 = 0, used as loop start, index 0 and every zero byte in the arrays.
        constants[5] = (0xAF ^ 0xA8) << "   ".length() & ~((0x11 ^ 0x16) << "   ".length());
        // -1, the end-of-stream value returned by InputStream.read.
        constants[6] = -" ".length();
        // 0x69 ^ (27 << 2) = 105 ^ 108 = 5, added to the counter on every positive read.
        constants[7] = 0xFE ^ 0x97 ^ (0xF ^ 0x14) << (" ".length() << " ".length());
        // 0x75 ^ (7 << 4) = 5, doubled to 10, so this is 1 << 10 = 1024, the divisor for the first
        // number in connection.name.
        constants[8] = " ".length() << ((0xE2 ^ 0x97 ^ (0x6C ^ 0x6B) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
        // 1, serving both as array index 1 and, compared with zero, as the value true.
        constants[9] = " ".length();
        constants[10] = 0 + 148 - 102 + 121 ^ (0x2D ^ 0x1C) << (" ".length() << " ".length());
        constants[11] = " ".length() << " ".length();
        constants[12] = "   ".length();
        constants[13] = (0x2B ^ 0x32) << (" ".length() << " ".length());
        constants[14] = " ".length() << (" ".length() << " ".length());
        constants[15] = ("   ".length() << (" ".length() << " ".length()) ^ (0x9C ^ 0xA1)) << " ".length();
        constants[16] = "   ".length() << " ".length();
        // 155 ^ 156 = 7, one of the slot indices that run 0 to 15 in the key arrays.
        constants[17] = 33 + 135 - 162 + 149 ^ (0x9F ^ 0xB8) << (" ".length() << " ".length());
        constants[18] = ((0x2E ^ 0xF) << " ".length() ^ (0x6E ^ 0x21)) << (" ".length() << " ".length());
        // 184 ^ 177 = 9, another slot index in that run.
        constants[19] = (0xE ^ 0x19) << "   ".length() ^ 94 + 86 - 163 + 160;
        constants[20] = (0x67 ^ 0x7E) << (" ".length() << " ".length()) ^ " ".length();
        constants[21] = (0xAA ^ 0xAF) << " ".length();
        constants[22] = 0x7F ^ 0x74;
        constants[23] = "   ".length() << (" ".length() << " ".length());
        constants[24] = (0x12 ^ 0x4D) << " ".length() ^ 76 + 94 - 113 + 122;
        constants[25] = (0x17 ^ 0xE) << " ".length();
        constants[26] = (143 + 9 - 22 + 37 ^ (0x70 ^ 0x75) << (0x2D ^ 0x28)) << " ".length();
        constants[27] = (0x80 ^ 0x95) << (" ".length() << " ".length()) ^ (0xFE ^ 0xA5);
        constants[28] = 0x30 ^ 0x51;
        constants[29] = (0x7E ^ 0x77) << "   ".length();
        constants[30] = 179 + 9 - 91 + 96 ^ (0x35 ^ 0x22) << "   ".length();
        constants[31] = 0x64 ^ 0x17;
        constants[32] = 0xB0 ^ 0x8D ^ (0x9A ^ 0x87) << (" ".length() << " ".length());
        // (16 ^ 35) << 1 = 51 << 1 = 102, the divisor applied to the remainder in connection.name.
        constants[33] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6C ^ 0x4F)) << " ".length();
        constants[34] = (42 + 79 - 42 + 48 ^ (0x1A ^ 0x2B) << " ".length()) << (" ".length() << " ".length());
        constants[35] = (0x4C ^ 0x75) << " ".length();
        constants[36] = (0x66 ^ 0x73) << (" ".length() << " ".length());
        constants[37] = 0xB5 ^ 0xA4;
        constants[38] = (0xD5 ^ 0xC6) << (" ".length() << " ".length());
        constants[39] = (0xCF ^ 0xC6) << " ".length();
        constants[40] = 0xAC ^ 0xBF;
        constants[41] = 0xE8 ^ 0x99;
        constants[42] = (0x8F ^ 0x8A) << (" ".length() << " ".length());
        constants[43] = 37 + 120 - 46 + 18 ^ (0x67 ^ 0x42) << (" ".length() << " ".length());
        constants[44] = 0x43 ^ 0x10 ^ "   ".length() << " ".length();
        constants[45] = (0x44 ^ 0x4F) << " ".length();
        constants[46] = 136 + 67 - 142 + 96 ^ (0x6A ^ 0x2F) << " ".length();
        constants[47] = " ".length() << " ".length() ^ (0x32 ^ 0xD);
        constants[48] = 0x8E ^ 0xB9;
        constants[49] = (0xAA ^ 0x87) << " ".length() ^ (0xA1 ^ 0xC2);
        constants[50] = (0x36 ^ 0x11) << " ".length();
        constants[51] = 0xC3 ^ 0x84;
        constants[52] = 0x4F ^ 0x24 ^ " ".length() << (0x95 ^ 0x90);
        constants[53] = (0xAE ^ 0x83) << " ".length();
        constants[54] = (0x94 ^ 0x9F) << (" ".length() << " ".length()) ^ (0x61 ^ 0x2);
        // -(0x3B ^ 0x20) = -27, the frame kind that readPayload handles.
        constants[55] = -(0x3B ^ 0x20);
        constants[56] = (0x1C ^ 0x15) << (" ".length() << " ".length()) ^ (0xA7 ^ 0xB2);
        // 3 << 4 = 48, the length of the host text array.
        constants[57] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[58] = (0x1C ^ 0x1B) << "   ".length();
        constants[59] = 143 + 167 - 190 + 69 ^ (0x50 ^ 0x17) << " ".length();
        constants[60] = (0xAD ^ 0xB6) << " ".length();
        constants[61] = 0xEE ^ 0xAB;
        constants[62] = (0x73 ^ 0x2E ^ (0x7F ^ 0x7A) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        constants[63] = 0x42 ^ 0xF;
        constants[64] = 0 ^ 0x67;
        constants[65] = (0xA2 ^ 0x87 ^ " ".length() << (0x4C ^ 0x49)) << (" ".length() << (" ".length() << " ".length()));
        constants[66] = 0x77 ^ 0x1A ^ "   ".length() << "   ".length();
        constants[67] = 4 + 168 - 22 + 61 ^ " ".length() << (0x68 ^ 0x6F);
        constants[68] = (0xAF ^ 0x94) << " ".length();
        constants[69] = (0x01 ^ 0x28) << " ".length();
        constants[70] = 0x87 ^ 0x9E;
        constants[71] = (0x1A ^ 0x17) << " ".length();
        constants[72] = 0x47 ^ 0x5C;
        constants[73] = (0x06 ^ 0x01) << (" ".length() << " ".length());
        constants[74] = (0x32 ^ 0x1D) << (" ".length() << " ".length()) ^ 133 + 134 - 170 + 64;
        constants[75] = ((0x45 ^ 0x4C) << (" ".length() << " ".length()) ^ (0x32 ^ 0x19)) << " ".length();
        constants[76] = 0xA9 ^ 0xB6;
        constants[77] = 0x28 ^ 0x03;
        constants[78] = " ".length() << (0xB7 ^ 0xB2);
        constants[79] = 0x84 ^ 0xA5;
        constants[80] = 0x71 ^ 0x44;
        constants[81] = (108 + 23 - 84 + 140 ^ (0x14 ^ 0x41) << " ".length()) << " ".length();
        constants[82] = (0x4A ^ 0x51) << (" ".length() << " ".length()) ^ (0x2C ^ 0x63);
        constants[83] = ((0x17 ^ 0x3A) << " ".length() ^ (0xEC ^ 0xBF)) << (" ".length() << " ".length());
        constants[84] = 0x1A ^ 0x3F;
        constants[85] = (0x5A ^ 0x49) << " ".length();
        constants[86] = 92 + 35 - -17 + 15 ^ (0x35 ^ 0x22) << "   ".length();
        constants[87] = (0x9A ^ 0x9F) << "   ".length();
        constants[88] = 0x98 ^ 0xB1;
        constants[89] = ((0x55 ^ 0x4A) << " ".length() ^ (0x15 ^ 0x3E)) << " ".length();
        constants[90] = ((0xA2 ^ 0x87) << (" ".length() << " ".length()) ^ 66 + 136 - 161 + 118) << (" ".length() << " ".length());
        constants[91] = 0x01 ^ 0x2C;
        constants[92] = ((0xBC ^ 0x87) << " ".length() ^ (0xD2 ^ 0xB3)) << " ".length();
        constants[93] = 0x58 ^ 0x6F ^ "   ".length() << "   ".length();
        // The port that connectLoop dials, a sum shifted left by four.
        constants[94] = 195 + 330 - 240 + 220 << (" ".length() << (" ".length() << " ".length()));
        constants[95] = 0xD2 ^ 0xBF;
        constants[96] = 0x3E ^ 0x55;
        constants[97] = (0x02 + 101 - 89 + 119 ^ (0x29 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
        constants[98] = 0xEE ^ 0xBF;
        constants[99] = 0xF5 ^ 0x82;
        constants[100] = (0x13 ^ 0x38) << " ".length();
        constants[101] = 0x17 ^ 0x64 ^ (0xB9 ^ 0xBE) << (" ".length() << " ".length());
        constants[102] = (0x3F ^ 0xA) << " ".length();
        constants[103] = 0xFC ^ 0xBF;
        constants[104] = 0xD8 ^ 0x99;
        constants[105] = ((0x89 ^ 0xB0) << " ".length() ^ (0xBB ^ 0xC6)) << "   ".length();
        // ((5 << 5) ^ 171) << 3 = (160 ^ 171) << 3 = 11 << 3 = 88, the length of the parse-error
        // text.
        constants[106] = ((0xC0 ^ 0xC5) << (0x54 ^ 0x51) ^ 30 + 146 - 164 + 159) << "   ".length();
        constants[107] = 0x5F ^ 0x36;
        constants[108] = (0xAF ^ 0x92) << " ".length();
        // (159 ^ 152) << 4 = 7 << 4 = 112, the length of the connect-error text.
        constants[109] = (0x1D + 32 - -32 + 66 ^ (0x60 ^ 0x73) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[110] = ((0x14 ^ 0x3D) << " ".length() ^ (0x05 ^ 0x4A)) << " ".length();
        constants[111] = 0x49 ^ 0x72;
        constants[112] = (107 + 125 - 211 + 128 ^ (0x2E ^ 0x63) << " ".length()) << (" ".length() << " ".length());
        constants[113] = ((0x63 ^ 0x26) << " ".length() ^ 142 + 1 - 5 + 33) << " ".length();
        constants[114] = (0x78 ^ 0x03 ^ (0x31 ^ 0x28) << (" ".length() << " ".length())) << " ".length();
        constants[115] = 105 + 45 - 33 + 22 ^ (0x31 ^ 0x1C) << (" ".length() << " ".length());
        constants[116] = " ".length() << ("   ".length() << " ".length());
        constants[117] = ((0x0C ^ 0x65) << " ".length() ^ 102 + 184 - 229 + 138) << (" ".length() << " ".length());
        constants[118] = (0x01 ^ 0x2A ^ " ".length() << "   ".length()) << " ".length();
        constants[119] = (0xB3 ^ 0x96) << " ".length();
        constants[120] = 0x61 ^ 0x36;
        constants[121] = (0x3D ^ 0x0A) << " ".length();
        constants[122] = 0x2A ^ 0x75 ^ "   ".length() << " ".length();
        constants[123] = 0x81 ^ 0xC0 ^ (0x19 ^ 0x14) << " ".length();
        constants[124] = ((0x92 ^ 0x81) << "   ".length() ^ 23 + 118 - 1 + 3) << (" ".length() << " ".length());
        constants[125] = 0x8B ^ 0xA4 ^ (0x3C ^ 0x05) << " ".length();
        constants[126] = (0x46 ^ 0x69) << " ".length();
        constants[127] = 194 + 119 - 176 + 96 ^ (0x75 ^ 0x2E) << " ".length();
        constants[128] = "   ".length() << (0x75 ^ 0x1C ^ (0x78 ^ 0x63) << (" ".length() << " ".length()));
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Callers turn booleans into 1 or 0 with ternaries before passing them here.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Three-way comparison of two longs giving -1, 0 or 1; run treats only 1 as "more than 500
     * ms".
     */
    private static int compareTime(final long n, final long n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
    }

    /**
     * Resets every static field to its default, constants included. Until cinitclone runs again,
     * run, readPayload and connectLoop throw NullPointerException at their first table lookup, and
     * connectLoop would not start a pass anyway because running is false.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        handshakeSent = false;
        constants = null;
    }
}
