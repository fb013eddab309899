package app.net10;

/**
 * Actor holds only static state here: three byte tables and two ChatClient3 references. All
 * callers share this state, and initTables fills or replaces all of it.
 */
public final class Actor extends Entity3{

    /**
     * This field is public and is reassigned on every initTables call. Code that copied the
     * earlier reference keeps the old ChatClient3 instance.
     */
    public static ChatClient3 handler;

    /**
     * frameTable's row count is constants177[148]. It is set once all of its rows are built.
     */
    private static byte[][] frameTable;
    /**
     * frameStore's row count is constants177[175], and every row but the last shares the
     * eight-position layout.
     */
    private static byte [][] frameStore;
    /**
     * keysC's row count is constants177[175]. Most of its slots hold unwritten rows, and only a
     * few slots carry values.
     */
    private static byte  [][] keysC;


    /**
     * This field is public and is replaced with a new ChatClient3 at the very end of initTables.
     */
    public static ChatClient3 globalEvents;
    /**
     * Every size, slot and value in initTables is read from this array, and the highest index read
     * is 175. The array therefore needs at least 176 entries once initConstantTable has run;
     * otherwise the first short read throws and table building stops there.
     */
    private static int[] constants177;

    // Fills the static lookup tables; every size, index and value is read from constants177.
    public static void initTables() {
        // This must run before anything else in the method, because every statement after it
        // indexes constants177. Moving any table code above this call would read the array before
        // it is filled.
        initConstantTable();


        // handler is replaced before any table is built. If a later store throws, handler already
        // holds the new ChatClient3, while frameTable, frameStore and keysC keep whatever they
        // held before this call.
        Actor.handler = new ChatClient3();

        // The row count is constants177[148], and the last write into this table goes to slot
        // constants177[175]. So constants177[148] must be greater than constants177[175], or that
        // final store throws ArrayIndexOutOfBoundsException. Any index below constants177[148]
        // that no statement below names stays null, which is different from the rows created with
        // no writes.
        byte[][] frameRows = new byte[constants177[148]][];
        // The locals slot and row are reused for every entry. Each block must set slot and
        // allocate a fresh row before its writes. Skipping the reassignment would either overwrite
        // the row stored in the previous slot or put one array into two slots, so a later write
        // through one slot would show up in the other.
        int slot = constants177[1];
        // Each row's length is a separate constant from the indices written into it. Every index
        // written into a row must be below that row's length, or the store throws during
        // initialization.
        byte[] row = new byte[constants177[45]];
        // The (byte) cast keeps only the low eight bits of the int, so a constant outside
        // -128..127 wraps. For example, 200 is stored as -56 and 256 is stored as 0.
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[18];
        row[constants177[13]] = (byte) constants177[44];
        // Only the reference is stored. The next block allocates a new array before writing, so
        // the row just placed here is not touched again by this method.
        frameRows[slot] = row;
        // This row is allocated with length constants177[0] and nothing is written to it, so every
        // element keeps Java's default byte value. Such a slot is non-null, unlike indices no
        // statement assigns.
        frameRows[constants177[0]] = new byte[constants177[0]];
        slot = constants177[2];
        // This row is written at eight positions, [1], [0], [2], [13], [45], [18], [44] and [46],
        // all of which must be below constants177[9]. The first four get constants177[2] and the
        // last four get constants177[13].
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[2];
        row[constants177[0]] = (byte) constants177[2];
        row[constants177[2]] = (byte) constants177[2];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[13];
        row[constants177[18]] = (byte) constants177[13];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[13];
        // This is a two-position row. Position constants177[1] gets constants177[1] and position
        // constants177[0] gets constants177[0]. The same shape recurs at slots constants177[45],
        // [118], [53], [174] and [175].
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        slot = constants177[45];
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        slot = constants177[18];
        // This three-position row holds constants177[13], [45] and [18]. The same content is built
        // again at slots constants177[17] and [140] as separate arrays.
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[18];
        frameRows[slot] = row;
        frameRows[constants177[44]] = new byte[constants177[0]];
        slot = constants177[46];
        // This row writes each of constants177[13], [45] and [18] twice, at consecutive positions.
        // The same layout is repeated at slot constants177[49].
        row = new byte[constants177[44]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[13];
        row[constants177[2]] = (byte) constants177[45];
        row[constants177[13]] = (byte) constants177[45];
        row[constants177[45]] = (byte) constants177[18];
        row[constants177[18]] = (byte) constants177[18];
        frameRows[slot] = row;
        frameRows[constants177[9]] = new byte[constants177[0]];
        slot = constants177[17];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[18];
        frameRows[slot] = row;
        slot = constants177[43];
        // This row writes each position's own index constant as its value for positions [1], [0],
        // [2], [13] and [45]. Its length is constants177[18].
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        row[constants177[13]] = (byte) constants177[13];
        row[constants177[45]] = (byte) constants177[45];
        frameRows[slot] = row;
        slot = constants177[140];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[18];
        frameRows[slot] = row;
        slot = constants177[54];
        row = new byte[constants177[13]];
        // This slot shifts the three-value run by one constant compared with the rows at slots
        // constants177[18] and [17]. It stores constants177[45], [18] and [44] instead.
        row[constants177[1]] = (byte) constants177[45];
        row[constants177[0]] = (byte) constants177[18];
        row[constants177[2]] = (byte) constants177[44];
        frameRows[slot] = row;
        // This is another unwritten row of length constants177[0]. Later reads see default bytes
        // here, not null.
        frameRows[constants177[111]] = new byte[constants177[0]];
        slot = constants177[118];
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        slot = constants177[53];
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        slot = constants177[49];
        row = new byte[constants177[44]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[13];
        row[constants177[2]] = (byte) constants177[45];
        row[constants177[13]] = (byte) constants177[45];
        row[constants177[45]] = (byte) constants177[18];
        row[constants177[18]] = (byte) constants177[18];
        frameRows[slot] = row;
        slot = constants177[149];
        row = new byte[constants177[13]];
        // Slots constants177[149], [150], [52], [152], [129], [47], [126], [155], [128], [156] and
        // [159] each get a three-position row where each position holds its own index constant.
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[150];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[151];
        row = new byte[constants177[45]];
        // This four-position row stores constants177[18], [44], [46] and [9], which is a run
        // further along than the four-position rows at slots constants177[1] and [153].
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[44];
        row[constants177[2]] = (byte) constants177[46];
        row[constants177[13]] = (byte) constants177[9];
        frameRows[slot] = row;
        slot = constants177[52];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[152];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[129];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[153];
        row = new byte[constants177[45]];
        row[constants177[1]] = (byte) constants177[13];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[18];
        row[constants177[13]] = (byte) constants177[44];
        frameRows[slot] = row;
        slot = constants177[47];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[154];
        // This four-position row again stores each position's own index constant, using length
        // constants177[45].
        row = new byte[constants177[45]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        row[constants177[13]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[126];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[155];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[128];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        slot = constants177[156];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        // These four slots, constants177[98], [157], [158] and [125], get unwritten rows instead
        // of staying null.
        frameRows[constants177[98]] = new byte[constants177[0]];
        frameRows[constants177[157]] = new byte[constants177[0]];
        frameRows[constants177[158]] = new byte[constants177[0]];
        frameRows[constants177[125]] = new byte[constants177[0]];
        slot = constants177[159];
        row = new byte[constants177[13]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        row[constants177[2]] = (byte) constants177[2];
        frameRows[slot] = row;
        // Slots constants177[160] and [161] also get unwritten rows of length constants177[0].
        frameRows[constants177[160]] = new byte[constants177[0]];
        frameRows[constants177[161]] = new byte[constants177[0]];
        // Each value is written into two consecutive positions of the usual position order.
        // Positions [1] and [0] get constants177[1], [13] and [2] get constants177[0], and [45]
        // and [18] get constants177[2]. The row length is constants177[44].
        slot = constants177[162];
        row = new byte[constants177[44]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        frameRows[slot] = row;
        // This slot extends the paired pattern of the previous row with two more pairs:
        // constants177[13] at positions [44] and [46], and constants177[45] at positions [9] and
        // [17]. All ten positions must fit below constants177[43].
        slot = constants177[163];
        row = new byte[constants177[43]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        row[constants177[9]] = (byte) constants177[45];
        row[constants177[17]] = (byte) constants177[45];
        frameRows[slot] = row;
        // From this slot through constants177[173], frameRows uses the eight-position paired
        // pattern with length constants177[9]. This is the same content storeRows and the upper
        // keyRows slots receive.
        slot = constants177[164];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[63];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[165];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[166];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[167];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[168];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[169];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[170];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[171];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[51];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[172];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[173];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        frameRows[slot] = row;
        slot = constants177[174];
        // The last two frame slots, constants177[174] and [175], hold two-position rows. Slot
        // constants177[175] is past the end of storeRows and keyRows, so only this table has a row
        // there.
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        slot = constants177[175];
        row = new byte[constants177[2]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[0];
        frameRows[slot] = row;
        // frameTable is assigned only after every row has been stored. If a store above throws,
        // this assignment is never reached and frameTable keeps its previous reference. On the
        // first call that reference is null.
        frameTable = frameRows;

        // This table and keyRows both have constants177[175] rows, one fewer than the slot
        // frameRows fills last. The highest slot written here is constants177[174]. This table
        // visits the same sequence of slot indices as frameRows, so a given index names the same
        // position in all three tables.
        byte[][] storeRows = new byte[constants177[175]][];
        // Every slot from constants177[1] through constants177[173] gets the same eight-position
        // pattern that frameRows uses from slot constants177[164] on. Each slot receives its own
        // array, so changing one row leaves the others unchanged.
        slot = constants177[1];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[0];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[2];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[13];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[45];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[18];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[44];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[46];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[9];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[17];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[43];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[140];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[54];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[111];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[118];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[53];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[49];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[149];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[150];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[151];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[52];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[152];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[129];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[153];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[47];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[154];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[126];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[155];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[128];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[156];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[98];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[157];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[158];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[125];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[159];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[160];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[161];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[162];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[163];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[164];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[63];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[165];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[166];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[167];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[168];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[169];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[170];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[171];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[51];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[172];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        slot = constants177[173];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        storeRows[slot] = row;
        // The final slot gets an unwritten row of length constants177[0], matching the two-element
        // rows that frameRows keeps at its highest slots only in having a distinct shape from the
        // eight-position rows.
        storeRows[constants177[174]] = new byte[constants177[0]];
        // frameStore is published only after its final slot is in place. A throw above leaves the
        // previous array in the field.
        frameStore = storeRows;

        // As in the other tables, slots not named below stay null. Slots given unwritten rows hold
        // only default bytes.
        byte[][] keyRows = new byte[constants177[175]][];
        slot = constants177[1];
        // This five-position row writes constants177[18], [45], [13], [2] and [0] into positions
        // [1], [0], [2], [13] and [45]. The same layout is repeated at slots constants177[46],
        // [9], [17] and [140], each as its own array.
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[13];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[0];
        keyRows[slot] = row;
        // These key rows use constants177[1] as their length, while the unwritten rows in
        // frameRows and storeRows use constants177[0]. The last key slot, constants177[174], also
        // uses constants177[0]. Keeping the two length constants separate preserves the current
        // shapes of these rows.
        keyRows[constants177[0]] = new byte[constants177[1]];
        keyRows[constants177[2]] = new byte[constants177[1]];
        keyRows[constants177[13]] = new byte[constants177[1]];
        keyRows[constants177[45]] = new byte[constants177[1]];
        keyRows[constants177[18]] = new byte[constants177[1]];
        keyRows[constants177[44]] = new byte[constants177[1]];
        slot = constants177[46];
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[13];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[0];
        keyRows[slot] = row;
        slot = constants177[9];
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[13];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[0];
        keyRows[slot] = row;
        slot = constants177[17];
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[13];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[0];
        keyRows[slot] = row;
        keyRows[constants177[43]] = new byte[constants177[1]];
        slot = constants177[140];
        row = new byte[constants177[18]];
        row[constants177[1]] = (byte) constants177[18];
        row[constants177[0]] = (byte) constants177[45];
        row[constants177[2]] = (byte) constants177[13];
        row[constants177[13]] = (byte) constants177[2];
        row[constants177[45]] = (byte) constants177[0];
        keyRows[slot] = row;
        keyRows[constants177[54]] = new byte[constants177[1]];
        keyRows[constants177[111]] = new byte[constants177[1]];
        keyRows[constants177[118]] = new byte[constants177[1]];
        keyRows[constants177[53]] = new byte[constants177[1]];
        keyRows[constants177[49]] = new byte[constants177[1]];
        keyRows[constants177[149]] = new byte[constants177[1]];
        keyRows[constants177[150]] = new byte[constants177[1]];
        keyRows[constants177[151]] = new byte[constants177[1]];
        keyRows[constants177[52]] = new byte[constants177[1]];
        keyRows[constants177[152]] = new byte[constants177[1]];
        keyRows[constants177[129]] = new byte[constants177[1]];
        keyRows[constants177[153]] = new byte[constants177[1]];
        keyRows[constants177[47]] = new byte[constants177[1]];
        keyRows[constants177[154]] = new byte[constants177[1]];
        keyRows[constants177[126]] = new byte[constants177[1]];
        keyRows[constants177[155]] = new byte[constants177[1]];
        keyRows[constants177[128]] = new byte[constants177[1]];
        keyRows[constants177[156]] = new byte[constants177[1]];
        keyRows[constants177[98]] = new byte[constants177[1]];
        keyRows[constants177[157]] = new byte[constants177[1]];
        keyRows[constants177[158]] = new byte[constants177[1]];
        keyRows[constants177[125]] = new byte[constants177[1]];
        keyRows[constants177[159]] = new byte[constants177[1]];
        keyRows[constants177[160]] = new byte[constants177[1]];
        keyRows[constants177[161]] = new byte[constants177[1]];
        keyRows[constants177[162]] = new byte[constants177[1]];
        keyRows[constants177[163]] = new byte[constants177[1]];
        keyRows[constants177[164]] = new byte[constants177[1]];
        keyRows[constants177[63]] = new byte[constants177[1]];
        // Slots constants177[165] through constants177[173] get the same eight-position pattern
        // that frameRows and storeRows hold at those slots. The three tables therefore agree
        // there, but they do not share arrays.
        slot = constants177[165];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[166];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[167];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[168];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[169];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[170];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[171];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[51];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[172];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        slot = constants177[173];
        row = new byte[constants177[9]];
        row[constants177[1]] = (byte) constants177[1];
        row[constants177[0]] = (byte) constants177[1];
        row[constants177[2]] = (byte) constants177[0];
        row[constants177[13]] = (byte) constants177[0];
        row[constants177[45]] = (byte) constants177[2];
        row[constants177[18]] = (byte) constants177[2];
        row[constants177[44]] = (byte) constants177[13];
        row[constants177[46]] = (byte) constants177[13];
        keyRows[slot] = row;
        // Only this slot among the key rows uses constants177[0] as the length of an unwritten
        // row.
        keyRows[constants177[174]] = new byte[constants177[0]];
        // keysC is assigned last among the tables. It changes only when every key row above was
        // built without an exception.
        keysC = keyRows;

        // globalEvents is assigned only after all three tables have been published. If any table
        // store throws first, globalEvents keeps its earlier value even though handler was already
        // replaced, so the two fields can come from different calls.
        Actor.globalEvents = new ChatClient3();

    }
}
