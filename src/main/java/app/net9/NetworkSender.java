/*
 * Builds and queues the client's outgoing binary messages, and runs the polling loop that fetches
 * the server host list. Most send methods create a Connection2 tagged with an opcode taken from
 * the codes table. They write their fields in a fixed order through the packet's output stream,
 * hand the packet to the shared SocketClient9 through queueMessage, and then close it. Packets
 * under the outer opcodes 0xE2, 0xE3 and 0xE4 carry a sub-command byte first, usually added by the
 * three newSubPacket helpers. The static codes table, pendingList and the loop flags are
 * class-wide state: the static initializer fills them and clears wipes them, so any send after
 * clears needs cinitclone to run again first.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Single shared sender. getInstance creates it on first use, and clears drops it so the next call
 * builds a fresh one bound to the SocketClient9 instance current at that moment.
 */
public final class NetworkSender {
   /**
    * Captured once at construction, so every packet from one sender instance goes to the
    * SocketClient9 that existed when that instance was built.
    */
   private SocketClient9 connection = SocketClient9.getInstance();
   /**
    * Singleton slot that getInstance reads and fills and that clears sets back to null.
    */
   private static NetworkSender status;
   /**
    * Last coordinates passed to sendUpdatePosition, stored before that packet is queued.
    */
   private int lastX;
   private int lastY;
   /**
    * Keeps connectLoop running. It is set to false there once the host list is parsed and stored,
    * and also by clears.
    */
   public static boolean musicOn;
   /**
    * Set from the server's first reply line in connectLoop. While it is true, later passes skip
    * sending the greeting and go straight to reading the reply.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries of the pending line in connectLoop. cinitclone creates it and
    * clears sets it to null.
    */
   public static ServerList pendingList;
   /**
    * Set once the greeting has been written. Until then, each loop pass calls GameCanvas.redraw
    * before its pause.
    */
   public static boolean helloSent;
   /**
    * Opcode and constant table filled by initCodes. Every send method indexes it, so it must be
    * non-null before any of them runs.
    */
   private static int[] codes;

   static {
      Static.regClass(81);
      // Fills codes before any method can use it. Being in the static block, it runs once per
      // class load and does not rerun after clears.
      cinitclone();
   }

   /**
    * Returns the same instance on every call until clears sets the slot to null; the next call
    * then builds a new one.
    */
   public static NetworkSender getInstance() {
      if (status == null) {
         status = new NetworkSender();
      }

      return status;
   }

   // Packet with outer opcode 0xE3 whose first byte is the given sub-command.
   private static Connection2 newSubPacketE3(byte subCommand) {
      // codes[0] is -29, the signed byte form of 227 (-29 + 256), which is 0xE3.
      Connection2 packet = new Connection2((byte) codes[0]);
      new StringBuffer(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))))
            .append(subCommand).toString();

      try {
         // A write failure is only printed, so the caller still receives a packet, possibly
         // without its sub-command byte.
         packet.getOutputStream().writeByte(subCommand);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return packet;
   }

   // Packet with outer opcode 0xE4 whose first byte is the given sub-command.
   private static Connection2 newSubPacketE4(byte subCommand) {
      // codes[1] is -28, which is 228 unsigned, or 0xE4.
      Connection2 packet = new Connection2((byte) codes[1]);
      new StringBuffer(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))))
            .append(subCommand).toString();

      try {
         packet.getOutputStream().writeByte(subCommand);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return packet;
   }

   // Packet with outer opcode 0xE2 whose first byte is the given sub-command.
   private static Connection2 newSubPacketE2(byte subCommand) {
      // codes[2] is -30, which is 226 unsigned, or 0xE2.
      Connection2 packet = new Connection2((byte) codes[2]);
      new StringBuffer(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))))
            .append(subCommand).toString();

      try {
         packet.getOutputStream().writeByte(subCommand);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return packet;
   }

   /**
    * Sends the client's display and input setup under E3 sub-command codes[3], which is -125, or
    * 131 unsigned. The field order is fixed: mode and scale bytes, the debug flag, screen width
    * and height as ints, the shift and pointer flags, and then a system property read under a name
    * produced by StringDecoder.
    */
   public final void sendWelcome() {
      try {
         Connection2 packet = newSubPacketE3((byte) codes[3]);
         packet.getOutputStream().writeByte(MainApp.mode);
         packet.getOutputStream().writeByte(ScaledCanvas.scale);
         packet.getOutputStream().writeBoolean(GameCanvas.debugMode);
         packet.getOutputStream().writeInt(GameCanvas.screenWidth);
         packet.getOutputStream().writeInt(GameCanvas.screenHeight);
         packet.getOutputStream().writeBoolean(TextField2.shifted);
         packet.getOutputStream().writeBoolean(GameCanvas.pointerEnabled);
         packet.getOutputStream().writeUTF(System.getProperty(StringDecoder.decode(
               StringDecoder.unwrap(StringDecoder.decode("", "")),
               StringDecoder.unwrap(StringDecoder.decode("", "")))));
         // The zero byte here, the zero int after it and the zero int after buildType all come
         // from codes[4], which is 0. A decoded string closes the body.
         packet.getOutputStream().writeByte(codes[4]);
         packet.getOutputStream().writeInt(codes[4]);
         packet.getOutputStream().writeByte(Resources.buildType);
         packet.getOutputStream().writeInt(codes[4]);
         packet.getOutputStream().writeUTF(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
               StringDecoder.unwrap(StringDecoder.decode("", ""))));
         this.connection.queueMessage(packet);
         packet.close();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * Queues a welcome first and then the login under E3 sub-command codes[5], which is -127, or
    * 129 unsigned. The welcome is therefore queued immediately before the login.
    */
   public final void sendLogin(String username, String password, String version) {
      // Goes through getInstance rather than this, so the welcome uses the connection of the
      // current singleton.
      getInstance().sendWelcome();

      try {
         Connection2 packet = newSubPacketE3((byte) codes[5]);
         // Username, password and version go out as three UTF fields, followed by two blank UTF
         // fields.
         packet.getOutputStream().writeUTF(username);
         packet.getOutputStream().writeUTF(password);
         packet.getOutputStream().writeUTF(version);
         packet.getOutputStream().writeUTF("");
         packet.getOutputStream().writeUTF("");
         // Appends a value that RecordClient.load returns for a decoded key, then MainApp.flag as
         // a byte.
         packet.getOutputStream().writeUTF(RecordClient.load(StringDecoder.decode(
               StringDecoder.unwrap(StringDecoder.decode("", "")),
               StringDecoder.unwrap(StringDecoder.decode("", "")))));
         packet.getOutputStream().writeByte(MainApp.flag);
         this.connection.queueMessage(packet);
         packet.close();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * Opcode 118 (codes[6]) with three UTF strings in argument order. sendCommand118WithShort
    * reuses this opcode with a different body.
    */
   public final void sendCommand118(String first, String second, String third) {
      try {
         Connection2 packet = new Connection2((byte) codes[6]);
         packet.getOutputStream().writeUTF(first);
         packet.getOutputStream().writeUTF(second);
         packet.getOutputStream().writeUTF(third);
         this.connection.queueMessage(packet);
         packet.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * E3 sub-command codes[7], which is -122, or 134 unsigned, carrying one UTF string. The same
    * sub-command under E4 is sent with no body by sendE4Command134.
    */
   public final void sendE3Command134(String text) {
      try {
         Connection2 packet = newSubPacketE3((byte) codes[7]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
         packet.close();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * Opcode codes[8], which is -17, or 239 unsigned, with no body. No try block is needed because
    * nothing is written to the stream.
    */
   public final void pingServer() {
      Connection2 packet = new Connection2((byte) codes[8]);
      this.connection.queueMessage(packet);
      packet.close();
   }

   /**
    * Opcode 28 (codes[9]) with the two arguments written as bytes.
    */
   public final void sendCommand28(int first, int second) {
      Connection2 packet = new Connection2((byte) codes[9]);

      try {
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeByte(second);
         this.connection.queueMessage(packet);
         packet.close();
      } catch (Exception e) {
         // the packet is dropped
      }

   }

   /**
    * Opcode codes[10], which is 1, carrying x and y as shorts. The same entry also serves as the
    * constant 1 in several senders below.
    */
   public final void sendUpdatePosition(int x, int y) {
      try {
         Connection2 packet = new Connection2((byte) codes[10]);
         packet.getOutputStream().writeShort(x);
         packet.getOutputStream().writeShort(y);
         // The coordinates are stored before queueing, so they reflect the last attempted send
         // even when queueMessage throws.
         this.lastX = x;
         this.lastY = y;
         this.connection.queueMessage(packet);
         packet.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Builds the E4 frame by hand: the outer codes[1] (-28, or 0xE4), then sub-command codes[11]
    * (-126, or 130 unsigned), then the text.
    */
   public final void sendE4Command130(String text) {
      Connection2 packet = new Connection2((byte) codes[1]);

      try {
         packet.getOutputStream().writeByte(codes[11]);
         packet.getOutputStream().writeUTF(text);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Queueing sits outside the try, so the packet is queued even if one of the writes above
      // failed.
      this.connection.queueMessage(packet);
   }

   /**
    * Uses the same hand-built E4 frame with sub-command codes[3], 131 unsigned, which is also the
    * entry sendWelcome uses under E3. The body is the text followed by two bytes.
    */
   public final void sendE4Command131(String text, int first, int second) {
      Connection2 packet = new Connection2((byte) codes[1]);

      try {
         packet.getOutputStream().writeByte(codes[3]);
         packet.getOutputStream().writeUTF(text);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeByte(second);
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.connection.queueMessage(packet);
   }

   /**
    * E4 sub-command codes[12], which is -108, or 148 unsigned, with one short. sendE2Command148
    * uses the same sub-command under E2.
    */
   public final void sendE4Command148(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[12]);
         packet.getOutputStream().writeShort(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // The finally block closes the packet whether or not queueing succeeded. The same pattern
         // recurs in most senders below.
         packet.close();
      }

   }

   /**
    * Opcode 42 (codes[13]) with two bytes in argument order.
    */
   public final void sendCommand42(int first, int second) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[13]);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeByte(second);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 94: the first argument as a full int, the second as a byte.
    */
   public final void sendCommand94(int first, int second) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[14]);
         packet.getOutputStream().writeInt(first);
         packet.getOutputStream().writeByte(second);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 sub-command codes[15], which is -109, or 147 unsigned: a byte, then a short.
    */
   public final void sendE2Command147(int first, int second) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[15]);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeShort(second);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 sub-command 148, with the field order reversed from sendE2Command147: a short first, then
    * a byte.
    */
   public final void sendE2Command148(int first, int second) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[12]);
         packet.getOutputStream().writeShort(first);
         packet.getOutputStream().writeByte(second);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 15 with a single byte. sendCommand108, sendCommand16 and sendCommand17 below share
    * this one-byte shape, each with its own opcode.
    */
   public final void sendCommand15(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[16]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 108 (codes[17]) with one byte.
    */
   public final void sendCommand108(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[17]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 16 (codes[18]) with one byte.
    */
   public final void sendCommand16(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[18]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 17 (codes[19]) with one byte.
    */
   public final void sendCommand17(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[19]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 11 (codes[20]) with the slot index. After the packet is closed, it checks the local
    * player's slot; when the item there has category codes[21], which is 24, it refreshes the
    * World and calls Notifier.show.
    */
   public final void sendCommand11(int slot) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[20]);
         packet.getOutputStream().writeByte(slot);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

      // Runs even when sending failed. Because it sits outside the try, a slot outside
      // Player.current().slots throws ArrayIndexOutOfBoundsException out of the method.
      if (Player.current().slots[slot] != null && Player.current().slots[slot].definition.category == codes[21]) {
         World.getInstance().update();
         Notifier.show("");
      }

   }

   /**
    * Opcode 14, gated by Settings. When the current setting is neither enabled nor locked, only a
    * decoded message is shown and nothing is sent.
    */
   public final void sendCommand14(int value, int count) {
      if (!Settings.isEnabled(Settings.current) && !Settings.isLocked(Settings.current)) {
         GameCanvas.showMessage(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
               StringDecoder.unwrap(StringDecoder.decode("", ""))));
      } else {
         // The dialog widget is reset only on the sending path.
         GameCanvas.dialogWidget.reset();
         Connection2 packet = null;

         try {
            packet = new Connection2((byte) codes[22]);
            packet.getOutputStream().writeByte(value);
            // Counts at or below codes[10] (1) are sent as 1: a count of 0 or -5 goes out as 1,
            // while 7 goes out as 7. The int field is present in either case.
            if (count > codes[10]) {
               packet.getOutputStream().writeInt(count);
            } else {
               packet.getOutputStream().writeInt(codes[10]);
            }

            this.connection.queueMessage(packet);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            packet.close();
         }
      }

   }

   /**
    * Opcode 13 with two bytes and an optional short. The dialog widget is reset before the packet
    * is built.
    */
   public final void sendCommand13(int first, int second, int amount) {
      GameCanvas.dialogWidget.reset();
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[23]);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeByte(second);
         // The short is written only for amounts above 1. An amount of 1 or 0 gives a body of just
         // two bytes, while an amount of 5 adds a short 5.
         if (amount > codes[10]) {
            packet.getOutputStream().writeShort(amount);
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 41 with one short.
    */
   public final void sendCommand41(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[24]);
         packet.getOutputStream().writeShort(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 sub-command codes[25], which is -77, or 179 unsigned, with no body.
    */
   public final void sendE2Command179() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[25]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 36 (codes[26]) with no body.
    */
   public final void sendCommand36() {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[26]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 12 (codes[27]) with two bytes in argument order.
    */
   public final void sendCommand12(int first, int second) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[27]);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeByte(second);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 40 (codes[28]) with one short.
    */
   public final void sendCommand40(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[28]);
         packet.getOutputStream().writeShort(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 29: the type byte, then three bytes in argument order.
    */
   public final void sendCommand29(byte type, int first, int second, int third) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[29]);
         packet.getOutputStream().writeByte(type);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeByte(second);
         packet.getOutputStream().writeByte(third);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 34 (codes[30]) with one short.
    */
   public final void sendCommand34(short value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[30]);
         packet.getOutputStream().writeShort(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 92: a short, then a UTF string. sendCommand92WithByte adds a trailing byte under the
    * same opcode.
    */
   public final void sendCommand92(short value, String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[31]);
         packet.getOutputStream().writeShort(value);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 sub-command codes[32], which is -103, or 153 unsigned, with one byte. E4 153 carries an
    * int instead.
    */
   public final void sendE2Command153(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[32]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 149 has no body; codes[33] is -107. E2 150 below is the same with codes[34], which is
    * -106.
    */
   public final void sendE2Command149() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[33]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE2Command150() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[34]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 151 (codes[35] is -105) with one int. The same sub-command under E4 in sendE4Command151
    * also carries an int.
    */
   public final void sendE2Command151(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[35]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 152 (codes[36] is -104) with one int, while E4 152 carries two ints.
    */
   public final void sendE2Command152(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[36]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 19 with the index of each non-null slot, in array order. No count precedes them and
    * nulls are skipped, so [a, null, b] yields two indices.
    */
   public final void sendCommand19(ItemSlot[] items) {
      GameCanvas.dialogWidget.reset();
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[37]);

         for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
               packet.getOutputStream().writeByte(items[i].index);
            }
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 21: the flag, the primary item's index, then every non-null slot index from items. A
    * null item throws at item.index; the exception is printed and nothing is queued.
    */
   public final void sendCommand21(ItemSlot item, ItemSlot[] items, boolean flag) {
      GameCanvas.dialogWidget.reset();
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[38]);
         packet.getOutputStream().writeBoolean(flag);
         packet.getOutputStream().writeByte(item.index);

         for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
               packet.getOutputStream().writeByte(items[i].index);
            }
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 20 (codes[39]), with the same body shape as sendCommand19.
    */
   public final void sendCommand20(ItemSlot[] items) {
      GameCanvas.dialogWidget.reset();
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[39]);

         for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
               packet.getOutputStream().writeByte(items[i].index);
            }
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 22 with one item index. It resets the dialog widget first, like the other item
    * senders.
    */
   public final void sendCommand22(ItemSlot item) {
      GameCanvas.dialogWidget.reset();
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[40]);
         packet.getOutputStream().writeByte(item.index);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 44 (codes[41]) with one int.
    */
   public final void sendCommand44(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[41]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 99 (codes[42]) with one int.
    */
   public final void sendCommand99(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[42]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 106 (codes[43]) with one int.
    */
   public final void sendCommand106(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[43]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 107 (codes[44]) with one byte.
    */
   public final void sendCommand107(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[44]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 66 (codes[45]) with one int.
    */
   public final void sendCommand66(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[45]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 56 with no body. sendCommand57 and sendCommand46 below are likewise bodiless.
    */
   public final void sendCommand56() {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[46]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendCommand57() {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[47]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendCommand46() {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[48]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 45: an int, then a byte count of the non-null slots, then their indices. A first pass
    * counts so the count can precede the indices; [a, null, b] gives count 2 and then two indices.
    */
   public final void sendCommand45(int value, ItemSlot[] items) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[49]);
         packet.getOutputStream().writeInt(value);
         int count = 0;

         for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
               count++;
            }
         }

         packet.getOutputStream().writeByte(count);

         for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
               packet.getOutputStream().writeByte(items[i].index);
            }
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Sends resource codes and player ids in a shape chosen by type and by which lists are
    * non-empty; type 0 sends nothing. With both lists non-empty, type 1 uses opcode codes[50] (4)
    * and type 2 uses codes[52] (73). With only resources, opcode 60 carries their codes with no
    * count; with only players, opcode 61 carries their ids with no count.
    */
   public final void sendEntryLists(ServerList resources, ServerList players, int type) {
      Connection2 packet = null;
      if (type != 0) {
         try {
            if (resources.size() > 0 && players.size() > 0) {
               if (type == codes[10]) {
                  packet = new Connection2((byte) codes[50]);
               } else if (type == codes[51]) {
                  packet = new Connection2((byte) codes[52]);
               }

               // Only the resources get a count byte; the player ids that follow have no count of
               // their own.
               packet.getOutputStream().writeByte(resources.size());

               for (int i = 0; i < resources.size(); i++) {
                  Resource resource = (Resource) resources.elementAt(i);
                  packet.getOutputStream().writeByte(resource.code);
               }

               for (int i = 0; i < players.size(); i++) {
                  Player player = (Player) players.elementAt(i);
                  // A null player is written as codes[53], which is -1, so each list slot still
                  // produces one int.
                  if (player != null) {
                     packet.getOutputStream().writeInt(player.id);
                  } else {
                     packet.getOutputStream().writeInt(codes[53]);
                  }
               }
            } else if (resources.size() > 0) {
               packet = new Connection2((byte) codes[54]);

               for (int i = 0; i < resources.size(); i++) {
                  Resource resource = (Resource) resources.elementAt(i);
                  packet.getOutputStream().writeByte(resource.code);
               }
            } else if (players.size() > 0) {
               packet = new Connection2((byte) codes[55]);

               for (int i = 0; i < players.size(); i++) {
                  Player player = (Player) players.elementAt(i);
                  // This branch has no null check, so a null player throws and the catch below
                  // drops the packet.
                  packet.getOutputStream().writeInt(player.id);
               }
            }

            // Needed because, when both lists are empty, control reaches this point with no packet
            // built.
            if (packet != null) {
               this.connection.queueMessage(packet);
            }
         } catch (Exception e) {
            // the packet is dropped
         }
      }

   }

   /**
    * Opcode codes[56], which is -14, or 242 unsigned, with one short.
    */
   public final void sendCommand242(int value) {
      Connection2 packet = null;

      for (int i = 0; i < World.objects.size(); i++) {
         World.objects.elementAt(i);
      }

      try {
         packet = new Connection2((byte) codes[56]);
         packet.getOutputStream().writeShort(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 244 (codes[57] is -12) with one byte.
    */
   public final void sendCommand244(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[57]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 247 (codes[58] is -9) with no body. sendCommand246 below uses codes[59], which is -10,
    * also with no body.
    */
   public final void sendCommand247() {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[58]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendCommand246() {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[59]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 47 (codes[60]) with the first and second arguments as bytes.
    */
   public final void sendCommand47(int first, int second, int third) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[60]);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeByte(second);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 233 (codes[61] is -23) with one UTF string.
    */
   public final void sendCommand233(String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[61]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 sub-command codes[62], which is -78, or 178 unsigned, with one UTF string.
    */
   public final void sendE4Command178(String text) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[62]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 134 with no body. E3 134 in sendE3Command134 carries text instead.
    */
   public final void sendE4Command134() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[7]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 135, 136 and 137 are bodiless and use the consecutive codes -121, -120 and -119.
    */
   public final void sendE4Command135() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[63]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command136() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[64]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command137() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[65]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 155 (codes[66] is -101) with no body.
    */
   public final void sendE4Command155() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[66]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 43 (codes[67]) with one int.
    */
   public final void sendCommand43(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[67]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 59 (codes[68]) with one UTF string.
    */
   public final void sendCommand59(String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[68]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 80 with one int. sendCommand81 below has the same shape with codes[70].
    */
   public final void sendCommand80(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[69]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendCommand81(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[70]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 65 (codes[71]) with one int.
    */
   public final void sendCommand65(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[71]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 68 (codes[72]) with one int.
    */
   public final void sendCommand68(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[72]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 177 (codes[73] is -79) with one int. E4 177 under the same sub-command has no body.
    */
   public final void sendE2Command177(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[73]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 79 (codes[74]) with one UTF string.
    */
   public final void sendCommand79(String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[74]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 147 with one byte, whereas E2 147 carries a byte and a short.
    */
   public final void sendE4Command147(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[15]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 163, 169 and 170 each take one byte. Their codes, entries 75, 76 and 77, are -93, -87 and
    * -86.
    */
   public final void sendE2Command163(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[75]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE2Command169(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[76]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE2Command170(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[77]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 74, carrying the current player's state as a byte. If Player.current() returns null,
    * the exception is printed and nothing is queued.
    */
   public final void sendCommand74() {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[78]);
         packet.getOutputStream().writeByte(Player.current().state);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 168 (codes[79] is -88) with no body. E4 168 carries three bytes.
    */
   public final void sendE2Command168() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[79]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 180 (codes[80] is -76) with one boolean.
    */
   public final void sendE2Command180(boolean flag) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[80]);
         packet.getOutputStream().writeBoolean(flag);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 83 (codes[81]) with no body.
    */
   public final void sendCommand83() {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[81]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 171 (codes[82] is -85) with no body. E4 171 carries a byte and an int.
    */
   public final void sendE2Command171() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[82]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 100 (codes[83]) with one byte.
    */
   public final void sendCommand100(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[83]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 25: a count byte, then one int id per player. Unlike sendEntryLists, there is no null
    * check: a null element throws, is printed, and the packet is not queued.
    */
   public final void sendCommand25(ServerList players) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[84]);
         packet.getOutputStream().writeByte(players.size());

         for (int i = 0; i < players.size(); i++) {
            Player player = (Player) players.elementAt(i);
            packet.getOutputStream().writeInt(player.id);
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 172 (codes[85] is -84) with no body. E2 173 below uses -83 and adds a UTF string.
    */
   public final void sendE2Command172() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[85]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE2Command173(String text) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[86]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 23 (codes[87]) with one UTF string.
    */
   public final void sendCommand23(String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[87]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 24 from codes[21], the same entry that sendCommand11 compares item categories against.
    */
   public final void sendCommand24(String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[21]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 93 (codes[88]): the text, then a zero byte taken from codes[4].
    */
   public final void sendChatMessage(String text, int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[88]);
         packet.getOutputStream().writeUTF(text);
         packet.getOutputStream().writeByte(codes[4]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 236 (codes[89] is -20) with one UTF string.
    */
   public final void sendCommand236(String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[89]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 235 (codes[90] is -21) with one UTF string. sendCommand235Joined uses the same opcode
    * with a joined string and a trailing byte.
    */
   public final void sendCommand235(String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[90]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 234 (codes[91] is -22) with two UTF strings in argument order.
    */
   public final void sendCommand234(String first, String second) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[91]);
         packet.getOutputStream().writeUTF(first);
         packet.getOutputStream().writeUTF(second);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 237 (codes[92] is -19) with one UTF string.
    */
   public final void sendCommand237(String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[92]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 157 (codes[93] is -99) with two UTF strings.
    */
   public final void sendE4Command157(String first, String second) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[93]);
         packet.getOutputStream().writeUTF(first);
         packet.getOutputStream().writeUTF(second);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 189 (codes[94] is -67): the text, the data length as an int, the raw bytes, then value. A
    * three-byte array gives length 3 followed by those three bytes; a null array throws at
    * data.length and nothing is queued.
    */
   public final void sendE2Command189(String text, byte[] data, byte value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[94]);
         packet.getOutputStream().writeUTF(text);
         packet.getOutputStream().writeInt(data.length);
         packet.getOutputStream().write(data);
         packet.getOutputStream().write(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 191 (codes[95] is -65) with one UTF string.
    */
   public final void sendE2Command191(String text) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[95]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 186 (codes[96] is -70) with one byte. E4 186 carries text instead.
    */
   public final void sendE2Command186(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[96]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 159 (codes[97] is -97). The int is written before the text, the reverse of the parameter
    * order.
    */
   public final void sendE4Command159(String text, int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[97]);
         packet.getOutputStream().writeInt(value);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 141 (codes[98] is -115) with one int.
    */
   public final void sendE4Command141(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[98]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 143, 144, 145 and 142 are bodiless, using the codes -113, -112, -111 and -114.
    */
   public final void sendE4Command143() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[99]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command144() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[100]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command145() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[101]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command142() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[102]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E2 193, 195, 194 and 196 each carry one int, using the codes -63, -61, -62 and -60. E4 195
    * and 196 use the same entries with World.mode.
    */
   public final void sendE2Command193(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[103]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE2Command195(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[104]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE2Command194(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[105]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE2Command196(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE2((byte) codes[106]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 161 (codes[107] is -95) with one UTF string.
    */
   public final void sendE4Command161(String text) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[107]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 162 (codes[108] is -94): the text, then value as a byte.
    */
   public final void sendE4Command162(String text, int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[108]);
         packet.getOutputStream().writeUTF(text);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 163 with text. E2 163 uses the same sub-command with a byte.
    */
   public final void sendE4Command163(String text) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[75]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 164 and 165 are bodiless, while 166 and 167 below each take an int.
    */
   public final void sendE4Command164() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[109]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command166(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[110]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command167(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[111]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command165() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[112]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 168 with three bytes in argument order.
    */
   public final void sendE4Command168(int first, int second, int third) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[79]);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeByte(second);
         packet.getOutputStream().writeByte(third);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 169 with text. E2 169 sends a byte under the same sub-command.
    */
   public final void sendE4Command169(String text) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[76]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 186 with text, sharing codes[96] with the one-byte E2 186.
    */
   public final void sendE4Command186(String text) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[96]);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 188 and 187 (codes -68 and -69) are bodiless, as is E4 194 below, which shares codes[105]
    * with E2 194.
    */
   public final void sendE4Command188() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[113]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command187() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[114]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command194() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[105]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 171: a byte, then an int.
    */
   public final void sendE4Command171(int first, int second) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[82]);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeInt(second);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 151 with one int. E4 154 below also carries one int; codes[115] is -102, or 154 unsigned.
    */
   public final void sendE4Command151(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[35]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command154(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[115]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 152 with two ints in argument order.
    */
   public final void sendE4Command152(int first, int second) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[36]);
         packet.getOutputStream().writeInt(first);
         packet.getOutputStream().writeInt(second);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 153 with an int, where E2 153 sends a byte.
    */
   public final void sendE4Command153(int value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[32]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 174 (codes[116] is -82) with no body, like E4 177 below.
    */
   public final void sendE4Command174() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[116]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command177() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[73]);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 102: the item's slot index as a byte, then an int.
    */
   public final void sendCommand102(ItemSlot item, int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[117]);
         packet.getOutputStream().writeByte(item.index);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 104 with one int. sendCommand105 below has the same shape with codes[119].
    */
   public final void sendCommand104(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[118]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendCommand105(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[119]);
         packet.getOutputStream().writeInt(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 184 (codes[120] is -72), carrying World.mode as a byte. E4 195 and 196 below also lead
    * with World.mode.
    */
   public final void sendE4Command184() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[120]);
         packet.getOutputStream().writeByte(World.mode);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 195: World.mode first, then the text.
    */
   public final void sendE4Command195(String text) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[104]);
         packet.getOutputStream().writeByte(World.mode);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendE4Command196() {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[106]);
         packet.getOutputStream().writeByte(World.mode);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 110: at most one slot whose typeId is codes[122] (10) or codes[20] (11), then the
    * slots that pass the filter below.
    */
   public final void sendCommand110(ItemSlot[] items) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[121]);

         // the first slot of type 10 or 11 goes first
         for (int i = 0; i < items.length; i++) {
            if (items[i] != null
                  && (items[i].definition.typeId == codes[122] || items[i].definition.typeId == codes[20])) {
               packet.getOutputStream().writeByte(items[i].index);
               break;
            }
         }

         for (int i = 0; i < items.length; i++) {
            if (items[i] != null && (items[i].definition.typeId != codes[123]
                  || items[i].definition.typeId == codes[124])) {
               packet.getOutputStream().writeByte(items[i].index);
            }
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 111: resets the dialog widget, writes the item index and then indices from items. It
    * prints a decoded line and the World.targets size before sending, and the size again
    * afterwards.
    */
   public final void sendCommand111(ItemSlot item, ItemSlot[] items) {
      System.out.println(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))));
      GameCanvas.dialogWidget.reset();
      Connection2 packet = null;
      System.out.println(String.valueOf(World.targets.size()));

      try {
         packet = new Connection2((byte) codes[125]);
         packet.getOutputStream().writeByte(item.index);

         for (int i = 0; i < items.length; i++) {
            if (items[i] != null && (items[i].definition.typeId != codes[123]
                  || items[i].definition.typeId != codes[124]
                  || items[i].definition.typeId == codes[126])) {
               packet.getOutputStream().writeByte(items[i].index);
            }
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

      System.out.println(String.valueOf(World.targets.size()));
   }

   /**
    * Opcode 112: the item index, then every non-null slot whose typeId is codes[128] (454),
    * counted as each one is written.
    */
   public final void sendCommand112(ItemSlot item, ItemSlot[] items) {
      GameCanvas.dialogWidget.reset();
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[127]);
         packet.getOutputStream().writeByte(item.index);
         int count = 0;

         for (int i = 0; i < items.length; i++) {
            if (items[i] != null && items[i].definition.typeId == codes[128]) {
               packet.getOutputStream().writeByte(items[i].index);
               count++;
            }
         }

         // Fewer than codes[39], which is 20, matches shows Resources.minimumSelectionMessage and
         // returns without queueing, though the finally block still closes the packet. 19 matches
         // return here; 20 are sent.
         if (count < codes[39]) {
            GameCanvas.showMessage(Resources.minimumSelectionMessage);
            return;
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 113 (codes[129]) with one short.
    */
   public final void sendCommand113(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[129]);
         packet.getOutputStream().writeShort(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 235, with first and second joined around a decoded separator into one UTF string, then
    * value as a byte.
    */
   public final void sendCommand235Joined(String first, String second, byte value) {
      Connection2 packet = null;
      String joined = String.valueOf(new StringBuilder().append(first)
            .append(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                  StringDecoder.unwrap(StringDecoder.decode("", "")))).append(second));

      try {
         packet = new Connection2((byte) codes[90]);
         packet.getOutputStream().writeUTF(joined);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         // the packet is dropped
      } finally {
         packet.close();
      }

   }

   /**
    * Uses the same opcode 118 as sendCommand118, but the body is the text followed by a short, the
    * reverse of the parameter order.
    */
   public final void sendCommand118WithShort(short value, String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[6]);
         packet.getOutputStream().writeUTF(text);
         packet.getOutputStream().writeShort(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 119 (codes[130]) with value passed to writeByte.
    */
   public final void sendCommand119(short value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[130]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 121: the type byte, then the text.
    */
   public final void sendCommand121(byte type, String text) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[131]);
         packet.getOutputStream().writeByte(type);
         packet.getOutputStream().writeUTF(text);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * E4 122 (codes[132] is 122, already below 128, so its byte value equals the name), with type
    * and value as bytes.
    */
   public final void sendE4Command122(byte type, short value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[132]);
         packet.getOutputStream().writeByte(type);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 92, like sendCommand92, plus a trailing flag byte.
    */
   public final void sendCommand92WithByte(short value, String text, byte flag) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[31]);
         packet.getOutputStream().writeShort(value);
         packet.getOutputStream().writeUTF(text);
         packet.getOutputStream().writeByte(flag);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 123 with seven UTF strings in argument order. As in sendCommand118, close runs inside
    * the try, only after a successful queue.
    */
   public final void sendCommand123(String first, String second, String third, String fourth, String fifth,
         String sixth, String seventh) {
      try {
         Connection2 packet = new Connection2((byte) codes[133]);
         packet.getOutputStream().writeUTF(first);
         packet.getOutputStream().writeUTF(second);
         packet.getOutputStream().writeUTF(third);
         packet.getOutputStream().writeUTF(fourth);
         packet.getOutputStream().writeUTF(fifth);
         packet.getOutputStream().writeUTF(sixth);
         packet.getOutputStream().writeUTF(seventh);
         this.connection.queueMessage(packet);
         packet.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * E4 122 with the type byte fixed at codes[50], which is 4, followed by value.
    */
   public final void sendE4Command122Type4(byte value) {
      Connection2 packet = null;

      try {
         packet = newSubPacketE4((byte) codes[132]);
         packet.getOutputStream().writeByte(codes[50]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 124, whose body depends on type. Type 0 writes the first and second indices, then
    * non-null items; type 1 writes second, then items; types 2 or 3 write only second; any other
    * type sends just the type byte. first is read only for type 0.
    */
   public final void sendCommand124(byte type, ItemSlot first, ItemSlot second, ItemSlot[] items) {
      GameCanvas.dialogWidget.reset();
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[134]);
         packet.getOutputStream().writeByte(type);
         if (type == 0) {
            packet.getOutputStream().writeByte(first.index);
            packet.getOutputStream().writeByte(second.index);

            // Steps by codes[10], which is 1.
            for (int i = 0; i < items.length; i = (byte) (i + codes[10])) {
               if (items[i] != null) {
                  packet.getOutputStream().writeByte(items[i].index);
               }
            }
         } else if (type == codes[10]) {
            packet.getOutputStream().writeByte(second.index);

            for (int i = 0; i < items.length; i = (byte) (i + codes[10])) {
               if (items[i] != null) {
                  packet.getOutputStream().writeByte(items[i].index);
               }
            }
         } else if (type == codes[51] || type == codes[135]) {
            packet.getOutputStream().writeByte(second.index);
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 126 with the non-null slot indices and no count.
    */
   public final void sendCommand126(ItemSlot[] items) {
      GameCanvas.dialogWidget.reset();
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[136]);

         for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
               packet.getOutputStream().writeByte(items[i].index);
            }
         }

         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 125 with subtype codes[10] (1) and a short. sendCommand125Type2 sends subtype
    * codes[51] (2) under the same opcode.
    */
   public final void sendCommand125Type1(short value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[137]);
         packet.getOutputStream().writeByte(codes[10]);
         packet.getOutputStream().writeShort(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Subtype 2 from codes[51], with value written as a short.
    */
   public final void sendCommand125Type2(int value) {
      Connection2 packet = null;

      try {
         packet = new Connection2((byte) codes[137]);
         packet.getOutputStream().writeByte(codes[51]);
         packet.getOutputStream().writeShort(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Opcode 117: a zero byte from codes[4], then value as a byte.
    */
   public final void sendCommand117(int value) {
      try {
         Connection2 packet = new Connection2((byte) codes[138]);
         packet.getOutputStream().writeByte(codes[4]);
         packet.getOutputStream().writeByte(value);
         this.connection.queueMessage(packet);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // Keeps contacting the server until the host list has been loaded.
   public static void connectLoop() {
      // Each pass opens a fresh socket. The loop ends only when a pass parses the host list or
      // when musicOn is cleared elsewhere, as clears does.
      while (musicOn) {
         try {
            if (!helloSent) {
               // Until the greeting has gone out once, each pass redraws first.
               GameCanvas.redraw();
            }

            // Pauses 3120 ms before every attempt, including the first. An interrupt lands in the
            // outer catch and the loop carries on.
            Thread.sleep(3120L);
            String host = StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                  StringDecoder.unwrap(StringDecoder.decode("", "")));
            // codes[139] is 8080.
            int port = codes[139];

            // try-with-resources closes the socket at the end of every pass, on success or
            // failure.
            try (Socket socket = SocketOpener.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // With autoflush set to true, println pushes the greeting out at once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                           StringDecoder.unwrap(StringDecoder.decode("", "")))), true);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                     StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                           StringDecoder.unwrap(StringDecoder.decode("", "")))));
               // Once a pass has been authenticated, later passes skip the greeting and go
               // straight to reading.
               if (!authenticated) {
                  writer.println(Handshake.greeting);
                  helloSent = true;
               }

               // If the server closes before sending a line, readLine returns null and trim
               // throws, which lands in the alert catch below.
               String response = reader.readLine();
               // The result stays set across passes, so a later failure while parsing the host
               // list does not reset it.
               authenticated = response.trim().equals(StringDecoder.decode(
                     StringDecoder.unwrap(StringDecoder.decode("", "")),
                     StringDecoder.unwrap(StringDecoder.decode("", ""))));
               // After acceptance, the reply is read in this order: title line, line count, that
               // many body lines, footer, host list line, pending line.
               if (authenticated) {
                  String title = reader.readLine();
                  // A non-numeric count throws NumberFormatException, which reaches the outer
                  // alert catch.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  for (int i = 0; i < lineCount; i++) {
                     // Each body line gets a decoded separator appended, including the last line.
                     buffer.append(reader.readLine())
                           .append(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                                 StringDecoder.unwrap(StringDecoder.decode("", ""))));
                  }

                  String footer = reader.readLine();
                  // The splash screen receives three entries in order: the title, the joined body
                  // and the footer.
                  SplashScreen.responseLines.addElement(title);
                  SplashScreen.responseLines.addElement(buffer.toString());
                  SplashScreen.responseLines.addElement(footer);
                  String hostList = reader.readLine();
                  String[] pending = CommandHandler.splitString(reader.readLine(),
                        StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                              StringDecoder.unwrap(StringDecoder.decode("", ""))));

                  // Each piece of the pending line is trimmed before it is appended.
                  for (int i = 0; i < pending.length; i++) {
                     pendingList.addElement(pending[i].trim());
                  }

                  GameCanvas.activeWidget = null;

                  try {
                     String[] entries = CommandHandler.splitString(hostList,
                           StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                                 StringDecoder.unwrap(StringDecoder.decode("", ""))));
                     // The five MainApp arrays are replaced together so that they all match the
                     // length of entries.
                     MainApp.names = new String[entries.length];
                     MainApp.urls = new String[entries.length];
                     MainApp.ports = new short[entries.length];
                     MainApp.types = new byte[entries.length];
                     MainApp.indexes = new int[entries.length];

                     for (int i = 0; i < entries.length; i++) {
                        // Each entry must split into at least four parts, read by the indexes
                        // codes[4], codes[10], codes[51] and codes[135] (0 to 3). An entry with
                        // fewer parts throws into the alert below and leaves the arrays partly
                        // filled.
                        String[] parts = CommandHandler.splitString(entries[i].trim(),
                              StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                                    StringDecoder.unwrap(StringDecoder.decode("", ""))));
                        MainApp.names[i] = parts[codes[4]];
                        MainApp.urls[i] = parts[codes[10]];
                        // Short.parseShort rejects values above 32767, so a port such as 40000
                        // throws and fails the whole list.
                        MainApp.ports[i] = Short.parseShort(parts[codes[51]]);
                        MainApp.types[i] = Byte.parseByte(parts[codes[135]]);
                        // Records each entry's position in the order received.
                        MainApp.indexes[i] = i;
                     }

                     // Persisting and the resets run only after every entry has parsed.
                     MainApp.saveEntries();
                     RecordClient.resetStores();
                     GameCanvas.resetGame();
                     GameCanvas.gameState.reset();
                     // Clearing the flag ends the loop after this pass.
                     musicOn = false;
                  } catch (Exception e) {
                     // On a parse failure musicOn stays true, so the loop tries again after the
                     // next pause.
                     GameCanvas.showAlert(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                           StringDecoder.unwrap(StringDecoder.decode("", ""))));
                  }
               } else {
                  // A rejected reply is followed by a line that is shown as the alert text; the
                  // loop then continues.
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception e) {
               // Connection and read failures are printed and alerted, and the next pass retries.
               e.printStackTrace();
               GameCanvas.showAlert(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                     StringDecoder.unwrap(StringDecoder.decode("", ""))));
            }
         } catch (Exception e) {
            // retried on the next pass
         }
      }

   }

   /**
    * Builds codes and a new pendingList. The static initializer calls it, and it must run again
    * after clears before any send.
    */
   public static void cinitclone() {
      initCodes();
      pendingList = new ServerList();
   }

   /**
    * Returns null instead of throwing when the socket cannot be opened, so a caller must check for
    * null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the 140-entry table. Most entries are opcodes written as signed bytes, while method
    * names use the unsigned value: -29 + 256 = 227 (0xE3) and -122 + 256 = 134. Entries 4, 10, 51,
    * 135 and 50 (0, 1, 2, 3, 4) also serve as field values, thresholds and indexes, entries 122,
    * 123, 124, 126 and 128 hold typeId values, and entry 139 is the port. Changing one entry
    * changes every use of it.
    */
   private static void initCodes() {
      codes = new int[140];
      codes[0] = -29;
      codes[1] = -28;
      codes[2] = -30;
      codes[3] = -125;
      codes[4] = 0;
      codes[5] = -127;
      codes[6] = 118;
      codes[7] = -122;
      codes[8] = -17;
      codes[9] = 28;
      // Also the opcode for sendUpdatePosition, the minimum count in sendCommand14 and the loop
      // step in sendCommand124.
      codes[10] = 1;
      codes[11] = -126;
      codes[12] = -108;
      codes[13] = 42;
      codes[14] = 94;
      codes[15] = -109;
      codes[16] = 15;
      codes[17] = 108;
      codes[18] = 16;
      codes[19] = 17;
      // Both opcode 11 and one of the typeId values matched in sendCommand110.
      codes[20] = 11;
      // Both opcode 24 and the item category checked in sendCommand11.
      codes[21] = 24;
      codes[22] = 14;
      codes[23] = 13;
      codes[24] = 41;
      codes[25] = -77;
      codes[26] = 36;
      codes[27] = 12;
      codes[28] = 40;
      codes[29] = 29;
      codes[30] = 34;
      codes[31] = 92;
      codes[32] = -103;
      codes[33] = -107;
      codes[34] = -106;
      codes[35] = -105;
      codes[36] = -104;
      codes[37] = 19;
      codes[38] = 21;
      // Both opcode 20 and the minimum selection count in sendCommand112.
      codes[39] = 20;
      codes[40] = 22;
      codes[41] = 44;
      codes[42] = 99;
      codes[43] = 106;
      codes[44] = 107;
      codes[45] = 66;
      codes[46] = 56;
      codes[47] = 57;
      codes[48] = 46;
      codes[49] = 45;
      codes[50] = 4;
      codes[51] = 2;
      codes[52] = 73;
      // Written in place of a null player in sendEntryLists.
      codes[53] = -1;
      codes[54] = 60;
      codes[55] = 61;
      codes[56] = -14;
      codes[57] = -12;
      codes[58] = -9;
      codes[59] = -10;
      codes[60] = 47;
      codes[61] = -23;
      codes[62] = -78;
      codes[63] = -121;
      codes[64] = -120;
      codes[65] = -119;
      codes[66] = -101;
      codes[67] = 43;
      codes[68] = 59;
      codes[69] = 80;
      codes[70] = 81;
      codes[71] = 65;
      codes[72] = 68;
      codes[73] = -79;
      codes[74] = 79;
      codes[75] = -93;
      codes[76] = -87;
      codes[77] = -86;
      codes[78] = 74;
      codes[79] = -88;
      codes[80] = -76;
      codes[81] = 83;
      codes[82] = -85;
      codes[83] = 100;
      codes[84] = 25;
      codes[85] = -84;
      codes[86] = -83;
      codes[87] = 23;
      codes[88] = 93;
      codes[89] = -20;
      codes[90] = -21;
      codes[91] = -22;
      codes[92] = -19;
      codes[93] = -99;
      codes[94] = -67;
      codes[95] = -65;
      codes[96] = -70;
      codes[97] = -97;
      codes[98] = -115;
      codes[99] = -113;
      codes[100] = -112;
      codes[101] = -111;
      codes[102] = -114;
      codes[103] = -63;
      codes[104] = -61;
      codes[105] = -62;
      codes[106] = -60;
      codes[107] = -95;
      codes[108] = -94;
      codes[109] = -92;
      codes[110] = -90;
      codes[111] = -89;
      codes[112] = -91;
      codes[113] = -68;
      codes[114] = -69;
      codes[115] = -102;
      codes[116] = -82;
      codes[117] = 102;
      codes[118] = 104;
      codes[119] = 105;
      codes[120] = -72;
      codes[121] = 110;
      codes[122] = 10;
      codes[123] = 455;
      codes[124] = 456;
      codes[125] = 111;
      codes[126] = 457;
      codes[127] = 112;
      codes[128] = 454;
      codes[129] = 113;
      codes[130] = 119;
      codes[131] = 121;
      codes[132] = 122;
      codes[133] = 123;
      codes[134] = 124;
      codes[135] = 3;
      codes[136] = 126;
      codes[137] = 125;
      codes[138] = 117;
      // Port that connectLoop connects to.
      codes[139] = 8080;
   }

   /**
    * Resets all static state, including codes, so every sender reads a null table until cinitclone
    * runs again; the static initializer does not rerun.
    */
   public static void clears() {
      status = null;
      musicOn = false;
      authenticated = false;
      pendingList = null;
      helloSent = false;
      codes = null;
   }
}
