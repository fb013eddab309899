package app.net7;

import java.net.Socket;

/**
 * Автоматический бот клиент.
 * Управляет движением персонажа по маршруту и выбором целей
 */
public class GameClient extends BaseClient {

	static {
		Static.regClass(170);
		cinitclone();
	}

	/**
	 * Позиции x бота
	 */
	private int[] xs;

	/**
	 * Позиции y бота
	 */
	private int[] ys;

	/**
	 * Позиции x целей
	 */
	private int[] cValues;

	/**
	 * Позиции y целей
	 */
	private int[] dValues;

	/**
	 * Индекс текущей точки маршрута
	 */
	private static int index;

	/**
	 * Последнее значение счётчика
	 */
	private static int lastTick;

	/**
	 * Each route has two points, at indices consts[1] = 0 and consts[3] = 1. The same index
	 * selects the bot's standing point and the target point.
	 */
	@SuppressWarnings("static-access")
	public GameClient() {
		// Массив позиций бота по x
		xs = new int[consts[0]];
		xs[consts[1]] = consts[2];
		xs[consts[3]] = consts[4];

		// Массив позиций бота по y
		ys = new int[consts[0]];
		ys[consts[1]] = consts[5];
		ys[consts[3]] = consts[6];

		// Массив позиций целей по x
		cValues = new int[consts[0]];
		cValues[consts[1]] = consts[7];
		cValues[consts[3]] = consts[8];

		// Массив позиций целей по y
		dValues = new int[consts[0]];
		// The first target y is the same constant as the first bot y, consts[5].
		dValues[consts[1]] = consts[5];
		dValues[consts[3]] = consts[9];
	}

	@SuppressWarnings("static-access")
	public void reset() {
		// The base init runs first, and state and cycle are set after it.
		super.init();

		state = consts[10];
		cycle = consts[1];
		// lastTick is a fresh snapshot, but index is not reset here, so the route resumes where
		// the shared index left off.
		lastTick = World.getItemCount(consts[11]);
	}

	@SuppressWarnings("static-access")
	@Override
	protected void update() {
		// Обработка кастомной команды
		if(isNonZero(hasPendingCommand() ? 1 : 0))
			handleCommand(consts[3] != 0);

		else if(isEqual(state, Settings.autoState)) {
			// Пока счётчик ниже предела
			if(isLess(World.getItemCount(consts[11]), consts[12])) {

				// Проверяем координаты бота, двигаем или обновляем цель
				if(isEqual(World.getPlayer().x, xs[index]) && isEqual(World.getPlayer().y, ys[index])) {
					scanTargets();

					// Счётчик вырос - переходим к следующей точке
					if(isGreater(World.getItemCount(consts[11]), lastTick)) {
						lastTick = World.getItemCount(consts[11]);
						index += consts[3];

						// Only xs.length is checked, so ys, cValues and dValues must be at least
						// as long as xs; the constructor makes all four consts[0] = 1 << 1 = 2
						// long.
						if(isGreaterOrEqual(index, xs.length)) {
							index = consts[1];
							cycle += consts[3];

							// cycle runs from 0 up to consts[13]. It goes back to 0 once it passes
							// that value, and setCycle is called only when the route wraps.
							if(isGreater(cycle, consts[13]))
								cycle = consts[1];

							// Called only when the route wraps, never on a step within a route.
							setCycle(cycle);
						}
					}
				} else
					World.moveTo(xs[index], ys[index]);

			// Сообщение клиенту и сброс сессии
			} else {
				byte[] bs = new byte[consts[14]];
				bs[consts[1]] = (byte) consts[1];
				bs[consts[3]] = (byte) consts[15];
				bs[consts[0]] = (byte) consts[1];
				bs[consts[16]] = (byte) consts[17];
				bs[consts[18]] = (byte) consts[1];
				bs[consts[19]] = (byte) consts[20];
				bs[consts[21]] = (byte) consts[1];
				bs[consts[22]] = (byte) consts[23];
				bs[consts[24]] = (byte) consts[1];
				bs[consts[25]] = (byte) consts[26];
				bs[consts[27]] = (byte) consts[1];
				bs[consts[28]] = (byte) consts[29];
				bs[consts[30]] = (byte) consts[1];
				bs[consts[31]] = (byte) consts[32];
				bs[consts[33]] = (byte) consts[1];
				bs[consts[34]] = (byte) consts[32];
				String s = IOUtilities.decode(bs);
				byte[] bs1 = new byte[consts[35]];
				bs1[consts[1]] = (byte) consts[1];
				bs1[consts[3]] = (byte) consts[36];
				bs1[consts[0]] = (byte) consts[1];
				bs1[consts[16]] = (byte) consts[37];
				bs1[consts[18]] = (byte) consts[1];
				bs1[consts[19]] = (byte) consts[38];
				bs1[consts[21]] = (byte) consts[1];
				bs1[consts[22]] = (byte) consts[39];
				bs1[consts[24]] = (byte) consts[1];
				bs1[consts[25]] = (byte) consts[40];
				bs1[consts[27]] = (byte) consts[1];
				bs1[consts[28]] = (byte) consts[41];
				bs1[consts[30]] = (byte) consts[1];
				bs1[consts[31]] = (byte) consts[42];
				bs1[consts[33]] = (byte) consts[1];
				bs1[consts[34]] = (byte) consts[43];
				bs1[consts[14]] = (byte) consts[1];
				bs1[consts[44]] = (byte) consts[45];
				bs1[consts[46]] = (byte) consts[1];
				bs1[consts[47]] = (byte) consts[48];
				bs1[consts[49]] = (byte) consts[1];
				bs1[consts[50]] = (byte) consts[48];
				bs1[consts[51]] = (byte) consts[1];
				bs1[consts[52]] = (byte) consts[53];
				ClientState.logMessage(IOUtilities.decrypt(s, IOUtilities.decode(bs1)));
				ClientState.session = null;
			}

			// Обработчик команд клиента
		} else
			process(consts[10], consts[54], consts[54], consts[54]);
	}

	/**
	 * Ищем цели в текущей точке маршрута
	 */
	@SuppressWarnings("static-access")
	void scanTargets() {
		for(int i = consts[1]; isLess(i, Config.entities.size()); i++) {
			NetClient2 entity;

			// Проверяем цель для атаки
			if(isNotNull(entity = (NetClient2)Config.entities.elementAt(i)) && isZero(entity.visible ? 1 : 0) && isEqual(entity.model.startX, consts[11]) && isEqual(entity.x, cValues[index])
					&& isEqual(entity.y, dValues[index])) {
				// Each match overwrites the target and sends its own packet, so with several
				// matches the last one stays targeted.
				World.getPlayer().target = entity;
				PacketSender.getInstance().sendShortIndex(entity.type);
			}
		}
	}

	@Override
	public String toString() {
		// The text is rebuilt and decrypted on every call, with the same decode and decrypt steps
		// as in update.
		byte[] bs = new byte[consts[14]];
		bs[consts[1]] = (byte) consts[1];
		bs[consts[3]] = (byte) consts[20];
		bs[consts[0]] = (byte) consts[1];
		bs[consts[16]] = (byte) consts[29];
		bs[consts[18]] = (byte) consts[1];
		bs[consts[19]] = (byte) consts[23];
		bs[consts[21]] = (byte) consts[1];
		bs[consts[22]] = (byte) consts[55];
		bs[consts[24]] = (byte) consts[1];
		bs[consts[25]] = (byte) consts[23];
		bs[consts[27]] = (byte) consts[1];
		bs[consts[28]] = (byte) consts[56];
		bs[consts[30]] = (byte) consts[1];
		bs[consts[31]] = (byte) consts[57];
		bs[consts[33]] = (byte) consts[1];
		bs[consts[34]] = (byte) consts[26];
		String s = IOUtilities.decode(bs);
		byte[] bs1 = new byte[consts[15]];
		bs1[consts[1]] = (byte) consts[1];
		bs1[consts[3]] = (byte) consts[39];
		bs1[consts[0]] = (byte) consts[1];
		bs1[consts[16]] = (byte) consts[58];
		bs1[consts[18]] = (byte) consts[1];
		bs1[consts[19]] = (byte) consts[59];
		bs1[consts[21]] = (byte) consts[1];
		bs1[consts[22]] = (byte) consts[60];
		bs1[consts[24]] = (byte) consts[1];
		bs1[consts[25]] = (byte) consts[61];
		bs1[consts[27]] = (byte) consts[1];
		bs1[consts[28]] = (byte) consts[62];
		bs1[consts[30]] = (byte) consts[1];
		bs1[consts[31]] = (byte) consts[63];
		bs1[consts[33]] = (byte) consts[1];
		bs1[consts[34]] = (byte) consts[64];
		bs1[consts[14]] = (byte) consts[1];
		bs1[consts[44]] = (byte) consts[39];
		bs1[consts[46]] = (byte) consts[1];
		bs1[consts[47]] = (byte) consts[65];
		bs1[consts[49]] = (byte) consts[1];
		bs1[consts[50]] = (byte) consts[32];
		bs1[consts[51]] = (byte) consts[1];
		bs1[consts[52]] = (byte) consts[38];
		bs1[consts[35]] = (byte) consts[1];
		bs1[consts[66]] = (byte) consts[67];
		bs1[consts[68]] = (byte) consts[1];
		bs1[consts[69]] = (byte) consts[59];
		bs1[consts[70]] = (byte) consts[1];
		bs1[consts[13]] = (byte) consts[71];
		bs1[consts[72]] = (byte) consts[1];
		bs1[consts[73]] = (byte) consts[74];
		bs1[consts[75]] = (byte) consts[1];
		bs1[consts[76]] = (byte) consts[77];
		bs1[consts[78]] = (byte) consts[1];
		bs1[consts[79]] = (byte) consts[42];
		bs1[consts[80]] = (byte) consts[1];
		bs1[consts[81]] = (byte) consts[45];
		bs1[consts[82]] = (byte) consts[1];
		bs1[consts[83]] = (byte) consts[41];
		bs1[consts[84]] = (byte) consts[1];
		bs1[consts[85]] = (byte) consts[86];
		bs1[consts[10]] = (byte) consts[1];
		bs1[consts[87]] = (byte) consts[88];
		bs1[consts[89]] = (byte) consts[1];
		bs1[consts[90]] = (byte) consts[53];
		bs1[consts[91]] = (byte) consts[1];
		bs1[consts[59]] = (byte) consts[53];
		return IOUtilities.decrypt(s, IOUtilities.decode(bs1));
	}

	// Служебные методы

	public static Socket connect(String host, int port) {
		try {
			// Any exception, including an unknown host or a refused connection, gives null, so
			// callers must check for null before use.
			return new Socket(host, port);
		} catch(Exception e) {
			return null;
		}
	}

	// Массив целочисленных констант
	private static int[] consts;

	private static void initConsts() {
		consts = new int[92];
		// Entries are computed once in initConsts and read by index everywhere. Changing one
		// changes every place that uses that index.
		consts[0] = " ".length() << " ".length();
		consts[1] = (0xa0 ^ 0xa5) & ~(0x59 ^ 0x5c);
		consts[2] = 509 + 459 - 717 + 284;
		consts[3] = " ".length();
		consts[4] = (0x32 ^ 0x6d) << "   ".length();
		consts[5] = (4 ^ 0x7d ^ (0x55 ^ 0x5e) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
		consts[6] = (0x78 ^ 0x47) << "   ".length();
		consts[7] = 187 + 121 - 89 + 284;
		consts[8] = 246 + 87 - -292 + 120;
		consts[9] = (11 + 53 - -2 + 77 ^ " ".length() << (0x78 ^ 0x7f))
				<< ((0x41 ^ 0x54) << (" ".length() << " ".length()) ^ (0xb ^ 0x5a));
		consts[10] = ((0x1f ^ 0x2a) << " ".length() ^ 53 + 33 - 16 + 57) << " ".length();
		consts[11] = 223 + 51 - -21 + 36 + ((0xb4 ^ 0xa9) << "   ".length()) - (168 + 140 - 109 + 96) + (0xcd ^ 0x82);
		consts[12] = (0x95 ^ 0x9c) << "   ".length() ^ (0x62 ^ 0x49);
		consts[13] = 110 + 21 - 71 + 83 ^ (0x42 ^ 0xb) << " ".length();
		consts[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		consts[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		consts[16] = "   ".length();
		consts[17] = (0xa6 ^ 0xab) << (" ".length() << " ".length());
		consts[18] = " ".length() << (" ".length() << " ".length());
		consts[19] = (0x51 ^ 0) << " ".length() ^ 128 + 64 - 44 + 19;
		consts[20] = "   ".length() << " ".length() ^ (0x82 ^ 0xbd);
		consts[21] = "   ".length() << " ".length();
		consts[22] = (0xe1 ^ 0xaa) << " ".length() ^ 46 + 110 - 26 + 15;
		consts[23] = 0x67 ^ 0x50;
		consts[24] = " ".length() << "   ".length();
		consts[25] = 0x58 ^ 0x51;
		consts[26] = (118 + 180 - 136 + 25 ^ (0x7a ^ 0x6b) << "   ".length()) << " ".length();
		consts[27] = ((0x21 ^ 0x36) << " ".length() ^ (3 ^ 0x28)) << " ".length();
		consts[28] = 0x9c ^ 0x97;
		consts[29] = ((0x5f ^ 0x6e) << " ".length() ^ (0x3a ^ 0x41)) << " ".length();
		consts[30] = "   ".length() << (" ".length() << " ".length());
		consts[31] = 136 + 127 - 246 + 188 ^ "   ".length() << ("   ".length() << " ".length());
		consts[32] = (0x9d ^ 0x80) << " ".length() ^ (0x62 ^ 0x3d);
		consts[33] = (0xc2 ^ 0xc5) << " ".length();
		consts[34] = 106 + 48 - -13 + 40 ^ "   ".length() << ("   ".length() << " ".length());
		consts[35] = "   ".length() << "   ".length();
		consts[36] = "   ".length() << (0x74 ^ 0x71) ^ (0x33 ^ 0x18);
		consts[37] = ((0x37 ^ 0x24) << " ".length() ^ (0xc ^ 0x39)) << (" ".length() << " ".length());
		consts[38] = 0xff ^ 0x8e ^ (0xb9 ^ 0xa6) << " ".length();
		consts[39] = ((0xa8 ^ 0x8f) << " ".length() ^ (0x17 ^ 0x7e)) << " ".length();
		consts[40] = (0x71 ^ 0x60) << (" ".length() << " ".length());
		consts[41] = 0x69 ^ 0x1e;
		consts[42] = (0x7d ^ 0x58) << " ".length();
		consts[43] = 0x23 ^ 0x42;
		consts[44] = 0x8a ^ 0x9b;
		consts[45] = (0x64 ^ 0x49) << " ".length();
		consts[46] = ((0x43 ^ 0x56) << "   ".length() ^ 85 + 37 - 7 + 46) << " ".length();
		consts[47] = 0x2c ^ 0x3f;
		consts[48] = 0xe0 ^ 0xb9 ^ "   ".length() << (" ".length() << " ".length());
		consts[49] = (30 + 34 - -32 + 73 ^ (0x7e ^ 0x55) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		consts[50] = 0xd2 ^ 0xc7;
		consts[51] = (0x14 ^ 0x1f) << " ".length();
		consts[52] = (0x15 ^ 0xe) << " ".length() ^ (0x12 ^ 0x33);
		consts[53] = 2 + 68 - -59 + 2 ^ (0x55 ^ 0xa) << " ".length();
		consts[54] = -" ".length();
		consts[55] = (0x38 ^ 0x2d) << (" ".length() << " ".length()) ^ (0x2f ^ 0x4e);
		consts[56] = 0xb4 ^ 0x87;
		consts[57] = (0x37 ^ 0x72 ^ (0xab ^ 0x84) << " ".length()) << " ".length();
		consts[58] = (0x7c ^ 0x69) << (" ".length() << " ".length()) ^ (0x77 ^ 0x6a);
		consts[59] = (0x2b ^ 2) << (" ".length() << " ".length()) ^ 96 + 98 - 181 + 126;
		consts[60] = 181 + 121 - 214 + 165 ^ (0x25 ^ 0xe) << (" ".length() << " ".length());
		consts[61] = (0x9d ^ 0x86) << "   ".length() ^ 28 + 79 - 37 + 69;
		consts[62] = 0x58 ^ 0x1f;
		consts[63] = 0xe3 ^ 0x96;
		consts[64] = (0xff ^ 0xc4) << " ".length();
		consts[65] = 8 ^ 0x45 ^ (0x38 ^ 0x35) << (" ".length() << " ".length());
		consts[66] = 0xbc ^ 0xa5;
		consts[67] = 0xc1 ^ 0xb2;
		consts[68] = ((0xf4 ^ 0x93) << " ".length() ^ 48 + 163 - 130 + 114) << " ".length();
		consts[69] = (0xb7 ^ 0xb2) << (" ".length() << " ".length()) ^ (0x2f ^ 0x20);
		consts[70] = (0x12 ^ 0x7d ^ (0x56 ^ 0x5b) << "   ".length()) << (" ".length() << " ".length());
		consts[71] = 0xc1 ^ 0xb0;
		consts[72] = ((0x5a ^ 0x79) << (" ".length() << " ".length()) ^ 22 + 42 - 52 + 119) << " ".length();
		consts[73] = 0x94 ^ 0x8b;
		consts[74] = 0x14 ^ 0x59;
		consts[75] = " ".length() << (0xe ^ 0x77 ^ (0x95 ^ 0x8a) << (" ".length() << " ".length()));
		consts[76] = 0x68 ^ 3 ^ (0x92 ^ 0xb7) << " ".length();
		consts[77] = 0xfd ^ 0x92;
		consts[78] = (0x5d ^ 0x56 ^ (0x62 ^ 0x6f) << " ".length()) << " ".length();
		consts[79] = 0x4f ^ 0x6c;
		consts[80] = (111 + 127 - 115 + 6 ^ (0x99 ^ 0x88) << "   ".length()) << (" ".length() << " ".length());
		consts[81] = (0xb3 ^ 0x9a) << (" ".length() << " ".length()) ^ 55 + 86 - 120 + 108;
		consts[82] = (0x52 ^ 0x41) << " ".length();
		consts[83] = 6 ^ 0x21;
		consts[84] = ((0x95 ^ 0xaa) << " ".length() ^ (0xfb ^ 0x80)) << "   ".length();
		consts[85] = 0x66 ^ 0x61 ^ (0x6c ^ 0x7b) << " ".length();
		consts[86] = (0x19 ^ 0x32) << " ".length();
		consts[87] = 0x1b ^ 0x30;
		consts[88] = 0x29 ^ 0x68;
		consts[89] = (0xce ^ 0xc5) << (" ".length() << " ".length());
		consts[90] = 48 + 184 - 53 + 54 ^ (0xc ^ 0x3d) << (" ".length() << " ".length());
		consts[91] = (170 + 172 - 194 + 35 ^ (0x4b ^ 0x4e) << (0x28 ^ 0x2d)) << " ".length();
	}

	private static boolean isEqual(int n, int n2) {
		return n == n2;
	}

	private static boolean isGreaterOrEqual(int n, int n2) {
		return n >= n2;
	}

	private static boolean isLess(int n, int n2) {
		return n < n2;
	}

	private static boolean isGreater(int n, int n2) {
		return n > n2;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	public static void clears() {
		// After this, consts is null. cinitclone must run again before any instance is built or
		// updated.
		consts = null;
		index = 0;
		lastTick = 0;
	}

	public static void cinitclone() {
		// consts must be filled before index is set, because index takes consts[1], which is 0.
		initConsts();
		index = consts[1];
	}
}
