/*
 * Builds three static jagged byte tables and two ServerList instances in one static setup method,
 * reading every row index, row length and cell value from the int array constants160. initTables
 * first calls initOpTable, then assigns primaryBuilder, then fills tableA, tableB and tableC in
 * that order, and assigns listener last. Rows sit at positions taken from constants160 rather than
 * literal integers, so the shape of each table depends entirely on what constants160 holds when
 * the method runs. All state is static and shared by every caller, and the class declares no
 * instance fields of its own.
 */
package app.net9;

/**
 * Final, so it cannot be subclassed. Every member shown is static, so the setup here runs through
 * initTables and needs no Creature instance.
 */
public final class Creature extends Entity3 {
    /**
     * Public and non-final, so other code can replace it. initTables assigns a fresh ServerList on
     * each call, before any table is built.
     */
    public static ServerList primaryBuilder;
    /**
     * Jagged table whose outer length is constants160[148]. Slots that initTables never assigns
     * stay null, so a reader must check a row for null before taking its length or reading its
     * cells.
     */
    private static byte[][] tableA;
    /**
     * Jagged table whose outer length is constants160[175]. Every row but the last uses the same
     * eight-cell layout of paired values.
     */
    private static byte[][] tableB;
    /**
     * Has the same outer length as tableB and is filled at the same sequence of indices, but its
     * rows fall into three kinds: a five-cell row, zero-filled rows, and the eight-cell paired
     * layout.
     */
    private static byte[][] tableC;

	/**
	 * initTables sets this only after all three tables are built. An exception anywhere earlier in
	 * initTables leaves the previous value in place.
	 */
	public static ServerList listener;
	/**
	 * Every index, row length and cell value in initTables comes from this array, and it is never
	 * assigned in the code shown. The highest position read is 175, so the array needs at least
	 * 176 entries. Otherwise the method stops with an ArrayIndexOutOfBoundsException partway
	 * through filling.
	 */
	private static int[] constants160;

	// 填充常量表后建立三张字节表
	public static void initTables() {
        // Has to come first, because every statement after primaryBuilder's assignment reads
        // constants160. If the array is still null at that point, the read of constants160[148]
        // throws a NullPointerException after primaryBuilder has already been replaced.
        initOpTable();
        // Assigned before any table work, so a failure in the table statements below leaves
        // primaryBuilder updated while the tables are only partly rebuilt.
        primaryBuilder = new ServerList();
		// The new outer array is stored in the field before its rows are filled, so code reading
		// tableA during this method sees null rows. Every tableA index used below, including
		// constants160[175], must be below constants160[148], or an ArrayIndexOutOfBoundsException
		// ends the method here.
		tableA = new byte[constants160[148]][];
		// Each cell is an int narrowed by a byte cast, which keeps only the low 8 bits. For
		// example, 200 becomes -56 and 256 becomes 0, so entries of constants160 outside -128..127
		// do not keep their value in the table.
		tableA[constants160[1]] = new byte[]{(byte) constants160[13], (byte) constants160[45], (byte) constants160[18], (byte) constants160[44]};
		// The row length itself comes from constants160[0]. Java zero-fills a new byte array, so
		// this row holds that many zero bytes, and a negative value would throw
		// NegativeArraySizeException.
		tableA[constants160[0]] = new byte[constants160[0]];
		// Eight cells: four copies of constants160[2] followed by four copies of constants160[13].
		tableA[constants160[2]] = new byte[]{(byte) constants160[2], (byte) constants160[2], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13], (byte) constants160[13], (byte) constants160[13]};
		// The rows at constants160[13] and constants160[45] hold the same two values but are
		// separate arrays. Writing into one leaves the other unchanged.
		tableA[constants160[13]] = new byte[]{(byte) constants160[1], (byte) constants160[0]};
		tableA[constants160[45]] = new byte[]{(byte) constants160[1], (byte) constants160[0]};
		// Three cells taken from positions 13, 45 and 18 in order. The same three-cell row is also
		// placed at constants160[17] and constants160[140].
		tableA[constants160[18]] = new byte[]{(byte) constants160[13], (byte) constants160[45], (byte) constants160[18]};
		tableA[constants160[44]] = new byte[constants160[0]];
		// Six cells in which each of three values appears twice in a row: 13, 13, 45, 45, 18, 18
		// by position. The row at constants160[49] repeats this layout.
		tableA[constants160[46]] = new byte[]{(byte) constants160[13], (byte) constants160[13], (byte) constants160[45], (byte) constants160[45], (byte) constants160[18], (byte) constants160[18]};
		tableA[constants160[9]] = new byte[constants160[0]];
		tableA[constants160[17]] = new byte[]{(byte) constants160[13], (byte) constants160[45], (byte) constants160[18]};
		// Five cells drawn from positions 1, 0, 2, 13 and 45. It is the only five-cell row in
		// tableA.
		tableA[constants160[43]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2], (byte) constants160[13], (byte) constants160[45]};
		tableA[constants160[140]] = new byte[]{(byte) constants160[13], (byte) constants160[45], (byte) constants160[18]};
		// Three cells from positions 45, 18 and 44, which is the four-value row at the top of
		// tableA with its first value dropped.
		tableA[constants160[54]] = new byte[]{(byte) constants160[45], (byte) constants160[18], (byte) constants160[44]};
		tableA[constants160[111]] = new byte[constants160[0]];
		tableA[constants160[118]] = new byte[]{(byte) constants160[1], (byte) constants160[0]};
		tableA[constants160[53]] = new byte[]{(byte) constants160[1], (byte) constants160[0]};
		tableA[constants160[49]] = new byte[]{(byte) constants160[13], (byte) constants160[13], (byte) constants160[45], (byte) constants160[45], (byte) constants160[18], (byte) constants160[18]};
		// A three-cell row of positions 1, 0 and 2. The same row is repeated under many later
		// indices in tableA, each as its own array.
		tableA[constants160[149]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		tableA[constants160[150]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		// Four cells from positions 18, 44, 46 and 9. No other tableA row uses constants160[46] or
		// constants160[9] as cell values.
		tableA[constants160[151]] = new byte[]{(byte) constants160[18], (byte) constants160[44], (byte) constants160[46], (byte) constants160[9]};
		tableA[constants160[52]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		tableA[constants160[152]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		tableA[constants160[129]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		// Repeats the four-cell row of positions 13, 45, 18 and 44 stored at the first index of
		// tableA.
		tableA[constants160[153]] = new byte[]{(byte) constants160[13], (byte) constants160[45], (byte) constants160[18], (byte) constants160[44]};
		tableA[constants160[47]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		// Four cells from positions 1, 0, 2 and 13, which is the three-cell row of positions 1, 0
		// and 2 with one more value added.
		tableA[constants160[154]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2], (byte) constants160[13]};
		tableA[constants160[126]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		tableA[constants160[155]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		tableA[constants160[128]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		tableA[constants160[156]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		// Starts a run of zero-filled rows at constants160[98], [157], [158] and [125]. In tableA
		// these rows take their length from constants160[0], while tableC's zero-filled rows use
		// constants160[1].
		tableA[constants160[98]] = new byte[constants160[0]];
		tableA[constants160[157]] = new byte[constants160[0]];
		tableA[constants160[158]] = new byte[constants160[0]];
		tableA[constants160[125]] = new byte[constants160[0]];
		tableA[constants160[159]] = new byte[]{(byte) constants160[1], (byte) constants160[0], (byte) constants160[2]};
		tableA[constants160[160]] = new byte[constants160[0]];
		tableA[constants160[161]] = new byte[constants160[0]];
		// Six cells that pair up positions 1, 0 and 2. This is the pattern the ten- and eight-cell
		// rows below extend.
		tableA[constants160[162]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2]};
		// Ten cells pairing five values, from positions 1, 0, 2, 13 and 45. It is the longest row
		// placed in tableA.
		tableA[constants160[163]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13], (byte) constants160[45], (byte) constants160[45]};
		// Eight cells pairing positions 1, 0, 2 and 13. From here through the row at
		// constants160[173], every tableA row uses this layout, which is also the layout of every
		// tableB row except the last.
		tableA[constants160[164]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[63]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[165]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[166]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[167]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[168]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[169]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[170]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[171]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[51]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[172]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableA[constants160[173]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		// The last two rows, at constants160[174] and constants160[175], each hold positions 1 and
		// 0. constants160[175] is also the outer length of tableB and tableC, so this index is in
		// range only for tableA.
		tableA[constants160[174]] = new byte[]{(byte) constants160[1], (byte) constants160[0]};
		tableA[constants160[175]] = new byte[]{(byte) constants160[1], (byte) constants160[0]};
		// The outer length is constants160[175], so every index written below, up to
		// constants160[174], must be smaller than that value or the method throws before tableC
		// and listener are set.
		tableB = new byte[constants160[175]][];
		// Every tableB row except the last holds this same eight-cell layout. Each new expression
		// creates a distinct array, so a row can be changed without affecting the others.
		tableB[constants160[1]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[0]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[2]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[13]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[45]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[18]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[44]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[46]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[9]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[17]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[43]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[140]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[54]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[111]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[118]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[53]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[49]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[149]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[150]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[151]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[52]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[152]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[129]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[153]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[47]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[154]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[126]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[155]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[128]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[156]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[98]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[157]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[158]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		// Still the shared eight-cell row. The index order in tableB follows tableA's exactly,
		// which keeps a given constants160 position pointing at the same slot number in both
		// tables.
		tableB[constants160[125]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[159]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[160]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[161]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[162]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[163]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[164]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[63]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[165]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[166]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[167]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[168]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[169]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[170]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[171]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[51]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[172]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableB[constants160[173]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		// The final tableB row breaks the pattern. It is zero-filled, with its length taken from
		// constants160[0].
		tableB[constants160[174]] = new byte[constants160[0]];
		// Same outer length as tableB, so the same rule holds: indices up to constants160[174]
		// must be below constants160[175].
		tableC = new byte[constants160[175]][];
		// Five cells from positions 18, 45, 13, 2 and 0. This exact row also appears at
		// constants160[46], [9], [17] and [140].
		tableC[constants160[1]] = new byte[]{(byte) constants160[18], (byte) constants160[45], (byte) constants160[13], (byte) constants160[2], (byte) constants160[0]};
		// Zero-filled rows in tableC take their length from constants160[1], not constants160[0],
		// so they need not match tableA's zero-filled rows in size.
		tableC[constants160[0]] = new byte[constants160[1]];
        tableC[constants160[2]] = new byte[constants160[1]];
        tableC[constants160[13]] = new byte[constants160[1]];
        tableC[constants160[45]] = new byte[constants160[1]];
        tableC[constants160[18]] = new byte[constants160[1]];
        tableC[constants160[44]] = new byte[constants160[1]];
		// Another copy of the five-cell row, as a separate array placed at constants160[46].
		tableC[constants160[46]] = new byte[]{(byte) constants160[18], (byte) constants160[45], (byte) constants160[13], (byte) constants160[2], (byte) constants160[0]};
		tableC[constants160[9]] = new byte[]{(byte) constants160[18], (byte) constants160[45], (byte) constants160[13], (byte) constants160[2], (byte) constants160[0]};
		tableC[constants160[17]] = new byte[]{(byte) constants160[18], (byte) constants160[45], (byte) constants160[13], (byte) constants160[2], (byte) constants160[0]};
		// Back to zero-filled rows sized by constants160[1]. Most of the middle of tableC, through
		// the row at constants160[63], is made of these rows.
		tableC[constants160[43]] = new byte[constants160[1]];
		tableC[constants160[140]] = new byte[]{(byte) constants160[18], (byte) constants160[45], (byte) constants160[13], (byte) constants160[2], (byte) constants160[0]};
		tableC[constants160[54]] = new byte[constants160[1]];
		tableC[constants160[111]] = new byte[constants160[1]];
		tableC[constants160[118]] = new byte[constants160[1]];
		tableC[constants160[53]] = new byte[constants160[1]];
		tableC[constants160[49]] = new byte[constants160[1]];
		tableC[constants160[149]] = new byte[constants160[1]];
		tableC[constants160[150]] = new byte[constants160[1]];
		tableC[constants160[151]] = new byte[constants160[1]];
		tableC[constants160[52]] = new byte[constants160[1]];
		tableC[constants160[152]] = new byte[constants160[1]];
		tableC[constants160[129]] = new byte[constants160[1]];
		tableC[constants160[153]] = new byte[constants160[1]];
		tableC[constants160[47]] = new byte[constants160[1]];
		tableC[constants160[154]] = new byte[constants160[1]];
		tableC[constants160[126]] = new byte[constants160[1]];
		tableC[constants160[155]] = new byte[constants160[1]];
		tableC[constants160[128]] = new byte[constants160[1]];
		tableC[constants160[156]] = new byte[constants160[1]];
		tableC[constants160[98]] = new byte[constants160[1]];
		tableC[constants160[157]] = new byte[constants160[1]];
		tableC[constants160[158]] = new byte[constants160[1]];
		tableC[constants160[125]] = new byte[constants160[1]];
		tableC[constants160[159]] = new byte[constants160[1]];
		tableC[constants160[160]] = new byte[constants160[1]];
		tableC[constants160[161]] = new byte[constants160[1]];
		tableC[constants160[162]] = new byte[constants160[1]];
		tableC[constants160[163]] = new byte[constants160[1]];
		tableC[constants160[164]] = new byte[constants160[1]];
		tableC[constants160[63]] = new byte[constants160[1]];
		// From constants160[165] through constants160[173], tableC switches to the eight-cell
		// paired layout used throughout tableB.
		tableC[constants160[165]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableC[constants160[166]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableC[constants160[167]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableC[constants160[168]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableC[constants160[169]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableC[constants160[170]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableC[constants160[171]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableC[constants160[51]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableC[constants160[172]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		tableC[constants160[173]] = new byte[]{(byte) constants160[1], (byte) constants160[1], (byte) constants160[0], (byte) constants160[0], (byte) constants160[2], (byte) constants160[2], (byte) constants160[13], (byte) constants160[13]};
		// The last row mirrors tableB's last row: zero-filled, with its length from
		// constants160[0] rather than constants160[1].
		tableC[constants160[174]] = new byte[constants160[0]];
		// Assigned only after every table statement above has succeeded. When initTables sets it,
		// all three tables have already been rebuilt by that same call.
		listener = new ServerList();

	}
}
