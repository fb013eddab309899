/*
 * Runs two network loops over shared per-connection and static state. An instance's run reads
 * framed messages from a ChatClient4 connection: a type byte, a two- or four-byte length and a
 * body. Once a key packet has set encrypted, it passes every received byte through
 * ChatClient4.nextKeyByte, then hands each finished packet to the connection's listener. The
 * static runConnection polls a line-based server every few seconds: it sends the server address,
 * checks the first reply line, and on a match fills the message list, the command queue and the
 * AppMidlet record arrays before entering the lobby. Every method indexes the constants table,
 * which the static initializer fills through cinitclone and clears empties again.
 */
package app.net10;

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
 * One instance serves one ChatClient4 connection; run is its Runnable body and returns once the
 * connection stops being ready or a read fails.
 */
public final class MessageReader implements Runnable {
	/**
	 * Only stores the connection; no input is read until run is called.
	 */
	MessageReader(ChatClient4 connection) {
		this.connection = connection;
	}

	/**
	 * The connection whose input stream, key, byte counters, host text and listener run reads and
	 * updates; it is also passed to ChatClient4's static helpers.
	 */
	private ChatClient4 connection;

	static {
		// Registers the class and then fills constants and creates queue; this has to happen
		// before any method indexes constants.
		Static.regClass(51);
		cinitclone();
	}

	/**
	 * Reads one complete message per pass, so a failure anywhere in a message ends the whole loop
	 * instead of skipping that message.
	 */
	public void run() {
		try {
			// isReady is checked only between messages, so a message already started is read to
			// its end or until an error occurs.
			while (MessageReader.isNonZero(this.connection.isReady() ? 1 : 0)) {
				// readByte returns a signed value, which is why the extended-header marker is
				// compared against -32 (constants[0]) rather than 224.
				int msgType = this.connection.input.readByte();
				if (MessageReader.isNonZero(this.connection.encrypted ? 1 : 0)) {
					// The type byte is decoded before the marker test, so with encryption on the
					// marker must appear after decoding.
					msgType = ChatClient4.nextKeyByte(this.connection, (byte) msgType);
				}

				int length;
				// constants[0] is -32, so a decoded first byte of 0xE0 selects the four-byte
				// length form; every other value is itself the message type.
				if (MessageReader.intEquals(msgType, constants[0])) {
					// extended header: the real type byte and a four-byte length follow
					msgType = this.connection.input.readByte();
					if (MessageReader.isNonZero(this.connection.encrypted ? 1 : 0)) {
						msgType = ChatClient4.nextKeyByte(this.connection, (byte) msgType);
					}

					// Each length byte is decoded right after it is read, so nextKeyByte sees the
					// bytes in the same order as the stream.
					byte b1 = this.connection.encrypted ? ChatClient4.nextKeyByte(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
					byte b2 = this.connection.encrypted ? ChatClient4.nextKeyByte(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
					byte b3 = this.connection.encrypted ? ChatClient4.nextKeyByte(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
					byte b4 = this.connection.encrypted ? ChatClient4.nextKeyByte(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
					// Big-endian assembly: each byte is masked with 255 and shifted by 24, 16 and
					// 8. For example, bytes 0x00, 0x00, 0x01, 0x2C give 256 + 44 = 300.
					length = (b1 & constants[1]) << constants[2] | (b2 & constants[1])
							<< constants[3] | (b3 & constants[1]) << constants[4]
							| b4 & constants[1];
				} else if (MessageReader.isNonZero(this.connection.encrypted ? 1 : 0)) {
					// Both raw bytes are read first, then high is decoded before low, which keeps
					// the decode order equal to the read order.
					byte high = this.connection.input.readByte();
					byte low = this.connection.input.readByte();
					// For example, decoded high 0x01 and low 0x00 give (1 << 8) | 0 = 256.
					length = (ChatClient4.nextKeyByte(this.connection, high) & constants[1])
							<< constants[4]
							| ChatClient4.nextKeyByte(this.connection, low) & constants[1];
				} else {
					// Without encryption the short form is an unsigned 16-bit length, 0 to 65535.
					length = this.connection.input.readUnsignedShort();
				}

				// Only the four-byte form can produce a negative value. A first byte of 0x80 or
				// more sets the sign bit; for example, 0x80000000 is -2147483648.
				if (length < 0) {
					throw new IOException("Invalid message length: " + length);
				}

				// the buffer grows with the bytes actually received, up to the announced length
				byte[] data = new byte[Math.min(length, 8192)];
				// bytesRead starts at 0 rather than -1 so that the loop is entered, and available
				// counts how many body bytes have been filled so far.
				int bytesRead = constants[5];
				int available = constants[5];
				// The loop stops when read reports end of stream (-1, constants[6]) or when the
				// body is complete. A zero length stops it at once and leaves data empty.
				while (MessageReader.intNotEquals(bytesRead, constants[6])) {
					if (!MessageReader.isLess(available, length)) {
						break;
					}

					// Growth doubles the array but caps it at length. For length 20000, the
					// capacity goes 8192, then 16384, then 20000.
					if (available == data.length) {
						data = Arrays.copyOf(data, (int) Math.min((long) data.length * 2L, (long) length));
					}

					// Reads only into the free tail of data, and may return fewer bytes than
					// requested, so the loop repeats until length is reached.
					bytesRead = this.connection.input.read(data, available, data.length - available);
					if (MessageReader.isPositive(bytesRead)) {
						available += bytesRead;
						// Adds the chunk size to connection.retries, plus 5 (constants[7]) when
						// this is the first chunk of the message, because available equals
						// bytesRead only when the buffer was empty before this read.
						this.connection.retries += bytesRead + (available == bytesRead ? constants[7] : constants[5]);
						// Takes its counters from ChatClient4.getInstance() rather than from
						// this.connection.
						int totalBytes = ChatClient4.getInstance().retries + ChatClient4.getInstance().bytesSent;
						// Builds host from whole kibibytes, a decoded text, then the remainder
						// divided by 102 (constants[33]) as a tenth-like digit, then a second
						// decoded text. For example, 2600 gives 2600/1024 = 2 and 552/102 = 5;
						// remainders from 1020 to 1023 give 10.
						this.connection.host = new StringBuilder()
								.append(totalBytes / constants[8])
								.append(StringDecoder.decryptBlowfish(
										StringDecoder.decodeBytePairs(new byte[] {
												(byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[13],
												(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[18],
												(byte) constants[5], (byte) constants[20], (byte) constants[5], (byte) constants[20],
												(byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[28], }),
										StringDecoder.decodeBytePairs(new byte[] {
												(byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[30],
												(byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[32],
												(byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[34],
												(byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[36],
												(byte) constants[5], (byte) constants[38], (byte) constants[5], (byte) constants[41],
												(byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[47], })))
								.append(totalBytes % constants[8] / constants[33])
								.append(StringDecoder.decryptBlowfish(
										StringDecoder.decodeBytePairs(new byte[] {
												(byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[18],
												(byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[48],
												(byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[10],
												(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[15], }),
										StringDecoder.decodeBytePairs(new byte[] {
												(byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[38],
												(byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[50],
												(byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[52],
												(byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[30],
												(byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[50],
												(byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[47], })))
								.toString();
					}
				}

				// Reached with a short body only when read returned -1; the EOFException is caught
				// by the outer catch and ends run.
				if (MessageReader.isLess(available, length)) {
					throw new EOFException();
				}

				// The body is decoded in place from index 0 only after it is complete, so the key
				// is applied in stream order after the header bytes.
				if (MessageReader.isNonZero(this.connection.encrypted ? 1 : 0)) {
					for (int i = constants[5]; MessageReader.isLess(i, data.length); i++) {
						data[i] = ChatClient4.nextKeyByte(this.connection, data[i]);
					}
				}

				// The packet receives the decoded type and the exact-length body, because data
				// never grows past length.
				ConnectionHandler packet = new ConnectionHandler((byte) msgType, data);

				try {
					// A packet whose mode equals -27 (constants[55]) carries a new key; it is
					// consumed here and never reaches the listener.
					if (MessageReader.intEquals(packet.mode, constants[55])) {
						this.readKey(packet);
					} else {
						this.connection.listener.handlePacket(packet);
					}
				} catch (Exception ex) {
					// A failure while handling one packet is printed and the loop moves on to the
					// next message; the stream position stays valid because the body was already
					// read in full.
					ex.printStackTrace();
				}
			}
		} catch (Exception ignored) {
			// Any read failure, including the EOFException above, silently ends the loop and falls
			// through to teardown.
			;
		}

		// Teardown tests the ready field, not the isReady method used by the loop.
		if (MessageReader.isNonZero(this.connection.ready ? 1 : 0)) {
			if (MessageReader.isNotNull(this.connection.listener)) {
				// An elapsed time of more than 500 ms since lastTime reports connectionLost; 500
				// ms or less reports connectionFailed. For example, 501 ms makes compareLong
				// return 1, which is positive.
				if (MessageReader.isPositive(MessageReader.compareLong(System.currentTimeMillis() - this.connection.lastTime,
						500L))) {
					FilterList.connectionLost();
				} else {
					this.connection.listener.connectionFailed();
				}
			}

			// cleanupFor runs only when the connection's own connection field is set, whether or
			// not a listener exists.
			if (MessageReader.isNotNull(this.connection.connection)) {
				ChatClient4.cleanupFor(this.connection);
			}
		}

	}

	/**
	 * Installs a key from a key packet's body and turns decoding on for every byte read
	 * afterwards.
	 */
	private void readKey(ConnectionHandler packet) {
		try {
			// The length is a signed byte. A value of 0 gives an empty key, and a negative value
			// makes the array allocation throw NegativeArraySizeException, which run's per-packet
			// catch prints.
			byte keyLength = packet.getInput().readByte();
			// The old key is replaced before any key byte is read, so a short body leaves a partly
			// filled key while encrypted keeps its previous value.
			this.connection.key = new byte[keyLength];

			for (int i = constants[5]; MessageReader.isLess(i, keyLength); i++) {
				this.connection.key[i] = packet.getInput().readByte();
			}

			// Turns the key into running XORs, with each byte XORed into the next in ascending
			// order. For example, [1, 2, 4] becomes [1, 3, 7], and a key of length 0 or 1 is left
			// unchanged.
			for (int j = constants[5]; MessageReader
					.isLess(j, this.connection.key.length - constants[9]); j++) {
				this.connection.key[j + constants[9]] ^= this.connection.key[j];
			}

			// Set only after the whole key is built, so the next message header read in run is the
			// first input to be decoded.
			this.connection.encrypted = constants[9] != 0;
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Loop flag for runConnection; it is cleared only after a verified reply has been fully
	 * applied.
	 */
	public static boolean running;
	/**
	 * Whether the last first-line reply matched the expected text; while false, each attempt sends
	 * the server address again.
	 */
	public static boolean verified;
	/**
	 * Receives the trimmed command strings from a verified reply, in order; cinitclone creates it
	 * and clears sets it to null.
	 */
	public static ChatClient3 queue;
	/**
	 * Set once the server address has been sent, after which the waiting screen is no longer
	 * shown.
	 */
	public static boolean sent;

	/**
	 * Each pass waits, connects, exchanges lines and either finishes setup or shows an alert;
	 * every failure leaves running true, so the attempt repeats.
	 */
	public static void runConnection() {
		while (MessageReader.isNonZero(running ? 1 : 0)) {
			try {
				// The waiting screen appears only before the first send, because sent is never
				// reset inside this loop.
				if (MessageReader.isZero(sent ? 1 : 0)) {
					GameCanvas.showWaiting();
				}

				// The 3120 ms pause comes before every attempt, including the first one.
				Thread.sleep(3120L);
				String hostKey = StringDecoder.decodeBytePairs(new byte[] {
						(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[56],
						(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[57],
						(byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[59],
						(byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[60], });
				// The host name comes from decryptBlowfish, called with two decodeBytePairs
				// results as its arguments.
				String host = StringDecoder.decryptBlowfish(hostKey,
						StringDecoder.decodeBytePairs(new byte[] {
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
								(byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[47], }));

				try {
					// Port 8080 (constants[94]). The socket comes from SocketFactory, not from
					// this class's openSocket.
					Socket socket = SocketFactory.openSocket(host, constants[94]);
					// Holds the body's failure so that finally can attach a close failure to it
					// instead of replacing it.
					Throwable primaryError = null;

					try {
						OutputStream out = socket.getOutputStream();
						String charsetName = StringDecoder.decryptBlowfish(
								StringDecoder.decodeBytePairs(new byte[] {
										(byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[28],
										(byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[59],
										(byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59],
										(byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[33], }),
								StringDecoder.decodeBytePairs(new byte[] {
										(byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[53],
										(byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[13],
										(byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[35],
										(byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[95],
										(byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[80],
										(byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[47], }));
						// Autoflush is on (constants[9] is 1), so the println below is sent at
						// once, before the blocking readLine waits for the reply.
						PrintWriter sockOut = new PrintWriter(
								new OutputStreamWriter(out, charsetName),
								constants[9] != 0);
						InputStream inputStream = socket.getInputStream();
						String charsetName2 = StringDecoder.decryptBlowfish(
								StringDecoder.decodeBytePairs(new byte[] {
										(byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[28],
										(byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[59],
										(byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59],
										(byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[33], }),
								StringDecoder.decodeBytePairs(new byte[] {
										(byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[53],
										(byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[13],
										(byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[35],
										(byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[95],
										(byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[80],
										(byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[47], }));
						// The reader is built from the same decoded charset name as the writer,
						// because both calls use identical arrays.
						BufferedReader sockIn = new BufferedReader(
								new InputStreamReader(inputStream,
										charsetName2));
						// The address is sent only while the connection is unverified; the first
						// line of the reply is read either way.
						if (MessageReader.isZero(verified ? 1 : 0)) {
							sockOut.println(ConnectScreen2.serverAddress);
							sent = constants[9] != 0;
						}

						// A missing line gives null, and the NullPointerException from trim
						// reaches the outer catch, which shows an alert and retries.
						String veriInt = sockIn.readLine().trim();
						String serverAddrCodeRet = StringDecoder.decryptBlowfish(
								StringDecoder.decodeBytePairs(new byte[] {
										(byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[15],
										(byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[60],
										(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[25],
										(byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[59], }),
								StringDecoder.decodeBytePairs(new byte[] {
										(byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[29],
										(byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[63],
										(byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[66],
										(byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[98],
										(byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[99],
										(byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[47], }));
						// Only an exact match after trimming counts, and the result carries over
						// to the next pass.
						verified = veriInt.equals(serverAddrCodeRet);
						String serverName;
						String banner;
						if (MessageReader.isNonZero(verified ? 1 : 0)) {
							serverName = sockIn.readLine();
							// A count line that is not a number throws NumberFormatException,
							// which leads to the connection-error alert and a retry.
							int size = Integer.parseInt(sockIn.readLine());
							StringBuffer buffer = new StringBuffer();

							for (int i = constants[5]; MessageReader
									.isLess(i, size); i++) {
								// Each of the size lines is followed by the same decoded
								// separator; a size of 0 leaves the buffer empty.
								buffer.append(sockIn.readLine())
										.append(StringDecoder.decryptBlowfish(
												StringDecoder.decodeBytePairs(new byte[] {
														(byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[56],
														(byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[28],
														(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[48],
														(byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[49], }),
												StringDecoder.decodeBytePairs(new byte[] {
														(byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[100],
														(byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[30],
														(byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[101],
														(byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[65],
														(byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[25],
														(byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[47], })));
							}

							banner = sockIn.readLine();
							// Adds three entries in a fixed order: the server name, the joined
							// lines, then the banner.
							NetworkCanvas.messages.addElement(serverName);
							NetworkCanvas.messages.addElement(buffer.toString());
							NetworkCanvas.messages.addElement(banner);
							// serverName is reused here for the record line, which is split
							// further below.
							serverName = sockIn.readLine();
							String commands = sockIn.readLine();
							// The command line and the record line are split with the same decoded
							// delimiter, because both calls use identical arrays.
							String[] commandReceived = NetworkClient5.split(commands,
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeBytePairs(new byte[] {
													(byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[57],
													(byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[80],
													(byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[25],
													(byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[18], }),
											StringDecoder.decodeBytePairs(new byte[] {
													(byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[97],
													(byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[65],
													(byte) constants[5], (byte) constants[36], (byte) constants[5], (byte) constants[59],
													(byte) constants[5], (byte) constants[67], (byte) constants[5], (byte) constants[102],
													(byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[62],
													(byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[47], })));

							for (int i = constants[5]; MessageReader
									.isLess(i, commandReceived.length); i++) {
								// Commands are appended after any entries already in queue, in the
								// order they appear on the line.
								queue.addElement(
										commandReceived[i].trim());
							}

							GameCanvas.activeMenu = null;

							try {
								String[] serverNameParts = NetworkClient5.split(serverName,
										StringDecoder.decryptBlowfish(
												StringDecoder.decodeBytePairs(new byte[] {
														(byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[57],
														(byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[80],
														(byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[25],
														(byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[18], }),
												StringDecoder.decodeBytePairs(new byte[] {
														(byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[97],
														(byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[65],
														(byte) constants[5], (byte) constants[36], (byte) constants[5], (byte) constants[59],
														(byte) constants[5], (byte) constants[67], (byte) constants[5], (byte) constants[102],
														(byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[62],
														(byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[47], })));
								// Five parallel arrays of equal length, where index i in each
								// array describes the same record.
								AppMidlet.recordNames = new String[serverNameParts.length];
								AppMidlet.recordValues = new String[serverNameParts.length];
								AppMidlet.recordShorts = new short[serverNameParts.length];
								AppMidlet.recordBytes = new byte[serverNameParts.length];
								AppMidlet.recordInts = new int[serverNameParts.length];

								for (int i = constants[5]; MessageReader
										.isLess(i, serverNameParts.length); i++) {
									// Each entry needs at least four fields. With fewer, the index
									// access throws, and the catch below shows an alert.
									String[] serverNameParts2 = NetworkClient5.split(
											serverNameParts[i].trim(),
											StringDecoder.decryptBlowfish(
													StringDecoder.decodeBytePairs(new byte[] {
															(byte) constants[5], (byte) constants[20], (byte) constants[5], (byte) constants[48],
															(byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[10],
															(byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[48],
															(byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[60], }),
													StringDecoder.decodeBytePairs(new byte[] {
															(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[103],
															(byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[60],
															(byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59],
															(byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[104],
															(byte) constants[5], (byte) constants[105], (byte) constants[5], (byte) constants[54],
															(byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[47], })));
									AppMidlet.recordNames[i] = serverNameParts2[constants[5]];
									AppMidlet.recordValues[i] = serverNameParts2[constants[9]];
									// A field outside the short or byte range throws
									// NumberFormatException, which the record catch also handles.
									AppMidlet.recordShorts[i] = Short
											.parseShort(serverNameParts2[constants[11]]);
									AppMidlet.recordBytes[i] = Byte
											.parseByte(serverNameParts2[constants[12]]);
									// recordInts holds each record's position in the received
									// list.
									AppMidlet.recordInts[i] = i;
								}

								// Records are saved before stores are purged and screens rebuilt,
								// and running is cleared only if all of these steps succeed.
								AppMidlet.saveRecords();
								RecordStoreClient.purgeStores();
								GameCanvas.initScreens();
								GameCanvas.lobbyScreen.enter();
								running = constants[5] != 0;
							} catch (Exception recordError) {
								String errMessage = StringDecoder.decryptBlowfish(
										StringDecoder.decodeBytePairs(new byte[] {
												(byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[25],
												(byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[25],
												(byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[60],
												(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[59], }),
										StringDecoder.decodeBytePairs(new byte[] {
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
												(byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[47], }));
								// After a record failure, running stays true and verified stays
								// true, so the next pass skips sending the address and reads a
								// reply again.
								GameCanvas.showAlert(errMessage);
							}
						} else {
							// On a mismatch, the next line is shown as the alert text; verified
							// stays false, so the address is sent again next time.
							GameCanvas.showAlert(sockIn.readLine());
						}
					} catch (Throwable t) {
						primaryError = t;
						// The body's failure is rethrown after being recorded, so finally knows to
						// keep it as the primary error.
						throw t;
					} finally {
						// The socket is closed on both outcomes. After a failure, an error from
						// close is added as suppressed, so the original error is the one that
						// propagates.
						if (MessageReader.isNotNull(socket)) {
							if (MessageReader.isNotNull(primaryError)) {
								try {
									socket.close();
								} catch (Throwable suppressed) {
									primaryError.addSuppressed(suppressed);
								}
							} else {
								socket.close();
							}
						}

					}
				} catch (Exception ex) {
					// A connect or protocol failure is printed and shown as an alert, and the loop
					// tries again after the next pause.
					ex.printStackTrace();

					String errorMessage = StringDecoder.decryptBlowfish(
							StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[25],
									(byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[33],
									(byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[28],
									(byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[49], }),
							StringDecoder.decodeBytePairs(new byte[] {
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
									(byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[47], }));
					GameCanvas.showAlert(errorMessage);
				}
			} catch (Exception ignored) {
				// Catches anything else thrown in the pass, such as an interrupted sleep, and the
				// loop continues while running is set.
				;
			}
		}

	}

	/**
	 * Must fill constants before anything else runs, because even the queue setup path and every
	 * helper user index the table.
	 */
	public static void cinitclone() {
		initConstants();
		queue = new ChatClient3();
	}

	/**
	 * Returns null instead of throwing on any failure, so a caller has to check the result before
	 * using it.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Array indices stand in for literals throughout the class. Entries 0 to 9 serve the framing
	 * code (marker -32, mask 255, shifts 24/16/8, 0, -1 for end of stream, 5, 1024, 1), 55 is the
	 * key-packet mode, 94 is the port, and most others feed decodeBytePairs.
	 */
	private static void initConstants() {
		constants = new int[129];
		constants[0] = -32;
		constants[1] = 255;
		constants[2] = 24;
		constants[3] = 16;
		constants[4] = 8;
		constants[5] = 0;
		constants[6] = -1;
		constants[7] = 5;
		constants[8] = 1024;
		constants[9] = 1;
		constants[10] = 99;
		constants[11] = 2;
		constants[12] = 3;
		constants[13] = 100;
		constants[14] = 4;
		constants[15] = 98;
		constants[16] = 6;
		constants[17] = 7;
		constants[18] = 52;
		constants[19] = 9;
		constants[20] = 101;
		constants[21] = 10;
		constants[22] = 11;
		constants[23] = 12;
		constants[24] = 13;
		constants[25] = 50;
		constants[26] = 14;
		constants[27] = 15;
		constants[28] = 97;
		constants[29] = 72;
		constants[30] = 121;
		constants[31] = 115;
		constants[32] = 73;
		constants[33] = 102;
		constants[34] = 116;
		constants[35] = 114;
		constants[36] = 84;
		constants[37] = 17;
		constants[38] = 76;
		constants[39] = 18;
		constants[40] = 19;
		constants[41] = 113;
		constants[42] = 20;
		constants[43] = 21;
		constants[44] = 85;
		constants[45] = 22;
		constants[46] = 23;
		constants[47] = 61;
		constants[48] = 55;
		constants[49] = 57;
		constants[50] = 78;
		constants[51] = 71;
		constants[52] = 75;
		constants[53] = 90;
		constants[54] = 79;
		constants[55] = -27;
		constants[56] = 49;
		constants[57] = 48;
		constants[58] = 56;
		constants[59] = 51;
		constants[60] = 54;
		constants[61] = 69;
		constants[62] = 104;
		constants[63] = 77;
		constants[64] = 103;
		constants[65] = 80;
		constants[66] = 117;
		constants[67] = 83;
		constants[68] = 118;
		constants[69] = 82;
		constants[70] = 25;
		constants[71] = 26;
		constants[72] = 27;
		constants[73] = 28;
		constants[74] = 29;
		constants[75] = 30;
		constants[76] = 31;
		constants[77] = 43;
		constants[78] = 32;
		constants[79] = 33;
		constants[80] = 53;
		constants[81] = 34;
		constants[82] = 35;
		constants[83] = 36;
		constants[84] = 37;
		constants[85] = 38;
		constants[86] = 39;
		constants[87] = 40;
		constants[88] = 41;
		constants[89] = 42;
		constants[90] = 44;
		constants[91] = 45;
		constants[92] = 46;
		constants[93] = 47;
		constants[94] = 8080;
		constants[95] = 109;
		constants[96] = 107;
		constants[97] = 108;
		constants[98] = 81;
		constants[99] = 119;
		constants[100] = 86;
		constants[101] = 111;
		constants[102] = 106;
		constants[103] = 67;
		constants[104] = 65;
		constants[105] = 120;
		constants[106] = 88;
		constants[107] = 105;
		constants[108] = 122;
		constants[109] = 112;
		constants[110] = 58;
		constants[111] = 59;
		constants[112] = 60;
		constants[113] = 66;
		constants[114] = 62;
		constants[115] = 63;
		constants[116] = 64;
		constants[117] = 68;
		constants[118] = 70;
		constants[119] = 74;
		constants[120] = 87;
		constants[121] = 110;
		constants[122] = 89;
		constants[123] = 91;
		constants[124] = 92;
		constants[125] = 93;
		constants[126] = 94;
		constants[127] = 95;
		constants[128] = 96;
	}

	private static boolean intNotEquals(int a, int b) {
		return a != b;
	}

	private static boolean intEquals(int a, int b) {
		return a == b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	/**
	 * Returns -1, 0 or 1. For example, compareLong(600, 500) gives 1.
	 */
	private static int compareLong(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	/**
	 * Resets all static state and drops the table. After this, any method that indexes constants
	 * throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		running = false;
		verified = false;
		queue = null;
		sent = false;
		constants = null;
	}

	/**
	 * Filled only by initConstants and set to null by clears; every index used in this class must
	 * stay below 129.
	 */
	private static int[] constants;
}
