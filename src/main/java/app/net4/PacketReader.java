/*
 * Reads length-prefixed packets from one Connection2 on a reader thread and runs a separate static
 * loop that polls a server over a plain socket. The reader takes a type byte and a length header,
 * reads the payload into a growing buffer, and transforms header and payload through
 * Connection2.encodeByte once the connection is flagged encrypted. A packet with one reserved tag
 * installs the key that turns that flag on, and every other packet goes to the connection's
 * handler. The static loop keeps reconnecting until a reply lets it fill the result lists and the
 * AppMidlet item tables. Both paths read the shared constants table, which the static initializer
 * builds and clears() discards.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Arrays;

public final class PacketReader implements Runnable {
    /**
     * The one connection this reader drains. run reads its input stream and updates its encrypted
     * flag, key, count and trafficLabel.
     */
    private Connection2 connection;
    /**
     * runConnectLoop repeats while this is true. Only the success path, after the item tables are
     * rebuilt, sets it false.
     */
    public static boolean running;
    /**
     * Set from the server's first reply on each pass. Once true, later passes stop resending
     * GameScreen3.outgoingLine.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed parts of the message list. cinitclone creates it and clears() sets it
     * to null, so it must be rebuilt before runConnectLoop reaches an authenticated reply.
     */
    public static ServerConnection3 messages;
    /**
     * Stays false until the outgoing line has been written once. While it is false, every pass of
     * runConnectLoop calls GameScreen2.showExit first.
     */
    public static boolean flushRequested;
    /**
     * Table of 129 ints built by initConstants. Every numeric literal in the two loops, including
     * indexes, masks, shifts, tags and the port, is read from here, so nothing may run before it
     * is filled.
     */
    private static int[] constants;

    static {
        // Registers with 51 first and then builds the constants and the messages list, so both
        // exist before any instance or static method runs.
        Static.regClass(51);
        cinitclone();
    }

    /**
     * Only stores the connection. No reading starts until run is invoked.
     */
    PacketReader(Connection2 connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                // Checked once per packet. A connection that stops reporting itself connected ends
                // the loop at a packet boundary, never in the middle of a payload.
                if (!isNonZero(this.connection.isConnected() ? 1 : 0)) {
                    break;
                }

                // self is the same object as this. The payload-reading steps below use it
                // interchangeably with this.
                PacketReader self = this;
                // readByte is signed, giving -128..127, which is why the tags compared below are
                // negative constants.
                int type = this.connection.input.readByte();
                if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                    // When encrypted, the type byte is transformed before any tag comparison, so
                    // the markers are matched against the transformed value, not the raw byte.
                    type = Connection2.encodeByte(this.connection, (byte) type);
                }

                int length;
                // constants[0] is -32. A type byte of -32 marks the long form of the header: the
                // real type byte follows, then a four-byte length.
                if (isEqual(type, constants[0])) {
                    type = this.connection.input.readByte();
                    if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                        type = Connection2.encodeByte(this.connection, (byte) type);
                    }

                    // All four length bytes go through encodeByte whether or not the encrypted
                    // flag is set. The type byte above is transformed only when the flag is on.
                    byte byte0 = Connection2.encodeByte(this.connection, this.connection.input.readByte());
                    byte byte1 = Connection2.encodeByte(this.connection, this.connection.input.readByte());
                    byte byte2 = Connection2.encodeByte(this.connection, this.connection.input.readByte());
                    byte byte3 = Connection2.encodeByte(this.connection, this.connection.input.readByte());
                    // constants[1]=255, [2]=24, [3]=16 and [4]=8, so this builds an unsigned
                    // big-endian int. Bytes 0x00,0x01,0x02,0x03 give 65536+512+3 = 66051. The &
                    // 255 is needed because a byte such as 0xFF would otherwise widen to -1 and
                    // set every upper bit.
                    length = (byte0 & constants[1]) << constants[2]
                            | (byte1 & constants[1]) << constants[3]
                            | (byte2 & constants[1]) << constants[4]
                            | byte3 & constants[1];
                } else if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                    // Short encrypted header: both length bytes are read raw, then each is
                    // transformed, and the first becomes the high byte. For example, 0x01 and 0x2C
                    // give 256+44 = 300.
                    byte high = this.connection.input.readByte();
                    byte low = this.connection.input.readByte();
                    length = (Connection2.encodeByte(this.connection, high) & constants[1]) << constants[4]
                            | Connection2.encodeByte(this.connection, (byte) low) & constants[1];
                } else {
                    // Unencrypted short header: readUnsignedShort already yields 0..65535, so no
                    // masking is needed.
                    length = this.connection.input.readUnsignedShort();
                }

                // The first allocation is capped at 8192 bytes, and the buffer grows only as bytes
                // actually arrive. A length of 0 gives an empty array, and the read loop below
                // does no work.
                byte[] data = new byte[Math.min(length, 8192)];
                // read starts at 0 so the loop is entered. constants[6] is -1, the end-of-stream
                // value returned by InputStream.read.
                int read = constants[5];
                int offset = constants[5];
                // Stops at end of stream or once offset reaches the declared length. If the stream
                // ends first, data keeps its current size and its unfilled tail stays zero.
                while (isNotEqual(read, constants[6]) && isLess(offset, length)) {
                    if (offset == data.length) {
                        // Doubles the buffer but never past length. The multiply is done in long
                        // so data.length*2 cannot overflow int. For length 20000 the sizes go
                        // 8192, then 16384, then 20000.
                        data = Arrays.copyOf(data, (int) Math.min((long) length, data.length * 2L));
                    }
                    // isPositive is strictly greater than zero, so a read of 0 bytes leaves offset
                    // unchanged and the loop simply tries again.
                    if (isPositive(read = self.connection.input.read(data, offset, data.length - offset))) {
                        offset += read;
                        // Adds the bytes read, plus constants[7] = 5 on the first chunk only,
                        // because offset equals read only when offset was 0 before the read. A
                        // first read of 100 adds 105, and a following read of 50 adds 50.
                        self.connection.count += read + (offset == read ? constants[7] : constants[5]);
                        // running traffic total, whole and tenth parts of 1024
                        int total = Connection2.getInstance().count + Connection2.getInstance().sentCount;
                        Connection2 target = self.connection;
                        // Whole units are total divided by constants[8] = 1024. A total of 3000
                        // gives 2.
                        StringBuilder builder = new StringBuilder().append(total / constants[8]);
                        String encoded = StringDecoder.packBytePairs(new byte[]{
                                (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[13],
                                (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[18],
                                (byte) constants[5], (byte) constants[20], (byte) constants[5], (byte) constants[20],
                                (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[28]
                        });
                        // A string from StringDecoder.decryptBlowfish goes between the two
                        // numbers. The tenth part is total % 1024 / constants[33], where
                        // constants[33] = 102, so it runs 0..10 because 1023/102 is 10. For 3000
                        // this is 952/102 = 9.
                        StringBuilder withFraction = builder.append(StringDecoder.decryptBlowfish(
                                encoded,
                                StringDecoder.packBytePairs(new byte[]{
                                        (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[30],
                                        (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[32],
                                        (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[34],
                                        (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[36],
                                        (byte) constants[5], (byte) constants[38], (byte) constants[5], (byte) constants[41],
                                        (byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[47]
                                })
                        )).append(total % constants[8] / constants[33]);
                        // The label is finished with a second decoded string, giving whole part,
                        // text, tenth part, text. This runs after every positive read, so the
                        // label follows the total while a packet is still arriving.
                        encoded = StringDecoder.packBytePairs(new byte[]{
                                (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[18],
                                (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[48],
                                (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[10],
                                (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[15]
                        });
                        // trafficLabel is assigned on self.connection, while the number it shows
                        // comes from the getInstance() counters.
                        target.trafficLabel = String.valueOf(withFraction.append(StringDecoder.decryptBlowfish(
                                encoded,
                                StringDecoder.packBytePairs(new byte[]{
                                        (byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[38],
                                        (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[50],
                                        (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[52],
                                        (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[30],
                                        (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[50],
                                        (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[47]
                                })
                        )));
                    }
                }

                // Runs only after the whole payload has been read, passing each byte through the
                // same encodeByte call as the header, in buffer order. Bytes past the filled
                // offset are transformed too.
                if (isNonZero(self.connection.encrypted ? 1 : 0)) {
                    // The loop covers data.length, the whole buffer, not just offset bytes. After
                    // a full read the two are equal.
                    for (int i = constants[5]; isLess(i, data.length); ++i) {
                        data[i] = Connection2.encodeByte(self.connection, data[i]);
                    }
                }

                // The message gets the final type and the whole data array, which is the declared
                // length whenever the read completed.
                SocketClient5 message = new SocketClient5((byte) type, data);
                try {
                    // constants[55] is -27. A packet with that tag carries key material, and
                    // readKey consumes it here instead of passing it to the handler.
                    if (isEqual(message.tag, constants[55])) {
                        readKey(message);
                    } else {
                        // All other tags go to the connection's handler. Its dispatch runs on this
                        // reader thread, before the next packet header is read.
                        this.connection.handler.dispatch(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Any exception from the stream, such as EOFException from readByte or
                // readUnsignedShort, leaves the loop, and the cleanup below runs once.
                break;
            }
        }

        // Cleanup depends on the connected field, which is read here directly, while the loop
        // condition used isConnected().
        if (isNonZero(this.connection.connected ? 1 : 0)) {
            if (isNotNull(this.connection.handler)) {
                // compareLong is positive only when more than 500 ms have passed since lastTime.
                // With lastTime 800 ms ago SocketFactory.notifyDisconnected runs, and with it 300
                // ms ago the handler is flushed instead.
                if (isPositive(compareLong(System.currentTimeMillis() - this.connection.lastTime, 500L))) {
                    Dispatcher2 handler = this.connection.handler;
                    SocketFactory.notifyDisconnected();
                } else {
                    this.connection.handler.flush();
                }
            }

            // resetConnection runs only when a socketConnection object exists, and whether or not
            // a handler was present.
            if (isNotNull(this.connection.socketConnection)) {
                Connection2.resetConnection(this.connection);
            }
        }
    }

    /**
     * Installs the connection key from a key packet. The first payload byte is the key length, and
     * that many bytes follow. Each byte after the first is then XORed with the already-updated
     * byte before it, so every entry becomes the XOR of itself and all earlier raw bytes: raw
     * {1,2,4} becomes {1,3,7}, since key[1] = 2^1 = 3 and key[2] = 4^3 = 7. Afterwards the
     * connection is flagged encrypted, so every later header and payload byte passes through
     * encodeByte.
     */
    private void readKey(SocketClient5 message) {
        try {
            // The length is a signed byte, so only values 0..127 give a usable array size. A
            // length of 0 yields an empty key.
            byte keyLength = message.getInput().readByte();
            this.connection.key = new byte[keyLength];

            int i;
            for (i = constants[5]; isLess(i, keyLength); ++i) {
                this.connection.key[i] = message.getInput().readByte();
            }

            // Runs to length-1 (constants[9] = 1), so index i+1 stays in range. For an empty key
            // the bound is -1 and the loop does nothing.
            for (i = constants[5]; isLess(i, this.connection.key.length - constants[9]); ++i) {
                this.connection.key[i + constants[9]] ^= this.connection.key[i];
            }

            // The flag is turned on only after the key is complete. The key packet itself was
            // already read and transformed under the previous state.
            this.connection.encrypted = constants[9] != 0;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Polls a server until a reply carries a usable item list. Each pass waits, opens a fresh
     * socket, optionally sends the outgoing line, then reads line-based replies. A failure on any
     * pass shows an alert and leaves running true, so the loop tries again after the next wait.
     * The pass that rebuilds the item tables sets running false.
     */
    public static void runConnectLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // While nothing has been sent yet, each pass calls GameScreen2.showExit before
                // waiting.
                if (isZero(flushRequested ? 1 : 0)) {
                    GameScreen2.showExit();
                }

                // The wait happens before every attempt, including the first. An interruption is
                // swallowed by the outermost catch, and the loop re-checks running.
                Thread.sleep(3120L);
                String encoded = StringDecoder.packBytePairs(new byte[]{
                        (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[56],
                        (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[57],
                        (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[59],
                        (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[60]
                });
                // The host name is produced at run time by StringDecoder from constant tables.
                String host = StringDecoder.decryptBlowfish(
                        encoded,
                        StringDecoder.packBytePairs(new byte[]{
                                (byte) constants[5], (byte) constants[61], (byte) constants[5], (byte) constants[62],
                                (byte) constants[5], (byte) constants[63], (byte) constants[5], (byte) constants[64],
                                (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[66],
                                (byte) constants[5], (byte) constants[67], (byte) constants[5], (byte) constants[60],
                                (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[18],
                                (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[69],
                                (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[68],
                                (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[77],
                                (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[65],
                                (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[56],
                                (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[64],
                                (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[47]
                        })
                );
                // constants[94] is (195+330-240+220) << 4, which is 505 << 4 = 8080.
                int port = constants[94];
                // try-with-resources closes the socket at the end of every pass, success or
                // failure, so no connection is kept between attempts.
                try (Socket socket = SocketFactory.createSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    encoded = StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[28],
                            (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[59],
                            (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59],
                            (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[33]
                    });
                    // The final argument, constants[9] != 0, is true, so println flushes at once.
                    // The stream charset name is a decoded string.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(
                                    outputStream,
                                    StringDecoder.decryptBlowfish(
                                            encoded,
                                            StringDecoder.packBytePairs(new byte[]{
                                                    (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[53],
                                                    (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[13],
                                                    (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[35],
                                                    (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[95],
                                                    (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[80],
                                                    (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[47]
                                            })
                                    )
                            ),
                            constants[9] != 0
                    );
                    InputStream inputStream = socket.getInputStream();
                    encoded = StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[28],
                            (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[59],
                            (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59],
                            (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[33]
                    });
                    // The reader uses the same decoded charset name as the writer, so both
                    // directions are encoded alike.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(
                                    inputStream,
                                    StringDecoder.decryptBlowfish(
                                            encoded,
                                            StringDecoder.packBytePairs(new byte[]{
                                                    (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[53],
                                                    (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[13],
                                                    (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[35],
                                                    (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[95],
                                                    (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[80],
                                                    (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[47]
                                            })
                                    )
                            )
                    );
                    // The line is sent only while not authenticated. flushRequested becomes true
                    // at the same moment, which stops the showExit calls on later passes.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(GameScreen3.outgoingLine);
                        flushRequested = constants[9] != 0;
                    }

                    // A null reply, meaning the server closed the socket, makes trim throw
                    // NullPointerException, which ends in the alert from the catch below.
                    String response = reader.readLine().trim();
                    encoded = StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[15],
                            (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[60],
                            (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[25],
                            (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[59]
                    });
                    // Authentication requires the trimmed first reply to equal the decoded string
                    // exactly, with a case-sensitive match. Any other reply leaves it false.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(
                            encoded,
                            StringDecoder.packBytePairs(new byte[]{
                                    (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[29],
                                    (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[63],
                                    (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[66],
                                    (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[98],
                                    (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[99],
                                    (byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[47]
                            })
                    ));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a match, the server must send in this order: a first line, a
                        // decimal count, that many lines, a last line, the item list and the
                        // message list.
                        String firstLine = reader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException,
                        // which the catch below turns into an alert.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();

                        // The counted lines are joined into one buffer, each followed by a decoded
                        // separator. A count of 0 leaves the buffer empty.
                        for (int i = constants[5]; isLess(i, lineCount); ++i) {
                            StringBuffer line = buffer.append(reader.readLine());
                            encoded = StringDecoder.packBytePairs(new byte[]{
                                    (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[56],
                                    (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[28],
                                    (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[48],
                                    (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[49]
                            });
                            line.append(StringDecoder.decryptBlowfish(
                                    encoded,
                                    StringDecoder.packBytePairs(new byte[]{
                                            (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[100],
                                            (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[30],
                                            (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[101],
                                            (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[65],
                                            (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[25],
                                            (byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[47]
                                    })
                            ));
                        }

                        String lastLine = reader.readLine();
                        // Exactly three entries go into ClientScreen.results, in this order, for
                        // each authenticated pass that gets this far.
                        ClientScreen.results.addElement(firstLine);
                        ClientScreen.results.addElement(buffer.toString());
                        ClientScreen.results.addElement(lastLine);
                        String itemList = reader.readLine();
                        String messageList = reader.readLine();
                        encoded = StringDecoder.packBytePairs(new byte[]{
                                (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[57],
                                (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[80],
                                (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[25],
                                (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[18]
                        });
                        // The message list is cut at a decoded delimiter by
                        // CommandRunner.splitString.
                        String[] parts = CommandRunner.splitString(
                                messageList,
                                StringDecoder.decryptBlowfish(
                                        encoded,
                                        StringDecoder.packBytePairs(new byte[]{
                                                (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[97],
                                                (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[65],
                                                (byte) constants[5], (byte) constants[36], (byte) constants[5], (byte) constants[59],
                                                (byte) constants[5], (byte) constants[67], (byte) constants[5], (byte) constants[102],
                                                (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[62],
                                                (byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[47]
                                        })
                                )
                        );

                        for (int i = constants[5]; isLess(i, parts.length); ++i) {
                            // Each part is trimmed before it is stored. messages must have been
                            // created by cinitclone, or this throws and the pass ends in the
                            // alert.
                            messages.addElement(parts[i].trim());
                        }

                        // The active dialog is cleared once the messages are stored, before the
                        // item list is parsed.
                        GameScreen2.activeDialog = null;

                        try {
                            encoded = StringDecoder.packBytePairs(new byte[]{
                                    (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[57],
                                    (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[80],
                                    (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[25],
                                    (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[18]
                            });
                            // The item list is split with the same delimiter as the message list.
                            String[] items = CommandRunner.splitString(
                                    itemList,
                                    StringDecoder.decryptBlowfish(
                                            encoded,
                                            StringDecoder.packBytePairs(new byte[]{
                                                    (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[97],
                                                    (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[65],
                                                    (byte) constants[5], (byte) constants[36], (byte) constants[5], (byte) constants[59],
                                                    (byte) constants[5], (byte) constants[67], (byte) constants[5], (byte) constants[102],
                                                    (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[62],
                                                    (byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[47]
                                            })
                                    )
                            );
                            // Five new arrays of equal length replace the old ones, and index i in
                            // every array describes the same item. They are replaced before
                            // parsing, so a failure partway leaves them partly filled.
                            AppMidlet.itemNames = new String[items.length];
                            AppMidlet.itemValues = new String[items.length];
                            AppMidlet.itemCodes = new short[items.length];
                            AppMidlet.itemTypes = new byte[items.length];
                            AppMidlet.itemIds = new int[items.length];

                            for (int i = constants[5]; isLess(i, items.length); ++i) {
                                String item = items[i].trim();
                                encoded = StringDecoder.packBytePairs(new byte[]{
                                        (byte) constants[5], (byte) constants[20], (byte) constants[5], (byte) constants[48],
                                        (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[10],
                                        (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[48],
                                        (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[60]
                                });
                                // Each item is split into fields. At least four are required, or
                                // the index lookup below throws and the catch shows an alert.
                                String[] fields = CommandRunner.splitString(
                                        item,
                                        StringDecoder.decryptBlowfish(
                                                encoded,
                                                StringDecoder.packBytePairs(new byte[]{
                                                        (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[103],
                                                        (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[60],
                                                        (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59],
                                                        (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[104],
                                                        (byte) constants[5], (byte) constants[105], (byte) constants[5], (byte) constants[54],
                                                        (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[47]
                                                })
                                        )
                                );
                                // Field 0 is the name and field 1 the value. Fields 2 and 3 must
                                // parse as short and byte. The id is the item's position, so
                                // fields x, y, 12 and 3 at position 4 give code 12, type 3 and id
                                // 4.
                                AppMidlet.itemNames[i] = fields[constants[5]];
                                AppMidlet.itemValues[i] = fields[constants[9]];
                                AppMidlet.itemCodes[i] = Short.parseShort(fields[constants[11]]);
                                AppMidlet.itemTypes[i] = Byte.parseByte(fields[constants[12]]);
                                AppMidlet.itemIds[i] = i;
                            }

                            // These steps run only after every item has parsed: the tables are
                            // saved, stored records are wiped, the views are rebuilt and the map
                            // is refreshed, in that order.
                            AppMidlet.saveItems();
                            RecordSync.wipeRecords();
                            GameScreen2.initViews();
                            GameScreen2.mapView.refresh();
                            // constants[5] != 0 is false, so this successful pass is the last one.
                            running = constants[5] != 0;
                        } catch (Exception e) {
                            encoded = StringDecoder.packBytePairs(new byte[]{
                                    (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[25],
                                    (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[25],
                                    (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[60],
                                    (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[59]
                            });
                            GameScreen2.showAlert(
                                    StringDecoder.decryptBlowfish(
                                            encoded,
                                            StringDecoder.packBytePairs(new byte[]{
                                                    (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[34],
                                                    (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[107],
                                                    (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[32],
                                                    (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[69],
                                                    (byte) constants[5], (byte) constants[108], (byte) constants[5], (byte) constants[56],
                                                    (byte) constants[5], (byte) constants[63], (byte) constants[5], (byte) constants[35],
                                                    (byte) constants[5], (byte) constants[104], (byte) constants[5], (byte) constants[109],
                                                    (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[68],
                                                    (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[77],
                                                    (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[20],
                                                    (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[96],
                                                    (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[30],
                                                    (byte) constants[5], (byte) constants[106], (byte) constants[5], (byte) constants[51],
                                                    (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[102],
                                                    (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[68],
                                                    (byte) constants[5], (byte) constants[113], (byte) constants[5], (byte) constants[41],
                                                    (byte) constants[5], (byte) constants[105], (byte) constants[5], (byte) constants[15],
                                                    (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[101],
                                                    (byte) constants[5], (byte) constants[93], (byte) constants[5], (byte) constants[32],
                                                    (byte) constants[5], (byte) constants[104], (byte) constants[5], (byte) constants[58],
                                                    (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[97],
                                                    (byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[47]
                                            })
                                    )
                            );
                        }
                    } else {
                        // When the first reply does not match, the following line is shown as the
                        // alert text, and the loop tries again after the wait.
                        GameScreen2.showAlert(reader.readLine());
                    }
                } catch (Exception e) {
                    // Any failure in the connect or exchange is printed and then reported through
                    // an alert built from a decoded string.
                    e.printStackTrace();
                    encoded = StringDecoder.packBytePairs(new byte[]{
                            (byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[25],
                            (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[33],
                            (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[28],
                            (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[49]
                    });
                    GameScreen2.showAlert(
                            StringDecoder.decryptBlowfish(
                                    encoded,
                                    StringDecoder.packBytePairs(new byte[]{
                                            (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[34],
                                            (byte) constants[5], (byte) constants[109], (byte) constants[5], (byte) constants[118],
                                            (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[35],
                                            (byte) constants[5], (byte) constants[118], (byte) constants[5], (byte) constants[99],
                                            (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[51],
                                            (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[51],
                                            (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[41],
                                            (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[105],
                                            (byte) constants[5], (byte) constants[108], (byte) constants[5], (byte) constants[80],
                                            (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[93],
                                            (byte) constants[5], (byte) constants[108], (byte) constants[5], (byte) constants[41],
                                            (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[54],
                                            (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[15],
                                            (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[106],
                                            (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[121],
                                            (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[36],
                                            (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[120],
                                            (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[119],
                                            (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[109],
                                            (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[119],
                                            (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[58],
                                            (byte) constants[5], (byte) constants[104], (byte) constants[5], (byte) constants[101],
                                            (byte) constants[5], (byte) constants[107], (byte) constants[5], (byte) constants[106],
                                            (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[52],
                                            (byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[51],
                                            (byte) constants[5], (byte) constants[34], (byte) constants[5], (byte) constants[98],
                                            (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[98],
                                            (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[47]
                                    })
                            )
                    );
                }
            } catch (Exception e) {
                // interrupted or failed before connecting; try again on the next pass
            }
        }
    }

    /**
     * Builds the constants table, then a new messages list. The static initializer calls it, and
     * it must be called again after clears() before either loop runs.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerConnection3();
    }

    /**
     * Opens a plain socket and returns null instead of throwing on any failure, so callers must
     * check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each entry is computed from literal arithmetic. The entries used as numbers are: 0 = -32, 1
     * = 255, 2 = 24, 3 = 16, 4 = 8, 5 = 0, 6 = -1, 7 = 5, 8 = 1024, 9 = 1, 11 = 2, 12 = 3, 33 =
     * 102, 55 = -27 and 94 = 8080. The remaining entries only feed the StringDecoder byte arrays.
     */
    private static void initConstants() {
        constants = new int[129];
        // 0x1B ^ 0x3B is 0x20, which is 32, so the extended-header marker is -32.
        constants[0] = -(0x1B ^ 0x3B);
        // 0x78 ^ 3 = 123, 146+87-137+65 = 161 and 237+76-173+135 = 275. (0xD2 ^ 0xA9) << 1 = 123
        // << 1 = 246, so 123+161-275+246 = 255.
        constants[1] = (0x78 ^ 3) + (146 + 87 - 137 + 65) - (237 + 76 - 173 + 135) + ((0xD2 ^ 0xA9) << " ".length());
        constants[2] = "   ".length() << "   ".length();
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = " ".length() << "   ".length();
        // Both sides are 7 << 3 = 56, and 56 & ~56 = 0.
        constants[5] = (0xAF ^ 0xA8) << "   ".length() & ~((0x11 ^ 0x16) << "   ".length());
        constants[6] = -" ".length();
        // Shift binds tighter than XOR: 0xFE ^ 0x97 = 105 and 27 << 2 = 108, so 105 ^ 108 = 5.
        constants[7] = 0xFE ^ 0x97 ^ (0xF ^ 0x14) << (" ".length() << " ".length());
        // 0xE2 ^ 0x97 = 117 and 7 << 4 = 112. 117 ^ 112 = 5, and 5 << 1 = 10, so 1 << 10 = 1024.
        constants[8] = " ".length() << ((0xE2 ^ 0x97 ^ (0x6C ^ 0x6B) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
        constants[9] = " ".length();
        constants[10] = 0 + 148 - 102 + 121 ^ (0x2D ^ 0x1C) << (" ".length() << " ".length());
        constants[11] = " ".length() << " ".length();
        constants[12] = "   ".length();
        constants[13] = (0x2B ^ 0x32) << (" ".length() << " ".length());
        constants[14] = " ".length() << (" ".length() << " ".length());
        constants[15] = ("   ".length() << (" ".length() << " ".length()) ^ (0x9C ^ 0xA1)) << " ".length();
        constants[16] = "   ".length() << " ".length();
        constants[17] = 33 + 135 - 162 + 149 ^ (0x9F ^ 0xB8) << (" ".length() << " ".length());
        constants[18] = ((0x2E ^ 0xF) << " ".length() ^ (0x6E ^ 0x21)) << (" ".length() << " ".length());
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
        // 1 << 4 = 16 and 0x6C ^ 0x4F = 35. 16 ^ 35 = 51, and 51 << 1 = 102.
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
        constants[54] = (0x94 ^ 0x9F) << (" ".length() << " ".length()) ^ (0x61 ^ 2);
        // 0x3B ^ 0x20 = 0x1B, which is 27, so the key-packet tag is -27.
        constants[55] = -(0x3B ^ 0x20);
        constants[56] = (0x1C ^ 0x15) << (" ".length() << " ".length()) ^ (0xA7 ^ 0xB2);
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
        constants[69] = (1 ^ 0x28) << " ".length();
        constants[70] = 0x87 ^ 0x9E;
        constants[71] = (0x1A ^ 0x17) << " ".length();
        constants[72] = 0x47 ^ 0x5C;
        constants[73] = (6 ^ 1) << (" ".length() << " ".length());
        constants[74] = (0x32 ^ 0x1D) << (" ".length() << " ".length()) ^ 133 + 134 - 170 + 64;
        constants[75] = ((0x45 ^ 0x4C) << (" ".length() << " ".length()) ^ (0x32 ^ 0x19)) << " ".length();
        constants[76] = 0xA9 ^ 0xB6;
        constants[77] = 0x28 ^ 3;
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
        constants[91] = 1 ^ 0x2C;
        constants[92] = ((0xBC ^ 0x87) << " ".length() ^ (0xD2 ^ 0xB3)) << " ".length();
        constants[93] = 0x58 ^ 0x6F ^ "   ".length() << "   ".length();
        // 195+330-240+220 = 505, and 505 << 4 = 8080.
        constants[94] = 195 + 330 - 240 + 220 << (" ".length() << (" ".length() << " ".length()));
        constants[95] = 0xD2 ^ 0xBF;
        constants[96] = 0x3E ^ 0x55;
        constants[97] = (2 + 101 - 89 + 119 ^ (0x29 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
        constants[98] = 0xEE ^ 0xBF;
        constants[99] = 0xF5 ^ 0x82;
        constants[100] = (0x13 ^ 0x38) << " ".length();
        constants[101] = 0x17 ^ 0x64 ^ (0xB9 ^ 0xBE) << (" ".length() << " ".length());
        constants[102] = (0x3F ^ 0xA) << " ".length();
        constants[103] = 0xFC ^ 0xBF;
        constants[104] = 0xD8 ^ 0x99;
        constants[105] = ((0x89 ^ 0xB0) << " ".length() ^ (0xBB ^ 0xC6)) << "   ".length();
        constants[106] = ((0xC0 ^ 0xC5) << (0x54 ^ 0x51) ^ 30 + 146 - 164 + 159) << "   ".length();
        constants[107] = 0x5F ^ 0x36;
        constants[108] = (0xAF ^ 0x92) << " ".length();
        constants[109] = (29 + 32 - -32 + 66 ^ (0x60 ^ 0x73) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[110] = ((0x14 ^ 0x3D) << " ".length() ^ (5 ^ 0x4A)) << " ".length();
        constants[111] = 0x49 ^ 0x72;
        constants[112] = (107 + 125 - 211 + 128 ^ (0x2E ^ 0x63) << " ".length()) << (" ".length() << " ".length());
        constants[113] = ((0x63 ^ 0x26) << " ".length() ^ 142 + 1 - 5 + 33) << " ".length();
        constants[114] = (0x78 ^ 3 ^ (0x31 ^ 0x28) << (" ".length() << " ".length())) << " ".length();
        constants[115] = 105 + 45 - 33 + 22 ^ (0x31 ^ 0x1C) << (" ".length() << " ".length());
        constants[116] = " ".length() << ("   ".length() << " ".length());
        constants[117] = ((0xC ^ 0x65) << " ".length() ^ 102 + 184 - 229 + 138) << (" ".length() << " ".length());
        constants[118] = (1 ^ 0x2A ^ " ".length() << "   ".length()) << " ".length();
        constants[119] = (0xB3 ^ 0x96) << " ".length();
        constants[120] = 0x61 ^ 0x36;
        constants[121] = (0x3D ^ 0xA) << " ".length();
        constants[122] = 0x2A ^ 0x75 ^ "   ".length() << " ".length();
        constants[123] = 0x81 ^ 0xC0 ^ (0x19 ^ 0x14) << " ".length();
        constants[124] = ((0x92 ^ 0x81) << "   ".length() ^ 23 + 118 - 1 + 3) << (" ".length() << " ".length());
        constants[125] = 0x8B ^ 0xA4 ^ (0x3C ^ 5) << " ".length();
        constants[126] = (0x46 ^ 0x69) << " ".length();
        constants[127] = 194 + 119 - 176 + 96 ^ (0x75 ^ 0x2E) << " ".length();
        constants[128] = "   ".length() << (0x75 ^ 0x1C ^ (0x78 ^ 0x63) << (" ".length() << " ".length()));
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Strict comparison, so zero is not positive. This is what keeps zero-byte reads from changing
     * offset in run.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater, the same ordering as Long.compare.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    /**
     * Resets all five static fields. With constants and messages null, cinitclone must run before
     * run or runConnectLoop is used again, since both index constants on their first step.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        flushRequested = false;
        constants = null;
    }
}
