/*
 * Builds binary request packets for the game server and queues them on the shared NetworkClient8
 * connection. It also runs a polling loop that fetches a server list from a second server over a
 * plain text socket. Most send methods create a RemoteConnection with an opcode read from
 * opcodeTable, write fields through getDataOut in a fixed order, queue it with addMessage and then
 * close it. Three helpers put a sub-opcode byte under one of three outer opcodes, so many packets
 * share a header shape. The static initializer fills opcodeTable and queue before any method runs,
 * and clears empties all static state.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class PacketSender {
	
	static {
		// cinitclone fills opcodeTable and creates queue here. Every send method reads its opcode
		// from that table, so after clears, cinitclone must run again before any send.
		Static.regClass(81);
		cinitclone();
	}
	
	/**
	 * Each instance calls NetworkClient8.getInstance when it is constructed, so every packet from
	 * one PacketSender goes through the same connection object.
	 */
	private NetworkClient8 connection = NetworkClient8.getInstance();
	
	/**
	 * Set lazily by getInstance and reset to null by clears.
	 */
	private static PacketSender instance;
	
	/**
	 * Last x passed to sendResize; it is stored together with viewY once both shorts are written.
	 */
	private int viewX;

	private int viewY;
	
	/**
	 * Loop flag for runConnectionLoop: the loop runs while this is true, and it is set false once
	 * the server list has been parsed and applied, which ends the loop.
	 */
	public static boolean connected;
	
	/**
	 * Set from the first reply line on each pass of runConnectionLoop; while it is false, each
	 * pass sends serverHost before reading the reply.
	 */
	public static boolean authenticated;
	
	/**
	 * Receives the trimmed tokens split from one reply line in runConnectionLoop; created by
	 * cinitclone and set to null by clears.
	 */
	public static ServerClient3 queue;
	
	/**
	 * Set true after serverHost has been sent; while it is true the loop skips GameCanvas.showExit
	 * on later passes.
	 */
	public static boolean reconnecting;
	
	/**
	 * Int-valued, so each opcode use casts to byte; a few slots also serve as plain numbers,
	 * comparison values or a port.
	 */
	private static int[] opcodeTable;
	
	/**
	 * Creates the instance on the first call and returns that same object on later calls, until
	 * clears sets it back to null.
	 */
	public static PacketSender getInstance() {
		if (isNull(PacketSender.instance)) {
			PacketSender.instance = new PacketSender();
		}
		
		return PacketSender.instance;
	}
	
	// opcodes and other constants used by the packets below
	private static void initOpcodeTable() {
		// Slots 0 to 2 are the outer opcodes of the three header helpers. Several slots also serve
		// as plain numbers: slot 4 holds 0, slot 10 holds 1, slot 51 holds 2, slot 135 holds 3,
		// slot 53 holds -1 and slot 39 holds 20. Slots 123, 124, 126 and 128 hold values above 255
		// and are only compared with unit types, never cast to a byte.
		PacketSender.opcodeTable = new int[140];
		
		PacketSender.opcodeTable[0] = -29;
		PacketSender.opcodeTable[1] = -28;
		PacketSender.opcodeTable[2] = -30;
		PacketSender.opcodeTable[3] = -125;
		PacketSender.opcodeTable[4] = 0;
		PacketSender.opcodeTable[5] = -127;
		PacketSender.opcodeTable[6] = 118;
		PacketSender.opcodeTable[7] = -122;
		PacketSender.opcodeTable[8] = -17;
		PacketSender.opcodeTable[9] = 28;
		PacketSender.opcodeTable[10] = 1;
		PacketSender.opcodeTable[11] = -126;
		PacketSender.opcodeTable[12] = -108;
		PacketSender.opcodeTable[13] = 42;
		PacketSender.opcodeTable[14] = 94;
		PacketSender.opcodeTable[15] = -109;
		PacketSender.opcodeTable[16] = 15;
		PacketSender.opcodeTable[17] = 108;
		PacketSender.opcodeTable[18] = 16;
		PacketSender.opcodeTable[19] = 17;
		PacketSender.opcodeTable[20] = 11;
		PacketSender.opcodeTable[21] = 24;
		PacketSender.opcodeTable[22] = 14;
		PacketSender.opcodeTable[23] = 13;
		PacketSender.opcodeTable[24] = 41;
		PacketSender.opcodeTable[25] = -77;
		PacketSender.opcodeTable[26] = 36;
		PacketSender.opcodeTable[27] = 12;
		PacketSender.opcodeTable[28] = 40;
		PacketSender.opcodeTable[29] = 29;
		PacketSender.opcodeTable[30] = 34;
		PacketSender.opcodeTable[31] = 92;
		PacketSender.opcodeTable[32] = -103;
		PacketSender.opcodeTable[33] = -107;
		PacketSender.opcodeTable[34] = -106;
		PacketSender.opcodeTable[35] = -105;
		PacketSender.opcodeTable[36] = -104;
		PacketSender.opcodeTable[37] = 19;
		PacketSender.opcodeTable[38] = 21;
		PacketSender.opcodeTable[39] = 20;
		PacketSender.opcodeTable[40] = 22;
		PacketSender.opcodeTable[41] = 44;
		PacketSender.opcodeTable[42] = 99;
		PacketSender.opcodeTable[43] = 106;
		PacketSender.opcodeTable[44] = 107;
		PacketSender.opcodeTable[45] = 66;
		PacketSender.opcodeTable[46] = 56;
		PacketSender.opcodeTable[47] = 57;
		PacketSender.opcodeTable[48] = 46;
		PacketSender.opcodeTable[49] = 45;
		PacketSender.opcodeTable[50] = 4;
		PacketSender.opcodeTable[51] = 2;
		PacketSender.opcodeTable[52] = 73;
		PacketSender.opcodeTable[53] = -1;
		PacketSender.opcodeTable[54] = 60;
		PacketSender.opcodeTable[55] = 61;
		PacketSender.opcodeTable[56] = -14;
		PacketSender.opcodeTable[57] = -12;
		PacketSender.opcodeTable[58] = -9;
		PacketSender.opcodeTable[59] = -10;
		PacketSender.opcodeTable[60] = 47;
		PacketSender.opcodeTable[61] = -23;
		PacketSender.opcodeTable[62] = -78;
		PacketSender.opcodeTable[63] = -121;
		PacketSender.opcodeTable[64] = -120;
		PacketSender.opcodeTable[65] = -119;
		PacketSender.opcodeTable[66] = -101;
		PacketSender.opcodeTable[67] = 43;
		PacketSender.opcodeTable[68] = 59;
		PacketSender.opcodeTable[69] = 80;
		PacketSender.opcodeTable[70] = 81;
		PacketSender.opcodeTable[71] = 65;
		PacketSender.opcodeTable[72] = 68;
		PacketSender.opcodeTable[73] = -79;
		PacketSender.opcodeTable[74] = 79;
		PacketSender.opcodeTable[75] = -93;
		PacketSender.opcodeTable[76] = -87;
		PacketSender.opcodeTable[77] = -86;
		PacketSender.opcodeTable[78] = 74;
		PacketSender.opcodeTable[79] = -88;
		PacketSender.opcodeTable[80] = -76;
		PacketSender.opcodeTable[81] = 83;
		PacketSender.opcodeTable[82] = -85;
		PacketSender.opcodeTable[83] = 100;
		PacketSender.opcodeTable[84] = 25;
		PacketSender.opcodeTable[85] = -84;
		PacketSender.opcodeTable[86] = -83;
		PacketSender.opcodeTable[87] = 23;
		PacketSender.opcodeTable[88] = 93;
		PacketSender.opcodeTable[89] = -20;
		PacketSender.opcodeTable[90] = -21;
		PacketSender.opcodeTable[91] = -22;
		PacketSender.opcodeTable[92] = -19;
		PacketSender.opcodeTable[93] = -99;
		PacketSender.opcodeTable[94] = -67;
		PacketSender.opcodeTable[95] = -65;
		PacketSender.opcodeTable[96] = -70;
		PacketSender.opcodeTable[97] = -97;
		PacketSender.opcodeTable[98] = -115;
		PacketSender.opcodeTable[99] = -113;
		PacketSender.opcodeTable[100] = -112;
		PacketSender.opcodeTable[101] = -111;
		PacketSender.opcodeTable[102] = -114;
		PacketSender.opcodeTable[103] = -63;
		PacketSender.opcodeTable[104] = -61;
		PacketSender.opcodeTable[105] = -62;
		PacketSender.opcodeTable[106] = -60;
		PacketSender.opcodeTable[107] = -95;
		PacketSender.opcodeTable[108] = -94;
		PacketSender.opcodeTable[109] = -92;
		PacketSender.opcodeTable[110] = -90;
		PacketSender.opcodeTable[111] = -89;
		PacketSender.opcodeTable[112] = -91;
		PacketSender.opcodeTable[113] = -68;
		PacketSender.opcodeTable[114] = -69;
		PacketSender.opcodeTable[115] = -102;
		PacketSender.opcodeTable[116] = -82;
		PacketSender.opcodeTable[117] = 102;
		PacketSender.opcodeTable[118] = 104;
		PacketSender.opcodeTable[119] = 105;
		PacketSender.opcodeTable[120] = -72;
		PacketSender.opcodeTable[121] = 110;
		PacketSender.opcodeTable[122] = 10;
		PacketSender.opcodeTable[123] = 455;
		PacketSender.opcodeTable[124] = 456;
		PacketSender.opcodeTable[125] = 111;
		PacketSender.opcodeTable[126] = 457;
		PacketSender.opcodeTable[127] = 112;
		PacketSender.opcodeTable[128] = 454;
		PacketSender.opcodeTable[129] = 113;
		PacketSender.opcodeTable[130] = 119;
		PacketSender.opcodeTable[131] = 121;
		PacketSender.opcodeTable[132] = 122;
		PacketSender.opcodeTable[133] = 123;
		PacketSender.opcodeTable[134] = 124;
		PacketSender.opcodeTable[135] = 3;
		PacketSender.opcodeTable[136] = 126;
		PacketSender.opcodeTable[137] = 125;
		PacketSender.opcodeTable[138] = 117;
		// runConnectionLoop uses this slot as the list-server port, not as an opcode.
		PacketSender.opcodeTable[139] = 8080;
	}
	
	/**
	 * Builds a packet whose outer opcode is slot 0 and whose first payload byte is the sub-opcode
	 * type; callers append their own fields after it. An IOException while writing the sub-opcode
	 * is printed and the packet is still returned.
	 */
	private static RemoteConnection createPacket(final byte type) {
		final RemoteConnection packet = new RemoteConnection((byte) PacketSender.opcodeTable[0]);
		
		// the built text is discarded
		new StringBuffer(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
				StringDecoder.decode(StringDecoder.decrypt("", "")))).append(type).toString();
		
		try {
			// Written first, so every field the caller writes afterwards follows the sub-opcode.
			packet.getDataOut().writeByte(type);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return packet;
	}
	
	/**
	 * Same layout as createPacket, but under outer opcode slot 1. sendChat and sendNamedBytes
	 * build this same header by hand, with slots 11 and 3 as the sub-opcode.
	 */
	private static RemoteConnection createFlaggedPacket(final byte flag) {
		final RemoteConnection packet = new RemoteConnection((byte) PacketSender.opcodeTable[1]);
		
		// the built text is discarded
		new StringBuffer(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
				StringDecoder.decode(StringDecoder.decrypt("", "")))).append(flag).toString();
		
		try {
			packet.getDataOut().writeByte(flag);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return packet;
	}
	
	/**
	 * Same layout under outer opcode slot 2. A sub-opcode can appear under more than one outer
	 * opcode: slot 15 is sent flagged by sendByteY and tagged by sendByteShort. Only the outer
	 * opcode tells such packets apart.
	 */
	private static RemoteConnection createTaggedPacket(final byte tag) {
		final RemoteConnection packet = new RemoteConnection((byte) PacketSender.opcodeTable[2]);
		
		// the built text is discarded
		new StringBuffer(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
				StringDecoder.decode(StringDecoder.decrypt("", "")))).append(tag).toString();
		
		try {
			packet.getDataOut().writeByte(tag);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return packet;
	}
	
	/**
	 * Sends client and display settings under createPacket sub-opcode slot 3. The field order is
	 * fixed: flag byte, scale byte, debug boolean, screen width and height as ints, caps lock and
	 * pointer booleans, a system property string, a zero byte, a zero int, the client type byte, a
	 * zero int and a decoded string.
	 */
	public void sendHandshake() {
		try {
			final RemoteConnection packet = PacketSender.createPacket((byte) PacketSender.opcodeTable[3]);
			
			packet.getDataOut().writeByte(GameMidlet.flagByte);
			packet.getDataOut().writeByte(ScaledCanvas.scale);
			packet.getDataOut().writeBoolean(GameCanvas.debugMode);
			packet.getDataOut().writeInt(GameCanvas.screenWidth);
			packet.getDataOut().writeInt(GameCanvas.screenHeight);
			packet.getDataOut().writeBoolean(TextInputField.capsLocked);
			packet.getDataOut().writeBoolean(GameCanvas.pointerEnabled);
			// Sends, as a UTF string, the value of the system property whose key is decoded here.
			packet.getDataOut().writeUTF(System.getProperty(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
					StringDecoder.decode(StringDecoder.decrypt("", "")))));
			// Slot 4 holds 0, so this byte and the two int fields that use slot 4 below are all
			// zeros.
			packet.getDataOut().writeByte(PacketSender.opcodeTable[4]);
			packet.getDataOut().writeInt(PacketSender.opcodeTable[4]);
			packet.getDataOut().writeByte(Assets.clientType);
			packet.getDataOut().writeInt(PacketSender.opcodeTable[4]);
			packet.getDataOut().writeUTF(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
					StringDecoder.decode(StringDecoder.decrypt("", ""))));
			
			// Queued before close. An IOException from any write skips both steps, and the
			// exception is only printed.
			this.connection.addMessage(packet);
			
			packet.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Login request under createPacket sub-opcode slot 5. A handshake packet is always queued just
	 * before it.
	 */
	public void sendCredentials(final String username, final String password, final String server) {
		// getInstance is static, so this call reaches the shared singleton. The handshake is
		// queued first so it reaches addMessage ahead of the credentials.
		this.getInstance().sendHandshake();
		
		try {
			final RemoteConnection packet = PacketSender.createPacket((byte) PacketSender.opcodeTable[5]);

			packet.getDataOut().writeUTF(username);
			packet.getDataOut().writeUTF(password);
			packet.getDataOut().writeUTF(server);
			// The two empty strings keep later fields in their positions; writeUTF writes each one
			// as a two-byte zero length.
			packet.getDataOut().writeUTF("");
			packet.getDataOut().writeUTF("");
			// Value stored in EntryStore under a decoded key, followed by the player level as one
			// byte.
			packet.getDataOut().writeUTF(EntryStore.get(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
					StringDecoder.decode(StringDecoder.decrypt("", "")))));
			packet.getDataOut().writeByte(GameMidlet.level);
			
			this.connection.addMessage(packet);
			
			packet.close();
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Three strings under plain opcode slot 6, with no sub-opcode. Any exception, including a
	 * NullPointerException from a null string, is printed, and the packet is then neither queued
	 * nor closed.
	 */
	public void sendTextMessage(final String first, final String second, final String third) {
		try {
			final RemoteConnection packet = new RemoteConnection((byte) PacketSender.opcodeTable[6]);

			packet.getDataOut().writeUTF(first);
			packet.getDataOut().writeUTF(second);
			packet.getDataOut().writeUTF(third);
			
			this.connection.addMessage(packet);
			
			packet.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * One string under createPacket sub-opcode slot 7. sendEmptyM sends slot 7 as a flagged header
	 * with no payload.
	 */
	public void sendName(final String name) {
		try {
			final RemoteConnection packet = PacketSender.createPacket((byte) PacketSender.opcodeTable[7]);

			packet.getDataOut().writeUTF(name);
			
			this.connection.addMessage(packet);

			packet.close();
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * No payload, so no write can throw a checked exception and no try block is needed.
	 */
	public void sendPing() {
		final RemoteConnection packet = new RemoteConnection((byte) PacketSender.opcodeTable[8]);
		
		this.connection.addMessage(packet);
		
		packet.close();
	}
	
	/**
	 * Two bytes under plain opcode slot 9. writeByte keeps the low eight bits, so 300 is sent as
	 * 44. Exceptions are dropped here without printing.
	 */
	public void sendBytePair(final int first, final int second) {
		final RemoteConnection packet = new RemoteConnection((byte) PacketSender.opcodeTable[9]);
		
		try {
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeByte(second);

			this.connection.addMessage(packet);
			
			packet.close();
		} catch(Exception e) {
			
		}
	}
	
	/**
	 * Two shorts under plain opcode slot 10. writeShort keeps the low sixteen bits, so 70000 is
	 * sent as 4464.
	 */
	public void sendResize(final int x, final int y) {
		try {
			final RemoteConnection packet = new RemoteConnection((byte) PacketSender.opcodeTable[10]);

			packet.getDataOut().writeShort(x);
			packet.getDataOut().writeShort(y);

			// Reached only when both writes succeed, so a failed write leaves the previous size
			// stored.
			this.viewX = x;
			this.viewY = y;
			
			this.connection.addMessage(packet);
			
			packet.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Flagged header built by hand: outer opcode slot 1, then sub-opcode slot 11, then the text.
	 */
	public void sendChat(final String text) {
		final RemoteConnection packet = new RemoteConnection((byte) PacketSender.opcodeTable[1]);
		
		try {
			packet.getDataOut().writeByte(PacketSender.opcodeTable[11]);
			packet.getDataOut().writeUTF(text);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Queued in finally, so the packet reaches addMessage even when writing the text
			// throws; with a null text it then carries only the sub-opcode byte.
			this.connection.addMessage(packet);
		}
	}
	
	/**
	 * Flagged header built by hand with sub-opcode slot 3, then the name and two bytes. Like
	 * sendChat, it queues in finally whatever was written.
	 */
	public void sendNamedBytes(final String name, final int first, final int second) {
		final RemoteConnection packet = new RemoteConnection((byte) PacketSender.opcodeTable[1]);
		
		try {
			packet.getDataOut().writeByte(PacketSender.opcodeTable[3]);
			packet.getDataOut().writeUTF(name);
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeByte(second);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			this.connection.addMessage(packet);
		}
	}
	
	/**
	 * Short under flagged sub-opcode slot 12; sendShortByte uses slot 12 under the tagged header
	 * instead.
	 */
	public void sendShort(final int value) {
		RemoteConnection packet = null;
		
		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[12]);
			packet.getDataOut().writeShort(value);
			
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// finally closes the packet both after success and after a caught exception, so a
			// packet whose writes failed is closed without being queued.
			packet.close();
		}
	}
	
	/**
	 * Two bytes under plain opcode slot 13. sendBytePair and sendByteAction send the same shape,
	 * and only the opcode tells them apart.
	 */
	public void sendBytes(final int first, final int second) {
		RemoteConnection packet = null;
		
		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[13]);
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeByte(second);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Five payload bytes under plain opcode slot 14: a four-byte int, then one byte.
	 */
	public void sendIntByte(final int first, final int second) {
		RemoteConnection packet = null;
		
		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[14]);
			packet.getDataOut().writeInt(first);
			packet.getDataOut().writeByte(second);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Tagged sub-opcode slot 15, then a byte and a short, giving three bytes after the sub-opcode.
	 */
	public void sendByteShort(final int first, final int second) {
		RemoteConnection packet = null;
		
		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[15]);
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeShort(second);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Mirror of sendByteShort: the short first, then the byte, under tagged sub-opcode slot 12.
	 */
	public void sendShortByte(final int first, final int second) {
		RemoteConnection packet = null;
		
		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[12]);
			packet.getDataOut().writeShort(first);
			packet.getDataOut().writeByte(second);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One byte under plain opcode slot 16; sendByteCode, sendByteFlag and sendByteMode send the
	 * same shape under slots 17, 18 and 19.
	 */
	public void sendByte(final int value) {
		RemoteConnection packet = null;
		
		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[16]);
			packet.getDataOut().writeByte(value);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendByteCode(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[17]);
			packet.getDataOut().writeByte(value);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendByteFlag(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[18]);
			packet.getDataOut().writeByte(value);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendByteMode(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[19]);
			packet.getDataOut().writeByte(value);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}	
	
	/**
	 * Sends the slot index under plain opcode slot 20, then checks local state for that slot
	 * whether or not the send succeeded.
	 */
	public void sendSelectedItem(final int slot) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[20]);
			packet.getDataOut().writeByte(slot);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}

		// slot must be a valid index into the local inventory, because it is used directly here.
		// When the item there has a group equal to slot 21's value, the world reference is updated
		// and the status line is shown.
		if( Player.getLocal().inventory[slot] != null &&  Player.getLocal().inventory[slot].source.group ==  PacketSender.opcodeTable[21] ){
        	WorldRef.getInstance().update();
		    StatusLine.show("");
		}
	}
	
	/**
	 * When Config2 reports the option as neither enabled nor unlocked, shows a decoded dialog and
	 * returns before the dialog reset and before any packet is built.
	 */
	public void sendItemAction(final int item, final int amount) {
	    if ( !Config2.isEnabled( Config2.option ) && !Config2.isUnlocked( Config2.option ) ) {
	        GameCanvas.showDialog( StringDecoder.decrypt( StringDecoder.decode( StringDecoder.decrypt( "", "" ) ),
	                StringDecoder.decode( StringDecoder.decrypt( "", "" ) ) ) );
	        return;
	    }
	    GameCanvas.dialog.reset();
	    RemoteConnection packet = null;

	    try {
	        packet = new RemoteConnection( ( byte ) PacketSender.opcodeTable[ 22 ] );
	        packet.getDataOut().writeByte( item );
	        // Clamps the amount to at least 1, slot 10's value: 5 sends 5, while 0 or -3 send 1.
	        if( amount > PacketSender.opcodeTable[ 10 ] )
	            packet.getDataOut().writeInt( amount );
	        else
	            packet.getDataOut().writeInt( PacketSender.opcodeTable[ 10 ] );
	        this.connection.addMessage( packet );
	    }
	    catch ( Exception e ) {
	        e.printStackTrace();
	    } finally {
	        packet.close();
	    }
	}
	
	/**
	 * Two bytes under plain opcode slot 23, then an optional short; the dialog is reset first.
	 */
	public void sendTripleByte(final int first, final int second, final int third) {
		GameCanvas.dialog.reset();
		
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[23]);
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeByte(second);
			// The short is written only when third is above 1. With third 5 the payload is three
			// fields; with third 1 or 0 it stays at two bytes.
			if(third > PacketSender.opcodeTable[10])
				packet.getDataOut().writeShort(third);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One short under plain opcode slot 24.
	 */
	public void sendShortCode(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[24]);
			packet.getDataOut().writeShort(value);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Tagged header with sub-opcode slot 25 and no payload.
	 */
	public void sendEmpty() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[25]);
			
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Plain opcode slot 26 with no payload.
	 */
	public void sendDisconnect() {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[26]);
			
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Two bytes under plain opcode slot 27.
	 */
	public void sendByteAction(final int first, final int second) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[27]);
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeByte(second);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One short under plain opcode slot 28.
	 */
	public void sendShortH(final int value) {
		RemoteConnection packet = null;
		
		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[28]);
			packet.getDataOut().writeShort(value);
			
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Four bytes under plain opcode slot 29; first is already a byte, and each of the other three
	 * is cut to its low eight bits.
	 */
	public void sendFourBytes(final byte first, final int second, final int third, final int fourth) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[29]);
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeByte(second);
			packet.getDataOut().writeByte(third);
			packet.getDataOut().writeByte(fourth);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * The short parameter is sent unchanged under plain opcode slot 30.
	 */
	public void sendShortOnly(final short value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[30]);
			packet.getDataOut().writeShort(value);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * A short then a string under plain opcode slot 31; sendShortStringByte uses the same opcode
	 * and appends a byte.
	 */
	public void sendShortString(final short value, final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[31]);
			packet.getDataOut().writeShort(value);
			packet.getDataOut().writeUTF(text);

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Although it takes an int, it writes one byte, the low eight bits of value, under tagged
	 * sub-opcode slot 32. sendIntN2 sends slot 32 flagged with a full int.
	 */
	public void sendIntI(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[32]);
			packet.getDataOut().writeByte(value);
			
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Tagged headers with no payload: sub-opcode slot 33 here and slot 34 in sendEmptyG.
	 */
	public void sendEmptyF() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[33]);
			
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyG() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[34]);
			
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under tagged sub-opcode slot 35; sendIntL2 sends slot 35 under the flagged header.
	 */
	public void sendIntJ(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[35]);
			packet.getDataOut().writeInt(value);
			
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under tagged sub-opcode slot 36; sendIntPair2 sends slot 36 flagged, with two ints.
	 */
	public void sendIntK(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[36]);
			packet.getDataOut().writeInt(value);
			
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Writes the level of each non-null unit in array order, with no count before them. For
	 * example, [a, null, b] sends two bytes, a's level then b's. An empty or all-null array sends
	 * the opcode alone.
	 */
	public void sendUnitList(final Unit[] units) {
		GameCanvas.dialog.reset();
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[37]);
			// Slot 4 holds 0, so this and the similar loops below start at the first element.
			for(int i = PacketSender.opcodeTable[4]; i < units.length; i++) {
				if(units[i] != null) {
					packet.getDataOut().writeByte(units[i].level);
				}
			}
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * A boolean first, then the leader's level, then the levels of the non-null units in order. A
	 * null leader throws before queueing, and the exception is printed.
	 */
	public void sendUnitOrders(final Unit leader, final Unit[] units, final boolean flag) {
		GameCanvas.dialog.reset();
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[38]);
			packet.getDataOut().writeBoolean(flag);
			packet.getDataOut().writeByte(leader.level);
			for(int i = PacketSender.opcodeTable[4]; i < units.length; i++) {
				if(units[i] != null) {
					packet.getDataOut().writeByte(units[i].level);
				}
			}
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Same shape as sendUnitList, under plain opcode slot 39.
	 */
	public void sendUnitIds(final Unit[] units) {
		GameCanvas.dialog.reset();
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[39]);
			for(int i = PacketSender.opcodeTable[4]; i < units.length; i++) {
				if(units[i] != null) {
					packet.getDataOut().writeByte(units[i].level);
				}
			}
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One unit's level as a byte under plain opcode slot 40, sent after the dialog reset.
	 */
	public void sendUnit(final Unit unit) {
		GameCanvas.dialog.reset();
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[40]);
			packet.getDataOut().writeByte(unit.level);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Plain single-int packets: this one, sendIntM, sendIntN and sendIntP differ only in their
	 * opcode slots, 41, 42, 43 and 45.
	 */
	public void sendIntL(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[41]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntM(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[42]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntN(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[43]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One byte under plain opcode slot 44.
	 */
	public void sendByteO(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[44]);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntP(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[45]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}	
	
	/**
	 * Opcode only, plain slot 46; sendEmptyI and sendEmptyJ use slots 47 and 48.
	 */
	public void sendEmptyH() {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[46]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyI() {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[47]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyJ() {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[48]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Unlike sendUnitList, this puts a count first. The first loop counts non-null units and the
	 * second writes their levels, so [a, null, b] yields the count 2 followed by two level bytes.
	 * Both loops skip the same null entries, so the count matches the bytes that follow.
	 */
	public void sendIntList(final int value, final Unit[] units) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[49]);
			packet.getDataOut().writeInt(value);
			int total = PacketSender.opcodeTable[4];
			for(int i = PacketSender.opcodeTable[4]; i < units.length; i++) {
				if(units[i] != null) {
					total++;
				}
			}
			packet.getDataOut().writeByte(total);
			for(int i = PacketSender.opcodeTable[4]; i < units.length; i++) {
				if(units[i] != null) {
					packet.getDataOut().writeByte(units[i].level);
				}
			}
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Picks the packet by which lists are non-empty; mode 0 sends nothing. With both lists filled,
	 * mode 1 uses opcode slot 50 and mode 2 uses slot 52, and the payload is the actor count byte,
	 * each actor kind as a byte, then each player id as an int, with no player count. With only
	 * actors, slot 54 carries the kinds; with only players, slot 55 carries the ids.
	 */
	public void sendInventory(final ServerClient3 actors, final ServerClient3 players, final int mode) {
		RemoteConnection packet = null;

		try {
			if (mode != PacketSender.opcodeTable[4]) {
				if ((actors.size() > 0) && (players.size() > 0)) {
					if (mode == PacketSender.opcodeTable[10])
						packet = new RemoteConnection((byte) PacketSender.opcodeTable[50]);
					else if (mode == PacketSender.opcodeTable[51])
						packet = new RemoteConnection((byte) PacketSender.opcodeTable[52]);
					packet.getDataOut().writeByte(actors.size());
					for (int i = PacketSender.opcodeTable[4]; i < actors.size(); i++) {
						Actor actor = (Actor) actors.elementAt(i);
						packet.getDataOut().writeByte(actor.kind);
					}
					for (int i = PacketSender.opcodeTable[4]; i < players.size(); i++) {
						Player player = (Player) players.elementAt(i);
						// A null player entry is sent as -1, slot 53's value, so the id list keeps
						// its positions.
						if (player != null)
							packet.getDataOut().writeInt(player.id);
						else
							packet.getDataOut().writeInt(PacketSender.opcodeTable[53]);
					}
				} else if (actors.size() > 0) {
					packet = new RemoteConnection(
							(byte) PacketSender.opcodeTable[54]);
					for (int i = PacketSender.opcodeTable[4]; i < actors.size(); i++) {
						Actor actor = (Actor) actors.elementAt(i);
						packet.getDataOut().writeByte(actor.kind);
					}
				} else if (players.size() > 0) {
					packet = new RemoteConnection((byte) PacketSender.opcodeTable[55]);
					for (int i = PacketSender.opcodeTable[4]; i < players.size(); i++) {
						Player player = (Player) players.elementAt(i);
						packet.getDataOut().writeInt(player.id);
					}
				}

				// packet stays null when both lists are empty, so this check is what prevents
				// queueing in that case.
				if (null != packet) {
					this.connection.addMessage(packet);
				}
			}
		} catch (Exception e) {
			// Any exception is dropped without printing, and nothing is queued after it.
			;
		}
	}
	
	/**
	 * Sends value as a short under plain opcode slot 56.
	 */
	public void sendByteQ(final int value) {
		RemoteConnection packet = null;

		for (int n = PacketSender.opcodeTable[4]; n < WorldRef.entries
				.size(); n++) {
			WorldRef.entries.elementAt(n);
		}

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[56]);
			packet.getDataOut().writeShort(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One byte under plain opcode slot 57.
	 */
	public void sendByteR(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[57]);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Opcode only, plain slot 58; sendEmptyL uses slot 59.
	 */
	public void sendEmptyK() {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[58]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyL() {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[59]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}	
	
	/**
	 * Writes first and second as bytes under plain opcode slot 60.
	 */
	public void sendByteBytes(final int first, final int second, final int third) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[60]);
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeByte(second);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under plain opcode slot 61.
	 */
	public void sendStringC(final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[61]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under flagged sub-opcode slot 62.
	 */
	public void sendStringD(final String text) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[62]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged headers with no payload: this one, sendEmptyN, O, P and Q use sub-opcode slots 7,
	 * 63, 64, 65 and 66.
	 */
	public void sendEmptyM() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[7]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyN() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[63]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyO() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[64]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyP() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[65]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyQ() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[66]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under plain opcode slot 67; sendIntT through sendIntW use the same shape under slots
	 * 69 to 72.
	 */
	public void sendIntS(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[67]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under plain opcode slot 68.
	 */
	public void sendStringE(final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[68]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntT(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[69]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntU(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[70]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntV(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[71]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntW(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[72]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under tagged sub-opcode slot 73; sendEmptyG2 uses slot 73 as a flagged header with
	 * no payload.
	 */
	public void sendIntX(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[73]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under plain opcode slot 74.
	 */
	public void sendStringF(final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[74]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One byte under flagged sub-opcode slot 15.
	 */
	public void sendByteY(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[15]);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One byte under tagged sub-opcode slot 75; sendStringO uses slot 75 flagged, with a string.
	 */
	public void sendByteZ(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[75]);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One byte under tagged sub-opcode slot 76; sendStringP uses slot 76 flagged, with a string.
	 */
	public void sendByteA(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[76]);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One byte under tagged sub-opcode slot 77.
	 */
	public void sendByteFlagged(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[77]);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Reads the local player's selected slot when this runs and sends it as one byte under plain
	 * opcode slot 78.
	 */
	public void sendSelfByte() {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[78]);
			packet.getDataOut().writeByte(Player.getLocal().selectedSlot);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}	
	
	/**
	 * Tagged header with sub-opcode slot 79 and no payload; sendByteS3 uses slot 79 flagged, with
	 * three bytes.
	 */
	public void sendEmptyS() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[79]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * writeBoolean sends one byte, 1 for true and 0 for false, after tagged sub-opcode slot 80.
	 */
	public void sendBoolean(final boolean value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[80]);
			packet.getDataOut().writeBoolean(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}

	/**
	 * Plain opcode slot 81 with no payload.
	 */
	public void sendEmptyT() {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[81]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Tagged header with sub-opcode slot 82 and no payload; sendIntPair uses slot 82 flagged.
	 */
	public void sendEmptyU() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[82]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Takes an int but sends one byte, its low eight bits, under plain opcode slot 83.
	 */
	public void sendIntC2(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[83]);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * A count byte from players.size, then each player's id as an int. Every element must be a
	 * Player, or the cast throws and the exception is printed without queueing.
	 */
	public void sendUnitsList(final ServerClient3 players) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[84]);
			packet.getDataOut().writeByte(players.size());
			for (int i = PacketSender.opcodeTable[4]; i < players.size(); i++) {
				Player player = (Player) players.elementAt(i);
				packet.getDataOut().writeInt(player.id);
			}
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}

	/**
	 * Tagged header with sub-opcode slot 85 and no payload.
	 */
	public void sendEmptyV() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[85]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under tagged sub-opcode slot 86.
	 */
	public void sendStringG(final String text) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[86]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under plain opcode slot 87.
	 */
	public void sendStringH(final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[87]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under plain opcode slot 21; the value in slot 21 is also the item group that
	 * sendSelectedItem checks.
	 */
	public void sendStringI(final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[21]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}	
	
	/**
	 * The text, then one zero byte from slot 4, under plain opcode slot 88.
	 */
	public void sendStringByteC(final String text, final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[88]);
			packet.getDataOut().writeUTF(text);
			packet.getDataOut().writeByte(PacketSender.opcodeTable[4]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under plain opcode slot 89; sendStringK uses slot 90 for a single string.
	 */
	public void sendStringJ(final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[89]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendStringK(final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[90]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Two strings in parameter order under plain opcode slot 91.
	 */
	public void sendTwoStrings(final String first, final String second) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[91]);
			packet.getDataOut().writeUTF(first);
			packet.getDataOut().writeUTF(second);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under plain opcode slot 92.
	 */
	public void sendStringL(final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[92]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Two strings under flagged sub-opcode slot 93.
	 */
	public void sendStringPair(final String first, final String second) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[93]);
			packet.getDataOut().writeUTF(first);
			packet.getDataOut().writeUTF(second);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Tagged sub-opcode slot 94, then the name, the data length as an int, the raw bytes and the
	 * flag. With three data bytes, the part after the name is 4 length bytes, 3 data bytes and 1
	 * flag byte. A null data array throws at data.length, and nothing is queued.
	 */
	public void sendBytesBlob(final String name, final byte[] data, final byte flag) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[94]);
			packet.getDataOut().writeUTF(name);
			packet.getDataOut().writeInt(data.length);
			packet.getDataOut().write(data);
			// write(int) writes only the low byte, so the flag takes exactly one byte.
			packet.getDataOut().write(flag);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under tagged sub-opcode slot 95.
	 */
	public void sendStringM(final String text) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[95]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One byte under tagged sub-opcode slot 96; sendStringQ uses slot 96 flagged, with a string.
	 */
	public void sendByteD2(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[96]);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Sends value first as a four-byte int and then the text, under flagged sub-opcode slot 97;
	 * this is the reverse of the parameter order.
	 */
	public void sendStringByte(final String text, final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[97]);
			packet.getDataOut().writeInt(value);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under flagged sub-opcode slot 98.
	 */
	public void sendIntE(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[98]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged headers with no payload for sub-opcode slots 99, 100, 101 and 102, here through
	 * sendEmptyZ.
	 */
	public void sendEmptyW() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[99]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyX() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[100]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyY() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[101]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyZ() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[102]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Single ints under tagged sub-opcodes 103, 104, 105 and 106, here through sendIntI2.
	 * sendStringR, sendEmptyE and sendEmptyI2 use slots 104, 105 and 106 under the flagged header.
	 */
	public void sendIntF2(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[103]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntG(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[104]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntH(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[105]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntI2(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createTaggedPacket((byte) PacketSender.opcodeTable[106]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under flagged sub-opcode slot 107.
	 */
	public void sendStringN(final String text) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[107]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged sub-opcode slot 108: the text, then value as one byte.
	 */
	public void sendStringByteC2(final String text, final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[108]);
			packet.getDataOut().writeUTF(text);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under flagged sub-opcode slot 75.
	 */
	public void sendStringO(final String text) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[75]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged header with sub-opcode slot 109 and no payload.
	 */
	public void sendEmptyA() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[109]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under flagged sub-opcode slot 110.
	 */
	public void sendIntC(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[110]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under flagged sub-opcode slot 111.
	 */
	public void sendIntK2(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[111]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged header with sub-opcode slot 112 and no payload.
	 */
	public void sendEmptyB() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[112]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Three bytes under flagged sub-opcode slot 79.
	 */
	public void sendByteS3(final int first, final int second, final int third) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[79]);
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeByte(second);
			packet.getDataOut().writeByte(third);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One string under flagged sub-opcode slot 76.
	 */
	public void sendStringP(final String text) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[76]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}	
	
	/**
	 * One string under flagged sub-opcode slot 96.
	 */
	public void sendStringQ(final String text) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[96]);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged headers with no payload: slot 113 here, 114 in sendEmptyD and 105 in sendEmptyE.
	 */
	public void sendEmptyC() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[113]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyD() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[114]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendEmptyE() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[105]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged sub-opcode slot 82: first as a byte, then second as a four-byte int, giving five
	 * bytes after the sub-opcode.
	 */
	public void sendIntPair(final int first, final int second) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[82]);
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeInt(second);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under flagged sub-opcode slot 35.
	 */
	public void sendIntL2(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[35]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under flagged sub-opcode slot 115.
	 */
	public void sendIntM2(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[115]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Two ints under flagged sub-opcode slot 36, eight bytes after the sub-opcode.
	 */
	public void sendIntPair2(final int first, final int second) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[36]);
			packet.getDataOut().writeInt(first);
			packet.getDataOut().writeInt(second);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under flagged sub-opcode slot 32.
	 */
	public void sendIntN2(final int value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[32]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged header with sub-opcode slot 116 and no payload.
	 */
	public void sendEmptyF2() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[116]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged header with sub-opcode slot 73 and no payload.
	 */
	public void sendEmptyG2() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[73]);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Plain opcode slot 117: the unit's level as a byte, then value as an int.
	 */
	public void sendUnitInt(final Unit unit, final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[117]);
			packet.getDataOut().writeByte(unit.level);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One int under plain opcode slot 118; sendIntP2 uses slot 119.
	 */
	public void sendIntO(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[118]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	public void sendIntP2(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[119]);
			packet.getDataOut().writeInt(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged sub-opcode slot 120 carrying WorldRef.channel as one byte, read when the packet is
	 * sent. sendStringR and sendEmptyI2 also put the channel byte right after their sub-opcode.
	 */
	public void sendEmptyH2() {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[120]);
			packet.getDataOut().writeByte(WorldRef.channel);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * The channel byte first, then the text, under flagged sub-opcode slot 104.
	 */
	public void sendStringR(final String text) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[104]);
			packet.getDataOut().writeByte(WorldRef.channel);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * The channel byte alone under flagged sub-opcode slot 106.
	 */
	public void sendEmptyI2() {
		RemoteConnection packet = null;
		
		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[106]);
			packet.getDataOut().writeByte(WorldRef.channel);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Builds a list of unit levels in two passes. The first pass writes at most one unit whose
	 * source type equals slot 122's or slot 20's value. The second writes every unit whose type
	 * equals slot 123's or slot 124's value. For example, units x, y, z with types from slots 122,
	 * 20 and 123 send x's level and then z's.
	 */
	public void sendUnitsFiltered(final Unit[] units) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[121]);
			
			// only the first unit of either of these two types
			for (int i = PacketSender.opcodeTable[4]; i < units.length; i++) {
				if (units[i] != null) {
					if (((units[i].source.type == PacketSender.opcodeTable[122])
							|| (units[i].source.type == PacketSender.opcodeTable[20]))) {
						packet.getDataOut().writeByte(units[i].level);
						break;
					}
				}
			}

			// Scans the whole array again from index 0; the two pairs of type values differ, so no
			// unit is written twice.
			for (int i = PacketSender.opcodeTable[4]; i < units.length; i++) {
				if (units[i] != null) {
					if ((units[i].source.type == PacketSender.opcodeTable[123])
							|| (units[i].source.type == PacketSender.opcodeTable[124])) {
						packet.getDataOut().writeByte(units[i].level);
					}
				}
			}
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}

	/**
	 * Prints a decoded line, then the size of WorldRef.units before and after building. It sends
	 * the leader's level followed by the levels of units whose type matches slot 123, 124 or 126,
	 * under plain opcode slot 125. The overload further down takes a mode byte and uses a
	 * different opcode.
	 */
	public void sendOrders(final Unit leader, final Unit[] units) {
		System.out.println(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
				StringDecoder.decode(StringDecoder.decrypt("", ""))));
		GameCanvas.dialog.reset();
		
		RemoteConnection packet = null;
		
		System.out.println(String.valueOf(WorldRef.units.size()));

		try {  
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[125]);
			
			packet.getDataOut().writeByte(leader.level);
			
			for (int b = PacketSender.opcodeTable[4]; b < units.length; b++) {
				if (units[b] != null) {
					if (((units[b].source.type == PacketSender.opcodeTable[123]) || (units[b].source.type == PacketSender.opcodeTable[124]))
							|| (units[b].source.type == PacketSender.opcodeTable[126])) {
						packet.getDataOut().writeByte(units[b].level);
					}
				}
			}
			
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
		
		System.out.println(String.valueOf(WorldRef.units.size()));
	}
	
	/**
	 * The leader's level, then the levels of units whose type matches slot 128, under plain opcode
	 * slot 127.
	 */
	public void sendUnitsChecked(final Unit leader, final Unit[] units) {
		GameCanvas.dialog.reset();
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[127]);
			packet.getDataOut().writeByte(leader.level);
			int count = PacketSender.opcodeTable[4];
			for (int i = PacketSender.opcodeTable[4]; i < units.length; i++) {
				if (units[i] == null) {
					continue;
				}
				if (units[i].source.type == PacketSender.opcodeTable[128]) {
					packet.getDataOut().writeByte(units[i].level);
					count++;
				}
			}

			// Fewer than 20 matching units, the value in slot 39, shows the not-enough-units
			// dialog and returns without queueing; finally still closes the packet. For example, 3
			// matches are refused and 20 are sent.
			if (count < PacketSender.opcodeTable[39]) {
				GameCanvas.showDialog(Assets.notEnoughUnitsText);
				return;
			}
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * One short under plain opcode slot 129.
	 */
	public void sendShortQ2(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[129]);
			packet.getDataOut().writeShort(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Joins first, a decoded separator and second into one string before any packet exists. It
	 * then sends that string and value as a byte under plain opcode slot 90, the opcode
	 * sendStringK uses for a lone string. Exceptions are dropped without printing.
	 */
	public void sendStringStringByte(final String first, final String second, final byte value) {
		RemoteConnection packet = null;

		String joined = new StringBuilder().append(first).append(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
				StringDecoder.decode(StringDecoder.decrypt("", "")))).append(second).toString();
		
		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[90]);
			packet.getDataOut().writeUTF(joined);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Uses plain opcode slot 6 like sendTextMessage, but sends the text first and then value as a
	 * short.
	 */
	public void sendShortB(final short value, final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[6]);
			packet.getDataOut().writeUTF(text);
			packet.getDataOut().writeShort(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Takes a short but writes only its low eight bits, under plain opcode slot 130.
	 */
	public void sendShortC(final short value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[130]);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * A byte, then a string, under plain opcode slot 131.
	 */
	public void sendByteString(final byte value, final String text) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[131]);
			packet.getDataOut().writeByte(value);
			packet.getDataOut().writeUTF(text);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Flagged sub-opcode slot 132: first as a byte, then second cut to its low eight bits, so a
	 * second of 258 is sent as 2.
	 */
	public void sendByteShort2(final byte first, final short second) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[132]);
			packet.getDataOut().writeByte(first);
			packet.getDataOut().writeByte(second);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Same opcode as sendShortString, slot 31, with a byte added after the text.
	 */
	public void sendShortStringByte(final short first, final String text, final byte last) {
		RemoteConnection packet = null;
		
		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[31]);
			packet.getDataOut().writeShort(first);
			packet.getDataOut().writeUTF(text);
			packet.getDataOut().writeByte(last);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Seven strings in parameter order under plain opcode slot 133; close runs only when every
	 * write and the queueing succeed.
	 */
	public void sendSevenStrings(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final String seventh) {
	    try {
	        final RemoteConnection packet = new RemoteConnection((byte) PacketSender.opcodeTable[ 133 ]);
	        packet.getDataOut().writeUTF(first);
	        packet.getDataOut().writeUTF(second);
	        packet.getDataOut().writeUTF(third);
	        packet.getDataOut().writeUTF(fourth);
	        packet.getDataOut().writeUTF(fifth);
	        packet.getDataOut().writeUTF(sixth);
	        packet.getDataOut().writeUTF(seventh);
	        this.connection.addMessage(packet);
	        packet.close();
	    }
	    catch (Exception e) {
	        e.printStackTrace();
	    }
	}
	
	/**
	 * Shares flagged sub-opcode slot 132 with sendByteShort2, but its first byte is always slot
	 * 50's value, 4, followed by value.
	 */
	public void sendByteOnly(final byte value) {
		RemoteConnection packet = null;

		try {
			packet = PacketSender.createFlaggedPacket((byte) PacketSender.opcodeTable[132]);
			packet.getDataOut().writeByte(PacketSender.opcodeTable[50]);
			packet.getDataOut().writeByte(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * The mode byte goes first and decides the rest. Mode 0 adds first's and second's levels, then
	 * every non-null unit level. Mode 1 adds second's level and the unit levels. Modes 2 and 3,
	 * from slots 51 and 135, add only second's level. Any other mode sends the mode byte alone.
	 * Only the units that the chosen mode reads must be non-null.
	 */
	public void sendOrders(final byte mode, final Unit first, final Unit second, final Unit[] units) {
		GameCanvas.dialog.reset();
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[134]);
			packet.getDataOut().writeByte(mode);
			if (mode == 0) {
				packet.getDataOut().writeByte(first.level);
				packet.getDataOut().writeByte(second.level);
				for (byte b = (byte) PacketSender.opcodeTable[4]; b < units.length; b = (byte) (b + PacketSender.opcodeTable[10])) {
					if (units[b] != null) {
						packet.getDataOut().writeByte(units[b].level);
					}
				}
			} else if (mode == PacketSender.opcodeTable[10]) {
				packet.getDataOut().writeByte(second.level);
				for (byte b = (byte) PacketSender.opcodeTable[4]; b < units.length; b = (byte) (b + PacketSender.opcodeTable[10])) {
					if (units[b] != null) {
						packet.getDataOut().writeByte(units[b].level);
					}
				}
			} else if (mode == PacketSender.opcodeTable[51] || mode == PacketSender.opcodeTable[135]) {
				packet.getDataOut().writeByte(second.level);
			}
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Non-null unit levels with no count under plain opcode slot 136, the same shape as
	 * sendUnitList.
	 */
	public void sendUnitsB(final Unit[] units) {
		GameCanvas.dialog.reset();
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[136]);
			for (int k = PacketSender.opcodeTable[4]; k < units.length; k++) {
				if (units[k] != null) {
					packet.getDataOut().writeByte(units[k].level);
				}
			}

			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Plain opcode slot 137 with a leading byte 1, slot 10's value, then the short. sendShortR
	 * uses the same opcode with a leading 2.
	 */
	public void sendShortC2(final short value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[137]);
			packet.getDataOut().writeByte(PacketSender.opcodeTable[10]);
			packet.getDataOut().writeShort(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * A leading byte 2 from slot 51, then value as a short.
	 */
	public void sendShortR(final int value) {
		RemoteConnection packet = null;

		try {
			packet = new RemoteConnection((byte) PacketSender.opcodeTable[137]);
			packet.getDataOut().writeByte(PacketSender.opcodeTable[51]);
			packet.getDataOut().writeShort(value);
			this.connection.addMessage(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}
	
	/**
	 * Plain opcode slot 138: a zero byte from slot 4, then value as one byte.
	 */
	public void sendByteS(final int value) {
		RemoteConnection packet = null;
	    try {
	        packet = new RemoteConnection((byte) PacketSender.opcodeTable[ 138 ]);
	        packet.getDataOut().writeByte(PacketSender.opcodeTable[ 4 ]);
	        packet.getDataOut().writeByte(value);
	        this.connection.addMessage(packet);
	    }
	    catch (Exception e) {
	        e.printStackTrace();
	    }
	}
	
	// polls the list server until the server list has been received
	public static void runConnectionLoop() {
		
		// Each pass opens a new socket, so a failed or rejected pass retries after the next sleep;
		// only a fully parsed server list clears connected.
		while(PacketSender.connected) {
			try {
				// Skipped once reconnecting is set, which happens the first time serverHost is
				// sent.
				if(!PacketSender.reconnecting) {
					GameCanvas.showExit();
				}
				
				// Waits 3120 milliseconds before every attempt, including the first; an interrupt
				// lands in the outermost catch and the loop keeps going.
				Thread.sleep(3_120);
				
				final String host = StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
						StringDecoder.decode(StringDecoder.decrypt("", "")));
				// Slot 139 holds 8080, which is used here as the port.
				final int port = PacketSender.opcodeTable[139];
				
				try {
					final Socket socket = SocketOpener.open(host, port);
					// Holds any exception raised while the socket is in use, so that a failure in
					// close can be attached to it as suppressed rather than replacing it.
					Throwable e = null;
					
					try {
						final OutputStream out = socket.getOutputStream();
						// Slot 10 holds 1 and slot 4 holds 0, so the comparison gives true and the
						// writer flushes on each println.
						final PrintWriter sock1Writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
								StringDecoder.decode(StringDecoder.decrypt("", "")))), PacketSender.opcodeTable[10] == PacketSender.opcodeTable[4] ? false : true);
						final InputStream in = socket.getInputStream();
						final BufferedReader sock1Reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
								StringDecoder.decode(StringDecoder.decrypt("", "")))));
						
						// serverHost is sent on every pass until a reply's first line has matched.
						if(!PacketSender.authenticated) {
							sock1Writer.println(MainCanvas.serverHost);
							// The same 1-versus-0 comparison, so reconnecting becomes true and
							// showExit is skipped from the next pass on.
							PacketSender.reconnecting = PacketSender.opcodeTable[10] == PacketSender.opcodeTable[4] ? false : true;
						}
						
						// If the server closes first, readLine returns null and trim throws. The
						// exception passes through the handler below, the socket is closed, and a
						// message is shown before the next pass.
						final String response = sock1Reader.readLine();
						
						// The result is stored, so a match here also stops serverHost from being
						// sent on any later pass.
						PacketSender.authenticated = response.trim().equals(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
								StringDecoder.decode(StringDecoder.decrypt("", ""))));
						
						if(PacketSender.authenticated) {
							// After a match the reply is a fixed sequence of lines: one line, a
							// count n, n server lines, a short description, then two lines that
							// are split below.
							final String operator = sock1Reader.readLine();
							// parseInt throws NumberFormatException on a non-numeric line, which
							// ends the pass with the error message.
							final int altServers = Integer.parseInt(sock1Reader.readLine());
							final StringBuffer altsB = new StringBuffer();
							
							// Each of the n lines is followed by a decoded separator, so lines a
							// and b build a, separator, b, separator.
							for (int i = PacketSender.opcodeTable[4]; i < altServers; i++) {
								altsB.append(sock1Reader.readLine()).append(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
										StringDecoder.decode(StringDecoder.decrypt("", ""))));
							}
							
							final String shortDesc = sock1Reader.readLine();
							
							// The three strings are appended to ConnectScreen.messages in this
							// order on every pass that reaches this point.
							ConnectScreen.messages.addElement(operator);
							ConnectScreen.messages.addElement(altsB.toString());
							ConnectScreen.messages.addElement(shortDesc);
							
							// The first of these two lines is parsed into the GameMidlet record
							// arrays, and the second is split into trimmed tokens for queue.
							final String disconnectMsg = sock1Reader.readLine();
							final String welcomeMsg = sock1Reader.readLine();
							final String tokens[] = AutoWalker.splitByDelimiter(welcomeMsg, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
									StringDecoder.decode(StringDecoder.decrypt("", ""))));
							
							for (int j = PacketSender.opcodeTable[4]; j < tokens.length; j++) {
								PacketSender.queue.addElement(tokens[j].trim());
							}
							
							GameCanvas.overlay = null;
							
							try {
								// Each record fills one index in five parallel arrays, which are
								// replaced with new arrays rather than extended.
								String rawSounds[] = AutoWalker.splitByDelimiter(disconnectMsg, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
										StringDecoder.decode(StringDecoder.decrypt("", ""))));
								
								GameMidlet.names = new String[rawSounds.length];
								GameMidlet.values = new String[rawSounds.length];
								GameMidlet.sizes = new short[rawSounds.length];
								GameMidlet.types = new byte[rawSounds.length];
								GameMidlet.indexes = new int[rawSounds.length];
								
								for (int j = PacketSender.opcodeTable[4]; j < rawSounds.length; j++) {
									String tokens2[] = AutoWalker.splitByDelimiter(rawSounds[j].trim(), StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
											StringDecoder.decode(StringDecoder.decrypt("", ""))));
									
									// Each record must split into at least four fields: a name, a
									// value, a short and a byte. Fewer fields throw
									// ArrayIndexOutOfBoundsException and a non-number throws
									// NumberFormatException; both are caught below.
									GameMidlet.names[j] = tokens2[PacketSender.opcodeTable[4]];
									GameMidlet.values[j] = tokens2[PacketSender.opcodeTable[10]];
									GameMidlet.sizes[j] = Short.parseShort(tokens2[PacketSender.opcodeTable[51]]);
									GameMidlet.types[j] = Byte.parseByte(tokens2[PacketSender.opcodeTable[135]]);
									// indexes starts in identity order, 0, 1, 2 and so on, one
									// entry per record.
									GameMidlet.indexes[j] = j;
								}
								
								// The apply, load, refresh and reset steps run only when every
								// record has parsed.
								GameMidlet.applyServerList();
								
								EntryStore.load();
								
								GameCanvas.refreshScreen();
								
								GameCanvas.stage.reset();
								
								// 0 != 0 is false, so this ends the loop; it is the only
								// assignment in this method that can do so.
								PacketSender.connected = PacketSender.opcodeTable[4] != 0;
							} catch (Exception ex) {
								// A parse failure leaves connected and authenticated true, so the
								// next pass reads the reply again without resending serverHost.
								GameCanvas.showMessage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
										StringDecoder.decode(StringDecoder.decrypt("", ""))));
							}
						} else {
							// When the first line does not match, the next line is shown as the
							// message and the loop retries, sending serverHost again.
							GameCanvas.showMessage(sock1Reader.readLine());
						}
					} catch (Throwable throwable) {
						e = throwable;
						
						// Rethrown after being recorded, so the enclosing catch still handles it
						// once finally has closed the socket.
						throw throwable;
					} finally {
						if (socket != null) {
							if (e != null) {
								try {
									socket.close();
								} catch (Throwable throwable1) {
									e.addSuppressed(throwable1);
								}
							} else {
								socket.close();
							}
						}
					}
				} catch(Exception e) {
					// Any failure of the attempt, including opening the socket, is printed and
					// shown as a decoded message, and the loop then continues.
					e.printStackTrace();
					
					GameCanvas.showMessage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")),
							StringDecoder.decode(StringDecoder.decrypt("", ""))));
				}
			} catch(Exception e) {
				
			}
		}
	}
	
	/**
	 * Builds the opcode table and a new queue; called by the static initializer, and it must be
	 * called again after clears.
	 */
	public static void cinitclone() {
		PacketSender.initOpcodeTable();
		PacketSender.queue = new ServerClient3();
	}
	
	/**
	 * Returns null instead of throwing when the connection cannot be made, so callers must check
	 * for null.
	 */
	public static Socket openSocket(final String host, final int port) {
		try {
            return new Socket(host, port);
        }
        catch (Exception e) {
            return null;
        }
	}	
	
	/**
	 * Comparing the result with true leaves it unchanged, so this is the same as a == null.
	 */
	private static boolean isNull(final Object a) {
		return a == null==true;
	}
	
	/**
	 * Returns every static field to its empty state. After this, getInstance builds a new
	 * PacketSender and runConnectionLoop exits at once, since connected is false. cinitclone must
	 * run before opcodeTable or queue are used again.
	 */
	public static void clears(){
		PacketSender.instance=null;
		PacketSender.connected=false;
		PacketSender.authenticated=false;
		PacketSender.queue=null;
		PacketSender.reconnecting=false;
		PacketSender.opcodeTable=null;
	}
	
}
