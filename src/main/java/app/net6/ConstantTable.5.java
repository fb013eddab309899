/*
 * Holds process-wide static state for the class (a single instance reference, connection,
 * authentication and lock flags, the current ClientList and an int array) plus one-line comparison
 * helpers; clears() puts every one of the six fields back to null or false.
 */
package app.net6;

// Static state of ConstantTable and the small comparison helpers it uses.
public final class ConstantTable extends Screen2 implements Listener {

	public static ConstantTable instance;
	public static boolean connected;
	public static boolean authenticated;
	public static ClientList current;
	public static boolean locked;
	/**
	 * Set to null by clears(), so code reading it after a reset must cope with null.
	 */
	private static int[] constants;
	private static boolean equalInts( int a, int b ) { return a == b; }

	private static boolean lessThan( int a, int b ) { return a < b; }

	private static boolean greaterThan( int a, int b ) { return a > b; }

	private static boolean isNotNull( Object o ) { return o != null; }

	private static boolean isNonZero( int a ) { return a != 0; }

	private static boolean isZero( int a ) { return a == 0; }

	private static boolean isNegative( int a ) { return a < 0; }

	private static boolean notEqualInts( int a, int b ) { return a != b; }

	// Resets all static state.
	public static void clears() {
		instance = null;
		connected = false;
		authenticated = false;
		current = null;
		locked = false;
		// Nulling the array alongside the other fields means no earlier values survive a reset.
		constants = null;
	}


}
