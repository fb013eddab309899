package app.net10;
import javax.microedition.lcdui.CommandListener;
import lib.Form;

/**
 * Every field is static, so all FormScreen instances share one copy of this state, and clears
 * resets it for all of them at once.
 */
public class SettingsForm extends Form implements CommandListener
{
	/**
	 * clears sets state, mode, index and count back to 0.
	 */
	public static int state;
	public static int mode;
	public static int index;
	public static int count;
	/**
	 * clears sets all of these flags back to false.
	 */
	public static boolean active;
	public static boolean visible;
	public static boolean loading;
	public static boolean updated;
	/**
	 * clears drops this reference to null, so code that reads it after a reset has to handle null.
	 */
	public static ChatClient3 serverList;
	public static boolean finished;
	/**
	 * This stays null until initConstants fills it, and clears puts it back to null; any index
	 * read in between throws NullPointerException.
	 */
	private static int[] constantTable;
	
	
	/**
	 * Resets every static field to its default, including the constant table, so initConstants
	 * must run again before any constant is read.
	 */
	public static void clears() {
		state = 0;
		mode = 0;
		index = 0;
		count = 0;
		active = false;
		visible = false;
		loading = false;
		updated = false;
		serverList = null;
		finished = false;
		constantTable = null;
	}
	
	/**
	 * Builds a new 195-entry table on each call, replacing any earlier one; the values depend only
	 * on the expressions here. " ".length() is 1 and "   ".length() is 3.
	 */
	private static void initConstants() {
		// The size has to cover indices 0 to 194; a constant added past 194 needs a larger array,
		// or the store throws ArrayIndexOutOfBoundsException.
		constantTable = new int[195];
		// Shifts group to the right through the parentheses: 1 << (1 << (1 << 1)) = 1 << (1 << 2)
		// = 1 << 4 = 16.
		constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));//16
		constantTable[1] = (0x5A ^ 0x47 ^ "   ".length() << "   ".length()) << " ".length() & ((0x2A ^ 0x5D ^ (0x48 ^ 0x71) << " ".length()) << " ".length() ^ -" ".length());//0
		constantTable[2] = " ".length();//1
		constantTable[3] = 6 ^ 0x63;//101
		constantTable[4] = " ".length() << " ".length();//2
		constantTable[5] = "   ".length();//3
		constantTable[6] = 0xFA ^ 0xC3;//57
		constantTable[7] = " ".length() << (" ".length() << " ".length());//4
		// In Java, << binds tighter than ^, so the shift happens first: 0x47 ^ 0x70 = 55, (0x8B ^
		// 0x92) << 1 = 25 << 1 = 50, and 55 ^ 50 = 5. Parentheses added around the XOR would
		// change the result.
		constantTable[8] = 0x47 ^ 0x70 ^ (0x8B ^ 0x92) << " ".length();//5
		constantTable[9] = (0x27 ^ 0x3E) << " ".length();//50
		constantTable[10] = "   ".length() << " ".length();//6
		constantTable[11] = 0xAB ^ 0xAC;//7
		constantTable[12] = (21 + 27 - -102 + 13 ^ (0x67 ^ 0x30) << " ".length()) << (" ".length() << " ".length());//52
		constantTable[13] = " ".length() << "   ".length();//8
		constantTable[14] = (0xFA ^ 0xBF) << " ".length() ^ 37 + 30 - 51 + 115;//9
		constantTable[15] = ((0xBB ^ 0x90) << " ".length() ^ (0xF9 ^ 0xB4)) << " ".length();//54
		constantTable[16] = (0xC0 ^ 0xC5) << " ".length();//10
		constantTable[17] = 0x10 ^ 0x1B;//11
		constantTable[18] = 0xC8 ^ 0x8F ^ (0xA8 ^ 0xAF) << (" ".length() << (" ".length() << " ".length()));//55
		constantTable[19] = "   ".length() << (" ".length() << " ".length());//12
		constantTable[20] = 104 + 102 - 100 + 73 ^ (0x43 ^ 0x1C) << " ".length();//13
		constantTable[21] = (0x27 ^ 0x20) << " ".length();//14
		constantTable[22] = 0x59 ^ 0x56;//15
		constantTable[23] = (2 ^ 9) << "   ".length();//88
		constantTable[24] = (0x21 ^ 0x76) << " ".length() ^ 117 + 148 - 216 + 148;//107
		constantTable[25] = (0x5A ^ 0x79) << " ".length();//70
		constantTable[26] = (138 + 155 - 151 + 21 ^ (0x47 ^ 0x12) << " ".length()) << "   ".length();//72
		constantTable[27] = (0x97 ^ 0x8C) << (" ".length() << " ".length());//108
		constantTable[28] = (" ".length() << (0xA2 ^ 0xA5) ^ 95 + 50 - 131 + 131) << (" ".length() << " ".length());//68
		constantTable[29] = (0x18 ^ 0x1F) << " ".length() ^ (0x5B ^ 0x10);//69
		constantTable[30] = (0xDE ^ 0x8B ^ (0x12 ^ 0x17) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << (" ".length() << " ".length()));//80
		constantTable[31] = 132 + 74 - 118 + 61 ^ (0x2A ^ 0x4B) << " ".length();//87
		constantTable[32] = (0x4F ^ 0x46) << (" ".length() << " ".length()) ^ (0x15 ^ 0x20);//17
		constantTable[33] = 0xD4 ^ 0x89 ^ (0x1F ^ 0x16) << " ".length();//79
		constantTable[34] = (0xB5 ^ 0xBC) << " ".length();//18
		constantTable[35] = 0xB ^ 0x18;//19
		constantTable[36] = (6 + 139 - 111 + 139 ^ (0x6E ^ 0x7B) << "   ".length()) << (" ".length() << " ".length());//20
		constantTable[37] = 0x13 ^ 6;//21
		constantTable[38] = (0x41 ^ 0x4A) << " ".length();//22
		constantTable[39] = 0x91 ^ 0x86;//23
		constantTable[40] = 0xB8 ^ 0x97;//47
		constantTable[41] = "   ".length() << "   ".length();//24
		constantTable[42] = (0x14 ^ 0x25) << " ".length() ^ (0x6D ^ 0x16);//25
		constantTable[43] = (0x63 ^ 4) << " ".length() ^ 147 + 142 - 221 + 95;//109
		constantTable[44] = (109 + 101 - 204 + 155 ^ (0xBC ^ 0x97) << (" ".length() << " ".length())) << " ".length();//26
		constantTable[45] = (0x65 ^ 0x7C) << " ".length() ^ (0x89 ^ 0xA0);//27
		constantTable[46] = (11 + 126 - 29 + 25 ^ (0x12 ^ 0x53) << " ".length()) << (" ".length() << " ".length());//28
		constantTable[47] = 17 + 152 - 159 + 171 ^ (0xA9 ^ 0xBC) << "   ".length();//29
		constantTable[48] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x96 ^ 0xAD);//43
		constantTable[49] = (0x3C ^ 0x37 ^ " ".length() << (" ".length() << " ".length())) << " ".length();//30
		constantTable[50] = 0x4C ^ 0x55 ^ "   ".length() << " ".length();//31
		constantTable[51] = " ".length() << (0x8B ^ 0x8E);//32
		constantTable[52] = 0x66 ^ 9 ^ (0x2F ^ 8) << " ".length();//33
		constantTable[53] = (0x98 ^ 0xA3) << " ".length();//118
		constantTable[54] = (" ".length() << (0x3C ^ 0x3B) ^ 94 + 8 - 3 + 46) << " ".length();//34
		constantTable[55] = 0x6F ^ 0x4C;//35
		constantTable[56] = (120 + 67 - 180 + 130 ^ " ".length() << (0x6F ^ 0x68)) << (" ".length() << " ".length());//36
		constantTable[57] = 0xAE ^ 0x8B;//37
		constantTable[58] = ("   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();//38
		constantTable[59] = (0xB9 ^ 0x94) << " ".length() ^ (0xBC ^ 0xC1);//39
		constantTable[60] = (0x74 ^ 0xD ^ (0x6F ^ 0x70) << (" ".length() << " ".length())) << "   ".length();//40
		constantTable[61] = 0xAA ^ 0x83;//41
		constantTable[62] = (0x37 ^ 0x7E ^ (0xB0 ^ 0xA7) << (" ".length() << " ".length())) << (" ".length() << " ".length());//84
		constantTable[63] = ((0x73 ^ 0x40) << " ".length() ^ (0x40 ^ 0x33)) << " ".length();//42
		constantTable[64] = (0xF0 ^ 0xC5) << " ".length();//106
		constantTable[65] = ((0x64 ^ 0x6D) << "   ".length() ^ (0xEA ^ 0xA9)) << (" ".length() << " ".length());//44
		constantTable[66] = "   ".length() << (0x92 ^ 0x97) ^ (3 ^ 0x4E);//45
		constantTable[67] = ("   ".length() << (" ".length() << " ".length()) ^ (0x31 ^ 0x2A)) << " ".length();//46
		constantTable[68] = "   ".length() << (" ".length() << (" ".length() << " ".length()));//48
		constantTable[69] = (0xB6 ^ 0xBB) << (" ".length() << " ".length()) ^ (0x73 ^ 0x76);//49
		constantTable[70] = 36 + 137 - -16 + 44 ^ (0x86 ^ 0xA9) << (" ".length() << " ".length());//85
		constantTable[71] = 0x36 ^ 5;//51
		constantTable[72] = (0x3E ^ 0x5D ^ (0xC ^ 0x1D) << (" ".length() << " ".length())) << " ".length();//78
		constantTable[73] = (0xFC ^ 0xC1) << (" ".length() << " ".length()) ^ 126 + 174 - 139 + 32;//53
		constantTable[74] = 15 + 220 - 48 + 42 ^ (0x15 ^ 0x32) << (" ".length() << " ".length());//121
		constantTable[75] = (0xB4 ^ 0x89) << (" ".length() << " ".length()) ^ 64 + 141 - 94 + 56;//83
		constantTable[76] = (0xAD ^ 0xAA) << "   ".length();//56
		constantTable[77] = (5 ^ 0x18) << " ".length();//58
		constantTable[78] = 0x8B ^ 0xB0;//59
		constantTable[79] = (0x77 ^ 0x4A) << (" ".length() << " ".length()) ^ 86 + 45 - 44 + 70;//105
		constantTable[80] = (0x43 ^ 0x4C) << (" ".length() << " ".length());//60
		constantTable[81] = (0xBE ^ 0xB3) << "   ".length() ^ (0x3A ^ 0x6F);//61
		constantTable[82] = ("   ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();//120
		constantTable[83] = (0x1A ^ 5) << " ".length();//62
		constantTable[84] = (0xF1 ^ 0xA0) << " ".length() ^ 77 + 54 - 61 + 87;//63
		constantTable[85] = ((0x2A ^ 0x35) << (" ".length() << " ".length()) ^ (6 ^ 0x67)) << (" ".length() << " ".length());//116
		constantTable[86] = " ".length() << ("   ".length() << " ".length());//64
		constantTable[87] = 0x36 ^ 0x6D ^ (0x1D ^ 0x10) << " ".length();//65
		constantTable[88] = ((0xBE ^ 0xA9) << "   ".length() ^ 49 + 128 - 41 + 13) << " ".length();//90
		constantTable[89] = ((0x45 ^ 0x4C) << "   ".length() ^ (0xD ^ 0x64)) << " ".length();//66
		constantTable[90] = 0x71 ^ 0x32;//67
		constantTable[91] = (1 ^ 0x3C) << " ".length();//122
		constantTable[92] = 0x3F ^ 0x78;//71
		constantTable[93] = 0x4E ^ 7;//73
		constantTable[94] = ("   ".length() ^ (0xBE ^ 0xAD) << " ".length()) << " ".length();//74
		constantTable[95] = 0xA ^ 0x41;//75
		constantTable[96] = (0x26 ^ 0x3F) << " ".length() ^ (0x6F ^ 0x28);//117
		constantTable[97] = ((0xD8 ^ 0xC5) << " ".length() ^ (0x67 ^ 0x4E)) << (" ".length() << " ".length());//76
		constantTable[98] = 0xA ^ 0x47;//77
		constantTable[99] = 0x12 ^ 0x43;//81
		// & binds tighter than ^, so the mask applies only to the shifted term: (0x81 ^ 0xA2) << 1
		// = 70, and 70 & ~70 = 0. That leaves 4 ^ 0x3D = 57, and 57 << 1 = 114.
		constantTable[100] = (4 ^ 0x3D ^ (0x81 ^ 0xA2) << " ".length() & ~((0xBA ^ 0x99) << " ".length())) << " ".length();//114
		constantTable[101] = (0x4A ^ 0x7B ^ "   ".length() << "   ".length()) << " ".length();//82
		constantTable[102] = (0x83 ^ 0xB4) << " ".length();//110
		constantTable[103] = (0x3B ^ 0x10) << " ".length();//86
		constantTable[104] = (4 ^ 0x35) << " ".length();//98
		constantTable[105] = (0x64 ^ 0x35 ^ (0x24 ^ 0x15) << " ".length()) << " ".length();//102
		constantTable[106] = (0x9D ^ 0x84) << (" ".length() << " ".length());//100
		constantTable[107] = 0x6B ^ 0x48 ^ (0x51 ^ 0x44) << (" ".length() << " ".length());//119
		constantTable[108] = 0xF9 ^ 0x96;//111
		constantTable[109] = 0xEF ^ 0x8E;//97
		constantTable[110] = (0xB2 ^ 0x9D) << " ".length() ^ (0x43 ^ 0x6E);//115
		constantTable[111] = (0x70 ^ 0x7D) << "   ".length();//104
		constantTable[112] = 0xDD ^ 0xBA;//103
		constantTable[113] = 8 ^ 0x6B;//99
		constantTable[114] = 83 + 9 - 46 + 149 ^ (0x88 ^ 0xC5) << " ".length();//89
		constantTable[115] = (0x3A ^ 0x3D) << (" ".length() << (" ".length() << " ".length()));//112
		constantTable[116] = 0x40 ^ 0x31;//113
		constantTable[117] = 0x61 ^ 0x3A;//91
		constantTable[118] = (1 ^ 0x16) << (" ".length() << " ".length());//92
		constantTable[119] = (0xDE ^ 0xC5) << (" ".length() << " ".length()) ^ (0xA9 ^ 0x98);//93
		constantTable[120] = (0xAE ^ 0x81) << " ".length();//94
		constantTable[121] = 213 + 4 - 127 + 157 ^ (0xB ^ 0x1E) << "   ".length();//95
		constantTable[122] = "   ".length() << (0xFB ^ 0xBA ^ (0x2D ^ 0x3C) << (" ".length() << " ".length()));//96
		// 3 << (3 << 1) = 3 << 6 = 192.
		constantTable[123] = "   ".length() << ("   ".length() << " ".length());//192
		constantTable[124] = 0x4B ^ 0xA ^ (0x9F ^ 0x82) << " ".length();//123
		constantTable[125] = (42 + 45 - -26 + 48 ^ (0x17 ^ 0x48) << " ".length()) << (" ".length() << " ".length());//124
		constantTable[126] = 0x57 ^ 0x18 ^ (0x5B ^ 0x42) << " ".length();//125
		constantTable[127] = ((0x8F ^ 0xA8) << " ".length() ^ (0xF3 ^ 0x82)) << " ".length();//126
		constantTable[128] = 35 + 7 - -26 + 59;//127
		constantTable[129] = " ".length() << (0x66 ^ 0x61);//128
		constantTable[130] = 30 + 104 - 122 + 117;//129
		constantTable[131] = ((0xB7 ^ 0xBE) << (" ".length() << " ".length()) ^ (0xD1 ^ 0xB4)) << " ".length();//130
		constantTable[132] = ((0xB7 ^ 0xBA) << (" ".length() << " ".length())) + ((0x44 ^ 0x7F) << " ".length()) - (0xF1 ^ 0xC6) + (" ".length() << (" ".length() << (" ".length() << " ".length())));//131
		constantTable[133] = (0x73 ^ 0x52) << (" ".length() << " ".length());//132
		constantTable[134] = 76 + 66 - 70 + 61;//133
		constantTable[135] = ((0xA1 ^ 0xBA) << (" ".length() << " ".length()) ^ (0x3D ^ 0x12)) << " ".length();//134
		constantTable[136] = 70 + 32 - 72 + 105;//135
		constantTable[137] = (0x44 ^ 0x55) << "   ".length();//136
		constantTable[138] = 86 + 87 - 123 + 87;//137
		constantTable[139] = (0x62 ^ 0x3D ^ (0x9C ^ 0x91) << " ".length()) << " ".length();//138
		constantTable[140] = 13 + 70 - 57 + 113;//139
		constantTable[141] = (0x31 ^ 0x12) << (" ".length() << " ".length());//140
		constantTable[142] = 63 + 83 - 47 + 42;//141
		constantTable[143] = (0x1A ^ 0x5D) << " ".length();//142
		constantTable[144] = (0x5E ^ 0x4F) + (0x65 ^ 0x74) - -(0x10 ^ 0x21) + ((0x72 ^ 0x7D) << (" ".length() << " ".length()));//143
		constantTable[145] = (0x70 ^ 0x79) << (" ".length() << (" ".length() << " ".length()));//144
		constantTable[146] = (0x68 ^ 0x1F) + ((0x3C ^ 0x11) << " ".length()) - ((0x26 ^ 0x75) << " ".length()) + ((0x1E ^ 0x2D) << " ".length());//145
		constantTable[147] = (0xDC ^ 0x95) << " ".length();//146
		constantTable[148] = 68 + 31 - 16 + 64;//147
		constantTable[149] = (0x98 ^ 0xBD) << (" ".length() << " ".length());//148
		constantTable[150] = (0x4B ^ 0x32) + (117 + 98 - 194 + 116) - (41 + 123 - 51 + 58) + ((0x84 ^ 0x9B) << " ".length());//149
		constantTable[151] = (0x2E ^ 0x65) << " ".length();//150
		constantTable[152] = (0x14 ^ 9) + ((0x74 ^ 0x51) << " ".length()) - ((0x54 ^ 0x41) << " ".length()) + ((0x17 ^ 0x3A) << " ".length());//151
		constantTable[153] = (0x3C ^ 0x2F) << "   ".length();//152
		constantTable[154] = (0x53 ^ 0x36) + ((0x2B ^ 0x32) << " ".length()) - ((0x13 ^ 6) << " ".length()) + ((0x4D ^ 0x46) << (" ".length() << " ".length()));//153
		constantTable[155] = ((0xD5 ^ 0xA8) << " ".length() ^ 181 + 39 - 63 + 26) << " ".length();//154
		constantTable[156] = ((0x18 ^ 1) << " ".length()) + ((0x88 ^ 0xAF) << " ".length()) - ((0xAC ^ 0xB7) << " ".length()) + (0xDE ^ 0x8F);//155
		constantTable[157] = (0xA4 ^ 0xB7 ^ (0x55 ^ 0x58) << (" ".length() << " ".length())) << (" ".length() << " ".length());//156
		constantTable[158] = (0xB2 ^ 0xB9) + (" ".length() << (0x30 ^ 0x35)) - (" ".length() << " ".length()) + ((0x7D ^ 0x60) << (" ".length() << " ".length()));//157
		constantTable[159] = (202 + 137 - 224 + 140 ^ (0x80 ^ 0x8B) << (" ".length() << (" ".length() << " ".length()))) << " ".length();//158
		constantTable[160] = 54 + 92 - 65 + 78;//159
		constantTable[161] = ((0x9C ^ 0x91) << "   ".length() ^ (0x1F ^ 0x72)) << ((0x6C ^ 0x65) << " ".length() ^ (0x67 ^ 0x70));//160
		constantTable[162] = ((0x8B ^ 0x9A) << " ".length()) + (0xA ^ 0x2B) - -(0x32 ^ 0x18) + ((0x99 ^ 0x94) << (" ".length() << " ".length()));//161
		constantTable[163] = (0x97 ^ 0xC6) << " ".length();//162
		constantTable[164] = ((0x10 ^ 7) << (" ".length() << " ".length())) + ((0xBA ^ 0xB7) << "   ".length()) - (0x69 ^ 0x42) + ((0x8D ^ 0x88) << " ".length());//163
		constantTable[165] = (0xB6 ^ 0x9F) << (" ".length() << " ".length());//164
		constantTable[166] = 87 + 107 - 107 + 78;//165
		constantTable[167] = (" ".length() << (" ".length() << " ".length()) ^ (0xD4 ^ 0x83)) << " ".length();//166
		constantTable[168] = 39 + 164 - 109 + 73;//167
		constantTable[169] = (0x1C ^ 9) << "   ".length();//168
		constantTable[170] = 16 + 74 - -54 + 25;//169
		constantTable[171] = (78 + 3 - -118 + 28 ^ (0x46 ^ 0x1D) << " ".length()) << " ".length();//170
		constantTable[172] = 138 + 27 - -3 + 3;//171
		constantTable[173] = ((0xA7 ^ 0xBE) << (" ".length() << " ".length()) ^ (0x15 ^ 0x5A)) << (" ".length() << " ".length());//172
		constantTable[174] = 127 + 82 - 151 + 115;//173
		constantTable[175] = (0x62 ^ 0x35) << " ".length();//174
		constantTable[176] = 145 + 110 - 239 + 159;//175
		constantTable[177] = ((0xAB ^ 0xBA) << " ".length() ^ (0x60 ^ 0x49)) << (" ".length() << (" ".length() << " ".length()));//176
		constantTable[178] = 20 + 169 - 151 + 139;//177
		constantTable[179] = (0xEA ^ 0xB3) << " ".length();//178
		constantTable[180] = ((0x31 ^ 0x3A) << " ".length()) + ((0xA4 ^ 0xB9) << " ".length()) - (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x75 ^ 6);//179
		constantTable[181] = (0x37 ^ 0x1A) << (" ".length() << " ".length());//180
		constantTable[182] = ((0x60 ^ 0x45) << " ".length()) + (0x45 ^ 0x54) - -(0xAF ^ 0x87) + ((0x39 ^ 0x20) << " ".length());//181
		constantTable[183] = (0xFA ^ 0xA1) << " ".length();//182
		constantTable[184] = (0x51 ^ 0x3E) + ((0x28 ^ 5) << " ".length()) - (139 + 65 - 35 + 30) + (24 + 74 - 71 + 154);//183
		constantTable[185] = (7 ^ 0x10) << "   ".length();//184
		constantTable[186] = 105 + 113 - 49 + 16;//185
		constantTable[187] = (0x79 ^ 0x24) << " ".length();//186
		constantTable[188] = ((0x49 ^ 0x68) << (" ".length() << " ".length())) + (" ".length() << (0x12 ^ 0x17)) - ((0xEA ^ 0xAB) << " ".length()) + (57 + 106 - 110 + 100);//187
		constantTable[189] = (49 + 30 - -67 + 33 ^ (0x63 ^ 0x44) << (" ".length() << " ".length())) << (" ".length() << " ".length());//188
		constantTable[190] = 161 + 60 - 162 + 130;//189
		constantTable[191] = (0x7E ^ 0x21) << " ".length();//190
		constantTable[192] = 148 + 49 - 82 + 76;//191
		// Unary minus on the length gives -1, the only negative entry in the table.
		constantTable[193] = -" ".length();//-1
		// + and - bind tighter than <<, so the sum is taken first: 121 + 117 - 48 + 315 = 505, and
		// 505 << 4 = 8080. The shift amount is 1 << (1 << 1) = 4.
		constantTable[194] = 121 + 117 - 48 + 315 << (" ".length() << (" ".length() << " ".length()));//8080
	}
	
	/**
	 * Compares the two ints by value.
	 */
	private static boolean isEqual(int left, int right) {
		return left == right;
	}
	
	/**
	 * Strict comparison, so equal values give false.
	 */
	private static boolean isLess(int left, int right) {
		return left < right;
	}
	
	/**
	 * Tests reference identity, not equals(), so two distinct objects with the same content give
	 * false. Two nulls give true.
	 */
	private static boolean isSame(Object left, Object right) {
		return left == right;
	}
	
	/**
	 * True for any non-null reference, whatever its type.
	 */
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	
	/**
	 * Any non-zero value gives true, including negative ones such as the -1 entry.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	
	/**
	 * The exact opposite of isNonZero for every int.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}
}
