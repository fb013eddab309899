/*
 * Keeps one client connection object and the static state of a separate server polling routine.
 * connect logs a status line and, only when neither connected nor connecting, turns encryption off
 * and prepares a ConnectTask thread for the host. Outgoing messages are either queued on the
 * ProtocolWorker's session list or written at once by writeMessage as a tag byte, a two-byte
 * length and the payload. While encryption is on, each of those bytes is XORed with cipherKey. Two
 * cursors walk that key: cipherPos for writeMessage and cipherPosCopy for encodeByte, so the two
 * paths keep separate places. connectLoop repeatedly contacts a fixed server over a plain socket,
 * sends a line and, on the expected reply, loads text, a listing and an item table.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

/**
 * The static initializer builds one instance through cinitclone, and getInstance returns it. The
 * constructor is public, so further instances can be made. Every method that reads C needs
 * initConstants to have run first.
 */
public final class Connection2 {

    /**
     * Set by cinitclone during class initialization and set to null by clears, so getInstance
     * returns null after clears.
     */
    protected static Connection2 instance;
    /**
     * Starts false because C[0] is zero. No method here changes it afterwards.
     */
    public boolean enabled;
    /**
     * Installed from outside through setOutput, written only by writeMessage while holding the
     * instance lock, then closed and set to null by reset.
     */
    private DataOutputStream output;
    /**
     * Public so readers elsewhere can use it. reset closes it and sets it to null along with the
     * other streams.
     */
    public DataInputStream input;
    /**
     * Set by setHandler. No method here reads it.
     */
    public KeyEncoder handler;
    /**
     * connect sets it to null before a new attempt. reset closes it and sets it to null.
     */
    public SocketConnection connection;
    /**
     * connect starts a new attempt only while this and connecting are both false. reset clears
     * both, and no method here sets either one to true.
     */
    public boolean connected;
    public boolean connecting;
    /**
     * Created in the constructor with this instance as its argument. queueMessage appends to its
     * session's pending list, and getDispatcher hands it out.
     */
    private final ProtocolWorker dispatcher;
    /**
     * The four thread fields get the same treatment in reset: each one still alive is interrupted,
     * and every one is set to null.
     */
    public Thread connectThread;
    public Thread sessionThread;
    public Thread readThread;
    public Thread writeThread;
    /**
     * Running count of bytes written by {@link #writeMessage}.
     */
    public int bytesSent;
    /**
     * Not updated by any method here, unlike bytesSent, which writeMessage increases.
     */
    public int bytesReceived;
    /**
     * When true, writeMessage XORs the tag, the length bytes and the payload. connect and reset
     * both clear it.
     */
    boolean encrypted;
    /**
     * XOR key applied to the stream while encryption is on.
     */
    public byte[] cipherKey;
    /**
     * Key cursor advanced only by encodeByte. reset puts it back to zero independently of
     * cipherPos.
     */
    private byte cipherPosCopy;
    /**
     * Key cursor advanced only by encode, and therefore by writeMessage. It always stays below
     * cipherKey.length after each step.
     */
    private byte cipherPos;
    long lastTime;
    /**
     * Starts as an empty string. No method here assigns it afterwards.
     */
    public String address;
    /**
     * Static and cleared only by clears.
     */
    public static boolean suspended;
    /**
     * A ServerConnection3 list, installed through setPending. reset calls removeAllElements on it
     * without a null check, so setPending must have supplied a list before disconnect or
     * resetConnection runs.
     */
    private ServerConnection3 pending;
    /**
     * Keeps {@link #connectLoop} polling until the item data has been loaded.
     */
    public static boolean syncPending;
    /**
     * Set from the first reply line in connectLoop. While it is false, each pass sends
     * GameScreen3.outgoingLine again before reading.
     */
    public static boolean loginOk;
    /**
     * Created in cinitclone. Each successful connectLoop pass appends the trimmed parts of the
     * list line, so repeated passes accumulate entries.
     */
    public static ServerConnection3 listing;
    /**
     * Set true right after connectLoop sends its line. From then on, later passes skip the
     * GameScreen2.showExit call at the top of the loop.
     */
    public static boolean resendRequested;
    /**
     * Constant table filled by initConstants and read by almost every method for indices, sizes,
     * masks and flags. clears sets it to null, after which those methods fail until initConstants
     * runs again.
     */
    private static int[] C;

    static {
        // Registers the class with Static before cinitclone fills the constants and builds the
        // instance and listing.
        Static.regClass(63);
        cinitclone();
    }

    /**
     * Reads C, so it depends on initConstants having run already. cinitclone keeps that order
     * during class initialization.
     */
    public Connection2() {
        enabled = C[0] != 0;
        cipherKey = null;
        address = "";
        // The worker receives this instance, so it can reach the connection. The field is final
        // and is never replaced, even by reset.
        dispatcher = new ProtocolWorker(this);
    }

    /**
     * Returns the instance made during class initialization, or null once clears has run.
     */
    public static Connection2 getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return connected;
    }

    public final void setHandler(KeyEncoder handler) {
        this.handler = handler;
    }

    /**
     * Logs a status line, then starts an attempt only when no connection is up or in progress.
     * Calls made while connected or connecting still log but otherwise change nothing.
     */
    public final void connect(String host) {
        StringBuilder sb = new StringBuilder();
        // Each text in the class is built the same way: a key array and a text array are filled
        // from C, turned into strings by StringDecoder.fromBytes, then combined by
        // StringDecoder.decode(key, text).
        byte[] ob = new byte[C[1]];
        ob[C[0]] = (byte) C[0];
        ob[C[2]] = (byte) C[3];
        ob[C[4]] = (byte) C[0];
        ob[C[5]] = (byte) C[6];
        ob[C[7]] = (byte) C[0];
        ob[C[8]] = (byte) C[9];
        ob[C[10]] = (byte) C[0];
        ob[C[11]] = (byte) C[12];
        ob[C[13]] = (byte) C[0];
        ob[C[14]] = (byte) C[15];
        ob[C[16]] = (byte) C[0];
        ob[C[17]] = (byte) C[18];
        ob[C[19]] = (byte) C[0];
        ob[C[20]] = (byte) C[21];
        ob[C[22]] = (byte) C[0];
        ob[C[23]] = (byte) C[24];
        // First half of the pair for the log prefix. The array below is the encoded text it
        // unlocks.
        String key = StringDecoder.fromBytes(ob);
        ob = new byte[C[6]];
        ob[C[0]] = (byte) C[0];
        ob[C[2]] = (byte) C[9];
        ob[C[4]] = (byte) C[0];
        ob[C[5]] = (byte) C[25];
        ob[C[7]] = (byte) C[0];
        ob[C[8]] = (byte) C[26];
        ob[C[10]] = (byte) C[0];
        ob[C[11]] = (byte) C[27];
        ob[C[13]] = (byte) C[0];
        ob[C[14]] = (byte) C[25];
        ob[C[16]] = (byte) C[0];
        ob[C[17]] = (byte) C[28];
        ob[C[19]] = (byte) C[0];
        ob[C[20]] = (byte) C[3];
        ob[C[22]] = (byte) C[0];
        ob[C[23]] = (byte) C[27];
        ob[C[1]] = (byte) C[0];
        ob[C[29]] = (byte) C[30];
        ob[C[31]] = (byte) C[0];
        ob[C[32]] = (byte) C[33];
        ob[C[34]] = (byte) C[0];
        ob[C[35]] = (byte) C[26];
        ob[C[36]] = (byte) C[0];
        ob[C[37]] = (byte) C[38];
        ob[C[39]] = (byte) C[0];
        ob[C[40]] = (byte) C[41];
        ob[C[42]] = (byte) C[0];
        ob[C[43]] = (byte) C[44];
        ob[C[45]] = (byte) C[0];
        ob[C[46]] = (byte) C[47];
        ob[C[48]] = (byte) C[0];
        ob[C[49]] = (byte) C[50];
        ob[C[51]] = (byte) C[0];
        ob[C[52]] = (byte) C[21];
        ob[C[53]] = (byte) C[0];
        ob[C[54]] = (byte) C[18];
        ob[C[55]] = (byte) C[0];
        ob[C[56]] = (byte) C[26];
        ob[C[57]] = (byte) C[0];
        ob[C[58]] = (byte) C[6];
        ob[C[59]] = (byte) C[0];
        ob[C[60]] = (byte) C[41];
        ob[C[61]] = (byte) C[0];
        ob[C[62]] = (byte) C[63];
        ob[C[64]] = (byte) C[0];
        ob[C[65]] = (byte) C[66];
        ob[C[67]] = (byte) C[0];
        ob[C[68]] = (byte) C[66];
        // Log line so far: the decoded prefix followed by the host argument.
        sb.append(StringDecoder.decode(key, StringDecoder.fromBytes(ob))).append(host);
        ob = new byte[C[1]];
        ob[C[0]] = (byte) C[0];
        ob[C[2]] = (byte) C[12];
        ob[C[4]] = (byte) C[0];
        ob[C[5]] = (byte) C[47];
        ob[C[7]] = (byte) C[0];
        ob[C[8]] = (byte) C[15];
        ob[C[10]] = (byte) C[0];
        ob[C[11]] = (byte) C[3];
        ob[C[13]] = (byte) C[0];
        ob[C[14]] = (byte) C[6];
        ob[C[16]] = (byte) C[0];
        ob[C[17]] = (byte) C[47];
        ob[C[19]] = (byte) C[0];
        ob[C[20]] = (byte) C[69];
        ob[C[22]] = (byte) C[0];
        ob[C[23]] = (byte) C[18];
        // Key for the second label in the log line, which comes after the host.
        key = StringDecoder.fromBytes(ob);
        ob = new byte[C[39]];
        ob[C[0]] = (byte) C[0];
        ob[C[2]] = (byte) C[70];
        ob[C[4]] = (byte) C[0];
        ob[C[5]] = (byte) C[71];
        ob[C[7]] = (byte) C[0];
        ob[C[8]] = (byte) C[72];
        ob[C[10]] = (byte) C[0];
        ob[C[11]] = (byte) C[18];
        ob[C[13]] = (byte) C[0];
        ob[C[14]] = (byte) C[6];
        ob[C[16]] = (byte) C[0];
        ob[C[17]] = (byte) C[9];
        ob[C[19]] = (byte) C[0];
        ob[C[20]] = (byte) C[73];
        ob[C[22]] = (byte) C[0];
        ob[C[23]] = (byte) C[74];
        ob[C[1]] = (byte) C[0];
        ob[C[29]] = (byte) C[50];
        ob[C[31]] = (byte) C[0];
        ob[C[32]] = (byte) C[25];
        ob[C[34]] = (byte) C[0];
        ob[C[35]] = (byte) C[6];
        ob[C[36]] = (byte) C[0];
        ob[C[37]] = (byte) C[66];
        // Printed to standard output before the state check, so every call logs, with
        // AppMidlet.state at the end of the line.
        System.out.println(sb.append(StringDecoder.decode(key, StringDecoder.fromBytes(ob))).append(AppMidlet.state));
        // Both flags must be false. Booleans are passed as 1 or 0 because isZero takes an int.
        if (isZero(connected ? 1 : 0) && isZero(connecting ? 1 : 0)) {
            // A new session begins unencrypted, so writes go out plain until encryption is
            // switched on elsewhere. The key cursors are reset only in reset, not here.
            encrypted = C[0] != 0;
            // Drops the old connection reference without closing it. reset is the method that
            // closes connections.
            connection = null;
            // The task gets this instance and the host. Keeping the thread in connectThread lets
            // reset interrupt it later.
            connectThread = new Thread(new ConnectTask(this, host));
            // Hands off to the worker pool once the connect thread has been stored.
            Workers.startWorker();
        }
    }

    /**
     * Only appends to the session's pending list and writes nothing, unlike sendMessage, which
     * writes a frame at once on the caller's thread.
     */
    public final void queueMessage(SocketClient5 message) {
        dispatcher.session.pending.addElement(message);
    }

    /**
     * Synchronized on the instance so frames from different threads cannot interleave and
     * cipherPos moves in the same order as the bytes on the wire. An IOException is printed and
     * swallowed, so the caller is not told, and a frame may be left half written.
     */
    private synchronized void writeMessage(SocketClient5 message) {
        // Taken before any writing starts. A null result produces a frame with a zero length and
        // no body.
        byte[] payload = message.toBytes();

        try {
            // An encrypted tag uses one key position, so the length and payload start one position
            // later in the key.
            if (isTrue(encrypted ? 1 : 0)) {
                byte tag = this.encode(message.tag);
                output.writeByte(tag);
            } else {
                output.writeByte(message.tag);
            }
            byte[] ob = new byte[C[1]];
            ob[C[0]] = (byte) C[0];
            ob[C[2]] = (byte) C[69];
            ob[C[4]] = (byte) C[0];
            ob[C[5]] = (byte) C[21];
            ob[C[7]] = (byte) C[0];
            ob[C[8]] = (byte) C[12];
            ob[C[10]] = (byte) C[0];
            ob[C[11]] = (byte) C[75];
            ob[C[13]] = (byte) C[0];
            ob[C[14]] = (byte) C[24];
            ob[C[16]] = (byte) C[0];
            ob[C[17]] = (byte) C[18];
            ob[C[19]] = (byte) C[0];
            ob[C[20]] = (byte) C[18];
            ob[C[22]] = (byte) C[0];
            ob[C[23]] = (byte) C[75];
            String key = StringDecoder.fromBytes(ob);
            ob = new byte[C[6]];
            ob[C[0]] = (byte) C[0];
            ob[C[2]] = (byte) C[76];
            ob[C[4]] = (byte) C[0];
            ob[C[5]] = (byte) C[6];
            ob[C[7]] = (byte) C[0];
            ob[C[8]] = (byte) C[77];
            ob[C[10]] = (byte) C[0];
            ob[C[11]] = (byte) C[78];
            ob[C[13]] = (byte) C[0];
            ob[C[14]] = (byte) C[63];
            ob[C[16]] = (byte) C[0];
            ob[C[17]] = (byte) C[79];
            ob[C[19]] = (byte) C[0];
            ob[C[20]] = (byte) C[80];
            ob[C[22]] = (byte) C[0];
            ob[C[23]] = (byte) C[81];
            ob[C[1]] = (byte) C[0];
            ob[C[29]] = (byte) C[82];
            ob[C[31]] = (byte) C[0];
            ob[C[32]] = (byte) C[15];
            ob[C[34]] = (byte) C[0];
            ob[C[35]] = (byte) C[83];
            ob[C[36]] = (byte) C[0];
            ob[C[37]] = (byte) C[81];
            ob[C[39]] = (byte) C[0];
            ob[C[40]] = (byte) C[63];
            ob[C[42]] = (byte) C[0];
            ob[C[43]] = (byte) C[84];
            ob[C[45]] = (byte) C[0];
            ob[C[46]] = (byte) C[78];
            ob[C[48]] = (byte) C[0];
            ob[C[49]] = (byte) C[85];
            ob[C[51]] = (byte) C[0];
            ob[C[52]] = (byte) C[86];
            ob[C[53]] = (byte) C[0];
            ob[C[54]] = (byte) C[87];
            ob[C[55]] = (byte) C[0];
            ob[C[56]] = (byte) C[88];
            ob[C[57]] = (byte) C[0];
            ob[C[58]] = (byte) C[89];
            ob[C[59]] = (byte) C[0];
            ob[C[60]] = (byte) C[71];
            ob[C[61]] = (byte) C[0];
            ob[C[62]] = (byte) C[63];
            ob[C[64]] = (byte) C[0];
            ob[C[65]] = (byte) C[66];
            ob[C[67]] = (byte) C[0];
            ob[C[68]] = (byte) C[66];
            new StringBuffer(StringDecoder.decode(key, StringDecoder.fromBytes(ob))).append(message.tag).toString();
            // A null payload goes to the else branch, which writes a two-byte zero length.
            if (notNull(payload)) {
                int length = payload.length;
                byte encoded;
                // The length is encrypted only when the tag differs from C[90] and encryption is
                // on. Otherwise writeShort sends it as two plain big-endian bytes, so frames
                // tagged C[90] keep a readable length even when the payload is encrypted.
                if (differs(message.tag, C[90]) && isTrue(encrypted ? 1 : 0)) {
                    // The upper byte is taken by shifting by C[13], and the cast on the next write
                    // keeps the low byte. Each encode call uses one key position. Example: with a
                    // 4-byte key and cipherPos at 0, the tag uses key[0], the length bytes use
                    // key[1] and key[2], and the payload starts at key[3] and then wraps to
                    // key[0].
                    encoded = this.encode((byte) (length >> C[13]));
                    output.writeByte(encoded);

                    encoded = this.encode((byte) length);
                    output.writeByte(encoded);
                } else {
                    output.writeShort(length);
                }

                // XORs in place, so the array returned by toBytes is changed. The payload is
                // encrypted whenever encryption is on, including frames tagged C[90].
                if (isTrue(encrypted ? 1 : 0)) {
                    for (int index = C[0]; lessThan(index, payload.length); ++index) {
                        payload[index] = this.encode(payload[index]);
                    }
                }

                output.write(payload);
                // The counter grows by the payload length plus a fixed C[8] per frame. A null
                // payload adds only C[8].
                bytesSent += C[8] + payload.length;
            } else {
                output.writeShort(C[0]);
                bytesSent += C[8];
            }

            // Flushed after every frame so each message leaves immediately rather than waiting in
            // the buffer.
            output.flush();
        } catch (IOException e) {
            // The failure is only printed. No flags change and reset is not called, so later
            // writes will try the same stream again.
            e.printStackTrace();
        }

    }

    /**
     * XORs value with the key byte at cipherPos, masking both with C[91], then moves cipherPos
     * forward and wraps it. cipherKey must be non-null whenever encryption is on, because reset
     * sets it to null. Example: key length 3 and cipherPos 2 uses key[2], cipherPos becomes 3, and
     * 3 % 3 resets it to 0.
     */
    private byte encode(byte value) {
        byte[] keyArr = this.cipherKey;
        byte keyPos = this.cipherPos;
        // keyPos holds the old index, so the current byte uses the old position and only the next
        // call sees the new one.
        this.cipherPos = (byte) (keyPos + C[2]);

        byte result = (byte) ((keyArr[keyPos] & C[91]) ^ (value & C[91]));
        // Wraps only once the cursor reaches the key length, so it stays within 0 to length-1
        // after every call.
        if (atLeast(this.cipherPos, this.cipherKey.length)) {
            this.cipherPos = (byte) (this.cipherPos % this.cipherKey.length);
        }
        return result;
    }

    public final void disconnect() {
        // Stops CommandRunner's shared instance before the connection state is torn down.
        CommandRunner.instance.stop();
        reset();
    }

    /**
     * Returns the object to its unconnected state. It drops the key and both cursors, clears the
     * three flags, empties the pending list, closes the connection and both streams, and
     * interrupts the live threads. Everything after the list runs in one try block, so the first
     * close that throws skips every step after it.
     */
    private void reset() {
        cipherKey = null;
        cipherPosCopy = (byte) (C[0]);
        cipherPos = (byte) (C[0]);
        encrypted = C[0] != 0;
        connected = C[0] != 0;
        connecting = C[0] != 0;
        // Runs before the try block, so an exception from it escapes reset before any resource is
        // closed.
        pending.removeAllElements();

        try {
            // Each resource is set to null after closing, so a second reset skips what the first
            // one already closed.
            if (notNull(connection)) {
                connection.close();
                connection = null;
            }

            if (notNull(output)) {
                output.close();
                output = null;
            }

            if (notNull(input)) {
                input.close();
                input = null;
            }

            if (notNull(readThread)) {
                // Only live threads are interrupted, but the field is set to null either way so a
                // finished thread is not held.
                if (isTrue(readThread.isAlive() ? 1 : 0)) {
                    readThread.interrupt();
                }

                readThread = null;
            }

            if (notNull(writeThread)) {
                if (isTrue(writeThread.isAlive() ? 1 : 0)) {
                    writeThread.interrupt();
                }

                writeThread = null;
            }

            if (notNull(connectThread)) {
                if (isTrue(connectThread.isAlive() ? 1 : 0)) {
                    connectThread.interrupt();
                }

                connectThread = null;
            }

            if (notNull(sessionThread)) {
                if (isTrue(sessionThread.isAlive() ? 1 : 0)) {
                    sessionThread.interrupt();
                }

                sessionThread = null;
            }

            // A collection request made after the streams and threads have been released.
            System.gc();
        } catch (Exception e) {
            // Any close or interrupt failure is printed and not rethrown, so callers always return
            // normally from reset.
            e.printStackTrace();
        }

    }

    /**
     * Package-level access to private state. It installs the stream that writeMessage writes to,
     * so it must run before any sendMessage call.
     */
    static void setOutput(Connection2 target, DataOutputStream output) {
        target.output = output;
    }

    /**
     * Exposes the final dispatcher created in the constructor.
     */
    static ProtocolWorker getDispatcher(Connection2 target) {
        return target.dispatcher;
    }

    /**
     * Writes immediately through the synchronized writeMessage, bypassing the dispatcher's pending
     * list.
     */
    static void sendMessage(Connection2 target, SocketClient5 message) {
        target.writeMessage(message);
    }

    /**
     * Installs the list that reset empties. Nothing else here replaces it.
     */
    static void setPending(Connection2 target, ServerConnection3 pending) {
        target.pending = pending;
    }

    static ServerConnection3 getPending(Connection2 target) {
        return target.pending;
    }

    /**
     * Lets package classes run the same teardown as disconnect without stopping CommandRunner
     * first.
     */
    static void resetConnection(Connection2 target) {
        target.reset();
    }

    /**
     * Same XOR as encode, but it advances cipherPosCopy instead of cipherPos, so bytes passed
     * through here never shift writeMessage's place in the key. Both cursors start at zero after
     * reset. Example: after five writeMessage bytes and two encodeByte calls on a 4-byte key,
     * cipherPos is 1 and cipherPosCopy is 2.
     */
    static byte encodeByte(Connection2 target, byte value) {
        byte keyArr[] = target.cipherKey;
        byte keyPos = target.cipherPosCopy;
        target.cipherPosCopy = (byte) (keyPos + C[2]);

        byte result = (byte) (keyArr[keyPos] & C[91] ^ value & C[91]);
        // Same wrap rule as encode: once the cursor reaches the key length, it is reduced modulo
        // the length.
        if (atLeast(target.cipherPosCopy, target.cipherKey.length)) {
            target.cipherPosCopy = (byte) (target.cipherPosCopy % target.cipherKey.length);
        }
        return result;
    }

    /**
     * Repeats one server exchange while syncPending is true. Each pass may show the exit screen,
     * sleeps, opens a socket to a fixed host and port, and sends a line if needed. It then either
     * loads the returned data or shows an alert. The loop ends only when syncPending is cleared,
     * here after the item table is saved.
     */
    public static void connectLoop() {
        while (isTrue(syncPending ? 1 : 0)) {
            try {
                // The exit screen appears only until the first line has been sent, because sending
                // sets resendRequested.
                if (isZero(resendRequested ? 1 : 0)) {
                    GameScreen2.showExit();
                }

                // The pause comes before every attempt, including the first. An interrupt during
                // it is swallowed by the outermost catch, and the loop carries on.
                Thread.sleep(3120L);
                byte[] ob = new byte[C[1]];
                ob[C[0]] = (byte) C[0];
                ob[C[2]] = (byte) C[70];
                ob[C[4]] = (byte) C[0];
                ob[C[5]] = (byte) C[44];
                ob[C[7]] = (byte) C[0];
                ob[C[8]] = (byte) C[24];
                ob[C[10]] = (byte) C[0];
                ob[C[11]] = (byte) C[6];
                ob[C[13]] = (byte) C[0];
                ob[C[14]] = (byte) C[69];
                ob[C[16]] = (byte) C[0];
                ob[C[17]] = (byte) C[9];
                ob[C[19]] = (byte) C[0];
                ob[C[20]] = (byte) C[9];
                ob[C[22]] = (byte) C[0];
                ob[C[23]] = (byte) C[18];
                // Key for the host name. The text array that follows holds the encoded host.
                String key = StringDecoder.fromBytes(ob);
                ob = new byte[C[6]];
                ob[C[0]] = (byte) C[0];
                ob[C[2]] = (byte) C[33];
                ob[C[4]] = (byte) C[0];
                ob[C[5]] = (byte) C[92];
                ob[C[7]] = (byte) C[0];
                ob[C[8]] = (byte) C[93];
                ob[C[10]] = (byte) C[0];
                ob[C[11]] = (byte) C[63];
                ob[C[13]] = (byte) C[0];
                ob[C[14]] = (byte) C[94];
                ob[C[16]] = (byte) C[0];
                ob[C[17]] = (byte) C[95];
                ob[C[19]] = (byte) C[0];
                ob[C[20]] = (byte) C[96];
                ob[C[22]] = (byte) C[0];
                ob[C[23]] = (byte) C[18];
                ob[C[1]] = (byte) C[0];
                ob[C[29]] = (byte) C[69];
                ob[C[31]] = (byte) C[0];
                ob[C[32]] = (byte) C[70];
                ob[C[34]] = (byte) C[0];
                ob[C[35]] = (byte) C[83];
                ob[C[36]] = (byte) C[0];
                ob[C[37]] = (byte) C[87];
                ob[C[39]] = (byte) C[0];
                ob[C[40]] = (byte) C[72];
                ob[C[42]] = (byte) C[0];
                ob[C[43]] = (byte) C[83];
                ob[C[45]] = (byte) C[0];
                ob[C[46]] = (byte) C[27];
                ob[C[48]] = (byte) C[0];
                ob[C[49]] = (byte) C[62];
                ob[C[51]] = (byte) C[0];
                ob[C[52]] = (byte) C[30];
                ob[C[53]] = (byte) C[0];
                ob[C[54]] = (byte) C[94];
                ob[C[55]] = (byte) C[0];
                ob[C[56]] = (byte) C[72];
                ob[C[57]] = (byte) C[0];
                ob[C[58]] = (byte) C[44];
                ob[C[59]] = (byte) C[0];
                ob[C[60]] = (byte) C[83];
                ob[C[61]] = (byte) C[0];
                ob[C[62]] = (byte) C[63];
                ob[C[64]] = (byte) C[0];
                ob[C[65]] = (byte) C[66];
                ob[C[67]] = (byte) C[0];
                ob[C[68]] = (byte) C[66];
                String host = StringDecoder.decode(key, StringDecoder.fromBytes(ob));
                // The port is a fixed table entry. It is not read from settings.
                int port = C[97];

                try {
                    // Opened through SocketHelper rather than this class's openSocket. A null
                    // result makes getOutputStream throw, which ends in the alert branch, while
                    // the finally block skips closing a null socket.
                    Socket socket = SocketHelper.open(host, port);
                    // Records the first failure so a later close error can be attached to it as
                    // suppressed, matching try-with-resources behaviour.
                    Throwable primary = null;

                    try {
                        OutputStream out = socket.getOutputStream();
                        ob = new byte[C[1]];
                        ob[C[0]] = (byte) C[0];
                        ob[C[2]] = (byte) C[9];
                        ob[C[4]] = (byte) C[0];
                        ob[C[5]] = (byte) C[15];
                        ob[C[7]] = (byte) C[0];
                        ob[C[8]] = (byte) C[28];
                        ob[C[10]] = (byte) C[0];
                        ob[C[11]] = (byte) C[9];
                        ob[C[13]] = (byte) C[0];
                        ob[C[14]] = (byte) C[6];
                        ob[C[16]] = (byte) C[0];
                        ob[C[17]] = (byte) C[9];
                        ob[C[19]] = (byte) C[0];
                        ob[C[20]] = (byte) C[44];
                        ob[C[22]] = (byte) C[0];
                        ob[C[23]] = (byte) C[21];
                        key = StringDecoder.fromBytes(ob);
                        ob = new byte[C[39]];
                        ob[C[0]] = (byte) C[0];
                        ob[C[2]] = (byte) C[62];
                        ob[C[4]] = (byte) C[0];
                        ob[C[5]] = (byte) C[76];
                        ob[C[7]] = (byte) C[0];
                        ob[C[8]] = (byte) C[26];
                        ob[C[10]] = (byte) C[0];
                        ob[C[11]] = (byte) C[28];
                        ob[C[13]] = (byte) C[0];
                        ob[C[14]] = (byte) C[77];
                        ob[C[16]] = (byte) C[0];
                        ob[C[17]] = (byte) C[98];
                        ob[C[19]] = (byte) C[0];
                        ob[C[20]] = (byte) C[69];
                        ob[C[22]] = (byte) C[0];
                        ob[C[23]] = (byte) C[41];
                        ob[C[1]] = (byte) C[0];
                        ob[C[29]] = (byte) C[25];
                        ob[C[31]] = (byte) C[0];
                        ob[C[32]] = (byte) C[30];
                        ob[C[34]] = (byte) C[0];
                        ob[C[35]] = (byte) C[99];
                        ob[C[36]] = (byte) C[0];
                        ob[C[37]] = (byte) C[66];
                        // Charset name for the writer. It is decoded from a key and text identical
                        // to the reader's further down, so both directions use one encoding.
                        String charset = StringDecoder.decode(key, StringDecoder.fromBytes(ob));

                        // Auto-flush is on because C[2] is 1, so each println is sent to the
                        // server at once.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, charset), C[2] != 0);
                        InputStream in = socket.getInputStream();
                        ob = new byte[C[1]];
                        ob[C[0]] = (byte) C[0];
                        ob[C[2]] = (byte) C[9];
                        ob[C[4]] = (byte) C[0];
                        ob[C[5]] = (byte) C[15];
                        ob[C[7]] = (byte) C[0];
                        ob[C[8]] = (byte) C[28];
                        ob[C[10]] = (byte) C[0];
                        ob[C[11]] = (byte) C[9];
                        ob[C[13]] = (byte) C[0];
                        ob[C[14]] = (byte) C[6];
                        ob[C[16]] = (byte) C[0];
                        ob[C[17]] = (byte) C[9];
                        ob[C[19]] = (byte) C[0];
                        ob[C[20]] = (byte) C[44];
                        ob[C[22]] = (byte) C[0];
                        ob[C[23]] = (byte) C[21];
                        key = StringDecoder.fromBytes(ob);
                        ob = new byte[C[39]];
                        ob[C[0]] = (byte) C[0];
                        ob[C[2]] = (byte) C[62];
                        ob[C[4]] = (byte) C[0];
                        ob[C[5]] = (byte) C[76];
                        ob[C[7]] = (byte) C[0];
                        ob[C[8]] = (byte) C[26];
                        ob[C[10]] = (byte) C[0];
                        ob[C[11]] = (byte) C[28];
                        ob[C[13]] = (byte) C[0];
                        ob[C[14]] = (byte) C[77];
                        ob[C[16]] = (byte) C[0];
                        ob[C[17]] = (byte) C[98];
                        ob[C[19]] = (byte) C[0];
                        ob[C[20]] = (byte) C[69];
                        ob[C[22]] = (byte) C[0];
                        ob[C[23]] = (byte) C[41];
                        ob[C[1]] = (byte) C[0];
                        ob[C[29]] = (byte) C[25];
                        ob[C[31]] = (byte) C[0];
                        ob[C[32]] = (byte) C[30];
                        ob[C[34]] = (byte) C[0];
                        ob[C[35]] = (byte) C[99];
                        ob[C[36]] = (byte) C[0];
                        ob[C[37]] = (byte) C[66];
                        // Built from the same bytes as the writer's charset.
                        charset = StringDecoder.decode(key, StringDecoder.fromBytes(ob));
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, charset));
                        // The line is sent only until a login has succeeded, and sending also
                        // stops further showExit calls.
                        if (isZero(loginOk ? 1 : 0)) {
                            writer.println(GameScreen3.outgoingLine);
                            resendRequested = C[2] != 0;
                        }

                        // A closed stream makes readLine return null, so trim throws and control
                        // reaches the connection alert branch.
                        String reply = reader.readLine().trim();
                        ob = new byte[C[1]];
                        ob[C[0]] = (byte) C[0];
                        ob[C[2]] = (byte) C[18];
                        ob[C[4]] = (byte) C[0];
                        ob[C[5]] = (byte) C[24];
                        ob[C[7]] = (byte) C[0];
                        ob[C[8]] = (byte) C[69];
                        ob[C[10]] = (byte) C[0];
                        ob[C[11]] = (byte) C[18];
                        ob[C[13]] = (byte) C[0];
                        ob[C[14]] = (byte) C[24];
                        ob[C[16]] = (byte) C[0];
                        ob[C[17]] = (byte) C[27];
                        ob[C[19]] = (byte) C[0];
                        ob[C[20]] = (byte) C[47];
                        ob[C[22]] = (byte) C[0];
                        ob[C[23]] = (byte) C[9];
                        key = StringDecoder.fromBytes(ob);
                        ob = new byte[C[39]];
                        ob[C[0]] = (byte) C[0];
                        ob[C[2]] = (byte) C[100];
                        ob[C[4]] = (byte) C[0];
                        ob[C[5]] = (byte) C[72];
                        ob[C[7]] = (byte) C[0];
                        ob[C[8]] = (byte) C[101];
                        ob[C[10]] = (byte) C[0];
                        ob[C[11]] = (byte) C[93];
                        ob[C[13]] = (byte) C[0];
                        ob[C[14]] = (byte) C[101];
                        ob[C[16]] = (byte) C[0];
                        ob[C[17]] = (byte) C[95];
                        ob[C[19]] = (byte) C[0];
                        ob[C[20]] = (byte) C[76];
                        ob[C[22]] = (byte) C[0];
                        ob[C[23]] = (byte) C[102];
                        ob[C[1]] = (byte) C[0];
                        ob[C[29]] = (byte) C[25];
                        ob[C[31]] = (byte) C[0];
                        ob[C[32]] = (byte) C[103];
                        ob[C[34]] = (byte) C[0];
                        ob[C[35]] = (byte) C[63];
                        ob[C[36]] = (byte) C[0];
                        ob[C[37]] = (byte) C[66];
                        // Login succeeds only when the trimmed first line equals the decoded
                        // expected reply. Any other reply goes to the else branch, which shows the
                        // following line as an alert.
                        loginOk = reply.equals(StringDecoder.decode(key, StringDecoder.fromBytes(ob)));
                        if (isTrue(loginOk ? 1 : 0)) {
                            // Expected reply order after success: a title line, a line count, that
                            // many text lines, a footer, an item data line and a list data line. A
                            // non-numeric count throws NumberFormatException into the connection
                            // alert branch, with loginOk already true.
                            String title = reader.readLine();
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer text = new StringBuffer();

                            // Each text line is followed by a decoded separator. Example: a count
                            // of 2 with lines A and B gives A, separator, B, separator. A count of
                            // zero or less gives empty text.
                            for (int line = C[0]; lessThan(line, lineCount); ++line) {
                                text.append(reader.readLine());
                                ob = new byte[C[1]];
                                ob[C[0]] = (byte) C[0];
                                ob[C[2]] = (byte) C[6];
                                ob[C[4]] = (byte) C[0];
                                ob[C[5]] = (byte) C[44];
                                ob[C[7]] = (byte) C[0];
                                ob[C[8]] = (byte) C[24];
                                ob[C[10]] = (byte) C[0];
                                ob[C[11]] = (byte) C[15];
                                ob[C[13]] = (byte) C[0];
                                ob[C[14]] = (byte) C[70];
                                ob[C[16]] = (byte) C[0];
                                ob[C[17]] = (byte) C[47];
                                ob[C[19]] = (byte) C[0];
                                ob[C[20]] = (byte) C[44];
                                ob[C[22]] = (byte) C[0];
                                ob[C[23]] = (byte) C[75];
                                key = StringDecoder.fromBytes(ob);
                                ob = new byte[C[39]];
                                ob[C[0]] = (byte) C[0];
                                ob[C[2]] = (byte) C[92];
                                ob[C[4]] = (byte) C[0];
                                ob[C[5]] = (byte) C[82];
                                ob[C[7]] = (byte) C[0];
                                ob[C[8]] = (byte) C[28];
                                ob[C[10]] = (byte) C[0];
                                ob[C[11]] = (byte) C[104];
                                ob[C[13]] = (byte) C[0];
                                ob[C[14]] = (byte) C[47];
                                ob[C[16]] = (byte) C[0];
                                ob[C[17]] = (byte) C[105];
                                ob[C[19]] = (byte) C[0];
                                ob[C[20]] = (byte) C[41];
                                ob[C[22]] = (byte) C[0];
                                ob[C[23]] = (byte) C[94];
                                ob[C[1]] = (byte) C[0];
                                ob[C[29]] = (byte) C[77];
                                ob[C[31]] = (byte) C[0];
                                ob[C[32]] = (byte) C[27];
                                ob[C[34]] = (byte) C[0];
                                ob[C[35]] = (byte) C[106];
                                ob[C[36]] = (byte) C[0];
                                ob[C[37]] = (byte) C[66];
                                // The same separator is decoded on every iteration from identical
                                // key and text bytes.
                                text.append(StringDecoder.decode(key, StringDecoder.fromBytes(ob)));
                            }

                            String footer = reader.readLine();
                            // Appended in the order title, body, footer. Every successful pass
                            // appends three more entries rather than replacing the old ones.
                            ClientScreen.results.addElement(title);
                            ClientScreen.results.addElement(text.toString());
                            ClientScreen.results.addElement(footer);
                            String itemData = reader.readLine();
                            String listData = reader.readLine();
                            ob = new byte[C[1]];
                            ob[C[0]] = (byte) C[0];
                            ob[C[2]] = (byte) C[28];
                            ob[C[4]] = (byte) C[0];
                            ob[C[5]] = (byte) C[6];
                            ob[C[7]] = (byte) C[0];
                            ob[C[8]] = (byte) C[9];
                            ob[C[10]] = (byte) C[0];
                            ob[C[11]] = (byte) C[30];
                            ob[C[13]] = (byte) C[0];
                            ob[C[14]] = (byte) C[6];
                            ob[C[16]] = (byte) C[0];
                            ob[C[17]] = (byte) C[27];
                            ob[C[19]] = (byte) C[0];
                            ob[C[20]] = (byte) C[3];
                            ob[C[22]] = (byte) C[0];
                            ob[C[23]] = (byte) C[70];
                            key = StringDecoder.fromBytes(ob);
                            ob = new byte[C[39]];
                            ob[C[0]] = (byte) C[0];
                            ob[C[2]] = (byte) C[9];
                            ob[C[4]] = (byte) C[0];
                            ob[C[5]] = (byte) C[100];
                            ob[C[7]] = (byte) C[0];
                            ob[C[8]] = (byte) C[98];
                            ob[C[10]] = (byte) C[0];
                            ob[C[11]] = (byte) C[94];
                            ob[C[13]] = (byte) C[0];
                            ob[C[14]] = (byte) C[107];
                            ob[C[16]] = (byte) C[0];
                            ob[C[17]] = (byte) C[9];
                            ob[C[19]] = (byte) C[0];
                            ob[C[20]] = (byte) C[96];
                            ob[C[22]] = (byte) C[0];
                            ob[C[23]] = (byte) C[85];
                            ob[C[1]] = (byte) C[0];
                            ob[C[29]] = (byte) C[30];
                            ob[C[31]] = (byte) C[0];
                            ob[C[32]] = (byte) C[92];
                            ob[C[34]] = (byte) C[0];
                            ob[C[35]] = (byte) C[63];
                            ob[C[36]] = (byte) C[0];
                            ob[C[37]] = (byte) C[66];
                            // Splits the list line with a decoded delimiter. The item data below
                            // is split with an identical delimiter built from the same bytes.
                            String[] parts = CommandRunner.splitString(listData, StringDecoder.decode(key, StringDecoder.fromBytes(ob)));

                            for (int index = C[0]; lessThan(index, parts.length); ++index) {
                                // Each part is trimmed before it is added, so padding around the
                                // delimiter does not reach the listing.
                                listing.addElement(parts[index].trim());
                            }

                            // Cleared before the item table is parsed, so it stays cleared even
                            // when parsing fails.
                            GameScreen2.activeDialog = null;

                            // Item parsing has its own catch. A bad item line shows an alert but
                            // leaves syncPending set, so the next pass fetches everything again.
                            try {
                                ob = new byte[C[1]];
                                ob[C[0]] = (byte) C[0];
                                ob[C[2]] = (byte) C[28];
                                ob[C[4]] = (byte) C[0];
                                ob[C[5]] = (byte) C[6];
                                ob[C[7]] = (byte) C[0];
                                ob[C[8]] = (byte) C[9];
                                ob[C[10]] = (byte) C[0];
                                ob[C[11]] = (byte) C[30];
                                ob[C[13]] = (byte) C[0];
                                ob[C[14]] = (byte) C[6];
                                ob[C[16]] = (byte) C[0];
                                ob[C[17]] = (byte) C[27];
                                ob[C[19]] = (byte) C[0];
                                ob[C[20]] = (byte) C[3];
                                ob[C[22]] = (byte) C[0];
                                ob[C[23]] = (byte) C[70];
                                key = StringDecoder.fromBytes(ob);
                                ob = new byte[C[39]];
                                ob[C[0]] = (byte) C[0];
                                ob[C[2]] = (byte) C[9];
                                ob[C[4]] = (byte) C[0];
                                ob[C[5]] = (byte) C[100];
                                ob[C[7]] = (byte) C[0];
                                ob[C[8]] = (byte) C[98];
                                ob[C[10]] = (byte) C[0];
                                ob[C[11]] = (byte) C[94];
                                ob[C[13]] = (byte) C[0];
                                ob[C[14]] = (byte) C[107];
                                ob[C[16]] = (byte) C[0];
                                ob[C[17]] = (byte) C[9];
                                ob[C[19]] = (byte) C[0];
                                ob[C[20]] = (byte) C[96];
                                ob[C[22]] = (byte) C[0];
                                ob[C[23]] = (byte) C[85];
                                ob[C[1]] = (byte) C[0];
                                ob[C[29]] = (byte) C[30];
                                ob[C[31]] = (byte) C[0];
                                ob[C[32]] = (byte) C[92];
                                ob[C[34]] = (byte) C[0];
                                ob[C[35]] = (byte) C[63];
                                ob[C[36]] = (byte) C[0];
                                ob[C[37]] = (byte) C[66];
                                parts = CommandRunner.splitString(itemData, StringDecoder.decode(key, StringDecoder.fromBytes(ob)));
                                // All five arrays are replaced with new ones sized to the part
                                // count, keeping one index per item across every array.
                                AppMidlet.itemNames = new String[parts.length];
                                AppMidlet.itemValues = new String[parts.length];
                                AppMidlet.itemCodes = new short[parts.length];
                                AppMidlet.itemTypes = new byte[parts.length];
                                AppMidlet.itemIds = new int[parts.length];

                                for (int index = C[0]; lessThan(index, parts.length); ++index) {
                                    String entry = parts[index].trim();
                                    ob = new byte[C[1]];
                                    ob[C[0]] = (byte) C[0];
                                    ob[C[2]] = (byte) C[12];
                                    ob[C[4]] = (byte) C[0];
                                    ob[C[5]] = (byte) C[47];
                                    ob[C[7]] = (byte) C[0];
                                    ob[C[8]] = (byte) C[15];
                                    ob[C[10]] = (byte) C[0];
                                    ob[C[11]] = (byte) C[3];
                                    ob[C[13]] = (byte) C[0];
                                    ob[C[14]] = (byte) C[6];
                                    ob[C[16]] = (byte) C[0];
                                    ob[C[17]] = (byte) C[47];
                                    ob[C[19]] = (byte) C[0];
                                    ob[C[20]] = (byte) C[69];
                                    ob[C[22]] = (byte) C[0];
                                    ob[C[23]] = (byte) C[18];
                                    key = StringDecoder.fromBytes(ob);
                                    ob = new byte[C[39]];
                                    ob[C[0]] = (byte) C[0];
                                    ob[C[2]] = (byte) C[70];
                                    ob[C[4]] = (byte) C[0];
                                    ob[C[5]] = (byte) C[71];
                                    ob[C[7]] = (byte) C[0];
                                    ob[C[8]] = (byte) C[72];
                                    ob[C[10]] = (byte) C[0];
                                    ob[C[11]] = (byte) C[18];
                                    ob[C[13]] = (byte) C[0];
                                    ob[C[14]] = (byte) C[6];
                                    ob[C[16]] = (byte) C[0];
                                    ob[C[17]] = (byte) C[9];
                                    ob[C[19]] = (byte) C[0];
                                    ob[C[20]] = (byte) C[73];
                                    ob[C[22]] = (byte) C[0];
                                    ob[C[23]] = (byte) C[74];
                                    ob[C[1]] = (byte) C[0];
                                    ob[C[29]] = (byte) C[50];
                                    ob[C[31]] = (byte) C[0];
                                    ob[C[32]] = (byte) C[25];
                                    ob[C[34]] = (byte) C[0];
                                    ob[C[35]] = (byte) C[6];
                                    ob[C[36]] = (byte) C[0];
                                    ob[C[37]] = (byte) C[66];
                                    // Splits one item on a different decoded separator. Fields 0
                                    // to 3 become name, value, short code and byte type, and any
                                    // further fields are ignored. Fewer than four fields throws an
                                    // index error, and a code outside the short range or a type
                                    // outside -128 to 127 throws NumberFormatException. Both land
                                    // in the catch below.
                                    String[] fields = CommandRunner.splitString(entry, StringDecoder.decode(key, StringDecoder.fromBytes(ob)));
                                    AppMidlet.itemNames[index] = fields[C[0]];
                                    AppMidlet.itemValues[index] = fields[C[2]];
                                    // Example: fields name, value, 12, 3 give itemCodes[i] = 12
                                    // and itemTypes[i] = 3.
                                    AppMidlet.itemCodes[index] = Short.parseShort(fields[C[4]]);
                                    AppMidlet.itemTypes[index] = Byte.parseByte(fields[C[5]]);
                                    // The id is simply the item's position in the received line.
                                    AppMidlet.itemIds[index] = index;
                                }

                                // Persists the new table, wipes stored records and rebuilds the
                                // views before syncPending is cleared. A failure in any of these
                                // steps keeps the loop retrying.
                                AppMidlet.saveItems();
                                RecordSync.wipeRecords();
                                GameScreen2.initViews();
                                GameScreen2.mapView.refresh();
                                // Clearing the flag ends the while loop after this pass, once the
                                // socket has been closed in the finally block.
                                syncPending = C[0] != 0;
                            } catch (Exception e) {
                                ob = new byte[C[1]];
                                ob[C[0]] = (byte) C[0];
                                ob[C[2]] = (byte) C[9];
                                ob[C[4]] = (byte) C[0];
                                ob[C[5]] = (byte) C[27];
                                ob[C[7]] = (byte) C[0];
                                ob[C[8]] = (byte) C[15];
                                ob[C[10]] = (byte) C[0];
                                ob[C[11]] = (byte) C[27];
                                ob[C[13]] = (byte) C[0];
                                ob[C[14]] = (byte) C[21];
                                ob[C[16]] = (byte) C[0];
                                ob[C[17]] = (byte) C[18];
                                ob[C[19]] = (byte) C[0];
                                ob[C[20]] = (byte) C[70];
                                ob[C[22]] = (byte) C[0];
                                ob[C[23]] = (byte) C[9];
                                key = StringDecoder.fromBytes(ob);
                                ob = new byte[C[88]];
                                ob[C[0]] = (byte) C[0];
                                ob[C[2]] = (byte) C[62];
                                ob[C[4]] = (byte) C[0];
                                ob[C[5]] = (byte) C[108];
                                ob[C[7]] = (byte) C[0];
                                ob[C[8]] = (byte) C[83];
                                ob[C[10]] = (byte) C[0];
                                ob[C[11]] = (byte) C[84];
                                ob[C[13]] = (byte) C[0];
                                ob[C[14]] = (byte) C[100];
                                ob[C[16]] = (byte) C[0];
                                ob[C[17]] = (byte) C[26];
                                ob[C[19]] = (byte) C[0];
                                ob[C[20]] = (byte) C[24];
                                ob[C[22]] = (byte) C[0];
                                ob[C[23]] = (byte) C[87];
                                ob[C[1]] = (byte) C[0];
                                ob[C[29]] = (byte) C[80];
                                ob[C[31]] = (byte) C[0];
                                ob[C[32]] = (byte) C[44];
                                ob[C[34]] = (byte) C[0];
                                ob[C[35]] = (byte) C[93];
                                ob[C[36]] = (byte) C[0];
                                ob[C[37]] = (byte) C[98];
                                ob[C[39]] = (byte) C[0];
                                ob[C[40]] = (byte) C[74];
                                ob[C[42]] = (byte) C[0];
                                ob[C[43]] = (byte) C[38];
                                ob[C[45]] = (byte) C[0];
                                ob[C[46]] = (byte) C[101];
                                ob[C[48]] = (byte) C[0];
                                ob[C[49]] = (byte) C[83];
                                ob[C[51]] = (byte) C[0];
                                ob[C[52]] = (byte) C[76];
                                ob[C[53]] = (byte) C[0];
                                ob[C[54]] = (byte) C[62];
                                ob[C[55]] = (byte) C[0];
                                ob[C[56]] = (byte) C[47];
                                ob[C[57]] = (byte) C[0];
                                ob[C[58]] = (byte) C[12];
                                ob[C[59]] = (byte) C[0];
                                ob[C[60]] = (byte) C[41];
                                ob[C[61]] = (byte) C[0];
                                ob[C[62]] = (byte) C[99];
                                ob[C[64]] = (byte) C[0];
                                ob[C[65]] = (byte) C[92];
                                ob[C[67]] = (byte) C[0];
                                ob[C[68]] = (byte) C[104];
                                ob[C[6]] = (byte) C[0];
                                ob[C[44]] = (byte) C[88];
                                ob[C[27]] = (byte) C[0];
                                ob[C[9]] = (byte) C[79];
                                ob[C[70]] = (byte) C[0];
                                ob[C[30]] = (byte) C[70];
                                ob[C[18]] = (byte) C[0];
                                ob[C[47]] = (byte) C[85];
                                ob[C[69]] = (byte) C[0];
                                ob[C[75]] = (byte) C[92];
                                ob[C[109]] = (byte) C[0];
                                ob[C[110]] = (byte) C[83];
                                ob[C[111]] = (byte) C[0];
                                ob[C[66]] = (byte) C[112];
                                ob[C[113]] = (byte) C[0];
                                ob[C[114]] = (byte) C[73];
                                ob[C[115]] = (byte) C[0];
                                ob[C[74]] = (byte) C[50];
                                ob[C[112]] = (byte) C[0];
                                ob[C[71]] = (byte) C[24];
                                ob[C[78]] = (byte) C[0];
                                ob[C[33]] = (byte) C[73];
                                ob[C[116]] = (byte) C[0];
                                ob[C[79]] = (byte) C[105];
                                ob[C[72]] = (byte) C[0];
                                ob[C[26]] = (byte) C[68];
                                ob[C[86]] = (byte) C[0];
                                ob[C[117]] = (byte) C[26];
                                ob[C[81]] = (byte) C[0];
                                ob[C[93]] = (byte) C[74];
                                ob[C[77]] = (byte) C[0];
                                ob[C[25]] = (byte) C[69];
                                ob[C[94]] = (byte) C[0];
                                ob[C[102]] = (byte) C[27];
                                ob[C[87]] = (byte) C[0];
                                ob[C[96]] = (byte) C[100];
                                ob[C[107]] = (byte) C[0];
                                ob[C[106]] = (byte) C[106];
                                ob[C[82]] = (byte) C[0];
                                ob[C[89]] = (byte) C[66];
                                GameScreen2.showAlert(StringDecoder.decode(key, StringDecoder.fromBytes(ob)));
                            }
                        } else {
                            // The line after a non-matching reply is shown to the user as an
                            // alert. A null line is passed to showAlert as it stands.
                            GameScreen2.showAlert(reader.readLine());
                        }
                    } catch (Throwable t) {
                        // Kept so that a close failure in the finally block is attached to it
                        // instead of replacing it.
                        primary = t;
                        // Rethrown so the outer catch shows the connection alert. An Error is not
                        // caught there and leaves connectLoop entirely.
                        throw t;
                    } finally {
                        if (notNull(socket)) {
                            if (notNull(primary)) {
                                try {
                                    // A close error here is suppressed onto the original failure
                                    // rather than thrown over it.
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            } else {
                                // On the success path a close error propagates to the outer catch
                                // and still triggers the connection alert.
                                socket.close();
                            }
                        }

                    }
                } catch (Exception e) {
                    // Covers failures to connect, read or parse the reply. The trace is printed, a
                    // decoded alert is shown, and the loop sleeps and tries again.
                    e.printStackTrace();
                    ob = new byte[C[1]];
                    ob[C[0]] = (byte) C[0];
                    ob[C[2]] = (byte) C[75];
                    ob[C[4]] = (byte) C[0];
                    ob[C[5]] = (byte) C[27];
                    ob[C[7]] = (byte) C[0];
                    ob[C[8]] = (byte) C[70];
                    ob[C[10]] = (byte) C[0];
                    ob[C[11]] = (byte) C[21];
                    ob[C[13]] = (byte) C[0];
                    ob[C[14]] = (byte) C[3];
                    ob[C[16]] = (byte) C[0];
                    ob[C[17]] = (byte) C[15];
                    ob[C[19]] = (byte) C[0];
                    ob[C[20]] = (byte) C[30];
                    ob[C[22]] = (byte) C[0];
                    ob[C[23]] = (byte) C[75];
                    key = StringDecoder.fromBytes(ob);
                    ob = new byte[C[38]];
                    ob[C[0]] = (byte) C[0];
                    ob[C[2]] = (byte) C[92];
                    ob[C[4]] = (byte) C[0];
                    ob[C[5]] = (byte) C[108];
                    ob[C[7]] = (byte) C[0];
                    ob[C[8]] = (byte) C[38];
                    ob[C[10]] = (byte) C[0];
                    ob[C[11]] = (byte) C[116];
                    ob[C[13]] = (byte) C[0];
                    ob[C[14]] = (byte) C[83];
                    ob[C[16]] = (byte) C[0];
                    ob[C[17]] = (byte) C[98];
                    ob[C[19]] = (byte) C[0];
                    ob[C[20]] = (byte) C[116];
                    ob[C[22]] = (byte) C[0];
                    ob[C[23]] = (byte) C[103];
                    ob[C[1]] = (byte) C[0];
                    ob[C[29]] = (byte) C[83];
                    ob[C[31]] = (byte) C[0];
                    ob[C[32]] = (byte) C[79];
                    ob[C[34]] = (byte) C[0];
                    ob[C[35]] = (byte) C[41];
                    ob[C[36]] = (byte) C[0];
                    ob[C[37]] = (byte) C[79];
                    ob[C[39]] = (byte) C[0];
                    ob[C[40]] = (byte) C[94];
                    ob[C[42]] = (byte) C[0];
                    ob[C[43]] = (byte) C[73];
                    ob[C[45]] = (byte) C[0];
                    ob[C[46]] = (byte) C[103];
                    ob[C[48]] = (byte) C[0];
                    ob[C[49]] = (byte) C[50];
                    ob[C[51]] = (byte) C[0];
                    ob[C[52]] = (byte) C[80];
                    ob[C[53]] = (byte) C[0];
                    ob[C[54]] = (byte) C[30];
                    ob[C[55]] = (byte) C[0];
                    ob[C[56]] = (byte) C[100];
                    ob[C[57]] = (byte) C[0];
                    ob[C[58]] = (byte) C[68];
                    ob[C[59]] = (byte) C[0];
                    ob[C[60]] = (byte) C[80];
                    ob[C[61]] = (byte) C[0];
                    ob[C[62]] = (byte) C[73];
                    ob[C[64]] = (byte) C[0];
                    ob[C[65]] = (byte) C[73];
                    ob[C[67]] = (byte) C[0];
                    ob[C[68]] = (byte) C[25];
                    ob[C[6]] = (byte) C[0];
                    ob[C[44]] = (byte) C[6];
                    ob[C[27]] = (byte) C[0];
                    ob[C[9]] = (byte) C[24];
                    ob[C[70]] = (byte) C[0];
                    ob[C[30]] = (byte) C[77];
                    ob[C[18]] = (byte) C[0];
                    ob[C[47]] = (byte) C[88];
                    ob[C[69]] = (byte) C[0];
                    ob[C[75]] = (byte) C[104];
                    ob[C[109]] = (byte) C[0];
                    ob[C[110]] = (byte) C[118];
                    ob[C[111]] = (byte) C[0];
                    ob[C[66]] = (byte) C[92];
                    ob[C[113]] = (byte) C[0];
                    ob[C[114]] = (byte) C[107];
                    ob[C[115]] = (byte) C[0];
                    ob[C[74]] = (byte) C[47];
                    ob[C[112]] = (byte) C[0];
                    ob[C[71]] = (byte) C[89];
                    ob[C[78]] = (byte) C[0];
                    ob[C[33]] = (byte) C[103];
                    ob[C[116]] = (byte) C[0];
                    ob[C[79]] = (byte) C[86];
                    ob[C[72]] = (byte) C[0];
                    ob[C[26]] = (byte) C[100];
                    ob[C[86]] = (byte) C[0];
                    ob[C[117]] = (byte) C[38];
                    ob[C[81]] = (byte) C[0];
                    ob[C[93]] = (byte) C[79];
                    ob[C[77]] = (byte) C[0];
                    ob[C[25]] = (byte) C[86];
                    ob[C[94]] = (byte) C[0];
                    ob[C[102]] = (byte) C[24];
                    ob[C[87]] = (byte) C[0];
                    ob[C[96]] = (byte) C[69];
                    ob[C[107]] = (byte) C[0];
                    ob[C[106]] = (byte) C[74];
                    ob[C[82]] = (byte) C[0];
                    ob[C[89]] = (byte) C[105];
                    ob[C[88]] = (byte) C[0];
                    ob[C[119]] = (byte) C[84];
                    ob[C[76]] = (byte) C[0];
                    ob[C[120]] = (byte) C[88];
                    ob[C[121]] = (byte) C[0];
                    ob[C[122]] = (byte) C[73];
                    ob[C[123]] = (byte) C[0];
                    ob[C[124]] = (byte) C[117];
                    ob[C[125]] = (byte) C[0];
                    ob[C[15]] = (byte) C[106];
                    ob[C[24]] = (byte) C[0];
                    ob[C[3]] = (byte) C[79];
                    ob[C[28]] = (byte) C[0];
                    ob[C[12]] = (byte) C[108];
                    ob[C[21]] = (byte) C[0];
                    ob[C[63]] = (byte) C[102];
                    ob[C[92]] = (byte) C[0];
                    ob[C[84]] = (byte) C[92];
                    ob[C[85]] = (byte) C[0];
                    ob[C[99]] = (byte) C[102];
                    ob[C[100]] = (byte) C[0];
                    ob[C[41]] = (byte) C[66];
                    ob[C[118]] = (byte) C[0];
                    ob[C[105]] = (byte) C[66];
                    GameScreen2.showAlert(StringDecoder.decode(key, StringDecoder.fromBytes(ob)));
                }
            } catch (Exception e) {
                // tried again on the next pass
            }
        }
    }

    /**
     * initConstants must come first because the constructor reads C. Only then are the instance
     * and the shared listing created.
     */
    public static void cinitclone() {
        initConstants();
        instance = new Connection2();
        listing = new ServerConnection3();
    }

    /**
     * Returns null on any failure instead of throwing, so callers must check the result before
     * using the socket.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the constant table that every other method reads for sizes, indices, masks, the port
     * and flag values. Each entry is computed from shift, XOR and add expressions rather than
     * written as a literal.
     */
    private static void initConstants() {
        // Sized 126 because the highest index read anywhere in the class is C[125].
        C = new int[126];
        C[0] = 3 & (3 ^ -1);
        C[1] = 1 << (1 << (1 << 1));
        C[2] = 1;
        C[3] = 10 ^ 105;
        C[4] = 1 << 1;
        C[5] = 3;
        C[6] = 3 << (1 << (1 << 1));
        C[7] = 1 << (1 << 1);
        C[8] = (26 ^ 31) << (1 << (1 << 1)) ^ (144 ^ 197);
        C[9] = 11 + 15 - -26 + 87 ^ (12 ^ 27) << 3;
        C[10] = 3 << 1;
        C[11] = 40 ^ 47;
        C[12] = 4 + 16 - -60 + 115 ^ (40 ^ 123) << 1;
        C[13] = 1 << 3;
        C[14] = (104 ^ 13) << 1 ^ 73 + 129 - 108 + 101;
        C[15] = 32 ^ 65;
        C[16] = (87 ^ 82) << 1;
        C[17] = 231 ^ 172 ^ 1 << (3 << 1);
        C[18] = (25 + 4 - -4 + 102 ^ (16 ^ 55) << (1 << 1)) << 1;
        C[19] = 3 << (1 << 1);
        C[20] = (33 ^ 118) << 1 ^ 21 + 88 - 44 + 98;
        C[21] = (118 ^ 69) << 1;
        C[22] = (67 ^ 68) << 1;
        C[23] = (128 ^ 197) << 1 ^ 88 + 71 - 43 + 17;
        C[24] = (164 ^ 149) << 1;
        C[25] = (202 ^ 195) << 3 ^ (140 ^ 139);
        C[26] = 81 ^ 98 ^ (180 ^ 137) << 1;
        C[27] = (160 ^ 153 ^ 1 << (184 ^ 189)) << 1;
        C[28] = (121 ^ 96) << (1 << 1);
        C[29] = 189 ^ 172;
        C[30] = 101 ^ 60 ^ (5 ^ 30) << (1 << 1);
        C[31] = (154 ^ 147) << 1;
        C[32] = 212 ^ 155 ^ (153 ^ 142) << (1 << 1);
        C[33] = 230 ^ 141 ^ (63 ^ 40) << 1;
        C[34] = (108 ^ 105) << (1 << 1);
        C[35] = 43 ^ 62;
        C[36] = (205 ^ 198) << 1;
        C[37] = 44 ^ 101 ^ (10 ^ 37) << 1;
        C[38] = ((21 ^ 4) << (1 << 1) ^ (243 ^ 176)) << (1 << (1 << 1));
        C[39] = 3 << 3;
        C[40] = (57 ^ 60) << (1 << 1) ^ (45 ^ 32);
        C[41] = 77 ^ 34 ^ 1 << 1;
        C[42] = (11 ^ 6) << 1;
        C[43] = (3 ^ 24) << 1 ^ (41 ^ 4);
        C[44] = 138 ^ 187;
        C[45] = ((123 ^ 108) << 1 ^ (111 ^ 70)) << (1 << 1);
        C[46] = (191 ^ 140) << 1 ^ (14 ^ 117);
        C[47] = 143 ^ 184;
        C[48] = ((113 ^ 108) << (1 << 1) ^ (62 ^ 69)) << 1;
        C[49] = (65 ^ 110) << 1 ^ (66 ^ 3);
        C[50] = (72 ^ 71) << 3;
        C[51] = 1 << (99 ^ 102);
        C[52] = (69 ^ 82) << (1 << 1) ^ (21 ^ 104);
        C[53] = (153 ^ 136) << 1;
        C[54] = (147 ^ 156) << 3 ^ (98 ^ 57);
        C[55] = ((100 ^ 37) << 1 ^ 19 + 81 - 85 + 124) << (1 << 1);
        C[56] = 9 ^ 44;
        C[57] = (136 + 56 - 160 + 151 ^ (48 ^ 25) << (1 << 1)) << 1;
        C[58] = (71 ^ 106) << (1 << 1) ^ 97 + 90 - 129 + 89;
        C[59] = ((165 ^ 168) << 1 ^ (148 ^ 139)) << 3;
        C[60] = (125 ^ 86) << 1 ^ 116 + 94 - 123 + 40;
        C[61] = (53 + 10 - -36 + 52 ^ (41 ^ 104) << 1) << 1;
        C[62] = 190 ^ 149;
        C[63] = 198 ^ 161;
        C[64] = (117 ^ 48 ^ (166 ^ 129) << 1) << (1 << 1);
        C[65] = 105 ^ 68;
        C[66] = 97 ^ 92;
        C[67] = (148 ^ 131) << 1;
        C[68] = 45 ^ 2;
        C[69] = (120 ^ 127) << 3;
        C[70] = ((107 ^ 42) << 1 ^ 38 + 139 - 110 + 76) << (1 << 1);
        C[71] = (10 ^ 7) << 1 ^ (91 ^ 2);
        C[72] = (155 ^ 146) << 3;
        C[73] = 119 ^ 6;
        C[74] = 5 ^ 70 ^ 1 << 1;
        C[75] = 113 ^ 72;
        C[76] = (21 ^ 58 ^ 1 << 1) << 1;
        C[77] = (132 + 146 - 157 + 52 ^ (232 ^ 173) << 1) << 1;
        C[78] = ((18 ^ 3) << 1 ^ (40 ^ 27)) << (1 << 1);
        C[79] = 205 ^ 196 ^ (71 ^ 96) << 1;
        C[80] = (0 ^ 107 ^ (82 ^ 121) << 1) << 1;
        C[81] = (156 ^ 143) << (1 << 1);
        C[82] = ((158 ^ 155) << (1 << 1) ^ (28 ^ 35)) << 1;
        C[83] = (102 ^ 93) << 1;
        C[84] = 57 ^ 80;
        C[85] = (33 ^ 20) << 1;
        C[86] = ((163 ^ 172) << 3 ^ (80 ^ 13)) << 1;
        C[87] = (115 ^ 20 ^ (25 ^ 62) << 1) << 1;
        C[88] = ((141 ^ 138) << (1 << 1) ^ (89 ^ 78)) << 3;
        C[89] = 107 ^ 60;
        C[90] = -(29 ^ 2);
        C[91] = ((238 ^ 155) << 1) + (0 ^ 19) - ((147 ^ 178) << 1) + ((15 ^ 30) << (1 << 1));
        C[92] = (115 ^ 126) << 3;
        C[93] = (168 ^ 183) << (1 << 1) ^ (122 ^ 75);
        C[94] = (1 ^ 84 ^ (88 ^ 93) << (1 << (1 << 1))) << (1 << (1 << 1));
        C[95] = 45 ^ 28 ^ (78 ^ 95) << (1 << 1);
        C[96] = 145 ^ 194;
        C[97] = (100 + 160 - 189 + 104 << 1) + ((190 ^ 153) << 1) - -(135 ^ 130) + ((38 ^ 47) << 3) << (1 << (1 << 1));
        C[98] = (62 ^ 7) << 1;
        C[99] = 40 ^ 67;
        C[100] = (122 ^ 97) << (1 << 1);
        C[101] = 10 ^ 113 ^ 1 << 3;
        C[102] = (214 ^ 171) << 1 ^ 43 + 146 - 21 + 3;
        C[103] = 168 ^ 185 ^ (96 ^ 83) << 1;
        C[104] = 77 ^ 52;
        C[105] = 27 + 144 - -52 + 24 ^ (160 ^ 179) << 3;
        C[106] = 127 ^ 16 ^ (109 ^ 112) << 1;
        C[107] = (167 + 31 - 106 + 87 ^ (46 ^ 125) << 1) << (1 << 1);
        C[108] = (17 ^ 12) << (1 << 1);
        C[109] = (78 ^ 15 ^ (178 ^ 165) << (1 << 1)) << 1;
        C[110] = 27 ^ 32;
        C[111] = (255 ^ 132 ^ (16 ^ 13) << (1 << 1)) << (1 << 1);
        C[112] = (127 ^ 94) << 1;
        C[113] = ((7 ^ 20) << 1 ^ (58 ^ 3)) << 1;
        C[114] = 150 ^ 169;
        C[115] = 1 << (3 << 1);
        C[116] = ((47 ^ 60) << 1 ^ (178 ^ 183)) << 1;
        C[117] = 19 ^ 88;
        C[118] = (16 + 96 - 64 + 79 ^ (73 ^ 64) << 3) << 1;
        C[119] = 90 ^ 71 ^ (135 ^ 150) << (1 << 1);
        C[120] = (69 ^ 92) << (1 << 1) ^ (142 ^ 177);
        C[121] = (12 ^ 27) << (1 << 1);
        C[122] = 240 ^ 173;
        C[123] = (34 ^ 69 ^ (12 ^ 5) << 3) << 1;
        C[124] = (5 ^ 26) << 3 ^ 147 + 78 - 152 + 94;
        C[125] = 3 << (1 ^ 4);
    }

    private static boolean atLeast(int i, int j) {
        return i >= j;
    }

    private static boolean lessThan(int i, int j) {
        return i < j;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    /**
     * Takes an int, so boolean fields are passed as 1 or 0 at each call site.
     */
    private static boolean isTrue(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Used only to compare a message tag with C[90] when deciding whether to encrypt the length.
     */
    private static boolean differs(int i, int j) {
        return i != j;
    }

    /**
     * Returns the static state to its defaults. It sets the instance, listing and constant table
     * to null and clears the flags. After this, getInstance returns null, and the constructor or
     * any method that reads C fails until cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        suspended = false;
        syncPending = false;
        loginOk = false;
        listing = null;
        resendRequested = false;
        C = null;
    }
}
