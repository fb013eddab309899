package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class RemoteSession4 extends BaseTask
{
	private long lastRequestTime = 0L;
	private boolean forceLoad;
	private boolean silent;
	public static boolean active;
	public static boolean authenticated;
	public static ServerList lines;
	public static boolean needsReset;
	private static int[] constants;

	public final void configure(final int n, final int n2, final boolean forceLoad, final boolean silent)
	{
		super.reset();
		this.worldIndex = n;
		this.slotIndex = n2;
		this.client = Settings.isClient(this.worldIndex);
		this.forceLoad = forceLoad;
		this.silent = silent;
		this.connected = (RemoteSession4.constants[0] != 0);
	}

	public boolean canLoad()
	{
		int n;
		if (isNonZero(this.connected ? 1 : 0) && isPositive(NetworkClient.hosts.size()) && isNotEqual(((HostEntry)NetworkClient.hosts.firstElement()).worldId, Player.current().currentState))
		{
			n = RemoteSession4.constants[0];
			"".length();
			if (" ".length() < -" ".length())
			{
				return ((0x49 ^ 0x60) << " ".length() & ~((0x21 ^ 0x8) << " ".length()) & 1) != 0;
			}
		}
		else
		{
			n = RemoteSession4.constants[1];
		}
		return ((n != 0) ? 1 : 0) != 0;
	}

	@Override
	public final void run()
	{
		if (isNonZero(isReady(Player.current()) ? 1 : 0))
		{
			finish(RemoteSession4.constants[0] != 0);
			"".length();
			if (-"  ".length() >= 0)
			{
				return;
			}
		}
		else if (isEqual(this.worldIndex, Settings.currentWorld) && (!isZero(this.client ? 1 : 0) || isEqual(this.slotIndex, Settings.currentSlot)))
		{
			CommandHandler.update();
			final Player self = Player.current();
			search:
			{
				if (isNonZero(this.silent ? 1 : 0) && isGreater(NetworkClient.hosts.size(), RemoteSession4.constants[0]) && isEqual(self.status.code, RemoteSession4.constants[2]))
				{
					int i = RemoteSession4.constants[1];
					do
					{
						if (!isLess(i, self.actions.size()))
						{
							break search;
						}
						final PollingClient2 pollingClient2;
						if (isNotNull(pollingClient2 = (PollingClient2)self.actions.elementAt(i)) && isEqual(pollingClient2.template.type, RemoteSession4.constants[3]))
						{
							if (isPositive(compareLong(System.currentTimeMillis() - this.lastRequestTime, 3000L)))
							{
								int j = RemoteSession4.constants[1];
								while (isLess(j, NetworkClient.hosts.size()))
								{
									final HostEntry hostEntry;
									if (isNotEqual((hostEntry = (HostEntry)NetworkClient.hosts.elementAt(j)).worldId, self.currentState) && isNotNull(hostEntry.world) && isNotPositive(hostEntry.world.hp))
									{
										final Player world = hostEntry.world;
										final int oldX = self.x;
										final int oldY = self.y;
										Player.moveTo(world.x, world.y);
										"".length();
										SocketFactory.sleep(500L);
										if (isNonZero(isReady(world) ? 1 : 0))
										{
											this.lastRequestTime = System.currentTimeMillis();
											NetworkSender.getInstance().sendIntG(hostEntry.worldId);
											pollingClient2.startTime = System.currentTimeMillis();
											pollingClient2.visible = (RemoteSession4.constants[0] != 0);
											self.showText(NetworkClient.labels[pollingClient2.template.id], RemoteSession4.constants[1]);
											SocketFactory.sleep(1000L);
										}
										Player.moveTo(oldX, oldY);
										"".length();
										return;
									}
									++j;
									"".length();
									if (-" ".length() >= " ".length())
									{
										return;
									}
								}
							}
							break search;
						}
						++i;
						"".length();
					}
					while ((((0xB8 ^ 0xB7) << " ".length() ^ (0x81 ^ 0x8C)) & ((0xBB ^ 0x90) << (" ".length() << " ".length()) ^ 36 + 125 - 155 + 185 ^ -" ".length())) == 0x0);
					return;
				}
			}
			Player player;
			if (isPositive(NetworkClient.hosts.size()))
			{
				player = ((HostEntry)NetworkClient.hosts.firstElement()).world;
				"".length();
				if (" ".length() << (" ".length() << " ".length()) == 0)
				{
					return;
				}
			}
			else
			{
				player = null;
			}
			final Player player2 = player;
			if (isNonZero(this.forceLoad ? 1 : 0) && isNonZero(this.canLoad() ? 1 : 0) && isNotNull(player2) && isEqual(self.status.code, RemoteSession4.constants[2]))
			{
				for (int i = RemoteSession4.constants[1]; isLess(i, self.actions.size()); ++i)
				{
					final PollingClient2 pollingClient3;
					if (isNotNull(pollingClient3 = (PollingClient2)self.actions.elementAt(i)) && isZero(pollingClient3.isExpired() ? 1 : 0) && isEqual(pollingClient3.template.type, RemoteSession4.constants[4]) && (!isGreaterOrEqual(pollingClient3.template.id, RemoteSession4.constants[5]) || isGreater(pollingClient3.template.id, RemoteSession4.constants[6])))
					{
						System.currentTimeMillis();
						int j = RemoteSession4.constants[1];
						while (isLess(j, player2.actions.size()))
						{
							player2.actions.elementAt(j);
							"".length();
							++j;
							"".length();
							if (" ".length() << " ".length() < 0)
							{
								return;
							}
						}
						final int oldX = self.x;
						final int oldY = self.y;
						Player.moveTo(player2.x, player2.y);
						"".length();
						SocketFactory.sleep(200L);
						Player.moveTo(player2.x, player2.y);
						"".length();
						NetworkSender.getInstance().sendShortCode(pollingClient3.template.id);
						NetworkSender.getInstance().sendActionK();
						pollingClient3.startTime = System.currentTimeMillis();
						pollingClient3.visible = (RemoteSession4.constants[0] != 0);
						self.showText(NetworkClient.labels[pollingClient3.template.id], RemoteSession4.constants[1]);
						SocketFactory.sleep(1000L);
						Player.moveTo(oldX, oldY);
						"".length();
						return;
					}
					"".length();
					if (-(0xB8 ^ 0xBC) > 0)
					{
						return;
					}
				}
			}
			"".length();
			if (-" ".length() > " ".length() << (" ".length() << " ".length()))
			{
				return;
			}
		}
		else
		{
			this.reconfigure(this.worldIndex, this.slotIndex, RemoteSession4.constants[7], RemoteSession4.constants[7]);
		}
	}

	@Override
	public final String toString()
	{
		if (isNonZero(this.forceLoad ? 1 : 0) && isNonZero(this.silent ? 1 : 0))
		{
			final byte[] array = new byte[RemoteSession4.constants[8]];
			array[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
			array[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[9];
			array[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
			array[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[11];
			array[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
			array[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[13];
			array[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
			array[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[15];
			array[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
			array[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[18];
			array[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
			array[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[21];
			array[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
			array[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[24];
			array[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
			array[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[13];
			final String pairsToString = StringCipher.pairsToString(array);
			final byte[] array2 = new byte[RemoteSession4.constants[9]];
			array2[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[27];
			array2[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[28];
			array2[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[29];
			array2[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[30];
			array2[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[27];
			array2[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[24];
			array2[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[31];
			array2[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[32];
			array2[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[21];
			array2[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[36];
			array2[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[39];
			array2[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[42];
			array2[RemoteSession4.constants[43]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[44]] = (byte)RemoteSession4.constants[45];
			array2[RemoteSession4.constants[46]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[47]] = (byte)RemoteSession4.constants[48];
			array2[RemoteSession4.constants[49]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[50]] = (byte)RemoteSession4.constants[51];
			array2[RemoteSession4.constants[52]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[53]] = (byte)RemoteSession4.constants[54];
			array2[RemoteSession4.constants[55]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[56]] = (byte)RemoteSession4.constants[39];
			array2[RemoteSession4.constants[57]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[58]] = (byte)RemoteSession4.constants[59];
			array2[RemoteSession4.constants[60]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[61]] = (byte)RemoteSession4.constants[62];
			array2[RemoteSession4.constants[63]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[64]] = (byte)RemoteSession4.constants[65];
			array2[RemoteSession4.constants[66]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[67]] = (byte)RemoteSession4.constants[5];
			array2[RemoteSession4.constants[68]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[69]] = (byte)RemoteSession4.constants[70];
			array2[RemoteSession4.constants[71]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[72]] = (byte)RemoteSession4.constants[73];
			array2[RemoteSession4.constants[74]] = (byte)RemoteSession4.constants[1];
			array2[RemoteSession4.constants[75]] = (byte)RemoteSession4.constants[73];
			final String pairsToString2 = StringCipher.pairsToString(array2);
			return StringCipher.blowfishDecrypt(pairsToString, pairsToString2);
		}
		String blowfishDecrypt;
		if (isNonZero(this.silent ? 1 : 0))
		{
			final byte[] array3 = new byte[RemoteSession4.constants[8]];
			array3[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
			array3[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[36];
			array3[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
			array3[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[21];
			array3[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
			array3[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[76];
			array3[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
			array3[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[21];
			array3[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
			array3[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[77];
			array3[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
			array3[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[78];
			array3[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
			array3[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[18];
			array3[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
			array3[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[78];
			final String pairsToString3 = StringCipher.pairsToString(array3);
			final byte[] array4 = new byte[RemoteSession4.constants[9]];
			array4[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[79];
			array4[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[80];
			array4[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[11];
			array4[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[76];
			array4[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[81];
			array4[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[81];
			array4[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[82];
			array4[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[83];
			array4[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[84];
			array4[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[85];
			array4[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[5];
			array4[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[86];
			array4[RemoteSession4.constants[43]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[44]] = (byte)RemoteSession4.constants[87];
			array4[RemoteSession4.constants[46]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[47]] = (byte)RemoteSession4.constants[15];
			array4[RemoteSession4.constants[49]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[50]] = (byte)RemoteSession4.constants[32];
			array4[RemoteSession4.constants[52]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[53]] = (byte)RemoteSession4.constants[77];
			array4[RemoteSession4.constants[55]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[56]] = (byte)RemoteSession4.constants[88];
			array4[RemoteSession4.constants[57]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[58]] = (byte)RemoteSession4.constants[27];
			array4[RemoteSession4.constants[60]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[61]] = (byte)RemoteSession4.constants[89];
			array4[RemoteSession4.constants[63]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[64]] = (byte)RemoteSession4.constants[69];
			array4[RemoteSession4.constants[66]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[67]] = (byte)RemoteSession4.constants[36];
			array4[RemoteSession4.constants[68]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[69]] = (byte)RemoteSession4.constants[90];
			array4[RemoteSession4.constants[71]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[72]] = (byte)RemoteSession4.constants[73];
			array4[RemoteSession4.constants[74]] = (byte)RemoteSession4.constants[1];
			array4[RemoteSession4.constants[75]] = (byte)RemoteSession4.constants[73];
			final String pairsToString4 = StringCipher.pairsToString(array4);
			blowfishDecrypt = StringCipher.blowfishDecrypt(pairsToString3, pairsToString4);
			"".length();
			if (null != null)
			{
				return null;
			}
		}
		else
		{
			final byte[] array5 = new byte[RemoteSession4.constants[8]];
			array5[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
			array5[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[13];
			array5[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
			array5[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[78];
			array5[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
			array5[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[31];
			array5[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
			array5[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[87];
			array5[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
			array5[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[91];
			array5[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
			array5[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[42];
			array5[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
			array5[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[21];
			array5[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
			array5[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[11];
			final String pairsToString5 = StringCipher.pairsToString(array5);
			final byte[] array6 = new byte[RemoteSession4.constants[43]];
			array6[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[92];
			array6[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[62];
			array6[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[45];
			array6[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[93];
			array6[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[27];
			array6[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[77];
			array6[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[94];
			array6[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[78];
			array6[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[6];
			array6[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[76];
			array6[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[92];
			array6[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
			array6[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[73];
			final String pairsToString6 = StringCipher.pairsToString(array6);
			blowfishDecrypt = StringCipher.blowfishDecrypt(pairsToString5, pairsToString6);
		}
		return blowfishDecrypt;
	}

	// Polls the remote server until the host list has been received and applied.
	public static void runSyncLoop()
	{
		while (isNonZero(RemoteSession4.active ? 1 : 0))
		{
			attempt:
			{
				try
				{
					if (isZero(RemoteSession4.needsReset ? 1 : 0))
					{
						GameCanvas.showExit();
					}
					Thread.sleep(3120L);
					final byte[] array = new byte[RemoteSession4.constants[8]];
					array[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
					array[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[42];
					array[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
					array[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[15];
					array[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
					array[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[21];
					array[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
					array[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[9];
					array[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
					array[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[76];
					array[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
					array[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[11];
					array[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
					array[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[11];
					array[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
					array[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[13];
					final String pairsToString7 = StringCipher.pairsToString(array);
					final byte[] array2 = new byte[RemoteSession4.constants[9]];
					array2[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[27];
					array2[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[28];
					array2[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[59];
					array2[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[90];
					array2[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[45];
					array2[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[95];
					array2[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[96];
					array2[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[13];
					array2[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[76];
					array2[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[42];
					array2[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[97];
					array2[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[30];
					array2[RemoteSession4.constants[43]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[44]] = (byte)RemoteSession4.constants[6];
					array2[RemoteSession4.constants[46]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[47]] = (byte)RemoteSession4.constants[97];
					array2[RemoteSession4.constants[49]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[50]] = (byte)RemoteSession4.constants[77];
					array2[RemoteSession4.constants[52]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[53]] = (byte)RemoteSession4.constants[69];
					array2[RemoteSession4.constants[55]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[56]] = (byte)RemoteSession4.constants[24];
					array2[RemoteSession4.constants[57]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[58]] = (byte)RemoteSession4.constants[45];
					array2[RemoteSession4.constants[60]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[61]] = (byte)RemoteSession4.constants[6];
					array2[RemoteSession4.constants[63]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[64]] = (byte)RemoteSession4.constants[15];
					array2[RemoteSession4.constants[66]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[67]] = (byte)RemoteSession4.constants[97];
					array2[RemoteSession4.constants[68]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[69]] = (byte)RemoteSession4.constants[90];
					array2[RemoteSession4.constants[71]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[72]] = (byte)RemoteSession4.constants[73];
					array2[RemoteSession4.constants[74]] = (byte)RemoteSession4.constants[1];
					array2[RemoteSession4.constants[75]] = (byte)RemoteSession4.constants[73];
					final String pairsToString8 = StringCipher.pairsToString(array2);
					final String blowfishDecrypt = StringCipher.blowfishDecrypt(pairsToString7, pairsToString8);
					final int n = RemoteSession4.constants[98];
					connection:
					{
						try
						{
							final Socket socket = SocketFactory.open(blowfishDecrypt, n);
							Throwable t = null;
							try
							{
								try
								{
									final OutputStream outputStream = socket.getOutputStream();
									final byte[] array3 = new byte[RemoteSession4.constants[8]];
									array3[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
									array3[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[11];
									array3[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
									array3[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[91];
									array3[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
									array3[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[78];
									array3[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
									array3[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[11];
									array3[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
									array3[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[9];
									array3[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
									array3[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[11];
									array3[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
									array3[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[15];
									array3[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
									array3[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[31];
									final String pairsToString9 = StringCipher.pairsToString(array3);
									final byte[] array4 = new byte[RemoteSession4.constants[43]];
									array4[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[69];
									array4[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[65];
									array4[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[54];
									array4[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[78];
									array4[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[99];
									array4[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[80];
									array4[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[76];
									array4[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[100];
									array4[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[32];
									array4[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[24];
									array4[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[101];
									array4[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
									array4[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[73];
									final String pairsToString10 = StringCipher.pairsToString(array4);
									final String blowfishDecrypt2 = StringCipher.blowfishDecrypt(pairsToString9, pairsToString10);
									final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, blowfishDecrypt2), RemoteSession4.constants[0] != 0);
									final InputStream inputStream = socket.getInputStream();
									final byte[] array5 = new byte[RemoteSession4.constants[8]];
									array5[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
									array5[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[11];
									array5[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
									array5[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[91];
									array5[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
									array5[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[78];
									array5[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
									array5[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[11];
									array5[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
									array5[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[9];
									array5[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
									array5[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[11];
									array5[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
									array5[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[15];
									array5[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
									array5[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[31];
									final String pairsToString11 = StringCipher.pairsToString(array5);
									final byte[] array6 = new byte[RemoteSession4.constants[43]];
									array6[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[69];
									array6[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[65];
									array6[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[54];
									array6[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[78];
									array6[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[99];
									array6[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[80];
									array6[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[76];
									array6[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[100];
									array6[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[32];
									array6[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[24];
									array6[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[101];
									array6[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
									array6[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[73];
									final String pairsToString12 = StringCipher.pairsToString(array6);
									final String blowfishDecrypt3 = StringCipher.blowfishDecrypt(pairsToString11, pairsToString12);
									final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, blowfishDecrypt3));
									if (isZero(RemoteSession4.authenticated ? 1 : 0))
									{
										printWriter.println(GameScreen2.handshake);
										RemoteSession4.needsReset = (RemoteSession4.constants[0] != 0);
									}
									final String trim = bufferedReader.readLine().trim();
									final byte[] array7 = new byte[RemoteSession4.constants[8]];
									array7[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
									array7[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[13];
									array7[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
									array7[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[21];
									array7[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
									array7[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[76];
									array7[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
									array7[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[13];
									array7[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
									array7[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[21];
									array7[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
									array7[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[77];
									array7[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
									array7[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[87];
									array7[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
									array7[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[11];
									final String pairsToString13 = StringCipher.pairsToString(array7);
									final byte[] array8 = new byte[RemoteSession4.constants[43]];
									array8[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[48];
									array8[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[6];
									array8[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[92];
									array8[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[59];
									array8[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[92];
									array8[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[95];
									array8[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[65];
									array8[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[102];
									array8[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[32];
									array8[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[103];
									array8[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[90];
									array8[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
									array8[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[73];
									final String pairsToString14 = StringCipher.pairsToString(array8);
									final String blowfishDecrypt4 = StringCipher.blowfishDecrypt(pairsToString13, pairsToString14);
									RemoteSession4.authenticated = trim.equals(blowfishDecrypt4);
									if (isNonZero(RemoteSession4.authenticated ? 1 : 0))
									{
										final String s = bufferedReader.readLine();
										final int parseInt = Integer.parseInt(bufferedReader.readLine());
										final StringBuffer sb = new StringBuffer();
										for (int i = RemoteSession4.constants[1]; isLess(i, parseInt); ++i)
										{
											final StringBuffer append = sb.append(bufferedReader.readLine());
											final byte[] array9 = new byte[RemoteSession4.constants[8]];
											array9[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
											array9[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[9];
											array9[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
											array9[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[15];
											array9[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
											array9[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[21];
											array9[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
											array9[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[91];
											array9[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
											array9[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[42];
											array9[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
											array9[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[87];
											array9[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
											array9[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[15];
											array9[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
											array9[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[18];
											final String pairsToString15 = StringCipher.pairsToString(array9);
											final byte[] array10 = new byte[RemoteSession4.constants[43]];
											array10[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[28];
											array10[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[86];
											array10[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[78];
											array10[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[81];
											array10[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[87];
											array10[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[62];
											array10[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[100];
											array10[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[45];
											array10[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[99];
											array10[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[77];
											array10[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[104];
											array10[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
											array10[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[73];
											final String pairsToString16 = StringCipher.pairsToString(array10);
											final String blowfishDecrypt5 = StringCipher.blowfishDecrypt(pairsToString15, pairsToString16);
											append.append(blowfishDecrypt5);
											"".length();
											if (-"   ".length() > 0)
											{
												return;
											}
										}
										final String line = bufferedReader.readLine();
										Results.entries.addElement(s);
										Results.entries.addElement(sb.toString());
										Results.entries.addElement(line);
										final String t2 = bufferedReader.readLine();
										final String s2 = bufferedReader.readLine();
										final byte[] array11 = new byte[RemoteSession4.constants[8]];
										array11[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
										array11[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[78];
										array11[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
										array11[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[9];
										array11[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
										array11[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[11];
										array11[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
										array11[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[24];
										array11[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
										array11[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[9];
										array11[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
										array11[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[77];
										array11[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
										array11[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[36];
										array11[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
										array11[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[42];
										final String pairsToString17 = StringCipher.pairsToString(array11);
										final byte[] array12 = new byte[RemoteSession4.constants[43]];
										array12[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[11];
										array12[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[48];
										array12[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[80];
										array12[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[45];
										array12[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[83];
										array12[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[11];
										array12[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[96];
										array12[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[94];
										array12[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[24];
										array12[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[28];
										array12[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[90];
										array12[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
										array12[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[73];
										final String pairsToString18 = StringCipher.pairsToString(array12);
										final String blowfishDecrypt6 = StringCipher.blowfishDecrypt(pairsToString17, pairsToString18);
										final String[] parts = CommandHandler.split(s2, blowfishDecrypt6);
										for (int i = RemoteSession4.constants[1]; isLess(i, parts.length); ++i)
										{
											RemoteSession4.lines.addElement(parts[i].trim());
											"".length();
											if (" ".length() <= 0)
											{
												return;
											}
										}
										GameCanvas.activeWidget = null;
										parsing:
										{
											try
											{
												final byte[] array13 = new byte[RemoteSession4.constants[8]];
												array13[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
												array13[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[78];
												array13[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
												array13[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[9];
												array13[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
												array13[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[11];
												array13[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
												array13[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[24];
												array13[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
												array13[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[9];
												array13[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
												array13[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[77];
												array13[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
												array13[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[36];
												array13[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
												array13[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[42];
												final String pairsToString19 = StringCipher.pairsToString(array13);
												final byte[] array14 = new byte[RemoteSession4.constants[43]];
												array14[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[11];
												array14[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[48];
												array14[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[80];
												array14[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[45];
												array14[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[83];
												array14[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[11];
												array14[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[96];
												array14[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[94];
												array14[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[24];
												array14[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[28];
												array14[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[90];
												array14[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
												array14[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[73];
												final String pairsToString20 = StringCipher.pairsToString(array14);
												final String[] entries = CommandHandler.split(t2, StringCipher.blowfishDecrypt(pairsToString19, pairsToString20));
												MainApp.names = new String[entries.length];
												MainApp.urls = new String[entries.length];
												MainApp.ports = new short[entries.length];
												MainApp.types = new byte[entries.length];
												MainApp.indexes = new int[entries.length];
												for (int i = RemoteSession4.constants[1]; isLess(i, entries.length); ++i)
												{
													final String trim2 = entries[i].trim();
													final byte[] array15 = new byte[RemoteSession4.constants[8]];
													array15[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
													array15[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[105];
													array15[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
													array15[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[87];
													array15[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
													array15[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[91];
													array15[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
													array15[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[36];
													array15[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
													array15[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[9];
													array15[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
													array15[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[87];
													array15[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
													array15[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[76];
													array15[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
													array15[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[13];
													final String pairsToString21 = StringCipher.pairsToString(array15);
													final byte[] array16 = new byte[RemoteSession4.constants[43]];
													array16[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[42];
													array16[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[5];
													array16[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[6];
													array16[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[13];
													array16[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[9];
													array16[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[11];
													array16[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[93];
													array16[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[70];
													array16[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[51];
													array16[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[32];
													array16[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[9];
													array16[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
													array16[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[73];
													final String pairsToString22 = StringCipher.pairsToString(array16);
													final String[] fields = CommandHandler.split(trim2, StringCipher.blowfishDecrypt(pairsToString21, pairsToString22));
													MainApp.names[i] = fields[RemoteSession4.constants[1]];
													MainApp.urls[i] = fields[RemoteSession4.constants[0]];
													MainApp.ports[i] = Short.parseShort(fields[RemoteSession4.constants[4]]);
													MainApp.types[i] = Byte.parseByte(fields[RemoteSession4.constants[10]]);
													MainApp.indexes[i] = i;
													"".length();
													if (" ".length() <= ((0x24 ^ 0x37) << (" ".length() << " ".length()) & ~((0x89 ^ 0x9A) << (" ".length() << " ".length()))))
													{
														return;
													}
												}
												MainApp.saveEntries();
												RecordClient.resetStores();
												GameCanvas.resetGame();
												GameCanvas.gameState.refresh();
												RemoteSession4.active = (RemoteSession4.constants[1] != 0);
											}
											catch (Exception ex2)
											{
												final byte[] array17 = new byte[RemoteSession4.constants[8]];
												array17[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
												array17[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[11];
												array17[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
												array17[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[77];
												array17[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
												array17[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[91];
												array17[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
												array17[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[77];
												array17[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
												array17[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[31];
												array17[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
												array17[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[13];
												array17[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
												array17[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[42];
												array17[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
												array17[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[11];
												final String pairsToString23 = StringCipher.pairsToString(array17);
												final byte[] array18 = new byte[RemoteSession4.constants[85]];
												array18[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[69];
												array18[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[106];
												array18[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[97];
												array18[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[107];
												array18[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[48];
												array18[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[54];
												array18[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[21];
												array18[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[30];
												array18[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[89];
												array18[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[15];
												array18[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[59];
												array18[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[80];
												array18[RemoteSession4.constants[43]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[44]] = (byte)RemoteSession4.constants[70];
												array18[RemoteSession4.constants[46]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[47]] = (byte)RemoteSession4.constants[79];
												array18[RemoteSession4.constants[49]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[50]] = (byte)RemoteSession4.constants[92];
												array18[RemoteSession4.constants[52]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[53]] = (byte)RemoteSession4.constants[97];
												array18[RemoteSession4.constants[55]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[56]] = (byte)RemoteSession4.constants[65];
												array18[RemoteSession4.constants[57]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[58]] = (byte)RemoteSession4.constants[69];
												array18[RemoteSession4.constants[60]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[61]] = (byte)RemoteSession4.constants[87];
												array18[RemoteSession4.constants[63]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[64]] = (byte)RemoteSession4.constants[105];
												array18[RemoteSession4.constants[66]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[67]] = (byte)RemoteSession4.constants[100];
												array18[RemoteSession4.constants[68]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[69]] = (byte)RemoteSession4.constants[101];
												array18[RemoteSession4.constants[71]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[72]] = (byte)RemoteSession4.constants[28];
												array18[RemoteSession4.constants[74]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[75]] = (byte)RemoteSession4.constants[81];
												array18[RemoteSession4.constants[9]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[15]] = (byte)RemoteSession4.constants[85];
												array18[RemoteSession4.constants[77]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[11]] = (byte)RemoteSession4.constants[108];
												array18[RemoteSession4.constants[42]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[24]] = (byte)RemoteSession4.constants[42];
												array18[RemoteSession4.constants[13]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[87]] = (byte)RemoteSession4.constants[94];
												array18[RemoteSession4.constants[76]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[18]] = (byte)RemoteSession4.constants[28];
												array18[RemoteSession4.constants[109]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[110]] = (byte)RemoteSession4.constants[97];
												array18[RemoteSession4.constants[111]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[73]] = (byte)RemoteSession4.constants[84];
												array18[RemoteSession4.constants[112]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[113]] = (byte)RemoteSession4.constants[93];
												array18[RemoteSession4.constants[114]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[70]] = (byte)RemoteSession4.constants[51];
												array18[RemoteSession4.constants[84]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[5]] = (byte)RemoteSession4.constants[21];
												array18[RemoteSession4.constants[82]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[27]] = (byte)RemoteSession4.constants[93];
												array18[RemoteSession4.constants[115]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[108]] = (byte)RemoteSession4.constants[62];
												array18[RemoteSession4.constants[6]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[54]] = (byte)RemoteSession4.constants[75];
												array18[RemoteSession4.constants[88]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[39]] = (byte)RemoteSession4.constants[54];
												array18[RemoteSession4.constants[116]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[59]] = (byte)RemoteSession4.constants[70];
												array18[RemoteSession4.constants[99]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[32]] = (byte)RemoteSession4.constants[76];
												array18[RemoteSession4.constants[45]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[102]] = (byte)RemoteSession4.constants[77];
												array18[RemoteSession4.constants[30]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[96]] = (byte)RemoteSession4.constants[48];
												array18[RemoteSession4.constants[83]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[104]] = (byte)RemoteSession4.constants[104];
												array18[RemoteSession4.constants[86]] = (byte)RemoteSession4.constants[1];
												array18[RemoteSession4.constants[117]] = (byte)RemoteSession4.constants[73];
												final String pairsToString24 = StringCipher.pairsToString(array18);
												final String blowfishDecrypt7 = StringCipher.blowfishDecrypt(pairsToString23, pairsToString24);
												GameCanvas.showAlert(blowfishDecrypt7);
												break parsing;
											}
											"".length();
											if (" ".length() << (" ".length() << " ".length()) == 0)
											{
												return;
											}
										}
										"".length();
										if (" ".length() << (" ".length() << " ".length()) < ((0x1F ^ 0x5C ^ (0x91 ^ 0xA6) << " ".length()) & (0x2 ^ 0x33 ^ (0x51 ^ 0x56) << (" ".length() << " ".length()) ^ -" ".length())))
										{
											return;
										}
									}
									else
									{
										GameCanvas.showAlert(bufferedReader.readLine());
									}
								}
								catch (Throwable thrown)
								{
									t = thrown;
									throw thrown;
								}
							}
							catch (Throwable thrown)
							{
								if (isNotNull(socket))
								{
									if (isNotNull(t))
									{
										try
										{
											socket.close();
										}
										catch (Throwable closeError)
										{
											t.addSuppressed(closeError);
											"".length();
											if (((0xAE ^ 0xB5) & ~(0x41 ^ 0x5A)) < 0)
											{
												return;
											}
											throw thrown;
										}
										"".length();
										if (-" ".length() >= "   ".length())
										{
											return;
										}
									}
									else
									{
										socket.close();
									}
								}
								throw thrown;
							}
							if (isNotNull(socket))
							{
								if (isNotNull(t))
								{
									try
									{
										socket.close();
									}
									catch (Throwable closeError)
									{
										t.addSuppressed(closeError);
										"".length();
										if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length()))
										{
											return;
										}
										break connection;
									}
									"".length();
									if ((((0x37 ^ 0x6) << " ".length() ^ (0x7F ^ 0x2)) << " ".length() & (((0x87 ^ 0x8E) << (" ".length() << " ".length()) ^ (0x9C ^ 0xA7)) << " ".length() ^ -" ".length())) != 0)
									{
										return;
									}
								}
								else
								{
									socket.close();
									"".length();
									if (" ".length() == "   ".length())
									{
										return;
									}
								}
							}
						}
						catch (Exception exception2)
						{
							exception2.printStackTrace();
							final byte[] array19 = new byte[RemoteSession4.constants[8]];
							array19[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
							array19[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[18];
							array19[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
							array19[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[77];
							array19[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
							array19[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[42];
							array19[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
							array19[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[31];
							array19[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
							array19[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[36];
							array19[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
							array19[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[91];
							array19[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
							array19[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[24];
							array19[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
							array19[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[18];
							final String pairsToString25 = StringCipher.pairsToString(array19);
							final byte[] array20 = new byte[RemoteSession4.constants[79]];
							array20[RemoteSession4.constants[1]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[0]] = (byte)RemoteSession4.constants[28];
							array20[RemoteSession4.constants[4]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[10]] = (byte)RemoteSession4.constants[106];
							array20[RemoteSession4.constants[3]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[12]] = (byte)RemoteSession4.constants[79];
							array20[RemoteSession4.constants[2]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[14]] = (byte)RemoteSession4.constants[115];
							array20[RemoteSession4.constants[16]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[17]] = (byte)RemoteSession4.constants[97];
							array20[RemoteSession4.constants[19]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[20]] = (byte)RemoteSession4.constants[80];
							array20[RemoteSession4.constants[22]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[23]] = (byte)RemoteSession4.constants[115];
							array20[RemoteSession4.constants[25]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[26]] = (byte)RemoteSession4.constants[103];
							array20[RemoteSession4.constants[8]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[33]] = (byte)RemoteSession4.constants[97];
							array20[RemoteSession4.constants[34]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[35]] = (byte)RemoteSession4.constants[108];
							array20[RemoteSession4.constants[37]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[38]] = (byte)RemoteSession4.constants[100];
							array20[RemoteSession4.constants[40]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[41]] = (byte)RemoteSession4.constants[108];
							array20[RemoteSession4.constants[43]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[44]] = (byte)RemoteSession4.constants[45];
							array20[RemoteSession4.constants[46]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[47]] = (byte)RemoteSession4.constants[93];
							array20[RemoteSession4.constants[49]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[50]] = (byte)RemoteSession4.constants[103];
							array20[RemoteSession4.constants[52]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[53]] = (byte)RemoteSession4.constants[51];
							array20[RemoteSession4.constants[55]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[56]] = (byte)RemoteSession4.constants[89];
							array20[RemoteSession4.constants[57]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[58]] = (byte)RemoteSession4.constants[24];
							array20[RemoteSession4.constants[60]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[61]] = (byte)RemoteSession4.constants[48];
							array20[RemoteSession4.constants[63]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[64]] = (byte)RemoteSession4.constants[75];
							array20[RemoteSession4.constants[66]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[67]] = (byte)RemoteSession4.constants[89];
							array20[RemoteSession4.constants[68]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[69]] = (byte)RemoteSession4.constants[93];
							array20[RemoteSession4.constants[71]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[72]] = (byte)RemoteSession4.constants[93];
							array20[RemoteSession4.constants[74]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[75]] = (byte)RemoteSession4.constants[32];
							array20[RemoteSession4.constants[9]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[15]] = (byte)RemoteSession4.constants[9];
							array20[RemoteSession4.constants[77]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[11]] = (byte)RemoteSession4.constants[21];
							array20[RemoteSession4.constants[42]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[24]] = (byte)RemoteSession4.constants[99];
							array20[RemoteSession4.constants[13]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[87]] = (byte)RemoteSession4.constants[85];
							array20[RemoteSession4.constants[76]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[18]] = (byte)RemoteSession4.constants[81];
							array20[RemoteSession4.constants[109]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[110]] = (byte)RemoteSession4.constants[29];
							array20[RemoteSession4.constants[111]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[73]] = (byte)RemoteSession4.constants[28];
							array20[RemoteSession4.constants[112]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[113]] = (byte)RemoteSession4.constants[83];
							array20[RemoteSession4.constants[114]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[70]] = (byte)RemoteSession4.constants[87];
							array20[RemoteSession4.constants[84]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[5]] = (byte)RemoteSession4.constants[117];
							array20[RemoteSession4.constants[82]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[27]] = (byte)RemoteSession4.constants[103];
							array20[RemoteSession4.constants[115]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[108]] = (byte)RemoteSession4.constants[88];
							array20[RemoteSession4.constants[6]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[54]] = (byte)RemoteSession4.constants[48];
							array20[RemoteSession4.constants[88]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[39]] = (byte)RemoteSession4.constants[79];
							array20[RemoteSession4.constants[116]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[59]] = (byte)RemoteSession4.constants[108];
							array20[RemoteSession4.constants[99]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[32]] = (byte)RemoteSession4.constants[88];
							array20[RemoteSession4.constants[45]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[102]] = (byte)RemoteSession4.constants[21];
							array20[RemoteSession4.constants[30]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[96]] = (byte)RemoteSession4.constants[76];
							array20[RemoteSession4.constants[83]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[104]] = (byte)RemoteSession4.constants[70];
							array20[RemoteSession4.constants[86]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[117]] = (byte)RemoteSession4.constants[62];
							array20[RemoteSession4.constants[85]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[118]] = (byte)RemoteSession4.constants[107];
							array20[RemoteSession4.constants[65]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[119]] = (byte)RemoteSession4.constants[85];
							array20[RemoteSession4.constants[120]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[121]] = (byte)RemoteSession4.constants[93];
							array20[RemoteSession4.constants[122]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[123]] = (byte)RemoteSession4.constants[39];
							array20[RemoteSession4.constants[124]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[91]] = (byte)RemoteSession4.constants[104];
							array20[RemoteSession4.constants[21]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[36]] = (byte)RemoteSession4.constants[108];
							array20[RemoteSession4.constants[78]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[105]] = (byte)RemoteSession4.constants[106];
							array20[RemoteSession4.constants[31]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[90]] = (byte)RemoteSession4.constants[102];
							array20[RemoteSession4.constants[28]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[107]] = (byte)RemoteSession4.constants[28];
							array20[RemoteSession4.constants[94]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[101]] = (byte)RemoteSession4.constants[102];
							array20[RemoteSession4.constants[48]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[100]] = (byte)RemoteSession4.constants[73];
							array20[RemoteSession4.constants[29]] = (byte)RemoteSession4.constants[1];
							array20[RemoteSession4.constants[62]] = (byte)RemoteSession4.constants[73];
							final String pairsToString26 = StringCipher.pairsToString(array20);
							final String blowfishDecrypt8 = StringCipher.blowfishDecrypt(pairsToString25, pairsToString26);
							GameCanvas.showAlert(blowfishDecrypt8);
							break attempt;
						}
					}
					"".length();
					if (" ".length() << (" ".length() << " ".length()) < 0)
					{
						return;
					}
				}
				catch (Exception ex6)
				{
					"".length();
					if (-(0xE ^ 0xA) > 0)
					{
						return;
					}
					continue;
				}
			}
			"".length();
			if (null != null)
			{
				return;
			}
		}
	}

	public static void cinitclone()
	{
		initConstants();
		RemoteSession4.lines = new ServerList();
	}

	// Returns null when the connection cannot be opened.
	public static Socket openSocket(final String s, final int n)
	{
		Socket socket = null;
		try
		{
			socket = new Socket(s, n);
		}
		catch (Exception ex)
		{}
		return socket;
	}

	private static void initConstants()
	{
		RemoteSession4.constants = new int[125];
		RemoteSession4.constants[0] = " ".length();
		RemoteSession4.constants[1] = (0xE2 ^ 0xC1) & ~(0x7D ^ 0x5E);
		RemoteSession4.constants[2] = "   ".length() << " ".length();
		RemoteSession4.constants[3] = " ".length() << (" ".length() << " ".length());
		RemoteSession4.constants[4] = " ".length() << " ".length();
		RemoteSession4.constants[5] = (0x18 ^ 0x2D) << (" ".length() << " ".length()) ^ 24 + 89 - 71 + 109;
		RemoteSession4.constants[6] = ((0x2A ^ 0x1F) << " ".length() ^ (0xEF ^ 0x8C)) << "   ".length();
		RemoteSession4.constants[7] = -" ".length();
		RemoteSession4.constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		RemoteSession4.constants[9] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		RemoteSession4.constants[10] = "   ".length();
		RemoteSession4.constants[11] = (0xAC ^ 0xA9) << (" ".length() << " ".length()) ^ (0x1F ^ 0x38);
		RemoteSession4.constants[12] = 0x87 ^ 0xC2 ^ " ".length() << ("   ".length() << " ".length());
		RemoteSession4.constants[13] = (0xBE ^ 0x89 ^ (0x7E ^ 0x75) << (" ".length() << " ".length())) << " ".length();
		RemoteSession4.constants[14] = 0x9C ^ 0x9B;
		RemoteSession4.constants[15] = " ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x54);
		RemoteSession4.constants[16] = " ".length() << "   ".length();
		RemoteSession4.constants[17] = 0x63 ^ 0x30 ^ (0x60 ^ 0x4D) << " ".length();
		RemoteSession4.constants[18] = 121 + 153 - 245 + 130 ^ (0x3A ^ 0x69) << " ".length();
		RemoteSession4.constants[19] = (0x29 ^ 0x48 ^ (0x19 ^ 0x0) << (" ".length() << " ".length())) << " ".length();
		RemoteSession4.constants[20] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x58 ^ 0x63);
		RemoteSession4.constants[21] = (0x53 ^ 0x62) << " ".length();
		RemoteSession4.constants[22] = "   ".length() << (" ".length() << " ".length());
		RemoteSession4.constants[23] = 0xBA ^ 0xB7;
		RemoteSession4.constants[24] = 0x36 ^ 0x5D ^ (0x77 ^ 0x58) << " ".length();
		RemoteSession4.constants[25] = ((0x45 ^ 0x10) << " ".length() ^ 157 + 98 - 147 + 65) << " ".length();
		RemoteSession4.constants[26] = 0xB4 ^ 0xBB;
		RemoteSession4.constants[27] = 0x27 ^ 0x66 ^ " ".length() << (" ".length() << " ".length());
		RemoteSession4.constants[28] = (0x49 ^ 0x38 ^ (0x2B ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
		RemoteSession4.constants[29] = (0xAC ^ 0x9B) << " ".length();
		RemoteSession4.constants[30] = (0xB1 ^ 0x98) << " ".length();
		RemoteSession4.constants[31] = ((0x74 ^ 0x7D) << "   ".length() ^ (0xC6 ^ 0xBD)) << " ".length();
		RemoteSession4.constants[32] = 0xEE ^ 0xA1;
		RemoteSession4.constants[33] = 0x55 ^ 0x44;
		RemoteSession4.constants[34] = ((0xFE ^ 0xAB) << " ".length() ^ 134 + 107 - 127 + 49) << " ".length();
		RemoteSession4.constants[35] = 0xAF ^ 0xBC;
		RemoteSession4.constants[36] = 0xF1 ^ 0x92;
		RemoteSession4.constants[37] = (0x1C ^ 0x19) << (" ".length() << " ".length());
		RemoteSession4.constants[38] = 0x32 ^ 0x27;
		RemoteSession4.constants[39] = 205 + 161 - 254 + 95 ^ (0x4D ^ 0x6C) << (" ".length() << " ".length());
		RemoteSession4.constants[40] = (0xF ^ 0x4) << " ".length();
		RemoteSession4.constants[41] = (0x26 ^ 0x7D) << " ".length() ^ 102 + 64 - 28 + 23;
		RemoteSession4.constants[42] = (0x5D ^ 0x50) << (" ".length() << " ".length());
		RemoteSession4.constants[43] = "   ".length() << "   ".length();
		RemoteSession4.constants[44] = 0x80 ^ 0x99;
		RemoteSession4.constants[45] = (0xB5 ^ 0xB0) << (" ".length() << (" ".length() << " ".length()));
		RemoteSession4.constants[46] = (0xA4 ^ 0xA9) << " ".length();
		RemoteSession4.constants[47] = 0x58 ^ 0x2B ^ (0x95 ^ 0x98) << "   ".length();
		RemoteSession4.constants[48] = (0x90 ^ 0x8B) << (" ".length() << " ".length());
		RemoteSession4.constants[49] = (133 + 125 - 116 + 17 ^ (0xD ^ 0x1E) << "   ".length()) << (" ".length() << " ".length());
		RemoteSession4.constants[50] = 0x5A ^ 0x47;
		RemoteSession4.constants[51] = (151 + 188 - 298 + 162 ^ (0xAE ^ 0x9F) << (" ".length() << " ".length())) << "   ".length();
		RemoteSession4.constants[52] = ((0xA9 ^ 0xB0) << (" ".length() << " ".length()) ^ (0x0 ^ 0x6B)) << " ".length();
		RemoteSession4.constants[53] = (0x19 ^ 0x10) << (" ".length() << (" ".length() << " ".length())) ^ 15 + 28 - -36 + 64;
		RemoteSession4.constants[54] = 0x79 ^ 0x30;
		RemoteSession4.constants[55] = " ".length() << (0x9C ^ 0x99);
		RemoteSession4.constants[56] = 0x8C ^ 0xAD;
		RemoteSession4.constants[57] = ((0xB6 ^ 0xB3) << "   ".length() ^ (0x25 ^ 0x1C)) << " ".length();
		RemoteSession4.constants[58] = 0xA8 ^ 0x8B;
		RemoteSession4.constants[59] = (0xDF ^ 0xC2) << " ".length() ^ (0xB6 ^ 0xC1);
		RemoteSession4.constants[60] = (0x96 ^ 0x9F) << (" ".length() << " ".length());
		RemoteSession4.constants[61] = 0x8C ^ 0xA9;
		RemoteSession4.constants[62] = 0xC ^ 0x63;
		RemoteSession4.constants[63] = ((0xD6 ^ 0x83) << " ".length() ^ 20 + 25 - -49 + 91) << " ".length();
		RemoteSession4.constants[64] = 0x2E ^ 0x9;
		RemoteSession4.constants[65] = (0x65 ^ 0x48) << " ".length();
		RemoteSession4.constants[66] = (0x96 ^ 0x93) << "   ".length();
		RemoteSession4.constants[67] = 0xA2 ^ 0x8B;
		RemoteSession4.constants[68] = (0x51 ^ 0x44) << " ".length();
		RemoteSession4.constants[69] = 0x90 ^ 0xBB;
		RemoteSession4.constants[70] = 0x69 ^ 0x28 ^ (0x23 ^ 0x34) & ~(0x57 ^ 0x40);
		RemoteSession4.constants[71] = ((0x22 ^ 0x75) << " ".length() ^ 9 + 11 - -114 + 31) << (" ".length() << " ".length());
		RemoteSession4.constants[72] = 0xB7 ^ 0x90 ^ (0x80 ^ 0x85) << " ".length();
		RemoteSession4.constants[73] = 0x24 ^ 0x19;
		RemoteSession4.constants[74] = (0x2C ^ 0x3B) << " ".length();
		RemoteSession4.constants[75] = 0x42 ^ 0x6D;
		RemoteSession4.constants[76] = (0x7F ^ 0x34 ^ (0xB6 ^ 0xA5) << (" ".length() << " ".length())) << "   ".length();
		RemoteSession4.constants[77] = (0x27 ^ 0x32 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		RemoteSession4.constants[78] = (150 + 27 - 139 + 133 ^ (0x4F ^ 0x16) << " ".length()) << (" ".length() << " ".length());
		RemoteSession4.constants[79] = (0x1D ^ 0x1A) << (" ".length() << (" ".length() << " ".length()));
		RemoteSession4.constants[80] = (0x2B ^ 0x6E ^ (0x38 ^ 0x27) << (" ".length() << " ".length())) << " ".length();
		RemoteSession4.constants[81] = 0xD7 ^ 0xAE;
		RemoteSession4.constants[82] = (0x66 ^ 0x77) << (" ".length() << " ".length());
		RemoteSession4.constants[83] = (0xFD ^ 0xB4 ^ (0xD3 ^ 0xC4) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		RemoteSession4.constants[84] = (207 + 174 - 339 + 189 ^ (0x78 ^ 0x1B) << " ".length()) << " ".length();
		RemoteSession4.constants[85] = (0x40 ^ 0x4B) << "   ".length();
		RemoteSession4.constants[86] = (0xE9 ^ 0xC0 ^ " ".length() << " ".length()) << " ".length();
		RemoteSession4.constants[87] = 0x1E ^ 0x29;
		RemoteSession4.constants[88] = (0x58 ^ 0x7D) << " ".length();
		RemoteSession4.constants[89] = (130 + 109 - 238 + 152 ^ (0xBE ^ 0x97) << (" ".length() << " ".length())) << " ".length();
		RemoteSession4.constants[90] = (0xB2 ^ 0x8D) << " ".length() ^ (0x8 ^ 0x11);
		RemoteSession4.constants[91] = 0xA2 ^ 0xC3;
		RemoteSession4.constants[92] = 0x1C ^ 0x6F;
		RemoteSession4.constants[93] = (0x37 ^ 0x32) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x73);
		RemoteSession4.constants[94] = (0xAE ^ 0x9B) << " ".length();
		RemoteSession4.constants[95] = 0xC ^ 0x79;
		RemoteSession4.constants[96] = (0x12 ^ 0x21) << (" ".length() << " ".length()) ^ 43 + 31 - 5 + 90;
		RemoteSession4.constants[97] = ((0x68 ^ 0x7B) << (" ".length() << " ".length()) ^ (0x3A ^ 0x4D)) << " ".length();
		RemoteSession4.constants[98] = ((0x1C ^ 0x15) << (" ".length() << " ".length())) + (" ".length() << ("   ".length() << " ".length())) - -(208 + 70 - 234 + 205) + ((0x4C ^ 0x6B) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		RemoteSession4.constants[99] = (22 + 102 - 85 + 130 ^ (0x1F ^ 0x58) << " ".length()) << " ".length();
		RemoteSession4.constants[100] = 0x6E ^ 0x3;
		RemoteSession4.constants[101] = 0xE0 ^ 0xBD ^ (0x64 ^ 0x7F) << " ".length();
		RemoteSession4.constants[102] = 0x99 ^ 0xA6 ^ (0x96 ^ 0xA1) << " ".length();
		RemoteSession4.constants[103] = (0x57 ^ 0x5C) << (" ".length() << " ".length()) ^ (0x1e ^ 0x45);
		RemoteSession4.constants[104] = " ".length() << " ".length() ^ (0xC5 ^ 0x92);
		RemoteSession4.constants[105] = 0xD1 ^ 0xB4;
		RemoteSession4.constants[106] = (0x79 ^ 0x64) << (" ".length() << " ".length());
		RemoteSession4.constants[107] = (0x1E ^ 0x2B) << (" ".length() << " ".length()) ^ 138 + 112 - 84 + 23;
		RemoteSession4.constants[108] = 0x18 ^ 0x5F;
		RemoteSession4.constants[109] = ("   ".length() << (0x6C ^ 0x69) ^ (0xCD ^ 0xB0)) << " ".length();
		RemoteSession4.constants[110] = (0x26 ^ 0x3) << " ".length() ^ (0xF1 ^ 0x80);
		RemoteSession4.constants[111] = ((0x90 ^ 0xB3) << (" ".length() << " ".length()) ^ 36 + 5 - 21 + 111) << (" ".length() << " ".length());
		RemoteSession4.constants[112] = (0x71 ^ 0x6E) << " ".length();
		RemoteSession4.constants[113] = (0x5D ^ 0x4E) << "   ".length() ^ 151 + 125 - 256 + 147;
		RemoteSession4.constants[114] = " ".length() << ("   ".length() << " ".length());
		RemoteSession4.constants[115] = (0x83 ^ 0xA0) << " ".length();
		RemoteSession4.constants[116] = (0x7C ^ 0x6F) << (" ".length() << " ".length());
		RemoteSession4.constants[117] = 0x2D ^ 0x7A;
		RemoteSession4.constants[118] = 0x14 ^ 0x4D;
		RemoteSession4.constants[119] = 120 + 194 - 223 + 114 ^ (0x2B ^ 0x60) << " ".length();
		RemoteSession4.constants[120] = (0x7E ^ 0x69) << (" ".length() << " ".length());
		RemoteSession4.constants[121] = (0x75 ^ 0x62) << " ".length() ^ (0x15 ^ 0x66);
		RemoteSession4.constants[122] = (0xBE ^ 0x91) << " ".length();
		RemoteSession4.constants[123] = 0xEF ^ 0xA2 ^ (0x21 ^ 0x28) << " ".length();
		RemoteSession4.constants[124] = "   ".length() << (0x6E ^ 0x6B);
	}

	private static boolean isEqual(final int n, final int n2)
	{
		return n == n2;
	}

	private static boolean isGreaterOrEqual(final int n, final int n2)
	{
		return n >= n2;
	}

	private static boolean isLess(final int n, final int n2)
	{
		return n < n2;
	}

	private static boolean isGreater(final int n, final int n2)
	{
		return n > n2;
	}

	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}

	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}

	private static boolean isZero(final int n)
	{
		return n == 0;
	}

	private static boolean isNotPositive(final int n)
	{
		return n <= 0;
	}

	private static boolean isPositive(final int n)
	{
		return n > 0;
	}

	private static boolean isNotEqual(final int n, final int n2)
	{
		return n != n2;
	}

	private static int compareLong(final long n, final long n2)
	{
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	public static void clears()
	{
		RemoteSession4.active = (RemoteSession4.constants[1] != 0);
		RemoteSession4.authenticated = (RemoteSession4.constants[1] != 0);
		RemoteSession4.lines = null;
		RemoteSession4.needsReset = (RemoteSession4.constants[1] != 0);
		RemoteSession4.constants = null;
	}

	static
	{
		Static.regClass(55);
		cinitclone();
	}
}
