package app.net11;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class NetClient {
	
	public byte kind;
	private ByteArrayOutputStream outBuffer = null;
	private DataOutputStream dataOut = null;
	private ByteArrayInputStream inBuffer = null;
	private DataInputStream dataIn = null;

	public static boolean loaded;
	public static boolean verified;
	public static ServerList items;
	public static boolean lastError;

	// Number table from which the encoded strings below are assembled
	private static int[] constants;

	static {
		Static.regClass(3);
		cinitclone();
	}

	public NetClient() {
	}

	public NetClient(final byte kind) {
		this.kind = kind;
		this.outBuffer = new ByteArrayOutputStream();
		this.dataOut = new DataOutputStream(this.outBuffer);
	}

	public NetClient(final byte kind, final byte[] data) {
		this.kind = kind;
		this.inBuffer = new ByteArrayInputStream(data);
		this.dataIn = new DataInputStream(this.inBuffer);
		GameLoop.sendPacket(kind, data);
	}

	public final byte[] getOutputBytes() {
		return this.outBuffer.toByteArray();
	}

	public final DataInputStream getDataIn() {
		return this.dataIn;
	}

	public final DataOutputStream getDataOut() {
		return this.dataOut;
	}

	public final void closeStreams() {
		try {
			if (this.dataIn != null) {
				this.dataIn.close();
			}
			if (this.dataOut != null) {
				this.dataOut.close();
			}
		}
		catch (IOException ex) {
			return;
		}
	}

	public static void runClientLoop() {
		while (!NetClient.loaded) {
			try {
				if (!NetClient.lastError) {
					GameCanvas.showDefaultPopup();
				}
				Thread.sleep(3120L);
				final byte[] hostKeyBytes = new byte[NetClient.constants[0]];
				hostKeyBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
				hostKeyBytes[NetClient.constants[2]] = (byte)NetClient.constants[3];
				hostKeyBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
				hostKeyBytes[NetClient.constants[5]] = (byte)NetClient.constants[6];
				hostKeyBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
				hostKeyBytes[NetClient.constants[8]] = (byte)NetClient.constants[3];
				hostKeyBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
				hostKeyBytes[NetClient.constants[10]] = (byte)NetClient.constants[11];
				hostKeyBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
				hostKeyBytes[NetClient.constants[13]] = (byte)NetClient.constants[14];
				hostKeyBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
				hostKeyBytes[NetClient.constants[16]] = (byte)NetClient.constants[17];
				hostKeyBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
				hostKeyBytes[NetClient.constants[19]] = (byte)NetClient.constants[20];
				hostKeyBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
				hostKeyBytes[NetClient.constants[22]] = (byte)NetClient.constants[6];
				final String hostKey = TextCodec.bytesToString(hostKeyBytes);
				final byte[] hostCipherBytes = new byte[NetClient.constants[23]];
				hostCipherBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[2]] = (byte)NetClient.constants[24];
				hostCipherBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[5]] = (byte)NetClient.constants[25];
				hostCipherBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[8]] = (byte)NetClient.constants[26];
				hostCipherBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[10]] = (byte)NetClient.constants[27];
				hostCipherBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[13]] = (byte)NetClient.constants[28];
				hostCipherBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[16]] = (byte)NetClient.constants[24];
				hostCipherBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[19]] = (byte)NetClient.constants[29];
				hostCipherBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[22]] = (byte)NetClient.constants[30];
				hostCipherBytes[NetClient.constants[0]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[31]] = (byte)NetClient.constants[32];
				hostCipherBytes[NetClient.constants[33]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[34]] = (byte)NetClient.constants[35];
				hostCipherBytes[NetClient.constants[36]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[37]] = (byte)NetClient.constants[27];
				hostCipherBytes[NetClient.constants[38]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[39]] = (byte)NetClient.constants[3];
				hostCipherBytes[NetClient.constants[40]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[41]] = (byte)NetClient.constants[42];
				hostCipherBytes[NetClient.constants[43]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[44]] = (byte)NetClient.constants[45];
				hostCipherBytes[NetClient.constants[46]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[47]] = (byte)NetClient.constants[48];
				hostCipherBytes[NetClient.constants[49]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[50]] = (byte)NetClient.constants[51];
				hostCipherBytes[NetClient.constants[52]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[53]] = (byte)NetClient.constants[27];
				hostCipherBytes[NetClient.constants[54]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[55]] = (byte)NetClient.constants[56];
				hostCipherBytes[NetClient.constants[57]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[58]] = (byte)NetClient.constants[59];
				hostCipherBytes[NetClient.constants[60]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[61]] = (byte)NetClient.constants[62];
				hostCipherBytes[NetClient.constants[63]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[64]] = (byte)NetClient.constants[65];
				hostCipherBytes[NetClient.constants[66]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[67]] = (byte)NetClient.constants[27];
				hostCipherBytes[NetClient.constants[68]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[69]] = (byte)NetClient.constants[70];
				hostCipherBytes[NetClient.constants[71]] = (byte)NetClient.constants[1];
				hostCipherBytes[NetClient.constants[72]] = (byte)NetClient.constants[70];
				final String hostCipher = TextCodec.bytesToString(hostCipherBytes);
				final String host = TextCodec.decryptBlowfish(hostKey, hostCipher);
				final int port = NetClient.constants[73];

				try (Socket socket = SocketConnector.connect(host, port)) {
					OutputStream output = socket.getOutputStream();
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), NetClient.constants[2] != 0);
					InputStream input = socket.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
					if (!NetClient.verified) {
						writer.println(GameScreen2.handshake);
						NetClient.lastError = (NetClient.constants[2] != 0);
					}
					String reply = reader.readLine();
					reply = reply.trim();

					{
						final byte[] expectedKeyBytes = new byte[NetClient.constants[0]];
						expectedKeyBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
						expectedKeyBytes[NetClient.constants[2]] = (byte)NetClient.constants[20];
						expectedKeyBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
						expectedKeyBytes[NetClient.constants[5]] = (byte)NetClient.constants[74];
						expectedKeyBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
						expectedKeyBytes[NetClient.constants[8]] = (byte)NetClient.constants[65];
						expectedKeyBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
						expectedKeyBytes[NetClient.constants[10]] = (byte)NetClient.constants[20];
						expectedKeyBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
						expectedKeyBytes[NetClient.constants[13]] = (byte)NetClient.constants[74];
						expectedKeyBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
						expectedKeyBytes[NetClient.constants[16]] = (byte)NetClient.constants[6];
						expectedKeyBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
						expectedKeyBytes[NetClient.constants[19]] = (byte)NetClient.constants[3];
						expectedKeyBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
						expectedKeyBytes[NetClient.constants[22]] = (byte)NetClient.constants[17];
						final String expectedKey = TextCodec.bytesToString(expectedKeyBytes);
						final byte[] expectedCipherBytes = new byte[NetClient.constants[40]];
						expectedCipherBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[2]] = (byte)NetClient.constants[42];
						expectedCipherBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[5]] = (byte)NetClient.constants[75];
						expectedCipherBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[8]] = (byte)NetClient.constants[76];
						expectedCipherBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[10]] = (byte)NetClient.constants[77];
						expectedCipherBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[13]] = (byte)NetClient.constants[76];
						expectedCipherBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[16]] = (byte)NetClient.constants[78];
						expectedCipherBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[19]] = (byte)NetClient.constants[79];
						expectedCipherBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[22]] = (byte)NetClient.constants[80];
						expectedCipherBytes[NetClient.constants[0]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[31]] = (byte)NetClient.constants[81];
						expectedCipherBytes[NetClient.constants[33]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[34]] = (byte)NetClient.constants[27];
						expectedCipherBytes[NetClient.constants[36]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[37]] = (byte)NetClient.constants[62];
						expectedCipherBytes[NetClient.constants[38]] = (byte)NetClient.constants[1];
						expectedCipherBytes[NetClient.constants[39]] = (byte)NetClient.constants[70];
						final String expectedCipher = TextCodec.bytesToString(expectedCipherBytes);
						NetClient.verified = reply.equals(TextCodec.decryptBlowfish(expectedKey, expectedCipher));
					}
					if (NetClient.verified) {
						final String messageHead = reader.readLine();
						final int lineCount = Integer.parseInt(reader.readLine());
						final StringBuffer body = new StringBuffer();
						for (int lineIndex = NetClient.constants[1]; !isAtLeast(lineIndex, lineCount); ++lineIndex) {
							final StringBuffer appended = body;
							body.append(reader.readLine());

							{
								final byte[] separatorKeyBytes = new byte[NetClient.constants[0]];
								separatorKeyBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
								separatorKeyBytes[NetClient.constants[2]] = (byte)NetClient.constants[23];
								separatorKeyBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
								separatorKeyBytes[NetClient.constants[5]] = (byte)NetClient.constants[82];
								separatorKeyBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
								separatorKeyBytes[NetClient.constants[8]] = (byte)NetClient.constants[74];
								separatorKeyBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
								separatorKeyBytes[NetClient.constants[10]] = (byte)NetClient.constants[83];
								separatorKeyBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
								separatorKeyBytes[NetClient.constants[13]] = (byte)NetClient.constants[51];
								separatorKeyBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
								separatorKeyBytes[NetClient.constants[16]] = (byte)NetClient.constants[3];
								separatorKeyBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
								separatorKeyBytes[NetClient.constants[19]] = (byte)NetClient.constants[82];
								separatorKeyBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
								separatorKeyBytes[NetClient.constants[22]] = (byte)NetClient.constants[84];
								final String separatorKey = TextCodec.bytesToString(separatorKeyBytes);
								final byte[] separatorCipherBytes = new byte[NetClient.constants[40]];
								separatorCipherBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[2]] = (byte)NetClient.constants[85];
								separatorCipherBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[5]] = (byte)NetClient.constants[86];
								separatorCipherBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[8]] = (byte)NetClient.constants[14];
								separatorCipherBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[10]] = (byte)NetClient.constants[87];
								separatorCipherBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[13]] = (byte)NetClient.constants[3];
								separatorCipherBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[16]] = (byte)NetClient.constants[56];
								separatorCipherBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[19]] = (byte)NetClient.constants[48];
								separatorCipherBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[22]] = (byte)NetClient.constants[28];
								separatorCipherBytes[NetClient.constants[0]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[31]] = (byte)NetClient.constants[88];
								separatorCipherBytes[NetClient.constants[33]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[34]] = (byte)NetClient.constants[6];
								separatorCipherBytes[NetClient.constants[36]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[37]] = (byte)NetClient.constants[89];
								separatorCipherBytes[NetClient.constants[38]] = (byte)NetClient.constants[1];
								separatorCipherBytes[NetClient.constants[39]] = (byte)NetClient.constants[70];
								final String separatorCipher = TextCodec.bytesToString(separatorCipherBytes);
								appended.append(TextCodec.decryptBlowfish(separatorKey, separatorCipher));
							}
						}
						final String messageTail = reader.readLine();
						MessageLog.messages.addElement(messageHead);
						MessageLog.messages.addElement(body.toString());
						MessageLog.messages.addElement(messageTail);
						final String configLine = reader.readLine();
						final String itemsLine = reader.readLine();

						{
							final byte[] delimiterKeyBytes = new byte[NetClient.constants[0]];
							delimiterKeyBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
							delimiterKeyBytes[NetClient.constants[2]] = (byte)NetClient.constants[14];
							delimiterKeyBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
							delimiterKeyBytes[NetClient.constants[5]] = (byte)NetClient.constants[23];
							delimiterKeyBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
							delimiterKeyBytes[NetClient.constants[8]] = (byte)NetClient.constants[17];
							delimiterKeyBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
							delimiterKeyBytes[NetClient.constants[10]] = (byte)NetClient.constants[90];
							delimiterKeyBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
							delimiterKeyBytes[NetClient.constants[13]] = (byte)NetClient.constants[23];
							delimiterKeyBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
							delimiterKeyBytes[NetClient.constants[16]] = (byte)NetClient.constants[6];
							delimiterKeyBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
							delimiterKeyBytes[NetClient.constants[19]] = (byte)NetClient.constants[91];
							delimiterKeyBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
							delimiterKeyBytes[NetClient.constants[22]] = (byte)NetClient.constants[51];
							final String delimiterKey = TextCodec.bytesToString(delimiterKeyBytes);
							final byte[] delimiterCipherBytes = new byte[NetClient.constants[40]];
							delimiterCipherBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[2]] = (byte)NetClient.constants[17];
							delimiterCipherBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[5]] = (byte)NetClient.constants[42];
							delimiterCipherBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[8]] = (byte)NetClient.constants[92];
							delimiterCipherBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[10]] = (byte)NetClient.constants[28];
							delimiterCipherBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[13]] = (byte)NetClient.constants[32];
							delimiterCipherBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[16]] = (byte)NetClient.constants[17];
							delimiterCipherBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[19]] = (byte)NetClient.constants[24];
							delimiterCipherBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[22]] = (byte)NetClient.constants[30];
							delimiterCipherBytes[NetClient.constants[0]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[31]] = (byte)NetClient.constants[90];
							delimiterCipherBytes[NetClient.constants[33]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[34]] = (byte)NetClient.constants[85];
							delimiterCipherBytes[NetClient.constants[36]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[37]] = (byte)NetClient.constants[62];
							delimiterCipherBytes[NetClient.constants[38]] = (byte)NetClient.constants[1];
							delimiterCipherBytes[NetClient.constants[39]] = (byte)NetClient.constants[70];
							final String delimiterCipher = TextCodec.bytesToString(delimiterCipherBytes);
							final String[] itemParts = GameLoop.splitString(itemsLine, TextCodec.decryptBlowfish(delimiterKey, delimiterCipher));
							for (int itemIndex = NetClient.constants[1]; !isAtLeast(itemIndex, itemParts.length); ++itemIndex) {
								NetClient.items.addElement(itemParts[itemIndex].trim());
							}

							GameCanvas.activeDialog = null;

							try {
								{
									final byte[] configDelimiterKeyBytes = new byte[NetClient.constants[0]];
									configDelimiterKeyBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
									configDelimiterKeyBytes[NetClient.constants[2]] = (byte)NetClient.constants[14];
									configDelimiterKeyBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
									configDelimiterKeyBytes[NetClient.constants[5]] = (byte)NetClient.constants[23];
									configDelimiterKeyBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
									configDelimiterKeyBytes[NetClient.constants[8]] = (byte)NetClient.constants[17];
									configDelimiterKeyBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
									configDelimiterKeyBytes[NetClient.constants[10]] = (byte)NetClient.constants[90];
									configDelimiterKeyBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
									configDelimiterKeyBytes[NetClient.constants[13]] = (byte)NetClient.constants[23];
									configDelimiterKeyBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
									configDelimiterKeyBytes[NetClient.constants[16]] = (byte)NetClient.constants[6];
									configDelimiterKeyBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
									configDelimiterKeyBytes[NetClient.constants[19]] = (byte)NetClient.constants[91];
									configDelimiterKeyBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
									configDelimiterKeyBytes[NetClient.constants[22]] = (byte)NetClient.constants[51];
									final String configDelimiterKey = TextCodec.bytesToString(configDelimiterKeyBytes);
									final byte[] configDelimiterCipherBytes = new byte[NetClient.constants[40]];
									configDelimiterCipherBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[2]] = (byte)NetClient.constants[17];
									configDelimiterCipherBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[5]] = (byte)NetClient.constants[42];
									configDelimiterCipherBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[8]] = (byte)NetClient.constants[92];
									configDelimiterCipherBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[10]] = (byte)NetClient.constants[28];
									configDelimiterCipherBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[13]] = (byte)NetClient.constants[32];
									configDelimiterCipherBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[16]] = (byte)NetClient.constants[17];
									configDelimiterCipherBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[19]] = (byte)NetClient.constants[24];
									configDelimiterCipherBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[22]] = (byte)NetClient.constants[30];
									configDelimiterCipherBytes[NetClient.constants[0]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[31]] = (byte)NetClient.constants[90];
									configDelimiterCipherBytes[NetClient.constants[33]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[34]] = (byte)NetClient.constants[85];
									configDelimiterCipherBytes[NetClient.constants[36]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[37]] = (byte)NetClient.constants[62];
									configDelimiterCipherBytes[NetClient.constants[38]] = (byte)NetClient.constants[1];
									configDelimiterCipherBytes[NetClient.constants[39]] = (byte)NetClient.constants[70];
									final String configDelimiterCipher = TextCodec.bytesToString(configDelimiterCipherBytes);
									final String[] entries = GameLoop.splitString(configLine, TextCodec.decryptBlowfish(configDelimiterKey, configDelimiterCipher));
									MainMidlet.names = new String[entries.length];
									MainMidlet.values = new String[entries.length];
									MainMidlet.ports = new short[entries.length];
									MainMidlet.types = new byte[entries.length];
									MainMidlet.indexes = new int[entries.length];
									for (int entryIndex = NetClient.constants[1]; !isAtLeast(entryIndex, entries.length); ++entryIndex) {
										final String entry = entries[entryIndex].trim();

										{
											final byte[] fieldKeyBytes = new byte[NetClient.constants[0]];
											fieldKeyBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
											fieldKeyBytes[NetClient.constants[2]] = (byte)NetClient.constants[93];
											fieldKeyBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
											fieldKeyBytes[NetClient.constants[5]] = (byte)NetClient.constants[3];
											fieldKeyBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
											fieldKeyBytes[NetClient.constants[8]] = (byte)NetClient.constants[83];
											fieldKeyBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
											fieldKeyBytes[NetClient.constants[10]] = (byte)NetClient.constants[91];
											fieldKeyBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
											fieldKeyBytes[NetClient.constants[13]] = (byte)NetClient.constants[23];
											fieldKeyBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
											fieldKeyBytes[NetClient.constants[16]] = (byte)NetClient.constants[3];
											fieldKeyBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
											fieldKeyBytes[NetClient.constants[19]] = (byte)NetClient.constants[65];
											fieldKeyBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
											fieldKeyBytes[NetClient.constants[22]] = (byte)NetClient.constants[20];
											final String fieldKey = TextCodec.bytesToString(fieldKeyBytes);
											final byte[] fieldCipherBytes = new byte[NetClient.constants[40]];
											fieldCipherBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[2]] = (byte)NetClient.constants[51];
											fieldCipherBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[5]] = (byte)NetClient.constants[94];
											fieldCipherBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[8]] = (byte)NetClient.constants[75];
											fieldCipherBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[10]] = (byte)NetClient.constants[20];
											fieldCipherBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[13]] = (byte)NetClient.constants[23];
											fieldCipherBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[16]] = (byte)NetClient.constants[17];
											fieldCipherBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[19]] = (byte)NetClient.constants[95];
											fieldCipherBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[22]] = (byte)NetClient.constants[96];
											fieldCipherBytes[NetClient.constants[0]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[31]] = (byte)NetClient.constants[97];
											fieldCipherBytes[NetClient.constants[33]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[34]] = (byte)NetClient.constants[81];
											fieldCipherBytes[NetClient.constants[36]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[37]] = (byte)NetClient.constants[23];
											fieldCipherBytes[NetClient.constants[38]] = (byte)NetClient.constants[1];
											fieldCipherBytes[NetClient.constants[39]] = (byte)NetClient.constants[70];
											final String fieldCipher = TextCodec.bytesToString(fieldCipherBytes);
											final String[] fields = GameLoop.splitString(entry, TextCodec.decryptBlowfish(fieldKey, fieldCipher));
											MainMidlet.names[entryIndex] = fields[NetClient.constants[1]];
											MainMidlet.values[entryIndex] = fields[NetClient.constants[2]];
											MainMidlet.ports[entryIndex] = Short.parseShort(fields[NetClient.constants[4]]);
											MainMidlet.types[entryIndex] = Byte.parseByte(fields[NetClient.constants[5]]);
											MainMidlet.indexes[entryIndex] = entryIndex;
										}
									}
									MainMidlet.saveConfig();
									RecordSyncClient.clearRecordStores();
									GameCanvas.reinitViews();
									GameCanvas.sceneManager.refresh();
									NetClient.loaded = (NetClient.constants[2] != 0);
								}
							}
							catch (Exception ex) {

								{
									final byte[] failureKeyBytes = new byte[NetClient.constants[0]];
									failureKeyBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
									failureKeyBytes[NetClient.constants[2]] = (byte)NetClient.constants[17];
									failureKeyBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
									failureKeyBytes[NetClient.constants[5]] = (byte)NetClient.constants[6];
									failureKeyBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
									failureKeyBytes[NetClient.constants[8]] = (byte)NetClient.constants[83];
									failureKeyBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
									failureKeyBytes[NetClient.constants[10]] = (byte)NetClient.constants[6];
									failureKeyBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
									failureKeyBytes[NetClient.constants[13]] = (byte)NetClient.constants[11];
									failureKeyBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
									failureKeyBytes[NetClient.constants[16]] = (byte)NetClient.constants[20];
									failureKeyBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
									failureKeyBytes[NetClient.constants[19]] = (byte)NetClient.constants[51];
									failureKeyBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
									failureKeyBytes[NetClient.constants[22]] = (byte)NetClient.constants[17];
									final String failureKey = TextCodec.bytesToString(failureKeyBytes);
									final byte[] failureCipherBytes = new byte[NetClient.constants[98]];
									failureCipherBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[2]] = (byte)NetClient.constants[67];
									failureCipherBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[5]] = (byte)NetClient.constants[45];
									failureCipherBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[8]] = (byte)NetClient.constants[99];
									failureCipherBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[10]] = (byte)NetClient.constants[100];
									failureCipherBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[13]] = (byte)NetClient.constants[42];
									failureCipherBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[16]] = (byte)NetClient.constants[25];
									failureCipherBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[19]] = (byte)NetClient.constants[74];
									failureCipherBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[22]] = (byte)NetClient.constants[101];
									failureCipherBytes[NetClient.constants[0]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[31]] = (byte)NetClient.constants[102];
									failureCipherBytes[NetClient.constants[33]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[34]] = (byte)NetClient.constants[82];
									failureCipherBytes[NetClient.constants[36]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[37]] = (byte)NetClient.constants[77];
									failureCipherBytes[NetClient.constants[38]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[39]] = (byte)NetClient.constants[92];
									failureCipherBytes[NetClient.constants[40]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[41]] = (byte)NetClient.constants[96];
									failureCipherBytes[NetClient.constants[43]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[44]] = (byte)NetClient.constants[103];
									failureCipherBytes[NetClient.constants[46]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[47]] = (byte)NetClient.constants[76];
									failureCipherBytes[NetClient.constants[49]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[50]] = (byte)NetClient.constants[99];
									failureCipherBytes[NetClient.constants[52]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[53]] = (byte)NetClient.constants[79];
									failureCipherBytes[NetClient.constants[54]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[55]] = (byte)NetClient.constants[67];
									failureCipherBytes[NetClient.constants[57]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[58]] = (byte)NetClient.constants[3];
									failureCipherBytes[NetClient.constants[60]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[61]] = (byte)NetClient.constants[93];
									failureCipherBytes[NetClient.constants[63]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[64]] = (byte)NetClient.constants[48];
									failureCipherBytes[NetClient.constants[66]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[67]] = (byte)NetClient.constants[59];
									failureCipherBytes[NetClient.constants[68]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[69]] = (byte)NetClient.constants[85];
									failureCipherBytes[NetClient.constants[71]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[72]] = (byte)NetClient.constants[87];
									failureCipherBytes[NetClient.constants[23]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[82]] = (byte)NetClient.constants[98];
									failureCipherBytes[NetClient.constants[6]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[17]] = (byte)NetClient.constants[35];
									failureCipherBytes[NetClient.constants[51]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[90]] = (byte)NetClient.constants[51];
									failureCipherBytes[NetClient.constants[20]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[3]] = (byte)NetClient.constants[30];
									failureCipherBytes[NetClient.constants[65]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[84]] = (byte)NetClient.constants[85];
									failureCipherBytes[NetClient.constants[104]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[105]] = (byte)NetClient.constants[99];
									failureCipherBytes[NetClient.constants[106]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[70]] = (byte)NetClient.constants[107];
									failureCipherBytes[NetClient.constants[108]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[109]] = (byte)NetClient.constants[95];
									failureCipherBytes[NetClient.constants[110]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[96]] = (byte)NetClient.constants[97];
									failureCipherBytes[NetClient.constants[107]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[94]] = (byte)NetClient.constants[74];
									failureCipherBytes[NetClient.constants[111]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[112]] = (byte)NetClient.constants[95];
									failureCipherBytes[NetClient.constants[113]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[35]] = (byte)NetClient.constants[56];
									failureCipherBytes[NetClient.constants[75]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[25]] = (byte)NetClient.constants[72];
									failureCipherBytes[NetClient.constants[114]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[26]] = (byte)NetClient.constants[25];
									failureCipherBytes[NetClient.constants[115]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[77]] = (byte)NetClient.constants[96];
									failureCipherBytes[NetClient.constants[88]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[81]] = (byte)NetClient.constants[65];
									failureCipherBytes[NetClient.constants[28]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[80]] = (byte)NetClient.constants[6];
									failureCipherBytes[NetClient.constants[101]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[24]] = (byte)NetClient.constants[42];
									failureCipherBytes[NetClient.constants[32]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[89]] = (byte)NetClient.constants[89];
									failureCipherBytes[NetClient.constants[86]] = (byte)NetClient.constants[1];
									failureCipherBytes[NetClient.constants[116]] = (byte)NetClient.constants[70];
									GameCanvas.showPopup(TextCodec.decryptBlowfish(failureKey, TextCodec.bytesToString(failureCipherBytes)));
								}
							}
						}
					}
					else {
						GameCanvas.showPopup(reader.readLine());
					}
				}
				catch (Exception ex) {
					ex.printStackTrace();

					{
						final byte[] errorKeyBytes = new byte[NetClient.constants[0]];
						errorKeyBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
						errorKeyBytes[NetClient.constants[2]] = (byte)NetClient.constants[84];
						errorKeyBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
						errorKeyBytes[NetClient.constants[5]] = (byte)NetClient.constants[6];
						errorKeyBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
						errorKeyBytes[NetClient.constants[8]] = (byte)NetClient.constants[51];
						errorKeyBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
						errorKeyBytes[NetClient.constants[10]] = (byte)NetClient.constants[11];
						errorKeyBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
						errorKeyBytes[NetClient.constants[13]] = (byte)NetClient.constants[91];
						errorKeyBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
						errorKeyBytes[NetClient.constants[16]] = (byte)NetClient.constants[83];
						errorKeyBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
						errorKeyBytes[NetClient.constants[19]] = (byte)NetClient.constants[90];
						errorKeyBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
						errorKeyBytes[NetClient.constants[22]] = (byte)NetClient.constants[84];
						final String errorKey = TextCodec.bytesToString(errorKeyBytes);
						final byte[] errorCipherBytes = new byte[NetClient.constants[103]];
						errorCipherBytes[NetClient.constants[1]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[2]] = (byte)NetClient.constants[85];
						errorCipherBytes[NetClient.constants[4]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[5]] = (byte)NetClient.constants[45];
						errorCipherBytes[NetClient.constants[7]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[8]] = (byte)NetClient.constants[103];
						errorCipherBytes[NetClient.constants[9]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[10]] = (byte)NetClient.constants[113];
						errorCipherBytes[NetClient.constants[12]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[13]] = (byte)NetClient.constants[99];
						errorCipherBytes[NetClient.constants[15]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[16]] = (byte)NetClient.constants[92];
						errorCipherBytes[NetClient.constants[18]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[19]] = (byte)NetClient.constants[113];
						errorCipherBytes[NetClient.constants[21]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[22]] = (byte)NetClient.constants[27];
						errorCipherBytes[NetClient.constants[0]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[31]] = (byte)NetClient.constants[99];
						errorCipherBytes[NetClient.constants[33]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[34]] = (byte)NetClient.constants[35];
						errorCipherBytes[NetClient.constants[36]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[37]] = (byte)NetClient.constants[48];
						errorCipherBytes[NetClient.constants[38]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[39]] = (byte)NetClient.constants[35];
						errorCipherBytes[NetClient.constants[40]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[41]] = (byte)NetClient.constants[28];
						errorCipherBytes[NetClient.constants[43]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[44]] = (byte)NetClient.constants[95];
						errorCipherBytes[NetClient.constants[46]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[47]] = (byte)NetClient.constants[27];
						errorCipherBytes[NetClient.constants[49]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[50]] = (byte)NetClient.constants[97];
						errorCipherBytes[NetClient.constants[52]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[53]] = (byte)NetClient.constants[102];
						errorCipherBytes[NetClient.constants[54]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[55]] = (byte)NetClient.constants[90];
						errorCipherBytes[NetClient.constants[57]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[58]] = (byte)NetClient.constants[42];
						errorCipherBytes[NetClient.constants[60]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[61]] = (byte)NetClient.constants[72];
						errorCipherBytes[NetClient.constants[63]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[64]] = (byte)NetClient.constants[102];
						errorCipherBytes[NetClient.constants[66]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[67]] = (byte)NetClient.constants[95];
						errorCipherBytes[NetClient.constants[68]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[69]] = (byte)NetClient.constants[95];
						errorCipherBytes[NetClient.constants[71]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[72]] = (byte)NetClient.constants[81];
						errorCipherBytes[NetClient.constants[23]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[82]] = (byte)NetClient.constants[23];
						errorCipherBytes[NetClient.constants[6]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[17]] = (byte)NetClient.constants[74];
						errorCipherBytes[NetClient.constants[51]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[90]] = (byte)NetClient.constants[88];
						errorCipherBytes[NetClient.constants[20]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[3]] = (byte)NetClient.constants[98];
						errorCipherBytes[NetClient.constants[65]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[84]] = (byte)NetClient.constants[87];
						errorCipherBytes[NetClient.constants[104]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[105]] = (byte)NetClient.constants[29];
						errorCipherBytes[NetClient.constants[106]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[70]] = (byte)NetClient.constants[85];
						errorCipherBytes[NetClient.constants[108]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[109]] = (byte)NetClient.constants[32];
						errorCipherBytes[NetClient.constants[110]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[96]] = (byte)NetClient.constants[3];
						errorCipherBytes[NetClient.constants[107]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[94]] = (byte)NetClient.constants[116];
						errorCipherBytes[NetClient.constants[111]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[112]] = (byte)NetClient.constants[27];
						errorCipherBytes[NetClient.constants[113]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[35]] = (byte)NetClient.constants[114];
						errorCipherBytes[NetClient.constants[75]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[25]] = (byte)NetClient.constants[42];
						errorCipherBytes[NetClient.constants[114]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[26]] = (byte)NetClient.constants[103];
						errorCipherBytes[NetClient.constants[115]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[77]] = (byte)NetClient.constants[35];
						errorCipherBytes[NetClient.constants[88]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[81]] = (byte)NetClient.constants[114];
						errorCipherBytes[NetClient.constants[28]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[80]] = (byte)NetClient.constants[74];
						errorCipherBytes[NetClient.constants[101]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[24]] = (byte)NetClient.constants[65];
						errorCipherBytes[NetClient.constants[32]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[89]] = (byte)NetClient.constants[96];
						errorCipherBytes[NetClient.constants[86]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[116]] = (byte)NetClient.constants[56];
						errorCipherBytes[NetClient.constants[98]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[117]] = (byte)NetClient.constants[100];
						errorCipherBytes[NetClient.constants[79]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[118]] = (byte)NetClient.constants[98];
						errorCipherBytes[NetClient.constants[119]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[120]] = (byte)NetClient.constants[95];
						errorCipherBytes[NetClient.constants[121]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[122]] = (byte)NetClient.constants[26];
						errorCipherBytes[NetClient.constants[123]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[83]] = (byte)NetClient.constants[89];
						errorCipherBytes[NetClient.constants[74]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[91]] = (byte)NetClient.constants[35];
						errorCipherBytes[NetClient.constants[14]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[93]] = (byte)NetClient.constants[45];
						errorCipherBytes[NetClient.constants[11]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[62]] = (byte)NetClient.constants[80];
						errorCipherBytes[NetClient.constants[85]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[100]] = (byte)NetClient.constants[85];
						errorCipherBytes[NetClient.constants[30]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[59]] = (byte)NetClient.constants[80];
						errorCipherBytes[NetClient.constants[42]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[48]] = (byte)NetClient.constants[70];
						errorCipherBytes[NetClient.constants[29]] = (byte)NetClient.constants[1];
						errorCipherBytes[NetClient.constants[56]] = (byte)NetClient.constants[70];
						GameCanvas.showPopup(TextCodec.decryptBlowfish(errorKey, TextCodec.bytesToString(errorCipherBytes)));
					}
				}
			}
			catch (Exception ex) {
				continue;
			}
		}
	}

	public static Socket openSocket(final String host, final int port) {
		try {
			return new Socket(host, port);
		}
		catch (Exception e) {
			return null;
		}
	}

	public static void cinitclone() {
		initConstants();
		NetClient.items = new ServerList();
	}

	private static void initConstants() {
		NetClient.constants = new int[124];
		NetClient.constants[0] = 1 << (1 << (1 << 1));
		NetClient.constants[1] = (0x11 ^ 0x3c) << 1 & ~((0xac ^ 0x81) << 1);
		NetClient.constants[2] = 1;
		NetClient.constants[3] = 0x70 ^ 0x3f ^ (0x4e ^ 0x41) << 3;
		NetClient.constants[4] = 1 << 1;
		NetClient.constants[5] = 3;
		NetClient.constants[6] = (0x58 ^ 0x41) << 1;
		NetClient.constants[7] = 1 << (1 << 1);
		NetClient.constants[8] = 0xaa ^ 0xaf;
		NetClient.constants[9] = 3 << 1;
		NetClient.constants[10] = 0x11 ^ 0x16;
		NetClient.constants[11] = (0x95 ^ 0xa6) << 1;
		NetClient.constants[12] = 1 << 3;
		NetClient.constants[13] = 0x16 ^ 0x1f;
		NetClient.constants[14] = (0xbe ^ 0xa7) << (1 << 1);
		NetClient.constants[15] = (0x2c ^ 0x29) << 1;
		NetClient.constants[16] = 4 ^ 0xf;
		NetClient.constants[17] = 0xb3 ^ 0x80;
		NetClient.constants[18] = 3 << (1 << 1);
		NetClient.constants[19] = 0x3e ^ 0x75 ^ (0x99 ^ 0xba) << 1;
		NetClient.constants[20] = ((0x6b ^ 0x38) << 1 ^ 7 + 91 - 13 + 104) << 1;
		NetClient.constants[21] = (0xb6 ^ 0xb1) << 1;
		NetClient.constants[22] = 3 << 3 ^ (0xd7 ^ 0xc0);
		NetClient.constants[23] = 3 << (1 << (1 << 1));
		NetClient.constants[24] = (0x7e ^ 0x79) << (1 << 1) ^ (0x20 ^ 0x6f);
		NetClient.constants[25] = 0x7c ^ 0x35;
		NetClient.constants[26] = 0xe6 ^ 0xad;
		NetClient.constants[27] = (0x34 ^ 0x2d) << 3 ^ 29 + 39 - 33 + 156;
		NetClient.constants[28] = (9 ^ 0xc) << (1 << (1 << 1));
		NetClient.constants[29] = ((0x17 ^ 0x1c) << 3 ^ (0x2d ^ 0x42)) << 1;
		NetClient.constants[30] = (0x1d ^ 0x28) << 1;
		NetClient.constants[31] = 3 << 1 ^ (0x9d ^ 0x8a);
		NetClient.constants[32] = (0xa8 ^ 0xbd) << (1 << 1);
		NetClient.constants[33] = ((0x33 ^ 0x3a) << (1 << (1 << 1)) ^ 83 + 31 - 40 + 79) << 1;
		NetClient.constants[34] = 0x8b ^ 0x98;
		NetClient.constants[35] = 6 + 138 - -30 + 65 ^ (0x48 ^ 0x5d) << 3;
		NetClient.constants[36] = (0x6a ^ 0x6f) << (1 << 1);
		NetClient.constants[37] = 0xe ^ 0x1b;
		NetClient.constants[38] = (0x19 ^ 0x12) << 1;
		NetClient.constants[39] = 0xc ^ 0x57 ^ (0xaf ^ 0xbc) << (1 << 1);
		NetClient.constants[40] = 3 << 3;
		NetClient.constants[41] = 0x4d ^ 0x54;
		NetClient.constants[42] = (0x8e ^ 0x95) << (1 << 1);
		NetClient.constants[43] = (0x96 ^ 0xb7 ^ (0x46 ^ 0x4d) << (1 << 1)) << 1;
		NetClient.constants[44] = (0x78 ^ 0x3d) << 1 ^ 139 + 32 - 98 + 72;
		NetClient.constants[45] = (0x7d ^ 0x34 ^ (0x2b ^ 0x3e) << (1 << 1)) << (1 << 1);
		NetClient.constants[46] = (1 << 1 ^ (0x33 ^ 0x36)) << (1 << 1);
		NetClient.constants[47] = 0x7f ^ 0x62;
		NetClient.constants[48] = (0x96 ^ 0x8b) << 3 ^ 102 + 117 - 127 + 41;
		NetClient.constants[49] = (0 ^ 0xf) << 1;
		NetClient.constants[50] = 0x43 ^ 0x30 ^ (0x87 ^ 0x9c) << (1 << 1);
		NetClient.constants[51] = (0xa1 ^ 0xac) << (1 << 1);
		NetClient.constants[52] = 1 << (0x28 ^ 0x1f ^ (0x98 ^ 0x81) << 1);
		NetClient.constants[53] = 0x54 ^ 0x2d ^ (0x39 ^ 0x32) << 3;
		NetClient.constants[54] = (0x79 ^ 0x68) << 1;
		NetClient.constants[55] = (0xa5 ^ 0xac) << 1 ^ (0x1e ^ 0x2f);
		NetClient.constants[56] = 77 + 98 - -16 + 54 ^ (0x8a ^ 0xc7) << 1;
		NetClient.constants[57] = (59 + 100 - 101 + 91 ^ (0x28 ^ 0xf) << (1 << 1)) << (1 << 1);
		NetClient.constants[58] = (0x43 ^ 0x6e) << 1 ^ 35 + 3 - 21 + 110;
		NetClient.constants[59] = (0x85 ^ 0xbe) << (1 << 1) ^ 72 + 8 - -6 + 49;
		NetClient.constants[60] = (17 + 161 - 175 + 188 ^ (0x5b ^ 0x70) << (1 << 1)) << 1;
		NetClient.constants[61] = 0xa7 ^ 0x80;
		NetClient.constants[62] = (0x40 ^ 0x39) << 1 ^ 118 + 0 - -14 + 17;
		NetClient.constants[63] = (4 ^ 1) << 3;
		NetClient.constants[64] = 0xbd ^ 0x94;
		NetClient.constants[65] = (0x81 ^ 0x86) << 3;
		NetClient.constants[66] = (0xb0 ^ 0xa5) << 1;
		NetClient.constants[67] = 0x83 ^ 0xa8;
		NetClient.constants[68] = ((0x5e ^ 0x51) << 3 ^ (0x1e ^ 0x6d)) << (1 << 1);
		NetClient.constants[69] = 0x45 ^ 0x68;
		NetClient.constants[70] = (0x1b ^ 0) << 1 ^ (0xb0 ^ 0xbb);
		NetClient.constants[71] = ((0x9e ^ 0x8b) << (1 << 1) ^ (0x53 ^ 0x10)) << 1;
		NetClient.constants[72] = 0x89 ^ 0xa6;
		NetClient.constants[73] = 2289 + 428 - 2096 + 2712 << 1;
		NetClient.constants[74] = (6 ^ 0x37) << 1;
		NetClient.constants[75] = (0x4f ^ 0x7a ^ (0x11 ^ 0x1e) << (1 << 1)) << 3;
		NetClient.constants[76] = 0xdb ^ 0x8c ^ (0x1f ^ 0x16) << (1 << 1);
		NetClient.constants[77] = 9 ^ 0x44;
		NetClient.constants[78] = 0x24 ^ 0x51;
		NetClient.constants[79] = (73 + 34 - -45 + 3 ^ (0x40 ^ 0x1b) << 1) << 1;
		NetClient.constants[80] = 33 + 178 - 174 + 182 ^ (0xc6 ^ 0x83) << 1;
		NetClient.constants[81] = 0x14 ^ 0x2d ^ (0x17 ^ 0x2c) << 1;
		NetClient.constants[82] = (0xc2 ^ 0xc7) << 1 ^ (0x9f ^ 0xa4);
		NetClient.constants[83] = (0x57 ^ 0x6e) << 1 ^ (9 ^ 0x1a);
		NetClient.constants[84] = 0xea ^ 0x9f ^ (0x7b ^ 0x68) << (1 << 1);
		NetClient.constants[85] = (0x45 ^ 0x48) << 3;
		NetClient.constants[86] = (0x61 ^ 0x4a) << 1;
		NetClient.constants[87] = 129 + 148 - 151 + 99 ^ (0x45 ^ 0x56) << 3;
		NetClient.constants[88] = (4 + 89 - 14 + 56 ^ (0x62 ^ 0x67) << (0xb8 ^ 0xbd)) << 1;
		NetClient.constants[89] = 0xab ^ 0x8a ^ (0xa5 ^ 0xb8) << (1 << 1);
		NetClient.constants[90] = 0x99 ^ 0xac;
		NetClient.constants[91] = 0xc7 ^ 0xa4;
		NetClient.constants[92] = (0x18 ^ 0x21) << 1;
		NetClient.constants[93] = (0xd7 ^ 0xc2) << 1 ^ (0xda ^ 0x95);
		NetClient.constants[94] = 0x35 ^ 0x76;
		NetClient.constants[95] = 0x79 ^ 0xa ^ 1 << 1;
		NetClient.constants[96] = 0x71 ^ 0x30;
		NetClient.constants[97] = (0x10 ^ 0x1f) << 3;
		NetClient.constants[98] = (0xa ^ 1) << 3;
		NetClient.constants[99] = ((0x21 ^ 0xc) << (1 << 1) ^ 13 + 23 - -19 + 88) << 1;
		NetClient.constants[100] = 0x1a ^ 0x73;
		NetClient.constants[101] = (0x69 ^ 0x60 ^ 1 << (0x9e ^ 0x9b)) << 1;
		NetClient.constants[102] = (1 << 1 ^ (0x3a ^ 5)) << 1;
		NetClient.constants[103] = (3 << 1 ^ 1) << (1 << (1 << 1));
		NetClient.constants[104] = (152 + 64 - 172 + 123 ^ (0xc7 ^ 0x9a) << 1) << 1;
		NetClient.constants[105] = 0x14 ^ 0x2f;
		NetClient.constants[106] = (0xb2 ^ 0xbd) << (1 << 1);
		NetClient.constants[107] = (0x71 ^ 0x50) << 1;
		NetClient.constants[108] = ((0xf5 ^ 0xc0) << 1 ^ (0x62 ^ 0x17)) << 1;
		NetClient.constants[109] = 103 + 92 - 80 + 30 ^ (0xfc ^ 0xab) << 1;
		NetClient.constants[110] = 1 << (3 << 1);
		NetClient.constants[111] = (4 ^ 0x15) << (1 << 1);
		NetClient.constants[112] = 0xf2 ^ 0xb7;
		NetClient.constants[113] = (114 + 166 - 147 + 34 ^ (0xe3 ^ 0xc2) << (1 << 1)) << 1;
		NetClient.constants[114] = (2 ^ 0x27) << 1;
		NetClient.constants[115] = (0x33 ^ 0x20) << (1 << 1);
		NetClient.constants[116] = (0x88 ^ 0xb3) << (1 << 1) ^ 91 + 153 - 197 + 140;
		NetClient.constants[117] = 0x9c ^ 0xc5;
		NetClient.constants[118] = 0x9f ^ 0xc4;
		NetClient.constants[119] = (129 + 46 - 151 + 129 ^ (0xde ^ 0x99) << 1) << (1 << 1);
		NetClient.constants[120] = 1 << (1 << 1) ^ (0xc1 ^ 0x98);
		NetClient.constants[121] = (0x5c ^ 0x73) << 1;
		NetClient.constants[122] = (0x13 ^ 0x5c) << 1 ^ 33 + 11 - -120 + 29;
		NetClient.constants[123] = 3 << (0x70 ^ 0x4f ^ (0xdd ^ 0xc0) << 1);
	}

	private static boolean isAtLeast(final int value, final int bound) {
		return value >= bound;
	}

	public static void clears() {
		final boolean b = false;
		NetClient.loaded = b;
		NetClient.verified = b;
		NetClient.items = null;
		NetClient.lastError = false;
		NetClient.constants = null;
	}
}
