/*
 * Runs a polling loop that connects to a server, sends the address held by ConnectScreen2 and, if
 * the first reply line matches an expected string, imports the data the server sends next. Each
 * pass sleeps, opens a socket, writes the request only while accepted is false, then reads a
 * header, a counted block of body lines, a footer, a record line and a message line. Body text
 * goes to NetworkCanvas.messages, split messages go to this class's messages, and parsed records
 * go to static arrays on AppMidlet before they are saved and the lobby screen is entered. Every
 * string the loop needs is built at run time by StringDecoder from the constants table, so the
 * static initializer, through cinitclone, must fill that table before run is called; clears nulls
 * it along with the flags.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All state is static, so every caller shares one loop state; instances carry nothing, since the
 * constructor ignores its arguments.
 */
public final class NetworkClient2 extends Client {
	
	/**
	 * The loop in run continues only while this is true. In this file it is cleared only after a
	 * successful import and by clears.
	 */
	public static boolean running;
	
	/**
	 * True once the server's first reply line equals the expected string. While it is true, later
	 * passes skip writing the request line.
	 */
	public static boolean accepted;
	
	/**
	 * Receives the trimmed entries split from the message line of an accepted reply. It is created
	 * by cinitclone and set to null by clears.
	 */
	public static ChatClient3 messages;
	
	/**
	 * Becomes true on the first pass that writes the request line. Until then each pass shows the
	 * waiting screen.
	 */
	public static boolean sentHello;
	
	/**
	 * Lookup table of fixed integers. run uses it for loop starts, field indexes, the port, the
	 * writer's flush flag and the byte arrays passed to StringDecoder. It is null until
	 * initConstants runs and again after clears.
	 */
	private static int[] constants;
	
	static {
		// Runs before cinitclone, so it happens before the constants table exists.
		Static.regClass(10);
		// Fills constants and creates messages at class load, before any call to run can index the
		// table.
		cinitclone();
	}
	
	/**
	 * The body is empty and none of the four arguments is stored.
	 */
	NetworkClient2(GameLayer context, ConnectionClient context2, int first, int second){
		;
	}
	
	/**
	 * Blocks the calling thread until running is false. It retries the whole connect-and-read
	 * sequence on every pass, about every three seconds plus connection time.
	 */
	public static void run(){
		// running goes through isTrue as 1 or 0. A successful import sets it false, so the loop
		// ends after that pass.
		while (isTrue(running ? 1 : 0)){
			try{
				// sentHello turns true once a request line has been written, and only clears()
				// resets it. So the waiting screen is shown on every pass until the first request
				// is sent.
				if (isFalse(sentHello ? 1 : 0)){
					// The call runs on each pass while sentHello is still false, not once.
					GameCanvas.showWaiting();
				}
				// Sleeps about 3.1 seconds before every attempt, including the first, which spaces
				// out retries after a failure or a rejected reply.
				Thread.sleep(3120L);
				// Key string for the decryptBlowfish call that yields the host. Every even slot of
				// the byte array is constants[1], and each odd slot varies.
				String key = StringDecoder.decodeBytePairs(new byte[] {
					(byte) constants[1],
					(byte) constants[3],
					(byte) constants[1],
					(byte) constants[6],
					(byte) constants[1],
					(byte) constants[9],
					(byte) constants[1],
					(byte) constants[12],
					(byte) constants[1],
					(byte) constants[15],
					(byte) constants[1],
					(byte) constants[18],
					(byte) constants[1],
					(byte) constants[18],
					(byte) constants[1],
					(byte) constants[23]
				});
				// The host name is decrypted again on each pass rather than cached. Any exception
				// here is caught by the outermost handler and the pass is silently retried.
				String host = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(new byte[] {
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
					(byte) constants[29],
					(byte) constants[1],
					(byte) constants[30],
					(byte) constants[1],
					(byte) constants[23],
					(byte) constants[1],
					(byte) constants[15],
					(byte) constants[1],
					(byte) constants[3],
					(byte) constants[1],
					(byte) constants[36],
					(byte) constants[1],
					(byte) constants[39],
					(byte) constants[1],
					(byte) constants[42],
					(byte) constants[1],
					(byte) constants[36],
					(byte) constants[1],
					(byte) constants[47],
					(byte) constants[1],
					(byte) constants[50],
					(byte) constants[1],
					(byte) constants[53],
					(byte) constants[1],
					(byte) constants[28],
					(byte) constants[1],
					(byte) constants[42],
					(byte) constants[1],
					(byte) constants[6],
					(byte) constants[1],
					(byte) constants[36],
					(byte) constants[1],
					(byte) constants[27],
					(byte) constants[1],
					(byte) constants[65],
					(byte) constants[1],
					(byte) constants[65]
				}));
				try{
					// The port is the fixed table entry constants[68]. If opening fails with an
					// exception, the handler at the end of this try shows an alert and the loop
					// retries.
					Socket socket = SocketFactory.openSocket(host, constants[68]);
					// Holds the first Throwable raised while using the socket, so that a later
					// failure in close can be attached to it rather than replace it.
					Throwable primary = null;
					
					try{
						// Writer with a charset name decrypted from the table. The last argument,
						// constants[2] != 0, is true, which turns on auto-flush. println therefore
						// sends the request right away, before the blocking readLine below waits
						// for a reply.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
							(byte) constants[1],
							(byte) constants[18],
							(byte) constants[1],
							(byte) constants[69],
							(byte) constants[1],
							(byte) constants[70],
							(byte) constants[1],
							(byte) constants[18],
							(byte) constants[1],
							(byte) constants[12],
							(byte) constants[1],
							(byte) constants[18],
							(byte) constants[1],
							(byte) constants[6],
							(byte) constants[1],
							(byte) constants[71]
						}), StringDecoder.decodeBytePairs(new byte[] {
							(byte) constants[1],
							(byte) constants[50],
							(byte) constants[1],
							(byte) constants[72],
							(byte) constants[1],
							(byte) constants[73],
							(byte) constants[1],
							(byte) constants[70],
							(byte) constants[1],
							(byte) constants[74],
							(byte) constants[1],
							(byte) constants[75],
							(byte) constants[1],
							(byte) constants[15],
							(byte) constants[1],
							(byte) constants[76],
							(byte) constants[1],
							(byte) constants[77],
							(byte) constants[1],
							(byte) constants[53],
							(byte) constants[1],
							(byte) constants[78],
							(byte) constants[1],
							(byte) constants[65]
						}))), constants[2] != 0);
						// Reader over the socket input, using the same decrypted charset name as
						// the writer so both directions encode text alike.
						BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
							(byte) constants[1],
							(byte) constants[18],
							(byte) constants[1],
							(byte) constants[69],
							(byte) constants[1],
							(byte) constants[70],
							(byte) constants[1],
							(byte) constants[18],
							(byte) constants[1],
							(byte) constants[12],
							(byte) constants[1],
							(byte) constants[18],
							(byte) constants[1],
							(byte) constants[6],
							(byte) constants[1],
							(byte) constants[71]
						}), StringDecoder.decodeBytePairs(new byte[] {
							(byte) constants[1],
							(byte) constants[50],
							(byte) constants[1],
							(byte) constants[72],
							(byte) constants[1],
							(byte) constants[73],
							(byte) constants[1],
							(byte) constants[70],
							(byte) constants[1],
							(byte) constants[74],
							(byte) constants[1],
							(byte) constants[75],
							(byte) constants[1],
							(byte) constants[15],
							(byte) constants[1],
							(byte) constants[76],
							(byte) constants[1],
							(byte) constants[77],
							(byte) constants[1],
							(byte) constants[53],
							(byte) constants[1],
							(byte) constants[78],
							(byte) constants[1],
							(byte) constants[65]
						}))));
						// The request line is written only while accepted is false. A rejected
						// reply leaves accepted false, so the next pass sends the address again.
						// A failed import also resets accepted, so the next pass sends it again.
						if (isFalse(accepted ? 1 : 0)){
							// Writes one line holding the current server address. With auto-flush
							// on, the line is sent at once.
							writer.println(ConnectScreen2.serverAddress);
							// constants[2] is 1, so this sets sentHello to true and stops the
							// waiting screen on later passes.
							sentHello = constants[2] != 0;
						}
						// Blocks until the server sends a line. If the stream ends first, readLine
						// returns null and trim throws NullPointerException, which reaches the
						// alert handler below.
						String reply = reader.readLine().trim();
						// Expected first reply line, decrypted on each pass. The comparison below
						// is exact and case-sensitive after trimming the reply.
						String expected = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
							(byte) constants[1],
							(byte) constants[23],
							(byte) constants[1],
							(byte) constants[9],
							(byte) constants[1],
							(byte) constants[15],
							(byte) constants[1],
							(byte) constants[23],
							(byte) constants[1],
							(byte) constants[9],
							(byte) constants[1],
							(byte) constants[47],
							(byte) constants[1],
							(byte) constants[79],
							(byte) constants[1],
							(byte) constants[18]
						}), StringDecoder.decodeBytePairs(new byte[] {
							(byte) constants[1],
							(byte) constants[80],
							(byte) constants[1],
							(byte) constants[42],
							(byte) constants[1],
							(byte) constants[81],
							(byte) constants[1],
							(byte) constants[26],
							(byte) constants[1],
							(byte) constants[81],
							(byte) constants[1],
							(byte) constants[29],
							(byte) constants[1],
							(byte) constants[72],
							(byte) constants[1],
							(byte) constants[82],
							(byte) constants[1],
							(byte) constants[77],
							(byte) constants[1],
							(byte) constants[83],
							(byte) constants[1],
							(byte) constants[27],
							(byte) constants[1],
							(byte) constants[65]
						}));
						// Any other reply sets accepted false, so the next pass writes the request
						// line again.
						accepted = reply.equals(expected);
						if (isTrue(accepted ? 1 : 0)){
							// The header line is stored as read, without trimming.
							String header = reader.readLine();
							// The count line must parse as an int. If it does not,
							// NumberFormatException escapes the import try below and the generic
							// connection alert is shown. A count of zero or less reads no body
							// lines.
							int lineCount = Integer.parseInt(reader.readLine());
							// Collects exactly lineCount lines, each followed by a separator
							// string decrypted from the table. With lineCount 3, it holds line1,
							// sep, line2, sep, line3, sep.
							StringBuffer body = new StringBuffer();
							
							// constants[1] evaluates to 0: the left operand reduces to 0x4B and
							// the right to the complement of 0x4B, so their AND is zero. The loop
							// therefore starts at index 0.
							for (int i = constants[1]; isLess(i, lineCount); i++){
								body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[1],
									(byte) constants[12],
									(byte) constants[1],
									(byte) constants[6],
									(byte) constants[1],
									(byte) constants[9],
									(byte) constants[1],
									(byte) constants[69],
									(byte) constants[1],
									(byte) constants[3],
									(byte) constants[1],
									(byte) constants[79],
									(byte) constants[1],
									(byte) constants[6],
									(byte) constants[1],
									(byte) constants[84]
								}), StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[1],
									(byte) constants[25],
									(byte) constants[1],
									(byte) constants[85],
									(byte) constants[1],
									(byte) constants[70],
									(byte) constants[1],
									(byte) constants[86],
									(byte) constants[1],
									(byte) constants[79],
									(byte) constants[1],
									(byte) constants[87],
									(byte) constants[1],
									(byte) constants[76],
									(byte) constants[1],
									(byte) constants[28],
									(byte) constants[1],
									(byte) constants[74],
									(byte) constants[1],
									(byte) constants[47],
									(byte) constants[1],
									(byte) constants[88],
									(byte) constants[1],
									(byte) constants[65]
								})));
							}
							// The footer is read only after all counted body lines. If the count
							// is wrong, later lines are shifted into the wrong roles.
							String footer = reader.readLine();
							// Adds three entries in a fixed order: header, joined body, footer.
							NetworkCanvas.messages.addElement(header);
							NetworkCanvas.messages.addElement(body.toString());
							NetworkCanvas.messages.addElement(footer);
							// The record line is read before the message line but parsed after it,
							// so the messages are stored even if record parsing fails.
							String recordData = reader.readLine();
							String messageData = reader.readLine();
							// Splits on a delimiter decrypted from the table. The same delimiter
							// splits the record line below.
							String[] parts = NetworkClient5.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
								(byte) constants[1],
								(byte) constants[70],
								(byte) constants[1],
								(byte) constants[12],
								(byte) constants[1],
								(byte) constants[18],
								(byte) constants[1],
								(byte) constants[53],
								(byte) constants[1],
								(byte) constants[12],
								(byte) constants[1],
								(byte) constants[47],
								(byte) constants[1],
								(byte) constants[89],
								(byte) constants[1],
								(byte) constants[3]
							}), StringDecoder.decodeBytePairs(new byte[] {
								(byte) constants[1],
								(byte) constants[18],
								(byte) constants[1],
								(byte) constants[80],
								(byte) constants[1],
								(byte) constants[75],
								(byte) constants[1],
								(byte) constants[28],
								(byte) constants[1],
								(byte) constants[90],
								(byte) constants[1],
								(byte) constants[18],
								(byte) constants[1],
								(byte) constants[30],
								(byte) constants[1],
								(byte) constants[91],
								(byte) constants[1],
								(byte) constants[53],
								(byte) constants[1],
								(byte) constants[25],
								(byte) constants[1],
								(byte) constants[27],
								(byte) constants[1],
								(byte) constants[65]
							})));
							
							for (int j = constants[1]; isLess(j, parts.length); j++){
								// Each part is trimmed before it is added, so surrounding
								// whitespace from the server is dropped.
								messages.addElement(parts[j].trim());
							}
							// Clears the active menu before the records are imported, whether or
							// not that import succeeds.
							GameCanvas.activeMenu = null;
							
							// Only failures inside this block reset accepted and show the import
							// alert. Errors in reading or in the earlier parsing go to the outer
							// handler.
							try{
								// Each element becomes one record, and its position becomes that
								// record's entry in recordInts.
								String[] records = NetworkClient5.split(recordData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[1],
									(byte) constants[70],
									(byte) constants[1],
									(byte) constants[12],
									(byte) constants[1],
									(byte) constants[18],
									(byte) constants[1],
									(byte) constants[53],
									(byte) constants[1],
									(byte) constants[12],
									(byte) constants[1],
									(byte) constants[47],
									(byte) constants[1],
									(byte) constants[89],
									(byte) constants[1],
									(byte) constants[3]
								}), StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[1],
									(byte) constants[18],
									(byte) constants[1],
									(byte) constants[80],
									(byte) constants[1],
									(byte) constants[75],
									(byte) constants[1],
									(byte) constants[28],
									(byte) constants[1],
									(byte) constants[90],
									(byte) constants[1],
									(byte) constants[18],
									(byte) constants[1],
									(byte) constants[30],
									(byte) constants[1],
									(byte) constants[91],
									(byte) constants[1],
									(byte) constants[53],
									(byte) constants[1],
									(byte) constants[25],
									(byte) constants[1],
									(byte) constants[27],
									(byte) constants[1],
									(byte) constants[65]
								})));
								// All five arrays are replaced and sized to the record count
								// before any field is parsed. A failure partway leaves later slots
								// at their default values.
								AppMidlet.recordNames = new String[records.length];
								AppMidlet.recordValues = new String[records.length];
								AppMidlet.recordShorts = new short[records.length];
								AppMidlet.recordBytes = new byte[records.length];
								AppMidlet.recordInts = new int[records.length];
								
								for (int index = constants[1]; isLess(index, records.length); index++){
									// Each record is trimmed before it is split into its fields.
									String record = records[index].trim();
									// The field separator is decrypted again for every record.
									String separator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
										(byte) constants[1],
										(byte) constants[92],
										(byte) constants[1],
										(byte) constants[79],
										(byte) constants[1],
										(byte) constants[69],
										(byte) constants[1],
										(byte) constants[89],
										(byte) constants[1],
										(byte) constants[12],
										(byte) constants[1],
										(byte) constants[79],
										(byte) constants[1],
										(byte) constants[15],
										(byte) constants[1],
										(byte) constants[23]
									}), StringDecoder.decodeBytePairs(new byte[] {
										(byte) constants[1],
										(byte) constants[3],
										(byte) constants[1],
										(byte) constants[93],
										(byte) constants[1],
										(byte) constants[42],
										(byte) constants[1],
										(byte) constants[23],
										(byte) constants[1],
										(byte) constants[12],
										(byte) constants[1],
										(byte) constants[18],
										(byte) constants[1],
										(byte) constants[94],
										(byte) constants[1],
										(byte) constants[95],
										(byte) constants[1],
										(byte) constants[96],
										(byte) constants[1],
										(byte) constants[77],
										(byte) constants[1],
										(byte) constants[12],
										(byte) constants[1],
										(byte) constants[65]
									}));
									// A record needs at least four fields. Fewer raise
									// ArrayIndexOutOfBoundsException, which the catch below
									// handles.
									String[] fields = NetworkClient5.split(record, separator);
									// Field indexes come from the table: constants[1] is 0,
									// constants[2] is 1, constants[4] is 2 and constants[5] is 3,
									// giving name, value, short and byte in that order.
									AppMidlet.recordNames[index] = fields[constants[1]];
									AppMidlet.recordValues[index] = fields[constants[2]];
									// Values outside the short or byte range, or values that are
									// not numbers, throw NumberFormatException and abort the whole
									// import.
									AppMidlet.recordShorts[index] = Short.parseShort(fields[constants[4]]);
									AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants[5]]);
									// Stores the record's position, so for three records this
									// array holds 0, 1 and 2.
									AppMidlet.recordInts[index] = index;
								}
								// The records are saved first. Stores are purged, screens are
								// initialized and the lobby is entered only after saving returns
								// without an exception.
								AppMidlet.saveRecords();
								RecordStoreClient.purgeStores();
								GameCanvas.initScreens();
								GameCanvas.lobbyScreen.enter();
								// Because constants[1] is 0, this sets running to false, and the
								// while condition ends the loop after this pass.
								running = constants[1] != 0;
							} catch (Exception e){
								// Resetting accepted makes the next pass send the request line
								// again, so the server can resend the data.
								accepted = false;
								// Shows a fixed alert text decrypted from the table. The exception
								// itself is not reported.
								GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[1],
									(byte) constants[18],
									(byte) constants[1],
									(byte) constants[47],
									(byte) constants[1],
									(byte) constants[69],
									(byte) constants[1],
									(byte) constants[47],
									(byte) constants[1],
									(byte) constants[71],
									(byte) constants[1],
									(byte) constants[23],
									(byte) constants[1],
									(byte) constants[3],
									(byte) constants[1],
									(byte) constants[18]
								}), StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[1],
									(byte) constants[50],
									(byte) constants[1],
									(byte) constants[98],
									(byte) constants[1],
									(byte) constants[36],
									(byte) constants[1],
									(byte) constants[99],
									(byte) constants[1],
									(byte) constants[80],
									(byte) constants[1],
									(byte) constants[73],
									(byte) constants[1],
									(byte) constants[9],
									(byte) constants[1],
									(byte) constants[39],
									(byte) constants[1],
									(byte) constants[100],
									(byte) constants[1],
									(byte) constants[6],
									(byte) constants[1],
									(byte) constants[26],
									(byte) constants[1],
									(byte) constants[75],
									(byte) constants[1],
									(byte) constants[95],
									(byte) constants[1],
									(byte) constants[101],
									(byte) constants[1],
									(byte) constants[81],
									(byte) constants[1],
									(byte) constants[36],
									(byte) constants[1],
									(byte) constants[72],
									(byte) constants[1],
									(byte) constants[50],
									(byte) constants[1],
									(byte) constants[79],
									(byte) constants[1],
									(byte) constants[92],
									(byte) constants[1],
									(byte) constants[76],
									(byte) constants[1],
									(byte) constants[78],
									(byte) constants[1],
									(byte) constants[25],
									(byte) constants[1],
									(byte) constants[86],
									(byte) constants[1],
									(byte) constants[97],
									(byte) constants[1],
									(byte) constants[102],
									(byte) constants[1],
									(byte) constants[3],
									(byte) constants[1],
									(byte) constants[91],
									(byte) constants[1],
									(byte) constants[25],
									(byte) constants[1],
									(byte) constants[36],
									(byte) constants[1],
									(byte) constants[106],
									(byte) constants[1],
									(byte) constants[94],
									(byte) constants[1],
									(byte) constants[96],
									(byte) constants[1],
									(byte) constants[9],
									(byte) constants[1],
									(byte) constants[94],
									(byte) constants[1],
									(byte) constants[87],
									(byte) constants[1],
									(byte) constants[67],
									(byte) constants[1],
									(byte) constants[73],
									(byte) constants[1],
									(byte) constants[95],
									(byte) constants[1],
									(byte) constants[15],
									(byte) constants[1],
									(byte) constants[47],
									(byte) constants[1],
									(byte) constants[80],
									(byte) constants[1],
									(byte) constants[88],
									(byte) constants[1],
									(byte) constants[65]
								})));
							}
						} else {
							// When the reply does not match, the next line from the server is
							// shown as the alert text. If that line is missing, the alert receives
							// null.
							GameCanvas.showAlert(reader.readLine());
						}
					} catch (Throwable t){
						// Records the failure before rethrowing it, so the finally block knows
						// whether a close error should be suppressed. Non-Exception throwables
						// pass through both handlers and end run.
						primary = t;
						throw t;
					} finally{
						// socket is checked for null before close.
						if (isNotNull(socket)){
							if (isNotNull(primary)){
								try{
									socket.close();
								} catch (Throwable closeError){
									// Keeps the original failure as the one that propagates, with
									// the close failure attached to it.
									primary.addSuppressed(closeError);
								}
							} else{
								// With no earlier failure, an exception from close propagates
								// normally and reaches the alert handler below.
								socket.close();
							}
						}
					}
				} catch (Exception e){
					// Failures in connecting or reading print a stack trace and show a fixed
					// alert. accepted keeps its last value, so the next pass still skips the
					// request if an earlier reply was accepted.
					e.printStackTrace();
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] {
						(byte) constants[1],
						(byte) constants[84],
						(byte) constants[1],
						(byte) constants[47],
						(byte) constants[1],
						(byte) constants[3],
						(byte) constants[1],
						(byte) constants[71],
						(byte) constants[1],
						(byte) constants[89],
						(byte) constants[1],
						(byte) constants[69],
						(byte) constants[1],
						(byte) constants[53],
						(byte) constants[1],
						(byte) constants[84]
					}), StringDecoder.decodeBytePairs(new byte[] {
						(byte) constants[1],
						(byte) constants[25],
						(byte) constants[1],
						(byte) constants[98],
						(byte) constants[1],
						(byte) constants[101],
						(byte) constants[1],
						(byte) constants[111],
						(byte) constants[1],
						(byte) constants[36],
						(byte) constants[1],
						(byte) constants[75],
						(byte) constants[1],
						(byte) constants[111],
						(byte) constants[1],
						(byte) constants[83],
						(byte) constants[1],
						(byte) constants[36],
						(byte) constants[1],
						(byte) constants[102],
						(byte) constants[1],
						(byte) constants[76],
						(byte) constants[1],
						(byte) constants[102],
						(byte) constants[1],
						(byte) constants[28],
						(byte) constants[1],
						(byte) constants[94],
						(byte) constants[1],
						(byte) constants[83],
						(byte) constants[1],
						(byte) constants[96],
						(byte) constants[1],
						(byte) constants[100],
						(byte) constants[1],
						(byte) constants[53],
						(byte) constants[1],
						(byte) constants[80],
						(byte) constants[1],
						(byte) constants[67],
						(byte) constants[1],
						(byte) constants[100],
						(byte) constants[1],
						(byte) constants[94],
						(byte) constants[1],
						(byte) constants[94],
						(byte) constants[1],
						(byte) constants[77],
						(byte) constants[1],
						(byte) constants[12],
						(byte) constants[1],
						(byte) constants[9],
						(byte) constants[1],
						(byte) constants[74],
						(byte) constants[1],
						(byte) constants[97],
						(byte) constants[1],
						(byte) constants[86],
						(byte) constants[1],
						(byte) constants[116],
						(byte) constants[1],
						(byte) constants[25],
						(byte) constants[1],
						(byte) constants[90],
						(byte) constants[1],
						(byte) constants[79],
						(byte) constants[1],
						(byte) constants[115],
						(byte) constants[1],
						(byte) constants[83],
						(byte) constants[1],
						(byte) constants[112],
						(byte) constants[1],
						(byte) constants[80],
						(byte) constants[1],
						(byte) constants[101],
						(byte) constants[1],
						(byte) constants[102],
						(byte) constants[1],
						(byte) constants[112],
						(byte) constants[1],
						(byte) constants[9],
						(byte) constants[1],
						(byte) constants[15],
						(byte) constants[1],
						(byte) constants[95],
						(byte) constants[1],
						(byte) constants[87],
						(byte) constants[1],
						(byte) constants[99],
						(byte) constants[1],
						(byte) constants[97],
						(byte) constants[1],
						(byte) constants[94],
						(byte) constants[1],
						(byte) constants[113],
						(byte) constants[1],
						(byte) constants[88],
						(byte) constants[1],
						(byte) constants[102],
						(byte) constants[1],
						(byte) constants[98],
						(byte) constants[1],
						(byte) constants[82],
						(byte) constants[1],
						(byte) constants[25],
						(byte) constants[1],
						(byte) constants[82],
						(byte) constants[1],
						(byte) constants[65],
						(byte) constants[1],
						(byte) constants[65]
					})));
				}
			} catch (Exception e){
				// failures before connecting are ignored; the loop simply retries
			}
		}
	}
	
	/**
	 * Order matters: constants must be filled before any decoding in run, and messages must exist
	 * before an accepted reply adds to it. Calling this again after clears restores both.
	 */
	public static void cinitclone(){
		initConstants();
		messages = new ChatClient3();
	}
	
	/**
	 * Opens a plain socket. Any exception, including an unknown host or a refused connection,
	 * yields null instead, so callers must check the result.
	 */
	public static Socket connect(String address, int port){
		try{
			return new Socket(address, port);
		} catch (Exception e){
			return null;
		}
	}
	
	/**
	 * Builds a fixed table of 124 ints from constant expressions. The values never change after
	 * this call, and run reads them only by index.
	 */
	private static void initConstants(){
		constants = new int[124];
		// Each entry is an int expression in which shifts bind tighter than XOR. For example, 1 <<
		// (1 << 1) is 4, and 3 << 1 is 6.
		constants[0] = 1 << (1 << (1 << 1));
		constants[1] = (0x4C ^ 0x7D ^ (0xA9 ^ 0x94) << 1) & ((0x4A ^ 0x73) << 1 ^ (0xA1 ^ 0x98) ^ -1);
		// Used as a boolean true (constants[2] != 0) and as field index 1.
		constants[2] = 1;
		constants[3] = (0x44 ^ 0x49) << (1 << 1);
		// Field index 2 for the short value of each record.
		constants[4] = 1 << 1;
		// Field index 3 for the byte value of each record.
		constants[5] = 3;
		constants[6] = 0x43 ^ 0x72;
		constants[7] = 1 << (1 << 1);
		constants[8] = 3 ^ 3 << 1;
		constants[9] = (0x5F ^ 0x6E) << 1;
		constants[10] = 3 << 1;
		constants[11] = 0x22 ^ 0x25;
		constants[12] = 3 << (1 << (1 << 1));
		constants[13] = 1 << 3;
		constants[14] = 0xA8 ^ 0xA1;
		constants[15] = ((0x87 ^ 0xB8) << 1 ^ (3 ^ 0x7A)) << 3;
		constants[16] = (34 + 14 - -96 + 1 ^ (0x5C ^ 0x79) << (1 << 1)) << 1;
		constants[17] = 0x92 ^ 0x99;
		constants[18] = 0xBE ^ 0x8D;
		constants[19] = 3 << (1 << 1);
		constants[20] = (0xEE ^ 0xB9) << 1 ^ 81 + 160 - 138 + 60;
		constants[21] = (0x0D ^ 0x1C ^ (0x4B ^ 0x40) << 1) << 1;
		constants[22] = 7 + 186 - 21 + 15 ^ (0xB5 ^ 0x98) << (1 << 1);
		constants[23] = (1 & ~1 ^ (0x98 ^ 0x83)) << 1;
		constants[24] = (0xD8 ^ 0xC5) << (1 << 1) ^ (0xA4 ^ 0x95);
		constants[25] = ((7 ^ 0x50) << 1 ^ 136 + 122 - 249 + 154) << 3;
		constants[26] = 0x0A ^ 1 ^ (0x9D ^ 0xBE) << 1;
		constants[27] = 0xA4 ^ 0xC5 ^ 3 << 1;
		constants[28] = (0x38 ^ 0x3D) << (1 << (1 << 1));
		constants[29] = 0x6D ^ 0x18;
		constants[30] = 0x39 ^ 0x6A;
		constants[31] = 0x22 ^ 0x33;
		constants[32] = (0x64 ^ 0x6D) << 1;
		constants[33] = 0x2F ^ 0x32 ^ (0x4E ^ 0x49) << 1;
		constants[34] = (0x20 ^ 0x25) << (1 << 1);
		constants[35] = 0x20 ^ 0x35;
		constants[36] = (0x50 ^ 0x6B) << 1;
		constants[37] = (0x91 ^ 0x9A) << 1;
		constants[38] = 0x4F ^ 0x58;
		constants[39] = (0x61 ^ 0x48) << 1;
		constants[40] = 3 << 3;
		constants[41] = 161 + 110 - 241 + 135 ^ (0x6E ^ 0x41) << (1 << 1);
		constants[42] = ((0x16 ^ 0x33) << 1 ^ (0xD4 ^ 0x97)) << 3;
		constants[43] = (0x85 ^ 0x88) << 1;
		constants[44] = 0x25 ^ 0x60 ^ (0x70 ^ 0x5F) << 1;
		constants[45] = (0x9D ^ 0x9A) << (1 << 1);
		constants[46] = 0xDE ^ 0xC3;
		constants[47] = ((0xFE ^ 0xB3) << 1 ^ 118 + 88 - 187 + 112) << 1;
		constants[48] = (0xC8 ^ 0xC7) << 1;
		constants[49] = (0xBC ^ 0x9D) << (1 << 1) ^ 125 + 63 - 74 + 41;
		constants[50] = 0xEB ^ 0xC0;
		constants[51] = 1 << ((1 ^ 4) << (8 ^ 0x0D) ^ 106 + 107 - 139 + 91);
		constants[52] = 0x50 ^ 0x1F ^ (0xF1 ^ 0xC6) << 1;
		constants[53] = (0xD9 ^ 0x84) << 1 ^ 7 + 96 - 4 + 44;
		constants[54] = ((0x10 ^ 0x51) << 1 ^ 40 + 144 - 135 + 98) << 1;
		constants[55] = 105 + 15 - 1 + 18 ^ (0x7F ^ 0x2A) << 1;
		constants[56] = (0xAC ^ 0xA5) << (1 << 1);
		constants[57] = 0x7E ^ 0x5B;
		constants[58] = (0x6A ^ 0x79) << 1;
		constants[59] = 5 ^ 0x22;
		constants[60] = (0x3A ^ 0x3F) << 3;
		constants[61] = 3 << (1 << (1 << 1)) ^ (0x16 ^ 0x0F);
		constants[62] = (0xE9 ^ 0x8C ^ (0xC5 ^ 0xC2) << (1 << (1 << 1))) << 1;
		constants[63] = ((0x55 ^ 0x52) << (1 << 1) ^ (0x4B ^ 0x5C)) << (1 << 1);
		constants[64] = (0x56 ^ 0x41) << 3 ^ 69 + 55 - 7 + 32;
		constants[65] = 0xB8 ^ 0x85;
		constants[66] = (108 + 94 - 114 + 61 ^ (0xD2 ^ 0x93) << 1) << 1;
		constants[67] = 0x49 ^ 0x66;
		constants[68] = 17 + 159 - -91 + 238 << (1 << (1 << 1));
		constants[69] = (0x25 ^ 0x54) << 1 ^ 117 + 27 - 35 + 22;
		constants[70] = (0x17 ^ 0x0E) << (1 << 1);
		constants[71] = ((0x40 ^ 0x4D) << (1 << 1) ^ (0x23 ^ 0x24)) << 1;
		constants[72] = (0x1D ^ 0x30) << 1;
		constants[73] = 4 ^ 0x4D;
		constants[74] = (0x33 ^ 0x40 ^ (0x3A ^ 0x2F) << (1 << 1)) << 1;
		constants[75] = (0x4C ^ 0x75) << 1;
		constants[76] = 0xDC ^ 0xB1;
		constants[77] = 99 + 5 - 93 + 196 ^ 1 << (0x35 ^ 0x32);
		constants[78] = 0x71 ^ 0x1A;
		constants[79] = 0x30 ^ 0x0B ^ 3 << (1 << 1);
		constants[80] = (0x33 ^ 0x28) << (1 << 1);
		constants[81] = 3 ^ (0x11 ^ 0x16) << (1 << (1 << 1));
		constants[82] = 0xEC ^ 0xBD;
		constants[83] = (0xA8 ^ 0x87) << 1 ^ (0x6E ^ 0x47);
		constants[84] = 0x40 ^ 0x79;
		constants[85] = (0x7F ^ 0x54) << 1;
		constants[86] = 166 + 10 - 146 + 181 ^ (0x2E ^ 0x7B) << 1;
		constants[87] = 0x2B ^ 0x44;
		constants[88] = 0xCB ^ 0x9E;
		constants[89] = (0x16 ^ 9) << (1 << 1) ^ (0xAC ^ 0xB3);
		constants[90] = (0x95 ^ 0x80) << (1 << 1);
		constants[91] = (0x89 ^ 0xBC) << 1;
		constants[92] = (0xE3 ^ 0x92) << 1 ^ 28 + 99 - 117 + 125;
		constants[93] = 0xD4 ^ 0x97;
		constants[94] = 3 ^ 0x72;
		constants[95] = 0xCF ^ 0x8E;
		constants[96] = ((0x24 ^ 0x3D) << 3 ^ 55 + 91 - 98 + 151) << 3;
		constants[97] = ((0xC3 ^ 0xC6) << (1 << (1 << 1)) ^ (0xD0 ^ 0x8B)) << 3;
		constants[98] = (0xB4 ^ 0xA9) << (1 << 1);
		constants[99] = 0x14 ^ 0x7D;
		constants[100] = (59 + 121 - 131 + 90 ^ (0xCE ^ 0x95) << 1) << 1;
		constants[101] = (0x86 ^ 0x8B ^ (0xBC ^ 0xB9) << 1) << (1 << (1 << 1));
		constants[102] = 0xCA ^ 0x8D;
		constants[103] = (0x98 ^ 0x85) << 1;
		constants[104] = 40 + 23 - -62 + 58 ^ (0x85 ^ 0xA6) << (1 << 1);
		constants[105] = (0x1C ^ 0x69 ^ (0x68 ^ 0x55) << 1) << (1 << 1);
		constants[106] = (0x2D ^ 0x0C) << 1;
		constants[107] = (0x96 ^ 0x89) << 1;
		constants[108] = 0x0D ^ 0x32;
		constants[109] = 1 << (3 << 1);
		constants[110] = (0x68 ^ 0x79) << (1 << 1);
		constants[111] = (0x22 ^ 1) << 1;
		constants[112] = ((0x81 ^ 0x94) << 1 ^ (0x99 ^ 0x96)) << 1;
		constants[113] = 0x88 ^ 0xC3;
		constants[114] = (2 ^ 0x11) << (1 << 1);
		constants[115] = 0xDC ^ 0x8B;
		constants[116] = ((0x11 ^ 0x1E) << 1 ^ (0xBE ^ 0x97)) << 1;
		constants[117] = (0x80 ^ 0xA9) << 1 ^ (0x84 ^ 0x8F);
		constants[118] = 0x46 ^ 0x1D;
		constants[119] = ((0x67 ^ 0x74) << 3 ^ 139 + 77 - 168 + 95) << (1 << 1);
		constants[120] = 0xD9 ^ 0x84;
		constants[121] = ((0x57 ^ 0x7C) << (1 << 1) ^ 105 + 126 - 135 + 35) << 1;
		constants[122] = 0xC8 ^ 0x97;
		constants[123] = 3 << (0x86 ^ 0x83);
	}
	
	/**
	 * Plain less-than test, used as the loop condition for body lines, message parts and records.
	 */
	private static boolean isLess(int value, int limit){
		return value < limit;
	}
	
	private static boolean isNotNull(Object object){
		return object != null;
	}
	
	/**
	 * Takes booleans converted to 1 or 0 by the caller; any nonzero value counts as true.
	 */
	private static boolean isTrue(int value){
		return value != 0;
	}
	
	private static boolean isFalse(int value){
		return value == 0;
	}
	
	/**
	 * Resets every static to its initial state. After this call, messages and constants are null,
	 * so run needs cinitclone to rebuild them before it decodes anything or accepts a reply.
	 */
	public static void clears(){
		running = false;
		accepted = false;
		messages = null;
		sentHello = false;
		constants = null;
	}
}
