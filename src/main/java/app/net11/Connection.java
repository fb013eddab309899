/*
 * Wraps one tagged message as byte streams in either direction, and runs a blocking retry loop
 * that fetches notices, an item catalogue and a server list from a remote host. An outgoing
 * Connection gathers bytes through getDataOutput() and returns them with toByteArray(). An
 * incoming one wraps a payload for reading and passes it to GameLoop.handleMessage while it is
 * being built. The static connect() loop waits, opens a socket, writes GameScreen2.requestLine and
 * compares the first reply line with a decoded string; on a match it fills Notices.lines, the
 * MainMidlet item arrays and servers. Every host, charset, delimiter and message text is rebuilt
 * from the constants table through StringDecoder, so initConstants() must run before connect();
 * the static initializer runs it at class load, and clears() undoes it.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance holds either the output stream pair or the input stream pair, chosen by the
 * constructor used, never both. The static fields belong to the connect() loop and are shared
 * across all instances.
 */
public final class Connection {
    /**
     * Message tag, 0 unless a constructor sets it. Nothing in this class writes it into the byte
     * streams, so a caller that needs it on the wire must send it separately.
     */
    public byte command = 0;
    /**
     * Set only by the outgoing constructor. toByteArray() reads it directly, so calling that
     * method on an instance built any other way throws NullPointerException.
     */
    private ByteArrayOutputStream byteOut = null;
    /**
     * Wraps byteOut. It is null on incoming and default instances, so getDataOutput() returns null
     * there.
     */
    private DataOutputStream dataOut = null;
    /**
     * Set only by the incoming constructor, over the caller's payload array.
     */
    private ByteArrayInputStream byteIn = null;
    /**
     * Wraps byteIn. It is null on outgoing and default instances, so getDataInput() returns null
     * there.
     */
    private DataInputStream dataIn = null;
    /**
     * Loop flag for connect(). While it is true, each failed pass is retried. This class sets it
     * false only after a pass has stored every item and server, or in clears(), so connect()
     * returns at once if nothing has set it true before the call.
     */
    public static boolean connecting = false;
    /**
     * Set from each reply's first line and cleared at the start of each pass, so connect() writes
     * the request line on every pass.
     */
    public static boolean accepted = false;
    /**
     * Server names gathered by connect(). cinitclone() creates it empty, and entries are trimmed
     * before they are added. A second successful connect() call adds to the same list rather than
     * replacing it.
     */
    public static ServerList servers;
    /**
     * Becomes true after the first request line is written. From then on the connecting screen is
     * not shown again on retries. Only clears() turns it back to false.
     */
    public static boolean requestSent = false;
    /**
     * Table that connect() reads for every array length, array index, byte value, boolean flag and
     * the port. It is null until initConstants() runs and null again after clears(); any connect()
     * pass that runs while it is null fails at its first read.
     */
    private static int[] constants;

    /**
     * Leaves command at 0 and every stream null. close() then does nothing, and toByteArray()
     * throws NullPointerException.
     */
    public Connection()
    {
    }

    /**
     * Builds an outgoing message. DataOutputStream does not buffer, so each write lands in the
     * in-memory byteOut at once, and byteOut grows as needed.
     */
    public Connection(byte command)
    {
        this.command = command;
        this.byteOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.byteOut);
    }

    /**
     * Builds an incoming message over payload. The read streams are set up before
     * GameLoop.handleMessage runs. That call runs synchronously inside the constructor, so the
     * object reaches the caller only after handling finishes, and any exception it throws comes
     * out of the constructor.
     */
    public Connection(byte command, byte[] payload)
    {
        this.command = command;
        // ByteArrayInputStream reads the caller's array without copying it, so changes made to
        // payload after construction show up in getDataInput().
        this.byteIn = new ByteArrayInputStream(payload);
        this.dataIn = new DataInputStream(this.byteIn);
        // The handler receives the command and the raw array, not this object, so it cannot use
        // this instance's dataIn stream. Whatever it reads starts from the array's first byte.
        GameLoop.handleMessage(command, payload);
    }

    /**
     * Returns a new copy of every byte written so far. No flush is needed first, because
     * DataOutputStream writes straight through to byteOut. Calling it again after more writes
     * returns a longer array.
     */
    public final byte[] toByteArray()
    {
        return this.byteOut.toByteArray();
    }

    /**
     * Null unless built with the payload constructor. The stream reads from the start of the
     * payload, because handleMessage was not given this stream.
     */
    public final DataInputStream getDataInput()
    {
        return this.dataIn;
    }

    /**
     * Null unless built with the command-only constructor. Writes go into byteOut for
     * toByteArray().
     */
    public final DataOutputStream getDataOutput()
    {
        return this.dataOut;
    }

    /**
     * Closes whichever stream pair exists. In the standard library, closing the ByteArray streams
     * has no effect, so toByteArray() still returns the written bytes after close().
     */
    public final void close()
    {
        try
        {
            // Both closes share one try. If dataIn.close() throws, dataOut is left open and the
            // exception is dropped.
            if (isNotNull(this.dataIn))
            {
                this.dataIn.close();
            }

            if (isNotNull(this.dataOut))
            {
                this.dataOut.close();
            }
        }
        catch (IOException ignored)
        {
            // IOException from either close is discarded. The caller gets no signal and the method
            // always returns normally.
            ;
        }
    }

    // Retries until the server has accepted the request and the item list is loaded.
    public static void connect()
    {
        // Each pass is one complete attempt on a new socket. The flag is checked only at the top,
        // so a pass that succeeds finishes all its work before the loop ends. isTrue takes an int,
        // so true maps to 1 and false to 0.
        while (isTrue(connecting ? 1 : 0))
        {
            try
            {
                // Shows the connecting screen only until a request line has been written once.
                // Later retries skip it because requestSent stays true.
                if (isFalse(requestSent ? 1 : 0))
                {
                    GameCanvas.showConnecting();
                }

                // Waits 3120 ms before every attempt, the first included. An InterruptedException
                // goes to the outermost catch, which discards it, and the loop goes on while
                // connecting is still true.
                Thread.sleep(3120L);
                // Every string in this method is rebuilt from the table. constants[0] = 1 << (1 <<
                // (1 << 1)) = 16, so this key has 16 slots. Each pair of statements fills an even
                // slot from constants[1] and the next odd slot from another entry. Even the
                // indices come from the table: constants[2] = 1, constants[4] = 2, constants[5] =
                // 3, and so on up to constants[22] = 15.
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte)constants[1];
                hostKeyBytes[constants[2]] = (byte)constants[3];
                hostKeyBytes[constants[4]] = (byte)constants[1];
                hostKeyBytes[constants[5]] = (byte)constants[6];
                hostKeyBytes[constants[7]] = (byte)constants[1];
                hostKeyBytes[constants[8]] = (byte)constants[9];
                hostKeyBytes[constants[10]] = (byte)constants[1];
                hostKeyBytes[constants[11]] = (byte)constants[12];
                hostKeyBytes[constants[13]] = (byte)constants[1];
                hostKeyBytes[constants[14]] = (byte)constants[15];
                hostKeyBytes[constants[16]] = (byte)constants[1];
                hostKeyBytes[constants[17]] = (byte)constants[18];
                hostKeyBytes[constants[19]] = (byte)constants[1];
                hostKeyBytes[constants[20]] = (byte)constants[18];
                hostKeyBytes[constants[21]] = (byte)constants[1];
                hostKeyBytes[constants[22]] = (byte)constants[23];
                // bytesToString turns the 16 bytes into the key string. That key is the first
                // argument to decode when the host name is built below.
                String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                // constants[12] = 3 << 4 = 48 slots, filled with the same even/odd pattern as the
                // key.
                byte[] hostBytes = new byte[constants[12]];
                hostBytes[constants[1]] = (byte)constants[1];
                hostBytes[constants[2]] = (byte)constants[24];
                hostBytes[constants[4]] = (byte)constants[1];
                hostBytes[constants[5]] = (byte)constants[25];
                hostBytes[constants[7]] = (byte)constants[1];
                hostBytes[constants[8]] = (byte)constants[26];
                hostBytes[constants[10]] = (byte)constants[1];
                hostBytes[constants[11]] = (byte)constants[27];
                hostBytes[constants[13]] = (byte)constants[1];
                hostBytes[constants[14]] = (byte)constants[28];
                hostBytes[constants[16]] = (byte)constants[1];
                hostBytes[constants[17]] = (byte)constants[29];
                hostBytes[constants[19]] = (byte)constants[1];
                hostBytes[constants[20]] = (byte)constants[30];
                hostBytes[constants[21]] = (byte)constants[1];
                hostBytes[constants[22]] = (byte)constants[23];
                hostBytes[constants[0]] = (byte)constants[1];
                // Past slot 15 the indices come from further entries. Slot 16 reuses constants[0]
                // (16) as an index, and slot 17 uses constants[31] = 0xd4 ^ 0xc5 = 17, so one
                // entry can act as both a length and an index.
                hostBytes[constants[31]] = (byte)constants[15];
                hostBytes[constants[32]] = (byte)constants[1];
                hostBytes[constants[33]] = (byte)constants[3];
                hostBytes[constants[34]] = (byte)constants[1];
                hostBytes[constants[35]] = (byte)constants[36];
                hostBytes[constants[37]] = (byte)constants[1];
                hostBytes[constants[38]] = (byte)constants[39];
                hostBytes[constants[40]] = (byte)constants[1];
                hostBytes[constants[41]] = (byte)constants[42];
                hostBytes[constants[43]] = (byte)constants[1];
                hostBytes[constants[44]] = (byte)constants[36];
                hostBytes[constants[45]] = (byte)constants[1];
                hostBytes[constants[46]] = (byte)constants[47];
                hostBytes[constants[48]] = (byte)constants[1];
                hostBytes[constants[49]] = (byte)constants[50];
                hostBytes[constants[51]] = (byte)constants[1];
                hostBytes[constants[52]] = (byte)constants[53];
                hostBytes[constants[54]] = (byte)constants[1];
                hostBytes[constants[55]] = (byte)constants[28];
                hostBytes[constants[56]] = (byte)constants[1];
                hostBytes[constants[57]] = (byte)constants[42];
                hostBytes[constants[58]] = (byte)constants[1];
                hostBytes[constants[59]] = (byte)constants[6];
                hostBytes[constants[60]] = (byte)constants[1];
                hostBytes[constants[61]] = (byte)constants[36];
                hostBytes[constants[62]] = (byte)constants[1];
                hostBytes[constants[50]] = (byte)constants[27];
                hostBytes[constants[63]] = (byte)constants[1];
                hostBytes[constants[64]] = (byte)constants[65];
                hostBytes[constants[66]] = (byte)constants[1];
                hostBytes[constants[67]] = (byte)constants[65];
                // The socket connects to whatever StringDecoder.decode returns for this key and
                // text. Nothing here checks the result.
                String host = StringDecoder.decode(hostKey, StringDecoder.bytesToString(hostBytes));
                // The port also comes from the table, so it stays fixed once initConstants() has
                // run.
                int port = constants[68];

                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails, so each retry opens a new connection. If
                // SocketFactory.openSocket returned null, try-with-resources would accept it, but
                // getOutputStream would then throw NullPointerException, which the catch below
                // reports with the failure message.
                try (Socket socket = SocketFactory.openSocket(host, port))
                {
                    // Output is taken before input. Neither stream is used until both are wrapped
                    // and accepted is reset.
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer's key and charset text match the reader's byte for byte, so both
                    // directions of the socket use the same charset name.
                    byte[] writerKeyBytes = new byte[constants[0]];
                    writerKeyBytes[constants[1]] = (byte)constants[1];
                    writerKeyBytes[constants[2]] = (byte)constants[18];
                    writerKeyBytes[constants[4]] = (byte)constants[1];
                    writerKeyBytes[constants[5]] = (byte)constants[69];
                    writerKeyBytes[constants[7]] = (byte)constants[1];
                    writerKeyBytes[constants[8]] = (byte)constants[70];
                    writerKeyBytes[constants[10]] = (byte)constants[1];
                    writerKeyBytes[constants[11]] = (byte)constants[18];
                    writerKeyBytes[constants[13]] = (byte)constants[1];
                    writerKeyBytes[constants[14]] = (byte)constants[12];
                    writerKeyBytes[constants[16]] = (byte)constants[1];
                    writerKeyBytes[constants[17]] = (byte)constants[18];
                    writerKeyBytes[constants[19]] = (byte)constants[1];
                    writerKeyBytes[constants[20]] = (byte)constants[6];
                    writerKeyBytes[constants[21]] = (byte)constants[1];
                    writerKeyBytes[constants[22]] = (byte)constants[71];
                    // The writer's key is built the same way as the host key. Its bytes differ, so
                    // decode gets a different key here.
                    String writerKey = StringDecoder.bytesToString(writerKeyBytes);
                    // constants[40] = 3 << 3 = 24 slots for the charset text.
                    byte[] writerCharsetBytes = new byte[constants[40]];
                    writerCharsetBytes[constants[1]] = (byte)constants[1];
                    writerCharsetBytes[constants[2]] = (byte)constants[50];
                    writerCharsetBytes[constants[4]] = (byte)constants[1];
                    writerCharsetBytes[constants[5]] = (byte)constants[72];
                    writerCharsetBytes[constants[7]] = (byte)constants[1];
                    writerCharsetBytes[constants[8]] = (byte)constants[73];
                    writerCharsetBytes[constants[10]] = (byte)constants[1];
                    writerCharsetBytes[constants[11]] = (byte)constants[70];
                    writerCharsetBytes[constants[13]] = (byte)constants[1];
                    writerCharsetBytes[constants[14]] = (byte)constants[74];
                    writerCharsetBytes[constants[16]] = (byte)constants[1];
                    writerCharsetBytes[constants[17]] = (byte)constants[75];
                    writerCharsetBytes[constants[19]] = (byte)constants[1];
                    writerCharsetBytes[constants[20]] = (byte)constants[15];
                    writerCharsetBytes[constants[21]] = (byte)constants[1];
                    writerCharsetBytes[constants[22]] = (byte)constants[76];
                    writerCharsetBytes[constants[0]] = (byte)constants[1];
                    writerCharsetBytes[constants[31]] = (byte)constants[77];
                    writerCharsetBytes[constants[32]] = (byte)constants[1];
                    writerCharsetBytes[constants[33]] = (byte)constants[53];
                    writerCharsetBytes[constants[34]] = (byte)constants[1];
                    writerCharsetBytes[constants[35]] = (byte)constants[78];
                    writerCharsetBytes[constants[37]] = (byte)constants[1];
                    writerCharsetBytes[constants[38]] = (byte)constants[65];
                    // The third argument is constants[2] != 0, which is true because constants[2]
                    // = 1. Autoflush is therefore on, and each println is sent at once without an
                    // explicit flush. An unsupported charset name makes OutputStreamWriter throw
                    // UnsupportedEncodingException, which the catch below reports as a failure.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decode(writerKey, StringDecoder.bytesToString(writerCharsetBytes))),
                            constants[2] != 0);
                    // Read with the same charset as the writer, because readerKey and
                    // readerCharsetBytes repeat the writer's values.
                    InputStream inputStream = socket.getInputStream();
                    byte[] readerKeyBytes = new byte[constants[0]];
                    readerKeyBytes[constants[1]] = (byte)constants[1];
                    readerKeyBytes[constants[2]] = (byte)constants[18];
                    readerKeyBytes[constants[4]] = (byte)constants[1];
                    readerKeyBytes[constants[5]] = (byte)constants[69];
                    readerKeyBytes[constants[7]] = (byte)constants[1];
                    readerKeyBytes[constants[8]] = (byte)constants[70];
                    readerKeyBytes[constants[10]] = (byte)constants[1];
                    readerKeyBytes[constants[11]] = (byte)constants[18];
                    readerKeyBytes[constants[13]] = (byte)constants[1];
                    readerKeyBytes[constants[14]] = (byte)constants[12];
                    readerKeyBytes[constants[16]] = (byte)constants[1];
                    readerKeyBytes[constants[17]] = (byte)constants[18];
                    readerKeyBytes[constants[19]] = (byte)constants[1];
                    readerKeyBytes[constants[20]] = (byte)constants[6];
                    readerKeyBytes[constants[21]] = (byte)constants[1];
                    readerKeyBytes[constants[22]] = (byte)constants[71];
                    // Equal in content to writerKey. It is rebuilt rather than shared, so either
                    // one can be changed alone.
                    String readerKey = StringDecoder.bytesToString(readerKeyBytes);
                    byte[] readerCharsetBytes = new byte[constants[40]];
                    readerCharsetBytes[constants[1]] = (byte)constants[1];
                    readerCharsetBytes[constants[2]] = (byte)constants[50];
                    readerCharsetBytes[constants[4]] = (byte)constants[1];
                    readerCharsetBytes[constants[5]] = (byte)constants[72];
                    readerCharsetBytes[constants[7]] = (byte)constants[1];
                    readerCharsetBytes[constants[8]] = (byte)constants[73];
                    readerCharsetBytes[constants[10]] = (byte)constants[1];
                    readerCharsetBytes[constants[11]] = (byte)constants[70];
                    readerCharsetBytes[constants[13]] = (byte)constants[1];
                    readerCharsetBytes[constants[14]] = (byte)constants[74];
                    readerCharsetBytes[constants[16]] = (byte)constants[1];
                    readerCharsetBytes[constants[17]] = (byte)constants[75];
                    readerCharsetBytes[constants[19]] = (byte)constants[1];
                    readerCharsetBytes[constants[20]] = (byte)constants[15];
                    readerCharsetBytes[constants[21]] = (byte)constants[1];
                    readerCharsetBytes[constants[22]] = (byte)constants[76];
                    readerCharsetBytes[constants[0]] = (byte)constants[1];
                    readerCharsetBytes[constants[31]] = (byte)constants[77];
                    readerCharsetBytes[constants[32]] = (byte)constants[1];
                    readerCharsetBytes[constants[33]] = (byte)constants[53];
                    readerCharsetBytes[constants[34]] = (byte)constants[1];
                    readerCharsetBytes[constants[35]] = (byte)constants[78];
                    readerCharsetBytes[constants[37]] = (byte)constants[1];
                    readerCharsetBytes[constants[38]] = (byte)constants[65];
                    // BufferedReader.readLine ends a line at \n, \r or \r\n and drops the
                    // terminator. A server using any of these three line endings is read the same
                    // way.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decode(readerKey, StringDecoder.bytesToString(readerCharsetBytes))));
                    // Each pass uses a fresh connection, so accepted is cleared first and the
                    // request line is written on every pass.
                    accepted = constants[1] != 0;
                    // accepted was cleared just above, so this test passes and a request line goes
                    // out on every pass, including retries after a rejection.
                    if (isFalse(accepted ? 1 : 0))
                    {
                        // The request line is written once per pass. If GameScreen2.requestLine is
                        // null, PrintWriter.println writes the text null.
                        writer.println(GameScreen2.requestLine);
                        // constants[2] is 1, so this sets requestSent to true after the first
                        // write and hides the connecting screen on later passes.
                        requestSent = constants[2] != 0;
                    }

                    // The first reply line, trimmed of surrounding whitespace. If the server
                    // closes the stream before sending a line, readLine() returns null and trim()
                    // throws NullPointerException, which ends in the failure message.
                    String response = reader.readLine().trim();
                    // The expected reply is decoded from its own 16-slot key and a 24-slot text.
                    byte[] expectedKeyBytes = new byte[constants[0]];
                    expectedKeyBytes[constants[1]] = (byte)constants[1];
                    expectedKeyBytes[constants[2]] = (byte)constants[23];
                    expectedKeyBytes[constants[4]] = (byte)constants[1];
                    expectedKeyBytes[constants[5]] = (byte)constants[9];
                    expectedKeyBytes[constants[7]] = (byte)constants[1];
                    expectedKeyBytes[constants[8]] = (byte)constants[15];
                    expectedKeyBytes[constants[10]] = (byte)constants[1];
                    expectedKeyBytes[constants[11]] = (byte)constants[23];
                    expectedKeyBytes[constants[13]] = (byte)constants[1];
                    expectedKeyBytes[constants[14]] = (byte)constants[9];
                    expectedKeyBytes[constants[16]] = (byte)constants[1];
                    expectedKeyBytes[constants[17]] = (byte)constants[47];
                    expectedKeyBytes[constants[19]] = (byte)constants[1];
                    expectedKeyBytes[constants[20]] = (byte)constants[79];
                    expectedKeyBytes[constants[21]] = (byte)constants[1];
                    expectedKeyBytes[constants[22]] = (byte)constants[18];
                    // Keeps the key apart from the text. The pair is compared only after decode
                    // has combined them.
                    String expectedKey = StringDecoder.bytesToString(expectedKeyBytes);
                    byte[] expectedBytes = new byte[constants[40]];
                    expectedBytes[constants[1]] = (byte)constants[1];
                    expectedBytes[constants[2]] = (byte)constants[80];
                    expectedBytes[constants[4]] = (byte)constants[1];
                    expectedBytes[constants[5]] = (byte)constants[42];
                    expectedBytes[constants[7]] = (byte)constants[1];
                    expectedBytes[constants[8]] = (byte)constants[81];
                    expectedBytes[constants[10]] = (byte)constants[1];
                    expectedBytes[constants[11]] = (byte)constants[26];
                    expectedBytes[constants[13]] = (byte)constants[1];
                    expectedBytes[constants[14]] = (byte)constants[81];
                    expectedBytes[constants[16]] = (byte)constants[1];
                    expectedBytes[constants[17]] = (byte)constants[29];
                    expectedBytes[constants[19]] = (byte)constants[1];
                    expectedBytes[constants[20]] = (byte)constants[72];
                    expectedBytes[constants[21]] = (byte)constants[1];
                    expectedBytes[constants[22]] = (byte)constants[82];
                    expectedBytes[constants[0]] = (byte)constants[1];
                    expectedBytes[constants[31]] = (byte)constants[77];
                    expectedBytes[constants[32]] = (byte)constants[1];
                    expectedBytes[constants[33]] = (byte)constants[83];
                    expectedBytes[constants[34]] = (byte)constants[1];
                    expectedBytes[constants[35]] = (byte)constants[27];
                    expectedBytes[constants[37]] = (byte)constants[1];
                    expectedBytes[constants[38]] = (byte)constants[65];
                    // accepted now holds this pass's verdict. equals is exact and case-sensitive,
                    // but trim() above means trailing spaces do not cause a mismatch.
                    accepted = response.equals(StringDecoder.decode(expectedKey, StringDecoder.bytesToString(expectedBytes)));
                    // On a match the server sends the data block that follows. Otherwise the next
                    // line is a message shown to the user.
                    if (isTrue(accepted ? 1 : 0))
                    {
                        // The accepted reply is read in this order: header line, line count, that
                        // many notice lines, footer, one line of item records, one line of server
                        // names. Reading them in any other order would put the wrong text in each
                        // slot.
                        String header = reader.readLine();
                        // A count that is not a plain decimal int throws NumberFormatException
                        // here. That is outside the inner try, so the failure message is shown
                        // rather than the item error. A count of 0 or less skips the loop and
                        // leaves buffer empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // constants[1] is 0x11 & ~0x11 = 0, so counting starts at 0 and the loop
                        // reads exactly lineCount lines.
                        int i = constants[1];
                        // isLess is strict, so with lineCount = 3 the loop runs for i = 0, 1 and
                        // 2.
                        while (isLess(i, lineCount))
                        {
                            // append returns the same StringBuffer, so appended and buffer are one
                            // object. A line missing at end of stream is appended as the four
                            // characters null, as StringBuffer.append(String) does with a null
                            // argument.
                            StringBuffer appended = buffer.append(reader.readLine());
                            // The separator is decoded again on every line, but its value never
                            // changes between iterations. It is appended after every line, the
                            // last one included, so a non-empty buffer always ends with one
                            // separator.
                            byte[] separatorKeyBytes = new byte[constants[0]];
                            separatorKeyBytes[constants[1]] = (byte)constants[1];
                            separatorKeyBytes[constants[2]] = (byte)constants[12];
                            separatorKeyBytes[constants[4]] = (byte)constants[1];
                            separatorKeyBytes[constants[5]] = (byte)constants[6];
                            separatorKeyBytes[constants[7]] = (byte)constants[1];
                            separatorKeyBytes[constants[8]] = (byte)constants[9];
                            separatorKeyBytes[constants[10]] = (byte)constants[1];
                            separatorKeyBytes[constants[11]] = (byte)constants[69];
                            separatorKeyBytes[constants[13]] = (byte)constants[1];
                            separatorKeyBytes[constants[14]] = (byte)constants[3];
                            separatorKeyBytes[constants[16]] = (byte)constants[1];
                            separatorKeyBytes[constants[17]] = (byte)constants[79];
                            separatorKeyBytes[constants[19]] = (byte)constants[1];
                            separatorKeyBytes[constants[20]] = (byte)constants[6];
                            separatorKeyBytes[constants[21]] = (byte)constants[1];
                            separatorKeyBytes[constants[22]] = (byte)constants[84];
                            // A fresh key string is made on each iteration. Only its decoded
                            // result reaches the buffer.
                            String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                            byte[] separatorBytes = new byte[constants[40]];
                            separatorBytes[constants[1]] = (byte)constants[1];
                            separatorBytes[constants[2]] = (byte)constants[25];
                            separatorBytes[constants[4]] = (byte)constants[1];
                            separatorBytes[constants[5]] = (byte)constants[85];
                            separatorBytes[constants[7]] = (byte)constants[1];
                            separatorBytes[constants[8]] = (byte)constants[70];
                            separatorBytes[constants[10]] = (byte)constants[1];
                            separatorBytes[constants[11]] = (byte)constants[86];
                            separatorBytes[constants[13]] = (byte)constants[1];
                            separatorBytes[constants[14]] = (byte)constants[79];
                            separatorBytes[constants[16]] = (byte)constants[1];
                            separatorBytes[constants[17]] = (byte)constants[87];
                            separatorBytes[constants[19]] = (byte)constants[1];
                            separatorBytes[constants[20]] = (byte)constants[76];
                            separatorBytes[constants[21]] = (byte)constants[1];
                            separatorBytes[constants[22]] = (byte)constants[28];
                            separatorBytes[constants[0]] = (byte)constants[1];
                            separatorBytes[constants[31]] = (byte)constants[74];
                            separatorBytes[constants[32]] = (byte)constants[1];
                            separatorBytes[constants[33]] = (byte)constants[47];
                            separatorBytes[constants[34]] = (byte)constants[1];
                            separatorBytes[constants[35]] = (byte)constants[88];
                            separatorBytes[constants[37]] = (byte)constants[1];
                            separatorBytes[constants[38]] = (byte)constants[65];
                            // The separator goes after the line just read, so three lines give
                            // line, separator, line, separator, line, separator.
                            appended.append(StringDecoder.decode(separatorKey, StringDecoder.bytesToString(separatorBytes)));
                            i++;
                        }

                        // The footer follows the counted lines. If lineCount is larger than the
                        // number of lines actually sent, the loop above consumes what should be
                        // the footer and the item line, and every later read shifts by the same
                        // amount.
                        String footer = reader.readLine();
                        // These three entries are added on every accepted pass, before the items
                        // are parsed. A pass whose items then fail still leaves them in
                        // Notices.lines, and each retry adds three more.
                        Notices.lines.addElement(header);
                        Notices.lines.addElement(buffer.toString());
                        Notices.lines.addElement(footer);
                        // Both lines are read before either is parsed. The server line is split
                        // first, and its entries are stored only once the item list, inside its own
                        // try, has parsed.
                        String itemData = reader.readLine();
                        // The last line of the block. Both lines are read before the socket closes
                        // at the end of the try.
                        String serverData = reader.readLine();
                        // The server line and the item line are split with key and delimiter
                        // arrays that match byte for byte, so both lines use the same delimiter.
                        byte[] listKeyBytes = new byte[constants[0]];
                        listKeyBytes[constants[1]] = (byte)constants[1];
                        listKeyBytes[constants[2]] = (byte)constants[70];
                        listKeyBytes[constants[4]] = (byte)constants[1];
                        listKeyBytes[constants[5]] = (byte)constants[12];
                        listKeyBytes[constants[7]] = (byte)constants[1];
                        listKeyBytes[constants[8]] = (byte)constants[18];
                        listKeyBytes[constants[10]] = (byte)constants[1];
                        listKeyBytes[constants[11]] = (byte)constants[53];
                        listKeyBytes[constants[13]] = (byte)constants[1];
                        listKeyBytes[constants[14]] = (byte)constants[12];
                        listKeyBytes[constants[16]] = (byte)constants[1];
                        listKeyBytes[constants[17]] = (byte)constants[47];
                        listKeyBytes[constants[19]] = (byte)constants[1];
                        listKeyBytes[constants[20]] = (byte)constants[89];
                        listKeyBytes[constants[21]] = (byte)constants[1];
                        listKeyBytes[constants[22]] = (byte)constants[3];
                        // Like the item key built later. Each is rebuilt in its own block, so the
                        // two can be changed independently.
                        String listKey = StringDecoder.bytesToString(listKeyBytes);
                        byte[] listDelimiterBytes = new byte[constants[40]];
                        listDelimiterBytes[constants[1]] = (byte)constants[1];
                        listDelimiterBytes[constants[2]] = (byte)constants[18];
                        listDelimiterBytes[constants[4]] = (byte)constants[1];
                        listDelimiterBytes[constants[5]] = (byte)constants[80];
                        listDelimiterBytes[constants[7]] = (byte)constants[1];
                        listDelimiterBytes[constants[8]] = (byte)constants[75];
                        listDelimiterBytes[constants[10]] = (byte)constants[1];
                        listDelimiterBytes[constants[11]] = (byte)constants[28];
                        listDelimiterBytes[constants[13]] = (byte)constants[1];
                        listDelimiterBytes[constants[14]] = (byte)constants[90];
                        listDelimiterBytes[constants[16]] = (byte)constants[1];
                        listDelimiterBytes[constants[17]] = (byte)constants[18];
                        listDelimiterBytes[constants[19]] = (byte)constants[1];
                        listDelimiterBytes[constants[20]] = (byte)constants[30];
                        listDelimiterBytes[constants[21]] = (byte)constants[1];
                        listDelimiterBytes[constants[22]] = (byte)constants[91];
                        listDelimiterBytes[constants[0]] = (byte)constants[1];
                        listDelimiterBytes[constants[31]] = (byte)constants[53];
                        listDelimiterBytes[constants[32]] = (byte)constants[1];
                        listDelimiterBytes[constants[33]] = (byte)constants[25];
                        listDelimiterBytes[constants[34]] = (byte)constants[1];
                        listDelimiterBytes[constants[35]] = (byte)constants[27];
                        listDelimiterBytes[constants[37]] = (byte)constants[1];
                        listDelimiterBytes[constants[38]] = (byte)constants[65];
                        // This split runs before the inner try, so an exception thrown here
                        // reaches the failure catch, not the item error.
                        String[] serverEntries = GameLoop.split(serverData,
                                StringDecoder.decode(listKey, StringDecoder.bytesToString(listDelimiterBytes)));
                        // The dialog is cleared before the items are parsed. An item failure below
                        // still clears it first.
                        GameCanvas.dialog = null;

                        // Only failures from this point on show the item error message. Earlier
                        // failures in the accepted branch show the failure message.
                        try
                        {
                            // Servers and the four follow-up calls run only if every item record
                            // parses. The MainMidlet arrays, however, are replaced before the
                            // first record is read.
                            byte[] itemKeyBytes = new byte[constants[0]];
                            itemKeyBytes[constants[1]] = (byte)constants[1];
                            itemKeyBytes[constants[2]] = (byte)constants[70];
                            itemKeyBytes[constants[4]] = (byte)constants[1];
                            itemKeyBytes[constants[5]] = (byte)constants[12];
                            itemKeyBytes[constants[7]] = (byte)constants[1];
                            itemKeyBytes[constants[8]] = (byte)constants[18];
                            itemKeyBytes[constants[10]] = (byte)constants[1];
                            itemKeyBytes[constants[11]] = (byte)constants[53];
                            itemKeyBytes[constants[13]] = (byte)constants[1];
                            itemKeyBytes[constants[14]] = (byte)constants[12];
                            itemKeyBytes[constants[16]] = (byte)constants[1];
                            itemKeyBytes[constants[17]] = (byte)constants[47];
                            itemKeyBytes[constants[19]] = (byte)constants[1];
                            itemKeyBytes[constants[20]] = (byte)constants[89];
                            itemKeyBytes[constants[21]] = (byte)constants[1];
                            itemKeyBytes[constants[22]] = (byte)constants[3];
                            String itemKey = StringDecoder.bytesToString(itemKeyBytes);
                            byte[] itemDelimiterBytes = new byte[constants[40]];
                            itemDelimiterBytes[constants[1]] = (byte)constants[1];
                            itemDelimiterBytes[constants[2]] = (byte)constants[18];
                            itemDelimiterBytes[constants[4]] = (byte)constants[1];
                            itemDelimiterBytes[constants[5]] = (byte)constants[80];
                            itemDelimiterBytes[constants[7]] = (byte)constants[1];
                            itemDelimiterBytes[constants[8]] = (byte)constants[75];
                            itemDelimiterBytes[constants[10]] = (byte)constants[1];
                            itemDelimiterBytes[constants[11]] = (byte)constants[28];
                            itemDelimiterBytes[constants[13]] = (byte)constants[1];
                            itemDelimiterBytes[constants[14]] = (byte)constants[90];
                            itemDelimiterBytes[constants[16]] = (byte)constants[1];
                            itemDelimiterBytes[constants[17]] = (byte)constants[18];
                            itemDelimiterBytes[constants[19]] = (byte)constants[1];
                            itemDelimiterBytes[constants[20]] = (byte)constants[30];
                            itemDelimiterBytes[constants[21]] = (byte)constants[1];
                            itemDelimiterBytes[constants[22]] = (byte)constants[91];
                            itemDelimiterBytes[constants[0]] = (byte)constants[1];
                            itemDelimiterBytes[constants[31]] = (byte)constants[53];
                            itemDelimiterBytes[constants[32]] = (byte)constants[1];
                            itemDelimiterBytes[constants[33]] = (byte)constants[25];
                            itemDelimiterBytes[constants[34]] = (byte)constants[1];
                            itemDelimiterBytes[constants[35]] = (byte)constants[27];
                            itemDelimiterBytes[constants[37]] = (byte)constants[1];
                            itemDelimiterBytes[constants[38]] = (byte)constants[65];
                            // Each element is one record, which is split into fields further down.
                            String[] items = GameLoop.split(itemData,
                                    StringDecoder.decode(itemKey, StringDecoder.bytesToString(itemDelimiterBytes)));
                            // All five arrays are replaced with new ones sized to the record count
                            // before any record is parsed. If a record fails partway, the catch
                            // runs with these arrays already in place and filled only up to the
                            // failing index; the later slots hold null or 0.
                            MainMidlet.names = new String[items.length];
                            MainMidlet.descriptions = new String[items.length];
                            MainMidlet.codes = new short[items.length];
                            MainMidlet.types = new byte[items.length];
                            MainMidlet.indices = new int[items.length];
                            // k starts at constants[1], which is 0, and visits every record in
                            // order.
                            int k = constants[1];
                            while (isLess(k, items.length))
                            {
                                // Whitespace around each record is trimmed before the record is
                                // split into fields.
                                String entry = items[k].trim();
                                // The field delimiter comes from different key and text bytes than
                                // the list delimiter, and it is rebuilt for every record.
                                byte[] fieldKeyBytes = new byte[constants[0]];
                                fieldKeyBytes[constants[1]] = (byte)constants[1];
                                fieldKeyBytes[constants[2]] = (byte)constants[92];
                                fieldKeyBytes[constants[4]] = (byte)constants[1];
                                fieldKeyBytes[constants[5]] = (byte)constants[79];
                                fieldKeyBytes[constants[7]] = (byte)constants[1];
                                fieldKeyBytes[constants[8]] = (byte)constants[69];
                                fieldKeyBytes[constants[10]] = (byte)constants[1];
                                fieldKeyBytes[constants[11]] = (byte)constants[89];
                                fieldKeyBytes[constants[13]] = (byte)constants[1];
                                fieldKeyBytes[constants[14]] = (byte)constants[12];
                                fieldKeyBytes[constants[16]] = (byte)constants[1];
                                fieldKeyBytes[constants[17]] = (byte)constants[79];
                                fieldKeyBytes[constants[19]] = (byte)constants[1];
                                fieldKeyBytes[constants[20]] = (byte)constants[15];
                                fieldKeyBytes[constants[21]] = (byte)constants[1];
                                fieldKeyBytes[constants[22]] = (byte)constants[23];
                                String fieldKey = StringDecoder.bytesToString(fieldKeyBytes);
                                byte[] fieldDelimiterBytes = new byte[constants[40]];
                                fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[2]] = (byte)constants[3];
                                fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[5]] = (byte)constants[93];
                                fieldDelimiterBytes[constants[7]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[8]] = (byte)constants[42];
                                fieldDelimiterBytes[constants[10]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[11]] = (byte)constants[23];
                                fieldDelimiterBytes[constants[13]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[14]] = (byte)constants[12];
                                fieldDelimiterBytes[constants[16]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[17]] = (byte)constants[18];
                                fieldDelimiterBytes[constants[19]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[20]] = (byte)constants[94];
                                fieldDelimiterBytes[constants[21]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[22]] = (byte)constants[95];
                                fieldDelimiterBytes[constants[0]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[31]] = (byte)constants[96];
                                fieldDelimiterBytes[constants[32]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[33]] = (byte)constants[77];
                                fieldDelimiterBytes[constants[34]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[35]] = (byte)constants[12];
                                fieldDelimiterBytes[constants[37]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[38]] = (byte)constants[65];
                                // Each record needs at least four fields. constants[1], [2], [4]
                                // and [5] are 0, 1, 2 and 3, so field 0 becomes the name, field 1
                                // the description, field 2 the code and field 3 the type. Extra
                                // fields are ignored. Fewer than four throws
                                // ArrayIndexOutOfBoundsException and shows the item error.
                                String[] fields = GameLoop.split(entry,
                                        StringDecoder.decode(fieldKey, StringDecoder.bytesToString(fieldDelimiterBytes)));
                                // Name and description are stored as split returned them, with no
                                // trimming of their own.
                                MainMidlet.names[k] = fields[constants[1]];
                                MainMidlet.descriptions[k] = fields[constants[2]];
                                // Short.parseShort accepts -32768 to 32767. A value outside that
                                // range, or one with stray characters, throws
                                // NumberFormatException and aborts the whole list.
                                MainMidlet.codes[k] = Short.parseShort(fields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127, so a type field of 200
                                // would throw and abort the list.
                                MainMidlet.types[k] = Byte.parseByte(fields[constants[5]]);
                                // indices starts as the identity mapping, with position k holding
                                // k. With three records it holds 0, 1, 2.
                                MainMidlet.indices[k] = k;
                                k++;
                            }

                            // j starts at constants[1], which is 0, like the other counters.
                            int j = constants[1];
                            // servers is only appended to here, once every item has parsed, so a
                            // pass whose items fail adds no servers.
                            while (isLess(j, serverEntries.length))
                            {
                                // Server names are trimmed and added after whatever servers
                                // already holds; this method never removes entries. If clears()
                                // has set servers to null, this throws NullPointerException and
                                // the item error is shown.
                                servers.addElement(serverEntries[j].trim());
                                j++;
                            }

                            // These four calls run only after items and servers are stored. If any
                            // of them throws, the catch shows the item error with connecting still
                            // true. The exchange is then retried, and the servers added on this
                            // pass stay in the list.
                            MainMidlet.refreshItems();
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.reset();
                            // constants[1] is 0, so this sets connecting to false. Once the socket
                            // closes, the while test fails and connect() returns.
                            connecting = constants[1] != 0;
                        }
                        catch (Exception ex)
                        {
                            // This catch leaves connecting true, so the loop sleeps and retries
                            // the whole exchange on a new socket.
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte)constants[1];
                            errorKeyBytes[constants[2]] = (byte)constants[18];
                            errorKeyBytes[constants[4]] = (byte)constants[1];
                            errorKeyBytes[constants[5]] = (byte)constants[47];
                            errorKeyBytes[constants[7]] = (byte)constants[1];
                            errorKeyBytes[constants[8]] = (byte)constants[69];
                            errorKeyBytes[constants[10]] = (byte)constants[1];
                            errorKeyBytes[constants[11]] = (byte)constants[47];
                            errorKeyBytes[constants[13]] = (byte)constants[1];
                            errorKeyBytes[constants[14]] = (byte)constants[71];
                            errorKeyBytes[constants[16]] = (byte)constants[1];
                            errorKeyBytes[constants[17]] = (byte)constants[23];
                            errorKeyBytes[constants[19]] = (byte)constants[1];
                            errorKeyBytes[constants[20]] = (byte)constants[3];
                            errorKeyBytes[constants[21]] = (byte)constants[1];
                            errorKeyBytes[constants[22]] = (byte)constants[18];
                            String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                            // constants[97] = ((0x21 << 1) ^ 0x49) << 3 = (66 ^ 73) << 3 = 11 << 3
                            // = 88 slots for the item error text.
                            byte[] errorBytes = new byte[constants[97]];
                            errorBytes[constants[1]] = (byte)constants[1];
                            errorBytes[constants[2]] = (byte)constants[50];
                            errorBytes[constants[4]] = (byte)constants[1];
                            errorBytes[constants[5]] = (byte)constants[98];
                            errorBytes[constants[7]] = (byte)constants[1];
                            errorBytes[constants[8]] = (byte)constants[36];
                            errorBytes[constants[10]] = (byte)constants[1];
                            errorBytes[constants[11]] = (byte)constants[99];
                            errorBytes[constants[13]] = (byte)constants[1];
                            errorBytes[constants[14]] = (byte)constants[80];
                            errorBytes[constants[16]] = (byte)constants[1];
                            errorBytes[constants[17]] = (byte)constants[73];
                            errorBytes[constants[19]] = (byte)constants[1];
                            errorBytes[constants[20]] = (byte)constants[9];
                            errorBytes[constants[21]] = (byte)constants[1];
                            errorBytes[constants[22]] = (byte)constants[39];
                            errorBytes[constants[0]] = (byte)constants[1];
                            errorBytes[constants[31]] = (byte)constants[100];
                            errorBytes[constants[32]] = (byte)constants[1];
                            errorBytes[constants[33]] = (byte)constants[6];
                            errorBytes[constants[34]] = (byte)constants[1];
                            errorBytes[constants[35]] = (byte)constants[26];
                            errorBytes[constants[37]] = (byte)constants[1];
                            errorBytes[constants[38]] = (byte)constants[75];
                            errorBytes[constants[40]] = (byte)constants[1];
                            errorBytes[constants[41]] = (byte)constants[95];
                            errorBytes[constants[43]] = (byte)constants[1];
                            errorBytes[constants[44]] = (byte)constants[101];
                            errorBytes[constants[45]] = (byte)constants[1];
                            errorBytes[constants[46]] = (byte)constants[81];
                            errorBytes[constants[48]] = (byte)constants[1];
                            errorBytes[constants[49]] = (byte)constants[36];
                            errorBytes[constants[51]] = (byte)constants[1];
                            errorBytes[constants[52]] = (byte)constants[72];
                            errorBytes[constants[54]] = (byte)constants[1];
                            errorBytes[constants[55]] = (byte)constants[50];
                            errorBytes[constants[56]] = (byte)constants[1];
                            errorBytes[constants[57]] = (byte)constants[79];
                            errorBytes[constants[58]] = (byte)constants[1];
                            errorBytes[constants[59]] = (byte)constants[92];
                            errorBytes[constants[60]] = (byte)constants[1];
                            errorBytes[constants[61]] = (byte)constants[76];
                            errorBytes[constants[62]] = (byte)constants[1];
                            errorBytes[constants[50]] = (byte)constants[78];
                            errorBytes[constants[63]] = (byte)constants[1];
                            errorBytes[constants[64]] = (byte)constants[25];
                            errorBytes[constants[66]] = (byte)constants[1];
                            errorBytes[constants[67]] = (byte)constants[86];
                            errorBytes[constants[12]] = (byte)constants[1];
                            errorBytes[constants[6]] = (byte)constants[97];
                            errorBytes[constants[47]] = (byte)constants[1];
                            errorBytes[constants[18]] = (byte)constants[102];
                            errorBytes[constants[3]] = (byte)constants[1];
                            errorBytes[constants[53]] = (byte)constants[3];
                            errorBytes[constants[23]] = (byte)constants[1];
                            errorBytes[constants[79]] = (byte)constants[91];
                            errorBytes[constants[15]] = (byte)constants[1];
                            errorBytes[constants[84]] = (byte)constants[25];
                            errorBytes[constants[103]] = (byte)constants[1];
                            errorBytes[constants[104]] = (byte)constants[36];
                            errorBytes[constants[105]] = (byte)constants[1];
                            errorBytes[constants[65]] = (byte)constants[106];
                            errorBytes[constants[107]] = (byte)constants[1];
                            errorBytes[constants[108]] = (byte)constants[94];
                            errorBytes[constants[109]] = (byte)constants[1];
                            errorBytes[constants[95]] = (byte)constants[96];
                            errorBytes[constants[106]] = (byte)constants[1];
                            errorBytes[constants[93]] = (byte)constants[9];
                            errorBytes[constants[110]] = (byte)constants[1];
                            errorBytes[constants[24]] = (byte)constants[94];
                            errorBytes[constants[111]] = (byte)constants[1];
                            errorBytes[constants[102]] = (byte)constants[87];
                            errorBytes[constants[42]] = (byte)constants[1];
                            errorBytes[constants[73]] = (byte)constants[67];
                            errorBytes[constants[112]] = (byte)constants[1];
                            errorBytes[constants[113]] = (byte)constants[73];
                            errorBytes[constants[114]] = (byte)constants[1];
                            errorBytes[constants[26]] = (byte)constants[95];
                            errorBytes[constants[74]] = (byte)constants[1];
                            errorBytes[constants[77]] = (byte)constants[15];
                            errorBytes[constants[28]] = (byte)constants[1];
                            errorBytes[constants[82]] = (byte)constants[47];
                            errorBytes[constants[39]] = (byte)constants[1];
                            errorBytes[constants[30]] = (byte)constants[80];
                            errorBytes[constants[90]] = (byte)constants[1];
                            errorBytes[constants[88]] = (byte)constants[88];
                            errorBytes[constants[85]] = (byte)constants[1];
                            errorBytes[constants[115]] = (byte)constants[65];
                            // If building or showing this message throws, the exception goes to
                            // the failure catch below, because this code is still inside the
                            // socket try.
                            GameCanvas.showMessage(StringDecoder.decode(errorKey, StringDecoder.bytesToString(errorBytes)));
                        }
                    }
                    else
                    {
                        // Rejected reply: the next line is shown as the server's message.
                        // connecting is left unchanged, so after the sleep the loop opens a new
                        // socket and writes the request line again.
                        GameCanvas.showMessage(reader.readLine());
                    }
                }
                catch (Exception ex)
                {
                    // The stack trace goes to standard error before the failure text is built.
                    // This catch handles socket, charset, read and accept-phase errors, plus
                    // anything that escapes the item catch.
                    ex.printStackTrace();
                    // The same 16-slot key layout as the other strings. Its bytes belong to this
                    // message alone.
                    byte[] failureKeyBytes = new byte[constants[0]];
                    failureKeyBytes[constants[1]] = (byte)constants[1];
                    failureKeyBytes[constants[2]] = (byte)constants[84];
                    failureKeyBytes[constants[4]] = (byte)constants[1];
                    failureKeyBytes[constants[5]] = (byte)constants[47];
                    failureKeyBytes[constants[7]] = (byte)constants[1];
                    failureKeyBytes[constants[8]] = (byte)constants[3];
                    failureKeyBytes[constants[10]] = (byte)constants[1];
                    failureKeyBytes[constants[11]] = (byte)constants[71];
                    failureKeyBytes[constants[13]] = (byte)constants[1];
                    failureKeyBytes[constants[14]] = (byte)constants[89];
                    failureKeyBytes[constants[16]] = (byte)constants[1];
                    failureKeyBytes[constants[17]] = (byte)constants[69];
                    failureKeyBytes[constants[19]] = (byte)constants[1];
                    failureKeyBytes[constants[20]] = (byte)constants[53];
                    failureKeyBytes[constants[21]] = (byte)constants[1];
                    failureKeyBytes[constants[22]] = (byte)constants[84];
                    String failureKey = StringDecoder.bytesToString(failureKeyBytes);
                    // constants[101] = ((13 << 3) ^ 0x6f) << 4 = (104 ^ 111) << 4 = 7 << 4 = 112
                    // slots for the failure text.
                    byte[] failureBytes = new byte[constants[101]];
                    failureBytes[constants[1]] = (byte)constants[1];
                    failureBytes[constants[2]] = (byte)constants[25];
                    failureBytes[constants[4]] = (byte)constants[1];
                    failureBytes[constants[5]] = (byte)constants[98];
                    failureBytes[constants[7]] = (byte)constants[1];
                    failureBytes[constants[8]] = (byte)constants[101];
                    failureBytes[constants[10]] = (byte)constants[1];
                    failureBytes[constants[11]] = (byte)constants[111];
                    failureBytes[constants[13]] = (byte)constants[1];
                    failureBytes[constants[14]] = (byte)constants[36];
                    failureBytes[constants[16]] = (byte)constants[1];
                    failureBytes[constants[17]] = (byte)constants[75];
                    failureBytes[constants[19]] = (byte)constants[1];
                    failureBytes[constants[20]] = (byte)constants[111];
                    failureBytes[constants[21]] = (byte)constants[1];
                    failureBytes[constants[22]] = (byte)constants[83];
                    failureBytes[constants[0]] = (byte)constants[1];
                    failureBytes[constants[31]] = (byte)constants[36];
                    failureBytes[constants[32]] = (byte)constants[1];
                    failureBytes[constants[33]] = (byte)constants[102];
                    failureBytes[constants[34]] = (byte)constants[1];
                    failureBytes[constants[35]] = (byte)constants[76];
                    failureBytes[constants[37]] = (byte)constants[1];
                    failureBytes[constants[38]] = (byte)constants[102];
                    failureBytes[constants[40]] = (byte)constants[1];
                    failureBytes[constants[41]] = (byte)constants[28];
                    failureBytes[constants[43]] = (byte)constants[1];
                    failureBytes[constants[44]] = (byte)constants[94];
                    failureBytes[constants[45]] = (byte)constants[1];
                    failureBytes[constants[46]] = (byte)constants[83];
                    failureBytes[constants[48]] = (byte)constants[1];
                    failureBytes[constants[49]] = (byte)constants[96];
                    failureBytes[constants[51]] = (byte)constants[1];
                    failureBytes[constants[52]] = (byte)constants[100];
                    failureBytes[constants[54]] = (byte)constants[1];
                    failureBytes[constants[55]] = (byte)constants[53];
                    failureBytes[constants[56]] = (byte)constants[1];
                    failureBytes[constants[57]] = (byte)constants[80];
                    failureBytes[constants[58]] = (byte)constants[1];
                    failureBytes[constants[59]] = (byte)constants[67];
                    failureBytes[constants[60]] = (byte)constants[1];
                    failureBytes[constants[61]] = (byte)constants[100];
                    failureBytes[constants[62]] = (byte)constants[1];
                    failureBytes[constants[50]] = (byte)constants[94];
                    failureBytes[constants[63]] = (byte)constants[1];
                    failureBytes[constants[64]] = (byte)constants[94];
                    failureBytes[constants[66]] = (byte)constants[1];
                    failureBytes[constants[67]] = (byte)constants[77];
                    failureBytes[constants[12]] = (byte)constants[1];
                    failureBytes[constants[6]] = (byte)constants[12];
                    failureBytes[constants[47]] = (byte)constants[1];
                    failureBytes[constants[18]] = (byte)constants[9];
                    failureBytes[constants[3]] = (byte)constants[1];
                    failureBytes[constants[53]] = (byte)constants[74];
                    failureBytes[constants[23]] = (byte)constants[1];
                    failureBytes[constants[79]] = (byte)constants[97];
                    failureBytes[constants[15]] = (byte)constants[1];
                    failureBytes[constants[84]] = (byte)constants[86];
                    failureBytes[constants[103]] = (byte)constants[1];
                    failureBytes[constants[104]] = (byte)constants[116];
                    failureBytes[constants[105]] = (byte)constants[1];
                    failureBytes[constants[65]] = (byte)constants[25];
                    failureBytes[constants[107]] = (byte)constants[1];
                    failureBytes[constants[108]] = (byte)constants[90];
                    failureBytes[constants[109]] = (byte)constants[1];
                    failureBytes[constants[95]] = (byte)constants[79];
                    failureBytes[constants[106]] = (byte)constants[1];
                    failureBytes[constants[93]] = (byte)constants[115];
                    failureBytes[constants[110]] = (byte)constants[1];
                    failureBytes[constants[24]] = (byte)constants[83];
                    failureBytes[constants[111]] = (byte)constants[1];
                    failureBytes[constants[102]] = (byte)constants[112];
                    failureBytes[constants[42]] = (byte)constants[1];
                    failureBytes[constants[73]] = (byte)constants[80];
                    failureBytes[constants[112]] = (byte)constants[1];
                    failureBytes[constants[113]] = (byte)constants[101];
                    failureBytes[constants[114]] = (byte)constants[1];
                    failureBytes[constants[26]] = (byte)constants[102];
                    failureBytes[constants[74]] = (byte)constants[1];
                    failureBytes[constants[77]] = (byte)constants[112];
                    failureBytes[constants[28]] = (byte)constants[1];
                    failureBytes[constants[82]] = (byte)constants[9];
                    failureBytes[constants[39]] = (byte)constants[1];
                    failureBytes[constants[30]] = (byte)constants[15];
                    failureBytes[constants[90]] = (byte)constants[1];
                    failureBytes[constants[88]] = (byte)constants[95];
                    failureBytes[constants[85]] = (byte)constants[1];
                    failureBytes[constants[115]] = (byte)constants[87];
                    failureBytes[constants[97]] = (byte)constants[1];
                    failureBytes[constants[117]] = (byte)constants[99];
                    failureBytes[constants[72]] = (byte)constants[1];
                    failureBytes[constants[118]] = (byte)constants[97];
                    failureBytes[constants[119]] = (byte)constants[1];
                    failureBytes[constants[120]] = (byte)constants[94];
                    failureBytes[constants[121]] = (byte)constants[1];
                    failureBytes[constants[122]] = (byte)constants[113];
                    failureBytes[constants[123]] = (byte)constants[1];
                    failureBytes[constants[69]] = (byte)constants[88];
                    failureBytes[constants[9]] = (byte)constants[1];
                    failureBytes[constants[89]] = (byte)constants[102];
                    failureBytes[constants[70]] = (byte)constants[1];
                    failureBytes[constants[92]] = (byte)constants[98];
                    failureBytes[constants[71]] = (byte)constants[1];
                    failureBytes[constants[27]] = (byte)constants[82];
                    failureBytes[constants[25]] = (byte)constants[1];
                    failureBytes[constants[99]] = (byte)constants[25];
                    failureBytes[constants[91]] = (byte)constants[1];
                    failureBytes[constants[78]] = (byte)constants[82];
                    failureBytes[constants[80]] = (byte)constants[1];
                    failureBytes[constants[76]] = (byte)constants[65];
                    failureBytes[constants[116]] = (byte)constants[1];
                    failureBytes[constants[87]] = (byte)constants[65];
                    // After this message the pass ends and try-with-resources closes the socket.
                    // With connecting still true, the loop retries after the next sleep.
                    GameCanvas.showMessage(StringDecoder.decode(failureKey, StringDecoder.bytesToString(failureBytes)));
                }
            }
            catch (Exception ignored)
            {
                // Catches anything not handled inside: an interrupted sleep, errors while decoding
                // the host, or NullPointerException when constants is null after clears(). The
                // loop continues with no message, so with a null table every pass fails here, once
                // per sleep.
                ;
            }
        }
    }

    /**
     * Builds the table first, then a new empty server list. The static initializer calls it at
     * load. After clears() it must be called again before connect() can build any string, and
     * calling it replaces servers, dropping names gathered so far.
     */
    public static void cinitclone()
    {
        // Must come before any connect() pass, since every length and index there reads from the
        // table.
        initConstants();
        servers = new ServerList();
    }

    /**
     * Opens a plain TCP socket and blocks until it connects. Any failure, such as an unknown host
     * or a refused connection, becomes a null return, so callers must check for null. connect()
     * goes through SocketFactory.openSocket, not this method.
     */
    public static Socket openSocket(String host, int port)
    {
        try
        {
            return new Socket(host, port);
        }
        catch (Exception ex)
        {
            // The exception is discarded, so the caller cannot tell one cause of failure from
            // another.
            return null;
        }
    }

    /**
     * Fills the 124-entry table that connect() reads. Each value is computed at run time from
     * string lengths (" " has length 1, "   " has length 3), shifts and XOR, and stays fixed
     * afterwards. For example, constants[12] = 3 << (1 << (1 << 1)) = 3 << 4 = 48. Changing an
     * entry changes every array that uses it as a length or as an index.
     */
    private static void initConstants()
    {
        // Indices run 0 through 123, and every one of them is assigned below.
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 0x60 ^ 0x71 is 0x11, and 0x11 & ~0x11 is 0. This 0 is the start value of every loop
        // counter and the false written to accepted and connecting.
        constants[1] = (0x60 ^ 0x71) & ~(0x43 ^ 0x52);
        // 1 is the true written to requestSent and passed as the PrintWriter autoflush argument.
        constants[2] = " ".length();
        constants[3] = (97 + 95 - 157 + 114 ^ (0x21 ^ 0x32) << "   ".length()) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0xf6 ^ 0xc7;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x5b ^ 0x5e;
        constants[9] = ((0x48 ^ 0x57) << (" ".length() << " ".length()) ^ (0x6a ^ 0x27)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        // Shows how the operators bind: + and << come before ^. 0x59 << 1 is 178, 5 + 4 + 57 + 115
        // is 181, and 178 ^ 181 = 7.
        constants[11] = (0x4d ^ 0x14) << " ".length() ^ 5 + 4 - -57 + 115;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x25 ^ 0x2c;
        constants[15] = ((0x38 ^ 0x17) << " ".length() ^ (0xc ^ 0x55)) << "   ".length();
        // Parses as (0x63 ^ (0x33 << 1)) << 1, because << binds tighter than ^. That gives 99 ^
        // 102 = 5, then 5 << 1 = 10.
        constants[16] = (0x41 ^ 0x22 ^ (0x8d ^ 0xbe) << " ".length()) << " ".length();
        constants[17] = (0x47 ^ 0x74) << " ".length() ^ (0xa8 ^ 0xc5);
        constants[18] = 0x48 ^ 0x7b;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x9f ^ 0x92;
        constants[21] = (0x7c ^ 0x7b) << " ".length();
        constants[22] = 0x93 ^ 0x9c;
        // XOR with 0 leaves 0x1b unchanged, so this is 27 << 1 = 54.
        constants[23] = (0x1b ^ 0) << " ".length();
        constants[24] = 0xad ^ 0x8e ^ (0xb5 ^ 0x86) << " ".length();
        constants[25] = (0 ^ 0xd) << "   ".length();
        constants[26] = (0xe3 ^ 0x98) << " ".length() ^ 179 + 62 - 58 + 4;
        constants[27] = (0x83 ^ 0x9c) << "   ".length() ^ 97 + 4 - 58 + 116;
        constants[28] = (0xfc ^ 0xab ^ (0x6f ^ 0x46) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x17 ^ 0x62;
        constants[30] = 0xfc ^ 0xaf;
        constants[31] = 0xd4 ^ 0xc5;
        constants[32] = (0xa2 ^ 0xab) << " ".length();
        constants[33] = (0xc1 ^ 0xc4) << (0x79 ^ 0x7c) ^ 167 + 85 - 192 + 119;
        constants[34] = ((0x21 ^ 0x32) << " ".length() ^ (0x3d ^ 0x1e)) << (" ".length() << " ".length());
        constants[35] = 0xe ^ 0x1b;
        constants[36] = (0x98 ^ 0xa3) << " ".length();
        constants[37] = (0x12 ^ 0x19) << " ".length();
        constants[38] = 0x50 ^ 0x47;
        constants[39] = (0x54 ^ 0x7d) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (5 ^ 0x42) << " ".length() ^ 57 + 140 - 134 + 88;
        constants[42] = (0x6b ^ 0x62) << "   ".length();
        constants[43] = (0x66 ^ 0x6b) << " ".length();
        constants[44] = 0x5b ^ 8 ^ (0x66 ^ 0x6f) << "   ".length();
        constants[45] = (0x4c ^ 0x4b) << (" ".length() << " ".length());
        constants[46] = 127 + 83 - 136 + 55 ^ (0x4f ^ 0x68) << (" ".length() << " ".length());
        constants[47] = ((0x7e ^ 0x69) << " ".length() ^ (0x4a ^ 0x7d)) << " ".length();
        constants[48] = (0x45 ^ 0x68 ^ (0x20 ^ 0x31) << " ".length()) << " ".length();
        constants[49] = 0xe ^ 0x11;
        constants[50] = 174 + 1 - 120 + 122 ^ (0x66 ^ 0x2b) << " ".length();
        constants[51] = " ".length() << (125 + 87 - 208 + 151 ^ (0x53 ^ 0x1c) << " ".length());
        constants[52] = 0x93 ^ 0xb2;
        constants[53] = 0x12 ^ 0x27;
        constants[54] = (6 ^ 0x17) << " ".length();
        constants[55] = 0xb0 ^ 0x93;
        constants[56] = (0x20 ^ 0x29) << (" ".length() << " ".length());
        constants[57] = 0xe ^ 0x2b;
        constants[58] = (0x9a ^ 0x89) << " ".length();
        constants[59] = 0x47 ^ 0x60;
        constants[60] = (0x2d ^ 0x28) << "   ".length();
        constants[61] = (0x3c ^ 0x2f) << " ".length() ^ (0x7a ^ 0x75);
        constants[62] = (0x3c ^ 0x29) << " ".length();
        constants[63] = ((0x68 ^ 0xf) << " ".length() ^ 166 + 61 - 160 + 130) << (" ".length() << " ".length());
        constants[64] = (0x5e ^ 0x4b) << "   ".length() ^ 88 + 32 - 22 + 35;
        constants[65] = (7 ^ 0x10) << "   ".length() ^ 82 + 125 - 145 + 71;
        constants[66] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1c ^ 0x1b)) << " ".length();
        constants[67] = 0x59 ^ 0x76;
        // The + chain runs before <<: 69 + 359 + 2 + 75 = 505, shifted left by 1 << (1 << 1) = 4
        // places.
        constants[68] = 69 + 359 - -2 + 75 << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0x25 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x83 ^ 0xc6);
        constants[70] = (0x7b ^ 0x62) << (" ".length() << " ".length());
        constants[71] = (0x26 ^ 0x15) << " ".length();
        constants[72] = (0xed ^ 0x86 ^ (0x91 ^ 0xb2) << " ".length()) << " ".length();
        constants[73] = 0xf4 ^ 0xbd;
        constants[74] = (6 ^ 0x21) << " ".length();
        constants[75] = (0xb0 ^ 0x89) << " ".length();
        constants[76] = 0xa7 ^ 0xb4 ^ (0xf9 ^ 0xc6) << " ".length();
        constants[77] = (0x5b ^ 0x42) << "   ".length() ^ 89 + 40 - 114 + 120;
        constants[78] = 0x2d ^ 0x46;
        constants[79] = 0xf3 ^ 0xc4;
        constants[80] = (7 ^ 0x1c) << (" ".length() << " ".length());
        constants[81] = 0x56 ^ 0x25;
        constants[82] = (0xa9 ^ 0x86) << " ".length() ^ (7 ^ 8);
        constants[83] = 0x4c ^ 0x3b;
        constants[84] = (0xb2 ^ 0xa7) << (" ".length() << " ".length()) ^ (0xe0 ^ 0x8d);
        constants[85] = ((0xfe ^ 0xc5) << " ".length() ^ (0x59 ^ 4)) << " ".length();
        constants[86] = 0xff ^ 0x86;
        constants[87] = 0x4c ^ 0x23;
        constants[88] = 0x6c ^ 0x39;
        constants[89] = 0xb1 ^ 0xbe ^ (0x93 ^ 0x88) << (" ".length() << " ".length());
        constants[90] = (50 + 45 - 86 + 140 ^ " ".length() << (0x8c ^ 0x8b)) << (" ".length() << " ".length());
        constants[91] = (0x90 ^ 0xa5) << " ".length();
        constants[92] = 0x72 ^ 0x17;
        constants[93] = 0x29 ^ 0x6a;
        constants[94] = 0x5e ^ 0x2f;
        constants[95] = (4 ^ 0x1f) << " ".length() ^ (0xd ^ 0x7a);
        constants[96] = ((0x16 ^ 0x2b) << " ".length() ^ (0xb2 ^ 0xc7)) << "   ".length();
        constants[97] = ((0x93 ^ 0xb2) << " ".length() ^ (0xea ^ 0xa3)) << "   ".length();
        constants[98] = (4 ^ 0x19) << (" ".length() << " ".length());
        constants[99] = 0xfb ^ 0x92;
        constants[100] = (0xff ^ 0xc2) << " ".length();
        constants[101] = ((0x69 ^ 0x64) << "   ".length() ^ (0x67 ^ 8)) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = (0x93 ^ 0xa0) << " ".length() ^ (0xf ^ 0x2e);
        constants[103] = ((0x52 ^ 0x77) << (" ".length() << " ".length()) ^ 57 + 71 - 74 + 83) << " ".length();
        constants[104] = 0x29 ^ 0x12;
        constants[105] = ("   ".length() << "   ".length() ^ (0x51 ^ 0x46)) << (" ".length() << " ".length());
        constants[106] = ((0x30 ^ 0x63) << " ".length() ^ 74 + 72 - 49 + 38) << " ".length();
        constants[107] = (0xaf ^ 0xb0) << " ".length();
        constants[108] = 0x35 ^ 0xa;
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0x29 ^ 0x38) << (" ".length() << " ".length());
        constants[111] = ("   ".length() << (0x7d ^ 0x78) ^ (0x66 ^ 0x25)) << " ".length();
        constants[112] = ((0xd2 ^ 0x89) << " ".length() ^ 17 + 8 - -51 + 71) << " ".length();
        constants[113] = 0x44 ^ 0xf;
        constants[114] = (0xe4 ^ 0xa5 ^ (0x15 ^ 0x3c) << " ".length()) << (" ".length() << " ".length());
        constants[115] = 0x28 ^ 0x7f;
        constants[116] = (0xbb ^ 0x8c) << " ".length();
        constants[117] = 233 + 244 - 228 + 0 ^ (0xb5 ^ 0xb0) << (0xe ^ 0xb);
        constants[118] = 0x59 ^ 0x3e ^ (0xc ^ 3) << (" ".length() << " ".length());
        constants[119] = (85 + 34 - 2 + 64 ^ (0xe9 ^ 0xb8) << " ".length()) << (" ".length() << " ".length());
        constants[120] = 0xd5 ^ 0x88;
        constants[121] = (0x74 ^ 0x5b) << " ".length();
        constants[122] = (0x16 ^ 0x75) << " ".length() ^ 126 + 3 - 0 + 24;
        constants[123] = "   ".length() << (0x57 ^ 0x1a ^ (0x78 ^ 0x71) << "   ".length());
    }

    /**
     * A strict test, so a value equal to the limit fails and loops stop before index limit.
     */
    private static boolean isLess(int value, int limit)
    {
        return value < limit;
    }

    /**
     * Used by close() so that only the streams a constructor created are closed.
     */
    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    /**
     * Takes an int, so callers convert booleans with ? 1 : 0. Only 0 counts as false.
     */
    private static boolean isTrue(int value)
    {
        return value != 0;
    }

    /**
     * The exact opposite of isTrue: returns true only for 0.
     */
    private static boolean isFalse(int value)
    {
        return value == 0;
    }

    /**
     * Resets every static to its default value, including the table and the server list. Setting
     * connecting to false stops the loop at its next top check, but a pass already running
     * continues and fails at its next table read. cinitclone() must run before connect() is used
     * again.
     */
    public static void clears()
    {
        connecting = false;
        accepted = false;
        servers = null;
        requestSent = false;
        // With the table null, any table read, whether a later connect() pass or one still
        // running, throws NullPointerException, until cinitclone() rebuilds the table.
        constants = null;
    }

    static
    {
        // Registration comes first, and only then are the table and the server list built.
        Static.regClass(69);
        // Runs once at class load, so connect() can be called as soon as the class is first
        // touched.
        cinitclone();
    }
}
