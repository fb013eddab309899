/*
 * Builds three jagged byte tables and two ServerLink6 objects and keeps them all in static fields
 * of Sprite, rebuilding everything on each call to initStatics. Every array length, every slot
 * position and every stored value is read from constants145, which initConstants fills first, so
 * the shape of each table depends entirely on that array. Many rows repeat a few fixed patterns,
 * but each row is allocated on its own, so no two slots share an array. The steps run in a fixed
 * order: constants, primary, frameData, keysB, keysC, then current. A failure at any step leaves
 * the fields set by later steps unchanged.
 */
package app.net8;

/**
 * Every member declared in Sprite is static, so the tables and links are shared by the whole class
 * and no Sprite object holds its own copy; final keeps any class from extending Sprite.
 */
public final class Sprite extends Entity3 {
    /**
     * Created near the start of initStatics, before any table is built, so it is already replaced
     * when a later step throws; it is a separate object from the one stored in current.
     */
    public static ServerLink6 primary;
    /**
     * Set to the first table built in initStatics. Its outer length comes from constants145[148],
     * while keysB and keysC use constants145[175], so the three tables need not be the same size.
     */
    private static byte[][] frameData;
    /**
     * Second table built. Every row it receives has the same eight-assignment pattern, except the
     * row at the slot named by constants145[174], which is sized by constants145[0] and left
     * zero-filled.
     */
    private static byte[][] keysB;
    /**
     * Third table built. Most of its slots get arrays sized by constants145[1] with nothing
     * written into them, five slots get a five-value row, and the final ten get the same
     * eight-assignment row used throughout keysB.
     */
    private static byte[][] keysC;
    /**
     * Assigned as the very last step of initStatics, so once this assignment runs, frameData,
     * keysB and keysC have all been replaced in the same call.
     */
    public static ServerLink6 current;
    /**
     * Source of every length, index and value in initStatics; in the comments below, "entry k"
     * means constants145[k]. Entries are read again at each use rather than cached, and one entry
     * often serves as a slot index, a row length and a stored value in different places, so
     * changing a single entry reshapes several rows at once.
     */
    private static int[] constants145;

	/**
	 * Each call allocates new link objects and new tables and replaces every static reference,
	 * with no check for an earlier call. Code that kept a reference to an old table keeps seeing
	 * the old arrays, while code that reads a field afterwards gets the new ones.
	 */
	public static void initStatics() {
        // constants145 has to be filled before any table below reads it
        initConstants();
        // Created before any table is built, so an exception in the table code below leaves this
        // new object in place while current stays as it was.
        primary = new ServerLink6();

        // Outer length is entry 148, and every slot index written below must be smaller than it or
        // the store throws ArrayIndexOutOfBoundsException; slots never written stay null. If two
        // slot entries used below are equal, the later store replaces the earlier row without any
        // error. The braces after each statement open blocks that only scope the local row, so
        // each block can reuse that name; the semicolons between blocks are empty statements and
        // do nothing at run time.
        byte[][] table0 = new byte[constants145[148]][]; {
        	// Four-slot pattern: the slots named by entries 1, 0, 2 and 13 receive entries 13, 45,
        	// 18 and 44. The row length, entry 45, must exceed each of those four slot entries.
        	// The same pattern is built again for the slot named by entry 153.
        	byte[] row = new byte[constants145[45]]; {
        		// Each (byte) cast keeps only the low eight bits of the int entry, so an entry
        		// outside -128 to 127 wraps; for example, 200 would be stored as -56.
        		row[constants145[1]] = (byte) constants145[13];
        		row[constants145[0]] = (byte) constants145[45];
        		row[constants145[2]] = (byte) constants145[18];
        		row[constants145[13]] = (byte) constants145[44];
			}
        	// table0 stays a local until it is copied into frameData, so no other code can see
        	// these rows while they are being filled.
        	table0[constants145[1]] = row;
        }; {
        	// Row sized by entry 0 with no assignments, so every element is zero. The other
        	// unfilled rows of table0 and the last slot of keysB and keysC use the same size,
        	// whereas most unfilled rows of keysC use entry 1.
        	table0[constants145[0]] = new byte[constants145[0]];
        }; {
        	// Eight assignments in two runs: the slots named by entries 1, 0, 2 and 13 all get
        	// entry 2, and the slots named by entries 45, 18, 44 and 46 all get entry 13. The
        	// length, entry 9, must exceed all eight slot entries; this pattern is built only for
        	// this slot.
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[2];
        		row[constants145[0]] = (byte) constants145[2];
        		row[constants145[2]] = (byte) constants145[2];
        		row[constants145[13]] = (byte) constants145[2];
        		row[constants145[45]] = (byte) constants145[13];
        		row[constants145[18]] = (byte) constants145[13];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	table0[constants145[2]] = row;
        }; {
        	// Two-slot identity row: the slot named by entry 1 holds entry 1 and the slot named by
        	// entry 0 holds entry 0. This shape is built separately for the table0 slots named by
        	// entries 13, 45, 118, 53, 174 and 175.
        	byte[] row = new byte[constants145[2]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
			}
        	table0[constants145[13]] = row;
        }; {
        	// Same two-assignment shape as the row just before it, but a new array, so writing
        	// into one of these rows later never changes the other.
        	byte[] row = new byte[constants145[2]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
			}
        	table0[constants145[45]] = row;
        }; {
        	// Three-slot pattern: the slots named by entries 1, 0 and 2 receive entries 13, 45 and
        	// 18, the first three values of the four-slot row that opens table0. The same row is
        	// rebuilt for the slots named by entries 17 and 140.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[13];
        		row[constants145[0]] = (byte) constants145[45];
        		row[constants145[2]] = (byte) constants145[18];
			}
        	table0[constants145[18]] = row;
        }; {
        	// Another row sized by entry 0 and left zero-filled, here at the slot named by entry
        	// 44.
        	table0[constants145[44]] = new byte[constants145[0]];
        }; {
        	// Six assignments in pairs: the slots named by entries 1 and 0 get entry 13, those
        	// named by 2 and 13 get entry 45, and those named by 45 and 18 get entry 18. The
        	// length, entry 44, must exceed all six slot entries; an identical row is built again
        	// for the slot named by entry 49.
        	byte[] row = new byte[constants145[44]]; {
        		row[constants145[1]] = (byte) constants145[13];
        		row[constants145[0]] = (byte) constants145[13];
        		row[constants145[2]] = (byte) constants145[45];
        		row[constants145[13]] = (byte) constants145[45];
        		row[constants145[45]] = (byte) constants145[18];
        		row[constants145[18]] = (byte) constants145[18];
			}
        	table0[constants145[46]] = row;
        }; {
        	// Zero-filled row at the slot named by entry 9. Entry 9 is also the length of every
        	// eight-assignment row, so changing it moves this slot and resizes those rows at once.
        	table0[constants145[9]] = new byte[constants145[0]];
        }; {
        	// Second copy of the three-slot pattern, at the slot named by entry 17.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[13];
        		row[constants145[0]] = (byte) constants145[45];
        		row[constants145[2]] = (byte) constants145[18];
			}
        	table0[constants145[17]] = row;
        }; {
        	// Identity row: each of the slots named by entries 1, 0, 2, 13 and 45 stores its own
        	// entry, so a written position p holds p after the byte cast; position 3, say, would
        	// hold 3. The length is entry 18. The three-slot identity rows further down and the
        	// four-slot row at entry 154 follow the same rule over fewer positions.
        	byte[] row = new byte[constants145[18]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
        		row[constants145[13]] = (byte) constants145[13];
        		row[constants145[45]] = (byte) constants145[45];
			}
        	table0[constants145[43]] = row;
        }; {
        	// Third and last copy of the three-slot pattern in table0, at the slot named by entry
        	// 140.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[13];
        		row[constants145[0]] = (byte) constants145[45];
        		row[constants145[2]] = (byte) constants145[18];
			}
        	table0[constants145[140]] = row;
        }; {
        	// The slots named by entries 1, 0 and 2 receive entries 45, 18 and 44. Across the
        	// value run 13, 45, 18, 44, 46, 9, the rows of table0 take windows: the first row
        	// takes four values from 13, the three-slot pattern takes three from 13, this row
        	// takes three from 45, and the row at entry 151 takes four from 18.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[45];
        		row[constants145[0]] = (byte) constants145[18];
        		row[constants145[2]] = (byte) constants145[44];
			}
        	table0[constants145[54]] = row;
        }; {
        	// Zero-filled row at the slot named by entry 111.
        	table0[constants145[111]] = new byte[constants145[0]];
        }; {
        	// Two-slot identity row again, for the slot named by entry 118.
        	byte[] row = new byte[constants145[2]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
			}
        	table0[constants145[118]] = row;
        }; {
        	// Two-slot identity row for the slot named by entry 53.
        	byte[] row = new byte[constants145[2]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
			}
        	table0[constants145[53]] = row;
        }; {
        	// Second copy of the paired six-assignment row, for the slot named by entry 49; it is
        	// a separate array from the one at entry 46.
        	byte[] row = new byte[constants145[44]]; {
        		row[constants145[1]] = (byte) constants145[13];
        		row[constants145[0]] = (byte) constants145[13];
        		row[constants145[2]] = (byte) constants145[45];
        		row[constants145[13]] = (byte) constants145[45];
        		row[constants145[45]] = (byte) constants145[18];
        		row[constants145[18]] = (byte) constants145[18];
			}
        	table0[constants145[49]] = row;
        }; {
        	// Three-slot identity row: the slots named by entries 1, 0 and 2 hold their own
        	// entries. The same shape is rebuilt for eleven slots in all, named by entries 149,
        	// 150, 52, 152, 129, 47, 126, 155, 128, 156 and 159.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[149]] = row;
        }; {
        	// Identity row for the slot named by entry 150.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[150]] = row;
        }; {
        	// The slots named by entries 1, 0, 2 and 13 receive entries 18, 44, 46 and 9, the last
        	// four values of the run that the rows at entries 18 and 54 also draw from. The
        	// length, entry 45, must exceed all four slot entries.
        	byte[] row = new byte[constants145[45]]; {
        		row[constants145[1]] = (byte) constants145[18];
        		row[constants145[0]] = (byte) constants145[44];
        		row[constants145[2]] = (byte) constants145[46];
        		row[constants145[13]] = (byte) constants145[9];
			}
        	table0[constants145[151]] = row;
        }; {
        	// Identity row for the slot named by entry 52.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[52]] = row;
        }; {
        	// Identity row for the slot named by entry 152.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[152]] = row;
        }; {
        	// Identity row for the slot named by entry 129.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[129]] = row;
        }; {
        	// Repeats the first row of table0 exactly, with entries 13, 45, 18 and 44 in the slots
        	// named by entries 1, 0, 2 and 13, this time for the slot named by entry 153.
        	byte[] row = new byte[constants145[45]]; {
        		row[constants145[1]] = (byte) constants145[13];
        		row[constants145[0]] = (byte) constants145[45];
        		row[constants145[2]] = (byte) constants145[18];
        		row[constants145[13]] = (byte) constants145[44];
			}
        	table0[constants145[153]] = row;
        }; {
        	// Identity row for the slot named by entry 47.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[47]] = row;
        }; {
        	// Four-slot identity row for the slot named by entry 154. It is the five-slot identity
        	// row at entry 43 without its last position, with length entry 45 instead of entry 18.
        	byte[] row = new byte[constants145[45]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
        		row[constants145[13]] = (byte) constants145[13];
			}
        	table0[constants145[154]] = row;
        }; {
        	// Identity row for the slot named by entry 126.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[126]] = row;
        }; {
        	// Identity row for the slot named by entry 155.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[155]] = row;
        }; {
        	// Identity row for the slot named by entry 128.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[128]] = row;
        }; {
        	// Identity row for the slot named by entry 156.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[156]] = row;
        }; {
        	// First of four consecutive zero-filled rows, each sized by entry 0, for the slots
        	// named by entries 98, 157, 158 and 125; each is its own array.
        	table0[constants145[98]] = new byte[constants145[0]];
        }; {
        	table0[constants145[157]] = new byte[constants145[0]];
        }; {
        	table0[constants145[158]] = new byte[constants145[0]];
        }; {
        	table0[constants145[125]] = new byte[constants145[0]];
        }; {
        	// Last three-slot identity row, for the slot named by entry 159.
        	byte[] row = new byte[constants145[13]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
        		row[constants145[2]] = (byte) constants145[2];
			}
        	table0[constants145[159]] = row;
        }; {
        	// Zero-filled rows for the slots named by entries 160 and 161.
        	table0[constants145[160]] = new byte[constants145[0]];
        }; {
        	table0[constants145[161]] = new byte[constants145[0]];
        }; {
        	// Paired pattern: the slots named by entries 1 and 0 hold entry 1, those named by 2
        	// and 13 hold entry 0, and those named by 45 and 18 hold entry 2, so each value
        	// appears twice in adjacent listed positions. It is the first three pairs of the
        	// eight-assignment row built below, which also fills nearly all of keysB.
        	byte[] row = new byte[constants145[44]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
			}
        	table0[constants145[162]] = row;
        }; {
        	// Longest row of table0: its length is entry 43, and its ten assignments form five
        	// pairs valued by entries 1, 0, 2, 13 and 45. The first eight assignments match the
        	// eight-assignment row exactly, and the last pair writes the slots named by entries 9
        	// and 17, so entry 43 must exceed both.
        	byte[] row = new byte[constants145[43]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
        		row[constants145[9]] = (byte) constants145[45];
        		row[constants145[17]] = (byte) constants145[45];
			}
        	table0[constants145[163]] = row;
        }; {
        	// Eight-assignment paired row, with entries 1, 0, 2 and 13 each stored twice; its
        	// length is entry 9. This content is rebuilt for twelve table0 slots, named by entries
        	// 164, 63, 165 to 171, 51, 172 and 173, for every keysB slot but one, and for the last
        	// ten keysC slots.
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	table0[constants145[164]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Copy of the eight-assignment row for the slot named by entry 63.
        	table0[constants145[63]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Copy for the slot named by entry 165, the first slot whose eight-assignment row
        	// appears in all three tables.
        	table0[constants145[165]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Copy for the slot named by entry 166.
        	table0[constants145[166]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Copy for the slot named by entry 167.
        	table0[constants145[167]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Copy for the slot named by entry 168.
        	table0[constants145[168]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Copy for the slot named by entry 169.
        	table0[constants145[169]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Copy for the slot named by entry 170.
        	table0[constants145[170]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Copy for the slot named by entry 171.
        	table0[constants145[171]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Copy for the slot named by entry 51, which sits between entries 171 and 172 in this
        	// sequence and in the matching runs of keysB and keysC.
        	table0[constants145[51]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Copy for the slot named by entry 172.
        	table0[constants145[172]] = row;
        }; {
        	byte[] row = new byte[constants145[9]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[1];
        		row[constants145[2]] = (byte) constants145[0];
        		row[constants145[13]] = (byte) constants145[0];
        		row[constants145[45]] = (byte) constants145[2];
        		row[constants145[18]] = (byte) constants145[2];
        		row[constants145[44]] = (byte) constants145[13];
        		row[constants145[46]] = (byte) constants145[13];
			}
        	// Last eight-assignment row of table0, for the slot named by entry 173.
        	table0[constants145[173]] = row;
        }; {
        	// Two-slot identity rows close table0 at the slots named by entries 174 and 175.
        	byte[] row = new byte[constants145[2]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
			}
        	table0[constants145[174]] = row;
        }; {
        	// Entry 175 is also the outer length of keysB and keysC, so storing at that index here
        	// needs entry 148 to exceed entry 175.
        	byte[] row = new byte[constants145[2]]; {
        		row[constants145[1]] = (byte) constants145[1];
        		row[constants145[0]] = (byte) constants145[0];
			}
        	table0[constants145[175]] = row;
        }; {
        	// frameData is replaced only after every row is in place, so code reading it never
        	// sees this table half built; any exception above leaves the previous frameData
        	// reference untouched.
        	frameData = table0;
        }; {
        	// Outer length is entry 175, not table0's entry 148. This table is filled at the same
        	// slot entries, in the same order as table0, except that it never writes the slot
        	// named by entry 175: in an array of length entry 175, an index equal to that length
        	// is out of bounds.
        	byte[][] table = new byte[constants145[175]][]; {
        		// First of fifty-one eight-assignment rows with identical content. Each block
        		// allocates its own array, so writing into one keysB row later never affects
        		// another; if two slot entries happen to be equal, the later row replaces the
        		// earlier one.
        		byte[] row = new byte[constants145[9]]; {
        			row[constants145[1]] = (byte) constants145[1];
        			row[constants145[0]] = (byte) constants145[1];
        			row[constants145[2]] = (byte) constants145[0];
        			row[constants145[13]] = (byte) constants145[0];
        			row[constants145[45]] = (byte) constants145[2];
        			row[constants145[18]] = (byte) constants145[2];
        			row[constants145[44]] = (byte) constants145[13];
        			row[constants145[46]] = (byte) constants145[13];
    			}
            	// table0 keeps its four-value row at entry 1 while keysB holds the
            	// eight-assignment row there, so the same slot entry maps to different contents in
            	// the two tables.
            	table[constants145[1]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// table0 has a zero-filled row at the slot named by entry 0; keysB puts the full
            	// eight-assignment row there.
            	table[constants145[0]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// table0 holds the two-run row at entry 2; here it is the paired row like every
            	// other keysB slot before entry 174.
            	table[constants145[2]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, this slot holds a two-slot identity row.
            	table[constants145[13]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, this slot also holds a two-slot identity row.
            	table[constants145[45]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, this slot holds the three-slot pattern built from entries 13, 45 and
            	// 18.
            	table[constants145[18]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, this slot holds a zero-filled row sized by entry 0.
            	table[constants145[44]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, this slot holds the paired six-assignment row.
            	table[constants145[46]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slot named by entry 9 is zero-filled; here it gets a full row
            	// whose length is entry 9 itself.
            	table[constants145[9]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, this slot holds the second copy of the three-slot pattern.
            	table[constants145[17]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slot named by entry 43 holds the five-slot identity row.
            	table[constants145[43]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, this slot holds the third copy of the three-slot pattern.
            	table[constants145[140]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slot named by entry 54 holds the three values that start at entry
            	// 45.
            	table[constants145[54]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slot named by entry 111 is zero-filled.
            	table[constants145[111]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, this slot holds a two-slot identity row.
            	table[constants145[118]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, this slot holds a two-slot identity row.
            	table[constants145[53]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, this slot holds the second paired six-assignment row.
            	table[constants145[49]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[149]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// The slots named by entries 149 and 150 hold three-slot identity rows in table0
            	// but paired rows here.
            	table[constants145[150]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slot named by entry 151 holds the four values starting at entry
            	// 18.
            	table[constants145[151]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[52]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[152]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[129]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slot named by entry 153 holds a copy of that table's first row.
            	table[constants145[153]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[47]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slot named by entry 154 holds the four-slot identity row.
            	table[constants145[154]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[126]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[155]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[128]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[156]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slots named by entries 98, 157, 158 and 125 are zero-filled;
            	// keysB fills all four.
            	table[constants145[98]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[157]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[158]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[125]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[159]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slots named by entries 160 and 161 are zero-filled.
            	table[constants145[160]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[161]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slot named by entry 162 holds only the first three pairs of this
            	// row.
            	table[constants145[162]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// In table0, the slot named by entry 163 holds this row extended by a fifth pair.
            	table[constants145[163]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// From the slot named by entry 164 through entry 173, keysB and table0 hold rows
            	// of the same content.
            	table[constants145[164]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[63]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[165]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[166]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[167]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[168]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[169]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[170]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[171]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// Copy for the slot named by entry 51, in the same position within the sequence as
            	// in table0.
            	table[constants145[51]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	table[constants145[172]] = row;
            }; {
            	byte[] row = new byte[constants145[9]]; {
            		row[constants145[1]] = (byte) constants145[1];
            		row[constants145[0]] = (byte) constants145[1];
            		row[constants145[2]] = (byte) constants145[0];
            		row[constants145[13]] = (byte) constants145[0];
            		row[constants145[45]] = (byte) constants145[2];
            		row[constants145[18]] = (byte) constants145[2];
            		row[constants145[44]] = (byte) constants145[13];
            		row[constants145[46]] = (byte) constants145[13];
    			}
            	// Last eight-assignment row of keysB, for the slot named by entry 173.
            	table[constants145[173]] = row;
            }; {
            	// The final keysB slot gets a zero-filled row sized by entry 0, where table0 has a
            	// two-slot identity row.
            	table[constants145[174]] = new byte[constants145[0]];
            }; {
            	// keysB is replaced only now, after frameData, so an exception while building
            	// keysB leaves keysB, keysC and current as they were while frameData is already
            	// new.
            	keysB = table;
            }; {
		    // Outer length is entry 175, the same as keysB. The local differs from the field keysC
		    // only by letter case, and the field is not assigned until every row is built.
		    byte[][] keysc = new byte[constants145[175]][]; {
        		// Five-slot row of length entry 18: the slots named by entries 1, 0, 2, 13 and 45
        		// receive entries 18, 45, 13, 2 and 0, which is the sequence 0, 2, 13, 45, 18 read
        		// backwards. This content is rebuilt for the slots named by entries 46, 9, 17 and
        		// 140.
        		byte[] row = new byte[constants145[18]]; {
        			row[constants145[1]] = (byte) constants145[18];
        			row[constants145[0]] = (byte) constants145[45];
        			row[constants145[2]] = (byte) constants145[13];
        			row[constants145[13]] = (byte) constants145[2];
        			row[constants145[45]] = (byte) constants145[0];
    			}
	        	// In keysB, this slot holds the eight-assignment row, and in table0 the four-value
	        	// row.
	        	keysc[constants145[1]] = row;
	        }; {
	        	// Sized by entry 1, unlike the unfilled rows of table0 and keysB, which use entry
	        	// 0; no element is written, so it stays zero-filled. A run of six such rows covers
	        	// the slots named by entries 0, 2, 13, 45, 18 and 44.
	        	keysc[constants145[0]] = new byte[constants145[1]];
	        }; {
	        	keysc[constants145[2]] = new byte[constants145[1]];
	        }; {
	        	keysc[constants145[13]] = new byte[constants145[1]];
	        }; {
	        	keysc[constants145[45]] = new byte[constants145[1]];
	        }; {
	        	keysc[constants145[18]] = new byte[constants145[1]];
	        }; {
	        	keysc[constants145[44]] = new byte[constants145[1]];
	        }; {
        		// Second copy of the five-value reversed row, for the slot named by entry 46.
        		byte[] row = new byte[constants145[18]]; {
        			row[constants145[1]] = (byte) constants145[18];
        			row[constants145[0]] = (byte) constants145[45];
        			row[constants145[2]] = (byte) constants145[13];
        			row[constants145[13]] = (byte) constants145[2];
        			row[constants145[45]] = (byte) constants145[0];
    			}
	        	keysc[constants145[46]] = row;
	        }; {
        		// Third copy, for the slot named by entry 9.
        		byte[] row = new byte[constants145[18]]; {
        			row[constants145[1]] = (byte) constants145[18];
        			row[constants145[0]] = (byte) constants145[45];
        			row[constants145[2]] = (byte) constants145[13];
        			row[constants145[13]] = (byte) constants145[2];
        			row[constants145[45]] = (byte) constants145[0];
    			}
	        	keysc[constants145[9]] = row;
	        }; {
        		// Fourth copy, for the slot named by entry 17.
        		byte[] row = new byte[constants145[18]]; {
        			row[constants145[1]] = (byte) constants145[18];
        			row[constants145[0]] = (byte) constants145[45];
        			row[constants145[2]] = (byte) constants145[13];
        			row[constants145[13]] = (byte) constants145[2];
        			row[constants145[45]] = (byte) constants145[0];
    			}
        		keysc[constants145[17]] = row;
	        }; {
        		// Unfilled row sized by entry 1 at the slot named by entry 43, which holds the
        		// five-slot identity row in table0.
        		keysc[constants145[43]] = new byte[constants145[1]];
        	}; {
        		// Fifth and last copy of the reversed row, for the slot named by entry 140.
        		byte[] row = new byte[constants145[18]]; {
        			row[constants145[1]] = (byte) constants145[18];
        			row[constants145[0]] = (byte) constants145[45];
        			row[constants145[2]] = (byte) constants145[13];
        			row[constants145[13]] = (byte) constants145[2];
        			row[constants145[45]] = (byte) constants145[0];
    			}
        		keysc[constants145[140]] = row;
	        }; {
        		// Start of a run of twenty-nine unfilled rows sized by entry 1, covering every
        		// listed slot from entry 54 up to entry 63. In keysB, each of these slots carries
        		// the eight-assignment row.
        		keysc[constants145[54]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[111]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[118]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[53]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[49]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[149]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[150]] = new byte[constants145[1]];
        	}; {
        		// In table0, the slot named by entry 151 holds a four-value row; here it is
        		// unfilled.
        		keysc[constants145[151]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[52]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[152]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[129]] = new byte[constants145[1]];
        	}; {
        		// In table0, the slot named by entry 153 holds a copy of its first row; here it is
        		// unfilled.
        		keysc[constants145[153]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[47]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[154]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[126]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[155]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[128]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[156]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[98]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[157]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[158]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[125]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[159]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[160]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[161]] = new byte[constants145[1]];
        	}; {
        		// The slots named by entries 162, 163 and 164 hold filled paired rows in table0
        		// and keysB but unfilled rows here.
        		keysc[constants145[162]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[163]] = new byte[constants145[1]];
        	}; {
        		keysc[constants145[164]] = new byte[constants145[1]];
        	}; {
        		// Last row of the unfilled run. table0 and keysB hold the eight-assignment row at
        		// entries 164 and 63, while keysC holds it only from entry 165 on.
        		keysc[constants145[63]] = new byte[constants145[1]];
        	}; {
        		// First of ten eight-assignment rows, for the slots named by entries 165 to 171,
        		// 51, 172 and 173. At these slots all three tables hold rows with the same
        		// content, each as its own array.
        		byte[] row = new byte[constants145[9]]; {
        			row[constants145[1]] = (byte) constants145[1];
        			row[constants145[0]] = (byte) constants145[1];
        			row[constants145[2]] = (byte) constants145[0];
        			row[constants145[13]] = (byte) constants145[0];
        			row[constants145[45]] = (byte) constants145[2];
        			row[constants145[18]] = (byte) constants145[2];
        			row[constants145[44]] = (byte) constants145[13];
        			row[constants145[46]] = (byte) constants145[13];
    			}
        		keysc[constants145[165]] = row;
	        }; {
	    		byte[] row = new byte[constants145[9]]; {
	    			row[constants145[1]] = (byte) constants145[1];
	    			row[constants145[0]] = (byte) constants145[1];
	    			row[constants145[2]] = (byte) constants145[0];
	    			row[constants145[13]] = (byte) constants145[0];
	    			row[constants145[45]] = (byte) constants145[2];
	    			row[constants145[18]] = (byte) constants145[2];
	    			row[constants145[44]] = (byte) constants145[13];
	    			row[constants145[46]] = (byte) constants145[13];
				}
	        	// Copy for the slot named by entry 166.
	        	keysc[constants145[166]] = row;
	        }; {
	    		byte[] row = new byte[constants145[9]]; {
	    			row[constants145[1]] = (byte) constants145[1];
	    			row[constants145[0]] = (byte) constants145[1];
	    			row[constants145[2]] = (byte) constants145[0];
	    			row[constants145[13]] = (byte) constants145[0];
	    			row[constants145[45]] = (byte) constants145[2];
	    			row[constants145[18]] = (byte) constants145[2];
	    			row[constants145[44]] = (byte) constants145[13];
	    			row[constants145[46]] = (byte) constants145[13];
				}
	        	// Copy for the slot named by entry 167.
	        	keysc[constants145[167]] = row;
	        }; {
	    		byte[] row = new byte[constants145[9]]; {
	    			row[constants145[1]] = (byte) constants145[1];
	    			row[constants145[0]] = (byte) constants145[1];
	    			row[constants145[2]] = (byte) constants145[0];
	    			row[constants145[13]] = (byte) constants145[0];
	    			row[constants145[45]] = (byte) constants145[2];
	    			row[constants145[18]] = (byte) constants145[2];
	    			row[constants145[44]] = (byte) constants145[13];
	    			row[constants145[46]] = (byte) constants145[13];
				}
	        	// Copy for the slot named by entry 168.
	        	keysc[constants145[168]] = row;
	        }; {
	    		byte[] row = new byte[constants145[9]]; {
	    			row[constants145[1]] = (byte) constants145[1];
	    			row[constants145[0]] = (byte) constants145[1];
	    			row[constants145[2]] = (byte) constants145[0];
	    			row[constants145[13]] = (byte) constants145[0];
	    			row[constants145[45]] = (byte) constants145[2];
	    			row[constants145[18]] = (byte) constants145[2];
	    			row[constants145[44]] = (byte) constants145[13];
	    			row[constants145[46]] = (byte) constants145[13];
				}
	        	// Copy for the slot named by entry 169.
	        	keysc[constants145[169]] = row;
	        }; {
	    		byte[] row = new byte[constants145[9]]; {
	    			row[constants145[1]] = (byte) constants145[1];
	    			row[constants145[0]] = (byte) constants145[1];
	    			row[constants145[2]] = (byte) constants145[0];
	    			row[constants145[13]] = (byte) constants145[0];
	    			row[constants145[45]] = (byte) constants145[2];
	    			row[constants145[18]] = (byte) constants145[2];
	    			row[constants145[44]] = (byte) constants145[13];
	    			row[constants145[46]] = (byte) constants145[13];
				}
	        	// Copy for the slot named by entry 170.
	        	keysc[constants145[170]] = row;
	        }; {
	    		byte[] row = new byte[constants145[9]]; {
	    			row[constants145[1]] = (byte) constants145[1];
	    			row[constants145[0]] = (byte) constants145[1];
	    			row[constants145[2]] = (byte) constants145[0];
	    			row[constants145[13]] = (byte) constants145[0];
	    			row[constants145[45]] = (byte) constants145[2];
	    			row[constants145[18]] = (byte) constants145[2];
	    			row[constants145[44]] = (byte) constants145[13];
	    			row[constants145[46]] = (byte) constants145[13];
				}
	        	// Copy for the slot named by entry 171.
	        	keysc[constants145[171]] = row;
	        }; {
	    		byte[] row = new byte[constants145[9]]; {
	    			row[constants145[1]] = (byte) constants145[1];
	    			row[constants145[0]] = (byte) constants145[1];
	    			row[constants145[2]] = (byte) constants145[0];
	    			row[constants145[13]] = (byte) constants145[0];
	    			row[constants145[45]] = (byte) constants145[2];
	    			row[constants145[18]] = (byte) constants145[2];
	    			row[constants145[44]] = (byte) constants145[13];
	    			row[constants145[46]] = (byte) constants145[13];
				}
	        	// Copy for the slot named by entry 51, which keeps the same place in the sequence
	        	// as in the other two tables.
	        	keysc[constants145[51]] = row;
	        }; {
	    		byte[] row = new byte[constants145[9]]; {
	    			row[constants145[1]] = (byte) constants145[1];
	    			row[constants145[0]] = (byte) constants145[1];
	    			row[constants145[2]] = (byte) constants145[0];
	    			row[constants145[13]] = (byte) constants145[0];
	    			row[constants145[45]] = (byte) constants145[2];
	    			row[constants145[18]] = (byte) constants145[2];
	    			row[constants145[44]] = (byte) constants145[13];
	    			row[constants145[46]] = (byte) constants145[13];
				}
	        	// Copy for the slot named by entry 172.
	        	keysc[constants145[172]] = row;
	        }; {
	    		byte[] row = new byte[constants145[9]]; {
	    			row[constants145[1]] = (byte) constants145[1];
	    			row[constants145[0]] = (byte) constants145[1];
	    			row[constants145[2]] = (byte) constants145[0];
	    			row[constants145[13]] = (byte) constants145[0];
	    			row[constants145[45]] = (byte) constants145[2];
	    			row[constants145[18]] = (byte) constants145[2];
	    			row[constants145[44]] = (byte) constants145[13];
	    			row[constants145[46]] = (byte) constants145[13];
				}
	        	// Last eight-assignment row of keysC, for the slot named by entry 173.
	        	keysc[constants145[173]] = row;
	        }; {
	        	// Last slot written in keysC. It is sized by entry 0 like the matching slot of
	        	// keysB, so both tables end with a zero-filled row of the same length, while
	        	// table0 holds a two-slot identity row at this entry.
	        	keysc[constants145[174]] = new byte[constants145[0]];
	        }; {
	        	// Replaced only after all its rows exist; frameData and keysB have already been
	        	// replaced earlier in the same call.
	        	keysC = keysc;
	        }; {
	        	// Final step, reached only when every store above has succeeded. After a normal
	        	// return, primary and current are both new objects from this call and all three
	        	// tables are freshly built.
	        	current = new ServerLink6();
	        };
		    };
        };
	}
}
