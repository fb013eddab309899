/*
 * Runs a one-line scrolling message ticker and a background routine that fetches data from a
 * remote host and installs it. addMessage either merges text into a message already shown or
 * queued, or adds it to a bounded queue. update advances a five-state animation that takes queued
 * messages one at a time and scrolls them across a bar, and draw paints the bar and the current
 * message at the position update last computed. runLoop connects again and again until a reply
 * matches an expected string, then reads a title, body, footer, record table and item list,
 * publishes them to GameMidlet, MessageBoard and entries, and stops. All state is static and every
 * method reads the consts table, so cinitclone must run before any other call, and after clears it
 * must run again.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member is static, so there is one ticker and one fetch loop per class loader. The ticker
 * members (queue, current, state, timer, scrollX, textWidth, baseX, barHeight) are changed by
 * addMessage and update and read by draw, with no locking. runLoop on its own thread would share
 * them only through addMessage-style calls made elsewhere.
 */
public final class ConnectionManager {
	
	static {
		Static.regClass(113);
		// Must stay in the static initializer: every method indexes consts, which is null until
		// cinitclone calls initConstants, so any call made before this point would throw
		// NullPointerException.
		cinitclone();
	}

	/**
	 * Pending messages in arrival order. update takes the oldest with firstElement and
	 * removeElementAt(0), and addMessage appends at the end and drops the oldest once more than 10
	 * are waiting.
	 */
	private static ServerClient3 queue;
	/**
	 * Message being animated or drawn, or null when the queue has run dry. draw paints nothing
	 * while it is null.
	 */
	private static ConnectionHandler current;
	/**
	 * Animation phase used by update: 0 slides in from the right, 2 pauses, 3 scrolls out to the
	 * left, 4 waits, 5 takes the next queued message. It starts at 5, so the first tick pulls from
	 * the queue, and no branch handles any other value.
	 */
	private static int state;
	/**
	 * Tick counter for the two timed phases (2 and 4). It is reset to 0 on every phase change, so
	 * each phase counts from zero.
	 */
	private static int timer;
	/**
	 * Current x of the message text in screen pixels. It can go negative while the text scrolls
	 * out, and draw passes it straight to drawString.
	 */
	private static int scrollX;
	/**
	 * Pixel width of current.name, measured once when the message becomes current and used by
	 * phase 3 to tell when the text's right end has left the bar.
	 */
	private static int textWidth;
	/**
	 * Left edge the text settles at and scrolls past. It starts at 2, and addMessage sets it to 1
	 * on a 128-pixel-wide screen.
	 */
	private static int baseX;
	/**
	 * Bar height in pixels: 15 at start, 20 on every update tick while pointer input is enabled,
	 * and 0 when the queue empties in that mode.
	 */
	public static int barHeight;
	/**
	 * Keeps runLoop going. It is cleared only after a full accepted reply has been parsed and
	 * installed, so any failure leads to another pass.
	 */
	public static boolean running;
	/**
	 * Whether the last reply line matched the expected string. While it is false, each pass sends
	 * MainCanvas.serverHost first. Once it is true the host line is no longer sent, even if
	 * installing the data later fails.
	 */
	public static boolean accepted;
	/**
	 * Receives the trimmed items from the list line of an accepted reply, appended in order after
	 * any already present.
	 */
	public static ServerClient3 entries;
	/**
	 * Set once the host line has been written. Until then each runLoop pass calls
	 * GameCanvas.showExit before sleeping.
	 */
	public static boolean requestSent;
	/**
	 * Integer table filled by initConstants and used for every literal in the class, both array
	 * indexes and values. consts[1] is 0 and consts[10] is 1, and those two stand for false and
	 * true in the boolean assignments.
	 */
	private static int[] consts;
	
	/**
	 * Paints the ticker bar and the current message. It relies on update having set scrollX and
	 * barHeight, and it does nothing at all between messages when current is null.
	 */
	public static void draw(final Graphics2 g) {
		// The bar's top edge: 16 when GameCanvas.headerVisible is true and 0 otherwise, so the bar
		// sits below the header instead of over it.
		final int x = ( isNonZero( GameCanvas.headerVisible ? 1 : 0 ) ? consts[0] : consts[1] );
		int width = GameCanvas.screenWidth;
		if (isNonNull( current )) {
			// Resets the clip to the whole screen first, so the frame or fill is not cut by
			// whatever clip an earlier drawer left.
			g.setClip( consts[1], consts[1], GameCanvas.screenWidth, GameCanvas.screenHeight );
			if (isZero( (GameCanvas.pointerEnabled ? 1 : 0) )) {
				// Without pointer input the bar gets a frame that reaches past it: from x -4
				// relative to the bar top, width +10 and height +8, with a first argument of -6.
				Painter.paintFrame( consts[2], x - consts[3], width + consts[4], barHeight + consts[5], g );
			} else {
				// With pointer input the bar is a plain rectangle filled with colour value 0,
				// covering exactly width by barHeight at the bar top.
				g.setColor( consts[1] );
				g.fillRect( consts[1], x, width, barHeight );
			}
			// Clips to the bar plus 5 extra rows so text scrolled past either edge, or still off
			// to the right while sliding in, is cut off instead of spilling over the screen.
			g.setClip( consts[1], x, width, barHeight + consts[6] );
			// The text is drawn 5 pixels below the bar top at the x that update computed. The last
			// argument is 0, which is passed as the anchor or flags value.
			current.mode.drawString( g, current.name, scrollX, x + consts[6], consts[1] );
		}
	}
	
	/**
	 * Advances the ticker by one tick and must be called once per frame. Each phase returns as
	 * soon as it switches to the next phase, so at most one transition happens per call, and draw
	 * then shows the new position.
	 */
	public static void update() {
		if (isNonZero( GameCanvas.pointerEnabled ? 1 : 0 )) {
			// In pointer mode the height is forced to 20 on every tick. That undoes the 0 set when
			// the queue empties as soon as the next tick runs.
			barHeight = consts[7];
		}
		if (isZero( state )) {
			// Phase 0 moves a third of the remaining gap each tick, using Java division that
			// truncates toward zero. With baseX 2 and a 240-pixel screen, scrollX goes 240, 161,
			// 108, 73, 50 and so on down to 5. There the gap is 3, which is not below 3, so the
			// next step of -1 gives 4, whose gap of 2 ends the slide.
			if (isLess( (scrollX += (baseX - scrollX) / consts[8]) - baseX, consts[8] )) {
				// Snaps the text to baseX + 2 and starts the pause. Without the snap the last step
				// of a truncated third could stop anywhere inside the 3-pixel window.
				scrollX = baseX + consts[9];
				state = consts[9];
				timer = consts[1];
				return;
			}
		} else if (isEqual( state, consts[9] )) {
			// Phase 2 holds the text still for current.level + 1 ticks: the timer goes up by 1
			// each tick and the phase ends once it exceeds level. A level of 0 or below still
			// pauses for one tick.
			if (isGreater( timer += consts[10], current.level )) {
				state = consts[8];
				timer = consts[1];
				return;
			}
		} else if (isEqual( state, consts[8] )) {
			// Phase 3 scrolls left by 6 pixels while the text's right end sits more than 160
			// pixels inside the bar's right end, and by 2 pixels otherwise. With baseX 2 and a
			// 240-pixel screen, the fast speed starts once scrollX + textWidth drops below 82.
			if (isLess( scrollX + textWidth, baseX + GameCanvas.screenWidth - consts[11] )) {
				scrollX -= consts[12];
			} else {
				scrollX -= consts[9];
			}
			// The message is done once its right end is left of baseX, that is, once the whole
			// text has passed the left margin.
			if (isLess( scrollX + textWidth, baseX )) {
				state = consts[3];
				timer = consts[1];
				return;
			}
		} else if (isEqual( state, consts[3] )) {
			// Phase 4 leaves the bar empty of text for 11 ticks, since the timer must exceed 10,
			// before the next message is taken.
			if (isGreater( timer += consts[10], consts[4] )) {
				state = consts[6];
				timer = consts[1];
				return;
			}
		} else if (isEqual( state, consts[6] )) {
			// Phase 5 takes the oldest queued message. It stays in phase 5, and so polls the queue
			// on each tick, until a message different from the current one arrives.
			if (isPositive( queue.size() )) {
				final ConnectionHandler next = (ConnectionHandler) queue.firstElement();
				queue.removeElementAt( consts[1] );
				// A queued message whose name equals the one just shown is thrown away without
				// being shown again. current stays set and the state stays 5, so the next tick
				// looks at the following entry.
				if (isNonNull( current ) && isNonZero( next.name.equals( current.name ) ? 1 : 0 )) {
					return;
				}
				current = next;
				// The width is measured once here. Text later appended to current.name by
				// addMessage is not measured again, so phase 3 uses the width from this point.
				textWidth = next.mode.measureWidth( current.name );
				timer = consts[1];
				state = consts[1];
				// A new message starts just past the right screen edge and phase 0 slides it
				// toward baseX.
				scrollX = GameCanvas.screenWidth;
				return;
			} else {
				// Nothing is left to show: clearing current makes draw paint nothing. In pointer
				// mode the bar also collapses to zero height until the next tick sets it back to
				// 20.
				current = null;
				if (isNonZero( GameCanvas.pointerEnabled ? 1 : 0 )) {
					barHeight = consts[1];
				}
			}
		}
	}
	
	/**
	 * Adds ticker text, merging it with text already on screen or queued where it can. handled
	 * becomes 1 when the text was absorbed and 0 when it must be queued as a new ConnectionHandler
	 * carrying font and level. A null text throws NullPointerException on every path, at the first
	 * equals or length call.
	 */
	public static void addMessage(final String text, final int level, final BitmapFont font) {
		String rest = text;
		final int handled;
		// An exact repeat of the message on screen is dropped.
		if (isNonNull( current ) && isNonNull( current.name ) && isNonZero( text.equals( current.name ) ? 1 : 0 )) {
			handled = consts[10];
		} else if (isPositive( queue.size() ) && isNonZero( text.equals( ((ConnectionHandler) queue.lastElement()).name ) ? 1 : 0 )) {
			handled = consts[10];
		} else if (isAtLeast( text.length(), consts[5] )) {
			// Merges into the message on screen only while it is still sliding in or paused (state
			// 0 or 2), its name has at least 8 characters and both texts share the same first 8
			// characters. Once it has begun scrolling out, the new text goes to the queue instead.
			if (isNonNull( current ) && isNonNull( current.name ) && isLess( state, consts[8] ) && isAtLeast( current.name.length(), consts[5] ) && isNonZero( text.substring( consts[1], consts[5] ).equals( current.name.substring( consts[1], consts[5] ) ) ? 1 : 0 )) {
				// skip the part both texts share
				int pos = consts[13];
				// Counts how far the two texts agree, starting at index 7, which the 8-character
				// test already matched. For "ABCDEFGHxyz" on screen and "ABCDEFGHxq" arriving, pos
				// goes 7, 8, 9 and stops where 'y' meets 'q', so the suffix is "q".
				while (isLess( pos, rest.length() ) && isLess( pos, current.name.length() ) && isEqual( rest.charAt( pos ), current.name.charAt( pos ) )) {
					pos++;
				}
				// Only the part of the new text after the shared prefix is kept. When the new text
				// is entirely a prefix of the on-screen name, the suffix is empty and only the
				// joiner is added.
				final String suffix = rest.substring( pos, rest.length() );
				final ConnectionHandler shown = current;
				final StringBuilder builder = new StringBuilder().append( shown.name );
				// Builds the key bytes for the joiner string that goes between the old name and
				// the new suffix. Each index and value comes from consts, and the array length is
				// consts[0], which is 16.
				byte[] joinKeyBytes = new byte[consts[0]];
				joinKeyBytes[consts[1]] = (byte) consts[1];
				joinKeyBytes[consts[10]] = (byte) consts[14];
				joinKeyBytes[consts[9]] = (byte) consts[1];
				joinKeyBytes[consts[8]] = (byte) consts[15];
				joinKeyBytes[consts[3]] = (byte) consts[1];
				joinKeyBytes[consts[6]] = (byte) consts[14];
				joinKeyBytes[consts[12]] = (byte) consts[1];
				joinKeyBytes[consts[13]] = (byte) consts[16];
				joinKeyBytes[consts[5]] = (byte) consts[1];
				joinKeyBytes[consts[17]] = (byte) consts[18];
				joinKeyBytes[consts[4]] = (byte) consts[1];
				joinKeyBytes[consts[19]] = (byte) consts[20];
				joinKeyBytes[consts[21]] = (byte) consts[1];
				joinKeyBytes[consts[22]] = (byte) consts[23];
				joinKeyBytes[consts[24]] = (byte) consts[1];
				joinKeyBytes[consts[25]] = (byte) consts[26];
				// The key string is made from the key bytes by StringDecoder.bytesToString, then
				// used with a second array of consts[27] bytes as the ciphertext for
				// StringDecoder.decryptBlowfish.
				final String joinKey = StringDecoder.bytesToString( joinKeyBytes );
				byte[] joinBytes = new byte[consts[27]];
				joinBytes[consts[1]] = (byte) consts[1];
				joinBytes[consts[10]] = (byte) consts[28];
				joinBytes[consts[9]] = (byte) consts[1];
				joinBytes[consts[8]] = (byte) consts[29];
				joinBytes[consts[3]] = (byte) consts[1];
				joinBytes[consts[6]] = (byte) consts[30];
				joinBytes[consts[12]] = (byte) consts[1];
				joinBytes[consts[13]] = (byte) consts[15];
				joinBytes[consts[5]] = (byte) consts[1];
				joinBytes[consts[17]] = (byte) consts[31];
				joinBytes[consts[4]] = (byte) consts[1];
				joinBytes[consts[19]] = (byte) consts[32];
				joinBytes[consts[21]] = (byte) consts[1];
				joinBytes[consts[22]] = (byte) consts[33];
				joinBytes[consts[24]] = (byte) consts[1];
				joinBytes[consts[25]] = (byte) consts[34];
				joinBytes[consts[0]] = (byte) consts[1];
				joinBytes[consts[35]] = (byte) consts[36];
				joinBytes[consts[37]] = (byte) consts[1];
				joinBytes[consts[38]] = (byte) consts[39];
				joinBytes[consts[7]] = (byte) consts[1];
				joinBytes[consts[40]] = (byte) consts[41];
				joinBytes[consts[42]] = (byte) consts[1];
				joinBytes[consts[43]] = (byte) consts[44];
				// The on-screen name becomes the old name, then the decrypted joiner, then the new
				// suffix, replaced in place on the same ConnectionHandler that draw is using.
				shown.name = String.valueOf( builder.append( StringDecoder.decryptBlowfish( joinKey, StringDecoder.bytesToString( joinBytes ) ) ).append( suffix ) );
				// Restarts the pause so the lengthened message is shown still for its full level
				// count again, even if it was already partway through phase 2.
				state = consts[9];
				timer = consts[1];
				handled = consts[10];
			} else {
				String last;
				// The same merge, applied to the newest queued message: its name must have 8 or
				// more characters and share the first 8 characters with the new text. Only the
				// last queued entry is checked, never earlier ones.
				if (isPositive( queue.size() ) && isAtLeast( (last = ((ConnectionHandler) queue.lastElement()).name).length(), consts[5] ) && isNonZero( text.substring( consts[1], consts[5] ).equals( last.substring( consts[1], consts[5] ) ) ? 1 : 0 )) {
					// skip the part both texts share
					int pos = consts[13];
					while (isLess( pos, rest.length() ) && isLess( pos, last.length() ) && isEqual( rest.charAt( pos ), last.charAt( pos ) )) {
						pos++;
					}
					// Here the suffix overwrites rest, which is only read again within this
					// branch, so the enqueue below still uses the full original text.
					rest = rest.substring( pos, rest.length() );
					// Starts from a fresh buffer holding the queued name. The name is then
					// replaced by the extended string, not changed in place.
					final StringBuffer buffer = new StringBuffer( String.valueOf( last ) );
					byte[] joinKeyBytes = new byte[consts[0]];
					joinKeyBytes[consts[1]] = (byte) consts[1];
					joinKeyBytes[consts[10]] = (byte) consts[14];
					joinKeyBytes[consts[9]] = (byte) consts[1];
					joinKeyBytes[consts[8]] = (byte) consts[15];
					joinKeyBytes[consts[3]] = (byte) consts[1];
					joinKeyBytes[consts[6]] = (byte) consts[14];
					joinKeyBytes[consts[12]] = (byte) consts[1];
					joinKeyBytes[consts[13]] = (byte) consts[16];
					joinKeyBytes[consts[5]] = (byte) consts[1];
					joinKeyBytes[consts[17]] = (byte) consts[18];
					joinKeyBytes[consts[4]] = (byte) consts[1];
					joinKeyBytes[consts[19]] = (byte) consts[20];
					joinKeyBytes[consts[21]] = (byte) consts[1];
					joinKeyBytes[consts[22]] = (byte) consts[23];
					joinKeyBytes[consts[24]] = (byte) consts[1];
					joinKeyBytes[consts[25]] = (byte) consts[26];
					final String joinKey = StringDecoder.bytesToString( joinKeyBytes );
					byte[] joinBytes = new byte[consts[27]];
					joinBytes[consts[1]] = (byte) consts[1];
					joinBytes[consts[10]] = (byte) consts[28];
					joinBytes[consts[9]] = (byte) consts[1];
					joinBytes[consts[8]] = (byte) consts[29];
					joinBytes[consts[3]] = (byte) consts[1];
					joinBytes[consts[6]] = (byte) consts[30];
					joinBytes[consts[12]] = (byte) consts[1];
					joinBytes[consts[13]] = (byte) consts[15];
					joinBytes[consts[5]] = (byte) consts[1];
					joinBytes[consts[17]] = (byte) consts[31];
					joinBytes[consts[4]] = (byte) consts[1];
					joinBytes[consts[19]] = (byte) consts[32];
					joinBytes[consts[21]] = (byte) consts[1];
					joinBytes[consts[22]] = (byte) consts[33];
					joinBytes[consts[24]] = (byte) consts[1];
					joinBytes[consts[25]] = (byte) consts[34];
					joinBytes[consts[0]] = (byte) consts[1];
					joinBytes[consts[35]] = (byte) consts[36];
					joinBytes[consts[37]] = (byte) consts[1];
					joinBytes[consts[38]] = (byte) consts[39];
					joinBytes[consts[7]] = (byte) consts[1];
					joinBytes[consts[40]] = (byte) consts[41];
					joinBytes[consts[42]] = (byte) consts[1];
					joinBytes[consts[43]] = (byte) consts[44];
					((ConnectionHandler) queue.lastElement()).name = buffer.append( StringDecoder.decryptBlowfish( joinKey, StringDecoder.bytesToString( joinBytes ) ) ).append( rest ).toString();
					handled = consts[10];
				} else {
					handled = consts[1];
				}
			}
		} else {
			handled = consts[1];
		}
		// Text that was not absorbed becomes a new queue entry.
		if (isZero( handled )) {
			// On a 128-pixel-wide screen the left margin narrows from 2 to 1. This is set only
			// when a message is queued, not at start-up.
			if (isEqual( GameCanvas.screenWidth, consts[45] )) {
				baseX = consts[10];
			}
			// Drops the oldest entry when more than 10 are waiting. After the add below the queue
			// therefore holds at most 11 entries.
			if (isGreater( queue.size(), consts[4] )) {
				queue.removeElementAt( consts[1] );
			}
			// The entry keeps the full text, with the font and level given. level later sets its
			// pause length in phase 2.
			queue.addElement( new ConnectionHandler( text, font, level ) );
		}
	}
	
	/**
	 * Blocking fetch loop, meant for its own thread. Each pass sleeps, connects, and either
	 * installs an accepted reply and stops, or shows a message and tries again on the next pass.
	 * Nothing is retried within a pass: every failure is caught and the while condition is checked
	 * again.
	 */
	public static void runLoop() {
		while (isNonZero( running ? 1 : 0 )) {
			try {
				// Until the request line has been sent once, each pass starts by calling
				// GameCanvas.showExit.
				if (isZero( requestSent ? 1 : 0 )) {
					GameCanvas.showExit();
				}
				// Waits 3120 ms before every connection attempt, including the first, which also
				// spaces out retries after a failure.
				Thread.sleep( 3120L );
				// Builds the 16-byte key for the host name from consts indexes and values. The
				// ciphertext of consts[14] bytes follows and is decrypted at the end of this
				// block.
				byte[] hostKeyBytes = new byte[consts[0]];
				hostKeyBytes[consts[1]] = (byte) consts[1];
				hostKeyBytes[consts[10]] = (byte) consts[46];
				hostKeyBytes[consts[9]] = (byte) consts[1];
				hostKeyBytes[consts[8]] = (byte) consts[47];
				hostKeyBytes[consts[3]] = (byte) consts[1];
				hostKeyBytes[consts[6]] = (byte) consts[48];
				hostKeyBytes[consts[12]] = (byte) consts[1];
				hostKeyBytes[consts[13]] = (byte) consts[14];
				hostKeyBytes[consts[5]] = (byte) consts[1];
				hostKeyBytes[consts[17]] = (byte) consts[49];
				hostKeyBytes[consts[4]] = (byte) consts[1];
				hostKeyBytes[consts[19]] = (byte) consts[50];
				hostKeyBytes[consts[21]] = (byte) consts[1];
				hostKeyBytes[consts[22]] = (byte) consts[50];
				hostKeyBytes[consts[24]] = (byte) consts[1];
				hostKeyBytes[consts[25]] = (byte) consts[20];
				final String hostKey = StringDecoder.bytesToString( hostKeyBytes );
				byte[] hostBytes = new byte[consts[14]];
				hostBytes[consts[1]] = (byte) consts[1];
				hostBytes[consts[10]] = (byte) consts[51];
				hostBytes[consts[9]] = (byte) consts[1];
				hostBytes[consts[8]] = (byte) consts[52];
				hostBytes[consts[3]] = (byte) consts[1];
				hostBytes[consts[6]] = (byte) consts[53];
				hostBytes[consts[12]] = (byte) consts[1];
				hostBytes[consts[13]] = (byte) consts[54];
				hostBytes[consts[5]] = (byte) consts[1];
				hostBytes[consts[17]] = (byte) consts[55];
				hostBytes[consts[4]] = (byte) consts[1];
				hostBytes[consts[19]] = (byte) consts[36];
				hostBytes[consts[21]] = (byte) consts[1];
				hostBytes[consts[22]] = (byte) consts[56];
				hostBytes[consts[24]] = (byte) consts[1];
				hostBytes[consts[25]] = (byte) consts[20];
				hostBytes[consts[0]] = (byte) consts[1];
				hostBytes[consts[35]] = (byte) consts[49];
				hostBytes[consts[37]] = (byte) consts[1];
				hostBytes[consts[38]] = (byte) consts[46];
				hostBytes[consts[7]] = (byte) consts[1];
				hostBytes[consts[40]] = (byte) consts[57];
				hostBytes[consts[42]] = (byte) consts[1];
				hostBytes[consts[43]] = (byte) consts[29];
				hostBytes[consts[27]] = (byte) consts[1];
				hostBytes[consts[58]] = (byte) consts[33];
				hostBytes[consts[59]] = (byte) consts[1];
				hostBytes[consts[60]] = (byte) consts[57];
				hostBytes[consts[61]] = (byte) consts[1];
				hostBytes[consts[62]] = (byte) consts[63];
				hostBytes[consts[64]] = (byte) consts[1];
				hostBytes[consts[65]] = (byte) consts[66];
				hostBytes[consts[67]] = (byte) consts[1];
				hostBytes[consts[68]] = (byte) consts[23];
				hostBytes[consts[69]] = (byte) consts[1];
				hostBytes[consts[70]] = (byte) consts[55];
				hostBytes[consts[71]] = (byte) consts[1];
				hostBytes[consts[72]] = (byte) consts[33];
				hostBytes[consts[73]] = (byte) consts[1];
				hostBytes[consts[74]] = (byte) consts[47];
				hostBytes[consts[75]] = (byte) consts[1];
				hostBytes[consts[76]] = (byte) consts[57];
				hostBytes[consts[77]] = (byte) consts[1];
				hostBytes[consts[66]] = (byte) consts[54];
				hostBytes[consts[78]] = (byte) consts[1];
				hostBytes[consts[79]] = (byte) consts[44];
				hostBytes[consts[80]] = (byte) consts[1];
				hostBytes[consts[81]] = (byte) consts[44];
				// The host comes from StringDecoder.decryptBlowfish on that key and ciphertext,
				// and the port is consts[82]. Both are recomputed on every pass.
				final String host = StringDecoder.decryptBlowfish( hostKey, StringDecoder.bytesToString( hostBytes ) );
				final int port = consts[82];
				// try-with-resources closes the socket at the end of each pass, whether it ends in
				// success, a rejection or an exception. Any failure inside, including a null
				// socket, goes to the catch below.
				try (Socket socket = SocketFactory.openSocket( host, port )) {
					final OutputStream out = socket.getOutputStream();
					// Builds the key and ciphertext for the charset name the writer uses. The
					// reader below builds the same two arrays again, so both ends of the stream
					// use the same encoding.
					byte[] writerCharsetKeyBytes = new byte[consts[0]];
					writerCharsetKeyBytes[consts[1]] = (byte) consts[1];
					writerCharsetKeyBytes[consts[10]] = (byte) consts[50];
					writerCharsetKeyBytes[consts[9]] = (byte) consts[1];
					writerCharsetKeyBytes[consts[8]] = (byte) consts[15];
					writerCharsetKeyBytes[consts[3]] = (byte) consts[1];
					writerCharsetKeyBytes[consts[6]] = (byte) consts[83];
					writerCharsetKeyBytes[consts[12]] = (byte) consts[1];
					writerCharsetKeyBytes[consts[13]] = (byte) consts[50];
					writerCharsetKeyBytes[consts[5]] = (byte) consts[1];
					writerCharsetKeyBytes[consts[17]] = (byte) consts[14];
					writerCharsetKeyBytes[consts[4]] = (byte) consts[1];
					writerCharsetKeyBytes[consts[19]] = (byte) consts[50];
					writerCharsetKeyBytes[consts[21]] = (byte) consts[1];
					writerCharsetKeyBytes[consts[22]] = (byte) consts[47];
					writerCharsetKeyBytes[consts[24]] = (byte) consts[1];
					writerCharsetKeyBytes[consts[25]] = (byte) consts[18];
					final String writerCharsetKey = StringDecoder.bytesToString( writerCharsetKeyBytes );
					byte[] writerCharsetBytes = new byte[consts[27]];
					writerCharsetBytes[consts[1]] = (byte) consts[1];
					writerCharsetBytes[consts[10]] = (byte) consts[66];
					writerCharsetBytes[consts[9]] = (byte) consts[1];
					writerCharsetBytes[consts[8]] = (byte) consts[84];
					writerCharsetBytes[consts[3]] = (byte) consts[1];
					writerCharsetBytes[consts[6]] = (byte) consts[85];
					writerCharsetBytes[consts[12]] = (byte) consts[1];
					writerCharsetBytes[consts[13]] = (byte) consts[83];
					writerCharsetBytes[consts[5]] = (byte) consts[1];
					writerCharsetBytes[consts[17]] = (byte) consts[86];
					writerCharsetBytes[consts[4]] = (byte) consts[1];
					writerCharsetBytes[consts[19]] = (byte) consts[87];
					writerCharsetBytes[consts[21]] = (byte) consts[1];
					writerCharsetBytes[consts[22]] = (byte) consts[49];
					writerCharsetBytes[consts[24]] = (byte) consts[1];
					writerCharsetBytes[consts[25]] = (byte) consts[88];
					writerCharsetBytes[consts[0]] = (byte) consts[1];
					writerCharsetBytes[consts[35]] = (byte) consts[89];
					writerCharsetBytes[consts[37]] = (byte) consts[1];
					writerCharsetBytes[consts[38]] = (byte) consts[23];
					writerCharsetBytes[consts[7]] = (byte) consts[1];
					writerCharsetBytes[consts[40]] = (byte) consts[34];
					writerCharsetBytes[consts[42]] = (byte) consts[1];
					writerCharsetBytes[consts[43]] = (byte) consts[44];
					// autoflush is on because consts[10] is 1, so println sends the request line
					// at once, before the blocking readLine below.
					final PrintWriter writer = new PrintWriter( new OutputStreamWriter( out, StringDecoder.decryptBlowfish( writerCharsetKey, StringDecoder.bytesToString( writerCharsetBytes ) ) ), consts[10] != 0 );
					final InputStream in = socket.getInputStream();
					byte[] readerCharsetKeyBytes = new byte[consts[0]];
					readerCharsetKeyBytes[consts[1]] = (byte) consts[1];
					readerCharsetKeyBytes[consts[10]] = (byte) consts[50];
					readerCharsetKeyBytes[consts[9]] = (byte) consts[1];
					readerCharsetKeyBytes[consts[8]] = (byte) consts[15];
					readerCharsetKeyBytes[consts[3]] = (byte) consts[1];
					readerCharsetKeyBytes[consts[6]] = (byte) consts[83];
					readerCharsetKeyBytes[consts[12]] = (byte) consts[1];
					readerCharsetKeyBytes[consts[13]] = (byte) consts[50];
					readerCharsetKeyBytes[consts[5]] = (byte) consts[1];
					readerCharsetKeyBytes[consts[17]] = (byte) consts[14];
					readerCharsetKeyBytes[consts[4]] = (byte) consts[1];
					readerCharsetKeyBytes[consts[19]] = (byte) consts[50];
					readerCharsetKeyBytes[consts[21]] = (byte) consts[1];
					readerCharsetKeyBytes[consts[22]] = (byte) consts[47];
					readerCharsetKeyBytes[consts[24]] = (byte) consts[1];
					readerCharsetKeyBytes[consts[25]] = (byte) consts[18];
					final String readerCharsetKey = StringDecoder.bytesToString( readerCharsetKeyBytes );
					byte[] readerCharsetBytes = new byte[consts[27]];
					readerCharsetBytes[consts[1]] = (byte) consts[1];
					readerCharsetBytes[consts[10]] = (byte) consts[66];
					readerCharsetBytes[consts[9]] = (byte) consts[1];
					readerCharsetBytes[consts[8]] = (byte) consts[84];
					readerCharsetBytes[consts[3]] = (byte) consts[1];
					readerCharsetBytes[consts[6]] = (byte) consts[85];
					readerCharsetBytes[consts[12]] = (byte) consts[1];
					readerCharsetBytes[consts[13]] = (byte) consts[83];
					readerCharsetBytes[consts[5]] = (byte) consts[1];
					readerCharsetBytes[consts[17]] = (byte) consts[86];
					readerCharsetBytes[consts[4]] = (byte) consts[1];
					readerCharsetBytes[consts[19]] = (byte) consts[87];
					readerCharsetBytes[consts[21]] = (byte) consts[1];
					readerCharsetBytes[consts[22]] = (byte) consts[49];
					readerCharsetBytes[consts[24]] = (byte) consts[1];
					readerCharsetBytes[consts[25]] = (byte) consts[88];
					readerCharsetBytes[consts[0]] = (byte) consts[1];
					readerCharsetBytes[consts[35]] = (byte) consts[89];
					readerCharsetBytes[consts[37]] = (byte) consts[1];
					readerCharsetBytes[consts[38]] = (byte) consts[23];
					readerCharsetBytes[consts[7]] = (byte) consts[1];
					readerCharsetBytes[consts[40]] = (byte) consts[34];
					readerCharsetBytes[consts[42]] = (byte) consts[1];
					readerCharsetBytes[consts[43]] = (byte) consts[44];
					// Reads the reply with the same decrypted charset name as the writer. An
					// unsupported name throws and lands in the connection catch.
					final BufferedReader reader = new BufferedReader( new InputStreamReader( in, StringDecoder.decryptBlowfish( readerCharsetKey, StringDecoder.bytesToString( readerCharsetBytes ) ) ) );
					// Sends MainCanvas.serverHost as one line only while no reply has been
					// accepted, and marks the request as sent so showExit is no longer called on
					// later passes.
					if (isZero( accepted ? 1 : 0 )) {
						writer.println( MainCanvas.serverHost );
						requestSent = consts[10] != 0;
					}
					// The first reply line is trimmed before comparison. If the stream ends first,
					// readLine returns null and trim throws, which the connection catch handles.
					final String reply = reader.readLine().trim();
					// Builds the key and ciphertext for the expected reply string, which is
					// compared with the trimmed first line.
					byte[] replyKeyBytes = new byte[consts[0]];
					replyKeyBytes[consts[1]] = (byte) consts[1];
					replyKeyBytes[consts[10]] = (byte) consts[20];
					replyKeyBytes[consts[9]] = (byte) consts[1];
					replyKeyBytes[consts[8]] = (byte) consts[48];
					replyKeyBytes[consts[3]] = (byte) consts[1];
					replyKeyBytes[consts[6]] = (byte) consts[49];
					replyKeyBytes[consts[12]] = (byte) consts[1];
					replyKeyBytes[consts[13]] = (byte) consts[20];
					replyKeyBytes[consts[5]] = (byte) consts[1];
					replyKeyBytes[consts[17]] = (byte) consts[48];
					replyKeyBytes[consts[4]] = (byte) consts[1];
					replyKeyBytes[consts[19]] = (byte) consts[63];
					replyKeyBytes[consts[21]] = (byte) consts[1];
					replyKeyBytes[consts[22]] = (byte) consts[16];
					replyKeyBytes[consts[24]] = (byte) consts[1];
					replyKeyBytes[consts[25]] = (byte) consts[50];
					final String replyKey = StringDecoder.bytesToString( replyKeyBytes );
					byte[] replyBytes = new byte[consts[27]];
					replyBytes[consts[1]] = (byte) consts[1];
					replyBytes[consts[10]] = (byte) consts[90];
					replyBytes[consts[9]] = (byte) consts[1];
					replyBytes[consts[8]] = (byte) consts[33];
					replyBytes[consts[3]] = (byte) consts[1];
					replyBytes[consts[6]] = (byte) consts[91];
					replyBytes[consts[12]] = (byte) consts[1];
					replyBytes[consts[13]] = (byte) consts[53];
					replyBytes[consts[5]] = (byte) consts[1];
					replyBytes[consts[17]] = (byte) consts[91];
					replyBytes[consts[4]] = (byte) consts[1];
					replyBytes[consts[19]] = (byte) consts[36];
					replyBytes[consts[21]] = (byte) consts[1];
					replyBytes[consts[22]] = (byte) consts[84];
					replyBytes[consts[24]] = (byte) consts[1];
					replyBytes[consts[25]] = (byte) consts[41];
					replyBytes[consts[0]] = (byte) consts[1];
					replyBytes[consts[35]] = (byte) consts[89];
					replyBytes[consts[37]] = (byte) consts[1];
					replyBytes[consts[38]] = (byte) consts[92];
					replyBytes[consts[7]] = (byte) consts[1];
					replyBytes[consts[40]] = (byte) consts[54];
					replyBytes[consts[42]] = (byte) consts[1];
					replyBytes[consts[43]] = (byte) consts[44];
					// The exact-match result is kept in accepted across passes. That decides
					// whether the next pass sends the host line again.
					accepted = reply.equals( StringDecoder.decryptBlowfish( replyKey, StringDecoder.bytesToString( replyBytes ) ) );
					if (isNonZero( accepted ? 1 : 0 )) {
						// An accepted reply continues with a fixed line layout: title, line count,
						// that many body lines, footer, record data, then list data.
						final String title = reader.readLine();
						// A count that is not a number throws NumberFormatException here, outside
						// the inner try, so it shows the connection-failure message instead of the
						// parse-failure one.
						final int lineCount = Integer.parseInt( reader.readLine() );
						final StringBuffer body = new StringBuffer();
						// Each body line is appended followed by the same decrypted separator,
						// which is rebuilt on every pass. For a count of 2 the body is line1,
						// separator, line2, separator. A count of 0 or below gives an empty body.
						for (int line = consts[1]; isLess( line, lineCount ); line++) {
							final StringBuffer appended = body.append( reader.readLine() );
							byte[] lineKeyBytes = new byte[consts[0]];
							lineKeyBytes[consts[1]] = (byte) consts[1];
							lineKeyBytes[consts[10]] = (byte) consts[14];
							lineKeyBytes[consts[9]] = (byte) consts[1];
							lineKeyBytes[consts[8]] = (byte) consts[47];
							lineKeyBytes[consts[3]] = (byte) consts[1];
							lineKeyBytes[consts[6]] = (byte) consts[48];
							lineKeyBytes[consts[12]] = (byte) consts[1];
							lineKeyBytes[consts[13]] = (byte) consts[15];
							lineKeyBytes[consts[5]] = (byte) consts[1];
							lineKeyBytes[consts[17]] = (byte) consts[46];
							lineKeyBytes[consts[4]] = (byte) consts[1];
							lineKeyBytes[consts[19]] = (byte) consts[16];
							lineKeyBytes[consts[21]] = (byte) consts[1];
							lineKeyBytes[consts[22]] = (byte) consts[47];
							lineKeyBytes[consts[24]] = (byte) consts[1];
							lineKeyBytes[consts[25]] = (byte) consts[26];
							final String lineKey = StringDecoder.bytesToString( lineKeyBytes );
							byte[] lineBytes = new byte[consts[27]];
							lineBytes[consts[1]] = (byte) consts[1];
							lineBytes[consts[10]] = (byte) consts[52];
							lineBytes[consts[9]] = (byte) consts[1];
							lineBytes[consts[8]] = (byte) consts[93];
							lineBytes[consts[3]] = (byte) consts[1];
							lineBytes[consts[6]] = (byte) consts[83];
							lineBytes[consts[12]] = (byte) consts[1];
							lineBytes[consts[13]] = (byte) consts[32];
							lineBytes[consts[5]] = (byte) consts[1];
							lineBytes[consts[17]] = (byte) consts[16];
							lineBytes[consts[4]] = (byte) consts[1];
							lineBytes[consts[19]] = (byte) consts[94];
							lineBytes[consts[21]] = (byte) consts[1];
							lineBytes[consts[22]] = (byte) consts[88];
							lineBytes[consts[24]] = (byte) consts[1];
							lineBytes[consts[25]] = (byte) consts[55];
							lineBytes[consts[0]] = (byte) consts[1];
							lineBytes[consts[35]] = (byte) consts[86];
							lineBytes[consts[37]] = (byte) consts[1];
							lineBytes[consts[38]] = (byte) consts[63];
							lineBytes[consts[7]] = (byte) consts[1];
							lineBytes[consts[40]] = (byte) consts[95];
							lineBytes[consts[42]] = (byte) consts[1];
							lineBytes[consts[43]] = (byte) consts[44];
							appended.append( StringDecoder.decryptBlowfish( lineKey, StringDecoder.bytesToString( lineBytes ) ) );
						}
						// The last three lines are read before any parsing, so a short reply fails
						// here with a null line before anything is installed.
						final String footer = reader.readLine();
						final String recordData = reader.readLine();
						final String listData = reader.readLine();
						byte[] listDelimiterKeyBytes = new byte[consts[0]];
						listDelimiterKeyBytes[consts[1]] = (byte) consts[1];
						listDelimiterKeyBytes[consts[10]] = (byte) consts[83];
						listDelimiterKeyBytes[consts[9]] = (byte) consts[1];
						listDelimiterKeyBytes[consts[8]] = (byte) consts[14];
						listDelimiterKeyBytes[consts[3]] = (byte) consts[1];
						listDelimiterKeyBytes[consts[6]] = (byte) consts[50];
						listDelimiterKeyBytes[consts[12]] = (byte) consts[1];
						listDelimiterKeyBytes[consts[13]] = (byte) consts[23];
						listDelimiterKeyBytes[consts[5]] = (byte) consts[1];
						listDelimiterKeyBytes[consts[17]] = (byte) consts[14];
						listDelimiterKeyBytes[consts[4]] = (byte) consts[1];
						listDelimiterKeyBytes[consts[19]] = (byte) consts[63];
						listDelimiterKeyBytes[consts[21]] = (byte) consts[1];
						listDelimiterKeyBytes[consts[22]] = (byte) consts[96];
						listDelimiterKeyBytes[consts[24]] = (byte) consts[1];
						listDelimiterKeyBytes[consts[25]] = (byte) consts[46];
						final String listDelimiterKey = StringDecoder.bytesToString( listDelimiterKeyBytes );
						byte[] listDelimiterBytes = new byte[consts[27]];
						listDelimiterBytes[consts[1]] = (byte) consts[1];
						listDelimiterBytes[consts[10]] = (byte) consts[50];
						listDelimiterBytes[consts[9]] = (byte) consts[1];
						listDelimiterBytes[consts[8]] = (byte) consts[90];
						listDelimiterBytes[consts[3]] = (byte) consts[1];
						listDelimiterBytes[consts[6]] = (byte) consts[87];
						listDelimiterBytes[consts[12]] = (byte) consts[1];
						listDelimiterBytes[consts[13]] = (byte) consts[55];
						listDelimiterBytes[consts[5]] = (byte) consts[1];
						listDelimiterBytes[consts[17]] = (byte) consts[97];
						listDelimiterBytes[consts[4]] = (byte) consts[1];
						listDelimiterBytes[consts[19]] = (byte) consts[50];
						listDelimiterBytes[consts[21]] = (byte) consts[1];
						listDelimiterBytes[consts[22]] = (byte) consts[56];
						listDelimiterBytes[consts[24]] = (byte) consts[1];
						listDelimiterBytes[consts[25]] = (byte) consts[98];
						listDelimiterBytes[consts[0]] = (byte) consts[1];
						listDelimiterBytes[consts[35]] = (byte) consts[23];
						listDelimiterBytes[consts[37]] = (byte) consts[1];
						listDelimiterBytes[consts[38]] = (byte) consts[52];
						listDelimiterBytes[consts[7]] = (byte) consts[1];
						listDelimiterBytes[consts[40]] = (byte) consts[54];
						listDelimiterBytes[consts[42]] = (byte) consts[1];
						listDelimiterBytes[consts[43]] = (byte) consts[44];
						// Splits the list line with AutoWalker.splitByDelimiter and a decrypted
						// delimiter. This happens before the inner try, so a failure here also
						// takes the connection-failure path.
						final String[] items = AutoWalker.splitByDelimiter( listData, StringDecoder.decryptBlowfish( listDelimiterKey, StringDecoder.bytesToString( listDelimiterBytes ) ) );
						// Clears GameCanvas.overlay before parsing records. This happens even if
						// the record parsing that follows fails.
						GameCanvas.overlay = null;
						try {
							byte[] recordDelimiterKeyBytes = new byte[consts[0]];
							recordDelimiterKeyBytes[consts[1]] = (byte) consts[1];
							recordDelimiterKeyBytes[consts[10]] = (byte) consts[83];
							recordDelimiterKeyBytes[consts[9]] = (byte) consts[1];
							recordDelimiterKeyBytes[consts[8]] = (byte) consts[14];
							recordDelimiterKeyBytes[consts[3]] = (byte) consts[1];
							recordDelimiterKeyBytes[consts[6]] = (byte) consts[50];
							recordDelimiterKeyBytes[consts[12]] = (byte) consts[1];
							recordDelimiterKeyBytes[consts[13]] = (byte) consts[23];
							recordDelimiterKeyBytes[consts[5]] = (byte) consts[1];
							recordDelimiterKeyBytes[consts[17]] = (byte) consts[14];
							recordDelimiterKeyBytes[consts[4]] = (byte) consts[1];
							recordDelimiterKeyBytes[consts[19]] = (byte) consts[63];
							recordDelimiterKeyBytes[consts[21]] = (byte) consts[1];
							recordDelimiterKeyBytes[consts[22]] = (byte) consts[96];
							recordDelimiterKeyBytes[consts[24]] = (byte) consts[1];
							recordDelimiterKeyBytes[consts[25]] = (byte) consts[46];
							final String recordDelimiterKey = StringDecoder.bytesToString( recordDelimiterKeyBytes );
							byte[] recordDelimiterBytes = new byte[consts[27]];
							recordDelimiterBytes[consts[1]] = (byte) consts[1];
							recordDelimiterBytes[consts[10]] = (byte) consts[50];
							recordDelimiterBytes[consts[9]] = (byte) consts[1];
							recordDelimiterBytes[consts[8]] = (byte) consts[90];
							recordDelimiterBytes[consts[3]] = (byte) consts[1];
							recordDelimiterBytes[consts[6]] = (byte) consts[87];
							recordDelimiterBytes[consts[12]] = (byte) consts[1];
							recordDelimiterBytes[consts[13]] = (byte) consts[55];
							recordDelimiterBytes[consts[5]] = (byte) consts[1];
							recordDelimiterBytes[consts[17]] = (byte) consts[97];
							recordDelimiterBytes[consts[4]] = (byte) consts[1];
							recordDelimiterBytes[consts[19]] = (byte) consts[50];
							recordDelimiterBytes[consts[21]] = (byte) consts[1];
							recordDelimiterBytes[consts[22]] = (byte) consts[56];
							recordDelimiterBytes[consts[24]] = (byte) consts[1];
							recordDelimiterBytes[consts[25]] = (byte) consts[98];
							recordDelimiterBytes[consts[0]] = (byte) consts[1];
							recordDelimiterBytes[consts[35]] = (byte) consts[23];
							recordDelimiterBytes[consts[37]] = (byte) consts[1];
							recordDelimiterBytes[consts[38]] = (byte) consts[52];
							recordDelimiterBytes[consts[7]] = (byte) consts[1];
							recordDelimiterBytes[consts[40]] = (byte) consts[54];
							recordDelimiterBytes[consts[42]] = (byte) consts[1];
							recordDelimiterBytes[consts[43]] = (byte) consts[44];
							// Splits the record line with a delimiter built from the same key and
							// ciphertext values as the list delimiter, so both lines use one
							// separator.
							final String[] records = AutoWalker.splitByDelimiter( recordData, StringDecoder.decryptBlowfish( recordDelimiterKey, StringDecoder.bytesToString( recordDelimiterBytes ) ) );
							// Five parallel arrays, one slot per record, filled in one pass and
							// published together only after every record has parsed.
							final String[] names = new String[records.length];
							final String[] values = new String[records.length];
							final short[] sizes = new short[records.length];
							final byte[] types = new byte[records.length];
							final int[] indexes = new int[records.length];
							// Each record is trimmed and split into at least four fields: name,
							// value, a short size and a byte type. Fewer fields, or a size or type
							// that does not parse or is out of range, throws and goes to the
							// parse-failure handler.
							for (int index = consts[1]; isLess( index, records.length ); index++) {
								final String record = records[index].trim();
								byte[] fieldDelimiterKeyBytes = new byte[consts[0]];
								fieldDelimiterKeyBytes[consts[1]] = (byte) consts[1];
								fieldDelimiterKeyBytes[consts[10]] = (byte) consts[99];
								fieldDelimiterKeyBytes[consts[9]] = (byte) consts[1];
								fieldDelimiterKeyBytes[consts[8]] = (byte) consts[16];
								fieldDelimiterKeyBytes[consts[3]] = (byte) consts[1];
								fieldDelimiterKeyBytes[consts[6]] = (byte) consts[15];
								fieldDelimiterKeyBytes[consts[12]] = (byte) consts[1];
								fieldDelimiterKeyBytes[consts[13]] = (byte) consts[96];
								fieldDelimiterKeyBytes[consts[5]] = (byte) consts[1];
								fieldDelimiterKeyBytes[consts[17]] = (byte) consts[14];
								fieldDelimiterKeyBytes[consts[4]] = (byte) consts[1];
								fieldDelimiterKeyBytes[consts[19]] = (byte) consts[16];
								fieldDelimiterKeyBytes[consts[21]] = (byte) consts[1];
								fieldDelimiterKeyBytes[consts[22]] = (byte) consts[49];
								fieldDelimiterKeyBytes[consts[24]] = (byte) consts[1];
								fieldDelimiterKeyBytes[consts[25]] = (byte) consts[20];
								final String fieldDelimiterKey = StringDecoder.bytesToString( fieldDelimiterKeyBytes );
								byte[] fieldDelimiterBytes = new byte[consts[27]];
								fieldDelimiterBytes[consts[1]] = (byte) consts[1];
								fieldDelimiterBytes[consts[10]] = (byte) consts[46];
								fieldDelimiterBytes[consts[9]] = (byte) consts[1];
								fieldDelimiterBytes[consts[8]] = (byte) consts[100];
								fieldDelimiterBytes[consts[3]] = (byte) consts[1];
								fieldDelimiterBytes[consts[6]] = (byte) consts[33];
								fieldDelimiterBytes[consts[12]] = (byte) consts[1];
								fieldDelimiterBytes[consts[13]] = (byte) consts[20];
								fieldDelimiterBytes[consts[5]] = (byte) consts[1];
								fieldDelimiterBytes[consts[17]] = (byte) consts[14];
								fieldDelimiterBytes[consts[4]] = (byte) consts[1];
								fieldDelimiterBytes[consts[19]] = (byte) consts[50];
								fieldDelimiterBytes[consts[21]] = (byte) consts[1];
								fieldDelimiterBytes[consts[22]] = (byte) consts[39];
								fieldDelimiterBytes[consts[24]] = (byte) consts[1];
								fieldDelimiterBytes[consts[25]] = (byte) consts[101];
								fieldDelimiterBytes[consts[0]] = (byte) consts[1];
								fieldDelimiterBytes[consts[35]] = (byte) consts[102];
								fieldDelimiterBytes[consts[37]] = (byte) consts[1];
								fieldDelimiterBytes[consts[38]] = (byte) consts[89];
								fieldDelimiterBytes[consts[7]] = (byte) consts[1];
								fieldDelimiterBytes[consts[40]] = (byte) consts[14];
								fieldDelimiterBytes[consts[42]] = (byte) consts[1];
								fieldDelimiterBytes[consts[43]] = (byte) consts[44];
								// Splits the fields with a separate decrypted delimiter, different
								// in key and ciphertext from the record delimiter.
								final String[] fields = AutoWalker.splitByDelimiter( record, StringDecoder.decryptBlowfish( fieldDelimiterKey, StringDecoder.bytesToString( fieldDelimiterBytes ) ) );
								names[index] = fields[consts[1]];
								values[index] = fields[consts[10]];
								sizes[index] = Short.parseShort( fields[consts[9]] );
								types[index] = Byte.parseByte( fields[consts[8]] );
								// indexes[i] is always i, the record's position in the reply.
								indexes[index] = index;
							}
							// Publishes the five arrays only after the whole loop has succeeded,
							// so a bad record leaves GameMidlet's previous arrays unchanged.
							GameMidlet.names = names;
							GameMidlet.values = values;
							GameMidlet.sizes = sizes;
							GameMidlet.types = types;
							GameMidlet.indexes = indexes;
							// Adds exactly three lines to MessageBoard: title, the joined body and
							// footer.
							MessageBoard.lines.addElement( title );
							MessageBoard.lines.addElement( body.toString() );
							MessageBoard.lines.addElement( footer );
							// Appends the trimmed list items to entries without clearing it first,
							// so items from earlier runs stay.
							for (int item = consts[1]; isLess( item, items.length ); item++) {
								entries.addElement( items[item].trim() );
							}
							// Saves the new records before NetSync.deleteAllRecords is called,
							// then rebuilds the canvas objects and resets the stage so they pick
							// up the new arrays.
							GameMidlet.saveRecords();
							NetSync.deleteAllRecords();
							GameCanvas.initObjects();
							GameCanvas.stage.reset();
							// Stops the loop after a full install. This is the only place running
							// is cleared inside this class.
							running = consts[1] != 0;
						} catch (Exception parseError) {
							// Builds the key and a ciphertext of consts[103] bytes for the message
							// shown when the records cannot be installed.
							byte[] failureKeyBytes = new byte[consts[0]];
							failureKeyBytes[consts[1]] = (byte) consts[1];
							failureKeyBytes[consts[10]] = (byte) consts[50];
							failureKeyBytes[consts[9]] = (byte) consts[1];
							failureKeyBytes[consts[8]] = (byte) consts[63];
							failureKeyBytes[consts[3]] = (byte) consts[1];
							failureKeyBytes[consts[6]] = (byte) consts[15];
							failureKeyBytes[consts[12]] = (byte) consts[1];
							failureKeyBytes[consts[13]] = (byte) consts[63];
							failureKeyBytes[consts[5]] = (byte) consts[1];
							failureKeyBytes[consts[17]] = (byte) consts[18];
							failureKeyBytes[consts[4]] = (byte) consts[1];
							failureKeyBytes[consts[19]] = (byte) consts[20];
							failureKeyBytes[consts[21]] = (byte) consts[1];
							failureKeyBytes[consts[22]] = (byte) consts[46];
							failureKeyBytes[consts[24]] = (byte) consts[1];
							failureKeyBytes[consts[25]] = (byte) consts[50];
							final String failureKey = StringDecoder.bytesToString( failureKeyBytes );
							byte[] failureBytes = new byte[consts[103]];
							failureBytes[consts[1]] = (byte) consts[1];
							failureBytes[consts[10]] = (byte) consts[66];
							failureBytes[consts[9]] = (byte) consts[1];
							failureBytes[consts[8]] = (byte) consts[31];
							failureBytes[consts[3]] = (byte) consts[1];
							failureBytes[consts[6]] = (byte) consts[57];
							failureBytes[consts[12]] = (byte) consts[1];
							failureBytes[consts[13]] = (byte) consts[104];
							failureBytes[consts[5]] = (byte) consts[1];
							failureBytes[consts[17]] = (byte) consts[90];
							failureBytes[consts[4]] = (byte) consts[1];
							failureBytes[consts[19]] = (byte) consts[85];
							failureBytes[consts[21]] = (byte) consts[1];
							failureBytes[consts[22]] = (byte) consts[48];
							failureBytes[consts[24]] = (byte) consts[1];
							failureBytes[consts[25]] = (byte) consts[29];
							failureBytes[consts[0]] = (byte) consts[1];
							failureBytes[consts[35]] = (byte) consts[30];
							failureBytes[consts[37]] = (byte) consts[1];
							failureBytes[consts[38]] = (byte) consts[47];
							failureBytes[consts[7]] = (byte) consts[1];
							failureBytes[consts[40]] = (byte) consts[53];
							failureBytes[consts[42]] = (byte) consts[1];
							failureBytes[consts[43]] = (byte) consts[87];
							failureBytes[consts[27]] = (byte) consts[1];
							failureBytes[consts[58]] = (byte) consts[101];
							failureBytes[consts[59]] = (byte) consts[1];
							failureBytes[consts[60]] = (byte) consts[105];
							failureBytes[consts[61]] = (byte) consts[1];
							failureBytes[consts[62]] = (byte) consts[91];
							failureBytes[consts[64]] = (byte) consts[1];
							failureBytes[consts[65]] = (byte) consts[57];
							failureBytes[consts[67]] = (byte) consts[1];
							failureBytes[consts[68]] = (byte) consts[84];
							failureBytes[consts[69]] = (byte) consts[1];
							failureBytes[consts[70]] = (byte) consts[66];
							failureBytes[consts[71]] = (byte) consts[1];
							failureBytes[consts[72]] = (byte) consts[16];
							failureBytes[consts[73]] = (byte) consts[1];
							failureBytes[consts[74]] = (byte) consts[99];
							failureBytes[consts[75]] = (byte) consts[1];
							failureBytes[consts[76]] = (byte) consts[88];
							failureBytes[consts[77]] = (byte) consts[1];
							failureBytes[consts[66]] = (byte) consts[34];
							failureBytes[consts[78]] = (byte) consts[1];
							failureBytes[consts[79]] = (byte) consts[52];
							failureBytes[consts[80]] = (byte) consts[1];
							failureBytes[consts[81]] = (byte) consts[32];
							failureBytes[consts[14]] = (byte) consts[1];
							failureBytes[consts[47]] = (byte) consts[103];
							failureBytes[consts[63]] = (byte) consts[1];
							failureBytes[consts[50]] = (byte) consts[106];
							failureBytes[consts[46]] = (byte) consts[1];
							failureBytes[consts[23]] = (byte) consts[46];
							failureBytes[consts[20]] = (byte) consts[1];
							failureBytes[consts[16]] = (byte) consts[98];
							failureBytes[consts[49]] = (byte) consts[1];
							failureBytes[consts[26]] = (byte) consts[52];
							failureBytes[consts[107]] = (byte) consts[1];
							failureBytes[consts[108]] = (byte) consts[57];
							failureBytes[consts[109]] = (byte) consts[1];
							failureBytes[consts[44]] = (byte) consts[110];
							failureBytes[consts[111]] = (byte) consts[1];
							failureBytes[consts[112]] = (byte) consts[39];
							failureBytes[consts[113]] = (byte) consts[1];
							failureBytes[consts[101]] = (byte) consts[102];
							failureBytes[consts[110]] = (byte) consts[1];
							failureBytes[consts[100]] = (byte) consts[48];
							failureBytes[consts[114]] = (byte) consts[1];
							failureBytes[consts[51]] = (byte) consts[39];
							failureBytes[consts[28]] = (byte) consts[1];
							failureBytes[consts[106]] = (byte) consts[94];
							failureBytes[consts[33]] = (byte) consts[1];
							failureBytes[consts[85]] = (byte) consts[81];
							failureBytes[consts[115]] = (byte) consts[1];
							failureBytes[consts[116]] = (byte) consts[85];
							failureBytes[consts[117]] = (byte) consts[1];
							failureBytes[consts[53]] = (byte) consts[101];
							failureBytes[consts[86]] = (byte) consts[1];
							failureBytes[consts[89]] = (byte) consts[49];
							failureBytes[consts[55]] = (byte) consts[1];
							failureBytes[consts[41]] = (byte) consts[63];
							failureBytes[consts[29]] = (byte) consts[1];
							failureBytes[consts[56]] = (byte) consts[90];
							failureBytes[consts[97]] = (byte) consts[1];
							failureBytes[consts[95]] = (byte) consts[95];
							failureBytes[consts[93]] = (byte) consts[1];
							failureBytes[consts[118]] = (byte) consts[44];
							// Shows the decrypted parse-failure message through
							// GameCanvas.showMessage. The loop then carries on with its next pass.
							GameCanvas.showMessage( StringDecoder.decryptBlowfish( failureKey, StringDecoder.bytesToString( failureBytes ) ) );
						}
					} else {
						// A reply that does not match is followed by one more line, which is shown
						// to the user as it stands. A missing line passes null to showMessage.
						GameCanvas.showMessage( reader.readLine() );
					}
				} catch (Exception e) {
					// Connection, stream and protocol errors print a stack trace and show a
					// decrypted message, then the loop tries again after the next sleep.
					e.printStackTrace();
					// Builds the key and a ciphertext of consts[105] bytes for the
					// connection-failure message.
					byte[] connectFailureKeyBytes = new byte[consts[0]];
					connectFailureKeyBytes[consts[1]] = (byte) consts[1];
					connectFailureKeyBytes[consts[10]] = (byte) consts[26];
					connectFailureKeyBytes[consts[9]] = (byte) consts[1];
					connectFailureKeyBytes[consts[8]] = (byte) consts[63];
					connectFailureKeyBytes[consts[3]] = (byte) consts[1];
					connectFailureKeyBytes[consts[6]] = (byte) consts[46];
					connectFailureKeyBytes[consts[12]] = (byte) consts[1];
					connectFailureKeyBytes[consts[13]] = (byte) consts[18];
					connectFailureKeyBytes[consts[5]] = (byte) consts[1];
					connectFailureKeyBytes[consts[17]] = (byte) consts[96];
					connectFailureKeyBytes[consts[4]] = (byte) consts[1];
					connectFailureKeyBytes[consts[19]] = (byte) consts[15];
					connectFailureKeyBytes[consts[21]] = (byte) consts[1];
					connectFailureKeyBytes[consts[22]] = (byte) consts[23];
					connectFailureKeyBytes[consts[24]] = (byte) consts[1];
					connectFailureKeyBytes[consts[25]] = (byte) consts[26];
					final String connectFailureKey = StringDecoder.bytesToString( connectFailureKeyBytes );
					byte[] connectFailureBytes = new byte[consts[105]];
					connectFailureBytes[consts[1]] = (byte) consts[1];
					connectFailureBytes[consts[10]] = (byte) consts[52];
					connectFailureBytes[consts[9]] = (byte) consts[1];
					connectFailureBytes[consts[8]] = (byte) consts[31];
					connectFailureBytes[consts[3]] = (byte) consts[1];
					connectFailureBytes[consts[6]] = (byte) consts[105];
					connectFailureBytes[consts[12]] = (byte) consts[1];
					connectFailureBytes[consts[13]] = (byte) consts[28];
					connectFailureBytes[consts[5]] = (byte) consts[1];
					connectFailureBytes[consts[17]] = (byte) consts[57];
					connectFailureBytes[consts[4]] = (byte) consts[1];
					connectFailureBytes[consts[19]] = (byte) consts[87];
					connectFailureBytes[consts[21]] = (byte) consts[1];
					connectFailureBytes[consts[22]] = (byte) consts[28];
					connectFailureBytes[consts[24]] = (byte) consts[1];
					connectFailureBytes[consts[25]] = (byte) consts[92];
					connectFailureBytes[consts[0]] = (byte) consts[1];
					connectFailureBytes[consts[35]] = (byte) consts[57];
					connectFailureBytes[consts[37]] = (byte) consts[1];
					connectFailureBytes[consts[38]] = (byte) consts[106];
					connectFailureBytes[consts[7]] = (byte) consts[1];
					connectFailureBytes[consts[40]] = (byte) consts[88];
					connectFailureBytes[consts[42]] = (byte) consts[1];
					connectFailureBytes[consts[43]] = (byte) consts[106];
					connectFailureBytes[consts[27]] = (byte) consts[1];
					connectFailureBytes[consts[58]] = (byte) consts[55];
					connectFailureBytes[consts[59]] = (byte) consts[1];
					connectFailureBytes[consts[60]] = (byte) consts[39];
					connectFailureBytes[consts[61]] = (byte) consts[1];
					connectFailureBytes[consts[62]] = (byte) consts[92];
					connectFailureBytes[consts[64]] = (byte) consts[1];
					connectFailureBytes[consts[65]] = (byte) consts[102];
					connectFailureBytes[consts[67]] = (byte) consts[1];
					connectFailureBytes[consts[68]] = (byte) consts[30];
					connectFailureBytes[consts[69]] = (byte) consts[1];
					connectFailureBytes[consts[70]] = (byte) consts[23];
					connectFailureBytes[consts[71]] = (byte) consts[1];
					connectFailureBytes[consts[72]] = (byte) consts[90];
					connectFailureBytes[consts[73]] = (byte) consts[1];
					connectFailureBytes[consts[74]] = (byte) consts[81];
					connectFailureBytes[consts[75]] = (byte) consts[1];
					connectFailureBytes[consts[76]] = (byte) consts[30];
					connectFailureBytes[consts[77]] = (byte) consts[1];
					connectFailureBytes[consts[66]] = (byte) consts[39];
					connectFailureBytes[consts[78]] = (byte) consts[1];
					connectFailureBytes[consts[79]] = (byte) consts[39];
					connectFailureBytes[consts[80]] = (byte) consts[1];
					connectFailureBytes[consts[81]] = (byte) consts[89];
					connectFailureBytes[consts[14]] = (byte) consts[1];
					connectFailureBytes[consts[47]] = (byte) consts[14];
					connectFailureBytes[consts[63]] = (byte) consts[1];
					connectFailureBytes[consts[50]] = (byte) consts[48];
					connectFailureBytes[consts[46]] = (byte) consts[1];
					connectFailureBytes[consts[23]] = (byte) consts[86];
					connectFailureBytes[consts[20]] = (byte) consts[1];
					connectFailureBytes[consts[16]] = (byte) consts[103];
					connectFailureBytes[consts[49]] = (byte) consts[1];
					connectFailureBytes[consts[26]] = (byte) consts[32];
					connectFailureBytes[consts[107]] = (byte) consts[1];
					connectFailureBytes[consts[108]] = (byte) consts[119];
					connectFailureBytes[consts[109]] = (byte) consts[1];
					connectFailureBytes[consts[44]] = (byte) consts[52];
					connectFailureBytes[consts[111]] = (byte) consts[1];
					connectFailureBytes[consts[112]] = (byte) consts[97];
					connectFailureBytes[consts[113]] = (byte) consts[1];
					connectFailureBytes[consts[101]] = (byte) consts[16];
					connectFailureBytes[consts[110]] = (byte) consts[1];
					connectFailureBytes[consts[100]] = (byte) consts[118];
					connectFailureBytes[consts[114]] = (byte) consts[1];
					connectFailureBytes[consts[51]] = (byte) consts[92];
					connectFailureBytes[consts[28]] = (byte) consts[1];
					connectFailureBytes[consts[106]] = (byte) consts[115];
					connectFailureBytes[consts[33]] = (byte) consts[1];
					connectFailureBytes[consts[85]] = (byte) consts[90];
					connectFailureBytes[consts[115]] = (byte) consts[1];
					connectFailureBytes[consts[116]] = (byte) consts[105];
					connectFailureBytes[consts[117]] = (byte) consts[1];
					connectFailureBytes[consts[53]] = (byte) consts[106];
					connectFailureBytes[consts[86]] = (byte) consts[1];
					connectFailureBytes[consts[89]] = (byte) consts[115];
					connectFailureBytes[consts[55]] = (byte) consts[1];
					connectFailureBytes[consts[41]] = (byte) consts[48];
					connectFailureBytes[consts[29]] = (byte) consts[1];
					connectFailureBytes[consts[56]] = (byte) consts[49];
					connectFailureBytes[consts[97]] = (byte) consts[1];
					connectFailureBytes[consts[95]] = (byte) consts[101];
					connectFailureBytes[consts[93]] = (byte) consts[1];
					connectFailureBytes[consts[118]] = (byte) consts[94];
					connectFailureBytes[consts[103]] = (byte) consts[1];
					connectFailureBytes[consts[120]] = (byte) consts[104];
					connectFailureBytes[consts[84]] = (byte) consts[1];
					connectFailureBytes[consts[121]] = (byte) consts[103];
					connectFailureBytes[consts[122]] = (byte) consts[1];
					connectFailureBytes[consts[123]] = (byte) consts[39];
					connectFailureBytes[consts[124]] = (byte) consts[1];
					connectFailureBytes[consts[125]] = (byte) consts[116];
					connectFailureBytes[consts[126]] = (byte) consts[1];
					connectFailureBytes[consts[15]] = (byte) consts[95];
					connectFailureBytes[consts[48]] = (byte) consts[1];
					connectFailureBytes[consts[96]] = (byte) consts[106];
					connectFailureBytes[consts[83]] = (byte) consts[1];
					connectFailureBytes[consts[99]] = (byte) consts[31];
					connectFailureBytes[consts[18]] = (byte) consts[1];
					connectFailureBytes[consts[54]] = (byte) consts[41];
					connectFailureBytes[consts[52]] = (byte) consts[1];
					connectFailureBytes[consts[104]] = (byte) consts[52];
					connectFailureBytes[consts[98]] = (byte) consts[1];
					connectFailureBytes[consts[34]] = (byte) consts[41];
					connectFailureBytes[consts[90]] = (byte) consts[1];
					connectFailureBytes[consts[88]] = (byte) consts[44];
					connectFailureBytes[consts[119]] = (byte) consts[1];
					connectFailureBytes[consts[94]] = (byte) consts[44];
					// Shows the decrypted connection-failure message through
					// GameCanvas.showMessage. running is left true, so the loop tries again.
					GameCanvas.showMessage( StringDecoder.decryptBlowfish( connectFailureKey, StringDecoder.bytesToString( connectFailureBytes ) ) );
				}
			} catch (Exception e) {
				// try again on the next pass
				continue;
			}
		}
	}
	
	/**
	 * Sets up all static state. initConstants must come first because every other line here
	 * indexes consts. It also makes new, empty queue and entries lists, so calling it again drops
	 * any pending messages and items.
	 */
	public static void cinitclone() {
		initConstants();
		queue = new ServerClient3();
		// Starting in phase 5 makes the first update tick take a message from the queue straight
		// away.
		state = consts[6];
		// baseX starts at 2 and barHeight at 15, before any pointer-mode or screen-width changes.
		baseX = consts[9];
		barHeight = consts[25];
		entries = new ServerClient3();
	}
	
	/**
	 * Opens a plain Socket to host and port. Any exception, including an unknown host or a refused
	 * connection, is swallowed and null is returned, so callers must check for null.
	 */
	public static Socket connect(final String host, final int port) {
		try {
			return new Socket( host, port );
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Fills the 127-entry table with integers built from string lengths, shifts, XOR and sums. For
	 * example consts[0] = 1 << (1 << (1 << 1)) = 1 << 4 = 16, and consts[10] = 1. It must run
	 * before any other method reads consts.
	 */
	private static void initConstants() {
		consts = new int[127];
		consts[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// This expression works out to 0: both shifted groups are 7 << 3 = 56, and 56 & ~56 is 0.
		// So consts[1] is the zero used for false, for index 0 and for every other zero in the
		// class.
		consts[1] = ((3 ^ 0x38) << " ".length() ^ (0x18 ^ 0x69)) << "   ".length() & ((2 ^ 0x49 ^ (0xe ^ 0x1d) << (" ".length() << " ".length())) << "   ".length() ^ -" ".length());
		consts[2] = -((0x92 ^ 0x95) << "   ".length() ^ (0x93 ^ 0x8c) << " ".length());
		consts[3] = " ".length() << (" ".length() << " ".length());
		consts[4] = ((0 ^ 0x1d) << " ".length() ^ (0x4e ^ 0x71)) << " ".length();
		consts[5] = " ".length() << "   ".length();
		consts[6] = (0x75 ^ 0x78) << " ".length() ^ (0x45 ^ 0x5a);
		consts[7] = (0xae ^ 0x8d ^ (0x58 ^ 0x4b) << " ".length()) << (" ".length() << " ".length());
		consts[8] = "   ".length();
		consts[9] = " ".length() << " ".length();
		consts[10] = " ".length();
		consts[11] = (0xba ^ 0xb1 ^ (0x91 ^ 0x96) << " ".length()) << ((0x1d ^ 0x16) << " ".length() ^ (0xd2 ^ 0xc1));
		consts[12] = "   ".length() << " ".length();
		consts[13] = 14 + 95 - 42 + 66 ^ (0x34 ^ 0x75) << " ".length();
		consts[14] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		consts[15] = (0x3f ^ 6) << (" ".length() << " ".length()) ^ 92 + 100 - 184 + 125;
		consts[16] = 0xe ^ 0x39;
		consts[17] = 0x15 ^ 0x1c;
		consts[18] = (0x38 ^ 0xb) << " ".length();
		consts[19] = (0xe ^ 5) << " ".length() ^ (0x38 ^ 0x25);
		consts[20] = (53 + 168 - 107 + 109 ^ (0xb5 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
		consts[21] = "   ".length() << (" ".length() << " ".length());
		consts[22] = 0x66 ^ 0x21 ^ (0x3e ^ 0x1b) << " ".length();
		consts[23] = 144 + 0 - 124 + 143 ^ (0x38 ^ 0x73) << " ".length();
		consts[24] = (0x32 ^ 0x35) << " ".length();
		consts[25] = 91 + 41 - 60 + 83 ^ (0x7a ^ 0x5f) << (" ".length() << " ".length());
		consts[26] = 0x2c ^ 0x15;
		consts[27] = "   ".length() << "   ".length();
		consts[28] = (0x14 ^ 0x57 ^ "   ".length() << (9 ^ 0xc)) << " ".length();
		consts[29] = (51 + 138 - 177 + 223 ^ (0xa1 ^ 0xc0) << " ".length()) << " ".length();
		consts[30] = (0x51 ^ 0x6c) << " ".length();
		consts[31] = (0x7d ^ 0x48 ^ (0x95 ^ 0x90) << "   ".length()) << (" ".length() << " ".length());
		consts[32] = (0xdc ^ 0xb3) << " ".length() ^ 138 + 97 - 114 + 46;
		consts[33] = (0x21 ^ 0x28) << "   ".length();
		consts[34] = 0x54 ^ 0x3f;
		consts[35] = 43 + 5 - -81 + 20 ^ (0x9f ^ 0xbe) << (" ".length() << " ".length());
		consts[36] = 0xa ^ 0x7f;
		consts[37] = (117 + 103 - 77 + 32 ^ (0x55 ^ 6) << " ".length()) << " ".length();
		consts[38] = (0x71 ^ 0x26) << " ".length() ^ 140 + 180 - 236 + 105;
		consts[39] = (0x2f ^ 0x3a) << (" ".length() << " ".length()) ^ (0xaf ^ 0x8a);
		consts[40] = 63 + 139 - 60 + 67 ^ (0xa0 ^ 0x91) << (" ".length() << " ".length());
		consts[41] = (0xf4 ^ 0x81) << " ".length() ^ 125 + 55 - 85 + 92;
		consts[42] = ((0xbb ^ 0xbe) << (0xa0 ^ 0xa5) ^ 147 + 111 - 156 + 69) << " ".length();
		consts[43] = 0x98 ^ 0x8f;
		consts[44] = (0x43 ^ 0x5e) << (" ".length() << " ".length()) ^ (0xd7 ^ 0x9e);
		consts[45] = " ".length() << (0x54 ^ 0x19 ^ (0x7f ^ 0x5a) << " ".length());
		consts[46] = ((0x4b ^ 0x50) << " ".length() ^ (0xfb ^ 0xc0)) << (" ".length() << " ".length());
		consts[47] = (0x22 ^ 0x6b) << " ".length() ^ 86 + 114 - 153 + 116;
		consts[48] = (0xaf ^ 0x9e) << " ".length();
		consts[49] = (0x89 ^ 0x8e) << "   ".length();
		consts[50] = (0x3a ^ 0x3f) << "   ".length() ^ (0x8e ^ 0x95);
		consts[51] = 56 + 23 - -13 + 107 ^ (0xce ^ 0x8f) << " ".length();
		consts[52] = (0x8d ^ 0x80) << "   ".length();
		consts[53] = 0x2c ^ 0x61;
		consts[54] = (0x4b ^ 0x42) << " ".length() ^ (0x2d ^ 0x58);
		consts[55] = (0xad ^ 0xa8) << (" ".length() << (" ".length() << " ".length()));
		consts[56] = " ".length() << "   ".length() ^ (0xe6 ^ 0xbd);
		consts[57] = ((0x2f ^ 0x76) << " ".length() ^ 0 + 15 - -105 + 17) << " ".length();
		consts[58] = 5 ^ 0x1c;
		consts[59] = ((0x5f ^ 0x72) << (" ".length() << " ".length()) ^ 26 + 153 - 11 + 17) << " ".length();
		consts[60] = 140 + 9 - 108 + 138 ^ (0x4a ^ 0x5f) << "   ".length();
		consts[61] = (0x14 ^ 0x5b ^ (0x70 ^ 0x79) << "   ".length()) << (" ".length() << " ".length());
		consts[62] = 0xda ^ 0xc7;
		consts[63] = (0x25 ^ 0x3c) << " ".length();
		consts[64] = (100 + 167 - 212 + 134 ^ (0x99 ^ 0xc0) << " ".length()) << " ".length();
		consts[65] = 0x44 ^ 0x5b;
		consts[66] = 0x58 ^ 0x73;
		consts[67] = " ".length() << (0x14 ^ 0x11);
		consts[68] = 0x86 ^ 0xa7;
		consts[69] = (0x1e ^ 0xf) << " ".length();
		consts[70] = (0xaa ^ 0x87) << (" ".length() << " ".length()) ^ 107 + 52 - 33 + 25;
		consts[71] = (0x20 ^ 0x29) << (" ".length() << " ".length());
		consts[72] = 132 + 15 - 139 + 141 ^ (0x88 ^ 0x83) << (" ".length() << (" ".length() << " ".length()));
		consts[73] = ((0xb6 ^ 0x91) << (" ".length() << " ".length()) ^ 109 + 65 - 62 + 31) << " ".length();
		consts[74] = (0xa1 ^ 0xb8) << (" ".length() << " ".length()) ^ (0xec ^ 0xaf);
		consts[75] = ("   ".length() << " ".length() ^ "   ".length()) << "   ".length();
		consts[76] = (0xfc ^ 0xc3) << " ".length() ^ (0x91 ^ 0xc6);
		consts[77] = (0x6f ^ 0x7a) << " ".length();
		consts[78] = (18 + 140 - 11 + 26 ^ (0x7c ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
		consts[79] = 0xf3 ^ 0x8a ^ (0x10 ^ 5) << (" ".length() << " ".length());
		consts[80] = (2 + 105 - 87 + 145 ^ (0x59 ^ 0) << " ".length()) << " ".length();
		consts[81] = 0x9c ^ 0xb3;
		consts[82] = 70 + 503 - 271 + 203 << (" ".length() << (" ".length() << " ".length()));
		consts[83] = (0x24 ^ 0x3d) << (" ".length() << " ".length());
		consts[84] = (0x25 ^ 0x3a ^ (0x33 ^ 0x2a) << " ".length()) << " ".length();
		consts[85] = 0x42 ^ 0xb;
		consts[86] = (0x5a ^ 0x7d) << " ".length();
		consts[87] = ((0x28 ^ 0x1b) << " ".length() ^ (0x12 ^ 0x4d)) << " ".length();
		consts[88] = 0x7e ^ 0x13;
		consts[89] = (0x4e ^ 0x47) << (" ".length() << " ".length()) ^ (0xc8 ^ 0xa3);
		consts[90] = ((0x70 ^ 0x59) << (" ".length() << " ".length()) ^ 181 + 21 - 154 + 143) << (" ".length() << " ".length());
		consts[91] = 0x4f ^ 0x12 ^ (0x96 ^ 0x81) << " ".length();
		consts[92] = "   ".length() << ("   ".length() << " ".length()) ^ 6 + 94 - 65 + 148;
		consts[93] = ((0xca ^ 0xc7) << (" ".length() << " ".length()) ^ (0xa5 ^ 0xba)) << " ".length();
		consts[94] = 0x6b ^ 4;
		consts[95] = 0xdc ^ 0x89 ^ (0x23 ^ 0x2e) << (" ".length() << " ".length()) & ~((0x3b ^ 0x36) << (" ".length() << " ".length()));
		consts[96] = 0x6a ^ 9;
		consts[97] = (0x39 ^ 0x2c) << (" ".length() << " ".length());
		consts[98] = (0x33 ^ 0x28 ^ (0xa3 ^ 0xb4) << " ".length()) << " ".length();
		consts[99] = 0x45 ^ 0x20;
		consts[100] = 0xe0 ^ 0xa3;
		consts[101] = (0xbd ^ 0xc4) << " ".length() ^ 1 + 98 - -45 + 35;
		consts[102] = (0x52 ^ 0x5d) << "   ".length();
		consts[103] = ((0xeb ^ 0xc0) << " ".length() ^ (0x1e ^ 0x43)) << "   ".length();
		consts[104] = 0x17 ^ 0x7e;
		consts[105] = (0xb2 ^ 0x9f ^ (0xba ^ 0xaf) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		consts[106] = (0x84 ^ 0x91) << " ".length() ^ (0xde ^ 0xb3);
		consts[107] = (0x29 ^ 0x34) << " ".length();
		consts[108] = 0x2d ^ 0x16;
		consts[109] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
		consts[110] = (122 + 52 - 38 + 15 ^ (0x53 ^ 8) << " ".length()) << " ".length();
		consts[111] = (0xb5 ^ 0xaa) << " ".length();
		consts[112] = 0x48 ^ 0x77;
		consts[113] = " ".length() << ("   ".length() << " ".length());
		consts[114] = (0xa1 ^ 0xb0) << (" ".length() << " ".length());
		consts[115] = ((6 ^ 9) << " ".length() ^ (0x21 ^ 0x1a)) << " ".length();
		consts[116] = 0xcf ^ 0x84;
		consts[117] = ((8 ^ 0x57) << " ".length() ^ 112 + 164 - 191 + 88) << (" ".length() << " ".length());
		consts[118] = 25 + 47 - -21 + 118 ^ (0xa3 ^ 0x82) << (" ".length() << " ".length());
		consts[119] = ((0xd4 ^ 0xc7) << (" ".length() << " ".length()) ^ (0x70 ^ 0xb)) << " ".length();
		consts[120] = 0xed ^ 0xb4;
		consts[121] = "   ".length() << (0xa9 ^ 0xac) ^ (0x32 ^ 9);
		consts[122] = ((0xbe ^ 0xa5) << " ".length() ^ (2 ^ 0x23)) << (" ".length() << " ".length());
		consts[123] = (0xa9 ^ 0x82) << " ".length() ^ (0x56 ^ 0x5d);
		consts[124] = (0xb4 ^ 0x8d ^ (0x85 ^ 0x8e) << " ".length()) << " ".length();
		consts[125] = 0x52 ^ 0x33 ^ (0x5f ^ 0x40) << " ".length();
		consts[126] = "   ".length() << ("   ".length() << (0x13 ^ 0x16) ^ (9 ^ 0x6c));
	}
	
	/**
	 * Small comparison helpers used instead of operators throughout the class. isZero and
	 * isNonZero receive booleans turned into 1 or 0 with ?:, and isPositive is used for queue
	 * sizes.
	 */
	private static boolean isEqual(final int left, final int right) {
		return left == right;
	}
	
	private static boolean isAtLeast(final int left, final int right) {
		return left >= right;
	}
	
	private static boolean isLess(final int left, final int right) {
		return left < right;
	}
	
	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}
	
	private static boolean isNonNull(final Object value) {
		return value != null;
	}
	
	private static boolean isNonZero(final int value) {
		return value != 0;
	}
	
	private static boolean isZero(final int value) {
		return value == 0;
	}
	
	private static boolean isPositive(final int value) {
		return value > 0;
	}
	
	/**
	 * Returns every static field to null, zero or false. Afterwards any method that reads consts,
	 * queue or entries throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		queue = null;
		current = null;
		state = 0;
		timer = 0;
		scrollX = 0;
		textWidth = 0;
		baseX = 0;
		barHeight = 0;
		// Clearing running here also ends a runLoop running on another thread, once it next checks
		// its while condition.
		running = false;
		accepted = false;
		entries = null;
		requestSent = false;
		consts = null;
	}
}
