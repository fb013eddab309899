/*
 * Manages one connection to a server. A single shared instance holds the streams, the worker
 * threads and a repeating XOR key, and frames each outgoing packet as a mode byte, a two-byte
 * length and a payload. sendPacket only queues packets on the worker, while writePacket, reached
 * from other classes through writePacketFor, puts the bytes on the stream, and nextKeyByte gives
 * the reading side its own position in the same key. cleanup closes everything and resets both key
 * positions so a later connection starts at key offset zero. A separate static receiveLoop polls a
 * host built from constant bytes until its reply is accepted and the record tables it sends have
 * loaded.
 */
package app.net10;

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

public final class ChatClient4 {
  /**
   * Shared instance, built in cinitclone during class initialization and set to null again by
   * clears.
   */
  protected static ChatClient4 instance = null;
  
  public boolean active;
  
  /**
   * Written to only by writePacket. It is set from outside through setOutputStream and closed and
   * nulled by cleanup, so writePacket needs setOutputStream to have run since the last cleanup.
   */
  private DataOutputStream output;
  
  public DataInputStream input;
  
  public FilterList listener;
  
  public SocketConnection connection;
  
  /**
   * Together with paused, this blocks connect: a new read thread is built only while both are
   * false. cleanup clears both flags.
   */
  public boolean ready;
  
  public boolean paused;
  
  /**
   * Worker made in the constructor with a back-reference to this client. sendPacket reaches its
   * connection's queue, so that chain must be set up before any packet is sent.
   */
  private final ConnectionWorker handler;
  
  public Thread readThread;
  
  public Thread writeThread;
  
  public Thread pingThread;
  
  public Thread keepAliveThread;
  
  /**
   * Running count of bytes written. Each packet adds 5 plus its payload length, and the count is
   * never reset in this class.
   */
  public int bytesSent;
  
  public int retries;
  
  /**
   * When true, writePacket XORs the mode byte, the length bytes and the payload with key. It must
   * only become true after key holds at least one byte, because encryptByte reads key directly.
   */
  boolean encrypted;
  
  /**
   * Repeating XOR key shared by both directions. Sending and receiving each keep their own index
   * into it, so the two streams can advance independently.
   */
  public byte[] key;
  
  /**
   * Position of the next key byte for incoming data. It advances only in nextKeyByte and is reset
   * to 0 by cleanup.
   */
  private byte recvKeyIndex;
  
  /**
   * Position of the next key byte for outgoing data. It advances once per byte written under
   * encryption and is reset to 0 by cleanup.
   */
  private byte sendKeyIndex;
  
  long lastTime;
  
  public String host;
  
  public static boolean initialized;
  
  /**
   * List emptied by cleanup. It is installed through setQueue and read through getQueue, and it
   * must be set before cleanup runs, because removeAllElements is called outside the try block.
   */
  private ChatClient3 queue;
  
  /**
   * Loop condition of receiveLoop. The loop sets it false itself once the records from the server
   * have loaded, which ends the polling.
   */
  public static boolean running;
  
  /**
   * True once the server's first reply matched the expected token. While it is false, each pass of
   * receiveLoop sends the server address again, and a failed record load sets it back to false.
   */
  public static boolean authOk;
  
  /**
   * Receives the trimmed parts of the message line from an accepted reply. It is created in
   * cinitclone and set to null by clears.
   */
  public static ChatClient3 messages;
  
  /**
   * Set once the address has been sent, so later passes of receiveLoop skip showing the waiting
   * screen.
   */
  public static boolean pending;
  
  /**
   * Integer table read by index throughout the class. Index 0 holds 0 and index 2 holds 1, so the
   * expressions constants[0] >= 1 and constants[2] != 0 give false and true.
   */
  private static int[] constants;
  
  static {
    Static.regClass(63);
    // initConstants must run before any instance exists, because the constructor reads
    // constants[0]. cinitclone keeps that order.
    cinitclone();
  }
  
  /**
   * Leaves key null, so encryption stays unusable until a key is assigned elsewhere. active starts
   * false because constants[0] is 0.
   */
  public ChatClient4() {
    this.key = null;
    this.host = "";
    this.handler = new ConnectionWorker(this);
    this.active = (constants[0] >= 1);
  }
  
  public static ChatClient4 getInstance() {
    return instance;
  }
  
  public final boolean isReady() {
    return this.ready;
  }
  
  public final void setListener(FilterList listener) {
    this.listener = listener;
  }
  
  /**
   * Logs the target address, then starts a new connection attempt only when the client is neither
   * ready nor paused. A call made during an existing session does nothing beyond the log line.
   */
  public final void connect(String address) {
    System.out.println(
      StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
          (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[6],
          (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12],
          (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18],
          (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[24] }),
        StringDecoder.decodeBytePairs(new byte[] {
          (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[25],
          (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
          (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[28],
          (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[27],
          (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[33],
          (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[38],
          (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[44],
          (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50],
          (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[18],
          (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[6],
          (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[63],
          (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66] })) + address + 
      StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
          (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47],
          (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[3],
          (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[47],
          (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[18] }),
        StringDecoder.decodeBytePairs(new byte[] {
          (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[71],
          (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[18],
          (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9],
          (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[74],
          (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[25],
          (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[66] }))
      + AppMidlet.serverCode);
    if (isZero(this.ready ? 1 : 0))
      if (isZero(paused ? 1 : 0)) {
        // Each attempt starts unencrypted and without a connection object, so the first packets of
        // a new session go out as plain bytes.
        this.encrypted = (constants[0] >= 1);
        this.connection = null;
        // The read thread is only constructed here, with the address passed to its task. This
        // method does not call start on it.
        this.readThread = new Thread(new ServerLink(this, address));
        Client2.startReadThread();
      }  
  }
  
  /**
   * Only enqueues the packet. Nothing is written to the stream until writePacket runs for it, so
   * the order of the queue is the order on the wire.
   */
  public final void sendPacket(ConnectionHandler packet) {
    this.handler.connection.queue.addElement(packet);
  }
  
  /**
   * Synchronized because every encrypted byte advances the shared sendKeyIndex. Two callers
   * interleaving would mix their bytes and their key positions, and the peer would then XOR with
   * the wrong key bytes. Frame: one mode byte, a two-byte length, then the payload; a null payload
   * becomes a length of zero with no body.
   */
  private synchronized void writePacket(ConnectionHandler packet) {
    byte[] payload = packet.outputBytes();
    try {
      // The mode byte takes the first key byte of the frame, so its encryption shifts the key
      // position for everything after it.
      if (isNonZero(this.encrypted ? 1 : 0)) {
        byte b = encryptByte(packet.mode);
        this.output.writeByte(b);
      } else {
        this.output.writeByte(packet.mode);
      } 
      new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
              (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[21],
              (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[75],
              (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[18],
              (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[75] }), 
          StringDecoder.decodeBytePairs(new byte[] {
              (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[6],
              (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78],
              (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[79],
              (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81],
              (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[15],
              (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[81],
              (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[84],
              (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[85],
              (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[87],
              (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[89],
              (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[63],
              (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66] }))).append(packet.mode).toString();
      if (isNotNull(payload)) {
        int length = payload.length;
        // Mode -31 (constants[90]) always gets a plain length, even when encryption is on. For
        // other modes under encryption, the length is XORed byte by byte.
        if (notEqual(packet.mode, constants[90]) && 
          isNonZero(this.encrypted ? 1 : 0)) {
          // Shifting by 8 (constants[13]) puts the high byte first, the same order writeShort uses
          // on the plain path. For example, a length of 300 goes out as 1 then 44 before each is
          // XORed.
          byte highByte = encryptByte((byte)(length >> constants[13]));
          this.output.writeByte(highByte);
          byte lowByte = encryptByte((byte)length);
          this.output.writeByte(lowByte);
        } else {
          this.output.writeShort(length);
        } 
        // XOR writes over the entries of the array returned by outputBytes, one key byte per
        // entry, in the order they are sent.
        if (isNonZero(this.encrypted ? 1 : 0))
          for (int i = constants[0]; isLess(i, payload.length); i++)
            payload[i] = encryptByte(payload[i]);  
        this.output.write(payload);
        this.bytesSent += constants[8] + payload.length;
      } else {
        // A null payload still gets a zero length, so the peer always finds a length field after
        // the mode byte.
        this.output.writeShort(constants[0]);
        this.bytesSent += constants[8];
      } 
      // Flushes after each frame so a packet is not held in a buffer. An IOException is only
      // printed, so callers see no failure and the key position has already moved.
      this.output.flush();
    } catch (IOException iOException) {
      iOException.printStackTrace();
    } 
  }
  
  /**
   * XORs the byte with the key byte at sendKeyIndex, both masked with 255 (constants[91]), then
   * advances the index. When the index reaches key.length, the modulo wraps it; with a 4-byte key,
   * for example, the positions go 0, 1, 2, 3, 0.
   */
  private byte encryptByte(byte value) {
    byte keyByte = this.key[this.sendKeyIndex++];
    value = (byte)(keyByte & constants[91] ^ value & constants[91]);
    if (isAtLeast(this.sendKeyIndex, this.key.length))
      this.sendKeyIndex = (byte)(this.sendKeyIndex % this.key.length); 
    return value;
  }
  
  /**
   * Stops the shared network worker first, then releases this client's resources through cleanup.
   */
  public final void disconnect() {
    NetworkClient3.instance.stop();
    cleanup();
  }
  
  /**
   * Brings the client back to its unconnected state. Resetting the key and both indexes to 0 means
   * a key from a later session is applied from its first byte in both directions.
   */
  private void cleanup() {
    this.key = null;
    this.recvKeyIndex = (byte)constants[0];
    this.sendKeyIndex = (byte)constants[0];
    this.encrypted = (constants[0] >= 1);
    this.ready = (constants[0] >= 1);
    this.paused = (constants[0] >= 1);
    this.queue.removeAllElements();
    try {
      // Each close has its own try, so a failure on one resource still lets the others be closed
      // and their references cleared.
      if (isNotNull(this.connection)) {
        try {
          this.connection.close();
        } catch (Exception exception) {
          exception.printStackTrace();
        } 
        this.connection = null;
      } 
      if (isNotNull(this.output)) {
        try {
          this.output.close();
        } catch (Exception exception) {
          exception.printStackTrace();
        } 
        this.output = null;
      } 
      if (isNotNull(this.input)) {
        try {
          this.input.close();
        } catch (Exception exception) {
          exception.printStackTrace();
        } 
        this.input = null;
      } 
      // Threads are interrupted only if still alive, and the references are always dropped, so
      // connect can build fresh threads afterwards.
      if (isNotNull(this.pingThread)) {
        if (isNonZero(this.pingThread.isAlive() ? 1 : 0))
          this.pingThread.interrupt(); 
        this.pingThread = null;
      } 
      if (isNotNull(this.keepAliveThread)) {
        if (isNonZero(this.keepAliveThread.isAlive() ? 1 : 0))
          this.keepAliveThread.interrupt(); 
        this.keepAliveThread = null;
      } 
      if (isNotNull(this.readThread)) {
        if (isNonZero(this.readThread.isAlive() ? 1 : 0))
          this.readThread.interrupt(); 
        this.readThread = null;
      } 
      if (isNotNull(this.writeThread)) {
        if (isNonZero(this.writeThread.isAlive() ? 1 : 0))
          this.writeThread.interrupt(); 
        this.writeThread = null;
      } 
      System.gc();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  /**
   * Package-level accessors that let other classes in the package reach private state without
   * changing the public members. The packet path uses setOutputStream, writePacketFor and
   * getHandler, and teardown uses cleanupFor.
   */
  static void setOutputStream(ChatClient4 client, DataOutputStream stream) {
    client.output = stream;
  }
  
  static ConnectionWorker getHandler(ChatClient4 client) {
    return client.handler;
  }
  
  static void writePacketFor(ChatClient4 client, ConnectionHandler packet) {
    client.writePacket(packet);
  }
  
  static void setQueue(ChatClient4 client, ChatClient3 newQueue) {
    client.queue = newQueue;
  }
  
  static ChatClient3 getQueue(ChatClient4 client) {
    return client.queue;
  }
  
  static void cleanupFor(ChatClient4 client) {
    client.cleanup();
  }
  
  /**
   * Receiving counterpart of encryptByte. It XORs one incoming byte with the key at recvKeyIndex
   * and wraps the index the same way, using its own position so reads and writes never disturb
   * each other's place in the key.
   */
  static byte nextKeyByte(ChatClient4 client, byte value) {
    byte keyByte = client.key[client.recvKeyIndex++];
    value = (byte)(keyByte & constants[91] ^ value & constants[91]);
    if (isAtLeast(client.recvKeyIndex, client.key.length))
      client.recvKeyIndex = (byte)(client.recvKeyIndex % client.key.length); 
    return value;
  }
  
  /**
   * Polls the server until an accepted reply delivers its record tables. Each pass waits about 3.1
   * seconds, opens a new socket to the fixed host on port 8080 and exchanges lines of text, and
   * the loop ends only when a full load succeeds and running is set to false.
   */
  public static void receiveLoop() {
    while (isNonZero(running ? 1 : 0)) {
      try {
        // The waiting screen shows only until the address has been sent once, because sending it
        // sets pending.
        if (isZero(pending ? 1 : 0))
          GameCanvas.showWaiting(); 
        Thread.sleep(3120L);
        String serverHost = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[44],
                (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[6],
                (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[9],
                (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[18] }),
            StringDecoder.decodeBytePairs(new byte[] {
                (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[92],
                (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[63],
                (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
                (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[18],
                (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[70],
                (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[87],
                (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[83],
                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[62],
                (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[94],
                (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[44],
                (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[63],
                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66] }));
        int port = constants[97];
        // try-with-resources closes the socket at the end of each pass, whether it succeeds or
        // fails. If no socket is returned, the stream calls that follow throw and land in the
        // catch below, which shows an alert.
        try (Socket socket = SocketFactory.openSocket(serverHost, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // Auto-flush is on (constants[2] is 1), so println sends the address at once, before
          // readLine blocks for the reply. The writer and the reader below are given the same
          // charset name, built from identical byte arrays.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
              StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15],
                  (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[9],
                  (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9],
                  (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[21] }),
                StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[76],
                  (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[28],
                  (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[98],
                  (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[41],
                  (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[30],
                  (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[66] }))),
              (constants[2] != 0));
          InputStream inputStream = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
              StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15],
                  (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[9],
                  (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9],
                  (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[21] }),
                StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[76],
                  (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[28],
                  (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[98],
                  (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[41],
                  (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[30],
                  (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[66] }))));
          // The address is sent only while not yet accepted. A rejected or failed pass leaves
          // authOk false, so the next pass sends it again.
          if (isZero(authOk ? 1 : 0)) {
            writer.println(ConnectScreen2.serverAddress);
            pending = (constants[2] != 0);
          }
          // The first reply line must exactly match the expected token after trimming. A closed
          // stream makes readLine return null, which throws here and ends up in the catch below.
          String reply = reader.readLine().trim();
          authOk = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[24],
                  (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[18],
                  (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[27],
                  (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[9] }),
              StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[72],
                  (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[93],
                  (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[95],
                  (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102],
                  (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[103],
                  (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66] })));
          // Accepted reply layout, line by line: title, line count, that many body lines, footer,
          // entry data, message data. The body lines are joined with a constant separator after
          // each one, including the last.
          if (isNonZero(authOk ? 1 : 0)) {
            String title = reader.readLine();
            // A count that is not a number throws NumberFormatException, which is reported by the
            // outer catch as a general failure.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer body = new StringBuffer();
            for (int i = constants[0]; isLess(i, lineCount); i++)
              body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[44],
                      (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[15],
                      (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[47],
                      (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[75] }),
                  StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[82],
                      (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[104],
                      (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[105],
                      (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[94],
                      (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[27],
                      (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[66] })));
            String footer = reader.readLine();
            // The title, body and footer are added in that order as three separate entries, before
            // the record data is parsed.
            NetworkCanvas.messages.addElement(title);
            NetworkCanvas.messages.addElement(body.toString());
            NetworkCanvas.messages.addElement(footer);
            String entryData = reader.readLine();
            String messageData = reader.readLine();
            // The message line is split on a constant delimiter, and each trimmed part goes into
            // the static messages list.
            String[] parts = NetworkClient5.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                    (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[6],
                    (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[30],
                    (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[27],
                    (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[70] }),
                StringDecoder.decodeBytePairs(new byte[] {
                    (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[100],
                    (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[94],
                    (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[9],
                    (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[85],
                    (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[92],
                    (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66] })));
            for (int i = constants[0]; isLess(i, parts.length); i++)
              messages.addElement(parts[i].trim());
            GameCanvas.activeMenu = null;
            try {
              // The entry line uses the same delimiter as the message line, because the byte
              // arrays are identical. Each entry then becomes one slot in the five parallel
              // AppMidlet arrays.
              String[] entries = NetworkClient5.split(entryData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[6],
                      (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[30],
                      (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[27],
                      (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[70] }),
                  StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[100],
                      (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[94],
                      (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[9],
                      (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[85],
                      (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[92],
                      (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66] })));
              // All five arrays are replaced with the entry count before any parsing. A failure
              // partway through leaves the later slots empty or zero.
              AppMidlet.recordNames = new String[entries.length];
              AppMidlet.recordValues = new String[entries.length];
              AppMidlet.recordShorts = new short[entries.length];
              AppMidlet.recordBytes = new byte[entries.length];
              AppMidlet.recordInts = new int[entries.length];
              for (int i = constants[0]; isLess(i, entries.length); i++) {
                // Each entry is split on a second delimiter, the same string that connect prints
                // after the address. It must yield at least four fields, or the index at
                // constants[5] (3) throws.
                String[] fields = NetworkClient5.split(entries[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47],
                        (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[3],
                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[47],
                        (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[18] }),
                    StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[71],
                        (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[18],
                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9],
                        (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[74],
                        (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[25],
                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[66] })));
                // Fields map as: 0 is the name, 1 is the value, 2 is parsed as a short and 3 as a
                // byte. A field out of range, such as 40000 for the short, throws and triggers the
                // alert below.
                AppMidlet.recordNames[i] = fields[constants[0]];
                AppMidlet.recordValues[i] = fields[constants[2]];
                AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[4]]);
                AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[5]]);
                // Stores the entry's own position, so recordInts[i] equals i.
                AppMidlet.recordInts[i] = i;
              }
              // Runs only after every entry has parsed. The records are saved, the stores are
              // purged, the screens are built and the lobby is entered, in that order.
              AppMidlet.saveRecords();
              RecordStoreClient.purgeStores();
              GameCanvas.initScreens();
              GameCanvas.lobbyScreen.enter();
              // Ends the polling loop. This is the only place in this class where running becomes
              // false on success.
              running = (constants[0] >= 1);
            } catch (Exception exception) {
              // Resetting authOk makes the next pass send the address again and redo the whole
              // exchange.
              authOk = (constants[0] >= 1);
              GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[27],
                      (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[27],
                      (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[18],
                      (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[9] }),
                  StringDecoder.decodeBytePairs(new byte[] {
                      (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[108],
                      (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[84],
                      (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[26],
                      (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[87],
                      (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[44],
                      (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[98],
                      (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[38],
                      (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[83],
                      (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[62],
                      (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[12],
                      (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[99],
                      (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[104],
                      (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[79],
                      (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[85],
                      (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[83],
                      (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[73],
                      (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[24],
                      (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[105],
                      (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[26],
                      (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[69],
                      (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[100],
                      (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[66] })));
            }
          } else {
            // On a rejected token, the server's next line is shown as the alert text, and the loop
            // polls again.
            GameCanvas.showAlert(reader.readLine());
          }
        } catch (Exception exception) {
          // Covers socket, stream and parse failures of the pass. A fixed alert is shown and
          // running stays true, so polling continues.
          exception.printStackTrace();
          GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[27],
                  (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[21],
                  (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[15],
                  (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[75] }),
              StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[108],
                  (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[116],
                  (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[98],
                  (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[103],
                  (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[79],
                  (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[79],
                  (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[73],
                  (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[50],
                  (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[30],
                  (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[68],
                  (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73],
                  (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[25],
                  (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[24],
                  (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[88],
                  (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[118],
                  (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[107],
                  (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[89],
                  (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[86],
                  (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[38],
                  (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[86],
                  (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[69],
                  (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[105],
                  (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[88],
                  (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[117],
                  (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[79],
                  (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[102],
                  (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[102],
                  (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[66] })));
        }
      } catch (Exception exception) {
        // retried on the next pass
      }
    } 
  }
  
  /**
   * Builds the class's static state in the order it needs: the constant table first, then the
   * instance that reads it, then the message list. Calling it again after clears restores a usable
   * state.
   */
  public static void cinitclone() {
    initConstants();
    instance = new ChatClient4();
    messages = new ChatClient3();
  }
  
  /**
   * Returns null instead of throwing when the connection cannot be made for any reason, so callers
   * must check for null before using the socket.
   */
  public static Socket openSocket(String host, int port) {
    Socket socket = null;
    try {
      socket = new Socket(host, port);
    } catch (Exception exception) {
      socket = null;
    } 
    return socket;
  }
  
  /**
   * Fills the table by index. Besides the bytes handed to the string decoder, index 8 gives the
   * per-packet byte count (5), 13 the shift (8), 90 the special mode (-31), 91 the byte mask (255)
   * and 97 the port (8080).
   */
  private static void initConstants() {
    constants = new int[126];
    constants[0] = 0;
    constants[1] = 16;
    constants[2] = 1;
    constants[3] = 99;
    constants[4] = 2;
    constants[5] = 3;
    constants[6] = 48;
    constants[7] = 4;
    constants[8] = 5;
    constants[9] = 51;
    constants[10] = 6;
    constants[11] = 7;
    constants[12] = 101;
    constants[13] = 8;
    constants[14] = 9;
    constants[15] = 97;
    constants[16] = 10;
    constants[17] = 11;
    constants[18] = 54;
    constants[19] = 12;
    constants[20] = 13;
    constants[21] = 102;
    constants[22] = 14;
    constants[23] = 15;
    constants[24] = 98;
    constants[25] = 79;
    constants[26] = 73;
    constants[27] = 50;
    constants[28] = 100;
    constants[29] = 17;
    constants[30] = 53;
    constants[31] = 18;
    constants[32] = 19;
    constants[33] = 69;
    constants[34] = 20;
    constants[35] = 21;
    constants[36] = 22;
    constants[37] = 23;
    constants[38] = 112;
    constants[39] = 24;
    constants[40] = 25;
    constants[41] = 109;
    constants[42] = 26;
    constants[43] = 27;
    constants[44] = 49;
    constants[45] = 28;
    constants[46] = 29;
    constants[47] = 55;
    constants[48] = 30;
    constants[49] = 31;
    constants[50] = 120;
    constants[51] = 32;
    constants[52] = 33;
    constants[53] = 34;
    constants[54] = 35;
    constants[55] = 36;
    constants[56] = 37;
    constants[57] = 38;
    constants[58] = 39;
    constants[59] = 40;
    constants[60] = 41;
    constants[61] = 42;
    constants[62] = 43;
    constants[63] = 103;
    constants[64] = 44;
    constants[65] = 45;
    constants[66] = 61;
    constants[67] = 46;
    constants[68] = 47;
    constants[69] = 56;
    constants[70] = 52;
    constants[71] = 67;
    constants[72] = 72;
    constants[73] = 113;
    constants[74] = 65;
    constants[75] = 57;
    constants[76] = 90;
    constants[77] = 78;
    constants[78] = 68;
    constants[79] = 71;
    constants[80] = 122;
    constants[81] = 76;
    constants[82] = 86;
    constants[83] = 118;
    constants[84] = 105;
    constants[85] = 106;
    constants[86] = 74;
    constants[87] = 82;
    constants[88] = 88;
    constants[89] = 87;
    constants[90] = -31;
    constants[91] = 255;
    constants[92] = 104;
    constants[93] = 77;
    constants[94] = 80;
    constants[95] = 117;
    constants[96] = 83;
    constants[97] = 8080;
    constants[98] = 114;
    constants[99] = 107;
    constants[100] = 108;
    constants[101] = 115;
    constants[102] = 81;
    constants[103] = 119;
    constants[104] = 121;
    constants[105] = 111;
    constants[106] = 85;
    constants[107] = 84;
    constants[108] = 116;
    constants[109] = 58;
    constants[110] = 59;
    constants[111] = 60;
    constants[112] = 66;
    constants[113] = 62;
    constants[114] = 63;
    constants[115] = 64;
    constants[116] = 70;
    constants[117] = 75;
    constants[118] = 110;
    constants[119] = 89;
    constants[120] = 91;
    constants[121] = 92;
    constants[122] = 93;
    constants[123] = 94;
    constants[124] = 95;
    constants[125] = 96;
  }
  
  /**
   * Comparison helpers used by the conditions above. Each returns the plain result of one
   * operator, and the boolean flags are passed in as 1 or 0.
   */
  private static boolean isAtLeast(int a, int b) {
    return (a >= b);
  }
  
  private static boolean isLess(int a, int b) {
    return (a < b);
  }
  
  private static boolean isNotNull(Object o) {
    return (o != null);
  }
  
  private static boolean isNonZero(int i) {
    return (i != 0);
  }
  
  private static boolean isZero(int i) {
    return (i == 0);
  }
  
  private static boolean notEqual(int a, int b) {
    return (a != b);
  }
  
  /**
   * Puts every static back to its default and drops the constant table. Until cinitclone runs
   * again, the constructor and any method that indexes constants throw a NullPointerException, and
   * getInstance returns null.
   */
  public static void clears() {
    instance = null;
    initialized = false;
    running = false;
    authOk = false;
    messages = null;
    pending = false;
    constants = null;
  }
}
