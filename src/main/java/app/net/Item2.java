/*
 * Fills three static jagged byte tables and creates two MessageList instances, all inside the
 * single method cinitclone. The work runs in a fixed order: initLookupTable, then baseSpec, then
 * blockData, blockMask and blockFlags, and activeSession last. Every outer length, row index, row
 * length and element value is read from the int array constants11, so the shape of each table
 * depends wholly on that array's contents. Nothing here runs as a static initializer, so these
 * fields keep their default null until cinitclone is called. Each call replaces them all.
 */
package app.net;

/**
 * All state here is static, so cinitclone needs no Item2 instance and can run before any Item2
 * exists. Being final, the class has no subclasses.
 */
public final class Item2 extends Entity3 {

	/**
	 * Public and reassigned by every cinitclone call, so a reference copied before a later call
	 * still points at the earlier list.
	 */
	public static MessageList baseSpec;
	/**
	 * Within cinitclone this is assigned only after all three tables are filled. On a first call,
	 * a non-null value here therefore means the table building got past every row.
	 */
	public static MessageList activeSession;
	/**
	 * Supplies every index, length and element used below; the shown code only reads it and writes
	 * no entry.
	 */
	private static int[] constants11;
	/**
	 * Outer length constants11[148]; rows have differing lengths, and any slot that no statement
	 * below assigns stays null.
	 */
	private static byte[][] blockData;
	/**
	 * Outer length constants11[175]; nearly every row holds the same eight-entry doubled pattern.
	 */
	private static byte[][] blockMask;
	/**
	 * Same outer length as blockMask; its rows take one of four forms: a five-entry pattern, a
	 * zero-filled row, the eight-entry pattern, or a final row of length constants11[0].
	 */
	private static byte[][] blockFlags;

	// Builds the static byte tables from the shared constant lookup table.
	public static void cinitclone() {
		// This call must stay first because every later statement indexes constants11. If the
		// array were still null at the next read, that read would throw NullPointerException
		// before any table existed.
		initLookupTable();
		// Created before any table. If a later assignment throws, for example an index past an
		// outer length, baseSpec has already been replaced while activeSession still holds its
		// previous value.
		baseSpec = new MessageList();
		// The outer length must be larger than every index value used below, including
		// constants11[175]. Otherwise an ArrayIndexOutOfBoundsException stops the method partway,
		// with earlier rows already set. A negative entry here throws NegativeArraySizeException
		// instead.
		blockData = new byte[constants11[148]][];
		// Each (byte) cast keeps only the low eight bits of the int, so an entry of 200 is stored
		// as -56 and 300 as 44. The same four-entry sequence, entries 13, 45, 18 and 44, is built
		// again for index constants11[153].
		blockData[constants11[1]] = new byte[] { (byte) constants11[13], (byte) constants11[45], (byte) constants11[18],
				(byte) constants11[44] };
		// The row length comes from the very entry used as the slot index. The new array is
		// zero-filled, so this row's contents come from its length alone, not from any element
		// values.
		blockData[constants11[0]] = new byte[constants11[0]];
		// Eight entries: four copies of entry 2 followed by four copies of entry 13.
		blockData[constants11[2]] = new byte[] { (byte) constants11[2], (byte) constants11[2], (byte) constants11[2],
				(byte) constants11[2], (byte) constants11[13], (byte) constants11[13], (byte) constants11[13],
				(byte) constants11[13] };
		// This two-entry form (entry 1 then entry 0) recurs at six slots: indices 13, 45, 118, 53,
		// 174 and 175. Each is a separate array, so writing into one row never changes another.
		blockData[constants11[13]] = new byte[] { (byte) constants11[1], (byte) constants11[0] };
		blockData[constants11[45]] = new byte[] { (byte) constants11[1], (byte) constants11[0] };
		// The three-entry sequence 13, 45, 18 is repeated at indices 17 and 140, again as
		// independent arrays.
		blockData[constants11[18]] = new byte[] { (byte) constants11[13], (byte) constants11[45], (byte) constants11[18] };
		// One of ten blockData rows built as zero-filled arrays of length constants11[0]. The
		// others are at indices 0, 9, 111, 98, 157, 158, 125, 160 and 161.
		blockData[constants11[44]] = new byte[constants11[0]];
		// Each of entries 13, 45 and 18 appears twice in a row. The same six-entry layout is built
		// for index constants11[49].
		blockData[constants11[46]] = new byte[] { (byte) constants11[13], (byte) constants11[13], (byte) constants11[45],
				(byte) constants11[45], (byte) constants11[18], (byte) constants11[18] };
		// Zero-filled like the row at index 44, so only its length carries information.
		blockData[constants11[9]] = new byte[constants11[0]];
		blockData[constants11[17]] = new byte[] { (byte) constants11[13], (byte) constants11[45], (byte) constants11[18] };
		// The only five-entry row in blockData: entries 1, 0, 2, 13 and 45 in that order.
		blockData[constants11[43]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2],
				(byte) constants11[13], (byte) constants11[45] };
		blockData[constants11[140]] = new byte[] { (byte) constants11[13], (byte) constants11[45], (byte) constants11[18] };
		// Uses the entries 45, 18 and 44, which are shifted one place along from the 13, 45, 18
		// rows.
		blockData[constants11[54]] = new byte[] { (byte) constants11[45], (byte) constants11[18], (byte) constants11[44] };
		// Another zero-filled row of length constants11[0].
		blockData[constants11[111]] = new byte[constants11[0]];
		blockData[constants11[118]] = new byte[] { (byte) constants11[1], (byte) constants11[0] };
		blockData[constants11[53]] = new byte[] { (byte) constants11[1], (byte) constants11[0] };
		blockData[constants11[49]] = new byte[] { (byte) constants11[13], (byte) constants11[13], (byte) constants11[45],
				(byte) constants11[45], (byte) constants11[18], (byte) constants11[18] };
		// The triple 1, 0, 2 fills eleven slots in all: indices 149, 150, 52, 152, 129, 47, 126,
		// 155, 128, 156 and 159.
		blockData[constants11[149]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		blockData[constants11[150]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		// Four entries, 18, 44, 46 and 9; no other blockData row uses this sequence.
		blockData[constants11[151]] = new byte[] { (byte) constants11[18], (byte) constants11[44], (byte) constants11[46],
				(byte) constants11[9] };
		// Same triple 1, 0, 2 as at index 149; a fresh array is made for each slot.
		blockData[constants11[52]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		blockData[constants11[152]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		blockData[constants11[129]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		blockData[constants11[153]] = new byte[] { (byte) constants11[13], (byte) constants11[45], (byte) constants11[18],
				(byte) constants11[44] };
		blockData[constants11[47]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		// Four entries, 1, 0, 2 and 13. This matches the triple rows with entry 13 appended.
		blockData[constants11[154]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2],
				(byte) constants11[13] };
		blockData[constants11[126]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		blockData[constants11[155]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		blockData[constants11[128]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		blockData[constants11[156]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		// From here, slots 98, 157, 158 and 125 are zero-filled rows of length constants11[0].
		// Only slot 159 breaks the run, with the triple.
		blockData[constants11[98]] = new byte[constants11[0]];
		blockData[constants11[157]] = new byte[constants11[0]];
		blockData[constants11[158]] = new byte[constants11[0]];
		blockData[constants11[125]] = new byte[constants11[0]];
		blockData[constants11[159]] = new byte[] { (byte) constants11[1], (byte) constants11[0], (byte) constants11[2] };
		// Slots 160 and 161 close the run of zero-filled rows.
		blockData[constants11[160]] = new byte[constants11[0]];
		blockData[constants11[161]] = new byte[constants11[0]];
		// Six entries, each of 1, 0 and 2 written twice. This is the first doubled row, and it
		// matches the first six entries of the eight-entry pattern that follows.
		blockData[constants11[162]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2] };
		// The longest blockData row, ten entries, doubles each of entries 1, 0, 2, 13 and 45.
		blockData[constants11[163]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13], (byte) constants11[45], (byte) constants11[45] };
		// This eight-entry doubled pattern is built for twelve blockData slots: 164, 63, 165
		// through 173, and 51. For illustration, if entries 1, 0, 2 and 13 held a, b, c and d, the
		// row would read a, a, b, b, c, c, d, d.
		blockData[constants11[164]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		// Same doubled pattern as the row before. Each row is a separate array, so mutating one
		// leaves the others intact.
		blockData[constants11[63]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockData[constants11[165]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockData[constants11[166]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockData[constants11[167]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockData[constants11[168]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockData[constants11[169]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockData[constants11[170]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockData[constants11[171]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		// Slot constants11[51] sits inside the run of 165 to 173 slots and gets the same doubled
		// pattern.
		blockData[constants11[51]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockData[constants11[172]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockData[constants11[173]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		// Statements run top to bottom. If two index entries in constants11 held the same value,
		// the later assignment would replace the earlier row.
		blockData[constants11[174]] = new byte[] { (byte) constants11[1], (byte) constants11[0] };
		// The value constants11[175] is also the outer length of blockMask and blockFlags. That is
		// why blockData needs the larger length constants11[148]: it has a slot at this value
		// which the other two tables lack.
		blockData[constants11[175]] = new byte[] { (byte) constants11[1], (byte) constants11[0] };

		// With outer length constants11[175], valid indices stop one below that value. Writing to
		// slot constants11[175], as blockData does, would throw here.
		blockMask = new byte[constants11[175]][];
		// Every blockMask row from here through slot constants11[173] gets the same eight-entry
		// doubled pattern, each as its own array.
		blockMask[constants11[1]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		// The pattern does not vary with the slot index. The row at slot 0 holds exactly the same
		// bytes as the row at slot 1.
		blockMask[constants11[0]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[2]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[13]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[45]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[18]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[44]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[46]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[9]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[17]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[43]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[140]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[54]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[111]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[118]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[53]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[49]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		// Slots that hold triples or zero-filled rows in blockData still get the full eight-entry
		// pattern in blockMask.
		blockMask[constants11[149]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[150]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[151]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[52]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[152]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[129]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[153]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[47]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[154]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[126]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[155]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[128]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[156]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[98]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[157]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[158]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[125]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[159]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[160]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[161]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[162]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		// Even slot 163, whose blockData row has ten entries, gets the same eight-entry row here.
		blockMask[constants11[163]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[164]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[63]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[165]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[166]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[167]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[168]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[169]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[170]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[171]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		// Slot 51 is handled inside the 165 to 173 run here as well, matching the order used in
		// blockData.
		blockMask[constants11[51]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[172]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockMask[constants11[173]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		// The final blockMask row breaks the pattern. It is a zero-filled row of length
		// constants11[0], at slot constants11[174], which is the last slot this code assigns.
		blockMask[constants11[174]] = new byte[constants11[0]];

		// Same outer length as blockMask, so the two tables accept the same index range.
		blockFlags = new byte[constants11[175]][];
		// Five entries, 18, 45, 13, 2 and 0: the reverse of the order 0, 2, 13, 45, 18 used
		// elsewhere. This form appears at slots 1, 46, 9, 17 and 140.
		blockFlags[constants11[1]] = new byte[] { (byte) constants11[18], (byte) constants11[45], (byte) constants11[13],
				(byte) constants11[2], (byte) constants11[0] };
		// Zero-filled rows of length constants11[1], not constants11[0] as in the other two
		// tables. Most slots from here through 63 take this form.
		blockFlags[constants11[0]] = new byte[constants11[1]];
		blockFlags[constants11[2]] = new byte[constants11[1]];
		blockFlags[constants11[13]] = new byte[constants11[1]];
		blockFlags[constants11[45]] = new byte[constants11[1]];
		blockFlags[constants11[18]] = new byte[constants11[1]];
		blockFlags[constants11[44]] = new byte[constants11[1]];
		// Second use of the reversed five-entry sequence.
		blockFlags[constants11[46]] = new byte[] { (byte) constants11[18], (byte) constants11[45], (byte) constants11[13],
				(byte) constants11[2], (byte) constants11[0] };
		blockFlags[constants11[9]] = new byte[] { (byte) constants11[18], (byte) constants11[45], (byte) constants11[13],
				(byte) constants11[2], (byte) constants11[0] };
		blockFlags[constants11[17]] = new byte[] { (byte) constants11[18], (byte) constants11[45], (byte) constants11[13],
				(byte) constants11[2], (byte) constants11[0] };
		// Back to a zero-filled row of length constants11[1]. Slot 43 holds five entries in
		// blockData but only zeros here.
		blockFlags[constants11[43]] = new byte[constants11[1]];
		blockFlags[constants11[140]] = new byte[] { (byte) constants11[18], (byte) constants11[45], (byte) constants11[13],
				(byte) constants11[2], (byte) constants11[0] };
		blockFlags[constants11[54]] = new byte[constants11[1]];
		blockFlags[constants11[111]] = new byte[constants11[1]];
		blockFlags[constants11[118]] = new byte[constants11[1]];
		blockFlags[constants11[53]] = new byte[constants11[1]];
		blockFlags[constants11[49]] = new byte[constants11[1]];
		blockFlags[constants11[149]] = new byte[constants11[1]];
		blockFlags[constants11[150]] = new byte[constants11[1]];
		// Slot 151, with its unique four-entry row in blockData, is just zero-filled here.
		blockFlags[constants11[151]] = new byte[constants11[1]];
		blockFlags[constants11[52]] = new byte[constants11[1]];
		blockFlags[constants11[152]] = new byte[constants11[1]];
		blockFlags[constants11[129]] = new byte[constants11[1]];
		blockFlags[constants11[153]] = new byte[constants11[1]];
		blockFlags[constants11[47]] = new byte[constants11[1]];
		blockFlags[constants11[154]] = new byte[constants11[1]];
		blockFlags[constants11[126]] = new byte[constants11[1]];
		blockFlags[constants11[155]] = new byte[constants11[1]];
		blockFlags[constants11[128]] = new byte[constants11[1]];
		blockFlags[constants11[156]] = new byte[constants11[1]];
		blockFlags[constants11[98]] = new byte[constants11[1]];
		blockFlags[constants11[157]] = new byte[constants11[1]];
		blockFlags[constants11[158]] = new byte[constants11[1]];
		blockFlags[constants11[125]] = new byte[constants11[1]];
		blockFlags[constants11[159]] = new byte[constants11[1]];
		blockFlags[constants11[160]] = new byte[constants11[1]];
		blockFlags[constants11[161]] = new byte[constants11[1]];
		// Slots 162, 163, 164 and 63 hold doubled patterns in blockData but only zero-filled rows
		// here.
		blockFlags[constants11[162]] = new byte[constants11[1]];
		blockFlags[constants11[163]] = new byte[constants11[1]];
		blockFlags[constants11[164]] = new byte[constants11[1]];
		blockFlags[constants11[63]] = new byte[constants11[1]];
		// From slot 165 through 173, plus slot 51, blockFlags takes the same eight-entry doubled
		// pattern as blockMask and blockData.
		blockFlags[constants11[165]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockFlags[constants11[166]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockFlags[constants11[167]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockFlags[constants11[168]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockFlags[constants11[169]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockFlags[constants11[170]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockFlags[constants11[171]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		// As in the other tables, slot 51 sits between slots 171 and 172 and gets the same
		// pattern.
		blockFlags[constants11[51]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockFlags[constants11[172]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		blockFlags[constants11[173]] = new byte[] { (byte) constants11[1], (byte) constants11[1], (byte) constants11[0],
				(byte) constants11[0], (byte) constants11[2], (byte) constants11[2], (byte) constants11[13],
				(byte) constants11[13] };
		// The final row matches blockMask's last row: zero-filled, with length constants11[0].
		blockFlags[constants11[174]] = new byte[constants11[0]];
		// Created last, so if any table statement above throws, activeSession keeps whatever it
		// held before this call.
		activeSession = new MessageList();
	}

}
