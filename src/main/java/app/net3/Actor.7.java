/*
 * Fills three private static jagged byte tables and two public MessageList fields in one pass
 * driven entirely by the static int array constants: every outer length, slot index, row length,
 * cell position and cell value is read from it. initTables calls initOpcodeTable first, then
 * replaces defaultState, then builds the data, height and index tables in that order. Each table
 * is built in a local array and stored in its field only once complete, and fallback is replaced
 * last. The method reads constants at positions up to 175, so that array must be non-null and hold
 * at least 176 entries before the first table size is read.
 */
package app.net3;

/**
 * Every member declared in this class body is static, so the tables and message lists belong to
 * the class and are shared by all callers rather than held per Actor instance; calling initTables
 * again replaces them for everyone at once.
 */
public final class Actor extends Entity3 {
    /**
     * Replaced with a new MessageList at the very start of initTables, before any table is built,
     * so it is already replaced even if a later step in that method throws.
     */
    public static MessageList defaultState;
    /**
     * Published from the first local table, whose outer length is constants[148]. Filled slots
     * hold rows of differing lengths, some with no cells written, and any slot that no assignment
     * reaches stays null, so a reader can meet both a null row and a row of zeros.
     */
    private static byte[][] frameData;
    /**
     * Outer length constants[175]; apart from the empty row at slot constants[174], every row
     * initTables stores here carries the same eight written cells, each in a separate array.
     */
    private static byte[][] frameHeights;
    /**
     * Outer length constants[175], the same as frameHeights; it mixes five-cell rows, eight-cell
     * rows and many rows with no cells written, and it is the last of the three tables to be
     * published.
     */
    private static byte[][] frameIndexes;
    /**
     * Created at the very end of initTables, after frameIndexes is stored, so if any table step
     * throws, the previous fallback value remains in place.
     */
    public static MessageList fallback;
    /**
     * initTables only reads this array: each table size, slot, row length, cell position and cell
     * value there is an element of it, so its contents decide the whole layout of the three
     * tables.
     */
    private static int[] constants;

    // Builds the three byte lookup tables and the default and fallback message lists.
    public static void initTables() {
        // Runs before any element of constants is read, so constants has to be populated by the
        // time this call returns; if it throws, none of the five static fields has been touched
        // yet, because every assignment comes after this call.
        initOpcodeTable();
        // Swapped in before any table work, while fallback is swapped last; a failure partway
        // through therefore leaves a new defaultState paired with the earlier tables and the
        // earlier fallback.
        defaultState = new MessageList();
        // Built in a local and stored in frameData only after its last row, so a failure while
        // filling it leaves frameData unchanged. A negative constants[148] raises
        // NegativeArraySizeException, and every slot constant used below must be less than
        // constants[148] or the store throws ArrayIndexOutOfBoundsException.
        byte[][] dataTable = new byte[constants[148]][];
        // Each row below follows the same four steps: pick the slot from constants, allocate a
        // fresh row, write its cells, then store it. slot and row are reused scratch variables,
        // and if two slot constants held the same value, the later store would replace the earlier
        // row. Cell positions come only from constants[0], [1], [2], [9], [13], [17], [18], [44],
        // [45] and [46].
        int slot = constants[1];
        // The row length constants[45] must exceed each of the four positions written next,
        // constants[1], constants[0], constants[2] and constants[13]; any cell left unwritten
        // keeps Java's default of zero.
        byte[] row = new byte[constants[45]];
        // The cast keeps only the low eight bits of the int, so a constant of 200 is stored as -56
        // and 300 as 44; masking with 0xFF recovers 200 from -56. Across all three tables, cell
        // values come only from constants[0], [1], [2], [9], [13], [18], [44], [45] and [46].
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        row[constants[13]] = (byte) constants[44];
        dataTable[slot] = row;
        // This slot gets an array of length constants[0] with no cells written, so it differs from
        // an unassigned slot: it is non-null, and every element it has is zero.
        dataTable[constants[0]] = new byte[constants[0]];
        slot = constants[2];
        // Eight-cell row: the first four written positions all receive constants[2] and the next
        // four all receive constants[13], so in write order the row splits into two runs of equal
        // values.
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[2];
        row[constants[0]] = (byte) constants[2];
        row[constants[2]] = (byte) constants[2];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[13];
        row[constants[18]] = (byte) constants[13];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        // Slots constants[13] and constants[45] both receive two-cell rows holding constants[1] at
        // position constants[1] and constants[0] at position constants[0]. Each is its own array,
        // so a change made to one row through frameData never shows up in the other.
        slot = constants[13];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        dataTable[slot] = row;
        slot = constants[45];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        dataTable[slot] = row;
        // This three-cell row holds constants[13], constants[45] and constants[18], the same
        // values as the first three cells of the slot constants[1] row. Slots constants[17] and
        // constants[140] receive the same three values again.
        slot = constants[18];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        dataTable[slot] = row;
        // Another non-null row with no cells written; here, and at every empty slot of this table,
        // the length is constants[0].
        dataTable[constants[44]] = new byte[constants[0]];
        slot = constants[46];
        // Six-cell row in which each value appears twice in succession: constants[13],
        // constants[13], constants[45], constants[45], constants[18], constants[18]. Slot
        // constants[49] receives an identical row. Its length constants[44] must exceed position
        // constants[18], the last position written.
        row = new byte[constants[44]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[13];
        row[constants[2]] = (byte) constants[45];
        row[constants[13]] = (byte) constants[45];
        row[constants[45]] = (byte) constants[18];
        row[constants[18]] = (byte) constants[18];
        dataTable[slot] = row;
        dataTable[constants[9]] = new byte[constants[0]];
        slot = constants[17];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        dataTable[slot] = row;
        // In this row each cell is written at the position named by a constant and receives that
        // same constant, for example row[constants[2]] = constants[2]; whenever the constant fits
        // in a byte, such a cell holds its own index. Slots constants[149], [150], [52], [152],
        // [129], [47], [126], [155], [128], [156] and [159] use the same three-cell form, and
        // [154] a four-cell one.
        slot = constants[43];
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        row[constants[13]] = (byte) constants[13];
        row[constants[45]] = (byte) constants[45];
        dataTable[slot] = row;
        slot = constants[140];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        dataTable[slot] = row;
        // Here the three values are constants[45], constants[18] and constants[44], the sequence
        // of the slot constants[18] row moved along by one entry.
        slot = constants[54];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[45];
        row[constants[0]] = (byte) constants[18];
        row[constants[2]] = (byte) constants[44];
        dataTable[slot] = row;
        // Slot constants[111] gets an empty row of length constants[0]; unassigned slots of this
        // table, by contrast, remain null.
        dataTable[constants[111]] = new byte[constants[0]];
        // Slots constants[118] and constants[53] receive the same two-cell form as slots
        // constants[13] and constants[45], each as a separate array.
        slot = constants[118];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        dataTable[slot] = row;
        slot = constants[53];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        dataTable[slot] = row;
        slot = constants[49];
        row = new byte[constants[44]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[13];
        row[constants[2]] = (byte) constants[45];
        row[constants[13]] = (byte) constants[45];
        row[constants[45]] = (byte) constants[18];
        row[constants[18]] = (byte) constants[18];
        dataTable[slot] = row;
        slot = constants[149];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        slot = constants[150];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        // The only four-cell row whose values are constants[18], constants[44], constants[46] and
        // constants[9]; unlike the identity rows around it, these values are not the constants
        // that name their positions.
        slot = constants[151];
        row = new byte[constants[45]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[44];
        row[constants[2]] = (byte) constants[46];
        row[constants[13]] = (byte) constants[9];
        dataTable[slot] = row;
        slot = constants[52];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        slot = constants[152];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        slot = constants[129];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        slot = constants[153];
        // Same four values in the same order as the row at slot constants[1], built as a new array
        // rather than shared with that slot.
        row = new byte[constants[45]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        row[constants[13]] = (byte) constants[44];
        dataTable[slot] = row;
        slot = constants[47];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        slot = constants[154];
        // Four-cell identity row: position constants[k] holds constants[k] for k in 1, 0, 2 and
        // 13, so its length constants[45] must be greater than each of those four positions.
        row = new byte[constants[45]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        row[constants[13]] = (byte) constants[13];
        dataTable[slot] = row;
        slot = constants[126];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        slot = constants[155];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        slot = constants[128];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        slot = constants[156];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        // These four slots, like constants[160] and constants[161] just below, hold non-null rows
        // with every element zero, so code reading frameData finds a row rather than null for
        // them.
        dataTable[constants[98]] = new byte[constants[0]];
        dataTable[constants[157]] = new byte[constants[0]];
        dataTable[constants[158]] = new byte[constants[0]];
        dataTable[constants[125]] = new byte[constants[0]];
        slot = constants[159];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        dataTable[slot] = row;
        dataTable[constants[160]] = new byte[constants[0]];
        dataTable[constants[161]] = new byte[constants[0]];
        // Six-cell row where each value is written to two neighbouring positions in write order:
        // constants[1] twice, constants[0] twice, constants[2] twice. The ten-cell and eight-cell
        // rows that follow extend this same doubling.
        slot = constants[162];
        row = new byte[constants[44]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        dataTable[slot] = row;
        slot = constants[163];
        // Ten-cell row of length constants[43]; its writes run on through position constants[17],
        // continuing the doubled pattern with constants[13] twice and constants[45] twice, so
        // constants[43] must exceed every one of those ten positions.
        row = new byte[constants[43]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        row[constants[9]] = (byte) constants[45];
        row[constants[17]] = (byte) constants[45];
        dataTable[slot] = row;
        // The eight-cell doubled row here, with constants[1], constants[0], constants[2] and
        // constants[13] each written twice, is repeated as a fresh array for slots constants[63],
        // [165] through [173] and [51]. The same content also fills every height-table row except
        // slot constants[174], and the last ten rows of the index table.
        slot = constants[164];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        slot = constants[63];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        slot = constants[165];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        slot = constants[166];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        slot = constants[167];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        slot = constants[168];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        slot = constants[169];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        // Still one allocation per slot even though the content repeats; sharing a single array
        // across these slots would make a write through any one slot change all of them.
        slot = constants[170];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        slot = constants[171];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        // Slot constants[51] sits between constants[171] and constants[172] in this run; its place
        // in the sequence has no effect on other slots, because each store is keyed by its own
        // slot constant.
        slot = constants[51];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        slot = constants[172];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        slot = constants[173];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        dataTable[slot] = row;
        // Two final two-cell identity rows at slots constants[174] and constants[175]; both slot
        // values must be below constants[148], the outer length of this table.
        slot = constants[174];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        dataTable[slot] = row;
        slot = constants[175];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        dataTable[slot] = row;
        // Stored only after every row has been placed, so an exception in any row above leaves the
        // earlier frameData in place while defaultState has already been replaced.
        frameData = dataTable;
        // Height table of outer length constants[175]. That same constant named the last
        // data-table slot, and here slot constants[175] lies just past the end, so it is never
        // written; the slot order otherwise follows the data table's from constants[1] through
        // constants[173].
        byte[][] heightTable = new byte[constants[175]][];
        // Every slot that received a row in the data table, including those given empty rows
        // there, gets the eight-cell doubled row here, so the two tables differ in content but
        // share their filled slots up to constants[173].
        slot = constants[1];
        // Row length constants[9] must exceed constants[46], the last of the eight positions
        // written; cells hold constants[1], constants[1], constants[0], constants[0],
        // constants[2], constants[2], constants[13], constants[13] in write order.
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[0];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[2];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[13];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[45];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[18];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[44];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[46];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[9];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[17];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[43];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[140];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[54];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[111];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[118];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[53];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[49];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[149];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[150];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[151];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[52];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[152];
        // As in the data table, each of these identical height rows is its own array, so changing
        // a cell through one slot of frameHeights leaves every other slot untouched.
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[129];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[153];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[47];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[154];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[126];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[155];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[128];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[156];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[98];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[157];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[158];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        // Slots that held empty rows in the data table, such as constants[98], [157], [158] and
        // [125], get the full eight-cell row in this table.
        slot = constants[125];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[159];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[160];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[161];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[162];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[163];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[164];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[63];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[165];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[166];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[167];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[168];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[169];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[170];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[171];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[51];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[172];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        slot = constants[173];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        heightTable[slot] = row;
        // Slot constants[174] is the one height-table row with no cells written; its length is
        // constants[0], matching the empty rows of the data table.
        heightTable[constants[174]] = new byte[constants[0]];
        // Stored only after all rows are in place, like frameData above; if anything before this
        // throws, frameHeights keeps its earlier contents while frameData has already been
        // replaced.
        frameHeights = heightTable;
        // Index table, also of outer length constants[175]; it is filled in the same slot order as
        // the height table but uses three row shapes: a five-cell row, an empty row and the
        // eight-cell doubled row.
        byte[][] indexTable = new byte[constants[175]][];
        slot = constants[1];
        // Five-cell row: positions constants[1], constants[0], constants[2], constants[13] and
        // constants[45] receive constants[18], constants[45], constants[13], constants[2] and
        // constants[0]. The identical row is stored again at slots constants[46], constants[9],
        // constants[17] and constants[140], each as its own array.
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        indexTable[slot] = row;
        // Empty rows in this table use length constants[1], whereas the data table's empty rows
        // and the slot constants[174] row at the end of this table use constants[0].
        indexTable[constants[0]] = new byte[constants[1]];
        indexTable[constants[2]] = new byte[constants[1]];
        indexTable[constants[13]] = new byte[constants[1]];
        indexTable[constants[45]] = new byte[constants[1]];
        indexTable[constants[18]] = new byte[constants[1]];
        indexTable[constants[44]] = new byte[constants[1]];
        slot = constants[46];
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        indexTable[slot] = row;
        slot = constants[9];
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        indexTable[slot] = row;
        slot = constants[17];
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        indexTable[slot] = row;
        // Slot constants[43], which held a five-cell identity row in the data table, gets an empty
        // row here.
        indexTable[constants[43]] = new byte[constants[1]];
        slot = constants[140];
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        indexTable[slot] = row;
        // A run of empty rows from slot constants[54] through constants[63], covering every slot
        // between them in the same order used by the other two tables.
        indexTable[constants[54]] = new byte[constants[1]];
        indexTable[constants[111]] = new byte[constants[1]];
        indexTable[constants[118]] = new byte[constants[1]];
        indexTable[constants[53]] = new byte[constants[1]];
        indexTable[constants[49]] = new byte[constants[1]];
        indexTable[constants[149]] = new byte[constants[1]];
        indexTable[constants[150]] = new byte[constants[1]];
        indexTable[constants[151]] = new byte[constants[1]];
        indexTable[constants[52]] = new byte[constants[1]];
        indexTable[constants[152]] = new byte[constants[1]];
        indexTable[constants[129]] = new byte[constants[1]];
        indexTable[constants[153]] = new byte[constants[1]];
        indexTable[constants[47]] = new byte[constants[1]];
        indexTable[constants[154]] = new byte[constants[1]];
        indexTable[constants[126]] = new byte[constants[1]];
        indexTable[constants[155]] = new byte[constants[1]];
        indexTable[constants[128]] = new byte[constants[1]];
        indexTable[constants[156]] = new byte[constants[1]];
        indexTable[constants[98]] = new byte[constants[1]];
        indexTable[constants[157]] = new byte[constants[1]];
        indexTable[constants[158]] = new byte[constants[1]];
        indexTable[constants[125]] = new byte[constants[1]];
        indexTable[constants[159]] = new byte[constants[1]];
        indexTable[constants[160]] = new byte[constants[1]];
        indexTable[constants[161]] = new byte[constants[1]];
        indexTable[constants[162]] = new byte[constants[1]];
        indexTable[constants[163]] = new byte[constants[1]];
        indexTable[constants[164]] = new byte[constants[1]];
        indexTable[constants[63]] = new byte[constants[1]];
        // From slot constants[165] on, the index table switches to the eight-cell doubled row used
        // throughout the height table, continuing up to slot constants[173].
        slot = constants[165];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        indexTable[slot] = row;
        slot = constants[166];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        indexTable[slot] = row;
        // These rows match the height rows at the same slots cell for cell, yet are distinct
        // arrays, so frameIndexes and frameHeights can be changed separately.
        slot = constants[167];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        indexTable[slot] = row;
        slot = constants[168];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        indexTable[slot] = row;
        slot = constants[169];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        indexTable[slot] = row;
        slot = constants[170];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        indexTable[slot] = row;
        slot = constants[171];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        indexTable[slot] = row;
        // Slot constants[51] again falls between constants[171] and constants[172], keeping the
        // slot order identical across all three tables.
        slot = constants[51];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        indexTable[slot] = row;
        slot = constants[172];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        indexTable[slot] = row;
        slot = constants[173];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        indexTable[slot] = row;
        // The final index slot constants[174] receives a row of length constants[0], not
        // constants[1] like the other empty index rows, with no cells written.
        indexTable[constants[174]] = new byte[constants[0]];
        // Stored last of the three tables; from this point frameData, frameHeights and
        // frameIndexes all hold the arrays built in this call.
        frameIndexes = indexTable;
        // Replaced only after all three tables are stored, so reaching this line means no step
        // above threw; defaultState, set at the start, and fallback end up as two separate
        // MessageList instances.
        fallback = new MessageList();
    }
}
