/*
 * Parses a marker-delimited text format into nested Hashtable and Vector values, and opens plain
 * TCP sockets. parseTable checks a response's opening and closing markers, cuts one character from
 * each end, splits the rest on an entry delimiter, and splits each entry at its first key/value
 * delimiter. It recurses into parseTable or parseList when a value begins with a table or list
 * marker, and passes keys and plain values through stripWrapper. Marker strings and error messages
 * are built from bytes in the static constants array and decoded through Decoder, and delimiters
 * and indices are read from it directly, so constants must be filled before any parsing call.
 * Format errors reach callers as an undeclared checked Exception thrown through rethrow.
 */
package app.net8;

import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds no instance state: parseTable, parseList, split and stripWrapper only read the shared
 * static constants array, so one instance can parse any number of responses. The array is filled
 * by the static initializer when the class loads and stays in place until clears() is called.
 */
public class MessageParser {

	// Shared pool of small integers used as array sizes, indices and encoded characters.
	private static int[] constants;

	static {
		Static.regClass(101);
		// Runs at class load, before any instance exists or any static method can be called, so
		// the parsing methods never see a null array unless clears() has run since.
		initConstants();
	}


	/**
	 * Returns one Hashtable per call and a fresh nested Hashtable or Vector for each structured
	 * value. Each key maps to a Hashtable, a Vector or a String, never null. A malformed outer or
	 * nested table, or a malformed nested list, aborts the whole call with an Exception, and no
	 * partial table is returned.
	 */
	public Hashtable parseTable(String response) {
		Hashtable table;
		String value2;
		String[] stringArray;
		int n;
		table = new Hashtable();
		// Trimming first lets leading and trailing whitespace around the markers pass the
		// startsWith and endsWith checks below.
		response = response.trim();
		// Builds the first argument of the opening-marker decryption. In every byte array here,
		// every other byte is constants[1], which evaluates to 0.
		String string = Decoder.bytesToString(new byte[]{
				(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1],
				(byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21],
				(byte) constants[1], (byte) constants[24]});
		String string2 = Decoder.bytesToString(new byte[]{
				(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[18], (byte) constants[1],
				(byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
				(byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[37], (byte) constants[1],
				(byte) constants[40], (byte) constants[1], (byte) constants[43]});
		// The Exception is checked but undeclared. rethrow lets it escape parseTable's signature,
		// so callers must catch Exception (or Throwable) to handle a malformed table.
		if (!(response.startsWith(Decoder.decryptBlowfish(string, string2)))) {
			// The message built here is byte-for-byte the same as the one for a missing closing
			// marker below, so the text does not tell which end failed.
			throw rethrow(new Exception(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[52], (byte) constants[1],
					(byte) constants[9], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[53],
					(byte) constants[1], (byte) constants[18]}), Decoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[37], (byte) constants[1],
					(byte) constants[56], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[37],
					(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[58], (byte) constants[1],
					(byte) constants[21], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[62],
					(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[69], (byte) constants[1],
					(byte) constants[72], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[62],
					(byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[9], (byte) constants[1],
					(byte) constants[85], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87],
					(byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[26], (byte) constants[1],
					(byte) constants[93]}))));
		}
		string = Decoder.bytesToString(new byte[]{
				(byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[3], (byte) constants[1],
				(byte) constants[15], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[45],
				(byte) constants[1], (byte) constants[45]});
		string2 = Decoder.bytesToString(new byte[]{
				(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[47], (byte) constants[1],
				(byte) constants[9], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[48],
				(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[50], (byte) constants[1],
				(byte) constants[40], (byte) constants[1], (byte) constants[43]});
		// Both end checks must pass before any splitting takes place, so a table that is cut off
		// at either end is rejected rather than partly parsed.
		if (!(response.endsWith(Decoder.decryptBlowfish(string, string2)))) {
			throw rethrow(new Exception(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[52], (byte) constants[1],
					(byte) constants[9], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[53],
					(byte) constants[1], (byte) constants[18]}), Decoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[37], (byte) constants[1],
					(byte) constants[56], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[37],
					(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[58], (byte) constants[1],
					(byte) constants[21], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[62],
					(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[69], (byte) constants[1],
					(byte) constants[72], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[62],
					(byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[9], (byte) constants[1],
					(byte) constants[85], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87],
					(byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[26], (byte) constants[1],
					(byte) constants[93]}))));
		}
		// Removes exactly one character from each end, whatever the decrypted marker lengths are,
		// then trims again. For a trimmed response of length 10, this keeps substring(1, 9), the
		// eight inner characters.
		response = response.substring(constants[2], (response.length() - constants[2])).trim();
		// The split counts every delimiter character and does not track nesting. A nested table or
		// list is therefore kept whole only when its own text contains no entry delimiter.
		// Otherwise its pieces become separate entries and may fail the checks that follow.
		stringArray = split(response, (char) constants[81]);
		// constants[1] is 0, so the loop visits every piece from the first.
		n = constants[1];
		while (n < stringArray.length) {
			// Only the first key/value delimiter separates the key; later ones stay in the value.
			int sep = stringArray[n].indexOf((char) constants[88]);
			String[] stringArray2 = sep < constants[1] ? new String[]{stringArray[n]}
					: new String[]{stringArray[n].substring(constants[1], sep), stringArray[n].substring(sep + constants[2])};
			// Only entries with exactly two parts are kept, since constants[4] is 1 << 1. Empty
			// pieces and entries with a missing separator are dropped without an error.
			if (stringArray2.length != constants[4]) {
			} else {
				// The key is trimmed and then loses its wrapper characters. Because Hashtable.put
				// replaces an existing mapping, the last of several entries with the same key
				// wins.
				String key = stripWrapper(stringArray2[constants[1]].trim());
				// The value is only trimmed here. stripWrapper is applied later, and only to plain
				// values, so structured values keep the markers that their own parsers check for.
				value2 = (stringArray2[constants[2]].trim());
				String string3 = Decoder.bytesToString(new byte[]{
						(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1],
						(byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21],
						(byte) constants[1], (byte) constants[24]});
				String string4 = Decoder.bytesToString(new byte[]{
						(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[18], (byte) constants[1],
						(byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
						(byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[37], (byte) constants[1],
						(byte) constants[40], (byte) constants[1], (byte) constants[43]});
				// Uses the same opening marker that the outer check used. The recursive call then
				// enforces the closing marker on the nested text and throws if it is missing.
				if (value2.startsWith(Decoder.decryptBlowfish(string3, string4))) {
					table.put(key, parseTable(value2));
				} else {
					// Rebuilds the list opening marker from the same bytes that parseList checks
					// at its start, so any value routed to parseList passes that method's first
					// test.
					string3 = Decoder.bytesToString(new byte[]{
							(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[18], (byte) constants[1],
							(byte) constants[53], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[45],
							(byte) constants[1], (byte) constants[15]});
					string4 = Decoder.bytesToString(new byte[]{
							(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1],
							(byte) constants[97], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[98],
							(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[100], (byte) constants[1],
							(byte) constants[69], (byte) constants[1], (byte) constants[43]});
					if (value2.startsWith(Decoder.decryptBlowfish(string3, string4))) {
						// parseList also requires the list's closing marker and throws otherwise,
						// which aborts this whole table.
						table.put(key, parseList(value2));
					} else {
						// Anything that is neither a table nor a list is stored as a String, with
						// one wrapper layer removed when present on both ends.
						table.put(key, stripWrapper(value2));
					}
				}
			}
			n++;
		}
		// Empty inner text splits into a single empty piece that has no key/value delimiter, so it
		// yields an empty table rather than an error.
		return table;
	}

	/**
	 * Turns one list into a Vector of Strings. Elements are not examined for nested markers, so a
	 * nested table or list inside a list is kept as its raw text. Input without both list markers
	 * ends in the Exception below.
	 */
	public Vector parseList(String response) {
		Vector vector;
		int n;
		vector = new Vector();
		response = response.trim();
		String string = Decoder.bytesToString(new byte[]{
				(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[18], (byte) constants[1],
				(byte) constants[53], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[45],
				(byte) constants[1], (byte) constants[15]});
		String string2 = Decoder.bytesToString(new byte[]{
				(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1],
				(byte) constants[97], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[98],
				(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[100], (byte) constants[1],
				(byte) constants[69], (byte) constants[1], (byte) constants[43]});
		// Both the opening and the closing check must hold to reach the return. Failing either one
		// falls through to the throw at the end of the method.
		if (response.startsWith(Decoder.decryptBlowfish(string, string2))) {
			string = Decoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[45], (byte) constants[1],
					(byte) constants[97], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[52],
					(byte) constants[1], (byte) constants[6]});
			string2 = Decoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[29], (byte) constants[1],
					(byte) constants[101], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[30],
					(byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[12], (byte) constants[1],
					(byte) constants[69], (byte) constants[1], (byte) constants[43]});
			if (response.endsWith(Decoder.decryptBlowfish(string, string2))) {
				// Like parseTable, this drops one character from each end and trims the rest
				// before splitting.
				response = (response.substring(constants[2], (response.length() - constants[2]))).trim();
				String[] stringArray = split(response, (char) constants[81]);
				n = constants[1];
				while (n < stringArray.length) {
					// Empty pieces are kept, unlike in parseTable. An empty list therefore gives a
					// Vector holding one empty String, and text with two delimiters gives three
					// elements.
					vector.addElement(stripWrapper(stringArray[n].trim()));
					n++;
				}
				return vector;
			}
		}
		// Reached only when the list markers are missing. These bytes build the error message for
		// that case.
		string = Decoder.bytesToString(new byte[]{
				(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[53], (byte) constants[1],
				(byte) constants[97], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[21],
				(byte) constants[1], (byte) constants[9]});
		string2 = Decoder.bytesToString(new byte[]{
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[72], (byte) constants[1],
				(byte) constants[26], (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[52],
				(byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[94], (byte) constants[1],
				(byte) constants[56], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[32],
				(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[105], (byte) constants[1],
				(byte) constants[46], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[50],
				(byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[44], (byte) constants[1],
				(byte) constants[108], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[85],
				(byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[109], (byte) constants[1],
				(byte) constants[104], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[18],
				(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[110], (byte) constants[1],
				(byte) constants[9], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[95],
				(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[43]});
		// Thrown through rethrow like parseTable's errors, so it is an undeclared checked
		// Exception.
		throw rethrow(new Exception(Decoder.decryptBlowfish(string, string2)));
	}

	/**
	 * Splits in two passes: the first sizes the array, and the second fills it. Pieces are never
	 * trimmed or dropped here, so adjacent delimiters or a delimiter at either end produce empty
	 * strings.
	 */
	private String[] split(String str, char del) {
		// Starts at 1 because n delimiters give n + 1 pieces. For example, text with two
		// delimiters gives an array of 3, and empty text gives an array holding one empty string.
		int com = constants[2];
		int i = constants[1];
		while (i < str.length()) {
			if (str.charAt(i) == del) {
				com += constants[2];
			}
			i += constants[2];
		}
		String[] res = new String[com];
		int pos = constants[1];
		int count = constants[1];
		i = constants[1];
		// pos marks where the current piece starts. Each delimiter closes the piece from pos up to
		// that delimiter and moves pos just past it.
		while (i < str.length()) {
			if (str.charAt(i) == del) {
				res[count] = str.substring(pos, i);
				pos = (i + constants[2]);
				count += constants[2];
			}
			i += constants[2];
		}
		// The text after the last delimiter, or the whole string when there is none, fills the
		// final slot. Since count equals the number of delimiters, this slot is always in range.
		res[count] = (str.substring(pos));
		return res;
	}

	/**
	 * Removes one outer wrapper layer when the value both starts and ends with the same decoded
	 * marker. Anything else is returned unchanged, including a value that has the marker at only
	 * one end.
	 */
	private String stripWrapper(String value) {
		String string = Decoder.bytesToString(new byte[]{
				(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[29], (byte) constants[1],
				(byte) constants[29], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[44],
				(byte) constants[1], (byte) constants[44]});
		String string2 = Decoder.bytesToString(new byte[]{
				(byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[98], (byte) constants[1],
				(byte) constants[108], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[85],
				(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[113], (byte) constants[1],
				(byte) constants[96], (byte) constants[1], (byte) constants[43]});
		// The start and end checks decrypt identical byte pairs, so the same marker text must
		// appear on both sides.
		if (value.startsWith(Decoder.decryptBlowfish(string, string2))) {
			string = Decoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[29], (byte) constants[1],
					(byte) constants[29], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[44],
					(byte) constants[1], (byte) constants[44]});
			string2 = Decoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[98], (byte) constants[1],
					(byte) constants[108], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[85],
					(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[113], (byte) constants[1],
					(byte) constants[96], (byte) constants[1], (byte) constants[43]});
			if (value.endsWith(Decoder.decryptBlowfish(string, string2))) {
				// Drops one character from each end and does not trim, so whitespace inside the
				// wrapper is preserved.
				return value.substring(constants[2], (value.length() - constants[2]));
			}
		}
		return value;
	}

	/**
	 * Returns a connected Socket, or null when construction fails for any reason, such as an
	 * unknown host, a refused connection, a port outside 0 to 65535, or a security check. Callers
	 * must test for null, and they own the returned socket and must close it.
	 */
	public static Socket openSocket(String host, int port) {
		Socket socket = null;

		try {
			// This constructor resolves the host and connects before returning, so the call blocks
			// the calling thread until the connection succeeds or fails.
			socket = new Socket(host, port);
		} catch (Exception e) {
			// connection failure yields null
		}

		return socket;
	}


	/**
	 * Public entry point for rebuilding the array, for example after clears(). Each call replaces
	 * the array with a freshly computed one.
	 */
	public static void initConstants() {
		fillConstants();
	}

	private static void fillConstants() {
		// All 116 entries are computed from string lengths, XORs and shifts. In Java, + and - bind
		// tighter than << and >>, which bind tighter than ^, which binds tighter than &, and that
		// order fixes each value below.
		constants = new int[116];
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Evaluates to 0. The left side is 0x50 ^ 0x67 ^ (3 << 4), which is 55 ^ 48 = 7, and 7 <<
		// 1 = 14. The right side is (143 ^ (17 << 3)) << 1 ^ -1, which is (7 << 1) ^ -1 = -15.
		// Then 14 & -15 = 0. The parsers use this 0 as the start index and as the filler byte.
		constants[1] = (0x50 ^ 0x67 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length()
				& ((56 + 95 - 20 + 12 ^ (0x8a ^ 0x9b) << "   ".length()) << " ".length() ^ -" ".length());
		// 1 is used as the loop step, the piece count offset, and the single character trimmed
		// from each end of wrapped text.
		constants[2] = " ".length();
		constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		// 1 << 1 = 2. parseTable compares an entry's part count with this value.
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = (163 + 4 - 11 + 21 ^ (0xb2 ^ 0xa7) << "   ".length()) << " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0x8d ^ 0x88;
		constants[9] = 0x80 ^ 0xb1;
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x21 ^ 0x26;
		constants[12] = (0x3d ^ 0xe) << " ".length();
		constants[13] = " ".length() << "   ".length();
		constants[14] = 0x7a ^ 0x65 ^ (0x78 ^ 0x73) << " ".length();
		constants[15] = (0xc ^ 0x3d) << " ".length();
		constants[16] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x42 ^ 0x77))
				<< " ".length();
		constants[17] = 0x7c ^ 0x77;
		constants[18] = 0xae ^ 0x9b;
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = (0xe ^ 0x3b) << " ".length() ^ (0x20 ^ 0x47);
		constants[21] = 0x2e ^ 0x17;
		constants[22] = (0x93 ^ 0x94) << " ".length();
		constants[23] = 0x2c ^ 0x7d ^ (0xbb ^ 0x94) << " ".length();
		constants[24] = (0xa6 ^ 0xbd) << " ".length();
		constants[25] = "   ".length() << "   ".length();
		constants[26] = (0x45 ^ 0x7c) << " ".length();
		constants[27] = 0x73 ^ 0x1c;
		constants[28] = 0x16 ^ 0x55;
		constants[29] = (0x95 ^ 0xba) << " ".length() ^ (0x6f ^ 2);
		constants[30] = (0x92 ^ 0xb3) << " ".length();
		constants[31] = 0xe ^ 0x35 ^ (0xdf ^ 0xc2) << (" ".length() << " ".length());
		constants[32] = 0x3f ^ 0x66;
		constants[33] = 28 + 70 - 79 + 128 ^ (0x52 ^ 0x13) << " ".length();
		constants[34] = (8 ^ 0x2d) << " ".length();
		constants[35] = (0x33 ^ 0x3a) << " ".length();
		constants[36] = 0x18 ^ 0x75 ^ (0x41 ^ 0x7e) << " ".length();
		constants[37] = ((0x6e ^ 0x71) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xbc)) << " ".length();
		constants[38] = ((0x91 ^ 0xc4) << " ".length() ^ 46 + 88 - 59 + 100) << (" ".length() << " ".length());
		constants[39] = 0x6a ^ 0x7f;
		constants[40] = 0x91 ^ 0xc0;
		constants[41] = (0x98 ^ 0x93) << " ".length();
		constants[42] = 0x50 ^ 0x47;
		constants[43] = 0x71 ^ 0x4c;
		constants[44] = (0x87 ^ 0xba ^ (0x6d ^ 0x64) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[45] = 0x48 ^ 0x29;
		constants[46] = (" ".length() << (" ".length() << " ".length()) ^ (0x68 ^ 0x63)) << "   ".length();
		constants[47] = (0x5d ^ 0x4e) << (" ".length() << " ".length());
		constants[48] = ((8 ^ 7) << "   ".length() ^ (0x1e ^ 0x4f)) << " ".length();
		constants[49] = (0x90 ^ 0x83) << " ".length() ^ (0xce ^ 0x9d);
		constants[50] = 0xc8 ^ 0x9d;
		constants[51] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x82 ^ 0x85);
		constants[52] = (0xbc ^ 0xc5 ^ (0x52 ^ 0x4f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[53] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x38))
				<< "   ".length();
		constants[54] = " ".length() << ("   ".length() << " ".length());
		constants[55] = ((0x4f ^ 0x6a) << " ".length() ^ (0xfe ^ 0x9f)) << " ".length();
		constants[56] = (0xe3 ^ 0xc0) << " ".length();
		constants[57] = 0x34 ^ 0x65 ^ (0xfc ^ 0xc1) << " ".length();
		constants[58] = 0x15 ^ 2 ^ (0x29 ^ 0x30) << (" ".length() << " ".length());
		constants[59] = 0xa3 ^ 0x98 ^ (0x83 ^ 0x92) << " ".length();
		constants[60] = (0x22 ^ 0x2f) << " ".length();
		constants[61] = 0xc9 ^ 0xae ^ (0x15 ^ 0xa) << (" ".length() << " ".length());
		constants[62] = " ".length() << (0x23 ^ 0x24) ^ 191 + 94 - 276 + 184;
		constants[63] = (76 + 194 - 209 + 134 ^ (0x39 ^ 8) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[64] = 0x40 ^ 0x25 ^ (0x19 ^ 0x16) << "   ".length();
		constants[65] = (0x87 ^ 0x88) << " ".length();
		constants[66] = 0x7f ^ 0x60;
		constants[67] = " ".length() << ((0x10 ^ 0x2f) << " ".length() ^ (0xbc ^ 0xc7));
		constants[68] = 0x7d ^ 0x46 ^ (0x6c ^ 0x61) << " ".length();
		constants[69] = (0x22 ^ 0x3b) << "   ".length() ^ 90 + 115 - 76 + 0;
		constants[70] = ((0xf ^ 0x4a) << " ".length() ^ 67 + 46 - 29 + 71) << " ".length();
		constants[71] = 0x96 ^ 0xa5 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[72] = 0x4b ^ 0x1c;
		constants[73] = (55 + 83 - 109 + 178 ^ (0xdf ^ 0xbc) << " ".length()) << (" ".length() << " ".length());
		constants[74] = 0xbc ^ 0x99;
		constants[75] = (9 ^ 0x18) << (" ".length() << " ".length());
		constants[76] = ((0xd6 ^ 0x9f) << " ".length() ^ 106 + 95 - 136 + 64) << " ".length();
		constants[77] = 0x85 ^ 0xa2;
		constants[78] = (0x15 ^ 0x4c ^ (0x10 ^ 7) << (" ".length() << " ".length())) << "   ".length();
		constants[79] = 0x19 ^ 0x30;
		constants[80] = ((0xef ^ 0xa8) << " ".length() ^ 154 + 74 - 209 + 136) << " ".length();
		constants[81] = ((0x1c ^ 0x5d) << " ".length() ^ 48 + 39 - -9 + 41) << (" ".length() << " ".length());
		constants[82] = 0x12 ^ 0x3f;
		constants[83] = (0x67 ^ 0x70) << " ".length();
		constants[84] = 0x4f ^ 0x6e ^ (0xa7 ^ 0xa0) << " ".length();
		constants[85] = 124 + 63 - 177 + 223 ^ (0xef ^ 0xbe) << " ".length();
		constants[86] = 0xf5 ^ 0x98;
		constants[87] = (0x3a ^ 0x15) << " ".length() ^ (0x7f ^ 0x46);
		constants[88] = (0xb4 ^ 0xa9) << " ".length();
		constants[89] = (0x52 ^ 0x57) << (" ".length() << " ".length()) ^ (0x91 ^ 0xbe);
		constants[90] = ("   ".length() << "   ".length() ^ (0xb ^ 0x1c)) << (" ".length() << " ".length());
		constants[91] = (0xa9 ^ 0xb6) << " ".length();
		constants[92] = 0xa2 ^ 0x9d;
		constants[93] = (0x6b ^ 0x6e) << (" ".length() << (" ".length() << " ".length())) ^ (0x6b ^ 0x58);
		constants[94] = (0x21 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())) ^ 27 + 24 - 26 + 142;
		constants[95] = 0x83 ^ 0xc4;
		constants[96] = 2 ^ 0x69;
		constants[97] = 0x44 ^ 0x21;
		constants[98] = (0xb4 ^ 0xbd) << "   ".length();
		constants[99] = 0xd8 ^ 0xb1;
		constants[100] = ((0x61 ^ 0x38) << " ".length() ^ 45 + 140 - 180 + 144) << " ".length();
		constants[101] = (0x43 ^ 0x10 ^ (0xbb ^ 0x9c) << " ".length()) << (" ".length() << " ".length());
		constants[102] = (0x33 ^ 0x38) << "   ".length();
		constants[103] = (" ".length() << (0x3e ^ 0x3b) ^ (0xd9 ^ 0xc2)) << " ".length();
		constants[104] = (0x11 ^ 0x26) << " ".length();
		constants[105] = (0x81 ^ 0xbc) << " ".length();
		constants[106] = (0x7c ^ 0x67) << (" ".length() << " ".length());
		constants[107] = (0xa4 ^ 0xa3) << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0xa0);
		constants[108] = 0x3c ^ 0x63 ^ (0x27 ^ 0x2a) << " ".length();
		constants[109] = (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
		constants[110] = (0x33 ^ 0x3e) << "   ".length() ^ (0x3f ^ 0x2e);
		constants[111] = (103 + 52 - 39 + 13 ^ (0x71 ^ 0x54) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[112] = (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
		constants[113] = 137 + 96 - 87 + 83 ^ (0xfa ^ 0xa1) << " ".length();
		constants[114] = (0x29 ^ 0x34) << (" ".length() << " ".length()) ^ (3 ^ 6);
		constants[115] = (0x28 ^ 0x25) << "   ".length();
	}

	/**
	 * Drops the array reference. Until initConstants runs again, every parsing method fails with
	 * NullPointerException on its first array read, while openSocket keeps working.
	 */
	public static void clears() {
		constants = null;
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, and T is inferred as RuntimeException at each call site, so
		// the compiler does not require a throws clause. The method never returns normally. Its
		// RuntimeException return type lets callers write throw rethrow(...), which tells the
		// compiler the statement ends the method.
		throw (T) thrown;
	}


}
