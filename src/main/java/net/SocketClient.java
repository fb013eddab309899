/*
 * Keeps one client connection to a game server and, separately, polls a fixed address for server
 * and announcement data. For the connection it holds the socket connection, its data streams and
 * the worker threads, and frames each outgoing packet as a type byte, a two-byte length and a
 * payload. When encryption is on, those bytes are XORed with a rolling key, and reading and
 * writing each keep their own index into that key. The static initialiser fills the constant table
 * and then builds the shared instance, and other classes in the package reach the private stream,
 * queue and message list through static accessors. closeAll resets the key state and flags, then
 * closes the connection and streams and interrupts any live worker threads. receiveLoop retries
 * every few seconds until it gets the expected reply, then fills ServerList, the announcements and
 * the message list and ends its own loop.
 */
package net;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

public final class SocketClient {
	/**
	 * Set to false by the constructor; this class never reads it.
	 */
	public boolean closing;
	public KeyNormalizer handler;
	public boolean connected;
	public boolean ready;
	/**
	 * Worker bound to this client at construction; enqueue appends packets to its session's
	 * message vector instead of writing them directly.
	 */
	private final ConnectionWorker queue;
	public SocketConnection connection;
	public Thread connectThread;
	public Thread sendThread;
	public Thread receiveThread;
	public Thread pingThread;
	private DataOutputStream output;
	public DataInputStream input;
	/**
	 * Chooses the framing mode in writePacket. When false, the type, length and payload go out
	 * unchanged; when true, each byte goes through encryptByte, which needs key to be non-null.
	 */
	boolean encrypting;
	/**
	 * Rolling XOR key shared by both directions; closeAll sets it back to null.
	 */
	public byte[] key;
	/**
	 * Separate read and write positions let the two directions each stay in step with the peer's
	 * own key position. Both return to 0 in closeAll.
	 */
	private byte readIndex;
	private byte writeIndex;
	/**
	 * Grows by 5 plus the payload length for each packet written, or by 5 alone for a packet with
	 * no payload.
	 */
	public int bytesSent;
	public int timeout;
	long lastActivity;
	public String host;
	protected static SocketClient instance;
	public static boolean initialized;
	private ServerLink messages;
	public static boolean running;
	public static boolean authenticated;
	public static ServerLink messageList;
	public static boolean needsRefresh;
	/**
	 * Constant table filled by initNumbers. Entry 0 is 0 and stands for false, entry 2 is 1 and
	 * stands for true, and the rest serve as indices, masks and byte values.
	 */
	private static int[] numbers;

	static {
		Static.regClass(63);
		// Must run before any instance exists, because the constructor reads numbers[0] and
		// initStatics builds the instance only after initNumbers has filled the table.
		initStatics();
	}
	
	public static SocketClient getInstance() {
		return SocketClient.instance;
	}
	
	public SocketClient() {
		// numbers[0] is 0, so this starts as false.
		this.closing = (numbers[0] != 0);
		this.queue = new ConnectionWorker(this);
		this.key = null;
		this.host = "";
	}
	
	public final boolean isConnected() {
		return this.connected;
	}
	
	public final void setHandler(final KeyNormalizer handler) {
		this.handler = handler;
	}
	
	/**
	 * Prints a log line made from decoded text, the host and ServerList.current, then starts a new
	 * connection only if the client is idle.
	 */
	public final void connect(final String host) {
		final PrintStream out = System.out;
		final StringBuilder sb = new StringBuilder();
		final String bytesToString = Decoder.bytesToString(new byte[] {
				(byte) numbers[0], (byte) numbers[3], (byte) numbers[0], (byte) numbers[6],
				(byte) numbers[0], (byte) numbers[9], (byte) numbers[0], (byte) numbers[12],
				(byte) numbers[0], (byte) numbers[15], (byte) numbers[0], (byte) numbers[18],
				(byte) numbers[0], (byte) numbers[21], (byte) numbers[0], (byte) numbers[24] });
		final String bytesToString2 = Decoder.bytesToString(new byte[] {
				(byte) numbers[0], (byte) numbers[9], (byte) numbers[0], (byte) numbers[25],
				(byte) numbers[0], (byte) numbers[26], (byte) numbers[0], (byte) numbers[27],
				(byte) numbers[0], (byte) numbers[25], (byte) numbers[0], (byte) numbers[28],
				(byte) numbers[0], (byte) numbers[3], (byte) numbers[0], (byte) numbers[27],
				(byte) numbers[0], (byte) numbers[30], (byte) numbers[0], (byte) numbers[33],
				(byte) numbers[0], (byte) numbers[26], (byte) numbers[0], (byte) numbers[38],
				(byte) numbers[0], (byte) numbers[41], (byte) numbers[0], (byte) numbers[44],
				(byte) numbers[0], (byte) numbers[47], (byte) numbers[0], (byte) numbers[50],
				(byte) numbers[0], (byte) numbers[21], (byte) numbers[0], (byte) numbers[18],
				(byte) numbers[0], (byte) numbers[26], (byte) numbers[0], (byte) numbers[6],
				(byte) numbers[0], (byte) numbers[41], (byte) numbers[0], (byte) numbers[63],
				(byte) numbers[0], (byte) numbers[66], (byte) numbers[0], (byte) numbers[66] });
		sb.append(Decoder.decryptBlowfish(bytesToString, bytesToString2)).append(host);
		final String bytesToString3 = Decoder.bytesToString(new byte[] {
				(byte) numbers[0], (byte) numbers[12], (byte) numbers[0], (byte) numbers[47],
				(byte) numbers[0], (byte) numbers[15], (byte) numbers[0], (byte) numbers[3],
				(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[47],
				(byte) numbers[0], (byte) numbers[69], (byte) numbers[0], (byte) numbers[18] });
		final String bytesToString4 = Decoder.bytesToString(new byte[] {
				(byte) numbers[0], (byte) numbers[70], (byte) numbers[0], (byte) numbers[71],
				(byte) numbers[0], (byte) numbers[72], (byte) numbers[0], (byte) numbers[18],
				(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[9],
				(byte) numbers[0], (byte) numbers[73], (byte) numbers[0], (byte) numbers[74],
				(byte) numbers[0], (byte) numbers[50], (byte) numbers[0], (byte) numbers[25],
				(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[66] });
		out.println(String.valueOf(sb.append(Decoder.decryptBlowfish(bytesToString3, bytesToString4)).append(ServerList.current)));
		// Both comparisons are against false, so a new attempt starts only when the client is
		// neither connected nor ready. While a connection is up or half set up, a call only logs.
		if (this.connected == (numbers[0] != 0) && this.ready == (numbers[0] != 0)) {
			// A new connection starts unencrypted, so writePacket sends plain frames until
			// encrypting is switched on elsewhere.
			this.encrypting = (numbers[0] != 0);
			this.connection = null;
			// The connect thread is created here but not started by this method;
			// ConnectionLoop.startWorker is called right after.
			this.connectThread = new Thread(new ConnectTask(this, host));
			ConnectionLoop.startWorker();
		}
	}
	
	/**
	 * Only queues the packet on the worker's session. The bytes are written later when sendPacket
	 * reaches writePacket.
	 */
	public final void enqueue(final Packet packet) {
		this.queue.session.messages.addElement(packet);
	}
	
	/**
	 * Synchronized so that two senders can neither interleave their frames nor advance writeIndex
	 * out of order. Either would desynchronise the peer's key position.
	 */
	private synchronized void writePacket(final Packet packet) {
		final byte[] outputBytes = packet.outputBytes();
		try {
			// The type byte comes first and is XORed only when encryption is on.
			if (this.encrypting == (numbers[0] != 0)) {
				this.output.writeByte(packet.type);
			}
			else {
				this.output.writeByte(this.encryptByte(packet.type));
			}
			"".length();
			new StringBuffer(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
					(byte) numbers[0], (byte) numbers[69], (byte) numbers[0], (byte) numbers[21],
					(byte) numbers[0], (byte) numbers[12], (byte) numbers[0], (byte) numbers[75],
					(byte) numbers[0], (byte) numbers[24], (byte) numbers[0], (byte) numbers[18],
					(byte) numbers[0], (byte) numbers[18], (byte) numbers[0], (byte) numbers[75] }),
					Decoder.bytesToString(new byte[] {
					(byte) numbers[0], (byte) numbers[76], (byte) numbers[0], (byte) numbers[6],
					(byte) numbers[0], (byte) numbers[77], (byte) numbers[0], (byte) numbers[78],
					(byte) numbers[0], (byte) numbers[63], (byte) numbers[0], (byte) numbers[79],
					(byte) numbers[0], (byte) numbers[80], (byte) numbers[0], (byte) numbers[81],
					(byte) numbers[0], (byte) numbers[82], (byte) numbers[0], (byte) numbers[15],
					(byte) numbers[0], (byte) numbers[83], (byte) numbers[0], (byte) numbers[81],
					(byte) numbers[0], (byte) numbers[63], (byte) numbers[0], (byte) numbers[84],
					(byte) numbers[0], (byte) numbers[78], (byte) numbers[0], (byte) numbers[85],
					(byte) numbers[0], (byte) numbers[86], (byte) numbers[0], (byte) numbers[87],
					(byte) numbers[0], (byte) numbers[88], (byte) numbers[0], (byte) numbers[89],
					(byte) numbers[0], (byte) numbers[71], (byte) numbers[0], (byte) numbers[63],
					(byte) numbers[0], (byte) numbers[66], (byte) numbers[0], (byte) numbers[66] }))).append(packet.type).toString();
			"".length();
			// A packet with no payload is sent as its type followed by a zero length.
			if (outputBytes != null) {
				final int length = outputBytes.length;
				// The length is XORed only when encrypting and the type is not -31. Example:
				// length 300 sends 300>>8 = 1, then (byte)300 = 44, each XORed with the next key
				// byte. In every other case writeShort sends the same high-then-low order
				// unencrypted, so an encrypted type -31 gets an XORed type byte and payload but a
				// plain length.
				if (isNotEqual(packet.type, numbers[90]) && isNonZero(this.encrypting ? 1 : 0)) {
					this.output.writeByte(this.encryptByte((byte)(length >> numbers[13])));
					this.output.writeByte(this.encryptByte((byte)length));
					"".length();
					if (" ".length() != " ".length()) {
						return;
					}
				}
				else {
					this.output.writeShort(length);
				}
				// XORs the array from outputBytes in place, one key byte per payload byte, after
				// the header bytes have used theirs.
				if (isNonZero(this.encrypting ? 1 : 0)) {
					for (int i = numbers[0]; isLess(i, outputBytes.length); ++i) {
						outputBytes[i] = this.encryptByte(outputBytes[i]);
					}
				}
				this.output.write(outputBytes);
				// A 10-byte payload adds 15 here.
				this.bytesSent += numbers[8] + outputBytes.length;
				"".length();
				if (-"   ".length() >= 0) {
					return;
				}
			}
			else {
				this.output.writeShort(numbers[0]);
				this.bytesSent += numbers[8];
			}
			// Both the payload and the empty branch reach this flush.
			this.output.flush();
		}
		catch (IOException ex) {
			ex.printStackTrace();
			"".length();
			if (-"  ".length() > 0) {
				return;
			}
		}
	}
	
	// XORs an outgoing byte with the rolling key
	private byte encryptByte(final byte b) {
		// Uses the key byte at the current write position, then steps the position by 1 and wraps
		// it to 0 once it reaches the key length. With a 4-byte key the positions run 0, 1, 2, 3,
		// 0, and so on. Masking both sides with 255 before the XOR keeps only the low eight bits.
		final byte[] key = this.key;
		final byte writeIndex = this.writeIndex;
		this.writeIndex = (byte)(writeIndex + numbers[2]);
		final byte result = (byte)(key[writeIndex] & numbers[91] ^ (b & numbers[91]));
		if (isGreaterOrEqual(this.writeIndex, this.key.length)) {
			this.writeIndex %= this.key.length;
		}
		return result;
	}
	
	/**
	 * Stops the command processor first, so it can no longer work against the connection while
	 * closeAll tears it down.
	 */
	public final void disconnect() {
		CommandProcessor.instance.stop();
		this.closeAll();
	}
	
	/**
	 * Resets the key, both indices and the three flags before closing anything, so a later connect
	 * sees an idle client even if a close throws. messages must have been set through setMessages,
	 * because removeAllElements runs outside the try.
	 */
	private void closeAll() {
		this.key = null;
		this.writeIndex = (this.readIndex = (byte)numbers[0]);
		this.encrypting = (numbers[0] != 0);
		this.connected = (numbers[0] != 0);
		this.ready = (numbers[0] != 0);
		this.messages.removeAllElements();
		try {
			// Each resource is closed and then nulled, in the order connection, output, input. An
			// exception from any close skips every step after it, including the thread interrupts.
			if (isNotNull(this.connection)) {
				this.connection.close();
				this.connection = null;
			}
			if (isNotNull(this.output)) {
				this.output.close();
				this.output = null;
			}
			if (isNotNull(this.input)) {
				this.input.close();
				this.input = null;
			}
			// A thread is interrupted only if it is still alive, but its reference is cleared
			// either way.
			if (isNotNull(this.receiveThread)) {
				if (isNonZero(this.receiveThread.isAlive() ? 1 : 0)) {
					this.receiveThread.interrupt();
				}
				this.receiveThread = null;
			}
			if (isNotNull(this.pingThread)) {
				if (isNonZero(this.pingThread.isAlive() ? 1 : 0)) {
					this.pingThread.interrupt();
				}
				this.pingThread = null;
			}
			if (isNotNull(this.connectThread)) {
				if (isNonZero(this.connectThread.isAlive() ? 1 : 0)) {
					this.connectThread.interrupt();
				}
				this.connectThread = null;
			}
			if (isNotNull(this.sendThread)) {
				if (isNonZero(this.sendThread.isAlive() ? 1 : 0)) {
					this.sendThread.interrupt();
				}
				this.sendThread = null;
			}
			// Asks the runtime for a garbage collection once everything has been released.
			System.gc();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			"".length();
			if (null != null) {
				return;
			}
		}
	}
	
	/**
	 * These package-level static accessors give other classes in the package access to this
	 * client's private stream, queue, message list, write path and cleanup.
	 */
	static void setOutput(final SocketClient client, final DataOutputStream output) {
		client.output = output;
	}
	
	static ConnectionWorker getQueue(final SocketClient client) {
		return client.queue;
	}
	
	static void sendPacket(final SocketClient client, final Packet packet) {
		client.writePacket(packet);
	}
	
	static void setMessages(final SocketClient client, final ServerLink messages) {
		client.messages = messages;
	}
	
	static ServerLink getMessages(final SocketClient client) {
		return client.messages;
	}
	
	static void close(final SocketClient client) {
		client.closeAll();
	}
	
	// XORs an incoming byte with the rolling key
	static byte decryptByte(final SocketClient client, final byte b) {
		// Reads the key byte at the read position, then steps and wraps that position exactly as
		// encryptByte does for writes. Call it once per received byte, in arrival order, or every
		// later byte will decode with the wrong key byte.
		final byte[] key = client.key;
		final byte readIndex = client.readIndex;
		client.readIndex = (byte)(readIndex + numbers[2]);
		final byte result = (byte)(key[readIndex] & numbers[91] ^ (b & numbers[91]));
		if (isGreaterOrEqual(client.readIndex, client.key.length)) {
			client.readIndex %= client.key.length;
		}
		return result;
	}
	
	// Polls the server until it answers with a valid session
	public static void receiveLoop() {
		// Runs only while running is true, so that flag must be set elsewhere before this is
		// called. A successful pass sets it to false.
		while (isNonZero(SocketClient.running ? 1 : 0)) {
			try {
				// The retry screen appears only until the first handshake has been sent, because
				// sending it sets needsRefresh.
				if (isZero(SocketClient.needsRefresh ? 1 : 0)) {
					GameCanvas.showRetry();
				}
				// Waits 3120 ms before every attempt, including the first. An interrupt during
				// this wait is caught by the outer handler and the loop continues.
				Thread.sleep(3120L);
				final String hostKey = Decoder.bytesToString(new byte[] {
						(byte) numbers[0], (byte) numbers[70], (byte) numbers[0], (byte) numbers[44],
						(byte) numbers[0], (byte) numbers[24], (byte) numbers[0], (byte) numbers[6],
						(byte) numbers[0], (byte) numbers[69], (byte) numbers[0], (byte) numbers[9],
						(byte) numbers[0], (byte) numbers[9], (byte) numbers[0], (byte) numbers[18] });
				final String host = Decoder.decryptBlowfish(hostKey, Decoder.bytesToString(new byte[] {
						(byte) numbers[0], (byte) numbers[33], (byte) numbers[0], (byte) numbers[92],
						(byte) numbers[0], (byte) numbers[93], (byte) numbers[0], (byte) numbers[63],
						(byte) numbers[0], (byte) numbers[94], (byte) numbers[0], (byte) numbers[95],
						(byte) numbers[0], (byte) numbers[96], (byte) numbers[0], (byte) numbers[18],
						(byte) numbers[0], (byte) numbers[69], (byte) numbers[0], (byte) numbers[70],
						(byte) numbers[0], (byte) numbers[83], (byte) numbers[0], (byte) numbers[87],
						(byte) numbers[0], (byte) numbers[72], (byte) numbers[0], (byte) numbers[83],
						(byte) numbers[0], (byte) numbers[27], (byte) numbers[0], (byte) numbers[62],
						(byte) numbers[0], (byte) numbers[30], (byte) numbers[0], (byte) numbers[94],
						(byte) numbers[0], (byte) numbers[72], (byte) numbers[0], (byte) numbers[44],
						(byte) numbers[0], (byte) numbers[83], (byte) numbers[0], (byte) numbers[63],
						(byte) numbers[0], (byte) numbers[66], (byte) numbers[0], (byte) numbers[66] }));
				final int port = numbers[97];
				// The socket is opened fresh on each pass and closed when the block ends, whether
				// the pass succeeds or fails.
				try (Socket socket = NetUtil.openSocket(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// The writer flushes automatically (numbers[2] is 1), so each println reaches
					// the server at once, using the character set named by the decoded string. The
					// reader below uses the same one.
					final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
							(byte) numbers[0], (byte) numbers[9], (byte) numbers[0], (byte) numbers[15],
							(byte) numbers[0], (byte) numbers[28], (byte) numbers[0], (byte) numbers[9],
							(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[9],
							(byte) numbers[0], (byte) numbers[44], (byte) numbers[0], (byte) numbers[21] }),
							Decoder.bytesToString(new byte[] {
							(byte) numbers[0], (byte) numbers[62], (byte) numbers[0], (byte) numbers[76],
							(byte) numbers[0], (byte) numbers[26], (byte) numbers[0], (byte) numbers[28],
							(byte) numbers[0], (byte) numbers[77], (byte) numbers[0], (byte) numbers[98],
							(byte) numbers[0], (byte) numbers[69], (byte) numbers[0], (byte) numbers[41],
							(byte) numbers[0], (byte) numbers[25], (byte) numbers[0], (byte) numbers[30],
							(byte) numbers[0], (byte) numbers[99], (byte) numbers[0], (byte) numbers[66] }))), numbers[2] != 0);
					final InputStream inputStream = socket.getInputStream();
					final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
							(byte) numbers[0], (byte) numbers[9], (byte) numbers[0], (byte) numbers[15],
							(byte) numbers[0], (byte) numbers[28], (byte) numbers[0], (byte) numbers[9],
							(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[9],
							(byte) numbers[0], (byte) numbers[44], (byte) numbers[0], (byte) numbers[21] }),
							Decoder.bytesToString(new byte[] {
							(byte) numbers[0], (byte) numbers[62], (byte) numbers[0], (byte) numbers[76],
							(byte) numbers[0], (byte) numbers[26], (byte) numbers[0], (byte) numbers[28],
							(byte) numbers[0], (byte) numbers[77], (byte) numbers[0], (byte) numbers[98],
							(byte) numbers[0], (byte) numbers[69], (byte) numbers[0], (byte) numbers[41],
							(byte) numbers[0], (byte) numbers[25], (byte) numbers[0], (byte) numbers[30],
							(byte) numbers[0], (byte) numbers[99], (byte) numbers[0], (byte) numbers[66] }))));
					// The handshake message is sent only while not yet authenticated.
					if (isZero(SocketClient.authenticated ? 1 : 0)) {
						writer.println(MenuScreen.handshakeMsg);
						SocketClient.needsRefresh = (numbers[2] != 0);
					}
					// If the server closes without sending a line, readLine returns null and trim
					// throws. The catch below then shows its message and the loop tries again.
					final String trim = reader.readLine().trim();
					final String expected = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
							(byte) numbers[0], (byte) numbers[18], (byte) numbers[0], (byte) numbers[24],
							(byte) numbers[0], (byte) numbers[69], (byte) numbers[0], (byte) numbers[18],
							(byte) numbers[0], (byte) numbers[24], (byte) numbers[0], (byte) numbers[27],
							(byte) numbers[0], (byte) numbers[47], (byte) numbers[0], (byte) numbers[9] }),
							Decoder.bytesToString(new byte[] {
							(byte) numbers[0], (byte) numbers[100], (byte) numbers[0], (byte) numbers[72],
							(byte) numbers[0], (byte) numbers[101], (byte) numbers[0], (byte) numbers[93],
							(byte) numbers[0], (byte) numbers[101], (byte) numbers[0], (byte) numbers[95],
							(byte) numbers[0], (byte) numbers[76], (byte) numbers[0], (byte) numbers[102],
							(byte) numbers[0], (byte) numbers[25], (byte) numbers[0], (byte) numbers[103],
							(byte) numbers[0], (byte) numbers[63], (byte) numbers[0], (byte) numbers[66] }));
					// Authentication needs an exact match with the decoded expected reply, after
					// surrounding whitespace is trimmed.
					SocketClient.authenticated = trim.equals(expected);
					if (isNonZero(SocketClient.authenticated ? 1 : 0)) {
						// The reply is read in a fixed order: heading, line count, that many body
						// lines, trailer, server list line, message line. A non-numeric count
						// makes parseInt throw, which the outer handler of this pass catches.
						final String heading = reader.readLine();
						final int lineCount = Integer.parseInt(reader.readLine());
						final StringBuffer body = new StringBuffer();
						for (int i = numbers[0]; isLess(i, lineCount); i++) {
							// Each body line gets a decoded separator appended, including the last
							// one.
							body.append(reader.readLine()).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
									(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[44],
									(byte) numbers[0], (byte) numbers[24], (byte) numbers[0], (byte) numbers[15],
									(byte) numbers[0], (byte) numbers[70], (byte) numbers[0], (byte) numbers[47],
									(byte) numbers[0], (byte) numbers[44], (byte) numbers[0], (byte) numbers[75] }),
									Decoder.bytesToString(new byte[] {
									(byte) numbers[0], (byte) numbers[92], (byte) numbers[0], (byte) numbers[82],
									(byte) numbers[0], (byte) numbers[28], (byte) numbers[0], (byte) numbers[104],
									(byte) numbers[0], (byte) numbers[47], (byte) numbers[0], (byte) numbers[105],
									(byte) numbers[0], (byte) numbers[41], (byte) numbers[0], (byte) numbers[94],
									(byte) numbers[0], (byte) numbers[77], (byte) numbers[0], (byte) numbers[27],
									(byte) numbers[0], (byte) numbers[106], (byte) numbers[0], (byte) numbers[66] })));
						}
						final String trailer = reader.readLine();
						final String serverData = reader.readLine();
						final String messageData = reader.readLine();
						final String[] messageParts = CommandProcessor.splitOn(messageData, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
								(byte) numbers[0], (byte) numbers[28], (byte) numbers[0], (byte) numbers[6],
								(byte) numbers[0], (byte) numbers[9], (byte) numbers[0], (byte) numbers[30],
								(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[27],
								(byte) numbers[0], (byte) numbers[3], (byte) numbers[0], (byte) numbers[70] }),
								Decoder.bytesToString(new byte[] {
								(byte) numbers[0], (byte) numbers[9], (byte) numbers[0], (byte) numbers[100],
								(byte) numbers[0], (byte) numbers[98], (byte) numbers[0], (byte) numbers[94],
								(byte) numbers[0], (byte) numbers[107], (byte) numbers[0], (byte) numbers[9],
								(byte) numbers[0], (byte) numbers[96], (byte) numbers[0], (byte) numbers[85],
								(byte) numbers[0], (byte) numbers[30], (byte) numbers[0], (byte) numbers[92],
								(byte) numbers[0], (byte) numbers[63], (byte) numbers[0], (byte) numbers[66] })));
						// Clears GameCanvas.pendingData before the server list is parsed.
						GameCanvas.pendingData = null;
						try {
							final String[] entries = CommandProcessor.splitOn(serverData, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
									(byte) numbers[0], (byte) numbers[28], (byte) numbers[0], (byte) numbers[6],
									(byte) numbers[0], (byte) numbers[9], (byte) numbers[0], (byte) numbers[30],
									(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[27],
									(byte) numbers[0], (byte) numbers[3], (byte) numbers[0], (byte) numbers[70] }),
									Decoder.bytesToString(new byte[] {
									(byte) numbers[0], (byte) numbers[9], (byte) numbers[0], (byte) numbers[100],
									(byte) numbers[0], (byte) numbers[98], (byte) numbers[0], (byte) numbers[94],
									(byte) numbers[0], (byte) numbers[107], (byte) numbers[0], (byte) numbers[9],
									(byte) numbers[0], (byte) numbers[96], (byte) numbers[0], (byte) numbers[85],
									(byte) numbers[0], (byte) numbers[30], (byte) numbers[0], (byte) numbers[92],
									(byte) numbers[0], (byte) numbers[63], (byte) numbers[0], (byte) numbers[66] })));
							final String[] names = new String[entries.length];
							final String[] hosts = new String[entries.length];
							final short[] ports = new short[entries.length];
							final byte[] types = new byte[entries.length];
							final int[] order = new int[entries.length];
							// Each trimmed entry splits into four fields: field 0 is the name,
							// field 1 the host, field 2 a port parsed as a short, and field 3 a
							// type parsed as a byte. A port such as "40000" is beyond the short
							// range and throws, and so does an entry with fewer than four fields.
							for (int i = numbers[0]; isLess(i, entries.length); i++) {
								final String entry = entries[i].trim();
								final String[] fields = CommandProcessor.splitOn(entry, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
										(byte) numbers[0], (byte) numbers[12], (byte) numbers[0], (byte) numbers[47],
										(byte) numbers[0], (byte) numbers[15], (byte) numbers[0], (byte) numbers[3],
										(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[47],
										(byte) numbers[0], (byte) numbers[69], (byte) numbers[0], (byte) numbers[18] }),
										Decoder.bytesToString(new byte[] {
										(byte) numbers[0], (byte) numbers[70], (byte) numbers[0], (byte) numbers[71],
										(byte) numbers[0], (byte) numbers[72], (byte) numbers[0], (byte) numbers[18],
										(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[9],
										(byte) numbers[0], (byte) numbers[73], (byte) numbers[0], (byte) numbers[74],
										(byte) numbers[0], (byte) numbers[50], (byte) numbers[0], (byte) numbers[25],
										(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[66] })));
								names[i] = fields[numbers[0]];
								hosts[i] = fields[numbers[2]];
								ports[i] = Short.parseShort(fields[numbers[4]]);
								types[i] = Byte.parseByte(fields[numbers[5]]);
								// The initial order is the identity, so entry i sits at position
								// i.
								order[i] = i;
							}
							// ServerList is replaced only after every entry has parsed. A bad
							// entry leaves the old lists in place and skips everything up to the
							// running flag.
							ServerList.names = names;
							ServerList.hosts = hosts;
							ServerList.ports = ports;
							ServerList.types = types;
							ServerList.order = order;
							// Announcements are appended to, not replaced, so repeated successes
							// add more entries.
							Announcements.entries.addElement(heading);
							Announcements.entries.addElement(body.toString());
							Announcements.entries.addElement(trailer);
							// Message parts are trimmed and appended to the shared messageList.
							for (int i = numbers[0]; isLess(i, messageParts.length); i++) {
								SocketClient.messageList.addElement(messageParts[i].trim());
							}
							// Runs only after the lists are stored: update, clear the stores, set
							// up the display, reset the inputs, and finally clear running, which
							// ends the loop.
							ServerList.update();
							StoreWrapper.clearStores();
							GameCanvas.initDisplay();
							GameCanvas.inputs.reset();
							SocketClient.running = (numbers[0] != 0);
						}
						catch (Exception ex) {
							// A parse failure shows a decoded message and leaves running true, so
							// the whole exchange is retried on the next pass.
							GameCanvas.showMessage(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
									(byte) numbers[0], (byte) numbers[9], (byte) numbers[0], (byte) numbers[27],
									(byte) numbers[0], (byte) numbers[15], (byte) numbers[0], (byte) numbers[27],
									(byte) numbers[0], (byte) numbers[21], (byte) numbers[0], (byte) numbers[18],
									(byte) numbers[0], (byte) numbers[70], (byte) numbers[0], (byte) numbers[9] }),
									Decoder.bytesToString(new byte[] {
									(byte) numbers[0], (byte) numbers[62], (byte) numbers[0], (byte) numbers[108],
									(byte) numbers[0], (byte) numbers[83], (byte) numbers[0], (byte) numbers[84],
									(byte) numbers[0], (byte) numbers[100], (byte) numbers[0], (byte) numbers[26],
									(byte) numbers[0], (byte) numbers[24], (byte) numbers[0], (byte) numbers[87],
									(byte) numbers[0], (byte) numbers[80], (byte) numbers[0], (byte) numbers[44],
									(byte) numbers[0], (byte) numbers[93], (byte) numbers[0], (byte) numbers[98],
									(byte) numbers[0], (byte) numbers[74], (byte) numbers[0], (byte) numbers[38],
									(byte) numbers[0], (byte) numbers[101], (byte) numbers[0], (byte) numbers[83],
									(byte) numbers[0], (byte) numbers[76], (byte) numbers[0], (byte) numbers[62],
									(byte) numbers[0], (byte) numbers[47], (byte) numbers[0], (byte) numbers[12],
									(byte) numbers[0], (byte) numbers[41], (byte) numbers[0], (byte) numbers[99],
									(byte) numbers[0], (byte) numbers[92], (byte) numbers[0], (byte) numbers[104],
									(byte) numbers[0], (byte) numbers[88], (byte) numbers[0], (byte) numbers[79],
									(byte) numbers[0], (byte) numbers[70], (byte) numbers[0], (byte) numbers[85],
									(byte) numbers[0], (byte) numbers[92], (byte) numbers[0], (byte) numbers[83],
									(byte) numbers[0], (byte) numbers[112], (byte) numbers[0], (byte) numbers[73],
									(byte) numbers[0], (byte) numbers[50], (byte) numbers[0], (byte) numbers[24],
									(byte) numbers[0], (byte) numbers[73], (byte) numbers[0], (byte) numbers[105],
									(byte) numbers[0], (byte) numbers[68], (byte) numbers[0], (byte) numbers[26],
									(byte) numbers[0], (byte) numbers[74], (byte) numbers[0], (byte) numbers[69],
									(byte) numbers[0], (byte) numbers[27], (byte) numbers[0], (byte) numbers[100],
									(byte) numbers[0], (byte) numbers[106], (byte) numbers[0], (byte) numbers[66] })));
						}
					}
					else {
						// On a non-matching reply, the server's next line is shown to the user and
						// the loop continues.
						GameCanvas.showMessage(reader.readLine());
					}
				}
				catch (Exception ex) {
					// A connection, read or count-parsing failure prints the trace and shows a
					// decoded message. running stays true.
					ex.printStackTrace();
					final String bytesToString3 = Decoder.bytesToString(new byte[] {
							(byte) numbers[0], (byte) numbers[75], (byte) numbers[0], (byte) numbers[27],
							(byte) numbers[0], (byte) numbers[70], (byte) numbers[0], (byte) numbers[21],
							(byte) numbers[0], (byte) numbers[3], (byte) numbers[0], (byte) numbers[15],
							(byte) numbers[0], (byte) numbers[30], (byte) numbers[0], (byte) numbers[75] });
					final String bytesToString4 = Decoder.bytesToString(new byte[] {
							(byte) numbers[0], (byte) numbers[92], (byte) numbers[0], (byte) numbers[108],
							(byte) numbers[0], (byte) numbers[38], (byte) numbers[0], (byte) numbers[116],
							(byte) numbers[0], (byte) numbers[83], (byte) numbers[0], (byte) numbers[98],
							(byte) numbers[0], (byte) numbers[116], (byte) numbers[0], (byte) numbers[103],
							(byte) numbers[0], (byte) numbers[83], (byte) numbers[0], (byte) numbers[79],
							(byte) numbers[0], (byte) numbers[41], (byte) numbers[0], (byte) numbers[79],
							(byte) numbers[0], (byte) numbers[94], (byte) numbers[0], (byte) numbers[73],
							(byte) numbers[0], (byte) numbers[103], (byte) numbers[0], (byte) numbers[50],
							(byte) numbers[0], (byte) numbers[80], (byte) numbers[0], (byte) numbers[30],
							(byte) numbers[0], (byte) numbers[100], (byte) numbers[0], (byte) numbers[68],
							(byte) numbers[0], (byte) numbers[80], (byte) numbers[0], (byte) numbers[73],
							(byte) numbers[0], (byte) numbers[73], (byte) numbers[0], (byte) numbers[25],
							(byte) numbers[0], (byte) numbers[6], (byte) numbers[0], (byte) numbers[24],
							(byte) numbers[0], (byte) numbers[77], (byte) numbers[0], (byte) numbers[88],
							(byte) numbers[0], (byte) numbers[104], (byte) numbers[0], (byte) numbers[118],
							(byte) numbers[0], (byte) numbers[92], (byte) numbers[0], (byte) numbers[107],
							(byte) numbers[0], (byte) numbers[47], (byte) numbers[0], (byte) numbers[89],
							(byte) numbers[0], (byte) numbers[103], (byte) numbers[0], (byte) numbers[86],
							(byte) numbers[0], (byte) numbers[100], (byte) numbers[0], (byte) numbers[38],
							(byte) numbers[0], (byte) numbers[79], (byte) numbers[0], (byte) numbers[86],
							(byte) numbers[0], (byte) numbers[24], (byte) numbers[0], (byte) numbers[69],
							(byte) numbers[0], (byte) numbers[74], (byte) numbers[0], (byte) numbers[105],
							(byte) numbers[0], (byte) numbers[84], (byte) numbers[0], (byte) numbers[88],
							(byte) numbers[0], (byte) numbers[73], (byte) numbers[0], (byte) numbers[117],
							(byte) numbers[0], (byte) numbers[106], (byte) numbers[0], (byte) numbers[79],
							(byte) numbers[0], (byte) numbers[108], (byte) numbers[0], (byte) numbers[102],
							(byte) numbers[0], (byte) numbers[92], (byte) numbers[0], (byte) numbers[102],
							(byte) numbers[0], (byte) numbers[66], (byte) numbers[0], (byte) numbers[66] });
					GameCanvas.showMessage(Decoder.decryptBlowfish(bytesToString3, bytesToString4));
				}
			}
			catch (Exception ex) {
				// try again on the next pass
				continue;
			}
		}
	}
	
	public static void initStatics() {
		// The table must be filled before the constructor runs, because the constructor reads
		// numbers[0].
		initNumbers();
		SocketClient.instance = new SocketClient();
		// Starts the shared message list empty; receiveLoop appends to it.
		SocketClient.messageList = new ServerLink();
	}
	
	/**
	 * Returns null instead of throwing if the socket cannot be created for any reason, such as an
	 * unknown host or a refused connection, so callers must check for null.
	 */
	public static Socket openSocket(final String s, final int n) {
		try {
			return new Socket(s, n);
		}
		catch (Exception ex) {
			return null;
		}
	}
	
	// Shared numeric constants used for indices, masks and encoded strings
	private static void initNumbers() {
		// Entries used as plain numbers in this class: [0]=0, [2]=1, [4]=2 and [5]=3 as field
		// indices, [8]=5 for byte counting, [13]=8 as the shift for the high length byte, [90]=-31
		// as a packet type, [91]=255 as the byte mask, and [97]=8080 as the poll port.
		numbers = new int[126];
		numbers[0] = 0;
		numbers[1] = 16;
		numbers[2] = 1;
		numbers[3] = 99;
		numbers[4] = 2;
		numbers[5] = 3;
		numbers[6] = 48;
		numbers[7] = 4;
		numbers[8] = 5;
		numbers[9] = 51;
		numbers[10] = 6;
		numbers[11] = 7;
		numbers[12] = 101;
		numbers[13] = 8;
		numbers[14] = 9;
		numbers[15] = 97;
		numbers[16] = 10;
		numbers[17] = 11;
		numbers[18] = 54;
		numbers[19] = 12;
		numbers[20] = 13;
		numbers[21] = 102;
		numbers[22] = 14;
		numbers[23] = 15;
		numbers[24] = 98;
		numbers[25] = 79;
		numbers[26] = 73;
		numbers[27] = 50;
		numbers[28] = 100;
		numbers[29] = 17;
		numbers[30] = 53;
		numbers[31] = 18;
		numbers[32] = 19;
		numbers[33] = 69;
		numbers[34] = 20;
		numbers[35] = 21;
		numbers[36] = 22;
		numbers[37] = 23;
		numbers[38] = 112;
		numbers[39] = 24;
		numbers[40] = 25;
		numbers[41] = 109;
		numbers[42] = 26;
		numbers[43] = 27;
		numbers[44] = 49;
		numbers[45] = 28;
		numbers[46] = 29;
		numbers[47] = 55;
		numbers[48] = 30;
		numbers[49] = 31;
		numbers[50] = 120;
		numbers[51] = 32;
		numbers[52] = 33;
		numbers[53] = 34;
		numbers[54] = 35;
		numbers[55] = 36;
		numbers[56] = 37;
		numbers[57] = 38;
		numbers[58] = 39;
		numbers[59] = 40;
		numbers[60] = 41;
		numbers[61] = 42;
		numbers[62] = 43;
		numbers[63] = 103;
		numbers[64] = 44;
		numbers[65] = 45;
		numbers[66] = 61;
		numbers[67] = 46;
		numbers[68] = 47;
		numbers[69] = 56;
		numbers[70] = 52;
		numbers[71] = 67;
		numbers[72] = 72;
		numbers[73] = 113;
		numbers[74] = 65;
		numbers[75] = 57;
		numbers[76] = 90;
		numbers[77] = 78;
		numbers[78] = 68;
		numbers[79] = 71;
		numbers[80] = 122;
		numbers[81] = 76;
		numbers[82] = 86;
		numbers[83] = 118;
		numbers[84] = 105;
		numbers[85] = 106;
		numbers[86] = 74;
		numbers[87] = 82;
		numbers[88] = 88;
		numbers[89] = 87;
		numbers[90] = -31;
		numbers[91] = 255;
		numbers[92] = 104;
		numbers[93] = 77;
		numbers[94] = 80;
		numbers[95] = 117;
		numbers[96] = 83;
		numbers[97] = 8080;
		numbers[98] = 114;
		numbers[99] = 107;
		numbers[100] = 108;
		numbers[101] = 115;
		numbers[102] = 81;
		numbers[103] = 119;
		numbers[104] = 121;
		numbers[105] = 111;
		numbers[106] = 85;
		numbers[107] = 84;
		numbers[108] = 116;
		numbers[109] = 58;
		numbers[110] = 59;
		numbers[111] = 60;
		numbers[112] = 66;
		numbers[113] = 62;
		numbers[114] = 63;
		numbers[115] = 64;
		numbers[116] = 70;
		numbers[117] = 75;
		numbers[118] = 110;
		numbers[119] = 89;
		numbers[120] = 91;
		numbers[121] = 92;
		numbers[122] = 93;
		numbers[123] = 94;
		numbers[124] = 95;
		numbers[125] = 96;
	}
	
	/**
	 * Each helper wraps one comparison. Byte arguments widen to int with their sign, so in
	 * isNotEqual(packet.type, -31) a type byte of 0xE1 reads as -31 and counts as equal.
	 */
	private static boolean isGreaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}
	
	/**
	 * Sets every static back to its default. Because numbers becomes null, creating an instance,
	 * connect and writePacket would throw a NullPointerException until initStatics runs again.
	 */
	public static void clears() {
		SocketClient.instance = null;
		SocketClient.initialized = false;
		SocketClient.running = false;
		SocketClient.authenticated = false;
		SocketClient.messageList = null;
		SocketClient.needsRefresh = false;
		SocketClient.numbers = null;
	}
}
