/*
 * Reads framed packets from one Session2 on the thread that calls run, and through the static
 * connectLoop runs a repeating connect-and-login exchange that fills the server list and entry
 * tables. run reads an opcode byte and a length in one of three header forms and collects the
 * payload. If the session is encrypted it passes every payload byte through
 * Session2.encryptByteOf, then hands the Packet either to readKey, which installs the session key,
 * or to the session listener. After each payload chunk run also rebuilds session.trafficText from
 * the byte counters. connectLoop sleeps, opens a socket and exchanges text lines; on a matching
 * reply it stores server names in serverList and entry fields in the MainApp arrays. Every method
 * indexes the static constants table, which the static initializer builds through cinitclone and
 * clears sets to null.
 */
package net;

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

public final class ListenTask implements Runnable {
    /**
     * Caps the first payload buffer. A larger announced length is reached by doubling as bytes
     * arrive, so a huge length in a header does not allocate its full size before any payload byte
     * is read.
     */
    private static final int READ_CHUNK = 8192;
    /**
     * The one session this task reads from. run and readKey use its input stream, encrypted flag,
     * key, byte counters and listener, and both write results back into it.
     */
    private Session2 session;
    /**
     * Loop flag for connectLoop, checked before each attempt. A complete successful exchange
     * assigns it from constants[5], and clears sets it to false.
     */
    public static boolean running;
    /**
     * Set by connectLoop from whether the first reply line matches the expected text. While it is
     * false, each attempt first sends the handshake line.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed name per server from each successful connectLoop exchange. Names are
     * only appended here, never removed, and clears drops the whole list.
     */
    public static ServerList serverList;
    /**
     * When false, connectLoop calls GameCanvas.showExit before each attempt. It is assigned right
     * after the handshake line is sent.
     */
    public static boolean reconnect;
    /**
     * Number table built by initConstants and read for indexes, masks, shifts, opcodes, sizes and
     * the contents of every byte-pair array. No method null-checks it, so run, readKey and a
     * running connectLoop cannot work between clears and the next cinitclone.
     */
    private static int[] constants;
    
    static {
        // Runs once at class load. It registers with Static.regClass and then has cinitclone build
        // the table and the server list, before any instance or static method can read them.
        Static.regClass(51);
        cinitclone();
    }
    
    /**
     * Binds the task to a single session. Nothing is read until some thread calls run.
     */
    ListenTask(final Session2 session) {
        this.session = session;
    }
    
    /**
     * Read loop that handles one frame per pass until the session reports closed or a read fails.
     * If handling a single packet fails, the error is printed and the frame is skipped. A failure
     * while reading the frame ends the loop and leads to the disconnect handling after it.
     */
    @Override
    public final void run() {
        while (true) {
            // This try covers the whole frame read. Its catch below ends the loop, unlike the
            // inner catch around packet handling, which only skips the packet.
            try {
                // isOpen is checked only at the top of each pass. A session closed from elsewhere
                // therefore stops the loop only after the frame in progress completes or its
                // blocking read fails.
                if (!isTrue((this.session.isOpen() ? 1 : 0))) {
                    break;
                }
                // Alias used for the rest of the pass; it always refers to this same task.
                final ListenTask listenTask = this;
                // The first byte of each frame is either the opcode itself or the marker
                // constants[0], which announces the extended header.
                int opcode = this.session.input.readByte();
                // With encryption on, even the opcode byte goes through Session2.encryptByteOf, so
                // the marker compare below sees the transformed value rather than the raw byte.
                if (isTrue((this.session.encrypted ? 1 : 0))) {
                    opcode = Session2.encryptByteOf(this.session, (byte)opcode);
                }
                // Assigned on each of the three branches: extended four-byte length, encrypted
                // two-byte length, or plain unsigned two-byte length.
                int length;
                if (isEqual(opcode, constants[0])) {
                    // extended header: the real opcode follows, then a four-byte length
                    opcode = this.session.input.readByte();
                    // The second opcode byte is transformed only when encryption is on, the same
                    // rule as the first.
                    if (isTrue((this.session.encrypted ? 1 : 0))) {
                        opcode = Session2.encryptByteOf(this.session, (byte)opcode);
                    }
                    // Unlike the opcode bytes, each of these four length bytes goes through
                    // encryptByteOf whether or not the session is encrypted. The transform is
                    // applied in the order the bytes are read, highest first.
                    final byte highest = Session2.encryptByteOf(this.session, this.session.input.readByte());
                    final byte high = Session2.encryptByteOf(this.session, this.session.input.readByte());
                    final byte low = Session2.encryptByteOf(this.session, this.session.input.readByte());
                    final byte lowest = Session2.encryptByteOf(this.session, this.session.input.readByte());
                    // Each byte is masked with constants[1] before it is shifted, so a negative
                    // signed byte cannot spread sign bits into the other three. The shifts by
                    // constants[2], [3] and [4] place the bytes highest first. A result with its
                    // top bit set comes out negative and is rejected further down.
                    length = ((highest & constants[1]) << constants[2] | (high & constants[1]) << constants[3] | (low & constants[1]) << constants[4] | (lowest & constants[1]));
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else if (isTrue((this.session.encrypted ? 1 : 0))) {
                    // Both raw length bytes are read before either is transformed. The transform
                    // calls still run high byte first, then low, matching the order in which the
                    // bytes arrived.
                    final byte highByte = this.session.input.readByte();
                    final byte lowByte = this.session.input.readByte();
                    // Uses the same masking as the four-byte form and gives a two-byte length with
                    // the high byte first, so the result is never negative.
                    length = (Session2.encryptByteOf(this.session, highByte) & constants[1]) << constants[4] | (Session2.encryptByteOf(this.session, lowByte) & constants[1]);
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                }
                else {
                    // Without encryption, readUnsignedShort returns the length directly, high byte
                    // first, and it cannot be negative.
                    length = this.session.input.readUnsignedShort();
                }
                // Only the four-byte form can reach this check with a negative value. The
                // IOException leaves the read loop through the outer catch, which ends run's loop.
                if (length < 0) {
                    throw new IOException("Invalid packet length: " + length);
                }
                // the buffer grows with the bytes actually received, up to the announced length
                byte[] data = new byte[Math.min(length, READ_CHUNK)];
                // count holds the result of the latest read call and read holds the total stored
                // so far. Both start from constants[5].
                int count = constants[5];
                int read = constants[5];
                // Stops once a read returns constants[6], or once read reaches length. With a
                // length of zero the body never runs, and the packet carries an empty array.
                while (notEqual(count, constants[6]) && lessThan(read, length)) {
                    // The buffer is grown only when it is exactly full and more bytes are still
                    // announced.
                    if (read == data.length) {
                        // Doubles the buffer, capped at length. The multiply is done in long so
                        // that a large buffer cannot overflow int. Example with length 20000: the
                        // buffer grows from 8192 to 16384, then to 20000.
                        data = Arrays.copyOf(data, (int)Math.min((long)length, (long)data.length * 2L));
                    }
                    // Each read fills only the free tail of the buffer. A result of zero or below
                    // adds nothing, and the loop condition decides whether to read again.
                    if (isPositive(count = listenTask.session.input.read(data, read, data.length - read))) {
                        // read only ever grows by positive counts, so it never exceeds data.length
                        // and never exceeds length.
                        read += count;
                        // Adds the bytes just read to the session counter. On the first successful
                        // chunk of the packet, detected by read equalling count, constants[7] is
                        // added as well. Example: chunks of 100 and then 50 bytes add 100 plus
                        // constants[7], then 50.
                        listenTask.session.packetCount += count + (read == count ? constants[7] : constants[5]);
                        // The total comes from Session2.current(), not from this task's session,
                        // and adds received and sent byte counts together.
                        final int total = Session2.current().packetCount + Session2.current().sentBytes;
                        // Local copy that shadows the field; trafficText is written to this task's
                        // session through it.
                        final Session2 session = listenTask.session;
                        // trafficText is assembled from four parts: total divided by constants[8],
                        // a text from blowfishDecrypt, total modulo constants[8] divided by
                        // constants[33], and a second text. It is rebuilt after every chunk, not
                        // once per packet.
                        final StringBuilder builder = new StringBuilder().append(total / constants[8]);
                        // Each key and ciphertext below is a byte-pair array filled from the table
                        // and turned into a String by StringCipher.pairsToString. Every other
                        // assignment in each array writes constants[5].
                        final byte[] middleKeyPairs = new byte[constants[3]];
                        middleKeyPairs[constants[5]] = (byte)constants[5];
                        middleKeyPairs[constants[9]] = (byte)constants[10];
                        middleKeyPairs[constants[11]] = (byte)constants[5];
                        middleKeyPairs[constants[12]] = (byte)constants[13];
                        middleKeyPairs[constants[14]] = (byte)constants[5];
                        middleKeyPairs[constants[7]] = (byte)constants[15];
                        middleKeyPairs[constants[16]] = (byte)constants[5];
                        middleKeyPairs[constants[17]] = (byte)constants[18];
                        middleKeyPairs[constants[4]] = (byte)constants[5];
                        middleKeyPairs[constants[19]] = (byte)constants[20];
                        middleKeyPairs[constants[21]] = (byte)constants[5];
                        middleKeyPairs[constants[22]] = (byte)constants[20];
                        middleKeyPairs[constants[23]] = (byte)constants[5];
                        middleKeyPairs[constants[24]] = (byte)constants[25];
                        middleKeyPairs[constants[26]] = (byte)constants[5];
                        middleKeyPairs[constants[27]] = (byte)constants[28];
                        // Key string used to decrypt the first text placed in trafficText.
                        final String middleKey = StringCipher.pairsToString(middleKeyPairs);
                        // Ciphertext pairs for the first text, sized by constants[2].
                        final byte[] middleTextPairs = new byte[constants[2]];
                        middleTextPairs[constants[5]] = (byte)constants[5];
                        middleTextPairs[constants[9]] = (byte)constants[29];
                        middleTextPairs[constants[11]] = (byte)constants[5];
                        middleTextPairs[constants[12]] = (byte)constants[30];
                        middleTextPairs[constants[14]] = (byte)constants[5];
                        middleTextPairs[constants[7]] = (byte)constants[31];
                        middleTextPairs[constants[16]] = (byte)constants[5];
                        middleTextPairs[constants[17]] = (byte)constants[32];
                        middleTextPairs[constants[4]] = (byte)constants[5];
                        middleTextPairs[constants[19]] = (byte)constants[33];
                        middleTextPairs[constants[21]] = (byte)constants[5];
                        middleTextPairs[constants[22]] = (byte)constants[34];
                        middleTextPairs[constants[23]] = (byte)constants[5];
                        middleTextPairs[constants[24]] = (byte)constants[35];
                        middleTextPairs[constants[26]] = (byte)constants[5];
                        middleTextPairs[constants[27]] = (byte)constants[36];
                        middleTextPairs[constants[3]] = (byte)constants[5];
                        middleTextPairs[constants[37]] = (byte)constants[38];
                        middleTextPairs[constants[39]] = (byte)constants[5];
                        middleTextPairs[constants[40]] = (byte)constants[41];
                        middleTextPairs[constants[42]] = (byte)constants[5];
                        middleTextPairs[constants[43]] = (byte)constants[44];
                        middleTextPairs[constants[45]] = (byte)constants[5];
                        middleTextPairs[constants[46]] = (byte)constants[47];
                        // Appends the first text and then the remainder part of the total. builder
                        // and withMiddle refer to the same StringBuilder.
                        final StringBuilder withMiddle = builder.append(StringCipher.blowfishDecrypt(middleKey, StringCipher.pairsToString(middleTextPairs))).append(total % constants[8] / constants[33]);
                        // Key pairs for the trailing text, built the same way as middleKeyPairs
                        // from different table entries.
                        final byte[] endKeyPairs = new byte[constants[3]];
                        endKeyPairs[constants[5]] = (byte)constants[5];
                        endKeyPairs[constants[9]] = (byte)constants[28];
                        endKeyPairs[constants[11]] = (byte)constants[5];
                        endKeyPairs[constants[12]] = (byte)constants[18];
                        endKeyPairs[constants[14]] = (byte)constants[5];
                        endKeyPairs[constants[7]] = (byte)constants[13];
                        endKeyPairs[constants[16]] = (byte)constants[5];
                        endKeyPairs[constants[17]] = (byte)constants[48];
                        endKeyPairs[constants[4]] = (byte)constants[5];
                        endKeyPairs[constants[19]] = (byte)constants[13];
                        endKeyPairs[constants[21]] = (byte)constants[5];
                        endKeyPairs[constants[22]] = (byte)constants[10];
                        endKeyPairs[constants[23]] = (byte)constants[5];
                        endKeyPairs[constants[24]] = (byte)constants[15];
                        endKeyPairs[constants[26]] = (byte)constants[5];
                        endKeyPairs[constants[27]] = (byte)constants[15];
                        // Key string used to decrypt the trailing text.
                        final String endKey = StringCipher.pairsToString(endKeyPairs);
                        // Ciphertext pairs for the trailing text, also sized by constants[2].
                        final byte[] endTextPairs = new byte[constants[2]];
                        endTextPairs[constants[5]] = (byte)constants[5];
                        endTextPairs[constants[9]] = (byte)constants[49];
                        endTextPairs[constants[11]] = (byte)constants[5];
                        endTextPairs[constants[12]] = (byte)constants[38];
                        endTextPairs[constants[14]] = (byte)constants[5];
                        endTextPairs[constants[7]] = (byte)constants[35];
                        endTextPairs[constants[16]] = (byte)constants[5];
                        endTextPairs[constants[17]] = (byte)constants[50];
                        endTextPairs[constants[4]] = (byte)constants[5];
                        endTextPairs[constants[19]] = (byte)constants[51];
                        endTextPairs[constants[21]] = (byte)constants[5];
                        endTextPairs[constants[22]] = (byte)constants[52];
                        endTextPairs[constants[23]] = (byte)constants[5];
                        endTextPairs[constants[24]] = (byte)constants[53];
                        endTextPairs[constants[26]] = (byte)constants[5];
                        endTextPairs[constants[27]] = (byte)constants[30];
                        endTextPairs[constants[3]] = (byte)constants[5];
                        endTextPairs[constants[37]] = (byte)constants[54];
                        endTextPairs[constants[39]] = (byte)constants[5];
                        endTextPairs[constants[40]] = (byte)constants[50];
                        endTextPairs[constants[42]] = (byte)constants[5];
                        endTextPairs[constants[43]] = (byte)constants[31];
                        endTextPairs[constants[45]] = (byte)constants[5];
                        endTextPairs[constants[46]] = (byte)constants[47];
                        // Completes the text and stores it on this task's session, even though the
                        // total above was read from Session2.current().
                        session.trafficText = String.valueOf(withMiddle.append(StringCipher.blowfishDecrypt(endKey, StringCipher.pairsToString(endTextPairs))));
                        "".length();
                        if (" ".length() << " ".length() == (((0x8d ^ 0x90) << (" ".length() << " ".length()) ^ (0x9e ^ 0x8b)) & (98 + 115 - 147 + 145 ^ (0x31 ^ 0x68) << " ".length() ^ -" ".length()))) {
                            return;
                        }
                    }
                }
                // Reached when the loop stopped on constants[6] before the announced length was
                // in. The EOFException ends run's loop.
                if (lessThan(read, length)) {
                    throw new EOFException();
                }
                // The payload is transformed only after all of it has been read. Every byte is
                // replaced in place, in array order.
                if (isTrue((listenTask.session.encrypted ? 1 : 0))) {
                    int i = constants[5];
                    // Walks the whole array. After the reads above, data.length equals length, so
                    // no unread tail is transformed.
                    while (lessThan(i, data.length)) {
                        data[i] = Session2.encryptByteOf(listenTask.session, data[i]);
                        ++i;
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                    }
                }
                // The opcode is narrowed to a byte here, so handlers see the transformed opcode
                // and the transformed payload.
                final Packet packet = new Packet((byte)opcode, data);
                try {
                    // Packets whose opcode equals constants[55] install the session key and are
                    // never passed to the listener. The continue below starts the next frame.
                    if (isEqual(packet.opcode, constants[55])) {
                        // The key packet is handled on this thread before the next frame is read,
                        // so the next frame is already read with the new key.
                        listenTask.readKey(packet);
                        "".length();
                        if (((0x14 ^ 5) << " ".length() ^ (0x2c ^ 0xb)) == 0) {
                            return;
                        }
                        continue;
                    }
                    // All other opcodes go to the session listener on this reading thread, so a
                    // slow handler delays the reading of the next frame.
                    listenTask.session.listener.onPacket(packet);
                }
                catch (Exception ex) {
                    // A handler failure, including unchecked ones from readKey, is printed and the
                    // loop continues. One bad packet therefore does not close the connection,
                    // while failures in reading the frame are caught further out.
                    ex.printStackTrace();
                    "".length();
                    if ((0xa6 ^ 0xa3) == 0) {
                        return;
                    }
                    continue;
                }
                "".length();
                if ((((7 ^ 0x18) << (" ".length() << " ".length()) ^ (0x6e ^ 0x5b)) & ((0xc1 ^ 0xb4) << " ".length() ^ 86 + 40 - 14 + 51 ^ -" ".length())) != (((0x24 ^ 0x17) << " ".length() ^ (0x53 ^ 0x6e)) & (221 + 130 - 341 + 213 ^ (0x4f ^ 0x6e) << (" ".length() << " ".length()) ^ -" ".length()))) {
                    return;
                }
                "".length();
                if ((0xa6 ^ 0xa3) == 0) {
                    return;
                }
                continue;
            }
            catch (Exception ex) {
                // Any failure in reading or framing ends the loop, including the invalid length,
                // the EOFException and exceptions thrown by the stream.
                break;
            }
        }
        "".length();
        if (-"  ".length() > 0) {
            return;
        }
        // The disconnect handling runs only if the session's open flag is still set when the loop
        // ends.
        if (isTrue((this.session.open ? 1 : 0))) {
            // With a listener present, the time since session.timestamp decides which action is
            // taken.
            if (isNotNull(this.session.listener)) {
                // compareLong is positive only when more than 500 ms have passed since the
                // timestamp. Example: with 800 ms elapsed SocketFactory.reset is called, and with
                // 300 ms elapsed onDisconnect is called instead.
                if (isPositive(compareLong(System.currentTimeMillis() - this.session.timestamp, 500L))) {
                    final Dispatcher2 listener = this.session.listener;
                    SocketFactory.reset();
                    "".length();
                    if (-" ".length() > " ".length() << " ".length()) {
                        return;
                    }
                }
                else {
                    // Inside the 500 ms window, the listener is told about the disconnect instead
                    // of resetting the socket factory.
                    this.session.listener.onDisconnect();
                }
            }
            // The state reset depends only on a connection being present, not on which listener
            // branch ran above.
            if (isNotNull(this.session.connection)) {
                Session2.resetState(this.session);
            }
        }
    }
    
    /**
     * Installs the session key from a key packet. It reads one signed length byte and then that
     * many key bytes, folds the key into a running XOR, and sets encrypted from constants[9]. A
     * negative length byte throws NegativeArraySizeException, which the IOException catch does not
     * take, so run's handler catch prints it. Too few bytes ends in the IOException path, which
     * returns before encrypted changes and leaves session.key replaced but only partly filled.
     */
    private void readKey(final Packet packet) {
        try {
            // Read as a signed byte, so a key holds at most 127 bytes.
            final byte keyLength = packet.getInput().readByte();
            // The old key is replaced before any new byte is read.
            this.session.key = new byte[keyLength];
            int i = constants[5];
            while (lessThan(i, keyLength)) {
                // Each call to getInput is expected to continue from the same position in the
                // packet. The loop reads keyLength bytes after the length byte.
                this.session.key[i] = packet.getInput().readByte();
                ++i;
                "".length();
                if ((((0x61 ^ 0x5c) << " ".length() ^ (0x7a ^ 0x25)) & ((0xaf ^ 0xb8) << " ".length() ^ (0xaf ^ 0xa4) ^ -" ".length())) > " ".length() << " ".length()) {
                    return;
                }
            }
            // turn the key into a running XOR of its bytes
            int j = constants[5];
            // Each byte after the first is XORed with the already updated byte before it, so byte
            // i becomes the XOR of bytes 0 through i. Example: 1, 2, 4 becomes 1, 3, 7. A key of
            // zero or one byte skips this loop.
            while (lessThan(j, this.session.key.length - constants[9])) {
                final byte[] key = this.session.key;
                final int next = j + constants[9];
                // Uses the byte at j after it was itself updated; running the loop backwards would
                // give a different key.
                key[next] ^= this.session.key[j];
                ++j;
                "".length();
                if (null != null) {
                    return;
                }
            }
            // Set only after the key is complete, so the first bytes to pass through encryptByteOf
            // with this key belong to the next frame.
            this.session.encrypted = (constants[9] != 0);
        }
        catch (IOException ex) {
            // A truncated key packet is printed and then ignored, with the encrypted flag left as
            // it was.
            ex.printStackTrace();
            return;
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
            return;
        }
    }
    
    /**
     * Runs connect attempts until running is false. Each pass may show the exit screen, waits,
     * connects to the host and port taken from the table, exchanges lines, and on success fills
     * serverList and the MainApp arrays. Every failure inside a pass is caught, so the loop moves
     * on to the next attempt after the same wait.
     */
    public static void connectLoop() {
        while (isTrue((ListenTask.running ? 1 : 0))) {
            try {
                if (isFalse((ListenTask.reconnect ? 1 : 0))) {
                    // The exit screen is shown on every pass until a handshake has been sent and
                    // reconnect has been assigned.
                    GameCanvas.showExit();
                }
                // A fixed wait of 3120 ms comes before every attempt, including the first. An
                // interrupt lands in the outer catch and simply starts the next pass.
                Thread.sleep(3120L);
                // Key pairs for the host name. The host name is rebuilt from the table on every
                // pass rather than cached.
                final byte[] hostKeyPairs = new byte[constants[3]];
                hostKeyPairs[constants[5]] = (byte)constants[5];
                hostKeyPairs[constants[9]] = (byte)constants[18];
                hostKeyPairs[constants[11]] = (byte)constants[5];
                hostKeyPairs[constants[12]] = (byte)constants[56];
                hostKeyPairs[constants[14]] = (byte)constants[5];
                hostKeyPairs[constants[7]] = (byte)constants[15];
                hostKeyPairs[constants[16]] = (byte)constants[5];
                hostKeyPairs[constants[17]] = (byte)constants[57];
                hostKeyPairs[constants[4]] = (byte)constants[5];
                hostKeyPairs[constants[19]] = (byte)constants[58];
                hostKeyPairs[constants[21]] = (byte)constants[5];
                hostKeyPairs[constants[22]] = (byte)constants[59];
                hostKeyPairs[constants[23]] = (byte)constants[5];
                hostKeyPairs[constants[24]] = (byte)constants[59];
                hostKeyPairs[constants[26]] = (byte)constants[5];
                hostKeyPairs[constants[27]] = (byte)constants[60];
                // Key string used to decrypt the host name.
                final String hostKey = StringCipher.pairsToString(hostKeyPairs);
                // Ciphertext pairs for the host name, sized by constants[57].
                final byte[] hostTextPairs = new byte[constants[57]];
                hostTextPairs[constants[5]] = (byte)constants[5];
                hostTextPairs[constants[9]] = (byte)constants[61];
                hostTextPairs[constants[11]] = (byte)constants[5];
                hostTextPairs[constants[12]] = (byte)constants[62];
                hostTextPairs[constants[14]] = (byte)constants[5];
                hostTextPairs[constants[7]] = (byte)constants[63];
                hostTextPairs[constants[16]] = (byte)constants[5];
                hostTextPairs[constants[17]] = (byte)constants[64];
                hostTextPairs[constants[4]] = (byte)constants[5];
                hostTextPairs[constants[19]] = (byte)constants[65];
                hostTextPairs[constants[21]] = (byte)constants[5];
                hostTextPairs[constants[22]] = (byte)constants[66];
                hostTextPairs[constants[23]] = (byte)constants[5];
                hostTextPairs[constants[24]] = (byte)constants[67];
                hostTextPairs[constants[26]] = (byte)constants[5];
                hostTextPairs[constants[27]] = (byte)constants[60];
                hostTextPairs[constants[3]] = (byte)constants[5];
                hostTextPairs[constants[37]] = (byte)constants[58];
                hostTextPairs[constants[39]] = (byte)constants[5];
                hostTextPairs[constants[40]] = (byte)constants[18];
                hostTextPairs[constants[42]] = (byte)constants[5];
                hostTextPairs[constants[43]] = (byte)constants[68];
                hostTextPairs[constants[45]] = (byte)constants[5];
                hostTextPairs[constants[46]] = (byte)constants[69];
                hostTextPairs[constants[2]] = (byte)constants[5];
                hostTextPairs[constants[70]] = (byte)constants[29];
                hostTextPairs[constants[71]] = (byte)constants[5];
                hostTextPairs[constants[72]] = (byte)constants[68];
                hostTextPairs[constants[73]] = (byte)constants[5];
                hostTextPairs[constants[74]] = (byte)constants[25];
                hostTextPairs[constants[75]] = (byte)constants[5];
                hostTextPairs[constants[76]] = (byte)constants[77];
                hostTextPairs[constants[78]] = (byte)constants[5];
                hostTextPairs[constants[79]] = (byte)constants[80];
                hostTextPairs[constants[81]] = (byte)constants[5];
                hostTextPairs[constants[82]] = (byte)constants[65];
                hostTextPairs[constants[83]] = (byte)constants[5];
                hostTextPairs[constants[84]] = (byte)constants[29];
                hostTextPairs[constants[85]] = (byte)constants[5];
                hostTextPairs[constants[86]] = (byte)constants[56];
                hostTextPairs[constants[87]] = (byte)constants[5];
                hostTextPairs[constants[88]] = (byte)constants[68];
                hostTextPairs[constants[89]] = (byte)constants[5];
                hostTextPairs[constants[77]] = (byte)constants[64];
                hostTextPairs[constants[90]] = (byte)constants[5];
                hostTextPairs[constants[91]] = (byte)constants[47];
                hostTextPairs[constants[92]] = (byte)constants[5];
                hostTextPairs[constants[93]] = (byte)constants[47];
                // The decrypted host name passed to SocketFactory.create.
                final String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(hostTextPairs));
                // The port also comes from the table, not from any field or setting.
                final int port = constants[94];
                // socket and primary sit outside the inner try so that the finally block can close
                // the socket and attach a close error to a failure that was already thrown.
                Socket socket = null;
                Throwable primary = null;
                try {
                    // If the socket cannot be created, socket stays null, the close is skipped,
                    // and the outer catch shows the general failure text.
                    socket = SocketFactory.create(host, port);
                    try {
                        // Output side of the exchange; only the handshake line is ever written.
                        final OutputStream outputStream = socket.getOutputStream();
                        // Key pairs for the charset name used by the writer.
                        final byte[] writerKeyPairs = new byte[constants[3]];
                        writerKeyPairs[constants[5]] = (byte)constants[5];
                        writerKeyPairs[constants[9]] = (byte)constants[59];
                        writerKeyPairs[constants[11]] = (byte)constants[5];
                        writerKeyPairs[constants[12]] = (byte)constants[28];
                        writerKeyPairs[constants[14]] = (byte)constants[5];
                        writerKeyPairs[constants[7]] = (byte)constants[13];
                        writerKeyPairs[constants[16]] = (byte)constants[5];
                        writerKeyPairs[constants[17]] = (byte)constants[59];
                        writerKeyPairs[constants[4]] = (byte)constants[5];
                        writerKeyPairs[constants[19]] = (byte)constants[57];
                        writerKeyPairs[constants[21]] = (byte)constants[5];
                        writerKeyPairs[constants[22]] = (byte)constants[59];
                        writerKeyPairs[constants[23]] = (byte)constants[5];
                        writerKeyPairs[constants[24]] = (byte)constants[56];
                        writerKeyPairs[constants[26]] = (byte)constants[5];
                        writerKeyPairs[constants[27]] = (byte)constants[33];
                        // Key string used to decrypt the writer's charset name.
                        final String writerKey = StringCipher.pairsToString(writerKeyPairs);
                        // Ciphertext pairs for the writer's charset name.
                        final byte[] writerTextPairs = new byte[constants[2]];
                        writerTextPairs[constants[5]] = (byte)constants[5];
                        writerTextPairs[constants[9]] = (byte)constants[77];
                        writerTextPairs[constants[11]] = (byte)constants[5];
                        writerTextPairs[constants[12]] = (byte)constants[53];
                        writerTextPairs[constants[14]] = (byte)constants[5];
                        writerTextPairs[constants[7]] = (byte)constants[32];
                        writerTextPairs[constants[16]] = (byte)constants[5];
                        writerTextPairs[constants[17]] = (byte)constants[13];
                        writerTextPairs[constants[4]] = (byte)constants[5];
                        writerTextPairs[constants[19]] = (byte)constants[50];
                        writerTextPairs[constants[21]] = (byte)constants[5];
                        writerTextPairs[constants[22]] = (byte)constants[35];
                        writerTextPairs[constants[23]] = (byte)constants[5];
                        writerTextPairs[constants[24]] = (byte)constants[58];
                        writerTextPairs[constants[26]] = (byte)constants[5];
                        writerTextPairs[constants[27]] = (byte)constants[95];
                        writerTextPairs[constants[3]] = (byte)constants[5];
                        writerTextPairs[constants[37]] = (byte)constants[54];
                        writerTextPairs[constants[39]] = (byte)constants[5];
                        writerTextPairs[constants[40]] = (byte)constants[80];
                        writerTextPairs[constants[42]] = (byte)constants[5];
                        writerTextPairs[constants[43]] = (byte)constants[96];
                        writerTextPairs[constants[45]] = (byte)constants[5];
                        writerTextPairs[constants[46]] = (byte)constants[47];
                        // A charset name the platform does not know makes the OutputStreamWriter
                        // constructor throw, which sends the pass to the general failure text.
                        final String writerEncoding = StringCipher.blowfishDecrypt(writerKey, StringCipher.pairsToString(writerTextPairs));
                        // The autoflush flag is constants[9] != 0. When it is true, println sends
                        // the handshake without an explicit flush.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, writerEncoding), constants[9] != 0);
                        // Input side of the exchange; every reply is read as a line.
                        final InputStream inputStream = socket.getInputStream();
                        // The reader's key and ciphertext pairs use the same table entries, in the
                        // same slots, as the writer's, so both directions use the same charset
                        // name.
                        final byte[] readerKeyPairs = new byte[constants[3]];
                        readerKeyPairs[constants[5]] = (byte)constants[5];
                        readerKeyPairs[constants[9]] = (byte)constants[59];
                        readerKeyPairs[constants[11]] = (byte)constants[5];
                        readerKeyPairs[constants[12]] = (byte)constants[28];
                        readerKeyPairs[constants[14]] = (byte)constants[5];
                        readerKeyPairs[constants[7]] = (byte)constants[13];
                        readerKeyPairs[constants[16]] = (byte)constants[5];
                        readerKeyPairs[constants[17]] = (byte)constants[59];
                        readerKeyPairs[constants[4]] = (byte)constants[5];
                        readerKeyPairs[constants[19]] = (byte)constants[57];
                        readerKeyPairs[constants[21]] = (byte)constants[5];
                        readerKeyPairs[constants[22]] = (byte)constants[59];
                        readerKeyPairs[constants[23]] = (byte)constants[5];
                        readerKeyPairs[constants[24]] = (byte)constants[56];
                        readerKeyPairs[constants[26]] = (byte)constants[5];
                        readerKeyPairs[constants[27]] = (byte)constants[33];
                        final String readerKey = StringCipher.pairsToString(readerKeyPairs);
                        final byte[] readerTextPairs = new byte[constants[2]];
                        readerTextPairs[constants[5]] = (byte)constants[5];
                        readerTextPairs[constants[9]] = (byte)constants[77];
                        readerTextPairs[constants[11]] = (byte)constants[5];
                        readerTextPairs[constants[12]] = (byte)constants[53];
                        readerTextPairs[constants[14]] = (byte)constants[5];
                        readerTextPairs[constants[7]] = (byte)constants[32];
                        readerTextPairs[constants[16]] = (byte)constants[5];
                        readerTextPairs[constants[17]] = (byte)constants[13];
                        readerTextPairs[constants[4]] = (byte)constants[5];
                        readerTextPairs[constants[19]] = (byte)constants[50];
                        readerTextPairs[constants[21]] = (byte)constants[5];
                        readerTextPairs[constants[22]] = (byte)constants[35];
                        readerTextPairs[constants[23]] = (byte)constants[5];
                        readerTextPairs[constants[24]] = (byte)constants[58];
                        readerTextPairs[constants[26]] = (byte)constants[5];
                        readerTextPairs[constants[27]] = (byte)constants[95];
                        readerTextPairs[constants[3]] = (byte)constants[5];
                        readerTextPairs[constants[37]] = (byte)constants[54];
                        readerTextPairs[constants[39]] = (byte)constants[5];
                        readerTextPairs[constants[40]] = (byte)constants[80];
                        readerTextPairs[constants[42]] = (byte)constants[5];
                        readerTextPairs[constants[43]] = (byte)constants[96];
                        readerTextPairs[constants[45]] = (byte)constants[5];
                        readerTextPairs[constants[46]] = (byte)constants[47];
                        // A BufferedReader over the socket input, so each readLine returns null
                        // once the stream has ended.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(readerKey, StringCipher.pairsToString(readerTextPairs))));
                        // The handshake is sent only while not authenticated. Once a pass has
                        // authenticated, later passes only read.
                        if (isFalse((ListenTask.authenticated ? 1 : 0))) {
                            // The handshake text comes from GameScreen2.handshake and is sent as a
                            // single line.
                            printWriter.println(GameScreen2.handshake);
                            // reconnect is assigned right after the handshake is sent, before any
                            // reply has arrived.
                            ListenTask.reconnect = (constants[9] != 0);
                        }
                        // If the stream is closed, readLine returns null and trim throws
                        // NullPointerException, which the outer catch turns into the general
                        // failure text.
                        final String reply = bufferedReader.readLine().trim();
                        // Key pairs for the expected reply text.
                        final byte[] replyKeyPairs = new byte[constants[3]];
                        replyKeyPairs[constants[5]] = (byte)constants[5];
                        replyKeyPairs[constants[9]] = (byte)constants[60];
                        replyKeyPairs[constants[11]] = (byte)constants[5];
                        replyKeyPairs[constants[12]] = (byte)constants[15];
                        replyKeyPairs[constants[14]] = (byte)constants[5];
                        replyKeyPairs[constants[7]] = (byte)constants[58];
                        replyKeyPairs[constants[16]] = (byte)constants[5];
                        replyKeyPairs[constants[17]] = (byte)constants[60];
                        replyKeyPairs[constants[4]] = (byte)constants[5];
                        replyKeyPairs[constants[19]] = (byte)constants[15];
                        replyKeyPairs[constants[21]] = (byte)constants[5];
                        replyKeyPairs[constants[22]] = (byte)constants[25];
                        replyKeyPairs[constants[23]] = (byte)constants[5];
                        replyKeyPairs[constants[24]] = (byte)constants[48];
                        replyKeyPairs[constants[26]] = (byte)constants[5];
                        replyKeyPairs[constants[27]] = (byte)constants[59];
                        // Key string used to decrypt the expected reply.
                        final String replyKey = StringCipher.pairsToString(replyKeyPairs);
                        // Ciphertext pairs for the expected reply.
                        final byte[] replyTextPairs = new byte[constants[2]];
                        replyTextPairs[constants[5]] = (byte)constants[5];
                        replyTextPairs[constants[9]] = (byte)constants[97];
                        replyTextPairs[constants[11]] = (byte)constants[5];
                        replyTextPairs[constants[12]] = (byte)constants[29];
                        replyTextPairs[constants[14]] = (byte)constants[5];
                        replyTextPairs[constants[7]] = (byte)constants[31];
                        replyTextPairs[constants[16]] = (byte)constants[5];
                        replyTextPairs[constants[17]] = (byte)constants[63];
                        replyTextPairs[constants[4]] = (byte)constants[5];
                        replyTextPairs[constants[19]] = (byte)constants[31];
                        replyTextPairs[constants[21]] = (byte)constants[5];
                        replyTextPairs[constants[22]] = (byte)constants[66];
                        replyTextPairs[constants[23]] = (byte)constants[5];
                        replyTextPairs[constants[24]] = (byte)constants[53];
                        replyTextPairs[constants[26]] = (byte)constants[5];
                        replyTextPairs[constants[27]] = (byte)constants[98];
                        replyTextPairs[constants[3]] = (byte)constants[5];
                        replyTextPairs[constants[37]] = (byte)constants[54];
                        replyTextPairs[constants[39]] = (byte)constants[5];
                        replyTextPairs[constants[40]] = (byte)constants[99];
                        replyTextPairs[constants[42]] = (byte)constants[5];
                        replyTextPairs[constants[43]] = (byte)constants[64];
                        replyTextPairs[constants[45]] = (byte)constants[5];
                        replyTextPairs[constants[46]] = (byte)constants[47];
                        // authenticated becomes true only when the trimmed first line equals the
                        // decrypted text exactly, including case. It is recomputed on every pass,
                        // so a later mismatch turns it back to false.
                        ListenTask.authenticated = reply.equals(StringCipher.blowfishDecrypt(replyKey, StringCipher.pairsToString(replyTextPairs)));
                        if (isTrue((ListenTask.authenticated ? 1 : 0))) {
                            // After a match the server is expected to send, in this order: one
                            // line, a count, that many lines, a last line, the entry data line and
                            // the server data line.
                            final String line = bufferedReader.readLine();
                            // A count line that is not an integer throws NumberFormatException.
                            // That happens outside the inner try, so the pass ends in the general
                            // failure text.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            // Collects the counted lines, each one followed by a separator text
                            // decrypted in the loop.
                            final StringBuffer sb = new StringBuffer();
                            // Loop index compared against lineCount before each read.
                            int lineIndex = constants[5];
                            // A count of zero or less reads no lines and leaves sb empty.
                            while (lessThan(lineIndex, lineCount)) {
                                // A null from readLine is appended as the four characters null,
                                // since that is what StringBuffer.append does with a null String.
                                final StringBuffer withLine = sb.append(bufferedReader.readLine());
                                // The separator key and text are rebuilt on every iteration of the
                                // loop.
                                final byte[] lineKeyPairs = new byte[constants[3]];
                                lineKeyPairs[constants[5]] = (byte)constants[5];
                                lineKeyPairs[constants[9]] = (byte)constants[57];
                                lineKeyPairs[constants[11]] = (byte)constants[5];
                                lineKeyPairs[constants[12]] = (byte)constants[56];
                                lineKeyPairs[constants[14]] = (byte)constants[5];
                                lineKeyPairs[constants[7]] = (byte)constants[15];
                                lineKeyPairs[constants[16]] = (byte)constants[5];
                                lineKeyPairs[constants[17]] = (byte)constants[28];
                                lineKeyPairs[constants[4]] = (byte)constants[5];
                                lineKeyPairs[constants[19]] = (byte)constants[18];
                                lineKeyPairs[constants[21]] = (byte)constants[5];
                                lineKeyPairs[constants[22]] = (byte)constants[48];
                                lineKeyPairs[constants[23]] = (byte)constants[5];
                                lineKeyPairs[constants[24]] = (byte)constants[56];
                                lineKeyPairs[constants[26]] = (byte)constants[5];
                                lineKeyPairs[constants[27]] = (byte)constants[49];
                                // Key string used to decrypt the separator.
                                final String lineKey = StringCipher.pairsToString(lineKeyPairs);
                                // Ciphertext pairs for the separator text.
                                final byte[] lineTextPairs = new byte[constants[2]];
                                lineTextPairs[constants[5]] = (byte)constants[5];
                                lineTextPairs[constants[9]] = (byte)constants[62];
                                lineTextPairs[constants[11]] = (byte)constants[5];
                                lineTextPairs[constants[12]] = (byte)constants[100];
                                lineTextPairs[constants[14]] = (byte)constants[5];
                                lineTextPairs[constants[7]] = (byte)constants[13];
                                lineTextPairs[constants[16]] = (byte)constants[5];
                                lineTextPairs[constants[17]] = (byte)constants[30];
                                lineTextPairs[constants[4]] = (byte)constants[5];
                                lineTextPairs[constants[19]] = (byte)constants[48];
                                lineTextPairs[constants[21]] = (byte)constants[5];
                                lineTextPairs[constants[22]] = (byte)constants[101];
                                lineTextPairs[constants[23]] = (byte)constants[5];
                                lineTextPairs[constants[24]] = (byte)constants[95];
                                lineTextPairs[constants[26]] = (byte)constants[5];
                                lineTextPairs[constants[27]] = (byte)constants[65];
                                lineTextPairs[constants[3]] = (byte)constants[5];
                                lineTextPairs[constants[37]] = (byte)constants[50];
                                lineTextPairs[constants[39]] = (byte)constants[5];
                                lineTextPairs[constants[40]] = (byte)constants[25];
                                lineTextPairs[constants[42]] = (byte)constants[5];
                                lineTextPairs[constants[43]] = (byte)constants[44];
                                lineTextPairs[constants[45]] = (byte)constants[5];
                                lineTextPairs[constants[46]] = (byte)constants[47];
                                // The separator follows each line, including the last one, so a
                                // count of 2 gives line, separator, line, separator.
                                withLine.append(StringCipher.blowfishDecrypt(lineKey, StringCipher.pairsToString(lineTextPairs)));
                                "".length();
                                // Counted once per line, after the separator has been appended.
                                ++lineIndex;
                                "".length();
                                if (-(76 + 60 - 53 + 86 ^ (0x95 ^ 0xbe) << (" ".length() << " ".length())) >= 0) {
                                    return;
                                }
                            }
                            // Single line read after the counted block.
                            final String lastLine = bufferedReader.readLine();
                            // Three elements are added to SplashScreen.responseLines in this
                            // order: the first line, the joined block and the last line. Elements
                            // from earlier passes stay in place.
                            SplashScreen.responseLines.addElement(line);
                            SplashScreen.responseLines.addElement(sb.toString());
                            SplashScreen.responseLines.addElement(lastLine);
                            // Entry data arrives before server data in the stream, but the server
                            // data is parsed first.
                            final String entryData = bufferedReader.readLine();
                            // The last line this exchange reads; the socket is closed after it has
                            // been parsed.
                            final String serverData = bufferedReader.readLine();
                            // Key pairs for the delimiter that splits the server data.
                            final byte[] listKeyPairs = new byte[constants[3]];
                            listKeyPairs[constants[5]] = (byte)constants[5];
                            listKeyPairs[constants[9]] = (byte)constants[13];
                            listKeyPairs[constants[11]] = (byte)constants[5];
                            listKeyPairs[constants[12]] = (byte)constants[57];
                            listKeyPairs[constants[14]] = (byte)constants[5];
                            listKeyPairs[constants[7]] = (byte)constants[59];
                            listKeyPairs[constants[16]] = (byte)constants[5];
                            listKeyPairs[constants[17]] = (byte)constants[80];
                            listKeyPairs[constants[4]] = (byte)constants[5];
                            listKeyPairs[constants[19]] = (byte)constants[57];
                            listKeyPairs[constants[21]] = (byte)constants[5];
                            listKeyPairs[constants[22]] = (byte)constants[25];
                            listKeyPairs[constants[23]] = (byte)constants[5];
                            listKeyPairs[constants[24]] = (byte)constants[10];
                            listKeyPairs[constants[26]] = (byte)constants[5];
                            listKeyPairs[constants[27]] = (byte)constants[18];
                            // Key string used to decrypt the server delimiter.
                            final String listKey = StringCipher.pairsToString(listKeyPairs);
                            // Ciphertext pairs for the server delimiter. entryKeyPairs and
                            // entryTextPairs below use the same table entries in the same slots,
                            // so both lists split on the same delimiter.
                            final byte[] listTextPairs = new byte[constants[2]];
                            listTextPairs[constants[5]] = (byte)constants[5];
                            listTextPairs[constants[9]] = (byte)constants[59];
                            listTextPairs[constants[11]] = (byte)constants[5];
                            listTextPairs[constants[12]] = (byte)constants[97];
                            listTextPairs[constants[14]] = (byte)constants[5];
                            listTextPairs[constants[7]] = (byte)constants[35];
                            listTextPairs[constants[16]] = (byte)constants[5];
                            listTextPairs[constants[17]] = (byte)constants[65];
                            listTextPairs[constants[4]] = (byte)constants[5];
                            listTextPairs[constants[19]] = (byte)constants[36];
                            listTextPairs[constants[21]] = (byte)constants[5];
                            listTextPairs[constants[22]] = (byte)constants[59];
                            listTextPairs[constants[23]] = (byte)constants[5];
                            listTextPairs[constants[24]] = (byte)constants[67];
                            listTextPairs[constants[26]] = (byte)constants[5];
                            listTextPairs[constants[27]] = (byte)constants[102];
                            listTextPairs[constants[3]] = (byte)constants[5];
                            listTextPairs[constants[37]] = (byte)constants[80];
                            listTextPairs[constants[39]] = (byte)constants[5];
                            listTextPairs[constants[40]] = (byte)constants[62];
                            listTextPairs[constants[42]] = (byte)constants[5];
                            listTextPairs[constants[43]] = (byte)constants[64];
                            listTextPairs[constants[45]] = (byte)constants[5];
                            listTextPairs[constants[46]] = (byte)constants[47];
                            // CommandHandler.splitString cuts the server data line on the
                            // decrypted delimiter into one string per server.
                            final String[] servers = CommandHandler.splitString(serverData, StringCipher.blowfishDecrypt(listKey, StringCipher.pairsToString(listTextPairs)));
                            // Walks every piece produced by the split.
                            int serverIndex = constants[5];
                            while (lessThan(serverIndex, servers.length)) {
                                // Each name is trimmed and appended. Names from earlier successful
                                // passes are not removed, so repeated successes add duplicates.
                                ListenTask.serverList.addElement(servers[serverIndex].trim());
                                ++serverIndex;
                                "".length();
                                if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                    return;
                                }
                            }
                            // The active widget is cleared before the entries are parsed, so it
                            // stays cleared even if parsing fails.
                            GameCanvas.activeWidget = null;
                            // Only the entry parsing and the resets after it are inside this try.
                            // A failure here shows its own error text rather than the general
                            // failure text.
                            try {
                                // Key pairs for the entry delimiter; they are identical to
                                // listKeyPairs.
                                final byte[] entryKeyPairs = new byte[constants[3]];
                                entryKeyPairs[constants[5]] = (byte)constants[5];
                                entryKeyPairs[constants[9]] = (byte)constants[13];
                                entryKeyPairs[constants[11]] = (byte)constants[5];
                                entryKeyPairs[constants[12]] = (byte)constants[57];
                                entryKeyPairs[constants[14]] = (byte)constants[5];
                                entryKeyPairs[constants[7]] = (byte)constants[59];
                                entryKeyPairs[constants[16]] = (byte)constants[5];
                                entryKeyPairs[constants[17]] = (byte)constants[80];
                                entryKeyPairs[constants[4]] = (byte)constants[5];
                                entryKeyPairs[constants[19]] = (byte)constants[57];
                                entryKeyPairs[constants[21]] = (byte)constants[5];
                                entryKeyPairs[constants[22]] = (byte)constants[25];
                                entryKeyPairs[constants[23]] = (byte)constants[5];
                                entryKeyPairs[constants[24]] = (byte)constants[10];
                                entryKeyPairs[constants[26]] = (byte)constants[5];
                                entryKeyPairs[constants[27]] = (byte)constants[18];
                                // Key string used to decrypt the entry delimiter.
                                final String entryKey = StringCipher.pairsToString(entryKeyPairs);
                                // Ciphertext pairs for the entry delimiter, identical to
                                // listTextPairs.
                                final byte[] entryTextPairs = new byte[constants[2]];
                                entryTextPairs[constants[5]] = (byte)constants[5];
                                entryTextPairs[constants[9]] = (byte)constants[59];
                                entryTextPairs[constants[11]] = (byte)constants[5];
                                entryTextPairs[constants[12]] = (byte)constants[97];
                                entryTextPairs[constants[14]] = (byte)constants[5];
                                entryTextPairs[constants[7]] = (byte)constants[35];
                                entryTextPairs[constants[16]] = (byte)constants[5];
                                entryTextPairs[constants[17]] = (byte)constants[65];
                                entryTextPairs[constants[4]] = (byte)constants[5];
                                entryTextPairs[constants[19]] = (byte)constants[36];
                                entryTextPairs[constants[21]] = (byte)constants[5];
                                entryTextPairs[constants[22]] = (byte)constants[59];
                                entryTextPairs[constants[23]] = (byte)constants[5];
                                entryTextPairs[constants[24]] = (byte)constants[67];
                                entryTextPairs[constants[26]] = (byte)constants[5];
                                entryTextPairs[constants[27]] = (byte)constants[102];
                                entryTextPairs[constants[3]] = (byte)constants[5];
                                entryTextPairs[constants[37]] = (byte)constants[80];
                                entryTextPairs[constants[39]] = (byte)constants[5];
                                entryTextPairs[constants[40]] = (byte)constants[62];
                                entryTextPairs[constants[42]] = (byte)constants[5];
                                entryTextPairs[constants[43]] = (byte)constants[64];
                                entryTextPairs[constants[45]] = (byte)constants[5];
                                entryTextPairs[constants[46]] = (byte)constants[47];
                                // Splits the entry data line into one string per entry.
                                final String[] entries = CommandHandler.splitString(entryData, StringCipher.blowfishDecrypt(entryKey, StringCipher.pairsToString(entryTextPairs)));
                                // The five MainApp arrays are replaced together, with the entry
                                // count as their length. They are parallel, so index i in each
                                // array describes entry i.
                                MainApp.names = new String[entries.length];
                                MainApp.urls = new String[entries.length];
                                MainApp.ports = new short[entries.length];
                                MainApp.types = new byte[entries.length];
                                MainApp.indexes = new int[entries.length];
                                // Fills the arrays in split order, so each array index equals the
                                // position of the entry in the line.
                                int entryIndex = constants[5];
                                while (lessThan(entryIndex, entries.length)) {
                                    // Each entry is trimmed before it is split into fields.
                                    final String entry = entries[entryIndex].trim();
                                    // Key pairs for the field delimiter, rebuilt for every entry.
                                    final byte[] fieldKeyPairs = new byte[constants[3]];
                                    fieldKeyPairs[constants[5]] = (byte)constants[5];
                                    fieldKeyPairs[constants[9]] = (byte)constants[20];
                                    fieldKeyPairs[constants[11]] = (byte)constants[5];
                                    fieldKeyPairs[constants[12]] = (byte)constants[48];
                                    fieldKeyPairs[constants[14]] = (byte)constants[5];
                                    fieldKeyPairs[constants[7]] = (byte)constants[28];
                                    fieldKeyPairs[constants[16]] = (byte)constants[5];
                                    fieldKeyPairs[constants[17]] = (byte)constants[10];
                                    fieldKeyPairs[constants[4]] = (byte)constants[5];
                                    fieldKeyPairs[constants[19]] = (byte)constants[57];
                                    fieldKeyPairs[constants[21]] = (byte)constants[5];
                                    fieldKeyPairs[constants[22]] = (byte)constants[48];
                                    fieldKeyPairs[constants[23]] = (byte)constants[5];
                                    fieldKeyPairs[constants[24]] = (byte)constants[58];
                                    fieldKeyPairs[constants[26]] = (byte)constants[5];
                                    fieldKeyPairs[constants[27]] = (byte)constants[60];
                                    // Key string used to decrypt the field delimiter.
                                    final String fieldKey = StringCipher.pairsToString(fieldKeyPairs);
                                    // Ciphertext pairs for the field delimiter.
                                    final byte[] fieldTextPairs = new byte[constants[2]];
                                    fieldTextPairs[constants[5]] = (byte)constants[5];
                                    fieldTextPairs[constants[9]] = (byte)constants[18];
                                    fieldTextPairs[constants[11]] = (byte)constants[5];
                                    fieldTextPairs[constants[12]] = (byte)constants[103];
                                    fieldTextPairs[constants[14]] = (byte)constants[5];
                                    fieldTextPairs[constants[7]] = (byte)constants[29];
                                    fieldTextPairs[constants[16]] = (byte)constants[5];
                                    fieldTextPairs[constants[17]] = (byte)constants[60];
                                    fieldTextPairs[constants[4]] = (byte)constants[5];
                                    fieldTextPairs[constants[19]] = (byte)constants[57];
                                    fieldTextPairs[constants[21]] = (byte)constants[5];
                                    fieldTextPairs[constants[22]] = (byte)constants[59];
                                    fieldTextPairs[constants[23]] = (byte)constants[5];
                                    fieldTextPairs[constants[24]] = (byte)constants[41];
                                    fieldTextPairs[constants[26]] = (byte)constants[5];
                                    fieldTextPairs[constants[27]] = (byte)constants[104];
                                    fieldTextPairs[constants[3]] = (byte)constants[5];
                                    fieldTextPairs[constants[37]] = (byte)constants[105];
                                    fieldTextPairs[constants[39]] = (byte)constants[5];
                                    fieldTextPairs[constants[40]] = (byte)constants[54];
                                    fieldTextPairs[constants[42]] = (byte)constants[5];
                                    fieldTextPairs[constants[43]] = (byte)constants[57];
                                    fieldTextPairs[constants[45]] = (byte)constants[5];
                                    fieldTextPairs[constants[46]] = (byte)constants[47];
                                    // Each entry needs at least four fields: name, url, port and
                                    // type. Fewer fields throw ArrayIndexOutOfBoundsException into
                                    // the catch below, and any extra fields are ignored.
                                    final String[] fields = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(fieldKey, StringCipher.pairsToString(fieldTextPairs)));
                                    // The name is stored as it appears, without trimming.
                                    MainApp.names[entryIndex] = fields[constants[5]];
                                    // The url is stored as it appears, without trimming.
                                    MainApp.urls[entryIndex] = fields[constants[9]];
                                    // The port must parse as a signed short, at most 32767. Larger
                                    // values, spaces or other non-numeric text throw
                                    // NumberFormatException.
                                    MainApp.ports[entryIndex] = Short.parseShort(fields[constants[11]]);
                                    // The type must parse as a signed byte, from -128 to 127.
                                    MainApp.types[entryIndex] = Byte.parseByte(fields[constants[12]]);
                                    // indexes starts out as the identity mapping, so entry 3
                                    // stores 3.
                                    MainApp.indexes[entryIndex] = entryIndex;
                                    ++entryIndex;
                                    "".length();
                                    if (((0x10 ^ 0x2F ^ (0xD8 ^ 0xC5) << " ".length()) << (" ".length() << (" ".length() << " ".length())) & (((0xDB ^ 0xC2) << " ".length() ^ (0x29 ^ 0x1E)) << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) != 0x0) {
                                        return;
                                    }
                                }
                                // Persists the new entries first, then resets the record stores,
                                // the game and the game state, in that order.
                                MainApp.saveEntries();
                                // Runs only after saveEntries has returned without throwing.
                                RecordClient.resetStores();
                                GameCanvas.resetGame();
                                // The last reset before the loop flag is updated.
                                GameCanvas.gameState.reset();
                                // running is assigned from constants[5] != 0 as the last step of a
                                // complete exchange. The outer while checks it before the next
                                // pass.
                                ListenTask.running = (constants[5] != 0);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            catch (Exception ex) {
                                // Reached when splitting or parsing the entries, or any reset
                                // after them, throws. The MainApp arrays may already be replaced
                                // and partly filled. running is left as it was, so the loop tries
                                // again after the wait.
                                final byte[] errorKeyPairs = new byte[constants[3]];
                                errorKeyPairs[constants[5]] = (byte)constants[5];
                                errorKeyPairs[constants[9]] = (byte)constants[59];
                                errorKeyPairs[constants[11]] = (byte)constants[5];
                                errorKeyPairs[constants[12]] = (byte)constants[25];
                                errorKeyPairs[constants[14]] = (byte)constants[5];
                                errorKeyPairs[constants[7]] = (byte)constants[28];
                                errorKeyPairs[constants[16]] = (byte)constants[5];
                                errorKeyPairs[constants[17]] = (byte)constants[25];
                                errorKeyPairs[constants[4]] = (byte)constants[5];
                                errorKeyPairs[constants[19]] = (byte)constants[33];
                                errorKeyPairs[constants[21]] = (byte)constants[5];
                                errorKeyPairs[constants[22]] = (byte)constants[60];
                                errorKeyPairs[constants[23]] = (byte)constants[5];
                                errorKeyPairs[constants[24]] = (byte)constants[18];
                                errorKeyPairs[constants[26]] = (byte)constants[5];
                                errorKeyPairs[constants[27]] = (byte)constants[59];
                                // Key string used to decrypt the entry error text.
                                final String errorKey = StringCipher.pairsToString(errorKeyPairs);
                                // Ciphertext pairs for the entry error text, sized by
                                // constants[106].
                                final byte[] errorTextPairs = new byte[constants[106]];
                                errorTextPairs[constants[5]] = (byte)constants[5];
                                errorTextPairs[constants[9]] = (byte)constants[77];
                                errorTextPairs[constants[11]] = (byte)constants[5];
                                errorTextPairs[constants[12]] = (byte)constants[34];
                                errorTextPairs[constants[14]] = (byte)constants[5];
                                errorTextPairs[constants[7]] = (byte)constants[68];
                                errorTextPairs[constants[16]] = (byte)constants[5];
                                errorTextPairs[constants[17]] = (byte)constants[107];
                                errorTextPairs[constants[4]] = (byte)constants[5];
                                errorTextPairs[constants[19]] = (byte)constants[97];
                                errorTextPairs[constants[21]] = (byte)constants[5];
                                errorTextPairs[constants[22]] = (byte)constants[32];
                                errorTextPairs[constants[23]] = (byte)constants[5];
                                errorTextPairs[constants[24]] = (byte)constants[15];
                                errorTextPairs[constants[26]] = (byte)constants[5];
                                errorTextPairs[constants[27]] = (byte)constants[69];
                                errorTextPairs[constants[3]] = (byte)constants[5];
                                errorTextPairs[constants[37]] = (byte)constants[108];
                                errorTextPairs[constants[39]] = (byte)constants[5];
                                errorTextPairs[constants[40]] = (byte)constants[56];
                                errorTextPairs[constants[42]] = (byte)constants[5];
                                errorTextPairs[constants[43]] = (byte)constants[63];
                                errorTextPairs[constants[45]] = (byte)constants[5];
                                errorTextPairs[constants[46]] = (byte)constants[35];
                                errorTextPairs[constants[2]] = (byte)constants[5];
                                errorTextPairs[constants[70]] = (byte)constants[104];
                                errorTextPairs[constants[71]] = (byte)constants[5];
                                errorTextPairs[constants[72]] = (byte)constants[109];
                                errorTextPairs[constants[73]] = (byte)constants[5];
                                errorTextPairs[constants[74]] = (byte)constants[31];
                                errorTextPairs[constants[75]] = (byte)constants[5];
                                errorTextPairs[constants[76]] = (byte)constants[68];
                                errorTextPairs[constants[78]] = (byte)constants[5];
                                errorTextPairs[constants[79]] = (byte)constants[53];
                                errorTextPairs[constants[81]] = (byte)constants[5];
                                errorTextPairs[constants[82]] = (byte)constants[77];
                                errorTextPairs[constants[83]] = (byte)constants[5];
                                errorTextPairs[constants[84]] = (byte)constants[48];
                                errorTextPairs[constants[85]] = (byte)constants[5];
                                errorTextPairs[constants[86]] = (byte)constants[20];
                                errorTextPairs[constants[87]] = (byte)constants[5];
                                errorTextPairs[constants[88]] = (byte)constants[95];
                                errorTextPairs[constants[89]] = (byte)constants[5];
                                errorTextPairs[constants[77]] = (byte)constants[96];
                                errorTextPairs[constants[90]] = (byte)constants[5];
                                errorTextPairs[constants[91]] = (byte)constants[62];
                                errorTextPairs[constants[92]] = (byte)constants[5];
                                errorTextPairs[constants[93]] = (byte)constants[30];
                                errorTextPairs[constants[57]] = (byte)constants[5];
                                errorTextPairs[constants[56]] = (byte)constants[106];
                                errorTextPairs[constants[25]] = (byte)constants[5];
                                errorTextPairs[constants[59]] = (byte)constants[51];
                                errorTextPairs[constants[18]] = (byte)constants[5];
                                errorTextPairs[constants[80]] = (byte)constants[18];
                                errorTextPairs[constants[60]] = (byte)constants[5];
                                errorTextPairs[constants[48]] = (byte)constants[102];
                                errorTextPairs[constants[58]] = (byte)constants[5];
                                errorTextPairs[constants[49]] = (byte)constants[62];
                                errorTextPairs[constants[110]] = (byte)constants[5];
                                errorTextPairs[constants[111]] = (byte)constants[68];
                                errorTextPairs[constants[112]] = (byte)constants[5];
                                errorTextPairs[constants[47]] = (byte)constants[113];
                                errorTextPairs[constants[114]] = (byte)constants[5];
                                errorTextPairs[constants[115]] = (byte)constants[41];
                                errorTextPairs[constants[116]] = (byte)constants[5];
                                errorTextPairs[constants[104]] = (byte)constants[105];
                                errorTextPairs[constants[113]] = (byte)constants[5];
                                errorTextPairs[constants[103]] = (byte)constants[15];
                                errorTextPairs[constants[117]] = (byte)constants[5];
                                errorTextPairs[constants[61]] = (byte)constants[41];
                                errorTextPairs[constants[118]] = (byte)constants[5];
                                errorTextPairs[constants[51]] = (byte)constants[101];
                                errorTextPairs[constants[29]] = (byte)constants[5];
                                errorTextPairs[constants[32]] = (byte)constants[93];
                                errorTextPairs[constants[119]] = (byte)constants[5];
                                errorTextPairs[constants[52]] = (byte)constants[32];
                                errorTextPairs[constants[38]] = (byte)constants[5];
                                errorTextPairs[constants[63]] = (byte)constants[104];
                                errorTextPairs[constants[50]] = (byte)constants[5];
                                errorTextPairs[constants[54]] = (byte)constants[58];
                                errorTextPairs[constants[65]] = (byte)constants[5];
                                errorTextPairs[constants[98]] = (byte)constants[25];
                                errorTextPairs[constants[69]] = (byte)constants[5];
                                errorTextPairs[constants[67]] = (byte)constants[97];
                                errorTextPairs[constants[36]] = (byte)constants[5];
                                errorTextPairs[constants[44]] = (byte)constants[44];
                                errorTextPairs[constants[100]] = (byte)constants[5];
                                errorTextPairs[constants[120]] = (byte)constants[47];
                                // Shows the entry error text through GameCanvas.showText, and the
                                // pass then ends normally.
                                GameCanvas.showText(StringCipher.blowfishDecrypt(errorKey, StringCipher.pairsToString(errorTextPairs)));
                            }
                            "".length();
                            if (" ".length() << " ".length() <= 0) {
                                return;
                            }
                        }
                        else {
                            // On a reply mismatch, the next server line is shown as it is. running
                            // is unchanged, so another attempt follows.
                            GameCanvas.showText(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t) {
                        // Remembered so that the finally block knows a failure is in flight and
                        // keeps it as the exception that propagates.
                        primary = t;
                        throw t;
                    }
                    finally {
                        // Closes the socket on every exit path once it has been created.
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    // Close performed while a failure is in flight; a close error
                                    // must not replace the original exception.
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    // The close error is attached as suppressed to the original
                                    // exception, which keeps propagating to the outer catch.
                                    primary.addSuppressed(closeError);
                                    "".length();
                                    if ((((0x27 ^ 0x1c) << (" ".length() << " ".length()) ^ 57 + 60 - 11 + 83) & (0x36 ^ 9 ^ (0x39 ^ 0xe) << " ".length() ^ -" ".length())) < 0) {
                                        return;
                                    }
                                }
                            }
                            else {
                                // On the normal path a close failure propagates and is handled by
                                // the outer catch like any other failure of the attempt.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Every failure of the attempt, from socket creation through parsing and
                    // closing, is printed and followed by the general failure text. The pass then
                    // ends and the loop continues.
                    ex.printStackTrace();
                    // Key pairs for the general failure text.
                    final byte[] failKeyPairs = new byte[constants[3]];
                    failKeyPairs[constants[5]] = (byte)constants[5];
                    failKeyPairs[constants[9]] = (byte)constants[49];
                    failKeyPairs[constants[11]] = (byte)constants[5];
                    failKeyPairs[constants[12]] = (byte)constants[25];
                    failKeyPairs[constants[14]] = (byte)constants[5];
                    failKeyPairs[constants[7]] = (byte)constants[18];
                    failKeyPairs[constants[16]] = (byte)constants[5];
                    failKeyPairs[constants[17]] = (byte)constants[33];
                    failKeyPairs[constants[4]] = (byte)constants[5];
                    failKeyPairs[constants[19]] = (byte)constants[10];
                    failKeyPairs[constants[21]] = (byte)constants[5];
                    failKeyPairs[constants[22]] = (byte)constants[28];
                    failKeyPairs[constants[23]] = (byte)constants[5];
                    failKeyPairs[constants[24]] = (byte)constants[80];
                    failKeyPairs[constants[26]] = (byte)constants[5];
                    failKeyPairs[constants[27]] = (byte)constants[49];
                    // Key string used to decrypt the general failure text.
                    final String failKey = StringCipher.pairsToString(failKeyPairs);
                    // Ciphertext pairs for the general failure text, sized by constants[109].
                    final byte[] failTextPairs = new byte[constants[109]];
                    failTextPairs[constants[5]] = (byte)constants[5];
                    failTextPairs[constants[9]] = (byte)constants[62];
                    failTextPairs[constants[11]] = (byte)constants[5];
                    failTextPairs[constants[12]] = (byte)constants[34];
                    failTextPairs[constants[14]] = (byte)constants[5];
                    failTextPairs[constants[7]] = (byte)constants[109];
                    failTextPairs[constants[16]] = (byte)constants[5];
                    failTextPairs[constants[17]] = (byte)constants[118];
                    failTextPairs[constants[4]] = (byte)constants[5];
                    failTextPairs[constants[19]] = (byte)constants[68];
                    failTextPairs[constants[21]] = (byte)constants[5];
                    failTextPairs[constants[22]] = (byte)constants[35];
                    failTextPairs[constants[23]] = (byte)constants[5];
                    failTextPairs[constants[24]] = (byte)constants[118];
                    failTextPairs[constants[26]] = (byte)constants[5];
                    failTextPairs[constants[27]] = (byte)constants[99];
                    failTextPairs[constants[3]] = (byte)constants[5];
                    failTextPairs[constants[37]] = (byte)constants[68];
                    failTextPairs[constants[39]] = (byte)constants[5];
                    failTextPairs[constants[40]] = (byte)constants[51];
                    failTextPairs[constants[42]] = (byte)constants[5];
                    failTextPairs[constants[43]] = (byte)constants[95];
                    failTextPairs[constants[45]] = (byte)constants[5];
                    failTextPairs[constants[46]] = (byte)constants[51];
                    failTextPairs[constants[2]] = (byte)constants[5];
                    failTextPairs[constants[70]] = (byte)constants[65];
                    failTextPairs[constants[71]] = (byte)constants[5];
                    failTextPairs[constants[72]] = (byte)constants[41];
                    failTextPairs[constants[73]] = (byte)constants[5];
                    failTextPairs[constants[74]] = (byte)constants[99];
                    failTextPairs[constants[75]] = (byte)constants[5];
                    failTextPairs[constants[76]] = (byte)constants[105];
                    failTextPairs[constants[78]] = (byte)constants[5];
                    failTextPairs[constants[79]] = (byte)constants[108];
                    failTextPairs[constants[81]] = (byte)constants[5];
                    failTextPairs[constants[82]] = (byte)constants[80];
                    failTextPairs[constants[83]] = (byte)constants[5];
                    failTextPairs[constants[84]] = (byte)constants[97];
                    failTextPairs[constants[85]] = (byte)constants[5];
                    failTextPairs[constants[86]] = (byte)constants[93];
                    failTextPairs[constants[87]] = (byte)constants[5];
                    failTextPairs[constants[88]] = (byte)constants[108];
                    failTextPairs[constants[89]] = (byte)constants[5];
                    failTextPairs[constants[77]] = (byte)constants[41];
                    failTextPairs[constants[90]] = (byte)constants[5];
                    failTextPairs[constants[91]] = (byte)constants[41];
                    failTextPairs[constants[92]] = (byte)constants[5];
                    failTextPairs[constants[93]] = (byte)constants[54];
                    failTextPairs[constants[57]] = (byte)constants[5];
                    failTextPairs[constants[56]] = (byte)constants[57];
                    failTextPairs[constants[25]] = (byte)constants[5];
                    failTextPairs[constants[59]] = (byte)constants[15];
                    failTextPairs[constants[18]] = (byte)constants[5];
                    failTextPairs[constants[80]] = (byte)constants[50];
                    failTextPairs[constants[60]] = (byte)constants[5];
                    failTextPairs[constants[48]] = (byte)constants[106];
                    failTextPairs[constants[58]] = (byte)constants[5];
                    failTextPairs[constants[49]] = (byte)constants[30];
                    failTextPairs[constants[110]] = (byte)constants[5];
                    failTextPairs[constants[111]] = (byte)constants[121];
                    failTextPairs[constants[112]] = (byte)constants[5];
                    failTextPairs[constants[47]] = (byte)constants[62];
                    failTextPairs[constants[114]] = (byte)constants[5];
                    failTextPairs[constants[115]] = (byte)constants[36];
                    failTextPairs[constants[116]] = (byte)constants[5];
                    failTextPairs[constants[104]] = (byte)constants[48];
                    failTextPairs[constants[113]] = (byte)constants[5];
                    failTextPairs[constants[103]] = (byte)constants[120];
                    failTextPairs[constants[117]] = (byte)constants[5];
                    failTextPairs[constants[61]] = (byte)constants[99];
                    failTextPairs[constants[118]] = (byte)constants[5];
                    failTextPairs[constants[51]] = (byte)constants[119];
                    failTextPairs[constants[29]] = (byte)constants[5];
                    failTextPairs[constants[32]] = (byte)constants[97];
                    failTextPairs[constants[119]] = (byte)constants[5];
                    failTextPairs[constants[52]] = (byte)constants[109];
                    failTextPairs[constants[38]] = (byte)constants[5];
                    failTextPairs[constants[63]] = (byte)constants[51];
                    failTextPairs[constants[50]] = (byte)constants[5];
                    failTextPairs[constants[54]] = (byte)constants[119];
                    failTextPairs[constants[65]] = (byte)constants[5];
                    failTextPairs[constants[98]] = (byte)constants[15];
                    failTextPairs[constants[69]] = (byte)constants[5];
                    failTextPairs[constants[67]] = (byte)constants[58];
                    failTextPairs[constants[36]] = (byte)constants[5];
                    failTextPairs[constants[44]] = (byte)constants[104];
                    failTextPairs[constants[100]] = (byte)constants[5];
                    failTextPairs[constants[120]] = (byte)constants[101];
                    failTextPairs[constants[106]] = (byte)constants[5];
                    failTextPairs[constants[122]] = (byte)constants[107];
                    failTextPairs[constants[53]] = (byte)constants[5];
                    failTextPairs[constants[123]] = (byte)constants[106];
                    failTextPairs[constants[124]] = (byte)constants[5];
                    failTextPairs[constants[125]] = (byte)constants[41];
                    failTextPairs[constants[126]] = (byte)constants[5];
                    failTextPairs[constants[127]] = (byte)constants[52];
                    failTextPairs[constants[128]] = (byte)constants[5];
                    failTextPairs[constants[28]] = (byte)constants[44];
                    failTextPairs[constants[15]] = (byte)constants[5];
                    failTextPairs[constants[10]] = (byte)constants[51];
                    failTextPairs[constants[13]] = (byte)constants[5];
                    failTextPairs[constants[20]] = (byte)constants[34];
                    failTextPairs[constants[33]] = (byte)constants[5];
                    failTextPairs[constants[64]] = (byte)constants[98];
                    failTextPairs[constants[62]] = (byte)constants[5];
                    failTextPairs[constants[107]] = (byte)constants[62];
                    failTextPairs[constants[102]] = (byte)constants[5];
                    failTextPairs[constants[96]] = (byte)constants[98];
                    failTextPairs[constants[97]] = (byte)constants[5];
                    failTextPairs[constants[95]] = (byte)constants[47];
                    failTextPairs[constants[121]] = (byte)constants[5];
                    failTextPairs[constants[101]] = (byte)constants[47];
                    // Shows the general failure text; running is unchanged, so another attempt
                    // follows the wait.
                    GameCanvas.showText(StringCipher.blowfishDecrypt(failKey, StringCipher.pairsToString(failTextPairs)));
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
            catch (Exception ex) {
                "".length();
                if ((((0x59 ^ 0x46) << " ".length() ^ (0xf9 ^ 0x96)) & (" ".length() << ("   ".length() << " ".length()) ^ (0x24 ^ 0x35) ^ -" ".length())) != 0) {
                    return;
                }
                // Failures outside the attempt, such as an interrupted sleep or a failed table
                // lookup, are dropped and the next pass begins.
                continue;
            }
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
    }
    
    /**
     * Builds the table and a new empty ServerList. The static initializer calls it, and calling it
     * after clears restores both.
     */
    public static void cinitclone() {
        // The table must exist before anything else here reads it, so it is built first.
        initConstants();
        // Any list held before is replaced, so earlier server names are lost.
        ListenTask.serverList = new ServerList();
    }
    
    /**
     * Opens a plain socket to name and port. Any failure, such as an unknown host or a refused
     * connection, returns null instead of throwing, so callers must check for null.
     */
    public static Socket openSocket(final String name, final int port) {
        try {
            return new Socket(name, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Fills the 129-entry table, each entry from a fixed integer expression, once per call. The
     * highest index read above is 128. Changing any entry changes framing, key handling and every
     * text built from byte pairs at the same time.
     */
    private static void initConstants() {
        (ListenTask.constants = new int[129])[0] = -(0x1B ^ 0x3B);
        ListenTask.constants[1] = (0x78 ^ 3) + (146 + 87 - 137 + 65) - (237 + 76 - 173 + 135) + ((0xd2 ^ 0xa9) << " ".length());
        ListenTask.constants[2] = "   ".length() << "   ".length();
        ListenTask.constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ListenTask.constants[4] = " ".length() << "   ".length();
        ListenTask.constants[5] = (0xaf ^ 0xa8) << "   ".length() & ~((0x11 ^ 0x16) << "   ".length());
        ListenTask.constants[6] = -" ".length();
        ListenTask.constants[7] = 0xfe ^ 0x97 ^ (0xf ^ 0x14) << (" ".length() << " ".length());
        ListenTask.constants[8] = " ".length() << ((0xe2 ^ 0x97 ^ (0x6c ^ 0x6b) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
        ListenTask.constants[9] = " ".length();
        ListenTask.constants[10] = 0 + 148 - 102 + 121 ^ (0x2D ^ 0x1C) << (" ".length() << " ".length());
        ListenTask.constants[11] = " ".length() << " ".length();
        ListenTask.constants[12] = "   ".length();
        ListenTask.constants[13] = (0x2B ^ 0x32) << (" ".length() << " ".length());
        ListenTask.constants[14] = " ".length() << (" ".length() << " ".length());
        ListenTask.constants[15] = ("   ".length() << (" ".length() << " ".length()) ^ (0x9C ^ 0xA1)) << " ".length();
        ListenTask.constants[16] = "   ".length() << " ".length();
        ListenTask.constants[17] = 33 + 135 - 162 + 149 ^ (0x9F ^ 0xB8) << (" ".length() << " ".length());
        ListenTask.constants[18] = ((0x2E ^ 0xF) << " ".length() ^ (0x6E ^ 0x21)) << (" ".length() << " ".length());
        ListenTask.constants[19] = (0xE ^ 0x19) << "   ".length() ^ 94 + 86 - 163 + 160;
        ListenTask.constants[20] = (0x67 ^ 0x7E) << (" ".length() << " ".length()) ^ " ".length();
        ListenTask.constants[21] = (0xAA ^ 0xAF) << " ".length();
        ListenTask.constants[22] = 0x7F ^ 0x74;
        ListenTask.constants[23] = "   ".length() << (" ".length() << " ".length());
        ListenTask.constants[24] = (0x12 ^ 0x4D) << " ".length() ^ 76 + 94 - 113 + 122;
        ListenTask.constants[25] = (0x17 ^ 0xE) << " ".length();
        ListenTask.constants[26] = (143 + 9 - 22 + 37 ^ (0x70 ^ 0x75) << (0x2D ^ 0x28)) << " ".length();
        ListenTask.constants[27] = (0x80 ^ 0x95) << (" ".length() << " ".length()) ^ (0xFE ^ 0xA5);
        ListenTask.constants[28] = 0x30 ^ 0x51;
        ListenTask.constants[29] = (0x7E ^ 0x77) << "   ".length();
        ListenTask.constants[30] = 179 + 9 - 91 + 96 ^ (0x35 ^ 0x22) << "   ".length();
        ListenTask.constants[31] = 0x64 ^ 0x17;
        ListenTask.constants[32] = 0xB0 ^ 0x8D ^ (0x9A ^ 0x87) << (" ".length() << " ".length());
        ListenTask.constants[33] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6C ^ 0x4F)) << " ".length();
        ListenTask.constants[34] = (42 + 79 - 42 + 48 ^ (0x1A ^ 0x2B) << " ".length()) << (" ".length() << " ".length());
        ListenTask.constants[35] = (0x4C ^ 0x75) << " ".length();
        ListenTask.constants[36] = (0x66 ^ 0x73) << (" ".length() << " ".length());
        ListenTask.constants[37] = 0xB5 ^ 0xA4;
        ListenTask.constants[38] = (0xD5 ^ 0xC6) << (" ".length() << " ".length());
        ListenTask.constants[39] = (0xCF ^ 0xC6) << " ".length();
        ListenTask.constants[40] = 0xAC ^ 0xBF;
        ListenTask.constants[41] = 0xE8 ^ 0x99;
        ListenTask.constants[42] = (0x8F ^ 0x8A) << (" ".length() << " ".length());
        ListenTask.constants[43] = 37 + 120 - 46 + 18 ^ (0x67 ^ 0x42) << (" ".length() << " ".length());
        ListenTask.constants[44] = 0x43 ^ 0x10 ^ "   ".length() << " ".length();
        ListenTask.constants[45] = (0x44 ^ 0x4F) << " ".length();
        ListenTask.constants[46] = 136 + 67 - 142 + 96 ^ (0x6A ^ 0x2F) << " ".length();
        ListenTask.constants[47] = " ".length() << " ".length() ^ (0x32 ^ 0xD);
        ListenTask.constants[48] = 0x8E ^ 0xB9;
        ListenTask.constants[49] = (0xAA ^ 0x87) << " ".length() ^ (0xA1 ^ 0xC2);
        ListenTask.constants[50] = (0x36 ^ 0x11) << " ".length();
        ListenTask.constants[51] = 0xC3 ^ 0x84;
        ListenTask.constants[52] = 0x4F ^ 0x24 ^ " ".length() << (0x95 ^ 0x90);
        ListenTask.constants[53] = (0xAE ^ 0x83) << " ".length();
        ListenTask.constants[54] = (0x94 ^ 0x9F) << (" ".length() << " ".length()) ^ (0x61 ^ 0x2);
        ListenTask.constants[55] = -(0x3B ^ 0x20);
        ListenTask.constants[56] = (0x1C ^ 0x15) << (" ".length() << " ".length()) ^ (0xA7 ^ 0xB2);
        ListenTask.constants[57] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ListenTask.constants[58] = (0x1C ^ 0x1B) << "   ".length();
        ListenTask.constants[59] = 143 + 167 - 190 + 69 ^ (0x50 ^ 0x17) << " ".length();
        ListenTask.constants[60] = (0xAD ^ 0xB6) << " ".length();
        ListenTask.constants[61] = 0xEE ^ 0xAB;
        ListenTask.constants[62] = (0x73 ^ 0x2E ^ (0x7F ^ 0x7A) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        ListenTask.constants[63] = 0x42 ^ 0xF;
        ListenTask.constants[64] = 0 ^ 0x67;
        ListenTask.constants[65] = (0xA2 ^ 0x87 ^ " ".length() << (0x4C ^ 0x49)) << (" ".length() << (" ".length() << " ".length()));
        ListenTask.constants[66] = 0x77 ^ 0x1A ^ "   ".length() << "   ".length();
        ListenTask.constants[67] = 4 + 168 - 22 + 61 ^ " ".length() << (0x68 ^ 0x6F);
        ListenTask.constants[68] = (0xAF ^ 0x94) << " ".length();
        ListenTask.constants[69] = (1 ^ 0x28) << " ".length();
        ListenTask.constants[70] = 0x87 ^ 0x9E;
        ListenTask.constants[71] = (0x1A ^ 0x17) << " ".length();
        ListenTask.constants[72] = 0x47 ^ 0x5C;
        ListenTask.constants[73] = (6 ^ 1) << (" ".length() << " ".length());
        ListenTask.constants[74] = (0x32 ^ 0x1D) << (" ".length() << " ".length()) ^ 133 + 134 - 170 + 64;
        ListenTask.constants[75] = ((0x45 ^ 0x4C) << (" ".length() << " ".length()) ^ (0x32 ^ 0x19)) << " ".length();
        ListenTask.constants[76] = 0xA9 ^ 0xB6;
        ListenTask.constants[77] = 0x28 ^ 3;
        ListenTask.constants[78] = " ".length() << (0xB7 ^ 0xB2);
        ListenTask.constants[79] = 0x84 ^ 0xA5;
        ListenTask.constants[80] = 0x71 ^ 0x44;
        ListenTask.constants[81] = (108 + 23 - 84 + 140 ^ (0x14 ^ 0x41) << " ".length()) << " ".length();
        ListenTask.constants[82] = (0x4A ^ 0x51) << (" ".length() << " ".length()) ^ (0x2C ^ 0x63);
        ListenTask.constants[83] = ((0x17 ^ 0x3A) << " ".length() ^ (0xEC ^ 0xBF)) << (" ".length() << " ".length());
        ListenTask.constants[84] = 0x1A ^ 0x3F;
        ListenTask.constants[85] = (0x5A ^ 0x49) << " ".length();
        ListenTask.constants[86] = 92 + 35 - -17 + 15 ^ (0x35 ^ 0x22) << "   ".length();
        ListenTask.constants[87] = (0x9A ^ 0x9F) << "   ".length();
        ListenTask.constants[88] = 0x98 ^ 0xB1;
        ListenTask.constants[89] = ((0x55 ^ 0x4A) << " ".length() ^ (0x15 ^ 0x3E)) << " ".length();
        ListenTask.constants[90] = ((0xA2 ^ 0x87) << (" ".length() << " ".length()) ^ 66 + 136 - 161 + 118) << (" ".length() << " ".length());
        ListenTask.constants[91] = 1 ^ 0x2C;
        ListenTask.constants[92] = ((0xBC ^ 0x87) << " ".length() ^ (0xD2 ^ 0xB3)) << " ".length();
        ListenTask.constants[93] = 0x58 ^ 0x6F ^ "   ".length() << "   ".length();
        ListenTask.constants[94] = 195 + 330 - 240 + 220 << (" ".length() << (" ".length() << " ".length()));
        ListenTask.constants[95] = 0xD2 ^ 0xBF;
        ListenTask.constants[96] = 0x3E ^ 0x55;
        ListenTask.constants[97] = (2 + 101 - 89 + 119 ^ (0x29 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
        ListenTask.constants[98] = 0xEE ^ 0xBF;
        ListenTask.constants[99] = 0xF5 ^ 0x82;
        ListenTask.constants[100] = (0x13 ^ 0x38) << " ".length();
        ListenTask.constants[101] = 0x17 ^ 0x64 ^ (0xB9 ^ 0xBE) << (" ".length() << " ".length());
        ListenTask.constants[102] = (0x3F ^ 0xA) << " ".length();
        ListenTask.constants[103] = 0xFC ^ 0xBF;
        ListenTask.constants[104] = 0xD8 ^ 0x99;
        ListenTask.constants[105] = ((0x89 ^ 0xB0) << " ".length() ^ (0xBB ^ 0xC6)) << "   ".length();
        ListenTask.constants[106] = ((0xC0 ^ 0xC5) << (0x54 ^ 0x51) ^ 30 + 146 - 164 + 159) << "   ".length();
        ListenTask.constants[107] = 0x5F ^ 0x36;
        ListenTask.constants[108] = (0xAF ^ 0x92) << " ".length();
        ListenTask.constants[109] = (29 + 32 - -32 + 66 ^ (0x60 ^ 0x73) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        ListenTask.constants[110] = ((0x14 ^ 0x3D) << " ".length() ^ (5 ^ 0x4A)) << " ".length();
        ListenTask.constants[111] = 0x49 ^ 0x72;
        ListenTask.constants[112] = (107 + 125 - 211 + 128 ^ (0x2E ^ 0x63) << " ".length()) << (" ".length() << " ".length());
        ListenTask.constants[113] = ((0x63 ^ 0x26) << " ".length() ^ 142 + 1 - 5 + 33) << " ".length();
        ListenTask.constants[114] = (0x78 ^ 3 ^ (0x31 ^ 0x28) << (" ".length() << " ".length())) << " ".length();
        ListenTask.constants[115] = 105 + 45 - 33 + 22 ^ (0x31 ^ 0x1C) << (" ".length() << " ".length());
        ListenTask.constants[116] = " ".length() << ("   ".length() << " ".length());
        ListenTask.constants[117] = ((0xC ^ 0x65) << " ".length() ^ 102 + 184 - 229 + 138) << (" ".length() << " ".length());
        ListenTask.constants[118] = (1 ^ 0x2A ^ " ".length() << "   ".length()) << " ".length();
        ListenTask.constants[119] = (0xB3 ^ 0x96) << " ".length();
        ListenTask.constants[120] = 0x61 ^ 0x36;
        ListenTask.constants[121] = (0x3D ^ 0xA) << " ".length();
        ListenTask.constants[122] = 0x2A ^ 0x75 ^ "   ".length() << " ".length();
        ListenTask.constants[123] = 0x81 ^ 0xC0 ^ (0x19 ^ 0x14) << " ".length();
        ListenTask.constants[124] = ((0x92 ^ 0x81) << "   ".length() ^ 23 + 118 - 1 + 3) << (" ".length() << " ".length());
        ListenTask.constants[125] = 0x8B ^ 0xA4 ^ (0x3C ^ 5) << " ".length();
        ListenTask.constants[126] = (0x46 ^ 0x69) << " ".length();
        ListenTask.constants[127] = 194 + 119 - 176 + 96 ^ (0x75 ^ 0x2E) << " ".length();
        ListenTask.constants[128] = "   ".length() << (0x75 ^ 0x1C ^ (0x78 ^ 0x63) << (" ".length() << " ".length()));
    }
    
    /**
     * Plain int equality, used for the opcode compares and the marker check.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Strict less-than, used for every loop bound here.
     */
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * isTrue and isFalse take the 0-or-1 int that callers form from a boolean.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    private static boolean isFalse(final int n) {
        return n == 0;
    }
    
    /**
     * Used for read counts and compareLong results; zero counts as not positive.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Used to stop the payload loop once a read returns constants[6].
     */
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Returns -1, 0 or 1 by direct comparison rather than by subtraction, so large differences
     * cannot overflow.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Drops all static state: flags become false, and the server list and table become null.
     * connectLoop then returns at once because running is false. run and readKey fail on the null
     * table until cinitclone runs again.
     */
    public static void clears() {
        ListenTask.running = false;
        ListenTask.authenticated = false;
        // Anything that appends to serverList after this point fails until cinitclone creates a
        // new list.
        ListenTask.serverList = null;
        ListenTask.reconnect = false;
        // Cleared last; every later table lookup throws NullPointerException until initConstants
        // runs again.
        ListenTask.constants = null;
    }
}
