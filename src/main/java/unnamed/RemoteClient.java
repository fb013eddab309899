/*
 * Builds display strings for entries in the shared World.entries table, and runs a blocking
 * polling loop that fetches message lines, queue entries and an item list from a fixed server.
 * describe and describeFull put this object's number into the entry's host text, picking a short
 * or long form from the entry's count and port; formatNumber supplies the scaled number form.
 * runClient repeats one pass (wait, connect, optional IP line, token check, line-by-line reading,
 * close) until an item list parses without error, then fills the GameMidlet arrays, refreshes the
 * views and clears running. Every fixed string and most numbers come from the constants table
 * built during class initialisation, so cinitclone must run before any other member is used, and
 * clears undoes it.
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
 * Instances hold one number and a link to a World entry, and only the two describe methods use
 * them. The static fields are state for runClient, so they are shared by every instance and every
 * thread that calls it.
 */
public final class RemoteClient {
	/**
	 * Value placed into the entry's host text. describeFull also subtracts a table value from it
	 * to derive a second figure, and formatNumber treats it as a scaled integer when the entry's
	 * count equals constants[0].
	 */
	public int number;
	public byte kind;
	/**
	 * Set only by the two-argument constructor. The no-argument constructor leaves it null, so
	 * describe or describeFull on such an instance throws NullPointerException at its first read
	 * of entry.
	 */
	public SocketClient6 entry;
	/**
	 * Loop condition of runClient. Being volatile, a write from another thread (for example
	 * clears) is seen at the next check at the top of the loop. It is not checked during the sleep
	 * or while a connection is open, so the current pass always finishes first.
	 */
	public static volatile boolean running;
	/**
	 * Result of the latest token comparison in runClient. While false, each connection sends
	 * MainCanvas.IP first; once true, later connections skip that line. It lasts across passes,
	 * can turn false again on a later mismatch, and clears resets it.
	 */
	public static boolean authenticated;
	/**
	 * Receives one trimmed entry for each delimited part of a server line after a successful token
	 * check. cinitclone creates it and clears sets it to null; after clears, adding to it throws
	 * NullPointerException until cinitclone runs again.
	 */
	public static ServerClient3 queue;
	/**
	 * Becomes true the first time the IP line is sent. While it is false, every pass of runClient
	 * calls GameCanvas.showExit before sleeping.
	 */
	public static boolean greeted;
	/**
	 * Table of 124 ints filled by initConstants. It supplies array lengths, array indices, byte
	 * values, divisors, comparison values and the server port for the whole class. It is null
	 * before initialisation and after clears, and any method that reads it then throws
	 * NullPointerException.
	 */
	private static int[] constants;

	static {
		// Runs before cinitclone, so constants and queue are still null at this point.
		Static.regClass(56);
		// Builds the table and the queue. Every method here indexes constants, so this must finish
		// before any other member is used.
		cinitclone();
	}

	/**
	 * Leaves number at zero and entry null. entry must be set before describe or describeFull is
	 * called.
	 */
	public RemoteClient() {
	}

	/**
	 * The first argument is used only as an index into World.entries and is not stored. An index
	 * outside that array throws ArrayIndexOutOfBoundsException before number's new value is of any
	 * use. The entry object is referenced, not copied.
	 */
	public RemoteClient(final int count, final int number) {
		this.number = number;
		this.entry = World.entries[count];
	}

	/**
	 * Returns the result of NetworkClient7.replaceAll called with the entry's host, a decoded
	 * pattern and this object's number as text. When entry.count equals constants[0] the number
	 * goes through formatNumber; otherwise its plain decimal form is used. The output is the same
	 * as describeFull's short-form branches, which repeat this logic.
	 */
	public final String describe() {
		// Both branches decode the same pattern from identical byte arrays; they differ only in
		// the replacement text passed to replaceAll.
		if (equalInts(this.entry.count, constants[0])) {
			// Computed first so the scaled form, not the raw integer, is substituted into the host
			// text.
			String s = formatNumber(this.number);
			String host = this.entry.host;
			// The pattern is made by turning two byte arrays into strings with
			// StringDecoder.bytesToString and passing both to StringDecoder.decrypt. The first
			// array has constants[1] slots and the second constants[22]. Every slot index and byte
			// value is read from the table, so editing one table entry changes the decoded text
			// everywhere it is used. The arrays are rebuilt on every call, so each description
			// pays for the decode again.
			byte[] bs1 = new byte[constants[1]];
			bs1[constants[2]] = (byte) constants[2];
			bs1[constants[3]] = (byte) constants[4];
			bs1[constants[5]] = (byte) constants[2];
			bs1[constants[6]] = (byte) constants[4];
			bs1[constants[7]] = (byte) constants[2];
			bs1[constants[8]] = (byte) constants[9];
			bs1[constants[10]] = (byte) constants[2];
			bs1[constants[11]] = (byte) constants[4];
			bs1[constants[12]] = (byte) constants[2];
			bs1[constants[0]] = (byte) constants[13];
			bs1[constants[14]] = (byte) constants[2];
			bs1[constants[15]] = (byte) constants[16];
			bs1[constants[17]] = (byte) constants[2];
			bs1[constants[18]] = (byte) constants[19];
			bs1[constants[20]] = (byte) constants[2];
			bs1[constants[21]] = (byte) constants[16];
			// First decrypt argument; the second array, built next, becomes the other argument.
			String s1 = StringDecoder.bytesToString(bs1);
			byte[] bs2 = new byte[constants[22]];
			bs2[constants[2]] = (byte) constants[2];
			bs2[constants[3]] = (byte) constants[23];
			bs2[constants[5]] = (byte) constants[2];
			bs2[constants[6]] = (byte) constants[24];
			bs2[constants[7]] = (byte) constants[2];
			bs2[constants[8]] = (byte) constants[25];
			bs2[constants[10]] = (byte) constants[2];
			bs2[constants[11]] = (byte) constants[26];
			bs2[constants[12]] = (byte) constants[2];
			bs2[constants[0]] = (byte) constants[27];
			bs2[constants[14]] = (byte) constants[2];
			bs2[constants[15]] = (byte) constants[28];
			bs2[constants[17]] = (byte) constants[2];
			bs2[constants[18]] = (byte) constants[29];
			bs2[constants[20]] = (byte) constants[2];
			bs2[constants[21]] = (byte) constants[30];
			bs2[constants[1]] = (byte) constants[2];
			bs2[constants[31]] = (byte) constants[32];
			bs2[constants[33]] = (byte) constants[2];
			bs2[constants[34]] = (byte) constants[13];
			bs2[constants[35]] = (byte) constants[2];
			bs2[constants[36]] = (byte) constants[37];
			bs2[constants[38]] = (byte) constants[2];
			bs2[constants[39]] = (byte) constants[40];
			// No exception is caught here, so any failure from decrypt or replaceAll reaches the
			// caller unchanged.
			return NetworkClient7.replaceAll(host, StringDecoder.decrypt(s1, StringDecoder.bytesToString(bs2)), s);
		}
		// Default path when the count differs from constants[0]: the same pattern is built, but
		// String.valueOf(number) is substituted, so no scaling happens and a negative number keeps
		// its minus sign.
		String host = this.entry.host;
		byte[] bs1 = new byte[constants[1]];
		bs1[constants[2]] = (byte) constants[2];
		bs1[constants[3]] = (byte) constants[4];
		bs1[constants[5]] = (byte) constants[2];
		bs1[constants[6]] = (byte) constants[4];
		bs1[constants[7]] = (byte) constants[2];
		bs1[constants[8]] = (byte) constants[9];
		bs1[constants[10]] = (byte) constants[2];
		bs1[constants[11]] = (byte) constants[4];
		bs1[constants[12]] = (byte) constants[2];
		bs1[constants[0]] = (byte) constants[13];
		bs1[constants[14]] = (byte) constants[2];
		bs1[constants[15]] = (byte) constants[16];
		bs1[constants[17]] = (byte) constants[2];
		bs1[constants[18]] = (byte) constants[19];
		bs1[constants[20]] = (byte) constants[2];
		bs1[constants[21]] = (byte) constants[16];
		String s = StringDecoder.bytesToString(bs1);
		byte[] bs2 = new byte[constants[22]];
		bs2[constants[2]] = (byte) constants[2];
		bs2[constants[3]] = (byte) constants[23];
		bs2[constants[5]] = (byte) constants[2];
		bs2[constants[6]] = (byte) constants[24];
		bs2[constants[7]] = (byte) constants[2];
		bs2[constants[8]] = (byte) constants[25];
		bs2[constants[10]] = (byte) constants[2];
		bs2[constants[11]] = (byte) constants[26];
		bs2[constants[12]] = (byte) constants[2];
		bs2[constants[0]] = (byte) constants[27];
		bs2[constants[14]] = (byte) constants[2];
		bs2[constants[15]] = (byte) constants[28];
		bs2[constants[17]] = (byte) constants[2];
		bs2[constants[18]] = (byte) constants[29];
		bs2[constants[20]] = (byte) constants[2];
		bs2[constants[21]] = (byte) constants[30];
		bs2[constants[1]] = (byte) constants[2];
		bs2[constants[31]] = (byte) constants[32];
		bs2[constants[33]] = (byte) constants[2];
		bs2[constants[34]] = (byte) constants[13];
		bs2[constants[35]] = (byte) constants[2];
		bs2[constants[36]] = (byte) constants[37];
		bs2[constants[38]] = (byte) constants[2];
		bs2[constants[39]] = (byte) constants[40];
		// The decimal text from String.valueOf is the only difference from the branch above.
		return NetworkClient7.replaceAll(host, StringDecoder.decrypt(s, StringDecoder.bytesToString(bs2)), String.valueOf(this.number));
	}

	// Formats a value given in hundredths, leaving out trailing zero digits.
	private static String formatNumber(final int number) {
		// Exact multiples of constants[41] return the bare quotient with no separator. Zero also
		// lands here and returns "0". Taking the divisor as 100, as the method comment implies,
		// 1200 returns "12".
		if (isZero(number % constants[41])) {
			return String.valueOf(number / constants[41]);
		}
		// Assigned in both of the following branches, so it is set before the return.
		String s;
		// Second case: the remainder is a whole number of constants[14] units, so only one
		// fractional digit is written. With divisors of 100 and 10, 1250 gives the quotient 12,
		// then the separator, then 1250 % 100 / 10 = 5, producing "12", separator, "5". For
		// negative input Java's remainder takes the dividend's sign, so -150 gives "-1",
		// separator, "-5".
		if (isZero(number % constants[14])) {
			// The integer part is appended first; the decoded separator and the digit follow.
			StringBuilder builder = new StringBuilder().append(number / constants[41]);
			// The separator is decoded from a pair of table-driven arrays. Both branches use the
			// same byte values, so both forms share one separator.
			byte[] bs1 = new byte[constants[1]];
			bs1[constants[2]] = (byte) constants[2];
			bs1[constants[3]] = (byte) constants[42];
			bs1[constants[5]] = (byte) constants[2];
			bs1[constants[6]] = (byte) constants[41];
			bs1[constants[7]] = (byte) constants[2];
			bs1[constants[8]] = (byte) constants[19];
			bs1[constants[10]] = (byte) constants[2];
			bs1[constants[11]] = (byte) constants[9];
			bs1[constants[12]] = (byte) constants[2];
			bs1[constants[0]] = (byte) constants[43];
			bs1[constants[14]] = (byte) constants[2];
			bs1[constants[15]] = (byte) constants[43];
			bs1[constants[17]] = (byte) constants[2];
			bs1[constants[18]] = (byte) constants[25];
			bs1[constants[20]] = (byte) constants[2];
			bs1[constants[21]] = (byte) constants[44];
			String s1 = StringDecoder.bytesToString(bs1);
			byte[] bs2 = new byte[constants[22]];
			bs2[constants[2]] = (byte) constants[2];
			bs2[constants[3]] = (byte) constants[45];
			bs2[constants[5]] = (byte) constants[2];
			bs2[constants[6]] = (byte) constants[46];
			bs2[constants[7]] = (byte) constants[2];
			bs2[constants[8]] = (byte) constants[32];
			bs2[constants[10]] = (byte) constants[2];
			bs2[constants[11]] = (byte) constants[37];
			bs2[constants[12]] = (byte) constants[2];
			bs2[constants[0]] = (byte) constants[47];
			bs2[constants[14]] = (byte) constants[2];
			bs2[constants[15]] = (byte) constants[48];
			bs2[constants[17]] = (byte) constants[2];
			bs2[constants[18]] = (byte) constants[49];
			bs2[constants[20]] = (byte) constants[2];
			bs2[constants[21]] = (byte) constants[50];
			bs2[constants[1]] = (byte) constants[2];
			bs2[constants[31]] = (byte) constants[51];
			bs2[constants[33]] = (byte) constants[2];
			bs2[constants[34]] = (byte) constants[26];
			bs2[constants[35]] = (byte) constants[2];
			bs2[constants[36]] = (byte) constants[52];
			bs2[constants[38]] = (byte) constants[2];
			bs2[constants[39]] = (byte) constants[40];
			// number % constants[41] keeps the part below the first divisor, and dividing by
			// constants[14] keeps its leading digit. The last digit is zero on this path, so
			// nothing is lost.
			s = String.valueOf(builder.append(StringDecoder.decrypt(s1, StringDecoder.bytesToString(bs2))).append(number % constants[41] / constants[14]));
			"".length();
			if (null != null) {
				return null;
			}
		} else {
			// Remaining case: two fractional digits are written. With divisors 100 and 10, 1234
			// gives 12, separator, 1234 % 100 / 10 = 3, then 1234 % 10 = 4, producing "12" +
			// separator + "34". 1205 gives "12" + separator + "05", because the first digit is
			// computed as 0 and still appended, so the leading zero is kept.
			StringBuilder builder = new StringBuilder().append(number / constants[41]);
			// Same separator bytes as the branch above, decoded again here.
			byte[] bs1 = new byte[constants[1]];
			bs1[constants[2]] = (byte) constants[2];
			bs1[constants[3]] = (byte) constants[42];
			bs1[constants[5]] = (byte) constants[2];
			bs1[constants[6]] = (byte) constants[41];
			bs1[constants[7]] = (byte) constants[2];
			bs1[constants[8]] = (byte) constants[19];
			bs1[constants[10]] = (byte) constants[2];
			bs1[constants[11]] = (byte) constants[9];
			bs1[constants[12]] = (byte) constants[2];
			bs1[constants[0]] = (byte) constants[43];
			bs1[constants[14]] = (byte) constants[2];
			bs1[constants[15]] = (byte) constants[43];
			bs1[constants[17]] = (byte) constants[2];
			bs1[constants[18]] = (byte) constants[25];
			bs1[constants[20]] = (byte) constants[2];
			bs1[constants[21]] = (byte) constants[44];
			String s1 = StringDecoder.bytesToString(bs1);
			byte[] bs2 = new byte[constants[22]];
			bs2[constants[2]] = (byte) constants[2];
			bs2[constants[3]] = (byte) constants[45];
			bs2[constants[5]] = (byte) constants[2];
			bs2[constants[6]] = (byte) constants[46];
			bs2[constants[7]] = (byte) constants[2];
			bs2[constants[8]] = (byte) constants[32];
			bs2[constants[10]] = (byte) constants[2];
			bs2[constants[11]] = (byte) constants[37];
			bs2[constants[12]] = (byte) constants[2];
			bs2[constants[0]] = (byte) constants[47];
			bs2[constants[14]] = (byte) constants[2];
			bs2[constants[15]] = (byte) constants[48];
			bs2[constants[17]] = (byte) constants[2];
			bs2[constants[18]] = (byte) constants[49];
			bs2[constants[20]] = (byte) constants[2];
			bs2[constants[21]] = (byte) constants[50];
			bs2[constants[1]] = (byte) constants[2];
			bs2[constants[31]] = (byte) constants[51];
			bs2[constants[33]] = (byte) constants[2];
			bs2[constants[34]] = (byte) constants[26];
			bs2[constants[35]] = (byte) constants[2];
			bs2[constants[36]] = (byte) constants[52];
			bs2[constants[38]] = (byte) constants[2];
			bs2[constants[39]] = (byte) constants[40];
			// Two appends follow the separator: the tens digit, then the units digit from number %
			// constants[14]. For negative input each piece carries its own minus sign, so -1234
			// gives "-12", separator, "-3", "-4".
			s = String.valueOf(builder.append(StringDecoder.decrypt(s1, StringDecoder.bytesToString(bs2))).append(number % constants[41] / constants[14])
					.append(number % constants[14]));
		}
		// Each branch assigns s from String.valueOf on a builder, so the value returned here is
		// never null.
		return s;
	}

	/**
	 * Chooses between a short form, the same as describe, and a long form. The long form appends
	 * decoded text, a derived value and the raw number after the substituted host. entry.port is
	 * tested against groups of table values in a fixed order, and the first group it matches
	 * decides which table value is subtracted from number to get the derived value.
	 */
	public final String describeFull() {
		Object returnValue = null;
		int k = constants[2];
		String s;
		// First gate: a port of zero, or one equal to any of these seven table values, skips
		// everything below and takes the final else. That branch uses the long form with
		// constants[25] as the offset, so a zero port never reaches a short form.
		if (isNonZero(this.entry.port) && notEqualInts(this.entry.port, constants[3]) && notEqualInts(this.entry.port, constants[36])
				&& notEqualInts(this.entry.port, constants[38]) && notEqualInts(this.entry.port, constants[39])
				&& notEqualInts(this.entry.port, constants[22]) && notEqualInts(this.entry.port, constants[53])
				&& notEqualInts(this.entry.port, constants[54])) {
			// Second gate: a port equal to any of these five values takes the long form with
			// constants[14] as the offset. Only ports outside both groups go deeper.
			if (notEqualInts(this.entry.port, constants[10]) && notEqualInts(this.entry.port, constants[11])
					&& notEqualInts(this.entry.port, constants[12]) && notEqualInts(this.entry.port, constants[0])
					&& notEqualInts(this.entry.port, constants[34])) {
				// Third gate: thirteen more values select the long form with constants[8] as the
				// offset. Groups are tested in turn, so a port value present in an earlier group
				// is handled there first.
				if (notEqualInts(this.entry.port, constants[5]) && notEqualInts(this.entry.port, constants[6])
						&& notEqualInts(this.entry.port, constants[7]) && notEqualInts(this.entry.port, constants[8])
						&& notEqualInts(this.entry.port, constants[14]) && notEqualInts(this.entry.port, constants[15])
						&& notEqualInts(this.entry.port, constants[17]) && notEqualInts(this.entry.port, constants[18])
						&& notEqualInts(this.entry.port, constants[20]) && notEqualInts(this.entry.port, constants[21])
						&& notEqualInts(this.entry.port, constants[31]) && notEqualInts(this.entry.port, constants[33])
						&& notEqualInts(this.entry.port, constants[35])) {
					// Reached only when the port matched none of the groups. A match with
					// constants[1] gives the long form. constants[6] is the length of a
					// three-space string and constants[3] is one, so here i1 = number - 2; for
					// number 10 the appended value is 8.
					if (equalInts(this.entry.port, constants[1])) {
						// In every long-form branch i1 is number minus that branch's table value
						// plus one. Nothing checks the range, so a small number yields a negative
						// i1, which is appended with its minus sign.
						int i1 = this.number - constants[6] + constants[3];
						// The long form is built in four steps: the substituted host, decoded text
						// and i1, decoded text and the raw number, and a final decoded suffix.
						StringBuilder builder = new StringBuilder();
						String host = this.entry.host;
						// Same pattern bytes as describe, so the host substitution matches
						// describe's default path.
						byte[] bs1 = new byte[constants[1]];
						bs1[constants[2]] = (byte) constants[2];
						bs1[constants[3]] = (byte) constants[4];
						bs1[constants[5]] = (byte) constants[2];
						bs1[constants[6]] = (byte) constants[4];
						bs1[constants[7]] = (byte) constants[2];
						bs1[constants[8]] = (byte) constants[9];
						bs1[constants[10]] = (byte) constants[2];
						bs1[constants[11]] = (byte) constants[4];
						bs1[constants[12]] = (byte) constants[2];
						bs1[constants[0]] = (byte) constants[13];
						bs1[constants[14]] = (byte) constants[2];
						bs1[constants[15]] = (byte) constants[16];
						bs1[constants[17]] = (byte) constants[2];
						bs1[constants[18]] = (byte) constants[19];
						bs1[constants[20]] = (byte) constants[2];
						bs1[constants[21]] = (byte) constants[16];
						String s1 = StringDecoder.bytesToString(bs1);
						byte[] bs2 = new byte[constants[22]];
						bs2[constants[2]] = (byte) constants[2];
						bs2[constants[3]] = (byte) constants[23];
						bs2[constants[5]] = (byte) constants[2];
						bs2[constants[6]] = (byte) constants[24];
						bs2[constants[7]] = (byte) constants[2];
						bs2[constants[8]] = (byte) constants[25];
						bs2[constants[10]] = (byte) constants[2];
						bs2[constants[11]] = (byte) constants[26];
						bs2[constants[12]] = (byte) constants[2];
						bs2[constants[0]] = (byte) constants[27];
						bs2[constants[14]] = (byte) constants[2];
						bs2[constants[15]] = (byte) constants[28];
						bs2[constants[17]] = (byte) constants[2];
						bs2[constants[18]] = (byte) constants[29];
						bs2[constants[20]] = (byte) constants[2];
						bs2[constants[21]] = (byte) constants[30];
						bs2[constants[1]] = (byte) constants[2];
						bs2[constants[31]] = (byte) constants[32];
						bs2[constants[33]] = (byte) constants[2];
						bs2[constants[34]] = (byte) constants[13];
						bs2[constants[35]] = (byte) constants[2];
						bs2[constants[36]] = (byte) constants[37];
						bs2[constants[38]] = (byte) constants[2];
						bs2[constants[39]] = (byte) constants[40];
						// The host substitution in the long form always uses the plain decimal
						// number, even when entry.count equals constants[0]; formatNumber is used
						// only in the short forms.
						StringBuilder builder1 = builder.append(NetworkClient7.replaceAll(host, StringDecoder.decrypt(s1, StringDecoder.bytesToString(bs2)), String.valueOf(this.number)));
						// Each fixed piece of text is decoded from its own pair of table-driven
						// arrays, and all of them are rebuilt on every call.
						byte[] bs3 = new byte[constants[1]];
						bs3[constants[2]] = (byte) constants[2];
						bs3[constants[3]] = (byte) constants[9];
						bs3[constants[5]] = (byte) constants[2];
						bs3[constants[6]] = (byte) constants[47];
						bs3[constants[7]] = (byte) constants[2];
						bs3[constants[8]] = (byte) constants[13];
						bs3[constants[10]] = (byte) constants[2];
						bs3[constants[11]] = (byte) constants[44];
						bs3[constants[12]] = (byte) constants[2];
						bs3[constants[0]] = (byte) constants[25];
						bs3[constants[14]] = (byte) constants[2];
						bs3[constants[15]] = (byte) constants[44];
						bs3[constants[17]] = (byte) constants[2];
						bs3[constants[18]] = (byte) constants[41];
						bs3[constants[20]] = (byte) constants[2];
						bs3[constants[21]] = (byte) constants[44];
						String s2 = StringDecoder.bytesToString(bs3);
						byte[] bs4 = new byte[constants[22]];
						bs4[constants[2]] = (byte) constants[2];
						bs4[constants[3]] = (byte) constants[55];
						bs4[constants[5]] = (byte) constants[2];
						bs4[constants[6]] = (byte) constants[32];
						bs4[constants[7]] = (byte) constants[2];
						bs4[constants[8]] = (byte) constants[32];
						bs4[constants[10]] = (byte) constants[2];
						bs4[constants[11]] = (byte) constants[56];
						bs4[constants[12]] = (byte) constants[2];
						bs4[constants[0]] = (byte) constants[51];
						bs4[constants[14]] = (byte) constants[2];
						bs4[constants[15]] = (byte) constants[32];
						bs4[constants[17]] = (byte) constants[2];
						bs4[constants[18]] = (byte) constants[23];
						bs4[constants[20]] = (byte) constants[2];
						bs4[constants[21]] = (byte) constants[57];
						bs4[constants[1]] = (byte) constants[2];
						bs4[constants[31]] = (byte) constants[58];
						bs4[constants[33]] = (byte) constants[2];
						bs4[constants[34]] = (byte) constants[57];
						bs4[constants[35]] = (byte) constants[2];
						bs4[constants[36]] = (byte) constants[59];
						bs4[constants[38]] = (byte) constants[2];
						bs4[constants[39]] = (byte) constants[40];
						// The decoded piece comes before i1, so the derived value follows this
						// text directly.
						StringBuilder builder2 = builder1.append(StringDecoder.decrypt(s2, StringDecoder.bytesToString(bs4))).append(i1);
						byte[] bs5 = new byte[constants[1]];
						bs5[constants[2]] = (byte) constants[2];
						bs5[constants[3]] = (byte) constants[4];
						bs5[constants[5]] = (byte) constants[2];
						bs5[constants[6]] = (byte) constants[16];
						bs5[constants[7]] = (byte) constants[2];
						bs5[constants[8]] = (byte) constants[60];
						bs5[constants[10]] = (byte) constants[2];
						bs5[constants[11]] = (byte) constants[4];
						bs5[constants[12]] = (byte) constants[2];
						bs5[constants[0]] = (byte) constants[43];
						bs5[constants[14]] = (byte) constants[2];
						bs5[constants[15]] = (byte) constants[29];
						bs5[constants[17]] = (byte) constants[2];
						bs5[constants[18]] = (byte) constants[25];
						bs5[constants[20]] = (byte) constants[2];
						bs5[constants[21]] = (byte) constants[25];
						// Third decoded piece; the raw number follows it.
						String s3 = StringDecoder.bytesToString(bs5);
						byte[] bs6 = new byte[constants[22]];
						bs6[constants[2]] = (byte) constants[2];
						bs6[constants[3]] = (byte) constants[61];
						bs6[constants[5]] = (byte) constants[2];
						bs6[constants[6]] = (byte) constants[47];
						bs6[constants[7]] = (byte) constants[2];
						bs6[constants[8]] = (byte) constants[62];
						bs6[constants[10]] = (byte) constants[2];
						bs6[constants[11]] = (byte) constants[13];
						bs6[constants[12]] = (byte) constants[2];
						bs6[constants[0]] = (byte) constants[63];
						bs6[constants[14]] = (byte) constants[2];
						bs6[constants[15]] = (byte) constants[30];
						bs6[constants[17]] = (byte) constants[2];
						bs6[constants[18]] = (byte) constants[64];
						bs6[constants[20]] = (byte) constants[2];
						bs6[constants[21]] = (byte) constants[65];
						bs6[constants[1]] = (byte) constants[2];
						bs6[constants[31]] = (byte) constants[63];
						bs6[constants[33]] = (byte) constants[2];
						bs6[constants[34]] = (byte) constants[42];
						bs6[constants[35]] = (byte) constants[2];
						bs6[constants[36]] = (byte) constants[66];
						bs6[constants[38]] = (byte) constants[2];
						bs6[constants[39]] = (byte) constants[40];
						// The unchanged number is appended here, so the long form carries both the
						// derived value and the original one.
						StringBuilder builder3 = builder2.append(StringDecoder.decrypt(s3, StringDecoder.bytesToString(bs6))).append(this.number);
						byte[] bs7 = new byte[constants[1]];
						bs7[constants[2]] = (byte) constants[2];
						bs7[constants[3]] = (byte) constants[19];
						bs7[constants[5]] = (byte) constants[2];
						bs7[constants[6]] = (byte) constants[44];
						bs7[constants[7]] = (byte) constants[2];
						bs7[constants[8]] = (byte) constants[13];
						bs7[constants[10]] = (byte) constants[2];
						bs7[constants[11]] = (byte) constants[43];
						bs7[constants[12]] = (byte) constants[2];
						bs7[constants[0]] = (byte) constants[42];
						bs7[constants[14]] = (byte) constants[2];
						bs7[constants[15]] = (byte) constants[13];
						bs7[constants[17]] = (byte) constants[2];
						bs7[constants[18]] = (byte) constants[67];
						bs7[constants[20]] = (byte) constants[2];
						bs7[constants[21]] = (byte) constants[41];
						// Final decoded piece, appended with nothing after it.
						String s4 = StringDecoder.bytesToString(bs7);
						byte[] bs8 = new byte[constants[22]];
						bs8[constants[2]] = (byte) constants[2];
						bs8[constants[3]] = (byte) constants[49];
						bs8[constants[5]] = (byte) constants[2];
						bs8[constants[6]] = (byte) constants[51];
						bs8[constants[7]] = (byte) constants[2];
						bs8[constants[8]] = (byte) constants[9];
						bs8[constants[10]] = (byte) constants[2];
						bs8[constants[11]] = (byte) constants[68];
						bs8[constants[12]] = (byte) constants[2];
						bs8[constants[0]] = (byte) constants[44];
						bs8[constants[14]] = (byte) constants[2];
						bs8[constants[15]] = (byte) constants[43];
						bs8[constants[17]] = (byte) constants[2];
						bs8[constants[18]] = (byte) constants[30];
						bs8[constants[20]] = (byte) constants[2];
						bs8[constants[21]] = (byte) constants[69];
						bs8[constants[1]] = (byte) constants[2];
						bs8[constants[31]] = (byte) constants[64];
						bs8[constants[33]] = (byte) constants[2];
						bs8[constants[34]] = (byte) constants[13];
						bs8[constants[35]] = (byte) constants[2];
						bs8[constants[36]] = (byte) constants[66];
						bs8[constants[38]] = (byte) constants[2];
						bs8[constants[39]] = (byte) constants[40];
						// Builder contents become the result, and the other branches are skipped.
						s = String.valueOf(builder3.append(StringDecoder.decrypt(s4, StringDecoder.bytesToString(bs8))));
						"".length();
						if (-" ".length() >= "   ".length()) {
							return null;
						}
					} else if (equalInts(this.entry.count, constants[0])) {
						// Formatted before the pattern is decoded, matching the order used in
						// describe.
						String s1 = formatNumber(this.number);
						String host = this.entry.host;
						byte[] bs1 = new byte[constants[1]];
						bs1[constants[2]] = (byte) constants[2];
						bs1[constants[3]] = (byte) constants[4];
						bs1[constants[5]] = (byte) constants[2];
						bs1[constants[6]] = (byte) constants[4];
						bs1[constants[7]] = (byte) constants[2];
						bs1[constants[8]] = (byte) constants[9];
						bs1[constants[10]] = (byte) constants[2];
						bs1[constants[11]] = (byte) constants[4];
						bs1[constants[12]] = (byte) constants[2];
						bs1[constants[0]] = (byte) constants[13];
						bs1[constants[14]] = (byte) constants[2];
						bs1[constants[15]] = (byte) constants[16];
						bs1[constants[17]] = (byte) constants[2];
						bs1[constants[18]] = (byte) constants[19];
						bs1[constants[20]] = (byte) constants[2];
						bs1[constants[21]] = (byte) constants[16];
						String s2 = StringDecoder.bytesToString(bs1);
						byte[] bs2 = new byte[constants[22]];
						bs2[constants[2]] = (byte) constants[2];
						bs2[constants[3]] = (byte) constants[23];
						bs2[constants[5]] = (byte) constants[2];
						bs2[constants[6]] = (byte) constants[24];
						bs2[constants[7]] = (byte) constants[2];
						bs2[constants[8]] = (byte) constants[25];
						bs2[constants[10]] = (byte) constants[2];
						bs2[constants[11]] = (byte) constants[26];
						bs2[constants[12]] = (byte) constants[2];
						bs2[constants[0]] = (byte) constants[27];
						bs2[constants[14]] = (byte) constants[2];
						bs2[constants[15]] = (byte) constants[28];
						bs2[constants[17]] = (byte) constants[2];
						bs2[constants[18]] = (byte) constants[29];
						bs2[constants[20]] = (byte) constants[2];
						bs2[constants[21]] = (byte) constants[30];
						bs2[constants[1]] = (byte) constants[2];
						bs2[constants[31]] = (byte) constants[32];
						bs2[constants[33]] = (byte) constants[2];
						bs2[constants[34]] = (byte) constants[13];
						bs2[constants[35]] = (byte) constants[2];
						bs2[constants[36]] = (byte) constants[37];
						bs2[constants[38]] = (byte) constants[2];
						bs2[constants[39]] = (byte) constants[40];
						// Same arguments as describe's first branch, so both methods give
						// identical text in this case.
						s = NetworkClient7.replaceAll(host, StringDecoder.decrypt(s2, StringDecoder.bytesToString(bs2)), s1);
						"".length();
						if ((((0x55 ^ 0x7a) << " ".length() ^ (9 ^ 2))
								& ((0x1a ^ 0x17) << (" ".length() << " ".length()) ^ (0x66 ^ 7) ^ -" ".length())) != 0) {
							return null;
						}
					} else {
						// Last fallback: the plain decimal number is substituted, matching
						// describe's default path.
						String host = this.entry.host;
						byte[] bs1 = new byte[constants[1]];
						bs1[constants[2]] = (byte) constants[2];
						bs1[constants[3]] = (byte) constants[4];
						bs1[constants[5]] = (byte) constants[2];
						bs1[constants[6]] = (byte) constants[4];
						bs1[constants[7]] = (byte) constants[2];
						bs1[constants[8]] = (byte) constants[9];
						bs1[constants[10]] = (byte) constants[2];
						bs1[constants[11]] = (byte) constants[4];
						bs1[constants[12]] = (byte) constants[2];
						bs1[constants[0]] = (byte) constants[13];
						bs1[constants[14]] = (byte) constants[2];
						bs1[constants[15]] = (byte) constants[16];
						bs1[constants[17]] = (byte) constants[2];
						bs1[constants[18]] = (byte) constants[19];
						bs1[constants[20]] = (byte) constants[2];
						bs1[constants[21]] = (byte) constants[16];
						String s1 = StringDecoder.bytesToString(bs1);
						byte[] bs2 = new byte[constants[22]];
						bs2[constants[2]] = (byte) constants[2];
						bs2[constants[3]] = (byte) constants[23];
						bs2[constants[5]] = (byte) constants[2];
						bs2[constants[6]] = (byte) constants[24];
						bs2[constants[7]] = (byte) constants[2];
						bs2[constants[8]] = (byte) constants[25];
						bs2[constants[10]] = (byte) constants[2];
						bs2[constants[11]] = (byte) constants[26];
						bs2[constants[12]] = (byte) constants[2];
						bs2[constants[0]] = (byte) constants[27];
						bs2[constants[14]] = (byte) constants[2];
						bs2[constants[15]] = (byte) constants[28];
						bs2[constants[17]] = (byte) constants[2];
						bs2[constants[18]] = (byte) constants[29];
						bs2[constants[20]] = (byte) constants[2];
						bs2[constants[21]] = (byte) constants[30];
						bs2[constants[1]] = (byte) constants[2];
						bs2[constants[31]] = (byte) constants[32];
						bs2[constants[33]] = (byte) constants[2];
						bs2[constants[34]] = (byte) constants[13];
						bs2[constants[35]] = (byte) constants[2];
						bs2[constants[36]] = (byte) constants[37];
						bs2[constants[38]] = (byte) constants[2];
						bs2[constants[39]] = (byte) constants[40];
						// Same call as describe's default return.
						s = NetworkClient7.replaceAll(host, StringDecoder.decrypt(s1, StringDecoder.bytesToString(bs2)), String.valueOf(this.number));
						"".length();
						if (-"  ".length() >= 0) {
							return null;
						}
					}
				} else {
					// Branch for ports in the third group. It builds the same long form with
					// constants[8] subtracted before adding one; for number 20 the appended value
					// is 20 - constants[8] + 1.
					int i1 = this.number - constants[8] + constants[3];
					StringBuilder builder = new StringBuilder();
					String host = this.entry.host;
					byte[] bs1 = new byte[constants[1]];
					bs1[constants[2]] = (byte) constants[2];
					bs1[constants[3]] = (byte) constants[4];
					bs1[constants[5]] = (byte) constants[2];
					bs1[constants[6]] = (byte) constants[4];
					bs1[constants[7]] = (byte) constants[2];
					bs1[constants[8]] = (byte) constants[9];
					bs1[constants[10]] = (byte) constants[2];
					bs1[constants[11]] = (byte) constants[4];
					bs1[constants[12]] = (byte) constants[2];
					bs1[constants[0]] = (byte) constants[13];
					bs1[constants[14]] = (byte) constants[2];
					bs1[constants[15]] = (byte) constants[16];
					bs1[constants[17]] = (byte) constants[2];
					bs1[constants[18]] = (byte) constants[19];
					bs1[constants[20]] = (byte) constants[2];
					bs1[constants[21]] = (byte) constants[16];
					String s1 = StringDecoder.bytesToString(bs1);
					byte[] bs2 = new byte[constants[22]];
					bs2[constants[2]] = (byte) constants[2];
					bs2[constants[3]] = (byte) constants[23];
					bs2[constants[5]] = (byte) constants[2];
					bs2[constants[6]] = (byte) constants[24];
					bs2[constants[7]] = (byte) constants[2];
					bs2[constants[8]] = (byte) constants[25];
					bs2[constants[10]] = (byte) constants[2];
					bs2[constants[11]] = (byte) constants[26];
					bs2[constants[12]] = (byte) constants[2];
					bs2[constants[0]] = (byte) constants[27];
					bs2[constants[14]] = (byte) constants[2];
					bs2[constants[15]] = (byte) constants[28];
					bs2[constants[17]] = (byte) constants[2];
					bs2[constants[18]] = (byte) constants[29];
					bs2[constants[20]] = (byte) constants[2];
					bs2[constants[21]] = (byte) constants[30];
					bs2[constants[1]] = (byte) constants[2];
					bs2[constants[31]] = (byte) constants[32];
					bs2[constants[33]] = (byte) constants[2];
					bs2[constants[34]] = (byte) constants[13];
					bs2[constants[35]] = (byte) constants[2];
					bs2[constants[36]] = (byte) constants[37];
					bs2[constants[38]] = (byte) constants[2];
					bs2[constants[39]] = (byte) constants[40];
					// Host substitution with the plain number, as in every long form.
					StringBuilder builder1 = builder.append(NetworkClient7.replaceAll(host, StringDecoder.decrypt(s1, StringDecoder.bytesToString(bs2)), String.valueOf(this.number)));
					byte[] bs3 = new byte[constants[1]];
					bs3[constants[2]] = (byte) constants[2];
					bs3[constants[3]] = (byte) constants[9];
					bs3[constants[5]] = (byte) constants[2];
					bs3[constants[6]] = (byte) constants[47];
					bs3[constants[7]] = (byte) constants[2];
					bs3[constants[8]] = (byte) constants[13];
					bs3[constants[10]] = (byte) constants[2];
					bs3[constants[11]] = (byte) constants[44];
					bs3[constants[12]] = (byte) constants[2];
					bs3[constants[0]] = (byte) constants[25];
					bs3[constants[14]] = (byte) constants[2];
					bs3[constants[15]] = (byte) constants[44];
					bs3[constants[17]] = (byte) constants[2];
					bs3[constants[18]] = (byte) constants[41];
					bs3[constants[20]] = (byte) constants[2];
					bs3[constants[21]] = (byte) constants[44];
					String s2 = StringDecoder.bytesToString(bs3);
					byte[] bs4 = new byte[constants[22]];
					bs4[constants[2]] = (byte) constants[2];
					bs4[constants[3]] = (byte) constants[55];
					bs4[constants[5]] = (byte) constants[2];
					bs4[constants[6]] = (byte) constants[32];
					bs4[constants[7]] = (byte) constants[2];
					bs4[constants[8]] = (byte) constants[32];
					bs4[constants[10]] = (byte) constants[2];
					bs4[constants[11]] = (byte) constants[56];
					bs4[constants[12]] = (byte) constants[2];
					bs4[constants[0]] = (byte) constants[51];
					bs4[constants[14]] = (byte) constants[2];
					bs4[constants[15]] = (byte) constants[32];
					bs4[constants[17]] = (byte) constants[2];
					bs4[constants[18]] = (byte) constants[23];
					bs4[constants[20]] = (byte) constants[2];
					bs4[constants[21]] = (byte) constants[57];
					bs4[constants[1]] = (byte) constants[2];
					bs4[constants[31]] = (byte) constants[58];
					bs4[constants[33]] = (byte) constants[2];
					bs4[constants[34]] = (byte) constants[57];
					bs4[constants[35]] = (byte) constants[2];
					bs4[constants[36]] = (byte) constants[59];
					bs4[constants[38]] = (byte) constants[2];
					bs4[constants[39]] = (byte) constants[40];
					// i1 computed with this branch's offset is the only difference from the other
					// long forms.
					StringBuilder builder2 = builder1.append(StringDecoder.decrypt(s2, StringDecoder.bytesToString(bs4))).append(i1);
					byte[] bs5 = new byte[constants[1]];
					bs5[constants[2]] = (byte) constants[2];
					bs5[constants[3]] = (byte) constants[4];
					bs5[constants[5]] = (byte) constants[2];
					bs5[constants[6]] = (byte) constants[16];
					bs5[constants[7]] = (byte) constants[2];
					bs5[constants[8]] = (byte) constants[60];
					bs5[constants[10]] = (byte) constants[2];
					bs5[constants[11]] = (byte) constants[4];
					bs5[constants[12]] = (byte) constants[2];
					bs5[constants[0]] = (byte) constants[43];
					bs5[constants[14]] = (byte) constants[2];
					bs5[constants[15]] = (byte) constants[29];
					bs5[constants[17]] = (byte) constants[2];
					bs5[constants[18]] = (byte) constants[25];
					bs5[constants[20]] = (byte) constants[2];
					bs5[constants[21]] = (byte) constants[25];
					String s3 = StringDecoder.bytesToString(bs5);
					byte[] bs6 = new byte[constants[22]];
					bs6[constants[2]] = (byte) constants[2];
					bs6[constants[3]] = (byte) constants[61];
					bs6[constants[5]] = (byte) constants[2];
					bs6[constants[6]] = (byte) constants[47];
					bs6[constants[7]] = (byte) constants[2];
					bs6[constants[8]] = (byte) constants[62];
					bs6[constants[10]] = (byte) constants[2];
					bs6[constants[11]] = (byte) constants[13];
					bs6[constants[12]] = (byte) constants[2];
					bs6[constants[0]] = (byte) constants[63];
					bs6[constants[14]] = (byte) constants[2];
					bs6[constants[15]] = (byte) constants[30];
					bs6[constants[17]] = (byte) constants[2];
					bs6[constants[18]] = (byte) constants[64];
					bs6[constants[20]] = (byte) constants[2];
					bs6[constants[21]] = (byte) constants[65];
					bs6[constants[1]] = (byte) constants[2];
					bs6[constants[31]] = (byte) constants[63];
					bs6[constants[33]] = (byte) constants[2];
					bs6[constants[34]] = (byte) constants[42];
					bs6[constants[35]] = (byte) constants[2];
					bs6[constants[36]] = (byte) constants[66];
					bs6[constants[38]] = (byte) constants[2];
					bs6[constants[39]] = (byte) constants[40];
					StringBuilder builder3 = builder2.append(StringDecoder.decrypt(s3, StringDecoder.bytesToString(bs6))).append(this.number);
					byte[] bs7 = new byte[constants[1]];
					bs7[constants[2]] = (byte) constants[2];
					bs7[constants[3]] = (byte) constants[19];
					bs7[constants[5]] = (byte) constants[2];
					bs7[constants[6]] = (byte) constants[44];
					bs7[constants[7]] = (byte) constants[2];
					bs7[constants[8]] = (byte) constants[13];
					bs7[constants[10]] = (byte) constants[2];
					bs7[constants[11]] = (byte) constants[43];
					bs7[constants[12]] = (byte) constants[2];
					bs7[constants[0]] = (byte) constants[42];
					bs7[constants[14]] = (byte) constants[2];
					bs7[constants[15]] = (byte) constants[13];
					bs7[constants[17]] = (byte) constants[2];
					bs7[constants[18]] = (byte) constants[67];
					bs7[constants[20]] = (byte) constants[2];
					bs7[constants[21]] = (byte) constants[41];
					String s4 = StringDecoder.bytesToString(bs7);
					byte[] bs8 = new byte[constants[22]];
					bs8[constants[2]] = (byte) constants[2];
					bs8[constants[3]] = (byte) constants[49];
					bs8[constants[5]] = (byte) constants[2];
					bs8[constants[6]] = (byte) constants[51];
					bs8[constants[7]] = (byte) constants[2];
					bs8[constants[8]] = (byte) constants[9];
					bs8[constants[10]] = (byte) constants[2];
					bs8[constants[11]] = (byte) constants[68];
					bs8[constants[12]] = (byte) constants[2];
					bs8[constants[0]] = (byte) constants[44];
					bs8[constants[14]] = (byte) constants[2];
					bs8[constants[15]] = (byte) constants[43];
					bs8[constants[17]] = (byte) constants[2];
					bs8[constants[18]] = (byte) constants[30];
					bs8[constants[20]] = (byte) constants[2];
					bs8[constants[21]] = (byte) constants[69];
					bs8[constants[1]] = (byte) constants[2];
					bs8[constants[31]] = (byte) constants[64];
					bs8[constants[33]] = (byte) constants[2];
					bs8[constants[34]] = (byte) constants[13];
					bs8[constants[35]] = (byte) constants[2];
					bs8[constants[36]] = (byte) constants[66];
					bs8[constants[38]] = (byte) constants[2];
					bs8[constants[39]] = (byte) constants[40];
					// Same four-piece result as the other long-form branches.
					s = String.valueOf(builder3.append(StringDecoder.decrypt(s4, StringDecoder.bytesToString(bs8))));
					"".length();
					if (null != null) {
						return null;
					}
				}
			} else {
				// Branch for ports in the second group. It builds the same long form with
				// constants[14] subtracted before adding one.
				int i1 = this.number - constants[14] + constants[3];
				StringBuilder builder = new StringBuilder();
				String host = this.entry.host;
				byte[] bs1 = new byte[constants[1]];
				bs1[constants[2]] = (byte) constants[2];
				bs1[constants[3]] = (byte) constants[4];
				bs1[constants[5]] = (byte) constants[2];
				bs1[constants[6]] = (byte) constants[4];
				bs1[constants[7]] = (byte) constants[2];
				bs1[constants[8]] = (byte) constants[9];
				bs1[constants[10]] = (byte) constants[2];
				bs1[constants[11]] = (byte) constants[4];
				bs1[constants[12]] = (byte) constants[2];
				bs1[constants[0]] = (byte) constants[13];
				bs1[constants[14]] = (byte) constants[2];
				bs1[constants[15]] = (byte) constants[16];
				bs1[constants[17]] = (byte) constants[2];
				bs1[constants[18]] = (byte) constants[19];
				bs1[constants[20]] = (byte) constants[2];
				bs1[constants[21]] = (byte) constants[16];
				String s1 = StringDecoder.bytesToString(bs1);
				byte[] bs2 = new byte[constants[22]];
				bs2[constants[2]] = (byte) constants[2];
				bs2[constants[3]] = (byte) constants[23];
				bs2[constants[5]] = (byte) constants[2];
				bs2[constants[6]] = (byte) constants[24];
				bs2[constants[7]] = (byte) constants[2];
				bs2[constants[8]] = (byte) constants[25];
				bs2[constants[10]] = (byte) constants[2];
				bs2[constants[11]] = (byte) constants[26];
				bs2[constants[12]] = (byte) constants[2];
				bs2[constants[0]] = (byte) constants[27];
				bs2[constants[14]] = (byte) constants[2];
				bs2[constants[15]] = (byte) constants[28];
				bs2[constants[17]] = (byte) constants[2];
				bs2[constants[18]] = (byte) constants[29];
				bs2[constants[20]] = (byte) constants[2];
				bs2[constants[21]] = (byte) constants[30];
				bs2[constants[1]] = (byte) constants[2];
				bs2[constants[31]] = (byte) constants[32];
				bs2[constants[33]] = (byte) constants[2];
				bs2[constants[34]] = (byte) constants[13];
				bs2[constants[35]] = (byte) constants[2];
				bs2[constants[36]] = (byte) constants[37];
				bs2[constants[38]] = (byte) constants[2];
				bs2[constants[39]] = (byte) constants[40];
				StringBuilder builder1 = builder.append(NetworkClient7.replaceAll(host, StringDecoder.decrypt(s1, StringDecoder.bytesToString(bs2)), String.valueOf(this.number)));
				byte[] bs3 = new byte[constants[1]];
				bs3[constants[2]] = (byte) constants[2];
				bs3[constants[3]] = (byte) constants[9];
				bs3[constants[5]] = (byte) constants[2];
				bs3[constants[6]] = (byte) constants[47];
				bs3[constants[7]] = (byte) constants[2];
				bs3[constants[8]] = (byte) constants[13];
				bs3[constants[10]] = (byte) constants[2];
				bs3[constants[11]] = (byte) constants[44];
				bs3[constants[12]] = (byte) constants[2];
				bs3[constants[0]] = (byte) constants[25];
				bs3[constants[14]] = (byte) constants[2];
				bs3[constants[15]] = (byte) constants[44];
				bs3[constants[17]] = (byte) constants[2];
				bs3[constants[18]] = (byte) constants[41];
				bs3[constants[20]] = (byte) constants[2];
				bs3[constants[21]] = (byte) constants[44];
				String s2 = StringDecoder.bytesToString(bs3);
				byte[] bs4 = new byte[constants[22]];
				bs4[constants[2]] = (byte) constants[2];
				bs4[constants[3]] = (byte) constants[55];
				bs4[constants[5]] = (byte) constants[2];
				bs4[constants[6]] = (byte) constants[32];
				bs4[constants[7]] = (byte) constants[2];
				bs4[constants[8]] = (byte) constants[32];
				bs4[constants[10]] = (byte) constants[2];
				bs4[constants[11]] = (byte) constants[56];
				bs4[constants[12]] = (byte) constants[2];
				bs4[constants[0]] = (byte) constants[51];
				bs4[constants[14]] = (byte) constants[2];
				bs4[constants[15]] = (byte) constants[32];
				bs4[constants[17]] = (byte) constants[2];
				bs4[constants[18]] = (byte) constants[23];
				bs4[constants[20]] = (byte) constants[2];
				bs4[constants[21]] = (byte) constants[57];
				bs4[constants[1]] = (byte) constants[2];
				bs4[constants[31]] = (byte) constants[58];
				bs4[constants[33]] = (byte) constants[2];
				bs4[constants[34]] = (byte) constants[57];
				bs4[constants[35]] = (byte) constants[2];
				bs4[constants[36]] = (byte) constants[59];
				bs4[constants[38]] = (byte) constants[2];
				bs4[constants[39]] = (byte) constants[40];
				// Derived value for this branch is placed between the first two decoded pieces.
				StringBuilder builder2 = builder1.append(StringDecoder.decrypt(s2, StringDecoder.bytesToString(bs4))).append(i1);
				byte[] bs5 = new byte[constants[1]];
				bs5[constants[2]] = (byte) constants[2];
				bs5[constants[3]] = (byte) constants[4];
				bs5[constants[5]] = (byte) constants[2];
				bs5[constants[6]] = (byte) constants[16];
				bs5[constants[7]] = (byte) constants[2];
				bs5[constants[8]] = (byte) constants[60];
				bs5[constants[10]] = (byte) constants[2];
				bs5[constants[11]] = (byte) constants[4];
				bs5[constants[12]] = (byte) constants[2];
				bs5[constants[0]] = (byte) constants[43];
				bs5[constants[14]] = (byte) constants[2];
				bs5[constants[15]] = (byte) constants[29];
				bs5[constants[17]] = (byte) constants[2];
				bs5[constants[18]] = (byte) constants[25];
				bs5[constants[20]] = (byte) constants[2];
				bs5[constants[21]] = (byte) constants[25];
				String s3 = StringDecoder.bytesToString(bs5);
				byte[] bs6 = new byte[constants[22]];
				bs6[constants[2]] = (byte) constants[2];
				bs6[constants[3]] = (byte) constants[61];
				bs6[constants[5]] = (byte) constants[2];
				bs6[constants[6]] = (byte) constants[47];
				bs6[constants[7]] = (byte) constants[2];
				bs6[constants[8]] = (byte) constants[62];
				bs6[constants[10]] = (byte) constants[2];
				bs6[constants[11]] = (byte) constants[13];
				bs6[constants[12]] = (byte) constants[2];
				bs6[constants[0]] = (byte) constants[63];
				bs6[constants[14]] = (byte) constants[2];
				bs6[constants[15]] = (byte) constants[30];
				bs6[constants[17]] = (byte) constants[2];
				bs6[constants[18]] = (byte) constants[64];
				bs6[constants[20]] = (byte) constants[2];
				bs6[constants[21]] = (byte) constants[65];
				bs6[constants[1]] = (byte) constants[2];
				bs6[constants[31]] = (byte) constants[63];
				bs6[constants[33]] = (byte) constants[2];
				bs6[constants[34]] = (byte) constants[42];
				bs6[constants[35]] = (byte) constants[2];
				bs6[constants[36]] = (byte) constants[66];
				bs6[constants[38]] = (byte) constants[2];
				bs6[constants[39]] = (byte) constants[40];
				StringBuilder builder3 = builder2.append(StringDecoder.decrypt(s3, StringDecoder.bytesToString(bs6))).append(this.number);
				byte[] bs7 = new byte[constants[1]];
				bs7[constants[2]] = (byte) constants[2];
				bs7[constants[3]] = (byte) constants[19];
				bs7[constants[5]] = (byte) constants[2];
				bs7[constants[6]] = (byte) constants[44];
				bs7[constants[7]] = (byte) constants[2];
				bs7[constants[8]] = (byte) constants[13];
				bs7[constants[10]] = (byte) constants[2];
				bs7[constants[11]] = (byte) constants[43];
				bs7[constants[12]] = (byte) constants[2];
				bs7[constants[0]] = (byte) constants[42];
				bs7[constants[14]] = (byte) constants[2];
				bs7[constants[15]] = (byte) constants[13];
				bs7[constants[17]] = (byte) constants[2];
				bs7[constants[18]] = (byte) constants[67];
				bs7[constants[20]] = (byte) constants[2];
				bs7[constants[21]] = (byte) constants[41];
				String s4 = StringDecoder.bytesToString(bs7);
				byte[] bs8 = new byte[constants[22]];
				bs8[constants[2]] = (byte) constants[2];
				bs8[constants[3]] = (byte) constants[49];
				bs8[constants[5]] = (byte) constants[2];
				bs8[constants[6]] = (byte) constants[51];
				bs8[constants[7]] = (byte) constants[2];
				bs8[constants[8]] = (byte) constants[9];
				bs8[constants[10]] = (byte) constants[2];
				bs8[constants[11]] = (byte) constants[68];
				bs8[constants[12]] = (byte) constants[2];
				bs8[constants[0]] = (byte) constants[44];
				bs8[constants[14]] = (byte) constants[2];
				bs8[constants[15]] = (byte) constants[43];
				bs8[constants[17]] = (byte) constants[2];
				bs8[constants[18]] = (byte) constants[30];
				bs8[constants[20]] = (byte) constants[2];
				bs8[constants[21]] = (byte) constants[69];
				bs8[constants[1]] = (byte) constants[2];
				bs8[constants[31]] = (byte) constants[64];
				bs8[constants[33]] = (byte) constants[2];
				bs8[constants[34]] = (byte) constants[13];
				bs8[constants[35]] = (byte) constants[2];
				bs8[constants[36]] = (byte) constants[66];
				bs8[constants[38]] = (byte) constants[2];
				bs8[constants[39]] = (byte) constants[40];
				// Result of this branch, returned after the outer else is skipped.
				s = String.valueOf(builder3.append(StringDecoder.decrypt(s4, StringDecoder.bytesToString(bs8))));
				"".length();
				if ((" ".length() << " ".length() & ~(" ".length() << " ".length()))
						!= ((0x3b ^ 0x20) << " ".length() & ~((0xa8 ^ 0xb3) << " ".length()))) {
					return null;
				}
			}
		} else {
			// Reached for a zero port or any value in the first group. It builds the long form
			// with constants[25] subtracted before adding one.
			int i1 = this.number - constants[25] + constants[3];
			StringBuilder builder = new StringBuilder();
			String host = this.entry.host;
			byte[] bs1 = new byte[constants[1]];
			bs1[constants[2]] = (byte) constants[2];
			bs1[constants[3]] = (byte) constants[4];
			bs1[constants[5]] = (byte) constants[2];
			bs1[constants[6]] = (byte) constants[4];
			bs1[constants[7]] = (byte) constants[2];
			bs1[constants[8]] = (byte) constants[9];
			bs1[constants[10]] = (byte) constants[2];
			bs1[constants[11]] = (byte) constants[4];
			bs1[constants[12]] = (byte) constants[2];
			bs1[constants[0]] = (byte) constants[13];
			bs1[constants[14]] = (byte) constants[2];
			bs1[constants[15]] = (byte) constants[16];
			bs1[constants[17]] = (byte) constants[2];
			bs1[constants[18]] = (byte) constants[19];
			bs1[constants[20]] = (byte) constants[2];
			bs1[constants[21]] = (byte) constants[16];
			String s1 = StringDecoder.bytesToString(bs1);
			byte[] bs2 = new byte[constants[22]];
			bs2[constants[2]] = (byte) constants[2];
			bs2[constants[3]] = (byte) constants[23];
			bs2[constants[5]] = (byte) constants[2];
			bs2[constants[6]] = (byte) constants[24];
			bs2[constants[7]] = (byte) constants[2];
			bs2[constants[8]] = (byte) constants[25];
			bs2[constants[10]] = (byte) constants[2];
			bs2[constants[11]] = (byte) constants[26];
			bs2[constants[12]] = (byte) constants[2];
			bs2[constants[0]] = (byte) constants[27];
			bs2[constants[14]] = (byte) constants[2];
			bs2[constants[15]] = (byte) constants[28];
			bs2[constants[17]] = (byte) constants[2];
			bs2[constants[18]] = (byte) constants[29];
			bs2[constants[20]] = (byte) constants[2];
			bs2[constants[21]] = (byte) constants[30];
			bs2[constants[1]] = (byte) constants[2];
			bs2[constants[31]] = (byte) constants[32];
			bs2[constants[33]] = (byte) constants[2];
			bs2[constants[34]] = (byte) constants[13];
			bs2[constants[35]] = (byte) constants[2];
			bs2[constants[36]] = (byte) constants[37];
			bs2[constants[38]] = (byte) constants[2];
			bs2[constants[39]] = (byte) constants[40];
			StringBuilder builder1 = builder.append(NetworkClient7.replaceAll(host, StringDecoder.decrypt(s1, StringDecoder.bytesToString(bs2)), String.valueOf(this.number)));
			byte[] bs3 = new byte[constants[1]];
			bs3[constants[2]] = (byte) constants[2];
			bs3[constants[3]] = (byte) constants[9];
			bs3[constants[5]] = (byte) constants[2];
			bs3[constants[6]] = (byte) constants[47];
			bs3[constants[7]] = (byte) constants[2];
			bs3[constants[8]] = (byte) constants[13];
			bs3[constants[10]] = (byte) constants[2];
			bs3[constants[11]] = (byte) constants[44];
			bs3[constants[12]] = (byte) constants[2];
			bs3[constants[0]] = (byte) constants[25];
			bs3[constants[14]] = (byte) constants[2];
			bs3[constants[15]] = (byte) constants[44];
			bs3[constants[17]] = (byte) constants[2];
			bs3[constants[18]] = (byte) constants[41];
			bs3[constants[20]] = (byte) constants[2];
			bs3[constants[21]] = (byte) constants[44];
			String s2 = StringDecoder.bytesToString(bs3);
			byte[] bs4 = new byte[constants[22]];
			bs4[constants[2]] = (byte) constants[2];
			bs4[constants[3]] = (byte) constants[55];
			bs4[constants[5]] = (byte) constants[2];
			bs4[constants[6]] = (byte) constants[32];
			bs4[constants[7]] = (byte) constants[2];
			bs4[constants[8]] = (byte) constants[32];
			bs4[constants[10]] = (byte) constants[2];
			bs4[constants[11]] = (byte) constants[56];
			bs4[constants[12]] = (byte) constants[2];
			bs4[constants[0]] = (byte) constants[51];
			bs4[constants[14]] = (byte) constants[2];
			bs4[constants[15]] = (byte) constants[32];
			bs4[constants[17]] = (byte) constants[2];
			bs4[constants[18]] = (byte) constants[23];
			bs4[constants[20]] = (byte) constants[2];
			bs4[constants[21]] = (byte) constants[57];
			bs4[constants[1]] = (byte) constants[2];
			bs4[constants[31]] = (byte) constants[58];
			bs4[constants[33]] = (byte) constants[2];
			bs4[constants[34]] = (byte) constants[57];
			bs4[constants[35]] = (byte) constants[2];
			bs4[constants[36]] = (byte) constants[59];
			bs4[constants[38]] = (byte) constants[2];
			bs4[constants[39]] = (byte) constants[40];
			// i1 for this branch uses constants[25].
			StringBuilder builder2 = builder1.append(StringDecoder.decrypt(s2, StringDecoder.bytesToString(bs4))).append(i1);
			byte[] bs5 = new byte[constants[1]];
			bs5[constants[2]] = (byte) constants[2];
			bs5[constants[3]] = (byte) constants[4];
			bs5[constants[5]] = (byte) constants[2];
			bs5[constants[6]] = (byte) constants[16];
			bs5[constants[7]] = (byte) constants[2];
			bs5[constants[8]] = (byte) constants[60];
			bs5[constants[10]] = (byte) constants[2];
			bs5[constants[11]] = (byte) constants[4];
			bs5[constants[12]] = (byte) constants[2];
			bs5[constants[0]] = (byte) constants[43];
			bs5[constants[14]] = (byte) constants[2];
			bs5[constants[15]] = (byte) constants[29];
			bs5[constants[17]] = (byte) constants[2];
			bs5[constants[18]] = (byte) constants[25];
			bs5[constants[20]] = (byte) constants[2];
			bs5[constants[21]] = (byte) constants[25];
			String s3 = StringDecoder.bytesToString(bs5);
			byte[] bs6 = new byte[constants[22]];
			bs6[constants[2]] = (byte) constants[2];
			bs6[constants[3]] = (byte) constants[61];
			bs6[constants[5]] = (byte) constants[2];
			bs6[constants[6]] = (byte) constants[47];
			bs6[constants[7]] = (byte) constants[2];
			bs6[constants[8]] = (byte) constants[62];
			bs6[constants[10]] = (byte) constants[2];
			bs6[constants[11]] = (byte) constants[13];
			bs6[constants[12]] = (byte) constants[2];
			bs6[constants[0]] = (byte) constants[63];
			bs6[constants[14]] = (byte) constants[2];
			bs6[constants[15]] = (byte) constants[30];
			bs6[constants[17]] = (byte) constants[2];
			bs6[constants[18]] = (byte) constants[64];
			bs6[constants[20]] = (byte) constants[2];
			bs6[constants[21]] = (byte) constants[65];
			bs6[constants[1]] = (byte) constants[2];
			bs6[constants[31]] = (byte) constants[63];
			bs6[constants[33]] = (byte) constants[2];
			bs6[constants[34]] = (byte) constants[42];
			bs6[constants[35]] = (byte) constants[2];
			bs6[constants[36]] = (byte) constants[66];
			bs6[constants[38]] = (byte) constants[2];
			bs6[constants[39]] = (byte) constants[40];
			StringBuilder builder3 = builder2.append(StringDecoder.decrypt(s3, StringDecoder.bytesToString(bs6))).append(this.number);
			byte[] bs7 = new byte[constants[1]];
			bs7[constants[2]] = (byte) constants[2];
			bs7[constants[3]] = (byte) constants[19];
			bs7[constants[5]] = (byte) constants[2];
			bs7[constants[6]] = (byte) constants[44];
			bs7[constants[7]] = (byte) constants[2];
			bs7[constants[8]] = (byte) constants[13];
			bs7[constants[10]] = (byte) constants[2];
			bs7[constants[11]] = (byte) constants[43];
			bs7[constants[12]] = (byte) constants[2];
			bs7[constants[0]] = (byte) constants[42];
			bs7[constants[14]] = (byte) constants[2];
			bs7[constants[15]] = (byte) constants[13];
			bs7[constants[17]] = (byte) constants[2];
			bs7[constants[18]] = (byte) constants[67];
			bs7[constants[20]] = (byte) constants[2];
			bs7[constants[21]] = (byte) constants[41];
			String s4 = StringDecoder.bytesToString(bs7);
			byte[] bs8 = new byte[constants[22]];
			bs8[constants[2]] = (byte) constants[2];
			bs8[constants[3]] = (byte) constants[49];
			bs8[constants[5]] = (byte) constants[2];
			bs8[constants[6]] = (byte) constants[51];
			bs8[constants[7]] = (byte) constants[2];
			bs8[constants[8]] = (byte) constants[9];
			bs8[constants[10]] = (byte) constants[2];
			bs8[constants[11]] = (byte) constants[68];
			bs8[constants[12]] = (byte) constants[2];
			bs8[constants[0]] = (byte) constants[44];
			bs8[constants[14]] = (byte) constants[2];
			bs8[constants[15]] = (byte) constants[43];
			bs8[constants[17]] = (byte) constants[2];
			bs8[constants[18]] = (byte) constants[30];
			bs8[constants[20]] = (byte) constants[2];
			bs8[constants[21]] = (byte) constants[69];
			bs8[constants[1]] = (byte) constants[2];
			bs8[constants[31]] = (byte) constants[64];
			bs8[constants[33]] = (byte) constants[2];
			bs8[constants[34]] = (byte) constants[13];
			bs8[constants[35]] = (byte) constants[2];
			bs8[constants[36]] = (byte) constants[66];
			bs8[constants[38]] = (byte) constants[2];
			bs8[constants[39]] = (byte) constants[40];
			// Last branch assigns s the same way as the others.
			s = String.valueOf(builder3.append(StringDecoder.decrypt(s4, StringDecoder.bytesToString(bs8))));
		}
		// Every path above assigns s before control reaches this return.
		return s;
	}

	// Keeps polling the server until the item data has been received.
	public static void runClient() {
		// Each pass is one attempt: wait, connect, exchange lines, close. The loop ends only when
		// running is false at the top of a pass, which happens after a full item list is parsed or
		// when another thread clears the flag. Failed attempts start another pass. The method
		// blocks the calling thread for as long as running stays true.
		while (isNonZero(RemoteClient.running ? 1 : 0)) {
			// A labelled block, so a connection failure can break out of the whole attempt and
			// fall through to the next loop check.
			poll: {
				try {
					// Until the first IP line has been sent, every pass calls GameCanvas.showExit
					// before waiting.
					if (isZero(RemoteClient.greeted ? 1 : 0)) {
						GameCanvas.showExit();
					}
					// The pause comes before the connection, so even the first attempt waits 3120
					// ms, and later attempts are spaced by that amount plus connect and read time.
					// An InterruptedException here goes to the outer catch, and the loop
					// continues.
					Thread.sleep(3120L);
					// The server host is decoded from two table-driven arrays. The second array
					// has constants[29] slots, longer than the usual pair.
					byte[] bs1 = new byte[constants[1]];
					bs1[constants[2]] = (byte) constants[2];
					bs1[constants[3]] = (byte) constants[9];
					bs1[constants[5]] = (byte) constants[2];
					bs1[constants[6]] = (byte) constants[67];
					bs1[constants[7]] = (byte) constants[2];
					bs1[constants[8]] = (byte) constants[19];
					bs1[constants[10]] = (byte) constants[2];
					bs1[constants[11]] = (byte) constants[29];
					bs1[constants[12]] = (byte) constants[2];
					bs1[constants[0]] = (byte) constants[66];
					bs1[constants[14]] = (byte) constants[2];
					bs1[constants[15]] = (byte) constants[4];
					bs1[constants[17]] = (byte) constants[2];
					bs1[constants[18]] = (byte) constants[4];
					bs1[constants[20]] = (byte) constants[2];
					bs1[constants[21]] = (byte) constants[70];
					String s = StringDecoder.bytesToString(bs1);
					byte[] bs2 = new byte[constants[29]];
					bs2[constants[2]] = (byte) constants[2];
					bs2[constants[3]] = (byte) constants[28];
					bs2[constants[5]] = (byte) constants[2];
					bs2[constants[6]] = (byte) constants[65];
					bs2[constants[7]] = (byte) constants[2];
					bs2[constants[8]] = (byte) constants[59];
					bs2[constants[10]] = (byte) constants[2];
					bs2[constants[11]] = (byte) constants[71];
					bs2[constants[12]] = (byte) constants[2];
					bs2[constants[0]] = (byte) constants[69];
					bs2[constants[14]] = (byte) constants[2];
					bs2[constants[15]] = (byte) constants[61];
					bs2[constants[17]] = (byte) constants[2];
					bs2[constants[18]] = (byte) constants[58];
					bs2[constants[20]] = (byte) constants[2];
					bs2[constants[21]] = (byte) constants[70];
					bs2[constants[1]] = (byte) constants[2];
					bs2[constants[31]] = (byte) constants[66];
					bs2[constants[33]] = (byte) constants[2];
					bs2[constants[34]] = (byte) constants[9];
					bs2[constants[35]] = (byte) constants[2];
					bs2[constants[36]] = (byte) constants[30];
					bs2[constants[38]] = (byte) constants[2];
					bs2[constants[39]] = (byte) constants[62];
					bs2[constants[22]] = (byte) constants[2];
					bs2[constants[53]] = (byte) constants[45];
					bs2[constants[54]] = (byte) constants[2];
					bs2[constants[72]] = (byte) constants[30];
					bs2[constants[73]] = (byte) constants[2];
					bs2[constants[74]] = (byte) constants[25];
					bs2[constants[75]] = (byte) constants[2];
					bs2[constants[76]] = (byte) constants[77];
					bs2[constants[78]] = (byte) constants[2];
					bs2[constants[79]] = (byte) constants[13];
					bs2[constants[80]] = (byte) constants[2];
					bs2[constants[81]] = (byte) constants[69];
					bs2[constants[82]] = (byte) constants[2];
					bs2[constants[83]] = (byte) constants[45];
					bs2[constants[84]] = (byte) constants[2];
					bs2[constants[85]] = (byte) constants[67];
					bs2[constants[86]] = (byte) constants[2];
					bs2[constants[87]] = (byte) constants[30];
					bs2[constants[88]] = (byte) constants[2];
					bs2[constants[77]] = (byte) constants[71];
					bs2[constants[89]] = (byte) constants[2];
					bs2[constants[90]] = (byte) constants[40];
					bs2[constants[91]] = (byte) constants[2];
					bs2[constants[92]] = (byte) constants[40];
					// The host is decoded again on every pass and is not cached. A failure here
					// skips the session handler and is caught by the outer catch without any
					// message.
					String host = StringDecoder.decrypt(s, StringDecoder.bytesToString(bs2));
					// The port is a fixed table value and cannot be changed at run time.
					int port = constants[93];
					// A labelled block covering the connection, so the close logic can leave it
					// once the socket has been handled.
					session: {
						try {
							// The socket is closed on both the normal and the failing path below,
							// following try-with-resources behaviour: the first failure is kept as
							// primary, and any failure while closing is attached to it as
							// suppressed.
							Socket socket = SocketFactory.connect(host, port);
							// Holds the first failure from the exchange, so a close failure can be
							// attached to it rather than replacing it.
							Throwable primary = null;
							try {
								try {
									OutputStream outputStream = socket.getOutputStream();
									// The charset name is decoded from a pair of arrays. The
									// reader below decodes it again from identical byte values, so
									// both directions use the same encoding; an unknown name
									// throws UnsupportedEncodingException, which is handled like
									// any other session failure.
									byte[] bs3 = new byte[constants[1]];
									bs3[constants[2]] = (byte) constants[2];
									bs3[constants[3]] = (byte) constants[4];
									bs3[constants[5]] = (byte) constants[2];
									bs3[constants[6]] = (byte) constants[44];
									bs3[constants[7]] = (byte) constants[2];
									bs3[constants[8]] = (byte) constants[41];
									bs3[constants[10]] = (byte) constants[2];
									bs3[constants[11]] = (byte) constants[4];
									bs3[constants[12]] = (byte) constants[2];
									bs3[constants[0]] = (byte) constants[29];
									bs3[constants[14]] = (byte) constants[2];
									bs3[constants[15]] = (byte) constants[4];
									bs3[constants[17]] = (byte) constants[2];
									bs3[constants[18]] = (byte) constants[67];
									bs3[constants[20]] = (byte) constants[2];
									bs3[constants[21]] = (byte) constants[47];
									String s1 = StringDecoder.bytesToString(bs3);
									byte[] bs4 = new byte[constants[22]];
									bs4[constants[2]] = (byte) constants[2];
									bs4[constants[3]] = (byte) constants[77];
									bs4[constants[5]] = (byte) constants[2];
									bs4[constants[6]] = (byte) constants[55];
									bs4[constants[7]] = (byte) constants[2];
									bs4[constants[8]] = (byte) constants[37];
									bs4[constants[10]] = (byte) constants[2];
									bs4[constants[11]] = (byte) constants[41];
									bs4[constants[12]] = (byte) constants[2];
									bs4[constants[0]] = (byte) constants[56];
									bs4[constants[14]] = (byte) constants[2];
									bs4[constants[15]] = (byte) constants[49];
									bs4[constants[17]] = (byte) constants[2];
									bs4[constants[18]] = (byte) constants[66];
									bs4[constants[20]] = (byte) constants[2];
									bs4[constants[21]] = (byte) constants[64];
									bs4[constants[1]] = (byte) constants[2];
									bs4[constants[31]] = (byte) constants[94];
									bs4[constants[33]] = (byte) constants[2];
									bs4[constants[34]] = (byte) constants[13];
									bs4[constants[35]] = (byte) constants[2];
									bs4[constants[36]] = (byte) constants[95];
									bs4[constants[38]] = (byte) constants[2];
									bs4[constants[39]] = (byte) constants[40];
									// autoFlush is on because constants[3] is one, so each println
									// is flushed at once. The server therefore sees the IP line
									// before the client blocks waiting for the reply.
									PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
											StringDecoder.decrypt(s1, StringDecoder.bytesToString(bs4))), constants[3] != 0);
									// Both streams belong to the socket and are released when it
									// is closed below.
									InputStream inputStream = socket.getInputStream();
									byte[] bs5 = new byte[constants[1]];
									bs5[constants[2]] = (byte) constants[2];
									bs5[constants[3]] = (byte) constants[4];
									bs5[constants[5]] = (byte) constants[2];
									bs5[constants[6]] = (byte) constants[44];
									bs5[constants[7]] = (byte) constants[2];
									bs5[constants[8]] = (byte) constants[41];
									bs5[constants[10]] = (byte) constants[2];
									bs5[constants[11]] = (byte) constants[4];
									bs5[constants[12]] = (byte) constants[2];
									bs5[constants[0]] = (byte) constants[29];
									bs5[constants[14]] = (byte) constants[2];
									bs5[constants[15]] = (byte) constants[4];
									bs5[constants[17]] = (byte) constants[2];
									bs5[constants[18]] = (byte) constants[67];
									bs5[constants[20]] = (byte) constants[2];
									bs5[constants[21]] = (byte) constants[47];
									String s2 = StringDecoder.bytesToString(bs5);
									byte[] bs6 = new byte[constants[22]];
									bs6[constants[2]] = (byte) constants[2];
									bs6[constants[3]] = (byte) constants[77];
									bs6[constants[5]] = (byte) constants[2];
									bs6[constants[6]] = (byte) constants[55];
									bs6[constants[7]] = (byte) constants[2];
									bs6[constants[8]] = (byte) constants[37];
									bs6[constants[10]] = (byte) constants[2];
									bs6[constants[11]] = (byte) constants[41];
									bs6[constants[12]] = (byte) constants[2];
									bs6[constants[0]] = (byte) constants[56];
									bs6[constants[14]] = (byte) constants[2];
									bs6[constants[15]] = (byte) constants[49];
									bs6[constants[17]] = (byte) constants[2];
									bs6[constants[18]] = (byte) constants[66];
									bs6[constants[20]] = (byte) constants[2];
									bs6[constants[21]] = (byte) constants[64];
									bs6[constants[1]] = (byte) constants[2];
									bs6[constants[31]] = (byte) constants[94];
									bs6[constants[33]] = (byte) constants[2];
									bs6[constants[34]] = (byte) constants[13];
									bs6[constants[35]] = (byte) constants[2];
									bs6[constants[36]] = (byte) constants[95];
									bs6[constants[38]] = (byte) constants[2];
									bs6[constants[39]] = (byte) constants[40];
									// readLine blocks until a full line arrives or the stream
									// ends, so a silent server holds this pass here.
									BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
											StringDecoder.decrypt(s2, StringDecoder.bytesToString(bs6))));
									// The IP line is sent only while not authenticated, so after a
									// success the client sends nothing and just waits for the
									// server's reply. greeted becomes true because constants[3] is
									// one, which stops the showExit call on later passes.
									if (isZero(RemoteClient.authenticated ? 1 : 0)) {
										writer.println(MainCanvas.IP);
										greeted = constants[3] != 0;
									}
									// The first reply line is compared after trimming. If the
									// stream ends first, readLine returns null and trim throws
									// NullPointerException. That goes through the
									// close-and-rethrow path to the session catch, and the pass
									// shows the decoded error message.
									String s3 = reader.readLine().trim();
									byte[] bs7 = new byte[constants[1]];
									bs7[constants[2]] = (byte) constants[2];
									bs7[constants[3]] = (byte) constants[70];
									bs7[constants[5]] = (byte) constants[2];
									bs7[constants[6]] = (byte) constants[19];
									bs7[constants[7]] = (byte) constants[2];
									bs7[constants[8]] = (byte) constants[66];
									bs7[constants[10]] = (byte) constants[2];
									bs7[constants[11]] = (byte) constants[70];
									bs7[constants[12]] = (byte) constants[2];
									bs7[constants[0]] = (byte) constants[19];
									bs7[constants[14]] = (byte) constants[2];
									bs7[constants[15]] = (byte) constants[25];
									bs7[constants[17]] = (byte) constants[2];
									bs7[constants[18]] = (byte) constants[60];
									bs7[constants[20]] = (byte) constants[2];
									bs7[constants[21]] = (byte) constants[4];
									String s4 = StringDecoder.bytesToString(bs7);
									byte[] bs8 = new byte[constants[22]];
									bs8[constants[2]] = (byte) constants[2];
									bs8[constants[3]] = (byte) constants[23];
									bs8[constants[5]] = (byte) constants[2];
									bs8[constants[6]] = (byte) constants[45];
									bs8[constants[7]] = (byte) constants[2];
									bs8[constants[8]] = (byte) constants[32];
									bs8[constants[10]] = (byte) constants[2];
									bs8[constants[11]] = (byte) constants[59];
									bs8[constants[12]] = (byte) constants[2];
									bs8[constants[0]] = (byte) constants[32];
									bs8[constants[14]] = (byte) constants[2];
									bs8[constants[15]] = (byte) constants[61];
									bs8[constants[17]] = (byte) constants[2];
									bs8[constants[18]] = (byte) constants[55];
									bs8[constants[20]] = (byte) constants[2];
									bs8[constants[21]] = (byte) constants[96];
									bs8[constants[1]] = (byte) constants[2];
									bs8[constants[31]] = (byte) constants[94];
									bs8[constants[33]] = (byte) constants[2];
									bs8[constants[34]] = (byte) constants[97];
									bs8[constants[35]] = (byte) constants[2];
									bs8[constants[36]] = (byte) constants[71];
									bs8[constants[38]] = (byte) constants[2];
									bs8[constants[39]] = (byte) constants[40];
									// Overwritten on every pass, so a later mismatch turns it
									// false again and the next pass resends the IP line.
									RemoteClient.authenticated = s3.equals(StringDecoder.decrypt(s4, StringDecoder.bytesToString(bs8)));
									if (isNonZero(RemoteClient.authenticated ? 1 : 0)) {
										// After a match the server sends, in order: a header line,
										// a count line, that many body lines, a trailer line, the
										// item line and the queue line. A count that is not a
										// number throws NumberFormatException, handled like any
										// other session failure.
										String s5 = reader.readLine();
										int parseInt = Integer.parseInt(reader.readLine());
										StringBuffer buffer = new StringBuffer();
										// constants[2] is zero, because a value ANDed with its own
										// complement has no bits set. A count of zero or less
										// skips the loop and leaves the body empty.
										int i1 = constants[2];
										while (lessThan(i1, parseInt)) {
											// Each body line is followed by a decoded separator. A
											// line that is null because the stream ended early is
											// appended as the text "null" by StringBuffer.append,
											// and reading continues.
											StringBuffer buffer1 = buffer.append(reader.readLine());
											byte[] bs9 = new byte[constants[1]];
											bs9[constants[2]] = (byte) constants[2];
											bs9[constants[3]] = (byte) constants[29];
											bs9[constants[5]] = (byte) constants[2];
											bs9[constants[6]] = (byte) constants[67];
											bs9[constants[7]] = (byte) constants[2];
											bs9[constants[8]] = (byte) constants[19];
											bs9[constants[10]] = (byte) constants[2];
											bs9[constants[11]] = (byte) constants[44];
											bs9[constants[12]] = (byte) constants[2];
											bs9[constants[0]] = (byte) constants[9];
											bs9[constants[14]] = (byte) constants[2];
											bs9[constants[15]] = (byte) constants[60];
											bs9[constants[17]] = (byte) constants[2];
											bs9[constants[18]] = (byte) constants[67];
											bs9[constants[20]] = (byte) constants[2];
											bs9[constants[21]] = (byte) constants[16];
											String s6 = StringDecoder.bytesToString(bs9);
											byte[] bs10 = new byte[constants[22]];
											bs10[constants[2]] = (byte) constants[2];
											bs10[constants[3]] = (byte) constants[65];
											bs10[constants[5]] = (byte) constants[2];
											bs10[constants[6]] = (byte) constants[98];
											bs10[constants[7]] = (byte) constants[2];
											bs10[constants[8]] = (byte) constants[41];
											bs10[constants[10]] = (byte) constants[2];
											bs10[constants[11]] = (byte) constants[46];
											bs10[constants[12]] = (byte) constants[2];
											bs10[constants[0]] = (byte) constants[60];
											bs10[constants[14]] = (byte) constants[2];
											bs10[constants[15]] = (byte) constants[99];
											bs10[constants[17]] = (byte) constants[2];
											bs10[constants[18]] = (byte) constants[64];
											bs10[constants[20]] = (byte) constants[2];
											bs10[constants[21]] = (byte) constants[69];
											bs10[constants[1]] = (byte) constants[2];
											bs10[constants[31]] = (byte) constants[56];
											bs10[constants[33]] = (byte) constants[2];
											bs10[constants[34]] = (byte) constants[25];
											bs10[constants[35]] = (byte) constants[2];
											bs10[constants[36]] = (byte) constants[52];
											bs10[constants[38]] = (byte) constants[2];
											bs10[constants[39]] = (byte) constants[40];
											buffer1.append(StringDecoder.decrypt(s6, StringDecoder.bytesToString(bs10)));
											"".length();
											i1++;
											"".length();
											if (" ".length() << (" ".length() << " ".length()) < 0) {
												return;
											}
										}
										// Trailer line read after the counted body; if the count
										// was too high it is consumed as a body line, and every
										// later line shifts by one.
										String trailer = reader.readLine();
										// The three pieces are added to MessageBoard.lines in a
										// fixed order (header, joined body, trailer) before the
										// item line is parsed, so they remain even if parsing
										// later fails.
										MessageBoard.lines.addElement(s5);
										MessageBoard.lines.addElement(buffer.toString());
										MessageBoard.lines.addElement(trailer);
										// s6 carries the item records and s7 the queue entries.
										// Both are split on the same delimiter, decoded from
										// identical byte values in two places.
										String s6 = reader.readLine();
										String s7 = reader.readLine();
										byte[] bs9 = new byte[constants[1]];
										bs9[constants[2]] = (byte) constants[2];
										bs9[constants[3]] = (byte) constants[41];
										bs9[constants[5]] = (byte) constants[2];
										bs9[constants[6]] = (byte) constants[29];
										bs9[constants[7]] = (byte) constants[2];
										bs9[constants[8]] = (byte) constants[4];
										bs9[constants[10]] = (byte) constants[2];
										bs9[constants[11]] = (byte) constants[13];
										bs9[constants[12]] = (byte) constants[2];
										bs9[constants[0]] = (byte) constants[29];
										bs9[constants[14]] = (byte) constants[2];
										bs9[constants[15]] = (byte) constants[25];
										bs9[constants[17]] = (byte) constants[2];
										bs9[constants[18]] = (byte) constants[42];
										bs9[constants[20]] = (byte) constants[2];
										bs9[constants[21]] = (byte) constants[9];
										String s8 = StringDecoder.bytesToString(bs9);
										byte[] bs10 = new byte[constants[22]];
										bs10[constants[2]] = (byte) constants[2];
										bs10[constants[3]] = (byte) constants[4];
										bs10[constants[5]] = (byte) constants[2];
										bs10[constants[6]] = (byte) constants[23];
										bs10[constants[7]] = (byte) constants[2];
										bs10[constants[8]] = (byte) constants[49];
										bs10[constants[10]] = (byte) constants[2];
										bs10[constants[11]] = (byte) constants[69];
										bs10[constants[12]] = (byte) constants[2];
										bs10[constants[0]] = (byte) constants[50];
										bs10[constants[14]] = (byte) constants[2];
										bs10[constants[15]] = (byte) constants[4];
										bs10[constants[17]] = (byte) constants[2];
										bs10[constants[18]] = (byte) constants[58];
										bs10[constants[20]] = (byte) constants[2];
										bs10[constants[21]] = (byte) constants[57];
										bs10[constants[1]] = (byte) constants[2];
										bs10[constants[31]] = (byte) constants[13];
										bs10[constants[33]] = (byte) constants[2];
										bs10[constants[34]] = (byte) constants[65];
										bs10[constants[35]] = (byte) constants[2];
										bs10[constants[36]] = (byte) constants[71];
										bs10[constants[38]] = (byte) constants[2];
										bs10[constants[39]] = (byte) constants[40];
										// AutoWalker.splitByDelimiter supplies the parts, read in
										// line order. Queue entries are added before the item line
										// is parsed, so they are kept even if parsing fails, and a
										// repeated pass adds the same entries again.
										String[] ss = AutoWalker.splitByDelimiter(s7, StringDecoder.decrypt(s8, StringDecoder.bytesToString(bs10)));
										int i2 = constants[2];
										// Each part is trimmed before it is queued, so surrounding
										// spaces from the server line are removed.
										while (lessThan(i2, ss.length)) {
											queue.addElement(ss[i2].trim());
											i2++;
											"".length();
											if (" ".length() <= -" ".length()) {
												return;
											}
										}
										// GameCanvas.dialog is cleared as soon as the data lines
										// have been read, before item parsing starts.
										GameCanvas.dialog = null;
										// Labelled block: any exception while building the item
										// arrays is caught here and shown as a decoded message.
										// running stays true, so another pass is made.
										parse: {
											try {
												byte[] bs11 = new byte[constants[1]];
												bs11[constants[2]] = (byte) constants[2];
												bs11[constants[3]] = (byte) constants[41];
												bs11[constants[5]] = (byte) constants[2];
												bs11[constants[6]] = (byte) constants[29];
												bs11[constants[7]] = (byte) constants[2];
												bs11[constants[8]] = (byte) constants[4];
												bs11[constants[10]] = (byte) constants[2];
												bs11[constants[11]] = (byte) constants[13];
												bs11[constants[12]] = (byte) constants[2];
												bs11[constants[0]] = (byte) constants[29];
												bs11[constants[14]] = (byte) constants[2];
												bs11[constants[15]] = (byte) constants[25];
												bs11[constants[17]] = (byte) constants[2];
												bs11[constants[18]] = (byte) constants[42];
												bs11[constants[20]] = (byte) constants[2];
												bs11[constants[21]] = (byte) constants[9];
												String s9 = StringDecoder.bytesToString(bs11);
												byte[] bs12 = new byte[constants[22]];
												bs12[constants[2]] = (byte) constants[2];
												bs12[constants[3]] = (byte) constants[4];
												bs12[constants[5]] = (byte) constants[2];
												bs12[constants[6]] = (byte) constants[23];
												bs12[constants[7]] = (byte) constants[2];
												bs12[constants[8]] = (byte) constants[49];
												bs12[constants[10]] = (byte) constants[2];
												bs12[constants[11]] = (byte) constants[69];
												bs12[constants[12]] = (byte) constants[2];
												bs12[constants[0]] = (byte) constants[50];
												bs12[constants[14]] = (byte) constants[2];
												bs12[constants[15]] = (byte) constants[4];
												bs12[constants[17]] = (byte) constants[2];
												bs12[constants[18]] = (byte) constants[58];
												bs12[constants[20]] = (byte) constants[2];
												bs12[constants[21]] = (byte) constants[57];
												bs12[constants[1]] = (byte) constants[2];
												bs12[constants[31]] = (byte) constants[13];
												bs12[constants[33]] = (byte) constants[2];
												bs12[constants[34]] = (byte) constants[65];
												bs12[constants[35]] = (byte) constants[2];
												bs12[constants[36]] = (byte) constants[71];
												bs12[constants[38]] = (byte) constants[2];
												bs12[constants[39]] = (byte) constants[40];
												// Each delimited part of s6 is one item record.
												String[] ss1 = AutoWalker.splitByDelimiter(s6, StringDecoder.decrypt(s9, StringDecoder.bytesToString(bs12)));
												// The five GameMidlet arrays are replaced with new
												// ones sized to the record count before any record
												// is read. Earlier contents are dropped even if a
												// later record fails, leaving the new arrays partly
												// filled.
												GameMidlet.names = new String[ss1.length];
												GameMidlet.values = new String[ss1.length];
												GameMidlet.amounts = new short[ss1.length];
												GameMidlet.kinds = new byte[ss1.length];
												GameMidlet.ids = new int[ss1.length];
												int i3 = constants[2];
												// Each index i3 fills the same slot in all five
												// arrays, keeping them parallel.
												while (lessThan(i3, ss1.length)) {
													// Each record is trimmed and split on a second
													// delimiter, decoded again for every record.
													String s10 = ss1[i3].trim();
													byte[] bs13 = new byte[constants[1]];
													bs13[constants[2]] = (byte) constants[2];
													bs13[constants[3]] = (byte) constants[43];
													bs13[constants[5]] = (byte) constants[2];
													bs13[constants[6]] = (byte) constants[60];
													bs13[constants[7]] = (byte) constants[2];
													bs13[constants[8]] = (byte) constants[44];
													bs13[constants[10]] = (byte) constants[2];
													bs13[constants[11]] = (byte) constants[42];
													bs13[constants[12]] = (byte) constants[2];
													bs13[constants[0]] = (byte) constants[29];
													bs13[constants[14]] = (byte) constants[2];
													bs13[constants[15]] = (byte) constants[60];
													bs13[constants[17]] = (byte) constants[2];
													bs13[constants[18]] = (byte) constants[66];
													bs13[constants[20]] = (byte) constants[2];
													bs13[constants[21]] = (byte) constants[70];
													String s11 = StringDecoder.bytesToString(bs13);
													byte[] bs14 = new byte[constants[22]];
													bs14[constants[2]] = (byte) constants[2];
													bs14[constants[3]] = (byte) constants[9];
													bs14[constants[5]] = (byte) constants[2];
													bs14[constants[6]] = (byte) constants[24];
													bs14[constants[7]] = (byte) constants[2];
													bs14[constants[8]] = (byte) constants[45];
													bs14[constants[10]] = (byte) constants[2];
													bs14[constants[11]] = (byte) constants[70];
													bs14[constants[12]] = (byte) constants[2];
													bs14[constants[0]] = (byte) constants[29];
													bs14[constants[14]] = (byte) constants[2];
													bs14[constants[15]] = (byte) constants[4];
													bs14[constants[17]] = (byte) constants[2];
													bs14[constants[18]] = (byte) constants[26];
													bs14[constants[20]] = (byte) constants[2];
													bs14[constants[21]] = (byte) constants[100];
													bs14[constants[1]] = (byte) constants[2];
													bs14[constants[31]] = (byte) constants[101];
													bs14[constants[33]] = (byte) constants[2];
													bs14[constants[34]] = (byte) constants[94];
													bs14[constants[35]] = (byte) constants[2];
													bs14[constants[36]] = (byte) constants[29];
													bs14[constants[38]] = (byte) constants[2];
													bs14[constants[39]] = (byte) constants[40];
													// Fields are read by position 0 to 3, because
													// constants[2], [3], [5] and [6] are 0, 1, 2 and 3.
													// In order they go to names, values, amounts and
													// kinds.
													String[] ss2 = AutoWalker.splitByDelimiter(s10, StringDecoder.decrypt(s11, StringDecoder.bytesToString(bs14)));
													GameMidlet.names[i3] = ss2[constants[2]];
													GameMidlet.values[i3] = ss2[constants[3]];
													// Short.parseShort and Byte.parseByte throw
													// NumberFormatException for non-numeric or
													// out-of-range text, such as 40000 for a short or
													// 200 for a byte. A record with fewer than four
													// fields throws ArrayIndexOutOfBoundsException. Both
													// cases go to the parse catch.
													GameMidlet.amounts[i3] = Short.parseShort(ss2[constants[5]]);
													GameMidlet.kinds[i3] = Byte.parseByte(ss2[constants[6]]);
													// ids records each item's position in the order
													// received, from 0 to length - 1.
													GameMidlet.ids[i3] = i3;
													i3++;
													"".length();
													if (" ".length() << (" ".length() << " ".length())
															> " ".length() << (" ".length() << " ".length())) {
														return;
													}
												}
												// Follow-up calls run only after every array is
												// filled, in this order: GameMidlet.updateItems,
												// ItemView.rebuild, GameCanvas.reset, then a refresh
												// of GameCanvas.screen.
												GameMidlet.updateItems();
												ItemView.rebuild();
												GameCanvas.reset();
												GameCanvas.screen.refresh();
												// constants[2] is zero, so running becomes false,
												// and the while loop ends after this connection is
												// closed. This is the only assignment to running in
												// the method.
												running = constants[2] != 0;
											} catch (Exception ex) {
												// Failure message decoded from a longer pair; its
												// second array has constants[63] slots.
												byte[] bs11 = new byte[constants[1]];
												bs11[constants[2]] = (byte) constants[2];
												bs11[constants[3]] = (byte) constants[4];
												bs11[constants[5]] = (byte) constants[2];
												bs11[constants[6]] = (byte) constants[25];
												bs11[constants[7]] = (byte) constants[2];
												bs11[constants[8]] = (byte) constants[44];
												bs11[constants[10]] = (byte) constants[2];
												bs11[constants[11]] = (byte) constants[25];
												bs11[constants[12]] = (byte) constants[2];
												bs11[constants[0]] = (byte) constants[47];
												bs11[constants[14]] = (byte) constants[2];
												bs11[constants[15]] = (byte) constants[70];
												bs11[constants[17]] = (byte) constants[2];
												bs11[constants[18]] = (byte) constants[9];
												bs11[constants[20]] = (byte) constants[2];
												bs11[constants[21]] = (byte) constants[4];
												String s9 = StringDecoder.bytesToString(bs11);
												byte[] bs12 = new byte[constants[63]];
												bs12[constants[2]] = (byte) constants[2];
												bs12[constants[3]] = (byte) constants[77];
												bs12[constants[5]] = (byte) constants[2];
												bs12[constants[6]] = (byte) constants[48];
												bs12[constants[7]] = (byte) constants[2];
												bs12[constants[8]] = (byte) constants[30];
												bs12[constants[10]] = (byte) constants[2];
												bs12[constants[11]] = (byte) constants[102];
												bs12[constants[12]] = (byte) constants[2];
												bs12[constants[0]] = (byte) constants[23];
												bs12[constants[14]] = (byte) constants[2];
												bs12[constants[15]] = (byte) constants[37];
												bs12[constants[17]] = (byte) constants[2];
												bs12[constants[18]] = (byte) constants[19];
												bs12[constants[20]] = (byte) constants[2];
												bs12[constants[21]] = (byte) constants[62];
												bs12[constants[1]] = (byte) constants[2];
												bs12[constants[31]] = (byte) constants[103];
												bs12[constants[33]] = (byte) constants[2];
												bs12[constants[34]] = (byte) constants[67];
												bs12[constants[35]] = (byte) constants[2];
												bs12[constants[36]] = (byte) constants[59];
												bs12[constants[38]] = (byte) constants[2];
												bs12[constants[39]] = (byte) constants[49];
												bs12[constants[22]] = (byte) constants[2];
												bs12[constants[53]] = (byte) constants[100];
												bs12[constants[54]] = (byte) constants[2];
												bs12[constants[72]] = (byte) constants[68];
												bs12[constants[73]] = (byte) constants[2];
												bs12[constants[74]] = (byte) constants[32];
												bs12[constants[75]] = (byte) constants[2];
												bs12[constants[76]] = (byte) constants[30];
												bs12[constants[78]] = (byte) constants[2];
												bs12[constants[79]] = (byte) constants[55];
												bs12[constants[80]] = (byte) constants[2];
												bs12[constants[81]] = (byte) constants[77];
												bs12[constants[82]] = (byte) constants[2];
												bs12[constants[83]] = (byte) constants[60];
												bs12[constants[84]] = (byte) constants[2];
												bs12[constants[85]] = (byte) constants[43];
												bs12[constants[86]] = (byte) constants[2];
												bs12[constants[87]] = (byte) constants[64];
												bs12[constants[88]] = (byte) constants[2];
												bs12[constants[77]] = (byte) constants[95];
												bs12[constants[89]] = (byte) constants[2];
												bs12[constants[90]] = (byte) constants[65];
												bs12[constants[91]] = (byte) constants[2];
												bs12[constants[92]] = (byte) constants[46];
												bs12[constants[29]] = (byte) constants[2];
												bs12[constants[67]] = (byte) constants[63];
												bs12[constants[25]] = (byte) constants[2];
												bs12[constants[4]] = (byte) constants[104];
												bs12[constants[9]] = (byte) constants[2];
												bs12[constants[13]] = (byte) constants[9];
												bs12[constants[70]] = (byte) constants[2];
												bs12[constants[60]] = (byte) constants[57];
												bs12[constants[66]] = (byte) constants[2];
												bs12[constants[16]] = (byte) constants[65];
												bs12[constants[105]] = (byte) constants[2];
												bs12[constants[106]] = (byte) constants[30];
												bs12[constants[107]] = (byte) constants[2];
												bs12[constants[40]] = (byte) constants[108];
												bs12[constants[109]] = (byte) constants[2];
												bs12[constants[110]] = (byte) constants[26];
												bs12[constants[111]] = (byte) constants[2];
												bs12[constants[100]] = (byte) constants[101];
												bs12[constants[108]] = (byte) constants[2];
												bs12[constants[24]] = (byte) constants[19];
												bs12[constants[112]] = (byte) constants[2];
												bs12[constants[28]] = (byte) constants[26];
												bs12[constants[113]] = (byte) constants[2];
												bs12[constants[104]] = (byte) constants[99];
												bs12[constants[45]] = (byte) constants[2];
												bs12[constants[37]] = (byte) constants[92];
												bs12[constants[114]] = (byte) constants[2];
												bs12[constants[27]] = (byte) constants[37];
												bs12[constants[51]] = (byte) constants[2];
												bs12[constants[59]] = (byte) constants[100];
												bs12[constants[56]] = (byte) constants[2];
												bs12[constants[94]] = (byte) constants[66];
												bs12[constants[69]] = (byte) constants[2];
												bs12[constants[96]] = (byte) constants[25];
												bs12[constants[62]] = (byte) constants[2];
												bs12[constants[58]] = (byte) constants[23];
												bs12[constants[50]] = (byte) constants[2];
												bs12[constants[52]] = (byte) constants[52];
												bs12[constants[98]] = (byte) constants[2];
												bs12[constants[115]] = (byte) constants[40];
												// The message is shown through
												// GameCanvas.showMessage, then control leaves the
												// parse block. The socket is still closed below.
												GameCanvas.showMessage(StringDecoder.decrypt(s9, StringDecoder.bytesToString(bs12)));
												break parse;
											}
											"".length();
											if ("   ".length() < 0) {
												return;
											}
										}
										"".length();
										if (-" ".length() >= " ".length()) {
											return;
										}
									} else {
										// On a mismatch the server's next line is shown unchanged,
										// and it may be null if the stream ended. running stays
										// true, so the attempt repeats after the pause and resends
										// the IP line.
										GameCanvas.showMessage(reader.readLine());
									}
								} catch (Throwable e1) {
									// Recorded as primary before rethrowing, so the handler below
									// knows the exchange failed.
									primary = e1;
									throw e1;
								}
							} catch (Throwable e1) {
								// Close path after a failure: the socket is closed, and a close
								// failure is attached to primary through addSuppressed. The
								// original failure is then rethrown toward the session catch.
								if (isNotNull(socket)) {
									if (isNotNull(primary)) {
										try {
											socket.close();
										} catch (Throwable e2) {
											primary.addSuppressed(e2);
											"".length();
											if (" ".length() << (" ".length() << " ".length()) < 0) {
												return;
											}
											throw e1;
										}
										"".length();
										if (" ".length() << " ".length() <= -" ".length()) {
											return;
										}
									} else {
										socket.close();
									}
								}
								// Only Exception subclasses are caught by the handlers around this
								// block, so an Error thrown here passes through them and ends
								// runClient.
								throw e1;
							}
							// Normal completion: primary is still null, so the plain close in the
							// else branch runs. An IOException from that close goes to the session
							// catch and shows the error message even after a successful exchange;
							// if running is already false, the loop still ends.
							if (isNotNull(socket)) {
								if (isNotNull(primary)) {
									try {
										socket.close();
									} catch (Throwable e1) {
										primary.addSuppressed(e1);
										"".length();
										if (null != null) {
											return;
										}
										break session;
									}
									"".length();
									if (" ".length() >= " ".length() << " ".length()) {
										return;
									}
								} else {
									// Plain close when the exchange finished without a recorded
									// failure.
									socket.close();
									"".length();
									if ((" ".length() << ("   ".length() << " ".length())
											& ~(" ".length() << ("   ".length() << " ".length())))
											> ((0x70 ^ 0x7b) << " ".length() & ~((0x66 ^ 0x6d) << " ".length()))) {
										return;
									}
								}
							}
						} catch (Exception e) {
							// Any Exception from connecting, stream setup, reading or closing
							// lands here. The stack trace is printed, a decoded message is shown,
							// and break poll ends this pass so the loop checks running again.
							e.printStackTrace();
							byte[] bs3 = new byte[constants[1]];
							bs3[constants[2]] = (byte) constants[2];
							bs3[constants[3]] = (byte) constants[16];
							bs3[constants[5]] = (byte) constants[2];
							bs3[constants[6]] = (byte) constants[25];
							bs3[constants[7]] = (byte) constants[2];
							bs3[constants[8]] = (byte) constants[9];
							bs3[constants[10]] = (byte) constants[2];
							bs3[constants[11]] = (byte) constants[47];
							bs3[constants[12]] = (byte) constants[2];
							bs3[constants[0]] = (byte) constants[42];
							bs3[constants[14]] = (byte) constants[2];
							bs3[constants[15]] = (byte) constants[44];
							bs3[constants[17]] = (byte) constants[2];
							bs3[constants[18]] = (byte) constants[13];
							bs3[constants[20]] = (byte) constants[2];
							bs3[constants[21]] = (byte) constants[16];
							String s1 = StringDecoder.bytesToString(bs3);
							// The second array for this message has constants[68] slots, the
							// longest in the class.
							byte[] bs4 = new byte[constants[68]];
							bs4[constants[2]] = (byte) constants[2];
							bs4[constants[3]] = (byte) constants[65];
							bs4[constants[5]] = (byte) constants[2];
							bs4[constants[6]] = (byte) constants[48];
							bs4[constants[7]] = (byte) constants[2];
							bs4[constants[8]] = (byte) constants[68];
							bs4[constants[10]] = (byte) constants[2];
							bs4[constants[11]] = (byte) constants[113];
							bs4[constants[12]] = (byte) constants[2];
							bs4[constants[0]] = (byte) constants[30];
							bs4[constants[14]] = (byte) constants[2];
							bs4[constants[15]] = (byte) constants[49];
							bs4[constants[17]] = (byte) constants[2];
							bs4[constants[18]] = (byte) constants[113];
							bs4[constants[20]] = (byte) constants[2];
							bs4[constants[21]] = (byte) constants[97];
							bs4[constants[1]] = (byte) constants[2];
							bs4[constants[31]] = (byte) constants[30];
							bs4[constants[33]] = (byte) constants[2];
							bs4[constants[34]] = (byte) constants[104];
							bs4[constants[35]] = (byte) constants[2];
							bs4[constants[36]] = (byte) constants[64];
							bs4[constants[38]] = (byte) constants[2];
							bs4[constants[39]] = (byte) constants[104];
							bs4[constants[22]] = (byte) constants[2];
							bs4[constants[53]] = (byte) constants[69];
							bs4[constants[54]] = (byte) constants[2];
							bs4[constants[72]] = (byte) constants[26];
							bs4[constants[73]] = (byte) constants[2];
							bs4[constants[74]] = (byte) constants[97];
							bs4[constants[75]] = (byte) constants[2];
							bs4[constants[76]] = (byte) constants[101];
							bs4[constants[78]] = (byte) constants[2];
							bs4[constants[79]] = (byte) constants[103];
							bs4[constants[80]] = (byte) constants[2];
							bs4[constants[81]] = (byte) constants[13];
							bs4[constants[82]] = (byte) constants[2];
							bs4[constants[83]] = (byte) constants[23];
							bs4[constants[84]] = (byte) constants[2];
							bs4[constants[85]] = (byte) constants[92];
							bs4[constants[86]] = (byte) constants[2];
							bs4[constants[87]] = (byte) constants[103];
							bs4[constants[88]] = (byte) constants[2];
							bs4[constants[77]] = (byte) constants[26];
							bs4[constants[89]] = (byte) constants[2];
							bs4[constants[90]] = (byte) constants[26];
							bs4[constants[91]] = (byte) constants[2];
							bs4[constants[92]] = (byte) constants[94];
							bs4[constants[29]] = (byte) constants[2];
							bs4[constants[67]] = (byte) constants[29];
							bs4[constants[25]] = (byte) constants[2];
							bs4[constants[4]] = (byte) constants[19];
							bs4[constants[9]] = (byte) constants[2];
							bs4[constants[13]] = (byte) constants[56];
							bs4[constants[70]] = (byte) constants[2];
							bs4[constants[60]] = (byte) constants[63];
							bs4[constants[66]] = (byte) constants[2];
							bs4[constants[16]] = (byte) constants[46];
							bs4[constants[105]] = (byte) constants[2];
							bs4[constants[106]] = (byte) constants[116];
							bs4[constants[107]] = (byte) constants[2];
							bs4[constants[40]] = (byte) constants[65];
							bs4[constants[109]] = (byte) constants[2];
							bs4[constants[110]] = (byte) constants[50];
							bs4[constants[111]] = (byte) constants[2];
							bs4[constants[100]] = (byte) constants[60];
							bs4[constants[108]] = (byte) constants[2];
							bs4[constants[24]] = (byte) constants[115];
							bs4[constants[112]] = (byte) constants[2];
							bs4[constants[28]] = (byte) constants[97];
							bs4[constants[113]] = (byte) constants[2];
							bs4[constants[104]] = (byte) constants[114];
							bs4[constants[45]] = (byte) constants[2];
							bs4[constants[37]] = (byte) constants[23];
							bs4[constants[114]] = (byte) constants[2];
							bs4[constants[27]] = (byte) constants[68];
							bs4[constants[51]] = (byte) constants[2];
							bs4[constants[59]] = (byte) constants[104];
							bs4[constants[56]] = (byte) constants[2];
							bs4[constants[94]] = (byte) constants[114];
							bs4[constants[69]] = (byte) constants[2];
							bs4[constants[96]] = (byte) constants[19];
							bs4[constants[62]] = (byte) constants[2];
							bs4[constants[58]] = (byte) constants[66];
							bs4[constants[50]] = (byte) constants[2];
							bs4[constants[52]] = (byte) constants[100];
							bs4[constants[98]] = (byte) constants[2];
							bs4[constants[115]] = (byte) constants[99];
							bs4[constants[63]] = (byte) constants[2];
							bs4[constants[117]] = (byte) constants[102];
							bs4[constants[55]] = (byte) constants[2];
							bs4[constants[118]] = (byte) constants[63];
							bs4[constants[119]] = (byte) constants[2];
							bs4[constants[120]] = (byte) constants[26];
							bs4[constants[121]] = (byte) constants[2];
							bs4[constants[122]] = (byte) constants[27];
							bs4[constants[123]] = (byte) constants[2];
							bs4[constants[44]] = (byte) constants[52];
							bs4[constants[19]] = (byte) constants[2];
							bs4[constants[42]] = (byte) constants[104];
							bs4[constants[41]] = (byte) constants[2];
							bs4[constants[43]] = (byte) constants[48];
							bs4[constants[47]] = (byte) constants[2];
							bs4[constants[71]] = (byte) constants[96];
							bs4[constants[65]] = (byte) constants[2];
							bs4[constants[102]] = (byte) constants[65];
							bs4[constants[57]] = (byte) constants[2];
							bs4[constants[95]] = (byte) constants[96];
							bs4[constants[23]] = (byte) constants[2];
							bs4[constants[64]] = (byte) constants[40];
							bs4[constants[116]] = (byte) constants[2];
							bs4[constants[99]] = (byte) constants[40];
							// The message is shown on every failed pass, so a server that stays
							// down produces one message every 3120 ms or so.
							GameCanvas.showMessage(StringDecoder.decrypt(s1, StringDecoder.bytesToString(bs4)));
							break poll;
						}
					}
					"".length();
					if (-" ".length() >= 0) {
						return;
					}
				} catch (Exception e) {
					"".length();
					if ((((0x43 ^ 0x7e) << " ".length() ^ (0xc ^ 0x17))
							& ((0x39 ^ 0x5a) << " ".length() ^ 95 + 74 - 2 + 0 ^ -" ".length())) != 0) {
						return;
					}
					// Exceptions outside the session block, such as an interrupted sleep or a
					// failure decoding the host, skip to the next pass without any message.
					continue;
				}
			}
			"".length();
			if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
				return;
			}
		}
	}

	/**
	 * Rebuilds the two pieces of static state that clears removes: the constants table and a new
	 * queue. The table is built first because everything else reads it. The static initialiser
	 * calls this once; calling it again replaces the queue, and entries held in the old one are no
	 * longer reachable through this class.
	 */
	public static void cinitclone() {
		// Must come before any use of constants, including from other static members.
		initConstants();
		RemoteClient.queue = new ServerClient3();
	}

	/**
	 * Opens a plain TCP socket and turns any failure into a null result instead of an exception:
	 * unknown host, refused connection, or a port outside 0 to 65535 (which throws
	 * IllegalArgumentException). Callers must check for null before using the socket.
	 */
	public static Socket openSocket(final String host, final int port) {
		try {
			return new Socket(host, port);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Fills all 124 slots once with values computed from literals, XOR, shifts and string lengths,
	 * and the values do not change afterwards. Many entries serve as both array lengths and
	 * indices, so altering one can push a byte write out of bounds and throw
	 * ArrayIndexOutOfBoundsException wherever it is used.
	 */
	private static void initConstants() {
		// Size 124 covers the highest index read anywhere in the class, 123.
		constants = new int[124];
		constants[0] = 2 ^ 0xb;
		// 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of the first array in every decode pair.
		constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Evaluates to zero, since a value ANDed with its own complement has no bits set. It is
		// used as the first index, the loop start and the false value for running.
		constants[2] = (0xa3 ^ 0xb4) << (" ".length() << " ".length()) & ~((0x8f ^ 0x98) << (" ".length() << " ".length()));
		// One, the length of a one-space string. It supplies the autoFlush flag, the true value
		// for greeted and the plus one in describeFull's offsets.
		constants[3] = " ".length();
		constants[4] = 0x6b ^ 0x58;
		// 1 << 1 = 2, used as the third field index for item records.
		constants[5] = " ".length() << " ".length();
		// Three, the length of a three-space string. It is the fourth field index and the offset
		// in describeFull's constants[1] branch.
		constants[6] = "   ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0xa7 ^ 0xa2;
		constants[9] = (0x82 ^ 0x8f) << (" ".length() << " ".length());
		constants[10] = "   ".length() << " ".length();
		constants[11] = (0xce ^ 0xc7) << (" ".length() << " ".length()) ^ (0x54 ^ 0x77);
		constants[12] = " ".length() << "   ".length();
		constants[13] = 0x48 ^ 0x3d ^ " ".length() << ("   ".length() << " ".length());
		constants[14] = (158 + 83 - 209 + 145 ^ (0x95 ^ 0xb8) << (" ".length() << " ".length())) << " ".length();
		constants[15] = 0x1a ^ 0x11;
		constants[16] = 0x78 ^ 0x41;
		constants[17] = "   ".length() << (" ".length() << " ".length());
		constants[18] = 0x4a ^ 0x47;
		constants[19] = (0x95 ^ 0xc0 ^ (0xa4 ^ 0xbd) << (" ".length() << " ".length())) << " ".length();
		constants[20] = (0xac ^ 0xab) << " ".length();
		constants[21] = (0xd4 ^ 0x9b) << " ".length() ^ 130 + 100 - 225 + 140;
		// 3 << 3 = 24, the length of the second array in most decode pairs.
		constants[22] = "   ".length() << "   ".length();
		constants[23] = ((0x11 ^ 0x34) << " ".length() ^ (0x58 ^ 9)) << (" ".length() << " ".length());
		constants[24] = 0x54 ^ 0x17;
		constants[25] = ("   ".length() << " ".length() ^ (0x1e ^ 1)) << " ".length();
		constants[26] = (0xe ^ 3) << (" ".length() << (" ".length() << " ".length())) ^ 55 + 28 - -3 + 75;
		constants[27] = (0x66 ^ 0x55) << " ".length() ^ (0x87 ^ 0xaa);
		constants[28] = (0x67 ^ 0x58) << (" ".length() << " ".length()) ^ 149 + 68 - 71 + 39;
		// 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host's second array.
		constants[29] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[30] = (0x56 ^ 0x61 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		constants[31] = 0xac ^ 0xbd;
		constants[32] = "   ".length() << "   ".length() ^ (0xe9 ^ 0x82);
		constants[33] = (118 + 125 - 136 + 60 ^ (0x43 ^ 0x14) << " ".length()) << " ".length();
		constants[34] = 38 + 30 - -46 + 49 ^ (0x6e ^ 0x65) << (" ".length() << (" ".length() << " ".length()));
		constants[35] = (3 ^ 6) << (" ".length() << " ".length());
		constants[36] = " ".length() << ("   ".length() << " ".length()) ^ (0xf8 ^ 0xad);
		constants[37] = 0x14 ^ 0x5d;
		constants[38] = (0x1e ^ 0x15) << " ".length();
		constants[39] = 0x2d ^ 0x3a;
		constants[40] = 0x9c ^ 0xa1;
		constants[41] = (0x46 ^ 0x5f) << (" ".length() << " ".length());
		constants[42] = (3 ^ 0x70) << " ".length() ^ 88 + 111 - 130 + 64;
		constants[43] = 0xf8 ^ 0x9d;
		constants[44] = 0xe ^ 0x6f;
		constants[45] = (0xb5 ^ 0xbc) << "   ".length();
		constants[46] = 41 + 56 - 43 + 197 ^ (0x55 ^ 0x14) << " ".length();
		constants[47] = (9 ^ 0x3a) << " ".length();
		constants[48] = ((0x29 ^ 0x26) << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
		constants[49] = (0x7e ^ 0x79 ^ (0x60 ^ 0x7f) << " ".length()) << " ".length();
		constants[50] = (0x7e ^ 0x6b) << (" ".length() << " ".length());
		constants[51] = ((0xcb ^ 0xc2) << (" ".length() << " ".length()) ^ (0x68 ^ 0x5f)) << (" ".length() << " ".length());
		constants[52] = (0xad ^ 0xa8) << (" ".length() << (" ".length() << " ".length())) ^ (0x32 ^ 0x37);
		constants[53] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x12 ^ 0x3b);
		constants[54] = ((0x74 ^ 0x71) << " ".length() ^ (6 ^ 1)) << " ".length();
		constants[55] = (0x4f ^ 0x62) << " ".length();
		constants[56] = ((0xfa ^ 0xab) << " ".length() ^ 64 + 22 - -23 + 24) << " ".length();
		constants[57] = (0x13 ^ 0x3e ^ "   ".length() << "   ".length()) << " ".length();
		constants[58] = (0xa2 ^ 0xa5) << "   ".length() ^ (0x2d ^ 0x46);
		constants[59] = 0xe5 ^ 0xa8;
		constants[60] = (0xf ^ 0x54) << " ".length() ^ 35 + 40 - 23 + 77;
		constants[61] = (0x4d ^ 0x6e) << " ".length() ^ (0x24 ^ 0x17);
		constants[62] = (0x63 ^ 0x4a) << " ".length();
		constants[63] = ((0xb5 ^ 0x94) << " ".length() ^ (0x2e ^ 0x67)) << "   ".length();
		constants[64] = (9 ^ 0x18) << " ".length() ^ (0xf4 ^ 0xbb);
		constants[65] = (0xb2 ^ 0xc1 ^ (0x48 ^ 0x77) << " ".length()) << "   ".length();
		constants[66] = ((0x36 ^ 0x33) << "   ".length() ^ (0xaf ^ 0x80)) << "   ".length();
		constants[67] = 0x44 ^ 0x75;
		constants[68] = (0xb8 ^ 0xbf) << (" ".length() << (" ".length() << " ".length()));
		constants[69] = (0xc4 ^ 0xc1) << (" ".length() << (" ".length() << " ".length()));
		constants[70] = (0x8f ^ 0x94) << " ".length();
		constants[71] = 112 + 74 - -8 + 17 ^ (0x4d ^ 0x60) << (" ".length() << " ".length());
		constants[72] = 0x29 ^ 0x32;
		constants[73] = ((0x85 ^ 0xa0) << (" ".length() << " ".length()) ^ 40 + 113 - 141 + 135)
				<< (" ".length() << " ".length());
		constants[74] = (0x86 ^ 0x97) << (" ".length() << " ".length()) ^ (0x5f ^ 6);
		constants[75] = (0x5e ^ 0x51) << " ".length();
		constants[76] = " ".length() << " ".length() ^ (0x1e ^ 3);
		constants[77] = 0x16 ^ 0x3d;
		constants[78] = " ".length() << (0x92 ^ 0x97);
		constants[79] = 0x6f ^ 0x4e;
		constants[80] = (0x21 ^ 0 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[81] = 0x6f ^ 0x22 ^ (0x2b ^ 0x1c) << " ".length();
		constants[82] = (0x49 ^ 0x40) << (" ".length() << " ".length());
		constants[83] = 0x92 ^ 0xb7;
		constants[84] = (0x70 ^ 0x63) << " ".length();
		constants[85] = (0xd2 ^ 0x93) << " ".length() ^ 37 + 124 - 51 + 55;
		constants[86] = (0xc ^ 0x71 ^ (0x5f ^ 0x50) << "   ".length()) << "   ".length();
		constants[87] = (0x2c ^ 0x1d) << " ".length() ^ (0x34 ^ 0x7f);
		constants[88] = ((0xa9 ^ 0xb0) << (" ".length() << " ".length()) ^ (0x70 ^ 1)) << " ".length();
		constants[89] = (0x78 ^ 0x73) << (" ".length() << " ".length());
		constants[90] = (0xd ^ 0x36) << (" ".length() << " ".length()) ^ 60 + 54 - -6 + 73;
		constants[91] = (0xbe ^ 0xbb ^ (0x4c ^ 0x45) << " ".length()) << " ".length();
		constants[92] = 0x53 ^ 0x7c;
		constants[93] = 102 + 134 - 173 + 112 + ((0x1b ^ 8) << (" ".length() << (" ".length() << " ".length())))
				- (0xb4 ^ 0x87) + (0x12 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
		constants[94] = (0xb9 ^ 0xbe) << (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 0x29);
		constants[95] = 0x7d ^ 0x16;
		constants[96] = (0x39 ^ 0xc) << (" ".length() << " ".length()) ^ 113 + 77 - 185 + 128;
		constants[97] = 3 ^ 0x74;
		constants[98] = (0xeb ^ 0xc0) << " ".length();
		constants[99] = 0xf3 ^ 0x9c;
		constants[100] = 0x82 ^ 0x9b ^ (0xa9 ^ 0xa2) << "   ".length();
		constants[101] = ((0x4d ^ 0x4a) << " ".length() ^ " ".length()) << "   ".length();
		constants[102] = (0xb5 ^ 0xb0) << (" ".length() << (" ".length() << " ".length())) ^ (0x3f ^ 6);
		constants[103] = ("   ".length() << " ".length() ^ (0xb0 ^ 0x8b)) << " ".length();
		constants[104] = 0xc ^ 0x4b;
		constants[105] = (0x5f ^ 0x42) << " ".length();
		constants[106] = 88 + 53 - 41 + 149 ^ (0x7c ^ 0x1d) << " ".length();
		constants[107] = (0x68 ^ 0x67) << (" ".length() << " ".length());
		constants[108] = (0x6e ^ 0x4f) << " ".length();
		constants[109] = (27 + 54 - 50 + 98 ^ (0x52 ^ 0x1d) << " ".length()) << " ".length();
		constants[110] = 0xbd ^ 0x82;
		constants[111] = " ".length() << ("   ".length() << " ".length());
		constants[112] = ((0x46 ^ 0x43) << (" ".length() << " ".length()) ^ (0x64 ^ 0x61))
				<< (" ".length() << " ".length());
		constants[113] = ((0xe1 ^ 0xb4) << " ".length() ^ 131 + 89 - 142 + 59) << " ".length();
		constants[114] = (0x29 ^ 0xc) << " ".length();
		constants[115] = 194 + 26 - 32 + 21 ^ (0xd7 ^ 0x94) << " ".length();
		constants[116] = (0x8a ^ 0xbd) << " ".length();
		constants[117] = (0x5c ^ 0x3b) << " ".length() ^ 141 + 105 - 186 + 91;
		constants[118] = 0x31 ^ 6 ^ (0x7f ^ 0x64) << (" ".length() << " ".length());
		constants[119] = (0xa4 ^ 0xb3) << (" ".length() << " ".length());
		constants[120] = 0x66 ^ 0x3b;
		constants[121] = (0x14 ^ 0x3b) << " ".length();
		constants[122] = 8 ^ 0x57;
		constants[123] = "   ".length() << (" ".length() << ("   ".length() << " ".length()) ^ (0x7c ^ 0x39));
	}

	/**
	 * Plain equality test, used for the count and port checks.
	 */
	private static boolean equalInts(int a, int b) {
		return a == b;
	}

	/**
	 * Strict comparison, so a loop bound of zero or less runs no iterations.
	 */
	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	/**
	 * Guards the close calls when the socket reference is null.
	 */
	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * runClient passes booleans as 1 or 0, so this is true exactly when the flag is set.
	 */
	private static boolean isNonZero(int b) {
		return b != 0;
	}

	/**
	 * True only for 0; the first assignment is immediately replaced, so the result is simply b ==
	 * 0.
	 */
	private static boolean isZero(int b) {
		boolean isZero = false;
		isZero = b == 0;
		return isZero;
	}

	/**
	 * Inverse of equalInts, used to rule out each table value in describeFull's gates.
	 */
	private static boolean notEqualInts(int a, int b) {
		return a != b;
	}

	/**
	 * Resets every static field to its default and drops the table and queue. running becomes
	 * false, so an active runClient loop stops at its next check. A pass already under way reads
	 * the null table and throws NullPointerException; its handlers absorb it and the loop then
	 * exits. cinitclone must run before the class is used again.
	 */
	public static void clears() {
		running = false;
		authenticated = false;
		queue = null;
		greeted = false;
		constants = null;
	}
}
