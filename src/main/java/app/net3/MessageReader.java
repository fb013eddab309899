/*
 * Reads length-prefixed frames from one SocketClient12 on a reader thread, and separately polls a
 * remote host in a static loop until a login token is accepted and a block of entries is received.
 * run() reads each frame as a type byte, a length and a payload. When the session is marked
 * encrypted, it passes those bytes through scrambleWith. It then hands the frame either to
 * readHandshake(), which installs a new key and switches encryption on, or to the session's
 * handler. connectLoop() opens a new socket on each pass and sends the token. On a matching reply
 * it fills MessageQueue.messages, the shared queue and MainApp's entry arrays, then clears
 * running. Every index, size, mask and message type comes from the constants table, which must
 * have been filled by cinitclone() since the last clears().
 */
package app.net3;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Arrays;

/**
 * Each instance reads frames for one session. The static fields are shared by every instance and
 * by connectLoop(), so they hold process-wide state rather than per-session state.
 */
public final class MessageReader
implements Runnable {
    /**
     * The session whose input stream, key, encryption flag, byte counter, name and handler run()
     * reads and updates. The constructor sets it, and nothing in this class replaces it
     * afterwards.
     */
    private SocketClient12 session;

    /**
     * connectLoop() keeps making passes only while this is true. The pass that stores a complete
     * set of entries sets it to false, and clears() does the same.
     */
    public static boolean running;
    /**
     * Holds the result of the last reply check in connectLoop(). It is cleared at the start of
     * every pass and set true only when the reply line matches exactly.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed items of the queue line on every accepted login. cinitclone() creates
     * it and clears() sets it to null, so appending to it needs a preceding cinitclone().
     */
    public static ServerClient3 queue;
    /**
     * Set once the token has been written. While it is false, each pass of connectLoop() first
     * calls GameScreen2.onConnectAttempt().
     */
    public static boolean connected;
    /**
     * Table of 129 ints filled by initConstants(). Every index, shift, mask, buffer size and
     * message type in this class is read from it, so it must be non-null before run() or
     * connectLoop() starts.
     */
    private static int[] constants;

    MessageReader(SocketClient12 sessionArg) {
        this.session = sessionArg;
    }

    /**
     * Reads frames until the session stops reporting a connection or a read fails, then runs the
     * disconnect handling once. A failure while reading or unscrambling a frame ends the loop. A
     * failure inside readHandshake() or the handler is only printed, and the next frame is read.
     */
    @Override
    public final void run() {
        // isConnected() is checked before every frame. A session that disconnects between frames
        // therefore stops the loop without attempting another read.
        while (MessageReader.isNonZero(this.session.isConnected() ? 1 : 0)) {
            RemoteSession2 message;
            try {
                // readByte returns a signed value, so the marker and handshake types are compared
                // against negative table entries. The marker is -32 and the handshake is -27.
                int type = this.session.input.readByte();
                // On an encrypted session the bytes pass through scrambleWith in arrival order:
                // the type byte first, then any length bytes, then the payload.
                if (MessageReader.isNonZero(this.session.encrypted ? 1 : 0)) {
                    type = SocketClient12.scrambleWith(this.session, (byte) type);
                }
                int length;
                // a marker type is followed by the real type and a four-byte length
                if (MessageReader.isEqual(type, constants[0])) {
                    // A marker frame carries its real type in the next byte, which is unscrambled
                    // the same way as the first type byte before the four length bytes are read.
                    type = this.session.input.readByte();
                    if (MessageReader.isNonZero(this.session.encrypted ? 1 : 0)) {
                        type = SocketClient12.scrambleWith(this.session, (byte) type);
                    }
                    // Each of the four length bytes passes through scrambleWith, one at a time in
                    // the order they arrive, before any of them is combined.
                    byte first = SocketClient12.scrambleWith(this.session, this.session.input.readByte());
                    byte second = SocketClient12.scrambleWith(this.session, this.session.input.readByte());
                    byte third = SocketClient12.scrambleWith(this.session, this.session.input.readByte());
                    byte fourth = SocketClient12.scrambleWith(this.session, this.session.input.readByte());
                    // constants[1] is 255 and the three shifts are 24, 16 and 8, so the length is
                    // big-endian. For example, bytes 0x00 0x01 0x02 0x03 give 0x00010203, which is
                    // 66051. A first byte of 0x80 or more makes the int negative, and allocating
                    // the payload array then throws, which ends the read loop.
                    length = (first & constants[1]) << constants[2] | (second & constants[1]) << constants[3] | (third & constants[1]) << constants[4] | fourth & constants[1];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (MessageReader.isNonZero(this.session.encrypted ? 1 : 0)) {
                    // Without a marker, an encrypted session sends a two-byte length, high byte
                    // first. Both bytes are read before either is unscrambled.
                    byte high = this.session.input.readByte();
                    byte low = this.session.input.readByte();
                    // Computes (high & 255) << 8 | (low & 255) on the unscrambled bytes. For
                    // example, 0x01 and 0x2C give 256 + 44 = 300, so this length always lies
                    // between 0 and 65535.
                    length = (SocketClient12.scrambleWith(this.session, high) & constants[1]) << constants[4] | SocketClient12.scrambleWith(this.session, low) & constants[1];
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                } else {
                    // An unencrypted session without a marker reads its two length bytes directly
                    // as an unsigned big-endian value from 0 to 65535.
                    length = this.session.input.readUnsignedShort();
                }
                // the buffer grows with the bytes actually received, up to the announced length
                byte[] data = new byte[Math.min(length, constants[8])];
                // read starts at 0 so the loop is entered. It becomes -1 only when the stream has
                // ended.
                int read = constants[5];
                int offset = constants[5];
                // The loop stops when read returns -1 (constants[6]) or when offset reaches the
                // announced length. A stream that ends early is detected right after the loop by
                // comparing offset with length.
                while (MessageReader.isNotEqual(read, constants[6]) && MessageReader.isLess(offset, length)) {
                    // The array grows only once it is full, by its current size or by the
                    // remaining shortfall, whichever is smaller. For a length of 3000 it goes from
                    // 1024 to 1024 + min(1976, 1024) = 2048, then to 2048 + min(952, 2048) = 3000.
                    // It never passes the announced length.
                    if (offset == data.length) {
                        data = Arrays.copyOf(data, data.length + Math.min(length - data.length, data.length));
                    }
                    // Each call asks only for the space left in the current array. A single read
                    // therefore never consumes bytes beyond this frame's announced length.
                    if (MessageReader.isPositive(read = this.session.input.read(data, offset, data.length - offset))) {
                        offset += read;
                        // count grows by the size of this read plus 5 on every successful read.
                        this.session.count += read + constants[7];
                        // The total is read from SocketClient12.getInstance(), which may be a
                        // different object from this.session. This session's count has already
                        // been raised by this read.
                        int total = SocketClient12.getInstance().count + SocketClient12.getInstance().bytesSent;
                        SocketClient12 target = this.session;
                        // The name starts with the whole part of total / 1024. For a total of 5300
                        // that is 5.
                        StringBuilder builder = new StringBuilder().append(total / constants[8]);
                        // Each encoded array sets only its odd slots. constants[5] is 0, so every
                        // even slot stays zero, and the indices 0 to 15 come from the table in
                        // order. packBytePairs turns the array into a string. That string and a
                        // second one built the same way are then passed to decryptBlowfish, first
                        // one first.
                        byte[] encoded = new byte[constants[3]];
                        encoded[constants[5]] = (byte) constants[5];
                        encoded[constants[9]] = (byte) constants[10];
                        encoded[constants[11]] = (byte) constants[5];
                        encoded[constants[12]] = (byte) constants[13];
                        encoded[constants[14]] = (byte) constants[5];
                        encoded[constants[7]] = (byte) constants[15];
                        encoded[constants[16]] = (byte) constants[5];
                        encoded[constants[17]] = (byte) constants[18];
                        encoded[constants[4]] = (byte) constants[5];
                        encoded[constants[19]] = (byte) constants[20];
                        encoded[constants[21]] = (byte) constants[5];
                        encoded[constants[22]] = (byte) constants[20];
                        encoded[constants[23]] = (byte) constants[5];
                        encoded[constants[24]] = (byte) constants[25];
                        encoded[constants[26]] = (byte) constants[5];
                        encoded[constants[27]] = (byte) constants[28];
                        // prefix is reused for every string this class builds. Each
                        // decryptBlowfish call pairs it with the array built right after it.
                        String prefix = StringDecoder.packBytePairs(encoded);
                        // The second array has constants[2] = 24 slots, filled by the same
                        // even-zero, odd-value pattern as the first.
                        encoded = new byte[constants[2]];
                        encoded[constants[5]] = (byte) constants[5];
                        encoded[constants[9]] = (byte) constants[29];
                        encoded[constants[11]] = (byte) constants[5];
                        encoded[constants[12]] = (byte) constants[30];
                        encoded[constants[14]] = (byte) constants[5];
                        encoded[constants[7]] = (byte) constants[31];
                        encoded[constants[16]] = (byte) constants[5];
                        encoded[constants[17]] = (byte) constants[32];
                        encoded[constants[4]] = (byte) constants[5];
                        encoded[constants[19]] = (byte) constants[33];
                        encoded[constants[21]] = (byte) constants[5];
                        encoded[constants[22]] = (byte) constants[34];
                        encoded[constants[23]] = (byte) constants[5];
                        encoded[constants[24]] = (byte) constants[35];
                        encoded[constants[26]] = (byte) constants[5];
                        encoded[constants[27]] = (byte) constants[36];
                        encoded[constants[3]] = (byte) constants[5];
                        encoded[constants[37]] = (byte) constants[38];
                        encoded[constants[39]] = (byte) constants[5];
                        encoded[constants[40]] = (byte) constants[41];
                        encoded[constants[42]] = (byte) constants[5];
                        encoded[constants[43]] = (byte) constants[44];
                        encoded[constants[45]] = (byte) constants[5];
                        encoded[constants[46]] = (byte) constants[47];
                        // total % 1024 / constants[33] adds one more figure. constants[33] is 102,
                        // so the figure runs from 0 to 10. For a total of 5300 the remainder is
                        // 180, and 180 / 102 = 1.
                        StringBuilder withFraction = builder.append(StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded)))
                                .append(total % constants[8] / constants[33]);
                        encoded = new byte[constants[3]];
                        encoded[constants[5]] = (byte) constants[5];
                        encoded[constants[9]] = (byte) constants[28];
                        encoded[constants[11]] = (byte) constants[5];
                        encoded[constants[12]] = (byte) constants[18];
                        encoded[constants[14]] = (byte) constants[5];
                        encoded[constants[7]] = (byte) constants[13];
                        encoded[constants[16]] = (byte) constants[5];
                        encoded[constants[17]] = (byte) constants[48];
                        encoded[constants[4]] = (byte) constants[5];
                        encoded[constants[19]] = (byte) constants[13];
                        encoded[constants[21]] = (byte) constants[5];
                        encoded[constants[22]] = (byte) constants[10];
                        encoded[constants[23]] = (byte) constants[5];
                        encoded[constants[24]] = (byte) constants[15];
                        encoded[constants[26]] = (byte) constants[5];
                        encoded[constants[27]] = (byte) constants[15];
                        prefix = StringDecoder.packBytePairs(encoded);
                        encoded = new byte[constants[2]];
                        encoded[constants[5]] = (byte) constants[5];
                        encoded[constants[9]] = (byte) constants[49];
                        encoded[constants[11]] = (byte) constants[5];
                        encoded[constants[12]] = (byte) constants[38];
                        encoded[constants[14]] = (byte) constants[5];
                        encoded[constants[7]] = (byte) constants[35];
                        encoded[constants[16]] = (byte) constants[5];
                        encoded[constants[17]] = (byte) constants[50];
                        encoded[constants[4]] = (byte) constants[5];
                        encoded[constants[19]] = (byte) constants[51];
                        encoded[constants[21]] = (byte) constants[5];
                        encoded[constants[22]] = (byte) constants[52];
                        encoded[constants[23]] = (byte) constants[5];
                        encoded[constants[24]] = (byte) constants[53];
                        encoded[constants[26]] = (byte) constants[5];
                        encoded[constants[27]] = (byte) constants[30];
                        encoded[constants[3]] = (byte) constants[5];
                        encoded[constants[37]] = (byte) constants[54];
                        encoded[constants[39]] = (byte) constants[5];
                        encoded[constants[40]] = (byte) constants[50];
                        encoded[constants[42]] = (byte) constants[5];
                        encoded[constants[43]] = (byte) constants[31];
                        encoded[constants[45]] = (byte) constants[5];
                        encoded[constants[46]] = (byte) constants[47];
                        // target.name is rebuilt after every successful read. It reflects the
                        // combined byte totals after the latest chunk, not only after whole
                        // frames.
                        target.name = String.valueOf(withFraction.append(StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded))));
                        "".length();
                        if (" ".length() << " ".length() == (((0x8d ^ 0x90) << (" ".length() << " ".length()) ^ (0x9e ^ 0x8b))
                                & (98 + 115 - 147 + 145 ^ (0x31 ^ 0x68) << " ".length() ^ -" ".length()))) {
                            return;
                        }
                    }
                }
                // Reached when the stream ended before length bytes arrived. The EOFException is
                // caught below and ends the read loop, so a partial frame is never handed on.
                if (MessageReader.isLess(offset, length)) {
                    throw new EOFException();
                }
                // The payload is unscrambled only after all of it has arrived, and only on
                // encrypted sessions. Its bytes go through scrambleWith after the type and length
                // bytes of the same frame.
                if (MessageReader.isNonZero(this.session.encrypted ? 1 : 0)) {
                    int index = constants[5];
                    // data.length equals the announced length at this point, because the array
                    // grows only up to that size and the check above has confirmed offset reached
                    // it.
                    while (MessageReader.isLess(index, data.length)) {
                        data[index] = SocketClient12.scrambleWith(this.session, data[index]);
                        index++;
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                    }
                }
                // The type is narrowed back to a byte. This keeps the negative marker and
                // handshake values intact when RemoteSession2 compares them.
                message = new RemoteSession2((byte) type, data);
            }
            catch (Exception exception) {
                // Any failure while reading a frame, including the EOFException above and a
                // negative array size, leaves the outer loop instead of skipping the frame. The
                // disconnect handling below then runs.
                break;
            }
            try {
                // constants[55] is -27. A frame of that type carries a new key and is consumed
                // here instead of reaching the handler.
                if (MessageReader.isEqual(message.type, constants[55])) {
                    this.readHandshake(message);
                } else {
                    // Every other frame type, including the real type that follows a marker, goes
                    // to the session's handler in the order the frames arrived.
                    this.session.handler.handle(message);
                }
            }
            catch (Exception exception) {
                // A failure in the handshake or the handler is only printed. The connection stays
                // open and the next frame is read.
                exception.printStackTrace();
            }
        }
        // The disconnect handling runs only if the session's connected field is still set once the
        // read loop has ended.
        if (MessageReader.isNonZero(this.session.connected ? 1 : 0)) {
            if (MessageReader.isNotNull(this.session.handler)) {
                // compareLong returns 1 only when more than 500 ms have passed since lastTime. A
                // gap of 501 ms calls SocketFactory.onConnectionLost(). A gap of 500 ms or less
                // calls the handler's onDisconnected() instead.
                if (MessageReader.isPositive(MessageReader.compareLong(System.currentTimeMillis() - this.session.lastTime, 500L))) {
                    SocketFactory.onConnectionLost();
                    "".length();
                    if (-" ".length() > " ".length() << " ".length()) {
                        return;
                    }
                } else {
                    this.session.handler.onDisconnected();
                }
            }
            // resetState runs whenever a connection object is still present, even when the handler
            // is null and neither callback was made.
            if (MessageReader.isNotNull(this.session.connection)) {
                SocketClient12.resetState(this.session);
            }
        }
    }

    /**
     * Reads the key from the handshake message's stream: a length byte, that many key bytes, then
     * a chaining pass. Only after all of that does it mark the session encrypted. An IOException
     * is printed and returns early, so a short handshake never turns encryption on.
     */
    private void readHandshake(RemoteSession2 remoteSession) {
        try {
            // The length is a signed byte, so a value of 0x80 or above gives a negative array
            // size. That exception is not an IOException, so it propagates to run(), which prints
            // it. A length of 0 gives an empty key that is still marked encrypted.
            byte keyLength = remoteSession.getInputStream().readByte();
            // The previous key is replaced before the new bytes are read. If the session was
            // already encrypted and a read fails partway, the flag stays true alongside this
            // partly filled array.
            this.session.key = new byte[keyLength];
            int index = constants[5];
            while (MessageReader.isLess(index, keyLength)) {
                this.session.key[index] = remoteSession.getInputStream().readByte();
                index++;
                "".length();
                if ((((0x61 ^ 0x5c) << " ".length() ^ (0x7a ^ 0x25))
                        & ((0xaf ^ 0xb8) << " ".length() ^ (0xaf ^ 0xa4) ^ -" ".length()))
                        > " ".length() << " ".length()) {
                    return;
                }
            }
            // each key byte is chained with the one before it
            int position = constants[5];
            // The loop stops at key.length - 1 so that position + 1 stays in range. Each step uses
            // the byte already chained, so the result is a running XOR. For example, key {1, 2, 4}
            // becomes {1, 3, 7}.
            while (MessageReader.isLess(position, this.session.key.length - constants[9])) {
                this.session.key[position + constants[9]] ^= this.session.key[position];
                position++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            // constants[9] is 1, so this stores true. It runs only after every key byte has been
            // read and chained.
            this.session.encrypted = constants[9] != 0;
        }
        catch (IOException iOException) {
            // Only the printed trace records the failure. The caller in run() carries on with the
            // next frame.
            iOException.printStackTrace();
            return;
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
            return;
        }
    }

    /**
     * Runs while running is true, making one connection attempt per pass with a 3120 ms pause
     * before each. A pass with a matched reply and fully parsed entries clears running and ends
     * the loop. Any other outcome shows a message, and the loop tries again on the next pass. All
     * of this happens on the calling thread, which blocks on the socket reads.
     */
    public static void connectLoop() {
        while (MessageReader.isNonZero(running ? 1 : 0)) {
            try {
                if (MessageReader.isZero(connected ? 1 : 0)) {
                    // While no token has been sent yet, the screen is told that an attempt is
                    // starting, once per pass.
                    GameScreen2.onConnectAttempt();
                }
                // The pause also comes before the first attempt. An interrupt during it is
                // absorbed by the outermost catch, and the loop continues as long as running
                // holds.
                Thread.sleep(3120L);
                // The host name is built the same way as every other string in this class: two
                // arrays are packed and passed to decryptBlowfish.
                byte[] encoded = new byte[constants[3]];
                encoded[constants[5]] = (byte) constants[5];
                encoded[constants[9]] = (byte) constants[18];
                encoded[constants[11]] = (byte) constants[5];
                encoded[constants[12]] = (byte) constants[56];
                encoded[constants[14]] = (byte) constants[5];
                encoded[constants[7]] = (byte) constants[15];
                encoded[constants[16]] = (byte) constants[5];
                encoded[constants[17]] = (byte) constants[57];
                encoded[constants[4]] = (byte) constants[5];
                encoded[constants[19]] = (byte) constants[58];
                encoded[constants[21]] = (byte) constants[5];
                encoded[constants[22]] = (byte) constants[59];
                encoded[constants[23]] = (byte) constants[5];
                encoded[constants[24]] = (byte) constants[59];
                encoded[constants[26]] = (byte) constants[5];
                encoded[constants[27]] = (byte) constants[60];
                String prefix = StringDecoder.packBytePairs(encoded);
                // This array has constants[57] = 48 slots, so the second packed string here is
                // longer than the 24-slot ones used elsewhere.
                encoded = new byte[constants[57]];
                encoded[constants[5]] = (byte) constants[5];
                encoded[constants[9]] = (byte) constants[61];
                encoded[constants[11]] = (byte) constants[5];
                encoded[constants[12]] = (byte) constants[62];
                encoded[constants[14]] = (byte) constants[5];
                encoded[constants[7]] = (byte) constants[63];
                encoded[constants[16]] = (byte) constants[5];
                encoded[constants[17]] = (byte) constants[64];
                encoded[constants[4]] = (byte) constants[5];
                encoded[constants[19]] = (byte) constants[65];
                encoded[constants[21]] = (byte) constants[5];
                encoded[constants[22]] = (byte) constants[66];
                encoded[constants[23]] = (byte) constants[5];
                encoded[constants[24]] = (byte) constants[67];
                encoded[constants[26]] = (byte) constants[5];
                encoded[constants[27]] = (byte) constants[60];
                encoded[constants[3]] = (byte) constants[5];
                encoded[constants[37]] = (byte) constants[58];
                encoded[constants[39]] = (byte) constants[5];
                encoded[constants[40]] = (byte) constants[18];
                encoded[constants[42]] = (byte) constants[5];
                encoded[constants[43]] = (byte) constants[68];
                encoded[constants[45]] = (byte) constants[5];
                encoded[constants[46]] = (byte) constants[69];
                encoded[constants[2]] = (byte) constants[5];
                encoded[constants[70]] = (byte) constants[29];
                encoded[constants[71]] = (byte) constants[5];
                encoded[constants[72]] = (byte) constants[68];
                encoded[constants[73]] = (byte) constants[5];
                encoded[constants[74]] = (byte) constants[25];
                encoded[constants[75]] = (byte) constants[5];
                encoded[constants[76]] = (byte) constants[77];
                encoded[constants[78]] = (byte) constants[5];
                encoded[constants[79]] = (byte) constants[80];
                encoded[constants[81]] = (byte) constants[5];
                encoded[constants[82]] = (byte) constants[65];
                encoded[constants[83]] = (byte) constants[5];
                encoded[constants[84]] = (byte) constants[29];
                encoded[constants[85]] = (byte) constants[5];
                encoded[constants[86]] = (byte) constants[56];
                encoded[constants[87]] = (byte) constants[5];
                encoded[constants[88]] = (byte) constants[68];
                encoded[constants[89]] = (byte) constants[5];
                encoded[constants[77]] = (byte) constants[64];
                encoded[constants[90]] = (byte) constants[5];
                encoded[constants[91]] = (byte) constants[47];
                encoded[constants[92]] = (byte) constants[5];
                encoded[constants[93]] = (byte) constants[47];
                String host = StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded));
                // The port is a fixed table value, the same on every pass.
                int port = constants[94];
                // try-with-resources closes the socket when the pass ends, whether it succeeds or
                // throws. Each pass therefore starts from a new connection, and nothing is kept
                // between passes except the static fields.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    encoded = new byte[constants[3]];
                    encoded[constants[5]] = (byte) constants[5];
                    encoded[constants[9]] = (byte) constants[59];
                    encoded[constants[11]] = (byte) constants[5];
                    encoded[constants[12]] = (byte) constants[28];
                    encoded[constants[14]] = (byte) constants[5];
                    encoded[constants[7]] = (byte) constants[13];
                    encoded[constants[16]] = (byte) constants[5];
                    encoded[constants[17]] = (byte) constants[59];
                    encoded[constants[4]] = (byte) constants[5];
                    encoded[constants[19]] = (byte) constants[57];
                    encoded[constants[21]] = (byte) constants[5];
                    encoded[constants[22]] = (byte) constants[59];
                    encoded[constants[23]] = (byte) constants[5];
                    encoded[constants[24]] = (byte) constants[56];
                    encoded[constants[26]] = (byte) constants[5];
                    encoded[constants[27]] = (byte) constants[33];
                    prefix = StringDecoder.packBytePairs(encoded);
                    encoded = new byte[constants[2]];
                    encoded[constants[5]] = (byte) constants[5];
                    encoded[constants[9]] = (byte) constants[77];
                    encoded[constants[11]] = (byte) constants[5];
                    encoded[constants[12]] = (byte) constants[53];
                    encoded[constants[14]] = (byte) constants[5];
                    encoded[constants[7]] = (byte) constants[32];
                    encoded[constants[16]] = (byte) constants[5];
                    encoded[constants[17]] = (byte) constants[13];
                    encoded[constants[4]] = (byte) constants[5];
                    encoded[constants[19]] = (byte) constants[50];
                    encoded[constants[21]] = (byte) constants[5];
                    encoded[constants[22]] = (byte) constants[35];
                    encoded[constants[23]] = (byte) constants[5];
                    encoded[constants[24]] = (byte) constants[58];
                    encoded[constants[26]] = (byte) constants[5];
                    encoded[constants[27]] = (byte) constants[95];
                    encoded[constants[3]] = (byte) constants[5];
                    encoded[constants[37]] = (byte) constants[54];
                    encoded[constants[39]] = (byte) constants[5];
                    encoded[constants[40]] = (byte) constants[80];
                    encoded[constants[42]] = (byte) constants[5];
                    encoded[constants[43]] = (byte) constants[96];
                    encoded[constants[45]] = (byte) constants[5];
                    encoded[constants[46]] = (byte) constants[47];
                    // The last argument is constants[9] != 0, which is true, so autoflush is on
                    // and println sends the token immediately.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded))), constants[9] != 0);
                    // The reader below uses a charset built from arrays identical to the writer's,
                    // so both directions use the same encoding.
                    InputStream inputStream = socket.getInputStream();
                    encoded = new byte[constants[3]];
                    encoded[constants[5]] = (byte) constants[5];
                    encoded[constants[9]] = (byte) constants[59];
                    encoded[constants[11]] = (byte) constants[5];
                    encoded[constants[12]] = (byte) constants[28];
                    encoded[constants[14]] = (byte) constants[5];
                    encoded[constants[7]] = (byte) constants[13];
                    encoded[constants[16]] = (byte) constants[5];
                    encoded[constants[17]] = (byte) constants[59];
                    encoded[constants[4]] = (byte) constants[5];
                    encoded[constants[19]] = (byte) constants[57];
                    encoded[constants[21]] = (byte) constants[5];
                    encoded[constants[22]] = (byte) constants[59];
                    encoded[constants[23]] = (byte) constants[5];
                    encoded[constants[24]] = (byte) constants[56];
                    encoded[constants[26]] = (byte) constants[5];
                    encoded[constants[27]] = (byte) constants[33];
                    prefix = StringDecoder.packBytePairs(encoded);
                    encoded = new byte[constants[2]];
                    encoded[constants[5]] = (byte) constants[5];
                    encoded[constants[9]] = (byte) constants[77];
                    encoded[constants[11]] = (byte) constants[5];
                    encoded[constants[12]] = (byte) constants[53];
                    encoded[constants[14]] = (byte) constants[5];
                    encoded[constants[7]] = (byte) constants[32];
                    encoded[constants[16]] = (byte) constants[5];
                    encoded[constants[17]] = (byte) constants[13];
                    encoded[constants[4]] = (byte) constants[5];
                    encoded[constants[19]] = (byte) constants[50];
                    encoded[constants[21]] = (byte) constants[5];
                    encoded[constants[22]] = (byte) constants[35];
                    encoded[constants[23]] = (byte) constants[5];
                    encoded[constants[24]] = (byte) constants[58];
                    encoded[constants[26]] = (byte) constants[5];
                    encoded[constants[27]] = (byte) constants[95];
                    encoded[constants[3]] = (byte) constants[5];
                    encoded[constants[37]] = (byte) constants[54];
                    encoded[constants[39]] = (byte) constants[5];
                    encoded[constants[40]] = (byte) constants[80];
                    encoded[constants[42]] = (byte) constants[5];
                    encoded[constants[43]] = (byte) constants[96];
                    encoded[constants[45]] = (byte) constants[5];
                    encoded[constants[46]] = (byte) constants[47];
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded))));
                    // Each pass opens a new socket, so authenticated is cleared here and the
                    // token is sent again before any reply is read.
                    authenticated = constants[5] != 0;
                    // authenticated was just set to false, so this branch is always taken and the
                    // token is written on every pass.
                    if (MessageReader.isZero(authenticated ? 1 : 0)) {
                        writer.println(GameScreen3.loginToken);
                        // Once set, connected stays true for later passes, so onConnectAttempt()
                        // is not called again after the first token is written.
                        connected = constants[9] != 0;
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and trim throws. That lands in the catch below, which prints
                    // the trace and shows its message.
                    String reply = reader.readLine().trim();
                    encoded = new byte[constants[3]];
                    encoded[constants[5]] = (byte) constants[5];
                    encoded[constants[9]] = (byte) constants[60];
                    encoded[constants[11]] = (byte) constants[5];
                    encoded[constants[12]] = (byte) constants[15];
                    encoded[constants[14]] = (byte) constants[5];
                    encoded[constants[7]] = (byte) constants[58];
                    encoded[constants[16]] = (byte) constants[5];
                    encoded[constants[17]] = (byte) constants[60];
                    encoded[constants[4]] = (byte) constants[5];
                    encoded[constants[19]] = (byte) constants[15];
                    encoded[constants[21]] = (byte) constants[5];
                    encoded[constants[22]] = (byte) constants[25];
                    encoded[constants[23]] = (byte) constants[5];
                    encoded[constants[24]] = (byte) constants[48];
                    encoded[constants[26]] = (byte) constants[5];
                    encoded[constants[27]] = (byte) constants[59];
                    prefix = StringDecoder.packBytePairs(encoded);
                    encoded = new byte[constants[2]];
                    encoded[constants[5]] = (byte) constants[5];
                    encoded[constants[9]] = (byte) constants[97];
                    encoded[constants[11]] = (byte) constants[5];
                    encoded[constants[12]] = (byte) constants[29];
                    encoded[constants[14]] = (byte) constants[5];
                    encoded[constants[7]] = (byte) constants[31];
                    encoded[constants[16]] = (byte) constants[5];
                    encoded[constants[17]] = (byte) constants[63];
                    encoded[constants[4]] = (byte) constants[5];
                    encoded[constants[19]] = (byte) constants[31];
                    encoded[constants[21]] = (byte) constants[5];
                    encoded[constants[22]] = (byte) constants[66];
                    encoded[constants[23]] = (byte) constants[5];
                    encoded[constants[24]] = (byte) constants[53];
                    encoded[constants[26]] = (byte) constants[5];
                    encoded[constants[27]] = (byte) constants[98];
                    encoded[constants[3]] = (byte) constants[5];
                    encoded[constants[37]] = (byte) constants[54];
                    encoded[constants[39]] = (byte) constants[5];
                    encoded[constants[40]] = (byte) constants[99];
                    encoded[constants[42]] = (byte) constants[5];
                    encoded[constants[43]] = (byte) constants[64];
                    encoded[constants[45]] = (byte) constants[5];
                    encoded[constants[46]] = (byte) constants[47];
                    // authenticated becomes true only when the trimmed reply equals the decrypted
                    // string exactly, letter case included.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded)));
                    if (MessageReader.isNonZero(authenticated ? 1 : 0)) {
                        // A matched reply is followed, in this order, by a first line, a decimal
                        // count, that many lines, a third line, an entry line and a queue line.
                        String firstLine = reader.readLine();
                        // The count must be a decimal int, or parseInt throws and the catch below
                        // reports the failure. A count of 0 or less reads no lines and leaves the
                        // middle part empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        int line = constants[5];
                        while (MessageReader.isLess(line, lineCount)) {
                            // Each line is followed in the buffer by the same decrypted separator,
                            // so a count of 3 gives line, separator, line, separator, line,
                            // separator. A line lost to the end of the stream is appended by
                            // StringBuffer as the text null.
                            StringBuffer appended = buffer.append(reader.readLine());
                            encoded = new byte[constants[3]];
                            encoded[constants[5]] = (byte) constants[5];
                            encoded[constants[9]] = (byte) constants[57];
                            encoded[constants[11]] = (byte) constants[5];
                            encoded[constants[12]] = (byte) constants[56];
                            encoded[constants[14]] = (byte) constants[5];
                            encoded[constants[7]] = (byte) constants[15];
                            encoded[constants[16]] = (byte) constants[5];
                            encoded[constants[17]] = (byte) constants[28];
                            encoded[constants[4]] = (byte) constants[5];
                            encoded[constants[19]] = (byte) constants[18];
                            encoded[constants[21]] = (byte) constants[5];
                            encoded[constants[22]] = (byte) constants[48];
                            encoded[constants[23]] = (byte) constants[5];
                            encoded[constants[24]] = (byte) constants[56];
                            encoded[constants[26]] = (byte) constants[5];
                            encoded[constants[27]] = (byte) constants[49];
                            prefix = StringDecoder.packBytePairs(encoded);
                            encoded = new byte[constants[2]];
                            encoded[constants[5]] = (byte) constants[5];
                            encoded[constants[9]] = (byte) constants[62];
                            encoded[constants[11]] = (byte) constants[5];
                            encoded[constants[12]] = (byte) constants[100];
                            encoded[constants[14]] = (byte) constants[5];
                            encoded[constants[7]] = (byte) constants[13];
                            encoded[constants[16]] = (byte) constants[5];
                            encoded[constants[17]] = (byte) constants[30];
                            encoded[constants[4]] = (byte) constants[5];
                            encoded[constants[19]] = (byte) constants[48];
                            encoded[constants[21]] = (byte) constants[5];
                            encoded[constants[22]] = (byte) constants[101];
                            encoded[constants[23]] = (byte) constants[5];
                            encoded[constants[24]] = (byte) constants[95];
                            encoded[constants[26]] = (byte) constants[5];
                            encoded[constants[27]] = (byte) constants[65];
                            encoded[constants[3]] = (byte) constants[5];
                            encoded[constants[37]] = (byte) constants[50];
                            encoded[constants[39]] = (byte) constants[5];
                            encoded[constants[40]] = (byte) constants[25];
                            encoded[constants[42]] = (byte) constants[5];
                            encoded[constants[43]] = (byte) constants[44];
                            encoded[constants[45]] = (byte) constants[5];
                            encoded[constants[46]] = (byte) constants[47];
                            appended.append(StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded)));
                            "".length();
                            line++;
                            "".length();
                            if (-(76 + 60 - 53 + 86 ^ (0x95 ^ 0xbe) << (" ".length() << " ".length())) >= 0) {
                                return;
                            }
                        }
                        String thirdLine = reader.readLine();
                        // The three parts go into MessageQueue.messages in order: first line,
                        // joined middle, third line. This happens before the entries are parsed,
                        // so the parts stay there even if parsing fails.
                        MessageQueue.messages.addElement(firstLine);
                        MessageQueue.messages.addElement(buffer.toString());
                        MessageQueue.messages.addElement(thirdLine);
                        // The entry line is read before the queue line but processed after it.
                        String entryList = reader.readLine();
                        String queueList = reader.readLine();
                        encoded = new byte[constants[3]];
                        encoded[constants[5]] = (byte) constants[5];
                        encoded[constants[9]] = (byte) constants[13];
                        encoded[constants[11]] = (byte) constants[5];
                        encoded[constants[12]] = (byte) constants[57];
                        encoded[constants[14]] = (byte) constants[5];
                        encoded[constants[7]] = (byte) constants[59];
                        encoded[constants[16]] = (byte) constants[5];
                        encoded[constants[17]] = (byte) constants[80];
                        encoded[constants[4]] = (byte) constants[5];
                        encoded[constants[19]] = (byte) constants[57];
                        encoded[constants[21]] = (byte) constants[5];
                        encoded[constants[22]] = (byte) constants[25];
                        encoded[constants[23]] = (byte) constants[5];
                        encoded[constants[24]] = (byte) constants[10];
                        encoded[constants[26]] = (byte) constants[5];
                        encoded[constants[27]] = (byte) constants[18];
                        prefix = StringDecoder.packBytePairs(encoded);
                        encoded = new byte[constants[2]];
                        encoded[constants[5]] = (byte) constants[5];
                        encoded[constants[9]] = (byte) constants[59];
                        encoded[constants[11]] = (byte) constants[5];
                        encoded[constants[12]] = (byte) constants[97];
                        encoded[constants[14]] = (byte) constants[5];
                        encoded[constants[7]] = (byte) constants[35];
                        encoded[constants[16]] = (byte) constants[5];
                        encoded[constants[17]] = (byte) constants[65];
                        encoded[constants[4]] = (byte) constants[5];
                        encoded[constants[19]] = (byte) constants[36];
                        encoded[constants[21]] = (byte) constants[5];
                        encoded[constants[22]] = (byte) constants[59];
                        encoded[constants[23]] = (byte) constants[5];
                        encoded[constants[24]] = (byte) constants[67];
                        encoded[constants[26]] = (byte) constants[5];
                        encoded[constants[27]] = (byte) constants[102];
                        encoded[constants[3]] = (byte) constants[5];
                        encoded[constants[37]] = (byte) constants[80];
                        encoded[constants[39]] = (byte) constants[5];
                        encoded[constants[40]] = (byte) constants[62];
                        encoded[constants[42]] = (byte) constants[5];
                        encoded[constants[43]] = (byte) constants[64];
                        encoded[constants[45]] = (byte) constants[5];
                        encoded[constants[46]] = (byte) constants[47];
                        // The queue line and the entry line are split on the same delimiter,
                        // because the two array pairs built for them hold identical values.
                        String[] queueItems = GameClient.split(queueList, StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded)));
                        int item = constants[5];
                        while (MessageReader.isLess(item, queueItems.length)) {
                            // Each item is trimmed and appended. queue is not emptied first, so
                            // every accepted pass adds its items after any that are already there.
                            queue.addElement(queueItems[item].trim());
                            item++;
                            "".length();
                            if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                return;
                            }
                        }
                        // The active dialog is cleared before the entries are parsed, so this
                        // happens even when parsing then fails.
                        GameScreen2.activeDialog = null;
                        try {
                            encoded = new byte[constants[3]];
                            encoded[constants[5]] = (byte) constants[5];
                            encoded[constants[9]] = (byte) constants[13];
                            encoded[constants[11]] = (byte) constants[5];
                            encoded[constants[12]] = (byte) constants[57];
                            encoded[constants[14]] = (byte) constants[5];
                            encoded[constants[7]] = (byte) constants[59];
                            encoded[constants[16]] = (byte) constants[5];
                            encoded[constants[17]] = (byte) constants[80];
                            encoded[constants[4]] = (byte) constants[5];
                            encoded[constants[19]] = (byte) constants[57];
                            encoded[constants[21]] = (byte) constants[5];
                            encoded[constants[22]] = (byte) constants[25];
                            encoded[constants[23]] = (byte) constants[5];
                            encoded[constants[24]] = (byte) constants[10];
                            encoded[constants[26]] = (byte) constants[5];
                            encoded[constants[27]] = (byte) constants[18];
                            prefix = StringDecoder.packBytePairs(encoded);
                            encoded = new byte[constants[2]];
                            encoded[constants[5]] = (byte) constants[5];
                            encoded[constants[9]] = (byte) constants[59];
                            encoded[constants[11]] = (byte) constants[5];
                            encoded[constants[12]] = (byte) constants[97];
                            encoded[constants[14]] = (byte) constants[5];
                            encoded[constants[7]] = (byte) constants[35];
                            encoded[constants[16]] = (byte) constants[5];
                            encoded[constants[17]] = (byte) constants[65];
                            encoded[constants[4]] = (byte) constants[5];
                            encoded[constants[19]] = (byte) constants[36];
                            encoded[constants[21]] = (byte) constants[5];
                            encoded[constants[22]] = (byte) constants[59];
                            encoded[constants[23]] = (byte) constants[5];
                            encoded[constants[24]] = (byte) constants[67];
                            encoded[constants[26]] = (byte) constants[5];
                            encoded[constants[27]] = (byte) constants[102];
                            encoded[constants[3]] = (byte) constants[5];
                            encoded[constants[37]] = (byte) constants[80];
                            encoded[constants[39]] = (byte) constants[5];
                            encoded[constants[40]] = (byte) constants[62];
                            encoded[constants[42]] = (byte) constants[5];
                            encoded[constants[43]] = (byte) constants[64];
                            encoded[constants[45]] = (byte) constants[5];
                            encoded[constants[46]] = (byte) constants[47];
                            String[] entries = GameClient.split(entryList, StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded)));
                            // All five arrays are replaced with the entry count before any entry
                            // is read. If one entry fails, the arrays stay as they are, with the
                            // later slots null or zero, and saveEntries() is not called.
                            MainApp.entryKeys = new String[entries.length];
                            MainApp.entryValues = new String[entries.length];
                            MainApp.entryShorts = new short[entries.length];
                            MainApp.entryBytes = new byte[entries.length];
                            MainApp.entryInts = new int[entries.length];
                            int entry = constants[5];
                            while (MessageReader.isLess(entry, entries.length)) {
                                // Each entry is trimmed, then split on its own decrypted delimiter
                                // into at least four fields: key, value, a short and a byte.
                                String entryLine = entries[entry].trim();
                                encoded = new byte[constants[3]];
                                encoded[constants[5]] = (byte) constants[5];
                                encoded[constants[9]] = (byte) constants[20];
                                encoded[constants[11]] = (byte) constants[5];
                                encoded[constants[12]] = (byte) constants[48];
                                encoded[constants[14]] = (byte) constants[5];
                                encoded[constants[7]] = (byte) constants[28];
                                encoded[constants[16]] = (byte) constants[5];
                                encoded[constants[17]] = (byte) constants[10];
                                encoded[constants[4]] = (byte) constants[5];
                                encoded[constants[19]] = (byte) constants[57];
                                encoded[constants[21]] = (byte) constants[5];
                                encoded[constants[22]] = (byte) constants[48];
                                encoded[constants[23]] = (byte) constants[5];
                                encoded[constants[24]] = (byte) constants[58];
                                encoded[constants[26]] = (byte) constants[5];
                                encoded[constants[27]] = (byte) constants[60];
                                prefix = StringDecoder.packBytePairs(encoded);
                                encoded = new byte[constants[2]];
                                encoded[constants[5]] = (byte) constants[5];
                                encoded[constants[9]] = (byte) constants[18];
                                encoded[constants[11]] = (byte) constants[5];
                                encoded[constants[12]] = (byte) constants[103];
                                encoded[constants[14]] = (byte) constants[5];
                                encoded[constants[7]] = (byte) constants[29];
                                encoded[constants[16]] = (byte) constants[5];
                                encoded[constants[17]] = (byte) constants[60];
                                encoded[constants[4]] = (byte) constants[5];
                                encoded[constants[19]] = (byte) constants[57];
                                encoded[constants[21]] = (byte) constants[5];
                                encoded[constants[22]] = (byte) constants[59];
                                encoded[constants[23]] = (byte) constants[5];
                                encoded[constants[24]] = (byte) constants[41];
                                encoded[constants[26]] = (byte) constants[5];
                                encoded[constants[27]] = (byte) constants[104];
                                encoded[constants[3]] = (byte) constants[5];
                                encoded[constants[37]] = (byte) constants[105];
                                encoded[constants[39]] = (byte) constants[5];
                                encoded[constants[40]] = (byte) constants[54];
                                encoded[constants[42]] = (byte) constants[5];
                                encoded[constants[43]] = (byte) constants[57];
                                encoded[constants[45]] = (byte) constants[5];
                                encoded[constants[46]] = (byte) constants[47];
                                String[] fields = GameClient.split(entryLine, StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded)));
                                MainApp.entryKeys[entry] = fields[constants[5]];
                                MainApp.entryValues[entry] = fields[constants[9]];
                                // Short.parseShort and Byte.parseByte throw on text that is not a
                                // number or is out of range, for example a byte above 127. Fewer
                                // than four fields throw ArrayIndexOutOfBoundsException. Any of
                                // these lands in the catch below.
                                MainApp.entryShorts[entry] = Short.parseShort(fields[constants[11]]);
                                MainApp.entryBytes[entry] = Byte.parseByte(fields[constants[12]]);
                                // entryInts records each entry's position in the received list, so
                                // entryInts[i] is i for every stored entry.
                                MainApp.entryInts[entry] = entry;
                                entry++;
                                "".length();
                                if (((0x10 ^ 0x2f ^ (0xd8 ^ 0xc5) << " ".length())
                                        << (" ".length() << (" ".length() << " ".length()))
                                        & (((0xdb ^ 0xc2) << " ".length() ^ (0x29 ^ 0x1e))
                                        << (" ".length() << (" ".length() << " ".length()))
                                        ^ -" ".length())) != 0) {
                                    return;
                                }
                            }
                            // These calls run only after every entry has parsed, in this order:
                            // save the entries, delete all stored records, rebuild the screens,
                            // refresh the session state.
                            MainApp.saveEntries();
                            SyncClient5.deleteAllRecords();
                            GameScreen2.initScreens();
                            GameScreen2.sessionState.refresh();
                            // constants[5] is 0, so this stores false. connectLoop() then ends
                            // once this pass finishes and the socket is closed.
                            running = constants[5] != 0;
                        }
                        catch (Exception exception) {
                            // A failure anywhere from the entry parsing through the refresh shows
                            // a decrypted message and leaves running set. The whole exchange,
                            // token included, is then repeated on the next pass.
                            encoded = new byte[constants[3]];
                            encoded[constants[5]] = (byte) constants[5];
                            encoded[constants[9]] = (byte) constants[59];
                            encoded[constants[11]] = (byte) constants[5];
                            encoded[constants[12]] = (byte) constants[25];
                            encoded[constants[14]] = (byte) constants[5];
                            encoded[constants[7]] = (byte) constants[28];
                            encoded[constants[16]] = (byte) constants[5];
                            encoded[constants[17]] = (byte) constants[25];
                            encoded[constants[4]] = (byte) constants[5];
                            encoded[constants[19]] = (byte) constants[33];
                            encoded[constants[21]] = (byte) constants[5];
                            encoded[constants[22]] = (byte) constants[60];
                            encoded[constants[23]] = (byte) constants[5];
                            encoded[constants[24]] = (byte) constants[18];
                            encoded[constants[26]] = (byte) constants[5];
                            encoded[constants[27]] = (byte) constants[59];
                            prefix = StringDecoder.packBytePairs(encoded);
                            encoded = new byte[constants[106]];
                            encoded[constants[5]] = (byte) constants[5];
                            encoded[constants[9]] = (byte) constants[77];
                            encoded[constants[11]] = (byte) constants[5];
                            encoded[constants[12]] = (byte) constants[34];
                            encoded[constants[14]] = (byte) constants[5];
                            encoded[constants[7]] = (byte) constants[68];
                            encoded[constants[16]] = (byte) constants[5];
                            encoded[constants[17]] = (byte) constants[107];
                            encoded[constants[4]] = (byte) constants[5];
                            encoded[constants[19]] = (byte) constants[97];
                            encoded[constants[21]] = (byte) constants[5];
                            encoded[constants[22]] = (byte) constants[32];
                            encoded[constants[23]] = (byte) constants[5];
                            encoded[constants[24]] = (byte) constants[15];
                            encoded[constants[26]] = (byte) constants[5];
                            encoded[constants[27]] = (byte) constants[69];
                            encoded[constants[3]] = (byte) constants[5];
                            encoded[constants[37]] = (byte) constants[108];
                            encoded[constants[39]] = (byte) constants[5];
                            encoded[constants[40]] = (byte) constants[56];
                            encoded[constants[42]] = (byte) constants[5];
                            encoded[constants[43]] = (byte) constants[63];
                            encoded[constants[45]] = (byte) constants[5];
                            encoded[constants[46]] = (byte) constants[35];
                            encoded[constants[2]] = (byte) constants[5];
                            encoded[constants[70]] = (byte) constants[104];
                            encoded[constants[71]] = (byte) constants[5];
                            encoded[constants[72]] = (byte) constants[109];
                            encoded[constants[73]] = (byte) constants[5];
                            encoded[constants[74]] = (byte) constants[31];
                            encoded[constants[75]] = (byte) constants[5];
                            encoded[constants[76]] = (byte) constants[68];
                            encoded[constants[78]] = (byte) constants[5];
                            encoded[constants[79]] = (byte) constants[53];
                            encoded[constants[81]] = (byte) constants[5];
                            encoded[constants[82]] = (byte) constants[77];
                            encoded[constants[83]] = (byte) constants[5];
                            encoded[constants[84]] = (byte) constants[48];
                            encoded[constants[85]] = (byte) constants[5];
                            encoded[constants[86]] = (byte) constants[20];
                            encoded[constants[87]] = (byte) constants[5];
                            encoded[constants[88]] = (byte) constants[95];
                            encoded[constants[89]] = (byte) constants[5];
                            encoded[constants[77]] = (byte) constants[96];
                            encoded[constants[90]] = (byte) constants[5];
                            encoded[constants[91]] = (byte) constants[62];
                            encoded[constants[92]] = (byte) constants[5];
                            encoded[constants[93]] = (byte) constants[30];
                            encoded[constants[57]] = (byte) constants[5];
                            encoded[constants[56]] = (byte) constants[106];
                            encoded[constants[25]] = (byte) constants[5];
                            encoded[constants[59]] = (byte) constants[51];
                            encoded[constants[18]] = (byte) constants[5];
                            encoded[constants[80]] = (byte) constants[18];
                            encoded[constants[60]] = (byte) constants[5];
                            encoded[constants[48]] = (byte) constants[102];
                            encoded[constants[58]] = (byte) constants[5];
                            encoded[constants[49]] = (byte) constants[62];
                            encoded[constants[110]] = (byte) constants[5];
                            encoded[constants[111]] = (byte) constants[68];
                            encoded[constants[112]] = (byte) constants[5];
                            encoded[constants[47]] = (byte) constants[113];
                            encoded[constants[114]] = (byte) constants[5];
                            encoded[constants[115]] = (byte) constants[41];
                            encoded[constants[116]] = (byte) constants[5];
                            encoded[constants[104]] = (byte) constants[105];
                            encoded[constants[113]] = (byte) constants[5];
                            encoded[constants[103]] = (byte) constants[15];
                            encoded[constants[117]] = (byte) constants[5];
                            encoded[constants[61]] = (byte) constants[41];
                            encoded[constants[118]] = (byte) constants[5];
                            encoded[constants[51]] = (byte) constants[101];
                            encoded[constants[29]] = (byte) constants[5];
                            encoded[constants[32]] = (byte) constants[93];
                            encoded[constants[119]] = (byte) constants[5];
                            encoded[constants[52]] = (byte) constants[32];
                            encoded[constants[38]] = (byte) constants[5];
                            encoded[constants[63]] = (byte) constants[104];
                            encoded[constants[50]] = (byte) constants[5];
                            encoded[constants[54]] = (byte) constants[58];
                            encoded[constants[65]] = (byte) constants[5];
                            encoded[constants[98]] = (byte) constants[25];
                            encoded[constants[69]] = (byte) constants[5];
                            encoded[constants[67]] = (byte) constants[97];
                            encoded[constants[36]] = (byte) constants[5];
                            encoded[constants[44]] = (byte) constants[44];
                            encoded[constants[100]] = (byte) constants[5];
                            encoded[constants[120]] = (byte) constants[47];
                            // This message array is 112 slots long, so the packed text is longer
                            // than the earlier strings.
                            GameScreen2.showMessage(StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded)));
                        }
                    } else {
                        // On a mismatched reply, the server's next line is shown as it is. running
                        // stays true and the next pass tries again.
                        GameScreen2.showMessage(reader.readLine());
                    }
                }
                catch (Exception exception) {
                    // Failures opening the socket, reading the reply or reading the fixed lines
                    // are printed and reported with a decrypted message. Neither running nor
                    // connected changes, so the loop carries on.
                    exception.printStackTrace();
                    encoded = new byte[constants[3]];
                    encoded[constants[5]] = (byte) constants[5];
                    encoded[constants[9]] = (byte) constants[49];
                    encoded[constants[11]] = (byte) constants[5];
                    encoded[constants[12]] = (byte) constants[25];
                    encoded[constants[14]] = (byte) constants[5];
                    encoded[constants[7]] = (byte) constants[18];
                    encoded[constants[16]] = (byte) constants[5];
                    encoded[constants[17]] = (byte) constants[33];
                    encoded[constants[4]] = (byte) constants[5];
                    encoded[constants[19]] = (byte) constants[10];
                    encoded[constants[21]] = (byte) constants[5];
                    encoded[constants[22]] = (byte) constants[28];
                    encoded[constants[23]] = (byte) constants[5];
                    encoded[constants[24]] = (byte) constants[80];
                    encoded[constants[26]] = (byte) constants[5];
                    encoded[constants[27]] = (byte) constants[49];
                    prefix = StringDecoder.packBytePairs(encoded);
                    encoded = new byte[constants[109]];
                    encoded[constants[5]] = (byte) constants[5];
                    encoded[constants[9]] = (byte) constants[62];
                    encoded[constants[11]] = (byte) constants[5];
                    encoded[constants[12]] = (byte) constants[34];
                    encoded[constants[14]] = (byte) constants[5];
                    encoded[constants[7]] = (byte) constants[109];
                    encoded[constants[16]] = (byte) constants[5];
                    encoded[constants[17]] = (byte) constants[118];
                    encoded[constants[4]] = (byte) constants[5];
                    encoded[constants[19]] = (byte) constants[68];
                    encoded[constants[21]] = (byte) constants[5];
                    encoded[constants[22]] = (byte) constants[35];
                    encoded[constants[23]] = (byte) constants[5];
                    encoded[constants[24]] = (byte) constants[118];
                    encoded[constants[26]] = (byte) constants[5];
                    encoded[constants[27]] = (byte) constants[99];
                    encoded[constants[3]] = (byte) constants[5];
                    encoded[constants[37]] = (byte) constants[68];
                    encoded[constants[39]] = (byte) constants[5];
                    encoded[constants[40]] = (byte) constants[51];
                    encoded[constants[42]] = (byte) constants[5];
                    encoded[constants[43]] = (byte) constants[95];
                    encoded[constants[45]] = (byte) constants[5];
                    encoded[constants[46]] = (byte) constants[51];
                    encoded[constants[2]] = (byte) constants[5];
                    encoded[constants[70]] = (byte) constants[65];
                    encoded[constants[71]] = (byte) constants[5];
                    encoded[constants[72]] = (byte) constants[41];
                    encoded[constants[73]] = (byte) constants[5];
                    encoded[constants[74]] = (byte) constants[99];
                    encoded[constants[75]] = (byte) constants[5];
                    encoded[constants[76]] = (byte) constants[105];
                    encoded[constants[78]] = (byte) constants[5];
                    encoded[constants[79]] = (byte) constants[108];
                    encoded[constants[81]] = (byte) constants[5];
                    encoded[constants[82]] = (byte) constants[80];
                    encoded[constants[83]] = (byte) constants[5];
                    encoded[constants[84]] = (byte) constants[97];
                    encoded[constants[85]] = (byte) constants[5];
                    encoded[constants[86]] = (byte) constants[93];
                    encoded[constants[87]] = (byte) constants[5];
                    encoded[constants[88]] = (byte) constants[108];
                    encoded[constants[89]] = (byte) constants[5];
                    encoded[constants[77]] = (byte) constants[41];
                    encoded[constants[90]] = (byte) constants[5];
                    encoded[constants[91]] = (byte) constants[41];
                    encoded[constants[92]] = (byte) constants[5];
                    encoded[constants[93]] = (byte) constants[54];
                    encoded[constants[57]] = (byte) constants[5];
                    encoded[constants[56]] = (byte) constants[57];
                    encoded[constants[25]] = (byte) constants[5];
                    encoded[constants[59]] = (byte) constants[15];
                    encoded[constants[18]] = (byte) constants[5];
                    encoded[constants[80]] = (byte) constants[50];
                    encoded[constants[60]] = (byte) constants[5];
                    encoded[constants[48]] = (byte) constants[106];
                    encoded[constants[58]] = (byte) constants[5];
                    encoded[constants[49]] = (byte) constants[30];
                    encoded[constants[110]] = (byte) constants[5];
                    encoded[constants[111]] = (byte) constants[121];
                    encoded[constants[112]] = (byte) constants[5];
                    encoded[constants[47]] = (byte) constants[62];
                    encoded[constants[114]] = (byte) constants[5];
                    encoded[constants[115]] = (byte) constants[36];
                    encoded[constants[116]] = (byte) constants[5];
                    encoded[constants[104]] = (byte) constants[48];
                    encoded[constants[113]] = (byte) constants[5];
                    encoded[constants[103]] = (byte) constants[120];
                    encoded[constants[117]] = (byte) constants[5];
                    encoded[constants[61]] = (byte) constants[99];
                    encoded[constants[118]] = (byte) constants[5];
                    encoded[constants[51]] = (byte) constants[119];
                    encoded[constants[29]] = (byte) constants[5];
                    encoded[constants[32]] = (byte) constants[97];
                    encoded[constants[119]] = (byte) constants[5];
                    encoded[constants[52]] = (byte) constants[109];
                    encoded[constants[38]] = (byte) constants[5];
                    encoded[constants[63]] = (byte) constants[51];
                    encoded[constants[50]] = (byte) constants[5];
                    encoded[constants[54]] = (byte) constants[119];
                    encoded[constants[65]] = (byte) constants[5];
                    encoded[constants[98]] = (byte) constants[15];
                    encoded[constants[69]] = (byte) constants[5];
                    encoded[constants[67]] = (byte) constants[58];
                    encoded[constants[36]] = (byte) constants[5];
                    encoded[constants[44]] = (byte) constants[104];
                    encoded[constants[100]] = (byte) constants[5];
                    encoded[constants[120]] = (byte) constants[101];
                    encoded[constants[106]] = (byte) constants[5];
                    encoded[constants[122]] = (byte) constants[107];
                    encoded[constants[53]] = (byte) constants[5];
                    encoded[constants[123]] = (byte) constants[106];
                    encoded[constants[124]] = (byte) constants[5];
                    encoded[constants[125]] = (byte) constants[41];
                    encoded[constants[126]] = (byte) constants[5];
                    encoded[constants[127]] = (byte) constants[52];
                    encoded[constants[128]] = (byte) constants[5];
                    encoded[constants[28]] = (byte) constants[44];
                    encoded[constants[15]] = (byte) constants[5];
                    encoded[constants[10]] = (byte) constants[51];
                    encoded[constants[13]] = (byte) constants[5];
                    encoded[constants[20]] = (byte) constants[34];
                    encoded[constants[33]] = (byte) constants[5];
                    encoded[constants[64]] = (byte) constants[98];
                    encoded[constants[62]] = (byte) constants[5];
                    encoded[constants[107]] = (byte) constants[62];
                    encoded[constants[102]] = (byte) constants[5];
                    encoded[constants[96]] = (byte) constants[98];
                    encoded[constants[97]] = (byte) constants[5];
                    encoded[constants[95]] = (byte) constants[47];
                    encoded[constants[121]] = (byte) constants[5];
                    encoded[constants[101]] = (byte) constants[47];
                    GameScreen2.showMessage(StringDecoder.decryptBlowfish(prefix, StringDecoder.packBytePairs(encoded)));
                }
            }
            catch (Exception exception) {
                "".length();
                if ((((0x59 ^ 0x46) << " ".length() ^ (0xf9 ^ 0x96))
                        & (" ".length() << ("   ".length() << " ".length()) ^ (0x24 ^ 0x35) ^ -" ".length())) != 0) {
                    return;
                }
            }
        }
    }

    /**
     * Fills the constants table, then creates a new queue. The static initialiser calls it, and it
     * must be called again after clears() before either loop uses this class.
     */
    public static void cinitclone() {
        MessageReader.initConstants();
        queue = new ServerClient3();
    }

    /**
     * Returns a connected socket, or null on any failure, such as an unknown host or a refused
     * connection. Callers must check for null before using the result.
     */
    public static Socket openSocket(String address, int port) {
        try {
            return new Socket(address, port);
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Fills all 129 entries. Each expression uses only literals and string lengths, so the values
     * are the same on every call. For example, index 7: 0xfe ^ 0x97 is 0x69, (0xf ^ 0x14) << 2 is
     * 0x6c, and 0x69 ^ 0x6c is 5, the amount added per read in run().
     */
    private static void initConstants() {
        constants = new int[129];
        // -(0x1b ^ 0x3b) = -0x20 = -32, the marker type tested in run().
        constants[0] = -(0x1b ^ 0x3b);
        // Evaluates to 123 + 161 - 275 + 246 = 255, the byte mask used when the length is
        // assembled.
        constants[1] = (0x78 ^ 3) + (146 + 87 - 137 + 65) - (237 + 76 - 173 + 135) + ((0xd2 ^ 0xa9) << " ".length());
        // 3 << 3 = 24. This is the top shift of a four-byte length and also the size of several
        // encoded arrays.
        constants[2] = "   ".length() << "   ".length();
        // 1 << (1 << 2) = 16. This is the second shift of a four-byte length and the size of the
        // first array in every string pair.
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1 << 3 = 8, the lowest shift when a length is assembled.
        constants[4] = " ".length() << "   ".length();
        // (7 << 3) & ~(7 << 3) is 0. It is the start value of every counter and the value of every
        // even slot in the encoded arrays.
        constants[5] = (0xaf ^ 0xa8) << "   ".length() & ~((0x11 ^ 0x16) << "   ".length());
        // -1, the value read() returns once the stream has ended.
        constants[6] = -" ".length();
        constants[7] = 0xfe ^ 0x97 ^ (0xf ^ 0x14) << (" ".length() << " ".length());
        // 0xe2 ^ 0x97 is 117 and (0x6c ^ 0x6b) << 4 is 112. 117 ^ 112 is 5, shifted left once
        // gives 10, and 1 << 10 = 1024. This is the first payload buffer size and the divisor used
        // for the name.
        constants[8] = " ".length()
                << ((0xe2 ^ 0x97 ^ (0x6c ^ 0x6b) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
        // 1, used as true in the boolean assignments and as the step between chained key bytes.
        constants[9] = " ".length();
        constants[10] = 0 + 148 - 102 + 121 ^ (0x2d ^ 0x1c) << (" ".length() << " ".length());
        constants[11] = " ".length() << " ".length();
        constants[12] = "   ".length();
        constants[13] = (0x2b ^ 0x32) << (" ".length() << " ".length());
        constants[14] = " ".length() << (" ".length() << " ".length());
        constants[15] = ("   ".length() << (" ".length() << " ".length()) ^ (0x9c ^ 0xa1)) << " ".length();
        constants[16] = "   ".length() << " ".length();
        constants[17] = 33 + 135 - 162 + 149 ^ (0x9f ^ 0xb8) << (" ".length() << " ".length());
        constants[18] = ((0x2e ^ 0xf) << " ".length() ^ (0x6e ^ 0x21)) << (" ".length() << " ".length());
        constants[19] = (0xe ^ 0x19) << "   ".length() ^ 94 + 86 - 163 + 160;
        constants[20] = (0x67 ^ 0x7e) << (" ".length() << " ".length()) ^ " ".length();
        constants[21] = (0xaa ^ 0xaf) << " ".length();
        constants[22] = 0x7f ^ 0x74;
        constants[23] = "   ".length() << (" ".length() << " ".length());
        constants[24] = (0x12 ^ 0x4d) << " ".length() ^ 76 + 94 - 113 + 122;
        constants[25] = (0x17 ^ 0xe) << " ".length();
        constants[26] = (143 + 9 - 22 + 37 ^ (0x70 ^ 0x75) << (0x2d ^ 0x28)) << " ".length();
        constants[27] = (0x80 ^ 0x95) << (" ".length() << " ".length()) ^ (0xfe ^ 0xa5);
        constants[28] = 0x30 ^ 0x51;
        constants[29] = (0x7e ^ 0x77) << "   ".length();
        constants[30] = 179 + 9 - 91 + 96 ^ (0x35 ^ 0x22) << "   ".length();
        constants[31] = 0x64 ^ 0x17;
        constants[32] = 0xb0 ^ 0x8d ^ (0x9a ^ 0x87) << (" ".length() << " ".length());
        // (16 ^ 35) << 1 = 51 << 1 = 102, the divisor that turns the remainder of the byte total
        // into one figure.
        constants[33] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6c ^ 0x4f)) << " ".length();
        constants[34] = (42 + 79 - 42 + 48 ^ (0x1a ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
        constants[35] = (0x4c ^ 0x75) << " ".length();
        constants[36] = (0x66 ^ 0x73) << (" ".length() << " ".length());
        constants[37] = 0xb5 ^ 0xa4;
        constants[38] = (0xd5 ^ 0xc6) << (" ".length() << " ".length());
        constants[39] = (0xcf ^ 0xc6) << " ".length();
        constants[40] = 0xac ^ 0xbf;
        constants[41] = 0xe8 ^ 0x99;
        constants[42] = (0x8f ^ 0x8a) << (" ".length() << " ".length());
        constants[43] = 37 + 120 - 46 + 18 ^ (0x67 ^ 0x42) << (" ".length() << " ".length());
        constants[44] = 0x43 ^ 0x10 ^ "   ".length() << " ".length();
        constants[45] = (0x44 ^ 0x4f) << " ".length();
        constants[46] = 136 + 67 - 142 + 96 ^ (0x6a ^ 0x2f) << " ".length();
        constants[47] = " ".length() << " ".length() ^ (0x32 ^ 0xd);
        constants[48] = 0x8e ^ 0xb9;
        constants[49] = (0xaa ^ 0x87) << " ".length() ^ (0xa1 ^ 0xc2);
        constants[50] = (0x36 ^ 0x11) << " ".length();
        constants[51] = 0xc3 ^ 0x84;
        constants[52] = 0x4f ^ 0x24 ^ " ".length() << (0x95 ^ 0x90);
        constants[53] = (0xae ^ 0x83) << " ".length();
        constants[54] = (0x94 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x61 ^ 2);
        // -(0x3b ^ 0x20) = -27, the frame type that run() routes to readHandshake().
        constants[55] = -(0x3b ^ 0x20);
        constants[56] = (0x1c ^ 0x15) << (" ".length() << " ".length()) ^ (0xa7 ^ 0xb2);
        // 3 << 4 = 48, the length of the host array in connectLoop().
        constants[57] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[58] = (0x1c ^ 0x1b) << "   ".length();
        constants[59] = 143 + 167 - 190 + 69 ^ (0x50 ^ 0x17) << " ".length();
        constants[60] = (0xad ^ 0xb6) << " ".length();
        constants[61] = 0xee ^ 0xab;
        constants[62] = (0x73 ^ 0x2e ^ (0x7f ^ 0x7a) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        constants[63] = 0x42 ^ 0xf;
        constants[64] = 0 ^ 0x67;
        constants[65] = (0xa2 ^ 0x87 ^ " ".length() << (0x4c ^ 0x49)) << (" ".length() << (" ".length() << " ".length()));
        constants[66] = 0x77 ^ 0x1a ^ "   ".length() << "   ".length();
        constants[67] = 4 + 168 - 22 + 61 ^ " ".length() << (0x68 ^ 0x6f);
        constants[68] = (0xaf ^ 0x94) << " ".length();
        constants[69] = (1 ^ 0x28) << " ".length();
        constants[70] = 0x87 ^ 0x9e;
        constants[71] = (0x1a ^ 0x17) << " ".length();
        constants[72] = 0x47 ^ 0x5c;
        constants[73] = (6 ^ 1) << (" ".length() << " ".length());
        constants[74] = (0x32 ^ 0x1d) << (" ".length() << " ".length()) ^ 133 + 134 - 170 + 64;
        constants[75] = ((0x45 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x32 ^ 0x19)) << " ".length();
        constants[76] = 0xa9 ^ 0xb6;
        constants[77] = 0x28 ^ 3;
        constants[78] = " ".length() << (0xb7 ^ 0xb2);
        constants[79] = 0x84 ^ 0xa5;
        constants[80] = 0x71 ^ 0x44;
        constants[81] = (108 + 23 - 84 + 140 ^ (0x14 ^ 0x41) << " ".length()) << " ".length();
        constants[82] = (0x4a ^ 0x51) << (" ".length() << " ".length()) ^ (0x2c ^ 0x63);
        constants[83] = ((0x17 ^ 0x3a) << " ".length() ^ (0xec ^ 0xbf)) << (" ".length() << " ".length());
        constants[84] = 0x1a ^ 0x3f;
        constants[85] = (0x5a ^ 0x49) << " ".length();
        constants[86] = 92 + 35 - -17 + 15 ^ (0x35 ^ 0x22) << "   ".length();
        constants[87] = (0x9a ^ 0x9f) << "   ".length();
        constants[88] = 0x98 ^ 0xb1;
        constants[89] = ((0x55 ^ 0x4a) << " ".length() ^ (0x15 ^ 0x3e)) << " ".length();
        constants[90] = ((0xa2 ^ 0x87) << (" ".length() << " ".length()) ^ 66 + 136 - 161 + 118)
                << (" ".length() << " ".length());
        constants[91] = 1 ^ 0x2c;
        constants[92] = ((0xbc ^ 0x87) << " ".length() ^ (0xd2 ^ 0xb3)) << " ".length();
        constants[93] = 0x58 ^ 0x6f ^ "   ".length() << "   ".length();
        constants[94] = 195 + 330 - 240 + 220 << (" ".length() << (" ".length() << " ".length()));
        constants[95] = 0xd2 ^ 0xbf;
        constants[96] = 0x3e ^ 0x55;
        constants[97] = (2 + 101 - 89 + 119 ^ (0x29 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
        constants[98] = 0xee ^ 0xbf;
        constants[99] = 0xf5 ^ 0x82;
        constants[100] = (0x13 ^ 0x38) << " ".length();
        constants[101] = 0x17 ^ 0x64 ^ (0xb9 ^ 0xbe) << (" ".length() << " ".length());
        constants[102] = (0x3f ^ 0xa) << " ".length();
        constants[103] = 0xfc ^ 0xbf;
        constants[104] = 0xd8 ^ 0x99;
        constants[105] = ((0x89 ^ 0xb0) << " ".length() ^ (0xbb ^ 0xc6)) << "   ".length();
        constants[106] = ((0xc0 ^ 0xc5) << (0x54 ^ 0x51) ^ 30 + 146 - 164 + 159) << "   ".length();
        constants[107] = 0x5f ^ 0x36;
        constants[108] = (0xaf ^ 0x92) << " ".length();
        constants[109] = (29 + 32 - -32 + 66 ^ (0x60 ^ 0x73) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[110] = ((0x14 ^ 0x3d) << " ".length() ^ (5 ^ 0x4a)) << " ".length();
        constants[111] = 0x49 ^ 0x72;
        constants[112] = (107 + 125 - 211 + 128 ^ (0x2e ^ 0x63) << " ".length()) << (" ".length() << " ".length());
        constants[113] = ((0x63 ^ 0x26) << " ".length() ^ 142 + 1 - 5 + 33) << " ".length();
        constants[114] = (0x78 ^ 3 ^ (0x31 ^ 0x28) << (" ".length() << " ".length())) << " ".length();
        constants[115] = 105 + 45 - 33 + 22 ^ (0x31 ^ 0x1c) << (" ".length() << " ".length());
        constants[116] = " ".length() << ("   ".length() << " ".length());
        constants[117] = ((0xc ^ 0x65) << " ".length() ^ 102 + 184 - 229 + 138) << (" ".length() << " ".length());
        constants[118] = (1 ^ 0x2a ^ " ".length() << "   ".length()) << " ".length();
        constants[119] = (0xb3 ^ 0x96) << " ".length();
        constants[120] = 0x61 ^ 0x36;
        constants[121] = (0x3d ^ 0xa) << " ".length();
        constants[122] = 0x2a ^ 0x75 ^ "   ".length() << " ".length();
        constants[123] = 0x81 ^ 0xc0 ^ (0x19 ^ 0x14) << " ".length();
        constants[124] = ((0x92 ^ 0x81) << "   ".length() ^ 23 + 118 - 1 + 3) << (" ".length() << " ".length());
        constants[125] = 0x8b ^ 0xa4 ^ (0x3c ^ 5) << " ".length();
        constants[126] = (0x46 ^ 0x69) << " ".length();
        constants[127] = 194 + 119 - 176 + 96 ^ (0x75 ^ 0x2e) << " ".length();
        constants[128] = "   ".length() << (0x75 ^ 0x1c ^ (0x78 ^ 0x63) << (" ".length() << " ".length()));
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Returns -1, 0 or 1 in the same way as Long.compare. run() tests the result with isPositive,
     * so only a strictly larger first value counts.
     */
    private static int compareLong(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    /**
     * Resets every static field, including the constants table. connectLoop() stops at its next
     * check of running. Any later use of constants throws NullPointerException until cinitclone()
     * runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        connected = false;
        constants = null;
    }

    static {
        // Static.regClass(51) is called before cinitclone(), so it runs while the constants table
        // and queue are still unset.
        Static.regClass(51);
        MessageReader.cinitclone();
    }
}
