package app.net4;

/**
 * Final subclass of Entity3 whose shown members are all static, so the tables and connections
 * belong to the class rather than to any Creature instance. Each call to initStaticTables replaces
 * all five static fields for every reader that looks at them afterwards.
 */
public final class Creature extends Entity3 {

	private static int[] constants72;
	/**
	 * Public mutable static connection, replaced by a fresh ServerConnection3 before any table is
	 * touched. If table building throws later, this field has already been replaced but callback
	 * has not.
	 */
	public static ServerConnection3 listener;
	/**
	 * Second public static connection, assigned only after the last row of the last table.
	 * Reaching that assignment therefore means all three tables were rebuilt in the same call
	 * without an exception.
	 */
	public static ServerConnection3 callback;
	
	/**
	 * Jagged table with 53 row assignments and outer length constants72[148]. Any outer slot not
	 * named as a row index stays null. Any element not written keeps Java's default byte value 0.
	 * Row lengths vary from row to row, so readers must take each row's own length rather than
	 * assume a common one.
	 */
	private static byte[][] keyTable;
	/**
	 * Jagged table with outer length constants72[175] and 52 row assignments. The first 51 rows
	 * are sized by constants72[9] and carry the same eight-value paired pattern. The last row, at
	 * constants72[174], is sized by constants72[0] and is never written.
	 */
	private static byte[][] cipherTable;
	/**
	 * Jagged table built last, with the same outer length and row order as cipherTable. Its rows
	 * take four shapes: five descending rows sized by constants72[18], 36 unwritten rows sized by
	 * constants72[1], ten paired rows sized by constants72[9], and one unwritten row sized by
	 * constants72[0] at constants72[174].
	 */
	private static byte[][] macTable;

	// Fills the constants table, then builds the three static byte tables from it.
	public static void initStaticTables() {
		// Runs first because every later statement indexes constants72, and this method never
		// assigns that array itself. It must therefore be non-null and long enough once this call
		// returns. If the call throws, none of listener, the tables or callback has been touched
		// yet.
		initOpcodeTable();
		// Created before the tables, so listener is replaced even if table building fails further
		// down. Any previous instance is simply no longer referenced by this field.
		Creature.listener = new ServerConnection3();
		// Only the outer array is created here; every entry starts null and is filled one row at a
		// time below. Its length constants72[148] must exceed every row index used for keyTable,
		// including constants72[175], which the other two tables use as their own length.
		// Otherwise an ArrayIndexOutOfBoundsException stops the method, leaving the later rows and
		// both other tables unbuilt. The field points at this new, still mostly empty array from
		// this line on.
		Creature.keyTable = new byte[Creature.constants72[148]][];
		// Across all three tables, a row's slots are written in one fixed order: positions 1, 0,
		// 2, 13, 45, 18, 44, 46, 9, 17 of constants72. How many of those slots a row gets depends
		// only on which constant sizes it: two for [2], three for [13], four for [45], five for
		// [18], six for [44], eight for [9] and ten for [43]. Rows sized by [0] or [1] get none.
		// Keep that pairing when editing a row so no slot index runs past the row's end.
		Creature.keyTable[Creature.constants72[1]] = new byte[Creature.constants72[45]];
		// The values in this row are the slot sequence shifted three places on: slot [1] gets
		// [13], [0] gets [45], [2] gets [18] and [13] gets [44]. The (byte) cast keeps only the
		// low eight bits of each int. For example, an entry of 200 would be stored as -56 and one
		// of 300 as 44, so only entries in -128..127 survive unchanged.
		Creature.keyTable[Creature.constants72[1]][Creature.constants72[1]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[1]][Creature.constants72[0]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[1]][Creature.constants72[2]] = (byte)Creature.constants72[18];
		Creature.keyTable[Creature.constants72[1]][Creature.constants72[13]] = (byte)Creature.constants72[44];
		// Row at constants72[0] is sized by constants72[0] and receives no writes. Whatever its
		// length, each element stays 0, and the row is a real array rather than null.
		Creature.keyTable[Creature.constants72[0]] = new byte[Creature.constants72[0]];
		// Row at constants72[2], sized by constants72[9], takes all eight slots of the fixed
		// order. Unlike the paired rows further down, it holds constants72[2] in the first four
		// slots and constants72[13] in the last four.
		Creature.keyTable[Creature.constants72[2]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[2]][Creature.constants72[1]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[2]][Creature.constants72[0]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[2]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[2]][Creature.constants72[13]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[2]][Creature.constants72[45]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[2]][Creature.constants72[18]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[2]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[2]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Rows at constants72[13] and constants72[45] are built the same way: length
		// constants72[2], with each slot receiving the constant at its own position ([1] into slot
		// [1], [0] into slot [0]). This value-equals-slot layout recurs below in rows sized by
		// [13], [45] and [18] as well.
		Creature.keyTable[Creature.constants72[13]] = new byte[Creature.constants72[2]];
		Creature.keyTable[Creature.constants72[13]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[13]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[45]] = new byte[Creature.constants72[2]];
		Creature.keyTable[Creature.constants72[45]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[45]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		// Row at constants72[18] uses the three-write form of the first row's shifted values:
		// [13], [45], [18]. Rows at constants72[17] and constants72[140] are written identically.
		// Each gets its own new array, so a later change to one row does not show up in the
		// others.
		Creature.keyTable[Creature.constants72[18]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[18]][Creature.constants72[1]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[18]][Creature.constants72[0]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[18]][Creature.constants72[2]] = (byte)Creature.constants72[18];
		Creature.keyTable[Creature.constants72[44]] = new byte[Creature.constants72[0]];
		Creature.keyTable[Creature.constants72[46]] = new byte[Creature.constants72[44]];
		Creature.keyTable[Creature.constants72[46]][Creature.constants72[1]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[46]][Creature.constants72[0]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[46]][Creature.constants72[2]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[46]][Creature.constants72[13]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[46]][Creature.constants72[45]] = (byte)Creature.constants72[18];
		Creature.keyTable[Creature.constants72[46]][Creature.constants72[18]] = (byte)Creature.constants72[18];
		Creature.keyTable[Creature.constants72[9]] = new byte[Creature.constants72[0]];
		// Row at constants72[17] has the same length and values as the row at constants72[18]. It
		// sits right after the row at [9], following the shared order that cipherTable and
		// macTable also follow.
		Creature.keyTable[Creature.constants72[17]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[17]][Creature.constants72[1]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[17]][Creature.constants72[0]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[17]][Creature.constants72[2]] = (byte)Creature.constants72[18];
		Creature.keyTable[Creature.constants72[43]] = new byte[Creature.constants72[18]];
		Creature.keyTable[Creature.constants72[43]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[43]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[43]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[43]][Creature.constants72[13]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[43]][Creature.constants72[45]] = (byte)Creature.constants72[45];
		// Third copy of the [13], [45], [18] row first built at constants72[18].
		Creature.keyTable[Creature.constants72[140]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[140]][Creature.constants72[1]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[140]][Creature.constants72[0]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[140]][Creature.constants72[2]] = (byte)Creature.constants72[18];
		// Row at constants72[54] writes the same three slots, but its values are shifted four
		// places along the slot order instead of three: [45], [18], [44]. As a result, it differs
		// in every slot from the rows at [18], [17] and [140].
		Creature.keyTable[Creature.constants72[54]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[54]][Creature.constants72[1]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[54]][Creature.constants72[0]] = (byte)Creature.constants72[18];
		Creature.keyTable[Creature.constants72[54]][Creature.constants72[2]] = (byte)Creature.constants72[44];
		// Unwritten row sized by constants72[0], like those at [0], [44] and [9].
		Creature.keyTable[Creature.constants72[111]] = new byte[Creature.constants72[0]];
		// Rows at constants72[118] and constants72[53] repeat the two-slot value-equals-slot form
		// of the rows at [13] and [45].
		Creature.keyTable[Creature.constants72[118]] = new byte[Creature.constants72[2]];
		Creature.keyTable[Creature.constants72[118]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[118]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[53]] = new byte[Creature.constants72[2]];
		Creature.keyTable[Creature.constants72[53]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[53]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		// Copy of the paired six-slot row at constants72[46], held in a separate array with the
		// same values.
		Creature.keyTable[Creature.constants72[49]] = new byte[Creature.constants72[44]];
		Creature.keyTable[Creature.constants72[49]][Creature.constants72[1]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[49]][Creature.constants72[0]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[49]][Creature.constants72[2]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[49]][Creature.constants72[13]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[49]][Creature.constants72[45]] = (byte)Creature.constants72[18];
		Creature.keyTable[Creature.constants72[49]][Creature.constants72[18]] = (byte)Creature.constants72[18];
		// Rows at constants72[149] and constants72[150] are both three-slot value-equals-slot rows
		// sized by constants72[13]. If any two row-index constants in this method were equal, the
		// later assignment would replace the earlier row outright.
		Creature.keyTable[Creature.constants72[149]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[149]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[149]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[149]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[150]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[150]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[150]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[150]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		// Row at constants72[151], sized by constants72[45], shifts the slot sequence five places:
		// slots [1], [0], [2] and [13] receive [18], [44], [46] and [9]. It is the only keyTable
		// row whose values include [46] or [9].
		Creature.keyTable[Creature.constants72[151]] = new byte[Creature.constants72[45]];
		Creature.keyTable[Creature.constants72[151]][Creature.constants72[1]] = (byte)Creature.constants72[18];
		Creature.keyTable[Creature.constants72[151]][Creature.constants72[0]] = (byte)Creature.constants72[44];
		Creature.keyTable[Creature.constants72[151]][Creature.constants72[2]] = (byte)Creature.constants72[46];
		Creature.keyTable[Creature.constants72[151]][Creature.constants72[13]] = (byte)Creature.constants72[9];
		// Rows at constants72[52], [152] and [129] are three identical value-equals-slot rows
		// sized by constants72[13].
		Creature.keyTable[Creature.constants72[52]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[52]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[52]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[52]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[152]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[152]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[152]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[152]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[129]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[129]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[129]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[129]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		// Row at constants72[153] matches the first row at constants72[1] exactly: length
		// constants72[45] and values [13], [45], [18], [44].
		Creature.keyTable[Creature.constants72[153]] = new byte[Creature.constants72[45]];
		Creature.keyTable[Creature.constants72[153]][Creature.constants72[1]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[153]][Creature.constants72[0]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[153]][Creature.constants72[2]] = (byte)Creature.constants72[18];
		Creature.keyTable[Creature.constants72[153]][Creature.constants72[13]] = (byte)Creature.constants72[44];
		// One more three-slot value-equals-slot row, at constants72[47].
		Creature.keyTable[Creature.constants72[47]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[47]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[47]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[47]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		// Row at constants72[154] extends the value-equals-slot form to four slots ([1], [0], [2],
		// [13]) because it is sized by constants72[45] rather than constants72[13].
		Creature.keyTable[Creature.constants72[154]] = new byte[Creature.constants72[45]];
		Creature.keyTable[Creature.constants72[154]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[154]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[154]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[154]][Creature.constants72[13]] = (byte)Creature.constants72[13];
		// Four consecutive rows, at constants72[126], [155], [128] and [156], are all three-slot
		// value-equals-slot rows sized by constants72[13].
		Creature.keyTable[Creature.constants72[126]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[126]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[126]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[126]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[155]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[155]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[155]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[155]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[128]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[128]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[128]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[128]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[156]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[156]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[156]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[156]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		// Four consecutive unwritten rows, at constants72[98], [157], [158] and [125], each sized
		// by constants72[0].
		Creature.keyTable[Creature.constants72[98]] = new byte[Creature.constants72[0]];
		Creature.keyTable[Creature.constants72[157]] = new byte[Creature.constants72[0]];
		Creature.keyTable[Creature.constants72[158]] = new byte[Creature.constants72[0]];
		Creature.keyTable[Creature.constants72[125]] = new byte[Creature.constants72[0]];
		// Row at constants72[159] is another three-slot value-equals-slot row.
		Creature.keyTable[Creature.constants72[159]] = new byte[Creature.constants72[13]];
		Creature.keyTable[Creature.constants72[159]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[159]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[159]][Creature.constants72[2]] = (byte)Creature.constants72[2];
		// Rows at constants72[160] and [161] are unwritten and sized by constants72[0].
		Creature.keyTable[Creature.constants72[160]] = new byte[Creature.constants72[0]];
		Creature.keyTable[Creature.constants72[161]] = new byte[Creature.constants72[0]];
		// Row at constants72[162] begins the paired form that fills the rest of keyTable and all
		// of cipherTable: each value sits in two adjacent slots of the fixed order. Here that
		// gives [1], [1], [0], [0], [2], [2] across six slots, in a row sized by constants72[44].
		// The paired row at [46] instead starts its pairs from [13].
		Creature.keyTable[Creature.constants72[162]] = new byte[Creature.constants72[44]];
		Creature.keyTable[Creature.constants72[162]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[162]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[162]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[162]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[162]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[162]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		// Row at constants72[163], sized by constants72[43], is the paired row with the most
		// writes. Its ten writes run through every slot of the fixed order from [1] to [17]. They
		// add the pairs [13], [13] and [45], [45] after the three pairs of row [162].
		Creature.keyTable[Creature.constants72[163]] = new byte[Creature.constants72[43]];
		Creature.keyTable[Creature.constants72[163]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[163]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[163]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[163]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[163]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[163]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[163]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[163]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[163]][Creature.constants72[9]] = (byte)Creature.constants72[45];
		Creature.keyTable[Creature.constants72[163]][Creature.constants72[17]] = (byte)Creature.constants72[45];
		// Rows from constants72[164] through constants72[173], twelve in all, share one layout:
		// length constants72[9] and the eight-slot pairs [1], [1], [0], [0], [2], [2], [13], [13].
		// This is exactly the layout of cipherTable's filled rows. For these indices, keyTable and
		// cipherTable therefore hold equal contents in separate arrays.
		Creature.keyTable[Creature.constants72[164]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[164]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[164]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[164]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[164]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[164]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[164]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[164]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[164]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[63] sits between [164] and [165] in the shared order and is filled
		// the same way as its neighbours. macTable keeps this index in the same place but leaves
		// it unwritten.
		Creature.keyTable[Creature.constants72[63]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[63]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[63]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[63]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[63]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[63]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[63]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[63]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[63]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Rows [165] through [173] continue the paired eight-slot run. Each gets its own array,
		// and only the row index changes from block to block.
		Creature.keyTable[Creature.constants72[165]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[165]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[165]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[165]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[165]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[165]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[165]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[165]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[165]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[166]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[166]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[166]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[166]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[166]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[166]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[166]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[166]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[166]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[167]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[167]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[167]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[167]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[167]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[167]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[167]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[167]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[167]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[168]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[168]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[168]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[168]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[168]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[168]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[168]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[168]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[168]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[169]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[169]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[169]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[169]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[169]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[169]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[169]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[169]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[169]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[170]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[170]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[170]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[170]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[170]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[170]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[170]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[170]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[170]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[171]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[171]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[171]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[171]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[171]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[171]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[171]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[171]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[171]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[51] falls between [171] and [172] in the shared order. Like its
		// neighbours, it gets the paired eight-slot layout here, and also in cipherTable and
		// macTable.
		Creature.keyTable[Creature.constants72[51]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[51]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[51]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[51]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[51]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[51]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[51]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[51]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[51]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Rows [172] and [173] close the paired run of keyTable; the two-slot rows that follow
		// differ from it.
		Creature.keyTable[Creature.constants72[172]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[172]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[172]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[172]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[172]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[172]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[172]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[172]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[172]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[173]] = new byte[Creature.constants72[9]];
		Creature.keyTable[Creature.constants72[173]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[173]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[173]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[173]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.keyTable[Creature.constants72[173]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[173]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.keyTable[Creature.constants72[173]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.keyTable[Creature.constants72[173]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Rows at constants72[174] and constants72[175] are two-slot value-equals-slot rows. [174]
		// is the last index that the other two tables also fill.
		Creature.keyTable[Creature.constants72[174]] = new byte[Creature.constants72[2]];
		Creature.keyTable[Creature.constants72[174]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[174]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		// This row has no counterpart in the other tables. constants72[175] is the outer length of
		// cipherTable and macTable, so this index is one past their last valid position. Only
		// keyTable, sized by constants72[148], can hold a row here.
		Creature.keyTable[Creature.constants72[175]] = new byte[Creature.constants72[2]];
		Creature.keyTable[Creature.constants72[175]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.keyTable[Creature.constants72[175]][Creature.constants72[0]] = (byte)Creature.constants72[0];
		// cipherTable is sized by the constant used as keyTable's final row index. Every row index
		// written below, through constants72[174], must therefore be smaller than
		// constants72[175].
		Creature.cipherTable = new byte[Creature.constants72[175]][];
		// Template for all 51 filled cipherTable rows. The length is constants72[9], and slots
		// [1], [0], [2], [13], [45], [18], [44], [46] take [1], [1], [0], [0], [2], [2], [13],
		// [13]. Every later row down to constants72[173] is written with these same eight
		// statements, with only the row index changing.
		Creature.cipherTable[Creature.constants72[1]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[1]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[1]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[1]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[1]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[1]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[1]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[1]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[1]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[0] gets the full eight-slot pattern here. keyTable's row at the same
		// index is sized by constants72[0] and left unwritten.
		Creature.cipherTable[Creature.constants72[0]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[0]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[0]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[0]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[0]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[0]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[0]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[0]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[0]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[2] holds the pairs here. keyTable's row at this index holds four [2]
		// followed by four [13] instead.
		Creature.cipherTable[Creature.constants72[2]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[2]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[2]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[2]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[2]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[2]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[2]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[2]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[2]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[13] has eight paired slots here, while keyTable's row at this index
		// has only two value-equals-slot entries.
		Creature.cipherTable[Creature.constants72[13]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[13]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[13]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[13]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[13]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[13]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[13]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[13]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[13]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[45]: the same contrast as at [13], since keyTable keeps a two-slot
		// row at this index.
		Creature.cipherTable[Creature.constants72[45]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[45]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[45]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[45]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[45]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[45]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[45]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[45]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[45]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[18] holds the pairs here, whereas keyTable's row at this index holds
		// three shifted values.
		Creature.cipherTable[Creature.constants72[18]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[18]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[18]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[18]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[18]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[18]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[18]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[18]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[18]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[44] is fully written here, although keyTable's row at this index is
		// unwritten.
		Creature.cipherTable[Creature.constants72[44]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[44]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[44]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[44]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[44]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[44]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[44]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[44]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[44]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[46] holds pairs starting from [1] here, while keyTable's paired row
		// at this index starts from [13].
		Creature.cipherTable[Creature.constants72[46]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[46]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[46]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[46]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[46]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[46]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[46]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[46]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[46]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[9] is filled here, though keyTable leaves its row at this index
		// unwritten. macTable gives this index a descending row, so all three tables differ at
		// this index.
		Creature.cipherTable[Creature.constants72[9]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[9]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[9]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[9]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[9]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[9]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[9]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[9]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[9]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[17] is paired here, shifted in keyTable and descending in macTable.
		Creature.cipherTable[Creature.constants72[17]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[17]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[17]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[17]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[17]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[17]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[17]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[17]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[17]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[43] gets the eight pairs here. keyTable has a five-slot
		// value-equals-slot row at this index, and macTable leaves it unwritten.
		Creature.cipherTable[Creature.constants72[43]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[43]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[43]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[43]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[43]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[43]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[43]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[43]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[43]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[140] follows the same three-way split as [17]: shifted in keyTable,
		// paired here, descending in macTable.
		Creature.cipherTable[Creature.constants72[140]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[140]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[140]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[140]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[140]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[140]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[140]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[140]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[140]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[54]: its keyTable counterpart holds values shifted four places, while
		// this one holds the shared pairs.
		Creature.cipherTable[Creature.constants72[54]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[54]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[54]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[54]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[54]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[54]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[54]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[54]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[54]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[111]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[111]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[111]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[111]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[111]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[111]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[111]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[111]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[111]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[118]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[118]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[118]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[118]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[118]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[118]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[118]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[118]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[118]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[53]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[53]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[53]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[53]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[53]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[53]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[53]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[53]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[53]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[49]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[49]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[49]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[49]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[49]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[49]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[49]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[49]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[49]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Rows at constants72[149] and [150] are identical here as in keyTable, but with the
		// paired layout instead of the three-slot value-equals-slot form.
		Creature.cipherTable[Creature.constants72[149]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[149]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[149]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[149]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[149]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[149]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[149]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[149]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[149]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[150]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[150]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[150]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[150]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[150]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[150]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[150]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[150]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[150]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[151] holds the shared pairs. keyTable's row at this index is the only
		// one containing [46] and [9] as values.
		Creature.cipherTable[Creature.constants72[151]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[151]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[151]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[151]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[151]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[151]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[151]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[151]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[151]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[52]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[52]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[52]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[52]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[52]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[52]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[52]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[52]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[52]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[152]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[152]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[152]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[152]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[152]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[152]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[152]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[152]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[152]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[129]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[129]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[129]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[129]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[129]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[129]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[129]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[129]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[129]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[153] is paired here, while keyTable repeats its first row's shifted
		// values at this index.
		Creature.cipherTable[Creature.constants72[153]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[153]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[153]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[153]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[153]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[153]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[153]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[153]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[153]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[47]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[47]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[47]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[47]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[47]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[47]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[47]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[47]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[47]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[154]: a four-slot value-equals-slot row in keyTable, an eight-slot
		// paired row here.
		Creature.cipherTable[Creature.constants72[154]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[154]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[154]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[154]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[154]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[154]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[154]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[154]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[154]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[126]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[126]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[126]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[126]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[126]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[126]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[126]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[126]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[126]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[155]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[155]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[155]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[155]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[155]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[155]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[155]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[155]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[155]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[128]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[128]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[128]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[128]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[128]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[128]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[128]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[128]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[128]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[156]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[156]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[156]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[156]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[156]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[156]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[156]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[156]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[156]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Rows at constants72[98], [157], [158] and [125] are filled here, though keyTable leaves
		// all four unwritten.
		Creature.cipherTable[Creature.constants72[98]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[98]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[98]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[98]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[98]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[98]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[98]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[98]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[98]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[157]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[157]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[157]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[157]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[157]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[157]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[157]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[157]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[157]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[158]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[158]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[158]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[158]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[158]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[158]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[158]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[158]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[158]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[125]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[125]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[125]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[125]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[125]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[125]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[125]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[125]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[125]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[159]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[159]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[159]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[159]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[159]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[159]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[159]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[159]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[159]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[160]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[160]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[160]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[160]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[160]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[160]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[160]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[160]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[160]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[161]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[161]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[161]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[161]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[161]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[161]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[161]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[161]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[161]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[162]: keyTable's six-slot row at this index equals the first six
		// slots of this pattern.
		Creature.cipherTable[Creature.constants72[162]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[162]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[162]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[162]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[162]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[162]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[162]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[162]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[162]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[163]: the first eight slots of keyTable's ten-write row at this index
		// match this pattern exactly.
		Creature.cipherTable[Creature.constants72[163]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[163]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[163]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[163]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[163]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[163]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[163]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[163]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[163]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// From constants72[164] on, each cipherTable row holds the same values as keyTable's row
		// at the same index.
		Creature.cipherTable[Creature.constants72[164]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[164]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[164]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[164]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[164]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[164]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[164]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[164]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[164]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[63]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[63]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[63]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[63]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[63]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[63]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[63]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[63]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[63]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[165]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[165]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[165]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[165]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[165]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[165]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[165]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[165]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[165]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[166]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[166]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[166]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[166]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[166]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[166]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[166]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[166]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[166]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[167]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[167]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[167]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[167]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[167]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[167]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[167]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[167]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[167]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[168]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[168]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[168]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[168]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[168]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[168]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[168]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[168]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[168]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[169]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[169]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[169]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[169]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[169]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[169]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[169]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[169]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[169]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[170]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[170]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[170]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[170]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[170]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[170]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[170]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[170]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[170]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[171]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[171]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[171]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[171]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[171]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[171]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[171]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[171]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[171]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[51] keeps its place between [171] and [172] in the shared order.
		Creature.cipherTable[Creature.constants72[51]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[51]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[51]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[51]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[51]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[51]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[51]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[51]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[51]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[172]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[172]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[172]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[172]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[172]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[172]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[172]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[172]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[172]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[173]] = new byte[Creature.constants72[9]];
		Creature.cipherTable[Creature.constants72[173]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[173]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.cipherTable[Creature.constants72[173]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[173]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.cipherTable[Creature.constants72[173]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[173]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.cipherTable[Creature.constants72[173]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.cipherTable[Creature.constants72[173]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Last cipherTable row, at constants72[174], is sized by constants72[0] and unwritten,
		// whereas keyTable's row at this index holds two slots. Nothing is written at
		// constants72[175], which is out of range for this table.
		Creature.cipherTable[Creature.constants72[174]] = new byte[Creature.constants72[0]];
		// macTable shares cipherTable's outer length constants72[175], so each row index used
		// below must be smaller than it.
		Creature.macTable = new byte[Creature.constants72[175]][];
		// Row at constants72[1], sized by constants72[18], takes the five slots [1], [0], [2],
		// [13], [45]. It fills them with [18], [45], [13], [2], [0]: the slot order read backwards
		// from the position just after the last slot written. Rows at [46], [9], [17] and [140]
		// repeat it exactly. No row in keyTable or cipherTable uses this descending layout.
		Creature.macTable[Creature.constants72[1]] = new byte[Creature.constants72[18]];
		Creature.macTable[Creature.constants72[1]][Creature.constants72[1]] = (byte)Creature.constants72[18];
		Creature.macTable[Creature.constants72[1]][Creature.constants72[0]] = (byte)Creature.constants72[45];
		Creature.macTable[Creature.constants72[1]][Creature.constants72[2]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[1]][Creature.constants72[13]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[1]][Creature.constants72[45]] = (byte)Creature.constants72[0];
		// Six rows, at constants72[0], [2], [13], [45], [18] and [44], are each sized by
		// constants72[1] and never written, so every element they have stays 0. Length
		// constants72[1] appears only in this table.
		Creature.macTable[Creature.constants72[0]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[2]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[13]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[45]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[18]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[44]] = new byte[Creature.constants72[1]];
		// Row at constants72[46] repeats the descending five-slot row. keyTable holds a six-slot
		// paired row at this index and cipherTable the eight-slot pairs.
		Creature.macTable[Creature.constants72[46]] = new byte[Creature.constants72[18]];
		Creature.macTable[Creature.constants72[46]][Creature.constants72[1]] = (byte)Creature.constants72[18];
		Creature.macTable[Creature.constants72[46]][Creature.constants72[0]] = (byte)Creature.constants72[45];
		Creature.macTable[Creature.constants72[46]][Creature.constants72[2]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[46]][Creature.constants72[13]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[46]][Creature.constants72[45]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[9]] = new byte[Creature.constants72[18]];
		Creature.macTable[Creature.constants72[9]][Creature.constants72[1]] = (byte)Creature.constants72[18];
		Creature.macTable[Creature.constants72[9]][Creature.constants72[0]] = (byte)Creature.constants72[45];
		Creature.macTable[Creature.constants72[9]][Creature.constants72[2]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[9]][Creature.constants72[13]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[9]][Creature.constants72[45]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[17]] = new byte[Creature.constants72[18]];
		Creature.macTable[Creature.constants72[17]][Creature.constants72[1]] = (byte)Creature.constants72[18];
		Creature.macTable[Creature.constants72[17]][Creature.constants72[0]] = (byte)Creature.constants72[45];
		Creature.macTable[Creature.constants72[17]][Creature.constants72[2]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[17]][Creature.constants72[13]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[17]][Creature.constants72[45]] = (byte)Creature.constants72[0];
		// Row at constants72[43] is unwritten and sized by constants72[1], although the same index
		// holds five value-equals-slot entries in keyTable.
		Creature.macTable[Creature.constants72[43]] = new byte[Creature.constants72[1]];
		// Fifth and last descending row, at constants72[140].
		Creature.macTable[Creature.constants72[140]] = new byte[Creature.constants72[18]];
		Creature.macTable[Creature.constants72[140]][Creature.constants72[1]] = (byte)Creature.constants72[18];
		Creature.macTable[Creature.constants72[140]][Creature.constants72[0]] = (byte)Creature.constants72[45];
		Creature.macTable[Creature.constants72[140]][Creature.constants72[2]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[140]][Creature.constants72[13]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[140]][Creature.constants72[45]] = (byte)Creature.constants72[0];
		// From constants72[54] through constants72[63], 29 row assignments in the shared order all
		// get unwritten arrays sized by constants72[1]. This run covers indices that carry data in
		// both other tables.
		Creature.macTable[Creature.constants72[54]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[111]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[118]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[53]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[49]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[149]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[150]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[151]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[52]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[152]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[129]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[153]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[47]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[154]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[126]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[155]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[128]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[156]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[98]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[157]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[158]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[125]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[159]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[160]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[161]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[162]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[163]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[164]] = new byte[Creature.constants72[1]];
		Creature.macTable[Creature.constants72[63]] = new byte[Creature.constants72[1]];
		// Rows from constants72[165] through constants72[173], ten in all including [51], reuse
		// cipherTable's eight-slot paired layout. The rows at [164] and [63] were left unwritten
		// above. Only this tail of the run therefore matches keyTable and cipherTable.
		Creature.macTable[Creature.constants72[165]] = new byte[Creature.constants72[9]];
		Creature.macTable[Creature.constants72[165]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[165]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[165]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[165]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[165]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[165]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[165]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[165]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[166]] = new byte[Creature.constants72[9]];
		Creature.macTable[Creature.constants72[166]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[166]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[166]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[166]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[166]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[166]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[166]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[166]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[167]] = new byte[Creature.constants72[9]];
		Creature.macTable[Creature.constants72[167]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[167]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[167]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[167]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[167]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[167]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[167]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[167]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[168]] = new byte[Creature.constants72[9]];
		Creature.macTable[Creature.constants72[168]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[168]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[168]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[168]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[168]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[168]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[168]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[168]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[169]] = new byte[Creature.constants72[9]];
		Creature.macTable[Creature.constants72[169]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[169]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[169]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[169]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[169]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[169]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[169]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[169]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[170]] = new byte[Creature.constants72[9]];
		Creature.macTable[Creature.constants72[170]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[170]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[170]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[170]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[170]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[170]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[170]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[170]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[171]] = new byte[Creature.constants72[9]];
		Creature.macTable[Creature.constants72[171]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[171]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[171]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[171]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[171]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[171]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[171]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[171]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// Row at constants72[51] follows [171] here as in the other two tables and gets the same
		// paired layout.
		Creature.macTable[Creature.constants72[51]] = new byte[Creature.constants72[9]];
		Creature.macTable[Creature.constants72[51]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[51]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[51]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[51]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[51]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[51]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[51]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[51]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[172]] = new byte[Creature.constants72[9]];
		Creature.macTable[Creature.constants72[172]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[172]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[172]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[172]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[172]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[172]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[172]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[172]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[173]] = new byte[Creature.constants72[9]];
		Creature.macTable[Creature.constants72[173]][Creature.constants72[1]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[173]][Creature.constants72[0]] = (byte)Creature.constants72[1];
		Creature.macTable[Creature.constants72[173]][Creature.constants72[2]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[173]][Creature.constants72[13]] = (byte)Creature.constants72[0];
		Creature.macTable[Creature.constants72[173]][Creature.constants72[45]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[173]][Creature.constants72[18]] = (byte)Creature.constants72[2];
		Creature.macTable[Creature.constants72[173]][Creature.constants72[44]] = (byte)Creature.constants72[13];
		Creature.macTable[Creature.constants72[173]][Creature.constants72[46]] = (byte)Creature.constants72[13];
		// macTable's last row, at constants72[174], is sized by constants72[0] and unwritten. It
		// matches cipherTable's last row rather than keyTable's two-slot row.
		Creature.macTable[Creature.constants72[174]] = new byte[Creature.constants72[0]];
		// Assigned only after every table row. An exception anywhere above leaves callback holding
		// whatever it held before the call, while listener already has its new instance.
		Creature.callback = new ServerConnection3();
	}
}
