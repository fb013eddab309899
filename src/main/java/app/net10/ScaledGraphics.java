/*
 * Wraps an MIDP Graphics so drawing calls take logical coordinates, multiplying every position and
 * size by the shared static scale before drawing, and runs a blocking loop that contacts a server
 * and loads lobby data into shared application state. The static initializer runs cinitclone,
 * which fills the constants table and derives scale, handshake and items from it; every other
 * member reads that table, so it must be filled first. syncWithServer repeats while running is
 * true: it opens a socket, sends a line unless already authenticated, and checks the reply against
 * a decrypted string. On a match it fills NetworkCanvas.messages, items and the AppMidlet record
 * arrays, then clears running. clears resets all static state, including constants, so drawArc and
 * syncWithServer fail until the table is rebuilt.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Instance methods scale one Graphics target; static members hold connection and scaling state
 * shared by every instance and thread.
 */
public final class ScaledGraphics {

	/**
	 * Multiplier applied to each coordinate and size before drawing, and divisor for values read
	 * back. Because getters divide by it, the value 0 left by clears makes getTranslateX,
	 * getTranslateY and the image size getters throw ArithmeticException and collapses every drawn
	 * shape to the origin.
	 */
	public static int scale;
	/**
	 * Built character by character in cinitclone from the constants table; clears sets it to null.
	 */
	public static String handshake;
	/**
	 * Loop condition for syncWithServer; the loop clears it only after lobby records are saved and
	 * the lobby screen is entered.
	 */
	public static boolean running;
	/**
	 * Becomes true when a server reply exactly matches the expected decrypted string; while it is
	 * true later passes skip sending the address line.
	 */
	public static boolean authenticated;
	/**
	 * Receives each trimmed entry of the list line; entries accumulate across passes because
	 * nothing here empties it.
	 */
	public static ChatClient3 items;
	/**
	 * False until the address line has been sent once; while false each pass shows the waiting
	 * screen before sleeping.
	 */
	public static boolean greeted;

	/**
	 * Drawing target for every instance method; the no-argument constructor leaves it null, so it
	 * must be assigned before any draw call.
	 */
	public Graphics graphics;

	/**
	 * Table filled by initConstants; its entries serve as array lengths, indexes, byte and char
	 * values, the port, flags and arc angles throughout this class.
	 */
	private static int[] constants;

	static {
		Static.regClass(159);
		// Must run in the initializer because scale, handshake and items all derive from the
		// constants table, and no other method here fills it.
		cinitclone();
	}
	/**
	 * Returns every static field to its default, leaving scale at 0 and constants at null;
	 * cinitclone has to run again before scaled drawing, drawArc or syncWithServer can work.
	 */
	public static void clears()
	{
		ScaledGraphics.scale = 0;
		ScaledGraphics.handshake = null;
		ScaledGraphics.running = false;
		ScaledGraphics.authenticated = false;
		ScaledGraphics.items = null;
		ScaledGraphics.greeted = false;
		ScaledGraphics.constants = null;
	}
	/**
	 * Wraps an existing Graphics; every call is forwarded to it after scaling.
	 */
	public ScaledGraphics(Graphics graphics) {
		this.graphics = graphics;
	}

	/**
	 * Leaves graphics null so the caller can set the public field later, before the first draw
	 * call.
	 */
	public ScaledGraphics() {
	}

	// Coordinates and sizes are given in logical units and multiplied by scale before drawing.
	public final void drawImageScaled(Image image, int x, int y, int anchor) {
		// With scale 2, a logical point (10, 5) lands at pixel (20, 10); the anchor is a set of
		// flags, so it passes through unscaled.
		x *= scale;
		y *= scale;
		graphics.drawImage(image, x, y, anchor);
	}

	/**
	 * Both endpoints are scaled, so at scale 3 the line (1, 2)-(4, 2) becomes (3, 6)-(12, 6) and
	 * keeps its slope.
	 */
	public final void drawLineScaled(int x1, int y1, int x2, int y2) {
		x1 *= scale;
		y1 *= scale;
		x2 *= scale;
		y2 *= scale;
		graphics.drawLine(x1, y1, x2, y2);
	}

	/**
	 * Width and height are scaled along with the corner, so a 10 by 4 rectangle at scale 2 covers
	 * 20 by 8 pixels starting at the doubled corner.
	 */
	public final void drawRectScaled(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		graphics.drawRect(x, y, width, height);
	}

	/**
	 * The source rectangle is scaled as well as the destination, so the image is addressed in
	 * logical units like the screen; at scale 2 a source region (8, 0, 16, 16) reads pixels (16,
	 * 0, 32, 32). Transform and anchor are forwarded unchanged.
	 */
	public final void drawRegionScaled(Image image, int x_src, int y_src,
			int width, int height, int transform, int x_dest, int y_dest,
			int anchor) {
		x_dest *= scale;
		y_dest *= scale;
		x_src *= scale;
		y_src *= scale;
		width *= scale;
		height *= scale;
		graphics.drawRegion(image, x_src, y_src, width, height, transform, x_dest,
                y_dest, anchor);
	}

	/**
	 * The arc sizes are scaled too, so rounded corners keep the same proportion to the rectangle
	 * at every scale.
	 */
	public final void outlineRoundRectScaled(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;
		graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	/**
	 * Same scaling as drawRectScaled, but the rectangle is filled instead of outlined.
	 */
	public final void fillRectScaled(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		graphics.fillRect(x, y, width, height);
	}

	/**
	 * Filled counterpart of outlineRoundRectScaled, with corner arcs scaled alongside the
	 * rectangle.
	 */
	public final void solidRoundRectScaled(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;
		graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	/**
	 * Converts the device translation back to logical units with integer division, so a raw offset
	 * of 5 at scale 2 reports 2; the inverse of translate is exact only when offsets were set
	 * through that method.
	 */
	public final int getTranslateX() {
		return graphics.getTranslateX() / scale;
	}

	/**
	 * Vertical twin of getTranslateX, with the same truncation and the same ArithmeticException
	 * when scale is 0.
	 */
	public final int getTranslateY() {
		return graphics.getTranslateY() / scale;
	}

	/**
	 * The clip is given in logical units like the drawing calls, so clipping and drawing use the
	 * same coordinate space.
	 */
	public final void setClipScaled(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		graphics.setClip(x, y, width, height);
	}

	// The angle arguments are ignored; a full ellipse is always drawn.
	public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		// Start and arc angles come from the constants table, so this call needs constants to be
		// filled and fails after clears.
		graphics.drawArc(x, y, width, height, constants[0], constants[1]);
	}

	/**
	 * Colors are not coordinates, so the value passes through without scaling.
	 */
	public final void setColor(int c) {
		graphics.setColor(c);
	}

	/**
	 * The offset is scaled so later logical coordinates line up with the translated origin;
	 * getTranslateX and getTranslateY divide it back.
	 */
	public final void translate(int x, int y) {
		x *= scale;
		y *= scale;
		graphics.translate(x, y);
	}

	/**
	 * Gives the image width in logical units, for example 48 pixels at scale 2 gives 24; odd pixel
	 * widths truncate, so 49 also gives 24.
	 */
	public static int getImageWidth(Image image) {
		return image.getWidth() / scale;
	}

	/**
	 * Height counterpart of getImageWidth, with the same truncation and division by scale.
	 */
	public static int getImageHeight(Image image) {
		return image.getHeight() / scale;
	}

	/**
	 * Blocks the calling thread until running is false. Each pass sleeps, connects, and reads a
	 * fixed sequence of lines: a reply, then on success a header, a count, that many body lines, a
	 * trailer, a record line and a list line. Exceptions are caught at three levels so a failed
	 * pass shows an alert or is ignored and the loop tries again; only the success path clears
	 * running.
	 */
	public static void syncWithServer() {
		while (ScaledGraphics.running) {
			try {
				// Shows the waiting screen on every pass until the first address line has been
				// sent.
				if ((ScaledGraphics.greeted ? 1 : 0) == 0) {
					GameCanvas.showWaiting();
				}

				// Waits before every attempt, including the first, which also spaces out retries
				// after a failure; an interrupt lands in the outermost catch and the loop
				// continues.
				Thread.sleep(3120L);

				// Each hidden string is kept as two byte arrays built slot by slot from the table:
				// a key and an encoded text. decodeBytePairs turns each array into a string, and
				// decryptBlowfish decrypts the encoded text with the key.
				byte[] keyBytes = new byte[constants[2]];
				keyBytes[constants[0]] = (byte) constants[0];
				keyBytes[constants[3]] = (byte) constants[4];
				keyBytes[constants[5]] = (byte) constants[0];
				keyBytes[constants[6]] = (byte) constants[7];
				keyBytes[constants[8]] = (byte) constants[0];
				keyBytes[constants[9]] = (byte) constants[10];
				keyBytes[constants[11]] = (byte) constants[0];
				keyBytes[constants[12]] = (byte) constants[13];
				keyBytes[constants[14]] = (byte) constants[0];
				keyBytes[constants[15]] = (byte) constants[16];
				keyBytes[constants[17]] = (byte) constants[0];
				keyBytes[constants[18]] = (byte) constants[19];
				keyBytes[constants[20]] = (byte) constants[0];
				keyBytes[constants[21]] = (byte) constants[19];
				keyBytes[constants[22]] = (byte) constants[0];
				keyBytes[constants[23]] = (byte) constants[24];
				String key = StringDecoder.decodeBytePairs(keyBytes);
				// Encoded server host name, decrypted with the key built just above.
				byte[] serverBytes = new byte[constants[13]];
				serverBytes[constants[0]] = (byte) constants[0];
				serverBytes[constants[3]] = (byte) constants[25];
				serverBytes[constants[5]] = (byte) constants[0];
				serverBytes[constants[6]] = (byte) constants[26];
				serverBytes[constants[8]] = (byte) constants[0];
				serverBytes[constants[9]] = (byte) constants[27];
				serverBytes[constants[11]] = (byte) constants[0];
				serverBytes[constants[12]] = (byte) constants[28];
				serverBytes[constants[14]] = (byte) constants[0];
				serverBytes[constants[15]] = (byte) constants[29];
				serverBytes[constants[17]] = (byte) constants[0];
				serverBytes[constants[18]] = (byte) constants[30];
				serverBytes[constants[20]] = (byte) constants[0];
				serverBytes[constants[21]] = (byte) constants[31];
				serverBytes[constants[22]] = (byte) constants[0];
				serverBytes[constants[23]] = (byte) constants[24];
				serverBytes[constants[2]] = (byte) constants[0];
				serverBytes[constants[32]] = (byte) constants[16];
				serverBytes[constants[33]] = (byte) constants[0];
				serverBytes[constants[34]] = (byte) constants[4];
				serverBytes[constants[35]] = (byte) constants[0];
				serverBytes[constants[36]] = (byte) constants[37];
				serverBytes[constants[38]] = (byte) constants[0];
				serverBytes[constants[39]] = (byte) constants[40];
				serverBytes[constants[41]] = (byte) constants[0];
				serverBytes[constants[42]] = (byte) constants[43];
				serverBytes[constants[44]] = (byte) constants[0];
				serverBytes[constants[45]] = (byte) constants[37];
				serverBytes[constants[46]] = (byte) constants[0];
				serverBytes[constants[47]] = (byte) constants[48];
				serverBytes[constants[49]] = (byte) constants[0];
				serverBytes[constants[50]] = (byte) constants[51];
				serverBytes[constants[52]] = (byte) constants[0];
				serverBytes[constants[53]] = (byte) constants[54];
				serverBytes[constants[55]] = (byte) constants[0];
				serverBytes[constants[56]] = (byte) constants[29];
				serverBytes[constants[57]] = (byte) constants[0];
				serverBytes[constants[58]] = (byte) constants[43];
				serverBytes[constants[59]] = (byte) constants[0];
				serverBytes[constants[60]] = (byte) constants[7];
				serverBytes[constants[61]] = (byte) constants[0];
				serverBytes[constants[62]] = (byte) constants[37];
				serverBytes[constants[63]] = (byte) constants[0];
				serverBytes[constants[51]] = (byte) constants[28];
				serverBytes[constants[64]] = (byte) constants[0];
				serverBytes[constants[65]] = (byte) constants[66];
				serverBytes[constants[67]] = (byte) constants[0];
				serverBytes[constants[68]] = (byte) constants[66];
				String encodedServer = StringDecoder.decodeBytePairs(serverBytes);

				String server = StringDecoder.decryptBlowfish(key, encodedServer);
				// The port is taken straight from the table rather than decrypted.
				int port = constants[69];

				try {
					// Any exception from opening the socket goes to the catch below, which prints
					// the stack trace and shows the failure alert.
					Socket clientSocket = SocketFactory.openSocket(server, port);
					// Holds the first error from the body so a failing close is attached to it as
					// a suppressed exception instead of replacing it.
					Throwable primaryError = null;

					try {
						OutputStream outputStream = clientSocket
								.getOutputStream();
						// The writer and the reader are built from identical key and charset
						// arrays, so both directions use the same decrypted character encoding.
						byte[] writerKeyBytes = new byte[constants[2]];
						writerKeyBytes[constants[0]] = (byte) constants[0];
						writerKeyBytes[constants[3]] = (byte) constants[19];
						writerKeyBytes[constants[5]] = (byte) constants[0];
						writerKeyBytes[constants[6]] = (byte) constants[70];
						writerKeyBytes[constants[8]] = (byte) constants[0];
						writerKeyBytes[constants[9]] = (byte) constants[71];
						writerKeyBytes[constants[11]] = (byte) constants[0];
						writerKeyBytes[constants[12]] = (byte) constants[19];
						writerKeyBytes[constants[14]] = (byte) constants[0];
						writerKeyBytes[constants[15]] = (byte) constants[13];
						writerKeyBytes[constants[17]] = (byte) constants[0];
						writerKeyBytes[constants[18]] = (byte) constants[19];
						writerKeyBytes[constants[20]] = (byte) constants[0];
						writerKeyBytes[constants[21]] = (byte) constants[7];
						writerKeyBytes[constants[22]] = (byte) constants[0];
						writerKeyBytes[constants[23]] = (byte) constants[72];
						String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
						byte[] writerCharsetBytes = new byte[constants[41]];
						writerCharsetBytes[constants[0]] = (byte) constants[0];
						writerCharsetBytes[constants[3]] = (byte) constants[51];
						writerCharsetBytes[constants[5]] = (byte) constants[0];
						writerCharsetBytes[constants[6]] = (byte) constants[73];
						writerCharsetBytes[constants[8]] = (byte) constants[0];
						writerCharsetBytes[constants[9]] = (byte) constants[74];
						writerCharsetBytes[constants[11]] = (byte) constants[0];
						writerCharsetBytes[constants[12]] = (byte) constants[71];
						writerCharsetBytes[constants[14]] = (byte) constants[0];
						writerCharsetBytes[constants[15]] = (byte) constants[75];
						writerCharsetBytes[constants[17]] = (byte) constants[0];
						writerCharsetBytes[constants[18]] = (byte) constants[76];
						writerCharsetBytes[constants[20]] = (byte) constants[0];
						writerCharsetBytes[constants[21]] = (byte) constants[16];
						writerCharsetBytes[constants[22]] = (byte) constants[0];
						writerCharsetBytes[constants[23]] = (byte) constants[77];
						writerCharsetBytes[constants[2]] = (byte) constants[0];
						writerCharsetBytes[constants[32]] = (byte) constants[78];
						writerCharsetBytes[constants[33]] = (byte) constants[0];
						writerCharsetBytes[constants[34]] = (byte) constants[54];
						writerCharsetBytes[constants[35]] = (byte) constants[0];
						writerCharsetBytes[constants[36]] = (byte) constants[79];
						writerCharsetBytes[constants[38]] = (byte) constants[0];
						writerCharsetBytes[constants[39]] = (byte) constants[66];
						String encodedWriterCharset = StringDecoder.decodeBytePairs(writerCharsetBytes);
						String writerCharset = StringDecoder.decryptBlowfish(writerKey, encodedWriterCharset);
						// Autoflush is on when constants[3] is non-zero, so each println reaches
						// the socket at once without an explicit flush.
						PrintWriter out = new PrintWriter(new OutputStreamWriter(
								outputStream, writerCharset), constants[3] != 0);
						InputStream inputStream = clientSocket.getInputStream();
						// Same key values as the writer key, slot for slot.
						byte[] readerKeyBytes = new byte[constants[2]];
						readerKeyBytes[constants[0]] = (byte) constants[0];
						readerKeyBytes[constants[3]] = (byte) constants[19];
						readerKeyBytes[constants[5]] = (byte) constants[0];
						readerKeyBytes[constants[6]] = (byte) constants[70];
						readerKeyBytes[constants[8]] = (byte) constants[0];
						readerKeyBytes[constants[9]] = (byte) constants[71];
						readerKeyBytes[constants[11]] = (byte) constants[0];
						readerKeyBytes[constants[12]] = (byte) constants[19];
						readerKeyBytes[constants[14]] = (byte) constants[0];
						readerKeyBytes[constants[15]] = (byte) constants[13];
						readerKeyBytes[constants[17]] = (byte) constants[0];
						readerKeyBytes[constants[18]] = (byte) constants[19];
						readerKeyBytes[constants[20]] = (byte) constants[0];
						readerKeyBytes[constants[21]] = (byte) constants[7];
						readerKeyBytes[constants[22]] = (byte) constants[0];
						readerKeyBytes[constants[23]] = (byte) constants[72];
						String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
						// Same values as the writer charset arrays, giving the reader the same
						// encoding.
						byte[] readerCharsetBytes = new byte[constants[41]];
						readerCharsetBytes[constants[0]] = (byte) constants[0];
						readerCharsetBytes[constants[3]] = (byte) constants[51];
						readerCharsetBytes[constants[5]] = (byte) constants[0];
						readerCharsetBytes[constants[6]] = (byte) constants[73];
						readerCharsetBytes[constants[8]] = (byte) constants[0];
						readerCharsetBytes[constants[9]] = (byte) constants[74];
						readerCharsetBytes[constants[11]] = (byte) constants[0];
						readerCharsetBytes[constants[12]] = (byte) constants[71];
						readerCharsetBytes[constants[14]] = (byte) constants[0];
						readerCharsetBytes[constants[15]] = (byte) constants[75];
						readerCharsetBytes[constants[17]] = (byte) constants[0];
						readerCharsetBytes[constants[18]] = (byte) constants[76];
						readerCharsetBytes[constants[20]] = (byte) constants[0];
						readerCharsetBytes[constants[21]] = (byte) constants[16];
						readerCharsetBytes[constants[22]] = (byte) constants[0];
						readerCharsetBytes[constants[23]] = (byte) constants[77];
						readerCharsetBytes[constants[2]] = (byte) constants[0];
						readerCharsetBytes[constants[32]] = (byte) constants[78];
						readerCharsetBytes[constants[33]] = (byte) constants[0];
						readerCharsetBytes[constants[34]] = (byte) constants[54];
						readerCharsetBytes[constants[35]] = (byte) constants[0];
						readerCharsetBytes[constants[36]] = (byte) constants[79];
						readerCharsetBytes[constants[38]] = (byte) constants[0];
						readerCharsetBytes[constants[39]] = (byte) constants[66];
						String encodedReaderCharset = StringDecoder.decodeBytePairs(readerCharsetBytes);
						String readerCharset = StringDecoder.decryptBlowfish(readerKey, encodedReaderCharset);
						BufferedReader in = new BufferedReader(
								new InputStreamReader(inputStream, readerCharset));

						// The address line goes out only while not authenticated; once sent,
						// greeted stays true for the rest of the loop, which stops the waiting
						// screen.
						if ((ScaledGraphics.authenticated ? 1 : 0) == 0) {
							out.println(ConnectScreen2.serverAddress);
							greeted = constants[3] != 0;
						}

						// If the server closes without a line, readLine returns null and trim
						// throws NullPointerException, which reaches the outer catch and shows the
						// failure alert.
						String reply = in.readLine();
						reply = reply.trim();

						// Key and encoded text for the reply the server must send; the comparison
						// is exact and case-sensitive after trimming.
						byte[] expectedKeyBytes = new byte[constants[2]];
						expectedKeyBytes[constants[0]] = (byte) constants[0];
						expectedKeyBytes[constants[3]] = (byte) constants[24];
						expectedKeyBytes[constants[5]] = (byte) constants[0];
						expectedKeyBytes[constants[6]] = (byte) constants[10];
						expectedKeyBytes[constants[8]] = (byte) constants[0];
						expectedKeyBytes[constants[9]] = (byte) constants[16];
						expectedKeyBytes[constants[11]] = (byte) constants[0];
						expectedKeyBytes[constants[12]] = (byte) constants[24];
						expectedKeyBytes[constants[14]] = (byte) constants[0];
						expectedKeyBytes[constants[15]] = (byte) constants[10];
						expectedKeyBytes[constants[17]] = (byte) constants[0];
						expectedKeyBytes[constants[18]] = (byte) constants[48];
						expectedKeyBytes[constants[20]] = (byte) constants[0];
						expectedKeyBytes[constants[21]] = (byte) constants[80];
						expectedKeyBytes[constants[22]] = (byte) constants[0];
						expectedKeyBytes[constants[23]] = (byte) constants[19];
						String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
						byte[] expectedBytes = new byte[constants[41]];
						expectedBytes[constants[0]] = (byte) constants[0];
						expectedBytes[constants[3]] = (byte) constants[81];
						expectedBytes[constants[5]] = (byte) constants[0];
						expectedBytes[constants[6]] = (byte) constants[43];
						expectedBytes[constants[8]] = (byte) constants[0];
						expectedBytes[constants[9]] = (byte) constants[82];
						expectedBytes[constants[11]] = (byte) constants[0];
						expectedBytes[constants[12]] = (byte) constants[27];
						expectedBytes[constants[14]] = (byte) constants[0];
						expectedBytes[constants[15]] = (byte) constants[82];
						expectedBytes[constants[17]] = (byte) constants[0];
						expectedBytes[constants[18]] = (byte) constants[30];
						expectedBytes[constants[20]] = (byte) constants[0];
						expectedBytes[constants[21]] = (byte) constants[73];
						expectedBytes[constants[22]] = (byte) constants[0];
						expectedBytes[constants[23]] = (byte) constants[83];
						expectedBytes[constants[2]] = (byte) constants[0];
						expectedBytes[constants[32]] = (byte) constants[78];
						expectedBytes[constants[33]] = (byte) constants[0];
						expectedBytes[constants[34]] = (byte) constants[84];
						expectedBytes[constants[35]] = (byte) constants[0];
						expectedBytes[constants[36]] = (byte) constants[28];
						expectedBytes[constants[38]] = (byte) constants[0];
						expectedBytes[constants[39]] = (byte) constants[66];
						String encodedExpected = StringDecoder.decodeBytePairs(expectedBytes);
						// The result overwrites authenticated on every pass, so a later
						// non-matching reply resets it to false and the address is sent again next
						// time.
						ScaledGraphics.authenticated = reply.equals(StringDecoder
								.decryptBlowfish(expectedKey, encodedExpected));

						if ((ScaledGraphics.authenticated ? 1 : 0) == 0) {
							// On a mismatch the server's next line is shown as the alert text; the
							// loop then sleeps and retries.
							GameCanvas.showAlert(in.readLine());
						} else {
							// The count line must hold a decimal integer; otherwise parseInt
							// throws NumberFormatException, which goes to the failure alert. A
							// count of 0 or less leaves the body empty.
							String header = in.readLine();
							int bodyLineCount = Integer.parseInt(in.readLine());
							StringBuffer body = new StringBuffer();
							// Each body line is followed by a decrypted separator, so a count of 2
							// with lines A and B yields A, separator, B, separator. The separator
							// is rebuilt and decrypted on each iteration.
							for (int i = constants[0]; i < bodyLineCount; i++) {
								String bodyLine = in.readLine();
								// A stream that ends before the promised count is reported as
								// EOFException rather than appending null, which sends control to
								// the failure alert.
								if (bodyLine == null) {
									throw new EOFException();
								}
								body.append(bodyLine);
								byte[] separatorKeyBytes = new byte[constants[2]];
								separatorKeyBytes[constants[0]] = (byte) constants[0];
								separatorKeyBytes[constants[3]] = (byte) constants[13];
								separatorKeyBytes[constants[5]] = (byte) constants[0];
								separatorKeyBytes[constants[6]] = (byte) constants[7];
								separatorKeyBytes[constants[8]] = (byte) constants[0];
								separatorKeyBytes[constants[9]] = (byte) constants[10];
								separatorKeyBytes[constants[11]] = (byte) constants[0];
								separatorKeyBytes[constants[12]] = (byte) constants[70];
								separatorKeyBytes[constants[14]] = (byte) constants[0];
								separatorKeyBytes[constants[15]] = (byte) constants[4];
								separatorKeyBytes[constants[17]] = (byte) constants[0];
								separatorKeyBytes[constants[18]] = (byte) constants[80];
								separatorKeyBytes[constants[20]] = (byte) constants[0];
								separatorKeyBytes[constants[21]] = (byte) constants[7];
								separatorKeyBytes[constants[22]] = (byte) constants[0];
								separatorKeyBytes[constants[23]] = (byte) constants[85];
								String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
								byte[] separatorBytes = new byte[constants[41]];
								separatorBytes[constants[0]] = (byte) constants[0];
								separatorBytes[constants[3]] = (byte) constants[26];
								separatorBytes[constants[5]] = (byte) constants[0];
								separatorBytes[constants[6]] = (byte) constants[86];
								separatorBytes[constants[8]] = (byte) constants[0];
								separatorBytes[constants[9]] = (byte) constants[71];
								separatorBytes[constants[11]] = (byte) constants[0];
								separatorBytes[constants[12]] = (byte) constants[87];
								separatorBytes[constants[14]] = (byte) constants[0];
								separatorBytes[constants[15]] = (byte) constants[80];
								separatorBytes[constants[17]] = (byte) constants[0];
								separatorBytes[constants[18]] = (byte) constants[88];
								separatorBytes[constants[20]] = (byte) constants[0];
								separatorBytes[constants[21]] = (byte) constants[77];
								separatorBytes[constants[22]] = (byte) constants[0];
								separatorBytes[constants[23]] = (byte) constants[29];
								separatorBytes[constants[2]] = (byte) constants[0];
								separatorBytes[constants[32]] = (byte) constants[75];
								separatorBytes[constants[33]] = (byte) constants[0];
								separatorBytes[constants[34]] = (byte) constants[48];
								separatorBytes[constants[35]] = (byte) constants[0];
								separatorBytes[constants[36]] = (byte) constants[89];
								separatorBytes[constants[38]] = (byte) constants[0];
								separatorBytes[constants[39]] = (byte) constants[66];
								String encodedSeparator = StringDecoder.decodeBytePairs(separatorBytes);
								body.append(StringDecoder.decryptBlowfish(separatorKey,
										encodedSeparator));
							}

							String trailer = in.readLine();

							// Header, joined body and trailer are appended in that order, so
							// readers of messages can take them as consecutive triples.
							NetworkCanvas.messages.addElement(header);
							NetworkCanvas.messages.addElement(body.toString());
							NetworkCanvas.messages.addElement(trailer);

							// The record line is read before the list line, but the list line is
							// split first and the record line inside the inner try below.
							String recordLine = in.readLine();
							String listLine = in.readLine();

							// Delimiter used to split the list line into entries for items.
							byte[] delimiterKeyBytes = new byte[constants[2]];
							delimiterKeyBytes[constants[0]] = (byte) constants[0];
							delimiterKeyBytes[constants[3]] = (byte) constants[71];
							delimiterKeyBytes[constants[5]] = (byte) constants[0];
							delimiterKeyBytes[constants[6]] = (byte) constants[13];
							delimiterKeyBytes[constants[8]] = (byte) constants[0];
							delimiterKeyBytes[constants[9]] = (byte) constants[19];
							delimiterKeyBytes[constants[11]] = (byte) constants[0];
							delimiterKeyBytes[constants[12]] = (byte) constants[54];
							delimiterKeyBytes[constants[14]] = (byte) constants[0];
							delimiterKeyBytes[constants[15]] = (byte) constants[13];
							delimiterKeyBytes[constants[17]] = (byte) constants[0];
							delimiterKeyBytes[constants[18]] = (byte) constants[48];
							delimiterKeyBytes[constants[20]] = (byte) constants[0];
							delimiterKeyBytes[constants[21]] = (byte) constants[90];
							delimiterKeyBytes[constants[22]] = (byte) constants[0];
							delimiterKeyBytes[constants[23]] = (byte) constants[4];
							String delimiterKey = StringDecoder.decodeBytePairs(delimiterKeyBytes);
							byte[] delimiterBytes = new byte[constants[41]];
							delimiterBytes[constants[0]] = (byte) constants[0];
							delimiterBytes[constants[3]] = (byte) constants[19];
							delimiterBytes[constants[5]] = (byte) constants[0];
							delimiterBytes[constants[6]] = (byte) constants[81];
							delimiterBytes[constants[8]] = (byte) constants[0];
							delimiterBytes[constants[9]] = (byte) constants[76];
							delimiterBytes[constants[11]] = (byte) constants[0];
							delimiterBytes[constants[12]] = (byte) constants[29];
							delimiterBytes[constants[14]] = (byte) constants[0];
							delimiterBytes[constants[15]] = (byte) constants[91];
							delimiterBytes[constants[17]] = (byte) constants[0];
							delimiterBytes[constants[18]] = (byte) constants[19];
							delimiterBytes[constants[20]] = (byte) constants[0];
							delimiterBytes[constants[21]] = (byte) constants[31];
							delimiterBytes[constants[22]] = (byte) constants[0];
							delimiterBytes[constants[23]] = (byte) constants[92];
							delimiterBytes[constants[2]] = (byte) constants[0];
							delimiterBytes[constants[32]] = (byte) constants[54];
							delimiterBytes[constants[33]] = (byte) constants[0];
							delimiterBytes[constants[34]] = (byte) constants[26];
							delimiterBytes[constants[35]] = (byte) constants[0];
							delimiterBytes[constants[36]] = (byte) constants[28];
							delimiterBytes[constants[38]] = (byte) constants[0];
							delimiterBytes[constants[39]] = (byte) constants[66];
							String encodedDelimiter = StringDecoder.decodeBytePairs(delimiterBytes);
							String delimiter = StringDecoder.decryptBlowfish(delimiterKey,
									encodedDelimiter);
							// Every entry is trimmed before it is added to items.
							String[] listItems = NetworkClient5.split(listLine,
									delimiter);

							for (int i = constants[0]; i < listItems.length; i++) {
								items.addElement(listItems[i].trim());
							}

							GameCanvas.activeMenu = null;

							// Failures while parsing or saving records are handled here with their
							// own alert, and running stays true, so the loop will retry. Because
							// authenticated is now true, the retry reads the reply without sending
							// the address again.
							try {
								// These arrays repeat the list delimiter slot for slot, so record
								// entries are split with the same delimiter as the list line.
								byte[] worldDelimiterKeyBytes = new byte[constants[2]];
								worldDelimiterKeyBytes[constants[0]] = (byte) constants[0];
								worldDelimiterKeyBytes[constants[3]] = (byte) constants[71];
								worldDelimiterKeyBytes[constants[5]] = (byte) constants[0];
								worldDelimiterKeyBytes[constants[6]] = (byte) constants[13];
								worldDelimiterKeyBytes[constants[8]] = (byte) constants[0];
								worldDelimiterKeyBytes[constants[9]] = (byte) constants[19];
								worldDelimiterKeyBytes[constants[11]] = (byte) constants[0];
								worldDelimiterKeyBytes[constants[12]] = (byte) constants[54];
								worldDelimiterKeyBytes[constants[14]] = (byte) constants[0];
								worldDelimiterKeyBytes[constants[15]] = (byte) constants[13];
								worldDelimiterKeyBytes[constants[17]] = (byte) constants[0];
								worldDelimiterKeyBytes[constants[18]] = (byte) constants[48];
								worldDelimiterKeyBytes[constants[20]] = (byte) constants[0];
								worldDelimiterKeyBytes[constants[21]] = (byte) constants[90];
								worldDelimiterKeyBytes[constants[22]] = (byte) constants[0];
								worldDelimiterKeyBytes[constants[23]] = (byte) constants[4];
								String worldDelimiterKey = StringDecoder
										.decodeBytePairs(worldDelimiterKeyBytes);
								byte[] worldDelimiterBytes = new byte[constants[41]];
								worldDelimiterBytes[constants[0]] = (byte) constants[0];
								worldDelimiterBytes[constants[3]] = (byte) constants[19];
								worldDelimiterBytes[constants[5]] = (byte) constants[0];
								worldDelimiterBytes[constants[6]] = (byte) constants[81];
								worldDelimiterBytes[constants[8]] = (byte) constants[0];
								worldDelimiterBytes[constants[9]] = (byte) constants[76];
								worldDelimiterBytes[constants[11]] = (byte) constants[0];
								worldDelimiterBytes[constants[12]] = (byte) constants[29];
								worldDelimiterBytes[constants[14]] = (byte) constants[0];
								worldDelimiterBytes[constants[15]] = (byte) constants[91];
								worldDelimiterBytes[constants[17]] = (byte) constants[0];
								worldDelimiterBytes[constants[18]] = (byte) constants[19];
								worldDelimiterBytes[constants[20]] = (byte) constants[0];
								worldDelimiterBytes[constants[21]] = (byte) constants[31];
								worldDelimiterBytes[constants[22]] = (byte) constants[0];
								worldDelimiterBytes[constants[23]] = (byte) constants[92];
								worldDelimiterBytes[constants[2]] = (byte) constants[0];
								worldDelimiterBytes[constants[32]] = (byte) constants[54];
								worldDelimiterBytes[constants[33]] = (byte) constants[0];
								worldDelimiterBytes[constants[34]] = (byte) constants[26];
								worldDelimiterBytes[constants[35]] = (byte) constants[0];
								worldDelimiterBytes[constants[36]] = (byte) constants[28];
								worldDelimiterBytes[constants[38]] = (byte) constants[0];
								worldDelimiterBytes[constants[39]] = (byte) constants[66];
								String encodedWorldDelimiter = StringDecoder
										.decodeBytePairs(worldDelimiterBytes);
								String worldDelimiter = StringDecoder.decryptBlowfish(
										worldDelimiterKey, encodedWorldDelimiter);
								String[] worldNames = NetworkClient5
										.split(recordLine, worldDelimiter);
								// Five parallel arrays sized to the entry count replace any
								// earlier ones; index i in each describes the same entry.
								AppMidlet.recordNames = new String[worldNames.length];
								AppMidlet.recordValues = new String[worldNames.length];
								AppMidlet.recordShorts = new short[worldNames.length];
								AppMidlet.recordBytes = new byte[worldNames.length];
								AppMidlet.recordInts = new int[worldNames.length];

								for (int i = constants[0]; i < worldNames.length; i++) {
									// Each entry is split into fields; one with fewer than four
									// fields throws ArrayIndexOutOfBoundsException, and this catch
									// turns that into the error alert.
									String worldName = worldNames[i].trim();
									// The field delimiter is rebuilt for every entry; it differs
									// from the entry delimiter used above.
									byte[] fieldDelimiterKeyBytes = new byte[constants[2]];
									fieldDelimiterKeyBytes[constants[0]] = (byte) constants[0];
									fieldDelimiterKeyBytes[constants[3]] = (byte) constants[93];
									fieldDelimiterKeyBytes[constants[5]] = (byte) constants[0];
									fieldDelimiterKeyBytes[constants[6]] = (byte) constants[80];
									fieldDelimiterKeyBytes[constants[8]] = (byte) constants[0];
									fieldDelimiterKeyBytes[constants[9]] = (byte) constants[70];
									fieldDelimiterKeyBytes[constants[11]] = (byte) constants[0];
									fieldDelimiterKeyBytes[constants[12]] = (byte) constants[90];
									fieldDelimiterKeyBytes[constants[14]] = (byte) constants[0];
									fieldDelimiterKeyBytes[constants[15]] = (byte) constants[13];
									fieldDelimiterKeyBytes[constants[17]] = (byte) constants[0];
									fieldDelimiterKeyBytes[constants[18]] = (byte) constants[80];
									fieldDelimiterKeyBytes[constants[20]] = (byte) constants[0];
									fieldDelimiterKeyBytes[constants[21]] = (byte) constants[16];
									fieldDelimiterKeyBytes[constants[22]] = (byte) constants[0];
									fieldDelimiterKeyBytes[constants[23]] = (byte) constants[24];
									String fieldDelimiterKey = StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes);
									byte[] fieldDelimiterBytes = new byte[constants[41]];
									fieldDelimiterBytes[constants[0]] = (byte) constants[0];
									fieldDelimiterBytes[constants[3]] = (byte) constants[4];
									fieldDelimiterBytes[constants[5]] = (byte) constants[0];
									fieldDelimiterBytes[constants[6]] = (byte) constants[94];
									fieldDelimiterBytes[constants[8]] = (byte) constants[0];
									fieldDelimiterBytes[constants[9]] = (byte) constants[43];
									fieldDelimiterBytes[constants[11]] = (byte) constants[0];
									fieldDelimiterBytes[constants[12]] = (byte) constants[24];
									fieldDelimiterBytes[constants[14]] = (byte) constants[0];
									fieldDelimiterBytes[constants[15]] = (byte) constants[13];
									fieldDelimiterBytes[constants[17]] = (byte) constants[0];
									fieldDelimiterBytes[constants[18]] = (byte) constants[19];
									fieldDelimiterBytes[constants[20]] = (byte) constants[0];
									fieldDelimiterBytes[constants[21]] = (byte) constants[95];
									fieldDelimiterBytes[constants[22]] = (byte) constants[0];
									fieldDelimiterBytes[constants[23]] = (byte) constants[96];
									fieldDelimiterBytes[constants[2]] = (byte) constants[0];
									fieldDelimiterBytes[constants[32]] = (byte) constants[97];
									fieldDelimiterBytes[constants[33]] = (byte) constants[0];
									fieldDelimiterBytes[constants[34]] = (byte) constants[78];
									fieldDelimiterBytes[constants[35]] = (byte) constants[0];
									fieldDelimiterBytes[constants[36]] = (byte) constants[13];
									fieldDelimiterBytes[constants[38]] = (byte) constants[0];
									fieldDelimiterBytes[constants[39]] = (byte) constants[66];
									String encodedFieldDelimiter = StringDecoder.decodeBytePairs(fieldDelimiterBytes);
									String fieldDelimiter = StringDecoder
											.decryptBlowfish(fieldDelimiterKey, encodedFieldDelimiter);
									String[] fields = NetworkClient5
											.split(worldName, fieldDelimiter);
									// For an entry with fields N, V, 12 and 3, the arrays at i get
									// N, V, 12 and 3, and recordInts gets i itself. The third and
									// fourth fields must fit short and byte ranges, so a value
									// such as 200 in the fourth field throws
									// NumberFormatException.
									AppMidlet.recordNames[i] = fields[constants[0]];
									AppMidlet.recordValues[i] = fields[constants[3]];
									AppMidlet.recordShorts[i] = Short
											.parseShort(fields[constants[5]]);
									AppMidlet.recordBytes[i] = Byte
											.parseByte(fields[constants[6]]);
									AppMidlet.recordInts[i] = i;
								}

								// Runs only after all arrays are filled: the records are saved,
								// stores purged, screens initialized and the lobby entered, in
								// that order.
								AppMidlet.saveRecords();
								RecordStoreClient.purgeStores();
								GameCanvas.initScreens();
								GameCanvas.lobbyScreen.enter();
								// constants[0] is a value ANDed with its own complement, which is
								// 0, so this comparison yields false and ends the loop after this
								// pass.
								running = constants[0] != 0;
							} catch (Exception ex) {
								// Key and encoded text for the alert shown when record parsing or
								// the lobby steps fail.
								byte[] errorKeyBytes = new byte[constants[2]];
								errorKeyBytes[constants[0]] = (byte) constants[0];
								errorKeyBytes[constants[3]] = (byte) constants[19];
								errorKeyBytes[constants[5]] = (byte) constants[0];
								errorKeyBytes[constants[6]] = (byte) constants[48];
								errorKeyBytes[constants[8]] = (byte) constants[0];
								errorKeyBytes[constants[9]] = (byte) constants[70];
								errorKeyBytes[constants[11]] = (byte) constants[0];
								errorKeyBytes[constants[12]] = (byte) constants[48];
								errorKeyBytes[constants[14]] = (byte) constants[0];
								errorKeyBytes[constants[15]] = (byte) constants[72];
								errorKeyBytes[constants[17]] = (byte) constants[0];
								errorKeyBytes[constants[18]] = (byte) constants[24];
								errorKeyBytes[constants[20]] = (byte) constants[0];
								errorKeyBytes[constants[21]] = (byte) constants[4];
								errorKeyBytes[constants[22]] = (byte) constants[0];
								errorKeyBytes[constants[23]] = (byte) constants[19];
								String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
								byte[] errorBytes = new byte[constants[98]];
								errorBytes[constants[0]] = (byte) constants[0];
								errorBytes[constants[3]] = (byte) constants[51];
								errorBytes[constants[5]] = (byte) constants[0];
								errorBytes[constants[6]] = (byte) constants[99];
								errorBytes[constants[8]] = (byte) constants[0];
								errorBytes[constants[9]] = (byte) constants[37];
								errorBytes[constants[11]] = (byte) constants[0];
								errorBytes[constants[12]] = (byte) constants[100];
								errorBytes[constants[14]] = (byte) constants[0];
								errorBytes[constants[15]] = (byte) constants[81];
								errorBytes[constants[17]] = (byte) constants[0];
								errorBytes[constants[18]] = (byte) constants[74];
								errorBytes[constants[20]] = (byte) constants[0];
								errorBytes[constants[21]] = (byte) constants[10];
								errorBytes[constants[22]] = (byte) constants[0];
								errorBytes[constants[23]] = (byte) constants[40];
								errorBytes[constants[2]] = (byte) constants[0];
								errorBytes[constants[32]] = (byte) constants[101];
								errorBytes[constants[33]] = (byte) constants[0];
								errorBytes[constants[34]] = (byte) constants[7];
								errorBytes[constants[35]] = (byte) constants[0];
								errorBytes[constants[36]] = (byte) constants[27];
								errorBytes[constants[38]] = (byte) constants[0];
								errorBytes[constants[39]] = (byte) constants[76];
								errorBytes[constants[41]] = (byte) constants[0];
								errorBytes[constants[42]] = (byte) constants[96];
								errorBytes[constants[44]] = (byte) constants[0];
								errorBytes[constants[45]] = (byte) constants[102];
								errorBytes[constants[46]] = (byte) constants[0];
								errorBytes[constants[47]] = (byte) constants[82];
								errorBytes[constants[49]] = (byte) constants[0];
								errorBytes[constants[50]] = (byte) constants[37];
								errorBytes[constants[52]] = (byte) constants[0];
								errorBytes[constants[53]] = (byte) constants[73];
								errorBytes[constants[55]] = (byte) constants[0];
								errorBytes[constants[56]] = (byte) constants[51];
								errorBytes[constants[57]] = (byte) constants[0];
								errorBytes[constants[58]] = (byte) constants[80];
								errorBytes[constants[59]] = (byte) constants[0];
								errorBytes[constants[60]] = (byte) constants[93];
								errorBytes[constants[61]] = (byte) constants[0];
								errorBytes[constants[62]] = (byte) constants[77];
								errorBytes[constants[63]] = (byte) constants[0];
								errorBytes[constants[51]] = (byte) constants[79];
								errorBytes[constants[64]] = (byte) constants[0];
								errorBytes[constants[65]] = (byte) constants[26];
								errorBytes[constants[67]] = (byte) constants[0];
								errorBytes[constants[68]] = (byte) constants[87];
								errorBytes[constants[13]] = (byte) constants[0];
								errorBytes[constants[7]] = (byte) constants[98];
								errorBytes[constants[48]] = (byte) constants[0];
								errorBytes[constants[19]] = (byte) constants[103];
								errorBytes[constants[4]] = (byte) constants[0];
								errorBytes[constants[54]] = (byte) constants[4];
								errorBytes[constants[24]] = (byte) constants[0];
								errorBytes[constants[80]] = (byte) constants[92];
								errorBytes[constants[16]] = (byte) constants[0];
								errorBytes[constants[85]] = (byte) constants[26];
								errorBytes[constants[104]] = (byte) constants[0];
								errorBytes[constants[105]] = (byte) constants[37];
								errorBytes[constants[106]] = (byte) constants[0];
								errorBytes[constants[66]] = (byte) constants[107];
								errorBytes[constants[108]] = (byte) constants[0];
								errorBytes[constants[109]] = (byte) constants[95];
								errorBytes[constants[110]] = (byte) constants[0];
								errorBytes[constants[96]] = (byte) constants[97];
								errorBytes[constants[107]] = (byte) constants[0];
								errorBytes[constants[94]] = (byte) constants[10];
								errorBytes[constants[111]] = (byte) constants[0];
								errorBytes[constants[25]] = (byte) constants[95];
								errorBytes[constants[112]] = (byte) constants[0];
								errorBytes[constants[103]] = (byte) constants[88];
								errorBytes[constants[43]] = (byte) constants[0];
								errorBytes[constants[74]] = (byte) constants[68];
								errorBytes[constants[113]] = (byte) constants[0];
								errorBytes[constants[114]] = (byte) constants[74];
								errorBytes[constants[115]] = (byte) constants[0];
								errorBytes[constants[27]] = (byte) constants[96];
								errorBytes[constants[75]] = (byte) constants[0];
								errorBytes[constants[78]] = (byte) constants[16];
								errorBytes[constants[29]] = (byte) constants[0];
								errorBytes[constants[83]] = (byte) constants[48];
								errorBytes[constants[40]] = (byte) constants[0];
								errorBytes[constants[31]] = (byte) constants[81];
								errorBytes[constants[91]] = (byte) constants[0];
								errorBytes[constants[89]] = (byte) constants[89];
								errorBytes[constants[86]] = (byte) constants[0];
								errorBytes[constants[116]] = (byte) constants[66];
								String encodedError = StringDecoder.decodeBytePairs(errorBytes);
								GameCanvas.showAlert(StringDecoder
										.decryptBlowfish(errorKey, encodedError));
							}
						}
					} catch (Throwable error) {
						// Records the error before rethrowing; an Error is not an Exception, so it
						// escapes both outer catch blocks and ends the method.
						primaryError = error;
						throw error;
					} finally {
						// Closes the socket on every path. After a failure, a close error is added
						// as suppressed; after success, a close error propagates to the catch
						// below as a failure.
						if (clientSocket != null) {
							if (primaryError != null) {
								try {
									clientSocket.close();
								} catch (Throwable closeError) {
									primaryError.addSuppressed(closeError);
								}
							} else {
								clientSocket.close();
							}
						}
					}
				} catch (Exception ex) {
					// Connection, protocol and stream errors all end here: the stack trace is
					// printed, a decrypted failure message is shown, and running is left unchanged
					// so the loop retries.
					ex.printStackTrace();

					byte[] failureKeyBytes = new byte[constants[2]];
					failureKeyBytes[constants[0]] = (byte) constants[0];
					failureKeyBytes[constants[3]] = (byte) constants[85];
					failureKeyBytes[constants[5]] = (byte) constants[0];
					failureKeyBytes[constants[6]] = (byte) constants[48];
					failureKeyBytes[constants[8]] = (byte) constants[0];
					failureKeyBytes[constants[9]] = (byte) constants[4];
					failureKeyBytes[constants[11]] = (byte) constants[0];
					failureKeyBytes[constants[12]] = (byte) constants[72];
					failureKeyBytes[constants[14]] = (byte) constants[0];
					failureKeyBytes[constants[15]] = (byte) constants[90];
					failureKeyBytes[constants[17]] = (byte) constants[0];
					failureKeyBytes[constants[18]] = (byte) constants[70];
					failureKeyBytes[constants[20]] = (byte) constants[0];
					failureKeyBytes[constants[21]] = (byte) constants[54];
					failureKeyBytes[constants[22]] = (byte) constants[0];
					failureKeyBytes[constants[23]] = (byte) constants[85];
					String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
					// The failure text uses its own key and a longer encoded array than the error
					// text above.
					byte[] failureBytes = new byte[constants[102]];
					failureBytes[constants[0]] = (byte) constants[0];
					failureBytes[constants[3]] = (byte) constants[26];
					failureBytes[constants[5]] = (byte) constants[0];
					failureBytes[constants[6]] = (byte) constants[99];
					failureBytes[constants[8]] = (byte) constants[0];
					failureBytes[constants[9]] = (byte) constants[102];
					failureBytes[constants[11]] = (byte) constants[0];
					failureBytes[constants[12]] = (byte) constants[112];
					failureBytes[constants[14]] = (byte) constants[0];
					failureBytes[constants[15]] = (byte) constants[37];
					failureBytes[constants[17]] = (byte) constants[0];
					failureBytes[constants[18]] = (byte) constants[76];
					failureBytes[constants[20]] = (byte) constants[0];
					failureBytes[constants[21]] = (byte) constants[112];
					failureBytes[constants[22]] = (byte) constants[0];
					failureBytes[constants[23]] = (byte) constants[84];
					failureBytes[constants[2]] = (byte) constants[0];
					failureBytes[constants[32]] = (byte) constants[37];
					failureBytes[constants[33]] = (byte) constants[0];
					failureBytes[constants[34]] = (byte) constants[103];
					failureBytes[constants[35]] = (byte) constants[0];
					failureBytes[constants[36]] = (byte) constants[77];
					failureBytes[constants[38]] = (byte) constants[0];
					failureBytes[constants[39]] = (byte) constants[103];
					failureBytes[constants[41]] = (byte) constants[0];
					failureBytes[constants[42]] = (byte) constants[29];
					failureBytes[constants[44]] = (byte) constants[0];
					failureBytes[constants[45]] = (byte) constants[95];
					failureBytes[constants[46]] = (byte) constants[0];
					failureBytes[constants[47]] = (byte) constants[84];
					failureBytes[constants[49]] = (byte) constants[0];
					failureBytes[constants[50]] = (byte) constants[97];
					failureBytes[constants[52]] = (byte) constants[0];
					failureBytes[constants[53]] = (byte) constants[101];
					failureBytes[constants[55]] = (byte) constants[0];
					failureBytes[constants[56]] = (byte) constants[54];
					failureBytes[constants[57]] = (byte) constants[0];
					failureBytes[constants[58]] = (byte) constants[81];
					failureBytes[constants[59]] = (byte) constants[0];
					failureBytes[constants[60]] = (byte) constants[68];
					failureBytes[constants[61]] = (byte) constants[0];
					failureBytes[constants[62]] = (byte) constants[101];
					failureBytes[constants[63]] = (byte) constants[0];
					failureBytes[constants[51]] = (byte) constants[95];
					failureBytes[constants[64]] = (byte) constants[0];
					failureBytes[constants[65]] = (byte) constants[95];
					failureBytes[constants[67]] = (byte) constants[0];
					failureBytes[constants[68]] = (byte) constants[78];
					failureBytes[constants[13]] = (byte) constants[0];
					failureBytes[constants[7]] = (byte) constants[13];
					failureBytes[constants[48]] = (byte) constants[0];
					failureBytes[constants[19]] = (byte) constants[10];
					failureBytes[constants[4]] = (byte) constants[0];
					failureBytes[constants[54]] = (byte) constants[75];
					failureBytes[constants[24]] = (byte) constants[0];
					failureBytes[constants[80]] = (byte) constants[98];
					failureBytes[constants[16]] = (byte) constants[0];
					failureBytes[constants[85]] = (byte) constants[87];
					failureBytes[constants[104]] = (byte) constants[0];
					failureBytes[constants[105]] = (byte) constants[117];
					failureBytes[constants[106]] = (byte) constants[0];
					failureBytes[constants[66]] = (byte) constants[26];
					failureBytes[constants[108]] = (byte) constants[0];
					failureBytes[constants[109]] = (byte) constants[91];
					failureBytes[constants[110]] = (byte) constants[0];
					failureBytes[constants[96]] = (byte) constants[80];
					failureBytes[constants[107]] = (byte) constants[0];
					failureBytes[constants[94]] = (byte) constants[116];
					failureBytes[constants[111]] = (byte) constants[0];
					failureBytes[constants[25]] = (byte) constants[84];
					failureBytes[constants[112]] = (byte) constants[0];
					failureBytes[constants[103]] = (byte) constants[113];
					failureBytes[constants[43]] = (byte) constants[0];
					failureBytes[constants[74]] = (byte) constants[81];
					failureBytes[constants[113]] = (byte) constants[0];
					failureBytes[constants[114]] = (byte) constants[102];
					failureBytes[constants[115]] = (byte) constants[0];
					failureBytes[constants[27]] = (byte) constants[103];
					failureBytes[constants[75]] = (byte) constants[0];
					failureBytes[constants[78]] = (byte) constants[113];
					failureBytes[constants[29]] = (byte) constants[0];
					failureBytes[constants[83]] = (byte) constants[10];
					failureBytes[constants[40]] = (byte) constants[0];
					failureBytes[constants[31]] = (byte) constants[16];
					failureBytes[constants[91]] = (byte) constants[0];
					failureBytes[constants[89]] = (byte) constants[96];
					failureBytes[constants[86]] = (byte) constants[0];
					failureBytes[constants[116]] = (byte) constants[88];
					failureBytes[constants[98]] = (byte) constants[0];
					failureBytes[constants[118]] = (byte) constants[100];
					failureBytes[constants[73]] = (byte) constants[0];
					failureBytes[constants[119]] = (byte) constants[98];
					failureBytes[constants[120]] = (byte) constants[0];
					failureBytes[constants[121]] = (byte) constants[95];
					failureBytes[constants[122]] = (byte) constants[0];
					failureBytes[constants[123]] = (byte) constants[114];
					failureBytes[constants[124]] = (byte) constants[0];
					failureBytes[constants[70]] = (byte) constants[89];
					failureBytes[constants[10]] = (byte) constants[0];
					failureBytes[constants[90]] = (byte) constants[103];
					failureBytes[constants[71]] = (byte) constants[0];
					failureBytes[constants[93]] = (byte) constants[99];
					failureBytes[constants[72]] = (byte) constants[0];
					failureBytes[constants[28]] = (byte) constants[83];
					failureBytes[constants[26]] = (byte) constants[0];
					failureBytes[constants[100]] = (byte) constants[26];
					failureBytes[constants[92]] = (byte) constants[0];
					failureBytes[constants[79]] = (byte) constants[83];
					failureBytes[constants[81]] = (byte) constants[0];
					failureBytes[constants[77]] = (byte) constants[66];
					failureBytes[constants[117]] = (byte) constants[0];
					failureBytes[constants[88]] = (byte) constants[66];
					String encodedFailure = StringDecoder.decodeBytePairs(failureBytes);

					GameCanvas.showAlert(StringDecoder.decryptBlowfish(
							failureKey, encodedFailure));
				}
			} catch (Exception e) {
				// Any other failure is ignored and the loop tries again.
			}
		}

	}

	/**
	 * initConstants must come first because every later line reads the table. scale starts at
	 * constants[3], the length of a one-character string, which is 1. handshake is then assembled
	 * from a char array, and a fresh items collection is created.
	 */
	public static void cinitclone() {
		initConstants();
		scale = constants[3];
		// Each slot takes a value from the table cast to char, and the finished array becomes
		// handshake.
		char[] c = new char[constants[61]];
		c[constants[0]] = (char) constants[26];
		c[constants[3]] = (char) constants[99];
		c[constants[5]] = (char) constants[99];
		c[constants[6]] = (char) constants[102];
		c[constants[8]] = (char) constants[104];
		c[constants[9]] = (char) constants[68];
		c[constants[11]] = (char) constants[68];
		c[constants[12]] = (char) constants[72];
		c[constants[14]] = (char) constants[72];
		c[constants[15]] = (char) constants[71];
		c[constants[17]] = (char) constants[4];
		c[constants[18]] = (char) constants[72];
		c[constants[20]] = (char) constants[81];
		c[constants[21]] = (char) constants[67];
		c[constants[22]] = (char) constants[117];
		c[constants[23]] = (char) constants[82];
		c[constants[2]] = (char) constants[88];
		c[constants[32]] = (char) constants[99];
		c[constants[33]] = (char) constants[100];
		c[constants[34]] = (char) constants[93];
		c[constants[35]] = (char) constants[117];
		c[constants[36]] = (char) constants[82];
		c[constants[38]] = (char) constants[37];
		c[constants[39]] = (char) constants[4];
		c[constants[41]] = (char) constants[67];
		c[constants[42]] = (char) constants[90];
		c[constants[44]] = (char) constants[88];
		c[constants[45]] = (char) constants[77];
		c[constants[46]] = (char) constants[68];
		c[constants[47]] = (char) constants[30];
		c[constants[49]] = (char) constants[102];
		c[constants[50]] = (char) constants[37];
		c[constants[52]] = (char) constants[80];
		c[constants[53]] = (char) constants[72];
		c[constants[55]] = (char) constants[100];
		c[constants[56]] = (char) constants[97];
		c[constants[57]] = (char) constants[67];
		c[constants[58]] = (char) constants[99];
		c[constants[59]] = (char) constants[97];
		c[constants[60]] = (char) constants[99];
		handshake = new String(c);
		items = new ChatClient3();
	}

	/**
	 * Any failure, including an unknown host or an I/O error, yields null instead of an exception,
	 * so callers must check the result; syncWithServer opens its socket through SocketFactory
	 * instead.
	 */
	public static Socket openSocket(String hostname, int port) {
		try {
			return new Socket(hostname, port);
		} catch (Exception ex) {
			return null;
		}
	}

	// Fills the table of integer constants used throughout this class.
	private static void initConstants() {
		// Entries are assigned in index order from 0 through 124, so the array length must stay
		// 125.
		constants = new int[125];
		// One shifted left by three times two gives 64, and 64 & ~64 is 0; the many array slots
		// set to constants[0] therefore all hold 0.
		constants[0] = " ".length() << ("   ".length() << " ".length())
				& ~(" ".length() << ("   ".length() << " ".length()));
		constants[1] = (0xb6 ^ 0x9b) << "   ".length();
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// The length of a single space, 1; it is used as the initial scale and as a true flag
		// through constants[3] != 0.
		constants[3] = " ".length();
		constants[4] = (0x5b ^ 0x56) << (" ".length() << " ".length());
		constants[5] = " ".length() << " ".length();
		constants[6] = "   ".length();
		constants[7] = 1 ^ 0x30;
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = 0x1c ^ 0xf ^ (0x93 ^ 0x98) << " ".length();
		constants[10] = (0x5b ^ 0x6a) << " ".length();
		constants[11] = "   ".length() << " ".length();
		constants[12] = 0x9a ^ 0xc5 ^ (0x1f ^ 0x14) << "   ".length();
		constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[14] = " ".length() << "   ".length();
		constants[15] = (0xa1 ^ 0xb8) << (" ".length() << " ".length()) ^ (0x75 ^ 0x18);
		constants[16] = (0x20 ^ 0x27) << "   ".length();
		constants[17] = ((0x99 ^ 0xc4) << " ".length() ^ 179 + 71 - 74 + 15) << " ".length();
		constants[18] = (0x6e ^ 0x7f) << " ".length() ^ (0xe8 ^ 0xc1);
		constants[19] = 0x95 ^ 0xbc ^ (0x7c ^ 0x71) << " ".length();
		constants[20] = "   ".length() << (" ".length() << " ".length());
		constants[21] = 0xcb ^ 0xc6;
		constants[22] = (2 ^ 0xf ^ (0x6b ^ 0x6e) << " ".length()) << " ".length();
		constants[23] = (0x17 ^ 0x18) << "   ".length() ^ (0x77 ^ 0);
		constants[24] = (0xb6 ^ 0xad) << " ".length();
		constants[25] = 0x45 ^ 0;
		constants[26] = ((0x34 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x48 ^ 0x61)) << "   ".length();
		constants[27] = 0x23 ^ 0x6e;
		constants[28] = (0x11 ^ 0x1c) << " ".length() ^ (0xcf ^ 0xb2);
		constants[29] = (0x57 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
		constants[30] = 0xc1 ^ 0xb4;
		constants[31] = 0x57 ^ 4;
		constants[32] = (0x85 ^ 0x9e) << (" ".length() << " ".length()) ^ (0xbe ^ 0xc3);
		constants[33] = (0x5b ^ 0x20 ^ (0x88 ^ 0xb1) << " ".length()) << " ".length();
		constants[34] = (0x9a ^ 0x93) << "   ".length() ^ (0x29 ^ 0x72);
		constants[35] = (0xbe ^ 0xbb) << (" ".length() << " ".length());
		constants[36] = 0x13 ^ 0x76 ^ (2 ^ 5) << (" ".length() << (" ".length() << " ".length()));
		constants[37] = (0x73 ^ 0x44 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		constants[38] = (0x97 ^ 0x9c) << " ".length();
		constants[39] = 0x94 ^ 0x83;
		constants[40] = (0x52 ^ 0x1d ^ (0xf2 ^ 0xc1) << " ".length()) << " ".length();
		constants[41] = "   ".length() << "   ".length();
		constants[42] = 0x15 ^ 0xc;
		constants[43] = ((0x38 ^ 0x27) << (" ".length() << " ".length()) ^ (0xc2 ^ 0xb7)) << "   ".length();
		constants[44] = (0x3b ^ 0x36) << " ".length();
		constants[45] = 0x56 ^ 0x4d;
		constants[46] = ((0x19 ^ 0xc) << " ".length() ^ (0x73 ^ 0x5e)) << (" ".length() << " ".length());
		constants[47] = 0x5b ^ 0x46;
		constants[48] = ((0xbb ^ 0xb0) << " ".length() ^ (2 ^ 0xd)) << " ".length();
		constants[49] = (0x56 ^ 0x59) << " ".length();
		constants[50] = 7 ^ 0x14 ^ "   ".length() << (" ".length() << " ".length());
		constants[51] = (0x58 ^ 0x4f) << " ".length() ^ (0x81 ^ 0x84);
		// The "- -3" term subtracts negative three; the sum is formed before the inner shift and
		// XOR, and the result becomes a shift count for 1.
		constants[52] = " ".length() << (20 + 44 - -3 + 116 ^ (0x37 ^ 0x6e) << " ".length());
		constants[53] = (0x1a ^ 0x5f) << " ".length() ^ 46 + 134 - 149 + 140;
		constants[54] = "   ".length() << (0x2c ^ 0x29) ^ (0x3f ^ 0x6a);
		constants[55] = ((0x97 ^ 0xc0) << " ".length() ^ 175 + 117 - 201 + 100) << " ".length();
		constants[56] = (0x56 ^ 0x7d) << " ".length() ^ (0xd1 ^ 0xa4);
		constants[57] = (0x61 ^ 0x68) << (" ".length() << " ".length());
		constants[58] = 0xd8 ^ 0xab ^ (0x4c ^ 0x67) << " ".length();
		constants[59] = ((0x45 ^ 0x48) << " ".length() ^ (0x14 ^ 0x1d)) << " ".length();
		constants[60] = (0x85 ^ 0xac) << " ".length() ^ (0x7e ^ 0xb);
		// The sum 171 + 102 - 162 + 64 is evaluated first; then the parenthesized XOR is shifted,
		// the two are XORed, and the result is shifted left by 3.
		constants[61] = (171 + 102 - 162 + 64 ^ (0x67 ^ 0x32) << " ".length()) << "   ".length();
		constants[62] = (0x32 ^ 0x39) << (" ".length() << (" ".length() << " ".length())) ^ 102 + 100 - 169 + 120;
		constants[63] = (6 ^ 0x13) << " ".length();
		constants[64] = (0x66 ^ 0x6d) << (" ".length() << " ".length());
		constants[65] = 0x5f ^ 0x72;
		constants[66] = 6 ^ 0x3b;
		constants[67] = (0xab ^ 0xbc) << " ".length();
		constants[68] = (0xa0 ^ 0xb9) << " ".length() ^ (0x46 ^ 0x5b);
		// Additive terms group first, and the whole sum is then shifted left by four because shift
		// has lower precedence than + and -; the result is the server port read by syncWithServer.
		constants[69] = (28 + 90 - 72 + 109 << " ".length()) + (62 + 29 - 75 + 153)
				- (163 + 46 - 60 + 76 << " ".length()) + ((4 ^ 0x73) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[70] = 7 + 77 - 35 + 144 ^ (0x6e ^ 0x6b) << (0x3b ^ 0x3e);
		constants[71] = ((0xea ^ 0xb9) << " ".length() ^ 161 + 43 - 139 + 126) << (" ".length() << " ".length());
		constants[72] = (0xb1 ^ 0x82) << " ".length();
		constants[73] = (0x25 ^ 8) << " ".length();
		constants[74] = 0x26 ^ 0x6f;
		constants[75] = ((0x86 ^ 0xa1) << (" ".length() << " ".length()) ^ 182 + 110 - 286 + 181) << " ".length();
		constants[76] = (0x88 ^ 0xb1) << " ".length();
		constants[77] = 0x41 ^ 0x2c;
		constants[78] = (0x6f ^ 0x7e) << (" ".length() << " ".length()) ^ (0x23 ^ 0x28);
		constants[79] = 0xcc ^ 0xbf ^ "   ".length() << "   ".length();
		constants[80] = (0x27 ^ 0x68) << " ".length() ^ 31 + 34 - 52 + 156;
		constants[81] = (0xdb ^ 0xc0) << (" ".length() << " ".length());
		constants[82] = 0x10 ^ 0x63;
		constants[83] = (0xd1 ^ 0xc2) << " ".length() ^ (0xf8 ^ 0x8f);
		constants[84] = 0xf0 ^ 0x85 ^ " ".length() << " ".length();
		constants[85] = 0x5e ^ 0x67;
		constants[86] = (2 ^ 0x29) << " ".length();
		constants[87] = 0xc4 ^ 0xbd;
		constants[88] = 0x66 ^ 9;
		constants[89] = 0xe7 ^ 0xbc ^ (0xc6 ^ 0xc1) << " ".length();
		constants[90] = (0x19 ^ 0) << "   ".length() ^ 90 + 134 - 112 + 59;
		constants[91] = ((0x64 ^ 0x43) << (" ".length() << " ".length()) ^ 23 + 97 - 22 + 39)
				<< (" ".length() << " ".length());
		constants[92] = (0xbc ^ 0x89) << " ".length();
		constants[93] = (0x3f ^ 0x38) << " ".length() ^ (0x35 ^ 0x5e);
		constants[94] = 0x7c ^ 0x3f;
		constants[95] = 0x1b ^ 0x6a;
		constants[96] = 0x1f ^ 0x5e;
		constants[97] = (0xcc ^ 0xb1 ^ (0xaa ^ 0x93) << " ".length()) << "   ".length();
		constants[98] = (0x19 ^ 0x12) << "   ".length();
		constants[99] = ((0xb3 ^ 0x84) << " ".length() ^ (0xc8 ^ 0xbb)) << (" ".length() << " ".length());
		constants[100] = 0x8c ^ 0xaf ^ (0x13 ^ 0x36) << " ".length();
		constants[101] = (0x29 ^ 0x10 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		constants[102] = (0x3b ^ 0x2a ^ (0x5c ^ 0x57) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[103] = 0xe ^ 0x49;
		constants[104] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x31 ^ 0x1c))
				<< " ".length();
		constants[105] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xad ^ 0x86);
		constants[106] = (0x5a ^ 0x55) << (" ".length() << " ".length());
		// The sum is evaluated, the XOR of two hex literals is shifted by their own XOR, the two
		// are XORed, and the result is doubled by the final shift.
		constants[107] = (102 + 78 - 79 + 28 ^ (0x4e ^ 0x4b) << (0x62 ^ 0x67)) << " ".length();
		constants[108] = (0xa3 ^ 0xb0 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		constants[109] = (0x43 ^ 8) << " ".length() ^ 63 + 7 - -31 + 68;
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = (0x36 ^ 0x27) << (" ".length() << " ".length());
		constants[112] = (0xac ^ 0x8f) << " ".length();
		constants[113] = (8 + 117 - -65 + 37 ^ (0x77 ^ 0x14) << " ".length()) << " ".length();
		constants[114] = (0x2e ^ 0x4b) << " ".length() ^ 92 + 126 - 115 + 26;
		constants[115] = (0x4a ^ 0x59) << (" ".length() << " ".length());
		constants[116] = 0x6e ^ 0x7b ^ (0x9a ^ 0xbb) << " ".length();
		constants[117] = (0x66 ^ 0x51) << " ".length();
		constants[118] = (0x13 ^ 0xe) << "   ".length() ^ 79 + 72 - 77 + 103;
		constants[119] = (0x5b ^ 0x4e) << (" ".length() << " ".length()) ^ (0x87 ^ 0x88);
		constants[120] = ((0x78 ^ 0x49) << " ".length() ^ (0x57 ^ 0x22)) << (" ".length() << " ".length());
		constants[121] = (0x4c ^ 0x53) << " ".length() ^ (0x6d ^ 0xe);
		constants[122] = ((0xa9 ^ 0xac) << (5 ^ 0) ^ 84 + 90 - 79 + 48) << " ".length();
		constants[123] = 0x56 ^ 9;
		// Three shifted left by five; like the entries above, it fills one fixed slot of the
		// table.
		constants[124] = "   ".length() << (0xa6 ^ 0xa3);
	}

}
