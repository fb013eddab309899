/*
 * Runs the receive side of a socket session and a separate connect-and-handshake loop that loads
 * server-supplied item and option data. run() reads framed packets from a SocketClient14 until the
 * read fails: an opcode byte, a 2- or 4-byte length, then the payload, each passed through
 * SocketClient14.nextCipherByte once a key has been installed. A packet of the key type is
 * consumed by readKey, which turns on that per-byte step for every later packet. connectLoop()
 * works off the static flags running, greeted and authenticated, feeding results into messages,
 * SplashScreen.messages26 and ItemCatalog. All numeric literals come from the constants table,
 * which cinitclone must fill before any of these methods run.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Arrays;

/**
 * Each instance serves one SocketClient14 and is meant to be run on its own thread, since run()
 * blocks on the session's input until a read fails.
 */
public final class PacketReader implements Runnable {
    /**
     * The connection this reader drains; run() and readKey read and update its input, key,
     * encrypting flag and counters.
     */
    private SocketClient14 session;
    /**
     * Keeps connectLoop() retrying; it is set false only after a full successful load of the item
     * data.
     */
    public static boolean running;
    /**
     * Stays true across passes of connectLoop(), so once a reply has matched, later passes skip
     * sending the handshake and go straight to reading the reply.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed option entries parsed in connectLoop(); created by cinitclone and
     * nulled by clears.
     */
    public static ServerLink6 messages;
    /**
     * Set once the handshake line has been written; while false, each pass of connectLoop() first
     * shows the retry prompt.
     */
    public static boolean greeted;
    /**
     * Lookup table for every integer literal in the class, filled by initConstantTable; any method
     * run while it is null fails with a NullPointerException.
     */
    private static int[] constants;

    static {
        // The constants table and messages are built here at class load, so instance and static
        // methods can index them at once.
        Static.regClass( 51 );
        cinitclone();
    }

    /**
     * Package-private; the session is stored only, and nothing is read until run() is called.
     */
    PacketReader(SocketClient14 s) {
		session = s;
	}

	/**
	 * Reads one packet per pass and dispatches it, so frames must arrive back to back with no
	 * padding. Any exception while reading a frame ends the loop, while an exception thrown by a
	 * handler is printed and the loop goes on. After the loop, teardown depends on the session's
	 * connected flag and on how recently it saw activity.
	 */
	@Override
	public final void run() {
        // Checked once per frame only, so a closed socket is noticed either here or by the next
        // read throwing, which also ends the loop.
        while( isNonZero( session.isConnected() ? 1 : 0 ) ) {
            try {
                // readByte yields a signed value, so the escape marker compares against -32, the
                // signed form of the byte 0xE0.
                int opcode = session.input.readByte();
                if( isNonZero( session.encrypting ? 1 : 0 ) ) {
                    // Every cipher step in this method is applied in wire order (opcode, then
                    // length bytes, then payload), so the order of these calls must match the
                    // order of the reads.
                    opcode = SocketClient14.nextCipherByte( session, (byte) opcode );
                }
                int length;
                // constants[0] is -32; an opcode equal to it means the frame uses the long header
                // form.
                if( equalInts( opcode, constants[0] ) ) {
                    // escape marker: the real opcode follows, then a 32-bit length
                    opcode = session.input.readByte();
                    if( isNonZero( session.encrypting ? 1 : 0 ) ) {
                        opcode = SocketClient14.nextCipherByte( session, (byte) opcode );
                    }
                    // The four length bytes are read and deciphered one at a time, top byte first,
                    // each masked below before shifting.
                    byte k0 = isNonZero( session.encrypting ? 1 : 0 ) ? SocketClient14.nextCipherByte( session, session.input.readByte() ) : session.input.readByte();
                    byte k1 = isNonZero( session.encrypting ? 1 : 0 ) ? SocketClient14.nextCipherByte( session, session.input.readByte() ) : session.input.readByte();
                    byte k2 = isNonZero( session.encrypting ? 1 : 0 ) ? SocketClient14.nextCipherByte( session, session.input.readByte() ) : session.input.readByte();
                    byte k3 = isNonZero( session.encrypting ? 1 : 0 ) ? SocketClient14.nextCipherByte( session, session.input.readByte() ) : session.input.readByte();
                    // Big-endian assembly: masking with 255 drops sign extension, then shifts of
                    // 24, 16 and 8 place the bytes, so bytes 00 01 02 03 give 0x00010203 = 66051.
                    // A first byte of 0x80 or more yields a negative length, the array allocation
                    // below throws, and the outer catch ends the reader.
                    length = ( k0 & constants[1] ) << constants[2] | ( k1 & constants[1] ) << constants[3] | ( k2 & constants[1] ) << constants[4] | k3 & constants[1];
                } else if( isNonZero( session.encrypting ? 1 : 0 ) ) {
                    // Both raw bytes are read first and then deciphered high before low, which
                    // keeps the cipher calls in arrival order.
                    byte hi = session.input.readByte();
                    byte lo = session.input.readByte();
                    // Big-endian 16-bit length: high byte shifted by 8 OR low byte, so bytes 01 2C
                    // give 300.
                    length = ( SocketClient14.nextCipherByte( session, hi ) & constants[1] ) << constants[4] | SocketClient14.nextCipherByte( session, (byte) lo ) & constants[1];
                } else {
                    // Plain frames read the same two bytes as one unsigned short, giving 0 to
                    // 65535.
                    length = session.input.readUnsignedShort();
                }
                // the buffer grows with the bytes that actually arrive, up to the announced length
                byte[] payload = new byte[Math.min( length, constants[8] )];
                int read = constants[5];
                int offset = constants[5];
                // Stops when the stream reports end (-1) or when the announced length has been
                // filled; a read returning 0 just loops.
                while( notEqualInts( read, constants[6] ) && lessThan( offset, length ) ) {
                    if( equalInts( offset, payload.length ) ) {
                        // Doubling is done in long arithmetic and clamped to length, so the array
                        // never exceeds the announced size and the doubling cannot overflow int.
                        payload = Arrays.copyOf( payload, (int) Math.min( (long) length, (long) payload.length * 2L ) );
                    }
                    // Reads at most the free space left in the current array, so offset can never
                    // pass payload.length.
                    if( isPositive( read = session.input.read( payload, offset, payload.length - offset ) ) ) {
                        offset += read;
                        // Adds the running total offset plus 5, not just the bytes of this read,
                        // so a payload filled in several reads adds more than one filled in a
                        // single read.
                        session.timeout += offset + constants[7];
                        // Counter taken from the shared SocketClient14 instance rather than this
                        // reader's session.
                        int now = SocketClient14.getInstance().timeout + SocketClient14.getInstance().bytesSent;
                        // session.host is rebuilt after every successful read from now / 1024, a
                        // Decoder.decryptBlowfish result, (now % 1024) / 102 and a second
                        // decryptBlowfish result; for now = 5000 the two numbers are 4 and 904 /
                        // 102 = 8.
                        session.host = String.valueOf( new StringBuilder().append( now / constants[8] ).append( Decoder.decryptBlowfish( Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[20], (byte) constants[5], (byte) constants[20], (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[28] } ), Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[34], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[36], (byte) constants[5], (byte) constants[38], (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[47] } ) ) ).append( now % constants[8] / constants[33] ).append( Decoder.decryptBlowfish( Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[15] } ), Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[38], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[52], (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[47] } ) ) ) );
                    }
                }
                // Deciphering happens after the whole payload is in memory, one byte at a time
                // from index 0 up, continuing the same sequence of nextCipherByte calls as the
                // header.
                if( isNonZero( session.encrypting ? 1 : 0 ) ) {
                    int a = constants[5];
                    while( lessThan( a, payload.length ) ) {
                        payload[a] = SocketClient14.nextCipherByte( session, payload[a] );
                        ++a;
                    }
                }
                // The opcode is narrowed back to a byte, so the packet type is the signed form
                // seen on the wire.
                final SocketSession2 packet = new SocketSession2( (byte) opcode, payload );
                try {
                    // this packet type carries the stream key
                    if( equalInts( packet.type, constants[55] ) ) {
                        // constants[55] is -27; a packet of that type is never passed to the
                        // handler.
                        readKey( packet );
                    } else {
                        // All other packet types go to the session's handler on this thread, so a
                        // slow handler delays reading the next frame.
                        session.handler.handlePacket( packet );
                    }
                } catch( Exception e ) {
                    // Handler and key errors are printed and skipped; only failures while reading
                    // the frame end the connection.
                    e.printStackTrace();
                }
            } catch( Exception ex ) { break; }
        }
        // Uses the connected field, not isConnected(), so teardown runs only for sessions still
        // marked connected.
        if( isNonZero( session.connected ? 1 : 0 ) ) {
            if( notNull( session.handler ) ) {
                // More than 500 ms since lastActivity is treated as a lost connection and reported
                // through SocketFactory; exactly 500 ms or less goes to the handler's disconnected
                // callback.
                if( isPositive( compareLongs( System.currentTimeMillis() - session.lastActivity, 500L ) ) ) {
                    KeyNormalizer handler = session.handler;
                    SocketFactory.handleConnectionLost();
                } else {
                    session.handler.disconnected();
                }
            }
            // Shared connection resources are released through SocketClient14.closeAllFor, and
            // only when a connection object exists.
            if( notNull( session.connection ) ) {
                SocketClient14.closeAllFor( session );
            }
        }
    }

    /**
     * Reads a length byte and that many key bytes from the packet, chains them, then sets
     * encrypting, so every frame after this one is deciphered in run().
     */
    private void readKey( final SocketSession2 packet ) {
        try {
            // The length byte is signed; a value of 128 or more reads as negative, new byte[len]
            // throws, and that exception reaches the handler catch in run() rather than the
            // IOException catch here.
            byte len = packet.inputStream().readByte();
            session.key = new byte[len];
            int i = constants[5];
            while( lessThan( i, len ) ) {
                session.key[i] = packet.inputStream().readByte();
                ++i;
            }
            // each key byte is chained with the one before it
            int j = constants[5];
            // Runs from index 0 to length - 2, each step XORing the already updated previous byte
            // into the next, so it forms a running XOR: [1, 2, 4] becomes [1, 3, 7]. A key of
            // length 0 or 1 is left as read.
            while( lessThan( j, session.key.length - constants[9] ) ) {
                byte[] key = session.key;
                int n = j + constants[9];
                key[n] ^= session.key[j];
                ++j;
            }
            // Set last, so a key that fails to read leaves encrypting unchanged.
            session.encrypting = ( constants[9] != 0 );
        } catch( IOException ex ) {
            // A short key packet is only printed; the key array may then hold fewer read bytes
            // than its length.
            ex.printStackTrace();
        }
    }

    /**
     * Each pass waits 3120 ms, opens a socket to a host built with Decoder.decryptBlowfish on port
     * 8080, optionally sends the handshake, and checks the reply line. A matching reply is
     * followed by a header, a count, that many body lines, an end line, an item line and an
     * options line, parsed in that order. Only a fully parsed item line sets running false; every
     * other failure shows an error and the loop tries again.
     */
    public static void connectLoop() {
        while( isNonZero( running ? 1 : 0 ) ) {
            try {
                // Shows the retry prompt on each pass until a handshake has been written once.
                if( isZero( greeted ? 1 : 0 ) ) {
                    GameCanvas.showRetry();
                }
                // The delay comes before the connect, so even the first attempt waits 3120 ms.
                Thread.sleep( 3120L );
                String text1 = Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[60] } );
                String host = Decoder.decryptBlowfish( text1, Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[61], (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[63], (byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[66], (byte) constants[5], (byte) constants[67], (byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[69], (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[47] } ) );
                // constants[94] is 8080.
                int port = constants[94];
                try {
                    // The socket is closed in the finally block below whatever the outcome, with a
                    // close failure added as suppressed to any primary error.
                    Socket socket = SocketFactory.createSocket( host, port );
                    Throwable t = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        String text2 = Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[33] } );
                        // The second PrintWriter argument is true, so println flushes at once and
                        // the handshake is sent before the blocking readLine.
                        PrintWriter writer = new PrintWriter( new OutputStreamWriter( outputStream, Decoder.decryptBlowfish( text2, Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[47] } ) ) ), constants[9] != 0 );
                        InputStream inputStream = socket.getInputStream();
                        String text3 = Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[33] } );
                        // Reads the reply with the same charset name as the writer, so both
                        // directions agree.
                        BufferedReader textStream = new BufferedReader( new InputStreamReader( inputStream, Decoder.decryptBlowfish( text3, Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[47] } ) ) ) );
                        // Sends MenuScreen.handshakeMsg only while not yet authenticated; greeted
                        // is set as soon as it is written, before any reply arrives.
                        if( isZero( authenticated ? 1 : 0 ) ) {
                            writer.println( MenuScreen.handshakeMsg );
                            greeted = ( constants[9] != 0 );
                        }
                        // readLine returns null when the server closes without a line, and trim()
                        // then throws, which lands in the catch below and shows the connect error.
                        String reply = textStream.readLine().trim();
                        String text4 = Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[59] } );
                        // authenticated becomes true only on an exact match of the trimmed reply;
                        // any other reply sets it back to false.
                        authenticated = reply.equals( Decoder.decryptBlowfish( text4, Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[63], (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[66], (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[47] } ) ) );
                        if( isNonZero( authenticated ? 1 : 0 ) ) {
                            String header = textStream.readLine();
                            // The second line must be a plain integer body-line count; a
                            // non-number throws NumberFormatException and ends this pass through
                            // the catch below.
                            int bodyLines = Integer.parseInt( textStream.readLine() );
                            StringBuffer buf = new StringBuffer();
                            int b = constants[5];
                            // Joins the body lines into one string, adding the same
                            // decryptBlowfish suffix after each line, so 3 lines give
                            // line1+s+line2+s+line3+s.
                            while( lessThan( b, bodyLines ) ) {
                                StringBuffer buffer = buf.append( textStream.readLine() );
                                String suffix = Decoder.decryptBlowfish( Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[49] } ), Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[47] } ) );
                                buffer.append( suffix );
                                ++b;
                            }
                            String endMarker = textStream.readLine();
                            // Header, joined body and end line are added as three consecutive
                            // elements, in that order.
                            SplashScreen.messages26.addElement( header );
                            SplashScreen.messages26.addElement( buf.toString() );
                            SplashScreen.messages26.addElement( endMarker );
                            String itemLine = textStream.readLine();
                            String optionsLine = textStream.readLine();
                            // Options are split on a decryptBlowfish delimiter with
                            // CommandProcessor.splitOn and each piece is trimmed; they are
                            // appended to messages, so entries from earlier successful passes
                            // stay.
                            String parts[] = CommandProcessor.splitOn( optionsLine, Decoder.decryptBlowfish( Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[18] } ), Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[36], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[67], (byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[47] } ) ) );
                            int t1 = constants[5];
                            while( lessThan( t1, parts.length ) ) {
                                messages.addElement( parts[t1].trim() );
                                ++t1;
                            }
                            // The active menu is cleared before the item parse, so it stays
                            // cleared even when that parse fails.
                            GameCanvas.activeMenu = null;
                            try {
                                // The item line uses the same delimiter as the options line; all
                                // five ItemCatalog arrays are sized from this count and replaced
                                // together.
                                String parts2[] = CommandProcessor.splitOn( itemLine, Decoder.decryptBlowfish( Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[13], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[18] } ), Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[36], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[67], (byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[64], (byte) constants[5], (byte) constants[47] } ) ) );
                                ItemCatalog.itemNames = new String[parts2.length];
                                ItemCatalog.itemValues = new String[parts2.length];
                                ItemCatalog.itemIds = new short[parts2.length];
                                ItemCatalog.itemTypes = new byte[parts2.length];
                                ItemCatalog.itemIndexes = new int[parts2.length];
                                int parts2Count = constants[5];
                                while( lessThan( parts2Count, parts2.length ) ) {
                                    // Each item entry is trimmed and split on a second delimiter
                                    // into at least four fields: name, value, a short id and a
                                    // byte type.
                                    String item[] = CommandProcessor.splitOn( parts2[parts2Count].trim(), Decoder.decryptBlowfish( Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[20], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[60] } ), Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[103], (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[104], (byte) constants[5], (byte) constants[105], (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[47] } ) ) );
                                    ItemCatalog.itemNames[parts2Count] = item[constants[5]];
                                    ItemCatalog.itemValues[parts2Count] = item[constants[9]];
                                    // Short.parseShort and Byte.parseByte throw on text outside
                                    // their ranges, sending the pass to the error branch below
                                    // with the catalog arrays partly filled.
                                    ItemCatalog.itemIds[parts2Count] = Short.parseShort( item[constants[11]] );
                                    ItemCatalog.itemTypes[parts2Count] = Byte.parseByte( item[constants[12]] );
                                    // Each index holds the item's position in the line, so the
                                    // first item gets 0.
                                    ItemCatalog.itemIndexes[parts2Count] = parts2Count;
                                    ++parts2Count;
                                }
                                // The catalog is saved and stores cleared before the display is
                                // rebuilt, so the new view is drawn from the freshly parsed data.
                                ItemCatalog.saveItems();
                                SyncClient2.clearStores();
                                GameCanvas.initDisplay();
                                GameCanvas.mainView.refresh();
                                // The only place the loop ends itself: constants[5] is 0, so
                                // running becomes false.
                                running = ( constants[5] != 0 );
                            } catch( Exception ex2 ) {
                                // A parse failure shows a fixed error and leaves running true, so
                                // the next pass connects again with authenticated still true.
                                GameCanvas.showError( Decoder.decryptBlowfish( Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[59] } ), Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[34], (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[107], (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[69], (byte) constants[5], (byte) constants[108], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[63], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[104], (byte) constants[5], (byte) constants[109], (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[20], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[106], (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[113], (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[105], (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[93], (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[104], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[47] } ) ) );
                            }
                        } else {
                            // On a mismatched reply the next line from the server is shown as the
                            // error text; it may be null if the server has closed.
                            GameCanvas.showError( textStream.readLine() );
                        }
                    } catch( Throwable x2 ) {
                        // Remembered so the finally block can attach a close failure to it instead
                        // of replacing it.
                        t = x2;
                        throw x2;
                    } finally {
                        // createSocket's result is checked before closing, so a null return does
                        // not fail here.
                        if( notNull( socket ) ) {
                            if( notNull( t ) ) {
                                try {
                                    socket.close();
                                } catch( Throwable x3 ) {
                                    t.addSuppressed( x3 );
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch( Exception e ) {
                    // Covers socket creation, I/O and rethrown errors from the block above; a
                    // fixed message is shown and the loop continues.
                    e.printStackTrace();
                    GameCanvas.showError( Decoder.decryptBlowfish( Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[25], (byte) constants[5], (byte) constants[18], (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[10], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[49] } ), Decoder.bytesToString( new byte[] { (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[34], (byte) constants[5], (byte) constants[109], (byte) constants[5], (byte) constants[118], (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[118], (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[68], (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[105], (byte) constants[5], (byte) constants[108], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[93], (byte) constants[5], (byte) constants[108], (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[54], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[106], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[121], (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[36], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[120], (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[119], (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[109], (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[119], (byte) constants[5], (byte) constants[15], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[104], (byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[107], (byte) constants[5], (byte) constants[106], (byte) constants[5], (byte) constants[41], (byte) constants[5], (byte) constants[52], (byte) constants[5], (byte) constants[44], (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[34], (byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[47] } ) ) );
                }
            } catch( Exception e ) {
                // ignored; the next pass tries again
            }
        }
    }

    /**
     * Must run before run(), readKey or connectLoop, and again after clears(), since those methods
     * index constants and use messages.
     */
    public static void cinitclone() {
        initConstantTable();
        messages = new ServerLink6();
    }

    /**
     * Connects directly with java.net.Socket and turns any failure, including an unknown host or a
     * refused connection, into a null return, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Every entry is a fixed literal; each index is read only through the methods above, so
     * changing a value here changes every use of that index.
     */
    private static void initConstantTable() {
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

    private static boolean equalInts(int a, int b) {
        return a == b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean notNull(Object o) {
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

    private static boolean notEqualInts(int a, int b) {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 like Long.compare; compareLongs(600, 500) is 1, which isPositive accepts
     * in run().
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Resets all static state, leaving messages and constants null; any later use of this class
     * needs cinitclone first or fails with a NullPointerException.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }

}
