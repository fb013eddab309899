/*
 * Runs the MIDlet life cycle for a client that keeps its shared state in static fields. The static
 * initializer fills an integer table and default values, the constructor wires up the canvases and
 * a background thread, and startApp shows the canvas. runLoop repeatedly opens a socket, performs
 * a line-based handshake and, on success, parses the server's reply into the parallel names,
 * values, ports, types and ids arrays, saves them through saveState and stops. Most strings it
 * needs at run time are rebuilt from byte arrays indexed through the table and passed to
 * StringDecoder, so initConstants must run before any other member reads it. clears returns every
 * static field to its zero value.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Extends MIDlet, so the platform creates it through the public no-argument constructor and drives
 * startApp, pauseApp and destroyApp; all other state is static and shared across the program.
 */
public class MainMidlet extends MIDlet {
	/**
	 * Set to one by cinitclone, because constants[2] is the length of a one-space string, and set
	 * to zero by clears.
	 */
	public static byte mode;
	/**
	 * Initialised by cinitclone from constants[126] and reset to zero by clears.
	 */
	public static int code;
	/**
	 * Holds the empty string after static initialisation; clears sets it to null, so anything
	 * reading it after clears must handle null.
	 */
	public static String message;
	/**
	 * The running MIDlet, assigned in the constructor. launchUrl calls platformRequest and
	 * notifyDestroyed on it, so calling launchUrl before construction or after clears throws a
	 * NullPointerException, which launchUrl's catch block prints.
	 */
	public static MainMidlet instance;
	/**
	 * Set to constants[0], which is zero, by cinitclone and again by clears.
	 */
	public static byte kind;
	/**
	 * Entry names received from the server. runLoop allocates names, values, ports, types and ids
	 * together with one length, and index n of each array describes the same entry.
	 */
	public static String[] names;
	public static String[] values;
	/**
	 * Filled with Short.parseShort, so a port field above 32767 or below -32768 fails to parse and
	 * aborts the configuration step.
	 */
	public static short[] ports;
	/**
	 * Filled with Byte.parseByte, which accepts only -128 to 127.
	 */
	public static byte[] types;
	/**
	 * Holds each entry's own position, set by runLoop from its loop index; saveState writes it as
	 * a four-byte int.
	 */
	public static int[] ids;
	/**
	 * Loop condition for runLoop. Static booleans start false and cinitclone does not touch this
	 * one, so runLoop returns at once unless something sets it true first. runLoop sets it false
	 * after a configuration has been applied.
	 */
	public static boolean running;
	/**
	 * Result of the most recent handshake comparison in runLoop. While it is true, the next
	 * attempt skips sending the client name. Each attempt overwrites it, so a failed check sends
	 * the name again on the following pass.
	 */
	public static boolean authorized;
	/**
	 * Receives the trimmed pieces of the last line runLoop reads after a successful handshake.
	 * runLoop appends to it without clearing it, so each authorized pass adds its pieces after any
	 * earlier ones.
	 */
	public static LineBuffer list;
	/**
	 * Set true once the client name has been sent. While it is false, runLoop shows the retry
	 * dialog before each wait. Only clears sets it back to false.
	 */
	public static boolean pending;
	/**
	 * Integer table filled by initConstants. Almost every array index, length and byte value in
	 * this class is read from it by position, so the indices must keep their meaning.
	 */
	private static int[] constants;

	static {
		// Runs during class initialisation, before cinitclone has filled the constant table and
		// the default fields.
		Static.regClass(100);
		// cinitclone fills constants first and then the fields derived from it; a static member
		// used before this point would still see constants as null.
		cinitclone();
	}

	/**
	 * Creates the second canvas, links the ServerLink14 singleton to the KeyNormalizer singleton
	 * as its listener, records this MIDlet in instance and starts the GameCanvas thread, then sets
	 * the ConnectTask counter and the initial GameCanvas state. startApp later displays
	 * GameCanvas2.instance, so that canvas must be created here before the platform calls
	 * startApp.
	 */
	public MainMidlet() {
		GameCanvas2.instance = new GameCanvas2();
		// Both objects are obtained through getInstance, so this connects the two shared
		// singletons once per MIDlet construction.
		ServerLink14.getInstance().setListener(KeyNormalizer.getInstance());
		// instance is stored before the thread starts on the next line. Thread.start orders this
		// write before anything the new thread does, so code on that thread that reads instance
		// sees this object rather than null.
		MainMidlet.instance = this;
		// The GameCanvas object is used only to start its thread; no reference to it is kept here.
		new GameCanvas().startThread();
		// constants[0] is zero, so the counter starts at zero.
		ConnectTask.counter = MainMidlet.constants[0];
		GameCanvas.currentState = new SocketClient5();
	}

	@Override
	protected void destroyApp(boolean b) {
	}

	@Override
	protected void pauseApp() {
	}

	/**
	 * Called by the platform on start and on each resume. It puts the canvas built in the
	 * constructor on screen, so GameCanvas2.instance must not be null by then.
	 */
	@Override
	protected void startApp() {
		Display.getDisplay(this).setCurrent(GameCanvas2.instance);
	}

	/**
	 * Ends the app from the inside: it clears GameCanvas.running19, asks the garbage collector to
	 * run and tells the platform that the MIDlet has ended. notifyDestroyed does not call
	 * destroyApp, so all cleanup has to happen before it.
	 */
	public final void quit() {
		// constants[0] is zero (13 & ~13), so running19 becomes false.
		GameCanvas.running19 = (MainMidlet.constants[0] != 0);
		System.gc();
		this.notifyDestroyed();
	}

	/**
	 * Hands a URL to the platform with platformRequest and then ends the MIDlet. An empty string
	 * returns without doing anything. A null argument throws a NullPointerException from equals;
	 * that call sits outside the try block, so the exception reaches the caller. A failure inside
	 * platformRequest is printed, and the MIDlet keeps running because notifyDestroyed is skipped.
	 */
	public static void launchUrl(final String s) {
		// isZero is true for a non-empty s, so the negated test returns early only when s equals
		// the empty string.
		if (!isZero(s.equals("") ? 1 : 0)) {
			return;
		}
		try {
			// The boolean that platformRequest returns is not examined; every normal return
			// continues to notifyDestroyed.
			MainMidlet.instance.platformRequest(s);
			"".length();
			if (" ".length() >= " "
					.length() << " ".length()) {
				return;
			}
			MainMidlet.instance.notifyDestroyed();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Reads a bundled resource as text. The path is the string that StringDecoder.decryptBlowfish
	 * returns for the first pair of arrays, followed by s. The bytes are decoded with the charset
	 * name returned for the second pair. Any exception, including a missing resource, yields the
	 * empty string, and the finally block closes the stream if it was opened.
	 */
	public static String readResource(final String s) {
		// The lookup goes through String's Class object rather than MainMidlet's. Under
		// Class.getResourceAsStream rules, a name without a leading slash therefore resolves
		// relative to the java.lang package, and a name with one is absolute.
		final Class<?> class1 = "".getClass();
		final StringBuilder sb = new StringBuilder();
		// constants[1] evaluates to 1 << (1 << (1 << 1)) = 1 << 4 = 16, so this array holds
		// sixteen bytes.
		final byte[] array = new byte[MainMidlet.constants[1]];
		// The index entries evaluate in order to 0 through 15. For example, constants[0] is 13 &
		// ~13 = 0, constants[2] is 1, constants[4] is 1 << 1 = 2, constants[5] is 3 and
		// constants[22] is 0x61 ^ 110 = 15. The sixteen assignments therefore fill each slot
		// exactly once.
		array[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
		array[MainMidlet.constants[2]] = (byte) MainMidlet.constants[3];
		array[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
		array[MainMidlet.constants[5]] = (byte) MainMidlet.constants[6];
		array[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
		array[MainMidlet.constants[8]] = (byte) MainMidlet.constants[9];
		array[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
		array[MainMidlet.constants[11]] = (byte) MainMidlet.constants[12];
		array[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
		array[MainMidlet.constants[14]] = (byte) MainMidlet.constants[15];
		array[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
		array[MainMidlet.constants[17]] = (byte) MainMidlet.constants[6];
		array[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
		array[MainMidlet.constants[19]] = (byte) MainMidlet.constants[20];
		array[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
		array[MainMidlet.constants[22]] = (byte) MainMidlet.constants[23];
		// StringDecoder.bytesToString turns the filled array into the first argument for
		// decryptBlowfish.
		final String bytesToString = StringDecoder.bytesToString(array);
		// constants[24] is 3 << 3 = 24. The assignments into this array use index entries that
		// evaluate to 0 through 23; for instance, constants[32] is 153 ^ 136 = 17 and
		// constants[41] is 134 ^ 145 = 23.
		final byte[] array2 = new byte[MainMidlet.constants[24]];
		array2[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[2]] = (byte) MainMidlet.constants[25];
		array2[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[5]] = (byte) MainMidlet.constants[26];
		array2[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[8]] = (byte) MainMidlet.constants[27];
		array2[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[11]] = (byte) MainMidlet.constants[28];
		array2[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[14]] = (byte) MainMidlet.constants[29];
		array2[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[17]] = (byte) MainMidlet.constants[23];
		array2[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[19]] = (byte) MainMidlet.constants[30];
		array2[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[22]] = (byte) MainMidlet.constants[31];
		array2[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[32]] = (byte) MainMidlet.constants[33];
		array2[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[35]] = (byte) MainMidlet.constants[36];
		array2[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[38]] = (byte) MainMidlet.constants[39];
		array2[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
		array2[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
		// The decoded prefix and s are joined in one StringBuilder. getResourceAsStream returns
		// null for a missing resource and that null is not tested here, so the first use inside
		// the try throws and the method returns the empty string.
		final InputStream resourceAsStream = class1.getResourceAsStream(sb.append(StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(array2))).append(s).toString());
		String s3;
		try {
			// The buffer is sized from available() before the single read call fills it.
			final byte[] array3 = new byte[resourceAsStream.available()];
			resourceAsStream.read(array3);
			"".length();
			// The charset name is rebuilt from the same values that runLoop uses for its socket
			// reader and writer, so resources and network text share one encoding.
			final byte[] array4 = new byte[MainMidlet.constants[1]];
			array4[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
			array4[MainMidlet.constants[2]] = (byte) MainMidlet.constants[43];
			array4[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
			array4[MainMidlet.constants[5]] = (byte) MainMidlet.constants[6];
			array4[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
			array4[MainMidlet.constants[8]] = (byte) MainMidlet.constants[15];
			array4[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
			array4[MainMidlet.constants[11]] = (byte) MainMidlet.constants[43];
			array4[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
			array4[MainMidlet.constants[14]] = (byte) MainMidlet.constants[44];
			array4[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
			array4[MainMidlet.constants[17]] = (byte) MainMidlet.constants[43];
			array4[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
			array4[MainMidlet.constants[19]] = (byte) MainMidlet.constants[45];
			array4[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
			array4[MainMidlet.constants[22]] = (byte) MainMidlet.constants[46];
			final String bytesToString2 = StringDecoder.bytesToString(array4);
			final byte[] array5 = new byte[MainMidlet.constants[24]];
			array5[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[2]] = (byte) MainMidlet.constants[27];
			array5[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[5]] = (byte) MainMidlet.constants[47];
			array5[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[8]] = (byte) MainMidlet.constants[48];
			array5[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[11]] = (byte) MainMidlet.constants[15];
			array5[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[14]] = (byte) MainMidlet.constants[49];
			array5[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[17]] = (byte) MainMidlet.constants[31];
			array5[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[19]] = (byte) MainMidlet.constants[3];
			array5[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[22]] = (byte) MainMidlet.constants[29];
			array5[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[32]] = (byte) MainMidlet.constants[50];
			array5[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[35]] = (byte) MainMidlet.constants[9];
			array5[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[38]] = (byte) MainMidlet.constants[51];
			array5[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
			array5[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
			// The charset name comes from StringDecoder.decryptBlowfish. An unsupported name makes
			// the String constructor throw UnsupportedEncodingException, which the catch turns
			// into the empty string.
			s3 = new String(array3, StringDecoder.decryptBlowfish(bytesToString2, StringDecoder.bytesToString(array5)));
		} catch (Exception ex) {
			return "";
		} finally {
			// resourceAsStream is null when the resource was not found, so this check stops close
			// from throwing a NullPointerException inside finally. Failures from close are
			// ignored.
			if (isNotNull(resourceAsStream)) {
				try {
					resourceAsStream.close();
				} catch (IOException ex2) {
				}
			}
		}
		"".length();
		if (" ".length() << " ".length() < " ".length() << " "
				.length()) {
			return null;
		}
		return s3;
	}

	/**
	 * Serialises the parallel entry arrays into one byte array and stores it through
	 * ServerSync.saveRecord, under a record name returned by StringDecoder.decryptBlowfish. The
	 * layout is one count byte, then for each entry a writeUTF name, a writeUTF value, a two-byte
	 * port, a type byte and a four-byte id, in DataOutputStream's big-endian form. Any exception,
	 * such as null arrays before the first configuration, is printed and nothing is saved.
	 * LobbyScreen.pickRandomFp runs only after saveRecord returns.
	 */
	public static void saveState() {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
		try {
			// writeByte keeps only the low eight bits, so a list of 256 entries records a count of
			// 0 and a list of 300 records 44. The stored count is correct only below 256.
			dataOutputStream.writeByte(MainMidlet.names.length);
			int i = MainMidlet.constants[0];
			// Loops over names.length entries and reads the same index from the other four arrays,
			// so each of those arrays must be at least that long.
			while (isLess(i, MainMidlet.names.length)) {
				// For an entry with name "ab", value "c", port 80, type 1 and id 0, the bytes are
				// 2+2 for "ab", 2+1 for "c", 2 for the short, 1 for the byte and 4 for the int: 14
				// bytes in all. writeUTF throws a NullPointerException for a null string and
				// UTFDataFormatException above 65535 encoded bytes.
				dataOutputStream.writeUTF(MainMidlet.names[i]);
				dataOutputStream.writeUTF(MainMidlet.values[i]);
				// Ports are written as two-byte shorts and types as single bytes, matching the
				// ranges that runLoop parses them into.
				dataOutputStream.writeShort((int) MainMidlet.ports[i]);
				dataOutputStream.writeByte((int) MainMidlet.types[i]);
				dataOutputStream.writeInt(MainMidlet.ids[i]);
				++i;
				"".length();
				if (null != null) {
					return;
				}
			}
			final byte[] array = new byte[MainMidlet.constants[1]];
			array[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[2]] = (byte) MainMidlet.constants[44];
			array[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[5]] = (byte) MainMidlet.constants[6];
			array[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[8]] = (byte) MainMidlet.constants[20];
			array[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[11]] = (byte) MainMidlet.constants[46];
			array[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[14]] = (byte) MainMidlet.constants[6];
			array[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[17]] = (byte) MainMidlet.constants[15];
			array[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[19]] = (byte) MainMidlet.constants[43];
			array[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[22]] = (byte) MainMidlet.constants[43];
			final String bytesToString = StringDecoder.bytesToString(array);
			final byte[] array2 = new byte[MainMidlet.constants[24]];
			array2[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[2]] = (byte) MainMidlet.constants[52];
			array2[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[5]] = (byte) MainMidlet.constants[53];
			array2[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[8]] = (byte) MainMidlet.constants[54];
			array2[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[11]] = (byte) MainMidlet.constants[51];
			array2[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[14]] = (byte) MainMidlet.constants[55];
			array2[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[17]] = (byte) MainMidlet.constants[47];
			array2[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[19]] = (byte) MainMidlet.constants[25];
			array2[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[22]] = (byte) MainMidlet.constants[9];
			array2[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[32]] = (byte) MainMidlet.constants[23];
			array2[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[35]] = (byte) MainMidlet.constants[48];
			array2[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[38]] = (byte) MainMidlet.constants[56];
			array2[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
			// toByteArray is read before close. DataOutputStream writes straight through to the
			// ByteArrayOutputStream, so every written byte is already there.
			ServerSync.saveRecord(StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(array2)), byteArrayOutputStream.toByteArray());
			// A ByteArrayOutputStream holds no system resource, so closing after the save only
			// finishes with the wrapper.
			dataOutputStream.close();
			LobbyScreen.pickRandomFp();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Performs an HTTP request on URL s through Connector and returns the body as text. It returns
	 * null on any failure, including a response code different from constants[57]. Each body byte
	 * is cast directly to a char, so values 0 to 255 map one-to-one onto characters and multi-byte
	 * encodings are not combined: the two bytes of a UTF-8 é come back as two separate characters.
	 */
	private static String fetchText(final String s) {
		String string = "";
		try {
			final HttpConnection httpConnection2;
			// Connector.open returns a general Connection. The cast expects s to use a scheme that
			// yields an HttpConnection; any other kind throws ClassCastException, which the catch
			// turns into null.
			if (isNotEqual((httpConnection2 = (HttpConnection) Connector
					.open(s)).getResponseCode(), MainMidlet.constants[57])) {
				// Throwing here sends a rejected response to the same catch as network errors, so
				// the caller sees only null and the response message does not reach it.
				throw new IOException(httpConnection2.getResponseMessage());
			}
			final InputStream openInputStream = httpConnection2.openInputStream();
			final byte[] array = new byte[MainMidlet.constants[1]];
			array[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[2]] = (byte) MainMidlet.constants[9];
			array[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[5]] = (byte) MainMidlet.constants[33];
			array[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[8]] = (byte) MainMidlet.constants[46];
			array[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[11]] = (byte) MainMidlet.constants[45];
			array[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[14]] = (byte) MainMidlet.constants[46];
			array[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[17]] = (byte) MainMidlet.constants[6];
			array[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[19]] = (byte) MainMidlet.constants[3];
			array[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
			array[MainMidlet.constants[22]] = (byte) MainMidlet.constants[15];
			final String bytesToString = StringDecoder.bytesToString(array);
			final byte[] array2 = new byte[MainMidlet.constants[24]];
			array2[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[2]] = (byte) MainMidlet.constants[48];
			array2[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[5]] = (byte) MainMidlet.constants[55];
			array2[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[8]] = (byte) MainMidlet.constants[58];
			array2[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[11]] = (byte) MainMidlet.constants[43];
			array2[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[14]] = (byte) MainMidlet.constants[59];
			array2[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[17]] = (byte) MainMidlet.constants[56];
			array2[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[19]] = (byte) MainMidlet.constants[46];
			array2[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[22]] = (byte) MainMidlet.constants[60];
			array2[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[32]] = (byte) MainMidlet.constants[44];
			array2[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[35]] = (byte) MainMidlet.constants[47];
			array2[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[38]] = (byte) MainMidlet.constants[61];
			array2[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
			array2[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
			new InputStreamReader(openInputStream, StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(array2)));
			"".length();
			int read3;
			// read returns one byte as 0 to 255, or constants[62] at end of stream. constants[62]
			// is the negated length of a one-space string, -1, so the loop stops exactly at end of
			// stream.
			while (isNotEqual(read3 = openInputStream.read(),
					MainMidlet.constants[62])) {
				// Each byte builds a new String from the previous one plus the new character, so a
				// body of n bytes creates n intermediate strings.
				string = String.valueOf(new StringBuilder().append(string)
						.append((char) read3));
				"".length();
				if (((0xE4 ^ 0x9D ^ "   ".length() << (0x15 ^ 0x10)) << " ".length()
						& ((63 + 46 - -53 + 5 ^ (0x9E ^ 0xC1) << " ".length()) << " ".length() ^ -" ".length())) != 0) {
					return null;
				}
			}
		} catch (Exception ex2) {
			return null;
		}
		// An empty body with the expected code returns the initial empty string rather than null,
		// so callers can tell an empty reply from a failure.
		return string;
	}

	// Connects to the server repeatedly until a valid configuration has been received.
	public static void runLoop() {
		// Each pass is wrapped so that any exception, including an interrupted sleep, simply
		// starts the next pass. Only a fully applied configuration sets running false and leaves
		// the loop.
		while (isTrue(MainMidlet.running ? 1 : 0)) {
			try {
				// The retry dialog appears before every wait until the client name has been sent
				// once. After that, pending stays true and later passes retry without it.
				if (isZero(MainMidlet.pending ? 1 : 0)) {
					GameCanvas.showRetryDialog();
				}
				// The 3120 ms pause also comes before the first connection, so even the first
				// attempt waits about three seconds, and failures retry at that rate.
				Thread.sleep(3120L);
				final byte[] array = new byte[MainMidlet.constants[1]];
				array[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
				array[MainMidlet.constants[2]] = (byte) MainMidlet.constants[63];
				array[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
				array[MainMidlet.constants[5]] = (byte) MainMidlet.constants[45];
				array[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
				array[MainMidlet.constants[8]] = (byte) MainMidlet.constants[20];
				array[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
				array[MainMidlet.constants[11]] = (byte) MainMidlet.constants[44];
				array[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
				array[MainMidlet.constants[14]] = (byte) MainMidlet.constants[3];
				array[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
				array[MainMidlet.constants[17]] = (byte) MainMidlet.constants[43];
				array[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
				array[MainMidlet.constants[19]] = (byte) MainMidlet.constants[43];
				array[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
				array[MainMidlet.constants[22]] = (byte) MainMidlet.constants[64];
				final String bytesToString = StringDecoder.bytesToString(array);
				// This array is sized constants[44], which is 3 << 4 = 48. Its index entries
				// continue past 23 (constants[24] is 24, constants[70] is 0x64 ^ 0x7D = 25) to
				// fill the extra slots.
				final byte[] array2 = new byte[MainMidlet.constants[44]];
				array2[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[2]] = (byte) MainMidlet.constants[39];
				array2[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[5]] = (byte) MainMidlet.constants[65];
				array2[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[8]] = (byte) MainMidlet.constants[53];
				array2[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[11]] = (byte) MainMidlet.constants[52];
				array2[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[14]] = (byte) MainMidlet.constants[66];
				array2[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[17]] = (byte) MainMidlet.constants[67];
				array2[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[19]] = (byte) MainMidlet.constants[68];
				array2[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[22]] = (byte) MainMidlet.constants[64];
				array2[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[32]] = (byte) MainMidlet.constants[3];
				array2[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[35]] = (byte) MainMidlet.constants[63];
				array2[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[38]] = (byte) MainMidlet.constants[30];
				array2[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[41]] = (byte) MainMidlet.constants[69];
				array2[MainMidlet.constants[24]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[70]] = (byte) MainMidlet.constants[71];
				array2[MainMidlet.constants[72]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[73]] = (byte) MainMidlet.constants[30];
				array2[MainMidlet.constants[74]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[75]] = (byte) MainMidlet.constants[23];
				array2[MainMidlet.constants[76]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[77]] = (byte) MainMidlet.constants[27];
				array2[MainMidlet.constants[78]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[79]] = (byte) MainMidlet.constants[9];
				array2[MainMidlet.constants[80]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[81]] = (byte) MainMidlet.constants[66];
				array2[MainMidlet.constants[82]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[83]] = (byte) MainMidlet.constants[71];
				array2[MainMidlet.constants[84]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[85]] = (byte) MainMidlet.constants[45];
				array2[MainMidlet.constants[86]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[87]] = (byte) MainMidlet.constants[30];
				array2[MainMidlet.constants[88]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[27]] = (byte) MainMidlet.constants[52];
				array2[MainMidlet.constants[89]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[90]] = (byte) MainMidlet.constants[42];
				array2[MainMidlet.constants[91]] = (byte) MainMidlet.constants[0];
				array2[MainMidlet.constants[92]] = (byte) MainMidlet.constants[42];
				// The host name passed to SocketFactory comes from this decryptBlowfish call and
				// is rebuilt on every pass.
				final String decryptBlowfish = StringDecoder.decryptBlowfish(bytesToString, StringDecoder.bytesToString(array2));
				final int n = MainMidlet.constants[93];
				try {
					// SocketFactory.openSocket receives that host and the port from constants[93].
					// Any exception it throws lands in the catch that shows the connection error
					// message, and the loop tries again after the next pause.
					final Socket openSocket = SocketFactory.openSocket(decryptBlowfish, n);
					// t records an exception from the conversation so that the close logic below
					// can attach a close failure to it as suppressed instead of replacing it. It
					// stays null when the conversation finished normally.
					Throwable t = null;
					try {
						final PrintWriter printWriter;
						BufferedReader bufferedReader;
						try {
							final OutputStream outputStream = openSocket
									.getOutputStream();
							final byte[] array3 = new byte[MainMidlet.constants[1]];
							array3[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
							array3[MainMidlet.constants[2]] = (byte) MainMidlet.constants[43];
							array3[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
							array3[MainMidlet.constants[5]] = (byte) MainMidlet.constants[6];
							array3[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
							array3[MainMidlet.constants[8]] = (byte) MainMidlet.constants[15];
							array3[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
							array3[MainMidlet.constants[11]] = (byte) MainMidlet.constants[43];
							array3[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
							array3[MainMidlet.constants[14]] = (byte) MainMidlet.constants[44];
							array3[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
							array3[MainMidlet.constants[17]] = (byte) MainMidlet.constants[43];
							array3[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
							array3[MainMidlet.constants[19]] = (byte) MainMidlet.constants[45];
							array3[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
							array3[MainMidlet.constants[22]] = (byte) MainMidlet.constants[46];
							final String bytesToString2 = StringDecoder.bytesToString(array3);
							final byte[] array4 = new byte[MainMidlet.constants[24]];
							array4[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[2]] = (byte) MainMidlet.constants[27];
							array4[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[5]] = (byte) MainMidlet.constants[47];
							array4[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[8]] = (byte) MainMidlet.constants[48];
							array4[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[11]] = (byte) MainMidlet.constants[15];
							array4[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[14]] = (byte) MainMidlet.constants[49];
							array4[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[17]] = (byte) MainMidlet.constants[31];
							array4[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[19]] = (byte) MainMidlet.constants[3];
							array4[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[22]] = (byte) MainMidlet.constants[29];
							array4[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[32]] = (byte) MainMidlet.constants[50];
							array4[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[35]] = (byte) MainMidlet.constants[9];
							array4[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[38]] = (byte) MainMidlet.constants[51];
							array4[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
							array4[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
							// constants[2] is one, so the PrintWriter flushes on every println and
							// the client name reaches the server without an explicit flush.
							printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
									StringDecoder.decryptBlowfish(bytesToString2, StringDecoder.bytesToString(array4))),
									MainMidlet.constants[2] != 0);
							final InputStream inputStream = openSocket.getInputStream();
							final byte[] array5 = new byte[MainMidlet.constants[1]];
							array5[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
							array5[MainMidlet.constants[2]] = (byte) MainMidlet.constants[43];
							array5[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
							array5[MainMidlet.constants[5]] = (byte) MainMidlet.constants[6];
							array5[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
							array5[MainMidlet.constants[8]] = (byte) MainMidlet.constants[15];
							array5[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
							array5[MainMidlet.constants[11]] = (byte) MainMidlet.constants[43];
							array5[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
							array5[MainMidlet.constants[14]] = (byte) MainMidlet.constants[44];
							array5[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
							array5[MainMidlet.constants[17]] = (byte) MainMidlet.constants[43];
							array5[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
							array5[MainMidlet.constants[19]] = (byte) MainMidlet.constants[45];
							array5[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
							array5[MainMidlet.constants[22]] = (byte) MainMidlet.constants[46];
							final String bytesToString3 = StringDecoder.bytesToString(array5);
							final byte[] array6 = new byte[MainMidlet.constants[24]];
							array6[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[2]] = (byte) MainMidlet.constants[27];
							array6[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[5]] = (byte) MainMidlet.constants[47];
							array6[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[8]] = (byte) MainMidlet.constants[48];
							array6[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[11]] = (byte) MainMidlet.constants[15];
							array6[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[14]] = (byte) MainMidlet.constants[49];
							array6[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[17]] = (byte) MainMidlet.constants[31];
							array6[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[19]] = (byte) MainMidlet.constants[3];
							array6[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[22]] = (byte) MainMidlet.constants[29];
							array6[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[32]] = (byte) MainMidlet.constants[50];
							array6[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[35]] = (byte) MainMidlet.constants[9];
							array6[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[38]] = (byte) MainMidlet.constants[51];
							array6[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
							array6[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
							// Reader and writer take their charset from the same values, so both
							// directions of the socket share one encoding.
							bufferedReader = new BufferedReader(
									new InputStreamReader(inputStream,
											StringDecoder.decryptBlowfish(bytesToString3, StringDecoder.bytesToString(array6))));
							// The client name is sent only while authorized is false. The next
							// line marks the name as sent, which stops the retry dialog from
							// appearing on later passes.
							if (isZero(MainMidlet.authorized ? 1 : 0)) {
								printWriter.println(ClientInfo.clientName);
								MainMidlet.pending = (MainMidlet.constants[2] != 0);
							}
							// The first reply line is trimmed before the comparison, so a trailing
							// carriage return or spaces do not spoil the match. At end of stream
							// readLine gives null, and the resulting NullPointerException is
							// handled like a connection failure.
							final String trim = bufferedReader.readLine().trim();
							final byte[] array7 = new byte[MainMidlet.constants[1]];
							array7[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
							array7[MainMidlet.constants[2]] = (byte) MainMidlet.constants[64];
							array7[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
							array7[MainMidlet.constants[5]] = (byte) MainMidlet.constants[20];
							array7[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
							array7[MainMidlet.constants[8]] = (byte) MainMidlet.constants[3];
							array7[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
							array7[MainMidlet.constants[11]] = (byte) MainMidlet.constants[64];
							array7[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
							array7[MainMidlet.constants[14]] = (byte) MainMidlet.constants[20];
							array7[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
							array7[MainMidlet.constants[17]] = (byte) MainMidlet.constants[23];
							array7[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
							array7[MainMidlet.constants[19]] = (byte) MainMidlet.constants[94];
							array7[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
							array7[MainMidlet.constants[22]] = (byte) MainMidlet.constants[43];
							final String bytesToString4 = StringDecoder.bytesToString(array7);
							final byte[] array8 = new byte[MainMidlet.constants[24]];
							array8[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[2]] = (byte) MainMidlet.constants[55];
							array8[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[5]] = (byte) MainMidlet.constants[71];
							array8[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[8]] = (byte) MainMidlet.constants[95];
							array8[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[11]] = (byte) MainMidlet.constants[53];
							array8[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[14]] = (byte) MainMidlet.constants[95];
							array8[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[17]] = (byte) MainMidlet.constants[67];
							array8[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[19]] = (byte) MainMidlet.constants[47];
							array8[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[22]] = (byte) MainMidlet.constants[96];
							array8[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[32]] = (byte) MainMidlet.constants[50];
							array8[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[35]] = (byte) MainMidlet.constants[61];
							array8[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[38]] = (byte) MainMidlet.constants[52];
							array8[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
							array8[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
							// The trimmed line must equal the decoded string exactly. Any other
							// reply, including one that differs only in letter case, makes
							// authorized false and takes the branch that shows the server's next
							// line as an error.
							MainMidlet.authorized = trim.equals(StringDecoder.decryptBlowfish(bytesToString4, StringDecoder.bytesToString(array8)));
							if (isTrue(MainMidlet.authorized ? 1 : 0)) {
								// After a match, the server's lines are read in this order: a line
								// kept as line, a decimal count, that many lines, one more line
								// kept as line2, a line of entry records (line3) and a line of
								// pieces for list (line4).
								final String line = bufferedReader.readLine();
								// A count that is not a decimal integer throws
								// NumberFormatException outside the inner try. It is therefore
								// reported through the outer catch's connection error message, not
								// the configuration error message.
								final int int1 = Integer.parseInt(bufferedReader.readLine());
								final StringBuffer sb = new StringBuffer();
								int i = MainMidlet.constants[0];
								// A count of zero or less reads no lines and leaves sb empty. With
								// a count of 3, three lines are read, each followed by the same
								// decoded separator: line, separator, line, separator, line,
								// separator.
								while (isLess(i, int1)) {
									sb.append(bufferedReader.readLine());
									final byte[] array9 = new byte[MainMidlet.constants[1]];
									array9[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
									array9[MainMidlet.constants[2]] = (byte) MainMidlet.constants[44];
									array9[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
									array9[MainMidlet.constants[5]] = (byte) MainMidlet.constants[45];
									array9[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
									array9[MainMidlet.constants[8]] = (byte) MainMidlet.constants[20];
									array9[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
									array9[MainMidlet.constants[11]] = (byte) MainMidlet.constants[6];
									array9[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
									array9[MainMidlet.constants[14]] = (byte) MainMidlet.constants[63];
									array9[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
									array9[MainMidlet.constants[17]] = (byte) MainMidlet.constants[94];
									array9[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
									array9[MainMidlet.constants[19]] = (byte) MainMidlet.constants[45];
									array9[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
									array9[MainMidlet.constants[22]] = (byte) MainMidlet.constants[97];
									final String bytesToString5 = StringDecoder.bytesToString(array9);
									final byte[] array10 = new byte[MainMidlet.constants[24]];
									array10[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[2]] = (byte) MainMidlet.constants[65];
									array10[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[5]] = (byte) MainMidlet.constants[98];
									array10[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[8]] = (byte) MainMidlet.constants[15];
									array10[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[11]] = (byte) MainMidlet.constants[25];
									array10[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[14]] = (byte) MainMidlet.constants[94];
									array10[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[17]] = (byte) MainMidlet.constants[99];
									array10[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[19]] = (byte) MainMidlet.constants[29];
									array10[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[22]] = (byte) MainMidlet.constants[66];
									array10[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[32]] = (byte) MainMidlet.constants[49];
									array10[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[35]] = (byte) MainMidlet.constants[23];
									array10[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[38]] = (byte) MainMidlet.constants[60];
									array10[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
									array10[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
									// The separator is appended after every line, including the
									// last, so with a positive count the joined text ends with it.
									sb.append(StringDecoder.decryptBlowfish(bytesToString5, StringDecoder.bytesToString(array10)));
									"".length();
									++i;
									"".length();
									if (((0x62 ^ 0x67) << (" ".length() << " ".length())
											& ~((0x3E ^ 0x3B) << (" ".length() << " ".length()))) > "   "
													.length()) {
										return;
									}
								}
								final String line2 = bufferedReader.readLine();
								// line, the joined block and line2 are added to
								// ConnectScreen2.responses in this fixed order on every authorized
								// pass, before any of the configuration is parsed, so a later
								// parse failure does not remove them.
								ConnectScreen2.responses.addElement(line);
								ConnectScreen2.responses.addElement(sb.toString());
								ConnectScreen2.responses.addElement(line2);
								// line3 holds the entry records and line4 the pieces for list.
								// Both are read before either is parsed, so the reader has moved
								// past both even when parsing fails.
								final String line3 = bufferedReader.readLine();
								final String line4 = bufferedReader.readLine();
								final byte[] array11 = new byte[MainMidlet.constants[1]];
								array11[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
								array11[MainMidlet.constants[2]] = (byte) MainMidlet.constants[15];
								array11[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
								array11[MainMidlet.constants[5]] = (byte) MainMidlet.constants[44];
								array11[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
								array11[MainMidlet.constants[8]] = (byte) MainMidlet.constants[43];
								array11[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
								array11[MainMidlet.constants[11]] = (byte) MainMidlet.constants[9];
								array11[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
								array11[MainMidlet.constants[14]] = (byte) MainMidlet.constants[44];
								array11[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
								array11[MainMidlet.constants[17]] = (byte) MainMidlet.constants[23];
								array11[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
								array11[MainMidlet.constants[19]] = (byte) MainMidlet.constants[33];
								array11[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
								array11[MainMidlet.constants[22]] = (byte) MainMidlet.constants[63];
								final String bytesToString6 = StringDecoder.bytesToString(array11);
								final byte[] array12 = new byte[MainMidlet.constants[24]];
								array12[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[2]] = (byte) MainMidlet.constants[43];
								array12[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[5]] = (byte) MainMidlet.constants[55];
								array12[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[8]] = (byte) MainMidlet.constants[31];
								array12[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[11]] = (byte) MainMidlet.constants[66];
								array12[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[14]] = (byte) MainMidlet.constants[36];
								array12[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[17]] = (byte) MainMidlet.constants[43];
								array12[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[19]] = (byte) MainMidlet.constants[68];
								array12[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[22]] = (byte) MainMidlet.constants[100];
								array12[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[32]] = (byte) MainMidlet.constants[9];
								array12[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[35]] = (byte) MainMidlet.constants[65];
								array12[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[38]] = (byte) MainMidlet.constants[52];
								array12[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
								array12[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
								// line4 here and line3 below are split on the same decoded
								// delimiter, which is built from identical arrays.
								final String[] split = Splitter.split(line4, StringDecoder.decryptBlowfish(bytesToString6, StringDecoder.bytesToString(array12)));
								int n2 = MainMidlet.constants[0];
								while (isLess(n2, split.length)) {
									// Pieces are trimmed and appended to list without clearing it
									// first, so repeated authorized passes accumulate entries.
									MainMidlet.list.addElement(split[n2].trim());
									++n2;
									"".length();
									if (((" ".length() << "   ".length() ^ (0x93 ^ 0x8A))
											<< (" ".length() << " ".length())
											& ~((" ".length() << " ".length()
													^ (0x30 ^ 0x3D)) << (" ".length() << " ".length()))) < " "
													.length()) {
										return;
									}
								}
								// The active dialog is cleared before the records are parsed, so
								// it is gone even if parsing then fails and an error is shown
								// instead.
								GameCanvas.activeDialog = null;
								try {
									final byte[] array13 = new byte[MainMidlet.constants[1]];
									array13[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
									array13[MainMidlet.constants[2]] = (byte) MainMidlet.constants[15];
									array13[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
									array13[MainMidlet.constants[5]] = (byte) MainMidlet.constants[44];
									array13[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
									array13[MainMidlet.constants[8]] = (byte) MainMidlet.constants[43];
									array13[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
									array13[MainMidlet.constants[11]] = (byte) MainMidlet.constants[9];
									array13[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
									array13[MainMidlet.constants[14]] = (byte) MainMidlet.constants[44];
									array13[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
									array13[MainMidlet.constants[17]] = (byte) MainMidlet.constants[23];
									array13[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
									array13[MainMidlet.constants[19]] = (byte) MainMidlet.constants[33];
									array13[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
									array13[MainMidlet.constants[22]] = (byte) MainMidlet.constants[63];
									final String bytesToString7 = StringDecoder.bytesToString(array13);
									final byte[] array14 = new byte[MainMidlet.constants[24]];
									array14[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[2]] = (byte) MainMidlet.constants[43];
									array14[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[5]] = (byte) MainMidlet.constants[55];
									array14[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[8]] = (byte) MainMidlet.constants[31];
									array14[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[11]] = (byte) MainMidlet.constants[66];
									array14[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[14]] = (byte) MainMidlet.constants[36];
									array14[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[17]] = (byte) MainMidlet.constants[43];
									array14[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[19]] = (byte) MainMidlet.constants[68];
									array14[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[22]] = (byte) MainMidlet.constants[100];
									array14[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[32]] = (byte) MainMidlet.constants[9];
									array14[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[35]] = (byte) MainMidlet.constants[65];
									array14[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[38]] = (byte) MainMidlet.constants[52];
									array14[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
									array14[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
									final String[] split2 = Splitter.split(line3,
											StringDecoder.decryptBlowfish(bytesToString7, StringDecoder.bytesToString(array14)));
									// All five arrays are replaced before any record is parsed. If
									// a record fails partway, the fields keep the new arrays with
									// only the earlier slots filled until a later pass succeeds.
									MainMidlet.names = new String[split2.length];
									MainMidlet.values = new String[split2.length];
									MainMidlet.ports = new short[split2.length];
									MainMidlet.types = new byte[split2.length];
									MainMidlet.ids = new int[split2.length];
									int n3 = MainMidlet.constants[0];
									while (isLess(n3, split2.length)) {
										// Each record is trimmed, so spaces around the record
										// delimiter do not end up in the first or last field.
										final String trim2 = split2[n3].trim();
										final byte[] array15 = new byte[MainMidlet.constants[1]];
										array15[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
										array15[MainMidlet.constants[2]] = (byte) MainMidlet.constants[12];
										array15[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
										array15[MainMidlet.constants[5]] = (byte) MainMidlet.constants[94];
										array15[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
										array15[MainMidlet.constants[8]] = (byte) MainMidlet.constants[6];
										array15[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
										array15[MainMidlet.constants[11]] = (byte) MainMidlet.constants[33];
										array15[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
										array15[MainMidlet.constants[14]] = (byte) MainMidlet.constants[44];
										array15[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
										array15[MainMidlet.constants[17]] = (byte) MainMidlet.constants[94];
										array15[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
										array15[MainMidlet.constants[19]] = (byte) MainMidlet.constants[3];
										array15[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
										array15[MainMidlet.constants[22]] = (byte) MainMidlet.constants[64];
										final String bytesToString8 = StringDecoder.bytesToString(array15);
										final byte[] array16 = new byte[MainMidlet.constants[24]];
										array16[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[2]] = (byte) MainMidlet.constants[63];
										array16[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[5]] = (byte) MainMidlet.constants[101];
										array16[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[8]] = (byte) MainMidlet.constants[71];
										array16[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[11]] = (byte) MainMidlet.constants[64];
										array16[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[14]] = (byte) MainMidlet.constants[44];
										array16[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[17]] = (byte) MainMidlet.constants[43];
										array16[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[19]] = (byte) MainMidlet.constants[59];
										array16[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[22]] = (byte) MainMidlet.constants[102];
										array16[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[32]] = (byte) MainMidlet.constants[103];
										array16[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[35]] = (byte) MainMidlet.constants[50];
										array16[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[38]] = (byte) MainMidlet.constants[44];
										array16[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
										array16[MainMidlet.constants[41]] = (byte) MainMidlet.constants[42];
										// Each trimmed record is split on a second decoded
										// delimiter into at least four fields, stored as name,
										// value, port and type. For a record with fields a, b, 80
										// and 2 at position 3: names[3] = a, values[3] = b,
										// ports[3] = 80, types[3] = 2 and ids[3] = 3.
										final String[] split3 = Splitter.split(trim2,
												StringDecoder.decryptBlowfish(bytesToString8, StringDecoder.bytesToString(array16)));
										// A record with fewer than four fields throws
										// ArrayIndexOutOfBoundsException, and fields after the
										// fourth are ignored. A short record and a bad number both
										// jump to the configuration error below.
										MainMidlet.names[n3] = split3[MainMidlet.constants[0]];
										MainMidlet.values[n3] = split3[MainMidlet.constants[2]];
										MainMidlet.ports[n3] = Short.parseShort(split3[MainMidlet.constants[4]]);
										MainMidlet.types[n3] = Byte.parseByte(split3[MainMidlet.constants[5]]);
										MainMidlet.ids[n3] = n3;
										++n3;
										"".length();
										if (null != null) {
											return;
										}
									}
									// These steps run only after every record has parsed, in this
									// order: the entries are saved, ServerSync.resetRecords runs,
									// the game objects are built and the world state is refreshed.
									saveState();
									ServerSync.resetRecords();
									GameCanvas.initGameObjects();
									GameCanvas.worldState.refresh();
									// constants[0] is zero, so running becomes false and the loop
									// ends after this pass; no other statement in runLoop stops
									// it.
									MainMidlet.running = (MainMidlet.constants[0] != 0);
								} catch (Exception ex2) {
									// Any exception from splitting, parsing, saving or the game
									// setup above lands here. A fixed decoded message is shown and
									// running stays true, so the loop tries again after the next
									// pause.
									final byte[] array17 = new byte[MainMidlet.constants[1]];
									array17[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
									array17[MainMidlet.constants[2]] = (byte) MainMidlet.constants[43];
									array17[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
									array17[MainMidlet.constants[5]] = (byte) MainMidlet.constants[23];
									array17[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
									array17[MainMidlet.constants[8]] = (byte) MainMidlet.constants[6];
									array17[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
									array17[MainMidlet.constants[11]] = (byte) MainMidlet.constants[23];
									array17[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
									array17[MainMidlet.constants[14]] = (byte) MainMidlet.constants[46];
									array17[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
									array17[MainMidlet.constants[17]] = (byte) MainMidlet.constants[64];
									array17[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
									array17[MainMidlet.constants[19]] = (byte) MainMidlet.constants[63];
									array17[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
									array17[MainMidlet.constants[22]] = (byte) MainMidlet.constants[43];
									final String bytesToString9 = StringDecoder.bytesToString(array17);
									// constants[26] is ((13 << 1) ^ 17) << 3 = 11 << 3 = 88, so
									// this message is rebuilt from an 88-slot array.
									final byte[] array18 = new byte[MainMidlet.constants[26]];
									array18[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[2]] = (byte) MainMidlet.constants[27];
									array18[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[5]] = (byte) MainMidlet.constants[104];
									array18[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[8]] = (byte) MainMidlet.constants[30];
									array18[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[11]] = (byte) MainMidlet.constants[105];
									array18[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[14]] = (byte) MainMidlet.constants[55];
									array18[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[17]] = (byte) MainMidlet.constants[48];
									array18[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[19]] = (byte) MainMidlet.constants[20];
									array18[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[22]] = (byte) MainMidlet.constants[69];
									array18[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[32]] = (byte) MainMidlet.constants[106];
									array18[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[35]] = (byte) MainMidlet.constants[45];
									array18[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[38]] = (byte) MainMidlet.constants[53];
									array18[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[41]] = (byte) MainMidlet.constants[31];
									array18[MainMidlet.constants[24]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[70]] = (byte) MainMidlet.constants[102];
									array18[MainMidlet.constants[72]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[73]] = (byte) MainMidlet.constants[107];
									array18[MainMidlet.constants[74]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[75]] = (byte) MainMidlet.constants[95];
									array18[MainMidlet.constants[76]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[77]] = (byte) MainMidlet.constants[30];
									array18[MainMidlet.constants[78]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[79]] = (byte) MainMidlet.constants[47];
									array18[MainMidlet.constants[80]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[81]] = (byte) MainMidlet.constants[27];
									array18[MainMidlet.constants[82]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[83]] = (byte) MainMidlet.constants[94];
									array18[MainMidlet.constants[84]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[85]] = (byte) MainMidlet.constants[12];
									array18[MainMidlet.constants[86]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[87]] = (byte) MainMidlet.constants[29];
									array18[MainMidlet.constants[88]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[27]] = (byte) MainMidlet.constants[51];
									array18[MainMidlet.constants[89]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[90]] = (byte) MainMidlet.constants[65];
									array18[MainMidlet.constants[91]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[92]] = (byte) MainMidlet.constants[25];
									array18[MainMidlet.constants[44]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[45]] = (byte) MainMidlet.constants[26];
									array18[MainMidlet.constants[23]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[43]] = (byte) MainMidlet.constants[108];
									array18[MainMidlet.constants[63]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[9]] = (byte) MainMidlet.constants[63];
									array18[MainMidlet.constants[64]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[94]] = (byte) MainMidlet.constants[100];
									array18[MainMidlet.constants[3]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[97]] = (byte) MainMidlet.constants[65];
									array18[MainMidlet.constants[109]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[110]] = (byte) MainMidlet.constants[30];
									array18[MainMidlet.constants[111]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[42]] = (byte) MainMidlet.constants[112];
									array18[MainMidlet.constants[113]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[114]] = (byte) MainMidlet.constants[59];
									array18[MainMidlet.constants[115]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[102]] = (byte) MainMidlet.constants[103];
									array18[MainMidlet.constants[112]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[101]] = (byte) MainMidlet.constants[20];
									array18[MainMidlet.constants[116]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[39]] = (byte) MainMidlet.constants[59];
									array18[MainMidlet.constants[117]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[108]] = (byte) MainMidlet.constants[99];
									array18[MainMidlet.constants[71]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[48]] = (byte) MainMidlet.constants[92];
									array18[MainMidlet.constants[28]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[58]] = (byte) MainMidlet.constants[48];
									array18[MainMidlet.constants[54]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[53]] = (byte) MainMidlet.constants[102];
									array18[MainMidlet.constants[49]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[50]] = (byte) MainMidlet.constants[3];
									array18[MainMidlet.constants[66]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[96]] = (byte) MainMidlet.constants[23];
									array18[MainMidlet.constants[69]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[68]] = (byte) MainMidlet.constants[55];
									array18[MainMidlet.constants[36]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[60]] = (byte) MainMidlet.constants[60];
									array18[MainMidlet.constants[98]] = (byte) MainMidlet.constants[0];
									array18[MainMidlet.constants[118]] = (byte) MainMidlet.constants[42];
									GameCanvas.showError(StringDecoder.decryptBlowfish(bytesToString9, StringDecoder.bytesToString(array18)));
								}
								"".length();
								if (" ".length() != " "
										.length()) {
									return;
								}
							} else {
								// When the first line does not match, the following server line is
								// shown unchanged as the error text, and the loop retries after
								// the next pause.
								GameCanvas.showError(bufferedReader.readLine());
							}
						} catch (Throwable t2) {
							// The failure is stored in t before it is rethrown, so the outer
							// handler closes the socket in the mode that keeps the original
							// exception.
							t = t2;
							throw t2;
						}
					} catch (Throwable t4) {
						// On failure the socket is closed if it was opened. A second failure from
						// close is attached to t with addSuppressed, and the original exception is
						// rethrown, so the reported error is the one from the conversation.
						if (isNotNull(openSocket)) {
							if (isNotNull(t)) {
								try {
									openSocket.close();
								} catch (Throwable t5) {
									t.addSuppressed(t5);
									"".length();
									if (-" ".length() < -" ".length()) {
										return;
									}
									throw t4;
								}
								"".length();
								if ((0xA5 ^ 0xA2) == 0x0) {
									return;
								}
							} else {
								openSocket.close();
							}
						}
						// The rethrown exception reaches the catch for Exception below, which
						// prints it and shows the connection error message. An Error is caught by
						// neither Exception handler and leaves runLoop.
						throw t4;
					}
					// On the normal path t is null and the socket is closed once here. If that
					// close throws, the Exception handler below shows the connection error
					// message, even when this pass has already set running false.
					if (isNotNull(openSocket)) {
						if (isNotNull(t)) {
							try {
								openSocket.close();
							} catch (Throwable t3) {
								t.addSuppressed(t3);
								"".length();
								if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
									return;
								}
							}
							"".length();
							if ("   ".length() != "   ".length()) {
								return;
							}
						} else {
							openSocket.close();
							"".length();
							if (null != null) {
								return;
							}
						}
					}
					"".length();
					if (-"   ".length() > 0) {
						return;
					}
				} catch (Exception ex3) {
					ex3.printStackTrace();
					final byte[] array19 = new byte[MainMidlet.constants[1]];
					array19[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
					array19[MainMidlet.constants[2]] = (byte) MainMidlet.constants[97];
					array19[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
					array19[MainMidlet.constants[5]] = (byte) MainMidlet.constants[23];
					array19[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
					array19[MainMidlet.constants[8]] = (byte) MainMidlet.constants[63];
					array19[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
					array19[MainMidlet.constants[11]] = (byte) MainMidlet.constants[46];
					array19[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
					array19[MainMidlet.constants[14]] = (byte) MainMidlet.constants[33];
					array19[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
					array19[MainMidlet.constants[17]] = (byte) MainMidlet.constants[6];
					array19[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
					array19[MainMidlet.constants[19]] = (byte) MainMidlet.constants[9];
					array19[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
					array19[MainMidlet.constants[22]] = (byte) MainMidlet.constants[97];
					final String bytesToString10 = StringDecoder.bytesToString(array19);
					// constants[107] is (122 ^ 125) << 4 = 7 << 4 = 112, the length of this
					// message array.
					final byte[] array20 = new byte[MainMidlet.constants[107]];
					array20[MainMidlet.constants[0]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[2]] = (byte) MainMidlet.constants[65];
					array20[MainMidlet.constants[4]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[5]] = (byte) MainMidlet.constants[104];
					array20[MainMidlet.constants[7]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[8]] = (byte) MainMidlet.constants[107];
					array20[MainMidlet.constants[10]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[11]] = (byte) MainMidlet.constants[117];
					array20[MainMidlet.constants[13]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[14]] = (byte) MainMidlet.constants[30];
					array20[MainMidlet.constants[16]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[17]] = (byte) MainMidlet.constants[31];
					array20[MainMidlet.constants[18]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[19]] = (byte) MainMidlet.constants[117];
					array20[MainMidlet.constants[21]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[22]] = (byte) MainMidlet.constants[61];
					array20[MainMidlet.constants[1]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[32]] = (byte) MainMidlet.constants[30];
					array20[MainMidlet.constants[34]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[35]] = (byte) MainMidlet.constants[108];
					array20[MainMidlet.constants[37]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[38]] = (byte) MainMidlet.constants[29];
					array20[MainMidlet.constants[40]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[41]] = (byte) MainMidlet.constants[108];
					array20[MainMidlet.constants[24]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[70]] = (byte) MainMidlet.constants[66];
					array20[MainMidlet.constants[72]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[73]] = (byte) MainMidlet.constants[59];
					array20[MainMidlet.constants[74]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[75]] = (byte) MainMidlet.constants[61];
					array20[MainMidlet.constants[76]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[77]] = (byte) MainMidlet.constants[103];
					array20[MainMidlet.constants[78]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[79]] = (byte) MainMidlet.constants[106];
					array20[MainMidlet.constants[80]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[81]] = (byte) MainMidlet.constants[9];
					array20[MainMidlet.constants[82]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[83]] = (byte) MainMidlet.constants[55];
					array20[MainMidlet.constants[84]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[85]] = (byte) MainMidlet.constants[92];
					array20[MainMidlet.constants[86]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[87]] = (byte) MainMidlet.constants[106];
					array20[MainMidlet.constants[88]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[27]] = (byte) MainMidlet.constants[59];
					array20[MainMidlet.constants[89]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[90]] = (byte) MainMidlet.constants[59];
					array20[MainMidlet.constants[91]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[92]] = (byte) MainMidlet.constants[50];
					array20[MainMidlet.constants[44]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[45]] = (byte) MainMidlet.constants[44];
					array20[MainMidlet.constants[23]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[43]] = (byte) MainMidlet.constants[20];
					array20[MainMidlet.constants[63]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[9]] = (byte) MainMidlet.constants[49];
					array20[MainMidlet.constants[64]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[94]] = (byte) MainMidlet.constants[26];
					array20[MainMidlet.constants[3]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[97]] = (byte) MainMidlet.constants[25];
					array20[MainMidlet.constants[109]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[110]] = (byte) MainMidlet.constants[119];
					array20[MainMidlet.constants[111]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[42]] = (byte) MainMidlet.constants[65];
					array20[MainMidlet.constants[113]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[114]] = (byte) MainMidlet.constants[36];
					array20[MainMidlet.constants[115]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[102]] = (byte) MainMidlet.constants[94];
					array20[MainMidlet.constants[112]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[101]] = (byte) MainMidlet.constants[118];
					array20[MainMidlet.constants[116]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[39]] = (byte) MainMidlet.constants[61];
					array20[MainMidlet.constants[117]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[108]] = (byte) MainMidlet.constants[28];
					array20[MainMidlet.constants[71]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[48]] = (byte) MainMidlet.constants[55];
					array20[MainMidlet.constants[28]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[58]] = (byte) MainMidlet.constants[107];
					array20[MainMidlet.constants[54]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[53]] = (byte) MainMidlet.constants[108];
					array20[MainMidlet.constants[49]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[50]] = (byte) MainMidlet.constants[28];
					array20[MainMidlet.constants[66]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[96]] = (byte) MainMidlet.constants[20];
					array20[MainMidlet.constants[69]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[68]] = (byte) MainMidlet.constants[3];
					array20[MainMidlet.constants[36]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[60]] = (byte) MainMidlet.constants[102];
					array20[MainMidlet.constants[98]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[118]] = (byte) MainMidlet.constants[99];
					array20[MainMidlet.constants[26]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[56]] = (byte) MainMidlet.constants[105];
					array20[MainMidlet.constants[47]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[120]] = (byte) MainMidlet.constants[26];
					array20[MainMidlet.constants[121]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[122]] = (byte) MainMidlet.constants[59];
					array20[MainMidlet.constants[123]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[124]] = (byte) MainMidlet.constants[58];
					array20[MainMidlet.constants[125]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[6]] = (byte) MainMidlet.constants[60];
					array20[MainMidlet.constants[20]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[33]] = (byte) MainMidlet.constants[108];
					array20[MainMidlet.constants[15]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[12]] = (byte) MainMidlet.constants[104];
					array20[MainMidlet.constants[46]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[52]] = (byte) MainMidlet.constants[96];
					array20[MainMidlet.constants[65]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[105]] = (byte) MainMidlet.constants[65];
					array20[MainMidlet.constants[100]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[51]] = (byte) MainMidlet.constants[96];
					array20[MainMidlet.constants[55]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[29]] = (byte) MainMidlet.constants[42];
					array20[MainMidlet.constants[119]] = (byte) MainMidlet.constants[0];
					array20[MainMidlet.constants[99]] = (byte) MainMidlet.constants[42];
					GameCanvas.showError(StringDecoder.decryptBlowfish(bytesToString10, StringDecoder.bytesToString(array20)));
				}
			} catch (Exception ex) {
				continue;
			}
		}
	}

	/**
	 * initConstants runs first because every later line reads from the table. list is replaced
	 * with a new LineBuffer, so calling this again drops any pieces already collected. names,
	 * running, authorized and pending keep their values.
	 */
	public static void cinitclone() {
		initConstants();
		// constants[2] is 1, so mode starts at one, and kind below gets constants[0], which is
		// zero.
		MainMidlet.mode = (byte) MainMidlet.constants[2];
		MainMidlet.code = MainMidlet.constants[126];
		MainMidlet.message = "";
		MainMidlet.kind = (byte) MainMidlet.constants[0];
		MainMidlet.list = new LineBuffer();
	}

	/**
	 * Opens a plain TCP socket to host s on port n. It returns null instead of throwing when the
	 * host cannot be resolved, the connection is refused or the port is outside 0 to 65535, so
	 * callers must test the result for null.
	 */
	public static Socket connect(final String s, final int n) {
		try {
			return new Socket(s, n);
		} catch (Exception ex) {
			return null;
		}
	}

	// Fills the obfuscated constant table used throughout this class.
	private static void initConstants() {
		// Each entry is computed only from literals and string lengths, so the table holds the
		// same values on every run. 127 slots cover the highest index used, 126. Other methods
		// read entries by position, so entries must not be reordered or removed.
		MainMidlet.constants = new int[127];
		// 0x4E ^ 0x43 and 0x4F ^ 0x42 are both 0x0D, and 13 & ~13 is 0. This zero is the first
		// array index and the false value used throughout the class.
		MainMidlet.constants[0] = ((0x4E ^ 0x43) & ~(0x4F ^ 0x42));
		// Evaluates to 1 << 4 = 16, the length of the first array in each decoded pair.
		MainMidlet.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// One: used as array index 1 and, through constants[2] != 0, as true.
		MainMidlet.constants[2] = " ".length();
		MainMidlet.constants[3] = (0x96 ^ 0x91) << "   ".length();
		MainMidlet.constants[4] = " ".length() << " ".length();
		MainMidlet.constants[5] = "   ".length();
		MainMidlet.constants[6] = (0x42 ^ 0x23);
		MainMidlet.constants[7] = " ".length() << (" ".length() << " ".length());
		MainMidlet.constants[8] = (0x66 ^ 0x63);
		MainMidlet.constants[9] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xB3 ^ 0xB6));
		MainMidlet.constants[10] = "   ".length() << " ".length();
		MainMidlet.constants[11] = (0x72 ^ 0x75);
		MainMidlet.constants[12] = (0x1E ^ 0x63 ^ "   ".length() << "   ".length());
		MainMidlet.constants[13] = " ".length() << "   ".length();
		MainMidlet.constants[14] = ((0x75 ^ 0x6E) << " ".length() ^ (0x7C ^ 0x43));
		MainMidlet.constants[15] = ((71 + 146 - 96 + 62 ^ (0x4B ^ 0x1C) << " ".length()) << (" ".length() << " "
				.length()));
		MainMidlet.constants[16] = ((0x7F ^ 0x7A) << " ".length());
		MainMidlet.constants[17] = (0x40 ^ 0x4B);
		MainMidlet.constants[18] = ("   ".length() << (" ".length() << " ".length()));
		MainMidlet.constants[19] = (0xAC ^ 0xA1);
		MainMidlet.constants[20] = ((0xA5 ^ 0xB2 ^ (0xB7 ^ 0xA4) << " ".length()) << " ".length());
		MainMidlet.constants[21] = (((0xB3 ^ 0x96) << (" ".length() << " ".length()) ^ 99 + 125 - 139 + 62) << " "
				.length());
		MainMidlet.constants[22] = (0x6F ^ 0xE ^ (0x1B ^ 0x2C) << " ".length());
		MainMidlet.constants[23] = ((0x90 ^ 0x89) << " ".length());
		// 3 << 3 = 24, the length of most of the second arrays in the decoded pairs.
		MainMidlet.constants[24] = "   ".length() << "   ".length();
		MainMidlet.constants[25] = (0xC6 ^ 0xBF);
		MainMidlet.constants[26] = (((1 ^ 0xC) << " ".length() ^ (0x4A ^ 0x5B)) << "   ".length());
		MainMidlet.constants[27] = (0x45 ^ 0x6E);
		MainMidlet.constants[28] = ((0x6C ^ 0x2F ^ (0xB ^ 0x38) << " ".length()) << " ".length());
		MainMidlet.constants[29] = ((0xC1 ^ 0xC4) << (" ".length() << " ".length()) ^ (0x54 ^ 0x2D));
		MainMidlet.constants[30] = (((7 ^ 0x2C) << " ".length() ^ (0x28 ^ 0x45)) << " ".length());
		MainMidlet.constants[31] = (((0x7C ^ 0x63) << " ".length() ^ (0x85 ^ 0x82)) << " ".length());
		MainMidlet.constants[32] = (23 + 49 - -38 + 43 ^ (0x51 ^ 0x40) << "   ".length());
		MainMidlet.constants[33] = ((0x3D ^ 0x38) << (0x12 ^ 0x17) ^ 72 + 72 - 47 + 98);
		MainMidlet.constants[34] = ((0xA6 ^ 0xAF) << " ".length());
		MainMidlet.constants[35] = ((0x7D ^ 0x52) << " ".length() ^ (0x36 ^ 0x7B));
		MainMidlet.constants[36] = ((0x2E ^ 0x4B ^ (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length()))) << (" "
				.length() << " ".length()));
		MainMidlet.constants[37] = (("   ".length() << " ".length() ^ "   ".length()) << (" ".length() << " "
				.length()));
		MainMidlet.constants[38] = ((0xF6 ^ 0xA3) << " ".length() ^ 20 + 77 - 66 + 160);
		MainMidlet.constants[39] = (0x82 ^ 0xC7);
		MainMidlet.constants[40] = ((" ".length() << (" ".length() << " ".length()) ^ (6 ^ 9)) << " ".length());
		MainMidlet.constants[41] = (((0xC6 ^ 0x85) << " ".length()) ^ 115 + 141 - 186 + 75);
		MainMidlet.constants[42] = (0x27 ^ 0x1A);
		MainMidlet.constants[43] = ((0x4A ^ 0x7B) << " ".length() ^ (0x48 ^ 0x19));
		// 3 << (1 << 2) = 48, the longer second array that runLoop builds before opening the
		// socket.
		MainMidlet.constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		MainMidlet.constants[45] = (0x48 ^ 0x79);
		MainMidlet.constants[46] = ((0xA1 ^ 0x80) ^ (0x80 ^ 0x89) << " ".length()) << " ".length();
		MainMidlet.constants[47] = ((0x40 ^ 0x6D) << " ".length());
		MainMidlet.constants[48] = (0x3C ^ 0x75);
		MainMidlet.constants[49] = ((0x7C ^ 0x5B) << " ".length());
		MainMidlet.constants[50] = (0xCB ^ 0x84);
		MainMidlet.constants[51] = (0xDC ^ 0xB7);
		MainMidlet.constants[52] = 187 + 159 - 210 + 67 ^ (0xA3 ^ 0x88) << (" ".length() << " ".length());
		MainMidlet.constants[53] = (" ".length() ^ (0x41 ^ 0x52) << (" ".length() << " ".length()));
		MainMidlet.constants[54] = ((6 ^ 0x15) << (" ".length() << " ".length()));
		MainMidlet.constants[55] = (((0x4A ^ 0x5D) << "   ".length() ^ 156 + 68 - 214 + 153) << (" ".length() << " "
				.length()));
		MainMidlet.constants[56] = (0xD3 ^ 0x8A);
		// Compared with the HTTP response code in fetchText; any other code is treated as a
		// failure.
		MainMidlet.constants[57] = (((0x74 ^ 0x2D) << " ".length()) ^ 128 + 29 - 105 + 119) << "   ".length();
		MainMidlet.constants[58] = ((0 + 0 - -30 + 223 ^ (0x6E ^ 0x35) << " ".length()));
		MainMidlet.constants[59] = ((0xF ^ 0x7A) ^ (" ".length() << (" ".length() << " ".length())));
		MainMidlet.constants[60] = (0x20 ^ 0x75);
		MainMidlet.constants[61] = (0xF3 ^ 0x84);
		// -1, the value InputStream.read returns at end of stream, which fetchText compares
		// against.
		MainMidlet.constants[62] = -" ".length();
		MainMidlet.constants[63] = ((0x83 ^ 0x8E) << (" ".length() << " ".length()));
		MainMidlet.constants[64] = ((0x94 ^ 0x8F) << " ".length());
		MainMidlet.constants[65] = ((6 ^ 0xB) << "   ".length());
		MainMidlet.constants[66] = ((0x8C ^ 0x89) << (" ".length() << (" ".length() << " ".length())));
		MainMidlet.constants[67] = (0xEA ^ 0x85 ^ (0x19 ^ 0x14) << " ".length());
		MainMidlet.constants[68] = (19 + 84 - 37 + 81 ^ "   ".length() << ("   ".length() << " ".length()));
		MainMidlet.constants[69] = ((0x60 ^ 0x43) << (" ".length() << " ".length()) ^ 97 + 85 - 102 + 85) << " ".length();
		MainMidlet.constants[70] = (0x64 ^ 0x7D);
		MainMidlet.constants[71] = ((0x65 ^ 0x6C) << "   ".length());
		MainMidlet.constants[72] = (((0x47 ^ 0x6E) << (" ".length() << " ".length()) ^ 40 + 86 - 74 + 117) << " ".length());
		MainMidlet.constants[73] = ((0x49 ^ 0x64) << " ".length() ^ (0x26 ^ 0x67));
		MainMidlet.constants[74] = (((0xE ^ 0x11) << (" ".length() << " ".length()) ^ (0xCF ^ 0xB4)) << (" ".length() << " "
				.length()));
		MainMidlet.constants[75] = ((0x10 ^ 0x37) << " ".length() ^ (0xE2 ^ 0xB1));
		MainMidlet.constants[76] = ((0x57 ^ 0x58) << " ".length());
		MainMidlet.constants[77] = (0x30 ^ 0x2F);
		MainMidlet.constants[78] = (" ".length() << (0xBA ^ 0xBF));
		MainMidlet.constants[79] = (0xD3 ^ 0xA4 ^ (0x6B ^ 0x40) << " ".length());
		MainMidlet.constants[80] = (("   ".length() ^ (0x24 ^ 0x2D) << " ".length()) << " ".length());
		MainMidlet.constants[81] = (((0x31 ^ 0x2C) << (" ".length() << " ".length())) ^ (0x5F ^ 8));
		MainMidlet.constants[82] = ((0x74 ^ 0x7D) << (" ".length() << " ".length()));
		MainMidlet.constants[83] = (((0x3A ^ 0x2B) << "   ".length()) ^ 144 + 93 - 80 + 16);
		MainMidlet.constants[84] = ((0x14 ^ 7) << " ".length());
		MainMidlet.constants[85] = (183 + 140 - 253 + 115 ^ (0x16 ^ 0x59) << " ".length());
		MainMidlet.constants[86] = (0xED ^ 0xC2 ^ (0x3F ^ 0x2A) << " ".length()) << "   ".length();
		MainMidlet.constants[87] = (0xE3 ^ 0xC2 ^ " ".length() << "   ".length());
		MainMidlet.constants[88] = ((0x6A ^ 0x7F) << " ".length());
		MainMidlet.constants[89] = ((0x4C ^ 0x47) << (" ".length() << " ".length()));
		MainMidlet.constants[90] = (0x33 ^ 0x1E);
		MainMidlet.constants[91] = ((0x45 ^ 0x5E) ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		MainMidlet.constants[92] = (127 + 30 - 41 + 45 ^ (8 ^ 0x4F) << " ".length());
		// runLoop passes this entry to SocketFactory.openSocket as the port.
		MainMidlet.constants[93] = (0x80 ^ 0x9F) + (" ".length() << ("   ".length() << " ".length())) - -(0x42 ^ 0x4B)
				+ (181 + 76 - 62 + 206) << (" ".length() << (" ".length() << " ".length()));
		MainMidlet.constants[94] = (((98 + 136 - 195 + 112) ^ ((0x95 ^ 0x90) << (0x2A ^ 0x2F))));
		MainMidlet.constants[95] = (0xF4 ^ 0x87);
		MainMidlet.constants[96] = (((0x13 ^ 0x18) << (" ".length() << " ".length())) ^ (0x18 ^ 0x65));
		MainMidlet.constants[97] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2A ^ 3));
		MainMidlet.constants[98] = ((75 + 100 - 115 + 127 ^ (0xB4 ^ 0xBD) << (" ".length() << (" ".length() << " "
				.length()))) << " ".length());
		MainMidlet.constants[99] = (((0x70 ^ 0x65) << (" ".length() << " ".length())) ^ (0x35 ^ 0xE));
		MainMidlet.constants[100] = ((0x4F ^ 0x7A) << " ".length());
		MainMidlet.constants[101] = (0x74 ^ 0x57) << " ".length() ^ (0x8C ^ 0x89);
		MainMidlet.constants[102] = ((0x6C ^ 0x49) << " ".length() ^ (0x20 ^ 0x2B));
		MainMidlet.constants[103] = ((0xA7 ^ 0xA8) << "   ".length());
		MainMidlet.constants[104] = ((0xAF ^ 0xB2) << (" ".length() << " ".length()));
		MainMidlet.constants[105] = (0x29 ^ 0x40 ^ (0xE ^ 0x3D) & ~(0x20 ^ 0x13));
		MainMidlet.constants[106] = (0xA0 ^ 0x9D) << " ".length();
		MainMidlet.constants[107] = ((0xF9 ^ 0xC4) << " ".length() ^ (0xED ^ 0x90)) << (" ".length() << (" ".length() << " "
				.length()));
		MainMidlet.constants[108] = (0x9E ^ 0xA5 ^ (0x7C ^ 0x63) << (" ".length() << " ".length()));
		MainMidlet.constants[109] = (((0xB7 ^ 0xA0) << (" ".length() << " ".length())) ^ (0xDE ^ 0x9F)) << " ".length();
		MainMidlet.constants[110] = (0x46 ^ 0x7D);
		MainMidlet.constants[111] = ((0xB0 ^ 0xBF) << (" ".length() << " ".length()));
		MainMidlet.constants[112] = ((0x1D ^ 0x3C) << " ".length());
		MainMidlet.constants[113] = ((0x47 ^ 0x58) << " ".length());
		MainMidlet.constants[114] = 0 ^ 0x3F;
		MainMidlet.constants[115] = " ".length() << ("   ".length() << " ".length());
		MainMidlet.constants[116] = ((6 ^ 0x17) << (" ".length() << " ".length()));
		MainMidlet.constants[117] = ((0x2F ^ 0x4A) ^ (0xB8 ^ 0x9B) << " ".length()) << " ".length();
		MainMidlet.constants[118] = (0x6C ^ 0x3B);
		MainMidlet.constants[119] = (((0x7B ^ 0x54) ^ "   ".length() << "   ".length()) << " ".length());
		MainMidlet.constants[120] = (0xC7 ^ 0x9C);
		MainMidlet.constants[121] = ((0x72 ^ 0x65) << (" ".length() << " ".length()));
		MainMidlet.constants[122] = (1 ^ 0x5C);
		MainMidlet.constants[123] = ((0x42 ^ 0x6D) << " ".length());
		MainMidlet.constants[124] = ((0x15 ^ 0x2A) << " ".length() ^ (0x3E ^ 0x1F));
		MainMidlet.constants[125] = "   ".length() << ((1 ^ 0x3C) << " ".length() ^ 61 + 82 - 49 + 33);
		// Read only by cinitclone, as the initial value of code.
		MainMidlet.constants[126] = ((35 + 16 - -1029 + 405 + (68 + 546 - 572 + 689 << (" ".length() << " "
				.length())) - ((0x69 ^ 2) << (0xC3 ^ 0xC6)) + (1231 + 875 - 1067 + 274 << " ".length())) << (" "
				.length() << " ".length()));
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Treats any non-zero int as true; callers pass boolean fields as 1 or 0 through a conditional
	 * expression.
	 */
	private static boolean isTrue(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Used for the response-code check and the end-of-stream test in fetchText.
	 */
	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * Returns every static field to its zero value, including instance and the constant table.
	 * Afterwards, any method that reads constants throws a NullPointerException until cinitclone
	 * runs again, and launchUrl can no longer reach the MIDlet.
	 */
	public static void clears() {
		MainMidlet.mode = 0;
		MainMidlet.code = 0;
		// message becomes null here, whereas cinitclone sets it to the empty string.
		MainMidlet.message = null;
		MainMidlet.instance = null;
		MainMidlet.kind = 0;
		MainMidlet.names = null;
		MainMidlet.values = null;
		MainMidlet.ports = null;
		MainMidlet.types = null;
		MainMidlet.ids = null;
		MainMidlet.running = false;
		MainMidlet.authorized = false;
		// list is null after this, so runLoop's authorized path would throw a NullPointerException
		// on addElement until cinitclone creates a new LineBuffer.
		MainMidlet.list = null;
		MainMidlet.pending = false;
		MainMidlet.constants = null;
	}
}
