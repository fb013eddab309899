/*
 * Wraps one packet's payload for either writing or reading, and runs a blocking retry loop that
 * connects to a server, checks a line-based text handshake, and loads the returned responses,
 * entries and world list into shared static state. The write constructor gives an in-memory
 * DataOutputStream whose bytes getOutputBytes returns. The read constructor wraps the given bytes
 * in a DataInputStream and hands them to GameClient.sendPacket. The static side depends on the
 * integer table that initConstants fills through cinitclone in the static initializer: run takes
 * its port, loop starts and the bytes of every key and ciphertext from it. The flags done,
 * authorized and greeted carry state from one round of run to the next, and clears resets them and
 * drops the table, so cinitclone has to run again before run is used.
 */
package app.net2;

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
import java.nio.charset.StandardCharsets;

public final class Connection
{
	/**
	 * Packet type byte set by both mode constructors; the no-argument constructor leaves it at 0.
	 */
	public byte mode;
	/**
	 * Created only by the write constructor; output writes into it, and getOutputBytes reads it
	 * back.
	 */
	private ByteArrayOutputStream outBuffer = null;
	private DataOutputStream output = null;
	/**
	 * Created only by the read constructor around the caller's array; input reads from it.
	 */
	private ByteArrayInputStream inBuffer = null;
	private DataInputStream input = null;
	/**
	 * Despite its name, run repeats its loop only while this is true, so a caller must set it to
	 * true before calling run or the loop body never executes; the success path reassigns it from
	 * the table.
	 */
	public static boolean done;
	/**
	 * Holds the result of the last status comparison in run and keeps it across rounds; once true,
	 * later rounds no longer send the client name.
	 */
	public static boolean authorized;
	/**
	 * Collects the trimmed pieces of the structures line from every round that gets that far; run
	 * only appends, and clears sets it to null.
	 */
	public static LineBuffer entries;
	/**
	 * Becomes true once the client name has been sent; while it is false, each round of run starts
	 * by showing the retry dialog.
	 */
	public static boolean greeted;


	/**
	 * The table must exist before any static method reads constants, so cinitclone runs here when
	 * the class is loaded.
	 */
	static
	{
		Static.regClass ( 3 );
		cinitclone ( );
	}


	/**
	 * Rebuilds the table and gives a fresh, empty entries buffer; this is the call that restores
	 * working state after clears.
	 */
	public static void cinitclone ( )
	{
		initConstants ( );
		entries = new LineBuffer ( );
	}


	public Connection ( )
	{
	}


	/**
	 * Write mode: the caller fills getOutput, then collects the bytes with getOutputBytes; input
	 * stays null.
	 */
	public Connection ( final byte mode )
	{
		this.mode = mode;
		this.outBuffer = new ByteArrayOutputStream ( );
		this.output = new DataOutputStream ( this.outBuffer );
	}


	/**
	 * Read mode: the data is dispatched to GameClient.sendPacket inside the constructor, so that
	 * happens before the caller can read anything from getInput; output stays null.
	 */
	public Connection ( final byte mode, final byte[] data )
	{
		this.mode = mode;
		this.inBuffer = new ByteArrayInputStream ( data );
		this.input = new DataInputStream ( this.inBuffer );
		GameClient.sendPacket ( mode, data );
	}


	/**
	 * Works only on an object built by the write constructor; otherwise outBuffer is null and this
	 * throws NullPointerException. Each call returns a new array holding everything written so
	 * far.
	 */
	public final byte[] getOutputBytes ( )
	{
		return this.outBuffer.toByteArray ( );
	}


	/**
	 * Null unless the read constructor was used.
	 */
	public final DataInputStream getInput ( )
	{
		return this.input;
	}


	/**
	 * Null unless the write constructor was used.
	 */
	public final DataOutputStream getOutput ( )
	{
		return this.output;
	}


	/**
	 * Closes whichever of the two streams exists; any IOException ends the method quietly, so a
	 * failure while closing input means output is not closed. Closing byte-array-backed streams
	 * does not discard their data.
	 */
	public final void close ( )
	{
		try
		{
			if ( isNotNull ( this.input ) )
			{
				this.input.close ( );
			}

			if ( ! isNotNull ( this.output ) )
			{
				return;
			}

			this.output.close ( );
		}
		catch ( final IOException ioe )
		{
			return;
		}
	}


	/**
	 * Blocks the calling thread. Each loop round waits, opens one socket, sends the client name if
	 * not yet authorized, and reads the server's reply line by line; only a fully parsed reply
	 * reassigns done, and every other outcome shows a message and starts the next round.
	 */
	public static void run ( )
	{
		String host;
		int port;

		// isZero on the flag's 0/1 value, negated, means the loop keeps going while done is true.
		while ( ! isZero ( done ? 1 : 0 ) )
		{
			try
			{
				// Until the client name has been sent once, every round first puts up the retry
				// dialog.
				if ( isZero ( greeted ? 1 : 0 ) )
				{
					GameCanvas.showRetryDialog ( );
				}

				// Fixed pause of 3120 ms before every connection attempt, so failed rounds retry
				// at that pace instead of in a tight loop.
				Thread.sleep ( 3120L );

				// The key and the ciphertext are both built from table entries and turned into
				// strings by bytesToString; decryptBlowfish then yields the host name, and the
				// port comes from table entry 73.
				final String
					hostKey = StringDecoder.bytesToString ( new byte[]
						{
							(byte) constants[1],
							(byte) constants[3],
							(byte) constants[1],
							(byte) constants[6],
							(byte) constants[1],
							(byte) constants[3],
							(byte) constants[1],
							(byte) constants[11],
							(byte) constants[1],
							(byte) constants[14],
							(byte) constants[1],
							(byte) constants[17],
							(byte) constants[1],
							(byte) constants[20],
							(byte) constants[1],
							(byte) constants[6]
						} ),
					hostCipher = StringDecoder.bytesToString ( new byte[]
						{
							(byte) constants[1],
							(byte) constants[24],
							(byte) constants[1],
							(byte) constants[25],
							(byte) constants[1],
							(byte) constants[26],
							(byte) constants[1],
							(byte) constants[27],
							(byte) constants[1],
							(byte) constants[28],
							(byte) constants[1],
							(byte) constants[24],
							(byte) constants[1],
							(byte) constants[29],
							(byte) constants[1],
							(byte) constants[30],
							(byte) constants[1],
							(byte) constants[32],
							(byte) constants[1],
							(byte) constants[35],
							(byte) constants[1],
							(byte) constants[27],
							(byte) constants[1],
							(byte) constants[3],
							(byte) constants[1],
							(byte) constants[42],
							(byte) constants[1],
							(byte) constants[45],
							(byte) constants[1],
							(byte) constants[48],
							(byte) constants[1],
							(byte) constants[51],
							(byte) constants[1],
							(byte) constants[27],
							(byte) constants[1],
							(byte) constants[56],
							(byte) constants[1],
							(byte) constants[59],
							(byte) constants[1],
							(byte) constants[62],
							(byte) constants[1],
							(byte) constants[65],
							(byte) constants[1],
							(byte) constants[27],
							(byte) constants[1],
							(byte) constants[70],
							(byte) constants[1],
							(byte) constants[70]
						} );

				host = StringDecoder.decryptBlowfish ( hostKey, hostCipher );
				port = constants[73];

				// try-with-resources closes the socket at the end of every round, including after
				// continue and when an exception is thrown.
				try ( final Socket connection = SocketProvider.open ( host, port ) )
				{
					final OutputStream outputStream = connection.getOutputStream ( );
					// Auto-flush is on because table entry 2 is 1, so the println below goes out
					// at once instead of waiting in the writer's buffer.
					final PrintWriter out = new PrintWriter ( new OutputStreamWriter ( outputStream, StandardCharsets.UTF_8 ), constants[2] != 0 );
					final InputStream inputStream = connection.getInputStream ( );
					final BufferedReader in = new BufferedReader ( new InputStreamReader ( inputStream, StandardCharsets.UTF_8 ) );

					// The name is sent only while authorized is false.
					if ( isZero ( authorized ? 1 : 0 ) )
					{
						out.println ( MainMenu.clientName );
						greeted = constants[2] != 0;
					}

					// If the server closes without sending a line, readLine returns null and trim
					// throws NullPointerException, which is handled by the catch that shows the
					// decrypted error message.
					final String
						firstLine = in.readLine ( );

					final String status = firstLine.trim ( );
					// The expected status is decrypted from table bytes in the same way as the
					// host, and the server's first line must equal it exactly after trimming.
					final String
						expectedKey = StringDecoder.bytesToString ( new byte[]
							{
								(byte) constants[1],
								(byte) constants[20],
								(byte) constants[1],
								(byte) constants[74],
								(byte) constants[1],
								(byte) constants[65],
								(byte) constants[1],
								(byte) constants[20],
								(byte) constants[1],
								(byte) constants[74],
								(byte) constants[1],
								(byte) constants[6],
								(byte) constants[1],
								(byte) constants[3],
								(byte) constants[1],
								(byte) constants[17]
							} ),
						expectedCipher = StringDecoder.bytesToString ( new byte[]
							{
								(byte) constants[1],
								(byte) constants[42],
								(byte) constants[1],
								(byte) constants[75],
								(byte) constants[1],
								(byte) constants[76],
								(byte) constants[1],
								(byte) constants[77],
								(byte) constants[1],
								(byte) constants[76],
								(byte) constants[1],
								(byte) constants[78],
								(byte) constants[1],
								(byte) constants[79],
								(byte) constants[1],
								(byte) constants[80],
								(byte) constants[1],
								(byte) constants[81],
								(byte) constants[1],
								(byte) constants[27],
								(byte) constants[1],
								(byte) constants[62],
								(byte) constants[1],
								(byte) constants[70]
							} );
					// Any mismatch leaves authorized false and falls through to reading one more
					// line as the server's error text.
					authorized = status.equals ( StringDecoder.decryptBlowfish ( expectedKey, expectedCipher ) );

					if ( isNonZero ( authorized ? 1 : 0 ) )
					{
						// Protocol order after a matching status: a response line, a count line,
						// that many body lines, a last response line, the world line and the
						// structures line.
						final String mbuilder = in.readLine ( );
						final String
							countLine = in.readLine ( );
						// A count line that is not a decimal integer throws NumberFormatException,
						// handled by the catch that shows the decrypted error message.
						final int size = Integer.parseInt ( countLine );
						final StringBuffer mission = new StringBuffer ( );

						// Reads one line per step, from the index in table entry 1 up to but not
						// including size; a size at or below that start reads no body lines.
						for ( int i = constants[1]; ! isAtLeast ( i, size ); i++ )
						{
							final String read = in.readLine ( );
							// StringBuffer.append turns a null line, from an early end of stream,
							// into the text "null".
							mission.append ( read );
							// The key and ciphertext are rebuilt and decrypted on every step, but
							// they are the same bytes each time, so every body line gets the same
							// suffix.
							final String
								lineKey = StringDecoder.bytesToString ( new byte[]
									{
										(byte) constants[1],
										(byte) constants[23],
										(byte) constants[1],
										(byte) constants[82],
										(byte) constants[1],
										(byte) constants[74],
										(byte) constants[1],
										(byte) constants[83],
										(byte) constants[1],
										(byte) constants[51],
										(byte) constants[1],
										(byte) constants[3],
										(byte) constants[1],
										(byte) constants[82],
										(byte) constants[1],
										(byte) constants[84]
									} ),
								lineCipher = StringDecoder.bytesToString ( new byte[]
									{
										(byte) constants[1],
										(byte) constants[85],
										(byte) constants[1],
										(byte) constants[86],
										(byte) constants[1],
										(byte) constants[14],
										(byte) constants[1],
										(byte) constants[87],
										(byte) constants[1],
										(byte) constants[3],
										(byte) constants[1],
										(byte) constants[56],
										(byte) constants[1],
										(byte) constants[48],
										(byte) constants[1],
										(byte) constants[28],
										(byte) constants[1],
										(byte) constants[88],
										(byte) constants[1],
										(byte) constants[6],
										(byte) constants[1],
										(byte) constants[89],
										(byte) constants[1],
										(byte) constants[70]
									} );
							final String lineSuffix = StringDecoder.decryptBlowfish ( lineKey, lineCipher );
							mission.append ( lineSuffix );
						}
						final String
							lastResponse = in.readLine ( );
						// The three responses always enter Results.responses in this order: the
						// first response line, the joined body, then the last line.
						Results.responses.addElement ( mbuilder );
						Results.responses.addElement ( mission.toString ( ) );
						Results.responses.addElement ( lastResponse );
						// The world line comes before the structures line in the stream, but it is
						// parsed only after the entries have been stored.
						final String worldname = in.readLine ( );
						final String
							structsBody = in.readLine ( );
						final String
							delimiterKey = StringDecoder.bytesToString ( new byte[]
								{
									(byte) constants[1],
									(byte) constants[14],
									(byte) constants[1],
									(byte) constants[23],
									(byte) constants[1],
									(byte) constants[17],
									(byte) constants[1],
									(byte) constants[90],
									(byte) constants[1],
									(byte) constants[23],
									(byte) constants[1],
									(byte) constants[6],
									(byte) constants[1],
									(byte) constants[91],
									(byte) constants[1],
									(byte) constants[51]
								} ),
							delimiterCipher = StringDecoder.bytesToString ( new byte[]
								{
									(byte) constants[1],
									(byte) constants[17],
									(byte) constants[1],
									(byte) constants[42],
									(byte) constants[1],
									(byte) constants[92],
									(byte) constants[1],
									(byte) constants[28],
									(byte) constants[1],
									(byte) constants[32],
									(byte) constants[1],
									(byte) constants[17],
									(byte) constants[1],
									(byte) constants[24],
									(byte) constants[1],
									(byte) constants[30],
									(byte) constants[1],
									(byte) constants[90],
									(byte) constants[1],
									(byte) constants[85],
									(byte) constants[1],
									(byte) constants[62],
									(byte) constants[1],
									(byte) constants[70]
								} );
						// The delimiter string is decrypted from table bytes and then passed to
						// GameClient.split.
						final String delimiter = StringDecoder.decryptBlowfish ( delimiterKey, delimiterCipher );
						final String[] entryParts = GameClient.split ( structsBody, delimiter );

						for ( int k = constants[1]; ! isAtLeast ( k, entryParts.length ); k++ )
						{
							final String
								entry = entryParts[ k ].trim ( );

							// Entries are appended to the shared buffer and never replaced, so a
							// later round that also reaches this point adds its pieces after the
							// earlier ones.
							entries.addElement ( entry );
						}
						// Clears the active dialog once entries are loaded, before the world list
						// is parsed.
						GameCanvas.activeDialog = null;

						try
						{
							// These key and ciphertext bytes match the delimiter ones above, so
							// the world line is split with the same delimiter as the structures
							// line.
							final String
								worldDelimiterKey = StringDecoder.bytesToString ( new byte[]
									{
										(byte) constants[1],
										(byte) constants[14],
										(byte) constants[1],
										(byte) constants[23],
										(byte) constants[1],
										(byte) constants[17],
										(byte) constants[1],
										(byte) constants[90],
										(byte) constants[1],
										(byte) constants[23],
										(byte) constants[1],
										(byte) constants[6],
										(byte) constants[1],
										(byte) constants[91],
										(byte) constants[1],
										(byte) constants[51]
									} ),
								worldDelimiterCipher = StringDecoder.bytesToString ( new byte[]
									{
										(byte) constants[1],
										(byte) constants[17],
										(byte) constants[1],
										(byte) constants[42],
										(byte) constants[1],
										(byte) constants[92],
										(byte) constants[1],
										(byte) constants[28],
										(byte) constants[1],
										(byte) constants[32],
										(byte) constants[1],
										(byte) constants[17],
										(byte) constants[1],
										(byte) constants[24],
										(byte) constants[1],
										(byte) constants[30],
										(byte) constants[1],
										(byte) constants[90],
										(byte) constants[1],
										(byte) constants[85],
										(byte) constants[1],
										(byte) constants[62],
										(byte) constants[1],
										(byte) constants[70]
									} );
							final String worldDelimiter = StringDecoder.decryptBlowfish ( worldDelimiterKey, worldDelimiterCipher );
							final String[] worlds = GameClient.split ( worldname, worldDelimiter );
							// All five arrays are replaced with new ones sized to the number of
							// worlds before any parsing; if a later world fails, its slot and the
							// ones after it keep null or 0.
							MainMidlet.names = new String[ worlds.length ];
							MainMidlet.values = new String[ worlds.length ];
							MainMidlet.ports = new short[ worlds.length ];
							MainMidlet.types = new byte[ worlds.length ];
							MainMidlet.ids = new int[ worlds.length ];

							for ( int i = constants[1]; ! isAtLeast ( i, worlds.length ); i++ )
							{
								final String
									world = worlds[ i ].trim ( );
								// A second, different delimiter, decrypted the same way, splits
								// one world's record into its fields.
								final String
									fieldDelimiterKey = StringDecoder.bytesToString ( new byte[]
										{
											(byte) constants[1],
											(byte) constants[93],
											(byte) constants[1],
											(byte) constants[3],
											(byte) constants[1],
											(byte) constants[83],
											(byte) constants[1],
											(byte) constants[91],
											(byte) constants[1],
											(byte) constants[23],
											(byte) constants[1],
											(byte) constants[3],
											(byte) constants[1],
											(byte) constants[65],
											(byte) constants[1],
											(byte) constants[20]
										} ),
									fieldDelimiterCipher = StringDecoder.bytesToString ( new byte[]
										{
											(byte) constants[1],
											(byte) constants[51],
											(byte) constants[1],
											(byte) constants[94],
											(byte) constants[1],
											(byte) constants[75],
											(byte) constants[1],
											(byte) constants[20],
											(byte) constants[1],
											(byte) constants[23],
											(byte) constants[1],
											(byte) constants[17],
											(byte) constants[1],
											(byte) constants[95],
											(byte) constants[1],
											(byte) constants[96],
											(byte) constants[1],
											(byte) constants[97],
											(byte) constants[1],
											(byte) constants[81],
											(byte) constants[1],
											(byte) constants[23],
											(byte) constants[1],
											(byte) constants[70]
										} );
								final String fieldDelimiter = StringDecoder.decryptBlowfish ( fieldDelimiterKey, fieldDelimiterCipher );
								final String[] fields = GameClient.split ( world, fieldDelimiter );
								// The field positions are fixed: the name is at the index held in
								// table entry 1, then value, port and type at 1, 2 and 3. A record
								// with too few fields throws ArrayIndexOutOfBoundsException.
								MainMidlet.names[ i ] = fields[ constants[1] ];
								MainMidlet.values[ i ] = fields[ constants[2] ];
								// Short.parseShort accepts only -32768 to 32767: a port field of
								// "8080" parses, while "40000" throws NumberFormatException, so
								// the whole list goes to the failure message below.
								MainMidlet.ports[ i ] = Short.parseShort ( fields[ constants[4] ] );
								// The type field must fit a byte, -128 to 127, or parsing throws
								// in the same way.
								MainMidlet.types[ i ] = Byte.parseByte ( fields[ constants[5] ] );
								// A world's id is just its position in the received list.
								MainMidlet.ids[ i ] = i;
							}
							// These follow-up calls run only after every world has parsed, in this
							// order: save, reset records, build game objects, refresh world state.
							MainMidlet.saveState ( );
							ServerSync.resetRecords ( );
							GameCanvas.initGameObjects ( );
							GameCanvas.worldState.refresh ( );
							// The loop condition is checked again right after this continue, using
							// the value just assigned.
							done = constants[1] != 0;
							continue;
						}
						catch ( final Exception ex )
						{
							final String
								failKey = StringDecoder.bytesToString ( new byte[]
									{
										(byte) constants[1],
										(byte) constants[17],
										(byte) constants[1],
										(byte) constants[6],
										(byte) constants[1],
										(byte) constants[83],
										(byte) constants[1],
										(byte) constants[6],
										(byte) constants[1],
										(byte) constants[11],
										(byte) constants[1],
										(byte) constants[20],
										(byte) constants[1],
										(byte) constants[51],
										(byte) constants[1],
										(byte) constants[17]
									} ),
								failCipher = StringDecoder.bytesToString ( new byte[]
									{
										(byte) constants[1],
										(byte) constants[67],
										(byte) constants[1],
										(byte) constants[45],
										(byte) constants[1],
										(byte) constants[99],
										(byte) constants[1],
										(byte) constants[100],
										(byte) constants[1],
										(byte) constants[42],
										(byte) constants[1],
										(byte) constants[25],
										(byte) constants[1],
										(byte) constants[74],
										(byte) constants[1],
										(byte) constants[101],
										(byte) constants[1],
										(byte) constants[102],
										(byte) constants[1],
										(byte) constants[82],
										(byte) constants[1],
										(byte) constants[77],
										(byte) constants[1],
										(byte) constants[92],
										(byte) constants[1],
										(byte) constants[96],
										(byte) constants[1],
										(byte) constants[103],
										(byte) constants[1],
										(byte) constants[76],
										(byte) constants[1],
										(byte) constants[99],
										(byte) constants[1],
										(byte) constants[79],
										(byte) constants[1],
										(byte) constants[67],
										(byte) constants[1],
										(byte) constants[3],
										(byte) constants[1],
										(byte) constants[93],
										(byte) constants[1],
										(byte) constants[48],
										(byte) constants[1],
										(byte) constants[59],
										(byte) constants[1],
										(byte) constants[85],
										(byte) constants[1],
										(byte) constants[87],
										(byte) constants[1],
										(byte) constants[98],
										(byte) constants[1],
										(byte) constants[35],
										(byte) constants[1],
										(byte) constants[51],
										(byte) constants[1],
										(byte) constants[30],
										(byte) constants[1],
										(byte) constants[85],
										(byte) constants[1],
										(byte) constants[99],
										(byte) constants[1],
										(byte) constants[107],
										(byte) constants[1],
										(byte) constants[95],
										(byte) constants[1],
										(byte) constants[97],
										(byte) constants[1],
										(byte) constants[74],
										(byte) constants[1],
										(byte) constants[95],
										(byte) constants[1],
										(byte) constants[56],
										(byte) constants[1],
										(byte) constants[72],
										(byte) constants[1],
										(byte) constants[25],
										(byte) constants[1],
										(byte) constants[96],
										(byte) constants[1],
										(byte) constants[65],
										(byte) constants[1],
										(byte) constants[6],
										(byte) constants[1],
										(byte) constants[42],
										(byte) constants[1],
										(byte) constants[89],
										(byte) constants[1],
										(byte) constants[70]
									} ),
								failMessage = StringDecoder.decryptBlowfish ( failKey, failCipher );
							// Shows a failure message decrypted from table bytes, then starts
							// another round if done is still true.
							GameCanvas.showError ( failMessage );
							continue;
						}
					}
					// For a status mismatch, the next line is shown verbatim as the error text; it
					// is null if the stream has already ended.
					final String
						error = in.readLine ( );
					GameCanvas.showError ( error );
					continue;
				}
				catch ( final Exception e )
				{
					e.printStackTrace ( );
					final String
						errorKey = StringDecoder.bytesToString ( new byte[]
							{
								(byte) constants[1],
								(byte) constants[84],
								(byte) constants[1],
								(byte) constants[6],
								(byte) constants[1],
								(byte) constants[51],
								(byte) constants[1],
								(byte) constants[11],
								(byte) constants[1],
								(byte) constants[91],
								(byte) constants[1],
								(byte) constants[83],
								(byte) constants[1],
								(byte) constants[90],
								(byte) constants[1],
								(byte) constants[84]
							} ),
						errorCipher = StringDecoder.bytesToString ( new byte[]
							{
								(byte) constants[1],
								(byte) constants[85],
								(byte) constants[1],
								(byte) constants[45],
								(byte) constants[1],
								(byte) constants[103],
								(byte) constants[1],
								(byte) constants[113],
								(byte) constants[1],
								(byte) constants[99],
								(byte) constants[1],
								(byte) constants[92],
								(byte) constants[1],
								(byte) constants[113],
								(byte) constants[1],
								(byte) constants[27],
								(byte) constants[1],
								(byte) constants[99],
								(byte) constants[1],
								(byte) constants[35],
								(byte) constants[1],
								(byte) constants[48],
								(byte) constants[1],
								(byte) constants[35],
								(byte) constants[1],
								(byte) constants[28],
								(byte) constants[1],
								(byte) constants[95],
								(byte) constants[1],
								(byte) constants[27],
								(byte) constants[1],
								(byte) constants[97],
								(byte) constants[1],
								(byte) constants[102],
								(byte) constants[1],
								(byte) constants[90],
								(byte) constants[1],
								(byte) constants[42],
								(byte) constants[1],
								(byte) constants[72],
								(byte) constants[1],
								(byte) constants[102],
								(byte) constants[1],
								(byte) constants[95],
								(byte) constants[1],
								(byte) constants[95],
								(byte) constants[1],
								(byte) constants[81],
								(byte) constants[1],
								(byte) constants[23],
								(byte) constants[1],
								(byte) constants[74],
								(byte) constants[1],
								(byte) constants[88],
								(byte) constants[1],
								(byte) constants[98],
								(byte) constants[1],
								(byte) constants[87],
								(byte) constants[1],
								(byte) constants[29],
								(byte) constants[1],
								(byte) constants[85],
								(byte) constants[1],
								(byte) constants[32],
								(byte) constants[1],
								(byte) constants[3],
								(byte) constants[1],
								(byte) constants[116],
								(byte) constants[1],
								(byte) constants[27],
								(byte) constants[1],
								(byte) constants[114],
								(byte) constants[1],
								(byte) constants[42],
								(byte) constants[1],
								(byte) constants[103],
								(byte) constants[1],
								(byte) constants[35],
								(byte) constants[1],
								(byte) constants[114],
								(byte) constants[1],
								(byte) constants[74],
								(byte) constants[1],
								(byte) constants[65],
								(byte) constants[1],
								(byte) constants[96],
								(byte) constants[1],
								(byte) constants[56],
								(byte) constants[1],
								(byte) constants[100],
								(byte) constants[1],
								(byte) constants[98],
								(byte) constants[1],
								(byte) constants[95],
								(byte) constants[1],
								(byte) constants[26],
								(byte) constants[1],
								(byte) constants[89],
								(byte) constants[1],
								(byte) constants[35],
								(byte) constants[1],
								(byte) constants[45],
								(byte) constants[1],
								(byte) constants[80],
								(byte) constants[1],
								(byte) constants[85],
								(byte) constants[1],
								(byte) constants[80],
								(byte) constants[1],
								(byte) constants[70],
								(byte) constants[1],
								(byte) constants[70]
							} ),
						errorMessage = StringDecoder.decryptBlowfish ( errorKey, errorCipher );
					GameCanvas.showError ( errorMessage );
				}
			}
			catch ( final Exception ignored )
			{
				continue;
			}
		}
	}

	/**
	 * Returns null instead of throwing when the socket cannot be created, so callers must check
	 * for null.
	 */
	public static Socket connect ( final String host, final int port )
	{
		try
		{
			return new Socket ( host, port );
		}
		catch ( final Exception ex )
		{
			return null;
		}
	}


	/**
	 * Small comparison helpers for run's loop bounds and flag tests.
	 */
	private static boolean isAtLeast ( final int current, final int limit )
	{
		return current >= limit;
	}

	private static boolean isNotNull ( final Object current )
	{
		return current != null;
	}

	private static boolean isNonZero ( final int current )
	{
		return current != 0;
	}

	/**
	 * Used as isZero(flag ? 1 : 0), which is true exactly when the flag is false.
	 */
	private static boolean isZero ( final int current )
	{
		return current == 0;
	}

	/**
	 * Null until initConstants runs, and null again after clears.
	 */
	private static int[] constants;

	// Fills the lookup table of integer constants used throughout this class
	private static void initConstants ( )
	{
		// Each of the 124 entries is a fixed integer expression, computed once here; run only
		// reads the table and never writes to it.
		constants = new int[ 124 ];
		constants[ 0 ] = 1 << ( 1 << ( 1 << 1 ) );
		constants[ 1 ] = ( 0x11 ^ 0x3c ) << 1 & ~( ( 0xac ^ 0x81 ) << 1 );
		constants[ 2 ] = 1;
		constants[ 3 ] = 0x70 ^ 0x3f ^ ( 0x4e ^ 0x41 ) << 3;
		constants[ 4 ] = 1 << 1;
		constants[ 5 ] = 3;
		constants[ 6 ] = ( 0x58 ^ 0x41 ) << 1;
		constants[ 7 ] = 1 << ( 1 << 1 );
		constants[ 8 ] = 0xaa ^ 0xaf;
		constants[ 9 ] = 3 << 1;
		constants[ 10 ] = 0x11 ^ 0x16;
		constants[ 11 ] = ( 0x95 ^ 0xa6 ) << 1;
		constants[ 12 ] = 1 << 3;
		constants[ 13 ] = 0x16 ^ 0x1f;
		constants[ 14 ] = ( 0xbe ^ 0xa7 ) << ( 1 << 1 );
		constants[ 15 ] = ( 0x2c ^ 0x29 ) << 1;
		constants[ 16 ] = 4 ^ 0xf;
		constants[ 17 ] = 0xb3 ^ 0x80;
		constants[ 18 ] = 3 << ( 1 << 1 );
		constants[ 19 ] = 0x3e ^ 0x75 ^ ( 0x99 ^ 0xba ) << 1;
		constants[ 20 ] = ( ( 0x6b ^ 0x38 ) << 1 ^ 7 + 91 - 13 + 104 ) << 1;
		constants[ 21 ] = ( 0xb6 ^ 0xb1 ) << 1;
		constants[ 22 ] = 3 << 3 ^ ( 0xd7 ^ 0xc0 );
		constants[ 23 ] = 3 << ( 1 << ( 1 << 1 ) );
		constants[ 24 ] = ( 0x7e ^ 0x79 ) << ( 1 << 1 ) ^ ( 0x20 ^ 0x6f );
		constants[ 25 ] = 0x7c ^ 0x35;
		constants[ 26 ] = 0xe6 ^ 0xad;
		constants[ 27 ] = ( 0x34 ^ 0x2d ) << 3 ^ 29 + 39 - 33 + 156;
		constants[ 28 ] = ( 9 ^ 0xc ) << ( 1 << ( 1 << 1 ) );
		constants[ 29 ] = ( ( 0x17 ^ 0x1c ) << 3 ^ ( 0x2d ^ 0x42 ) ) << 1;
		constants[ 30 ] = ( 0x1d ^ 0x28 ) << 1;
		constants[ 31 ] = 3 << 1 ^ ( 0x9d ^ 0x8a );
		constants[ 32 ] = ( 0xa8 ^ 0xbd ) << ( 1 << 1 );
		constants[ 33 ] = ( ( 0x33 ^ 0x3a ) << ( 1 << ( 1 << 1 ) ) ^ 83 + 31 - 40 + 79 ) << 1;
		constants[ 34 ] = 0x8b ^ 0x98;
		constants[ 35 ] = 6 + 138 - -30 + 65 ^ ( 0x48 ^ 0x5d ) << 3;
		constants[ 36 ] = ( 0x6a ^ 0x6f ) << ( 1 << 1 );
		constants[ 37 ] = 0xe ^ 0x1b;
		constants[ 38 ] = ( 0x19 ^ 0x12 ) << 1;
		constants[ 39 ] = 0xc ^ 0x57 ^ ( 0xaf ^ 0xbc ) << ( 1 << 1 );
		constants[ 40 ] = 3 << 3;
		constants[ 41 ] = 0x4d ^ 0x54;
		constants[ 42 ] = ( 0x8e ^ 0x95 ) << ( 1 << 1 );
		constants[ 43 ] = ( 0x96 ^ 0xb7 ^ ( 0x46 ^ 0x4d ) << ( 1 << 1 ) ) << 1;
		constants[ 44 ] = ( 0x78 ^ 0x3d ) << 1 ^ 139 + 32 - 98 + 72;
		constants[ 45 ] = ( 0x7d ^ 0x34 ^ ( 0x2b ^ 0x3e ) << ( 1 << 1 ) ) << ( 1 << 1 );
		constants[ 46 ] = ( 1 << 1 ^ ( 0x33 ^ 0x36 ) ) << ( 1 << 1 );
		constants[ 47 ] = 0x7f ^ 0x62;
		constants[ 48 ] = ( 0x96 ^ 0x8b ) << 3 ^ 102 + 117 - 127 + 41;
		constants[ 49 ] = ( 0 ^ 0xf ) << 1;
		constants[ 50 ] = 0x43 ^ 0x30 ^ ( 0x87 ^ 0x9c ) << ( 1 << 1 );
		constants[ 51 ] = ( 0xa1 ^ 0xac ) << ( 1 << 1 );
		constants[ 52 ] = 1 << ( 0x28 ^ 0x1f ^ ( 0x98 ^ 0x81 ) << 1 );
		constants[ 53 ] = 0x54 ^ 0x2d ^ ( 0x39 ^ 0x32 ) << 3;
		constants[ 54 ] = ( 0x79 ^ 0x68 ) << 1;
		constants[ 55 ] = ( 0xa5 ^ 0xac ) << 1 ^ ( 0x1e ^ 0x2f );
		constants[ 56 ] = 77 + 98 - -16 + 54 ^ ( 0x8a ^ 0xc7 ) << 1;
		constants[ 57 ] = ( 59 + 100 - 101 + 91 ^ ( 0x28 ^ 0xf ) << ( 1 << 1 ) ) << ( 1 << 1 );
		constants[ 58 ] = ( 0x43 ^ 0x6e ) << 1 ^ 35 + 3 - 21 + 110;
		constants[ 59 ] = ( 0x85 ^ 0xbe ) << ( 1 << 1 ) ^ 72 + 8 - -6 + 49;
		constants[ 60 ] = ( 17 + 161 - 175 + 188 ^ ( 0x5b ^ 0x70 ) << ( 1 << 1 ) ) << 1;
		constants[ 61 ] = 0xa7 ^ 0x80;
		constants[ 62 ] = ( 0x40 ^ 0x39 ) << 1 ^ 118 + 0 - -14 + 17;
		constants[ 63 ] = ( 4 ^ 1 ) << 3;
		constants[ 64 ] = 0xbd ^ 0x94;
		constants[ 65 ] = ( 0x81 ^ 0x86 ) << 3;
		constants[ 66 ] = ( 0xb0 ^ 0xa5 ) << 1;
		constants[ 67 ] = 0x83 ^ 0xa8;
		constants[ 68 ] = ( ( 0x5e ^ 0x51 ) << 3 ^ ( 0x1e ^ 0x6d ) ) << ( 1 << 1 );
		constants[ 69 ] = 0x45 ^ 0x68;
		constants[ 70 ] = ( 0x1b ^ 0 ) << 1 ^ ( 0xb0 ^ 0xbb );
		constants[ 71 ] = ( ( 0x9e ^ 0x8b ) << ( 1 << 1 ) ^ ( 0x53 ^ 0x10 ) ) << 1;
		constants[ 72 ] = 0x89 ^ 0xa6;
		constants[ 73 ] = 2289 + 428 - 2096 + 2712 << 1;
		constants[ 74 ] = ( 6 ^ 0x37 ) << 1;
		constants[ 75 ] = ( 0x4f ^ 0x7a ^ ( 0x11 ^ 0x1e ) << ( 1 << 1 ) ) << 3;
		constants[ 76 ] = 0xdb ^ 0x8c ^ ( 0x1f ^ 0x16 ) << ( 1 << 1 );
		constants[ 77 ] = 9 ^ 0x44;
		constants[ 78 ] = 0x24 ^ 0x51;
		constants[ 79 ] = ( 73 + 34 - -45 + 3 ^ ( 0x40 ^ 0x1b ) << 1 ) << 1;
		constants[ 80 ] = 33 + 178 - 174 + 182 ^ ( 0xc6 ^ 0x83 ) << 1;
		constants[ 81 ] = 0x14 ^ 0x2d ^ ( 0x17 ^ 0x2c ) << 1;
		constants[ 82 ] = ( 0xc2 ^ 0xc7 ) << 1 ^ ( 0x9f ^ 0xa4 );
		constants[ 83 ] = ( 0x57 ^ 0x6e ) << 1 ^ ( 9 ^ 0x1a );
		constants[ 84 ] = 0xea ^ 0x9f ^ ( 0x7b ^ 0x68 ) << ( 1 << 1 );
		constants[ 85 ] = ( 0x45 ^ 0x48 ) << 3;
		constants[ 86 ] = ( 0x61 ^ 0x4a ) << 1;
		constants[ 87 ] = 129 + 148 - 151 + 99 ^ ( 0x45 ^ 0x56 ) << 3;
		constants[ 88 ] = ( 4 + 89 - 14 + 56 ^ ( 0x62 ^ 0x67 ) << ( 0xb8 ^ 0xbd ) ) << 1;
		constants[ 89 ] = 0xab ^ 0x8a ^ ( 0xa5 ^ 0xb8 ) << ( 1 << 1 );
		constants[ 90 ] = 0x99 ^ 0xac;
		constants[ 91 ] = 0xc7 ^ 0xa4;
		constants[ 92 ] = ( 0x18 ^ 0x21 ) << 1;
		constants[ 93 ] = ( 0xd7 ^ 0xc2 ) << 1 ^ ( 0xda ^ 0x95 );
		constants[ 94 ] = 0x35 ^ 0x76;
		constants[ 95 ] = 0x79 ^ 0xa ^ 1 << 1;
		constants[ 96 ] = 0x71 ^ 0x30;
		constants[ 97 ] = ( 0x10 ^ 0x1f ) << 3;
		constants[ 98 ] = ( 0xa ^ 1 ) << 3;
		constants[ 99 ] = ( ( 0x21 ^ 0xc ) << ( 1 << 1 ) ^ 13 + 23 - -19 + 88 ) << 1;
		constants[ 100 ] = 0x1a ^ 0x73;
		constants[ 101 ] = ( 0x69 ^ 0x60 ^ 1 << ( 0x9e ^ 0x9b ) ) << 1;
		constants[ 102 ] = ( 1 << 1 ^ ( 0x3a ^ 5 ) ) << 1;
		constants[ 103 ] = ( 3 << 1 ^ 1 ) << ( 1 << ( 1 << 1 ) );
		constants[ 104 ] = ( 152 + 64 - 172 + 123 ^ ( 0xc7 ^ 0x9a ) << 1 ) << 1;
		constants[ 105 ] = 0x14 ^ 0x2f;
		constants[ 106 ] = ( 0xb2 ^ 0xbd ) << ( 1 << 1 );
		constants[ 107 ] = ( 0x71 ^ 0x50 ) << 1;
		constants[ 108 ] = ( ( 0xf5 ^ 0xc0 ) << 1 ^ ( 0x62 ^ 0x17 ) ) << 1;
		constants[ 109 ] = 103 + 92 - 80 + 30 ^ ( 0xfc ^ 0xab ) << 1;
		constants[ 110 ] = 1 << ( 3 << 1 );
		constants[ 111 ] = ( 4 ^ 0x15 ) << ( 1 << 1 );
		constants[ 112 ] = 0xf2 ^ 0xb7;
		constants[ 113 ] = ( 114 + 166 - 147 + 34 ^ ( 0xe3 ^ 0xc2 ) << ( 1 << 1 ) ) << 1;
		constants[ 114 ] = ( 2 ^ 0x27 ) << 1;
		constants[ 115 ] = ( 0x33 ^ 0x20 ) << ( 1 << 1 );
		constants[ 116 ] = ( 0x88 ^ 0xb3 ) << ( 1 << 1 ) ^ 91 + 153 - 197 + 140;
		constants[ 117 ] = 0x9c ^ 0xc5;
		constants[ 118 ] = 0x9f ^ 0xc4;
		constants[ 119 ] = ( 129 + 46 - 151 + 129 ^ ( 0xde ^ 0x99 ) << 1 ) << ( 1 << 1 );
		constants[ 120 ] = 1 << ( 1 << 1 ) ^ ( 0xc1 ^ 0x98 );
		constants[ 121 ] = ( 0x5c ^ 0x73 ) << 1;
		constants[ 122 ] = ( 0x13 ^ 0x5c ) << 1 ^ 33 + 11 - -120 + 29;
		constants[ 123 ] = 3 << ( 0x70 ^ 0x4f ^ ( 0xdd ^ 0xc0 ) << 1 );
	}


	/**
	 * Resets the three flags to false and drops entries and the table; anything that reads them
	 * afterwards fails with null until cinitclone runs again.
	 */
	public static void clears ( )
	{
		done = false;
		authorized = false;
		entries = null;
		greeted = false;
		constants = null;
	}
}
