/*
 * Parses a bracketed text format into nested Hashtable and Vector values, and opens plain TCP
 * sockets. parseMap trims its input and checks that it starts and ends with marker strings rebuilt
 * at runtime from the constants table through StringDecoder. It then cuts one character from each
 * end, splits the body into entries and each entry into a key and a value. Map-like values go back
 * to parseMap, list-like values to parseList and the rest to unwrap. Every parse helper reads the
 * static constants table, so fillConstants, run from the static initializer, must finish before
 * any parse call, and clears must not run before one. Any failure, including the format error each
 * parser throws, reaches callers unchecked through sneakyThrow.
 */
package app.net10;

import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Instances hold no fields: all parsing state is local to each call, and the only shared state is
 * the static constants table.
 */
public class ConfigParser {

	/**
	 * Lookup table filled by fillConstants with 116 ints that serve as array sizes, array indexes,
	 * byte values, loop starts and separator characters. It is null until fillConstants runs and
	 * again after clears. While it is null, every call to parseMap, parseList, split or unwrap
	 * fails with a NullPointerException.
	 */
	private static int[] constants;

	static {
		// Runs before cinitclone, so constants is still null while Static.regClass executes.
		Static.regClass(101);
		// Filling the table here makes it ready before any outside code can call a static or
		// instance method of the class.
		cinitclone();
	}

	public ConfigParser() {
		super();
	}

	/**
	 * Parses a bracketed key/value text into a table. Values that are nested maps or lists
	 * are parsed recursively, other values are unwrapped.
	 */
	public Hashtable parseMap(final String text) {
		// The whole body sits in one try, so anything thrown inside passes through sneakyThrow
		// undeclared. That includes the format error built at the end, a failure from a recursive
		// call, and a StackOverflowError from very deep nesting.
		try {
			// A raw Hashtable whose keys are Strings and whose values are a String, a nested
			// Hashtable or a Vector. Hashtable rejects nulls, but every key and value put here
			// comes from substring or from a parse call that either returns an object or throws,
			// so none is null.
			final Hashtable hashtable = new Hashtable();
			// Leading and trailing whitespace is dropped before the marker checks. A null text
			// fails here with a NullPointerException, which the catch below rethrows unchanged.
			final String trimmed = text.trim();
			// The opening marker is rebuilt in two pieces. This array and bs1 are filled pair by
			// pair from the constants table, each is turned into a String by
			// StringDecoder.decodeBytePairs, and the two Strings are passed to
			// StringDecoder.decryptBlowfish. Alternate slots all receive constants[1]; the slots
			// between them receive the values that differ.
			final byte[] bs = new byte[ConfigParser.constants[0]];
			bs[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[2]] = (byte) ConfigParser.constants[3];
			bs[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[5]] = (byte) ConfigParser.constants[6];
			bs[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[8]] = (byte) ConfigParser.constants[9];
			bs[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[11]] = (byte) ConfigParser.constants[12];
			bs[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[14]] = (byte) ConfigParser.constants[15];
			bs[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[17]] = (byte) ConfigParser.constants[18];
			bs[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[20]] = (byte) ConfigParser.constants[21];
			bs[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[23]] = (byte) ConfigParser.constants[24];
			// Because the marker is rebuilt on every call, nothing is cached between calls or
			// between recursion levels, and each nested map pays the same cost again.
			final String openPart = StringDecoder.decodeBytePairs(bs);
			// bs1 is sized by constants[25] rather than constants[0], and its fill reaches further
			// indexes. Any edit to the table must keep every written index below the array's
			// length, or the fill throws ArrayIndexOutOfBoundsException, which reaches the caller
			// through sneakyThrow.
			final byte[] bs1 = new byte[ConfigParser.constants[25]];
			bs1[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[2]] = (byte) ConfigParser.constants[26];
			bs1[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[5]] = (byte) ConfigParser.constants[27];
			bs1[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[8]] = (byte) ConfigParser.constants[18];
			bs1[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[11]] = (byte) ConfigParser.constants[28];
			bs1[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[14]] = (byte) ConfigParser.constants[29];
			bs1[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[17]] = (byte) ConfigParser.constants[30];
			bs1[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[20]] = (byte) ConfigParser.constants[31];
			bs1[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[23]] = (byte) ConfigParser.constants[32];
			// This write at index constants[0] only fits because constants[25] is larger than
			// constants[0], the size of bs.
			bs1[ConfigParser.constants[0]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[33]] = (byte) ConfigParser.constants[34];
			bs1[ConfigParser.constants[35]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[36]] = (byte) ConfigParser.constants[37];
			bs1[ConfigParser.constants[38]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[39]] = (byte) ConfigParser.constants[40];
			bs1[ConfigParser.constants[41]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[42]] = (byte) ConfigParser.constants[43];
			// The ternary followed by isNonzero turns the boolean into 0 or 1 and back, so the
			// test is plain startsWith on the trimmed text.
			if (isNonzero(trimmed.startsWith(StringDecoder.decryptBlowfish(openPart, StringDecoder.decodeBytePairs(bs1))) ? 1 : 0)) {
				// The closing marker is built the same way from bs2 and bs3, but only after the
				// opening marker matched, so text without the opening marker never pays for it.
				final byte[] bs2 = new byte[ConfigParser.constants[0]];
				bs2[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[2]] = (byte) ConfigParser.constants[44];
				bs2[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[5]] = (byte) ConfigParser.constants[9];
				bs2[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[8]] = (byte) ConfigParser.constants[3];
				bs2[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[11]] = (byte) ConfigParser.constants[15];
				bs2[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[14]] = (byte) ConfigParser.constants[29];
				bs2[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[17]] = (byte) ConfigParser.constants[24];
				bs2[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[20]] = (byte) ConfigParser.constants[45];
				bs2[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[23]] = (byte) ConfigParser.constants[45];
				final String closePart = StringDecoder.decodeBytePairs(bs2);
				final byte[] bs3 = new byte[ConfigParser.constants[25]];
				bs3[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[2]] = (byte) ConfigParser.constants[31];
				bs3[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[5]] = (byte) ConfigParser.constants[46];
				bs3[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[8]] = (byte) ConfigParser.constants[47];
				bs3[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[11]] = (byte) ConfigParser.constants[9];
				bs3[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[14]] = (byte) ConfigParser.constants[3];
				bs3[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[17]] = (byte) ConfigParser.constants[9];
				bs3[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[20]] = (byte) ConfigParser.constants[48];
				bs3[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[23]] = (byte) ConfigParser.constants[49];
				bs3[ConfigParser.constants[0]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[33]] = (byte) ConfigParser.constants[12];
				bs3[ConfigParser.constants[35]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[36]] = (byte) ConfigParser.constants[50];
				bs3[ConfigParser.constants[38]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[39]] = (byte) ConfigParser.constants[40];
				bs3[ConfigParser.constants[41]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[42]] = (byte) ConfigParser.constants[43];
				// Both markers must match. If either test fails, control falls out of both ifs to
				// the error built after them instead of returning.
				if (isNonzero(trimmed.endsWith(StringDecoder.decryptBlowfish(closePart, StringDecoder.decodeBytePairs(bs3))) ? 1 : 0)) {
					// constants[2] is one, the length of a one-character string, so exactly one
					// character is cut from each end. This lines up with the markers only while
					// each marker is a single character. The inner text is trimmed again, so
					// padding just inside the markers is dropped.
					final String body = trimmed.substring(ConfigParser.constants[2], trimmed.length() - ConfigParser.constants[2]).trim();
					// Entries are separated by the character constants[81]. split keeps empty
					// parts, so an empty body still gives one empty entry. That entry then fails
					// the two-part test below and leaves the table empty.
					final String[] entries = this.split(body, (char) ConfigParser.constants[81]);
					// The loop index starts at constants[1] and runs up to entries.length. No
					// element of entries is null, because split fills every slot it allocates.
					int i = ConfigParser.constants[1];
					while (lessThanInts(i, entries.length)) {
						// Each entry is cut at every occurrence of the character constants[88]. An
						// entry holding that character more than once, or not at all, therefore
						// gives a part count other than two.
						final String[] pair = this.split(entries[i], (char) ConfigParser.constants[88]);
						// constants[4] is two (one shifted left by one). Only entries that split
						// into exactly one key and one value are kept; every other entry,
						// including an empty one, is skipped without an error.
						if (equalsInts(pair.length, ConfigParser.constants[4])) {
							// The key is trimmed, then one wrapper layer is removed by unwrap. The
							// value is only trimmed here, so its own markers can still pick the
							// branch below.
							final String key = this.unwrap(pair[ConfigParser.constants[1]].trim());
							final String value = pair[ConfigParser.constants[2]].trim();
							// bs4 and bs5 hold the same values as bs and bs1 above. A nested map
							// is therefore recognized by the same opening marker as the outer
							// text, and the recursive call will accept it.
							final byte[] bs4 = new byte[ConfigParser.constants[0]];
							bs4[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
							bs4[ConfigParser.constants[2]] = (byte) ConfigParser.constants[3];
							bs4[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
							bs4[ConfigParser.constants[5]] = (byte) ConfigParser.constants[6];
							bs4[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
							bs4[ConfigParser.constants[8]] = (byte) ConfigParser.constants[9];
							bs4[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
							bs4[ConfigParser.constants[11]] = (byte) ConfigParser.constants[12];
							bs4[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
							bs4[ConfigParser.constants[14]] = (byte) ConfigParser.constants[15];
							bs4[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
							bs4[ConfigParser.constants[17]] = (byte) ConfigParser.constants[18];
							bs4[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
							bs4[ConfigParser.constants[20]] = (byte) ConfigParser.constants[21];
							bs4[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
							bs4[ConfigParser.constants[23]] = (byte) ConfigParser.constants[24];
							final String mapOpenPart = StringDecoder.decodeBytePairs(bs4);
							final byte[] bs5 = new byte[ConfigParser.constants[25]];
							bs5[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[2]] = (byte) ConfigParser.constants[26];
							bs5[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[5]] = (byte) ConfigParser.constants[27];
							bs5[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[8]] = (byte) ConfigParser.constants[18];
							bs5[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[11]] = (byte) ConfigParser.constants[28];
							bs5[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[14]] = (byte) ConfigParser.constants[29];
							bs5[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[17]] = (byte) ConfigParser.constants[30];
							bs5[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[20]] = (byte) ConfigParser.constants[31];
							bs5[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[23]] = (byte) ConfigParser.constants[32];
							bs5[ConfigParser.constants[0]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[33]] = (byte) ConfigParser.constants[34];
							bs5[ConfigParser.constants[35]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[36]] = (byte) ConfigParser.constants[37];
							bs5[ConfigParser.constants[38]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[39]] = (byte) ConfigParser.constants[40];
							bs5[ConfigParser.constants[41]] = (byte) ConfigParser.constants[1];
							bs5[ConfigParser.constants[42]] = (byte) ConfigParser.constants[43];
							// Only the opening marker is tested here. The recursive parseMap
							// checks the closing marker itself and throws its format error if it
							// is missing, which aborts the whole outer parse. Hashtable.put
							// replaces any earlier value under the same key, so with duplicate
							// keys the last entry in the text wins.
							if (isNonzero(value.startsWith(StringDecoder.decryptBlowfish(mapOpenPart, StringDecoder.decodeBytePairs(bs5))) ? 1 : 0)) {
								hashtable.put(key, this.parseMap(value));
							}
							else {
								// bs6 and bs7 are filled with the same values as the
								// opening-marker arrays in parseList. A value is sent to parseList
								// only when its start matches what parseList checks first;
								// changing one pair of arrays without the other breaks that
								// agreement.
								final byte[] bs6 = new byte[ConfigParser.constants[0]];
								bs6[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
								bs6[ConfigParser.constants[2]] = (byte) ConfigParser.constants[6];
								bs6[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
								bs6[ConfigParser.constants[5]] = (byte) ConfigParser.constants[52];
								bs6[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
								bs6[ConfigParser.constants[8]] = (byte) ConfigParser.constants[18];
								bs6[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
								bs6[ConfigParser.constants[11]] = (byte) ConfigParser.constants[53];
								bs6[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
								bs6[ConfigParser.constants[14]] = (byte) ConfigParser.constants[52];
								bs6[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
								bs6[ConfigParser.constants[17]] = (byte) ConfigParser.constants[29];
								bs6[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
								bs6[ConfigParser.constants[20]] = (byte) ConfigParser.constants[45];
								bs6[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
								bs6[ConfigParser.constants[23]] = (byte) ConfigParser.constants[15];
								final String listOpenPart = StringDecoder.decodeBytePairs(bs6);
								final byte[] bs7 = new byte[ConfigParser.constants[25]];
								bs7[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[2]] = (byte) ConfigParser.constants[94];
								bs7[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[5]] = (byte) ConfigParser.constants[95];
								bs7[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[8]] = (byte) ConfigParser.constants[96];
								bs7[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[11]] = (byte) ConfigParser.constants[97];
								bs7[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[14]] = (byte) ConfigParser.constants[53];
								bs7[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[17]] = (byte) ConfigParser.constants[27];
								bs7[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[20]] = (byte) ConfigParser.constants[98];
								bs7[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[23]] = (byte) ConfigParser.constants[97];
								bs7[ConfigParser.constants[0]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[33]] = (byte) ConfigParser.constants[99];
								bs7[ConfigParser.constants[35]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[36]] = (byte) ConfigParser.constants[100];
								bs7[ConfigParser.constants[38]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[39]] = (byte) ConfigParser.constants[69];
								bs7[ConfigParser.constants[41]] = (byte) ConfigParser.constants[1];
								bs7[ConfigParser.constants[42]] = (byte) ConfigParser.constants[43];
								// The map test runs before this one, so if one opening marker is a
								// prefix of the other, the map branch wins.
								if (isNonzero(value.startsWith(StringDecoder.decryptBlowfish(listOpenPart, StringDecoder.decodeBytePairs(bs7))) ? 1 : 0)) {
									// parseList returns a Vector of Strings, so elements of a list
									// value are never parsed further as maps or lists.
									hashtable.put(key, this.parseList(value));
								}
								else {
									// Any other value is stored as a String with at most one
									// wrapper layer removed; a value that is not wrapped is stored
									// exactly as trimmed.
									hashtable.put(key, this.unwrap(value));
								}
							}
						}
						// The index also advances for skipped entries, so one malformed entry does
						// not stop the remaining entries from loading.
						++i;
					}
					// Well-formed text whose entries were all skipped, or whose body was empty,
					// still returns an empty Hashtable rather than an error.
					return hashtable;
				}
			}
			// Reached when the trimmed text lacks either marker. The message is rebuilt from bs2
			// and bs3 in the same two-piece way as the markers, with bs3 sized by constants[54].
			final byte[] bs2 = new byte[ConfigParser.constants[0]];
			bs2[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[2]] = (byte) ConfigParser.constants[51];
			bs2[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[5]] = (byte) ConfigParser.constants[3];
			bs2[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[8]] = (byte) ConfigParser.constants[52];
			bs2[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[11]] = (byte) ConfigParser.constants[9];
			bs2[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[14]] = (byte) ConfigParser.constants[3];
			bs2[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[17]] = (byte) ConfigParser.constants[24];
			bs2[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[20]] = (byte) ConfigParser.constants[53];
			bs2[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[23]] = (byte) ConfigParser.constants[18];
			// These arrays reuse the names bs2 and bs3 from the branch above. That compiles only
			// because the earlier ones are scoped to that if block.
			final String errorPart = StringDecoder.decodeBytePairs(bs2);
			final byte[] bs3 = new byte[ConfigParser.constants[54]];
			bs3[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[2]] = (byte) ConfigParser.constants[55];
			bs3[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[5]] = (byte) ConfigParser.constants[26];
			bs3[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[8]] = (byte) ConfigParser.constants[37];
			bs3[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[11]] = (byte) ConfigParser.constants[56];
			bs3[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[14]] = (byte) ConfigParser.constants[47];
			bs3[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[17]] = (byte) ConfigParser.constants[57];
			bs3[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[20]] = (byte) ConfigParser.constants[37];
			bs3[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[23]] = (byte) ConfigParser.constants[49];
			bs3[ConfigParser.constants[0]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[33]] = (byte) ConfigParser.constants[49];
			bs3[ConfigParser.constants[35]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[36]] = (byte) ConfigParser.constants[58];
			bs3[ConfigParser.constants[38]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[39]] = (byte) ConfigParser.constants[21];
			bs3[ConfigParser.constants[41]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[42]] = (byte) ConfigParser.constants[31];
			bs3[ConfigParser.constants[25]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[59]] = (byte) ConfigParser.constants[58];
			bs3[ConfigParser.constants[60]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[61]] = (byte) ConfigParser.constants[62];
			bs3[ConfigParser.constants[63]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[64]] = (byte) ConfigParser.constants[6];
			bs3[ConfigParser.constants[65]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[66]] = (byte) ConfigParser.constants[37];
			bs3[ConfigParser.constants[67]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[68]] = (byte) ConfigParser.constants[69];
			bs3[ConfigParser.constants[70]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[71]] = (byte) ConfigParser.constants[72];
			bs3[ConfigParser.constants[73]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[74]] = (byte) ConfigParser.constants[75];
			bs3[ConfigParser.constants[76]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[77]] = (byte) ConfigParser.constants[57];
			bs3[ConfigParser.constants[78]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[79]] = (byte) ConfigParser.constants[62];
			bs3[ConfigParser.constants[80]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[57]] = (byte) ConfigParser.constants[55];
			bs3[ConfigParser.constants[81]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[82]] = (byte) ConfigParser.constants[37];
			bs3[ConfigParser.constants[83]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[84]] = (byte) ConfigParser.constants[9];
			bs3[ConfigParser.constants[3]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[9]] = (byte) ConfigParser.constants[85];
			bs3[ConfigParser.constants[6]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[29]] = (byte) ConfigParser.constants[18];
			bs3[ConfigParser.constants[52]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[18]] = (byte) ConfigParser.constants[86];
			bs3[ConfigParser.constants[24]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[51]] = (byte) ConfigParser.constants[87];
			bs3[ConfigParser.constants[53]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[21]] = (byte) ConfigParser.constants[58];
			bs3[ConfigParser.constants[88]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[89]] = (byte) ConfigParser.constants[84];
			bs3[ConfigParser.constants[90]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[43]] = (byte) ConfigParser.constants[26];
			bs3[ConfigParser.constants[91]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[92]] = (byte) ConfigParser.constants[93];
			// This checked Exception is caught by the catch below and rethrown through
			// sneakyThrow. Callers therefore receive it even though parseMap declares no throws
			// clause, and a catch for a checked type around the call will not compile without
			// help.
			throw new Exception(StringDecoder.decryptBlowfish(errorPart, StringDecoder.decodeBytePairs(bs3)));
		}
		catch (Throwable thrown) {
			// This throw never completes normally because sneakyThrow always throws. Its
			// RuntimeException return type only lets the compiler accept this as the end of the
			// method without a return value.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Uses its own opening and closing markers but the same trim, end-cutting and entry separator
	 * as parseMap, and returns each entry trimmed and unwrapped as a String. It does not look into
	 * elements for nested maps or lists, so nested structure stays as raw text. Text without both
	 * list markers throws a format Exception, rethrown unchecked as in parseMap.
	 */
	public Vector parseList(final String text) {
		try {
			// Only Strings are added, so the raw Vector returned to callers holds nothing but
			// Strings, in input order.
			final Vector<String> vector = new Vector<String>();
			final String trimmed = text.trim();
			// The opening marker is built from the same constants as listOpenPart in parseMap.
			// That keeps the routing test there and the acceptance test here in step.
			final byte[] bs = new byte[ConfigParser.constants[0]];
			bs[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[2]] = (byte) ConfigParser.constants[6];
			bs[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[5]] = (byte) ConfigParser.constants[52];
			bs[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[8]] = (byte) ConfigParser.constants[18];
			bs[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[11]] = (byte) ConfigParser.constants[53];
			bs[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[14]] = (byte) ConfigParser.constants[52];
			bs[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[17]] = (byte) ConfigParser.constants[29];
			bs[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[20]] = (byte) ConfigParser.constants[45];
			bs[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
			bs[ConfigParser.constants[23]] = (byte) ConfigParser.constants[15];
			final String openPart = StringDecoder.decodeBytePairs(bs);
			// bs1 is again sized by constants[25] and written up to index constants[42], matching
			// the layout of the map marker arrays.
			final byte[] bs1 = new byte[ConfigParser.constants[25]];
			bs1[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[2]] = (byte) ConfigParser.constants[94];
			bs1[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[5]] = (byte) ConfigParser.constants[95];
			bs1[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[8]] = (byte) ConfigParser.constants[96];
			bs1[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[11]] = (byte) ConfigParser.constants[97];
			bs1[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[14]] = (byte) ConfigParser.constants[53];
			bs1[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[17]] = (byte) ConfigParser.constants[27];
			bs1[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[20]] = (byte) ConfigParser.constants[98];
			bs1[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[23]] = (byte) ConfigParser.constants[97];
			bs1[ConfigParser.constants[0]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[33]] = (byte) ConfigParser.constants[99];
			bs1[ConfigParser.constants[35]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[36]] = (byte) ConfigParser.constants[100];
			bs1[ConfigParser.constants[38]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[39]] = (byte) ConfigParser.constants[69];
			bs1[ConfigParser.constants[41]] = (byte) ConfigParser.constants[1];
			bs1[ConfigParser.constants[42]] = (byte) ConfigParser.constants[43];
			// As in parseMap, isNonzero on the 0 or 1 result is just the startsWith test on the
			// trimmed text.
			if (isNonzero(trimmed.startsWith(StringDecoder.decryptBlowfish(openPart, StringDecoder.decodeBytePairs(bs1))) ? 1 : 0)) {
				// The closing marker's values differ from parseMap's closePart, so a list must end
				// with its own marker; a list that ends with the map marker falls through to the
				// format error.
				final byte[] bs2 = new byte[ConfigParser.constants[0]];
				bs2[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[2]] = (byte) ConfigParser.constants[93];
				bs2[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[5]] = (byte) ConfigParser.constants[12];
				bs2[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[8]] = (byte) ConfigParser.constants[45];
				bs2[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[11]] = (byte) ConfigParser.constants[97];
				bs2[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[14]] = (byte) ConfigParser.constants[3];
				bs2[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[17]] = (byte) ConfigParser.constants[44];
				bs2[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[20]] = (byte) ConfigParser.constants[52];
				bs2[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
				bs2[ConfigParser.constants[23]] = (byte) ConfigParser.constants[6];
				final String closePart = StringDecoder.decodeBytePairs(bs2);
				final byte[] bs3 = new byte[ConfigParser.constants[25]];
				bs3[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[2]] = (byte) ConfigParser.constants[86];
				bs3[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[5]] = (byte) ConfigParser.constants[58];
				bs3[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[8]] = (byte) ConfigParser.constants[29];
				bs3[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[11]] = (byte) ConfigParser.constants[101];
				bs3[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[14]] = (byte) ConfigParser.constants[46];
				bs3[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[17]] = (byte) ConfigParser.constants[86];
				bs3[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[20]] = (byte) ConfigParser.constants[30];
				bs3[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[23]] = (byte) ConfigParser.constants[62];
				bs3[ConfigParser.constants[0]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[33]] = (byte) ConfigParser.constants[26];
				bs3[ConfigParser.constants[35]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[36]] = (byte) ConfigParser.constants[12];
				bs3[ConfigParser.constants[38]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[39]] = (byte) ConfigParser.constants[69];
				bs3[ConfigParser.constants[41]] = (byte) ConfigParser.constants[1];
				bs3[ConfigParser.constants[42]] = (byte) ConfigParser.constants[43];
				if (isNonzero(trimmed.endsWith(StringDecoder.decryptBlowfish(closePart, StringDecoder.decodeBytePairs(bs3))) ? 1 : 0)) {
					// One character is cut from each end, as in parseMap, and the inner text is
					// trimmed again.
					final String body = trimmed.substring(ConfigParser.constants[2], trimmed.length() - ConfigParser.constants[2]).trim();
					// This is the same separator constants[81] as parseMap uses. An empty body
					// yields one empty string, so the Vector comes back with one "" element rather
					// than none. An element followed by a trailing separator gives that element
					// and one extra "".
					final String[] entries = this.split(body, (char) ConfigParser.constants[81]);
					int i = ConfigParser.constants[1];
					while (lessThanInts(i, entries.length)) {
						// Each element is trimmed before unwrap so the wrapper marker at either
						// end is found. Entry order is kept, and duplicates stay as separate
						// elements.
						vector.addElement(this.unwrap(entries[i].trim()));
						++i;
					}
					// Returned only when both list markers matched; there is no skipping rule
					// here, so every entry, even an empty one, becomes an element.
					return vector;
				}
			}
			// Reached when either list marker is missing. The message follows the same two-piece
			// scheme, with bs3 sized by constants[102].
			final byte[] bs2 = new byte[ConfigParser.constants[0]];
			bs2[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[2]] = (byte) ConfigParser.constants[52];
			bs2[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[5]] = (byte) ConfigParser.constants[97];
			bs2[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[8]] = (byte) ConfigParser.constants[53];
			bs2[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[11]] = (byte) ConfigParser.constants[97];
			bs2[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[14]] = (byte) ConfigParser.constants[45];
			bs2[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[17]] = (byte) ConfigParser.constants[21];
			bs2[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[20]] = (byte) ConfigParser.constants[21];
			bs2[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[23]] = (byte) ConfigParser.constants[9];
			final String errorPart = StringDecoder.decodeBytePairs(bs2);
			// constants[102] must exceed every index written into this array, including the
			// highest slots near the end of this fill.
			final byte[] bs3 = new byte[ConfigParser.constants[102]];
			bs3[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[2]] = (byte) ConfigParser.constants[9];
			bs3[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[5]] = (byte) ConfigParser.constants[30];
			bs3[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[8]] = (byte) ConfigParser.constants[72];
			bs3[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[11]] = (byte) ConfigParser.constants[26];
			bs3[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[14]] = (byte) ConfigParser.constants[34];
			bs3[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[17]] = (byte) ConfigParser.constants[103];
			bs3[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[20]] = (byte) ConfigParser.constants[52];
			bs3[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[23]] = (byte) ConfigParser.constants[32];
			bs3[ConfigParser.constants[0]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[33]] = (byte) ConfigParser.constants[104];
			bs3[ConfigParser.constants[35]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[36]] = (byte) ConfigParser.constants[94];
			bs3[ConfigParser.constants[38]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[39]] = (byte) ConfigParser.constants[56];
			bs3[ConfigParser.constants[41]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[42]] = (byte) ConfigParser.constants[104];
			bs3[ConfigParser.constants[25]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[59]] = (byte) ConfigParser.constants[87];
			bs3[ConfigParser.constants[60]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[61]] = (byte) ConfigParser.constants[32];
			bs3[ConfigParser.constants[63]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[64]] = (byte) ConfigParser.constants[51];
			bs3[ConfigParser.constants[65]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[66]] = (byte) ConfigParser.constants[69];
			bs3[ConfigParser.constants[67]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[68]] = (byte) ConfigParser.constants[105];
			bs3[ConfigParser.constants[70]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[71]] = (byte) ConfigParser.constants[46];
			bs3[ConfigParser.constants[73]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[74]] = (byte) ConfigParser.constants[106];
			bs3[ConfigParser.constants[76]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[77]] = (byte) ConfigParser.constants[30];
			bs3[ConfigParser.constants[78]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[79]] = (byte) ConfigParser.constants[50];
			bs3[ConfigParser.constants[80]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[57]] = (byte) ConfigParser.constants[56];
			bs3[ConfigParser.constants[81]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[82]] = (byte) ConfigParser.constants[107];
			bs3[ConfigParser.constants[83]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[84]] = (byte) ConfigParser.constants[44];
			bs3[ConfigParser.constants[3]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[9]] = (byte) ConfigParser.constants[108];
			bs3[ConfigParser.constants[6]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[29]] = (byte) ConfigParser.constants[98];
			bs3[ConfigParser.constants[52]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[18]] = (byte) ConfigParser.constants[85];
			bs3[ConfigParser.constants[24]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[51]] = (byte) ConfigParser.constants[85];
			bs3[ConfigParser.constants[53]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[21]] = (byte) ConfigParser.constants[44];
			bs3[ConfigParser.constants[88]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[89]] = (byte) ConfigParser.constants[46];
			bs3[ConfigParser.constants[90]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[43]] = (byte) ConfigParser.constants[109];
			bs3[ConfigParser.constants[91]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[92]] = (byte) ConfigParser.constants[104];
			bs3[ConfigParser.constants[54]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[62]] = (byte) ConfigParser.constants[30];
			bs3[ConfigParser.constants[30]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[28]] = (byte) ConfigParser.constants[6];
			bs3[ConfigParser.constants[75]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[108]] = (byte) ConfigParser.constants[18];
			bs3[ConfigParser.constants[56]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[95]] = (byte) ConfigParser.constants[15];
			bs3[ConfigParser.constants[98]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[69]] = (byte) ConfigParser.constants[28];
			bs3[ConfigParser.constants[34]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[85]] = (byte) ConfigParser.constants[110];
			bs3[ConfigParser.constants[47]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[107]] = (byte) ConfigParser.constants[9];
			bs3[ConfigParser.constants[100]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[31]] = (byte) ConfigParser.constants[111];
			bs3[ConfigParser.constants[112]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[40]] = (byte) ConfigParser.constants[45];
			bs3[ConfigParser.constants[48]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[113]] = (byte) ConfigParser.constants[95];
			bs3[ConfigParser.constants[111]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[50]] = (byte) ConfigParser.constants[93];
			bs3[ConfigParser.constants[55]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[72]] = (byte) ConfigParser.constants[43];
			// Like in parseMap, this checked Exception is caught just below and leaves the method
			// undeclared.
			throw new Exception(StringDecoder.decryptBlowfish(errorPart, StringDecoder.decodeBytePairs(bs3)));
		}
		catch (Throwable thrown) {
			// Rethrows the format error, or any other failure such as a NullPointerException for
			// null text, without wrapping it. The original type and stack trace reach the caller.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Splits text at every occurrence of separator and keeps empty parts, so the result is never empty. With
	 * separator = '|', "a||b|" gives "a", "", "b" and "". The first pass counts the separators and the
	 * second fills the array, so both passes must test the same characters.
	 */
	private String[] split(final String text, final char separator) {
		// i counts parts and starts at constants[2], which is one, because n separators cut text
		// into n+1 parts. With text "a|b" and separator '|' the counting pass ends with i = 2.
		int i = ConfigParser.constants[2];
		int j = ConfigParser.constants[1];
		while (lessThanInts(j, text.length())) {
			// The char is widened to int for equalsInts, which is plain ==. Characters are
			// compared one UTF-16 unit at a time, so a separator must be a single char.
			if (equalsInts(text.charAt(j), separator)) {
				++i;
			}
			++j;
		}
		// The array is sized exactly, so the fill pass below must find the same separators. Any
		// mismatch would leave a null slot or overrun the array.
		final String[] array = new String[i];
		// k is the next slot to fill, start is the first index of the current part, and pos is the
		// scan position.
		int k = ConfigParser.constants[1];
		int start = ConfigParser.constants[1];
		int pos = ConfigParser.constants[1];
		// For "a||b|": at the first separator the first slot gets "a" and start moves past it. At
		// the second separator the next slot gets "" because start equals pos. At the third it
		// gets "b", and the final slot is filled after the loop.
		while (lessThanInts(pos, text.length())) {
			if (equalsInts(text.charAt(pos), separator)) {
				// The part ends just before the separator, so separators never appear in results,
				// and two separators in a row give an empty string.
				array[k] = text.substring(start, pos);
				// The next part begins one character past the separator.
				start = pos + ConfigParser.constants[2];
				++k;
			}
			++pos;
		}
		// The text after the last separator fills the final slot, even when it is empty. If there
		// is no separator, this slot holds all of text.
		array[k] = text.substring(start);
		// An empty text returns an array of length one holding "", which is why callers always see
		// at least one entry.
		return array;
	}

	/**
	 * If text starts and ends with the wrapper marker and is longer than one character, one
	 * character is removed from each end.
	 * Otherwise text is returned unchanged. Only one layer is removed, and no trimming happens here,
	 * so callers trim first. Surrounding whitespace would stop the marker from being recognized.
	 */
	private String unwrap(final String text) {
		// The start marker comes from bs and bs1. bs2 and bs3 below are filled with the same
		// values, so the start and end markers are the same string.
		final byte[] bs = new byte[ConfigParser.constants[0]];
		bs[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
		bs[ConfigParser.constants[2]] = (byte) ConfigParser.constants[53];
		bs[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
		bs[ConfigParser.constants[5]] = (byte) ConfigParser.constants[45];
		bs[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
		bs[ConfigParser.constants[8]] = (byte) ConfigParser.constants[29];
		bs[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
		bs[ConfigParser.constants[11]] = (byte) ConfigParser.constants[29];
		bs[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
		bs[ConfigParser.constants[14]] = (byte) ConfigParser.constants[9];
		bs[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
		bs[ConfigParser.constants[17]] = (byte) ConfigParser.constants[12];
		bs[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
		bs[ConfigParser.constants[20]] = (byte) ConfigParser.constants[44];
		bs[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
		bs[ConfigParser.constants[23]] = (byte) ConfigParser.constants[44];
		// This is a different marker from the map and list markers, so wrapping a value with it
		// does not steer the routing in parseMap.
		final String startPart = StringDecoder.decodeBytePairs(bs);
		final byte[] bs1 = new byte[ConfigParser.constants[25]];
		bs1[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[2]] = (byte) ConfigParser.constants[86];
		bs1[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[5]] = (byte) ConfigParser.constants[27];
		bs1[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[8]] = (byte) ConfigParser.constants[98];
		bs1[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[11]] = (byte) ConfigParser.constants[108];
		bs1[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[14]] = (byte) ConfigParser.constants[114];
		bs1[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[17]] = (byte) ConfigParser.constants[94];
		bs1[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[20]] = (byte) ConfigParser.constants[85];
		bs1[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[23]] = (byte) ConfigParser.constants[69];
		bs1[ConfigParser.constants[0]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[33]] = (byte) ConfigParser.constants[115];
		bs1[ConfigParser.constants[35]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[36]] = (byte) ConfigParser.constants[113];
		bs1[ConfigParser.constants[38]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[39]] = (byte) ConfigParser.constants[96];
		bs1[ConfigParser.constants[41]] = (byte) ConfigParser.constants[1];
		bs1[ConfigParser.constants[42]] = (byte) ConfigParser.constants[43];
		// The end marker is built only once the start matches, so text without the start marker
		// returns without that work.
		if (isNonzero(text.startsWith(StringDecoder.decryptBlowfish(startPart, StringDecoder.decodeBytePairs(bs1))) ? 1 : 0)) {
			final byte[] bs2 = new byte[ConfigParser.constants[0]];
			bs2[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[2]] = (byte) ConfigParser.constants[53];
			bs2[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[5]] = (byte) ConfigParser.constants[45];
			bs2[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[8]] = (byte) ConfigParser.constants[29];
			bs2[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[11]] = (byte) ConfigParser.constants[29];
			bs2[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[14]] = (byte) ConfigParser.constants[9];
			bs2[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[17]] = (byte) ConfigParser.constants[12];
			bs2[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[20]] = (byte) ConfigParser.constants[44];
			bs2[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
			bs2[ConfigParser.constants[23]] = (byte) ConfigParser.constants[44];
			final String endPart = StringDecoder.decodeBytePairs(bs2);
			final byte[] bs3 = new byte[ConfigParser.constants[25]];
			bs3[ConfigParser.constants[1]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[2]] = (byte) ConfigParser.constants[86];
			bs3[ConfigParser.constants[4]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[5]] = (byte) ConfigParser.constants[27];
			bs3[ConfigParser.constants[7]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[8]] = (byte) ConfigParser.constants[98];
			bs3[ConfigParser.constants[10]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[11]] = (byte) ConfigParser.constants[108];
			bs3[ConfigParser.constants[13]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[14]] = (byte) ConfigParser.constants[114];
			bs3[ConfigParser.constants[16]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[17]] = (byte) ConfigParser.constants[94];
			bs3[ConfigParser.constants[19]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[20]] = (byte) ConfigParser.constants[85];
			bs3[ConfigParser.constants[22]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[23]] = (byte) ConfigParser.constants[69];
			bs3[ConfigParser.constants[0]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[33]] = (byte) ConfigParser.constants[115];
			bs3[ConfigParser.constants[35]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[36]] = (byte) ConfigParser.constants[113];
			bs3[ConfigParser.constants[38]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[39]] = (byte) ConfigParser.constants[96];
			bs3[ConfigParser.constants[41]] = (byte) ConfigParser.constants[1];
			bs3[ConfigParser.constants[42]] = (byte) ConfigParser.constants[43];
			// lessThanInts(constants[2], text.length()) means the length is above one. If the
			// marker is a single character, a text holding just that character matches both tests;
			// without this guard, substring(1, 0) would throw StringIndexOutOfBoundsException.
			// Such text is returned unchanged instead.
			if (isNonzero(text.endsWith(StringDecoder.decryptBlowfish(endPart, StringDecoder.decodeBytePairs(bs3))) ? 1 : 0) && lessThanInts(ConfigParser.constants[2], text.length())) {
				// For a single-character marker, a text made of that marker twice gives the empty
				// string, and a doubly wrapped text keeps its inner layer.
				return text.substring(ConfigParser.constants[2], text.length() - ConfigParser.constants[2]);
			}
		}
		// Reached when either marker is missing or the text is one character long; the same String
		// object that came in is returned.
		return text;
	}

	/**
	 * Opens a java.net.Socket to host on port. Any Exception, such as an unknown host, a
	 * refused connection, a security check or a port out of range, returns null instead of
	 * throwing. Callers must test for null and cannot tell these failures apart.
	 */
	public static Socket openSocket(final String host, final int port) {
		try {
			// The connected socket is handed to the caller, who then owns it and must close it.
			return new Socket(host, port);
		}
		catch (Exception ex) {
			// Only Exception subclasses land here; an Error still propagates to the caller.
			return null;
		}
	}

	/**
	 * The static initializer calls this, and calling it again replaces the table with a fresh
	 * array holding the same values. That also undoes clears.
	 */
	public static void cinitclone() {
		fillConstants();
	}

	/** Fills the lookup table of integer constants used throughout this class. */
	private static void fillConstants() {
		// The array has 116 slots, one more than the highest index read anywhere in the class,
		// constants[115].
		ConfigParser.constants = new int[116];
		// Each value is computed only from string lengths, literals, shifts and xors, so it is the
		// same on every run. No entry reads another, so the order of these assignments does not
		// matter.
		ConfigParser.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		ConfigParser.constants[1] = (0x50 ^ 0x67 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length()
				& ((56 + 95 - 20 + 12 ^ (0x8a ^ 0x9b) << "   ".length()) << " ".length() ^ -" ".length());
		// constants[2] is one. The parsers use it as the substring offset that drops one marker
		// character, and split uses it as the step past a separator and as its starting part
		// count.
		ConfigParser.constants[2] = " ".length();
		ConfigParser.constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		// constants[4] is two, the part count a key/value entry needs in parseMap; it also serves
		// as an array index in every marker fill.
		ConfigParser.constants[4] = " ".length() << " ".length();
		ConfigParser.constants[5] = "   ".length();
		ConfigParser.constants[6] = (163 + 4 - 11 + 21 ^ (0xb2 ^ 0xa7) << "   ".length()) << " ".length();
		ConfigParser.constants[7] = " ".length() << (" ".length() << " ".length());
		ConfigParser.constants[8] = 0x8d ^ 0x88;
		ConfigParser.constants[9] = 0x80 ^ 0xb1;
		ConfigParser.constants[10] = "   ".length() << " ".length();
		ConfigParser.constants[11] = 0x21 ^ 0x26;
		ConfigParser.constants[12] = (0x3d ^ 0xe) << " ".length();
		ConfigParser.constants[13] = " ".length() << "   ".length();
		ConfigParser.constants[14] = 0x7a ^ 0x65 ^ (0x78 ^ 0x73) << " ".length();
		ConfigParser.constants[15] = (0xc ^ 0x3d) << " ".length();
		ConfigParser.constants[16] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x42 ^ 0x77))
				<< " ".length();
		ConfigParser.constants[17] = 0x7c ^ 0x77;
		ConfigParser.constants[18] = 0xae ^ 0x9b;
		ConfigParser.constants[19] = "   ".length() << (" ".length() << " ".length());
		ConfigParser.constants[20] = (0xe ^ 0x3b) << " ".length() ^ (0x20 ^ 0x47);
		ConfigParser.constants[21] = 0x2e ^ 0x17;
		ConfigParser.constants[22] = (0x93 ^ 0x94) << " ".length();
		ConfigParser.constants[23] = 0x2c ^ 0x7d ^ (0xbb ^ 0x94) << " ".length();
		ConfigParser.constants[24] = (0xa6 ^ 0xbd) << " ".length();
		ConfigParser.constants[25] = "   ".length() << "   ".length();
		ConfigParser.constants[26] = (0x45 ^ 0x7c) << " ".length();
		ConfigParser.constants[27] = 0x73 ^ 0x1c;
		ConfigParser.constants[28] = 0x16 ^ 0x55;
		ConfigParser.constants[29] = (0x95 ^ 0xba) << " ".length() ^ (0x6f ^ 2);
		ConfigParser.constants[30] = (0x92 ^ 0xb3) << " ".length();
		ConfigParser.constants[31] = 0xe ^ 0x35 ^ (0xdf ^ 0xc2) << (" ".length() << " ".length());
		ConfigParser.constants[32] = 0x3f ^ 0x66;
		ConfigParser.constants[33] = 28 + 70 - 79 + 128 ^ (0x52 ^ 0x13) << " ".length();
		ConfigParser.constants[34] = (8 ^ 0x2d) << " ".length();
		ConfigParser.constants[35] = (0x33 ^ 0x3a) << " ".length();
		ConfigParser.constants[36] = 0x18 ^ 0x75 ^ (0x41 ^ 0x7e) << " ".length();
		ConfigParser.constants[37] = ((0x6e ^ 0x71) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xbc)) << " ".length();
		ConfigParser.constants[38] = ((0x91 ^ 0xc4) << " ".length() ^ 46 + 88 - 59 + 100) << (" ".length() << " ".length());
		ConfigParser.constants[39] = 0x6a ^ 0x7f;
		ConfigParser.constants[40] = 0x91 ^ 0xc0;
		ConfigParser.constants[41] = (0x98 ^ 0x93) << " ".length();
		ConfigParser.constants[42] = 0x50 ^ 0x47;
		ConfigParser.constants[43] = 0x71 ^ 0x4c;
		ConfigParser.constants[44] = (0x87 ^ 0xba ^ (0x6d ^ 0x64) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		ConfigParser.constants[45] = 0x48 ^ 0x29;
		ConfigParser.constants[46] = (" ".length() << (" ".length() << " ".length()) ^ (0x68 ^ 0x63)) << "   ".length();
		ConfigParser.constants[47] = (0x5d ^ 0x4e) << (" ".length() << " ".length());
		ConfigParser.constants[48] = ((8 ^ 7) << "   ".length() ^ (0x1e ^ 0x4f)) << " ".length();
		ConfigParser.constants[49] = (0x90 ^ 0x83) << " ".length() ^ (0xce ^ 0x9d);
		ConfigParser.constants[50] = 0xc8 ^ 0x9d;
		ConfigParser.constants[51] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x82 ^ 0x85);
		ConfigParser.constants[52] = (0xbc ^ 0xc5 ^ (0x52 ^ 0x4f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		ConfigParser.constants[53] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x38))
				<< "   ".length();
		// constants[54] sizes the message arrays in parseMap, so it must exceed every index
		// written into them.
		ConfigParser.constants[54] = " ".length() << ("   ".length() << " ".length());
		ConfigParser.constants[55] = ((0x4f ^ 0x6a) << " ".length() ^ (0xfe ^ 0x9f)) << " ".length();
		ConfigParser.constants[56] = (0xe3 ^ 0xc0) << " ".length();
		ConfigParser.constants[57] = 0x34 ^ 0x65 ^ (0xfc ^ 0xc1) << " ".length();
		ConfigParser.constants[58] = 0x15 ^ 2 ^ (0x29 ^ 0x30) << (" ".length() << " ".length());
		ConfigParser.constants[59] = 0xa3 ^ 0x98 ^ (0x83 ^ 0x92) << " ".length();
		ConfigParser.constants[60] = (0x22 ^ 0x2f) << " ".length();
		ConfigParser.constants[61] = 0xc9 ^ 0xae ^ (0x15 ^ 0xa) << (" ".length() << " ".length());
		ConfigParser.constants[62] = " ".length() << (0x23 ^ 0x24) ^ 191 + 94 - 276 + 184;
		ConfigParser.constants[63] = (76 + 194 - 209 + 134 ^ (0x39 ^ 8) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		ConfigParser.constants[64] = 0x40 ^ 0x25 ^ (0x19 ^ 0x16) << "   ".length();
		ConfigParser.constants[65] = (0x87 ^ 0x88) << " ".length();
		ConfigParser.constants[66] = 0x7f ^ 0x60;
		ConfigParser.constants[67] = " ".length() << ((0x10 ^ 0x2f) << " ".length() ^ (0xbc ^ 0xc7));
		ConfigParser.constants[68] = 0x7d ^ 0x46 ^ (0x6c ^ 0x61) << " ".length();
		ConfigParser.constants[69] = (0x22 ^ 0x3b) << "   ".length() ^ 90 + 115 - 76 + 0;
		ConfigParser.constants[70] = ((0xf ^ 0x4a) << " ".length() ^ 67 + 46 - 29 + 71) << " ".length();
		ConfigParser.constants[71] = 0x96 ^ 0xa5 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		ConfigParser.constants[72] = 0x4b ^ 0x1c;
		ConfigParser.constants[73] = (55 + 83 - 109 + 178 ^ (0xdf ^ 0xbc) << " ".length()) << (" ".length() << " ".length());
		ConfigParser.constants[74] = 0xbc ^ 0x99;
		ConfigParser.constants[75] = (9 ^ 0x18) << (" ".length() << " ".length());
		ConfigParser.constants[76] = ((0xd6 ^ 0x9f) << " ".length() ^ 106 + 95 - 136 + 64) << " ".length();
		ConfigParser.constants[77] = 0x85 ^ 0xa2;
		ConfigParser.constants[78] = (0x15 ^ 0x4c ^ (0x10 ^ 7) << (" ".length() << " ".length())) << "   ".length();
		ConfigParser.constants[79] = 0x19 ^ 0x30;
		ConfigParser.constants[80] = ((0xef ^ 0xa8) << " ".length() ^ 154 + 74 - 209 + 136) << " ".length();
		// constants[81] is both the entry separator character in parseMap and parseList and an
		// array index in both message fills, so changing it changes both uses.
		ConfigParser.constants[81] = ((0x1c ^ 0x5d) << " ".length() ^ 48 + 39 - -9 + 41) << (" ".length() << " ".length());
		ConfigParser.constants[82] = 0x12 ^ 0x3f;
		ConfigParser.constants[83] = (0x67 ^ 0x70) << " ".length();
		ConfigParser.constants[84] = 0x4f ^ 0x6e ^ (0xa7 ^ 0xa0) << " ".length();
		ConfigParser.constants[85] = 124 + 63 - 177 + 223 ^ (0xef ^ 0xbe) << " ".length();
		ConfigParser.constants[86] = 0xf5 ^ 0x98;
		ConfigParser.constants[87] = (0x3a ^ 0x15) << " ".length() ^ (0x7f ^ 0x46);
		// constants[88] is both the key/value separator character in parseMap and an array index
		// in both message fills.
		ConfigParser.constants[88] = (0xb4 ^ 0xa9) << " ".length();
		ConfigParser.constants[89] = (0x52 ^ 0x57) << (" ".length() << " ".length()) ^ (0x91 ^ 0xbe);
		ConfigParser.constants[90] = ("   ".length() << "   ".length() ^ (0xb ^ 0x1c)) << (" ".length() << " ".length());
		ConfigParser.constants[91] = (0xa9 ^ 0xb6) << " ".length();
		ConfigParser.constants[92] = 0xa2 ^ 0x9d;
		ConfigParser.constants[93] = (0x6b ^ 0x6e) << (" ".length() << (" ".length() << " ".length())) ^ (0x6b ^ 0x58);
		ConfigParser.constants[94] = (0x21 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())) ^ 27 + 24 - 26 + 142;
		ConfigParser.constants[95] = 0x83 ^ 0xc4;
		ConfigParser.constants[96] = 2 ^ 0x69;
		ConfigParser.constants[97] = 0x44 ^ 0x21;
		ConfigParser.constants[98] = (0xb4 ^ 0xbd) << "   ".length();
		ConfigParser.constants[99] = 0xd8 ^ 0xb1;
		ConfigParser.constants[100] = ((0x61 ^ 0x38) << " ".length() ^ 45 + 140 - 180 + 144) << " ".length();
		ConfigParser.constants[101] = (0x43 ^ 0x10 ^ (0xbb ^ 0x9c) << " ".length()) << (" ".length() << " ".length());
		// constants[102] sizes parseList's message array; a smaller value would make that fill
		// throw before the format error could be built.
		ConfigParser.constants[102] = (0x33 ^ 0x38) << "   ".length();
		ConfigParser.constants[103] = (" ".length() << (0x3e ^ 0x3b) ^ (0xd9 ^ 0xc2)) << " ".length();
		ConfigParser.constants[104] = (0x11 ^ 0x26) << " ".length();
		ConfigParser.constants[105] = (0x81 ^ 0xbc) << " ".length();
		ConfigParser.constants[106] = (0x7c ^ 0x67) << (" ".length() << " ".length());
		ConfigParser.constants[107] = (0xa4 ^ 0xa3) << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0xa0);
		ConfigParser.constants[108] = 0x3c ^ 0x63 ^ (0x27 ^ 0x2a) << " ".length();
		ConfigParser.constants[109] = (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
		ConfigParser.constants[110] = (0x33 ^ 0x3e) << "   ".length() ^ (0x3f ^ 0x2e);
		ConfigParser.constants[111] = (103 + 52 - 39 + 13 ^ (0x71 ^ 0x54) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		ConfigParser.constants[112] = (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
		ConfigParser.constants[113] = 137 + 96 - 87 + 83 ^ (0xfa ^ 0xa1) << " ".length();
		ConfigParser.constants[114] = (0x29 ^ 0x34) << (" ".length() << " ".length()) ^ (3 ^ 6);
		// Every slot up to constants[115] is assigned, so no entry is left at its default int
		// value.
		ConfigParser.constants[115] = (0x28 ^ 0x25) << "   ".length();
	}

	/**
	 * Plain == on ints; split passes chars here, which Java widens to int before the call.
	 */
	private static boolean equalsInts(final int left, final int right) {
		return left == right;
	}

	/**
	 * Plain < on ints, used for every loop bound and for the length guard in unwrap.
	 */
	private static boolean lessThanInts(final int left, final int right) {
		return left < right;
	}

	/**
	 * Takes the 0 or 1 from the parsers' boolean ternaries and turns it back into a boolean, so
	 * the result always equals the original test.
	 */
	private static boolean isNonzero(final int value) {
		return value != 0;
	}

	/**
	 * Drops the table. Until cinitclone runs again, any call to parseMap, parseList or their
	 * helpers throws NullPointerException, while openSocket and the comparison helpers keep
	 * working.
	 */
	public static void clears() {
		ConfigParser.constants = null;
	}

	/** Rethrows any throwable, checked or not, without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no cast happens at run time. At call sites
		// whose only constraint on T comes from the throws clause, the compiler infers T as
		// RuntimeException, which lets a checked exception pass without being declared.
		throw (T) thrown;
	}
}
