package app.net10;

import java.net.Socket;
import java.util.Random;

public final class CountdownFormatter
{

	private static short[] shortBuffer;

	private static Random random;

	public static boolean active;

	public static ChatClient3 callback;

	private static int[] constants;

	// Fills the constant pool, then builds the short table from it by index.
	public static void initTables()
	{
		// Must run first: every size, index and value below is read from the constant pool it
		// fills.
		initValues();
		// The length comes from constants[0], so every constants[k] used as an index below must be
		// less than it or the store throws ArrayIndexOutOfBoundsException. A negative length
		// throws NegativeArraySizeException.
		final short[] arr = new short[constants[0]];
		// Slots not written below stay 0. If two index entries share a value, the later store
		// wins.
		arr[constants[1]] = (short)constants[1];
		// Each (short) cast keeps only the low 16 bits, so pool values outside -32768..32767 wrap.
		arr[constants[8]] = (short)constants[40];
		arr[constants[9]] = (short)constants[95];
		arr[constants[12]] = (short)constants[59];
		arr[constants[14]] = (short)constants[115];
		arr[constants[15]] = (short)constants[72];
		arr[constants[17]] = (short)constants[63];
		arr[constants[18]] = (short)constants[128];
		arr[constants[20]] = (short)constants[129];
		arr[constants[21]] = (short)constants[130];
		arr[constants[4]] = (short)constants[131];
		arr[constants[23]] = (short)constants[132];
		arr[constants[25]] = (short)constants[133];
		arr[constants[26]] = (short)constants[134];
		arr[constants[28]] = (short)constants[135];
		arr[constants[29]] = (short)constants[136];
		arr[constants[10]] = (short)constants[137];
		arr[constants[38]] = (short)constants[138];
		arr[constants[40]] = (short)constants[139];
		arr[constants[41]] = (short)constants[140];
		arr[constants[43]] = (short)constants[141];
		arr[constants[44]] = (short)constants[142];
		arr[constants[46]] = (short)constants[143];
		arr[constants[47]] = (short)constants[144];
		arr[constants[30]] = (short)constants[145];
		arr[constants[83]] = (short)constants[146];
		arr[constants[84]] = (short)constants[147];
		arr[constants[85]] = (short)constants[148];
		arr[constants[86]] = (short)constants[149];
		arr[constants[87]] = (short)constants[150];
		arr[constants[88]] = (short)constants[151];
		arr[constants[89]] = (short)constants[152];
		arr[constants[91]] = (short)constants[153];
		arr[constants[92]] = (short)constants[154];
		arr[constants[93]] = (short)constants[155];
		arr[constants[94]] = (short)constants[156];
		arr[constants[95]] = (short)constants[157];
		arr[constants[96]] = (short)constants[158];
		arr[constants[97]] = (short)constants[159];
		arr[constants[98]] = (short)constants[160];
		arr[constants[99]] = (short)constants[161];
		arr[constants[100]] = (short)constants[162];
		arr[constants[101]] = (short)constants[163];
		arr[constants[90]] = (short)constants[164];
		arr[constants[102]] = (short)constants[165];
		arr[constants[103]] = (short)constants[166];
		arr[constants[104]] = (short)constants[167];
		arr[constants[75]] = (short)constants[168];
		arr[constants[45]] = (short)constants[169];
		arr[constants[11]] = (short)constants[170];
		arr[constants[51]] = (short)constants[171];
		arr[constants[22]] = (short)constants[172];
		arr[constants[53]] = (short)constants[173];
		arr[constants[50]] = (short)constants[174];
		arr[constants[59]] = (short)constants[175];
		arr[constants[27]] = (short)constants[176];
		arr[constants[13]] = (short)constants[177];
		arr[constants[37]] = (short)constants[178];
		arr[constants[116]] = (short)constants[179];
		arr[constants[117]] = (short)constants[180];
		arr[constants[118]] = (short)constants[181];
		arr[constants[48]] = (short)constants[182];
		arr[constants[119]] = (short)constants[183];
		arr[constants[120]] = (short)constants[184];
		arr[constants[121]] = (short)constants[185];
		arr[constants[113]] = (short)constants[186];
		arr[constants[74]] = (short)constants[187];
		arr[constants[35]] = (short)constants[188];
		arr[constants[36]] = (short)constants[189];
		arr[constants[81]] = (short)constants[190];
		arr[constants[65]] = (short)constants[191];
		arr[constants[115]] = (short)constants[192];
		arr[constants[56]] = (short)constants[193];
		arr[constants[67]] = (short)constants[194];
		arr[constants[76]] = (short)constants[195];
		arr[constants[55]] = (short)constants[196];
		arr[constants[122]] = (short)constants[197];
		arr[constants[57]] = (short)constants[198];
		arr[constants[106]] = (short)constants[199];
		arr[constants[107]] = (short)constants[200];
		arr[constants[60]] = (short)constants[201];
		arr[constants[109]] = (short)constants[202];
		arr[constants[39]] = (short)constants[203];
		arr[constants[69]] = (short)constants[204];
		arr[constants[111]] = (short)constants[205];
		arr[constants[78]] = (short)constants[206];
		arr[constants[80]] = (short)constants[207];
		arr[constants[31]] = (short)constants[208];
		// Two slots take the same value here, as with constants[209] below.
		arr[constants[71]] = (short)constants[208];
		arr[constants[72]] = (short)constants[209];
		arr[constants[2]] = (short)constants[209];
		// The field is set only after every slot is written, so this thread never sees a partly
		// filled table through it.
		shortBuffer = arr;
		// Each call builds a new table, Random and callback, replacing the earlier ones.
		random = new Random();
		callback = new ChatClient3();
	}

	// Returns null when the connection cannot be opened.
	public static Socket openSocket(final String host, final int port)
	{
		// The constructor blocks until it connects, with no timeout set.
		try
		{
			return new Socket(host, port);
		}
		catch (final Exception ex)
		{
			return null;
		}
	}
}
