/*
 * Drives a game task that, while the game is in the state held in constants[0], keeps a tracked
 * amount topped up to a threshold. Each execute() call either walks to a fixed tile, uses an
 * entity there, or, once the amount reaches the threshold, publishes a status message and clears
 * Status.task. Outside that state it requests a state change instead. Every number comes from the
 * static constants table built in the static initializer. lastValue and ready are static, so all
 * instances share them, and restore() seeds both before a run.
 */
package app.net3;

import java.net.Socket;

public class SocketClient7 extends Task
{
	/**
	 * Last amount seen, so that a later rise can be detected.
	 */
	private static int lastValue;
	/**
	 * True when the entity may be used again on this tick; it is dropped after each use and
	 * re-armed only when the amount rises.
	 */
	private static boolean ready;
	/**
	 * Holds every index and value the methods read, filled once by fillConstants(); while it is
	 * null, any method that reads it throws NullPointerException.
	 */
	private static int[] constants;

	static
	{
		// Registration runs before the table is filled, so neither call may depend on the other.
		Static.regClass(95);
		cinitclone();
	}

	/**
	 * Resets the base task and puts it in state 24 and sub-state 0. It records the current amount
	 * so the first rise is measured from here, and arms ready so the first visit to the tile uses
	 * the entity at once.
	 */
	public void restore()
	{
		super.reset();
		state = constants[0];
		subState = constants[1];
		lastValue = Game.getAmount(constants[2]);
		ready = constants[3] != 0;
	}

	@Override
	protected void execute()
	{
		// A stop request ends the task as done (constants[3] is 1, so true) before any game state
		// is read.
		if (isNonZero(Task.shouldStop() ? 1 : 0))
		{
			setDone(constants[3] != 0);
		}
		else if (intEquals(state, GameState.current))
		{
			// Works only while the amount is below constants[4], which is 150; at 150 or more
			// control goes to the status branch.
			if (isLess(Game.getAmount(constants[2]), constants[4]))
			{
				// Both coordinates must match the tile (365, 335); otherwise the task walks there
				// and does nothing else on this tick.
				if (intEquals(Game.getLocation().x, constants[5])
						&& intEquals(Game.getLocation().y, constants[6]))
				{
					if (isNonZero(ready ? 1 : 0))
					{
						// Uses the entity once, then waits one second so the amount can change
						// before the check below reads it.
						Actions.getInstance().use(Game.getEntity(constants[7]).handle);
						Delay.sleep(1000L);
						// Blocks further uses until the check below sees a rise.
						ready = constants[1] != 0;
					}

					// This check runs on the same tick after any use. For example, with lastValue
					// 100 and a new amount of 101, lastValue becomes 101 and ready is re-armed for
					// the next tick. If the amount never rises, no further use happens.
					if (isGreater(Game.getAmount(constants[2]), lastValue))
					{
						lastValue = Game.getAmount(constants[2]);
						ready = constants[3] != 0;
					}
				}
				else
				{
					Game.moveTo(constants[5], constants[6]);
				}
			}
			else
			{
				// Key and encoded text, decoded at runtime
				byte[] buf = new byte[constants[8]];
				buf[constants[1]] = (byte) constants[1];
				buf[constants[3]] = (byte) constants[9];
				buf[constants[10]] = (byte) constants[1];
				buf[constants[11]] = (byte) constants[12];
				buf[constants[13]] = (byte) constants[1];
				buf[constants[14]] = (byte) constants[15];
				buf[constants[16]] = (byte) constants[1];
				buf[constants[17]] = (byte) constants[18];
				buf[constants[19]] = (byte) constants[1];
				buf[constants[20]] = (byte) constants[21];
				buf[constants[22]] = (byte) constants[1];
				buf[constants[23]] = (byte) constants[24];
				buf[constants[25]] = (byte) constants[1];
				buf[constants[26]] = (byte) constants[27];
				buf[constants[28]] = (byte) constants[1];
				buf[constants[29]] = (byte) constants[27];
				String text = StringCodec.fromBytes(buf);
				byte[] buf2 = new byte[constants[0]];
				buf2[constants[1]] = (byte) constants[1];
				buf2[constants[3]] = (byte) constants[30];
				buf2[constants[10]] = (byte) constants[1];
				buf2[constants[11]] = (byte) constants[31];
				buf2[constants[13]] = (byte) constants[1];
				buf2[constants[14]] = (byte) constants[32];
				buf2[constants[16]] = (byte) constants[1];
				buf2[constants[17]] = (byte) constants[33];
				buf2[constants[19]] = (byte) constants[1];
				buf2[constants[20]] = (byte) constants[34];
				buf2[constants[22]] = (byte) constants[1];
				buf2[constants[23]] = (byte) constants[35];
				buf2[constants[25]] = (byte) constants[1];
				buf2[constants[26]] = (byte) constants[36];
				buf2[constants[28]] = (byte) constants[1];
				buf2[constants[29]] = (byte) constants[37];
				buf2[constants[8]] = (byte) constants[1];
				buf2[constants[38]] = (byte) constants[39];
				buf2[constants[40]] = (byte) constants[1];
				buf2[constants[41]] = (byte) constants[42];
				buf2[constants[43]] = (byte) constants[1];
				buf2[constants[44]] = (byte) constants[42];
				buf2[constants[45]] = (byte) constants[1];
				buf2[constants[46]] = (byte) constants[47];
				Status.set(StringCodec.decode(text, StringCodec.fromBytes(buf2)));
				// Clearing Status.task detaches the current task from the status holder once the
				// threshold is reached.
				Status.task = null;
			}
		}
		else
		{
			// Asks for state 24 with three arguments of -1 when the game is in any other state.
			changeState(constants[0], constants[48], constants[48], constants[48]);
		}
	}

	/**
	 * Builds the display name the same way as the status text, from a 16-byte and a 48-byte array
	 * decoded through StringCodec.
	 */
	@Override
	public String toString()
	{
		// Key and encoded text, decoded at runtime
		byte[] buf = new byte[constants[8]];
		buf[constants[1]] = (byte) constants[1];
		buf[constants[3]] = (byte) constants[49];
		buf[constants[10]] = (byte) constants[1];
		buf[constants[11]] = (byte) constants[50];
		buf[constants[13]] = (byte) constants[1];
		buf[constants[14]] = (byte) constants[12];
		buf[constants[16]] = (byte) constants[1];
		buf[constants[17]] = (byte) constants[9];
		buf[constants[19]] = (byte) constants[1];
		buf[constants[20]] = (byte) constants[12];
		buf[constants[22]] = (byte) constants[1];
		buf[constants[23]] = (byte) constants[49];
		buf[constants[25]] = (byte) constants[1];
		buf[constants[26]] = (byte) constants[9];
		buf[constants[28]] = (byte) constants[1];
		buf[constants[29]] = (byte) constants[49];
		String text = StringCodec.fromBytes(buf);
		byte[] buf2 = new byte[constants[9]];
		buf2[constants[1]] = (byte) constants[1];
		buf2[constants[3]] = (byte) constants[51];
		buf2[constants[10]] = (byte) constants[1];
		buf2[constants[11]] = (byte) constants[52];
		buf2[constants[13]] = (byte) constants[1];
		buf2[constants[14]] = (byte) constants[33];
		buf2[constants[16]] = (byte) constants[1];
		buf2[constants[17]] = (byte) constants[15];
		buf2[constants[19]] = (byte) constants[1];
		buf2[constants[20]] = (byte) constants[53];
		buf2[constants[22]] = (byte) constants[1];
		buf2[constants[23]] = (byte) constants[35];
		buf2[constants[25]] = (byte) constants[1];
		buf2[constants[26]] = (byte) constants[54];
		buf2[constants[28]] = (byte) constants[1];
		buf2[constants[29]] = (byte) constants[50];
		buf2[constants[8]] = (byte) constants[1];
		buf2[constants[38]] = (byte) constants[55];
		buf2[constants[40]] = (byte) constants[1];
		buf2[constants[41]] = (byte) constants[39];
		buf2[constants[43]] = (byte) constants[1];
		buf2[constants[44]] = (byte) constants[56];
		buf2[constants[45]] = (byte) constants[1];
		buf2[constants[46]] = (byte) constants[57];
		buf2[constants[0]] = (byte) constants[1];
		buf2[constants[58]] = (byte) constants[59];
		buf2[constants[60]] = (byte) constants[1];
		buf2[constants[61]] = (byte) constants[33];
		buf2[constants[62]] = (byte) constants[1];
		buf2[constants[63]] = (byte) constants[64];
		buf2[constants[65]] = (byte) constants[1];
		buf2[constants[66]] = (byte) constants[54];
		buf2[constants[67]] = (byte) constants[1];
		buf2[constants[68]] = (byte) constants[69];
		buf2[constants[70]] = (byte) constants[1];
		buf2[constants[71]] = (byte) constants[72];
		buf2[constants[73]] = (byte) constants[1];
		buf2[constants[74]] = (byte) constants[75];
		buf2[constants[76]] = (byte) constants[1];
		buf2[constants[77]] = (byte) constants[78];
		buf2[constants[79]] = (byte) constants[1];
		buf2[constants[80]] = (byte) constants[18];
		buf2[constants[81]] = (byte) constants[1];
		buf2[constants[82]] = (byte) constants[83];
		buf2[constants[84]] = (byte) constants[1];
		buf2[constants[85]] = (byte) constants[47];
		buf2[constants[86]] = (byte) constants[1];
		buf2[constants[72]] = (byte) constants[47];
		return StringCodec.decode(text, StringCodec.fromBytes(buf2));
	}

	/**
	 * Opens a blocking TCP connection and returns null on any exception, such as an unknown host
	 * or a refused connection, so callers must check for null before using the result.
	 */
	public static Socket openSocket(String host, int port)
	{
		try
		{
			return new Socket(host, port);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Rebuilds the table by calling fillConstants(); calling it again after clears() makes the
	 * other methods usable again.
	 */
	public static void cinitclone()
	{
		fillConstants();
	}

	// Lookup table for the indices and values used by this class
	private static void fillConstants()
	{
		// Holds 87 entries, one for each index used above, up to index 86.
		constants = new int[87];
		constants[0] = 24;
		constants[1] = 0;
		constants[2] = 220;
		constants[3] = 1;
		constants[4] = 150;
		constants[5] = 365;
		constants[6] = 335;
		constants[7] = 219;
		constants[8] = 16;
		constants[9] = 48;
		constants[10] = 2;
		constants[11] = 3;
		constants[12] = 52;
		constants[13] = 4;
		constants[14] = 0x5;
		constants[15] = 57;
		constants[16] = 6;
		constants[17] = 7;
		constants[18] = 55;
		constants[19] = 8;
		constants[20] = 9;
		constants[21] = 102;
		constants[22] = 10;
		constants[23] = 0xb;
		constants[24] = 50;
		constants[25] = 12;
		constants[26] = 13;
		constants[27] = 0x65;
		constants[28] = 14;
		constants[29] = 15;
		constants[30] = 75;
		constants[31] = 76;
		constants[32] = 79;
		constants[33] = 78;
		constants[34] = 68;
		constants[35] = 119;
		constants[36] = 74;
		constants[37] = 97;
		constants[38] = 17;
		constants[39] = 90;
		constants[40] = 18;
		constants[41] = 19;
		constants[42] = 85;
		constants[43] = 20;
		constants[44] = 21;
		constants[45] = 22;
		constants[46] = 23;
		constants[47] = 61;
		constants[48] = -1;
		constants[49] = 53;
		constants[50] = 49;
		constants[51] = 116;
		constants[52] = 66;
		constants[53] = 118;
		constants[54] = 117;
		constants[55] = 105;
		constants[56] = 99;
		constants[57] = 89;
		constants[58] = 25;
		constants[59] = 109;
		constants[60] = 26;
		constants[61] = 27;
		constants[62] = 28;
		constants[63] = 29;
		constants[64] = 71;
		constants[65] = 30;
		constants[66] = 31;
		constants[67] = 32;
		constants[68] = 33;
		constants[69] = 121;
		constants[70] = 34;
		constants[71] = 35;
		constants[72] = 47;
		constants[73] = 36;
		constants[74] = 37;
		constants[75] = 72;
		constants[76] = 38;
		constants[77] = 39;
		constants[78] = 70;
		constants[79] = 40;
		constants[80] = 41;
		constants[81] = 42;
		constants[82] = 43;
		constants[83] = 65;
		constants[84] = 44;
		constants[85] = 45;
		constants[86] = 46;
	}

	/**
	 * These four helpers wrap plain comparisons; booleans are passed to isNonZero as 1 or 0.
	 */
	private static boolean intEquals(int a, int b)
	{
		return a == b;
	}

	private static boolean isLess(int a, int b)
	{
		return a < b;
	}

	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	/**
	 * Resets the shared fields and drops the table; restore(), execute() and toString() then throw
	 * NullPointerException until cinitclone() runs again.
	 */
	public static void clears()
	{
		lastValue = 0;
		ready = false;
		constants = null;
	}
}
