/*
 * Polls a server until it sends a valid item list, then loads that list into the game's shared
 * state. pollServer loops while running is true, waiting about three seconds per round, opening a
 * socket, sending the handshake while not authenticated, and reading a line-based reply. An
 * accepted reply carries a title, a counted block of lines, a note, an item line and an options
 * line, which feed SplashScreen.messages26, items and the GameMidlet item arrays. The static block
 * creates items and clears resets every flag, so items must be recreated before another
 * authenticated round.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SocketClient6 {
	public int port;
	public String host;
	public int retries;
	/**
	 * running gates the loop; it starts false, so pollServer returns at once unless other code
	 * sets it true first.
	 */
	public static boolean running = Boolean.valueOf(false);
	public static boolean authenticated = false;
	/**
	 * Gets the option entries each authenticated round; after clears sets it to null, such a round
	 * throws and the catch around the socket reports it.
	 */
	public static ServerLink6 items = null;
	/**
	 * Set once the handshake has been sent; while it is false, each round first shows the retry
	 * screen.
	 */
	public static boolean greeted = false;

	public static void pollServer() {
		while(running) {
			try {
				if(greeted==false)
					GameCanvas.showRetry();
				// Waits 3120 ms before every connection attempt, including the first.
				Thread.sleep(3120);
				String h = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0,52,0,49,0,98,0,48,0,56,0,51,0,51,0,54}), Decoder.bytesToString(new byte[] {0,69,0,104,0,77,0,103,0,80,0,117,0,83,0,54,0,56,0,52,0,118,0,82,0,72,0,118,0,50,0,43,0,53,0,80,0,72,0,49,0,118,0,103,0,61,0,61}));
				int port = 8080;
				// try-with-resources closes the socket at the end of each round, whether the round
				// succeeds or throws.
				try (Socket socket = SocketFactory.openSocket(h, port)) {
					OutputStream os = socket.getOutputStream();
					String p1 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0,51,0,97,0,100,0,51,0,48,0,51,0,49,0,102}), Decoder.bytesToString(new byte[] {0,43,0,90,0,73,0,100,0,78,0,114,0,56,0,109,0,79,0,53,0,107,0,61}));
					PrintWriter out=new PrintWriter(new OutputStreamWriter(os, p1), true);
					InputStream is=socket.getInputStream();
					String p2 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0,51,0,97,0,100,0,51,0,48,0,51,0,49,0,102}), Decoder.bytesToString(new byte[] {0,43,0,90,0,73,0,100,0,78,0,114,0,56,0,109,0,79,0,53,0,107,0,61}));
					BufferedReader br=new BufferedReader(new InputStreamReader(is, p2));
					// A round after an accepted reply skips the handshake and reads the reply
					// directly.
					if(!authenticated) {
						out.println(MenuScreen.handshakeMsg);
						greeted = true;
					}
					// At end of stream readLine returns null and trim throws a
					// NullPointerException, which the catch around the socket reports.
					String response=br.readLine().trim();
					String p4 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0,54,0,98,0,56,0,54,0,98,0,50,0,55,0,51}), Decoder.bytesToString(new byte[] {0,108,0,72,0,115,0,77,0,115,0,117,0,90,0,81,0,79,0,119,0,103,0,61}));
					authenticated = response.equals(p4);
					if(authenticated) {
						String title=br.readLine();
						// A count such as 3 reads three more lines; a non-numeric line throws and
						// ends the round in the outer error path.
						int lines=Integer.parseInt(br.readLine());
						StringBuffer sb=new StringBuffer();
						for(int i=0;i<lines;i++) {
							// line is the same buffer as sb, so two read lines give text,
							// separator, text, separator.
							StringBuffer line=sb.append(br.readLine());
							String p5 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0,48,0,49,0,98,0,97,0,52,0,55,0,49,0,57}), Decoder.bytesToString(new byte[] {0,104,0,86,0,100,0,121,0,55,0,111,0,109,0,80,0,78,0,50,0,85,0,61}));
							line.append(p5);
						}
						String note=br.readLine();
						// These are added before the item parsing, so a round that fails later
						// still leaves them, and a retry adds them again.
						SplashScreen.messages26.addElement(title);
						SplashScreen.messages26.addElement(sb.toString());
						SplashScreen.messages26.addElement(note);
						String itemsLine=br.readLine();
						String options=br.readLine();
						String p6 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0,100,0,48,0,51,0,53,0,48,0,50,0,99,0,52}), Decoder.bytesToString(new byte[] {0,51,0,108,0,114,0,80,0,84,0,51,0,83,0,106,0,53,0,104,0,103,0,61}));
						String[] itemParts=CommandProcessor.splitOn(options, p6);
						for(int i=0;i<itemParts.length;i++)
							items.addElement(itemParts[i].trim());
						GameCanvas.activeMenu=null;
						try { 
							String p7 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0,100,0,48,0,51,0,53,0,48,0,50,0,99,0,52}), Decoder.bytesToString(new byte[] {0,51,0,108,0,114,0,80,0,84,0,51,0,83,0,106,0,53,0,104,0,103,0,61}));
							String[] itemBlocks=CommandProcessor.splitOn(itemsLine, p7);
							// All five arrays get the length of itemBlocks so index i matches
							// across them.
							GameMidlet.itemNames=new String[itemBlocks.length];
							GameMidlet.itemValues=new String[itemBlocks.length];
							GameMidlet.itemIds = new short[itemBlocks.length];
							GameMidlet.itemTypes = new byte[itemBlocks.length];
							GameMidlet.itemIndexes = new int[itemBlocks.length];
							for(int i=0;i<itemBlocks.length;i++) {
								String itemText=itemBlocks[i].trim();
								String pr=Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0,101,0,55,0,97,0,99,0,48,0,55,0,56,0,54}), Decoder.bytesToString(new byte[] {0,52,0,67,0,72,0,54,0,48,0,51,0,113,0,65,0,120,0,79,0,48,0,61}));
								// Each block needs at least four fields; name, value, "12", "3"
								// stores id 12 and type 3, while fewer fields or an out-of-range
								// number throws into the catch below.
								String[] fields=CommandProcessor.splitOn(itemText, pr);
								GameMidlet.itemNames[i]=fields[0];
								GameMidlet.itemValues[i]=fields[1];
								GameMidlet.itemIds[i] = Short.parseShort(fields[2]);
								GameMidlet.itemTypes[i] = Byte.parseByte(fields[3]);
								GameMidlet.itemIndexes[i] = i;
							}
							GameMidlet.saveItems();
							SyncClient2.clearStores();
							GameCanvas.initDisplay();
							GameCanvas.display.refresh();
							// the item list is loaded, so polling stops
							running=false;
						} catch(Exception e) {
							// Shows this message but leaves running true, so the loop reconnects
							// on the next pass.
							String msg = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0,51,0,50,0,97,0,50,0,102,0,54,0,52,0,51}), Decoder.bytesToString(new byte[] {0,43,0,116,0,118,0,105,0,108,0,73,0,98,0,82,0,122,0,49,0,77,0,114,0,65,0,112,0,115,0,118,0,90,0,43,0,55,0,101,0,109,0,107,0,104,0,121,0,88,0,71,0,52,0,106,0,104,0,118,0,66,0,113,0,120,0,98,0,113,0,111,0,47,0,73,0,65,0,56,0,50,0,108,0,85,0,61}));
							GameCanvas.showError(msg);
						}
					} else {
						// After a rejected reply, the next line from the server is shown as the
						// error text.
						GameCanvas.showError(br.readLine());
					}
				} catch(Exception e) {
					e.printStackTrace();
					String p10 = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {0,57,0,50,0,52,0,102,0,99,0,97,0,53,0,57}), Decoder.bytesToString(new byte[] {0,104,0,116,0,112,0,70,0,118,0,114,0,70,0,119,0,118,0,71,0,109,0,71,0,80,0,113,0,119,0,120,0,122,0,53,0,108,0,47,0,122,0,113,0,113,0,79,0,48,0,98,0,78,0,88,0,121,0,110,0,104,0,84,0,55,0,87,0,119,0,74,0,108,0,112,0,71,0,74,0,98,0,56,0,65,0,111,0,105,0,88,0,113,0,75,0,85,0,71,0,116,0,81,0,104,0,81,0,61,0,61}));
					GameCanvas.showError(p10);
				}
			} catch(Exception e) {
				// a failed round is retried on the next pass
			}
		}
	}

	public SocketClient6() {
	}

	/**
	 * Returns null instead of throwing when the connection fails.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch(Exception e) {}
		return null;
	}

	public static void cinitclone() {
		items = new ServerLink6();
	}

	public static void clears() {
		running=false;
		authenticated=false;
		items=null;
		greeted=false;
	}

	static {
		// Runs once when the class loads, registering it and creating items.
		Static.regClass(134);
		cinitclone();
	}

}
