/*
 * Serves two roles: each instance is a clickable on-screen item with a position, a label or icon,
 * and an id that is sent to a callback or to the current world when the item is activated, while
 * the static side runs a polling network loop. For items, checkHover recomputes the selected flag
 * from GameCanvas pointer state, trigger fires the item on a confirmed hit, and paint draws either
 * the icon or a background image plus a bold label. connectLoop repeatedly opens a socket and
 * sends a handshake until the reply matches an expected line. It then reads a title, a counted
 * text block and two delimited lists, fills MainApp's parallel entry arrays, saves them and resets
 * the game before stopping. The static flags, the messages list and the constants table are shared
 * by both halves, and the table must be built by the static initializer before any instance is
 * created or any method runs.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Instance state covers only one drawable item; the connection state is static and shared by every
 * instance.
 */
public final class Client2 {
	
	/**
	 * These defaults read the constants table, so they depend on the static initializer having
	 * filled it. Entry 0 works out to 0, so x and y start at 0. Width and height are read from
	 * MainCanvas at construction time.
	 */
	public int x = constants[0], y = constants[0], width = MainCanvas.offsetY, height = MainCanvas.itemHeight, id;
	public Object data;
	/**
	 * Entry 0 is 0, so items start unselected; checkHover and trigger rewrite this flag on each
	 * pointer check.
	 */
	public boolean selected = constants[0] != 0;
	/**
	 * Optional handler; when it is null, fire falls back to dispatching through World.current().
	 */
	public ConnectionCallback action;
	
	/**
	 * When set, paint draws only this image and returns, so neither the background nor the label
	 * is drawn.
	 */
	public Image icon;
	/**
	 * Label text drawn by paint; every constructor takes it from its first argument.
	 */
	public String host;
	private Image iconB;
	private Image iconA;
	
	public String[] lines;
	
	/**
	 * Keeps connectLoop iterating. The loop sets it false itself only after a fully parsed
	 * exchange, and clears() also resets it.
	 */
	public static boolean running;
	/**
	 * Recomputed from each reply check; while it is true, the next pass does not resend the
	 * handshake.
	 */
	public static boolean connected;
	/**
	 * Receives each trimmed piece of the second delimited list. It is created by cinitclone and
	 * nulled by clears.
	 */
	public static ServerList messages;
	/**
	 * Becomes true once a handshake has been written and is never reset inside the loop. As a
	 * result, GameCanvas.showExit is called only on passes before the first handshake.
	 */
	public static boolean busy;
	/**
	 * Shared numeric table read by instance field initializers and by almost every method. After
	 * clears() nulls it, any such use throws NullPointerException until cinitclone runs again.
	 */
	private static int[] constants;
	
	static {
		// Registration runs first; cinitclone must follow so that instance creation finds the
		// constants table ready.
		Static.regClass(135);
		cinitclone();
	}
			
	/**
	 * The only constructor that sets position, callback, attachment and size together. It re-reads
	 * width and height from MainCanvas, which the field initializers already did.
	 */
	public Client2(String text, ConnectionCallback menuCallback, int itemId, Object attachment, int posX, int posY) {
		
		host = text;
		id = itemId;
		action = menuCallback;
		data = attachment;
		
		x = posX;
		y = posY;
		
		width = MainCanvas.offsetY;
		height = MainCanvas.itemHeight;
		
		iconA = (null);
		iconB = (null);
	}

	/**
	 * Leaves x and y at the default of 0, so trigger never fires such an item until a caller gives
	 * it a positive position.
	 */
	public Client2(String text, ConnectionCallback menuCallback, int itemId, Object attachment) {
		
		host = text;
		id = itemId;
		action = menuCallback;
		data = attachment;
	}
	
	/**
	 * No callback is set, so fire will dispatch this id through World.current().
	 */
	public Client2(String text, int itemId, Object attachment) {
		
		host = text;
		id = itemId;
		
		data = attachment;
	}
	
	/**
	 * Sets only label and id, so fire dispatches with null data.
	 */
	public Client2(String text, int itemId) {
		
		host = text;
		id = itemId;
	}
	
	// The item id argument is not used; the id is always reset to zero
	public Client2(String text, int itemId, int posX, int posY) {
		
		host = text;
		id = constants[0];
		
		x = posX;
		y = posY;
	}
	
	/**
	 * Ids of zero or below are ignored entirely. For a positive id the callback takes precedence
	 * over World dispatch, and the early return keeps the id from being handled twice.
	 */
	public void fire() {
		
		if (Client2.isPositive(id)) {
			
			if (Client2.isNotNull(action)) {
				
				action.handle(id, data);
				return;
			}
			World.current().dispatch(id, data);
		}
	}
	
	/**
	 * The icon path and the text path are exclusive. With an icon set, it is drawn at x plus half
	 * its width and y plus half its height (entry 1 is 2), with anchor value 3. For example, a
	 * 40x20 icon at (10, 50) is placed at (30, 60).
	 */
	public void paint(ScaledCanvas canvas) {
		
		if (Client2.isNotNull(icon)) {
			
			canvas.drawImage(icon, (x + ScaledCanvas.imageWidth(icon) / constants[1]),
					(y + ScaledCanvas.imageHeight(icon) / constants[1]), constants[2]);
			return;
		}
		
		// An identity comparison with the empty literal, not equals, decides whether a background
		// image goes behind the label.
		if (Client2.isNotSame(host, "")) {
			
			// Unselected items use World.defaultImage and selected ones World.selectedImage, both
			// drawn at the item's top-left with anchor value 0.
			if (Client2.isZero(selected ? 1 : 0)) {
				
				canvas.drawImage(World.defaultImage, x, y, constants[0]);
			}
			else canvas.drawImage(World.selectedImage, x, y, constants[0]);
		}
		
		// The label is drawn even when host is the empty literal. It is offset by entry 3 (36) and
		// entry 4 (6), so an item at (10, 50) puts its text at (46, 56), with alignment value 2.
		BitmapFont.boldFont.drawString(canvas, host, x + constants[3], y + constants[4], constants[1]);
	}
	
	/**
	 * Clears selected first, so an item stays highlighted only while the current pointer state
	 * keeps hitting it. The hit box is widened by 3 on each side: an item at (10, 20) sized 100x30
	 * tests (7, 17, 106, 36). Inside the box, repaintPending selects the item, and the method
	 * returns true only when fullRepaint and dirtyFlag are both set; every other case returns
	 * false.
	 */
	public boolean checkHover() {
		
		selected = constants[0] != 0;
		
		if (Client2.isNonZero(GameCanvas.isWidgetHit(x - constants[2],
				y - constants[2], width + constants[4], height + constants[4]) ? 1 : 0)) {
			
			if (Client2.isNonZero(GameCanvas.repaintPending ? 1 : 0)) {
				
				selected = constants[5] != 0;
			}
			
			if (Client2.isNonZero(GameCanvas.fullRepaint ? 1 : 0) &&
					Client2.isNonZero(GameCanvas.dirtyFlag ? 1 : 0)) {
				
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}
	
	/**
	 * Requires strictly positive x and y, so items built without a position are inert. Because of
	 * short-circuit evaluation, checkHover is not even called for them, which leaves their
	 * selected flag untouched.
	 */
	public void trigger() {
		
		if (Client2.isPositive(x) && Client2.isPositive(y) &&
				Client2.isNonZero(checkHover() ? 1 : 0)) {
			
			fire();
			
			// Clearing repaintPending means the next checkHover on any item no longer selects it
			// from this same pointer state.
			GameCanvas.repaintPending = constants[0] != 0;
			selected = constants[0] != 0;
		}
	}
	
	/**
	 * Each pass sleeps 3120 milliseconds before connecting, so retries after any failure are
	 * spaced by at least that delay. The method blocks for the whole session on sleep and socket
	 * I/O.
	 */
	public static void connectLoop() {
		
		while (Client2.isNonZero(running ? 1 : 0)) {
			try {
				// Only before the first handshake is sent does each pass call GameCanvas.showExit.
				if (Client2.isZero(busy ? 1 : 0)) {
					GameCanvas.showExit();
				}
				Thread.sleep(3120);
				// The host name is produced by decrypting one byte array with a second one. Every
				// byte array here is built from table entries, so the table must still be present.
				String host = StringCipher.decrypt(StringCipher.decodeString(new byte[]{
						(byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[8],
						(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[13],
						(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[19],
						(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[24]}),
						StringCipher.decodeString(new byte[]{
								(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26],
								(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28],
								(byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30],
								(byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[24],
								(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[7],
								(byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[40],
								(byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[37],
								(byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51],
								(byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[29],
								(byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[8],
								(byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[28],
								(byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]}));
				// The port number also comes from the constants table.
				int port = constants[68];
					
				// try-with-resources closes the socket after every pass, whether it succeeded or
				// failed. Each pass is therefore a fresh connection, and the handshake state lives
				// only in the static flags.
				try (Socket s = SocketFactory.openSocket(host, port)) {
					
					// Open the text streams of the connection
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(
							s.getOutputStream(), StringCipher.decrypt(
									StringCipher.decodeString(new byte[]{
											(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[69],
											(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[19],
											(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19],
											(byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[71]}),
									StringCipher.decodeString(new byte[]{
											(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[72],
											(byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
											(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
											(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[76],
											(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[54],
											(byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))),
							constants[5] != 0);
					
					// The writer above was built with autoflush on (entry 5 is 1), so println
					// sends the handshake at once. This reader uses the same decrypted charset
					// name, so both directions share one text encoding.
					BufferedReader reader = new BufferedReader(new InputStreamReader(
							s.getInputStream(), StringCipher.decrypt(
									StringCipher.decodeString(new byte[]{
											(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[69],
											(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[19],
											(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19],
											(byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[71]}),
									StringCipher.decodeString(new byte[]{
											(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[72],
											(byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
											(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
											(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[76],
											(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[54],
											(byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))));
					
					// Send the handshake until the server has accepted it
					if (Client2.isZero(connected ? 1 : 0)) {
						
						// Sent only while not connected; busy then stays true for all later
						// passes.
						writer.println(GameScreen2.handshake);
						busy = constants[5] != 0;
					}
					
					// If the stream closes, readLine returns null and trim throws. That falls into
					// the socket-level catch below, which shows its message, and the next pass
					// retries.
					String check = reader.readLine().trim();
					
					// After trimming, the reply must equal the decrypted expected line exactly.
					// Any other reply sets connected back to false, so the handshake is sent again
					// on the next pass.
					connected = check.equals(StringCipher.decrypt(
							StringCipher.decodeString(new byte[]{
									(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[11],
									(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[24],
									(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[48],
									(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[19]}),
							StringCipher.decodeString(new byte[]{
									(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[43],
									(byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27],
									(byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[30],
									(byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[82],
									(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[83],
									(byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[65]})));
					
					if (Client2.isNonZero(connected ? 1 : 0)) {
						
						// After acceptance the lines must arrive in this order: a title, a count,
						// that many body lines, one more line, the entry list and the message
						// list. Any other order would misassign every field.
						String title = reader.readLine();
						
						// Read the counted block of lines
						int count = Integer.parseInt(reader.readLine());
						// A non-numeric count makes parseInt throw, which is handled by the
						// socket-level catch. A zero or negative count reads no body lines and
						// leaves the buffer empty.
						StringBuffer buffer = new StringBuffer();
						
						for (int i = constants[0]; Client2.isLess(i, count); ++i) {
							
							// Each body line is followed by the decrypted separator, so a count of
							// 3 yields three lines and three separators, including one after the
							// last. A null line is appended as the text "null" by StringBuffer.
							buffer.append(reader.readLine()).append(StringCipher.decrypt(
									StringCipher.decodeString(new byte[]{
											(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[8],
											(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[69],
											(byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[79],
											(byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[84]}),
									StringCipher.decodeString(new byte[]{
											(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[85],
											(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[86],
											(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87],
											(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[29],
											(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[48],
											(byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
						}
						
						// This line follows the counted block and is stored as the third element
						// below.
						String line = reader.readLine();
						
						// Three elements are added per accepted exchange, in the order title,
						// joined body, trailing line.
						SplashScreen.responseLines.addElement(title);
						SplashScreen.responseLines.addElement(buffer.toString());
						SplashScreen.responseLines.addElement(line);
						
						// line0 holds the entry list and line1 the message list. Both are read
						// before either is parsed, so a later parse failure does not leave lines
						// unread on this connection.
						String line0 = reader.readLine();
						String line1 = reader.readLine();
						
						// The message list is split on a decrypted separator, and every piece is
						// trimmed before being added to messages.
						String[] servers = StringUtil.splitString(line1, StringCipher.decrypt(
								StringCipher.decodeString(new byte[]{
										(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[13],
										(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[54],
										(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[48],
										(byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[7]}),
								StringCipher.decodeString(new byte[]{
										(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[80],
										(byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[29],
										(byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[19],
										(byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[91],
										(byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[26],
										(byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[65]})));
						
						for (int i = constants[0]; Client2.isLess(i, servers.length); ++i) {
							
							messages.addElement(servers[i].trim());
						}
						
						// activeWidget is cleared before entry parsing, so it stays cleared even
						// if that parsing fails.
						GameCanvas.activeWidget = (null);
						
						// A malformed entry list is reported by the inner catch without reaching
						// the socket-level handler. In that case running stays true and the loop
						// retries, and since connected is still true the next pass sends no
						// handshake.
						try {
							
							// The entry list uses the same separator as the message list, giving
							// one entry per piece.
							String[] data = StringUtil.splitString(line0, StringCipher.decrypt(
									StringCipher.decodeString(new byte[]{
											(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[13],
											(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[54],
											(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[48],
											(byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[7]}),
									StringCipher.decodeString(new byte[]{
											(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[80],
											(byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[29],
											(byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[19],
											(byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[91],
											(byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[26],
											(byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[65]})));
							// Five parallel arrays, all sized to the entry count, so index i
							// describes one entry across all five.
							MainApp.urls = new String[data.length];
							MainApp.ports = new String[data.length];
							MainApp.types = new short[data.length];
							MainApp.indexes = new byte[data.length];
							MainApp.names = new int[data.length];
							
							for (int i = constants[0]; Client2.isLess(i, data.length); ++i) {
								
								// line1 and servers are reused as scratch for the trimmed entry
								// and its fields; the message list was already consumed, so
								// nothing is lost.
								line1 = data[i].trim();
								
								// Each entry is split on a different decrypted separator and must
								// yield at least four fields. An entry with fewer throws
								// ArrayIndexOutOfBoundsException, which is caught below after
								// earlier entries were already stored in the new arrays.
								servers = StringUtil.splitString(line1, StringCipher.decrypt(
										StringCipher.decodeString(new byte[]{
												(byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79],
												(byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[89],
												(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[79],
												(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[24]}),
										StringCipher.decodeString(new byte[]{
												(byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[93],
												(byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[24],
												(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19],
												(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
												(byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77],
												(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[65]})));
								// Field indexes come from the table: 0 goes to urls, 1 to ports, 2
								// to types and 3 to indexes. Pieces a, 80, 7, 2 store "a", "80", 7
								// and 2. A type above 32767 or an index above 127 fails parsing
								// with NumberFormatException.
								MainApp.urls[i] = servers[constants[0]];
								MainApp.ports[i] = servers[constants[5]];
								MainApp.types[i] = Short.parseShort(servers[constants[1]]);
								MainApp.indexes[i] = Byte.parseByte(servers[constants[2]]);
								// Each slot records its own position, so names runs from 0 to
								// length minus 1.
								MainApp.names[i] = i;
							}
							
							// Saving, the store reset, the game reset and the refresh run only
							// after every entry has parsed. running then goes false, the only
							// point where the loop stops itself.
							MainApp.saveEntries();
							
							// Reset stores
							RecordClient.resetStores();
							GameCanvas.resetGame();
							GameCanvas.gameState.refresh();
							running = constants[0] != 0;
						}
						
						// Display exception
						catch (Exception exception) {
							
							// Shows a fixed decrypted message; the socket is still closed by the
							// enclosing try-with-resources.
							GameCanvas.showLine(StringCipher.decrypt(StringCipher.decodeString(new byte[]{
									(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[48],
									(byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[48],
									(byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[24],
									(byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[19]}),
									StringCipher.decodeString(new byte[]{
											(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[98],
											(byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[99],
											(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73],
											(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[40],
											(byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[8],
											(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[75],
											(byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101],
											(byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[37],
											(byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[51],
											(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[92],
											(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
											(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[86],
											(byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[102],
											(byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[91],
											(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[37],
											(byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[94],
											(byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[11],
											(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[87],
											(byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[73],
											(byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[16],
											(byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[80],
											(byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
						}
					}
					
					// Show the server's reply
					else GameCanvas.showLine(reader.readLine());
				}
				
				// Display exception
				catch (Exception exception) {
					
					// Any failure from opening the socket through reading the reply lands here.
					// The trace is printed, a fixed decrypted message is shown, and the loop tries
					// again after the next delay.
					exception.printStackTrace();
					
					GameCanvas.showLine(StringCipher.decrypt(StringCipher.decodeString(new byte[]{
							(byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[48],
							(byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[71],
							(byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[69],
							(byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[84]}),
							StringCipher.decodeString(new byte[]{
									(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[98],
									(byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[111],
									(byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[75],
									(byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[83],
									(byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[102],
									(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102],
									(byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[94],
									(byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[96],
									(byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[54],
									(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[67],
									(byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[94],
									(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[77],
									(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[11],
									(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[97],
									(byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[116],
									(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[90],
									(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[115],
									(byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112],
									(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[101],
									(byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112],
									(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[16],
									(byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87],
									(byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[97],
									(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[113],
									(byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[102],
									(byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82],
									(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[82],
									(byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]})));
				}
			}
			
			// Failures before connecting are ignored; the loop simply retries
			catch (Exception exception) {
			}
		}
	}
	
	/**
	 * The table is built first because the rest of the class reads it, and messages is then
	 * replaced by a fresh empty list. Calling it after clears() restores the static state.
	 */
	public static void cinitclone() {
		
		initConstants();
		
		messages = new ServerList();
	}
	
	/**
	 * Returns null instead of throwing when the connection cannot be made, so callers must check
	 * for null. Any exception, such as an unknown host or a refused port, is swallowed.
	 */
	public static Socket openSocket(String host, int port) {
		
		try {
			
			return new Socket(host, port);
		}
		
		catch (Exception exception) {
			
			return (null);
		}
	}
	
	// Table of the numeric constants used throughout this class
	private static void initConstants() {
		
		// Each entry is a constant integer expression evaluated once, and uses refer to entries
		// only by position, so the order must not change. For example, entry 0 is (1 << 6) & ((1
		// << 6) ^ -1), which is 64 & ~64 = 0; entry 1 is 2, entry 2 is 3, and entry 5 is 1.
		constants = new int[]{
				" ".length() << ("   ".length() << " ".length())
						& (" ".length() << ("   ".length() << " ".length()) ^ -" ".length()),
				" ".length() << " ".length(),
				"   ".length(),
				(0x97 ^ 0x9e) << (" ".length() << " ".length()),
				"   ".length() << " ".length(),
				" ".length(),
				" ".length() << (" ".length() << (" ".length() << " ".length())),
				((0xb0 ^ 0x93) << " ".length() ^ (0x5c ^ 0x17)) << (" ".length() << " ".length()),
				0xbe ^ 0x8f,
				" ".length() << (" ".length() << " ".length()),
				144 + 122 - 184 + 69 ^ (0xd2 ^ 0x9b) << " ".length(),
				((0xe5 ^ 0x9c) << " ".length() ^ 171 + 75 - 159 + 108) << " ".length(),
				(0x50 ^ 0x7d) << (" ".length() << " ".length()) ^ 127 + 171 - 245 + 126,
				"   ".length() << (" ".length() << (" ".length() << " ".length())),
				" ".length() << "   ".length(),
				0x1b ^ 0x12,
				(0x72 ^ 0x75) << "   ".length(),
				(0x4e ^ 0x4b) << " ".length(),
				0x3a ^ 0x31,
				0x88 ^ 0xbb,
				"   ".length() << (" ".length() << " ".length()),
				0xa1 ^ 0xac,
				(4 ^ 3) << " ".length(),
				0x90 ^ 0x9f,
				(0x63 ^ 0x78) << " ".length(),
				(0x79 ^ 0x6a) << (" ".length() << " ".length()) ^ (0x8f ^ 0x86),
				((0x70 ^ 0x65) << (" ".length() << " ".length()) ^ (0xfb ^ 0xa2)) << "   ".length(),
				0x1d ^ 0x50,
				0xf0 ^ 0x97,
				((0x55 ^ 0x6e) << " ".length() ^ (0xfa ^ 0x89))
						<< (" ".length() << (" ".length() << " ".length())),
				0xd2 ^ 0xa7,
				0x18 ^ 0x4b,
				0x5e ^ 0x41 ^ (5 ^ 2) << " ".length(),
				(0x2f ^ 0x26) << " ".length(),
				" ".length() << (0x2b ^ 0x2e) ^ (0x68 ^ 0x5b),
				(113 + 135 - 193 + 98 ^ (0x92 ^ 0xb5) << (" ".length() << " ".length()))
						<< (" ".length() << " ".length()),
				0x4c ^ 0x59,
				(3 ^ 0x38) << " ".length(),
				(0x3b ^ 0x30) << " ".length(),
				0xa3 ^ 0xb4,
				(87 + 101 - 81 + 60 ^ (0x2a ^ 0x6d) << " ".length()) << " ".length(),
				"   ".length() << "   ".length(),
				0x8c ^ 0x95,
				(0x9a ^ 0xb9 ^ (0xd ^ 0x18) << " ".length()) << "   ".length(),
				(0x6c ^ 0x61) << " ".length(),
				(0x79 ^ 0x24) << " ".length() ^ 89 + 74 - 31 + 29,
				(0x3b ^ 0x3c) << (" ".length() << " ".length()),
				0x53 ^ 0x4e,
				((3 ^ 0x52) << " ".length() ^ 62 + 166 - 200 + 159) << " ".length(),
				((0x5f ^ 0x46) << " ".length() ^ (0x16 ^ 0x2b)) << " ".length(),
				(0xd ^ 0) << "   ".length() ^ (0x1f ^ 0x68),
				3 ^ 0x28,
				" ".length() << (0x69 ^ 0x6c),
				0x9b ^ 0xba,
				0xb9 ^ 0x8c,
				(0x30 ^ 0x21) << " ".length(),
				(0xea ^ 0xc5) << " ".length() ^ (0xc2 ^ 0xbf),
				(6 ^ 0xf) << (" ".length() << (" ".length() << " ".length())) ^ 82 + 83 - 37 + 53,
				(0x41 ^ 0x52) << " ".length(),
				0x35 ^ 0x12,
				(0x2c ^ 0x29) << "   ".length(),
				(0x54 ^ 1) << " ".length() ^ 114 + 7 - -9 + 1,
				(4 + 110 - 7 + 78 ^ (0xba ^ 0x91) << (" ".length() << " ".length())) << " ".length(),
				(0x7a ^ 0x71) << (" ".length() << " ".length()),
				"   ".length() ^ (0x92 ^ 0x85) << " ".length(),
				0x52 ^ 0x45 ^ (0x19 ^ 0xc) << " ".length(),
				(0x47 ^ 0x50) << " ".length(),
				(0x3d ^ 0x2e) << (" ".length() << " ".length()) ^ (0xc6 ^ 0xa5),
				183 + 283 - 93 + 132 << (" ".length() << (" ".length() << " ".length())),
				0xef ^ 0x8e,
				(" ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length()),
				(0xf0 ^ 0xa1 ^ (0x37 ^ 6) << " ".length()) << " ".length(),
				(0xbb ^ 0x96) << " ".length(),
				0xd5 ^ 0x8a ^ (0x59 ^ 0x52) << " ".length(),
				(0x7a ^ 0x5d) << " ".length(),
				(0x3c ^ 0x59 ^ (0xa2 ^ 0xb5) << (" ".length() << " ".length())) << " ".length(),
				(0x26 ^ 0x3b) << "   ".length() ^ 77 + 37 - 87 + 106,
				0x28 ^ 0x67,
				0x5f ^ 0x34,
				(0x36 ^ 5) << " ".length() ^ (0x29 ^ 0x78),
				((0x82 ^ 0x99) << " ".length() ^ (0x64 ^ 0x49)) << (" ".length() << " ".length()),
				5 ^ 0x76,
				(0x55 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x57 ^ 0x22),
				0xef ^ 0xbc ^ (0x5a ^ 0x53) << (" ".length() << " ".length()),
				0xac ^ 0x95,
				(0xe8 ^ 0xc3) << " ".length(),
				0x41 ^ 0x6a ^ (2 ^ 0x2b) << " ".length(),
				(0x8d ^ 0x84) << (" ".length() << " ".length()) ^ (0x56 ^ 0x1d),
				0x5e ^ 0xb,
				(0xd8 ^ 0xc5) << " ".length() ^ (0xfb ^ 0xa2),
				((0x2b ^ 0xc) << (" ".length() << " ".length()) ^ 52 + 96 - 12 + 1)
						<< (" ".length() << " ".length()),
				(0x88 ^ 0xbd) << " ".length(),
				0xfb ^ 0xc2 ^ (0x62 ^ 0x75) << (" ".length() << " ".length()),
				(2 ^ 5) << (" ".length() << (" ".length() << " ".length())) ^ (0x2d ^ 0x1e),
				0x3a ^ 0x4b,
				0x66 ^ 0x27,
				(0xaf ^ 0xa0) << "   ".length(),
				(0xbb ^ 0xb0) << "   ".length(),
				((0xff ^ 0xac) << " ".length() ^ 113 + 68 - -4 + 2) << (" ".length() << " ".length()),
				(0x10 ^ 0x31) << " ".length() ^ (0x25 ^ 0xe),
				(0x63 ^ 0x58 ^ "   ".length() << " ".length()) << " ".length(),
				(0x2f ^ 0x28) << (" ".length() << (" ".length() << " ".length())),
				"   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x19 ^ 0x6e),
				(0x1e ^ 3) << " ".length(),
				"   ".length() << (" ".length() << " ".length()) ^ (0x1e ^ 0x29),
				(0x58 ^ 0xd ^ (0x74 ^ 0x59) << " ".length()) << (" ".length() << " ".length()),
				(0x95 ^ 0xb4) << " ".length(),
				(0xb6 ^ 0xa1 ^ " ".length() << "   ".length()) << " ".length(),
				0x22 ^ 0x31 ^ (0x30 ^ 0x3b) << (" ".length() << " ".length()),
				" ".length() << ("   ".length() << " ".length()),
				(0xed ^ 0x9c ^ "   ".length() << (0x6b ^ 0x6e)) << (" ".length() << " ".length()),
				(0x7c ^ 0x5f) << " ".length(),
				(0x47 ^ 0x62) << " ".length(),
				0x59 ^ 0x12,
				(0x6d ^ 0x7e) << (" ".length() << " ".length()),
				0xdb ^ 0x8c,
				(0xb0 ^ 0x87) << " ".length(),
				(0x8e ^ 0xaf) << " ".length() ^ (0x6c ^ 0x77),
				0x37 ^ 0x6c,
				(0xe ^ 0x19) << (" ".length() << " ".length()),
				0x24 ^ 0x79,
				(0xe ^ 0x21) << " ".length(),
				0x45 ^ 0x2a ^ "   ".length() << (" ".length() << (" ".length() << " ".length())),
				"   ".length()
						<< ((0xa4 ^ 0xaf) << (" ".length() << (" ".length() << " ".length())) ^ 6 + 119 - 60 + 116)
		};
	}
	
	/**
	 * isNotSame compares references, so two distinct empty string objects count as not the same.
	 */
	private static boolean isLess(int value, int limit) {return value < limit;}
	private static boolean isNotSame(Object txt, Object term) {return txt != term;}
	private static boolean isNotNull(Object value) {return value != null;}
	private static boolean isNonZero(int value) {return value != 0;}
	private static boolean isZero(int value) {return value == 0;}
	private static boolean isPositive(int value) {return value > 0;}
	
	/**
	 * Resets every static to its default and drops messages and the table. A running loop ends at
	 * its next check, and creating items or calling their methods then fails with
	 * NullPointerException until cinitclone rebuilds the state.
	 */
	public static void clears() {
		
		running = false;
		connected = false;
		
		messages = (null);
		busy = false;
		
		constants = (null);
	}
}
