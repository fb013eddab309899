/*
 * Runs the receive side of a framed socket protocol for one ServerLink14 session, plus a separate
 * static login loop over a line-based text connection. run() reads one frame per pass: an opcode
 * byte, a two- or four-byte length and a payload. Once session.encrypted is set, every byte goes
 * through ServerLink14.encryptWith. The key-exchange opcode installs session.keyStream through
 * readEncryptionKey and switches that flag on; every other opcode goes to the session's listener.
 * connectLoop() retries every few seconds until a reply matches and parses, fills ServerList,
 * ConnectScreen2.responses and messageQueue, then clears running. Every number comes from the
 * static constants table, so initConstants must run before either loop, and clears() empties that
 * shared state.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Runnable whose instance field ties it to one session for the reader thread; its static fields
 * and connectLoop are shared by every instance and do not depend on any session.
 */
public final class ConnectionWorker implements Runnable {

    /**
     * Session whose input stream, encryption flag, key stream, byte counters, host text and
     * listener run() reads and updates; assigned once by the constructor and never replaced.
     */
    private ServerLink14 session;
    /**
     * Keeps connectLoop retrying while true; connectLoop sets it to false only after a matching
     * reply has been fully parsed into ServerList.
     */
    public static boolean running;
    /**
     * True once the server's first reply line equalled the expected decrypted text; while it stays
     * true, later connectLoop passes skip sending the client name.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed fields of the values line on each authorized connectLoop pass; created
     * by cinitclone and set to null by clears.
     */
    public static LineBuffer messageQueue;
    /**
     * Set once the client name has been written; while false, every connectLoop pass shows the
     * retry dialog before sleeping.
     */
    public static boolean greeted;
    /**
     * Holds every integer the class uses as an array index, shift, mask, array length, byte value
     * or opcode; filled by initConstants and set to null by clears, so nothing that reads it may
     * run between clears and the next cinitclone.
     */
    private static int[] constants;

    static {
        // Registers the class with Static before cinitclone builds the constants table and message
        // queue; both loops index the table on their first steps, so this order cannot change.
        Static.regClass(51);
        cinitclone();
    }

    /**
     * Package-private; the caller supplies the session this worker will read frames from and later
     * tear down.
     */
    ConnectionWorker(ServerLink14 session) {
        this.session = session;
    }

    @Override
    public final void run() {
        // Each pass handles exactly one frame; a successful dispatch or a failed handler continues
        // the loop, while a disconnected session or any exception from reading breaks out to the
        // teardown code.
        while (true) {
            try {
                // Checked before each frame, so a session closed elsewhere ends the loop at the
                // next frame boundary, not partway through a payload.
                if (isNonZero(this.session.isConnected() ? 1 : 0)) {
                    // Local alias for this worker, used by the payload and decode steps below; it
                    // refers to the same object.
                    ConnectionWorker worker = this;
                    // The first byte of every frame is its opcode; on the encrypted path it is
                    // transformed before any comparison, so the marker and key-exchange checks see
                    // the transformed value.
                    int opcode = this.session.input.readByte();
                    if (isNonZero(this.session.encrypted ? 1 : 0)) {
                        // Each byte read while encryption is on, including opcode and length
                        // bytes, goes through encryptWith in the order it arrives from the stream.
                        opcode = ServerLink14.encryptWith(this.session, (byte) opcode);
                    }
                    // Payload length in bytes, read as two bytes for ordinary frames and as four
                    // bytes after the marker opcode.
                    int length;
                    // marker opcode: the real opcode follows, then a four-byte length
                    if (equalInts(opcode, constants[0])) {
                        // The byte after the marker becomes the opcode that is dispatched; the
                        // marker itself never reaches the listener.
                        opcode = this.session.input.readByte();
                        if (isNonZero(this.session.encrypted ? 1 : 0)) {
                            opcode = ServerLink14.encryptWith(this.session, (byte) opcode);
                        }
                        if (isNonZero(this.session.encrypted ? 1 : 0)) {
                            // Four transformed bytes are assembled most significant first:
                            // constants[1] evaluates to 255 and constants[2], [3] and [4] to
                            // shifts of 24, 16 and 8. For example, bytes 0x00 0x01 0x00 0x20 give
                            // 65536 + 32 = 65568.
                            length = ((ServerLink14.encryptWith(this.session, this.session.input.readByte()) & constants[1]) << constants[2])
                                    | ((ServerLink14.encryptWith(this.session, this.session.input.readByte()) & constants[1]) << constants[3])
                                    | ((ServerLink14.encryptWith(this.session, this.session.input.readByte()) & constants[1]) << constants[4])
                                    | (ServerLink14.encryptWith(this.session, this.session.input.readByte()) & constants[1]);
                        } else {
                            // The unencrypted path reads the same four-byte length in one readInt
                            // call on the session's input.
                            length = this.session.input.readInt();
                        }
                    } else if (isNonZero(this.session.encrypted ? 1 : 0)) {
                        // Two transformed bytes give the length: the high byte is shifted by
                        // constants[4] (8) and both are masked with 255, so the result lies in
                        // 0..65535. For example, 0x01 0x2C gives 256 + 44 = 300.
                        length = ((ServerLink14.encryptWith(this.session, this.session.input.readByte()) & constants[1]) << constants[4])
                                | (ServerLink14.encryptWith(this.session, this.session.input.readByte()) & constants[1]);
                    } else {
                        // The unencrypted short form is read unsigned, so this branch never
                        // produces a negative length.
                        length = this.session.input.readUnsignedShort();
                    }
                    // Only the four-byte forms can be negative, when the top bit of the first
                    // length byte is set; the IOException reaches the outer catch and ends the
                    // loop.
                    if (length < 0) {
                        throw new IOException();
                    }
                    // the buffer grows with the bytes actually received, up to the announced length
                    byte[] data = new byte[Math.min(length, 4096)];
                    // Starts at constants[5], which evaluates to 0; read becomes constants[6] (-1)
                    // when the stream ends, and that value stops the loop below.
                    int read = constants[5];
                    // Runs until the whole announced length has arrived or the stream ends; with a
                    // length of 0 the body never runs and the payload is an empty array.
                    for (int offset = constants[5]; notEqualInts(read, constants[6]) && lessThan(offset, length); ) {
                        // The array is grown only when completely full, so the first allocation,
                        // capped at 4096 bytes, is used before any copying happens.
                        if (offset == data.length) {
                            // growBuffer never returns more than length bytes, so the array
                            // reaches exactly the announced size once all data has arrived.
                            data = growBuffer(data, length);
                        }
                        // Reads at most the free space left in the current array; a short read
                        // just loops again with the new offset.
                        read = worker.session.input.read(data, offset, data.length - offset);
                        // A zero-byte read changes nothing; only positive reads advance the offset
                        // and update the counters below.
                        if (isPositive(read)) {
                            offset += read;
                            // constants[7] evaluates to 5, and offset equals read only on a
                            // frame's first chunk, so that chunk adds 5 extra. A 100-byte first
                            // read adds 105; each later 100-byte read adds 100.
                            worker.session.bytesReceived += read + (offset == read ? constants[7] : 0);
                            // Sums the received and sent counters of the
                            // ServerLink14.getInstance() link, which need not be this worker's
                            // session, although this worker's counter was just updated.
                            int total = (ServerLink14.getInstance().bytesReceived + ServerLink14.getInstance().bytesSent);
                            ServerLink14 link = worker.session;
                            // constants[8] evaluates to 1 << 10 = 1024, so with total 5000 this
                            // appends 4.
                            StringBuilder builder = new StringBuilder().append(total / constants[8]);
                            byte[] keyBytes2 = new byte[constants[3]];
                            keyBytes2[constants[5]] = (byte) constants[5];
                            keyBytes2[constants[9]] = (byte) constants[10];
                            keyBytes2[constants[11]] = (byte) constants[5];
                            keyBytes2[constants[12]] = (byte) constants[13];
                            keyBytes2[constants[14]] = (byte) constants[5];
                            keyBytes2[constants[7]] = (byte) constants[15];
                            keyBytes2[constants[16]] = (byte) constants[5];
                            keyBytes2[constants[17]] = (byte) constants[18];
                            keyBytes2[constants[4]] = (byte) constants[5];
                            keyBytes2[constants[19]] = (byte) constants[20];
                            keyBytes2[constants[21]] = (byte) constants[5];
                            keyBytes2[constants[22]] = (byte) constants[20];
                            keyBytes2[constants[23]] = (byte) constants[5];
                            keyBytes2[constants[24]] = (byte) constants[25];
                            keyBytes2[constants[26]] = (byte) constants[5];
                            keyBytes2[constants[27]] = (byte) constants[28];
                            String keyText2 = StringDecoder.bytesToString(keyBytes2);
                            // 24-element array (constants[2] is 3 << 3) whose string form is the
                            // second argument of the same decryptBlowfish call.
                            byte[] keyBytes3 = new byte[constants[2]];
                            keyBytes3[constants[5]] = (byte) constants[5];
                            keyBytes3[constants[9]] = (byte) constants[29];
                            keyBytes3[constants[11]] = (byte) constants[5];
                            keyBytes3[constants[12]] = (byte) constants[30];
                            keyBytes3[constants[14]] = (byte) constants[5];
                            keyBytes3[constants[7]] = (byte) constants[31];
                            keyBytes3[constants[16]] = (byte) constants[5];
                            keyBytes3[constants[17]] = (byte) constants[32];
                            keyBytes3[constants[4]] = (byte) constants[5];
                            keyBytes3[constants[19]] = (byte) constants[33];
                            keyBytes3[constants[21]] = (byte) constants[5];
                            keyBytes3[constants[22]] = (byte) constants[34];
                            keyBytes3[constants[23]] = (byte) constants[5];
                            keyBytes3[constants[24]] = (byte) constants[35];
                            keyBytes3[constants[26]] = (byte) constants[5];
                            keyBytes3[constants[27]] = (byte) constants[36];
                            keyBytes3[constants[3]] = (byte) constants[5];
                            keyBytes3[constants[37]] = (byte) constants[38];
                            keyBytes3[constants[39]] = (byte) constants[5];
                            keyBytes3[constants[40]] = (byte) constants[41];
                            keyBytes3[constants[42]] = (byte) constants[5];
                            keyBytes3[constants[43]] = (byte) constants[44];
                            keyBytes3[constants[45]] = (byte) constants[5];
                            keyBytes3[constants[46]] = (byte) constants[47];
                            // Appends the first decrypted text, then (total % 1024) /
                            // constants[33]. constants[33] evaluates to 102, so with total 5000
                            // the remainder 904 gives 8, a single digit from 0 to 10.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(keyText2, StringDecoder.bytesToString(keyBytes3))).append(total % constants[8] / constants[33]);
                            // Second pair of arrays, built the same way; it supplies the text
                            // appended after that remainder.
                            byte[] keyBytes4 = new byte[constants[3]];
                            keyBytes4[constants[5]] = (byte) constants[5];
                            keyBytes4[constants[9]] = (byte) constants[28];
                            keyBytes4[constants[11]] = (byte) constants[5];
                            keyBytes4[constants[12]] = (byte) constants[18];
                            keyBytes4[constants[14]] = (byte) constants[5];
                            keyBytes4[constants[7]] = (byte) constants[13];
                            keyBytes4[constants[16]] = (byte) constants[5];
                            keyBytes4[constants[17]] = (byte) constants[48];
                            keyBytes4[constants[4]] = (byte) constants[5];
                            keyBytes4[constants[19]] = (byte) constants[13];
                            keyBytes4[constants[21]] = (byte) constants[5];
                            keyBytes4[constants[22]] = (byte) constants[10];
                            keyBytes4[constants[23]] = (byte) constants[5];
                            keyBytes4[constants[24]] = (byte) constants[15];
                            keyBytes4[constants[26]] = (byte) constants[5];
                            keyBytes4[constants[27]] = (byte) constants[15];
                            // String form of the 16-element array above, passed first to the
                            // decryptBlowfish call that ends the builder.
                            String keyText4 = StringDecoder.bytesToString(keyBytes4);
                            // 24-element array whose string form is the second argument of that
                            // final decryptBlowfish call.
                            byte[] keyBytes5 = new byte[constants[2]];
                            keyBytes5[constants[5]] = (byte) constants[5];
                            keyBytes5[constants[9]] = (byte) constants[49];
                            keyBytes5[constants[11]] = (byte) constants[5];
                            keyBytes5[constants[12]] = (byte) constants[38];
                            keyBytes5[constants[14]] = (byte) constants[5];
                            keyBytes5[constants[7]] = (byte) constants[35];
                            keyBytes5[constants[16]] = (byte) constants[5];
                            keyBytes5[constants[17]] = (byte) constants[50];
                            keyBytes5[constants[4]] = (byte) constants[5];
                            keyBytes5[constants[19]] = (byte) constants[51];
                            keyBytes5[constants[21]] = (byte) constants[5];
                            keyBytes5[constants[22]] = (byte) constants[52];
                            keyBytes5[constants[23]] = (byte) constants[5];
                            keyBytes5[constants[24]] = (byte) constants[53];
                            keyBytes5[constants[26]] = (byte) constants[5];
                            keyBytes5[constants[27]] = (byte) constants[30];
                            keyBytes5[constants[3]] = (byte) constants[5];
                            keyBytes5[constants[37]] = (byte) constants[54];
                            keyBytes5[constants[39]] = (byte) constants[5];
                            keyBytes5[constants[40]] = (byte) constants[50];
                            keyBytes5[constants[42]] = (byte) constants[5];
                            keyBytes5[constants[43]] = (byte) constants[31];
                            keyBytes5[constants[45]] = (byte) constants[5];
                            keyBytes5[constants[46]] = (byte) constants[47];
                            // Replaces link.host with the assembled text after every positive
                            // read, so the field always reflects the counters after the latest
                            // chunk of any frame.
                            link.host = String.valueOf(builder1.append(StringDecoder.decryptBlowfish(keyText4, StringDecoder.bytesToString(keyBytes5))));
                            if (" ".length() << " ".length() == (((0x8d ^ 0x90) << (" ".length() << " ".length()) ^ (0x9e ^ 0x8b)) & (98 + 115 - 147 + 145 ^ (0x31 ^ 0x68) << " ".length() ^ -" ".length())))
                                return;
                        }
                    }
                    // If the stream ends before the announced length has been read, the frame is
                    // rejected here. The exception leaves the loop.
                    if (data.length < length || read == constants[6]) {
                        // Thrown inside the outer try, so it reaches the catch that breaks the
                        // loop and runs the teardown; no partial payload is ever dispatched.
                        throw new EOFException();
                    }
                    // The payload is transformed in place, from index 0 upward, only after the
                    // whole frame has been read, and only when the flag was already set.
                    if (isNonZero(worker.session.encrypted ? 1 : 0)) {
                        // Index starts at constants[5], which is 0; every byte up to data.length -
                        // 1 is passed through encryptWith exactly once.
                        int k = constants[5];
                        while (lessThan(k, data.length)) {
                            data[k] = ServerLink14.encryptWith(worker.session, data[k]);
                            ++k;
                            if ("   ".length() == -" ".length()) return;
                        }
                    }
                    // The opcode is narrowed back to a byte. On this path the payload array holds
                    // exactly length bytes, because a shorter array triggers the EOFException
                    // above.
                    Packet packet = new Packet((byte) opcode, data);
                    // Failures while handling a packet are printed and the loop continues with the
                    // next frame, so a bad payload or a failing listener does not close the
                    // connection.
                    try {
                        // key exchange packet
                        if (equalInts(packet.opcode, constants[55])) {
                            // Handled here rather than by the listener, because it installs the
                            // key and sets the flag that changes how later bytes on this session
                            // are read.
                            this.readEncryptionKey(packet);
                        } else {
                            // All other opcodes go to the session's listener, including the second
                            // opcode of a marker frame.
                            this.session.listener.handlePacket(packet);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if ((((7 ^ 0x18) << (" ".length() << " ".length()) ^ (0x6e ^ 0x5b)) & ((0xc1 ^ 0xb4) << " ".length() ^ 86 + 40 - 14 + 51 ^ -" ".length())) != (((0x24 ^ 0x17) << " ".length() ^ (0x53 ^ 0x6e)) & (221 + 130 - 341 + 213 ^ (0x4f ^ 0x6e) << (" ".length() << " ".length()) ^ -" ".length())))
                            return;
                        continue;
                    }
                    continue;
                }
                // Reached only when the session no longer reports itself connected at the top of a
                // pass.
                break;
            } catch (Exception e) {
                // Any exception from reading ends the loop, including EOFException, the
                // negative-length IOException and failures inside encryptWith or growBuffer.
                break;
            }
        }
        // Teardown runs only if the session's connected field is still set; the loop's
        // isConnected() call and this field are separate members of ServerLink14.
        if (isNonZero(this.session.connected ? 1 : 0)) {
            if (isNotNull(this.session.listener)) {
                // compareLongs returns 1 only when the time since session.lastTime is more than
                // 500 ms. For example, 800 ms elapsed takes this branch, while exactly 500 ms goes
                // to onDisconnect.
                if (isPositive(compareLongs(System.currentTimeMillis() - this.session.lastTime, 500L))) {
                    KeyNormalizer listener = this.session.listener;
                    // When the session has been silent this long, the loss is reported through the
                    // static SocketFactory hook instead of the listener.
                    SocketFactory.onConnectionLost();
                    if (-" ".length() > " ".length() << " ".length()) return;
                } else
                    this.session.listener.onDisconnect();
            }
            if (isNotNull(this.session.connection)) {
                // Resets the connection only when the session still holds one; this runs whether
                // or not a listener was present.
                ServerLink14.resetConnection(this.session);
            }
        }
    }

    /**
     * Reads a key from the packet's stream: a count byte, then that many bytes into a new
     * session.keyStream. The bytes are XOR-chained in place, and only then is session.encrypted
     * set. For example, 3, 5, 6 become 3, 3^5 = 6, 6^6 = 0. On IOException the trace is printed
     * and encrypted keeps its old value, even if keyStream was already replaced.
     */
    private void readEncryptionKey(Packet packet) {
        try {
            // The count is read as a signed byte, so at most 127 key bytes can be announced; a
            // count of 0 gives an empty key, and the chaining loop below then does not run.
            byte readByte = packet.getInStream().readByte();
            // Replaces any earlier key before the new bytes are read, so a failed read can leave a
            // partly filled array in the session.
            this.session.keyStream = new byte[readByte];
            int i = constants[5];
            while (lessThan(i, readByte)) {
                // Each key byte is read from the same packet stream in order; if the stream ends
                // early, IOException leads to the catch below.
                this.session.keyStream[i] = packet.getInStream().readByte();
                ++i;
                if ((((0x61 ^ 0x5c) << " ".length() ^ (0x7a ^ 0x25)) & ((0xaf ^ 0xb8) << " ".length() ^ (0xaf ^ 0xa4) ^ -" ".length())) > " ".length() << " ".length()) return;
            }
            // each key byte is chained with the one before it
            int j = constants[5];
            // Runs to length - 1 (constants[9] is 1), so each step folds entry j into entry j + 1
            // and entry 0 stays unchanged. Ascending order matters because entry j has already
            // absorbed every earlier entry when it is used.
            while (lessThan(j, this.session.keyStream.length - constants[9])) {
                this.session.keyStream[j + constants[9]] ^= this.session.keyStream[j];
                ++j;
                if (null != null) return;
            }
            // constants[9] is 1, so this sets encrypted to true; it is the method's last step, so
            // the flag is set only after the whole key is stored and chained.
            this.session.encrypted = constants[9] != 0;
        } catch (IOException e) {
            // The failure is only printed; run() keeps reading the session as before, with
            // whatever encryption state it already had.
            e.printStackTrace();
            if (" ".length() << (" ".length() << " ".length()) <= " ".length()) return;
            return;
        }
    }

    /**
     * Repeats a connect, send, check and parse cycle while running is true, sleeping 3120 ms
     * before every attempt. Each failure shows an error through GameCanvas and leaves running set,
     * so the next pass retries; only a fully parsed server list ends the loop.
     */
    public static void connectLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until the client name has been sent once, every pass shows the retry dialog
                // before waiting.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // Waits before every attempt, including the first; an InterruptedException skips
                // this attempt and is swallowed by the outermost catch, so the loop continues.
                Thread.sleep(3120L);
                // 16-element array whose string form is the first argument of the decryptBlowfish
                // call that produces the socket host.
                byte[] hostBytes = new byte[constants[3]];
                hostBytes[constants[5]] = (byte) constants[5];
                hostBytes[constants[9]] = (byte) constants[18];
                hostBytes[constants[11]] = (byte) constants[5];
                hostBytes[constants[12]] = (byte) constants[56];
                hostBytes[constants[14]] = (byte) constants[5];
                hostBytes[constants[7]] = (byte) constants[15];
                hostBytes[constants[16]] = (byte) constants[5];
                hostBytes[constants[17]] = (byte) constants[57];
                hostBytes[constants[4]] = (byte) constants[5];
                hostBytes[constants[19]] = (byte) constants[58];
                hostBytes[constants[21]] = (byte) constants[5];
                hostBytes[constants[22]] = (byte) constants[59];
                hostBytes[constants[23]] = (byte) constants[5];
                hostBytes[constants[24]] = (byte) constants[59];
                hostBytes[constants[26]] = (byte) constants[5];
                hostBytes[constants[27]] = (byte) constants[60];
                // String form of hostBytes, passed first to the host decryption below.
                String keyText1 = StringDecoder.bytesToString(hostBytes);
                // 48-element array (constants[57] is 3 << 4) whose string form is the second
                // argument of the host decryption.
                byte[] keyBytes2 = new byte[constants[57]];
                keyBytes2[constants[5]] = (byte) constants[5];
                keyBytes2[constants[9]] = (byte) constants[61];
                keyBytes2[constants[11]] = (byte) constants[5];
                keyBytes2[constants[12]] = (byte) constants[62];
                keyBytes2[constants[14]] = (byte) constants[5];
                keyBytes2[constants[7]] = (byte) constants[63];
                keyBytes2[constants[16]] = (byte) constants[5];
                keyBytes2[constants[17]] = (byte) constants[64];
                keyBytes2[constants[4]] = (byte) constants[5];
                keyBytes2[constants[19]] = (byte) constants[65];
                keyBytes2[constants[21]] = (byte) constants[5];
                keyBytes2[constants[22]] = (byte) constants[66];
                keyBytes2[constants[23]] = (byte) constants[5];
                keyBytes2[constants[24]] = (byte) constants[67];
                keyBytes2[constants[26]] = (byte) constants[5];
                keyBytes2[constants[27]] = (byte) constants[60];
                keyBytes2[constants[3]] = (byte) constants[5];
                keyBytes2[constants[37]] = (byte) constants[58];
                keyBytes2[constants[39]] = (byte) constants[5];
                keyBytes2[constants[40]] = (byte) constants[18];
                keyBytes2[constants[42]] = (byte) constants[5];
                keyBytes2[constants[43]] = (byte) constants[68];
                keyBytes2[constants[45]] = (byte) constants[5];
                keyBytes2[constants[46]] = (byte) constants[69];
                keyBytes2[constants[2]] = (byte) constants[5];
                keyBytes2[constants[70]] = (byte) constants[29];
                keyBytes2[constants[71]] = (byte) constants[5];
                keyBytes2[constants[72]] = (byte) constants[68];
                keyBytes2[constants[73]] = (byte) constants[5];
                keyBytes2[constants[74]] = (byte) constants[25];
                keyBytes2[constants[75]] = (byte) constants[5];
                keyBytes2[constants[76]] = (byte) constants[77];
                keyBytes2[constants[78]] = (byte) constants[5];
                keyBytes2[constants[79]] = (byte) constants[80];
                keyBytes2[constants[81]] = (byte) constants[5];
                keyBytes2[constants[82]] = (byte) constants[65];
                keyBytes2[constants[83]] = (byte) constants[5];
                keyBytes2[constants[84]] = (byte) constants[29];
                keyBytes2[constants[85]] = (byte) constants[5];
                keyBytes2[constants[86]] = (byte) constants[56];
                keyBytes2[constants[87]] = (byte) constants[5];
                keyBytes2[constants[88]] = (byte) constants[68];
                keyBytes2[constants[89]] = (byte) constants[5];
                keyBytes2[constants[77]] = (byte) constants[64];
                keyBytes2[constants[90]] = (byte) constants[5];
                keyBytes2[constants[91]] = (byte) constants[47];
                keyBytes2[constants[92]] = (byte) constants[5];
                keyBytes2[constants[93]] = (byte) constants[47];
                // The host text is decrypted again on every pass rather than kept between
                // attempts.
                String host = StringDecoder.decryptBlowfish(keyText1, StringDecoder.bytesToString(keyBytes2));
                // Fixed port from the constants table; unlike the host, it needs no decryption.
                int port = constants[94];
                try {
                    // Opened through SocketFactory rather than this class's openSocket; the
                    // try-finally below closes it on every path out of the exchange.
                    Socket socket = SocketFactory.openSocket(host, port);
                    // Holds any throwable from the exchange, so a failure in close() is attached
                    // to it as suppressed instead of replacing it.
                    Throwable throwable = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // keyBytes3/keyBytes4 and keyBytes5/keyBytes6 are filled with identical
                        // entries, so the writer and the reader are given the same decrypted
                        // charset name.
                        byte[] keyBytes3 = new byte[constants[3]];
                        keyBytes3[constants[5]] = (byte) constants[5];
                        keyBytes3[constants[9]] = (byte) constants[59];
                        keyBytes3[constants[11]] = (byte) constants[5];
                        keyBytes3[constants[12]] = (byte) constants[28];
                        keyBytes3[constants[14]] = (byte) constants[5];
                        keyBytes3[constants[7]] = (byte) constants[13];
                        keyBytes3[constants[16]] = (byte) constants[5];
                        keyBytes3[constants[17]] = (byte) constants[59];
                        keyBytes3[constants[4]] = (byte) constants[5];
                        keyBytes3[constants[19]] = (byte) constants[57];
                        keyBytes3[constants[21]] = (byte) constants[5];
                        keyBytes3[constants[22]] = (byte) constants[59];
                        keyBytes3[constants[23]] = (byte) constants[5];
                        keyBytes3[constants[24]] = (byte) constants[56];
                        keyBytes3[constants[26]] = (byte) constants[5];
                        keyBytes3[constants[27]] = (byte) constants[33];
                        String keyText3 = StringDecoder.bytesToString(keyBytes3);
                        byte[] keyBytes4 = new byte[constants[2]];
                        keyBytes4[constants[5]] = (byte) constants[5];
                        keyBytes4[constants[9]] = (byte) constants[77];
                        keyBytes4[constants[11]] = (byte) constants[5];
                        keyBytes4[constants[12]] = (byte) constants[53];
                        keyBytes4[constants[14]] = (byte) constants[5];
                        keyBytes4[constants[7]] = (byte) constants[32];
                        keyBytes4[constants[16]] = (byte) constants[5];
                        keyBytes4[constants[17]] = (byte) constants[13];
                        keyBytes4[constants[4]] = (byte) constants[5];
                        keyBytes4[constants[19]] = (byte) constants[50];
                        keyBytes4[constants[21]] = (byte) constants[5];
                        keyBytes4[constants[22]] = (byte) constants[35];
                        keyBytes4[constants[23]] = (byte) constants[5];
                        keyBytes4[constants[24]] = (byte) constants[58];
                        keyBytes4[constants[26]] = (byte) constants[5];
                        keyBytes4[constants[27]] = (byte) constants[95];
                        keyBytes4[constants[3]] = (byte) constants[5];
                        keyBytes4[constants[37]] = (byte) constants[54];
                        keyBytes4[constants[39]] = (byte) constants[5];
                        keyBytes4[constants[40]] = (byte) constants[80];
                        keyBytes4[constants[42]] = (byte) constants[5];
                        keyBytes4[constants[43]] = (byte) constants[96];
                        keyBytes4[constants[45]] = (byte) constants[5];
                        keyBytes4[constants[46]] = (byte) constants[47];
                        // The decrypted text is the charset name for OutputStreamWriter; the
                        // second PrintWriter argument, constants[9] != 0, is true, so each println
                        // flushes at once.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(keyText3, StringDecoder.bytesToString(keyBytes4))), constants[9] != 0);
                        // Input side of the same socket, wrapped below with the same charset as
                        // the writer.
                        InputStream inputStream = socket.getInputStream();
                        byte[] keyBytes5 = new byte[constants[3]];
                        keyBytes5[constants[5]] = (byte) constants[5];
                        keyBytes5[constants[9]] = (byte) constants[59];
                        keyBytes5[constants[11]] = (byte) constants[5];
                        keyBytes5[constants[12]] = (byte) constants[28];
                        keyBytes5[constants[14]] = (byte) constants[5];
                        keyBytes5[constants[7]] = (byte) constants[13];
                        keyBytes5[constants[16]] = (byte) constants[5];
                        keyBytes5[constants[17]] = (byte) constants[59];
                        keyBytes5[constants[4]] = (byte) constants[5];
                        keyBytes5[constants[19]] = (byte) constants[57];
                        keyBytes5[constants[21]] = (byte) constants[5];
                        keyBytes5[constants[22]] = (byte) constants[59];
                        keyBytes5[constants[23]] = (byte) constants[5];
                        keyBytes5[constants[24]] = (byte) constants[56];
                        keyBytes5[constants[26]] = (byte) constants[5];
                        keyBytes5[constants[27]] = (byte) constants[33];
                        String keyText5 = StringDecoder.bytesToString(keyBytes5);
                        byte[] keyBytes6 = new byte[constants[2]];
                        keyBytes6[constants[5]] = (byte) constants[5];
                        keyBytes6[constants[9]] = (byte) constants[77];
                        keyBytes6[constants[11]] = (byte) constants[5];
                        keyBytes6[constants[12]] = (byte) constants[53];
                        keyBytes6[constants[14]] = (byte) constants[5];
                        keyBytes6[constants[7]] = (byte) constants[32];
                        keyBytes6[constants[16]] = (byte) constants[5];
                        keyBytes6[constants[17]] = (byte) constants[13];
                        keyBytes6[constants[4]] = (byte) constants[5];
                        keyBytes6[constants[19]] = (byte) constants[50];
                        keyBytes6[constants[21]] = (byte) constants[5];
                        keyBytes6[constants[22]] = (byte) constants[35];
                        keyBytes6[constants[23]] = (byte) constants[5];
                        keyBytes6[constants[24]] = (byte) constants[58];
                        keyBytes6[constants[26]] = (byte) constants[5];
                        keyBytes6[constants[27]] = (byte) constants[95];
                        keyBytes6[constants[3]] = (byte) constants[5];
                        keyBytes6[constants[37]] = (byte) constants[54];
                        keyBytes6[constants[39]] = (byte) constants[5];
                        keyBytes6[constants[40]] = (byte) constants[80];
                        keyBytes6[constants[42]] = (byte) constants[5];
                        keyBytes6[constants[43]] = (byte) constants[96];
                        keyBytes6[constants[45]] = (byte) constants[5];
                        keyBytes6[constants[46]] = (byte) constants[47];
                        // Lines are read with the same decrypted charset name as the writer, so
                        // both directions use one encoding.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(keyText5, StringDecoder.bytesToString(keyBytes6))));
                        // The client name is sent only until a reply has matched; once authorized
                        // is true, later passes read without writing anything first.
                        if (isZero(authorized ? 1 : 0)) {
                            writer.println(MainMidlet.clientName);
                            // Records that the name was sent, which stops the retry dialog on
                            // later passes even if this reply does not match.
                            greeted = constants[9] != 0;
                        }
                        // If the stream is closed, readLine returns null and trim throws
                        // NullPointerException; the outer catch turns that into the generic error
                        // message.
                        String serverReply = reader.readLine().trim();
                        // authBytes and keyBytes8 decrypt to the exact reply the server must send
                        // for authorized to become true.
                        byte[] authBytes = new byte[constants[3]];
                        authBytes[constants[5]] = (byte) constants[5];
                        authBytes[constants[9]] = (byte) constants[60];
                        authBytes[constants[11]] = (byte) constants[5];
                        authBytes[constants[12]] = (byte) constants[15];
                        authBytes[constants[14]] = (byte) constants[5];
                        authBytes[constants[7]] = (byte) constants[58];
                        authBytes[constants[16]] = (byte) constants[5];
                        authBytes[constants[17]] = (byte) constants[60];
                        authBytes[constants[4]] = (byte) constants[5];
                        authBytes[constants[19]] = (byte) constants[15];
                        authBytes[constants[21]] = (byte) constants[5];
                        authBytes[constants[22]] = (byte) constants[25];
                        authBytes[constants[23]] = (byte) constants[5];
                        authBytes[constants[24]] = (byte) constants[48];
                        authBytes[constants[26]] = (byte) constants[5];
                        authBytes[constants[27]] = (byte) constants[59];
                        String keyText7 = StringDecoder.bytesToString(authBytes);
                        // 24-element array whose string form is the second argument of the
                        // decryption that yields the expected reply.
                        byte[] keyBytes8 = new byte[constants[2]];
                        keyBytes8[constants[5]] = (byte) constants[5];
                        keyBytes8[constants[9]] = (byte) constants[97];
                        keyBytes8[constants[11]] = (byte) constants[5];
                        keyBytes8[constants[12]] = (byte) constants[29];
                        keyBytes8[constants[14]] = (byte) constants[5];
                        keyBytes8[constants[7]] = (byte) constants[31];
                        keyBytes8[constants[16]] = (byte) constants[5];
                        keyBytes8[constants[17]] = (byte) constants[63];
                        keyBytes8[constants[4]] = (byte) constants[5];
                        keyBytes8[constants[19]] = (byte) constants[31];
                        keyBytes8[constants[21]] = (byte) constants[5];
                        keyBytes8[constants[22]] = (byte) constants[66];
                        keyBytes8[constants[23]] = (byte) constants[5];
                        keyBytes8[constants[24]] = (byte) constants[53];
                        keyBytes8[constants[26]] = (byte) constants[5];
                        keyBytes8[constants[27]] = (byte) constants[98];
                        keyBytes8[constants[3]] = (byte) constants[5];
                        keyBytes8[constants[37]] = (byte) constants[54];
                        keyBytes8[constants[39]] = (byte) constants[5];
                        keyBytes8[constants[40]] = (byte) constants[99];
                        keyBytes8[constants[42]] = (byte) constants[5];
                        keyBytes8[constants[43]] = (byte) constants[64];
                        keyBytes8[constants[45]] = (byte) constants[5];
                        keyBytes8[constants[46]] = (byte) constants[47];
                        // Exact, case-sensitive comparison with the trimmed reply; any other line
                        // leaves authorized false, and the server's next line is shown as the
                        // error.
                        authorized = serverReply.equals(StringDecoder.decryptBlowfish(keyText7, StringDecoder.bytesToString(keyBytes8)));
                        if (isNonZero(authorized ? 1 : 0)) {
                            // After a match the line order is fixed: title, a decimal count, that
                            // many body lines, a footer, a names line and a values line.
                            String title = reader.readLine();
                            // A null line or text that is not a decimal integer throws here; the
                            // outer catch shows the generic error and running stays true, so the
                            // pass is retried.
                            int count = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();
                            int lineIndex = constants[5];
                            // A count of 0 or less skips the loop, giving an empty body; only
                            // lineIndex values 0 to count - 1 read a line.
                            while (lessThan(lineIndex, count)) {
                                // Each body line is followed by the decrypted separator built
                                // below; a null line is appended as the text null by StringBuffer.
                                StringBuffer buffer1 = buffer.append(reader.readLine());
                                // Arrays for the separator text, decrypted again on each body
                                // line.
                                byte[] keyBytes9 = new byte[constants[3]];
                                keyBytes9[constants[5]] = (byte) constants[5];
                                keyBytes9[constants[9]] = (byte) constants[57];
                                keyBytes9[constants[11]] = (byte) constants[5];
                                keyBytes9[constants[12]] = (byte) constants[56];
                                keyBytes9[constants[14]] = (byte) constants[5];
                                keyBytes9[constants[7]] = (byte) constants[15];
                                keyBytes9[constants[16]] = (byte) constants[5];
                                keyBytes9[constants[17]] = (byte) constants[28];
                                keyBytes9[constants[4]] = (byte) constants[5];
                                keyBytes9[constants[19]] = (byte) constants[18];
                                keyBytes9[constants[21]] = (byte) constants[5];
                                keyBytes9[constants[22]] = (byte) constants[48];
                                keyBytes9[constants[23]] = (byte) constants[5];
                                keyBytes9[constants[24]] = (byte) constants[56];
                                keyBytes9[constants[26]] = (byte) constants[5];
                                keyBytes9[constants[27]] = (byte) constants[49];
                                String keyText9 = StringDecoder.bytesToString(keyBytes9);
                                byte[] keyBytes10 = new byte[constants[2]];
                                keyBytes10[constants[5]] = (byte) constants[5];
                                keyBytes10[constants[9]] = (byte) constants[62];
                                keyBytes10[constants[11]] = (byte) constants[5];
                                keyBytes10[constants[12]] = (byte) constants[100];
                                keyBytes10[constants[14]] = (byte) constants[5];
                                keyBytes10[constants[7]] = (byte) constants[13];
                                keyBytes10[constants[16]] = (byte) constants[5];
                                keyBytes10[constants[17]] = (byte) constants[30];
                                keyBytes10[constants[4]] = (byte) constants[5];
                                keyBytes10[constants[19]] = (byte) constants[48];
                                keyBytes10[constants[21]] = (byte) constants[5];
                                keyBytes10[constants[22]] = (byte) constants[101];
                                keyBytes10[constants[23]] = (byte) constants[5];
                                keyBytes10[constants[24]] = (byte) constants[95];
                                keyBytes10[constants[26]] = (byte) constants[5];
                                keyBytes10[constants[27]] = (byte) constants[65];
                                keyBytes10[constants[3]] = (byte) constants[5];
                                keyBytes10[constants[37]] = (byte) constants[50];
                                keyBytes10[constants[39]] = (byte) constants[5];
                                keyBytes10[constants[40]] = (byte) constants[25];
                                keyBytes10[constants[42]] = (byte) constants[5];
                                keyBytes10[constants[43]] = (byte) constants[44];
                                keyBytes10[constants[45]] = (byte) constants[5];
                                keyBytes10[constants[46]] = (byte) constants[47];
                                buffer1.append(StringDecoder.decryptBlowfish(keyText9, StringDecoder.bytesToString(keyBytes10)));
                                ++lineIndex;
                                if (-(76 + 60 - 53 + 86 ^ (0x95 ^ 0xbe) << (" ".length() << " ".length())) >= 0) return;
                            }
                            // The footer is read after the body lines, so the count must match
                            // exactly or later lines are read at the wrong positions.
                            String footer = reader.readLine();
                            // The three response entries are added before the server list is
                            // parsed, so a later parse failure leaves them in place and a retried
                            // pass adds three more.
                            ConnectScreen2.responses.addElement(title);
                            ConnectScreen2.responses.addElement(buffer.toString());
                            ConnectScreen2.responses.addElement(footer);
                            // Both list lines are read before any splitting, leaving the reader at
                            // the end of the expected reply.
                            String namesLine = reader.readLine();
                            String valuesLine = reader.readLine();
                            // keyBytes11/keyBytes12 and keyBytes13/keyBytes14 hold the same
                            // entries, so the values line and the names line are split on the same
                            // decrypted delimiter.
                            byte[] keyBytes11 = new byte[constants[3]];
                            keyBytes11[constants[5]] = (byte) constants[5];
                            keyBytes11[constants[9]] = (byte) constants[13];
                            keyBytes11[constants[11]] = (byte) constants[5];
                            keyBytes11[constants[12]] = (byte) constants[57];
                            keyBytes11[constants[14]] = (byte) constants[5];
                            keyBytes11[constants[7]] = (byte) constants[59];
                            keyBytes11[constants[16]] = (byte) constants[5];
                            keyBytes11[constants[17]] = (byte) constants[80];
                            keyBytes11[constants[4]] = (byte) constants[5];
                            keyBytes11[constants[19]] = (byte) constants[57];
                            keyBytes11[constants[21]] = (byte) constants[5];
                            keyBytes11[constants[22]] = (byte) constants[25];
                            keyBytes11[constants[23]] = (byte) constants[5];
                            keyBytes11[constants[24]] = (byte) constants[10];
                            keyBytes11[constants[26]] = (byte) constants[5];
                            keyBytes11[constants[27]] = (byte) constants[18];
                            String keyText11 = StringDecoder.bytesToString(keyBytes11);
                            byte[] keyBytes12 = new byte[constants[2]];
                            keyBytes12[constants[5]] = (byte) constants[5];
                            keyBytes12[constants[9]] = (byte) constants[59];
                            keyBytes12[constants[11]] = (byte) constants[5];
                            keyBytes12[constants[12]] = (byte) constants[97];
                            keyBytes12[constants[14]] = (byte) constants[5];
                            keyBytes12[constants[7]] = (byte) constants[35];
                            keyBytes12[constants[16]] = (byte) constants[5];
                            keyBytes12[constants[17]] = (byte) constants[65];
                            keyBytes12[constants[4]] = (byte) constants[5];
                            keyBytes12[constants[19]] = (byte) constants[36];
                            keyBytes12[constants[21]] = (byte) constants[5];
                            keyBytes12[constants[22]] = (byte) constants[59];
                            keyBytes12[constants[23]] = (byte) constants[5];
                            keyBytes12[constants[24]] = (byte) constants[67];
                            keyBytes12[constants[26]] = (byte) constants[5];
                            keyBytes12[constants[27]] = (byte) constants[102];
                            keyBytes12[constants[3]] = (byte) constants[5];
                            keyBytes12[constants[37]] = (byte) constants[80];
                            keyBytes12[constants[39]] = (byte) constants[5];
                            keyBytes12[constants[40]] = (byte) constants[62];
                            keyBytes12[constants[42]] = (byte) constants[5];
                            keyBytes12[constants[43]] = (byte) constants[64];
                            keyBytes12[constants[45]] = (byte) constants[5];
                            keyBytes12[constants[46]] = (byte) constants[47];
                            // TextUtil.split breaks valuesLine on that delimiter; the loop below
                            // appends each trimmed piece to messageQueue in order.
                            String[] values = TextUtil.split(valuesLine, StringDecoder.decryptBlowfish(keyText11, StringDecoder.bytesToString(keyBytes12)));
                            int valueIndex = constants[5];
                            while (lessThan(valueIndex, values.length)) {
                                // Entries from earlier successful passes are not removed, so each
                                // authorized pass adds to what is already queued.
                                messageQueue.addElement(values[valueIndex].trim());
                                ++valueIndex;
                                if (" ".length() << " ".length() > " ".length() << " ".length()) return;
                            }
                            // Clears the active panel before the server list is rebuilt and the
                            // game objects are initialised.
                            GameCanvas.activePanel = null;
                            try {
                                byte[] keyBytes13 = new byte[constants[3]];
                                keyBytes13[constants[5]] = (byte) constants[5];
                                keyBytes13[constants[9]] = (byte) constants[13];
                                keyBytes13[constants[11]] = (byte) constants[5];
                                keyBytes13[constants[12]] = (byte) constants[57];
                                keyBytes13[constants[14]] = (byte) constants[5];
                                keyBytes13[constants[7]] = (byte) constants[59];
                                keyBytes13[constants[16]] = (byte) constants[5];
                                keyBytes13[constants[17]] = (byte) constants[80];
                                keyBytes13[constants[4]] = (byte) constants[5];
                                keyBytes13[constants[19]] = (byte) constants[57];
                                keyBytes13[constants[21]] = (byte) constants[5];
                                keyBytes13[constants[22]] = (byte) constants[25];
                                keyBytes13[constants[23]] = (byte) constants[5];
                                keyBytes13[constants[24]] = (byte) constants[10];
                                keyBytes13[constants[26]] = (byte) constants[5];
                                keyBytes13[constants[27]] = (byte) constants[18];
                                String keyText13 = StringDecoder.bytesToString(keyBytes13);
                                byte[] keyBytes14 = new byte[constants[2]];
                                keyBytes14[constants[5]] = (byte) constants[5];
                                keyBytes14[constants[9]] = (byte) constants[59];
                                keyBytes14[constants[11]] = (byte) constants[5];
                                keyBytes14[constants[12]] = (byte) constants[97];
                                keyBytes14[constants[14]] = (byte) constants[5];
                                keyBytes14[constants[7]] = (byte) constants[35];
                                keyBytes14[constants[16]] = (byte) constants[5];
                                keyBytes14[constants[17]] = (byte) constants[65];
                                keyBytes14[constants[4]] = (byte) constants[5];
                                keyBytes14[constants[19]] = (byte) constants[36];
                                keyBytes14[constants[21]] = (byte) constants[5];
                                keyBytes14[constants[22]] = (byte) constants[59];
                                keyBytes14[constants[23]] = (byte) constants[5];
                                keyBytes14[constants[24]] = (byte) constants[67];
                                keyBytes14[constants[26]] = (byte) constants[5];
                                keyBytes14[constants[27]] = (byte) constants[102];
                                keyBytes14[constants[3]] = (byte) constants[5];
                                keyBytes14[constants[37]] = (byte) constants[80];
                                keyBytes14[constants[39]] = (byte) constants[5];
                                keyBytes14[constants[40]] = (byte) constants[62];
                                keyBytes14[constants[42]] = (byte) constants[5];
                                keyBytes14[constants[43]] = (byte) constants[64];
                                keyBytes14[constants[45]] = (byte) constants[5];
                                keyBytes14[constants[46]] = (byte) constants[47];
                                // Splits the names line into one entry per server, each parsed
                                // into the ServerList arrays below.
                                String[] names = TextUtil.split(namesLine, StringDecoder.decryptBlowfish(keyText13, StringDecoder.bytesToString(keyBytes14)));
                                // All five arrays are replaced with new ones of the same length
                                // before any entry is parsed, so a failure partway leaves later
                                // slots null or zero.
                                ServerList.names = new String[names.length];
                                ServerList.values = new String[names.length];
                                ServerList.ports = new short[names.length];
                                ServerList.types = new byte[names.length];
                                ServerList.ids = new int[names.length];
                                int nameIndex = constants[5];
                                while (lessThan(nameIndex, names.length)) {
                                    // Each entry is trimmed and split again, on a second decrypted
                                    // delimiter, into at least four fields; fewer fields throw
                                    // ArrayIndexOutOfBoundsException, which the catch below
                                    // handles.
                                    String entry = names[nameIndex].trim();
                                    byte[] keyBytes15 = new byte[constants[3]];
                                    keyBytes15[constants[5]] = (byte) constants[5];
                                    keyBytes15[constants[9]] = (byte) constants[20];
                                    keyBytes15[constants[11]] = (byte) constants[5];
                                    keyBytes15[constants[12]] = (byte) constants[48];
                                    keyBytes15[constants[14]] = (byte) constants[5];
                                    keyBytes15[constants[7]] = (byte) constants[28];
                                    keyBytes15[constants[16]] = (byte) constants[5];
                                    keyBytes15[constants[17]] = (byte) constants[10];
                                    keyBytes15[constants[4]] = (byte) constants[5];
                                    keyBytes15[constants[19]] = (byte) constants[57];
                                    keyBytes15[constants[21]] = (byte) constants[5];
                                    keyBytes15[constants[22]] = (byte) constants[48];
                                    keyBytes15[constants[23]] = (byte) constants[5];
                                    keyBytes15[constants[24]] = (byte) constants[58];
                                    keyBytes15[constants[26]] = (byte) constants[5];
                                    keyBytes15[constants[27]] = (byte) constants[60];
                                    String keyText15 = StringDecoder.bytesToString(keyBytes15);
                                    byte[] keyBytes16 = new byte[constants[2]];
                                    keyBytes16[constants[5]] = (byte) constants[5];
                                    keyBytes16[constants[9]] = (byte) constants[18];
                                    keyBytes16[constants[11]] = (byte) constants[5];
                                    keyBytes16[constants[12]] = (byte) constants[103];
                                    keyBytes16[constants[14]] = (byte) constants[5];
                                    keyBytes16[constants[7]] = (byte) constants[29];
                                    keyBytes16[constants[16]] = (byte) constants[5];
                                    keyBytes16[constants[17]] = (byte) constants[60];
                                    keyBytes16[constants[4]] = (byte) constants[5];
                                    keyBytes16[constants[19]] = (byte) constants[57];
                                    keyBytes16[constants[21]] = (byte) constants[5];
                                    keyBytes16[constants[22]] = (byte) constants[59];
                                    keyBytes16[constants[23]] = (byte) constants[5];
                                    keyBytes16[constants[24]] = (byte) constants[41];
                                    keyBytes16[constants[26]] = (byte) constants[5];
                                    keyBytes16[constants[27]] = (byte) constants[104];
                                    keyBytes16[constants[3]] = (byte) constants[5];
                                    keyBytes16[constants[37]] = (byte) constants[105];
                                    keyBytes16[constants[39]] = (byte) constants[5];
                                    keyBytes16[constants[40]] = (byte) constants[54];
                                    keyBytes16[constants[42]] = (byte) constants[5];
                                    keyBytes16[constants[43]] = (byte) constants[57];
                                    keyBytes16[constants[45]] = (byte) constants[5];
                                    keyBytes16[constants[46]] = (byte) constants[47];
                                    String[] fields = TextUtil.split(entry, StringDecoder.decryptBlowfish(keyText15, StringDecoder.bytesToString(keyBytes16)));
                                    // Fields 0 and 1 are stored as text, field 2 as a short and
                                    // field 3 as a byte.
                                    ServerList.names[nameIndex] = fields[constants[5]];
                                    ServerList.values[nameIndex] = fields[constants[9]];
                                    // Short.parseShort and Byte.parseByte throw
                                    // NumberFormatException for text outside their ranges, for
                                    // example a port above 32767 or a type above 127; that lands
                                    // in the catch below.
                                    ServerList.ports[nameIndex] = Short.parseShort(fields[constants[11]]);
                                    ServerList.types[nameIndex] = Byte.parseByte(fields[constants[12]]);
                                    // ids records each entry's position in the list, from 0
                                    // upward, matching its index in the other four arrays.
                                    ServerList.ids[nameIndex] = nameIndex;
                                    ++nameIndex;
                                    if (((0x10 ^ 0x2f ^ (0xd8 ^ 0xc5) << " ".length()) << (" ".length() << (" ".length() << " ".length())) & (((0xdb ^ 0xc2) << " ".length() ^ (0x29 ^ 0x1e)) << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) != 0)
                                        return;
                                }
                                // These four steps run, in this order, only after every entry has
                                // parsed.
                                ServerList.saveState();
                                ServerSync.resetRecords();
                                GameCanvas.initGameObjects();
                                GameCanvas.worldState.refresh();
                                // constants[5] is 0, so this sets running to false and connectLoop
                                // ends after this pass.
                                running = constants[5] != 0;
                            } catch (Exception e) {
                                // A parse failure builds its message from a 16-element array and
                                // an 88-element array (constants[106]) and shows it; running stays
                                // true, so the loop tries again.
                                byte[] keyBytes11b = new byte[constants[3]];
                                keyBytes11b[constants[5]] = (byte) constants[5];
                                keyBytes11b[constants[9]] = (byte) constants[59];
                                keyBytes11b[constants[11]] = (byte) constants[5];
                                keyBytes11b[constants[12]] = (byte) constants[25];
                                keyBytes11b[constants[14]] = (byte) constants[5];
                                keyBytes11b[constants[7]] = (byte) constants[28];
                                keyBytes11b[constants[16]] = (byte) constants[5];
                                keyBytes11b[constants[17]] = (byte) constants[25];
                                keyBytes11b[constants[4]] = (byte) constants[5];
                                keyBytes11b[constants[19]] = (byte) constants[33];
                                keyBytes11b[constants[21]] = (byte) constants[5];
                                keyBytes11b[constants[22]] = (byte) constants[60];
                                keyBytes11b[constants[23]] = (byte) constants[5];
                                keyBytes11b[constants[24]] = (byte) constants[18];
                                keyBytes11b[constants[26]] = (byte) constants[5];
                                keyBytes11b[constants[27]] = (byte) constants[59];
                                String keyText11b = StringDecoder.bytesToString(keyBytes11b);
                                byte[] keyBytes12b = new byte[constants[106]];
                                keyBytes12b[constants[5]] = (byte) constants[5];
                                keyBytes12b[constants[9]] = (byte) constants[77];
                                keyBytes12b[constants[11]] = (byte) constants[5];
                                keyBytes12b[constants[12]] = (byte) constants[34];
                                keyBytes12b[constants[14]] = (byte) constants[5];
                                keyBytes12b[constants[7]] = (byte) constants[68];
                                keyBytes12b[constants[16]] = (byte) constants[5];
                                keyBytes12b[constants[17]] = (byte) constants[107];
                                keyBytes12b[constants[4]] = (byte) constants[5];
                                keyBytes12b[constants[19]] = (byte) constants[97];
                                keyBytes12b[constants[21]] = (byte) constants[5];
                                keyBytes12b[constants[22]] = (byte) constants[32];
                                keyBytes12b[constants[23]] = (byte) constants[5];
                                keyBytes12b[constants[24]] = (byte) constants[15];
                                keyBytes12b[constants[26]] = (byte) constants[5];
                                keyBytes12b[constants[27]] = (byte) constants[69];
                                keyBytes12b[constants[3]] = (byte) constants[5];
                                keyBytes12b[constants[37]] = (byte) constants[108];
                                keyBytes12b[constants[39]] = (byte) constants[5];
                                keyBytes12b[constants[40]] = (byte) constants[56];
                                keyBytes12b[constants[42]] = (byte) constants[5];
                                keyBytes12b[constants[43]] = (byte) constants[63];
                                keyBytes12b[constants[45]] = (byte) constants[5];
                                keyBytes12b[constants[46]] = (byte) constants[35];
                                keyBytes12b[constants[2]] = (byte) constants[5];
                                keyBytes12b[constants[70]] = (byte) constants[104];
                                keyBytes12b[constants[71]] = (byte) constants[5];
                                keyBytes12b[constants[72]] = (byte) constants[109];
                                keyBytes12b[constants[73]] = (byte) constants[5];
                                keyBytes12b[constants[74]] = (byte) constants[31];
                                keyBytes12b[constants[75]] = (byte) constants[5];
                                keyBytes12b[constants[76]] = (byte) constants[68];
                                keyBytes12b[constants[78]] = (byte) constants[5];
                                keyBytes12b[constants[79]] = (byte) constants[53];
                                keyBytes12b[constants[81]] = (byte) constants[5];
                                keyBytes12b[constants[82]] = (byte) constants[77];
                                keyBytes12b[constants[83]] = (byte) constants[5];
                                keyBytes12b[constants[84]] = (byte) constants[48];
                                keyBytes12b[constants[85]] = (byte) constants[5];
                                keyBytes12b[constants[86]] = (byte) constants[20];
                                keyBytes12b[constants[87]] = (byte) constants[5];
                                keyBytes12b[constants[88]] = (byte) constants[95];
                                keyBytes12b[constants[89]] = (byte) constants[5];
                                keyBytes12b[constants[77]] = (byte) constants[96];
                                keyBytes12b[constants[90]] = (byte) constants[5];
                                keyBytes12b[constants[91]] = (byte) constants[62];
                                keyBytes12b[constants[92]] = (byte) constants[5];
                                keyBytes12b[constants[93]] = (byte) constants[30];
                                keyBytes12b[constants[57]] = (byte) constants[5];
                                keyBytes12b[constants[56]] = (byte) constants[106];
                                keyBytes12b[constants[25]] = (byte) constants[5];
                                keyBytes12b[constants[59]] = (byte) constants[51];
                                keyBytes12b[constants[18]] = (byte) constants[5];
                                keyBytes12b[constants[80]] = (byte) constants[18];
                                keyBytes12b[constants[60]] = (byte) constants[5];
                                keyBytes12b[constants[48]] = (byte) constants[102];
                                keyBytes12b[constants[58]] = (byte) constants[5];
                                keyBytes12b[constants[49]] = (byte) constants[62];
                                keyBytes12b[constants[110]] = (byte) constants[5];
                                keyBytes12b[constants[111]] = (byte) constants[68];
                                keyBytes12b[constants[112]] = (byte) constants[5];
                                keyBytes12b[constants[47]] = (byte) constants[113];
                                keyBytes12b[constants[114]] = (byte) constants[5];
                                keyBytes12b[constants[115]] = (byte) constants[41];
                                keyBytes12b[constants[116]] = (byte) constants[5];
                                keyBytes12b[constants[104]] = (byte) constants[105];
                                keyBytes12b[constants[113]] = (byte) constants[5];
                                keyBytes12b[constants[103]] = (byte) constants[15];
                                keyBytes12b[constants[117]] = (byte) constants[5];
                                keyBytes12b[constants[61]] = (byte) constants[41];
                                keyBytes12b[constants[118]] = (byte) constants[5];
                                keyBytes12b[constants[51]] = (byte) constants[101];
                                keyBytes12b[constants[29]] = (byte) constants[5];
                                keyBytes12b[constants[32]] = (byte) constants[93];
                                keyBytes12b[constants[119]] = (byte) constants[5];
                                keyBytes12b[constants[52]] = (byte) constants[32];
                                keyBytes12b[constants[38]] = (byte) constants[5];
                                keyBytes12b[constants[63]] = (byte) constants[104];
                                keyBytes12b[constants[50]] = (byte) constants[5];
                                keyBytes12b[constants[54]] = (byte) constants[58];
                                keyBytes12b[constants[65]] = (byte) constants[5];
                                keyBytes12b[constants[98]] = (byte) constants[25];
                                keyBytes12b[constants[69]] = (byte) constants[5];
                                keyBytes12b[constants[67]] = (byte) constants[97];
                                keyBytes12b[constants[36]] = (byte) constants[5];
                                keyBytes12b[constants[44]] = (byte) constants[44];
                                keyBytes12b[constants[100]] = (byte) constants[5];
                                keyBytes12b[constants[120]] = (byte) constants[47];
                                GameCanvas.showError(StringDecoder.decryptBlowfish(keyText11b, StringDecoder.bytesToString(keyBytes12b)));
                            }
                        } else
                            GameCanvas.showError(reader.readLine());
                    } catch (Throwable e) {
                        // Records the failure for the finally block and rethrows it to the
                        // enclosing catch.
                        throwable = e;
                        throw e;
                    } finally {
                        // Closes the socket only when one was returned, whether the exchange
                        // finished normally or threw.
                        if (isNotNull(socket)) {
                            if (isNotNull(throwable))
                                try {
                                    // With an earlier failure pending, a close failure is attached
                                    // as suppressed, so the original exception is what reaches the
                                    // catch below.
                                    socket.close();
                                } catch (Throwable suppressed) {
                                    throwable.addSuppressed(suppressed);
                                }
                            else socket.close();
                        }
                    }
                } catch (Exception e) {
                    // Any exception from opening, exchanging or closing ends here: the trace is
                    // printed and a generic message is shown, and running is left as it was.
                    e.printStackTrace();
                    // First decryption argument for the generic connection-error message.
                    byte[] keyBytes3 = new byte[constants[3]];
                    keyBytes3[constants[5]] = (byte) constants[5];
                    keyBytes3[constants[9]] = (byte) constants[49];
                    keyBytes3[constants[11]] = (byte) constants[5];
                    keyBytes3[constants[12]] = (byte) constants[25];
                    keyBytes3[constants[14]] = (byte) constants[5];
                    keyBytes3[constants[7]] = (byte) constants[18];
                    keyBytes3[constants[16]] = (byte) constants[5];
                    keyBytes3[constants[17]] = (byte) constants[33];
                    keyBytes3[constants[4]] = (byte) constants[5];
                    keyBytes3[constants[19]] = (byte) constants[10];
                    keyBytes3[constants[21]] = (byte) constants[5];
                    keyBytes3[constants[22]] = (byte) constants[28];
                    keyBytes3[constants[23]] = (byte) constants[5];
                    keyBytes3[constants[24]] = (byte) constants[80];
                    keyBytes3[constants[26]] = (byte) constants[5];
                    keyBytes3[constants[27]] = (byte) constants[49];
                    String keyText3b = StringDecoder.bytesToString(keyBytes3);
                    // 112-element array (constants[109]) whose string form is the second argument
                    // for that message.
                    byte[] keyBytes4 = new byte[constants[109]];
                    keyBytes4[constants[5]] = (byte) constants[5];
                    keyBytes4[constants[9]] = (byte) constants[62];
                    keyBytes4[constants[11]] = (byte) constants[5];
                    keyBytes4[constants[12]] = (byte) constants[34];
                    keyBytes4[constants[14]] = (byte) constants[5];
                    keyBytes4[constants[7]] = (byte) constants[109];
                    keyBytes4[constants[16]] = (byte) constants[5];
                    keyBytes4[constants[17]] = (byte) constants[118];
                    keyBytes4[constants[4]] = (byte) constants[5];
                    keyBytes4[constants[19]] = (byte) constants[68];
                    keyBytes4[constants[21]] = (byte) constants[5];
                    keyBytes4[constants[22]] = (byte) constants[35];
                    keyBytes4[constants[23]] = (byte) constants[5];
                    keyBytes4[constants[24]] = (byte) constants[118];
                    keyBytes4[constants[26]] = (byte) constants[5];
                    keyBytes4[constants[27]] = (byte) constants[99];
                    keyBytes4[constants[3]] = (byte) constants[5];
                    keyBytes4[constants[37]] = (byte) constants[68];
                    keyBytes4[constants[39]] = (byte) constants[5];
                    keyBytes4[constants[40]] = (byte) constants[51];
                    keyBytes4[constants[42]] = (byte) constants[5];
                    keyBytes4[constants[43]] = (byte) constants[95];
                    keyBytes4[constants[45]] = (byte) constants[5];
                    keyBytes4[constants[46]] = (byte) constants[51];
                    keyBytes4[constants[2]] = (byte) constants[5];
                    keyBytes4[constants[70]] = (byte) constants[65];
                    keyBytes4[constants[71]] = (byte) constants[5];
                    keyBytes4[constants[72]] = (byte) constants[41];
                    keyBytes4[constants[73]] = (byte) constants[5];
                    keyBytes4[constants[74]] = (byte) constants[99];
                    keyBytes4[constants[75]] = (byte) constants[5];
                    keyBytes4[constants[76]] = (byte) constants[105];
                    keyBytes4[constants[78]] = (byte) constants[5];
                    keyBytes4[constants[79]] = (byte) constants[108];
                    keyBytes4[constants[81]] = (byte) constants[5];
                    keyBytes4[constants[82]] = (byte) constants[80];
                    keyBytes4[constants[83]] = (byte) constants[5];
                    keyBytes4[constants[84]] = (byte) constants[97];
                    keyBytes4[constants[85]] = (byte) constants[5];
                    keyBytes4[constants[86]] = (byte) constants[93];
                    keyBytes4[constants[87]] = (byte) constants[5];
                    keyBytes4[constants[88]] = (byte) constants[108];
                    keyBytes4[constants[89]] = (byte) constants[5];
                    keyBytes4[constants[77]] = (byte) constants[41];
                    keyBytes4[constants[90]] = (byte) constants[5];
                    keyBytes4[constants[91]] = (byte) constants[41];
                    keyBytes4[constants[92]] = (byte) constants[5];
                    keyBytes4[constants[93]] = (byte) constants[54];
                    keyBytes4[constants[57]] = (byte) constants[5];
                    keyBytes4[constants[56]] = (byte) constants[57];
                    keyBytes4[constants[25]] = (byte) constants[5];
                    keyBytes4[constants[59]] = (byte) constants[15];
                    keyBytes4[constants[18]] = (byte) constants[5];
                    keyBytes4[constants[80]] = (byte) constants[50];
                    keyBytes4[constants[60]] = (byte) constants[5];
                    keyBytes4[constants[48]] = (byte) constants[106];
                    keyBytes4[constants[58]] = (byte) constants[5];
                    keyBytes4[constants[49]] = (byte) constants[30];
                    keyBytes4[constants[110]] = (byte) constants[5];
                    keyBytes4[constants[111]] = (byte) constants[121];
                    keyBytes4[constants[112]] = (byte) constants[5];
                    keyBytes4[constants[47]] = (byte) constants[62];
                    keyBytes4[constants[114]] = (byte) constants[5];
                    keyBytes4[constants[115]] = (byte) constants[36];
                    keyBytes4[constants[116]] = (byte) constants[5];
                    keyBytes4[constants[104]] = (byte) constants[48];
                    keyBytes4[constants[113]] = (byte) constants[5];
                    keyBytes4[constants[103]] = (byte) constants[120];
                    keyBytes4[constants[117]] = (byte) constants[5];
                    keyBytes4[constants[61]] = (byte) constants[99];
                    keyBytes4[constants[118]] = (byte) constants[5];
                    keyBytes4[constants[51]] = (byte) constants[119];
                    keyBytes4[constants[29]] = (byte) constants[5];
                    keyBytes4[constants[32]] = (byte) constants[97];
                    keyBytes4[constants[119]] = (byte) constants[5];
                    keyBytes4[constants[52]] = (byte) constants[109];
                    keyBytes4[constants[38]] = (byte) constants[5];
                    keyBytes4[constants[63]] = (byte) constants[51];
                    keyBytes4[constants[50]] = (byte) constants[5];
                    keyBytes4[constants[54]] = (byte) constants[119];
                    keyBytes4[constants[65]] = (byte) constants[5];
                    keyBytes4[constants[98]] = (byte) constants[15];
                    keyBytes4[constants[69]] = (byte) constants[5];
                    keyBytes4[constants[67]] = (byte) constants[58];
                    keyBytes4[constants[36]] = (byte) constants[5];
                    keyBytes4[constants[44]] = (byte) constants[104];
                    keyBytes4[constants[100]] = (byte) constants[5];
                    keyBytes4[constants[120]] = (byte) constants[101];
                    keyBytes4[constants[106]] = (byte) constants[5];
                    keyBytes4[constants[122]] = (byte) constants[107];
                    keyBytes4[constants[53]] = (byte) constants[5];
                    keyBytes4[constants[123]] = (byte) constants[106];
                    keyBytes4[constants[124]] = (byte) constants[5];
                    keyBytes4[constants[125]] = (byte) constants[41];
                    keyBytes4[constants[126]] = (byte) constants[5];
                    keyBytes4[constants[127]] = (byte) constants[52];
                    keyBytes4[constants[128]] = (byte) constants[5];
                    keyBytes4[constants[28]] = (byte) constants[44];
                    keyBytes4[constants[15]] = (byte) constants[5];
                    keyBytes4[constants[10]] = (byte) constants[51];
                    keyBytes4[constants[13]] = (byte) constants[5];
                    keyBytes4[constants[20]] = (byte) constants[34];
                    keyBytes4[constants[33]] = (byte) constants[5];
                    keyBytes4[constants[64]] = (byte) constants[98];
                    keyBytes4[constants[62]] = (byte) constants[5];
                    keyBytes4[constants[107]] = (byte) constants[62];
                    keyBytes4[constants[102]] = (byte) constants[5];
                    keyBytes4[constants[96]] = (byte) constants[98];
                    keyBytes4[constants[97]] = (byte) constants[5];
                    keyBytes4[constants[95]] = (byte) constants[47];
                    keyBytes4[constants[121]] = (byte) constants[5];
                    keyBytes4[constants[101]] = (byte) constants[47];
                    GameCanvas.showError(StringDecoder.decryptBlowfish(keyText3b, StringDecoder.bytesToString(keyBytes4)));
                }
            } catch (Exception e) {
                if ((((0x59 ^ 0x46) << " ".length() ^ (0xf9 ^ 0x96)) & (" ".length() << ("   ".length() << " ".length()) ^ (0x24 ^ 0x35) ^ -" ".length())) != 0) return;
            }
        }
    }

    /**
     * Fills the constants table first, because everything else indexes it, then creates a fresh
     * message queue. Called from the static initializer, and the only shown way to restore both
     * fields after clears.
     */
    public static void cinitclone() {
        initConstants();
        messageQueue = new LineBuffer();
    }

    /**
     * Connects with java.net.Socket to the given host and port, returning null instead of throwing
     * on any failure, so a caller must check the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills all 129 slots from literal arithmetic when the class loads. For example, constants[5]
     * is (7 << 3) & ~(7 << 3) = 0, constants[9] is 1, and constants[6] is -1.
     */
    private static void initConstants() {
        // The size must exceed the largest index read anywhere in the class, which is 128.
        constants = new int[129];
        constants[0] = -(0x1b ^ 0x3b);
        constants[1] = (0x78 ^ 3) + (146 + 87 - 137 + 65) - (237 + 76 - 173 + 135) + ((0xd2 ^ 0xa9) << " ".length());
        constants[2] = "   ".length() << "   ".length();
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = " ".length() << "   ".length();
        constants[5] = (0xaf ^ 0xa8) << "   ".length() & ~((0x11 ^ 0x16) << "   ".length());
        constants[6] = -" ".length();
        constants[7] = 0xfe ^ 0x97 ^ (0xf ^ 0x14) << (" ".length() << " ".length());
        constants[8] = " ".length() << ((0xe2 ^ 0x97 ^ (0x6c ^ 0x6b) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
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
        constants[90] = ((0xa2 ^ 0x87) << (" ".length() << " ".length()) ^ 66 + 136 - 161 + 118) << (" ".length() << " ".length());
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
        constants[109] = (29 + 32 - -32 + 66 ^ (0x60 ^ 0x73) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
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
     * Plain int equality, used for the marker and key-exchange opcode checks.
     */
    private static boolean equalInts(int i, int i1) {
        return i == i1;
    }

    /**
     * Returns a larger copy of a full buffer for run(). It doubles the size until doubling would
     * exceed length, then jumps straight to length. With length 10000: 4096 is not above 5000, so
     * it becomes 8192; 8192 is above 5000, so it becomes 10000. It is called only when data.length
     * < length, so the result is never larger than length and the doubling cannot overflow.
     */
    private static byte[] growBuffer(byte[] data, int length) {
        int size = data.length > length / 2 ? length : data.length * 2;
        byte[] grown = new byte[size];
        System.arraycopy(data, 0, grown, 0, data.length);
        return grown;
    }

    /**
     * Strict less-than, used for every loop bound in the class.
     */
    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    /**
     * Null test used before the listener, connection and socket are touched.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Used with boolean flags turned into 1 or 0 by the callers.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Zero test, used on the greeted and authorized flags in connectLoop.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Strictly greater than zero; a read of 0 bytes is not counted, and compareLongs results other
     * than 1 fail this test.
     */
    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Used to stop the payload loop once read equals -1.
     */
    private static boolean notEqualInts(int i, int i1) {
        return i != i1;
    }

    /**
     * Returns -1, 0 or 1 as l is below, equal to or above l1; run() treats 1 as more than 500 ms
     * since the session's last activity.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : (l == l1 ? 0 : 1);
    }

    /**
     * Resets every static field to its default, including constants and messageQueue. Afterwards
     * connectLoop returns at once, since running is false. run() throws NullPointerException at
     * its first table lookup, and its catch turns that into loop exit and teardown, until
     * cinitclone runs again.
     */
    public static void clears() {
        running = false;
        authorized = false;
        messageQueue = null;
        greeted = false;
        constants = null;
    }
}
