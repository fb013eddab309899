/*
 * Builds a fixed set of static lookup data: two MessageList instances and three jagged byte
 * tables, all created by cinitclone. The build runs in a fixed order. initLookupTable is called,
 * primary is replaced, then byteTableA, byteTableB and byteTableC are each filled in one local
 * array and stored in turn, and globalTracker is replaced last. Every outer length, row length,
 * slot index and stored byte is read from constants32 rather than written as a literal, so each
 * table's shape depends wholly on that array's contents. Repeated calls rebuild everything from
 * scratch and replace all five fields with new objects.
 */
package app.net2;

/**
 * Every member declared here is static, so the tables and lists are shared by the whole program
 * rather than held per instance. Being final, the class cannot be subclassed.
 */
public final class Item2 extends Entity3 {

	/**
	 * Replaced with a new, empty MessageList near the start of each cinitclone call, right after
	 * initLookupTable and before any table is built. Entries held by a previous list are not
	 * carried over, so code keeping the old reference keeps a list the class no longer points to.
	 */
	public static MessageList primary;
	/**
	 * Outer length is constants32[148]. Its rows differ in length and content from slot to slot,
	 * and any slot whose index no assignment in cinitclone names stays null rather than holding an
	 * empty row.
	 */
	private static byte[][] byteTableA;
	/**
	 * Outer length is constants32[175]. The same slot constants as byteTableA are visited in the
	 * same order, except constants32[175]. Every visited slot gets the same eight-entry pattern,
	 * except constants32[174], which gets a zero-filled row.
	 */
	private static byte[][] byteTableB;
	/**
	 * Outer length is constants32[175], like byteTableB. A few slots get a five-entry row, a long
	 * run gets zero-filled rows of length constants32[1], the slots from constants32[165] through
	 * constants32[173] get the eight-entry pattern, and constants32[174] gets a zero-filled row of
	 * length constants32[0].
	 */
	private static byte[][] byteTableC;
	/**
	 * Replaced only after all three tables have been stored. So if any earlier step in cinitclone
	 * throws, this field keeps its previous value, null on a first call.
	 */
	public static MessageList globalTracker;
	/**
	 * Read at indexes up to 175 during the build, so it must hold at least 176 entries by then. A
	 * null or shorter array makes cinitclone throw at its first read.
	 */
	private static int[] constants32;

	// Builds the byte lookup tables; every size, index and value comes from the constant table.
	public static void cinitclone() {
		// Must run before any constants32 read. The first such read is the outer length of
		// byteTableA two lines down. If constants32 were still null or shorter than 176 entries
		// there, the method would throw NullPointerException or ArrayIndexOutOfBoundsException
		// after primary was replaced but before any table field changed.
		initLookupTable();
		primary = new MessageList();
		// Outer array for byteTableA. Its length constants32[148] must be greater than the value
		// of every slot constant used below, including constants32[175]. An index at or past the
		// length throws ArrayIndexOutOfBoundsException, and a negative length throws
		// NegativeArraySizeException.
		byte[][] table = new byte[constants32[148]][];
		// Scratch reference reused for every row of all three tables. Each row is assigned a
		// freshly allocated array before it is filled, so no two slots share an array, and filling
		// a later row never changes an earlier one.
		byte[] row;
		// Rows are written at positions taken from constants32[1], [0], [2], [13], [45], [18],
		// [44], [46], [9] and [17], always in that sequence and as far as the row's size goes.
		// Positions not written keep the byte default of zero. The row length must exceed every
		// position written. This four-entry row needs constants32[45] above constants32[1], [0],
		// [2] and [13].
		row = new byte[constants32[45]];
		// The (byte) cast keeps only the low eight bits of the int. A constant of 200 would be
		// stored as -56 and 300 as 44, so readers see signed bytes unless they mask with 0xFF.
		row[constants32[1]] = (byte) constants32[13];
		row[constants32[0]] = (byte) constants32[45];
		row[constants32[2]] = (byte) constants32[18];
		row[constants32[13]] = (byte) constants32[44];
		// Nothing checks whether a slot is already filled. If two slot constants had the same
		// value, the later assignment would silently replace the earlier row.
		table[constants32[1]] = row;
		// A slot given new byte[constants32[0]] holds an all-zero row of that length, which
		// differs from a slot left null. In-range reads return zero, while any read on a null slot
		// fails with NullPointerException.
		table[constants32[0]] = new byte[constants32[0]];
		// Eight writes: the first four positions take constants32[2] and the next four take
		// constants32[13]. The row length constants32[9] therefore has to exceed all eight
		// position constants, the largest requirement among this table's early rows.
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[2];
		row[constants32[0]] = (byte) constants32[2];
		row[constants32[2]] = (byte) constants32[2];
		row[constants32[13]] = (byte) constants32[2];
		row[constants32[45]] = (byte) constants32[13];
		row[constants32[18]] = (byte) constants32[13];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[2]] = row;
		// Two-entry identity row: each position holds the same constant that indexes it. For an
		// in-range position p, the row maps p to p, cast to a byte.
		row = new byte[constants32[2]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		table[constants32[13]] = row;
		row = new byte[constants32[2]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		table[constants32[45]] = row;
		// Three-entry row with values constants32[13], [45] and [18]. The same content is built
		// again, as separate arrays, for the slots at constants32[17] and constants32[140].
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[13];
		row[constants32[0]] = (byte) constants32[45];
		row[constants32[2]] = (byte) constants32[18];
		table[constants32[18]] = row;
		// Second slot in byteTableA to get a zero-filled row of length constants32[0]. These rows
		// are still distinct objects, so writing into one never shows up in another.
		table[constants32[44]] = new byte[constants32[0]];
		// Six-entry row in which consecutive pairs of positions share a value. Positions
		// constants32[1] and [0] get [13], positions [2] and [13] get [45], and positions [45] and
		// [18] get [18]. The slot at constants32[49] receives identical content further down.
		row = new byte[constants32[44]];
		row[constants32[1]] = (byte) constants32[13];
		row[constants32[0]] = (byte) constants32[13];
		row[constants32[2]] = (byte) constants32[45];
		row[constants32[13]] = (byte) constants32[45];
		row[constants32[45]] = (byte) constants32[18];
		row[constants32[18]] = (byte) constants32[18];
		table[constants32[46]] = row;
		table[constants32[9]] = new byte[constants32[0]];
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[13];
		row[constants32[0]] = (byte) constants32[45];
		row[constants32[2]] = (byte) constants32[18];
		table[constants32[17]] = row;
		// Five-entry identity row for the slot at constants32[43]. The row length constants32[18]
		// must exceed the largest position written, constants32[45].
		row = new byte[constants32[18]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		row[constants32[13]] = (byte) constants32[13];
		row[constants32[45]] = (byte) constants32[45];
		table[constants32[43]] = row;
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[13];
		row[constants32[0]] = (byte) constants32[45];
		row[constants32[2]] = (byte) constants32[18];
		table[constants32[140]] = row;
		// Same three-entry shape as the rows above it, but the values start one step later in the
		// constant sequence: constants32[45], [18] and [44] instead of [13], [45] and [18].
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[45];
		row[constants32[0]] = (byte) constants32[18];
		row[constants32[2]] = (byte) constants32[44];
		table[constants32[54]] = row;
		table[constants32[111]] = new byte[constants32[0]];
		row = new byte[constants32[2]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		table[constants32[118]] = row;
		row = new byte[constants32[2]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		table[constants32[53]] = row;
		row = new byte[constants32[44]];
		row[constants32[1]] = (byte) constants32[13];
		row[constants32[0]] = (byte) constants32[13];
		row[constants32[2]] = (byte) constants32[45];
		row[constants32[13]] = (byte) constants32[45];
		row[constants32[45]] = (byte) constants32[18];
		row[constants32[18]] = (byte) constants32[18];
		table[constants32[49]] = row;
		// Three-entry identity row. This exact shape repeats for many slots below
		// (constants32[150], [52], [152], [129], [47], [126], [155], [128], [156] and [159]), each
		// as its own array.
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[149]] = row;
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[150]] = row;
		// Four-entry row whose values are constants32[18], [44], [46] and [9] at the first four
		// positions. The row length constants32[45] must exceed positions [1], [0], [2] and [13].
		row = new byte[constants32[45]];
		row[constants32[1]] = (byte) constants32[18];
		row[constants32[0]] = (byte) constants32[44];
		row[constants32[2]] = (byte) constants32[46];
		row[constants32[13]] = (byte) constants32[9];
		table[constants32[151]] = row;
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[52]] = row;
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[152]] = row;
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[129]] = row;
		// Same content as the very first row of byteTableA, rebuilt as a separate array, so the
		// slots at constants32[1] and constants32[153] can be changed independently.
		row = new byte[constants32[45]];
		row[constants32[1]] = (byte) constants32[13];
		row[constants32[0]] = (byte) constants32[45];
		row[constants32[2]] = (byte) constants32[18];
		row[constants32[13]] = (byte) constants32[44];
		table[constants32[153]] = row;
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[47]] = row;
		// Four-entry identity row. It is one entry longer than the three-entry identity rows
		// around it, so its length constants32[45] must also exceed constants32[13].
		row = new byte[constants32[45]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		row[constants32[13]] = (byte) constants32[13];
		table[constants32[154]] = row;
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[126]] = row;
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[155]] = row;
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[128]] = row;
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[156]] = row;
		// Four consecutive slot assignments get zero-filled rows of length constants32[0] and no
		// other writes.
		table[constants32[98]] = new byte[constants32[0]];
		table[constants32[157]] = new byte[constants32[0]];
		table[constants32[158]] = new byte[constants32[0]];
		table[constants32[125]] = new byte[constants32[0]];
		row = new byte[constants32[13]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		row[constants32[2]] = (byte) constants32[2];
		table[constants32[159]] = row;
		// Two more zero-filled slots. In total, nine slot constants in byteTableA map to these
		// empty-pattern rows rather than staying null.
		table[constants32[160]] = new byte[constants32[0]];
		table[constants32[161]] = new byte[constants32[0]];
		// Six-entry row in which each value fills two consecutive positions: constants32[1] twice,
		// then [0] twice, then [2] twice. The same first six entries open the ten-entry and
		// eight-entry rows that follow.
		row = new byte[constants32[44]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		table[constants32[162]] = row;
		// Ten-entry row: the six-entry pattern above, extended so positions [44] and [46] take
		// constants32[13] and positions [9] and [17] take constants32[45]. Its length
		// constants32[43] must exceed all ten position constants.
		row = new byte[constants32[43]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		row[constants32[9]] = (byte) constants32[45];
		row[constants32[17]] = (byte) constants32[45];
		table[constants32[163]] = row;
		// Eight-entry row: the six-entry pattern plus positions [44] and [46] holding
		// constants32[13]. This exact row is rebuilt for every remaining byteTableA slot up to
		// constants32[173], for nearly every byteTableB slot and for the later byteTableC slots,
		// so a change to it has to be repeated at each copy.
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[164]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[63]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[165]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[166]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[167]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[168]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[169]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[170]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// Slot constants32[171] gets the eight-entry row, as do its neighbours. The slot order
		// here is not sorted by constant position: constants32[51] follows [171], and [172] and
		// [173] come after it.
		table[constants32[171]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[51]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[172]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[173]] = row;
		// The last two slots of byteTableA, constants32[174] and constants32[175], get two-entry
		// identity rows instead of the eight-entry row.
		row = new byte[constants32[2]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		// Filling constants32[174] in this table relies on constants32[148] exceeding
		// constants32[174]. The next assignment relies on it exceeding constants32[175] as well.
		table[constants32[174]] = row;
		row = new byte[constants32[2]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[0];
		// constants32[175] is used here as a slot index, but as the outer length of byteTableB and
		// byteTableC. So byteTableA needs constants32[148] above constants32[175], and the other
		// two tables can never hold a slot at that index.
		table[constants32[175]] = row;
		// The local array is stored in the field only after all its slots are filled, and the
		// local variable then moves to a new array, so later steps never touch byteTableA. If a
		// later step throws, byteTableA already holds this new table while byteTableB, byteTableC
		// and globalTracker keep their previous values.
		byteTableA = table;
		// Outer array for byteTableB. The largest slot constant written into it is
		// constants32[174], which must be below this length constants32[175].
		table = new byte[constants32[175]][];
		// First byteTableB row, for the slot at constants32[1]. In byteTableA that slot held a
		// four-entry row, so the same slot constant maps to differently shaped rows in the two
		// tables.
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[1]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[0]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// Slot constants32[2] gets the same eight-entry row here. In byteTableA its eight entries
		// held constants32[2] and [13] instead of the paired pattern, so lookups at this slot
		// differ between the tables.
		table[constants32[2]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// In byteTableA the slots at constants32[13] and [45] held two-entry identity rows. Here
		// they get eight entries, so positions that read zero there read the paired values here.
		table[constants32[13]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[45]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[18]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// Slots that were zero-filled in byteTableA, such as constants32[44] and [9], get full
		// eight-entry rows here rather than empty ones.
		table[constants32[44]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[46]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[9]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[17]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// The slot at constants32[43] held the five-entry identity row in byteTableA and takes the
		// paired eight-entry row here.
		table[constants32[43]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[140]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[54]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[111]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[118]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[53]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[49]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[149]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[150]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// The slot at constants32[151], which held the four-entry row starting at constants32[18]
		// in byteTableA, takes the common eight-entry row here like every other byteTableB slot
		// before constants32[174].
		table[constants32[151]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[52]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[152]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[129]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[153]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[47]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[154]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[126]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[155]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[128]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[156]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// Slots constants32[98], [157], [158] and [125] were zero-filled in byteTableA but get
		// full eight-entry rows in byteTableB.
		table[constants32[98]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[157]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[158]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[125]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[159]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[160]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[161]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// The slot at constants32[162] held only the six-entry paired row in byteTableA. Here it
		// gets two more entries at positions [44] and [46].
		table[constants32[162]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// The slot at constants32[163] held a ten-entry row in byteTableA. This eight-entry row
		// leaves positions [9] and [17] absent, so a read there that worked in byteTableA would be
		// out of range if constants32[9] is the row length.
		table[constants32[163]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[164]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[63]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// For slot constants from constants32[165] through [173], byteTableA, byteTableB and
		// byteTableC all hold rows with the same eight entries, each in its own array.
		table[constants32[165]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[166]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[167]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[168]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[169]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[170]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[171]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[51]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[172]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[173]] = row;
		// The final slot takes a zero-filled row of length constants32[0] instead of the
		// eight-entry row, so in-range reads there return only zeros.
		table[constants32[174]] = new byte[constants32[0]];
		// byteTableB is stored, and the local variable is then reused for byteTableC, so the
		// stored table is not altered by the steps that follow.
		byteTableB = table;
		// Outer array for byteTableC, with the same length as byteTableB. The largest slot
		// constant written is again constants32[174].
		table = new byte[constants32[175]][];
		// Five-entry row whose values at positions [1], [0], [2], [13] and [45] are
		// constants32[18], [45], [13], [2] and [0]. The same content is rebuilt for the slots at
		// constants32[46], [9], [17] and [140].
		row = new byte[constants32[18]];
		row[constants32[1]] = (byte) constants32[18];
		row[constants32[0]] = (byte) constants32[45];
		row[constants32[2]] = (byte) constants32[13];
		row[constants32[13]] = (byte) constants32[2];
		row[constants32[45]] = (byte) constants32[0];
		table[constants32[1]] = row;
		// Zero-filled rows of length constants32[1], which differs from the constants32[0] length
		// used for empty rows in the other tables. Six consecutive slots get one here.
		table[constants32[0]] = new byte[constants32[1]];
		table[constants32[2]] = new byte[constants32[1]];
		table[constants32[13]] = new byte[constants32[1]];
		table[constants32[45]] = new byte[constants32[1]];
		table[constants32[18]] = new byte[constants32[1]];
		table[constants32[44]] = new byte[constants32[1]];
		row = new byte[constants32[18]];
		row[constants32[1]] = (byte) constants32[18];
		row[constants32[0]] = (byte) constants32[45];
		row[constants32[2]] = (byte) constants32[13];
		row[constants32[13]] = (byte) constants32[2];
		row[constants32[45]] = (byte) constants32[0];
		table[constants32[46]] = row;
		row = new byte[constants32[18]];
		row[constants32[1]] = (byte) constants32[18];
		row[constants32[0]] = (byte) constants32[45];
		row[constants32[2]] = (byte) constants32[13];
		row[constants32[13]] = (byte) constants32[2];
		row[constants32[45]] = (byte) constants32[0];
		table[constants32[9]] = row;
		row = new byte[constants32[18]];
		row[constants32[1]] = (byte) constants32[18];
		row[constants32[0]] = (byte) constants32[45];
		row[constants32[2]] = (byte) constants32[13];
		row[constants32[13]] = (byte) constants32[2];
		row[constants32[45]] = (byte) constants32[0];
		table[constants32[17]] = row;
		// The slot at constants32[43] gets a zero-filled row here, between slots that hold the
		// five-entry row.
		table[constants32[43]] = new byte[constants32[1]];
		row = new byte[constants32[18]];
		row[constants32[1]] = (byte) constants32[18];
		row[constants32[0]] = (byte) constants32[45];
		row[constants32[2]] = (byte) constants32[13];
		row[constants32[13]] = (byte) constants32[2];
		row[constants32[45]] = (byte) constants32[0];
		table[constants32[140]] = row;
		// A long run of slots, from constants32[54] through constants32[63] in write order, all
		// get zero-filled rows of length constants32[1]. Each is a separate array, so filling one
		// later does not affect the rest.
		table[constants32[54]] = new byte[constants32[1]];
		table[constants32[111]] = new byte[constants32[1]];
		table[constants32[118]] = new byte[constants32[1]];
		table[constants32[53]] = new byte[constants32[1]];
		table[constants32[49]] = new byte[constants32[1]];
		table[constants32[149]] = new byte[constants32[1]];
		table[constants32[150]] = new byte[constants32[1]];
		table[constants32[151]] = new byte[constants32[1]];
		table[constants32[52]] = new byte[constants32[1]];
		table[constants32[152]] = new byte[constants32[1]];
		table[constants32[129]] = new byte[constants32[1]];
		table[constants32[153]] = new byte[constants32[1]];
		table[constants32[47]] = new byte[constants32[1]];
		table[constants32[154]] = new byte[constants32[1]];
		table[constants32[126]] = new byte[constants32[1]];
		table[constants32[155]] = new byte[constants32[1]];
		table[constants32[128]] = new byte[constants32[1]];
		table[constants32[156]] = new byte[constants32[1]];
		table[constants32[98]] = new byte[constants32[1]];
		table[constants32[157]] = new byte[constants32[1]];
		table[constants32[158]] = new byte[constants32[1]];
		table[constants32[125]] = new byte[constants32[1]];
		table[constants32[159]] = new byte[constants32[1]];
		table[constants32[160]] = new byte[constants32[1]];
		table[constants32[161]] = new byte[constants32[1]];
		// Slots constants32[162] and [163] hold non-empty rows in both other tables but only
		// zero-filled rows in byteTableC.
		table[constants32[162]] = new byte[constants32[1]];
		table[constants32[163]] = new byte[constants32[1]];
		table[constants32[164]] = new byte[constants32[1]];
		table[constants32[63]] = new byte[constants32[1]];
		// From the slot at constants32[165] onward, byteTableC switches to the same eight-entry
		// row used throughout byteTableB.
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[165]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[166]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[167]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[168]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[169]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[170]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[171]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		// The slot at constants32[51] follows constants32[171] in write order here too, so all
		// three tables assign their slots in the same sequence.
		table[constants32[51]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[172]] = row;
		row = new byte[constants32[9]];
		row[constants32[1]] = (byte) constants32[1];
		row[constants32[0]] = (byte) constants32[1];
		row[constants32[2]] = (byte) constants32[0];
		row[constants32[13]] = (byte) constants32[0];
		row[constants32[45]] = (byte) constants32[2];
		row[constants32[18]] = (byte) constants32[2];
		row[constants32[44]] = (byte) constants32[13];
		row[constants32[46]] = (byte) constants32[13];
		table[constants32[173]] = row;
		// The final slot again gets a zero-filled row of length constants32[0], as in byteTableB,
		// not the constants32[1] length used for the earlier empty rows of this table.
		table[constants32[174]] = new byte[constants32[0]];
		// byteTableC is stored only after every one of its slots is set. Once this line runs, all
		// three tables from this call are in place.
		byteTableC = table;
		// Replaced last, so a non-null globalTracker after a first call shows that the whole
		// method completed without an exception.
		globalTracker = new MessageList();
	}

}
