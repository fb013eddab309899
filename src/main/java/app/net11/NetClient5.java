package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class NetClient5 {

	private static Client3 registry;
	public static boolean running;
	public static boolean authenticated;
	public static ServerList messages;
	public static boolean needsReset;
	private static int[] lookupTable;

	public static void storePacket(final ServerConnector3 packet) {
		NetClient5.registry.store(new Short(packet.scale), packet);
	}

	public static ServerConnector3 getPacket(final short id) {
		return (ServerConnector3) NetClient5.registry.lookup(new Short(id));
	}

	// Polls the server until the configuration has been received.
	public static void connectLoop() {
		while (NetClient5.running) {
			try {
				if (!NetClient5.needsReset) {
					GameCanvas.showDefaultPopup();
				}
				Thread.sleep(3120L);
				String host;
				{
					final byte[] encoded = new byte[NetClient5.lookupTable[0]];
					encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[3];
					encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[6];
					encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[9];
					encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[12];
					encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[15];
					encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[18];
					encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[18];
					encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[23];
					host = StringDecoder.bytesToString(encoded);
				}
				{
					final byte[] encoded = new byte[NetClient5.lookupTable[12]];
					encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[24];
					encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[25];
					encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[26];
					encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[27];
					encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[28];
					encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[29];
					encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[30];
					encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[23];
					encoded[NetClient5.lookupTable[0]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[31]] = (byte) NetClient5.lookupTable[15];
					encoded[NetClient5.lookupTable[32]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[33]] = (byte) NetClient5.lookupTable[3];
					encoded[NetClient5.lookupTable[34]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[35]] = (byte) NetClient5.lookupTable[36];
					encoded[NetClient5.lookupTable[37]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[38]] = (byte) NetClient5.lookupTable[39];
					encoded[NetClient5.lookupTable[40]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[41]] = (byte) NetClient5.lookupTable[42];
					encoded[NetClient5.lookupTable[43]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[44]] = (byte) NetClient5.lookupTable[36];
					encoded[NetClient5.lookupTable[45]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[46]] = (byte) NetClient5.lookupTable[47];
					encoded[NetClient5.lookupTable[48]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[49]] = (byte) NetClient5.lookupTable[50];
					encoded[NetClient5.lookupTable[51]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[52]] = (byte) NetClient5.lookupTable[53];
					encoded[NetClient5.lookupTable[54]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[55]] = (byte) NetClient5.lookupTable[28];
					encoded[NetClient5.lookupTable[56]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[57]] = (byte) NetClient5.lookupTable[42];
					encoded[NetClient5.lookupTable[58]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[59]] = (byte) NetClient5.lookupTable[6];
					encoded[NetClient5.lookupTable[60]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[61]] = (byte) NetClient5.lookupTable[36];
					encoded[NetClient5.lookupTable[62]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[50]] = (byte) NetClient5.lookupTable[27];
					encoded[NetClient5.lookupTable[63]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[64]] = (byte) NetClient5.lookupTable[65];
					encoded[NetClient5.lookupTable[66]] = (byte) NetClient5.lookupTable[1];
					encoded[NetClient5.lookupTable[67]] = (byte) NetClient5.lookupTable[65];
					host = StringDecoder.decryptBlowfish(host, StringDecoder.bytesToString(encoded));
				}
				final int port = NetClient5.lookupTable[68];
				try (final Socket socket = SocketFactory.createSocket(host, port)) {
					String charsetData;
					String charsetKey;
					final OutputStream outputStream = socket.getOutputStream();
					{
						final byte[] encoded = new byte[NetClient5.lookupTable[0]];
						encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[18];
						encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[69];
						encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[70];
						encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[18];
						encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[12];
						encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[18];
						encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[6];
						encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[71];
						charsetData = StringDecoder.bytesToString(encoded);
					}
					{
						final byte[] encoded = new byte[NetClient5.lookupTable[40]];
						encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[50];
						encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[72];
						encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[73];
						encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[70];
						encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[74];
						encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[75];
						encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[15];
						encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[76];
						encoded[NetClient5.lookupTable[0]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[31]] = (byte) NetClient5.lookupTable[77];
						encoded[NetClient5.lookupTable[32]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[33]] = (byte) NetClient5.lookupTable[53];
						encoded[NetClient5.lookupTable[34]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[35]] = (byte) NetClient5.lookupTable[78];
						encoded[NetClient5.lookupTable[37]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[38]] = (byte) NetClient5.lookupTable[65];
						charsetKey = StringDecoder.bytesToString(encoded);
					}
					final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream,
							StringDecoder.decryptBlowfish(charsetData, charsetKey)), NetClient5.lookupTable[2] != 0);
					final InputStream inputStream = socket.getInputStream();
					{
						final byte[] encoded = new byte[NetClient5.lookupTable[0]];
						encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[18];
						encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[69];
						encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[70];
						encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[18];
						encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[12];
						encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[18];
						encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[6];
						encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[71];
						charsetData = StringDecoder.bytesToString(encoded);
					}
					{
						final byte[] encoded = new byte[NetClient5.lookupTable[40]];
						encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[50];
						encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[72];
						encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[73];
						encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[70];
						encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[74];
						encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[75];
						encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[15];
						encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[76];
						encoded[NetClient5.lookupTable[0]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[31]] = (byte) NetClient5.lookupTable[77];
						encoded[NetClient5.lookupTable[32]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[33]] = (byte) NetClient5.lookupTable[53];
						encoded[NetClient5.lookupTable[34]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[35]] = (byte) NetClient5.lookupTable[78];
						encoded[NetClient5.lookupTable[37]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[38]] = (byte) NetClient5.lookupTable[65];
						charsetKey = StringDecoder.bytesToString(encoded);
					}
					final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
							StringDecoder.decryptBlowfish(charsetData, charsetKey)));
					if (!NetClient5.authenticated) {
						out.println(GameScreen2.handshake);
						NetClient5.needsReset = (NetClient5.lookupTable[2] != 0);
					}
					String response = in.readLine();
					response = response.trim();
					String expectedData;
					{
						final byte[] encoded = new byte[NetClient5.lookupTable[0]];
						encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[23];
						encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[9];
						encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[15];
						encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[23];
						encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[9];
						encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[47];
						encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[79];
						encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[18];
						expectedData = StringDecoder.bytesToString(encoded);
					}
					String expectedKey;
					{
						final byte[] encoded = new byte[NetClient5.lookupTable[40]];
						encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[80];
						encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[42];
						encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[81];
						encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[26];
						encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[81];
						encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[29];
						encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[72];
						encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[82];
						encoded[NetClient5.lookupTable[0]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[31]] = (byte) NetClient5.lookupTable[77];
						encoded[NetClient5.lookupTable[32]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[33]] = (byte) NetClient5.lookupTable[83];
						encoded[NetClient5.lookupTable[34]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[35]] = (byte) NetClient5.lookupTable[27];
						encoded[NetClient5.lookupTable[37]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[38]] = (byte) NetClient5.lookupTable[65];
						expectedKey = StringDecoder.bytesToString(encoded);
					}
					NetClient5.authenticated = response.equals(StringDecoder.decryptBlowfish(expectedData, expectedKey));
					if (NetClient5.authenticated) {
						final String header = in.readLine();
						final String countLine = in.readLine();
						final int lineCount = Integer.parseInt(countLine);
						final StringBuffer buffer = new StringBuffer();
						for (int n = NetClient5.lookupTable[1]; n < lineCount; ++n) {
							final StringBuffer appended = buffer.append(in.readLine());
							String suffixData;
							{
								final byte[] encoded = new byte[NetClient5.lookupTable[0]];
								encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[12];
								encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[6];
								encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[9];
								encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[69];
								encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[3];
								encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[79];
								encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[6];
								encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[84];
								suffixData = StringDecoder.bytesToString(encoded);
							}
							String suffixKey;
							{
								final byte[] encoded = new byte[NetClient5.lookupTable[40]];
								encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[25];
								encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[85];
								encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[70];
								encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[86];
								encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[79];
								encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[87];
								encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[76];
								encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[28];
								encoded[NetClient5.lookupTable[0]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[31]] = (byte) NetClient5.lookupTable[74];
								encoded[NetClient5.lookupTable[32]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[33]] = (byte) NetClient5.lookupTable[47];
								encoded[NetClient5.lookupTable[34]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[35]] = (byte) NetClient5.lookupTable[88];
								encoded[NetClient5.lookupTable[37]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[38]] = (byte) NetClient5.lookupTable[65];
								suffixKey = StringDecoder.bytesToString(encoded);
							}
							appended.append(StringDecoder.decryptBlowfish(suffixData, suffixKey));
						}
						final String footer = in.readLine();
						ServerInfo.lines.addElement(header);
						ServerInfo.lines.addElement(buffer.toString());
						ServerInfo.lines.addElement(footer);
						final String entryLine = in.readLine();
						final String messageLine = in.readLine();
						final String[] splitString = SplitterHolder.splitString(messageLine,
								StringDecoder.decryptBlowfish(
										StringDecoder.bytesToString(new byte[] {
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[70],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[12],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[18],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[53],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[12],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[47],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[89],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[3] }),
										StringDecoder.bytesToString(new byte[] {
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[18],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[80],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[75],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[28],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[90],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[18],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[30],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[91],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[53],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[25],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[27],
												(byte) NetClient5.lookupTable[1],
												(byte) NetClient5.lookupTable[65] })));
						for (int i = NetClient5.lookupTable[1]; i < splitString.length; ++i) {
							NetClient5.messages.addElement(splitString[i].trim());
						}
						GameCanvas.activeDialog = null;
						try {
							final String[] entries = SplitterHolder.splitString(entryLine,
									StringDecoder.decryptBlowfish(
											StringDecoder.bytesToString(new byte[] {
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[70],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[12],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[18],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[53],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[12],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[47],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[89],
													(byte) NetClient5.lookupTable[1],
													(byte) NetClient5.lookupTable[3] }),
											StringDecoder.bytesToString(new byte[] {
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[18],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[80],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[75],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[28],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[90],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[18],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[30],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[91],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[53],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[25],
													(byte) NetClient5.lookupTable[1], (byte) NetClient5.lookupTable[27],
													(byte) NetClient5.lookupTable[1],
													(byte) NetClient5.lookupTable[65] })));
							MainMidlet.names = new String[entries.length];
							MainMidlet.values = new String[entries.length];
							MainMidlet.ports = new short[entries.length];
							MainMidlet.types = new byte[entries.length];
							MainMidlet.indexes = new int[entries.length];
							for (int i = NetClient5.lookupTable[1]; i < entries.length; ++i) {
								final String[] fields = SplitterHolder.splitString(
										entries[i].trim(),
										StringDecoder.decryptBlowfish(
												StringDecoder.bytesToString(new byte[] {
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[92],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[79],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[69],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[89],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[12],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[79],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[15],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[23] }),
												StringDecoder.bytesToString(new byte[] {
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[3],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[93],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[42],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[23],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[12],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[18],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[94],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[95],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[96],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[77],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[12],
														(byte) NetClient5.lookupTable[1],
														(byte) NetClient5.lookupTable[65] })));
								MainMidlet.names[i] = fields[NetClient5.lookupTable[1]];
								MainMidlet.values[i] = fields[NetClient5.lookupTable[2]];
								MainMidlet.ports[i] = Short
										.parseShort(fields[NetClient5.lookupTable[4]]);
								MainMidlet.types[i] = Byte
										.parseByte(fields[NetClient5.lookupTable[5]]);
								MainMidlet.indexes[i] = i;
							}
							MainMidlet.saveConfig();
							RecordSyncClient.clearRecordStores();
							GameCanvas.reinitViews();
							GameCanvas.sceneManager.refresh();
							NetClient5.running = (NetClient5.lookupTable[1] != 0);
						} catch (Exception ex) {
							String errorData;
							{
								final byte[] encoded = new byte[NetClient5.lookupTable[0]];
								encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[18];
								encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[47];
								encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[69];
								encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[47];
								encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[71];
								encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[23];
								encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[3];
								encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[18];
								errorData = StringDecoder.bytesToString(encoded);
							}
							String errorKey;
							{
								final byte[] encoded = new byte[NetClient5.lookupTable[97]];
								encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[50];
								encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[98];
								encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[36];
								encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[99];
								encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[80];
								encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[73];
								encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[9];
								encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[39];
								encoded[NetClient5.lookupTable[0]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[31]] = (byte) NetClient5.lookupTable[100];
								encoded[NetClient5.lookupTable[32]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[33]] = (byte) NetClient5.lookupTable[6];
								encoded[NetClient5.lookupTable[34]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[35]] = (byte) NetClient5.lookupTable[26];
								encoded[NetClient5.lookupTable[37]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[38]] = (byte) NetClient5.lookupTable[75];
								encoded[NetClient5.lookupTable[40]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[41]] = (byte) NetClient5.lookupTable[95];
								encoded[NetClient5.lookupTable[43]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[44]] = (byte) NetClient5.lookupTable[101];
								encoded[NetClient5.lookupTable[45]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[46]] = (byte) NetClient5.lookupTable[81];
								encoded[NetClient5.lookupTable[48]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[49]] = (byte) NetClient5.lookupTable[36];
								encoded[NetClient5.lookupTable[51]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[52]] = (byte) NetClient5.lookupTable[72];
								encoded[NetClient5.lookupTable[54]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[55]] = (byte) NetClient5.lookupTable[50];
								encoded[NetClient5.lookupTable[56]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[57]] = (byte) NetClient5.lookupTable[79];
								encoded[NetClient5.lookupTable[58]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[59]] = (byte) NetClient5.lookupTable[92];
								encoded[NetClient5.lookupTable[60]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[61]] = (byte) NetClient5.lookupTable[76];
								encoded[NetClient5.lookupTable[62]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[50]] = (byte) NetClient5.lookupTable[78];
								encoded[NetClient5.lookupTable[63]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[64]] = (byte) NetClient5.lookupTable[25];
								encoded[NetClient5.lookupTable[66]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[67]] = (byte) NetClient5.lookupTable[86];
								encoded[NetClient5.lookupTable[12]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[6]] = (byte) NetClient5.lookupTable[97];
								encoded[NetClient5.lookupTable[47]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[18]] = (byte) NetClient5.lookupTable[102];
								encoded[NetClient5.lookupTable[3]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[53]] = (byte) NetClient5.lookupTable[3];
								encoded[NetClient5.lookupTable[23]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[79]] = (byte) NetClient5.lookupTable[91];
								encoded[NetClient5.lookupTable[15]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[84]] = (byte) NetClient5.lookupTable[25];
								encoded[NetClient5.lookupTable[103]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[104]] = (byte) NetClient5.lookupTable[36];
								encoded[NetClient5.lookupTable[105]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[65]] = (byte) NetClient5.lookupTable[106];
								encoded[NetClient5.lookupTable[107]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[108]] = (byte) NetClient5.lookupTable[94];
								encoded[NetClient5.lookupTable[109]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[95]] = (byte) NetClient5.lookupTable[96];
								encoded[NetClient5.lookupTable[106]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[93]] = (byte) NetClient5.lookupTable[9];
								encoded[NetClient5.lookupTable[110]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[24]] = (byte) NetClient5.lookupTable[94];
								encoded[NetClient5.lookupTable[111]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[102]] = (byte) NetClient5.lookupTable[87];
								encoded[NetClient5.lookupTable[42]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[73]] = (byte) NetClient5.lookupTable[67];
								encoded[NetClient5.lookupTable[112]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[113]] = (byte) NetClient5.lookupTable[73];
								encoded[NetClient5.lookupTable[114]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[26]] = (byte) NetClient5.lookupTable[95];
								encoded[NetClient5.lookupTable[74]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[77]] = (byte) NetClient5.lookupTable[15];
								encoded[NetClient5.lookupTable[28]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[82]] = (byte) NetClient5.lookupTable[47];
								encoded[NetClient5.lookupTable[39]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[30]] = (byte) NetClient5.lookupTable[80];
								encoded[NetClient5.lookupTable[90]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[88]] = (byte) NetClient5.lookupTable[88];
								encoded[NetClient5.lookupTable[85]] = (byte) NetClient5.lookupTable[1];
								encoded[NetClient5.lookupTable[115]] = (byte) NetClient5.lookupTable[65];
								errorKey = StringDecoder.bytesToString(encoded);
							}
							GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorData, errorKey));
						}
					} else {
						GameCanvas.showPopup(in.readLine());
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					String errorData;
					{
						final byte[] encoded = new byte[NetClient5.lookupTable[0]];
						encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[84];
						encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[47];
						encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[3];
						encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[71];
						encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[89];
						encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[69];
						encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[53];
						encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[84];
						errorData = StringDecoder.bytesToString(encoded);
					}
					String errorKey;
					{
						final byte[] encoded = new byte[NetClient5.lookupTable[101]];
						encoded[NetClient5.lookupTable[1]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[2]] = (byte) NetClient5.lookupTable[25];
						encoded[NetClient5.lookupTable[4]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[5]] = (byte) NetClient5.lookupTable[98];
						encoded[NetClient5.lookupTable[7]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[8]] = (byte) NetClient5.lookupTable[101];
						encoded[NetClient5.lookupTable[10]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[11]] = (byte) NetClient5.lookupTable[111];
						encoded[NetClient5.lookupTable[13]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[14]] = (byte) NetClient5.lookupTable[36];
						encoded[NetClient5.lookupTable[16]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[17]] = (byte) NetClient5.lookupTable[75];
						encoded[NetClient5.lookupTable[19]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[20]] = (byte) NetClient5.lookupTable[111];
						encoded[NetClient5.lookupTable[21]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[22]] = (byte) NetClient5.lookupTable[83];
						encoded[NetClient5.lookupTable[0]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[31]] = (byte) NetClient5.lookupTable[36];
						encoded[NetClient5.lookupTable[32]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[33]] = (byte) NetClient5.lookupTable[102];
						encoded[NetClient5.lookupTable[34]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[35]] = (byte) NetClient5.lookupTable[76];
						encoded[NetClient5.lookupTable[37]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[38]] = (byte) NetClient5.lookupTable[102];
						encoded[NetClient5.lookupTable[40]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[41]] = (byte) NetClient5.lookupTable[28];
						encoded[NetClient5.lookupTable[43]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[44]] = (byte) NetClient5.lookupTable[94];
						encoded[NetClient5.lookupTable[45]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[46]] = (byte) NetClient5.lookupTable[83];
						encoded[NetClient5.lookupTable[48]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[49]] = (byte) NetClient5.lookupTable[96];
						encoded[NetClient5.lookupTable[51]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[52]] = (byte) NetClient5.lookupTable[100];
						encoded[NetClient5.lookupTable[54]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[55]] = (byte) NetClient5.lookupTable[53];
						encoded[NetClient5.lookupTable[56]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[57]] = (byte) NetClient5.lookupTable[80];
						encoded[NetClient5.lookupTable[58]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[59]] = (byte) NetClient5.lookupTable[67];
						encoded[NetClient5.lookupTable[60]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[61]] = (byte) NetClient5.lookupTable[100];
						encoded[NetClient5.lookupTable[62]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[50]] = (byte) NetClient5.lookupTable[94];
						encoded[NetClient5.lookupTable[63]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[64]] = (byte) NetClient5.lookupTable[94];
						encoded[NetClient5.lookupTable[66]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[67]] = (byte) NetClient5.lookupTable[77];
						encoded[NetClient5.lookupTable[12]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[6]] = (byte) NetClient5.lookupTable[12];
						encoded[NetClient5.lookupTable[47]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[18]] = (byte) NetClient5.lookupTable[9];
						encoded[NetClient5.lookupTable[3]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[53]] = (byte) NetClient5.lookupTable[74];
						encoded[NetClient5.lookupTable[23]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[79]] = (byte) NetClient5.lookupTable[97];
						encoded[NetClient5.lookupTable[15]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[84]] = (byte) NetClient5.lookupTable[86];
						encoded[NetClient5.lookupTable[103]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[104]] = (byte) NetClient5.lookupTable[116];
						encoded[NetClient5.lookupTable[105]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[65]] = (byte) NetClient5.lookupTable[25];
						encoded[NetClient5.lookupTable[107]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[108]] = (byte) NetClient5.lookupTable[90];
						encoded[NetClient5.lookupTable[109]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[95]] = (byte) NetClient5.lookupTable[79];
						encoded[NetClient5.lookupTable[106]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[93]] = (byte) NetClient5.lookupTable[115];
						encoded[NetClient5.lookupTable[110]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[24]] = (byte) NetClient5.lookupTable[83];
						encoded[NetClient5.lookupTable[111]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[102]] = (byte) NetClient5.lookupTable[112];
						encoded[NetClient5.lookupTable[42]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[73]] = (byte) NetClient5.lookupTable[80];
						encoded[NetClient5.lookupTable[112]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[113]] = (byte) NetClient5.lookupTable[101];
						encoded[NetClient5.lookupTable[114]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[26]] = (byte) NetClient5.lookupTable[102];
						encoded[NetClient5.lookupTable[74]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[77]] = (byte) NetClient5.lookupTable[112];
						encoded[NetClient5.lookupTable[28]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[82]] = (byte) NetClient5.lookupTable[9];
						encoded[NetClient5.lookupTable[39]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[30]] = (byte) NetClient5.lookupTable[15];
						encoded[NetClient5.lookupTable[90]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[88]] = (byte) NetClient5.lookupTable[95];
						encoded[NetClient5.lookupTable[85]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[115]] = (byte) NetClient5.lookupTable[87];
						encoded[NetClient5.lookupTable[97]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[117]] = (byte) NetClient5.lookupTable[99];
						encoded[NetClient5.lookupTable[72]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[118]] = (byte) NetClient5.lookupTable[97];
						encoded[NetClient5.lookupTable[119]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[120]] = (byte) NetClient5.lookupTable[94];
						encoded[NetClient5.lookupTable[121]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[122]] = (byte) NetClient5.lookupTable[113];
						encoded[NetClient5.lookupTable[123]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[69]] = (byte) NetClient5.lookupTable[88];
						encoded[NetClient5.lookupTable[9]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[89]] = (byte) NetClient5.lookupTable[102];
						encoded[NetClient5.lookupTable[70]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[92]] = (byte) NetClient5.lookupTable[98];
						encoded[NetClient5.lookupTable[71]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[27]] = (byte) NetClient5.lookupTable[82];
						encoded[NetClient5.lookupTable[25]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[99]] = (byte) NetClient5.lookupTable[25];
						encoded[NetClient5.lookupTable[91]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[78]] = (byte) NetClient5.lookupTable[82];
						encoded[NetClient5.lookupTable[80]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[76]] = (byte) NetClient5.lookupTable[65];
						encoded[NetClient5.lookupTable[116]] = (byte) NetClient5.lookupTable[1];
						encoded[NetClient5.lookupTable[87]] = (byte) NetClient5.lookupTable[65];
						errorKey = StringDecoder.bytesToString(encoded);
					}
					GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorData, errorKey));
				}
			} catch (Exception ex) {
				// retried on the next pass
			}
		}
	}

	public static void cinitclone() {
		initLookupTable();
		NetClient5.registry = new Client3();
		NetClient5.messages = new ServerList();
	}

	public static Socket openSocket(final String host, final int port) {
		try {
			return new Socket(host, port);
		} catch (Exception ex) {
			return null;
		}
	}

	private static void initLookupTable() {
		(NetClient5.lookupTable = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		NetClient5.lookupTable[1] = (0x43 ^ 0x64) & ~(0xB ^ 0x2C);
		NetClient5.lookupTable[2] = " ".length();
		NetClient5.lookupTable[3] = (0x42 ^ 0x4F) << (" ".length() << " ".length());
		NetClient5.lookupTable[4] = " ".length() << " ".length();
		NetClient5.lookupTable[5] = "   ".length();
		NetClient5.lookupTable[6] = 0x10 ^ 0x21;
		NetClient5.lookupTable[7] = " ".length() << (" ".length() << " ".length());
		NetClient5.lookupTable[8] = 0x7C ^ 0x79;
		NetClient5.lookupTable[9] = (0 ^ 0x37 ^ "   ".length() << " ".length()) << " ".length();
		NetClient5.lookupTable[10] = "   ".length() << " ".length();
		NetClient5.lookupTable[11] = 0x19 ^ 0x52 ^ (0x91 ^ 0x82) << (" ".length() << " ".length());
		NetClient5.lookupTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		NetClient5.lookupTable[13] = " ".length() << "   ".length();
		NetClient5.lookupTable[14] = 0x65 ^ 0x6C;
		NetClient5.lookupTable[15] = (0x5A ^ 0x5D) << "   ".length();
		NetClient5.lookupTable[16] = ((0x66 ^ 0x71) << " ".length() ^ (0xE9 ^ 0xC2)) << " ".length();
		NetClient5.lookupTable[17] = 0x35 ^ 0x3E;
		NetClient5.lookupTable[18] = 0x5E ^ 0x6D;
		NetClient5.lookupTable[19] = "   ".length() << (" ".length() << " ".length());
		NetClient5.lookupTable[20] = 0xB1 ^ 0xBC;
		NetClient5.lookupTable[21] = (0xB8 ^ 0xBF) << " ".length();
		NetClient5.lookupTable[22] = (0x95 ^ 0x84) << "   ".length() ^ 129 + 4 - 0 + 2;
		NetClient5.lookupTable[23] = (159 + 110 - 261 + 163 ^ (3 ^ 8) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		NetClient5.lookupTable[24] = 0x84 ^ 0xA3 ^ (0x7A ^ 0x4B) << " ".length();
		NetClient5.lookupTable[25] = ((0xBB ^ 0x80) << " ".length() ^ (2 ^ 0x79)) << "   ".length();
		NetClient5.lookupTable[26] = (0x40 ^ 0x6D) << " ".length() ^ (0xBF ^ 0xA8);
		NetClient5.lookupTable[27] = (0x55 ^ 0x70) << " ".length() ^ (0x17 ^ 0x3A);
		NetClient5.lookupTable[28] = ((0xD1 ^ 0xB0) << " ".length() ^ 168 + 29 - 66 + 68) << (" ".length() << (" ".length() << " ".length()));
		NetClient5.lookupTable[29] = 0x20 ^ 0x55;
		NetClient5.lookupTable[30] = 0x33 ^ 0x42 ^ (0x87 ^ 0x96) << " ".length();
		NetClient5.lookupTable[31] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2E ^ 0xF);
		NetClient5.lookupTable[32] = (0xE ^ 0x7) << " ".length();
		NetClient5.lookupTable[33] = 66 + 160 - 177 + 122 ^ (0xB2 ^ 0xA5) << "   ".length();
		NetClient5.lookupTable[34] = (0x1A ^ 0x1F) << (" ".length() << " ".length());
		NetClient5.lookupTable[35] = 0x3F ^ 0x7E ^ (0xE ^ 0x1B) << (" ".length() << " ".length());
		NetClient5.lookupTable[36] = (0x42 ^ 0x79) << " ".length();
		NetClient5.lookupTable[37] = (0x48 ^ 0x43) << " ".length();
		NetClient5.lookupTable[38] = (0x21 ^ 0x16) << " ".length() ^ (0xCA ^ 0xB3);
		NetClient5.lookupTable[39] = (18 + 58 - -59 + 12 ^ (0xD7 ^ 0x8A) << " ".length()) << " ".length();
		NetClient5.lookupTable[40] = "   ".length() << "   ".length();
		NetClient5.lookupTable[41] = 0xBC ^ 0xA5;
		NetClient5.lookupTable[42] = (0x3C ^ 0x35) << "   ".length();
		NetClient5.lookupTable[43] = (0x87 ^ 0x8A) << " ".length();
		NetClient5.lookupTable[44] = " ".length() << "   ".length() ^ (0x96 ^ 0x85);
		NetClient5.lookupTable[45] = (4 ^ 3) << (" ".length() << " ".length());
		NetClient5.lookupTable[46] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xC9 ^ 0xC4);
		NetClient5.lookupTable[47] = (7 ^ 0x1E) << " ".length();
		NetClient5.lookupTable[48] = (0x44 ^ 0x4B) << " ".length();
		NetClient5.lookupTable[49] = 0x74 ^ 0x6B;
		NetClient5.lookupTable[50] = 0x95 ^ 0xBE;
		NetClient5.lookupTable[51] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xBD ^ 0xA8));
		NetClient5.lookupTable[52] = 0x36 ^ 0x2B ^ (0x1A ^ 0x15) << (" ".length() << " ".length());
		NetClient5.lookupTable[53] = (0xDE ^ 0xA7) << " ".length() ^ 56 + 16 - 17 + 144;
		NetClient5.lookupTable[54] = (0x6B ^ 0x7A) << " ".length();
		NetClient5.lookupTable[55] = "   ".length() << (" ".length() << " ".length()) ^ (0x91 ^ 0xBE);
		NetClient5.lookupTable[56] = ((0xBE ^ 0xB1) << " ".length() ^ (0x11 ^ 0x6)) << (" ".length() << " ".length());
		NetClient5.lookupTable[57] = (0x3F ^ 0x68) << " ".length() ^ 115 + 1 - 16 + 39;
		NetClient5.lookupTable[58] = (0x35 ^ 0x26) << " ".length();
		NetClient5.lookupTable[59] = 0xF ^ 0x28;
		NetClient5.lookupTable[60] = (0x39 ^ 0x3C) << "   ".length();
		NetClient5.lookupTable[61] = 52 + 84 - 110 + 103 ^ (2 ^ 0x17) << "   ".length();
		NetClient5.lookupTable[62] = (0xA2 ^ 0x97 ^ " ".length() << (0x8E ^ 0x8B)) << " ".length();
		NetClient5.lookupTable[63] = (0x18 ^ 0x13) << (" ".length() << " ".length());
		NetClient5.lookupTable[64] = (0x4F ^ 0x1A) << " ".length() ^ 19 + 52 - 53 + 117;
		NetClient5.lookupTable[65] = 0x22 ^ 0x75 ^ (0xB1 ^ 0x84) << " ".length();
		NetClient5.lookupTable[66] = (0x22 ^ 0x35) << " ".length();
		NetClient5.lookupTable[67] = 0x29 ^ 0x6;
		NetClient5.lookupTable[68] = ((3 ^ 0x1C) << (" ".length() << (" ".length() << " ".length()))) + (7 + 67 - -17 + 78) - (21 + 145 - 158 + 391) + (150 + 206 - 324 + 207) << (" ".length() << (" ".length() << " ".length()));
		NetClient5.lookupTable[69] = 0x35 ^ 0x54;
		NetClient5.lookupTable[70] = (0x35 ^ 0x2C) << (" ".length() << " ".length());
		NetClient5.lookupTable[71] = ((0x46 ^ 0x79) << " ".length() ^ (0xD5 ^ 0x98)) << " ".length();
		NetClient5.lookupTable[72] = (0x18 ^ 0x35) << " ".length();
		NetClient5.lookupTable[73] = 0x51 ^ 0x18;
		NetClient5.lookupTable[74] = (0x1B ^ 0x3C) << " ".length();
		NetClient5.lookupTable[75] = ((0xAD ^ 0xBC) << "   ".length() ^ 39 + 16 - 43 + 165) << " ".length();
		NetClient5.lookupTable[76] = 0x16 ^ 0x7B;
		NetClient5.lookupTable[77] = 0x10 ^ 0x63 ^ (0x11 ^ 0x1E) << (" ".length() << " ".length());
		NetClient5.lookupTable[78] = 0x24 ^ 0x4F;
		NetClient5.lookupTable[79] = (0x1E ^ 0x45) << " ".length() ^ 96 + 5 - 30 + 58;
		NetClient5.lookupTable[80] = (2 ^ 0x19) << (" ".length() << " ".length());
		NetClient5.lookupTable[81] = 0x69 ^ 0x1A;
		NetClient5.lookupTable[82] = 0xBC ^ 0x8B ^ (0x40 ^ 0x73) << " ".length();
		NetClient5.lookupTable[83] = (0x27 ^ 0x6) << " ".length() ^ (0x4C ^ 0x79);
		NetClient5.lookupTable[84] = 0x21 ^ 0x18;
		NetClient5.lookupTable[85] = (74 + 50 - -48 + 15 ^ (0x96 ^ 0x9F) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		NetClient5.lookupTable[86] = 0xC ^ 0x75;
		NetClient5.lookupTable[87] = (0xAA ^ 0xB5) << (" ".length() << " ".length()) ^ (9 ^ 0x1A);
		NetClient5.lookupTable[88] = 212 + 22 - 182 + 203 ^ (0x21 ^ 0x74) << " ".length();
		NetClient5.lookupTable[89] = 0x7B ^ 0x18 ^ (0x2F ^ 0x6) << " ".length() & ~((0x8B ^ 0xA2) << " ".length());
		NetClient5.lookupTable[90] = (4 ^ 0x11) << (" ".length() << " ".length());
		NetClient5.lookupTable[91] = (0x6F ^ 0x74 ^ (0x50 ^ 0x47) << " ".length()) << " ".length();
		NetClient5.lookupTable[92] = 0x43 ^ 0x26;
		NetClient5.lookupTable[93] = 0x77 ^ 0x12 ^ (0x88 ^ 0x9B) << " ".length();
		NetClient5.lookupTable[94] = 0x47 ^ 0x36;
		NetClient5.lookupTable[95] = 0xFB ^ 0xBA;
		NetClient5.lookupTable[96] = ((0x17 ^ 0xE) << " ".length() ^ (0xF9 ^ 0xC4)) << "   ".length();
		NetClient5.lookupTable[97] = (0x74 ^ 0x7F) << "   ".length();
		NetClient5.lookupTable[98] = (0x3F ^ 0x22) << (" ".length() << " ".length());
		NetClient5.lookupTable[99] = (0x5F ^ 0x66) << (" ".length() << " ".length()) ^ 138 + 12 - 105 + 96;
		NetClient5.lookupTable[100] = (102 + 166 - 112 + 33 ^ " ".length() << (0xA6 ^ 0xA1)) << " ".length();
		NetClient5.lookupTable[101] = ((0xE3 ^ 0xC0) << (" ".length() << " ".length()) ^ 40 + 58 - 13 + 54) << (" ".length() << (" ".length() << " ".length()));
		NetClient5.lookupTable[102] = 48 + 73 - 31 + 43 ^ (0x2E ^ 0x4F) << " ".length();
		NetClient5.lookupTable[103] = (0x64 ^ 0x79) << " ".length();
		NetClient5.lookupTable[104] = 0x12 ^ 0x7B ^ (0xB0 ^ 0x99) << " ".length();
		NetClient5.lookupTable[105] = ((0x95 ^ 0xBA) << (" ".length() << " ".length()) ^ 119 + 151 - 218 + 127) << (" ".length() << " ".length());
		NetClient5.lookupTable[106] = (0x3B ^ 0x1A) << " ".length();
		NetClient5.lookupTable[107] = (166 + 144 - 169 + 40 ^ (0x3D ^ 0x68) << " ".length()) << " ".length();
		NetClient5.lookupTable[108] = 0xE1 ^ 0xA4 ^ (0xBD ^ 0x80) << " ".length();
		NetClient5.lookupTable[109] = " ".length() << ("   ".length() << " ".length());
		NetClient5.lookupTable[110] = (0x5A ^ " ".length() ^ (0x72 ^ 0x57) << " ".length()) << (" ".length() << " ".length());
		NetClient5.lookupTable[111] = ((0x60 ^ 0x7D) << " ".length() ^ (0x75 ^ 0x6C)) << " ".length();
		NetClient5.lookupTable[112] = (0x4A ^ 0x6F) << " ".length();
		NetClient5.lookupTable[113] = 68 + 67 - 67 + 127 ^ (0xBF ^ 0xAE) << "   ".length();
		NetClient5.lookupTable[114] = (0x4B ^ 0x4 ^ (0x4D ^ 0x5A) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		NetClient5.lookupTable[115] = 0x16 ^ 0x41;
		NetClient5.lookupTable[116] = ((0x3F ^ 0x74) << " ".length() ^ 126 + 131 - 135 + 39) << " ".length();
		NetClient5.lookupTable[117] = 0xF6 ^ 0xAF;
		NetClient5.lookupTable[118] = 146 + 30 - 113 + 134 ^ (0x5A ^ 0x15) << " ".length();
		NetClient5.lookupTable[119] = (0x12 ^ 0x5) << (" ".length() << " ".length());
		NetClient5.lookupTable[120] = (0x3F ^ 0x24) << (" ".length() << " ".length()) ^ (0x3E ^ 0xF);
		NetClient5.lookupTable[121] = (1 ^ 0x2E) << " ".length();
		NetClient5.lookupTable[122] = 0x67 ^ 0x38;
		NetClient5.lookupTable[123] = "   ".length() << (0x67 ^ 0x62);
	}

	public static void clears() {
		NetClient5.registry = null;
		NetClient5.running = false;
		NetClient5.authenticated = false;
		NetClient5.messages = null;
		NetClient5.needsReset = false;
		NetClient5.lookupTable = null;
	}

	static {
		Static.regClass(42);
		cinitclone();
	}
}
