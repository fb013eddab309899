/*
 * Runs a blocking retry loop that connects to a fixed port, sends a handshake until the server's
 * first reply matches an expected string, then reads a grade, a counted block of result lines, a
 * summary and two delimited lists. The grade, joined lines and summary go to ResultStore.Results,
 * one list goes into messages, and the other is parsed into the parallel ItemTable arrays before
 * the main menu opens and the loop stops. All state is static, shared by randomFacing, onTick and
 * clears. messages must be non-null, as cinitclone leaves it, before a successful pass adds to it.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectionWorker2 extends NetworkClient8 {
    /**
     * Controls the randomFacing loop, which keeps retrying while this is true; the loop sets it
     * false only after a fully parsed reply, and clears also sets it false.
     */
    public static boolean running171;
    public static MessageList messages;
    /**
     * While false, each connection sends the handshake; once a reply matches, later connections
     * skip it.
     */
    public static boolean verified;
    /**
     * Until the first handshake is sent, every pass shows the connecting screen.
     */
    public static boolean greetingSent;
    public static int counter;

    static {
        Static.regClass(64);
        // messages is created at class load so the loop can append to it; clears sets it to null,
        // so cinitclone has to run again before another run.
        cinitclone();
    }
    
    @Override
    public final void onTick() {
        // The check comes before the increment, so after a reset the seventh call (counter 6) is
        // the first to switch menus, and every later tick does it again because counter keeps
        // growing. A saved index of 0 or more opens the main menu, a negative one such as -1 the
        // start menu.
        if (isGreaterThan(counter, 5)) {
            if (isNonNegative53(Account.getSavedIndex())) {
            	UiManager.closeAll();
            	UiManager.mainMenu.open();
            }
            else {
            	UiManager.closeAll();
            	UiManager.startMenu.open();
            }
        }
        counter += 1;
    }
    
    public static void randomFacing() {
        while (isNonZero178(ConnectionWorker2.running171 ? 1 : 0)) {            
			try {
				if (isZero188(greetingSent ? 1 : 0)) {
		            UiManager.showConnecting();
		        }
		        // The wait of about 3.1 seconds comes before every attempt, so failed passes are
		        // retried at that pace rather than in a tight loop.
		        Thread.sleep(3120L);
		        String address = StringCodec.decrypt(StringCodec.decode(new byte[] { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }), StringCodec.decode(new byte[] { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
		        int port = 6666;
		        // try-with-resources closes the socket at the end of each pass, whether it
		        // succeeds or fails.
		        try (Socket socket = SocketHelper.open(address, port)) {
		            OutputStream outputStream = socket.getOutputStream();
		            // Auto-flush is on, so println sends the handshake at once, before the
		            // blocking read below.
		            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
		            InputStream inputStream = socket.getInputStream();
		            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
		            if (isZero188(verified ? 1 : 0)) {
		                writer.println(ClientInfo.handshake);
		                greetingSent = true;
		            }
	
		            // If the stream ends first, readLine gives null and trim throws; the handler
		            // below shows a message and the loop retries.
		            String reply = reader.readLine().trim();
		            // Only an exact match after trimming counts; otherwise the server's next line
		            // is shown as a message and the handshake is sent again on the next pass.
		            verified = reply.equals(StringCodec.decrypt(StringCodec.decode(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringCodec.decode(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
		            if (isNonZero178(verified ? 1 : 0)) {
		                String grade = reader.readLine();
		                // A line that isn't an integer throws NumberFormatException, which is
		                // caught below.
		                int lineCount = Integer.parseInt(reader.readLine());
		                StringBuffer results = new StringBuffer();
	
		                int line;
						// Each line is followed by a separator, so a count of 2 gives line1,
						// separator, line2, separator. A count of 0 or less leaves the buffer
						// empty.
						for (line = 0; isLessThan(line, lineCount); ++line) {
							String text = reader.readLine();
							if (text == null) {
								throw new EOFException();
							}
							results.append(text);
							results.append(StringCodec.decrypt(StringCodec.decode(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringCodec.decode(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
						}
	
		                String summary = reader.readLine();
		                // Each successful pass appends three entries in this order: grade, joined
		                // lines, summary.
		                ResultStore.Results.addElement(grade);
		                ResultStore.Results.addElement(results.toString());
		                ResultStore.Results.addElement(summary);
		                String playerInfo = reader.readLine();
		                String tileInfo = reader.readLine();
		                String[] tileInfos = TextUtil.split(tileInfo, StringCodec.decrypt(StringCodec.decode(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringCodec.decode(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
	
		                for (int i = 0; isLessThan(i, tileInfos.length); ++i) {
		                    String tileDef = tileInfos[i].trim();
		                    messages.addElement(tileDef);
		                }
	
		                UiManager.activePanel = null;
		                try {
		                    // Uses the same delimiter as the tile list, and all five arrays are
		                    // sized to the entry count so index j refers to one item across them.
		                    String[] tileParams = TextUtil.split(playerInfo, StringCodec.decrypt(StringCodec.decode(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringCodec.decode(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
		                    ItemTable.names = new String[tileParams.length];
		                    ItemTable.labels = new String[tileParams.length];
		                    ItemTable.values = new short[tileParams.length];
		                    ItemTable.types = new byte[tileParams.length];
		                    ItemTable.order = new int[tileParams.length];
	
		                    for (int j = 0; isLessThan(j, tileParams.length); ++j) {
		                        String values = tileParams[j].trim();
		                        // An entry needs at least four fields: fewer throws
		                        // ArrayIndexOutOfBoundsException, and a non-numeric third or
		                        // fourth field throws NumberFormatException. Either failure shows
		                        // a message and leaves running171 true, so the loop reconnects
		                        // while the arrays stay partly filled.
		                        String[] split = TextUtil.split(values, StringCodec.decrypt(StringCodec.decode(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringCodec.decode(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
		                        ItemTable.names[j] = split[0];
		                        ItemTable.labels[j] = split[1];
		                        ItemTable.values[j] = Short.parseShort(split[2]);
		                        ItemTable.types[j] = Byte.parseByte(split[3]);
		                        // order starts as the identity 0..n-1 before rebuild runs.
		                        ItemTable.order[j] = j;
		                    }
	
		                    ItemTable.rebuild();
		                    DataLoader.apply();
		                    UiManager.closeAll();
		                    UiManager.mainMenu.open();
		                    // The loop ends only here, after parsing, data loading and menu
		                    // switching have all finished.
		                    ConnectionWorker2.running171 = false;
		                } catch (Exception exception) {
		                    UiManager.showMessage(StringCodec.decrypt(StringCodec.decode(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }), StringCodec.decode(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61 })));
		                }
		            } else {
		                UiManager.showMessage(reader.readLine());
		            }
		        } catch (Exception exception) {
		            exception.printStackTrace();
		            UiManager.showMessage(StringCodec.decrypt(StringCodec.decode(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }), StringCodec.decode(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
		        }
	        } catch (Exception exception) {
	            // ignored; the next pass of the loop tries again
	        }
        }
    }
    
    public static void cinitclone() {
        messages = new MessageList();
    }
    
    /**
     * Any failure, including an unknown host or a refused connection, returns null instead of
     * throwing, so callers must check the result.
     */
    public static Socket openSocket(String domain, int port) {
        try {
            return new Socket(domain, port);
        } catch (Exception exception) {
            return null;
        }
    }
    
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }
    
    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }
    
    private static boolean isNonZero178(int value) {
        return value != 0;
    }
    
    private static boolean isZero188(int value) {
        return value == 0;
    }
    
    private static boolean isNonNegative53(int value) {
        return value >= 0;
    }
    
    /**
     * Resets every static field so a new run starts with the handshake and the connecting screen
     * again; messages is left null until cinitclone.
     */
    public static void clears() {
        counter = 0;
        running171 = false;
        verified = false;
        messages = null;
        greetingSent = false;
    }
}
