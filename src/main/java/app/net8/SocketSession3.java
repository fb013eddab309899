/*
 * Runs a repeating pickup routine for one item id (347) on one map (42), driven by update() on
 * each tick. While the player holds fewer than 99 of that item, update() walks to the current
 * stand spot, and dispatchEntries() requests pickup of matching ground items at the paired pick
 * spot. When the count rises, the routine moves to the next spot, and after both spots it moves to
 * the next zone. At 99 it shows a message and clears Client.session. The static index and lastTick
 * are shared by every instance, and the static initializer must fill constTable before any
 * constructor or update reads it.
 */
package app.net8;

import java.net.Socket;

/**
 * Task that cycles through two fixed stand and pick spots across zones 0 to 29 until the item
 * count reaches 99.
 */
public class SocketSession3 extends BaseTask {
	/**
	 * Two-slot coordinate arrays indexed by the static index: startX and startY hold where to
	 * stand, and pageC and pageD hold where a matching item must lie to be picked.
	 */
	private int[] startX;
	private int[] startY;
	private int[] pageC;
	private int[] pageD;
	/**
	 * Shared by all instances and left untouched by reset(), so a new run resumes at the slot
	 * where the last one stopped.
	 */
	private static int index;
	/**
	 * Item count last seen, used to detect that a pickup actually succeeded.
	 */
	private static int lastTick;
	// Integer constants shared by the whole class, filled in by initConstTable()
	private static int[] constTable;
	static {
		// Runs before any instance exists, so constTable is ready when the constructor indexes it.
		Static.regClass(170);
		cinitclone();
	}
	public SocketSession3() {
		// constTable[0] is 2, so each array has slots 0 and 1: startX {535, 760}, startY {528,
		// 504}, pageC {503, 745}, pageD {528, 480}.
		this.startX = new int[constTable[0]];
		this.startX[constTable[1]] = constTable[2];
		this.startX[constTable[3]] = constTable[4];
		this.startY = new int[constTable[0]];
		this.startY[constTable[1]] = constTable[5];
		this.startY[constTable[3]] = constTable[6];
		this.pageC = new int[constTable[0]];
		this.pageC[constTable[1]] = constTable[7];
		this.pageC[constTable[3]] = constTable[8];
		this.pageD = new int[constTable[0]];
		this.pageD[constTable[1]] = constTable[5];
		this.pageD[constTable[3]] = constTable[9];
	}
	public void reset() {
		// Sets map 42 and zone 0, and takes a fresh count snapshot so that only pickups made after
		// the reset advance the index.
		super.resetBase();
		super.targetMap = constTable[10];
		super.zone = constTable[1];
		lastTick = Player.countItem(constTable[11]);
	}
	@Override
	protected void update() {
		if(isNonZero(BaseTask.isStopRequested()?1:0)) {
			// constTable[3] is 1, so this passes true.
			stop(constTable[3] != 0);
			return;
		}
		if(intsEqual(super.targetMap, GameState.mapId)) {
			if(isLess(Player.countItem(constTable[11]), constTable[12])) {
				// Walk to the current spot first, then collect there
				if(!intsEqual(Player.current().x, this.startX[index]) || !intsEqual(Player.current().y, this.startY[index])) {
					// Returns after issuing the move; the next tick checks the position again and
					// only collects once the player is exactly on the spot.
					Player.moveTo(this.startX[index], this.startY[index]);
					return;
				}
				// Picks at pageC/pageD, which differ from the stand spot; for slot 0 the player
				// stands at 535,528 and picks at 503,528.
				dispatchEntries();
				// Advances only when the count rose since the last snapshot, so a tick with no
				// successful pickup keeps the same slot.
				if(isGreater(Player.countItem(constTable[11]), lastTick)) {
					lastTick = Player.countItem(constTable[11]);
					index += constTable[3];
					// With two slots, index goes 0, 1, then back to 0 with a zone change.
					if(isGreaterOrEqual(index, this.startX.length)) {
						index = constTable[1];
						super.zone += constTable[3];
						// Zones wrap after 29: zone 29 plus 1 gives 30, which is greater than 29,
						// so zone becomes 0.
						if(isGreater(super.zone, constTable[13])) {
							super.zone = constTable[1];
						}
						changeZone(super.zone);
						return;
					}
				}
				return;
			}
			// Reached once the count is 99 or more; the message text is produced at run time by
			// StringCodec from two byte arrays built from constTable entries.
			String str = StringCodec.fromBytes(new byte[]{(byte)(constTable[1]), (byte)(constTable[15]), (byte)(constTable[1]), (byte)(constTable[17]), (byte)(constTable[1]), (byte)(constTable[20]), (byte)(constTable[1]), (byte)(constTable[23]), (byte)(constTable[1]), (byte)(constTable[26]), (byte)(constTable[1]), (byte)(constTable[29]), (byte)(constTable[1]), (byte)(constTable[32]), (byte)(constTable[1]), (byte)(constTable[32])});
			Client.showMessage(StringCodec.decode(str, StringCodec.fromBytes(new byte[]{(byte)(constTable[1]), (byte)(constTable[36]), (byte)(constTable[1]), (byte)(constTable[37]), (byte)(constTable[1]), (byte)(constTable[38]), (byte)(constTable[1]), (byte)(constTable[39]), (byte)(constTable[1]), (byte)(constTable[40]), (byte)(constTable[1]), (byte)(constTable[41]), (byte)(constTable[1]), (byte)(constTable[42]), (byte)(constTable[1]), (byte)(constTable[43]), (byte)(constTable[1]), (byte)(constTable[45]), (byte)(constTable[1]), (byte)(constTable[48]), (byte)(constTable[1]), (byte)(constTable[48]), (byte)(constTable[1]), (byte)(constTable[53])})));
			// Returns without calling stop(), after dropping the client session.
			Client.session = null;
			return;
		}
		else {
			// Off the target map: asks to travel to map 42, passing constTable[54], which is -1,
			// for the other three arguments.
			travelTo(constTable[10], constTable[54], constTable[54], constTable[54]);
			return;
		}
	}
	void dispatchEntries() {
		// Scans every world item; every match gets its own pickup request, and the player's target
		// ends as the last match found.
		for (int i = constTable[1]; isLess(i, World.items.size()); i++) {
			Session3 session;
			// Matches only items that are non-null, not taken, of template 347, and lying exactly
			// on the current slot's pick spot.
			if(isNotNull(session = ((Session3)World.items.elementAt(i))) && isZero(session.taken?1:0)&& intsEqual(session.template.id, constTable[11]) && intsEqual(session.x, this.pageC[index]) && intsEqual(session.y, this.pageD[index])) {
				Player.current().target = session;
				ActionService.getInstance().pickItem(session.uid);
			}
		}
	}
	@Override
	public String toString() {
		// Label text decoded at run time from constTable bytes, like the message in update().
		return StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)(constTable[1]), (byte)(constTable[20]), (byte)(constTable[1]), (byte)(constTable[29]), (byte)(constTable[1]), (byte)(constTable[23]), (byte)(constTable[1]), (byte)(constTable[55]), (byte)(constTable[1]), (byte)(constTable[23]), (byte)(constTable[1]), (byte)(constTable[56]), (byte)(constTable[1]), (byte)(constTable[57]), (byte)(constTable[1]), (byte)(constTable[26])}), StringCodec.fromBytes(new byte[]{(byte)(constTable[1]), (byte)(constTable[39]), (byte)(constTable[1]), (byte)(constTable[58]), (byte)(constTable[1]), (byte)(constTable[59]), (byte)(constTable[1]), (byte)(constTable[60]), (byte)(constTable[1]), (byte)(constTable[61]), (byte)(constTable[1]), (byte)(constTable[62]), (byte)(constTable[1]), (byte)(constTable[63]), (byte)(constTable[1]), (byte)(constTable[64]), (byte)(constTable[1]), (byte)(constTable[39]), (byte)(constTable[1]), (byte)(constTable[65]), (byte)(constTable[1]), (byte)(constTable[32]), (byte)(constTable[1]), (byte)(constTable[38]), (byte)(constTable[1]), (byte)(constTable[67]), (byte)(constTable[1]), (byte)(constTable[59]), (byte)(constTable[1]), (byte)(constTable[71]), (byte)(constTable[1]), (byte)(constTable[74]), (byte)(constTable[1]), (byte)(constTable[77]), (byte)(constTable[1]), (byte)(constTable[42]), (byte)(constTable[1]), (byte)(constTable[45]), (byte)(constTable[1]), (byte)(constTable[41]), (byte)(constTable[1]), (byte)(constTable[86]), (byte)(constTable[1]), (byte)(constTable[88]), (byte)(constTable[1]), (byte)(constTable[53]), (byte)(constTable[1]), (byte)(constTable[53])}));
	}
	public static void cinitclone() {
		initConstTable();
		// Starts at slot 0; constTable[1] is 0.
		index = constTable[1];
	}
	/**
	 * Returns a connected socket, or null if creating or connecting it throws, so callers must
	 * check for null.
	 */
	public static Socket openSocket(String str, int i) {
		try	{
			return new Socket(str, i);
		}
		catch (Exception exception)	{
			return null;
		}
	}
	private static void initConstTable() {
		constTable = new int[92];
		// " ".length() is 1, so this is 1 shifted left by 1, which is 2; entry 1 ANDs with 0 and
		// is therefore always 0.
		constTable[0] = " ".length() << " ".length();
		constTable[1] = 0 & " ".length() & ((0x35 ^ 0x2F) & ~(0x31 ^ 0x34)) & (((0x0 ^ 0x6E) & ~(0xF ^ 0x60)) ^ -(0xB ^ 0x65));
		constTable[2] = 535;
		constTable[3] = " ".length();
		constTable[4] = 760;
		constTable[5] = 528;
		constTable[6] = 504;
		constTable[7] = 503;
		constTable[8] = 745;
		constTable[9] = 480;
		constTable[10] = 42;
		constTable[11] = 347;
		constTable[12] = 99;
		constTable[13] = 29;
		// Works out to 1 shifted left by 4, which is 16; entry 15 below is 3 shifted left by 4,
		// which is 48.
		constTable[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constTable[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constTable[16] = "   ".length();
		constTable[17] = 52;
		constTable[18] = " ".length() << (" ".length() << " ".length());
		constTable[19] = 5;
		constTable[20] = 57;
		constTable[21] = "   ".length() << " ".length();
		constTable[22] = 7;
		constTable[23] = 55;
		constTable[24] = " ".length() << "   ".length();
		constTable[25] = 9;
		constTable[26] = 102;
		constTable[27] = 10;
		constTable[28] = 11;
		constTable[29] = 50;
		constTable[30] = "   ".length() << (" ".length() << " ".length());
		constTable[31] = 13;
		constTable[32] = 101;
		constTable[33] = 14;
		constTable[34] = 15;
		constTable[35] = 24;
		constTable[36] = 75;
		constTable[37] = 76;
		constTable[38] = 79;
		constTable[39] = 78;
		constTable[40] = 68;
		constTable[41] = 119;
		constTable[42] = 74;
		constTable[43] = 97;
		constTable[44] = 17;
		constTable[45] = 90;
		constTable[46] = 18;
		constTable[47] = 19;
		constTable[48] = 85;
		constTable[49] = 20;
		constTable[50] = 21;
		constTable[51] = 22;
		constTable[52] = 23;
		constTable[53] = 61;
		// Negative one, used as the filler argument to travelTo.
		constTable[54] = -" ".length();
		constTable[55] = 53;
		constTable[56] = 51;
		constTable[57] = 54;
		constTable[58] = 73;
		constTable[59] = 47;
		constTable[60] = 81;
		constTable[61] = 83;
		constTable[62] = 71;
		constTable[63] = 117;
		constTable[64] = 118;
		constTable[65] = 121;
		constTable[66] = -(0x3F ^ 0x1A) & (0x3F ^ 0x2);
		constTable[67] = 115;
		constTable[68] = 26;
		constTable[69] = 27;
		constTable[70] = 28;
		constTable[71] = 113;
		constTable[72] = 30;
		constTable[73] = 31;
		constTable[74] = 77;
		constTable[75] = 32;
		constTable[76] = 33;
		constTable[77] = 111;
		constTable[78] = 34;
		constTable[79] = 35;
		constTable[80] = 36;
		constTable[81] = 37;
		constTable[82] = 38;
		constTable[83] = 39;
		constTable[84] = 40;
		constTable[85] = 41;
		constTable[86] = 86;
		constTable[87] = 43;
		constTable[88] = 65;
		constTable[89] = 44;
		constTable[90] = 45;
		constTable[91] = 46;
	}
	/**
	 * Comparison helpers return exactly the result of the plain operator they wrap.
	 */
	private static boolean intsEqual(int a, int b) {
		return a == b;
	}
	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}
	private static boolean isLess(int a, int b) {
		return a < b;
	}
	private static boolean isGreater(int a, int b) {
		return a > b;
	}
	private static boolean isNotNull(Object a) {
		return a != null;
	}
	/**
	 * Boolean flags are turned into 1 or 0 before these checks.
	 */
	private static boolean isNonZero(int a) {
		return a != 0;
	}
	private static boolean isZero(int a) {
		return a == 0;
	}
	public static void clears() {
		index = 0;
		lastTick = 0;
		// After this, constructors and update() throw NullPointerException until cinitclone() runs
		// again to rebuild the table.
		constTable = null;
	}
}
