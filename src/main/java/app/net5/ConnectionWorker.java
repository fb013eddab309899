/*
 * Runs the client side of a binary packet connection and a separate text exchange that fetches
 * startup data. Each ConnectionWorker runs on the session it was built with: run() reads framed
 * packets from session.input, handles the key packet itself and passes every other packet to
 * session.listener. The static connectAndSync() loop instead opens its own socket, checks a reply
 * line, and on success fills MainCanvas.responseList, the shared pending list and the MainApp item
 * arrays. Every method reads the static constants table, so initConstants() must run, through the
 * static initializer or cinitclone(), before any of them, and clears() empties that table again.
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
import java.io.EOFException;
import java.util.Arrays;

/**
 * Implements Runnable, so run() is meant to be a thread body that lasts as long as one session
 * stays connected, while the static members hold state that connectAndSync() and every worker
 * share.
 */
public final class ConnectionWorker implements Runnable
{
    /**
     * Set once by the constructor; run() and readKeyData() both read and change its stream, key,
     * encryption flag, counters and address through this reference.
     */
    private ServerConnection5 session;
    /**
     * Loop guard for connectAndSync(): it is only set to false after the item data has been parsed
     * and stored, so the loop keeps retrying on every failure until then.
     */
    public static boolean running;
    /**
     * Whether the last reply line matched the expected string; while it is false, each pass of
     * connectAndSync() sends the greeting again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed server entries parsed from one reply line; it is appended to and never
     * cleared here, so each pass that reaches the parse adds its entries again.
     */
    public static ServerList pending;
    /**
     * Becomes true once the greeting has been written; until then each pass of connectAndSync()
     * opens the quit dialog before it sleeps.
     */
    public static boolean helloSent;

    /**
     * Integer table that every method indexes for sizes, offsets, byte values and comparisons; it
     * is null until initConstants() runs and again after clears().
     */
    private static int[] constants;
    /**
     * Registers the class through Static.regClass and then fills the constants table and pending
     * list, so both are ready before any static or instance method can run.
     */
    static
    {
        Static.regClass(51);
        cinitclone();
    }

    /**
     * Only stores the session; no stream is touched until run() is called.
     */
    ConnectionWorker(final ServerConnection5 session) {
        this.session = session;
    }

    /**
     * Reads one packet per pass until the session reports it is disconnected or any exception
     * leaves the loop. Each pass reads a header, a payload of the stated length, decodes the
     * payload when encryption is on, and then either installs a new key or hands the packet to the
     * listener. After the loop, a session that was ready is either reset or flushed and then has
     * its connection reset.
     */
    @Override
    public final void run() {
        try {
            // isConnected() is checked again before each header, so a disconnect takes effect only
            // between packets; a read that blocks or fails inside a packet leaves the loop through
            // the outer catch instead.
            while (isNonZero(this.session.isConnected() ? 1 : 0)) {
                // readByte() returns a signed byte, so the type is compared as a signed value.
                // constants[0] and constants[55] are written as negated expressions for the same
                // reason.
                final int rawType = this.session.input.readByte();
                // While session.encrypted is true, the type byte goes through
                // ServerConnection5.encryptByteFor before it is compared. The flag is read at each
                // header, so a key installed by readKeyData() applies from the very next packet.
                int type = isNonZero(this.session.encrypted ? 1 : 0) ? ServerConnection5.encryptByteFor(this.session, (byte)rawType) : rawType;
                int length;
                // A first type byte equal to constants[0] marks the long header form. Any other
                // value is the real type, and a two-byte length follows it.
                if (equalInts(type, constants[0])) {
                    // Extended header: the real type follows, then a 32-bit length
                    final int nextType = this.session.input.readByte();
                    type = isNonZero(this.session.encrypted ? 1 : 0) ? ServerConnection5.encryptByteFor(this.session, (byte)nextType) : nextType;
                    final byte b0 = ServerConnection5.encryptByteFor(this.session, this.session.input.readByte());
                    final byte b1 = ServerConnection5.encryptByteFor(this.session, this.session.input.readByte());
                    final byte b2 = ServerConnection5.encryptByteFor(this.session, this.session.input.readByte());
                    final byte b3 = ServerConnection5.encryptByteFor(this.session, this.session.input.readByte());
                    // Combines the four length bytes with b0 shifted furthest, so the first byte
                    // received is the most significant. Each byte is ANDed with constants[1]
                    // before it is shifted, and a value that comes out negative is rejected by the
                    // length check below.
                    length = ((b0 & constants[1]) << constants[2] | (b1 & constants[1]) << constants[3] | (b2 & constants[1]) << constants[4] | (b3 & constants[1]));
                }
                else if (isNonZero(this.session.encrypted ? 1 : 0)) {
                    // In encrypted mode the two length bytes are read one at a time and each goes
                    // through encryptByteFor. The first byte read is placed in the higher
                    // position, the same order readUnsignedShort uses in the branch below.
                    final byte high = ServerConnection5.encryptByteFor(this.session, this.session.input.readByte());
                    length = ((high & constants[1]) << constants[4] | (ServerConnection5.encryptByteFor(this.session, (byte)this.session.input.readByte()) & constants[1]));
                }
                else {
                    // Plain two-byte length read straight from the stream when no key has been
                    // installed yet.
                    length = this.session.input.readUnsignedShort();
                }
                // Lengths below constants[5] cannot describe a payload, and an IOException here
                // ends the read loop through the outer catch.
                if (lessThan(length, constants[5])) {
                    throw new IOException("Invalid packet length: " + length);
                }
                // The buffer grows with the data actually received
                byte[] data = new byte[Math.min(length, 0xFFFF)];
                // count holds the result of the last read and offset the bytes stored so far. Both
                // start at constants[5].
                int count = constants[5];
                int offset = constants[5];
                // Stops when read returns constants[6], which is -1, the end-of-stream result of
                // InputStream.read, or when the full stated length has arrived. A stream that ends
                // early leaves offset below length, and that is caught after the loop.
                while (notEqualInts(count, constants[6]) && lessThan(offset, length)) {
                    // Grows the array only when it is full and bytes are still missing. Because
                    // offset is below length at this point, the new size is always larger than
                    // offset, so the next read always asks for at least one byte.
                    if (offset == data.length) {
                        // The long cast stops the doubling from overflowing int for very large
                        // arrays. Math.min then keeps the new size at or below the stated length.
                        data = Arrays.copyOf(data, (int)Math.min((long)length, (long)data.length << 1));
                    }
                    // A read can return fewer bytes than requested. Only a positive count advances
                    // offset and triggers the counter and address updates below, and zero or -1
                    // skips them.
                    if (isPositive(count = this.session.input.read(data, offset, data.length - offset))) {
                        offset += count;
                        // Adds the bytes just read to the session's messageCount. When offset
                        // equals count after the addition, this chunk began at offset zero, and
                        // constants[7] is added as well; later chunks of the same packet add
                        // constants[5].
                        this.session.messageCount += count + (offset == count ? constants[7] : constants[5]);
                        // The totals come from ServerConnection5.getInstance(), not from
                        // this.session, so the address string is built from whatever counts that
                        // instance holds at this moment.
                        final int messageCount = ServerConnection5.getInstance().messageCount;
                        final int bytesWritten = ServerConnection5.getInstance().bytesWritten;
                        final ServerConnection5 session = this.session;
                        final int total = messageCount + bytesWritten;
                        // Starts a string with total divided by constants[8]. Further down, total
                        // modulo constants[8] divided by constants[33] is appended, and a string
                        // produced by StringDecryptor.decryptBlowfish follows each number.
                        final StringBuilder sb = new StringBuilder().append(total / constants[8]);
                        final byte[] buf = new byte[constants[3]];
                        buf[constants[5]] = (byte)constants[5];
                        buf[constants[9]] = (byte)constants[10];
                        buf[constants[11]] = (byte)constants[5];
                        buf[constants[12]] = (byte)constants[13];
                        buf[constants[14]] = (byte)constants[5];
                        buf[constants[7]] = (byte)constants[15];
                        buf[constants[16]] = (byte)constants[5];
                        buf[constants[17]] = (byte)constants[18];
                        buf[constants[4]] = (byte)constants[5];
                        buf[constants[19]] = (byte)constants[20];
                        buf[constants[21]] = (byte)constants[5];
                        buf[constants[22]] = (byte)constants[20];
                        buf[constants[23]] = (byte)constants[5];
                        buf[constants[24]] = (byte)constants[25];
                        buf[constants[26]] = (byte)constants[5];
                        buf[constants[27]] = (byte)constants[28];
                        // Assembles a key string from a byte array in which half of the
                        // assignments store constants[5] and the rest store varying entries;
                        // StringDecryptor.bytesToChars turns the array into the String used as a
                        // key.
                        final String key = StringDecryptor.bytesToChars(buf);
                        // A second, longer array built the same way holds the data that
                        // decryptBlowfish turns into the text placed after the first number.
                        final byte[] buf2 = new byte[constants[2]];
                        buf2[constants[5]] = (byte)constants[5];
                        buf2[constants[9]] = (byte)constants[29];
                        buf2[constants[11]] = (byte)constants[5];
                        buf2[constants[12]] = (byte)constants[30];
                        buf2[constants[14]] = (byte)constants[5];
                        buf2[constants[7]] = (byte)constants[31];
                        buf2[constants[16]] = (byte)constants[5];
                        buf2[constants[17]] = (byte)constants[32];
                        buf2[constants[4]] = (byte)constants[5];
                        buf2[constants[19]] = (byte)constants[33];
                        buf2[constants[21]] = (byte)constants[5];
                        buf2[constants[22]] = (byte)constants[34];
                        buf2[constants[23]] = (byte)constants[5];
                        buf2[constants[24]] = (byte)constants[35];
                        buf2[constants[26]] = (byte)constants[5];
                        buf2[constants[27]] = (byte)constants[36];
                        buf2[constants[3]] = (byte)constants[5];
                        buf2[constants[37]] = (byte)constants[38];
                        buf2[constants[39]] = (byte)constants[5];
                        buf2[constants[40]] = (byte)constants[41];
                        buf2[constants[42]] = (byte)constants[5];
                        buf2[constants[43]] = (byte)constants[44];
                        buf2[constants[45]] = (byte)constants[5];
                        buf2[constants[46]] = (byte)constants[47];
                        // Appends the first decrypted piece, then the remainder-derived value. The
                        // builder returned here is reused so the final piece can be appended
                        // before the whole string is stored.
                        final StringBuilder append = sb.append(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(buf2))).append(total % constants[8] / constants[33]);
                        final byte[] buf3 = new byte[constants[3]];
                        buf3[constants[5]] = (byte)constants[5];
                        buf3[constants[9]] = (byte)constants[28];
                        buf3[constants[11]] = (byte)constants[5];
                        buf3[constants[12]] = (byte)constants[18];
                        buf3[constants[14]] = (byte)constants[5];
                        buf3[constants[7]] = (byte)constants[13];
                        buf3[constants[16]] = (byte)constants[5];
                        buf3[constants[17]] = (byte)constants[48];
                        buf3[constants[4]] = (byte)constants[5];
                        buf3[constants[19]] = (byte)constants[13];
                        buf3[constants[21]] = (byte)constants[5];
                        buf3[constants[22]] = (byte)constants[10];
                        buf3[constants[23]] = (byte)constants[5];
                        buf3[constants[24]] = (byte)constants[15];
                        buf3[constants[26]] = (byte)constants[5];
                        buf3[constants[27]] = (byte)constants[15];
                        final String key2 = StringDecryptor.bytesToChars(buf3);
                        final byte[] buf4 = new byte[constants[2]];
                        buf4[constants[5]] = (byte)constants[5];
                        buf4[constants[9]] = (byte)constants[49];
                        buf4[constants[11]] = (byte)constants[5];
                        buf4[constants[12]] = (byte)constants[38];
                        buf4[constants[14]] = (byte)constants[5];
                        buf4[constants[7]] = (byte)constants[35];
                        buf4[constants[16]] = (byte)constants[5];
                        buf4[constants[17]] = (byte)constants[50];
                        buf4[constants[4]] = (byte)constants[5];
                        buf4[constants[19]] = (byte)constants[51];
                        buf4[constants[21]] = (byte)constants[5];
                        buf4[constants[22]] = (byte)constants[52];
                        buf4[constants[23]] = (byte)constants[5];
                        buf4[constants[24]] = (byte)constants[53];
                        buf4[constants[26]] = (byte)constants[5];
                        buf4[constants[27]] = (byte)constants[30];
                        buf4[constants[3]] = (byte)constants[5];
                        buf4[constants[37]] = (byte)constants[54];
                        buf4[constants[39]] = (byte)constants[5];
                        buf4[constants[40]] = (byte)constants[50];
                        buf4[constants[42]] = (byte)constants[5];
                        buf4[constants[43]] = (byte)constants[31];
                        buf4[constants[45]] = (byte)constants[5];
                        buf4[constants[46]] = (byte)constants[47];
                        // Overwrites session.address after every positive read, so while a packet
                        // is arriving it reflects the counts as of the latest chunk.
                        session.address = String.valueOf(append.append(StringDecryptor.decryptBlowfish(key2, StringDecryptor.bytesToChars(buf4))));
                    }
                }
                // Any shortfall, for example when the stream reaches its end after 10 of 40 bytes,
                // throws EOFException. That ends run() without the partial payload ever being
                // decoded or delivered.
                if (offset != length) {
                    throw new EOFException();
                }
                // Decodes the payload in place, first byte to last, so the bytes pass through
                // encryptByteFor in the same order they arrived, after the header bytes of the
                // same packet.
                if (isNonZero(this.session.encrypted ? 1 : 0)) {
                    for (int i = constants[5]; lessThan(i, data.length); ++i) {
                        data[i] = ServerConnection5.encryptByteFor(this.session, data[i]);
                    }
                }
                // The type is narrowed back to a byte for Packet; data is the exact-length array,
                // since the length check above has passed.
                final Packet packet = new Packet((byte)type, data);
                try {
                    // A packet whose kind equals constants[55] carries a new key. It is consumed
                    // here and never reaches the listener, and continue goes straight to the next
                    // header.
                    if (equalInts(packet.kind, constants[55])) {
                        this.readKeyData(packet);
                        continue;
                    }
                    // Every other packet goes to the listener on this thread, so the next header
                    // is not read until handle returns.
                    this.session.listener.handle(packet);
                }
                catch (Exception ex) {
                    // An exception from key installation or from the listener is only printed, and
                    // the read loop carries on with the next packet instead of ending.
                    ex.printStackTrace();
                }
            }
        }
        catch (Exception ex2) {}
        // Runs once the read loop has ended for any reason. Cleanup happens only for a session
        // whose ready flag is set.
        if (isNonZero(this.session.ready ? 1 : 0)) {
            if (isNotNull(this.session.listener)) {
                // compareLongs is positive only when more than 500 ms have passed since
                // lastActivity. At 600 ms SocketFactory.reset() is called, while at exactly 500 ms
                // the result is 0 and the listener is flushed instead.
                if (isPositive(compareLongs(System.currentTimeMillis() - this.session.lastActivity, 500L))) {
                    SocketFactory.reset();
                }
                else {
                    this.session.listener.flush();
                }
            }
            // The connection is reset after the listener step, and only when a connection object
            // exists.
            if (isNotNull(this.session.connection)) {
                ServerConnection5.resetConnection(this.session);
            }
        }
    }
    
    /**
     * Reads a key from the packet: one length byte, then that many key bytes, each read through
     * packet.getInput(). It then chains the bytes with XOR and turns on encryption for the
     * session. An IOException is printed, and in that case encrypted is left as it was, while
     * session.key may already have been replaced.
     */
    private void readKeyData(final Packet packet) {
        try {
            // The length is a signed byte and sizes the new array directly, so the key can hold at
            // most 127 bytes.
            final byte length = packet.getInput().readByte();
            // Replaces any previous key before the new bytes are read, so the old key is gone even
            // if a later read fails.
            this.session.key = new byte[length];
            for (int i = constants[5]; lessThan(i, length); ++i) {
                this.session.key[i] = packet.getInput().readByte();
            }
            // Each key byte is chained to the previous one with XOR
            for (int j = constants[5]; lessThan(j, this.session.key.length - constants[9]); ++j) {
                // The loop runs forward and reads the already updated previous byte, so each byte
                // becomes the XOR of itself and all bytes before it. For raw key bytes 1, 2, 4 the
                // result is 1, 3, 7: 2^1 = 3, then 4^3 = 7.
                final byte[] key = this.session.key;
                final int index = j + constants[9];
                key[index] ^= this.session.key[j];
            }
            // constants[9] is one, so this sets encrypted to true. Headers and payloads read after
            // this point go through encryptByteFor.
            this.session.encrypted = (constants[9] != 0);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Loops until the startup data has been stored. Each pass waits 3120 ms, opens a socket to a
     * host and port taken from the constants, and writes the greeting if it is not yet
     * authenticated. It then compares the first reply line with an expected string and reads the
     * following lines. A failed pass shows a dialog and the loop tries again.
     */
    public static void connectAndSync() {
        // running is read at the top of each pass, so clearing it from another thread stops the
        // loop only after the current pass ends.
        while (isNonZero(ConnectionWorker.running ? 1 : 0)) {
            try {
                // Until a greeting has been written, the quit dialog is opened on every pass,
                // before the sleep and before the connection attempt.
                if (isZero(ConnectionWorker.helloSent ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                // An InterruptedException here skips the rest of the pass through the empty outer
                // catch, and the loop then starts again.
                Thread.sleep(3120L);
                // The host name is obtained by passing a key string and a data string, each built
                // from a byte array, to StringDecryptor.decryptBlowfish.
                final byte[] buf = new byte[constants[3]];
                buf[constants[5]] = (byte)constants[5];
                buf[constants[9]] = (byte)constants[18];
                buf[constants[11]] = (byte)constants[5];
                buf[constants[12]] = (byte)constants[56];
                buf[constants[14]] = (byte)constants[5];
                buf[constants[7]] = (byte)constants[15];
                buf[constants[16]] = (byte)constants[5];
                buf[constants[17]] = (byte)constants[57];
                buf[constants[4]] = (byte)constants[5];
                buf[constants[19]] = (byte)constants[58];
                buf[constants[21]] = (byte)constants[5];
                buf[constants[22]] = (byte)constants[59];
                buf[constants[23]] = (byte)constants[5];
                buf[constants[24]] = (byte)constants[59];
                buf[constants[26]] = (byte)constants[5];
                buf[constants[27]] = (byte)constants[60];
                final String hostKey = StringDecryptor.bytesToChars(buf);
                final byte[] buf2 = new byte[constants[57]];
                buf2[constants[5]] = (byte)constants[5];
                buf2[constants[9]] = (byte)constants[61];
                buf2[constants[11]] = (byte)constants[5];
                buf2[constants[12]] = (byte)constants[62];
                buf2[constants[14]] = (byte)constants[5];
                buf2[constants[7]] = (byte)constants[63];
                buf2[constants[16]] = (byte)constants[5];
                buf2[constants[17]] = (byte)constants[64];
                buf2[constants[4]] = (byte)constants[5];
                buf2[constants[19]] = (byte)constants[65];
                buf2[constants[21]] = (byte)constants[5];
                buf2[constants[22]] = (byte)constants[66];
                buf2[constants[23]] = (byte)constants[5];
                buf2[constants[24]] = (byte)constants[67];
                buf2[constants[26]] = (byte)constants[5];
                buf2[constants[27]] = (byte)constants[60];
                buf2[constants[3]] = (byte)constants[5];
                buf2[constants[37]] = (byte)constants[58];
                buf2[constants[39]] = (byte)constants[5];
                buf2[constants[40]] = (byte)constants[18];
                buf2[constants[42]] = (byte)constants[5];
                buf2[constants[43]] = (byte)constants[68];
                buf2[constants[45]] = (byte)constants[5];
                buf2[constants[46]] = (byte)constants[69];
                buf2[constants[2]] = (byte)constants[5];
                buf2[constants[70]] = (byte)constants[29];
                buf2[constants[71]] = (byte)constants[5];
                buf2[constants[72]] = (byte)constants[68];
                buf2[constants[73]] = (byte)constants[5];
                buf2[constants[74]] = (byte)constants[25];
                buf2[constants[75]] = (byte)constants[5];
                buf2[constants[76]] = (byte)constants[77];
                buf2[constants[78]] = (byte)constants[5];
                buf2[constants[79]] = (byte)constants[80];
                buf2[constants[81]] = (byte)constants[5];
                buf2[constants[82]] = (byte)constants[65];
                buf2[constants[83]] = (byte)constants[5];
                buf2[constants[84]] = (byte)constants[29];
                buf2[constants[85]] = (byte)constants[5];
                buf2[constants[86]] = (byte)constants[56];
                buf2[constants[87]] = (byte)constants[5];
                buf2[constants[88]] = (byte)constants[68];
                buf2[constants[89]] = (byte)constants[5];
                buf2[constants[77]] = (byte)constants[64];
                buf2[constants[90]] = (byte)constants[5];
                buf2[constants[91]] = (byte)constants[47];
                buf2[constants[92]] = (byte)constants[5];
                buf2[constants[93]] = (byte)constants[47];
                final String hostData = StringDecryptor.bytesToChars(buf2);
                final String host = StringDecryptor.decryptBlowfish(hostKey, hostData);
                // The port is the fixed table entry constants[94], so only the host comes from
                // decryption.
                final int port = constants[94];
                try {
                    // Uses SocketFactory.openSocket rather than this class's openSocket. Any
                    // exception from connecting, or from using a null socket below, reaches the
                    // Exception handler that shows the error dialog.
                    final Socket openSocket = SocketFactory.openSocket(host, port);
                    // t records the exception that left the body, so the finally block can add any
                    // close failure to it as suppressed rather than letting it replace the
                    // original exception.
                    Throwable t = null;
                    try {
                        // Reader and writer are both wrapped around this single socket, and they
                        // are not closed separately; closing the socket in finally ends both.
                        final OutputStream outputStream = openSocket.getOutputStream();
                        final byte[] buf3 = new byte[constants[3]];
                        buf3[constants[5]] = (byte)constants[5];
                        buf3[constants[9]] = (byte)constants[59];
                        buf3[constants[11]] = (byte)constants[5];
                        buf3[constants[12]] = (byte)constants[28];
                        buf3[constants[14]] = (byte)constants[5];
                        buf3[constants[7]] = (byte)constants[13];
                        buf3[constants[16]] = (byte)constants[5];
                        buf3[constants[17]] = (byte)constants[59];
                        buf3[constants[4]] = (byte)constants[5];
                        buf3[constants[19]] = (byte)constants[57];
                        buf3[constants[21]] = (byte)constants[5];
                        buf3[constants[22]] = (byte)constants[59];
                        buf3[constants[23]] = (byte)constants[5];
                        buf3[constants[24]] = (byte)constants[56];
                        buf3[constants[26]] = (byte)constants[5];
                        buf3[constants[27]] = (byte)constants[33];
                        final String charsetKey = StringDecryptor.bytesToChars(buf3);
                        final byte[] buf4 = new byte[constants[2]];
                        buf4[constants[5]] = (byte)constants[5];
                        buf4[constants[9]] = (byte)constants[77];
                        buf4[constants[11]] = (byte)constants[5];
                        buf4[constants[12]] = (byte)constants[53];
                        buf4[constants[14]] = (byte)constants[5];
                        buf4[constants[7]] = (byte)constants[32];
                        buf4[constants[16]] = (byte)constants[5];
                        buf4[constants[17]] = (byte)constants[13];
                        buf4[constants[4]] = (byte)constants[5];
                        buf4[constants[19]] = (byte)constants[50];
                        buf4[constants[21]] = (byte)constants[5];
                        buf4[constants[22]] = (byte)constants[35];
                        buf4[constants[23]] = (byte)constants[5];
                        buf4[constants[24]] = (byte)constants[58];
                        buf4[constants[26]] = (byte)constants[5];
                        buf4[constants[27]] = (byte)constants[95];
                        buf4[constants[3]] = (byte)constants[5];
                        buf4[constants[37]] = (byte)constants[54];
                        buf4[constants[39]] = (byte)constants[5];
                        buf4[constants[40]] = (byte)constants[80];
                        buf4[constants[42]] = (byte)constants[5];
                        buf4[constants[43]] = (byte)constants[96];
                        buf4[constants[45]] = (byte)constants[5];
                        buf4[constants[46]] = (byte)constants[47];
                        // The writer uses a decrypted charset name and autoflush set to
                        // constants[9] != 0, which is true, so println sends the greeting at once,
                        // before the reply is read.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(charsetKey, StringDecryptor.bytesToChars(buf4))), constants[9] != 0);
                        final InputStream inputStream = openSocket.getInputStream();
                        final byte[] buf5 = new byte[constants[3]];
                        buf5[constants[5]] = (byte)constants[5];
                        buf5[constants[9]] = (byte)constants[59];
                        buf5[constants[11]] = (byte)constants[5];
                        buf5[constants[12]] = (byte)constants[28];
                        buf5[constants[14]] = (byte)constants[5];
                        buf5[constants[7]] = (byte)constants[13];
                        buf5[constants[16]] = (byte)constants[5];
                        buf5[constants[17]] = (byte)constants[59];
                        buf5[constants[4]] = (byte)constants[5];
                        buf5[constants[19]] = (byte)constants[57];
                        buf5[constants[21]] = (byte)constants[5];
                        buf5[constants[22]] = (byte)constants[59];
                        buf5[constants[23]] = (byte)constants[5];
                        buf5[constants[24]] = (byte)constants[56];
                        buf5[constants[26]] = (byte)constants[5];
                        buf5[constants[27]] = (byte)constants[33];
                        final String charsetKey2 = StringDecryptor.bytesToChars(buf5);
                        final byte[] buf6 = new byte[constants[2]];
                        buf6[constants[5]] = (byte)constants[5];
                        buf6[constants[9]] = (byte)constants[77];
                        buf6[constants[11]] = (byte)constants[5];
                        buf6[constants[12]] = (byte)constants[53];
                        buf6[constants[14]] = (byte)constants[5];
                        buf6[constants[7]] = (byte)constants[32];
                        buf6[constants[16]] = (byte)constants[5];
                        buf6[constants[17]] = (byte)constants[13];
                        buf6[constants[4]] = (byte)constants[5];
                        buf6[constants[19]] = (byte)constants[50];
                        buf6[constants[21]] = (byte)constants[5];
                        buf6[constants[22]] = (byte)constants[35];
                        buf6[constants[23]] = (byte)constants[5];
                        buf6[constants[24]] = (byte)constants[58];
                        buf6[constants[26]] = (byte)constants[5];
                        buf6[constants[27]] = (byte)constants[95];
                        buf6[constants[3]] = (byte)constants[5];
                        buf6[constants[37]] = (byte)constants[54];
                        buf6[constants[39]] = (byte)constants[5];
                        buf6[constants[40]] = (byte)constants[80];
                        buf6[constants[42]] = (byte)constants[5];
                        buf6[constants[43]] = (byte)constants[96];
                        buf6[constants[45]] = (byte)constants[5];
                        buf6[constants[46]] = (byte)constants[47];
                        // The reader is built with a charset name decrypted from the same key and
                        // data bytes as the writer's, so both directions use one encoding.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(charsetKey2, StringDecryptor.bytesToChars(buf6))));
                        // The greeting is sent only while not authenticated. After a pass that
                        // matched the reply but then failed to parse the items, later passes skip
                        // it and still expect the same reply line.
                        if (isZero(ConnectionWorker.authenticated ? 1 : 0)) {
                            printWriter.println(GameScreen3.greeting);
                            // Marks the greeting as sent, which stops the quit dialog on the
                            // following passes.
                            ConnectionWorker.helloSent = (constants[9] != 0);
                        }
                        // A closed stream makes readLine return null, and trim() then throws,
                        // which is handled by the outer catch with the error dialog.
                        final String reply = bufferedReader.readLine().trim();
                        final byte[] buf7 = new byte[constants[3]];
                        buf7[constants[5]] = (byte)constants[5];
                        buf7[constants[9]] = (byte)constants[60];
                        buf7[constants[11]] = (byte)constants[5];
                        buf7[constants[12]] = (byte)constants[15];
                        buf7[constants[14]] = (byte)constants[5];
                        buf7[constants[7]] = (byte)constants[58];
                        buf7[constants[16]] = (byte)constants[5];
                        buf7[constants[17]] = (byte)constants[60];
                        buf7[constants[4]] = (byte)constants[5];
                        buf7[constants[19]] = (byte)constants[15];
                        buf7[constants[21]] = (byte)constants[5];
                        buf7[constants[22]] = (byte)constants[25];
                        buf7[constants[23]] = (byte)constants[5];
                        buf7[constants[24]] = (byte)constants[48];
                        buf7[constants[26]] = (byte)constants[5];
                        buf7[constants[27]] = (byte)constants[59];
                        final String expectedKey = StringDecryptor.bytesToChars(buf7);
                        final byte[] buf8 = new byte[constants[2]];
                        buf8[constants[5]] = (byte)constants[5];
                        buf8[constants[9]] = (byte)constants[97];
                        buf8[constants[11]] = (byte)constants[5];
                        buf8[constants[12]] = (byte)constants[29];
                        buf8[constants[14]] = (byte)constants[5];
                        buf8[constants[7]] = (byte)constants[31];
                        buf8[constants[16]] = (byte)constants[5];
                        buf8[constants[17]] = (byte)constants[63];
                        buf8[constants[4]] = (byte)constants[5];
                        buf8[constants[19]] = (byte)constants[31];
                        buf8[constants[21]] = (byte)constants[5];
                        buf8[constants[22]] = (byte)constants[66];
                        buf8[constants[23]] = (byte)constants[5];
                        buf8[constants[24]] = (byte)constants[53];
                        buf8[constants[26]] = (byte)constants[5];
                        buf8[constants[27]] = (byte)constants[98];
                        buf8[constants[3]] = (byte)constants[5];
                        buf8[constants[37]] = (byte)constants[54];
                        buf8[constants[39]] = (byte)constants[5];
                        buf8[constants[40]] = (byte)constants[99];
                        buf8[constants[42]] = (byte)constants[5];
                        buf8[constants[43]] = (byte)constants[64];
                        buf8[constants[45]] = (byte)constants[5];
                        buf8[constants[46]] = (byte)constants[47];
                        final String expectedData = StringDecryptor.bytesToChars(buf8);
                        final String expected = StringDecryptor.decryptBlowfish(expectedKey, expectedData);
                        // The match is exact and case-sensitive, after trimming only the reply
                        // line; a single differing character leaves authenticated false.
                        ConnectionWorker.authenticated = reply.equals(expected);
                        if (isNonZero(ConnectionWorker.authenticated ? 1 : 0)) {
                            // Lines are read in a fixed order: head, a line count, that many body
                            // lines, tail, item data, then server data. Any missing or extra line
                            // shifts every later field.
                            final String head = bufferedReader.readLine();
                            // A non-numeric count throws NumberFormatException, which reaches the
                            // outer Exception handler, so no part of the response is stored.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            // Collects lineCount lines, each followed by a decrypted separator.
                            // With a count of 2 the body reads line1, separator, line2, separator,
                            // ending with a separator. With a count of 0 it stays empty.
                            final StringBuffer body = new StringBuffer();
                            for (int i = constants[5]; lessThan(i, lineCount); ++i) {
                                body.append(bufferedReader.readLine());
                                final byte[] buf9 = new byte[constants[3]];
                                buf9[constants[5]] = (byte)constants[5];
                                buf9[constants[9]] = (byte)constants[57];
                                buf9[constants[11]] = (byte)constants[5];
                                buf9[constants[12]] = (byte)constants[56];
                                buf9[constants[14]] = (byte)constants[5];
                                buf9[constants[7]] = (byte)constants[15];
                                buf9[constants[16]] = (byte)constants[5];
                                buf9[constants[17]] = (byte)constants[28];
                                buf9[constants[4]] = (byte)constants[5];
                                buf9[constants[19]] = (byte)constants[18];
                                buf9[constants[21]] = (byte)constants[5];
                                buf9[constants[22]] = (byte)constants[48];
                                buf9[constants[23]] = (byte)constants[5];
                                buf9[constants[24]] = (byte)constants[56];
                                buf9[constants[26]] = (byte)constants[5];
                                buf9[constants[27]] = (byte)constants[49];
                                final String separatorKey = StringDecryptor.bytesToChars(buf9);
                                final byte[] buf10 = new byte[constants[2]];
                                buf10[constants[5]] = (byte)constants[5];
                                buf10[constants[9]] = (byte)constants[62];
                                buf10[constants[11]] = (byte)constants[5];
                                buf10[constants[12]] = (byte)constants[100];
                                buf10[constants[14]] = (byte)constants[5];
                                buf10[constants[7]] = (byte)constants[13];
                                buf10[constants[16]] = (byte)constants[5];
                                buf10[constants[17]] = (byte)constants[30];
                                buf10[constants[4]] = (byte)constants[5];
                                buf10[constants[19]] = (byte)constants[48];
                                buf10[constants[21]] = (byte)constants[5];
                                buf10[constants[22]] = (byte)constants[101];
                                buf10[constants[23]] = (byte)constants[5];
                                buf10[constants[24]] = (byte)constants[95];
                                buf10[constants[26]] = (byte)constants[5];
                                buf10[constants[27]] = (byte)constants[65];
                                buf10[constants[3]] = (byte)constants[5];
                                buf10[constants[37]] = (byte)constants[50];
                                buf10[constants[39]] = (byte)constants[5];
                                buf10[constants[40]] = (byte)constants[25];
                                buf10[constants[42]] = (byte)constants[5];
                                buf10[constants[43]] = (byte)constants[44];
                                buf10[constants[45]] = (byte)constants[5];
                                buf10[constants[46]] = (byte)constants[47];
                                // The separator is decrypted again for each line. The key and data
                                // never change, so each copy is the same text.
                                body.append(StringDecryptor.decryptBlowfish(separatorKey, StringDecryptor.bytesToChars(buf10)));
                            }
                            final String tail = bufferedReader.readLine();
                            // Appends exactly three elements in the order head, body and tail, so
                            // readers of responseList can take them in groups of three.
                            MainCanvas.responseList.addElement(head);
                            MainCanvas.responseList.addElement(body.toString());
                            MainCanvas.responseList.addElement(tail);
                            // itemData is read before serverData, although the server entries are
                            // parsed and stored first below.
                            final String itemData = bufferedReader.readLine();
                            final String serverData = bufferedReader.readLine();
                            final byte[] buf11 = new byte[constants[3]];
                            buf11[constants[5]] = (byte)constants[5];
                            buf11[constants[9]] = (byte)constants[13];
                            buf11[constants[11]] = (byte)constants[5];
                            buf11[constants[12]] = (byte)constants[57];
                            buf11[constants[14]] = (byte)constants[5];
                            buf11[constants[7]] = (byte)constants[59];
                            buf11[constants[16]] = (byte)constants[5];
                            buf11[constants[17]] = (byte)constants[80];
                            buf11[constants[4]] = (byte)constants[5];
                            buf11[constants[19]] = (byte)constants[57];
                            buf11[constants[21]] = (byte)constants[5];
                            buf11[constants[22]] = (byte)constants[25];
                            buf11[constants[23]] = (byte)constants[5];
                            buf11[constants[24]] = (byte)constants[10];
                            buf11[constants[26]] = (byte)constants[5];
                            buf11[constants[27]] = (byte)constants[18];
                            final String delimiterKey = StringDecryptor.bytesToChars(buf11);
                            final byte[] buf12 = new byte[constants[2]];
                            buf12[constants[5]] = (byte)constants[5];
                            buf12[constants[9]] = (byte)constants[59];
                            buf12[constants[11]] = (byte)constants[5];
                            buf12[constants[12]] = (byte)constants[97];
                            buf12[constants[14]] = (byte)constants[5];
                            buf12[constants[7]] = (byte)constants[35];
                            buf12[constants[16]] = (byte)constants[5];
                            buf12[constants[17]] = (byte)constants[65];
                            buf12[constants[4]] = (byte)constants[5];
                            buf12[constants[19]] = (byte)constants[36];
                            buf12[constants[21]] = (byte)constants[5];
                            buf12[constants[22]] = (byte)constants[59];
                            buf12[constants[23]] = (byte)constants[5];
                            buf12[constants[24]] = (byte)constants[67];
                            buf12[constants[26]] = (byte)constants[5];
                            buf12[constants[27]] = (byte)constants[102];
                            buf12[constants[3]] = (byte)constants[5];
                            buf12[constants[37]] = (byte)constants[80];
                            buf12[constants[39]] = (byte)constants[5];
                            buf12[constants[40]] = (byte)constants[62];
                            buf12[constants[42]] = (byte)constants[5];
                            buf12[constants[43]] = (byte)constants[64];
                            buf12[constants[45]] = (byte)constants[5];
                            buf12[constants[46]] = (byte)constants[47];
                            final String delimiterData = StringDecryptor.bytesToChars(buf12);
                            // Splits the server line with a decrypted delimiter through
                            // GameLoop.splitString. Each entry is trimmed before it is added to
                            // pending.
                            final String[] servers = GameLoop.splitString(serverData, StringDecryptor.decryptBlowfish(delimiterKey, delimiterData));
                            for (int j = constants[5]; lessThan(j, servers.length); ++j) {
                                ConnectionWorker.pending.addElement(servers[j].trim());
                            }
                            // Clears the active menu once the server list is stored, before the
                            // item parse that may still fail.
                            GameScreen2.activeMenu = null;
                            // Failures in this block show their own decrypted message and leave
                            // running true, so the whole exchange repeats on the next pass.
                            try {
                                final byte[] buf13 = new byte[constants[3]];
                                buf13[constants[5]] = (byte)constants[5];
                                buf13[constants[9]] = (byte)constants[13];
                                buf13[constants[11]] = (byte)constants[5];
                                buf13[constants[12]] = (byte)constants[57];
                                buf13[constants[14]] = (byte)constants[5];
                                buf13[constants[7]] = (byte)constants[59];
                                buf13[constants[16]] = (byte)constants[5];
                                buf13[constants[17]] = (byte)constants[80];
                                buf13[constants[4]] = (byte)constants[5];
                                buf13[constants[19]] = (byte)constants[57];
                                buf13[constants[21]] = (byte)constants[5];
                                buf13[constants[22]] = (byte)constants[25];
                                buf13[constants[23]] = (byte)constants[5];
                                buf13[constants[24]] = (byte)constants[10];
                                buf13[constants[26]] = (byte)constants[5];
                                buf13[constants[27]] = (byte)constants[18];
                                final String itemDelimiterKey = StringDecryptor.bytesToChars(buf13);
                                final byte[] buf14 = new byte[constants[2]];
                                buf14[constants[5]] = (byte)constants[5];
                                buf14[constants[9]] = (byte)constants[59];
                                buf14[constants[11]] = (byte)constants[5];
                                buf14[constants[12]] = (byte)constants[97];
                                buf14[constants[14]] = (byte)constants[5];
                                buf14[constants[7]] = (byte)constants[35];
                                buf14[constants[16]] = (byte)constants[5];
                                buf14[constants[17]] = (byte)constants[65];
                                buf14[constants[4]] = (byte)constants[5];
                                buf14[constants[19]] = (byte)constants[36];
                                buf14[constants[21]] = (byte)constants[5];
                                buf14[constants[22]] = (byte)constants[59];
                                buf14[constants[23]] = (byte)constants[5];
                                buf14[constants[24]] = (byte)constants[67];
                                buf14[constants[26]] = (byte)constants[5];
                                buf14[constants[27]] = (byte)constants[102];
                                buf14[constants[3]] = (byte)constants[5];
                                buf14[constants[37]] = (byte)constants[80];
                                buf14[constants[39]] = (byte)constants[5];
                                buf14[constants[40]] = (byte)constants[62];
                                buf14[constants[42]] = (byte)constants[5];
                                buf14[constants[43]] = (byte)constants[64];
                                buf14[constants[45]] = (byte)constants[5];
                                buf14[constants[46]] = (byte)constants[47];
                                final String itemDelimiterData = StringDecryptor.bytesToChars(buf14);
                                // The item line is split with a delimiter decrypted from the same
                                // key and data bytes as the server delimiter.
                                final String[] items = GameLoop.splitString(itemData, StringDecryptor.decryptBlowfish(itemDelimiterKey, itemDelimiterData));
                                // All five MainApp arrays are replaced with new ones sized to the
                                // number of items before any entry is parsed, so a parse failure
                                // leaves them only partly filled.
                                MainApp.itemNames = new String[items.length];
                                MainApp.itemValues = new String[items.length];
                                MainApp.itemSizes = new short[items.length];
                                MainApp.itemTypes = new byte[items.length];
                                MainApp.itemIds = new int[items.length];
                                for (int k = constants[5]; lessThan(k, items.length); ++k) {
                                    // Each entry is trimmed and then split on a field delimiter.
                                    // At least four fields are needed; fewer throws
                                    // ArrayIndexOutOfBoundsException and reaches the catch below.
                                    final String entry = items[k].trim();
                                    final byte[] entryBuf = new byte[constants[3]];
                                    entryBuf[constants[5]] = (byte)constants[5];
                                    entryBuf[constants[9]] = (byte)constants[20];
                                    entryBuf[constants[11]] = (byte)constants[5];
                                    entryBuf[constants[12]] = (byte)constants[48];
                                    entryBuf[constants[14]] = (byte)constants[5];
                                    entryBuf[constants[7]] = (byte)constants[28];
                                    entryBuf[constants[16]] = (byte)constants[5];
                                    entryBuf[constants[17]] = (byte)constants[10];
                                    entryBuf[constants[4]] = (byte)constants[5];
                                    entryBuf[constants[19]] = (byte)constants[57];
                                    entryBuf[constants[21]] = (byte)constants[5];
                                    entryBuf[constants[22]] = (byte)constants[48];
                                    entryBuf[constants[23]] = (byte)constants[5];
                                    entryBuf[constants[24]] = (byte)constants[58];
                                    entryBuf[constants[26]] = (byte)constants[5];
                                    entryBuf[constants[27]] = (byte)constants[60];
                                    final String fieldDelimiterKey = StringDecryptor.bytesToChars(entryBuf);
                                    final byte[] entryBuf2 = new byte[constants[2]];
                                    entryBuf2[constants[5]] = (byte)constants[5];
                                    entryBuf2[constants[9]] = (byte)constants[18];
                                    entryBuf2[constants[11]] = (byte)constants[5];
                                    entryBuf2[constants[12]] = (byte)constants[103];
                                    entryBuf2[constants[14]] = (byte)constants[5];
                                    entryBuf2[constants[7]] = (byte)constants[29];
                                    entryBuf2[constants[16]] = (byte)constants[5];
                                    entryBuf2[constants[17]] = (byte)constants[60];
                                    entryBuf2[constants[4]] = (byte)constants[5];
                                    entryBuf2[constants[19]] = (byte)constants[57];
                                    entryBuf2[constants[21]] = (byte)constants[5];
                                    entryBuf2[constants[22]] = (byte)constants[59];
                                    entryBuf2[constants[23]] = (byte)constants[5];
                                    entryBuf2[constants[24]] = (byte)constants[41];
                                    entryBuf2[constants[26]] = (byte)constants[5];
                                    entryBuf2[constants[27]] = (byte)constants[104];
                                    entryBuf2[constants[3]] = (byte)constants[5];
                                    entryBuf2[constants[37]] = (byte)constants[105];
                                    entryBuf2[constants[39]] = (byte)constants[5];
                                    entryBuf2[constants[40]] = (byte)constants[54];
                                    entryBuf2[constants[42]] = (byte)constants[5];
                                    entryBuf2[constants[43]] = (byte)constants[57];
                                    entryBuf2[constants[45]] = (byte)constants[5];
                                    entryBuf2[constants[46]] = (byte)constants[47];
                                    final String[] splitString = GameLoop.splitString(entry, StringDecryptor.decryptBlowfish(fieldDelimiterKey, StringDecryptor.bytesToChars(entryBuf2)));
                                    MainApp.itemNames[k] = splitString[constants[5]];
                                    MainApp.itemValues[k] = splitString[constants[9]];
                                    // Size and type are parsed as short and byte, so a value
                                    // outside those ranges, such as 300 for the type, throws
                                    // NumberFormatException and fails the whole item load.
                                    MainApp.itemSizes[k] = Short.parseShort(splitString[constants[11]]);
                                    MainApp.itemTypes[k] = Byte.parseByte(splitString[constants[12]]);
                                    // The id is the entry's position in the reply, not a value
                                    // sent by the server, so ids run from 0 to items.length - 1.
                                    MainApp.itemIds[k] = k;
                                }
                                // Saving, purging records and rebuilding the screens run only
                                // after every item has parsed; the title state is reset after the
                                // screens are initialised.
                                MainApp.saveItems();
                                NetworkClient6.purgeRecords();
                                GameScreen2.initScreens();
                                GameScreen2.titleState.reset();
                                // constants[5] != 0 is the value running takes only on this fully
                                // successful path, which is where the loop is meant to end.
                                ConnectionWorker.running = (constants[5] != 0);
                            }
                            catch (Exception ex) {
                                // Builds the message for a failed item parse from a key array and
                                // a longer data array and shows it as an info dialog. The stack
                                // trace is not printed on this path.
                                final byte[] buf15 = new byte[constants[3]];
                                buf15[constants[5]] = (byte)constants[5];
                                buf15[constants[9]] = (byte)constants[59];
                                buf15[constants[11]] = (byte)constants[5];
                                buf15[constants[12]] = (byte)constants[25];
                                buf15[constants[14]] = (byte)constants[5];
                                buf15[constants[7]] = (byte)constants[28];
                                buf15[constants[16]] = (byte)constants[5];
                                buf15[constants[17]] = (byte)constants[25];
                                buf15[constants[4]] = (byte)constants[5];
                                buf15[constants[19]] = (byte)constants[33];
                                buf15[constants[21]] = (byte)constants[5];
                                buf15[constants[22]] = (byte)constants[60];
                                buf15[constants[23]] = (byte)constants[5];
                                buf15[constants[24]] = (byte)constants[18];
                                buf15[constants[26]] = (byte)constants[5];
                                buf15[constants[27]] = (byte)constants[59];
                                final String messageKey = StringDecryptor.bytesToChars(buf15);
                                final byte[] buf16 = new byte[constants[106]];
                                buf16[constants[5]] = (byte)constants[5];
                                buf16[constants[9]] = (byte)constants[77];
                                buf16[constants[11]] = (byte)constants[5];
                                buf16[constants[12]] = (byte)constants[34];
                                buf16[constants[14]] = (byte)constants[5];
                                buf16[constants[7]] = (byte)constants[68];
                                buf16[constants[16]] = (byte)constants[5];
                                buf16[constants[17]] = (byte)constants[107];
                                buf16[constants[4]] = (byte)constants[5];
                                buf16[constants[19]] = (byte)constants[97];
                                buf16[constants[21]] = (byte)constants[5];
                                buf16[constants[22]] = (byte)constants[32];
                                buf16[constants[23]] = (byte)constants[5];
                                buf16[constants[24]] = (byte)constants[15];
                                buf16[constants[26]] = (byte)constants[5];
                                buf16[constants[27]] = (byte)constants[69];
                                buf16[constants[3]] = (byte)constants[5];
                                buf16[constants[37]] = (byte)constants[108];
                                buf16[constants[39]] = (byte)constants[5];
                                buf16[constants[40]] = (byte)constants[56];
                                buf16[constants[42]] = (byte)constants[5];
                                buf16[constants[43]] = (byte)constants[63];
                                buf16[constants[45]] = (byte)constants[5];
                                buf16[constants[46]] = (byte)constants[35];
                                buf16[constants[2]] = (byte)constants[5];
                                buf16[constants[70]] = (byte)constants[104];
                                buf16[constants[71]] = (byte)constants[5];
                                buf16[constants[72]] = (byte)constants[109];
                                buf16[constants[73]] = (byte)constants[5];
                                buf16[constants[74]] = (byte)constants[31];
                                buf16[constants[75]] = (byte)constants[5];
                                buf16[constants[76]] = (byte)constants[68];
                                buf16[constants[78]] = (byte)constants[5];
                                buf16[constants[79]] = (byte)constants[53];
                                buf16[constants[81]] = (byte)constants[5];
                                buf16[constants[82]] = (byte)constants[77];
                                buf16[constants[83]] = (byte)constants[5];
                                buf16[constants[84]] = (byte)constants[48];
                                buf16[constants[85]] = (byte)constants[5];
                                buf16[constants[86]] = (byte)constants[20];
                                buf16[constants[87]] = (byte)constants[5];
                                buf16[constants[88]] = (byte)constants[95];
                                buf16[constants[89]] = (byte)constants[5];
                                buf16[constants[77]] = (byte)constants[96];
                                buf16[constants[90]] = (byte)constants[5];
                                buf16[constants[91]] = (byte)constants[62];
                                buf16[constants[92]] = (byte)constants[5];
                                buf16[constants[93]] = (byte)constants[30];
                                buf16[constants[57]] = (byte)constants[5];
                                buf16[constants[56]] = (byte)constants[106];
                                buf16[constants[25]] = (byte)constants[5];
                                buf16[constants[59]] = (byte)constants[51];
                                buf16[constants[18]] = (byte)constants[5];
                                buf16[constants[80]] = (byte)constants[18];
                                buf16[constants[60]] = (byte)constants[5];
                                buf16[constants[48]] = (byte)constants[102];
                                buf16[constants[58]] = (byte)constants[5];
                                buf16[constants[49]] = (byte)constants[62];
                                buf16[constants[110]] = (byte)constants[5];
                                buf16[constants[111]] = (byte)constants[68];
                                buf16[constants[112]] = (byte)constants[5];
                                buf16[constants[47]] = (byte)constants[113];
                                buf16[constants[114]] = (byte)constants[5];
                                buf16[constants[115]] = (byte)constants[41];
                                buf16[constants[116]] = (byte)constants[5];
                                buf16[constants[104]] = (byte)constants[105];
                                buf16[constants[113]] = (byte)constants[5];
                                buf16[constants[103]] = (byte)constants[15];
                                buf16[constants[117]] = (byte)constants[5];
                                buf16[constants[61]] = (byte)constants[41];
                                buf16[constants[118]] = (byte)constants[5];
                                buf16[constants[51]] = (byte)constants[101];
                                buf16[constants[29]] = (byte)constants[5];
                                buf16[constants[32]] = (byte)constants[93];
                                buf16[constants[119]] = (byte)constants[5];
                                buf16[constants[52]] = (byte)constants[32];
                                buf16[constants[38]] = (byte)constants[5];
                                buf16[constants[63]] = (byte)constants[104];
                                buf16[constants[50]] = (byte)constants[5];
                                buf16[constants[54]] = (byte)constants[58];
                                buf16[constants[65]] = (byte)constants[5];
                                buf16[constants[98]] = (byte)constants[25];
                                buf16[constants[69]] = (byte)constants[5];
                                buf16[constants[67]] = (byte)constants[97];
                                buf16[constants[36]] = (byte)constants[5];
                                buf16[constants[44]] = (byte)constants[44];
                                buf16[constants[100]] = (byte)constants[5];
                                buf16[constants[120]] = (byte)constants[47];
                                final String messageData = StringDecryptor.bytesToChars(buf16);
                                final String message = StringDecryptor.decryptBlowfish(messageKey, messageData);
                                GameScreen2.openInfoDialog(message);
                            }
                        }
                        else {
                            // On a reply that does not match, the next line is shown as it is. A
                            // null line here is passed straight to the dialog.
                            GameScreen2.openInfoDialog(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        // Every Throwable is recorded and rethrown unchanged. Exceptions reach the
                        // handler below; Errors pass through it and through the outer empty catch,
                        // and end connectAndSync.
                        t = t2;
                        throw t2;
                    }
                    finally {
                        // Closes the socket on every exit from the body. When the body threw, a
                        // failure during close is attached to that exception rather than replacing
                        // it.
                        if (isNotNull(openSocket)) {
                            if (isNotNull(t)) {
                                try {
                                    openSocket.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                }
                            }
                            else {
                                openSocket.close();
                            }
                        }
                    }
                }
                catch (Exception ex2) {
                    // Prints the stack trace and then shows a dialog whose text is decrypted from
                    // the two arrays below. The loop then tries again after the next sleep.
                    ex2.printStackTrace();
                    final byte[] buf17 = new byte[constants[3]];
                    buf17[constants[5]] = (byte)constants[5];
                    buf17[constants[9]] = (byte)constants[49];
                    buf17[constants[11]] = (byte)constants[5];
                    buf17[constants[12]] = (byte)constants[25];
                    buf17[constants[14]] = (byte)constants[5];
                    buf17[constants[7]] = (byte)constants[18];
                    buf17[constants[16]] = (byte)constants[5];
                    buf17[constants[17]] = (byte)constants[33];
                    buf17[constants[4]] = (byte)constants[5];
                    buf17[constants[19]] = (byte)constants[10];
                    buf17[constants[21]] = (byte)constants[5];
                    buf17[constants[22]] = (byte)constants[28];
                    buf17[constants[23]] = (byte)constants[5];
                    buf17[constants[24]] = (byte)constants[80];
                    buf17[constants[26]] = (byte)constants[5];
                    buf17[constants[27]] = (byte)constants[49];
                    final String errorKey = StringDecryptor.bytesToChars(buf17);
                    final byte[] buf18 = new byte[constants[109]];
                    buf18[constants[5]] = (byte)constants[5];
                    buf18[constants[9]] = (byte)constants[62];
                    buf18[constants[11]] = (byte)constants[5];
                    buf18[constants[12]] = (byte)constants[34];
                    buf18[constants[14]] = (byte)constants[5];
                    buf18[constants[7]] = (byte)constants[109];
                    buf18[constants[16]] = (byte)constants[5];
                    buf18[constants[17]] = (byte)constants[118];
                    buf18[constants[4]] = (byte)constants[5];
                    buf18[constants[19]] = (byte)constants[68];
                    buf18[constants[21]] = (byte)constants[5];
                    buf18[constants[22]] = (byte)constants[35];
                    buf18[constants[23]] = (byte)constants[5];
                    buf18[constants[24]] = (byte)constants[118];
                    buf18[constants[26]] = (byte)constants[5];
                    buf18[constants[27]] = (byte)constants[99];
                    buf18[constants[3]] = (byte)constants[5];
                    buf18[constants[37]] = (byte)constants[68];
                    buf18[constants[39]] = (byte)constants[5];
                    buf18[constants[40]] = (byte)constants[51];
                    buf18[constants[42]] = (byte)constants[5];
                    buf18[constants[43]] = (byte)constants[95];
                    buf18[constants[45]] = (byte)constants[5];
                    buf18[constants[46]] = (byte)constants[51];
                    buf18[constants[2]] = (byte)constants[5];
                    buf18[constants[70]] = (byte)constants[65];
                    buf18[constants[71]] = (byte)constants[5];
                    buf18[constants[72]] = (byte)constants[41];
                    buf18[constants[73]] = (byte)constants[5];
                    buf18[constants[74]] = (byte)constants[99];
                    buf18[constants[75]] = (byte)constants[5];
                    buf18[constants[76]] = (byte)constants[105];
                    buf18[constants[78]] = (byte)constants[5];
                    buf18[constants[79]] = (byte)constants[108];
                    buf18[constants[81]] = (byte)constants[5];
                    buf18[constants[82]] = (byte)constants[80];
                    buf18[constants[83]] = (byte)constants[5];
                    buf18[constants[84]] = (byte)constants[97];
                    buf18[constants[85]] = (byte)constants[5];
                    buf18[constants[86]] = (byte)constants[93];
                    buf18[constants[87]] = (byte)constants[5];
                    buf18[constants[88]] = (byte)constants[108];
                    buf18[constants[89]] = (byte)constants[5];
                    buf18[constants[77]] = (byte)constants[41];
                    buf18[constants[90]] = (byte)constants[5];
                    buf18[constants[91]] = (byte)constants[41];
                    buf18[constants[92]] = (byte)constants[5];
                    buf18[constants[93]] = (byte)constants[54];
                    buf18[constants[57]] = (byte)constants[5];
                    buf18[constants[56]] = (byte)constants[57];
                    buf18[constants[25]] = (byte)constants[5];
                    buf18[constants[59]] = (byte)constants[15];
                    buf18[constants[18]] = (byte)constants[5];
                    buf18[constants[80]] = (byte)constants[50];
                    buf18[constants[60]] = (byte)constants[5];
                    buf18[constants[48]] = (byte)constants[106];
                    buf18[constants[58]] = (byte)constants[5];
                    buf18[constants[49]] = (byte)constants[30];
                    buf18[constants[110]] = (byte)constants[5];
                    buf18[constants[111]] = (byte)constants[121];
                    buf18[constants[112]] = (byte)constants[5];
                    buf18[constants[47]] = (byte)constants[62];
                    buf18[constants[114]] = (byte)constants[5];
                    buf18[constants[115]] = (byte)constants[36];
                    buf18[constants[116]] = (byte)constants[5];
                    buf18[constants[104]] = (byte)constants[48];
                    buf18[constants[113]] = (byte)constants[5];
                    buf18[constants[103]] = (byte)constants[120];
                    buf18[constants[117]] = (byte)constants[5];
                    buf18[constants[61]] = (byte)constants[99];
                    buf18[constants[118]] = (byte)constants[5];
                    buf18[constants[51]] = (byte)constants[119];
                    buf18[constants[29]] = (byte)constants[5];
                    buf18[constants[32]] = (byte)constants[97];
                    buf18[constants[119]] = (byte)constants[5];
                    buf18[constants[52]] = (byte)constants[109];
                    buf18[constants[38]] = (byte)constants[5];
                    buf18[constants[63]] = (byte)constants[51];
                    buf18[constants[50]] = (byte)constants[5];
                    buf18[constants[54]] = (byte)constants[119];
                    buf18[constants[65]] = (byte)constants[5];
                    buf18[constants[98]] = (byte)constants[15];
                    buf18[constants[69]] = (byte)constants[5];
                    buf18[constants[67]] = (byte)constants[58];
                    buf18[constants[36]] = (byte)constants[5];
                    buf18[constants[44]] = (byte)constants[104];
                    buf18[constants[100]] = (byte)constants[5];
                    buf18[constants[120]] = (byte)constants[101];
                    buf18[constants[106]] = (byte)constants[5];
                    buf18[constants[122]] = (byte)constants[107];
                    buf18[constants[53]] = (byte)constants[5];
                    buf18[constants[123]] = (byte)constants[106];
                    buf18[constants[124]] = (byte)constants[5];
                    buf18[constants[125]] = (byte)constants[41];
                    buf18[constants[126]] = (byte)constants[5];
                    buf18[constants[127]] = (byte)constants[52];
                    buf18[constants[128]] = (byte)constants[5];
                    buf18[constants[28]] = (byte)constants[44];
                    buf18[constants[15]] = (byte)constants[5];
                    buf18[constants[10]] = (byte)constants[51];
                    buf18[constants[13]] = (byte)constants[5];
                    buf18[constants[20]] = (byte)constants[34];
                    buf18[constants[33]] = (byte)constants[5];
                    buf18[constants[64]] = (byte)constants[98];
                    buf18[constants[62]] = (byte)constants[5];
                    buf18[constants[107]] = (byte)constants[62];
                    buf18[constants[102]] = (byte)constants[5];
                    buf18[constants[96]] = (byte)constants[98];
                    buf18[constants[97]] = (byte)constants[5];
                    buf18[constants[95]] = (byte)constants[47];
                    buf18[constants[121]] = (byte)constants[5];
                    buf18[constants[101]] = (byte)constants[47];
                    final String errorData = StringDecryptor.bytesToChars(buf18);
                    final String error = StringDecryptor.decryptBlowfish(errorKey, errorData);
                    GameScreen2.openInfoDialog(error);
                }
            }
            catch (Exception ex3) {}
        }
    }
    
    /**
     * Fills the constants table and creates a fresh pending list. The static initializer calls it,
     * and calling it again after clears() restores the state every method needs.
     */
    public static void cinitclone() {
        initConstants();
        ConnectionWorker.pending = new ServerList();
    }
    
    /**
     * Opens a plain socket and turns any failure, such as an unknown host or refused connection,
     * into a null return, so a caller must check for null before use.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Fills all 129 table entries with integer expressions made of XOR, shifts, sums and string
     * lengths. Every other method indexes into this table, so it has to run before them.
     */
    private static void initConstants() {
        constants = new int[129];
        constants[0] = -(0x1b ^ 0x3b);
        constants[1] = (0x78 ^ 3) + (146 + 87 - 137 + 65) - (237 + 76 - 173 + 135) + ((0xd2 ^ 0xa9) << " ".length());
        constants[2] = "   ".length() << "   ".length();
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = " ".length() << "   ".length();
        constants[5] = (0xaf ^ 0xa8) << "   ".length() & ~((0x11 ^ 0x16) << "   ".length());
        // -" ".length() is -1, the value InputStream.read returns at end of stream, and run()
        // compares it with each read count.
        constants[6] = -" ".length();
        constants[7] = 0xfe ^ 0x97 ^ (0xf ^ 0x14) << (" ".length() << " ".length());
        constants[8] = " ".length()
                << ((0xe2 ^ 0x97 ^ (0x6c ^ 0x6b) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
        // " ".length() is 1; it is the offset used when chaining key bytes and the source of the
        // true values written to the boolean flags.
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
        constants[55] = -(0x3b ^ 0x20);
        constants[56] = (0x1c ^ 0x15) << (" ".length() << " ".length()) ^ (0xa7 ^ 0xb2);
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
    
    /**
     * This helper and the other small predicates below each return the result of a single
     * comparison on their arguments.
     */
    private static boolean equalInts(final int first, final int second) {
        return first == second;
    }
    
    private static boolean lessThan(final int first, final int second) {
        return first < second;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean notEqualInts(final int first, final int second) {
        return first != second;
    }
    
    /**
     * Returns -1, 0 or 1 by sign, like Long.compare. compareLongs(600, 500) gives 1, so the caller
     * in run() resets the socket factory only when the elapsed time is strictly above 500.
     */
    private static int compareLongs(final long first, final long second) {
        if (first < second) {
            return -" ".length();
        }
        return (first == second) ? 0 : " ".length();
    }
    
    /**
     * Puts all shared statics back to their defaults and drops the table and list. Until
     * cinitclone() runs again, any method that indexes constants or adds to pending throws
     * NullPointerException.
     */
    public static void clears() {
        ConnectionWorker.running = false;
        ConnectionWorker.authenticated = false;
        ConnectionWorker.pending = null;
        ConnectionWorker.helloSent = false;
        ConnectionWorker.constants = null;
    }
}
